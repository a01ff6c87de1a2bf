/*
 * Only a constructor passing its arguments to UpdateFyUrlAdapter; the type number given by the
 * caller is what sets this group apart in notifi.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.SoftFyDetailBean;

import java.util.List;

/**
 * The indoor photos group of UploadImageActivityTwo; behaves as UpdateFyUrlAdapter.
 */
public class UpdateFyUrlAdapter4 extends UpdateFyUrlAdapter {

    public UpdateFyUrlAdapter4(boolean isSoft, Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list, int type) {
        super(isSoft, context, list, type);
    }
}
