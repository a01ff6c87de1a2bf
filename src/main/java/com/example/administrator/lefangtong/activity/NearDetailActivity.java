/*
 * Shows a paged list of house listings for one estate named in the Intent, in one of two modes
 * chosen by the "isSoft" extra: a fyapp search sent through HttpUtils.postRPC that fills
 * HSIAdapter, or a "fy.search" soft call that fills SoftFyAdapter. onCreate runs initPLMRView
 * before initData, because initData uses the spinners and adapters that initPLMRView creates and
 * then sends the first request. Pull-to-refresh, load-more and the two spinners each reset or
 * advance cur_page and isRefresh and then call getData. Its callback replaces or extends the
 * mode's list and posts message 1 to the handler, which refreshes the adapter. Spinner popups
 * publish "show"/"hide" events that toggle two dimming overlays, and tapping an overlay closes
 * both popups.
 */
package com.example.administrator.lefangtong.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.softactivity.FyDetailActivity;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.adapter.SoftFyAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.SoftFyBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyOnitemClick;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.Spinner1;
import com.example.administrator.lefangtong.customview.Spinner2;
import com.example.administrator.lefangtong.httpparam.FyNearXiaoQuDetail;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class NearDetailActivity extends LFTActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, IEventBus {
    /**
     * One-based page number sent with every request: refresh and spinner changes set it to 1,
     * load-more adds one, and the soft-mode callback can pull it back to the last page.
     */
    private int cur_page = 1;
    /**
     * Page size sent in the fyapp request.
     */
    private int num = 10;
    private String uid;
    private String citycode;
    private String cookie;
    private PullLoadMoreRecyclerView recycView;
    private RecyclerView recyclerView;
    private LinearLayout ll_nodate;
    /**
     * Either "1" or "2", set by the first spinner; sent in both request kinds and passed to the
     * detail screens.
     */
    private String jiaoyiType = "1";
    private HSIAdapter adapter;
    /**
     * Rows for the non-soft mode; refreshes clear it, load-more appends to it, and it is passed
     * whole to ParticlarsActivity.
     */
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<HouseSampleInfoVo.ResultBean.DatalistBean>();

    private ArrayList<String> list_jiaoyitype;
    private ArrayList<String> list_sort;
    private LinearLayout ll_yinying;
    private TextView tv_tishi;

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    TextView tv_title;
    @ViewInject(R.id.rl_couter)
    RelativeLayout rl_couter;

    private String xiaoquId;
    private double lat;
    private double lng;
    private String wuye_type;
    /**
     * Message 1 pushes the active mode's list into its adapter and ends the pull/load indicator;
     * message 3 shows a short toast and also ends the indicator.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if(isSoft){
                        adapter_soft.updateData(dataList_soft);
                    }else{
                        adapter.updateData(dataList);
                    }
                    recycView.setPullLoadMoreCompleted();
                    break;
                case 3:
                    Toast.makeText(NearDetailActivity.this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u5566~", Toast.LENGTH_SHORT).show();
                    recycView.setPullLoadMoreCompleted();
                    break;
            }
        }
    };
    private Spinner1 spinner_jiaoyi;
    private Spinner2 spinner_time;
    /**
     * Index of the selected sort entry as a string; "0" selects the first entry by default.
     */
    private String order = "0";
    /**
     * When true, the next successful response replaces the list; when false it is appended.
     */
    private boolean isRefresh = false;
    /**
     * Read once in onCreate; it decides the request kind, the adapter, the header colours and
     * which list onRefresh clears.
     */
    private boolean isSoft;
    private SoftFyAdapter adapter_soft;
    private List<SoftFyBean.ResultBean.DatalistBean> dataList_soft=new ArrayList<>();
    @ViewInject(R.id.ll_yinying2)
    LinearLayout ll_yinying2;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tints the window before the layout is set; initPLMRView applies the tint again to suit
        // the mode.
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_detail);
        x.view().inject(this);
        // Must be read before initPLMRView, which branches on it to build the matching adapter.
        isSoft=getIntent().getBooleanExtra("isSoft",false);
        initPLMRView();
        initData();
    }

    private void initData() {
        tv_title.setText(SU.dealNullString(getIntent().getStringExtra("xiaoquname")));
         xiaoquId = getIntent().getStringExtra("xiaoquId");
        String latStr = getIntent().getStringExtra("lat");
        // lat and lng are parsed only when the "lat" extra exists; a non-numeric value throws
        // NumberFormatException, and a missing "lng" alongside a present "lat" makes parseDouble
        // throw on null.
        if (latStr!=null){
            lat = Double.parseDouble(latStr);
            lng = Double.parseDouble(getIntent().getStringExtra("lng"));
        }
        wuye_type = getIntent().getStringExtra("wuye_type");
        // Session values come from three separate preference files, each with an empty-string
        // default.
        cookie = getSharedPreferences("cookiecc", Context.MODE_PRIVATE).getString("cookie", "");
        uid = getSharedPreferences("uid", Context.MODE_PRIVATE).getString("uid", "");
        citycode = getSharedPreferences("citycode", Context.MODE_PRIVATE).getString("citycode", "");
        // The first request uses the defaults: jiaoyiType "1", order "0", page 1. This class
        // always passes the four filter arguments as empty strings.
        getData("", "", "", "", xiaoquId);

        // In the listener below, the first label maps to jiaoyiType "1" and the second to "2".
        list_jiaoyitype = new ArrayList<String>();
        list_jiaoyitype.add("\u51fa\u552e");
        list_jiaoyitype.add("\u51fa\u79df");

        // Five sort labels; the selected position, 0 to 4, is sent unchanged as the order string.
        list_sort = new ArrayList<String>();
        list_sort.add("\u65f6\u95f4\u6392\u5e8f");
        list_sort.add("\u9762\u79ef\u7531\u4f4e\u5230\u9ad8");
        list_sort.add("\u9762\u79ef\u7531\u9ad8\u5230\u4f4e");
        list_sort.add("\u4ef7\u683c\u7531\u4f4e\u5230\u9ad8");
        list_sort.add("\u4ef7\u683c\u7531\u9ad8\u5230\u4f4e");


        // Transaction type spinner
        spinner_jiaoyi.attachDataSource(list_jiaoyitype);
        spinner_jiaoyi.setViewAlap(ll_yinying);
        // Sort order spinner
        spinner_time.attachDataSource(list_sort);
        spinner_time.setViewAlap(ll_yinying);

        spinner_jiaoyi.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {
                // Position 0 gives "1" and any other position gives "2"; the page is reset and
                // isRefresh is set so the response replaces the current rows rather than adding to
                // them.
                if (position == 0) {
                    jiaoyiType = "1";
                } else {
                    jiaoyiType = "2";
                }
                cur_page = 1;
                isRefresh = true;
                getData("", "", "", "", xiaoquId);
            }
        });
        spinner_time.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {
                // Choosing the third entry, for example, sends order "2" and reloads from page 1.
                order = "" + position;
                isRefresh = true;
                cur_page = 1;
                getData("", "", "", "", xiaoquId);
            }
        });
    }


    /**
     * Event messages other than "show" and "hide" are ignored; both overlays always change
     * together.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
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
     * In fyapp mode price, area, room and floor go into the request body; the soft branch sends
     * only loupan, jiaoyi_type, order and page. Both branches open a loading dialog that the
     * callback closes.
     */
    private void getData(String price, String area, String room, String floor, String xiaoquId) {
        if(!isSoft){
            // FyNearXiaoQuDetail is serialized with Gson, with the page and page size turned into
            // strings.
            String param = new Gson().toJson(new FyNearXiaoQuDetail(jiaoyiType, xiaoquId, ""+cur_page, ""+num, "", wuye_type, area, floor, price, room, order));
            RequestParams params = HttpUtils.createParam(new String[]{"app", "fyapp.FySearchRequest"}, param);
            final Dialog dialog= DialogUIUtils.showLoading(this,"\u52a0\u8f7d\u4e2d...", false, true, true, true).show();
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("\u9644\u8fd1\u623f\u6e90\u70b9\u51fb\u66f4\u591a\u5c0f\u533a\u53c2\u6570----------: " + result);
                    dialog.cancel();
                    recycView.setPullLoadMoreCompleted();
                    // The dialog is cancelled and the loader ended before parsing, so a response
                    // other than "success" leaves the list unchanged.
                    HouseSampleInfoVo houseSampleInfoVo = new Gson().fromJson(result, HouseSampleInfoVo.class);
                    if (houseSampleInfoVo.getResponse().equals("success")) {
                        // The adapter receives the total count before the rows change.
                        adapter.setTotal_num(houseSampleInfoVo.getResult().getAllcount());
                        // Refreshes and spinner changes set isRefresh, so old rows are dropped;
                        // load-more leaves it false, so pages pile up.
                        if (isRefresh) {
                            dataList.clear();
                        }
                        dataList.addAll(houseSampleInfoVo.getResult().getDatalist());
                        // Message 1 makes the handler call updateData on the adapter and end the
                        // loading indicator.
                        MsgUtils.sendMsg(handler,1);
                        dialog.cancel();
                        LogUtil.e("\u603b\u6570\uff1a" + houseSampleInfoVo.getResult().getAllcount());
                        tv_tishi.setText("\u623f\u6e90\u603b\u8ba1\uff1a" + houseSampleInfoVo.getResult().getAllcount()+"     \u5f53\u524d\u7b2c"+cur_page+"\u9875");
                    }
                }
            });
        }else{
            // The soft request is a flat string map; page is the only paging value sent, with no
            // page size.
            final Dialog dialog= DialogUIUtils.showLoading(this,"\u52a0\u8f7d\u4e2d...", false, true, true, true).show();
            Map<String,String> param=new HashMap<>();
            param.put("loupan",xiaoquId);
            param.put("jiaoyi_type",jiaoyiType);
            param.put("order",order);
            param.put("page",""+cur_page);
            LogUtil.i("kl== param="+new Gson().toJson(param).toString());
            String[] pa = { MainApplication.SoftRpcName, "fy.search"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.i("kl== result="+result);
                    try {
                        // The body is first read as a JSONObject to check "response" before Gson
                        // maps it to SoftFyBean. A malformed body or a missing key throws
                        // JSONException, and the catch below closes the dialog and ends the
                        // loader.
                        JSONObject object=new JSONObject(result);
                        if(object.getString("response").equals("success")){
                            SoftFyBean bean=new Gson().fromJson(result,SoftFyBean.class);
                            int allcount=bean.getResult().getAllcount();
                            LogUtil.e("\u603b\u6570-----"+allcount);
                            // The empty-state view appears only when allcount is 0, and only in
                            // soft mode.
                            if(allcount==0){
                                ll_nodate.setVisibility(View.VISIBLE);
                            }else{
                                ll_nodate.setVisibility(View.GONE);
                            }
                            adapter_soft.setTotal_num(allcount);
                            if (isRefresh) {
                                dataList_soft.clear();
                            }
                            dataList_soft.addAll(bean.getResult().getDatalist());
                            // The adapter is notified here, and then again through handler message
                            // 1.
                            adapter_soft.notifyDataSetChanged();
                            MsgUtils.sendMsg(handler,1);
                            // Example: allcount 25 gives (25+9)/10 = 3 pages. A cur_page above that,
                            // such as 4 after an extra load-more, is pulled back to 3 so the next
                            // increment starts from the last page.
                            int total=Math.max(1,(allcount+9)/10);
                            // Math.max keeps total at least 1: allcount 0 gives (0+9)/10 = 0,
                            // which becomes 1, so an empty result shows page 1 of 1.
                            if(cur_page>=total){
                                cur_page=total;
                            }
                            tv_tishi.setText("\u623f\u6e90\u603b\u8ba1:" + allcount+"\u6761     \u5f53\u524d\u7b2c"+cur_page+"\u9875"+"    \u603b\u8ba1:"+total+"\u9875");
                            dialog.dismiss();
                        }else{
                            // Shows the server's result.msg; if that key is absent, getJSONObject
                            // or getString throws and the catch block takes over.
                            TU.makeTextShort(NearDetailActivity.this,object.getJSONObject("result").getString("msg"));
                            dialog.dismiss();
                            recycView.setPullLoadMoreCompleted();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        recycView.setPullLoadMoreCompleted();
                    }
                }
            });
        }
    }

    /**
     * Sets the header colour and right-hand label for the mode, finds the spinners, overlays and
     * list, and wires one adapter. It must run before initData, which uses the spinner fields set
     * here.
     */
    private void initPLMRView() {
        if(isSoft){
            ChangeWindowUtils.changeWindowblue(this);
            rl_couter.setBackgroundColor(Color.parseColor("#03A9F4"));
            // The right-hand label joins the soft role name and user name held in MainApplication
            // static fields.
            tv_right_name.setText(MainApplication.SoftUserRolename+":"+MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        }else{
            ChangeWindowUtils.changeWindow(this);
            rl_couter.setBackgroundColor(Color.parseColor("#1ad0bd"));
        }
        ll_back.setOnClickListener(this);
        spinner_jiaoyi = (Spinner1) findViewById(R.id.spinner_1);
        spinner_time = (Spinner2) findViewById(R.id.spinner_2);
        ll_yinying = (LinearLayout) findViewById(R.id.ll_yinying);
        ll_yinying.setOnClickListener(this);
        ll_yinying2.setOnClickListener(this);
        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        recycView = (PullLoadMoreRecyclerView) findViewById(R.id.recyclerView_nearDetail);
        ll_nodate = (LinearLayout) findViewById(R.id.ll_nodate);
        recyclerView = recycView.getRecyclerView();

        recycView.setLinearLayout();

        recyclerView = recycView.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false); // hide the vertical scrollbar

        recycView.setFooterViewText("\u5ba2\u5b98\u7a0d\u7b49(*^_^*)~\u52a0\u8f7d\u4e2d");
        recycView.setFooterViewTextColor(R.color.black);
        recycView.setFooterViewBackgroundColor(R.color.white);
        // Makes this activity receive onRefresh and onLoadMore from the list.
        recycView.setOnPullLoadMoreListener(this);
        recycView.setIsLoadMore(true);

        if(isSoft){
            // The adapter gets the jiaoyiType current at creation; spinner changes later update
            // only the field, not this adapter.
            adapter_soft = new SoftFyAdapter(this, dataList_soft,jiaoyiType);
            adapter_soft.setOnItemClick(new MyOnitemClick() {
                @Override
                public void itemClick(int postion, View view) {
                    // Opens FyDetailActivity with the clicked row's id, estate name and favourite
                    // flag, plus the whole list, its index and the current page, using request
                    // code 0.
                    Intent intent=new Intent(NearDetailActivity.this,FyDetailActivity.class);
                    intent.putExtra("isMy",false);
                    intent.putExtra("fyid",dataList_soft.get(postion).getId());
                    intent.putExtra("houseinfo_name",dataList_soft.get(postion).getXiaoquname());
                    intent.putExtra("issc",dataList_soft.get(postion).getIssc());
                    intent.putExtra("jiaoyi_type",jiaoyiType);

                    intent.putExtra("dataList", (Serializable) dataList_soft);
                    intent.putExtra("postion",postion);
                    intent.putExtra("param","");
                    intent.putExtra("page",cur_page);
                    startActivityForResult(intent, 0);
                }
            });
            recycView.setAdapter(adapter_soft);
        }else{
            adapter = new HSIAdapter(this, dataList,jiaoyiType);
            adapter.setOnItemClick(new MyOnitemClick() {
                @Override
                public void itemClick(int postion, View view) {
                    // Opens ParticlarsActivity with the clicked row's fields and the whole list,
                    // using request code 0 so onActivityResult can update that row.
                    Intent intent=new Intent(NearDetailActivity.this,ParticlarsActivity.class);
                    intent.putExtra("fyid",dataList.get(postion).getFyid());
                    intent.putExtra("houseinfo_name",dataList.get(postion).getLoupanname());
                    intent.putExtra("fangxing",dataList.get(postion).getFangxing());
                    intent.putExtra("issc",dataList.get(postion).getIssc());
                    intent.putExtra("dataList",(Serializable)dataList );
                    intent.putExtra("jiaoyi_type",jiaoyiType);
                    intent.putExtra("postion",postion);
                    startActivityForResult(intent, 0);
                }
            });
            recycView.setAdapter(adapter);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("resultCode---"+resultCode);
        // Only resultCode 0 with data is handled, and only in non-soft mode; the index is compared
        // with the list size so a list shortened by a refresh isn't read past its end.
        if(resultCode==0&&data!=null) {
            int postion= data.getIntExtra("postion", -1);
            boolean isCollect=data.getBooleanExtra("isCollect",false);
            boolean isRead=data.getBooleanExtra("isRead",false);
            if(!isSoft&&postion<dataList.size()){
                // Missing extras default to false, so the row's favourite flag resets to 0 and its
                // read flag to "0".
                if(isCollect){
                    dataList.get(postion).setIssc(1);
                }else{
                    dataList.get(postion).setIssc(0);
                }
                if(isRead){
                    dataList.get(postion).setIsread("1");
                }else{
                    dataList.get(postion).setIsread("0");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onRefresh() {
        cur_page = 1;
        if(isSoft){
            dataList_soft.clear();
        }else{
            dataList.clear();
        }
        isRefresh = true;
        getData("", "", "", "",xiaoquId);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page in append mode; in soft mode the callback pulls cur_page back to
        // the last page if it goes past it.
        cur_page++;
        isRefresh = false;
        getData("", "", "", "",xiaoquId);
        recycView.setPullLoadMoreCompleted();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_yinying:
            case R.id.ll_yinying2:
                closePop();
                break;
        }
    }
    /**
     * Dismisses each spinner's static popup if it is showing and sets the static field to null,
     * then always hides both overlays.
     */
    private void closePop() {
        if (Spinner1.pop != null && Spinner1.pop.isShowing()) {
            Spinner1.pop.dismiss();
            Spinner1.pop=null;
        }
        if (Spinner2.pop != null && Spinner2.pop.isShowing()) {
            Spinner2.pop.dismiss();
            Spinner2.pop=null;
        }
        ll_yinying.setVisibility(View.GONE);
        ll_yinying2.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired resume and pause calls keep StatService page tracking balanced.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
