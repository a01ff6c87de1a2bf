package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.administrator.lefangtong.activity.HomeActivity;

/** The way into the broker hall: a paid data-service login, its account status shown, then the broker-hall button. */
final class BrokerHall {
    private BrokerHall() {
    }

    static HomeActivity enter(Backends backends, String user, String password) {
        HomeActivity home = Ui.loginPaid(backends, user, password);
        Ui.await("the account status", () -> Ui.text(home, R.id.slide_tel).startsWith("套餐剩余时长"));
        Ui.tap(home, R.id.myhome);
        WebView portal = home.findViewById(R.id.jxg_Webview);
        Ui.await("the broker hall's portal", () -> shadowOf(portal).getLastLoadedUrl() != null);
        return home;
    }
}
