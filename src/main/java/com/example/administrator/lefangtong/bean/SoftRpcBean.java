/*
 * Holds the reply to the login request: a response string plus a result with a msg and the
 * signed-in user's record. That record carries the user's names, role, organisation, company,
 * contact number, city and ids. Every class offers only getters and is Serializable, so the user
 * record can be passed on as one object.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;

/** 软件登录 (account.LoginRequest) */
public class SoftRpcBean implements Serializable {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when the reply has no userinfo, for example on a failed login, so read it only
         * after checking.
         */
        private UserinfoBean userinfo;
        private String msg;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Must stay Serializable along with ResultBean, or serializing the outer bean fails on
         * this field.
         */
        public static class UserinfoBean implements Serializable {

            /**
             * Every field is a String, ids and codes included, so compare roleid, uid and citycode
             * as text rather than as numbers.
             */
            private String truename;
            private String roleid;
            private String atorg;
            private String nickname;
            private String avatar;
            private String rolename;
            private String linktel;
            private String companyname;
            private String cityname;
            private String uid;
            private String citycode;

            public String getTruename() {
                return truename;
            }

            public String getRoleid() {
                return roleid;
            }

            public String getAtorg() {
                return atorg;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRolename() {
                return rolename;
            }

            public String getLinktel() {
                return linktel;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getCityname() {
                return cityname;
            }

            public String getUid() {
                return uid;
            }

            public String getCitycode() {
                return citycode;
            }
        }
    }
}
