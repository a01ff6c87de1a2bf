package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.administrator.lefangtong.activity.HomeActivity;

/** The way into the broker hall: a paid data-service login, then the home screen's broker-hall button. */
final class BrokerHall {
    private BrokerHall() {
    }

    static HomeActivity enter(Backends backends, String user, String password) {
        HomeActivity home = Ui.loginPaid(backends, user, password);
        Ui.tap(home, R.id.myhome);
        WebView portal = home.findViewById(R.id.jxg_Webview);
        Ui.await("the broker hall's portal", () -> shadowOf(portal).getLastLoadedUrl() != null);
        return home;
    }
}
