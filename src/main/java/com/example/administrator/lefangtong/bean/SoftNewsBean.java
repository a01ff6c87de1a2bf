/*
 * Holds the reply to a news-list request: a response string plus a result with a msg and a list of
 * news entries, each carrying an id, title and time. Every level has only getters.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

/** 新闻列表 (menhu.search) */
public class SoftNewsBean implements Serializable {

    private String response;
    /**
     * ResultBean and DatalistBean are also Serializable, because Java serialization of this object
     * fails with NotSerializableException if any nested field's type is not.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Stays null when the reply carries no datalist; nothing here replaces it with an empty
         * list.
         */
        private List<DatalistBean> datalist;
        private String msg;

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public String getMsg() {
            return msg;
        }

        public static class DatalistBean implements Serializable {

            private String id;
            private String title;
            private String time;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
