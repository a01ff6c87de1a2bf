/*
 * Maps a flat result list of name/id pairs. It has the same shape as PHSearchBean except that
 * entries carry id instead of value, so the two types are not interchangeable.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 商圈/学区/小区名称联想 (xiaoqu.*KeywordSearchRequest, datasource.getshangquanlist …) */
public class ShangQuanBean {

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
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
