/*
 * Shows a paged list of residential complexes loaded through the "xiaoqu.XqListRequest" RPC and
 * filtered by keyword, district/area, trade type and price range. The filter state lives in shared
 * fields: keyword, qucode, areacode, jiaoyi_type, minprice and maxprice. Each filter change resets
 * page to 1 and sets isRefresh, then calls getData. The getData callback either replaces the rows
 * and rebuilds XQAdapter, or appends a further page. Rows can be followed or unfollowed through
 * addMy, and a row tap opens FYYZActivity. Bus events and a search screen result also trigger
 * reloads.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.adapter.XQAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.QYBean;
import com.example.administrator.lefangtong.bean.XQBean;
import com.example.administrator.lefangtong.bean.XQJJBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemClickGv;
import com.example.administrator.lefangtong.custominterface.OnItemClickJJ;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner2;
import com.example.administrator.lefangtong.customview.CustomSpinner3;
import com.example.administrator.lefangtong.httpparam.AddXqParam;
import com.example.administrator.lefangtong.httpparam.FYYZParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import com.xw.repo.refresh.PullListView;
import com.xw.repo.refresh.PullToRefreshLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 小区list
 */
public class XQListActivity extends LFTActivity implements PullToRefreshLayout.OnRefreshListener, View.OnClickListener, IEventBus {

    private PullToRefreshLayout mRefreshLayout;
    private PullListView mPullListView;
    private XQAdapter mAdapter;
    /**
     * Rows of every page loaded so far; a refresh replaces them and load-more appends to them.
     * Click positions and follow toggles index directly into this list.
     */
    private List<XQBean.ResultBean.DatalistBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request. onLoadMore raises it before asking, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Tells the getData callback whether the response replaces list (true) or is appended to it
     * (false).
     */
    private boolean isRefresh = true;
    /**
     * Preset price options filled in IntentData. Both lists end with the custom-range entry, which
     * the list view's last-row check relies on.
     */
    private List<XQJJBean> list_junjia = new ArrayList<>();
    private List<XQJJBean> list_zujin = new ArrayList<>();
    /**
     * Either "1" or "2". It is set by the tv_junjia/tv_zujin tabs or by spinner_2, is sent with
     * every request, and selects which preset list a row tap reads.
     */
    private String jiaoyi_type = "1";
    private String uid;
    private String cookie;
    @ViewInject(R.id.junjia_view)
    View junjia_view;
    @ViewInject(R.id.et_p1)
    EditText et_p1;
    @ViewInject(R.id.et_p2)
    EditText et_p2;
    @ViewInject(R.id.ll_more)
    LinearLayout ll_more;
    @ViewInject(R.id.lv_content)
    ListView listView;
    @ViewInject(R.id.tv_junjia)
    TextView tv_junjia;
    @ViewInject(R.id.tv_zujin)
    TextView tv_zujin;
    @ViewInject(R.id.tv_min_danwei)
    TextView tv_min_danwei;
    @ViewInject(R.id.tv_max_danwei)
    TextView tv_max_danwei;
    @ViewInject(R.id.tv_back)
    TextView tv_back;
    @ViewInject(R.id.tv_p1)
    TextView tv_p1;
    @ViewInject(R.id.tv_p2)
    TextView tv_p2;
    @ViewInject(R.id.tv_sure)
    TextView tv_sure;
    private CustomSpinner2 spinner_1;
    private CustomSpinner3 spinner_2;
    private List<QYBean.ResultBean> list_spinner;
    private String qucode;
    private String areacode;
    private String citycode;
    private TextView tv_search;
    private TextView tv_clear_key;
    private TextView tv_allCount;
    private MyAdapter listAdapter;
    /**
     * Index of the highlighted row in the price list view; MyAdapter colors the row whose index
     * equals it.
     */
    private int position;
    private ProgressBar pb_load;
    /**
     * Price bounds sent with the request, where an empty string means no bound. They stay null
     * until a price option, the custom panel or spinner_2 sets them.
     */
    private String minprice;
    private String maxprice;
    /**
     * True while a follow or unfollow request is pending; it blocks further follow taps until
     * addMy's response branch clears it.
     */
    private boolean isGZing = false;
    @ViewInject(R.id.rl_spinner4)
    RelativeLayout rl_spinner4;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    public static LinearLayout ll_yinying, ll_yinying2;
    /**
     * Tracks whether the custom price panel is open, so the rl_spinner4 click can toggle it.
     */
    private boolean isShow = false;
    private String keyword;
    private String param;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_xq_list);
        x.view().inject(this);
        // IntentData reads the stored preferences and fills both preset lists. getSpinnerData and
        // getData then send independent requests whose callbacks fill the district spinner and the
        // complex list.
        IntentData();
        initView();
        getSpinnerData();
        getData(keyword, qucode, areacode);
    }

    private void initView() {
        tv_junjia.setOnClickListener(this);
        tv_zujin.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        rl_spinner4.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        spinner_1 = (CustomSpinner2) findViewById(R.id.spinner_1);
        spinner_2 = (CustomSpinner3) findViewById(R.id.spinner_2);
        tv_allCount = (TextView) findViewById(R.id.tv_allcount);
        // The district and price spinners show and hide the shades through XQActivity's fields.
        ll_yinying = XQActivity.ll_yinying = (LinearLayout) findViewById(R.id.ll_yinying);
        ll_yinying2 = XQActivity.ll_yinying2 = (LinearLayout) findViewById(R.id.ll_yinying2);
        tv_clear_key = (TextView) findViewById(R.id.tv_clear_key);
        tv_clear_key.setOnClickListener(this);
        findViewById(R.id.tv_back1).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ll_yinying.setOnClickListener(this);
        ll_yinying2.setOnClickListener(this);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
        spinner_1.setViewAlap(ll_yinying);
        spinner_2.setViewAlap(ll_yinying);
        pb_load = (ProgressBar) findViewById(R.id.pb_load);
        // lvPostion indexes list_spinner, which getSpinnerData filled. A gvPosition of -1 means
        // the whole district is chosen, so areacode is cleared rather than looked up.
        spinner_1.setOnItemSelectedListener(new OnItemClickGv() {
            @Override
            public void onItemSelected(View adapterView, View view, int lvPostion, int gvPosition) {
                qucode = list_spinner.get(lvPostion).getQucode();
                if (gvPosition != -1) {
                    areacode = list_spinner.get(lvPostion).getDatalist().get(gvPosition).getId();
                } else {
                    areacode = "";
                }
                isRefresh = true;
                page = 1;
                getData(keyword, qucode, areacode);
            }
        });
        // Stores the chosen type and bounds, then labels the spinner. With both bounds empty it
        // shows the type's default name; otherwise it shows, for example, "5000-8000" for min
        // "5000" and max "8000". Results reload from page 1.
        spinner_2.setOnItemSelectedListener(new OnItemClickJJ() {
            @Override
            public void onItemSelected(View adapterView, View view, String jiaoyi_type, String min, final String max) {
                XQListActivity.this.jiaoyi_type = jiaoyi_type;
                minprice = min;
                maxprice = max;
                if (min.equals("") && max.equals("")) {//不限
                    if (jiaoyi_type.equals("1")) {//二手房
                        spinner_2.setNameText("二手房均价");
                    } else {
                        spinner_2.setNameText("租金区间");
                    }
                } else {
                    spinner_2.setNameText(min + "-" + max);
                }
                isRefresh = true;
                page = 1;
                getData(keyword, qucode, areacode);
            }
        });
        listAdapter = new MyAdapter(list_junjia);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The index is stored before notifyDataSetChanged so getView repaints the
                // highlight on the new row.
                position = i;
                listAdapter.notifyDataSetChanged();
                // Both preset lists have nine entries, so this check works for either tab. Index 8
                // is the custom entry, which opens the min/max input panel instead of querying.
                if (i == list_junjia.size() - 1) {//自定义
                    listView.setVisibility(View.GONE);
                    ll_more.setVisibility(View.VISIBLE);
                } else {
                    // Bounds come from the list that matches the current type. For example, index
                    // 2 under type "1" gives "5000" and "8000".
                    if (jiaoyi_type.equals("1")) {
                        minprice = list_junjia.get(i).getMin();
                        maxprice = list_junjia.get(i).getMax();
                    } else {
                        minprice = list_zujin.get(i).getMin();
                        maxprice = list_zujin.get(i).getMax();
                    }
                    gotoSure();
                }
            }
        });
        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) findViewById(R.id.pullListView);
        mRefreshLayout.setOnRefreshListener(this);

        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The "newFy" extra is added only when the value from SU.s is neither empty nor
                // "0".
                String num = SU.s(list.get(i).getFollow_xq_fy_num());
                Intent intent = new Intent(XQListActivity.this, FYYZActivity.class);
                if (!"".equals(num) && !"0".equals(num))
                    intent.putExtra("newFy", "newFy");
                intent.putExtra("xiaoQuId", list.get(i).getId());
                intent.putExtra("xiaoQuName", list.get(i).getName());
                startActivity(intent);
            }
        });

    }

    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();

        switch (msg) {
            case "closeView":
                closeView();
                break;
            case "fyyz_updata":
                isRefresh = true;
                page = 1;
                getData(keyword, qucode, areacode);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData(String keyword, String qucode, String areacode) {
        // The keyword is URL-encoded through SU.toURLecode, and the page size sent is 10.
        FYYZParam fyyzParam = new FYYZParam(SU.toURLecode(keyword),
                qucode,
                areacode,
                jiaoyi_type,
                minprice,
                maxprice,
                10,
                page,
                "1");
        param = new Gson().toJson(fyyzParam);
        LogUtil.e("参数---" + param);
        String[] strings = {"app", "xiaoqu.XqListRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // Hides the list only before any rows exist, so the first load shows just the progress
        // bar. Later reloads keep the old rows on screen until the new ones arrive.
        if (list != null && list.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("小区列表数据--" + result);
                XQBean bean = new Gson().fromJson(result, XQBean.class);
                if (bean.getResponse().equals("success")) {
                    int allcount = bean.getResult().getAllcount();
                    tv_allCount.setText("小区总数:" + allcount);
                    // A refresh builds a new XQAdapter so it picks up the current jiaoyi_type, and
                    // attaches the follow-click handler again.
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(true);
                        list.clear();
                        list.addAll(bean.getResult().getDatalist());
                        mAdapter = new XQAdapter(list, XQListActivity.this, jiaoyi_type);
                        mAdapter.setOnItemClick(new MyOnitemClick() {
                            @Override
                            public void itemClick(int postion, View view) {
                                LogUtil.e("点击关注的位置------" + postion);
                                if (isGZing) {
                                    TU.makeTextShort(XQListActivity.this, "关注中，请稍后");
                                } else {
                                    // The row's isIsgz flag decides between "cancel" and "add".
                                    // isGZing is set right after the request is sent, so a second
                                    // tap before the reply only shows a toast.
                                    if (list.get(postion).isIsgz()) {//取消关注
                                        addMy("cancel", list.get(postion).getId(), postion);
                                    } else {
                                        addMy("add", list.get(postion).getId(), postion);
                                    }
                                    isGZing = true;
                                }
                            }
                        });
                        mPullListView.setAdapter(mAdapter);
                    } else {
                        // Load-more appends through upData on the adapter that an earlier refresh
                        // created.
                        mRefreshLayout.loadMoreFinish(true);
                        mAdapter.upData(bean.getResult().getDatalist());
                    }
                } else {
                    TU.makeTextShort(XQListActivity.this, SU.dealNullStringHang(bean.getResult().getMsg()));
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(false);
                    } else {
                        mRefreshLayout.loadMoreFinish(false);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. For example, a failed page 3 returns page to 2, and the
                        // next pull requests 3.
                        page--;
                    }
                }
                // Whichever branch ran, the list becomes visible again and the progress bar is
                // hidden.
                mRefreshLayout.setVisibility(View.VISIBLE);
                pb_load.setVisibility(View.GONE);
            }
        });
    }

    /**
     * type is "add" or "cancel". On success the row at postion has its follow flag set to match
     * and the list is redrawn. On a server failure the returned msg is shown. isGZing is reset
     * after either branch.
     */
    private void addMy(final String type, String xqid, final int postion) {
        String param = new Gson().toJson(new AddXqParam(xqid, type));
        LogUtil.e("添加关注参数--" + param);
        String[] strings = {"app", "xiaoqu.XqSetFocusRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("添加关注--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        if (type.equals("add")) {
                            TU.makeTextShort(XQListActivity.this, "关注成功");
                            list.get(postion).setIsgz(true);
                        } else {
                            TU.makeTextShort(XQListActivity.this, "取消成功");
                            list.get(postion).setIsgz(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        TU.makeTextShort(XQListActivity.this, SU.dealNullStringHang(object.getJSONObject("result").getString("msg")));
                    }
                    isGZing = false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取spinner的数据
     */
    private void getSpinnerData() {
        String[] strings = {"app", "xiaoqu.XqNavQuRequest"};
        // Sends an empty parameter string. On success the district list is kept for the spinner_1
        // listener, and spinner_2 is given the preset list for type "1".
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("小区---" + result);
                QYBean bean = new Gson().fromJson(result, QYBean.class);
                if (bean.getResponse().equals("success")) {
                    list_spinner = bean.getResult();
                    List<String> list1 = new ArrayList<>();
                    for (int i = 0; i < list_spinner.size(); i++) {
                        list1.add(list_spinner.get(i).getQuname());
                    }
                    spinner_1.attachDataSource(bean);
                    spinner_2.attachDataSource(list_junjia);
                }
            }
        });

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = true;
        page = 1;
        getData(keyword, qucode, areacode);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        isRefresh = false;
        page++;
        getData(keyword, qucode, areacode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Custom bounds are compared only when both are filled: 8000 and 5000 is rejected,
                // and so is 5000 and 5000. A single empty bound passes as an open-ended range.
                minprice = et_p1.getText().toString();
                maxprice = et_p2.getText().toString();
                if (!minprice.equals("") && !maxprice.equals("")
                        && Double.parseDouble(minprice) >= Double.parseDouble(maxprice)) {
                    ToastUtil.show("最小价格不能大于等于最大价格");
                    return;
                }
                gotoSure();
                break;
            case R.id.tv_back:
                // Leaves the custom panel and shows the preset list again without running a query.
                listView.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.GONE);
                closeKeyboard();
                break;
            case R.id.iv_back:
            case R.id.tv_back1://返回
                finish();
                break;
            case R.id.tv_junjia://二手房均价
                // Switches to type "1": highlights this tab, sets the labels to the
                // per-square-metre unit, and swaps in a new adapter over list_junjia. No reload
                // happens until an option is chosen.
                tv_zujin.setTextColor(Color.rgb(0, 0, 0));
                tv_junjia.setTextColor(Color.rgb(26, 208, 189));
                jiaoyi_type = "1";
                tv_p1.setText("最低均价:");
                tv_p2.setText("最高均价:");
                tv_min_danwei.setText("元/㎡");
                tv_max_danwei.setText("元/㎡");
                listAdapter = new MyAdapter(list_junjia);
                listView.setAdapter(listAdapter);
                break;
            case R.id.tv_search://搜索
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_clear_key://清除搜索关键字
                keyword = "";
                tv_search.setText("请输入小区名称");
                tv_clear_key.setVisibility(View.GONE);
                isRefresh = true;
                page = 1;
                getData(keyword, qucode, areacode);
                break;
            case R.id.ll_yinying2:
            // Tapping either shade closes the spinner popups and the custom price panel.
            case R.id.ll_yinying:
                closePop();
                closeView();
                break;
            case R.id.rl_spinner4:
                // Toggles the custom price panel. closePop then makes sure no spinner popup stays
                // open over it.
                if (isShow) {
                    closeView();
                } else {
                    openView();
                }
                closePop();
                break;
            case R.id.tv_zujin:
                // Mirror of the tv_junjia case for type "2", using the monthly unit labels and the
                // list_zujin options.
                tv_zujin.setTextColor(Color.rgb(26, 208, 189));
                tv_junjia.setTextColor(Color.rgb(0, 0, 0));
                jiaoyi_type = "2";
                tv_p1.setText("最低租金:");
                tv_p2.setText("最高租金:");
                tv_min_danwei.setText("元/月");
                tv_max_danwei.setText("元/月");
                listAdapter = new MyAdapter(list_zujin);
                listView.setAdapter(listAdapter);
                break;
        }

    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_p1.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_p2.getWindowToken(), 0);
    }

    //    点确定
    private void gotoSure() {
        // Labels the panel header from the bounds. For example, min "" and max "5000" gives
        // "5000以下", min "20000" and max "" gives "20000以上", and both filled gives "min-max". It
        // then reloads page 1 and closes the panel.
        if (minprice.equals("") && maxprice.equals("")) {
            if (jiaoyi_type.equals("1")) {//二手房
                tv_spinner4.setText("二手房均价");
            } else {
                tv_spinner4.setText("租金区间");
            }
        } else if (minprice.equals(""))
            tv_spinner4.setText(maxprice + "以下");
        else if (maxprice.equals(""))
            tv_spinner4.setText(minprice + "以上");
        else
            tv_spinner4.setText(minprice + "-" + maxprice);
        isRefresh = true;
        page = 1;
        getData(keyword, qucode, areacode);
        closeView();
    }

    private void openView() {
        // isShow is kept in step with the panel's visibility so the rl_spinner4 toggle picks the
        // right action.
        isShow = true;
        tv_spinner4.setTextColor(Color.rgb(33, 133, 218));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
        junjia_view.setVisibility(View.VISIBLE);
        ll_yinying.setVisibility(View.VISIBLE);
        ll_yinying2.setVisibility(View.VISIBLE);
    }

    private void closeView() {
        // Also hides the keyboard, since the panel may have focused the custom price inputs.
        isShow = false;
        tv_spinner4.setTextColor(Color.rgb(0, 0, 0));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));
        junjia_view.setVisibility(View.GONE);
        ll_yinying.setVisibility(View.GONE);
        ll_yinying2.setVisibility(View.GONE);
        closeKeyboard();
    }

    private void closePop() {
        // The popups and their isShow flags are static fields on the spinner classes, so closing
        // them here affects every instance of those spinners.
        if (CustomSpinner3.pop != null && CustomSpinner3.pop.isShowing())
            CustomSpinner3.pop.dismiss();
        CustomSpinner3.isShow = false;
        if (CustomSpinner2.pop != null && CustomSpinner2.pop.isShowing())
            CustomSpinner2.pop.dismiss();
        CustomSpinner2.isShow = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 133: the search screen returned a keyword
        if (resultCode == 133) {
            keyword = data.getStringExtra("keywords");
            tv_search.setText(keyword);
            tv_clear_key.setVisibility(View.VISIBLE);
            isRefresh = true;
            page = 1;
            getData(keyword, qucode, areacode);
        }
    }


    private void IntentData() {
        // Each value falls back to an empty string when the preference is missing.
        cookie = getSharedPreferences("cookiecc", MODE_PRIVATE).getString("cookie", "");
        uid = getSharedPreferences("uid", MODE_PRIVATE).getString("uid", "");
        citycode = getSharedPreferences("citycode", MODE_PRIVATE).getString("citycode", "");
        // Each option holds a label, a min and a max, where an empty string is an open bound. "不限"
        // and the final custom entry both leave the two bounds empty.
        list_junjia.add(new XQJJBean("不限", "", ""));
        list_junjia.add(new XQJJBean("5000以下", "", "5000"));
        list_junjia.add(new XQJJBean("5000-8000", "5000", "8000"));
        list_junjia.add(new XQJJBean("8000-1万", "8000", "10000"));
        list_junjia.add(new XQJJBean("1万-1.2万", "10000", "12000"));
        list_junjia.add(new XQJJBean("1.2万-1.5万", "12000", "15000"));
        list_junjia.add(new XQJJBean("1.5万-2万", "15000", "20000"));
        list_junjia.add(new XQJJBean("2万以上", "20000", ""));
        list_junjia.add(new XQJJBean("自定义", "", ""));
        list_zujin.add(new XQJJBean("不限", "", ""));
        list_zujin.add(new XQJJBean("1000以下", "", "1000"));
        list_zujin.add(new XQJJBean("1000-1500", "1000", "1500"));
        list_zujin.add(new XQJJBean("1500-2000", "1500", "2000"));
        list_zujin.add(new XQJJBean("2000-3000", "2000", "3000"));
        list_zujin.add(new XQJJBean("3000-4000", "3000", "4000"));
        list_zujin.add(new XQJJBean("4000-6000", "4000", "6000"));
        list_zujin.add(new XQJJBean("6000以上", "6000", ""));
        list_zujin.add(new XQJJBean("自定义", "", ""));
    }

    /**
     * Simple list adapter over one preset list. Switching tabs replaces the whole adapter rather
     * than calling notifyData.
     */
    private class MyAdapter extends BaseAdapter {
        private List<XQJJBean> list;

        public MyAdapter(List<XQJJBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public void notifyData(List<XQJJBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call without reusing convertView, so the highlight
            // color never carries over from a recycled row.
            View view = LayoutInflater.from(XQListActivity.this).inflate(R.layout.item1, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            if (i == position) {
                tv_name.setTextColor(Color.rgb(33, 133, 218));
            }
            tv_name.setText(list.get(i).getName());
            view.setTag(tv_name);
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static spinner popup references and MainApplication.fyyz.
        CustomSpinner3.pop = null;
        CustomSpinner2.pop = null;
        MainApplication.fyyz = "";
        // The static shade fields are cleared only while they still hold this activity's views.
        // That way another screen that has since set its own shades keeps them.
        if (XQActivity.ll_yinying == findViewById(R.id.ll_yinying)) XQActivity.ll_yinying = null;
        if (XQActivity.ll_yinying2 == findViewById(R.id.ll_yinying2)) XQActivity.ll_yinying2 = null;
        if (ll_yinying == findViewById(R.id.ll_yinying)) ll_yinying = null;
        if (ll_yinying2 == findViewById(R.id.ll_yinying2)) ll_yinying2 = null;
    }
}
