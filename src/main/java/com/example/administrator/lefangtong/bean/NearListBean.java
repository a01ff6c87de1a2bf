/*
 * Wraps a response string and a result list of ResultBean rows, each a flat set of String fields
 * reached through JavaBean getters and setters. Setters store the given reference and getters
 * return it unchanged, so the list passed to setResult is the one later read back.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class NearListBean {

    private String response;
    /**
     * Null until setResult is called, so code that iterates it must handle that case.
     */
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String loupanid;
        private String loupanname;
        /**
         * The three fangxing_ parts are Strings here, whereas PassSourceVo keeps fields with the
         * same names as int, so values moved between the two beans need converting.
         */
        private String fangxing_fang;
        private String fangxing_ting;
        private String fangxing_wei;
        private String yz_telphone;
        /**
         * id is a field separate from loupanid, and the bean does not relate the two.
         */
        private String id;

        public String getLoupanid() {
            return loupanid;
        }

        public void setLoupanid(String loupanid) {
            this.loupanid = loupanid;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public void setLoupanname(String loupanname) {
            this.loupanname = loupanname;
        }

        public String getFangxing_fang() {
            return fangxing_fang;
        }

        public void setFangxing_fang(String fangxing_fang) {
            this.fangxing_fang = fangxing_fang;
        }

        public String getFangxing_ting() {
            return fangxing_ting;
        }

        public void setFangxing_ting(String fangxing_ting) {
            this.fangxing_ting = fangxing_ting;
        }

        public String getFangxing_wei() {
            return fangxing_wei;
        }

        public void setFangxing_wei(String fangxing_wei) {
            this.fangxing_wei = fangxing_wei;
        }

        public String getYz_telphone() {
            return yz_telphone;
        }

        public void setYz_telphone(String yz_telphone) {
            this.yz_telphone = yz_telphone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
