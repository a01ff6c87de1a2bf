/*
 * Holds an image-upload answer: a response string and a ResultBean with imgcode, picurl, msg and
 * int width and height. toString turns only result into JSON through Gson.
 */
package com.example.administrator.lefangtong.bean;

import com.google.gson.Gson;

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

    /** 图片的 JSON（联系客服把图片列表的 toString 作为 piclist 发送） */
    @Override
    public String toString() {
        // Builds a new Gson on each call. A null result yields the text "null", and response never
        // appears in the output.
        return new Gson().toJson(result);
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
