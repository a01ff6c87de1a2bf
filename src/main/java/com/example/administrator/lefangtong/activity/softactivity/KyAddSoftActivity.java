/*
 * Runs a form for entering a client demand record and submitting it to the server. onCreate builds
 * the views, attaches listeners, then requests the option lists with the kydata call; only when
 * that answer arrives does initSpinner fill the dropdowns, so every option list field is null
 * before then. Spinner, checkbox and search-field callbacks write the chosen ids into the many
 * String fields, and showOrHiden switches form sections by deal type and property name. Saving
 * first copies the text fields with getInfo, then asks in a dialog where to store the record, and
 * installInfo sends all the fields as one JSON parameter to ky/addky.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AdapterFyAddGv;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.KyAddSoftInitBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SoftKyAddInitBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.httpparam.KyAddSoftParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The activity is its own listener for custom spinners, clicks, focus changes, text changes and
 * search-field selection. The shared callbacks tell views apart by layout id, or by tag for the
 * custom spinners, so a new view wired to this activity needs its own case in the matching switch.
 */
public class KyAddSoftActivity extends Activity implements OnItemSelectedListenerSpinner, View.OnClickListener
        , View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemSelectedListener {

    private LinearLayout ll_1;
    private LinearLayout ll_2;
    private LinearLayout ll_3;
    private LinearLayout ll_4;
    private LinearLayout ll_5;
    private LinearLayout ll_6;
    private LinearLayout ll_7;
    private LinearLayout ll_8;
    private LinearLayout ll_xiaoqu;

    /**
     * Building types whose numeric id is below 100, shown by spinner_a1; filled in initData before
     * initSpinner reads it.
     */
    private List<SoftKyAddInitBean.ResultBean.DatasetBean.JianzhuTypeBean> list_jz_type = new ArrayList<>();
    /**
     * Building types whose id is 100 or more, plus a leading placeholder with id "0"; shown by
     * spinner_a1_1, which showOrHiden turns on for 别墅.
     */
    private List<SoftKyAddInitBean.ResultBean.DatasetBean.JianzhuTypeBean> list_jz_type_beishu = new ArrayList<>();

    private CustomSpinner spinner_wuye;
    private CustomSpinner spinner_jiaoyi;
    private CustomSpinner spinner_yz_zhiye;
    private CustomSpinner spinner_age;
    private CustomSpinner spinner_b1;
    private CustomSpinner spinner_b2;
    private CustomSpinner spinner_b3;
    private CustomSpinner spinner_b4;

    private EditText spinner_1;
    private EditText spinner_2;
    private EditText spinner_3;
    private EditText spinner_4;
    private EditText spinner_5;
    private CustomSpinner spinner_a1;
    private CustomSpinner spinner_a2;
    private CustomSpinner spinner_a3;
    private CustomSpinner spinner_a4;
    private CustomSpinner spinner_a5;
    private CustomSpinner spinner_a6;
    private CustomSpinner spinner_a7;
    private CustomSpinner spinner_100;
    private CustomSpinner spinner_a8;
    private CustomSpinner spinner_a1_1;
    private CustomSpinner spinner_a1_2;
    private CustomSpinner spinner_a1_3;
    private CustomSpinner spinner_a5_r;
    /**
     * Despite the et_ prefix this is a CustomSpinner, handled by the R.id.et_quyu case of the
     * spinner onItemSelected.
     */
    private CustomSpinner et_quyu;
    private CustomSpinner spinner_a1_cangku_s;
    private CustomSpinner spinner_a2_cangku;
    private CustomSpinner spinner_a3_cangku;

    /**
     * Search fields whose suggestions come from getShangQuanData; picking a suggestion stores an
     * id in xiaoqu_make, xuequ_make or shangquan.
     */
    private AutoCompleteTextView et_xiaoqu;
    private AutoCompleteTextView et_xuequ;
    private AutoCompleteTextView et_shangquan;
    private EditText et_yz_name;
    private EditText et_phone;
    private EditText et_phone_beiyong;
    private EditText et_addr;
    private EditText et_beizhu;
    private EditText et_miankuan;
    private EditText et_jinshen;
    private EditText et_cenggao;
    private EditText et_minlouceng;
    private EditText et_maxlouceng;
    private EditText et_minzongceng;
    private EditText et_maxzongceng;
    private EditText et_minmianji;
    private EditText et_maxmianji;
    private EditText et_minzongjia;
    private EditText et_maxzongjia;
    private EditText et_mindanjia;
    private EditText et_maxdanjia;
    private EditText et_jianfang_time;
    private EditText et_minShi;
    private EditText et_maxShi;
    private LinearLayout ll_huxing;

    private CheckBox check_man;
    private CheckBox check_woman;

    private GridView gv_peitao;//设施
    private List<Integer> list_postion = new ArrayList<>();//选中的设施位置

    /**
     * Option lists taken from the kydata answer; each stays null until the callback in initData
     * assigns it.
     */
    private List<KyAddSoftInitBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<KyAddSoftInitBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<KyAddSoftInitBean.ResultBean.QucodeBean> list_quyu;
    private List<KyAddSoftInitBean.ResultBean.HasditieBean> list_ditie;
    private List<KyAddSoftInitBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<KyAddSoftInitBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    /**
     * Nested lists from the init answer; only the inner list at index 0 is read, for spinner_a5
     * and the spinner_e case.
     */
    private List<List<KyAddSoftInitBean.ResultBean.GoufangMudiBean>> list_gf_mudi;
    private List<KyAddSoftInitBean.ResultBean.PayTypeBean> list_pay_type;
    private List<KyAddSoftInitBean.ResultBean.NeedtimeTypeBean> list_needtime;
    private List<KyAddSoftInitBean.ResultBean.KhLaiyuanBean> list_yz_laiyuan;
    private List<KyAddSoftInitBean.ResultBean.KhLevelBean> list_yz_level;
    private List<KyAddSoftInitBean.ResultBean.GfLevelBean> list_gf_level;
    private List<KyAddSoftInitBean.ResultBean.KhZhuangtaiBean> list_kh_zhuangtai;
    private List<KyAddSoftInitBean.ResultBean.SheshiBean> list_sheshi;
    private List<KyAddSoftInitBean.ResultBean.KhAgeBean> list_kh_age;
    private List<KyAddSoftInitBean.ResultBean.KhZhiyeBean> list_kh_zhiye;
    private List<KyAddSoftInitBean.ResultBean.HastchwBean> list_tingche;
    private List<KyAddSoftInitBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<KyAddSoftInitBean.ResultBean.ShiyongTypeBean> list_shiyong_type;
    private List<KyAddSoftInitBean.ResultBean.PanTypeBean> list_panbie;//盘别

    /**
     * Nested lists from the init answer; only the inner list at index 1 is read, for the
     * rent-purpose spinner spinner_a5_r.
     */
    private List<List<KyAddSoftInitBean.ResultBean.ZufangMudiBean>> list_zufang_mudi;

    private String jz_type_make;//建筑类型
    private String ditie_make;
    private String chaoxiang_make;
    private String cenggao_make;
    private String zhuangxiu_make;
    private String wei_make;//卫生间
    private String ting_make;//客厅
    private String chu_make;//厨房
    private String yangtai_make;//阳台
    private String jianfang_time_make;//建房年代
    private String tingche_make;//停车位
    private String yz_name_make;//业主姓名
    private String goufang_mudi;//购房目的
    private String needtime_make;
    private String pay_type_make;
    private String yz_laiyuan_make;
    private String addr_make;
    private String xiaoqu_make;
    private String kh_zhuangtai_make;
    private String yz_level_make;
    private String gf_level_make;
    private String laiyuan_id;
    private String shiyong_type_make;//仓库实用状态
    private String shop_type_make;//铺子类型
    private String hasditie;

    /**
     * Facility ids joined with "+" by getInfo, or null when no grid position is selected; sent as
     * its own body parameter rather than inside KyAddSoftParam.
     */
    private String sheshilist;

    /**
     * Holds the getValue of the chosen et_quyu entry, not its id.
     */
    private String qulist;
    private String remark;

    private String yz_type;
    private String yz_zhiye;
    private String yz_age;
    private String phone_make;
    private String phone_beiyong_make;
    private String org_join_type;
    private String miankuan_make;
    private String jinshen_make;
    private String lutai;
    private String minlouceng_make;
    private String maxlouceng_make;
    private String minzongceng;
    private String maxzongceng_make;
    private String minmianji_make;
    private String maxmianji_make;
    private String minprice;
    private String maxprice;
    private String mindanjia_make;
    private String maxdanjia_make;
    private String shi;
    private String maxshi;
    private String managerfee;
    private String minmanagerfee;
    private String maxmanagerfee;

    /**
     * Latest non-empty search answer, shared by et_xiaoqu, et_xuequ and et_shangquan; a position
     * picked in any of them is looked up in this one list.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private String xuequ_make;
    private String loupanlist;
    private String shangquan;
    private String webname;
    private String weburl;
    private String webid;
    private String zufangmudi_make;//租房目的

    //盘别
    private TextView tv_panbie_must;//盘别必填
    private String pan_type;//盘别
    //用户是否是直管
    private String isxxb;
    /**
     * Labels rewritten at runtime: initData prefixes required ones with "*", and showOrHiden sets
     * the price labels each time it runs.
     */
    private TextView tv_phone_title;
    private TextView tv_name_title;
    private TextView tv_zongjia_name;
    private TextView tv_zongjia_danwei;
    private TextView tv_danjia_name;
    private TextView tv_mianji_name;

    private String atorg;
    private String porg;
    private String agentuid;

    private ScrollView sv_content;

    private String kh_nameurl;
    private String kh_sex;
    /**
     * Kept as a field so the dialog's own sure and cancel buttons can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Storage target chosen in the save dialog: "1", "2" or "1,2"; null until the dialog's sure
     * button is tapped.
     */
    private String savetype;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.layout_ky_add_soft);
        x.view().inject(this);
        // Order matters: initListener needs the views found by initView, and the callback started
        // by initData fills spinners that must already exist.
        initView();
        initListener();
        initData();
    }

    /**
     * Handles selections from the custom spinners that were given this activity as listener. The
     * switch casts the view's tag to int and matches it against layout ids, so each such spinner's
     * tag must hold an Integer; a null or other tag throws during the cast. Layout ids differ from
     * field names: spinner_d is spinner_a4, spinner_e is spinner_a5, spinner_f is spinner_a6 and
     * spinner_g is spinner_a7.
     */
    @Override
    public void onItemSelected(View adapterView, View view, int position, long id) {
        switch ((int) adapterView.getTag()) {
            case R.id.spinner_type://物业spinner
                // Changing property or deal type re-runs showOrHiden; the property branches there
                // compare wuye_str, the name, never the id.
                wuye_type = list_wuye.get(position).getId();
                wuye_str = list_wuye.get(position).getName();
                showOrHiden();
                break;
            case R.id.spinner_deal_type://交易
                jiaoyi_make = list_jiaoyi.get(position).getId();
                showOrHiden();
                break;
            case R.id.et_quyu://区域
                // Stores the entry's value field, while most other cases store the id.
                qulist = list_quyu.get(position).getValue();
                break;
            case R.id.spinner_d://装修
                zhuangxiu_make = list_zhuangxiu.get(position).getId();
                break;
            case R.id.spinner_e://购房目的
                // Purchase purposes come only from the first inner list, matching what initSpinner
                // showed in spinner_a5.
                goufang_mudi = list_gf_mudi.get(0).get(position).getId();
                break;
            case R.id.spinner_f://付款方式
                pay_type_make = list_pay_type.get(position).getId();
                break;
            case R.id.spinner_g://需求时间
                needtime_make = list_needtime.get(position).getId();
                break;
            case R.id.edit_zhiye:
                yz_zhiye = list_kh_zhiye.get(position).getId();
                break;
            case R.id.edit_age:
                yz_age = list_kh_age.get(position).getId();
                break;
            case R.id.spinner_guanli_1://客源
                yz_laiyuan_make = list_yz_laiyuan.get(position).getId();
                break;
            case R.id.spinner_guanli_2://状态
                kh_zhuangtai_make = list_kh_zhuangtai.get(position).getId();
                break;
            case R.id.spinner_guanli_3://客户等级
                // Both level spinners store getValue rather than getId.
                yz_level_make = list_yz_level.get(position).getValue();
                break;
            case R.id.spinner_guanli_4://房源等级
                gf_level_make = list_gf_level.get(position).getValue();
                break;
        }
    }

    /**
     * Defaults before any selection: deal type "1" takes the sale branch of showOrHiden and the
     * name "住宅" matches its residential case, so these start out as a residential sale and
     * property type "0".
     */
    private String wuye_type = "0";
    private String jiaoyi_make = "1";
    private String wuye_str = "住宅";

    /**
     * Rebuilds section visibility from scratch: it first sets every managed view to a base state,
     * then lets jiaoyi_make and wuye_str switch parts on or off, so the result depends only on
     * those two fields and never on earlier calls. Any deal value other than "1" takes the rent
     * branch. A property name matching no case keeps the base state plus the common changes of its
     * deal branch.
     */
    private void showOrHiden() {
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.VISIBLE);
        ll_4.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.VISIBLE);
        ll_6.setVisibility(View.VISIBLE);
        ll_7.setVisibility(View.VISIBLE);
        ll_xiaoqu.setVisibility(View.VISIBLE);
        spinner_a1.setVisibility(View.GONE);
        spinner_a1_1.setVisibility(View.GONE);
        spinner_a1_2.setVisibility(View.GONE);
        spinner_a1_3.setVisibility(View.GONE);
        spinner_a5_r.setVisibility(View.GONE);
        spinner_a5.setVisibility(View.GONE);
        // INVISIBLE keeps the spinner's space in the layout, unlike the GONE views around it.
        spinner_a8.setVisibility(View.INVISIBLE);
        spinner_a1_cangku_s.setVisibility(View.GONE);
        spinner_a2_cangku.setVisibility(View.GONE);
        spinner_a3_cangku.setVisibility(View.GONE);
        ll_8.setVisibility(View.GONE);
        gv_peitao.setVisibility(View.GONE);
        ll_huxing.setVisibility(View.GONE);

        tv_zongjia_name.setText("总价");
        tv_zongjia_danwei.setText("万元");
        tv_danjia_name.setText("单价");
        LogUtil.e("物业--" + wuye_str);
        // Example: jiaoyi_make "1" with wuye_str "车库" shows spinner_a5, hides ll_1, ll_3, ll_4,
        // ll_6 and ll_7, relabels the unit-price field 管理费 and shows the two garage spinners,
        // while ll_5 stays visible.
        if (jiaoyi_make.equals("1")) {//出售
            spinner_a1_2.setVisibility(View.GONE);
            spinner_a5.setVisibility(View.VISIBLE);
            if (wuye_str.equals("住宅")
                    || wuye_str.equals("公寓")
                    || wuye_str.equals("写字楼")) {//住宅/写字楼/公寓
                spinner_a1.setVisibility(View.VISIBLE);
                ll_huxing.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("商铺")) {//商铺
                spinner_a1_3.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
                ll_xiaoqu.setVisibility(View.GONE);
                ll_huxing.setVisibility(View.VISIBLE);//商铺在出售的时候 需要显示户型
            }
            // A separate if chain, not an else of the one above; the two chains test different
            // names, so any name matches a branch in at most one of them.
            if (wuye_str.equals("别墅")) {//别墅
                spinner_a1_1.setVisibility(View.VISIBLE);
                ll_huxing.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("仓库")) {//仓库
                ll_xiaoqu.setVisibility(View.GONE);
                spinner_a1_cangku_s.setVisibility(View.VISIBLE);
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
            } else if (wuye_str.equals("车库")) {//车库
                ll_3.setVisibility(View.GONE);
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);
                ll_7.setVisibility(View.GONE);
                tv_danjia_name.setText("管理费");
                spinner_a2_cangku.setVisibility(View.VISIBLE);
                spinner_a3_cangku.setVisibility(View.VISIBLE);
            }
        } else {//出租
            // Rent relabels the total price as rent in 元, hides ll_5 and shows ll_8 with the
            // rent-purpose spinner. Example: wuye_str "别墅" then also shows the facility grid,
            // spinner_a1_1, the parking spinner spinner_a8 and ll_huxing.
            tv_zongjia_name.setText("租金");
            tv_zongjia_danwei.setText("元");
            ll_5.setVisibility(View.GONE);
            ll_8.setVisibility(View.VISIBLE);
            spinner_a5_r.setVisibility(View.VISIBLE);

            if (wuye_str.equals("住宅")
                    || wuye_str.equals("公寓")
                    || wuye_str.equals("写字楼")) {//住宅/写字楼/公寓
                gv_peitao.setVisibility(View.VISIBLE);
                spinner_a1.setVisibility(View.GONE);
                spinner_a1_2.setVisibility(View.VISIBLE);
                ll_huxing.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("别墅")) {//别墅
                gv_peitao.setVisibility(View.VISIBLE);
                spinner_a1.setVisibility(View.GONE);
                spinner_a1_1.setVisibility(View.VISIBLE);
                spinner_a1_2.setVisibility(View.GONE);
                spinner_a8.setVisibility(View.VISIBLE);
                ll_huxing.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("仓库")) {//仓库
                ll_xiaoqu.setVisibility(View.GONE);
                gv_peitao.setVisibility(View.VISIBLE);
                ll_1.setVisibility(View.GONE);
                spinner_a1_cangku_s.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
            } else if (wuye_str.equals("车库")) {//车库
                ll_3.setVisibility(View.GONE);
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);
                ll_7.setVisibility(View.GONE);
                spinner_a2_cangku.setVisibility(View.VISIBLE);
                spinner_a3_cangku.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("商铺")) {//商铺
                ll_3.setVisibility(View.GONE);
                ll_xiaoqu.setVisibility(View.GONE);
                ll_huxing.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Registers this activity on the custom spinners, pairs the sex checkboxes and wires the three
     * search fields. spinner_a3 is registered here and is also given its own listener in
     * initSpinner; spinner_a1, a1_1, a1_2, a1_3, a2, a8, spinner_100 and the garage and warehouse
     * spinners get their listeners only there.
     */
    private void initListener() {
        et_quyu.setOnItemSelectedListener(this);
        spinner_jiaoyi.setOnItemSelectedListener(this);
        spinner_wuye.setOnItemSelectedListener(this);
        spinner_yz_zhiye.setOnItemSelectedListener(this);
        spinner_age.setOnItemSelectedListener(this);
        spinner_a3.setOnItemSelectedListener(this);
        spinner_a4.setOnItemSelectedListener(this);
        spinner_a5.setOnItemSelectedListener(this);
        spinner_a6.setOnItemSelectedListener(this);
        spinner_a7.setOnItemSelectedListener(this);

        spinner_b1.setOnItemSelectedListener(this);
        spinner_b2.setOnItemSelectedListener(this);
        spinner_b3.setOnItemSelectedListener(this);
        spinner_b4.setOnItemSelectedListener(this);

        // The two boxes keep each other opposite: checking man sets sex "0" and unchecks woman,
        // whose listener sets "0" again and calls setChecked(true) on man, which is already
        // checked and so fires nothing more. Unchecking man gives "1" and checks woman the same
        // way, so exactly one box ends up on.
        check_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sex = "0";
                    check_woman.setChecked(false);
                } else {
                    sex = "1";
                    check_woman.setChecked(true);
                }
            }
        });

        // Mirror of the man box: "1" when checked, "0" when cleared, and the other box is flipped
        // to the opposite state.
        check_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sex = "1";
                    check_man.setChecked(false);
                } else {
                    sex = "0";
                    check_man.setChecked(true);
                }
            }
        });

        // Each search field records which one is active on focus change, runs a server search on
        // every text change, and maps a picked suggestion back to an id.
        et_xiaoqu.setOnFocusChangeListener(this);
        et_xiaoqu.addTextChangedListener(this);
        et_xiaoqu.setOnItemSelectedListener(this);
        // The click position indexes list_shangquna, the latest search answer; the size guard
        // skips positions outside it and leaves xiaoqu_make as it was.
        et_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (list_shangquna != null && list_shangquna.size() > position) {
                    xiaoqu_make = list_shangquna.get(position).getId();
                }
            }
        });
        et_xuequ.setOnFocusChangeListener(this);
        et_xuequ.addTextChangedListener(this);
        et_xuequ.setOnItemSelectedListener(this);
        et_xuequ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (list_shangquna != null && list_shangquna.size() > position) {
                    xuequ_make = list_shangquna.get(position).getId();
                }
            }
        });
        et_shangquan.setOnFocusChangeListener(this);
        et_shangquan.addTextChangedListener(this);
        et_shangquan.setOnItemSelectedListener(this);
        et_shangquan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (list_shangquna != null && list_shangquna.size() > position) {
                    shangquan = list_shangquna.get(position).getId();
                }
            }
        });
    }

    /**
     * Loads the option lists with type kyinput. Everything that fills spinners or marks required
     * labels runs inside the callback, so the form shows no options until the answer arrives; on a
     * non-success answer the response text itself is shown as a toast and the lists stay null.
     */
    private void initData() {
        // Default pan type, sent unless spinner_100 reports a selection.
        pan_type = "0";
        RequestParams params = HttpUtils.getParam("kydata", null);
        params.addBodyParameter("type", "kyinput");
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                // Logs the answer in three pieces cut at one and two thirds of its length; for a
                // 10-character answer the cuts are 0-3, 3-6 and 6-10, which together cover every
                // character.
                LogUtil.e("客源录入初始化结果--" + result.substring(0, result.length() / 3));
                LogUtil.e("" + result.substring(result.length() / 3, result.length() * 2 / 3));
                LogUtil.e("" + result.substring(result.length() * 2 / 3, result.length()));
                KyAddSoftInitBean bean = new Gson().fromJson(result, KyAddSoftInitBean.class);
                if (bean.getResponse().equals("success")) {
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_wuye = bean.getResult().getWuye_type();
                    list_quyu = bean.getResult().getQucode();
                    List<KyAddSoftInitBean.ResultBean.JianzhuTypeBean> jianzhuTypes = bean.getResult().getJianzhu_type();
                    // Splits building types by id: each id goes through SU.dealStringToCount and
                    // Integer.parseInt, so a result below 100 such as 12 goes to list_jz_type and
                    // one of 100 or more such as 101 goes to list_jz_type_beishu. A result that is
                    // not an integer throws NumberFormatException.
                    for (int i = 0; i < jianzhuTypes.size(); i++) {
                        if (Integer.parseInt(SU.dealStringToCount(jianzhuTypes.get(i).getId())) < 100) {
                            list_jz_type.add(new SoftKyAddInitBean.ResultBean.DatasetBean.JianzhuTypeBean(jianzhuTypes.get(i).getName()
                                    , jianzhuTypes.get(i).getId()));
                        } else {
                            list_jz_type_beishu.add(new SoftKyAddInitBean.ResultBean.DatasetBean.JianzhuTypeBean(jianzhuTypes.get(i).getName()
                                    , jianzhuTypes.get(i).getId()));
                        }
                    }
                    // Inserted after the loop so the placeholder sits at position 0; picking it in
                    // spinner_a1_1 sets jz_type_make to "0". list_jz_type gets no such
                    // placeholder.
                    list_jz_type_beishu.add(0, new SoftKyAddInitBean.ResultBean.DatasetBean.JianzhuTypeBean("建筑类型", "0"));
                    list_ditie = bean.getResult().getHasditie();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zhuangxiu = bean.getResult().getZhuangxiu_id();
                    list_pay_type = bean.getResult().getPay_type();
                    list_yz_laiyuan = bean.getResult().getKh_laiyuan();
                    list_yz_level = bean.getResult().getKh_level();
                    list_needtime = bean.getResult().getNeedtime_type();
                    list_sheshi = bean.getResult().getSheshi();
                    list_gf_level = bean.getResult().getGf_level();
                    list_kh_zhuangtai = bean.getResult().getKh_zhuangtai();
                    list_kh_age = bean.getResult().getKh_age();
                    list_kh_zhiye = bean.getResult().getKh_zhiye();
                    list_gf_mudi = bean.getResult().getGoufang_mudi();
                    list_tingche = bean.getResult().getHastchw();
                    list_shop_type = bean.getResult().getShop_type();
                    list_shiyong_type = bean.getResult().getShiyong_type();
                    list_zufang_mudi = bean.getResult().getZufang_mudi();
                    list_panbie = bean.getResult().getPan_type();

                    // Called only after every list above is assigned, since it reads all of them.
                    initSpinner();
                    try {
                        // Required-field flags are read from the raw JSON, always from the
                        // ky_gou_zhuzhai object whatever type is later chosen. A non-empty value
                        // marks the matching label with "*". getString throws when a key is
                        // missing, so the catch ends the checks at that key and the later labels
                        // stay unmarked.
                        JSONObject mustObject = new JSONObject(result).getJSONObject("result")
                                .getJSONObject("kymustfield").getJSONObject("ky_gou_zhuzhai");
                        if (!SU.s(mustObject.getString("pan_type")).equals("")) {
                            tv_panbie_must.setVisibility(View.VISIBLE);
                        }
                        if (!SU.s(mustObject.getString("kh_telphone")).equals("")) {
                            tv_phone_title.setText("*联系方式");
                        }
                        if (!SU.s(mustObject.getString("kh_name")).equals("")) {
                            tv_name_title.setText("*客户姓名");
                        }
                        if (!SU.s(mustObject.getString("minprice")).equals("")) {
                            tv_zongjia_name.setText("*总价");
                        }
                        if (!SU.s(mustObject.getString("minmianji")).equals("")) {
                            tv_mianji_name.setText("*面积");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    TU.makeTextShort(KyAddSoftActivity.this, bean.getResponse());
                }
            }
        });
    }

    /**
     * Sends the record: the fields filled by getInfo and by the listeners go, in this exact
     * constructor order, into one KyAddSoftParam that Gson turns into JSON; with default Gson
     * settings null fields are left out. On success it shows a toast and closes the activity;
     * otherwise it shows the server's message and keeps the form open for another try.
     */
    private void installInfo() {
        String param = new Gson().toJson(new KyAddSoftParam(jiaoyi_make, wuye_type, qulist, xiaoqu_make, loupanlist
                , xuequ_make, shangquan, ditie_make, jz_type_make, shop_type_make, warehouse_type, garage_type, shiyong_type_make,
                minlouceng_make, maxlouceng_make, minzongceng, maxzongceng_make, shi, maxshi, ting_make, chu_make, wei_make, yangtai_make, lutai,
                minmianji_make, maxmianji_make, minprice, maxprice, mindanjia_make, maxdanjia_make, minmanagerfee, maxmanagerfee, managerfee
                , zhuangxiu_make, jianfang_time_make, chaoxiang_make, miankuan_make, jinshen_make, cenggao_make, pay_type_make
                , goufang_mudi, needtime_make, yz_name_make, kh_nameurl, sex, yz_zhiye, yz_age, phone_make, phone_beiyong_make
                , addr_make, yz_laiyuan_make, kh_zhuangtai_make, yz_type, yz_level_make, gf_level_make, remark, webname, weburl, webid
                , laiyuan_id, pan_type, atorg, porg, org_join_type, isxxb, agentuid));
        LogUtil.e("客源录入参数----" + param);
        // The JSON string is passed to HttpUtils.getParam as its second argument, whereas initData
        // and the searches pass null there.
        RequestParams params = HttpUtils.getParam("ky/addky", param);
        // savetype is set by the dialog just before this call. The facilities, parking and renting
        // purpose have no field in KyAddSoftParam and go alongside it.
        params.addBodyParameter("savetype", savetype);
        params.addBodyParameter("sheshilist", sheshilist);
        params.addBodyParameter("hastchw", tingche_make);
        params.addBodyParameter("zufang_mudi", zufangmudi_make);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源录入结果--" + result);
                // The answer is parsed as FyAddBean; on failure getResult().getMsg() supplies the
                // toast text.
                FyAddBean fyAddBean = new Gson().fromJson(result, FyAddBean.class);
                if (fyAddBean.getResponse().equals("success")) {
                    TU.makeTextShort(KyAddSoftActivity.this, "录入成功，可在我的客源中查看");
                    finish();
                } else {
                    TU.makeTextShort(KyAddSoftActivity.this, fyAddBean.getResult().getMsg());
                }
            }
        });
    }

    private String warehouse_type;//实用状态
    private String garage_type;//车库性质

    /**
     * Fills every dropdown from the lists loaded in initData. Each spinner gets the names in list
     * order and its listener reads the same list by position, so position i maps to element i and
     * a list must never be reordered apart from its names. Several spinners write the same field,
     * and the last selection among them is what gets sent.
     */
    private void initSpinner() {
        List<String> list0 = new ArrayList<>();
        for (int i = 0; i < list_quyu.size(); i++) {
            list0.add(list_quyu.get(i).getName());
        }
        et_quyu.setTextNameColor(Color.rgb(153, 153, 153));
        et_quyu.attachDataSource(list0);

        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list_jiaoyi.size(); i++) {
            list1.add(list_jiaoyi.get(i).getName());
        }
        spinner_jiaoyi.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_jiaoyi.attachDataSource(list1);

        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list2.add(list_wuye.get(i).getName());
        }
        spinner_wuye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_wuye.attachDataSource(list2);

        List<String> list8 = new ArrayList<>();
        for (int i = 0; i < list_jz_type.size(); i++) {
            list8.add(list_jz_type.get(i).getName());
        }
        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1.attachDataSource(list8);
        // Both spinner_a1 and spinner_a1_1 write jz_type_make; whichever was picked last is what
        // installInfo sends.
        spinner_a1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                jz_type_make = list_jz_type.get(position).getId();
            }
        });

        List<String> list9 = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list9.add(list_ditie.get(i).getName());
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        // The listener is set before attachDataSource here, while most spinners get their data
        // first; ditie_make takes the value field, not the id.
        spinner_a2.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                ditie_make = list_ditie.get(position).getValue();
            }
        });
        spinner_a2.attachDataSource(list9);

        List<String> list10 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list10.add(list_chaoxiang.get(i).getName());
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3.attachDataSource(list10);
        // spinner_a3 was also given this activity in initListener; this listener stores
        // chaoxiang_make by id.
        spinner_a3.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                chaoxiang_make = list_chaoxiang.get(position).getId();
            }
        });

        List<String> list11 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list11.add(list_zhuangxiu.get(i).getName());
        }
        // spinner_a4, a6 and a7 and the b spinners get no listener here; their selections reach
        // the activity's onItemSelected through layout ids spinner_d, spinner_f, spinner_g and
        // spinner_guanli_1 to 4.
        spinner_a4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a4.attachDataSource(list11);
        List<String> list12 = new ArrayList<>();
        for (int i = 0; i < list_pay_type.size(); i++) {
            list12.add(list_pay_type.get(i).getName());
        }
        spinner_a6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a6.attachDataSource(list12);

        List<String> list13 = new ArrayList<>();
        for (int i = 0; i < list_yz_laiyuan.size(); i++) {
            list13.add(list_yz_laiyuan.get(i).getName());
        }
        spinner_b1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b1.attachDataSource(list13);

        List<String> list14 = new ArrayList<>();
        for (int i = 0; i < list_yz_level.size(); i++) {
            list14.add(list_yz_level.get(i).getName());
        }
        spinner_b3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b3.attachDataSource(list14);

        List<String> list15 = new ArrayList<>();
        for (int i = 0; i < list_needtime.size(); i++) {
            list15.add(list_needtime.get(i).getName());
        }
        spinner_a7.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a7.attachDataSource(list15);

        List<String> list21 = new ArrayList<>();
        for (int i = 0; i < list_sheshi.size(); i++) {
            list21.add(list_sheshi.get(i).getName());
        }

        // A fresh list is created and handed to the adapter; getInfo later reads list_postion as
        // the selected facility positions, so the field must keep referring to this same object.
        list_postion = new ArrayList<>();
        AdapterFyAddGv fyAddGv = new AdapterFyAddGv(list21, this, list_postion);
        gv_peitao.setAdapter(fyAddGv);

        List<String> list22 = new ArrayList<>();
        for (int i = 0; i < list_kh_zhuangtai.size(); i++) {
            list22.add(list_kh_zhuangtai.get(i).getName());
        }
        spinner_b2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b2.attachDataSource(list22);

        List<String> list23 = new ArrayList<>();
        for (int i = 0; i < list_gf_level.size(); i++) {
            list23.add(list_gf_level.get(i).getName());
        }
        spinner_b4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b4.attachDataSource(list23);

        List<String> list24 = new ArrayList<>();
        for (int i = 0; i < list_kh_zhiye.size(); i++) {
            list24.add(list_kh_zhiye.get(i).getName());
        }
        spinner_yz_zhiye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_yz_zhiye.attachDataSource(list24);

        List<String> list25 = new ArrayList<>();
        for (int i = 0; i < list_kh_age.size(); i++) {
            list25.add(list_kh_age.get(i).getName());
        }
        spinner_age.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_age.attachDataSource(list25);

        List<String> list26 = new ArrayList<>();
        // Reads only inner list 0; an empty outer list makes get(0) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < list_gf_mudi.get(0).size(); i++) {
            list26.add(list_gf_mudi.get(0).get(i).getName());
        }
        spinner_a5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5.attachDataSource(list26);


        List<String> list27 = new ArrayList<>();
        for (int i = 0; i < list_jz_type_beishu.size(); i++) {
            list27.add(list_jz_type_beishu.get(i).getName());
        }
        spinner_a1_1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_1.attachDataSource(list27);
        spinner_a1_1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                jz_type_make = list_jz_type_beishu.get(position).getId();
            }
        });


        List<String> list28 = new ArrayList<>();
        for (int i = 0; i < list_tingche.size(); i++) {
            list28.add(list_tingche.get(i).getName());
        }
        spinner_a1_2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_2.attachDataSource(list28);
        spinner_a1_2.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                tingche_make = list_tingche.get(position).getId();
            }
        });

        // spinner_a8 reuses list28, and both it and spinner_a1_2 write tingche_make, which
        // installInfo sends as hastchw.
        spinner_a8.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a8.attachDataSource(list28);
        spinner_a8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                tingche_make = list_tingche.get(position).getId();
            }
        });


        List<String> list100 = new ArrayList<>();
        for (int i = 0; i < list_panbie.size(); i++) {
            list100.add(list_panbie.get(i).getName());
        }
        spinner_100.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_100.attachDataSource(list100);
        // Overrides the "0" default set at the start of initData.
        spinner_100.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {
                pan_type = list_panbie.get(position).getId();
            }
        });

        List<String> list29 = new ArrayList<>();
        for (int i = 0; i < list_shop_type.size(); i++) {
            list29.add(list_shop_type.get(i).getName());
        }
        spinner_a1_3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_3.attachDataSource(list29);
        spinner_a1_3.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                // Shop type stores getValue, unlike the warehouse spinner below, which stores
                // getId.
                shop_type_make = list_shop_type.get(position).getValue();
            }
        });

        List<String> list30 = new ArrayList<>();
        for (int i = 0; i < list_shiyong_type.size(); i++) {
            list30.add(list_shiyong_type.get(i).getName());
        }
        spinner_a1_cangku_s.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_cangku_s.attachDataSource(list30);
        spinner_a1_cangku_s.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                shiyong_type_make = list_shiyong_type.get(position).getId();
            }
        });


        List<String> list31 = new ArrayList<>();
        // Rent purposes come from inner list 1, so the init answer needs at least two inner lists
        // or get(1) throws.
        for (int i = 0; i < list_zufang_mudi.get(1).size(); i++) {
            list31.add(list_zufang_mudi.get(1).get(i).getName());
        }
        spinner_a5_r.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5_r.attachDataSource(list31);
        spinner_a5_r.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                zufangmudi_make = list_zufang_mudi.get(1).get(position).getId();
            }
        });


        List<String> list32 = new ArrayList<>();
        for (int i = 0; i < list_pay_type.size(); i++) {
            list32.add(list_pay_type.get(i).getName());
        }
        spinner_a2_cangku.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2_cangku.attachDataSource(list32);
        // The garage spinners reuse the payment and need-time lists and write pay_type_make and
        // needtime_make, the same fields that spinner_a6 and spinner_a7 set through the activity,
        // so the last selection in each pair is sent.
        spinner_a2_cangku.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                pay_type_make = list_pay_type.get(position).getId();
            }
        });

        List<String> list33 = new ArrayList<>();
        for (int i = 0; i < list_needtime.size(); i++) {
            list33.add(list_needtime.get(i).getName());
        }
        spinner_a3_cangku.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3_cangku.attachDataSource(list33);
        spinner_a3_cangku.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int position, long id) {

                needtime_make = list_needtime.get(position).getId();
            }
        });
    }

    /**
     * Looks up every view and gives the custom spinners one shared colour through their public
     * color field. Several field names differ from their layout ids, which matters when matching
     * ids in the onItemSelected switches. Besides the API 23 annotation, the scroll listener is
     * also guarded by a runtime SDK check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        int spinnerColor = getResources().getColor(R.color.babybluenear);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        ll_1 = (LinearLayout) findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) findViewById(R.id.ll_2);
        ll_3 = (LinearLayout) findViewById(R.id.ll_3);
        ll_4 = (LinearLayout) findViewById(R.id.ll_4);
        ll_5 = (LinearLayout) findViewById(R.id.ll_5);
        ll_6 = (LinearLayout) findViewById(R.id.ll_6);
        ll_7 = (LinearLayout) findViewById(R.id.ll_7);
        ll_8 = (LinearLayout) findViewById(R.id.ll_8);
        ll_xiaoqu = (LinearLayout) findViewById(R.id.ll_xiaoqu);

        spinner_wuye = (CustomSpinner) findViewById(R.id.spinner_type);
        spinner_jiaoyi = (CustomSpinner) findViewById(R.id.spinner_deal_type);
        spinner_yz_zhiye = (CustomSpinner) findViewById(R.id.edit_zhiye);
        spinner_age = (CustomSpinner) findViewById(R.id.edit_age);
        spinner_b1 = (CustomSpinner) findViewById(R.id.spinner_guanli_1);
        spinner_b2 = (CustomSpinner) findViewById(R.id.spinner_guanli_2);
        spinner_b3 = (CustomSpinner) findViewById(R.id.spinner_guanli_3);
        spinner_b4 = (CustomSpinner) findViewById(R.id.spinner_guanli_4);

        spinner_wuye.color = spinnerColor;
        spinner_jiaoyi.color = spinnerColor;
        spinner_yz_zhiye.color = spinnerColor;
        spinner_age.color = spinnerColor;
        spinner_b2.color = spinnerColor;
        spinner_b3.color = spinnerColor;
        spinner_b4.color = spinnerColor;
        spinner_b1.color = spinnerColor;

        // Despite their names these five are EditTexts; getInfo reads spinner_2 to spinner_5 into
        // ting_make, wei_make, chu_make and yangtai_make.
        spinner_1 = (EditText) findViewById(R.id.spinner_house_add1);
        spinner_2 = (EditText) findViewById(R.id.spinner_house_add2);
        spinner_3 = (EditText) findViewById(R.id.spinner_house_add3);
        spinner_4 = (EditText) findViewById(R.id.spinner_house_add4);
        spinner_5 = (EditText) findViewById(R.id.spinner_house_add5);

        // Mapping to watch: spinner_a1 is R.id.spinner_a, spinner_a1_1 is R.id.spinner_a1,
        // spinner_a1_2 is R.id.spinner_a2, spinner_a1_3 is R.id.spinner_a3 and spinner_a1_cangku_s
        // is R.id.spinner_a4.
        spinner_a1 = (CustomSpinner) findViewById(R.id.spinner_a);
        spinner_a1_1 = (CustomSpinner) findViewById(R.id.spinner_a1);
        spinner_a1_2 = (CustomSpinner) findViewById(R.id.spinner_a2);
        spinner_a1_3 = (CustomSpinner) findViewById(R.id.spinner_a3);
        spinner_a1_cangku_s = (CustomSpinner) findViewById(R.id.spinner_a4);

        spinner_a2 = (CustomSpinner) findViewById(R.id.spinner_b);
        spinner_a2_cangku = (CustomSpinner) findViewById(R.id.spinner_b_1);
        spinner_a3 = (CustomSpinner) findViewById(R.id.spinner_c);
        spinner_a3_cangku = (CustomSpinner) findViewById(R.id.spinner_c_1);
        spinner_a4 = (CustomSpinner) findViewById(R.id.spinner_d);
        spinner_a5 = (CustomSpinner) findViewById(R.id.spinner_e);
        spinner_a5_r = (CustomSpinner) findViewById(R.id.spinner_e_1);
        spinner_a6 = (CustomSpinner) findViewById(R.id.spinner_f);
        spinner_a7 = (CustomSpinner) findViewById(R.id.spinner_g);
        spinner_a8 = (CustomSpinner) findViewById(R.id.bieshu_spinner8);
        spinner_100 = (CustomSpinner) findViewById(R.id.spinner_100);

        spinner_a1.color = spinnerColor;
        spinner_a1_1.color = spinnerColor;
        spinner_a1_2.color = spinnerColor;
        spinner_a1_3.color = spinnerColor;
        spinner_a1_cangku_s.color = spinnerColor;

        spinner_a2.color = spinnerColor;
        spinner_a2_cangku.color = spinnerColor;
        spinner_a3.color = spinnerColor;
        spinner_a3_cangku.color = spinnerColor;
        spinner_a4.color = spinnerColor;
        spinner_a5.color = spinnerColor;
        spinner_a5_r.color = spinnerColor;
        spinner_a6.color = spinnerColor;
        spinner_a7.color = spinnerColor;
        spinner_a8.color = spinnerColor;
        spinner_100.color = spinnerColor;

        et_quyu = (CustomSpinner) findViewById(R.id.et_quyu);
        et_quyu.color = spinnerColor;
        et_xiaoqu = (AutoCompleteTextView) findViewById(R.id.edit_xiaoqu);
        et_xuequ = (AutoCompleteTextView) findViewById(R.id.edit_xuequ);
        et_shangquan = (AutoCompleteTextView) findViewById(R.id.et_shangquan);

        et_yz_name = (EditText) findViewById(R.id.edit_yzname);
        et_phone = (EditText) findViewById(R.id.edit_yzphone);
        et_phone_beiyong = (EditText) findViewById(R.id.edit_yzphone_beiyong);
        et_addr = (EditText) findViewById(R.id.edit_yzaddr);
        et_beizhu = (EditText) findViewById(R.id.edit_guanli_beizhu);
        et_miankuan = (EditText) findViewById(R.id.edit_1);
        et_jinshen = (EditText) findViewById(R.id.edit_2);
        et_cenggao = (EditText) findViewById(R.id.edit_3);
        et_minlouceng = (EditText) findViewById(R.id.et_4);
        et_maxlouceng = (EditText) findViewById(R.id.et_5);
        et_minzongceng = (EditText) findViewById(R.id.et_6);
        et_maxzongceng = (EditText) findViewById(R.id.et_7);
        et_minmianji = (EditText) findViewById(R.id.et_8);
        et_maxmianji = (EditText) findViewById(R.id.et_9);
        et_minzongjia = (EditText) findViewById(R.id.et_10);
        et_maxzongjia = (EditText) findViewById(R.id.et_11);
        et_mindanjia = (EditText) findViewById(R.id.et_12);
        et_maxdanjia = (EditText) findViewById(R.id.et_13);
        et_jianfang_time = (EditText) findViewById(R.id.et_14);
        et_minShi = (EditText) findViewById(R.id.et_minShi);
        et_maxShi = (EditText) findViewById(R.id.et_maxShi);
        ll_huxing = (LinearLayout) findViewById(R.id.ll_huxing);

        check_man = (CheckBox) findViewById(R.id.checkbox_man);
        check_woman = (CheckBox) findViewById(R.id.checkbox_woman);
        gv_peitao = (GridView) findViewById(R.id.gv_peitao);


        tv_zongjia_name = (TextView) findViewById(R.id.tv_zongjia_name);
        tv_zongjia_danwei = (TextView) findViewById(R.id.tv_zongjia_danwei);
        tv_danjia_name = (TextView) findViewById(R.id.tv_danjia_name);

        tv_panbie_must = (TextView) findViewById(R.id.tv_panbie_must);
        tv_phone_title = (TextView) findViewById(R.id.tv_phone_title);
        tv_name_title = (TextView) findViewById(R.id.tv_name_title);
        tv_mianji_name = (TextView) findViewById(R.id.tv_mianji_name);

        sv_content = (ScrollView) findViewById(R.id.sv_content);
        // Any scroll of the form hides the soft keyboard, using the scrolled view's window token.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
            });
        }

    }

    /**
     * "0" matches the man box and "1" the woman box; only the checkbox listeners change it.
     */
    private String sex = "0";

    /**
     * Save copies the text fields first and then opens the storage dialog; nothing is sent until
     * that dialog's sure button is tapped. Back, close and the left icon finish without saving.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                getInfo();
                showTypeDialog();
                break;
            case R.id.tv_back:
            case R.id.tv_close:
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh two-checkbox dialog each time save is tapped, labelled 公司客源 and 我的客源. The
     * sure button sets savetype and only then calls installInfo, which reads it; cancel just
     * closes the dialog.
     */
    private void showTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_soft_fyadd, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_name1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_name2);
        tv1.setText("公司客源");
        tv2.setText("我的客源");
        CheckBox cb1 = (CheckBox) view.findViewById(R.id.cb_1);
        CheckBox cb2 = (CheckBox) view.findViewById(R.id.cb_2);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both boxes give "1,2", only the first gives "1", and anything else, including
                // neither box, gives "2".
                if (cb1.isChecked() && cb2.isChecked()) {
                    savetype = "1,2";
                } else if (cb1.isChecked()) {
                    savetype = "1";
                } else {
                    savetype = "2";
                }
                installInfo();
                alertDialog.dismiss();
            }
        });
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
     * Copies every text field into its String field exactly as typed, with no trimming or checks;
     * an empty field gives an empty string, not null. Spinner choices are not read here, since
     * their listeners already stored them.
     */
    private void getInfo() {
        miankuan_make = et_miankuan.getText().toString();
        jinshen_make = et_jinshen.getText().toString();
        cenggao_make = et_cenggao.getText().toString();
        minlouceng_make = et_minlouceng.getText().toString();
        maxlouceng_make = et_maxlouceng.getText().toString();
        minzongceng = et_minzongceng.getText().toString();
        maxzongceng_make = et_maxzongceng.getText().toString();
        minmianji_make = et_minmianji.getText().toString();
        maxmianji_make = et_maxmianji.getText().toString();
        minprice = et_minzongjia.getText().toString();
        maxprice = et_maxzongjia.getText().toString();
        mindanjia_make = et_mindanjia.getText().toString();
        maxdanjia_make = et_maxdanjia.getText().toString();
        jianfang_time_make = et_jianfang_time.getText().toString();
        phone_make = et_phone.getText().toString();
        phone_beiyong_make = et_phone_beiyong.getText().toString();
        addr_make = et_addr.getText().toString();
        remark = et_beizhu.getText().toString();
        yz_name_make = et_yz_name.getText().toString();
        ting_make = spinner_2.getText().toString();
        wei_make = spinner_3.getText().toString();
        chu_make = spinner_4.getText().toString();
        yangtai_make = spinner_5.getText().toString();
        shi = et_minShi.getText().toString();
        maxshi = et_maxShi.getText().toString();
        // Selected facility ids are joined with "+". For example, positions [0, 2] with ids "3"
        // and "7" give "3+7". With nothing selected, sheshilist is null, as on the first save.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list_postion.size(); i++) {
            builder.append(list_sheshi.get(list_postion.get(i)).getId() + "+");
        }
        String s = builder.toString();
        if (s.length() > 0) {
            sheshilist = s.substring(0, s.length() - 1);
        } else {
            sheshilist = null;
        }

    }

    /**
     * Which search field is active: 1 is et_shangquan, 2 is et_xiaoqu, 3 is et_xuequ; it stays -1
     * until one of them first changes focus, and until then onTextChanged starts no search.
     */
    private int SEARCH_TYPE = -1;

    /**
     * Sets SEARCH_TYPE whether focus is gained or lost, since the boolean is not checked.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.edit_xiaoqu:
                SEARCH_TYPE = 2;
                break;
            case R.id.edit_xuequ:
                SEARCH_TYPE = 3;
                break;
            case R.id.et_shangquan:
                SEARCH_TYPE = 1;
                break;
        }
    }

    /**
     * Posts the keyword with page 1 and num 100 to the given endpoint. Only a success answer with
     * a non-empty result replaces list_shangquna and installs a new suggestion adapter; any other
     * answer leaves the old list and adapter in place. The adapter goes to the field named by
     * SEARCH_TYPE when the answer arrives, not when the request was made.
     */
    private void getShangQuanData(String url, String keyword) {
        RequestParams params = HttpUtils.getParam(url, null);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("num", "100");
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success") &&
                        shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {
                    // Replaced as a whole, so ids picked afterwards in any of the three fields are
                    // looked up in this newest answer.
                    list_shangquna = shangQuanBean.getResult();
                    String[] data = new String[list_shangquna.size()];
                    for (int i = 0; i < list_shangquna.size(); i++) {
                        data[i] = list_shangquna.get(i).getName();
                    }
                    LogUtil.e("数据长度--" + data.length);
                    AutoTextViewAdapter adapter = new AutoTextViewAdapter(data, KyAddSoftActivity.this);
                    LogUtil.e("选中类型----" + SEARCH_TYPE);
                    // A SEARCH_TYPE of -1 matches no case, and the new adapter is not attached
                    // anywhere.
                    switch (SEARCH_TYPE) {
                        case 1:
                            et_shangquan.setAdapter(adapter);
                            break;
                        case 2:
                            et_xiaoqu.setAdapter(adapter);
                            break;
                        case 3:
                            et_xuequ.setAdapter(adapter);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Every text change, one per typed character included, starts a search on the endpoint
     * matching the active field. Example: with SEARCH_TYPE 2, typing into et_xiaoqu posts its full
     * current text to datasource/getxiaoqulist.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (SEARCH_TYPE) {
            case 1:
                getShangQuanData("datasource/getshangquanlist", charSequence.toString());
                break;
            case 2:
                getShangQuanData("datasource/getxiaoqulist", charSequence.toString());
                break;
            case 3:
                getShangQuanData("datasource/getxuequlist", charSequence.toString());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Same mapping as the click listeners, for selections made through the suggestion list rather
     * than clicks; the size guard keeps an out-of-range position from changing the stored id.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.edit_xiaoqu:
                if (list_shangquna.size() > position) {
                    xiaoqu_make = list_shangquna.get(position).getId();
                }
                break;
            case R.id.edit_xuequ:
                if (list_shangquna.size() > position) {
                    xuequ_make = list_shangquna.get(position).getId();
                }
                break;
            case R.id.et_shangquan:
                if (list_shangquna.size() > position) {
                    shangquan = list_shangquna.get(position).getId();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
