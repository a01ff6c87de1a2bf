/*
 * Holds a response string and a ResultBean with msg, five kh_ and weburl strings and an int
 * rescount, all behind plain getters and setters.
 */
package com.example.administrator.lefangtong.bean;

public class YeZhuBean {

    private String response;
    /**
     * result is null until setResult is called, and getResult() does not default it, so
     * getResult().getMsg() on an unset bean throws NullPointerException.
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

    public static class ResultBean {

        private String msg;
        /**
         * kh_telphone, kh_telurl, kh_links, kh_adress and weburl are stored and returned exactly
         * as set, with no format check, and are null when unset.
         */
        private String kh_telphone;
        private String kh_telurl;
        private String kh_links;
        private String kh_adress;
        private String weburl;
        /**
         * rescount is a primitive int, so it reads 0 when never set and cannot be null.
         */
        private int rescount;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getKh_telphone() {
            return kh_telphone;
        }

        public void setKh_telphone(String kh_telphone) {
            this.kh_telphone = kh_telphone;
        }

        public String getKh_telurl() {
            return kh_telurl;
        }

        public void setKh_telurl(String kh_telurl) {
            this.kh_telurl = kh_telurl;
        }

        public String getKh_links() {
            return kh_links;
        }

        public void setKh_links(String kh_links) {
            this.kh_links = kh_links;
        }

        public String getKh_adress() {
            return kh_adress;
        }

        public void setKh_adress(String kh_adress) {
            this.kh_adress = kh_adress;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public int getRescount() {
            return rescount;
        }

        public void setRescount(int rescount) {
            this.rescount = rescount;
        }
    }
}
