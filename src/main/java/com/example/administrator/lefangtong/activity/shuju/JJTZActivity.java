/*
 * Shows a screen with two tabs of price-drop notices, each loaded page by page from the
 * "fyapp.FyGzJjiaRequest" RPC with a page size of "10". The first tab (isJJ true, jjia_type "1")
 * fills dataList through JJAdapter in getData. The second tab (jjia_type "2") fills list through
 * JJAllAdapter in getDataAll, and its management mode lets the user select rows and cancel them
 * through addJiangJia. Four custom spinners set the shared filter fields that every request sends.
 * Their options come from "datasource.FyJjiaRequest", and what each spinner means depends on the
 * tab. Before each fetch, callers set page and isRefresh, which decide whether a response replaces
 * the list or is appended to it.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.adapter.JJAdapter;
import com.example.administrator.lefangtong.adapter.JJAllAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.bean.JJTZTabBena;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.Spinner1;
import com.example.administrator.lefangtong.customview.Spinner2;
import com.example.administrator.lefangtong.customview.Spinner3;
import com.example.administrator.lefangtong.customview.Spinner4;
import com.example.administrator.lefangtong.httpparam.AddJJTZParamTwo;
import com.example.administrator.lefangtong.httpparam.JJTZParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;
import com.xw.repo.refresh.PullListView;
import com.xw.repo.refresh.PullToRefreshLayout;

import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Acts as the listener for pull-to-refresh, spinner selection, clicks and event-bus messages, so
 * every entry point updates the shared filter and paging fields before it fetches.
 */
public class JJTZActivity extends LFTActivity implements PullToRefreshLayout.OnRefreshListener, OnItemSelectedListenerSpinner, View.OnClickListener, IEventBus {

    @ViewInject(R.id.spinner_1)
    Spinner1 spinner_1;
    @ViewInject(R.id.spinner_2)
    Spinner2 spinner_2;
    @ViewInject(R.id.spinner_3)
    Spinner3 spinner_3;
    @ViewInject(R.id.spinner_4)
    Spinner4 spinner_4;
    /**
     * Static, so it outlives this instance; onDestroy clears it only while it still points at this
     * activity's view.
     */
    public static LinearLayout ll_yinying2;//阴影
    /**
     * Overlay handed to all four spinners in initView; it is shown or hidden through onEvent and
     * hidden by closePop.
     */
    private LinearLayout ll_yinying;//阴影菜单
    private TextView tv_search;
    /**
     * The cookie, uid and citycode fields are read from their own SharedPreferences files in
     * onCreate, with "" when nothing is stored.
     */
    private String cookie;
    private String uid;
    private String citycode;
    private TextView tv_nodata;
    private TextView tv_tab1;
    private TextView tv_tab2;
    private LinearLayout ll_guanli, ll_jj;
    private TextView tv_guanli;
    //已关注降价通知
    private List<JJTZAllBean.ResultBean.DatalistBean> list = new ArrayList<>();
    /**
     * Indices into list, not fyids; the same list object goes to every JJAllAdapter, and the
     * ll_guanli click maps the indices back to fyids.
     */
    private List<Integer> list_postion = new ArrayList<>();//选中的postion
    private JJAllAdapter adapter;
    /**
     * Passed into the JJAllAdapter constructor, so a change only reaches the screen when
     * getDataAll builds a new adapter.
     */
    private boolean isShow = false;
    /**
     * Management mode of the second tab: while it is true, row clicks do not open details, and
     * back leaves the mode instead of closing the screen.
     */
    private boolean isGL = false;
    /**
     * Tracks the select-all toggle on tv_guanli; it is reset whenever management mode is entered,
     * left or reloaded after a cancel.
     */
    private boolean isAll = false;
    //降价通知列表
    private List<JJTZBean.ResultBean.DatalistBean> dataList;
    /**
     * 交易方式类型列表
     */
    private List<JJTZTabBena.ResultBean.JiaoyiTypeBean> list_jiaoyi;

    /**
     * 阅读状态列表
     */
    private List<JJTZTabBena.ResultBean.ReadstatusBean> list_read;


    /**
     * 是否阅读的状态
     */
    private String isread;


    /**
     * 时间区间
     */
    private String type;
    /**
     * The last entry stands for a custom date; picking it opens showTimeSelect instead of fetching
     * at once.
     */
    private List<JJTZTabBena.ResultBean.LishiBean> list_shijian;
    /**
     * Set only from showTimeSelect, in the picker's hyphenated form, and only when the chosen day
     * is not later than today.
     */
    private String date;


    /**
     * 区域
     */
    private String qucode;
    /**
     * Each entry's getId supplies qucode, unlike the other option lists, which mostly supply
     * getValue.
     */
    private List<JJTZTabBena.ResultBean.QuBean> list_quyu;


    /**
     * 关键词
     */
    private String keyword;
    private TextView tv_clear_key;
    private PullListView mPullListView;
    /**
     * One-based page sent as a string; refresh, filter, search and tab changes reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private PullToRefreshLayout mRefreshLayout;
    //降价通知适配器
    private JJAdapter mAdapter;
    /**
     * Read inside the response callbacks: true replaces the list and ends the pull-down refresh,
     * false appends and ends the load-more; set it before every fetch.
     */
    private boolean isRefresh = false;


    /**
     * 交易方式类型
     */
    private String jiaoyi_type = "1";
    //降价通知和关注降价tab
    private boolean isJJ = true;


    //降价通知和关注降价tab  1=降价通知  2=关注降价
    private String jjia_type = "1";
    /**
     * 物业类型
     */
    private String wuye_type;
    /**
     * Filled only by setAllTab; spinner_2 on the second tab indexes into it.
     */
    private List<JJTZTabBena.ResultBean.WuyeTypeBean> list_wuye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: injection must run before initView because the spinners are
        // @ViewInject fields that initView configures.
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_my_xq);
        x.view().inject(this);
        // Each value comes from its own preferences file and falls back to "" when missing.
        cookie = getSharedPreferences("cookiecc", MODE_PRIVATE).getString("cookie", "");
        uid = getSharedPreferences("uid", MODE_PRIVATE).getString("uid", "");
        citycode = getSharedPreferences("citycode", MODE_PRIVATE).getString("citycode", "");
        initView();
        setTab();
        // The first load must be a refresh so that getData creates mAdapter; a load-more response
        // relies on it already existing.
        isRefresh = true;
        getData();
    }

    /**
     * Finds and wires every view. Spinner selections all go to onItemSelected and clicks to
     * onClick, and rows in the first tab open ParticlarsActivity.
     */
    private void initView() {
        findViewById(R.id.tv_back).setOnClickListener(this);

        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_nodata.setOnClickListener(this);
        tv_guanli = (TextView) findViewById(R.id.tv_guanli);
        tv_guanli.setOnClickListener(this);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
        //管理页面
        ll_jj = (LinearLayout) findViewById(R.id.ll_jj);
        ll_guanli = (LinearLayout) findViewById(R.id.ll_guanli);
        ll_guanli.setOnClickListener(this);

        ll_yinying = (LinearLayout) findViewById(R.id.ll_yinying);
        ll_yinying.setOnClickListener(this);
        ll_yinying2 = (LinearLayout) findViewById(R.id.ll_yinying2);
        ll_yinying2.setOnClickListener(this);
        tv_tab1 = (TextView) findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) findViewById(R.id.tv_tab2);
        tv_clear_key = (TextView) findViewById(R.id.tv_clear_key);
        tv_clear_key.setOnClickListener(this);

        tv_tab1.setOnClickListener(this);
        tv_tab2.setOnClickListener(this);
        //显示遮罩
        spinner_1.setViewAlap(ll_yinying);
        spinner_2.setViewAlap(ll_yinying);
        spinner_3.setViewAlap(ll_yinying);
        spinner_4.setViewAlap(ll_yinying);
        //选中监听
        spinner_1.setOnItemSelectedListener(this);//阅读状态
        spinner_2.setOnItemSelectedListener(this);//时间
        spinner_3.setOnItemSelectedListener(this);//交易类型
        spinner_4.setOnItemSelectedListener(this);//区域

        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) findViewById(R.id.pullListView);
        mRefreshLayout.setOnRefreshListener(this);
        // This listener serves the first tab; getDataAll installs its own row handler through
        // JJAllAdapter.setOnItemClick.
        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JJTZActivity.this, ParticlarsActivity.class);
                intent.putExtra("isMy", false);
                intent.putExtra("isJJTZ", true);
                // The position indexes dataList directly, so this relies on dataList holding the
                // rows the adapter shows.
                intent.putExtra("fyid", dataList.get(position).getFyid());
                intent.putExtra("houseinfo_name", dataList.get(position).getQyname());
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                // The details screen gets the whole current list and this row's position, with
                // page fixed at 1.
                intent.putExtra("dataList", (Serializable) dataList);
                intent.putExtra("postion", position);
                intent.putExtra("param", "");
                intent.putExtra("page", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取基本tab数据
     */
    private void setTab() {
        // Loads the filter options for the first tab. On "success" it stores the four option lists
        // and fills spinner_1 with read states, spinner_2 with time ranges, spinner_3 with trade
        // types and spinner_4 with districts. A null list gives an empty spinner. Any other
        // response changes nothing.
        String[] strings = {"app", "datasource.FyJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("降价导航----" + result);
                JJTZTabBena bena = new Gson().fromJson(result, JJTZTabBena.class);
                if (bena.getResponse().equals("success")) {
                    //保存数据
                    list_jiaoyi = bena.getResult().getJiaoyi_type();
                    list_shijian = bena.getResult().getLishi();
                    list_quyu = bena.getResult().getQu();
                    list_read = bena.getResult().getReadstatus();

                    List<String> list11 = new ArrayList<>();
                    //阅读状态
                    if (list_read != null) {
                        for (int i = 0; i < list_read.size(); i++) {
                            list11.add(list_read.get(i).getName());
                        }
                    }

                    spinner_1.refreshData(list11);
                    List<String> list21 = new ArrayList<>();
                    //时间
                    if (list_shijian != null) {
                        for (int i = 0; i < list_shijian.size(); i++) {
                            list21.add(list_shijian.get(i).getName());
                        }
                    }
                    spinner_2.refreshData(list21);
                    List<String> list31 = new ArrayList<>();
                    //交易类型
                    if (list_jiaoyi != null) {
                        for (int i = 0; i < list_jiaoyi.size(); i++) {
                            list31.add(list_jiaoyi.get(i).getName());
                        }
                    }
                    spinner_3.attachDataSource(list31);

                    List<String> list4 = new ArrayList<>();
                    //区域
                    if (list_quyu != null) {
                        for (int i = 0; i < list_quyu.size(); i++) {
                            list4.add(list_quyu.get(i).getName());
                        }
                    }
                    spinner_4.attachDataSource(list4);

                    // Moves every spinner back to its first entry so the shown selection matches
                    // the new options.
                    spinner_1.setSelectedIndex(0);
                    spinner_2.setSelectedIndex(0);
                    spinner_3.setSelectedIndex(0);
                    spinner_4.setSelectedIndex(0);

                }
            }
        });
    }

    /**
     * 获取关注降价通知tab数据
     */
    private void setAllTab() {
        // Makes the same request as setTab but maps it for the second tab: spinner_1 gets time
        // ranges and spinner_2 property types, and read states are not loaded. onItemSelected
        // reads spinner positions by this mapping when isJJ is false.
        String[] strings = {"app", "datasource.FyJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("降价导航----" + result);
                JJTZTabBena bena = new Gson().fromJson(result, JJTZTabBena.class);
                if (bena.getResponse().equals("success")) {
                    //保存数据
                    list_shijian = bena.getResult().getLishi();
                    list_jiaoyi = bena.getResult().getJiaoyi_type();
                    list_quyu = bena.getResult().getQu();
                    list_wuye = bena.getResult().getWuye_type();

                    List<String> list21 = new ArrayList<>();
                    //时间
                    if (list_shijian != null) {
                        for (int i = 0; i < list_shijian.size(); i++) {
                            list21.add(list_shijian.get(i).getName());
                        }
                    }

                    spinner_1.refreshData(list21);
                    List<String> list11 = new ArrayList<>();
                    //物业类型
                    if (list_wuye != null) {
                        for (int i = 0; i < list_wuye.size(); i++) {
                            list11.add(list_wuye.get(i).getName());
                        }
                    }
                    spinner_2.refreshData(list11);
                    List<String> list31 = new ArrayList<>();
                    //交易类型
                    if (list_jiaoyi != null) {
                        for (int i = 0; i < list_jiaoyi.size(); i++) {
                            list31.add(list_jiaoyi.get(i).getName());
                        }
                    }
                    spinner_3.attachDataSource(list31);

                    List<String> list4 = new ArrayList<>();
                    //区域
                    if (list_quyu != null) {
                        for (int i = 0; i < list_quyu.size(); i++) {
                            list4.add(list_quyu.get(i).getName());
                        }
                    }
                    spinner_4.attachDataSource(list4);

                    spinner_1.setSelectedIndex(0);
                    spinner_2.setSelectedIndex(0);
                    spinner_3.setSelectedIndex(0);
                    spinner_4.setSelectedIndex(0);

                }
            }
        });
    }

    /**
     * Shows or hides both overlays on the "show" and "hide" messages; any other message is
     * ignored.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {//根据tag标签控制阴影开关
            case "show":
                ll_yinying.setVisibility(View.VISIBLE);
                ll_yinying2.setVisibility(View.VISIBLE);
                break;
            case "hide":
                ll_yinying.setVisibility(View.GONE);
                ll_yinying2.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Fetches one page of the first tab with the current filters. The keyword goes into JJTZParam
     * as it is, while getDataAll encodes it with SU.toURLecode. The loading dialog is dismissed
     * once the callback finishes, whatever the response.
     */
    private void getData() {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        String param = new Gson().toJson(new JJTZParam(isread, type, date, qucode, keyword, jiaoyi_type, jjia_type, wuye_type, page + ""
                , "10"));
        String[] strings = {"app", "fyapp.FyGzJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("降价通知的结果----" + result);
                JJTZBean bean = new Gson().fromJson(result, JJTZBean.class);
                // On any other response the list and the pull indicator are left as they are.
                if (bean.getResponse().equals("success")) {
                    int allcount = bean.getResult().getAllcount();
                    // The empty-state text depends only on the server's total count, not on how
                    // many rows this page returned.
                    if (allcount == 0) {
                        tv_nodata.setVisibility(View.VISIBLE);
                    } else {
                        tv_nodata.setVisibility(View.GONE);
                    }
                    // A refresh builds a new JJAdapter over the returned list; load-more passes
                    // the new page to mAdapter.upData, so mAdapter must already exist from an
                    // earlier refresh.
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(true);//刷新
                        dataList = bean.getResult().getDatalist();
                        mAdapter = new JJAdapter(dataList, JJTZActivity.this);
                        mPullListView.setAdapter(mAdapter);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);//加载更多
                        mAdapter.upData(bean.getResult().getDatalist());
                    }
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 获取已关注的降价通知
     */
    private void getDataAll(final boolean isT) {
        adapter = new JJAllAdapter(this, list, jiaoyi_type, list_postion, isShow);
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                LogUtil.e("是否可点击---" + isGL);
                // In management mode a click opens nothing, so a tap is left to the adapter's own
                // selection handling.
                if (!isGL) {
                    Intent intent = new Intent(JJTZActivity.this, ParticlarsActivity.class);
                    intent.putExtra("fyid", list.get(postion).getFyid());
                    intent.putExtra("houseinfo_name", list.get(postion).getLoupanname());
                    intent.putExtra("fangxing", list.get(postion).getFangxing());
                    intent.putExtra("issc", list.get(postion).getIssc());
                    intent.putExtra("jiaoyi_type", jiaoyi_type);
                    intent.putExtra("isJJTZ2", true);
                    intent.putExtra("dataList", (Serializable) list);
                    // Unlike the other list, page is passed here as the current page number.
                    intent.putExtra("postion", postion);
                    intent.putExtra("page", page);
                    startActivity(intent);
                }
            }
        });
        mPullListView.setAdapter(adapter);

        // The keyword is URL-encoded here before serialising, unlike in getData.
        String param = new Gson().toJson(new JJTZParam(isread, type, date, qucode, SU.toURLecode(keyword), jiaoyi_type, jjia_type, wuye_type, page + ""
                , "10"));
        LogUtil.e("参数--" + param);
        String[] strings = {"app", "fyapp.FyGzJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("已关注降价通知的结果----" + result);
                JJTZAllBean bean = new Gson().fromJson(result, JJTZAllBean.class);
                // The count toast is built before the response is checked, straight from
                // bean.getResult().
                if (isT) {
                    TU.makeTextLong(JJTZActivity.this, "关注降价通知共有" + bean.getResult().getAllcount() + "条房源");
                }
                dialog.dismiss();
                if (bean.getResponse().equals("success")) {
                    if (isRefresh) {
                        list.clear();
                        // allcount is a String in this bean; "0" skips adding datalist. On a
                        // refresh with "0", list stays empty after clear and the total becomes 0.
                        if (!bean.getResult().getAllcount().equals("0")) {
                            list.addAll(bean.getResult().getDatalist());
                        }
                        mRefreshLayout.refreshFinish(true);//刷新
                    } else {
                        if (!bean.getResult().getAllcount().equals("0")) {
                            list.addAll(bean.getResult().getDatalist());
                        }
                        mRefreshLayout.loadMoreFinish(true);//加载更多
                    }
                    // The no-more-data footer shows once the loaded rows reach this total.
                    adapter.setTotal_num(Integer.parseInt(bean.getResult().getAllcount()));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A pull-down restarts from page 1 on the current tab; on the second tab it also shows the
     * count toast.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = true;
        page = 1;
        if (isJJ) {
            getData();
        } else {
            getDataAll(true);
        }
    }

    /**
     * Asks for the next page with the same filters: after page 1, page becomes 2 and the response
     * is appended.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = false;
        page++;
        if (isJJ) {
            getData();
        } else {
            getDataAll(false);
        }
    }

    //下拉框选中
    @Override
    public void onItemSelected(View v, View view, int postion, long id) {
        isRefresh = true;
        page = 1;
        int id2 = (Integer) v.getTag();
        switch (id2) {
            case R.id.spinner_1://阅读状态  选择日期
                if (isJJ) {
                    isread = list_read.get(postion).getValue() + "";
                    getData();
                } else {
                    // With four time entries, position 3 opens the date picker and stores its
                    // type, and the fetch waits for a valid date; positions 0 to 2 fetch at once.
                    if (postion == list_shijian.size() - 1) {
                        showTimeSelect();
                        type = list_shijian.get(postion).getValue() + "";
                    } else {
                        type = list_shijian.get(postion).getValue() + "";
                        getDataAll(true);
                    }
                }
                break;
            case R.id.spinner_2://时间  物业类型
                if (isJJ) {
                    if (postion == list_shijian.size() - 1) {
                        showTimeSelect();
                        type = list_shijian.get(postion).getValue() + "";
                    } else {
                        type = list_shijian.get(postion).getValue() + "";
                        getData();
                    }
                } else {
                    // Property type uses the entry's id, while read state, time range and trade
                    // type use its value.
                    wuye_type = list_wuye.get(postion).getId() + "";
                    getDataAll(false);
                }
                break;
            case R.id.spinner_3://交易类型
                // The chosen trade type is also passed to the next JJAllAdapter and to the details
                // screen.
                jiaoyi_type = list_jiaoyi.get(postion).getValue() + "";
                if (isJJ) {
                    getData();
                } else {
                    getDataAll(false);
                }
                break;
            case R.id.spinner_4://区域
                qucode = list_quyu.get(postion).getId();
                if (isJJ) {
                    getData();
                } else {
                    getDataAll(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                // In management mode, back first leaves it and reloads page 1, so the rebuilt
                // adapter receives isShow false and an unchanged list_postion.
                if (isGL) {//退出管理模式
                    isGL = false;
                    ll_guanli.setVisibility(View.GONE);
                    ll_jj.setVisibility(View.VISIBLE);
                    isShow = false;
                    isRefresh = true;
                    page = 1;
                    isAll = false;
                    getDataAll(false);
                    tv_guanli.setText("房源管理");
                } else {
                    finish();
                }
                break;
            case R.id.tv_guanli:
                // Select-all fills list_postion with every row index (3 rows give [0, 1, 2]), and
                // select-none empties it; the adapter shares this list, so notifying it is enough.
                if (isGL) {//管理模式下切换全选
                    if (list.size() > 0) {
                        if (isAll) {//全不选
                            tv_guanli.setText("全选");
                            list_postion.clear();
                            adapter.notifyDataSetChanged();
                            isAll = false;
                        } else {//全选
                            tv_guanli.setText("全不选");
                            list_postion.clear();
                            for (int i = 0; i < list.size(); i++) {
                                list_postion.add(i);
                            }
                            adapter.notifyDataSetChanged();
                            isAll = true;

                        }
                    } else {
                        TU.makeTextShort(JJTZActivity.this, "没有关注的房源");
                    }
                } else {
                    // Entering management mode clears earlier selections and reloads page 1, so
                    // the new adapter is built with isShow true.
                    isRefresh = true;
                    page = 1;
                    isGL = true;
                    isShow = true;
                    ll_guanli.setVisibility(View.VISIBLE);
                    ll_jj.setVisibility(View.GONE);
                    list_postion.clear();
                    getDataAll(false);
                    tv_guanli.setText("全选");
                }
                break;
            // Opens the search screen with request code 1; the chosen keyword returns through
            // onActivityResult.
            case R.id.tv_search://模糊查询 跳转页面
                Intent intent = new Intent(JJTZActivity.this, SearchActivity.class);
                intent.putExtra("keyword", keyword);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clear_key://清除关键字搜索
                // The keyword becomes "" rather than null, and both tabs then reload page 1 with
                // it.
                keyword = "";
                tv_search.setText("请输入小区名称");
                isRefresh = true;
                page = 1;
                if (isJJ) {
                    getData();
                } else {
                    getDataAll(false);
                }
                tv_clear_key.setVisibility(View.GONE);
                break;
            case R.id.ll_yinying2:
            case R.id.ll_yinying:
                closePop();
                break;
            // Switches to the first tab only if it is not already shown: it recolours both tabs,
            // reloads the filter options with setTab, refreshes page 1 and hides tv_guanli, which
            // only the second tab uses.
            case R.id.tv_tab1://降价通知
                if (!isJJ) {
                    isJJ = true;
                    jjia_type = "1";
                    page = 1;
                    tv_tab1.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_tab1.setTextColor(Color.parseColor("#ffffff"));
                    tv_tab2.setBackgroundColor(Color.parseColor("#ffffff"));
                    tv_tab2.setTextColor(Color.parseColor("#1ad0bd"));
                    setTab();
                    isRefresh = true;
                    getData();
                    tv_guanli.setVisibility(View.GONE);
                    closePop();
                }
                break;
            // Switches to the second tab only when the first is active. tv_nodata is hidden
            // because getDataAll never sets it; then the options are reloaded with setAllTab and
            // page 1 with the count toast.
            case R.id.tv_tab2://关注降价通知
                if (isJJ) {
                    isJJ = false;
                    tv_nodata.setVisibility(View.INVISIBLE);
                    jjia_type = "2";
                    page = 1;
                    tv_tab1.setTextColor(Color.parseColor("#1ad0bd"));
                    tv_tab1.setBackgroundColor(Color.parseColor("#ffffff"));
                    tv_tab2.setBackgroundColor(Color.parseColor("#1ad0bd"));
                    tv_tab2.setTextColor(Color.parseColor("#ffffff"));
                    setAllTab();
                    isRefresh = true;
                    getDataAll(true);
                    tv_guanli.setVisibility(View.VISIBLE);
                    closePop();
                }
                break;
            // Turns the selected indices into fyids joined by "|", dropping the trailing
            // separator: indices [0, 2] with fyids a and c give "a|c". An empty selection only
            // shows a toast.
            case R.id.ll_guanli:
                if (list_postion.size() == 0) {
                    TU.makeTextShort(this, "请至少选择一个房源");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (list != null) {
                        for (int i = 0; i < list_postion.size(); i++) {
                            stringBuilder.append(list.get(list_postion.get(i)).getFyid() + "|");
                        }
                        addJiangJia(stringBuilder.toString().substring(0, stringBuilder.length() - 1));
                    }
                }
                break;
        }
    }

    /**
     * 取消选中房源的降价通知
     */
    private void addJiangJia(String fyids) {
        String param = new Gson().toJson(new AddJJTZParamTwo(fyids, "cancel", "android"));
        LogUtil.e("添加降价参数--" + param);
        String[] strings = {"app", "fyapp.FySetJjiaRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("添加降价--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        //刷新当前列表
                        isRefresh = true;
                        page = 1;
                        isAll = false;
                        isGL = true;
                        isShow = true;
                        ll_guanli.setVisibility(View.VISIBLE);
                        ll_jj.setVisibility(View.GONE);
                        list_postion.clear();
                        getDataAll(false);
                        tv_guanli.setText("全选");
                        TU.makeTextShort(JJTZActivity.this, "取消通知成功");
                    } else {
                        TU.makeTextShort(JJTZActivity.this, SU.dealNullString(object.getJSONObject("result").getString("msg")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //接收关键字搜索
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 133) {
            keyword = data.getStringExtra("keywords");
            tv_search.setText(keyword);
            isRefresh = true;
            page = 1;
            if (isJJ) {
                getData();
            } else {
                getDataAll(false);
            }
            tv_clear_key.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 时间区间选择
     */
    private void showTimeSelect() {
        DialogUIUtils.showDatePick(this, Gravity.CENTER, "选择日期", 60000 + System.currentTimeMillis()
                , 1, 0, new DialogUIDateTimeSaveListener() {
            @Override
            public void onSaveSelectedDate(int tag, String selectedDate) {
                LogUtil.e(tag + "---" + selectedDate);
                int time1 = Integer.parseInt(selectedDate.replace("-", ""));
                int time2 = Integer.parseInt(TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyyMMdd"));
                if (time1 > time2) {
                    DialogUIUtils.showAlert(JJTZActivity.this, "标题", "请选择正确的日期查询~~", "", "", "确定", "", true, true, true, new DialogUIListener() {
                        @Override
                        public void onPositive() {
                        }

                        @Override
                        public void onNegative() {
                        }
                    }).show();
                } else {
                    date = selectedDate;
                    if (isJJ) {
                        spinner_2.tv_name.setText(date);
                        getData();
                    } else {
                        spinner_1.tv_name.setText(date);
                        getDataAll(false);
                    }
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only while it still holds this activity's view, so a reference
        // set by another instance is kept.
        if (ll_yinying2 == findViewById(R.id.ll_yinying2)) {
            ll_yinying2 = null;
        }
        super.onDestroy();
    }

    /**
     * 点击阴影内部  取消阴影以及关闭所有pop
     */
    private void closePop() {
        if (Spinner1.pop != null && Spinner1.pop.isShowing()) {
            Spinner1.pop.dismiss();
            Spinner1.pop = null;
        }
        if (Spinner2.pop != null && Spinner2.pop.isShowing()) {
            Spinner2.pop.dismiss();
            Spinner2.pop = null;
        }
        if (Spinner3.pop != null && Spinner3.pop.isShowing()) {
            Spinner3.pop.dismiss();
            Spinner3.pop = null;
        }
        if (Spinner4.pop != null && Spinner4.pop.isShowing()) {
            Spinner4.pop.dismiss();
            Spinner4.pop = null;
        }
        ll_yinying.setVisibility(View.GONE);
        ll_yinying2.setVisibility(View.GONE);
    }
}
