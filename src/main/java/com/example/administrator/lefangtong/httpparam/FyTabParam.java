/*
 * Wraps one type String, set by the constructor and never changed here.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 地图找房列表tab
 */

public class FyTabParam {

    String type;

    public FyTabParam(String type){
        this.type = type;
    }

}
