/*
 * Public-field holder for a response string and a result carrying android and ios strings.
 */
package com.example.administrator.lefangtong.bean;

public class VersionChangeBean {

    public String response;
    public ResultBean result;

    public static class ResultBean {

        public String android;
        public String ios;

    }
}
