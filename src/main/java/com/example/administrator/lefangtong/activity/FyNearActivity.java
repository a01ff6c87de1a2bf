/*
 * Shows the residential compounds around a given point as a list sorted by distance. The compound
 * data arrives ready-made in the intent as a serialized FyNearDataBean. onCreate reads the centre,
 * radius, filters and data from the intent, then calls initView to theme the header and wire the
 * list. It then calls initData, which derives a bounding box from the radius and calls getData.
 * getData copies a successful result into list_xiaoqu, and sortData turns that into display rows
 * in list and refreshes MyAdapter. Tapping a row opens NearDetailActivity with that row's id,
 * coordinates and the current filter extras.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.FyNearDataBean;
import com.example.administrator.lefangtong.bean.FyNearDataBean1;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LatLngUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class FyNearActivity extends AppCompatActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    private double lat;
    private double lng;
    private double radues;
    private boolean isSoft;
    private ListView listView;
    private MyAdapter adapter;
    /**
     * Display rows built by sortData in ascending distance order; MyAdapter and the item click
     * listener both index into this list, so a row position always maps to the same compound.
     */
    private List<FyNearDataBean1.ResultBean> list = new ArrayList<>();
    private String cookie;
    private String uid;
    private String citycode;
    private FyNearDataBean data;
    /**
     * A value of "1" makes sortData use the sale count as each row's num; onCreate overwrites it
     * from the intent, so it may end up null.
     */
    private String jiaoyiType = "1";
    private int page = 1;
    /**
     * Raw compounds copied from data.getResult(); sortData reads them but never shows them
     * directly.
     */
    private List<FyNearDataBean.ResultBean> list_xiaoqu = new ArrayList<>();
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.rl_couter)
    RelativeLayout rl_couter;
    private ImageView iv_back;
    private TextView tv_back;
    private String wuye_type = "0";

    private double maxlat;
    private double maxlng;
    private double minlat;
    private double minlng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fy_near);
        x.view().inject(this);
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        // The coordinates and radius come in as strings, so a missing or non-numeric extra makes
        // parseDouble throw and onCreate fail.
        lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        lng = Double.parseDouble(getIntent().getStringExtra("lng"));
        radues = Double.parseDouble(getIntent().getStringExtra("radues"));
        jiaoyiType = getIntent().getStringExtra("jiaoyiType");
        wuye_type = getIntent().getStringExtra("wuye_type");
        // getData dereferences this without a null check, so callers must always pass the "data"
        // extra.
        data = (FyNearDataBean) getIntent().getSerializableExtra("data");
        cookie = getSharedPreferences("cookiecc", MODE_PRIVATE).getString("cookie", "");
        uid = getSharedPreferences("uid", MODE_PRIVATE).getString("uid", "");
        citycode = getSharedPreferences("citycode", MODE_PRIVATE).getString("citycode", "");
        initView();
        initData();
    }


    private void initView() {
        // The soft-user mode switches to the blue theme and shows the role and user name on the
        // right of the header.
        if (isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            rl_couter.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        } else {
            ChangeWindowUtils.changeWindow(this);
            rl_couter.setBackgroundColor(Color.parseColor("#1ad0bd"));
        }
        ll_back.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_fy_near_xiaoqu);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击后跳转到详情页
                Intent intent = new Intent(FyNearActivity.this, NearDetailActivity.class);
                // position is valid for list because the adapter's getCount and getItem read that
                // same list.
                intent.putExtra("xiaoquId", list.get(position).getLoupanid());
                intent.putExtra("lat", list.get(position).getLat());
                intent.putExtra("lng", list.get(position).getLng());
                intent.putExtra("isSoft", isSoft);
                intent.putExtra("jiaoyiType", jiaoyiType);
                intent.putExtra("wuye_type", wuye_type);
                intent.putExtra("xiaoquname", list.get(position).getLoupanname());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        double lat_ca = LatLngUtils.getLat(radues);//  获取纬度的差值
        double lng_ca = LatLngUtils.getLon(radues, lat_ca);//获取经度的差值

        //这里获取四个极值
        minlat = lat - lat_ca;
        maxlat = lat + lat_ca;
        minlng = lng - lng_ca;
        maxlng = lng + lng_ca;

        getData(minlat, maxlat, minlng, maxlng, page);
    }

    private void getData(double minlat, double maxlat, double minlng, double maxlng, int page) {
        // Only a "success" response fills the list; any other response leaves it empty. A null
        // response string would throw here.
        if (data.getResponse().equals("success")) {
            List<FyNearDataBean.ResultBean> result1 = data.getResult();
            // Clearing first keeps a repeated call from duplicating compounds in list_xiaoqu.
            if (list_xiaoqu.size() != 0) {
                list_xiaoqu.clear();
            }
            for (int i = 0; i < result1.size(); i++) {
                list_xiaoqu.add(result1.get(i));
            }
            sortData();
        }
    }

    private void sortData() {
        // Orders compounds by whole-metre distance without a comparator. Each distance is
        // truncated into arr, arr is sorted, and then every compound whose distance equals each
        // distinct value is appended in input order. For example, 120.7, 45.2 and 120.3 give arr
        // [45, 120, 120]: i=0 appends the second compound, i=1 appends the first and third, and
        // i=2 is skipped. Each pass rescans every compound, so the cost grows with the square of
        // the count.
        int[] arr = new int[list_xiaoqu.size()];
        for (int i = 0; i < list_xiaoqu.size(); i++) {
            double distance = LatLngUtils.getDistance(lat, lng, Double.parseDouble(list_xiaoqu.get(i).getLat()), Double.parseDouble(list_xiaoqu.get(i).getLng()));
            // The cast truncates toward zero, so 120.7 and 120.3 both become 120 and count as
            // equal.
            int away = (int) distance;
            arr[i] = away;
        }
        Arrays.sort(arr);
        for (int i = 0; i < arr.length; i++) {
            // equal distances are already handled by the first occurrence
            if (i > 0 && arr[i] == arr[i - 1]) {
                continue;
            }
            for (int j = 0; j < list_xiaoqu.size(); j++) {
                double distance = LatLngUtils.getDistance(lat, lng, Double.parseDouble(list_xiaoqu.get(j).getLat()), Double.parseDouble(list_xiaoqu.get(j).getLng()));
                int away = (int) distance;
                if (arr[i] == away) {
                    FyNearDataBean1.ResultBean bean = new FyNearDataBean1.ResultBean();
                    bean.setLat(list_xiaoqu.get(j).getLat());
                    bean.setLng(list_xiaoqu.get(j).getLng());
                    bean.setLoupanid(list_xiaoqu.get(j).getId());
                    bean.setLoupanname(list_xiaoqu.get(j).getName());
                    // When jiaoyiType is "1", num takes the sale count; when it is any other value
                    // or null, num takes the rent count.
                    if (jiaoyiType != null) {
                        if (jiaoyiType.equals("1")) {
                            bean.setNum(list_xiaoqu.get(j).getFysellcount());
                        } else {
                            bean.setNum(list_xiaoqu.get(j).getFyzucount());
                        }
                    } else {
                        bean.setNum(list_xiaoqu.get(j).getFyzucount());
                    }
                    bean.setFysellcount(list_xiaoqu.get(j).getFysellcount());
                    bean.setFyzucount(list_xiaoqu.get(j).getFyzucount());
                    // list is not cleared in this method, so rows accumulate if sortData runs more
                    // than once.
                    list.add(bean);
                }
            }
        }
        // Tells the ListView to re-read list now that the sorted rows are in place.
        adapter.notifyDataSetChanged();
    }


    class MyAdapter extends BaseAdapter {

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
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(FyNearActivity.this).inflate(R.layout.layout_fy_near_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_1 = (TextView) convertView.findViewById(R.id.tv_fynear_item_xuhao);
                viewHolder.tv_2 = (TextView) convertView.findViewById(R.id.tv_fynear_item_name);
                viewHolder.tv_3 = (TextView) convertView.findViewById(R.id.tv_fynear_item_count);

                viewHolder.tv_5 = (TextView) convertView.findViewById(R.id.tv_fynear_item_count2);

                viewHolder.tv_4 = (TextView) convertView.findViewById(R.id.tv_fynear_item_away);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_1.setText((position + 1) + "");
            viewHolder.tv_2.setText(list.get(position).getLoupanname());
            // tv_3 always shows the sale count and tv_5 the rent count, whatever num holds.
            viewHolder.tv_3.setText(list.get(position).getFysellcount() + "");
            double distance = LatLngUtils.getDistance(lat, lng, Double.parseDouble(list.get(position).getLat()), Double.parseDouble(list.get(position).getLng()));
            int away = (int) distance;
            viewHolder.tv_4.setText(away + "米");
            viewHolder.tv_5.setText(list.get(position).getFyzucount() + "");

            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;

        TextView tv_5;
    }


    /**
     * Only the back area is handled; it closes this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
