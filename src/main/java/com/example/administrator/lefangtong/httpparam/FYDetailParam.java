/*
 * Groups the values for one detail request, each copied unchanged from the constructor; page and
 * num are Strings here, so paging arrives as text.
 */
package com.example.administrator.lefangtong.httpparam;

public class FYDetailParam {
    String fyid;
    String jiaoyi_type;
    String sessionkey;
    String page;
    String num;
    String puid;
    String isshare;
    /**
     * The only non-String field; being primitive, it is never null.
     */
    boolean isnot_xiaoqu_info;
    public FYDetailParam(String fyid, String jiaoyi_type, String sessionkey, String page, String num, String puid, String isshare, boolean isnot_xiaoqu_info) {
        this.fyid = fyid;
        this.jiaoyi_type = jiaoyi_type;
        this.sessionkey = sessionkey;
        this.page = page;
        this.num = num;
        this.puid = puid;
        this.isshare = isshare;
        this.isnot_xiaoqu_info = isnot_xiaoqu_info;
    }
}
