/*
 * Copies its arguments by position: id becomes fyid, op_type becomes jiaoyi_type and type becomes
 * op.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddShareParam {
    String fyid;
    String jiaoyi_type;
    String op;

    public AddShareParam(String id, String op_type, String type) {
        this.fyid = id;
        this.jiaoyi_type = op_type;
        this.op = type;
    }
}
