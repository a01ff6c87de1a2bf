package com.example.administrator.lefangtong.customview;

import android.util.Pair;

import java.util.Map;

/**
 * The header columns of a TableView by column index: each a title and a width.
 */
public class TableHeaderColumnModel {
    private final Map<Integer, Pair<String, Integer>> columns;

    public TableHeaderColumnModel(Map<Integer, Pair<String, Integer>> columns) {
        this.columns = columns;
    }

    public Map<Integer, Pair<String, Integer>> getColumns() {
        return columns;
    }
}
