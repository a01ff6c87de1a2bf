package com.example.administrator.lefangtong.activity;

/**
 * 通知（工作台“通知”格）：与 NotificationActivity 同一页面（系统/日常公告）
 */
public class NotifyActivity extends NotificationActivity {
}
