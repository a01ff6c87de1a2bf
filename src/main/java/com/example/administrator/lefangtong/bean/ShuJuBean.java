/*
 * Holds a response string and a ResultBean of public status, msg and int fields.
 */
package com.example.administrator.lefangtong.bean;

public class ShuJuBean {

    public String response;
    public ResultBean result;

    public static class ResultBean {

        public String status;
        public String msg;
        public int code;
        public int __;
    }
}
