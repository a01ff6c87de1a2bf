/*
 * Reacts to every broadcast it is registered for by handing an explicit intent for MyReceiver to
 * startService. It ignores the incoming intent's action and extras.
 */
package com.example.administrator.lefangtong.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BoardcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 后台服务启动
        Intent s = new Intent(context, MyReceiver.class);
        // The new intent carries none of the received intent's data, so the started component gets
        // no details about which broadcast fired.
        context.startService(s);
    }
}
