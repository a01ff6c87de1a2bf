/*
 * Stores the constructor's id as fyid and op_type as optype, unchecked.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddJJTZParam {
    private String fyid;
    private String optype;

    public AddJJTZParam(String id, String op_type) {
        this.fyid = id;
        this.optype = op_type;
    }
}
