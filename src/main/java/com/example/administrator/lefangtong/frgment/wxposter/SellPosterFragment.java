/*
 * Shows a grid of sale poster templates and, on a tap, opens AddPosterActivity for the chosen one.
 * onCreateView calls initData, initView and bindView in that order, because the adapter set in
 * bindView reads the list filled by initData and is attached to the GridView found by initView. A
 * tap sends style 1, the 1-based position as num and isSoft, plus the soft detail bean only when
 * isSoft is true.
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
import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SellPosterFragment extends Fragment implements AdapterView.OnItemClickListener { private GridView gridView;
    private List<Integer> list;
    private HouseParticlarsPo data;
    private SoftFyDetailBean.ResultBean data_s;
    private boolean isSoft;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_poster_sell, null);
        initData();
        initView(view);
        bindView();
        return view;
    }

    private void initData() {
        // Needs arguments on the fragment; without an isSoft key the flag is false and the data
        // extra is cast to HouseParticlarsPo.
        isSoft = getArguments().getBoolean("isSoft",false);
        if (isSoft) {
            data_s = (SoftFyDetailBean.ResultBean) getArguments().getSerializable("data");
        } else {
            data = (HouseParticlarsPo) getArguments().getSerializable("data");
        }
        // Logs whether data is null; in the isSoft branch data is left unset, so it logs true
        // then.
        LogUtil.e("出售的fragment是否为空" + (data == null));
        // Order matters and skips sell_poster2: position 0 shows sell_poster1 with num 1, position
        // 1 shows sell_poster3 with num 2, and position 7 shows sell_poster9 with num 8.
        list = new ArrayList<>();
        list.add(R.mipmap.sell_poster1);
        list.add(R.mipmap.sell_poster3);
        list.add(R.mipmap.sell_poster4);
        list.add(R.mipmap.sell_poster5);
        list.add(R.mipmap.sell_poster6);
        list.add(R.mipmap.sell_poster7);
        list.add(R.mipmap.sell_poster8);
        list.add(R.mipmap.sell_poster9);
    }

    private void initView(View view) {
        gridView = (GridView) view.findViewById(R.id.gv_poster);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        intent = new Intent(getActivity(), AddPosterActivity.class);
        intent.putExtra("style", 1);
        // position is zero-based, so adding 1 makes the first cell num 1.
        intent.putExtra("num", position + 1);
        intent.putExtra("isSoft", isSoft);
        if (isSoft){
            intent.putExtra("data",data_s);
        }
        startActivity(intent);
    }

    private void bindView() {
        // getActivity() supplies the context the adapter inflates each cell with.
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
            // Each cell shows its list id as the ImageView background, so cell images follow list
            // order.
            iv.setBackgroundResource(list.get(position));
            return inflate;
        }
    }
}
