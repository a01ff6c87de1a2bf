package com.example.administrator.lefangtong.jgpush;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.administrator.lefangtong.MainApplication;

/**
 * Counts the app's live screens and keeps MainApplication.isRunning true while more than one is
 * open. A screen opened from a push reads it when closing: false means it is the only screen
 * (the app was not running), so it opens HomeActivity first.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private int count;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MainApplication.isRunning = ++count > 1;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        MainApplication.isRunning = --count > 1;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
