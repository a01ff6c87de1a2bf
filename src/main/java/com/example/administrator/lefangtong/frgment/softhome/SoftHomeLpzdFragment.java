/*
 * Shows a paged list of building records fetched through the soft RPC call "loupan.search",
 * filtered by a district code picked in a spinner and by a keyword entered on a separate search
 * screen. The spinner is filled from a "fy.fydata" request, and each selection, a keyword change
 * or a pull-to-refresh goes through onRefresh, which restarts at page 1. onLoadMore asks for the
 * next page only while rows remain. Every response fills dataList, which HousesAdapter shares, and
 * the handler's message 1 then pushes the list to the adapter and ends the pull or load indicator.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.HouseDetailsActivity;
import com.example.administrator.lefangtong.adapter.HousesAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.SoftFyMoreBean;
import com.example.administrator.lefangtong.bean.SoftLdBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner1;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_soft_lpzd)
public class SoftHomeLpzdFragment extends BaseFragment implements View.OnClickListener,PullLoadMoreRecyclerView.PullLoadMoreListener {

    @ViewInject(R.id.spinner_1)
    CustomSpinner1 spinner_1;
    @ViewInject(R.id.ll_yinying)
    LinearLayout ll_yinying;
    @ViewInject(R.id.tv_search)
    TextView tv_search;
    @ViewInject(R.id.tv_clear_key)
    TextView tv_clear_key;
    @ViewInject(R.id.list_lpzd)
    PullLoadMoreRecyclerView list_lpzd;
    private HousesAdapter adapter;
    private RecyclerView rvContent;
    /**
     * One-based page number sent as "page". onRefresh sets it back to 1 and onLoadMore raises it.
     */
    private int cur_page = 1;
    @ViewInject(R.id.ll_nodate)
    LinearLayout ll_nodate;
    private String[] str = {"", "", "", "", "", "", ""};
    private String id;
    @ViewInject(R.id.tv_tishi)
    TextView tv_tishi;
    /**
     * Keyword sent as "xq_name". The clear button and an empty keyWords call set it back to "".
     */
    private String search = "";
    /**
     * District code sent as "qu_code". It stays "" until a spinner entry is picked.
     */
    private String qucode = "";
    private List<SoftFyMoreBean.ResultBean.QucodeBean> list_quyu;
    /**
     * onRefresh sets this and onLoadMore clears it. Each request reads it once, when the request
     * is built.
     */
    private boolean isRefersh = false;
    /**
     * Total row count from the last successful response. onLoadMore compares it with cur_page * 10
     * to decide whether another page exists.
     */
    private int allcount = 0;

    /**
     * Sends type=check to "fy.fydata" and loads the district names into the spinner in server
     * order. Spinner position i therefore matches list_quyu index i, and the listener relies on
     * that to find the code for the picked entry. The request is asynchronous, so the first list
     * load can run before the spinner is filled.
     */
    private void getEreaList() {
        Map<String, String> param = new HashMap<>();
        param.put("type", "check");
        String[] pa = {MainApplication.SoftRpcName, "fy.fydata"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== quyu=" + result);
                SoftFyMoreBean bean = new Gson().fromJson(result, SoftFyMoreBean.class);
                if (bean.getResponse().equals("success")) {
                    list_quyu = bean.getResult().getQucode();
                    List<String> data = new ArrayList<String>();
                    for (int i = 0; i<list_quyu.size();i++) {
                        data.add(list_quyu.get(i).getName());
                    }
                    spinner_1.attachDataSource(data);
                    spinner_1.setViewAlap(ll_yinying);
                    spinner_1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                        @Override
                        public void onItemSelected(View adapterView, View view, int i, long l) {
                            // Whatever value the server gives the first entry, picking it sends
                            // "0" as the code. Every other entry sends its own value, and each
                            // pick reloads from page 1.
                            if (i==0){
                                qucode = "0";
                            }else {
                                qucode = list_quyu.get(i).getValue()+"";
                            }
                            onRefresh();
                        }
                    });
                }

            }
        });

    }

    /**
     * The adapter is built on this same list, so it is changed in place and never replaced.
     */
    private List<SoftLdBean.ResultBean.DatalistBean> dataList = new ArrayList<>();


    /**
     * initAdapter has to come before onRefresh, because onRefresh calls adapter.updateData and the
     * adapter is null until initAdapter creates it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initEvent();
        getEreaList();
        onRefresh();

    }

    /**
     * The search text view starts SearchSoftActivity with the current keyword and isLp=true under
     * request code 101. The clear view resets the keyword and placeholder and reloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchSoftActivity.class);
                intent.putExtra("keyword",search);
                intent.putExtra("isLp",true);
                startActivityForResult(intent,101);
                break;
            case R.id.tv_clear_key:
                search = "";
                tv_search.setText("请输入小区名称");
                tv_clear_key.setVisibility(View.GONE);
                onRefresh();
                break;
        }
    }

    /**
     * Built with no Looper argument, so it handles messages on the thread that created the
     * fragment. Message 1 shows the current dataList and stops the pull or load indicator.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.updateData(dataList);
                    list_lpzd.setPullLoadMoreCompleted();
                    break;
            }
        }
    };

    /**
     * setIsLoadMore(true) is what lets scrolling to the end call onLoadMore. An item click uses
     * its position as an index into dataList to get the id passed to HouseDetailsActivity.
     */
    private void initAdapter() {
        list_lpzd.setLinearLayout();
        rvContent = list_lpzd.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        list_lpzd.setFooterViewText("客官稍等(*^_^*)~加载中");
        list_lpzd.setFooterViewTextColor(R.color.black);
        list_lpzd.setFooterViewBackgroundColor(R.color.white);
        list_lpzd.setOnPullLoadMoreListener(this);
        list_lpzd.setIsLoadMore(true);
        adapter = new HousesAdapter(getActivity(), dataList);
        list_lpzd.setAdapter(adapter);
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                id=dataList.get(postion).getId();
                LogUtil.i("kl== id= "+id);
                Intent intent = new Intent(getActivity(), HouseDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

    }

    private void initEvent() {
        tv_search.setOnClickListener(this);
        tv_clear_key.setOnClickListener(this);
    }

    /**
     * Clearing and pushing the empty list first removes the old rows as soon as a new filter is
     * applied, before the response arrives.
     */
    @Override
    public void onRefresh() {
        cur_page = 1;
        isRefersh = true;
        dataList.clear();
        adapter.updateData(dataList);
        getListData();
    }

    /**
     * The page size is 10. With allcount 25, page 2 gives 20 < 25, so page 3 is fetched. Page 3
     * gives 30 >= 25, so it stops. With allcount 0 it stops at once.
     */
    @Override
    public void onLoadMore() {
        if (cur_page * 10 >= allcount) {
            list_lpzd.setPullLoadMoreCompleted();
            return;
        }
        cur_page++;
        isRefersh = false;
        getListData();
        list_lpzd.setPullLoadMoreCompleted();

    }

    /**
     * Sets the keyword from outside this fragment. A null or empty value brings back the
     * placeholder and hides the clear button. Any value reloads from page 1.
     */
    public void keyWords(String keyWords){
        search = keyWords;
        if (search != null && !search.equals("")){
            tv_search.setText(search);
            tv_clear_key.setVisibility(View.VISIBLE);
        }else {
            tv_search.setText("请输入小区名称");
            tv_clear_key.setVisibility(View.GONE);
        }
        onRefresh();
    }

    /**
     * Posts the current district, keyword, page and a page size of 10. A loading dialog is shown
     * before the post, and both response branches dismiss it.
     */
    private void getListData() {
        Map<String, String> param = new HashMap<>();
        param.put("qu_code", qucode);
        param.put("xq_name", search);
        param.put("page", cur_page + "");
        param.put("num", "10");
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "loupan.search"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        // The flag is copied now, so this response replaces or appends according to the state when
        // it was requested, not the state when it comes back.
        final boolean refresh = isRefersh;
        Dialog dialog=DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== ld=" + result);
                SoftLdBean bean = new Gson().fromJson(result, SoftLdBean.class);
                if (bean.getResponse().equals("success")) {
                    // The no-data view is shown only when the server reports a total of zero rows.
                    if (bean.getResult().getAllcount()==0){
                        ll_nodate.setVisibility(View.VISIBLE);
                    }else {
                        ll_nodate.setVisibility(View.GONE);
                    }
                    adapter.setTotal_num(bean.getResult().getAllcount());
                    allcount = bean.getResult().getAllcount();
                    // A refresh response clears the list before adding, so page 1 replaces the old
                    // rows. A load-more response appends its page to the rows already there.
                    if (refresh) {
                        dataList.clear();
                        isRefersh = false;
                    }
                    dataList.addAll(bean.getResult().getDatalist());
                    // Message 1 is handled by the handler above.
                    MsgUtils.sendMsg(handler, 1);
                    adapter.notifyDataSetChanged();
                    // Page count is rounded-up division, with 10 matching the "num" page
                    // size: allcount 25 gives (25+9)/10 = 3 pages.
                    tv_tishi.setText("楼盘总计:" + (bean.getResult().getAllcount()) + "条     当前第" + cur_page + "页    总计:" + ((bean.getResult().getAllcount() + 9) / 10) + "页");
                    dialog.dismiss();
                }else {
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();
                }
            }
        });
    }

}
