/*
 * Carries a paged listing response: a response string, then a ResultBean with a total count, a
 * message and a list of DatalistBean rows. Each row holds one listing's location, size, price,
 * floor, owner contact and flag fields. Every class in the chain implements Serializable, so a
 * whole instance can be written out with Java serialization, but that succeeds only if the List
 * placed in datalist is itself a serializable implementation. No class declares serialVersionUID,
 * so the JVM derives one from the class shape, and adding, removing or retyping a field makes
 * previously serialized copies fail to read back.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;


/**
 * Outer wrapper; getResult() is null until set, so callers must check it before reaching the row
 * list.
 */
public class HouseSampleInfoVo implements Serializable {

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

    /**
     * allcount is a primitive int, so a count that was never set reads as 0, indistinguishable
     * from a real total of zero. Nothing in this class keeps datalist's size equal to allcount.
     */
    public static class ResultBean implements Serializable {

        private int allcount;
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
         * Must stay Serializable, along with every field type, because instances sit inside
         * ResultBean's list. Adding a field of a non-serializable type would make serializing the
         * whole response throw NotSerializableException.
         */
        public static class DatalistBean implements Serializable {

            private String puid;
            private String time;
            private String price;
            private String yz_type;
            private String citycode;
            private String remark;
            private String cityname;
            private String wuye_name;
            private String fangxing;
            private String mianji;
            private String lrname;
            private String quname;
            /**
             * issc is an int defaulting to 0, while the neighbouring isread flag is a String, so
             * the two are read and compared differently.
             */
            private int issc;
            private String isread;
            private String yz_telphone;
            private String dongzuo;
            private String fanghao;
            private String uid;
            private String fyid;
            private String fyno;
            private String xxfy;
            private String isshare;
            private String fyflag;
            private String danjia;
            private String jiaoyi_type;
            private String zhuangxiu_id;
            private String louceng;
            private String zongceng;
            private String loupanname;
            private String loupanid;


            /**
             * Getters that return the field directly yield null for anything never set; only puid,
             * fanghao and dongzuo are turned into empty strings.
             */
            public String getLoupanid() {
                return this.loupanid;
            }

            public void setLoupanid(String loupanid) {
                this.loupanid = loupanid;
            }

            public void setZongceng(String zongceng) {
                this.zongceng = zongceng;
            }

            public void setFyid(String fyid) {
                this.fyid = fyid;
            }

            public void setFyflag(String fyflag) {
                this.fyflag = fyflag;
            }


            public void setIsshare(String isshare) {
                this.isshare = isshare;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setFyno(String fyno) {
                this.fyno = fyno;
            }

            public void setXxfy(String xxfy) {
                this.xxfy = xxfy;
            }

            public String getYz_telphone() {
                return yz_telphone;
            }

            public void setYz_telphone(String yz_telphone) {
                this.yz_telphone = yz_telphone;
            }

            public void setYz_type(String yz_type) {
                this.yz_type = yz_type;
            }

            /**
             * Returns an empty string in place of null, so callers can concatenate or call String
             * methods on the result without a null check; the stored field itself can still be
             * null.
             */
            public String getPuid() {
                return puid == null ? "" : puid;
            }

            public void setPuid(String puid) {
                this.puid = puid;
            }

            /**
             * Same null-to-empty rule as getPuid.
             */
            public String getFanghao() {
                return fanghao == null ? "" : fanghao;
            }

            public void setFanghao(String fanghao) {
                this.fanghao = fanghao;
            }

            /**
             * Same null-to-empty rule; contrast getFyid and the other plain getters, which pass
             * null through unchanged.
             */
            public String getDongzuo() {
                return dongzuo == null ? "" : dongzuo;
            }

            public void setDongzuo(String dongzuo) {
                this.dongzuo = dongzuo;
            }

            /**
             * Returns the field as stored, null included.
             */
            public String getFyid() {
                return this.fyid;
            }

            public String getXxfy() {
                return this.xxfy;
            }

            public String getFyno() {
                return this.fyno;
            }

            public String getUid() {
                return this.uid;
            }

            public String getIsshare() {
                return this.isshare;
            }

            public String getFyflag() {
                return this.fyflag;
            }

            public String getDanjia() {
                return this.danjia;
            }

            public void setDanjia(String danjia) {
                this.danjia = danjia;
            }

            public String getLrname() {
                return this.lrname;
            }

            public void setLrname(String lrname) {
                this.lrname = lrname;
            }


            public String getJiaoyi_type() {
                return this.jiaoyi_type;
            }

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getLoupanname() {
                return this.loupanname;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public String getPrice() {
                return this.price;
            }

            public void setPrice(String price) {
                this.price = price;
            }


            public String getMianji() {
                return this.mianji;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }


            public String getYz_type() {
                return yz_type;
            }

            public String getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            public void setZhuangxiu_id(String zhuangxiu_id) {
                this.zhuangxiu_id = zhuangxiu_id;
            }

            public String getLouceng() {
                return louceng;
            }

            public void setLouceng(String louceng) {
                this.louceng = louceng;
            }

            public String getZongceng() {
                return zongceng;
            }


            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getWuye_name() {
                return wuye_name;
            }

            public void setWuye_name(String wuye_name) {
                this.wuye_name = wuye_name;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }


            public String getQuname() {
                return quname;
            }

            public void setQuname(String quname) {
                this.quname = quname;
            }

            /**
             * Returns the raw int: 0 both when the row carried 0 and when the value was never set.
             */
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
        }
    }
}
