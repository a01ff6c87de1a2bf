/*
 * Uses the same letter-keyed grouping as BusinessMatchingBean, but its groups hold
 * HouseParticlarsPo SqptBeen entries instead of BussinBean ones. A null list reads back as a fresh
 * empty ArrayList and a null key as "".
 */
package com.example.administrator.lefangtong.bean;

import java.util.ArrayList;
import java.util.List;

//商业配套
public class BusinessMatchingTwoBean {


    /**
     * Qualified as BusinessMatchingTwoBean.SqptBeen, so it names this file's nested class and not
     * the like-named one in BusinessMatchingBean.
     */
    private List<BusinessMatchingTwoBean.SqptBeen> letterTelBookList;

    public BusinessMatchingTwoBean() {
    }

    public BusinessMatchingTwoBean(List<BusinessMatchingTwoBean.SqptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public List<BusinessMatchingTwoBean.SqptBeen> getLetterTelBookList() {
        // A null list yields a new, unstored ArrayList on each call, so adding to it does not
        // change this bean.
        return letterTelBookList == null ? new ArrayList<>() : letterTelBookList;
    }

    public void setLetterTelBookList(List<BusinessMatchingTwoBean.SqptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public static class SqptBeen {
        private String letterKey;
        private List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen> yiliaoinfo;

        public SqptBeen() {
        }

        public SqptBeen(String letterKey, List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen> conntentBeen) {
            this.letterKey = letterKey;
            this.yiliaoinfo = conntentBeen;
        }

        public String getLetterKey() {

            return letterKey == null ? "" : letterKey;
        }

        public void setLetterKey(String letterKey) {
            this.letterKey = letterKey;
        }

        public List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen> getConntentBeen() {

            // Same rule for a group's entries: a null yiliaoinfo gives a throwaway empty list.
            return yiliaoinfo == null ? new ArrayList<>() : yiliaoinfo;
        }

        public void setConntentBeen(List<HouseParticlarsPo.ResultBean.LpSyptBean.SqptBeen> conntentBeen) {
            this.yiliaoinfo = conntentBeen;
        }
    }

}
