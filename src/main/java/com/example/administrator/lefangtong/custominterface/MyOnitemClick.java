/*
 * Click callback for list items, passing the item position and its view.
 */
package com.example.administrator.lefangtong.custominterface;

import android.view.View;

/**
 * 自定义recycle的item点击事件
 */
public interface MyOnitemClick {

    void itemClick(int position, View view);
}
