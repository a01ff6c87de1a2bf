/*
 * Holds a text response flag and a public list of results, each carrying only a kh_name string.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class KySearchBean {

    /**
     * response : true
     */

    public String response;
    public List<ResultBean> result;

    public static class ResultBean {

        public String kh_name;
    }
}
