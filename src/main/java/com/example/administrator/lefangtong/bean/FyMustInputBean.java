/*
 * Holds a response string and a list of entries, each with fdkey, fdname, tip and must strings,
 * all private behind plain getters and setters.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class FyMustInputBean {

    private String response;

    /**
     * Null until set; setResult stores the caller's list itself, so later changes to that list
     * show through getResult.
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

    public static class ResultBean {
        private String fdkey;
        private String fdname;
        private String tip;
        /**
         * must is a String, not a boolean, so any test of it is a string comparison; calling
         * equals on a null must throws, so compare with the literal on the left.
         */
        private String must;

        public String getFdkey() {
            return fdkey;
        }

        public void setFdkey(String fdkey) {
            this.fdkey = fdkey;
        }

        public String getFdname() {
            return fdname;
        }

        public void setFdname(String fdname) {
            this.fdname = fdname;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getMust() {
            return must;
        }

        public void setMust(String must) {
            this.must = must;
        }
    }
}
