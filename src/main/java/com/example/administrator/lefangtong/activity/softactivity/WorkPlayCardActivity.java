/*
 * Shows the current user's work-location check-in records for one day, starting with today, in a
 * list with a name and avatar header. The launching intent supplies lat, lng and addr, which are
 * only passed on to WorkAddActivity when the add button is tapped. getTodayHistory posts the date
 * to the soft RPC service and either fills the list or shows the no-data text. Picking a day from
 * the date dialog re-queries that day. Returning from WorkAddActivity with result code 102 reloads
 * today.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.WorkPlayCardAdapter;
import com.example.administrator.lefangtong.bean.WorkCardBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.CircleImageView;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class WorkPlayCardActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView tv_current_time;

    /**
     * Replaced on each successful query and handed straight to a new adapter, so it always holds
     * the rows of the last loaded day.
     */
    private List<WorkCardBean.ResultBean.DatalistBean> list;
    private ListView lv_history;
    /**
     * Read once in onCreate and kept only to forward to WorkAddActivity; any of them may be null
     * if the caller did not set the extra.
     */
    private String lat,lng,addr;
    private CircleImageView iv_icon;
    private TextView tv_name;
    private TextView tv_nodata;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_play_card_histroy);
        x.view().inject(this);
        lat = getIntent().getStringExtra("lat");
         lng = getIntent().getStringExtra("lng");
         addr = getIntent().getStringExtra("addr");
        initView();
        // Uses the same yyyy-MM-dd form that the date picker returns, so the server gets one date
        // format on every path.
        String time = TimeUtils.getStrTime("" + System .currentTimeMillis(), "yyyy-MM-dd");
        getTodayHistory(time);
    }
//      拿历史数据
    private void getTodayHistory(String data) {
       // The loading dialog is dismissed on success, on a non-success response and on a
       // JSONException, so each of those outcomes closes it.
       final Dialog dialog= DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        final Map<String, String> param = new HashMap<>();
        param.put("date", data);
        // Always asks for page 1 with up to 500 rows; any records beyond that are never fetched,
        // because there is no paging.
        param.put("page","1");
        param.put("num","500");
        LogUtil.i("kl== param="+new Gson().toJson(param).toString());
        // The RPC service name and the remote method name are packed together for
        // HttpUtils.SoftParam, which builds the request from them and the date map.
        String[] pa = {MainApplication.SoftRpcName, "rcgl.GetGzdwRequest"};
        RequestParams params = HttpUtils.SoftParam(pa,param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("工作定位查询--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Any response other than "success" shows result.msg as a toast. If that field
                    // is missing, getJSONObject throws and the catch below still dismisses the
                    // dialog.
                    if (object.getString("response").equals("success")){
                        WorkCardBean bean = new Gson().fromJson(result, WorkCardBean.class);
                        list = bean.getResult().getDatalist();
                        // Both a null list and an empty list switch to the no-data text, so the
                        // adapter is only built when there is at least one row.
                        if (list==null||list.size()==0){
                           tv_nodata.setVisibility(View.VISIBLE);
                            lv_history.setVisibility(View.GONE);
                        }else {
                            WorkPlayCardAdapter adapter = new WorkPlayCardAdapter(WorkPlayCardActivity.this,list);
                            lv_history.setAdapter(adapter);
                            tv_nodata.setVisibility(View.GONE);
                            lv_history.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }else {
                        dialog.dismiss();
                        TU.makeTextShort(WorkPlayCardActivity.this, object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        lv_history = (ListView) findViewById(R.id.lv_hostory);
          iv_icon = (CircleImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_current_time = (TextView) findViewById(R.id.tv_current_time);
         tv_nodata = (TextView) findViewById(R.id.tv_nodata);

        // The header shows today with dots, while a date picked later is shown as returned by the
        // picker, with dashes.
        tv_current_time.setText(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy.MM.dd"));
        tv_current_time.setOnClickListener(this);
        findViewById(R.id.tv_1).setOnClickListener(this);
        String user_name = SU.dealEmptyString(MainApplication.rjyh_name);
        tv_name.setText(user_name);
        // The avatar URL is the soft base address joined by "/" to the stored icon path. The
        // placeholder image is shown while loading and if loading fails.
        String iconUrl = HttpRequest.soft+"/"+MainApplication.SoftUserIcon;
        ImageOptions options = new ImageOptions.Builder().setCircular(true).setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).build();
        x.image().bind(iv_icon,iconUrl,options);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_1:
            // tv_1 falls through to this case, so both views open the same date picker.
            case R.id.tv_current_time:
                DialogUIUtils.showDatePick(this, 17, "选择日期", System.currentTimeMillis() + 60000, 1, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String selectedDate) {
                        LogUtil.e(tag+"---"+selectedDate);
                        // Stripping the dashes turns both dates into yyyyMMdd integers, which
                        // order the same way as the days do. For example, tomorrow's value is
                        // larger than today's, so it fails the check below.
                        int selectDay = Integer.parseInt(selectedDate.replace("-", ""));
                        int nowtime = Integer.parseInt(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyyMMdd"));
                        // A future day only shows an alert whose buttons do nothing, and no query
                        // is sent.
                        if (selectDay>nowtime){
                            DialogUIUtils.showAlert(WorkPlayCardActivity.this, "标题", "请选择正确的日期查询~~", "", "", "确定", "", true, true, true, new DialogUIListener() {
                                @Override
                                public void onPositive() {

                                }
                                @Override
                                public void onNegative() {

                                }
                            }).show();
                        }else {
                            // The list is made visible before the request returns; getTodayHistory
                            // hides it again if the chosen day has no rows.
                            lv_history.setVisibility(View.VISIBLE);
                            tv_current_time.setText(selectedDate);
                            getTodayHistory(selectedDate); //  联网拿对应的历史数据
                        }

                    }
                }).show();

                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, WorkAddActivity.class);
                // Concatenating with "" turns a null lat or lng into the text "null", while addr
                // is forwarded as is.
                intent.putExtra("lat",""+lat);
                intent.putExtra("lng",""+lng);
                intent.putExtra("addr",addr);
                startActivityForResult(intent,102);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 102 is checked, not the request code. The reload always uses today's
        // date, whatever day was last picked.
        if (resultCode == 102) {
            String time = TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy-MM-dd");
            getTodayHistory(time);
        }
    }

}
