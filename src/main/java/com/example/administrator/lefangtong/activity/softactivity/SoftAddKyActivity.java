/*
 * Runs a form for adding or editing a customer demand record and posts it to a remote RPC service.
 * onCreate reads the intent. An edit loads the record through getData and setData, while a new
 * entry starts from fixed defaults, and both paths then call showView, initMust and initData.
 * Pickers built by SelectPopupWindow, and search boxes fed by getInfo and onTextChanged, write the
 * chosen ids into string fields the whole activity shares. saveInfo copies the text boxes into
 * those fields and installInfo sends them. A new record is first sent as a check, and only after
 * showTypeDialog as the real add.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFySheShiAdapter;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import com.example.administrator.lefangtong.bean.FySelectBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.SoftKyDetailBean;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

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
 * Serves as its own click, text and focus listener. One onClick therefore switches on the view id
 * for every row. One onTextChanged, which is not told which box changed, routes by SEARCH_TYPE.
 * Selections and typed values live in string fields that start as empty strings, and an empty
 * string is what installInfo sends for anything the user never set.
 */
public class SoftAddKyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Facility value sent as the sheshilist parameter. Within this file it is only reset in
     * onCreate and read in installInfo. Because it is static it outlives each activity instance,
     * which is why onCreate clears it first.
     */
    public static String sheshilist = "";
    /**
     * The one picker popup. SelectPopupWindow treats it as a toggle: a call while it is showing
     * only closes it. The item listener dismisses it, and a backdrop touch dismisses it and sets
     * it to null. Either way the next call builds a new one.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter for the current picker list. SelectPopupWindow replaces it every time a picker
     * opens.
     */
    private FyAddItemAdapter adapter;
    /**
     * Loading indicator. initMust and installInfo each put a new one here, and their reply
     * callbacks dismiss it on success and on failure alike.
     */
    private Dialog dialog;
    /**
     * These three flags track whether the basic, customer and related sections are expanded. true
     * goes with the add_up icon and a visible body. onClick flips each flag, and onCreate sets all
     * three to true when editing.
     */
    private boolean jcxx;   //基础信息
    private boolean khxx;   //客户信息
    private boolean glxx;   //关联信息
    /**
     * Area names chosen so far. Every entry ends in a comma, for example "A,B,". installInfo removes
     * only the last character when sending, so this trailing comma must be kept.
     */
    private String quyu_list = "";
    /**
     * Area codes that match quyu_list name for name and also end in a comma, for example names
     * "A,B," with codes "4,7,". onTextChanged drops codes by position, so the two strings must
     * gain and lose entries together. installInfo sends this one, trimmed, as qulist.
     */
    private String quyu_code = "";
    /**
     * Each picker field from here down holds the id, or for some pickers the value, of the entry
     * picked in SelectPopupWindow, or the one loaded by setData. An empty string means nothing was
     * chosen and is sent as it is.
     */
    private String jianzhu_type = "";   //建筑类型
    private String shangpu_type = "";   //商铺类型
    private String cangku_type = "";   //仓库类型
    private String cheku_type = "";   //停车库类型
    private String parking_type = "";   //停车需求
    private String zulin_type = "";   //租赁方式
    private String zhuangxiu_type = "";   //装修类型
    private String jianfangYear_type = "";   //建房年代
    private String chaoxiang_type = "";   //朝向类型
    private String needTime_type = "";   //需求时间
    private String pay_type = "";   //付款方式
    private String gfmd_type = "";   //购房目的
    private String kh_age_type = "";   //客户年龄
    private String kh_zhiye_type = "";   //客户职业
    private String kh_source_type = "";   //客户来源
    private String kh_state_type = "";   //客户状态
    private String panbie_type = "";   //盘别
    private String kh_grade_type = "";   //客户等级
    private String gfnl_type = "";   //购房能力
    private String kh_nature_type = "";   //客户性质
    /**
     * Tells which box owns typing and search replies: 1 for tv_xiaoqu, 2 for tv_xuequ, 3 for
     * tv_shangquan and 4 for auto_quyu. It stays -1 until onFocusChange sees one of those boxes
     * gain focus, and onTextChanged matches no case for -1.
     */
    private int SEARCH_TYPE = -1;   //搜索类型
    /**
     * Like quyu_list, the xiaoqu, xuequ and shangquan strings hold comma-terminated names while
     * editing. installInfo cuts the final comma when sending.
     */
    private String xiaoqu = "";   //小区
    private String xuequ = "";   //学区
    private String shangquan = "";   //商圈
    /**
     * Ids of suggestions picked in the three search boxes. getInfo's item listeners append each
     * one with a trailing comma, in the same order as the names.
     */
    private String xiaoqu_id = "";   //小区id
    private String xuequ_id = "";   //学区id
    private String shangquan_id = "";   //商圈id
    /**
     * The fields from here to beizhu hold raw text from the EditTexts. saveInfo overwrites every
     * one of them just before installInfo. A value that setData writes here therefore reaches the
     * server only through the box it was also shown in.
     */
    private String louceng_min = "";   //最低楼层
    private String louceng_max = "";   //最高楼层
    private String zongceng_min = "";   //最低总层
    private String zongceng_max = "";   //最高总层
    private String huxing_min = "";   //最低户型
    private String huxing_max = "";   //最高户型
    private String miankuan = "";   //面宽
    private String jinshen = "";   //进深
    private String cenggao = "";   //层高
    private String mianji_min = "";   //最低面积
    private String mianji_max = "";   //最高面积
    private String zongjia_min = "";   //最低总价
    private String zongjia_max = "";   //最高总价
    private String danjia_min = "";   //最低单价
    private String danjia_max = "";   //最高单价
    private String zujin_min = "";   //最低租金
    private String zujin_max = "";   //最高租金
    private String guanli_fee_min = "";   //最低管理费
    private String guanli_fee_max = "";   //最高管理费
    private String zulin_time = "";   //租赁期限
    private String kh_name = "";   //客户姓名
    private String kh_phone = "";   //客户电话
    private String khby_phone = "";   //客户备用电话
    private String address = "";   //客户地址
    private String beizhu = "";   //客户备注

    /**
     * Suggestion adapter. Each successful getInfo reply replaces it, and so does each non-empty
     * keystroke in the area box.
     */
    private AutoTextViewAdapter aoto_adapter;
    private List<FySelectBean.ResultBean.WuyeTypeBean> list_wuye;   //物业类型
    private List<FySelectBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;   //交易类型
    private List<FySelectBean.ResultBean.KhCategoryBean> list_kylb;   //客源类别
    private List<FySelectBean.ResultBean.SheshiBean> list_sheshi = new ArrayList<>();   //设施
    private List<FySelectBean.ResultBean.QulistBean> list_quyu;   //区域
    private List<FySelectBean.ResultBean.JianzhuTypeBean> list_jzlx;   //建筑类型
    private List<FySelectBean.ResultBean.ShopTypeBean> list_splx;   //商铺类型
    private List<FySelectBean.ResultBean.ShiyongTypeBean> list_cklx;   //仓库类型
    private List<FySelectBean.ResultBean.ChekuTypeBean> list_cheku;   //车库类型
    private List<FySelectBean.ResultBean.HastchwBean> list_tcxq;   //停车需求
    private List<FySelectBean.ResultBean.ZhuangxiuIdBean> list_zxlx;   //装修类型
    private List<FySelectBean.ResultBean.JianfangYearBean> list_jfnd;   //建房年代
    private List<FySelectBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;   //朝向类型
    /**
     * Payment methods in two groups. Index 0 is listed when jiaoyi_str is 求购, and index 1 for any
     * other transaction name. The picker uses this test both when it builds the list and when a
     * row is clicked, so the two lookups must keep the same rule.
     */
    private List<List<FySelectBean.ResultBean.PayTypeBean>> list_fkfs; //付款方式
    /**
     * Purpose groups: index 0 for wuye_type "1", "2" or "3", and index 1 for any other id. onClick
     * uses the same test to choose a four-row or a three-row popup layout.
     */
    private List<List<FySelectBean.ResultBean.GoufangMudiBean>> list_gfmd;   //购房目的
    private List<FySelectBean.ResultBean.ZulinTypeBean> list_zulin;   //租赁类型
    private List<FySelectBean.ResultBean.NeedtimeTypeBean> list_xqsj;   //需求时间
    /**
     * Required-field flags from the last initMust reply. Each entry names a field by fdkey or
     * fdname and carries must "1" when that field is required.
     */
    private List<FyMustInputBean.ResultBean> list_must;   //必填字段设置
    private List<FySelectBean.ResultBean.KhAgeBean> list_kh_age;   //客户年龄---弹框选择类
    private List<FySelectBean.ResultBean.KhZhiyeBean> list_kh_occupation;   //客户职业---弹框选择类
    private List<FySelectBean.ResultBean.KhLaiyuanBean> list_kh_source;   //客户来源---弹框选择类
    private List<FySelectBean.ResultBean.KhZhuangtaiBean> list_kh_state;   //客户状态---弹框选择类
    private List<FySelectBean.ResultBean.PanTypeBean> list_panbie;   //盘别---弹框选择类
    private List<FySelectBean.ResultBean.KhLevelBean> list_grade;   //客户等级---弹框选择类
    private List<FySelectBean.ResultBean.GfLevelBean> list_gfnl;   //购房能力---弹框选择类
    private List<FySelectBean.ResultBean.KhTypeBean> list_nature;   //客户性质---弹框选择类
    /**
     * Suggestions from the latest successful search. The search item listeners read entry i at the
     * moment of the click, not when the list was shown.
     */
    private List<XiaoQuBean.ResultBean> list_xq;

    /**
     * Property type as an id and a name. mdlflag is built from the id, while showView compares the
     * name. The onCreate defaults, setData and the 物业类型 picker therefore always set both.
     */
    private String wuye_type = "";   //物业类型
    private String wuye_str = "";   //物业类型
    /**
     * jiaoyi_type is compared with "1" to choose total price over rent in setData and installInfo.
     * showView and the payment picker test jiaoyi_str instead, so the two are always set together.
     */
    private String jiaoyi_type = "";   //交易类型
    private String jiaoyi_str = "";   //交易类型
    /**
     * Customer category id. It is the fourth part of mdlflag and is sent as kh_category.
     */
    private String keyuan_type = "";   //客源类别
    /**
     * "1" for rb_man and "2" for rb_woman, kept in step by the radio group listener. initView
     * starts it at "1".
     */
    private String sex = "";   //客户性别

    private AddFySheShiAdapter sheShiAdapter;
    /**
     * Key the server uses for required-field rules, joined as role_transaction_property_category.
     * With id "1" and the new-entry defaults it is "1_1_1_1". Picking property id 3 then gives
     * "1_1_3_1". initMust and saveInfo both rebuild it from the current fields.
     */
    private String mdlflag;   //必填条件组合
    /**
     * Where a saved record goes. Edit mode sets "1" or "2" from isMy, and for a new record
     * showTypeDialog chooses it. installInfo sends it and, after a successful add, posts KyDelete
     * unless it is "2".
     */
    private String savetype = "1";   //1：公司客源 2：我的客源 3：都有
    /**
     * Stage of a new-record save. At 1, installInfo calls the check method and a success opens
     * showTypeDialog. That dialog sets 2, so the same call then sends the add. Nothing sets it
     * back to 1, so after a failed add the next save goes straight to the add method. Edit mode
     * does not read it.
     */
    private int ceshi = 1;   //1 验证必填，  2，不验证
    /**
     * Role part of mdlflag, set in initView.
     */
    private String id;   //角色标识，用于必填条件组合
    /**
     * Record id from the intent. getData sends it as kyid and installInfo sends it as id, both
     * only in edit mode.
     */
    private String kyid = "";   //客源id
    /**
     * Selects the load-then-fill start in onCreate and the edit methods in installInfo.
     */
    private boolean isEdit;   //是否编辑
    /**
     * Picks the personal variants of the load and edit methods, and the savetype used when
     * editing.
     */
    private boolean isMy;   //是否是我的客源
    /**
     * Save-type dialog, kept as a field so its button listeners can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Facilities of the loaded record. setData stores it before calling initData, so initAdapter
     * can mark these ids as selected when the field list arrives.
     */
    private List<SoftKyDetailBean.ResultBean.Sheshilist> sheshi;   //设施


    /**
     * The views from here on are bound by x.view().inject(this) in onCreate and are null before
     * that call.
     */
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    @ViewInject(R.id.ll_jcxx)
    LinearLayout ll_jcxx;

    @ViewInject(R.id.ll_khxx)
    LinearLayout ll_khxx;

    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;

    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;

    @ViewInject(R.id.iv_khxx)
    ImageView iv_khxx;

    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;

    @ViewInject(R.id.rl_jcxx)
    RelativeLayout rl_jcxx;

    @ViewInject(R.id.rl_khxx)
    RelativeLayout rl_khxx;

    @ViewInject(R.id.rl_glxx)
    RelativeLayout rl_glxx;

    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;

    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;

    @ViewInject(R.id.rl_miankuan)
    RelativeLayout rl_miankuan;

    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;

    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;

    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;

    @ViewInject(R.id.tv_save)
    TextView tv_save;

    /**
     * Bound to R.id.tv_quyu, the id onClick switches on to open the area picker.
     */
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyut;

    /**
     * The three search boxes and auto_quyu each get this activity as TextWatcher and focus
     * listener in initEvent. Their text is a list of comma-separated names.
     */
    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;

    @ViewInject(R.id.tv_xuequ)
    AutoCompleteTextView tv_xuequ;

    @ViewInject(R.id.tv_shangquan)
    AutoCompleteTextView tv_shangquan;

    @ViewInject(R.id.auto_quyu)
    AutoCompleteTextView auto_quyu;

    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;

    @ViewInject(R.id.tv_splx)
    TextView tv_splx;

    @ViewInject(R.id.tv_cklx)
    TextView tv_cklx;

    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;

    @ViewInject(R.id.tv_tcxq)
    TextView tv_tcxq;

    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;

    @ViewInject(R.id.tv_jfnd)
    TextView tv_jfnd;

    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;

    @ViewInject(R.id.tv_xqsj)
    TextView tv_xqsj;

    @ViewInject(R.id.tv_czfs)
    TextView tv_czfs;

    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;

    @ViewInject(R.id.tv_gfmd)
    TextView tv_gfmd;

    @ViewInject(R.id.tv_khly)
    TextView tv_khly;

    @ViewInject(R.id.tv_khzy)
    TextView tv_khzy;

    @ViewInject(R.id.tv_khzt)
    TextView tv_khzt;

    @ViewInject(R.id.tv_kh_age)
    TextView tv_kh_age;

    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;

    @ViewInject(R.id.tv_khdj)
    TextView tv_khdj;

    @ViewInject(R.id.tv_gfnl)
    TextView tv_gfnl;

    @ViewInject(R.id.tv_kylb)
    TextView tv_kylb;

    @ViewInject(R.id.tv_khxz)
    TextView tv_khxz;

    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;

    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;

    @ViewInject(R.id.rb_man)
    RadioButton rb_man;

    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;

    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;

    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;

    @ViewInject(R.id.et_min_louceng)
    EditText et_min_louceng;

    @ViewInject(R.id.et_max_louceng)
    EditText et_max_louceng;

    @ViewInject(R.id.et_min_zongceng)
    EditText et_min_zongceng;

    @ViewInject(R.id.et_max_zongceng)
    EditText et_max_zongceng;

    @ViewInject(R.id.et_min_huxing)
    EditText et_min_huxing;

    @ViewInject(R.id.et_max_huxing)
    EditText et_max_huxing;

    @ViewInject(R.id.et_min_mainji)
    EditText et_min_mainji;

    @ViewInject(R.id.et_max_mainjii)
    EditText et_max_mainjii;

    @ViewInject(R.id.et_min_zongjia)
    EditText et_min_zongjia;

    @ViewInject(R.id.et_max_zongjia)
    EditText et_max_zongjia;

    @ViewInject(R.id.et_min_danjia)
    EditText et_min_danjia;

    @ViewInject(R.id.et_max_danjia)
    EditText et_max_danjia;

    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;

    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;

    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;

    @ViewInject(R.id.et_min_zujin)
    EditText et_min_zujin;

    @ViewInject(R.id.et_max_zujin)
    EditText et_max_zujin;

    @ViewInject(R.id.et_min_guanli_fee)
    EditText et_min_guanli_fee;

    @ViewInject(R.id.et_max_guanli_fee)
    EditText et_max_guanli_fee;

    @ViewInject(R.id.et_lease_time)
    EditText et_lease_time;

    @ViewInject(R.id.et_kh_name)
    EditText et_kh_name;

    @ViewInject(R.id.et_kh_phone)
    EditText et_kh_phone;

    @ViewInject(R.id.et_khby_phone)
    EditText et_khby_phone;

    @ViewInject(R.id.et_address)
    EditText et_address;

    @ViewInject(R.id.et_kh_beizhu)
    EditText et_kh_beizhu;

    /**
     * The row groups from here to ll_chaoxiang are shown or hidden only by showView, based on the
     * property and transaction names.
     */
    @ViewInject(R.id.ll_jzlx)
    LinearLayout ll_jzlx;   //显示建筑类型

    @ViewInject(R.id.ll_zxlx)
    LinearLayout ll_zxlx;   //显示装修类型

    @ViewInject(R.id.ll_cheku)
    LinearLayout ll_cheku;   //显示 停车库类型

    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;   //显示 仓库面宽等

    @ViewInject(R.id.ll_cklx)
    LinearLayout ll_cklx;   //显示 仓库类型

    @ViewInject(R.id.ll_splx)
    LinearLayout ll_splx;   //显示 商铺类型

    @ViewInject(R.id.ll_sheshi)
    LinearLayout ll_sheshi;   //显示 设施

    @ViewInject(R.id.ll_tcxq)
    LinearLayout ll_tcxq;   //显示 停车需求

    @ViewInject(R.id.ll_guanli_fee)
    LinearLayout ll_guanli_fee;   //显示 管理费用

    @ViewInject(R.id.ll_zujin)
    LinearLayout ll_zujin;   //显示 租金

    @ViewInject(R.id.ll_gfmd)
    LinearLayout ll_gfmd;   //显示 购房目的

    @ViewInject(R.id.ll_chuzu1)
    LinearLayout ll_chuzu1;   //显示 求租部分

    @ViewInject(R.id.ll_danjia)
    LinearLayout ll_danjia;   //显示 单价

    @ViewInject(R.id.ll_zongjia)
    LinearLayout ll_zongjia;   //显示 总价

    @ViewInject(R.id.ll_zhuzhai)
    LinearLayout ll_zhuzhai;   //显示 住宅部分

    @ViewInject(R.id.ll_chaoxiang)
    LinearLayout ll_chaoxiang;   //显示 朝向等


    /**
     * Required-field markers from here to tv_kh_beizhu_must. showMust sets each one VISIBLE when
     * its rule has must "1" and INVISIBLE otherwise, so the space stays reserved either way. A
     * marker with no rule in the reply keeps its last state.
     */
    @ViewInject(R.id.tv_quyu_must)
    TextView tv_quyu_must;

    @ViewInject(R.id.tv_xiaoqu_must)
    TextView tv_xiaoqu_must;

    @ViewInject(R.id.tv_xuequ_must)
    TextView tv_xuequ_must;

    @ViewInject(R.id.tv_shangquan_must)
    TextView tv_shangquan_must;

    @ViewInject(R.id.tv_jzlx_must)
    TextView tv_jzlx_must;

    @ViewInject(R.id.tv_splx_must)
    TextView tv_splx_must;

    @ViewInject(R.id.tv_cklx_must)
    TextView tv_cklx_must;

    @ViewInject(R.id.tv_cheku_must)
    TextView tv_cheku_must;

    @ViewInject(R.id.tv_tcxq_must)
    TextView tv_tcxq_must;

    @ViewInject(R.id.tv_louceng_must)
    TextView tv_louceng_must;

    @ViewInject(R.id.tv_zongceng_must)
    TextView tv_zongceng_must;

    @ViewInject(R.id.tv_huxing_must)
    TextView tv_huxing_must;

    @ViewInject(R.id.tv_miankuan_must)
    TextView tv_miankuan_must;

    @ViewInject(R.id.tv_jinshen_must)
    TextView tv_jinshen_must;

    @ViewInject(R.id.tv_cenggao_must)
    TextView tv_cenggao_must;

    @ViewInject(R.id.tv_mianji_must)
    TextView tv_mianji_must;

    @ViewInject(R.id.tv_zongjia_must)
    TextView tv_zongjia_must;

    @ViewInject(R.id.tv_danjia_must)
    TextView tv_danjia_must;

    @ViewInject(R.id.tv_zujin_must)
    TextView tv_zujin_must;

    @ViewInject(R.id.tv_guanli_fee_must)
    TextView tv_guanli_fee_must;

    @ViewInject(R.id.tv_czfs_must)
    TextView tv_czfs_must;

    @ViewInject(R.id.tv_lease_time_must)
    TextView tv_lease_time_must;

    @ViewInject(R.id.tv_zxlx_must)
    TextView tv_zxlx_must;

    @ViewInject(R.id.tv_jfnd_mst)
    TextView tv_jfnd_mst;

    @ViewInject(R.id.tv_chaoxiang_must)
    TextView tv_chaoxiang_must;

    @ViewInject(R.id.tv_fkfs_must)
    TextView tv_fkfs_must;

    @ViewInject(R.id.tv_gfmd_must)
    TextView tv_gfmd_must;

    @ViewInject(R.id.tv_xqsj_must)
    TextView tv_xqsj_must;

    @ViewInject(R.id.tv_kh_name_must)
    TextView tv_kh_name_must;

    @ViewInject(R.id.tv_kh_phone_must)
    TextView tv_kh_phone_must;

    @ViewInject(R.id.tv_khby_phone_must)
    TextView tv_khby_phone_must;

    @ViewInject(R.id.tv_khzy_must)
    TextView tv_khzy_must;

    @ViewInject(R.id.tv_kh_age_must)
    TextView tv_kh_age_must;

    @ViewInject(R.id.tv_address_must)
    TextView tv_address_must;

    @ViewInject(R.id.tv_khly_must)
    TextView tv_khly_must;

    @ViewInject(R.id.tv_panbie_must)
    TextView tv_panbie_must;

    @ViewInject(R.id.tv_khzt_must)
    TextView tv_khzt_must;

    @ViewInject(R.id.tv_khdj_must)
    TextView tv_khdj_must;

    @ViewInject(R.id.tv_gfnl_must)
    TextView tv_gfnl_must;

    @ViewInject(R.id.tv_khxz_must)
    TextView tv_khxz_must;

    @ViewInject(R.id.tv_kh_beizhu_must)
    TextView tv_kh_beizhu_must;

    /**
     * Title text, plus the user's role and name on the right. Both are set once in initView.
     */
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;

    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;


    /**
     * Startup order matters. Views are injected before initView and initEvent touch them, and
     * initView sets id before anything builds mdlflag. An edit loads the record first and only
     * then sets up the layout, rules and lists. A new entry does all of that at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft_add_ky);
        ChangeWindowUtils.changeWindowblue(this);
        x.view().inject(this);
        // Clears the static facility value left by any earlier instance.
        sheshilist = "";
        Intent intent = getIntent();
        isMy = intent.getBooleanExtra("isMy", false);
        isEdit = intent.getBooleanExtra("isEdit", false);
        // getStringExtra gives null when an extra is absent. A new entry replaces jiaoyi_type with
        // "1" below. An edit sends it to getData and then takes the record's own value in setData.
        kyid = intent.getStringExtra("kyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        initView();
        initEvent();
        // Editing opens all three sections at once, so every loaded value is visible.
        if (isEdit) {
            jcxx = true;
            iv_jcxx.setImageResource(R.mipmap.add_up);
            ll_jcxx.setVisibility(View.VISIBLE);
            khxx = true;
            iv_khxx.setImageResource(R.mipmap.add_up);
            ll_khxx.setVisibility(View.VISIBLE);
            glxx = true;
            iv_glxx.setImageResource(R.mipmap.add_up);
            ll_glxx.setVisibility(View.VISIBLE);
            //编辑
            if (!isMy) {   //公司客源
                // Edits keep the record in the list it came from: 1 for company records and 2 for
                // personal ones.
                savetype = "1";
            } else {
                savetype = "2";
            }
            // showView, initMust and initData wait for the record here, because the layout and the
            // required-field key depend on its property, transaction and category.
            getData();
        } else {
            //新增
            wuye_str = "住宅";
            // A new entry starts as 住宅 with 求购. Names and ids are set in pairs because showView
            // reads the names and mdlflag reads the ids.
            wuye_type = "1";
            jiaoyi_str = "求购";
            jiaoyi_type = "1";
            keyuan_type = "1";
            // initMust reads the defaults just set. initData then loads the picker lists, and no
            // picker opens before it succeeds.
            initMust();
            showView();
            initData();
        }
    }

    /**
     * Prepares values the rest of the screen needs. The role id is "2" for roleid 12 or 13 and "1"
     * for any other role, and sex starts at "1" to match the rb_man click in initEvent.
     */
    private void initView() {
        sex = "1";
        if (MainApplication.roleid.equals("12") || MainApplication.roleid.equals("13")) {
            id = "2";
        } else {
            id = "1";
        }
        ll_back.setOnClickListener(this);
        tv_title_name.setText("客源录入");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
    }

    /**
     * Loads one record for editing, choosing the personal or company method from isMy. A success
     * reply goes to setData. Any other reply is dropped without a message and no loading dialog is
     * shown.
     */
    private void getData() {
        String[] paramaters = {MainApplication.SoftRpcName, isMy ? "ky.GetMyKyDataRequest" : "ky.GetKyDataRequest"};
        Map<String, String> params = new HashMap<>();
        params.put("kyid", kyid);
        params.put("jiaoyi_type", jiaoyi_type);
        RequestParams requestParams = HttpUtils.SoftParam(paramaters, params);
        HttpUtils.postSoft(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 客源详情=");
                SoftKyDetailBean bean = new Gson().fromJson(result, SoftKyDetailBean.class);
                // Only a "success" response fills the form. On any other response the form stays
                // empty and the section setup that setData would run does not happen.
                if (bean.getResponse().equals("success")) {
                    setData(bean);
                }
            }
        });
    }

    /**
     * Copies a loaded record into fields and views. The type fields come first because showView
     * and initMust read them, and sheshi is stored before initData so initAdapter can mark it.
     * Numeric values of "0" or "" leave their box empty, so no zero is shown.
     */
    private void setData(SoftKyDetailBean bean) {
        wuye_str = SU.s(bean.getResult().getWuye_typename());
        jiaoyi_str = SU.s(bean.getResult().getJiaoyi_typename());
        jiaoyi_type = SU.s(bean.getResult().getJiaoyi_type());
        wuye_type = SU.s(bean.getResult().getWuye_type());
        keyuan_type = SU.s(bean.getResult().getKh_category());
        showView();
        initMust();
        sheshi = bean.getResult().getSheshilist();
        initData();
        // These ids are only held here. The names read further down go into the labels.
        jianzhu_type = SU.s(bean.getResult().getJianzhu_type());
        huxing_min = SU.s(bean.getResult().getShi());
        huxing_max = SU.s(bean.getResult().getMaxshi());
        zhuangxiu_type = SU.s(bean.getResult().getZhuangxiu_id());
        jianfangYear_type = SU.s(bean.getResult().getJianfang_year());
        chaoxiang_type = SU.s(bean.getResult().getChaoxiang_id());
        pay_type = SU.s(bean.getResult().getPay_type());
        needTime_type = SU.s(bean.getResult().getNeedtime_type());
        shangpu_type = SU.s(bean.getResult().getShop_type());
        cheku_type = SU.s(bean.getResult().getGarage_type());
        cangku_type = SU.s(bean.getResult().getWarehouse_type());
        kh_zhiye_type = SU.s(bean.getResult().getKh_zhiye());
        kh_age_type = SU.s(bean.getResult().getKh_age());
        kh_source_type = SU.s(bean.getResult().getKh_laiyuan());
        panbie_type = SU.s(bean.getResult().getPan_type());
        kh_state_type = SU.s(bean.getResult().getKh_zhuangtai());
        kh_grade_type = SU.s(bean.getResult().getKh_level());
        gfnl_type = SU.s(bean.getResult().getGf_level());
        kh_nature_type = SU.s(bean.getResult().getKh_type());
        zulin_type = SU.s(bean.getResult().getZulin_type());
        zulin_time = SU.s(bean.getResult().getZulin_qixian());

        // The record has one price pair. For transaction "1" it fills the total-price boxes, and
        // for anything else the rent boxes. For example, a min price of 0 becomes "0" and that box
        // stays blank.
        if ("1".equals(jiaoyi_type)) {
            zongjia_min = SU.s("" + bean.getResult().getMinprice());
            zongjia_max = SU.s("" + bean.getResult().getMaxprice());
            if (!zongjia_min.equals("0") && !zongjia_min.equals("")) {
                et_min_zongjia.setText(zongjia_min);
            }
            if (!zongjia_max.equals("0") && !zongjia_max.equals("")) {
                et_max_zongjia.setText(zongjia_max);
            }
        } else {
            zujin_min = SU.s("" + bean.getResult().getMinprice());
            zujin_max = SU.s("" + bean.getResult().getMaxprice());
            if (!zujin_min.equals("0") && !zujin_min.equals("")) {
                et_min_zujin.setText(zujin_min);
            }
            if (!zujin_max.equals("0") && !zujin_max.equals("")) {
                et_max_zujin.setText(zujin_max);
            }
        }

        // A disabled view does not deliver clicks. An edit therefore cannot change the property or
        // transaction type, and with them the layout and the required-field key.
        rl_wuye.setEnabled(false);
        rl_jiaoyi.setEnabled(false);
        tv_wuye.setText(wuye_str);
        tv_jiaoyi.setText(jiaoyi_str);

        // A comma is appended to each non-empty list so it matches the comma-terminated form used
        // while editing. installInfo removes it when sending.
        quyu_code = SU.s(bean.getResult().getQulist());
        if (!quyu_code.equals("")) {
            quyu_code = quyu_code + ",";
        }
        quyu_list = SU.s(bean.getResult().getQulistname());
        if (!quyu_list.equals("")) {
            quyu_list = quyu_list + ",";
        }
        // The area names go to both the picker label and the area search box. setText calls
        // onTextChanged, which matches no case while SEARCH_TYPE is still -1.
        tv_quyut.setText(quyu_list);
        auto_quyu.setText(quyu_list);

        // xiaoqu, xuequ and shangquan get the same trailing comma. The user can type the next name
        // right after it, and onTextChanged sees an empty last piece until they do.
        xiaoqu = SU.s(bean.getResult().getLoupanlist());
        if (!xiaoqu.equals("")) {
            xiaoqu = xiaoqu + ",";
        }
        tv_xiaoqu.setText(xiaoqu);

        xuequ = SU.s(bean.getResult().getXuequlist());
        if (!xuequ.equals("")) {
            xuequ = xuequ + ",";
        }
        tv_xuequ.setText(xuequ);

        shangquan = SU.s(bean.getResult().getTarealist());
        if (!shangquan.equals("")) {
            shangquan = shangquan + ",";
        }
        tv_shangquan.setText(shangquan);

        keyuan_type = SU.s(bean.getResult().getKh_category());
        tv_kylb.setText(SU.s(bean.getResult().getKh_category_name()));

        // For each picker, the label changes only when a name came back. An empty name leaves the
        // label's existing text.
        String jzlx = SU.s(bean.getResult().getJianzhu_typename());
        if (!"".equals(jzlx)) {
            tv_jzlx.setText(jzlx);
        }
        String splx = SU.s(bean.getResult().getShop_typename());
        if (!"".equals(splx)) {
            tv_splx.setText(splx);
        }

        String cklx = SU.s(bean.getResult().getWarehouse_typename());
        if (!"".equals(cklx)) {
            tv_cklx.setText(cklx);
        }

        String cheku = SU.s(bean.getResult().getGarage_typename());
        if (!"".equals(cheku)) {
            tv_cheku.setText(cheku);
        }

        String tcxq = SU.s(bean.getResult().getHastchwname());
        if (!"".equals(tcxq)) {
            tv_tcxq.setText(tcxq);
        }

        // Zero and empty mean the same thing here: no bound. For example, minlouceng "0" leaves
        // et_min_louceng empty, and saveInfo then reads "" for it.
        louceng_min = SU.s(bean.getResult().getMinlouceng());
        louceng_max = SU.s(bean.getResult().getMaxlouceng());
        if (!louceng_min.equals("0") && !louceng_min.equals("")) {
            et_min_louceng.setText(louceng_min);
        }
        if (!louceng_max.equals("0") && !louceng_max.equals("")) {
            et_max_louceng.setText(louceng_max);
        }

        zongceng_min = SU.s(bean.getResult().getMinzongceng());
        zongceng_max = SU.s(bean.getResult().getMaxzongceng());
        if (!zongceng_min.equals("0") && !zongceng_min.equals("")) {
            et_min_zongceng.setText(zongceng_min);
        }
        if (!zongceng_max.equals("0") && !zongceng_max.equals("")) {
            et_max_zongceng.setText(zongceng_max);
        }

        huxing_min = SU.s(bean.getResult().getShi());
        huxing_max = SU.s(bean.getResult().getMaxshi());
        if (!huxing_min.equals("0") && !huxing_min.equals("")) {
            et_min_huxing.setText(huxing_min);
        }
        if (!huxing_max.equals("0") && !huxing_max.equals("")) {
            et_max_huxing.setText(huxing_max);
        }

        mianji_min = SU.s(bean.getResult().getMinmianji());
        mianji_max = SU.s(bean.getResult().getMaxmianji());
        if (!mianji_min.equals("0") && !mianji_min.equals("")) {
            et_min_mainji.setText(mianji_min);
        }
        if (!mianji_max.equals("0") && !mianji_max.equals("")) {
            et_max_mainjii.setText(mianji_max);
        }

        danjia_min = SU.s("" + bean.getResult().getMindanjia());
        danjia_max = SU.s("" + bean.getResult().getMaxdanjia());
        if (!danjia_min.equals("0") && !danjia_min.equals("")) {
            et_min_danjia.setText(danjia_min);
        }
        if (!danjia_max.equals("0") && !danjia_max.equals("")) {
            et_max_danjia.setText(danjia_max);
        }

        miankuan = SU.s(bean.getResult().getMiankuan());
        if (!miankuan.equals("0") && !miankuan.equals("")) {
            et_miankuan.setText(miankuan);
        }

        jinshen = SU.s(bean.getResult().getJinshen());
        if (!jinshen.equals("0") && !jinshen.equals("")) {
            et_jinshen.setText(jinshen);
        }

        cenggao = SU.s(bean.getResult().getCenggao());
        if (!cenggao.equals("0") && !cenggao.equals("")) {
            et_cenggao.setText(cenggao);
        }

        guanli_fee_min = SU.s(bean.getResult().getMinmanagerfee());
        guanli_fee_max = SU.s(bean.getResult().getMaxmanagerfee());
        if (!guanli_fee_min.equals("0") && !guanli_fee_min.equals("")) {
            et_min_guanli_fee.setText(guanli_fee_min);
        }
        if (!guanli_fee_max.equals("0") && !guanli_fee_max.equals("")) {
            et_max_guanli_fee.setText(guanli_fee_max);
        }

        String zxlx = SU.s(bean.getResult().getZhuangxiu_idname());
        if (!"".equals(zxlx)) {
            tv_zxlx.setText(zxlx);
        }

        // The build-year label shows the stored value itself, because no separate name is read for
        // it.
        if (!jianfangYear_type.equals("0") && !jianfangYear_type.equals("")) {
            tv_jfnd.setText(jianfangYear_type);
        }

        String chaoxiang = SU.s(bean.getResult().getChaoxiang_idname());
        if (!"".equals(chaoxiang)) {
            tv_chaoxiang.setText(chaoxiang);
        }

        String fkfs = SU.s(bean.getResult().getPay_typename());
        if (!"".equals(fkfs)) {
            tv_fkfs.setText(fkfs);
        }

        String gfmd = SU.s(bean.getResult().getGoufang_mudiname());
        if (!"".equals(gfmd)) {
            tv_gfmd.setText(gfmd);
        }

        String xqsj = SU.s(bean.getResult().getNeed_typename());
        if (!"".equals(xqsj)) {
            tv_xqsj.setText(xqsj);
        }

        String czfs = SU.s(bean.getResult().getZulin_typename());
        if (!"".equals(czfs)) {
            tv_czfs.setText(czfs);
        }

        // The lease term and contact fields are shown as loaded, even when they are empty.
        et_lease_time.setText(zulin_time);
        et_kh_name.setText(SU.s(bean.getResult().getKh_name()));
        et_kh_phone.setText(SU.s(bean.getResult().getKh_telphone()));
        et_khby_phone.setText(SU.s(bean.getResult().getKh_links()));
        et_address.setText(SU.s(bean.getResult().getKh_adress()));

        String kjzy = SU.s(bean.getResult().getKh_zhiyename());
        if (!"".equals(kjzy)) {
            tv_khzy.setText(kjzy);
        }

        String kh_age = SU.s(bean.getResult().getKh_agename());
        if (!"".equals(kh_age)) {
            tv_kh_age.setText(kh_age);
        }

        // Any value other than "1", including an empty one, selects rb_woman. performClick goes
        // through the radio group listener, which sets sex again to match.
        sex = SU.s(bean.getResult().getKh_sex());
        if (sex.equals("1")) {
            rb_man.performClick();
        } else {
            rb_woman.performClick();
        }

        String khly = SU.s(bean.getResult().getKh_laiyuanname());
        if (!"".equals(khly)) {
            tv_khly.setText(khly);
        }

        String panbie = SU.s(bean.getResult().getPan_typename());
        if (!"".equals(panbie)) {
            tv_panbie.setText(panbie);
        }

        String khzt = SU.s(bean.getResult().getKh_zhuangtainame());
        if (!"".equals(khzt)) {
            tv_khzt.setText(khzt);
        }

        String khdj = SU.s(bean.getResult().getKh_levelname());
        if (!"".equals(khdj)) {
            tv_khdj.setText(khdj);
        }

        String gfnl = SU.s(bean.getResult().getGf_levelname());
        if (!"".equals(gfnl)) {
            tv_gfnl.setText(gfnl);
        }

        String khxz = SU.s(bean.getResult().getKh_typename());
        if (!"".equals(khxz)) {
            tv_khxz.setText(khxz);
        }

        et_kh_beizhu.setText(SU.s(bean.getResult().getRemark()));
    }

    /**
     * Wires every control to this activity. The three search boxes and auto_quyu get both
     * listeners: onFocusChange picks SEARCH_TYPE, and onTextChanged, which receives no view, acts
     * on it.
     */
    private void initEvent() {
        auto_quyu.addTextChangedListener(this);
        auto_quyu.setOnFocusChangeListener(this);
        rl_miankuan.setOnClickListener(this);
        rl_jinshen.setOnClickListener(this);
        rl_cenggao.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_xiaoqu.addTextChangedListener(this);
        tv_xiaoqu.setOnFocusChangeListener(this);
        tv_xuequ.addTextChangedListener(this);
        tv_xuequ.setOnFocusChangeListener(this);
        tv_shangquan.addTextChangedListener(this);
        tv_shangquan.setOnFocusChangeListener(this);
        tv_jzlx.setOnClickListener(this);
        tv_splx.setOnClickListener(this);
        tv_cklx.setOnClickListener(this);
        tv_quyut.setOnClickListener(this);
        tv_kylb.setOnClickListener(this);
        rl_jiaoyi.setOnClickListener(this);
        rl_wuye.setOnClickListener(this);
        rl_jcxx.setOnClickListener(this);
        rl_khxx.setOnClickListener(this);
        rl_glxx.setOnClickListener(this);
        tv_cheku.setOnClickListener(this);
        tv_tcxq.setOnClickListener(this);
        tv_czfs.setOnClickListener(this);
        tv_zxlx.setOnClickListener(this);
        tv_jfnd.setOnClickListener(this);
        tv_chaoxiang.setOnClickListener(this);
        tv_fkfs.setOnClickListener(this);
        tv_gfmd.setOnClickListener(this);
        tv_xqsj.setOnClickListener(this);
        tv_kh_age.setOnClickListener(this);
        tv_khzy.setOnClickListener(this);
        tv_khly.setOnClickListener(this);
        tv_khzt.setOnClickListener(this);
        tv_panbie.setOnClickListener(this);
        tv_khdj.setOnClickListener(this);
        tv_gfnl.setOnClickListener(this);
        tv_khxz.setOnClickListener(this);
        // This click happens before the radio group listener is registered, so it only checks
        // rb_man. sex keeps the "1" set in initView.
        rb_man.performClick();
        // From here on, a change of the checked button updates sex: "1" for rb_man and "2" for
        // rb_woman.
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "1";
                        break;
                    case R.id.rb_woman:
                        sex = "2";
                        break;
                }
            }
        });
    }

    /**
     * Dispatches every registered click by view id. Rows with fixed choices open SelectPopupWindow
     * with a title that must equal one of its case labels and a size hint that picks the popup
     * height. Section headers toggle their body. The three measurement rows move the caret to the
     * end of their box and raise the keyboard.
     */
    @Override
    public void onClick(View view) {
        int popsize;
        switch (view.getId()) {
            case R.id.rl_wuye:
                SelectPopupWindow("物业类型", 4);
                break;
            case R.id.rl_jiaoyi:
                SelectPopupWindow("交易类型", 2);
                break;
            // Back and cancel close the screen without saving, and nothing entered is kept.
            case R.id.ll_back:
            case R.id.tv_cancel:
                finish();
                break;
            // Starts the save: saveInfo collects the boxes and calls installInfo.
            case R.id.tv_save:
                saveInfo();
                break;
            case R.id.tv_quyu:
                SelectPopupWindow("区域", 4);
                break;
            // Each tap flips glxx and shows or hides ll_glxx with the matching arrow icon. rl_jcxx
            // and rl_khxx do the same for their sections.
            case R.id.rl_glxx:
                if (glxx) {
                    glxx = false;
                    iv_glxx.setImageResource(R.mipmap.add_down);
                    ll_glxx.setVisibility(View.GONE);
                } else {
                    glxx = true;
                    iv_glxx.setImageResource(R.mipmap.add_up);
                    ll_glxx.setVisibility(View.VISIBLE);
                }
                break;
            // Tapping the row around a box moves the caret to the end and opens the keyboard, so
            // the whole row acts as the input.
            case R.id.rl_cenggao:
                et_cenggao.setSelection(et_cenggao.getText().length());
                showSoftInputFromWindow(et_cenggao);
                break;
            case R.id.tv_khdj:
                SelectPopupWindow("客户等级", 4);
                break;
            case R.id.rl_jcxx:
                if (jcxx) {
                    jcxx = false;
                    iv_jcxx.setImageResource(R.mipmap.add_down);
                    ll_jcxx.setVisibility(View.GONE);
                } else {
                    jcxx = true;
                    iv_jcxx.setImageResource(R.mipmap.add_up);
                    ll_jcxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_miankuan:
                et_miankuan.setSelection(et_miankuan.getText().length());
                showSoftInputFromWindow(et_miankuan);
                break;
            case R.id.rl_jinshen:
                et_jinshen.setSelection(et_jinshen.getText().length());
                showSoftInputFromWindow(et_jinshen);
                break;
            case R.id.tv_cheku:
                SelectPopupWindow("车库类型", 2);
                break;
            case R.id.tv_czfs:
                SelectPopupWindow("租赁方式", 3);
                break;
            case R.id.tv_fkfs:
                SelectPopupWindow("付款方式", 4);
                break;
            case R.id.tv_jzlx:
                SelectPopupWindow("建筑类型", 4);
                break;
            case R.id.tv_chaoxiang:
                SelectPopupWindow("朝向", 4);
                break;
            case R.id.tv_zxlx:
                SelectPopupWindow("装修类型", 4);
                break;
            case R.id.tv_splx:
                SelectPopupWindow("商铺类型", 4);
                break;
            case R.id.tv_panbie:
                // The layout is sized from the entry count here, so the picker opens only once
                // list_panbie is loaded.
                if (list_panbie != null) {
                    SelectPopupWindow("盘别", list_panbie.size());
                }
                break;
            case R.id.tv_khly:
                SelectPopupWindow("客户来源", 4);
                break;
            case R.id.tv_khzt:
                SelectPopupWindow("客户状态", 4);
                break;
            case R.id.tv_gfnl:
                SelectPopupWindow("购房能力", 3);
                break;
            case R.id.tv_tcxq:
                SelectPopupWindow("停车需求", 2);
                break;
            case R.id.tv_cklx:
                SelectPopupWindow("仓库类型", 4);
                break;
            case R.id.tv_gfmd:
                // The purpose picker height follows the group it will show. Property ids "1", "2"
                // and "3" use the four-row layout and others the three-row one, matching the group
                // choice in SelectPopupWindow.
                popsize=3;
                if("1".equals(wuye_type) || "2".equals(wuye_type) || "3".equals(wuye_type)){
                    popsize=4;
                }
                SelectPopupWindow("购房目的", popsize);
                break;
            case R.id.tv_xqsj:
                SelectPopupWindow("需求时间", 4);
                break;
            case R.id.rl_khxx:
                if (khxx) {
                    khxx = false;
                    iv_khxx.setImageResource(R.mipmap.add_down);
                    ll_khxx.setVisibility(View.GONE);
                } else {
                    khxx = true;
                    iv_khxx.setImageResource(R.mipmap.add_up);
                    ll_khxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_khzy:
                SelectPopupWindow("客户职业", 4);
                break;
            case R.id.tv_kh_age:
                SelectPopupWindow("客户年龄", 4);
                break;
            case R.id.tv_khxz:
                SelectPopupWindow("客户性质", 2);
                break;
            case R.id.tv_kylb:
                SelectPopupWindow("客源类别", 4);
                break;
            case R.id.tv_jfnd:
                SelectPopupWindow("建房年代", 4);
                break;
        }
    }

    /**
     * Gives the box focus and asks the input method to show the keyboard. The box is made
     * focusable first, because requestFocus does nothing on a view that cannot take focus.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Fetches which fields are required for the current role, transaction, property and category.
     * It runs again on each change of those choices, rebuilding mdlflag first, and shows a loading
     * dialog until the reply. A success goes to showMust, and any other response is shown as a
     * toast.
     */
    private void initMust() {
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + keyuan_type;
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> params = new HashMap<>();
        params.put("mdlflag", mdlflag);
        String[] paramaters = {MainApplication.SoftRpcName, "ky.GetMustFieldRequest"};
        RequestParams requestParams = HttpUtils.SoftParam(paramaters, params);
        HttpUtils.postSoft(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                // Cleared before parsing, so after a failed reply the list is empty rather than
                // left over from an earlier key.
                list_must = new ArrayList<>();
                FyMustInputBean bean = new Gson().fromJson(result, FyMustInputBean.class);
                if (bean.getResponse().equals("success")) {
                    list_must = bean.getResult();
                    showMust();
                    dialog.dismiss();
                } else {
                    ToastUtil.show(bean.getResponse());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads every picker list. Until this reply succeeds, all pickers except facilities are null,
     * so SelectPopupWindow and the 盘别 row open nothing earlier. list_sheshi alone starts as an
     * empty list.
     */
    private void initData() {
        // The request carries no parameters, and the server returns every picker list in one
        // reply.
        Map<String, String> params = new HashMap<>();
        String[] pa = {MainApplication.SoftRpcName, "ky.GetFieldInfoRequest"};
        RequestParams requestParams = HttpUtils.SoftParam(pa, params);
        HttpUtils.postSoft(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 客源录入初始化结果--");
                FySelectBean bean = new Gson().fromJson(result, FySelectBean.class);
                if (bean.getResponse().equals("success")) {
                    list_wuye = bean.getResult().getWuye_type();
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_kylb = bean.getResult().getKh_category();
                    list_sheshi = bean.getResult().getSheshi();
                    list_quyu = bean.getResult().getQulist();
                    list_jzlx = bean.getResult().getJianzhu_type();
                    list_splx = bean.getResult().getShop_type();
                    list_cklx = bean.getResult().getShiyong_type();
                    list_cheku = bean.getResult().getCheku_type();
                    list_tcxq = bean.getResult().getHastchw();
                    list_zxlx = bean.getResult().getZhuangxiu_id();
                    list_jfnd = bean.getResult().getJianfang_year();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_xqsj = bean.getResult().getNeedtime_type();
                    list_zulin = bean.getResult().getZulin_type();
                    list_fkfs = bean.getResult().getPay_type();
                    list_gfmd = bean.getResult().getGoufang_mudi();
                    list_kh_age = bean.getResult().getKh_age();
                    list_kh_occupation = bean.getResult().getKh_zhiye();
                    list_kh_source = bean.getResult().getKh_laiyuan();
                    list_kh_state = bean.getResult().getKh_zhuangtai();
                    list_panbie = bean.getResult().getPan_type();
                    list_grade = bean.getResult().getKh_level();
                    list_gfnl = bean.getResult().getGf_level();
                    list_nature = bean.getResult().getKh_type();
                    // The facility grid is built only now, once list_sheshi holds the server's
                    // entries.
                    initAdapter();
                } else {
                    ToastUtil.show(bean.getResponse());
                }
            }
        });
    }

    /**
     * Asks where a checked new record should be saved, then sends the real add. Ticking both boxes
     * gives savetype 3 and only the company box gives 1. Any other state, including neither box
     * ticked, gives 2. ceshi is set to 2 so installInfo switches from the check method to the add
     * method and resends the values saveInfo collected.
     */
    private void showTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_soft_fyadd, null);
        TextView tv_gs = (TextView) view.findViewById(R.id.tv_name1);
        TextView tv_my = (TextView) view.findViewById(R.id.tv_name2);
        tv_gs.setText("公司客源");
        tv_my.setText("我的客源");
        final CheckBox cb_gs = (CheckBox) view.findViewById(R.id.cb_1);
        final CheckBox cb_my = (CheckBox) view.findViewById(R.id.cb_2);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_gs.isChecked() && cb_my.isChecked()) {
                    savetype = "3";
                } else if (cb_gs.isChecked()) {
                    savetype = "1";
                } else {
                    savetype = "2";
                }
                ceshi = 2;
                installInfo();
                alertDialog.dismiss();
            }
        });
        // Cancel only closes the dialog. The record is not added and ceshi stays 1, so the next
        // save starts with the check again.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Removes at most one trailing comma. "4,7," becomes "4,7", "" stays "", and "A,," becomes
     * "A,".
     */
    private String trimComma(String s) {
        return s.endsWith(",") ? s.substring(0, s.length() - 1) : s;
    }

    //提交信息
    private void installInfo() {
        // Sends every field in one request. The loading dialog stays up until the reply, whose
        // result decides the next step.
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> params = new HashMap<>();
        params.put("jiaoyi_type", jiaoyi_type);
        params.put("wuye_type", wuye_type);
        // The four list strings are sent without their trailing comma. quyu_code goes as qulist,
        // while the xiaoqu, xuequ and shangquan name strings go as loupanlist, xuequlist and
        // tarealist.
        params.put("qulist", trimComma(quyu_code));
        params.put("loupanlist", trimComma(xiaoqu));
        params.put("xuequlist", trimComma(xuequ));
        params.put("tarealist", trimComma(shangquan));
        params.put("kh_category", keyuan_type);
        params.put("jianzhu_type", jianzhu_type);
        params.put("minlouceng", louceng_min);
        params.put("maxlouceng", louceng_max);
        params.put("minzongceng", zongceng_min);
        params.put("maxzongceng", zongceng_max);
        params.put("shi", huxing_min);
        params.put("maxshi", huxing_max);
        params.put("minmianji", mianji_min);
        params.put("maxmianji", mianji_max);
        params.put("mindanjia", danjia_min);
        params.put("maxdanjia", danjia_max);
        params.put("zhuangxiu_id", zhuangxiu_type);
        params.put("jianfang_year", jianfangYear_type);
        params.put("chaoxiang_id", chaoxiang_type);
        params.put("pay_type", pay_type);
        params.put("goufang_mudi", gfmd_type);
        params.put("needtime_type", needTime_type);
        params.put("kh_name", kh_name);
        params.put("kh_sex", sex);
        params.put("kh_telphone", kh_phone);
        params.put("kh_links", khby_phone);
        params.put("kh_zhiye", kh_zhiye_type);
        params.put("kh_age", kh_age_type);
        params.put("kh_adress", address);
        params.put("kh_laiyuan", kh_source_type);
        params.put("pan_type", panbie_type);
        params.put("kh_zhuangtai", kh_state_type);
        params.put("kh_level", kh_grade_type);
        params.put("gf_level", gfnl_type);
        params.put("kh_type", kh_nature_type);
        params.put("remark", beizhu);
        params.put("mdlflag", mdlflag);
        params.put("shop_type", shangpu_type);
        params.put("warehouse_type", cangku_type);
        params.put("miankuan", miankuan);
        params.put("jinshen", jinshen);
        params.put("cenggao", cenggao);
        params.put("garage_type", cheku_type);
        params.put("minmanagerfee", guanli_fee_min);
        params.put("maxmanagerfee", guanli_fee_max);
        params.put("savetype", savetype);
        params.put("zulin_type", zulin_type);
        params.put("zulin_qixian", zulin_time);
        params.put("hastchw", parking_type);
        // sheshilist is sent as it stands, with no trimming.
        params.put("sheshilist", sheshilist);
        // One price pair is sent as minprice and maxprice. It is the total-price fields for
        // transaction "1" and the rent fields for any other, matching how setData split the loaded
        // price.
        if ("1".equals(jiaoyi_type)) {
            params.put("minprice", zongjia_min);
            params.put("maxprice", zongjia_max);
        } else {
            params.put("minprice", zujin_min);
            params.put("maxprice", zujin_max);
        }
        // Method choice: a new record sends CheckMustParamsRequest when ceshi is 1 and
        // KyAddRequest when it is 2. An edit sends KyEditRequest for company records or
        // MyKyEditRequest for personal ones, and adds the record id.
        String[] pa = {MainApplication.SoftRpcName, ""};
        if (!isEdit) {
            if (ceshi == 1) {
                pa[1] = "ky.CheckMustParamsRequest";
            } else {
                pa[1] = "ky.KyAddRequest";
            }
        } else {
            params.put("id", kyid);
            if (!isMy) {   //公司客源
                pa[1] = "ky.KyEditRequest";
            } else {
                pa[1] = "ky.MyKyEditRequest";
            }
        }
        RequestParams requestParams = HttpUtils.SoftParam(pa, params);
        HttpUtils.postSoft(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源录入结果--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // A success reply can mean three things. A passed check opens showTypeDialog
                    // and returns before finish. A finished add or a finished edit posts an event,
                    // shows the server's msg and closes the screen.
                    if (object.getString("response").equals("success")) {
                        if (!isEdit) {   //新增
                            if (ceshi == 1) {
                                dialog.dismiss();
                                showTypeDialog();
                                return;
                            } else {
                                // KyDelete is posted for savetype 1 or 3, the choices that include
                                // company records. A save to personal records only (2) posts
                                // nothing.
                                if (!savetype.equals("2")) {
                                    EventBus.getDefault().post(new MyEvent("KyDelete"));
                                }
                            }
                        } else {
                            // Edits post ky_edit whatever savetype is.
                            EventBus.getDefault().post(new MyEvent("ky_edit"));
                        }
                        dialog.dismiss();
                        ToastUtil.show(object.getJSONObject("result").getString("msg"));
                        finish();
                    } else {
                        dialog.dismiss();
                        // On a failure response the screen stays open with the server's message,
                        // so the user can change fields and save again.
                        ToastUtil.show(object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that lacks response or result.msg lands here and shows a generic
                    // failure toast. This includes a success whose msg is missing after its event
                    // was posted, and in that case the screen stays open.
                    e.printStackTrace();
                    dialog.dismiss();
                    ToastUtil.show("提交失败");
                }
            }
        });
    }

    /**
     * Collects the form and starts a send. Every EditText is read, including those in hidden
     * sections, so text typed before a type change hid its row is still sent.
     */
    private void saveInfo() {
        // Rebuilt from the current choices, so the send carries the same key initMust last used.
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + keyuan_type;
        LogUtil.i("kl==  ky_must=" + mdlflag);
        // The four list strings end in a comma while editing. installInfo removes the trailing
        // comma from what it sends, for example "4,7," becomes "4,7". A string without one is left
        // as it is.
        LogUtil.i("kl== xiaoqu= " + xiaoqu);
        LogUtil.i("kl== xuequ= " + xuequ);
        LogUtil.i("kl== shangquan= " + shangquan);
        louceng_min = et_min_louceng.getText().toString();
        louceng_max = et_max_louceng.getText().toString();
        zongceng_min = et_min_zongceng.getText().toString();
        zongceng_max = et_max_zongceng.getText().toString();
        huxing_min = et_min_huxing.getText().toString();
        huxing_max = et_max_huxing.getText().toString();
        miankuan = et_miankuan.getText().toString();
        jinshen = et_jinshen.getText().toString();
        cenggao = et_cenggao.getText().toString();
        mianji_min = et_min_mainji.getText().toString();
        mianji_max = et_max_mainjii.getText().toString();
        zongjia_min = et_min_zongjia.getText().toString();
        zongjia_max = et_max_zongjia.getText().toString();
        danjia_min = et_min_danjia.getText().toString();
        danjia_max = et_max_danjia.getText().toString();
        zujin_min = et_min_zujin.getText().toString();
        zujin_max = et_max_zujin.getText().toString();
        guanli_fee_min = et_min_guanli_fee.getText().toString();
        guanli_fee_max = et_max_guanli_fee.getText().toString();
        zulin_time = et_lease_time.getText().toString();
        kh_name = et_kh_name.getText().toString();
        kh_phone = et_kh_phone.getText().toString();
        khby_phone = et_khby_phone.getText().toString();
        address = et_address.getText().toString();
        beizhu = et_kh_beizhu.getText().toString();
        // Nothing is checked here. For a new record, the first request installInfo makes is the
        // server-side check.
        installInfo();
    }

    /**
     * Builds and shows a bottom popup listing one set of choices. title picks the list shown and,
     * in the click listener, the field that receives the pick, so a title with no matching case
     * shows an empty list. Rows are added in list order, so a clicked position i is the same index
     * into the source list.
     */
    private void SelectPopupWindow(final String title, int size) {
        // A second call while the popup is up closes it instead of opening another.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // A null list_wuye means initData has not succeeded yet, because that reply assigns all
        // the picker lists in the same step. Nothing opens in that case.
        if (list_wuye == null) {
            return;
        }
        View view;
        // size only sets the popup layout: 2 or less uses popup_list_2, 3 uses popup_list_3, and
        // anything larger uses popup_list_4. The 盘别 row passes its entry count, so five entries,
        // for example, give popup_list_4.
        if (size <= 2) {
            view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        } else if (size == 3) {
            view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        List<SelectBean> data = new ArrayList<>();
        switch (title) {
            case "物业类型":
                tv_title.setText("物业类型");
                for (int i = 0; i < list_wuye.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_wuye.get(i).getName());
                    data.add(bean);
                }
                break;
            case "交易类型":
                tv_title.setText("交易类型");
                for (int i = 0; i < list_jiaoyi.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_jiaoyi.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客源类别":
                tv_title.setText("客源类别");
                for (int i = 0; i < list_kylb.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_kylb.get(i).getName());
                    data.add(bean);
                }
                break;
            case "区域":
                tv_title.setText("区域");
                for (int i = 0; i < list_quyu.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_quyu.get(i).getName());
                    data.add(bean);
                }
                break;
            case "建筑类型":
                tv_title.setText("建筑类型");
                for (int i = 0; i < list_jzlx.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_jzlx.get(i).getName());
                    data.add(bean);
                }
                break;
            case "商铺类型":
                tv_title.setText("商铺类型");
                for (int i = 0; i < list_splx.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_splx.get(i).getName());
                    data.add(bean);
                }
                break;
            case "仓库类型":
                tv_title.setText("仓库类型");
                for (int i = 0; i < list_cklx.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_cklx.get(i).getName());
                    data.add(bean);
                }
                break;
            case "车库类型":
                tv_title.setText("车库类型");
                for (int i = 0; i < list_cheku.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_cheku.get(i).getName());
                    data.add(bean);
                }
                break;
            case "停车需求":
                tv_title.setText("停车需求");
                for (int i = 0; i < list_tcxq.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_tcxq.get(i).getName());
                    data.add(bean);
                }
                break;
            case "装修类型":
                tv_title.setText("装修类型");
                for (int i = 0; i < list_zxlx.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_zxlx.get(i).getName());
                    data.add(bean);
                }
                break;
            case "建房年代":
                tv_title.setText("建房年代");
                for (int i = 0; i < list_jfnd.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_jfnd.get(i).getName());
                    data.add(bean);
                }
                break;
            case "朝向":
                tv_title.setText("朝向");
                for (int i = 0; i < list_chaoxiang.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_chaoxiang.get(i).getName());
                    data.add(bean);
                }
                break;
            case "需求时间":
                tv_title.setText("需求时间");
                for (int i = 0; i < list_xqsj.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_xqsj.get(i).getName());
                    data.add(bean);
                }
                break;
            case "租赁方式":
                tv_title.setText("租赁方式");
                for (int i = 0; i < list_zulin.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_zulin.get(i).getName());
                    data.add(bean);
                }
                break;
            case "付款方式":
                tv_title.setText("付款方式");
                // The group shown depends on the transaction name when the popup opens. The click
                // handler repeats the same test, so both read the same group.
                if ("求购".equals(jiaoyi_str)) {
                    for (int i = 0; i < list_fkfs.get(0).size(); i++) {
                        SelectBean bean = new SelectBean();
                        bean.setName(list_fkfs.get(0).get(i).getName());
                        data.add(bean);
                    }
                } else {
                    for (int i = 0; i < list_fkfs.get(1).size(); i++) {
                        SelectBean bean = new SelectBean();
                        bean.setName(list_fkfs.get(1).get(i).getName());
                        data.add(bean);
                    }
                }
                break;
            case "购房目的":
                tv_title.setText("购房目的");
                if("1".equals(wuye_type) || "2".equals(wuye_type) || "3".equals(wuye_type)){
                    for(int i=0; i<list_gfmd.get(0).size(); i++){
                        SelectBean bean = new SelectBean();
                        bean.setName(list_gfmd.get(0).get(i).getName());
                        data.add(bean);
                    }
                }else{
                    for(int i=0; i<list_gfmd.get(1).size(); i++){
                        SelectBean bean = new SelectBean();
                        bean.setName(list_gfmd.get(1).get(i).getName());
                        data.add(bean);
                    }
                }
                break;
            case "客户年龄":
                tv_title.setText("客户年龄");
                for (int i = 0; i < list_kh_age.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_kh_age.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客户职业":
                tv_title.setText("客户职业");
                for (int i = 0; i < list_kh_occupation.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_kh_occupation.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客户来源":
                tv_title.setText("客户来源");
                for (int i = 0; i < list_kh_source.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_kh_source.get(i).getName());
                    data.add(bean);
                }
                break;
            case "盘别":
                tv_title.setText("盘别");
                for (int i = 0; i < list_panbie.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_panbie.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客户状态":
                tv_title.setText("客户状态");
                for (int i = 0; i < list_kh_state.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_kh_state.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客户等级":
                tv_title.setText("客户等级");
                for (int i = 0; i < list_grade.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_grade.get(i).getName());
                    data.add(bean);
                }
                break;
            case "购房能力":
                tv_title.setText("购房能力");
                for (int i = 0; i < list_gfnl.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_gfnl.get(i).getName());
                    data.add(bean);
                }
                break;
            case "客户性质":
                tv_title.setText("客户性质");
                for (int i = 0; i < list_nature.size(); i++) {
                    SelectBean bean = new SelectBean();
                    bean.setName(list_nature.get(i).getName());
                    data.add(bean);
                }
                break;
        }
        // The adapter only shows names. The click handler reads the id or value back from the
        // source list by position.
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                switch (title) {
                    case "物业类型":
                        wuye_str = list_wuye.get(i).getName();
                        wuye_type = "" + list_wuye.get(i).getId();
                        tv_wuye.setText(wuye_str);
                        // The purpose groups depend on the property type, so an earlier purpose
                        // label may no longer apply. The label and gfmd_type are both reset here.
                        tv_gfmd.setText("请选择购房目的");
                        gfmd_type = "";
                        // Changing the property type reshapes the layout and fetches new
                        // required-field rules, because mdlflag includes the property id.
                        showView();
                        initMust();
                        break;
                    case "交易类型":
                        // A new transaction type also changes which payment group applies, so the
                        // payment label is reset. The layout and required-field rules are then
                        // refreshed, as for property type.
                        jiaoyi_str = list_jiaoyi.get(i).getName();
                        jiaoyi_type = "" + list_jiaoyi.get(i).getId();
                        tv_jiaoyi.setText(jiaoyi_str);
                        tv_fkfs.setText("请选择付款方式");
                        showView();
                        initMust();
                        break;
                    case "客源类别":
                        // Category is the fourth part of mdlflag, so changing it also runs
                        // initMust.
                        keyuan_type = "" + list_kylb.get(i).getId();
                        tv_kylb.setText(list_kylb.get(i).getName());
                        showView();
                        initMust();
                        break;
                    case "区域":
                        // Each pick appends a name and a code with trailing commas, even when that
                        // area is already listed. The result shows on the area label, not in
                        // auto_quyu.
                        quyu_code = quyu_code + list_quyu.get(i).getValue() + ",";
                        quyu_list = quyu_list + list_quyu.get(i).getName() + ",";
                        tv_quyut.setText(quyu_list);
                        break;
                    case "建筑类型":
                        jianzhu_type = "" + list_jzlx.get(i).getId();
                        tv_jzlx.setText(list_jzlx.get(i).getName());
                        break;
                    case "商铺类型":
                        shangpu_type = "" + list_splx.get(i).getId();
                        tv_splx.setText(list_splx.get(i).getName());
                        break;
                    case "仓库类型":
                        cangku_type = "" + list_cklx.get(i).getId();
                        tv_cklx.setText(list_cklx.get(i).getName());
                        break;
                    case "车库类型":
                        cheku_type = "" + list_cheku.get(i).getId();
                        tv_cheku.setText(list_cheku.get(i).getName());
                        break;
                    case "停车需求":
                        parking_type =  ""+list_tcxq.get(i).getId();
                        tv_tcxq.setText(list_tcxq.get(i).getName());
                        break;
                    case "装修类型":
                        zhuangxiu_type = "" + list_zxlx.get(i).getId();
                        tv_zxlx.setText(list_zxlx.get(i).getName());
                        break;
                    case "建房年代":
                        // Build year and customer nature store the entry's value rather than its
                        // id, like the area code does.
                        jianfangYear_type = "" + list_jfnd.get(i).getValue();
                        tv_jfnd.setText(list_jfnd.get(i).getName());
                        break;
                    case "朝向":
                        chaoxiang_type = "" + list_chaoxiang.get(i).getId();
                        tv_chaoxiang.setText(list_chaoxiang.get(i).getName());
                        break;
                    case "需求时间":
                        needTime_type = "" + list_xqsj.get(i).getId();
                        tv_xqsj.setText(list_xqsj.get(i).getName());
                        break;
                    case "租赁方式":
                        zulin_type = "" + list_zulin.get(i).getId();
                        tv_czfs.setText(list_zulin.get(i).getName());
                        break;
                    case "付款方式":
                        if ("求购".equals(jiaoyi_str)) {
                            pay_type = "" + list_fkfs.get(0).get(i).getId();
                            tv_fkfs.setText(list_fkfs.get(0).get(i).getName());
                        } else {
                            pay_type = "" + list_fkfs.get(1).get(i).getId();
                            tv_fkfs.setText(list_fkfs.get(1).get(i).getName());
                        }
                        if (!"1".equals(wuye_type) && !"2".equals(wuye_type) && "3".equals(wuye_type)) {
                        }
                        break;
                    case "购房目的":
                        if("1".equals(wuye_type) || "2".equals(wuye_type) || "3".equals(wuye_type)){
                            gfmd_type =  ""+list_gfmd.get(0).get(i).getId();
                            tv_gfmd.setText(list_gfmd.get(0).get(i).getName());
                        }else{
                            gfmd_type =  ""+list_gfmd.get(1).get(i).getId();
                            tv_gfmd.setText(list_gfmd.get(1).get(i).getName());
                        }
                        break;
                    case "客户年龄":
                        kh_age_type = "" + list_kh_age.get(i).getId();
                        tv_kh_age.setText(list_kh_age.get(i).getName());
                        break;
                    case "客户职业":
                        kh_zhiye_type = "" + list_kh_occupation.get(i).getId();
                        tv_khzy.setText(list_kh_occupation.get(i).getName());
                        break;
                    case "客户来源":
                        kh_source_type = "" + list_kh_source.get(i).getId();
                        tv_khly.setText(list_kh_source.get(i).getName());
                        break;
                    case "盘别":
                        panbie_type = "" + list_panbie.get(i).getId();
                        tv_panbie.setText(list_panbie.get(i).getName());
                        break;
                    case "客户状态":
                        kh_state_type = "" + list_kh_state.get(i).getId();
                        tv_khzt.setText(list_kh_state.get(i).getName());
                        break;
                    case "客户等级":
                        kh_grade_type = "" + list_grade.get(i).getId();
                        tv_khdj.setText(list_grade.get(i).getName());
                        break;
                    case "购房能力":
                        gfnl_type = "" + list_gfnl.get(i).getId();
                        tv_gfnl.setText(list_gfnl.get(i).getName());
                        break;
                    case "客户性质":
                        kh_nature_type = "" + list_nature.get(i).getValue();
                        tv_khxz.setText(list_nature.get(i).getName());
                        break;
                }
                // dismiss is called without clearing popupWindow. isShowing is then false, so the
                // next SelectPopupWindow call builds a fresh popup.
                popupWindow.dismiss();
            }
        });
        // The popup fills the window, and the translucent background set below covers the screen
        // behind the list.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.update();
        popupWindow.setTouchable(true);
        // Returning false lets every touch through to the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Focusable lets the popup take key events, so the back key can close it.
        popupWindow.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // The popup needs a background drawable to close itself on an outside touch or the back
        // key.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.top_bottom_anim);
        // Resize mode lets the popup shrink when a keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Touches that no child handles, such as those on the dimmed area, reach this listener. It
        // closes the popup and clears the field.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        // Shown at the bottom of the window that holds rl_wuye, with no offset. The anchor view
        // only supplies that window.
        popupWindow.showAtLocation(rl_wuye, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows and hides row groups in two passes. The first pass follows the property name: 商铺, 仓库,
     * 车库, or anything else treated as residential. The second pass follows the transaction and
     * overrides some of the first. For example, 仓库 with 求租 shows the width rows in pass one and
     * hides them in pass two.
     */
    private void showView() {
        if ("商铺".equals(wuye_str)) {
            ll_jzlx.setVisibility(View.GONE);
            ll_splx.setVisibility(View.VISIBLE);
            ll_cklx.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_miankuan.setVisibility(View.GONE);
            ll_zxlx.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
        } else if ("仓库".equals(wuye_str)) {
            ll_jzlx.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_cklx.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_zxlx.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
        } else if ("车库".equals(wuye_str)) {
            ll_jzlx.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_cklx.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_zxlx.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.VISIBLE);
            ll_chaoxiang.setVisibility(View.GONE);
        } else {
            ll_jzlx.setVisibility(View.VISIBLE);
            ll_splx.setVisibility(View.GONE);
            ll_cklx.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_miankuan.setVisibility(View.GONE);
            ll_zxlx.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
        }
        // Only the name 求租 counts as renting. Any other transaction name gets the purchase layout.
        if ("求租".equals(jiaoyi_str)) {
            ll_zongjia.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
            ll_zujin.setVisibility(View.VISIBLE);
            ll_chuzu1.setVisibility(View.VISIBLE);
            ll_gfmd.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            // Renting a garage hides the parking row, and any other property name shows it.
            if ("车库".equals(wuye_str)) {
                ll_tcxq.setVisibility(View.GONE);
            } else {
                ll_tcxq.setVisibility(View.VISIBLE);
            }
            // Facilities appear only when renting property other than 商铺, 仓库 or 车库. Pass one never
            // touches ll_sheshi, so this branch alone decides it.
            if ("商铺".equals(wuye_str) || "仓库".equals(wuye_str) || "车库".equals(wuye_str)) {
                ll_sheshi.setVisibility(View.GONE);
            } else {
                ll_sheshi.setVisibility(View.VISIBLE);
            }
        } else {
            // The purchase branch hides parking, rent and facilities, and shows total and unit
            // price whatever pass one chose. For example, 车库 with 求购 ends with unit price visible.
            ll_tcxq.setVisibility(View.GONE);
            ll_zongjia.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_zujin.setVisibility(View.GONE);
            ll_chuzu1.setVisibility(View.GONE);
            ll_gfmd.setVisibility(View.VISIBLE);
            ll_sheshi.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the facility grid from list_sheshi with every entry unselected. In edit mode it then
     * marks each entry whose id matches one of the record's facilities. Ids are compared with
     * equals against the text form built here, and a record facility missing from list_sheshi
     * marks nothing.
     */
    private void initAdapter() {
        List<SelectBean> data = new ArrayList<>();
        LogUtil.i("kl== list_sheshi2=" + list_sheshi.size());
        for (int i = 0; i < list_sheshi.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_sheshi.get(i).getName());
            bean.setId("" + list_sheshi.get(i).getId());
            bean.setSelected("0");
            data.add(bean);
        }
        // Only an edit whose record lists facilities needs the marking pass. A new entry keeps
        // everything unselected.
        if (isEdit && sheshi != null && sheshi.size() > 0) {
            for (int i = 0; i < sheshi.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    if (sheshi.get(i).getId().equals(data.get(j).getId())) {
                        data.get(j).setSelected("1");
                    }
                }
            }
        }
        sheShiAdapter = new AddFySheShiAdapter(this, data, 2);
        gv_sheshi.setAdapter(sheShiAdapter);
    }

    /**
     * Applies the required-field rules to the markers. The area list and the three search lists
     * are matched by fdkey, and every other field by its display name fdname, character for
     * character. Each entry is tested against every rule. A marker with no matching entry keeps
     * whatever state it had.
     */
    private void showMust() {
        for (int i = 0; i < list_must.size(); i++) {
            if (list_must.get(i).getFdkey().equals("qulist")) {
                if (list_must.get(i).getMust().equals("1")) {
                    tv_quyu_must.setVisibility(View.VISIBLE);
                } else {
                    tv_quyu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdkey().equals("loupanlist")) {
                if (list_must.get(i).getMust().equals("1")) {
                    tv_xiaoqu_must.setVisibility(View.VISIBLE);
                } else {
                    tv_xiaoqu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdkey().equals("xuequlist")) {
                if (list_must.get(i).getMust().equals("1")) {
                    tv_xuequ_must.setVisibility(View.VISIBLE);
                } else {
                    tv_xuequ_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdkey().equals("tarealist")) {
                if (list_must.get(i).getMust().equals("1")) {
                    tv_shangquan_must.setVisibility(View.VISIBLE);
                } else {
                    tv_shangquan_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdkey().equals("jianzhu_type")) {   //建筑类型
                if (list_must.get(i).getMust().equals("1")) {
                    tv_jzlx_must.setVisibility(View.VISIBLE);
                } else {
                    tv_jzlx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdkey().equals("jianzhu_type")) {   //建筑类型
                if (list_must.get(i).getMust().equals("1")) {
                    tv_jzlx_must.setVisibility(View.VISIBLE);
                } else {
                    tv_jzlx_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("商铺类型")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_splx_must.setVisibility(View.VISIBLE);
                } else {
                    tv_splx_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("仓库类型")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_cklx_must.setVisibility(View.VISIBLE);
                } else {
                    tv_cklx_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("车库类型")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_cheku_must.setVisibility(View.VISIBLE);
                } else {
                    tv_cheku_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("停车需求")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_tcxq_must.setVisibility(View.VISIBLE);
                } else {
                    tv_tcxq_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("楼层")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_louceng_must.setVisibility(View.VISIBLE);
                } else {
                    tv_louceng_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("总层")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_zongceng_must.setVisibility(View.VISIBLE);
                } else {
                    tv_zongceng_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("户型")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_huxing_must.setVisibility(View.VISIBLE);
                } else {
                    tv_huxing_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("面宽")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_miankuan_must.setVisibility(View.VISIBLE);
                } else {
                    tv_miankuan_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("进深")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_jinshen_must.setVisibility(View.VISIBLE);
                } else {
                    tv_jinshen_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("层高")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_cenggao_must.setVisibility(View.VISIBLE);
                } else {
                    tv_cenggao_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("面积")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_mianji_must.setVisibility(View.VISIBLE);
                } else {
                    tv_mianji_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("总价")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_zongjia_must.setVisibility(View.VISIBLE);
                } else {
                    tv_zongjia_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("单价")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_danjia_must.setVisibility(View.VISIBLE);
                } else {
                    tv_danjia_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("租金")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_zujin_must.setVisibility(View.VISIBLE);
                } else {
                    tv_zujin_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("管理费")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_guanli_fee_must.setVisibility(View.VISIBLE);
                } else {
                    tv_guanli_fee_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("租赁方式")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_czfs_must.setVisibility(View.VISIBLE);
                } else {
                    tv_czfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("租赁期限")){   //租赁期限
                if (list_must.get(i).getMust().equals("1")) {
                    tv_lease_time_must.setVisibility(View.VISIBLE);
                } else {
                    tv_lease_time_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("租赁期限")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_lease_time_must.setVisibility(View.VISIBLE);
                } else {
                    tv_lease_time_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("装修")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_zxlx_must.setVisibility(View.VISIBLE);
                } else {
                    tv_zxlx_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("建房年代")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_jfnd_mst.setVisibility(View.VISIBLE);
                } else {
                    tv_jfnd_mst.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("朝向")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_chaoxiang_must.setVisibility(View.VISIBLE);
                } else {
                    tv_chaoxiang_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("付款方式")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_fkfs_must.setVisibility(View.VISIBLE);
                } else {
                    tv_fkfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("购房目的")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_gfmd_must.setVisibility(View.VISIBLE);
                } else {
                    tv_gfmd_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("需求时间")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_xqsj_must.setVisibility(View.VISIBLE);
                } else {
                    tv_xqsj_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户姓名")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_kh_name_must.setVisibility(View.VISIBLE);
                } else {
                    tv_kh_name_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("联系方式")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_kh_phone_must.setVisibility(View.VISIBLE);
                } else {
                    tv_kh_phone_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("备用电话")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khby_phone_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khby_phone_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户职业")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khzy_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khzy_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户年龄")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_kh_age_must.setVisibility(View.VISIBLE);
                } else {
                    tv_kh_age_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("现居住地")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_address_must.setVisibility(View.VISIBLE);
                } else {
                    tv_address_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户来源")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khly_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khly_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("盘别")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_panbie_must.setVisibility(View.VISIBLE);
                } else {
                    tv_panbie_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户状态")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khzt_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khzt_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户等级")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khdj_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khdj_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("购房能力")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_gfnl_must.setVisibility(View.VISIBLE);
                } else {
                    tv_gfnl_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("客户性质")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_khxz_must.setVisibility(View.VISIBLE);
                } else {
                    tv_khxz_must.setVisibility(View.INVISIBLE);
                }
            }
            if(list_must.get(i).getFdname().equals("备注")){
                if (list_must.get(i).getMust().equals("1")) {
                    tv_kh_beizhu_must.setVisibility(View.VISIBLE);
                } else {
                    tv_kh_beizhu_must.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Sends a name search. On a non-empty success it turns the result into suggestions for the box
     * that SEARCH_TYPE names when the reply arrives, not when the request was sent. An empty or
     * failed result changes nothing, so the previous suggestions stay.
     */
    private void getInfo(final String method, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("word", keyword);
        String[] pa = {MainApplication.SoftRpcName, method};
        RequestParams requestParams = HttpUtils.SoftParam(pa, params);
        HttpUtils.postSoft(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl == 搜索=" + result);
                XiaoQuBean bean = new Gson().fromJson(result, XiaoQuBean.class);
                if (bean.getResponse().equals("success") && bean.getResult() != null && bean.getResult().size() > 0) {
                    list_xq = bean.getResult();
                    String[] data = new String[list_xq.size()];
                    for (int i = 0; i < list_xq.size(); i++) {
                        data[i] = list_xq.get(i).getName();
                    }
                    aoto_adapter = new AutoTextViewAdapter(data, SoftAddKyActivity.this);
                    // Each box also gets a new item listener on every reply. The listener appends
                    // the picked name and id to that box's strings.
                    switch (SEARCH_TYPE) {
                        case 1:
                            tv_xiaoqu.setAdapter(aoto_adapter);
                            tv_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    // A picked name is appended with a trailing comma, so the
                                    // stored string and the box text keep the "name," pattern that
                                    // onTextChanged and installInfo rely on.
                                    xiaoqu = xiaoqu + list_xq.get(i).getName() + ",";
                                    // setText calls onTextChanged. The text now ends in a comma,
                                    // so the last piece is empty, nothing is removed, and a search
                                    // with keyword "" is sent.
                                    tv_xiaoqu.setText(xiaoqu);
                                    tv_xiaoqu.setSelection(tv_xiaoqu.getText().length());

                                    xiaoqu_id = xiaoqu_id + list_xq.get(i).getId() + ",";
                                    LogUtil.i("kl== xiaoqu_id=" + xiaoqu_id);
                                }
                            });
                            break;
                        case 2:
                            tv_xuequ.setAdapter(aoto_adapter);
                            tv_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    xuequ = xuequ + list_xq.get(i).getName() + ",";
                                    tv_xuequ.setText(xuequ);
                                    tv_xuequ.setSelection(tv_xuequ.getText().length());

                                    xuequ_id = xuequ_id + list_xq.get(i).getId() + ",";
                                    LogUtil.i("kl== xuequ_id=" + xuequ_id);
                                }
                            });
                            break;
                        case 3:
                            tv_shangquan.setAdapter(aoto_adapter);
                            tv_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                                    shangquan = shangquan + list_xq.get(i).getName() + ",";
                                    tv_shangquan.setText(shangquan);
                                    tv_shangquan.setSelection(tv_shangquan.getText().length());

                                    shangquan_id = shangquan_id + list_xq.get(i).getId() + ",";
                                    LogUtil.i("kl== shangquan_id=" + shangquan_id);
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    /**
     * Required by TextWatcher; all the work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every text change in any of the four search boxes, including changes made by
     * setText. The text after the last comma is the name being typed: for "A,B,Ch" it is "Ch",
     * which becomes the search keyword. If that piece matches a stored name, the name is taken out
     * of the stored list. Deleting the final comma of "A,B," leaves "A,B", which turns xiaoqu from
     * "A,B," into "A,".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // lastIndexOf gives -1 when there is no comma, so the piece is then the whole text.
        int one = str.lastIndexOf(",");
        String msg = str.substring(one + 1, str.length());
        // An empty box does nothing: the list is not changed and no search is sent.
        if (!"".equals(str)) {
            switch (SEARCH_TYPE) {
                case 1:
                    String xiaoqu_name = tv_xiaoqu.getText().toString();
                    int xiaoqu_p = xiaoqu_name.lastIndexOf(",");
                    String xiaoqu_last = xiaoqu_name.substring(xiaoqu_p + 1, xiaoqu_name.length());
                    LogUtil.i("kl== xiaoqu_last=" + xiaoqu_last);
                    if (!xiaoqu_last.isEmpty()) {
                        // Pattern.quote makes replaceAll match the name literally, so characters
                        // in a name are not read as regex syntax.
                        // The lookbehind limits matches to whole entries.
                        xiaoqu = xiaoqu.replaceAll("(?<=^|,)" + Pattern.quote(xiaoqu_last + ","), "");
                        LogUtil.i("kl== xiaoqu=" + xiaoqu);
                    }
                    // Each keystroke sends a search with the current piece, and getInfo shows the
                    // reply.
                    getInfo("loupan.getxiaoquname", msg);
                    break;
                case 2:
                    String xuequ_name = tv_xuequ.getText().toString();
                    int xuequ_p = xuequ_name.lastIndexOf(",");
                    String xuequ_last = xuequ_name.substring(xuequ_p + 1, xuequ_name.length());
                    LogUtil.i("kl== xuequ_last=" + xuequ_last);
                    if (!xuequ_last.isEmpty()) {
                        xuequ = xuequ.replaceAll("(?<=^|,)" + Pattern.quote(xuequ_last + ","), "");
                        LogUtil.i("kl== xuequ=" + xuequ);
                    }
                    getInfo("fy.getsearch", msg);
                    break;
                case 3:
                    String shangquan_name = tv_shangquan.getText().toString();
                    int shangquan_p = shangquan_name.lastIndexOf(",");
                    String shangquan_last = shangquan_name.substring(shangquan_p + 1, shangquan_name.length());
                    LogUtil.i("kl== shangquan_last=" + shangquan_last);
                    if (!shangquan_last.isEmpty()) {
                        shangquan = shangquan.replaceAll("(?<=^|,)" + Pattern.quote(shangquan_last + ","), "");
                        LogUtil.i("kl== shangquan=" + shangquan);
                    }
                    getInfo("loupan.gettrade", msg);
                    break;
                // The area box sends no search request. Its suggestions come from list_quyu, which
                // initData loads.
                case 4:
                    String quyu = auto_quyu.getText().toString();
                    int quyu_p = quyu.lastIndexOf(",");
                    String quyu_last = quyu.substring(quyu_p + 1, quyu.length());
                    LogUtil.i("kl== quyu_last=" + quyu_last);
                    // Removing a name from the area box also drops codes from quyu_code. The code
                    // at the same position as each removed name is dropped with it.
                    if (!quyu_last.isEmpty()) {
                        // The old names are split before the removal, so their positions still
                        // line up with quyu_code.
                        String[] quyu_old = quyu_list.split(",");
                        quyu_list = quyu_list.replaceAll("(?<=^|,)" + Pattern.quote(quyu_last + ","), "");
                        LogUtil.i("kl== quyu_list=" + quyu_list);
                        // Example: names "A,B,C," with codes "4,7,9,", and the box reads "A,B,C".
                        // The last piece "C" is removed, so the names become "A,B," and the codes
                        // become "4,7,".
                        if (quyu_list.contains(",")) {
                            String[] ss = quyu_list.split(",");
                            int num = ss.length - 1;
                            LogUtil.i("kl== ss=" + num);
                            // Arrays.asList gives a fixed-size view, which is enough here since
                            // the codes are only read.
                            List<String> lists = Arrays.asList(quyu_code.split(","));
                            LogUtil.i("kl== lists=" + lists.toString());
                            if (num >= 0) {
                                quyu_code = "";
                                // Every position whose old name equals the removed piece is
                                // skipped. An area picked twice therefore loses both codes, just
                                // as replaceAll removes both names.
                                for (int i = 0; i < quyu_old.length && i < lists.size(); i++) {
                                    if (!quyu_old[i].equals(quyu_last)) {
                                        quyu_code = quyu_code + lists.get(i) + ",";
                                    }
                                }
                                LogUtil.i("kl== 区域list=" + quyu_code);
                            }
                        } else {
                            // With no comma left the name list is empty, so the codes are cleared
                            // too.
                            quyu_code = "";
                        }
                    }

                    // The suggestions are rebuilt from the full area list on each keystroke in
                    // this box.
                    String[] data = new String[list_quyu.size()];
                    for (int i = 0; i < list_quyu.size(); i++) {
                        data[i] = list_quyu.get(i).getName();
                    }
                    aoto_adapter = new AutoTextViewAdapter(data, this);
                    auto_quyu.setAdapter(aoto_adapter);
                    auto_quyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                            // The picked position indexes list_quyu directly. Both strings grow
                            // together, so their positions stay aligned.
                            quyu_code = quyu_code + list_quyu.get(i).getValue() + ",";
                            quyu_list = quyu_list + list_quyu.get(i).getName() + ",";
                            // setText calls onTextChanged again. The text ends in a comma, so
                            // nothing is removed and only the suggestions are rebuilt.
                            auto_quyu.setText(quyu_list);
                            auto_quyu.setSelection(auto_quyu.getText().length());
                            LogUtil.i("kl== qulist=" + quyu_code);
                            LogUtil.i("kl== quyu_str=" + quyu_list);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Required by TextWatcher; nothing needs doing after the text has changed.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Acts only when a field gains focus. Two searches are
     * sent, one with keyword "1" and one with "". SEARCH_TYPE is then set so later keystrokes and
     * search replies go to this field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus never changes SEARCH_TYPE, so typing stays routed to the last of the four
        // boxes that gained focus.
        if (!hasFocus) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_xiaoqu:
                getInfo("loupan.getxiaoquname", "1");
                getInfo("loupan.getxiaoquname", "");
                SEARCH_TYPE = 1;
                break;
            case R.id.tv_xuequ:
                getInfo("fy.getsearch", "1");
                getInfo("fy.getsearch", "");
                SEARCH_TYPE = 2;
                break;
            case R.id.tv_shangquan:
                getInfo("loupan.gettrade", "1");
                getInfo("loupan.gettrade", "");
                SEARCH_TYPE = 3;
                break;
            // The area box only sets the routing, because its suggestions are built locally.
            case R.id.auto_quyu:
                SEARCH_TYPE = 4;
                break;
        }
    }
}
