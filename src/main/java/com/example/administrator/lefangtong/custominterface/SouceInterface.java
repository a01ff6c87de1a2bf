/*
 * Two callbacks reporting the new read or collected state of the item at a position.
 */
package com.example.administrator.lefangtong.custominterface;

/**
 * item已读/收藏操作的回调
 */

public interface SouceInterface {
    void SouceIsRead(int position, boolean isSelect);

    void SouceIsCollect(int position, boolean isSelect);
}
