/*
 * Models a page of client-source search results: the outer object wraps a ResultBean, which
 * carries a total count and the list of rows. Nothing in the class sets result, allcount or
 * datalist, so they are filled from outside the shown methods and stay null or 0 when not filled.
 * Only the rows are Serializable, and only two of their fields can change after loading.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/** 客源列表 (ky.SearchRequest) */
public class SoftKyBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * allcount is an int, so a missing value reads as 0; it is its own field and is not
         * computed from datalist.size().
         */
        private int allcount;
        private List<DatalistBean> datalist;

        public int getAllcount() {
            return allcount;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        /**
         * Every field of a row is a String, so Serializable lets one row be written out on its
         * own; ResultBean and the outer class do not implement it.
         */
        public static class DatalistBean implements Serializable {

            private String id;
            private String jiaoyi_type;
            private String kh_name;
            private String wuye_typename;
            private String qulist;
            private String lrrname;
            private String shi;
            private String maxshi;
            private String lrtime;
            private String mianji;
            /**
             * Values such as shi, maxshi, mianji and price are kept as Strings, so a caller must
             * parse them before comparing or calculating, and Integer.parseInt throws
             * NumberFormatException on text that is not a number.
             */
            private String price;
            private String isread;
            private String issc;

            public String getId() {
                return id;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public String getKh_name() {
                return kh_name;
            }

            public String getWuye_typename() {
                return wuye_typename;
            }

            public String getQulist() {
                return qulist;
            }

            public String getLrrname() {
                return lrrname;
            }

            public String getShi() {
                return shi;
            }

            public String getMaxshi() {
                return maxshi;
            }

            public String getLrtime() {
                return lrtime;
            }

            public String getMianji() {
                return mianji;
            }

            public String getPrice() {
                return price;
            }

            public String getIsread() {
                return isread;
            }

            /**
             * isread and issc are the only fields with setters, so a row can be updated in place
             * while every other field stays as loaded.
             */
            public void setIsread(String isread) {
                this.isread = isread;
            }

            public String getIssc() {
                return issc;
            }

            public void setIssc(String issc) {
                this.issc = issc;
            }
        }
    }
}
