/*
 * An AlertDialog whose two buttons report to one listener with the caller's request code, passing
 * true for the positive button and false for the negative. One listener can therefore serve
 * several dialogs and tell them apart by code.
 */
package com.example.administrator.lefangtong.utils.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确定/取消对话框，点击时回调 requestCode 和所点按钮
 */
public class MyDialog extends AlertDialog {

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public MyDialog(Context context, boolean cancelable, String title, String message, String positive, String negative,
                    final int requestCode, final OnDialogButtonClickListener listener) {
        super(context);
        // When cancelable is false, neither Back nor a tap outside closes the dialog, which leaves
        // only the two buttons.
        setCancelable(cancelable);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, positive, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is called without a null check, so it must be non-null; the dialog
                // closes after either button.
                listener.onDialogButtonClick(requestCode, true);
            }
        });
        setButton(BUTTON_NEGATIVE, negative, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDialogButtonClick(requestCode, false);
            }
        });
    }
}
