/*
 * Shows two draggable grids of shortcut tiles and opens a screen when a tile is tapped.
 * onViewCreated runs initData, which fills parallel name and icon-id lists for each grid, either
 * from the saved order in the sort_soft_work preferences or from built-in defaults. initView then
 * binds those lists to the two grids. A tap goes to click, which looks up the tapped tile's icon
 * id in the matching list and dispatches on that id. Because dispatch uses the id and not the
 * position, a saved reordering still opens the right screen.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.FyCounterActivity;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.NotifyActivity;
import com.example.administrator.lefangtong.activity.PosterActivity;
import com.example.administrator.lefangtong.activity.shuju.NotForgetActivity;
import com.example.administrator.lefangtong.adapter.GridViewAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.customview.DragGridView;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SaveU;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.layout_soft_add)
public class SoftHomeAddFragment extends BaseFragment {

    @ViewInject(R.id.drag_grid_view)
    private DragGridView gridView;
    @ViewInject(R.id.drag_grid_view2)
    private DragGridView gridView2;

    private String xiaeJ_auth;

    /**
     * Preferences file holding the saved tiles: keys name0, imageId0 and so on for the first grid,
     * and name20, imageId20 and so on for the second.
     */
    private static final String shareName = "sort_soft_work";
    private List<String> strList;
    private List<String> strList2;
    /**
     * Parallel to strList: position i in a grid uses strList.get(i) as its label and
     * imageId.get(i) as its icon id.
     */
    private List<Integer> imageId;
    private List<Integer> imageId2;
    private HomeActivity activity;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView builds its adapters from the lists that initData creates and
        // fills.
        initData();
        initView();
    }

    public void initData() {
        // The cast throws ClassCastException if the host activity is not a HomeActivity.
        activity =((HomeActivity) getActivity());

        xiaeJ_auth = getActivity().getSharedPreferences("xiaeJ_auth",Context.MODE_PRIVATE)
                .getString("xiaeJ_auth","");

        strList = new ArrayList<>();
        strList2 = new ArrayList<>();
        imageId = new ArrayList<>();
        imageId2 = new ArrayList<>();

        //获取缓存的第一组名称及资源
        if (SaveU.readInt(getActivity(),shareName,"imageId0")>-1){

            // A stored imageId0 above -1 counts as a saved order; exactly four pairs are then read
            // back, at indexes 0 to 3.
            for (int i = 0; i < 4; i++) {
                strList.add(SaveU.readString(getActivity(),shareName,"name"+i));
                imageId.add(SaveU.readInt(getActivity(),shareName,"imageId"+i));
            }
        }else{
            // Defaults used when no saved first-grid order exists.
            imageId.add(R.mipmap.kqdk);
            imageId.add(R.drawable.work_notice);
            imageId.add(R.mipmap.news);
            imageId.add(R.mipmap.luntan);

            strList.add("通知");
            strList.add("公告");
            strList.add("新闻");
            strList.add("论坛");
        }
        //获取缓存的第二组名称及资源
        if (SaveU.readInt(getActivity(),shareName,"imageId20")>-1){

            // Reads back as many pairs as were saved.
            for (int i = 0; SaveU.readInt(getActivity(),shareName,"imageId2"+i)>-1; i++) {
                // The loop stops at the first index whose imageId2 value is not above -1, so three
                // saved pairs are read at indexes 0 to 2.
                strList2.add(SaveU.readString(getActivity(),shareName,"name2"+i));
                imageId2.add(SaveU.readInt(getActivity(),shareName,"imageId2"+i));
            }
        }else{
            imageId2.add(R.drawable.work_memo);
            imageId2.add(R.drawable.work_calculator);
            imageId2.add(R.drawable.work_wechat);

            strList2.add("备忘录");
            strList2.add("房贷计算器");
            strList2.add("微信海报");
        }
    }

    private void initView() {

        // The first grid is backed by strList and imageId, and the second by strList2 and
        // imageId2.
        GridViewAdapter adapter2 = new GridViewAdapter(getActivity(), strList, imageId,0,0,0);
        gridView.setAdapter(adapter2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtil.e("第一个点击条目位置"+i);
                click(i,0);
            }
        });

        GridViewAdapter adapter = new GridViewAdapter(getActivity(), strList2, imageId2,1,0,0);
        gridView2.setAdapter(adapter);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtil.e("第二个点击条目位置"+i);
                click(i,1);
            }
        });
    }

    /**
     * whitch selects the list: 0 means the first grid, anything else the second. i must be a valid
     * position in that list.
     */
    private void click(int i,int whitch) {
        int t;
        if (whitch==0){
            t = imageId.get(i);
        }else{
            t = imageId2.get(i);
        }
        // Example: if the saved second-grid order is calculator, memo, wechat, then click(0,1)
        // reads imageId2.get(0), which is work_calculator, and opens FyCounterActivity.
        switch (t) {
            case R.mipmap.kqdk: //考勤打卡
                startActivity(new Intent(getActivity(), NotifyActivity.class));
                break;
            case R.drawable.work_notice: //公告

                break;
            case R.mipmap.news: //新闻

                break;
            case R.mipmap.luntan: //论坛

                break;
            case R.drawable.work_memo: //备忘录
                getActivity().startActivity(new Intent(getActivity(), NotForgetActivity.class));
                // Called right after startActivity so the custom animations apply to this
                // transition.
                getActivity().overridePendingTransition(R.anim.rotate_left, R.anim.rotate_right);
                break;

            case R.drawable.work_calculator: //房贷计算器
                // The calculator page address is built from HttpRequest.sujuPic and handed over as
                // the url extra.
                String value = HttpRequest.sujuPic+"/account/fdcalc" ;
                LogUtil.e("work_calculator:"+value);
                Intent intent = new Intent(getActivity(), FyCounterActivity.class);
                intent.putExtra("url",value);
                getActivity().startActivity(intent);
                break;

            case R.drawable.work_wechat: //微信海报
                startActivity(new Intent(getActivity(), PosterActivity.class));
                break;
            default:
                LogUtil.e("default");
        }
    }
}
