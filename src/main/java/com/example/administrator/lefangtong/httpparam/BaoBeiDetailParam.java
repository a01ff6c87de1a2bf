/*
 * The constructor stores bbid as is and its keyong_type argument as type.
 */
package com.example.administrator.lefangtong.httpparam;

public class BaoBeiDetailParam {
    String bbid;
    String type;

    public BaoBeiDetailParam(String bbid, String keyong_type){
        this.bbid=bbid;
        this.type=keyong_type;
    }
}
