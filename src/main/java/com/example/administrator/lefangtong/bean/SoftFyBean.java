/*
 * Holds one list result as plain data objects: SoftFyBean carries a response string and a
 * ResultBean, which in turn carries an allcount integer and a list of DatalistBean records. Each
 * record is a flat set of mostly String fields. None of the classes computes or checks anything,
 * since every accessor reads or writes exactly one field, so values stay exactly as a caller or a
 * field-based mapper put them. All three classes implement Serializable, so a whole SoftFyBean
 * tree can be serialized, provided the list stored in datalist is itself serializable.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's structure. Adding, removing or retyping a field changes that value, and data serialized
 * with the other structure then fails to deserialize.
 */
public class SoftFyBean implements Serializable{


    /**
     * Kept exactly as received: nothing in these classes reads or interprets it, and it is null
     * until set.
     */
    private String response;
    /**
     * Null until set, so a chained call such as getResult().getDatalist() throws
     * NullPointerException on a bean whose result was never filled.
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
     * Declared static so it can be instantiated on its own, without an enclosing SoftFyBean
     * instance.
     */
    public static class ResultBean implements Serializable{

        /**
         * Stored independently of datalist, and nothing ties it to datalist.size(). For example,
         * allcount 57 while datalist holds 10 entries is a valid state. It defaults to 0 when
         * never set.
         */
        private int allcount;
        /**
         * Null until set. setDatalist stores the caller's list reference itself, so later changes
         * to that list show through getDatalist.
         */
        private List<DatalistBean> datalist;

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
         * One record of the list. Every field is a String except issc, so absent values read back
         * as null, not as empty strings, while an absent issc reads back as 0.
         */
        public static class DatalistBean implements Serializable{

            private String id;
            private String uid;
            private String atcity;
            private String yz_name;
            private String yz_telphone;
            private String address;
            private String wuye_type;
            private String jiaoyi_type;
            private String xiaoquid;
            private String xiaoquname;
            private String shi;
            private String ting;
            private String wei;
            private String louceng;
            private String zongceng;
            private String mianji;
            private String fanghao;
            private String danyuan;
            private String loudong;
            private String price;
            private String danjia;
            private String zhuangxiu_id;
            private String py_type;
            private String time;
            private String edittime;
            private String lasttime;
            private String hasyaoshi;
            private String jiaoyi_type_name;
            private String wuye_type_name;
            private String qu_name;
            private String loucengzongceng;
            private String zhuangxiu_name;
            private String time_format;
            /**
             * A primitive int, unlike the neighbouring isread String. An unset value is therefore
             * 0 rather than null, so this field cannot signal absence, and callers compare numbers
             * here but strings for isread.
             */
            private int issc;
            private String isread;
            private String lrrname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getAtcity() {
                return atcity;
            }

            public void setAtcity(String atcity) {
                this.atcity = atcity;
            }

            public String getYz_name() {
                return yz_name;
            }

            public void setYz_name(String yz_name) {
                this.yz_name = yz_name;
            }

            public String getYz_telphone() {
                return yz_telphone;
            }

            public void setYz_telphone(String yz_telphone) {
                this.yz_telphone = yz_telphone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getWuye_type() {
                return wuye_type;
            }

            public void setWuye_type(String wuye_type) {
                this.wuye_type = wuye_type;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getXiaoquid() {
                return xiaoquid;
            }

            public void setXiaoquid(String xiaoquid) {
                this.xiaoquid = xiaoquid;
            }

            public String getXiaoquname() {
                return xiaoquname;
            }

            public void setXiaoquname(String xiaoquname) {
                this.xiaoquname = xiaoquname;
            }

            public String getShi() {
                return shi;
            }

            public void setShi(String shi) {
                this.shi = shi;
            }

            /**
             * ting, wei, louceng and zongceng have getters but no setters in this class. Only code
             * that writes the fields directly, such as reflection, can fill them; otherwise these
             * getters return null.
             */
            public String getTing() {
                return ting;
            }

            public String getWei() {
                return wei;
            }

            public String getLouceng() {
                return louceng;
            }

            public String getZongceng() {
                return zongceng;
            }

            public String getMianji() {
                return mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public String getFanghao() {
                return fanghao;
            }

            public void setFanghao(String fanghao) {
                this.fanghao = fanghao;
            }

            public String getDanyuan() {
                return danyuan;
            }

            public void setDanyuan(String danyuan) {
                this.danyuan = danyuan;
            }

            public String getLoudong() {
                return loudong;
            }

            public void setLoudong(String loudong) {
                this.loudong = loudong;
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

            public String getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            public void setZhuangxiu_id(String zhuangxiu_id) {
                this.zhuangxiu_id = zhuangxiu_id;
            }

            public String getPy_type() {
                return py_type;
            }

            public void setPy_type(String py_type) {
                this.py_type = py_type;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getEdittime() {
                return edittime;
            }

            public void setEdittime(String edittime) {
                this.edittime = edittime;
            }

            public String getLasttime() {
                return lasttime;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public String getHasyaoshi() {
                return hasyaoshi;
            }

            public void setHasyaoshi(String hasyaoshi) {
                this.hasyaoshi = hasyaoshi;
            }

            /**
             * Stored separately from jiaoyi_type, and neither setter updates the other, so the two
             * can disagree if only one is set.
             */
            public String getJiaoyi_type_name() {
                return jiaoyi_type_name;
            }

            public void setJiaoyi_type_name(String jiaoyi_type_name) {
                this.jiaoyi_type_name = jiaoyi_type_name;
            }

            /**
             * Independent of wuye_type in the same way; setting one leaves the other unchanged.
             */
            public String getWuye_type_name() {
                return wuye_type_name;
            }

            public void setWuye_type_name(String wuye_type_name) {
                this.wuye_type_name = wuye_type_name;
            }

            public String getQu_name() {
                return qu_name;
            }

            public void setQu_name(String qu_name) {
                this.qu_name = qu_name;
            }

            /**
             * A field of its own, not derived from louceng and zongceng, so filling those does not
             * update it.
             */
            public String getLoucengzongceng() {
                return loucengzongceng;
            }

            public void setLoucengzongceng(String loucengzongceng) {
                this.loucengzongceng = loucengzongceng;
            }

            /**
             * Independent of zhuangxiu_id; neither accessor looks up or changes the other.
             */
            public String getZhuangxiu_name() {
                return zhuangxiu_name;
            }

            public void setZhuangxiu_name(String zhuangxiu_name) {
                this.zhuangxiu_name = zhuangxiu_name;
            }

            /**
             * Separate from time; setting time does not produce a value here.
             */
            public String getTime_format() {
                return time_format;
            }

            public void setTime_format(String time_format) {
                this.time_format = time_format;
            }

            public int getIssc() {
                return issc;
            }

            public void setIssc(int issc) {
                this.issc = issc;
            }

            public String getIsread() {
                return isread;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public String getLrrname() {
                return lrrname;
            }

            public void setLrrname(String lrrname) {
                this.lrrname = lrrname;
            }
        }
    }
}
