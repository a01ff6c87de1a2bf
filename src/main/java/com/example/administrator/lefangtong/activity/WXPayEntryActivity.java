/*
 * Hands each incoming intent to MainApplication.api, whose handler calls back onReq or onResp
 * here; both callbacks only log the openId.
 */
package com.example.administrator.lefangtong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
@Override
public void onReq(BaseReq baseReq) {

    LogUtil.e("openid---------请求的"+baseReq.openId);
}

@Override
public void onResp(BaseResp baseResp) {
    LogUtil.e("openid---------"+baseResp.openId);
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // WeChat starts this screen afresh with its answer, so the first intent is handled as well.
    MainApplication.api.handleIntent(getIntent(), this);
}

/**
 * Covers reuse of the running activity: the new intent is handled the same way as the first one in
 * onCreate.
 */
@Override
protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    MainApplication.api.handleIntent(intent, this);

}
}
