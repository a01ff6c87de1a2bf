/*
 * Pairs a path string with an int type, both set by the only constructor.
 */
package com.example.administrator.lefangtong.bean;

public class    PicItemBean {

    public PicItemBean(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String path;

    public int type;
}
