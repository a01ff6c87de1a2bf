/*
 * Public-field holder for status, int code and msg, plus a DataBean with id, yj_des, yj_intro and
 * name strings.
 */
package com.example.administrator.lefangtong.bean;

public class YJSMBean {

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String yj_des;
        public String yj_intro;
        public String name;
    }
}
