/*
 * Shows one client-demand record loaded from the soft RPC backend and lets the user page through
 * the list it was opened from, dial the contact numbers, toggle a favorite, delete the record,
 * open the follow-up screens and post a short follow-up. onCreate reads the intent extras, binds
 * the views and listeners, then calls getDetailData; its callback stores the permission flags,
 * runs showView and then setDetailData, which fills the read-only text views and copies each
 * value's id and name into fields. Those fields are the shared state: onItemSelected and the
 * autocomplete handlers (onTextChanged, getShangQuanData) overwrite them, and editInfo and
 * submitInfo send them back. The option lists that spinner positions index into are filled only by
 * showBj, so they must be loaded before any selection is handled. Previous/next moves an index
 * over dataList, and refreshKyData appends the next server page when that index passes the end.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.KyFacilitiesAdapter;
import com.example.administrator.lefangtong.adapter.KygjAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FollowUpBean;
import com.example.administrator.lefangtong.bean.KySelectBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SoftKyBean;
import com.example.administrator.lefangtong.bean.SoftKyDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Function :修改软件客源信息页
 */

public class SoftKyDetailActivity extends LFTActivity implements View.OnClickListener,
        OnItemSelectedListenerSpinner, TextWatcher, View.OnFocusChangeListener,IEventBus {

    /**
     * Sent as the facility list by submitInfo. No method of this class writes it, so its value is
     * whatever this shared static field holds when the edit is submitted.
     */
    public static String sheshilist = "";
    /**
     * Grid adapter for the facility options. initAdapter builds it after marking which options the
     * current record has.
     */
    private KyFacilitiesAdapter PtssAdapter;
    /**
     * Display name of the property type from the latest detail response. It picks which layout
     * rows setDetailData shows, which option list spinner_jzlx uses, and which spinner receives
     * payment types.
     */
    private String Wuye_typename;
    /**
     * One suggestion adapter reused by whichever autocomplete field is being searched. It is
     * replaced on every region keystroke and on every non-empty keyword result.
     */
    private AutoTextViewAdapter adapter;
    private String age_id;
    private String age_name;
    /**
     * Multi-select region field. Its text mirrors quyu_str, while qulist holds the matching region
     * values in the same order.
     */
    @ViewInject(R.id.auto_quyu)
    AutoCompleteTextView auto_quyu;
    private AutoCompleteTextView auto_shangquan;
    private AutoCompleteTextView auto_xiaoqu;
    @ViewInject(R.id.auto_xuequ)
    AutoCompleteTextView auto_xuequ;
    /**
     * 客源详情实体类赋值
     */
    private SoftKyDetailBean bean;
    private String cangku_id;
    private String cangku_name;
    private String cheku_id;
    private String cheku_name;
    /**
     * Records of the list screen this activity was opened from. postion indexes into it, and
     * refreshKyData appends the next page to it.
     */
    private List<SoftKyBean.ResultBean.DatalistBean> dataList;
    /**
     * Loading dialog from the most recent getDetailData or showBj call. Each call replaces it, and
     * that call's callback dismisses it.
     */
    private Dialog dialog;
    private String dietie_str;
    private EditText et_addr;
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;
    private EditText et_content;
    @ViewInject(R.id.et_jinsheng)
    EditText et_jinsheng;
    @ViewInject(R.id.et_khbz)
    EditText et_khbz;
    private EditText et_louceng;
    @ViewInject(R.id.et_maxdanjia)
    EditText et_maxdanjia;
    @ViewInject(R.id.et_maxglf)
    EditText et_maxglf;
    private EditText et_maxlouceng;
    private EditText et_maxmianji;
    private EditText et_maxprice;
    @ViewInject(R.id.et_maxzongceng)
    EditText et_maxzongceng;
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;
    @ViewInject(R.id.et_mindanjia)
    EditText et_mindanjia;
    @ViewInject(R.id.et_minglf)
    EditText et_minglf;
    private EditText et_minmianji;
    private EditText et_minprice;
    @ViewInject(R.id.et_sheshi)
    MyGridView et_sheshi;
    private EditText et_yzname;
    private EditText et_yzphone;
    private EditText et_yzphone_beiyong;
    @ViewInject(R.id.et_zlqx)
    EditText et_zlqx;
    @ViewInject(R.id.et_zongceng)
    EditText et_zongceng;
    private String garage_type;
    private String gfmd_name;
    /**
     * Full follow-up list of the displayed record. Only its first two entries are copied into
     * list_gjdate for display.
     */
    private List<SoftKyDetailBean.ResultBean.GjdataBean> gjdata;
    private String hasditie;
    /**
     * Chooses the "My" RPC variant of every detail, edit, delete and search request. It also
     * decides savetype and whether the favorite icon is used.
     */
    private boolean isMy;
    /**
     * Permission flags from the detail response; showView treats 1 as allowed and any other value
     * as not allowed.
     */
    private int is_del;
    private int is_edit;
    private int is_show;
    private ImageView iv_d;
    private ImageView iv_delete;
    private ImageView iv_shoucang;
    private ImageView iv_w;
    /**
     * 交易类型
     */
    private String jiaoyi_type;
    private KygjAdapter kygjAdapter;
    /**
     * 客源id
     */
    private String kyid;
    /**
     * The option lists below are filled by the showBj callback and indexed by spinner position in
     * onItemSelected. Each must be in the same order as the names attached to its spinner.
     */
    private List<KySelectBean.ResultBean.KhAgeBean> list_age;// 年龄段
    private List<KySelectBean.ResultBean.ShiyongTypeBean> list_cangkulx;
    private List<KySelectBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;// 朝向
    private List<KySelectBean.ResultBean.ChekuTypeBean> list_chekulx;
    /**
     * Holds two sub-lists of purchase purposes. Sub-list 0 is used when wuye_type is "1", "2" or
     * "3", and sub-list 1 otherwise, both when filling spinner_gfmd and when reading its
     * selection.
     */
    private List<List<KySelectBean.ResultBean.GoufangMudiBean>> list_gfmd;// 购房目的
    /**
     * Follow-up modes from the detail response. spinner_1 gets their names in the same order, so a
     * selected position maps straight back to a mode id.
     */
    private List<SoftKyDetailBean.ResultBean.KygjTypeBean> list_gj_type;
    /**
     * At most two follow-ups rebuilt from gjdata for the short list on this screen.
     */
    private List<SoftKyDetailBean.ResultBean.GjdataBean> list_gjdate;
    private List<KySelectBean.ResultBean.HuxingBean> list_huxing;// 客源户型
    private List<KySelectBean.ResultBean.JianzhuTypeBean> list_jianzhu_type;// 客源建筑
    private List<KySelectBean.ResultBean.JianfangYearBean> list_jznd;
    private List<KySelectBean.ResultBean.KhLevelBean> list_khdj;
    private List<KySelectBean.ResultBean.CategoryBean> list_khlb;
    private List<KySelectBean.ResultBean.KhLaiyuanBean> list_khly;
    private List<KySelectBean.ResultBean.GfLevelBean> list_khnl;
    private List<KySelectBean.ResultBean.KhTypeBean> list_khxz;
    private List<KySelectBean.ResultBean.KhZhuangtaiBean> list_khzt;
    private List<KySelectBean.ResultBean.PayTypesellBean> list_pay_type;// 付款方式
    private List<KySelectBean.ResultBean.PanTypeBean> list_pb;// 盘别
    private List<KySelectBean.ResultBean.QucodeBean> list_quyu;
    private List<ShangQuanBean.ResultBean> list_shangquna;//商圈
    private List<KySelectBean.ResultBean.ShopTypeBean> list_splx;// 商铺类型
    private List<KySelectBean.ResultBean.SheshiBean> list_sspt;
    private List<KySelectBean.ResultBean.HastchwBean> list_tcxq;
    private List<KySelectBean.ResultBean.NeedtimeTypeBean> list_xqsj;
    private List<KySelectBean.ResultBean.KhZhiyeBean> list_zhiye;
    private List<KySelectBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;// 装修
    private List<KySelectBean.ResultBean.ZulinTypeBean> list_zlfs;
    @ViewInject(R.id.ll_bianji)
    LinearLayout ll_bianji;
    private LinearLayout ll_bj;
    private LinearLayout ll_cangku1;
    private LinearLayout ll_cangku2;
    @ViewInject(R.id.ll_cenggao)
    LinearLayout ll_cenggao;
    @ViewInject(R.id.ll_chaoxiang)
    LinearLayout ll_chaoxiang;
    @ViewInject(R.id.ll_chushou_price)
    LinearLayout ll_chushou_price;
    @ViewInject(R.id.ll_ck)
    LinearLayout ll_ck;
    @ViewInject(R.id.ll_danjia)
    LinearLayout ll_danjia;
    @ViewInject(R.id.ll_delete)
    LinearLayout ll_delete;
    @ViewInject(R.id.ll_fkfs_cheku)
    LinearLayout ll_fkfs_cheku;
    @ViewInject(R.id.ll_gfmd)
    LinearLayout ll_gfmd;
    @ViewInject(R.id.ll_gj_ckgd)
    LinearLayout ll_gj_ckgd;
    @ViewInject(R.id.ll_glf)
    LinearLayout ll_glf;
    @ViewInject(R.id.ll_guanlifei)
    LinearLayout ll_guanlifei;
    private LinearLayout ll_huxing;
    @ViewInject(R.id.ll_hx)
    LinearLayout ll_hx;
    private LinearLayout ll_info;
    private LinearLayout ll_ky;
    @ViewInject(R.id.ll_lczc)
    LinearLayout ll_lczc;
    private LinearLayout ll_louceng;
    private LinearLayout ll_mianji;
    private LinearLayout ll_panbie;
    private LinearLayout ll_price;
    private LinearLayout ll_r1;
    private LinearLayout ll_shoucang;
    private LinearLayout ll_w1;
    private LinearLayout ll_write;
    @ViewInject(R.id.ll_yxxq)
    LinearLayout ll_yxxq;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.ll_zongceng)
    LinearLayout ll_zongceng;
    @ViewInject(R.id.ll_zulin)
    LinearLayout ll_zulin;
    private String loupanlist;
    @ViewInject(R.id.lv_gjxx)
    MyListView lv_gjxx;
    private String maxdanjia;
    private String maxzongceng;
    private String mindanjia;
    private String minzongceng;
    private String needtime_type;
    /**
     * Page number of the last page appended to dataList. It defaults to 1 and is stepped back by
     * refreshKyData when the next page comes back empty.
     */
    private int page;
    /**
     * JSON map of the list screen's filters. refreshKyData sends it again with a new page number.
     */
    private String param;
    /**
     * Index in dataList of the record on screen, moved by the previous and next buttons.
     */
    private int postion;
    private ScrollView scroll_ky;
    private String shiyong_type;
    private String shop_type;
    private LinearLayout so_ll_last;
    private LinearLayout so_ll_next;
    private CustomSpinner spinner_1;
    private CustomSpinner spinner_chaoxiang;
    @ViewInject(R.id.spinner_gfmd)
    CustomSpinner spinner_gfmd;
    private CustomSpinner spinner_jzlx;
    @ViewInject(R.id.spinner_jznd)
    CustomSpinner spinner_jznd;
    @ViewInject(R.id.spinner_khdj)
    CustomSpinner spinner_khdj;
    @ViewInject(R.id.spinner_khlb)
    CustomSpinner spinner_khlb;
    @ViewInject(R.id.spinner_khly)
    CustomSpinner spinner_khly;
    @ViewInject(R.id.spinner_khnl)
    CustomSpinner spinner_khnl;
    @ViewInject(R.id.spinner_khpb)
    CustomSpinner spinner_khpb;
    @ViewInject(R.id.spinner_khxz)
    CustomSpinner spinner_khxz;
    @ViewInject(R.id.spinner_khzt)
    CustomSpinner spinner_khzt;
    @ViewInject(R.id.spinner_maxshi)
    CustomSpinner spinner_maxshi;
    private CustomSpinner spinner_paytype;
    @ViewInject(R.id.spinner_paytype_cheku)
    CustomSpinner spinner_paytype_cheku;
    private CustomSpinner spinner_quyu;
    @ViewInject(R.id.spinner_shi)
    CustomSpinner spinner_shi;
    @ViewInject(R.id.spinner_tcxq)
    CustomSpinner spinner_tcxq;
    private CustomSpinner spinner_wuye;
    @ViewInject(R.id.spinner_xqsj)
    CustomSpinner spinner_xqsj;
    @ViewInject(R.id.spinner_yzage)
    CustomSpinner spinner_yzage;
    @ViewInject(R.id.spinner_zhiye)
    CustomSpinner spinner_zhiye;
    private CustomSpinner spinner_zhuangxiu;
    @ViewInject(R.id.spinner_zlfs)
    CustomSpinner spinner_zlfs;
    private String splx_id;
    private String splx_name;
    private String tarealist;
    private String tcxq_name;
    private TextView tv_bj;
    @ViewInject(R.id.tv_cenggao)
    TextView tv_cenggao;
    private TextView tv_chaoxiang;
    @ViewInject(R.id.tv_danjia)
    TextView tv_danjia;
    private TextView tv_ditie;
    @ViewInject(R.id.tv_gfmd)
    TextView tv_gfmd;
    @ViewInject(R.id.tv_glf)
    TextView tv_glf;
    private TextView tv_hiden;
    private TextView tv_huxing;
    private TextView tv_jianzu_type;
    private TextView tv_jiaoyi;
    @ViewInject(R.id.tv_jinsheng)
    TextView tv_jinsheng;
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;
    private TextView tv_jztype_name;
    private TextView tv_jzxt;
    @ViewInject(R.id.tv_khbz)
    TextView tv_khbz;
    @ViewInject(R.id.tv_khdj)
    TextView tv_khdj;
    @ViewInject(R.id.tv_khlb)
    TextView tv_khlb;
    @ViewInject(R.id.tv_khly)
    TextView tv_khly;
    @ViewInject(R.id.tv_khnl)
    TextView tv_khnl;
    @ViewInject(R.id.tv_khpb)
    TextView tv_khpb;
    @ViewInject(R.id.tv_khxz)
    TextView tv_khxz;
    @ViewInject(R.id.tv_khzt)
    TextView tv_khzt;
    @ViewInject(R.id.tv_kybm)
    TextView tv_kybm;
    private TextView tv_louceng;
    @ViewInject(R.id.tv_lrbm)
    TextView tv_lrbm;
    @ViewInject(R.id.tv_lrname)
    TextView tv_lrname;
    @ViewInject(R.id.tv_lrtime)
    TextView tv_lrtime;
    private TextView tv_mianji;
    @ViewInject(R.id.tv_miankuan)
    TextView tv_miankuan;
    private TextView tv_newtime;
    @ViewInject(R.id.tv_nodata)
    TextView tv_nodata;
    private TextView tv_pay_type;
    @ViewInject(R.id.tv_pay_type_cheku)
    TextView tv_pay_type_cheku;
    private TextView tv_price;
    private TextView tv_price_name;
    private TextView tv_ptss;
    private TextView tv_quyu;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    private TextView tv_shangquan;
    @ViewInject(R.id.tv_tcxq)
    TextView tv_tcxq;
    private TextView tv_time;
    private TextView tv_title_name;
    @ViewInject(R.id.tv_type)
    TextView tv_type;
    private TextView tv_wuye_type;
    private TextView tv_xiaoqu;
    @ViewInject(R.id.tv_xqsj)
    TextView tv_xqsj;
    @ViewInject(R.id.tv_xuequ)
    TextView tv_xuequ;
    private TextView tv_yzaddr;
    private TextView tv_yzage;
    private TextView tv_yzname;
    private TextView tv_yztel;
    private TextView tv_yztel_beiyong;
    private TextView tv_yzzhiye;
    private TextView tv_zhuangxiu;
    @ViewInject(R.id.tv_zlfs)
    TextView tv_zlfs;
    @ViewInject(R.id.tv_zlqx)
    TextView tv_zlqx;
    @ViewInject(R.id.tv_zongceng)
    TextView tv_zongceng;
    private int type;
    private String warehouse_type;
    private String wuye_name_str;
    private String wuye_type;
    private String xqsj_id;
    private String xqsj_name;
    private String xuequlist;
    private String zhiye_id;
    private String zhiye_name;
    private String zulin_type;
    private String zulin_type_str;
    /**
     * Follow-up mode sent with a new follow-up. It stays "2" until an entry of spinner_1 is
     * selected.
     */
    private String genjin_mode = "2";
    private boolean isCollect = false;
    /**
     * Set when the record's pan type name is 私盘. It blocks favoriting and makes tv_hiden answer
     * taps.
     */
    private boolean isSiPan = false;
    /**
     * Comma-terminated list of region values, kept position by position in step with the names in
     * quyu_str. setDetailData overwrites the "0" default with the server's list.
     */
    private String qulist = "0";
    private String miankuan = "";
    private String jinshen = "";
    private String cenggao = "";
    private String remark = "";
    private String jianzhu_type = "";
    private String wuye_type_make = "0";
    private String chaoxiang_id = "";
    private String zhuangxiu_id = "";
    private String pay_type = "";
    private String minmianji = "";
    private String maxmianji = "";
    private String minprice = "";
    private String maxprice = "";
    private String shi = "";
    private String maxshi = "";
    private String minlouceng = "";
    private String maxlouceng = "";
    private String jianzhu_year_id = "";
    private String jianzhu_year = "";
    private String kh_name = "";
    private String kh_telphone = "";
    private String kh_links = "";
    private String kh_adress = "";
    private String kh_category_type = "";
    private String kh_category = "";
    private String quname = "";
    private String shangquan_name = "";
    private String xiaoqu_str = "";
    private String jianzhu_str = "";
    private String zhuangxiu_str = "";
    private String chaoxiang_str = "";
    private String pay_type_str = "";
    /**
     * Which autocomplete field last changed focus: 1 trade area, 2 estate, 3 school district, 4
     * region. At -1 no branch of onTextChanged runs.
     */
    private int SEARCH_TYPE = -1;
    private String idType = "2";
    private String xuequ_name = "";
    private String gfmd_id = "";
    private String tcxq_id = "";
    private String khly_id = "";
    private String khly_name = "";
    private String pan_type = "";
    private String pan_type_str = "";
    private String khzt_id = "";
    private String khzt_name = "";
    private String khdj_id = "";
    private String khdj_name = "";
    private String khnl_id = "";
    private String khnl_name = "";
    private String khxz_id = "";
    private String khxz_name = "";
    private String xiaoqu = "";
    private String shangquan = "";
    private String xuequ = "";
    private String quyu = "";
    private String zulin_time = "";
    private String min_glf = "";
    private String max_glf = "";
    /**
     * 类目id_交易类型_物业类型_客源类别
     */
    private String mdlflag = "";
    /**
     * First part of mdlflag. showView sets it from the user's role.
     */
    private String id = "";
    /**
     * Save mode sent by submitInfo: showView sets "1" for other users' records and "2" for the
     * user's own.
     */
    private String savetype = "";
    private String quyu_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window colour is changed before the layout is set, and injection follows
        // setContentView because it fills the @ViewInject fields from that layout.
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_soft_ky_detail);
        x.view().inject(this);
        // Extras are read first because getDetailData needs kyid, jiaoyi_type and isMy. initView
        // must run before initEvent, since initEvent registers listeners on views that initView
        // looks up.
        initIntentData();
        initView();
        initEvent();
        getDetailData(kyid);
    }
    /**
     * 显示修改等按钮
     */
    private void showView() {
        // Role ids "12" and "13" make the mdlflag prefix "2"; any other role makes it "1".
        if (MainApplication.roleid.equals("12") || MainApplication.roleid.equals("13")) {
            id = "2";
        } else {
            id = "1";
        }
        // For someone else's record the server flags decide the buttons. With is_show other than
        // 1, the contact block is hidden and the tv_hiden placeholder is shown instead.
        if (!isMy) {
            savetype = "1";
            if (is_edit == 1) {
                ll_bianji.setVisibility(View.VISIBLE);
            } else {
                ll_bianji.setVisibility(View.GONE);
            }
            if (is_del == 1) {
                ll_delete.setVisibility(View.VISIBLE);
            } else {
                ll_delete.setVisibility(View.GONE);
            }
            if (is_show == 1) {
                ll_info.setVisibility(View.VISIBLE);
                tv_hiden.setVisibility(View.GONE);
            } else {
                ll_info.setVisibility(View.GONE);
                tv_hiden.setVisibility(View.VISIBLE);
            }
        } else {
            // For the user's own record, editing, deleting and the contact block are always
            // available, and the favorite icon is hidden.
            savetype = "2";
            ll_info.setVisibility(View.VISIBLE);
            tv_hiden.setVisibility(View.GONE);
            iv_shoucang.setVisibility(View.GONE);
            ll_bianji.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.VISIBLE);
        }
    }
    private void initEvent() {
        // Listeners for views found in initView and for injected spinners. spinner_quyu is only
        // assigned in initView, which is why this runs after it.
        tv_hiden.setOnClickListener(this);
        ll_gj_ckgd.setOnClickListener(this);
        ll_w1.setOnClickListener(this);
        iv_shoucang.setOnClickListener(this);
        ll_bianji.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        spinner_quyu.setOnItemSelectedListener(this);
        spinner_khlb.setOnItemSelectedListener(this);
        spinner_jznd.setOnItemSelectedListener(this);
        spinner_gfmd.setOnItemSelectedListener(this);
        spinner_xqsj.setOnItemSelectedListener(this);
        spinner_tcxq.setOnItemSelectedListener(this);
        spinner_zlfs.setOnItemSelectedListener(this);
        spinner_paytype_cheku.setOnItemSelectedListener(this);
        spinner_maxshi.setOnItemSelectedListener(this);
        spinner_shi.setOnItemSelectedListener(this);
        spinner_zhiye.setOnItemSelectedListener(this);
        spinner_yzage.setOnItemSelectedListener(this);
        spinner_khly.setOnItemSelectedListener(this);
        spinner_khpb.setOnItemSelectedListener(this);
        spinner_khzt.setOnItemSelectedListener(this);
        spinner_khdj.setOnItemSelectedListener(this);
        spinner_khnl.setOnItemSelectedListener(this);
        spinner_khxz.setOnItemSelectedListener(this);
    }
    @Subscribe
    public void onEvent(MyEvent event) {
        // Both messages reload the current record by kyid, so the screen shows the server's state
        // after a follow-up or an edit.
        String msg = event.getMsg();
        switch (msg) {
            case "kygj":
                // 刷新跟进数据
                getDetailData(kyid);
                break;
            case "ky_edit":
                getDetailData(kyid);
                break;
        }
    }
    /**
     * 读取传入的参数
     */
    private void initIntentData() {
        // Missing extras fall back to type 0, postion 0, page 1 and isMy false. kyid, jiaoyi_type,
        // dataList and param stay null when absent.
        type = getIntent().getIntExtra("type", 0);
        kyid = getIntent().getStringExtra("kyid");
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        // Unchecked cast of the serialized list. refreshKyData later calls addAll on it, so the
        // list passed in must accept additions.
        dataList = (List<SoftKyBean.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        postion = getIntent().getIntExtra("postion", 0);
        page = getIntent().getIntExtra("page", 1);
        isMy = getIntent().getBooleanExtra("isMy", false);
        param = getIntent().getStringExtra("param");
    }

    private void initView() {
        //spinner高亮
        int spinnerColor = getResources().getColor(R.color.babybluenear);
        //标题
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        tv_title_name.setText("客源详情");
        // Right-hand title shows the current user's role name and user name from MainApplication.
        tv_right_name.setText(MainApplication.SoftUserRolename+":"+MainApplication.rjyh_name);
        //返回
        findViewById(R.id.ll_back).setOnClickListener(this);
        //跟进提交
        findViewById(R.id.tv_commit).setOnClickListener(this);
        //本人电话
        findViewById(R.id.so_call).setOnClickListener(this);
        //备用电话
        findViewById(R.id.ll_beiyong).setOnClickListener(this);
        //上一条
        so_ll_last = (LinearLayout) findViewById(R.id.so_ll_last);
        so_ll_last.setOnClickListener(this);
        //下一条
        so_ll_next = (LinearLayout) findViewById(R.id.so_ll_next);
        so_ll_next.setOnClickListener(this);
        //修改后点击确定取消
        findViewById(R.id.tv_bjsure).setOnClickListener(this);
        findViewById(R.id.tv_bjcancel).setOnClickListener(this);
        //删除
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        //编辑Title
        tv_bj = (TextView) findViewById(R.id.tv_bj);
        tv_jiaoyi = (TextView) findViewById(R.id.tv_jiaoyi);
        tv_quyu = (TextView) findViewById(R.id.tv_quyu);
        tv_shangquan = (TextView) findViewById(R.id.tv_shangquan);
        tv_xiaoqu = (TextView) findViewById(R.id.so_loupanname);
        tv_price = (TextView) findViewById(R.id.so_price);
        tv_jianzu_type = (TextView) findViewById(R.id.tv_jianzu_type);
        tv_mianji = (TextView) findViewById(R.id.so_mianji);
        tv_huxing = (TextView) findViewById(R.id.so_huxing);
        tv_zhuangxiu = (TextView) findViewById(R.id.tv_zhuangxiu);
        tv_chaoxiang = (TextView) findViewById(R.id.tv_chaoxiang);
        tv_louceng = (TextView) findViewById(R.id.tv_louceng);
        tv_pay_type = (TextView) findViewById(R.id.tv_pay_type);
        //联系人
        tv_yzname = (TextView) findViewById(R.id.so_yzname);
        tv_yztel = (TextView) findViewById(R.id.so_yztel);
        tv_yztel_beiyong = (TextView) findViewById(R.id.tv_beiyong);
        tv_yzzhiye = (TextView) findViewById(R.id.tv_yzzhiye);
        tv_yzage = (TextView) findViewById(R.id.tv_yzage);
        tv_yzaddr = (TextView) findViewById(R.id.tv_yzaddr);
        //收藏
        iv_shoucang = (ImageView) findViewById(R.id.so_im_shoucang);
        tv_jztype_name = (TextView) findViewById(R.id.tv_jztype_name);

        //配套设施
        tv_ptss = (TextView) findViewById(R.id.tv_ptss);

        tv_price_name = (TextView) findViewById(R.id.tv_price_name);

        ll_r1 = (LinearLayout) findViewById(R.id.ll_r1);
        //基本信息
        ll_info = (LinearLayout) findViewById(R.id.ll_info);
        tv_hiden = (TextView) findViewById(R.id.tv_hiden);
        //编辑布局
        ll_bj = (LinearLayout) findViewById(R.id.ll_bj);
        //详情布局
        ll_ky = (LinearLayout) findViewById(R.id.ll_ky);
        ll_panbie = (LinearLayout) findViewById(R.id.ll_panbie);
        // 商圈
        auto_shangquan = (AutoCompleteTextView) findViewById(R.id.auto_shangquan);
        // 楼盘
        auto_xiaoqu = (AutoCompleteTextView) findViewById(R.id.auto_xiaoqu);
        // 联系人姓名电话
        et_yzname = (EditText) findViewById(R.id.et_kyname);
        et_yzphone = (EditText) findViewById(R.id.et_kyphone);
        et_yzphone_beiyong = (EditText) findViewById(R.id.et_kyphone_beiyong);
        et_addr = (EditText) findViewById(R.id.et_addr);
        ll_write = (LinearLayout) findViewById(R.id.ll_write);
        // 跟进方式
        spinner_1 = (CustomSpinner) findViewById(R.id.spinner_1);
        // The shared highlight colour is applied to every spinner on this screen. The injected
        // spinners further down can be set here because injection has already run.
        spinner_1.color = spinnerColor;
        et_content = (EditText) findViewById(R.id.et_content);
        scroll_ky = (ScrollView) findViewById(R.id.scroll_ky);

        spinner_1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                // Position i indexes list_gj_type directly. This works because setDetailData
                // attaches the mode names to spinner_1 in list order.
                genjin_mode = list_gj_type.get(i).getId();
            }
        });

        ll_price = (LinearLayout) findViewById(R.id.ll_price);
        // 区域
        spinner_quyu = (CustomSpinner) findViewById(R.id.spinner_quyu);
        spinner_quyu.color = spinnerColor;

        spinner_khlb.color = spinnerColor;
        spinner_jznd.color = spinnerColor;
        spinner_gfmd.color = spinnerColor;
        spinner_xqsj.color = spinnerColor;
        spinner_tcxq.color = spinnerColor;
        spinner_zlfs.color = spinnerColor;

        spinner_maxshi.color = spinnerColor;
        spinner_shi.color = spinnerColor;
        spinner_zhiye.color = spinnerColor;
        spinner_yzage.color = spinnerColor;
        spinner_khly.color = spinnerColor;
        spinner_khpb.color = spinnerColor;
        spinner_khzt.color = spinnerColor;
        spinner_khdj.color = spinnerColor;
        spinner_khnl.color = spinnerColor;
        spinner_khxz.color = spinnerColor;
        et_minprice = (EditText) findViewById(R.id.et_minprice);
        et_maxprice = (EditText) findViewById(R.id.et_maxprice);
        spinner_jzlx = (CustomSpinner) findViewById(R.id.spinner_jzlx);
        spinner_jzlx.color = spinnerColor;
        spinner_jzlx.setOnItemSelectedListener(this);

        ll_mianji = (LinearLayout) findViewById(R.id.ll_mianji);
        et_minmianji = (EditText) findViewById(R.id.et_minmianji);
        et_maxmianji = (EditText) findViewById(R.id.et_maxmianji);

        ll_huxing = (LinearLayout) findViewById(R.id.ll_huxing);


        et_louceng = (EditText) findViewById(R.id.et_louceng);
        ll_louceng = (LinearLayout) findViewById(R.id.ll_louceng);
        //楼层
        et_maxlouceng = (EditText) findViewById(R.id.et_maxlouceng);

        // 装修、朝向
        spinner_zhuangxiu = (CustomSpinner) findViewById(R.id.spinner_zhuangxiu);
        spinner_chaoxiang = (CustomSpinner) findViewById(R.id.spinner_chaoxiang);
        spinner_zhuangxiu.color = spinnerColor;
        spinner_chaoxiang.color = spinnerColor;

        spinner_paytype = (CustomSpinner) findViewById(R.id.spinner_paytype);
        spinner_paytype.color = spinnerColor;
        spinner_paytype_cheku.color = spinnerColor;
        ll_w1 = (LinearLayout) findViewById(R.id.ll_w1);

        // All four autocomplete fields share this activity as text watcher and focus listener.
        // onFocusChange records the active field in SEARCH_TYPE so the shared onTextChanged knows
        // which one to search.
        auto_shangquan.addTextChangedListener(this);
        auto_shangquan.setOnFocusChangeListener(this);

        auto_xiaoqu.addTextChangedListener(this);
        auto_xiaoqu.setOnFocusChangeListener(this);

        auto_xuequ.addTextChangedListener(this);
        auto_xuequ.setOnFocusChangeListener(this);

        auto_quyu.addTextChangedListener(this);
        auto_quyu.setOnFocusChangeListener(this);
    }

    /**
     * 显示隐藏编辑框
     */
    private void showOrHinden(int isVisible, int isVisible2) {
        et_sheshi.setVisibility(isVisible);
        ll_price.setVisibility(isVisible);
        ll_danjia.setVisibility(isVisible);
        ll_glf.setVisibility(isVisible);
        spinner_quyu.setVisibility(isVisible);
        spinner_khlb.setVisibility(isVisible);
        spinner_jznd.setVisibility(isVisible);
        spinner_gfmd.setVisibility(isVisible);
        spinner_xqsj.setVisibility(isVisible);
        spinner_tcxq.setVisibility(isVisible);
        spinner_zlfs.setVisibility(isVisible);
        spinner_zhiye.setVisibility(isVisible);
        spinner_yzage.setVisibility(isVisible);
        spinner_khly.setVisibility(isVisible);
        spinner_khpb.setVisibility(isVisible);
        spinner_khzt.setVisibility(isVisible);
        spinner_khdj.setVisibility(isVisible);
        spinner_khnl.setVisibility(isVisible);
        spinner_khxz.setVisibility(isVisible);
        et_khbz.setVisibility(isVisible);
        et_minprice.setVisibility(isVisible);
        et_maxprice.setVisibility(isVisible);
        spinner_jzlx.setVisibility(isVisible);
        ll_mianji.setVisibility(isVisible);
        et_minmianji.setVisibility(isVisible);
        et_maxmianji.setVisibility(isVisible);
        ll_huxing.setVisibility(isVisible);
        et_zlqx.setVisibility(isVisible);
        ll_louceng.setVisibility(isVisible);
        ll_zongceng.setVisibility(isVisible);
        spinner_zhuangxiu.setVisibility(isVisible);
        spinner_chaoxiang.setVisibility(isVisible);
        spinner_paytype.setVisibility(isVisible);
        spinner_paytype_cheku.setVisibility(isVisible);
        auto_shangquan.setVisibility(isVisible);
        auto_xiaoqu.setVisibility(isVisible);
        auto_xuequ.setVisibility(isVisible);
        auto_quyu.setVisibility(isVisible);
        et_miankuan.setVisibility(isVisible);
        et_jinsheng.setVisibility(isVisible);
        et_cenggao.setVisibility(isVisible);
        et_yzname.setVisibility(isVisible);
        et_yzphone.setVisibility(isVisible);
        et_yzphone_beiyong.setVisibility(isVisible);
        et_addr.setVisibility(isVisible);

        tv_price.setVisibility(isVisible2);
        tv_danjia.setVisibility(isVisible2);
        tv_quyu.setVisibility(isVisible2);
        tv_khlb.setVisibility(isVisible2);
        tv_jianzu_type.setVisibility(isVisible2);
        tv_mianji.setVisibility(isVisible2);
        tv_huxing.setVisibility(isVisible2);
        tv_louceng.setVisibility(isVisible2);
        tv_zongceng.setVisibility(isVisible2);
        tv_zhuangxiu.setVisibility(isVisible2);
        tv_chaoxiang.setVisibility(isVisible2);
        tv_jznd.setVisibility(isVisible2);
        tv_pay_type.setVisibility(isVisible2);
        tv_xiaoqu.setVisibility(isVisible2);
        tv_xuequ.setVisibility(isVisible2);
        tv_shangquan.setVisibility(isVisible2);
        tv_yzname.setVisibility(isVisible2);
        tv_yztel.setVisibility(isVisible2);
        tv_yztel_beiyong.setVisibility(isVisible2);
        tv_glf.setVisibility(isVisible2);
        tv_ptss.setVisibility(isVisible2);
        tv_khbz.setVisibility(isVisible2);
        tv_yzaddr.setVisibility(isVisible2);
    }

    /**
     * 获取详情数据
     */

    private void getDetailData(String kyid) {
        // The RPC method depends on isMy: own records use the "My" variant, any other record the
        // general one.
        String[] arr = {MainApplication.SoftRpcName, isMy ? "ky.GetMyKyDataRequest" : "ky.GetKyDataRequest"};
        Map<String, String> param = new HashMap<>();
        param.put("kyid", kyid);
        param.put("jiaoyi_type", jiaoyi_type);
        RequestParams params = HttpUtils.SoftParam(arr, param);
        // The loading dialog is shown before posting and dismissed in both branches of the
        // callback.
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);
                // The parsed response replaces the bean field, so showBj and initAdapter later
                // read the record now on screen.
                bean = new Gson().fromJson(result, SoftKyDetailBean.class);
                if (bean.getResponse().equals("success")) {
                    // kyid is replaced with the id the server returns. When previous or next
                    // passes another record's id, this makes that record the target of later
                    // follow-up, edit, delete and favorite calls.
                    SoftKyDetailActivity.this.kyid = bean.getResult().getId();
                    wuye_type = SU.s(bean.getResult().getWuye_type());
                    list_gj_type=bean.getResult().getKygj_type();
                    Wuye_typename = SU.s(bean.getResult().getWuye_typename());
                    is_edit = bean.getResult().get_pri_edit();
                    is_del = bean.getResult().get_pri_del();
                    is_show = bean.getResult().getPri_tel_show();
                    LogUtil.i("kl== is_edit=" + is_edit + ", is_del=" + is_del + "，is_show=" + is_show);
                    // showView needs the permission flags set just above, and setDetailData needs
                    // Wuye_typename and list_gj_type, so these assignments come first.
                    showView();
                    setDetailData(bean);
                    dialog.dismiss();
                } else {
                    // On failure the server message is shown, and every field keeps the values of
                    // the record shown before.
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * 设置数据
     *
     * @param bean
     */
    private void setDetailData(SoftKyDetailBean bean) {
        // Ids are stored next to the display names so that submitInfo can send the unchanged
        // values back if the user edits nothing.
        kh_category_type = SU.s(bean.getResult().getKh_category());
        jianzhu_type = SU.s(bean.getResult().getJianzhu_type());
        shi = SU.s(bean.getResult().getShi());
        maxshi = SU.s(bean.getResult().getMaxshi());
        zhuangxiu_id = SU.s(bean.getResult().getZhuangxiu_id());
        jianzhu_year_id = SU.s(bean.getResult().getJianfang_year());
        chaoxiang_id = SU.s(bean.getResult().getChaoxiang_id());
        pay_type = SU.s(bean.getResult().getPay_type());
        xqsj_id = SU.s(bean.getResult().getNeedtime_type());
        splx_id = SU.s(bean.getResult().getShop_type());
        cheku_id = SU.s(bean.getResult().getGarage_type());
        cangku_id = SU.s(bean.getResult().getWarehouse_type());

        zhiye_id = SU.s(bean.getResult().getKh_zhiye());
        age_id = SU.s(bean.getResult().getKh_age());
        khly_id = SU.s(bean.getResult().getKh_laiyuan());
        pan_type = SU.s(bean.getResult().getPan_type());
        khzt_id = SU.s(bean.getResult().getKh_zhuangtai());
        khdj_id = SU.s(bean.getResult().getKh_level());
        khnl_id = SU.s(bean.getResult().getGf_level());
        khxz_id = SU.s(bean.getResult().getKh_type());
        pay_type_str = SU.s(bean.getResult().getPay_typename());
        zulin_type = SU.s(bean.getResult().getZulin_type());
        zulin_time = SU.s(bean.getResult().getZulin_qixian());
        // The numbers are turned into strings by appending "", so a zero bound becomes "0", which
        // the range texts below test for.
        minprice = SU.s(bean.getResult().getMinprice() + "");
        maxprice = SU.s(bean.getResult().getMaxprice() + "");

        // Transaction type "2" gets the rental layout: rent in 元, rental mode and term,
        // facilities. Any other value takes the sale layout below.
        if (jiaoyi_type.equals("2")) {
            List<SoftKyDetailBean.ResultBean.Sheshilist> sheshilist = bean.getResult().getSheshilist();
            ll_chushou_price.setVisibility(View.GONE);
            ll_gfmd.setVisibility(View.GONE);
            ll_zulin.setVisibility(View.VISIBLE);
            // In rental mode only the types 住宅, 别墅 and 公寓 show ll_r1.
            if (Wuye_typename.equals("住宅")||Wuye_typename.equals("别墅")||Wuye_typename.equals("公寓")){
                ll_r1.setVisibility(View.VISIBLE);
            }else {
                ll_r1.setVisibility(View.GONE);
            }
            // Facility names are joined with a trailing comma; names A and B give "A,B,".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < sheshilist.size(); i++) {
                builder.append(sheshilist.get(i).getName() + ",");
            }
            tv_ptss.setText(SU.s(builder.toString()));

            tv_price_name.setText("租        金:  ");
            // The range text uses "0" as an open bound: "1500" and "3000" give "1500-3000元", "0"
            // and "3000" give "3000元以下", "1500" and "0" give "1500元以上". When both are "0", none of
            // the branches sets the text.
            if (!"0".equals(minprice) && !"0".equals(maxprice)) {
                tv_price.setText(minprice + "-" + maxprice + "元");
            } else if ("0".equals(minprice) && !"0".equals(maxprice)) {
                tv_price.setText(maxprice + "元以下");
            } else if (!"0".equals(minprice) && "0".equals(maxprice)) {
                tv_price.setText(minprice+"元以上");
            }
            tv_zlfs.setText(SU.s(bean.getResult().getZulin_typename()));
            // The rental term is shown only when present; "12" gives "12个月".
            if (!zulin_time.equals("")) {
                tv_zlqx.setText(zulin_time + "个月");
            }
        } else {
            // Sale layout: price range in 万 with the same open-bound rule, plus the purchase
            // purpose row.
            ll_chushou_price.setVisibility(View.VISIBLE);
            ll_gfmd.setVisibility(View.VISIBLE);
            ll_zulin.setVisibility(View.GONE);

            tv_gfmd.setText(SU.s(bean.getResult().getGoufang_mudiname()));
            if (!"0".equals(minprice) && !"0".equals(maxprice)) {
                tv_price.setText(minprice + "-" + maxprice + "万");
            } else if ("0".equals(minprice) && !"0".equals(maxprice)) {
                tv_price.setText(maxprice + "万以下");
            } else if (!"0".equals(minprice) && "0".equals(maxprice)) {
                tv_price.setText(minprice+"万以上");
            }
        }
        // This property-type branch runs after the transaction branch and can override its rows. A
        // rented shop, for example, shows ll_chushou_price again, and a garage hides it whatever
        // the transaction type.
        if (Wuye_typename.equals("商铺")) {
            ll_guanlifei.setVisibility(View.GONE);
            ll_fkfs_cheku.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
            ll_chushou_price.setVisibility(View.VISIBLE);
            ll_ck.setVisibility(View.GONE);
            ll_hx.setVisibility(View.VISIBLE);
            ll_cenggao.setVisibility(View.GONE);
            ll_lczc.setVisibility(View.VISIBLE);
            ll_yxxq.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            tv_jztype_name.setText("商铺类型:  ");
            tv_jianzu_type.setText(SU.s(bean.getResult().getShop_typename()));

        } else if (Wuye_typename.equals("仓库")) {
            ll_guanlifei.setVisibility(View.GONE);
            ll_fkfs_cheku.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
            ll_chushou_price.setVisibility(View.VISIBLE);
            ll_ck.setVisibility(View.VISIBLE);
            ll_hx.setVisibility(View.GONE);
            ll_cenggao.setVisibility(View.VISIBLE);
            ll_yxxq.setVisibility(View.GONE);
            ll_lczc.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            tv_jztype_name.setText("仓库类型:  ");
            tv_jianzu_type.setText(SU.s(bean.getResult().getWarehouse_typename()));
            ll_r1.setVisibility(View.GONE);
            if (!"".equals(SU.s(bean.getResult().getMiankuan()))) {
                tv_miankuan.setText(SU.s(bean.getResult().getMiankuan())+"米");
            }
            if (!"".equals(SU.s(bean.getResult().getJinshen()))) {

                tv_jinsheng.setText(SU.s(bean.getResult().getJinshen())+"米");
            }
            if (!"".equals(SU.s(bean.getResult().getCenggao()))) {
                tv_cenggao.setText(SU.s(bean.getResult().getCenggao())+"米");
            }
        } else if (Wuye_typename.equals("车库")) {
            // Garages show the management fee and their own payment row. The fee is always printed
            // as "min-max", so 100 and 200 give "100-200".
            ll_guanlifei.setVisibility(View.VISIBLE);
            ll_fkfs_cheku.setVisibility(View.VISIBLE);
            ll_hx.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.GONE);
            ll_chushou_price.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_lczc.setVisibility(View.GONE);
            ll_yxxq.setVisibility(View.GONE);
            tv_jztype_name.setText("车库类型:  ");
            tv_jianzu_type.setText(SU.s(bean.getResult().getGarage_typename()));
            tv_pay_type_cheku.setText(pay_type_str);
            tv_glf.setText(SU.s(bean.getResult().getMinmanagerfee()+"-"+bean.getResult().getMaxmanagerfee()));
            ll_r1.setVisibility(View.GONE);
        } else {
            tv_jztype_name.setText("建筑类型:  ");
            tv_jianzu_type.setText(SU.s(bean.getResult().getJianzhu_typename()));
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_lczc.setVisibility(View.VISIBLE);
            ll_yxxq.setVisibility(View.VISIBLE);
            ll_ck.setVisibility(View.GONE);
            ll_hx.setVisibility(View.VISIBLE);
            ll_cenggao.setVisibility(View.GONE);
            ll_chushou_price.setVisibility(View.VISIBLE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
            ll_fkfs_cheku.setVisibility(View.GONE);
            ll_guanlifei.setVisibility(View.GONE);
        }

        // The favorite state is read only for other users' records, whose favorite icon showView
        // leaves visible.
        if (!isMy) {
            if (SU.s(bean.getResult().getIssc()).equals("1")) {
                isCollect = true;
                iv_shoucang.setImageResource(R.mipmap.redheart);
            } else {
                isCollect = false;
                iv_shoucang.setImageResource(R.mipmap.noshoucang);
            }
        }
        // The pan type is matched by its display name, not by its id.
        if (SU.s(bean.getResult().getPan_typename()).equals("私盘")) {
            isSiPan = true;
        } else {
            isSiPan = false;
        }
        // Region values and names from the server seed the multi-select region editing in
        // onTextChanged; both stay comma-separated in matching order.
        qulist = SU.s(bean.getResult().getQulist());
        quyu_str = SU.s(bean.getResult().getQulistname());

        gfmd_name = SU.s(bean.getResult().getGoufang_mudiname());
        zulin_type_str = SU.s(bean.getResult().getZulin_typename());
        jianzhu_str = SU.s(bean.getResult().getJianzhu_typename());
        cheku_name = SU.s(bean.getResult().getGarage_typename());
        cangku_name= SU.s(bean.getResult().getWarehouse_typename());

        splx_name = SU.s(bean.getResult().getShop_typename());

        tv_pay_type.setText(pay_type_str);

        tcxq_name = SU.s(bean.getResult().getHastchwname());
        tv_tcxq.setText(tcxq_name);

        tv_type.setText(SU.s(bean.getResult().getWuye_typename()));

        tv_lrname.setText(SU.s("录入人: " + bean.getResult().getLururenname()));
        tv_lrtime.setText(SU.s("录入时间: " + bean.getResult().getTime()));
        tv_jiaoyi.setText(SU.s(bean.getResult().getJiaoyi_typename()));

        tv_quyu.setText(quyu_str);
        // These lists are both displayed and sent back unchanged by submitInfo unless the
        // autocomplete handlers edit them.
        xiaoqu_str = SU.s(bean.getResult().getLoupanlist());
        shangquan_name = SU.s(bean.getResult().getTarealist());
        xuequ_name = SU.s(bean.getResult().getXuequlist());
        tv_xiaoqu.setText(xiaoqu_str);
        tv_xuequ.setText(xuequ_name);
        tv_shangquan.setText(shangquan_name);
        mindanjia = SU.s(bean.getResult().getMindanjia() + "");
        maxdanjia = SU.s(bean.getResult().getMaxdanjia()+ "");
        // Unit price follows the same open-bound rule; "0" and "8000" give "8000元/㎡以下".
        if (!"0".equals(mindanjia) && !"0".equals(maxdanjia)) {
            tv_danjia.setText(mindanjia + "-" + maxdanjia + "元/㎡");
        } else if ("0".equals(mindanjia) && !"0".equals(maxdanjia)) {
            tv_danjia.setText(maxdanjia + "元/㎡以下");
        } else if (!"0".equals(mindanjia) && "0".equals(maxdanjia)) {
            tv_danjia.setText(mindanjia+"元/㎡以上");
        }

        minmianji = SU.s(bean.getResult().getMinmianji());
        maxmianji = SU.s(bean.getResult().getMaxmianji());

        if (!"0".equals(minmianji) && !"0".equals(maxmianji)) {
            tv_mianji.setText(minmianji + "-" + maxmianji + "㎡");
        } else if ("0".equals(minmianji) && !"0".equals(maxmianji)) {
            tv_mianji.setText(maxmianji + "㎡以下");
        } else if (!"0".equals(minmianji) && "0".equals(maxmianji)) {
            tv_mianji.setText(minmianji+"㎡以上");
        }

        shi = SU.s(bean.getResult().getShi());
        maxshi = SU.s(bean.getResult().getMaxshi());
        // Room range with "0" as an open bound: "2" and "3" give "2-3室", "0" and "3" give "3室以下".
        if (shi.equals("0") && !maxshi.equals("0")) {
            tv_huxing.setText(maxshi + "室以下");
        } else if (!shi.equals("0") && maxshi.equals("0")) {
            tv_huxing.setText(shi+"室以上");
        } else if (!shi.equals("0") && !maxshi.equals("0")) {
            tv_huxing.setText(shi + "-" + maxshi + "室");
        }

        chaoxiang_str = SU.s(bean.getResult().getChaoxiang_idname());
        tv_chaoxiang.setText(chaoxiang_str);
        String Minlouceng = SU.s(bean.getResult().getMinlouceng());
        String Maxlouceng = SU.s(bean.getResult().getMaxlouceng());
        // Floor range: "5" and "0" give "5层以上".
        if (!"0".equals(Minlouceng) && !"0".equals(Maxlouceng)) {
            tv_louceng.setText(Minlouceng + "-" + Maxlouceng + "层");
        } else if ("0".equals(Minlouceng) && !"0".equals(Maxlouceng)) {
            tv_louceng.setText(Maxlouceng + "层以下");
        } else if (!"0".equals(Minlouceng) && "0".equals(Maxlouceng)) {
            tv_louceng.setText(Minlouceng + "层以上");
        }

        minzongceng = SU.s(bean.getResult().getMinzongceng());
        maxzongceng = SU.s(bean.getResult().getMaxzongceng());
        // Total-floor range, same rule: "0" and "18" give "18层以下".
        if (!"0".equals(minzongceng) && !"0".equals(maxzongceng)) {
            tv_zongceng.setText(minzongceng + "-" + maxzongceng + "层");
        } else if ("0".equals(minzongceng) && !"0".equals(maxzongceng)) {
            tv_zongceng.setText(maxzongceng + "层以下");
        } else if (!"0".equals(minzongceng) && "0".equals(maxzongceng)) {
            tv_zongceng.setText(minzongceng + "层以上");
        }

        xqsj_name = SU.s(bean.getResult().getNeed_type_name());
        tv_xqsj.setText(xqsj_name);
        zhuangxiu_str = SU.s(bean.getResult().getZhuangxiu_idname());
        tv_zhuangxiu.setText(zhuangxiu_str);

        jianzhu_year = SU.s(bean.getResult().getJianfang_year());
        // The building year is shown only when it is neither empty nor "0".
        if (!jianzhu_year.equals("") && !"0".equals(jianzhu_year)) {
            tv_jznd.setText(jianzhu_year + "年");
        }
        kh_category = SU.s(bean.getResult().getKh_category_name());
        tv_khlb.setText(kh_category);
        tv_yzname.setText(SU.s(bean.getResult().getKh_name()));
        tv_yztel.setText(SU.s(bean.getResult().getKh_telphone()));
        tv_yztel_beiyong.setText(SU.s(bean.getResult().getKh_links()));
        zhiye_name = SU.s(bean.getResult().getKh_zhiyename());
        tv_yzzhiye.setText(zhiye_name);
        age_name = SU.s(bean.getResult().getKh_agename());
        tv_yzage.setText(age_name);
        tv_yzaddr.setText(SU.s(bean.getResult().getKh_adress()));

        tv_lrbm.setText(SU.s(bean.getResult().getShopname()));
        tv_kybm.setText(SU.s(bean.getResult().getId()));

        khly_name = SU.s(bean.getResult().getKh_laiyuanname());
        tv_khly.setText(khly_name);
        pan_type_str = SU.s(bean.getResult().getPan_typename());
        tv_khpb.setText(pan_type_str);
        khzt_name = SU.s(bean.getResult().getKh_zhuangtainame());
        tv_khzt.setText(khzt_name);
        khdj_name = SU.s(bean.getResult().getKh_levelname());
        tv_khdj.setText(khdj_name);
        khnl_name = SU.s(bean.getResult().getGf_levelname());
        tv_khnl.setText(khnl_name);
        khxz_name = SU.s(bean.getResult().getKh_typename());
        tv_khxz.setText(khxz_name);
        remark = SU.s(bean.getResult().getRemark());
        tv_khbz.setText(remark);

        //获得跟进方式的范围
        if (list_gj_type != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list_gj_type.size(); i++) {
                list.add(list_gj_type.get(i).getName());
            }
            spinner_1.attachDataSource(list);
        }
        //跟进数据
        gjdata = new ArrayList<>();
        gjdata.clear();
        gjdata = bean.getResult().getGjdata();
        if (gjdata != null && gjdata.size() > 0) {
            lv_gjxx.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
            // The "more" link appears only when there are more than two follow-ups; with five, two
            // are listed and the link is visible.
            if (gjdata.size() > 2) {
                ll_gj_ckgd.setVisibility(View.VISIBLE);
            } else {
                ll_gj_ckgd.setVisibility(View.GONE);
            }
            list_gjdate = new ArrayList<SoftKyDetailBean.ResultBean.GjdataBean>();
            list_gjdate.clear();
            for (int i = 0; i < gjdata.size(); i++) {
                if (i < 2) {
                    // Each shown entry is a fresh bean carrying only the name, time, content, mode
                    // and record id the adapter needs.
                    SoftKyDetailBean.ResultBean.GjdataBean beans = new SoftKyDetailBean.ResultBean.GjdataBean();
                    beans.setLrrname(gjdata.get(i).getLrrname());
                    beans.setLasttime(gjdata.get(i).getLasttime());
                    beans.setContent(gjdata.get(i).getContent());
                    beans.setMode(gjdata.get(i).getMode());
                    beans.setFyid(gjdata.get(i).getFyid());
                    list_gjdate.add(beans);
                }
            }
            kygjAdapter = new KygjAdapter(this, list_gjdate, jiaoyi_type);
            lv_gjxx.setAdapter(kygjAdapter);
        } else {
            // With no follow-ups the list and "more" link are hidden and the empty placeholder is
            // shown.
            lv_gjxx.setVisibility(View.GONE);
            ll_gj_ckgd.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String content = et_content.getText().toString();
                // This request is built from a path with getParam instead of the RPC method pair
                // the other requests use, and carries the typed text and the current genjin_mode.
                RequestParams params = HttpUtils.getParam("ky/addkygj", null);
                params.addBodyParameter("kyid", kyid);
                params.addBodyParameter("jiaoyi_type", jiaoyi_type);
                params.addBodyParameter("wuye_type", wuye_type);
                params.addBodyParameter("content", content);
                params.addBodyParameter("mode", genjin_mode);
                HttpUtils.postSoft(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("写跟进"+result);
                        try {
                            // The server's result message is toasted for both success and failure
                            // responses; a malformed reply is only printed to the log.
                            JSONObject object=new JSONObject(result);
                            if (object.getString("response").equals("success")){

                            }
                            TU.makeTextShort(SoftKyDetailActivity.this,object.getJSONObject("result").getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_gj_ckgd:
                // Opens the full follow-up list for this record with the same kyid, transaction
                // type and isMy flag.
                Intent intent3 = new Intent(this, KyFollowUpActivity.class);
                intent3.putExtra("kyid", kyid);
                intent3.putExtra("jiaoyi_type", jiaoyi_type);
                intent3.putExtra("isMy", isMy);
                startActivity(intent3);
                break;
            case R.id.ll_w1:
                Intent intent4 = new Intent(this, WriteKyFollowUpActivity.class);
                intent4.putExtra("kyid", kyid);
                intent4.putExtra("jiaoyi_type", jiaoyi_type);
                intent4.putExtra("isMy", isMy);
                startActivity(intent4);
                break;
            //修改
            case R.id.ll_bianji:
                // Editing happens in SoftAddKyActivity with isEdit true. The "ky_edit" event
                // handled in onEvent reloads this screen.
                Intent intent5 = new Intent(this, SoftAddKyActivity.class);
                intent5.putExtra("kyid",kyid);
                intent5.putExtra("jiaoyi_type",jiaoyi_type);
                intent5.putExtra("isMy",isMy);
                intent5.putExtra("isEdit",true);
                startActivity(intent5);
                break;
            //删除
            case R.id.ll_delete:
                // Deletion runs only after the user confirms in the dialog.
                showDialog("确定", "是否此条客源删除？", new LFTActivity.SureClick() {
                    @Override
                    public void onSureClick() {
                        deleteKy();
                    }
                });
                break;

            //收藏
            case R.id.so_im_shoucang:
                // Private records cannot be favorited; any other record toggles through
                // addKyMethod.
                if (isSiPan) {
                    TU.makeTextShort(SoftKyDetailActivity.this
                            , "私盘信息无法收藏~");
                } else {
                    addKyMethod();
                }
                break;
            //上一条
            case R.id.so_ll_last:
                // Moving back past the first record puts postion back to 0 and disables the
                // previous button. For example, at 0 a tap makes -1, shows the toast and resets to
                // 0. The next button is re-enabled either way.
                postion--;
                if (postion >= 0) {
                    getDetailData(dataList.get(postion).getId());
                } else {
                    TU.makeTextShort(SoftKyDetailActivity.this
                            , "没有更多客源了");
                    so_ll_last.setBackgroundResource(R.color.feise);
                    so_ll_last.setEnabled(false);
                    postion = 0;
                }
                so_ll_next.setBackgroundResource(R.color.orange);
                so_ll_next.setEnabled(true);
                scroll_ky.scrollTo(0, 20);

                break;
            //下一条
            case R.id.so_ll_next:
                // Moving past the last loaded record asks for the next page. With 10 records and
                // postion 9, a tap makes postion 10 and requests page 2, and refreshKyData undoes
                // both steps if that page is empty.
                postion++;
                if (postion >= dataList.size()) {
                    page++;
                    refreshKyData();
                } else {
                    getDetailData(dataList.get(postion).getId());
                }
                so_ll_last.setBackgroundResource(R.color.orange);
                so_ll_last.setEnabled(true);
                scroll_ky.scrollTo(0, 20);
                break;
            //编辑后确定
            case R.id.tv_bjsure:
                editInfo();
                break;
            //编辑后取消
            case R.id.tv_bjcancel:
                // Cancelling returns to display mode and reloads the record, so values changed in
                // the fields are replaced by the server's.
                ll_bj.setVisibility(View.GONE);
                ll_ky.setVisibility(View.VISIBLE);
                showOrHinden(View.GONE, View.VISIBLE);
                getDetailData(kyid);
                break;
            //联系电话1
            case R.id.so_call:
                // Dials the number as it appears in the text view. ACTION_DIAL opens the dialer
                // with it filled in and does not place the call.
                String tel = SU.dealNullString(tv_yztel.getText().toString());
                if (tel.equals("")) {
                    ToastUtil.show("号码为空");
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + tel));
                    startActivity(intent);
                }
                break;
            //联系电话2
            case R.id.ll_beiyong:
                String tel1 = SU.dealNullString(tv_yztel_beiyong.getText().toString());
                if (tel1.equals("")) {
                    ToastUtil.show("号码为空");
                } else {
                    Intent intent1 = new Intent();
                    intent1.setAction("android.intent.action.DIAL");
                    intent1.setData(Uri.parse("tel:" + tel1));
                    startActivity(intent1);
                }
                break;
            case R.id.tv_hiden:

                // The hidden-contact placeholder only reacts for private records.
                if (isSiPan){
                    ToastUtil.show("私盘不能查看客户信息");
                }
                break;
        }
    }
    /**
     * 编辑信息
     */
    private void editInfo() {
        // mdlflag is built from four values joined by "_"; role prefix "1", jiaoyi_type "2",
        // wuye_type "1" and category "3" give "1_2_1_3".
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + kh_category_type;
        LogUtil.i("kl== mdlflag="+mdlflag);
        // Only typed values are read here. Spinner and autocomplete choices are already in their
        // fields through onItemSelected and the text handlers.
        minlouceng = et_louceng.getText().toString();
        maxlouceng = et_maxlouceng.getText().toString();
        minzongceng = et_zongceng.getText().toString();
        maxzongceng = et_maxzongceng.getText().toString();
        minmianji = et_minmianji.getText().toString();
        maxmianji = et_maxmianji.getText().toString();
        minprice = et_minprice.getText().toString();
        maxprice = et_maxprice.getText().toString();
        mindanjia= et_mindanjia.getText().toString();
        maxdanjia= et_maxdanjia.getText().toString();
        miankuan = et_miankuan.getText().toString();
        jinshen = et_jinsheng.getText().toString();
        cenggao = et_cenggao.getText().toString();
        zulin_time = et_zlqx.getText().toString();
        min_glf = et_minglf.getText().toString();
        max_glf = et_maxglf.getText().toString();

        kh_name = et_yzname.getText().toString();
        kh_telphone = et_yzphone.getText().toString();
        kh_links = et_yzphone_beiyong.getText().toString();
        kh_adress = et_addr.getText().toString();
        remark = et_khbz.getText().toString();
        submitInfo();
    }
    /**
     * 提交客源编辑信息
     */
    private void submitInfo() {
        // This dialog is a local variable, separate from the field, and the callback below
        // dismisses this one.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        // As with loading, isMy picks the "My" edit method or the general one.
        String[] arr = {MainApplication.SoftRpcName, isMy ? "ky.MyKyEditRequest" : "ky.KyEditRequest"};
        Map<String, String> param = new HashMap<>();
        param.put("id", kyid);
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("wuye_type", wuye_type);

        param.put("qulist", qulist);
        //楼盘、学区、商圈
        param.put("loupanlist", xiaoqu_str);
        param.put("xuequlist", xuequ_name);
        param.put("tarealist", shangquan_name);
        param.put("kh_category", kh_category_type);
        param.put("jianzhu_type", jianzhu_type);
        param.put("shop_type", splx_id);
        param.put("warehouse_type", cangku_id);
        param.put("garage_type", cheku_id);

        // 楼层、总层
        param.put("minlouceng", minlouceng);
        param.put("maxlouceng", maxlouceng);
        param.put("minzongceng", minzongceng);
        param.put("maxzongceng", maxzongceng);
        param.put("shi", shi);
        param.put("maxshi", maxshi);
        param.put("minmianji", minmianji);
        param.put("maxmianji", maxmianji);
        param.put("minprice", minprice);
        param.put("maxprice", maxprice);
        param.put("mindanjia", mindanjia);
        param.put("maxdanjia", maxdanjia);
        param.put("minmanagerfee", min_glf);
        param.put("maxmanagerfee", max_glf);
        param.put("zulin_type", zulin_type);
        param.put("zulin_qixian", zulin_time);
        param.put("zhuangxiu_id", zhuangxiu_id);
        param.put("jianfang_year", jianzhu_year_id);
        param.put("chaoxiang_id", chaoxiang_id);
        param.put("pay_type", pay_type);
        param.put("goufang_mudi", gfmd_id);
        param.put("needtime_type", xqsj_id);
        param.put("miankuan", miankuan);
        param.put("jinshen", jinshen);
        param.put("cenggao", cenggao);
        // 联系人，电话
        param.put("kh_name", kh_name);
        param.put("kh_telphone", kh_telphone);
        param.put("kh_links", kh_links);
        // 联系人职业、年龄段
        param.put("kh_zhiye", zhiye_id);
        param.put("kh_age", age_id);
        // 联系人地址
        param.put("kh_adress", kh_adress);
        param.put("kh_laiyuan", khly_id);
        param.put("pan_type", pan_type);
        param.put("kh_zhuangtai", khzt_id);
        param.put("kh_level", khdj_id);
        param.put("gf_level", khnl_id);
        param.put("kh_type", khxz_id);
        param.put("remark", remark);
        // The mdlflag built in editInfo, the static facility list and the savetype chosen in
        // showView go with the edited values.
        param.put("mdlflag", mdlflag);
        param.put("sheshilist", sheshilist);
        param.put("hastchw", tcxq_id);
        param.put("savetype", savetype);
        RequestParams params = HttpUtils.SoftParam(arr,param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  编辑的结果---" + result);
                FollowUpBean bean = new Gson().fromJson(result, FollowUpBean.class);
                // On success the screen goes back to display mode and reloads. On failure it stays
                // in edit mode with the server's message.
                if (bean.getResponse().equals("success")) {
                    editSuccess();
                    dialog.dismiss();
                    ToastUtil.show(bean.getResult().getMsg());
                } else {
                    dialog.dismiss();
                    ToastUtil.show(bean.getResult().getMsg());
                }
            }
        });
    }
    /**
     * 客源编辑成功，显示信息的界面
     */
    private void editSuccess() {
        // Display widgets are made visible again and the edit layout hidden before the record is
        // reloaded from the server.
        showOrHinden(View.GONE, View.VISIBLE);
        ll_ky.setVisibility(View.VISIBLE);
        ll_bj.setVisibility(View.GONE);
        getDetailData(kyid);
    }
    /**
     * 删除客源
     */
    private void deleteKy() {
        // Both branches send the same kyid and transaction type and differ only in the RPC method
        // name.
        if (isMy) {
            Map<String, String> param = new HashMap<>();
            param.put("kyid", kyid);
            param.put("jiaoyi_type",jiaoyi_type);
            String[] pa ={MainApplication.SoftRpcName,"ky.DelMykyRequest"};
            RequestParams params = HttpUtils.SoftParam(pa,param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("删除的数据-" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        // On success the "KyDelete" event is posted before finishing, so
                        // subscribers to that message can react to the removal. Any other response
                        // leaves the screen as it is.
                        if (object.getString("response").equals("success")){
                            TU.makeTextShort(SoftKyDetailActivity.this,"删除成功");
                            EventBus.getDefault().post(new MyEvent("KyDelete"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("kyid", kyid);
            param.put("jiaoyi_type",jiaoyi_type);
            String[] pa ={MainApplication.SoftRpcName,"ky.DelkyRequest"};
            RequestParams params = HttpUtils.SoftParam(pa,param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("删除的数据-" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getString("response").equals("success")){
                            TU.makeTextShort(SoftKyDetailActivity.this,"删除成功");
                            EventBus.getDefault().post(new MyEvent("KyDelete"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    private void initAdapter() {

        // All facility options are first cleared so that marks left from an earlier record do not
        // remain.
        for (int i=0;i<list_sspt.size();i++){
            list_sspt.get(i).setSelected("0");
        }
        // An option is marked when its name equals a facility name of the record; options A, B and
        // C with record facilities B give only B marked. It needs list_sspt from showBj and a
        // loaded bean.
        for (int i=0;i<list_sspt.size();i++){
            for (int j=0;j<bean.getResult().getSheshilist().size();j++) {
                if (bean.getResult().getSheshilist().get(j).getName().equals(list_sspt.get(i).getName())) {
                    list_sspt.get(i).setSelected("1");
                }
            }
        }

        PtssAdapter=new KyFacilitiesAdapter(this,list_sspt);
        et_sheshi.setAdapter(PtssAdapter);
    }
    private void showBj() {
        // The edit fields are pre-filled only when a record has been loaded; the option request
        // below runs either way.
        if (bean != null) {
            auto_quyu.setText(quyu_str);
            auto_xiaoqu.setText(xiaoqu_str);
            auto_shangquan.setText(shangquan_name);
            auto_xuequ.setText(xuequ_name);

            et_minprice.setText(SU.s(bean.getResult().getMinprice() + ""));
            et_maxprice.setText(SU.s(bean.getResult().getMaxprice() + ""));
            et_mindanjia.setText(SU.s(bean.getResult().getMindanjia() + ""));
            et_maxdanjia.setText(SU.s(bean.getResult().getMaxdanjia() + ""));

            et_minmianji.setText(SU.s(bean.getResult().getMinmianji()));
            et_maxmianji.setText(SU.s(bean.getResult().getMaxmianji() + ""));

            et_louceng.setText(SU.s(bean.getResult().getMinlouceng() + ""));
            et_maxlouceng.setText(SU.s(bean.getResult().getMaxlouceng() + ""));
            et_zongceng.setText(SU.s(bean.getResult().getMinzongceng() + ""));
            et_maxzongceng.setText(SU.s(bean.getResult().getMaxzongceng() + ""));

            et_zlqx.setText(SU.s(bean.getResult().getZulin_qixian()));
            et_miankuan.setText(SU.s(bean.getResult().getMiankuan()));
            et_jinsheng.setText(SU.s(bean.getResult().getJinshen()));
            et_cenggao.setText(SU.s(bean.getResult().getCenggao()));

            et_minglf.setText(SU.s(bean.getResult().getMinmanagerfee() + ""));
            et_maxglf.setText(SU.s(bean.getResult().getMaxmanagerfee() + ""));

            et_yzname.setText(SU.s(bean.getResult().getKh_name()));
            et_yzphone.setText(SU.s(bean.getResult().getKh_telphone()));
            et_yzphone_beiyong.setText(SU.s(bean.getResult().getKh_links()));
            et_addr.setText(SU.s(bean.getResult().getKh_adress()));
            et_khbz.setText(SU.s(bean.getResult().getRemark()));

        }
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> param = new HashMap<>();
        // The request with type "check" returns every option list the edit spinners need.
        param.put("type","check");
        String[] pa = {MainApplication.SoftRpcName, "ky.KyDataRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("编辑初始化--" + result);
                // Inside this callback, bean is the option response and hides the record field of
                // the same name.
                KySelectBean bean = new Gson().fromJson(result, KySelectBean.class);
                if (bean.getResponse().equals("success")) {
                    list_quyu = bean.getResult().getQucode();
                    list_jianzhu_type = bean.getResult().getJianzhu_type();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zhuangxiu = bean.getResult().getZhuangxiu_id();
                    list_pay_type = bean.getResult().getPay_typesell();
                    list_jznd = bean.getResult().getJianfang_year();
                    list_gfmd = bean.getResult().getGoufang_mudi();
                    list_xqsj = bean.getResult().getNeedtime_type();
                    list_tcxq = bean.getResult().getHastchw();
                    list_zlfs = bean.getResult().getZulin_type();

                    list_splx = bean.getResult().getShop_type();
                    list_cangkulx = bean.getResult().getShiyong_type();
                    list_chekulx = bean.getResult().getCheku_type();
                    // 配套设施
                    list_sspt = bean.getResult().getSheshi();

                    list_huxing = bean.getResult().getHuxing();
                    list_zhiye = bean.getResult().getKh_zhiye();
                    list_age = bean.getResult().getKh_age();
                    list_khly = bean.getResult().getKh_laiyuan();
                    list_pb = bean.getResult().getPan_type();

                    list_khzt = bean.getResult().getKh_zhuangtai();
                    list_khdj = bean.getResult().getKh_level();
                    list_khnl = bean.getResult().getGf_level();
                    list_khxz = bean.getResult().getKh_type();
                    list_khlb = bean.getResult().getKh_category();

                    // The dialog is dismissed before the spinners are filled, as soon as the lists
                    // are stored.
                    dialog.dismiss();
                    // 区域
                    List<String> quyuNames = new ArrayList<>();
                    for (int i = 0; i < list_quyu.size(); i++) {
                        quyuNames.add(list_quyu.get(i).getName());
                    }
                    spinner_quyu.attachDataSource(quyuNames);
                    // 年代
                    List<String> jianfangYearNames = new ArrayList<>();
                    for (int i = 0; i < list_jznd.size(); i++) {
                        jianfangYearNames.add(list_jznd.get(i).getName());
                    }
                    spinner_jznd.attachDataSource(jianfangYearNames);
                    // Each spinner is preselected by the current record's display name, and only
                    // when that name is not empty.
                    if (!jianzhu_year.equals("")){
                        spinner_jznd.setNameText(jianzhu_year);
                    }
                    // 按物业类型切换的类型列表
                    List<String> jzlxNames = new ArrayList<>();
                    // The type spinner's list follows the same property-type branches that
                    // onItemSelected uses for spinner_jzlx, so a position there indexes the list
                    // shown here.
                    if (Wuye_typename.equals("商铺")) {
                        for (int i = 0; i < list_splx.size(); i++) {
                            jzlxNames.add(list_splx.get(i).getName());
                        }
                        spinner_jzlx.attachDataSource(jzlxNames);
                        if (!splx_name.equals("")){
                            spinner_jzlx.setNameText(splx_name);
                        }
                    } else if (Wuye_typename.equals("仓库")) {
                        for (int i = 0; i < list_cangkulx.size(); i++) {
                            jzlxNames.add(list_cangkulx.get(i).getName());
                        }
                        spinner_jzlx.attachDataSource(jzlxNames);
                        if (!cangku_name.equals("")){
                            spinner_jzlx.setNameText(cangku_name);
                        }
                    } else if (Wuye_typename.equals("车库")) {
                        for (int i = 0; i < list_chekulx.size(); i++) {
                            jzlxNames.add(list_chekulx.get(i).getName());
                        }
                        spinner_jzlx.attachDataSource(jzlxNames);
                        if (!cheku_name.equals("")){
                            spinner_jzlx.setNameText(cheku_name);
                        }
                    } else {
                        for (int i = 0; i < list_jianzhu_type.size(); i++) {
                            jzlxNames.add(list_jianzhu_type.get(i).getName());
                        }
                        spinner_jzlx.attachDataSource(jzlxNames);
                        if (!jianzhu_str.equals("")){
                            spinner_jzlx.setNameText(jianzhu_str);
                        }
                    }


                    // 朝向
                    List<String> chaoxiangNames = new ArrayList<>();
                    for (int i = 0; i < list_chaoxiang.size(); i++) {
                        chaoxiangNames.add(list_chaoxiang.get(i).getName());
                    }
                    spinner_chaoxiang.attachDataSource(chaoxiangNames);
                    if (!chaoxiang_str.equals("")){
                        spinner_chaoxiang.setNameText(chaoxiang_str);
                    }
                    // The orientation and decoration spinners get their selection listener here,
                    // once they have data.
                    spinner_chaoxiang.setOnItemSelectedListener(SoftKyDetailActivity.this);

                    // 装修
                    List<String> zhuangxiuNames = new ArrayList<>();
                    for (int i = 0; i < list_zhuangxiu.size(); i++) {
                        zhuangxiuNames.add(list_zhuangxiu.get(i).getName());
                    }
                    spinner_zhuangxiu.attachDataSource(zhuangxiuNames);
                    if (!zhuangxiu_str.equals("")){
                        spinner_zhuangxiu.setNameText(zhuangxiu_str);
                    }
                    spinner_zhuangxiu.setOnItemSelectedListener(SoftKyDetailActivity.this);

                    // 购房目的
                    List<String> gfmdNames = new ArrayList<>();
                    // The purpose sub-list follows the same wuye_type rule as the spinner_gfmd
                    // case of onItemSelected, so the two stay aligned.
                    if ("1".equals(wuye_type)||"2".equals(wuye_type)||"3".equals(wuye_type)){

                        for (int i = 0; i < list_gfmd.get(0).size(); i++) {
                            gfmdNames.add(list_gfmd.get(0).get(i).getName());
                        }

                    }else {

                        for (int i = 0; i < list_gfmd.get(1).size(); i++) {
                            gfmdNames.add(list_gfmd.get(1).get(i).getName());
                        }

                    }
                    spinner_gfmd.attachDataSource(gfmdNames);
                    if (!gfmd_name.equals("")){
                        spinner_gfmd.setNameText(gfmd_name);
                    }


                    // 支付方式
                    List<String> payTypeNames = new ArrayList<>();
                    for (int i = 0; i < list_pay_type.size(); i++) {
                        payTypeNames.add(list_pay_type.get(i).getName());
                    }
                // Garages use their own payment spinner; both spinners are filled from
                // list_pay_type, and a selection in either writes pay_type.
                if (Wuye_typename.equals("车库")){
                    spinner_paytype_cheku.attachDataSource(payTypeNames);
                    if (!pay_type_str.equals("")){
                        spinner_paytype_cheku.setNameText(pay_type_str);
                    }
                }else {
                    spinner_paytype.attachDataSource(payTypeNames);
                    spinner_paytype.setOnItemSelectedListener(SoftKyDetailActivity.this);

                    if (!pay_type_str.equals("")){
                        spinner_paytype.setNameText(pay_type_str);
                    }
                }


                    List<String> xqsjNames = new ArrayList<>();
                    for (int i = 0; i < list_xqsj.size(); i++) {
                        xqsjNames.add(list_xqsj.get(i).getName());
                    }
                    spinner_xqsj.attachDataSource(xqsjNames);
                    if (!xqsj_name.equals("")){
                        spinner_xqsj.setNameText(xqsj_name);
                    }
                    List<String> tcxqNames = new ArrayList<>();
                    for (int i = 0; i < list_tcxq.size(); i++) {
                        tcxqNames.add(list_tcxq.get(i).getName());
                    }
                    spinner_tcxq.attachDataSource(tcxqNames);
                    if (!tcxq_name.equals("")){
                        spinner_tcxq.setNameText(tcxq_name);
                    }

                    // 租赁方式
                    List<String> zlfsNames = new ArrayList<>();
                    for (int i = 0; i < list_zlfs.size(); i++) {
                        zlfsNames.add(list_zlfs.get(i).getName());
                    }
                    spinner_zlfs.attachDataSource(zlfsNames);
                    if (!zulin_type_str.equals("")){
                        spinner_zlfs.setNameText(zulin_type_str);
                    }

                    // 户型
                    List<String> huxingNames = new ArrayList<>();
                    // The room spinners show the layout ids as their text, because shi and maxshi
                    // store ids and are preselected by matching that text.
                    for (int i = 0; i < list_huxing.size(); i++) {
                        huxingNames.add(list_huxing.get(i).getId() + "");
                    }
                    spinner_shi.attachDataSource(huxingNames);
                    spinner_maxshi.attachDataSource(huxingNames);
                    if (!shi.equals("")){
                        spinner_shi.setNameText(shi);
                    }
                    if (!maxshi.equals("")){
                        spinner_maxshi.setNameText(maxshi);
                    }
                    // 职业
                    List<String> zhiyeNames = new ArrayList<>();
                    for (int i = 0; i < list_zhiye.size(); i++) {
                        zhiyeNames.add(list_zhiye.get(i).getName());
                    }
                    spinner_zhiye.attachDataSource(zhiyeNames);
                    if (!zhiye_name.equals("")){
                        spinner_zhiye.setNameText(zhiye_name);
                    }
                    List<String> ageNames = new ArrayList<>();
                    for (int i = 0; i < list_age.size(); i++) {
                        ageNames.add(list_age.get(i).getName());
                    }
                    spinner_yzage.attachDataSource(ageNames);
                    if (!age_name.equals("")){
                        spinner_yzage.setNameText(age_name);
                    }

                    List<String> khlyNames = new ArrayList<>();
                    for (int i = 0; i < list_khly.size(); i++) {
                        khlyNames.add(list_khly.get(i).getName());
                    }
                    spinner_khly.attachDataSource(khlyNames);
                    if (!khly_name.equals("")){
                        spinner_khly.setNameText(khly_name);
                    }
                    List<String> pbNames = new ArrayList<>();
                    for (int i = 0; i < list_pb.size(); i++) {
                        pbNames.add(list_pb.get(i).getName());
                    }
                    spinner_khpb.attachDataSource(pbNames);
                    if (!pan_type_str.equals("")){
                        spinner_khpb.setNameText(pan_type_str);
                    }

                    List<String> khztNames = new ArrayList<>();
                    for (int i = 0; i < list_khzt.size(); i++) {
                        khztNames.add(list_khzt.get(i).getName());
                    }
                    spinner_khzt.attachDataSource(khztNames);
                    if (!khzt_name.equals("")){
                        spinner_khzt.setNameText(khzt_name);
                    }

                    List<String> khdjNames = new ArrayList<>();
                    for (int i = 0; i < list_khdj.size(); i++) {
                        khdjNames.add(list_khdj.get(i).getName());
                    }
                    spinner_khdj.attachDataSource(khdjNames);
                    if (!khdj_name.equals("")){
                        spinner_khdj.setNameText(khdj_name);
                    }

                    List<String> khnlNames = new ArrayList<>();
                    for (int i = 0; i < list_khnl.size(); i++) {
                        khnlNames.add(list_khnl.get(i).getName());
                    }
                    spinner_khnl.attachDataSource(khnlNames);
                    if (!khnl_name.equals("")){
                        spinner_khnl.setNameText(khnl_name);
                    }

                    List<String> khxzNames = new ArrayList<>();
                    for (int i = 0; i < list_khxz.size(); i++) {
                        khxzNames.add(list_khxz.get(i).getName());
                    }
                    spinner_khxz.attachDataSource(khxzNames);
                    if (!khxz_name.equals("")){
                        spinner_khxz.setNameText(khxz_name);
                    }

                    List<String> khlbNames = new ArrayList<>();
                    for (int i = 0; i < list_khlb.size(); i++) {
                        khlbNames.add(list_khlb.get(i).getName());
                    }
                    spinner_khlb.attachDataSource(khlbNames);
                    if (!kh_category.equals("")){
                        spinner_khlb.setNameText(kh_category);
                    }




                    // 配套设施
                    initAdapter();

                } else {

                    // On failure only the dialog closes; the option lists keep their previous
                    // values, null if never loaded.
                    dialog.dismiss();
                }
            }
        });
    }



    /**
     * 刷新下一页的数据
     */
    private void refreshKyData() {
        // The search method follows isMy, the same way as the list that produced dataList.
        String[] arr = {MainApplication.SoftRpcName, isMy ? "ky.SearchMyKyRequest" : "ky.SearchRequest"};
        Map<String,String> param = new HashMap<>();
        // The list screen's filters (the "param" extra, a JSON map) go again with the new page.
        if (!SU.s(this.param).equals("")) {
            param = new Gson().fromJson(this.param, new TypeToken<HashMap<String, String>>(){}.getType());
        }
        // The new page number overwrites any page value held in the saved filters.
        param.put("page",""+page);
        RequestParams params = HttpUtils.SoftParam(arr,param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源列表数据----" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")){
                        SoftKyBean bean = new Gson().fromJson(result,SoftKyBean.class);
                        List<SoftKyBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();
                        // An empty page disables the next button. postion and page step back to
                        // the record still on screen.
                        if (datalist == null || datalist.size() == 0) {
                            postion--;
                            page--;
                            so_ll_next.setBackgroundResource(R.color.feise);
                            so_ll_next.setEnabled(false);
                            TU.makeTextShort(SoftKyDetailActivity.this,
                                    "没有更多客源了");
                        }else {
                            // After appending, postion equals the old list size, so the first
                            // record of the new page is loaded.
                            dataList.addAll(datalist);
                            getDetailData(dataList.get(postion).getId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 收藏方法
     */
    private void addKyMethod() {
        String op;
        // The operation depends on the current state: a favorited record is cancelled, any other
        // is added.
        if (isCollect) {
            op = "cancel";
        } else {
            op = "add";
        }
        Map<String,String> param = new HashMap<>();
        param.put("op",op);
        param.put("kyid",kyid);
        param.put("jiaoyi_type",jiaoyi_type);
        String[] pa= {MainApplication.SoftRpcName, "ky.AddKyScRequest"};
        RequestParams params = HttpUtils.SoftParam(pa,param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("收藏" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("response").equals("success")){
                        // The icon and isCollect flip only after the server reports success; a
                        // failed reply leaves both unchanged.
                        if (isCollect){
                            TU.makeTextShort(SoftKyDetailActivity.this,"取消收藏成功");
                            iv_shoucang.setImageResource(R.mipmap.noshoucang);
                            isCollect =false;
                        }else {
                            TU.makeTextShort(SoftKyDetailActivity.this,"收藏成功");
                            iv_shoucang.setImageResource(R.mipmap.redheart);
                            isCollect =true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void onItemSelected(View adapterView, View view, int i, long l) {
        // The spinner is identified by its tag, unboxed to int and compared with view ids, so each
        // spinner's tag must hold its own id. A null tag throws on unboxing.
        switch ((Integer) adapterView.getTag()){
            case R.id.spinner_khly:
                // Each case stores the option id for submitInfo and the name used for display and
                // later preselection.
                khly_id=""+list_khly.get(i).getId();
                khly_name=list_khly.get(i).getName();
                break;
            case R.id.spinner_khpb:
                pan_type=""+list_pb.get(i).getId();
                pan_type_str=list_pb.get(i).getName();
                break;
            case R.id.spinner_khzt:
                khzt_id=""+list_khzt.get(i).getId();
                khzt_name=list_khzt.get(i).getName();
                break;
            case R.id.spinner_khdj:
                khdj_id=""+list_khdj.get(i).getId();
                khdj_name=list_khdj.get(i).getName();
                break;
            case R.id.spinner_khnl:
                khnl_id=""+list_khnl.get(i).getId();
                khnl_name=list_khnl.get(i).getName();
                break;
            case R.id.spinner_khxz:
                // Client nature sends the option's value rather than its id.
                khxz_id=""+list_khxz.get(i).getValue();
                khxz_name=list_khxz.get(i).getName();
                break;
            case R.id.spinner_zhiye:
                zhiye_id=""+list_zhiye.get(i).getId();
                zhiye_name=list_zhiye.get(i).getName();
                break;
            case R.id.spinner_yzage:
                age_id=""+list_age.get(i).getId();
                age_name=list_age.get(i).getName();
                break;
            case R.id.spinner_khlb:
                kh_category_type=""+list_khlb.get(i).getId();
                kh_category=list_khlb.get(i).getName();
                break;

            case R.id.spinner_jzlx:
                // The list used depends on the property type, matching how showBj filled
                // spinner_jzlx, and only the id and name of that type are updated.
                if (Wuye_typename.equals("商铺")) {
                    splx_id=""+list_splx.get(i).getId();
                    splx_name=list_splx.get(i).getName();
                } else if (Wuye_typename.equals("仓库")) {
                    cangku_id=""+list_cangkulx.get(i).getId();
                    cangku_name=list_cangkulx.get(i).getName();
                } else if (Wuye_typename.equals("车库")) {
                    cheku_id=""+list_chekulx.get(i).getId();
                    cheku_name=list_chekulx.get(i).getName();
                } else {
                    jianzhu_type=""+list_jianzhu_type.get(i).getId();
                    jianzhu_str=list_jianzhu_type.get(i).getName();
                }

                break;
            case R.id.spinner_shi:
                // Room bounds store the layout id, which is also the text shown in the spinner.
                shi = "" + list_huxing.get(i).getId();
                break;
            case R.id.spinner_maxshi:
                maxshi = "" + list_huxing.get(i).getId();
                break;
            case R.id.spinner_tcxq:
                tcxq_id = "" + list_tcxq.get(i).getId();
                tcxq_name = list_tcxq.get(i).getName();
                break;
            case R.id.spinner_zlfs:
                zulin_type = "" + list_zlfs.get(i).getId();
                zulin_type_str = list_zlfs.get(i).getName();
                break;
            case R.id.spinner_zhuangxiu:
                zhuangxiu_id=""+list_zhuangxiu.get(i).getId();
                zhuangxiu_str=list_zhuangxiu.get(i).getName();
                break;
            case R.id.spinner_jznd:
                // Building year keeps the option's value as the id to submit and its name for
                // preselection.
                jianzhu_year_id=list_jznd.get(i).getValue();
                jianzhu_year=list_jznd.get(i).getName();
                break;
            case R.id.spinner_paytype_cheku:
                pay_type=""+list_pay_type.get(i).getId();
                pay_type_str=list_pay_type.get(i).getName();
                break;
            case R.id.spinner_chaoxiang:
                chaoxiang_id=""+list_chaoxiang.get(i).getId();
                chaoxiang_str=list_chaoxiang.get(i).getName();
                break;
            case R.id.spinner_paytype:
                pay_type=""+list_pay_type.get(i).getId();
                pay_type_str=list_pay_type.get(i).getName();
                break;
            // Purpose is read from sub-list 0 or 1 with the same wuye_type rule used when the
            // spinner was filled.
            case R.id.spinner_gfmd:
                if ("1".equals(wuye_type)||"2".equals(wuye_type)||"3".equals(wuye_type)){
                    gfmd_id=""+list_gfmd.get(0).get(i).getId();
                    gfmd_name=list_gfmd.get(0).get(i).getName();
                }else {
                    gfmd_id=""+list_gfmd.get(1).get(i).getId();
                    gfmd_name=list_gfmd.get(1).get(i).getName();
                }
                break;
            case R.id.spinner_xqsj:
                xqsj_id=""+list_xqsj.get(i).getId();
                xqsj_name=list_xqsj.get(i).getName();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only the text after the last comma is the search keyword; "A,B,ke" searches "ke". Right
        // after an item is picked the text ends with a comma, the keyword is empty and nothing
        // runs.
        String str = charSequence.toString();
        int one = str.lastIndexOf(",");
        String msg = str.substring(one + 1, str.length());
        LogUtil.i("kl== 搜索关键字=" + msg);
        if (!msg.isEmpty()) {
            switch (SEARCH_TYPE) {
                //商圈
                case 1:
                    // The full text of the trade-area field is read again to get the fragment
                    // after its last comma.
                    shangquan = auto_shangquan.getText().toString();
                    int shangquan_p = shangquan.lastIndexOf(",");
                    String shangquan_last = shangquan.substring(shangquan_p + 1, shangquan.length());
                    LogUtil.i("kl== shangquan_last=" + shangquan_last);
                    if (!shangquan_last.isEmpty()){
                        // An entry equal to the fragment is removed from the stored list when it
                        // stands at the start or after a comma and is followed by a comma; stored
                        // "A,B," with fragment "B" becomes "A,". Pattern.quote makes the fragment
                        // match literally.
                        shangquan_name=shangquan_name.replaceAll("(?<=^|,)"+Pattern.quote(shangquan_last+","),"");
                        LogUtil.i("kl== shangquan_str="+shangquan_name);
                    }
                    // The fragment search goes to the server method for this field; results arrive
                    // in getShangQuanData.
                    getShangQuanData("datasource.getshangquanlist", msg);
                    break;
                //楼盘
                case 2:
                    xiaoqu = auto_xiaoqu.getText().toString();
                    int two = xiaoqu.lastIndexOf(",");
                    String last = xiaoqu.substring(two + 1, xiaoqu.length());
                    LogUtil.i("kl== last=" + last);
                    if (!last.isEmpty()){
                        // Same removal rule for the estate list, then an estate search.
                        xiaoqu_str=xiaoqu_str.replaceAll("(?<=^|,)"+Pattern.quote(last+","),"");
                        LogUtil.i("kl== xiaoqu_str="+xiaoqu_str);
                    }
                    getShangQuanData("datasource.getxiaoqulist", msg);
                    break;
                // 学区
                case 3:
                    xuequ = auto_xuequ.getText().toString();
                    int xuequ_p = xuequ.lastIndexOf(",");
                    String xuequ_last = xuequ.substring(xuequ_p + 1, xuequ.length());
                    LogUtil.i("kl== xuequ_last=" + xuequ_last);
                    if (!xuequ_last.isEmpty()){
                        // Same removal rule for the school district list, then a school district
                        // search.
                        xuequ_name=xuequ_name.replaceAll("(?<=^|,)"+Pattern.quote(xuequ_last+","),"");
                        LogUtil.i("kl== xuequ_name="+xuequ_name);
                    }
                    getShangQuanData("datasource.getxuequlist", msg);
                    break;
                //区域（多选）
                case 4:
                    quyu = auto_quyu.getText().toString();
                    int quyu_p = quyu.lastIndexOf(",");
                    String quyu_last = quyu.substring(quyu_p + 1, quyu.length());
                    LogUtil.i("kl== quyu_last=" + quyu_last);
                    if (!quyu_last.isEmpty()){
                        // The old names and whether the list ended with a comma are captured
                        // before removal, so values can be matched to names by position.
                        String[] quyu_old = quyu_str.split(",");
                        boolean quyu_closed = quyu_str.endsWith(",");
                        quyu_str=quyu_str.replaceAll("(?<=^|,)"+Pattern.quote(quyu_last+","),"");
                        LogUtil.i("kl== quyu_str="+quyu_str);
                        // The region value at the same position as each removed name is dropped
                        // from qulist. For example, names "A,B,C," with values "4,7,9," lose "B"
                        // and become "A,C," and "4,9,". With no comma left, qulist is emptied.
                        if (quyu_str.contains(",")) {
                            String[] ss = quyu_str.split(",");
                            int num = ss.length-1;
                            LogUtil.i("kl== ss="+num);
                            List<String> lists = Arrays.asList(qulist.split(","));
                            LogUtil.i("kl== lists="+lists.toString());
                            if (num >= 0) {
                                qulist="";
                                for (int i = 0; i < quyu_old.length && i < lists.size(); i++) {
                                    // A value is kept unless its name equals the fragment. The
                                    // last name is also kept when the old list had no trailing
                                    // comma, because the regex only removes comma-terminated
                                    // entries.
                                    if (!quyu_old[i].equals(quyu_last) || (i == quyu_old.length - 1 && !quyu_closed)) {
                                        qulist=qulist+lists.get(i)+",";
                                    }
                                }
                                LogUtil.i("kl== 区域list="+qulist);
                            }
                        }else {
                            qulist="";
                        }
                    }
                    // Region suggestions come from the locally loaded list_quyu rather than a
                    // server search, so showBj must have run first.
                    String[] data = new String[list_quyu.size()];
                    for (int i = 0; i < list_quyu.size(); i++) {
                        data[i] = list_quyu.get(i).getName();
                    }
                    adapter = new AutoTextViewAdapter(data, this);
                    auto_quyu.setAdapter(adapter);

                    auto_quyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                            // Picking a region appends its value and name, each comma-terminated,
                            // and moves the cursor to the end so that typing continues after the
                            // new entry.
                            qulist = qulist+list_quyu.get(i).getValue()+",";
                            quyu_str = quyu_str+list_quyu.get(i).getName()+",";
                            auto_quyu.setText(quyu_str);
                            auto_quyu.setSelection(auto_quyu.getText().length());
                            LogUtil.i("kl== qulist="+qulist);
                            LogUtil.i("kl== quyu_str="+quyu_str);
                        }
                    });
                    break;

            }
        }
        
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    /**
     * 获取商圈等信息
     * @param method
     * @param keyword
     */
    private void getShangQuanData(String method,String keyword) {

        Map<String,String> param =new HashMap<>();
        // Searches return at most the first 100 matches for the keyword.
        param.put("keyword",keyword);
        param.put("page","1");
        param.put("num","100");

        String[] pa={MainApplication.SoftRpcName,method};
        RequestParams params = HttpUtils.SoftParam(pa,param);

        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("商圈等信息数据----" + result);

                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);

                // Suggestions change only when the reply succeeds and holds at least one match;
                // otherwise the previous adapter stays.
                if (shangQuanBean.getResponse().equals("success") && shangQuanBean.getResult() != null
                        && shangQuanBean.getResult().size() != 0) {
                    // Results are kept in a field so the item-click listeners set below index the
                    // latest reply.
                    list_shangquna = shangQuanBean.getResult();

                    String[] data = new String[list_shangquna.size()];

                    for (int i = 0; i < list_shangquna.size(); i++) {
                        data[i] = list_shangquna.get(i).getName();
                    }

                    LogUtil.e("数据长度--" + data.length);

                    adapter = new AutoTextViewAdapter(data, SoftKyDetailActivity.this);
                    LogUtil.e("选中类型----" + SEARCH_TYPE);

                    // SEARCH_TYPE is read when the reply arrives, so the suggestions go to
                    // whichever field is active at that moment.
                    switch (SEARCH_TYPE) {
                        case 1:
                            auto_shangquan.setAdapter(adapter);

                            auto_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    // A picked trade area is appended with a trailing comma and
                                    // the field text is replaced by the whole list, giving e.g.
                                    // "A,B,".
                                    shangquan_name=shangquan_name+list_shangquna.get(i).getName()+",";

                                    auto_shangquan.setText(shangquan_name);
                                    auto_shangquan.setSelection(auto_shangquan.getText().length());
                                }
                            });
                            break;
                        case 2:
                            auto_xiaoqu.setAdapter(adapter);

                            auto_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    // A picked estate is appended the same way; the resulting
                                    // string is what submitInfo sends as loupanlist.
                                    xiaoqu_str=xiaoqu_str+list_shangquna.get(i).getName()+",";

                                    auto_xiaoqu.setText(xiaoqu_str);
                                    auto_xiaoqu.setSelection(auto_xiaoqu.getText().length());
                                }
                            });
                            break;
                        case 3:
                            auto_xuequ.setAdapter(adapter);

                            auto_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    // A picked school district is appended the same way and later
                                    // sent as xuequlist.
                                    xuequ_name=xuequ_name+list_shangquna.get(i).getName()+",";

                                    auto_xuequ.setText(xuequ_name);
                                    auto_xuequ.setSelection(auto_xuequ.getText().length());
                                }
                            });
                            break;
                    }
                }
            }

        });
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The search type is set whether the field gains or loses focus; when focus moves from one
        // field to another, the field gaining focus is handled last and wins.
        switch (view.getId()) {
            case R.id.auto_quyu:
                SEARCH_TYPE = 4;
                break;
            case R.id.auto_xiaoqu:
                SEARCH_TYPE = 2;
                break;
            case R.id.auto_xuequ:
                SEARCH_TYPE = 3;
                break;
            case R.id.auto_shangquan:
                SEARCH_TYPE = 1;
                break;
        }
    }
}
