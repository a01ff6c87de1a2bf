/*
 * Shows one property listing loaded by an RPC detail call and lets the user act on it: write
 * follow-ups, add or remove a favourite, reveal the owner's phone, navigate, dial, share, delete,
 * edit, or step through a list. onCreate reads extras, binds views and listeners, then calls
 * getDetailData. Its callback stores the result in bean and calls setDetailData, which picks
 * visible rows by property type and by sale versus rent. The static isSee, together with the
 * server's needgj flag, stops back and prev/next and shows a follow-up prompt instead. Stepping
 * uses the caller's dataList, postion, page and filter JSON.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.FacilitiesAdapter;
import com.example.administrator.lefangtong.adapter.FygjAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FollowUpBean;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.KyNumBeen;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBean;
import com.example.administrator.lefangtong.bean.SoftFyBean;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.SoftXQBean;
import com.example.administrator.lefangtong.bean.SoftXqDetailBean;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.bean.XiaoQuInfo;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.MyDialogInterface;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.EditSpinner;
import com.example.administrator.lefangtong.customview.MyGridView;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.httpparam.KyNumParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.DialogUtils;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MapUtils;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.RegexUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.UILUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 房源详情
 */
public class FyDetailActivity extends LFTActivity implements
        View.OnClickListener,
        OnItemSelectedListenerSpinner, TextWatcher, View.OnFocusChangeListener, IEventBus {
    /**
     * Static, so one value is shared by every instance of this screen and outlives any one of
     * them. It is set when the screen opens with type 1 and when another user's phone is revealed.
     * It is cleared by the "fygj" event and by a successful follow-up post. Together with isNeedGj
     * == 1 it blocks back and prev/next.
     */
    public static boolean isSee = false;
    /**
     * Comma-joined facility ids, with a trailing comma, built by getSheshilist and sent as
     * "sheshilist" by getMyData. Because it is static and only overwritten when a listing has
     * facilities, an earlier listing's ids stay here until then.
     */
    public static String sheshilist = "";
    /**
     * Loading dialog shared by getDetailData and initBj. Each call replaces it, and each callback
     * dismisses whatever the field holds when the response arrives.
     */
    private Dialog dialogs;
    private String fylb_name;
    private String wtfs_id;
    private String wtfs_name;
    private String fanghao;
    private String loudong;
    private String danyuan;
    private String gl_remark;
    private String yz_sectel;
    private String yz_name;
    private String yz_telphone;
    private String have_cheku_id;
    private String fylb_id;
    /**
     * Set in showBottomView: "2" when MainApplication.roleid is "12" or "13", otherwise "1". It
     * becomes the first segment of mdlflag in getMyData.
     */
    private String id;
    private String yongjin_id;
    private String yongjin_name;
    /**
     * Root view of the navigation popup inflated by showPopwindow. The tv_danghang branch passes
     * it to showAtLocation, so it must exist before that call.
     */
    private View contentView;
    private String shuifei_id;
    private String shuifei_name;
    private String sffs_id;
    private String sffs_name;
    private String fwly_id;
    private String fwly_name;
    private String panbie_id;
    private String wtbm;
    private String panbie_name;
    private String yaoshi_id;
    private String yaoshi_name;
    private String fwzt_id;
    private String fwzt_name;
    private String fydj_id;
    private String fydj_name;
    private String jzjg_id;
    private String jzjg_name;
    private String jyfw_id;
    private String jyfw_name;
    private String synx_id;
    private String synx_name;
    private String cangku_id;
    private String cangku_name;
    private String cheku_id;
    private String cheku_name;
    private String cqnx_name;
    private String cqnx_id;
    private String jgrq;
    private String jznd_id;
    private String jznd_name;
    private String jzlx_id;
    private String jzlx_name;
    private TextView tv_louceng;
    private ImageView iv_shoucang;
    private TextView tv_lrname;
    private TextView tv_titile;
    private TextView tv_lrtime;
    private TextView tv_quyu;
    private TextView tv_wuye;
    private TextView tv_price;
    private TextView tv_jiaoyi;
    private TextView tv_huxing;
    private TextView tv_mianji;
    private TextView tv_shangquan;
    private TextView tv_zhuangxiu;
    private TextView tv_chaoxiang;
    private TextView tv_xuequ;
    private TextView tv_xuequ_title;
    private TextView tv_cqnx;
    private TextView tv_jznd;
    private TextView tv_jzjg;
    private TextView tv_addr;
    private TextView tv_yzname, tv_yztel, tv_yztel_beiyong;
    TextView tv_fybm;
    private TextView tv_fyzt;
    private TextView tv_fydj;
    private TextView tv_fwly;
    private TextView tv_pb;
    private TextView tv_ywys;
    private TextView tv_sfgy;
    private TextView tv_sffs;
    private TextView tv_sf;
    private TextView tv_sypt;
    private TextView tv_qtpt;
    private TextView tv_remark;
    private TextView tv_zutype;
    private TextView tv_paytype;
    /**
     * Copied from the detail result's needgj. Only the value 1 counts: with isSee it makes back,
     * previous and next show showGenjinDialog.
     */
    private int isNeedGj = 0;    //是否需要跟进
    private TextView tv_soujia_title;
    private TextView tv_zongceng_title;
    private TextView tv_huxing_title;
    private LinearLayout ll_my;
    private TextView tv_zhaungxiu_title;
    @ViewInject(R.id.tv_cqnx_title)
    TextView tv_cqnx_title;
    private RelativeLayout rr_huxing;
    private RelativeLayout rr_bottom;
    private TextView tv_fy_type;
    private TextView tv_jzlx;
    private TextView tv_fybt;
    private TextView tv_zongceng;
    private EditText et_zongceng;
    private EditText et_zlqx;
    private EditText et_yajin;
    private LinearLayout ll_wuye_fee;
    private TextView tv_wuye_fee, tv_wuye_fee_sp;
    private ImageView searchImgFyd;
    private EditText et_wuye_fee, et_wuye_fee_sp;
    private TextView tv_see_phone;
    private LinearLayout ll_phone;
    private EditText et_content, et_miankuan, et_jinshen, et_cenggao;
    private ImageView iv_more;
    private CustomSpinner spinner, spinner_huxing;
    private LinearLayout ll_sell1;
    private LinearLayout ll_rent1;
    private LinearLayout ll_huxing;
    private AutoCompleteTextView et_title;
    private EditText et_price;
    private EditText et_shi;
    private EditText et_ting;
    private EditText et_wei;
    private EditText et_louceng;
    private TextView tv_danjia, tv_danjia_title;
    private EditText et_danjia;
    private EditText et_danyuan;
    private EditText et_fanghao;
    private CustomSpinner et_zhuangxiu;
    private CustomSpinner et_chaoxiang;
    private EditText et_jgrq;
    private EditText et_addr;
    private CustomSpinner et_jznd, et_ck_jzjg;
    private CustomSpinner sp_sfgy, sp_ywys, sp_sffs;
    private EditText et_dxmj, et_hymj;
    private CustomSpinner et_zutype;
    private CustomSpinner et_paytype;
    private LinearLayout ll_panbie;
    private AlertDialog dialog;
    private CustomSpinner sp_fwly;
    private CustomSpinner et_fy_type;
    private CustomSpinner et_fy_type_ck;
    private CustomSpinner sp_fydj;
    private CustomSpinner sp_fyzt;
    @ViewInject(R.id.sp_panbie)
    CustomSpinner sp_panbie;
    private CustomSpinner et_jzlx, et_tjg, et_splx, et_jyfw;
    private MyGridView et_sheshi;
    private CustomSpinner et_syfw, et_cheku;
    private CustomSpinner et_cqnx, et_jzjg, et_ck_cqnx;
    private AutoCompleteTextView et_shangquan;
    private EditText et_xuequ;
    private EditText et_yzname;
    private EditText et_yztel;
    @ViewInject(R.id.et_yzbz)
    EditText et_yzbz;         //业主备注
    private EditText et_beizhu;
    private EditText et_yztel_beiyong;
    private CustomSpinner et_wtfs;
    private EditText et_wtbm;
    private EditText et_fybt;
    private CustomSpinner sp_sf;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    /**
     * Page of the caller's list that dataList covers so far. It is incremented when "next" runs
     * past the end, and decremented again if that page comes back empty.
     */
    private int page;
    /**
     * From the "type" extra. 1 means the user arrived with a follow-up still owed: prev/next are
     * hidden, isSee is set and a prompt is shown. 2 only hides prev/next.
     */
    private int typeIntent;
    /**
     * The caller's search filters as a JSON object string. getHouseSampleInfoNet parses it back
     * into a map so the next page uses the same filters.
     */
    private String param;
    /**
     * Follow-up modes from the last detail result. Spinner positions map straight onto this list
     * because setDetailData fills the spinner from it in the same order.
     */
    private List<SoftFyDetailBean.ResultBean.FygjTypeBean> list_genjin;
    private List<SoftXQBean.ResultBean> list_shangquna;
    private String WuyeName;

    private ScrollView sv;
    private PopupWindow popupWindow, popupWindow1;
    /**
     * Index into dataList of the listing on screen. It is -1 when the caller passes no "postion"
     * extra.
     */
    private int postion;
    /**
     * Listing id. It starts from the intent, and setDetailData overwrites it with the loaded id,
     * so follow-up, favourite, delete, edit and reload calls target the listing currently shown
     * after stepping.
     */
    private String fyid;
    private Banner bannerSoftDetail;
    private AutoTextViewAdapter aoto_adapter;
    private LinearLayout ll_ck_jzjg, ll_ck_cqnx;
    private TextView tv_ck_jzjg, tv_ck_cqnx;
    private EditText et_lutai, et_yangtai;
    private TextView tv_dxmj, tv_hymj, tv_tjg;
    private TextView tv_lrbm, tv_cancel_bj, tv_sure;
    /**
     * Trade type from the intent, sent with detail, follow-up, favourite, delete, search and edit
     * calls. setDetailData reads the loaded bean's own value to choose the sale or rent layout.
     */
    private String jiaoyi_type;
    private TextView tv_zlqx;
    private LinearLayout ll_r1;
    private View pa_ll_last;
    private LinearLayout pa_ll_next, ll_w1, ll_bj, ll_bieshu, ll_shangpu_one, ll_shangpu_two;
    @ViewInject(R.id.ll_delete)
    LinearLayout ll_delete;
    /**
     * Chosen in onFocusChange. onTextChanged searches business areas for 1 and community names for
     * 2; any other value, such as 3 or 11, runs no search.
     */
    private int SEARCH_TYPE = 1;
    private String xuequ;
    private String shangquan;
    private String xiaoqu_make;
    @ViewInject(R.id.po_ll_last)
    LinearLayout po_ll_last;
    /**
     * onActivityResult compares against the literal 104 rather than this field; both must stay
     * equal if either changes.
     */
    private final int REQUESTCODE = 104;
    private final int RESULTCODE = 105;
    /**
     * Community id from the detail result, or from a picked community suggestion. The title click
     * passes it to HouseDetailsActivity.
     */
    private String xiaoquid;
    private String fy_status;  //房源状态
    private String fy_laiyuan;  //房源来源
    private String xuequ_id;
    private String shangquan_id;
    private String xuequlist;
    private String tarealist;
    private LinearLayout ll_louceng;
    private LinearLayout ll_cangku;
    private LinearLayout ll_cheku;
    private LinearLayout ll_cangku2;
    private TextView tv_cheku;
    /**
     * Starts as "1" and is replaced by the loaded listing's value in setDetailData, or by a pick
     * on et_chaoxiang.
     */
    private String chaoxiang_id = "1";  //朝向id
    private String have_cheku;
    private String jianzhu_leixing;
    private String tjg_id;
    private String tjg_name;
    private String guanli_fee;
    private String tax_type;
    private String chaoxiang_name;
    private String jianzhu_jiegou = "1";
    private String xiaoquname;
    /**
     * Follow-up mode id sent as "mode". It stays "1" until the mode spinner fires. When linkky is
     * 1, modes "2" and "4" require a customer number.
     */
    private String mode_type = "1";
    private String jianzhu_year;
    private LinearLayout ll_gj_ckgd;
    private MyListView lv_gjxx;
    private FygjAdapter fygjAdapter;
    /**
     * Detail result of the last successful load. Most click handlers, showBianJi and
     * onItemSelected read it, so they rely on at least one load having succeeded; before that it
     * is null.
     */
    private SoftFyDetailBean.ResultBean bean;
    private String jiaoge_time;
    private TextView tv_sheshi;
    private LinearLayout ll_sheshi;
    private String zulin_id;
    private String zulin_time;
    private String zulin_type;
    private String pay_id;
    private String pay_type;
    private FacilitiesAdapter PtssAdapter;
    private String zhuangxiu_id;
    private String zhuangxiu_name;
    private String quyu_code;
    private String yz_remark;
    private String zongceng;
    private String louceng;
    private TextView tv_jyfw;
    private List<String> bannerUrlList = new ArrayList<String>();
    private List<XiaoQuBean.ResultBean> list_xq;
    private String address;
    private String yajin;
    private List<SoftFyAddInitBean.ResultBean.JianzhuJiegouBean> list_jzjg;
    private List<SoftFyAddInitBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<SoftFyAddInitBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<SoftFyAddInitBean.ResultBean.FyStatusBean> list_fyzt;
    private List<SoftFyAddInitBean.ResultBean.FyLevelBean> list_fydj;
    private List<SoftFyAddInitBean.ResultBean.FyLaiyuanBean> list_fwly;
    private List<SoftFyAddInitBean.ResultBean.PyTypeBean> list_panbie;
    private List<SoftFyAddInitBean.ResultBean.HasyaoshiBean> list_ywys;
    private List<SoftFyAddInitBean.ResultBean.HasyongjinBean> list_sfgy;
    private List<SoftFyAddInitBean.ResultBean.HaschekuBean> list_hascheku;
    private List<SoftFyAddInitBean.ResultBean.TaxBean> list_sf;
    private List<SoftFyAddInitBean.ResultBean.TaxTypeBean> list_sffs;
    private List<SoftFyAddInitBean.ResultBean.ShopJyfwBean> list_jylx;
    private List<SoftFyAddInitBean.ResultBean.ChekuTypeBean> list_cklx;
    private List<SoftFyAddInitBean.ResultBean.CategoryBean> list_fylb;
    private List<SoftFyAddInitBean.ResultBean.WeituoTypeBean> list_wtfs;
    private List<SoftFyAddInitBean.ResultBean.ShiyongNxBean> list_synx;
    private List<SoftFyAddInitBean.ResultBean.ShiyongTypeBean> list_shiyong;
    private List<SoftFyAddInitBean.ResultBean.ChanquanIdBean> list_cqnx;
    private List<SoftFyAddInitBean.ResultBean.JianzhuYearBean> list_jznd;
    private List<SoftFyAddInitBean.ResultBean.JianzhuTypeBean> list_jzlx;
    private List<SoftFyAddInitBean.ResultBean.ZulinTypeBean> list_czfs;
    private List<SoftFyAddInitBean.ResultBean.ShiyongTypeBean> list_ck_syfw;
    private List<SoftFyAddInitBean.ResultBean.ShopTypeBean> list_splx;
    private List<SoftFyAddInitBean.ResultBean.SheshilistBean> list_sspt;
    private List<SoftFyAddInitBean.ResultBean.TingJiegouBean> list_ting_jiegou;
    private List<SoftFyAddInitBean.ResultBean.PayTypeBean> list_fkfs;
    private List<SoftFyDetailBean.ResultBean.FygjTypeBean> list_fygj;
    private LinearLayout ll_back;
    /**
     * Edit permission from the detail result. A value of 1 shows the edit button for listings that
     * are not the user's own.
     */
    private int is_edit;
    /**
     * Delete permission; 1 shows ll_delete for listings that are not the user's own.
     */
    private int is_del;
    private boolean isWrite = true;
    /**
     * Favourite state. collectMethod sends "cancel" when true and "add" when false, then flips it
     * on success.
     */
    private boolean isCollect = false;
    /**
     * From the "isMy" extra. It selects the "fy.my.*" RPC methods and skips both phone masking and
     * the permission checks.
     */
    private boolean isMy = false;
    private List<SoftFyDetailBean.ResultBean.GjdataBean> gjdata;
    private String yangtai;
    private String lutai;
    /**
     * Real building and room numbers, kept while other users' listings show "####". tv_see_phone
     * copies them back on reveal.
     */
    private String buildStrNum, roomStrNum;
    private List<SoftFyDetailBean.ResultBean.GjdataBean> list_gjdate;
    /**
     * False when the listing's py_type is "2". Favouriting and phone reveal are then refused.
     */
    private boolean isGongPan = true;//是否是公盘，true:公盘,false:私盘
    private boolean isShowNum = false; //是否显示编号
    /**
     * From the detail result's linkky. When it is 1, follow-ups in mode "2" or "4" must carry a
     * customer id chosen from the phone search.
     */
    private int linkky = 0; //跟进是否显示客源编号 0:不显示 1：显示
    /**
     * Dropdown entries for the phone search, each as customer name, colon, id. Item clicks split
     * on the colon to get the id.
     */
    private List<String> kyNumList = new ArrayList<>(); //搜索客源编号集合
    private EditSpinner editSpinner;   //手机号显示
    private String spinnerStr = "去电";
    /**
     * The id picked from the dropdown. The "noSelect" start value means a typed-in id never
     * matches until a real pick is made, so tv_commit refuses it.
     */
    private String selectKyNum = "noSelect";
    /**
     * "2" for own listings and "1" otherwise, set after each detail load and sent as "savetype" in
     * getMyData.
     */
    private String savetype;
    /**
     * The caller's list, cast from a Serializable extra. Previous and next index it with postion,
     * and getHouseSampleInfoNet appends later pages to it.
     */
    private List<SoftFyBean.ResultBean.DatalistBean> dataList;
    private int idType = 1;
    /**
     * Uid of the first user row in UserDB. If it equals the listing's uid, revealing the phone
     * skips the RPC and leaves isSee unchanged.
     */
    private String uid = "";
    @ViewInject(R.id.ll_bianji)
    LinearLayout ll_bianji;
    private List<SoftFyAddInitBean.ResultBean.ChekuTypeBean> list_cheku;
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> list_pic;
    private List<SoftFyDetailBean.ResultBean.GjdataBean> newGjdata;
    private List<ImageView> mItems;
    private String cenggao;
    private String chanquan;
    private String dxmj;
    private String guanlifei;
    private String hasyaoshi;
    private String hasyongjin;
    private String hymj;
    private String intentFyId;
    private String intentJiaoyiType;
    private boolean isMy1;
    private String jinshen;
    private String jylx_id;
    private String lrbm;
    private String mdlflag;
    private String mianji;
    private String miankuan;
    private String price;
    private String shi;
    private String splx_id;
    private String splx_name;
    private String tax;
    private String ting;
    private String ting_id;
    private String wei;
    private String wuye_fee;
    private String wuye_type;
    private String fy_level;
    @ViewInject(R.id.pa_call_beiyong)
    LinearLayout pa_call_beiyong;
    private RelativeLayout rl_danjia;
    private LinearLayout ll_write;
    private LinearLayout ll_r2;
    private LinearLayout ll_zhuangxiu;
    private LinearLayout ll_cqnx;
    private EditText et_mianji;
    private EditText et_loudong;
    private TextView tv_shangquan_title;
    private TextView tv_beizhu;
    private TextView tv_cenggao;
    private TextView tv_danyuan;
    private TextView tv_fanghao;
    private TextView tv_genjin;
    private TextView tv_jgrq;
    private TextView tv_jgrq_r;
    private TextView tv_jinshen;
    private TextView tv_loudong;
    private TextView tv_lutai;
    private TextView tv_miankuan;
    @ViewInject(R.id.tv_nodata)
    TextView tv_nodata;
    private TextView tv_splx;
    private TextView tv_wtbm;
    private TextView tv_wtfs;
    private TextView tv_yajin;
    private TextView tv_yangtai;
    @ViewInject(R.id.tv_yzbz)
    TextView tv_yzbz;

    /**
     * Order matters: setContentView must come before inject and findViewById. initView must bind
     * views before initEvent and showBottomView use them. A load starts only if at least one of
     * fyid and jiaoyi_type came in the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_fy_detail);
        x.view().inject(this);
        initIntentData();
        initView();
        initEvent();
        //底部滑动view
        showBottomView();
        // With both extras missing, no load starts and bean stays null, so handlers that read bean
        // have nothing to work with.
        if (fyid == null && jiaoyi_type == null) {
            ToastUtil.show("房源id为空");
        } else {
            //初始化界面数据
            getDetailData(fyid);
        }
    }


    /**
     * Handles EventBus events by message text. "fygj" means a follow-up was written, so isSee is
     * cleared before reloading. "fy_edit" means the listing was edited, so it only reloads. Other
     * messages are ignored.
     */
    @Subscribe
    public void onEvent(MyEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "fygj":
                isSee = false;
                getDetailData(fyid);
                break;
            case "fy_edit":
                getDetailData(fyid);
                break;
        }
    }

    /**
     * Reads the launch extras. Defaults: type 0, postion -1, page 1, isMy false. fyid,
     * jiaoyi_type, dataList and param stay null if absent.
     */
    private void initIntentData() {
        typeIntent = getIntent().getIntExtra("type", 0);
        fyid = getIntent().getStringExtra("fyid");
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        dataList = (List<SoftFyBean.ResultBean.DatalistBean>) getIntent().getSerializableExtra("dataList");
        postion = getIntent().getIntExtra("postion", -1);
        param = getIntent().getStringExtra("param");
        page = getIntent().getIntExtra("page", 1);
        isMy = getIntent().getBooleanExtra("isMy", false);
    }

    /**
     * 获取房源详细信息
     *
     * @param fyid 房源id
     */
    private void getDetailData(String fyid) {
        // Chooses "fy.my.getfydetail" for own listings and "fy.getfydetail" otherwise, and posts
        // fyid and jiaoyi_type. The parameter shadows the field, so prev/next can load another id;
        // setDetailData then copies that id back into the field.
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        if (isMy) {
            arr[1] = "fy.my.getfydetail";
        } else {
            arr[1] = "fy.getfydetail";
        }

        Map<String, String> param = new HashMap<String, String>();
        param.put("fyid", fyid);
        param.put("jiaoyi_type", jiaoyi_type);
        RequestParams params = HttpUtils.SoftParam(arr, param);
        // Shown before the request and dismissed in both the success and the failure branch of the
        // callback.
        dialogs = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("详情页结果---" + result);
                // The whole response is parsed with Gson, and only a "response" of "success"
                // counts as a load.
                SoftFyDetailBean bean = new Gson().fromJson(result, SoftFyDetailBean.class);
                if (bean.getResponse().equals("success")) {
                    FyDetailActivity.this.bean = bean.getResult();
                    intentFyId = FyDetailActivity.this.bean.getId();
                    intentJiaoyiType = FyDetailActivity.this.bean.getJiaoyi_type();
                    is_edit = bean.getResult().get_pri_edit();
                    is_del = bean.getResult().get_pri_del();
                    LogUtil.i("kl== is_edit=" + is_edit + ", is_del=" + is_del);
                    // Own listings always get delete and edit and hide the favourite heart. Others
                    // follow the permissions: for example, is_edit 1 and is_del 0 show edit and
                    // hide delete.
                    if (isMy) { //自己的房源不需要判断 is_edit is_del
                        savetype = "2";
                        ll_delete.setVisibility(View.VISIBLE);
                        iv_shoucang.setVisibility(View.GONE);
                        ll_bianji.setVisibility(View.VISIBLE);
                    } else {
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
                    }

                    // Stores the result before filling the screen, so handlers that read bean see
                    // the same data that is displayed.
                    setDetailData(FyDetailActivity.this.bean);
                    dialogs.dismiss();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                    dialogs.dismiss();
                }
            }
        });
    }

    /**
     * 显示底部view，上下一条布局
     */
    private void showBottomView() {
        // For type 1 the prompt is shown only when an id or a trade type came in, because writing
        // a follow-up needs them. For type 2 navigation is simply hidden. Any other type keeps
        // previous and next.
        if (typeIntent == 1) {
            isSee = true;
            pa_ll_next.setVisibility(View.GONE);
            po_ll_last.setVisibility(View.GONE);
            if (fyid != null || jiaoyi_type != null) {
                showDialog("确定", "您有一条跟进信息未写，请去处理~", new SureClick() {
                    @Override
                    public void onSureClick() {
                        gotoWriteFollowUp();
                    }
                });
            }
        } else if (typeIntent == 2) {
            pa_ll_next.setVisibility(View.GONE);
            po_ll_last.setVisibility(View.GONE);
        }
        // Sets id, which getMyData later puts first in mdlflag.
        if (MainApplication.roleid.equals("12") || MainApplication.roleid.equals("13")) {
            id = "2";
        } else {
            id = "1";
        }
    }

    /**
     * Fills the whole screen from one detail result. It copies the id fields used by editing,
     * rebuilds the banner, and switches rows by wuyename. It adds the rent block for jiaoyi_type
     * "2", previews up to two follow-ups, masks contact data for other users' listings, and loads
     * the follow-up mode spinner. Finally it writes the display texts.
     */
    private void setDetailData(SoftFyDetailBean.ResultBean bean) {
        xiaoquid = SU.s(bean.getXiaoquid()); //小区id
        WuyeName = SU.s(bean.getWuyename());  //物业类型
        quyu_code = SU.s(bean.getAtdistrict()); //区域Code
        fylb_id = SU.s(bean.getFy_category());  //房源类别
        xuequ_id = SU.s(bean.getXuequlist());   //学区id
        shangquan_id = SU.s(bean.getTarealist());  //商圈id
        tjg_id = SU.s(bean.getTing_jiegou());    //厅结构id
        splx_id = SU.s(bean.getShop_type());   //商铺类型
        jyfw_id = SU.s(bean.getShop_jyfw());    //商铺经营范围
        synx_id = SU.s(bean.getShiyong_nx());   //使用年限(车库)
        zulin_id = SU.s(bean.getZulin_type());   //租赁方式
        pay_id = SU.s(bean.getPay_type());         //付款方式
        cangku_id = SU.s(bean.getShiyong_type());  //使用范围(仓库)
        cheku_id = SU.s(bean.getCheku_type());    //车位类型(车库)
        have_cheku_id = SU.s(bean.getHascheku());  //是否有车位
        zhuangxiu_id = SU.s(bean.getZhuangxiu_id());  //装修类别
        chaoxiang_id = SU.s(bean.getChaoxiang_id());  //朝向
        cqnx_id = SU.s(bean.getChanquan_id());    //产权年限
        jznd_id = SU.s(bean.getJianzhu_year());     //建筑年代
        jzlx_id = SU.s(bean.getJianzhu_type());    //建筑类型
        jzjg_id = SU.s(bean.getJianzhu_jiegou());    //建筑结构
        fwly_id = SU.s(bean.getFy_laiyuan());     //房屋来源
        panbie_id = SU.s(bean.getPy_type());      //盘别id
        fydj_id = SU.s(bean.getFy_level());      //房源等级
        shuifei_id = SU.s(bean.getTax());      //税费
        yongjin_id = SU.s(bean.getHasyongjin());    //是否有佣金
        sffs_id = SU.s(bean.getTax_type());     //税费方式
        fwzt_id = SU.s(bean.getFy_status());      //房屋状态
        yaoshi_id = SU.s(bean.getHasyaoshi());     //有无钥匙
        wtfs_id = SU.s(bean.getWeituo_type());     //委托方式
        list_pic = new ArrayList<>();
        list_pic.clear();
        list_pic = bean.getFy_piclist();
        // Cleared before refilling so stepping between listings does not pile up images. Each URL
        // is HttpRequest.soft, a slash and the picture's picurl; for example a picurl of "p/1.jpg"
        // becomes HttpRequest.soft + "/p/1.jpg".
        bannerUrlList.clear();
        if (list_pic != null && list_pic.size() > 0) {
            for (int i = 0; i < list_pic.size(); i++) {
                String strUrl = HttpRequest.soft + "/" + list_pic.get(i).getPicurl();
                LogUtil.e("bannerUrlList aaa:" + strUrl);
                bannerUrlList.add(strUrl);
            }
        }
        //获取轮播图
        initBannerView();
        xuequ = SU.s(bean.getXuequname());   //学区
        tv_xuequ.setText(xuequ);
        shangquan = SU.s(bean.getTareaname());  //商圈
        tv_shangquan.setText(shangquan);
        fylb_name = SU.s(bean.getFy_categoryname()); //房源类别name
        String s = SU.s(bean.getWuyename());
        // wuyename drives the layout. For "车库" the 商圈 row is relabelled to management fee and
        // shows it with the unit 元/月/㎡, for example "3" becomes "3元/月/㎡"; an empty fee leaves the
        // earlier text. Other types show the business area.
        if (s.equals("车库")) {
            tv_shangquan_title.setText("管  理  费: ");
            guanli_fee = SU.s(bean.getGuanli_fee());
            if (!guanli_fee.equals("")) {
                tv_shangquan.setText(guanli_fee + "元/月/㎡");
            }
        } else {
            tv_shangquan_title.setText("商        圈: ");
            guanli_fee = SU.s(bean.getGuanli_fee());
            tv_shangquan.setText(shangquan);
        }

        // Garage layout. The 户型 row shows the garage type, the 学区 row shows the category and is
        // disabled so a tap does not open the school dialog. Floor, warehouse and villa rows are
        // hidden.
        if (s.equals("车库")) {
            tv_huxing_title.setText("车库类型");
            cheku_name = SU.s(bean.getCheku_name());
            tv_huxing.setText(cheku_name);
            tv_xuequ_title.setText("房源类别: ");
            tv_xuequ.setText(fylb_name);  //类别
            tv_xuequ.setEnabled(false);
            ll_cangku.setVisibility(View.GONE);
            ll_louceng.setVisibility(View.GONE);
            ll_my.setVisibility(View.GONE);
            ll_cangku2.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_shangpu_two.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.VISIBLE);
            ll_ck_jzjg.setVisibility(View.GONE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_ck_cqnx.setVisibility(View.GONE);
        } else if (s.equals("仓库")) {
            tv_huxing_title.setText("使用范围");
            cangku_name = SU.s(bean.getShiyong_type_name());
            tv_huxing.setText(cangku_name);
            ll_cangku2.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_louceng.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.GONE);
            ll_zhuangxiu.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            ll_shangpu_one.setVisibility(View.GONE);
            ll_ck_cqnx.setVisibility(View.VISIBLE);
            ll_ck_jzjg.setVisibility(View.VISIBLE);
            ll_shangpu_two.setVisibility(View.VISIBLE);
            ll_my.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            tv_xuequ_title.setText("房源类别: ");
            tv_xuequ.setText(fylb_name);
            tv_xuequ.setEnabled(false);
            jzjg_name = SU.s(bean.getJianzhu_jiegou_name());
            tv_ck_jzjg.setText(jzjg_name);
            cqnx_name = SU.s(bean.getChanquan_name());
            tv_ck_cqnx.setText(cqnx_name);
        } else if (s.equals("商铺")) {
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_ck_cqnx.setVisibility(View.GONE);
            ll_ck_jzjg.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.VISIBLE);
            ll_cangku2.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_shangpu_one.setVisibility(View.VISIBLE);
            ll_shangpu_two.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_my.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            splx_name = SU.s(bean.getShop_type_name());
            tv_splx.setText(splx_name);
            jyfw_name = SU.s(bean.getShop_jyfw_name());
            tv_jyfw.setText(jyfw_name);
            tv_xuequ_title.setText("学        区: ");
            tv_xuequ.setEnabled(true);
            tv_huxing_title.setText("户型");
            tv_huxing.setText(SU.s(bean.getShi()) + "室" + SU.s(bean.getTing()) + "厅" + SU.s(bean.getWei()) + "卫");

        } else if (s.equals("别墅")) {
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_ck_cqnx.setVisibility(View.GONE);
            ll_ck_jzjg.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.VISIBLE);
            ll_cangku2.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_shangpu_two.setVisibility(View.GONE);
            ll_shangpu_one.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.VISIBLE);
            ll_my.setVisibility(View.VISIBLE);
            tv_xuequ_title.setText("学        区: ");
            tv_xuequ.setEnabled(true);
            tv_huxing_title.setText("户型");
            tv_huxing.setText(SU.s(bean.getShi()) + "室" + SU.s(bean.getTing()) + "厅" + SU.s(bean.getWei()) + "卫");
        } else if (s.equals("写字楼")) {
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_ck_cqnx.setVisibility(View.GONE);
            ll_ck_jzjg.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.VISIBLE);
            ll_cangku2.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.VISIBLE);
            ll_my.setVisibility(View.VISIBLE);
            ll_bieshu.setVisibility(View.GONE);
            ll_shangpu_two.setVisibility(View.GONE);
            ll_shangpu_one.setVisibility(View.GONE);
            tv_xuequ_title.setText("学        区: ");
            tv_xuequ.setEnabled(true);
            tv_huxing_title.setText("户型");
            tv_huxing.setText(SU.s(bean.getShi()) + "室" + SU.s(bean.getTing()) + "厅" + SU.s(bean.getWei()) + "卫");
        } else {
            ll_zhuangxiu.setVisibility(View.VISIBLE);
            ll_ck_cqnx.setVisibility(View.GONE);
            ll_ck_jzjg.setVisibility(View.GONE);
            ll_cqnx.setVisibility(View.VISIBLE);
            ll_cangku2.setVisibility(View.VISIBLE);
            ll_my.setVisibility(View.VISIBLE);
            ll_shangpu_two.setVisibility(View.GONE);
            ll_shangpu_one.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            ll_wuye_fee.setVisibility(View.GONE);
            ll_bieshu.setVisibility(View.GONE);
            tv_xuequ_title.setText("学        区: ");
            tv_xuequ.setEnabled(true);
            tv_huxing_title.setText("户型");
            tv_huxing.setText(SU.s(bean.getShi()) + "室" + SU.s(bean.getTing()) + "厅" + SU.s(bean.getWei()) + "卫");
        }

        // 根据交易类型设置布局，交易类型为2时显示出租信息
        wuye_type = SU.s(bean.getWuye_type());
        LogUtil.i("kl==  jiaoyi_type=" + bean.getJiaoyi_type());
        // Rent when the loaded trade type is "2". The price title becomes monthly rent, rental
        // rows are filled and unit price is hidden. Facilities appear only for 住宅, 公寓, 别墅 and 写字楼.
        // Otherwise rental and facility rows are hidden.
        if (SU.s(bean.getJiaoyi_type()).equals("2")) {
            if (s.equals("住宅") || s.equals("公寓") || s.equals("别墅") || s.equals("写字楼")) {
                getSheshilist();  //获取配套设施
                ll_sheshi.setVisibility(View.VISIBLE);
            }
            tv_soujia_title.setText("租金(元/月)");
            ll_rent1.setVisibility(View.VISIBLE);
            zulin_type = SU.s(bean.getZulin_typename());
            tv_zutype.setText(zulin_type);
            pay_type = SU.s(bean.getPay_typename());
            tv_paytype.setText(pay_type);
            tv_zlqx.setText(SU.s(bean.getZulin_qixian()));
            tv_yajin.setText(SU.s(bean.getYajin()));
            tv_danjia.setVisibility(View.GONE);
        } else {
            ll_rent1.setVisibility(View.GONE);
            ll_sheshi.setVisibility(View.GONE);
        }
        //跟进信息
        gjdata = new ArrayList<>();
        gjdata.clear();
        gjdata = bean.getGjdata();
        if (gjdata != null && gjdata.size() > 0) {
            lv_gjxx.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
            if (gjdata.size() > 2) {
                ll_gj_ckgd.setVisibility(View.VISIBLE);
            } else {
                ll_gj_ckgd.setVisibility(View.GONE);
            }
            list_gjdate = new ArrayList<>();
            for (int i = 0; i < gjdata.size(); i++) {
                if (i < 2) {
                    SoftFyDetailBean.ResultBean.GjdataBean beans = new SoftFyDetailBean.ResultBean.GjdataBean();
                    beans.setGjrname(gjdata.get(i).getGjrname());
                    beans.setLrtime(gjdata.get(i).getLrtime());
                    beans.setContent(gjdata.get(i).getContent());
                    beans.setKyid(gjdata.get(i).getKyid());
                    beans.setMode(gjdata.get(i).getMode());
                    list_gjdate.add(beans);
                }
            }
            fygjAdapter = new FygjAdapter(this, list_gjdate, jiaoyi_type);
            lv_gjxx.setAdapter(fygjAdapter);
        } else {
            lv_gjxx.setVisibility(View.GONE);
            ll_gj_ckgd.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        }
        // Replaces the field with the loaded id, so actions after stepping use the listing on
        // screen.
        fyid = SU.s(bean.getId()); // 房源id
        zhuangxiu_id = SU.s(bean.getZhuangxiu_id());   //装修
        LogUtil.e("kl==  type=" + bean.getPy_type());
        LogUtil.e("kl==  Isoinfo=" + bean.getIsoinfo());
        // The local uid comes from the first saved user and is compared with the listing's uid on
        // phone reveal.
        List<User> users = UserDB.getIntance().loadNote();
        if (users != null && users.size() != 0) {
            uid = users.get(0).getUid(); //数据库的uid
        }
        buildStrNum = SU.s(bean.getLoudong());
        roomStrNum = SU.s(bean.getFanghao());
        // For other users' listings, py_type "2" marks a private listing and hides the heart.
        // Phone rows stay hidden behind the reveal button and building and room show "####". The
        // heart image follows issc, where "1" means already a favourite.
        if (!isMy) { //不是我的房源，需要先查看联系方式
            //根据 公盘还是私盘 显示编号
            if ((SU.s(bean.getPy_type()).equals("2"))) {
                isGongPan = false;
                iv_shoucang.setVisibility(View.GONE);
            } else {
                isGongPan = true;
                iv_shoucang.setVisibility(View.VISIBLE);
            }
            tv_see_phone.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.GONE);
            tv_fanghao.setText("####");
            tv_loudong.setText("####");
            //是否已收藏
            if (SU.s(bean.getIssc()).equals("1")) { //已收藏
                isCollect = true;//已收藏
                iv_shoucang.setImageResource(R.mipmap.redheart);
            } else {
                isCollect = false;//未收藏
                iv_shoucang.setImageResource(R.mipmap.noshoucang);
            }
        } else {
            tv_see_phone.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
            tv_loudong.setText(buildStrNum);
            tv_fanghao.setText(roomStrNum);
        }
        // needgj == 1 enables the follow-up gate. linkky == 1 requires a customer id for some
        // follow-up modes.
        isNeedGj = bean.getNeedgj();//是否需要跟进,1需要
        linkky = bean.getLinkky(); //是否要求创建跟进时填写客源编号，0不填写，1填写
        list_genjin = bean.getFygj_type(); //跟进方式
        List<String> genjin = new ArrayList<String>();
        // Builds the spinner labels in list order, so the index in the spinner listener selects
        // the matching mode. This loop expects fygj_type to be present in every detail result.
        for (int i = 0; i < list_genjin.size(); i++) {
            genjin.add(list_genjin.get(i).getName());
        }
        spinner.attachDataSource(genjin);
        // For balcony, terrace, floor and total floors a "0" is treated as absent and leaves the
        // view's earlier text. For the size fields an empty value does the same. Otherwise a unit
        // is added, for example "4.5" becomes "4.5米".
        if (!"0".equals(SU.s(bean.getYangtai())))
            tv_yangtai.setText(SU.s(bean.getYangtai()));  //阳台
        if (!"0".equals(SU.s(bean.getLutai())))
            tv_lutai.setText(SU.s(bean.getLutai()));  //露台
        if (!"".equals(SU.s(bean.getMianji_dixia())))
            tv_dxmj.setText(SU.s(bean.getMianji_dixia()) + "㎡");  //地下面积
        if (!"".equals(SU.s(bean.getMianji_garden())))
            tv_hymj.setText(SU.s(bean.getMianji_garden()) + "㎡");  //花园面积
        tjg_name = SU.s(bean.getTing_jiegouname());
        tv_tjg.setText(tjg_name);  //厅结构
        have_cheku = SU.s(bean.getHaschekuname());
        tv_cheku.setText(have_cheku); //是否有车位
        if (!"".equals(SU.s(bean.getMiankuan())))
            tv_miankuan.setText(SU.s(bean.getMiankuan()) + "米");// 面宽
        if (!"".equals(SU.s(bean.getJinshen())))
            tv_jinshen.setText(SU.s(bean.getJinshen()) + "米"); //进深
        if (!"".equals(SU.s(bean.getCenggao())))
            tv_cenggao.setText(SU.s(bean.getCenggao()) + "米");//层高
        tv_lrbm.setText(SU.s(bean.getOrgname()));//录入部门
        wuye_fee = SU.s(bean.getWuye_fee());
        if (!"".equals(wuye_fee)) {
            tv_wuye_fee_sp.setText(wuye_fee + "元/月/㎡");
            tv_wuye_fee.setText(wuye_fee + "元/月/㎡"); //物业费
        }
        xiaoquname = SU.s(bean.getXiaoquname());
        tv_titile.setText(xiaoquname);  //小区名字
        tv_lrname.setText("录入人: " + SU.s(bean.getLururenname())); //录入人名字
        tv_lrtime.setText("录入时间：" + SU.s(bean.getLasttime())); //录入时间
        tv_price.setText(SU.s(bean.getPrice()));//售价或出租金额
        tv_mianji.setText(SU.s(bean.getMianji()));//面积
        tv_danyuan.setText(SU.s(bean.getDanyuan()));   //单元
        if (!"0".equals(SU.s(bean.getLouceng())))
            tv_louceng.setText(SU.s(bean.getLouceng()));   //楼层
        if (!"0".equals(SU.s(bean.getZongceng())))
            tv_zongceng.setText(SU.s(bean.getZongceng()));   //总层
        // Kept in a field because showBianJi copies it into the edit box and getMyData sends it.
        danjia = SU.s(bean.getDanjia());
        tv_danjia.setText(danjia + "元/㎡");  //单价
        zhuangxiu_name = SU.s(bean.getZhuangxiuname());
        tv_zhuangxiu.setText(zhuangxiu_name);   //装修
        jzlx_name = SU.s(bean.getJianzhu_type_name());
        tv_jzlx.setText(jzlx_name);   //建筑类型
        chaoxiang_name = SU.s(bean.getChaoxiangname());
        tv_chaoxiang.setText(chaoxiang_name);   //朝向
        // Garages reuse the tenure row for usage years, from shiyong_nx_name; other types show
        // tenure. Both add 年, for example "70" becomes "70年", and an empty name leaves the row
        // unchanged.
        if (s.equals("车库")) {
            tv_cqnx_title.setText("使用年限: ");
            synx_name = SU.s(bean.getShiyong_nx_name());
            if (!synx_name.equals(""))
                tv_cqnx.setText(synx_name + "年");    // 使用年限 ---》 车库
        } else {
            tv_cqnx_title.setText("产权年限: ");
            cqnx_name = SU.s(bean.getChanquan_name());
            if (!cqnx_name.equals(""))
                tv_cqnx.setText(cqnx_name + "年");    // 产权年限
        }
        jznd_name = SU.s(bean.getJianzhu_year());
        if (!jznd_name.equals(""))
            tv_jznd.setText(jznd_name + "年");   //建筑年代
        // The handover date is shown with 之后 ("after") appended. getMyData sends jgrq as stored,
        // without the suffix.
        jgrq = SU.s(bean.getJiaoge_time());
        if (!jgrq.equals(""))
            tv_jgrq.setText(jgrq + "之后");    //交割日期
        jzjg_name = SU.s(bean.getJianzhu_jiegou_name());
        tv_jzjg.setText(jzjg_name);  //建筑结构
        tv_addr.setText(SU.s(bean.getAddress())); //详细地址
        tv_yajin.setText(SU.s(bean.getYajin()));//押金
        tv_yzname.setText(SU.s(bean.getYz_name()));  //业主姓名
        tv_yztel.setText(SU.s(bean.getYz_telphone()));   //业主电话
        tv_yztel_beiyong.setText(SU.s(bean.getYz_sectel()));  //业主备用电话
        wtfs_name = SU.s(bean.getWeituo_typename());
        tv_wtfs.setText(wtfs_name);//委托方式
        tv_fybm.setText(SU.s(bean.getId()));     //房源编码
        fwzt_name = SU.s(bean.getFy_status_name());
        tv_fyzt.setText(fwzt_name);   //房源状态
        fydj_name = SU.s(bean.getFylevel());
        tv_fydj.setText(fydj_name);  //房源等级
        fwly_name = SU.s(bean.getFy_laiyuan_name());
        tv_fwly.setText(fwly_name);   //房源来源
        panbie_name = SU.s(bean.getPy_type_name());
        tv_pb.setText(panbie_name);    //盘别
        yaoshi_name = SU.s(bean.getHasyaoshiname());
        tv_ywys.setText(yaoshi_name);  //有无钥匙
        yongjin_name = SU.s(bean.getHasyongjinname());
        tv_sfgy.setText(yongjin_name);    //是否跟佣
        sffs_name = SU.s(bean.getTaxtypename());
        tv_sffs.setText(sffs_name);   //税费方式
        shuifei_name = SU.s(bean.getTaxname());
        tv_sf.setText(shuifei_name);   //税费
        tv_qtpt.setText(SU.s(bean.getLp_qtpt()));     //其他配套
        tv_remark.setText(SU.s(bean.getYz_remark()));     //备注
        tv_quyu.setText(SU.s(bean.getQuname()));   //区域
        tv_wuye.setText(SU.s(bean.getWuyename()));  //物业类型
        tv_fy_type.setText(fylb_name);  //房源类别
        tv_fybt.setText(SU.s(bean.getTitle()));  //房源标题
        tv_yzbz.setText(SU.s(bean.getYz_remark()));        //业主备注
        tv_beizhu.setText(SU.s(bean.getGuanli_remark()));        //管理备注
        tv_wtbm.setText(SU.s(bean.getWeituo_code()));    //委托编码
    }

    /**
     * 获取配套设施
     */
    private void getSheshilist() {
        // Joins facility names for display and ids for sheshilist, each followed by a comma. For
        // example, ids 3 and 7 give "3,7,". With no facilities, neither tv_sheshi nor the static
        // sheshilist changes.
        LogUtil.i("kl== Sheshilis=" + bean.getSheshilist());
        if (bean.getSheshilist() != null && bean.getSheshilist().size() > 0) {
            StringBuilder builder = new StringBuilder();
            StringBuilder builder2 = new StringBuilder();
            for (int i = 0; i < bean.getSheshilist().size(); i++) {
                builder.append(bean.getSheshilist().get(i).getName() + ",");
                builder2.append(bean.getSheshilist().get(i).getId() + ",");
            }
            tv_sheshi.setText(SU.s(builder.toString()));
            sheshilist = builder2.toString();
            LogUtil.i("kl== sheshilist=" + sheshilist);
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBannerView() {
        //轮播图
        bannerSoftDetail = (Banner) findViewById(R.id.banner_softdetail);
        //设置图片加载器
        bannerSoftDetail.setImageLoader(new GlideImageLoader());
        //设置图片集合
        bannerSoftDetail.setImages(bannerUrlList);
        //设置banner动画效果
        bannerSoftDetail.setBannerAnimation(Transformer.Default);
        // Runs on every successful detail load, so the banner is set up again with the current
        // bannerUrlList. It auto-plays with a 2000 ms delay, and start() comes after all setters.
        bannerSoftDetail.setIndicatorGravity(5);
        bannerSoftDetail.setBannerStyle(2);
        //设置是否自动轮播
        bannerSoftDetail.isAutoPlay(true);
        //设置轮播时间
        bannerSoftDetail.setDelayTime(2000);
        //banner设置方法全部调用完毕时最后调用
        bannerSoftDetail.start();
    }

    /**
     * 设置点击事件
     */
    private void initEvent() {
        // One listener, this, takes most clicks and spinner picks and dispatches on the view id or
        // tag. This must run after initView, because every view used here has to be bound first.
        tv_titile.setOnClickListener(this);
        et_fy_type.setOnItemSelectedListener(this);
        et_fy_type_ck.setOnItemSelectedListener(this);
        sp_panbie.setOnItemSelectedListener(this);
        pa_call_beiyong.setOnClickListener(this);
        et_syfw.setOnItemSelectedListener(this);      //使用范围（仓库）车位类型（车库）
        et_wtfs.setOnItemSelectedListener(this);      //委托方式
        et_jyfw.setOnItemSelectedListener(this);      //经营范围
        et_splx.setOnItemSelectedListener(this);      //商铺类型
        et_cheku.setOnItemSelectedListener(this);     //有无车位
        et_tjg.setOnItemSelectedListener(this);       //厅结构
        et_paytype.setOnItemSelectedListener(this);   //付款方式
        et_zutype.setOnItemSelectedListener(this);    //租赁方式
        et_jzlx.setOnItemSelectedListener(this);     //建筑类型
        et_jznd.setOnItemSelectedListener(this);     //建筑年代
        et_ck_cqnx.setOnItemSelectedListener(this);     //产权年限
        et_cqnx.setOnItemSelectedListener(this);     //产权年限
        ll_gj_ckgd.setOnClickListener(this);//查看全部更多跟进
        ll_back.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        ll_w1.setOnClickListener(this);//写跟进
        pa_ll_last.setOnClickListener(this);
        pa_ll_next.setOnClickListener(this); //下一条
        tv_xuequ.setOnClickListener(this);
        tv_see_phone.setOnClickListener(this);
        iv_shoucang.setOnClickListener(this);
        searchImgFyd.setOnClickListener(this);
        et_xuequ.setOnClickListener(this);
        et_jgrq.setOnClickListener(this);  //交割日期
        tv_cancel_bj.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        ll_bianji.setOnClickListener(this);//编辑房源
        ll_delete.setOnClickListener(this);
        po_ll_last.setOnClickListener(this);

        // The spinners registered here feed onItemSelected, which stores the chosen option's id
        // and name for getMyData.
        et_chaoxiang.setOnItemSelectedListener(this);    //朝向
        et_jzjg.setOnItemSelectedListener(this);    //建筑结构
        et_ck_jzjg.setOnItemSelectedListener(this);    //建筑结构
        et_zhuangxiu.setOnItemSelectedListener(this);  //装修情况

    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Binds all views. @ViewInject fields were already filled by x.view().inject in onCreate,
        // so only the remaining ones are found here. Each CustomSpinner.color is set from
        // babybluenear. The follow-up mode spinner gets its own listener.
        int spinnerColor = getResources().getColor(R.color.babybluenear);
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        ll_gj_ckgd = (LinearLayout) findViewById(R.id.ll_gj_ckgd);
        lv_gjxx = (MyListView) findViewById(R.id.lv_gjxx);
        tv_wtbm =  (TextView) findViewById(R.id.tv_wtbm);
        tv_beizhu =  (TextView) findViewById(R.id.tv_beizhu);
        et_wtbm =  (EditText) findViewById(R.id.et_wtbm);
        et_beizhu =  (EditText) findViewById(R.id.et_beizhu);
        et_wtfs =  (CustomSpinner) findViewById(R.id.et_wtfs);  //委托方式
        tv_wtfs =  (TextView) findViewById(R.id.tv_wtfs);   //委托方式
        tv_lrbm =  (TextView) findViewById(R.id.tv_lrbm);   //录入部门
        ll_my =  (LinearLayout) findViewById(R.id.ll_my);
        tv_shangquan_title =  (TextView) findViewById(R.id.tv_shangquan_title);   //商圈 --》管理费
        ll_ck_jzjg =  (LinearLayout) findViewById(R.id.ll_ck_jzjg);
        et_ck_jzjg =  (CustomSpinner) findViewById(R.id.et_ck_jzjg);
        tv_ck_jzjg =  (TextView) findViewById(R.id.tv_ck_jzjg);

        ll_ck_cqnx =  (LinearLayout) findViewById(R.id.ll_ck_cqnx);
        et_ck_cqnx =  (CustomSpinner) findViewById(R.id.et_ck_cqnx);
        tv_ck_cqnx =  (TextView) findViewById(R.id.tv_ck_cqnx);

        ll_zhuangxiu =  (LinearLayout) findViewById(R.id.ll_zhuangxiu);   //装  修
        ll_cqnx =  (LinearLayout) findViewById(R.id.ll_cqnx);   //产权年限
        ll_cangku2 =  (LinearLayout) findViewById(R.id.ll_cangku2);
        et_fy_type_ck =  (CustomSpinner) findViewById(R.id.et_fy_type_ck);   //房源类别
        ll_louceng =  (LinearLayout) findViewById(R.id.ll_louceng);   //楼层布局
        et_syfw =  (CustomSpinner) findViewById(R.id.et_syfw);   //使用范围

        ll_shangpu_two =  (LinearLayout) findViewById(R.id.ll_shangpu_two);   //商 铺布局二
        tv_miankuan =  (TextView) findViewById(R.id.tv_miankuan);   //商 铺布局二
        tv_jinshen =  (TextView) findViewById(R.id.tv_jinshen);   //商 铺布局二
        tv_cenggao =  (TextView) findViewById(R.id.tv_cenggao);   //商 铺布局二
        tv_wuye_fee_sp =  (TextView) findViewById(R.id.tv_wuye_fee_sp);   //商 铺布局二
        et_miankuan =  (EditText) findViewById(R.id.et_miankuan);   //商 铺布局二
        et_jinshen =  (EditText) findViewById(R.id.et_jinshen);   //商 铺布局二
        et_cenggao =  (EditText) findViewById(R.id.et_cenggao);   //商 铺布局二
        et_wuye_fee_sp =  (EditText) findViewById(R.id.et_wuye_fee_sp);   //商 铺布局二

        ll_shangpu_one =  (LinearLayout) findViewById(R.id.ll_shangpu_one);   //商 铺布局一
        tv_splx =  (TextView) findViewById(R.id.tv_splx);   //商铺类型
        tv_jyfw =  (TextView) findViewById(R.id.tv_jyfw);   //商铺经营范围
        et_splx =  (CustomSpinner) findViewById(R.id.et_splx);   //商铺类型
        et_jyfw =  (CustomSpinner) findViewById(R.id.et_jyfw);   //商铺经营范围

        ll_wuye_fee =  (LinearLayout) findViewById(R.id.ll_wuye_fee);   //物业费
        tv_wuye_fee =  (TextView) findViewById(R.id.tv_wuye_fee);   //物业费
        et_wuye_fee =  (EditText) findViewById(R.id.et_wuye_fee);   //物业费

        ll_bieshu =  (LinearLayout) findViewById(R.id.ll_bieshu);   //别墅
        tv_yangtai =  (TextView) findViewById(R.id.tv_yangtai);   //别墅
        tv_lutai =  (TextView) findViewById(R.id.tv_lutai);   //别墅
        tv_dxmj =  (TextView) findViewById(R.id.tv_dxmj);   //别墅
        tv_hymj =  (TextView) findViewById(R.id.tv_hymj);   //别墅
        tv_tjg =  (TextView) findViewById(R.id.tv_tjg);   //别墅
        et_yangtai =  (EditText) findViewById(R.id.et_yangtai);   //别墅
        et_lutai =  (EditText) findViewById(R.id.et_lutai);   //别墅
        et_dxmj =  (EditText) findViewById(R.id.et_dxmj);   //别墅
        et_hymj =  (EditText) findViewById(R.id.et_hymj);   //别墅
        et_tjg =  (CustomSpinner) findViewById(R.id.et_tjg);   //别墅

        et_cheku =  (CustomSpinner) findViewById(R.id.et_cheku);   //车位
        et_sheshi =  (MyGridView) findViewById(R.id.et_sheshi);
        tv_yajin =  (TextView) findViewById(R.id.tv_yajin);
        et_zutype =  (CustomSpinner) findViewById(R.id.et_zutype);
        et_paytype =  (CustomSpinner) findViewById(R.id.et_paytype);
        et_yajin =  (EditText) findViewById(R.id.et_yajin);
        et_zlqx =  (EditText) findViewById(R.id.et_zlqx);
        tv_fy_type =  (TextView) findViewById(R.id.tv_fy_type);
        tv_jzlx =  (TextView) findViewById(R.id.tv_jzlx);
        et_fy_type =  (CustomSpinner) findViewById(R.id.et_fy_type);
        et_jzlx =  (CustomSpinner) findViewById(R.id.et_jzlx);
        tv_fybt =  (TextView) findViewById(R.id.tv_fybt);
        et_fybt =  (EditText) findViewById(R.id.et_fybt);
        // Views without a cast, like this one, rely on the generic findViewById and its inferred
        // return type.
        ll_back = findViewById(R.id.ll_back);
        findViewById(R.id.pa_call).setOnClickListener(this);
        iv_more = findViewById(R.id.iv_more);  //更多
        pa_ll_last = findViewById(R.id.pa_ll_last);
        ll_w1 = findViewById(R.id.ll_w1); //写跟进
        pa_ll_next = (LinearLayout) findViewById(R.id.pa_ll_next);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        ll_write = (LinearLayout) findViewById(R.id.ll_write);
        ll_r1 = (LinearLayout) findViewById(R.id.ll_r1);  //租赁方式
        ll_r2 = (LinearLayout) findViewById(R.id.ll_r2);  //租金设置
        sv = (ScrollView) findViewById(R.id.scroll_fy);
        ll_cangku = (LinearLayout) findViewById(R.id.ll_cangku);
        ll_cheku = (LinearLayout) findViewById(R.id.ll_cheku);
        tv_cheku = (TextView) findViewById(R.id.tv_cheku);
        ll_bj = (LinearLayout) findViewById(R.id.ll_bj);
        iv_shoucang = findViewById(R.id.pa_im_shoucang); //收藏
        tv_titile = findViewById(R.id.tv_title);  //小区名字
        tv_lrname =  (TextView) findViewById(R.id.tv_lrname);  //录入人
        tv_lrtime =  (TextView) findViewById(R.id.tv_lrtime);  //录入时间
        tv_quyu =  (TextView) findViewById(R.id.tv_quyu);  //区域
        tv_wuye =  (TextView) findViewById(R.id.tv_wuye_type);  //物业类型
        tv_jiaoyi = findViewById(R.id.tv_jiaoyi);  //交易类型
        tv_price =  (TextView) findViewById(R.id.tv_price);  //售价
        tv_huxing =  (TextView) findViewById(R.id.tv_huxing);  //户型
        tv_mianji =  (TextView) findViewById(R.id.tv_mianji);  //面积
        tv_loudong = findViewById(R.id.tv_loudong); //楼栋
        tv_louceng = findViewById(R.id.tv_louceng); //楼层
        tv_danyuan = findViewById(R.id.tv_danyuan);  //单元
        tv_fanghao = findViewById(R.id.tv_fanghao);  //房号
        tv_zongceng = findViewById(R.id.tv_zongceng);  //总层
        tv_danjia = findViewById(R.id.tv_danjia);    //单价
        tv_xuequ =  (TextView) findViewById(R.id.tv_xuequ);  //学区
        tv_shangquan =  (TextView) findViewById(R.id.tv_shangquan);  //商圈
        tv_zhuangxiu =  (TextView) findViewById(R.id.tv_zhuangxiu);  //装修
        tv_chaoxiang =  (TextView) findViewById(R.id.tv_chaoxiang);  //朝向
        tv_cqnx =  (TextView) findViewById(R.id.tv_cqnx);  //产权年限
        tv_jznd =  (TextView) findViewById(R.id.tv_jznd);  //建筑年代
        tv_jgrq =  (TextView) findViewById(R.id.tv_jgrq);    //交割日期
        tv_jzjg =  (TextView) findViewById(R.id.tv_jzjg);    //建筑结构
        tv_addr =  (TextView) findViewById(R.id.tv_addr);  //详细地址
        tv_yzname =  (TextView) findViewById(R.id.tv_yzname);  //业主姓名
        tv_yztel =  (TextView) findViewById(R.id.tv_yztel);  //业主电话
        tv_yztel_beiyong =  (TextView) findViewById(R.id.tv_yztel_beiyong);  //业主电话备用
        tv_fybm =  (TextView) findViewById(R.id.tv_fybm);  //房源编码
        tv_fyzt =  (TextView) findViewById(R.id.tv_fyzt);  //房源状态
        tv_fydj =  (TextView) findViewById(R.id.tv_fydj);  //房源等级
        tv_fwly =  (TextView) findViewById(R.id.tv_fwly);  //房屋来源
        tv_pb =  (TextView) findViewById(R.id.tv_pb);  //盘别
        tv_ywys =  (TextView) findViewById(R.id.tv_ywys);  //有无钥匙
        tv_sfgy =  (TextView) findViewById(R.id.tv_sfgy);  //是否跟佣
        tv_sffs =  (TextView) findViewById(R.id.tv_sffs);  //税费方式
        tv_sf =  (TextView) findViewById(R.id.tv_sf);  //税费
        tv_sypt =  (TextView) findViewById(R.id.tv_sypt);  //使用配套
        tv_qtpt =  (TextView) findViewById(R.id.tv_qtpt);  //其他配套
        tv_remark =  (TextView) findViewById(R.id.tv_remark);  //备注
        ll_phone =  (LinearLayout) findViewById(R.id.ll_phone);  //联系方式
        ll_panbie =  (LinearLayout) findViewById(R.id.ll_panbie);  //盘别
        tv_see_phone =  (TextView) findViewById(R.id.tv_see_phone);  //点击查看
        et_content =  (EditText) findViewById(R.id.et_content);  //内容输入
        // The follow-up mode spinner is not routed through onItemSelected; its anonymous listener
        // below updates mode_type and spinnerStr directly.
        spinner = (CustomSpinner) findViewById(R.id.spinner_1);
        spinner_huxing = (CustomSpinner) findViewById(R.id.spinner_huxing);
        spinner.color = spinnerColor;
        spinner_huxing.color = spinnerColor;
        spinner_huxing.setOnItemSelectedListener(this);
        rr_huxing = (RelativeLayout) findViewById(R.id.rr_huxing);
        tv_soujia_title = (TextView) findViewById(R.id.tv_soujia_title);
        tv_zutype = (TextView) findViewById(R.id.tv_zutype);
        tv_zlqx = (TextView) findViewById(R.id.tv_zlqx);
        tv_paytype = (TextView) findViewById(R.id.tv_paytype);
        ll_sell1 = (LinearLayout) findViewById(R.id.ll_sell1);
        ll_rent1 = (LinearLayout) findViewById(R.id.ll_rent1);
        tv_zongceng_title = (TextView) findViewById(R.id.tv_zongceng_title);
        tv_xuequ_title = (TextView) findViewById(R.id.tv_xuequ_title);
        tv_zhaungxiu_title = (TextView) findViewById(R.id.tv_zhaungxiu_title);
        tv_sheshi = (TextView) findViewById(R.id.tv_sheshi);
        ll_sheshi = (LinearLayout) findViewById(R.id.ll_sheshi);
        et_yztel = (EditText) findViewById(R.id.et_pa_yztel);
        et_yzname = (EditText) findViewById(R.id.et_pa_yzname);
        et_yztel_beiyong = (EditText) findViewById(R.id.et_pa_yztel_beiyong);
        tv_huxing_title = (TextView) findViewById(R.id.tv_huxing_title);
        editSpinner = findViewById(R.id.editSpinner_fyd);  //编号
        searchImgFyd = (ImageView) findViewById(R.id.search_img_fyd);  //搜索
        //点击spinner
        spinner.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {
                // position indexes list_genjin, which setDetailData used to fill this spinner, so
                // it stays in range as long as both come from the same load.
                mode_type = list_genjin.get(position).getId();    //跟进方式
                spinnerStr = list_genjin.get(position).getName();
            }
        });
        ll_huxing = (LinearLayout) findViewById(R.id.ll_huxing);
        et_title = (AutoCompleteTextView) findViewById(R.id.et_title);
        et_price = (EditText) findViewById(R.id.et_price);
        et_shi = (EditText) findViewById(R.id.et_pa_huxing);
        et_ting = (EditText) findViewById(R.id.et_pa_huxing_ting);
        et_wei = (EditText) findViewById(R.id.et_pa_huxing_wei);
        et_mianji = (EditText) findViewById(R.id.et_pa_mianji);
        et_loudong = (EditText) findViewById(R.id.et_loudong);
        et_danyuan = (EditText) findViewById(R.id.et_danyuan);
        et_fanghao = (EditText) findViewById(R.id.et_fanghao);
        et_louceng = (EditText) findViewById(R.id.et_louceng);
        et_zongceng = (EditText) findViewById(R.id.et_zongceng);
        et_danjia = (EditText) findViewById(R.id.et_zhuzai);
        et_xuequ = (EditText) findViewById(R.id.et_xuequ);
        // The school field cannot take focus or show a cursor; tapping it only reaches the
        // et_xuequ click branch, which reports that school is not editable.
        et_xuequ.setCursorVisible(false);//光标不可见
        et_xuequ.setFocusable(false);  //无焦点
        et_xuequ.setFocusableInTouchMode(false);   //触摸无焦点
        et_shangquan = (AutoCompleteTextView) findViewById(R.id.et_shangquan);
        et_zhuangxiu = (CustomSpinner) findViewById(R.id.et_zhuangxiu);
        et_chaoxiang = (CustomSpinner) findViewById(R.id.et_chaoxiang);
        sp_fyzt = (CustomSpinner) findViewById(R.id.sp_fyzt);  //房源状态
        sp_fyzt.color = spinnerColor;
        sp_fyzt.setOnItemSelectedListener(this);
        sp_fydj = (CustomSpinner) findViewById(R.id.sp_fydj);  //房源等级
        sp_fydj.color = spinnerColor;
        sp_fydj.setOnItemSelectedListener(this);
        sp_fwly = (CustomSpinner) findViewById(R.id.sp_fwly);  //房源来源
        sp_fwly.color = spinnerColor;
        sp_fwly.setOnItemSelectedListener(this);
        sp_sfgy = (CustomSpinner) findViewById(R.id.sp_sfgy);
        sp_sfgy.color = spinnerColor;
        sp_sfgy.setOnItemSelectedListener(this);
        sp_ywys = (CustomSpinner) findViewById(R.id.sp_ywys);
        sp_ywys.color = spinnerColor;
        sp_ywys.setOnItemSelectedListener(this);
        sp_sffs = (CustomSpinner) findViewById(R.id.sp_sffs);
        sp_sffs.color = spinnerColor;
        sp_sffs.setOnItemSelectedListener(this);
        sp_sf = (CustomSpinner) findViewById(R.id.sp_sf); //税费
        sp_sf.color = spinnerColor;
        sp_sf.setOnItemSelectedListener(this);
        et_cqnx = (CustomSpinner) findViewById(R.id.et_cqnx); //产权年限
        et_jzjg = (CustomSpinner) findViewById(R.id.et_jzjg);
        et_jzjg.color = spinnerColor;
        // The handover-date field cannot be typed into; a tap opens the date picker, which writes
        // the chosen date back.
        et_jgrq = (EditText) findViewById(R.id.et_jgrq);  //交割日期
        et_jgrq.setCursorVisible(false);//光标不可见
        et_jgrq.setFocusable(false);  //无焦点
        et_jgrq.setFocusableInTouchMode(false);   //触摸无焦点
        et_jznd = (CustomSpinner) findViewById(R.id.et_jznd);
        et_addr = (EditText) findViewById(R.id.et_addr);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel_bj = (TextView) findViewById(R.id.tv_cancel_bj);
        rr_bottom = (RelativeLayout) findViewById(R.id.rr_bottom);

        // 注册内容改变的监听事件
        et_title.addTextChangedListener(this);
        //绑定焦点变化的事件
        et_title.setOnFocusChangeListener(this);

        // 注册内容改变的监听事件
        et_shangquan.addTextChangedListener(this);
        //绑定焦点变化的事件
        et_shangquan.setOnFocusChangeListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches every click routed here by view id. Ids from the two popups, tv_share,
     * tv_danghang, tv_baidu, tv_gaode and tv_cancel, arrive here as well because their views are
     * given this listener when inflated.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sends the listing id, trade type and full bean to the poster screen, then closes the
            // "more" popup that held the share item.
            case R.id.tv_share: //分享
                Intent intent2 = new Intent(this, PosterActivity.class);//生成海报
                intent2.putExtra("fyId", fyid);
                intent2.putExtra("jiaoyi_type", jiaoyi_type);
                intent2.putExtra("isSoft", true);
                intent2.putExtra("data", bean);
                startActivity(intent2);
                popupWindow1.dismiss();
                break;
            case R.id.tv_cancel:
                if (popupWindow != null)
                    popupWindow.dismiss();
                break;
            // The inline-edit confirm button: it collects the edited text and posts the edit
            // through editInfo.
            case R.id.tv_sure:
                editInfo();
                break;
            // Posts a new follow-up. Content must be non-empty. When a customer id is required,
            // the typed text must be exactly the id picked from the phone search: picking "A:123"
            // stores "123", so typing "124" is refused.
            case R.id.tv_commit:
                LogUtil.e("editSpinner:num:" + linkky);
                RequestParams params1 = HttpUtils.getParam("fy/addfygj", null);
                String content = SU.s(et_content.getText().toString());
                if (content.equals("")) {
                    TU.makeTextShort(this, "请填写跟进内容~");
                    return;
                }
                // && binds tighter than ||, so this reads (linkky 1 and mode "2") or (linkky 1 and
                // mode "4"); other modes never send kyid.
                if (1 == linkky && TextUtils.equals("2", mode_type) || 1 == linkky && TextUtils.equals("4", mode_type)) {  //0 不显示  1 显示
                    if (TextUtils.isEmpty(editSpinner.getText())) {
                        TU.makeTextShort(FyDetailActivity.this, "请输入手机号查询客源编码~");
                        return;
                    }
                    if (!TextUtils.equals(selectKyNum, editSpinner.getText())) {
                        TU.makeTextShort(FyDetailActivity.this, "请输入正确的客源编码~");
                        return;
                    }
                    params1.addBodyParameter("kyid", editSpinner.getText()); //客源编号
                }
                params1.addBodyParameter("fyid", fyid);
                params1.addBodyParameter("jiaoyi_type", jiaoyi_type);  //交易类型
                params1.addBodyParameter("wuye_type", wuye_type); //物业type
                params1.addBodyParameter("mode", mode_type);  //跟进方式
                params1.addBodyParameter("content", content);
                HttpUtils.postSoft(params1, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("写跟进返回值--" + result);
                        JSONObject object;
                        try {
                            object = new JSONObject(result);
                            // On success the owed follow-up counts as done, so isSee is cleared
                            // and both inputs emptied. The server's msg is shown for success and
                            // failure alike.
                            if (object.getString("response").equals("success")) {
                                FyDetailActivity.isSee = false;
                                et_content.getText().toString();
                                et_content.setText("");
                                editSpinner.setText(""); //请求成功，清空editText
                            }
                            TU.makeTextShort(FyDetailActivity.this, object.getJSONObject("result").getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            case R.id.ll_back:
                LogUtil.i("kl== isNeedGj=" + isNeedGj + ",isSee=" + isSee);
                // While a follow-up is owed, the prompt replaces finishing; the hardware back key
                // gets the same rule in onKeyDown.
                if (isNeedGj == 1 && isSee) { //已看盘
                    showGenjinDialog();
                } else {
                    finish();
                }
                break;
            case R.id.tv_title:
                Intent intent3 = new Intent(this, HouseDetailsActivity.class);
                intent3.putExtra("id", xiaoquid);
                startActivity(intent3);
                break;
            // The phone must be non-empty and pass RegexUtils.isMobileExact before getKYNum
            // queries customers by it.
            case R.id.search_img_fyd: //搜索
                String editSpinnerStr = editSpinner.getText();
                if (TextUtils.isEmpty(editSpinnerStr)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (RegexUtils.isMobileExact(editSpinnerStr)) {
                        getKYNum(editSpinnerStr);
                    } else {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // A new popup is built on every tap and kept in popupWindow1, so the share and
            // navigation branches can dismiss it.
            case R.id.iv_more: {
                //加载popupwindown布局
                View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_view, null);
                //创建popupwindown
                popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.findViewById(R.id.tv_danghang).setOnClickListener(this); //导航
                view.findViewById(R.id.tv_share).setOnClickListener(this);//分享
                //设置popupwindown获取焦点
                popupWindow1.setFocusable(true);
                //popupwindown设置背景
                popupWindow1.setBackgroundDrawable(new BitmapDrawable());
                //popupwindown设置外部点击关闭
                popupWindow1.setOutsideTouchable(true);
                //popupwindown设置可触摸
                popupWindow1.setTouchable(true);
                LogUtil.e("cccccccccccccc");
                //开始显示
                popupWindow1.showAsDropDown(iv_more, -110, 20, Gravity.BOTTOM);
                break;
            }
            // Private listings cannot be favourited. Public ones need the phone revealed first,
            // which is detected by tv_see_phone still being visible.
            case R.id.pa_im_shoucang:
                if (isGongPan) { //公盘
                    if (tv_see_phone.getVisibility() == View.VISIBLE) {
                        TU.makeTextShort(this, "请先查看联系方式");
                        return;
                    }
                    collectMethod();
                } else {
                    TU.makeTextShort(this, "私盘不能收藏");
                }
                break;
            case R.id.ll_gj_ckgd: {//跟进
                Intent intent1 = new Intent(this, FyFollowUpActivity.class);
                intent1.putExtra("fyid", fyid);
                intent1.putExtra("jiaoyi_type", jiaoyi_type);
                intent1.putExtra("isMy", isMy);
                startActivity(intent1);
                break;
            }

            // Leaves edit mode with showBianJi(8, 0), which is View.GONE for editors and
            // View.VISIBLE for displays, and reloads to throw away unsaved edits.
            case R.id.tv_cancel_bj:
                showBianJi(8, 0);
                getDetailData(fyid);
                break;
            case R.id.ll_w1:// 写跟进
                gotoWriteFollowUp();
                break;
            // Editing happens in SoftAddFyActivity; this screen reloads when that screen posts the
            // "fy_edit" event.
            case R.id.ll_bianji:
                Intent intent5 = new Intent(this, SoftAddFyActivity.class);
                intent5.putExtra("isEdit", true);
                intent5.putExtra("isMy", isMy);
                intent5.putExtra("jiaoyi_type", jiaoyi_type);
                intent5.putExtra("fyid", fyid);
                startActivity(intent5);
                break;
            // Deletion waits for the confirm dialog's sure button.
            case R.id.ll_delete:
                showDialog("确定", "是否此条房源删除？", new SureClick() {
                    @Override
                    public void onSureClick() {
                        deleteKy();
                    }
                });
                break;
            case R.id.pa_ll_last:  //上传图片
                Intent intent = new Intent(this, UploadImageActivityTwo.class);
                intent.putExtra("fyid", fyid);
                intent.putExtra("jiaoyi_type", jiaoyi_type);
                intent.putExtra("isMy", isMy);
                startActivity(intent);
                break;
            // Goes back one item in dataList unless a follow-up is owed. Example: postion 0
            // becomes -1, so a message is shown, postion returns to 0 and the button is disabled.
            // Otherwise the previous id is loaded and the next button is re-enabled.
            case R.id.po_ll_last:   //上一条
                if (isNeedGj == 1 && isSee) { //已看盘
                    showGenjinDialog();
                } else {
                    // Before loading, the screen scrolls near the top and the phone rows go back
                    // behind the reveal button.
                    pa_ll_next.setBackgroundResource(R.color.orange);
                    pa_ll_next.setEnabled(true);
                    sv.smoothScrollTo(0, 20);
                    isCollect = true;
                    tv_see_phone.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    postion--;
                    if (postion < 0) {
                        TU.makeTextShort(this, "没有更多房源了");
                        postion = 0;
                        po_ll_last.setBackgroundResource(R.color.feise);
                        po_ll_last.setEnabled(false);
                    } else {
                        String id = dataList.get(postion).getId();
                        getDetailData(id);
                    }
                }
                break;
            // Goes forward one item unless a follow-up is owed. Example: with 20 items and postion
            // 19, postion becomes 20, page goes up by one and getHouseSampleInfoNet fetches the
            // next page before loading.
            case R.id.pa_ll_next: //下一条
                if (isNeedGj == 1 && isSee) { //已看盘，且有跟进
                    showGenjinDialog();
                } else {
                    po_ll_last.setBackgroundResource(R.color.orange);
                    po_ll_last.setEnabled(true);
                    sv.smoothScrollTo(0, 20);
                    isCollect = true;
                    tv_see_phone.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.GONE);
                    postion++;
                    LogUtil.i("kl== postion1=" + postion);
                    if (postion >= dataList.size()) {
                        page++;
                        getHouseSampleInfoNet();
                    } else {
                        getDetailData(dataList.get(postion).getId());
                    }
                }
                break;
            case R.id.tv_xuequ: {
                showXueQu();
                break;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user places the
            // call. An empty number is refused first.
            case R.id.pa_call: {
                String tel = SU.s(tv_yztel.getText().toString());
                if (tel.equals("")) {
                    TU.makeTextShort(this, "号码为空");
                } else {
                    Intent intent0 = new Intent();
                    intent0.setAction(android.content.Intent.ACTION_DIAL);
                    intent0.setData(Uri.parse("tel:" + tel));
                    startActivity(intent0);
                }
                break;
            }
            case R.id.pa_call_beiyong: {
                String tel1 = SU.s(tv_yztel_beiyong.getText().toString());
                if (tel1.equals("")) {
                    TU.makeTextShort(this, "号码为空");
                } else {
                    Intent intent0 = new Intent();
                    intent0.setAction(android.content.Intent.ACTION_DIAL);
                    intent0.setData(Uri.parse("tel:" + tel1));
                    startActivity(intent0);
                }
                break;
            }
            // Opens the map app if its package is installed, otherwise the MapUtils web route. The
            // destination is address plus community name, and the navigation popup closes either
            // way.
            case R.id.tv_baidu://百度地图
                if (isAvilible(this, "com.baidu.BaiduMap")) {
                    transBaidu();
                } else {
                    MapUtils.transToBaiduWeb(SU.dealNullString(bean.getAddress()) + SU.dealNullString(bean.getXiaoquname()), this);
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_gaode://高德地图
                if (isAvilible(this, "com.autonavi.minimap")) {
                    transGaoDe();
                } else {
                    MapUtils.transToGaodeWeb(SU.dealNullString(bean.getAddress()) + SU.dealNullString(bean.getXiaoquname()), this);
                }
                popupWindow.dismiss();
                break;
            // showPopwindow must run first, because it creates both popupWindow and the
            // contentView used here as the anchor.
            case R.id.tv_danghang: //导航
                popupWindow1.dismiss();
                showPopwindow();
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.et_xuequ://学区
                TU.makeTextShort(this, "学区不可编辑");
                break;
            // The picker is built again on every tap, so each one starts at today's date.
            case R.id.et_jgrq://交割日期
                initCustomTimePicker();
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            // Private listings stay masked. Otherwise building, room and phone rows are shown at
            // once. Only for another user's listing is the RPC called and isSee set, which turns
            // on the follow-up gate if needgj is 1.
            case R.id.tv_see_phone://点击查看联系方式
                if (!isGongPan) {
                    TU.makeTextShort(this, "该楼盘是私盘，无法查看");
                    return;
                }
                tv_loudong.setText(buildStrNum);
                tv_fanghao.setText(roomStrNum);
                tv_see_phone.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
                if (!uid.equals(bean.getUid())) { //不是本人的房源，查看联系人电话调用接口
                    isSee = true;
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("fyid", fyid);
                    param.put("jiaoyi_type", jiaoyi_type);
                    param.put("wuye_type", wuye_type);
                    String[] pa = {MainApplication.SoftRpcName, "fy.seeyztelephone"};
                    RequestParams params = HttpUtils.SoftParam(pa, param);
                    HttpUtils.postSoft(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("查看联系方式--" + result);
                            JSONObject object;
                            try {
                                object = new JSONObject(result);
                                if (object.getString("response").equals("success")) {
                                    // Only the main phone is replaced by the server value; the
                                    // spare phone keeps what the detail load showed.
                                    String tel = object.getJSONObject("result").getString("yz_telphone");
                                    tv_yztel.setText(SU.s(tel));
                                } else {
                                    TU.makeTextShort(FyDetailActivity.this, object.getJSONObject("result").getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
                break;
        }
    }


    /**
     * 删除房源
     */
    private void deleteKy() {
        // Own listings use "fy.my.delfy", others "fy.del", with the same id and trade type. On
        // success the screen finishes and posts a "delete" event for other screens; a failed
        // response is not reported.
        if (isMy) {
            Map<String, String> param = new HashMap<>();
            param.put("fyid", fyid);  //房源id
            param.put("jiaoyi_type", jiaoyi_type);  //交易类型
            String[] pa = {MainApplication.SoftRpcName, "fy.my.delfy"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("删除的数据-" + result);
                    JSONObject object;
                    try {
                        object = new JSONObject(result);
                        if (object.getString("response").equals("success")) {
                            TU.makeTextShort(FyDetailActivity.this, "删除成功");
                            finish();
                            EventBus.getDefault().post(new MyEvent("delete"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("fyid", fyid);  //房源id
            param.put("jiaoyi_type", jiaoyi_type);  //交易类型
            String[] pa = {MainApplication.SoftRpcName, "fy.del"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("删除的数据-" + result);
                    JSONObject object;
                    try {
                        object = new JSONObject(result);
                        if (object.getString("response").equals("success")) {
                            TU.makeTextShort(FyDetailActivity.this, "删除成功");
                            finish();
                            EventBus.getDefault().post(new MyEvent("delete"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 显示学区信息
     */
    private void showXueQu() {
        // The dialog goes into a field so the cancel button's listener can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_xqinfo, null);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_info.setText(SU.s(bean.getXuequname()));
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Searches customers by phone for this city and trade type. Each result becomes "name:id" in
     * kyNumList and opens the dropdown.
     */
    private void getKYNum(String inputNum) {

        Gson gson = new Gson();
        KyNumParam kyNumParam = new KyNumParam(MainApplication.citycode, jiaoyi_type, inputNum);

        String param = gson.toJson(kyNumParam);
        RequestParams params = HttpUtils.getParam("/ky/getkylist", param);

        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                if (!TextUtils.isEmpty(result)) {
                    KyNumBeen kyNumBeen = new Gson().fromJson(result, KyNumBeen.class);
                    if (TextUtils.equals("success", kyNumBeen.getResponse())) {
                        List<KyNumBeen.ResultBean> kyNumBeenList = kyNumBeen.getResult();
                        kyNumList.clear();
                        for (KyNumBeen.ResultBean KyNumResultBeen : kyNumBeenList) {
                            kyNumList.add(KyNumResultBeen.getKh_name() + ":" + KyNumResultBeen.getId());
                        }
                        editSpinner.setItemData(kyNumList);
                        editSpinner.togglePopupWindow();
                    }
                }
            }
        });

        // The item listener is set again on each search. split(":")[1] takes the id after the
        // colon, for example "A:123" gives "123". That id is stored in selectKyNum and written
        // into the field.
        editSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectKyNum = kyNumList.get(position).split(":")[1];
                editSpinner.setText(selectKyNum);
                kyNumList.clear();
            }
        });

    }


    /**
     * 初始化编辑房源信息
     */
    private void initBj() {
        // Loads the option lists for inline editing with type "check", attaches each list to its
        // spinner and preselects the listing's current name when it has one. After that it builds
        // the facilities grid.
        Map<String, String> param = new HashMap<String, String>();
        param.put("type", "check");
        String[] pa = {MainApplication.SoftRpcName, "fy.fydata"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        dialogs = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== fybj=" + result);
                SoftFyAddInitBean bean = new Gson().fromJson(result, SoftFyAddInitBean.class);
                // Every list field is replaced from this response, so onItemSelected indexes lists
                // that match the spinners filled below.
                if (bean.getResponse().equals("success")) {
                    list_jzjg = bean.getResult().getJianzhu_jiegou();  //建筑结构
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zhuangxiu = bean.getResult().getZhuangxiu_id();
                    list_fyzt = bean.getResult().getFy_status();     //房源状态
                    list_fydj = bean.getResult().getFy_level();  //房源等级
                    list_fwly = bean.getResult().getFy_laiyuan();  //房源来源
                    list_sfgy = bean.getResult().getHasyongjin();  //是否跟佣
                    list_ywys = bean.getResult().getHasyaoshi();  //有无钥匙
                    list_sffs = bean.getResult().getTax_type();  //税费方式
                    list_sf = bean.getResult().getTax();   //税费
                    list_cqnx = bean.getResult().getChanquan_id();
                    list_jznd = bean.getResult().getJianzhu_year();
                    list_jzlx = bean.getResult().getJianzhu_type();
                    list_czfs = bean.getResult().getZulin_type();
                    list_fkfs = bean.getResult().getPay_type();
                    list_sspt = bean.getResult().getSheshilist();
                    list_ting_jiegou = bean.getResult().getTing_jiegou();
                    list_hascheku = bean.getResult().getHascheku();
                    list_splx = bean.getResult().getShop_type();
                    list_jylx = bean.getResult().getShop_jyfw();
                    list_ck_syfw = bean.getResult().getShiyong_type();
                    list_cklx = bean.getResult().getCheku_type();
                    list_panbie = bean.getResult().getPy_type();
                    list_fylb = bean.getResult().getFy_category();
                    list_wtfs = bean.getResult().getWeituo_type();
                    list_synx = bean.getResult().getShiyong_nx();
                    List<String> data1 = new ArrayList<String>();
                    for (int i = 0; i < list_chaoxiang.size(); i++) {
                        data1.add(list_chaoxiang.get(i).getName());
                    }
                    et_chaoxiang.attachDataSource(data1);
                    if (!"".equals(chaoxiang_name)) {
                        et_chaoxiang.setNameText(chaoxiang_name);
                    }

                    List<String> data2 = new ArrayList<String>();
                    for (int i = 0; i < list_jzjg.size(); i++) {
                        data2.add(list_jzjg.get(i).getName());
                    }
                    et_jzjg.attachDataSource(data2);
                    et_ck_jzjg.attachDataSource(data2);
                    if (!"".equals(jzjg_name)) {
                        et_jzjg.setNameText(jzjg_name);
                        et_ck_jzjg.setNameText(jzjg_name);

                    }

                    List<String> data3 = new ArrayList<String>();
                    for (int i = 0; i < list_zhuangxiu.size(); i++) {
                        data3.add(list_zhuangxiu.get(i).getName());
                    }
                    et_zhuangxiu.attachDataSource(data3);
                    if (!"".equals(zhuangxiu_name)) {
                        et_zhuangxiu.setNameText(zhuangxiu_name);
                    }

                    List<String> data4 = new ArrayList<String>();
                    for (int i = 0; i < list_fyzt.size(); i++) {
                        data4.add(list_fyzt.get(i).getName());
                    }
                    sp_fyzt.attachDataSource(data4);
                    if (!"".equals(fwzt_name)) {
                        sp_fyzt.setNameText(fwzt_name);
                    }

                    List<String> data5 = new ArrayList<String>();
                    for (int i = 0; i < list_fydj.size(); i++) {
                        data5.add(list_fydj.get(i).getName());
                    }
                    sp_fydj.attachDataSource(data5);
                    if (!"".equals(fydj_name)) {
                        sp_fydj.setNameText(fydj_name);
                    }
                    List<String> data6 = new ArrayList<String>();
                    for (int i = 0; i < list_fwly.size(); i++) {
                        data6.add(list_fwly.get(i).getName());
                    }
                    sp_fwly.attachDataSource(data6);
                    if (!"".equals(fwly_name)) {
                        sp_fwly.setNameText(fwly_name);
                    }

                    List<String> data7 = new ArrayList<String>();
                    for (int i = 0; i < list_sfgy.size(); i++) {
                        data7.add(list_sfgy.get(i).getName());
                    }
                    sp_sfgy.attachDataSource(data7);
                    if (!"".equals(yongjin_name)) {
                        sp_sfgy.setNameText(yongjin_name);
                    }
                    List<String> data8 = new ArrayList<String>();
                    for (int i = 0; i < list_ywys.size(); i++) {
                        data8.add(list_ywys.get(i).getName());
                    }
                    sp_ywys.attachDataSource(data8);
                    if (!"".equals(yaoshi_name)) {
                        sp_ywys.setNameText(yaoshi_name);
                    }
                    List<String> data9 = new ArrayList<String>();
                    for (int i = 0; i < list_sffs.size(); i++) {
                        data9.add(list_sffs.get(i).getName());
                    }
                    sp_sffs.attachDataSource(data9);
                    if (!"".equals(sffs_name)) {
                        sp_sffs.setNameText(sffs_name);
                    }

                    List<String> data10 = new ArrayList<String>();
                    for (int i = 0; i < list_sf.size(); i++) {
                        data10.add(list_sf.get(i).getName());
                    }
                    sp_sf.attachDataSource(data10);
                    if (!"".equals(shuifei_name)) {
                        sp_sf.setNameText(shuifei_name);
                    }

                    List<String> data11 = new ArrayList<String>();
                    // Garages fill et_cqnx with usage-year options. Other types fill it and the
                    // warehouse tenure spinner with tenure options, and onItemSelected reads the
                    // list that matches.
                    if (WuyeName.equals("车库")) {
                        for (int i = 0; i < list_synx.size(); i++) {
                            data11.add(list_synx.get(i).getName());
                        }
                        et_cqnx.attachDataSource(data11);
                        if (!"".equals(synx_name)) {
                            et_cqnx.setNameText(synx_name);
                        }
                    } else {
                        for (int i = 0; i < list_cqnx.size(); i++) {
                            data11.add(list_cqnx.get(i).getName());
                        }
                        et_cqnx.attachDataSource(data11);
                        et_ck_cqnx.attachDataSource(data11);
                        if (!"".equals(cqnx_name)) {
                            et_cqnx.setNameText(cqnx_name);
                            et_ck_cqnx.setNameText(cqnx_name);
                        }
                    }
                    List<String> data12 = new ArrayList<String>();
                    for (int i = 0; i < list_jznd.size(); i++) {
                        data12.add(list_jznd.get(i).getName());
                    }
                    et_jznd.attachDataSource(data12);
                    if (!"".equals(jznd_name)) {
                        et_jznd.setNameText(jznd_name);
                    }

                    List<String> data13 = new ArrayList<String>();
                    for (int i = 0; i < list_jzlx.size(); i++) {
                        data13.add(list_jzlx.get(i).getName());
                    }
                    et_jzlx.attachDataSource(data13);
                    if (!"".equals(jzlx_name)) {
                        et_jzlx.setNameText(jzlx_name);
                    }

                    List<String> data14 = new ArrayList<String>();
                    for (int i = 0; i < list_czfs.size(); i++) {
                        data14.add(list_czfs.get(i).getName());
                    }
                    et_zutype.attachDataSource(data14);
                    if (!"".equals(zulin_type)) {
                        et_zutype.setNameText(zulin_type);
                    }

                    List<String> data15 = new ArrayList<String>();
                    for (int i = 0; i < list_fkfs.size(); i++) {
                        data15.add(list_fkfs.get(i).getName());
                    }
                    et_paytype.attachDataSource(data15);
                    if (!"".equals(pay_type)) {
                        et_paytype.setNameText(pay_type);
                    }

                    List<String> data16 = new ArrayList<String>();
                    for (int i = 0; i < list_ting_jiegou.size(); i++) {
                        data16.add(list_ting_jiegou.get(i).getName());
                    }
                    et_tjg.attachDataSource(data16);
                    if (!"".equals(tjg_name)) {
                        et_tjg.setNameText(tjg_name);
                    }

                    List<String> data17 = new ArrayList<String>();
                    for (int i = 0; i < list_hascheku.size(); i++) {
                        data17.add(list_hascheku.get(i).getName());
                    }
                    et_cheku.attachDataSource(data17);
                    if (!"".equals(have_cheku)) {
                        et_cheku.setNameText(have_cheku);
                    }

                    List<String> data18 = new ArrayList<String>();
                    for (int i = 0; i < list_splx.size(); i++) {
                        data18.add(list_splx.get(i).getName());
                    }
                    et_splx.attachDataSource(data18);
                    if (!"".equals(splx_name)) {
                        et_splx.setNameText(splx_name);
                    }

                    List<String> data19 = new ArrayList<String>();
                    for (int i = 0; i < list_jylx.size(); i++) {
                        data19.add(list_jylx.get(i).getName());
                    }
                    et_jyfw.attachDataSource(data19);
                    if (!"".equals(jyfw_name)) {
                        et_jyfw.setNameText(jyfw_name);
                    }

                    // et_syfw is shared: warehouses get usage-scope options and garages get
                    // garage-type options. Other types leave it without data.
                    if (SU.s(FyDetailActivity.this.bean.getWuyename()).equals("仓库")) {
                        List<String> data20 = new ArrayList<String>();
                        for (int i = 0; i < list_ck_syfw.size(); i++) {
                            data20.add(list_ck_syfw.get(i).getName());
                        }
                        et_syfw.attachDataSource(data20);
                        if (!"".equals(cangku_name)) {
                            et_syfw.setNameText(cangku_name);
                        }
                    } else if (SU.s(FyDetailActivity.this.bean.getWuyename()).equals("车库")) {
                        List<String> data21 = new ArrayList<String>();
                        for (int i = 0; i < list_cklx.size(); i++) {
                            data21.add(list_cklx.get(i).getName());
                        }
                        et_syfw.attachDataSource(data21);
                        if (!"".equals(cheku_name)) {
                            et_syfw.setNameText(cheku_name);
                        }
                    }
                    List<String> data22 = new ArrayList<String>();
                    for (int i = 0; i < list_wtfs.size(); i++) {
                        data22.add(list_wtfs.get(i).getName());
                    }
                    et_wtfs.attachDataSource(data22);
                    if (!"".equals(wtfs_name)) {
                        et_wtfs.setNameText(wtfs_name);
                    }



                    List<String> data23 = new ArrayList<String>();
                    for (int i = 0; i < list_fylb.size(); i++) {
                        data23.add(list_fylb.get(i).getName());
                    }
                    et_fy_type.attachDataSource(data23);
                    et_fy_type_ck.attachDataSource(data23);
                    if (!"".equals(fylb_name)) {
                        et_fy_type.setNameText(fylb_name);
                        et_fy_type_ck.setNameText(fylb_name);
                    }

                    List<String> data24 = new ArrayList<String>();
                    for (int i = 0; i < list_panbie.size(); i++) {
                        data24.add(list_panbie.get(i).getName());
                    }
                    sp_panbie.attachDataSource(data24);
                    if (!"".equals(panbie_name)) {
                        sp_panbie.setNameText(panbie_name);
                    }
                    // initAdapter runs last, because it needs list_sspt from this response and
                    // bean.getSheshilist() from the detail load.
                    dialogs.dismiss();
                    initAdapter();
                } else {
                    dialogs.dismiss();
                }
            }
        });
    }

    /**
     * Marks each facility option "1" if the listing has one with the same name, else "0". For
     * example, options A, B and C with listing facility B give "0", "1", "0".
     */
    private void initAdapter() {
        for (int i = 0; i < list_sspt.size(); i++) {
            list_sspt.get(i).setSelected("0");
        }
        for (int i = 0; i < list_sspt.size(); i++) {
            for (int j = 0; j < bean.getSheshilist().size(); j++) {
                if (bean.getSheshilist().get(j).getName().equals(list_sspt.get(i).getName())) {
                    list_sspt.get(i).setSelected("1");
                }
            }
        }
        PtssAdapter = new FacilitiesAdapter(this, list_sspt);
        et_sheshi.setAdapter(PtssAdapter);
    }

    /**
     * 导航弹框
     */
    private void showPopwindow() {
        // Builds the bottom navigation popup. It is focusable and closes on outside touch, and the
        // key listener lets back close it and reports the key as handled.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_daohang, null);
        contentView.findViewById(R.id.tv_baidu).setOnClickListener(this);
        contentView.findViewById(R.id.tv_gaode).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isKeyBackDown = false;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                        && popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    isKeyBackDown = true;
                }
                return isKeyBackDown;
            }
        });
    }

    /**
     * Reads the spinner's tag as an int and matches it to view ids, so each spinner routed here
     * must carry its id as tag. Each case turns the picked position into the option's id or value
     * plus its name.
     */
    @Override
    public void onItemSelected(View adapterView, View v, int position, long id) {

        switch ((int) adapterView.getTag()) {
            case R.id.et_zhuangxiu:  //装修状态
                // Positions index the lists loaded by initBj, so picks are meaningful only after
                // that call. Some cases store getValue rather than getId; the stored strings go
                // into getMyData unchanged.
                zhuangxiu_id = list_zhuangxiu.get(position).getId();
                zhuangxiu_name = list_zhuangxiu.get(position).getName();
                break;
            case R.id.et_jznd:  //建筑年代
                jznd_id = list_jznd.get(position).getValue();
                jznd_name = list_jznd.get(position).getName();
                break;
            case R.id.sp_fwly:  //房源来源
                fwly_id = list_fwly.get(position).getId();
                fwly_name = list_fwly.get(position).getName();
                break;
            case R.id.sp_panbie:  //盘别
                panbie_id = list_panbie.get(position).getId();
                panbie_name = list_panbie.get(position).getName();
                break;
            case R.id.sp_fydj:   //房源等级
                fydj_id = list_fydj.get(position).getId();
                fydj_name = list_fydj.get(position).getName();
                break;
            case R.id.sp_sf:  //税费
                shuifei_id = list_sf.get(position).getId();
                shuifei_name = list_sf.get(position).getName();
                break;
            case R.id.sp_sfgy:  //是否跟佣
                yongjin_id = list_sfgy.get(position).getValue();
                yongjin_name = list_sfgy.get(position).getName();
                break;
            case R.id.sp_sffs:  //税费方式
                sffs_id = list_sffs.get(position).getId();
                sffs_name = list_sffs.get(position).getName();
                break;
            case R.id.sp_fyzt:   //房源状态
                fwzt_id = list_fyzt.get(position).getId();
                fwzt_name = list_fyzt.get(position).getName();
                break;
            case R.id.sp_ywys:   //有无钥匙
                yaoshi_id = list_ywys.get(position).getValue();
                yaoshi_name = list_ywys.get(position).getName();
                break;
            case R.id.et_wtfs:
                wtfs_id = list_wtfs.get(position).getId();
                wtfs_name = list_wtfs.get(position).getName();
                break;
            // One spinner for two types: warehouses set usage scope, garages set garage type, and
            // other types ignore the pick.
            case R.id.et_syfw: //仓库和车库不同的字段
                if (SU.s(bean.getWuyename()).equals("仓库")) {
                    cangku_id = list_ck_syfw.get(position).getId();
                    cangku_name = list_ck_syfw.get(position).getName();
                } else if (SU.s(bean.getWuyename()).equals("车库")) {
                    cheku_id = list_cklx.get(position).getId();
                    cheku_name = list_cklx.get(position).getName();
                }
                break;
            case R.id.et_fy_type:  //房源类别
                fylb_id = "" + list_fylb.get(position).getId();
                fylb_name = list_fylb.get(position).getName();
                break;
            case R.id.et_fy_type_ck:  //房源类别
                fylb_id = "" + list_fylb.get(position).getId();
                fylb_name = list_fylb.get(position).getName();
                break;
            case R.id.et_splx: //商铺类型
                splx_id = list_splx.get(position).getId();
                splx_name = list_splx.get(position).getName();
                break;
            case R.id.et_jyfw: //商铺经营范围
                jyfw_id = list_jylx.get(position).getId();
                jyfw_name = list_jylx.get(position).getName();
                break;
            case R.id.et_zutype: //租赁方式
                zulin_id = list_czfs.get(position).getId();
                zulin_type = list_czfs.get(position).getName();
                break;
            case R.id.et_paytype: //付款方式
                pay_id = list_fkfs.get(position).getId();
                pay_type = list_fkfs.get(position).getName();
                break;
            case R.id.et_tjg:  //厅结构
                tjg_id = list_ting_jiegou.get(position).getId();
                tjg_name = list_ting_jiegou.get(position).getName();
                break;
            case R.id.et_cheku:
                have_cheku_id = list_hascheku.get(position).getValue();
                have_cheku = list_hascheku.get(position).getName();
                break;
            case R.id.et_chaoxiang:  //朝向
                chaoxiang_id = list_chaoxiang.get(position).getId();
                chaoxiang_name = list_chaoxiang.get(position).getName();
                break;
            case R.id.et_ck_cqnx:  //产权年限
                cqnx_id = list_cqnx.get(position).getValue();
                cqnx_name = list_cqnx.get(position).getName();
                break;
            // For garages this spinner carries usage years, stored by value. Otherwise it carries
            // tenure, stored by id, while the warehouse tenure spinner stores tenure by value.
            case R.id.et_cqnx:  //产权年限
                if (WuyeName.equals("车库")) {
                    synx_id = list_synx.get(position).getValue();
                    synx_name = list_synx.get(position).getName();
                } else {
                    cqnx_id = list_cqnx.get(position).getId();
                    cqnx_name = list_cqnx.get(position).getName();
                }
                break;
            case R.id.et_ck_jzjg:  //建筑结构
                jzjg_id = list_jzjg.get(position).getId();
                jzjg_name = list_jzjg.get(position).getName();
                break;
            case R.id.et_jzlx:  // 建筑类型
                jzlx_name = list_jzlx.get(position).getName();
                jzlx_id = list_jzlx.get(position).getId();
                break;
            case R.id.et_jzjg:  //建筑结构
                jzjg_id = list_jzjg.get(position).getId();
                jzjg_name = list_jzjg.get(position).getName();
                break;
        }
    }


    /**
     * 搜索商圈，小区名称
     *
     * @param r      搜索类型
     * @param keyword 关键字
     */
    private void getShangQuanData(int r,String keyword) {
        // Mode 2 searches communities by keyword and puts the names into et_title's dropdown, but
        // does not open it when exactly one name comes back. Mode -1 loads the community in
        // xiaoqu_make and fills business areas, school names and their id lists.
        if (r == 2) {
            RequestParams params = HttpUtils.getParam("fy/searchxiaoqu", null);
            params.addBodyParameter("keyword", keyword);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("搜索小区--" + result);
                    SoftXQBean bean = new Gson().fromJson(result, SoftXQBean.class);
                    if (bean.getResponse().equals("success")) {
                        list_shangquna = bean.getResult();
                        String[] data = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            data[i] = list_shangquna.get(i).getName();
                        }
                        LogUtil.e("数据长度--" + data.length);
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(data, FyDetailActivity.this);
                        LogUtil.e("选中类型----" + SEARCH_TYPE);
                        et_title.clearListSelection();
                        if (data.length != 1) {
                            et_title.setAdapter(adapter);
                            et_title.showDropDown();
                        }
                    }

                }
            });
        } else if (r == -1) {

            RequestParams params = HttpUtils.getParam("fy/searchxiaoqu", null);
            LogUtil.e("xiaoquid--" + xiaoqu_make);
            params.addBodyParameter("xiaoquid", xiaoqu_make);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("小区详情--" + result);
                    SoftXqDetailBean bean = new Gson().fromJson(result, SoftXqDetailBean.class);
                    if (bean.getResponse().equals("success")) {
                        List<SoftXqDetailBean.ResultBean.TradelistBean> tradelist = bean.getResult().getTradelist();
                        StringBuilder builder = new StringBuilder();
                        if (tradelist != null) {
                            for (int i = 0; i < tradelist.size(); i++) {
                                builder.append(tradelist.get(i).getName() + ",");
                            }
                        }
                        et_shangquan.setText(builder.toString());
                        // Names fill the field and ids go into xuequlist, each followed by a
                        // comma, the same format as sheshilist.
                        List<SoftXqDetailBean.ResultBean.XuequlistBean> xuequlist = bean.getResult().getXuequlist();
                        StringBuilder builder1 = new StringBuilder();
                        StringBuilder builder2 = new StringBuilder();
                        if (xuequlist != null) {
                            for (int i = 0; i < xuequlist.size(); i++) {
                                builder1.append(xuequlist.get(i).getName() + ",");
                                builder2.append(xuequlist.get(i).getId() + ",");
                            }
                        }
                        et_xuequ.setText(builder1.toString());
                        FyDetailActivity.this.xuequlist = builder2.toString();

                        List<SoftXqDetailBean.ResultBean.TradelistBean> t1 = bean.getResult().getTradelist();
                        StringBuilder builder3 = new StringBuilder();
                        for (int i = 0; i < t1.size(); i++) {
                            builder3.append(t1.get(i).getId() + ",");
                        }
                        tarealist = builder3.toString();
                    }
                }
            });
        }

    }

    /**
     * Chooses "cancel" or "add" from isCollect, and on success flips isCollect and the heart
     * image. A failed response shows the server message and leaves both as they were.
     */
    private void collectMethod() {
        String op;
        if (isCollect) {
            op = "cancel";
        } else {
            op = "add";
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("op", op);  //op 添加收藏传 add，取消收藏传 cancel
        param.put("fyid", fyid);
        param.put("jiaoyi_type", jiaoyi_type);
        String[] pa = {MainApplication.SoftRpcName, "fy.fysc"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("收藏结果--" + result);
                FyAddBean fyAddBean = new Gson().fromJson(result, FyAddBean.class);
                if (fyAddBean.getResponse().equals("success")) {
                    if (isCollect) {
                        TU.makeTextShort(FyDetailActivity.this, "取消收藏成功");
                        iv_shoucang.setImageResource(R.mipmap.noshoucang);
                        isCollect = false;
                    } else {
                        TU.makeTextShort(FyDetailActivity.this, "收藏成功");
                        iv_shoucang.setImageResource(R.mipmap.redheart);
                        isCollect = true;
                    }
                } else {
                    ToastUtil.show(fyAddBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 我的房源详情编辑功能
     */
    private void getMyData() {
        // mdlflag joins id, trade type, property type and category with underscores. For example
        // "1", "2", "5" and "3" give "1_2_5_3".
        mdlflag = id + "_" + jiaoyi_type + "_" + wuye_type + "_" + fylb_id;
        LogUtil.i("kl== mdlflag=" + mdlflag);

        Map<String, String> map = new HashMap<String, String>();

        // Each value comes from a field filled by setDetailData, onItemSelected, editInfo or the
        // suggestion handlers, so this must run after editInfo has read the edit boxes.
        map.put("fyid", fyid);
        //地址
        map.put("address", address);

        map.put("atdistrict", quyu_code);  //区域code

        //产权年限
        map.put("chanquan_id", cqnx_id);

        //朝向
        map.put("chaoxiang_id", chaoxiang_id);
        //单元
        map.put("danyuan", danyuan);

        //房号
        map.put("fanghao", fanghao);

        //房源类别 id
        map.put("fy_category", fylb_id);

        //房源来源
        map.put("fy_laiyuan", fwly_id);

        //房源等级
        map.put("fy_level", fydj_id);

        //房源状态id
        map.put("fy_status", fwzt_id);

        //管理备注
        map.put("guanli_remark", gl_remark);

        //是否有钥匙
        map.put("hasyaoshi", yaoshi_id);

        //是否有佣金
        map.put("hasyongjin", yongjin_id);

        //建筑结构id
        map.put("jianzhu_jiegou", jzjg_id);

        //建筑类型
        map.put("jianzhu_type", jzlx_id);

        //建筑年代
        map.put("jianzhu_year", jznd_id);

        //交割日期
        map.put("jiaoge_time", jgrq);

        //交易类型
        map.put("jiaoyi_type", jiaoyi_type);

        //楼层
        map.put("louceng", louceng);

        //楼栋
        map.put("loudong", loudong);

        //模块标识
        map.put("mdlflag", mdlflag);

        //面积
        map.put("mianji", mianji);

        //售价
        map.put("price", price);

        //盘别
        map.put("py_type", panbie_id);

        //室
        map.put("shi", shi);
        //商圈id
        map.put("tarealist", shangquan_id);

        //税费
        map.put("tax", shuifei_id);

        //税费方式
        map.put("tax_type", sffs_id);

        //厅
        map.put("ting", ting);

        //房源标题
        map.put("title", fybt);

        //卫
        map.put("wei", wei);

        //委托编码
        map.put("weituo_code", wtbm);

        //委托方式id
        map.put("weituo_type", wtfs_id);


        //物业类型id
        map.put("wuye_type", wuye_type);

        //小区id
        map.put("xiaoquid", xiaoquid);

        //小区名字
        map.put("xiaoquname", xiaoquname);

        //学区id
        map.put("xuequlist", xuequ_id);

        //业主姓名
        map.put("yz_name", yz_name);

        //业主备注
        map.put("yz_remark", yz_remark);

        //业主备用电话
        map.put("yz_sectel", yz_sectel);

        //业主电话
        map.put("yz_telphone", yz_telphone);

        //装修id
        map.put("zhuangxiu_id", zhuangxiu_id);

        //总楼层数
        map.put("zongceng", zongceng);


        //编辑新增标识
        map.put("savetype", savetype);


        map.put("zulin_type", zulin_id);
        map.put("zulin_qixian", zulin_time);  //租赁期限
        map.put("sheshilist", sheshilist);
        map.put("ting_jiegou", tjg_id);
        map.put("mianji_dixia", dxmj);
        map.put("mianji_garden", hymj);
        map.put("wuye_fee", wuye_fee);
        map.put("shiyong_type", cangku_id);
        map.put("miankuan", miankuan);
        map.put("jinshen", jinshen);
        map.put("cenggao", cenggao);
        map.put("shop_type", splx_id);
        map.put("shop_jyfw", jyfw_id);
        map.put("cheku_type", cheku_id);
        map.put("shiyong_nx", synx_id);
        map.put("guanli_fee", guanli_fee);
        map.put("danjia", danjia);
        map.put("yajin", yajin);
        map.put("hascheku", have_cheku_id);
        map.put("pay_type", pay_id);  //付款方式
        map.put("yangtai", yangtai);
        map.put("lutai", lutai);

        // The JSON is only logged; SoftParam receives the map itself.
        String param = new Gson().toJson(map).toString();
        LogUtil.i("kl== map=" + param);
        String[] arr = {MainApplication.SoftRpcName, "fy.my.edit"};
        RequestParams params = HttpUtils.SoftParam(arr, map);
        // A local dialog, separate from the dialogs field. On success the callback leaves edit
        // mode and reloads through editSuccess, and the server message is shown either way.
        Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  编辑的结果---" + result);
                FollowUpBean bean = new Gson().fromJson(result, FollowUpBean.class);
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
     * 编辑房源信息
     */
    private void editInfo() {

        // Copies every edit box into its field, then posts. Garages keep the management fee in
        // et_shangquan, and offices use et_wuye_fee while other types use et_wuye_fee_sp.
        xiaoquname = et_title.getText().toString();
        danjia = et_danjia.getText().toString();
        price = et_price.getText().toString();
        shi = et_shi.getText().toString();
        ting = et_ting.getText().toString();
        wei = et_wei.getText().toString();
        mianji = et_mianji.getText().toString();
        loudong = et_loudong.getText().toString();
        danyuan = et_danyuan.getText().toString();
        fanghao = et_fanghao.getText().toString();
        louceng = et_louceng.getText().toString();
        zongceng = et_zongceng.getText().toString();
        if (SU.s(bean.getWuyename()).equals("车库")) {
            guanli_fee = et_shangquan.getText().toString();
        } else {
            shangquan = et_shangquan.getText().toString();
        }
        miankuan = et_miankuan.getText().toString();
        jinshen = et_jinshen.getText().toString();
        cenggao = et_cenggao.getText().toString();
        if (SU.s(bean.getWuyename()).equals("写字楼")) {
            wuye_fee = et_wuye_fee.getText().toString();
        } else {
            wuye_fee = et_wuye_fee_sp.getText().toString();
        }
        address = et_addr.getText().toString();
        fybt = et_fybt.getText().toString();//标题
        yajin = et_yajin.getText().toString();
        zulin_time = et_zlqx.getText().toString();
        yangtai = et_yangtai.getText().toString();
        lutai = et_lutai.getText().toString();
        dxmj = et_dxmj.getText().toString();
        hymj = et_hymj.getText().toString();
        yz_name = et_yzname.getText().toString();
        yz_telphone = et_yztel.getText().toString();
        yz_sectel = et_yztel_beiyong.getText().toString();
        yz_remark = et_yzbz.getText().toString();
        wtbm = et_wtbm.getText().toString();
        gl_remark = et_beizhu.getText().toString();

        getMyData();

    }

    /**
     * Returns to display mode, then reloads, so the screen shows what the server saved.
     */
    private void editSuccess() {
        showBianJi(8, 0);
        getDetailData(fyid);
    }

    /**
     * 编辑修改界面数据
     *
     * @param s1 编辑控件的显示参数
     * @param s2 展示控件的显示参数
     */
    private void showBianJi(int s1, int s2) {
        // s1 is the visibility for editors and s2 for displays. showBianJi(0, 8) enters edit mode
        // and first copies the current values into the editors; showBianJi(8, 0) leaves it. Any
        // other s1 shows the 户型 block and hides its spinner.
        et_shangquan.setEnabled(true);
        et_addr.setEnabled(true);
        if (s1 == 0) {
            et_title.setText(tv_titile.getText().toString());                    //标题
            et_price.setText(tv_price.getText().toString());                        //租金or售价
            et_mianji.setText(tv_mianji.getText().toString());

            // Editors are pre-filled from bean and fields, so the edit starts from the loaded
            // values. Garages put the management fee into the area field.
            if (bean != null) {
                et_shi.setText(SU.s(bean.getShi()));//室
                et_ting.setText(SU.s(bean.getTing()));//厅
                et_wei.setText(SU.s(bean.getWei()));//卫
                et_loudong.setText(SU.s(bean.getLoudong()));//楼栋
                et_danyuan.setText(SU.s(bean.getDanyuan()));//单元
                et_wuye_fee.setText(SU.s(bean.getWuye_fee()));//物业费
                et_wuye_fee_sp.setText(SU.s(bean.getWuye_fee()));//物业费
                et_miankuan.setText(SU.s(bean.getMiankuan()));
                et_jinshen.setText(SU.s(bean.getJinshen()));
                et_cenggao.setText(SU.s(bean.getCenggao()));
                et_yajin.setText(SU.s(bean.getYajin()));
                et_zlqx.setText(SU.s(bean.getZulin_qixian()));
                et_fanghao.setText(SU.s(bean.getFanghao()));
                et_louceng.setText(SU.s(bean.getLouceng()));
                et_zongceng.setText(SU.s(bean.getZongceng()));
                et_danjia.setText(danjia);
                et_xuequ.setText(SU.s(bean.getXuequname()));

                et_jgrq.setText(SU.s(bean.getJiaoge_time()));
                et_addr.setText(SU.s(bean.getAddress()));//地址

                if (SU.s(bean.getWuyename()).equals("车库")) {
                    et_shangquan.setText(SU.s(bean.getGuanli_fee()));
                } else {
                    et_shangquan.setText(SU.s(bean.getTareaname()));
                }

                et_yangtai.setText(SU.s(bean.getYangtai()));   //阳台
                et_lutai.setText(bean.getLutai());  //露台
                et_dxmj.setText(bean.getMianji_dixia());  //地下面积
                et_hymj.setText(bean.getMianji_garden());  //花园面积
                et_fybt.setText(bean.getTitle()); //标题
                et_yzname.setText(SU.s(bean.getYz_name()));
                et_yztel.setText(SU.s(bean.getYz_telphone()));
                et_yztel_beiyong.setText(SU.s(bean.getYz_sectel()));
                et_yzbz.setText(SU.s(bean.getYz_remark()));
                et_wtbm.setText(SU.s(bean.getWeituo_code()));
                et_beizhu.setText(SU.s(bean.getGuanli_remark()));
            }
        } else {
            rr_huxing.setVisibility(View.VISIBLE);
            spinner_huxing.setVisibility(View.GONE);
        }

        // The unit-price editor and display swap only for sale listings, trade type "1".
        if (SU.s(bean.getJiaoyi_type()).equals("1"))
        {
            et_danjia.setVisibility(s1);
            tv_danjia.setVisibility(s2);

        }


        // Warehouses and garages use the category and type spinners and always hide the school
        // field. Other types toggle the room block and the school field.
        if (SU.s(bean.getWuyename()).equals("仓库") || SU.s(bean.getWuyename()).equals("车库")) {
            et_syfw.setVisibility(s1);
            et_fy_type_ck.setVisibility(s1);
            et_xuequ.setVisibility(View.GONE);
        } else {
            ll_huxing.setVisibility(s1);
            et_xuequ.setVisibility(s1);
        }

        tv_sheshi.setVisibility(s2);
        tv_addr.setVisibility(s2);


        et_title.setVisibility(s1);//标题
        et_price.setVisibility(s1);//租金or售价

        et_shi.setVisibility(s1);//室
        et_ting.setVisibility(s1);//厅
        et_wei.setVisibility(s1);//卫

        et_mianji.setVisibility(s1);//面积
        et_loudong.setVisibility(s1);//楼栋
        et_danyuan.setVisibility(s1);//单元

        et_yzbz.setVisibility(s1);  //业主备注
        et_wuye_fee.setVisibility(s1);  //物业费
        et_fanghao.setVisibility(s1); //房号
        et_louceng.setVisibility(s1); //楼层
        et_zongceng.setVisibility(s1); //总层

        et_wtfs.setVisibility(s1);   //委托方式
        et_wuye_fee_sp.setVisibility(s1);  //物业费
        et_miankuan.setVisibility(s1);  //面宽
        et_cenggao.setVisibility(s1);  //层高
        et_jinshen.setVisibility(s1);  //进深
        et_wtbm.setVisibility(s1);  //委托编码
        et_beizhu.setVisibility(s1);  //备注

        et_yangtai.setVisibility(s1);  //阳台
        et_lutai.setVisibility(s1);   //露台
        et_dxmj.setVisibility(s1);  //地下面积
        et_hymj.setVisibility(s1); //花园面积


        tv_price.setVisibility(s2);//租金or售价

        et_shangquan.setVisibility(s1); //商圈or管理费
        et_zhuangxiu.setVisibility(s1);  //装修
        et_tjg.setVisibility(s1); //厅结构
        et_cheku.setVisibility(s1);  //车位
        et_splx.setVisibility(s1);  //商铺类型
        sp_panbie.setVisibility(s1);  //盘别
        et_jyfw.setVisibility(s1); //经营范围
        et_paytype.setVisibility(s1); //付款方式
        et_zutype.setVisibility(s1);   //租赁方式
        et_sheshi.setVisibility(s1);   //配套设施
        et_fy_type.setVisibility(s1);    //房源类别
        et_cqnx.setVisibility(s1);   //产权年限
        et_jznd.setVisibility(s1);  //建筑年代
        et_zlqx.setVisibility(s1);  //租赁期限
        et_yajin.setVisibility(s1);   //押金
        et_jzlx.setVisibility(s1);  //建筑类型
        et_chaoxiang.setVisibility(s1); //朝向
        et_ck_cqnx.setVisibility(s1); //产权年限


        et_jzjg.setVisibility(s1);   //建筑结构
        et_ck_jzjg.setVisibility(s1);

        et_jgrq.setVisibility(s1); //交割日期

        et_jznd.setVisibility(s1);  //建筑年代
        et_addr.setVisibility(s1);//详细地址
        et_fybt.setVisibility(s1);//房源标题

        tv_xuequ.setVisibility(s2); //学区
        tv_huxing.setVisibility(s2); //户型

        tv_see_phone.setVisibility(s2);
        ll_phone.setVisibility(s1);
        rr_bottom.setVisibility(s2);
        ll_bj.setVisibility(s1);

        sp_fyzt.setVisibility(s1); //房源状态
        sp_fydj.setVisibility(s1); //房源等级
        sp_fwly.setVisibility(s1);  //房源来源
        sp_sfgy.setVisibility(s1);  //是否跟佣
        sp_ywys.setVisibility(s1);  //有无钥匙
        sp_sffs.setVisibility(s1);  //税费方式
        sp_sf.setVisibility(s1);   //税费
        et_yzname.setVisibility(s1);   //业主姓名
        et_yztel.setVisibility(s1);   //业主电话
        et_yztel_beiyong.setVisibility(s1);   //业主电话备用

        tv_yzname.setVisibility(s2);   //业主姓名
        tv_yztel.setVisibility(s2);   //业主电话
        tv_yztel_beiyong.setVisibility(s2);   //业主电话备用
        tv_yzbz.setVisibility(s2);   //业主备注
    }

    /**
     * The only action, "去处理", opens the follow-up screen and the second button does nothing.
     * Outside touches are ignored and every back key event is consumed, so the prompt closes only
     * through a button.
     */
    private void showGenjinDialog() {
        Dialog dialog = DialogUtils.showMsg(this, "您有一条跟进信息未写，请去处理~", "去处理", "", new MyDialogInterface() {
            @Override
            public void onClick() {
                gotoWriteFollowUp();
            }
        }, new MyDialogInterface() {
            @Override
            public void onClick() {

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * 跳转到写跟进
     */
    private void gotoWriteFollowUp() {
        // Opens the follow-up editor for the listing on screen. When it posts a follow-up, the
        // "fygj" event clears isSee here.
        Intent intent = new Intent(this, WriteFollowUpActivity.class);
        intent.putExtra("fyid", fyid);
        intent.putExtra("jiaoyi_type", jiaoyi_type);
        intent.putExtra("isMy", isMy);
        startActivity(intent);
    }

    /**
     * 下一条房源信息
     */
    private void getHouseSampleInfoNet() {
        // Fetches the next page with "fy.my.search" or "fy.search", using the caller's filters
        // plus the new page number. On a non-empty page its items are appended and the item at
        // postion is loaded.
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        if (isMy) {
            arr[1] = "fy.my.search";
        } else {
            arr[1] = "fy.search";
        }
        Map<String, String> param = new HashMap<String, String>();
        // The list screen's filters (the "param" extra, a JSON map) go again with the new page.
        if (!SU.s(this.param).equals("")) {
            // Gson's TypeToken keeps the generic map type, so the filters come back as
            // string-to-string entries that can take the new "page".
            param = new Gson().fromJson(this.param, new TypeToken<HashMap<String, String>>(){}.getType());
        }
        param.put("page", page + "");
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("onSuccess房源列表: " + result);
                JSONObject object;
                try {
                    object = new JSONObject(result);
                    if (object.getString("response").equals("success")) {
                        SoftFyBean bean = new Gson().fromJson(result, SoftFyBean.class);
                        int allcount = bean.getResult().getAllcount();                                          //总条数
                        LogUtil.e("总数-----" + allcount);
                        List<SoftFyBean.ResultBean.DatalistBean> datalist = bean.getResult().getDatalist();       //每页的数据
                        if (datalist != null && datalist.size() > 0) {
                            dataList.addAll(datalist);
                            LogUtil.i("kl== postion2=" + postion);
                            // postion was incremented past the old end, so it now equals the old
                            // size and points to the first item of the appended page.
                            getDetailData(dataList.get(postion).getId());
                        } else {
                            // An empty page undoes both increments and disables the next button,
                            // leaving the current listing shown.
                            postion--;
                            page--;
                            pa_ll_next.setBackgroundResource(R.color.feise);
                            pa_ll_next.setEnabled(false);
                            TU.makeTextShort(FyDetailActivity.this, "没有更多房源了");
                        }
                        LogUtil.e("每页长度-----" + dataList.size());
                    } else {
                        TU.makeTextShort(FyDetailActivity.this, object.getJSONObject("result").getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * When a follow-up is pending, the prompt is shown and the key is consumed. Otherwise the key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.i("kl== isNeedGj=" + isNeedGj + ",isSee=" + isSee);
            // isSee is static, so a reveal made on another instance of this screen also counts
            // here.
            if (isNeedGj != 1 || !isSee) {
                return super.onKeyDown(keyCode, event);
            }
            showGenjinDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转百度地图
     */
    private void transBaidu() {
        // Builds an intent URI for the map app, asking for a driving route to the address plus
        // community name, encoded with Uri.encode. It is started without any check beyond the
        // isAvilible test in onClick.
        Intent intent = null;
        try {
            intent = Intent.getIntent("intent://map/direction?origin=&destination=" + Uri.encode(SU.dealNullString(bean.getAddress()) + SU.dealNullString(bean.getXiaoquname())) + "&mode=driving&region=合肥&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);

    }

    /**
     * 跳转到高德地图
     */
    private void transGaoDe() {
        // Address and community name are joined as they are and URL-encoded as the destination.
        // setPackage sends the VIEW intent to that app only.
        String addr = bean.getAddress() + bean.getXiaoquname();
        LogUtil.e("导航地址--" + addr);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://route?sourceApplication=乐房通" + "&dname=" + Uri.encode(addr) + "&dev=0&m=0&t=1&showType=1"));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * 判断是否安装了百度地图、高德地图
     *
     * @return true 表示已安装
     */
    private boolean isAvilible(Context context, String packageName) {
        // Asks PackageManager for all installed packages and checks whether the given name is
        // among them; with no package list it returns false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 编辑框内容改变前调用
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 编辑框内容改变时调用（用户输入字符）
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every non-empty change starts one RPC: "loupan.gettrade" when SEARCH_TYPE is 1,
        // "loupan.getxiaoquname" when it is 2. Clearing the field starts none.
        String str = charSequence.toString();
        LogUtil.i("kl== key=" + str);
        if (!"".equals(str)) {
            switch (SEARCH_TYPE) {
                case 1:
                    //商圈
                    getInfo("loupan.gettrade", str);
                    break;
                case 2:
                    //小区
                    getInfo("loupan.getxiaoquname", str);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 编辑框内容改变后调用
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 搜索小区名
     *
     * @param s  访问接口
     * @param key 关键字
     */
    private void getInfo(String s, String key) {
        // Sends the keyword as "word" and turns the result names into a dropdown adapter. list_xq
        // is replaced on each response, so click positions refer to the latest results.
        Map<String, String> param = new HashMap<String, String>();
        param.put("word", key);
        String[] pa = {MainApplication.SoftRpcName, s};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String string) {
                LogUtil.i("kl == 搜索=" + string);
                XiaoQuBean bean = new Gson().fromJson(string, XiaoQuBean.class);
                if (bean.getResponse().equals("success")) {
                    if (bean.getResult() != null && bean.getResult().size() > 0) {
                        list_xq = bean.getResult();
                        String[] data = new String[list_xq.size()];
                        for (int i = 0; i < list_xq.size(); i++) {
                            data[i] = list_xq.get(i).getName();
                        }
                        aoto_adapter = new AutoTextViewAdapter(data, FyDetailActivity.this);
                        switch (SEARCH_TYPE) {
                            case 1:
                                et_shangquan.setAdapter(aoto_adapter);
                                et_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Picking an area stores its id for the edit post and puts
                                        // the name back into the field.
                                        shangquan_id = list_xq.get(i).getId();
                                        shangquan = list_xq.get(i).getName();
                                        et_shangquan.setText(shangquan);
                                    }
                                });
                                break;
                            case 2:
                                et_title.setAdapter(aoto_adapter);
                                et_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Picking a community stores its id and name, then loads
                                        // its address, district and area data.
                                        xiaoquid = list_xq.get(i).getId();
                                        xiaoquname = list_xq.get(i).getName();
                                        getXiaoQuInfo();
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

    /**
     * 获取小区详细信息
     */
    private void getXiaoQuInfo() {
        // Fills address, district code, school and area from the chosen community, then locks the
        // area and address fields and greys their text. This keeps them matching the community.
        RequestParams params = HttpUtils.getParam("/fy/getxiaoqinfo", null);
        params.addBodyParameter("id", xiaoquid);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== " + result);
                XiaoQuInfo bean = new Gson().fromJson(result, XiaoQuInfo.class);
                if (bean.getResponse().equals("success")) {
                    address = SU.s(bean.getResult().getAddr());  //地址
                    quyu_code = SU.s(bean.getResult().getQucode());
                    xuequ = SU.s(bean.getResult().getXuequlist());//学区名字
                    shangquan = SU.s(bean.getResult().getTradelist());//商圈
                    shangquan_id = SU.s(bean.getResult().getTrade_area());
                    tv_quyu.setText(SU.s(bean.getResult().getQuname()));
                    et_xuequ.setText(xuequ);
                    et_shangquan.setText(shangquan);
                    et_shangquan.setEnabled(false);
                    et_shangquan.setTextColor(getResources().getColor(R.color.black_linght));
                    et_addr.setText(address);
                    et_addr.setEnabled(false);
                    et_addr.setTextColor(getResources().getColor(R.color.black_linght));
                }else{
                    ToastUtil.show(bean.getResponse());
                }
            }
        });

    }

    /**
     * 输入框焦点变化时调用，获得焦点时设置搜索类型
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        // Only focus gained changes the mode. The title field searches communities, and the area
        // field searches areas unless the type is garage, where its mode 11 runs no search.
        if (b) {
            switch (view.getId()) {
                case R.id.et_title:
                    SEARCH_TYPE = 2;
                    break;
                case R.id.et_shangquan:
                    if (!WuyeName.equals("车库")) {
                        SEARCH_TYPE = 1;
                    } else {
                        SEARCH_TYPE = 11;
                    }
                    break;
                case R.id.edit_study_house:
                    SEARCH_TYPE = 3;
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Request code 104 reloads the listing; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("FyDetailActivity:" + requestCode);
        switch (requestCode) {
            case 104:
                getDetailData(fyid);
                break;
        }
    }

    /**
     * Built again by initCustomTimePicker on each tap of the date field.
     */
    private TimePickerView pvCustomTime;
    private String danjia;
    private String fybt;

    /**
     * The picker opens on today's date. Its range starts at January of the first year and ends at
     * December 31 of the last, because Calendar months are zero-based (0 is January, 11 is
     * December). Only year, month and day wheels are shown. The chosen date is written as
     * yyyy-MM-dd followed by a space, and returnData passes the wheels' date to onTimeSelect.
     */
    private void initCustomTimePicker() {

        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH);//获取月份
        int day = ca.get(Calendar.DATE);//获取日
        int hour = ca.get(Calendar.HOUR);//小时
        int minute = ca.get(Calendar.MINUTE);//分
        int week = ca.getActualMaximum(Calendar.WEEK_OF_MONTH); // 某月的总周数
        LogUtil.i("kl== week:" + week);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        endDate.set(2050, 11, 31);
        // 时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                jgrq = simpleDateFormat.format(date);
                et_jgrq.setText(jgrq);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' date to the OnTimeSelectListener
                                // above, which updates jgrq and the field before the picker
                                // closes.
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
                .setTime("年", "月", "日")
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Banner image loader. Each path is cast to String, which holds because bannerUrlList holds
     * only String URLs, and is shown through UILUtils.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            UILUtils.displayImage((String) path, imageView);
        }

    }
}
