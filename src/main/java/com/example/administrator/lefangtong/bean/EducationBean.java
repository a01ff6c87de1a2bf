/*
 * Holds a response string and one result with a msg and lp_jypt. With no setters or assignments in
 * the class, values come only from reflection and are null when absent.
 */
package com.example.administrator.lefangtong.bean;

/** fyapp.GetEdu: 教育配套 */
public class EducationBean {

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
         * The empty subclass inherits all fields of the listing detail's LpJyptBean.
         */
        private LpJyptBean lp_jypt;
        private String msg;

        public LpJyptBean getLp_jypt() {
            return lp_jypt;
        }

        public String getMsg() {
            return msg;
        }

        /** the same lp_jypt as in the listing detail (HouseParticlarsPo) */
        public static class LpJyptBean extends HouseParticlarsPo.ResultBean.LpJyptBean {
        }
    }
}
