/*
 * Holds one detailed record: a response string plus a ResultBean whose fields are nearly all
 * Strings, along with two Object-typed values, three lists and a boolean. Every accessor reads or
 * writes its field directly, so unset references read back as null and isgz as false. ResultBean
 * nests PricecountBean name/value pairs as a non-static inner class, so each one belongs to an
 * enclosing ResultBean. Unlike XQBean, none of these classes implements Serializable, so passing
 * one to ObjectOutputStream throws NotSerializableException.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class XQDetailBean {

    /**
     * response and result start null. getResult() on an unset bean returns null, so a chained
     * getResult().getName() throws NullPointerException.
     */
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
     * A static nested class, so it can be created with new XQDetailBean.ResultBean() without an
     * XQDetailBean instance.
     */
    public static class ResultBean {

        private String msg;
        /**
         * Primitive boolean: never null, and false until setIsgz is called. It is read through
         * both isgz() and isIsgz().
         */
        private boolean isgz;
        /**
         * id, citycode, qucode and mmcode are kept as Strings, so comparing them needs equals
         * rather than ==, and any numeric use needs parsing by the caller.
         */
        private String id;
        private String citycode;
        private String qucode;
        private String name;
        private String mmcode;
        private String wuye_type;
        /**
         * xuequlist, tarealist and ditielist are single Strings, not List types like xq_piclist,
         * so each getter returns one String.
         */
        private String xuequlist;
        private String tarealist;
        private String ditielist;
        /**
         * avg_price is a String. Turning it into a number, for example with Float.parseFloat,
         * throws NumberFormatException on non-numeric text, and null must be checked first.
         */
        private String avg_price;
        /**
         * premonth_avg_price and jiaoge_time are typed Object, so their getters give no type
         * information. A caller must test with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object premonth_avg_price;
        private String jz_mianji;
        private String zd_mianji;
        private String cw_peibi;
        private String wuye_fee;
        private Object jiaoge_time;
        private String chanquan_id;
        private String lvhualv;
        private String rongjilv;
        private String builder;
        private String wuye_company;
        private String address;
        private String jianzhu_year;
        private String jianzhu_jiegou;
        private String jianzhu_type;
        /**
         * lng and lat are Strings. Using them as numbers needs Double.parseDouble, which throws
         * NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String lng;
        private String lat;
        /**
         * pt_chaoshi through pt_daxue are five independent String fields with plain accessors, and
         * nothing links them.
         */
        private String pt_chaoshi;
        private String pt_hospital;
        private String pt_youju;
        private String pt_bank;
        private String pt_daxue;
        private String lp_jianjie;
        private String lp_sypt;
        private String lp_jypt;
        /**
         * lp_jtpt is a single String here, distinct from the LpJtptBean nested types used by the
         * Traffic beans.
         */
        private String lp_jtpt;
        private String lp_qtpt;
        /**
         * getXq_piclist returns this same List<String> or null; there is no empty-list fallback as
         * in TrafficMatchingBean.
         */
        private List<String> xq_piclist;
        private String othermapid;
        /**
         * fysellcount, fyzucount, fyzscount, fysellprice and fyzuprice are Strings with no numeric
         * check, and their setters accept any text.
         */
        private String fysellcount;
        private String fyzucount;
        private String fyzscount;
        private String fysellprice;
        private String fyzuprice;
        /**
         * time and edittime are plain Strings; no date parsing or format check happens in this
         * class.
         */
        private String time;
        private String edittime;
        private String webids;
        /**
         * isdel is a String rather than a boolean, so it carries whatever text was set, including
         * null.
         */
        private String isdel;
        private String gztimes;
        private String quname;
        /**
         * Like xq_piclist, sellmprice and pricecount return the stored list or null. The returned
         * list is the bean's own, so changes to it show in later reads.
         */
        private List<String> sellmprice;
        /**
         * prcie is a separate field from avg_price, fysellprice and fyzuprice. getPrcie and
         * setPrcie use that exact spelling and touch only this field.
         */
        private String prcie;
        private List<PricecountBean> pricecount;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the same field as isIsgz(), and the two stay in step because setIsgz is the only
         * writer.
         */
        public boolean isgz() {
            return isgz;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getQucode() {
            return qucode;
        }

        public void setQucode(String qucode) {
            this.qucode = qucode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMmcode() {
            return mmcode;
        }

        public void setMmcode(String mmcode) {
            this.mmcode = mmcode;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
        }

        public String getXuequlist() {
            return xuequlist;
        }

        public void setXuequlist(String xuequlist) {
            this.xuequlist = xuequlist;
        }

        public String getTarealist() {
            return tarealist;
        }

        public void setTarealist(String tarealist) {
            this.tarealist = tarealist;
        }

        public String getDitielist() {
            return ditielist;
        }

        public void setDitielist(String ditielist) {
            this.ditielist = ditielist;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public Object getPremonth_avg_price() {
            return premonth_avg_price;
        }

        public void setPremonth_avg_price(Object premonth_avg_price) {
            this.premonth_avg_price = premonth_avg_price;
        }

        public String getJz_mianji() {
            return jz_mianji;
        }

        public void setJz_mianji(String jz_mianji) {
            this.jz_mianji = jz_mianji;
        }

        public String getZd_mianji() {
            return zd_mianji;
        }

        public void setZd_mianji(String zd_mianji) {
            this.zd_mianji = zd_mianji;
        }

        public String getCw_peibi() {
            return cw_peibi;
        }

        public void setCw_peibi(String cw_peibi) {
            this.cw_peibi = cw_peibi;
        }

        public String getWuye_fee() {
            return wuye_fee;
        }

        public void setWuye_fee(String wuye_fee) {
            this.wuye_fee = wuye_fee;
        }

        public Object getJiaoge_time() {
            return jiaoge_time;
        }

        public void setJiaoge_time(Object jiaoge_time) {
            this.jiaoge_time = jiaoge_time;
        }

        public String getChanquan_id() {
            return chanquan_id;
        }

        public void setChanquan_id(String chanquan_id) {
            this.chanquan_id = chanquan_id;
        }

        public String getLvhualv() {
            return lvhualv;
        }

        public void setLvhualv(String lvhualv) {
            this.lvhualv = lvhualv;
        }

        public String getRongjilv() {
            return rongjilv;
        }

        public void setRongjilv(String rongjilv) {
            this.rongjilv = rongjilv;
        }

        public String getBuilder() {
            return builder;
        }

        public void setBuilder(String builder) {
            this.builder = builder;
        }

        public String getWuye_company() {
            return wuye_company;
        }

        public void setWuye_company(String wuye_company) {
            this.wuye_company = wuye_company;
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

        public String getJianzhu_jiegou() {
            return jianzhu_jiegou;
        }

        public void setJianzhu_jiegou(String jianzhu_jiegou) {
            this.jianzhu_jiegou = jianzhu_jiegou;
        }

        public String getJianzhu_type() {
            return jianzhu_type;
        }

        public void setJianzhu_type(String jianzhu_type) {
            this.jianzhu_type = jianzhu_type;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getPt_chaoshi() {
            return pt_chaoshi;
        }

        public void setPt_chaoshi(String pt_chaoshi) {
            this.pt_chaoshi = pt_chaoshi;
        }

        public String getPt_hospital() {
            return pt_hospital;
        }

        public void setPt_hospital(String pt_hospital) {
            this.pt_hospital = pt_hospital;
        }

        public String getPt_youju() {
            return pt_youju;
        }

        public void setPt_youju(String pt_youju) {
            this.pt_youju = pt_youju;
        }

        public String getPt_bank() {
            return pt_bank;
        }

        public void setPt_bank(String pt_bank) {
            this.pt_bank = pt_bank;
        }

        public String getPt_daxue() {
            return pt_daxue;
        }

        public void setPt_daxue(String pt_daxue) {
            this.pt_daxue = pt_daxue;
        }

        public String getLp_jianjie() {
            return lp_jianjie;
        }

        public void setLp_jianjie(String lp_jianjie) {
            this.lp_jianjie = lp_jianjie;
        }

        public String getLp_sypt() {
            return lp_sypt;
        }

        public void setLp_sypt(String lp_sypt) {
            this.lp_sypt = lp_sypt;
        }

        public String getLp_jypt() {
            return lp_jypt;
        }

        public void setLp_jypt(String lp_jypt) {
            this.lp_jypt = lp_jypt;
        }

        public String getLp_jtpt() {
            return lp_jtpt;
        }

        public void setLp_jtpt(String lp_jtpt) {
            this.lp_jtpt = lp_jtpt;
        }

        public String getLp_qtpt() {
            return lp_qtpt;
        }

        public void setLp_qtpt(String lp_qtpt) {
            this.lp_qtpt = lp_qtpt;
        }

        public List<String> getXq_piclist() {
            return xq_piclist;
        }

        public void setXq_piclist(List<String> xq_piclist) {
            this.xq_piclist = xq_piclist;
        }

        public String getOthermapid() {
            return othermapid;
        }

        public void setOthermapid(String othermapid) {
            this.othermapid = othermapid;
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

        public String getFyzscount() {
            return fyzscount;
        }

        public void setFyzscount(String fyzscount) {
            this.fyzscount = fyzscount;
        }

        public String getFysellprice() {
            return fysellprice;
        }

        public void setFysellprice(String fysellprice) {
            this.fysellprice = fysellprice;
        }

        public String getFyzuprice() {
            return fyzuprice;
        }

        public void setFyzuprice(String fyzuprice) {
            this.fyzuprice = fyzuprice;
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

        public String getWebids() {
            return webids;
        }

        public void setWebids(String webids) {
            this.webids = webids;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getGztimes() {
            return gztimes;
        }

        public void setGztimes(String gztimes) {
            this.gztimes = gztimes;
        }

        public String getQuname() {
            return quname;
        }

        public void setQuname(String quname) {
            this.quname = quname;
        }

        /**
         * Reads the same field as isgz(), so both always return the same value.
         */
        public boolean isIsgz() {
            return isgz;
        }

        public void setIsgz(boolean isgz) {
            this.isgz = isgz;
        }

        public List<String> getSellmprice() {
            return sellmprice;
        }

        public void setSellmprice(List<String> sellmprice) {
            this.sellmprice = sellmprice;
        }

        public String getPrcie() {
            return prcie;
        }

        public void setPrcie(String prcie) {
            this.prcie = prcie;
        }

        public List<PricecountBean> getPricecount() {
            return pricecount;
        }

        public void setPricecount(List<PricecountBean> pricecount) {
            this.pricecount = pricecount;
        }

        /**
         * An inner, not static, class: each instance keeps a reference to an enclosing ResultBean
         * and must be made as result.new PricecountBean(). It declares no constructor, so name and
         * value start null.
         */
        public class PricecountBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            /**
             * setNameX writes name, the field getName reads, so a value set here comes back from
             * getName.
             */
            public void setNameX(String nameX) {
                this.name = nameX;
            }

            public String getValue() {
                return value;
            }

            /**
             * value is a String with no conversion, and getValue returns null until it is set.
             */
            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
