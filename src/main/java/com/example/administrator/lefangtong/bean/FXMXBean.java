/*
 * Holds a status, code and msg envelope whose data carries id, name and fx_detail strings.
 */
package com.example.administrator.lefangtong.bean;

/**
 * 分销明细
 */
public class FXMXBean {

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String name;
        public String fx_detail;
    }
}
