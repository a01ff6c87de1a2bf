/*
 * Holds one reply: status, code, message and a data record of prices and counts. All fields are
 * private and reached through getters and setters. Every value in the data record is a String, so
 * callers parse before doing arithmetic or comparing.
 */
package com.example.administrator.lefangtong.bean;

/**
 * 乐得信息bean
 */

public class LdInfoBeen {


    /**
     * status : true
     * code : 200
     * msg : 操作结果
     */


    private String status;
    /**
     * code is the only numeric field; status stays text, so a success check must choose which one
     * to test.
     */
    private int code;
    private String msg;
    /**
     * data stays null when the reply has none, so getData() must be null-checked before reading
     * any price from it.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All nine fields are Strings with plain accessors; no price or rate is computed or formatted
     * here.
     */
    public static class DataBean {
        //最低单价
        private String ld_minprice;
        //总价
        private String ld_minsumprice;
        //带客价
        private String ld_lookprice;

        //带客总价

        private String ld_looksumprice;

        /**
         * These values are strings too, so a total built from taonum must parse it first; adding
         * "2" and "3" as strings gives "23".
         */
        private String ld_discount;
        private String name;
        private String taonum;
        private String ld_jzmj;
        private String defanglv;

        /**
         * Getters return the stored text as-is, null if the reply omitted the key.
         */
        public String getLd_minprice() {
            return ld_minprice;
        }

        public void setLd_minprice(String ld_minprice) {
            this.ld_minprice = ld_minprice;
        }

        public String getLd_minsumprice() {
            return ld_minsumprice;
        }

        public void setLd_minsumprice(String ld_minsumprice) {
            this.ld_minsumprice = ld_minsumprice;
        }

        public String getLd_lookprice() {
            return ld_lookprice;
        }

        public void setLd_lookprice(String ld_lookprice) {
            this.ld_lookprice = ld_lookprice;
        }

        public String getLd_looksumprice() {
            return ld_looksumprice;
        }

        public void setLd_looksumprice(String ld_looksumprice) {
            this.ld_looksumprice = ld_looksumprice;
        }

        public String getLd_discount() {
            return ld_discount;
        }

        public void setLd_discount(String ld_discount) {
            this.ld_discount = ld_discount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTaonum() {
            return taonum;
        }

        public void setTaonum(String taonum) {
            this.taonum = taonum;
        }

        public String getLd_jzmj() {
            return ld_jzmj;
        }

        public void setLd_jzmj(String ld_jzmj) {
            this.ld_jzmj = ld_jzmj;
        }

        public String getDefanglv() {
            return defanglv;
        }

        public void setDefanglv(String defanglv) {
            this.defanglv = defanglv;
        }
    }
}
