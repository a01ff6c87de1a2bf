/*
 * Maps a list of map points, each with lat, lng, a count, a code and a name, all held as strings.
 * Plotting needs lat and lng parsed to numbers, and propcount must be parsed before any summing or
 * sorting; a null or non-numeric value has to be handled by the caller.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 地图上的区域汇总 (fymap 请求) */
public class QuYuBean {

    private String response;
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String lat;
        private String lng;
        private String propcount;
        private String code;
        private String name;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPropcount() {
            return propcount;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
