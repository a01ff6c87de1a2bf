package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import java.util.List;

/**
 * Popup list of strings with the chosen row in blue; a SpinnerAdapter with the caller's argument
 * order.
 */
public class SelectItemAdapter extends SpinnerAdapter {

    public SelectItemAdapter(Context context, List<String> list, int postion) {
        super(list, context, postion);
    }

    /**
     * Moves the highlight and redraws. The list is the one given to the constructor, which the
     * caller passes again.
     */
    public void setDate(List<String> list, int postion) {
        setSelectedIndex(postion);
    }
}
