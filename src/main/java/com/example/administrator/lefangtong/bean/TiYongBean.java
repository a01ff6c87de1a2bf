/*
 * Mirrors a nested reply as public fields with no methods: status, msg and an int code at the top,
 * and data holding a list of result entries.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class TiYongBean {

    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public List<ResultBean> result;

        public static class ResultBean {

            public String type;
            public String status;
            public String time;
            public String fee;
            public String statusname;
            public String paymode;
            public String telphone;
            public String pro_version;
            public String pro_type;
            public String sk_typename;
            public String skr_account;
            /**
             * Every entry field, fee and draw_money included, is a String, so amounts must be
             * parsed before any arithmetic.
             */
            public String draw_money;
        }
    }
}
