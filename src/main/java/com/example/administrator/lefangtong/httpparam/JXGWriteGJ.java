/*
 * Holds bbid, text and type as given; text is stored untrimmed and may be empty or null.
 */
package com.example.administrator.lefangtong.httpparam;

/**
 * 加新购写跟进的参数
 */

public class JXGWriteGJ {

    String bbid;
    String text;
    String type;

    public JXGWriteGJ(String bbid, String text, String type) {
        this.bbid = bbid;
        this.text = text;
        this.type = type;
    }


}
