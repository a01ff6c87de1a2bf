/*
 * Holds the reply to the estate-info request: the address, the district code and name, and the
 * school-district and trade-area values.
 */
package com.example.administrator.lefangtong.bean;

/** 小区信息 (fy.getxiaoquinfo, /fy/getxiaoqinfo) */
public class XiaoQuInfo {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String addr;
        private String qucode;
        /**
         * xuequlist and tradelist are single strings, not lists, so any splitting into entries is
         * up to the caller.
         */
        private String xuequlist;
        private String edu_area;
        private String tradelist;
        private String trade_area;
        private String quname;

        public String getAddr() {
            return addr;
        }

        public String getQucode() {
            return qucode;
        }

        public String getXuequlist() {
            return xuequlist;
        }

        public String getEdu_area() {
            return edu_area;
        }

        public String getTradelist() {
            return tradelist;
        }

        public String getTrade_area() {
            return trade_area;
        }

        public String getQuname() {
            return quname;
        }
    }
}
