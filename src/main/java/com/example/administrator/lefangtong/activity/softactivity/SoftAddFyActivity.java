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
import java.util.List;
import org.xutils.view.annotation.ViewInject;

/**
 * This activity registers itself as the click, text-change and focus-change listener. Every view
 * wired to `this` lands in the same callbacks, so those callbacks must tell views apart. A
 * TextWatcher's callbacks get no view argument, so one shared watcher cannot tell from its
 * arguments alone which field changed.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * These are five distinct adapter classes, so one field's adapter cannot be assigned to
     * another field.
     */
    private AddFyUrlAdapter adapter1;
    private AddFyUrlAdapter2 adapter2;
    private AddFyUrlAdapter3 adapter3;
    private AddFyUrlAdapter4 adapter4;
    private AddFyUrlAdapter5 adapter5;

    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;
    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;
    @ViewInject(R.id.iv_yzxx)
    ImageView iv_yzxx;
    @ViewInject(R.id.iv_fyzp)
    ImageView iv_fyzp;

    @ViewInject(R.id.rl_fylb)
    RelativeLayout rl_fylb;
    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;
    @ViewInject(R.id.rl_czfs)
    RelativeLayout rl_czfs;
    @ViewInject(R.id.rl_cklb)
    RelativeLayout rl_cklb;
    @ViewInject(R.id.rl_cheku)
    RelativeLayout rl_cheku;
    @ViewInject(R.id.rl_jzlx)
    RelativeLayout rl_jzlx;
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;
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
    RelativeLayout rl_mianji;
    @ViewInject(R.id.rl_miankuan)
    RelativeLayout rl_miankuan;
    @ViewInject(R.id.rl_zongjia)
    RelativeLayout rl_zongjia;
    @ViewInject(R.id.rl_danjia)
    RelativeLayout rl_danjia;
    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;
    @ViewInject(R.id.ll_zhuangxiu)
    LinearLayout ll_zhuangxiu;
    @ViewInject(R.id.rl_huxing)
    RelativeLayout rl_huxing;
    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;
    @ViewInject(R.id.rl_danyuan)
    RelativeLayout rl_danyuan;
    @ViewInject(R.id.rl_loudong)
    RelativeLayout rl_loudong;
    @ViewInject(R.id.rl_fanghao)
    RelativeLayout rl_fanghao;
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
    /**
     * This field is declared as TextView, not EditText like the other et_ fields. Only TextView
     * members can be used on it without a cast.
     */
    @ViewInject(R.id.et_wuye_fee)
    TextView et_wuye_fee;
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
    LinearLayout ll_jzjg;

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
    EditText et_yz_beizhu;
    @ViewInject(R.id.et_gl_beizhu)
    EditText et_gl_beizhu;
    @ViewInject(R.id.et_address)
    EditText et_address;
    @ViewInject(R.id.et_jinshen)
    EditText et_jinshen;
    @ViewInject(R.id.et_guanli_fee)
    EditText et_guanli_fee;
    @ViewInject(R.id.et_mianji)
    EditText et_mianji;
    @ViewInject(R.id.et_hymj)
    EditText et_hymj;
    @ViewInject(R.id.et_miankuan)
    EditText et_miankuan;
    @ViewInject(R.id.et_cenggao)
    EditText et_cenggao;
    @ViewInject(R.id.et_fanghao)
    EditText et_fanghao;
    @ViewInject(R.id.et_loudong)
    EditText et_loudong;
    @ViewInject(R.id.et_wtbm)
    EditText et_wtbm;
    @ViewInject(R.id.et_yz_name)
    EditText et_yz_name;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.et_lease_time)
    EditText et_lease_time;
    @ViewInject(R.id.et_fybt)
    EditText et_fybt;
    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;
    @ViewInject(R.id.et_dxmj)
    EditText et_dxmj;
    @ViewInject(R.id.et_danyuan)
    EditText et_danyuan;
    @ViewInject(R.id.et_phone_by)
    EditText et_phone_by;

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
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
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_lczc)
    TextView tv_lczc;
    @ViewInject(R.id.tv_fylb)
    TextView tv_fylb;
    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;
    @ViewInject(R.id.tv_czfs)
    TextView tv_czfs;
    @ViewInject(R.id.tv_cklb)
    TextView tv_cklb;
    @ViewInject(R.id.tv_cheku)
    TextView tv_cheku;
    @ViewInject(R.id.tv_jzlx)
    TextView tv_jzlx;
    @ViewInject(R.id.tv_splx)
    TextView tv_splx;
    @ViewInject(R.id.tv_jiaoyi)
    TextView tv_jiaoyi;
    @ViewInject(R.id.tv_jylx)
    TextView tv_jylx;
    @ViewInject(R.id.tv_huxing)
    TextView tv_huxing;
    @ViewInject(R.id.tv_hymj)
    TextView tv_hymj;
    @ViewInject(R.id.tv_synx)
    TextView tv_synx;
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;
    @ViewInject(R.id.tv_wtfs)
    TextView tv_wtfs;
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;


    /**
     * These three are AutoCompleteTextView, unlike the other tv_ fields, so they can show a
     * suggestion dropdown through an adapter.
     */
    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;
    @ViewInject(R.id.tv_xuequ)
    AutoCompleteTextView tv_xuequ;
    @ViewInject(R.id.tv_shangquan)
    AutoCompleteTextView tv_shangquan;
    @ViewInject(R.id.tv_jgrq)
    TextView tv_jgrq;
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;
    @ViewInject(R.id.tv_sffs)
    TextView tv_sffs;
    @ViewInject(R.id.tv_fkfs)
    TextView tv_fkfs;
    @ViewInject(R.id.tv_fydj)
    TextView tv_fydj;
    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;
    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;
    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;
    @ViewInject(R.id.tv_fwzt)
    TextView tv_fwzt;
    @ViewInject(R.id.tv_tjg)
    TextView tv_tjg;
    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.tv_ok)
    TextView tv_ok;
    @ViewInject(R.id.tv_swzp_must)
    TextView tv_swzp_must;
    @ViewInject(R.id.tv_snzp_must)
    TextView tv_snzp_must;
    @ViewInject(R.id.tv_lczc_must)
    TextView tv_lczc_must;

    @ViewInject(R.id.tv_wuye_fee_must)
    TextView tv_wuye_fee_must;
    @ViewInject(R.id.tv_lease_time_must)
    TextView tv_lease_time_must;
    @ViewInject(R.id.tv_fybt_must)
    TextView tv_fybt_must;
    @ViewInject(R.id.tv_czfs_must)
    TextView tv_czfs_must;
    @ViewInject(R.id.tv_cklx_must)
    TextView tv_cklx_must;
    @ViewInject(R.id.tv_cheku_must)
    TextView tv_cheku_must;

    @ViewInject(R.id.tv_jzlx_must)
    TextView tv_jzlx_must;
    @ViewInject(R.id.tv_splx_must)
    TextView tv_splx_must;
    @ViewInject(R.id.tv_jylx_must)
    TextView tv_jylx_must;
    @ViewInject(R.id.tv_hxt_must)
    TextView tv_hxt_must;
    @ViewInject(R.id.tv_huxing_must)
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
    @ViewInject(R.id.tv_shuifei_must)
    TextView tv_shuifei_must;
    @ViewInject(R.id.tv_danjia_must)
    TextView tv_danjia_must;
    @ViewInject(R.id.tv_geiyong_must)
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
    @ViewInject(R.id.tv_address_must)
    TextView tv_address_must;
    @ViewInject(R.id.tv_guanli_fee_must)
    TextView tv_guanli_fee_must;
    @ViewInject(R.id.tv_xiaoqu_must)
    TextView tv_xiaoqu_must;
    @ViewInject(R.id.tv_quyu_must)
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
    @ViewInject(R.id.tv_wtbm_must)
    TextView tv_wtbm_must;
    @ViewInject(R.id.tv_xqhj_must)
    TextView tv_xqhj_must;
    @ViewInject(R.id.tv_xqrk_must)
    TextView tv_xqrk_must;

    @ViewInject(R.id.tv_syfw)
    TextView tv_syfw;
    @ViewInject(R.id.tv_syfw_must)
    TextView tv_syfw_must;
    @ViewInject(R.id.ll_syfw)
    LinearLayout ll_syfw;

    /**
     * Despite the shared gv_ prefix, only gv_sheshi is a MyGridView. The gv_iv_add fields are
     * RecyclerViews, which display nothing until they have both a LayoutManager and an adapter.
     */
    @ViewInject(R.id.gv_sheshi)
    MyGridView gv_sheshi;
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
    @ViewInject(R.id.tv_fydj_must)
    TextView tv_fydj_must;
    @ViewInject(R.id.tv_fwly_must)
    TextView tv_fwly_must;
    @ViewInject(R.id.tv_fwzt_must)
    TextView tv_fwzt_must;
    @ViewInject(R.id.tv_sffs_must)
    TextView tv_sffs_must;
    @ViewInject(R.id.tv_fkfs_must)
    TextView tv_fkfs_must;
    @ViewInject(R.id.tv_panbie_must)
    TextView tv_panbie_must;
    @ViewInject(R.id.tv_wtfs_must)
    TextView tv_wtfs_must;
    @ViewInject(R.id.ll_wuye_fee)
    LinearLayout ll_wuye_fee;
    @ViewInject(R.id.ll_miankuan)
    LinearLayout ll_miankuan;

    @ViewInject(R.id.tv_sheshi_must)
    TextView tv_sheshi_must;
    @ViewInject(R.id.tv_gl_beizhu_must)
    TextView tv_gl_beizhu_must;
    @ViewInject(R.id.ll_cheku_type)
    LinearLayout ll_cheku_type;
    @ViewInject(R.id.ll_ssnx)
    LinearLayout ll_ssnx;

    @ViewInject(R.id.ll_cheku_noNeed)
    LinearLayout ll_cheku_noNeed;
    @ViewInject(R.id.rb_man)
    RadioButton rb_man;
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;
    private AlertDialog alertDialog;
    private Dialog dialog;
    /**
     * There is one PopupWindow per selector. All start null, so each one must be created before it
     * is shown or dismissed.
     */
    private PopupWindow fylbPop, czfsPop, cklbPop, jzlxPop, splxPop, jylxPop, cqnxPop, jiaoyiPop, selectPop, jzndPop
            , jzjgPop, fkfsPop, tjgPop, synxPop, chaoxiangPop, chekuPop, syfwPop;
    /**
     * All option lists start null until assigned. Reading one before then throws a
     * NullPointerException.
     */
    private List<SoftFyAddInitBeanTwo.ResultBean.FyCategoryBean> list_fylb;
    private List<SoftFyAddInitBeanTwo.ResultBean.WuyeTypeBean> list_wuye;
    private List<SoftFyAddInitBeanTwo.ResultBean.ZulinTypeBean> list_czfs;
    private List<SoftFyAddInitBeanTwo.ResultBean.ChekuTypeBean> list_cklb;
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuTypeBean> list_jzlx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopTypeBean> list_splx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShopJyfwBean> list_jylx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ZhuangxiuIdBean> list_zxlx;
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuYearBean> list_jznd;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongNxBean> list_synx;
    private List<SoftFyAddInitBeanTwo.ResultBean.ShiyongTypeBean> list_syfw;
    private List<SoftFyAddInitBeanTwo.ResultBean.ChanquanIdBean> list_cqnx;
    private List<SoftFyAddInitBeanTwo.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<SoftFyAddInitBeanTwo.ResultBean.SheshilistBean> list_sheshi;
    /**
     * list_cheku and list_yaoshi share the HasyaoshiBean element type. The compiler will not catch
     * a mix-up between them.
     */
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_cheku;
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyaoshiBean> list_yaoshi;
    private List<SoftFyAddInitBeanTwo.ResultBean.HasyongjinBean> list_yongjin;
    private List<SoftFyAddInitBeanTwo.ResultBean.PayTypeBean> list_fkfs;
    private List<SoftFyAddInitBeanTwo.ResultBean.FyStatusBean> list_fwzt;
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxBean> list_shuifei;
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLevelBean> list_fydj;
    private List<SoftFyAddInitBeanTwo.ResultBean.PyTypeBean> list_panbie;
    private List<SoftFyAddInitBeanTwo.ResultBean.FyLaiyuanBean> list_fwly;
    private List<SoftFyAddInitBeanTwo.ResultBean.TaxTypeBean> list_sffs;
    private List<SoftFyAddInitBeanTwo.ResultBean.JianzhuJiegouBean> list_jzjg;
    private List<SoftFyAddInitBeanTwo.ResultBean.WeituoTypeBean> list_wtfs;
    private List<SoftFyAddInitBeanTwo.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<SoftFyAddInitBeanTwo.ResultBean.TingJiegouBean> list_tjg;
    /**
     * list_xq and list_must come from XiaoQuBean and FyMustInputBean, not from
     * SoftFyAddInitBeanTwo like the lists above.
     */
    private List<XiaoQuBean.ResultBean> list_xq;
    private List<SoftFyAddInitBeanTwo.ResultBean.QulistBean> list_quyu;
    private List<FyMustInputBean.ResultBean> list_must;
    /**
     * Options in this picker are plain Strings. Louceng uses OptionsPickerViewTwo, which is a
     * different class from the same library.
     */
    private OptionsPickerView<String> houseType;//户型
    private OptionsPickerViewTwo Louceng;//层次
    private TimePickerView pvCustomTime;
    /**
     * These fields start at 0.0. Dividing a double by 0.0 yields Infinity or NaN instead of
     * throwing, so a zero here passes through arithmetic silently. Danjia is a different field
     * from the String danjia below, because Java names are case-sensitive.
     */
    private double Zongjia, Danjia, Mainji;
    /**
     * This field is static, so every instance of this activity shares the value, and it keeps the
     * last value after the activity finishes. A new screen sees the previous contents unless it is
     * reset.
     */
    public static String sheshilist = "";
    /**
     * All three flags start false. Each section keeps its own flag, so toggling one does not
     * change the others.
     */
    private boolean jcxx = false;//基础信息是展开的还是合起浅的
    private boolean glxx = false;
    private boolean fyzp = false;

    /**
     * These start null, not empty. Code that appends to them or checks isEmpty() would throw
     * before they are assigned.
     */
    private String shw_piclist;
    private String shn_piclist;
    private String hx_piclist;

    private String mdlflag;
    /**
     * This list's element type is SoftFyDetailBean.ResultBean.Sheshilist, unlike list_sheshi's
     * SheshilistBean. The two lists cannot be assigned to each other.
     */
    private List<SoftFyDetailBean.ResultBean.Sheshilist> sheshi;
    private FyAddItemAdapter adapter;
    private String id;
    /**
     * This stays null unless a detail result is assigned, so any use of it needs that assignment
     * first.
     */
    private SoftFyDetailBean.ResultBean data;
    /**
     * This defaults to false until assigned.
     */
    private boolean isMy;
    /**
     * This String is separate from the double Danjia above. They differ only by letter case.
     */
    private String danjia;
    private AutoTextViewAdapter aoto_adapter;
    private AddFySheShiAdapter sheShiAdapter;

}
