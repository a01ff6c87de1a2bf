/*
 * Shows a ranking of agents by commission or by deal count, fetched page by page from a remote RPC
 * service, with filters for transaction type, company, month, week and a person keyword. When the
 * view is created, initView wires the widgets and fills the week options, getInitData loads the
 * company and type options, and onRefresh requests page 1. Every tab switch, spinner choice,
 * keyword change or month pick rewrites the shared filter fields and calls onRefresh, while
 * scrolling to the end calls onLoadMore. getData sends whatever those fields hold, and its
 * callback rebuilds or extends datalist and then posts to the Handler, which pushes the list into
 * the adapter.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.adapter.AchievementAdapter;
import com.example.administrator.lefangtong.adapter.PHAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.PHBean;
import com.example.administrator.lefangtong.bean.PHInitBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.httpparam.PHParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 类说明：业绩排行
 */

@ContentView(R.layout.fragment_soft_yj)
public class SoftHomeYjphFragment extends BaseFragment implements View.OnClickListener, OnItemSelectedListenerSpinner, PullLoadMoreRecyclerView.PullLoadMoreListener {

    @ViewInject(R.id.ll_m)                      //年 月 搜索
    RelativeLayout ll_m;

    @ViewInject(R.id.ll_yinying)
    LinearLayout ll_yinying;            //遮罩层

    private TextView tv_search;          //关键词搜索
    private TextView tv_clear_key;       //清除关键词
    private CustomSpinner1 sp_1;         //佣金类型 / 成交类型
    private CustomSpinner1 sp_2;         //公司
    private CustomSpinner1 sp_3;         //时间筛选

    private TextView tv_tab1;        //佣金排行
    private TextView tv_tab2;        //单数排行
    private TextView tv_sell_title;  //出售佣金 / 出售单数
    private TextView tv_rent_title;  //出租佣金 / 出租单数

    private TextView tv_s_price;     //出售
    private TextView tv_r_price;     //出租
    private TextView tv_price;       //佣金

    private TextView tv_sort1;
    private TextView tv_sort2;       //我的排名
    private TextView tv_price_name;  //佣金标题
    private TextView tv_price2;      //我的佣金

    @ViewInject(R.id.tv_m)           //年 月
    TextView tv_m;

    @ViewInject(R.id.ll_nodate)
    LinearLayout ll_nodate;

    @ViewInject(R.id.PLMRVHouseInfo)        //排行列表
    PullLoadMoreRecyclerView PLMRVHouseInfo;
    private RecyclerView rvContent;

    private TimePickerView pvCustomTime;  //日期选择控件

    /**
     * Header variant handed to AchievementAdapter. getData's callback sets it before calling
     * initAdapter: the numeric transaction type in deal-count mode (isOne == 2), and 0 in
     * commission mode.
     */
    private int Type;
    private PHAdapter adapter;
    private AchievementAdapter adapter2;

    private boolean isOpen = false;

    /**
     * Option lists from the init response. Their indices match spinner positions, so
     * onItemSelected maps sp_2 position i straight to list_gongsi.get(i). They stay null until
     * that response succeeds.
     */
    private List<PHInitBean.ResultBean.ShopBean> list_gongsi;
    private List<PHInitBean.ResultBean.ChengjiaotypeBean> list_cj;
    private List<PHInitBean.ResultBean.YongjintypeBean> list_yongjin;
    /**
     * Labels for sp_3. Index 0 is the "周数" placeholder meaning no week filter, and index n is week
     * n, so the selected position can be sent as the week parameter unchanged.
     */
    private List<String> list_week = new ArrayList<>();

    private int weekCount;
    private int isOne = 1;     //1:佣金排行  2:单数排行
    /**
     * Sent as jiaoyi_type. In commission mode it is the sp_1 position (0, 1 or 2). In deal-count
     * mode it is the position plus one, so it is 1 or 2 and never 0.
     */
    private String jiaoyi_type = "0";  //交易类型
    private String gongsi = "0";        //公司
    private String month = "";         //月份
    private String week = "0";           //周
    /**
     * When true, the response to the next request replaces the list instead of appending to it.
     */
    private boolean isRefresh = true;

    /**
     * Backing list shared with every AchievementAdapter that initAdapter creates. A refresh clears
     * it, and each loaded page appends to it.
     */
    private List<PHBean.ResultBean.DatalistBean> datalist = new ArrayList<>();
    /**
     * 1-based page index: onRefresh resets it and onLoadMore advances it. With num fixed at "10",
     * page 3 asks for rows 21–30.
     */
    private int page = 1;
    /**
     * Server-reported allcount from the last successful response. onLoadMore compares
     * datalist.size() with it to decide whether another page exists.
     */
    private int totalCount;
    /**
     * Sent as check_uid. It holds the value chosen on the search page, not the display text, which
     * is kept in name.
     */
    private String keyword = "";         //人名关键词
    private Dialog dateDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because getInitData's callback attaches data to sp_1 and sp_2.
        // onRefresh fires at once, and both requests are asynchronous, so the first ranking
        // request can go out with gongsi still "0" before the company list arrives.
        initView(view);
        getInitData();
        onRefresh();
    }

    /**
     * Picks the header variant from the transaction type: "1" gives 1, "2" gives 2, and anything
     * else, including "0", gives 0. A new adapter is built and set on every refresh, so adapter2
     * stays null until the first successful refresh.
     */
    private void initAdapter(String jiaoyi_type1) {

        if (jiaoyi_type1.equals("1")) {             //差异化头部 出售 业绩排行
            adapter2 = new AchievementAdapter(1, Type, datalist, getActivity());
        } else if (jiaoyi_type1.equals("2")) {                           //出租 业绩排行
            adapter2 = new AchievementAdapter(2, Type, datalist, getActivity());
        } else {
            adapter2 = new AchievementAdapter(0, Type, datalist, getActivity());  //差异化头部 总 业绩排行

        }
        PLMRVHouseInfo.setAdapter(adapter2);
    }

    //初始化view
    private void initView(View view) {
        // Configures the pull-to-refresh/load-more list. Registering this fragment as the listener
        // routes pull-down to onRefresh and scroll-end to onLoadMore.
        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);// 隐藏滚动条
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);
        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        PLMRVHouseInfo.setIsLoadMore(true);

        tv_sell_title = (TextView) view.findViewById(R.id.tv_sell_title);//出售佣金
        tv_rent_title = (TextView) view.findViewById(R.id.tv_rent_title);//出租佣金

        tv_search = (TextView) view.findViewById(R.id.tv_search);      //关键词搜索
        tv_search.setOnClickListener(this);
        tv_clear_key = (TextView) view.findViewById(R.id.tv_clear_key);//清除关键词
        tv_clear_key.setOnClickListener(this);

        sp_3 = (CustomSpinner1) view.findViewById(R.id.sp_3);   //周
        sp_2 = (CustomSpinner1) view.findViewById(R.id.sp_2);   //公司
        sp_1 = (CustomSpinner1) view.findViewById(R.id.sp_1);//出售出租

        sp_3.setOnItemSelectedListener(this);
        sp_2.setOnItemSelectedListener(this);
        sp_1.setOnItemSelectedListener(this);

        tv_tab1 = (TextView) view.findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) view.findViewById(R.id.tv_tab2);

        tv_tab1.setOnClickListener(this);
        tv_tab2.setOnClickListener(this);

        tv_s_price = (TextView) view.findViewById(R.id.tv_s_price);//出售
        tv_r_price = (TextView) view.findViewById(R.id.tv_r_price);//出租
        tv_price = (TextView) view.findViewById(R.id.tv_price);//佣金

        tv_sort1 = (TextView) view.findViewById(R.id.tv_sort1);
        tv_sort2 = (TextView) view.findViewById(R.id.tv_sort2);//我的排名

        tv_price_name = (TextView) view.findViewById(R.id.tv_price_name);//佣金标题

        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);//我的佣金

        // The month is built as "yyyy-MM" from two separate formats, the same shape the month
        // picker produces. The server therefore receives one format whichever path set it.
        month = TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy") + "-" + TimeUtils.getStrTime(System.currentTimeMillis() + "", "MM");
        tv_m.setText(TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy-MM"));

        // getWeek returns the number of weeks in the current month, and the inclusive loop adds
        // one extra placeholder entry. For example, 5 weeks yields "周数", "第1周" … "第5周", six items.
        int week = TimeUtils.getWeek(Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy")), Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "MM")));//当前月有多少周
        for (int i = 0; i <= week; i++) {
            if (i == 0) {
                list_week.add("周数");
            } else {
                list_week.add("第" + i + "周");
            }
        }
        sp_3.attachDataSource(list_week);
        sp_3.setViewAlap(ll_yinying);


        ll_m.setOnClickListener(this);

    }

    /**
     * Runs on the Looper of the thread that builds the fragment. What 1 pushes datalist into the
     * current adapter. What 3 reports that no more rows exist. Both end the list's loading
     * indicator.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:                   //刷新 列表
                    adapter2.updateData(datalist);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
            }
        }
    };

    /**
     * 业绩排行初始化
     */
    private void getInitData() {
        // The init call sends no filters. The response supplies the company list, the deal types
        // and the commission types used to fill the spinners.
        Map<String, String> param = new HashMap<>();

        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa;
        pa = new String[]{MainApplication.SoftRpcName, "rcgz.getcheckdata"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("业绩排行初始化---" + result);
                PHInitBean bean = new Gson().fromJson(result, PHInitBean.class);
                // On any other response the option lists stay null. The tab handlers check for
                // null before rebuilding sp_1 from them.
                if (bean.getResponse().equals("success")) {
                    list_gongsi = bean.getResult().getShop();
                    // Defaults the company filter to the first entry, which matches what sp_2
                    // shows once its data is attached.
                    gongsi = list_gongsi.get(0).getValue();
                    list_cj = bean.getResult().getChengjiaotype();
                    list_yongjin = bean.getResult().getYongjintype();

                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list_gongsi.size(); i++) {
                        list1.add(list_gongsi.get(i).getName());
                    }
                    sp_2.attachDataSource(list1);
                    sp_2.setViewAlap(ll_yinying);

                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        list2.add(list_yongjin.get(i).getName());
                    }
                    // sp_1 starts with commission types because the screen opens on the commission
                    // tab (isOne = 1).
                    sp_1.attachDataSource(list2);
                    sp_1.setViewAlap(ll_yinying);

                }

            }
        });
    }

    private void getData() {
        // Snapshot of the flag when the request starts. The callback uses the snapshot because a
        // later onRefresh or onLoadMore may change isRefresh before this response returns.
        final boolean refresh = isRefresh;
        // This JSON is only logged. The request itself is built from the map below, which carries
        // the same values.
        String parama = new Gson().toJson(new PHParam(jiaoyi_type, keyword, week, month, gongsi, isOne + "", "10", page + ""));
        LogUtil.i("参数-" + parama);
        // The loading dialog is dismissed in both the success and the non-success branch of the
        // callback.
        Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        Map<String, String> param = new HashMap<>();
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("check_uid", keyword);
        param.put("week", week);
        param.put("month", month);
        param.put("tatorg", gongsi);
        param.put("type", isOne + "");
        param.put("num", "10");
        param.put("page", page + "");

        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa;
        pa = new String[]{MainApplication.SoftRpcName, "rcgz.getranklist"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 列表---" + result);
                PHBean bean = new Gson().fromJson(result, PHBean.class);
                if (bean.getResponse().equals("success")) {
                    int allcount = Integer.parseInt(bean.getResult().getAllcount());// 总数
                    LogUtil.i("总数-----" + allcount);
                    totalCount = allcount;
                    // Type must be set before initAdapter below, which passes it to the new
                    // adapter.
                    if (isOne == 2) {
                        Type = Integer.parseInt(jiaoyi_type);
                    } else {
                        Type = 0;
                    }
                    List<PHBean.ResultBean.DatalistBean> list = bean.getResult().getDatalist();
                    // Only a first-page response updates "my rank" and "my commission", toggles
                    // the empty-data view, clears the old rows and builds a fresh adapter for the
                    // current transaction type.
                    if (refresh) {
                        PHBean.ResultBean.MysortBean mysort = bean.getResult().getMysort();
                        tv_sort2.setText(mysort.getRank() + "");
                        // The commission label changes only when SU.s returns non-empty text;
                        // otherwise the previous value stays on screen.
                        String money = SU.s(mysort.getYongjin() + "");
                        if (!money.equals("")) {
                            tv_price2.setText(money + "元");
                        }
                        if (allcount == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        if (datalist.size() != 0) {
                            datalist.clear();
                        }
                        initAdapter(jiaoyi_type);           //依据出租 出售类型 区分 获取不同的 adapter item
                        // The flag is cleared here only. Because the callback reads the snapshot,
                        // this write affects only requests made after this response.
                        isRefresh = false;
                    }

                    // A null or empty page adds nothing, but the message below is still sent, so
                    // the loading indicator still ends.
                    if (list != null && list.size() > 0) {
                        datalist.addAll(list);
                    }
                    MsgUtils.sendMsg(handler, 1);// 刷新数据
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:                  //跳转到 关键字搜索 页面
                Intent intent = new Intent(getActivity(), SearchSoftActivity.class);
                // Passes the current display name and company to the search page and waits for a
                // result with request code 101.
                intent.putExtra("keyword", name);
                intent.putExtra("gongshi", gongsi);
                intent.putExtra("work", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_clear_key:                 //删除 关键字
                keyword = "";
                tv_search.setText("请输入姓名");
                tv_clear_key.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_tab1:                       //佣金排行
                // Highlights tab 1 and unhighlights tab 2 using the same two colours swapped.
                tv_tab1.setBackgroundColor(Color.parseColor("#03A9F4"));
                tv_tab1.setTextColor(Color.parseColor("#ffffff"));
                tv_tab2.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_tab2.setTextColor(Color.parseColor("#03A9F4"));

                tv_rent_title.setText("出租佣金");
                tv_sell_title.setText("出售佣金");

                tv_price_name.setText("总佣金");
                // Switches to commission mode: sp_1 gets the commission types and the type resets
                // to "0" (total), matching sp_1 position 0.
                isOne = 1;
                if (list_yongjin != null) {
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        list1.add(list_yongjin.get(i).getName());
                    }
                    sp_1.attachDataSource(list1);
                    sp_1.setNameText("总佣金");
                }
                jiaoyi_type = "0";
                onRefresh();
                break;
            case R.id.tv_tab2:                   //单数排行
                tv_tab2.setBackgroundColor(Color.parseColor("#03A9F4"));
                tv_tab2.setTextColor(Color.parseColor("#ffffff"));
                tv_tab1.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_tab1.setTextColor(Color.parseColor("#03A9F4"));

                tv_rent_title.setText("出租单数");
                tv_sell_title.setText("出售单数");

                tv_price_name.setText("出售单数");
                // Switches to deal-count mode. The type starts at "1" because onItemSelected maps
                // sp_1 position 0 to "1" in this mode.
                isOne = 2;
                if (list_cj != null) {
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list_cj.size(); i++) {
                        list1.add(list_cj.get(i).getName());
                    }
                    sp_1.attachDataSource(list1);
                    sp_1.setNameText("出售成交");
                    LogUtil.e("sdfd");
                }
                jiaoyi_type = "1";
                onRefresh();
                break;
            case R.id.ll_m:
                // The picker is rebuilt on each click, so its upper bound is the date at the
                // moment of the click.
                initCustomTimePicker();
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
        }
    }

    /**
     * 获取下拉筛选点击内容
     */
    @Override
    public void onItemSelected(View adapterView, View view, int i, long l) {
        // The spinner's tag is expected to hold its own view id. The cast and the switch depend on
        // that.
        switch ((Integer) adapterView.getTag()) {
            case R.id.sp_1:
                if (isOne == 1) {
                    if (i == 0) {
                        tv_price_name.setText("总佣金:");
                    } else {
                        if (i == 1) {
                            tv_price_name.setText("出售佣金:");
                        } else {
                            tv_price_name.setText("出租佣金:");
                        }
                    }
                    // Commission mode sends the position itself. Choosing position 2 ("出租佣金")
                    // sends "2".
                    jiaoyi_type = i + "";
                } else {
                    if (i == 0) {
                        tv_price_name.setText("出售单数:");
                    } else {
                        if (i == 1) {
                            tv_price_name.setText("出租单数:");
                        }
                    }
                    // Deal-count mode shifts by one. Position 0 ("出售单数") sends "1" and position 1
                    // sends "2".
                    jiaoyi_type = (i + 1) + "";
                }

                break;
            case R.id.sp_2:
                // Same index as list1 in getInitData, so the name shown and the value sent always
                // come from the same entry.
                gongsi = list_gongsi.get(i).getValue() + "";
                break;
            case R.id.sp_3:
                week = i + "";
                LogUtil.i("kl== week=" + week);
                break;
        }
        // Every spinner choice, including re-selecting the current one if the spinner reports it,
        // triggers a fresh first-page request.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 and setting the flag makes getData's callback replace the list
        // instead of appending to it.
        page = 1;
        isRefresh = true;
        getData();

    }

    @Override
    public void onLoadMore() {
        // Example: with totalCount 23, pages 1–3 bring datalist to 23 rows, so the next call only
        // posts message 3 and sends no request.
        if (datalist.size() >= totalCount) {
            MsgUtils.sendMsg(handler, 3);
            return;
        }
        page++;
        isRefresh = false;
        getData();
        PLMRVHouseInfo.setPullLoadMoreCompleted();
    }

    /**
     * 搜索框回显
     */
    public void keyWords(String keyWords, String value) {
        // value is what the server filters by, and keyWords is only the text shown. Empty or null
        // text restores the placeholder and hides the clear button.
        keyword = value;
        name = keyWords;
        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(keyWords);
            tv_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入姓名");
            tv_clear_key.setVisibility(View.GONE);

        }
        onRefresh();
    }

    /**
     * Display text of the current keyword filter, sent back to the search page when it is opened
     * again.
     */
    private String name;

    private void initCustomTimePicker() {
        Calendar ca = Calendar.getInstance();

        int year = ca.get(Calendar.YEAR);
        int currentMonth = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);

        int h = ca.get(Calendar.HOUR);
        int m = ca.get(Calendar.MINUTE);

        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //最晚可选到今天
        endDate.set(year, currentMonth, day);

        // Calendar months are 0-based, so 11 is December: the earliest choice is December 1990.
        startDate.set(1990, 11, 31);

        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The chosen date is formatted as "yyyy-MM" and then split so getWeek gets the
                // year and month as integers.
                DateFormat format = new SimpleDateFormat("yyyy-MM");
                month = format.format(date);
                String[] Time = month.split("-");
                tv_m.setText(month);
                String str1 = Time[0];
                String str2 = Time[1];
                int weeks = TimeUtils.getWeek(Integer.parseInt(str1), Integer.parseInt(str2));

                // The shared week list is emptied and refilled for the new month. The week filter
                // resets to "0", so an old week index can't exceed the new month's week count.
                list_week.clear();
                for (int i = 0; i <= weeks; i++) {
                    if (i == 0) {
                        list_week.add("周数");
                    } else {
                        list_week.add("第" + i + "周");
                    }
                }
                sp_3.attachDataSource(list_week);
                sp_3.setViewAlap(ll_yinying);
                sp_3.setNameText("周数");
                week = "0";
                onRefresh();
                //获取全月发起
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() { //自定义布局

                    @Override

                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons instead of
                        // the picker's defaults.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to onTimeSelect
                                // above, which then triggers the refresh. The picker is closed
                                // afterwards.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling onTimeSelect, so month
                                // and week keep their previous values.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentSize(18)//滚轮文字大小
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setTimeM("年", "月")
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                //是否只显示中间选中项的label文字,false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }
}
