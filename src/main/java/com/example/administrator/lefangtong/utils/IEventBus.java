package com.example.administrator.lefangtong.utils;

/**
 * 实现此接口的页面由 LFTActivity / BaseFragment 注册到 EventBus
 */
public interface IEventBus {
    void onEvent(MyEvent event);
}
