/*
 * Shows the detail of one customer lead from a list passed in by the hosting SourceActivity, and
 * lets the user step to the previous or next lead, fetching further list pages from the server at
 * the end. Each step updates the list index postion and the id fields kyid, puid and isshare, then
 * calls getkydata, whose response setBaseData renders. setBaseData also rebinds the collect, edit,
 * next and previous handlers for the loaded lead. For the user's own leads it offers editing,
 * deletion and a share toggle, and for other leads it offers collecting and revealing the contact
 * phone. Read, collect and delete state is reported back to the activity, and the activity is also
 * read for its uid, city code and share button.
 */
package com.example.administrator.lefangtong.frgment.housedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.AddKyActivity;
import com.example.administrator.lefangtong.activity.shuju.SourceActivity;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FYAddTabBean;
import com.example.administrator.lefangtong.bean.GxBean;
import com.example.administrator.lefangtong.bean.PassSourceVo;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SourcePo;
import com.example.administrator.lefangtong.bean.YeZhuBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.httpparam.AddKyShareParam;
import com.example.administrator.lefangtong.httpparam.DeleteMyKyParam;
import com.example.administrator.lefangtong.httpparam.KyAddParam;
import com.example.administrator.lefangtong.httpparam.KyCollectParam;
import com.example.administrator.lefangtong.httpparam.KyDetailParam;
import com.example.administrator.lefangtong.httpparam.KyRefershMoreParam;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.httpparam.YeZhuParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.dailog.MyDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Each view field is injected by xUtils from the layout named here. The fragment is its own click
 * listener for the share button, call, look, edit confirm, edit cancel, delete and the phone
 * dialog buttons, and its own TextWatcher for the estate search box. It also subscribes to MyEvent
 * through EventBus.
 */
@ContentView(R.layout.fragment_new_source)
public class SourceFragment extends BaseFragment implements View.OnClickListener,TextWatcher,IEventBus{
    @ViewInject(R.id.so_time)//时间
    private TextView time;
    @ViewInject(R.id.so_loupanname)
    private TextView loupanname;
    @ViewInject(R.id.so_mianji)//面积
    private TextView mianji;
    @ViewInject(R.id.so_price)//价格
    private TextView price;
    @ViewInject(R.id.so_huxing)//户型
    private TextView tv_huxing;
    @ViewInject(R.id.so_yzname)
    private TextView yzname;
    @ViewInject(R.id.so_yztel)//业主电话
    private TextView yztel;
    @ViewInject(R.id.so_yixiang)
    private TextView yixiang;
    @ViewInject(R.id.so_shoucang)//收藏
    private TextView shoucang;
    @ViewInject(R.id.so_im_shoucang)
    private ImageView imshoucang;
    @ViewInject(R.id.so_quname)
    private TextView quname;
    @ViewInject(R.id.so_edittime)//修改时间
    private TextView edittime;
    @ViewInject(R.id.iv_ky_tel)
    private ImageView iv_yztel;
    @ViewInject(R.id.so_ll_shoucang)
    private LinearLayout llshoucang;
    @ViewInject(R.id.so_ll_last)
    private LinearLayout lastky;
    @ViewInject(R.id.so_call)
    private LinearLayout call;
    @ViewInject(R.id.so_ll_next)//下一个
    private LinearLayout nextky;
    @ViewInject(R.id.tv_look)
    private TextView tv_look;
    @ViewInject(R.id.ll_ky)
    private LinearLayout ll_ky;
    @ViewInject(R.id.ll_bj)
    private LinearLayout ll_bj;
    @ViewInject(R.id.ll_huxing)
    private LinearLayout ll_huxing;
    @ViewInject(R.id.ll_price)
    private LinearLayout ll_price;
    @ViewInject(R.id.ll_mianji)
    private LinearLayout ll_mianji;
    @ViewInject(R.id.auto_xiaoqu)
    private AutoCompleteTextView auto_xiaoqu;
    @ViewInject(R.id.tv_bjsure)
    private TextView tv_bjsure;
    @ViewInject(R.id.tv_bjcancel)
    private TextView tv_bjcancel;
    @ViewInject(R.id.et_bjfang)
    private EditText et_fang;
    @ViewInject(R.id.et_ting)
    private EditText et_ting;
    @ViewInject(R.id.et_wei)
    private EditText et_wei;
    @ViewInject(R.id.et_kyname)
    private EditText et_name;
    @ViewInject(R.id.et_kyphone)
    private EditText et_phone;
    @ViewInject(R.id.et_beizhu)
    private EditText et_beizhu;
    @ViewInject(R.id.ll_delete)
    private LinearLayout ll_delete;
    @ViewInject(R.id.spinner_quyu)
    private CustomSpinner spinner_quyu;
    @ViewInject(R.id.et_minmianji)
    private EditText et_minmianji;
    @ViewInject(R.id.et_maxmianji)
    private EditText et_maxmianji;
    @ViewInject(R.id.et_minprice)
    private EditText et_minprice;
    @ViewInject(R.id.et_maxprice)
    private EditText et_maxprice;
    @ViewInject(R.id.iv_jiaoyi_typename)
    private TextView tv_jiaoyitype;
    @ViewInject(R.id.tv_quyu)
    private TextView tv_quyu;
    @ViewInject(R.id.tv_addtime)
    private TextView tv_addtime;
    @ViewInject(R.id.tv_price_name)
    private TextView tv_price_name;
    @ViewInject(R.id.scroll_ky)
    private ScrollView scroll_ky;
    /**
     * Belongs to the phone dialog. It is assigned in showPhoneDialog and read when that dialog's
     * tv_sure is clicked, so it is null until a dialog has been built.
     */
    private EditText et_tel;
    private SourcePo sourcePo;
    /**
     * Page size for list refreshes. It matches the literal "10" that getkydata sends and the
     * divisor in every postion/10+1 page calculation.
     */
    private int num = 10;
    /**
     * One-based list page that contains postion, computed as postion/10+1. For example, postion 0
     * to 9 give page 1 and postion 23 gives page 3.
     */
    private int page = 1;
    /**
     * Share flag of the current lead, sent with detail and delete requests. It is set to "1" after
     * a successful share and to "" after a successful cancel.
     */
    private String isshare;
    private int count = 0;
    private int subtract = 0;
    /**
     * True when the current lead is collected. It decides whether a click on the collect button
     * cancels the collection or adds it.
     */
    private boolean isCollect = true;
    private String zhuangxiu = "0";
    private String huxing = "0";
    private String cook;
    private String username;
    private String password;
    private SourceActivity activity;
    private List<PassSourceVo.ResultBean.DatalistBean> dataList;
    private String jiaoyi_type;
    /**
     * Zero-based index of the displayed lead in dataList. Next and previous move it one step and
     * clamp it to the list bounds, and every per-lead request reads dataList.get(postion).
     */
    private int postion;
    private String name;
    private String fangxing_fang;
    private String fangxing_ting;
    private String fangxing_wei;
    private String kh_name;
    private String kh_telphone;
    private String remark;
    private String kyid;
    /**
     * True when the list holds the user's own leads. It selects the "My" request methods and
     * switches the collect button into an edit button.
     */
    private boolean isMy;
    private String sessionkey;
    private String yongtu;
    private String qucode;
    private String loupan;
    private String xuequ;
    private String tarea;
    private String zulin_type;
    private String paytype;
    private String minmianji;
    private String maxmianji;
    private String minprice;
    private String maxprice;
    private String mindanjia;
    private String maxdanjia;
    private String phone;
    /**
     * Districts from the entry form request, kept in the same order as the spinner labels, so
     * spinner index i maps to list_quname.get(i).
     */
    private List<FYAddTabBean.ResultBean.QuBean> list_quname;
    /**
     * Id of the district last picked in the spinner, set by the spinner listener in initView.
     */
    private String qunameMake;
    private String minpriceMake;
    private String maxpriceMake;
    private String minmianjiMake;
    private String maxmianjiMake;
    private boolean isCollect2 = false;
    /**
     * Whether the contact phone of the current lead counts as seen. Collecting is refused until it
     * is true, and it is reported to the activity through SouceIsRead.
     */
    private boolean isSeePhone = false;
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private String moduleName="keyuanapp";
    private String briefInfoMethod="getKyuanBriefInfo";
    /**
     * Phone image dialog. It is created in showPhoneDialog and dismissed by that dialog's own sure
     * and cancel buttons.
     */
    private AlertDialog dialog_tel;
    /**
     * Passed unchanged as the last argument of KyRefershMoreParam on every list refresh.
     */
    private String lishi="0";
    private String puid;
    /**
     * Action the share button performs next, the opposite of the shown state. True means share,
     * false means cancel sharing. setBaseData and the share callbacks keep it in step with the
     * button label.
     */
    private boolean isShare = false;


    /**
     * Copies kyid, puid and isshare from the activity before anything else. initIntentData must
     * run before the page calculation, because postion comes from the arguments. For example,
     * postion 14 gives page 2, and the first detail request is then sent for the activity's kyid.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is a SourceActivity. The fragment later reads its uid,
        // citycode, jiaoyi_type and tv_share, and calls back into it.
        activity = (SourceActivity)getActivity();
        activity.tv_share.setOnClickListener(this);
        LogUtil.i("activity.puid="+activity.puid+",activity.isshare="+activity.isshare);
        kyid = activity.kyid;
        puid = activity.puid;
        isshare = activity.isshare;

        initIntentData();
        initView();

        page = postion/10+1;
        getkydata(activity.uid,activity.kyid,activity.citycode,jiaoyi_type,page+"");

    }

    /**
     * Wires the fixed click listeners and the search TextWatcher, then loads the district list for
     * the edit spinner. The per-lead listeners for collect, next and previous are set later in
     * setBaseData.
     */
    private void initView() {
        call.setOnClickListener(this);
        tv_look.setOnClickListener(this);
        auto_xiaoqu.addTextChangedListener(this);
        tv_bjsure.setOnClickListener(this);
        tv_bjcancel.setOnClickListener(this);
        String[] strings = {"app","datasource.FyLrDsRequest"};
        RequestParams params = HttpUtils.createParam(strings,"");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                // Logs the response in four consecutive slices. For a 10-character result, the
                // bounds 10/4, 10*2/4 and 10*3/4 give the slices [0,2), [2,5), [5,7) and [7,10).
                LogUtil.e("房源录入结果--"+result.substring(0,result.length()/4));
                LogUtil.e(""+result.substring(result.length()/4,result.length()*2/4));
                LogUtil.e(""+result.substring(result.length()*2/4,result.length()*3/4));
                LogUtil.e(""+result.substring(result.length()*3/4,result.length()));
                FYAddTabBean bean = new Gson().fromJson(result,FYAddTabBean.class);
                if (bean.response.equals("success")){
                    list_quname = bean.result.qu;
                    List<String> quNames = new ArrayList<>();
                    // Labels are added in list order, which keeps spinner positions aligned with
                    // list_quname indexes.
                    for(int i=0; i < list_quname.size(); i++){
                        quNames.add(list_quname.get(i).name);
                    }
                    spinner_quyu.setTextNameColor(Color.rgb(153,153,153));
                    spinner_quyu.attachDataSource(quNames);
                    spinner_quyu.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                        @Override
                        public void onItemSelected(View adapterView, View view, int i, long l) {
                            // The index from the spinner is used directly on list_quname, which
                            // works because the labels were built from it in the same order.
                            qunameMake = list_quname.get(i).id;

                        }
                    });

                }

            }
        });
    }

    /**
     * Reads the session cookie, user name and password, each from a SharedPreferences file named
     * after its key with "" as the default. It then reads the navigation arguments. The fragment
     * must be created with an arguments Bundle holding postion, dataList and jiaoyi_type, and isMy
     * defaults to false.
     */
    private void initIntentData() {
        cook =getActivity().getSharedPreferences("cook", 0).getString("cook","");
        username = getActivity().getSharedPreferences("username", 0).getString("username","");
        password = getActivity().getSharedPreferences("password", 0).getString("password","");
        postion = getArguments().getInt("postion");
        // This list is extended in place by refreshKyData and has isshare written into it by the
        // share callbacks, so its entries are the source of truth while stepping through leads.
        dataList = (List) getArguments().getSerializable("dataList");
        jiaoyi_type = getArguments().getString("jiaoyi_type");
        isMy = getArguments().getBoolean("isMy",false);
    }

    /**
     * Requests the detail of one lead and renders it with setBaseData. The uid and citycode
     * parameters are not part of the request, which is built from kyid, jiaoyi_type, page, page
     * size "10", and the current puid and isshare fields. A blocking loading dialog is shown until
     * a success or fail response arrives.
     */
    private void getkydata(String uid,String kyid,String citycode,String jiaoyi_type,String page) {
        String  method="";
        // Own leads and other leads are served by different server methods with the same
        // parameters.
        if(isMy){
            method="kyapp.KyMyDetailRequest";
        }else{
            method="kyapp.KyDetailRequest";
        }
        LogUtil.i("puid="+puid);
        String param =new Gson().toJson(new KyDetailParam(kyid,jiaoyi_type,page,"10",puid,isshare));
        LogUtil.i(" 客源详情参数---" + param);
        String strings[] = {"app",method};
        RequestParams params = HttpUtils.createParam(strings,param);
        Dialog show = DialogUIUtils.showLoading(getActivity(), "加载中...", false, true, true, true).show();
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("客源详情：----"+result.length());
                sourcePo = new Gson().fromJson(result, SourcePo.class);
                // The response string decides the branch: "success" renders the data, while "fail"
                // shows the server message.
                if (!sourcePo.getResponse().equals("success")){

                    if (sourcePo.getResponse().equals("fail")){

                        // Iscome "1" gets a modal dialog that cannot be dismissed by an outside
                        // touch. Both of its buttons finish the activity, so the user cannot stay
                        // on this lead.
                        if (SU.dealNullString(sourcePo.getResult().getIscome()).equals("1")){

                            showDialog("确定",sourcePo.getResult().getMsg(), new LFTActivity.SureAndCancelClick() {
                                @Override
                                public void onSureClick() {
                                    TU.makeTextShort(getActivity(),"请联系客服");
                                    getActivity().finish();
                                }

                                @Override
                                public void onFailClick() {
                                    getActivity().finish();

                                }
                            }).setCanceledOnTouchOutside(false);
                        }else {
                            TU.makeTextShort(getActivity(),sourcePo.getResult().getMsg());
                        }
                        show.dismiss();
                    }
                }else {
                    // The returned object is passed on and also kept in the sourcePo field, which
                    // the call, look, edit and delete handlers check for null before acting.
                    setBaseData(sourcePo);
                    show.dismiss();
                }
            }
        });
    }

    /**
     * Fills every display field from the response, sets the share, edit, delete and collect
     * controls, then rebinds the next and previous handlers. It is called on each successful
     * detail load, so those handlers always work on the current postion and dataList.
     */
    private void setBaseData(final SourcePo sourcePo) {
        String uid = SU.s(sourcePo.getResult().getUid());
        String Puid = SU.s(sourcePo.getResult().getPuid());
        String Isshare = SU.s(sourcePo.getResult().getIsshare());
        LogUtil.i("puid="+Puid+"，Isshare="+Isshare+"，uid="+uid);
        // Share controls are only adjusted for own leads when the app-wide share switch is on. A
        // shared lead is owned by its Puid and an unshared one by its uid. When the owner is not
        // the signed-in user, the collect, delete and share buttons are hidden.
        if(isMy&&MainApplication.isShare){
            if(Isshare.equals("1")){
                activity.tv_share.setText("取消共享");
                isShare = false;
                if(!Puid.equals(MainApplication.uid)){
                    llshoucang.setVisibility(View.GONE);
                    ll_delete.setVisibility(View.GONE);
                    activity.tv_share.setVisibility(View.GONE);
                }else{
                    llshoucang.setVisibility(View.VISIBLE);
                    ll_delete.setVisibility(View.VISIBLE);
                    activity.tv_share.setVisibility(View.VISIBLE);
                }
            }else{
                activity.tv_share.setText("共享");
                isShare = true;
                if(!uid.equals(MainApplication.uid)){
                    llshoucang.setVisibility(View.GONE);
                    ll_delete.setVisibility(View.GONE);
                    activity.tv_share.setVisibility(View.GONE);
                }else{
                    llshoucang.setVisibility(View.VISIBLE);
                    ll_delete.setVisibility(View.VISIBLE);
                    activity.tv_share.setVisibility(View.VISIBLE);
                }
            }
        }

        quname.setText(SU.dealNullString(sourcePo.getResult().getRemark()));
        tv_quyu.setText(SU.dealNullStringToAll(sourcePo.getResult().getQulist()));
        String danwei = "";
        // Jiaoyi_type "1" is shown as a purchase with a total price in 万元. Any other value,
        // including null or "", is shown as a rental with rent in 元 and the rental background.
        if (sourcePo.getResult().getJiaoyi_type()!=null&&!sourcePo.getResult().getJiaoyi_type().equals("")){

            if (sourcePo.getResult().getJiaoyi_type().equals("1")){
                tv_jiaoyitype.setText("求购");
                tv_price_name.setText("总        价:  ");
                danwei = "万元";
            }else {
                tv_jiaoyitype.setText("求租");
                tv_price_name.setText("租        金:  ");
                tv_jiaoyitype.setBackgroundResource(R.drawable.shape_fydetail);
                danwei = "元";
            }
        }else {
            tv_jiaoyitype.setText("求租");
            tv_price_name.setText("租        金:  ");
            tv_jiaoyitype.setBackgroundResource(R.drawable.shape_fydetail);
            danwei = "元";
        }
        String minPrice =SU.dealNull(sourcePo.getResult().getMinprice());
        String maxPrice =SU.dealNull(sourcePo.getResult().getMaxprice());
        // "0.00" marks an open price bound. For example, min "0.00" and max "200" on a purchase
        // show "200万元以下", min "50" and max "0.00" show "50万元以上", and both "0.00" show "面议".
        if (!"0.00".equals(minPrice)&&!"0.00".equals(maxPrice)){
            price.setText(minPrice+"-"+maxPrice+danwei);//价格
        }else if ("0.00".equals(minPrice)&&!"0.00".equals(maxPrice)){
            price.setText(maxPrice+danwei+"以下");
        }else if (!"0.00".equals(minPrice)&&"0.00".equals(maxPrice)){
            price.setText(minPrice+danwei+"以上");
        }else {
            price.setText("面议");
        }

        String minMianji = SU.dealNullString(sourcePo.getResult().getMinmianji());
        String maxMianji = SU.dealNullString(sourcePo.getResult().getMaxmianji());
        // Here an empty string marks an open bound. For example, min "80" and max "" show "80㎡以上",
        // and both empty show "不限".
        if (!"".equals(minMianji)&&!"".equals(maxMianji)){
            mianji.setText(minMianji+"-" +maxMianji+"㎡");//面积
        }else if ("".equals(minMianji)&&!"".equals(maxMianji)){
            mianji.setText(maxMianji+"㎡以下");
        }else if (!"".equals(minMianji)&&"".equals(maxMianji)){
            mianji.setText(minMianji+"㎡以上");
        }else if ("".equals(minMianji)&&"".equals(maxMianji)){
            mianji.setText("不限");
        }

        // The room counts are kept in the shi, ting and wei fields. Rooms "0" or "" show "不限"
        // whatever the hall and bath values are. Otherwise 3, 2 and 1 show "3室2厅1卫".
        shi = SU.s(sourcePo.getResult().getFangxing_fang());
        ting = SU.s(sourcePo.getResult().getFangxing_ting());
        wei = SU.s(sourcePo.getResult().getFangxing_wei());
        if (shi.equals("0")||shi.equals("")){
            tv_huxing.setText("不限");
        }else {
            tv_huxing.setText(shi+"室" + ting+"厅"+wei+"卫");
        }

        yzname.setText(SU.dealNullString(sourcePo.getResult().getKh_name()));
        String yzphone = SU.dealNullString(sourcePo.getResult().getKh_telphone());
        // A non-empty number whose trimmed length is not 7 is shown as text. Anything else hides
        // the text and loads the phone image from kh_telurl. The call handler later checks which
        // of the two is visible.
        if (!yzphone.equals("")&&yzphone.trim().length()!=7){
            yztel.setVisibility(View.VISIBLE);
            iv_yztel.setVisibility(View.GONE);
            yztel.setText(yzphone);
        }else {
            yztel.setVisibility(View.GONE);
            iv_yztel.setVisibility(View.VISIBLE);
            x.image().bind(iv_yztel,sourcePo.getResult().getKh_telurl());
        }

        loupanname.setText(SU.dealNullStringToAll(sourcePo.getResult().getLoupanlist()));
        yixiang.setText(SU.dealNullString(sourcePo.getResult().getRemark()));
        time.setText(SU.dealNullString(sourcePo.getResult().getTime()));
        edittime.setText(SU.dealNullString(sourcePo.getResult().getEdittime()));
        // Own leads always count as seen. For other leads, isread "1" hides the look button and
        // marks the phone seen.
        if (!isMy){
            if (sourcePo.getResult().getIsread()!=null&&sourcePo.getResult().getIsread().equals("1")){
                tv_look.setVisibility(View.GONE);
                isSeePhone = true;
            }else {
                tv_look.setVisibility(View.VISIBLE);
                isSeePhone = false;
            }
        }else {
            tv_look.setVisibility(View.GONE);
            isSeePhone= true;
        }

        activity.SouceIsRead(postion,isSeePhone);

        // For own leads, the collect slot turns into an orange edit button. It opens AddKyActivity
        // with the id, puid, isshare and type of the dataList entry at postion, along with isEdit
        // true.
        if(isMy){
            ll_delete.setOnClickListener(this);
            shoucang.setText("编辑");
            shoucang.setTextColor(Color.parseColor("#ffffff"));
            imshoucang.setImageResource(R.mipmap.bj);
            tv_addtime.setText("录入：  ");
            llshoucang.setBackgroundColor(Color.parseColor("#fd8a13"));
            llshoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(),AddKyActivity.class);
                    intent.putExtra("kyid",dataList.get(postion).getKyid());
                    intent.putExtra("puid", SU.s(dataList.get(postion).getPuid()));
                    intent.putExtra("isshare", SU.s(dataList.get(postion).getIsshare()));
                    intent.putExtra("jiaoyi_type",dataList.get(postion).getJiaoyi_type());
                    intent.putExtra("postion",postion);
                    intent.putExtra("isEdit",true);
                    startActivity(intent);
                }
            });
        }else {
            ll_delete.setVisibility(View.GONE);
            // issc is concatenated into a string and passed through SU.dealNullString. An empty
            // result counts as not collected, and anything else counts as collected. The activity
            // is told either way.
            String s = sourcePo.getResult().getIssc() + "";
            if (SU.dealNullString(s).equals("")){
                activity.SouceIsCollect(postion,false);
                imshoucang.setImageResource(R.mipmap.noshoucang);

                shoucang.setText("收藏");
                isCollect =false;
            }else {
                activity.SouceIsCollect(postion,true);
                shoucang.setText("已收藏");
                imshoucang.setImageResource(R.mipmap.redheart);
                isCollect =true;
            }
            llshoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collecting and uncollecting are only allowed after the phone has been seen.
                    // Otherwise a hint is shown.
                    if (isSeePhone){
                        if (isCollect){
                            addSc_cancel();
                        }else {
                            addSc_sure();
                        }
                    }else {
                        TU.makeTextShort(getActivity(),"请先查看联系方式！");
                    }
                }
            });
        }

        sourcePo.getResult().getWuye_type();
        // count and subtract are never changed here, so sum is the current position.
        int sum = postion + count+subtract;
        // Recomputes page from postion. For example, postion 25 gives page 3.
        page = sum/10+1;
        LogUtil.e("计算:"+sum);
        // Before moving, the current entry is reported to the activity as unread, and isSeePhone
        // is reset. The new lead's detail then sets it again.
        nextky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroll_ky.smoothScrollTo(0,20);
                isSeePhone=false;
                activity.SouceIsRead(postion,isSeePhone);
                postion ++;

                // A list of at least 10 entries is treated as possibly having more pages. Stepping
                // past its end fetches the next page instead of stopping. For example, with 20
                // entries and postion 19, postion becomes 20, page becomes 20/10+1 = 3, and
                // refreshKyData appends page 3.
                if(dataList.size()>=10){
                    if (postion >=dataList.size()){
                        page = postion/10+1;

                        refreshKyData(username, password, activity.uid, activity.citycode,
                                jiaoyi_type, cook, yongtu,
                                qucode, num + "", page + "",
                                loupan, xuequ, tarea,
                                zhuangxiu, huxing, zulin_type, paytype,
                                minmianji, maxmianji, minprice, maxprice, mindanjia, maxdanjia, name, phone);


                    }else {
                        page = postion/10+1;
                        // The id fields are refreshed from the new entry before the request,
                        // because getkydata builds its parameters from kyid, puid and isshare.
                        kyid = SU.s(dataList.get(postion).getKyid());
                        puid = SU.s(dataList.get(postion).getPuid());
                        isshare = SU.s(dataList.get(postion).getIsshare());
                        getkydata(activity.uid,dataList.get(postion).getKyid(),activity.citycode,jiaoyi_type,page+"");
                    }
                }else {
                    // A list shorter than 10 entries is treated as complete. Stepping past the end
                    // shows a toast and sets postion back to the last index, so with 7 entries it
                    // returns to 6.
                    if (postion >= dataList.size()){
                        TU.makeTextShort(getActivity(),"已经是最后一个了");
                        postion = dataList.size()-1;
                    }else {
                        page = postion/10+1;
                        kyid = dataList.get(postion).getKyid();
                        puid = SU.s(dataList.get(postion).getPuid());
                        isshare = SU.s(dataList.get(postion).getIsshare());
                        getkydata(activity.uid,dataList.get(postion).getKyid(),activity.citycode,jiaoyi_type,page+"");
                    }
                }

            }
        });

        // Steps back one entry. At index 0 it shows a toast and stays at 0. Otherwise it refreshes
        // the id fields from that entry and reloads its detail.
        lastky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroll_ky.smoothScrollTo(0,20);
                isSeePhone=false;
                activity.SouceIsRead(postion,isSeePhone);
                postion--;
                if (postion <0){
                    TU.makeTextShort(getActivity(),"已经是第一页了");
                    postion = 0;
                }else {
                    page = postion/10+1;
                    kyid = dataList.get(postion).getKyid();
                    puid = SU.s(dataList.get(postion).getPuid());
                    isshare = SU.s(dataList.get(postion).getIsshare());
                    getkydata(activity.uid,dataList.get(postion).getKyid(),activity.citycode,jiaoyi_type,page+"");
                }

            }
        });
    }

    /**
     * Handles the "editKy" event by reloading the detail of the entry at postion with the current
     * page. Other messages are ignored.
     */
    @Subscribe
    public void onEvent(MyEvent event){
        String msg = event.getMsg();
        switch (msg){
            case "editKy":
                puid = SU.s(dataList.get(postion).getPuid());
                isshare = SU.s(dataList.get(postion).getIsshare());
                getkydata(activity.uid,dataList.get(postion).getKyid(),activity.citycode,jiaoyi_type,page+"");
                break;
        }
    }
    /**
     * 显示编辑界面
     */
    private void showMakeView() {
        ll_ky.setVisibility(View.GONE);
        ll_bj.setVisibility(View.VISIBLE);

        ll_huxing.setVisibility(View.VISIBLE);
        ll_mianji.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
        auto_xiaoqu.setVisibility(View.VISIBLE);
        spinner_quyu.setVisibility(View.VISIBLE);
        et_beizhu.setVisibility(View.VISIBLE);
        et_name.setVisibility(View.VISIBLE);
        et_phone.setVisibility(View.VISIBLE);

        spinner_quyu.setNameText(tv_quyu.getText().toString());
        auto_xiaoqu.setText(loupanname.getText().toString());
        et_name.setText(yzname.getText().toString());
        et_phone.setText(yztel.getText().toString());
        et_beizhu.setText(yixiang.getText().toString());
        String priceStrings = SU.dealNullString(price.getText().toString());
        // Price and area inputs are only filled when the displayed text splits on "-" into exactly
        // two parts. So "50-80㎡" is used, while "80㎡以上" or "不限" leaves both inputs unchanged.
        String[] split2 = priceStrings.split("-");
        if (split2 != null&&split2.length ==2){
            et_minprice.setText(SU.dealStringToCount(split2[0]));
            et_maxprice.setText(SU.dealStringToCount(split2[1]));
        }

        String priceStrings2 = SU.dealNullString(mianji.getText().toString());
        String[] split21 = priceStrings2.split("-");
        if (split21!=null&&split21.length==2){
            et_minmianji.setText(SU.dealStringToCount(split21[0]));
            et_maxmianji.setText(SU.dealStringToCount(split21[1]));
        }

        String huxing = tv_huxing.getText().toString();
        String huxing2 = SU.dealStringToCount(huxing);
        // Only the first three characters of SU.dealStringToCount's result are used, for rooms,
        // halls and baths in that order. A result of "321" gives 3, 2 and 1, extra characters are
        // ignored, and fewer than three leave the remaining inputs untouched.
        for (int i = 0;i<huxing2.length();i++){
            if (i == 0){
                et_fang.setText(huxing2.charAt(0)+"");
            }else if (i == 1){
                et_ting.setText(huxing2.charAt(1)+"");
            }else if (i==2){
                et_wei.setText(huxing2.charAt(2)+"");
            }
        }
    }


    /**
     * Reverses showMakeView: it shows the detail panel and hides the edit panel and every input.
     */
    private void hildenMakeView() {
        ll_ky.setVisibility(View.VISIBLE);
        ll_bj.setVisibility(View.GONE);
        ll_huxing.setVisibility(View.GONE);
        ll_mianji.setVisibility(View.GONE);
        ll_price.setVisibility(View.GONE);
        auto_xiaoqu.setVisibility(View.GONE);
        spinner_quyu.setVisibility(View.GONE);
        et_beizhu.setVisibility(View.GONE);
        et_name.setVisibility(View.GONE);
        et_phone.setVisibility(View.GONE);
    }

    /**
     * Sends the edit form with KyMyEditRequest. Estate, district, name and remark are URL-encoded
     * through SU.toURLecode, while prices, areas, room counts and phone are sent as typed. On
     * success the edit panel closes and makeData copies the inputs into the display. On failure
     * the server message is shown and the panel stays open.
     */
    private void makeKyData(String kyid,String wuye_type,String loupanlist,String qulist) {
        minpriceMake = et_minprice.getText().toString();
        maxpriceMake = et_maxprice.getText().toString();
        minmianjiMake = et_minmianji.getText().toString();
        maxmianjiMake = et_maxmianji.getText().toString();
        fangxing_fang = et_fang.getText().toString();
        fangxing_ting = et_ting.getText().toString();
        fangxing_wei = et_wei.getText().toString();
        kh_name = et_name.getText().toString();
        kh_telphone = et_phone.getText().toString();
        remark = et_beizhu.getText().toString();
        String param = new Gson().toJson(new KyAddParam(kyid,jiaoyi_type,wuye_type,
                SU.toURLecode(loupanlist),SU.toURLecode(qulist),minpriceMake,maxpriceMake,maxmianjiMake,minmianjiMake,
                fangxing_fang,fangxing_ting,fangxing_wei,SU.toURLecode(kh_name),kh_telphone,SU.toURLecode(remark)));
        LogUtil.e("编辑客源的参数------"+param);
        String[] strings = new String[]{"app","kyapp.KyMyEditRequest"};
        RequestParams params = HttpUtils.createParam(strings,param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("编辑客源的结果---"+result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getString("response").equals("success")){
                        TU.makeTextShort(getActivity(),"编辑成功");
                        hildenMakeView();
                        makeData();
                    }else {
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Updates the display from the inputs without a new detail request. Price and area are shown
     * as plain "min-max" without units, so 50 and 80 show "50-80".
     */
    private void makeData() {
        tv_quyu.setText(spinner_quyu.getNameText());
        loupanname.setText(auto_xiaoqu.getText().toString());
        price.setText(et_minprice.getText().toString()+"-"+et_maxprice.getText().toString());
        mianji.setText(et_minmianji.getText().toString()+"-"+et_maxmianji.getText().toString());
        tv_huxing.setText(et_fang.getText().toString()+"室"+et_ting.getText().toString()+"厅"+et_wei.getText().toString()+"卫");
        yzname.setText(et_name.getText().toString());
        yztel.setText(et_phone.getText().toString());
        yixiang.setText(et_beizhu.getText().toString());

    }

    /**
     * Room, hall and bath counts of the loaded lead, set in setBaseData.
     */
    private String shi;
    private String ting;
    private String wei;
    /**
     * Adds the entry at postion to the collection with the "addsc" flag. Only a "success" response
     * changes state: the activity is told, the icon and label switch, and isCollect becomes true.
     * Any other response leaves everything as it was, with no message.
     */
    private void addSc_sure() {
        String flag = "addsc";
        String param = new Gson().toJson(new KyCollectParam(dataList.get(postion).getKyid(),flag,dataList.get(postion).getJiaoyi_type()));
        String strings[] = {"app", "kyapp.KyScRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源收藏--"+result);
                JsonParser jsonParser = new JsonParser();
                JsonElement parse = jsonParser.parse(result);
                // Assumes the result is a JSON object with a string "response". Gson throws on
                // other shapes, and the exception is not caught here.
                JsonObject asJsonObject = parse.getAsJsonObject();
                JsonElement response = asJsonObject.get("response");
                String asString = response.getAsString();
                if (asString.equals("success")){
                    activity.SouceIsCollect(postion,true);
                    imshoucang.setImageResource(R.mipmap.redheart);
                    shoucang.setText("已收藏");
                    TU.makeTextShort(getActivity(),"收藏成功");
                    isCollect =true;
                }
            }
        });
    }
    /**
     * Mirror of addSc_sure with the "cacelsc" flag. On "success" it clears the collected state in
     * the activity, the icon, the label and isCollect.
     */
    private void addSc_cancel() {
        String flag = "cacelsc";
        String param = new Gson().toJson(new KyCollectParam(dataList.get(postion).getKyid(),flag,dataList.get(postion).getJiaoyi_type()));
        String strings[] = {"app", "kyapp.KyScRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源取消收藏："+result);
                JsonParser jsonParser = new JsonParser();
                JsonElement parse = jsonParser.parse(result);
                JsonObject asJsonObject = parse.getAsJsonObject();
                JsonElement response = asJsonObject.get("response");
                String asString = response.getAsString();
                if (asString.equals("success")){
                    activity.SouceIsCollect(postion,false);
                    imshoucang.setImageResource(R.mipmap.noshoucang);
                    shoucang.setText("收藏");
                    TU.makeTextShort(getActivity(),"取消成功");
                    isCollect =false;
                }
            }
        });
    }

    /**
     * Fetches the next list page with the stored search filters and appends it to dataList, then
     * loads the detail of the entry at postion.
     */
    private void refreshKyData(String userName, String passWord, String uid, String citycode,
                               String jiaoyi_type, String sessionkey, String iv_yongtu, String qucode, String num,
                               String page, String loupan, String xuequ, String tarea,
                               String tv_zhuangxiu_id, String tv_tv_huxing_id, String zl_type, String pay_type,
                               String minmianji, String maxmianji, String minzongjia, String maxzongjia,
                               String mindanjia, String maxdanjia, String name, String phone) {
        // Own lists and general lists use different search methods with the same parameters.
        String mothod = "kyapp.KySearchRequest";
        if(isMy){
            mothod="kyapp.KyMySearchRequest";
        }
        String param = new Gson().toJson(new KyRefershMoreParam(userName, passWord, jiaoyi_type, sessionkey, iv_yongtu, qucode, num,
                page, loupan, xuequ, tarea, tv_zhuangxiu_id, tv_tv_huxing_id, zl_type, pay_type,
                minmianji, maxmianji, minzongjia, maxzongjia, mindanjia, maxdanjia, name, phone,lishi));

        // the request carries the user's credentials, so only the method is logged
        LogUtil.e("客源列表参数--"+mothod);
        String[] strings = new String[]{"app",mothod};
        RequestParams params = HttpUtils.createParam(strings,param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源列表数据----"+result.length());
                PassSourceVo passSourceVo  = new Gson().fromJson(result,PassSourceVo.class);
                // An empty or missing page ends the stepping. postion goes back to the last index,
                // because it was already incremented past the end by the next handler.
                if (passSourceVo.getResult().getDatalist()==null||passSourceVo.getResult().getDatalist().size() == 0){
                    TU.makeTextShort(getActivity(),"已经是最后一页了");
                    postion = dataList.size()-1;
                }else {
                    // The new page is appended, so postion, which equalled the old size, now
                    // points at its first entry. With 20 entries and postion 20, entry 20 is the
                    // first of page 3.
                    dataList.addAll(passSourceVo.getResult().getDatalist());
                    kyid = SU.s(dataList.get(postion).getKyid());
                    puid = SU.s(dataList.get(postion).getPuid());
                    isshare = SU.s(dataList.get(postion).getIsshare());
                    getkydata(activity.uid,dataList.get(postion).getKyid(),activity.citycode,jiaoyi_type,page);
                }


            }
        });
    }


    /**
     * A single handler dispatches on view id for all the views this fragment is the click listener
     * for. These include the phone dialog's buttons, which only exist after showPhoneDialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_share:
                // isShare true means the lead is not shared yet, so the click asks to share it.
                // After a confirmed "success", the returned puid is stored, isshare is set to "1"
                // in both the field and the dataList entry, the button flips to cancel, and
                // "ky_share" is posted on EventBus.
                if(isShare){//未共享
                    showDialog("确认", "是否确认共享", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String param = new Gson().toJson(new AddKyShareParam(kyid, activity.jiaoyi_type,"add",puid));
                            String URL[] = {"app", "kyapp.KyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(URL, param);
                            HttpUtils.postRPC(params, new StringResult() {
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("共享" + result);
                                    GxBean fdgzbean = new Gson().fromJson(result, GxBean.class);
                                    if (fdgzbean.getResponse().equals("success")) {
                                        puid = fdgzbean.getResult().getPuid();
                                        isshare="1";
                                        dataList.get(postion).setIsshare("1");
                                        activity.tv_share.setText("取消共享");
                                        isShare = false;
                                        TU.makeTextShort(getActivity(), fdgzbean.getResult().getMsg());
                                        EventBus.getDefault().post(new MyEvent("ky_share"));
                                    }else{
                                        TU.makeTextShort(getActivity(), fdgzbean.getResult().getMsg());
                                    }
                                }
                            });
                        }
                    });

                }else{
                    // Cancelling a share sends "cancel" with the same parameters. On "success" it
                    // stores the returned puid, clears isshare in the field and the list entry,
                    // and flips the button back to share.
                    showDialog("确认", "是否确认取消共享", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            String param = new Gson().toJson(new AddKyShareParam(kyid, activity.jiaoyi_type,"cancel",puid));
                            String URL[] = {"app","kyapp.KyMyShareRequest"};
                            RequestParams params = HttpUtils.createParam(URL, param);
                            HttpUtils.postRPC(params, new StringResult() {
                                @Override
                                public void getData(String result) {
                                    LogUtil.e("共享"+result);
                                    GxBean fdgzbean = new Gson().fromJson(result, GxBean.class);
                                    if(fdgzbean.getResponse().equals("success")){
                                        puid = fdgzbean.getResult().getPuid();
                                        activity.tv_share.setText("共享");
                                        isshare="";
                                        dataList.get(postion).setIsshare("");
                                        isShare = true;

                                        TU.makeTextShort(getActivity(),fdgzbean.getResult().getMsg());
                                        EventBus.getDefault().post(new MyEvent("ky_share"));
                                    }else{
                                        TU.makeTextShort(getActivity(),fdgzbean.getResult().getMsg());
                                    }
                                }
                            });
                        }
                    });

                }
            break;
            case R.id.tv_cancel:
                dialog_tel.dismiss();
                break;
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // The number is whatever the user typed into the dialog's field.
            case R.id.tv_sure:
                String phone = et_tel.getText().toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                dialog_tel.dismiss();
                break;
            case R.id.ll_delete:
                // The dialog reports back with the request code 125 it was built with. Deletion
                // only runs when that code matches and the positive button was pressed.
                MyDialog myDialog = new MyDialog(getActivity(), false, "提示", "是否删除此条客源", "确定", "取消", 125, new MyDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (requestCode == 125 && isPositive) {
                            if (sourcePo != null) {
                                deleteKy(sourcePo.getResult().getKyid());
                            }
                        }
                    }
                });
                myDialog.show();
                break;
            case R.id.tv_bjsure:
                if (sourcePo != null) {
                    makeKyData(sourcePo.getResult().getKyid(),sourcePo.getResult().getWuye_type(),
                            auto_xiaoqu.getText().toString(),spinner_quyu.getNameText());
                }
                break;
            case R.id.tv_bjcancel:
                hildenMakeView();
                break;
            // Pressing call first marks the phone as seen. A visible text number is dialled
            // directly. Otherwise the phone image dialog opens when kh_telurl is non-empty, and a
            // toast is shown when it is not.
            case R.id.so_call:
                if (sourcePo != null) {
                    isSeePhone = true;
                    activity.SouceIsRead(postion,isSeePhone);
                    if(yztel.isShown()){
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" + yztel.getText()));
                        startActivity(intent1);
                    }else {
                        String telurl = sourcePo.getResult().getKh_telurl();
                        if (telurl != null&&!telurl.equals("")) {
                            showPhoneDialog();
                        }else {
                            TU.makeTextShort(getActivity(),"没有电话数据");
                        }
                    }
                }
                break;
            case R.id.tv_look:
                if (sourcePo!=null){
                    getYeZhuInfo();

                }
                break;

        }
    }

    /**
     * Deletes the lead using the kyid of the dataList entry at postion, together with the current
     * jiaoyi_type, puid and isshare. On "success" it tells the activity with isDelete(true) and
     * finishes it. A server message or a JSON error leaves the page open.
     */
    private void deleteKy(String kyid) {
        String param = new Gson().toJson(new DeleteMyKyParam(jiaoyi_type,dataList.get(postion).getKyid()+"",puid,isshare));
        LogUtil.e("删除我的客源"+param);
        String[] strings = {"app","kyapp.KyMyDelRequest"};
        RequestParams params = HttpUtils.createParam(strings,param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("删除的数据-"+result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")){
                        TU.makeTextShort(getActivity(),"删除成功");
                        activity.isDelete(true);
                        getActivity().finish();
                    }else {
                        TU.makeTextShort(getActivity(),jsonObject.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds a dialog that shows the phone image from kh_telurl next to a text field. Its sure and
     * cancel buttons go to this fragment's onClick, which uses et_tel and dialog_tel, so both
     * fields are replaced on each call.
     */
    private void showPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_telphone, null);
        ImageView iv_tel = (ImageView) inflate.findViewById(R.id.iv_tel);
        et_tel = (EditText) inflate.findViewById(R.id.et_tel);
        TextView tv_sure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        x.image().bind(iv_tel,sourcePo.getResult().getKh_telurl());
        builder.setView(inflate);
        dialog_tel = builder.create();
        dialog_tel.show();
    }


    /**
     * Asks the server to reveal the contact for the loaded lead. On success it hides the look
     * button and applies the same text-or-image rule as setBaseData, except that the length 7
     * check is made here without trimming. It then marks the phone as seen and tells the activity.
     * On failure it shows the server message.
     */
    private void getYeZhuInfo() {
        String param = new Gson().toJson(new YeZhuParam(jiaoyi_type, sourcePo.getResult().getKyid()+""));
        LogUtil.e("获取业主参数--"+param);
        String[] strings = {"app", "kyapp.KySeeTelRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("获取业主信息"+result.length());
                YeZhuBean yeZhuBean = new Gson().fromJson(result, YeZhuBean.class);
                if (yeZhuBean.getResponse().equals("success")){
                    tv_look.setVisibility(View.GONE);
                    String yeZhubPhone = SU.dealNullString(yeZhuBean.getResult().getKh_telphone());
                    if (!yeZhubPhone.equals("")&&yeZhubPhone.length()!=7){
                        yztel.setVisibility(View.VISIBLE);
                        iv_yztel.setVisibility(View.GONE);
                        yztel.setText(yeZhubPhone);
                    }else {
                        yztel.setVisibility(View.GONE);
                        iv_yztel.setVisibility(View.VISIBLE);
                        x.image().bind(iv_yztel,yeZhuBean.getResult().getKh_telurl());
                    }
                    isSeePhone =true;
                    activity.SouceIsRead(postion,isSeePhone);
                }else {
                    TU.makeTextShort(getActivity(), SU.dealNullString(yeZhuBean.getResult().getMsg()));
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Every change to the estate box, including text set by showMakeView, starts a keyword search,
     * so several requests can be in flight at once. Whichever finishes last sets the suggestions.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        getShangQuanData("searchXiaoqu", charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Searches estates by the URL-encoded keyword, with "1" and "100" as the other SearchParam
     * values. When a non-empty result arrives, a new suggestion adapter replaces the old one. An
     * empty or failed result leaves the previous suggestions in place.
     */
    private void getShangQuanData(String searchType, String keyword) {
        String strings[] = {"app", "xiaoqu.XqKeywordSearchRequest"};
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(keyword), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success")) {
                    if (shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {

                        list_shangquna = shangQuanBean.getResult();

                        // The adapter receives names only, in the same order as list_shangquna, so
                        // a suggestion's position matches its entry in that list.
                        String[] data = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            data[i] = list_shangquna.get(i).getName();
                        }
                        LogUtil.e("数据长度--" + data.length);
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(data, getActivity());
                        auto_xiaoqu.setAdapter(adapter);
                    }
                }
            }
        });

    }
}
