// Stand-in for Android-PickerView's BasePickerView (not served): a bottom dialog holding NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * By default the library lays its picker over the activity's decor view and uses a Dialog only
 * when asked to; this stub always shows a Dialog at the bottom of the screen, filled to the screen
 * width.
 */
abstract class BasePickerView {
    final Context context;
    final Dialog dialog;
    final LinearLayout content;

    BasePickerView(Context context) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** A row that wheels are added to, side by side. */
    LinearLayout row() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(row);
        return row;
    }

    /** Adds a wheel over min..max to the row, followed by its label if any. */
    static NumberPicker wheel(LinearLayout row, int min, int max, String label) {
        NumberPicker p = new NumberPicker(row.getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            TextView t = new TextView(row.getContext());
            t.setText(label);
            row.addView(t);
        }
        return p;
    }
}
