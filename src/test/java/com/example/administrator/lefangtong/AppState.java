package com.example.administrator.lefangtong;

import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;

/**
 * Robolectric starts a new application for each test but keeps the app's static fields from the test before:
 * the session fields of MainApplication (and FyDetailActivity's owed follow-up) go back to the values a fresh start
 * gives them.
 */
final class AppState {
    private AppState() {
    }

    static void reset() {
        MainApplication.SoftUserName = null;
        MainApplication.SoftUserRolename = null;
        MainApplication.SoftUserIcon = null;
        MainApplication.isCome = true;
        MainApplication.isLogin = true;
        MainApplication.isShare = false;
        MainApplication.isXianXia = true;
        MainApplication.payParam = "";
        MainApplication.citycode = "370100";
        MainApplication.uid = "";
        MainApplication.jxguid = "";
        MainApplication.jxgUserType = 0;
        MainApplication.jxgcitycode = "370100";
        MainApplication.authcode = "";
        MainApplication.rjyh_name = "";
        MainApplication.roleid = "";
        MainApplication.atorg = "";
        MainApplication.linktel = "";
        MainApplication.SoftFyAdd = "1";
        MainApplication.SoftKyAdd = "1";
        MainApplication.cityname = "";
        MainApplication.fyyz = "";
        MainApplication.isRunning = true;
        MainApplication.page = 0;
        FyDetailActivity.isSee = false;
    }
}
