/*
 * Holds a response string and a list of citycode and cityname pairs. Nothing here assigns them, so
 * a missing key leaves its getter returning null.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 开通城市 (account.GetOpenCityRequest) */
public class CityBean {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String citycode;
        private String cityname;

        public String getCitycode() {
            return citycode;
        }

        public String getCityname() {
            return cityname;
        }
    }
}
