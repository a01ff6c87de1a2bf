/*
 * Models a two-level list in which each ResultBean is a group with a code and a name, holding its
 * own datalist of name/id entries. Callers walk result first and then each group's datalist, and
 * either list may be null if it was never filled.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 区域及片区 (xiaoqu.XqNavQuRequest) */
public class QYBean {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * qucode and quname describe the group itself; the child entries in datalist carry their
         * own ids, not the group's code.
         */
        private String qucode;
        private List<DatalistBean> datalist;
        private String quname;

        public String getQucode() {
            return qucode;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public String getQuname() {
            return quname;
        }

        public static class DatalistBean {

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
}
