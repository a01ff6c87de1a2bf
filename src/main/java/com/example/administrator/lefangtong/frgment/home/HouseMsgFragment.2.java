package com.example.administrator.lefangtong.frgment.home;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.FyDetailDataInterface;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.FyTabParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description:主页房源信息
 */
@ContentView(R.layout.fragment_house_manage)
public class HouseMsgFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener,IEventBus {
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;

    private String citycode;

    private LinearLayout ll_tishi;
    @ViewInject(R.id.r1)
    RelativeLayout r1;
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;

    //下拉框选项
    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;
    private List<FyTabBean.ResultBean.QulistBean> list_qu;
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<String> lishi_data;
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;//房屋性质
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;//户型
    //面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;//住宅
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;//车库
    //价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;
    //租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;
    //单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;

    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修程度
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//经营范围
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;//仓库类型
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;//车库类型
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;//租赁类型
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;//设施
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;//支付方式

    /**
     * Purpose and shop selections start at 0 until a choice is made.
     */
    private int yongtu = 0;//用途
    private int shop_type, shop_jyfw,yongtu2,shop_type2,shop_jyfw2;//商铺用途，经营范围
    private String isFYYZ = "";
    /**
     * Fetches the house filter options, stores every option list and then either labels the three
     * spinners or, when isFYYZ is set, hides the search bar and fills the page through
     * setDataFyyz. The lists stay as they were until a "success" reply arrives.
     */
    public void getDataSpinner() {
        // The city code is read from saved settings only when not logged in; otherwise the value
        // already held is kept.
        if (!MainApplication.isLogin) {//没有登录
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
        }
        // Shown before the request starts.
        pb_load.setVisibility(View.VISIBLE);
        FyTabParam fyTabParam = new FyTabParam("fymore");
        Gson gson = new Gson();
        String param = gson.toJson(fyTabParam);
        // Names the service and the request class; createParam sends them together with the JSON
        // of the "fymore" parameter.
        String[] strings = new String[]{"app", "datasource.FyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源筛选项=" + result);
                // Malformed JSON makes Gson throw here before any field is read.
                FyTabBean fyTabBean = gson.fromJson(result, FyTabBean.class);
                // Any other response leaves the old lists and the spinner labels unchanged; the
                // callback has no else branch.
                if (fyTabBean.getResponse().equals("success")) {
                    // Each list is replaced by the server's list as it is and may be null if the
                    // reply omits it, so code that reads these lists must check for null.
                    list_wuye = fyTabBean.getResult().getWuye_type();
                    list_jiaoyi = fyTabBean.getResult().getJiaoyi_type();
                    list_qu = fyTabBean.getResult().getQulist();
                    list_lishi = fyTabBean.getResult().getLishi();
                    list_fwxz = fyTabBean.getResult().getFwxz();
                    list_huxing = fyTabBean.getResult().getHuxing();
                    list_zhuzhai_mianji = fyTabBean.getResult().getZhuzhuai_Mianji();
                    list_zhuzhai_price = fyTabBean.getResult().getZhuzhuai_Price();
                    list_zhuzhai_zujin = fyTabBean.getResult().getZhuzhuai_ZuPrice();
                    list_zhuzhai_danjia = fyTabBean.getResult().getZhuzhuai_Danjia();
                    list_bieshu_mianji = fyTabBean.getResult().getBieshu_Mianji();
                    list_bieshu_price = fyTabBean.getResult().getBieshu_Price();
                    list_bieshu_zujin = fyTabBean.getResult().getBieshu_ZuPrice();
                    list_bieshu_danjia = fyTabBean.getResult().getBieshu_Danjia();
                    list_gongyu_mianji = fyTabBean.getResult().getGongyu_Mianji();
                    list_gongyu_price = fyTabBean.getResult().getGongyu_Price();
                    list_gongyu_zujin = fyTabBean.getResult().getGongyu_ZuPrice();
                    list_gongyu_danjia = fyTabBean.getResult().getGongyu_Danjia();
                    list_xzl_mianji = fyTabBean.getResult().getXiezilou_Mianji();
                    list_xzl_price = fyTabBean.getResult().getXiezilou_Price();
                    list_xzl_zujin = fyTabBean.getResult().getXiezilou_ZuPrice();
                    list_xzl_danjia = fyTabBean.getResult().getXiezilou_Danjia();
                    list_shangpu_mianji = fyTabBean.getResult().getShangpu_Mianji();
                    list_shangpu_price = fyTabBean.getResult().getShangpu_Price();
                    list_shangpu_zujin = fyTabBean.getResult().getShangpu_ZuPrice();
                    list_shangpu_danjia = fyTabBean.getResult().getShangpu_Danjia();
                    list_cangku_mianji = fyTabBean.getResult().getCangku_Mianji();
                    list_cangku_price = fyTabBean.getResult().getCangku_Price();
                    list_cangku_zujin = fyTabBean.getResult().getCangku_ZuPrice();
                    list_cangku_danjia = fyTabBean.getResult().getCangku_Danjia();
                    list_cheku_mianji = fyTabBean.getResult().getCheku_Mianji();
                    list_cheku_price = fyTabBean.getResult().getCheku_Price();
                    // Garage has area, price and rent lists but no unit-price list; none is
                    // declared for it.
                    list_cheku_zujin = fyTabBean.getResult().getCheku_ZuPrice();

                    list_zhuangxiu = fyTabBean.getResult().getZhuangxiu_id();
                    list_shop_type = fyTabBean.getResult().getShop_type();
                    list_shop_jyfw = fyTabBean.getResult().getShop_jyfw();
                    list_cangku_type = fyTabBean.getResult().getCangkutype();
                    list_cheku_type = fyTabBean.getResult().getChekutype();
                    list_zulin_type = fyTabBean.getResult().getZulin_type();
                    list_sheshi = fyTabBean.getResult().getSheshilist();
                    list_zu_paytype = fyTabBean.getResult().getZupay_type();
                    // A new list is built on every successful load, so history names from earlier
                    // loads never pile up. A null history list gives an empty list.
                    lishi_data = new ArrayList<>();
                    if (list_lishi != null) {
                        for (int i = 0; i < list_lishi.size(); i++) {
                            lishi_data.add(list_lishi.get(i).getName());
                        }
                    }

                    // An empty isFYYZ keeps the normal search layout; any other value switches to
                    // the reduced layout in the else branch.
                    if (isFYYZ.equals("")) {
                        if (list_jiaoyi != null && !list_jiaoyi.isEmpty()) {
                            tv_spinner1.setText(list_jiaoyi.get(0).getName());
                        }
                        if (list_qu != null && !list_qu.isEmpty()) {
                            tv_spinner2.setText(list_qu.get(0).getName());
                        }
                        // The third spinner defaults to the second history entry, so it needs at
                        // least two entries; with zero or one the label keeps its previous text.
                        if (list_lishi != null && list_lishi.size() > 1) {
                            tv_spinner3.setText(list_lishi.get(1).getName());
                        }
                    }else{
                        ll_soft_search.setVisibility(View.GONE);
                        ll_tishi.setVisibility(View.GONE);
                        // The cast assumes r1 sits inside a RelativeLayout; any other parent
                        // throws ClassCastException.
                        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) r1.getLayoutParams();
                        params.bottomMargin=0;
                        // Setting the params again applies the zero bottom margin, which takes up
                        // the space left by the hidden search bar.
                        r1.setLayoutParams(params);

                        setDataFyyz(fyTabBean);
                    }
                    // The working values are copied into the *2 fields before initMoreSelect runs,
                    // so it starts with both sets equal.
                    yongtu2=yongtu;
                    shop_type2=shop_type;
                    shop_jyfw2=shop_jyfw;
                    initMoreSelect();
                }
            }
        });
    }
}
