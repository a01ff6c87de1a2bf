/*
 * Holds a response string and a ResultBean with a puid and a msg, both strings. No code here sets
 * them, so each stays null until filled from outside.
 */
package com.example.administrator.lefangtong.bean;

/** 共享房源/客源 (fyapp.FyMyShareRequest, kyapp.KyMyShareRequest) */
public class GxBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String puid;
        private String msg;

        public String getPuid() {
            return puid;
        }

        public String getMsg() {
            return msg;
        }
    }
}
