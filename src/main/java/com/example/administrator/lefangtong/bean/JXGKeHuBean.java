/*
 * Holds a customer list response of status, message and code, plus a DataBean with an int allcount
 * and a list of rows. Each row describes one customer record with intended size and layout,
 * property, state, timing and telephone fields. Fields are public with no accessors, so any code
 * can read or overwrite them directly.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;


public class JXGKeHuBean {



    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public int allcount;
        public List<DatalistBean> datalist;

        public static class DatalistBean {

            public String id;
            public String khid;
            public String yx_mj;
            public String name;
            public String yx_hx;
            public String mianji;
            public String huxing;
            public String lp_name;
            /**
             * kh_xinxi and bb_xinxi are separate nested types with the same name and tel fields;
             * either reference may be null, so check it before reading its members.
             */
            public KhXinxiBean kh_xinxi;
            public String kh_state;
            public String dataid;
            public BbXinxiBean bb_xinxi;
            public String bb_time;
            public String kh_yj_state;
            public String jincheng;
            public String tel_open;
            public String sx_time;
            public String jjr;
            public String _explain;
            public String valid_time;
            public String sex;
            public String time;
            public String lpid;
            public String tel;


            public static class KhXinxiBean {

                public String name;
                public String tel;
            }

            public static class BbXinxiBean {

                public String name;
                public String tel;
            }
        }
    }
}
