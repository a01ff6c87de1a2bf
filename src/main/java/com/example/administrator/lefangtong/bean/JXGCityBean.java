/*
 * Holds a status, message, int code and a list of cities, each with a name, a code and a hot
 * marker, all as public fields.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;


public class JXGCityBean {


    public String status;
    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String code;
        public String hot;
    }
}
