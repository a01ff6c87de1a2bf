/*
 * Wraps a list of JtptBeen entries, each pairing a string letterKey with a
 * TrafficBean.ResultBean.LpJtptBean.BusBean value. The getters replace null fields with empty
 * defaults, so callers need no null checks.
 */
package com.example.administrator.lefangtong.bean;

import java.util.ArrayList;
import java.util.List;

public class TrafficMatchingBean {

    public TrafficMatchingBean() {
    }

    private List<JtptBeen> letterTelBookList;

    public TrafficMatchingBean(List<JtptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    /**
     * When the field is set, this returns the stored list itself, so additions go into the bean.
     * When it is null, each call returns a new ArrayList that is never stored, so adding to that
     * list changes nothing.
     */
    public List<JtptBeen> getLetterTelBookList() {
        return letterTelBookList == null ? new ArrayList<JtptBeen>() : letterTelBookList;
    }

    public void setLetterTelBookList(List<JtptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public static class JtptBeen {

        private String letterKey;
        private TrafficBean.ResultBean.LpJtptBean.BusBean info;

        public JtptBeen() {
        }

        public JtptBeen(String letterKey, TrafficBean.ResultBean.LpJtptBean.BusBean info) {
            this.letterKey = letterKey;
            this.info = info;
        }

        public String getLetterKey() {
            return letterKey == null ? "" : letterKey;
        }

        public void setLetterKey(String letterKey) {
            this.letterKey = letterKey;
        }

        /**
         * A null info yields a new BusBean on every call, and that default is never stored, so
         * edits made to it are lost.
         */
        public TrafficBean.ResultBean.LpJtptBean.BusBean getConntentBeen() {
            return info == null ? new TrafficBean.ResultBean.LpJtptBean.BusBean() : info;
        }

        public void setConntentBeen(TrafficBean.ResultBean.LpJtptBean.BusBean conntentBeen) {
            this.info = conntentBeen;
        }

    }
}
