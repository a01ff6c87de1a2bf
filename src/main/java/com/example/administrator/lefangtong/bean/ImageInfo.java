/*
 * Mutable image record of imgcode, picurl, width and height. The no-argument constructor leaves
 * both strings null and both sizes 0, and the one-argument constructor sets only imgcode. Callers
 * must not assume a picurl or a nonzero size unless the four-argument constructor or the setters
 * supplied them.
 */
package com.example.administrator.lefangtong.bean;


public class ImageInfo {

    private String imgcode;
    private String picurl;


    public ImageInfo(String imgcode, String picurl, int width, int height) {
        this.imgcode = imgcode;
        this.picurl = picurl;
        this.width = width;
        this.height = height;
    }

    public void setImgcode(String imgcode) {
        this.imgcode = imgcode;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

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

    /**
     * Declared after the methods that use them, which Java allows; both default to 0.
     */
    private int width;
    private int height;

    public ImageInfo() {
    }

    public ImageInfo(String imgcode) {

        this.imgcode = imgcode;
    }

    public String getImgcode() {
        return imgcode;
    }

    public String getPicurl() {
        return picurl;
    }
}
