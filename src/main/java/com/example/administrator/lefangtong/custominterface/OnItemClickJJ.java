/*
 * Item selection callback whose side marker is a String, plus xjs and title strings.
 */
package com.example.administrator.lefangtong.custominterface;

import android.view.View;

/**
 * 自定义的item选择事件回调
 */
public interface OnItemClickJJ {
    void onItemSelected(View parent, View view, String leftOrRight, String xjs, String title);
}
