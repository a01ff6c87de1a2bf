package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.SoftFyDetailBean;

import java.util.List;

/**
 * Pictures of the second group (estate entrance) on SoftAddFyActivity; behaves as AddFyUrlAdapter4.
 */
public class AddFyUrlAdapter2 extends AddFyUrlAdapter4 {

    public AddFyUrlAdapter2(boolean isSoft, Context context, List<SoftFyDetailBean.ResultBean.FyPiclistBean> list, int type) {
        super(isSoft, context, list, type);
    }
}
