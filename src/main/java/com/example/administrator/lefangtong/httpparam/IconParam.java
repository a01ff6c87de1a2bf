/*
 * Holds picurl and, only when the two-argument constructor is used, imgcode.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 获取logo等图标所需参数
 */

public class IconParam {

    String picurl;
    String imgcode;

    /**
     * This form leaves imgcode null, which differs from passing an empty string.
     */
    public IconParam(String picurl) {
        this.picurl = picurl;
    }
    public IconParam(String picurl,String imgcode) {
        this.picurl = picurl;
        this.imgcode = imgcode;
    }
}
