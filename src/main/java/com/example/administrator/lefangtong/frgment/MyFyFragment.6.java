package com.example.administrator.lefangtong.frgment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.SearchActivity;
import com.example.administrator.lefangtong.adapter.HSIAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.FyDataParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.VolumeUtils;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener,  View.OnClickListener,FyDetailDataInterface,AdapterView.OnItemClickListener,
        IEventBus {
    //普通的spinner
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.iv_spinner1)
    ImageView iv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.iv_spinner2)
    ImageView iv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.iv_spinner3)
    ImageView iv_spinner3;
    @ViewInject(R.id.tv_spinner4)
    TextView tv_spinner4;
    @ViewInject(R.id.iv_spinner4)
    ImageView iv_spinner4;
    @ViewInject(R.id.more_select)
    View more_select;
    @ViewInject(R.id.ll_more)
    private LinearLayout ll_more;
    private TextView tv_tishi; //搜索结果提示
    @ViewInject(R.id.lv_content)
    private PullLoadMoreRecyclerView lv_content; //房源内容
    private View ll_nodate; //没有数据界面
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load; //加载进度
    @ViewInject(R.id.tv_gotoTop)
    RelativeLayout tv_gotoTop; //返回顶部
    /**
     * Static, so it is shared by all instances and must be set before any list response arrives.
     */
    public static HSIAdapter adapter; //适配器
    @ViewInject(R.id.iv_fycj)
    ImageView iv_fycj;
    @ViewInject(R.id.iv_fycj_vibrate)
    ImageView iv_fycj_vibrate; //采集震动
    @ViewInject(R.id.iv_fycj_voice)
    ImageView iv_fycj_voice; //采集声音
    @ViewInject(R.id.ll_update_time)
    LinearLayout ll_update_time; //采集时显示


    private int times=0; //计时
    private int times2=0;
    private int time_position = 0;
    private int time_position2 = 0;
    private int time_djs =0;


    /**
     * Static, so the value is shared across instances.
     */
    public static String jiaoyitype = "1"; //交易类型
    private String citycode; //城市代码
    private String qucode = "0"; //区域代码
    private int yongtu = 0; //用途
    private int yongtu2;
    private int cur_page = 1; //当前页
    private int num = 10; //返回条数
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList = new ArrayList<>();
    public static String xiaoquid = "0"; //小区id
    /**
     * Static, so the open state of the filter panel outlives this fragment instance.
     */
    public static boolean isOpenMore = false; //是否开启了筛选
    private String xiaoqu; //小区
    private String xuequ; //学区
    private String shangquan; //商圈
    private String minmianji; //最小面积
    private String maxmianji; //最大面积
    private String mindanjia; //最小单价
    private String maxdanjia; //最大单价
    private String minprice; //最小总价
    private String maxprice; //最大总价
    private int huxing; //户型
    private String maxlouceng; //最大楼层
    private String minlouceng; //最小楼层
    private int zhuangxiu; //装修
    private String minlat; //最小纬度
    private String minlng; //最小经度
    private String maxlat; //最大纬度
    private String maxlng; //最大经度
    private String lishi = "0";
    private boolean isRefersh = false; //是否是刷新
    private String peizhi = ""; //配套
    private String param = ""; //参数
    private String fwxz_make = "0"; //房屋性质分类标签
    private int xuequid; //学区id
    private int tareaid; //地铁id
    private int shop_type; //铺子类型
    private int shop_jyfw; //经营范围
    private int jianzhu_type; //建筑类型
    private int shiyong_type; //适用业态
    private int zulin_type; //租赁方式
    private int pay_type; //付款方式
    private boolean isMy = false; // 是否查看我的房源
    private String isFYYZ = ""; //是否是房源验真
    private boolean isXianXia = false; //是否查询线下房源
    private int cheku_type = 0; //车库类型
    private String dongzuo; //栋座
    private String fanghao; //房号
    /**
     * fyid of the first listing seen on the last refresh. Null means no baseline yet.
     */
    private String oneFy_id;
    private boolean isCollectFy=false; //是否采集房源
    /**
     * Confirmed collection state. isCollectFy follows the switch in the filter panel until confirm
     * is pressed.
     */
    private boolean isCollectFy2=false; //是否采集房源
    private String yz_telphone;
    private boolean isVoice=true; //打开声音提示
    private boolean isVibrate=true; //打开震动

    private MediaPlayer mediaPlayer; //声音
    private Vibrator mVibrator; //震动

    private Handler handler1 = new Handler();
    private Runnable runnable; //采集房源定时器

    private void getCollectFy(String type,
                             String qucode,
                             String yongtu,
                             String xiaoqu,
                             String xuequ,
                             String shangquan,
                             String minmianji,
                             String maxmianji,
                             String mindanjia,
                             String maxdanjia,
                             String minprice,
                             String maxprice,
                             String huxing,
                             String maxlouceng,
                             String minlouceng,
                             String zhuangxiu,
                             String minlat, String minlng, String maxlat, String maxlng,
                             int page, int size, String lishi, int shop_type,
                             int shop_jyfw, int jianzhu_type, int shiyong_type,
                             int zulin_type, int pay_type, int xuequid, int tareaid,
                             String xiaoquid, String peizhi, int showType, String dongzuo, String fanghao) {

        String method = "";
        // The order of these checks decides the request: "my" listings win over offline ones,
        // offline over verification (any non-empty isFYYZ), and only then does login state pick
        // anonymous or normal search.
        if (isMy) {
            method = "fyapp.FyMySearchRequest"; //查询我的房源
        } else if (isXianXia) {
            method = "fyapp.FyxxSearchRequest"; //查询线下房源
        } else if (!isFYYZ.equals("")) {
            method = "fyapp.FyYzSearchRequest"; //房源验证
        } else if(!MainApplication.isLogin){
            // Anonymous search also overwrites both global city codes with the stored soft city
            // code before the request is built.
            MainApplication.citycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
            MainApplication.jxgcitycode = SaveU.readString(getActivity(),"isLogin","city_code_soft");
            method = "fyapp.AnonFySearchRequest";
        }else{
            method = "fyapp.FySearchRequest"; //查询房源
        }



        // Only the free-text fields (xiaoqu, xuequ, shangquan, peizhi) are URL-encoded. fwxz_make
        // and cheku_type come from the fields, not from the arguments.
        FyDataParam fyDataParam = new FyDataParam(type, qucode, yongtu, SU.toURLecode(xiaoqu),
                SU.toURLecode(xuequ), SU.toURLecode(shangquan), minmianji, maxmianji,
                mindanjia, maxdanjia, minprice, maxprice, huxing, maxlouceng, minlouceng,
                zhuangxiu, minlat, minlng, maxlat, maxlng, page, size, lishi, shop_type,
                shop_jyfw, jianzhu_type, shiyong_type, zulin_type, pay_type, xuequid, tareaid,
                xiaoquid, SU.toURLecode(peizhi), fwxz_make, dongzuo, fanghao, cheku_type);
        String json = new Gson().toJson(fyDataParam);
        // Holds the JSON of the last request sent.
        param = json;
        LogUtil.e("房源的param-" + param);
        String[] cmdList = new String[]{"app", method};
        RequestParams params = HttpUtils.createParam(cmdList, param);

        // The list is hidden only while nothing has loaded yet. It is shown again after any parsed
        // response.
        if (dataList!=null&&dataList.size()==0){
            lv_content.setVisibility(View.GONE);
        }
        HttpUtils.postRPC(params, new StringResult() {

            @Override
            public void getData(String s) {
                LogUtil.i("房源列表" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("response");
                    if (result.equals("success")) {
                        Gson gson = new Gson();
                        HouseSampleInfoVo fy = gson.fromJson(s, HouseSampleInfoVo.class);
                        int allCount = fy.getResult().getAllcount();
                        if (allCount == 0) {
                            ll_nodate.setVisibility(View.VISIBLE);
                        } else {
                            ll_nodate.setVisibility(View.GONE);
                        }
                        adapter.setTotal_num(allCount);

                        // Page count for the "current page" text: integer division plus one, so 25
                        // results give 25 / 10 + 1 = 3 pages. It uses 10 per page, not num.
                        int page_count = fy.getResult().getAllcount() / 10 + 1;
                        int page_count1 = fy.getResult().getAllcount();
                        if (cur_page >= page_count) {
                            cur_page = page_count;
                        }
                        // Ten or fewer results fit on one page, so paging resets to 1 and the
                        // back-to-top button is hidden.
                        if (page_count1<=10){
                            cur_page=1;
                            page_count=1;
                            tv_gotoTop.setVisibility(View.GONE);
                        }

                        List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList1 = fy.getResult().getDatalist();
                        // This branch compares only the first item's fyid with the one from the
                        // last refresh. The list is replaced, and the owner is phoned, only when
                        // that id changed and collection is on. Otherwise the old dataList is
                        // shown again.
                        if (isRefersh) {
                            if (dataList1!=null && !dataList1.isEmpty()){
                                //获取列表第一条数据的id
                                if (oneFy_id!=null){
                                    if (!oneFy_id.equals(dataList1.get(0).getFyid())){
                                        oneFy_id = dataList1.get(0).getFyid();
                                        yz_telphone = dataList1.get(0).getYz_telphone();
                                        if (isCollectFy){
                                            if (dataList.size() != 0) {
                                                dataList.clear();
                                            }
                                            // The old list is emptied before the reference moves
                                            // to the new page. Anything else still holding the old
                                            // list sees it empty.
                                            dataList = dataList1;
                                            lv_content.scrollToTop();
                                            tv_gotoTop.setVisibility(View.GONE);
                                            cur_page=1;
                                            int allcount = fy.getResult().getAllcount();
                                            tv_tishi.setText("房源总计:" + allcount + "条     当前第" + cur_page + "页    总计:" + page_count + "页");
                                            if (!"".equals(SU.s(yz_telphone)) ){
                                                callPhone();
                                            }else {
                                                ToastUtil.show("没有业主电话");
                                            }
                                        }
                                    }
                                }else {
                                    oneFy_id = dataList1.get(0).getFyid();
                                }
                                LogUtil.i("oneFy_id="+oneFy_id+",yz_telphone="+yz_telphone);
                            }
                            // Cleared after each refresh response so the next load-more is not
                            // taken for a refresh.
                            isRefersh = false;
                        } else {
                            tv_gotoTop.setVisibility(View.VISIBLE);
                        }
                        adapter.updateData(dataList);
                        lv_content.setPullLoadMoreCompleted();
                    } else {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        String msg = jsonObject1.getString("msg");
                        TU.makeTextShort(getActivity(), msg);
                        //更改登录状态
                        SaveU.saveString(getActivity(),"isLogin","state","fail");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                    lv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    public void collectFy() {
        // Always asks for page 1 and marks it as a refresh, so the response is checked for a new
        // first listing. cur_page is only changed once the response arrives.
        isRefersh = true;
        getCollectFy(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, 1, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 0,dongzuo,fanghao);
    }



    @Override
    public void onRefresh() {
        isRefersh = true;
        tv_gotoTop.setVisibility(View.GONE);
        lv_content.scrollToTop();
        cur_page = 1;
        getHouseSampleInfoNet(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, cur_page, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 0,dongzuo,fanghao);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request. The pull indicator is released right away, not
        // when data returns.
        cur_page += 1;
        isRefersh = false;
        getHouseSampleInfoNet(jiaoyitype, qucode, yongtu + "", xiaoqu, xuequ, shangquan,
                minmianji, maxmianji, mindanjia, maxdanjia, minprice, maxprice, huxing + "",
                maxlouceng, minlouceng, zhuangxiu + "", minlat, minlng,
                maxlat, maxlng, cur_page, num, lishi, shop_type, shop_jyfw, jianzhu_type,
                shiyong_type, zulin_type, pay_type, xuequid, tareaid, xiaoquid, peizhi, 1,dongzuo,fanghao);
        lv_content.setPullLoadMoreCompleted();
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure: //确认
                clearTab();
                initSure();
                refershData();
                // On confirm with collection on, the chosen interval and position are saved as the
                // confirmed values (times2, time_position2), the countdown starts from times, and
                // the timer is started.
                if (isCollectFy){
                    time_position2 = time_position;
                    isCollectFy2 = true;
                    times2=times; //保存倒计时
                    time_djs = times;
                    ll_update_time.setVisibility(View.VISIBLE);
                    startCollect();
                }else {
                    // With collection off, the countdown resets and any pending collection
                    // runnable is removed.
                    isCollectFy2 = false;
                    times=0;
                    times2=times;
                    ll_update_time.setVisibility(View.GONE);
                    handler1.removeCallbacks(runnable);
                }
                break;
            case R.id.tv_clear: //清空
                clearSelect();
                yongtu2 = yongtu;
                initMoreSelect();
                clearCollectFy();
                break;
            case R.id.tv_search: //小区
                // The collection timer stops while the search screen is open. The result comes
                // back with request code 1.
                handler1.removeCallbacks(runnable);
                clearPop();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("keyword", xiaoqu);
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_clear_key: //清空小区关键字
                keyWords("");
                break;
            case R.id.tv_spinner4: //多个筛选
                clearTab();
                if (!isOpenMore) {
                    tv_spinner4.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner4.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    isOpenMore = true;
                    more_select.setVisibility(View.VISIBLE);
                    ll_more.setVisibility(View.VISIBLE);
                    yongtu2 = yongtu;
                    clearPop();
                    initMoreSelect();
                    // Reopening the panel restores the switch from the last confirmed state, so an
                    // unconfirmed change is dropped.
                    if (isCollectFy2){
                        isCollectFy = true;
                        iv_fycj.setImageResource(R.drawable.open);
                    }else {
                        isCollectFy = false;
                        clearCollectFy();
                    }
                } else {
                    hideMore();
                }
                break;
            case R.id.tv_gotoTop: //返回顶部
                pb_load.setVisibility(View.VISIBLE);
                onRefresh();
                break;
            case R.id.iv_fycj: //房源采集
                // From API 23 CALL_PHONE is a runtime permission. When it is not granted yet, this
                // branch only requests it (request code 11111) and does not open the collection
                // popup.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11111);
                    } else {
                        SelectPopupWindow();
                    }
                } else {
                    SelectPopupWindow();
                }
                break;
            case R.id.iv_fycj_voice: //采集房源提示声音
                if (isVoice){
                    isVoice = false;
                    iv_fycj_voice.setImageResource(R.drawable.close);
                }else {
                    VolumeUtils.testVolume(getActivity());

                    isVoice = true;
                    iv_fycj_voice.setImageResource(R.drawable.open);
                }
                break;
            case R.id.iv_fycj_vibrate: //采集房源震动提示
                if (isVibrate){
                    isVibrate = false;
                    iv_fycj_vibrate.setImageResource(R.drawable.close);
                }else {
                    isVibrate = true;
                    iv_fycj_vibrate.setImageResource(R.drawable.open);
                }
                break;
            case R.id.tv_spinner1:
                clearTab();
                hideMore();
                // The three tab flags are static and at most one is true, so a second tap on the
                // same tab closes its popup.
                if (!isShowTab1) {
                    isShowTab1 = true;
                    isShowTab2 = false;
                    isShowTab3 = false;
                    tv_spinner1.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner1.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow();
                    showAsDropDown(popupWindow, tv_spinner1, 0, 0);
                } else {
                    isShowTab1 = false;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
                break;
            case R.id.tv_spinner2:
                clearTab();
                hideMore();
                if (!isShowTab2) {
                    isShowTab1 = false;
                    isShowTab2 = true;
                    isShowTab3 = false;
                    tv_spinner2.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner2.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow2();
                    showAsDropDown(popupWindow2, tv_spinner2, 0, 0);
                } else {
                    isShowTab2 = false;
                    if (popupWindow2!=null&&popupWindow2.isShowing()){
                        popupWindow2.dismiss();
                    }
                }
                break;
            case R.id.tv_spinner3:
                clearTab();
                hideMore();
                if (!isShowTab3){
                    isShowTab1 = false;
                    isShowTab2 = false;
                    isShowTab3 = true;
                    tv_spinner3.setTextColor(getResources().getColor(R.color.greens));
                    iv_spinner3.setBackground(getResources().getDrawable(R.mipmap.shangla));
                    TabPopupWindow3();
                    showAsDropDown(popupWindow3,tv_spinner3,0,0);
                }else {
                    isShowTab3=false;
                    if (popupWindow3!=null&&popupWindow3.isShowing()){
                        popupWindow3.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * 清空房源采集时间和位置
     */
    private void clearCollectFy() {
        // Resets every collection counter and flag and stops the timer. times2 keeps its last
        // value.
        time_position2=0;
        time_position=0;
        isCollectFy= false;
        isCollectFy2= false;
        iv_fycj.setImageResource(R.drawable.close);
        times=0;
        ll_update_time.setVisibility(View.GONE);
        handler1.removeCallbacks(runnable);
    }

    /**
     * Sound and vibration are triggered before the call so the alert comes even if the dialer
     * takes focus. ACTION_CALL dials at once and needs CALL_PHONE.
     */
    private void callPhone() {
        if (isVoice){
            openRawMusic();
        }
        if (isVibrate){
            openVibrate();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + yz_telphone));
        startActivity(intent);
    }

    private void openVibrate() {
        mVibrator = (Vibrator) getActivity().getApplication().getSystemService(getActivity().VIBRATOR_SERVICE);
        // Pattern in milliseconds: wait 100, vibrate 400, pause 100, vibrate 400, about 1 s in
        // total. A repeat index of -1 plays it once.
        mVibrator.vibrate(new long[]{100,400,100,400},-1);

    }

    private void openRawMusic() {
        // A new player is created for every alert.
        mediaPlayer =  MediaPlayer.create(getActivity(),R.raw.beep);
        mediaPlayer.start();

    }


    private static boolean isShowTab1=false;
    private static boolean isShowTab2=false;
    private static boolean isShowTab3=false;

    private String newFy;

    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;


    private void ClearXqFollow(){
        String method = "app";
        String service = "xiaoqu.ClearXqFollowRequest";
        String[] cmdList = new String[]{method, service};
        Map<String,String> map = new HashMap<>();
        map.put("xq_id",xiaoquid);
        String param = new Gson().toJson(map).toString();
        LogUtil.e("参数---"+param);
        RequestParams params = HttpUtils.createParam(cmdList, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String s) {
                LogUtil.i("kl==" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Object react = jsonObject.get("response");
                    if (react.equals("success")) {
                        JSONObject rst = jsonObject.getJSONObject("result");
                        if (rst.getString("status").equals("success")){
                            // newFy must be set before this response arrives. A null value would
                            // throw here. "fyyz_updata" is posted only for "newFy", and "fyyz" is
                            // posted on every successful clear.
                            if (newFy.equals("newFy")){
                                EventBus.getDefault().post(new MyEvent("fyyz_updata"));
                            }
                            EventBus.getDefault().post(new MyEvent("fyyz"));
                            LogUtil.i("ClearXqFollowRequest="+rst.getString("msg"));
                        }else {
                            LogUtil.i("ClearXqFollowRequest="+rst.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
