/*
 * Holds a response string and a ResultBean that pairs a single MysortBean with a datalist of
 * DatalistBean rows and a count. All fields are private behind JavaBean accessors, and every
 * setter stores its argument as given. Some names recur across the two nested classes with
 * different types. yongjin and zuyongjin are Strings in DatalistBean, while MysortBean keeps
 * sellyongjin and zuyongjin as int, so code that compares or sums them across the two must convert
 * first.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class PHBean {

    private String response;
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

    public static class ResultBean {

        /**
         * allcount is text here, unlike the int allcount in PassSourceVo and LouPanBean. It must
         * be parsed before it can be compared with datalist.size().
         */
        private String allcount;
        /**
         * One MysortBean per result, held apart from the rows in datalist; nothing here links it
         * to a particular row.
         */
        private MysortBean mysort;
        private List<DatalistBean> datalist;

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public MysortBean getMysort() {
            return mysort;
        }

        public void setMysort(MysortBean mysort) {
            this.mysort = mysort;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * The accessors are not grouped by field, but each of the six fields has both a getter and
         * a setter.
         */
        public static class MysortBean {
            private String jiaoyi_type;
            private String month;
            private String yongjin;
            /**
             * rank, sellyongjin and zuyongjin read 0 when never set, so a zero can't be told apart
             * from an absent value.
             */
            private int rank;
            private int sellyongjin;
            private int zuyongjin;

            public void setJiaoyi_type(String jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public void setYongjin(String yongjin) {
                this.yongjin = yongjin;
            }

            public String getJiaoyi_type() {
                return jiaoyi_type;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getYongjin() {
                return yongjin;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getSellyongjin() {
                return sellyongjin;
            }

            public void setSellyongjin(int sellyongjin) {
                this.sellyongjin = sellyongjin;
            }

            public int getZuyongjin() {
                return zuyongjin;
            }

            public void setZuyongjin(int zuyongjin) {
                this.zuyongjin = zuyongjin;
            }
        }

        /**
         * Each row carries twelve String fields and one int rank. rank has the same type as
         * MysortBean.rank, so the two can be compared without parsing.
         */
        public static class DatalistBean {
            /**
             * num has a getter but no setter. Within this class nothing assigns it, so a row built
             * with new reads null here.
             */
            private String num;
            private String uid;
            private String yongjin;
            private String month;
            private String branch_company_id;
            private String username;
            private String atorgname;
            private String jiaoyiname;
            private String chushouname;
            private String chuzuname;
            private String shouyongjin;
            private String zuyongjin;
            private int rank;

            public String getNum() {
                return num;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getYongjin() {
                return yongjin;
            }

            public void setYongjin(String yongjin) {
                this.yongjin = yongjin;
            }

            public String getBranch_company_id() {
                return branch_company_id;
            }

            public void setBranch_company_id(String branch_company_id) {
                this.branch_company_id = branch_company_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAtorgname() {
                return atorgname;
            }

            public void setAtorgname(String atorgname) {
                this.atorgname = atorgname;
            }

            public String getJiaoyiname() {
                return jiaoyiname;
            }

            public void setJiaoyiname(String jiaoyiname) {
                this.jiaoyiname = jiaoyiname;
            }

            public String getChushouname() {
                return chushouname;
            }

            public void setChushouname(String chushouname) {
                this.chushouname = chushouname;
            }

            public String getChuzuname() {
                return chuzuname;
            }

            public void setChuzuname(String chuzuname) {
                this.chuzuname = chuzuname;
            }

            public String getShouyongjin() {
                return shouyongjin;
            }

            public void setShouyongjin(String shouyongjin) {
                this.shouyongjin = shouyongjin;
            }

            public String getZuyongjin() {
                return zuyongjin;
            }

            public void setZuyongjin(String zuyongjin) {
                this.zuyongjin = zuyongjin;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            /**
             * month appears both in MysortBean and in each row as a String, and the bean does not
             * check that they match.
             */
            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }
        }
    }
}
