package com.example.administrator.lefangtong.frgment.housedetails;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.BussinBean;
import com.example.administrator.lefangtong.bean.EducationBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.TrafficBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.FYDetailParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * House detail page that loads the listing and its surrounding facilities, and reacts to EventBus
 * messages.
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener, IEventBus {
    private String cook;
    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    private int page;
    private int num = 10;
    /**
     * Index into dataList of the listing currently shown.
     */
    private int postion = 0;
    private String str;
    @ViewInject(R.id.pa_ll_next)
    private LinearLayout nextfy;
    @ViewInject(R.id.pa_ll_last)
    private LinearLayout lastfy;
    /**
     * When true, next/previous navigation is hidden after each successful detail load.
     */
    private boolean isJG = false;
    @ViewInject(R.id.tv_underground_more)
    TextView tv_underground_more;
    @ViewInject(R.id.tv_bus_more)
    TextView tv_bus_more;
    @ViewInject(R.id.tv_university_more)
    TextView tv_university_more;
    @ViewInject(R.id.tv_middle_school_more)
    TextView tv_middle_school_more;
    @ViewInject(R.id.tv_primary_school_more)
    TextView tv_primary_school_more;
    @ViewInject(R.id.tv_kindergarten_more)
    TextView tv_kindergarten_more;
    @ViewInject(R.id.tv_hostory_more)
    private TextView tv_hostory_more;
    @ViewInject(R.id.tv_yiliao_more)
    TextView tv_yiliao_more;
    @ViewInject(R.id.tv_shpt_more)
    TextView tv_shpt_more;
    @ViewInject(R.id.tv_gwpt_more)
    TextView tv_gwpt_more;
    @ViewInject(R.id.tv_ylpt_more)
    TextView tv_ylpt_more;
    @ViewInject(R.id.ll_underground)
    private LinearLayout ll_underground;
    @ViewInject(R.id.ll_bus)
    private LinearLayout ll_bus;
    @ViewInject(R.id.ll_university)
    private LinearLayout ll_university;
    @ViewInject(R.id.ll_middle_school)
    private LinearLayout ll_middle_school;
    @ViewInject(R.id.ll_primary_school)
    private LinearLayout ll_primary_school;
    @ViewInject(R.id.ll_kindergarten)
    private LinearLayout ll_kindergarten;
    @ViewInject(R.id.ll_yiliao)
    private LinearLayout ll_yiliao;
    @ViewInject(R.id.ll_shopping)
    private LinearLayout ll_shopping;
    @ViewInject(R.id.ll_life)
    private LinearLayout ll_life;
    @ViewInject(R.id.ll_entertainment)
    private LinearLayout ll_entertainment;
    @ViewInject(R.id.ll_shoucang)
    private LinearLayout llshoucang;
    @ViewInject(R.id.ll_jiangjia)
    private LinearLayout ll_jiangjia;
    private HouseParticlarsPo houseParticlarsPo;
    private ParticlarsActivity activity;
    private boolean isXianXia;
    private boolean isMy;
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    /**
     * Loads nearby commercial facilities with the field str as the body. Any response other than
     * "success" hides all four sections. A "success" with a null lp_sypt changes nothing, so those
     * sections keep their current state.
     */
    private void getBussin(){
        String[] urlParms = {"app", "fyapp.GetBussin"};
//周边商业配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("商业="+result);
                BussinBean bean = new Gson().fromJson(result, BussinBean.class);
                if (bean.getResponse().equals("success")){
                    if(bean.getResult().getLp_sypt()!=null){
                        getYiliao(bean);
                        getShopping(bean);
                        getLife(bean);
                        getEntertainment(bean);
                    }
                }else {
                    ll_yiliao.setVisibility(View.GONE);
                    ll_shopping.setVisibility(View.GONE);
                    ll_life.setVisibility(View.GONE);
                    ll_entertainment.setVisibility(View.GONE);
                    LogUtil.i("商业="+bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Loads nearby transport. Any response other than "success" hides the bus and underground
     * sections together with their "more" links. A "success" with a null lp_jtpt changes nothing.
     */
    private void getTraffic(){
        String[] urlParms = {"app", "fyapp.GetTraffic"};
//周边交通配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("交通="+result);
                TrafficBean bean = new Gson().fromJson(result, TrafficBean.class);
                if (bean.getResponse().equals("success")) {
                    if(bean.getResult().getLp_jtpt()!=null){
                        getBus(bean);
                        getUnderground(bean);
                    }
                }else {
                    ll_bus.setVisibility(View.GONE);
                    tv_bus_more.setVisibility(View.GONE);
                    ll_underground.setVisibility(View.GONE);
                    tv_underground_more.setVisibility(View.GONE);
                    LogUtil.i("交通="+bean.getResult().getMsg());
                }
            }
        });

    }
    /**
     * Loads nearby education. Any response other than "success" hides all four school levels and
     * their "more" links. A "success" with a null lp_jypt changes nothing.
     */
    private void getEdu(){
        String[] urlParms = {"app", "fyapp.GetEdu"};
//周边教育配套
        RequestParams param = HttpUtils.createParam(urlParms, str);
        HttpUtils.postRPC(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("教育="+result);
                EducationBean bean = new Gson().fromJson(result, EducationBean.class);
                if (bean.getResponse().equals("success")) {
                    if(bean.getResult().getLp_jypt()!=null){
                        getKindergarten(bean);
                        getPrimarySchool(bean);
                        getMiddleSchool(bean);
                        getUniversity(bean);
                    }
                }else {
                    tv_kindergarten_more.setVisibility(View.GONE);
                    ll_kindergarten.setVisibility(View.GONE);
                    tv_primary_school_more.setVisibility(View.GONE);
                    ll_primary_school.setVisibility(View.GONE);
                    tv_middle_school_more.setVisibility(View.GONE);
                    ll_middle_school.setVisibility(View.GONE);
                    tv_university_more.setVisibility(View.GONE);
                    ll_university.setVisibility(View.GONE);
                    LogUtil.i("教育="+bean.getResult().getMsg());
                }
            }
        });

    }

    /**
     * All of these clicks go to this fragment's onClick. The underground, bus and school "more"
     * links are not registered here.
     */
    private void initListener() {
        llshoucang.setOnClickListener(this);
        ll_jiangjia.setOnClickListener(this);
        iv_laiyuan.setOnClickListener(this);
        tv_yiliao_more.setOnClickListener(this);
        tv_gwpt_more.setOnClickListener(this);
        tv_shpt_more.setOnClickListener(this);
        tv_ylpt_more.setOnClickListener(this);
        tv_hostory_more.setOnClickListener(this);
    }

    /**
     * Picks one of three endpoints. isMy wins over isXianXia, and the plain detail request is the
     * fallback. The loading dialog is dismissed on every response branch.
     */
    private void getHouseDetailNet(String fyid, String jiaoyi_type, String cook, String page, String num, String strPuid, String isShare) {
        getHository();
        final Dialog alertDialog = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();

        String[] urlParms = null;
        boolean isnot_xiaoqu_info = true;
        Map<String, String> maps = new HashMap<>();
        // Only the isMy endpoint gets api_version "1.1" in the extra map, and only it sends
        // isnot_xiaoqu_info as false.
        if (isMy) {
            urlParms = new String[]{"app", "fyapp.FyMyDetailRequest"};
            maps.put("api_version","1.1");
            LogUtil.e("详情页参数：isMy");
            isnot_xiaoqu_info = false;
        }else if (isXianXia) {
            urlParms = new String[]{"app", "fyapp.FyxxDetailRequest"};
            LogUtil.e("详情页参数：isXianXia");
        }else {
            urlParms = new String[]{"app", "fyapp.FyDetailRequest"};
            LogUtil.e("详情页参数：else");
        }
        String param = new Gson().toJson(new FYDetailParam(fyid, jiaoyi_type, cook, page, num, strPuid,isShare,isnot_xiaoqu_info));
        LogUtil.e("详情页参数："+param);
        RequestParams requestParams = HttpUtils.createParam(urlParms, param,maps);
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String str) {
                LogUtil.i("房源信息=",str);
                houseParticlarsPo = new Gson().fromJson(str, HouseParticlarsPo.class);
                if (houseParticlarsPo.getResponse().equals("success")) {
                    // "readFy" is posted only on success, before the view is filled.
                    EventBus.getDefault().post(new MyEvent("readFy"));
                    setBaseData(houseParticlarsPo);
                    // Runs after setBaseData, so isJG hides next/previous navigation even if
                    // setBaseData showed it.
                    if (isJG) {
                        nextfy.setVisibility(View.GONE);
                        lastfy.setVisibility(View.GONE);
                    }
                    alertDialog.dismiss();
                }else if (houseParticlarsPo.getResponse().equals("fail")) {
                    // An iscome of "1" opens a confirm dialog instead of a toast. Both buttons
                    // finish the activity, and confirm first opens HttpRequest.money in a web
                    // view.
                    if (SU.dealNullString(houseParticlarsPo.getResult().getIscome()).equals("1")) {
                        showDialog("确定",houseParticlarsPo.getResult().getMsg(), new LFTActivity.SureAndCancelClick() {
                            @Override
                            public void onSureClick() {
                                transWebView(HttpRequest.money,"isUpdata");
                                getActivity().finish();
                            }

                            @Override
                            public void onFailClick() {
                                getActivity().finish();
                            }
                        }).setCanceledOnTouchOutside(false);
                    }else {
                        TU.makeTextShort(getActivity(),houseParticlarsPo.getResult().getMsg());
                    }
                    alertDialog.dismiss();
                }
                else {
                    TU.makeTextShort(getActivity(),houseParticlarsPo.getResult().getMsg());
                    alertDialog.dismiss();
                }
            }
        });
    }
    /**
     * Only "editFy" is handled, and every other message is ignored. It refetches the item at
     * postion, so dataList must be set and postion must be a valid index, or get() throws.
     */
    @Subscribe
    public void onEvent(MyEvent event){
        String msg = event.getMsg();
        switch (msg) {
            case "editFy":
                // page and num are sent as strings, so 10 becomes "10".
                getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, page + "", num + ""
                        , SU.s(dataList.get(postion).getPuid()),SU.s(dataList.get(postion).getIsshare()));
                break;
        }
    }
}
