package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerViewTwo;
import com.bigkoo.pickerview.TimePickerView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddFySheShiAdapter;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter2;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter3;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter4;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter5;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyMustInputBean;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBeanTwo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.customview.MyGridView;
import android.Manifest;
import android.content.Context;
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
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.bean.XiaoQuInfo;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MsgUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import java.util.List;
import org.xutils.view.annotation.ViewInject;
import de.greenrobot.event.EventBus;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Adapters for the five photo RecyclerViews gv_iv_add1 to gv_iv_add5. setData and
     * onActivityResult replace the adapter with a new instance whenever they lay out a group, and
     * notifi calls notifyDataSetChanged on it after removing a photo, so an adapter exists only
     * once its group has held at least one photo.
     */
    private AddFyUrlAdapter adapter1;
    private AddFyUrlAdapter2 adapter2;
    private AddFyUrlAdapter3 adapter3;
    private AddFyUrlAdapter4 adapter4;
    private AddFyUrlAdapter5 adapter5;

    /**
     * Arrow images of the four collapsible sections. onClick swaps each one between add_down and
     * add_up together with its open flag (jcxx, glxx, yzxx or fyzp) and the visibility of the
     * matching content layout.
     */
    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;//基础信息
    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;//管理信息
    @ViewInject(R.id.iv_yzxx)
    ImageView iv_yzxx;//业主信息
    @ViewInject(R.id.iv_fyzp)
    ImageView iv_fyzp;//房源照片

    @ViewInject(R.id.rl_fylb)
    RelativeLayout rl_fylb;
    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;//物业类型
    @ViewInject(R.id.rl_czfs)
    RelativeLayout rl_czfs;
    @ViewInject(R.id.rl_cklb)
    RelativeLayout rl_cklb;
    @ViewInject(R.id.rl_cheku)
    RelativeLayout rl_cheku;
    @ViewInject(R.id.rl_jzlx)
    RelativeLayout rl_jzlx;
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;//类型
    @ViewInject(R.id.rl_splx)
    RelativeLayout rl_splx;
    @ViewInject(R.id.rl_jylx)
    RelativeLayout rl_jylx;
    @ViewInject(R.id.rl_fkfs)
    RelativeLayout rl_fkfs;
    @ViewInject(R.id.rl_syfw)
    RelativeLayout rl_syfw;
    @ViewInject(R.id.rl_tjg)
    RelativeLayout rl_tjg;

    @ViewInject(R.id.rl_mianji)
    RelativeLayout rl_mianji;//建筑面积 输入
    @ViewInject(R.id.rl_miankuan)
    RelativeLayout rl_miankuan;//面宽
    @ViewInject(R.id.rl_zongjia)
    RelativeLayout rl_zongjia;//房屋总价 输入
    @ViewInject(R.id.rl_danjia)
    RelativeLayout rl_danjia;//或单价 输入
    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;//进深
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.rl_huxing)
    RelativeLayout rl_huxing;
    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;//层高 输入
    @ViewInject(R.id.rl_danyuan)
    RelativeLayout rl_danyuan;//单元 输入
    @ViewInject(R.id.rl_loudong)
    RelativeLayout rl_loudong;//楼栋 输入
    @ViewInject(R.id.rl_fanghao)
    RelativeLayout rl_fanghao;//房号 输入
    @ViewInject(R.id.rl_jcxx)
    RelativeLayout rl_jcxx;
    @ViewInject(R.id.rl_glxx)
    RelativeLayout rl_glxx;
    @ViewInject(R.id.rl_yzxx)
    RelativeLayout rl_yzxx;
    @ViewInject(R.id.rl_fyzp)
    RelativeLayout rl_fyzp;

    @ViewInject(R.id.tv_wuye_fee)
    TextView tv_wuye_fee;
    @ViewInject(R.id.et_wuye_fee)
    TextView et_wuye_fee;//物业费
    @ViewInject(R.id.ll_guanli_fee)
    LinearLayout ll_guanli_fee;

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.ll_bieshu)
    LinearLayout ll_bieshu;
    @ViewInject(R.id.ll_zhuzhai)
    LinearLayout ll_zhuzhai;
    @ViewInject(R.id.ll_chuzu)
    LinearLayout ll_chuzu;
    @ViewInject(R.id.ll_shangpu)
    LinearLayout ll_shangpu;
    @ViewInject(R.id.ll_xq_sq)
    LinearLayout ll_xq_sq;
    @ViewInject(R.id.ll_jzjg)
    LinearLayout ll_jzjg;//建筑结构

    @ViewInject(R.id.ll_sheshi)
    LinearLayout ll_sheshi;
    @ViewInject(R.id.ll_jcxx)
    LinearLayout ll_jcxx;
    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;
    @ViewInject(R.id.ll_yzxx)
    LinearLayout ll_yzxx;
    @ViewInject(R.id.ll_fyzp)
    LinearLayout ll_fyzp;
    @ViewInject(R.id.et_yz_beizhu)
    EditText et_yz_beizhu;//业主备注
    @ViewInject(R.id.et_gl_beizhu)
    EditText et_gl_beizhu;//管理备注
    @ViewInject(R.id.et_address)
    EditText et_address;//房源地址
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;//进深
    @ViewInject(R.id.et_guanli_fee)
    EditText et_guanli_fee; //管理费
    @ViewInject(R.id.et_mianji)
    EditText et_mianji;//面积
    @ViewInject(R.id.et_hymj)
    EditText et_hymj; //花园面积
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;//面宽
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;//层高
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;//房号
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;//楼栋
    @ViewInject(R.id.et_wtbm)
    EditText et_wtbm;//委托编码
    @ViewInject(R.id.et_yz_name)
    EditText et_yz_name;//业主姓名
    @ViewInject(R.id.et_phone)
    EditText et_phone;//手机号码
    @ViewInject(R.id.et_lease_time)
    EditText et_lease_time;//租期
    @ViewInject(R.id.et_fybt)
    EditText et_fybt;//房源标题
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;//总价
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;//单价 押金
    @ViewInject(R.id.et_dxmj)
    EditText et_dxmj;//地下面积
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;//单元
    @ViewInject(R.id.et_phone_by)
    EditText et_phone_by;//备用号码

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;//户型
    @ViewInject(R.id.tv_iv_add2)
    TextView tv_iv_add2;//小区入口
    @ViewInject(R.id.tv_iv_add3)
    TextView tv_iv_add3;//小区环境
    @ViewInject(R.id.tv_iv_add4)
    TextView tv_iv_add4;//室内
    @ViewInject(R.id.tv_iv_add5)
    TextView tv_iv_add5;//室外
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    /**
     * 列表选择
     */
    @ViewInject(R.id.tv_lczc)
    TextView tv_lczc;//楼层层号
    @ViewInject(R.id.tv_fylb)
    TextView tv_fylb;//房源类别
    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;
    @ViewInject(R.id.tv_czfs)
    TextView tv_czfs;//出租方式
    @ViewInject(R.id.tv_cklb)
    TextView tv_cklb;//车库类别
    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;//有无车位
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;//建筑类型
    @ViewInject(R.id.tv_splx)
    TextView tv_splx;
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;//类型
    @ViewInject(R.id.tv_jylx)
    TextView tv_jylx;//经营类型
    @ViewInject(R.id.tv_huxing)
    TextView tv_huxing;//户型
    @ViewInject(R.id.tv_hymj)
    TextView tv_hymj;
    @ViewInject(R.id.tv_synx)
    TextView tv_synx;
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;//朝向
    @ViewInject(R.id.tv_wtfs)
    TextView tv_wtfs;
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;//产权年限


    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;//小区
    @ViewInject(R.id.tv_xuequ)
    AutoCompleteTextView tv_xuequ;
    @ViewInject(R.id.tv_shangquan)
    AutoCompleteTextView tv_shangquan;
    @ViewInject(R.id.tv_jgrq)
    TextView tv_jgrq;//交割日期
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;//建筑年代
    @ViewInject(R.id.tv_sffs)
    TextView tv_sffs;//税费缴纳方式
    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;//付款方式
    @ViewInject(R.id.tv_fydj)
    TextView tv_fydj;//房源等级
    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;//税费
    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;//盘别
    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;//房屋来源
    @ViewInject(R.id.tv_fwzt)
    TextView tv_fwzt;//房屋状态
    @ViewInject(R.id.tv_tjg)
    TextView tv_tjg;//厅结构
    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;  //建筑结构
    /**
     * 地区
     */
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;//区域
	/*************
	 * 控件
	 **************/
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.tv_ok)
    TextView tv_ok;
    /**
     * The TextViews named *_must are required-field markers. showMust sets them VISIBLE, INVISIBLE
     * or GONE from the list that initMust fetches for the current mdlflag, so their state changes
     * whenever the deal type, property type or category changes.
     */
    @ViewInject(R.id.tv_swzp_must)//室外图
    TextView tv_swzp_must;
    @ViewInject(R.id.tv_snzp_must)//室内图
    TextView tv_snzp_must;
    @ViewInject(R.id.tv_lczc_must)
    TextView tv_lczc_must;

    @ViewInject(R.id.tv_wuye_fee_must)
    TextView tv_wuye_fee_must;//物业费
    @ViewInject(R.id.tv_lease_time_must)
    TextView tv_lease_time_must;
    @ViewInject(R.id.tv_fybt_must)//房源标题
    TextView tv_fybt_must;
    @ViewInject(R.id.tv_czfs_must)
    TextView tv_czfs_must;
    @ViewInject(R.id.tv_cklx_must)//车库类别
    TextView tv_cklx_must;
    @ViewInject(R.id.tv_cheku_must)
    TextView tv_cheku_must;//车库

    @ViewInject(R.id.tv_jzlx_must)
    TextView tv_jzlx_must;
    @ViewInject(R.id.tv_splx_must)
    TextView tv_splx_must;
    @ViewInject(R.id.tv_jylx_must)
    TextView tv_jylx_must;
    @ViewInject(R.id.tv_hxt_must)//户型图
    TextView tv_hxt_must;
    @ViewInject(R.id.tv_huxing_must)//居的数量(室)
    TextView tv_huxing_must;
    @ViewInject(R.id.tv_mianji_must)
    TextView tv_mianji_must;
    @ViewInject(R.id.tv_miankuan_must)
    TextView tv_miankuan_must;
    @ViewInject(R.id.tv_jinshen_must)
    TextView tv_jinshen_must;
    @ViewInject(R.id.tv_chaoxiang_must)
    TextView tv_chaoxiang_must;
    @ViewInject(R.id.tv_cqnx_must)
    TextView tv_cqnx_must;
    @ViewInject(R.id.tv_shuifei_must)//税费
    TextView tv_shuifei_must;
    @ViewInject(R.id.tv_danjia_must)
    TextView tv_danjia_must;
    @ViewInject(R.id.tv_geiyong_must)//是否给佣
    TextView tv_geiyong_must;
    @ViewInject(R.id.tv_cenggao_must)
    TextView tv_cenggao_must;
    @ViewInject(R.id.tv_synx_must)
    TextView tv_synx_must;
    @ViewInject(R.id.tv_dxmj_must)
    TextView tv_dxmj_must;
    @ViewInject(R.id.tv_danyuan_must)
    TextView tv_danyuan_must;
    @ViewInject(R.id.tv_fanghao_must)
    TextView tv_fanghao_must;
    @ViewInject(R.id.tv_loudong_must)
    TextView tv_loudong_must;
    @ViewInject(R.id.tv_address_must)//详细地址
    TextView tv_address_must;
    @ViewInject(R.id.tv_guanli_fee_must)
    TextView tv_guanli_fee_must;//管理费
    @ViewInject(R.id.tv_xiaoqu_must)//小区名称
    TextView tv_xiaoqu_must;
    @ViewInject(R.id.tv_quyu_must)//区域
    TextView tv_quyu_must;
    @ViewInject(R.id.tv_xuequ_must)
    TextView tv_xuequ_must;
    @ViewInject(R.id.tv_shangquan_must)
    TextView tv_shangquan_must;
    @ViewInject(R.id.tv_tjg_must)
    TextView tv_tjg_must;
    @ViewInject(R.id.tv_jzjg_must)
    TextView tv_jzjg_must;
    @ViewInject(R.id.tv_jznd_must)
    TextView tv_jznd_must;
    @ViewInject(R.id.tv_jgrq_must)
    TextView tv_jgrq_must;
    @ViewInject(R.id.tv_wtbm_must)//委托编码
    TextView tv_wtbm_must;
    @ViewInject(R.id.tv_xqhj_must)//小区环境
    TextView tv_xqhj_must;
    @ViewInject(R.id.tv_xqrk_must)//小区入口
    TextView tv_xqrk_must;

    @ViewInject(R.id.tv_syfw)
    TextView tv_syfw;//使用范围
    @ViewInject(R.id.tv_syfw_must)
    TextView tv_syfw_must;
    @ViewInject(R.id.ll_syfw)
    LinearLayout ll_syfw;

    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;//小区设施
    @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;//户型
    @ViewInject(R.id.gv_iv_add2)
    RecyclerView gv_iv_add2;//小区入口
    @ViewInject(R.id.gv_iv_add3)
    RecyclerView gv_iv_add3;//小区环境
    @ViewInject(R.id.gv_iv_add4)
    RecyclerView gv_iv_add4;//室内
    @ViewInject(R.id.gv_iv_add5)
    RecyclerView gv_iv_add5;//室外
    @ViewInject(R.id.tv_fydj_must)//房源等级
    TextView tv_fydj_must;
    @ViewInject(R.id.tv_fwly_must)//房屋来源
    TextView tv_fwly_must;
    @ViewInject(R.id.tv_fwzt_must)//房屋状态
    TextView tv_fwzt_must;
    @ViewInject(R.id.tv_sffs_must)//税费方式
    TextView tv_sffs_must;
    @ViewInject(R.id.tv_fkfs_must)
    TextView tv_fkfs_must;
    @ViewInject(R.id.tv_panbie_must)//盘别
    TextView tv_panbie_must;
    @ViewInject(R.id.tv_wtfs_must)//委托方式
    TextView tv_wtfs_must;
    @ViewInject(R.id.ll_wuye_fee)
    LinearLayout ll_wuye_fee;
    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;

    @ViewInject(R.id.tv_sheshi_must)//配套设施
    TextView tv_sheshi_must;
    @ViewInject(R.id.tv_gl_beizhu_must)//管理备注
    TextView tv_gl_beizhu_must;
    @ViewInject(R.id.ll_cheku_type)
    LinearLayout ll_cheku_type;
    @ViewInject(R.id.ll_ssnx)
    LinearLayout ll_ssnx;

    @ViewInject(R.id.ll_cheku_noNeed)
    LinearLayout ll_cheku_noNeed;
    @ViewInject(R.id.rb_man)
    RadioButton rb_man;//男
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;//女
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;//男女
    /**
     * alertDialog holds the savetype dialog so its own buttons can dismiss it. dialog holds
     * whichever loading dialog initMust or installInfo showed last, and the reply of that request
     * dismisses it through this shared field.
     */
    private AlertDialog alertDialog;
    private Dialog dialog;
    /**
     * One PopupWindow per picker row. Each builder method assigns its field, the matching onClick
     * case shows it right after the builder returns, and a touch on the root view dismisses it and
     * sets the field back to null, which the null and isShowing checks in onClick allow for.
     */
    private PopupWindow fylbPop, czfsPop, cklbPop, jzlxPop, splxPop, jylxPop, cqnxPop, jiaoyiPop, selectPop, jzndPop
            , jzjgPop, fkfsPop, tjgPop, synxPop, chaoxiangPop, chekuPop, syfwPop;
    /**
     * Option lists filled together by the initData reply; until then every one of them is null.
     * The dedicated popup cases in onClick check their own list before building, while
     * SelectPopupWindow only checks list_quyu.
     */
    private List<SoftFyAddInitBeanTwo.ResultBean.FyCategoryBean> list_fylb;
    private List<SoftFyAddInitBeanTwo.ResultBean.WuyeTypeBean> list_wuye;
    private List<SoftFyAddInitBeanTwo.ResultBean.ZulinTypeBean> list_czfs;//出租方式
    private List<SoftFyAddInitBeanTwo.ResultBean.ChekuTypeBean> list_cklb;
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuTypeBean> list_jzlx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopTypeBean> list_splx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopJyfwBean> list_jylx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ZhuangxiuIdBean> list_zxlx;//装修类型
    //建筑年代list
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuYearBean> list_jznd;
    //使用年限list
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongNxBean> list_synx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongTypeBean> list_syfw;//使用范围
    private List<SoftFyAddInitBeanTwo.ResultBean.ChanquanIdBean> list_cqnx;//产权年限
    private List<SoftFyAddInitBeanTwo.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<SoftFyAddInitBeanTwo.ResultBean.SheshilistBean> list_sheshi;
    /**
     * list_cheku and list_yaoshi are both assigned from getHasyaoshi in initData, so the 车库 popup
     * offers the same entries as the 有无钥匙 list, and ChekuPopupWindow stores the entry's value
     * rather than its id.
     */
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_cheku;//车库
    //有无钥匙list
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_yaoshi;
    //佣金list
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyongjinBean> list_yongjin;
    private List<SoftFyAddInitBeanTwo.ResultBean.PayTypeBean> list_fkfs;//付款方式
    //房源状态list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyStatusBean> list_fwzt;
    //税费list
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxBean> list_shuifei;
    //房源等级list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLevelBean> list_fydj;
    //盘别list
    private List<SoftFyAddInitBeanTwo.ResultBean.PyTypeBean> list_panbie;
    //房源list
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLaiyuanBean> list_fwly;
    //缴纳税费list
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxTypeBean> list_sffs;
    //建筑结构list
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuJiegouBean> list_jzjg;
    private List<SoftFyAddInitBeanTwo.ResultBean.WeituoTypeBean> list_wtfs;
    /**
     * Stays null until a successful response in initData assigns it.
     */
    //数据
    private List<SoftFyAddInitBeanTwo.ResultBean.ChaoxiangIdBean> list_chaoxiang;//朝向
    private List<SoftFyAddInitBeanTwo.ResultBean.TingJiegouBean> list_tjg;//厅结构
    /**
     * Results of the latest getInfo reply. The item listeners attached in getInfo read this list
     * when a suggestion is clicked, so a clicked position is looked up in whichever reply arrived
     * last.
     */
    private List<XiaoQuBean.ResultBean> list_xq;
    private List<SoftFyAddInitBeanTwo.ResultBean.QulistBean> list_quyu;
    /**
     * initMust replaces this with an empty list before parsing each reply and then with the
     * reply's result on success; showMust walks it entry by entry.
     */
    private List<FyMustInputBean.ResultBean> list_must;//动态必填项
    /**
     * Both pickers are rebuilt by initNoLinkOptionsPicker and initOptionsPicker on every tap of
     * their row, so they stay null until the first tap.
     */
    private OptionsPickerView<String> houseType;//户型
    private OptionsPickerViewTwo Louceng;//层次
	/*-------- 共用 --------*/
    private TimePickerView pvCustomTime;//时间选择器
	/************
	 * 自定义
	 *************/
    private double Zongjia, Danjia, Mainji;
    /**
     * Static and public, so its value outlives one instance of the activity; onCreate resets it to
     * empty, and within this class the only other use is the read in installInfo that sends it as
     * sheshilist.
     */
    public static String sheshilist = "";
    /**
     * Open state of the base-information section, toggled by its header in onClick and set to true
     * for every section by onCreate in edit mode.
     */
    private boolean jcxx = false;//基础信息是展开的还是合起浅的
    /**
     * Same open-state pattern for the other sections; glxx, fyzp and yzxx all start false in add
     * mode and true in edit mode.
     */
    private boolean glxx = false;
    private boolean fyzp = false;

    private String shw_piclist;
    private String shn_piclist;
    private String hx_piclist;

    /**
     * Built by initMust as id, jiaoyi_type, wuye_type and fangyuan_type joined by underscores, for
     * example "1_2_1_1", and sent again as mdlflag with every save.
     */
    private String mdlflag;//模块标示
    private List<SoftFyDetailBean.ResultBean.Sheshilist> sheshi;//房源设施
    private FyAddItemAdapter adapter;
	/**
	 * initView sets this to "2" when MainApplication.roleid is "12" or "13" and to "1" otherwise;
	 * initMust uses it as the first part of mdlflag, so it must be set before the first initMust
	 * call.
	 */
	private String id;			//房源id
    private SoftFyDetailBean.ResultBean data;
    /**
     * From the isMy intent extra; it selects the detail method in getData and, in edit mode, the
     * starting savetype: "2" when true and "1" otherwise.
     */
    private boolean isMy;
    private String danjia;
    private AutoTextViewAdapter aoto_adapter;
    private AddFySheShiAdapter sheShiAdapter;

    private boolean yzxx;
    @ViewInject(R.id.tv_zhuangxiu_must)
    TextView tv_zhuangxiu_must;
    @ViewInject(R.id.tv_yz_name_must)
    TextView tv_yz_name_must;
    @ViewInject(R.id.tv_yz_bydh_must)
    TextView tv_yz_bydh_must;
    @ViewInject(R.id.tv_yz_lxdh_must)
    TextView tv_yz_lxdh_must;
    @ViewInject(R.id.tv_zongjia_must)
    TextView tv_zongjia_must;

    @ViewInject(R.id.tv_yaochi_must)
    TextView tv_yaochi_must;
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;//装修类型
    @ViewInject(R.id.tv_yaoshi)
    TextView tv_yaoshi;
    @ViewInject(R.id.tv_yongjin)
    TextView tv_yongjin;
    @ViewInject(R.id.tv_yz_beizhu)
    TextView tv_yz_beizhu;

    private PopupWindow zxlxPop;
    private PopupWindow wylxPop;

    private String zujin;
    private String yajin;//押金
    private String zongjia;

    private String xqhj_piclist;
    private String xqrk_piclist;

    /**
     * Room picker columns with entries "1" to "9" plus a suffix. Keeping every number a single
     * digit is what lets initNoLinkOptionsPicker take the number as the first character of the
     * chosen entry.
     */
    private List<String> houseType_shi = new ArrayList<>();
    private List<String> houseType_ting = new ArrayList<>();
    private List<String> houseType_wei = new ArrayList<>();
	/**
	 * Which watched field last gained focus: 1 for tv_xiaoqu, 2 for tv_xuequ, 3 for tv_shangquan,
	 * 4 for et_zongjia and 5 for et_danjia. It stays -1 until one of them has focus, and with -1
	 * onTextChanged does nothing.
	 */
	private int SEARCH_TYPE = -1;	//自动搜索类型
    /**
     * Columns of the floor picker, filled once by initView; positions chosen in initOptionsPicker
     * index straight into these lists.
     */
    private List<String> list_louceng = new ArrayList<>();
    private List<String> list_zongceng = new ArrayList<>();
    private int witchAdd = 0; //标记 添加的是哪一个
    /**
     * Id of the add button last tapped, kept together with url_type so onRequestPermissionsResult
     * can restart pickImage for the same photo group once storage access has been granted.
     */
    private int code = 0;
    private String savetype = "1";//房源保存的类型，1是共享，2是私有
    /**
     * Save phase for a new listing. With 1 installInfo calls fy.checkmustparams; with 2 it calls
     * fy.add. showTypeDialog sets it to 2 on confirm and back to 1 on cancel, so a cancelled
     * dialog makes the next save check again.
     */
    private int ceshi = 1;
    private int url_type = 0;//1小区户型 2小区入口 3小区环境 4室内照片 5室外照片
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> huxing = new ArrayList<>(); //户型图
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_rukou = new ArrayList<>();//小区入口
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_huanjing = new ArrayList<>();//小区环境
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shiwaizhaopian = new ArrayList<>();//室外照片
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shineizhaopian = new ArrayList<>();//室内照片
    /**
     * Remaining photo slots per group, kept as 3 minus the group's list size after each change.
     * pickImage passes the value to the selector as its count, so a group with one photo allows
     * two more.
     */
    private int huxing_url_number = 3; //户型图 还能添加的数量
    private int xiaoqu_rukou_url_number = 3;//小区入口
    private int xiaoqu_huanjing_url_number = 3;//小区环境
    private int shineizhaopian_url_number = 3;//室内照片
    private int shiwaizhaopian_url_number = 3;//室外照片
    /**
     * wuye_str and jiaoyi_str hold the display names that showView and onTextChanged compare
     * against, while wuye_type and jiaoyi_type hold the ids sent to the server and used in
     * mdlflag; the Wuye and Jiaoyi popups update both at once.
     */
    private String wuye_type = "";//物业类型
    private String wuye_str = "";
    private String jiaoyi_type = "";//交易类型 2->出租
    private String jiaoyi_str = "";
    private String fangyuan_type = "";//房源类型
    private String jianzhu_type = "";//建筑类型
    private String shangpu_type = "";//商铺类型
    private String jinying_type = "";//店铺经营范围
    private String cheku_type = "";//车库类型
    private String shi = "";//室
    private String ting = "";//厅
    private String wei = "";//卫
    //结果
    private String tjg_type = "";//厅结构
    /**
     * These String fields hold ids or values chosen in pickers and popups; installInfo sends them
     * unchanged, and an empty string means nothing was picked or loaded.
     */
    private String have_cheku = "";//是否有车库
    private String pay_type = "";//付款方式
    private String zulin_type = "";//租赁方式
    private String shiyong_type = "";//使用权
    private String zhuangxiu_type = "";//装修标准
    private String chaoxing_type = "";//朝向
    private String chanquan_type = "";//产权属性
    //建筑年代后得到单个的value
    private String jianzhuYear_type = "";//建筑年代
    //使用年限上单个的value
    private String shiyongYear_type = "";//使用年限
    //建筑结构上单个的value
    private String jianzhu_jiegou_type = "";//建筑结构
    private String jiaoge_time = "";//交割时间
    //房屋来源后得到单个Id
    private String fwly_type = "";//房屋来源
    //最终盘别单个的Id
    private String panbie_type = "";//判别类型
    //房源等级上单个的Id
    private String fyLevel_type = "";//房源等级
    //税费缴纳单个id
    private String shuifei = "";//税费
    //佣金
    private String yongjin_type = "";//是否有佣金
    //缴纳方式
    private String tax_type = "";//税费类型
    private String fwState = "";//房屋状态
    private String have_yaoshi = "";//是否有钥匙
    private String weituo_type = "";//委托类型
    private String xiaoqu_name = "";//小区名字
    private String xiaoqu_id = "";//小区id
    private String address = "";//地址
    //选择区域后得到cod
    private String quyu_code = "";//区域代码组
    /**
     * Names of the chosen entries in display form; each suggestion pick adds its name followed by
     * a comma, such as "A,B,". onTextChanged case 2 keeps xuequ_id in step with it, and shangquan
     * with shangquan_id works the same way through case 3.
     */
    private String xuequ = "";
    private String shangquan = "";
    private String louceng = "";//楼层
    private String zongceng = "";//总层
    private String loudong = "";//楼栋
    private String danyuan = "";//单元
    private String fanghao = "";//房号
    private String mianji = "";//面积
    private String miankuan = "";//面宽
    private String jinshen = "";//进深
    private String cenggao = "";//层高
    private String dixia_mj = "";//地下面积
    private String huayuan_mj = "";//花园面积
    private String wuye_fee = "";//物业费
    private String guanli_fee = "";//管理费
    private String fy_biaoti = "";//房源标题
    private String yz_name = "";//业主名字
    private String sex = "";//性别
    private String yz_phone = "";//业主电话
    private String yzby_phone = "";//业主备用电话
    private String yz_beizhu = "";//业主备注
    private String weituo_code = "";//委托编码
    private String gl_beizhu = "";//管理备注
    private String zulin_time = "";//租期
    private String shangquan_id = "";//商圈id串
    private String xuequ_id = "";//学区id串
    /**
     * True only on the add path of onCreate; installInfo uses it to choose between the two-step
     * add flow and fy.my.edit, and its reply handler to choose the follow-up.
     */
    private boolean isAdd = false;
    private String fyid = "";
    /**
     * Starts from the isEdit intent extra and also drives initAdapter and afterTextChanged;
     * getXiaoQuInfo clears it once a community has been matched, which switches on the field
     * locking in afterTextChanged.
     */
    private boolean isEdit = false;

    // 1: show the unit price without decimals, 2: show the total price without decimals
    Handler handler = new Handler() {
        // The handler is created with the no-argument constructor during field initialisation, so
        // it handles its messages on the thread that built the activity, where the EditTexts may
        // be changed.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Cuts the value at the decimal point rather than rounding, so a Danjia of
                    // 8500.75 shows as "8500" and 1.0E7 as "10000000". An area of 0 gives no unit
                    // price (Infinity or NaN), and the field is left as it is.
                    if (Double.isInfinite(Danjia) || Double.isNaN(Danjia)) {
                        break;
                    }
                    // The watcher is off while the computed text goes in, so this setText does not
                    // run the total-to-unit computation again for the same total.
                    et_danjia.removeTextChangedListener(SoftAddFyActivity.this);
                    et_danjia.setText(String.valueOf((long) Danjia));
                    et_danjia.addTextChangedListener(SoftAddFyActivity.this);
                    break;
                }
                // Same truncation as case 1 for the total: a Zongjia of 127.5 shows "127", and an
                // area of 0 gives a total of 0 and so the text "0".
                case 2: {
                    et_zongjia.removeTextChangedListener(SoftAddFyActivity.this);
                    et_zongjia.setText(String.valueOf((long) Zongjia));
                    et_zongjia.addTextChangedListener(SoftAddFyActivity.this);
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft_add_fy);
        ChangeWindowUtils.changeWindowblue(this);

        // Binds every @ViewInject field; it has to run before initView and initEvent, which attach
        // listeners to those views.
        x.view().inject(this);
        Intent intent = getIntent();
        // sheshilist is static, so a value left by an earlier screen would otherwise still be sent
        // with this listing.
        sheshilist = "";
        isMy = intent.getBooleanExtra("isMy", false);
        isEdit = intent.getBooleanExtra("isEdit", false);
        // fyid and jiaoyi_type from the intent are only read by getData in edit mode; the add path
        // overwrites jiaoyi_type with "1" below.
        fyid = intent.getStringExtra("fyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        // initView runs first because it sets id, which initMust needs for mdlflag, and attaches
        // the watchers before setData or the user fill any field.
        initView();
        initEvent();
        // Edit mode opens all four sections so every loaded value is visible, then waits for
        // getData; setData runs showView, initMust and initData once the detail has arrived.
        if (isEdit) {
            jcxx = true;
            iv_jcxx.setImageResource(R.mipmap.add_up);
            ll_jcxx.setVisibility(View.VISIBLE);
            yzxx = true;
            iv_yzxx.setImageResource(R.mipmap.add_up);
            ll_yzxx.setVisibility(View.VISIBLE);

            glxx = true;
            iv_glxx.setImageResource(R.mipmap.add_up);
            ll_glxx.setVisibility(View.VISIBLE);
            fyzp = true;
            iv_fyzp.setImageResource(R.mipmap.add_up);
            ll_fyzp.setVisibility(View.VISIBLE);
            isAdd = false;
            if (!isMy) {
                savetype = "1";
            } else {
                savetype = "2";
            }
            getData();
        } else {
            // Add mode starts from fixed defaults with the display names "住宅" and "出售" and "1" for
            // all three ids, so initMust first asks for mdlflag id_1_1_1, for example "1_1_1_1",
            // until a popup changes them.
            isAdd = true;
            wuye_str = "住宅";
            wuye_type = "1";
            jiaoyi_str = "出售";
            jiaoyi_type = "1";
            fangyuan_type = "1";
            initMust();
            showView();
            initData();
        }
    }

    /**
     * Requests the listing's detail by fyid and jiaoyi_type, using fy.my.getfydetail when isMy is
     * true and fy.getfydetail otherwise. A reply whose response is not "success" is dropped
     * without a message, and the form then stays empty.
     */
    private void getData() {
        String url[] = new String[2];
        url[0] = MainApplication.SoftRpcName;
        if (isMy) {
            url[1] = "fy.my.getfydetail";
        } else {
            url[1] = "fy.getfydetail";
        }
        Map<String, String> map = new HashMap<>();
        map.put("fyid", fyid);
        map.put("jiaoyi_type", jiaoyi_type);
        RequestParams params = HttpUtils.SoftParam(url, map);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                SoftFyDetailBean bean = new Gson().fromJson(result, SoftFyDetailBean.class);
                if (bean.getResponse().equals("success")) {
                    setData(bean.getResult());
                }
            }
        });
    }

    private void initView() {
        // The radio group starts on the male button (initEvent clicks it), so sex starts as "1" to
        // match it.
        sex = "1";//默认性别

        if ((MainApplication.roleid.equals("12")) || (MainApplication.roleid.equals("13"))) {
            id = "2";
        } else {
            id = "1";
        }
        ll_back.setOnClickListener(this);
        tv_title_name.setText("房源录入");
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);

        /**
         * 楼层
         */
        for (int i = -3; i < 300; i++) {
            // Floors run from -3 to 299 with 0 left out, 302 entries, so picker position 0 is "-3"
            // and position 3 is "1".
            if (i != 0) {
                list_louceng.add(i + "");
            }
        }
        /**
         * 总层
         */
        for (int i = 1; i < 300; i++) {
            // Total floors run from 1 to 299, 299 entries, so picker position n holds n+1.
            list_zongceng.add(i + "");
        }

        /**
         * 户型
         */
        for (int i = 1; i < 10; i++) {
            houseType_shi.add(i + "室");
        }
        for (int i = 1; i < 10; i++) {
            houseType_ting.add(i + "厅");
        }
        for (int i = 1; i < 10; i++) {
            houseType_wei.add(i + "卫");
        }
        // All five watched fields share this activity as TextWatcher and focus listener.
        // onTextChanged does not look at which view changed; it relies on SEARCH_TYPE, which
        // onFocusChange sets.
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
     * Copies a loaded listing into the id fields sent on save and into the visible views, then
     * rebuilds layout, required markers, options and photo groups from it.
     */
    private void setData(SoftFyDetailBean.ResultBean bean) {
        // The loaded id replaces the intent's fyid and is sent back as fyid by installInfo, which
        // uses fy.my.edit because isAdd is false in edit mode.
        fyid = SU.s(bean.getId());//房源id 用于修改
        jiaoyi_type = SU.s(bean.getJiaoyi_type());//交易/租赁
        wuye_type = SU.s(bean.getWuye_type());//物业类型
        wuye_str = SU.s(bean.getWuyename());//初始化物业类型对应的值
        jiaoyi_str = SU.s(bean.getJiaoyiname());//初始化交易类型对应的值
        fangyuan_type = SU.s(bean.getFy_category());//房源类型
        // showView and initMust read wuye_str, jiaoyi_type, wuye_type and fangyuan_type, so those
        // are assigned above before both calls.
        showView();//布局转换
        initMust();//改变必填项必须填写
        // sheshi is assigned before initData so that initAdapter, run when the options reply
        // arrives, can mark these facilities as selected.
        sheshi = bean.getSheshilist();//获取设施
        initData();//对设施进行处理
        xiaoqu_id = SU.s(bean.getXiaoquid());//小区id
        quyu_code = SU.s(bean.getAtdistrict());//区域code
        xuequ_id = SU.s(bean.getXuequlist());//学区ID
        // substring(1) drops the first character, the leading separator: ",12,15" becomes "12,15".
        // An empty value is left as it is, since substring on it would fail.
        if (!"".equals(xuequ_id)) {
            xuequ_id = xuequ_id.substring(1, xuequ_id.length());//去掉前面,
        }
        shangquan_id = SU.s(bean.getTarealist());//商圈ID
        if (!"".equals(shangquan_id)) {
            shangquan_id = shangquan_id.substring(1, shangquan_id.length());//去掉前面,
        }
        tjg_type = SU.s(bean.getTing_jiegou());//厅结构
        have_cheku = SU.s(bean.getHascheku());//有无车库
        shangpu_type = SU.s(bean.getShop_type());//商铺类型
        jinying_type = SU.s(bean.getShop_jyfw());//经营范围
        shiyongYear_type = SU.s(bean.getShiyong_nx());//使用年限
        zulin_type = SU.s(bean.getZulin_type());//租赁类型
        pay_type = SU.s(bean.getPay_type());//付款方式
        shiyong_type = SU.s(bean.getShiyong_type());//使用状态
        cheku_type = SU.s(bean.getCheku_type());//车库类型
        zhuangxiu_type = SU.s(bean.getZhuangxiu_id());//装修类型
        chaoxing_type = SU.s(bean.getChaoxiang_id());//朝向
        chanquan_type = SU.s(bean.getChanquan_id());//产权年限
        jianzhuYear_type = SU.s(bean.getJianzhu_year());//建筑年代
        jianzhu_type = SU.s(bean.getJianzhu_type());//建筑类型  住宅中的
        jianzhu_jiegou_type = SU.s(bean.getJianzhu_jiegou());//建筑结构
        fwly_type = SU.s(bean.getFy_laiyuan());//房源来源
        panbie_type = SU.s(bean.getPy_type());//盘别
        fyLevel_type = SU.s(bean.getFy_level());//房源等级
        shuifei = SU.s(bean.getTax());//税费
        yongjin_type = SU.s(bean.getHasyongjin());//佣金多少
        tax_type = SU.s(bean.getTax_type());//税费缴纳方式
        fwState = SU.s(bean.getFy_status());//房屋状态
        have_yaoshi = SU.s(bean.getHasyaoshi());//有否钥匙
        weituo_type = SU.s(bean.getWeituo_type());//委托方式


        // The property and deal types cannot be changed while editing: the disabled rows take no
        // clicks, so their popups cannot open.
        tv_wuye.setText(SU.s(bean.getWuyename()));
        tv_jiaoyi.setText(SU.s(bean.getJiaoyiname()));
        rl_wuye.setEnabled(false);
        rl_jiaoyi.setEnabled(false);
        // xiaoqu_name is stored so that installInfo sends xiaoquid only while tv_xiaoqu still
        // shows this name.
        xiaoqu_name = SU.s(bean.getXiaoquname());//初始化小区name
        if (!"".equals(xiaoqu_name)) {
            tv_xiaoqu.setText(xiaoqu_name);
        }
        et_address.setText(SU.s(bean.getAddress()));//房源地址
        String quyu = SU.s(bean.getQuname());//初始化区域
        if (!"".equals(quyu)) {
            tv_quyu.setText(quyu);
        }
        String fylb = SU.s(bean.getFy_categoryname());//初始化房源类型
        if (!"".equals(fylb)) {
            tv_fylb.setText(fylb);
        }
        // The loaded names get a trailing comma so the shown text has the comma-terminated form
        // that onTextChanged cases 2 and 3 edit; shangquan below is treated the same way.
        xuequ = SU.s(bean.getXuequname());//初始化学区
        if (!"".equals(xuequ)) {
            xuequ = xuequ + ",";
            tv_xuequ.setText(xuequ);
        }
        shangquan = SU.s(bean.getTareaname());//初始化商圈
        if (!"".equals(shangquan)) {
            shangquan = shangquan + ",";
            tv_shangquan.setText(shangquan);
        }
        et_loudong.setText(SU.s(bean.getLoudong()));//栋座
        et_danyuan.setText(SU.s(bean.getDanyuan()));//单元
        et_fanghao.setText(SU.s(bean.getFanghao()));//房号
        // Floors are shown only when louceng is neither empty nor "0": louceng "5" with zongceng
        // "18" shows "5-18".
        louceng = SU.s(bean.getLouceng());//楼层
        zongceng = SU.s(bean.getZongceng());//总层
        if (!"".equals(louceng) && !"0".equals(louceng)) {
            tv_lczc.setText(louceng + "-" + zongceng);
        }
        String jzlx = SU.s(bean.getJianzhu_type_name());//建筑类型
        if (!"".equals(jzlx)) {
            tv_jzlx.setText(jzlx);
        }
        // shi "3", ting "2" and wei "1" show as "3室2厅1卫"; a shi of "" or "0" leaves tv_huxing
        // untouched.
        shi = SU.s(bean.getShi());//室
        ting = SU.s(bean.getTing());//厅
        wei = SU.s(bean.getWei());//卫
        if (!"".equals(shi) && !"0".equals(shi)) {
            tv_huxing.setText(shi + "室" + ting + "厅" + wei + "卫");
        }
        if (!"".equals(SU.s(bean.getShop_type_name()))) {
            tv_splx.setText(SU.s(bean.getShop_type_name()));//商铺类型
        }
        if (!"".equals(SU.s(bean.getShop_jyfw_name()))) {
            tv_jylx.setText(SU.s(bean.getShop_jyfw_name()));//经营范围
        }
        et_miankuan.setText(SU.s(bean.getMiankuan()));//面宽
        et_jinshen.setText(SU.s(bean.getJinshen()));//进深
        et_cenggao.setText(SU.s(bean.getCenggao()));//层高
        et_mianji.setText(SU.s(bean.getMianji()));//面积
        // These setText calls go through the shared TextWatcher. While SEARCH_TYPE is still -1,
        // that is before any watched field has had focus, onTextChanged does nothing, so no search
        // or price recomputation runs.
        et_zongjia.setText(SU.s(bean.getPrice()));//总价
        // For a sale, jiaoyi_type "1", the second price field holds danjia; otherwise it holds
        // yajin, matching the hints showView gives the field.
        if (jiaoyi_type.equals("1")) {
            et_danjia.setText(SU.s(bean.getDanjia()));//单价
        } else {
            et_danjia.setText(SU.s(bean.getYajin()));//押金
        }
        if (!"".equals(SU.s(bean.getZhuangxiuname()))) {
            tv_zxlx.setText(SU.s(bean.getZhuangxiuname()));//装修类型
        }
        if (!"".equals(SU.s(bean.getChaoxiangname()))) {
            tv_chaoxiang.setText(SU.s(bean.getChaoxiangname()));//朝向
        }

        if (!"".equals(SU.s(bean.getChanquan_name()))) {
            tv_cqnx.setText(SU.s(bean.getChanquan_name()));//产权年限
        }
        if (!"".equals(SU.s(bean.getJianzhu_year()))) {
            tv_jznd.setText(SU.s(bean.getJianzhu_year()));//建筑年代
        }
        if (!"".equals(SU.s(bean.getJianzhu_jiegou_name()))) {
            tv_jzjg.setText(SU.s(bean.getJianzhu_jiegou_name()));//建筑结构
        }
        jiaoge_time = SU.s(bean.getJiaoge_time());//交割日期
        if (!"".equals(jiaoge_time)) {
            tv_jgrq.setText(jiaoge_time);
        }

        et_fybt.setText(SU.s(bean.getTitle()));//房源标题
        et_dxmj.setText(SU.s(bean.getMianji_dixia()));//地下面积
        et_hymj.setText(SU.s(bean.getMianji_garden()));//花园面积

        if (!"".equals(SU.s(bean.getTing_jiegouname()))) {
            tv_tjg.setText(SU.s(bean.getTing_jiegouname()));//厅结构
        }

        if (!"".equals(SU.s(bean.getHaschekuname()))) {
            tv_cheku.setText(SU.s(bean.getHaschekuname()));//有无车库
        }


        et_wuye_fee.setText(SU.s(bean.getWuye_fee()));//物业费

        if (!"".equals(SU.s(bean.getShiyong_type_name()))) {
            tv_syfw.setText(SU.s(bean.getShiyong_type_name()));//使用范围
        }
        if (!"".equals(SU.s(bean.getShop_type_name()))) {
            tv_splx.setText(SU.s(bean.getShop_type_name()));//商铺类型
        }


        if (!"".equals(SU.s(bean.getCheku_name()))) {
            tv_cklb.setText(SU.s(bean.getCheku_name()));//车库类别
        }

        if (!"".equals(SU.s(bean.getShiyong_nx_name()))) {
            tv_synx.setText(SU.s(bean.getShiyong_nx_name()));//使用年限
        }

        et_guanli_fee.setText(SU.s(bean.getGuanli_fee()));//管理费
        et_yz_name.setText(SU.s(bean.getYz_name()));//业主姓名
        et_phone.setText(SU.s(bean.getYz_telphone()));//手机号码
        et_phone_by.setText(SU.s(bean.getYz_sectel()));//备用号码
        et_yz_beizhu.setText(SU.s(bean.getYz_remark()));//业主备注

        // A sex of "1" clicks the male button and any other value the female one; if the check
        // actually changes, the group listener set in initEvent writes "1" or "2" back into sex.
        sex = SU.s(bean.getYz_sex());//性别
        if (sex.equals("1")) {//男
            rb_man.performClick();
        } else {//女
            rb_woman.performClick();
        }
        if (!"".equals(SU.s(bean.getFy_laiyuan_name()))) {
            tv_fwly.setText(SU.s(bean.getFy_laiyuan_name()));//房源来源
        }
        if (!"".equals(SU.s(bean.getPy_type_name()))) {
            tv_panbie.setText(SU.s(bean.getPy_type_name()));//盘别
        }
        if (!"".equals(SU.s(bean.getFylevel()))) {
            tv_fydj.setText(SU.s(bean.getFylevel()));//房源等级
        }
        if (!"".equals(SU.s(bean.getTaxname()))) {
            tv_shuifei.setText(SU.s(bean.getTaxname()));//税费
        }
        if (!"".equals(SU.s(bean.getHasyongjinname()))) {
            tv_yongjin.setText(SU.s(bean.getHasyongjinname()));//佣金
        }
        if (!"".equals(SU.s(bean.getTaxtypename()))) {
            tv_sffs.setText(SU.s(bean.getTaxtypename()));//税费方式
        }
        if (!"".equals(SU.s(bean.getFy_status_name()))) {
            tv_fwzt.setText(SU.s(bean.getFy_status_name()));//房屋状态
        }
        if (!"".equals(SU.s(bean.getHasyaoshiname()))) {
            tv_yaoshi.setText(SU.s(bean.getHasyaoshiname()));//有无钥匙
        }
        if (!"".equals(SU.s(bean.getWeituo_typename()))) {
            tv_wtfs.setText(SU.s(bean.getWeituo_typename()));//委托方式
        }
        et_wtbm.setText(SU.s(bean.getWeituo_code()));//委托编码
        et_gl_beizhu.setText(SU.s(bean.getGuanli_remark()));//管理备注

        huxing = bean.getHx_piclist() != null ? bean.getHx_piclist() : huxing;//户型图
        // A list the server sent as null keeps the empty list, so later picks can be added to
        // it. An empty list creates no adapter and leaves the remaining count as it was. The add
        // button then stays visible.
        if (huxing != null && huxing.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add1.setLayoutManager(manager);
            adapter1 = new AddFyUrlAdapter(true, SoftAddFyActivity.this, huxing, 1);
            gv_iv_add1.setAdapter(adapter1);
            // The remaining count is 3 minus what the server sent, so two loaded photos leave one
            // slot, and the add button hides once three or more are loaded.
            huxing_url_number = 3;//户型网络url剩余数量
            huxing_url_number = huxing_url_number - huxing.size();
            if (huxing.size() >= 3) {
                tv_iv_add1.setVisibility(View.GONE);
            }

        }


        // The next four blocks repeat the huxing handling for the other groups: a null list from
        // the server keeps the empty list, and a non-empty one gets a horizontal layout, an
        // adapter and a remaining count.
        xiaoqu_rukou = bean.getXqrk_piclist() != null ? bean.getXqrk_piclist() : xiaoqu_rukou;//小区入口
        if (xiaoqu_rukou != null && xiaoqu_rukou.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add2.setLayoutManager(manager);
            adapter2 = new AddFyUrlAdapter2(true, SoftAddFyActivity.this, xiaoqu_rukou, 2);
            gv_iv_add2.setAdapter(adapter2);
            xiaoqu_rukou_url_number = 3;
            xiaoqu_rukou_url_number = xiaoqu_rukou_url_number - xiaoqu_rukou.size();
            if (xiaoqu_rukou.size() >= 3) {
                tv_iv_add2.setVisibility(View.GONE);
            }
        }

        xiaoqu_huanjing = bean.getXqhj_piclist() != null ? bean.getXqhj_piclist() : xiaoqu_huanjing;//小区环境
        if (xiaoqu_huanjing != null && xiaoqu_huanjing.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add3.setLayoutManager(manager);
            adapter3 = new AddFyUrlAdapter3(true, SoftAddFyActivity.this, xiaoqu_huanjing, 3);
            gv_iv_add3.setAdapter(adapter3);
            xiaoqu_huanjing_url_number = 3;
            xiaoqu_huanjing_url_number = xiaoqu_huanjing_url_number - xiaoqu_huanjing.size();
            if (xiaoqu_huanjing.size() >= 3) {
                tv_iv_add3.setVisibility(View.GONE);
            }
        }

        shineizhaopian = bean.getShn_piclist() != null ? bean.getShn_piclist() : shineizhaopian;//室内照片
        if (shineizhaopian != null && shineizhaopian.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add4.setLayoutManager(manager);
            adapter4 = new AddFyUrlAdapter4(true, SoftAddFyActivity.this, shineizhaopian, 4);
            gv_iv_add4.setAdapter(adapter4);
            shineizhaopian_url_number = 3;
            shineizhaopian_url_number = shineizhaopian_url_number - shineizhaopian.size();
            if (shineizhaopian.size() >= 3) {
                tv_iv_add4.setVisibility(View.GONE);
            }
        }

        shiwaizhaopian = bean.getShw_piclist() != null ? bean.getShw_piclist() : shiwaizhaopian;//室外照片
        if (shiwaizhaopian != null && shiwaizhaopian.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gv_iv_add5.setLayoutManager(manager);
            adapter5 = new AddFyUrlAdapter5(true, SoftAddFyActivity.this, shiwaizhaopian, 5);
            gv_iv_add5.setAdapter(adapter5);
            shiwaizhaopian_url_number = 3;
            shiwaizhaopian_url_number = shiwaizhaopian_url_number - shiwaizhaopian.size();
            if (shiwaizhaopian.size() >= 3) {
                tv_iv_add5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes every tappable row, section header and add button to onClick, and tracks the sex
     * radio group through its own listener.
     */
    private void initEvent() {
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
        tv_iv_add1.setOnClickListener(this);
        tv_iv_add2.setOnClickListener(this);
        tv_iv_add3.setOnClickListener(this);
        tv_iv_add4.setOnClickListener(this);
        tv_iv_add5.setOnClickListener(this);
        tv_lczc.setOnClickListener(this);
        tv_fwly.setOnClickListener(this);
        tv_panbie.setOnClickListener(this);
        tv_fydj.setOnClickListener(this);
        tv_shuifei.setOnClickListener(this);
        tv_yongjin.setOnClickListener(this);
        tv_sffs.setOnClickListener(this);
        tv_fwzt.setOnClickListener(this);
        tv_yaoshi.setOnClickListener(this);
        tv_wtfs.setOnClickListener(this);
        tv_jzjg.setOnClickListener(this);
        tv_jgrq.setOnClickListener(this);
        tv_cqnx.setOnClickListener(this);
        tv_jznd.setOnClickListener(this);
        tv_synx.setOnClickListener(this);
        tv_zxlx.setOnClickListener(this);
        tv_chaoxiang.setOnClickListener(this);
        rl_syfw.setOnClickListener(this);
        rl_fkfs.setOnClickListener(this);
        rl_czfs.setOnClickListener(this);
        rl_cheku.setOnClickListener(this);
        rl_tjg.setOnClickListener(this);
        rl_huxing.setOnClickListener(this);
        rl_cklb.setOnClickListener(this);
        rl_jylx.setOnClickListener(this);
        rl_splx.setOnClickListener(this);
        rl_jzlx.setOnClickListener(this);
        rl_fylb.setOnClickListener(this);
        rl_jiaoyi.setOnClickListener(this);
        rl_wuye.setOnClickListener(this);
        rl_jcxx.setOnClickListener(this);
        rl_yzxx.setOnClickListener(this);
        rl_glxx.setOnClickListener(this);
        rl_fyzp.setOnClickListener(this);
        // performClick runs before the group listener below is attached, so it only checks the
        // button; sex keeps the "1" set in initView.
        rb_man.performClick();//默认选中为男性


        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = "1";//男
                        break;
                    case R.id.rb_woman:
                        sex = "2";//女
                        break;
                }
                LogUtil.i("kl== sex=" + sex);
            }
        });

    }


    /**
     * Loads every picker's options with one datasource call of type "fydetail". On success all
     * lists are filled and the facility grid is built; otherwise the response text is shown and
     * the lists stay null, so the popups that depend on them do not open.
     */
    private void initData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("type", "fydetail");
        String[] pa = new String[]{MainApplication.SoftRpcName, "datasource.datasource"};
        final RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("结果--" + result);
                SoftFyAddInitBeanTwo bean = new Gson().fromJson(result, SoftFyAddInitBeanTwo.class);
                if (bean.getResponse().equals("success")) {//请求成功
                    list_wuye = bean.getResult().getWuye_type();//物业类型
                    list_jiaoyi = bean.getResult().getJiaoyi_type();//交易类型
                    list_sheshi = bean.getResult().getSheshilist();//配置
                    list_fylb = bean.getResult().getFy_category();//房源类别
                    list_jzlx = bean.getResult().getJianzhu_type();//建筑类型
                    list_splx = bean.getResult().getShop_type();//商铺类型
                    list_jylx = bean.getResult().getShop_jyfw();//经营方式
                    list_cklb = bean.getResult().getCheku_type();//车库类别
                    list_tjg = bean.getResult().getTing_jiegou();//厅结构
                    list_cheku = bean.getResult().getHasyaoshi();
                    list_czfs = bean.getResult().getZulin_type();//出租方式
                    list_fkfs = bean.getResult().getPay_type();//付款方式
                    list_syfw = bean.getResult().getShiyong_type();//使用范围
                    list_zxlx = bean.getResult().getZhuangxiu_id();//装修类型
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_cqnx = bean.getResult().getChanquan_id();
                    list_jznd = bean.getResult().getJianzhu_year();
                    list_synx = bean.getResult().getShiyong_nx();
                    list_jzjg = bean.getResult().getJianzhu_jiegou();
                    list_quyu = bean.getResult().getQulist();//区域
                    list_fwly = bean.getResult().getFy_laiyuan();
                    list_panbie = bean.getResult().getPy_type();
                    list_fydj = bean.getResult().getFy_level();
                    list_shuifei = bean.getResult().getTax();
                    list_yongjin = bean.getResult().getHasyongjin();
                    list_sffs = bean.getResult().getTax_type();
                    list_fwzt = bean.getResult().getFy_status();
                    list_yaoshi = bean.getResult().getHasyaoshi();
                    list_wtfs = bean.getResult().getWeituo_type();

                    // initAdapter runs here because it needs list_sheshi; in edit mode it also
                    // reads sheshi, which setData assigned before calling initData.
                    initAdapter();
                } else {
                    ToastUtil.show(bean.getResponse());//提示错误原因
                }
            }
        });


    }

    //调出键盘
    public void showSoftInputFromWindow(EditText editText) {
        // Used by rows that wrap an EditText so a tap anywhere on the row focuses the field and
        // opens the keyboard. Focusing et_zongjia or et_danjia this way also fires onFocusChange,
        // which sets SEARCH_TYPE for the price conversion.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: rows backed by an EditText move the cursor to the end and open
        // the keyboard, picker rows build and show a popup or picker, section headers toggle their
        // content, and the add buttons start a photo pick.
        switch (v.getId()) {
            case R.id.rl_fanghao:
                et_fanghao.setSelection(et_fanghao.getText().length());
                showSoftInputFromWindow(et_fanghao);
                break;
            case R.id.tv_lczc://楼层总层
                // The picker is built anew on each tap, and its null check only guards against a
                // builder failure, since initOptionsPicker always assigns Louceng.
                initOptionsPicker();
                if (Louceng != null)
                    Louceng.show();
                break;
            case R.id.rl_huxing://户型
                initNoLinkOptionsPicker();
                if (houseType != null)
                    houseType.show();
                break;

            case R.id.tv_jgrq://日期选择器
                initCustomTimePicker();
                if (pvCustomTime != null)
                    pvCustomTime.show();
                break;
            // Each section header flips its flag, arrow image and content visibility; the flags
            // start false in add mode and true in edit mode.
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
            case R.id.rl_yzxx:
                if (yzxx) {
                    yzxx = false;
                    iv_yzxx.setImageResource(R.mipmap.add_down);
                    ll_yzxx.setVisibility(View.GONE);
                } else {
                    yzxx = true;
                    iv_yzxx.setImageResource(R.mipmap.add_up);
                    ll_yzxx.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_fyzp:
                if (fyzp) {
                    fyzp = false;
                    iv_fyzp.setImageResource(R.mipmap.add_down);
                    ll_fyzp.setVisibility(View.GONE);
                } else {
                    fyzp = true;
                    iv_fyzp.setImageResource(R.mipmap.add_up);
                    ll_fyzp.setVisibility(View.VISIBLE);
                }
                break;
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
            case R.id.tv_quyu:
                // The second argument only picks the popup layout by row count: 2 or less uses
                // popup_list_2, 3 uses popup_list_3 and more uses popup_list_4. The rows
                // themselves come from the list named by the first argument.
                SelectPopupWindow("区域", 4);
                break;

            case R.id.tv_panbie:
                // The number of options comes from list_panbie. Before the options reply has
                // filled it, no picker opens.
                SelectPopupWindow("盘别", list_panbie == null ? 0 : list_panbie.size());
                break;
            case R.id.tv_fydj:
                SelectPopupWindow("房源等级", 3);
                break;
            case R.id.tv_fwly:
                SelectPopupWindow("房屋来源", 4);
                break;
            case R.id.tv_yongjin:
                SelectPopupWindow("是否给佣", 2);
                break;
            case R.id.tv_shuifei:
                SelectPopupWindow("税费", 4);
                break;
            case R.id.tv_sffs:
                SelectPopupWindow("税费方式", 2);
                break;
            case R.id.tv_fwzt:
                SelectPopupWindow("房屋状态", 4);
                break;
            case R.id.tv_yaoshi:
                SelectPopupWindow("有无钥匙", 2);
                break;
            case R.id.rl_danjia:
                et_danjia.setSelection(et_danjia.getText().length());
                showSoftInputFromWindow(et_danjia);
                break;
            case R.id.rl_cheku:
                // A second tap closes the popup that is already showing. Otherwise the popup is
                // rebuilt and shown, once the options reply has filled its list. The builder must
                // assign chekuPop, because showAtLocation is called on it with no null check. The
                // same pattern is used for every popup row below.
                if (chekuPop != null && chekuPop.isShowing()) {
                    chekuPop.dismiss();
                } else if (list_cheku != null) {
                    ChekuPopupWindow();
                    chekuPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_czfs:
                if (czfsPop != null && czfsPop.isShowing()) {
                    czfsPop.dismiss();
                } else if (list_czfs != null) {
                    CzfsPopupWindow();
                    czfsPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fkfs:
                if (fkfsPop != null && fkfsPop.isShowing()) {
                    fkfsPop.dismiss();
                } else if (list_fkfs != null) {
                    FkfsPopupWindow();
                    fkfsPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_cklb:
                if (cklbPop != null && cklbPop.isShowing()) {
                    cklbPop.dismiss();
                } else if (list_cklb != null) {
                    CklbPopupWindow();
                    cklbPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jylx:
                if (jylxPop != null && jylxPop.isShowing()) {
                    jylxPop.dismiss();
                } else if (list_jylx != null) {
                    JylxPopupWindow();
                    jylxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_splx:
                if (splxPop != null && splxPop.isShowing()) {
                    splxPop.dismiss();
                } else if (list_splx != null) {
                    SplxPopupWindow();
                    splxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jzlx:
                if (jzlxPop != null && jzlxPop.isShowing()) {
                    jzlxPop.dismiss();
                } else if (list_jzlx != null) {
                    JzlxPopupWindow();
                    jzlxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fylb:
                if (fylbPop != null && fylbPop.isShowing()) {
                    fylbPop.dismiss();
                } else if (list_fylb != null) {
                    FylbPopupWindow();
                    fylbPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_jiaoyi:
                if (jiaoyiPop != null && jiaoyiPop.isShowing()) {
                    jiaoyiPop.dismiss();
                } else if (list_jiaoyi != null) {
                    JiaoyiPopupWindow();
                    jiaoyiPop.showAtLocation(rl_jiaoyi, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_wuye:
                if (wylxPop != null && wylxPop.isShowing()) {
                    wylxPop.dismiss();
                } else if (list_wuye != null) {
                    WuyePopupWindow();
                    wylxPop.showAtLocation(rl_wuye, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_syfw:
                if (syfwPop != null && syfwPop.isShowing()) {
                    syfwPop.dismiss();
                } else if (list_syfw != null) {
                    SyfwPopupWindow();
                    syfwPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
//其他类型房源 开
            case R.id.tv_chaoxiang:
                if (chaoxiangPop != null && chaoxiangPop.isShowing()) {
                    chaoxiangPop.dismiss();
                } else if (list_chaoxiang != null) {
                    ChaoxiangPopupWindow();
                    chaoxiangPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_zxlx:
                if (zxlxPop != null && zxlxPop.isShowing()) {
                    zxlxPop.dismiss();
                } else if (list_zxlx != null) {
                    ZxlxPopupWindow();
                    zxlxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_cqnx:
                if (cqnxPop != null && cqnxPop.isShowing()) {
                    cqnxPop.dismiss();
                } else if (list_cqnx != null) {
                    CqnxPopupWindow();
                    cqnxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_synx:
                if (synxPop != null && synxPop.isShowing()) {
                    synxPop.dismiss();
                } else if (list_synx != null) {
                    SynxPopupWindow();
                    synxPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_jzjg:
                if (jzjgPop != null && jzjgPop.isShowing()) {
                    jzjgPop.dismiss();
                } else if (list_jzjg != null) {
                    JzjgPopupWindow();
                    jzjgPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_jznd:
                if (jzndPop != null && jzndPop.isShowing()) {
                    jzndPop.dismiss();
                } else if (list_jznd != null) {
                    JzndPopupWindow();
                    jzndPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_wtfs:
                SelectPopupWindow("委托方式",4);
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
            // saveInfo copies the EditTexts into fields and then calls installInfo; for a new
            // listing this first posts the required-field check.
            case R.id.tv_ok:
                saveInfo();
                break;
            // Back and cancel close the screen without saving and without asking.
            case R.id.ll_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rl_loudong:
                et_loudong.setSelection(et_loudong.getText().length());
                showSoftInputFromWindow(et_loudong);
                break;
            case R.id.rl_danyuan:
                et_danyuan.setSelection(et_danyuan.getText().length());
                showSoftInputFromWindow(et_danyuan);
                break;
            // url_type and code record the group and the button so that a permission grant can
            // resume the same pick. pickImage receives the remaining count, the group number 1 to
            // 5, which matches the request codes onActivityResult handles, and the button id,
            // which onActivityResult compares with the witchAdd extra.
            case R.id.tv_iv_add1:
                url_type = 1;
                code = v.getId();
                pickImage(huxing_url_number, 1, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add2:
                url_type = 2;
                code = v.getId();
                pickImage(xiaoqu_rukou_url_number, 2, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add3:
                url_type = 3;
                code = v.getId();
                pickImage(xiaoqu_huanjing_url_number, 3, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add4:
                url_type = 4;
                code = v.getId();
                pickImage(shineizhaopian_url_number, 4, v.getId(), "isSoft");
                break;
            case R.id.tv_iv_add5:
                url_type = 5;
                code = v.getId();
                pickImage(shiwaizhaopian_url_number, 5, v.getId(), "isSoft");
                break;
            case R.id.rl_tjg:
                if (tjgPop != null && tjgPop.isShowing()) {
                    tjgPop.dismiss();
                } else if (list_tjg != null) {
                    TjgPopupWindow();
                    tjgPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
                }
                break;
            default:
                break;
        }
    }
    /**
     * First sets the price hints and the rental and facility blocks from jiaoyi_type, then picks
     * the sections for the property type by comparing wuye_str with six display names. A name
     * matching none of them leaves those sections as they were.
     */
    private void showView() {//按物业类型和交易类型显示各区域
        if ("2".equals(jiaoyi_type)) {//出租
            ll_chuzu.setVisibility(View.VISIBLE);
            et_zongjia.setHint("租金");
            et_danjia.setHint("押金");
            if ("商铺".equals(wuye_str) || "仓库".equals(wuye_str) || "车库".equals(wuye_str)) {
                ll_sheshi.setVisibility(View.GONE);
            } else {
                ll_sheshi.setVisibility(View.VISIBLE);
            }
        } else {//出售
            et_zongjia.setHint("总价");
            et_danjia.setHint("单价");
            ll_chuzu.setVisibility(View.GONE);
            ll_sheshi.setVisibility(View.GONE);
        }
        // 住宅 and 公寓 share one layout; the branches below differ mainly in the fee, shop, width,
        // usage and garage sections.
        if ("住宅".equals(wuye_str) || "公寓".equals(wuye_str)) {//小区，住宅
            ll_cheku_type.setVisibility(View.GONE);//车位
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);//面宽
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);//公寓就没有 物业费
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("别墅".equals(wuye_str)) {//别墅
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_guanli_fee.setVisibility(View.GONE);//车库的
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("写字楼".equals(wuye_str)) {//写字楼
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.VISIBLE);
            ll_zhuzhai.setVisibility(View.VISIBLE);
            ll_shangpu.setVisibility(View.GONE);
            ll_miankuan.setVisibility(View.GONE);//面宽
            ll_bieshu.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_guanli_fee.setVisibility(View.GONE);
            ll_syfw.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_cheku_noNeed.setVisibility(View.VISIBLE);
            ll_ssnx.setVisibility(View.GONE);
            ll_jzjg.setVisibility(View.VISIBLE);
        } else if ("商铺".equals(wuye_str)) {//商铺
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.GONE);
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
        } else if ("仓库".equals(wuye_str)) {//仓库
            ll_cheku_type.setVisibility(View.GONE);
            ll_xq_sq.setVisibility(View.GONE);
            ll_zhuzhai.setVisibility(View.GONE);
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
        } else if ("车库".equals(wuye_str)) {//车库
            ll_cheku_type.setVisibility(View.VISIBLE);
            ll_xq_sq.setVisibility(View.GONE);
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
        }
    }

    /**
     * Fetches which fields are required for the current combination and shows the markers. For
     * example, id "1", a rental "2", wuye_type "1" and fangyuan_type "1" give mdlflag "1_2_1_1".
     * It runs again after each change of deal type, property type or category, so the markers
     * follow the new mdlflag.
     */
    private void initMust() {
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + fangyuan_type;
        LogUtil.i("kl==  fy_must=" + mdlflag);

        Map<String, String> param = new HashMap<>();
        param.put("mdlflag", mdlflag);

        String[] pa = new String[]{MainApplication.SoftRpcName, "fy.getkeys"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        // The loading dialog is dismissed in both reply branches; because the dialog field is
        // shared with installInfo, a second request started before this reply replaces the
        // reference.
        dialog = DialogUIUtils.showLoading(SoftAddFyActivity.this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 结果--" + result);
                // list_must is replaced before parsing, so a failed reply leaves an empty list and
                // showMust is not called; the markers keep their last state.
                list_must = new ArrayList<FyMustInputBean.ResultBean>();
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

    //初始化小区设施的适配器
    private void initAdapter() {
        // Every facility starts unselected ("0"); the ids are turned into strings so they can be
        // compared with the ids from the loaded detail.
        List<SelectBean> data = new ArrayList<SelectBean>();
        for (int i = 0; i < list_sheshi.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_sheshi.get(i).getName());
            bean.setId("" + list_sheshi.get(i).getId());
            bean.setSelected("0");
            data.add(bean);
        }

        // In edit mode, each loaded facility marks the option with an equal id as "1"; loaded ids
        // missing from the option list are ignored. The nested loops compare every pair, so a
        // duplicate id still marks just that one option.
        if (isEdit) {
            if (sheshi != null && sheshi.size() > 0) {
                for (int i = 0; i < sheshi.size(); i++) {
                    for (int j = 0; j < data.size(); j++) {
                        if (sheshi.get(i).getId().equals(data.get(j).getId())) {
                            data.get(j).setSelected("1");
                        }
                    }
                }
            }
        }

        sheShiAdapter = new AddFySheShiAdapter(this, data, 1);
        gv_sheshi.setAdapter(sheShiAdapter);
    }

    //设置房源保存的类型
    private void showTypeDialog() {
        // Asks where to save a new listing after fy.checkmustparams succeeded. The inflated layout
        // supplies the two check boxes and the two buttons wired below.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_soft_fyadd, null);
        final CheckBox gs = (CheckBox) view.findViewById(R.id.cb_1);
        final CheckBox my = (CheckBox) view.findViewById(R.id.cb_2);
        View tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both boxes give savetype "1,2" and one box gives "1" or "2"; with no box checked
                // savetype stays as it was, "1" on the add path unless an earlier confirm changed
                // it.
                if (gs.isChecked() && my.isChecked()) {
                    savetype = "1,2";
                } else if (gs.isChecked()) {
                    savetype = "1";
                } else if (my.isChecked()) {
                    savetype = "2";
                }
                ceshi = 2;
                // ceshi is 2 by now, so installInfo posts fy.add; it shows its own loading dialog
                // before this dialog is dismissed.
                installInfo();
                alertDialog.dismiss();
            }
        });

        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel returns to the check phase, so the next save posts fy.checkmustparams
                // again before this dialog can reappear.
                ceshi = 1;
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds one parameter map from the fields that saveInfo filled, the picker ids and the price
     * texts read straight from the EditTexts, then posts it to the method chosen by isAdd and
     * ceshi.
     */
    private void installInfo() {
        // Replaces the shared dialog field with a new loading dialog, which the reply handler
        // below dismisses.
        dialog = DialogUIUtils.showLoading(SoftAddFyActivity.this, "加载中...", false, true, true, true).show();
        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("atdistrict", quyu_code);
        params.put("chanquan_id", chanquan_type);//产权属性
        params.put("chaoxiang_id", chaoxing_type);//朝向
        params.put("danyuan", danyuan);
        params.put("fanghao", fanghao);
        params.put("fy_category", fangyuan_type);
        params.put("fy_laiyuan", fwly_type);
        params.put("fy_level", fyLevel_type);
        params.put("fy_status", fwState);
        params.put("guanli_remark", gl_beizhu);
        params.put("hasyaoshi", have_yaoshi);
        params.put("hasyongjin", yongjin_type);
        params.put("jianzhu_jiegou", jianzhu_jiegou_type);
        params.put("jianzhu_type", jianzhu_type);//建筑类型
        params.put("jianzhu_year", jianzhuYear_type);
        params.put("jiaoge_time", jiaoge_time);
        params.put("jiaoyi_type", jiaoyi_type);
        params.put("louceng", louceng);
        params.put("loudong", loudong);
        params.put("mdlflag", mdlflag);
        params.put("mianji", mianji);
        // price is read from et_zongjia at send time rather than from a field; in a rental this
        // field carries the rent, as its hint "租金" from showView shows.
        params.put("price", et_zongjia.getText().toString());
        params.put("py_type", panbie_type);
        params.put("shi", shi);
        params.put("tarealist", shangquan_id);
        params.put("tax", shuifei);
        params.put("tax_type", tax_type);
        params.put("ting", ting);
        params.put("title", fy_biaoti);
        params.put("wei", wei);
        params.put("weituo_code", weituo_code);
        params.put("weituo_type", weituo_type);
        params.put("wuye_type", wuye_type);
        //小区名被改过时不传小区id
        if (xiaoqu_name.equals(tv_xiaoqu.getText().toString())) {
            params.put("xiaoquid", xiaoqu_id);
        } else {
            params.put("xiaoquid", "");
        }
        params.put("xiaoquname", xiaoqu_name);
        params.put("xuequlist", xuequ_id);
        params.put("yz_name", yz_name);
        params.put("yz_remark", yz_beizhu);
        params.put("yz_sectel", yzby_phone);
        params.put("yz_sex", sex);
        params.put("yz_telphone", yz_phone);

        params.put("zhuangxiu_id", zhuangxiu_type);//装修ID
        params.put("zongceng", zongceng);
        params.put("savetype", savetype);//保存类型 1共享 2私有
        params.put("yajin", yajin);//押金
        params.put("zulin_type", zulin_type);//租赁类型
        params.put("zulin_qixian", zulin_time);
        params.put("sheshilist", sheshilist);
        params.put("ting_jiegou", tjg_type);//厅结构
        params.put("mianji_dixia", dixia_mj);//地下面积
        params.put("mianji_garden", huayuan_mj);//花园面积
        params.put("wuye_fee", wuye_fee);//物业费
        params.put("shiyong_type", shiyong_type);//使用权
        params.put("miankuan", miankuan);//面宽
        params.put("jinshen", jinshen);//进深
        params.put("cenggao", cenggao);//层高
        params.put("shop_type", shangpu_type);//商铺类型
        params.put("shop_jyfw", jinying_type);//经营范围
        params.put("cheku_type", cheku_type);//车库类型
        params.put("shiyong_nx", shiyongYear_type);//使用年限
        params.put("guanli_fee", guanli_fee);//管理费
        params.put("danjia", et_danjia.getText().toString());
        // yajin is put twice; HashMap.put keeps the later value, so the request carries the
        // et_danjia text for both danjia and yajin, not the yajin field.
        params.put("yajin", et_danjia.getText().toString());
        params.put("hascheku", have_cheku);//是否有车库
        params.put("pay_type", pay_type);//付款方式

        // Each photo group is sent as its Gson JSON array of FyPiclistBean entries, or as an empty
        // string when the list is null or empty.
        if (huxing == null || huxing.size() == 0) {
            params.put("hx_piclist", "");
        } else {
            hx_piclist = new Gson().toJson(huxing);
            params.put("hx_piclist", hx_piclist);
        }

        if (xiaoqu_rukou == null || xiaoqu_rukou.size() == 0) {
            params.put("xqrk_piclist", "");
        } else {
            xqrk_piclist = new Gson().toJson(xiaoqu_rukou);
            params.put("xqrk_piclist", xqrk_piclist);
        }

        if (xiaoqu_huanjing == null || xiaoqu_huanjing.size() == 0) {
            params.put("xqhj_piclist", "");
        } else {
            xqhj_piclist = new Gson().toJson(xiaoqu_huanjing);
            params.put("xqhj_piclist", xqhj_piclist);
        }

        if (shineizhaopian == null || shineizhaopian.size() == 0) {
            params.put("shn_piclist", "");
        } else {
            shn_piclist = new Gson().toJson(shineizhaopian);
            params.put("shn_piclist", shn_piclist);
        }

        if (shiwaizhaopian == null || shiwaizhaopian.size() == 0) {
            params.put("shw_piclist", "");
        } else {
            shw_piclist = new Gson().toJson(shiwaizhaopian);
            params.put("shw_piclist", shw_piclist);
        }
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        // For a new listing ceshi 1 sends fy.checkmustparams and ceshi 2 sends fy.add; when
        // editing, the request goes to fy.my.edit together with fyid.
        if (isAdd) {//添加房源
            if (ceshi == 1) {//初始化成功后只点击提交按钮的操作
                arr[1] = "fy.checkmustparams";
            } else {//选择类型后点击确定按钮时的操作
                arr[1] = "fy.add";
            }
        } else {
            arr[1] = "fy.my.edit";
            params.put("fyid", fyid);
        }
        RequestParams param = HttpUtils.SoftParam(arr, params);

        HttpUtils.postSoft(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源录入结果--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // On success a check reply opens showTypeDialog; an add reply posts
                    // MyEvent("delete") unless savetype is "2", shows result.msg and closes; an
                    // edit reply posts MyEvent("fy_edit"), shows result.msg and closes. On failure
                    // result.msg is shown and the form stays open.
                    if (object.getString("response").equals("success")) {
                        if (isAdd) {
                            if (ceshi == 1) {
                                showTypeDialog();
                            } else {
                                if (!savetype.equals("2")) {
                                    EventBus.getDefault().post(new MyEvent("delete"));
                                }

                                ToastUtil.show(object.getJSONObject("result").getString("msg"));
                                finish();
                            }
                        } else {
                            EventBus.getDefault().post(new MyEvent("fy_edit"));
                            ToastUtil.show(object.getJSONObject("result").getString("msg"));
                            finish();
                        }
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        ToastUtil.show(object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //读取输入框的内容后提交
    private void saveInfo() {
        // installInfo reads these fields rather than the views, so the text has to be copied
        // first; saving twice sends the latest text each time.
        address = et_address.getText().toString();//地址
        loudong = et_loudong.getText().toString();//楼栋
        danyuan = et_danyuan.getText().toString();//单元
        fanghao = et_fanghao.getText().toString();//房号
        miankuan = et_miankuan.getText().toString();//面宽
        jinshen = et_jinshen.getText().toString();//进深
        cenggao = et_cenggao.getText().toString();//层高
        mianji = et_mianji.getText().toString();//面积
        dixia_mj = et_dxmj.getText().toString();//地下面积
        huayuan_mj = et_hymj.getText().toString();//花园面积
        wuye_fee = et_wuye_fee.getText().toString();//物业费
        guanli_fee = et_guanli_fee.getText().toString();//管理费
        zulin_time = et_lease_time.getText().toString();//租期
        fy_biaoti = et_fybt.getText().toString();//房源标题
        yz_name = et_yz_name.getText().toString();//业主名字
        yz_phone = et_phone.getText().toString();//业主电话
        yzby_phone = et_phone_by.getText().toString();//业主备用电话
        yz_beizhu = et_yz_beizhu.getText().toString();//业主备注
        weituo_code = et_wtbm.getText().toString();//委托编码
        gl_beizhu = et_gl_beizhu.getText().toString();//管理备注
        installInfo();
    }

    /**
     * 楼层和总层选择
     */
    private void initOptionsPicker() {
        // options1 and options2 index list_louceng and list_zongceng, so options1 0 is "-3" and
        // options1 3 is "1". Choosing 5 over 18 shows "5-18"; choosing 20 over 18 shows a toast
        // and tv_lczc keeps its old text.
        Louceng = new OptionsPickerViewTwo.Builder(this, new OptionsPickerViewTwo.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是各级的选中位置
                louceng = list_louceng.get(options1);
                zongceng = list_zongceng.get(options2);
                int lc = Integer.parseInt(louceng);
                int zc = Integer.parseInt(zongceng);
                // Equal floors pass the check, and so does any negative floor: -2 over 5 shows
                // "-2-5".
                if (lc <= zc) {
                    String str = louceng + "-" + zongceng;
                    tv_lczc.setText(str);
                } else {
                    ToastUtil.show("楼层不能大于总层，请重新选择!");
                }
                LogUtil.i("kl== 楼层总层=" + louceng + "-" + zongceng);
            }
        }).build();
        Louceng.setPickerTwo(list_louceng, list_zongceng);
    }

    private void initNoLinkOptionsPicker() {
        // Three independent columns: picking 3, 2 and 1 shows "3室2厅1卫" and stores "3", "2" and
        // "1", the first character of each chosen entry.
        houseType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = houseType_shi.get(options1) + houseType_ting.get(options2) + houseType_wei.get(options3);
                tv_huxing.setText(str);
                shi = houseType_shi.get(options1).substring(0, 1);
                ting = houseType_ting.get(options2).substring(0, 1);
                wei = houseType_wei.get(options3).substring(0, 1);
                LogUtil.i("kl== huxing=" + str + ":" + shi + ting + wei);
            }
        }).build();
        houseType.setNPicker(houseType_shi, houseType_ting, houseType_wei);
    }

    /**
     * One shared popup for the ten lists keyed by str; a call while it is showing just closes it.
     * A row click stores the chosen id, or the value for 是否给佣 and 有无钥匙, and shows the name in the
     * matching TextView.
     */
    private void SelectPopupWindow(final String str, int size) {
        if (selectPop != null && selectPop.isShowing()) {
            selectPop.dismiss();
            return;
        } else if (list_quyu != null) {
            // The options reply fills every list at once; before it comes, or when it fails, no
            // picker opens.
            View view = null;
            // size only chooses the layout: 2 or less uses popup_list_2, 3 uses popup_list_3 and
            // more uses popup_list_4; 盘别 with an empty list_panbie therefore gets popup_list_2.
            if (size <= 2) {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_2, null);
            } else if (size == 3) {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_3, null);
            } else {
                view = LayoutInflater.from(this).inflate(
                        R.layout.popup_list_4, null);
            }
            ListView lv_list = (ListView) view
                    .findViewById(R.id.lv_list);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);


            // Rows are added in list order, so position in the click handler below indexes the
            // same list that filled them.
            List<SelectBean> data = new ArrayList<>();
            switch (str) {
                case "区域":
                    tv_title.setText("区域");
                    for (int i = 0; i < list_quyu.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_quyu.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房屋来源":
                    tv_title.setText("房屋来源");
                    for (int i = 0; i < list_fwly.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fwly.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "盘别":
                    tv_title.setText("盘别");
                    for (int i = 0; i < list_panbie.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_panbie.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房源等级":
                    tv_title.setText("房源等级");
                    for (int i = 0; i < list_fydj.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fydj.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "税费":
                    tv_title.setText("税费");
                    for (int i = 0; i < list_shuifei.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_shuifei.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "是否给佣":
                    tv_title.setText("是否给佣");
                    for (int i = 0; i < list_yongjin.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_yongjin.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "税费方式":
                    tv_title.setText("税费方式");
                    for (int i = 0; i < list_sffs.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_sffs.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "房屋状态":
                    tv_title.setText("房屋状态");
                    for (int i = 0; i < list_fwzt.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_fwzt.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "有无钥匙":
                    tv_title.setText("有无钥匙");
                    for (int i = 0; i < list_yaoshi.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_yaoshi.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
                case "委托方式":
                    tv_title.setText("委托方式");
                    for (int i = 0; i < list_wtfs.size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setName("" + list_wtfs.get(i).getName());
                        data.add(selectBean);
                    }
                    break;
            }

            adapter = new FyAddItemAdapter(this, data);
            lv_list.setAdapter(adapter);

            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // 区域 stores the id exactly as returned; the other cases append "" so the id or
                    // value becomes a String before it is stored.
                    switch (str) {
                        case "区域":
                            quyu_code = list_quyu.get(position).getId();
                            tv_quyu.setText(list_quyu.get(position).getName());
                            break;
                        case "房屋来源":
                            fwly_type = list_fwly.get(position).getId() + "";
                            tv_fwly.setText(list_fwly.get(position).getName());
                            break;
                        case "盘别":
                            panbie_type = list_panbie.get(position).getId() + "";
                            tv_panbie.setText(list_panbie.get(position).getName());
                            break;
                        case "房源等级":
                            fyLevel_type = list_fydj.get(position).getId() + "";
                            tv_fydj.setText(list_fydj.get(position).getName());
                            break;
                        case "税费":
                            shuifei = list_shuifei.get(position).getId() + "";
                            tv_shuifei.setText(list_shuifei.get(position).getName());
                            break;
                        case "是否给佣":
                            yongjin_type = list_yongjin.get(position).getValue() + "";
                            tv_yongjin.setText(list_yongjin.get(position).getName());
                            break;
                        case "税费方式":
                            tax_type = list_sffs.get(position).getId() + "";
                            tv_sffs.setText(list_sffs.get(position).getName());
                            break;
                        case "房屋状态":
                            fwState = list_fwzt.get(position).getId() + "";
                            tv_fwzt.setText(list_fwzt.get(position).getName());
                            break;
                        case "有无钥匙":
                            have_yaoshi = list_yaoshi.get(position).getValue() + "";
                            tv_yaoshi.setText(list_yaoshi.get(position).getName());
                            break;
                        case "委托方式":
                            weituo_type = list_wtfs.get(position).getId() + "";
                            tv_wtfs.setText(list_wtfs.get(position).getName());
                            break;
                    }

                    // The popup is dismissed but selectPop stays assigned, so the next tap finds
                    // it not showing and builds a new one.
                    selectPop.dismiss();
                }
            });

            // Full-screen popup over the form, dimmed by the translucent black ColorDrawable set
            // below; it is shown at the bottom of rl_fylb once it is set up.
            selectPop = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            selectPop.update();
            selectPop.setTouchable(true);
            // Returning false lets every touch go on to the popup's own views instead of being
            // consumed here.
            selectPop.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }

            });
            selectPop.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0x55000000);
            // 设置好背景才能监听外部点击
            selectPop.setBackgroundDrawable(dw);
            selectPop.setAnimationStyle(R.style.top_bottom_anim);
            selectPop
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // A touch that reaches the root view rather than a list row closes the popup and
            // clears selectPop; onClick's null check then leads to a rebuild on the next tap.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (selectPop != null && selectPop.isShowing()) {
                        selectPop.dismiss();
                        selectPop = null;
                    }
                    //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                    return false;
                }

            });
            // 设置窗口的显示位置
            selectPop.showAtLocation(rl_fylb, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 建筑结构pop
     */
    private void JzjgPopupWindow() {
        // Lists list_jzjg in popup_list_3. onClick checks list_jzjg for null before calling, since
        // the loop below reads its size.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑结构");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_jzjg.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName("" + list_jzjg.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Stores the picked entry's id as a String for installInfo's jianzhu_jiegou
                // parameter and its name in tv_jzjg.
                jianzhu_jiegou_type = list_jzjg.get(position).getId() + "";
                tv_jzjg.setText(list_jzjg.get(position).getName() + "");
                jzjgPop.dismiss();
            }
        });

        // Same window setup as SelectPopupWindow; jzjgPop must be assigned here because onClick
        // calls showAtLocation on it right after this method returns.
        jzjgPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        jzjgPop.update();
        jzjgPop.setTouchable(true);
        jzjgPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        jzjgPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        jzjgPop.setBackgroundDrawable(dw);
        jzjgPop.setAnimationStyle(R.style.top_bottom_anim);
        jzjgPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A touch on the root view dismisses and nulls jzjgPop, so onClick's null check rebuilds
        // it on the next tap.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzjgPop != null && jzjgPop.isShowing()) {
                    jzjgPop.dismiss();
                    jzjgPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });

    }

    /**
     * 使用年限
     */
    private void SynxPopupWindow() {
        // Lists list_synx in popup_list_3; onClick checks the list before calling this builder.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("使用年限");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_synx.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName("" + list_synx.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Unlike most popups this stores getValue rather than getId: shiyongYear_type
                // receives the value of the picked entry, sent as shiyong_nx.
                shiyongYear_type = list_synx.get(position).getValue() + "";
                tv_synx.setText(list_synx.get(position).getName() + "");
                synxPop.dismiss();
            }
        });

        // Same window setup as the other popups; synxPop is shown by onClick right after this
        // returns.
        synxPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        synxPop.update();
        synxPop.setTouchable(true);
        synxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        synxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        synxPop.setBackgroundDrawable(dw);
        synxPop.setAnimationStyle(R.style.top_bottom_anim);
        synxPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (synxPop != null && synxPop.isShowing()) {
                    synxPop.dismiss();
                    synxPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });
    }

    /**
     * 建筑年代
     */
    private void JzndPopupWindow() {
        // Lists list_jznd in popup_list_4, using the names without any conversion.
        View view = LayoutInflater.from(this).inflate(
                R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view
                .findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑年代");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_jznd.size(); i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName(list_jznd.get(i).getName());
            data.add(selectBean);
        }

        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // jianzhuYear_type takes getValue as it is, while tv_jznd shows the name; setData,
                // by contrast, puts the raw jianzhu_year into tv_jznd.
                jianzhuYear_type = list_jznd.get(position).getValue();
                tv_jznd.setText(list_jznd.get(position).getName());
                jzndPop.dismiss();
            }
        });

        jzndPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        jzndPop.update();
        jzndPop.setTouchable(true);
        jzndPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

        });
        jzndPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置好背景才能监听外部点击
        jzndPop.setBackgroundDrawable(dw);
        jzndPop.setAnimationStyle(R.style.top_bottom_anim);
        jzndPop
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzndPop != null && jzndPop.isShowing()) {
                    jzndPop.dismiss();
                    jzndPop = null;
                }
                //判断当前的view 不是当前 popupWindow时候，我们需要关闭popupWindow
                return false;
            }

        });
    }

    //产权年限弹出框
    private void CqnxPopupWindow() {
        // Lists list_cqnx in popup_list_3; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("产权年限");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_cqnx.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_cqnx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // chanquan_type receives the picked id as a String and is sent as chanquan_id.
                chanquan_type = list_cqnx.get(i).getId() + "";
                tv_cqnx.setText(list_cqnx.get(i).getName());
                cqnxPop.dismiss();
            }
        });

        cqnxPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cqnxPop.update();
        cqnxPop.setTouchable(true);
        cqnxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        cqnxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        cqnxPop.setBackgroundDrawable(dw);
        cqnxPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        cqnxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (cqnxPop != null && cqnxPop.isShowing()) {
                    cqnxPop.dismiss();
                    cqnxPop = null;
                }
                return false;
            }
        });
    }

    //装修类型弹出框
    private void ZxlxPopupWindow() {
        // Lists list_zxlx in popup_list_4; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("装修类型");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_zxlx.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_zxlx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // zhuangxiu_type receives the picked id as a String and is sent as zhuangxiu_id.
                zhuangxiu_type = list_zxlx.get(i).getId() + "";
                tv_zxlx.setText(list_zxlx.get(i).getName());
                zxlxPop.dismiss();
            }
        });

        zxlxPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        zxlxPop.update();
        zxlxPop.setTouchable(true);
        zxlxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        zxlxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        zxlxPop.setBackgroundDrawable(dw);
        zxlxPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        zxlxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (zxlxPop != null && zxlxPop.isShowing()) {
                    zxlxPop.dismiss();
                    zxlxPop = null;
                }
                return false;
            }
        });
    }

    //朝向弹出框
    private void ChaoxiangPopupWindow() {
        // Lists list_chaoxiang in popup_list_4; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("朝向");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_chaoxiang.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // chaoxing_type receives the picked id as a String and is sent as chaoxiang_id.
                chaoxing_type = list_chaoxiang.get(i).getId() + "";
                tv_chaoxiang.setText(list_chaoxiang.get(i).getName());
                chaoxiangPop.dismiss();
            }
        });

        chaoxiangPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        chaoxiangPop.update();
        chaoxiangPop.setTouchable(true);
        chaoxiangPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        chaoxiangPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        chaoxiangPop.setBackgroundDrawable(dw);
        chaoxiangPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        chaoxiangPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (chaoxiangPop != null && chaoxiangPop.isShowing()) {
                    chaoxiangPop.dismiss();
                    chaoxiangPop = null;
                }
                return false;
            }
        });
    }

    //使用范围弹出框
    private void SyfwPopupWindow() {
        // Lists list_syfw in popup_list_4; its row, ll_syfw, is visible only for 仓库 in showView.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("使用范围");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_syfw.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_syfw.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // shiyong_type receives the picked id as a String and is sent as shiyong_type.
                shiyong_type = list_syfw.get(i).getId() + "";
                tv_syfw.setText(list_syfw.get(i).getName());
                syfwPop.dismiss();
            }
        });

        syfwPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        syfwPop.update();
        syfwPop.setTouchable(true);
        syfwPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        syfwPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        syfwPop.setBackgroundDrawable(dw);
        syfwPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        syfwPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (syfwPop != null && syfwPop.isShowing()) {
                    syfwPop.dismiss();
                    syfwPop = null;
                }
                return false;
            }
        });
    }

    //出租方式弹出框
    private void CzfsPopupWindow() {
        // Lists list_czfs in popup_list_3; its row sits in ll_chuzu, which showView shows only for
        // a rental.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_3, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("出租方式");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_czfs.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_czfs.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // zulin_type receives the picked id as a String and is sent as zulin_type.
                zulin_type = list_czfs.get(i).getId() + "";
                tv_czfs.setText(list_czfs.get(i).getName());
                czfsPop.dismiss();
            }
        });

        czfsPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        czfsPop.update();
        czfsPop.setTouchable(true);
        czfsPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        czfsPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        czfsPop.setBackgroundDrawable(dw);
        czfsPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        czfsPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (czfsPop != null && czfsPop.isShowing()) {
                    czfsPop.dismiss();
                    czfsPop = null;
                }
                return false;
            }
        });
    }

    //付款方式弹出框
    private void FkfsPopupWindow() {
        // Lists list_fkfs in popup_list_4; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("付款方式");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_fkfs.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_fkfs.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // pay_type receives the picked id as a String and is sent as pay_type.
                pay_type = list_fkfs.get(i).getId() + "";
                tv_fkfs.setText(list_fkfs.get(i).getName());
                fkfsPop.dismiss();
            }
        });

        fkfsPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fkfsPop.update();
        fkfsPop.setTouchable(true);
        fkfsPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fkfsPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        fkfsPop.setBackgroundDrawable(dw);
        fkfsPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        fkfsPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (fkfsPop != null && fkfsPop.isShowing()) {
                    fkfsPop.dismiss();
                    fkfsPop = null;
                }
                return false;
            }
        });
    }


    //车库弹出框
    private void ChekuPopupWindow() {
        // Lists list_cheku in popup_list_2; that list comes from getHasyaoshi in initData.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("车库");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_cheku.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_cheku.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // have_cheku takes getValue of the picked entry, not getId, and is sent as
                // hascheku.
                have_cheku = list_cheku.get(i).getValue() + "";
                tv_cheku.setText(list_cheku.get(i).getName());
                //关闭弹出框
                chekuPop.dismiss();

            }
        });

        chekuPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        chekuPop.update();
        chekuPop.setTouchable(true);
        chekuPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        chekuPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        chekuPop.setBackgroundDrawable(dw);
        chekuPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        chekuPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (chekuPop != null && chekuPop.isShowing()) {
                    chekuPop.dismiss();
                    chekuPop = null;
                }
                return false;
            }
        });
    }

    //厅结构弹出框
    private void TjgPopupWindow() {
        // Lists list_tjg in popup_list_2; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("厅结构");
        List<SelectBean> data = new ArrayList<>();
        for (int i = 0; i < list_tjg.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setName(list_tjg.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // tjg_type receives the picked id as a String and is sent as ting_jiegou.
                tjg_type = list_tjg.get(i).getId() + "";
                tv_tjg.setText(list_tjg.get(i).getName());
                //关闭弹出框
                tjgPop.dismiss();

            }
        });

        tjgPop = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tjgPop.update();
        tjgPop.setTouchable(true);
        tjgPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        tjgPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        tjgPop.setBackgroundDrawable(dw);
        tjgPop.setAnimationStyle(R.style.top_bottom_anim);
        //控制软键盘不再挡住输入框
        tjgPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (tjgPop != null && tjgPop.isShowing()) {
                    tjgPop.dismiss();
                    tjgPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 车库类别弹框
     */
    private void CklbPopupWindow() {
        // Lists list_cklb in popup_list_2; its row is in ll_cheku_type, which showView shows only
        // for 车库.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("车库类别");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_cklb.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_cklb.get(i).getName());
            data.add(bean);
        }


        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // cheku_type receives the picked id as a String and is sent as cheku_type.
                cheku_type = list_cklb.get(i).getId()+"";
                tv_cklb.setText(list_cklb.get(i).getName());
                cklbPop.dismiss();
            }
        });
        cklbPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        cklbPop.update();
        cklbPop.setTouchable(true);
        cklbPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        cklbPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        cklbPop.setBackgroundDrawable(dw);
        cklbPop.setAnimationStyle(R.style.top_bottom_anim);
        cklbPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cklbPop != null && cklbPop.isShowing()) {
                    cklbPop.dismiss();
                    cklbPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 经营类型弹框
     */
    private void JylxPopupWindow() {
        // Lists list_jylx in popup_list_4; its row belongs to ll_shangpu, shown only for 商铺.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("经营类型");
        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jylx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jylx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // jinying_type receives the picked id as a String and is sent as shop_jyfw.
                jinying_type = list_jylx.get(i).getId()+"";
                tv_jylx.setText(list_jylx.get(i).getName());
                jylxPop.dismiss();
            }
        });
        jylxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jylxPop.update();
        jylxPop.setTouchable(true);
        jylxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jylxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jylxPop.setBackgroundDrawable(dw);
        jylxPop.setAnimationStyle(R.style.top_bottom_anim);
        jylxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jylxPop != null && jylxPop.isShowing()) {
                    jylxPop.dismiss();
                    jylxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 商铺类型弹框
     */
    private void SplxPopupWindow() {
        // Lists list_splx in popup_list_4; its row belongs to ll_shangpu, shown only for 商铺.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("商铺类型");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_splx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_splx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // shangpu_type receives the picked id as a String and is sent as shop_type.
                shangpu_type = list_splx.get(i).getId()+"";
                tv_splx.setText(list_splx.get(i).getName());
                splxPop.dismiss();
            }
        });
        splxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        splxPop.update();
        splxPop.setTouchable(true);
        splxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        splxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        splxPop.setBackgroundDrawable(dw);
        splxPop.setAnimationStyle(R.style.top_bottom_anim);
        splxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (splxPop != null && splxPop.isShowing()) {
                    splxPop.dismiss();
                    splxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 建筑类型弹框
     */
    private void JzlxPopupWindow() {
        // Lists list_jzlx in popup_list_4; onClick checks the list before calling.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("建筑类型");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jzlx.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jzlx.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // jianzhu_type receives the picked id as a String and is sent as jianzhu_type.
                jianzhu_type = list_jzlx.get(i).getId()+"";
                tv_jzlx.setText(list_jzlx.get(i).getName());
                jzlxPop.dismiss();
            }
        });
        jzlxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jzlxPop.update();
        jzlxPop.setTouchable(true);
        jzlxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jzlxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jzlxPop.setBackgroundDrawable(dw);
        jzlxPop.setAnimationStyle(R.style.top_bottom_anim);
        jzlxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jzlxPop != null && jzlxPop.isShowing()) {
                    jzlxPop.dismiss();
                    jzlxPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 房源类别弹框
     */
    private void FylbPopupWindow() {
        // Lists list_fylb in popup_list_4; a pick changes the category part of mdlflag.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("房源类别");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_fylb.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_fylb.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                fangyuan_type = list_fylb.get(i).getId()+"";
                tv_fylb.setText(list_fylb.get(i).getName());

               // fangyuan_type is part of mdlflag, so the layout and the required markers are
               // refreshed after every pick, and initMust shows its loading dialog while it asks
               // for the new markers.
               showView();
               initMust();

                fylbPop.dismiss();
            }
        });
        fylbPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        fylbPop.update();
        fylbPop.setTouchable(true);
        fylbPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fylbPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        fylbPop.setBackgroundDrawable(dw);
        fylbPop.setAnimationStyle(R.style.top_bottom_anim);
        fylbPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fylbPop != null && fylbPop.isShowing()) {
                    fylbPop.dismiss();
                    fylbPop = null;
                }
                return false;
            }
        });
    }
    /**
     * 交易类型弹框
     */
    private void JiaoyiPopupWindow() {
        // Lists list_jiaoyi in popup_list_2; its row is disabled in edit mode, so this runs only
        // while adding.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("交易类型");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_jiaoyi.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_jiaoyi.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // jiaoyi_str drives the "出租" check in onTextChanged and jiaoyi_type drives
                // showView and mdlflag, so both are updated before the refresh below.
                jiaoyi_str = list_jiaoyi.get(i).getName();
                jiaoyi_type = list_jiaoyi.get(i).getId()+"";
                tv_jiaoyi.setText(jiaoyi_str);

                   //刷新视图
                showView();
                //刷新必填项
                initMust();

                jiaoyiPop.dismiss();
            }
        });
        // Shown anchored to rl_jiaoyi rather than rl_fylb; with a full-screen popup at
        // Gravity.BOTTOM the anchor only supplies the window token.
        jiaoyiPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        jiaoyiPop.update();
        jiaoyiPop.setTouchable(true);
        jiaoyiPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        jiaoyiPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        jiaoyiPop.setBackgroundDrawable(dw);
        jiaoyiPop.setAnimationStyle(R.style.top_bottom_anim);
        jiaoyiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (jiaoyiPop != null && jiaoyiPop.isShowing()) {
                    jiaoyiPop.dismiss();
                    jiaoyiPop = null;
                }
                return false;
            }
        });
    }

    /**
     * 物业类型弹框
     */
    private void WuyePopupWindow() {
        // Lists list_wuye in popup_list_4; its row is disabled in edit mode, so this runs only
        // while adding.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("物业类型");

        List<SelectBean> data = new ArrayList<>();
        for(int i=0;i<list_wuye.size();i++){
            SelectBean bean = new SelectBean();
            bean.setName(list_wuye.get(i).getName());
            data.add(bean);
        }
        adapter = new FyAddItemAdapter(SoftAddFyActivity.this, data);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // showView compares wuye_str with display names, while mdlflag uses wuye_type, so
                // both are set before showView and initMust run again.
                wuye_str = list_wuye.get(i).getName();
                wuye_type = list_wuye.get(i).getId()+"";
                tv_wuye.setText(wuye_str);
                //刷新视图
                showView();
                //刷新必填项
                initMust();

                wylxPop.dismiss();
            }
        });
        wylxPop = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        wylxPop.update();
        wylxPop.setTouchable(true);
        wylxPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        wylxPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x55000000);
        // 设置弹出窗体的背景
        wylxPop.setBackgroundDrawable(dw);
        wylxPop.setAnimationStyle(R.style.top_bottom_anim);
        wylxPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (wylxPop != null && wylxPop.isShowing()) {
                    wylxPop.dismiss();
                    wylxPop = null;
                }
                return false;
            }
        });
    }

    // Shows the required-field marker of each input whose field the server flags as must ("1")
    private void showMust() {
        // Walks every entry and compares its fdname with a fixed set of labels; two entries are
        // matched by fdkey instead. A field the reply does not list keeps its previous marker
        // state, and an entry matching no label is ignored.
        for (int i=0;i<list_must.size();i++){
            if (list_must.get(i).getFdname().equals("小区名称")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xiaoqu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xiaoqu_must.setVisibility(View.INVISIBLE);
                }
            }if (list_must.get(i).getFdname().equals("详细地址")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_address_must.setVisibility(View.VISIBLE);
                }else{
                    tv_address_must.setVisibility(View.INVISIBLE);
                }
            }if (list_must.get(i).getFdname().equals("区域")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_quyu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_quyu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源类别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fylb.setVisibility(View.VISIBLE);
                }else{
                    tv_fylb.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("学区")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xuequ_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xuequ_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("商圈")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_shangquan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_shangquan_must.setVisibility(View.INVISIBLE);
                }
            }
            // This marker and those of 单元, 房号, 面宽, 进深, 层高, 面积, 总价 and 单价 use GONE rather than
            // INVISIBLE when not required, so their slot collapses instead of keeping its width.
            if (list_must.get(i).getFdname().equals("楼栋")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_loudong_must.setVisibility(View.VISIBLE);
                }else{
                    tv_loudong_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("单元")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_danyuan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_danyuan_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("房号")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fanghao_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fanghao_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("楼层")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_lczc_must.setVisibility(View.VISIBLE);
                }else{
                    tv_lczc_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jzlx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jzlx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("室")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_huxing_must.setVisibility(View.VISIBLE);
                }else{
                    tv_huxing_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("商铺类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_splx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_splx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("经营类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jylx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jylx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("面宽")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_miankuan_must.setVisibility(View.VISIBLE);
                }else{
                    tv_miankuan_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("进深")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jinshen_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jinshen_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("层高")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cenggao_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cenggao_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_mianji_must.setVisibility(View.VISIBLE);
                }else{
                    tv_mianji_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("总价")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_zongjia_must.setVisibility(View.VISIBLE);
                }else{
                    tv_zongjia_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("单价")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_danjia_must.setVisibility(View.VISIBLE);
                }else{
                    tv_danjia_must.setVisibility(View.GONE);
                }
            }
            if (list_must.get(i).getFdname().equals("地下面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_dxmj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_dxmj_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("花园面积")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_hymj.setVisibility(View.VISIBLE);
                }else{
                    tv_hymj.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("厅结构")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_tjg_must.setVisibility(View.VISIBLE);
                }else{
                    tv_tjg_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("车库")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cheku_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cheku_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("物业费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wuye_fee_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wuye_fee_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("管理费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_guanli_fee_must.setVisibility(View.VISIBLE);
                }else{
                    tv_guanli_fee_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("出租方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_czfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_czfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("租赁期限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_lease_time_must.setVisibility(View.VISIBLE);
                }else{
                    tv_lease_time_must.setVisibility(View.INVISIBLE);
                }
            }

            if (list_must.get(i).getFdname().equals("付款方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fkfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fkfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("使用范围")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_syfw_must.setVisibility(View.VISIBLE);
                }else{
                    tv_syfw_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("装修类型")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_zhuangxiu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_zhuangxiu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("朝向")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_chaoxiang_must.setVisibility(View.VISIBLE);
                }else{
                    tv_chaoxiang_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("朝向")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_chaoxiang_must.setVisibility(View.VISIBLE);
                }else{
                    tv_chaoxiang_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("产权年限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cqnx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cqnx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("使用年限")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_synx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_synx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑年代")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jznd_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jznd_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("建筑结构")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jzjg_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jzjg_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("交割日期")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_jgrq_must.setVisibility(View.VISIBLE);
                }else{
                    tv_jgrq_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源标题")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fybt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fybt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("配套设施")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_sheshi_must.setVisibility(View.VISIBLE);
                }else{
                    tv_sheshi_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("车库类别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_cklx_must.setVisibility(View.VISIBLE);
                }else{
                    tv_cklx_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("客户姓名")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_name_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_name_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("联系方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_lxdh_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_lxdh_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("备用电话")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_bydh_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_bydh_must.setVisibility(View.INVISIBLE);
                }
            }
            // Matched by fdkey "yz_remark" rather than by label; the visibility goes to
            // tv_yz_beizhu.
            if (list_must.get(i).getFdkey().equals("yz_remark")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yz_beizhu.setVisibility(View.VISIBLE);
                }else{
                    tv_yz_beizhu.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房屋来源")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fwly_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fwly_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("盘别")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_panbie_must.setVisibility(View.VISIBLE);
                }else{
                    tv_panbie_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房源等级")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fydj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fydj_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("税费")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_shuifei_must.setVisibility(View.VISIBLE);
                }else{
                    tv_shuifei_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("是否给佣")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_geiyong_must.setVisibility(View.VISIBLE);
                }else{
                    tv_geiyong_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("税费方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_sffs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_sffs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("房屋状态")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_fwzt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_fwzt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("有无钥匙")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_yaochi_must.setVisibility(View.VISIBLE);
                }else{
                    tv_yaochi_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("委托方式")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wtfs_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wtfs_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("委托编码")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_wtbm_must.setVisibility(View.VISIBLE);
                }else{
                    tv_wtbm_must.setVisibility(View.INVISIBLE);
                }
            }
            // Matched by fdkey "guanli_remark" rather than by label, like the yz_remark entry
            // above.
            if (list_must.get(i).getFdkey().equals("guanli_remark")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_gl_beizhu_must.setVisibility(View.VISIBLE);
                }else{
                    tv_gl_beizhu_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("户型图")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_hxt_must.setVisibility(View.VISIBLE);
                }else{
                    tv_hxt_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("小区入口")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xqrk_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xqrk_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("小区环境")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_xqhj_must.setVisibility(View.VISIBLE);
                }else{
                    tv_xqhj_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("室内图片")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_snzp_must.setVisibility(View.VISIBLE);
                }else{
                    tv_snzp_must.setVisibility(View.INVISIBLE);
                }
            }
            if (list_must.get(i).getFdname().equals("室外图片")){
                if (list_must.get(i).getMust().equals("1")){
                    tv_swzp_must.setVisibility(View.VISIBLE);
                }else{
                    tv_swzp_must.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

	/**************** 自定义时间 ***********************/
	private void initCustomTimePicker() {
		// Builds the settlement-date picker anew on each tap, limited to dates from today onward.
		Calendar ca = Calendar.getInstance();
		int year = ca.get(Calendar.YEAR);
		int month = ca.get(Calendar.MONTH);
		int day = ca.get(Calendar.DAY_OF_MONTH);
		int hour = ca.get(Calendar.HOUR);
		int minute = ca.get(Calendar.MINUTE);
		int second = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);

		LogUtil.i("kl== week:"+second);
		LogUtil.i("kl== WEEK_OF_MONTH:"+ca.get(Calendar.WEEK_OF_MONTH));

		// startDate keeps today's date through set(year, month, day); endDate is the last day of
		// its hard-coded year, because Calendar months count from 0 and 11 is December. Only the
		// year, month and day wheels are shown, per setType below.
		Calendar selectedDate = Calendar.getInstance();//系统当前时间
		Calendar startDate = Calendar.getInstance();  //起始时间
		startDate.set(year,month,day);
		Calendar endDate = Calendar.getInstance();	  //终止时间
		endDate.set(2050,11,31);

		//时间选择器
		pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// The pattern ends with a space, so jiaoge_time and tv_jgrq carry a trailing space
				// after the day, and installInfo sends it like that.
				DateFormat Format = new SimpleDateFormat("yyyy-MM-dd ");
				jiaoge_time = Format.format(date);

				tv_jgrq.setText(jiaoge_time);
			}
		})
				.setDate(selectedDate)
				.setRangDate(startDate,endDate)
				.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

					@Override
					public void customLayout(View v) {
						// The custom layout supplies its own buttons: tv_finish calls returnData,
						// which hands the wheel's date to onTimeSelect above, then dismisses;
						// tv_cancel only dismisses.
						final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
						TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
						tvSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pvCustomTime .returnData();
								pvCustomTime .dismiss();
							}
						});
						tv_cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pvCustomTime .dismiss();
							}
						});
					}
				})
				.setContentSize(18)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setTime("年","月","日")
				.setLineSpacingMultiplier(1.2f)
				.isCenterLabel(false)
				.setDividerColor(0xff24ad9d)
				.build();

	}

	/***** 控件监听 *****/
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Runs for all five watched fields and branches on SEARCH_TYPE, not on the view that changed.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String str = s.toString();
		LogUtil.i("kl== key="+str);
		// An empty text skips everything, so clearing a field neither searches nor recomputes the
		// other price.
		if(!"".equals(str)){
			switch (SEARCH_TYPE) {
				// Case 1 sends the whole field text as the community search word.
				case 1:
					getInfo("loupan.getxiaoquname",str);

					break;
				case 2:

					// Only the part after the last comma is searched: "A,B,ke" searches "ke", and
					// "A,B," searches an empty word.
					int one = str.lastIndexOf(",");
					String msg = str.substring(one+1, str.length());
					LogUtil.i("kl== 搜索关键字="+msg);

					String xuequ_name = tv_xuequ.getText().toString();
					int xuequ_p = xuequ_name.lastIndexOf(",");
					String xuequ_last = xuequ_name.substring(xuequ_p+1, xuequ_name.length());
					LogUtil.i("kl== xuequ_last="+xuequ_last);

					// Keeps xuequ_id in step with xuequ when the user edits the list. The last
					// entry shown is removed from xuequ, and the id at the same position goes with
					// it. With xuequ "A,B," and the field showing "A,B", "B," is removed,
					// leaving "A,", and only the first id is kept.
					if(!xuequ_last.isEmpty()){

						String[] xuequ_old = xuequ.split(",");
						// The lookbehind anchors the match to the start of an entry and
						// Pattern.quote makes the name literal: removing "B," turns "AB,B," into
						// "AB,", leaving "AB," alone.
						xuequ = xuequ.replaceAll("(?<=^|,)"+Pattern.quote(xuequ_last+","), "");
						LogUtil.i("kl== xuequ="+xuequ);

						// With no comma left, the id list is cleared. Otherwise the ids are
						// rebuilt from the old name positions, skipping each position whose name
						// equals the removed one and stopping at the shorter of the two lists.
						if(xuequ.contains(",")){
							String[] ss = xuequ.split(",");
							int num = ss.length-1;
							LogUtil.i("kl== num="+num);

							List<String> lists = Arrays.asList(xuequ_id.split(","));
							LogUtil.i("kl== lists="+lists.toString());

							if(num>=0){
								xuequ_id = "";
								for(int i=0;i<xuequ_old.length && i<lists.size();i++){
									if(!xuequ_old[i].equals(xuequ_last)){
										xuequ_id =xuequ_id +lists.get(i)+",";
									}
								}
								LogUtil.i("kl== xuequ_id="+xuequ_id);

							}
						}else{
							xuequ_id = "";
						}

						LogUtil.i("kl== xuequ_id="+xuequ_id);
					}

					// The search runs after the sync, with the text after the last comma.
					getInfo("fy.getsearch", msg);
					break;
				// Case 3 repeats case 2 for shangquan and shangquan_id and searches through
				// loupan.gettrade.
				case 3:

					int one_2 = str.lastIndexOf(",");
					String msg_2 = str.substring(one_2+1, str.length());
					LogUtil.i("kl== 搜索关键字="+msg_2);

					String shangquan_name = tv_shangquan.getText().toString();
					int shangquan_p = shangquan_name.lastIndexOf(",");
					String shangquan_last = shangquan_name.substring(shangquan_p+1, shangquan_name.length());
					LogUtil.i("kl== shangquan_last="+shangquan_last);

					if(!shangquan_last.isEmpty()){

						// Same removal as for xuequ: the old names are split first so their
						// positions can still be matched against shangquan_id after the entry is
						// cut.
						String[] shangquan_old = shangquan.split(",");
						shangquan = shangquan.replaceAll("(?<=^|,)"+Pattern.quote(shangquan_last+","), "");
						LogUtil.i("kl== shangquan="+shangquan);

						if(shangquan.contains(",")){
							String[] ss = shangquan.split(",");
							int num = ss.length-1;  	//等于结尾数
							LogUtil.i("kl== num="+num);

							List<String> lists = Arrays.asList(shangquan_id.split(","));
							LogUtil.i("kl== lists="+lists.toString());

							if(num>=0){
								shangquan_id = "";
								for(int i=0;i<shangquan_old.length && i<lists.size();i++){
									if(!shangquan_old[i].equals(shangquan_last)){
										shangquan_id =shangquan_id +lists.get(i)+",";
									}
								}
								LogUtil.i("kl== shangquan_id="+shangquan_id);

							}

						}else{
							shangquan_id = "";
						}
						LogUtil.i("kl== shangquan_id="+shangquan_id);
					}
					getInfo("loupan.gettrade", msg_2);
					break;
				case 4: //总价
					// The conversion runs only while jiaoyi_str is not "出租", because in a rental
					// the two price fields hold rent and deposit, as their hints show.
					if(!"出租".equals(jiaoyi_str)){
						if(!"".equals(et_zongjia.getText().toString()) && !"".equals(et_mianji.getText().toString())){
							Mainji =  Double.parseDouble(et_mianji.getText().toString());
							Zongjia =  Double.parseDouble(et_zongjia.getText().toString());
							// Total price is in units of 10,000. A total of 150 over an area of
							// 100 gives 150*10000/100 = 15000. An area of 0 makes the double
							// result infinite (NaN when the total is also 0), which the handler
							// skips, and non-numeric text makes parseDouble throw.
							Danjia = (Zongjia*10000)/Mainji;
							LogUtil.i("kl== Danjia="+Danjia);

							//发送消息
							MsgUtils.sendMsg(handler, 1);
						}
					}

					break;

				case 5: //单价
					// Same guard as case 4; both the unit price and the area must be non-empty
					// before any parsing.
					if(!"出租".equals(jiaoyi_str)){
						if(!"".equals(et_danjia.getText().toString()) && !"".equals(et_mianji.getText().toString())){
							Mainji =  Double.parseDouble(et_mianji.getText().toString());
							Danjia =  Double.parseDouble(et_danjia.getText().toString());
							// Unit price times area over 10000: 15000 × 100 / 10000 gives 150, the
							// total in the unit that et_zongjia uses. Non-numeric text makes
							// parseDouble throw.
							Zongjia = (Danjia*Mainji)/10000;
							LogUtil.i("kl== Zongjia="+Zongjia);

							MsgUtils.sendMsg(handler, 2);
						}
					}



					break;





				default:
					break;
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after any watched field changes, but only looks at tv_xiaoqu.
		String str = tv_xiaoqu.getText().toString();
		LogUtil.i("kl== xiaoqu="+str);
		// In add mode, a name equal to the one chosen from the suggestions disables et_address,
		// tv_quyu, tv_xuequ and tv_shangquan, which getXiaoQuInfo filled; typing a different name
		// enables them again. While isEdit is true nothing changes.
		if(!isEdit){
			if(!"".equals(xiaoqu_name) && xiaoqu_name.equals(str)){
				et_address.setEnabled(false);
				tv_quyu.setEnabled(false);
				tv_xuequ.setEnabled(false);
				tv_shangquan.setEnabled(false);

			}else{
				et_address.setEnabled(true);
				tv_quyu.setEnabled(true);
				tv_xuequ.setEnabled(true);
				tv_shangquan.setEnabled(true);
			}
		}

	}


	/**
	 * Posts a search with the text as "word" to the RPC method given in version. A successful
	 * non-empty reply replaces list_xq and gives the field selected by SEARCH_TYPE a new
	 * suggestion adapter.
	 */
	private void getInfo(String version , String key) {
		Map<String,String> param = new HashMap<>();
		param.put("word", key);
		String[] pa = new String[]{MainApplication.SoftRpcName,version};
		RequestParams params = HttpUtils.SoftParam(pa, param);

		HttpUtils.postSoft(params, new StringResult(){
			@Override
			public void getData(String string) {
				LogUtil.i("kl == 搜索="+string);

				XiaoQuBean bean = new Gson().fromJson(string, XiaoQuBean.class);
				if(bean.getResponse().equals("success")){
					// An empty or failed reply leaves list_xq and the current suggestions as they
					// were.
					if(bean.getResult() != null && bean.getResult().size() > 0){
						list_xq = bean.getResult();

						String[] data = new String[list_xq.size()];
						for(int i = 0 ; i < list_xq.size(); i++){
							data[i] = list_xq.get(i).getName();
						}
						aoto_adapter = new AutoTextViewAdapter(data,SoftAddFyActivity.this);

						// SEARCH_TYPE is read when the reply arrives, so a reply that returns
						// after focus moved to another search field fills that field; types 4 and
						// 5 attach nothing.
						switch (SEARCH_TYPE) {
							case 1:
								tv_xiaoqu.setAdapter(aoto_adapter);
								tv_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Picking a community stores its id and name, then
										// getXiaoQuInfo fills the related fields; installInfo
										// sends this id only while tv_xiaoqu still shows this
										// name.
										xiaoqu_id = list_xq.get(position).getId();
										xiaoqu_name = list_xq.get(position).getName();
										getXiaoQuInfo();

									}
								});
								break;
							case 2:
								tv_xuequ.setAdapter(aoto_adapter);
								tv_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Appends the pick with a trailing comma to both strings:
										// "A," becomes "A,B," and its id list grows the same way.
										// The setText below re-enters onTextChanged with text
										// ending in a comma, so no entry is removed and an empty
										// search is sent.
										xuequ = xuequ + list_xq.get(position).getName()+",";
										xuequ_id = xuequ_id +list_xq.get(position).getId()+",";
										LogUtil.i("kl== xuequ_id="+xuequ_id);
										tv_xuequ.setText(xuequ);
										tv_xuequ.setSelection(tv_xuequ.getText().length());
									}
								});
								break;
							case 3:
								tv_shangquan.setAdapter(aoto_adapter);
								tv_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
										// Same append for shangquan and shangquan_id; the setText
										// below re-enters onTextChanged case 3 in the same way.
										shangquan = shangquan + list_xq.get(position).getName()+",";
										shangquan_id = shangquan_id + list_xq.get(position).getId()+",";
										LogUtil.i("kl== shangquan_id="+shangquan_id);
										tv_shangquan.setText(shangquan);
										tv_shangquan.setSelection(tv_shangquan.getText().length());
									}
								});
								break;
							default:
								break;
						}
					}
				}
			}
		});
	}

	//小区匹配
	private void getXiaoQuInfo(){
		// Fetches the details of the picked community by xiaoqu_id and copies the returned
		// address, district code, names and id lists into both the fields and the views.
		Map<String,String> param = new HashMap<>();
		param.put("id", xiaoqu_id);
		String[] pa = new String[]{MainApplication.SoftRpcName,"fy.getxiaoquinfo"};
		RequestParams params = HttpUtils.SoftParam(pa, param);
		LogUtil.i("kl== param="+new Gson().toJson(param).toString());

		HttpUtils.postSoft(params, new StringResult(){

			@Override
			public void getData(String result) {
				LogUtil.i("kl== "+result);

				XiaoQuInfo bean = new Gson().fromJson(result, XiaoQuInfo.class);
				if(bean.getResponse().equals("success")){
					// Clearing isEdit lets afterTextChanged lock the filled fields from now on,
					// also on a listing opened for editing.
					isEdit = false;
					address = SU.s(bean.getResult().getAddr());
					quyu_code = SU.s(bean.getResult().getQucode());

					xuequ = SU.s( bean.getResult().getXuequlist());
					xuequ_id = SU.s( bean.getResult().getEdu_area());

					shangquan = SU.s( bean.getResult().getTradelist());
					shangquan_id = SU.s( bean.getResult().getTrade_area());

					et_address.setText(address);
					tv_quyu.setText(SU.s(bean.getResult().getQuname()));

					tv_xuequ.setText(xuequ);
					tv_xuequ.setHint("");
					tv_shangquan.setText(shangquan);
					tv_shangquan.setHint("");

				}else{
					ToastUtil.show(bean.getResponse());
				}
			}
		});
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Acts only when a field gains focus. The search type is set after the two requests are
		// sent, and their callbacks read it later.
		if (!hasFocus) {
			return;
		}
		switch (v.getId()) {
			case R.id.tv_xiaoqu:
				// Both searches go out on each focus gain and both replies go through getInfo's
				// callback, so the suggestion list ends up coming from whichever reply arrives
				// last.
				getInfo("loupan.getxiaoquname","1");
				getInfo("loupan.getxiaoquname", "");
				SEARCH_TYPE = 1;
				break;
			case R.id.tv_xuequ:
				getInfo("fy.getsearch","1");
				getInfo("fy.getsearch", "");
				SEARCH_TYPE = 2;
				break;

			case R.id.tv_shangquan:
				getInfo("loupan.gettrade","1");
				getInfo("loupan.gettrade", "");
				SEARCH_TYPE = 3;
				break;

			// The price fields send no request; their type only routes typing to the conversion in
			// onTextChanged.
			case R.id.et_zongjia:
				SEARCH_TYPE = 4;
				break;
			case R.id.et_danjia:
				SEARCH_TYPE = 5;
				break;

			default:
				break;
		}
	}

	//选择照片
	private void pickImage(int number,int type ,int code,String data_type){
		// Below Jelly Bean, or with READ_EXTERNAL_STORAGE granted, the selector opens at once;
		// otherwise the permission is requested with code 101 and onRequestPermissionsResult
		// repeats the call for the stored url_type.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
					101,this);
		} else {
			final MultiImageSelector selector = MultiImageSelector.create(this);
			selector.showCamera(false);
			// The count limits the pick to the group's remaining slots, for example 2 when one
			// photo is already there.
			selector.count(number);
			selector.multi();
			selector.origin(PermissionUtils.mSelectPath);
			selector.start(this, type,code,data_type);

		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only code 101 is handled: on grant the pick resumes for the group in url_type with the
		// button id in code, and a denial does nothing more.
		if (requestCode == 101) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				switch (url_type) {
					case 1:
						pickImage(huxing_url_number, 1,code ,"isSoft");
						break;
					case 2:
						pickImage(xiaoqu_rukou_url_number, 2,code,"isSoft");
						break;
					case 3:
						pickImage(xiaoqu_huanjing_url_number, 3,code,"isSoft");
						break;

					case 4:
						pickImage(shineizhaopian_url_number, 4,code ,"isSoft");
						break;
					case 5:
						pickImage(shiwaizhaopian_url_number, 5,code ,"isSoft");
						break;


					default:
						break;
				}
			}
		}else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 to 5 match the photo groups. Each case needs resultCode 1, reads the
        // uploaded pictures from the "data" extra, converts them to FyPiclistBean and appends them
        // to the group whose add button id matches witchAdd.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    // imgcode and picurl are copied as they are; height and width are turned into
                    // strings to fit FyPiclistBean.
                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动

                    // Only a witchAdd equal to tv_iv_add1 is handled in this case; any other value
                    // leaves the list and the adapter unchanged.
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add1:
                            // Append, then recount: one existing photo plus two new ones gives 3,
                            // remaining 0, and the add button is hidden. A new adapter is then
                            // built over the same list.
                            huxing.addAll(p);

                            huxing_url_number = 3;
                            huxing_url_number -= huxing.size();
                            if (huxing.size() >= 3) {
                                tv_iv_add1.setVisibility(View.GONE);
                            }

                            gv_iv_add1.setLayoutManager(manager);
                            adapter1 = new AddFyUrlAdapter(true, this, huxing, 1);//1代表是适用户型

                            gv_iv_add1.setAdapter(adapter1);
                            break;
                    }
                }
                break;

            // Same steps for group 2; here the adapter is set before the recount, which does not
            // change the result.
            case 2:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add2:
                            xiaoqu_rukou.addAll(p);

                            gv_iv_add2.setLayoutManager(manager);
                            adapter2 = new AddFyUrlAdapter2(true, this, xiaoqu_rukou, 2);

                            gv_iv_add2.setAdapter(adapter2);

                            //小区入口
                            xiaoqu_rukou_url_number = 3;
                            xiaoqu_rukou_url_number -= xiaoqu_rukou.size();
                            if (xiaoqu_rukou.size() >= 3) {
                                tv_iv_add2.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;


            // Same steps for group 3, matched against tv_iv_add3.
            case 3:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add3:
                            xiaoqu_huanjing.addAll(p);


                            gv_iv_add3.setLayoutManager(manager);

                            adapter3 = new AddFyUrlAdapter3(true, this, xiaoqu_huanjing, 3);

                            gv_iv_add3.setAdapter(adapter3);

                            //小区环境
                            xiaoqu_huanjing_url_number = 3;
                            xiaoqu_huanjing_url_number -= xiaoqu_huanjing.size();
                            if (xiaoqu_huanjing.size() >= 3) {
                                tv_iv_add3.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;


            // Same steps for group 4, matched against tv_iv_add4.
            case 4:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);
                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add4:
                            shineizhaopian.addAll(p);

                            gv_iv_add4.setLayoutManager(manager);

                            adapter4 = new AddFyUrlAdapter4(true, this, shineizhaopian, 4);

                            gv_iv_add4.setAdapter(adapter4);

                            //室内照片
                            shineizhaopian_url_number = 3;
                            shineizhaopian_url_number -= shineizhaopian.size();
                            if (shineizhaopian.size() >= 3) {
                                tv_iv_add4.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
                break;

            // Same steps for group 5, matched against tv_iv_add5.
            case 5:
                if (resultCode == 1) {
                    //获取上一个界面返回的标记
                    int aa = data.getIntExtra("witchAdd", 0);

                    witchAdd = aa;

                    //解析返回的图片数据
                    List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

                    List<SoftFyDetailBean.ResultBean.FyPiclistBean> p = new ArrayList<>();

                    for (int i = 0; i < picUrl.size(); i++) {
                        SoftFyDetailBean.ResultBean.FyPiclistBean bean = new SoftFyDetailBean.ResultBean.FyPiclistBean();
                        bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                        bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                        bean.setHeight(picUrl.get(i).getResult().getHeight() + "");
                        bean.setWidth(picUrl.get(i).getResult().getWidth() + "");
                        p.add(bean);
                    }

                    //横向布局
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
                    switch (data.getIntExtra("witchAdd", 0)) {
                        case R.id.tv_iv_add5:
                            shiwaizhaopian.addAll(p);

                            gv_iv_add5.setLayoutManager(manager);

                            adapter5 = new AddFyUrlAdapter5(true, this, shiwaizhaopian, 5);

                            gv_iv_add5.setAdapter(adapter5);

                            //室外照片
                            shiwaizhaopian_url_number = 3;
                            shiwaizhaopian_url_number -= shiwaizhaopian.size();
                            if (shiwaizhaopian.size() >= 3) {
                                tv_iv_add5.setVisibility(View.GONE);
                            }


                            break;
                    }
                }
                break;

        }

    }



    /**
     * 删除照片后 更改数量
     */
    public void notifi(int type, int postion) {
        // Removes the photo at postion from the group named by type, which uses the numbers 1 to 5
        // that pickImage was given, then recounts the remaining slots and shows the add button
        // again. With an empty list only the count is reset to 3.
        LogUtil.i("传过来的---" + postion);
        switch (type) {
            case 1:
                // A non-empty list here was filled by setData or onActivityResult, and both
                // created the adapter notified below. Example: three photos, remove position 0,
                // two are left, the remaining count becomes 1 and the button shows again.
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

}
