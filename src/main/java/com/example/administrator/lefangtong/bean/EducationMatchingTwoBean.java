/*
 * Mirrors EducationMatchingBean, but its letter-keyed groups hold HouseParticlarsPo JyptBean
 * entries. A null list reads back as a fresh empty ArrayList and a null key as "".
 */
package com.example.administrator.lefangtong.bean;

import java.util.ArrayList;
import java.util.List;

public class EducationMatchingTwoBean {

    private List<JyptBeen> letterTelBookList;

    public EducationMatchingTwoBean() {
    }

    public EducationMatchingTwoBean(List<JyptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    public List<JyptBeen> getLetterTelBookList() {
        return letterTelBookList == null ? new ArrayList<>() : letterTelBookList;
    }

    public void setLetterTelBookList(List<JyptBeen> letterTelBookList) {
        this.letterTelBookList = letterTelBookList;
    }

    /**
     * This JyptBeen is a separate type from EducationMatchingBean.JyptBeen, so groups of one
     * cannot be placed in the other's list.
     */
    public static class JyptBeen{
        private String letterKey;
        private List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean> info;

        public JyptBeen() {
        }

        public JyptBeen(String letterKey, List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean> conntentBeen) {
            this.letterKey = letterKey;
            this.info = conntentBeen;
        }

        public String getLetterKey() {

            return letterKey==null ?"":letterKey;
        }

        public void setLetterKey(String letterKey) {
            this.letterKey = letterKey;
        }

        public List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean> getConntentBeen() {

            // A null info gives a new empty list on each call that is not saved, so writes to it
            // vanish.
            return info==null ?new ArrayList<>():info;
        }

        public void setConntentBeen(List<HouseParticlarsPo.ResultBean.LpJyptBean.JyptBean> conntentBeen) {
            this.info = conntentBeen;
        }
    }
}
