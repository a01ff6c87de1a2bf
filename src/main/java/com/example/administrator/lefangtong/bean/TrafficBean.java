/*
 * Holds the reply to the traffic-facilities request: a response string plus a result with a msg
 * and the lp_jtpt data. Unlike the other beans here, it is not Serializable.
 */
package com.example.administrator.lefangtong.bean;

/** fyapp.GetTraffic: 交通配套 */
public class TrafficBean {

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
         * The nested subclass adds nothing to HouseParticlarsPo's LpJtptBean, so this value can go
         * anywhere that type is expected.
         */
        private LpJtptBean lp_jtpt;
        private String msg;

        public LpJtptBean getLp_jtpt() {
            return lp_jtpt;
        }

        public String getMsg() {
            return msg;
        }

        /** the same lp_jtpt as in the listing detail (HouseParticlarsPo) */
        public static class LpJtptBean extends HouseParticlarsPo.ResultBean.LpJtptBean {
        }
    }
}
