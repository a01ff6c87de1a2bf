/*
 * Stores loupanid, op_type as optype and type in private fields that only the constructor sets.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddXqParamTwo {
    private String loupanid;
    private String optype;
    private String type;

    public AddXqParamTwo(String loupanid, String op_type, String type) {
        this.loupanid = loupanid;
        this.optype = op_type;
        this.type = type;
    }


}
