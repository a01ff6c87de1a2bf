/*
 * Records a clock-in or clock-out by posting the current address, and shows the attendance record
 * for today or for a past date picked from a dialog. onCreate builds the views, reads the address
 * extra and queries today's record. Taps on the work button call installInfo, taps on the date
 * open showTimeSelect, and both paths end in getInfo, which redraws the history list from the
 * server reply. The "playcard" preferences hold the last seen date and whether a punch was saved
 * that day, and they decide the button label. A Handler refreshes a running clock once a second,
 * and onDestroy drops its pending messages.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.PlayCardAdapter;
import com.example.administrator.lefangtong.bean.KaoQinBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.CircleImageView;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//打卡
public class PlayCardActivity extends AppCompatActivity implements View.OnClickListener {


    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    private LinearLayout ll_work;
    private TextView tv_name;
    private CircleImageView iv_icon;
    private TextView tv_time, tv_current_data;
    private TextView tv_work_time;
    private ListView lv_hostory;
    private TextView tv_shangban, tv_work, tv_nohistroy;

    private String user_name;
    private String iconUrl;
    private PlayCardAdapter adapter;


    /**
     * Each message with what == 1 rewrites tv_work_time with the current HH:mm:ss, so the clock
     * ticks only while the messages queued in initView last.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            if (msg.what == 1) {
                tv_work_time.setText(TimeUtils.getStrTime("" + System.currentTimeMillis(), "HH:mm:ss"));
            }

        }
    };
    /**
     * Address sent with a punch; while it is empty, onClick shows the location-permission alert
     * instead of punching.
     */
    private String addrStr="";
    private List<KaoQinBean.ResultBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_play_card);
        x.view().inject(this);
        initView();
        initData();

        // The first query uses the current moment in seconds with isFirst true, the same form used
        // after a successful punch.
        getInfo("" + System.currentTimeMillis() / 1000, true);

    }

    @Override
    protected void onDestroy() {
        // Passing null clears every queued message of this handler, so none of the up to 1000
        // clock ticks run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {
        // Removes the "中国" and "安徽省" substrings from the address extra, so the remaining local
        // part is what installInfo sends.
        addrStr = getIntent().getStringExtra("addrStr").replace("中国","").replace("安徽省","");
        LogUtil.e("地址----"+addrStr);
    }

    private void initView() {

        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        tv_title_name.setText("考勤打卡");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_work = (LinearLayout) findViewById(R.id.ll_work);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_icon = (CircleImageView) findViewById(R.id.iv_icon);
        tv_time = (TextView) findViewById(R.id.tv_current_time);
        tv_work_time = (TextView) findViewById(R.id.tv_work_time);
        lv_hostory = (ListView) findViewById(R.id.lv_hostory);
        tv_shangban = (TextView) findViewById(R.id.tv_shangban);
        tv_work = (TextView) findViewById(R.id.tv_work);
        tv_nohistroy = (TextView) findViewById(R.id.tv_nohistory);


        // Per-day state: if the stored date is today, the label switches to clock-out only when a
        // punch was saved, and otherwise it keeps the layout text. On a different or missing date
        // the flag resets to false and today's date is stored, so an earlier day's punch never
        // carries over.
        if (SU.dealNullString(SaveU.readString(this, "playcard", "time")).equals(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy-MM-dd"))) {
            if (SaveU.readBoolean(this, "playcard", "isPlay")) {
                tv_work.setText("下班打卡");
            }
        } else {
            tv_work.setText("上班打卡");
            SaveU.saveBoolean(this, "playcard", "isPlay", false);
            SaveU.saveString(this, "playcard", "time", TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy-MM-dd"));
        }

        tv_time.setText(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy.MM.dd"));
        ll_work.setOnClickListener(this);

        // Queues all 1000 ticks at once, at 0, 1, …, 999 seconds, so the clock updates for 999 s
        // (about 16 min 39 s) and then stops.
        for (int i = 0; i < 1000; i++) {
            handler.sendEmptyMessageDelayed(1, i * 1000);
        }
        // This looks up the same view id as tv_time, so both fields hold one TextView and this
        // repeats the date already set.
        tv_current_data = (TextView) findViewById(R.id.tv_current_time);
        tv_current_data.setOnClickListener(this);
        tv_current_data.setText(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy.MM.dd"));

        findViewById(R.id.tv_1).setOnClickListener(this);

        user_name = SU.dealEmptyString(MainApplication.rjyh_name);
        tv_name.setText(user_name);

        // The icon path is joined to the server base with a slash, and the circular loader shows
        // the same placeholder while loading and on failure.
        iconUrl = HttpRequest.soft + "/" + MainApplication.SoftUserIcon;
        ImageOptions options = new ImageOptions.Builder().setCircular(true).setLoadingDrawableId(R.drawable.zzzz).setFailureDrawableId(R.drawable.zzzz).setUseMemCache(true).build();
        x.image().bind(iv_icon, iconUrl, options);

    }


    @Override
    public void onClick(View view) {
        // The date text and tv_1 both open the same date picker.
        switch (view.getId()) {
            case R.id.tv_current_time://日期选择
            case R.id.tv_1:
                showTimeSelect();
                break;
            case R.id.ll_work:
                // With no address there is nothing to send, so the punch is blocked and the user
                // is asked to check the location permission.
                if(SU.dealNullString(addrStr).equals("")){
                    DialogUIUtils.showAlert(this, "标题", "请查看权限管理是否允许乐房通定位权限~", "", "", "确定", "", true, true, true, new DialogUIListener() {
                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                        }
                    }).show();
                }else {
                    installInfo();
                }
                break;
        }
    }

    /**
     * 打卡
     */
    private void installInfo() {
        // Sends only the address to "rcgl.SetKaoqinRequest", routed through the user's RPC name.
        Map<String, String> param = new HashMap<>();
        param.put("address", addrStr);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = new String[]{MainApplication.SoftRpcName, "rcgl.SetKaoqinRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // On "success" it saves today's punched flag, switches the label to clock-out
                    // and re-queries today's record. Any other response shows the server's
                    // result.msg, and a reply that is not valid JSON is only printed.
                    if (object.getString("response").equals("success")) {
                        SaveU.saveBoolean(PlayCardActivity.this, "playcard", "isPlay", true);
                        tv_work.setText("下班打卡");
                        lv_hostory.setVisibility(View.VISIBLE);
                        tv_shangban.setVisibility(View.GONE);
                        getInfo("" + System.currentTimeMillis() / 1000, true);
                        ToastUtil.show("打卡成功");
                    } else {
                        TU.makeTextShort(PlayCardActivity.this, object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("打卡上传--" + result);
            }
        });
    }

    /**
     * 查询打卡信息
     */
    private void getInfo(String time, boolean isFirst) {
        // date is a Unix time in seconds, as a string. onCreate and installInfo pass the current
        // moment, while the picker passes the chosen yyyy-MM-dd day converted from milliseconds.
        Map<String, String> param = new HashMap<>();
        param.put("date", time);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = new String[]{MainApplication.SoftRpcName, "rcgl.GetKaoqinRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {

                LogUtil.e("打卡查询--" + result);
                KaoQinBean bean = new Gson().fromJson(result, KaoQinBean.class);
                // A success with an empty sign_in_time means no attendance that day, so the list
                // is hidden and the no-history text is shown. Otherwise a new PlayCardAdapter is
                // built from the day's data object with isFirst passed through: true for today,
                // false for a past day.
                if (bean.getResponse().equals("success")) {
                    if (SU.s(bean.getResult().getData().getSign_in_time()).equals("")) {
                        lv_hostory.setVisibility(View.GONE);
                        tv_shangban.setVisibility(View.GONE);
                        tv_nohistroy.setVisibility(View.VISIBLE);
                    } else {
                        lv_hostory.setVisibility(View.VISIBLE);
                        tv_nohistroy.setVisibility(View.GONE);
                        tv_shangban.setVisibility(View.GONE);

                        adapter = new PlayCardAdapter(PlayCardActivity.this, bean.getResult().getData(), isFirst);
                        lv_hostory.setAdapter(adapter);

                    }
                } else {

                    TU.makeTextShort(PlayCardActivity.this, bean.getResult().getMsg());
                }

            }
        });

    }


    /**
     * 选择日期
     */
    private void showTimeSelect() {


        // The picker starts one minute past now, and the callback receives the choice as
        // yyyy-MM-dd.
        DialogUIUtils.showDatePick(this, Gravity.CENTER, "选择日期",
                System.currentTimeMillis() + 60000L, 1, 0,
                new DialogUIDateTimeSaveListener() {

                    @Override
                    public void onSaveSelectedDate(int tag, String selectedDate) {
                        LogUtil.e(tag + "---" + selectedDate);
                        // Removing the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd
                        // integer, so comparing it with today's yyyyMMdd follows calendar order. A
                        // later day is refused with an alert and no query is sent.
                        if (Integer.parseInt(selectedDate.replace("-", "")) > Integer.parseInt(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyyMMdd"))) {
                            DialogUIUtils.showAlert(PlayCardActivity.this, "标题", "请选择正确的日期查询~~", "", "", "确定", "", true, true, true, new DialogUIListener() {
                                @Override
                                public void onPositive() {
                                }

                                @Override
                                public void onNegative() {
                                }
                            }).show();
                        } else if (Integer.parseInt(selectedDate.replace("-", "")) == Integer.parseInt(TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyyMMdd"))) {

                            // Today: the punch button is shown again and the record is queried
                            // with isFirst true.
                            ll_work.setVisibility(View.VISIBLE);
                            tv_time.setText(selectedDate);
                            getInfo("" + TimeUtils.getTimeStamp(selectedDate, "yyyy-MM-dd") / 1000, true);
                        } else {
                            // Past day: the record is queried with isFirst false and the punch
                            // button is hidden, so a punch can only be made on the current day.
                            getInfo("" + TimeUtils.getTimeStamp(selectedDate, "yyyy-MM-dd") / 1000, false);
                            tv_time.setText(selectedDate);
                            ll_work.setVisibility(View.GONE);
                        }

                    }
                }

        ).show();
    }


}
