/*
 * Holds four private strings set only by the constructor, in the positional order jiaoyi_type,
 * fyid, puid, isshare.
 */
package com.example.administrator.lefangtong.httpparam;

public class DeleteMyFyParam {
    private String jiaoyi_type;
    private String fyid;
    private String puid;
    private String isshare;

    public DeleteMyFyParam(String jiaoyi_type, String fyid,String puid,String isshare) {
        this.jiaoyi_type = jiaoyi_type;
        this.fyid = fyid;
        this.puid=puid;
        this.isshare=isshare;
    }
}
