/*
 * Holds a client-source id, a flag and a trade type for a collect or uncollect request, each
 * copied unchanged by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 收藏取消收藏客源参数
 */
public class KyCollectParam {
    String kyid;
    String flag;
    String jiaoyitype;

    public KyCollectParam(String kyid, String flag, String jiaoyitype) {
        this.kyid = kyid;
        this.flag = flag;
        this.jiaoyitype = jiaoyitype;
    }
}
