/*
 * Holds a response string and a ResultBean with msg, an int allcount and a list of DatalistBean
 * records. Each record is a flat set of mostly String fields plus the boolean isgz. Every level
 * implements Serializable, so a whole XQBean can go through Java object serialization, provided
 * the list stored in datalist is itself serializable. Accessors are plain: unset fields read back
 * as null, 0 or false, with no defaults or checks.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

public class XQBean implements Serializable {

    /**
     * response stays null until setResponse is called. getResponse does no defaulting, unlike the
     * Traffic beans.
     */
    private String response;
    /**
     * getResult returns null until set, so a chained call such as getResult().getDatalist() throws
     * NullPointerException on an unset bean.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable like its parent; without it, serializing an XQBean that holds a result would
     * throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private String msg;
        /**
         * Nothing here keeps allcount equal to datalist.size(); the two are set separately, and
         * allcount reads 0 when unset.
         */
        private int allcount;
        private List<DatalistBean> datalist;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }


        public int getAllcount() {
            return allcount;
        }

        public void setAllcount(int allcount) {
            this.allcount = allcount;
        }

        /**
         * Returns the stored list itself, or null when unset; there is no empty-list fallback
         * here.
         */
        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * Each record also implements Serializable, which is needed because datalist's elements
         * are written along with ResultBean.
         */
        public static class DatalistBean implements Serializable {

            private String id;
            private String name;
            private String avg_price;
            private String wuye_fee;
            private String address;
            private String jianzhu_year;
            private String xq_piclist;
            /**
             * fysellcount, fyzucount, fysellprice, price and follow_xq_fy_num are Strings, so any
             * numeric use needs parsing by the caller. Parsing with Integer.parseInt throws on
             * null or non-numeric text.
             */
            private String fysellcount;
            private String fysellprice;
            private String price;
            private String fyzucount;
            /**
             * isgz is a primitive boolean, so it defaults to false and cannot be null; its getter
             * is isIsgz.
             */
            private boolean isgz;
            private String quname;
            private String jiaoyi_type;
            private String follow_xq_fy_num;


            public String getFysellprice() {
                return fysellprice;
            }

            public void setFysellprice(String fysellprice) {
                this.fysellprice = fysellprice;
            }

            public String getFollow_xq_fy_num() {
                return follow_xq_fy_num;
            }

            public void setFollow_xq_fy_num(String follow_xq_fy_num) {
                this.follow_xq_fy_num = follow_xq_fy_num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvg_price() {
                return avg_price;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public String getWuye_fee() {
                return wuye_fee;
            }

            public void setWuye_fee(String wuye_fee) {
                this.wuye_fee = wuye_fee;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getJianzhu_year() {
                return jianzhu_year;
            }

            public void setJianzhu_year(String jianzhu_year) {
                this.jianzhu_year = jianzhu_year;
            }

            public String getXq_piclist() {
                return xq_piclist;
            }

            public void setXq_piclist(String xq_piclist) {
                this.xq_piclist = xq_piclist;
            }

            public String getFysellcount() {
                return fysellcount;
            }

            public void setFysellcount(String fysellcount) {
                this.fysellcount = fysellcount;
            }

            public String getFyzucount() {
                return fyzucount;
            }

            public void setFyzucount(String fyzucount) {
                this.fyzucount = fyzucount;
            }

            public boolean isIsgz() {
                return isgz;
            }

            public void setIsgz(boolean isgz) {
                this.isgz = isgz;
            }

            public String getQuname() {
                return quname;
            }

            public void setQuname(String quname) {
                this.quname = quname;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }
        }
    }
}
