/*
 * Holds a response string and a result with two separate lists, richang and xitong, whose entries
 * each carry an id, title, time, seenum, bumen and content. The two lists are read independently,
 * and either may be null while the other is filled.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 通知 (other.SearchNoticeRequest) */
public class NotificationBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Both getters return the stored lists themselves, so a caller that sorts or trims one
         * changes what this object holds.
         */
        private List<RichangBean> richang;
        private List<XitongBean> xitong;

        public List<RichangBean> getRichang() {
            return richang;
        }

        public List<XitongBean> getXitong() {
            return xitong;
        }

        /**
         * RichangBean and XitongBean have the same six fields but are distinct classes. One list's
         * entries cannot be placed in the other, and shared display code must be written for each
         * type or fed by copying fields.
         */
        public static class RichangBean {

            private String id;
            private String title;
            private String time;
            /**
             * seenum is a String, so counting or sorting by it needs parsing, and a null or
             * non-numeric value has to be handled by the caller.
             */
            private String seenum;
            private String bumen;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getSeenum() {
                return seenum;
            }

            public String getBumen() {
                return bumen;
            }

            public String getContent() {
                return content;
            }
        }

        public static class XitongBean {

            private String id;
            private String title;
            private String time;
            private String seenum;
            private String bumen;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getSeenum() {
                return seenum;
            }

            public String getBumen() {
                return bumen;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
