/*
 * Serializable holder for a response string, a code string and a ResultBean whose nested
 * OtherplatformBean carries the auth_ fields. The outer fields are public with no accessors. In
 * ResultBean and OtherplatformBean the fields are public and also have getters and setters, except
 * roleid, which is private and reached only through getRoleid and setRoleid. None of the three
 * classes declares serialVersionUID, so the JVM derives one from each class's shape, and any field
 * change breaks reading back instances serialized before that change.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

public class SLoginBean implements Serializable {

    public String response;
    public ResultBean result;
    /**
     * code is a String at this level, unlike the int code in LdStructBeen and LouPanBean.
     */
    public String code;

    /**
     * Prints response and code in single quotes and prints result through ResultBean.toString,
     * with nulls shown as the text null. With result null, the output is
     * SLoginBean{response='...', result=null, code='...'}.
     */
    @Override
    public String toString() {
        return "SLoginBean{" +
                "response='" + response + '\'' +
                ", result=" + result +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * The fields of this ResultBean overlap those of ShuJuUserBean.ResultBean, but uid,
     * otherplatform and roleid exist only here. The two types are unrelated, so one can't be
     * assigned to the other, and moving data between them means copying fields one by one.
     */
    public static class ResultBean implements Serializable {

        public String uid;
        public String avatar;
        public String linkman;
        public String linktel;
        public String xxfy;
        public String companyname;
        /**
         * days is a double, so toString prints it with a fraction; for example, 30 becomes
         * days=30.0. An unset value reads 0.0.
         */
        public double days;
        public String citycode;
        public String cityname;
        /**
         * endtime is a String like its neighbours, but toString prints it without the quotes used
         * for the other strings.
         */
        public String endtime;
        public String khtype;
        public String msg;
        public OtherplatformBean otherplatform;
        /**
         * roleid is private and is left out of toString, so it never appears in the string that
         * method builds.
         */
        private String roleid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getXxfy() {
            return xxfy;
        }

        public void setXxfy(String xxfy) {
            this.xxfy = xxfy;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public double getDays() {
            return days;
        }

        public void setDays(double days) {
            this.days = days;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getKhtype() {
            return khtype;
        }

        public void setKhtype(String khtype) {
            this.khtype = khtype;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public OtherplatformBean getOtherplatform() {
            return otherplatform;
        }

        public void setOtherplatform(OtherplatformBean otherplatform) {
            this.otherplatform = otherplatform;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        /**
         * Lists every ResultBean field except roleid. otherplatform is appended through
         * OtherplatformBean.toString, which is not overridden, so it prints as the class name, an
         * @ and a hex hash code rather than its auth_ fields, or as null when unset.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "uid='" + uid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", linkman='" + linkman + '\'' +
                    ", linktel='" + linktel + '\'' +
                    ", xxfy='" + xxfy + '\'' +
                    ", companyname='" + companyname + '\'' +
                    ", days=" + days +
                    ", citycode='" + citycode + '\'' +
                    ", cityname='" + cityname + '\'' +
                    ", endtime=" + endtime +
                    ", khtype='" + khtype + '\'' +
                    ", msg='" + msg + '\'' +
                    ", otherplatform=" + otherplatform +
                    '}';
        }

        /**
         * Holds ten public auth_ fields, each also behind a getter and a setter. auth_source is
         * the only int and reads 0 when unset; the rest are Strings that hold null until assigned.
         */
        public static class OtherplatformBean implements Serializable {

            public String auth_appkey;
            public String auth_appsecret;
            public String auth_uid;
            public int auth_source;
            public String auth_citycode;
            public String auth_truename;
            public String auth_telphone;
            /**
             * The three auth_parent_ fields are stored independently of auth_uid, auth_truename
             * and auth_telphone, and nothing here copies one set into the other or compares them.
             */
            public String auth_parent_uid;
            public String auth_parent_truename;
            public String auth_parent_telphone;

            public String getAuth_appkey() {
                return auth_appkey;
            }

            public void setAuth_appkey(String auth_appkey) {
                this.auth_appkey = auth_appkey;
            }

            public String getAuth_appsecret() {
                return auth_appsecret;
            }

            public void setAuth_appsecret(String auth_appsecret) {
                this.auth_appsecret = auth_appsecret;
            }

            public String getAuth_uid() {
                return auth_uid;
            }

            public void setAuth_uid(String auth_uid) {
                this.auth_uid = auth_uid;
            }

            public int getAuth_source() {
                return auth_source;
            }

            public void setAuth_source(int auth_source) {
                this.auth_source = auth_source;
            }

            public String getAuth_citycode() {
                return auth_citycode;
            }

            public void setAuth_citycode(String auth_citycode) {
                this.auth_citycode = auth_citycode;
            }

            public String getAuth_truename() {
                return auth_truename;
            }

            public void setAuth_truename(String auth_truename) {
                this.auth_truename = auth_truename;
            }

            public String getAuth_telphone() {
                return auth_telphone;
            }

            public void setAuth_telphone(String auth_telphone) {
                this.auth_telphone = auth_telphone;
            }

            public String getAuth_parent_uid() {
                return auth_parent_uid;
            }

            public void setAuth_parent_uid(String auth_parent_uid) {
                this.auth_parent_uid = auth_parent_uid;
            }

            public String getAuth_parent_truename() {
                return auth_parent_truename;
            }

            public void setAuth_parent_truename(String auth_parent_truename) {
                this.auth_parent_truename = auth_parent_truename;
            }

            public String getAuth_parent_telphone() {
                return auth_parent_telphone;
            }

            public void setAuth_parent_telphone(String auth_parent_telphone) {
                this.auth_parent_telphone = auth_parent_telphone;
            }
        }
    }
}
