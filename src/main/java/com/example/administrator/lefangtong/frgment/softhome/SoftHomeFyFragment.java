/*
 * Shows a paged list of property listings fetched over the soft RPC and lets the user narrow it
 * with three spinners, a keyword and an expandable panel of grid filters. onViewCreated reads the
 * arguments, wires the views and the adapter, asks fy.fydata for the option lists (getFyMoreData)
 * and requests page 1 (onRefresh). Spinner callbacks, grid taps and the confirm button write the
 * many String filter fields. getHouseSampleInfoNet copies all of them into one request map and, on
 * success, either replaces dataList (refresh) or appends to it (load more). The panel builders and
 * onItemClick index into the option lists stored by getFyMoreData, so they need that response
 * first; MainApplication.roleid decides what the second and third spinners hold.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.adapter.GvAdapter1;
import com.example.administrator.lefangtong.adapter.GvAdapter2;
import com.example.administrator.lefangtong.adapter.SoftFyAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.CompanyBean;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.FyyzTanBean;
import com.example.administrator.lefangtong.bean.SoftFyBean;
import com.example.administrator.lefangtong.bean.SoftFyMoreBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 软件端  房源Fragment
 */


@ContentView(R.layout.layout_soft_fy)
public class SoftHomeFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, AdapterView.OnItemClickListener, IEventBus {

    /**
     * First spinner. spinnerSetDate fills it with the jiaoyi_type names; choosing "出售" or "出租"
     * switches jiaoyitype and TYPE, wipes the filters through clearMore and reloads page 1.
     */
    @ViewInject(R.id.nice_spinner)
    private CustomSpinner1 CustomSpinner;
    /**
     * Second spinner. Its content depends on MainApplication.roleid: glqu areas for roles "4" and
     * "5", entry persons for "15", companies for "14", regions for any other role. setDataFyyz
     * puts trade types here instead.
     */
    @ViewInject(R.id.two_nice_spinner)
    private CustomSpinner1 bCustomSpinner;
    /**
     * Third spinner: the company list for roles "4" and "5", property types (wuye_type) for other
     * roles. Its selection either sets company_id and syncs the second spinner through getQuyu, or
     * sets yongtu and FY_TYPE.
     */
    @ViewInject(R.id.three_nice_spinner)
    private CustomSpinner1 cCustomSpinner;


//------------------------分页
    @ViewInject(R.id.PLMRVHouseInfo)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;
    private RecyclerView rvContent;


    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;

    /**
     * Container of the eight filter panels. showMore makes it visible and hides ll_tishi, and
     * hideMore does the reverse, so the page summary and the panel are not shown together.
     */
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    /**
     * btmore and btback swap visibility: btmore builds and opens the panel, btback closes it
     * through hideMore.
     */
    @ViewInject(R.id.btmore)
    private Button btmore;
    @ViewInject(R.id.btback)
    private Button btback;

    @ViewInject(R.id.tv_clear)
    private TextView tv_clear;

    @ViewInject(R.id.tv_sure)
    private TextView tv_suer;

    @ViewInject(R.id.tv_search)
    private TextView tv_search;

    @ViewInject(R.id.ll_yinying)
    private LinearLayout ll_yinying;

    @ViewInject(R.id.tv_clear_key)
    private TextView tv_clear_key;

    /**
     * The eight panel roots collected in list_view, one per property kind (shop, warehouse,
     * garage, other) and trade mode. showMore hides all of them and then shows the one matching
     * TYPE and FY_TYPE.
     */
    @ViewInject(R.id.store_sell)
    private View store_sell;

    @ViewInject(R.id.store_rent)
    private View store_rent;

    @ViewInject(R.id.cangku_sell)
    private View cangku_sell;

    @ViewInject(R.id.cangku_rent)
    private View cangku_rent;

    @ViewInject(R.id.cheku_sell)
    private View cheku_sell;

    @ViewInject(R.id.cheku_rent)
    private View cheku_rent;

    /**
     * Panels for FY_TYPE 0. The shop, warehouse and garage panels are built by the same initSell
     * and initRentOhters code, so their layouts must contain the same gv_other_s* or gv_other_r*
     * ids as these.
     */
    @ViewInject(R.id.house_filtrate_sell)
    private View other_sell;

    @ViewInject(R.id.house_filtrate_rent)
    private View other_rent;

    private String cookie;
    /**
     * Set only in the plain mode; in "my" or verification mode it stays null, and each use of
     * activity.tv_clear is guarded by a null check.
     */
    private HomeActivity activity;
    private String uid;
    private String citycode;
    /**
     * qucode and yongtu hold "0" for the leading "all" choice; they are sent as qucode and
     * wuye_type.
     */
    private String qucode="0",jiaoyitype ="1", yongtu="0"; // 交易类型 1-出售 2-出租
    private boolean isCollect;
    /**
     * Row index last passed to getFydetailData; isCollect holds the collected flag that call
     * wrote.
     */
    private int postionCurrent;  // 用来 记录当前操作的item
    /**
     * Replaced by initPLMRView on each refresh response, so a refreshed list is rendered with the
     * jiaoyitype in force when the response arrives.
     */
    private SoftFyAdapter adapter;
    /**
     * 1-based page sent to the server. The refresh paths and clearMore reset it to 1, onLoadMore
     * advances it, and each successful response clamps it to the last page.
     */
    private int cur_page = 1;
    private int num = 10;

    private ScrollView scroll_other;
    private ScrollView scroll_store;


//  页面数据
    private List<SoftFyBean.ResultBean.DatalistBean> dataList=new ArrayList<>();
    /**
     * Starts true and flips on each btmore press and each hideMore, so false means the panel is
     * open; the spinner callbacks then call showMore to rebuild the panel for the new selection.
     */
    private boolean isMore = true;

    /**
     * Empty-state view, shown when the server reports zero listings and hidden otherwise.
     */
    private LinearLayout ll_nodate;
    /**
     * Page summary row; tv_tishi gets the total, the current page and the page count after each
     * successful response.
     */
    private LinearLayout ll_tishi;
    private TextView tv_tishi;

    /**
     * Kept in step with jiaoyitype ("1" gives 0, "2" gives 1) by the trade spinners. showMore
     * picks panels by TYPE while btmore and clearPanel test jiaoyitype, so changing one without
     * the other opens a panel of the wrong mode.
     */
    private int TYPE = 0; //搜索条件 0：出售  1：出租
    /**
     * Set from the property-type name, never from its id: "商铺", "仓库" and "车库" give 1 to 3, any
     * other name gives 0.
     */
    private int FY_TYPE = 0; // 房源类型  0：其他  1：商铺 2：仓库 3：车库
    private Calendar calendar;
    /**
     * peizhi is rebuilt from sheshi by dropping its last character, e.g. "a,b," becomes "a,b"; an
     * empty sheshi leaves peizhi as it was.
     */
    private StringBuilder sheshi=new StringBuilder();
    private String peizhi;
    private String xiaoquid = "0";
    /**
     * True while the next response must replace dataList instead of appending.
     * getHouseSampleInfoNet snapshots it per request and clears it once the list has been
     * replaced.
     */
    private boolean isRefersh = false;
    /**
     * Total count from the latest response; onLoadMore compares it with cur_page * 10 to decide
     * whether another page exists.
     */
    private int allCount;
    private List<Integer> list_pei = new ArrayList<>();
    private List<Integer> list_pei2=new ArrayList<>();

    /**
     * A Handler built without a Looper argument uses the Looper of the thread that creates the
     * fragment, so list updates posted from the response callback run there. Message 1 pushes
     * dataList into the adapter and message 3 shows the end-of-data toast; both stop the loading
     * footer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {

            switch (message.what) {
                case 1:
                    adapter.updateData(dataList);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
            }

        }
    };
    private boolean isPeizhi = true;
    private boolean isPeizhi2 = true;
    /**
     * Serialized search map of the most recent request, handed to FyDetailActivity together with
     * cur_page.
     */
    private String param="";
    /**
     * Read from the "isMy" argument. True selects the fy.my.search method, builds the adapter in
     * its "my" form and hides the tv_my button in the panels; tv_clear turns it off and tv_my
     * turns it on.
     */
    private boolean isMy=false;

// 来自房源验证的参数
    private String isFYYZ = "";
    /**
     * While it is "全部小区", the verification toast counts the followed communities instead of naming
     * a single one.
     */
    private String xq_name = "全部小区";
    /**
     * Display names for the lishi grid, copied from list_lishi. Its last entry is the date slot
     * that DateSet overwrites with a picked date and that onItemClick restores to "任意日期".
     */
    private List<String> list_lishi_name = new ArrayList<>();
    /**
     * False makes showMore clear all filters and rebuild the panel; true makes it show the panel
     * as it was last built.
     */
    private boolean isInitMore = false;
    /**
     * Order matters. initData reads the arguments that decide isMy before initPLMRView picks the
     * adapter form, clickMore fills list_view before showMore or hideMore can run, and the adapter
     * exists before the first response reaches the handler. onRefresh uses only the default filter
     * fields, so it does not need the option lists that getFyMoreData asks for.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        clickMore();
        initView(view);


        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();

        rvContent.setVerticalScrollBarEnabled(false);
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);
        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        // Load-more stays enabled; onLoadMore itself stops once cur_page * 10 reaches allCount.
        PLMRVHouseInfo.setIsLoadMore(true);
        initPLMRView();

        getFyMoreData();//获取数据
        onRefresh();
    }


    private void initView(View view) {
        scroll_other = (ScrollView) view.findViewById(R.id.scroll_rent_other);
        scroll_store = (ScrollView) view.findViewById(R.id.scroll_store);
        ll_nodate = (LinearLayout) view.findViewById(R.id.ll_nodate);

        ll_tishi = (LinearLayout) view.findViewById(R.id.ll_tishi);
        tv_tishi = (TextView) view.findViewById(R.id.tv_tishi);


        tv_search.setOnClickListener(this);
        tv_suer.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_clear_key.setOnClickListener(this);
    }


    /**
     * Requires an arguments bundle, because getArguments() is dereferenced without a check. The
     * host is cast to HomeActivity only when isMy is false and isFYYZ is empty; in every other
     * mode activity stays null.
     */
    private void initData() {
        isMy = getArguments().getBoolean("isMy", false);
        isFYYZ = SU.dealNullString(getArguments().getString("fyyz"));

        if (isMy == false && isFYYZ.equals("")) {
            activity = (HomeActivity) getActivity();
        }else{
            lishi = "0";
        }


    }

    private ArrayList<View> list_view;

    /**
     * Collects the eight panel roots so that showMore and hideMore can hide them in one loop, and
     * routes btmore and btback to onClick.
     */
    private void clickMore() {

        list_view = new ArrayList<>();

        list_view.add(store_sell);
        list_view.add(store_rent);
        list_view.add(cangku_sell);
        list_view.add(cangku_rent);
        list_view.add(other_sell);
        list_view.add(other_rent);
        list_view.add(cheku_sell);
        list_view.add(cheku_rent);

        btmore.setOnClickListener(this);
        btback.setOnClickListener(this);
    }

    /**
     * EventBus subscriber. A "delete" message reloads page 1 so that a removed listing disappears
     * from the list; other messages are ignored.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "delete":
                onRefresh();
        }

    }


    /**
     * Alternative spinner setup driven by a FyTabBean: the second spinner gets trade types and the
     * third gets property types. Unlike spinnerSetDate, a trade change here keeps the other
     * filters and only reloads.
     */
    private void setDataFyyz(FyTabBean fyTabBean) {
        List<FyTabBean.ResultBean.JiaoyiTypeBean> list_zara = fyTabBean.getResult().getJiaoyi_type();
        final List<String> data = new ArrayList<>();
        for (int i = 0; i < list_zara.size(); i++) {
            data.add(list_zara.get(i).getName());
        }
        bCustomSpinner.attachDataSource(data);
        bCustomSpinner.setViewAlap(ll_yinying);
        bCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                // The name decides the mode; a name that matches neither "出售" nor "出租" leaves
                // jiaoyitype unchanged and sends no request.
                if (data.get(i).equals("出售")) {
                    jiaoyitype = "1";
                    adapter.jiaoyitype = "1";
                    TYPE = 0;
                    onRefresh();

                }
                if (data.get(i).equals("出租")) {
                    jiaoyitype = "2";
                    adapter.jiaoyitype = "2";
                    TYPE = 1;
                    onRefresh();

                }

                // If the panel is open, it is rebuilt for the new mode; isInitMore false makes
                // showMore clear the filters first.
                if (!isMore) {
                    isInitMore = false;
                    showMore();
                }
            }
        });


//物业类型
        final List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye = fyTabBean.getResult().getWuye_type();
        final List<String> cdata = new ArrayList<>();


        for (int i = 0; i < list_wuye.size(); i++) {
            cdata.add(list_wuye.get(i).getName());
        }

        cCustomSpinner.attachDataSource(cdata);
        cCustomSpinner.setViewAlap(ll_yinying);
        cCustomSpinner.setSpinnerHeiht(500);
        cCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {


                // The placeholder "物业类型" means no property-type filter ("0"). The three named
                // kinds set FY_TYPE 1 to 3 and send their id; any other name sends its id with
                // FY_TYPE 0. Example: "仓库" at index 2 sends list_wuye.get(2).getId() and selects
                // the warehouse panel for the next build.
                if (cdata.get(i).equals("物业类型")) {
                    yongtu = "0";
                    FY_TYPE = 0;
                    onRefresh();
                } else if (cdata.get(i).equals("商铺")) {
                    yongtu = list_wuye.get(i).getId() + "";
                    FY_TYPE = 1;
                    onRefresh();
                } else if (cdata.get(i).equals("仓库")) {
                    yongtu = list_wuye.get(i).getId() + "";
                    FY_TYPE = 2;
                    onRefresh();
                } else if (cdata.get(i).equals("车库")) {
                    yongtu = list_wuye.get(i).getId() + "";
                    FY_TYPE = 3;
                    onRefresh();
                } else {
                    yongtu = list_wuye.get(i).getId() + "";
                    FY_TYPE = 0;
                    onRefresh();
                }

                if (!isMore) {
                    isInitMore = false;
                    showMore();
                }


            }
        });


    }

    /**
     * glqu area list, used as the second spinner for roles "4" and "5"; the entry whose id is "0"
     * makes the third spinner list every company.
     */
    private List<SoftFyMoreBean.ResultBean.GlquBean> list_all_quyu;  // 全部区域

    /**
     * Called from getFyMoreData after list_all_quyu, list_compnay, list_luru and list_quyu are
     * assigned. It reads those lists to fill the second and third spinners, so the call must stay
     * after those assignments.
     */
    private void spinnerSetDate(SoftFyMoreBean bean) {
        List<SoftFyMoreBean.ResultBean.JiaoyiTypeBean> list_zara = bean.getResult().getJiaoyi_type();
        final List<String> data = new ArrayList<>();
        for (int i = 0; i < list_zara.size(); i++) {
            data.add(list_zara.get(i).getName());
        }
        CustomSpinner.attachDataSource(data);
        CustomSpinner.setViewAlap(ll_yinying);
        CustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                                                    @Override
                                                    public void onItemSelected(View adapterView, View view, int i, long l) {
                                                        // Switching trade mode calls clearMore, which resets
                                                        // both other spinners and every panel filter and
                                                        // rebuilds the panel, before page 1 is reloaded.
                                                        if (data.get(i).equals("出售")) {
                                                            jiaoyitype = "1";
                                                            adapter.jiaoyitype =  "1";
                                                            TYPE = 0;
                                                            clearMore();
                                                            onRefresh();
                                                        }
                                                        if (data.get(i).equals("出租")) {
                                                            jiaoyitype = "2";
                                                            adapter.jiaoyitype =  "2";
                                                            TYPE = 1;
                                                            clearMore();
                                                            onRefresh();
                                                        }

                                                        // With the panel open, showMore runs with isInitMore
                                                        // false, so it calls clearMore again and builds the
                                                        // panel for the new mode.
                                                        if (!isMore){
                                                            isInitMore = false;
                                                            showMore();
                                                        }

                                                    }
                                                }

        );

        final List<String> bdata = new ArrayList<>();

        // Roles "4"/"5" list glqu areas, "15" entry persons by truename, "14" companies, and any
        // other role regions. The selection listener below branches the same way, because position
        // i indexes the list chosen here.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            for (int i = 0; i < list_all_quyu.size(); i++) {
                bdata.add(list_all_quyu.get(i).getName());
            }
        } else if (MainApplication.roleid.equals("15")) {
            for (int i = 0; i < list_luru.size(); i++) {
                bdata.add(list_luru.get(i).getTruename());
            }

        } else if (MainApplication.roleid.equals("14")) {
            for (int i = 0; i < list_compnay.size(); i++) {
                bdata.add(list_compnay.get(i).getName());
            }
        } else {
            for (int i = 0; i < list_quyu.size(); i++) {
                bdata.add(list_quyu.get(i).getName());
            }
        }

        bCustomSpinner.attachDataSource(bdata);
        bCustomSpinner.setViewAlap(ll_yinying);
        bCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                // Shows the host's clear button once a filter is picked; skipped when activity is
                // null.
                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }


                // Roles "4"/"5": area id "0" restores the full company list in the third spinner,
                // and any other id fetches that area's companies through getAllCompany. onRefresh
                // below is called right away with the current company_id.
                if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
                    all_quyu_code = list_all_quyu.get(i).getId();

                    if (all_quyu_code.equals("0")) {
                        final List<String> cdata = new ArrayList<>();
                        cCustomSpinner.setNameText("全部分公司");
                        for (int j = 0; j < list_compnay.size(); j++) {
                            cdata.add(list_compnay.get(j).getName());
                        }
                        cCustomSpinner.attachDataSource(cdata);
                        cCustomSpinner.setViewAlap(ll_yinying);
                        cCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                            @Override
                            public void onItemSelected(View adapterView, View view, int i, long l) {
                                // This i shadows the outer one and indexes list_compnay.
                                company_id = list_compnay.get(i).getId();
                                onRefresh();
                            }
                        });

                    } else {
                        getAllCompany();
                    }


                    onRefresh();
                } else if (MainApplication.roleid.equals("15")) {
                    luru_id = list_luru.get(i).getUid();
                    onRefresh();
                } else if (MainApplication.roleid.equals("14")) {
                    company_id = list_compnay.get(i).getId();
                    onRefresh();
                } else {
                    // Position 0 maps to "0" whatever its value; other positions send
                    // list_quyu.get(i).getValue().
                    if (i == 0) {
                        qucode = "0";

                    } else {
                        qucode = list_quyu.get(i).getValue() + "";
                    }
                    onRefresh();
                }

            }
        });


        final List<SoftFyMoreBean.ResultBean.WuyeTypeBean> list_wuye = bean.getResult().getWuye_type();
        final List<String> cdata = new ArrayList<>();
        // Roles "4"/"5" get companies here, matching the listener below, which reads list_compnay
        // at the same position.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            for (int i = 0; i < list_compnay.size(); i++) {
                cdata.add(list_compnay.get(i).getName());
            }
        } else {
            for (int i = 0; i < list_wuye.size(); i++) {
                cdata.add(list_wuye.get(i).getName());
            }
        }

        cCustomSpinner.attachDataSource(cdata);
        cCustomSpinner.setViewAlap(ll_yinying);
        cCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }


                // Picking a company calls getQuyu, which stores that company's area, renames the
                // second spinner and reloads; this branch sends no request itself.
                if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
                    company_id = list_compnay.get(i).getId();
                    getQuyu();
                } else {
                    if (cdata.get(i).equals("物业类型")) {
                        yongtu = "0";
                        FY_TYPE = 0;
                    } else if (cdata.get(i).equals("商铺")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 1;
                    } else if (cdata.get(i).equals("仓库")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 2;
                    } else if (cdata.get(i).equals("车库")) {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 3;
                    } else {
                        yongtu = list_wuye.get(i).getId() + "";
                        FY_TYPE = 0;

                    }

                    // clearMoreTwo keeps the spinner-driven fields (region, company, yongtu,
                    // FY_TYPE), resets only the panel filters and rebuilds the panel for the new
                    // FY_TYPE. isInitMore true then makes showMore show that panel without
                    // clearing it a second time.
                    clearMoreTwo();
                    onRefresh();
                    if (!isMore){
                        isInitMore = true;
                        showMore();
                    }
                }
            }
        });


    }

    /**
     * Fetches the companies of area all_quyu_code (sent as "pid") and makes them the third
     * spinner's content. The new listener captures the fetched list, so its positions index the
     * fetched companies, not list_compnay.
     */
    private void getAllCompany() {
        final RequestParams params = HttpUtils.getParam("fydata/getfgsbyqucode", null);

        params.addBodyParameter("pid", all_quyu_code);

        HttpUtils.postSoft(params, new StringResult(){

            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);

                final CompanyBean bean = new Gson().fromJson(result, CompanyBean.class);
                final List<CompanyBean.ResultBean> list = bean.getResult();
                final List<String> cdata = new ArrayList<>();
                cCustomSpinner.setNameText("全部分公司");
                for (int j = 0; j < list.size(); j++) {
                    cdata.add(list.get(j).getName());
                }
                cCustomSpinner.attachDataSource(cdata);
                cCustomSpinner.setViewAlap(ll_yinying);
                cCustomSpinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                    @Override
                    public void onItemSelected(View adapterView, View view, int i, long l) {
                        company_id = list.get(i).getId();

                        onRefresh();
                    }
                });


            }
        });
    }

    /**
     * Asks for the area of company_id and, on "success", stores it in all_quyu_code, shows the
     * matching glqu name on the second spinner and reloads. If no glqu entry matches, the label
     * keeps its text while the code still changes. A JSONException is only printed.
     */
    private void getQuyu() {
        final RequestParams params = HttpUtils.getParam("/fydata/getqucodebyfgs", null);
        params.addBodyParameter("id", company_id);
        HttpUtils.postSoft(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);
                try {

                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        all_quyu_code = object.getString("result");
                        for (int i = 0; i < list_all_quyu.size(); i++) {
                            if (all_quyu_code.equals(list_all_quyu.get(i).getId())) {
                                bCustomSpinner.setNameText(list_all_quyu.get(i).getName());
                            }
                        }

                        onRefresh();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 初始化数据及监听事件
     */
    private void initPLMRView() {
        // Builds a new adapter over dataList for the current jiaoyitype, using the form with the
        // extra true flag in "my" mode. Called at start-up and on each refresh response, so the
        // list view gets a new adapter each time.
        if (isMy) {
            adapter = new SoftFyAdapter(getActivity(), dataList, jiaoyitype, true);
            adapter.setOnItemLongClick(null);


        } else {
            adapter = new SoftFyAdapter(getActivity(), dataList, jiaoyitype);
            adapter.setOnItemLongClick(null);
        }

        // Opens FyDetailActivity with the tapped row and what is needed to page on from it: the
        // whole dataList, the position, the serialized filters and cur_page. It is started through
        // the host activity, so the result goes to the activity's onActivityResult rather than to
        // this fragment.
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                Intent intent=new Intent(getActivity(),FyDetailActivity.class);
                intent.putExtra("isMy", isMy);

                intent.putExtra("fyid",dataList.get(postion).getId());
                intent.putExtra("houseinfo_name", dataList.get(postion).getXiaoquname());
                intent.putExtra("issc",dataList.get(postion).getIssc());
                intent.putExtra("jiaoyi_type", jiaoyitype);
                // dataList is an ArrayList, which implements Serializable, so the cast holds for
                // the list this fragment creates.
                intent.putExtra("dataList",(Serializable)dataList);
                intent.putExtra("postion",postion);
                intent.putExtra("param",param);
                intent.putExtra("page",cur_page);

                getActivity().startActivityForResult(intent,0);
            }
        });
        PLMRVHouseInfo.setAdapter(adapter);


    }

    /**
     * Deletes the listing at postion on the server for the current jiaoyitype and, on "success",
     * removes the row at the same index and redraws. The index is the one captured when the
     * request was sent.
     */
    private void deleteFy(final int postion) {
        RequestParams params = HttpUtils.getParam("fy/my/delmyfy", null);

        params.addBodyParameter("fyid", dataList.get(postion).getId());
        params.addBodyParameter("jiaoyi_type", jiaoyitype);

        HttpUtils.postSoft(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        TU.makeTextShort(getActivity(), "删除成功");
                        dataList.remove(postion);
                        adapter.notifyDataSetChanged();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Filter values copied verbatim into the search map, with xiaoqu sent as keyword. onItemClick
     * sets or empties one field per grid; clearMore and clearMoreTwo return them to these start
     * values, with lishi back to "0". loudong, danyuan and fanghao are read from the sell panel
     * only on confirm.
     */
    private String lishi = "0", huxing = "", zhuangxiu_id = "", shop_type = ""
            , shop_jyfw = "", cangkumianji = "", zulin_type = "", pay_type = ""
            , chaoxiang_id = "", py_type = "", fy_laiyuan = "", fy_level = ""
            , fy_status = "", hasyaoshi = "", hasyongjin = "", tax = ""
            , tax_type = "", shiyong_type = "", cheku_type = "", xiaoqu = "", shangquan = ""
            , xuequ = "", minmianji = "", maxmianji = "", minprice = ""
            , maxprice = "", mindanjia = "", maxdanjia = "", loudong = "",
            danyuan = "", fanghao = "";
    /**
     * The prices last read from the text boxes. On confirm, prices that are empty or equal to
     * these are re-read from the boxes, while a range chosen in a grid differs from them and is
     * kept. Example: the boxes gave 50/80, then a grid picks 100/200; 100 differs from 50, so
     * confirm keeps 100/200.
     */
    private String minprice_typed = "", maxprice_typed = "";

    /**
     * Sent as lrr, fgs and glqu. clearMore sets the one controlled by the second spinner for the
     * current role to "0", and for roles "4"/"5" company_id too.
     */
    private String luru_id = "", company_id = "", all_quyu_code = "";


    /**
     * Copies every filter field into one map, keeps its JSON in param and posts it to fy.search or
     * fy.my.search depending on isMy. On "success" it updates the count, empty view and summary,
     * replaces or extends dataList and refreshes the adapter. Any other response is handled as a
     * lost login: its msg is shown, the login state is saved as "fail", LoginActivity starts with
     * isSoft and the host finishes.
     */
    private void getHouseSampleInfoNet() {
        LogUtil.e("设施的长度------------------------------" + list_pei.size());

        Map<String, String> param = new HashMap<>();
        param.put("lishi", lishi);
        param.put("jiaoyi_type", jiaoyitype);
        param.put("qucode", qucode);
        param.put("wuye_type", yongtu);
        param.put("huxing", huxing);
        param.put("zhuangxiu_id", zhuangxiu_id);
        param.put("shop_type", shop_type);
        param.put("shop_jyfw", shop_jyfw);
        param.put("cangkumianji", cangkumianji);
        param.put("zulin_type", zulin_type);
        param.put("pay_type", pay_type);
        param.put("chaoxiang_id", chaoxiang_id);
        param.put("py_type", py_type);
        param.put("fy_laiyuan", fy_laiyuan);
        param.put("fy_level", fy_level);
        param.put("fy_status", fy_status);
        param.put("hasyaoshi", hasyaoshi);
        param.put("hasyongjin", hasyongjin);
        param.put("tax", tax);
        param.put("tax_type", tax_type);
        param.put("shiyong_type", shiyong_type);
        param.put("cheku_type", cheku_type);
        param.put("keyword", xiaoqu);
        param.put("shangquan", shangquan);
        param.put("xuequ", xuequ);
        param.put("minmianji", minmianji);
        param.put("maxmianji", maxmianji);
        param.put("minprice", minprice);
        param.put("maxprice", maxprice);
        param.put("mindanjia", mindanjia);
        param.put("maxdanjia", maxdanjia);
        param.put("loudong", loudong);
        param.put("danyuan", danyuan);
        param.put("fanghao", fanghao);


        param.put("page", cur_page + "");
        // Page size is fixed at 10 here; onLoadMore (cur_page * 10) and the page count ((allcount
        // + 9) / 10) assume the same size, so the three must change together.
        param.put("num", "10");


        param.put("lrr", luru_id);
        param.put("fgs", company_id);
        param.put("glqu", all_quyu_code);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        // The detail screen sends these filters again when it pages past the loaded rows.
        this.param = new Gson().toJson(param);
        // isMy selects the personal listing method; the parameters are the same for both methods.
        String[] arr = null;
        if (isMy) {
            arr = new String[]{MainApplication.SoftRpcName, "fy.my.search"};
        } else {
            arr = new String[]{MainApplication.SoftRpcName, "fy.search"};
        }

        RequestParams params = HttpUtils.SoftParam(arr,
                param);
        // Snapshot of the mode at send time, so that the response clears the list only if this
        // request was a refresh, even if the field changes before the response arrives.
        final boolean refresh = isRefersh;

        // The loading dialog is dismissed in both the success and the non-success branch.
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult(){

            @Override
            public void getData(String result) {
                LogUtil.i("kl== onSuccess房源列表: " + result);

                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        SoftFyBean bean = new Gson().fromJson(result, SoftFyBean.class);

                        int allcount = bean.getResult().getAllcount();
                        allCount = allcount;
                        LogUtil.i("总数-----"+allcount);
                        if (allcount == 0 ){
                            ll_nodate.setVisibility(View.VISIBLE);
                        }else{
                            ll_nodate.setVisibility(View.GONE);

                        }
                        adapter.setTotal_num(allcount);

                        // In verification mode a named community gets its own count. With "全部小区"
                        // the message counts list_fyyz_xq.size() - 1 communities, e.g. 4 entries
                        // give 3, and nothing is shown while that list is null.
                        if (!SU.dealNullString(isFYYZ).equals("")) {
                            if (!xq_name.equals("全部小区")) {
                                TU.makeTextShort(getActivity(), xq_name + "共有" + allcount + "套房源");
                            }else{
                                if (list_fyyz_xq != null) {
                                    TU.makeTextShort(getActivity(), "您关注的" + (list_fyyz_xq.size() - 1) + "个小区共有" + allcount + "套房源");
                                }
                            }
                        }

                        LogUtil.e("cccccccccc");
                        List<SoftFyBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();
                        // Refresh: empty dataList, build a fresh adapter over it and clear the
                        // flag, then append the page below; load-more only appends. Example: a
                        // refresh returning 10 rows leaves 10, and the next page of 10 makes 20.
                        if (refresh) {

                            if (dataList.size() != 0) {
                                dataList.clear();
                            }

                            initPLMRView();
                            isRefersh = false;
                        }
                        if (datalist != null) {
                            dataList.addAll(datalist);
                        }


                        LogUtil.e("每页长度-----" + dataList.size());


                        // The handler passes dataList to adapter.updateData and stops the loading
                        // footer.
                        MsgUtils.sendMsg(handler, 1);


                        // Page count is a ceiling with a floor of 1: allcount 0 gives 1, 10 gives
                        // 1, 11 gives 2 and 25 gives 3. cur_page is pulled back to it, so the
                        // summary does not show a page past the end.
                        int total = Math.max(1, (allcount + 9) / 10);
                        if (cur_page >= total) {
                            cur_page = total;
                        }
                        tv_tishi.setText("房源总计:" + allcount + "条     " + "当前第" + cur_page + "页    " + "总计:" + total + "页");
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    } else {
                        // Expects result.msg to be present in a non-success response; after the
                        // toast the user is sent back to the login screen.
                        TU.makeTextShort(getActivity(), object.getJSONObject("result").getString("msg"));
                        dialog.dismiss();
                        SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isSoft", true);
                        startActivity(intent);
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        });

    }


    /**
     * Resets to page 1 in replace mode and recomputes peizhi before requesting. Used by the pull
     * gesture and by the spinner, event and keyword handlers.
     */
    @Override
    public void onRefresh() {
        cur_page = 1;
        isRefersh = true;
        if (sheshi != null) {
            String s = sheshi.toString();
            if (s.length() != 0) {
                peizhi = s.substring(0, s.length() - 1);
            }


        }

        getHouseSampleInfoNet();

    }

    /**
     * Stops when the pages already loaded cover allCount: at cur_page 3, 30 >= 25 stops, while an
     * allCount of 31 requests page 4. Before the first response allCount is 0, so nothing is
     * loaded.
     */
    @Override
    public void onLoadMore() {
        if (cur_page * 10 >= allCount) {
            PLMRVHouseInfo.setPullLoadMoreCompleted();
            return;
        }
        cur_page++;
        // isRefersh false makes the response append the new rows to dataList.
        isRefersh = false;
        if (sheshi != null) {
            String s = sheshi.toString();
            if (s.length() != 0) {
                peizhi = s.substring(0, s.length() - 1);
            }

        }
        getHouseSampleInfoNet();
        // The footer is stopped as soon as the request is sent; the handler stops it again when
        // the data arrives.
        PLMRVHouseInfo.setPullLoadMoreCompleted();

    }


    /**
     * Dispatches taps on the top bar, the panel buttons and the tv_my button found inside the
     * panels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_sure:
                // The area boxes are read only while no area range is set; tapping tv_mianji
                // empties the range so typed values can be used.
                if (SU.s(minmianji).equals("") && SU.s(maxmianji).equals("")) {
                    minmianji = et_minmianji.getText().toString();
                    maxmianji = et_maxmianji.getText().toString();
                    LogUtil.e("zuixiao---" + minmianji);
                }

                // Sell mode reads total price plus building, unit and room; rent mode reads only
                // the rent boxes. Both use the *_typed check, so a range picked in a grid is not
                // overwritten.
                if (jiaoyitype.equals("1")) {
                    if ((SU.s(minprice).equals("") && SU.s(maxprice).equals("") ) || (SU.s(minprice).equals(minprice_typed) && SU.s(maxprice).equals(maxprice_typed))) {
                        minprice = et_minzongjia.getText().toString();
                        maxprice = et_maxzongjia.getText().toString();
                        minprice_typed = minprice;
                        maxprice_typed = maxprice;
                    }
                    loudong = et_loudong.getText().toString();
                    danyuan = et_danyuan.getText().toString();
                    fanghao = et_fanghao.getText().toString();
                } else {
                    if ((SU.s(minprice).equals("") && SU.s(maxprice).equals("")) || (SU.s(minprice).equals(minprice_typed) && SU.s(maxprice).equals(maxprice_typed))) {
                        minprice = et_minzujin.getText().toString();
                        maxprice = et_maxzujin.getText().toString();
                        minprice_typed = minprice;
                        maxprice_typed = maxprice;
                    }
                }

                if (sheshi != null) {
                    String s = sheshi.toString();
                    if (s.length() != 0) {
                        peizhi = s.substring(0, s.length() - 1);
                    }

                }

                // refershData closes the panel and reloads page 1 with the collected filters.
                refershData();

                if (activity != null) {
                    activity.tv_clear.setVisibility(View.VISIBLE);
                }
                break;

            // Leaves "my" mode and resets every filter through clearMore; no request is sent here.
            case R.id.tv_clear:
                isMy = false;
                clearMore();
                break;

            // Opens the search screen with the current keyword under request code 101; keyWords
            // applies a keyword and reloads.
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchSoftActivity.class);
                intent.putExtra("keyword", xiaoqu);
                intent.putExtra("isFy", true);
                startActivityForResult(intent, 101);
                break;

            case R.id.tv_clear_key:
                keyWords("");
                break;

            // tv_my lives inside the panels; it switches to the personal listing method and
            // reloads.
            case R.id.tv_my:
                isMy = true;
                refershData();

                break;
            // Builds the panel for the current FY_TYPE and trade mode, swaps the buttons, flips
            // isMore and shows the panel with isInitMore true, so showMore does not clear and
            // rebuild it again. Building resets the grid highlights but not the stored filter
            // values.
            case R.id.btmore:
                if (FY_TYPE == 1) {
                    if (jiaoyitype.equals("1")) {
                        initSellStore(store_sell);
                    } else {
                        initRentStore(store_rent);
                    }
                } else if (FY_TYPE == 2) {
                    if (jiaoyitype.equals("1")) {
                        initSellCangKu(cangku_sell);
                    } else {
                        initRentCangku(cangku_rent);
                    }
                } else if (FY_TYPE == 3) {
                    if (jiaoyitype.equals("1")) {
                        initSellCheKu(cheku_sell);
                    } else {
                        initRentCheku(cheku_rent);
                    }
                } else {
                    if (jiaoyitype.equals("1")) {
                        initSellOthers(other_sell);
                    } else {
                        initRentOhters(other_rent);
                    }
                }
                btmore.setVisibility(View.GONE);
                btback.setVisibility(View.VISIBLE);
                isMore = !isMore ? true : false;
                isInitMore = true;
                showMore();

                break;
            // Closes the panel without a request; the selections stay in the fields and apply to
            // the next search.
            case R.id.btback:
                hideMore();

                break;
        }
    }

    /**
     * Like onRefresh, but closes the panel first and leaves peizhi as it is.
     */
    public void refershData(){
        cur_page = 1;
        isRefersh = true;
        hideMore();


        getHouseSampleInfoNet();
    }

    /**
     * Closes the panel, brings back the summary row and btmore, flips isMore back and hides all
     * eight panels.
     */
    private void hideMore() {
        btback.setVisibility(View.GONE);
        btmore.setVisibility(View.VISIBLE);
        ll_more.setVisibility(View.GONE);
        ll_tishi.setVisibility(View.VISIBLE);
        isMore = !isMore ? true : false;
        for (View view1 : list_view
                ) {
            view1.setVisibility(View.GONE);
        }
    }


    /**
     * Opens ll_more with only the panel that matches TYPE (trade mode) and FY_TYPE. With
     * isInitMore false it first clears every filter and builds that panel; with true it shows the
     * panel as already built. A TYPE outside 0 and 1, or an FY_TYPE outside 0 to 3, leaves all
     * panels hidden.
     */
    private void showMore() {
        for (View view1 : list_view
                ) {
            LogUtil.e("" + (view1 == null));
            view1.setVisibility(View.GONE);
        }
        ll_more.setVisibility(View.VISIBLE);
        ll_tishi.setVisibility(View.GONE);
        scroll_other.smoothScrollTo(0, 5);

        scroll_store.smoothScrollTo(0, 5);
        if (TYPE == 0) {


            switch (FY_TYPE) {

                case 0:
                    if (!isInitMore){
                        clearMore();
                        initSellOthers(other_sell);
                    }
                    other_sell.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    if (!isInitMore) {
                        clearMore();
                        initSellStore(store_sell);
                    }
                    store_sell.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    if (!isInitMore) {
                        clearMore();
                        initSellCangKu(cangku_sell);
                    }
                    cangku_sell.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (!isInitMore) {
                        clearMore();
                        initSellCheKu(cheku_sell);
                    }
                    cheku_sell.setVisibility(View.VISIBLE);
                    break;

            }
        } else if (TYPE == 1) {

            switch (FY_TYPE) {

                case 0:
                    if (!isInitMore) {

                        clearMore();
                        initRentOhters(other_rent);
                    }
                    other_rent.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    if (!isInitMore) {
                        clearMore();
                        initRentStore(store_rent);
                    }
                    store_rent.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (!isInitMore) {

                        clearMore();
                        initRentCangku(cangku_rent);
                    }
                    cangku_rent.setVisibility(View.VISIBLE);

                    break;

                case 3:
                    if (!isInitMore) {
                        clearMore();
                        initRentCheku(cheku_rent);
                    }
                    cheku_rent.setVisibility(View.VISIBLE);
                    break;

            }

        }


    }

    /**
     * Option lists stored by getFyMoreData. Each grid gets the getName() values of one list in
     * list order, and onItemClick reads the same list at the tapped position to get ids, values or
     * min/max ranges.
     */
    private List<SoftFyMoreBean.ResultBean.QucodeBean> list_quyu;//区域
    private List<SoftFyMoreBean.ResultBean.WuyeTypeBean> list_wuye;//物业类型
    private List<SoftFyMoreBean.ResultBean.LishiBean> list_lishi;//历史
    private List<SoftFyMoreBean.ResultBean.ZulinTypeBean> list_zulintype;//租赁类型
    private List<SoftFyMoreBean.ResultBean.PayTypeBean> list_paytype;//付款方式
    private List<SoftFyMoreBean.ResultBean.HuxingBean> list_huxing;//户型
    private List<SoftFyMoreBean.ResultBean.FymianjiBean> list_fymianji;//房源面积
    private List<SoftFyMoreBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修
    private List<SoftFyMoreBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<SoftFyMoreBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//经营范围
    private List<SoftFyMoreBean.ResultBean.CangkumianjiBean> list_cangkumianji;//仓库面积
    private List<SoftFyMoreBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;//朝向
    private List<SoftFyMoreBean.ResultBean.PyTypeBean> list_panbie;
    private List<SoftFyMoreBean.ResultBean.FyLaiyuanBean> list_fwly;//房源来源
    private List<SoftFyMoreBean.ResultBean.FyLevelBean> list_fylevel;//房源等级
    private List<SoftFyMoreBean.ResultBean.FyStatusBean> list_fystate;//房源状态
    private List<SoftFyMoreBean.ResultBean.HasyaoshiBean> list_hasyaoshi;//是否有钥匙
    private List<SoftFyMoreBean.ResultBean.HasyongjinBean> list_hasyongjin;//是否有佣金
    private List<SoftFyMoreBean.ResultBean.TaxBean> list_shuifei;//房产税费
    private List<SoftFyMoreBean.ResultBean.TaxTypeBean> list_shuifei_type;//税费类型
    private List<SoftFyMoreBean.ResultBean.ShiyongTypeBean> list_syfw;//使用范围
    private List<SoftFyMoreBean.ResultBean.PriceShouzuBean> list_price_other;
    private List<SoftFyMoreBean.ResultBean.PriceShouCheBean> list_price_cheku;//车库价格
    private List<SoftFyMoreBean.ResultBean.ChekuTypeBean> list_cheku_type;//车库类别
    private List<SoftFyMoreBean.ResultBean.PriceZuBean> list_zuprice;//租价
    private List<SoftFyMoreBean.ResultBean.LrrBean> list_luru;//录入人
    private List<SoftFyMoreBean.ResultBean.QbfgsBean> list_compnay;  //  全部分公司

    private List<SoftFyMoreBean.ResultBean.ChekumianjiBean> list_chekumianji;  //  车库面积

    /**
     * Same source (price_shouzu) as list_price_other; this one feeds the sell total-price grid and
     * its inline listener.
     */
    private List<SoftFyMoreBean.ResultBean.PriceShouzuBean> list_zongjia;// 总价


    /**
     * Followed communities for verification mode; only its size is read, in the result toast.
     */
    private      List<FyyzTanBean.ResultBean.XiaoquBean> list_fyyz_xq;  // 房源验证 已关注的小区
    private      List<FyyzTanBean.ResultBean.JiaoyiTypeBean> list_fyyz_jy;  // 房源验证 交易类型

    /**
     * Posts type "check" to fy.fydata and, on "success", stores every option list. The four
     * spinner lists are assigned before spinnerSetDate because it reads them. On any other
     * response all lists stay unset.
     */
    private void getFyMoreData() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "check");
        String[] pa = new String[]{MainApplication.SoftRpcName, "fy.fydata"};
        RequestParams params = HttpUtils.SoftParam(pa, param);

        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);
                SoftFyMoreBean bean = new Gson().fromJson(result, SoftFyMoreBean.class);
                if (bean.getResponse().equals("success")) {

                    list_all_quyu = bean.getResult().getGlqu();
                    list_compnay = bean.getResult().getQbfgs();
                    list_luru = bean.getResult().getLrr();
                    list_quyu = bean.getResult().getQucode();

                    spinnerSetDate(bean);
                    if (isFYYZ.equals("")) {
                    }


                    list_wuye = bean.getResult().getWuye_type();

                    list_lishi = bean.getResult().getLishi();

                    list_huxing = bean.getResult().getHuxing();
                    list_fymianji = bean.getResult().getFymianji();
                    list_zhuangxiu = bean.getResult().getZhuangxiu_id();

                    list_shop_type = bean.getResult().getShop_type();
                    list_shop_jyfw = bean.getResult().getShop_jyfw();
                    list_cangkumianji = bean.getResult().getCangkumianji();

                    list_paytype = bean.getResult().getPay_type();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_panbie = bean.getResult().getPy_type();
                    list_fwly = bean.getResult().getFy_laiyuan();
                    list_fylevel = bean.getResult().getFy_level();
                    list_fystate = bean.getResult().getFy_status();
                    list_hasyaoshi = bean.getResult().getHasyaoshi();
                    list_hasyongjin = bean.getResult().getHasyongjin();
                    list_shuifei = bean.getResult().getTax();
                    list_shuifei_type = bean.getResult().getTax_type();
                    list_syfw = bean.getResult().getShiyong_type();

                    list_price_other = bean.getResult().getPrice_shouzu();
                    list_price_cheku = bean.getResult().getPrice_shou_che();
                    list_cheku_type = bean.getResult().getCheku_type();
                    list_zulintype = bean.getResult().getZulin_type();
                    list_zuprice = bean.getResult().getPrice_zu();

                    list_zongjia = bean.getResult().getPrice_shouzu();

                    list_chekumianji = bean.getResult().getChekumianji(); // 车库面积


                }
            }
        });
    }

    /**
     * Garage rent panel: the shared rent grids first, then gv_cheku_s1 gets garage types and
     * gv_other_r6, the rent-price grid of the shared layout, is refilled with garage areas.
     * Setting this fragment as its listener replaces the inline rent listener, and onItemClick
     * reads list_chekumianji for gv_other_r6 when FY_TYPE is 3.
     */
    private void initRentCheku(View view) {


//出租##########################################################################
        initRentOhters(view);
//车库 特殊 的方法

        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_cheku_s1);
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_r6);


        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_cheku_type.size(); i++) {
            list1.add(list_cheku_type.get(i).getName());
        }

        gv1.setAdapter(new GvAdapter1(list1, getActivity()));
        gv1.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_chekumianji.size(); i++) {
            list2.add(list_chekumianji.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);


    }

    /**
     * Warehouse rent panel: gv_cangku_1 gets usage types, and gv_other_r5, the shared area grid,
     * is refilled with warehouse area names, its inline listener replaced by this fragment's
     * onItemClick.
     */
    private void initRentCangku(View view) {

//出租##########################################################################
        initRentOhters(view);
//仓库 特殊 的方法

        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_cangku_1);
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_r5);


        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_syfw.size(); i++) {
            list1.add(list_syfw.get(i).getName());
        }

        gv1.setAdapter(new GvAdapter1(list1, getActivity()));
        gv1.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_cangkumianji.size(); i++) {
            list2.add(list_cangkumianji.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);

    }

    /**
     * Shop rent panel: the shared rent grids plus shop type (gv_store_1) and business scope
     * (gv_store_2), both handled by onItemClick.
     */
    private void initRentStore(View view) {

//出租##########################################################################
        initRentOhters(view);
//商铺 特殊 的方法

        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_store_1);
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_store_2);


        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_shop_type.size(); i++) {
            list1.add(list_shop_type.get(i).getName());
        }

        gv1.setAdapter(new GvAdapter1(list1, getActivity()));
        gv1.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_shop_jyfw.size(); i++) {
            list2.add(list_shop_jyfw.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);


    }


    /**
     * Builds the shared rent panel inside view, so every view passed here must contain these ids.
     * The EditText fields are rebound to this view, and confirm and clearPanel then act on the
     * boxes of the panel built last. Tax grids 15 and 16 and their labels are hidden but still
     * filled below.
     */
    private void initRentOhters(View view) {
//出租##########################################################################
        View tv_my = view.findViewById(R.id.tv_my);
        tv_my.setOnClickListener(this);
        if (isMy == true) {
            tv_my.setVisibility(View.GONE);
        }
        LinearLayout ll_quyu = (LinearLayout) view.findViewById(R.id.ll_quyu);
        LinearLayout ll_wuye = (LinearLayout) view.findViewById(R.id.ll_wuye);

        MyGridView gv_quyu = (MyGridView) view.findViewById(R.id.gv_other_r_quyu);
        MyGridView gv_wuye = (MyGridView) view.findViewById(R.id.gv_other_r_wuye);

        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_other_r1);

        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_r2);
        MyGridView gv3 = (MyGridView) view.findViewById(R.id.gv_other_r3);
        MyGridView gv4 = (MyGridView) view.findViewById(R.id.gv_other_r4);
        final MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_r5);
        final MyGridView gv6 = (MyGridView) view.findViewById(R.id.gv_other_r6);//租金
        MyGridView gv7 = (MyGridView) view.findViewById(R.id.gv_other_r7);
        MyGridView gv8 = (MyGridView) view.findViewById(R.id.gv_other_r8);
        MyGridView gv9 = (MyGridView) view.findViewById(R.id.gv_other_r9);
        MyGridView gv10 = (MyGridView) view.findViewById(R.id.gv_other_r10);
        MyGridView gv11 = (MyGridView) view.findViewById(R.id.gv_other_r11);
        MyGridView gv12 = (MyGridView) view.findViewById(R.id.gv_other_r12);
        MyGridView gv13 = (MyGridView) view.findViewById(R.id.gv_other_r13);
        MyGridView gv14 = (MyGridView) view.findViewById(R.id.gv_other_r14);
        MyGridView gv15 = (MyGridView) view.findViewById(R.id.gv_other_r15);
        MyGridView gv16 = (MyGridView) view.findViewById(R.id.gv_other_r16);

        gv15.setVisibility(View.GONE);
        gv16.setVisibility(View.GONE);

        View tv_sffs = view.findViewById(R.id.tv_sffs);
        tv_sffs.setVisibility(View.GONE);

        View tv_sf = view.findViewById(R.id.tv_sf);
        tv_sf.setVisibility(View.GONE);


        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        final LinearLayout ll_zujin = (LinearLayout) view.findViewById(R.id.ll_zujin);

        et_minmianji = (EditText) view.findViewById(R.id.et_minmianji);
        et_maxmianji = (EditText) view.findViewById(R.id.et_maxmianji);
        et_minzujin = (EditText) view.findViewById(R.id.et_minzujin);
        et_maxzujin = (EditText) view.findViewById(R.id.et_maxzujin);

        // Roles "4"/"5" see the region and property-type rows, roles "14"/"15" only the region
        // row; other roles keep the visibility set in the layout.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.VISIBLE);

        } else if (MainApplication.roleid.equals("15") || MainApplication.roleid.equals("14")) {
            ll_quyu.setVisibility(View.VISIBLE);
        }

        final TextView tv_mianji = (TextView) view.findViewById(R.id.tv_mianji);
        // Reopening the area choice refills the grid, which drops its highlight, and empties the
        // area range so that the boxes or a new cell supply it.
        tv_mianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> list5 = new ArrayList<>();
                for (int i = 0; i < list_fymianji.size(); i++) {
                    list5.add(list_fymianji.get(i).getName());
                }
                gv5.setAdapter(new GvAdapter1(list5, getActivity()));

                minmianji = "";
                maxmianji = "";

                tv_mianji.setBackgroundResource(R.color.bluetitle);
                tv_mianji.setTextColor(getResources().getColor(R.color.white));
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });


        // Same for rent: the grid is refilled from list_zuprice and the price range is emptied.
        final TextView tv_zujin = (TextView) view.findViewById(R.id.tv_zujin);
        tv_zujin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> list6 = new ArrayList<>();
                for (int i = 0; i < list_zuprice.size(); i++) {
                    list6.add(list_zuprice.get(i).getName());
                }
                gv6.setAdapter(new GvAdapter1(list6, getActivity()));

                minprice = "";
                maxprice = "";

                tv_zujin.setBackgroundResource(R.color.bluetitle);
                tv_zujin.setTextColor(getResources().getColor(R.color.white));
                ll_zujin.setVisibility(View.VISIBLE);
            }
        });

        LogUtil.e("0aaaaaa");

        // Cleared first so that rebuilding a panel does not append the names twice.
        list_lishi_name.clear();

        for (int i = 0; i < list_lishi.size(); i++) {
            list_lishi_name.add(list_lishi.get(i).getName());
        }


        if (isMy == true || !SU.dealNullString(isFYYZ).equals("")) {
            tv_my.setVisibility(View.GONE);
        }

        // postion_lishi goes back to 0 and is handed to a new GvAdapter2; adapter_lishi2 is the
        // rent-side handle that DateSet and onItemClick update.
        postion_lishi = 0;
        adapter_lishi2 = new GvAdapter2(list_lishi_name, getActivity(), postion_lishi);
        gv1.setAdapter(adapter_lishi2);
        gv1.setOnItemClickListener(this);


        List<String> list_qy = new ArrayList<>();
        for (int i = 0; i < list_quyu.size(); i++) {
            list_qy.add(list_quyu.get(i).getName());
        }
        gv_quyu.setAdapter(new GvAdapter1(list_qy, getActivity()));
        gv_quyu.setOnItemClickListener(this);
        List<String> list_wy = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_wy.add(list_wuye.get(i).getName());
        }
        gv_wuye.setAdapter(new GvAdapter1(list_wy, getActivity()));
        gv_wuye.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_zulintype.size(); i++) {
            list2.add(list_zulintype.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);

        List<String> list3 = new ArrayList<>();
        for (int i = 0; i < list_paytype.size(); i++) {
            list3.add(list_paytype.get(i).getName());
        }
        gv3.setAdapter(new GvAdapter1(list3, getActivity()));
        gv3.setOnItemClickListener(this);

        List<String> list4 = new ArrayList<>();
        for (int i = 0; i < list_huxing.size(); i++) {
            list4.add(list_huxing.get(i).getName());
        }
        gv4.setAdapter(new GvAdapter1(list4, getActivity()));
        gv4.setOnItemClickListener(this);

        List<String> list5 = new ArrayList<>();
        for (int i = 0; i < list_fymianji.size(); i++) {
            list5.add(list_fymianji.get(i).getName());
        }
        gv5.setAdapter(new GvAdapter1(list5, getActivity()));
        // Single-choice toggle with the rules of onItemClick, plus closing ll_mianji and restoring
        // the label; tag 1 marks the selected cell. Tapping it again deselects it and empties the
        // area range, while tapping another cell selects it and takes min/max from list_fymianji
        // at that position, e.g. position 2 reads list_fymianji.get(2).
        gv5.setOnItemClickListener(

                new AdapterView.OnItemClickListener()

                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        tv_mianji.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv_mianji.setTextColor(getResources().getColor(R.color.feise1));
                        ll_mianji.setVisibility(View.GONE);


                        // Position i is compared with child index i1; the two agree while the grid
                        // lays out its cells as children from position 0.
                        for (int i1 = 0; i1 < adapterView.getChildCount(); i1++) {

                            TextView textView = (TextView) adapterView.getChildAt(i1).findViewById(R.id.tv_content);

                            if (i == i1) {
                                Object tag = textView.getTag();
                                // A null tag means the cell has never been selected.
                                if (tag != null && (int) tag == 1) {
                                    textView.setTextColor(Color.rgb(155, 155, 155));
                                    textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                    textView.setTag(0);
                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_r5:
                                            minmianji = "";
                                            maxmianji = "";
                                            break;
                                    }
                                } else {
                                    textView.setTextColor(Color.rgb(255, 255, 255));
                                    textView.setBackgroundColor(Color.parseColor("#03A9F4"));
                                    textView.setTag(1);

                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_r5:
                                            minmianji = list_fymianji.get(i).getMin();
                                            maxmianji = list_fymianji.get(i).getMax();
                                            break;


                                    }

                                }

                            } else {
                                // Every other cell is reset, so at most one stays selected.
                                textView.setTextColor(Color.rgb(155, 155, 155));
                                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                textView.setTag(0);
                            }
                        }


                    }
                }

        );


        List<String> list6 = new ArrayList<>();
        for (int i = 0; i < list_zuprice.size(); i++) {
            list6.add(list_zuprice.get(i).getName());
        }
        gv6.setAdapter(new GvAdapter1(list6, getActivity()));
        // Same toggle for the rent-price grid, reading list_zuprice into minprice and maxprice and
        // closing ll_zujin.
        gv6.setOnItemClickListener(

                new AdapterView.OnItemClickListener()

                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        tv_zujin.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv_zujin.setTextColor(getResources().getColor(R.color.feise1));
                        ll_zujin.setVisibility(View.GONE);

                        for (int i1 = 0; i1 < adapterView.getChildCount(); i1++) {

                            TextView textView = (TextView) adapterView.getChildAt(i1).findViewById(R.id.tv_content);

                            if (i == i1) {
                                Object tag = textView.getTag();
                                if (tag != null && (int) tag == 1) {
                                    textView.setTextColor(Color.rgb(155, 155, 155));
                                    textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                    textView.setTag(0);
                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_r6:
                                            minprice = "";
                                            maxprice = "";
                                            break;
                                    }
                                } else {
                                    textView.setTextColor(Color.rgb(255, 255, 255));
                                    textView.setBackgroundColor(Color.parseColor("#03A9F4"));
                                    textView.setTag(1);

                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_r6:
                                            minprice = list_zuprice.get(i).getMin();
                                            maxprice = list_zuprice.get(i).getMax();
                                            break;
                                    }

                                }

                            } else {
                                textView.setTextColor(Color.rgb(155, 155, 155));
                                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                textView.setTag(0);
                            }
                        }
                    }
                }

        );

        // The remaining grids go through onItemClick, which chooses the field by grid id.
        List<String> list7 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list7.add(list_zhuangxiu.get(i).getName());
        }
        gv7.setAdapter(new GvAdapter1(list7, getActivity()));
        gv7.setOnItemClickListener(this);

        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list8.add(list_chaoxiang.get(i).getName());
        }
        gv8.setAdapter(new GvAdapter1(list8, getActivity()));
        gv8.setOnItemClickListener(this);

        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_panbie.size(); i++) {
            list9.add(list_panbie.get(i).getName());
        }
        gv9.setAdapter(new GvAdapter1(list9, getActivity()));
        gv9.setOnItemClickListener(this);

        List<String> list10 = new ArrayList<>();
        for (int i = 0; i < list_fwly.size(); i++) {
            list10.add(list_fwly.get(i).getName());
        }
        gv10.setAdapter(new GvAdapter1(list10, getActivity()));
        gv10.setOnItemClickListener(this);

        List<String> list11 = new ArrayList<>();
        for (int i = 0; i < list_fylevel.size(); i++) {
            list11.add(list_fylevel.get(i).getName());
        }
        gv11.setAdapter(new GvAdapter1(list11, getActivity()));
        gv11.setOnItemClickListener(this);

        List<String> list12 = new ArrayList<>();
        for (int i = 0; i < list_fystate.size(); i++) {
            list12.add(list_fystate.get(i).getName());
        }
        gv12.setAdapter(new GvAdapter1(list12, getActivity()));
        gv12.setOnItemClickListener(this);

        List<String> list13 = new ArrayList<>();
        for (int i = 0; i < list_hasyaoshi.size(); i++) {
            list13.add(list_hasyaoshi.get(i).getName());
        }
        gv13.setAdapter(new GvAdapter1(list13, getActivity()));
        gv13.setOnItemClickListener(this);

        List<String> list14 = new ArrayList<>();
        for (int i = 0; i < list_hasyongjin.size(); i++) {
            list14.add(list_hasyongjin.get(i).getName());
        }
        gv14.setAdapter(new GvAdapter1(list14, getActivity()));
        gv14.setOnItemClickListener(this);

        List<String> list15 = new ArrayList<>();
        for (int i = 0; i < list_shuifei.size(); i++) {
            list15.add(list_shuifei.get(i).getName());
        }
        // Filled even though gv15 and gv16 are hidden above.
        gv15.setAdapter(new GvAdapter1(list15, getActivity()));
        gv15.setOnItemClickListener(this);

        List<String> list16 = new ArrayList<>();
        for (int i = 0; i < list_shuifei_type.size(); i++) {
            list16.add(list_shuifei_type.get(i).getName());
        }
        gv16.setAdapter(new GvAdapter1(list16, getActivity()));
        gv16.setOnItemClickListener(this);
    }


    /**
     * Garage sell panel: the shared sell grids plus garage types in gv_cheku_s1.
     */
    private void initSellCheKu(View view) {
//出售#########################################################################
        initSell(view);
        MyGridView gva = (MyGridView) view.findViewById(R.id.gv_cheku_s1);


        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_cheku_type.size(); i++) {
            list1.add(list_cheku_type.get(i).getName());
        }
        gva.setAdapter(new GvAdapter1(list1, getActivity()));
        gva.setOnItemClickListener(this);
    }

    /**
     * Warehouse sell panel: warehouse areas in gv_cangku_2 (onItemClick sets minmianji and
     * maxmianji from list_cangkumianji) and usage types in gv_cangku_1.
     */
    private void initSellCangKu(View view) {
//出售#########################################################################
        initSell(view);
        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_cangku_1);

        MyGridView gv_mianji = (MyGridView) view.findViewById(R.id.gv_cangku_2);

        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_cangkumianji.size(); i++) {
            list1.add(list_cangkumianji.get(i).getName());
        }
        gv_mianji.setAdapter(new GvAdapter1(list1, getActivity()));
        gv_mianji.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_syfw.size(); i++) {
            list2.add(list_syfw.get(i).getName());
        }
        gv1.setAdapter(new GvAdapter1(list2, getActivity()));
        gv1.setOnItemClickListener(this);


    }

    /**
     * The generic sell panel has nothing beyond initSell.
     */
    private void initSellOthers(View view) {
//出售#########################################################################
        initSell(view);


    }

    /**
     * Builds the shared sell panel inside view from the gv_other_s* ids: s15 region, s16 property
     * type, s3 area and s4 total price with inline listeners, the rest through onItemClick. It
     * rebinds the total-price, area and building/unit/room boxes that confirm and clearPanel read.
     */
    private void initSell(View view) {
//出售#########################################################################
        View tv_my = view.findViewById(R.id.tv_my);
        tv_my.setOnClickListener(this);
        LinearLayout ll_quyu = (LinearLayout) view.findViewById(R.id.ll_quyu);
        LinearLayout ll_wuye = (LinearLayout) view.findViewById(R.id.ll_wuye);

        MyGridView gv16 = (MyGridView) view.findViewById(R.id.gv_other_s16);

        MyGridView gv15 = (MyGridView) view.findViewById(R.id.gv_other_s15);
        MyGridView gv1 = (MyGridView) view.findViewById(R.id.gv_other_s1);
        MyGridView gv2 = (MyGridView) view.findViewById(R.id.gv_other_s2);
        final MyGridView gv3 = (MyGridView) view.findViewById(R.id.gv_other_s3);
        final MyGridView gv4 = (MyGridView) view.findViewById(R.id.gv_other_s4);
        MyGridView gv5 = (MyGridView) view.findViewById(R.id.gv_other_s5);

        MyGridView gv6 = (MyGridView) view.findViewById(R.id.gv_other_s6);
        MyGridView gv7 = (MyGridView) view.findViewById(R.id.gv_other_s7);
        MyGridView gv8 = (MyGridView) view.findViewById(R.id.gv_other_s8);
        MyGridView gv9 = (MyGridView) view.findViewById(R.id.gv_other_s9);
        MyGridView gv10 = (MyGridView) view.findViewById(R.id.gv_other_s10);
        MyGridView gv11 = (MyGridView) view.findViewById(R.id.gv_other_s11);
        MyGridView gv12 = (MyGridView) view.findViewById(R.id.gv_other_s12);
        MyGridView gv13 = (MyGridView) view.findViewById(R.id.gv_other_s13);
        MyGridView gv14 = (MyGridView) view.findViewById(R.id.gv_other_s14);

        final LinearLayout ll_mianji = (LinearLayout) view.findViewById(R.id.ll_mianji);
        final LinearLayout ll_zongjia = (LinearLayout) view.findViewById(R.id.ll_zongjia);

        et_minzongjia = (EditText) view.findViewById(R.id.et_minzongjia);
        et_maxzongjia = (EditText) view.findViewById(R.id.et_maxzongjia);

        et_minmianji = (EditText) view.findViewById(R.id.et_minmianji);
        et_maxmianji = (EditText) view.findViewById(R.id.et_maxmianji);

        et_loudong = (EditText) view.findViewById(R.id.et_loudong);
        et_danyuan = (EditText) view.findViewById(R.id.et_danyuan);
        et_fanghao = (EditText) view.findViewById(R.id.et_fanghao);


        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            ll_quyu.setVisibility(View.VISIBLE);
            ll_wuye.setVisibility(View.VISIBLE);

        } else if (MainApplication.roleid.equals("15") || MainApplication.roleid.equals("14")) {
            ll_quyu.setVisibility(View.VISIBLE);
        }
        final TextView tv_mianji = (TextView) view.findViewById(R.id.tv_mianji);
        tv_mianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> list3 = new ArrayList<>();
                for (int i = 0; i < list_fymianji.size(); i++) {
                    list3.add(list_fymianji.get(i).getName());
                }
                gv3.setAdapter(new GvAdapter1(list3, getActivity()));

                minmianji = "";
                maxmianji = "";
                tv_mianji.setBackgroundResource(R.color.bluetitle);
                tv_mianji.setTextColor(getResources().getColor(R.color.white));
                ll_mianji.setVisibility(View.VISIBLE);
            }
        });
        final TextView tv_zongjia = (TextView) view.findViewById(R.id.tv_zongjia);

        // Reopening total price refills gv4 from list_zongjia, which drops its highlight, and
        // empties minprice and maxprice.
        tv_zongjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<String> list4 = new ArrayList<>();
                for (int i = 0; i < list_zongjia.size(); i++) {
                    list4.add(list_zongjia.get(i).getName());
                }
                gv4.setAdapter(new GvAdapter1(list4, getActivity()));

                minprice = "";
                maxprice = "";
                tv_zongjia.setBackgroundResource(R.color.bluetitle);
                tv_zongjia.setTextColor(getResources().getColor(R.color.white));
                ll_zongjia.setVisibility(View.VISIBLE);
            }
        });
        list_lishi_name.clear();

        for (int i = 0; i < list_lishi.size(); i++) {
            list_lishi_name.add(list_lishi.get(i).getName());
        }

        if (isMy == true || !SU.dealNullString(isFYYZ).equals("")) {
            tv_my.setVisibility(View.GONE);
        }


        // adapter_lishi1 is the sell-side handle of the lishi grid, updated with adapter_lishi2 by
        // DateSet and onItemClick.
        postion_lishi = 0;

        adapter_lishi1 = new GvAdapter2(list_lishi_name, getActivity(), postion_lishi);
        gv1.setAdapter(adapter_lishi1);
        gv1.setOnItemClickListener(this);


        List<String> list_qy = new ArrayList<>();
        for (int i = 0; i < list_quyu.size(); i++) {
            list_qy.add(list_quyu.get(i).getName());
        }
        gv15.setAdapter(new GvAdapter1(list_qy, getActivity()));
        gv15.setOnItemClickListener(this);

        List<String> list_wy = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_wy.add(list_wuye.get(i).getName());
        }
        gv16.setAdapter(new GvAdapter1(list_wy, getActivity()));
        gv16.setOnItemClickListener(this);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_huxing.size(); i++) {
            list2.add(list_huxing.get(i).getName());
        }
        gv2.setAdapter(new GvAdapter1(list2, getActivity()));
        gv2.setOnItemClickListener(this);

        List<String> list3 = new ArrayList<>();
        for (int i = 0; i < list_fymianji.size(); i++) {
            list3.add(list_fymianji.get(i).getName());
        }
        gv3.setAdapter(new GvAdapter1(list3, getActivity()));
        // Area toggle of the sell panel: selecting sets minmianji and maxmianji from list_fymianji
        // at the tapped position, and deselecting empties them.
        gv3.setOnItemClickListener(

                new AdapterView.OnItemClickListener()

                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        tv_mianji.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv_mianji.setTextColor(getResources().getColor(R.color.feise1));
                        ll_mianji.setVisibility(View.GONE);


                        for (int i1 = 0; i1 < adapterView.getChildCount(); i1++) {

                            TextView textView = (TextView) adapterView.getChildAt(i1).findViewById(R.id.tv_content);

                            if (i == i1) {
                                Object tag = textView.getTag();
                                if (tag != null && (int) tag == 1) {
                                    textView.setTextColor(Color.rgb(155, 155, 155));
                                    textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                    textView.setTag(0);
                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_s3:
                                            minmianji = "";
                                            maxmianji = "";
                                            break;
                                    }
                                } else {
                                    textView.setTextColor(Color.rgb(255, 255, 255));
                                    textView.setBackgroundColor(Color.parseColor("#03A9F4"));
                                    textView.setTag(1);
                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_s3:
                                            minmianji = list_fymianji.get(i).getMin();
                                            maxmianji = list_fymianji.get(i).getMax();
                                            break;
                                    }
                                }

                            } else {
                                textView.setTextColor(Color.rgb(155, 155, 155));
                                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                textView.setTag(0);
                            }
                        }
                    }
                }

        );


        List<String> list4 = new ArrayList<>();
        for (int i = 0; i < list_zongjia.size(); i++) {
            list4.add(list_zongjia.get(i).getName());
        }
        gv4.setAdapter(new GvAdapter1(list4, getActivity()));
        // Total-price toggle: selecting sets minprice and maxprice from list_zongjia at the tapped
        // position, and deselecting empties them; it also closes ll_zongjia.
        gv4.setOnItemClickListener(

                new AdapterView.OnItemClickListener()

                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        tv_zongjia.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                        tv_zongjia.setTextColor(getResources().getColor(R.color.feise1));
                        ll_zongjia.setVisibility(View.GONE);

                        for (int i1 = 0; i1 < adapterView.getChildCount(); i1++) {

                            TextView textView = (TextView) adapterView.getChildAt(i1).findViewById(R.id.tv_content);

                            if (i == i1) {
                                Object tag = textView.getTag();
                                if (tag != null && (int) tag == 1) {
                                    textView.setTextColor(Color.rgb(155, 155, 155));
                                    textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                    textView.setTag(0);

                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_s4:
                                            minprice = "";
                                            maxprice = "";
                                            break;
                                    }
                                } else {
                                    textView.setTextColor(Color.rgb(255, 255, 255));
                                    textView.setBackgroundColor(Color.parseColor("#03A9F4"));
                                    textView.setTag(1);

                                    switch (adapterView.getId()) {
                                        case R.id.gv_other_s4:
                                            minprice = list_zongjia.get(i).getMin();
                                            maxprice = list_zongjia.get(i).getMax();
                                            break;
                                    }
                                }

                            } else {
                                textView.setTextColor(Color.rgb(155, 155, 155));
                                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                                textView.setTag(0);
                            }
                        }
                    }
                }

        );


        List<String> list5 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list5.add(list_zhuangxiu.get(i).getName());
        }
        gv5.setAdapter(new GvAdapter1(list5, getActivity()));
        gv5.setOnItemClickListener(this);

        List<String> list6 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list6.add(list_chaoxiang.get(i).getName());
        }
        gv6.setAdapter(new GvAdapter1(list6, getActivity()));
        gv6.setOnItemClickListener(this);

        List<String> list7 = new ArrayList<>();
        for (int i = 0; i < list_panbie.size(); i++) {
            list7.add(list_panbie.get(i).getName());
        }
        gv7.setAdapter(new GvAdapter1(list7, getActivity()));
        gv7.setOnItemClickListener(this);

        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_fwly.size(); i++) {
            list8.add(list_fwly.get(i).getName());
        }
        gv8.setAdapter(new GvAdapter1(list8, getActivity()));
        gv8.setOnItemClickListener(this);


        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_fylevel.size(); i++) {
            list9.add(list_fylevel.get(i).getName());
        }
        gv9.setAdapter(new GvAdapter1(list9, getActivity()));
        gv9.setOnItemClickListener(this);


        List<String> list10 = new ArrayList<>();
        for (int i = 0; i < list_fystate.size(); i++) {
            list10.add(list_fystate.get(i).getName());
        }
        gv10.setAdapter(new GvAdapter1(list10, getActivity()));
        gv10.setOnItemClickListener(this);


        List<String> list11 = new ArrayList<>();
        for (int i = 0; i < list_hasyaoshi.size(); i++) {
            list11.add(list_hasyaoshi.get(i).getName());
        }
        gv11.setAdapter(new GvAdapter1(list11, getActivity()));
        gv11.setOnItemClickListener(this);

        List<String> list12 = new ArrayList<>();
        for (int i = 0; i < list_hasyongjin.size(); i++) {
            list12.add(list_hasyongjin.get(i).getName());
        }
        gv12.setAdapter(new GvAdapter1(list12, getActivity()));
        gv12.setOnItemClickListener(this);


        List<String> list13 = new ArrayList<>();
        for (int i = 0; i < list_shuifei.size(); i++) {
            list13.add(list_shuifei.get(i).getName());
        }
        gv13.setAdapter(new GvAdapter1(list13, getActivity()));
        gv13.setOnItemClickListener(this);


        List<String> list14 = new ArrayList<>();
        for (int i = 0; i < list_shuifei_type.size(); i++) {
            list14.add(list_shuifei_type.get(i).getName());
        }
        gv14.setAdapter(new GvAdapter1(list14, getActivity()));
        gv14.setOnItemClickListener(this);


    }

    /**
     * Shop sell panel: the shared sell grids plus the shop type and business scope grids.
     */
    private void initSellStore(View view) {
//出售#########################################################################
        initSell(view);
        final MyGridView gv8 = (MyGridView) view.findViewById(R.id.gv_store_1);
        final MyGridView gv9 = (MyGridView) view.findViewById(R.id.gv_store_2);


        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_shop_type.size(); i++) {
            list8.add(list_shop_type.get(i).getName());
        }
        gv8.setAdapter(new GvAdapter1(list8, getActivity()));
        gv8.setOnItemClickListener(this);

        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_shop_jyfw.size(); i++) {
            list9.add(list_shop_jyfw.get(i).getName());
        }
        gv9.setAdapter(new GvAdapter1(list9, getActivity()));
        gv9.setOnItemClickListener(this);

    }


    /**
     * Resets the spinner-driven fields for the current role and every panel filter, then rebuilds
     * the current panel empty through clearPanel. For roles other than "4"/"5", FY_TYPE returns to
     * 0, so the panel rebuilt is the generic one. It sends no request.
     */
    public void clearMore() {
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            all_quyu_code = "0";
            bCustomSpinner.setNameText("全部区域");
        } else if (MainApplication.roleid.equals("15")) {
            luru_id = "0";
            bCustomSpinner.setNameText("录入人");
        } else if (MainApplication.roleid.equals("14")) {
            company_id = "0";
            bCustomSpinner.setNameText("全部分公司");
        } else {
            qucode = "0";
            bCustomSpinner.setNameText("区域");
        }


        // Roles "4"/"5" drive company_id from the third spinner; other roles drive yongtu and
        // FY_TYPE.
        if (MainApplication.roleid.equals("4") || MainApplication.roleid.equals("5")) {
            company_id = "0";
            cCustomSpinner.setNameText("全部分公司");
        } else {
            cCustomSpinner.setNameText("物业类型");
            yongtu = "0";
            FY_TYPE = 0;
        }


        // cur_page is reset as well, so the next request starts at page 1.
        lishi = "0";
        cur_page = 1;
        huxing = "";
        zhuangxiu_id = "";
        shop_type = "";
        shop_jyfw = "";
        cangkumianji = "";
        zulin_type = "";
        pay_type = "";
        chaoxiang_id = "";
        py_type = "";
        fy_laiyuan = "";
        fy_level = "";
        fy_status = "";
        hasyaoshi = "";
        hasyongjin = "";
        tax = "";
        tax_type = "";
        shiyong_type = "";
        cheku_type = "";
        xiaoqu = "";
        shangquan = "";
        xuequ = "";
        minmianji = "";
        maxmianji = "";
        minprice = "";
        maxprice = "";
        mindanjia = "";
        maxdanjia = "";
        // clearPanel rebuilds the panel, dropping the highlights, and empties its text boxes and
        // loudong, danyuan and fanghao.
        clearPanel();
    }

    /**
     * Rebuilds the panel for the current type and trade mode and empties its inputs.
     */
    private void clearPanel() {
        // Same choice of panel builder as btmore in onClick.
        if (FY_TYPE == 1) {
            if (jiaoyitype.equals("1")) {
                initSellStore(store_sell);
            } else {
                initRentStore(store_rent);
            }
        } else if (FY_TYPE == 2) {
            if (jiaoyitype.equals("1")) {
                initSellCangKu(cangku_sell);
            } else {
                initRentCangku(cangku_rent);
            }
        } else if (FY_TYPE == 3) {
            if (jiaoyitype.equals("1")) {
                initSellCheKu(cheku_sell);
            } else {
                initRentCheku(cheku_rent);
            }
        } else {
            if (jiaoyitype.equals("1")) {
                initSellOthers(other_sell);
            } else {
                initRentOhters(other_rent);
            }

        }
        // Runs right after the rebuild, so the EditText fields point at this panel's boxes. The
        // rent branch touches only the rent and area boxes because initRentOhters binds no
        // sell-only box.
        if (jiaoyitype.equals("2")) {
            et_maxzujin.setText("");
            et_minzujin.setText("");
        } else {
            et_minzongjia.setText("");
            et_maxzongjia.setText("");
            et_loudong.setText("");
            et_danyuan.setText("");
            et_fanghao.setText("");
        }
        et_minmianji.setText("");
        et_maxmianji.setText("");


        loudong = "";
        danyuan = "";
        fanghao = "";

    }

    /**
     * Same panel reset as clearMore, but keeps qucode, company_id, all_quyu_code, luru_id, yongtu,
     * FY_TYPE and the spinner labels, so a change of property type keeps the spinner choices.
     */
    public void clearMoreTwo() {

        lishi = "0";
        cur_page = 1;
        huxing = "";
        zhuangxiu_id = "";
        shop_type = "";
        shop_jyfw = "";
        cangkumianji = "";
        zulin_type = "";
        pay_type = "";
        chaoxiang_id = "";
        py_type = "";
        fy_laiyuan = "";
        fy_level = "";
        fy_status = "";
        hasyaoshi = "";
        hasyongjin = "";
        tax = "";
        tax_type = "";
        shiyong_type = "";
        cheku_type = "";
        xiaoqu = "";
        shangquan = "";
        xuequ = "";
        minmianji = "";
        maxmianji = "";
        minprice = "";
        maxprice = "";
        mindanjia = "";
        maxdanjia = "";
        clearPanel();
    }


    /**
     * Writes a row's collected flag (issc 1 or 0) and, when isRead is true, its read flag "1" back
     * into dataList, then redraws. Positions outside 0..size-1, such as -1, are ignored; a read
     * flag is not cleared here.
     */
    public void getFydetailData(int postion, boolean isTure, boolean isRead) {
        LogUtil.e("进来了");
        postionCurrent = postion;
        isCollect = isTure;
        if (postionCurrent > -1 && postionCurrent < dataList.size()) {

            LogUtil.e("行");
            if (isCollect) {
                dataList.get(postionCurrent).setIssc(1);
            } else {
                dataList.get(postionCurrent).setIssc(0);
            }


            if (isRead) {
                dataList.get(postionCurrent).setIsread("1");

            }

            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Rebound by each panel build, so they refer to the boxes of the panel built last.
     */
    private EditText et_maxzongjia;
    private EditText et_minzongjia;
    private EditText et_minmianji;
    private EditText et_maxmianji;

    private EditText et_loudong;
    private EditText et_danyuan;
    private EditText et_fanghao;

    private EditText et_minzujin;
    private EditText et_maxzujin;

    /**
     * Highlighted lishi position shared by the sell (adapter_lishi1) and rent (adapter_lishi2)
     * grids; both are updated because either may have been built.
     */
    private int postion_lishi = 0;
    private GvAdapter2 adapter_lishi1;
    private GvAdapter2 adapter_lishi2;

    /**
     * Stores the picked date in lishi as year-month-day with a 1-based month and no padding
     * (monthOfYear 0 and dayOfMonth 5 give year + "-1-5"), shows it in the last lishi slot and
     * highlights that slot.
     */
    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String str = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            lishi = str;
            // The last slot is the custom-date entry; onItemClick opens the picker for position
            // list_lishi.size() - 1.
            list_lishi_name.remove(list_lishi_name.size() - 1);
            list_lishi_name.add(lishi);
            postion_lishi = (list_lishi.size() - 1);

            if (adapter_lishi1 != null) {

                adapter_lishi1.setPostion(postion_lishi);
                adapter_lishi1.notifyDataSetChanged();
            }

            if (adapter_lishi2 != null) {
                adapter_lishi2.setPostion(postion_lishi);
                adapter_lishi2.notifyDataSetChanged();
            }
            LogUtil.e("set is " + str);


        }
    };

    /**
     * Opens a DatePickerDialog set to today; DateSet receives the choice.
     */
    private void showDataDialog() {

        calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DateSet, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }


    /**
     * Shared listener for the plain grids of all panels, keeping one choice per grid with tag 1 on
     * the selected cell. Tapping the selected cell clears that grid's field; tapping another sets
     * the field from the option list at the same position. The grid id chooses the field:
     * gv_other_r* are rent grids, gv_other_s* sell grids, and gv_store_*, gv_cangku_* and
     * gv_cheku_s1 the kind-specific ones.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        LogUtil.e("点击的位置----" + i);

        for (int i1 = 0; i1 < adapterView.getChildCount(); i1++) {

            TextView textView = (TextView) adapterView.getChildAt(i1).findViewById(R.id.tv_content);

            if (i == i1) {
                Object tag = textView.getTag();
                if (tag != null && (int) tag == 1) {
                    textView.setTextColor(Color.rgb(155, 155, 155));
                    textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                    textView.setTag(0);
                    // Deselecting empties the grid's field; the region and property-type grids go
                    // back to "0", and the property-type grids also to FY_TYPE 0.
                    switch (adapterView.getId()) {
                        case R.id.gv_other_r1:
                            lishi = "";
                            break;
                        case R.id.gv_other_r2:
                            zulin_type = "";
                            break;
                        case R.id.gv_other_r3:
                            pay_type = "";
                            break;
                        case R.id.gv_other_r4:
                            huxing = "";
                            break;
                        case R.id.gv_other_r5:
                            minmianji = "";
                            maxmianji = "";
                            break;
                        case R.id.gv_other_r6:
                            // In the garage rent panel gv_other_r6 lists areas (see
                            // initRentCheku), so deselecting clears the area instead of the price.
                            if (FY_TYPE == 3) {
                                minmianji = "";
                                maxmianji = "";
                            } else {
                                minprice = "";
                                maxprice = "";
                            }
                            break;
                        case R.id.gv_other_r7:
                            zhuangxiu_id = "";
                            break;
                        case R.id.gv_other_r8:
                            chaoxiang_id = "";
                            break;
                        case R.id.gv_other_r9:
                            py_type = "";
                            break;

                        case R.id.gv_other_s1:
                            lishi = "0";
                            break;

                        case R.id.gv_other_s2:
                            huxing = "0";
                            break;

                        case R.id.gv_other_s3:
                            minmianji = "";
                            maxmianji = "";
                            break;
                        case R.id.gv_other_s4:
                            minprice = "";
                            maxprice = "";
                            break;
                        case R.id.gv_other_s5:
                            zhuangxiu_id = "";
                            break;

                        case R.id.gv_other_s6:
                            chaoxiang_id = "";
                            break;
                        case R.id.gv_other_s7:
                            py_type = "";
                            break;

                        case R.id.gv_store_1:
                            shop_type = "";
                            break;
                        case R.id.gv_store_2:
                            shop_jyfw = "";
                            break;



                        case R.id.gv_cangku_1:
                            shiyong_type = "";
                            break;

                        case R.id.gv_cheku_s1:
                            cheku_type = "";
                            break;
// 区域 和 物业类型
                        case R.id.gv_other_r_quyu:
                            qucode = "0";
                            break;
                        case R.id.gv_other_r_wuye:
                            yongtu = "0";
                            FY_TYPE = 0;
                            break;

                        case R.id.gv_other_r10:
                            fy_laiyuan = "";
                            break;
                        case R.id.gv_other_r11:
                            fy_level = "";
                            break;
                        case R.id.gv_other_r12:
                            fy_status = "";
                            break;
                        case R.id.gv_other_r13:
                            hasyaoshi = "";
                            break;
                        case R.id.gv_other_r14:
                            hasyongjin = "";
                            break;
                        case R.id.gv_other_r15:
                            tax = "";
                            break;
                        case R.id.gv_other_r16:
                            tax_type = "";
                            break;

                        case R.id.gv_other_s15:
                            qucode = "0";
                            break;
                        case R.id.gv_other_s16:
                            yongtu = "0";
                            FY_TYPE = 0;
                            break;

                        case R.id.gv_other_s8:
                            fy_laiyuan = "";
                            break;
                        case R.id.gv_other_s9:
                            fy_level = "";
                            break;
                        case R.id.gv_other_s10:
                            fy_status = "";
                            break;
                        case R.id.gv_other_s11:
                            hasyaoshi = "";
                            break;
                        case R.id.gv_other_s12:
                            hasyongjin = "";
                            break;
                        case R.id.gv_other_s13:
                            tax = "";
                            break;
                        case R.id.gv_other_s14:
                            tax_type = "";
                            break;

                        case R.id.gv_cangku_2:
                            minmianji = "";
                            maxmianji = "";
                            break;
                    }
                } else {
                    textView.setTextColor(Color.rgb(255, 255, 255));
                    textView.setBackgroundColor(Color.parseColor("#03A9F4"));
                    textView.setTag(1);
                    // Selecting sets the field from the option at position i: its id, its value,
                    // or its min/max range.
                    switch (adapterView.getId()) {
                        case R.id.gv_other_r1:
                            // The last lishi position opens the date picker and DateSet sets lishi
                            // later. Any other position restores the date slot to "任意日期" if a date
                            // was shown there, moves the highlight and sends that entry's id.
                            if (i == list_lishi.size() - 1) {
                                showDataDialog();

                            } else {
                                if (!list_lishi_name.get(list_lishi_name.size() - 1).equals("任意日期")) {
                                    list_lishi_name.remove(list_lishi_name.size() - 1);
                                    list_lishi_name.add("任意日期");
                                    postion_lishi = i;

                                    if (adapter_lishi1 != null) {
                                        adapter_lishi1.setPostion(postion_lishi);
                                        adapter_lishi1.notifyDataSetChanged();
                                    }

                                    if (adapter_lishi2 != null) {
                                        adapter_lishi2.setPostion(postion_lishi);
                                        adapter_lishi2.notifyDataSetChanged();
                                    }

                                }

                                lishi = list_lishi.get(i).getId() + "";
                            }
                            break;
                        case R.id.gv_other_r2:
                            zulin_type = list_zulintype.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r3:
                            pay_type = list_paytype.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r4:
                            huxing = list_huxing.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r5:
                            minmianji = list_fymianji.get(i).getMin();
                            maxmianji = list_fymianji.get(i).getMax();
                            break;

                        case R.id.gv_other_r6:

                            // gv_other_r6 holds rent prices except in the garage panel (FY_TYPE
                            // 3), where it holds garage areas.
                            if (FY_TYPE == 2) {

                                minprice = list_zuprice.get(i).getMin();
                                maxprice = list_zuprice.get(i).getMax();
                            } else if (FY_TYPE == 3) {

                                minmianji = list_chekumianji.get(i).getMin();
                                maxmianji = list_chekumianji.get(i).getMax();
                            } else {
                                minprice = list_zuprice.get(i).getMin();
                                maxprice = list_zuprice.get(i).getMax();
                            }


                            break;

                        case R.id.gv_other_r7:
                            zhuangxiu_id = list_zhuangxiu.get(i).getId() + "";
                            break;

                        case R.id.gv_other_r8:
                            chaoxiang_id = list_chaoxiang.get(i).getId() + "";
                            break;

                        case R.id.gv_other_r9:
                            py_type = list_panbie.get(i).getId() + "";
                            break;

                        case R.id.gv_other_s1:
                            // The break inside the date branch skips the id assignment below, so
                            // lishi waits for DateSet; other positions end with lishi set to their
                            // id.
                            if (i == list_lishi.size() - 1) {
                                showDataDialog();
                                break;
                            } else {
                                if (!list_lishi_name.get(list_lishi_name.size() - 1).equals("任意日期")) {
                                    list_lishi_name.remove(list_lishi_name.size() - 1);
                                    list_lishi_name.add("任意日期");
                                    postion_lishi = (list_lishi.size() - 1);

                                    if (adapter_lishi1 != null) {
                                        adapter_lishi1.setPostion(i);
                                        adapter_lishi1.notifyDataSetChanged();
                                    }

                                    if (adapter_lishi2 != null) {
                                        adapter_lishi2.setPostion(i);
                                        adapter_lishi2.notifyDataSetChanged();
                                    }
                                    lishi = list_lishi.get(i).getId() + "";
                                }
                            }

                            lishi = list_lishi.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s2:
                            huxing = list_huxing.get(i).getId() + "";
                            break;

                        case R.id.gv_other_s3:
                            minmianji = list_fymianji.get(i).getMin();
                            maxmianji = list_fymianji.get(i).getMax();
                            break;
                        case R.id.gv_other_s4:
                            minprice = list_zongjia.get(i).getMin();
                            maxprice = list_zongjia.get(i).getMax();
                            break;
                        case R.id.gv_other_s5:
                            zhuangxiu_id = list_zhuangxiu.get(i).getId() + "";
                            break;

                        case R.id.gv_other_s6:
                            chaoxiang_id = list_chaoxiang.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s7:
                            py_type = list_panbie.get(i).getId() + "";
                            break;

                        case R.id.gv_store_1:
                            shop_type = list_shop_type.get(i).getId() + "";
                            break;
                        case R.id.gv_store_2:
                            shop_jyfw = list_shop_jyfw.get(i).getId() + "";
                            break;


                        case R.id.gv_cangku_1:
                            shiyong_type = list_syfw.get(i).getId() + "";
                            break;

                        case R.id.gv_cheku_s1:
                            cheku_type = list_cheku_type.get(i).getId() + "";
                            break;
// 区域 和 物业类型
                        case R.id.gv_other_r_quyu:
                            // Panel region grid: position 0 means all ("0"), as in the spinner.
                            if (i == 0) {
                                qucode = "0";

                            } else {
                                qucode = list_quyu.get(i).getValue() + "";
                            }
                            break;
                        case R.id.gv_other_r_wuye:


                            // Changing the property type here only sets yongtu and FY_TYPE; the
                            // open panel is not swapped until btmore or showMore builds it again.
                            if ("物业类型".equals(list_wuye.get(i).getName())) {
                                yongtu = "0";
                                FY_TYPE = 0;
                            } else if ("商铺".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 1;
                            } else if ("仓库".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 2;
                            } else if ("车库".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 3;
                            } else {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 0;

                            }


                            break;
                        case R.id.gv_other_r10:
                            fy_laiyuan = list_fwly.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r11:
                            fy_level = list_fylevel.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r12:
                            fy_status = list_fystate.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r13:
                            // The key and commission flags send getValue(), not getId().
                            hasyaoshi = list_hasyaoshi.get(i).getValue() + "";
                            break;
                        case R.id.gv_other_r14:
                            hasyongjin = list_hasyongjin.get(i).getValue() + "";
                            break;
                        case R.id.gv_other_r15:
                            tax = list_shuifei.get(i).getId() + "";
                            break;
                        case R.id.gv_other_r16:
                            tax_type = list_shuifei_type.get(i).getId() + "";
                            break;


                        case R.id.gv_other_s15:
                            if (i == 0) {
                                qucode = "0";
                            } else {
                                qucode = list_quyu.get(i).getValue() + "";
                            }

                            break;
                        case R.id.gv_other_s16:
                            if ("物业类型".equals(list_wuye.get(i).getName())) {
                                yongtu = "0";
                                FY_TYPE = 0;
                            } else if ("商铺".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 1;
                            } else if ("仓库".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 2;
                            } else if ("车库".equals(list_wuye.get(i).getName())) {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 3;
                            } else {
                                yongtu = list_wuye.get(i).getId() + "";
                                FY_TYPE = 0;

                            }
                            break;

                        case R.id.gv_other_s8:
                            fy_laiyuan = list_fwly.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s9:
                            fy_level = list_fylevel.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s10:
                            fy_status = list_fystate.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s11:
                            hasyaoshi = list_hasyaoshi.get(i).getValue() + "";
                            break;
                        case R.id.gv_other_s12:
                            hasyongjin = list_hasyongjin.get(i).getValue() + "";
                            break;
                        case R.id.gv_other_s13:
                            tax = list_shuifei.get(i).getId() + "";
                            break;
                        case R.id.gv_other_s14:
                            tax_type = list_shuifei_type.get(i).getId() + "";
                            break;

                        case R.id.gv_cangku_2:
                            // The warehouse sell area grid reads its range from list_cangkumianji.
                            minmianji = list_cangkumianji.get(i).getMin();
                            maxmianji = list_cangkumianji.get(i).getMax();
                            break;
                    }
                }

            } else {
                // Every other cell is reset.
                textView.setTextColor(Color.rgb(155, 155, 155));
                textView.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
                textView.setTag(0);
            }
        }
    }

    /**
     * Sets the community keyword, which is sent as keyword, and shows it on tv_search with the
     * clear button; for null or empty input it shows the hint and hides the button. It then
     * reloads page 1.
     */
    public void keyWords(String keyWords) {
        LogUtil.e("44555");
        xiaoqu = keyWords;
        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(keyWords);
            tv_clear_key.setVisibility(View.VISIBLE);

        } else {
            tv_search.setText("请输入小区名称");
            tv_clear_key.setVisibility(View.GONE);
        }
        onRefresh();
    }
}
