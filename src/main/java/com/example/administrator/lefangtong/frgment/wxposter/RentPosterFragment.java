/*
 * Shows a grid of rental poster templates and, on a tap, opens AddPosterActivity for the chosen
 * one. onCreateView runs initData, initView and bindView in that order. initData reads the
 * arguments and fills list with drawable ids, initView finds the GridView, and bindView attaches
 * an adapter that draws list and registers this fragment as the click listener. A tap sends the
 * 1-based position as num, style 2 and isSoft, plus the soft detail bean when isSoft is true.
 */
package com.example.administrator.lefangtong.frgment.wxposter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.AddPosterActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RentPosterFragment extends Fragment implements AdapterView.OnItemClickListener { private GridView gridView;
    private List<Integer> list;

    private HouseParticlarsPo data;
    private SoftFyDetailBean.ResultBean data_s;

    private boolean isSoft;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_poster_sell, null);
        // Must run before bindView, since the adapter's getCount reads list.
        initData();
        initView(view);
        bindView();
        return view;
    }

    private void initData() {
        // Requires arguments to have been set on the fragment; a missing isSoft key reads as
        // false.
        isSoft = getArguments().getBoolean("isSoft",false);
        // The flag picks which bean type the data extra is cast to, so it must match the object
        // that was put in.
        if (isSoft) {
            data_s = (SoftFyDetailBean.ResultBean) getArguments().getSerializable("data");
        } else {
            data = (HouseParticlarsPo) getArguments().getSerializable("data");
        }
        // List order is cell order: position 0 shows rent_poster2 and sends num 1, and position 5
        // shows rent_poster7 and sends num 6.
        list = new ArrayList<>();
        list.add(R.mipmap.rent_poster2);
        list.add(R.mipmap.rent_poster3);
        list.add(R.mipmap.rent_poster4);
        list.add(R.mipmap.rent_poster5);
        list.add(R.mipmap.rent_poster6);
        list.add(R.mipmap.rent_poster7);
    }

    private void initView(View view) {
        gridView = (GridView) view.findViewById(R.id.gv_poster);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent =new Intent(getActivity(), AddPosterActivity.class);
        // position is zero-based, so the first cell sends num 1.
        intent.putExtra("num",position+1);
        intent.putExtra("style",2);
        intent.putExtra("isSoft",isSoft);
        if (isSoft) {
            intent.putExtra("data",data_s);
        }
        startActivity(intent);
    }

    private void bindView() {
        gridView.setAdapter(new MyGridViewAdapter(getActivity()));
        gridView.setOnItemClickListener(this);
    }

    class MyGridViewAdapter extends BaseAdapter {
        Context context;

        public MyGridViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_poster_item, parent, false);
            ImageView iv = (ImageView) inflate.findViewById(R.id.iv_poster_item);
            // Uses the id as the ImageView background, so cell images follow list order.
            iv.setBackgroundResource(list.get(position));
            return inflate;
        }
    }
}
