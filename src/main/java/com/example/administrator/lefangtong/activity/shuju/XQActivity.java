/*
 * Shows a paged, pull-to-refresh list of residential communities, filtered by district, sub-area,
 * keyword and a price or rent range. Each filter change writes a field, resets the paging flags
 * and calls getData, which posts the filters as JSON and then either replaces the list or appends
 * to it. The price panel offers preset ranges for two trade types, plus a custom min/max form.
 * gotoSure turns the chosen bounds into a label and a reload. A follow toggle on each row calls a
 * second request and flips that row's flag in place. A third request fills the district spinner.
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
import com.example.administrator.lefangtong.httpparam.XQParam;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class XQActivity extends LFTActivity implements PullToRefreshLayout.OnRefreshListener, View.OnClickListener, IEventBus {
    private String cookie;
    private String uid;
    private PullToRefreshLayout mRefreshLayout;
    private PullListView mPullListView;
    /**
     * Rows shown by mAdapter; a refresh clears and refills this same list, and it is the list sent
     * whole to the detail screen.
     */
    private List<XQBean.ResultBean.DatalistBean> list = new ArrayList<XQBean.ResultBean.DatalistBean>();
    private XQAdapter mAdapter;
    private String citycode;
    /**
     * 1-based page number; onLoadMore raises it before the request, and a failed load-more lowers
     * it again, so it always names the last page loaded.
     */
    private int page = 1;
    /**
     * True when the next response should replace the list, and false when it should be appended;
     * every filter change sets it true before calling getData.
     */
    private boolean isRefresh = true;
    private String keyword;
    private String qucode;
    private String areacode;
    private CustomSpinner2 spinner_1;
    private CustomSpinner3 spinner_2;
    private List<QYBean.ResultBean> list_spinner;
    private String minprice, maxprice;
    /**
     * Static dim overlays shared with the two custom spinners through setViewAlap; onDestroy
     * clears them only while they still point at this activity's views.
     */
    public static LinearLayout ll_yinying, ll_yinying2;
    private TextView tv_allCount;
    private TextView tv_clear_key;
    /**
     * Trade type sent with every list request: "1" picks the average-price presets and labels, and
     * "2" picks the rent presets.
     */
    private String jiaoyi_type = "1";
    private TextView tv_search;
    /**
     * Last JSON filter string built by getData; it is forwarded unchanged to the detail screen so
     * that screen can repeat the same query.
     */
    private String param;
    private ProgressBar pb_load;
    private boolean isGZing = false;  //是否正在关注小区

    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.rl_spinner4)
    RelativeLayout rl_spinner4;
    @ViewInject(R.id.et_p1)
    EditText et_p1;
    @ViewInject(R.id.et_p2)
    EditText et_p2;
    @ViewInject(R.id.tv_sure)
    TextView tv_sure;
    @ViewInject(R.id.tv_back)
    TextView tv_back;
    @ViewInject(R.id.tv_junjia)
    TextView tv_junjia;
    @ViewInject(R.id.tv_zujin)
    TextView tv_zujin;
    @ViewInject(R.id.lv_content)
    ListView listView;
    @ViewInject(R.id.ll_more)
    LinearLayout ll_more;
    @ViewInject(R.id.junjia_view)
    View junjia_view;
    private List<XQJJBean> list_junjia = new ArrayList<XQJJBean>();
    private List<XQJJBean> list_zujin = new ArrayList<XQJJBean>();
    /**
     * Index of the last tapped preset row; MyAdapter highlights the row at this index, in
     * whichever list is shown.
     */
    private int position;
    private MyAdapter listAdapter;
    @ViewInject(R.id.tv_min_danwei)
    TextView tv_min_danwei;
    @ViewInject(R.id.tv_max_danwei)
    TextView tv_max_danwei;
    @ViewInject(R.id.tv_p1)
    TextView tv_p1;
    @ViewInject(R.id.tv_p2)
    TextView tv_p2;
    /**
     * Whether the price panel is open; rl_spinner4 toggles on it.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before initView, which registers listeners on injected views.
        // IntentData must come before it too, so the preset lists are full when the first
        // MyAdapter is built.
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);

        setContentView(R.layout.activity_xq);
        x.view().inject(this);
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
        ll_yinying = (LinearLayout) findViewById(R.id.ll_yinying);
        ll_yinying2 = (LinearLayout) findViewById(R.id.ll_yinying2);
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

        //下拉框选择后，通过接口相应的操作
        spinner_1.setOnItemSelectedListener(new OnItemClickGv() {
            @Override
            public void onItemSelected(View adapterView, View view, int lvPostion, int gvPosition) {
                // lvPostion picks the district in list_spinner, and gvPosition picks a sub-area
                // inside it. A value of -1 means no sub-area was chosen, so areacode becomes
                // empty.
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

        spinner_2.setOnItemSelectedListener(new OnItemClickJJ() {
            @Override
            public void onItemSelected(View adapterView, View view, String jiaoyi_type, String min, String max) {
                XQActivity.this.jiaoyi_type = jiaoyi_type;
                minprice = min;
                maxprice = max;
                // Both bounds empty means no price filter, so the spinner shows the default title
                // for the current trade type instead of a range.
                if (min.equals("") && max.equals("")) {
                    if (jiaoyi_type.equals("1")) {
                        spinner_2.setNameText("二手房均价");
                    } else {
                        spinner_2.setNameText("租金区间");
                    }
                } else {

                    spinner_2.setNameText(min + "-" + max);
                }
                isRefresh = true;
                getData(keyword, qucode, areacode);
            }
        });
        listAdapter = new MyAdapter(list_junjia);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                position = i;
                listAdapter.notifyDataSetChanged();
                // The last preset is the custom entry. Tapping it swaps the list for the min/max
                // input form instead of applying a range. Both preset lists have nine entries, so
                // this index check works for either one.
                if (i == list_junjia.size() - 1) {
                    listView.setVisibility(View.GONE);
                    ll_more.setVisibility(View.VISIBLE);
                } else {
                    // The same index i is read from the list that matches the trade type. For
                    // example, row 2 with type "1" gives min "5000" and max "8000", and gotoSure
                    // then shows "5000-8000".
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


        //小区列表
        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pullToRefreshLayout);
        mPullListView = (PullListView) findViewById(R.id.pullListView);
        mRefreshLayout.setOnRefreshListener(this);
        mPullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail screen gets the full loaded list, the page, the tapped index and the
                // query JSON, so it can page onward through the same results.
                Intent intent = new Intent(XQActivity.this, XQDetailActivity.class);
                intent.putExtra("xiaoQuId", list.get(i).getId());
                intent.putExtra("dataList", (Serializable) list);
                intent.putExtra("page", page);
                intent.putExtra("postion", i);
                intent.putExtra("param", param);
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                startActivity(intent);
            }
        });
    }

    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        // Another component can post "closeView" over the event bus to shut the price panel.
        switch (msg) {
            case "closeView":
                closeView();
                break;
        }
    }

    private void getData(final String keyword, String qucode, String areacode) {

        // Only the keyword is URL-encoded before serialization. The resulting JSON is kept in the
        // param field as well as being sent.
        param = new Gson().toJson(new XQParam(SU.toURLecode(keyword), qucode, areacode,
                jiaoyi_type, minprice, maxprice, 10, page));
        LogUtil.e("参数---" + param);
        String[] strings = {"app", "xiaoqu.XqListRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // When nothing is loaded yet, the list area is hidden so only the progress bar shows; the
        // callback makes it visible again whatever the outcome.
        if (list != null && list.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
        }
        pb_load.setVisibility(View.VISIBLE);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {

                // The response is logged in two halves, split at its middle character.
                LogUtil.e("小区列表数据--" + result.substring(0, (result.length() / 2)));
                LogUtil.e("小区列表数据--" + result.substring((result.length() / 2), result.length()));
                XQBean bean = new Gson().fromJson(result, XQBean.class);
                if (bean.getResponse().equals("success")) {
                    int allcount = bean.getResult().getAllcount();
                    tv_allCount.setText("小区总数:" + allcount);
                    // A refresh ends the pull gesture, refills the list and builds a new adapter,
                    // so the follow handler sees the current list and trade type. Load-more keeps
                    // the adapter and appends through upData.
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(true);
                        list.clear();
                        list.addAll(bean.getResult().getDatalist());
                        mAdapter = new XQAdapter(list, XQActivity.this, jiaoyi_type);
                        mAdapter.setOnItemClick(new MyOnitemClick() {
                            @Override
                            public void itemClick(int postion, View view) {
                                LogUtil.e("点击关注的位置------" + postion);
                                // isGZing stops a second follow request from starting while one is
                                // pending; addMy clears it once the server answer is handled.
                                if (isGZing) {
                                    TU.makeTextShort(XQActivity.this, "关注中，请稍后");
                                } else {
                                    // The row's current isgz flag decides the action: a followed
                                    // row sends "cancel", and any other row sends "add".
                                    if (list.get(postion).isIsgz()) {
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
                        mRefreshLayout.loadMoreFinish(true);
                        mAdapter.upData(bean.getResult().getDatalist());
                    }
                } else {
                    if (isRefresh) {
                        mRefreshLayout.refreshFinish(false);
                    } else {
                        mRefreshLayout.loadMoreFinish(false);
                        // Undoes the page++ from onLoadMore, so the next pull asks for the same
                        // page again.
                        page--;
                    }
                    TU.makeTextShort(XQActivity.this, SU.dealNullStringHang(bean.getResult().getMsg()));
                }
                mRefreshLayout.setVisibility(View.VISIBLE);
                pb_load.setVisibility(View.GONE);
            }
        });
    }

    private void addMy(final String type, String xqid, final int postion) {
        // This local param shadows the field, so a follow request leaves the stored list query
        // untouched.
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
                            TU.makeTextShort(XQActivity.this, "关注成功");
                            // On success, only the flag of the tapped row changes, followed by a
                            // redraw; the list is not fetched again.
                            list.get(postion).setIsgz(true);
                        } else {
                            TU.makeTextShort(XQActivity.this, "取消成功");
                            list.get(postion).setIsgz(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        TU.makeTextShort(XQActivity.this, SU.dealNullStringHang(object.getJSONObject("result").getString("msg")));
                    }
                    isGZing = false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取区域的数据
    private void getSpinnerData() {
        // Sends an empty parameter string. The result is stored in list_spinner, which the
        // district listener indexes by position.
        String[] strings = {"app", "xiaoqu.XqNavQuRequest"};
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
                    // The rent-price spinner gets the average-price presets, whatever the current
                    // trade type.
                    spinner_2.attachDataSource(list_junjia);
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down restarts at page 1 with the current filters.
        isRefresh = true;
        page = 1;
        getData(keyword, qucode, areacode);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-up asks for the next page, and the response is appended because isRefresh is
        // false.
        isRefresh = false;
        page++;
        getData(keyword, qucode, areacode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Reads the custom bounds as typed; either field may stay empty to leave that side
                // open.
                minprice = et_p1.getText().toString();
                maxprice = et_p2.getText().toString();
                // an empty bound means "no limit", so only compare when both are given
                if (!minprice.equals("") && !maxprice.equals("")
                        && Double.parseDouble(minprice) >= Double.parseDouble(maxprice)) {
                    ToastUtil.show("最小价格不能大于等于最大价格");
                    return;
                }
                gotoSure();
                break;
            case R.id.tv_back:
                // Returns from the custom form to the preset list and hides the keyboard opened by
                // the edit fields.
                listView.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.GONE);
                closeKeyboard();
                break;
            case R.id.iv_back:
            case R.id.tv_back1:
                finish();
                break;
            case R.id.tv_junjia:
                tv_zujin.setTextColor(Color.rgb(0, 0, 0));
                tv_junjia.setTextColor(Color.rgb(26, 208, 189));
                // Switching trade type swaps the preset list and the unit labels but does not
                // reload; the new type is applied at the next request. position is not reset, so
                // the same row index stays highlighted in the new list.
                jiaoyi_type = "1";
                tv_p1.setText("最低均价:");
                tv_p2.setText("最高均价:");
                tv_min_danwei.setText("元/㎡");
                tv_max_danwei.setText("元/㎡");
                listAdapter = new MyAdapter(list_junjia);
                listView.setAdapter(listAdapter);
                break;

            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // The keyword comes back through onActivityResult.
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_clear_key:
                // Clearing the keyword reloads at once with the other filters kept.
                keyword = "";
                tv_search.setText("请输入小区名称");
                tv_clear_key.setVisibility(View.GONE);
                isRefresh = true;
                getData(keyword, qucode, areacode);
                break;

            case R.id.ll_yinying2:
            case R.id.ll_yinying:
                // Tapping either overlay closes both spinner popups and the price panel together.
                closePop();
                closeView();
                break;

            case R.id.rl_spinner4:
                if (isShow) {
                    closeView();
                } else {
                    openView();
                }
                // The price panel and the spinner popups are kept mutually exclusive, so the other
                // popups are closed whenever the panel toggles.
                closePop();
                break;

            case R.id.tv_zujin:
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

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_p1.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_p2.getWindowToken(), 0);
    }

    private void gotoSure() {
        // Builds the label from which bounds are set. For example, min "20000" with an empty max
        // gives "20000以上", and an empty min with max "5000" gives "5000以下".
        if (minprice.equals("") && maxprice.equals("")) {
            if (jiaoyi_type.equals("1")) {
                tv_spinner4.setText("二手房均价");
            } else {
                tv_spinner4.setText("租金区间");
            }
        } else if (minprice.equals("")) {
            tv_spinner4.setText(maxprice + "以下");
        } else if (maxprice.equals("")) {
            tv_spinner4.setText(minprice + "以上");
        } else {
            tv_spinner4.setText(minprice + "-" + maxprice);
        }
        // Any new range reloads from page 1, then closes the panel and keyboard.
        isRefresh = true;
        page = 1;
        getData(keyword, qucode, areacode);
        closeView();
    }

    private void openView() {
        isShow = true;
        tv_spinner4.setTextColor(Color.rgb(33, 133, 218));
        // The arrow image and the text colour show the panel state, and closeView reverses both.
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
        junjia_view.setVisibility(View.VISIBLE);
        ll_yinying.setVisibility(View.VISIBLE);
        ll_yinying2.setVisibility(View.VISIBLE);
    }

    private void closeView() {
        isShow = false;
        tv_spinner4.setTextColor(Color.rgb(0, 0, 0));
        iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.xiala));
        junjia_view.setVisibility(View.GONE);
        ll_yinying.setVisibility(View.GONE);
        ll_yinying2.setVisibility(View.GONE);
        closeKeyboard();
    }

    private void closePop() {
        // The spinner popups and flags are static, so they are shared state; both popups are
        // dismissed and their flags reset so each spinner treats itself as closed.
        if (CustomSpinner3.pop != null && CustomSpinner3.pop.isShowing()) {
            CustomSpinner3.pop.dismiss();
        }
        CustomSpinner3.isShow = false;
        if (CustomSpinner2.pop != null && CustomSpinner2.pop.isShowing()) {
            CustomSpinner2.pop.dismiss();
        }
        CustomSpinner2.isShow = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 133 carries a keyword; any other result leaves the filters as they are.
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
        // Reads session values from three separate preference files, each with an empty default.
        cookie = getSharedPreferences("cookiecc", MODE_PRIVATE).getString("cookie", "");
        uid = getSharedPreferences("uid", MODE_PRIVATE).getString("uid", "");
        citycode = getSharedPreferences("citycode", MODE_PRIVATE).getString("citycode", "");
        // Each preset holds a label, a min and a max, and an empty bound means that side is open.
        // The custom entry must stay last, because the click handler finds it as size minus one.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static popups so the spinners do not keep references to this activity's
        // windows.
        CustomSpinner3.pop = null;
        CustomSpinner2.pop = null;
        // These fields are nulled only if they still hold this activity's own views; if another
        // instance has replaced them, they are left alone.
        if (ll_yinying == findViewById(R.id.ll_yinying)) ll_yinying = null;
        if (ll_yinying2 == findViewById(R.id.ll_yinying2)) ll_yinying2 = null;
    }

    /**
     * Plain list adapter for the preset price rows; it reads the outer position field to choose
     * the highlighted row.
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

        /**
         * Swaps the backing list and redraws, without building a new adapter.
         */
        public void notifyData(List<XQJJBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored. Because of this, a
            // row that is not selected needs no colour reset.
            View view = LayoutInflater.from(XQActivity.this).inflate(R.layout.item1, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            if (i == position) {
                tv_name.setTextColor(Color.rgb(33, 133, 218));
            }
            tv_name.setText(list.get(i).getName());
            view.setTag(tv_name);
            return view;
        }
    }
}
