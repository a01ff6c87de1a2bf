/*
 * Item selection callback passing parent, item view, position and an int left-or-right marker.
 */
package com.example.administrator.lefangtong.custominterface;

import android.view.View;

/**
 * 自定义的item选择事件回调
 */
public interface OnItemClickGv {
    void onItemSelected(View parent, View view, int position, int leftOrRight);
}
