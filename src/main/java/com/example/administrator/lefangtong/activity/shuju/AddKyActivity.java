/*
 * Collects a customer's housing demand and contact details on one form and posts them as a new
 * record or as an edit of an existing one. initData fetches the option lists; only after they are
 * stored does an edit load the saved record through getData and setData, which map stored ids back
 * to names through those lists. Popups from SelectPopupWindow write a chosen id into a state field
 * and its name into a label, while four autocomplete fields keep comma-separated names and
 * parallel id strings in step. showView shows sections by transaction and property name, and
 * saveInfo and installInfo submit everything.
 */
package com.example.administrator.lefangtong.activity.shuju;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerViewThree;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFySheShiAdapterTwo;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import com.example.administrator.lefangtong.bean.KyAddInitBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SourcePo;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.httpparam.KyAddPramNew;
import com.example.administrator.lefangtong.httpparam.KyDetailParam;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 添加修改客源
 */
public class AddKyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener

{

    /**
     * Kept visible only when the stored role id is "4" and the screen is adding a record; onCreate
     * hides it otherwise. Tapping it marks the record as shared and saves in the same step.
     */
    @ViewInject(R.id.tv_share)
    TextView tv_share;

    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;


    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;

    @ViewInject(R.id.tv_huxing)//房型
    TextView tv_huxing;

    @ViewInject(R.id.tv_zfmd)//租房目的
    TextView tv_zfmd;

    @ViewInject(R.id.tv_ditie)//地铁
    TextView tv_ditie;

    @ViewInject(R.id.rl_miankuan)//面宽
    RelativeLayout rl_miankuan;
    @ViewInject(R.id.et_miankuan)//面宽
    EditText et_miankuan;

    @ViewInject(R.id.auto_quyu)
    AutoCompleteTextView auto_quyu;

    /**
     * Comma-separated facility ids. Being public and static, one value is shared by every instance
     * and reachable from outside this activity. onCreate clears it, setData fills it when editing,
     * initAdapter reads it to pre-select facilities, and installInfo sends it.
     */
    public static String sheshilist = "";

    private AlertDialog alertDialog;
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.iv_khxx)
    ImageView iv_khxx;
    @ViewInject(R.id.ll_khxx)
    LinearLayout ll_khxx;
    @ViewInject(R.id.rl_khxx)
    RelativeLayout rl_khxx;
    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;
    @ViewInject(R.id.ll_jcxx)
    LinearLayout ll_jcxx;
    @ViewInject(R.id.rl_jcxx)
    RelativeLayout rl_jcxx;
    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;
    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;
    @ViewInject(R.id.rl_glxx)
    RelativeLayout rl_glxx;
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.tv_save)
    TextView tv_save;
    @ViewInject(R.id.ll_zujin)
    LinearLayout ll_zujin;
    @ViewInject(R.id.ll_zongjia)
    LinearLayout ll_zongjia;
    @ViewInject(R.id.ll_zfmd)
    LinearLayout ll_zfmd;
    @ViewInject(R.id.ll_gfmd)
    LinearLayout ll_gfmd;
    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;

    @ViewInject(R.id.ll_chuzu1)
    LinearLayout ll_chuzu1;
    @ViewInject(R.id.ll_splx)
    LinearLayout ll_splx;
    @ViewInject(R.id.ll_jzlx)
    LinearLayout ll_jzlx;
    @ViewInject(R.id.ll_danjia)
    LinearLayout ll_danjia;
    @ViewInject(R.id.ll_guanli_fee)
    LinearLayout ll_guanli_fee;

    //房型联动
    @ViewInject(R.id.ll_huxing)
    LinearLayout ll_huxing;
    @ViewInject(R.id.ll_zhuzhai)
    LinearLayout ll_zhuzhai;
    @ViewInject(R.id.ll_zxlx)
    LinearLayout ll_zxlx;
    @ViewInject(R.id.ll_chaoxiang)
    LinearLayout ll_chaoxiang;

    @ViewInject(R.id.ll_cheku)
    LinearLayout ll_cheku;
    @ViewInject(R.id.ll_cheku_noNeed)
    LinearLayout ll_cheku_noNeed;
    @ViewInject(R.id.ll_tcxq)
    LinearLayout ll_tcxq;
    @ViewInject(R.id.ll_xuequ)
    LinearLayout ll_xuequ;

    @ViewInject(R.id.ll_sheshi)
    LinearLayout ll_sheshi;

    @ViewInject(R.id.ll_cklx)
    LinearLayout ll_cklx;
    @ViewInject(R.id.tv_cklx)
    TextView tv_cklx;

    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;//交易类型
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;//交易类型
    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;//物业类型
    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;//物业类型
    @ViewInject(R.id.tv_shangquan)
    AutoCompleteTextView tv_shangquan;
    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;//楼盘列表
    @ViewInject(R.id.tv_xuequ)
    AutoCompleteTextView tv_xuequ;//学区列表

    @ViewInject(R.id.tv_tcxq)//停车需求
    TextView tv_tcxq;

    @ViewInject(R.id.et_min_zongjia)//开始总价
    EditText et_min_zongjia;
    @ViewInject(R.id.et_max_zongjia)//结束总价
    EditText et_max_zongjia;

    @ViewInject(R.id.et_min_zujin)//开始租金
    EditText et_min_zujin;
    @ViewInject(R.id.et_max_zujin)//结束租金
    EditText et_max_zujin;

    @ViewInject(R.id.et_min_mainji)
    EditText et_min_mainji;//开始面积
    @ViewInject(R.id.et_max_mainjii)
    EditText et_max_mainjii;//结束面积

    @ViewInject(R.id.et_min_louceng)//开始楼层
    EditText et_min_louceng;
    @ViewInject(R.id.et_max_louceng)//结束楼层
    EditText et_max_louceng;

    @ViewInject(R.id.et_min_zongceng)//开始总层
    EditText et_min_zongceng;
    @ViewInject(R.id.et_max_zongceng)//结束总层
    EditText et_max_zongceng;

    @ViewInject(R.id.et_min_danjia)//开始单价
    EditText et_min_danjia;
    @ViewInject(R.id.et_max_danjia)//结束单价
    EditText et_max_danjia;

    @ViewInject(R.id.et_min_guanli_fee)//开始物业费
    EditText et_min_guanli_fee;
    @ViewInject(R.id.et_max_guanli_fee)//结束物业费
    EditText et_max_guanli_fee;

    @ViewInject(R.id.et_lease_time)//租期
    EditText et_lease_time;
    @ViewInject(R.id.et_kh_name)
    EditText et_kh_name;
    @ViewInject(R.id.rb_man)
    RadioButton rb_man;
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;
    @ViewInject(R.id.et_kh_phone)
    EditText et_kh_phone;
    @ViewInject(R.id.et_khby_phone)
    EditText et_khby_phone;

    @ViewInject(R.id.et_address)
    EditText et_address;//客户地址
    @ViewInject(R.id.et_kh_beizhu)
    EditText et_kh_beizhu;
    @ViewInject(R.id.tv_khdj)
    TextView tv_khdj;
    @ViewInject(R.id.tv_kh_age)
    TextView tv_kh_age;
    @ViewInject(R.id.tv_khzy)
    TextView tv_khzy;
    @ViewInject(R.id.tv_gfnl)
    TextView tv_gfnl;

    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;
    @ViewInject(R.id.tv_khly)
    TextView tv_khly;
    @ViewInject(R.id.tv_khzt)
    TextView tv_khzt;
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;
    @ViewInject(R.id.tv_splx)
    TextView tv_splx;

    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;
    @ViewInject(R.id.tv_czfs)//出租方式
            TextView tv_czfs;
    @ViewInject(R.id.tv_cheku)//停车位租售方式
            TextView tv_cheku;
    @ViewInject(R.id.tv_gfmd)//购房目的
            TextView tv_gfmd;
    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;
    @ViewInject(R.id.et_jfnd)
    EditText et_jfnd;//建房年代
    @ViewInject(R.id.tv_xqsj)//需求时间
            TextView tv_xqsj;

    //必填项标记
    @ViewInject(R.id.tv_address_must)
    TextView tv_address_must;
    @ViewInject(R.id.tv_cenggao_must)
    TextView tv_cenggao_must;
    @ViewInject(R.id.tv_chaoxiang_must)
    TextView tv_chaoxiang_must;
    @ViewInject(R.id.tv_cheku_must)
    TextView tv_cheku_must;
    @ViewInject(R.id.tv_cklx_must)
    TextView tv_cklx_must;
    @ViewInject(R.id.tv_czfs_must)
    TextView tv_czfs_must;
    @ViewInject(R.id.tv_danjia_must)
    TextView tv_danjia_must;
    @ViewInject(R.id.tv_fkfs_must)
    TextView tv_fkfs_must;
    @ViewInject(R.id.tv_gfmd_must)
    TextView tv_gfmd_must;
    @ViewInject(R.id.tv_gfnl_must)
    TextView tv_gfnl_must;
    @ViewInject(R.id.tv_guanli_fee_must)
    TextView tv_guanli_fee_must;
    @ViewInject(R.id.tv_jiaoyi_must)
    TextView tv_jiaoyi_must;
    @ViewInject(R.id.tv_jinshen_must)
    TextView tv_jinshen_must;
    @ViewInject(R.id.tv_jzlx_must)
    TextView tv_jzlx_must;
    @ViewInject(R.id.tv_kh_age_must)
    TextView tv_kh_age_must;
    @ViewInject(R.id.tv_kh_beizhu_must)
    TextView tv_kh_beizhu_must;
    @ViewInject(R.id.tv_kh_name_must)
    TextView tv_kh_name_must;
    @ViewInject(R.id.tv_kh_phone_must)
    TextView tv_kh_phone_must;
    @ViewInject(R.id.tv_khby_phone_must)
    TextView tv_khby_phone_must;
    @ViewInject(R.id.tv_khdj_must)
    TextView tv_khdj_must;
    @ViewInject(R.id.tv_khly_must)
    TextView tv_khly_must;
    @ViewInject(R.id.tv_khzt_must)
    TextView tv_khzt_must;
    @ViewInject(R.id.tv_khzy_must)
    TextView tv_khzy_must;
    @ViewInject(R.id.tv_lease_time_must)
    TextView tv_lease_time_must;
    @ViewInject(R.id.tv_louceng_must)
    TextView tv_louceng_must;
    @ViewInject(R.id.tv_mianji_must)
    TextView tv_mianji_must;
    @ViewInject(R.id.tv_miankuan_must)
    TextView tv_miankuan_must;
    @ViewInject(R.id.tv_quyu_must)
    TextView tv_quyu_must;
    @ViewInject(R.id.tv_shangquan_must)
    TextView tv_shangquan_must;
    @ViewInject(R.id.tv_splx_must)
    TextView tv_splx_must;
    @ViewInject(R.id.tv_tcxq_must)
    TextView tv_tcxq_must;
    @ViewInject(R.id.tv_wuye_must)
    TextView tv_wuye_must;
    @ViewInject(R.id.tv_xiaoqu_must)
    TextView tv_xiaoqu_must;
    @ViewInject(R.id.tv_xqsj_must)
    TextView tv_xqsj_must;
    @ViewInject(R.id.tv_xuequ_must)
    TextView tv_xuequ_must;
    @ViewInject(R.id.tv_zongceng_must)
    TextView tv_zongceng_must;
    @ViewInject(R.id.tv_zongjia_must)
    TextView tv_zongjia_must;
    @ViewInject(R.id.tv_zujin_must)
    TextView tv_zujin_must;
    @ViewInject(R.id.tv_zxlx_must)
    TextView tv_zxlx_must;

    /**
     * List position of the record being edited, from the "position" extra with a default of 1;
     * onCreate turns it into the page number sent with the detail request.
     */
    private int position;
    /**
     * Id of the record being edited, empty for a new record. It is sent both in the detail request
     * and in the edit request's extra map.
     */
    private String kyid = "";
    /**
     * Set once in onCreate from the "isEdit" extra. initData, initAdapter and installInfo read it
     * to choose between loading and editing a saved record and entering a new one.
     */
    private boolean isEdit;
    private String id, roleid;
    private boolean isMy;
    private String mdlflag;
    /**
     * Id of the chosen property type as a string, sent on save. Its partner wuye_str holds the
     * display name, and that name, not this id, is what showView tests.
     */
    private String wuye_type = "";//物业类型
    /**
     * Display name of the property type; showView compares it with the literal names 商铺, 仓库 and
     * 车库, and every other name gets the residential layout.
     */
    private String wuye_str = "";//物业类型
    /**
     * Id of the chosen transaction type. Wherever it is tested (setData, saveInfo), "1" is treated
     * as a buying demand and any other value as a renting one.
     */
    private String jiaoyi_type = "";//交易类型
    /**
     * Display name of the transaction type; showView treats "求租" as renting and any other name as
     * buying, so the name and the id must be set together.
     */
    private String jiaoyi_str = "";//交易类型
    private String keyuan_type = "";//客源类型
    private String sex = "";//性别
    /**
     * Comma-separated region names, each followed by a comma, e.g. "A,B,". quyu_code holds the
     * matching codes in the same order; onTextChanged trims the codes by position when names are
     * removed, so the two strings must stay aligned.
     */
    private String quyu_list = "";//区域
    private String quyu_code = "";//区域
    private String jianzhu_type = "";//建筑类型
    private String shangpu_type = "";//商铺类型
    private String cangku_type = "";//仓库类型
    private String cheku_type = "";//停车位租售方式
    private String parking_type = "";//停车位需求
    private String zulin_type = "";//租赁类型
    private String zhuangxiu_type = "";//装修类型
    private String jianfangYear_type = "";//建房年代
    /**
     * Construction year as typed. It has no initial value; setData and saveInfo both set it from
     * the input before it is sent.
     */
    private String jianfang_year;//建房年代
    private String chaoxiang_type = "";//朝向类型
    private String needTime_type = "";//需求时间
    private String pay_type = "";//付款方式
    private String gfmd_type = "";//购房目的
    private String kh_age_type = "";//客户年龄
    private String kh_zhiye_type = "";//客户职业
    private String kh_source_type = "";//客户来源
    private String kh_state_type = "";//客户状态
    private String panbie_type = "";//判别类型
    private String kh_level_type = "";//客户等级
    private String gfnl_type = "";//购房能力
    private String kh_nature_type = "";//客户性质
    private String ditie_type = "";//地铁
    private String zfmd_type = "";//租房目的

    /**
     * Set by onFocusChange and read by onTextChanged and by every search response to decide which
     * field's names, ids and adapter to touch. While it is still -1 no branch in either method
     * runs, so text set from code before any autocomplete field has had focus is ignored.
     */
    private int SEARCH_TYPE = -1;          //1 小区  2 学区 3 商圈 4 区域
    /**
     * Names shown in the estate, school-district and business-area fields, comma-separated with a
     * comma after every entry.
     */
    private String xiaoqu = "", xuequ = "", shangquan = "";
    /**
     * Ids parallel to the names above: the nth id belongs to the nth name. Picking a suggestion
     * appends to both, and onTextChanged shortens the id string to the number of names left.
     */
    private String xiaoqu_id = "", xuequ_id = "", shangquan_id = "";

    private String louceng_min = "";
    private String louceng_max = "";
    private String zongceng_min = "";
    private String zongceng_max = "";

    private String huxing_min = "";
    private String huxing_max = "";
    private String miankuan = "";//面宽
    private String jinshen = "";//进深
    private String cenggao = "";//层高
    private String mianji_min = "";
    private String mianji_max = "";
    private String zongjia_min = "";
    private String zongjia_max = "";
    private String danjia_min = "";
    private String danjia_max = "";
    private String zujin_min = "";
    private String zujin_max = "";
    private String guanli_fee_min = "";//物业费
    private String guanli_fee_max = "";
    private String zulin_time = "";
    private String kh_name = "";
    private String kh_phone = "";
    private String khby_phone = "";
    private String address = "";
    private String beizhu = "";
    private String savetype = "1";
    private int ceshi = 1;

    /**
     * Adapter of the most recently opened single-choice popup; a new one is made each time a popup
     * is built.
     */
    private FyAddItemAdapter adapter;//弹窗adapter
    /**
     * Facility grid adapter; initAdapter replaces it whenever the facility list or the selected
     * ids change.
     */
    private AddFySheShiAdapterTwo sheShiAdapter;
    /**
     * Label lists for the five house-layout picker wheels, filled once by initFangXing with one
     * label per entry of the matching option list, in index order.
     */
    private List<String> houseType_shi = new ArrayList<>();
    private List<String> houseType_ting = new ArrayList<>();
    private List<String> houseType_wei = new ArrayList<>();
    private List<String> houseType_chufang = new ArrayList<>();
    private List<String> houseType_yangtai = new ArrayList<>();

    /**
     * Option lists from the init request, null until initData succeeds. Most popups leave entry 0
     * out and map a tapped row at position p back to entry p + 1; the transaction-type and
     * parking-demand popups list every entry.
     */
    private List<KyAddInitBean.ResultBean.QulistBean> list_quyu;//区域
    private List<KyAddInitBean.ResultBean.WuyeTypeBean> list_wuye;//物业
    private List<KyAddInitBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;//交易
    private List<KyAddInitBean.ResultBean.SheshilistBean> list_sheshi;//设施

    private List<KyAddInitBean.ResultBean.JianzhuTypeBean> list_jzlx;//建筑类型
    private List<KyAddInitBean.ResultBean.ShopTypeBean> list_splx;//商铺类型
    private List<KyAddInitBean.ResultBean.ShiyongTypeBean> list_cklx;//仓库类型
    private List<KyAddInitBean.ResultBean.HastchwBean> list_tcxq;//停车位需求
    private List<KyAddInitBean.ResultBean.DitieBean> list_ditie;//地铁
    private List<KyAddInitBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;//朝向类型
    private List<KyAddInitBean.ResultBean.ZhuangxiuIdBean> list_zxlx;//装修类型
    private List<KyAddInitBean.ResultBean.NeedtimeTypeBean> list_xqsj;//需求时间
    private List<KyAddInitBean.ResultBean.PayTypeBean> list_fkfs;//付款方式
    private List<KyAddInitBean.ResultBean.GoufangMudiBean> list_gfmd;//购房目的
    private List<KyAddInitBean.ResultBean.ZufangMudiBean> list_zfmd;//租房目的
    private List<KyAddInitBean.ResultBean.KhAgeBean> list_kh_age;//客户年龄
    private List<KyAddInitBean.ResultBean.KhZhiyeBean> list_kh_zhiye;//客户职业
    private List<KyAddInitBean.ResultBean.KhLaiyuanBean> list_kh_source;//客户来源
    private List<KyAddInitBean.ResultBean.KhZhuangtaiBean> list_kh_state;//客户状态
    private List<KyAddInitBean.ResultBean.KhLevelBean> list_level;//客户等级
    private List<KyAddInitBean.ResultBean.GfLevelBean> list_gfnl;//购房能力

    /**
     * Only the sizes of these five lists are used: initFangXing makes one numbered wheel label per
     * entry.
     */
    private List<KyAddInitBean.ResultBean.FangxingFangBean> list_fang;//房型室
    private List<KyAddInitBean.ResultBean.FangxingTingBean> list_ting;//房型厅
    private List<KyAddInitBean.ResultBean.FangxingWeiBean> list_wei;//房型卫
    private List<KyAddInitBean.ResultBean.FangxingChuBean> list_chu;//房型厨
    private List<KyAddInitBean.ResultBean.FangxingYangtaiBean> list_yangtai;//房型阳台

    /**
     * Latest non-empty result of any estate, school-district or business-area search. The three
     * fields share it, and their suggestion click handlers index into it as it stands at the
     * moment of the click.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private List<XiaoQuBean.ResultBean> list_xq;
    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;

    /**
     * Region suggestion adapter, rebuilt from list_quyu on each text change while the region field
     * is the current search field.
     */
    private AutoTextViewAdapter aoto_adapter;//区域自动提示adapter
    /**
     * House-layout picker, rebuilt by initNoLinkOptionsPicker on every tap of the layout field.
     */
    private OptionsPickerViewThree houseType;
    /**
     * Loading dialog for the option request and for saving; each response handler dismisses the
     * one opened before its request.
     */
    private Dialog dialog;
    /**
     * Single-choice popup. SelectPopupWindow only dismisses it when it is already showing, and a
     * touch on its backdrop dismisses it and sets this back to null.
     */
    private PopupWindow popupWindow;
    //共享标识，点击共享时为1
    private String isshare = "";
    /**
     * Page of the record in its list, counted from 1, sent with the detail request together with a
     * page size of "10".
     */
    private int page;
    private SourcePo sourcePo;
    private List<SourcePo.ResultBean.QuBean> quBeanList;
    private List<SourcePo.ResultBean.LoupanBean> loupanBeanList;
    private List<SourcePo.ResultBean.XuequBean> xuequBeanList;
    /**
     * Owner id used for edits: read from the "puid" extra, then sent in the detail request and in
     * the edit request's extra map.
     */
    private String puid;
    private List<SourcePo.ResultBean.TareaBean> tareaBeanList;
    private String shangquan_make;
    private String xiaoqu_make;
    private String xuequ_make;
    /**
     * Layout counts as strings. The picker sets each to one character; setData fills them from the
     * saved record; installInfo sends them unchanged, empty ones included.
     */
    private String shi;
    private String ting;
    private String wei;
    private String chu;
    private String yangtai;
    private List<FyMustInputBean.ResultBean> list_must;


    /**
     * Builds the form, starts the option request, then sets up edit or new mode. The view fields
     * are bound before initView and initEvent use them, and initData is started before the edit
     * extras are read; the record itself is requested from initData's response, which reads kyid,
     * jiaoyi_type, puid, isshare and page as set below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ky);
        ChangeWindowUtils.changeWindow(this);
        x.view().inject(this);
        // Because sheshilist is static, a value left by an earlier instance would otherwise be
        // pre-selected; clearing it first gives a new record no facilities.
        sheshilist = "";
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        // Only role "4" keeps the share button; edit mode hides it again below whatever the role.
        roleid = SaveU.readString(this, "isLogin", "roleid");
        if (!roleid.equals("4")) {
            tv_share.setVisibility(View.GONE);
        }
        initView();
        initEvent();
        initData();  //选项数据
        // Edit mode: reads the record's identity from the intent and disables the property and
        // transaction rows, so their click listeners no longer open the popups that would change
        // the visible sections.
        if (isEdit) {
            tv_share.setVisibility(View.GONE);
            kyid = intent.getStringExtra("kyid");
            jiaoyi_type = intent.getStringExtra("jiaoyi_type");
            puid = SU.s(intent.getStringExtra("puid"));
            isshare = SU.s(intent.getStringExtra("isshare"));
            position = intent.getIntExtra("position", 1);
            // Worked example: positions 0 to 9 give page 1, and position 23 gives 23 / 10 + 1 = 3,
            // matching the page size of "10" sent by getData.
            page = position / 10 + 1;
            rl_wuye.setEnabled(false);
            rl_jiaoyi.setEnabled(false);

        } else {
            // New record: starts as a residential buying demand, property id "1" named "住宅" and
            // transaction id "1" named "求购", then lays out the sections for that pair. showView
            // reads the names, so names and ids are set together here.
            wuye_str = "住宅";//住宅
            wuye_type = "1";
            jiaoyi_str = "求购";//求购
            jiaoyi_type = "1";
            showView();
        }
    }


    /**
     * Sets the default sex to male, "0". initEvent clicks the male button before the group
     * listener is attached, so that click does not set sex and this default is what gets sent.
     */
    private void initView() {
        sex = "0";//初始默认为男,女：1
        ll_back.setOnClickListener(this);
        tv_title_name.setText("客源录入");
    }

    /**
     * Wires the form's controls to this activity. The four autocomplete fields share one
     * TextWatcher and one focus listener; onTextChanged tells them apart by SEARCH_TYPE and
     * onFocusChange by view id.
     */
    private void initEvent() {
        tv_share.setOnClickListener(this);
        tv_huxing.setOnClickListener(this);
        tv_zfmd.setOnClickListener(this);
        tv_ditie.setOnClickListener(this);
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
        tv_quyu.setOnClickListener(this);
        rl_jiaoyi.setOnClickListener(this);
        rl_wuye.setOnClickListener(this);
        rl_jcxx.setOnClickListener(this);
        rl_khxx.setOnClickListener(this);
        rl_glxx.setOnClickListener(this);
        tv_cheku.setOnClickListener(this);
        tv_tcxq.setOnClickListener(this);
        tv_czfs.setOnClickListener(this);
        tv_zxlx.setOnClickListener(this);
        tv_chaoxiang.setOnClickListener(this);
        tv_fkfs.setOnClickListener(this);
        tv_gfmd.setOnClickListener(this);
        tv_xqsj.setOnClickListener(this);
        tv_kh_age.setOnClickListener(this);
        tv_khzy.setOnClickListener(this);
        tv_khly.setOnClickListener(this);
        tv_khzt.setOnClickListener(this);
        tv_khdj.setOnClickListener(this);
        tv_gfnl.setOnClickListener(this);
        // Checks male in the UI. The checked-change listener is attached on the next statement, so
        // this click leaves sex as initView set it; the performClick calls in setData do run
        // through the listener.
        rb_man.performClick();//默认选男
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man://男
                        sex = "0";
                        break;
                    case R.id.rb_woman://女
                        sex = "1";
                        break;
                }
            }
        });
    }

    /**
     * Routes taps. Each single-choice field opens SelectPopupWindow with its title and the number
     * of rows the popup will list, which chooses the popup layout: size minus one where entry 0 is
     * left out, the full size for transaction type and parking demand, and 0 while the lists are
     * not loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Example: a loaded level list of 5 entries gives 4 rows, which selects the layout
            // used for more than three rows.
            case R.id.tv_khdj:
                if (list_level != null)
                    SelectPopupWindow("客户等级", list_level.size() - 1);
                else
                    SelectPopupWindow("客户等级", 0);
                break;

            // Tapping the row around the width input moves the cursor to the end of its text and
            // raises the keyboard on it, so the whole row acts as the input; depth and storey
            // height below work the same way.
            case R.id.rl_miankuan://面宽
                et_miankuan.setSelection(et_miankuan.getText().length());
                showSoftInputFromWindow(et_miankuan);
                break;

            case R.id.tv_chaoxiang://朝向
                if (list_chaoxiang != null)
                    SelectPopupWindow("朝向", list_chaoxiang.size() - 1);
                else
                    SelectPopupWindow("朝向", 0);
                break;

            case R.id.tv_zxlx://装修类型
                if (list_zxlx != null)
                    SelectPopupWindow("装修类型", list_zxlx.size() - 1);
                else
                    SelectPopupWindow("装修类型", 0);
                break;

            case R.id.tv_splx://商铺类型
                if (list_splx != null)
                    SelectPopupWindow("商铺类型", list_splx.size() - 1);
                else
                    SelectPopupWindow("商铺类型", 0);
                break;

            case R.id.tv_khly://客户来源
                if (list_kh_source != null)
                    SelectPopupWindow("客户来源", list_kh_source.size() - 1);
                else
                    SelectPopupWindow("客户来源", 0);
                break;

            case R.id.tv_khzt://客户状态
                if (list_kh_state != null)
                    SelectPopupWindow("客户状态", list_kh_state.size() - 1);
                else
                    SelectPopupWindow("客户状态", 0);
                break;

            case R.id.tv_gfnl://购房能力
                if (list_gfnl != null)
                    SelectPopupWindow("购房能力", list_gfnl.size() - 1);
                else
                    SelectPopupWindow("购房能力", 0);

                break;

            // Cancel and the back row both close the screen without saving anything.
            case R.id.tv_cancel:
            case R.id.ll_back:
                finish();
                break;

            // Save copies the current inputs into state in saveInfo, which then submits through
            // installInfo.
            case R.id.tv_save:
                saveInfo();
                break;

            case R.id.tv_ditie://地铁
                if (list_ditie != null)
                    SelectPopupWindow("地铁", list_ditie.size() - 1);
                else
                    SelectPopupWindow("地铁", 0);
                break;

            case R.id.rl_jinshen://进深
                et_jinshen.setSelection(et_jinshen.getText().length());
                showSoftInputFromWindow(et_jinshen);
                break;

            case R.id.rl_cenggao://层高
                et_cenggao.setSelection(et_cenggao.getText().length());
                showSoftInputFromWindow(et_cenggao);
                break;

            case R.id.rl_wuye://物业类型
                if (list_wuye != null)
                    SelectPopupWindow("物业类型", list_wuye.size() - 1);
                else
                    SelectPopupWindow("物业类型", 0);
                break;

            // The transaction-type popup lists every entry, so the full size is passed rather than
            // size minus one.
            case R.id.rl_jiaoyi://交易类型
                if (list_jiaoyi != null)
                    SelectPopupWindow("交易类型", list_jiaoyi.size());
                else
                    SelectPopupWindow("交易类型", 0);
                break;

            // Sharing sets isshare to "1" and saves at once. The flag goes into the request body,
            // and for a new record installInfo also adds the stored parent uid as puid.
            case R.id.tv_share://共享
                isshare = "1";
                saveInfo();
                break;

            // The picker is rebuilt from the current wheel labels on every tap before it is shown.
            case R.id.tv_huxing:
                initNoLinkOptionsPicker();
                if (houseType != null)
                    houseType.show();
                break;

            // The parking-demand popup lists entry 0 as well, so the full size is passed.
            case R.id.tv_tcxq:
                if (list_tcxq != null)
                SelectPopupWindow("停车需求", list_tcxq.size());
                else
                    SelectPopupWindow("停车需求", 0);
                break;
            case R.id.tv_cklx:
                if (list_cklx != null)
                SelectPopupWindow("使用类型", list_cklx.size() - 1);
                else
                    SelectPopupWindow("使用类型", 0);
                break;
            case R.id.tv_gfmd:
                if (list_gfmd != null)
                SelectPopupWindow("购房目的", list_gfmd.size() - 1);
                else
                    SelectPopupWindow("购房目的", 0);
                break;
            case R.id.tv_zfmd:
                if (list_zfmd != null)
                    SelectPopupWindow("租房目的", list_zfmd.size() - 1);
                else
                    SelectPopupWindow("租房目的", 0);
                break;
            case R.id.tv_xqsj:
                if (list_xqsj != null)
                SelectPopupWindow("需求时间", list_xqsj.size() - 1);
                else
                    SelectPopupWindow("需求时间", 0);
                break;
            case R.id.tv_khzy:
                if (list_kh_zhiye != null)
                SelectPopupWindow("客户职业", list_kh_zhiye.size() - 1);
                else
                    SelectPopupWindow("客户职业", 0);
                break;
            case R.id.tv_kh_age:
                if (list_kh_age != null)
                SelectPopupWindow("客户年龄", list_kh_age.size() - 1);
                else
                    SelectPopupWindow("客户年龄", 0);
                break;

            case R.id.tv_fkfs:
                if (list_fkfs != null)
                    SelectPopupWindow("付款方式", list_fkfs.size() - 1);
                else
                    SelectPopupWindow("付款方式", 0);
                break;
            case R.id.tv_jzlx:
                if (list_jzlx != null)
                    SelectPopupWindow("建筑类型", list_jzlx.size() - 1);
                else
                    SelectPopupWindow("建筑类型", 0);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the saved record through kyapp.KyMyDetailRequest and fills the form with setData on
     * success, or toasts the server's message. It is called only from initData's success path,
     * after the option lists that setData searches are stored.
     */
    private void getData() {
        // The body is the detail parameter object serialised as JSON, with the computed page and a
        // page size of "10".
        String param = new Gson().toJson(new KyDetailParam(kyid, jiaoyi_type, page + "", "10", puid, isshare));
        LogUtil.i(" 客源详情参数---" + param);
        String[] strings = new String[]{"app", "kyapp.KyMyDetailRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        // A loading dialog local to this request; both the success and the failure branch dismiss
        // it.
        Dialog alertDialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("客源详情：----" + result);
                sourcePo = new Gson().fromJson(result, SourcePo.class);
                // Only a response of "success" fills the form; any other leaves the inputs empty
                // and shows the message carried in the result.
                if (sourcePo.getResponse().equals("success")) {
                    setData(sourcePo.getResult());
                    alertDialog.dismiss();
                } else {
                    TU.makeTextShort(AddKyActivity.this, sourcePo.getResult().getMsg());
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills the form from a detail record. Names are looked up by id in the option lists that
     * initData loads (it calls getData once they are loaded). An id of "" or "0" means no choice
     * was made, and the label is left alone.
     */
    private void setData(SourcePo.ResultBean result) {
        //物业类型
        wuye_type = SU.s(result.getWuye_type());
        // Every entry is checked, so if two share the id the last one wins; with no match wuye_str
        // keeps its earlier value.
        if (!wuye_type.equals("") && !wuye_type.equals("0")) {
            for (int i = 0; i < list_wuye.size(); i++) {
                if (wuye_type.equals(list_wuye.get(i).getId() + ""))
                    wuye_str = list_wuye.get(i).getName();
            }
        }
        tv_wuye.setText(wuye_str);

        //交易类型
        jiaoyi_type = result.getJiaoyi_type();
        // Only "1" counts as buying (求购); every other value, including null, is shown as renting
        // (求租). showView runs right away so the sections match the loaded type before the inputs
        // below are filled.
        if ("1".equals(jiaoyi_type)) {
            jiaoyi_str = "求购";
        } else {
            jiaoyi_str = "求租";
        }
        tv_jiaoyi.setText(jiaoyi_str);
        showView();

        //区域
        quBeanList = result.getQu_arr();
        // Codes are appended to whatever quyu_code already holds, each followed by a comma; codes
        // 11 and 12 give "11,12,".
        if (quBeanList != null && quBeanList.size() > 0) {
            for (int i = 0; i < quBeanList.size(); i++) {
                quyu_code += quBeanList.get(i).getCode() + ",";
            }
        }
        LogUtil.i("quyu_code==" + quyu_code);
        quyu_list = SU.s(result.getQulist());
        // A non-empty name list gets a trailing comma, matching the form of the id string and
        // leaving an empty segment after the last comma, which is where onTextChanged looks for a
        // newly typed keyword.
        if (!"".equals(quyu_list))
            quyu_list += ",";
        auto_quyu.setText(quyu_list);

        //小区
        loupanBeanList = result.getLoupan_arr();
        // Estates, school districts and business areas below follow the region pattern: ids from
        // each *_arr list are appended with commas, and the joined names get a trailing comma, so
        // names and ids stay in the same order.
        if (loupanBeanList != null && loupanBeanList.size() > 0) {
            for (int i = 0; i < loupanBeanList.size(); i++) {
                xiaoqu_id += loupanBeanList.get(i).getId() + ",";
            }
        }
        LogUtil.i("xiaoqu_id==" + xiaoqu_id);
        xiaoqu = SU.s(result.getLoupanlist());
        if (!"".equals(xiaoqu))
            xiaoqu += ",";
        tv_xiaoqu.setText(xiaoqu);

        //学区
        xuequBeanList = result.getXuequ_arr();
        if (xuequBeanList != null && xuequBeanList.size() > 0) {
            for (int i = 0; i < xuequBeanList.size(); i++) {
                xuequ_id += xuequBeanList.get(i).getId() + ",";
            }
        }
        LogUtil.i("xuequ_id==" + xuequ_id);
        xuequ = SU.s(result.getXuequlist());
        if (!"".equals(xuequ))
            xuequ += ",";
        tv_xuequ.setText(xuequ);

        //商圈
        tareaBeanList = result.getTarea_arr();
        if (tareaBeanList != null && tareaBeanList.size() > 0) {
            for (int i = 0; i < tareaBeanList.size(); i++) {
                shangquan_id += tareaBeanList.get(i).getId() + ",";
            }
        }
        LogUtil.i("shangquan_id==" + shangquan_id);
        shangquan = SU.s(result.getTarealist());
        if (!"".equals(shangquan))
            shangquan += ",";
        tv_shangquan.setText(shangquan);

        //房型
        shi = SU.s(result.getFangxing_fang());
        ting = SU.s(result.getFangxing_ting());
        wei = SU.s(result.getFangxing_wei());
        chu = SU.s(result.getFangxing_chu());
        yangtai = SU.s(result.getFangxing_yangtai());
        // The layout label is written only when shi, ting and wei are all present, and a missing
        // kitchen or balcony count is shown as 0. Example: 3, 2, 1 with both others empty shows
        // "3室2厅1卫0厨0阳台", while the fields keep their empty strings for saving; any other
        // combination leaves the label as it was.
        if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && !"".equals(chu) && !"".equals(yangtai))
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + chu + "厨" + yangtai + "阳台");
        else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && "".equals(chu) && "".equals(yangtai))
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫0厨0阳台");
        else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && !"".equals(chu) && "".equals(yangtai))
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫" + chu + "厨0阳台");
        else if (!"".equals(shi) && !"".equals(ting) && !"".equals(wei) && "".equals(chu) && !"".equals(yangtai))
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫0厨" + yangtai + "阳台");

        //楼层
        String min_louceng = SU.s(result.getMinlouceng());
        // A stored "0" is treated as unset and leaves the input empty; the storey and area values
        // below use the same rule.
        if (!"0".equals(min_louceng))
            et_min_louceng.setText(min_louceng);
        String max_louceng = SU.s(result.getMaxlouceng());
        if (!"0".equals(max_louceng))
            et_max_louceng.setText(max_louceng);

        //总层
        String min_zongceng = SU.s(result.getMinzongceng());
        if (!"0".equals(min_zongceng))
            et_min_zongceng.setText(min_zongceng);
        String max_zongceng = SU.s(result.getMaxzongceng());
        if (!"0".equals(max_zongceng))
            et_max_zongceng.setText(max_zongceng);

        //面积
        String min_mianji = SU.s(result.getMinmianji());
        if (!"0".equals(min_mianji))
            et_min_mainji.setText(min_mianji);
        String max_mianji = SU.s(result.getMaxmianji());
        if (!"0".equals(max_mianji))
            et_max_mainjii.setText(max_mianji);

        //价格
        String min_price = SU.s(result.getMinprice());
        String max_price = SU.s(result.getMaxprice());
        // The price range goes to the total-price inputs for a buying demand and to the rent
        // inputs otherwise, the same pair saveInfo reads back. A value of "0.00" is treated as
        // unset.
        if ("1".equals(jiaoyi_type)) {
            if (!"0.00".equals(min_price))
                et_min_zongjia.setText(min_price);
            if (!"0.00".equals(max_price))
                et_max_zongjia.setText(max_price);
        } else {
            if (!"0.00".equals(min_price))
                et_min_zujin.setText(min_price);
            if (!"0.00".equals(max_price))
                et_max_zujin.setText(max_price);
        }

        //单价
        String min_danjia = SU.s(result.getMindanjia());
        // Unit prices use the same "0.00" unset value as the price range above.
        if (!"0.00".equals(min_danjia))
            et_min_danjia.setText(min_danjia);
        String max_danjia = SU.s(result.getMaxdanjia());
        if (!"0.00".equals(max_danjia))
            et_max_danjia.setText(max_danjia);

        //建房年代
        jianfang_year = SU.s(result.getJianfang_year());
        et_jfnd.setText(jianfang_year);

        //建筑类型
        jianzhu_type = SU.s(result.getJianzhu_type());
        // This lookup and the ones through parking demand also skip when their option list is
        // null, leaving the label untouched.
        if (!jianzhu_type.equals("") && !jianzhu_type.equals("0") && list_jzlx != null) {
            for (int i = 0; i < list_jzlx.size(); i++) {
                if (jianzhu_type.equals(list_jzlx.get(i).getId() + ""))
                    tv_jzlx.setText(list_jzlx.get(i).getName());
            }
        }

        //地铁
        ditie_type = SU.s(result.getHasditie());
        if (!ditie_type.equals("") && !ditie_type.equals("0") && list_ditie != null) {
            for (int i = 0; i < list_ditie.size(); i++) {
                if (ditie_type.equals(list_ditie.get(i).getId() + ""))
                    tv_ditie.setText(list_ditie.get(i).getName());
            }
        }

        //朝向
        chaoxiang_type = SU.s(result.getChaoxiang_id());
        if (!chaoxiang_type.equals("") && !chaoxiang_type.equals("0") && list_chaoxiang != null) {
            for (int i = 0; i < list_chaoxiang.size(); i++) {
                if (chaoxiang_type.equals(list_chaoxiang.get(i).getId() + ""))
                    tv_chaoxiang.setText(list_chaoxiang.get(i).getName());
            }
        }

        //装修类型
        zhuangxiu_type = SU.s(result.getZhuangxiu_id());
        if (!zhuangxiu_type.equals("") && !zhuangxiu_type.equals("0") && list_zxlx != null) {
            for (int i = 0; i < list_zxlx.size(); i++) {
                if (zhuangxiu_type.equals(list_zxlx.get(i).getId() + ""))
                    tv_zxlx.setText(list_zxlx.get(i).getName());
            }
        }

        //购房目的
        gfmd_type = SU.s(result.getGoufang_mudi());
        if (!gfmd_type.equals("") && !gfmd_type.equals("0") && list_gfmd != null) {
            for (int i = 0; i < list_gfmd.size(); i++) {
                if (gfmd_type.equals(list_gfmd.get(i).getId() + ""))
                    tv_gfmd.setText(list_gfmd.get(i).getName());
            }
        }
        //租房目的
        zfmd_type = SU.s(result.getZufang_mudi());
        if (!zfmd_type.equals("") && !zfmd_type.equals("0") && list_zfmd != null) {
            for (int i = 0; i < list_zfmd.size(); i++) {
                if (zfmd_type.equals(list_zfmd.get(i).getId() + ""))
                    tv_zfmd.setText(list_zfmd.get(i).getName());
            }
        }

        //付款方式
        pay_type = SU.s(result.getPay_type());
        if (!pay_type.equals("") && !pay_type.equals("0") && list_fkfs != null) {
            for (int i = 0; i < list_fkfs.size(); i++) {
                if (pay_type.equals(list_fkfs.get(i).getId() + ""))
                    tv_fkfs.setText(list_fkfs.get(i).getName());
            }
        }

        //需求时间
        needTime_type = SU.s(result.getNeedtime_type());
        if (!needTime_type.equals("") && !needTime_type.equals("0") && list_xqsj != null) {
            for (int i = 0; i < list_xqsj.size(); i++) {
                if (needTime_type.equals(list_xqsj.get(i).getId() + ""))
                    tv_xqsj.setText(list_xqsj.get(i).getName());
            }
        }

        //商铺类型
        shangpu_type = SU.s(result.getShop_type());
        if (!shangpu_type.equals("") && !shangpu_type.equals("0") && list_splx != null) {
            for (int i = 0; i < list_splx.size(); i++) {
                if (shangpu_type.equals(list_splx.get(i).getId() + ""))
                    tv_splx.setText(list_splx.get(i).getName());
            }
        }

        //仓库类型
        cangku_type = SU.s(result.getShiyong_type());
        if (!cangku_type.equals("") && !cangku_type.equals("0") && list_cklx != null) {
            for (int i = 0; i < list_cklx.size(); i++) {
                if (cangku_type.equals(list_cklx.get(i).getId() + ""))
                    tv_cklx.setText(list_cklx.get(i).getName());
            }
        }

        //停车需求
        parking_type = SU.s(result.getHastchw());
        if (!parking_type.equals("") && !parking_type.equals("0") && list_tcxq != null) {
            for (int i = 0; i < list_tcxq.size(); i++) {
                if (parking_type.equals(list_tcxq.get(i).getId() + ""))
                    tv_tcxq.setText(list_tcxq.get(i).getName());
            }
        }


        // These free-text values are copied straight into their inputs, with no unset check like
        // the one used for the ranges.
        et_miankuan.setText(SU.s(result.getMiankuan()));
        et_jinshen.setText(SU.s(result.getJinshen()));
        et_cenggao.setText(SU.s(result.getCenggao()));
        et_lease_time.setText(SU.s(result.getZulin_qixian()));

        // The saved facility ids replace the static list before initAdapter rebuilds the grid, so
        // those facilities show as selected.
        sheshilist = SU.s(result.getSheshilist());
        initAdapter();
        et_kh_name.setText(SU.s(result.getKh_name()));

        // Any sex value other than "0" selects female. performClick runs through the group
        // listener, which writes the same code into sex again.
        sex = SU.s(result.getKh_sex());
        if ("0".equals(sex)) {
            rb_man.performClick();
        } else {
            rb_woman.performClick();
        }

        //职业类型
        kh_zhiye_type = SU.s(result.getKh_zhiye());
        if (!kh_zhiye_type.equals("") && !kh_zhiye_type.equals("0")) {
            for (int i = 0; i < list_kh_zhiye.size(); i++) {
                if (kh_zhiye_type.equals(list_kh_zhiye.get(i).getId() + ""))
                    tv_khzy.setText(list_kh_zhiye.get(i).getName());
            }
        }
        //年龄类型
        kh_age_type = SU.s(result.getKh_age());
        if (!kh_age_type.equals("") && !kh_age_type.equals("0")) {
            for (int i = 0; i < list_kh_age.size(); i++) {
                if (kh_age_type.equals(list_kh_age.get(i).getId() + ""))
                    tv_kh_age.setText(list_kh_age.get(i).getName());
            }
        }
        // Phone, backup contact and address are copied as saved.
        et_kh_phone.setText(SU.s(result.getKh_telphone()));
        et_khby_phone.setText(SU.s(result.getKh_links()));
        et_address.setText(SU.s(result.getKh_adress()));

        //客源来源
        kh_source_type = SU.s(result.getKh_laiyuan());
        if (!kh_source_type.equals("") && !kh_source_type.equals("0")) {
            for (int i = 0; i < list_kh_source.size(); i++) {
                if (kh_source_type.equals(list_kh_source.get(i).getId() + ""))
                    tv_khly.setText(list_kh_source.get(i).getName());
            }
        }

        //客源状态
        kh_state_type = SU.s(result.getKh_zhuangtai());
        if (!kh_state_type.equals("") && !kh_state_type.equals("0")) {
            for (int i = 0; i < list_kh_state.size(); i++) {
                if (kh_state_type.equals(list_kh_state.get(i).getId() + ""))
                    tv_khzt.setText(list_kh_state.get(i).getName());
            }
        }

        //客源等级
        kh_level_type = SU.s(result.getKh_level());
        if (!kh_level_type.equals("") && !kh_level_type.equals("0")) {
            for (int i = 0; i < list_level.size(); i++) {
                if (kh_level_type.equals(list_level.get(i).getId() + ""))
                    tv_khdj.setText(list_level.get(i).getName());
            }
        }

        //购房能力
        gfnl_type = SU.s(result.getGf_level());
        if (!gfnl_type.equals("") && !gfnl_type.equals("0")) {
            for (int i = 0; i < list_gfnl.size(); i++) {
                if (gfnl_type.equals(list_gfnl.get(i).getId() + ""))
                    tv_gfnl.setText(list_gfnl.get(i).getName());
            }
        }
        et_kh_beizhu.setText(SU.s(result.getRemark()));

    }

    //软键盘
    public void showSoftInputFromWindow(EditText editText) {
        // The field is made focusable in touch mode before requestFocus, because in touch mode a
        // view that is only focusable does not take focus; the input method manager is then asked
        // to show the keyboard for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Fetches the option lists in one datasource.KyLrDsRequest call with an empty body. On success
     * it stores them, builds the layout wheel labels and the facility grid, and for edits only
     * then requests the saved record; on failure it toasts the response value and the lists stay
     * null, so popups open empty and no record is loaded.
     */
    private void initData() {
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        String[] strings = new String[]{"app", "datasource.KyLrDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("筛选项=" + result);
                KyAddInitBean bean = new Gson().fromJson(result, KyAddInitBean.class);
                // Every list is taken as the response gives it; one missing from the response
                // stays null and its popup opens with no rows.
                if (bean.getResponse().equals("success")) {
                    list_quyu = bean.getResult().getQulist();
                    list_wuye = bean.getResult().getWuye_type();
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_sheshi = bean.getResult().getSheshilist();
                    list_jzlx = bean.getResult().getJianzhu_type();
                    list_ditie = bean.getResult().getDitie();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zxlx = bean.getResult().getZhuangxiu_id();
                    list_gfmd = bean.getResult().getGoufang_mudi();
                    list_zfmd = bean.getResult().getZufang_mudi();
                    list_fkfs = bean.getResult().getPay_type();
                    list_xqsj = bean.getResult().getNeedtime_type();
                    list_splx = bean.getResult().getShop_type();
                    list_cklx = bean.getResult().getShiyong_type();
                    list_tcxq = bean.getResult().getHastchw();
                    list_kh_age = bean.getResult().getKh_age();
                    list_kh_zhiye = bean.getResult().getKh_zhiye();
                    list_kh_source = bean.getResult().getKh_laiyuan();
                    list_kh_state = bean.getResult().getKh_zhuangtai();
                    list_level = bean.getResult().getKh_level();
                    list_gfnl = bean.getResult().getGf_level();
                    list_fang = bean.getResult().getFangxing_fang();
                    list_ting = bean.getResult().getFangxing_ting();
                    list_wei = bean.getResult().getFangxing_wei();
                    list_chu = bean.getResult().getFangxing_chu();
                    list_yangtai = bean.getResult().getFangxing_yangtai();
                    // The wheel labels must exist before the layout picker is first built, and
                    // initAdapter here shows the facility grid for new records too.
                    initFangXing();
                    initAdapter();
                    // setData reads these lists, so an edited record is loaded only once they are here.
                    if (isEdit) {
                        AddKyActivity.this.getData();
                    }
                } else {
                    ToastUtil.show(bean.getResponse());
                }
                // The loading dialog closes on both branches.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds one label per option entry, numbered from 0 in index order: a room list of 4 entries
     * gives 0室, 1室, 2室, 3室. The entries' own names are not used, and labels are appended to the
     * lists, which are empty on its single call from initData.
     */
    private void initFangXing() {
        if (list_fang != null) {
            for (int i = 0; i < list_fang.size(); i++) {
                houseType_shi.add(i + "室");
            }
        }
        if (list_ting != null) {
            for (int i = 0; i < list_ting.size(); i++) {
                houseType_ting.add(i + "厅");
            }
        }
        if (list_wei != null) {
            for (int i = 0; i < list_wei.size(); i++) {
                houseType_wei.add(i + "卫");
            }
        }
        if (list_chu != null) {
            for (int i = 0; i < list_chu.size(); i++) {
                houseType_chufang.add(i + "厨");
            }
        }
        if (list_yangtai != null) {
            for (int i = 0; i < list_yangtai.size(); i++) {
                houseType_yangtai.add(i + "阳台");
            }
        }
    }

    /**
     * Sends the form state as the JSON body of KyAddPramNew, choosing the edit or the entry method
     * by isEdit and putting record identity into a separate string map. Every value comes from
     * fields set earlier, selections by the popup and picker handlers and typed values by
     * saveInfo, which must run first.
     */
    private void installInfo() {
        dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        // Region codes, estate, school-district and business-area ids, customer name, address,
        // facility list and remark go through SU.toURLecode before serialisation; the other values
        // are passed as stored.
        String param = new Gson().toJson(new KyAddPramNew(SU.toURLecode(quyu_code), SU.toURLecode(xiaoqu_id), SU.toURLecode(xuequ_id)
                , SU.toURLecode(shangquan_id), shi, ting, chu, wei, yangtai, cenggao, louceng_max, louceng_min
                , zongceng_max, zongceng_min, zongjia_min, zongjia_max, danjia_min, danjia_max,
                jiaoyi_type, jianzhu_type, ditie_type, chaoxiang_type, zhuangxiu_type, gfmd_type, pay_type, jianfang_year
                , needTime_type, SU.toURLecode(kh_name), sex, kh_zhiye_type, kh_age_type, kh_phone, khby_phone,
                kh_source_type, kh_state_type, kh_level_type, gfnl_type, "", mianji_min, mianji_max, SU.toURLecode(address),
                SU.toURLecode(sheshilist), SU.toURLecode(beizhu), wuye_type, miankuan, jinshen, parking_type, zulin_time, zfmd_type, shangpu_type, cangku_type, isshare));

        LogUtil.i("客源录入参数----" + param);
        Map<String, String> map = new HashMap<>();
        String[] arr = new String[2];
        arr[0] = "app";
        // Edits identify the record by puid and kyid and add kyversion "1" in the extra map.
        if (isEdit) {
            arr[1] = "kyapp.KyMyEditRequest";
            map.put("puid", puid);
            map.put("kyid", kyid);
            map.put("kyversion", "1");
        } else {
            arr[1] = "kyapp.KyMyLrRequest";
            // A shared new record carries the parent uid stored under "isLogin" /
            // "auth_parent_uid" as puid; an unshared new record sends an empty extra map.
            if (isshare.equals("1")) {
                String p_uid = SaveU.readString(AddKyActivity.this, "isLogin", "auth_parent_uid");
                map.put("puid", p_uid);
            }
        }
        LogUtil.i("kl== http==" + new Gson().toJson(map).toString());
        RequestParams params = HttpUtils.createParam(arr, param, map);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源录入结果--" + result);
                FyAddBean fyAddBean = new Gson().fromJson(result, FyAddBean.class);
                // On "success" a MyEvent of "editKy" or "addKy" is posted on the default EventBus
                // for its subscribers, a toast is shown and the screen closes. On any other
                // response the server's message is shown and the form stays open with its values,
                // so it can be corrected and saved again.
                if (fyAddBean.getResponse().equals("success")) {
                    if (isEdit) {
                        EventBus.getDefault().post(new MyEvent("editKy"));
                        TU.makeTextShort(AddKyActivity.this, "编辑成功");
                    } else {
                        EventBus.getDefault().post(new MyEvent("addKy"));
                        TU.makeTextShort(AddKyActivity.this, "录入成功，可在我的客源中查看");

                    }
                    dialog.dismiss();
                    finish();
                } else {
                    TU.makeTextShort(AddKyActivity.this, fyAddBean.getResult().getMsg());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies every free-text input into its state field and then submits. Popup and picker choices
     * are already in their fields, so only typed values are read here.
     */
    private void saveInfo() {
        jianfang_year = et_jfnd.getText().toString();
        louceng_min = et_min_louceng.getText().toString();
        louceng_max = et_max_louceng.getText().toString();
        zongceng_min = et_min_zongceng.getText().toString();
        zongceng_max = et_max_zongceng.getText().toString();
        miankuan = et_miankuan.getText().toString();
        jinshen = et_jinshen.getText().toString();
        cenggao = et_cenggao.getText().toString();
        mianji_min = et_min_mainji.getText().toString();
        mianji_max = et_max_mainjii.getText().toString();
        // The min and max total fields carry the price range in both modes: totals for a buying
        // demand ("1"), rents otherwise. The inputs of the other mode are not read.
        if ("1".equals(jiaoyi_type)) {//求购
            zongjia_min = et_min_zongjia.getText().toString();
            zongjia_max = et_max_zongjia.getText().toString();
        } else {
            zongjia_min = et_min_zujin.getText().toString();
            zongjia_max = et_max_zujin.getText().toString();
        }
        danjia_min = et_min_danjia.getText().toString();
        danjia_max = et_max_danjia.getText().toString();
        guanli_fee_min = et_min_guanli_fee.getText().toString();
        guanli_fee_max = et_max_guanli_fee.getText().toString();
        zulin_time = et_lease_time.getText().toString();
        kh_name = et_kh_name.getText().toString();
        kh_phone = et_kh_phone.getText().toString();
        khby_phone = et_khby_phone.getText().toString();
        address = et_address.getText().toString();
        beizhu = et_kh_beizhu.getText().toString();
        installInfo();
    }

    /**
     * Builds a five-wheel picker whose wheels do not depend on one another, one per layout part,
     * from the label lists filled by initFangXing.
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        houseType = new OptionsPickerViewThree.Builder(this, new OptionsPickerViewThree.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, int options4, int options5, View v) {
                // The label joins the five picked labels; wheels at 2, 1, 1, 1, 0 give
                // "2室1厅1卫1厨0阳台".
                String str = houseType_shi.get(options1) + houseType_ting.get(options2) + houseType_wei.get(options3) + houseType_chufang.get(options4) + houseType_yangtai.get(options5);
                tv_huxing.setText(str);
                // Each count is the first character of its label, so "2室" gives "2"; these strings
                // are what installInfo sends.
                shi = houseType_shi.get(options1).substring(0, 1);
                ting = houseType_ting.get(options2).substring(0, 1);
                wei = houseType_wei.get(options3).substring(0, 1);
                chu = houseType_chufang.get(options4).substring(0, 1);
                yangtai = houseType_yangtai.get(options5).substring(0, 1);
                LogUtil.i("kl== huxing=" + str + ":" + shi + ting + wei + chu + yangtai);
            }
        })
                .build();
        houseType.setNPicker(houseType_shi, houseType_ting, houseType_wei, houseType_chufang, houseType_yangtai);
    }

    /**
     * 弹窗 单选
     */
    private void SelectPopupWindow(final String title, final int size) {
        // Acts as a toggle: when the popup is already showing, this call only dismisses it and
        // builds nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            View view;
            // Chooses the popup layout by row count: up to 2, exactly 3, or more than 3. A count
            // of 0 from unloaded lists uses the smallest layout.
            if (size <= 2) {
                view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
            } else if (size == 3) {
                view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
            }
            ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            // Rows carry names only; the click handler below maps the tapped position back to the
            // source list, so each loop's start index here must match the offset used there.
            List<SelectBean> data = new ArrayList<>();
            switch (title) {
                case "物业类型":
                    tv_title.setText("物业类型");
                    if (list_wuye != null) {
                        // Starts at 1, leaving entry 0 out; the click handler reads entry position
                        // + 1. The other lists starting at 1 below work the same way.
                        for (int i = 1; i < list_wuye.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_wuye.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "交易类型":

                    tv_title.setText("交易类型");
                    if (list_jiaoyi != null) {
                        // Starts at 0, so every transaction type is listed and the click handler
                        // reads entry position directly.
                        for (int i = 0; i < list_jiaoyi.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jiaoyi.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "建筑类型":
                    tv_title.setText("建筑类型");
                    if (list_jzlx != null) {
                        for (int i = 1; i < list_jzlx.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_jzlx.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "商铺类型":

                    tv_title.setText("商铺类型");
                    if (list_splx != null) {
                        for (int i = 1; i < list_splx.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_splx.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "使用类型":

                    tv_title.setText("使用类型");
                    if (list_cklx != null) {
                        for (int i = 1; i < list_cklx.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_cklx.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "停车需求":

                    tv_title.setText("停车需求");

                    if (list_tcxq != null) {
                        // Parking demand also starts at 0, so its handler uses the position as it
                        // is.
                        for (int i = 0; i < list_tcxq.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_tcxq.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "装修类型":

                    tv_title.setText("装修类型");
                    if (list_zxlx != null) {
                        for (int i = 1; i < list_zxlx.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_zxlx.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "地铁":

                    tv_title.setText("地铁");
                    if (list_ditie != null) {
                        for (int i = 1; i < list_ditie.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_ditie.get(i).getName() + "");
                            data.add(bean);
                        }
                    }
                    break;
                case "朝向":

                    tv_title.setText("朝向");
                    if (list_chaoxiang != null) {
                        for (int i = 1; i < list_chaoxiang.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_chaoxiang.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "需求时间":

                    tv_title.setText("需求时间");
                    if (list_xqsj != null) {
                        for (int i = 1; i < list_xqsj.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_xqsj.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "付款方式":

                    tv_title.setText("付款方式");
                    if (list_fkfs != null) {
                        for (int i = 1; i < list_fkfs.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_fkfs.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "购房目的":

                    tv_title.setText("购房目的");
                    if (list_gfmd != null) {
                        for (int i = 1; i < list_gfmd.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_gfmd.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "租房目的":

                    tv_title.setText("租房目的");
                    if (list_zfmd != null) {
                        for (int i = 1; i < list_zfmd.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_zfmd.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;

                case "客户年龄":

                    tv_title.setText("客户年龄");
                    if (list_kh_age != null) {
                        for (int i = 1; i < list_kh_age.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_kh_age.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "客户职业":

                    tv_title.setText("客户职业");
                    if (list_kh_zhiye != null) {
                        for (int i = 1; i < list_kh_zhiye.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_kh_zhiye.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;

                case "客户来源":

                    tv_title.setText("客户来源");
                    if (list_kh_source != null) {
                        for (int i = 1; i < list_kh_source.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_kh_source.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "客户状态":

                    tv_title.setText("客户状态");
                    if (list_kh_state != null) {
                        for (int i = 1; i < list_kh_state.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_kh_state.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;

                case "客户等级":

                    tv_title.setText("客户等级");
                    if (list_level != null) {
                        for (int i = 1; i < list_level.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_level.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
                case "购房能力":

                    tv_title.setText("购房能力");
                    if (list_gfnl != null) {
                        for (int i = 1; i < list_gfnl.size(); i++) {
                            SelectBean bean = new SelectBean();
                            bean.setName(list_gfnl.get(i).getName());
                            data.add(bean);
                        }
                    }
                    break;
            }


            adapter = new FyAddItemAdapter(AddKyActivity.this, data);
            lv_list.setAdapter(adapter);

            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Writes the tapped entry's id into the state field for this title and its
                    // name into the label, then dismisses the popup.
                    switch (title) {
                        case "物业类型":

                            // Example: tapping the first row (position 0) selects entry 1 of the
                            // property list.
                            wuye_str = list_wuye.get(position + 1).getName();
                            wuye_type = list_wuye.get(position + 1).getId() + "";
                            tv_wuye.setText(wuye_str);
                            // Changing property type puts the purchase-purpose label back to its
                            // prompt and re-runs showView, because the visible sections depend on
                            // the property name.
                            tv_gfmd.setText("请选择购房目的");
                            showView();
                            break;
                        case "交易类型":
                            // The position maps directly here, since every entry is listed. The
                            // payment label goes back to its prompt and showView switches between
                            // the buying and renting sections.
                            jiaoyi_str = list_jiaoyi.get(position).getName();
                            jiaoyi_type = list_jiaoyi.get(position).getId() + "";
                            tv_jiaoyi.setText(jiaoyi_str);
                            tv_fkfs.setText("请选择付款方式");
                            showView();
                            break;
                        case "建筑类型":
                            jianzhu_type = list_jzlx.get(position + 1).getId() + "";
                            tv_jzlx.setText(list_jzlx.get(position + 1).getName());
                            break;
                        case "商铺类型":
                            shangpu_type = list_splx.get(position + 1).getId() + "";
                            tv_splx.setText(list_splx.get(position + 1).getName());
                            break;
                        case "使用类型":
                            cangku_type = list_cklx.get(position + 1).getId() + "";
                            tv_cklx.setText(list_cklx.get(position + 1).getName());
                            break;
                        case "停车需求":
                            parking_type = list_tcxq.get(position).getId() + "";
                            tv_tcxq.setText(list_tcxq.get(position).getName());
                            break;
                        case "装修类型":
                            zhuangxiu_type = list_zxlx.get(position + 1).getId() + "";
                            tv_zxlx.setText(list_zxlx.get(position + 1).getName());
                            break;

                        case "地铁":
                            ditie_type = list_ditie.get(position + 1).getId() + "";
                            tv_ditie.setText(list_ditie.get(position + 1).getName());
                            break;
                        case "朝向":
                            chaoxiang_type = list_chaoxiang.get(position + 1).getId() + "";
                            tv_chaoxiang.setText(list_chaoxiang.get(position + 1).getName());
                            break;
                        case "需求时间":
                            needTime_type = list_xqsj.get(position + 1).getId() + "";
                            tv_xqsj.setText(list_xqsj.get(position + 1).getName());
                            break;
                        case "付款方式":
                            pay_type = list_fkfs.get(position + 1).getId() + "";
                            tv_fkfs.setText(list_fkfs.get(position + 1).getName());
                            break;
                        case "购房目的":
                            gfmd_type = list_gfmd.get(position + 1).getId() + "";
                            tv_gfmd.setText(list_gfmd.get(position + 1).getName());
                            break;
                        case "租房目的":
                            zfmd_type = list_zfmd.get(position + 1).getId() + "";
                            tv_zfmd.setText(list_zfmd.get(position + 1).getName());
                            break;

                        case "客户职业":
                            kh_zhiye_type = list_kh_zhiye.get(position + 1).getId() + "";
                            tv_khzy.setText(list_kh_zhiye.get(position + 1).getName());
                            break;
                        case "客户年龄":
                            kh_age_type = list_kh_age.get(position + 1).getId() + "";
                            tv_kh_age.setText(list_kh_age.get(position + 1).getName());
                            break;

                        case "客户来源":
                            kh_source_type = list_kh_source.get(position + 1).getId() + "";
                            tv_khly.setText(list_kh_source.get(position + 1).getName());
                            break;
                        case "客户状态":
                            kh_state_type = list_kh_state.get(position + 1).getId() + "";
                            tv_khzt.setText(list_kh_state.get(position + 1).getName());
                            break;
                        case "客户等级":
                            kh_level_type = list_level.get(position + 1).getId() + "";
                            tv_khdj.setText(list_level.get(position + 1).getName());
                            break;
                        case "购房能力":
                            gfnl_type = list_gfnl.get(position + 1).getId() + "";
                            tv_gfnl.setText(list_gfnl.get(position + 1).getName());
                            break;
                    }
                    // Dismissing here leaves popupWindow set, so the next selector tap finds it
                    // not showing and builds a new popup.
                    popupWindow.dismiss();
                }
            });

            //设置PopupWindow的宽度和高度
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.update();
            //设置PopupWindow可触摸
            popupWindow.setTouchable(true);
            //触摸拦截器，不拦截任何事件
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets every event through to the popup's own views.
                    return false;
                }
            });
            //设置PopupWindow可以获取焦点
            popupWindow.setFocusable(true);
            //设置PopupWindow的背景颜色
            ColorDrawable dw = new ColorDrawable(0x55000000);
            //设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(dw);
            //设置PopupWindow的出场和退场效果
            popupWindow.setAnimationStyle(R.style.top_bottom_anim);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Touches that reach the root view without being consumed by the list close the popup
            // and clear the reference; returning false lets the event continue.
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

            //让popupWindow在相应位置显示
            popupWindow.showAtLocation(rl_wuye, Gravity.BOTTOM, 0, 0);

        }

    }

    //根据交易类型和物业类型 显示不同的View
    private void showView() {
        // Shows sections in two passes, first by transaction name, then by property name, both
        // read from the display names rather than the ids. The second pass overrides several views
        // the first set, such as building type, unit price and width. Example: renting a residence
        // first hides unit price, then the residential branch shows it again and keeps width
        // hidden.
        if ("求租".equals(jiaoyi_str)) {
            ll_zongjia.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
            ll_zujin.setVisibility(View.VISIBLE);
            ll_chuzu1.setVisibility(View.VISIBLE);
            ll_gfmd.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_zfmd.setVisibility(View.VISIBLE);
            ll_jzlx.setVisibility(View.GONE);
            // When renting, parking demand is offered for every property except 车库, and the
            // facility grid only for names other than 商铺, 仓库 and 车库.
            if ("车库".equals(wuye_str)) {
                ll_tcxq.setVisibility(View.GONE);
            } else {
                ll_tcxq.setVisibility(View.VISIBLE);
            }
            if ("商铺".equals(wuye_str) || "仓库".equals(wuye_str) || "车库".equals(wuye_str)) {
                ll_sheshi.setVisibility(View.GONE);
            } else
                ll_sheshi.setVisibility(View.VISIBLE);
        } else {
            // Any transaction name other than "求租" gets the buying layout, with parking demand and
            // facilities hidden.
            ll_tcxq.setVisibility(View.GONE);
            ll_zongjia.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_zujin.setVisibility(View.GONE);
            ll_chuzu1.setVisibility(View.GONE);
            ll_gfmd.setVisibility(View.VISIBLE);
            ll_sheshi.setVisibility(View.GONE);
            ll_zfmd.setVisibility(View.GONE);
            ll_jzlx.setVisibility(View.VISIBLE);

        }
        // 商铺 shows shop type and layout; 仓库 shows usage type and width but not layout; 车库 hides
        // most property sections and shows the management fee; every other name, 住宅 included,
        // shows building type, school district and layout.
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
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_xuequ.setVisibility(View.GONE);
            ll_huxing.setVisibility(View.VISIBLE);
        } else if ("仓库".equals(wuye_str)) {
            ll_jzlx.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_cklx.setVisibility(View.VISIBLE);
            ll_cheku.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_miankuan.setVisibility(View.VISIBLE);
            ll_zxlx.setVisibility(View.VISIBLE);
            ll_danjia.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_chaoxiang.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_xuequ.setVisibility(View.GONE);
            ll_huxing.setVisibility(View.GONE);
        } else if ("车库".equals(wuye_str)) {
            ll_jzlx.setVisibility(View.GONE);
            ll_splx.setVisibility(View.GONE);
            ll_cklx.setVisibility(View.GONE);
            ll_cheku.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_zxlx.setVisibility(View.GONE);
            ll_danjia.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.VISIBLE);
            ll_chaoxiang.setVisibility(View.GONE);
            ll_cheku_noNeed.setVisibility(View.GONE);
            ll_xuequ.setVisibility(View.GONE);
            ll_huxing.setVisibility(View.GONE);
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
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_xuequ.setVisibility(View.VISIBLE);
            ll_huxing.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设施
     */
    private void initAdapter() {
        //设施
        List<SelectBean> data = new ArrayList<>();
        // Builds the facility grid from list_sheshi with every item unselected, then, when
        // editing, selects those whose id appears in sheshilist. Example: "2,5" selects ids 2 and
        // 5, and ids not in the list are ignored. In edit mode it runs from initData with the
        // cleared list and again from setData with the saved one, the second grid replacing the
        // first.
        if (list_sheshi != null) {
            for (int i = 0; i < list_sheshi.size(); i++) {
                SelectBean bean = new SelectBean();
                bean.setName(list_sheshi.get(i).getName());
                bean.setId(list_sheshi.get(i).getId() + "");
                bean.setSelected("0");
                data.add(bean);
            }
        }
        if (isEdit) {
            LogUtil.i("kl== sheshilist=" + sheshilist);
            if (!"".equals(sheshilist)) {
                String[] sheshi = sheshilist.split(",");
                for (int i = 0; i < sheshi.length; i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (sheshi[i].equals(data.get(j).getId())) {
                            data.get(j).setSelected("1");
                        }
                    }
                }
            }
        }
        sheShiAdapter = new AddFySheShiAdapterTwo(AddKyActivity.this, data, 2);
        gv_sheshi.setAdapter(sheShiAdapter);
    }

    /**
     * Left empty; the autocomplete fields react only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for all four autocomplete fields after every change, the field being taken from
     * SEARCH_TYPE rather than from s. The keyword is the text after the last comma. For the
     * current field it removes the last name segment from the stored names, cuts the ids to the
     * number of names left, then searches with the keyword; the region field filters locally
     * instead.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String str = s.toString();//当前输入框的全部文本
        LogUtil.i("kl== key=" + str);
        //找字符,的位置
        int one = str.lastIndexOf(",");
        // Worked example: "A,B,Ca" has its last comma at index 3, so the keyword is "Ca"; text
        // with no comma gives -1 and the whole text is the keyword.
        String msg = str.substring(one + 1, str.length());
        LogUtil.i("kl== 搜索关键字=" + msg);
        // Clearing a field completely runs no branch, so its stored names and ids stay as they
        // were.
        if (!"".equals(str)) {
            switch (SEARCH_TYPE) {
                case 1:
                    String xiaoqu_name = tv_xiaoqu.getText().toString();
                    int xiaoqu_p = xiaoqu_name.lastIndexOf(",");
                    String xiaoqu_last = xiaoqu_name.substring(xiaoqu_p + 1, xiaoqu_name.length());
                    LogUtil.i("kl== xiaoqu_last=" + xiaoqu_last);
                    // A non-empty last segment is text typed after the last comma; every
                    // occurrence of it followed by a comma is removed from the stored names, and
                    // Pattern.quote makes the match literal rather than a regex.
                    if (!xiaoqu_last.isEmpty()) {
                        xiaoqu = xiaoqu.replaceAll(Pattern.quote(xiaoqu_last + ","), "");
                        LogUtil.i("kl== xiaoqu=" + xiaoqu);
                        // Keeps as many ids as names remain, taken from the front. Example: names
                        // "A,B," with ids "7,9," and text "A,B" drop "B," from the names, leaving
                        // one name, so the ids become "7,"; with no comma left the ids are
                        // cleared.
                        if (xiaoqu.contains(",")) {
                            String[] ss = xiaoqu.split(",");
                            int num = ss.length - 1;
                            LogUtil.i("kl== num=" + num);
                            List<String> lists = Arrays.asList(xiaoqu_id.split(","));
                            LogUtil.i("kl== lists=" + lists.toString());
                            if (num >= 0) {
                                xiaoqu_id = "";
                                for (int i = 0; i <= num; i++) {
                                    xiaoqu_id += lists.get(i) + ",";
                                }
                                LogUtil.i("kl== xiaoqu_id=" + xiaoqu_id);
                            }
                        } else {
                            xiaoqu_id = "";//没有,就直接清空id
                        }
                        LogUtil.i("kl== xiaoqu_id=" + xiaoqu_id);
                    }
                    // Searches estates with the keyword; the response replaces the suggestions of
                    // whichever field SEARCH_TYPE names when it is handled.
                    getShangQuanData("xiaoqu.XqKeywordSearchRequest", msg);
                    break;
                // School districts: the same trimming as estates, on their own name and id
                // strings.
                case 2:
                    String xuequ_name = tv_xuequ.getText().toString();
                    int xuequ_p = xuequ_name.lastIndexOf(",");
                    String xuequ_last = xuequ_name.substring(xuequ_p + 1, xuequ_name.length());
                    LogUtil.i("kl== xuequ_last=" + xuequ_last);
                    if (!xuequ_last.isEmpty()) {
                        xuequ = xuequ.replaceAll(Pattern.quote(xuequ_last + ","), "");
                        LogUtil.i("kl== xuequ=" + xuequ);
                        if (xuequ.contains(",")) {
                            String[] ss = xuequ.split(",");
                            int num = ss.length - 1;
                            LogUtil.i("kl== num=" + num);
                            List<String> lists = Arrays.asList(xuequ_id.split(","));
                            LogUtil.i("kl== lists=" + lists.toString());
                            if (num >= 0) {
                                xuequ_id = "";
                                for (int i = 0; i <= num; i++) {
                                    xuequ_id += lists.get(i) + ",";
                                }
                                LogUtil.i("kl== xuequ_id=" + xuequ_id);
                            }
                        } else {
                            xuequ_id = "";//没有,就直接清空id
                        }
                        LogUtil.i("kl== xuequ_id=" + xuequ_id);
                    }
                    getShangQuanData("xiaoqu.XuequKeywordSearchRequest", msg);
                    break;
                // Business areas: the same trimming again, on their own name and id strings.
                case 3:
                    String shangquan_name = tv_shangquan.getText().toString();
                    int shangquan_p = shangquan_name.lastIndexOf(",");
                    String shangquan_last = shangquan_name.substring(shangquan_p + 1, shangquan_name.length());
                    LogUtil.i("kl== shangquan_last=" + shangquan_last);
                    if (!shangquan_last.isEmpty()) {
                        shangquan = shangquan.replaceAll(Pattern.quote(shangquan_last + ","), "");
                        LogUtil.i("kl== shangquan=" + shangquan);
                        if (shangquan.contains(",")) {
                            String[] ss = shangquan.split(",");
                            int num = ss.length - 1;
                            LogUtil.i("kl== num=" + num);
                            List<String> lists = Arrays.asList(shangquan_id.split(","));
                            LogUtil.i("kl== lists=" + lists.toString());
                            if (num >= 0) {
                                shangquan_id = "";
                                for (int i = 0; i <= num; i++) {
                                    shangquan_id += lists.get(i) + ",";
                                }
                                LogUtil.i("kl== shangquan_id=" + shangquan_id);
                            }
                        } else {
                            shangquan_id = "";//没有,就直接清空id
                        }
                        LogUtil.i("kl== shangquan_id=" + shangquan_id);
                    }
                    getShangQuanData("xiaoqu.TareaKeywordSearchRequest", msg);
                    break;
                // The region field trims quyu_list and quyu_code the same way, but instead of a
                // server search it rebuilds its suggestions from list_quyu with entry 0 left out.
                case 4:
                    String quyu = auto_quyu.getText().toString();
                    int quyu_p = quyu.lastIndexOf(",");
                    String quyu_last = quyu.substring(quyu_p + 1, quyu.length());
                    LogUtil.i("kl== quyu_last=" + quyu_last);
                    if (!quyu_last.isEmpty()) {
                        quyu_list = quyu_list.replaceAll(Pattern.quote(quyu_last + ","), "");
                        LogUtil.i("kl== quyu_list=" + quyu_list);
                        if (quyu_list.contains(",")) {
                            String[] ss = quyu_list.split(",");
                            int num = ss.length - 1;
                            LogUtil.i("kl== ss=" + num);
                            List<String> lists = Arrays.asList(quyu_code.split(","));
                            LogUtil.i("kl== lists=" + lists.toString());
                            if (num >= 0) {
                                quyu_code = "";
                                for (int i = 0; i <= num; i++) {
                                    quyu_code += lists.get(i) + ",";
                                }
                                LogUtil.i("kl== 区域list=" + quyu_code);
                            }
                        } else {
                            quyu_code = "";//没有,就直接清空id
                        }
                    }
                    //地区
                    final List<KyAddInitBean.ResultBean.QulistBean> quyuList = new ArrayList<>();
                    if (list_quyu != null) {
                        for (int i = 1; i < list_quyu.size(); i++) {
                            KyAddInitBean.ResultBean.QulistBean bean = new KyAddInitBean.ResultBean.QulistBean();
                            bean.setId(list_quyu.get(i).getId());
                            bean.setName(list_quyu.get(i).getName());
                            quyuList.add(bean);
                        }
                    }
                    // The adapter gets names only; the click handler reads quyuList by position to
                    // find the id.
                    String[] data = new String[quyuList.size()];
                    for (int i = 0; i < quyuList.size(); i++) {
                        data[i] = quyuList.get(i).getName();
                    }
                    aoto_adapter = new AutoTextViewAdapter(data, AddKyActivity.this);
                    auto_quyu.setAdapter(aoto_adapter);
                    auto_quyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Appends the picked code and name, each with a comma, writes the
                            // names back and moves the cursor to the end. Setting the text runs
                            // onTextChanged again, where the empty segment after the final comma
                            // leaves the strings alone.
                            quyu_code += quyuList.get(position).getId() + ",";
                            quyu_list += quyuList.get(position).getName() + ",";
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

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 利用获取商圈接口的方式
     *
     * @param methodRPC
     */
    private void getShangQuanData(String methodRPC, String keyword) {
        // Posts a keyword search under the given RPC method name. On a successful, non-empty
        // result it stores the list in list_shangquna and installs an adapter of its names on the
        // field SEARCH_TYPE names at that moment; estates, school districts and business areas all
        // use this path and result type.
        String[] strings = new String[]{"app", methodRPC};
        // The keyword goes through SU.toURLecode; the other two arguments are fixed at "1" and
        // "100".
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(keyword), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success") && shangQuanBean.getResult().size() != 0 && shangQuanBean.getResult() != null) {
                    list_shangquna = shangQuanBean.getResult();
                    final String[] data = new String[list_shangquna.size()];
                    for (int i = 0; i < list_shangquna.size(); i++) {
                        data[i] = list_shangquna.get(i).getName();
                    }
                    final AutoTextViewAdapter adapter = new AutoTextViewAdapter(data, AddKyActivity.this);

                    LogUtil.e("选中类型----" + SEARCH_TYPE);
                    // The target field is decided here, when the response is handled, not when the
                    // request was sent.
                    switch (SEARCH_TYPE) {
                        case 1:
                            tv_xiaoqu.setAdapter(adapter);
                            tv_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Appends the picked id and name with trailing commas so the
                                    // two strings stay parallel. Setting the text re-enters
                                    // onTextChanged, which finds an empty last segment, trims
                                    // nothing and searches again with an empty keyword.
                                    xiaoqu_id += list_shangquna.get(position).getId() + ",";
                                    xiaoqu += list_shangquna.get(position).getName() + ",";
                                    tv_xiaoqu.setText(xiaoqu);
                                    tv_xiaoqu.setSelection(tv_xiaoqu.getText().length());
                                    LogUtil.i("kl== xiaoqu_id==" + xiaoqu_id);
                                }
                            });
                            break;
                        case 2:
                            tv_xuequ.setAdapter(adapter);
                            tv_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    xuequ_id += list_shangquna.get(position).getId() + ",";
                                    xuequ += list_shangquna.get(position).getName() + ",";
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
                                    shangquan_id += list_shangquna.get(position).getId() + ",";
                                    shangquan += list_shangquna.get(position).getName() + ",";
                                    tv_shangquan.setText(shangquan);
                                    tv_shangquan.setSelection(tv_shangquan.getText().length());
                                }
                            });

                            break;
                    }
                }
            }
        });
    }

    /**
     * Fires on both gaining and losing focus, since hasFocus is not read. For the three
     * server-backed fields it sends two searches, with keywords "1" and "", and records the field
     * in SEARCH_TYPE; the region field only records its type.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.tv_xiaoqu:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", "1");
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", "");
                // SEARCH_TYPE is set after the requests are sent; their responses are routed by
                // the value it holds when they are handled.
                SEARCH_TYPE = 1;
                break;
            case R.id.tv_xuequ:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", "1");
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", "");
                SEARCH_TYPE = 2;
                break;
            case R.id.tv_shangquan:
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", "1");
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", "");
                SEARCH_TYPE = 3;
                break;
            case R.id.auto_quyu:
                SEARCH_TYPE = 4;
                break;
        }
    }

}
