// Stand-in for DialogUI's DialogUIUtils (not served): AlertDialog/ProgressDialog/DatePickerDialog-based dialogs.
package com.dou361.dialogui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.Calendar;
import java.util.Locale;

public class DialogUIUtils {

    /** Spinner with the message; the layout flags (isVertical, isWhiteBg) keep the platform look. */
    public static BuildBean showLoading(Context context, CharSequence msg, boolean isVertical, boolean cancelable,
                                        boolean outsideTouchable, boolean isWhiteBg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new BuildBean(dialog);
    }

    /** Title/message alert; a button is shown for each non-empty text (hints are for inputs, unused). */
    public static BuildBean showAlert(Activity activity, CharSequence title, CharSequence msg, CharSequence hint1,
                                      CharSequence hint2, CharSequence firstTxt, CharSequence secondTxt,
                                      boolean isVertical, boolean cancelable, boolean outsideTouchable,
                                      final DialogUIListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(firstTxt)) builder.setPositiveButton(firstTxt, (d, which) -> listener.onPositive());
        if (!TextUtils.isEmpty(secondTxt)) builder.setNegativeButton(secondTxt, (d, which) -> listener.onNegative());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new BuildBean(dialog);
    }

    /** Date picker starting at dateMillis; reports the picked day as yyyy-MM-dd with the tag. */
    public static BuildBean showDatePick(Context context, int gravity, String title, long dateMillis, int dateType,
                                         final int tag, final DialogUIDateTimeSaveListener listener) {
        // dateType is ignored, so the picker always chooses a whole day, whereas in the library
        // dateType selects which date and time fields are shown.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) ->
                listener.onSaveSelectedDate(tag, String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.getWindow().setGravity(gravity);
        return new BuildBean(dialog);
    }
}
