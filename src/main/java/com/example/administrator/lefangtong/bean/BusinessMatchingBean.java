/*
 * Groups BussinBean SqptBeen entries under letter keys and wraps the list of groups in
 * letterTelBookList. The getters never return null: a missing list comes back as a fresh empty
 * ArrayList and a missing key as "".
 */
package com.example.administrator.lefangtong.bean;

import java.util.ArrayList;
import java.util.List;

//商业配套
public class BusinessMatchingBean {


    private List<SqptBeen> letterTelBookList;

    public BusinessMatchingBean() {
    }

    public BusinessMatchingBean(List<SqptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public List<SqptBeen> getLetterTelBookList() {
        // The empty list is created on each call and not stored, so items added to it are lost;
        // use the setter to attach a list.
        return letterTelBookList == null ? new ArrayList<>() : letterTelBookList;
    }

    public void setLetterTelBookList(List<SqptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public static class SqptBeen {
        private String letterKey;
        private List<BussinBean.ResultBean.LpSyptBean.SqptBeen> yiliaoinfo;

        public SqptBeen() {
        }

        /**
         * The given list is stored by reference, not copied, and is read back through
         * getConntentBeen.
         */
        public SqptBeen(String letterKey, List<BussinBean.ResultBean.LpSyptBean.SqptBeen> conntentBeen) {
            this.letterKey = letterKey;
            this.yiliaoinfo = conntentBeen;
        }

        public String getLetterKey() {

            return letterKey == null ? "" : letterKey;
        }

        public void setLetterKey(String letterKey) {
            this.letterKey = letterKey;
        }

        public List<BussinBean.ResultBean.LpSyptBean.SqptBeen> getConntentBeen() {

            return yiliaoinfo == null ? new ArrayList<>() : yiliaoinfo;
        }

        public void setConntentBeen(List<BussinBean.ResultBean.LpSyptBean.SqptBeen> conntentBeen) {
            this.yiliaoinfo = conntentBeen;
        }
    }

}
