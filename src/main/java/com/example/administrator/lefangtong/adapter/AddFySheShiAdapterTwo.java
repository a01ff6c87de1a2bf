package com.example.administrator.lefangtong.adapter;

import android.content.Context;

import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.bean.SelectBean;

import java.util.List;

/**
 * Facility tags of the data add screens: as AddFySheShiAdapter, but the ids go to
 * AddFyActivity.sheshilist (type 1) or AddKyActivity.sheshilist (type 2).
 */
public class AddFySheShiAdapterTwo extends AddFySheShiAdapter {

    public AddFySheShiAdapterTwo(Context context, List<SelectBean> list, int type) {
        super(context, list, type);
    }

    @Override
    protected void setSheshilist(String ids) {
        if (type == 1) {
            AddFyActivity.sheshilist = ids;
        } else {
            AddKyActivity.sheshilist = ids;
        }
    }
}
