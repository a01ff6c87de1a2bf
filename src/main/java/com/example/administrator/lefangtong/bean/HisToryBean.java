/*
 * Holds a response string and a list of ResultBean entries, each a time and a price kept as
 * strings. Any sorting or arithmetic on them needs parsing by the caller.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 房源历史价格 (fyapp.FyOldPriceRequest) */
public class HisToryBean {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String time;
        private String price;

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }
    }
}
