/*
 * Holds a paged listing response made of a response string and a ResultBean, whose allcount and
 * datalist describe the rows. Each DatalistBean carries one listing's district, area, price,
 * layout counts, decoration and read or favourite flags. Every value inside the rows is a String,
 * numbers included, so arithmetic or sorting needs parsing by the caller and can fail with
 * NumberFormatException on non-numeric text. All classes implement Serializable without a
 * serialVersionUID, so changing any field's name or type changes the computed id and breaks
 * reading older serialized copies.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;


public class JJTZAllBean implements Serializable {

    private String response;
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
         * allcount is a String here, unlike the int allcount of HouseSampleInfoVo. Getting a
         * number needs Integer.parseInt, which throws on null or non-digit text.
         */
        private String allcount;
        private List<DatalistBean> datalist;

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * Rows store fang, ting and wei separately as well as a combined fangxing field. This
         * class does not derive one from the other, so setting the parts leaves fangxing
         * unchanged.
         */
        public static class DatalistBean implements Serializable {

            private String fyid;
            private String wuye_type;
            private String qucode;
            private String mianji;
            private String price;
            private String remark;
            private String fang;
            private String ting;
            private String wei;
            private String jiaoyi_type;
            private String quname;
            private String fangxing;
            private String wuye_name;
            private String danjia;
            private String time;
            private String zhuangxiu_id;
            private String isread;
            /**
             * issc and isread are String flags: compare them with equals rather than ==, and check
             * for null first, since unset Strings are null.
             */
            private String issc;
            private String lasttime;
            private String xhuangxiu_id;
            private String loupanname;
            private String fyno;


            public String getFyno() {
                return fyno;
            }


            public String getLoupanname() {
                return loupanname;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public String getFang() {
                return fang;
            }

            public void setFang(String fang) {
                this.fang = fang;
            }

            public String getTing() {
                return ting;
            }

            public void setTing(String ting) {
                this.ting = ting;
            }

            public String getWei() {
                return wei;
            }

            public void setWei(String wei) {
                this.wei = wei;
            }

            public String getWuye_type() {
                return wuye_type;
            }

            public void setWuye_type(String wuye_type) {
                this.wuye_type = wuye_type;
            }

            public String getQucode() {
                return qucode;
            }

            public void setQucode(String qucode) {
                this.qucode = qucode;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            /**
             * price and danjia are independent Strings with no link kept between them; updating
             * one does not recompute the other.
             */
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

            public String getFyid() {
                return fyid;
            }

            public void setFyid(String fyid) {
                this.fyid = fyid;
            }

            /**
             * lasttime and time are separate Strings; nothing here parses or orders them, so any
             * date comparison is up to the caller.
             */
            public String getLasttime() {
                return lasttime;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            public void setZhuangxiu_id(String zhuangxiu_id) {
                this.zhuangxiu_id = zhuangxiu_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getQuname() {
                return quname;
            }

            public void setQuname(String quname) {
                this.quname = quname;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }

            public String getXhuangxiu_id() {
                return xhuangxiu_id;
            }

            public void setXhuangxiu_id(String xhuangxiu_id) {
                this.xhuangxiu_id = xhuangxiu_id;
            }

            public String getWuye_name() {
                return wuye_name;
            }

            public void setWuye_name(String wuye_name) {
                this.wuye_name = wuye_name;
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
