/*
 * Shows one contract's details in a single scroll view split into sections: both parties, house,
 * trade, supplementary terms, extras, buyer, seller and management. onCreate injects the views,
 * wires the section tab bar and the scroll listener, then getData posts the id from the launching
 * intent to the remote service. Its callback parses the JSON into bean and, on a "success"
 * response, getViewInfo writes the parsed values into the injected views, inflating one row per
 * seller, buyer and split record. Checking a tab in rg_select scrolls to that section and hides
 * the bar 100 ms later; on API 23 and up any scroll shows it again. The handler can check the
 * first six tabs by message code.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.ContractDetailsBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.DensityUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/*
* 房源：合同详情
* */
public class ContractDetailsActivity extends LFTActivity implements View.OnClickListener {

    /**
     * Back row; onClick finishes the activity when it is tapped, since this view is the only one
     * registered with this activity as its click listener.
     */
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    //选项锚
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;
    /**
     * First tab; initXFK checks it before the change listener exists, so the screen opens with
     * this tab selected and no scroll or hide is triggered.
     */
    @ViewInject(R.id.rb_sfxx)
    RadioButton rb_sfxx;
    @ViewInject(R.id.rb_czxx)
    RadioButton rb_czxx;
    @ViewInject(R.id.rb_jyxx)
    RadioButton rb_jyxx;
    @ViewInject(R.id.rb_bctk)
    RadioButton rb_bctk;
    @ViewInject(R.id.rb_fj)
    RadioButton rb_fj;
    @ViewInject(R.id.rb_buyer)
    RadioButton rb_buyer;
    @ViewInject(R.id.rb_seller)
    RadioButton rb_seller;
    @ViewInject(R.id.rb_glxx)
    RadioButton rb_glxx;
    /**
     * Checking this tab scrolls to offset 0, the same target as rb_sfxx.
     */
    @ViewInject(R.id.rb_go_top)
    RadioButton rb_go_top;

    //滚动布局
    @ViewInject(R.id.mScrollView)
    ScrollView mScrollView;

    //双方信息
    @ViewInject(R.id.ll_sfxx)
    LinearLayout ll_sfxx;
    /**
     * Container that receives one inflated seller row per entry of the Yz list; rows are only
     * appended.
     */
    @ViewInject(R.id.ll_add_seller)
    LinearLayout ll_add_seller;
    /**
     * Container that receives one inflated buyer row per entry of the Kh list; rows are only
     * appended.
     */
    @ViewInject(R.id.ll_add_buyer)
    LinearLayout ll_add_buyer;

    //房屋信息
    @ViewInject(R.id.ll_czxx)
    LinearLayout ll_czxx;
    @ViewInject(R.id.tv_cz_number)
    TextView tv_cz_number;
    @ViewInject(R.id.tv_cz_time)
    TextView tv_cz_time;
    @ViewInject(R.id.tv_cz_area)
    TextView tv_cz_area;
    @ViewInject(R.id.tv_cz_address)
    TextView tv_cz_address;
    @ViewInject(R.id.tv_cz_building_name)
    TextView tv_cz_building_name;
    @ViewInject(R.id.tv_cz_room_number)
    TextView tv_cz_room_number;
    @ViewInject(R.id.tv_cz_acreage)
    TextView tv_cz_acreage;
    @ViewInject(R.id.tv_cz_lczc)
    TextView tv_cz_lczc;
    @ViewInject(R.id.tv_cz_use_type)
    TextView tv_cz_use_type;
    @ViewInject(R.id.tv_cz_structure)
    TextView tv_cz_structure;
    @ViewInject(R.id.tv_cz_building_time)
    TextView tv_cz_building_time;
    @ViewInject(R.id.tv_cz_tdxz)
    TextView tv_cz_tdxz;
    @ViewInject(R.id.tv_cz_dyqk)
    TextView tv_cz_dyqk;
    /**
     * Mortgage detail block; hidden when the mortgage value is anything other than "1".
     */
    @ViewInject(R.id.ll_diya)
    LinearLayout ll_diya;
    @ViewInject(R.id.tv_cz_dydw)
    TextView tv_cz_dydw;
    @ViewInject(R.id.tv_cz_dkze)
    TextView tv_cz_dkze;
    @ViewInject(R.id.tv_cz_dkye)
    TextView tv_cz_dkye;
    @ViewInject(R.id.tv_cz_gelou)
    TextView tv_cz_gelou;
    /**
     * Attic area row; hidden only when the garage is "1" and the attic is not.
     */
    @ViewInject(R.id.ll_gelou)
    LinearLayout ll_gelou;
    @ViewInject(R.id.tv_cz_glmj)
    TextView tv_cz_glmj;
    /**
     * Label of the attic area row; relabeled for the garage's other-items text when neither attic
     * nor garage is "1".
     */
    @ViewInject(R.id.tv_cz_glmj_title)
    TextView tv_cz_glmj_title;
    /**
     * Garage block; hidden when neither attic nor garage is "1".
     */
    @ViewInject(R.id.ll_cheku)
    LinearLayout ll_cheku;
    @ViewInject(R.id.tv_cz_cheku)
    TextView tv_cz_cheku;
    /**
     * Garage number row; hidden, together with ll_no_cheku, when the attic is "1" but the garage
     * is not.
     */
    @ViewInject(R.id.ll_ckfh)
    LinearLayout ll_ckfh;
    @ViewInject(R.id.tv_cz_ckfh)
    TextView tv_cz_ckfh;
    @ViewInject(R.id.ll_no_cheku)
    LinearLayout ll_no_cheku;
    @ViewInject(R.id.tv_cz_ckjg)
    TextView tv_cz_ckjg;
    @ViewInject(R.id.tv_cz_ckmj)
    TextView tv_cz_ckmj;

    //交易信息
    @ViewInject(R.id.ll_jyxx)
    LinearLayout ll_jyxx;
    @ViewInject(R.id.tv_jy_price)
    TextView tv_jy_price;
    @ViewInject(R.id.tv_jy_pay_type)
    TextView tv_jy_pay_type;
    /**
     * First installment row; hidden when its date is empty or "0".
     */
    @ViewInject(R.id.ll_one)
    LinearLayout ll_one;
    @ViewInject(R.id.tv_jy_one_time)
    TextView tv_jy_one_time;
    @ViewInject(R.id.tv_jy_one_money)
    TextView tv_jy_one_money;
    @ViewInject(R.id.ll_two)
    LinearLayout ll_two;
    @ViewInject(R.id.tv_jy_two_time)
    TextView tv_jy_two_time;
    @ViewInject(R.id.tv_jy_two_money)
    TextView tv_jy_two_money;
    @ViewInject(R.id.ll_three)
    LinearLayout ll_three;
    @ViewInject(R.id.tv_jy_three_time)
    TextView tv_jy_three_time;
    @ViewInject(R.id.tv_jy_three_money)
    TextView tv_jy_three_money;
    @ViewInject(R.id.tv_jy_taxation)
    TextView tv_jy_taxation;
    @ViewInject(R.id.tv_transfer_time)
    TextView tv_transfer_time;
    /**
     * Full payment block; hidden for payment type "2" and for every type other than "1".
     */
    @ViewInject(R.id.ll_pay_all)
    LinearLayout ll_pay_all;
    @ViewInject(R.id.tv_jy_pay_all)
    TextView tv_jy_pay_all;
    @ViewInject(R.id.tv_jy_pay_time)
    TextView tv_jy_pay_time;
    @ViewInject(R.id.tv_jy_buyer_money)
    TextView tv_jy_buyer_money;
    @ViewInject(R.id.tv_jy_seller_money)
    TextView tv_jy_seller_money;
    @ViewInject(R.id.tv_jy_earnest_money)
    TextView tv_jy_earnest_money;
    /**
     * Payment type block; made visible for every payment type except "1", where its layout
     * visibility is left as is.
     */
    @ViewInject(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    /**
     * Installment block; shown only for payment type "2".
     */
    @ViewInject(R.id.ll_fenqi)
    LinearLayout ll_fenqi;
    /**
     * Loan block; shown for any payment type other than "1" and "2", including an empty one.
     */
    @ViewInject(R.id.ll_zuhedai)
    LinearLayout ll_zuhedai;
    @ViewInject(R.id.tv_dk_first_time)
    TextView tv_dk_first_time;
    @ViewInject(R.id.tv_dk_first_money)
    TextView tv_dk_first_money;
    @ViewInject(R.id.tv_fk_time)
    TextView tv_fk_time;
    @ViewInject(R.id.tv_dk_money)
    TextView tv_dk_money;
    @ViewInject(R.id.tv_dkfw_money)
    TextView tv_dkfw_money;

    /**
     * Supplementary terms section; the rb_bctk tab scrolls to its top.
     */
    @ViewInject(R.id.ll_bctk)
    LinearLayout ll_bctk;
    @ViewInject(R.id.tv_bctk)
    TextView tv_bctk;
    @ViewInject(R.id.ll_bctk_info)
    LinearLayout ll_bctk_info;

    //房源附加信息
    @ViewInject(R.id.ll_fj)
    LinearLayout ll_fj;
    @ViewInject(R.id.tv_fj_sheshi)
    TextView tv_fj_sheshi;
    @ViewInject(R.id.tv_fj_sbcz)
    TextView tv_fj_sbcz;
    @ViewInject(R.id.tv_fj_zscl)
    TextView tv_fj_zscl;

    //买方基本信息
    @ViewInject(R.id.tv_buyer_1)
    TextView tv_buyer_1;
    @ViewInject(R.id.tv_buyer_2)
    TextView tv_buyer_2;
    @ViewInject(R.id.tv_buyer_3)
    TextView tv_buyer_3;
    @ViewInject(R.id.tv_buyer_4)
    TextView tv_buyer_4;
    //买方信息
    @ViewInject(R.id.ll_buyer)
    LinearLayout ll_buyer;
    @ViewInject(R.id.tv_buyer_5)
    TextView tv_buyer_5;
    @ViewInject(R.id.tv_buyer_6)
    TextView tv_buyer_6;
    @ViewInject(R.id.tv_buyer_7)
    TextView tv_buyer_7;
    @ViewInject(R.id.tv_buyer_8)
    TextView tv_buyer_8;
    @ViewInject(R.id.tv_buyer_9)
    TextView tv_buyer_9;
    @ViewInject(R.id.tv_buyer_10)
    TextView tv_buyer_10;
    @ViewInject(R.id.tv_buyer_11)
    TextView tv_buyer_11;
    @ViewInject(R.id.tv_buyer_12)
    TextView tv_buyer_12;
    @ViewInject(R.id.tv_buyer_13)
    TextView tv_buyer_13;

    //卖方重要事项
    @ViewInject(R.id.ll_seller)
    LinearLayout ll_seller;
    @ViewInject(R.id.tv_seller_1)
    TextView tv_seller_1;
    @ViewInject(R.id.tv_seller_2)
    TextView tv_seller_2;
    @ViewInject(R.id.tv_seller_3)
    TextView tv_seller_3;
    @ViewInject(R.id.tv_seller_4)
    TextView tv_seller_4;
    @ViewInject(R.id.tv_seller_5)
    TextView tv_seller_5;
    @ViewInject(R.id.tv_seller_6)
    TextView tv_seller_6;
    @ViewInject(R.id.tv_seller_7)
    TextView tv_seller_7;
    @ViewInject(R.id.tv_seller_8)
    TextView tv_seller_8;
    @ViewInject(R.id.tv_seller_9)
    TextView tv_seller_9;
    @ViewInject(R.id.tv_seller_10)
    TextView tv_seller_10;
    @ViewInject(R.id.tv_seller_11)
    TextView tv_seller_11;
    @ViewInject(R.id.tv_seller_12)
    TextView tv_seller_12;
    @ViewInject(R.id.tv_seller_13)
    TextView tv_seller_13;

    //管理信息
    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;
    @ViewInject(R.id.tv_gl_qyrq)
    TextView tv_gl_qyrq;
    @ViewInject(R.id.tv_gl_glqy)
    TextView tv_gl_glqy;
    @ViewInject(R.id.tv_gl_ssgs)
    TextView tv_gl_ssgs;
    @ViewInject(R.id.tv_gl_qyry)
    TextView tv_gl_qyry;
    @ViewInject(R.id.tv_gl_qyjl)
    TextView tv_gl_qyjl;
    @ViewInject(R.id.tv_gl_qydd)
    TextView tv_gl_qydd;
    @ViewInject(R.id.tv_gl_wtfs)
    TextView tv_gl_wtfs;
    @ViewInject(R.id.tv_gl_wtbh)
    TextView tv_gl_wtbh;
    @ViewInject(R.id.tv_gl_ysyj)
    TextView tv_gl_ysyj;
    @ViewInject(R.id.tv_gl_ssyj)
    TextView tv_gl_ssyj;
    @ViewInject(R.id.tv_gl_htbh)
    TextView tv_gl_htbh;
    //分单
    @ViewInject(R.id.ll_fandan)
    LinearLayout ll_fandan;
    @ViewInject(R.id.tv_gl_gjry)
    TextView tv_gl_gjry;
    @ViewInject(R.id.tv_gl_beizhu)
    TextView tv_gl_beizhu;
    @ViewInject(R.id.tv_gl_qksm)
    TextView tv_gl_qksm;

    /**
     * Contract id taken from the launching intent's "id" extra and sent as the only request
     * parameter.
     */
    private String id;
    /**
     * Parsed response, set in the network callback; getViewInfo reads every value from it.
     */
    private ContractDetailsBean bean;
    /**
     * Seller (Yz) entries of the people list, each inflated into a row of ll_add_seller.
     */
    private List<ContractDetailsBean.ResultBean.PeoplelistBean.YzBean> list_sfxx_yz;
    /**
     * Buyer (Kh) entries of the people list, each inflated into a row of ll_add_buyer.
     */
    private List<ContractDetailsBean.ResultBean.PeoplelistBean.KhBean> list_sfxx_kh;
    /**
     * Split (Fendan) entries, each inflated into a row of ll_fandan.
     */
    private List<ContractDetailsBean.ResultBean.FendanBean> list_glxx_fd;

    /**
     * Builds the screen in a fixed order: layout, window styling, view injection, tabs, scroll
     * listener, then the network load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_details);
        ChangeWindowUtils.changeWindowblue(this);
        // Injection looks the annotated ids up in the content view, so it must follow
        // setContentView; every view field is null before this call.
        x.view().inject(this);
        // getStringExtra gives null when the extra is absent, and that null is then put into the
        // request map as the id.
        id = getIntent().getStringExtra("id");
        LogUtil.i("kl== id=" + id);
        // initXFK touches rb_sfxx and rg_select, so it must run after injection, and getData runs
        // last so the views exist before the callback fills them.
        initXFK();
        initView();
        getData();
    }
    /**
     * setOnScrollChangeListener exists on View only from API 23 (M). The annotation affects lint
     * only, so the call is guarded by a version check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initView() {
        ll_back.setOnClickListener(this);
        tv_title_name.setText("合同详情");
        // Both parts come from static fields of MainApplication; for role "A" and name "B" the
        // text is "A:B".
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        //监听滚动高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The version check keeps this call off older devices; there the tab bar stays in
            // whatever state the last tab pick left it.
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any scroll, whether by finger or by a tab's scrollTo, makes the tab bar
                    // visible again; the pixel offset and a converted value are only written to
                    // the log.
                    rg_select.setVisibility(View.VISIBLE);
                    LogUtil.i("kl==  mScrollView.getScrollY()="+mScrollView.getScrollY());
                    double hight = DensityUtils.px2dp(ContractDetailsActivity.this,mScrollView.getScrollY());
                    LogUtil.i("kl==  hight"+hight);
                }
            });
        }
    }
    /*
    * 选项卡
    * */
    private void initXFK() {
        // Done before the listener is attached so this initial check neither scrolls nor schedules
        // a hide.
        rb_sfxx.performClick();
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
                switch (checkID) {
                    case R.id.rb_sfxx:
                        // Posting defers the scroll to the scroll view's message queue, so it runs
                        // after the current event and any pending layout rather than inside the
                        // check callback.
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, 0);//调到顶部
                            }
                        });
                        break;
                    case R.id.rb_czxx:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                // getTop is relative to the section's parent, so this lands on the
                                // section only when that parent is the scroll view's content
                                // container; before layout it is 0 and the view stays at the top.
                                mScrollView.scrollTo(0, ll_czxx.getTop());
                            }
                        });
                        break;
                    case R.id.rb_jyxx:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_jyxx.getTop());
                            }
                        });
                        break;
                    case R.id.rb_bctk:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_bctk.getTop());
                            }
                        });
                        break;
                    case R.id.rb_fj:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_fj.getTop());
                            }
                        });
                        break;
                    case R.id.rb_buyer:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_buyer.getTop());
                            }
                        });
                        break;
                    case R.id.rb_seller:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_seller.getTop());
                            }
                        });
                        break;
                    case R.id.rb_glxx:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, ll_glxx.getTop());
                            }
                        });
                        break;
                    // Go-top tab, same target as rb_sfxx; checking it again while already checked
                    // fires no change, so a second tap does nothing.
                    case R.id.rb_go_top:
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.scrollTo(0, 0);//调到顶部
                            }
                        });
                        break;
                }
                // Runs for every check change, including ids that match no case, so the bar is
                // always scheduled to hide after a pick.
                hideXFK();
            }
        });
    }

    /**
     * Hides the tab bar after 100 ms, using a Handler bound to the calling thread's looper.
     */
    private void hideXFK() {
        // The delay normally lets the posted scroll, and the onScrollChange that makes the bar
        // visible, run first, so the bar ends up hidden after a tab pick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rg_select.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * Message codes 1 to 6 check the six tabs from rb_sfxx to rb_buyer; checking fires the group
     * listener, which scrolls and hides the bar; any other code, including 7 and 0, does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    rb_sfxx.setChecked(true);
                    break;
                case 2:
                    rb_czxx.setChecked(true);
                    break;
                case 3:
                    rb_jyxx.setChecked(true);
                    break;
                case 4:
                    rb_bctk.setChecked(true);
                    break;
                case 5:
                    rb_fj.setChecked(true);
                    break;
                case 6:
                    rb_buyer.setChecked(true);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void getData() {
        // The loading dialog stays up until the callback dismisses it in either the success or the
        // error branch.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        Map<String, String> params = new HashMap<String, String>();
        // Single request parameter; for id "123" the logged JSON is {"id":"123"}.
        params.put("id", id);
        LogUtil.i("kl== param=" + new Gson().toJson(params).toString());
        // Two-element array with the service name from MainApplication and the request name, which
        // HttpUtils.SoftParam combines with the map into the request.
        String[] pa = {MainApplication.SoftRpcName, "ht.LoadSourceByIdRequest"};
        RequestParams param = HttpUtils.SoftParam(pa, params);
        HttpUtils.postSoft(param, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== htck=" + result);
                bean = new Gson().fromJson(result, ContractDetailsBean.class);
                // Only the exact response "success" fills the views; any other value shows
                // result.msg as a toast instead.
                if (bean.getResponse().equals("success")) {
                    getViewInfo();
                    dialog.dismiss();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies bean into the views section by section in page order; a text view whose value is
     * skipped keeps the text from its layout.
     */
    private void getViewInfo() {
        //双方信息
        list_sfxx_yz = bean.getResult().getPeoplelist().getYz();
        // A null or empty Yz list adds no seller rows.
        if (list_sfxx_yz != null && list_sfxx_yz.size() > 0) {
            for (int i = 0; i < list_sfxx_yz.size(); i++) {
                // Inflated with a null parent, so the row root's layout attributes are not applied
                // and addView gives it the container's default parameters.
                View sellerView = LayoutInflater.from(this).inflate(R.layout.zl_htxq_sfxx_seller, null);
                TextView tv_seller_name = (TextView) sellerView.findViewById(R.id.tv_seller_name);
                TextView tv_seller_phone = (TextView) sellerView.findViewById(R.id.tv_seller_phone);
                TextView tv_seller_id = (TextView) sellerView.findViewById(R.id.tv_seller_id);
                TextView tv_seller_idNumber = (TextView) sellerView.findViewById(R.id.tv_seller_idNumber);
                tv_seller_name.setText(SU.s(list_sfxx_yz.get(i).getYz_name()));
                tv_seller_phone.setText(SU.s(list_sfxx_yz.get(i).getYz_telphone()));
                tv_seller_id.setText(SU.s(list_sfxx_yz.get(i).getYz_paper_name()));
                tv_seller_idNumber.setText(SU.s(list_sfxx_yz.get(i).getYz_num()));
                // Rows are appended and the container is never cleared, so a second call would
                // list every seller twice.
                ll_add_seller.addView(sellerView);
            }
        }
        // Buyers follow the same steps as the sellers, filling ll_add_buyer from the Kh list.
        list_sfxx_kh = bean.getResult().getPeoplelist().getKh();
        if (list_sfxx_kh != null && list_sfxx_kh.size() > 0) {
            for (int i = 0; i < list_sfxx_kh.size(); i++) {
                View buyerView = LayoutInflater.from(this).inflate(R.layout.zl_htxq_sfxx_buyer, null);
                TextView tv_buyer_name = (TextView) buyerView.findViewById(R.id.tv_buyer_name);
                TextView tv_buyer_phone = (TextView) buyerView.findViewById(R.id.tv_buyer_phone);
                TextView tv_buyer_id = (TextView) buyerView.findViewById(R.id.tv_buyer_id);
                TextView tv_buyer_idNumber = (TextView) buyerView.findViewById(R.id.tv_buyer_idNumber);
                tv_buyer_name.setText(SU.s(list_sfxx_kh.get(i).getKh_name()));
                tv_buyer_phone.setText(SU.s(list_sfxx_kh.get(i).getKh_telphone()));
                tv_buyer_id.setText(SU.s(list_sfxx_kh.get(i).getKh_paper_name()));
                tv_buyer_idNumber.setText(SU.s(list_sfxx_kh.get(i).getKh_num()));
                ll_add_buyer.addView(buyerView);
            }
        }

        //房屋信息
        tv_cz_number.setText(SU.s(bean.getResult().getHouse_id()));
        tv_cz_time.setText(SU.s(bean.getResult().getHouse_time_date()));
        tv_cz_area.setText(SU.s(bean.getResult().getQuname()));
        tv_cz_address.setText(SU.s(bean.getResult().getAddress()));
        tv_cz_building_name.setText(SU.s(bean.getResult().getXiaoqu_name()));
        // Building and unit joined by a dash: "3" and "1202" give "3-1202"; both empty give just
        // "-".
        tv_cz_room_number.setText(SU.s(bean.getResult().getLd_name()) + "-" + SU.s(bean.getResult().getHouse_num()));
        // The square-metre unit is appended only to a non-empty area, e.g. "89.5" becomes "89.5㎡";
        // empty leaves the layout text.
        if (!"".equals(SU.s(bean.getResult().getMianji()))) {
            tv_cz_acreage.setText(SU.s(bean.getResult().getMianji()) + "㎡");
        }
        // Floor and total floors joined by a dash: "5" and "18" give "5-18".
        tv_cz_lczc.setText(SU.s(bean.getResult().getLouceng()) + "-" + SU.s(bean.getResult().getZongceng()));
        tv_cz_use_type.setText(SU.s(bean.getResult().getWuye_name()));
        tv_cz_structure.setText(SU.s(bean.getResult().getJianzhu_jiegou_name()));
        tv_cz_building_time.setText(SU.s(bean.getResult().getJianzhu_year()));
        // Empty leaves the view untouched; "1" shows 国有 and any other non-empty value, such as "2"
        // or "0", shows 集体.
        String tdxz = SU.s(bean.getResult().getNature_land());
        if (!tdxz.equals("")) {
            if (tdxz.equals("1")) {
                tv_cz_tdxz.setText("国有");
            } else {
                tv_cz_tdxz.setText("集体");
            }
        }
        String diya = SU.s(bean.getResult().getMortgage());
        // Only "1" counts as mortgaged; "0", empty or any other value shows 无 and hides the whole
        // detail block.
        if (diya.equals("1")) {
            tv_cz_dyqk.setText("有");
            tv_cz_dydw.setText(SU.s(bean.getResult().getMortgage_company()));
            if (!"".equals(SU.s(bean.getResult().getLoan_total()))) {
                // Loan total and balance are shown in 万元 and only when non-empty, e.g. "50"
                // becomes "50万元".
                tv_cz_dkze.setText(SU.s(bean.getResult().getLoan_total()) + "万元");
            }
            if (!"".equals(SU.s(bean.getResult().getLoan_balance()))) {
                tv_cz_dkye.setText(SU.s(bean.getResult().getLoan_balance()) + "万元");
            }
        } else {
            tv_cz_dyqk.setText("无");
            ll_diya.setVisibility(View.GONE);
        }
        String gelou = SU.s(bean.getResult().getAttic());
        String cheku = SU.s(bean.getResult().getGarage());
        // Three outcomes: attic "1" shows its area; garage "1" shows its details; when neither is
        // "1" the attic is 无, the area row is relabeled and the garage block is hidden.
        if (gelou.equals("1") || cheku.equals("1")) {
            if (gelou.equals("1")) {
                tv_cz_gelou.setText("有");
                if (!"".equals(SU.s(bean.getResult().getAttic_area()))) {
                    tv_cz_glmj.setText(SU.s(bean.getResult().getAttic_area()) + "㎡");
                }
            } else {
                tv_cz_gelou.setText("无");
                // Reached only when the garage is "1" and the attic is not, e.g. attic "0", garage
                // "1" hides the attic area and shows the garage.
                ll_gelou.setVisibility(View.GONE);
            }
            if (cheku.equals("1")) {
                tv_cz_cheku.setText("有");
                // Garage number is two name parts joined by a dash: "B2" and "15" give "B2-15".
                tv_cz_ckfh.setText(SU.s(bean.getResult().getGarage_ld_name()) + "-" + SU.s(bean.getResult().getGarage_ld_name2()));
                tv_cz_ckjg.setText(SU.s(bean.getResult().getGarage_jiegou_name()));
                if (!"".equals(SU.s(bean.getResult().getGarage_mianji()))) {
                    tv_cz_ckmj.setText(SU.s(bean.getResult().getGarage_mianji()) + "㎡");
                }
            } else {
                tv_cz_cheku.setText("无");
                // Garage not "1" but attic "1": both garage detail rows are hidden while the attic
                // stays shown.
                ll_ckfh.setVisibility(View.GONE);
                ll_no_cheku.setVisibility(View.GONE);
            }
        } else {
            // Neither is "1": the area row is kept but reused, relabeled to 车库其他 with value 无.
            tv_cz_gelou.setText("无");
            tv_cz_glmj_title.setText("车库其他: ");
            tv_cz_glmj.setText("无");
            ll_cheku.setVisibility(View.GONE);
        }

        //交易信息
        if (!SU.s(bean.getResult().getPrice()).equals("")) {
            tv_jy_price.setText(SU.s(bean.getResult().getPrice()) + "万元");
        }
        // "1" fills the full payment block; "2" shows up to three installments; anything else,
        // including empty, shows the loan block.
        String pay_type = SU.s(bean.getResult().getFkfs());
        if (pay_type.equals("1")) {
            tv_jy_pay_all.setText(SU.s(bean.getResult().getFkfs_name()));
            tv_jy_pay_time.setText(SU.s(bean.getResult().getFkfs_time_date()));
        } else if (pay_type.equals("2")) {
            // Installment case: the type block and installment block are shown and the full
            // payment block is hidden.
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_pay_all.setVisibility(View.GONE);
            ll_fenqi.setVisibility(View.VISIBLE);
            tv_jy_pay_type.setText(SU.s(bean.getResult().getFkfs_name()));
            // An installment row appears only when its date is neither empty nor "0"; e.g. dates
            // "2020-01-01", "0" and "" keep only the first row.
            if (!SU.s(bean.getResult().getYi_fktime_date()).equals("") && !SU.s(bean.getResult().getYi_fktime_date()).equals("0")) {
                tv_jy_one_time.setText(SU.s(bean.getResult().getYi_fktime_date()));
                tv_jy_one_money.setText(SU.s(bean.getResult().getYi_fkprice()) + "万元");
            } else {
                ll_one.setVisibility(View.GONE);
            }
            if (!SU.s(bean.getResult().getEr_fktime_date()).equals("") && !SU.s(bean.getResult().getEr_fktime_date()).equals("0")) {
                tv_jy_two_time.setText(SU.s(bean.getResult().getEr_fktime_date()));
                tv_jy_two_money.setText(SU.s(bean.getResult().getEr_fkprice()) + "万元");
            } else {
                ll_two.setVisibility(View.GONE);
            }
            if (!SU.s(bean.getResult().getSan_fktime_date()).equals("") && !SU.s(bean.getResult().getSan_fktime_date()).equals("0")) {
                tv_jy_three_time.setText(SU.s(bean.getResult().getSan_fktime_date()));
                tv_jy_three_money.setText(SU.s(bean.getResult().getSan_fkprice()) + "万元");
            } else {
                ll_three.setVisibility(View.GONE);
            }
        } else {
            // Loan case: down payment, disbursement time, loan amount in 万元 and the loan service
            // fee.
            ll_pay_type.setVisibility(View.VISIBLE);
            ll_pay_all.setVisibility(View.GONE);
            ll_zuhedai.setVisibility(View.VISIBLE);
            tv_jy_pay_type.setText(SU.s(bean.getResult().getFkfs_name()));
            tv_dk_first_time.setText(SU.s(bean.getResult().getSf_time_date()));
            if (!SU.s(bean.getResult().getSf_price()).equals("")) {
                tv_dk_first_money.setText(SU.s(bean.getResult().getSf_price()) + "万元");
            }
            tv_fk_time.setText(SU.s(bean.getResult().getA_fangtime_date()));
            if (!"".equals(SU.s(bean.getResult().getA_daiprice()))) {
                tv_dk_money.setText(SU.s(bean.getResult().getA_daiprice()) + "万元");
            }
            if (!"".equals(SU.s(bean.getResult().getA_serive()))) {
                // Unlike the 万元 amounts above, the service fee is labeled in 元.
                tv_dkfw_money.setText(SU.s(bean.getResult().getA_serive()) + "元");
            }
        }
        // Buyer and seller commissions in 元, each written only when non-empty.
        if(!"".equals(SU.s(bean.getResult().getPurchase_yongjin()))){
            tv_jy_buyer_money.setText(SU.s(bean.getResult().getPurchase_yongjin())+"元");
        }
        if(!"".equals(SU.s(bean.getResult().getSell_yongjin()))){
            tv_jy_seller_money.setText(SU.s(bean.getResult().getSell_yongjin())+"元");
        }
        // Tax, earnest money and transfer time follow; only the earnest money gets a 元 suffix and
        // an emptiness check.
        tv_jy_taxation.setText(SU.s(bean.getResult().getTaxation_name()));
        if (!"".equals(SU.s(bean.getResult().getEarnest_money()))) {
            tv_jy_earnest_money.setText(SU.s(bean.getResult().getEarnest_money()) + "元");
        }
        tv_transfer_time.setText(SU.s(bean.getResult().getTransfer_time_date()));

        // Supplementary terms text shown as it comes.
        tv_bctk.setText(SU.s(bean.getResult().getBc_str()));

        //房源附加信息
        tv_fj_sheshi.setText(SU.s(bean.getResult().getAncillary_facilities()));
        tv_fj_sbcz.setText(SU.s(bean.getResult().getEquipment_handling()));
        tv_fj_zscl.setText(SU.s(bean.getResult().getDecoration_treatment()));

        //买方信息
        if (!"0".equals(SU.s(bean.getResult().getIs_xiangou()))) {
            // Like every buyer and seller flag below, "0" leaves the view untouched (outer check),
            // "1" gives the affirmative text and anything else, including an empty value, gives
            // the negative; e.g. "" shows 否.
            if (SU.s(bean.getResult().getIs_xiangou()).equals("1")) {
                tv_buyer_1.setText("是");
            } else {
                tv_buyer_1.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getHas_shebao()))) {
            if (SU.s(bean.getResult().getHas_shebao()).equals("1")) {
                tv_buyer_2.setText("是");
            } else {
                tv_buyer_2.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getIs_xl()))) {
            if (SU.s(bean.getResult().getIs_xl()).equals("1")) {
                tv_buyer_3.setText("是");
            } else {
                tv_buyer_3.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getIs_db()))) {
            if (SU.s(bean.getResult().getIs_db()).equals("1")) {
                tv_buyer_4.setText("是");
            } else {
                tv_buyer_4.setText("否");
            }
        }

        // Buyer flags 5 to 13 follow the same "0"/"1"/other rule with their own yes and no
        // wording.
        if (!"0".equals(SU.s(bean.getResult().getPurchase_share_people()))) {
            if (SU.s(bean.getResult().getPurchase_share_people()).equals("1")) {
                tv_buyer_5.setText("是");
            } else {
                tv_buyer_5.setText("否");
            }
        }
        // Purchase count with the 次 suffix, e.g. "2" becomes "2次"; empty leaves the layout text.
        if (!"".equals(SU.s(bean.getResult().getPurchase_num()))) {
            tv_buyer_6.setText(SU.s(bean.getResult().getPurchase_num()) + "次");
        }
        if (!"0".equals(SU.s(bean.getResult().getPurchase_loan()))) {
            if (SU.s(bean.getResult().getPurchase_loan()).equals("1")) {
                tv_buyer_7.setText("有");
            } else {
                tv_buyer_7.setText("无");
            }
        }
        tv_buyer_8.setText(SU.s(bean.getResult().getPurchase_fkfs_name()));
        // Down payment ratio: empty or "0" hides the view instead of leaving it blank; "3" becomes
        // "3成".
        String shoufu = SU.s(bean.getResult().getDownpayment());
        if ("".equals(shoufu) || "0".equals(shoufu)) {
            tv_buyer_9.setVisibility(View.GONE);
        } else {
            tv_buyer_9.setText(SU.s(bean.getResult().getDownpayment()) + "成");
        }
        tv_buyer_10.setText(SU.s(bean.getResult().getPurchase_merry_name()));
        // "1" shows 一致, other values except "0" show 不一致.
        if (!"0".equals(SU.s(bean.getResult().getPurchase_info_agree()))) {
            if (SU.s(bean.getResult().getPurchase_info_agree()).equals("1")) {
                tv_buyer_11.setText("一致");
            } else {
                tv_buyer_11.setText("不一致");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getIncome_prove()))) {
            if (SU.s(bean.getResult().getIncome_prove()).equals("1")) {
                tv_buyer_12.setText("能");
            } else {
                tv_buyer_12.setText("不能");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getBank_account()))) {
            if (SU.s(bean.getResult().getBank_account()).equals("1")) {
                tv_buyer_13.setText("有");
            } else {
                tv_buyer_13.setText("无");
            }
        }

        //卖方重要事项
        tv_seller_1.setText(SU.s(bean.getResult().getSell_merry_name()));
        // Seller flags use the same "0"/"1"/other rule; the marital name above is shown as it
        // comes.
        if (!"0".equals(SU.s(bean.getResult().getSell_info_agree()))) {
            if (SU.s(bean.getResult().getSell_info_agree()).equals("1")) {
                tv_seller_2.setText("一致");
            } else {
                tv_seller_2.setText("不一致");
            }
        }
        // Here "1" maps to 婚前 and any other value except "0" maps to 婚后.
        if (!"0".equals(SU.s(bean.getResult().getSell_property()))) {
            if (SU.s(bean.getResult().getSell_property()).equals("1")) {
                tv_seller_3.setText("婚前");
            } else {
                tv_seller_3.setText("婚后");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getDivision_property()))) {
            if (SU.s(bean.getResult().getDivision_property()).equals("1")) {
                tv_seller_4.setText("有");
            } else {
                tv_seller_4.setText("无");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getSell_share_people()))) {
            if (SU.s(bean.getResult().getSell_share_people()).equals("1")) {
                tv_seller_5.setText("有");
            } else {
                tv_seller_5.setText("无");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getEntrust_certificate()))) {
            if (SU.s(bean.getResult().getEntrust_certificate()).equals("1")) {
                tv_seller_6.setText("是");
            } else {
                tv_seller_6.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getGift_inherit()))) {
            if (SU.s(bean.getResult().getGift_inherit()).equals("1")) {
                tv_seller_7.setText("有");
            } else {
                tv_seller_7.setText("无");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getRepay_loan()))) {
            if (SU.s(bean.getResult().getRepay_loan()).equals("1")) {
                tv_seller_8.setText("是");
            } else {
                tv_seller_8.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getJudicial_preser()))) {
            if (SU.s(bean.getResult().getJudicial_preser()).equals("1")) {
                tv_seller_9.setText("有");
            } else {
                tv_seller_9.setText("无");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getHousing_reform()))) {
            if (SU.s(bean.getResult().getHousing_reform()).equals("1")) {
                tv_seller_10.setText("有");
            } else {
                tv_seller_10.setText("无");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getMove_house()))) {
            if (SU.s(bean.getResult().getMove_house()).equals("1")) {
                tv_seller_11.setText("是");
            } else {
                tv_seller_11.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getSell_only()))) {
            if (SU.s(bean.getResult().getSell_only()).equals("1")) {
                tv_seller_12.setText("是");
            } else {
                tv_seller_12.setText("否");
            }
        }
        if (!"0".equals(SU.s(bean.getResult().getVacate_house()))) {
            if (SU.s(bean.getResult().getVacate_house()).equals("1")) {
                tv_seller_13.setText("是");
            } else {
                tv_seller_13.setText("否");
            }
        }

        //管理信息
        tv_gl_qyrq.setText(SU.s(bean.getResult().getQy_time_date()));
        tv_gl_glqy.setText(SU.s(bean.getResult().getManage_area_name()));
        tv_gl_ssgs.setText(SU.s(bean.getResult().getBranch_company_name()));
        tv_gl_qyry.setText(SU.s(bean.getResult().getQy_name()));
        tv_gl_qyjl.setText(SU.s(bean.getResult().getQy_jl_name()));
        tv_gl_qydd.setText(SU.s(bean.getResult().getQy_place()));
        tv_gl_wtfs.setText(SU.s(bean.getResult().getWeituo_type_name()));
        // Commission amounts in 元 are written only when non-empty, e.g. "5000" becomes "5000元".
        tv_gl_wtbh.setText(SU.s(bean.getResult().getWtno()));
        if(!"".equals(SU.s(bean.getResult().getYongjin()))){
            tv_gl_ysyj.setText(SU.s(bean.getResult().getYongjin())+"元");
        }
        if(!"".equals(SU.s(bean.getResult().getSs_yongjin()))){
            tv_gl_ssyj.setText(SU.s(bean.getResult().getSs_yongjin())+"元");
        }
        // The contract number view shows the result's own id field.
        tv_gl_htbh.setText(SU.s(bean.getResult().getId()));
        // A null or empty split list adds no rows; rows are appended to ll_fandan like the party
        // rows.
        list_glxx_fd = bean.getResult().getFendan();
        if (list_glxx_fd != null && list_glxx_fd.size() > 0) {
            for (int i = 0; i < list_glxx_fd.size(); i++) {
                // Inflated with a null parent, so the row gets the container's default layout
                // parameters when added.
                View fdView = LayoutInflater.from(this).inflate(R.layout.htxq_glxx_fendan, null);
                TextView tv_gl_fdlx= (TextView) fdView.findViewById(R.id.tv_gl_fdlx);
                TextView tv_gl_fdr= (TextView) fdView.findViewById(R.id.tv_gl_fdr);
                TextView tv_gl_ssbm= (TextView) fdView.findViewById(R.id.tv_gl_ssbm);
                TextView tv_gl_fdbl= (TextView) fdView.findViewById(R.id.tv_gl_fdbl);
                TextView tv_gl_yjye= (TextView) fdView.findViewById(R.id.tv_gl_yjye);
                tv_gl_fdlx.setText(SU.s(list_glxx_fd.get(i).getFd_variety()));
                tv_gl_fdr.setText(SU.s(list_glxx_fd.get(i).getUid()));
                tv_gl_ssbm.setText(SU.s(list_glxx_fd.get(i).getAtorg()));
                // Split ratio gets a percent sign only when non-empty, e.g. "30" becomes "30%".
                if(!"".equals(SU.s(list_glxx_fd.get(i).getFd_ratio()))){
                    tv_gl_fdbl.setText(SU.s(list_glxx_fd.get(i).getFd_ratio())+"%");
                }
                // Split amount is shown without a unit, unlike the other money fields.
                tv_gl_yjye.setText(SU.s(list_glxx_fd.get(i).getFd_price()));
                ll_fandan.addView(fdView);
            }
        }

        // Follow-up person, remark and notes are the last values written; they are shown as they
        // come.
        tv_gl_gjry.setText(SU.s(bean.getResult().getGj_uid()));
        tv_gl_beizhu.setText(SU.s(bean.getResult().getGj_remark()));
        tv_gl_qksm.setText(SU.s(bean.getResult().getGj_matters()));
    }
}
