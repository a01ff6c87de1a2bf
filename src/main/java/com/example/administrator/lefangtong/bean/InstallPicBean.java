package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

/** 上传图片的回答 (other.UploadImgRequest, datasource.uploadimg) */
public class InstallPicBean implements Serializable {

    public String response;
    public ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        public String imgcode;
        public String picurl;
        private String msg;
        private int width;
        private int height;

        public String getImgcode() {
            return imgcode;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getMsg() {
            return msg;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
