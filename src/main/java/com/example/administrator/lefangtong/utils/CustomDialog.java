/*
 * Builds an AlertDialog with a title, a message and one positive button. The private constructor
 * leaves the nested Builder as the only way to get an instance; create copies whatever the Builder
 * collected into a new dialog each time it is called.
 */
package com.example.administrator.lefangtong.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 标题、内容和一个按钮的提示框
 */
public class CustomDialog extends AlertDialog {

    private CustomDialog(Context context) {
        super(context);
    }

    /**
     * Setters return the builder so calls can be chained; fields that are never set stay null when
     * create runs.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 文字为空时显示"确定" */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each call makes a fresh dialog, so one Builder can produce several independent
            // dialogs.
            CustomDialog dialog = new CustomDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // Only the positive button is added, and the listener is passed through as given,
            // including null.
            dialog.setButton(BUTTON_POSITIVE, TextUtils.isEmpty(positiveText) ? "确定" : positiveText, positiveListener);
            return dialog;
        }
    }
}
