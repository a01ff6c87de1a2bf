package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

/**
 * A table: a header row over a GridLayout of cells, each built by its adapter. Child 0 is the
 * header and child 1 the grid, which callers read back by index.
 */
public class TableView extends LinearLayout {

    public interface HeaderAdapter {
        View getHeaderView(ViewGroup parent);
    }

    public interface DataAdapter {
        GridLayout getDataView(ViewGroup parent);
    }

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Replaces whatever table was shown.
    public void setTableAdapter(HeaderAdapter header, DataAdapter data) {
        removeAllViews();
        addView(header.getHeaderView(this));
        addView(data.getDataView(this));
    }

    // Lifts the header above the cells, in pixels.
    public void setHeaderElevation(int elevation) {
        if (getChildCount() > 0) {
            ViewCompat.setElevation(getChildAt(0), elevation);
        }
    }
}
