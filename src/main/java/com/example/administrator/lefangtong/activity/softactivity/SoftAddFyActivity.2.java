package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Add/edit screen for a listing. It is also registered as the click, text-change and focus
 * listener for its own views.
 */
public class SoftAddFyActivity extends LFTActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    public static String sheshilist = "";

    private boolean jcxx;
    private boolean yzxx;
    private boolean glxx;
    private boolean fyzp;
    private boolean isMy;

    @ViewInject(R.id.iv_jcxx)
    ImageView iv_jcxx;//基础信息
    @ViewInject(R.id.ll_jcxx)
    LinearLayout ll_jcxx;


    @ViewInject(R.id.iv_yzxx)
    ImageView iv_yzxx;//业主信息
    @ViewInject(R.id.ll_yzxx)
    LinearLayout ll_yzxx;

    @ViewInject(R.id.iv_glxx)
    ImageView iv_glxx;//管理信息
    @ViewInject(R.id.ll_glxx)
    LinearLayout ll_glxx;

    @ViewInject(R.id.iv_fyzp)
    ImageView iv_fyzp;//房源照片
    @ViewInject(R.id.ll_fyzp)
    LinearLayout ll_fyzp;
    @ViewInject(R.id.tv_zhuangxiu_must)
    TextView tv_zhuangxiu_must;
    @ViewInject(R.id.tv_yz_name_must)
    TextView tv_yz_name_must;
    @ViewInject(R.id.tv_yz_bydh_must)
    TextView tv_yz_bydh_must;
    @ViewInject(R.id.tv_yz_lxdh_must)
    TextView tv_yz_lxdh_must;

    @ViewInject(R.id.et_zongjia)
    EditText et_zongjia;
    @ViewInject(R.id.tv_zongjia_must)
    TextView tv_zongjia_must;
    @ViewInject(R.id.et_danjia)
    EditText et_danjia;

    @ViewInject(R.id.tv_yaochi_must)
    TextView tv_yaochi_must;
    @ViewInject(R.id.tv_zxlx)
    TextView tv_zxlx;
    @ViewInject(R.id.tv_yaoshi)
    TextView tv_yaoshi;
    @ViewInject(R.id.tv_yongjin)
    TextView tv_yongjin;
    @ViewInject(R.id.tv_yz_beizhu)
    TextView tv_yz_beizhu;

    private PopupWindow zxlxPop;
    private PopupWindow wylxPop;

    private String zujin;
    private String yajin;
    private String zongjia;
    /**
     * Numeric prices that the handler formats into et_zongjia and et_danjia. They are separate
     * from the String fields zongjia and danjia.
     */
    private double Zongjia;
    private double Danjia;
    private String danjia;

    private String xqhj_piclist;
    private String xqrk_piclist;

    private List<String> houseType_shi = new ArrayList<>();
    private List<String> houseType_ting = new ArrayList<>();
    private List<String> houseType_wei = new ArrayList<>();
    private int SEARCH_TYPE = -1;
    private List<String> list_louceng = new ArrayList<>();
    private List<String> list_zongceng = new ArrayList<>();
    private int witchAdd = 0;
    private int code = 0;
    private String savetype = "1";
    private int ceshi = 1;
    private int url_type = 0;
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> huxing = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_rukou = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> xiaoqu_huanjing = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shiwaizhaopian = new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean> shineizhaopian = new ArrayList<>();
    private int huxing_url_number = 3;
    private int xiaoqu_rukou_url_number = 3;
    private int xiaoqu_huanjing_url_number = 3;
    private int shineizhaopian_url_number = 3;
    private int shiwaizhaopian_url_number = 3;
    private String wuye_type = "";
    private String wuye_str = "";
    private String jiaoyi_type = "";
    private String jiaoyi_str = "";
    private String fangyuan_type = "";
    private String jianzhu_type = "";
    private String shangpu_type = "";
    private String jinying_type = "";
    private String cheku_type = "";
    private String shi = "";
    private String ting = "";
    private String wei = "";
    private String tjg_type = "";
    private String have_cheku = "";
    private String pay_type = "";
    private String zulin_type = "";
    private String shiyong_type = "";
    private String zhuangxiu_type = "";
    private String chaoxing_type = "";
    private String chanquan_type = "";
    private String jianzhuYear_type = "";
    private String shiyongYear_type = "";
    private String jianzhu_jiegou_type = "";
    private String jiaoge_time = "";
    private String fwly_type = "";
    private String panbie_type = "";
    private String fyLevel_type = "";
    private String shuifei = "";
    private String yongjin_type = "";
    private String tax_type = "";
    private String fwState = "";
    private String have_yaoshi = "";
    private String weituo_type = "";
    private String xiaoqu_name = "";
    private String xiaoqu_id = "";
    private String address = "";
    private String quyu_code = "";
    private String xuequ = "";
    private String shangquan = "";
    private String louceng = "";
    private String zongceng = "";
    private String loudong = "";
    private String danyuan = "";
    private String fanghao = "";
    private String mianji = "";
    private String miankuan = "";
    private String jinshen = "";
    private String cenggao = "";
    private String dixia_mj = "";
    private String huayuan_mj = "";
    private String wuye_fee = "";
    private String guanli_fee = "";
    private String fy_biaoti = "";
    private String yz_name = "";
    private String sex = "";
    private String yz_phone = "";
    private String yzby_phone = "";
    private String yz_beizhu = "";
    private String weituo_code = "";
    private String gl_beizhu = "";
    private String zulin_time = "";
    private String shangquan_id = "";
    private String xuequ_id = "";
    private boolean isAdd = false;
    private String fyid = "";
    private boolean isEdit = false;

    // 1: show the unit price without decimals, 2: show the total price without decimals
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String danjia = String.valueOf(Danjia);
                    // Cuts the text at the decimal point rather than rounding, so a Danjia of
                    // 8500.75 shows as "8500". It relies on String.valueOf(double) putting a '.'
                    // in the text.
                    et_danjia.setText(danjia.substring(0, danjia.indexOf(".")));
                    break;
                }
                case 2: {
                    String zongjia = String.valueOf(Zongjia);
                    et_zongjia.setText(zongjia.substring(0, zongjia.indexOf(".")));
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

        // Must run before initView() and before any view is touched, because the @ViewInject
        // fields stay null until injection.
        x.view().inject(this);
        Intent intent = getIntent();
        // sheshilist is static and shared by every instance, so it is cleared on each create to
        // keep a previous form's value from carrying over.
        sheshilist = "";
        isMy = intent.getBooleanExtra("isMy", false);
        isEdit = intent.getBooleanExtra("isEdit", false);
        fyid = intent.getStringExtra("fyid");
        // Only kept in edit mode, where it is sent with fyid. Add mode overwrites it with "1".
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        initView();
        initEvent();
        // Edit mode opens all four sections (base, owner, management, photos) so loaded values are
        // visible, then fetches the listing. Add mode leaves them collapsed and only sets up the
        // required-field markers.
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
            // savetype follows the same isMy split that getData() uses to choose between the "my"
            // and general detail endpoints.
            if (!isMy) {
                savetype = "1";
            } else {
                savetype = "2";
            }
            getData();
        } else {
            // New listings start as 住宅 for sale, with each code set to "1" alongside its display
            // text.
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

    private void getData() {
        // url[0] is the RPC service name and url[1] is the method name passed to
        // HttpUtils.SoftParam.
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
                // Only a "success" response fills the form. Any other response leaves the fields
                // as initView() set them, with no message shown.
                if (bean.getResponse().equals("success")) {
                    setData(bean.getResult());
                }
            }
        });
    }

}
