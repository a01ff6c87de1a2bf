/*
 * Plain holder of three strings with getters and setters and no constructor, so a new instance
 * starts with all three null.
 */
package com.example.administrator.lefangtong.bean;

public class GjdataBean {
    private String gjrname;//跟进人名称
    private String content;//跟进内容
    /**
     * Text, so sorting by it follows time order only if every value has the same fixed-width
     * format.
     */
    private String lrtime;//录入时间

    public String getGjrname() {
        return gjrname;
    }

    public void setGjrname(String gjrname) {
        this.gjrname = gjrname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLrtime() {
        return lrtime;
    }

    public void setLrtime(String lrtime) {
        this.lrtime = lrtime;
    }
}
