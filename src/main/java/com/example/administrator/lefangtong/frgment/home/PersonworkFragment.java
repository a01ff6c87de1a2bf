/*
 * Shows two grids of work tiles whose order comes from the "sort" preference file when an order
 * has been saved, or from built-in defaults otherwise. onViewCreated fills the lists in initData
 * before initView builds the adapters, because the adapters read those lists. A tap first checks
 * MainApplication.isLogin, then click looks up the tapped tile's image resource and opens the
 * matching screen. Three of the tiles are further gated by MainApplication.isCome, which leads to
 * a payment dialog when false. The host activity can push two counts into the first grid through
 * setCount.
 */
package com.example.administrator.lefangtong.frgment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.FyCounterActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.LoginActivity;
import com.example.administrator.lefangtong.activity.MyFyActivity;
import com.example.administrator.lefangtong.activity.MyKyActivity;
import com.example.administrator.lefangtong.activity.NotificationActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.shuju.FyAddActivity;
import com.example.administrator.lefangtong.activity.shuju.FyCollectActivity;
import com.example.administrator.lefangtong.activity.shuju.JJTZActivity;
import com.example.administrator.lefangtong.activity.shuju.KyAddActivity;
import com.example.administrator.lefangtong.activity.shuju.NotForgetActivity;
import com.example.administrator.lefangtong.activity.shuju.XQActivity;
import com.example.administrator.lefangtong.activity.shuju.XQListActivity;
import com.example.administrator.lefangtong.adapter.GridViewAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.WebUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_person_work)
public class PersonworkFragment extends BaseFragment {
    /**
     * Read from its own preference file in initData; no other shown code uses it.
     */
    private String xiaeJ_auth;

    @ViewInject(R.id.drag_grid_view)
    private GridView gridView;
    private GridViewAdapter adapter;
    /**
     * strList and imageId run in parallel for the first grid: index i of one is the label for
     * index i of the other.
     */
    private List<String> strList;
    private List<Integer> imageId;
    /**
     * Parallel lists for the second grid, always four entries long.
     */
    private List<Integer> imageId2;
    private List<String> strList2;
    @ViewInject(R.id.drag_grid_view1)
    private GridView gridView1;
    @ViewInject(R.id.drag_grid_view2)
    private GridView gridView2;
    private HomeActivity activity;
    /**
     * Preference file holding the saved tile order under keys "name<n>" and "imageId<n>".
     */
    private static final String shareName = "sort";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }
    /**
     * Both start at 0, so the first grid shows zero counts until setCount supplies real ones.
     */
    private int newFy = 0;
    private int jjCount = 0;
    public void initData() {
        // The cast assumes this fragment is always hosted by HomeActivity.
        activity = (HomeActivity) getActivity();
        xiaeJ_auth = getActivity().getSharedPreferences("xiaeJ_auth", Context.MODE_PRIVATE).getString("xiaeJ_auth", "");
        strList = new ArrayList<>();
        strList2 = new ArrayList<>();
        imageId = new ArrayList<>();
        imageId2 = new ArrayList<>();
        // 已保存过排序时按保存的顺序读取，否则使用默认条目
        boolean b = SaveU.readInt(getActivity(), shareName, "imageId" + 0) > -1;
        if (b) {
            // Reads consecutive indexes until the first one without a value above -1. For example,
            // saved keys imageId0 to imageId5 give six tiles, stopping at imageId6.
            for (int i = 0; SaveU.readInt(getActivity(), shareName, "imageId" + i) > -1; i++) {
                strList.add(SaveU.readString(getActivity(), shareName, "name" + i));
                imageId.add(SaveU.readInt(getActivity(), shareName, "imageId" + i));
            }
        } else {
            // Default order of six tiles, each label added in the same order as its icon.
            imageId.add(R.drawable.work_my_house);
            imageId.add(R.drawable.work_my_source);
            imageId.add(R.mipmap.lpzd);
            imageId.add(R.mipmap.fyyz);
            imageId.add(R.mipmap.jjtz);
            imageId.add(R.drawable.work_house_caiji);
            strList.add("房源管理");
            strList.add("客源管理");
            strList.add("楼盘字典");
            strList.add("房源预制");
            strList.add("降价通知");
            strList.add("自动拨号");

        }


        // The second grid's saved entries live under keys built from 20 upward, and only
        // "imageId20" is checked before all four are read.
        boolean b2 = SaveU.readInt(getActivity(), shareName, "imageId" + 20) > -1;
        if (b2) {
            for (int i = 0; i < 4; i++) {
                // Because the concatenation runs left to right, i = 3 reads "name23" and
                // "imageId23", which never collide with the first grid's "name0".."name5".
                strList2.add(SaveU.readString(getActivity(), shareName, "name" + 2 + i));
                imageId2.add(SaveU.readInt(getActivity(), shareName, "imageId" + 2 + i));
            }
        } else {
            imageId2.add(R.drawable.work_calculator);
            imageId2.add(R.drawable.work_wechat);
            imageId2.add(R.drawable.work_memo);
            imageId2.add(R.drawable.work_notice);
            strList2.add("房贷计算器");
            strList2.add("微信海报");
            strList2.add("备忘录");
            strList2.add("通知公告");

        }

    }
    /**
     * Rebuilds the first grid's adapter instead of updating the old one. The click listener stays
     * attached, because it belongs to the GridView, not the adapter. This depends on initData
     * having filled strList and imageId.
     */
    public void setCount(int count, int count2){
        newFy = count;
        jjCount = count2;
        adapter = new GridViewAdapter(getActivity(), strList, imageId, 0, newFy, jjCount);
        gridView.setAdapter(adapter);

    }

    private void initView() {
        adapter = new GridViewAdapter(getActivity(), strList, imageId, 0, newFy, jjCount );
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                LogUtil.e("第一个点击条目位置" + position);

                // A logged-out user gets a dialog, and confirming it opens LoginActivity and
                // finishes the host activity.
                if (!MainApplication.isLogin) {
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                } else {
                    click(position, 0);
                }
            }
        });
       // Second grid uses adapter type 1 and passes zero for both counts.
       GridViewAdapter adapter2 = new GridViewAdapter(getActivity(), strList2, imageId2, 1, 0, 0);
        gridView2.setAdapter(adapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("第二个点击条目位置" + position);

                if (!MainApplication.isLogin) {
                    showDialog("去登录", "您的数据产品未登录，是否去登录", new LFTActivity.SureClick() {
                        @Override
                        public void onSureClick() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isSoft", false);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    });
                } else {
                    click(position, 1);
                }
            }
        });

    }


    /**
     * Dispatch uses the tile's image resource ID rather than its position, so a reordered saved
     * layout still opens the right screen. whitch picks the list: 0 for the first grid, anything
     * else for the second.
     */
    private void click(int postion, int whitch) {
        int t = 0;
        if (whitch == 0) {
         t  = imageId.get(postion);
        } else {
         t  = imageId2.get(postion);
        }
        switch (t) {
            case R.drawable.work_my_house:
                LogUtil.e("work_my_house");
                Intent intent = new Intent(getActivity(), MyFyActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.drawable.work_my_source:
                LogUtil.e("work_my_source");
                getActivity().startActivity(new Intent(getActivity(), MyKyActivity.class));
                break;
            // work_house_type and work_customers_enter appear in neither default list, so only a
            // saved order can reach these two cases.
            case R.drawable.work_house_type:
                getActivity().startActivity(new Intent(getActivity(), FyAddActivity.class));
                break;
            case R.drawable.work_customers_enter:
                getActivity().startActivity(new Intent(getActivity(), KyAddActivity.class));
                break;
            case R.drawable.work_house_caiji:
                getActivity().startActivity(new Intent(getActivity(), FyCollectActivity.class));
                break;
            case R.drawable.work_calculator:
                LogUtil.e("000000000");
                // The calculator page URL is the HttpRequest.sujuPic base plus a fixed path,
                // passed to FyCounterActivity as the "url" extra.
                String u = HttpRequest.sujuPic + "/account/fdcalc";
                Intent intent1 = new Intent(getActivity(), FyCounterActivity.class);
                intent1.putExtra("url", u);
                getActivity().startActivity(intent1);
                break;
            case R.drawable.work_wechat:
                LogUtil.e("work_wechat");
                getActivity().startActivity(new Intent(getActivity(), PosterActivity.class));
                break;

            case R.mipmap.lpzd:
                if (MainApplication.isCome) {
                    getActivity().startActivity(new Intent(getActivity(), XQActivity.class));
                } else {
                    isComeMethod();
                }
                break;
            case R.mipmap.jjtz:
                if (MainApplication.isCome) {
                    // Started through the host activity, so result code 111 is delivered to the
                    // activity's onActivityResult, not to this fragment.
                    getActivity().startActivityForResult(new Intent(getActivity(), JJTZActivity.class), 111);
                } else {
                    isComeMethod();
                }
                break;
            case R.mipmap.fyyz:
                if (MainApplication.isCome) {
                    // Sets the global MainApplication.fyyz flag to "1" before the launch, and
                    // nothing in this class clears it afterwards.
                    MainApplication.fyyz  = "1";
                    getActivity().startActivityForResult(new Intent(getActivity(), XQListActivity.class), 111);
                } else {
                    isComeMethod();
                }

                break;
            case R.drawable.work_memo:
                LogUtil.e("work_memo");
                getActivity().startActivity(new Intent(getActivity(), NotForgetActivity.class));
                break;
            case R.drawable.work_notice:
                LogUtil.e("work_notice");
                getActivity().startActivity(new Intent(getActivity(), NotificationActivity.class));
                break;
            default:
                LogUtil.e("default");
                break;
        }
    }

    /**
     * Shown when MainApplication.isCome is false. Confirming opens a web view at HttpRequest.money
     * followed by MainApplication.payParam, and tapping outside the dialog dismisses it.
     */
    private void isComeMethod() {
        showDialog("去交费", "您的账号已过期，请及时缴费以免影响正常使用。", new LFTActivity.SureClick() {
            @Override
            public void onSureClick() {
                WebUtils.transWebView(getActivity(), HttpRequest.money + MainApplication.payParam, "isUpdata", true);

            }
        }).setCanceledOnTouchOutside(true);
    }

}
