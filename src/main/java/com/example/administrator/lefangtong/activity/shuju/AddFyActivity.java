/*
 * Runs one real-estate listing form that either creates a new listing or edits a saved one, then
 * posts it to the app's RPC backend. onCreate wires the views and starts initData to download
 * every option list. In edit mode it also starts getData, which fills the form through
 * setBaseData. Both replies end in initAdapter, so the sheshi grid comes out right whichever reply
 * arrives last. Popups and pickers store a chosen id in a String field and its name in a view,
 * while showView shows or hides sections from wuye_str and jiaoyi_type. saveInfo copies the
 * free-text fields, and installInfo sends them with up to five photo groups of three pictures
 * each.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerViewThree;
import com.bigkoo.pickerview.OptionsPickerViewTwo;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFyPicAdapter;
import com.example.administrator.lefangtong.adapter.AddFyPicAdapter2;
import com.example.administrator.lefangtong.adapter.AddFyPicAdapter3;
import com.example.administrator.lefangtong.adapter.AddFyPicAdapter4;
import com.example.administrator.lefangtong.adapter.AddFyPicAdapter5;
import com.example.administrator.lefangtong.adapter.AddFySheShiAdapterTwo;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FYAddTabBeanTwo;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.InstallPicBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.httpparam.FYDetailParam;
import com.example.administrator.lefangtong.httpparam.FyAddPram;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The activity is its own click, text and focus listener. The callbacks tell the views apart by
 * view id, or by SEARCH_TYPE for the text watcher.
 */
public class AddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;

    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;

    @ViewInject(R.id.tv_share)
    TextView tv_share;

    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.tv_ok)
    TextView tv_ok;

    @ViewInject(R.id.et_dxmj)
    EditText et_dxmj;
    @ViewInject(R.id.et_hymj)
    EditText et_hymj;
    @ViewInject(R.id.tv_synx)
    TextView tv_synx;
    @ViewInject(R.id.et_lease_time)
    EditText et_lease_time;
    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;
    /**
     * In edit mode this holds the stored building name. saveInfo overwrites it with the tv_xiaoqu
     * text, and installInfo sends it in two argument positions.
     */
    private String xiaoqu_make;
    /**
     * Set only when a tv_xiaoqu suggestion is tapped. The request uses the view text through
     * xiaoqu_make instead.
     */
    private String xiaoqu_name = "";
    @ViewInject(R.id.tv_wuye_fee)
    TextView tv_wuye_fee;
    @ViewInject(R.id.et_address)
    EditText et_address;
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;

    @ViewInject(R.id.tv_xuequ)
    AutoCompleteTextView tv_xuequ;
    @ViewInject(R.id.tv_shangquan)
    AutoCompleteTextView tv_shangquan;
    @ViewInject(R.id.tv_jgrq)
    TextView tv_jgrq;
    @ViewInject(R.id.tv_khdj)
    TextView tv_khdj;

    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    @ViewInject(R.id.tv_lczc)
    TextView tv_lczc;
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;

    @ViewInject(R.id.et_mianji)
    EditText et_mianji;
    @ViewInject(R.id.et_guanli_fee)
    EditText et_guanli_fee;
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;
    @ViewInject(R.id.tv_huxing)
    TextView tv_huxing;
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;

    @ViewInject(R.id.et_beizhu)
    EditText et_beizhu;
    @ViewInject(R.id.et_gl_beizhu)
    EditText et_gl_beizhu;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.et_phone_by)
    EditText et_phone_by;
    @ViewInject(R.id.et_wuye_fee)
    TextView et_wuye_fee;
    @ViewInject(R.id.et_xx_biaoti)
    EditText et_xx_biaoti;
    @ViewInject(R.id.et_xx_fwjs)
    EditText et_xx_fwjs;
    @ViewInject(R.id.et_xx_fyxq)
    EditText et_xx_fyxq;
    @ViewInject(R.id.et_xx_xqpt)
    EditText et_xx_xqpt;
    @ViewInject(R.id.et_xx_yzxt)
    EditText et_xx_yzxt;
    @ViewInject(R.id.et_yz_beizhu)
    EditText et_yz_beizhu;
    @ViewInject(R.id.et_yz_name)
    EditText et_yz_name;

    @ViewInject(R.id.ll_bieshu)
    LinearLayout ll_bieshu;
    @ViewInject(R.id.ll_cheku_noNeed)
    LinearLayout ll_cheku_noNeed;
    @ViewInject(R.id.ll_cheku_type)
    LinearLayout ll_cheku_type;
    @ViewInject(R.id.ll_chuzu)
    LinearLayout ll_chuzu;
    @ViewInject(R.id.ll_ditie)
    LinearLayout ll_ditie;
    @ViewInject(R.id.ll_guanli_fee)
    LinearLayout ll_guanli_fee;
    @ViewInject(R.id.ll_jzjg)
    LinearLayout ll_jzjg;
    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;
    @ViewInject(R.id.ll_shangpu)
    LinearLayout ll_shangpu;
    @ViewInject(R.id.ll_shangquan)
    LinearLayout ll_shangquan;
    @ViewInject(R.id.ll_sheshi)
    LinearLayout ll_sheshi;
    @ViewInject(R.id.ll_ssnx)
    LinearLayout ll_ssnx;
    @ViewInject(R.id.ll_syfw)
    LinearLayout ll_syfw;
    @ViewInject(R.id.ll_wuye_fee)
    LinearLayout ll_wuye_fee;
    @ViewInject(R.id.ll_xuequ)
    LinearLayout ll_xuequ;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.ll_zhuzhai)
    LinearLayout ll_zhuzhai;

    @ViewInject(R.id.rb_man)
    RadioButton rb_man;
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;

    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;
    @ViewInject(R.id.rl_cheku)
    RelativeLayout rl_cheku;
    @ViewInject(R.id.rl_cklb)
    RelativeLayout rl_cklb;
    @ViewInject(R.id.rl_czfs)
    RelativeLayout rl_czfs;
    @ViewInject(R.id.rl_danjia)
    RelativeLayout rl_danjia;
    @ViewInject(R.id.rl_danyuan)
    RelativeLayout rl_danyuan;
    @ViewInject(R.id.rl_fanghao)
    RelativeLayout rl_fanghao;
    @ViewInject(R.id.rl_fkfs)
    RelativeLayout rl_fkfs;
    @ViewInject(R.id.rl_huxing)
    RelativeLayout rl_huxing;
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;
    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;
    @ViewInject(R.id.rl_jylx)
    RelativeLayout rl_jylx;
    @ViewInject(R.id.rl_jzlx)
    RelativeLayout rl_jzlx;
    @ViewInject(R.id.rl_loudong)
    RelativeLayout rl_loudong;
    @ViewInject(R.id.rl_mianji)
    RelativeLayout rl_mianji;
    @ViewInject(R.id.rl_miankuan)
    RelativeLayout rl_miankuan;
    @ViewInject(R.id.rl_splx)
    RelativeLayout rl_splx;
    @ViewInject(R.id.rl_syfw)
    RelativeLayout rl_syfw;
    @ViewInject(R.id.rl_tjg)
    RelativeLayout rl_tjg;
    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;
    @ViewInject(R.id.rl_zongjia)
    RelativeLayout rl_zongjia;

    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;
    @ViewInject(R.id.tv_cklb)
    TextView tv_cklb;
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;
    @ViewInject(R.id.tv_czfs)
    TextView tv_czfs;
    @ViewInject(R.id.tv_ditie)
    TextView tv_ditie;
    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;
    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;
    @ViewInject(R.id.tv_jylx)
    TextView tv_jylx;
    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;
    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;
    @ViewInject(R.id.tv_skfs)
    TextView tv_skfs;
    @ViewInject(R.id.tv_splx)
    TextView tv_splx;
    @ViewInject(R.id.tv_syfw)
    TextView tv_syfw;
    @ViewInject(R.id.tv_tjg)
    TextView tv_tjg;
    @ViewInject(R.id.tv_yaoshi)
    TextView tv_yaoshi;
    @ViewInject(R.id.tv_yongjin)
    TextView tv_yongjin;

    private String danjia;
    private String id;
    private List<FyMustInputBean.ResultBean> list_must;
    private String yajin;
    private String zongjia;
    private String zujin;
    /**
     * Ids from popups start as empty strings, so installInfo can pass them even when the matching
     * popup was never opened.
     */
    private String fangyuan_type = "";
    private String jianzhu_type = "";
    private String zhuangxiu_type = "";
    private String jianzhu_jiegou_type = "";
    private String panbie_type = "";
    private String fyLevel_type = "";
    private String shuifei_type = "";
    private String yongjin_type = "";
    private String tax_type = "";
    private String fwState = "";
    private String have_yaoshi = "";
    private String ditie_type = "";
    private String khdj_type = "";
    private String shoukuan_type = "";
    private String fy_biaoti = "";
    private String shangquan_id = "";
    private String xuequ_id = "";

    /**
     * Reads the edit flag and role before building the screen. In edit mode the listing keys come
     * from the Intent and getData fills the form. Otherwise the defaults wuye_type "1" (住宅) and
     * jiaoyi_type "1" (出售) are shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fy);
        ChangeWindowUtils.changeWindow(this);
        x.view().inject(this);
        // sheshilist is static, so it keeps its value across instances of this activity. Clearing
        // it here stops an earlier screen's value from being submitted.
        sheshilist = "";
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        roleid = SaveU.readString(this, "isLogin", "roleid");

        // Only role "4" sees the share button, and edit mode hides it again below.
        if (!roleid.equals("4")) {
            tv_share.setVisibility(View.GONE);
        }
        // These three run before the mode branch, so the option-list request is already in flight
        // when getData starts its own request.
        initView();
        initEvent();
        initData();

        if (isEdit) {
            tv_share.setVisibility(View.GONE);
            fyid = intent.getStringExtra("fyid");
            jiaoyi_type = intent.getStringExtra("jiaoyi_type");
            cook = intent.getStringExtra("cook");
            page = intent.getIntExtra("page", 0);
            num = intent.getIntExtra("num", 0);
            puid = intent.getStringExtra("puid");
            strIsShare = intent.getStringExtra("strIsShare");
            // In edit mode the stored share flag becomes the value sent on save. Only the share
            // button changes it, to "1".
            isshare = strIsShare;
            // Property type and trade type are fixed while editing. Their rows are disabled, so
            // showView only sees the values the server returned.
            rl_wuye.setEnabled(false);
            rl_jiaoyi.setEnabled(false);
            getData();
        } else {
            // showView compares names, not ids, so these defaults must use the exact names it
            // checks.
            wuye_str = "住宅";
            wuye_type = "1";
            jiaoyi_str = "出售";
            jiaoyi_type = "1";
            showView();
        }
    }

    /**
     * Prepares the floor label lists and hooks up the five watched fields. sex defaults to "0"
     * here, before initEvent clicks rb_man.
     */
    private void initView() {
        sex = "0";
        ll_back.setOnClickListener(this);
        tv_title_name.setText("房源录入");

        // Builds 302 floor labels: -3 to -1, then 1 to 299, skipping 0. Picker index 3 is
        // therefore floor "1".
        for (int i = -3; i < 300; i++) {
            if (i != 0) {
                list_louceng.add(i + "");
            }
        }
        // Total floors run 1 to 299, giving 299 entries, so index 4 is "5".
        for (int i = 1; i < 300; i++) {
            list_zongceng.add(i + "");
        }
        // The three suggestion fields and the two price fields share one TextWatcher and one focus
        // listener. onFocusChange records the active one in SEARCH_TYPE, so onTextChanged knows
        // whether to search or recalculate.
        tv_xiaoqu.addTextChangedListener(this);
        tv_xiaoqu.setOnFocusChangeListener(this);

        tv_xuequ.addTextChangedListener(this);
        tv_xuequ.setOnFocusChangeListener(this);

        tv_shangquan.addTextChangedListener(this);
        tv_shangquan.setOnFocusChangeListener(this);

        et_zongjia.addTextChangedListener(this);
        et_zongjia.setOnFocusChangeListener(this);

        et_danjia.addTextChangedListener(this);
        et_danjia.setOnFocusChangeListener(this);
    }

    /**
     * Sends every tappable row, label, button and photo-add button to onClick, then sets up the
     * owner's sex choice.
     */
    private void initEvent() {


        tv_share.setOnClickListener(this);

        tv_khdj.setOnClickListener(this);

        rl_loudong.setOnClickListener(this);
        rl_danyuan.setOnClickListener(this);
        rl_fanghao.setOnClickListener(this);

        rl_miankuan.setOnClickListener(this);
        rl_jinshen.setOnClickListener(this);
        rl_cenggao.setOnClickListener(this);

        rl_mianji.setOnClickListener(this);
        rl_zongjia.setOnClickListener(this);
        rl_danjia.setOnClickListener(this);


        tv_quyu.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // Each photo-add button passes its own view id through pickImage to the image selector.
        // onActivityResult matches the returned witchAdd extra against the same ids.
        tv_iv_add1.setOnClickListener(this);
        tv_iv_add2.setOnClickListener(this);
        tv_iv_add3.setOnClickListener(this);
        tv_iv_add4.setOnClickListener(this);
        tv_iv_add5.setOnClickListener(this);

        tv_lczc.setOnClickListener(this);
        tv_fwly.setOnClickListener(this);
        tv_skfs.setOnClickListener(this);
        tv_shuifei.setOnClickListener(this);
        tv_yongjin.setOnClickListener(this);
        tv_yaoshi.setOnClickListener(this);
        tv_ditie.setOnClickListener(this);
        tv_jzjg.setOnClickListener(this);
        tv_jgrq.setOnClickListener(this);
        tv_cqnx.setOnClickListener(this);
        tv_jznd.setOnClickListener(this);
        tv_synx.setOnClickListener(this);
        tv_zxlx.setOnClickListener(this);
        tv_chaoxiang.setOnClickListener(this);
        rl_syfw.setOnClickListener(this);
        tv_fkfs.setOnClickListener(this);
        tv_czfs.setOnClickListener(this);
        rl_cheku.setOnClickListener(this);
        rl_tjg.setOnClickListener(this);
        rl_huxing.setOnClickListener(this);
        rl_cklb.setOnClickListener(this);
        rl_jylx.setOnClickListener(this);
        rl_splx.setOnClickListener(this);
        rl_jzlx.setOnClickListener(this);
        rl_jiaoyi.setOnClickListener(this);
        rl_wuye.setOnClickListener(this);

        // The click happens before the listener is attached, so rb_man gets checked without
        // running onCheckedChanged. sex already holds "0" from initView.
        rb_man.performClick();
        // Maps the checked button to the sex code that installInfo sends: "0" for rb_man, "1" for
        // rb_woman.
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_man:
                        sex = "0";
                        break;
                    case R.id.rb_woman:
                        sex = "1";
                        break;
                }
                LogUtil.i("kl== sex="+sex);
            }
        });
    }

    /**
     * Fetches the saved listing through fyapp.FyMyDetailRequest with api_version 1.1, using the
     * keys onCreate read from the Intent. On success it sets property and trade type and calls
     * showView before setBaseData, so the right sections are visible when their fields are filled.
     */
    private void getData() {
        // The loading dialog is dismissed on both the success and failure paths of the reply.
        final Dialog dialogs= DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        final Gson gson = new Gson();
        // page and num are sent as strings, and the final constructor argument is always false
        // here.
        String s = gson.toJson(new FYDetailParam(fyid, jiaoyi_type, cook, "" + page, "" + num, puid, strIsShare, false));
        String[] strings = {"app", "fyapp.FyMyDetailRequest"};
        Map<String, String> map = new HashMap<>();
        map.put("api_version", "1.1");
        RequestParams params = HttpUtils.createParam(strings, s, map);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 房源信息==", result);
                HouseParticlarsPo bean = gson.fromJson(result, HouseParticlarsPo.class);
                if (bean.getResponse().equals("success")) {
                    wuye_str = bean.getResult().getWuye_type_name();
                    wuye_type = bean.getResult().getWuye_type();
                    jiaoyi_type = bean.getResult().getJiaoyi_type();
                    // Any trade type other than "1" is shown as 出租. onTextChanged checks that same
                    // name to skip the price recalculation.
                    if ("1".equals(jiaoyi_type)) {
                        jiaoyi_str = "出售";
                    } else {
                        jiaoyi_str = "出租";
                    }
                    tv_wuye.setText(wuye_str);
                    tv_jiaoyi.setText(jiaoyi_str);
                    showView();
                    setBaseData(bean.getResult());
                } else {
                    TU.makeTextShort(AddFyActivity.this, bean.getResult().getMsg());
                }
                dialogs.dismiss();
            }
        });
    }

    /**
     * Copies each stored value into its view. For coded choices it also copies the id into the
     * field installInfo sends, so an untouched edit resubmits the saved ids. Writing into a
     * watched view runs onTextChanged, which only acts when SEARCH_TYPE matches one of its cases.
     */
    private void setBaseData(HouseParticlarsPo.ResultBean bean) {
        xiaoqu_make = SU.s(bean.getLoupanname());
        tv_xiaoqu.setText(xiaoqu_make);
        address = SU.s(bean.getAddress());
        et_address.setText(address);

        quyu_code = SU.s(bean.getQucode());
        String quyu = SU.s(bean.getQuname());
        if(!"".equals(quyu))
        tv_quyu.setText(quyu);

        // A trailing comma is added so suggestions picked later append after it. onTextChanged
        // treats the text after the last comma as the term being typed. Example: "A" becomes "A,",
        // and picking "B" then gives "A,B,".
        xuequ = SU.s(bean.getXuequlist_name());
        if(!"".equals(xuequ))xuequ += ",";
        tv_xuequ.setText(xuequ);

        shangquan = SU.s(bean.getTarealist_name());
        if(!"".equals(shangquan))shangquan += ",";
        tv_shangquan.setText(shangquan);

        // Both "0" and an empty value leave tv_jgrq untouched. This local only fills the view; the
        // jiaoge_time field that installInfo sends is set by the date picker.
        String jiaoge_time = SU.s(bean.getJiaoge_time_name());
        if (!"0".equals(jiaoge_time) && !"".equals(jiaoge_time)) {
            tv_jgrq.setText(jiaoge_time);
        }

        loudong = SU.s(bean.getDongzuo());
        et_loudong.setText(loudong);
        danyuan = SU.s(bean.getDanyuan());
        et_danyuan.setText(danyuan);
        fanghao = SU.s(bean.getFanghao());
        et_fanghao.setText(fanghao);

        // Only louceng decides whether the label is written, in the form louceng-zongceng, for
        // example "5-18".
        louceng = SU.s(bean.getLouceng());
        zongceng = SU.s(bean.getZongceng());
        if (!"".equals(louceng)) {
            tv_lczc.setText(louceng + "-" + zongceng);
        }

        // The counts stay strings for installInfo. The label needs shi, ting and wei; a missing
        // chu or yangtai shows as 0. Example: 3, 2, 1, empty, empty gives "3室2厅1卫0厨0阳台". If shi,
        // ting or wei is empty, no branch matches and tv_huxing keeps its text.
        shi = SU.s(bean.getFangxing_fang());
        ting = SU.s(bean.getFangxing_ting());
        wei = SU.s(bean.getFangxing_wei());
        chu = SU.s(bean.getFangxing_chu());
        yangtai = SU.s(bean.getFangxing_yangtai());
        if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && !"".equals(chu) && !"".equals(yangtai)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + chu + "厨" + yangtai + "阳台");
        } else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && "".equals(chu) && "".equals(yangtai)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + "0厨" + "0" + "阳台");
        } else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && !"".equals(chu) && "".equals(yangtai)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + chu + "厨" + "0阳台");
        } else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && "".equals(chu) && !"".equals(yangtai)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + "0厨" + yangtai + "阳台");
        }


        String mianji = SU.s(bean.getMianji());
        // A stored "0" for area, price or unit price leaves the field empty so its hint shows.
        // Writing a price into et_zongjia or et_danjia also runs onTextChanged.
        if (!"0".equals(mianji)) {
            et_mianji.setText(mianji);
        }

        String price = SU.s(bean.getPrice());
        if (!"0".equals(price)) {
            et_zongjia.setText(price);
        }

        // This local shadows the danjia field, so only the view receives the value.
        String danjia = SU.s(bean.getDanjia());
        if (!"0".equals(danjia)) {
            et_danjia.setText(danjia);
        }
        // The field keeps the id for submission. The local of the same name, declared next,
        // shadows it and holds the display name.
        jianzhu_type = SU.s(bean.getJianzhu_type());
        String jianzhu_type = SU.s(bean.getJianzhu_type_name());
        if (!"".equals(jianzhu_type)) {
            tv_jzlx.setText(jianzhu_type);
        }
        // Every coded choice below follows the same pattern: the id goes into the field
        // installInfo sends, and the name is written only when it is non-empty.
        ditie_type = SU.s(bean.getHasditie());
        String ditie = SU.s(bean.getHasditie_name());
        if (!"".equals(ditie)) {
            tv_ditie.setText(ditie);
        }

        chaoxing_type = SU.s(bean.getChaoxiang_id());
        String chaoxiang = SU.s(bean.getChaoxiang_name());
        if (!"".equals(chaoxiang)) {
            tv_chaoxiang.setText(chaoxiang);
        }

        zhuangxiu_type = SU.s(bean.getZhuangxiu_id());
        String zhuangxiu = SU.s(bean.getZhuangxiu_name());
        if (!"".equals(zhuangxiu)) {
            tv_zxlx.setText(zhuangxiu);
        }

        chanquan_type = SU.s(bean.getChanquan_id());
        String chanquan = SU.s(bean.getChanquan_name());
        if (!"".equals(chanquan)) {
            tv_cqnx.setText(chanquan);
        }

        jianzhu_jiegou_type = SU.s(bean.getJianzhu_jiegou());
        String jianzhu_jiegou = SU.s(bean.getJianzhu_jiegou_name());
        if (!"".equals(jianzhu_jiegou)) {
            tv_jzjg.setText(jianzhu_jiegou);
        }

        jianzhuYear_type = SU.s(bean.getJianzhu_year_id());
        String jianzhu_year = SU.s(bean.getJianzhu_year_name());
        if (!"".equals(jianzhu_year)) {
            tv_jznd.setText(jianzhu_year);
        }

        et_beizhu.setText(SU.s(bean.getRemark()));

        et_dxmj.setText(SU.s(bean.getMianji_dixia()));
        et_hymj.setText(SU.s(bean.getMianji_garden()));

        tjg_type = SU.s(bean.getTing_jiegou());
        String ting_jiegou = SU.s(bean.getTing_jiegou_name());
        if (!"".equals(ting_jiegou)) {
            tv_tjg.setText(ting_jiegou);
        }

        have_cheku = SU.s(bean.getHascheku());
        String cheku = SU.s(bean.getHascheku_name());
        if (!"".equals(cheku)) {
            tv_cheku.setText(cheku);
        }

        // Fees are compared against "0.00", not "0", before being written.
        String wuye_fee = SU.s(bean.getWuye_fee());
        if (!"0.00".equals(wuye_fee)) {
            et_wuye_fee.setText(wuye_fee);
        }

        et_miankuan.setText(SU.s(bean.getMiankuan()));
        et_jinshen.setText(SU.s(bean.getJinshen()));
        et_cenggao.setText(SU.s(bean.getCenggao()));

        shangpu_type = SU.s(SU.s(bean.getShop_type()));
        String splx = SU.s(bean.getShop_type_name());
        if (!"".equals(splx)) {
            tv_splx.setText(splx);
        }

        jinying_type = SU.s(bean.getShop_jyfw());
        String jyfw = SU.s(bean.getShop_jyfw_name());
        if (!"".equals(jyfw)) {
            tv_jylx.setText(jyfw);
        }

        shiyong_type = SU.s(bean.getShiyong_type());
        String syfw = SU.s(bean.getShiyong_type_name());
        if (!"".equals(syfw)) {
            tv_syfw.setText(syfw);
        }

        String guanli_fee = SU.s(bean.getGuanli_fee());
        if (!"0.00".equals(guanli_fee)) {
            et_guanli_fee.setText(guanli_fee);
        }

        shiyongYear_type = SU.s(bean.getShiyong_nx());
        String synx = SU.s(bean.getShiyong_nx_name());
        if (!"".equals(synx)) {
            tv_synx.setText(synx);
        }

        cheku_type = SU.s(bean.getCheku_type());
        String cklb = SU.s(bean.getCheku_type_name());
        if (!"".equals(cklb)) {
            tv_cklb.setText(cklb);
        }

        zulin_type = SU.s(bean.getZulin_type());
        String zllx = SU.s(bean.getZulin_type_name());
        if (!"".equals(zllx)) {
            tv_czfs.setText(zllx);
        }

        pay_type = SU.s(bean.getPay_type());
        String fkfs = SU.s(bean.getPay_type_name());
        if (!"".equals(fkfs)) {
            tv_fkfs.setText(fkfs);
        }
        et_lease_time.setText(SU.s(bean.getZulin_qixian()));

        // sheshiList holds the stored selections. initAdapter marks grid items whose name matches
        // one of them.
        sheshiList = bean.getSheshilist();

        // Rebuilds the grid now that sheshiList is known. If the option lists have not arrived
        // yet, list_sheshi is still empty and the later call from initData rebuilds the grid with
        // the marks.
        initAdapter();

        et_yz_name.setText(SU.s(bean.getYz_name()));
        et_phone.setText(SU.s(bean.getYz_telphone()));
        et_phone_by.setText(SU.s(bean.getYz_links()));
        et_yz_beizhu.setText(SU.s(bean.getYz_remark()));
        // This local shadows the sex field. performClick fires the group listener, which sets the
        // field. Any value other than "0", including an empty one, selects rb_woman.
        String sex = SU.s(bean.getYz_sex());
        if ("0".equals(sex)) {
            rb_man.performClick();
        } else {
            rb_woman.performClick();
        }
        fwly_type = SU.s(bean.getYz_laiyuan());
        String laiyuan = SU.s(bean.getYz_laiyuan_name());
        if (!"".equals(laiyuan)) {
            tv_fwly.setText(laiyuan);
        }

        khdj_type = SU.s(bean.getYz_level());
        String khdj = SU.s(bean.getYz_level_name());
        if (!"".equals(khdj)) {
            tv_khdj.setText(khdj);
        }

        yongjin_type = SU.s(bean.getHasyongjin());
        String yongjin = SU.s(bean.getHasyongjin_name());
        if (!"".equals(yongjin)) {
            tv_yongjin.setText(yongjin);
        }

        shuifei_type = SU.s(bean.getTax_type());
        String shuifei = SU.s(bean.getTax_type_name());
        if (!"".equals(shuifei)) {
            tv_shuifei.setText(shuifei);
        }

        shoukuan_type = SU.s(bean.getShoukuan_type());
        String shoukuan = SU.s(bean.getShoukuan_type_name());
        if (!"".equals(shoukuan)) {
            tv_skfs.setText(shoukuan);
        }

        have_yaoshi = SU.s(bean.getHasyaoshi());
        String yaoshi = SU.s(bean.getHasyaoshi_name());
        if (!"".equals(yaoshi)) {
            tv_yaoshi.setText(SU.s(yaoshi));
        }

        et_gl_beizhu.setText(SU.s(bean.getGuanli_remark()));


        et_xx_biaoti.setText(SU.s(bean.getTitle()));
        et_xx_fyxq.setText(SU.s(bean.getFydetail()));
        et_xx_yzxt.setText(SU.s(bean.getYzxt()));
        et_xx_xqpt.setText(SU.s(bean.getXqpt()));
        et_xx_fwjs.setText(SU.s(bean.getFwjs()));


        // Each photo group follows one pattern. It shows the stored pictures in a horizontal
        // RecyclerView, sets the free slots to 3 minus the count, and hides the add button at 3 or
        // more. Example: 2 stored pictures leave 1 slot, which pickImage passes as the selection
        // limit. If the server list is null or empty, the slot count stays at its initial 3.
        huxing = bean.getHx_pic();
        if(huxing != null && huxing.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add1.setLayoutManager(manager);
            adapter1 = new AddFyPicAdapter(this,huxing,1);
            gv_iv_add1.setAdapter(adapter1);
            huxing_url_number = 3;
            huxing_url_number -= huxing.size();
            if(huxing.size()>=3){
                tv_iv_add1.setVisibility(View.GONE);
            }
        }

        // Same steps for the second group, with request code 2 and tv_iv_add2.
        xiaoqu_rukou = bean.getXqrk_pic();
        if(xiaoqu_rukou != null && xiaoqu_rukou.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add2.setLayoutManager(manager);
            adapter2 = new AddFyPicAdapter2(this,xiaoqu_rukou,2);
            gv_iv_add2.setAdapter(adapter2);
            xiaoqu_rukou_url_number = 3;
            xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
            if(xiaoqu_rukou.size()>=3){
                tv_iv_add2.setVisibility(View.GONE);
            }
        }
        // Same steps for the third group, with request code 3 and tv_iv_add3.
        xiaoqu_huanjing = bean.getXqhj_pic();
        if(xiaoqu_huanjing != null && xiaoqu_huanjing.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add3.setLayoutManager(manager);
            adapter3 = new AddFyPicAdapter3(this,xiaoqu_huanjing,3);
            gv_iv_add3.setAdapter(adapter3);
            xiaoqu_huanjing_url_number= 3;
            xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
            if(xiaoqu_huanjing.size()>=3){
                tv_iv_add3.setVisibility(View.GONE);
            }
        }
        // Same steps for the fourth group, with request code 4 and tv_iv_add4.
        shineizhaopian = bean.getShn_pic();
        if(shineizhaopian != null && shineizhaopian.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add4.setLayoutManager(manager);
            adapter4 = new AddFyPicAdapter4(this,shineizhaopian,4);
            gv_iv_add4.setAdapter(adapter4);
            shineizhaopian_url_number = 3;
            shineizhaopian_url_number -= shineizhaopian.size();
            if(shineizhaopian.size()>=3){
                tv_iv_add4.setVisibility(View.GONE);
            }
        }

        // Same steps for the fifth group, with request code 5 and tv_iv_add5.
        shiwaizhaopian = bean.getShw_pic();
        if(shiwaizhaopian != null && shiwaizhaopian.size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add5.setLayoutManager(manager);
            adapter5 = new AddFyPicAdapter5(this,shiwaizhaopian,5);
            gv_iv_add5.setAdapter(adapter5);
            shiwaizhaopian_url_number = 3;
            shiwaizhaopian_url_number -= shiwaizhaopian.size();
            if(shiwaizhaopian.size()>=3){
                tv_iv_add5.setVisibility(View.GONE);
            }
        }



    }

    /**
     * The type ids and names chosen by the property and trade popups. showView reads wuye_str and
     * jiaoyi_type, and installInfo sends both ids.
     */
    private String wuye_type = "";
    private String wuye_str = "";
    private String jiaoyi_type = "";
    private String jiaoyi_str = "";
    /**
     * Loads every option list in a single datasource.FyLrDsRequest with an empty parameter map.
     * The lists are replaced only on success. The dialog is dismissed either way, so after a
     * failure the empty initial lists stay in place.
     */
    private void initData() {
        // The dialog field is shared: installInfo later assigns its own loading dialog to it.
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> param = new HashMap<>();
        String[] strings = {"app", "datasource.FyLrDsRequest"};
        RequestParams params = HttpUtils.createParamMap(strings, param);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 结果--" + result);
                FYAddTabBeanTwo bean = new Gson().fromJson(result, FYAddTabBeanTwo.class);
                if (bean.getResponse().equals("success")) {
                    list_wuye = bean.getResult().getWuye_type();
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_sheshi = bean.getResult().getSheshilist();
                    list_quyu = bean.getResult().getQulist();
                    list_jzlx = bean.getResult().getJztype();
                    list_ditie = bean.getResult().getDitie();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zxlx = bean.getResult().getZhuangxiu_id();
                    list_cqnx = bean.getResult().getChanquan();
                    list_jzjg = bean.getResult().getJzjiegou();
                    list_jznd = bean.getResult().getJianzhu_year();
                    list_czfs = bean.getResult().getZulin_type();
                    list_fkfs = bean.getResult().getZupay_type();
                    list_tjg = bean.getResult().getTing_jiegou();
                    // list_cheku and list_yaoshi are both filled from the same getHasyaoshi
                    // source.
                    list_cheku = bean.getResult().getHasyaoshi();
                    list_splx = bean.getResult().getShop_type();
                    list_jylx = bean.getResult().getShop_jyfw();
                    list_syfw = bean.getResult().getCangkutype();
                    list_cklb = bean.getResult().getCheku_type();
                    list_synx = bean.getResult().getShiyong_nx();
                    list_fwly = bean.getResult().getYz_laiyuan();
                    list_khdj = bean.getResult().getYz_level();
                    list_yongjin = bean.getResult().getHasyongjin();
                    list_shuifei = bean.getResult().getTax_type();
                    list_yaoshi = bean.getResult().getHasyaoshi();
                    list_skfs = bean.getResult().getShoukuan_type();

                    list_fang = bean.getResult().getFangxing_fang();
                    list_ting = bean.getResult().getFangxing_ting();
                    list_wei = bean.getResult().getFangxing_wei();
                    list_chu = bean.getResult().getFangxing_chu();
                    list_yangtai = bean.getResult().getFangxing_yangtai();
                    // initFangXing must run before the layout picker is built, since that picker
                    // reads the labels it creates. initAdapter then builds the sheshi grid from
                    // the new list.
                    initFangXing();
                    initAdapter();
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Only the sizes of these lists are used, to decide how many count labels initFangXing
     * creates.
     */
    private List<FYAddTabBeanTwo.ResultBean.FangxingFangBean> list_fang = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.FangxingTingBean> list_ting = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.FangxingWeiBean> list_wei = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.FangxingChuBean> list_chu = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.FangxingYangtaiBean> list_yangtai = new ArrayList<>();

    /**
     * Labels shown by the layout picker. Each index equals its count, so index 2 is "2室".
     */
    private List<String> houseType_shi = new ArrayList<>();
    private List<String> houseType_ting = new ArrayList<>();
    private List<String> houseType_wei = new ArrayList<>();
    private List<String> houseType_chufang = new ArrayList<>();
    private List<String> houseType_yangtai = new ArrayList<>();
    /**
     * Builds one label per server entry, numbered from 0 whatever the entries contain. Example: a
     * list_ting of 4 entries gives "0厅" to "3厅". The label lists are appended to, so the method
     * relies on running once, from initData.
     */
    private void initFangXing() {
        if (list_fang != null) {
            for (int i = 0; i < list_fang.size(); i++) {
                houseType_shi.add(i+"室");
            }
        }
        if (list_ting != null) {
            for (int i = 0; i < list_ting.size(); i++) {
                houseType_ting.add(i+"厅");
            }
        }
        if (list_wei != null) {
            for (int i = 0; i < list_wei.size(); i++) {
                houseType_wei.add(i+"卫");
            }
        }
        if (list_chu != null) {
            for (int i = 0; i < list_chu.size(); i++) {
                houseType_chufang.add(i+"厨");
            }
        }
        if (list_yangtai != null) {
            for (int i = 0; i < list_yangtai.size(); i++) {
                houseType_yangtai.add(i+"阳台");
            }
        }
    }

    /**
     * Used by the row taps. It makes the field focusable, focuses it and asks the input method to
     * show the keyboard. "input_method" is the system service name for InputMethodManager.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * installInfo always sends this as sheshilist. This activity only clears it and reads it.
     */
    public static String sheshilist = "";
    /**
     * Rebuilds the sheshi grid from list_sheshi, skipping entry 0, with every item unselected. In
     * edit mode it then selects each item whose name equals a stored entry's name. Matching is by
     * name, not id. Both network replies call this, and the later call builds the final grid.
     */
    private void initAdapter(){
        List<SelectBean> data = new ArrayList<>();
        if(list_sheshi!=null) {
            for (int i = 1; i < list_sheshi.size(); i++) {
                SelectBean bean = new SelectBean();
                bean.setName(list_sheshi.get(i).getName());
                bean.setId(list_sheshi.get(i).getId() + "");
                bean.setSelected("0");
                data.add(bean);
            }
        }
        if(isEdit){
            if(sheshiList!=null && sheshiList.size()>0){
                for(int i=0;i<sheshiList.size();i++){
                    for(int j=0;j<data.size();j++){
                        if(sheshiList.get(i).getName().equals(data.get(j).getName())){
                            data.get(j).setSelected("1");
                        }
                    }
                }
            }
        }
        sheShiAdapter = new AddFySheShiAdapterTwo(this, data,1);
        gv_sheshi.setAdapter(sheShiAdapter);
    }
    private Dialog dialog;
    /**
     * Values that saveInfo copies from the form just before submission. The *_type fields hold
     * popup ids instead.
     */
    private String gl_beizhu = "";
    private String tjg_type = "";
    private String  have_cheku = "";
    private String dixia_mj = "";
    private String huayuan_mj = "";
    private String wuye_fee = "";
    private String guanli_fee = "";
    private String shangpu_type = "";
    private String jinying_type = "";
    private String miankuan = "";
    private String jinshen = "";
    private String cenggao = "";
    private String zulin_time = "";
    private String pay_type = "";
    private String zulin_type = "";
    private String cheku_type = "";
    private String shiyong_type = "";
    private String shiyongYear_type = "";
    /**
     * Snapshots every free-text field into its String field, then submits. Selection ids are not
     * read here, because popups and pickers store them when chosen. installInfo reads the total
     * and unit price texts directly.
     */
    private void saveInfo(){
        xiaoqu_make = tv_xiaoqu.getText().toString();
        xuequ_make = tv_xuequ.getText().toString();
        shangquan_make = tv_shangquan.getText().toString();
        address = et_address.getText().toString();
        loudong = et_loudong.getText().toString();
        danyuan = et_danyuan.getText().toString();
        fanghao = et_fanghao.getText().toString();
        miankuan = et_miankuan.getText().toString();
        jinshen = et_jinshen.getText().toString();
        cenggao = et_cenggao.getText().toString();
        mianji = et_mianji.getText().toString();
        dixia_mj = et_dxmj.getText().toString();
        huayuan_mj = et_hymj.getText().toString();
        wuye_fee = et_wuye_fee.getText().toString();
        guanli_fee = et_guanli_fee.getText().toString();
        zulin_time = et_lease_time.getText().toString();
        jc_beizhu = et_beizhu.getText().toString();
        yz_name = et_yz_name.getText().toString();
        yz_phone = et_phone.getText().toString();
        yzby_phone = et_phone_by.getText().toString();
        yz_beizhu = et_yz_beizhu.getText().toString();
        gl_beizhu = et_gl_beizhu.getText().toString();

        xx_biaoti = et_xx_biaoti.getText().toString() ;
        xx_fyxq = et_xx_fyxq.getText().toString();
        xx_yzxt = et_xx_yzxt.getText().toString();
        xx_xqpt = et_xx_xqpt.getText().toString();
        xx_fwjs = et_xx_fwjs.getText().toString();
        installInfo();
    }
    /**
     * Builds and posts the add or edit request. Photo groups travel as JSON in the side map, while
     * form values go into FyAddPram, whose constructor is positional, so the argument order must
     * match it exactly.
     */
    private void installInfo() {
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> map = new HashMap<>();
        // Always sent, even when empty.
        map.put("sheshilist",sheshilist);
        // A group's key is added only when it holds pictures, so an empty group sends no key at
        // all.
        if(huxing !=null && huxing.size()!=0) {
            hx_piclist = new Gson().toJson(huxing);
            map.put("hx_piclist",hx_piclist);
        }
        if(xiaoqu_rukou!=null && xiaoqu_rukou.size()!=0) {
            xqrk_piclist = new Gson().toJson(xiaoqu_rukou);
            map.put("xqrk_piclist",xqrk_piclist);
        }
        if(xiaoqu_huanjing!=null && xiaoqu_huanjing.size()!=0) {
            xqhj_piclist = new Gson().toJson(xiaoqu_huanjing);
            map.put("xqhj_piclist",xqhj_piclist);
        }
        if(shineizhaopian!=null&& shineizhaopian.size()!=0) {
            shn_piclist = new Gson().toJson(shineizhaopian);
            map.put("shn_piclist",shn_piclist);
        }
        if(shiwaizhaopian!=null && shiwaizhaopian.size()!=0) {
            shw_piclist = new Gson().toJson(shiwaizhaopian);
            map.put("shw_piclist",shw_piclist);
        }
        final Gson gson = new Gson();
        // Most values pass through SU.toURLecode. shi, ting, chu, wei, yangtai, fwly_type,
        // zulin_type, pay_type and isshare are passed as they are. chu comes before wei here.
        // xiaoqu_make and ditie_type each fill two slots, and the unit-price text fills three. The
        // empty strings and the single "0" fill positions the form never sets.
        String s = gson.toJson(new FyAddPram(SU.toURLecode(quyu_code),
                SU.toURLecode(xiaoqu_make),
                SU.toURLecode(jiaoyi_type),
                SU.toURLecode(wuye_type),
                SU.toURLecode(address),
                "",
                SU.toURLecode(xiaoqu_make),
                "",
                "",
                SU.toURLecode(loudong),
                SU.toURLecode(danyuan),
                SU.toURLecode(fanghao),
                SU.toURLecode(louceng), SU.toURLecode(zongceng),
                SU.toURLecode(xuequ_make), SU.toURLecode(shangquan_make),
                SU.toURLecode(ditie_type), SU.toURLecode(ditie_type),
                SU.toURLecode(jianzhu_type), shi, ting, chu,
                wei, yangtai, SU.toURLecode(mianji),
                SU.toURLecode(et_danjia.getText().toString()),
                SU.toURLecode(et_zongjia.getText().toString()),
                SU.toURLecode(et_danjia.getText().toString()),
                SU.toURLecode(zhuangxiu_type), SU.toURLecode(chaoxing_type),
                SU.toURLecode(chanquan_type), SU.toURLecode(jianzhuYear_type),
                SU.toURLecode(jianzhu_jiegou_type), SU.toURLecode(jiaoge_time),
                SU.toURLecode(jc_beizhu), "", SU.toURLecode(yz_beizhu),
                SU.toURLecode(yz_name), SU.toURLecode(sex), "",
                SU.toURLecode(yz_phone), SU.toURLecode(yzby_phone),
                "", "", SU.toURLecode(khdj_type),
                SU.toURLecode(shuifei_type), SU.toURLecode(shoukuan_type),
                SU.toURLecode(yongjin_type), SU.toURLecode(have_yaoshi),
                SU.toURLecode(have_cheku), SU.toURLecode(gl_beizhu),
                SU.toURLecode(tjg_type), SU.toURLecode(dixia_mj),
                SU.toURLecode(huayuan_mj), "", SU.toURLecode(wuye_fee),
                SU.toURLecode(shangpu_type), SU.toURLecode(jinying_type),
                SU.toURLecode(miankuan),
                SU.toURLecode(jinshen), SU.toURLecode(cenggao),
                SU.toURLecode(shiyong_type), SU.toURLecode(cheku_type),
                SU.toURLecode(shiyongYear_type), SU.toURLecode(guanli_fee),
                "", "", "", "", "", "", "", "", "", "", "", "", "", "0", fwly_type,
                SU.toURLecode(et_danjia.getText().toString()),
                zulin_type, SU.toURLecode(zulin_time),
                pay_type, SU.toURLecode(gl_beizhu),
                SU.toURLecode(xx_biaoti),
                SU.toURLecode(xx_fyxq),
                SU.toURLecode(xx_yzxt),
                SU.toURLecode(xx_xqpt),
                SU.toURLecode(xx_fwjs),
                isshare));
        String[] arr = new String[2];
        arr[0] = "app";
        // Edits go to fyapp.FyMyEditRequest and name the listing by fyid and puid. New listings go
        // to fyapp.FyMyLrRequest. Only a shared one, with isshare "1" from tv_share, adds the
        // stored auth_parent_uid as puid.
        if (isEdit) {
            map.put("fyid", fyid);
            map.put("puid", puid);
            arr[1] = "fyapp.FyMyEditRequest";
        } else {
            if(isshare.equals("1")) {
                String p_uid = SaveU.readString(this, "isLogin", "auth_parent_uid");
                map.put("puid", p_uid);
            }
            arr[1] = "fyapp.FyMyLrRequest";
        }
        LogUtil.i("kl== http=="+new Gson().toJson(map).toString());
        RequestParams params = HttpUtils.createParam(arr, s,map);
        LogUtil.e("房源录入参数----" + s);

        // On success a MyEvent of "editFy" or "addFy" is posted through EventBus before finish(),
        // so subscribers can react. On failure the dialog closes and the server message is shown,
        // leaving the form open for another try.
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源录入结果--" + result);
                FyAddBean fyAddBean = gson.fromJson(result, FyAddBean.class);
                if (fyAddBean.getResponse().equals("success")) {
                    if(isEdit){
                        EventBus.getDefault().post(new MyEvent("editFy"));
                        TU.makeTextShort(AddFyActivity.this,"编辑成功");
                    }
                    else {
                        EventBus.getDefault().post(new MyEvent("addFy"));
                        TU.makeTextShort(AddFyActivity.this, "录入成功，可在我的房源中查看");
                    }
                    finish();
                } else {
                    dialog.dismiss();
                    TU.makeTextShort(AddFyActivity.this, fyAddBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Filled only by a tap in the tv_xiaoqu suggestions. The request sends the typed text through
     * xiaoqu_make.
     */
    private String xiaoqu_id = "";
    private String address = "";
    private String quyu_code = "";
    /**
     * Comma-terminated names built from picked suggestions. onTextChanged removes a segment the
     * user has edited away. Example: "A,B," becomes "A," after the text is edited to "A,B".
     */
    private String xuequ = "";
    private String shangquan = "";
    /**
     * Floor and total floors, stored as picker labels such as "-3" and "18".
     */
    private String louceng = "";
    private String zongceng = "";

    private String loudong = "";
    private String danyuan = "";
    private String fanghao = "";

    private String mianji = "";
    /**
     * Set only by the date picker, as yyyy-MM-dd followed by a space.
     */
    private String jiaoge_time = "";

    /**
     * Layout counts as strings. They are null until setBaseData or the layout picker sets them.
     */
    private String shi;
    private String ting;
    private String wei;
    private String chu;
    private String yangtai;

    private String yz_name = "";
    private String sex = "";
    private String yz_phone = "";
    private String yzby_phone = "";
    private String yz_beizhu = "";

    private String jc_beizhu = "";
    private String fwly_type = "";
    private String weituo_code = "";
    private String weituo_type = "";


    /**
     * Id of the add button that the image selector reports back. The switches in onActivityResult
     * read the extra again rather than this field.
     */
    private int witchAdd = 0;
    /**
     * Id of the add button tapped last, kept so onRequestPermissionsResult can reopen the picker
     * for it.
     */
    private int code = 0;
    /**
     * JSON of each photo group, built by installInfo just before sending.
     */
    private String hx_piclist;
    private String xqrk_piclist;
    private String xqhj_piclist;
    private String shn_piclist;
    private String shw_piclist;
    /**
     * Add buttons for the five photo groups. Each is hidden once its group reaches 3 pictures and
     * shown again by notifi.
     */
    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;
    @ViewInject(R.id.tv_iv_add2)
    TextView tv_iv_add2;
    @ViewInject(R.id.tv_iv_add3)
    TextView tv_iv_add3;
    @ViewInject(R.id.tv_iv_add4)
    TextView tv_iv_add4;
    @ViewInject(R.id.tv_iv_add5)
    TextView tv_iv_add5;

    /**
     * Horizontal lists of each group's pictures. Their layout manager and adapter are replaced
     * whenever the group gains pictures.
     */
    @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;
    @ViewInject(R.id.gv_iv_add2)
    RecyclerView gv_iv_add2;
    @ViewInject(R.id.gv_iv_add3)
    RecyclerView gv_iv_add3;
    @ViewInject(R.id.gv_iv_add4)
    RecyclerView gv_iv_add4;
    @ViewInject(R.id.gv_iv_add5)
    RecyclerView gv_iv_add5;


    /**
     * Adapters over the photo lists. notifi calls notifyDataSetChanged on them after removing an
     * item, so each must wrap the same list object that notifi changes.
     */
    private AddFyPicAdapter adapter1;
    private AddFyPicAdapter2 adapter2;
    private AddFyPicAdapter3 adapter3;
    private AddFyPicAdapter4 adapter4;
    private AddFyPicAdapter5 adapter5;

    /**
     * Pictures per group, in submission order. Edit mode replaces them with the server lists, and
     * onActivityResult appends to them.
     */
    private List<HouseParticlarsPo.ResultBean.FyPiclistBean> huxing = new ArrayList<>();
    private List<HouseParticlarsPo.ResultBean.FyPiclistBean> xiaoqu_rukou = new ArrayList<>();
    private List<HouseParticlarsPo.ResultBean.FyPiclistBean> xiaoqu_huanjing = new ArrayList<>();
    private List<HouseParticlarsPo.ResultBean.FyPiclistBean> shiwaizhaopian = new ArrayList<>();
    private List<HouseParticlarsPo.ResultBean.FyPiclistBean> shineizhaopian = new ArrayList<>();

    /**
     * Free slots per group, kept as 3 minus the group size and passed to the image selector as its
     * limit. Example: 1 picture leaves 2.
     */
    private int huxing_url_number = 3;
    private int xiaoqu_rukou_url_number = 3;
    private int xiaoqu_huanjing_url_number = 3;
    private int shineizhaopian_url_number = 3;
    private int shiwaizhaopian_url_number = 3;

    // Writes the computed unit or total price back into its field, cut to the integer part
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // (long) 15000.7 is 15000, written in full however large. An area of 0 gives
                    // no unit price (Infinity or NaN), and the field is left as it is.
                    if (Double.isInfinite(Danjia) || Double.isNaN(Danjia)) {
                        break;
                    }
                    // The watcher is off while writing, else onTextChanged would recompute and
                    // post this message again.
                    et_danjia.removeTextChangedListener(AddFyActivity.this);
                    et_danjia.setText(String.valueOf((long) Danjia));
                    et_danjia.addTextChangedListener(AddFyActivity.this);
                    break;
                // The total is a product, so an area of 0 gives 0 rather than infinity. (long)
                // 150.6 writes "150".
                case 2:
                    et_zongjia.removeTextChangedListener(AddFyActivity.this);
                    et_zongjia.setText(String.valueOf((long) Zongjia));
                    et_zongjia.addTextChangedListener(AddFyActivity.this);
                    break;
            }
        }
    };
    /**
     * Rebuilt on every tap of tv_jgrq by initCustomTimePicker.
     */
    private TimePickerView pvCustomTime;

    /**
     * Dispatches by view id. For popup rows, the size passed only chooses the popup layout. Most
     * pass the list size minus one, because the popup skips entry 0. 交易类型, 车库, 建筑年代 and 车库类别 pass
     * the full size. A null list opens the popup with size 0 and no rows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Share saves with isshare "1". tv_ok saves with whatever isshare already holds.
            case R.id.tv_share:
                isshare = "1";
                saveInfo();
                break;
            case R.id.rl_wuye:
                if (list_wuye != null) {
                    SelectPopupWindow("物业类型", list_wuye.size() - 1);
                } else {
                    SelectPopupWindow("物业类型", 0);
                }
                break;
            // The trade-type rows include entry 0, so the full size is passed.
            case R.id.rl_jiaoyi:
                if (list_jiaoyi != null) {
                    SelectPopupWindow("交易类型", list_jiaoyi.size());
                } else {
                    SelectPopupWindow("交易类型", 0);
                }
                break;
            case R.id.tv_ok:
                saveInfo();
                break;
            // Cancel and back both close the screen without saving.
            case R.id.tv_cancel:
            case R.id.ll_back:
                finish();
                break;
            // url_type and code remember the group, so a permission grant can reopen the picker
            // for it. The group's free slot count limits how many pictures can be selected.
            case R.id.tv_iv_add1:
                url_type = 1;
                code = v.getId();
                pickImage(huxing_url_number, 1, v.getId());
                break;
            case R.id.tv_quyu:
                if (list_quyu != null) {
                    SelectPopupWindow("区域",list_quyu.size() - 1);
                } else {
                    SelectPopupWindow("区域",0);
                }
                break;
            // Row taps move the cursor to the end of the matching field and raise the keyboard on
            // it.
            case R.id.rl_danjia:
                et_danjia.setSelection(et_danjia.getText().length());
                showSoftInputFromWindow(et_danjia);
                break;
            case R.id.tv_ditie:
                if (list_ditie != null) {
                    SelectPopupWindow("地铁",list_ditie.size() - 1);
                } else {
                    SelectPopupWindow("地铁",0);
                }
                break;
            case R.id.tv_iv_add2:
                url_type = 2;
                code = v.getId();
                pickImage(xiaoqu_rukou_url_number, 2, v.getId());
                break;
            case R.id.tv_iv_add3:
                url_type = 3;
                code = v.getId();
                pickImage(xiaoqu_huanjing_url_number, 3, v.getId());
                break;
            case R.id.tv_iv_add4:
                url_type = 4;
                code = v.getId();
                pickImage(shineizhaopian_url_number, 4, v.getId());
                break;
            case R.id.tv_iv_add5:
                url_type = 5;
                code = v.getId();
                pickImage(shiwaizhaopian_url_number, 5, v.getId());
                break;
            case R.id.tv_fwly:
                if (list_fwly != null) {
                    SelectPopupWindow("房屋来源",list_fwly.size() - 1);
                } else {
                    SelectPopupWindow("房屋来源",0);
                }
                break;
            case R.id.tv_khdj:
                if (list_khdj != null) {
                    SelectPopupWindow("客户等级",list_khdj.size() - 1);
                } else {
                    SelectPopupWindow("客户等级",0);
                }
                break;
            case R.id.tv_yongjin:
                if (list_yongjin != null) {
                    SelectPopupWindow("佣金",list_yongjin.size() - 1);
                } else {
                    SelectPopupWindow("佣金",0);
                }
                break;
            case R.id.tv_shuifei:
                if (list_shuifei != null) {
                    SelectPopupWindow("税费",list_shuifei.size() - 1);
                } else {
                    SelectPopupWindow("税费",0);
                }
                break;
            case R.id.tv_skfs:
                if (list_skfs != null) {
                    SelectPopupWindow("收款方式",list_skfs.size() - 1);
                } else {
                    SelectPopupWindow("收款方式",0);
                }
                break;
            case R.id.tv_yaoshi:
                if (list_yaoshi != null) {
                    SelectPopupWindow("钥匙",list_yaoshi.size() - 1);
                } else {
                    SelectPopupWindow("钥匙",0);
                }
                break;
            // The date picker is rebuilt on every tap, so its start date is always today.
            case R.id.tv_jgrq:
                initCustomTimePicker();
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_loudong:
                et_loudong.setSelection(et_loudong.getText().length());
                showSoftInputFromWindow(et_loudong);
                break;
            case R.id.rl_danyuan:
                et_danyuan.setSelection(et_danyuan.getText().length());
                showSoftInputFromWindow(et_danyuan);
                break;
            case R.id.rl_fanghao:
                et_fanghao.setSelection(et_fanghao.getText().length());
                showSoftInputFromWindow(et_fanghao);
                break;
            // The floor picker is built fresh on every tap from list_louceng and list_zongceng.
            case R.id.tv_lczc:
                initOptionsPicker();
                if (Louceng != null) {
                    Louceng.show();
                }
                break;
            // The layout picker is built from the labels initFangXing created.
            case R.id.rl_huxing:
                initNoLinkOptionsPicker();
                if (houseType != null) {
                    houseType.show();
                }
                break;
            case R.id.rl_mianji:
                et_mianji.setSelection(et_mianji.getText().length());
                showSoftInputFromWindow(et_mianji);
                break;
            case R.id.rl_zongjia:
                et_zongjia.setSelection(et_zongjia.getText().length());
                showSoftInputFromWindow(et_zongjia);
                break;
            case R.id.rl_miankuan:
                et_miankuan.setSelection(et_miankuan.getText().length());
                showSoftInputFromWindow(et_miankuan);
                break;
            case R.id.rl_jinshen:
                et_jinshen.setSelection(et_jinshen.getText().length());
                showSoftInputFromWindow(et_jinshen);
                break;
            case R.id.rl_cenggao:
                et_cenggao.setSelection(et_cenggao.getText().length());
                showSoftInputFromWindow(et_cenggao);
                break;
            case R.id.rl_tjg:
                if (list_tjg != null) {
                    SelectPopupWindow("厅结构",list_tjg.size() - 1);
                } else {
                    SelectPopupWindow("厅结构",0);
                }
                break;
            case R.id.rl_cheku:
                if (list_cheku != null) {
                    SelectPopupWindow("车库",list_cheku.size());
                } else {
                    SelectPopupWindow("车库",0);
                }
                break;
            case R.id.tv_czfs:
                if (list_czfs != null) {
                    SelectPopupWindow("租赁类型",list_czfs.size() - 1);
                } else {
                    SelectPopupWindow("租赁类型",0);
                }
                break;
            case R.id.tv_fkfs:
                if (list_fkfs != null) {
                    SelectPopupWindow("付款方式",list_fkfs.size() - 1);
                } else {
                    SelectPopupWindow("付款方式",0);
                }
                break;
            case R.id.rl_jzlx:
                if (list_jzlx != null) {
                    SelectPopupWindow("建筑类型",list_jzlx.size() - 1);
                } else {
                    SelectPopupWindow("建筑类型",0);
                }
                break;
            case R.id.rl_syfw:
                if (list_syfw != null) {
                    SelectPopupWindow("使用范围",list_syfw.size() - 1);
                } else {
                    SelectPopupWindow("使用范围",0);
                }
                break;
            case R.id.tv_chaoxiang:
                if (list_chaoxiang != null) {
                    SelectPopupWindow("朝向",list_chaoxiang.size() - 1);
                } else {
                    SelectPopupWindow("朝向",0);
                }

                break;
            case R.id.tv_zxlx:
                if (list_zxlx != null) {
                    SelectPopupWindow("装修类型",list_zxlx.size() - 1);
                } else {
                    SelectPopupWindow("装修类型",0);
                }
                break;
            case R.id.tv_cqnx:
                if (list_cqnx != null) {
                    SelectPopupWindow("产权年限",list_cqnx.size() - 1);
                } else {
                    SelectPopupWindow("产权年限",0);
                }
                break;
            case R.id.tv_synx:
                if (list_synx != null) {
                    SelectPopupWindow("使用年限",list_synx.size() - 1);
                } else {
                    SelectPopupWindow("使用年限",0);
                }
                break;
            case R.id.tv_jzjg:
                if (list_jzjg != null) {
                    SelectPopupWindow("建筑结构",list_jzjg.size() - 1);
                } else {
                    SelectPopupWindow("建筑结构",0);
                }
                break;
            case R.id.tv_jznd:
                if (list_jznd != null) {
                    SelectPopupWindow("建筑年代",list_jznd.size());
                } else {
                    SelectPopupWindow("建筑年代",0);
                }
                break;
            case R.id.rl_splx:
                if (list_splx != null) {
                    SelectPopupWindow("商铺类型",list_splx.size() - 1);
                } else {
                    SelectPopupWindow("商铺类型",0);
                }
                break;
            case R.id.rl_jylx:
                if (list_jylx != null) {
                    SelectPopupWindow("经营范围",list_jylx.size() - 1);
                } else {
                    SelectPopupWindow("经营范围",0);
                }
                break;
            case R.id.rl_cklb:
                if (list_cklb != null) {
                    SelectPopupWindow("车库类别",list_cklb.size());
                } else {
                    SelectPopupWindow("车库类别",0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets section visibility from jiaoyi_type and wuye_str. With jiaoyi_type "2", ll_chuzu shows
     * and the price hints change to 租金 and 押金. ll_sheshi then shows except for 商铺, 仓库 and 车库. For
     * other trade types both sections are hidden. The second chain sets the same fifteen sections
     * for each property name; a name matching none leaves them as they were.
     */
    private void showView(){
        if("2".equals(jiaoyi_type)){
            ll_chuzu.setVisibility(View.VISIBLE);

            et_zongjia.setHint("租金");
            et_danjia.setHint("押金");
            if("商铺".equals(wuye_str) || "仓库".equals(wuye_str) || "车库".equals(wuye_str)) {
                ll_sheshi.setVisibility(View.GONE);
            }else {
                ll_sheshi.setVisibility(View.VISIBLE);
            }
        }else {
            et_zongjia.setHint("总价");
            et_danjia.setHint("单价");
            ll_chuzu.setVisibility(View.GONE);
            ll_sheshi.setVisibility(View.GONE);
        }

        // 住宅 and 公寓 share one layout. The chain also handles 别墅, 写字楼, 商铺, 仓库 and 车库.
        if("住宅".equals(wuye_str)||"公寓".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.VISIBLE);
            ll_shangquan.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_ditie.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
        }else if("别墅".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.VISIBLE);
            ll_shangquan.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
            ll_ditie.setVisibility(View.VISIBLE);
        }else if("写字楼".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.VISIBLE);
            ll_shangquan.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
            ll_ditie.setVisibility(View.VISIBLE);
        }else if("商铺".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.VISIBLE);
            ll_shangquan.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.VISIBLE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
            ll_ditie.setVisibility(View.VISIBLE);
        }else if("仓库".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.GONE);
            ll_shangquan.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.VISIBLE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
            ll_ditie.setVisibility(View.GONE);
        }else if("车库".equals(wuye_str)){
            ll_cheku_type.setVisibility(View.VISIBLE);
            ll_xuequ.setVisibility(View.GONE);
            ll_shangquan.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.VISIBLE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_cheku_noNeed.setVisibility(View.GONE);
            ll_ssnx.setVisibility(View.VISIBLE);
            ll_jzjg.setVisibility(View.GONE);
            ll_ditie.setVisibility(View.VISIBLE);
        }
    }
    private FyAddItemAdapter adapter;
    private AddFySheShiAdapterTwo sheShiAdapter;
    /**
     * Only one popup is tracked at a time. Tapping a row while it shows just closes it.
     */
    private PopupWindow selectPop;
    /**
     * Opens a full-screen bottom popup that lists one option list, chosen by its title string.
     * size only picks the layout: 2 or less uses popup_list_2, 3 uses popup_list_3 and anything
     * larger uses popup_list_4. Example: a list of 6 entries, passed as 5, gets popup_list_4.
     */
    private void SelectPopupWindow(final String str,int size) {
        if ((selectPop != null) && (selectPop.isShowing())){
            selectPop.dismiss();
        } else {
            View contentView = null;
            if(size<=2){
                contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
            }else if(size==3){
                contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
            }else{
                contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
            }
            ListView lv_list= (ListView) contentView.findViewById(R.id.lv_list);
            TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
            // Rows skip entry 0 of each list, except for 交易类型, 建筑年代 and 车库类别, which list every
            // entry. The click handler below must offset positions the same way.
            List<SelectBean> data = new ArrayList<>();
            switch (str){
                case "物业类型":
                    tv_title.setText("物业类型");
                    if (list_wuye != null) {
                        for(int i=1;i<list_wuye.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_wuye.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "交易类型":
                    tv_title.setText("交易类型");
                    if (list_jiaoyi != null) {
                        for(int i=0;i<list_jiaoyi.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jiaoyi.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "区域":
                    tv_title.setText("区域");
                    if (list_quyu != null) {
                        for(int i=1;i<list_quyu.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_quyu.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "建筑类型":
                    tv_title.setText("建筑类型");
                    if (list_jzlx != null) {
                        for(int i=1;i<list_jzlx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jzlx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "地铁":
                    tv_title.setText("地铁");
                    if (list_ditie != null) {
                        for(int i=1;i<list_ditie.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_ditie.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "朝向":
                    tv_title.setText("朝向");
                    if (list_chaoxiang != null) {
                        for(int i=1;i<list_chaoxiang.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_chaoxiang.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "装修类型":
                    tv_title.setText("装修类型");
                    if (list_zxlx != null) {
                        for(int i=1;i<list_zxlx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_zxlx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "产权年限":
                    tv_title.setText("产权年限");
                    if (list_cqnx != null) {
                        for(int i=1;i<list_cqnx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_cqnx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "建筑结构":
                    tv_title.setText("建筑结构");
                    if (list_jzjg != null) {
                        for(int i=1;i<list_jzjg.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jzjg.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "建筑年代":
                    tv_title.setText("建筑年代");
                    if (list_jznd != null) {
                        for(int i=0;i<list_jznd.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jznd.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "租赁类型":
                    tv_title.setText("租赁类型");
                    if (list_czfs != null) {
                        for(int i=1;i<list_czfs.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_czfs.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "付款方式":
                    tv_title.setText("付款方式");
                    if (list_fkfs != null) {
                        for(int i=1;i<list_fkfs.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_fkfs.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "厅结构":
                    tv_title.setText("厅结构");
                    if (list_tjg != null) {
                        for(int i=1;i<list_tjg.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_tjg.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "车库":
                    tv_title.setText("车库");
                    if (list_cheku != null) {
                        for(int i=1;i<list_cheku.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_cheku.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "商铺类型":
                    tv_title.setText("商铺类型");
                    if (list_splx != null) {
                        for(int i=1;i<list_splx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_splx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "经营范围":
                    tv_title.setText("经营范围");
                    if (list_jylx != null) {
                        for(int i=1;i<list_jylx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jylx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "使用范围":
                    tv_title.setText("使用范围");
                    if (list_syfw != null) {
                        for(int i=1;i<list_syfw.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_syfw.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "使用年限":
                    tv_title.setText("使用年限");
                    if (list_synx != null) {
                        for(int i=1;i<list_synx.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_synx.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "车库类别":
                    tv_title.setText("车库类别");
                    if (list_cklb != null) {
                        for(int i=0;i<list_cklb.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_cklb.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "房屋来源":
                    tv_title.setText("房屋来源");
                    if (list_fwly != null) {
                        for(int i=1;i<list_fwly.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_fwly.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "客户等级":
                    tv_title.setText("客户等级");
                    if (list_khdj != null) {
                        for(int i=1;i<list_khdj.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_khdj.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "佣金":
                    tv_title.setText("佣金");
                    if (list_yongjin != null) {
                        for(int i=1;i<list_yongjin.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_yongjin.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "税费":
                    tv_title.setText("税费");
                    if (list_shuifei != null) {
                        for(int i=1;i<list_shuifei.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_shuifei.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "收款方式":
                    tv_title.setText("收款方式");
                    if (list_skfs != null) {
                        for(int i=1;i<list_skfs.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_skfs.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "钥匙":
                    tv_title.setText("钥匙");
                    if (list_yaoshi != null) {
                        for(int i=1;i<list_yaoshi.size();i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_yaoshi.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
            }
            // A new adapter is created each time, so the rows always reflect the current list.
            adapter = new FyAddItemAdapter(this, data);
            lv_list.setAdapter(adapter);
            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                    // Tapped position p maps back to list index p + 1 where entry 0 was skipped,
                    // or to p where it was not. Example: the first 区域 row is list_quyu.get(1). The
                    // id goes to the field installInfo sends, and the name goes to the label.
                    switch (str){
                        case "物业类型":
                            wuye_str = list_wuye.get(p+1).getName();
                            wuye_type = list_wuye.get(p+1).getId() + "";
                            tv_wuye.setText(wuye_str);
                            // Changing the property or trade type reruns showView, so the sections
                            // follow the new choice.
                            showView();
                            break;
                        case "交易类型":
                            jiaoyi_str = list_jiaoyi.get(p).getName();
                            jiaoyi_type = list_jiaoyi.get(p).getId() + "";
                            tv_jiaoyi.setText(jiaoyi_str);
                            showView();
                            break;
                        case "区域":
                            quyu_code = list_quyu.get(p + 1).getId() + "";
                            tv_quyu.setText(list_quyu.get(p + 1).getName());
                            break;
                        case "建筑类型":
                            jianzhu_type = list_jzlx.get(p + 1).getId() + "";
                            tv_jzlx.setText(list_jzlx.get(p + 1).getName());
                            break;
                        case "地铁":
                            ditie_type = list_ditie.get(p + 1).getId() + "";
                            tv_ditie.setText(list_ditie.get(p + 1).getName());
                            break;
                        case "朝向":
                            chaoxing_type = list_chaoxiang.get(p + 1).getId() + "";
                            tv_chaoxiang.setText(list_chaoxiang.get(p + 1).getName());
                            break;
                        case "装修类型":
                            zhuangxiu_type = list_zxlx.get(p + 1).getId() + "";
                            tv_zxlx.setText(list_zxlx.get(p + 1).getName());
                            break;
                        case "产权年限":
                            chanquan_type = list_cqnx.get(p + 1).getId() + "";
                            tv_cqnx.setText(list_cqnx.get(p + 1).getName());
                            break;
                        case "建筑结构":
                            jianzhu_jiegou_type = list_jzjg.get(p + 1).getId() + "";
                            tv_jzjg.setText(list_jzjg.get(p + 1).getName() + "");
                            break;
                        case "建筑年代":
                            jianzhuYear_type = list_jznd.get(p).getId() + "";
                            tv_jznd.setText(list_jznd.get(p).getName() + "");
                            break;
                        case "租赁类型":
                            zulin_type = list_czfs.get(p + 1).getId() + "";
                            tv_czfs.setText(list_czfs.get(p + 1).getName());
                            break;
                        case "付款方式":
                            pay_type = list_fkfs.get(p + 1).getId() + "";
                            tv_fkfs.setText(list_fkfs.get(p + 1).getName());
                            break;
                        case "厅结构":
                            tjg_type = list_tjg.get(p + 1).getId() + "";
                            tv_tjg.setText(list_tjg.get(p + 1).getName());
                            break;
                        case "车库":
                            have_cheku = list_cheku.get(p + 1).getId() + "";
                            tv_cheku.setText(list_cheku.get(p + 1).getName());
                            break;
                        case "商铺类型":
                            shangpu_type = list_splx.get(p + 1).getId() + "";
                            tv_splx.setText(list_splx.get(p + 1).getName());
                            break;
                        case "经营范围":
                            jinying_type = list_jylx.get(p + 1).getId() + "";
                            tv_jylx.setText(list_jylx.get(p + 1).getName());
                            break;
                        case "使用范围":
                            shiyong_type = list_syfw.get(p + 1).getId() + "";
                            tv_syfw.setText(list_syfw.get(p + 1).getName());
                            break;
                        case "使用年限":
                            shiyongYear_type = (list_synx.get(p + 1).getId() + "");
                            tv_synx.setText(list_synx.get(p + 1).getName() + "");
                            break;
                        case "车库类别":
                            cheku_type = list_cklb.get(p).getId() + "";
                            tv_cklb.setText(list_cklb.get(p).getName());
                            break;
                        case "房屋来源":
                            fwly_type = list_fwly.get(p + 1).getId() + "";
                            tv_fwly.setText(list_fwly.get(p + 1).getName());
                            break;
                        case "客户等级":
                            khdj_type = list_khdj.get(p + 1).getId() + "";
                            tv_khdj.setText(list_khdj.get(p + 1).getName());
                            break;
                        case "佣金":
                            yongjin_type = list_yongjin.get(p + 1).getId() + "";
                            tv_yongjin.setText(list_yongjin.get(p + 1).getName());
                            break;
                        case "税费":
                            shuifei_type = list_shuifei.get(p + 1).getId() + "";
                            tv_shuifei.setText(list_shuifei.get(p + 1).getName());
                            break;
                        case "收款方式":
                            shoukuan_type = list_skfs.get(p + 1).getId() + "";
                            tv_skfs.setText(list_skfs.get(p + 1).getName());
                            break;
                        case "钥匙":
                            have_yaoshi = list_yaoshi.get(p + 1).getId() + "";
                            tv_yaoshi.setText(list_yaoshi.get(p + 1).getName());
                            break;
                    }

                    selectPop.dismiss();
                }
            });
            // MATCH_PARENT in both directions lets the background drawable cover the whole screen
            // behind the list.
            selectPop = new PopupWindow(contentView,
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            selectPop.update();
            selectPop.setTouchable(true);
            selectPop.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // Focusable, so the popup receives touch and key input while it is shown.
            selectPop.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            selectPop.setBackgroundDrawable(dw);
            selectPop.setAnimationStyle(R.style.top_bottom_anim);
            selectPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // A touch that reaches the content view itself closes the popup and clears selectPop,
            // so the next tap builds a new one.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        selectPop = null;
                    }
                    return false;
                }
            });

            // rl_wuye only supplies the window to attach to; the gravity places the popup at the
            // bottom.
            selectPop.showAtLocation(rl_wuye, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds a date-only picker that starts at today. The end month is 11 because Calendar months
     * are 0-based, so the range ends on the last day of that year. The custom layout's finish
     * button calls returnData and then dismiss, and cancel only dismisses.
     */
    private void initCustomTimePicker() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);
        int hour = ca.get(Calendar.HOUR);
        int minute = ca.get(Calendar.MINUTE);
        // These values only feed the log lines that follow.
        int week = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(year,month,day);
        endDate.set(2050,11,31);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Because the pattern ends with a space, both the stored value and the label carry
                // it.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
                jiaoge_time = format.format(date);
                tv_jgrq.setText(jiaoge_time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTime("年","月","日")
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    private String chanquan_type = "";
    private String chaoxing_type ="";
    private String jianzhuYear_type = "";
    /**
     * The floor picker, rebuilt on every tap.
     */
    private OptionsPickerViewTwo Louceng;

    private List<String> list_louceng = new ArrayList<>();
    private List<String> list_zongceng = new ArrayList<>();
    /**
     * Examples: indexes 0 and 4 give "-3" and "5", which is accepted and shown as "-3-5". Indexes
     * 10 and 4 give "8" and "5", so the label is left unchanged and a toast asks for another
     * choice.
     */
    private void initOptionsPicker() {
        Louceng = new OptionsPickerViewTwo.Builder(this, new OptionsPickerViewTwo.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                louceng = list_louceng.get(options1);
                zongceng = list_zongceng.get(options2);
                // parseInt cannot fail here, because both lists hold only integer labels.
                int lc = Integer.parseInt(louceng);
                int zc = Integer.parseInt(zongceng);
                if(lc <= zc){
                    String str = louceng + "-" + zongceng;
                    tv_lczc.setText(str);
                } else {
                    ToastUtil.show("楼层不能大于总层，请重新选择!");
                }

                LogUtil.i("kl== 楼层总层=" + louceng + "-" + zongceng);
            }
        })
                .build();
        Louceng.setPickerTwo(list_louceng,list_zongceng);
    }
    private OptionsPickerViewThree houseType;
    /**
     * Five independent columns. The label joins the five chosen labels. Each count is the first
     * character of its label, which is the whole count for labels 0 to 9.
     */
    private void initNoLinkOptionsPicker() {
        houseType = new OptionsPickerViewThree.Builder(this, new OptionsPickerViewThree.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4,int options5, View v) {
                String tx = houseType_shi.get(options1) + houseType_ting.get(options2)+ houseType_wei.get(options3) +
                        houseType_chufang.get(options4)+ houseType_yangtai.get(options5) ;
                tv_huxing.setText(tx);
                shi = houseType_shi.get(options1).substring(0,1);
                ting = houseType_ting.get(options2).substring(0,1);
                wei = houseType_wei.get(options3).substring(0,1);
                chu = houseType_chufang.get(options4).substring(0,1);
                yangtai = houseType_yangtai.get(options5).substring(0,1);
                LogUtil.i("kl== huxing="+tx+":"+shi+ting+wei+chu+yangtai);
            }
        })
                .build();
        houseType.setNPicker(houseType_shi,houseType_ting,houseType_wei,houseType_chufang,houseType_yangtai);
    }
    /**
     * The latest suggestion reply. Item taps index into it, so they read whichever reply arrived
     * last.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;
    /**
     * Posts a keyword search to apiName with SearchParam(keyword, "1", "100"). On a non-empty
     * success, it attaches a name adapter to the field SEARCH_TYPE names when the reply arrives,
     * not when the request was sent. An empty or failed reply leaves the previous adapter in
     * place.
     */
    private void getShangQuanData(final String apiName,final String keyword){
        String[] strings = {"app", apiName};
        RequestParams params = HttpUtils.createParam(strings,
                new Gson().toJson(new SearchParam(SU.toURLecode(keyword),"1","100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----"+result);
                ShangQuanBean bean = new Gson().fromJson(result,ShangQuanBean.class);
                if(bean.getResponse().equals("success")) {
                    if (bean.getResult()!=null && bean.getResult().size()!= 0) {
                        list_shangquna = bean.getResult();
                        String[] data = new String[list_shangquna.size()];
                        for(int i=0;i<list_shangquna.size();i++){
                            data[i] = list_shangquna.get(i).getName();
                        }
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(data,AddFyActivity.this);
                        LogUtil.e("选中类型----"+SEARCH_TYPE);
                        // A tv_xiaoqu pick replaces the text and records xiaoqu_id. Picks in
                        // tv_xuequ and tv_shangquan append the name plus a comma to the kept
                        // string.
                        switch (SEARCH_TYPE){
                            case 1:
                                tv_xiaoqu.setAdapter(adapter);
                                tv_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        xiaoqu_id = list_shangquna.get(position).getId();
                                        xiaoqu_name = list_shangquna.get(position).getName();
                                        tv_xiaoqu.setText(xiaoqu_name);
                                        tv_xiaoqu.setSelection(tv_xiaoqu.getText().length());
                                    }
                                });
                                break;
                            case 2:
                                tv_xuequ.setAdapter(adapter);
                                tv_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Setting the text runs onTextChanged. The segment after
                                        // the new trailing comma is empty, so no new search
                                        // starts.
                                        xuequ += list_shangquna.get(position).getName()+",";
                                        tv_xuequ.setText(xuequ);
                                        tv_xuequ.setSelection(tv_xuequ.getText().length());
                                    }
                                });
                                break;
                            case 3:
                                tv_shangquan.setAdapter(adapter);
                                tv_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        shangquan += list_shangquna.get(position).getName()+",";
                                        tv_shangquan.setText(shangquan);
                                        tv_shangquan.setSelection(tv_shangquan.getText().length());
                                    }
                                });
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The watched field whose focus changed last: 1 tv_xiaoqu, 2 tv_xuequ, 3 tv_shangquan, 4
     * et_zongjia, 5 et_danjia. It is -1 until the first change.
     */
    private int SEARCH_TYPE = -1;
    /**
     * Runs on both gaining and losing focus, since b is not read, so leaving a field also sets
     * SEARCH_TYPE to that field's value. For the three suggestion fields it preloads suggestions
     * with two searches, one with keyword "1" and one with an empty keyword.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()){
            case R.id.tv_xiaoqu:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest","1");
                getShangQuanData("xiaoqu.XqKeywordSearchRequest","");
                SEARCH_TYPE = 1;
                break;
            case R.id.tv_xuequ:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest","1");
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest","");
                SEARCH_TYPE = 2;
                break;
            case R.id.tv_shangquan:
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest","1");
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest","");
                SEARCH_TYPE = 3;
                break;
            case R.id.et_zongjia:
                SEARCH_TYPE = 4;
                break;
            case R.id.et_danjia:
                SEARCH_TYPE = 5;
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Serves all five watched fields. The term is the text after the last comma; for example
     * "A,B,Ch" gives "Ch". An empty term does nothing, so a trailing comma or a cleared field
     * starts no search and no calculation.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String str = charSequence.toString();
        int one = str.lastIndexOf(",");
        String msg = str.substring(one + 1, str.length());
        if (!"".equals(msg)){
            switch (SEARCH_TYPE){
                case 1:
                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", msg);
                    break;
                case 2:
                    // Removes every occurrence of the edited segment plus a comma from xuequ, so a
                    // picked name the user is now editing drops out of the kept list. Example:
                    // xuequ "A,B," with text "A,B" removes "B,", leaving "A,".
                    String xuequ_name = tv_xuequ.getText().toString();
                    int xuequ_p = xuequ_name.lastIndexOf(",");
                    String xuequ_last = xuequ_name.substring(xuequ_p + 1, xuequ_name.length());
                    LogUtil.i("kl== xuequ_last=" + xuequ_last);
                    if(!xuequ_last.isEmpty()){
                        xuequ = xuequ.replaceAll(Pattern.quote(xuequ_last + ","),"");
                        LogUtil.i("kl== xuequ=" + xuequ);
                    }
                    getShangQuanData("xiaoqu.XuequKeywordSearchRequest", msg);
                    break;
                case 3:
                    // Same removal for shangquan, followed by a search on the term.
                    String shangquan_name = tv_shangquan.getText().toString();
                    int shangquan_p = shangquan_name.lastIndexOf(",");
                    String shangquan_last = shangquan_name.substring(shangquan_p + 1, shangquan_name.length());
                    LogUtil.i("kl== shangquan_last="+shangquan_last);
                    if(!shangquan_last.isEmpty()) {
                        shangquan = shangquan.replaceAll(Pattern.quote(shangquan_last + ","),"");
                        LogUtil.i("kl== shangquan=" + shangquan);
                    }
                    getShangQuanData("xiaoqu.TareaKeywordSearchRequest",msg);
                    break;
                case 4:
                    // Total price is in units of 10,000; derive the unit price from it
                    if (!"出租".equals(jiaoyi_str) && !"".equals(et_zongjia.getText().toString())) {
                        if (!"".equals(et_mianji.getText().toString())) {
                            Mainji = Double.parseDouble(et_mianji.getText().toString());
                            Zongjia = Double.parseDouble(et_zongjia.getText().toString());
                            // Example: a total of 150 and an area of 100 give 150 × 10000 / 100 =
                            // 15000, which handler case 1 writes.
                            Danjia = Zongjia * 10000 / Mainji;
                            MsgUtils.sendMsg(handler, 1);
                        }
                    }
                    break;
                case 5:
                    // Example: a unit price of 15000 and an area of 100 give 15000 × 100 / 10000 =
                    // 150. Rentals, with jiaoyi_str 出租, skip both calculations, since showView
                    // relabels these fields 租金 and 押金.
                    if (!"出租".equals(jiaoyi_str) && !"".equals(et_danjia.getText().toString())) {
                        if (!"".equals(et_mianji.getText().toString())) {
                            Mainji = Double.parseDouble(et_mianji.getText().toString());
                            Danjia = Double.parseDouble(et_danjia.getText().toString());
                            Zongjia = Danjia * Mainji / 10000;
                            MsgUtils.sendMsg(handler, 2);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The last parsed area and the computed prices. They reach the handler as fields, not inside
     * the Message.
     */
    private double Mainji;
    private double Danjia;
    private double Zongjia;
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Option lists filled by initData; most popups leave out entry 0. They start empty and become
     * null if the reply lacks a list, which the null checks in onClick cover.
     */
    private List<FYAddTabBeanTwo.ResultBean.JiaoyiTypeBean> list_jiaoyi = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.WuyeTypeBean> list_wuye = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.SheshilistBean> list_sheshi=new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.QulistBean> list_quyu = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.JztypeBean> list_jzlx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.DitieBean> list_ditie = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ChaoxiangIdBean> list_chaoxiang = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ZhuangxiuIdBean> list_zxlx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ChanquanBean> list_cqnx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.JzjiegouBean> list_jzjg = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.JianzhuYearBean> list_jznd = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ZulinTypeBean> list_czfs = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ZupayTypeBean> list_fkfs = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.TingJiegouBean> list_tjg = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.HasyaoshiBean> list_cheku = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ShopTypeBean> list_splx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ShopJyfwBean> list_jylx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.CangkutypeBean> list_syfw = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ShiyongNxBean> list_synx = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ChekuTypeBean> list_cklb = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.YzLaiyuanBean> list_fwly = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.YzLevelBean> list_khdj = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.HasyongjinBean> list_yongjin = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.TaxTypeBean> list_shuifei = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.HasyaoshiBean> list_yaoshi = new ArrayList<>();
    private List<FYAddTabBeanTwo.ResultBean.ShoukuanTypeBean> list_skfs = new ArrayList<>();
    /**
     * Requests READ_EXTERNAL_STORAGE with code 101 when it is missing. Otherwise it opens the
     * multi-image selector without the camera, limited to num pictures. requestCode names the
     * photo group (1 to 5), and key is the add button's id. After a grant,
     * onRequestPermissionsResult calls this again.
     */
    private void pickImage(int num, int requestCode, int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN&& ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), 101, this);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(false);
            selector.count(num);
            selector.multi();
            selector.origin(PermissionUtils.mSelectPath);
            selector.start(this, requestCode,key);
        }
    }

    /**
     * Only request 101 is handled here. On a grant it reopens the selector for the group url_type
     * names, using the button id saved in code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switch (url_type) {
                    case 1:
                        pickImage(huxing_url_number, 1, code);
                        break;
                    case 2:
                        pickImage(xiaoqu_rukou_url_number, 2, code);
                        break;
                    case 3:
                        pickImage(xiaoqu_huanjing_url_number, 3, code);
                        break;
                    case 4:
                        pickImage(shineizhaopian_url_number, 4, code);
                        break;
                    case 5:
                        pickImage(shiwaizhaopian_url_number, 5, code);
                        break;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Photo group of the last add tap, from 1 to 5, matching the request codes.
     */
    private int url_type = 0;
    /**
     * Stored sheshi entries from the listing in edit mode; null otherwise. This is a different
     * field from the static sheshilist.
     */
    private List<HouseParticlarsPo.ResultBean.SheshilistBean> sheshiList;
    /**
     * The raw texts of the two suggestion fields, read by saveInfo. The request sends these, not
     * the kept xuequ and shangquan strings.
     */
    private String shangquan_make;
    private String xuequ_make;
    private String xx_biaoti="";
    private String xx_fyxq="";
    private String xx_yzxt="";
    private String xx_xqpt="";
    private String xx_fwjs="";
    /**
     * Accepts only resultCode 1 from the selector. For request codes 1 to 5, it converts the
     * returned pictures into FyPiclistBean, with width and height as strings. It appends them only
     * when the witchAdd extra equals that group's add button id. Example: 1 stored picture plus 2
     * new gives 3, leaving 0 slots and hiding the add button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {

            if (requestCode == 1) {
                witchAdd = data.getIntExtra("witchAdd", 0);
                List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
                List<HouseParticlarsPo.ResultBean.FyPiclistBean> p = new ArrayList<>();
                for (int i = 0; i < picUrl.size(); i++) {
                    HouseParticlarsPo.ResultBean.FyPiclistBean bean = new HouseParticlarsPo.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                    bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                    p.add(bean);
                }
                // A new layout manager and adapter are set each time, so the RecyclerView shows
                // the grown list.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                switch (data.getIntExtra("witchAdd", 0)) {
                    case R.id.tv_iv_add1:
                        huxing.addAll(p);
                        huxing_url_number = 3;
                        huxing_url_number -= huxing.size();
                        if(huxing.size()>=3){
                            tv_iv_add1.setVisibility(View.GONE);
                        }
                        gv_iv_add1.setLayoutManager(manager);
                        adapter1 = new AddFyPicAdapter(this,huxing,1);
                        gv_iv_add1.setAdapter(adapter1);
                        break;
                }
            } else if (requestCode == 2) {
                witchAdd = data.getIntExtra("witchAdd", 0);
                List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
                List<HouseParticlarsPo.ResultBean.FyPiclistBean> p = new ArrayList<>();
                for (int i = 0; i < picUrl.size(); i++) {
                    HouseParticlarsPo.ResultBean.FyPiclistBean bean = new HouseParticlarsPo.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                    bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                    p.add(bean);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                switch (data.getIntExtra("witchAdd", 0)) {
                    case R.id.tv_iv_add2:
                        xiaoqu_rukou.addAll(p);
                        gv_iv_add2.setLayoutManager(manager);
                        adapter2 = new AddFyPicAdapter2(this,xiaoqu_rukou,2);
                        gv_iv_add2.setAdapter(adapter2);
                        xiaoqu_rukou_url_number = 3;
                        xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
                        if(xiaoqu_rukou.size()>=3){
                            tv_iv_add2.setVisibility(View.GONE);
                        }

                        break;
                }
            } else if (requestCode == 3) {
                witchAdd = data.getIntExtra("witchAdd", 0);
                List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
                List<HouseParticlarsPo.ResultBean.FyPiclistBean> p = new ArrayList<>();
                for (int i = 0; i < picUrl.size(); i++) {
                    HouseParticlarsPo.ResultBean.FyPiclistBean bean = new HouseParticlarsPo.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                    bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                    p.add(bean);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                switch (data.getIntExtra("witchAdd", 0)) {
                    case R.id.tv_iv_add3:
                        xiaoqu_huanjing.addAll(p);
                        gv_iv_add3.setLayoutManager(manager);
                        adapter3 = new AddFyPicAdapter3(this,xiaoqu_huanjing,3);
                        gv_iv_add3.setAdapter(adapter3);
                        xiaoqu_huanjing_url_number= 3;
                        xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
                        if(xiaoqu_huanjing.size()>=3){
                            tv_iv_add3.setVisibility(View.GONE);
                        }
                        break;
                }
            } else if (requestCode == 4) {
                witchAdd = data.getIntExtra("witchAdd", 0);
                List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
                List<HouseParticlarsPo.ResultBean.FyPiclistBean> p = new ArrayList<>();
                for (int i = 0; i < picUrl.size(); i++) {
                    HouseParticlarsPo.ResultBean.FyPiclistBean bean = new HouseParticlarsPo.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                    bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                    p.add(bean);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                switch (data.getIntExtra("witchAdd", 0)) {
                    case R.id.tv_iv_add4:
                        shineizhaopian.addAll(p);
                        gv_iv_add4.setLayoutManager(manager);
                        adapter4 = new AddFyPicAdapter4(this,shineizhaopian,4);
                        gv_iv_add4.setAdapter(adapter4);
                        shineizhaopian_url_number = 3;
                        shineizhaopian_url_number -= shineizhaopian.size();
                        if(shineizhaopian.size()>=3){
                            tv_iv_add4.setVisibility(View.GONE);
                        }
                        break;
                }
            } else if (requestCode == 5) {
                witchAdd = data.getIntExtra("witchAdd", 0);
                List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
                List<HouseParticlarsPo.ResultBean.FyPiclistBean> p = new ArrayList<>();
                for (int i = 0; i < picUrl.size(); i++) {
                    HouseParticlarsPo.ResultBean.FyPiclistBean bean = new HouseParticlarsPo.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                    bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                    p.add(bean);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                switch (data.getIntExtra("witchAdd", 0)) {
                    case R.id.tv_iv_add5:
                        shiwaizhaopian.addAll(p);
                        gv_iv_add5.setLayoutManager(manager);
                        adapter5 = new AddFyPicAdapter5(this,shiwaizhaopian,5);
                        gv_iv_add5.setAdapter(adapter5);
                        shiwaizhaopian_url_number = 3;
                        shiwaizhaopian_url_number -= shiwaizhaopian.size();
                        if(shiwaizhaopian.size()>=3){
                            tv_iv_add5.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Removes the picture at postion from the group that url_type names, refreshes that group's
     * adapter and recomputes its free slots. Example: removing 1 of 3 pictures leaves 2, with 1
     * slot free. The add button is shown again whatever the new count. An empty or null group only
     * resets the count to 3.
     */
    public void notifi(int url_type,int postion) {
        LogUtil.i("传过来的---" + postion);
        switch (url_type) {
            case 1:
                if (huxing != null && huxing.size() > 0) {
                    huxing.remove(postion);
                    adapter1.notifyDataSetChanged();
                    huxing_url_number = 3;
                    huxing_url_number -= huxing.size();
                } else {
                    huxing_url_number = 3;
                }
                tv_iv_add1.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (xiaoqu_rukou != null && xiaoqu_rukou.size() > 0) {
                    xiaoqu_rukou.remove(postion);
                    adapter2.notifyDataSetChanged();
                    xiaoqu_rukou_url_number = 3;
                    xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
                } else {
                    xiaoqu_rukou_url_number = 3;
                }
                tv_iv_add2.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (xiaoqu_huanjing != null && xiaoqu_huanjing.size() > 0) {
                    xiaoqu_huanjing.remove(postion);
                    adapter3.notifyDataSetChanged();
                    xiaoqu_huanjing_url_number = 3;
                    xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
                } else {
                    xiaoqu_huanjing_url_number = 3;
                }
                tv_iv_add3.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (shineizhaopian != null && shineizhaopian.size() > 0) {
                    shineizhaopian.remove(postion);
                    adapter4.notifyDataSetChanged();
                    shineizhaopian_url_number = 3;
                    shineizhaopian_url_number -= shineizhaopian.size();
                } else {
                    shineizhaopian_url_number = 3;
                }
                tv_iv_add4.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (shiwaizhaopian != null && shiwaizhaopian.size() > 0) {
                    shiwaizhaopian.remove(postion);
                    adapter5.notifyDataSetChanged();
                    shiwaizhaopian_url_number = 3;
                    shiwaizhaopian_url_number -= shiwaizhaopian.size();
                } else {
                    shiwaizhaopian_url_number = 3;
                }
                tv_iv_add5.setVisibility(View.VISIBLE);
                break;

        }
    }

    private boolean isAdd = false;
    /**
     * Edit-mode keys from the Intent. fyid and puid name the listing in both the detail request
     * and the edit request. cook, page, num and strIsShare go only into the detail request.
     */
    private String fyid = "";
    private boolean isEdit = false;
    private String cook;
    private int page,num;
    private String puid;
    private String roleid;
    private String strIsShare;
    /**
     * Share flag sent as the last FyAddPram argument. For a new listing it stays empty until
     * tv_share sets "1". In edit mode it starts as strIsShare.
     */
    private String isshare = "";
}
