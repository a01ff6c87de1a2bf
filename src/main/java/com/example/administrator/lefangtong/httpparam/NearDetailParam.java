/*
 * Pairs a xiaoquid with a wuye_type, both Strings set by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/***
 * 附近小区详情
 */

public class NearDetailParam {
    String xiaoquid ;
    String wuye_type;

    public NearDetailParam(String xiaoquid, String wuye_type) {
        this.xiaoquid = xiaoquid;
        this.wuye_type = wuye_type;
    }
}
