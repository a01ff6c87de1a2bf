/*
 * Holds a response string and one result object carrying title, time, figureurl, content and msg
 * side by side. Each is a separate String left null when absent, so content may arrive without msg
 * or the other way round.
 */
package com.example.administrator.lefangtong.bean;

/** 新闻详情 (menhu.getdetail) */
public class NewsDetailBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        private String time;
        private String figureurl;
        private String content;
        private String msg;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getFigureurl() {
            return figureurl;
        }

        public String getContent() {
            return content;
        }

        public String getMsg() {
            return msg;
        }
    }
}
