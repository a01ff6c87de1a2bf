/*
 * Builds the header of a TableView as one horizontal row. getHeaderView walks getColumns() in the
 * map's iteration order, and for each entry adds a centred, bordered TextView whose text is the
 * Pair's first value and whose width is its second. setTextSize affects only headers built after
 * the call.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.customview.TableHeaderColumnModel;
import com.example.administrator.lefangtong.customview.TableView;

import java.util.Map;

/**
 * Header row of the building-structure table: one cell per column of the model, with its title
 * and width in pixels, in the model's order.
 */
public class StructTableHeaderAdapter implements TableView.HeaderAdapter {
    private Context context;
    private TableHeaderColumnModel columnModel;
    /**
     * Size for each cell in the default unit of TextView.setTextSize(float), scaled pixels; it
     * stays 14 until setTextSize is called.
     */
    private float textSize = 14;

    public StructTableHeaderAdapter(Context context, TableHeaderColumnModel columnModel) {
        this.context = context;
        this.columnModel = columnModel;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getHeaderView(ViewGroup parent) {
        // A new LinearLayout is horizontal by default, so cells sit side by side; an empty column
        // map returns an empty row.
        LinearLayout header = new LinearLayout(context);
        for (Map.Entry<Integer, Pair<String, Integer>> column : columnModel.getColumns().entrySet()) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(textSize);
            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
            tv.setText(column.getValue().first);
            // The width is used exactly as given and the height wraps the text, so a width of 0
            // gives a zero-width cell.
            header.addView(tv, new LinearLayout.LayoutParams(column.getValue().second, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return header;
    }
}
