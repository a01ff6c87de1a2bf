/*
 * Serializable holder for a response string and a ResultBean carrying allcount, msg and a datalist
 * of DatalistBean rows. The outer class and both nested classes implement Serializable, which Java
 * serialization needs for every object reachable through non-transient fields; the List stored in
 * datalist must also have a serializable runtime type. None of the three declares
 * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or retyping a
 * field therefore makes earlier serialized instances fail to deserialize. Accessors store and
 * return the given references without validation or copying.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

public class PassSourceVo implements Serializable {

    private String response;
    /**
     * Null until setResult is called, so callers must check it before reading allcount or
     * datalist.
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

    public static class ResultBean implements Serializable {

        /**
         * allcount is an int, is not tied to datalist.size(), and reads 0 until it is set.
         */
        private int allcount;
        /**
         * msg sits on ResultBean here, not on the outer class as it does in LdStructBeen and
         * LouPanBean.
         */
        private String msg;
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

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * The accessors at the top appear out of field order, but every one of the 29 fields has
         * both a getter and a setter.
         */
        public static class DatalistBean implements Serializable {

            private String qulist;
            private String loupanlist;
            private String needtime_type;
            /**
             * minprice and maxprice are int, but mindanjia, maxdanjia, minmianji and maxmianji are
             * Strings. A range check on those four must first parse them and cope with null or
             * non-numeric text. An int left unset reads 0, so a minprice of 0 can't be told apart
             * from no value.
             */
            private int minprice;
            private int maxprice;
            private String mindanjia;
            private String maxdanjia;
            /**
             * fangxing_fang, fangxing_ting and fangxing_wei are int here and are held alongside
             * the single String fangxing. Nothing in the bean builds one from the other, so
             * setting one side leaves the other unchanged.
             */
            private int fangxing_fang;
            private int fangxing_ting;
            private int fangxing_wei;
            private String zhuangxiu_id;
            /**
             * kh_name and kh_type are plain Strings with no validation, and a setter given null
             * stores null.
             */
            private String kh_name;
            private String kh_type;
            /**
             * edittime and time are kept as text with no parsing here. Comparing them as strings
             * orders them by characters, not by the times they hold.
             */
            private String edittime;
            private String minmianji;
            private String maxmianji;
            /**
             * issc, isread and isshare are Strings, not booleans, so callers have to compare their
             * text rather than test them directly.
             */
            private String issc;
            private String isread;
            private String kyid;
            private String fangxing;
            private String mianji;
            /**
             * price, danjia and mianji are Strings kept next to the min and max fields; they are
             * not derived from those fields.
             */
            private String price;
            private String danjia;
            private String time;
            /**
             * uid and puid are independent fields, and setting one never changes the other.
             */
            private String uid;
            private String isshare;
            private String wuye_typename;
            private String puid;
            /**
             * jiaoyi_type is a String here, as it is in MysortBean of PHBean.
             */
            private String jiaoyi_type;

            public String getPuid() {
                return puid;
            }

            public void setPuid(String puid) {
                this.puid = puid;
            }

            public void setWuye_typename(String wuye_typename) {
                this.wuye_typename = wuye_typename;
            }

            public void setIsshare(String isshare) {
                this.isshare = isshare;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUid() {
                return uid;
            }

            public String getIsshare() {
                return isshare;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getWuye_typename() {
                return wuye_typename;
            }

            public String getQulist() {
                return qulist;
            }

            public void setQulist(String qulist) {
                this.qulist = qulist;
            }

            public String getLoupanlist() {
                return loupanlist;
            }

            public void setLoupanlist(String loupanlist) {
                this.loupanlist = loupanlist;
            }

            public String getNeedtime_type() {
                return needtime_type;
            }

            public void setNeedtime_type(String needtime_type) {
                this.needtime_type = needtime_type;
            }

            public int getMinprice() {
                return minprice;
            }

            public void setMinprice(int minprice) {
                this.minprice = minprice;
            }

            public int getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(int maxprice) {
                this.maxprice = maxprice;
            }

            public String getMindanjia() {
                return mindanjia;
            }

            public void setMindanjia(String mindanjia) {
                this.mindanjia = mindanjia;
            }

            public String getMaxdanjia() {
                return maxdanjia;
            }

            public void setMaxdanjia(String maxdanjia) {
                this.maxdanjia = maxdanjia;
            }

            public int getFangxing_fang() {
                return fangxing_fang;
            }

            public void setFangxing_fang(int fangxing_fang) {
                this.fangxing_fang = fangxing_fang;
            }

            public int getFangxing_ting() {
                return fangxing_ting;
            }

            public void setFangxing_ting(int fangxing_ting) {
                this.fangxing_ting = fangxing_ting;
            }

            public int getFangxing_wei() {
                return fangxing_wei;
            }

            public void setFangxing_wei(int fangxing_wei) {
                this.fangxing_wei = fangxing_wei;
            }

            public String getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            public void setZhuangxiu_id(String zhuangxiu_id) {
                this.zhuangxiu_id = zhuangxiu_id;
            }

            public String getKh_name() {
                return kh_name;
            }

            public void setKh_name(String kh_name) {
                this.kh_name = kh_name;
            }

            public String getKh_type() {
                return kh_type;
            }

            public void setKh_type(String kh_type) {
                this.kh_type = kh_type;
            }

            public String getEdittime() {
                return edittime;
            }

            public void setEdittime(String edittime) {
                this.edittime = edittime;
            }

            public String getMinmianji() {
                return minmianji;
            }

            public void setMinmianji(String minmianji) {
                this.minmianji = minmianji;
            }

            public String getMaxmianji() {
                return maxmianji;
            }

            public void setMaxmianji(String maxmianji) {
                this.maxmianji = maxmianji;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDanjia() {
                return danjia;
            }

            public void setDanjia(String danjia) {
                this.danjia = danjia;
            }

            public String getKyid() {
                return kyid;
            }

            public void setKyid(String kyid) {
                this.kyid = kyid;
            }

            public String getIssc() {
                return issc;
            }

            public void setIssc(String issc) {
                this.issc = issc;
            }

            public String getIsread() {
                return isread;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }
        }
    }
}
