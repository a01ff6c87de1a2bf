/*
 * Holds a response string and a result that is a list directly rather than an object, each entry
 * giving a kh_name and an id. An absent result leaves getResult() null, not empty.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 按电话查客源 (/ky/getkylist) */
public class KyNumBeen {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String kh_name;
        private String id;

        public String getKh_name() {
            return kh_name;
        }

        public String getId() {
            return id;
        }
    }
}
