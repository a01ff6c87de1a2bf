package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.SoftInstallPicBean;

import java.util.List;

/**
 * App (non-soft) variant of CustomerServiceUrlAdapter: picture urls are bound as the server gave
 * them, without the HttpRequest.soft prefix.
 */
public class UserCustomerServiceUrlAdapter extends CustomerServiceUrlAdapter {

    public UserCustomerServiceUrlAdapter(Context context, List<SoftInstallPicBean> list, int type) {
        super(false, context, list, type);
    }
}
