/*
 * Shows two poster fragments, one for sales and one for rentals, as tabs over a ViewPager.
 * onCreate injects the xUtils views first, then initData reads the intent extras and builds both
 * fragments with their argument bundles. initView finds the pager and tabs, and bindView attaches
 * the adapter. This order is required: initData touches the injected rl_wxhb and tv_right_name,
 * and bindView needs the viewPager found in initView. A jiaoyi_type of "2" opens on the rental
 * tab, and onResume and onPause report to Baidu Mobile Stats.
 */
package com.example.administrator.lefangtong.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.frgment.wxposter.RentPosterFragment;
import com.example.administrator.lefangtong.frgment.wxposter.SellPosterFragment;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 海报
 */

public class PosterActivity extends LFTActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Fragments in page order: index 0 is the sale fragment and index 1 is the rental fragment.
     * list_title must stay index-aligned with this list.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> list_title;
    private TextView tv_back;
    private ImageView iv_back;

    /**
     * cookie, uid and citycode are read from SharedPreferences only on the non-software path of
     * initData.
     */
    private String cookie;
    private String uid;
    private String citycode;
    private String puid;
    /**
     * Set only when isSoft is true, from the "data" extra.
     */
    private SoftFyDetailBean.ResultBean bean;
    //是否是软件
    private boolean isSoft;
    private String fyId;
    //    交易类型
    private String jiaoyi_type;


    private String num;
    //    是否微信分享
    private String strIsShare;
    private String cook;
    private PosterActivity.MyPosterAdapter adapter;
    private HouseParticlarsPo houseParticlarsPo;
    private boolean isXianXia;
    /**
     * Filled by x.view().inject in onCreate and null until then.
     */
    @ViewInject(R.id.rl_wxhb)
    RelativeLayout rl_wxhb;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;


    //是否是我的发布
    private boolean isMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
//        注入xutils3视图
        x.view().inject(this);
        initData();
        initView();
        bindView();
        // The extra may be absent, hence the null check. "2" selects page index 1, the rental
        // fragment, and any other value keeps the sale page.
        if(jiaoyi_type!=null){
            if (jiaoyi_type.equals("2")) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    private void bindView() {
        adapter = new MyPosterAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initData() {
//        接收id
        fyId = getIntent().getStringExtra("fyId");
        //接收类型
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        // 接收是不是然软件中过来的
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        // 创建出售模块和出租模块Fragment
        SellPosterFragment posterFragment1 = new SellPosterFragment();
        // Each fragment gets its own Bundle. Both carry the same isSoft flag and, in software
        // mode, the same detail bean.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoft", isSoft);

        RentPosterFragment posterFragment2 = new RentPosterFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isSoft", isSoft);
        // 如果是软件需要修改顶部样式
        if (isSoft) {
            // In software mode the status bar and title bar switch to blue, and the right label
            // shows the role name followed by the user name from MainApplication.
            ChangeWindowUtils.changeWindowblue(this);
            rl_wxhb.setBackgroundColor(Color.parseColor("#03A9F4"));
            tv_right_name.setText(MainApplication.SoftUserRolename + MainApplication.rjyh_name);
            tv_right_name.setVisibility(View.VISIBLE);
//            获取详情实体类对象
            bean = (SoftFyDetailBean.ResultBean) getIntent().getSerializableExtra("data");
            bundle.putSerializable("data", bean);
            bundle1.putSerializable("data", bean);
        } else {
            // Each value defaults to "" when its preference file or key is missing.
            SharedPreferences sp = getSharedPreferences("cookiecc", 0);
            cookie = sp.getString("cookie", "");
            SharedPreferences sp_uid = getSharedPreferences("uid", 0);
            uid = sp_uid.getString("uid", "");
            SharedPreferences sp_citycode = getSharedPreferences("citycode", 0);
            citycode = sp_citycode.getString("citycode", "");
        }
        // Arguments are set before the fragments are handed to the adapter and attached.
        posterFragment1.setArguments(bundle);
        posterFragment2.setArguments(bundle1);

        list.add(posterFragment1);
        list.add(posterFragment2);

        // Titles are index-matched to list: "出售模块" for the sale page and "出租模块" for the rental
        // page.
        list_title = new ArrayList<>();
        list_title.add("出售模块");
        list_title.add("出租模块");

    }

    private void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout_poster);
        viewPager = (ViewPager) findViewById(R.id.vp_poster);
        tv_back = (TextView) findViewById(R.id.tv_back);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reporting page start and end to Baidu Mobile Stats requires onResume and onPause to be
        // paired.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    /*
     *
     * 用于对Fragment进行管理
     *
     * */
    class MyPosterAdapter extends FragmentPagerAdapter {

        public MyPosterAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initData rather than creating new ones per call.
            return list.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so getPageTitle relies on list_title
            // having at least as many entries.
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_title.get(position);
        }

    }

}
