/*
 * Shows a paged ranking list from "rc/yjph/getranklist", filtered by week, month, company, ranking
 * mode (commission or deal count) and a name keyword. onCreate builds the views, asks
 * "rc/yjph/getcheckdata" for the company and type options that fill two of the spinners, then
 * loads page 1. Every filter change (tab, spinner, month dialog, search result, clearing the
 * keyword) and pull-to-refresh sets page to 1 and isRefresh to true before calling getData, while
 * load-more advances page and appends. getData tags each request with a sequence number so only
 * the newest response touches the list, and it also fills the user's own rank row.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.adapter.PHAdapter;
import com.example.administrator.lefangtong.bean.PHBean;
import com.example.administrator.lefangtong.bean.PHInitBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.httpparam.PHParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;
import com.xw.repo.refresh.PullListView;
import com.xw.repo.refresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * One onClick handles every clickable view and one onItemSelected handles all three spinners; the
 * refresh callbacks come from the pull layout.
 */
public class WorkSortActivity extends AppCompatActivity implements View.OnClickListener, OnItemSelectedListenerSpinner, PullToRefreshLayout.OnRefreshListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    private TextView tv_sell_title, tv_rent_title;
    private TextView tv_tab1, tv_tab2;
    private CustomSpinner1 sp_3, sp_2, sp_1;
    private TextView tv_sort1, tv_sort2, tv_price, tv_price_name, tv_price2;
    private TextView tv_search;
    private TextView tv_clear_key;
    private TextView tv_s_price, tv_r_price;
    private TextView tv_m;
    private Dialog dateDialog;
    /**
     * Blocks a second date dialog while one is showing; the dialog's dismiss listener sets it back
     * to false.
     */
    private boolean isOpen = false;
    /**
     * Week labels "第N周" for the chosen month, attached to sp_3; cleared and rebuilt when a new
     * month is picked.
     */
    private List<String> list_week = new ArrayList<>();
    /**
     * Shop options in server order; sp_2 shows their names in the same order, so a spinner
     * position indexes this list directly.
     */
    private List<PHInitBean.ResultBean.ShopBean> list_gongsi;
    private List<PHInitBean.ResultBean.ChengjiaotypeBean> list_cj;
    private List<PHInitBean.ResultBean.YongjintypeBean> list_yongjin;
    /**
     * Company value sent with each ranking request; it starts as the first shop once the init
     * response arrives.
     */
    private String gongsi;
    /**
     * "yyyy-MM" for the current month at startup; after a dialog pick it is year + "-" + month
     * with no zero padding.
     */
    private String month;
    private int weekCount;
    /**
     * 1-based week number as a string; null until a week is chosen and set back to null whenever
     * the month changes.
     */
    private String week;
    /**
     * 1 means the commission tab, 2 the deal-count tab; it decides how sp_1 positions map to
     * jiaoyi_type.
     */
    private int isOne = 1;
    /**
     * On the commission tab this is the sp_1 position ("0" to "2"); on the deal-count tab it is
     * position + 1 ("1" or "2").
     */
    private String jiaoyi_type = "0";
    /**
     * True makes the next response replace the list and rebuild the adapter; false appends it as a
     * further page.
     */
    private boolean isRefresh = true;
    private List<PHBean.ResultBean.DatalistBean> datalist = new ArrayList<>();
    private int page = 1;
    /**
     * Bumped by each getData call; a response whose captured number differs is stale and is
     * dropped.
     */
    private int requestSeq = 0;
    private PullToRefreshLayout mRefreshLayout;
    private PullListView mPullListView;
    private PHAdapter adapter;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_work_sort);
        x.view().inject(this);
        initView();
        getInitData();
        getData();
    }

    /**
     * Sends the current filters with a page size of 10 and merges the result into datalist. A
     * refresh response clears the list, creates a new PHAdapter and ends the refresh animation; a
     * load-more response appends and notifies the existing adapter.
     */
    private void getData() {
        PHParam phParam = new PHParam(jiaoyi_type, keyword, week, month, gongsi, isOne + "", "10", page + "");
        String toJson = new Gson().toJson(phParam);
        LogUtil.e("参数-" + toJson);
        RequestParams param = HttpUtils.getParam("rc/yjph/getranklist", toJson);
        // Captured now because isRefresh and requestSeq can change before the asynchronous
        // response comes back.
        final boolean refresh = isRefresh;
        final int seq = ++requestSeq;
        HttpUtils.postSoft(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("列表---" + result);
                // A newer request has started, so this result is discarded; a stale load-more
                // still ends its loading indicator.
                if (seq != requestSeq) {
                    if (!refresh) {
                        mRefreshLayout.loadMoreFinish(false);
                    }
                    return;
                }
                PHBean phBean = new Gson().fromJson(result, PHBean.class);
                if (phBean.getResponse().equals("success")) {
                    if (refresh) {
                        datalist.clear();
                    }
                    //显示我的排名数据
                    PHBean.ResultBean.MysortBean mysort = phBean.getResult().getMysort();
                    tv_sort2.setText(mysort.getRank() + "");
                    tv_price2.setText(SU.s(mysort.getYongjin() + ""));
                    datalist.addAll(phBean.getResult().getDatalist());
                    // Only the deal-count tab passes its type (1 or 2) to the adapter; the
                    // commission tab always passes 0.
                    int isPXZ = 0;
                    if (isOne == 2) {//成交单数
                        isPXZ = Integer.parseInt(jiaoyi_type);
                    }
                    if (refresh) {
                        // Adapter layout follows the jiaoyi_type in the user's own rank record:
                        // "1" gives 1, "2" gives 2, anything else 0.
                        if (mysort.getJiaoyi_type().equals("1")) {
                            adapter = new PHAdapter(1, isPXZ, datalist, WorkSortActivity.this);
                        } else if (mysort.getJiaoyi_type().equals("2")) {
                            adapter = new PHAdapter(2, isPXZ, datalist, WorkSortActivity.this);
                        } else {
                            adapter = new PHAdapter(0, isPXZ, datalist, WorkSortActivity.this);
                        }
                        mPullListView.setAdapter(adapter);
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        // Appending relies on the adapter made by an earlier refresh, which holds
                        // this same datalist.
                        adapter.notifyDataSetChanged();
                        mRefreshLayout.loadMoreFinish(true);
                    }
                } else if (refresh) {
                    mRefreshLayout.refreshFinish(false);
                } else {
                    // Undoes the increment from onLoadMore so the same page is asked for again: a
                    // failed page 3 leaves page at 2, and the next load-more requests 3.
                    page--;
                    mRefreshLayout.loadMoreFinish(false);
                }
            }
        });
    }

    /**
     * Sets month to the current year and month, then loads the filter options; the commission
     * types go into sp_1 and the deal types are kept for the second tab.
     */
    private void getInitData() {
        month = TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy") + "-" + TimeUtils.getStrTime(System.currentTimeMillis() + "", "MM");
        RequestParams param = HttpUtils.getParam("rc/yjph/getcheckdata", null);
        HttpUtils.postSoft(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("业绩排行初始化---" + result);
                PHInitBean phInitBean = new Gson().fromJson(result, PHInitBean.class);
                if (phInitBean.getResponse().equals("success")) {
                    //公司
                    list_gongsi = phInitBean.getResult().getShop();
                    // The first shop becomes the default company before any spinner selection.
                    gongsi = list_gongsi.get(0).getValue();
                    //成交 佣金
                    list_cj = phInitBean.getResult().getChengjiaotype();
                    list_yongjin = phInitBean.getResult().getYongjintype();
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list_gongsi.size(); i++) {
                        list1.add(list_gongsi.get(i).getName());
                    }
                    sp_2.attachDataSource(list1);

                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        list2.add(list_yongjin.get(i).getName());
                    }
                    sp_1.attachDataSource(list2);
                }
            }
        });
    }

    /**
     * Binds the views and listeners, and fills the week spinner for the current month.
     */
    private void initView() {
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        tv_title_name.setText("业绩排行");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sell_title = (TextView) findViewById(R.id.tv_sell_title);
        tv_rent_title = (TextView) findViewById(R.id.tv_rent_title);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);

        tv_clear_key = (TextView) findViewById(R.id.tv_clear_key);
        tv_clear_key.setOnClickListener(this);
        sp_3 = (CustomSpinner1) findViewById(R.id.sp_3);
        sp_2 = (CustomSpinner1) findViewById(R.id.sp_2);
        sp_1 = (CustomSpinner1) findViewById(R.id.sp_1);
        sp_3.setOnItemSelectedListener(this);
        sp_2.setOnItemSelectedListener(this);
        sp_1.setOnItemSelectedListener(this);

        tv_tab1 = (TextView) findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) findViewById(R.id.tv_tab2);
        tv_tab1.setOnClickListener(this);
        tv_tab2.setOnClickListener(this);

        tv_s_price = (TextView) findViewById(R.id.tv_s_price);
        tv_r_price = (TextView) findViewById(R.id.tv_r_price);
        tv_price = (TextView) findViewById(R.id.tv_price);

        tv_sort1 = (TextView) findViewById(R.id.tv_sort1);
        tv_sort2 = (TextView) findViewById(R.id.tv_sort2);
        tv_price_name = (TextView) findViewById(R.id.tv_price_name);
        tv_price2 = (TextView) findViewById(R.id.tv_price2);

        tv_m = (TextView) findViewById(R.id.tv_m);
        findViewById(R.id.ll_m).setOnClickListener(this);
        tv_m.setText(TimeUtils.getStrTime(System.currentTimeMillis() + "", "MM"));
        // Week count of the current month from TimeUtils.getWeek(year, month); it sets how many
        // "第N周" entries sp_3 gets.
        int aMonth = TimeUtils.getWeek(Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy")), Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "MM")));

        for (int i = 1; i <= aMonth; i++) {
            list_week.add("第" + i + "周");
        }

        sp_3.attachDataSource(list_week);

        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) findViewById(R.id.pullListView);
        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(this);

        // Item clicks on the list do nothing.
        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search://搜索
                Intent intent = new Intent(this, SearchSoftActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("gongshi", gongsi);
                intent.putExtra("work", true);
                // onActivityResult checks the result code 101 that the search screen returns, not
                // this request code.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_clear_key://清除关键字
                // Dropping the keyword and reloading page 1 restores the unfiltered ranking.
                keyword = "";
                tv_search.setText("请输入姓名");
                tv_clear_key.setVisibility(View.GONE);
                page = 1;
                isRefresh = true;
                getData();
                break;
            case R.id.tv_tab1://业绩
                tv_tab1.setBackgroundColor(Color.parseColor("#03A9F4"));
                tv_tab1.setTextColor(Color.parseColor("#ffffff"));
                tv_tab2.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_tab2.setTextColor(Color.parseColor("#03A9F4"));

                tv_rent_title.setText("出租佣金");
                tv_sell_title.setText("出售佣金");
                tv_price_name.setText("总佣金");

                // Switching to commission resets the type to total ("0"); sp_1's options are
                // rebuilt only if the init response has already filled list_yongjin.
                isOne = 1;
                jiaoyi_type = "0";
                if (list_yongjin != null) {
                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        list2.add(list_yongjin.get(i).getName());
                    }
                    sp_1.attachDataSource(list2);
                    sp_1.setNameText("总佣金");
                }
                page = 1;
                isRefresh = true;
                getData();
                break;
            case R.id.tv_tab2://成交
                tv_tab2.setBackgroundColor(Color.parseColor("#03A9F4"));
                tv_tab2.setTextColor(Color.parseColor("#ffffff"));
                tv_tab1.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_tab1.setTextColor(Color.parseColor("#03A9F4"));

                tv_rent_title.setText("出租单数");
                tv_sell_title.setText("出售单数");
                tv_price_name.setText("出售单数");
                // Deal-count mode starts at type "1", matching sp_1 position 0 under the position
                // + 1 mapping used in onItemSelected.
                isOne = 2;
                if (list_cj != null) {
                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list_cj.size(); i++) {
                        list2.add(list_cj.get(i).getName());
                    }
                    sp_1.attachDataSource(list2);
                    sp_1.setNameText("出售成交");
                    LogUtil.e("sdfd");
                }
                jiaoyi_type = "1";
                page = 1;
                isRefresh = true;
                getData();
                break;
            case R.id.ll_m://选择月份
                // Without this guard, repeated taps would stack date dialogs.
                if (!isOpen) {
                    // The picker opens at the current time plus one minute.
                    dateDialog = DialogUIUtils.showDatePick(this, Gravity.CENTER, "选择日期", System.currentTimeMillis() + 1000 * 60, 1, 0, new DialogUIDateTimeSaveListener() {
                        @Override
                        public void onSaveSelectedDate(int tag, String selectedDate) {
                            LogUtil.e(tag + "---" + selectedDate);
                            String[] split = selectedDate.split("-");
                            int year = Integer.parseInt(split[0]);
                            int month1 = Integer.parseInt(split[1]);
                            weekCount = TimeUtils.getWeek(year, month1);
                            //选择的日期如果超过当前日期 提示
                            if (Integer.parseInt(selectedDate.replace("-", "")) > Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyyMMdd"))) {
                                DialogUIUtils.showAlert(WorkSortActivity.this, "标题", "请选择正确的日期查询~~", "", "", "确定", "", true, true, true, new DialogUIListener() {
                                    @Override
                                    public void onPositive() {
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                }).show();
                            } else {
                                month = year + "-" + month1;
                                tv_m.setText(month1 + "");
                                // The old week number may not exist in the new month, so the week
                                // filter is cleared and the week list rebuilt.
                                week = null;
                                list_week.clear();
                                for (int i = 1; i <= TimeUtils.getWeek(year, month1); i++) {
                                    list_week.add("第" + i + "周");
                                }
                                sp_3.attachDataSource(list_week);
                                page = 1;
                                isRefresh = true;
                                getData();
                            }
                        }
                    }).show();
                    isOpen = true;
                    // Attached after show() so that closing the dialog in any way lets the next
                    // tap open a new one.
                    dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isOpen = false;
                        }
                    });
                }
                break;
        }

    }

    /**
     * The three spinners share this callback and are told apart by their tag, which holds their
     * view id. Any selection updates one filter and reloads page 1.
     */
    @Override
    public void onItemSelected(View v, View view, int position, long id) {
        switch ((int) v.getTag()) {
            case R.id.sp_3://周
                // Spinner position 0 is week "1".
                week = (position + 1) + "";
                break;
            case R.id.sp_2://公司
                gongsi = list_gongsi.get(position).getValue() + "";
                break;
            case R.id.sp_1://业绩,成交 类型
                // Commission positions 0, 1 and 2 stand for total, sale and rental commission and
                // are sent unchanged as the type.
                if (isOne == 1) {
                    if (position == 0) {
                        tv_price_name.setText("总佣金:");
                    } else if (position == 1) {
                        tv_price_name.setText("出售佣金:");
                    } else {
                        tv_price_name.setText("出租佣金:");
                    }
                    jiaoyi_type = position + "";
                } else {
                    if (position == 0) {
                        tv_price_name.setText("出售单数:");
                    } else if (position == 1) {
                        tv_price_name.setText("出租单数:");
                    }
                    // Deal positions 0 and 1 (sale, rental) become types "1" and "2".
                    jiaoyi_type = (position + 1) + "";
                }
                break;
        }
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh restarts from page 1 and replaces the list.
        page = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Asks for the next page; getData rolls page back if the server reports a failure.
        page++;
        isRefresh = false;
        getData();
    }

    /**
     * Result code 101 from the search screen carries the keyword to send ("value") and the text to
     * show ("keywords"); it then reloads page 1 filtered by that keyword.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 101) {
            keyword = data.getStringExtra("value");
            LogUtil.e("关键字==============" + keyword);
            String keywords = data.getStringExtra("keywords");
            tv_search.setText(SU.s(keywords));
            tv_clear_key.setVisibility(View.VISIBLE);
            page = 1;
            isRefresh = true;
            getData();
        }
    }
}
