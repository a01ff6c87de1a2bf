/*
 * Public-field holder for status, int code and msg, plus a DataBean carrying allcount and a list
 * of DatalistBean records. There are no accessors, so fields are read and written directly.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class YongJinBean {

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * allcount is a String, not a number, and nothing here sets it from datalist.size();
         * datalist stays null until assigned.
         */
        public String allcount;
        public List<DatalistBean> datalist;

        public static class DatalistBean {

            public String id;
            public String kh;
            public String tel;
            public String broker;
            public String lpname;
            public String beizhu;
            public String nowkhstate;
            public String total_money;
            public String truename;
            public String yx_mj;
            public String yx_hx;
            public String name;
            public String statusname;
            /**
             * ziliao_pic is typed Object, so its runtime type must be checked before casting.
             */
            public Object ziliao_pic;
            public String bbid;
            public String bbtime;

            public String yongjin_money;
            public String kh_nowstatename;
            public String kh_statename;
            public String status;
            public String kh_state;
            public String check_time;

        }
    }
}
