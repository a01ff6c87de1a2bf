/*
 * Holds jiaoyi_type, kyid, puid and isshare as private strings set once by the constructor, in
 * that positional order.
 */
package com.example.administrator.lefangtong.httpparam;

public class DeleteMyKyParam {
    private String jiaoyi_type;
    private String kyid;
    private String puid;
    private String isshare;

    public DeleteMyKyParam(String jiaoyi_type, String kyid, String puid, String isshare) {
        this.jiaoyi_type = jiaoyi_type;
        this.kyid = kyid;
        this.puid=puid;
        this.isshare=isshare;
    }
}
