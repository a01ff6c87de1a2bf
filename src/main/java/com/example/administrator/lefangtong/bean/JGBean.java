/*
 * Plain holder for one record identified by numeric fyid, loupanid and citycode, with jiaoyi_type,
 * type and loupanname, accessed only through getters and setters.
 */
package com.example.administrator.lefangtong.bean;


public class JGBean {


    /**
     * fyid and loupanid are long, and citycode and jiaoyi_type are int. The listing beans in this
     * package keep the same-named values as Strings, so moving a value across needs Long.parseLong
     * or Integer.parseInt, which throw on null or non-digit text, or String.valueOf in the other
     * direction.
     */
    private long fyid;
    private int jiaoyi_type;
    private String type;
    private int citycode;
    private long loupanid;
    private String loupanname;

    public int getCitycode() {
        return citycode;
    }

    public void setCitycode(int citycode) {
        this.citycode = citycode;
    }

    public long getFyid() {
        return fyid;
    }

    public void setFyid(long fyid) {
        this.fyid = fyid;
    }

    public int getJiaoyi_type() {
        return jiaoyi_type;
    }

    public void setJiaoyi_type(int jiaoyi_type) {
        this.jiaoyi_type = jiaoyi_type;
    }

    public long getLoupanid() {
        return loupanid;
    }

    public void setLoupanid(long loupanid) {
        this.loupanid = loupanid;
    }

    public String getLoupanname() {
        return loupanname;
    }

    public void setLoupanname(String loupanname) {
        this.loupanname = loupanname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
