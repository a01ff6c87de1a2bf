/*
 * Callback that receives a single String result.
 */
package com.example.administrator.lefangtong.custominterface;

public interface StringResult {
    void getData(String result);
}
