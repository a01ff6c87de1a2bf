/*
 * Adds no members: the four constructor arguments go straight to UpdateFyUrlAdapter, which does
 * all binding, prefixing and tap reporting for this group.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.SoftFyDetailBean;

import java.util.List;

/**
 * The estate surroundings group of UploadImageActivityTwo; behaves as UpdateFyUrlAdapter.
 */
public class UpdateFyUrlAdapter3 extends UpdateFyUrlAdapter {

    public UpdateFyUrlAdapter3(boolean isSoft, Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list, int type) {
        super(isSoft, context, list, type);
    }
}
