/*
 * Shows the result of a mortgage calculation that another screen passes in as intent extras, built
 * by one of the two resultIntent overloads. onCreate reads the extras by type: type 1 has a single
 * monthly payment, and type 2 adds first-month and last-month amounts. Most amounts are rounded to
 * two decimals by toBigDecimal. It then binds the views and fills them. isSoft switches the header
 * to the blue style and shows the user's role and name.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;

import java.math.BigDecimal;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 房贷计算器--结果展示页面
 */
public class ShowCountActivity extends AppCompatActivity {

    private LinearLayout showResultLl;
    private TextView roomMoneryTv;
    private TextView loanMoneryTv;
    private TextView allPayMoneryTv;
    private TextView interestMoneryTv;
    private TextView monthTv;
    private LinearLayout monthPayLl;
    private TextView monthPayTv;
    private LinearLayout firstMonthLl;
    private TextView firstMonthPayTv;
    private LinearLayout lastMonthLl;
    private TextView lastMonthPayTv;

    /**
     * Read from the "type" extra, and -1 when that extra is missing. No case matches -1, so every
     * amount stays 0 and isSoft stays false.
     */
    private int type;
    private double roomMonery;//房屋总价
    private double loanMonery;//贷款总额
    private double repaymentMonery;//还款总额
    private double interestMonery;//利息总额
    private int month;
    private double monthRepaymentMonery;//每月还款
    private double firstMonthMonery;
    private double lastMonthMonery;
    private boolean isSoft;
    /**
     * These three fields are filled by x.view().inject in onCreate, and initView uses them, so
     * injection has to happen first.
     */
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.rl_couter)
    RelativeLayout rl_couter;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_show_count);
        x.view().inject(this);
        //接受intent数据
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        switch (type) {
            case 1:
                // roomMonery and loanMonery are shown as passed, without rounding.
                roomMonery = intent.getDoubleExtra("roomMonery", 0);
                loanMonery = intent.getDoubleExtra("loanMonery", 0);
                repaymentMonery = intent.getDoubleExtra("repaymentMonery", 0);
                // toBigDecimal rounds half up to two places, so 1234.5678 becomes 1234.57.
                repaymentMonery = toBigDecimal(repaymentMonery);
                interestMonery = intent.getDoubleExtra("interestMonery", 0);
                interestMonery = toBigDecimal(interestMonery);
                month = intent.getIntExtra("month", 0);
                monthRepaymentMonery = intent.getDoubleExtra("monthRepaymentMonery", 0);
                monthRepaymentMonery = toBigDecimal(monthRepaymentMonery);
                isSoft = intent.getBooleanExtra("isSoft",false);
                break;
            case 2:
                roomMonery = intent.getDoubleExtra("roomMonery", 0);
                loanMonery = intent.getDoubleExtra("loanMonery", 0);
                repaymentMonery = intent.getDoubleExtra("repaymentMonery", 0);
                repaymentMonery = toBigDecimal(repaymentMonery);
                interestMonery = intent.getDoubleExtra("interestMonery", 0);
                interestMonery = toBigDecimal(interestMonery);
                month = intent.getIntExtra("month", 0);
                monthRepaymentMonery = intent.getDoubleExtra("monthRepaymentMonery", 0);
                monthRepaymentMonery = toBigDecimal(monthRepaymentMonery);
                // Only the type 2 branch reads these two extras, which are the ones the second
                // resultIntent overload writes.
                firstMonthMonery = intent.getDoubleExtra("firstMonthMonery", 0);
                firstMonthMonery = toBigDecimal(firstMonthMonery);
                lastMonthMonery = intent.getDoubleExtra("lastMonthMonery", 0);
                lastMonthMonery = toBigDecimal(lastMonthMonery);
                isSoft = getIntent().getBooleanExtra("isSoft",false);
                break;
        }
        LogUtil.e("roomMonery:" + roomMonery + "loanMonery:" + loanMonery + "repaymentMonery:" + repaymentMonery +
                "interestMonery:" + interestMonery + "month:" + month + "monthRepaymentMonery:" + monthRepaymentMonery
                + "firstMonthMonery:" + firstMonthMonery + "lastMonthMonery:" + lastMonthMonery);
        // initView needs isSoft from the extras, and setViewData needs the views that initView
        // binds, so the order is fixed.
        initView();
        setViewData();
    }

    /**
     * 给各个控件设置要展示的数据
     */
    private void setViewData() {
        // Amounts are turned into text by double concatenation: 1234.5 prints as "1234.5", and
        // values of 10^7 or more print in exponent form such as "1.0E7".
        roomMoneryTv.setText(roomMonery + "");
        loanMoneryTv.setText(loanMonery + "");
        allPayMoneryTv.setText(repaymentMonery + "");
        interestMoneryTv.setText(interestMonery + "");
        monthTv.setText(month + "");
        monthPayTv.setText(monthRepaymentMonery + "");
        // For type 2 the single monthly payment row is hidden and the first-month and last-month
        // rows are shown in its place.
        if (type == 2) {
            monthPayLl.setVisibility(View.GONE);
            firstMonthLl.setVisibility(View.VISIBLE);
            lastMonthLl.setVisibility(View.VISIBLE);
            firstMonthPayTv.setText(firstMonthMonery + "");
            lastMonthPayTv.setText(lastMonthMonery + "");
        } else if (type == 3) {
        }
    }

    private void initView() {
        // isSoft selects the blue window and header and shows the role name followed by the user
        // name. Otherwise the header uses the teal colour.
        if (isSoft){
            ChangeWindowUtils.changeWindowblue(this);
            rl_couter.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename+MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
        }else {
            ChangeWindowUtils.changeWindow(this);
            rl_couter.setBackgroundColor(Color.parseColor("#1ad0bd"));
        }
        showResultLl = (LinearLayout) findViewById(R.id.showResult_ll);
        roomMoneryTv = (TextView) findViewById(R.id.roomMonery_tv);
        loanMoneryTv = (TextView) findViewById(R.id.loanMonery_tv);
        allPayMoneryTv = (TextView) findViewById(R.id.allPayMonery_tv);
        interestMoneryTv = (TextView) findViewById(R.id.interestMonery_tv);
        monthTv = (TextView) findViewById(R.id.month_tv);
        monthPayLl = (LinearLayout) findViewById(R.id.monthPay_ll);
        monthPayTv = (TextView) findViewById(R.id.monthPay_tv);
        firstMonthLl = (LinearLayout) findViewById(R.id.firstMonth_ll);
        firstMonthPayTv = (TextView) findViewById(R.id.firstMonthPay_tv);
        lastMonthLl = (LinearLayout) findViewById(R.id.lastMonth_ll);
        lastMonthPayTv = (TextView) findViewById(R.id.lastMonthPay_tv);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Writes the extras for the single-monthly-payment result, including monthRepaymentMonery, and
     * starts the screen.
     */
    public static void resultIntent(Context context, int typeCount, int type, double roomMonery, double loanMonery,
                                    double repaymentMonery, double interestMonery, int month, double monthRepaymentMonery,boolean isSoft) {
        Intent intent = new Intent(context, ShowCountActivity.class);
        intent.putExtra("typeCount", typeCount);
        intent.putExtra("type", type);
        intent.putExtra("roomMonery", roomMonery);
        intent.putExtra("loanMonery", loanMonery);
        intent.putExtra("repaymentMonery", repaymentMonery);
        intent.putExtra("interestMonery", interestMonery);
        intent.putExtra("month", month);
        intent.putExtra("monthRepaymentMonery", monthRepaymentMonery);
        intent.putExtra("isSoft",isSoft);
        context.startActivity(intent);
    }

    /**
     * Writes firstMonthMonery and lastMonthMonery but no monthRepaymentMonery, so for type 2
     * onCreate reads that value as 0.
     */
    public static void resultIntent(Context context, int typeCount, int type, double roomMonery, double loanMonery,
                                    double repaymentMonery, double interestMonery, int month, double firstMonthMonery,
                                    double lastMonthMonery,boolean isSoft) {
        Intent intent = new Intent(context, ShowCountActivity.class);
        intent.putExtra("typeCount", typeCount);
        intent.putExtra("type", type);
        intent.putExtra("roomMonery", roomMonery);
        intent.putExtra("loanMonery", loanMonery);
        intent.putExtra("repaymentMonery", repaymentMonery);
        intent.putExtra("interestMonery", interestMonery);
        intent.putExtra("month", month);
        intent.putExtra("firstMonthMonery", firstMonthMonery);
        intent.putExtra("lastMonthMonery", lastMonthMonery);
        intent.putExtra("isSoft",isSoft);
        context.startActivity(intent);
    }

    /**
     * @param toBig 转换的浮点数
     * @return 新的double类型浮点数
     */
    private double toBigDecimal(double toBig) {
        // new BigDecimal(double) uses the exact binary value, so 2.675, stored as slightly below
        // 2.675, rounds to 2.67 rather than 2.68.
        return new BigDecimal(toBig).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
