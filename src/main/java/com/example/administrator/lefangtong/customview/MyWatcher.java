package com.example.administrator.lefangtong.customview;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Limits a decimal input to beforeDot digits before the point and afterDot digits after it, by
 * cutting the surplus as it is typed. A negative limit means no limit on that side.
 */
public class MyWatcher implements TextWatcher {
    private final int beforeDot;
    private final int afterDot;

    public MyWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        int whole = dot < 0 ? s.length() : dot;
        // Trimming re-enters this method, which then finds nothing left to cut.
        if (dot >= 0 && afterDot >= 0 && s.length() - dot - 1 > afterDot) {
            s.delete(dot + afterDot + 1, s.length());
        } else if (beforeDot >= 0 && whole > beforeDot) {
            s.delete(beforeDot, whole);
        }
    }
}
