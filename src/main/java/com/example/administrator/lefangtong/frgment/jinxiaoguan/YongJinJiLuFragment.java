package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.YJAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.YongJinBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.BaoBeiDetailParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.xw.repo.refresh.PullListView;
import com.xw.repo.refresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 佣金
 */

public class YongJinJiLuFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener{

    private PullToRefreshLayout mRefreshLayout;
    private PullListView mPullListView;
    private YJAdapter mAdapter;
    private ImageView mImg_noData;

    /**
     * Decides how the next response is used: true replaces the list and builds a new adapter,
     * false refills the existing one. It starts true, so the first load takes the replace path.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private String bbid;

    private List<YongJinBean.DataBean.DatalistBean> list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_yjjl_jxg_fragment,container,false);
        // Requires an arguments Bundle carrying "bbid". Without arguments, getArguments() returns
        // null and this line throws.
        bbid = getArguments().getString("bbid");
        initView(view);
        getData();
        return view;
    }

    private void initView(View view) {
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) view.findViewById(R.id.pullListView);
        mImg_noData = (ImageView) view.findViewById(R.id.img_nodata);
        mRefreshLayout.setOnRefreshListener(this);

        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    private void getData() {
        //佣金详情
        String toJson = new Gson().toJson(new BaoBeiDetailParam(bbid, "4"));
        // Service and method names for the RPC call. The request body is the JSON built from bbid
        // above.
        String[] method = {"jxgapp", "BaobeiDetail"};
        RequestParams params = HttpUtils.createJXGParam(method, toJson);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("佣金详情---"+result);
                YongJinBean bean = new Gson().fromJson(result,YongJinBean.class);
                // Any status other than "success" shows the server's msg as a toast and ends the
                // refresh indicator. The list is left untouched.
                if (bean.status.equals("success")){
                    // An empty datalist shows the no-data image and ends the refresh indicator.
                    // The list and the adapter are left as they were.
                    if (bean.data.datalist.size()==0){
                        mImg_noData.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            mRefreshLayout.refreshFinish(true);
                        } else {
                            mRefreshLayout.loadMoreFinish(true);
                        }
                    }else{
                        mImg_noData.setVisibility(View.GONE);
                        if (isRefresh) {
                            mRefreshLayout.refreshFinish(true);
                            list.clear();
                            list.addAll(bean.data.datalist);
                            // A new adapter is bound on each refresh. It wraps the same list
                            // instance that was just cleared and refilled.
                            mAdapter = new YJAdapter(list,getActivity());
                            mPullListView.setAdapter(mAdapter);
                        } else {
                            mRefreshLayout.loadMoreFinish(true);
                            // The append path relies on mAdapter having been created by an earlier
                            // refresh response. BaobeiDetail is not paged: every response carries
                            // the report's whole commission list, so the shared list is emptied
                            // first and the rows are not added twice.
                            list.clear();
                            mAdapter.upData(bean.data.datalist);
                        }
                    }
                }else{
                    TU.makeTextShort(getActivity(),bean.msg);
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(false);
                    } else {
                        mRefreshLayout.loadMoreFinish(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = false;
        page++;
        getData();
    }
}
