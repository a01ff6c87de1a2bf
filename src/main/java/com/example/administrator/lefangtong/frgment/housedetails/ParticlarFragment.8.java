package com.example.administrator.lefangtong.frgment.housedetails;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.adapter.MyPeizhiAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.bean.FyTabBean;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.OnItemSelectedListenerSpinner;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.CustomSpinner;
import com.example.administrator.lefangtong.customview.MyTextView;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.IEventBus;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 楼盘详情
 */

@ContentView(R.layout.fragment_new_particlare)
public class ParticlarFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        View.OnTouchListener, View.OnClickListener, IEventBus {


    private HouseParticlarsPo houseParticlarsPo;
    private String wuyetype_make;
    private String paytype_make;
    private String czfs_make;
    private String quname_make;
    private List<FyTabBean.ResultBean.SheshilistBean> sheshilist_all;
    private List<FyTabBean.ResultBean.ZhuangxiuIdBean> list_zhuangxiu;
    private String zhuangxiu_make;
    private List<Integer> list_postion;

    @ViewInject(R.id.scroll_fy)
    private ScrollView scrollView;

    //基本信息
    @ViewInject(R.id.tv_danyuan)
    private TextView tv_danyuan;
    @ViewInject(R.id.tv_loudong)
    private TextView tv_loudong;
    @ViewInject(R.id.tv_save)
    private TextView tv_save;
    @ViewInject(R.id.tv_fanghao)
    private TextView tv_fanghao;
    @ViewInject(R.id.et_tv_danyuan)
    private EditText et_danyuan;
    @ViewInject(R.id.et_tv_loudong)
    private EditText et_loudong;
    @ViewInject(R.id.et_tv_fanghao)
    private EditText et_fanghao;
    @ViewInject(R.id.iv_fy_tel)
    private ImageView iv_tel;
    @ViewInject(R.id.iv_make_tel)
    private ImageView iv_make_tel;
    @ViewInject(R.id.ll_make)
    private LinearLayout ll_make;//补充信息布局



    @ViewInject(R.id.pa_louceng)
    private TextView louceng;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.et_title)
    private EditText et_title;


    @ViewInject(R.id.et_pa_louceng)
    private EditText et_pa_louceng;
    @ViewInject(R.id.et_pa_zongceng)
    private EditText et_pa_zongceng;
    @ViewInject(R.id.et_pa_yzname)
    private EditText et_pa_yzname;
    //租金所用楼层
    @ViewInject(R.id.et_pa_louceng_rent)
    private EditText et_pa_louceng_rent;
    @ViewInject(R.id.et_pa_zongceng_rent)
    private EditText et_pa_zongceng_rent;

    //售价所用布局
    @ViewInject(R.id.pa_huxing)
    private TextView tv_huxing;
    @ViewInject(R.id.pa_mianji)
    private TextView mianji;
    @ViewInject(R.id.pa_danjia)
    private TextView danjia;
    @ViewInject(R.id.pa_price)
    private TextView price;

    //租金所用布局
    @ViewInject(R.id.pa_tarea)
    private MyTextView tarea;//租金--付款方式
    @ViewInject(R.id.et_pa_tarea)
    private EditText et_pa_tarea;

    @ViewInject(R.id.pa_loupanname)
    private MyTextView loupanname;
    @ViewInject(R.id.pa_peitao)
    private TextView tv_patao;


    @ViewInject(R.id.gv_my)
    private GridView gv_peitao;

    @ViewInject(R.id.ll_huxing)
    private LinearLayout ll_huxing;

    @ViewInject(R.id.ll_zongceng)
    private LinearLayout ll_zongceng;


    @ViewInject(R.id.ll_louceng)
    private LinearLayout ll_louceng;

    @ViewInject(R.id.ll_louceng_rent)
    private LinearLayout ll_louceng_rent;


    @ViewInject(R.id.et_pa_price)
    private EditText et_pa_price;

    @ViewInject(R.id.pa_address)
    private TextView address;
    @ViewInject(R.id.et_pa_address)
    private EditText et_pa_address;

    @ViewInject(R.id.et_pa_mianji)
    private EditText et_pa_mianji;
    @ViewInject(R.id.et_pa_danjia)
    private EditText et_pa_danjia;

    @ViewInject(R.id.et_pa_huxing)
    private EditText et_pa_huxing;
    @ViewInject(R.id.et_pa_huxing_ting)
    private EditText et_pa_huxing_ting;
    @ViewInject(R.id.et_pa_huxing_wei)
    private EditText et_pa_huxing_wei;
    @ViewInject(R.id.et_pa_loupanname)
    private AutoCompleteTextView et_pa_loupanname;

    @ViewInject(R.id.spinner_pa_louceng)
    private CustomSpinner spinner_pa_louceng;
    @ViewInject(R.id.spinner_tv_chuzufangshi)
    private CustomSpinner spinner_chuzufangshi;
    @ViewInject(R.id.spinner_pa_tarea)
    private CustomSpinner spinner_pa_tarea;
    @ViewInject(R.id.et_pa_zhuangxiu)
    private CustomSpinner et_pa_zhuangxiu;
    @ViewInject(R.id.et_tv_chuzufangshi)
    private EditText et_chuzufangshi;

    @ViewInject(R.id.et_pa_yztel)
    private EditText et_pa_yztel;
    @ViewInject(R.id.et_pa_yztel_beiyong)
    private EditText et_pa_yztel_beiyong;

    private List<FyTabBean.ResultBean.WuyeTypeBean> list_wuye;


    @ViewInject(R.id.tv_cancel_make)
    private TextView tv_cancel_make;


    /**
     * This switches the detail page into edit mode. Display views are hidden, their editable
     * counterparts are shown, and each edit field is filled from the text currently displayed.
     * Save and cancel only get click handling once this has run.
     */
    private void showMake() {


        tv_save.setOnClickListener(this);
        tv_cancel_make.setOnClickListener(this);


        scrollView.smoothScrollTo(0, 20);

        ll_make.setVisibility(View.VISIBLE);
        et_title.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        ll_huxing.setVisibility(View.VISIBLE);
        tv_huxing.setVisibility(View.GONE);
        et_pa_mianji.setVisibility(View.VISIBLE);
        et_pa_price.setVisibility(View.VISIBLE);
        loupanname.setVisibility(View.GONE);
        et_pa_loupanname.setVisibility(View.VISIBLE);
        ll_zongceng.setVisibility(View.VISIBLE);


        iv_tel.setVisibility(View.GONE);

        et_pa_zhuangxiu.setVisibility(View.VISIBLE);
        et_pa_address.setVisibility(View.VISIBLE);
        address.setVisibility(View.GONE);

        //设置楼号，单元，门牌号可以点击修改
        et_loudong.setVisibility(View.VISIBLE);
        // Building, unit and room number start from the values already on screen, so saving
        // without edits keeps them as they are.
        et_loudong.setText(tv_loudong.getText().toString());
        et_danyuan.setVisibility(View.VISIBLE);
        et_danyuan.setText(tv_danyuan.getText().toString());
        et_fanghao.setVisibility(View.VISIBLE);
        et_fanghao.setText(tv_fanghao.getText().toString());

        // The owner phone image is shown and loaded only when getYz_telurl() is not null or empty.
        if (!SU.dealNullString(houseParticlarsPo.getResult().getYz_telurl()).equals("")) {
            //绑定图片
            iv_make_tel.setVisibility(View.VISIBLE);
            x.image().bind(iv_make_tel, houseParticlarsPo.getResult().getYz_telurl());
        }


        // A jiaoyi_type of "2" selects the rent layout, as the comment below says. Any other
        // value, including null, gets the sale layout.
        if (houseParticlarsPo != null && houseParticlarsPo.getResult().getJiaoyi_type().equals("2")) {
            //可租
            ll_louceng_rent.setVisibility(View.VISIBLE);//页面楼层展示


            gv_peitao.setVisibility(View.VISIBLE);
            tv_patao.setVisibility(View.GONE);
            //将配套做成点击之后变色
            list_postion = new ArrayList<>();
            List<HouseParticlarsPo.ResultBean.SheshilistBean> sheshilist = houseParticlarsPo.getResult().getSheshilist();//配套名称
            List<String> data_peitao = new ArrayList<>();//配套显示的数据
            // data_peitao lists every facility in sheshilist_all order, and list_postion collects
            // the indexes this house already has. With a null sheshilist_all, the grid is empty
            // and nothing is selected.
            if (sheshilist_all != null) {
                for (int i = 0; i < sheshilist_all.size(); i++) {//所有配套的数据
                    for (int i1 = 0; i1 < sheshilist.size(); i1++) {
                        if (sheshilist.get(i1).getName().equals(sheshilist_all.get(i).getName())) {
                            list_postion.add(i - 1);
                        }
                    }
                    data_peitao.add(sheshilist_all.get(i).getName());
                }
            }

            LogUtil.e(data_peitao.size() + "------------长度");
            LogUtil.e("选中的长度-----------------------------------" + list_postion.size());


            final MyPeizhiAdapter myPeizhiAdapter = new MyPeizhiAdapter(data_peitao, getActivity(), list_postion);
            gv_peitao.setAdapter(myPeizhiAdapter);

            gv_peitao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击事件，如果存在list之中，那么点击之后，实现取反.

                    for (int i = 0; i < list_postion.size(); i++) {
                        if (position == list_postion.get(i)) {
                            //数据存在，应该取反
                            TextView item_tv = view.findViewById(R.id.tv_peizhi_item);
                            item_tv.setBackgroundResource(R.drawable.shape_peitao);//移除
                            list_postion.remove(i);
                            isPeizhi = false;
                        }
                    }

                    //不存在
                    if (isPeizhi) {
                        TextView item_tv = view.findViewById(R.id.tv_peizhi_item);
                        item_tv.setBackgroundColor(Color.rgb(26, 208, 189));
                        list_postion.add(position);
                    }
                    // The flag must always return to true, or every later tap on an unselected
                    // item would be ignored.
                    isPeizhi = true;
                }
            });


            et_fanghao.setVisibility(View.VISIBLE);
            et_fanghao.setText(tv_fanghao.getText().toString());

            spinner_pa_louceng.setVisibility(View.VISIBLE);
            spinner_chuzufangshi.setVisibility(View.VISIBLE);

            spinner_pa_tarea.setVisibility(View.VISIBLE);
            if (houseParticlarsPo != null) {
                List<HouseParticlarsPo.ResultBean.ZulinlistBean> zulinlist = houseParticlarsPo.getResult().getZulinlist();
                List<String> data = new ArrayList<>();
                List<String> data_pay = new ArrayList<>();
                for (int i = 0; i < zulinlist.size(); i++) {
                    data.add(zulinlist.get(i).getName());
                }
                spinner_chuzufangshi.attachDataSource(data);
                spinner_chuzufangshi.setTextNameColor(R.color.feise_make);

                List<HouseParticlarsPo.ResultBean.PaytypelistBean> paytypelist = houseParticlarsPo.getResult().getPaytypelist();
                for (int i = 0; i < paytypelist.size(); i++) {
                    data_pay.add(paytypelist.get(i).getName());
                }
                spinner_pa_tarea.attachDataSource(data_pay);
                spinner_pa_tarea.setTextNameColor(R.color.feise_make);

            }

            String str_tarea = tarea.getText().toString();
            // An empty source text shows as a single space on the spinner rather than as empty
            // text.
            if (str_tarea.equals("")) {
                spinner_pa_tarea.setNameText(" ");

            } else {
                spinner_pa_tarea.setNameText(str_tarea);
            }


            String str_chuzu = tv_zltype.getText().toString();
            if (str_chuzu.equals("")) {
                spinner_chuzufangshi.setNameText(" ");

            } else {
                spinner_chuzufangshi.setNameText(str_chuzu);
            }


            spinner_pa_louceng.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    // The position indexes list_wuye, so the spinner entries must be in the same
                    // order as that list.
                    wuyetype_make = "" + list_wuye.get(position).getId();
                    wuyeytpe_str = list_wuye.get(position).getName();
                }
            });

            spinner_pa_tarea.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    // Positions index getPaytypelist(), the same list spinner_pa_tarea was filled
                    // from above, so both must keep the same order.
                    paytype_make = houseParticlarsPo.getResult().getPaytypelist().get(position).getId();
                    pay_str = houseParticlarsPo.getResult().getPaytypelist().get(position).getName();
                }
            });
            spinner_chuzufangshi.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
                @Override
                public void onItemSelected(View parent, View view, int position, long id) {
                    // Positions index getZulinlist(), the list spinner_chuzufangshi was filled
                    // from, so the order must match.
                    czfs_make = houseParticlarsPo.getResult().getZulinlist().get(position).getId();
                    z_type_str = houseParticlarsPo.getResult().getZulinlist().get(position).getName();
                }
            });


            String louceng_str = SU.dealNullString(danjia.getText().toString());
            if (!louceng_str.equals("")) {
                //当不为空的时候，将其分割，然后在设置数据
                final String[] split = louceng_str.split("/");
                LogUtil.e("层数---" + split.length);
                if (split.length > 0) {
                    et_pa_louceng_rent.setText(split[0]);
                    if (split.length > 1) {
                        et_pa_zongceng_rent.setText(split[1]);
                    }
                }
            }


        } else {
            //可售
            et_pa_danjia.setVisibility(View.VISIBLE);
            ll_louceng.setVisibility(View.VISIBLE);
            et_chuzufangshi.setVisibility(View.VISIBLE);
            et_chuzufangshi.setText(tv_zltype.getText().toString());


            et_pa_tarea.setVisibility(View.VISIBLE);


            // Total price is turned into unit price as total * 10000 / area, using integer
            // division. For example, a total of 150 with an area of 120 gives 1500000 / 120 =
            // 12500, shown as "12500元/㎡". An empty total counts as 0. The area is read from the
            // display view mianji, not from et_pa_mianji.
            et_pa_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //设置总价，然后根据面积转化成单价
                    String temp = SU.dealStringToCount(s.toString());
                    int zongjai = 0;
                    if (!temp.equals("")) {
                        zongjai = Integer.parseInt(temp);
                    }

                    //得到面积，单价修改
                    String mianji_str = SU.dealNullString(mianji.getText().toString());
                    if (!mianji_str.equals("")) {
                        mianji_str = SU.dealStringToCount(mianji_str);
                        int mianji_int = Integer.parseInt(mianji_str);
                        int danjia_int = zongjai * 10000 / mianji_int;
                        et_pa_danjia.setText(danjia_int + "元/㎡");
                    }

                    LogUtil.e("改变后的" + temp);
                }
            });


            String louceng_str = SU.dealNullString(louceng.getText().toString());
            if (!louceng_str.equals("")) {
                //当不为空的时候，将其分割，然后在设置数据
                String[] split = louceng_str.split("/");
                LogUtil.e("层数---" + split.length);
                if (split.length > 0) {
                    et_pa_louceng.setText(split[0]);
                    if (split.length > 1) {
                        et_pa_zongceng.setText(split[1]);
                    }
                }
            }


        }

        // tarea is hidden in both layouts. Its value is copied into et_pa_tarea further down.
        tarea.setVisibility(View.GONE);

        //商圈以及楼盘名
        /**
         * 输入监听
         */
        et_pa_loupanname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getShangQuanData("searchXiaoqu", s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        et_pa_yzname.setVisibility(View.VISIBLE);
        et_pa_yztel.setVisibility(View.VISIBLE);
        et_pa_yztel_beiyong.setVisibility(View.VISIBLE);
        String yz_links = SU.dealNullString(houseParticlarsPo.getResult().getYz_links());
        et_pa_yztel_beiyong.setText(yz_links);


        et_title.setText(tv_title.getText().toString());
        String huxin_str = SU.dealStringToCount(tv_huxing.getText().toString());
        // Each of the first three characters becomes one field, in the order room, hall, bath. For
        // example, "321" gives 3, 2 and 1. The bath field is filled only when the length is
        // exactly 3.
        if (huxin_str.trim().length() >= 1) {
            //拆解户型，1,2,3
            et_pa_huxing.setText(huxin_str.substring(0, 1));
            if (huxin_str.length() >= 2) {
                et_pa_huxing_ting.setText(huxin_str.substring(1, 2));
                if (huxin_str.length() == 3) {
                    et_pa_huxing_wei.setText(huxin_str.substring(2, 3));
                }
            }
        }
        //塞值
        et_pa_mianji.setText(mianji.getText().toString());
        et_pa_price.setText(price.getText().toString());

        et_pa_loupanname.setText(loupanname.getText().toString());
        // This must stay after the et_pa_price.setText below. That setText fires the price
        // watcher, which rewrites et_pa_danjia, and this line then puts back the unit price as
        // currently shown.
        et_pa_danjia.setText(danjia.getText().toString());


        String louceng_spinner = louceng.getText().toString();
        // As with the other spinners, an empty floor text shows as a single space.
        if (louceng_spinner.equals("")) {
            spinner_pa_louceng.setNameText(" ");
        } else {
            spinner_pa_louceng.setNameText(louceng_spinner);
        }


        et_pa_tarea.setText(tarea.getText().toString());
        et_pa_address.setText(address.getText().toString());
        et_pa_yzname.setText(SU.dealNullString(houseParticlarsPo.getResult().getYz_name()));
        et_pa_yztel.setText(yztel.getText().toString());
        // quname_make starts as the house's qucode, or as an empty string when that is null, so it
        // holds a value even if the area is never changed.
        quname_make = SU.dealNullString(houseParticlarsPo.getResult().getQucode());
        //设置装修
        zhuangxiu_str = tv_zhuangxiu.getText().toString();
        et_pa_zhuangxiu.setOnItemSelectedListener(new OnItemSelectedListenerSpinner() {
            @Override
            public void onItemSelected(View parent, View view, int position, long id) {
                // The position indexes list_zhuangxiu, so the zhuangxiu spinner entries must
                // follow that list's order.
                zhuangxiu_make = "" + list_zhuangxiu.get(position).getId();
                zhuangxiu_str = list_zhuangxiu.get(position).getName();

            }
        });
    }

    /**
     * This searches names matching objectName and uses the results as suggestions for
     * et_pa_loupanname. The object name is URL-encoded before it is put into the JSON request.
     */
    private void getShangQuanData(String method, String objectName) {
        String[] strings = new String[]{"app", "xiaoqu.XqKeywordSearchRequest"};
        SearchParam param = new SearchParam(SU.toURLecode(objectName), "1", "100");
        Gson gson = new Gson();
        RequestParams pair = HttpUtils.createParam(strings, gson.toJson(param));
        HttpUtils.postRPC(pair, new StringResult() {
            @Override
            public void getData(String data) {
                LogUtil.e("商圈等信息数据----" + data);
                Gson gson = new Gson();
                ShangQuanBean shangQuanBean = gson.fromJson(data, ShangQuanBean.class);
                // The adapter is replaced only when the response is "success" and the result list
                // is non-empty. Otherwise the previous suggestions stay in place.
                if (shangQuanBean.getResponse().equals("success")) {
                    List<ShangQuanBean.ResultBean> result = shangQuanBean.getResult();
                    if (result != null && result.size() != 0) {
                        // list_shangquna keeps the full result beans, in the same order as the
                        // suggestion strings built below.
                        list_shangquna = result;
                        String[] shangquan = new String[list_shangquna.size()];
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            shangquan[i] = list_shangquna.get(i).getName();
                        }

                        LogUtil.e("数据长度--" + shangquan.length);
                        AutoTextViewAdapter autoTextViewAdapter = new AutoTextViewAdapter(shangquan, getActivity());
                        et_pa_loupanname.setAdapter(autoTextViewAdapter);
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog with the image at url and a phone input field. et_tel and dialog_tel are
     * fields rather than locals because the sure and cancel buttons are routed to this fragment's
     * onClick, outside this method.
     */
    private void showPhoneDialog(String url) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_telphone, null);
        ImageView iv_tel = inflate.findViewById(R.id.iv_tel);
        et_tel = inflate.findViewById(R.id.et_tel);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        //下载好服务器的图片
        x.image().bind(iv_tel, url);

        builder.setView(inflate);
        dialog_tel = builder.create();
        // A new dialog is built on every call, and dialog_tel is replaced with the latest one.
        dialog_tel.show();//展示

    }


}
