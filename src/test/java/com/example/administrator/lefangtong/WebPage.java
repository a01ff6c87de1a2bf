package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

/** A web screen (ActivityCouter, ActivityCouter2, FyCounterActivity) as a user meets it: the address it loads. */
final class WebPage {
    private WebPage() {
    }

    /** Opens the web screen the intent starts and returns the address its WebView loads. */
    static String opened(Intent web) {
        Activity screen = Ui.open(web);
        return shadowOf((WebView) screen.findViewById(R.id.webView_counter)).getLastLoadedUrl();
    }
}
