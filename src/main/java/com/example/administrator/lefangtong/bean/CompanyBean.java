/*
 * Only a result list of name and id pairs, with no response field, so no status can be read from
 * this answer.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 区域的分公司 (fydata/getfgsbyqucode) */
public class CompanyBean {

    private List<ResultBean> result;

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
