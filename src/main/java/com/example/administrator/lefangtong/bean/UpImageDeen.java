/*
 * Holds imgcode and picurl strings plus int width and height, all set together by the only
 * constructor. There is no no-argument constructor.
 */
package com.example.administrator.lefangtong.bean;

public class UpImageDeen {

    private String imgcode;
    private String picurl;
    private int width;
    private int height;

    public UpImageDeen(String imgcode, String picurl, int width, int height) {
        this.imgcode = imgcode;
        this.picurl = picurl;
        this.width = width;
        this.height = height;
    }

    /**
     * Null strings read back as "", so getImgcode and getPicurl never return null.
     */
    public String getImgcode() {
        return imgcode == null ? "" : imgcode;
    }

    public void setImgcode(String imgcode) {
        this.imgcode = imgcode;
    }

    public String getPicurl() {
        return picurl == null ? "" : picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    /**
     * width and height have no range check, so zero or negative values are stored as given.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
