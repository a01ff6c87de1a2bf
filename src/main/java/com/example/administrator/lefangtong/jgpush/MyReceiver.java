package com.example.administrator.lefangtong.jgpush;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.example.administrator.lefangtong.Manifest;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;

import de.greenrobot.event.EventBus;

/**
 * Background service, started at login in the data product and again by BoardcastReceiver on
 * each push broadcast. While it runs it listens for JPush messages and notifications and posts
 * "fyyz", on which HomeActivity reloads its new-listing and price-drop counts.
 */
public class MyReceiver extends Service {

    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i("push " + intent.getAction() + " " + intent.getExtras());
            EventBus.getDefault().post(new MyEvent("fyyz"));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // JPush sends these with the app's package as category, and only to holders of its permission.
        filter.addCategory(getPackageName());
        registerReceiver(pushReceiver, filter, Manifest.permission.JPUSH_MESSAGE, null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(pushReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
