/*
 * Holds a response string and a result with a long id, msg, status and an int field named __.
 */
package com.example.administrator.lefangtong.bean;

public class ConnnectBenn {

    public String response;
    public ResultBean result;

    public static class ResultBean {
        public long id;
        public String msg;
        public int __;
        public String status;
    }
}
