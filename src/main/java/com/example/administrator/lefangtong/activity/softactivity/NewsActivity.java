/*
 * Lists notices, announcements or news in a pull-to-refresh list, chosen by the int "type" extra
 * (1, 2 or 3), fetching ten items per page. initView reads the type and wires the views and the
 * item click handler. getData maps the type to a title and a typeKey, then posts "menhu.search"
 * with the type, page and page size. onRefresh and onLoadMore set page and isRefresh before
 * calling getData, and the callback reads isRefresh to either rebuild the list with a new adapter
 * or append to it. Tapping a row opens NewsDetailActivity with the typeKey, the item id and the
 * item itself.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.NewsDetailActivity;
import com.example.administrator.lefangtong.adapter.NewsAdapter;
import com.example.administrator.lefangtong.bean.SoftNewsBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import com.xw.repo.refresh.PullListView;
import com.xw.repo.refresh.PullToRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 通知，公告，新闻的列表页面
 */
public class NewsActivity extends AppCompatActivity implements View.OnClickListener,
        PullToRefreshLayout.OnRefreshListener {
    private PullToRefreshLayout mRefreshLayout;
    private PullListView mPullListView;
    private NewsAdapter mAdapter;

    /**
     * Set to -1 when the extra is absent. In that case no branch in getData matches, the title is
     * not set and typeKey stays null.
     */
    private int type; //类型（1：通知，2：公告，3：新闻）
    private String typeKey; //类型（通知：tongzhi，公告：gonggao，新闻：xinwen）
    /**
     * The 1-based page number. It is incremented before a load-more request and stepped back if
     * that request fails.
     */
    private int page = 1;
    /**
     * Shared by the adapter and the click handler. It is cleared only when a refresh succeeds.
     */
    private List<SoftNewsBean.ResultBean.DatalistBean> list = new ArrayList<>();
    /**
     * Starts true so that the first load takes the replace path and creates the adapter.
     */
    private boolean isRefresh = true;

    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_news);
        x.view().inject(this);
        // initView must run before getData, because getData reads type and writes tv_title, both
        // of which initView sets up.
        initView();
        getData();
    }

    /**
     * 网络请求
     */
    private void getData() {
        final Dialog dialog = DialogUIUtils.showLoading(this,
                "加载中...", false, true, true, true).show();
        Map<String, String> param = new HashMap<>();
        if (type == 1) {
            tv_title.setText("通知");
            typeKey = "tongzhi";
        } else if (type == 2) {
            tv_title.setText("公告");
            typeKey = "gonggao";
        } else if (type == 3) {
            tv_title.setText("新闻");
            typeKey = "xinwen";
        }
        param.put("type", typeKey);
        param.put("page", page + "");
        // The page size is fixed at ten items.
        param.put("num", "10");
        String[] pa = new String[]{MainApplication.SoftRpcName, "menhu.search"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 新闻等----" + result);
                SoftNewsBean bean = new Gson().fromJson(result, SoftNewsBean.class);
                if (bean.getResponse().equals("success")) {
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(true);
                        list.clear();
                        List<SoftNewsBean.ResultBean.DatalistBean> refreshed = bean.getResult().getDatalist();
                        if (refreshed != null) {
                            list.addAll(refreshed);
                        }
                        // A fresh adapter is created on each successful refresh. The load-more
                        // path only notifies whichever adapter was created here.
                        mAdapter = new NewsAdapter(list, NewsActivity.this);
                        mPullListView.setAdapter(mAdapter);
                    } else {
                        List<SoftNewsBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();
                        if (datalist != null) {
                            list.addAll(datalist);
                        }
                        // Notifies the adapter after appending, so the appended rows appear.
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.loadMoreFinish(true);
                    }
                    dialog.dismiss();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(false);
                    } else {
                        // Steps the page back so the next load-more asks for the same page again.
                        // For example, page 2 becomes 3, the request fails, it returns to 2, and
                        // the next pull requests 3 again.
                        page -= 1;
                        mRefreshLayout.loadMoreFinish(false);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 初始化控件信息
     */
    private void initView() {
        type = getIntent().getIntExtra("type", -1);

        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) findViewById(R.id.pullListView);

        mRefreshLayout.setOnRefreshListener(this);
        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes list directly, so the list and the adapter's rows
                // must stay in the same order.
                String id = list.get(i).getId();
                Intent intent = new Intent(NewsActivity.this, NewsDetailActivity.class);
                intent.putExtra("type", typeKey);
                intent.putExtra("id", id);
                // The whole item is passed as a Serializable extra alongside its id and typeKey.
                intent.putExtra("data", (Serializable) list.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back: //返回
                finish();
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A refresh always restarts from page 1, and the success branch then replaces the list.
        page = 1;
        isRefresh = true;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is incremented before the request, and the failure branch undoes this.
        page += 1;
        isRefresh = false;
        getData();
    }
}
