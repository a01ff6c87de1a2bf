package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import java.util.List;

/**
 * Filter grid with no cell chosen yet; the fragment's click handler marks the cells.
 */
public class GvAdapter1 extends GvAdapter2 {

    public GvAdapter1(List<String> list, Context context) {
        super(list, context, -1);
    }
}
