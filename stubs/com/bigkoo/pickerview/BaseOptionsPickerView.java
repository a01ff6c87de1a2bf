// Stand-in for Android-PickerView's options pickers (not served): independent wheels with a cancel/confirm bar.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

abstract class BaseOptionsPickerView extends BasePickerView {
    /** One wheel per list; read when shown, so lists filled later still show. */
    List<?>[] lists = {};

    BaseOptionsPickerView(Context context) {
        super(context);
    }

    /** Reports the picked index of each wheel (unused places are 0). */
    abstract void select(int[] index, View v);

    @Override
    public void show() {
        content.removeAllViews();
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(bar, "取消");
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        TextView ok = button(bar, "确定");
        content.addView(bar);
        LinearLayout row = row();
        final NumberPicker[] wheels = new NumberPicker[lists.length];
        for (int i = 0; i < lists.length; i++) {
            // A null list throws NullPointerException here, while the library's setNPicker hides
            // the wheel of a null list.
            String[] shown = new String[Math.max(1, lists[i].size())];
            shown[0] = "";
            for (int j = 0; j < lists[i].size(); j++) shown[j] = String.valueOf(lists[i].get(j));
            wheels[i] = wheel(row, 0, shown.length - 1, null);
            wheels[i].setDisplayedValues(shown);
        }
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            int[] index = new int[5];
            for (int i = 0; i < wheels.length; i++) index[i] = wheels[i].getValue();
            select(index, v);
            dismiss();
        });
        super.show();
    }

    private TextView button(LinearLayout bar, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(16);
        t.setPadding(40, 30, 40, 30);
        bar.addView(t);
        return t;
    }
}
