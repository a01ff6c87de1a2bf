/*
 * City picker for the broker section. The grid adapter is built over the still-empty list_city.
 * The open-city request then fills that same list and calls notifyDataSetChanged. A tap writes the
 * chosen city's code into the static MainApplication.jxgcitycode and returns its name with
 * RESULT_OK. Because the static field is set here, the choice takes effect app-wide even if the
 * caller ignores the result.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.ChangeCityAdapter;
import com.example.administrator.lefangtong.bean.CityBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 经纪馆城市：从开通城市（account.GetOpenCityRequest，同登录页）中选一个，设为
 * MainApplication.jxgcitycode，以 "cityname" 交回（HomeActivity 请求码 6666）。
 */
public class JXGCityActivity extends AppCompatActivity {
    /**
     * Handed to ChangeCityAdapter at construction and later filled in place with addAll, followed
     * by notifyDataSetChanged.
     */
    private List<CityBean.ResultBean> list_city = new ArrayList<>();
    private ChangeCityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_jxg_city);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridView gv = (GridView) findViewById(R.id.gv);
        adapter = new ChangeCityAdapter(list_city, this);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes list_city directly, so the grid must show this list in
                // the same order.
                MainApplication.jxgcitycode = list_city.get(position).getCitycode();
                setResult(RESULT_OK, new Intent().putExtra("cityname", list_city.get(position).getCityname()));
                finish();
            }
        });
        // Sent with an empty parameter string.
        RequestParams params = HttpUtils.createParam(new String[]{"app", "account.GetOpenCityRequest"}, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String data) {
                LogUtil.e("经纪馆城市--" + data);
                CityBean cityBean = new Gson().fromJson(data, CityBean.class);
                // On any non-success response the grid stays empty and nothing is shown to the
                // user.
                if (cityBean.getResponse().equals("success")) {
                    list_city.addAll(cityBean.getResult());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
