package com.example.administrator.lefangtong.activity.softactivity;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyAddInitBeanTwo;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;

/**
 * Form screen whose picker rows are filled from one server request; this class itself handles
 * clicks, text changes and focus changes for its views.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    private String id;
    /**
     * Stays null until a successful response in initData assigns it.
     */
    private List<SoftFyAddInitBeanTwo.ResultBean.ChaoxiangIdBean> list_chaoxiang;

    @ViewInject(R.id.rl_loudong)
    RelativeLayout rl_loudong;//楼栋 输入
    @ViewInject(R.id.rl_danyuan)
    RelativeLayout rl_danyuan;//单元 输入
    @ViewInject(R.id.rl_fanghao)
    RelativeLayout rl_fanghao;//房号 输入
    @ViewInject(R.id.rl_miankuan)
    RelativeLayout rl_miankuan;//面宽
    @ViewInject(R.id.rl_jinshen)
    RelativeLayout rl_jinshen;//进深
    @ViewInject(R.id.rl_cenggao)
    RelativeLayout rl_cenggao;//层高 输入
    @ViewInject(R.id.rl_mianji)
    RelativeLayout rl_mianji;//建筑面积 输入
    @ViewInject(R.id.rl_zongjia)
    RelativeLayout rl_zongjia;//房屋总价 输入
    @ViewInject(R.id.rl_danjia)
    RelativeLayout rl_danjia;//或单价 输入
    @ViewInject(R.id.rl_cheku)
    RelativeLayout rl_cheku;
    @ViewInject(R.id.rl_cklb)
    RelativeLayout rl_cklb;
    @ViewInject(R.id.rl_czfs)
    RelativeLayout rl_czfs;
    @ViewInject(R.id.rl_fkfs)
    RelativeLayout rl_fkfs;
    @ViewInject(R.id.rl_fylb)
    RelativeLayout rl_fylb;
    @ViewInject(R.id.rl_fyzp)
    RelativeLayout rl_fyzp;
    @ViewInject(R.id.rl_glxx)
    RelativeLayout rl_glxx;
    @ViewInject(R.id.rl_huxing)
    RelativeLayout rl_huxing;
    @ViewInject(R.id.rl_jcxx)
    RelativeLayout rl_jcxx;
    @ViewInject(R.id.rl_jiaoyi)
    RelativeLayout rl_jiaoyi;
    @ViewInject(R.id.rl_jylx)
    RelativeLayout rl_jylx;
    @ViewInject(R.id.rl_jzlx)
    RelativeLayout rl_jzlx;
    @ViewInject(R.id.rl_splx)
    RelativeLayout rl_splx;
    @ViewInject(R.id.rl_syfw)
    RelativeLayout rl_syfw;
    @ViewInject(R.id.rl_tjg)
    RelativeLayout rl_tjg;
    @ViewInject(R.id.rl_wuye)
    RelativeLayout rl_wuye;
    @ViewInject(R.id.rl_yzxx)
    RelativeLayout rl_yzxx;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;//男女
    @ViewInject(R.id.rb_man)
    RadioButton rb_man;
    @ViewInject(R.id.rb_woman)
    RadioButton rb_woman;
    /**
     * 地区
     */
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;//区域选择
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    @ViewInject(R.id.tv_ok)
    TextView tv_ok;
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

    /**
     * 列表选择
     */
    @ViewInject(R.id.tv_lczc)
    TextView tv_lczc;
    @ViewInject(R.id.tv_fwly)
    TextView tv_fwly;
    @ViewInject(R.id.tv_panbie)
    TextView tv_panbie;
    @ViewInject(R.id.tv_fydj)
    TextView tv_fydj;
    @ViewInject(R.id.tv_shuifei)
    TextView tv_shuifei;
    @ViewInject(R.id.tv_yongjin)
    TextView tv_yongjin;
    @ViewInject(R.id.tv_sffs)
    TextView tv_sffs;
    @ViewInject(R.id.tv_fwzt)
    TextView tv_fwzt;
    @ViewInject(R.id.tv_yaoshi)
    TextView tv_yaoshi;
    @ViewInject(R.id.tv_wtfs)
    TextView tv_wtfs;
    @ViewInject(R.id.tv_jzjg)
    TextView tv_jzjg;
    @ViewInject(R.id.tv_jgrq)
    TextView tv_jgrq;
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;
    @ViewInject(R.id.tv_jznd)
    TextView tv_jznd;
    @ViewInject(R.id.tv_synx)
    TextView tv_synx;
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;
    @ViewInject(R.id.tv_chaoxiang)
    TextView tv_chaoxiang;
    /**
     * Empty until the gender listener sets "1" for male or "2" for female.
     */
    private String sex = "";


    /**
     * Every row and text view shares this activity as its click listener, so all taps are told
     * apart by view id in the single onClick.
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
        // This click happens before the listener below is attached, so it checks the male button
        // without running that listener and sex is not changed by it.
        rb_man.performClick();//默认选中为男性


        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves sex as it was.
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
     * Loads every option list for the form in one request; the lists and the adapters built from
     * them exist only after a success response.
     */
    private void initData() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("type", "fydetail");
        // The request goes to MainApplication.SoftRpcName with the datasource.datasource call, and
        // type fydetail selects which data comes back.
        String[] pa = new String[]{MainApplication.SoftRpcName, "datasource.datasource"};
        final RequestParams params = HttpUtils.SoftParam(pa, param);
        // The lists are assigned inside this callback, so code that runs before the response
        // arrives sees them unset.
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("结果--" + result);
                SoftFyAddInitBeanTwo bean = new Gson().fromJson(result, SoftFyAddInitBeanTwo.class);
                // Only the exact response "success" counts; any other value is shown to the user
                // as the error text.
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
                    // The area list feeds the tv_quyu picker.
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

                    // Called after every list is assigned, so the adapters never see a partly
                    // filled set; a failed response never reaches it.
                    initAdapter();
                } else {
                    // Shows the server's own response text as the reason, and leaves the lists
                    // unset.
                    ToastUtil.show(bean.getResponse());//提示错误原因
                }
            }
        });


    }

    //调出键盘
    public void showSoftInputFromWindow(EditText editText) {
        // The view is made focusable first because requestFocus does nothing on a view that cannot
        // take focus, and the keyboard then has no target.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra show options.
        inputManager.showSoftInput(editText, 0);
    }
}
