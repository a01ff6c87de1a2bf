/*
 * Same shape as TrafficMatchingBean, but each JtptBeen holds a
 * HouseParticlarsPo.ResultBean.LpJtptBean.BusBean. A null list, key or info reads back as an empty
 * list, "" or a new BusBean.
 */
package com.example.administrator.lefangtong.bean;

import java.util.ArrayList;
import java.util.List;

public class TrafficMatchingTwoBean {

    public TrafficMatchingTwoBean() {
    }

    private List<JtptBeen> letterTelBookList;

    public TrafficMatchingTwoBean(List<JtptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    /**
     * When set, this hands back the live list. A null field gives a new empty ArrayList on each
     * call that is not stored, so writes to it are dropped.
     */
    public List<JtptBeen> getLetterTelBookList() {
        return letterTelBookList == null ? new ArrayList<JtptBeen>() : letterTelBookList;
    }

    public void setLetterTelBookList(List<JtptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public static class JtptBeen {

        private String letterKey;
        private HouseParticlarsPo.ResultBean.LpJtptBean.BusBean info;

        public JtptBeen() {
        }

        public JtptBeen(String letterKey, HouseParticlarsPo.ResultBean.LpJtptBean.BusBean info) {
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
         * getConntentBeen and setConntentBeen read and write the field info. A null info gives a
         * fresh, unstored BusBean on each call.
         */
        public HouseParticlarsPo.ResultBean.LpJtptBean.BusBean getConntentBeen() {
            return info == null ? new HouseParticlarsPo.ResultBean.LpJtptBean.BusBean() : info;
        }

        public void setConntentBeen(HouseParticlarsPo.ResultBean.LpJtptBean.BusBean conntentBeen) {
            this.info = conntentBeen;
        }

    }
}
