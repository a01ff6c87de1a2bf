/*
 * Immutable pair of imgcode and picurl with no setters; the one-argument constructor leaves picurl
 * null.
 */
package com.example.administrator.lefangtong.bean;


public class ImageCode {

    private String imgcode;
    private String picurl;

    public ImageCode(String imgcode, String picurl) {
        this.imgcode = imgcode;
        this.picurl = picurl;
    }

    public ImageCode(String imgcode) {

        this.imgcode = imgcode;
    }

    public String getImgcode() {
        return imgcode;
    }

    public String getPicurl() {
        return picurl;
    }
}
