/*
 * Holds one server reply: a status text, an int code, a message and a data record. The data record
 * groups base info, a set of counters and account details. Every class here implements
 * Serializable, so the whole tree can be passed through Java serialization as one object. A nested
 * class that drops Serializable would break that.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

/**
 *  我的江西拿佣大神
 */

public class JXGMineBean implements Serializable {

    /**
     * status is a String while code is an int, so a success check on status has to compare text.
     */
    public String status;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public BaseinfoBean baseinfo;
        public TopdataBean topdata;
        public AccountBean account;

        public static class BaseinfoBean implements Serializable {

            public String citycode;
            public String city;
            public String truename;
            public String telphone;
        }

        public static class TopdataBean implements Serializable {
            /**
             * type : true
             * wallet : 1750.00
             * baobei : 3
             * shoufu : 2
             * anchang : 3
             * jiesuan : 1
             */

            public boolean type;
            /**
             * wallet and the counters after it are Strings, so values like the sample 1750.00 must
             * be parsed before any arithmetic; "3" + "2" would give "32".
             */
            public String wallet;
            public String baobei;
            public String shoufu;
            public String anchang;
            public String jiesuan;
        }

        public static class AccountBean implements Serializable {

            public String cardholder;
            public String fee;
            public String cftname;
            public String bankaccount;
            public String bankname;
            public String zfbaccount;
            public String zfbname;
            public String uid;
        }
    }
}
