/*
 * Stores loupanid and op_type (as optype) in private fields with no accessors.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddXqParam {
    private String loupanid;
    private String optype;

    public AddXqParam(String loupanid, String op_type) {
        this.loupanid = loupanid;
        this.optype = op_type;
    }
}
