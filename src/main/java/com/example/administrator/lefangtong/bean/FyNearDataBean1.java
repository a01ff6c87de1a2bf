/*
 * Holds a response string and a list of entries, each with lat and lng strings, a type, counts, a
 * price and loupan fields, plus id, name and avg_price. Both classes implement Serializable, so
 * the whole object can pass through Java serialization. Entries are built either empty, then
 * filled through setters, or through a ten-argument constructor.
 */
package com.example.administrator.lefangtong.bean;

import java.io.Serializable;
import java.util.List;

public class FyNearDataBean1 implements Serializable {

    private String response;
    /**
     * Serializing this bean also writes the list, so the List assigned here must itself be
     * serializable or writing fails with NotSerializableException.
     */
    private List<ResultBean> result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
     * removing a field stops older serialized copies from being read back.
     */
    public static class ResultBean implements Serializable{
        private String lat;
        private String lng;
        private String type;
        private String fyzucount;
        private String fysellcount;
        /**
         * The only int field: it starts at 0, so an unset count and a real count of zero read the
         * same.
         */
        private int propcount;
        private String price;
        private String loupanid;
        private String loupanname;
        private String num;
        // id, name and avg_price are the keys of the nearby-estates answer (FyNearDataBean)
        private String id;
        private String name;
        /**
         * Like id and name, avg_price has a getter but no setter and is not a constructor
         * parameter, so outside code can only fill it through reflection-based mapping or
         * deserialization.
         */
        private String avg_price;

        public ResultBean() {
        }

        /**
         * Assigns its ten arguments in order, the first to lat and the sixth, the only int, to
         * propcount; id, name and avg_price are left null.
         */
        public ResultBean(String lat, String lng, String type, String fyzucount, String fysellcount, int propcount, String price, String loupanid, String loupanname, String num) {
            this.lat = lat;
            this.lng = lng;
            this.type = type;
            this.fyzucount = fyzucount;
            this.fysellcount = fysellcount;
            this.propcount = propcount;
            this.price = price;
            this.loupanid = loupanid;
            this.loupanname = loupanname;
            this.num = num;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFyzucount() {
            return fyzucount;
        }

        public void setFyzucount(String fyzucount) {
            this.fyzucount = fyzucount;
        }

        public String getFysellcount() {
            return fysellcount;
        }

        public void setFysellcount(String fysellcount) {
            this.fysellcount = fysellcount;
        }

        public int getPropcount() {
            return propcount;
        }

        public void setPropcount(int propcount) {
            this.propcount = propcount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLoupanid() {
            return loupanid;
        }

        public void setLoupanid(String loupanid) {
            this.loupanid = loupanid;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public void setLoupanname(String loupanname) {
            this.loupanname = loupanname;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvg_price() {
            return avg_price;
        }
    }
}
