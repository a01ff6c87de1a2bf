/*
 * Builds and shows a message dialog whose two buttons forward clicks to the caller's
 * MyDialogInterface callbacks. The AlertDialog is already on screen when it is returned to the
 * caller.
 */
package com.example.administrator.lefangtong.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.example.administrator.lefangtong.custominterface.MyDialogInterface;

/**
 * 提示框：确定/取消按钮文字为空时不显示该按钮
 */
public class DialogUtils {

    public static Dialog showMsg(Context context, String msg, String sure, String cancel,
                                 final MyDialogInterface sureClick, final MyDialogInterface cancelClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        // A button is added only when its text is non-empty, so passing "" for both gives a dialog
        // with no buttons.
        if (!TextUtils.isEmpty(sure)) {
            builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A null callback is allowed; the click then only closes the dialog.
                    if (sureClick != null) sureClick.onClick();
                }
            });
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelClick != null) cancelClick.onClick();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
