/*
 * Holds a paged list as an envelope: a response string, then a result with a total count and the
 * current entries, each made of string fields. Nothing in the class assigns a field, so every
 * getter returns null, or 0 for the int, until the object is filled from outside. All three levels
 * implement Serializable, so a whole instance can be written and read back as one object graph.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/** 降价通知列表 (fyapp.FyGzJjiaRequest) */
public class JJTZBean implements Serializable {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * None of the three classes declares a serialVersionUID, so the JVM derives one from each
     * class's shape. Adding or renaming a field changes that value, and data serialized before the
     * change then fails to deserialize after it.
     */
    public static class ResultBean implements Serializable {

        /**
         * allcount is a separate int, not derived from datalist, so it is 0 when absent and need
         * not equal datalist.size(); for example, a page could hold 10 entries while allcount is
         * 57.
         */
        private int allcount;
        /**
         * getDatalist() returns this list itself, so a missing list comes back as null, not empty,
         * and changes made by a caller show up here.
         */
        private List<DatalistBean> datalist;

        public int getAllcount() {
            return allcount;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public static class DatalistBean implements Serializable {

            private String fyno;
            private String fyid;
            private String qyname;
            private String create_time;
            private String price;
            private String price_last;
            private String tarealist;
            private String quname;
            /**
             * isread is a String, not a boolean, so any test on it is a string comparison that
             * must allow for null.
             */
            private String isread;

            public String getFyno() {
                return fyno;
            }

            public String getFyid() {
                return fyid;
            }

            public String getQyname() {
                return qyname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice_last() {
                return price_last;
            }

            public String getTarealist() {
                return tarealist;
            }

            public String getQuname() {
                return quname;
            }

            public String getIsread() {
                return isread;
            }
        }
    }
}
