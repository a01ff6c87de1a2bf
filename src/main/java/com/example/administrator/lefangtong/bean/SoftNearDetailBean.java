/*
 * Models a two-level reply: a top-level response String beside a ResultBean holding five String
 * values.
 */
package com.example.administrator.lefangtong.bean;

public class SoftNearDetailBean {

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
     * Only xiaoquid has a setter. fysellnum, fyzunum, sellprice and zuprice have getters alone, so
     * they can be filled only by something that writes private fields directly, such as a
     * reflection-based JSON parser, and otherwise stay null.
     */
    public static class ResultBean {

        private String fysellnum;
        private String fyzunum;
        private String sellprice;
        private String zuprice;
        private String xiaoquid;

        public String getXiaoquid() {
            return xiaoquid;
        }

        public void setXiaoquid(String xiaoquid) {
            this.xiaoquid = xiaoquid;
        }

        public String getFysellnum() {
            return fysellnum;
        }

        public String getFyzunum() {
            return fyzunum;
        }

        public String getSellprice() {
            return sellprice;
        }

        public String getZuprice() {
            return zuprice;
        }
    }
}
