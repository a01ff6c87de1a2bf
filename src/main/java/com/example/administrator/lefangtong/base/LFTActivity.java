/*
 * In onCreate, stores the support FragmentManager, injects the layout and views when the class has
 * @ContentView, and registers IEventBus implementers, which onDestroy undoes. The static
 * showDialog builds a two-button dialog through DialogUtils. Its confirm button calls onSureClick,
 * and its cancel button calls onFailClick only for a SureAndCancelClick.
 */
package com.example.administrator.lefangtong.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.example.administrator.lefangtong.custominterface.MyDialogInterface;
import com.example.administrator.lefangtong.utils.DialogUtils;
import com.example.administrator.lefangtong.utils.IEventBus;

import de.greenrobot.event.EventBus;

import org.xutils.view.annotation.ContentView;
import org.xutils.x;

/**
 * 页面基类：实现 IEventBus 的页面在此注册/注销 EventBus；确认框 showDialog
 */
public class LFTActivity extends AppCompatActivity {

    public interface SureClick {
        void onSureClick();
    }

    /** 取消按钮也回调 */
    public interface SureAndCancelClick extends SureClick {
        void onFailClick();
    }

    /** 子类切换 fragment 用 */
    protected FragmentManager manager;
    /**
     * This class leaves it null.
     */
    protected FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first, so it is ready for subclasses as soon as super.onCreate returns.
        manager = getSupportFragmentManager();
        // 带 @ContentView 的页面由基类注入布局和控件
        if (getClass().isAnnotationPresent(ContentView.class)) x.view().inject(this);
        // Registration follows injection, so handlers that touch injected views find them already
        // bound.
        if (this instanceof IEventBus) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (this instanceof IEventBus) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Dialog showDialog(String sure, String msg, SureClick click) {
        return showDialog(this, sure, msg, click);
    }

    /** sure 为确定按钮文字，msg 为提示内容 */
    static Dialog showDialog(android.content.Context context, String sure, String msg, final SureClick click) {
        return DialogUtils.showMsg(context, msg, sure, "取消", new MyDialogInterface() {
            @Override
            public void onClick() {
                // click must not be null; the confirm button calls it without a check.
                click.onSureClick();
            }
        }, new MyDialogInterface() {
            @Override
            public void onClick() {
                // A plain SureClick ignores cancel; only a SureAndCancelClick is told about it.
                if (click instanceof SureAndCancelClick) ((SureAndCancelClick) click).onFailClick();
            }
        });
    }
}
