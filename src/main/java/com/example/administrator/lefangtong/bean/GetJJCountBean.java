/*
 * Holds a response string, a separate code string and a result of four int counts, all private
 * behind getters and setters.
 */
package com.example.administrator.lefangtong.bean;

public class GetJJCountBean {

    private String response;
    private ResultBean result;
    /**
     * A second status string beside response; nothing here relates the two, so a caller checks
     * whichever one it relies on.
     */
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static class ResultBean {
        /**
         * All four counts are ints that default to 0, so an unset count cannot be told apart from
         * a true zero.
         */
        private int jjfy;
        private int jjiafycount;
        private int newfy;
        private int newfycount;

        public int getNewfycount() {
            return newfycount;
        }

        public void setNewfycount(int newfycount) {
            this.newfycount = newfycount;
        }

        public int getNewfy() {
            return newfy;
        }

        public void setNewfy(int newfy) {
            this.newfy = newfy;
        }

        public int getJjiafycount() {
            return jjiafycount;
        }

        public void setJjiafycount(int jjiafycount) {
            this.jjiafycount = jjiafycount;
        }

        public int getJjfy() {
            return jjfy;
        }

        public void setJjfy(int jjfy) {
            this.jjfy = jjfy;
        }
    }
}
