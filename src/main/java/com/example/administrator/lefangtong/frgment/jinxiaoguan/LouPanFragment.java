/*
 * Shows a paged list of LouPan entries that can be narrowed by four filter spinners and a keyword,
 * fetching pages of 10 through the "LpList" RPC. onViewCreated binds the views, sets up the list
 * and adapter, requests the spinner options with "LpOption", and then calls onRefresh for page 1.
 * Each filter change, new keyword or cleared keyword goes back through onRefresh to page 1.
 * Replies are merged into dataList, which the adapter also holds: a refresh empties it only when
 * its page-1 reply arrives, and load-more appends. A WATER_DATA message then hands the list to the
 * adapter and releases the pull indicator, while a non-success list reply marks the login as
 * failed and opens LoginActivity.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.BaoBeiActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.LouPanDetailActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.SearchKHActivity;
import com.example.administrator.lefangtong.adapter.LouPanAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.JXGLouPanTabBean;
import com.example.administrator.lefangtong.bean.JXGPriceBean;
import com.example.administrator.lefangtong.bean.LouPanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.httpparam.LouPanDetailParam;
import com.example.administrator.lefangtong.httpparam.LouPanParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_jxg_loupan_fragment)
public class LouPanFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, OnItemSelectedListenerSpinner, View.OnClickListener {

    /**
     * Message code that the list callback sends to handler after merging a reply, so the adapter
     * update and the pull-indicator release happen in handleMessage.
     */
    private static final int WATER_DATA = 1;
    /**
     * One-based page number sent with each list request: onRefresh sets it to 1, onLoadMore adds
     * one, and a reply caps it at the total page count.
     */
    private int cur_page = 1;
    /**
     * Area filter taken from the chosen spinner_2 entry; getDataSpinner resets it to an empty
     * string along with the other filter fields.
     */
    private String qucode;
    @ViewInject(R.id.tv_tishi)
    private TextView tv_tishi;
    /**
     * The same list object is passed to the adapter, and click callbacks read entries by adapter
     * position, so items must be added and cleared in place and the field never reassigned.
     */
    private List<LouPanBean.DataBean.DatalistBean> dataList = new ArrayList<>();
    @ViewInject(R.id.PLMRVHouseInfo)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;
    private RecyclerView rvContent;
    private LouPanAdapter adapter;
    /**
     * Passed to getHouseSampleInfoNet, where 1 (set by load-more) also shows pb_load; onRefresh
     * uses 0.
     */
    private int showType = 0;
    /**
     * Set by onRefresh and cleared only when a page-1 reply has emptied dataList; while it is set,
     * onLoadMore requests nothing.
     */
    private boolean isRefersh = false;

    @ViewInject(R.id.img_clear_key)
    private ImageView img_clear_key;
    @ViewInject(R.id.spinner_1)
    private CustomSpinner1 spinner_1;
    @ViewInject(R.id.spinner_2)
    private CustomSpinner1 spinner_2;
    @ViewInject(R.id.spinner_3)
    private CustomSpinner1 spinner_3;
    @ViewInject(R.id.spinner_4)
    private CustomSpinner1 spinner_4;
    @ViewInject(R.id.ll_yinying)
    private LinearLayout ll_yinying;
    @ViewInject(R.id.tv_search)
    public TextView tv_search;

    /**
     * Keyword filter; URL-encoded with SU.toURLecode when the request body is built.
     */
    private String name;
    private String type;
    private String yetai;
    private String minprice;
    private String maxprice;
    /**
     * Option lists from the "LpOption" reply; spinner labels are built in the same order, so a
     * spinner index is used directly as an index into its list.
     */
    private List<JXGLouPanTabBean.DataBean.YetaiListBean> list_yatai;
    private List<JXGLouPanTabBean.DataBean.PriceListBean> list_price;
    private List<JXGLouPanTabBean.DataBean.TypeListBean> list_type;
    private List<JXGLouPanTabBean.DataBean.QuListBean> list_qu;
    /**
     * Empty-state view, shown when a successful reply reports an allcount of 0.
     */
    private View ll_nodate;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;

    @Override
    public void onViewCreated(View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initPLMRView(view);
        getDataSpinner();
        onRefresh();
    }

    /**
     * Registers this fragment as click listener for the search text and the clear icon, and gives
     * all four spinners the same highlight and name colour.
     */
    private void initView(View view) {

        img_clear_key.setOnClickListener(this);
        ll_nodate=view.findViewById(R.id.ll_nodate);
        tv_search.setOnClickListener(this);
        spinner_1.setChooseColor(Color.parseColor("#FF8D34"));
        spinner_2.setChooseColor(Color.parseColor("#FF8D34"));
        spinner_3.setChooseColor(Color.parseColor("#FF8D34"));
        spinner_4.setChooseColor(Color.parseColor("#FF8D34"));
        spinner_1.setNameColor(Color.parseColor("#FF8D34"));
        spinner_2.setNameColor(Color.parseColor("#FF8D34"));
        spinner_3.setNameColor(Color.parseColor("#FF8D34"));
        spinner_4.setNameColor(Color.parseColor("#FF8D34"));


    }


    /**
     * JSON body of the latest "LpList" request, rebuilt on every call of getHouseSampleInfoNet.
     */
    private String param = "";

    /**
     * Resets every filter to an empty string and then fetches the spinner options; pb_load is
     * shown here and hidden only when a list reply comes back.
     */
    public void getDataSpinner() {
        pb_load.setVisibility(View.VISIBLE);
        name = "";
        type = "";
        qucode = "";
        yetai = "";

        minprice = "";
        maxprice = "";

        String[] strings = new String[]{"jxgapp", "LpOption"};
        RequestParams params = HttpUtils.createJXGParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {

                LogUtil.e("导航数据---"+result);
                JXGLouPanTabBean bean = new Gson().fromJson(result, JXGLouPanTabBean.class);
                // Only a success reply fills the spinners; on any other status they keep their
                // previous entries and get no listener.
                if (bean.status.equals("success")){

                    list_price = bean.data.price_list;
                    list_qu = bean.data.qu_list;
                    list_type = bean.data.type_list;
                    list_yatai = bean.data.yetai_list;


                    // spinner_1 lists the yetai names; spinner_2, spinner_3 and spinner_4 below
                    // follow the same pattern for qu names, type names and price_str labels.
                    List<String> data_1 = new ArrayList<>();

                    for (int i = 0; i < list_yatai.size(); i++) {
                        data_1.add(list_yatai.get(i).name);
                    }
                    spinner_1.refreshData(data_1);

                    spinner_1.setViewAlap(ll_yinying);

                    // All four spinners report to this fragment, and onItemSelected tells them
                    // apart by the view tag.
                    spinner_1.setOnItemSelectedListener(LouPanFragment.this);


                    List<String> data_2 = new ArrayList<>();
                    for (int i = 0; i < list_qu.size(); i++) {
                        data_2.add(list_qu.get(i).name);
                    }
                    spinner_2.refreshData(data_2);
                    spinner_2.setViewAlap(ll_yinying);
                    spinner_2.setOnItemSelectedListener(LouPanFragment.this);


                    List<String> data_3 = new ArrayList<>();
                    for (int i = 0; i < list_type.size(); i++) {
                        data_3.add(list_type.get(i).name);
                    }

                    spinner_3.refreshData(data_3);
                    spinner_3.setViewAlap(ll_yinying);
                    spinner_3.setOnItemSelectedListener(LouPanFragment.this);


                    List<String> data_4 = new ArrayList<>();
                    for (int i = 0; i < list_price.size(); i++) {
                        data_4.add(list_price.get(i).price_str);
                    }
                    spinner_4.refreshData(data_4);
                    spinner_4.setViewAlap(ll_yinying);
                    spinner_4.setOnItemSelectedListener(LouPanFragment.this);

                }

            }
        });



    }

    /**
     * Configures the pull-to-refresh list with a linear layout, loading footer and load-more
     * enabled, then creates the adapter over dataList with its two callbacks.
     */
    private void initPLMRView(View view) {
        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);
        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        PLMRVHouseInfo.setIsLoadMore(true);

        adapter = new LouPanAdapter(getActivity(), dataList, "1", true);


        // For user type 4 the callback opens BaoBeiActivity with the item's id and name; for any
        // other type it sends "ZiyouBb", only logs the reply, and shows the confirmation dialog
        // right away without waiting for it.
        adapter.setBaobeiCallBack(new LouPanAdapter.BaobeiCallBack() {
            @Override
            public void callBack(int position) {
                LogUtil.e("提交报备信息人--");

                if (MainApplication.jxgUserType == 4){

                    Intent intent = new Intent(getActivity(), BaoBeiActivity.class);
                    intent.putExtra("loupan_id", dataList.get(position).id);
                    intent.putExtra("loupan_name", dataList.get(position).name);
                    getActivity().startActivity(intent);

                }else {

                    String[] strings = new String[]{"jxgapp", "ZiyouBb"};
                    RequestParams params = HttpUtils.createJXGParam(strings, "");
                    HttpUtils.postRPC(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("提交报备信息人--"+result);

                        }
                    });
                    showDialog("确定", getResources().getString(R.string.jxg_baobei), new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {

                        }
                    });


                }
            }
        });
        // An item click first requests the price trend for that item's id and opens
        // LouPanDetailActivity only on success, passing the parsed JXGPriceBean as "data"; on
        // failure the server message is shown as a toast.
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {


                String param = new Gson().toJson(new LouPanDetailParam(dataList.get(postion).id));

                String[] strings = new String[]{"jxgapp", "LpPriceTrend"};
                RequestParams params = HttpUtils.createJXGParam(strings, param);
                HttpUtils.postRPC(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("价格走势---" + result);
                        JXGPriceBean bean = new Gson().fromJson(result, JXGPriceBean.class);
                        if (bean.status.equals("success")) {

                            Intent intent = new Intent(getActivity(), LouPanDetailActivity.class);
                            intent.putExtra("loupan_id", dataList.get(postion).id);
                            intent.putExtra("loupan_name", dataList.get(postion).name);
                            intent.putExtra("type", dataList.get(postion).type);
                            intent.putExtra("data", bean);
                            startActivity(intent);
                        } else {
                            TU.makeTextShort(getActivity(), bean.msg);
                        }
                    }
                });


            }
        });
        PLMRVHouseInfo.setAdapter(adapter);

    }


    /**
     * Builds the LouPanParam body from the current filters, cur_page and a fixed page size of
     * "10", sends "LpList", and merges the reply into dataList.
     */
    private void getHouseSampleInfoNet(int showType) {


        param = new Gson().toJson(new LouPanParam(SU.toURLecode(name), type, qucode, yetai, minprice, maxprice, cur_page + "", "10"));


        LogUtil.e("房源的param-" + param);

        String[] strings = new String[]{"jxgapp", "LpList"};
        RequestParams params = HttpUtils.createJXGParam(strings, param);

        // Hides the list while nothing is loaded, so the first load shows only the progress bar or
        // empty view; the callback makes it visible again.
        if (dataList != null && dataList.size() == 0) {
            PLMRVHouseInfo.setVisibility(View.GONE);
        }
        if (showType == 1) {
            pb_load.setVisibility(View.VISIBLE);
        }
        // Captures the page this request is for, because cur_page can change before the reply
        // arrives. A reply only counts as the fresh first page if it was requested for page 1.
        final int reqPage = cur_page;
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {

                LogUtil.e("onSuccess楼盘列表: " + result);
                LouPanBean bean = new Gson().fromJson(result, LouPanBean.class);


                if (bean.status.equals("success")) {
                    int allcount = bean.data.allcount;
                    if (allcount==0){
                        ll_nodate.setVisibility(View.VISIBLE);
                    }else {
                        ll_nodate.setVisibility(View.GONE);
                    }
                    adapter.setTotal_num(allcount);
                    // Example: onRefresh sets page 1 and the flag, so the page-1 reply empties the
                    // old items before adding the new ones. A load-more reply skips this step and
                    // appends.
                    if (isRefersh && reqPage == 1) {
                        if (dataList.size() != 0) {
                            dataList.clear();
                        }
                        isRefersh = false;
                    }
                    List<LouPanBean.DataBean.DatalistBean> datalist = bean.data.datalist;
                    if (datalist != null) {
                        dataList.addAll(datalist);
                    }
                    LogUtil.e("每页长度-----" + dataList.size());

                    // The adapter update and setPullLoadMoreCompleted are done in handler;
                    // cur_page and the hint text are updated below.
                    MsgUtils.sendMsg(handler, WATER_DATA);
                    LogUtil.e("总数：" + allcount);
                    // Page count rounds up: 25 items gives 3 pages, 20 gives 2, 0 items gives 1.
                    // cur_page is capped to it, so the hint text never shows a page past
                    // the last.
                    int total = Math.max(1, (allcount + 9) / 10);
                    if (cur_page >= total) {
                        cur_page = total;
                    }
                    tv_tishi.setText("楼盘总数:" + allcount + "     总页:" + total + "     当前页:" + cur_page);
                    adapter.notifyDataSetChanged();


                } else {

                    // Returns early when the fragment is no longer attached, because the toast,
                    // the saved state and starting the login screen all need the activity; in that
                    // case pb_load stays visible.
                    if (getActivity() == null) {
                        return;
                    }
                    TU.makeTextShort(getActivity(), bean.msg);

                    // Stores the "fail" login state before the login screen opens and this
                    // activity finishes.
                    SaveU.saveString(getActivity(), "isLogin", "state", "fail");

                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();

                }
                // Runs after both the success and the failure branch (unless detached), showing
                // the list again and hiding the progress bar.
                PLMRVHouseInfo.setVisibility(View.VISIBLE);
                pb_load.setVisibility(View.GONE);
            }
        });


    }


    @Override
    public void onRefresh() {
        // Goes back to page 1 with isRefersh set, so the next reply replaces the list instead of
        // appending to it.
        cur_page = 1;
        isRefersh = true;
        showType = 0;
        getHouseSampleInfoNet(showType);
    }

    /**
     * The page number moves forward before the request is sent. The pull indicator is released
     * when the data message is handled. While a refresh is pending no page is requested.
     */
    @Override
    public void onLoadMore() {
        if (isRefersh) {
            PLMRVHouseInfo.setPullLoadMoreCompleted();
            return;
        }
        cur_page++;
        isRefersh = false;
        showType = 1;
        getHouseSampleInfoNet(showType);

    }


    /**
     * handle里面不启动线程的话，可以直接做UI的改变
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Hands the current dataList to the adapter and ends the pull or load-more
                // animation started by the user.
                case WATER_DATA:
                    adapter.updateData(dataList);
                    PLMRVHouseInfo.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    PLMRVHouseInfo.setPullLoadMoreCompleted();

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Sets the keyword filter: a non-empty value is shown in the search field with the clear icon,
     * while null or empty restores the placeholder and hides the icon. Either way the list reloads
     * from page 1.
     */
    public void keyWords(String keyWords) {

        name = keyWords;

        if (keyWords != null && !keyWords.equals("")) {
            tv_search.setText(SU.s(keyWords));
            img_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入小区/学区/商圈/板块");
            img_clear_key.setVisibility(View.GONE);
        }
        onRefresh();


    }

    /**
     * The spinner's id is read from its tag and picks which filter to set; i indexes the option
     * list matching that spinner. Other filters keep their values, and the list then reloads from
     * page 1.
     */
    @Override
    public void onItemSelected(View adapterView, View view, int i, long l) {
        int tag = (int) adapterView.getTag();
        switch (tag) {

            case R.id.spinner_1:
                // Option ids are turned into strings with + "" because the request fields are
                // strings.
                yetai = list_yatai.get(i).id + "";
                break;
            case R.id.spinner_2:
                qucode = list_qu.get(i).id;

                break;
            case R.id.spinner_3:
                type = list_type.get(i).id + "";
                break;
            case R.id.spinner_4:
                // A price option sets both bounds together, so the range always comes from a
                // single entry.
                minprice = list_price.get(i).minprice;
                maxprice = list_price.get(i).maxprice;

                LogUtil.e("jiage---" + minprice + "-----" + maxprice);
                break;
        }

        onRefresh();

    }

    /**
     * Search opens SearchKHActivity with "isLP" set and request code 2100. The clear icon empties
     * the keyword, resets the placeholder and reloads from page 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchKHActivity.class);
                intent.putExtra("isLP", true);
                startActivityForResult(intent, 2100);
                break;
            case R.id.img_clear_key:
                img_clear_key.setVisibility(View.GONE);
                tv_search.setText("请输入楼盘名称");
                name = "";
                onRefresh();
                break;
        }
    }
}
