/*
 * Long-press callback for list items, passing the item position and its view.
 */
package com.example.administrator.lefangtong.custominterface;

import android.view.View;

/**
 * 自定义recycle的item长按事件
 */
public interface MyOnitemLongClick {
    void itemLongClick(int position, View view);
}
