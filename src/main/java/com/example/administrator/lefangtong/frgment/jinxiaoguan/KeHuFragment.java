/*
 * Shows a paged customer list inside a pull-to-refresh, load-more recycler view. onViewCreated
 * wires the views and adapter, then triggers a first refresh. Refresh, load-more, the
 * clear-keyword button and keyWords all lead to refreshKyData, which posts a JSON request for one
 * page of ten rows. Its callback appends rows to dataList, which the adapter was built with,
 * updates the empty-state view and the page hint, and signals the handler to end the pull
 * animation. cur_page and isRefersh are the shared paging state: refresh resets both, and
 * load-more advances the page.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.example.administrator.lefangtong.activity.jxgactivity.KHDetailActivity;
import com.example.administrator.lefangtong.activity.jxgactivity.SearchKHActivity;
import com.example.administrator.lefangtong.adapter.KeHuAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.JXGKeHuBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.JXGKeHuParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_jxg_kh_fragment)
public class KeHuFragment extends BaseFragment implements  PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener{
    @ViewInject(R.id.PLMRVHouseInfoS)
    private PullLoadMoreRecyclerView PLMRVHouseInfo;//客户列表
    @ViewInject(R.id.tv_search)
    public TextView tv_search;//搜索
    @ViewInject(R.id.tv_tishi)
    private TextView tv_tishi;//总数提示
    @ViewInject(R.id.ll_nodate)
    private LinearLayout ll_nodate;
    @ViewInject(R.id.ll_yinying)
    private LinearLayout ll_yinying;
    private RecyclerView rvContent;//内容列表
    @ViewInject(R.id.img_clear_key)
    private ImageView img_clear_key;//清除关键字

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initPLMRView must run before onRefresh, because refreshKyData uses the adapter and the
        // views it sets up.
        initPLMRView(view);
        onRefresh();
    }

    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;
    private KeHuAdapter adapter;
    /**
     * Passed to KeHuAdapter at construction; each response appends to it and a refresh empties it.
     */
    private List<JXGKeHuBean.DataBean.DatalistBean> dataList = new ArrayList<>();
    /**
     * 1-based page to request next; it is capped at the last page once a response reports the
     * total.
     */
    private int cur_page=1;//当前页数
    private boolean isRefersh = false; //是否刷新状态
    /**
     * Filter values sent with each request; keywords is URL-encoded first and is set to an empty
     * string by the clear button.
     */
    private String lpid,lpid_name,kh_name,kh_name_name,keywords;
    private void initPLMRView(View view) {
        tv_search.setOnClickListener(this);
        PLMRVHouseInfo.setLinearLayout();
        rvContent = PLMRVHouseInfo.getRecyclerView();
        rvContent.setVerticalScrollBarEnabled(false);
        PLMRVHouseInfo.setFooterViewText("客官稍等(*^_^*)~加载中");
        PLMRVHouseInfo.setFooterViewTextColor(R.color.black);
        PLMRVHouseInfo.setFooterViewBackgroundColor(R.color.white);

        PLMRVHouseInfo.setOnPullLoadMoreListener(this);
        PLMRVHouseInfo.setIsLoadMore(true);

        adapter = new KeHuAdapter(getActivity(),dataList);
        adapter.setOnItemClick(new MyOnitemClick() {
            @Override
            public void itemClick(int postion, View view) {
                // Taps pass two gates: when not logged in the user is offered the login screen,
                // and when logged in but isCome is false the payment page is offered. Only
                // otherwise does the detail screen open.
                if(!MainApplication.isLogin){
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                            intent1.putExtra("isSoft",false);
                            startActivity(intent1);
                            getActivity().finish();
                        }
                    });
                }else{
                    if(MainApplication.isCome){
                        LogUtil.e("点击的位置"+postion);
                        Intent intent = new Intent(getActivity(),KHDetailActivity.class);
                        // postion indexes dataList directly, the same list the adapter was
                        // constructed with.
                        intent.putExtra("bbid",dataList.get(postion).id);
                        intent.putExtra("kh_state",dataList.get(postion).kh_state);//客户状态
                        intent.putExtra("tel_open",dataList.get(postion).tel_open);//是否开放拨打电话
                        // Request code 33 marks the result coming back from the detail screen.
                        startActivityForResult(intent,33);
                    }else{
                        showDialog("去交费", "您使用时间已到，请及时续费以免影响正常使用。", new LFTActivity.SureClick() {
                            @Override
                            public void onSureClick() {
                                WebUtils.transWebView(getActivity(), HttpRequest.money+ MainApplication.payParam,"isUpdata",true);
                            }
                        });
                    }
                }

            }
        });
        PLMRVHouseInfo.setAdapter(adapter);
        PLMRVHouseInfo.scrollToTop();
        img_clear_key.setOnClickListener(this);//清除关键字
    }

    @Override
    public void onRefresh() {
        // Restarting from page 1 on an emptied list keeps a refresh from mixing old rows with new
        // ones; isRefersh lets the response clear the list once more.
        cur_page = 1;
        isRefersh = true;
        dataList.clear();
        refreshKyData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the next page is fetched; the response may pull
        // it back to the last page.
        cur_page++;
        refreshKyData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getActivity(), SearchKHActivity.class);
                // Request code 1 marks the result coming back from the search screen.
                startActivityForResult(intent,1);
                break;
            case R.id.img_clear_key:
                // Clearing the keyword puts the hint text back in the box, hides this button and
                // reloads page 1 without a filter.
                keywords = "";
                tv_search.setText("请输入客户姓名");
                img_clear_key.setVisibility(View.GONE);
                onRefresh();
                break;
            default:
                break;
        }
    }

    private void refreshKyData() {
        // Page size is fixed at 10 rows, which the page count in the response handler relies on.
        JXGKeHuParam param = new JXGKeHuParam(SU.toURLecode(keywords),lpid,lpid_name,kh_name,kh_name_name,cur_page+"",10+"");
        String p = new Gson().toJson(param);
        LogUtil.e("客源参数--" + p);
        String[] strings = {"jxgapp", "BbJjrKhManage"};
        RequestParams params = HttpUtils.createJXGParam(strings, p);
        // An empty list is hidden while it loads, so only the spinner shows; a load-more keeps the
        // existing rows visible.
        if (dataList != null && dataList.size() == 0) {
            PLMRVHouseInfo.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        // The page is captured now because cur_page can change before the asynchronous response
        // arrives.
        final int reqPage = cur_page;
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String strData) {
                // The response is logged in two halves; a 9-character body, for example, is logged
                // as characters 0–3 and then 4–8.
                LogUtil.e("客源列表数据----" + strData.substring(0, strData.length() / 2));
                LogUtil.e("客源列表数据----" + strData.substring(strData.length() / 2, strData.length()));
                JXGKeHuBean keHuBean = new Gson().fromJson(strData, JXGKeHuBean.class);
                if (keHuBean.status.equals("success")) {
                    int total_num = keHuBean.data.allcount;
                    if(total_num==0){
                        ll_nodate.setVisibility(View.VISIBLE);
                    }else{
                        ll_nodate.setVisibility(View.GONE);
                    }
                    // Only a response to page 1 that arrives during a refresh clears the list and
                    // ends refresh mode, so the first page replaces any rows added since onRefresh
                    // ran.
                    if (isRefersh && reqPage == 1) {
                        dataList.clear();
                        isRefersh = false;
                    }
                    adapter.setTotal_num(total_num);
                    dataList.addAll(keHuBean.data.datalist);
                    // Message 1 makes the handler update the adapter and stop the pull or
                    // load-more indicator.
                    MsgUtils.sendMsg(handler, 1);
                    // For example, 25 customers give 3 pages and 20 give 2. cur_page is capped at
                    // this value so the hint never shows a page beyond the last.
                    int total_page = Math.max(1, (total_num + 9) / 10);
                    if (cur_page >= total_page) {
                        cur_page = total_page;
                    }
                    // For example, with 25 customers a load-more that asked for page 4 is capped,
                    // so the hint shows 3 pages and current page 3.
                    tv_tishi.setText("楼盘总数" + total_num + "     总页:" + total_page + "     当前页:" + cur_page);
                    adapter.notifyDataSetChanged();
                } else {
                    // A detached fragment has no activity from which to show a toast or start
                    // login, so the response is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    TU.makeTextShort(getActivity(), keHuBean.msg);
                    // Any status other than success is handled as a lost session: the stored login
                    // state is set to fail and the user is sent to the login screen.
                    SaveU.saveString(getActivity(), "isLogin", "state", "fail");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
                // Shows the list again if it was hidden when the request started, and hides the
                // spinner.
                PLMRVHouseInfo.setVisibility(View.VISIBLE);
                pb_load.setVisibility(View.GONE);
            }
        });
    }

    //搜索关键字
    public void keyWords(String keyWords) {
        // Public entry point for a search term: it shows the term, reveals the clear button and
        // reloads from page 1.
        keywords = keyWords;
        tv_search.setText(keywords);
        img_clear_key.setVisibility(View.VISIBLE);//清除关键字
        onRefresh();
    }

    /**
     * Bound to the looper of the thread that creates the fragment; message 1 refreshes the adapter
     * after data arrives, and message 3 reports that no more rows exist.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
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

}
