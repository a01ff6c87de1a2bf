/*
 * Holds a login result: status, message and authcode at the top, and a nested UserinfoBean with
 * the user's id, session key, role, name, contact, city and credit fields. Both classes are
 * Serializable with public fields, so the whole object can be stored or passed with Java
 * serialization.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;


public class JXGLoginBean implements Serializable{



    public String status;
    public String msg;
    public int __;
    public String authcode;
    public UserinfoBean userinfo;

    public static class UserinfoBean implements Serializable{

        public String uid;
        public String sessionkey;
        /**
         * roleid is the only int in this class; it reads 0 when unset.
         */
        public int roleid;
        public  String rolename;
        public String isagree;
        public String truename;
        public String telphone;
        public String avatar;
        public String citycode;
        public String cityname;
        public  String source;
        public String creditval;
    }
}
