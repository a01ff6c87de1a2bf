/*
 * Serializable holder with a public response, result and code. ResultBean holds public String
 * fields and a double days, plus a private code reached only through getCode and setCode.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

public class ShuJuUserBean implements Serializable {

    public String response;
    public ResultBean result;
    public String code;

    public static class ResultBean implements Serializable{

        public String avatar;
        public String linkman;
        public String linktel;
        public String xxfy;
        public String companyname;
        public double days;
        public String citycode;
        public String cityname;
        public String endtime;
        public String khtype;
        public String msg;
        /**
         * This code is a separate field from the outer class's public code.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
