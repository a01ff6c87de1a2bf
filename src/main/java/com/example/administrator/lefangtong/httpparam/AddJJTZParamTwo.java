/*
 * Stores id as fyid, op_type as optype and type as type; the private fields have no accessors.
 */
package com.example.administrator.lefangtong.httpparam;

public class AddJJTZParamTwo {
    private String fyid;
    private String optype;
    private String type;

    public AddJJTZParamTwo(String id, String op_type, String type) {
        this.fyid = id;
        this.optype = op_type;
        this.type = type;
    }
}
