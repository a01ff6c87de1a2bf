/*
 * Pairs xiaoquid with jiaoyi_type as private Strings set by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * (楼盘详情和我的楼盘详情通用)
 */
public class XQDetailParam {
    private String xiaoquid;
    private String jiaoyi_type;

    public XQDetailParam(String xiaoquid, String jiaoyi_type) {
        this.xiaoquid = xiaoquid;
        this.jiaoyi_type = jiaoyi_type;
    }
}
