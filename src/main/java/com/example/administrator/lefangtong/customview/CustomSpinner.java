package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * CustomSpinner1 with a themeable highlight. color replaces the green that CustomSpinner1 paints
 * the title with while the list is open, and is also used for a chosen item; the soft screens set
 * it to their blue.
 */
public class CustomSpinner extends CustomSpinner1 {
    // The colour CustomSpinner1 gives an open title.
    private static final int OPEN = Color.rgb(26, 208, 189);
    public int color = OPEN;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Runs after every title click: an opened list has just painted the title OPEN.
    @Override
    public void onClickCustom() {
        nameColor = color;
        if (tv_name.getCurrentTextColor() == OPEN) {
            tv_name.setTextColor(color);
        }
    }
}
