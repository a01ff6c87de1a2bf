/*
 * Screen for entering a new client record: it loads option lists from the server, fills the
 * drop-downs from them, shows or hides form sections by deal and property type, and posts the
 * collected form. onCreate binds the views, attaches listeners, then sends the option request, and
 * the reply fills the bean lists before initSpinner turns each list into display names. Spinner
 * picks are stored at once as id strings in the *_make fields, either through onItemSelected or
 * through per-spinner listeners. Free text is copied into fields only by getInfo when Save is
 * pressed, just before installInfo serialises everything. The three auto-complete fields share
 * SEARCH_TYPE: focus sets it, each text change sends a keyword search, and the reply's suggestion
 * adapter goes to the field that SEARCH_TYPE names at that moment.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AdapterFyAddGv;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.KyAddInitBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.httpparam.KyAddPram;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The activity is its own listener for spinner picks, clicks, focus changes, text edits and
 * auto-complete item selection, so each callback below switches on the id or tag of the view that
 * fired it.
 */
public class KyAddActivity extends Activity implements OnItemSelectedListenerSpinner, View.OnClickListener
        , View.OnFocusChangeListener, TextWatcher, AdapterView.OnItemSelectedListener {
    /**
     * Field names do not match the layout ids: spinner_a1 is R.id.spinner_a, spinner_a1_1 is
     * R.id.spinner_a1, spinner_a2 is R.id.spinner_b, spinner_a8 is R.id.bieshu_spinner8 and so on,
     * as bound in initView; onItemSelected switches on the layout ids, not on these names.
     */
    private CustomSpinner spinner_jiaoyi, spinner_wuye, spinner_1, spinner_2, spinner_3, spinner_4, spinner_5, spinner_a1, spinner_a1_1
            , spinner_a1_2, spinner_a1_3, spinner_a1_cangku_s
            , spinner_a2, spinner_a2_cangku, spinner_a3, spinner_a3_cangku, spinner_a4, spinner_a5, spinner_a5_r, spinner_a6, spinner_a7, spinner_a8
            , spinner_b1, spinner_b2, spinner_b3, spinner_b4;
    private CheckBox check_man, check_woman;
    private AutoCompleteTextView et_xiaoqu, et_xuequ, et_shangquan;
    private ScrollView scrollView;
    /**
     * Section containers whose visibility showOrHiden sets from the chosen deal and property type.
     */
    private LinearLayout ll_1, ll_2, ll_3, ll_4, ll_5, ll_6, ll_7, ll_8;
    private EditText et_quyu, et_miankuan, et_jinshen, et_cenggao, et_minlouceng, et_maxlouceng, et_minzongceng, et_maxzongceng,
            et_minmianji, et_maxmianji, et_minzongjia, et_maxzongjia, et_mindanjia, et_maxdanjia,jianfang_time;
    private EditText et_yz_name, et_phone, et_phone_beiyong, et_addr, et_beizhu;
    private CustomSpinner spinner_yz_zhiye, spinner_age;
    private TextView tv_zongjia_name,tv_zongjia_danwei,tv_danjia_name;
    /**
     * Selected ids and entered text, all kept as strings and handed to KyAddPram. Spinners fill
     * the id fields as soon as a pick is made; getInfo fills the text fields on Save. Fields never
     * touched stay null. jiaoyi_make starts at "1", so showOrHiden takes its first branch until
     * another deal type is picked.
     */
    private String jiaoyi_make = "1", fang_make, ting_make, chu_make, wei_make, yangtai_make
            , wuye_make, miankuan_make, jinshen_make, cenggao_make,
            minlouceng_make, maxlouceng_make, minzongceng, maxzongceng_make, minmianji_make, maxmianji_make
            , minzongjia_make, maxzongjia_make, mindanjia_make, maxdanjia_make, jz_type_make, ditie_make, chaoxiang_make, zhuangxiu_make
            , pay_type_make, needtime_make, yz_zhiye, yz_age, yz_laiyuan_make, kh_zhuangtai_make
            , yz_level_make, gf_level_make, goufang_mudi, quyu_make, xiaoqu_make, xuequ_make,
            shangquan, jianfang_time_make, phone_make, phone_beiyong_make, addr_make, beizhu_make, yz_name_make, sheshilist,yz_type,zufangmudi_make,
            tingche_make,shop_type_make,shiyong_type_make;
    /**
     * wuye_str holds the display name of the chosen property type, which showOrHiden compares
     * against literal names; its start value 住宅 matches one of them. sex is "0" while the man box
     * is checked and "1" while the woman box is.
     */
    private String wuye_str = "住宅", sex = "0";
    private String cookie;
    private List<KyAddInitBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    /**
     * initData splits the building types between these two lists by id, below 100 or not; the
     * second list also gets a placeholder row at index 0.
     */
    private List<KyAddInitBean.ResultBean.JianzhuTypeBean> list_jz_type=new ArrayList<>()
            ,list_jz_type_beishu=new ArrayList<>();
    private List<KyAddInitBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<KyAddInitBean.ResultBean.FangxingFangBean> list_fang;
    private List<KyAddInitBean.ResultBean.FangxingTingBean> list_ting;
    private List<KyAddInitBean.ResultBean.FangxingChuBean> list_chu;
    private List<KyAddInitBean.ResultBean.FangxingWeiBean> list_wei;
    private List<KyAddInitBean.ResultBean.FangxingYangtaiBean> list_yangtai;
    private List<KyAddInitBean.ResultBean.DitieBean> list_ditie;
    private List<KyAddInitBean.ResultBean.ChaoxiangIdBean> list_chaoxiang;
    private List<KyAddInitBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private List<KyAddInitBean.ResultBean.GfLevelBean> list_gf_level;
    private List<KyAddInitBean.ResultBean.KhZhuangtaiBean> list_kh_zhuangtai;
    private List<KyAddInitBean.ResultBean.PayTypeBean> list_pay_type;
    private List<KyAddInitBean.ResultBean.NeedtimeTypeBean> list_needtime;
    private List<KyAddInitBean.ResultBean.KhLaiyuanBean> list_yz_laiyuan;
    private List<KyAddInitBean.ResultBean.KhLevelBean> list_yz_level;
    private List<KyAddInitBean.ResultBean.KhZhiyeBean> list_kh_zhiye;
    private List<KyAddInitBean.ResultBean.KhAgeBean> list_kh_age;
    private List<KyAddInitBean.ResultBean.SheshilistBean> list_sheshi;
    /**
     * Grid positions of the chosen facilities, handed to AdapterFyAddGv; getInfo maps each
     * position back into list_sheshi to get its id. initSpinner replaces this list with a new one
     * before building the adapter.
     */
    private List<Integer> list_postion = new ArrayList<>();
    private List<KyAddInitBean.ResultBean.GoufangMudiBean> list_gf_mudi;
    /**
     * Last keyword-search results, replaced by each successful non-empty search reply and used to
     * build the suggestion names.
     */
    private List<ShangQuanBean.ResultBean> list_shangquna;//商圈
    private GridView gv_peitao;
    private List<KyAddInitBean.ResultBean.HastchwBean> list_tingche;
    private List<KyAddInitBean.ResultBean.ShopTypeBean> list_shop_type;
    private List<KyAddInitBean.ResultBean.ShiyongTypeBean> list_shiyong_type;
    private List<KyAddInitBean.ResultBean.ZufangMudiBean> list_zufang_mudi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.layout_ky_add);
        // initView must run before initListener, which dereferences the view fields it assigns.
        // initData runs last and its reply arrives later through a callback, so the spinners stay
        // empty until then.
        initView();
        initListener();
        initData();
    }

    /**
     * Registers the activity for the spinners whose picks onItemSelected handles, keeps the two
     * sex checkboxes opposite each other, and wires focus, text and item-selection callbacks to
     * the three auto-complete fields.
     */
    private void initListener() {
        spinner_jiaoyi.setOnItemSelectedListener(this);
        spinner_wuye.setOnItemSelectedListener(this);
        spinner_yz_zhiye.setOnItemSelectedListener(this);
        spinner_age.setOnItemSelectedListener(this);
        spinner_1.setOnItemSelectedListener(this);
        spinner_2.setOnItemSelectedListener(this);
        spinner_3.setOnItemSelectedListener(this);
        spinner_4.setOnItemSelectedListener(this);
        spinner_5.setOnItemSelectedListener(this);
        spinner_a3.setOnItemSelectedListener(this);
        spinner_a4.setOnItemSelectedListener(this);
        spinner_a5.setOnItemSelectedListener(this);
        spinner_a6.setOnItemSelectedListener(this);
        spinner_a7.setOnItemSelectedListener(this);

        spinner_b1.setOnItemSelectedListener(this);
        spinner_b2.setOnItemSelectedListener(this);
        spinner_b3.setOnItemSelectedListener(this);
        spinner_b4.setOnItemSelectedListener(this);

        // Checking man sets sex to "0" and unchecks woman; woman's listener then sees false, sets
        // sex to "0" again and calls setChecked(true) on man, which is already checked, so no
        // further change event fires. Unchecking man by hand checks woman and ends with sex "1".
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
        // Mirror of the man listener, so exactly one of the two boxes ends up checked and sex
        // always follows the checked box.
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

        // Focus decides which search to run and each text change runs it; the item listener
        // registered here is the empty AdapterView overload near the end of the class.
        et_xiaoqu.setOnFocusChangeListener(this);
        et_xiaoqu.addTextChangedListener(this);
        et_xiaoqu.setOnItemSelectedListener(this);

        et_xuequ.setOnFocusChangeListener(this);
        et_xuequ.addTextChangedListener(this);
        et_xuequ.setOnItemSelectedListener(this);

        et_shangquan.setOnFocusChangeListener(this);
        et_shangquan.addTextChangedListener(this);
        et_shangquan.setOnItemSelectedListener(this);
    }

    /**
     * Requests the option lists as datasource.KyLrDsRequest with an empty JSON body. The spinners
     * are filled only if the reply says success; otherwise they stay empty and the spinner-driven
     * *_make fields stay null.
     */
    private void initData() {
        String[] params1 = new String[2];
        params1[0] = "app";
        params1[1] = "datasource.KyLrDsRequest";
        RequestParams params = HttpUtils.createParam(params1, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                // The reply is logged in three slices cut at length/3 and length*2/3; for a
                // 10-character reply that is 0-3, 3-6 and 6-10, so the three slices together cover
                // every character.
                LogUtil.e("房源录入结果--" + result.substring(0, result.length() / 3));
                LogUtil.e("" + result.substring(result.length() / 3, result.length() * 2 / 3));
                LogUtil.e("" + result.substring(result.length() * 2 / 3, result.length()));
                KyAddInitBean bean = new Gson().fromJson(result, KyAddInitBean.class);
                // getResponse() is compared directly, so the reply must carry a response field for
                // this check to pass.
                if (bean.getResponse().equals("success")) {
                    list_jiaoyi = bean.getResult().getJiaoyi_type();
                    list_wuye = bean.getResult().getWuye_type();
                    list_fang = bean.getResult().getFangxing_fang();
                    list_ting = bean.getResult().getFangxing_ting();
                    list_chu = bean.getResult().getFangxing_chu();
                    list_wei = bean.getResult().getFangxing_wei();
                    list_yangtai = bean.getResult().getFangxing_yangtai();
                    // Building types with id under 100 go to list_jz_type for spinner_a1; the rest
                    // go to list_jz_type_beishu for spinner_a1_1. With ids 1, 2 and 101 the lists
                    // end as ids [1, 2] and [0, 101] once the placeholder below is inserted.
                    List<KyAddInitBean.ResultBean.JianzhuTypeBean> list=bean.getResult().getJianzhu_type();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getId()<100){
                            list_jz_type.add(new KyAddInitBean.ResultBean.JianzhuTypeBean(list.get(i).getId(),list.get(i).getName()));
                        }else {
                            list_jz_type_beishu.add(new KyAddInitBean.ResultBean.JianzhuTypeBean(list.get(i).getId(),list.get(i).getName()));
                        }
                    }
                    // The placeholder has id 0, so picking the first row of spinner_a1_1 sets
                    // jz_type_make to "0".
                    list_jz_type_beishu.add(0,new KyAddInitBean.ResultBean.JianzhuTypeBean(0,"建筑类型"));
                    list_ditie = bean.getResult().getDitie();
                    list_chaoxiang = bean.getResult().getChaoxiang_id();
                    list_zhuangxiu = bean.getResult().getZhuangxiu_id();
                    list_pay_type = bean.getResult().getPay_type();
                    list_yz_laiyuan = bean.getResult().getKh_laiyuan();
                    list_yz_level = bean.getResult().getKh_level();
                    list_needtime = bean.getResult().getNeedtime_type();
                    list_sheshi = bean.getResult().getSheshilist();
                    list_gf_level = bean.getResult().getGf_level();
                    list_kh_zhuangtai = bean.getResult().getKh_zhuangtai();
                    list_kh_age = bean.getResult().getKh_age();
                    list_kh_zhiye = bean.getResult().getKh_zhiye();
                    list_gf_mudi = bean.getResult().getGoufang_mudi();
                    list_tingche=bean.getResult().getHastchw();
                    list_shop_type=bean.getResult().getShop_type();
                    list_shiyong_type=bean.getResult().getShiyong_type();
                    list_zufang_mudi=bean.getResult().getZufang_mudi();
                    // initSpinner reads every list assigned above, so it must run only after all
                    // of them are set, which is why it sits inside the success branch.
                    initSpinner();
                }
            }
        });
    }

    /**
     * Packs the collected values into KyAddPram and posts them as kyapp.KyMyLrRequest. It reads
     * the fields that getInfo fills, so getInfo must run first, as onClick does. The free-text
     * values quyu, xiaoqu, xuequ, shangquan, yz_name, addr and beizhu pass through SU.toURLecode;
     * ids and numbers go as entered.
     */
    private void installInfo() {
        String json = new Gson().toJson(new KyAddPram(SU.toURLecode(quyu_make), SU.toURLecode(xiaoqu_make), SU.toURLecode(xuequ_make)
                , SU.toURLecode(shangquan), fang_make, ting_make, chu_make, wei_make, yangtai_make, cenggao_make, maxlouceng_make,
                minlouceng_make, maxzongceng_make, minzongceng, minzongjia_make, maxzongjia_make, mindanjia_make, maxdanjia_make,
                jiaoyi_make, jz_type_make, ditie_make, chaoxiang_make, zhuangxiu_make, goufang_mudi, pay_type_make, jianfang_time_make,
                needtime_make, SU.toURLecode(yz_name_make), sex, yz_zhiye, yz_age, phone_make, phone_beiyong_make, yz_laiyuan_make,
                kh_zhuangtai_make, yz_level_make, gf_level_make, yz_type, minmianji_make, maxmianji_make, SU.toURLecode(addr_make),
                sheshilist, SU.toURLecode(beizhu_make), wuye_make, miankuan_make, jinshen_make));
        LogUtil.e("客源录入参数----" + json);
        String[] params1 = new String[2];
        params1[0] = "app";
        params1[1] = "kyapp.KyMyLrRequest";
        RequestParams params = HttpUtils.createParam(params1, json);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("客源录入结果--" + result);
                FyAddBean fyAddBean = new Gson().fromJson(result, FyAddBean.class);
                // On success a toast is shown and the screen closes; otherwise the server's
                // message is shown and the form stays filled, so Save can be pressed again.
                if (fyAddBean.getResponse().equals("success")) {
                    TU.makeTextShort(KyAddActivity.this, "录入成功，可在我的客源中查看");
                    finish();
                } else {
                    TU.makeTextShort(KyAddActivity.this, fyAddBean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Builds the display names of each option list in the same order as the list, so spinner index
     * i maps straight to list.get(i).getId() in every listener. All spinners get the same grey
     * text colour (153, 153, 153).
     */
    private void initSpinner() {
        List<String> list_s_jiaoyi = new ArrayList<>();
        for (int i = 0; i < list_jiaoyi.size(); i++) {
            list_s_jiaoyi.add(list_jiaoyi.get(i).getName());
        }
        spinner_jiaoyi.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_jiaoyi.attachDataSource(list_s_jiaoyi);
        List<String> list_s_wuye = new ArrayList<>();
        for (int i = 0; i < list_wuye.size(); i++) {
            list_s_wuye.add(list_wuye.get(i).getName());
        }
        spinner_wuye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_wuye.attachDataSource(list_s_wuye);
        List<String> list_s_1 = new ArrayList<>();
        for (int i = 0; i < list_fang.size(); i++) {
            list_s_1.add(list_fang.get(i).getName());
        }
        spinner_1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_1.attachDataSource(list_s_1);
        List<String> list_s_2 = new ArrayList<>();
        for (int i = 0; i < list_ting.size(); i++) {
            list_s_2.add(list_ting.get(i).getName());
        }
        spinner_2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_2.attachDataSource(list_s_2);
        List<String> list_s_3 = new ArrayList<>();
        for (int i = 0; i < list_chu.size(); i++) {
            list_s_3.add(list_chu.get(i).getName());
        }
        spinner_3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_3.attachDataSource(list_s_3);
        List<String> list_s_4 = new ArrayList<>();
        for (int i = 0; i < list_wei.size(); i++) {
            list_s_4.add(list_wei.get(i).getName());
        }
        spinner_4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_4.attachDataSource(list_s_4);
        List<String> list_s_5 = new ArrayList<>();
        for (int i = 0; i < list_yangtai.size(); i++) {
            list_s_5.add(list_yangtai.get(i).getName());
        }
        spinner_5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_5.attachDataSource(list_s_5);
        List<String> list_s_a1 = new ArrayList<>();
        for (int i = 0; i < list_jz_type.size(); i++) {
            list_s_a1.add(list_jz_type.get(i).getName());
        }
        spinner_a1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1.attachDataSource(list_s_a1);
        // spinner_a1 and spinner_a1_1 both write jz_type_make, so whichever of the two was picked
        // last is the one sent.
        spinner_a1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                jz_type_make = list_jz_type.get(i).getId() + "";
            }
        });
        List<String> list_s_a2 = new ArrayList<>();
        for (int i = 0; i < list_ditie.size(); i++) {
            list_s_a2.add(list_ditie.get(i).getName());
        }
        spinner_a2.setTextNameColor(Color.rgb(153, 153, 153));
        // The spinners from here on that get anonymous listeners are handled only in those
        // listeners; onItemSelected has no case for their layout ids.
        spinner_a2.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                ditie_make = list_ditie.get(i).getId() + "";
            }
        });
        spinner_a2.attachDataSource(list_s_a2);
        List<String> list_s_a3 = new ArrayList<>();
        for (int i = 0; i < list_chaoxiang.size(); i++) {
            list_s_a3.add(list_chaoxiang.get(i).getName());
        }
        spinner_a3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3.attachDataSource(list_s_a3);
        // spinner_a3 was also given the activity as listener in initListener, but onItemSelected
        // has no case for R.id.spinner_c, so chaoxiang_make is set only here.
        spinner_a3.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                chaoxiang_make = list_chaoxiang.get(i).getId() + "";
            }
        });
        List<String> list_s_a4 = new ArrayList<>();
        for (int i = 0; i < list_zhuangxiu.size(); i++) {
            list_s_a4.add(list_zhuangxiu.get(i).getName());
        }
        spinner_a4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a4.attachDataSource(list_s_a4);
        // spinner_a6 (R.id.spinner_f) shows the payment types; its pick is turned into
        // pay_type_make by onItemSelected.
        List<String> list_s_a6 = new ArrayList<>();
        for (int i = 0; i < list_pay_type.size(); i++) {
            list_s_a6.add(list_pay_type.get(i).getName());
        }
        spinner_a6.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a6.attachDataSource(list_s_a6);
        List<String> list_s_b1 = new ArrayList<>();
        for (int i = 0; i < list_yz_laiyuan.size(); i++) {
            list_s_b1.add(list_yz_laiyuan.get(i).getName());
        }
        spinner_b1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b1.attachDataSource(list_s_b1);
        List<String> list_s_b3 = new ArrayList<>();
        for (int j = 0; j < list_yz_level.size(); j++) {
            list_s_b3.add(list_yz_level.get(j).getName());
        }
        spinner_b3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b3.attachDataSource(list_s_b3);
        List<String> list_s_a7 = new ArrayList<>();
        for (int j = 0; j < list_needtime.size(); j++) {
            list_s_a7.add(list_needtime.get(j).getName());
        }
        spinner_a7.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a7.attachDataSource(list_s_a7);
        List<String> list_s_sheshi = new ArrayList<>();
        for (int j = 0; j < list_sheshi.size(); j++) {
            list_s_sheshi.add(list_sheshi.get(j).getName());
        }
        // A fresh list is handed to the grid adapter, and getInfo later reads this same list
        // object when collecting the chosen facilities.
        list_postion = new ArrayList<>();
        AdapterFyAddGv adapterFyAddGv = new AdapterFyAddGv(list_s_sheshi, this, list_postion);
        gv_peitao.setAdapter(adapterFyAddGv);

        List<String> list_s_b2= new ArrayList<>();
        for (int j = 0; j < list_kh_zhuangtai.size(); j++) {
                list_s_b2.add(list_kh_zhuangtai.get(j).getName());
        }
        spinner_b2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b2.attachDataSource(list_s_b2);

        List<String> list_s_b4= new ArrayList<>();
        for (int j = 0; j < list_gf_level.size(); j++) {
            list_s_b4.add(list_gf_level.get(j).getName());
        }
        spinner_b4.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_b4.attachDataSource(list_s_b4);

        List<String> list_s_zhiye= new ArrayList<>();
        for (int j = 0; j < list_kh_zhiye.size(); j++) {
            list_s_zhiye.add(list_kh_zhiye.get(j).getName());
        }
        spinner_yz_zhiye.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_yz_zhiye.attachDataSource(list_s_zhiye);
        List<String> list_s_age= new ArrayList<>();
        for (int j = 0; j < list_kh_age.size(); j++) {
            list_s_age.add(list_kh_age.get(j).getName());
        }
        spinner_age.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_age.attachDataSource(list_s_age);
        List<String> list_s_a5= new ArrayList<>();
        for (int j = 0; j < list_gf_mudi.size(); j++) {
            list_s_a5.add(list_gf_mudi.get(j).getName());
        }
        spinner_a5.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5.attachDataSource(list_s_a5);

        // Uses the id-100-and-above list with its placeholder row, so index 0 here is the
        // placeholder, not a server building type.
        List<String> list_s_a1_1= new ArrayList<>();
        for (int j = 0; j < list_jz_type_beishu.size(); j++) {
            list_s_a1_1.add(list_jz_type_beishu.get(j).getName());
        }
        spinner_a1_1.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_1.attachDataSource(list_s_a1_1);
        spinner_a1_1.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                jz_type_make = ""+list_jz_type_beishu.get(i).getId();
            }
        });
        List<String> list_a1_2= new ArrayList<>();
        for (int j = 0; j < list_tingche.size(); j++) {
            list_a1_2.add(list_tingche.get(j).getName());
        }
        spinner_a1_2.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_2.attachDataSource(list_a1_2);
        spinner_a1_2.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                tingche_make = ""+list_tingche.get(i).getId();
            }
        });
        // spinner_a8 reuses the parking names built for spinner_a1_2 and, like it, writes
        // tingche_make, so the last pick in either one wins.
        spinner_a8.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a8.attachDataSource(list_a1_2);
        spinner_a8.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                tingche_make = ""+list_tingche.get(i).getId();
            }
        });
        List<String> list_a1_3= new ArrayList<>();
        for (int j = 0; j < list_shop_type.size(); j++) {
            list_a1_3.add(list_shop_type.get(j).getName());
        }
        spinner_a1_3.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_3.attachDataSource(list_a1_3);
        spinner_a1_3.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                shop_type_make = ""+list_shop_type.get(i).getId();
            }
        });
        // The names come from the usage-type list; a pick stores its id in shiyong_type_make.
        List<String> list_a1_cangku= new ArrayList<>();
        for (int j = 0; j < list_shiyong_type.size(); j++) {
            list_a1_cangku.add(list_shiyong_type.get(j).getName());
        }
        spinner_a1_cangku_s.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a1_cangku_s.attachDataSource(list_a1_cangku);
        spinner_a1_cangku_s.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                shiyong_type_make = ""+list_shiyong_type.get(i).getId();
            }
        });
        List<String> list_a4_r= new ArrayList<>();
        for (int j = 0; j < list_zufang_mudi.size(); j++) {
            list_a4_r.add(list_zufang_mudi.get(j).getName());
        }
        spinner_a5_r.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a5_r.attachDataSource(list_a4_r);
        spinner_a5_r.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                zufangmudi_make = ""+list_zufang_mudi.get(i).getId();
            }
        });
        List<String> list_jiaofei= new ArrayList<>();
        for (int j = 0; j < list_pay_type.size(); j++) {
            list_jiaofei.add(list_pay_type.get(j).getName());
        }
        // spinner_a2_cangku shows the payment types again and writes pay_type_make, the same field
        // spinner_f writes through onItemSelected, so the later pick wins.
        spinner_a2_cangku.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a2_cangku.attachDataSource(list_jiaofei);
        spinner_a2_cangku.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                pay_type_make = ""+list_pay_type.get(i).getId();
            }
        });
        List<String> list_s_a7_cangku= new ArrayList<>();
        for (int j = 0; j < list_needtime.size(); j++) {
            list_s_a7_cangku.add(list_needtime.get(j).getName());
        }
        // spinner_a3_cangku mirrors spinner_g: both take their names from list_needtime and write
        // needtime_make.
        spinner_a3_cangku.setTextNameColor(Color.rgb(153, 153, 153));
        spinner_a3_cangku.attachDataSource(list_s_a7_cangku);
        spinner_a3_cangku.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View adapterView, View view, int i, long l) {
                needtime_make = ""+list_needtime.get(i).getId();
            }
        });
    }

    /**
     * Binds every view the screen uses. The scroll listener is attached only on API 23 and above,
     * matching the runtime check; any scroll hides the soft keyboard for the scrolled view's
     * window.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.keybord_ll);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    LogUtil.e("setOnScrollChangeListene");
                    InputMethodManager imm = (InputMethodManager) KyAddActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view
                            .getWindowToken(), 0);
                }
            });
        }
        // The three close controls and Save all route to onClick.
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
        spinner_wuye = (CustomSpinner) findViewById(R.id.spinner_type);
        spinner_jiaoyi = (CustomSpinner) findViewById(R.id.spinner_deal_type);
        spinner_yz_zhiye = (CustomSpinner) findViewById(R.id.edit_zhiye);
        spinner_age = (CustomSpinner) findViewById(R.id.edit_age);
        spinner_b1 = (CustomSpinner) findViewById(R.id.spinner_guanli_1);
        spinner_b2 = (CustomSpinner) findViewById(R.id.spinner_guanli_2);
        spinner_b3 = (CustomSpinner) findViewById(R.id.spinner_guanli_3);
        spinner_b4 = (CustomSpinner) findViewById(R.id.spinner_guanli_4);
        spinner_1 = (CustomSpinner) findViewById(R.id.spinner_house_add1);
        spinner_2 = (CustomSpinner) findViewById(R.id.spinner_house_add2);
        spinner_3 = (CustomSpinner) findViewById(R.id.spinner_house_add3);
        spinner_4 = (CustomSpinner) findViewById(R.id.spinner_house_add4);
        spinner_5 = (CustomSpinner) findViewById(R.id.spinner_house_add5);
        spinner_a1 = (CustomSpinner) findViewById(R.id.spinner_a);
        spinner_a1_1 = (CustomSpinner) findViewById(R.id.spinner_a1);
        spinner_a1_2 = (CustomSpinner) findViewById(R.id.spinner_a2);
        spinner_a1_3 = (CustomSpinner) findViewById(R.id.spinner_a3);
        spinner_a1_cangku_s=(CustomSpinner) findViewById(R.id.spinner_a4);
        spinner_a2 = (CustomSpinner) findViewById(R.id.spinner_b);
        spinner_a2_cangku=(CustomSpinner) findViewById(R.id.spinner_b_1);
        spinner_a3 = (CustomSpinner) findViewById(R.id.spinner_c);
        spinner_a3_cangku=(CustomSpinner) findViewById(R.id.spinner_c_1);
        spinner_a4 = (CustomSpinner) findViewById(R.id.spinner_d);
        spinner_a5 = (CustomSpinner) findViewById(R.id.spinner_e);
        spinner_a5_r=(CustomSpinner) findViewById(R.id.spinner_e_1);
        spinner_a6 = (CustomSpinner) findViewById(R.id.spinner_f);
        spinner_a7 = (CustomSpinner) findViewById(R.id.spinner_g);
        spinner_a8=(CustomSpinner) findViewById(R.id.bieshu_spinner8);

        et_quyu = (EditText) findViewById(R.id.et_quyu);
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
        jianfang_time = (EditText) findViewById(R.id.et_14);
        // The checkboxes have no initial state set here; sex keeps its field default "0" until one
        // of them changes.
        check_man = (CheckBox) findViewById(R.id.checkbox_man);
        check_woman = (CheckBox) findViewById(R.id.checkbox_woman);
        gv_peitao = (GridView) findViewById(R.id.gv_peitao);
        tv_zongjia_name=(TextView)findViewById(R.id.tv_zongjia_name);
        tv_zongjia_danwei=(TextView)findViewById(R.id.tv_zongjia_danwei);
        tv_danjia_name=(TextView)findViewById(R.id.tv_danjia_name);
    }

    /**
     * Handles picks from the spinners registered in initListener. The firing view's tag is cast to
     * int and matched against layout ids, so each of these spinners must carry its own layout id
     * as an Integer tag. Index i picks from the list of the same order built in initSpinner; tags
     * with no case are ignored.
     */
    @Override
    public void onItemSelected(View adapterView, View view, int i, long l) {
        switch ((int) adapterView.getTag()) {
            // Property type and deal type also re-run showOrHiden, since the two together decide
            // which sections are visible.
            case R.id.spinner_type://物业
                wuye_make = list_wuye.get(i).getId() + "";
                wuye_str = list_wuye.get(i).getName();
                showOrHiden();
                break;
            case R.id.spinner_deal_type://交易类型
                jiaoyi_make = (list_jiaoyi.get(i).getId() + "");
                showOrHiden();
                break;
            // The five spinner_house_add cases each store the id of the chosen count into their
            // own field.
            case R.id.spinner_house_add1:
                fang_make = (list_fang.get(i).getId() + "");
                break;
            case R.id.spinner_house_add2:
                ting_make = (list_ting.get(i).getId() + "");
                break;
            case R.id.spinner_house_add3:
                chu_make = (list_chu.get(i).getId() + "");
                break;
            case R.id.spinner_house_add4:
                wei_make = list_wei.get(i).getId() + "";
                break;
            case R.id.spinner_house_add5:
                yangtai_make = list_yangtai.get(i).getId() + "";
                break;
            case R.id.spinner_d:
                zhuangxiu_make = list_zhuangxiu.get(i).getId() + "";
                break;
            case R.id.spinner_e:
                goufang_mudi = list_gf_mudi.get(i).getId() + "";
                break;
            case R.id.spinner_f:
                pay_type_make = list_pay_type.get(i).getId() + "";
                break;
            case R.id.spinner_g:
                needtime_make = list_needtime.get(i).getId() + "";
                break;
            case R.id.edit_zhiye:
                yz_zhiye = list_kh_zhiye.get(i).getId() + "";
                break;
            case R.id.edit_age:
                yz_age = list_kh_age.get(i).getId() + "";
                break;
            case R.id.spinner_guanli_1:
                yz_laiyuan_make = list_yz_laiyuan.get(i).getId() + "";
                break;
            case R.id.spinner_guanli_2:
                kh_zhuangtai_make = list_kh_zhuangtai.get(i).getId() + "";
                break;
            case R.id.spinner_guanli_3:
                yz_level_make = list_yz_level.get(i).getId() + "";
                break;
            case R.id.spinner_guanli_4:
                gf_level_make = list_gf_level.get(i).getId() + "";
                break;
        }
    }

    /**
     * Resets every section to a base layout first, so nothing left visible by an earlier choice
     * remains, then opens sections for the current jiaoyi_make and wuye_str. Deal type "1" takes
     * the first branch; any other id takes the rent branch, which relabels the total price to 租金
     * in 元 and shows ll_8.
     */
    private void showOrHiden() {
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.VISIBLE);
        ll_4.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.VISIBLE);
        ll_6.setVisibility(View.VISIBLE);
        ll_7.setVisibility(View.VISIBLE);
        spinner_a1.setVisibility(View.GONE);
        spinner_a1_1.setVisibility(View.GONE);
        spinner_a1_2.setVisibility(View.GONE);
        spinner_a1_3.setVisibility(View.GONE);
        spinner_a5_r.setVisibility(View.GONE);
        spinner_a5.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps spinner_a8's space in the layout while it is hidden.
        spinner_a8.setVisibility(View.INVISIBLE);
        spinner_a1_cangku_s.setVisibility(View.GONE);
        spinner_a2_cangku.setVisibility(View.GONE);
        spinner_a3_cangku.setVisibility(View.GONE);
        ll_8.setVisibility(View.GONE);
        gv_peitao.setVisibility(View.GONE);
        tv_zongjia_name.setText("总价");
        tv_zongjia_danwei.setText("万元");
        tv_danjia_name.setText("单价");
        LogUtil.e("物业--"+wuye_str);
        if (jiaoyi_make.equals("1")) {
            spinner_a1_2.setVisibility(View.GONE);
            spinner_a5.setVisibility(View.VISIBLE);
            // In this branch two if-chains run one after the other: 住宅, 公寓, 写字楼 and 商铺 are matched
            // by the first, 别墅, 仓库 and 车库 by the second. Any other name keeps the base layout with
            // spinner_a5 shown.
            if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("写字楼")) {
                spinner_a1.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("商铺")) {
                spinner_a1_3.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
            }
            if (wuye_str.equals("别墅")) {
                spinner_a1_1.setVisibility(View.VISIBLE);
            }else if (wuye_str.equals("仓库")){
                spinner_a1_cangku_s.setVisibility(View.VISIBLE);
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
            }else if (wuye_str.equals("车库")){
                ll_3.setVisibility(View.GONE);
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);
                ll_7.setVisibility(View.GONE);
                tv_danjia_name.setText("管理费");
                spinner_a2_cangku.setVisibility(View.VISIBLE);
                spinner_a3_cangku.setVisibility(View.VISIBLE);
            }
        } else {
            tv_zongjia_name.setText("租金");
            tv_zongjia_danwei.setText("元");
            ll_5.setVisibility(View.GONE);
            ll_8.setVisibility(View.VISIBLE);
            spinner_a5_r.setVisibility(View.VISIBLE);
            // The rent branch uses a single chain, so each property name opens one set of
            // sections; the facility grid appears for 住宅, 公寓, 写字楼, 别墅 and 仓库.
            if (wuye_str.equals("住宅") || wuye_str.equals("公寓") || wuye_str.equals("写字楼")) {
                gv_peitao.setVisibility(View.VISIBLE);
                spinner_a1.setVisibility(View.GONE);
                spinner_a1_2.setVisibility(View.VISIBLE);
            } else if (wuye_str.equals("别墅")) {
                gv_peitao.setVisibility(View.VISIBLE);
                spinner_a1.setVisibility(View.GONE);
                spinner_a1_1.setVisibility(View.VISIBLE);
                spinner_a1_2.setVisibility(View.GONE);
                spinner_a8.setVisibility(View.VISIBLE);
            }else if (wuye_str.equals("仓库")){
                gv_peitao.setVisibility(View.VISIBLE);
                ll_1.setVisibility(View.GONE);
                spinner_a1_cangku_s.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.GONE);
            }else if (wuye_str.equals("车库")){
                ll_3.setVisibility(View.GONE);
                ll_1.setVisibility(View.GONE);
                ll_4.setVisibility(View.GONE);
                ll_5.setVisibility(View.GONE);
                ll_6.setVisibility(View.GONE);
                ll_7.setVisibility(View.GONE);
                spinner_a2_cangku.setVisibility(View.VISIBLE);
                spinner_a3_cangku.setVisibility(View.VISIBLE);
            }else if (wuye_str.equals("商铺")){
                ll_3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Save requires a non-empty phone field; an empty one shows a toast and sends nothing.
        // Only the exact empty string is rejected, so a field of spaces still passes.
        switch (view.getId()) {
            case R.id.tv_save:
                if ("".equals(et_phone.getText().toString())) {
                    TU.makeTextShort(this, "联系电话不能为空");
                    return;
                }
                // getInfo copies the text fields into the fields installInfo serialises; with the
                // two calls swapped, the first save would send null text values and later saves
                // the previous ones.
                getInfo();
                installInfo();
                break;
            // All three close controls share one case and just finish the screen without saving.
            case R.id.tv_back:
            case R.id.tv_close:
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    /**
     * Copies each text field's content into its string field, then joins the ids of the chosen
     * facilities with "+". For positions [0, 2] whose ids are 5 and 9, the builder holds "5+9+",
     * and the trailing "+" is cut to give "5+9".
     */
    private void getInfo() {
        quyu_make = et_quyu.getText().toString();
        xiaoqu_make = et_xiaoqu.getText().toString();
        xuequ_make = et_xuequ.getText().toString();
        shangquan = et_shangquan.getText().toString();

        miankuan_make = et_miankuan.getText().toString();
        jinshen_make = et_jinshen.getText().toString();
        cenggao_make = et_cenggao.getText().toString();
        minlouceng_make = et_minlouceng.getText().toString();
        maxlouceng_make = et_maxlouceng.getText().toString();
        minzongceng = et_minzongceng.getText().toString();
        maxzongceng_make = et_maxzongceng.getText().toString();
        minmianji_make = et_minmianji.getText().toString();
        maxmianji_make = et_maxmianji.getText().toString();
        minzongjia_make = et_minzongjia.getText().toString();
        maxzongjia_make = et_maxzongjia.getText().toString();
        mindanjia_make = et_mindanjia.getText().toString();
        maxdanjia_make = et_maxdanjia.getText().toString();
        jianfang_time_make = jianfang_time.getText().toString();
        phone_make = et_phone.getText().toString();
        phone_beiyong_make = et_phone_beiyong.getText().toString();
        addr_make = et_addr.getText().toString();
        beizhu_make = et_beizhu.getText().toString();
        yz_name_make = et_yz_name.getText().toString();

        StringBuilder builder=new StringBuilder();
        for (int i=0;i<list_postion.size();i++){
            int k=list_postion.get(i);
            // Each stored position indexes list_sheshi, the list whose names were handed to the
            // grid adapter in the same order.
            builder.append(list_sheshi.get(k).getId()+"+");
        }
        String result=builder.toString();
        // With nothing selected, sheshilist is null, as on the first save.
        if (result.length()>0){
            sheshilist=result.substring(0,result.length()-1);
        }else {
            sheshilist=null;
        }
    }

    /**
     * Sets SEARCH_TYPE from whichever auto-complete field reports a focus change; the gained or
     * lost flag is not checked, so losing focus also sets the type to that field.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.edit_xiaoqu:
                SEARCH_TYPE = SEARCH_TYPE_XIAOQU;
                break;
            case R.id.edit_xuequ:
                SEARCH_TYPE = SEARCH_TYPE_XUEQU;
                break;
            case R.id.et_shangquan:
                SEARCH_TYPE = SEARCH_TYPE_SHANGQUAN;
                break;
        }
    }

    /**
     * Starts at -1, which no case matches, so text changes before any of the three fields reports
     * a focus change send no search.
     */
    private int SEARCH_TYPE = -1;//小区学区商圈选中类型

    /**
     * Posts a keyword search under the given request name, with the URL-encoded text and the
     * strings "1" and "100" in SearchParam. On a success reply with at least one result, the names
     * become an AutoTextViewAdapter; a null or empty result leaves the field's current adapter in
     * place.
     */
    private void getShangQuanData(String type, String name) {
        String[] params1 = new String[2];
        params1[0] = "app";
        params1[1] = type;
        RequestParams params = HttpUtils.createParam(params1,
                new Gson().toJson(new SearchParam(SU.toURLecode(name), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("商圈等信息数据----" + result);
                ShangQuanBean shangQuanBean = new Gson().fromJson(result, ShangQuanBean.class);
                if (shangQuanBean.getResponse().equals("success")) {
                    if (shangQuanBean.getResult() != null && shangQuanBean.getResult().size() != 0) {
                        list_shangquna = shangQuanBean.getResult();
                        // Names are copied into an array in result order, so suggestion position i
                        // matches list_shangquna.get(i).
                        String[] list = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            list[i] = list_shangquna.get(i).getName();
                        }
                        LogUtil.e("数据长度--" + list.length);
                        AutoTextViewAdapter adapter = new AutoTextViewAdapter(list, KyAddActivity.this);
                        LogUtil.e("选中类型----" + SEARCH_TYPE);
                        // The target field is chosen by SEARCH_TYPE when the reply arrives, not
                        // when the request was sent, so a reply that comes back after focus has
                        // moved lands on the field focused at that time.
                        switch (SEARCH_TYPE) {
                            case SEARCH_TYPE_SHANGQUAN:
                                et_shangquan.setAdapter(adapter);
                                break;
                            case SEARCH_TYPE_XIAOQU:
                                et_xiaoqu.setAdapter(adapter);
                                break;
                            case SEARCH_TYPE_XUEQU:
                                et_xuequ.setAdapter(adapter);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The three values only need to differ from each other and from the start value -1 of
     * SEARCH_TYPE.
     */
    private static final int SEARCH_TYPE_SHANGQUAN = 1;
    private static final int SEARCH_TYPE_XIAOQU = 2;
    private static final int SEARCH_TYPE_XUEQU = 3;

    /**
     * Only onTextChanged acts; beforeTextChanged and afterTextChanged are required by TextWatcher
     * and do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change, including one that empties the field, sends one request; each successful
        // reply replaces the adapter, so the reply that arrives last decides the suggestions
        // shown.
        switch (SEARCH_TYPE) {
            case SEARCH_TYPE_SHANGQUAN:
                // The request name is chosen from SEARCH_TYPE, and the whole current text is sent
                // as the keyword.
                getShangQuanData("xiaoqu.TareaKeywordSearchRequest", charSequence.toString());//商圈
                break;
            case SEARCH_TYPE_XIAOQU:
                getShangQuanData("xiaoqu.XqKeywordSearchRequest", charSequence.toString());//小区
                break;
            case SEARCH_TYPE_XUEQU:
                getShangQuanData("xiaoqu.XuequKeywordSearchRequest", charSequence.toString());//学区
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Required by AdapterView.OnItemSelectedListener, which is registered on the three
     * auto-complete fields; it does nothing, so their values reach the form only as text read in
     * getInfo.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
