/*
 * Carries six string values, all set once through the constructor; the fields are package-private
 * with no accessors, so only code in this package reads them.
 */
package com.example.administrator.lefangtong.httpparam;

public class ZLSCParam {
    String bbid;    String pre; String time; String lr_time;String mark; String piclist;

    public ZLSCParam(String bbid, String pre, String time, String lr_time, String mark, String piclist) {
        this.bbid = bbid;
        this.pre = pre;
        this.time = time;
        this.lr_time = lr_time;
        this.mark = mark;
        this.piclist = piclist;
    }
}
