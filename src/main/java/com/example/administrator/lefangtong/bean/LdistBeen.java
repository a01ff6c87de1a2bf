/*
 * Holds a status string and a list of name/id entries under data. Unlike LdListingBean, data here
 * is a list, and getData() yields null rather than an empty list when absent.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 楼栋列表 (LdList) */
public class LdistBeen {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
