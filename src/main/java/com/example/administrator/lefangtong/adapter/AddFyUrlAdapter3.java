package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.SoftFyDetailBean;

import java.util.List;

/**
 * Pictures of the third group (estate surroundings) on SoftAddFyActivity; behaves as AddFyUrlAdapter4.
 */
public class AddFyUrlAdapter3 extends AddFyUrlAdapter4 {

    public AddFyUrlAdapter3(boolean isSoft, Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list, int type) {
        super(isSoft, context, list, type);
    }
}
