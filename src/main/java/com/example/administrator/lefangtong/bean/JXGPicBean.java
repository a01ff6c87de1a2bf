/*
 * Carries the server reply to a photo upload, all Serializable. data holds the stored image's
 * picurl, its imgcode and a status string of its own, separate from the envelope's status.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

/**
 *  上传照片弹框
 */

public class JXGPicBean implements Serializable {

    /**
     * status : true
     * code : 200
     * msg : 上传结果
     */

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * imgcode : caqlgg.jpg
         * status : 1
         */

        public String picurl;
        public String imgcode;
        public String status;
    }
}
