/*
 * Holds a response string and one result with a msg and lp_sypt. Nothing in the class assigns the
 * fields, so the getters return null unless reflection has filled them.
 */
package com.example.administrator.lefangtong.bean;

/** fyapp.GetBussin: 商业配套 */
public class BussinBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Typed as the empty subclass, so it carries every field of the listing detail's
         * LpSyptBean.
         */
        private LpSyptBean lp_sypt;
        private String msg;

        public LpSyptBean getLp_sypt() {
            return lp_sypt;
        }

        public String getMsg() {
            return msg;
        }

        /** the same lp_sypt as in the listing detail (HouseParticlarsPo) */
        public static class LpSyptBean extends HouseParticlarsPo.ResultBean.LpSyptBean {
        }
    }
}
