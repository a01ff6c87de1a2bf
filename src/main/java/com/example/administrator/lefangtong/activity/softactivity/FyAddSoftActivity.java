/*
 * Collects a property listing from a long form and submits it in a single request. onCreate looks
 * up the views, then initData loads option lists and required-field rules from the server. On
 * success, initSpinner fills every selector, and only after that does initListener attach the
 * shared selection and search handlers. Picking a transaction type or property type runs
 * showOrHiden, which resets the sections and reveals the ones for that pair, rebinding shared
 * spinners with villa, shop or garage lists as needed. Pictures come back per group in
 * onActivityResult, and notifi removes single pictures. Saving reads the form with getInfo, asks
 * for a save type, then installInfo posts everything.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AdapterFyAddGv;
import com.example.administrator.lefangtong.adapter.AddFyAdapter;
import com.example.administrator.lefangtong.adapter.AddFyUrlAdapter;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.bean.FyAddInitBean;
import com.example.administrator.lefangtong.bean.ImageCode;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.bean.SoftXQBean;
import com.example.administrator.lefangtong.bean.SoftXqDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.httpparam.FyAddSoftParam;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 房源录入
 */

public class FyAddSoftActivity extends Activity implements View.OnClickListener,
        OnItemSelectedListenerSpinner, TextWatcher, View.OnFocusChangeListener {

    /**
     * jiaoyi_type starts as "1", which showOrHiden, the unit-price watcher and installInfo treat
     * as a sale; any other id from list_jiaoyi is handled as a rental. atcity is the city code of
     * the first stored user, set in initData and sent with the listing.
     */
    private String jiaoyi_type = "1", addr_make, atcity;
    private TextView tv_xiaoqu_title, tv_mianji_title;//小区名称及面积
    private TextView tv_danjia_name, tv_danjia_danwei, tv_zongjia, tv_zongjia_danwei;//单价、总价
    private TextView tv_phone_title, tv_quyu_name, tv_name_title;//电话标题,区域名称,姓名标题
    private TextView tv_panbie, tv_pay_type;//盘别,付款方式
    private TextView et_jg_time;
    private EditText et_loudong, et_danyuan, et_fanghao, et_louceng, et_zongceng;//楼栋  单元 房号 楼层 总层
    private EditText et_miankuan, et_jinshen, et_cenggao;//面宽 进深 层高
    private EditText et_addr;//地址
    private EditText et_name, et_phone, et_phone_beiyong, et_yz_beiyong, et_guanlixinxi_beizhu, et_danjia, et_beizhu;//业主姓名 业主电话 备用电话 业主备注 管理信息备注 单价 备注
    private EditText et_mianji, et_zongjia, et_wuye_fei, et_mianji_dixia, et_huayuan;//面积 总价 物业费 地下面积 花园面积
    private EditText edit_wtbm;//委托编码
    /**
     * Read as free text by getInfo into shi, ting_make, wei_make, chu_make and yangtai_make.
     */
    private EditText spinner_1, spinner_2, spinner_3, spinner_4, spinner_5;//填写信息  室 厅 卫 厨 阳台
    private AutoCompleteTextView et_xiaoqu, et_xuequ, et_shangquan;//小区，学区，商圈
    private CustomSpinner spinner_quyu, bieshu_spinner8, bieshu_spinner9;
    private CheckBox checkbox_man, checkbox_woman;
    private GridView gv_peitao;
    private LinearLayout bieshu_ll1, xie_ll1, ll_xuequ, ll_xiaoqu, ll_c1, ll_shangquan, ll_cheku1, ll_cheku2, ll_cheku3, ll_rent, ll_9, ll_2;
    /**
     * These two drive the layout: their listeners in initView set jiaoyi_type or wuye_type and
     * wuye_str, then call showOrHiden.
     */
    private CustomSpinner spinner_jiaoyi, spinner_wuye;//交易类型,物业类型
    /**
     * spinner_a1 to spinner_a3 are shared. For garages they show year, service life and garage
     * type instead of building type, subway and orientation, and onItemSelected decides which
     * meaning applies from wuye_str.
     */
    private CustomSpinner spinner_a1, spinner_a2, spinner_a3, spinner_a4, spinner_a5, spinner_a6, spinner_a7;
    private CustomSpinner spinner_b1, spinner_b2, spinner_b3, spinner_b4, spinner_b5, spinner_b6, spinner_b7, spinner_b8;
    private CustomSpinner spinner_rent1, spinner_rent2;//租赁方式,付款方式
    /**
     * The option lists are kept so that onItemSelected can turn a chosen position back into a
     * server id or value. Each spinner's names are built in the same order as its list, so spinner
     * position i is element i here, except for villa building types.
     */
    private List<SoftFyAddInitBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;//交易类型
    private List<SoftFyAddInitBean.ResultBean.WuyeTypeBean> list_wuye;//物业类型
    private List<FyAddInitBean.ResultBean.DatasetBean.FangxingFangBean> list_fang;//室
    private List<FyAddInitBean.ResultBean.DatasetBean.FangxingTingBean> list_ting;//厅
    private List<FyAddInitBean.ResultBean.DatasetBean.FangxingWeiBean> list_wei;//卫
    private List<FyAddInitBean.ResultBean.DatasetBean.FangxingChuBean> list_chu;//厨
    private List<FyAddInitBean.ResultBean.DatasetBean.FangxingYangtaiBean> list_yangtai;//阳台
    private List<SoftFyAddInitBean.ResultBean.JianzhuTypeBean> list_jz_type;//建筑类型
    private List<SoftFyAddInitBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;//朝向
    private List<SoftFyAddInitBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修程度
    private List<SoftFyAddInitBean.ResultBean.ChanquanIdBean> list_chanquan_time;//产权时间
    private List<SoftFyAddInitBean.ResultBean.JianzhuJiegouBean> list_jz_jiekou;//建筑结构
    private List<SoftFyAddInitBean.ResultBean.JianzhuYearBean> list_jz_time;//建筑年代
    private List<SoftFyAddInitBean.ResultBean.FyLaiyuanBean> list_fangwulaiyuan;//房屋来源
    private List<SoftFyAddInitBean.ResultBean.FyLevelBean> list_yz_level;//业主等级
    private List<SoftFyAddInitBean.ResultBean.PayTypeBean> list_paytype;//付款方式
    private List<SoftFyAddInitBean.ResultBean.ZulinTypeBean> list_zulintype;//租赁方式
    private List<SoftFyAddInitBean.ResultBean.HasyongjinBean> list_yongjin;//有无佣金
    private List<SoftFyAddInitBean.ResultBean.TaxTypeBean> list_taxtype;//税费类型
    private List<SoftFyAddInitBean.ResultBean.ShoukuanTypeBean> list_shoukuan_type;//收款方式
    private List<SoftFyAddInitBean.ResultBean.HasyaoshiBean> list_yaoshi;//是否带钥匙
    private List<SoftFyAddInitBean.ResultBean.WeituoTypeBean> list_weituo;//委托类型
    private List<SoftFyAddInitBean.ResultBean.PyTypeBean> list_panbie;//盘别
    private List<SoftFyAddInitBean.ResultBean.QucodeBean> list_quname;//区域
    /**
     * Holds the latest community search results. The drop-down rows are built in the same order,
     * so the row-click handler reads the id at the clicked index.
     */
    private List<SoftXQBean.ResultBean> list_shangquna;//小区搜索结果
    private List<SoftFyAddInitBean.ResultBean.SheshilistBean> list_sheshi;//配套
    private List<SoftFyAddInitBean.ResultBean.DitielistBean> list_ditie;//地铁
    private List<SoftFyAddInitBean.ResultBean.ChekuTypeBean> list_cheku_type;//车库类型
    private List<SoftFyAddInitBean.ResultBean.ShiyongNxBean> list_shiyong_nx;//使用年限
    private List<SoftFyAddInitBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//经营范围
    private List<SoftFyAddInitBean.ResultBean.TingJiegouBean> list_ting_jiekou;//厅结构
    private List<SoftFyAddInitBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<SoftFyAddInitBean.ResultBean.HaschekuBean> list_hascheku;//有无车库
    /**
     * Kept so the confirm and cancel buttons inside the save-type dialog can dismiss it.
     */
    private AlertDialog alertDialog;
    private TextView tv_iv_add1, tv_iv_add2;
    private RecyclerView lv_add1, gv_add2, gv_add3, gv_add4, gv_add5;
    /**
     * initSpinner replaces this with the list handed to the facility grid adapter, and getInfo
     * must read that same list. Reassign it only together with a new adapter, or checked
     * facilities are lost.
     */
    private ArrayList<Integer> list_postion = new ArrayList<>();
    /**
     * Kept in step with the two checkboxes in initView and passed in the sex slot by installInfo;
     * yz_sex is not used there.
     */
    private String sax = "1";//性别 0 男 1 女
    /**
     * Uploaded pictures per group, from 1 (floor plan) to 5 (exterior). onActivityResult appends
     * to them, notifi removes by index, and installInfo sends each non-empty list as a JSON array.
     */
    private List<ImageCode> huxing_url = new ArrayList<>();
    private List<ImageCode> xiaoqu_rukou_url = new ArrayList<>();
    private List<ImageCode> xiaoqu_huanjing_url = new ArrayList<>();
    private List<ImageCode> shiwaizhaopian_url = new ArrayList<>();
    private List<ImageCode> shineizhaopian_url = new ArrayList<>();
    /**
     * Chooses the request getShangQuanData makes for typed text. Only 2 runs a community search,
     * and onFocusChange sets 2 when the community field gains focus.
     */
    private int SEARCH_TYPE = 1;//1是商圈 2是小区 3是学区
    private boolean isFirst = true;
    /**
     * The local-path list of the group that last returned from the picker. When a result for a
     * different group arrives, path switches to that group's list in groupPaths. Adapters are
     * built over it, so changes to it show in that group's thumbnails.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Maps each add-button id to the local paths picked for that group, so thumbnails stay
     * separate across picks.
     */
    private SparseArray<List<String>> groupPaths = new SparseArray<>();
    /**
     * witchAdd is the add-button id of the last picker result and decides which group's list path is. code
     * is the button id that started the current pick.
     */
    private int witchAdd = 0, code = 0;
    /**
     * Each adapter is created on the first result for its group. notifi calls notifyDataSetChanged
     * on the adapter for its type, so it relies on that group having returned pictures already.
     */
    private AddFyAdapter adapter3, adapter4, adapter5;
    private AddFyAdapter adapter1, adapter2;
    /**
     * The form and progress bar swap while a save is running: the confirm button hides the form
     * and shows progress, and a non-success reply restores them.
     */
    private ScrollView sv_content;
    private ProgressBar pb_load;
    /**
     * Refreshed on each date dialog, so the picker opens on the current day.
     */
    private Calendar calendar;//声明Calendar日历类
    /**
     * Listing values sent by installInfo. Most stay null until onItemSelected, the community
     * detail lookup in getShangQuanData or getInfo fills them. shangquan_make starts as "0", the
     * same value getInfo uses when the business-area text is empty.
     */
    private String savetype,//保存类型
            id,//房源id
            wuye_type,//物业类型
            xiaoqu_make,//楼盘信息：小区id
            xiaoquname,//小区名
            qucode_make,//区域VALUE
            xuequ_make,//学区
            shangquan_make = "0",//商圈
            ditielist,//地铁VALUE
            fanghao_make,//房号
            fang_make,
            shi,//室
            ting_make,//厅
            wei_make,//卫
            chu_make,//厨
            yangtai_make,//阳台
            fangxing_lutai,
            louceng,//楼层
            mianji_make,//面积
            price,//总价
            zhuangxiu_make,//装修程度
            chaoxiang_id,//朝向
            chanquan_id,//产权证
            jianzhu_type,//建筑类型
            jianzhu_year,//建筑年代
            jianzhu_jiegou,//建筑结构
            yajin,//押金
            zulin_type,//租赁方式
            zulin_qixian,//租赁期限
            pay_type,//付款方式
            sheshilist,//设施
            uid,//用户ID
            org_join_type,
            loudong_make,//楼栋
            danyuan_make,//单元
            jiaoge_time,
            tags,//标签
            remark_make,//备注
            yz_name_make,//业主姓名
            yz_sex,//性别
            yz_phone_make,//业主电话
            yz_phone_bei_make,//备用电话
            yz_sectel,
            yz_beizhu_make,//业主备注
            fy_laiyuan,//房源来源
            fy_level,//业主等级
            py_type,//盘别
            tax,//税费说明
            tax_type,//税费类型
            fy_status,//房源状态
            hasyongjin,//有无佣金
            hasyaoshi,//是否带钥匙
            hascheku,//有无车库
            guanlixx_make,//管理信息描述
            hx_piclist,//房源户型图
            xqrk_piclist,//小区入口图片
            zongceng_make,//总层
            xqhj_piclist,//小区环境
            shn_piclist,//房源室内图片
            shw_piclist,//房源室外图片
            ting_jiegou_make,//厅结构
            mianji_dixia_make,//地下室面积
            mianji_garden,//花园面积
            wuye_fee,//物业费
            shiyong_type,//使用类型
            miankuan_make,//面宽
            jinshen_make,//进深
            cenggao_make,//层高
            shop_type,//商铺类型
            shop_jyfw,//商铺经营范围
            cheku_type,//车库类型
            shiyong_nx,//使用年限
            guanli_fee,//车库管理费
            atorg,
            porg,
            isxxb,
            weituo_type,//委托类型
            weituo_code,//委托编码
            danjia_make;//单价
    private String cookie;
    /**
     * Writes the picked date into et_jg_time, which getInfo later reads as jiaoge_time.
     */
    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are 0-based, so month index 2 and day 5 give the year followed by
            // "-3-5", with no zero padding.
            String dateStr = year + "-" + (month + 1) + "-" + day;
            et_jg_time.setText(dateStr);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.layout_person_house_add_soft);
        // initView must run before initData, because the init reply writes titles, hints and
        // adapters into the views that initView looks up.
        x.view().inject(this);
        initView();
        initData();
    }


    private void initData() {
        // The city code comes from the first stored user; with no stored users, atcity stays null
        // and is sent that way.
        List<User> users = UserDB.getIntance().loadNote();
        if (users != null && users.size() != 0) {
            atcity = users.get(0).getCitycode();
        }
        // Requests the option lists and required-field rules. The selectors and the shared
        // listeners all wait for this reply.
        RequestParams params = HttpUtils.getParam("fydata", null);
        params.addBodyParameter("type", "fyinput");
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                // Logs the reply in four slices cut at length/4, 2*length/4 and 3*length/4, which
                // together cover the whole text. For a length of 10 the cuts fall at 2, 5 and 7.
                LogUtil.e("房源录入结果--" + result.substring(0, result.length() / 4));
                LogUtil.e("" + result.substring(result.length() / 4, 2 * result.length() / 4));
                LogUtil.e("" + result.substring(2 * result.length() / 4, 3 * result.length() / 4));
                LogUtil.e("" + result.substring(3 * result.length() / 4, result.length()));
                // The bean supplies the typed option lists, while the required-field rules are
                // read again below with JSONObject.
                SoftFyAddInitBean bean = new Gson().fromJson(result, SoftFyAddInitBean.class);
                if (bean.getResponse().equals("success")) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only the fy_sell_zhuzhai rules are read, whatever type is picked later.
                        // A key whose value is non-empty after SU.s marks its field with "*" or
                        // shows its label. getString throws on a missing key, so the catch skips
                        // the remaining markers, but the option lists below still load.
                        JSONObject jsonObject = object.getJSONObject("result")
                                .getJSONObject("fymustfield").getJSONObject("fy_sell_zhuzhai");
                        if (!SU.s(jsonObject.getString("xiaoquid")).equals("")) {
                            tv_xiaoqu_title.setText("*小区名称");
                        }
                        if (!SU.s(jsonObject.getString("mianji")).equals("")) {
                            tv_mianji_title.setText("*面积");
                        }
                        if (!SU.s(jsonObject.getString("price")).equals("")) {
                            tv_zongjia.setText("*总价");
                        }
                        if (!SU.s(jsonObject.getString("danjia")).equals("")) {
                            tv_danjia_name.setText("*单价");
                        }
                        if (!SU.s(jsonObject.getString("loudong")).equals("")) {
                            et_loudong.setHint("*楼栋");
                        }
                        if (!SU.s(jsonObject.getString("danyuan")).equals("")) {
                            et_danyuan.setHint("*单元");
                        }
                        if (!SU.s(jsonObject.getString("fanghao")).equals("")) {
                            et_fanghao.setHint("*房号");
                        }
                        if (!SU.s(jsonObject.getString("shi")).equals("")) {
                            spinner_1.setHint("*室");
                        }
                        if (!SU.s(jsonObject.getString("yz_name")).equals("")) {
                            tv_name_title.setText("*客户姓名");
                        }
                        if (!SU.s(jsonObject.getString("yz_telphone")).equals("")) {
                            tv_phone_title.setText("*联系方式");
                        }
                        if (!SU.s(jsonObject.getString("atdistrict")).equals("")) {
                            tv_quyu_name.setText("*区    域");
                        }
                        if (!SU.s(jsonObject.getString("py_type")).equals("")) {
                            tv_panbie.setVisibility(View.VISIBLE);
                        }
                        if (!SU.s(jsonObject.getString("pay_type")).equals("")) {
                            tv_pay_type.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // These lists are stored before initSpinner, which reads them; initSpinner
                    // loads the remaining lists from bean itself.
                    list_ting_jiekou = bean.getResult().getTing_jiegou();
                    list_shop_type = bean.getResult().getShop_type();
                    list_shop_jyfw = bean.getResult().getShop_jyfw();
                    list_shiyong_nx = bean.getResult().getShiyong_nx();
                    list_cheku_type = bean.getResult().getCheku_type();
                    list_quname = bean.getResult().getQucode();
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_wuye = bean.getResult().getWuye_type();
                    list_sheshi = bean.getResult().getSheshilist();
                    list_hascheku = bean.getResult().getHascheku();
                    list_weituo = bean.getResult().getWeituo_type();
                    list_panbie = bean.getResult().getPy_type();
                    // initListener runs after initSpinner, so the shared handlers are attached
                    // only once the lists they index exist.
                    initSpinner(bean);
                    initListener();
                } else {
                    // On a non-success reply the selectors stay empty and initListener is never
                    // called.
                    TU.makeTextShort(FyAddSoftActivity.this, bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Fills every selector from the init reply, in list order, so positions map back in
     * onItemSelected. It also splits building types into jzType and jzBsType for the property-type
     * listener.
     */
    private void initSpinner(SoftFyAddInitBean bean) {
        int i = 0;

        //交易类型
        List<String> list_jiaoyi1 = new ArrayList<>();
        for (i = 0; i < list_jiaoyi.size(); i++) {
            list_jiaoyi1.add(list_jiaoyi.get(i).getName());
        }
        spinner_jiaoyi.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_jiaoyi.attachDataSource(list_jiaoyi1);

        //物业类型
        List<String> list_wuye1 = new ArrayList<>();
        for (i = 0; i < list_wuye.size(); i++) {
            list_wuye1.add(list_wuye.get(i).getName());
        }
        spinner_wuye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_wuye.attachDataSource(list_wuye1);

        //建筑类型
        list_jz_type = bean.getResult().getJianzhu_type();
        // Splits building types at the entry named "其他": jzType gets everything up to and
        // including it, and jzBsType gets a "建筑类型" header followed by the rest. For names [A, 其他,
        // B, C], n becomes 2, jzType is [A, 其他] and jzBsType is [建筑类型, B, C]. Without "其他", n
        // stays 0, so jzType holds every name and jzBsType holds the header plus every name.
        String jz = "其他";
        List<String> list_jz_type1 = new ArrayList<>();
        int n = 0;
        for (i = 0; i < list_jz_type.size(); i++) {//1.先找谁是其他
            String value = list_jz_type.get(i).getName();
            jzType.add(value);
            list_jz_type1.add(list_jz_type.get(i).getName());
            if (TextUtils.equals(jz, value)) {
                n = i + 1;
                break;
            }
        }

        // The i == n test adds the header once, before the first villa entry.
        for (i = n; i < list_jz_type.size(); i++) {
            String value = list_jz_type.get(i).getName();
            if (n == i)
                jzBsType.add("建筑类型");
            jzBsType.add(value);
        }

        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        // a1 starts with the non-villa names; the property-type listener later switches it between
        // jzType and jzBsType.
        spinner_a1.attachDataSource(list_jz_type1);

        //地铁
        list_ditie = bean.getResult().getDitielist();
        List<String> list_ditie1 = new ArrayList<>();
        for (i = 0; i < list_ditie.size(); i++) {
            list_ditie1.add(list_ditie.get(i).getName());
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2.attachDataSource(list_ditie1);

        //朝向
        list_chaoxiang = bean.getResult().getChaoxiang_id();
        List<String> list_chaoxiang1 = new ArrayList<>();
        for (i = 0; i < list_chaoxiang.size(); i++) {
            list_chaoxiang1.add(list_chaoxiang.get(i).getName());
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3.attachDataSource(list_chaoxiang1);

        //装修程度
        list_zhuangxiu = bean.getResult().getZhuangxiu_id();
        List<String> list_zhuangxiu1 = new ArrayList<>();
        for (i = 0; i < list_zhuangxiu.size(); i++) {
            list_zhuangxiu1.add(list_zhuangxiu.get(i).getName());
        }
        spinner_a4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a4.attachDataSource(list_zhuangxiu1);

        //产权证时间
        list_chanquan_time = bean.getResult().getChanquan_id();
        List<String> list_chanquan_time1 = new ArrayList<>();
        for (i = 0; i < list_chanquan_time.size(); i++) {
            list_chanquan_time1.add(list_chanquan_time.get(i).getName());
        }
        spinner_a5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5.attachDataSource(list_chanquan_time1);

        //建筑结构
        list_jz_jiekou = bean.getResult().getJianzhu_jiegou();
        List<String> list_jz_jiekou1 = new ArrayList<>();
        for (i = 0; i < list_jz_jiekou.size(); i++) {
            list_jz_jiekou1.add(list_jz_jiekou.get(i).getName());
        }
        spinner_a6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a6.attachDataSource(list_jz_jiekou1);

        //建筑年代
        list_jz_time = bean.getResult().getJianzhu_year();
        List<String> list_jz_time1 = new ArrayList<>();
        for (i = 0; i < list_jz_time.size(); i++) {
            list_jz_time1.add(list_jz_time.get(i).getName());
        }
        spinner_a7.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a7.attachDataSource(list_jz_time1);

        //房屋来源
        list_fangwulaiyuan = bean.getResult().getFy_laiyuan();
        List<String> list_fangwulaiyuan1 = new ArrayList<>();
        for (i = 0; i < list_fangwulaiyuan.size(); i++) {
            list_fangwulaiyuan1.add(list_fangwulaiyuan.get(i).getName());
        }
        spinner_b1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b1.attachDataSource(list_fangwulaiyuan1);

        //业主等级
        list_yz_level = bean.getResult().getFy_level();
        List<String> list_yz_level1 = new ArrayList<>();
        for (i = 0; i < list_yz_level.size(); i++) {
            list_yz_level1.add(list_yz_level.get(i).getName());
        }
        spinner_b2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b2.attachDataSource(list_yz_level1);

        //有无佣金
        list_yongjin = bean.getResult().getHasyongjin();
        List<String> list_yongjin1 = new ArrayList<>();
        for (i = 0; i < list_yongjin.size(); i++) {
            list_yongjin1.add(list_yongjin.get(i).getName());
        }
        spinner_b3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b3.attachDataSource(list_yongjin1);

        //税费类型
        list_taxtype = bean.getResult().getTax_type();
        List<String> list_taxtype1 = new ArrayList<>();
        for (i = 0; i < list_taxtype.size(); i++) {
            list_taxtype1.add(list_taxtype.get(i).getName());
        }
        spinner_b4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b4.attachDataSource(list_taxtype1);

        //收款方式
        list_shoukuan_type = bean.getResult().getShoukuan_type();
        List<String> list_shoukuan_type1 = new ArrayList<>();
        for (i = 0; i < list_shoukuan_type.size(); i++) {
            list_shoukuan_type1.add(list_shoukuan_type.get(i).getName());
        }
        spinner_b5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b5.attachDataSource(list_shoukuan_type1);

        //有无钥匙
        list_yaoshi = bean.getResult().getHasyaoshi();
        List<String> list_yaoshi1 = new ArrayList<>();
        for (i = 0; i < list_yaoshi.size(); i++) {
            list_yaoshi1.add(list_yaoshi.get(i).getName());
        }
        spinner_b6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b6.attachDataSource(list_yaoshi1);

        //委托类型
        List<String> list_weituo1 = new ArrayList<>();
        for (i = 0; i < list_weituo.size(); i++) {
            list_weituo1.add(list_weituo.get(i).getName());
        }
        spinner_b7.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b7.attachDataSource(list_weituo1);

        //盘别类型
        List<String> list_panbie1 = new ArrayList<>();
        for (i = 0; i < list_panbie.size(); i++) {
            list_panbie1.add(list_panbie.get(i).getName());
        }
        spinner_b8.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b8.attachDataSource(list_panbie1);

        //配套设施
        List<String> list_sheshi1 = new ArrayList<>();
        for (i = 0; i < list_sheshi.size(); i++) {
            list_sheshi1.add(list_sheshi.get(i).getName());
        }
        // A fresh list is shared with AdapterFyAddGv, which records checked positions into it;
        // getInfo turns those positions into facility ids.
        list_postion = new ArrayList<>();
        AdapterFyAddGv adapterFyAddGv = new AdapterFyAddGv(list_sheshi1, this, list_postion);
        gv_peitao.setAdapter(adapterFyAddGv);

        //租赁方式
        list_zulintype = bean.getResult().getZulin_type();
        List<String> list_zulintype1 = new ArrayList<>();
        for (i = 0; i < list_zulintype.size(); i++) {
            list_zulintype1.add(list_zulintype.get(i).getName());
        }
        spinner_rent1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_rent1.attachDataSource(list_zulintype1);

        //付款方式
        list_paytype = bean.getResult().getPay_type();
        List<String> list_paytype1 = new ArrayList<>();
        for (i = 0; i < list_paytype.size(); i++) {
            list_paytype1.add(list_paytype.get(i).getName());
        }
        spinner_rent2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_rent2.attachDataSource(list_paytype1);


        //区域
        List<String> list_quname1 = new ArrayList<>();
        // Region names. onItemSelected maps a position back to the region value, and the community
        // detail lookup can later overwrite both qucode_make and the shown name.
        for (i = 0; i < list_quname.size(); i++) {
            list_quname1.add(list_quname.get(i).getName());
        }
        spinner_quyu.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_quyu.attachDataSource(list_quname1);
    }

    /**
     * Looks up the views and wires the click, scroll, checkbox and selector listeners. Spinner
     * contents arrive later from initSpinner.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // colorId is written into each CustomSpinner's color field, separately from the grey text
        // colour that initSpinner sets.
        int colorId = getResources().getColor(R.color.babybluenear);
        findViewById(R.id.tv_close).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        tv_iv_add1 = findViewById(R.id.tv_iv_add1);
        tv_iv_add1.setOnClickListener(this);
        tv_iv_add2 = findViewById(R.id.tv_iv_add2);
        tv_iv_add2.setOnClickListener(this);
        findViewById(R.id.tv_iv_add3).setOnClickListener(this);
        findViewById(R.id.tv_iv_add4).setOnClickListener(this);
        findViewById(R.id.tv_iv_add5).setOnClickListener(this);
        sv_content = findViewById(R.id.sv_content);
        // The scroll listener API exists only from Android M, so below that the keyboard stays
        // open while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hiding the keyboard on any scroll keeps it from covering fields as the long
                    // form moves.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
        }
        pb_load = findViewById(R.id.pb_load);

        tv_xiaoqu_title = findViewById(R.id.tv_xiaoqu_title);
        tv_mianji_title = findViewById(R.id.tv_mianji_title);

        spinner_jiaoyi = findViewById(R.id.spinner_deal_type);
        spinner_wuye = findViewById(R.id.spinner_type);
        spinner_jiaoyi.color = colorId;
        spinner_wuye.color = colorId;
        lv_add1 = findViewById(R.id.gv_iv_add1);
        gv_add2 = findViewById(R.id.gv_iv_add2);
        gv_add3 = findViewById(R.id.gv_iv_add3);
        gv_add4 = findViewById(R.id.gv_iv_add4);
        gv_add5 = findViewById(R.id.gv_iv_add5);
        bieshu_ll1 = findViewById(R.id.bieshu_shangpu_ll1);
        xie_ll1 = findViewById(R.id.xiezilou_shangpu_ll1);
        ll_xuequ = findViewById(R.id.ll_xuequ);
        ll_xiaoqu = findViewById(R.id.ll_xiaoqu);
        ll_c1 = findViewById(R.id.ll_c1);
        ll_shangquan = findViewById(R.id.ll_shangquan);
        ll_cheku1 = findViewById(R.id.ll4);
        ll_cheku2 = findViewById(R.id.ll_cheku2);
        ll_cheku3 = findViewById(R.id.ll_cheku3);
        ll_rent = findViewById(R.id.ll_rent);
        ll_9 = findViewById(R.id.ll_9);
        ll_2 = findViewById(R.id.ll_2);
        bieshu_spinner8 = findViewById(R.id.bieshu_spinner8);
        bieshu_spinner9 = findViewById(R.id.bieshu_spinner9);
        spinner_quyu = findViewById(R.id.spinner_quyu);
        bieshu_spinner8.color = colorId;
        bieshu_spinner9.color = colorId;
        spinner_quyu.color = colorId;
        spinner_1 = findViewById(R.id.spinner_house_add1);
        spinner_2 = findViewById(R.id.spinner_house_add2);
        spinner_3 = findViewById(R.id.spinner_house_add3);
        spinner_4 = findViewById(R.id.spinner_house_add4);
        spinner_5 = findViewById(R.id.spinner_house_add5);

        spinner_a1 = findViewById(R.id.spinner_a);
        spinner_a2 = findViewById(R.id.spinner_b);
        spinner_a3 = findViewById(R.id.spinner_c);
        spinner_a4 = findViewById(R.id.spinner_d);
        spinner_a5 = findViewById(R.id.spinner_e);
        spinner_a6 = findViewById(R.id.spinner_f);
        spinner_a7 = findViewById(R.id.spinner_g);
        spinner_b1 = findViewById(R.id.spinner_guanli_1);
        spinner_b2 = findViewById(R.id.spinner_guanli_2);
        spinner_b3 = findViewById(R.id.spinner_guanli_3);
        spinner_b4 = findViewById(R.id.spinner_guanli_4);
        spinner_b5 = findViewById(R.id.spinner_guanli_5);
        spinner_b6 = findViewById(R.id.spinner_guanli_6);
        spinner_b7 = findViewById(R.id.spinner_guanli_7);
        spinner_b8 = findViewById(R.id.spinner_guanli_8);
        spinner_rent1 = findViewById(R.id.spinner_rent1);
        spinner_rent2 = findViewById(R.id.spinner_rent2);
        spinner_a1.color = colorId;
        spinner_a2.color = colorId;
        spinner_a3.color = colorId;
        spinner_a4.color = colorId;
        spinner_a5.color = colorId;
        spinner_a6.color = colorId;
        spinner_a7.color = colorId;
        spinner_b1.color = colorId;
        spinner_b2.color = colorId;
        spinner_b3.color = colorId;
        spinner_b4.color = colorId;
        spinner_b5.color = colorId;
        spinner_b6.color = colorId;
        spinner_b7.color = colorId;
        spinner_b8.color = colorId;
        spinner_rent1.color = colorId;
        spinner_rent2.color = colorId;

        tv_danjia_name = findViewById(R.id.textView4);
        tv_danjia_danwei = findViewById(R.id.tv_danjia_danwie);
        tv_zongjia = findViewById(R.id.tv_zongjia);
        tv_zongjia_danwei = findViewById(R.id.tv_zongjia_danwei);

        tv_phone_title = findViewById(R.id.tv_phone_title);
        tv_quyu_name = findViewById(R.id.tv_quyu_name);
        tv_name_title = findViewById(R.id.tv_name_title);
        tv_panbie = findViewById(R.id.tv_panbie);
        tv_pay_type = findViewById(R.id.tv_pay_type);
        et_xiaoqu = findViewById(R.id.edit_plot_name);
        et_addr = findViewById(R.id.edit_addr);
        et_xuequ = findViewById(R.id.edit_study_house);
        et_shangquan = findViewById(R.id.edit_business);
        et_jg_time = findViewById(R.id.edit_least_time);
        et_jg_time.setOnClickListener(this);
        et_loudong = findViewById(R.id.et_1);
        et_danyuan = findViewById(R.id.et_2);
        et_fanghao = findViewById(R.id.et_3);
        et_louceng = findViewById(R.id.et_4);
        et_zongceng = findViewById(R.id.et_5);
        et_name = findViewById(R.id.edit_yzname);
        et_phone = findViewById(R.id.edit_phone);
        et_phone_beiyong = findViewById(R.id.edit_phone_beiyong);
        et_yz_beiyong = findViewById(R.id.edit_yz_beizhu);
        et_guanlixinxi_beizhu = findViewById(R.id.edit_guanli_beizhu);
        et_danjia = findViewById(R.id.edit_danjia);
        et_beizhu = findViewById(R.id.edit_beizhu);
        et_mianji = findViewById(R.id.edit_mianji);
        et_zongjia = findViewById(R.id.edit_zongjia);
        et_miankuan = findViewById(R.id.edit_1);
        et_jinshen = findViewById(R.id.edit_2);
        et_cenggao = findViewById(R.id.edit_3);
        et_wuye_fei = findViewById(R.id.edit_wuyefei);
        et_mianji_dixia = findViewById(R.id.edit_mianji_dixia);
        et_huayuan = findViewById(R.id.edit_mianji_huayuan);
        edit_wtbm = findViewById(R.id.edit_wtbm);

        //计算单价
        et_zongjia.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unit price is recomputed only for trade type "1" (sale), except garages, and only when the total
                // changes; editing the area does not trigger it. Total is in 万元 and area in ㎡, so
                // 150 and 100 give 150 * 10000 / 100 = 15000.0 元/㎡. An empty or 0 area has no unit
                // price and leaves the field as it is.
                if (jiaoyi_type.equals("1") && !wuye_str.equals("车库")) {
                    double price = Double.parseDouble(SU.dealStringToCount(et_zongjia.getText().toString()));
                    double area = Double.parseDouble(SU.dealStringToCount(et_mianji.getText().toString()));
                    // The division happens before the area check. With an area of 0 the double
                    // result is Infinity and is simply never written.
                    double danjia = price * 10000 / area;
                    if (area != 0) {
                        // Written in double's text form, so a total of 100 and an area of 80 give
                        // "12500.0" with its trailing ".0".
                        et_danjia.setText(danjia + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        checkbox_man = findViewById(R.id.checkbox_man);
        checkbox_woman = findViewById(R.id.checkbox_woman);
        // The two boxes work as a pair: checking one unchecks the other, and unchecking one checks
        // the other. Checking man calls woman.setChecked(false); its handler then calls
        // man.setChecked(true), which does nothing because man is already checked, and sets sax to
        // "0" before this handler sets "0" again.
        checkbox_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox_woman.setChecked(false);
                    // Only this handler recolours the woman box text; the woman handler changes no
                    // colours.
                    checkbox_woman.setTextColor(Color.parseColor("#aaaaaa"));
                    sax = "0";
                } else {
                    checkbox_woman.setChecked(true);
                    checkbox_woman.setTextColor(Color.parseColor("#ffffff"));
                    sax = "1";
                }
            }
        });
        checkbox_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox_man.setChecked(false);
                    sax = "1";
                } else {
                    checkbox_man.setChecked(true);
                    sax = "0";
                }
            }
        });
        gv_peitao = findViewById(R.id.gv_peitao);

        //交易类型
        spinner_jiaoyi.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                // Position 0 is ignored, so picking it keeps the previous jiaoyi_type and layout.
                if (position != 0) {
                    jiaoyi_type = list_jiaoyi.get(position).getId();
                    LogUtil.e("spinner_jiaoyi:" + jiaoyi_type);
                    showOrHiden();
                }
            }
        });

        //物业类型
        spinner_wuye.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                // Until the init reply has filled list_jiaoyi, wuye_type and wuye_str keep their
                // earlier values. The rebinding below still runs with the current wuye_str.
                if (list_jiaoyi != null) {
                    wuye_type = list_wuye.get(position).getId();
                    wuye_str = list_wuye.get(position).getName();
                }

                // The villa building-type list is chosen by name through wuye_str, as showOrHiden
                // and onItemSelected decide.
                if (wuye_str.equals("别墅")) {
                    //建筑类型，别墅不同
                    spinner_a1.attachDataSource(jzBsType);
                } else {
                    spinner_a1.attachDataSource(jzType);
                }
                showOrHiden();

            }
        });
    }

    /**
     * Name of the selected property type. showOrHiden, getInfo, onItemSelected and the unit-price
     * watcher all branch on these literal names, so a name that matches none gets the default
     * layout. The default "住宅" gives the residential layout before any selection.
     */
    private String wuye_str = "住宅";
    /**
     * Set by initCheKu. showOrHiden uses it to put the subway and orientation lists back on a2 and
     * a3 once the type is no longer garage, then clears it.
     */
    private boolean chekuShown;

    /**
     * Recomputes visibility from jiaoyi_type and wuye_str. It first restores the default state and
     * then applies the branch for the current pair, so each call is independent of the previous
     * layout.
     */
    private void showOrHiden() {
        //先恢复默认的显示状态
        bieshu_ll1.setVisibility(View.GONE);
        xie_ll1.setVisibility(View.GONE);
        bieshu_spinner8.setVisibility(View.INVISIBLE);
        bieshu_spinner9.setVisibility(View.INVISIBLE);

        ll_xuequ.setVisibility(View.VISIBLE);
        ll_shangquan.setVisibility(View.VISIBLE);
        ll_cheku1.setVisibility(View.VISIBLE);
        ll_cheku2.setVisibility(View.VISIBLE);
        ll_cheku3.setVisibility(View.VISIBLE);

        //配套
        gv_peitao.setVisibility(View.GONE);
        ll_rent.setVisibility(View.GONE);
        ll_9.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
        ll_c1.setVisibility(View.VISIBLE);
        ll_xiaoqu.setVisibility(View.VISIBLE);
        // Only a2 and a3 are restored here, because the property-type listener has already rebound
        // a1 before calling this method.
        if (chekuShown && !wuye_str.equals("车库")) {
            chekuShown = false;
            List<String> list_ditie1 = new ArrayList<>();
            for (int i = 0; i < list_ditie.size(); i++) {
                list_ditie1.add(list_ditie.get(i).getName());
            }
            spinner_a2.attachDataSource(list_ditie1);
            List<String> list_chaoxiang1 = new ArrayList<>();
            for (int i = 0; i < list_chaoxiang.size(); i++) {
                list_chaoxiang1.add(list_chaoxiang.get(i).getName());
            }
            spinner_a3.attachDataSource(list_chaoxiang1);
        }

        // The labels are reset to sale wording on every call; the branches below override them for
        // rentals and garages.
        tv_danjia_name.setText("单价");
        tv_danjia_danwei.setText("元/㎡");
        tv_zongjia.setText("总价");
        tv_zongjia_danwei.setText("万元");

        //出售
        if (jiaoyi_type.equals("1")) {
            // Residential and apartment sales keep the defaults, as do names that match no branch.
            if (wuye_str.equals("住宅") ||
                    wuye_str.equals("公寓")) {

            } else if (wuye_str.equals("别墅")) {
                //显示
                bieshu_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                // initBieshu rebinds bieshu_spinner8 and bieshu_spinner9 with hall-structure and
                // has-garage lists. Shops share these two spinners through initShangpu, so
                // switching between villa and shop replaces both their data and their listeners.
                initBieshu();
            } else if (wuye_str.equals("写字楼"))//写字楼
            {
                xie_ll1.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("商铺")) {
                //显示
                xie_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_9.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_xiaoqu.setVisibility(View.GONE);
                initShangpu();
            } else if (wuye_str.equals("仓库")) {
                ll_xuequ.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                xie_ll1.setVisibility(View.GONE);
                ll_c1.setVisibility(View.GONE);
                ll_xiaoqu.setVisibility(View.GONE);
                ll_cheku1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("车库")) {
                ll_shangquan.setVisibility(View.GONE);
                ll_xuequ.setVisibility(View.GONE);
                ll_cheku1.setVisibility(View.GONE);
                ll_cheku2.setVisibility(View.GONE);
                ll_cheku3.setVisibility(View.GONE);
                // For garages, a1 to a3 are replaced and the unit-price field is relabelled as a
                // management fee, which getInfo reads into guanli_fee.
                initCheKu();
            }
        } else//出租
        {
            // For rentals the total becomes monthly rent, and for most types the unit-price field
            // becomes a deposit. The watcher computes unit price only for sales, so this field
            // keeps what is typed, and getInfo still stores it in danjia_make.
            tv_zongjia.setText("租金");
            tv_zongjia_danwei.setText("元/月");
            if (wuye_str.equals("住宅") ||
                    wuye_str.equals("公寓")) {
                gv_peitao.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
            } else if (wuye_str.equals("别墅")) {
                //显示
                gv_peitao.setVisibility(View.VISIBLE);//配套
                bieshu_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
                initBieshu();
            } else if (wuye_str.equals("写字楼")) {
                xie_ll1.setVisibility(View.VISIBLE);
                //显示租赁方式
                ll_rent.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
            } else if (wuye_str.equals("商铺")) {
                //显示
                xie_ll1.setVisibility(View.VISIBLE);
                bieshu_spinner8.setVisibility(View.VISIBLE);
                bieshu_spinner9.setVisibility(View.VISIBLE);
                ll_rent.setVisibility(View.VISIBLE);
                ll_9.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                tv_danjia_name.setText("押金");
                tv_danjia_danwei.setText("元");
                ll_xiaoqu.setVisibility(View.GONE);
                initShangpu();
            } else if (wuye_str.equals("仓库")) {
                ll_xuequ.setVisibility(View.GONE);
                ll_9.setVisibility(View.VISIBLE);
                xie_ll1.setVisibility(View.GONE);
                //显示租赁方式
                ll_rent.setVisibility(View.VISIBLE);
                ll_c1.setVisibility(View.GONE);
                ll_cheku1.setVisibility(View.GONE);
                ll_xiaoqu.setVisibility(View.GONE);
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
     * Rebinds a1 to a3 for garages with building-year, service-life and garage-type names,
     * relabels the unit-price field, and sets chekuShown so showOrHiden can undo the a2 and a3
     * change.
     */
    private void initCheKu() {
        int i = 0;
        //abc 建筑年代 使用年限 车库类型
        List<String> list_jz_time1 = new ArrayList<>();
        for (i = 0; i < list_jz_time.size(); i++) {
            list_jz_time1.add(list_jz_time.get(i).getName());
        }
        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1.attachDataSource(list_jz_time1);

        //使用年限
        List<String> list_shiyong_nx1 = new ArrayList<>();
        for (i = 0; i < list_shiyong_nx.size(); i++) {
            list_shiyong_nx1.add(list_shiyong_nx.get(i).getName());
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2.attachDataSource(list_shiyong_nx1);

        //车库类型
        List<String> list_cheku_type1 = new ArrayList<>();
        for (i = 0; i < list_cheku_type.size(); i++) {
            list_cheku_type1.add(list_cheku_type.get(i).getName());
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3.attachDataSource(list_cheku_type1);

        tv_danjia_name.setText("管理费");
        tv_danjia_danwei.setText("元/月");
        chekuShown = true;
    }

    /**
     * Binds bieshu_spinner8 to shop types and bieshu_spinner9 to business scopes, each with its
     * own listener that stores the selected id. These replace any handler the spinners had before,
     * including the activity handler set by initListener on bieshu_spinner9.
     */
    private void initShangpu() {
        bieshu_spinner8.setSpinnerHeiht(100);
        bieshu_spinner9.setSpinnerHeiht(100);
        int i = 0;
        //商铺类型
        List<String> list_shop_type1 = new ArrayList<>();
        for (i = 0; i < list_shop_type.size(); i++) {
            list_shop_type1.add(list_shop_type.get(i).getName());
        }
        bieshu_spinner8.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                // shop_type holds the selected id as a string.
                shop_type = list_shop_type.get(position).getId() + "";
            }
        });

        bieshu_spinner8.attachDataSource(list_shop_type1);

        //经营范围
        List<String> list_shop_jyfw1 = new ArrayList<>();
        for (i = 0; i < list_shop_jyfw.size(); i++) {
            list_shop_jyfw1.add(list_shop_jyfw.get(i).getName());
        }
        bieshu_spinner9.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner9.attachDataSource(list_shop_jyfw1);
        bieshu_spinner9.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                shop_jyfw = list_shop_jyfw.get(position).getId();
            }
        });
    }

    //初始化别墅数据
    private void initBieshu() {
        LogUtil.e("initBieshu");
        int i = 0;
        //厅结构
        List<String> list_ting_jiekou1 = new ArrayList<>();
        for (i = 0; i < list_ting_jiekou.size(); i++) {
            list_ting_jiekou1.add(list_ting_jiekou.get(i).getName());
        }
        bieshu_spinner8.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner8.attachDataSource(list_ting_jiekou1);
        //单个监听
        bieshu_spinner8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                ting_jiegou_make = list_ting_jiekou.get(position).getId() + "";
            }
        });

        //有无车库
        List<String> list_hascheku1 = new ArrayList<>();
        for (i = 0; i < list_hascheku.size(); i++) {
            list_hascheku1.add(list_hascheku.get(i).getName());
        }
        bieshu_spinner9.setTextNameColor(Color.rgb(153, 153, 153));
        bieshu_spinner9.attachDataSource(list_hascheku1);
        bieshu_spinner9.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long rowId) {
                hascheku = list_hascheku.get(position).getValue();
            }
        });
    }

    /**
     * Routes close, save, picture-group and date clicks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // getInfo copies the form into fields before the dialog opens, so the values sent
                // are those present when save was tapped.
                getInfo();
                showTypeDialog();
                break;
            case R.id.tv_close:
            case R.id.tv_back:
            case R.id.ivLeft:
                finish();
                break;

            case R.id.tv_iv_add1://户型图
            case R.id.tv_iv_add2://小区入口
            case R.id.tv_iv_add3://小区环境
            case R.id.tv_iv_add4://室内照片
            case R.id.tv_iv_add5://室外照片
                // code keeps the button id so that a permission grant can restart the same pick in
                // onRequestPermissionsResult.
                code = view.getId();
                // Picks up to 3 pictures with request code 1. The button id goes to the picker and
                // comes back as the witchAdd extra, which selects the group in onActivityResult.
                pickImage(3, 1, view.getId(), "isSoft");
                break;

            case R.id.edit_least_time:
                showDataDialog();
                break;
        }
    }

    /**
     * Asks for storage read permission first, with request code 101. With permission already
     * granted, it opens the multi-picker with the camera option off and passes on the group id and
     * the "isSoft" flag.
     */
    private void pickImage(int count, int requestCode, int code, String is_soft) {
        if (Build.VERSION.SDK_INT >= 16
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    101, this);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(FyAddSoftActivity.this);
            selector.showCamera(false);
            selector.count(count);
            selector.multi();
            selector.origin(PermissionUtils.mSelectPath);
            selector.start(this, requestCode, code, is_soft);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for 101 restarts the pick for the stored code, and a denial does nothing. Other
        // request codes are passed to super a second time.
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了权限
                pickImage(3, 1, code, "isSoft");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showDataDialog() {
        calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(FyAddSoftActivity.this, DateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Shows the save-type dialog. Confirm hides the form, derives savetype from the two boxes and
     * starts installInfo; cancel just closes the dialog.
     */
    private void showTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FyAddSoftActivity.this);
        View view = LayoutInflater.from(FyAddSoftActivity.this).inflate(R.layout.layout_dialog_soft_fyadd, null);
        final CheckBox cb_1 = view.findViewById(R.id.cb_1);
        final CheckBox cb_2 = view.findViewById(R.id.cb_2);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sv_content.setVisibility(View.GONE);
                pb_load.setVisibility(View.VISIBLE);
                // Both boxes give "1,2", and one box gives "1" or "2". With neither box checked,
                // savetype keeps its previous value, which is null on the first save.
                if (cb_1.isChecked() && cb_2.isChecked()) {
                    savetype = "1,2";
                } else if (cb_1.isChecked()) {
                    savetype = "1";
                } else if (cb_2.isChecked()) {
                    savetype = "2";
                }
                installInfo();
                // The dialog closes right after installInfo has queued the request; the reply is
                // handled later in its callback.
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
     * Builds FyAddSoftParam from the fields, with sax in the sex slot, and serialises it with Gson
     * as the payload for fy/addfy. Save type, facilities and picture lists are added as separate
     * body parameters.
     */
    private void installInfo() {
        FyAddSoftParam p = new FyAddSoftParam(jiaoyi_type,//交易类型
                id,//房源id
                wuye_type,//物业类型
                xiaoqu_make,//楼盘信息：小区id
                xiaoquname,//小区名
                qucode_make,//区域VALUE
                addr_make,//地址
                xuequ_make,//学区
                shangquan_make,//商圈
                ditielist,//地铁VALUE
                fanghao_make,//房号
                fang_make,
                shi,//室
                ting_make,//厅
                wei_make,//卫
                chu_make,//厨
                yangtai_make,//阳台
                fangxing_lutai,
                louceng,//楼层
                mianji_make,//面积
                price,//总价
                zhuangxiu_make,//装修程度
                chaoxiang_id,//朝向
                chanquan_id,//产权证
                jianzhu_type,//建筑类型
                jianzhu_year,//建筑年代
                jianzhu_jiegou,//建筑结构
                yajin,//押金
                zulin_type,//租赁方式
                zulin_qixian,//租赁期限
                pay_type,//付款方式
                sheshilist,//设施
                uid,//用户ID
                org_join_type,
                loudong_make,//楼栋
                danyuan_make,//单元
                jiaoge_time,
                tags,//标签
                remark_make,//备注
                yz_name_make,//业主姓名
                sax,//性别
                yz_phone_make,//业主电话
                yz_phone_bei_make,
                yz_beizhu_make,//业主备注
                fy_laiyuan,//房源来源
                fy_level,//业主等级
                py_type,//盘别
                tax,//税费说明
                tax_type,//税费类型
                fy_status,//房源状态
                hasyongjin,//有无佣金
                hasyaoshi,//是否带钥匙
                hascheku,//有无车库
                guanlixx_make,//管理信息描述
                hx_piclist,//房源户型图
                xqrk_piclist,//小区入口图片
                zongceng_make,//总层
                xqhj_piclist,//小区环境
                shn_piclist,//房源室内图片
                shw_piclist,//房源室外图片
                ting_jiegou_make,//厅结构
                mianji_dixia_make,//地下室面积
                mianji_garden,//花园面积
                wuye_fee,//物业费
                shiyong_type,//使用类型
                miankuan_make,//面宽
                jinshen_make,//进深
                cenggao_make,//层高
                shop_type,//商铺类型
                shop_jyfw,//商铺经营范围
                cheku_type,//车库类型
                shiyong_nx,//使用年限
                guanli_fee,
                atcity,
                atorg,
                porg,
                isxxb,
                weituo_type,
                weituo_code,
                danjia_make);
        // hx_piclist and the other picture strings are assigned after p was built, so json carries
        // their earlier values, null on the first save. The current pictures travel only in the
        // separate parameters below.
        String json = new Gson().toJson(p);
        RequestParams params = HttpUtils.getParam("fy/addfy", json);
        params.addBodyParameter("savetype", savetype);
        params.addBodyParameter("sheshilist", sheshilist);
        // Each group is sent only when it is non-empty, as a JSON array of ImageCode objects.
        if (huxing_url != null && huxing_url.size() != 0) {
            hx_piclist = new Gson().toJson(huxing_url);
            params.addBodyParameter("hx_piclist", hx_piclist);
        }
        if (xiaoqu_rukou_url != null && xiaoqu_rukou_url.size() != 0) {
            xqrk_piclist = new Gson().toJson(xiaoqu_rukou_url);
            params.addBodyParameter("xqrk_piclist", xqrk_piclist, "");
        }
        LogUtil.e("环境-----" + xqrk_piclist);
        if (xiaoqu_huanjing_url != null && xiaoqu_huanjing_url.size() != 0) {
            xqhj_piclist = new Gson().toJson(xiaoqu_huanjing_url);
            params.addBodyParameter("xqhj_piclist", xqhj_piclist);
        }
        if (shineizhaopian_url != null && shineizhaopian_url.size() != 0) {
            shn_piclist = new Gson().toJson(shineizhaopian_url);
            params.addBodyParameter("shn_piclist", shn_piclist);
        }
        if (shiwaizhaopian_url != null && shiwaizhaopian_url.size() != 0) {
            shw_piclist = new Gson().toJson(shiwaizhaopian_url);
            params.addBodyParameter("shw_piclist", shw_piclist);
        }
        LogUtil.e("房源录入参数----" + json);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源录入结果--" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // A success reply closes the screen. Any other reply restores the form and
                    // shows the server's msg. A reply that fails to parse lands in the catch,
                    // which only prints the trace and leaves the progress view as it is.
                    if (object.getString("response").equals("success")) {
                        TU.makeTextShort(FyAddSoftActivity.this, "录入成功，可在我的房源中查看");
                        finish();
                    } else {
                        sv_content.setVisibility(View.VISIBLE);
                        pb_load.setVisibility(View.GONE);
                        String msg = object.getJSONObject("result").getString("msg");
                        TU.makeTextShort(FyAddSoftActivity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Copies the text fields and checked facilities into the submission fields. Spinner-driven
     * fields were already set by onItemSelected.
     */
    private void getInfo() {
        // Every type except garage stores the shared field in danjia_make. For garages it goes to
        // guanli_fee and danjia_make keeps its earlier value. A name that matches no branch sets
        // neither.
        if (wuye_str.equals("住宅") ||
                wuye_str.equals("公寓")) {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("别墅")) {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("写字楼"))//写字楼
        {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("商铺")) {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("仓库")) {
            danjia_make = et_danjia.getText().toString();
        } else if (wuye_str.equals("车库")) {
            //车库时该输入框为管理费
            guanli_fee = et_danjia.getText().toString();
        }
        xiaoquname = et_xiaoqu.getText().toString();
        LogUtil.e("xiaoquname:" + xiaoquname);
        addr_make = et_addr.getText().toString();

        // Only empty text resets xuequ_make or shangquan_make to "0". Otherwise the ids from the
        // community detail lookup stay, and hand-typed text in these fields is never read into
        // them.
        if (SU.s(et_xuequ.getText().toString()).equals("")) {
            xuequ_make = "0";
        }
        if (SU.s(et_shangquan.getText().toString()).equals("")) {
            shangquan_make = "0";
        }
        jiaoge_time = et_jg_time.getText().toString();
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
        miankuan_make = et_miankuan.getText().toString();
        jinshen_make = et_jinshen.getText().toString();
        cenggao_make = et_cenggao.getText().toString();

        shi = spinner_1.getText().toString();
        ting_make = spinner_2.getText().toString();
        wei_make = spinner_3.getText().toString();
        chu_make = spinner_4.getText().toString();
        yangtai_make = spinner_5.getText().toString();

        remark_make = et_beizhu.getText().toString();
        mianji_make = et_mianji.getText().toString();
        price = et_zongjia.getText().toString();
        wuye_fee = et_wuye_fei.getText().toString();
        mianji_dixia_make = et_mianji_dixia.getText().toString();
        mianji_garden = et_huayuan.getText().toString();
        weituo_code = edit_wtbm.getText().toString();
        //获取配套设施
        StringBuilder builder = new StringBuilder();
        // Joins the ids of the checked facilities, whose positions were collected into
        // list_postion by the grid adapter. Positions [0, 2] with ids 5 and 9 give "5,9". With
        // nothing checked, sheshilist is null, as on the first save.
        for (int i = 0; i < list_postion.size(); i++) {
            builder.append(list_sheshi.get(list_postion.get(i)).getId() + ",");
        }
        String string = builder.toString();
        if (string.length() > 0) {
            sheshilist = string.substring(0, string.length() - 1);
        } else {
            sheshilist = null;
        }
    }

    /**
     * Handles picker results with resultCode 1. It switches path to the returned group, appends
     * and trims local paths, and turns the uploaded picture info into ImageCode. It then rebuilds
     * that group's horizontal list and records the upload in the group's list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 1) {
            // The witchAdd extra is the add-button id that pickImage passed to the picker.
            int aa = data.getIntExtra("witchAdd", 0);
            // Each picture group keeps its own local path list, and path switches to it when results
            // come back for a different add button than last time.
            if (aa != witchAdd) {
                path = groupPaths.get(aa);
                if (path == null) {
                    path = new ArrayList<>();
                    groupPaths.put(aa, path);
                }
            }
            witchAdd = aa;
            // picPath carries the local paths, and the "data" extra carries one server result per
            // uploaded picture, each with an image code and a URL.
            List<String> picPath = (List<String>) data.getSerializableExtra("picPath");//本地路径集合
            LogUtil.i("kl== picPath=" + picPath.toString());

            if (picPath != null) {
                path.addAll(picPath);
            }


            LogUtil.i("kl== path=" + path.toString());
            List<SoftInstallPicBean> picUrl = (List<SoftInstallPicBean>) data.getSerializableExtra("data");

            //最多保留10条本地路径
            if (path != null && path.size() != 0) {
                // Walks backwards so that removals never shift indices still to be checked; 12
                // paths lose indices 11 and 10, leaving 10.
                for (int i = path.size() - 1; i >= 0; i--) {
                    if (i >= 10) {
                        path.remove(i);
                    }
                }
            }

            // p keeps the order of the picker's result list.
            List<ImageCode> p = new ArrayList<>();
            for (int i = 0; i < picUrl.size(); i++) {
                p.add(new ImageCode(picUrl.get(i).getResult().getImgcode(), picUrl.get(i).getResult().getPicurl()));
            }
            LinearLayoutManager gm = new LinearLayoutManager(this);
            gm.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Reads the same extra as aa, so the group chosen here matches the path list picked
            // above.
            switch (data.getIntExtra("witchAdd", 0)) {
                case R.id.tv_iv_add1://户型图

                    lv_add1.setLayoutManager(gm);
                    adapter1 = new AddFyAdapter(true, FyAddSoftActivity.this, path, 1);
                    lv_add1.setAdapter(adapter1);
                    // Floor plans are capped at 3. With 2 stored, only p's first picture is added;
                    // with 1, up to two are added; with 0, everything returned is added. For
                    // example, 1 stored and 3 picked leaves 3, and the add button is hidden.
                    if (huxing_url.size() == 2) {
                        huxing_url.add(p.get(0));
                    } else if (huxing_url.size() == 1) {
                        huxing_url.add(p.get(0));
                        if (p.size() > 1) {
                            huxing_url.add(p.get(1));
                        }
                    } else {
                        huxing_url.addAll(p);
                    }
                    // The shown local paths keep the same cap, so a thumbnail's index stays its
                    // picture's index in huxing_url when notifi removes it.
                    while (path.size() > huxing_url.size()) {
                        path.remove(path.size() - 1);
                    }

                    // notifi shows the button again after a picture is removed.
                    if (huxing_url.size() >= 3) {
                        tv_iv_add1.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < huxing_url.size(); i++) {
                        LogUtil.i("kl== huxing_url=" + i + huxing_url.get(i).getPicurl());
                    }
                    break;

                case R.id.tv_iv_add2://小区入口

                    // The community entrance group follows the same cap-of-3 rules as floor plans.
                    gv_add2.setLayoutManager(gm);
                    adapter2 = new AddFyAdapter(true, FyAddSoftActivity.this, path, 2);
                    gv_add2.setAdapter(adapter2);
                    if (xiaoqu_rukou_url.size() == 2) {
                        xiaoqu_rukou_url.add(p.get(0));
                    } else if (xiaoqu_rukou_url.size() == 1) {
                        xiaoqu_rukou_url.add(p.get(0));
                        if (p.size() > 1) {
                            xiaoqu_rukou_url.add(p.get(1));
                        }
                    } else {
                        xiaoqu_rukou_url.addAll(p);
                    }
                    while (path.size() > xiaoqu_rukou_url.size()) {
                        path.remove(path.size() - 1);
                    }

                    if (xiaoqu_rukou_url.size() >= 3) {
                        tv_iv_add2.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < xiaoqu_rukou_url.size(); i++) {
                        LogUtil.i("kl== xiaoqu_rukou_url=" + i + xiaoqu_rukou_url.get(i).getPicurl());
                    }
                    break;
                // Groups 3 to 5 have no cap. Their adapters are rebuilt over the group's local path
                // list, while the uploaded codes and URLs are appended to the group's own list.
                case R.id.tv_iv_add3://小区环境
                    gv_add3.setLayoutManager(gm);
                    adapter3 = new AddFyAdapter(true, FyAddSoftActivity.this, path, 3);
                    gv_add3.setAdapter(adapter3);
                    xiaoqu_huanjing_url.addAll(p);
                    break;
                case R.id.tv_iv_add4://室内照片
                    gv_add4.setLayoutManager(gm);
                    adapter4 = new AddFyAdapter(true, FyAddSoftActivity.this, path, 4);
                    gv_add4.setAdapter(adapter4);
                    shineizhaopian_url.addAll(p);
                    break;
                case R.id.tv_iv_add5://室外照片
                    gv_add5.setLayoutManager(gm);
                    adapter5 = new AddFyAdapter(true, FyAddSoftActivity.this, path, 5);
                    gv_add5.setAdapter(adapter5);
                    shiwaizhaopian_url.addAll(p);
                    break;
            }
        }
    }

    /**
     * Filled once by initSpinner. jzBsType starts with a header entry, which is why onItemSelected
     * ignores villa position 0 and offsets the other positions.
     */
    private ArrayList<String> jzType = new ArrayList<>();
    private ArrayList<String> jzBsType = new ArrayList<>();

    /**
     * Points the shared selectors at onItemSelected and hooks the community field's text watcher,
     * focus listener and row-click handler. It is called only after initSpinner, so the lookups
     * have data.
     */
    private void initListener() {

        spinner_a1.setOnItemSelectedListener(this);//建筑类型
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
        spinner_b7.setOnItemSelectedListener(this);
        spinner_b8.setOnItemSelectedListener(this);
        //区域
        spinner_quyu.setOnItemSelectedListener(this);
        spinner_rent1.setOnItemSelectedListener(this);
        spinner_rent2.setOnItemSelectedListener(this);

        et_xiaoqu.addTextChangedListener(this);
        et_xiaoqu.setOnFocusChangeListener(this);
        // Picking a row sets xiaoqu_make from list_shangquna at that index, then requests the
        // community detail (type -1), which fills the business areas, school districts and region.
        et_xiaoqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtil.e("选择的位置--" + i);
                // The index check keeps a stale row from reading past a shorter result list; in
                // that case xiaoqu_make keeps its old id, and the detail request still goes out.
                if (list_shangquna != null && i < list_shangquna.size()) {
                    xiaoqu_make = list_shangquna.get(i).getId();
                }
                getShangQuanData(-1, "");
                switch (view.getId()) {
                    case R.id.edit_plot_name:
                        SEARCH_TYPE = 2;
                        break;
                    case R.id.edit_study_house:
                        SEARCH_TYPE = 3;
                        break;
                    case R.id.edit_business:
                        SEARCH_TYPE = 1;
                        break;

                }
            }
        });
    }

    /**
     * Posts to fy/searchxiaoqu in one of two ways. Type 2 searches by keyword and refreshes
     * et_xiaoqu's drop-down; type -1 fetches details for xiaoqu_make and fills related fields. Any
     * other type sends nothing.
     */
    private void getShangQuanData(final int type, String keyword) {

        if (type == 2) {
            RequestParams params = HttpUtils.getParam("fy/searchxiaoqu", null);
            params.addBodyParameter("keyword", keyword);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("搜索小区--" + result);
                    SoftXQBean bean = new Gson().fromJson(result, SoftXQBean.class);
                    if (bean.getResponse().equals("success")) {
                        list_shangquna = bean.getResult();
                        String[] arr = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            arr[i] = list_shangquna.get(i).getName();
                        }
                        LogUtil.e("数据长度--" + arr.length);
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(arr, FyAddSoftActivity.this);
                        LogUtil.e("选中类型----" + SEARCH_TYPE);
                        et_xiaoqu.clearListSelection();
                        // Exactly one result leaves the previous adapter in place and opens no
                        // drop-down. Zero or several results replace the adapter and open it.
                        if (arr.length != 1) {//只有一条结果时不弹出下拉框

                            et_xiaoqu.setAdapter(adapter);
                            et_xiaoqu.showDropDown();
                        }
                    }
                }
            });
        } else if (type == -1) {

            RequestParams params = HttpUtils.getParam("fy/searchxiaoqu", null);
            LogUtil.e("xiaoquid--" + xiaoqu_make);
            params.addBodyParameter("xiaoquid", xiaoqu_make);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("小区详情--" + result);
                    SoftXqDetailBean bean = new Gson().fromJson(result, SoftXqDetailBean.class);
                    if (bean.getResponse().equals("success")) {
                        List<SoftXqDetailBean.ResultBean.TradelistBean> list_tradelist = bean.getResult().getTradelist();
                        StringBuilder builder = new StringBuilder();
                        if (list_tradelist != null) {
                            for (int i = 0; i < list_tradelist.size(); i++) {
                                builder.append(list_tradelist.get(i).getName() + ",");
                            }
                        }
                        // Names are joined with a trailing comma, so two areas show as two names
                        // each followed by a comma.
                        et_shangquan.setText(builder.toString());

                        List<SoftXqDetailBean.ResultBean.XuequlistBean> list_xuequlist = bean.getResult().getXuequlist();
                        StringBuilder builder_n = new StringBuilder();
                        StringBuilder builder_id = new StringBuilder();
                        if (list_xuequlist != null) {
                            for (int i = 0; i < list_xuequlist.size(); i++) {
                                builder_n.append(list_xuequlist.get(i).getName() + ",");
                                builder_id.append(list_xuequlist.get(i).getId() + ",");
                            }
                        }
                        et_xuequ.setText(builder_n.toString());
                        spinner_quyu.setNameText(SU.s(bean.getResult().getQuname()));
                        qucode_make = bean.getResult().getQucode();
                        // xuequ_make and shangquan_make keep their trailing comma, so ids 3 and 7
                        // give "3,7,". Unlike sheshilist in getInfo, nothing trims it.
                        xuequ_make = builder_id.toString();

                        //商圈
                        List<SoftXqDetailBean.ResultBean.TradelistBean> list_shangquan = bean.getResult().getTradelist();
                        StringBuilder builder1 = new StringBuilder();
                        if (list_shangquan != null) {
                            for (int i = 0; i < list_shangquan.size(); i++) {
                                builder1.append(list_shangquan.get(i).getId() + ",");
                            }
                        }
                        shangquan_make = builder1.toString();
                    }
                }
            });
        }

    }

    /**
     * Shared handler for the selectors registered in initListener. It maps the selected position
     * back to the list element and stores its id or value. The spinners are told apart by
     * comparing parent's tag with view ids.
     */
    @Override
    public void onItemSelected(View parent, View view, int position, long id) {
        switch ((int) parent.getTag()) {
            case R.id.spinner_quyu://区域
                qucode_make = list_quname.get(position).getValue();
                break;

            case R.id.spinner_a://abcd---物业类型对应
                // For the six non-garage types a1 means building type, and for garages it means
                // building year, bound by initCheKu. Any other name stores nothing.
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅")
                        || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    if (!wuye_str.equals("别墅")) {
                        jianzhu_type = list_jz_type.get(position).getId();
                    } else if (position > 0) {
                        // Villa positions are offset into list_jz_type. With [A, 其他, B, C] and
                        // jzBsType [建筑类型, B, C], position 1 gives 4 - 3 + 1 = 2, which is B.
                        // Position 0 is the header and leaves jianzhu_type unchanged.
                        jianzhu_type = list_jz_type.get(list_jz_type.size() - jzBsType.size() + position).getId();
                    }
                } else if (wuye_str.equals("车库")) {
                    // For garages the year is stored as the item's value; spinner_g below stores
                    // the same field the same way.
                    jianzhu_year = list_jz_time.get(position).getValue();
                }
                break;
            case R.id.spinner_b:
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅")
                        || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    ditielist = list_ditie.get(position).getValue();
                } else if (wuye_str.equals("车库")) {
                    shiyong_nx = list_shiyong_nx.get(position).getValue();
                }
                break;
            case R.id.spinner_c:
                if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("别墅")
                        || wuye_str.equals("写字楼") || wuye_str.equals("商铺") || wuye_str.equals("仓库")) {
                    chaoxiang_id = list_chaoxiang.get(position).getId();
                } else if (wuye_str.equals("车库")) {
                    cheku_type = list_cheku_type.get(position).getId();
                }
                break;
            case R.id.spinner_d:
                // Spinners d to g mean the same thing for every property type.
                zhuangxiu_make = list_zhuangxiu.get(position).getId();
                break;
            case R.id.spinner_e:
                chanquan_id = list_chanquan_time.get(position).getId();
                break;
            case R.id.spinner_f:
                jianzhu_jiegou = list_jz_jiekou.get(position).getId();
                break;
            case R.id.spinner_g:
                jianzhu_year = list_jz_time.get(position).getValue();
                break;
            case R.id.spinner_guanli_1:
                fy_laiyuan = list_fangwulaiyuan.get(position).getId();
                break;
            case R.id.spinner_guanli_2:
                fy_level = list_yz_level.get(position).getId();
                break;
            case R.id.spinner_guanli_3:
                hasyongjin = list_yongjin.get(position).getValue();
                break;
            case R.id.spinner_guanli_4:
                tax_type = list_taxtype.get(position).getId();
                break;
            case R.id.spinner_guanli_6:
                hasyaoshi = list_yaoshi.get(position).getValue();
                break;
            case R.id.spinner_rent1:
                zulin_type = list_zulintype.get(position).getId();
                break;
            case R.id.spinner_rent2:
                pay_type = list_paytype.get(position).getId();
                break;
            case R.id.spinner_guanli_7:
                weituo_type = list_weituo.get(position).getId();
                break;
            case R.id.spinner_guanli_8:
                py_type = list_panbie.get(position).getId();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every text change in et_xiaoqu runs getShangQuanData with the current SEARCH_TYPE, so only
     * changes made while it is 2 start a search.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //按当前搜索类型查询
        getShangQuanData(SEARCH_TYPE, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Within this class, only et_xiaoqu has this listener registered, in initListener.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.edit_plot_name:
                    SEARCH_TYPE = 2;
                    break;
                case R.id.edit_study_house:
                    SEARCH_TYPE = 3;
                    break;
                case R.id.edit_business:
                    SEARCH_TYPE = 1;
                    break;
            }
        }
    }

    /**
     * 删除某组中的一张图片并刷新
     *
     * @param type     添加图片的那一组
     * @param position adpter当中的下标
     */
    public void notifi(int type, int position) {
        LogUtil.e("传过来的---" + position);
        switch (type) {
            case 1:
                // type matches the number each AddFyAdapter was given in onActivityResult, and
                // position must be a valid index in that group's uploaded list. Only the uploaded
                // list shrinks here; then the group's adapter is told to redraw.
                huxing_url.remove(position);
                adapter1.notifyDataSetChanged();
                // Groups 1 and 2 fall below their cap of 3 after a removal, so their add button is
                // shown again.
                tv_iv_add1.setVisibility(View.VISIBLE);
                break;
            case 2:
                xiaoqu_rukou_url.remove(position);
                adapter2.notifyDataSetChanged();
                tv_iv_add2.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Groups 3 to 5 have no cap, so there is no button to restore.
                xiaoqu_huanjing_url.remove(position);
                adapter3.notifyDataSetChanged();
                break;
            case 4:
                shineizhaopian_url.remove(position);
                adapter4.notifyDataSetChanged();
                break;
            case 5:
                shiwaizhaopian_url.remove(position);
                adapter5.notifyDataSetChanged();
                break;
        }

    }
}
