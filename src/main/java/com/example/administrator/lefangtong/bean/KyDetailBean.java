/*
 * Wraps a reply made of a text response flag and one ResultBean detail record. Unlike the
 * public-field beans beside it, every field is private and reached only through its getter and
 * setter, so anything filling the object must use the setters or handle private fields. Every
 * value, including ids and range bounds, is held as a String, and nothing is checked on the way
 * in.
 */
package com.example.administrator.lefangtong.bean;

public class KyDetailBean {

    /**
     * response is a String, not a boolean, so a success check must compare text.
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
     * A plain mutable record: each setter stores what it is given, null or empty included, and
     * each getter returns it unchanged.
     */
    public static class ResultBean {
        private String citycode;
        private String jiaoyi_type;
        private String wuye_type;
        /**
         * qulist and loupanlist are single Strings here, while KyTabBean carries qulist as a list
         * of objects. Splitting several entries out of one string is left to callers.
         */
        private String qulist;
        private String loupanlist;
        /**
         * Area and price bounds are separate strings with no check that the minimum is at most the
         * maximum. Parse them before comparing, since "100" sorts before "20" as text.
         */
        private String minmianji;
        private String maxmianji;
        private String minprice;
        private String maxprice;
        /**
         * zhuangxiu_id is a String here, but the matching option in KyTabBean.ZhuangxiuIdBean has
         * an int id, so matching a selection means converting one side.
         */
        private String zhuangxiu_id;
        private String cenggao;
        private String kh_name;
        private String kh_telphone;
        private String kh_level;
        private String remark;
        /**
         * time and edittime are raw strings; no format is enforced or parsed here.
         */
        private String time;
        private String edittime;
        private String cityname;
        private String fangxing;
        /**
         * issc is text too, so a yes/no test on it compares strings rather than reading a boolean.
         */
        private String issc;
        private String kyid;

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getJiaoyi_type() {
            return jiaoyi_type;
        }

        public void setJiaoyi_type(String jiaoyi_type) {
            this.jiaoyi_type = jiaoyi_type;
        }

        public String getWuye_type() {
            return wuye_type;
        }

        public void setWuye_type(String wuye_type) {
            this.wuye_type = wuye_type;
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

        public String getMinprice() {
            return minprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getZhuangxiu_id() {
            return zhuangxiu_id;
        }

        public void setZhuangxiu_id(String zhuangxiu_id) {
            this.zhuangxiu_id = zhuangxiu_id;
        }

        public String getCenggao() {
            return cenggao;
        }

        public void setCenggao(String cenggao) {
            this.cenggao = cenggao;
        }

        public String getKh_name() {
            return kh_name;
        }

        public void setKh_name(String kh_name) {
            this.kh_name = kh_name;
        }

        public String getKh_telphone() {
            return kh_telphone;
        }

        public void setKh_telphone(String kh_telphone) {
            this.kh_telphone = kh_telphone;
        }

        public String getKh_level() {
            return kh_level;
        }

        public void setKh_level(String kh_level) {
            this.kh_level = kh_level;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getFangxing() {
            return fangxing;
        }

        public void setFangxing(String fangxing) {
            this.fangxing = fangxing;
        }

        public String getIssc() {
            return issc;
        }

        public void setIssc(String issc) {
            this.issc = issc;
        }

        public String getKyid() {
            return kyid;
        }

        public void setKyid(String kyid) {
            this.kyid = kyid;
        }
    }
}
