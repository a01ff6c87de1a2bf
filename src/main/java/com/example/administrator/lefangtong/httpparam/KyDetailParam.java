/*
 * Holds paging parameters for loading the next client source, with page and num kept as strings.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 客源下一页客源参数
 */
public class KyDetailParam {
    String puid;
    String kyid;
    String jiaoyitype;
    String page;
    String num;
    String jiaoyi_type;
    String isshare;

    /**
     * puid is the fifth argument even though it is the first field, and jiaoyitype fills two
     * fields. For example, new KyDetailParam("7","2","1","10","9","0") stores puid "9" and sets
     * both jiaoyitype and jiaoyi_type to "2".
     */
    public KyDetailParam(String kyid, String jiaoyitype, String page, String num, String puid,String isshare) {
        this.puid = puid;
        this.kyid = kyid;
        this.jiaoyitype = jiaoyitype;
        this.page = page;
        this.num = num;
        this.jiaoyi_type = jiaoyitype;
        this.isshare = isshare;
    }
}
