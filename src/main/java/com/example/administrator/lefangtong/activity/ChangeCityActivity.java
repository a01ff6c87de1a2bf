/*
 * Lets the user choose a city from a grid filled by the "account.GetOpenCityRequest" RPC, then
 * returns the choice to the caller. Tapping a grid item highlights it and records its city code
 * and name. The confirm button saves weburl through SaveU, returns citycode, city_name and weburl
 * with result code 2, and closes. The starting name comes from the "city_name" extra, falling back
 * to the default below.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.ChangeCityAdapter;
import com.example.administrator.lefangtong.bean.CityBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class ChangeCityActivity extends AppCompatActivity implements View.OnClickListener {


    private GridView gv_city;
    /**
     * Shown in tv_location when the caller passes no "city_name" extra or an empty one. It is
     * returned unchanged if no grid item is tapped.
     */
    private String city_name = "定位失败";
    private TextView tv_location;
    private List<CityBean.ResultBean> list_city = new ArrayList<>();
    private ChangeCityAdapter adapter;
    private int postion = -1;
    private String weburl = "";
    /**
     * Returned unchanged if the user confirms without tapping a city.
     */
    private String citycode = "340100";
    private TextView tv_sure;
    private TextView tv_back;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_change_city);
        // initData starts the request, and its callback calls adapter.notifyDataSetChanged(). This
        // relies on the response arriving after initView has created adapter.
        initData();
        initView();
    }

    private void initView() {
        tv_location = ((TextView) findViewById(R.id.tv_location));
        tv_location.setText(city_name);
        gv_city = ((GridView) findViewById(R.id.gv));
        tv_sure = ((TextView) findViewById(R.id.tv_sure));
        tv_back = ((TextView) findViewById(R.id.tv_back));
        iv_back = ((ImageView) findViewById(R.id.ivLeft));
        tv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        adapter = new ChangeCityAdapter(list_city, this);
        gv_city.setAdapter(adapter);

        gv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tv_location.setBackgroundResource(R.color.white);
                // Clears the highlight on every child the grid currently holds and on the location
                // label, so only the tapped item stays marked.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    TextView tv = (TextView) parent.getChildAt(i).findViewById(R.id.tv_city_item);
                    tv.setBackgroundResource(R.color.white);
                }
                TextView selectTV = (TextView) view.findViewById(R.id.tv_city_item);
                selectTV.setBackgroundResource(R.color.greens);
                citycode = list_city.get(position).getCitycode();

                // The unit character is appended to the server's name: a cityname of "X" is
                // returned as "X市".
                city_name = list_city.get(position).getCityname()+"市";
                LogUtil.e(weburl+"");
            }
        });
    }

    private void initData() {
        String city_names = SU.dealNullString(getIntent().getStringExtra("city_name"));
        if(!city_names.equals("")){
            city_name = city_names;
        }
        String[] strings=new String[]{"app","account.GetOpenCityRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String data) {
                LogUtil.e("城市列表"+data);
                CityBean cityBean = new Gson().fromJson(data, CityBean.class);
                // The list is filled only when the response field equals "success". Otherwise the
                // grid stays empty and the defaults still apply. Results are appended with addAll,
                // so each successful response adds to the existing list.
                if (cityBean.getResponse().equals("success")) {
                    list_city.addAll(cityBean.getResult());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_sure:
                SaveU.saveString(ChangeCityActivity.this, "weburl", "weburl", weburl);
                Intent intent = new Intent();
                intent.putExtra("citycode",citycode);
                intent.putExtra("city_name", city_name);
                intent.putExtra("weburl", weburl);
                // The caller receives result code 2 with the three extras. weburl is also saved
                // under the "weburl" name and key through SaveU before the result is set.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
