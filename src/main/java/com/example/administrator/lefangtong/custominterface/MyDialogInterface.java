/*
 * Single no-argument callback that a custom dialog invokes on click.
 */
package com.example.administrator.lefangtong.custominterface;

/**
 * 自定义dialog的回调接口
 */

public interface MyDialogInterface {

    void onClick();
}
