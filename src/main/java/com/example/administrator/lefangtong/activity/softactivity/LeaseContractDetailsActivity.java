/*
 * Shows the details of one lease contract whose id arrives in the launching Intent under "id".
 * onCreate inflates the layout, binds the annotated views through xUtils and fills the header.
 * getData then posts an "ht.LoadSourceByIdRequest" call with that id behind a loading dialog,
 * parses the reply with Gson into the bean field and, on a "success" response, lets getViewInfo
 * copy it onto the screen. The screen gets one inflated row per party in the two people lists,
 * then the property, transaction and management fields. Any other response only shows the result
 * message as a toast.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.ContractDetailsBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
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

public class LeaseContractDetailsActivity extends LFTActivity implements View.OnClickListener{
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.ll_add_seller)
    LinearLayout ll_add_seller;
    @ViewInject(R.id.ll_add_buyer)
    LinearLayout ll_add_buyer;
    @ViewInject(R.id.tv_fy_fybh)
    TextView tv_fy_fybh;
    @ViewInject(R.id.tv_fy_quyu)
    TextView tv_fy_quyu;
    @ViewInject(R.id.tv_fy_xqmc)
    TextView tv_fy_xqmc;
    @ViewInject(R.id.tv_fy_ldfh)
    TextView tv_fy_ldfh;
    @ViewInject(R.id.tv_fy_jzmj)
    TextView tv_fy_jzmj;
    @ViewInject(R.id.tv_fy_huxing)
    TextView tv_fy_huxing;
    @ViewInject(R.id.tv_fy_lczc)
    TextView tv_fy_lczc;
    @ViewInject(R.id.tv_fy_wylx)
    TextView tv_fy_wylx;
    @ViewInject(R.id.tv_fy_sheshi)
    TextView tv_fy_sheshi;
    @ViewInject(R.id.tv_jy_start_time)
    TextView tv_jy_start_time;
    @ViewInject(R.id.tv_jy_end_time)
    TextView tv_jy_end_time;
    @ViewInject(R.id.tv_jy_zujin)
    TextView tv_jy_zujin;
    @ViewInject(R.id.tv_jy_pay_type)
    TextView tv_jy_pay_type;
    @ViewInject(R.id.tv_jy_yajin)
    TextView tv_jy_yajin;
    @ViewInject(R.id.tv_jy_zjf)
    TextView tv_jy_zjf;
    @ViewInject(R.id.tv_jy_zjf2)
    TextView tv_jy_zjf2;
    @ViewInject(R.id.tv_jy_bcxx)
    TextView tv_jy_bcxx;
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
    @ViewInject(R.id.tv_gl_ysyj)
    TextView tv_gl_ysyj;
    @ViewInject(R.id.tv_gl_ssyj)
    TextView tv_gl_ssyj;
    @ViewInject(R.id.tv_gl_htbh)
    TextView tv_gl_htbh;
    @ViewInject(R.id.ll_sfxx)
    LinearLayout ll_sfxx;


    /**
     * The contract id taken from the Intent. It is null when the extra is missing, and it is sent
     * to the server unchanged.
     */
    private String id;
    /**
     * The parsed response, set in the network callback. getViewInfo reads everything from it, so
     * it must be assigned before that method runs.
     */
    private ContractDetailsBean bean;
    /**
     * Party lists pulled out of the response, kept as fields but read only inside getViewInfo.
     */
    private List<ContractDetailsBean.ResultBean.PeoplelistBean.YzBean> list_sfxx_yz;
    private List<ContractDetailsBean.ResultBean.PeoplelistBean.KhBean> list_sfxx_kh;
    private List<ContractDetailsBean.ResultBean.FendanBean> list_glxx_fd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_contract_details);
        ChangeWindowUtils.changeWindowblue(this);
        // Injection must follow setContentView, because the annotated fields are looked up in the
        // inflated layout. initView dereferences those fields, so it must come after this call.
        x.view().inject(this);
        id = getIntent().getStringExtra("id");
        LogUtil.i("kl== id=" + id);
        initView();
        getData();
    }

    private void initView() {
        ll_back.setOnClickListener(this);
        tv_title_name.setText("合同详情");
        // The header's right side joins the role name and user name with a colon, for example
        // "role:name".
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }
    private void getData() {
        // This loading dialog stays up for the whole request and is dismissed in both branches of
        // the callback.
        final Dialog dialog = DialogUIUtils
                .showLoading(this, "加载中...", false, true, true, true)
                .show();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        // Pairs the RPC name with the method name. HttpUtils.SoftParam merges them with the id map
        // into one request.
        String[] pa = new String[]{MainApplication.SoftRpcName, "ht.LoadSourceByIdRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== htck=" + result);
                // The bean is stored in the field rather than kept locally, because getViewInfo
                // reads it from there.
                bean = new Gson().fromJson(result, ContractDetailsBean.class);
                // Only an exact "success" response fills the screen. Anything else shows the
                // message from the result instead.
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
     * Appends one inflated row per seller and per buyer to their containers, then sets the text
     * fields. Because the rows are appended rather than replaced, each call adds to the rows
     * already present.
     */
    private void getViewInfo() {
        //添加卖方
        list_sfxx_yz = bean.getResult().getPeoplelist().getYz();
        // A null or empty list adds no rows and leaves the container as the layout defines it.
        if (list_sfxx_yz != null && list_sfxx_yz.size() > 0) {
            for (int i = 0; i < list_sfxx_yz.size(); i++) {
                // With a null root, the row root's own layout_ attributes are ignored, and addView
                // gives it the container's default layout parameters.
                View sellerView = LayoutInflater.from(this).inflate(R.layout.zl_htxq_sfxx_seller, null);
                TextView tv_seller_name = (TextView) sellerView.findViewById(R.id.tv_seller_name);
                TextView tv_seller_phone = (TextView) sellerView.findViewById(R.id.tv_seller_phone);
                TextView tv_seller_id = (TextView) sellerView.findViewById(R.id.tv_seller_id);
                TextView tv_seller_idNumber = (TextView) sellerView.findViewById(R.id.tv_seller_idNumber);
                tv_seller_name.setText(SU.s(list_sfxx_yz.get(i).getYz_name()));
                tv_seller_phone.setText(SU.s(list_sfxx_yz.get(i).getYz_telphone()));
                tv_seller_id.setText(SU.s(list_sfxx_yz.get(i).getYz_paper_name()));
                tv_seller_idNumber.setText(SU.s(list_sfxx_yz.get(i).getYz_num()));
                ll_add_seller.addView(sellerView);
            }
        }
        //添加买方
        list_sfxx_kh = bean.getResult().getPeoplelist().getKh();
        // The buyer list follows the same rule: a null or empty list adds nothing.
        if(list_sfxx_kh != null && list_sfxx_kh.size()>0) {
            for (int i = 0; i < list_sfxx_kh.size(); i++) {
                // 添加购买者子项目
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
        //房源信息
        tv_fy_fybh.setText(SU.s(bean.getResult().getFyno())); // 房源编号
        tv_fy_quyu.setText(SU.s(bean.getResult().getQuname())); // 区域
        tv_fy_xqmc.setText(SU.s(bean.getResult().getXiaoqu_name())); // 小区名称
        // Building and room are joined with a dash, for example building "3" and room "502" give
        // "3-502".
        tv_fy_ldfh.setText(SU.s(bean.getResult().getLd_name()) + "-" + SU.s(bean.getResult().getHouse_num()));//楼栋房号
        // The ㎡ suffix is added only when the value passed through SU.s is non-empty; otherwise
        // the field keeps its layout text. For example "89.5" becomes "89.5㎡".
        if(!"".equals(SU.s(bean.getResult().getMianji()))) {
            tv_fy_jzmj.setText(SU.s(bean.getResult().getMianji()) + "㎡");
        }
        // 户型 室 厅
        if (!"".equals(SU.s(bean.getResult().getShi())) && !"".equals(SU.s(bean.getResult().getTing()))) {
            tv_fy_huxing.setText(SU.s(bean.getResult().getShi()) + "室" + SU.s(bean.getResult().getTing()) + "厅");
        } else if (!"".equals(SU.s(bean.getResult().getTing()))) {
            tv_fy_huxing.setText(SU.s(bean.getResult().getTing()) + "厅");
        } else if (!"".equals(SU.s(bean.getResult().getShi()))) {
            tv_fy_huxing.setText(SU.s(bean.getResult().getShi()) + "室");
        }
        // Floor and total floors are joined with a dash, for example "5-18".
        tv_fy_lczc.setText(SU.s(bean.getResult().getLouceng()) + "-" + SU.s(bean.getResult().getZongceng())); // 楼层-总层
        tv_fy_wylx.setText(SU.s(bean.getResult().getWuye_name())); // 物业类型
        tv_fy_sheshi.setText(SU.s(bean.getResult().getAncillary_facilities())); // 配套设施
        //交易信息
        tv_jy_start_time.setText(SU.s(bean.getResult().getZujin_begin_date())); // 起租日期
        tv_jy_end_time.setText(SU.s(bean.getResult().getZujin_end_date())); // 到期日期
        // As with the area, "元" is appended only to a non-empty value, so "3000" shows "3000元".
        // The deposit and the commission fields below follow the same rule.
        if (!"".equals(SU.s(bean.getResult().getZujin()))) {
            tv_jy_zujin.setText(SU.s(bean.getResult().getZujin()) + "元");
        }
        tv_jy_pay_type.setText(SU.s(bean.getResult().getCz_fkfs_name())); // 付款方式
        if (!"".equals(SU.s(bean.getResult().getEarnest_money()))) {
            tv_jy_yajin.setText(SU.s(bean.getResult().getEarnest_money()) + "元"); // 押金
        }

        if (!"".equals(SU.s(bean.getResult().getSell_yongjin()))) {
            tv_jy_zjf.setText(SU.s(bean.getResult().getSell_yongjin()) + "元"); // 卖方佣金
        }
        if (!"".equals(SU.s(bean.getResult().getPurchase_yongjin()))) {
            tv_jy_zjf2.setText(SU.s(bean.getResult().getPurchase_yongjin()) + "元"); // 租方佣金
        }
        tv_jy_bcxx.setText(SU.s(bean.getResult().getBc_str())); // 补充信息
        //管理信息
        tv_gl_qyrq.setText(SU.s(bean.getResult().getQy_time_date())); // 签约日期
        tv_gl_glqy.setText(SU.s(bean.getResult().getManage_area_name())); // 管理区域
        tv_gl_ssgs.setText(SU.s(bean.getResult().getBranch_company_name())); // 所属公司
        tv_gl_qyry.setText(SU.s(bean.getResult().getQy_name())); // 签约人员
        tv_gl_qyjl.setText(SU.s(bean.getResult().getQy_jl_name())); // 签约经理
        tv_gl_qydd.setText(SU.s(bean.getResult().getQy_place())); // 签约地点
        if (!"".equals(SU.s(bean.getResult().getYongjin()))) {
            tv_gl_ysyj.setText(SU.s(bean.getResult().getYongjin()) + "元"); // 佣金
        }
        // Uses the same non-empty rule as the commission line above it.
        if (!"".equals(SU.s(bean.getResult().getSs_yongjin()))) {
            tv_gl_ssyj.setText(SU.s(bean.getResult().getSs_yongjin()) + "元");
        }
        // The contract number field shows the result's id value.
        tv_gl_htbh.setText(SU.s(bean.getResult().getId())); // 合同编号
    }
}
