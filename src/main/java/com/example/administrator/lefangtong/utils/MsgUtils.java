/*
 * Sends the handler an empty message with only what set, taking it from Message's shared pool
 * instead of allocating a new one.
 */
package com.example.administrator.lefangtong.utils;

import android.os.Handler;
import android.os.Message;

/**
 * 向 Handler 发送消息
 */
public class MsgUtils {
    public static void sendMsg(Handler handler, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }
}
