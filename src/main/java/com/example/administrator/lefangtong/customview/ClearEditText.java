/*
 * An EditText that puts the platform's clear-cancel icon in its right compound drawable slot only
 * while it has focus and holds text. Focus changes, text changes and construction all pass through
 * updateIcon to set or drop the icon. The touch handler clears the text when a release lands on
 * the icon's area.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its right end, shown while it has focus and text; tapping the
 * icon empties the field.
 */
public class ClearEditText extends EditText {
    private Drawable clear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the usual EditText look when the view is built from code,
        // where the one-argument constructor hands in null attrs.
        super(context, attrs, android.R.attr.editTextStyle);
        clear = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The bounds are set because setCompoundDrawables draws with the drawable's existing
        // bounds; without them the icon would have zero size and not show.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        // Sets the starting state; a fresh view has no focus, so the icon starts removed.
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is non-null only while the icon shows.
        // getTotalPaddingRight includes the icon's width, so with a width of 300 and a total right
        // padding of 60, a release at x of 240 or more clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Emptying the text fires onTextChanged, which removes the icon; returning true keeps
            // this release from also moving the cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateIcon() {
        // The super constructor already calls onTextChanged, before clear exists.
        if (clear == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(d[0], d[1], hasFocus() && length() > 0 ? clear : null, d[3]);
    }
}
