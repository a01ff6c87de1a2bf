/*
 * Immutable carrier for one message string, read back through getMsg.
 */
package com.example.administrator.lefangtong.utils;

public class MyEvent {
    private String mMsg;

    public MyEvent(String msg){
        mMsg = msg;
    }

    public String getMsg(){
        return mMsg;
    }
}
