package com.example.administrator.lefangtong.utils;

/**
 * 点击切换TabView
 */

public interface TabViewOnClickCallBack {

    /**
     * Tab 点击跳转
     * @param clickTag  不同的点击位置
     */
    void tabViewOnClick(String clickTag);
}
