/*
 * Shows the details of one residential compound, chosen by the "id" intent extra, and charts its
 * sale and rent price trends. onCreate injects the views, wires the listeners and then starts two
 * soft-RPC posts. The "loupan.getinfo" reply, held in the field bean, drives getViewInfo.
 * getViewInfo fills the text views, the picture banner and four facility lists, and caches the
 * strings that onClick forwards to four detail screens. The "loupan.getpricedata" reply is turned
 * into two hellocharts line charts. The radio group then switches which chart container is
 * visible.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.HouseDetailsBean;
import com.example.administrator.lefangtong.bean.HouseDetailsPriceBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.UILUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 小区详情界面
 */
public class HouseDetailsActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;

    @ViewInject(R.id.banner)
    Banner banner;
    @ViewInject(R.id.tv_xq_name)
    TextView tv_xq_name;
    @ViewInject(R.id.tv_xq_price)
    TextView tv_xq_price;
    @ViewInject(R.id.tv_xq_name2)
    TextView tv_xq_name2;
    @ViewInject(R.id.tv_seller)
    TextView tv_seller;
    @ViewInject(R.id.tv_cuzhu)
    TextView tv_cuzhu;
    @ViewInject(R.id.tv_quyu)
    TextView tv_quyu;
    @ViewInject(R.id.tv_shangquan)
    TextView tv_shangquan;
    @ViewInject(R.id.tv_wuye_type)
    TextView tv_wuye_type;
    @ViewInject(R.id.tv_jianzhu_type)
    TextView tv_jianzhu_type;
    @ViewInject(R.id.tv_jianzhu_year)
    TextView tv_jianzhu_year;
    @ViewInject(R.id.tv_jianzhu_mianji)
    TextView tv_jianzhu_mianji;
    @ViewInject(R.id.tv_lvhua)
    TextView tv_lvhua;
    @ViewInject(R.id.tv_rongjilv)
    TextView tv_rongjilv;
    @ViewInject(R.id.tv_zdmj)
    TextView tv_zdmj;
    @ViewInject(R.id.tv_all_house)
    TextView tv_all_house;
    @ViewInject(R.id.tv_cqnx)
    TextView tv_cqnx;
    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.tv_kfs)
    TextView tv_kfs;
    @ViewInject(R.id.tv_wuye)
    TextView tv_wuye;
    @ViewInject(R.id.tv_parking_number)
    TextView tv_parking_number;
    @ViewInject(R.id.ll_look_xqjs)
    LinearLayout ll_look_xqjs;
    @ViewInject(R.id.tv_xqjs)
    TextView tv_xqjs;
    @ViewInject(R.id.tv_kindergarten)
    TextView tv_kindergarten;
    @ViewInject(R.id.tv_primary_school)
    TextView tv_primary_school;
    @ViewInject(R.id.tv_middle_school)
    TextView tv_middle_school;
    @ViewInject(R.id.tv_university)
    TextView tv_university;
    @ViewInject(R.id.ll_look_jypt)
    LinearLayout ll_look_jypt;
    @ViewInject(R.id.tv_bus)
    TextView tv_bus;
    @ViewInject(R.id.tv_ditie)
    TextView tv_ditie;
    @ViewInject(R.id.ll_look_jtpt)
    LinearLayout ll_look_jtpt;
    @ViewInject(R.id.ll_yiliao)
    LinearLayout ll_yiliao;
    @ViewInject(R.id.ll_life)
    LinearLayout ll_life;
    @ViewInject(R.id.ll_gouwu)
    LinearLayout ll_gouwu;
    @ViewInject(R.id.ll_yule)
    LinearLayout ll_yule;
    @ViewInject(R.id.ll_look_sypt)
    LinearLayout ll_look_sypt;
    @ViewInject(R.id.line_chart)
    LineChartView lineChart;
    @ViewInject(R.id.line_chart_zujin)
    LineChartView line_chart_zujin;
    @ViewInject(R.id.tv_sell_noData)
    TextView tv_sell_noData;
    @ViewInject(R.id.tv_zl_noData)
    TextView tv_zl_noData;

    @ViewInject(R.id.rb_junjia)
    RadioButton rb_junjia;
    @ViewInject(R.id.rb_zujin)
    RadioButton rb_zujin;
    @ViewInject(R.id.rg_select)
    RadioGroup rg_select;

    @ViewInject(R.id.ll_junjia)
    RelativeLayout ll_junjia;
    @ViewInject(R.id.ll_zujin)
    RelativeLayout ll_zujin;

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    /**
     * Picture URLs gathered from the detail reply. getViewInfo appends to this list before
     * initBannerView hands it to the banner, so it must be filled before banner.start() runs.
     */
    private List<String> bannerUrlList = new ArrayList<>();
    /**
     * Text copied out of the detail reply in getViewInfo and passed as extras by onClick. These
     * fields stay null until a successful reply arrives, so a tap before then sends null extras.
     */
    private String xqjs;
    private String kindergarten;
    private String primary_school;
    private String middle_school;
    private String university;
    private String bus;
    private String ditie;
    private String yiliao;
    private String life;
    private String shopping;
    private String entertainment;
    /**
     * Series data for the sale chart. getPriceList fills date and score. getAxisXLables and
     * getAxisPoints then turn each index i into one x label and one point.
     */
    private List<PointValue> mPointValues;//折线图上的点
    /**
     * The same role as mPointValues, mAxisXValues, score and date, but for the rent chart.
     */
    private List<PointValue> mPointValues2;//折线图上的点
    private List<AxisValue> mAxisXValues;//折线图下的日期
    private List<AxisValue> mAxisXValues2;//折线图下的日期
    private List<Float> score;//折线图竖标上的数
    private List<Float> score2;//折线图竖标上的数
    private List<String> date;//折线图下的日期
    private List<String> date2;//折线图下的日期

    /**
     * Trend entries from the price reply. Each entry supplies a label through getName and a
     * numeric string through getValue.
     */
    private List<HouseDetailsPriceBean.ResultBean.SellmpriceBean.LpPriceTrendBean> list_sell;
    private List<HouseDetailsPriceBean.ResultBean.ZumpriceBean.LpPriceTrendBean> list_zulin;

    /**
     * The compound key read from the launching intent. It is sent as the "id" parameter of both
     * requests.
     */
    private String id;
    /**
     * Kept as a field because getViewInfo reads the detail reply after the callback has stored it.
     */
    private HouseDetailsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        ChangeWindowUtils.changeWindowblue(this);
        // Injection must come before initView and initEvent, because the @ViewInject fields are
        // null until this call binds them to the layout.
        x.view().inject(this);

        id = getIntent().getStringExtra("id");

        // Listeners are attached before the requests start. The two requests fill separate views
        // and fields and do not wait for each other.
        initView();
        initEvent();
        getData();
        getPriceList();
    }

    private void initEvent() {

        // The button is clicked before the group listener is attached, so it becomes checked
        // without running onCheckedChanged. The starting visibility of ll_junjia and ll_zujin
        // therefore comes from the layout.
        rb_junjia.performClick();
        // Only one chart container is shown at a time: the sale-price chart for rb_junjia, the
        // rent chart for rb_zujin.
        rg_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_junjia:
                        ll_junjia.setVisibility(View.VISIBLE);
                        ll_zujin.setVisibility(View.GONE);
                        break;
                    case R.id.rb_zujin:
                        ll_junjia.setVisibility(View.GONE);
                        ll_zujin.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // All four "look" rows go to the shared onClick, which opens a detail screen per row.
        ll_look_xqjs.setOnClickListener(this);
        ll_look_jypt.setOnClickListener(this);
        ll_look_sypt.setOnClickListener(this);
        ll_look_jtpt.setOnClickListener(this);
    }

    private void initView() {
        ll_back.setOnClickListener(this);
        tv_title_name.setText("小区详情");
        // The right-hand title joins two static values from MainApplication with a colon.
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
    }

    @Override
    public void onClick(View view) {
        // Each detail row starts its own activity and passes the strings cached by getViewInfo
        // under fixed extra keys. The target screens must read these same keys.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_look_xqjs:
                Intent intent = new Intent(this, XqjsActivity.class);
                intent.putExtra("xqjs", xqjs);
                startActivity(intent);
                break;
            case R.id.ll_look_jypt:
                Intent intent1 = new Intent(this, JyptActivity.class);
                intent1.putExtra("kindergarten", kindergarten);
                intent1.putExtra("primary_school", primary_school);
                intent1.putExtra("middle_school", middle_school);
                intent1.putExtra("university", university);
                startActivity(intent1);
                break;
            case R.id.ll_look_sypt:
                Intent intent2 = new Intent(this, SyptActivity.class);
                intent2.putExtra("yiliao", yiliao);
                intent2.putExtra("life", life);
                intent2.putExtra("shopping", shopping);
                intent2.putExtra("entertainment", entertainment);
                startActivity(intent2);
                break;
            case R.id.ll_look_jtpt:
                Intent intent3 = new Intent(this, JtptActivity.class);
                intent3.putExtra("bus", bus);
                intent3.putExtra("ditie", ditie);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * 获取均价和租金列表
     */
    private void getPriceList() {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        // The first element names the RPC service and the second the method. HttpUtils.SoftParam
        // combines them with the map into the request.
        String[] pa = new String[]{MainApplication.SoftRpcName, "loupan.getpricedata"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== ldzs=" + result);
                // This local bean shadows the field bean, so the price reply never replaces the
                // detail reply.
                HouseDetailsPriceBean bean = new Gson().fromJson(result, HouseDetailsPriceBean.class);
                // A reply other than "success" skips both charts and only shows the server
                // message.
                if (bean.getResponse().equals("success")) {
                    list_sell = bean.getResult().getSellmprice().getLp_price_trend();
                    list_zulin = bean.getResult().getZumprice().getLp_price_trend();

                    // A null or empty sale trend hides the chart and shows the no-data text.
                    // Otherwise the four series lists are rebuilt fresh before they are filled.
                    if (list_sell != null && list_sell.size() > 0) {
                        date = new ArrayList<String>();
                        score = new ArrayList<Float>();
                        mPointValues = new ArrayList<PointValue>();
                        mAxisXValues = new ArrayList<AxisValue>();
                        // Example: entries {name "1月", value "12000"} and {name "2月", value
                        // "12500"} give date ["1月","2月"] and score [12000.0, 12500.0]. A value
                        // that is not a float string makes Float.parseFloat throw inside the
                        // callback.
                        for (int i = 0; i < list_sell.size(); i++) {
                            date.add(list_sell.get(i).getName() + "");
                            score.add(Float.parseFloat(list_sell.get(i).getValue()));
                        }

                        // Order matters: both helpers read date and score and append to the lists
                        // created above. initLineChart then reads the filled mPointValues and
                        // mAxisXValues.
                        getAxisXLables();//获取x轴的标注
                        getAxisPoints();//获取坐标点
                        initLineChart();
                        tv_sell_noData.setVisibility(View.GONE);
                    } else {
                        lineChart.setVisibility(View.GONE);
                        tv_sell_noData.setVisibility(View.VISIBLE);
                    }
                    // The rent trend follows the same path as the sale trend, using the second set
                    // of lists and line_chart_zujin.
                    if (list_zulin != null && list_zulin.size() > 0) {
                        date2 = new ArrayList<String>();
                        score2 = new ArrayList<Float>();
                        mPointValues2 = new ArrayList<PointValue>();
                        mAxisXValues2 = new ArrayList<AxisValue>();
                        for (int i = 0; i < list_zulin.size(); i++) {
                            date2.add(list_zulin.get(i).getName() + "");
                            score2.add(Float.parseFloat(list_zulin.get(i).getValue()));
                        }

                        getAxisXLables2();//获取x轴的标注
                        getAxisPoints2();//获取坐标点
                        initLineChart2();
                        tv_zl_noData.setVisibility(View.GONE);
                    } else {
                        line_chart_zujin.setVisibility(View.GONE);
                        tv_zl_noData.setVisibility(View.VISIBLE);

                    }
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 获得数据
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        // "detail" is sent as use_type alongside the id to ask loupan.getinfo for the detail view
        // of the compound.
        param.put("use_type", "detail");
        String[] pa = new String[]{MainApplication.SoftRpcName, "loupan.getinfo"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        // A loading dialog is shown before the post. The callback dismisses it in both the success
        // and the failure branch.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, true).show();
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== lpxq=" + result);
                // Stored in the field so that getViewInfo can read every part of the result after
                // this check.
                bean = new Gson().fromJson(result, HouseDetailsBean.class);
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
     * 赋值
     */
    private void getViewInfo() {
        // Gathers the picture URLs in reply order. A null or empty list adds nothing, but the
        // banner is still started.
        List<HouseDetailsBean.ResultBean.XqPiclistListBean> list_url = bean.getResult().getXq_piclist_list();
        if (list_url != null && list_url.size() > 0) {
            for (int i = 0; i < list_url.size(); i++) {
                bannerUrlList.add(list_url.get(i).getPicurl());
            }
        }
        initBannerView();
        tv_xq_name.setText(SU.s(bean.getResult().getName()));
        tv_xq_price.setText(SU.s(bean.getResult().getFysellprice_name()));
        tv_xq_name2.setText(SU.s(bean.getResult().getAlias()));
        tv_seller.setText("在售房源" + SU.s(bean.getResult().getFysellcount_name()));
        tv_cuzhu.setText("在租房源" + SU.s(bean.getResult().getFyzucount_name()));

        tv_quyu.setText(SU.s(bean.getResult().getQu_code_name()));
        tv_shangquan.setText(SU.s(bean.getResult().getShangquan_str()));
        tv_wuye_type.setText(SU.s(bean.getResult().getWuye_type_name()));
        tv_jianzhu_type.setText(SU.s(bean.getResult().getJianzhu_type_name()));
        tv_jianzhu_year.setText(SU.s(bean.getResult().getJianzhu_year_name()));
        tv_jianzhu_mianji.setText(SU.s(bean.getResult().getJz_mianji_name()));
        tv_lvhua.setText(SU.s(bean.getResult().getLvhualv()));
        tv_rongjilv.setText(SU.s(bean.getResult().getRongjilv()));
        tv_zdmj.setText(SU.s(bean.getResult().getZd_mianji_name()));
        tv_all_house.setText(SU.s(bean.getResult().getZonghushu_name()));
        // The value from getChanquan_id is shown with "年" appended, e.g. "70" becomes "70年".
        tv_cqnx.setText(SU.s(bean.getResult().getChanquan_id()) + "年");
        tv_address.setText(SU.s(bean.getResult().getAddress()));
        tv_kfs.setText(SU.s(bean.getResult().getBuilder()));
        tv_wuye.setText(SU.s(bean.getResult().getWuye_company()));
        tv_parking_number.setText(SU.s(bean.getResult().getCw_peibi()));

        // Kept so XqjsActivity receives the full introduction, while the view below may show it
        // cut short.
        xqjs = SU.s(bean.getResult().getLp_jianjie());
        tv_xqjs.setText(xqjs);
        // The post runs after layout, when getLineCount reflects the measured lines; read earlier,
        // it would not. Example: text that wraps to 6 lines is cut to 4 with an ellipsis at the
        // end, and 4 or fewer lines are left untouched.
        tv_xqjs.post(new Runnable() {
            @Override
            public void run() {
                int sypt_length = tv_xqjs.getLineCount();
                if (sypt_length > 4) {
                    tv_xqjs.setLines(4);
                    tv_xqjs.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        // The education strings are both shown here with labels and cached unlabelled for
        // JyptActivity.
        kindergarten = SU.s(bean.getResult().getCustom_yry());
        primary_school = SU.s(bean.getResult().getCustom_primary());
        middle_school = SU.s(bean.getResult().getCustom_middle());
        university = SU.s(bean.getResult().getCustom_university());
        tv_kindergarten.setText("幼儿园: " + kindergarten);
        tv_primary_school.setText("小    学: " + primary_school);
        tv_middle_school.setText("中    学: " + middle_school);
        tv_university.setText("大    学: " +university);

        // The bus and subway strings are shown here and also cached for JtptActivity.
        bus = SU.s(bean.getResult().getCustom_bus());
        ditie = SU.s(bean.getResult().getCustom_ditie());
        tv_bus.setText(bus);
        tv_ditie.setText(ditie);

        // The medical text is split on newlines into one single-line, end-ellipsized TextView per
        // line. Example: "A\nB" adds two views. An empty string still splits into [""] and adds
        // one empty view.
        yiliao = SU.s(bean.getResult().getCustom_yiliao());
        String[] yiLiao = yiliao.split("\n");
        for (int i = 0; i < yiLiao.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(yiLiao[i]);
            textView.setTextColor(getResources().getColor(R.color.black_linght));
            textView.setTextSize(15);
            textView.setSingleLine(true);
            // TruncateAt.valueOf("END") resolves to the same constant as TruncateAt.END.
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            ll_yiliao.addView(textView);
        }

        //生活
        life = SU.s(bean.getResult().getCustom_life());
        String[] Life = life.split("\n");
        for (int i = 0; i < Life.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(Life[i]);
            textView.setTextColor(getResources().getColor(R.color.black_linght));
            textView.setTextSize(15);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            ll_life.addView(textView);
        }

        //购物
        shopping = SU.s(bean.getResult().getCustom_gouwu());
        String[] Shopping = shopping.split("\n");
        for (int i = 0; i < Shopping.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(Shopping[i]);
            textView.setTextColor(getResources().getColor(R.color.black_linght));
            textView.setTextSize(15);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            ll_gouwu.addView(textView);
        }

        //娱乐
        entertainment = SU.s(bean.getResult().getCustom_yule());
        String[] Entertainment = entertainment.split("\n");
        for (int i = 0; i < Entertainment.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(Entertainment[i]);
            textView.setTextColor(getResources().getColor(R.color.black_linght));
            textView.setTextSize(15);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            ll_yule.addView(textView);
        }
    }

    /**
     * X 轴的显示
     */
    private void getAxisXLables() {
        // Each label sits at x = i, the same x that getAxisPoints gives the matching score.
        // Example: date ["1月","2月"] puts "1月" at 0 and "2月" at 1, under the points for score[0]
        // and score[1].
        for (int i = 0; i < date.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date.get(i)));

        }
    }

    /**
     * Rent labels, indexed the same way as getAxisXLables so that they line up with
     * getAxisPoints2.
     */
    private void getAxisXLables2() {
        for (int i = 0; i < date2.size(); i++) {
            mAxisXValues2.add(new AxisValue(i).setLabel(date2.get(i)));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        // The point x is the list index and y is the parsed value, e.g. score [12000, 12500] gives
        // (0,12000) and (1,12500).
        for (int i = 0; i < score.size(); i++) {
            mPointValues.add(new PointValue(i, score.get(i)));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints2() {
        // Rent points, built as (index, value) to match the labels at the same index.
        for (int i = 0; i < score2.size(); i++) {
            mPointValues2.add(new PointValue(i, score2.get(i)));
        }
    }

    /**
     * 初始化均价折线图
     */
    private void initLineChart() {
        // Builds a single-line chart from mPointValues and mAxisXValues. It must run after both
        // lists are filled.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#03A9F4"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状
        line.setCubic(false);//曲线是否平滑
        line.setStrokeWidth(2); // 线条的粗细
        line.setFilled(false);// 是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.parseColor("#a6a6a9"));  //设置字体颜色
        axisX.setName("日期");  //坐标轴名称
        axisX.setTextSize(10);//设置字体大小
        // Labels longer than 7 characters are limited by this setting, which keeps the tilted date
        // labels short.
        axisX.setMaxLabelChars(7); //坐标标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName(" ");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        axisY.setHasLines(true); //y轴分割线

        data.setAxisYLeft(axisY);  //y轴设置在左边

        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        // Horizontal-only zoom with a maximum zoom of 1 leaves horizontal scrolling as the main
        // way to move through the trend.
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom((float) 1);//最大放大比例
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        lineChart.setZoomEnabled(true);//设置是否支持缩放

        //设置当前显示的范围
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        v.top = 10;
        v.bottom = 0;
        lineChart.setCurrentViewport(v);
    }

    /**
     * 初始化租金折线图
     */
    private void initLineChart2() {
        // Mirrors initLineChart for the rent series, using mPointValues2 and mAxisXValues2 on
        // line_chart_zujin.
        Line line = new Line(mPointValues2).setColor(Color.parseColor("#03A9F4"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状
        line.setCubic(false);//曲线是否平滑
        line.setStrokeWidth(2); // 线条的粗细
        line.setFilled(false);// 是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(true);  //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.parseColor("#a6a6a9"));  //设置字体颜色
        axisX.setName("日期");  //坐标轴名称
        axisX.setTextSize(10);//设置字体大小
        axisX.setMaxLabelChars(7); //坐标标签最多字符数
        axisX.setValues(mAxisXValues2);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        Axis axisY = new Axis();  //Y轴
        axisY.setName(" ");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        axisY.setHasLines(true); //y轴分割线

        data.setAxisYLeft(axisY);  //y轴设置在左边

        //设置行为属性，支持缩放、滑动以及平移
        line_chart_zujin.setInteractive(true);
        line_chart_zujin.setZoomType(ZoomType.HORIZONTAL);
        line_chart_zujin.setMaxZoom((float) 1);//最大放大比例
        line_chart_zujin.setLineChartData(data);
        line_chart_zujin.setVisibility(View.VISIBLE);

        //设置当前显示的范围
        Viewport v = new Viewport(line_chart_zujin.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        v.top = 100;
        v.bottom = 0;
        line_chart_zujin.setCurrentViewport(v);
    }

    /**
     * 开始处理图片
     */
    private void initBannerView() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(bannerUrlList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置indicator的位置
        banner.setIndicatorGravity(5);
        //设置banner样式
        banner.setBannerStyle(2);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 轮播图片加载器
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * The banner passes each entry of bannerUrlList here, so path is cast to String and handed
         * to UILUtils. A non-String entry would throw ClassCastException.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            UILUtils.displayImage((String) path, imageView);
        }
    }
}
