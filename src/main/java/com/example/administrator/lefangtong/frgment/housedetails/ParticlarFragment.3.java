package com.example.administrator.lefangtong.frgment.housedetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.ParticlarsActivity;
import com.example.administrator.lefangtong.activity.shuju.AddFyActivity;
import com.example.administrator.lefangtong.adapter.LvHostoryAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.GxBean;
import com.example.administrator.lefangtong.bean.HisToryBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.HouseSampleInfoVo;
import com.example.administrator.lefangtong.bean.JJTZAllBean;
import com.example.administrator.lefangtong.bean.JJTZBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.httpparam.AddShareParam;
import com.example.administrator.lefangtong.httpparam.HisTimeParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.example.administrator.lefangtong.utils.dailog.MyDialog;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * This is the detail page for one house within a list passed in from the caller. It handles
 * stepping back through that list, sharing, collecting, calling the owner, price-drop notices and
 * price history.
 */
@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener,IEventBus {


    @ViewInject(R.id.tv_gwpt)
    TextView tv_gwpt;
    @ViewInject(R.id.tv_gwpt_more)
    TextView tv_gwpt_more;
    @ViewInject(R.id.tv_shpt)
    TextView tv_shpt;
    @ViewInject(R.id.tv_shpt_more)
    TextView tv_shpt_more;
    @ViewInject(R.id.tv_ylpt)
    TextView tv_ylpt;
    @ViewInject(R.id.tv_ylpt_more)
    TextView tv_ylpt_more;
    @ViewInject(R.id.tv_kindergarten_more)
    TextView tv_kindergarten_more;

    @ViewInject(R.id.tv_yiliao)
    TextView tv_yiliao;
    @ViewInject(R.id.tv_yiliao_more)
    TextView tv_yiliao_more;

    private boolean isXianXia;
    private boolean isJJTZ2;
    private List<JJTZAllBean.ResultBean.DatalistBean> list_jj2;
    @ViewInject(R.id.ll_jiangjia)
    private LinearLayout ll_jiangjia;
    @ViewInject(R.id.pa_yztel)
    private TextView yztel;
    @ViewInject(R.id.pa_yztel_beiyong)
    private TextView yztel_beiyong;
    private String puid;
    private AlertDialog dialog_tel;
    private ParticlarsActivity activity;
    private boolean isMy;
    @ViewInject(R.id.tv_save)
    private TextView tv_save;


    private List<HisToryBean.ResultBean> list_history = new ArrayList<>();
    private String cook;
    private boolean isFYYZ = false;
    private boolean isFyCj = false;
    private boolean isJG = false;
    private EditText et_tel;
    @ViewInject(R.id.tv_cancel_make)
    private TextView tv_cancel_make;
    private String loupanid;

    private List<HouseSampleInfoVo.ResultBean.DatalistBean> dataList;
    private List<JJTZBean.ResultBean.DatalistBean> dataList1;
    private String fyid;
    private String fyno;
    private int gouwu_length;
    private HouseParticlarsPo houseParticlarsPo;
    private String isNear;
    private boolean isShow_gouwu;
    private boolean isShow_shenghuo;
    private boolean isShow_yiliao;
    private boolean isShow_yule;
    @ViewInject(R.id.iv_laiyuan)
    private ImageView iv_laiyuan;
    @ViewInject(R.id.ll_jg)
    public LinearLayout ll_jg;
    @ViewInject(R.id.lv_hostory)
    private MyListView lv_hostory;
    private int page;
    private String param;
    @ViewInject(R.id.scroll_fy)
    private ScrollView scrollView;
    private int shenghuo_length;
    private String strIsShare;
    private String telphone;
    private String webid;
    private int yiliao_length;
    private int yule_length;
    private int num = 10;
    private int postion = 0;
    private boolean isCollect = true;
    private boolean isJJ = false;
    private boolean isJJTZ = false;
    private boolean isShare = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_share://共享按钮
                // isShare true means the house is not shared yet, so this click shares it. On
                // success the flag is flipped so the next click offers cancel.
                if (isShare) {
                    showDialog("确认","是否确认共享",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            // The same share request is used for both directions. Only the action
                            // string differs: "add" here, "cancel" in the other branch.
                            String param = new Gson().toJson(new AddShareParam(fyid,activity.jiaoyi_type,"add"));
                            String[] strings = {"app","fyapp.FyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(strings,param);
                            HttpUtils.postRPC(params,new StringResult(){
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("共享"+result);
                                    GxBean bean = new Gson().fromJson(result,GxBean.class);
                                    // Only the literal "success" changes state. Any other response
                                    // just shows the server message and leaves the flags and the
                                    // list as they were.
                                    if(bean.getResponse().equals("success")){
                                        puid = bean.getResult().getPuid();
                                        activity.tv_share.setText("取消共享");
                                        strIsShare="1";
                                        // The list entry is updated too, so stepping back to this
                                        // house later reads the new share state instead of the
                                        // stale one.
                                        dataList.get(postion).setIsshare("1");
                                        isShare =false;
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                        // Other listeners learn of the change through this
                                        // EventBus event. The cancel path posts "fy_not_share"
                                        // instead.
                                        EventBus.getDefault().post(new MyEvent("fy_share"));
                                    }else {
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                    }


                                }
                            });
                        }
                    });
                } else {
                    showDialog("确认","是否确认取消共享",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String param = new Gson().toJson(new AddShareParam(fyid,activity.jiaoyi_type,"cancel"));
                            String[] strings = {"app","fyapp.FyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(strings,param);
                            HttpUtils.postRPC(params,new StringResult(){
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("取消共享"+result);
                                    GxBean bean = new Gson().fromJson(result,GxBean.class);
                                    if(bean.getResponse().equals("success")){
                                        puid = bean.getResult().getPuid();
                                        activity.tv_share.setText("共享");
                                        // Cancelling stores an empty string, not "0". Code that
                                        // reads isshare only sees "1" or "" after a change made
                                        // here.
                                        dataList.get(postion).setIsshare("");
                                        strIsShare="";
                                        isShare =true;
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                        EventBus.getDefault().post(new MyEvent("fy_not_share"));

                                    }else {
                                        TU.makeTextShort(getActivity(),bean.getResult().getMsg());
                                    }

                                }
                            });
                        }
                    });
                }
                break;
            case R.id.tv_cancel://电话弹窗取消按钮
                dialog_tel.dismiss();
                break;
            // The make view is hidden first, then its data is gathered, and only then is it
            // applied.
            case R.id.tv_save://保存制作
                hideMakeView();
                getMakeData();
                installMakeData();
                break;

            case R.id.tv_sure://电话弹窗确认按钮
                String tel = et_tel.getText().toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
                dialog_tel.dismiss();
                break;
            case R.id.pa_ll_last:
                // Scroll near the top before loading the previous house, so its details start in
                // view.
                scrollView.smoothScrollTo(0, 20);
                // Moving to another house resets this flag, so the next collect click asks for
                // confirmation.
                isCollect = true;
                // Step back first, then clamp. At the first item postion is restored to 0 and the
                // break skips every reload, so the current house stays on screen.
                postion--;
                if (postion<0){
                    TU.makeTextShort(getActivity(),"当前已经是第一个了");
                    postion=0;
                    break;
                }
                // Pages hold 10 items (num is 10), numbered from 1. For example, postion 9 gives
                // page 1 and postion 23 gives page 3.
                page = postion / 10 + 1;

                // In this mode fyno and fyid come from dataList1. puid is not read here, so the
                // request reuses the puid already held.
                if (isJJTZ) {
                    fyno = dataList1.get(postion).getFyno();
                    strIsShare = dataList.get(postion).getIsshare();
                    loupanid = SU.s(dataList.get(postion).getLoupanid());
                    if (!isMy) {
                        getXqInfo();
                    }
                    getHouseDetailNet(dataList1.get(postion).getFyid(), activity.jiaoyi_type, cook, "" + page, "" + num,puid,strIsShare);
                    LogUtil.e("strIsShare  isJJTZ:"+strIsShare);
                } else {
                    fyno = dataList.get(postion).getFyno();
                    puid = SU.s(dataList.get(postion).getPuid());
                    strIsShare = SU.s(dataList.get(postion).getIsshare());
                    loupanid = SU.s(dataList.get(postion).getLoupanid());
                    if (!isMy) {
                        getXqInfo();
                    }
                    LogUtil.e("strIsShare  else:"+strIsShare+"   postion:"+postion);
                    getHouseDetailNet(dataList.get(postion).getFyid(), activity.jiaoyi_type, cook, "" + page, "" + num,puid,strIsShare);
                }
                break;

            case R.id.tv_cancel_make:
                hideMakeView();
                break;


            case R.id.iv_laiyuan://来源按钮
                // Only webid "16" opens the in-app phone dialog. Any other source offers to open
                // the listing's web page instead.
                if(TextUtils.equals("16",webid)){
                    TelDialog();
                }else {
                    showDialog("去查看",  "是否去网站查看详细电话",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String weburl = SU.dealNullString(houseParticlarsPo.getResult().getWeburl());
                            // A null weburl is turned into "" first, so a missing URL shows a
                            // toast instead of opening the browser.
                            if (weburl.equals("")) {
                                TU.makeTextShort(getActivity(), "暂无号码");
                            } else {
                                WebUtils.tranBrowsa(weburl, getActivity());
                            }
                        }
                    });

                }

                break;
            case R.id.pa_call://打电话
                String sss = SU.dealNullString(yztel.getText().toString());
                if (!sss.equals("")) {//判断电话是否为空
                    // The number is dialled only when the shown number is non-empty and telphone,
                    // once trimmed, is not exactly 7 characters long. Otherwise nothing happens.
                    if (telphone.trim().length() != 7) {
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" + sss));
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.pa_call_beiyong://打电话
                String sss1 = SU.dealNullString(yztel_beiyong.getText().toString());
                Intent intent10 = new Intent();
                intent10.setAction(Intent.ACTION_DIAL);
                intent10.setData(Uri.parse("tel:" + sss1));
                startActivity(intent10);
                break;

            case R.id.tv_yiliao_more:
                // Each "more" toggle switches between 4 collapsed lines and the full line count
                // kept for that text.
                if (isShow_yiliao){
                    isShow_yiliao = false;
                    tv_yiliao.setLines(4);
                    tv_yiliao_more.setText("查看更多");
                }else {
                    isShow_yiliao= true;
                    tv_yiliao.setLines(yiliao_length);
                    tv_yiliao_more.setText("收起介绍");
                }
                break;

            case R.id.tv_gwpt_more:
                if (isShow_gouwu){
                    isShow_gouwu = false;
                    tv_gwpt.setLines(4);
                    tv_gwpt_more.setText("查看更多");
                }else {
                    isShow_gouwu= true;
                    tv_gwpt.setLines(gouwu_length);
                    tv_gwpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_shpt_more:
                if (isShow_shenghuo){
                    isShow_shenghuo = false;
                    tv_shpt.setLines(4);
                    tv_shpt_more.setText("查看更多");
                }else {
                    isShow_shenghuo= true;
                    tv_shpt.setLines(shenghuo_length);
                    tv_shpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_ylpt_more:
                if (isShow_yule){
                    isShow_yule = false;
                    tv_ylpt.setLines(4);
                    tv_ylpt_more.setText("查看更多");
                }else {
                    isShow_yule = true;
                    tv_ylpt.setLines(yule_length);
                    tv_ylpt_more.setText("收起介绍");
                }

                break;
            case R.id.tv_kindergarten_more:
                if (isShow_yule){
                    isShow_yule = false;
                    tv_ylpt.setLines(4);
                    tv_ylpt_more.setText("查看更多");
                }else {
                    isShow_yule = true;
                    tv_ylpt.setLines(yule_length);
                    tv_ylpt_more.setText("收起介绍");
                }

                break;
            case R.id.ll_shoucang://修改或收藏按钮
                // For the user's own listing this button edits instead of collecting. The paging
                // context is passed along, and the break skips the collect flow.
                if (isMy) {

                    Intent intent1 = new Intent(getActivity(), AddFyActivity.class);
                    intent1.putExtra("isEdit",true);
                    intent1.putExtra("fyid",fyid);
                    intent1.putExtra("jiaoyi_type",activity.jiaoyi_type);
                    intent1.putExtra("cook",cook);
                    intent1.putExtra("page",page+"");
                    intent1.putExtra("num",num+"");
                    intent1.putExtra("puid",puid);
                    intent1.putExtra("strIsShare",strIsShare);
                    getActivity().startActivity(intent1);
                    break;
                }
                // isCollect is true after navigation, so collecting again asks before overwriting.
                // Otherwise it saves without asking.
                if (isCollect) {
                    showDialog("确定","该房源已经收藏，是否覆盖？",new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            PaaddSc_sure(houseParticlarsPo);
                        }
                    });

                } else {
                    PaaddSc_sure(houseParticlarsPo);
                }
                break;

            case R.id.ll_jiangjia:
                // For own listings this button deletes the house after confirmation. For others it
                // toggles the price-drop notice, sending "add" or "cancel" depending on isJJ.
                if (isMy) {
                    MyDialog dialog = new MyDialog(getActivity(), false, "提示", "是否删除此条房源", "确定", "取消", 125, new MyDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            // 125 is the request code passed to this dialog above. Only that code
                            // with a positive answer deletes.
                            if (requestCode == 125) {
                                if (isPositive) {
                                    deleteFy();
                                }
                            }
                        }
                    });
                    dialog.show();
                } else {
                    if (!isJJ) {
                        addJiangJia("add");
                    } else {
                        addJiangJia("cancel");
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取历史记录
     */
    private void getHository() {
        // History is looked up by trade type, fyid and fyno. All three must belong to the house
        // currently shown.
        String param = new Gson().toJson(new HisTimeParam(activity.jiaoyi_type, fyid, fyno));
        LogUtil.i("kl== ", "param=" + param);
        String[] strings = {"app", "fyapp.FyOldPriceRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==", "历史时间--" + result);
                HisToryBean bean = new Gson().fromJson(result, HisToryBean.class);
                if (bean.getResponse().equals("success")) {
                    LogUtil.e("111");
                    // Each successful response replaces the list and sets a new adapter. A failed
                    // response leaves the old history on screen.
                    list_history = bean.getResult();
                    lv_hostory.setAdapter(new LvHostoryAdapter(getActivity(), list_history,2));
                }
            }
        });
    }

    /**
     * This only hides the ll_jg block. Nothing in this class shows it again.
     */
    public void hiddenJG() {
        ll_jg.setVisibility(View.GONE);
    }

    private void getIntentData() {
        // The session cookie comes from the "cook" preferences and is empty if it was never
        // stored.
        cook = getActivity().getSharedPreferences("cook", Context.MODE_PRIVATE).getString("cook", "");
        // getInt returns 0 when "postion" is missing, so a missing argument opens the first item.
        postion = getArguments().getInt("postion");
        fyid = getArguments().getString("fyid", "");
        fyno = getArguments().getString("fyno", "");
        isNear = getArguments().getString("isNear", "");
        isMy = getArguments().getBoolean("isMy", false);
        isFYYZ = getArguments().getBoolean("isFYYZ", false);
        isFyCj = getArguments().getBoolean("isFyCj", false);
        isXianXia = getArguments().getBoolean("isXianXia", false);
        isJJTZ = getArguments().getBoolean("isJJTZ", false);
        isJJTZ2 = getArguments().getBoolean("isJJTZ2", false);
        isJG = getArguments().getBoolean("isJG", false);
        loupanid = getArguments().getString("loupanid","");
        LogUtil.i("loupanid=" + loupanid);

        // This string has no default and is null when the argument is absent.
        param = getArguments().getString("param");
         // This keeps the offset within a block of 10, not a page number. For example, postion 15
         // gives 5.
         page = postion%10;

        LogUtil.e("详情页里点击的位置postion---"+postion);
        // The same "dataList" argument holds a different bean type depending on the flags. isJJTZ
        // wins over isJJTZ2, and the lists not chosen stay null.
        if (isJJTZ) {
            dataList1 = (List<JJTZBean.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");
        } else if (isJJTZ2) {
            list_jj2 = (List<JJTZAllBean.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");

        } else {
            dataList = (List<HouseSampleInfoVo.ResultBean.DatalistBean>) getArguments().getSerializable("dataList");
        }


    }

}
