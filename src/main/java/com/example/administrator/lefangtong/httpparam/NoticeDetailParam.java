/*
 * Wraps a single id String set by the constructor.
 */
package com.example.administrator.lefangtong.httpparam;

public class NoticeDetailParam {
    public NoticeDetailParam(String id) {
        this.id = id;
    }

    String id;
}
