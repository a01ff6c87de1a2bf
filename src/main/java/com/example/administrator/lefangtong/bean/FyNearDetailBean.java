/*
 * Holds a response string and a result made of an allcount int and a list of DatalistBean entries,
 * each a set of private fields behind getters and setters.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class FyNearDetailBean {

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
         * Defaults to 0 and is stored apart from datalist; nothing here ties it to
         * datalist.size(), so the two may differ.
         */
        private int allcount;
        private List<DatalistBean> datalist;

        public int getAllcount() {
            return allcount;
        }

        public void setAllcount(int allcount) {
            this.allcount = allcount;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        public static class DatalistBean {
            private String fyid;
            /**
             * issc and isread are typed Object, so their runtime type depends on what filled them;
             * String.valueOf on either gives "null" when unset, so test with instanceof or a null
             * check before comparing.
             */
            private Object issc;
            private Object isread;
            /**
             * An int here, while JiaoyiTypeBean.getId() in FYAddTabBean returns a String, so
             * matching them needs a conversion such as String.valueOf(jiaoyi_type); an unset value
             * reads as 0.
             */
            private int jiaoyi_type;
            private String time;
            /**
             * Kept as a String, unlike jiaoyi_type above, so it compares with string ids through
             * equals without conversion.
             */
            private String zhuangxiu_id;
            private String fangxing;
            private String loupanname;

            public String getLoupanname() {
                return loupanname;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public int getJiaoyi_type() {
                return jiaoyi_type;
            }

            public void setJiaoyi_type(int jiaoyi_type) {
                this.jiaoyi_type = jiaoyi_type;
            }

            public String getFangxing() {
                return fangxing;
            }

            public void setFangxing(String fangxing) {
                this.fangxing = fangxing;
            }

            public String getZhuangxiu_id() {
                return zhuangxiu_id;
            }

            public void setZhuangxiu_id(String zhuangxiu_id) {
                this.zhuangxiu_id = zhuangxiu_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFyid() {
                return fyid;
            }

            public void setFyid(String fyid) {
                this.fyid = fyid;
            }

            public Object getIssc() {
                return issc;
            }

            public void setIssc(Object issc) {
                this.issc = issc;
            }

            public Object getIsread() {
                return isread;
            }

            public void setIsread(Object isread) {
                this.isread = isread;
            }
        }
    }
}
