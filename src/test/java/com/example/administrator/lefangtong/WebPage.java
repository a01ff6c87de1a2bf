package com.example.administrator.lefangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A web screen (ActivityCouter, ActivityCouter2, FyCounterActivity) as a user meets it: the address it loads. */
final class WebPage {
    private WebPage() {
    }

    /** Opens the web screen the intent starts and returns the address its WebView loads. */
    static String opened(Intent web) {
        Activity screen = Ui.open(web);
        return shadowOf((WebView) screen.findViewById(R.id.webView_counter)).getLastLoadedUrl();
    }

    /** The text of the page at the address (what the WebView would show). */
    static String text(String address) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(address, e);
        }
    }
}
