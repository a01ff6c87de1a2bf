/*
 * Holds a list result as plain data objects: SoftHtBean carries a response string and a
 * ResultBean, which adds a msg string, an allcount integer and a list of DatalistBean records made
 * only of String fields. Every method just reads or writes one field with no checks, so values
 * stay exactly as set. Unlike the classes in SoftFyBean, none of these implements Serializable.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/**
 * Java serialization of an instance throws NotSerializableException, because neither this class
 * nor its nested classes implement Serializable.
 */
public class SoftHtBean {


    private String response;
    /**
     * Null until set, so chained calls such as getResult().getDatalist() need a null check first.
     */
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing SoftHtBean. msg sits beside
     * allcount and datalist, and none of the three is derived from the others.
     */
    public static class ResultBean {
        private String msg;
        /**
         * Defaults to 0 when never set and is not tied to datalist.size(). For example, allcount
         * 120 with a 20-entry list is a valid state.
         */
        private int allcount;
        private List<DatalistBean> datalist;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getAllcount() {
            return allcount;
        }

        public void setAllcount(int allcount) {
            this.allcount = allcount;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        /**
         * Stores the given reference itself, so edits made later to that list are seen through
         * getDatalist.
         */
        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * Every field is a String, so any field never set reads back as null rather than as an
         * empty string.
         */
        public static class DatalistBean {

            private String id;
            private String xiaoqu_name;
            private String wuye_type;
            /**
             * Separate from wuye_type, and the two setters are independent, so keeping them
             * consistent is up to the caller.
             */
            private String wuye_typename;
            private String ld_name;
            private String username;
            private String yz_name;
            private String kh_name;
            private String time;
            private String branch_company_id;
            /**
             * Stored apart from branch_company_id; nothing here looks one up from the other.
             */
            private String branch_company_name;
            /**
             * A separate String from time; neither is derived from or updated by the other.
             */
            private String date;
            private String ht_type_name;
            private String uid;
            private String house_num;

            public String getHt_type_name() {
                return ht_type_name;
            }

            public void setHt_type_name(String ht_type_name) {
                this.ht_type_name = ht_type_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getXiaoqu_name() {
                return xiaoqu_name;
            }

            public void setXiaoqu_name(String xiaoqu_name) {
                this.xiaoqu_name = xiaoqu_name;
            }

            public String getWuye_type() {
                return wuye_type;
            }

            public void setWuye_type(String wuye_type) {
                this.wuye_type = wuye_type;
            }

            public String getLd_name() {
                return ld_name;
            }

            public void setLd_name(String ld_name) {
                this.ld_name = ld_name;
            }

            public String getHouse_num() {
                return house_num;
            }

            public void setHouse_num(String house_num) {
                this.house_num = house_num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getYz_name() {
                return yz_name;
            }

            public void setYz_name(String yz_name) {
                this.yz_name = yz_name;
            }

            public String getKh_name() {
                return kh_name;
            }

            public void setKh_name(String kh_name) {
                this.kh_name = kh_name;
            }

            public String getBranch_company_id() {
                return branch_company_id;
            }

            public void setBranch_company_id(String branch_company_id) {
                this.branch_company_id = branch_company_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getWuye_typename() {
                return wuye_typename;
            }

            public void setWuye_typename(String wuye_typename) {
                this.wuye_typename = wuye_typename;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBranch_company_name() {
                return branch_company_name;
            }

            public void setBranch_company_name(String branch_company_name) {
                this.branch_company_name = branch_company_name;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
