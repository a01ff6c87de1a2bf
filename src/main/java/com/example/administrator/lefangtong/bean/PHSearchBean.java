/*
 * Maps an answer whose result is a flat list of name/value pairs rather than a single object;
 * result and each entry's fields read as null when never filled.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 门店人员联想 (rc/yjph/getshophuman) */
public class PHSearchBean {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
