/*
 * Wraps a response string and a result holding a msg and one data object with sign-in and sign-out
 * times and IP addresses, all strings. The class has no setters or constructors, so every value
 * stays null until filled from outside.
 */
package com.example.administrator.lefangtong.bean;

/** 考勤 (rcgl.GetKaoqinRequest) */
public class KaoQinBean {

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
         * data and msg are separate fields, so a result can carry a msg while data is null; check
         * getData() before reading any time or address.
         */
        private DataBean data;
        private String msg;

        public DataBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public static class DataBean {

            private String sign_in_time;
            private String sign_out_time;
            private String sign_in_ipaddress;
            private String sign_out_ipaddress;

            public String getSign_in_time() {
                return sign_in_time;
            }

            public String getSign_out_time() {
                return sign_out_time;
            }

            public String getSign_in_ipaddress() {
                return sign_in_ipaddress;
            }

            public String getSign_out_ipaddress() {
                return sign_out_ipaddress;
            }
        }
    }
}
