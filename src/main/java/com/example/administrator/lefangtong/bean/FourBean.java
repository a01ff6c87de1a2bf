/*
 * Carries one answer's response string and a result of three figures, all kept as strings, with
 * public fields and no accessors.
 */
package com.example.administrator.lefangtong.bean;

public class FourBean {

    public String response;
    public ResultBean result;

    public static class ResultBean {
        public String avgprice;
        public String zunum;
        public String sellnum;
    }
}
