package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A password field, hidden at first, with an eye icon at its right end that shows or hides the
 * text. The icon is dimmed while the text is hidden.
 */
public class PasswordToggleEditText extends EditText {
    private final Drawable eye;
    private boolean shown;

    public PasswordToggleEditText(Context context) {
        this(context, null);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        eye = context.getResources().getDrawable(android.R.drawable.ic_menu_view).mutate();
        eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], eye, d[3]);
        show(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingRight()) {
            show(!shown);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void show(boolean show) {
        shown = show;
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        eye.setAlpha(show ? 255 : 100);
        // The transformation change moves the cursor to the start.
        setSelection(length());
    }
}
