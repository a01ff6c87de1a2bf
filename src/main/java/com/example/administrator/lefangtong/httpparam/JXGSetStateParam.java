/*
 * Pairs a bbid with a kh_state value, both Strings stored exactly as passed.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 加新购改客户状态参数
 */

public class JXGSetStateParam {

    String bbid;
    String kh_state;

    public JXGSetStateParam(String bbid, String kh_state){
        this.bbid = bbid;
        this.kh_state = kh_state;
    }

}
