/*
 * Holds a status, code and msg envelope whose data carries a record's details as strings, such as
 * name, tel, opentime, lp_address, avgprice and sell_license.
 */
package com.example.administrator.lefangtong.bean;

public class BaseInfoBean {

    public String status;
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Every value, including avgprice and opentime, is typed String, so numeric or date use needs
     * parsing.
     */
    public static class DataBean {
        public String id;
        public String name;
        public String tel;
        public String gh_img;
        public String opentime;
        public String agent;
        public String mainhuxing;
        public String state;
        public String type;
        public String sell_license;
        public String kfs;
        public String lp_address;
        public String avgprice;
        public String yetai;
        public String sell_address;
        public String agentel;
        public String chanquanyear;
    }
}
