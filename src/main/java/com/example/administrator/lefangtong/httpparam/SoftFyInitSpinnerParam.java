/*
 * Holds the uid, citycode and type Strings.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 获取初始化的spinner 的数据
 */

public class SoftFyInitSpinnerParam {
    String uid;
    String citycode;
    String type;

    /**
     * The second argument is named city but is stored in citycode.
     */
    public SoftFyInitSpinnerParam(String uid, String city, String type) {
        this.uid = uid;
        this.citycode = city;
        this.type = type;
    }
}
