/*
 * Reuses the ActivityCouter screen as a mortgage calculator. onCreate reads the isSoft flag, tints
 * the window and the rl_couter bar blue when it is set, sets the title, and registers a CountJs
 * instance under the JavaScript name android. The page then calls one of the two showResult
 * overloads. Each overload forwards all of its figures, plus isSoft, to
 * ShowCountActivity.resultIntent.
 */
package com.example.administrator.lefangtong.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.ShowCountActivity;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

/**
 * 房贷计算器：ActivityCouter 的网页（"url"），"isSoft" 用蓝色。页面经 window.android.showResult
 * 交出计算结果，由 ShowCountActivity 展示（参数同 ShowCountActivity.resultIntent）。
 */
public class FyCounterActivity extends ActivityCouter {
    /**
     * Read once in onCreate; the JavaScript callbacks read it later and pass it along with every
     * result.
     */
    private boolean isSoft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        if (isSoft) {
            ChangeWindowUtils.changeWindowblue(this);
            findViewById(R.id.rl_couter).setBackgroundColor(Color.parseColor("#03A9F4"));
        }
        ((TextView) findViewById(R.id.tv_title)).setText("房贷计算器");
        // Replaces the base "android" object; back() stays through the subclass.
        ((WebView) findViewById(R.id.webView_counter)).addJavascriptInterface(new CountJs(), "android");
    }

    /**
     * Inner rather than static so that its methods can reach FyCounterActivity.this and isSoft.
     */
    public class CountJs extends JsInteration {
        /** 每月等额还款 */
        @JavascriptInterface
        public void showResult(int typeCount, int type, double roomMonery, double loanMonery, double repaymentMonery,
                               double interestMonery, int month, double monthRepaymentMonery) {
            // The bridge tells the two overloads apart by argument count: eight arguments, ending
            // in a single monthly payment, land here.
            ShowCountActivity.resultIntent(FyCounterActivity.this, typeCount, type, roomMonery, loanMonery,
                    repaymentMonery, interestMonery, month, monthRepaymentMonery, isSoft);
        }

        /** 首月、末月还款 */
        @JavascriptInterface
        public void showResult(int typeCount, int type, double roomMonery, double loanMonery, double repaymentMonery,
                               double interestMonery, int month, double firstMonthMonery, double lastMonthMonery) {
            // Nine arguments land here, with separate first-month and last-month amounts in place
            // of one monthly figure.
            ShowCountActivity.resultIntent(FyCounterActivity.this, typeCount, type, roomMonery, loanMonery,
                    repaymentMonery, interestMonery, month, firstMonthMonery, lastMonthMonery, isSoft);
        }
    }
}
