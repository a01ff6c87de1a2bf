/*
 * Shows a paged, filterable list of contracts, with four dropdown filters, a keyword search and
 * pull-to-refresh and load-more. On view creation it sets default filter ids, wires the list to an
 * adapter backed by dataList, asks the server for the filter options (ht.DatasourceRequest) and
 * starts a first search (ht.HtSearchRequest). Any filter change, keyword change or keyword clear
 * goes through onRefresh, which resets to page 1 and searches again. Search replies are numbered
 * so that only the reply to the latest request is applied. Accepted rows are appended to dataList
 * and shown through a handler message.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.SearchSoftActivity;
import com.example.administrator.lefangtong.activity.softactivity.ContractDetailsActivity;
import com.example.administrator.lefangtong.activity.softactivity.LeaseContractDetailsActivity;
import com.example.administrator.lefangtong.adapter.ContractLookAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.SoftContractMoreBean;
import com.example.administrator.lefangtong.bean.SoftHtBean;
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

@ContentView(R.layout.fragment_soft_htck)
public class SoftHomeHtckFragment extends BaseFragment implements View.OnClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {
    @ViewInject(R.id.tv_search)
    TextView tv_search;
    @ViewInject(R.id.tv_clear_key)
    TextView tv_clear_key;
    @ViewInject(R.id.PLMRVHouseInfoS)
    PullLoadMoreRecyclerView list_htck;
    /**
     * Inner RecyclerView of the pull-load view, kept only to hide its vertical scrollbar.
     */
    private RecyclerView rvContent;
    @ViewInject(R.id.spinner_1)
    CustomSpinner1 spinner_1;
    @ViewInject(R.id.spinner_2)
    CustomSpinner1 spinner_2;
    @ViewInject(R.id.spinner_3)
    CustomSpinner1 spinner_3;
    @ViewInject(R.id.spinner_4)
    CustomSpinner1 spinner_4;
    private List<SoftContractMoreBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;  //交易类型
    private List<SoftContractMoreBean.ResultBean.LishiBean> list_all_contract;  //历史合同
    private List<SoftContractMoreBean.ResultBean.ProcessBean> list_progress; //流程进度
    private List<SoftContractMoreBean.ResultBean.WuyeTypeBean> list_wuye;  //物业类型
    private String[] emptyStrings = {"", "", "", "", "", "", ""};
    /**
     * Sent as the search keyword; empty means no keyword filter.
     */
    private String search = "";  // 关键字搜索
    @ViewInject(R.id.ll_yinying)
    LinearLayout ll_yinying;
    private String wuye_type = "";  //物业类型
    private String jiaoyi_type = "";  // 交易类型
    private String all_contract = "";  // 历史合同
    private String process = "";  //流程进度
    /**
     * One-based page number sent with each search; also printed in the summary line.
     */
    private int cur_page = 1;
    private ContractLookAdapter adapter;
    /**
     * Set by onRefresh and cleared only when a search reply is accepted; while set, load-more does
     * nothing, and the accepted reply replaces the list instead of appending to it.
     */
    private boolean isRefersh = false;
    /**
     * Incremented by every search; a reply whose captured number differs from it is stale and is
     * dropped.
     */
    private int requestSeq = 0;
    /**
     * Total row count from the last accepted reply; starts at 0.
     */
    private int all_count = 0;
    /**
     * Shared with the adapter; item clicks index into it by position.
     */
    private List<SoftHtBean.ResultBean.DatalistBean> dataList = new ArrayList<>();
    @ViewInject(R.id.tv_tishi)
    TextView tv_tishi;
    @ViewInject(R.id.ll_nodate)
    LinearLayout ll_nodate;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        getSpinnerData();
        onRefresh();
    }

    private void initView() {
        // Default filter ids used until the user picks a spinner entry.
        jiaoyi_type = "1";
        all_contract = "1";
        process = "0";
        wuye_type = "0";
        list_htck.setLinearLayout();
        rvContent = list_htck.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        list_htck.setFooterViewText("客官稍等(*^_^*)~加载中");
        list_htck.setFooterViewTextColor(R.color.black);
        list_htck.setFooterViewBackgroundColor(R.color.white);
        list_htck.setOnPullLoadMoreListener(this);
        list_htck.setIsLoadMore(true);
        adapter = new ContractLookAdapter(getActivity(), dataList);
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                // The position comes from the adapter, which shows this same dataList.
                String id = dataList.get(postion).getId();
                LogUtil.i("kl  id=" + id);
                // The choice of detail screen follows the current transaction-type filter ("1" or
                // any other value), not a field of the clicked row.
                if (jiaoyi_type.equals("1")) {
                    Intent intent = new Intent(getActivity(), ContractDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LeaseContractDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

        });
        list_htck.setAdapter(adapter);
    }


    /**
     * Sends an empty parameter map. On "success" it stores the four option lists and fills the
     * spinners; otherwise it shows the server message.
     */
    private void getSpinnerData() {
        Map<String, String> param = new HashMap<>();
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "ht.DatasourceRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.i("kl== htck=" + result);
                SoftContractMoreBean bean = new Gson().fromJson(result, SoftContractMoreBean.class);
                if (bean.getResponse().equals("success")) {
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_all_contract = bean.getResult().getLishi();
                    list_progress = bean.getResult().getProcess();
                    list_wuye = bean.getResult().getWuye_type();
                    bindSpinnerData();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());

                }
            }


        });
    }

    /**
     * Fills each spinner with the names from one option list and gives all four the same
     * ll_yinying view. A selection at index i stores the id at index i of that same list as a
     * string and reloads from page 1.
     */
    private void bindSpinnerData() {
        spinner_1.setBackgroundColor(getResources().getColor(R.color.white));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list_jiaoyi.size(); i++) {
            data.add(list_jiaoyi.get(i).getName());
        }
        spinner_1.attachDataSource(data);
        spinner_1.setViewAlap(ll_yinying);
        spinner_1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {

            @Override
            public void onItemSelected(android.view.View adapterView, View view, int i, long l) {
                LogUtil.e("点击的位置------------------" + i);
                jiaoyi_type = list_jiaoyi.get(i).getId() + "";
                onRefresh();
            }

        });

        spinner_2.setBackgroundColor(getResources().getColor(R.color.white));
        List<String> data2 = new ArrayList<>();
        for (int i = 0; i < list_all_contract.size(); i++) {
            data2.add(list_all_contract.get(i).getName());
        }
        spinner_2.attachDataSource(data2);
        spinner_2.setViewAlap(ll_yinying);
        spinner_2.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {

            @Override
            public void onItemSelected(android.view.View adapterView, View view, int i, long l) {
                LogUtil.e("点击的位置------------------" + i);
                all_contract = list_all_contract.get(i).getId() + "";
                onRefresh();
            }

        });
        spinner_3.setBackgroundColor(getResources().getColor(R.color.white));
        List<String> data3 = new ArrayList<>();
        for (int i = 0; i < list_progress.size(); i++) {
            data3.add(list_progress.get(i).getName());
        }
        spinner_3.attachDataSource(data3);
        spinner_3.setViewAlap(ll_yinying);
        spinner_3.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {

            @Override
            public void onItemSelected(android.view.View adapterView, View view, int i, long l) {
                LogUtil.e("点击的位置------------------" + i);
                process = list_progress.get(i).getId() + "";
                onRefresh();
            }

        });

        spinner_4.setBackgroundColor(getResources().getColor(R.color.white));
        List<String> data4 = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            data4.add(list_wuye.get(i).getName());
        }
        spinner_4.attachDataSource(data4);
        spinner_4.setViewAlap(ll_yinying);
        spinner_4.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {

            @Override
            public void onItemSelected(android.view.View adapterView, View view, int i, long l) {
                LogUtil.e("点击的位置------------------" + i);
                wuye_type = list_wuye.get(i).getId() + "";
                onRefresh();
            }

        });
    }

    private void initEvent() {
        tv_search.setOnClickListener(this);
        tv_clear_key.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Request code 101 is used for the keyword search screen; the current keyword is passed to
        // it so it can be edited.
        switch (v.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchSoftActivity.class);
                intent.putExtra("keyword", search);
                intent.putExtra("isHt", true);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_clear_key:
                // Clearing the keyword restores the placeholder text, hides the clear button and
                // reloads.
                search = "";
                tv_search.setText("请输入业主姓名、客户姓名查询");
                tv_clear_key.setVisibility(View.GONE);
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and pushing the empty list removes the old rows at once, before the reply
        // arrives.
        cur_page = 1;
        isRefersh = true;
        dataList.clear();
        adapter.updateData(dataList);
        getListData();
    }

    @Override
    public void onLoadMore() {
        // The next page follows the rows already shown, so a page that failed is asked for again,
        // and nothing is requested once every row is shown.
        if (isRefersh) {
            // Ends the load-more spinner without asking for a page while a refresh reply is still
            // pending.
            list_htck.setPullLoadMoreCompleted();
            return;
        }
        if (dataList.size() >= all_count) {
            MsgUtils.sendMsg(handler, 3);
            return;
        }
        // Ten rows per page: with 20 rows shown this asks for page 3. With 25 rows it also asks
        // for page 3, because integer division drops the remainder.
        cur_page = dataList.size() / 10 + 1;
        getListData();
        list_htck.setPullLoadMoreCompleted();
    }

    /**
     * Stores the keyword and updates the search bar. A null or empty keyword shows the placeholder
     * and hides the clear button. In every case the list reloads from page 1.
     */
    public void keyWords(String keyWords) {
        search = keyWords;
        if (search != null && !search.equals("")) {
            tv_search.setText(search);
            tv_clear_key.setVisibility(View.VISIBLE);
        } else {
            tv_search.setText("请输入业主姓名、客户姓名查询");
            tv_clear_key.setVisibility(View.GONE);
        }
        onRefresh();
    }


    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("jiaoyi_type", jiaoyi_type);
        map.put("lishi", all_contract);
        map.put("lc", process);
        map.put("wuye_type", wuye_type);
        map.put("keyword", search);
        map.put("page", cur_page + "");
        // Page size 10 must match the 10 used in onLoadMore and in the page total shown in the
        // summary line.
        map.put("num", 10 + "");
        map.put("roleid", MainApplication.roleid);
        String param = new Gson().toJson(map).toString();
        Log.d("kl==", "map=" + param);
        String[] pa = {MainApplication.SoftRpcName, "ht.HtSearchRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, map);
        // Captured before sending. Example: a refresh takes number 1, and a spinner change then
        // takes number 2; when reply 1 arrives, 1 != 2, so it is dropped.
        final int seq = ++requestSeq;
        // Each branch of the callback below dismisses this dialog, including the stale-reply
        // branch.
        final Dialog dialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();

        HttpUtils.postSoft(params, new StringResult() {

            @Override
            public void getData(String result) {
                LogUtil.i("kl== ht=" + result);
                if (seq != requestSeq) {
                    dialog.dismiss();
                    return;
                }
                SoftHtBean bean = new Gson().fromJson(result, SoftHtBean.class);
                if (bean.getResponse().equals("success")) {
                    // A total of 0 shows the empty-state view; any other total hides it.
                    if (bean.getResult().getAllcount() == 0) {
                        ll_nodate.setVisibility(View.VISIBLE);
                    } else {
                        ll_nodate.setVisibility(View.GONE);
                    }
                    adapter.setTotal_num(bean.getResult().getAllcount());
                    all_count = bean.getResult().getAllcount();
                    // A refresh discards whatever the list holds, so it ends up containing only
                    // the new first page.
                    if (isRefersh) {
                        dataList.clear();
                        isRefersh = false;
                    }

                    List<SoftHtBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();
                    // A missing data list adds nothing but still updates the count and the view.
                    if (datalist != null) {
                        dataList.addAll(datalist);
                    }
                    // Rows reach the adapter only through handler message 1, which also ends the
                    // pull or load spinner.
                    MsgUtils.sendMsg(handler, 1);
                    // page count rounded up, 10 items per page
                    tv_tishi.setText("合同总计:" + bean.getResult().getAllcount() + "条     当前第" + cur_page + "页    总计:" + ((bean.getResult().getAllcount() + 9) / 10) + "页");
                    dialog.dismiss();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();
                }

            }


        });

    }


    /**
     * Created with no looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.updateData(dataList);
                    list_htck.setPullLoadMoreCompleted();
                    break;
                // Sent by onLoadMore when every row up to all_count is already shown.
                case 3:
                    Toast.makeText(getActivity(), "没有更多数据啦~", Toast.LENGTH_SHORT).show();
                    list_htck.setPullLoadMoreCompleted();
                    break;
            }
        }

    };


}
