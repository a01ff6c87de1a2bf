/*
 * Selection callback mirroring a spinner listener's position and id arguments, with a plain View
 * parent.
 */
package com.example.administrator.lefangtong.custominterface;

import android.view.View;

/**
 * 配合spinner自定义的item选择事件回调
 */
public interface OnItemSelectedListenerSpinner {
    void onItemSelected(View parent, View view, int position, long id);
}
