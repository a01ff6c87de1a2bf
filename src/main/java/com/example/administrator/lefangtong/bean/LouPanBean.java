/*
 * Exposes a status, a msg and an int code, plus a DataBean with an int allcount and a datalist of
 * DatalistBean rows, all as public fields with no accessors. allcount is stored separately, and
 * nothing keeps it equal to the list size.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class LouPanBean {

    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        public int allcount;
        public List<DatalistBean> datalist;

        public static class DatalistBean {

            public String id;
            public String name;
            public String airview;
            public String item_address;
            public String yj_intro;
            public String avgprice;
            public String kfs;
            public String kfs_id;
            public String type;
        }
    }
}
