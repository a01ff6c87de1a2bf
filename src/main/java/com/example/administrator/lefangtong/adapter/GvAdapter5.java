package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import java.util.List;

/**
 * House-nature grid for sale searches in 合肥市: GvAdapter2 plus a trailing "先下后上" cell, which the
 * fragments turn into the isXianXia search.
 */
public class GvAdapter5 extends GvAdapter2 {

    public GvAdapter5(List<String> list, Context context, int postion) {
        super(list, context, postion);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public Object getItem(int i) {
        return i < list.size() ? list.get(i) : "先下后上";
    }
}
