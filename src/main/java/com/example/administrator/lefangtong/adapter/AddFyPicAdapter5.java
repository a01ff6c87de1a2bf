package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.bean.HouseParticlarsPo;

import java.util.List;

/**
 * Pictures of the fifth group (outdoor photos) on AddFyActivity; behaves as AddFyPicAdapter.
 */
public class AddFyPicAdapter5 extends AddFyPicAdapter {

    public AddFyPicAdapter5(Context context, List<HouseParticlarsPo.ResultBean.FyPiclistBean> list, int type) {
        super(context, list, type);
    }
}
