/*
 * Holds the answer to an id lookup by phone and name: a response String plus a list of ResultBean
 * ids that stays null when unfilled, so check it before reading.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 按电话姓名查编号 (fy.searchkyid, ky.GetFyIdRequest) */
public class SoftKyCode {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
