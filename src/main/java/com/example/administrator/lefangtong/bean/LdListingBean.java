/*
 * Wraps one record as a status string and a data object of string fields. The envelope uses
 * status/data rather than the response/result pair used by most other beans here, so code written
 * around getResponse() does not apply.
 */
package com.example.administrator.lefangtong.bean;

/** 单元房源信息 (LpFyInfo) */
public class LdListingBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field, including look_price, min_price and discount, is a String. Any arithmetic needs
     * parsing by the caller, after a null check, because an absent value leaves its field null.
     */
    public static class DataBean {

        private String name;
        private String hxid;
        private String jzmj;
        private String look_price;
        private String look_sum_price;
        private String discount;
        private String sellstate;
        private String opentime;
        private String symj;
        private String min_price;
        private String min_sum_price;
        private String des;

        public String getName() {
            return name;
        }

        public String getHxid() {
            return hxid;
        }

        public String getJzmj() {
            return jzmj;
        }

        public String getLook_price() {
            return look_price;
        }

        public String getLook_sum_price() {
            return look_sum_price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSellstate() {
            return sellstate;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getSymj() {
            return symj;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMin_sum_price() {
            return min_sum_price;
        }

        public String getDes() {
            return des;
        }
    }
}
