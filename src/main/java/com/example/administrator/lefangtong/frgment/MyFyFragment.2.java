package com.example.administrator.lefangtong.frgment;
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

@ContentView(R.layout.fragment_house_manage)
public class MyFyFragment extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener, View.OnClickListener, FyDetailDataInterface, AdapterView.OnItemClickListener, IEventBus {

    @ViewInject(R.id.pb_load)
    private ProgressBar pb_load;//加载控件
    @ViewInject(R.id.ll_soft_search)
    private LinearLayout ll_soft_search;//搜索框，isFYYZ非空时隐藏
    @ViewInject(R.id.tv_spinner1)
    TextView tv_spinner1;
    @ViewInject(R.id.tv_spinner2)
    TextView tv_spinner2;
    @ViewInject(R.id.tv_spinner3)
    TextView tv_spinner3;
    @ViewInject(R.id.r1)
    RelativeLayout r1;


    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;//物业类型列表
    private List<FyTabBean.ResultBean.JiaoyiTypeBean> list_jiaoyi;//交易类型列表 ：出售 出租
    private List<FyTabBean.ResultBean.QulistBean> list_qu;//区域列表
    private List<FyTabBean.ResultBean.FwxzBean> list_fwxz;//房屋性质列表
    private List<FyTabBean.ResultBean.HuxingBean> list_huxing;//户型
    private List<FyTabBean.ResultBean.LishiBean> list_lishi;
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_mianji;//住宅-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_price;//住宅-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_zujin;//住宅-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_zhuzhai_danjia;//住宅-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_mianji;//别墅-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_price;//别墅-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_zujin;//别墅-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_bieshu_danjia;//别墅-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_mianji;//公寓-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_price;//公寓-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_zujin;//公寓-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_gongyu_danjia;//公寓-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_mianji;//写字楼-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_price;//写字楼-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_zujin;//写字楼-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_xzl_danjia;//写字楼-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_mianji;//商铺-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_price;//商铺-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_zujin;//商铺-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_shangpu_danjia;//商铺-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_mianji;//仓库-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_price;//仓库-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_zujin;//仓库-租金
    private List<FyTabBean.ResultBean.FymianjiBean> list_cangku_danjia;//仓库-单价
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_mianji;//车库-面积
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_price;//车库-价格
    private List<FyTabBean.ResultBean.FymianjiBean> list_cheku_zujin;//车库-租金
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;//装修
    private List<FyTabBean.ResultBean.ShopTypeBean> list_shop_type;//商铺类型
    private List<FyTabBean.ResultBean.ShopJyfwBean> list_shop_jyfw;//商铺经营范围
    private List<FyTabBean.ResultBean.CangkutypeBean> list_cangku_type;//仓库类型
    private List<FyTabBean.ResultBean.ChekutypeBean> list_cheku_type;//车库类型
    private List<FyTabBean.ResultBean.ZulinTypeBean> list_zulin_type;//租赁类型
    private List<FyTabBean.ResultBean.ZupayTypeBean> list_zu_paytype;//租金类型
    private List<FyTabBean.ResultBean.SheshilistBean> list_sheshi;//设施

    private List<String> lishi_data;//list_lishi中各项的名称

    private String citycode;//搜索城市
    private int yongtu = 0;//网络请求的用途
    private int yongtu2;



    /**
     * An empty string means normal mode. Any other value switches getDataSpinner to the branch
     * that hides the search bar and hint and fills the tabs through setDataFyyz. It must never be
     * null, because the response handler calls equals on it.
     */
    private String isFYYZ = "";//是否是房源佣哥的推荐房源
    private LinearLayout ll_tishi;

    /**
     * When true, the third tab defaults to the second entry of list_lishi instead of the first.
     */
    private boolean isFyCj = false;



    //******************* updata filter tabs datas  *****************************/
    public void getDataSpinner() {//获取下拉更多选项框数据
        // Only a logged-out user has citycode reloaded from SaveU. A logged-in user keeps whatever
        // citycode already holds.
        if (!MainApplication.isLogin) {
            citycode = SaveU.readString(getActivity(), "isLogin", "city_code_soft");
        }
        pb_load.setVisibility(View.VISIBLE);//显示正在加载

        FyTabParam fyTabParam = new FyTabParam("fymore");

        // The request body is the parameter object serialized to JSON. It is sent as an RPC
        // together with the service name pair below.
        String s = new Gson().toJson(fyTabParam);
        String[] strings = new String[]{"app", "datasource.FyMoreDsRequest"};
        RequestParams params = HttpUtils.createParam(strings, s);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("房源筛选项=" + result);
                // Gson leaves any list missing from the JSON as null, which is why the lists are
                // null-checked before use below.
                FyTabBean fyTabBean = new Gson().fromJson(result, FyTabBean.class);
                // Any response other than exactly "success" leaves every list, label and yongtu2
                // unchanged, and initMoreSelect is not called.
                if (fyTabBean.getResponse().equals("success")) {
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
                    list_cheku_zujin = fyTabBean.getResult().getCheku_ZuPrice();
                    list_zhuangxiu = fyTabBean.getResult().getZhuangxiu_id();
                    list_shop_type = fyTabBean.getResult().getShop_type();//商铺类型
                    list_shop_jyfw = fyTabBean.getResult().getShop_jyfw();//商铺经营范围
                    list_cangku_type = fyTabBean.getResult().getCangkutype();//仓库类型
                    list_cheku_type = fyTabBean.getResult().getChekutype();//车库类型
                    list_zulin_type = fyTabBean.getResult().getZulin_type();//租赁类型
                    list_sheshi = fyTabBean.getResult().getSheshilist();//设施
                    list_zu_paytype = fyTabBean.getResult().getZupay_type();//租金类型

                    // This is rebuilt on every successful response, so repeated loads do not pile
                    // up names. It stays empty when the server sends no lishi list.
                    lishi_data = new ArrayList<>();
                    if (list_lishi != null) {
                        for (int i = 0; i < list_lishi.size(); i++) {
                            lishi_data.add(list_lishi.get(i).getName());
                        }
                    }

                    // In normal mode each tab shows the first entry of its list as the default.
                    // Only a null list is skipped, so each non-null list must hold at least one
                    // entry.
                    if (isFYYZ.equals("")) {
                        if(list_jiaoyi!=null) {
                            tv_spinner1.setText(list_jiaoyi.get(0).getName());
                        }
                        if(list_qu!=null) {
                            tv_spinner2.setText(list_qu.get(0).getName());
                        }

                        if (list_lishi != null) {
                            if (isFyCj) {
                                // This needs at least two entries in list_lishi. For example, with
                                // entries A and B, a transaction view shows B and any other view
                                // shows A.
                                tv_spinner3.setText(list_lishi.get(1).getName());
                            } else {
                                tv_spinner3.setText(list_lishi.get(0).getName());
                            }
                        }
                    } else {
                        ll_soft_search.setVisibility(View.GONE);
                        ll_tishi.setVisibility(View.GONE);
                        // The params are read, changed and set back so the layout picks up the
                        // zero bottom margin. The cast requires r1 to sit inside a RelativeLayout.
                        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) r1.getLayoutParams();
                        ll.bottomMargin = 0;
                        r1.setLayoutParams(ll);
                        setDataFyyz(fyTabBean);
                    }
                    // yongtu is copied before initMoreSelect runs, so yongtu2 records which
                    // request purpose these options were loaded for.
                    yongtu2 = yongtu;
                    initMoreSelect();
                }
            }
        });
    }
}
