/*
 * Builds and submits a new property listing form. onCreate finds every view and attaches the local
 * listeners, then initData fetches option lists from "datasource.FyLrDsRequest". On a "success"
 * response, initSpinner fills the spinners and initListener attaches the shared listeners. Spinner
 * picks store ids in String fields through onItemSelected, keyed by each spinner's tag, and
 * showOrHiden switches sections and labels by jiaoyi_type and wuye_str. Pictures come back from
 * MultiImageSelector in onActivityResult and collect in five ImageCode lists. Save runs getInfo to
 * read the text fields, then installInfo posts the serialized FyAddPram and the picture lists to
 * "fyapp.FyMyLrRequest".
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AdapterFyAddGv;
import com.example.administrator.lefangtong.adapter.AddFyAdapter;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.bean.FYAddTabBean;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.ImageCode;
import com.example.administrator.lefangtong.bean.InstallPicBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.httpparam.FyAddPram;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 房源-新增
 */

public class FyAddActivity extends Activity implements View.OnClickListener, OnItemSelectedListenerSpinner, TextWatcher, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    /**
     * Five horizontal preview lists, one per picture button tv_iv_add1 to tv_iv_add5;
     * onActivityResult gives each a fresh layout manager and adapter.
     */
    private RecyclerView lv_add1, gv_add2, gv_add3, gv_add4, gv_add5;
    /**
     * Most spinners report picks to this activity's onItemSelected. spinner_a1 to spinner_a3
     * change their data source when wuye_str is "车库", and bieshu_spinner8/9 change data and
     * listener between the villa and shop variants.
     */
    private CustomSpinner spinner_jiaoyi, spinner_wuye, spinner_1, spinner_2, spinner_3, spinner_4, spinner_5, spinner_a1,
            spinner_a2, spinner_a3, spinner_a4, spinner_a5, spinner_a6, spinner_a7, spinner_b1, spinner_b2, spinner_b3, spinner_b4, spinner_b5, spinner_b6,
            spinner_rent1, spinner_rent2, spinner_quyu, bieshu_spinner8, bieshu_spinner9;
    /**
     * Positions into list_sheshi of the checked facilities. initSpinner hands a new instance to
     * AdapterFyAddGv, and getInfo reads it to build sheshilist, so both must refer to the same
     * list object.
     */
    private ArrayList<Integer> list_postion = new ArrayList<>();
    private ScrollView sv_content;
    private RelativeLayout fyaddRL;
    private LinearLayout ll_cheku1, ll_cheku2, ll_cheku3, ll_xuequ, ll_shangquan, xie_ll1, bieshu_ll1, ll_rent, ll_9, ll_2;

    private CheckBox checkbox_man, checkbox_woman;

    private AutoCompleteTextView et_shangquan, et_xuequ, et_xiaoqu;
    private EditText et_loudong, et_danyuan, et_fanghao, et_louceng, et_zongceng, et_name, et_phone, et_phone_beiyong, et_yz_beiyong,
            et_guanlixinxi_beizhu, et_danjia, et_beizhu, et_mianji, et_addr, et_jg_time,
            et_xx_1, et_xx_2, et_xx_3, et_xx_4, et_xx_5, et_zongjia, et_miankuan, et_jinshen, et_cenggao, et_mianji_dixia, et_huayuan, et_wuye_fei;
    private ProgressBar pb_load;
    /**
     * Submitted values, each null until a spinner pick or getInfo sets it. installInfo passes most
     * of them through SU.toURLecode.
     */
    private String qucode_make, xiaoqu_make, wuye_type, addr_make, webname, weburl, webid,
            xuequ_make, shangquan_make, dietie_make, jz_type_make, fang_make, ting_make,
            chu_make, wei_make, yangtai_make, mianji_make, price,
            zongjia_make, danjia_make, zhuangxiu_make, chaoxiang_make, chanquantime_make, jz_jiegou_make,
            jg_time_make, remark_make, yz_beizhu_make,
            miankuan_make, jinshen_make, cenggao_make, guanlixx_make, xiaoqupeitao_make, fwjs_make;
    /**
     * Only "1" takes the first branch of showOrHiden; any other id switches the price row to the
     * 租金 / 元/月 labels.
     */
    private String jiaoyi_type = "1";
    /**
     * Name of the chosen property type. It drives showOrHiden and getInfo and decides which list
     * spinner_a to spinner_c positions index. "住宅" matches the default layout.
     */
    private String wuye_str = "住宅";
    private String yztype_make;
    private String yz_laiyuan;
    private String shiyongnianxian_make;
    private String cheku_type;
    /**
     * "0" while checkbox_man is checked and "1" while checkbox_woman is; the default "1" agrees
     * with the woman box.
     */
    private String sax = "1";
    private String age;
    private String shop_jyfw;
    private String shop_type;
    /**
     * Option lists from the FYAddTabBean response. Each spinner shows names built in the same
     * order, so spinner position i is index i in the matching list.
     */
    private List<FYAddTabBean.ResultBean.SheshilistBean> list_sheshi;
    private List<FYAddTabBean.ResultBean.TingJiegouBean> list_ting_jiekou;
    private List<FYAddTabBean.ResultBean.FangxingFangBean> list_fang;
    private List<FYAddTabBean.ResultBean.FangxingTingBean> list_ting;
    private List<FYAddTabBean.ResultBean.FangxingChuBean> list_chu;
    private List<FYAddTabBean.ResultBean.FangxingWeiBean> list_wei;
    private List<FYAddTabBean.ResultBean.FangxingYangtaiBean> list_yangtai;
    private List<FYAddTabBean.ResultBean.JztypeBean> list_jz_type;
    private List<FYAddTabBean.ResultBean.DitieBean> list_ditie;
    private List<FYAddTabBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<FYAddTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<FYAddTabBean.ResultBean.ChanquanBean> list_chanquan_time;
    private List<FYAddTabBean.ResultBean.JzjiegouBean> list_jz_jiekou;
    private List<FYAddTabBean.ResultBean.JianzhuYearBean> list_jz_time;
    private List<FYAddTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FYAddTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<FYAddTabBean.ResultBean.YzLaiyuanBean> list_fangwulaiyuan;
    private List<FYAddTabBean.ResultBean.YzLevelBean> list_yz_level;
    private List<FYAddTabBean.ResultBean.HasyongjinBean> list_yongjin;
    private List<FYAddTabBean.ResultBean.TaxTypeBean> list_taxtype;
    private List<FYAddTabBean.ResultBean.ShoukuanTypeBean> list_shoukuan_type;
    private List<FYAddTabBean.ResultBean.HasyaoshiBean> list_yaoshi;
    private List<FYAddTabBean.ResultBean.HaschekuBean> list_hascheku;
    private List<FYAddTabBean.ResultBean.ShiyongNxBean> list_shiyong_nx;
    private List<FYAddTabBean.ResultBean.ZulinTypeBean> list_zulintype;
    private List<FYAddTabBean.ResultBean.SellpayTypeBean> list_paytype;
    private List<FYAddTabBean.ResultBean.ChekuTypeBean> list_cheku_type;
    private List<FYAddTabBean.ResultBean.QuBean> list_quname;
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private List<FYAddTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;
    private List<FYAddTabBean.ResultBean.ShopTypeBean> list_shop_type;

    /**
     * Kept as fields so notifi can refresh the right group after a removal; each stays null until
     * its group first gets a result.
     */
    private AddFyAdapter adapter1, adapter2, adapter3, adapter4, adapter5;
    private GridView gv_peitao;
    private String edittime;
    private String time;
    private String lp_sypt, lp_jianjie, lng, lat, lp_jtpt, lp_dtzids, lp_dtids, jz_time_make, lp_qtpt, lp_jypt, yz_phone_make,
            yz_phone_bei_make, yz_name_make, laiyuan_make, yz_level_make, suifei_make, shoukuan_type, guanli_fee,
            yongjin_make, yaoshi_make, fangxing_lutai, mianji_garden, mianji_dixia_make;
    private String sheshilist;
    private String shiyong_nx;
    private String wuye_fee;
    private String loudong_make;
    private String danyuan_make;
    private String fanghao_make;
    private String louceng;
    private String zongceng_make;
    private String fyxq_make;
    private String yzxt_make;
    private String zulin_type;
    private String zulin_qixian;
    private String yajin;
    private String pay_type;
    private String gunali_remark;
    private String shiyong_type;
    private String ting_jiegou_make;
    private String tittle_make;
    private String fangwulaiyuan_make;
    /**
     * ImageCode entries per picture group, appended on each result and removed by notifi.
     * installInfo sends each non-empty list as a JSON array.
     */
    private List<ImageCode> huxing_url = new ArrayList<>();
    private List<ImageCode> xiaoqu_rukou_url = new ArrayList<>();
    private List<ImageCode> xiaoqu_huanjing_url = new ArrayList<>();
    private List<ImageCode> shiwaizhaopian_url = new ArrayList<>();
    private List<ImageCode> shineizhaopian_url = new ArrayList<>();
    private String hx_piclist;
    private String xqrk_piclist;
    private String xqhj_piclist;
    private String shn_piclist;
    private String shw_piclist;
    /**
     * Set by onFocusChange. Read by onTextChanged to choose the search request and by the
     * getShangQuanData callback to choose which field gets the suggestions.
     */
    private int SEARCH_TYPE = 1;//选择的类型    1 商圈  2小区  3 学区
    private boolean isFirst = true;
    private TextView tv_danjia_name;
    private TextView tv_zongjia_danwei;
    private TextView tv_zongjia;
    private TextView tv_danjia_danwei;

    /**
     * initView must run before initData, because the response callback fills the spinners and grid
     * that initView looks up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.layout_person_house_add);
        initView();
        initData();
    }

    private void initData() {
        // The request names "app" plus the service "datasource.FyLrDsRequest"; the parameter map
        // is empty.
        String[] strings = new String[]{"app", "datasource.FyLrDsRequest"};
        Map<String, String> map = new HashMap<>();
        RequestParams requestParams = HttpUtils.createParamMap(strings, map);
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("result=" + result);
                // Only a "success" response fills the lists and attaches the spinner listeners. On
                // any other response the spinners stay empty and initListener never runs.
                FYAddTabBean fyAddTabBean = new Gson().fromJson(result, FYAddTabBean.class);
                if (fyAddTabBean.response.equals("success")) {
                    // These lists are not bound in initSpinner. initBieshu, initShangpu and
                    // initCheKu read them later when the property type changes, and getInfo reads
                    // list_sheshi.
                    list_sheshi = fyAddTabBean.result.sheshilist;
                    list_ting_jiekou = fyAddTabBean.result.ting_jiegou;
                    list_hascheku = fyAddTabBean.result.hascheku;
                    list_shop_type = fyAddTabBean.result.shop_type;
                    list_shop_jyfw = fyAddTabBean.result.shop_jyfw;
                    list_shiyong_nx = fyAddTabBean.result.shiyong_nx;
                    list_cheku_type = fyAddTabBean.result.cheku_type;
                    list_quname = fyAddTabBean.result.qu;
                    // initSpinner runs before initListener, so every list that onItemSelected
                    // indexes is assigned before any pick can reach it.
                    initSpinner(fyAddTabBean);
                    initListener();
                }
            }
        });
    }


    /**
     * Every block follows one pattern: keep the option list in a field, copy its names in order
     * into a String list, set the grey text colour rgb(153,153,153), and attach the names. The
     * matching order is what lets onItemSelected turn a position back into an id.
     */
    private void initSpinner(FYAddTabBean fyAddTabBean) {
        list_jiaoyi = fyAddTabBean.result.jiaoyi_type;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_jiaoyi.size(); i++) {
            list.add(list_jiaoyi.get(i).name);
        }
        spinner_jiaoyi.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_jiaoyi.attachDataSource(list);
        list_wuye = fyAddTabBean.result.wuye_type;
        List<String> list_wuye_aaa = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_wuye_aaa.add(list_wuye.get(i).name);
        }
        spinner_wuye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_wuye.attachDataSource(list_wuye_aaa);
        list_fang = fyAddTabBean.result.fangxing_fang;
        List<String> list_fang_aaa = new ArrayList<>();
        for (int i = 0; i < list_fang.size(); i++) {
            list_fang_aaa.add(list_fang.get(i).name);
        }
        spinner_1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_1.attachDataSource(list_fang_aaa);
        list_ting = fyAddTabBean.result.fangxing_ting;
        List<String> list_ting_aaa = new ArrayList<>();
        for (int i = 0; i < list_ting.size(); i++) {
            list_ting_aaa.add(list_ting.get(i).name);
        }
        spinner_2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_2.attachDataSource(list_ting_aaa);
        list_chu = fyAddTabBean.result.fangxing_chu;
        List<String> list_chu_aaa = new ArrayList<>();
        for (int i = 0; i < list_chu.size(); i++) {
            list_chu_aaa.add(list_chu.get(i).name);
        }
        spinner_3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_3.attachDataSource(list_chu_aaa);
        list_wei = fyAddTabBean.result.fangxing_wei;
        List<String> list_wei_aaa = new ArrayList<>();
        for (int i = 0; i < list_wei.size(); i++) {
            list_wei_aaa.add(list_wei.get(i).name);
        }
        spinner_4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_4.attachDataSource(list_wei_aaa);
        //阳台
        list_yangtai = fyAddTabBean.result.fangxing_yangtai;
        List<String> list_yangtai_aaa = new ArrayList<>();
        for (int i = 0; i < list_yangtai.size(); i++) {
            list_yangtai_aaa.add(list_yangtai.get(i).name);
        }
        spinner_5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_5.attachDataSource(list_yangtai_aaa);


        list_jz_type = fyAddTabBean.result.jztype;
        List<String> list_jz_type_aaa = new ArrayList<>();
        for (int i = 0; i < list_jz_type.size(); i++) {
            list_jz_type_aaa.add(list_jz_type.get(i).name);
        }
        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1.attachDataSource(list_jz_type_aaa);

        list_ditie = fyAddTabBean.result.ditie;
        List<String> list_ditie_aaa = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list_ditie_aaa.add(list_ditie.get(i).name);
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2.attachDataSource(list_ditie_aaa);


        //朝向
        list_chaoxiang = fyAddTabBean.result.chaoxiang_id;
        List<String> list_chaoxiang_aaa = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list_chaoxiang_aaa.add(list_chaoxiang.get(i).name);
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));

        spinner_a3.attachDataSource(list_chaoxiang_aaa);

        //装修
        list_zhuangxiu = fyAddTabBean.result.zhuangxiu_id;
        List<String> list_zhuangxiu_aaa = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list_zhuangxiu_aaa.add(list_zhuangxiu.get(i).name);
        }
        spinner_a4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a4.attachDataSource(list_zhuangxiu_aaa);

        //产权年限
        list_chanquan_time = fyAddTabBean.result.chanquan;
        List<String> list_chanquan_aaa = new ArrayList<>();
        for (int i = 0; i < list_chanquan_time.size(); i++) {
            list_chanquan_aaa.add(list_chanquan_time.get(i).name);
        }
        spinner_a5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5.attachDataSource(list_chanquan_aaa);

        //建筑结构
        list_jz_jiekou = fyAddTabBean.result.jzjiegou;
        List<String> list_jzjiekou_aaa = new ArrayList<>();
        for (int i = 0; i < list_jz_jiekou.size(); i++) {
            list_jzjiekou_aaa.add(list_jz_jiekou.get(i).name);
        }
        spinner_a6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a6.attachDataSource(list_jzjiekou_aaa);

        //建筑年代
        list_jz_time = fyAddTabBean.result.jianzhu_year;
        List<String> list_jz_time_aaa = new ArrayList<>();
        for (int i = 0; i < list_jz_time.size(); i++) {
            list_jz_time_aaa.add(list_jz_time.get(i).name);
        }
        spinner_a7.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a7.attachDataSource(list_jz_time_aaa);

        //房屋来源
        list_fangwulaiyuan = fyAddTabBean.result.yz_laiyuan;
        List<String> list_fangwulaiyuan_aaa = new ArrayList<>();
        for (int i = 0; i < list_fangwulaiyuan.size(); i++) {
            list_fangwulaiyuan_aaa.add(list_fangwulaiyuan.get(i).name);
        }
        spinner_b1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b1.attachDataSource(list_fangwulaiyuan_aaa);

        //等级
        list_yz_level = fyAddTabBean.result.yz_level;
        List<String> list_yz_level_aaa = new ArrayList<>();
        for (int i = 0; i < list_yz_level.size(); i++) {
            list_yz_level_aaa.add(list_yz_level.get(i).name);
        }

        spinner_b2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b2.attachDataSource(list_yz_level_aaa);

        //佣金
        list_yongjin = fyAddTabBean.result.hasyongjin;
        List<String> list_yongjin_aaa = new ArrayList<>();
        for (int i = 0; i < list_yongjin.size(); i++) {
            list_yongjin_aaa.add(list_yongjin.get(i).name);
        }
        spinner_b3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b3.attachDataSource(list_yongjin_aaa);


        //税费方式
        list_taxtype = fyAddTabBean.result.tax_type;
        List<String> list_taxtype_aaa = new ArrayList<>();
        for (int i = 0; i < list_taxtype.size(); i++) {
            list_taxtype_aaa.add(list_taxtype.get(i).name);
        }
        spinner_b4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b4.attachDataSource(list_taxtype_aaa);


        //收款方式
        list_shoukuan_type = fyAddTabBean.result.shoukuan_type;
        List<String> list_shoukuan_aaa = new ArrayList<>();
        for (int i = 0; i < list_shoukuan_type.size(); i++) {
            list_shoukuan_aaa.add(list_shoukuan_type.get(i).name);
        }
        spinner_b5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b5.attachDataSource(list_shoukuan_aaa);


        //钥匙
        list_yaoshi = fyAddTabBean.result.hasyaoshi;
        List<String> list_yaoshi_aaa = new ArrayList<>();
        for (int i = 0; i < list_yaoshi.size(); i++) {
            list_yaoshi_aaa.add(list_yaoshi.get(i).name);
        }
        spinner_b6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b6.attachDataSource(list_yaoshi_aaa);

        //设施
        List<String> shebei_list = new ArrayList<>();
        for (int i = 0; i < list_sheshi.size(); i++) {
            shebei_list.add(list_sheshi.get(i).name);
        }
        // A fresh position list is created for each response and shared with the grid adapter, so
        // getInfo sees the checks made in this grid.
        list_postion = new ArrayList<>();
        AdapterFyAddGv adapterFyAddGv = new AdapterFyAddGv(shebei_list, this, list_postion);
        gv_peitao.setAdapter(adapterFyAddGv);


        //租赁方式
        list_zulintype = fyAddTabBean.result.zulin_type;
        List<String> list_zulintype_aaa = new ArrayList<>();
        for (int i = 0; i < list_zulintype.size(); i++) {
            list_zulintype_aaa.add(list_zulintype.get(i).name);
        }
        spinner_rent1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_rent1.attachDataSource(list_zulintype_aaa);

        //付款方式
        list_paytype = fyAddTabBean.result.sellpay_type;
        List<String> list_paytype_aaa = new ArrayList<>();
        for (int i = 0; i < list_paytype.size(); i++) {
            list_paytype_aaa.add(list_paytype.get(i).name);
        }
        spinner_rent2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_rent2.attachDataSource(list_paytype_aaa);

        // Area names; a pick on spinner_quyu stores the matching id in qucode_make.
        List<String> list_quname_strigs = new ArrayList<>();
        for (int i = 0; i < list_quname.size(); i++) {
            list_quname_strigs.add(list_quname.get(i).name);
        }
        spinner_quyu.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_quyu.attachDataSource(list_quname_strigs);
    }

    /**
     * setOnScrollChangeListener on a View exists only from API 23, hence the annotation and the
     * version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        sv_content = (ScrollView) findViewById(R.id.sv_content);
        // On API 23 and later, any scroll of the form hides the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
        }
        fyaddRL = (RelativeLayout) findViewById(R.id.fyaddRL);
        // Tapping the root layout also hides the keyboard, using the tapped view's window token.
        fyaddRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        // Close, save, back, the left icon and the five picture buttons all share this activity's
        // onClick, which tells them apart by view id.
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        findViewById(R.id.tv_iv_add1).setOnClickListener(this);
        findViewById(R.id.tv_iv_add2).setOnClickListener(this);
        findViewById(R.id.tv_iv_add3).setOnClickListener(this);
        findViewById(R.id.tv_iv_add4).setOnClickListener(this);
        findViewById(R.id.tv_iv_add5).setOnClickListener(this);

        pb_load = (ProgressBar) findViewById(R.id.pb_load);
        spinner_jiaoyi = (CustomSpinner) findViewById(R.id.spinner_deal_type);
        spinner_wuye = (CustomSpinner) findViewById(R.id.spinner_type);

        lv_add1 = (RecyclerView) findViewById(R.id.gv_iv_add1);
        gv_add2 = (RecyclerView) findViewById(R.id.gv_iv_add2);
        gv_add3 = (RecyclerView) findViewById(R.id.gv_iv_add3);
        gv_add4 = (RecyclerView) findViewById(R.id.gv_iv_add4);
        gv_add5 = (RecyclerView) findViewById(R.id.gv_iv_add5);

        bieshu_ll1 = (LinearLayout) findViewById(R.id.bieshu_shangpu_ll1);
        xie_ll1 = (LinearLayout) findViewById(R.id.xiezilou_shangpu_ll1);

        ll_xuequ = (LinearLayout) findViewById(R.id.ll_xuequ);
        ll_shangquan = (LinearLayout) findViewById(R.id.ll_shangquan);
        ll_cheku1 = (LinearLayout) findViewById(R.id.ll4);
        ll_cheku2 = (LinearLayout) findViewById(R.id.ll_cheku2);
        ll_cheku3 = (LinearLayout) findViewById(R.id.ll_cheku3);
        ll_rent = (LinearLayout) findViewById(R.id.ll_rent);
        ll_9 = (LinearLayout) findViewById(R.id.ll_9);
        ll_2 = (LinearLayout) findViewById(R.id.ll_2);
        bieshu_spinner8 = (CustomSpinner) findViewById(R.id.bieshu_spinner8);
        bieshu_spinner9 = (CustomSpinner) findViewById(R.id.bieshu_spinner9);
        spinner_quyu = (CustomSpinner) findViewById(R.id.spinner_quyu);


        spinner_1 = (CustomSpinner) findViewById(R.id.spinner_house_add1);
        spinner_2 = (CustomSpinner) findViewById(R.id.spinner_house_add2);
        spinner_3 = (CustomSpinner) findViewById(R.id.spinner_house_add3);
        spinner_4 = (CustomSpinner) findViewById(R.id.spinner_house_add4);
        spinner_5 = (CustomSpinner) findViewById(R.id.spinner_house_add5);


        spinner_a1 = (CustomSpinner) findViewById(R.id.spinner_a);
        spinner_a2 = (CustomSpinner) findViewById(R.id.spinner_b);
        spinner_a3 = (CustomSpinner) findViewById(R.id.spinner_c);
        spinner_a4 = (CustomSpinner) findViewById(R.id.spinner_d);
        spinner_a5 = (CustomSpinner) findViewById(R.id.spinner_e);
        spinner_a6 = (CustomSpinner) findViewById(R.id.spinner_f);
        spinner_a7 = (CustomSpinner) findViewById(R.id.spinner_g);

        spinner_b1 = (CustomSpinner) findViewById(R.id.spinner_guanli_1);
        spinner_b2 = (CustomSpinner) findViewById(R.id.spinner_guanli_2);
        spinner_b3 = (CustomSpinner) findViewById(R.id.spinner_guanli_3);
        spinner_b4 = (CustomSpinner) findViewById(R.id.spinner_guanli_4);
        spinner_b5 = (CustomSpinner) findViewById(R.id.spinner_guanli_5);
        spinner_b6 = (CustomSpinner) findViewById(R.id.spinner_guanli_6);

        spinner_rent1 = (CustomSpinner) findViewById(R.id.spinner_rent1);
        spinner_rent2 = (CustomSpinner) findViewById(R.id.spinner_rent2);

        tv_danjia_name = (TextView) findViewById(R.id.textView4);
        tv_danjia_danwei = (TextView) findViewById(R.id.tv_danjia_danwie);
        tv_zongjia = (TextView) findViewById(R.id.tv_zongjia);
        tv_zongjia_danwei = (TextView) findViewById(R.id.tv_zongjia_danwei);


        et_xiaoqu = (AutoCompleteTextView) findViewById(R.id.edit_plot_name);
        et_addr = (EditText) findViewById(R.id.edit_addr);
        et_xuequ = (AutoCompleteTextView) findViewById(R.id.edit_study_house);
        et_shangquan = (AutoCompleteTextView) findViewById(R.id.edit_business);
        et_jg_time = (EditText) findViewById(R.id.edit_least_time);
        et_loudong = (EditText) findViewById(R.id.et_1);
        et_danyuan = (EditText) findViewById(R.id.et_2);
        et_fanghao = (EditText) findViewById(R.id.et_3);
        et_louceng = (EditText) findViewById(R.id.et_4);
        et_zongceng = (EditText) findViewById(R.id.et_5);
        et_name = (EditText) findViewById(R.id.edit_yzname);
        et_phone = (EditText) findViewById(R.id.edit_phone);
        et_phone_beiyong = (EditText) findViewById(R.id.edit_phone_beiyong);
        et_yz_beiyong = (EditText) findViewById(R.id.edit_yz_beizhu);
        et_guanlixinxi_beizhu = (EditText) findViewById(R.id.edit_guanli_beizhu);
        et_xx_1 = (EditText) findViewById(R.id.edit_xx_1);
        et_xx_2 = (EditText) findViewById(R.id.edit_xx_2);
        et_xx_3 = (EditText) findViewById(R.id.edit_xx_3);
        et_xx_4 = (EditText) findViewById(R.id.edit_xx_4);
        et_xx_5 = (EditText) findViewById(R.id.edit_xx_5);
        et_danjia = (EditText) findViewById(R.id.edit_danjia);
        et_beizhu = (EditText) findViewById(R.id.edit_beizhu);
        et_mianji = (EditText) findViewById(R.id.edit_mianji);
        et_zongjia = (EditText) findViewById(R.id.edit_zongjia);
        et_miankuan = (EditText) findViewById(R.id.edit_1);
        et_jinshen = (EditText) findViewById(R.id.edit_2);
        et_cenggao = (EditText) findViewById(R.id.edit_3);
        et_wuye_fei = (EditText) findViewById(R.id.edit_wuyefei);
        et_mianji_dixia = (EditText) findViewById(R.id.edit_mianji_dixia);
        et_huayuan = (EditText) findViewById(R.id.edit_mianji_huayuan);


        // Keeps the unit-price field in step with the total. Only edits to the total trigger it;
        // editing the area does not recompute.
        et_zongjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both inputs go through SU.dealStringToCount before parsing. An empty or
                // non-numeric value throws NumberFormatException, which the empty catch absorbs,
                // so et_danjia keeps its old text.
                String s = SU.dealStringToCount(et_zongjia.getText().toString());

                try {
                    // The total is entered in 万元, so it is multiplied by 10000 first. For example,
                    // a total of 150 and an area of 100 give 1500000 / 100 = 15000. The result is
                    // cast to long, so 1000000 / 75 = 13333.33 becomes 13333.
                    double zong = Double.parseDouble(s) * 10000;
                    double mian = Double.parseDouble(SU.dealStringToCount(et_mianji.getText().toString()));
                    // An area of zero or less skips the update, so there is no division by zero.
                    if (mian > 0) {
                        et_danjia.setText((long) (zong / mian) + "");
                    }
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        checkbox_man = (CheckBox) findViewById(R.id.checkbox_man);
        checkbox_woman = (CheckBox) findViewById(R.id.checkbox_woman);
        // The two boxes act as one pair. Checking one unchecks the other, and unchecking one
        // checks the other. The nested listener call happens inside setChecked, and the assignment
        // to sax runs after it returns, so the final value belongs to the box this listener
        // watches.
        checkbox_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    checkbox_woman.setChecked(false);
                    sax = "0";
                } else {
                    checkbox_woman.setChecked(true);
                    sax = "1";
                }
            }
        });
        checkbox_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    checkbox_man.setChecked(false);
                    sax = "1";
                } else {
                    checkbox_man.setChecked(true);
                    sax = "0";
                }
            }
        });

        gv_peitao = (GridView) findViewById(R.id.gv_peitao);

        //交易类型
        spinner_jiaoyi.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View v, View view, int i, long l) {
                jiaoyi_type = list_jiaoyi.get(i).id + "";
                showOrHiden();
            }
        });

        spinner_wuye.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View v, View view, int i, long l) {
                // list_jiaoyi and list_wuye are both assigned in initSpinner, so a non-null
                // list_jiaoyi means list_wuye is ready to index.
                if (list_jiaoyi != null) {
                    // While "车库" is active, spinner_a1 to spinner_a3 hold the garage lists from
                    // initCheKu. Leaving "车库" calls restoreSpinnerA to put the building-type,
                    // subway and orientation lists back. Entering "车库" is handled by showOrHiden
                    // through initCheKu.
                    boolean wasCheku = wuye_str.equals("车库");
                    wuye_type = list_wuye.get(i).id + "";
                    wuye_str = list_wuye.get(i).name;
                    if (wasCheku && !wuye_str.equals("车库")) {
                        restoreSpinnerA();
                    }
                }
                showOrHiden();
            }
        });

    }

    /**
     * Resets every switchable section and label to its default first, then applies only the
     * changes for the current jiaoyi_type and wuye_str. The result therefore depends only on the
     * current pair, not on what was shown before. A type name that matches no branch keeps the
     * defaults.
     */
    private void showOrHiden() {
        bieshu_ll1.setVisibility(View.GONE);
        xie_ll1.setVisibility(View.GONE);
        bieshu_spinner8.setVisibility(View.INVISIBLE);
        bieshu_spinner9.setVisibility(View.INVISIBLE);
        ll_xuequ.setVisibility(View.VISIBLE);
        ll_shangquan.setVisibility(View.VISIBLE);
        ll_cheku1.setVisibility(View.VISIBLE);
        ll_cheku2.setVisibility(View.VISIBLE);
        ll_cheku3.setVisibility(View.VISIBLE);
        gv_peitao.setVisibility(View.GONE);
        ll_rent.setVisibility(View.GONE);
        ll_9.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);

        // Default labels for the price row: unit price in 元/㎡ and total in 万元. The total watcher's
        // ×10000 factor relies on the 万元 unit.
        tv_danjia_name.setText("单价");
        tv_danjia_danwei.setText("元/㎡");
        tv_zongjia.setText("总价");
        tv_zongjia_danwei.setText("万元");

        // jiaoyi_type "1" is the branch that keeps the price labels; every other id takes the rent
        // branch below.
        if (jiaoyi_type.equals("1")) {

            // "住宅" and "公寓" keep the default layout unchanged.
            if (wuye_str.equals("住宅") || wuye_str.equals("公寓")) {

            } else if (wuye_str.equals("别墅")) {
                bieshu_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                // Loads the hall-layout and garage options into bieshu_spinner8/9 and resets their
                // listeners.
                initBieshu();
            } else if (wuye_str.equals("写字楼")) {
                xie_ll1.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("商铺")) {
                xie_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_9.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                initShangpu();
            } else if (wuye_str.equals("仓库")) {
                ll_xuequ.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                xie_ll1.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("车库")) {
                // "车库" hides the business-area, school-area and ll_cheku1 to ll_cheku3 sections
                // and swaps the spinner_a1 to spinner_a3 data.
                ll_shangquan.setVisibility(View.GONE);
                ll_xuequ.setVisibility(View.GONE);
                ll_cheku1.setVisibility(View.GONE);
                ll_cheku2.setVisibility(View.GONE);
                ll_cheku3.setVisibility(View.GONE);
                initCheKu();
            }
        } else {
            // In the rent branch the total row becomes monthly rent. For every type except "车库",
            // the unit row becomes a deposit in 元; "车库" gets its own labels from initCheKu.
            tv_zongjia.setText("租金");
            tv_zongjia_danwei.setText("元/月");
            if (wuye_str.equals("住宅") || wuye_str.equals("公寓")) {
                // In rent mode only "住宅", "公寓" and "别墅" show the facility grid, and all six types
                // except "车库" show ll_rent.
                gv_peitao.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
            } else if (wuye_str.equals("别墅")) {
                gv_peitao.setVisibility(View.VISIBLE);
                bieshu_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
                initBieshu();
            } else if (wuye_str.equals("写字楼")) {
                xie_ll1.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
            } else if (wuye_str.equals("商铺")) {
                xie_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                ll_9.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
                initShangpu();
            } else if (wuye_str.equals("仓库")) {
                ll_xuequ.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                xie_ll1.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
            } else if (wuye_str.equals("车库")) {
                ll_shangquan.setVisibility(View.GONE);
                ll_xuequ.setVisibility(View.GONE);
                ll_cheku1.setVisibility(View.GONE);
                ll_cheku2.setVisibility(View.GONE);
                ll_cheku3.setVisibility(View.GONE);
                initCheKu();
            }
        }
    }

    /**
     * Reattaches the names from list_jz_type, list_ditie and list_chaoxiang to spinner_a1 to
     * spinner_a3, undoing the swap made by initCheKu. The text colour set in initSpinner is not
     * set again here.
     */
    private void restoreSpinnerA() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_jz_type.size(); i++) {
            list.add(list_jz_type.get(i).name);
        }
        spinner_a1.attachDataSource(list);
        List<String> list_1 = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list_1.add(list_ditie.get(i).name);
        }
        spinner_a2.attachDataSource(list_1);
        List<String> list_2 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list_2.add(list_chaoxiang.get(i).name);
        }
        spinner_a3.attachDataSource(list_2);
    }

    //车库
    private void initCheKu() {
        // spinner_a1 gets the building-year names, spinner_a2 the usage-term names and spinner_a3
        // the garage-type names. onItemSelected reads these positions against the same lists only
        // because wuye_str is already "车库" when this runs.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_jz_time.size(); i++) {
            list.add(list_jz_time.get(i).name);
        }
        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1.attachDataSource(list);

        List<String> list_1 = new ArrayList<>();
        for (int i = 0; i < list_shiyong_nx.size(); i++) {
            list_1.add(list_shiyong_nx.get(i).name);
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2.attachDataSource(list_1);

        List<String> list_2 = new ArrayList<>();
        for (int i = 0; i < list_cheku_type.size(); i++) {
            list_2.add(list_cheku_type.get(i).name);
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3.attachDataSource(list_2);

        // For "车库" the unit-price field holds a monthly management fee, and getInfo stores its
        // text in guanli_fee instead of danjia_make.
        tv_danjia_name.setText("管理费");
        tv_danjia_danwei.setText("元/月");
    }


    //商铺
    private void initShangpu() {
        // The shop variant reuses bieshu_spinner8 for shop type and bieshu_spinner9 for business
        // scope. Each gets its own listener, replacing the one set by initListener or initBieshu.
        bieshu_spinner8.setSpinnerHeiht(100);
        bieshu_spinner9.setSpinnerHeiht(100);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_shop_type.size(); i++) {
            list.add(list_shop_type.get(i).name);
        }
        bieshu_spinner8.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View v, View view, int position, long l) {
                // Records the id from list_shop_type at the picked position.
                shop_type = list_shop_type.get(position).id + "";
            }
        });
        bieshu_spinner8.attachDataSource(list);

        List<String> list_b = new ArrayList<>();
        for (int i = 0; i < list_shop_jyfw.size(); i++) {
            list_b.add(list_shop_jyfw.get(i).name);
        }
        bieshu_spinner9.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner9.attachDataSource(list_b);
        bieshu_spinner9.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View v, View view, int position, long l) {
                // Records the id from list_shop_jyfw at the picked position.
                shop_jyfw = list_shop_jyfw.get(position).id + "";
            }
        });
    }

    //别墅
    private void initBieshu() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < list_ting_jiekou.size(); i++) {
            list.add(list_ting_jiekou.get(i).name);
        }
        bieshu_spinner8.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner8.attachDataSource(list);
        // In the villa variant bieshu_spinner8 gets its own listener, which records the hall
        // layout id. bieshu_spinner9 goes back to the listener initListener gave it.
        bieshu_spinner8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View v, View view, int i, long l) {
                ting_jiegou_make = list_ting_jiekou.get(i).id + "";
            }
        });

        List<String> list_b = new ArrayList<>();
        for (int i = 0; i < list_hascheku.size(); i++) {
            list_b.add(list_hascheku.get(i).name);
        }
        bieshu_spinner9.setTextNameColor(Color.rgb(153, 153, 153));
        // bieshu_spinner9 shows the has-garage options in the villa variant.
        bieshu_spinner9.attachDataSource(list_b);
        bieshu_spinner9.setOnItemSelectedListener(this);
    }

    /**
     * Save hides the form and shows the progress bar before getInfo and installInfo run. getInfo
     * must come first because installInfo sends the fields it fills. The five picture buttons
     * store their view id in code so the picker can reopen for the same group after a permission
     * grant.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                sv_content.setVisibility(View.GONE);
                pb_load.setVisibility(View.VISIBLE);
                getInfo();
                installInfo();
                break;
            case R.id.tv_close:
            case R.id.tv_back:
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_iv_add1:
            case R.id.tv_iv_add2:
            case R.id.tv_iv_add3:
            case R.id.tv_iv_add4:
            case R.id.tv_iv_add5:
                code = v.getId();
                // Asks for up to 3 pictures, with request code 1 and the button id passed on to
                // the selector.
                pickImage(3, 1, v.getId());
                break;
        }
    }


    /**
     * READ_EXTERNAL_STORAGE exists from API 16, so only those versions check it. Without the
     * grant, the method requests it with request code 101 and returns without opening the picker.
     * Otherwise the selector opens without a camera in multi mode, limited to count, preselecting
     * PermissionUtils.mSelectPath. It starts with request code str and the button id witchAdd.
     */
    private void pickImage(int count, int str, int witchAdd) {
        if (Build.VERSION.SDK_INT >= 16) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), 101, this);
            } else {
                MultiImageSelector multi = MultiImageSelector.create(this);
                multi.showCamera(false);
                multi.count(count);
                multi.multi();
                multi.origin(PermissionUtils.mSelectPath);
                multi.start(FyAddActivity.this, str, witchAdd);
            }
        } else {
            MultiImageSelector multi = MultiImageSelector.create(this);
            multi.showCamera(false);
            multi.count(count);
            multi.multi();
            multi.origin(PermissionUtils.mSelectPath);
            multi.start(FyAddActivity.this, str, witchAdd);
        }
    }

    /**
     * View id of the last picture button pressed; onRequestPermissionsResult reuses it to reopen
     * the picker for that group.
     */
    private int code = 0;

    /**
     * Request code 101 matches the request made in pickImage. grantResults[0] == 0 is
     * PackageManager.PERMISSION_GRANTED, and on a grant the picker reopens for the stored button.
     * A denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                pickImage(3, 1, code);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * FyAddPram takes its values by position, and most of them are Strings. Reordering, adding or
     * dropping an argument would shift values into the wrong fields without any compile error.
     * Most values go through SU.toURLecode; some, such as age, time, edittime, weburl, webid,
     * yz_laiyuan, zulin_type and pay_type, are passed as they are, and several slots are literal
     * "".
     */
    private void installInfo() {
        String param = new Gson().toJson(new FyAddPram(SU.toURLecode(qucode_make), SU.toURLecode(xiaoqu_make), SU.toURLecode(jiaoyi_type),
                SU.toURLecode(wuye_type), SU.toURLecode(addr_make), "", SU.toURLecode(xiaoqu_make), "", "",
                SU.toURLecode(loudong_make), SU.toURLecode(danyuan_make), SU.toURLecode(fanghao_make), SU.toURLecode(louceng),
                SU.toURLecode(zongceng_make), SU.toURLecode(xuequ_make), SU.toURLecode(shangquan_make),
                SU.toURLecode(dietie_make), SU.toURLecode(dietie_make), SU.toURLecode(jz_type_make),
                SU.toURLecode(fang_make), SU.toURLecode(ting_make), SU.toURLecode(chu_make), SU.toURLecode(wei_make),
                SU.toURLecode(yangtai_make), SU.toURLecode(mianji_make), SU.toURLecode(price), SU.toURLecode(zongjia_make),
                SU.toURLecode(danjia_make), SU.toURLecode(zhuangxiu_make), SU.toURLecode(chaoxiang_make),
                SU.toURLecode(chanquantime_make), SU.toURLecode(jz_time_make), SU.toURLecode(jz_jiegou_make),
                SU.toURLecode(jg_time_make), SU.toURLecode(remark_make), "", SU.toURLecode(yz_beizhu_make),
                SU.toURLecode(yz_name_make), SU.toURLecode(sax), age, SU.toURLecode(yz_phone_make),
                SU.toURLecode(yz_phone_bei_make), SU.toURLecode(yztype_make), SU.toURLecode(laiyuan_make),
                SU.toURLecode(yz_level_make), SU.toURLecode(suifei_make), SU.toURLecode(shoukuan_type),
                SU.toURLecode(yongjin_make), SU.toURLecode(yaoshi_make), SU.toURLecode(cheku_type),
                SU.toURLecode(guanlixx_make), SU.toURLecode(ting_jiegou_make), SU.toURLecode(mianji_dixia_make),
                SU.toURLecode(mianji_garden), SU.toURLecode(fangxing_lutai), SU.toURLecode(wuye_fee),
                SU.toURLecode(shop_type), SU.toURLecode(shop_jyfw), SU.toURLecode(miankuan_make),
                SU.toURLecode(jinshen_make), SU.toURLecode(cenggao_make), SU.toURLecode(shiyong_type),
                SU.toURLecode(cheku_type), SU.toURLecode(shiyong_nx), SU.toURLecode(guanli_fee),
                SU.toURLecode(lp_jianjie), SU.toURLecode(lp_sypt), SU.toURLecode(lp_jypt), SU.toURLecode(lp_jtpt),
                SU.toURLecode(lp_qtpt), SU.toURLecode(lp_dtids), SU.toURLecode(lp_dtzids), SU.toURLecode(lat),
                SU.toURLecode(lng), time, edittime, SU.toURLecode(webname), weburl, webid, yz_laiyuan, SU.toURLecode(yajin),
                zulin_type, SU.toURLecode(zulin_qixian), pay_type, SU.toURLecode(gunali_remark), SU.toURLecode(tittle_make),
                "", "", "", "", ""));

        // Extra request fields sent beside the JSON parameter. sheshilist is always put, even when
        // null. Each picture list is added only when it holds at least one ImageCode, so empty
        // groups send no key.
        Map<String, String> map_appUrl = new HashMap<>();
        map_appUrl.put("sheshilist", sheshilist);
        if (huxing_url != null && huxing_url.size() != 0) {
            LogUtil.e("huxing_url:" + huxing_url.size());
            LogUtil.e("huxing_url:" + huxing_url);

            hx_piclist = new Gson().toJson(huxing_url);
            LogUtil.e("huxing_url:" + hx_piclist);
            map_appUrl.put("hx_piclist", hx_piclist);
        }
        if (xiaoqu_rukou_url != null && xiaoqu_rukou_url.size() != 0) {
            xqrk_piclist = new Gson().toJson(xiaoqu_rukou_url);
            map_appUrl.put("xqrk_piclist", xqrk_piclist);
        }
        if (xiaoqu_huanjing_url != null && xiaoqu_huanjing_url.size() != 0) {
            xqhj_piclist = new Gson().toJson(xiaoqu_huanjing_url);
            map_appUrl.put("xqhj_piclist", xqhj_piclist);
        }
        if (shineizhaopian_url != null && shineizhaopian_url.size() != 0) {
            shn_piclist = new Gson().toJson(shineizhaopian_url);
            map_appUrl.put("shn_piclist", shn_piclist);
        }
        if (shiwaizhaopian_url != null && shiwaizhaopian_url.size() != 0) {
            shw_piclist = new Gson().toJson(shiwaizhaopian_url);
            map_appUrl.put("shw_piclist", shw_piclist);
        }

        // Posts to "fyapp.FyMyLrRequest" with the JSON string and the extra map.
        RequestParams requestParams = HttpUtils.createParam(new String[]{"app", "fyapp.FyMyLrRequest"}, param, map_appUrl);
        LogUtil.e("房源录入参数----" + param);
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源录入结果--" + result);
                FyAddBean fyAddBean = new Gson().fromJson(result, FyAddBean.class);
                // On success it shows a toast and closes the screen. On any other response it
                // undoes the save-time swap by showing the form again and hiding the progress bar,
                // then shows the server's message.
                if (fyAddBean.getResponse().equals("success")) {
                    TU.makeTextShort(FyAddActivity.this, "录入成功，可在我的房源中查看");
                    finish();
                } else {
                    sv_content.setVisibility(View.VISIBLE);
                    pb_load.setVisibility(View.GONE);
                    TU.makeTextShort(FyAddActivity.this, fyAddBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Copies the text fields into the submitted String fields. The unit-price field is stored as
     * danjia_make for the six named types other than "车库", and as guanli_fee for "车库". For a type
     * outside these names, neither field is set from it.
     */
    private void getInfo() {
        if (wuye_str.equals("住宅") || wuye_str.equals("公寓")) {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("别墅")) {
            danjia_make = et_danjia.getText().toString();

        } else if (wuye_str.equals("写字楼")) {
            danjia_make = et_danjia.getText().toString();

        } else if (wuye_str.equals("商铺")) {
            danjia_make = et_danjia.getText().toString();

        } else if (wuye_str.equals("仓库")) {
            danjia_make = et_danjia.getText().toString();

        } else if (wuye_str.equals("车库")) {
            guanli_fee = et_danjia.getText().toString();
        }

        xiaoqu_make = et_xiaoqu.getText().toString();
        addr_make = et_addr.getText().toString();
        xuequ_make = et_xuequ.getText().toString();
        shangquan_make = et_shangquan.getText().toString();
        jg_time_make = et_jg_time.getText().toString();
        loudong_make = et_loudong.getText().toString();
        danyuan_make = et_danyuan.getText().toString();
        fanghao_make = et_fanghao.getText().toString();
        louceng = et_louceng.getText().toString();
        zongceng_make = et_zongceng.getText().toString();
        yz_name_make = et_name.getText().toString();
        yz_phone_make = et_phone.getText().toString();
        yz_phone_bei_make = et_phone_beiyong.getText().toString();
        yz_beizhu_make = et_yz_beiyong.getText().toString();
        guanlixx_make = et_guanlixinxi_beizhu.getText().toString();

        // Texts from et_xx_1 to et_xx_5; only tittle_make among these goes into FyAddPram in
        // installInfo.
        tittle_make = et_xx_1.getText().toString();
        fyxq_make = et_xx_2.getText().toString();
        yzxt_make = et_xx_3.getText().toString();
        xiaoqupeitao_make = et_xx_4.getText().toString();
        fwjs_make = et_xx_5.getText().toString();

        miankuan_make = et_miankuan.getText().toString();
        jinshen_make = et_jinshen.getText().toString();
        cenggao_make = et_cenggao.getText().toString();
        remark_make = et_beizhu.getText().toString();
        mianji_make = et_mianji.getText().toString();
        zongjia_make = et_zongjia.getText().toString();
        wuye_fee = et_wuye_fei.getText().toString();
        mianji_dixia_make = et_mianji_dixia.getText().toString();
        mianji_garden = et_huayuan.getText().toString();
        // price always takes the unit-price text, whatever the type. For "车库" the same text
        // therefore reaches both price and guanli_fee.
        price = et_danjia.getText().toString();

        // This joins the ids of the checked facilities into a comma-separated string in the order
        // of list_postion. For example, ids 5 and 9 become "5,9" once the trailing comma is cut.
        // If nothing is checked, sheshilist is null, as on the first save.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list_postion.size(); i++) {
            builder.append(list_sheshi.get(list_postion.get(i)).id + ",");
        }
        String s = builder.toString();
        if (s.length() > 0) {
            sheshilist = s.substring(0, s.length() - 1);
        } else {
            sheshilist = null;
        }
    }

    /**
     * This holds the view id of the group whose result arrived last. A result from a different id
     * switches path to that group's own list first.
     */
    private int witchAdd = 0;
    /**
     * path is the preview list of the group that produced the last result, and paths maps each
     * button view id to its group's list. path starts as a list that is not in paths. Resource ids
     * are nonzero and witchAdd starts at 0, so the first result always switches path to an entry
     * of paths.
     */
    private List<String> path = new ArrayList<>();
    private Map<Integer, List<String>> paths = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 is handled. Activity.RESULT_CANCELED is 0, so a cancelled picker
        // changes nothing.
        if (resultCode == 1) {
            int aa = data.getIntExtra("witchAdd", 0);
            // Each picture group keeps its own path list in paths. A result from a different
            // button than the last one switches path to that group's list, so previews from one
            // group do not show up in another.
            if (aa != witchAdd) {
                path = paths.get(aa);
                if (path == null) {
                    path = new ArrayList<>();
                    paths.put(aa, path);
                }
            }
            witchAdd = aa;
            // Local file paths of the newly picked pictures, appended to the current group's
            // preview list.
            List<String> pathPic = (List<String>) data.getSerializableExtra("picPath");
            if (pathPic != null) {
                path.addAll(pathPic);
            }
            List<InstallPicBean> picUrl = (List<InstallPicBean>) data.getSerializableExtra("data");
            // Keeps at most 10 previews by removing every index from 10 upward. The loop walks
            // from the end so removals do not shift the indices still to be visited. For example,
            // 12 paths lose indices 11 and 10, leaving 10.
            if (path != null && path.size() != 0) {
                for (int i = path.size() - 1; i >= 0; i--) {
                    if (i >= 10) {
                        path.remove(i);
                    }
                }
            }
            // Builds one ImageCode per returned upload entry from its imgcode and picurl. These
            // are the values sent on save, apart from the preview paths.
            List<ImageCode> imageCodes = new ArrayList<>();
            for (int i = 0; i < picUrl.size(); i++) {
                imageCodes.add(new ImageCode(picUrl.get(i).result.imgcode, picUrl.get(i).result.picurl));
            }
            // A RecyclerView needs its own LayoutManager, so each result creates a new horizontal
            // one for the target list.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The button id selects the target list, a new AddFyAdapter over the shared path list,
            // and the ImageCode list to extend. The group numbers 1 to 5 given to the adapters are
            // the same codes notifi switches on.
            switch (data.getIntExtra("witchAdd", 0)) {
                case R.id.tv_iv_add1:
                    lv_add1.setLayoutManager(manager);
                    adapter1 = new AddFyAdapter(this, path, 1);
                    lv_add1.setAdapter(adapter1);
                    huxing_url.addAll(imageCodes);
                    break;
                case R.id.tv_iv_add2:
                    gv_add2.setLayoutManager(manager);
                    adapter2 = new AddFyAdapter(this, path, 2);
                    gv_add2.setAdapter(adapter2);
                    xiaoqu_rukou_url.addAll(imageCodes);
                    break;
                case R.id.tv_iv_add3:
                    gv_add3.setLayoutManager(manager);
                    adapter3 = new AddFyAdapter(this, path, 3);
                    gv_add3.setAdapter(adapter3);
                    xiaoqu_huanjing_url.addAll(imageCodes);
                    break;
                case R.id.tv_iv_add4:
                    gv_add4.setLayoutManager(manager);
                    adapter4 = new AddFyAdapter(this, path, 4);
                    gv_add4.setAdapter(adapter4);
                    shineizhaopian_url.addAll(imageCodes);
                    break;
                case R.id.tv_iv_add5:
                    gv_add5.setLayoutManager(manager);
                    adapter5 = new AddFyAdapter(this, path, 5);
                    gv_add5.setAdapter(adapter5);
                    shiwaizhaopian_url.addAll(imageCodes);
                    break;
            }


        }
    }

    /**
     * Attaches this activity to the spinners whose picks onItemSelected decodes by tag. It is
     * called only after initSpinner, so the lists those picks index already exist. bieshu_spinner9
     * gets this listener here, and initShangpu may replace it later.
     */
    private void initListener() {
        spinner_1.setOnItemSelectedListener(this);
        spinner_2.setOnItemSelectedListener(this);
        spinner_3.setOnItemSelectedListener(this);
        spinner_4.setOnItemSelectedListener(this);
        spinner_5.setOnItemSelectedListener(this);
        spinner_a1.setOnItemSelectedListener(this);
        spinner_a2.setOnItemSelectedListener(this);
        spinner_a3.setOnItemSelectedListener(this);
        spinner_a4.setOnItemSelectedListener(this);
        spinner_a5.setOnItemSelectedListener(this);
        spinner_a6.setOnItemSelectedListener(this);
        spinner_a7.setOnItemSelectedListener(this);
        bieshu_spinner9.setOnItemSelectedListener(this);
        spinner_b1.setOnItemSelectedListener(this);
        spinner_b2.setOnItemSelectedListener(this);
        spinner_b3.setOnItemSelectedListener(this);
        spinner_b4.setOnItemSelectedListener(this);
        spinner_b5.setOnItemSelectedListener(this);
        spinner_b6.setOnItemSelectedListener(this);
        spinner_quyu.setOnItemSelectedListener(this);

        // The three AutoCompleteTextViews share one TextWatcher and one focus listener. The focus
        // listener sets SEARCH_TYPE, and the watcher sends the matching keyword search. Their
        // AdapterView listener is the empty override below.
        et_xiaoqu.addTextChangedListener(this);
        et_xiaoqu.setOnItemSelectedListener(this);
        et_shangquan.addTextChangedListener(this);
        et_shangquan.setOnItemSelectedListener(this);
        et_xuequ.setOnItemSelectedListener(this);
        et_xuequ.addTextChangedListener(this);
        et_xiaoqu.setOnFocusChangeListener(this);
        et_shangquan.setOnFocusChangeListener(this);
        et_xuequ.setOnFocusChangeListener(this);

    }

    /**
     * Sends the typed text through SU.toURLecode inside a SearchParam with "1" and "100" to the
     * service named by r. The callback turns the result names into an AutoTextViewAdapter, in
     * result order, for one of the three fields.
     */
    private void getShangQuanData(String r, String data) {
        String[] strings = new String[]{"app", r};
        RequestParams requestParams = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(data), "1", "100")));
        HttpUtils.postRPC(requestParams, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success")) {
                    // A non-success, null or empty result leaves the field's current suggestion
                    // adapter in place.
                    if (shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {
                        list_shangquna = shangQuanBean.getResult();
                        String[] strings = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            strings[i] = list_shangquna.get(i).getName();
                        }
                        LogUtil.e("数据长度--" + strings.length);
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(strings, FyAddActivity.this);
                        LogUtil.e("选中类型----" + SEARCH_TYPE);
                        // SEARCH_TYPE is read when the response arrives, not when the request was
                        // sent.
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
            }
        });
    }


    /**
     * Each spinner's tag is cast to int and compared with layout ids, so a spinner routed here
     * must carry its own view id as its tag. Position i indexes the list whose names were attached
     * to that spinner.
     */
    @Override
    public void onItemSelected(View v, View view, int i, long l) {
        int tag = (int) v.getTag();
        switch (tag) {
            case R.id.spinner_quyu:
                qucode_make = list_quname.get(i).id + "";
                break;
            case R.id.spinner_house_add1:
                fang_make = list_fang.get(i).id + "";
                break;
            case R.id.spinner_house_add2:
                ting_make = list_ting.get(i).id + "";
                break;
            case R.id.spinner_house_add3:
                chu_make = list_chu.get(i).id + "";
                break;
            case R.id.spinner_house_add4:
                wei_make = list_wei.get(i).id + "";
                break;
            case R.id.spinner_house_add5:
                yangtai_make = list_yangtai.get(i).id + "";
                break;

            // spinner_a to spinner_c read different lists by type, because initCheKu swaps their
            // data for "车库". For "车库", spinner_a stores a building-year id, spinner_b a usage-term
            // id and spinner_c a garage-type id. For the other six names they store building type,
            // subway and orientation. Any other name stores nothing.
            case R.id.spinner_a:
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅") || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    jz_type_make = list_jz_type.get(i).id + "";
                } else if (wuye_str.equals("车库")) {
                    jz_time_make = list_jz_time.get(i).id + "";
                }
                break;
            case R.id.spinner_b:
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅") || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    dietie_make = list_ditie.get(i).id + "";
                } else if (wuye_str.equals("车库")) {
                    // The usage-term id goes into both shiyong_nx, which installInfo sends, and
                    // shiyongnianxian_make.
                    shiyong_nx = shiyongnianxian_make = list_shiyong_nx.get(i).id + "";
                }
                break;
            case R.id.spinner_c:
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅") || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    chaoxiang_make = list_chaoxiang.get(i).id + "";
                } else if (wuye_str.equals("车库")) {
                    cheku_type = list_cheku_type.get(i).id + "";
                }
                break;
            case R.id.spinner_d:
                zhuangxiu_make = list_zhuangxiu.get(i).id;
                break;
            case R.id.spinner_e:
                chanquantime_make = list_chanquan_time.get(i).id;
                break;
            case R.id.spinner_f:
                jz_jiegou_make = list_jz_jiekou.get(i).id;
                break;
            case R.id.spinner_g:
                // This writes the same jz_time_make that spinner_a sets in garage mode, so the
                // later pick wins.
                jz_time_make = list_jz_time.get(i).id;
                break;
            case R.id.spinner_guanli_1:
                // One pick on the house-source spinner sets all three fields to the same id;
                // installInfo sends yz_laiyuan raw and laiyuan_make encoded.
                yz_laiyuan = laiyuan_make = fangwulaiyuan_make = list_fangwulaiyuan.get(i).id;
                break;
            case R.id.spinner_guanli_2:
                yz_level_make = list_yz_level.get(i).id;
                break;
            case R.id.spinner_guanli_3:
                yongjin_make = list_yongjin.get(i).id;
                break;
            case R.id.spinner_guanli_4:
                suifei_make = list_taxtype.get(i).id;
                break;
            case R.id.spinner_guanli_5:
                shoukuan_type = list_shoukuan_type.get(i).id;
                break;
            case R.id.spinner_guanli_6:
                yaoshi_make = list_yaoshi.get(i).id;
                break;
        }
    }


    /**
     * Removes the ImageCode at postion from the list for group code 1 to 5 and refreshes that
     * group's adapter. postion is an int, so List.remove(int) removes by index. The adapter for
     * that group exists only after a picker result for it.
     */
    public void notifi(int code, int postion) {
        LogUtil.e("传过来的---" + postion);
        switch (code) {
            case 1:
                huxing_url.remove(postion);
                adapter1.notifyDataSetChanged();
                break;
            case 2:
                xiaoqu_rukou_url.remove(postion);
                adapter2.notifyDataSetChanged();
                break;
            case 3:
                xiaoqu_huanjing_url.remove(postion);
                adapter3.notifyDataSetChanged();
                break;
            case 4:
                shineizhaopian_url.remove(postion);
                adapter4.notifyDataSetChanged();
                break;
            case 5:
                shiwaizhaopian_url.remove(postion);
                adapter5.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Every edit in any of the three search fields sends a new keyword request. SEARCH_TYPE, set
     * by the last focused field, picks the service. A value outside 1 to 3 sends nothing.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (SEARCH_TYPE) {
            case 1:
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", charSequence.toString());
                break;
            case 2:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", charSequence.toString());
                break;
            case 3:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", charSequence.toString());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Required by AdapterView.OnItemSelectedListener; a pick from a suggestion list triggers
     * nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Only gaining focus changes SEARCH_TYPE, so it keeps the last focused search field when focus
     * moves elsewhere. isFirst turns false on the first focus event of any kind.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            switch (view.getId()) {
                case R.id.edit_business:
                    SEARCH_TYPE = 1;
                    break;
                case R.id.edit_plot_name:
                    SEARCH_TYPE = 2;
                    break;
                case R.id.edit_study_house:
                    SEARCH_TYPE = 3;
                    break;
            }
        }
        isFirst = false;
    }
}
