/*
 * Records one work entry at the location passed in by the caller: the user chooses one of four
 * fixed work types and must write a remark before committing. initData fills the type list and
 * stores the tapped row in choocePostion, which MyAdapter reads to draw the single checkmark. On
 * commit, the location, the type as a 1-based number and the remark go out as one RPC request. On
 * a success response the screen returns result code 102 and closes.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class WorkAddActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Labels for the four work types. Their order fixes the worktype number sent, which is the
     * index plus one.
     */
    List<String> list = new ArrayList<>();
    private EditText et_beizhu;
    private String content;
    private String lat, lng, addr;
    private TextView tv_addr;
    private MyAdapter myAdapter;
    /**
     * Index of the selected work type. It starts at 1, so the second label is preselected and
     * worktype 2 is sent if the user taps nothing.
     */
    private int choocePostion = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_work_add);
        // lat, lng and addr come unchanged from the launching intent; getStringExtra gives null
        // for a missing key.
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        addr = getIntent().getStringExtra("addr");

        initView();
        initData();
    }

    private void initData() {
        list.add("陪客户看房");
        list.add("自看房源");
        list.add("外出拓客");
        list.add("三方面谈");
        myAdapter = new MyAdapter();
        lv_1.setAdapter(myAdapter);
        lv_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Refreshing the whole list redraws every row, so the checkmark moves to the
                // tapped one.
                choocePostion = i;
                myAdapter.notifyDataSetChanged();

            }
        });
    }

    private ListView lv_1, lv_2;

    private void initView() {

        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);


        lv_1 = findViewById(R.id.lv_workcontent);
        lv_2 = findViewById(R.id.lv_location);

        et_beizhu = findViewById(R.id.et_beizhu);
        tv_addr = findViewById(R.id.tv_addr);
        // The two fixed place-name prefixes are removed only for display; the full addr is what
        // gets submitted.
        tv_addr.setText(SU.s(addr).replace("中国", "").replace("安徽省", ""));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                content = SU.s(et_beizhu.getText().toString());
                // An empty remark stops the commit with a toast, and nothing is sent.
                if (content.equals("")) {
                    ToastUtil.show("备注不能为空");
                } else {
                    Map<String, String> param = new HashMap<>();
                    // Concatenating with an empty string turns a null lat or lng into the text
                    // null instead of leaving it out. worktype is the selected index plus one; for
                    // example, index 3 sends 4.
                    param.put("lat", "" + lat);
                    param.put("lng", "" + lng);
                    param.put("address", addr);
                    param.put("worktype", "" + (choocePostion + 1));
                    param.put("remark", content);
                    LogUtil.i("kl== param=" + new Gson().toJson(param).toString());

                    // The method-name string selects the server handler under the application's
                    // RPC name.
                    String[] pa = {MainApplication.SoftRpcName, "rcgl.SetGzdwRequest"};
                    RequestParams params = HttpUtils.SoftParam(pa, param);
                    HttpUtils.postSoft(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("" + result);
                            try {
                                JSONObject object = new JSONObject(result);
                                // On success the caller gets result code 102 before finish. The
                                // server's result.msg is passed to TU in both outcomes. A body
                                // that is not JSON or lacks these keys only prints the exception.
                                if (object.getString("response").equals("success")) {
                                    setResult(102, new Intent());
                                    finish();
                                }
                                TU.makeTextShort(WorkAddActivity.this, SU.s(object.getJSONObject("result").getString("msg")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }

    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Every row is inflated anew and shows iv_yes only when its index equals
            // choocePostion, so a single row is marked.
            view = LayoutInflater.from(WorkAddActivity.this).inflate(R.layout.layout_work_add_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            ImageView iv_yes = view.findViewById(R.id.iv_yes);
            if (i == choocePostion) {
                iv_yes.setVisibility(View.VISIBLE);
            } else {
                iv_yes.setVisibility(View.GONE);
            }
            tv_name.setText(list.get(i));
            return view;
        }
    }
}
