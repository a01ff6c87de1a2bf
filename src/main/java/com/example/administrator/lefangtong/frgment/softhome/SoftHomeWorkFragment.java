/*
 * Shows two draggable grids of shortcut tiles, each tile held as a name plus an icon resource id
 * in parallel lists. The order can be saved in the preferences file "sort_soft_add". When no saved
 * order exists, defaults depend on the role id and the add-permission flags. Clicking a tile
 * chooses an activity from its icon id, not from its position, so tiles keep their target after
 * reordering. A location client started in onViewCreated keeps updating the address and
 * coordinates handed to the attendance and work-location screens, until onDestroy stops it.
 */
package com.example.administrator.lefangtong.frgment.softhome;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.HomeActivity;
import com.example.administrator.lefangtong.activity.softactivity.AchievementActivity;
import com.example.administrator.lefangtong.activity.softactivity.ContractLookActivity;
import com.example.administrator.lefangtong.activity.softactivity.HouseActivity;
import com.example.administrator.lefangtong.activity.softactivity.PlayCardActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddFyActivity;
import com.example.administrator.lefangtong.activity.softactivity.SoftAddKyActivity;
import com.example.administrator.lefangtong.activity.softactivity.WorkPlayCardActivity;
import com.example.administrator.lefangtong.adapter.GridViewAdapter;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.customview.DragGridView;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SaveU;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * xUtils inflates this layout and injects the grids and ll_yewu before onViewCreated.
 */
@ContentView(R.layout.layout_soft_work)
public class SoftHomeWorkFragment extends BaseFragment {
    @ViewInject(R.id.drag_grid_view)
    private DragGridView gridView;
    @ViewInject(R.id.drag_grid_view2)
    private DragGridView gridView2;
    @ViewInject(R.id.ll_yewu)
    LinearLayout ll_yewu;
    /**
     * Preferences file name. Both grid adapters also receive it, together with the grid index 0 or
     * 1.
     */
    private static final String shareName="sort_soft_add";
    private HomeActivity activity;
    private String xiaeJ_auth;
    /**
     * strList and imageId line up by index for the first grid, and strList2 and imageId2 for the
     * second. A name and an icon at the same index form one tile.
     */
    private List<String> strList;
    private List<String> strList2;
    private List<Integer> imageId;
    private List<Integer> imageId2;
    private LocationClient mLocationClient;
    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    public BDLocationListener mBDListener = new MyLocationListener();
    /**
     * Lets the network or permission prompt appear only on the first location callback.
     */
    private boolean isFirstLocate = true;
    private String addrStr = "";

    /**
     * Stay 0.0 until a usable location result arrives. They are sent to WorkPlayCardActivity as
     * strings.
     */
    private double latitude = 0.00;
    private double longitude = 0.00;

    /**
     * initData must run before initView, which binds the lists initData builds. The location
     * client is created, configured and started only after that.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        mLocationClient = new LocationClient(getActivity());
        mLocationClient.registerLocationListener(mBDListener);
        initLocation();
        mLocationClient.start();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, re-reading the auth string and rebuilding all four lists,
        // and hands the new lists to the grids, so the tiles shown are the tiles clicked.
        initData();
        initView();
    }
    /**
     * Rebuilds all four lists from scratch, using a saved order when one exists and defaults
     * otherwise. Role ids "8", "9" and "10" hide ll_yewu and get only the attendance and
     * work-location tiles. Other roles also get the listing-entry and client-entry tiles when the
     * matching flag is "1". Because ll_yewu is hidden only in the default branch, it stays visible
     * whenever a saved first-grid order exists.
     */
    public void initData(){
        activity= (HomeActivity) getActivity();
        SharedPreferences sp=getActivity().getSharedPreferences("xiaeJ_auth",0);
        xiaeJ_auth = sp.getString("xiaeJ_auth", "");
        strList=new ArrayList<>();
        strList2=new ArrayList<>();
        imageId=new ArrayList<>();
        imageId2=new ArrayList<>();
        // A value above -1 under "imageId0" is taken as a saved order. Names and icons are then
        // read back for as many tiles as were saved.
        if (SaveU.readInt(getActivity(),shareName,"imageId0")>-1){
            // Reads index by index and stops at the first index whose stored icon id is not above
            // -1. If imageId0 to imageId2 are stored and imageId3 is not, the grid gets three
            // tiles.
            for (int i = 0; SaveU.readInt(getActivity(),shareName,"imageId"+i)>-1 ; i++) {
                strList.add(SaveU.readString(getActivity(),shareName,"name"+i));
                imageId.add(SaveU.readInt(getActivity(),shareName,"imageId"+i));
            }
        }else {
            if ("8".equals(MainApplication.roleid) || "9".equals(MainApplication.roleid) || "10".equals(MainApplication.roleid)){
                ll_yewu.setVisibility(View.GONE);
                imageId.add(R.mipmap.kqdk);
                imageId.add(R.mipmap.gzdw);
                strList.add("考勤打卡");
                strList.add("工作定位");
            }else {
                imageId.add(R.mipmap.kqdk);
                imageId.add(R.mipmap.gzdw);
                strList.add("考勤打卡");
                strList.add("工作定位");
                if (MainApplication.SoftFyAdd.equals("1")) {
                    imageId.add(R.mipmap.fyadd);
                    strList.add("房源录入");
                }
                if (MainApplication.SoftKyAdd.equals("1")) {
                    imageId.add(R.mipmap.kyadd);
                    strList.add("客源录入");
                }
            }

        }
        // Second-grid keys use the prefix "imageId2" followed by the index, so index 0 is the key
        // "imageId20" and its name key is "name20".
        if (SaveU.readInt(getActivity(),shareName,"imageId20")>-1){
            for (int i = 0; SaveU.readInt(getActivity(),shareName,"imageId2"+i)>-1 ; i++) {
                strList2.add(SaveU.readString(getActivity(),shareName,"name2"+i));
                imageId2.add(SaveU.readInt(getActivity(),shareName,"imageId2"+i));
            }
        }else {
                // With no saved second-grid order, this grid always shows the same three tiles,
                // whatever the role.
                imageId2.add(R.mipmap.loupan_blue);
                imageId2.add(R.mipmap.hetong_blue);
                imageId2.add(R.mipmap.paihang);
                strList2.add("楼盘字典");
                strList2.add("合同查看");
                strList2.add("业绩排行");
        }
    }
    /**
     * Creates fresh adapters on every call, so the grids show the lists initData just built. The
     * grid index 0 or 1 goes to both the adapter and click.
     */
    private void initView(){
        GridViewAdapter adapter=new GridViewAdapter(getActivity(),strList,imageId,0,shareName);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("第一个点击条目位置"+position);
                click(position,0);
            }
        });
        GridViewAdapter adapter2=new GridViewAdapter(getActivity(),strList2,imageId2,1,shareName);
        gridView2.setAdapter(adapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.e("第二个点击条目位置"+position);
                click(position,1);

            }
        });
    }
    /**
     * Looks up the icon id at the clicked position in that grid's list and switches on it. For
     * example, if a saved order puts the work-location icon at position 0, click(0, 0) opens
     * WorkPlayCardActivity. An id with no case is only logged.
     */
    private void click(int position,int whitch){
        int t;
        if (whitch==0){
            t=imageId.get(position);
        }else {
            t=imageId2.get(position);
        }
        switch (t){
            case R.mipmap.gzdw:
                Intent intent3 = new Intent(getActivity(), WorkPlayCardActivity.class);
                // Coordinates and address come from the latest usable location result, or 0.0 and
                // "" before there is one.
                intent3.putExtra("lat",""+latitude);
                intent3.putExtra("lng",""+longitude);
                intent3.putExtra("addr",addrStr);
                getActivity().startActivity(intent3);
                break;
            case R.mipmap.kqdk:
                Intent intent2 = new Intent(getActivity(), PlayCardActivity.class);
                intent2.putExtra("addrStr",addrStr);
                getActivity().startActivity(intent2);
                break;
            case R.mipmap.fyadd:
                getActivity().startActivity(new Intent(getActivity(), SoftAddFyActivity.class));
                break;
            case R.mipmap.kyadd:
                getActivity().startActivity(new Intent(getActivity(), SoftAddKyActivity.class));
                break;
            case R.mipmap.loupan_blue:
                Intent intent4 = new Intent(getActivity(), HouseActivity.class);
                getActivity().startActivity(intent4);
                break;
            case R.mipmap.hetong_blue:
                Intent intent1 = new Intent(getActivity(), ContractLookActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.mipmap.paihang:
                Intent intent7 = new Intent(getActivity(), AchievementActivity.class);
                getActivity().startActivity(intent7);
                break;
            default:
                LogUtil.e("default");
                break;
        }
    }
    /**
     * Asks for high-accuracy positioning in bd09ll coordinates, repeated every 1000 ms, with
     * address, location description and POI list turned on. getAddrStr can therefore carry an
     * address.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        int span = 1000;
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);

    }

    /**
     * Unregisters the listener and stops the client, so no callbacks run after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.unRegisterLocationListener(mBDListener);
        mLocationClient.stop();
    }

    /**
     * Runs on each location result and writes the fragment's addrStr, latitude, longitude and
     * isFirstLocate fields.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only the first callback may show the prompt. Every fix that is not one of the failure
            // types below records the address and coordinates, so the values passed to screens
            // come from the latest such fix.
            if (isFirstLocate) {
                // For these location types a prompt to check network or permissions is shown. The
                // address and coordinates are not stored from this result.
                if (bdLocation.getLocType()==167||bdLocation.getLocType()==63||bdLocation.getLocType()==62){
                    // The settings button starts the system app-management screen by its explicit
                    // class name. It catches ActivityNotFoundException for devices that lack that
                    // screen and closes the dialog either way.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("温馨提示").setMessage("请查看网络或者权限设置").setNeutralButton("       设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.MAIN");
                            intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    }).setPositiveButton("取消      ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }
            // Cleared after the first callback whatever its type, so a later failure shows no
            // prompt.
            isFirstLocate = false;
            if (bdLocation.getLocType()==167||bdLocation.getLocType()==63||bdLocation.getLocType()==62){
                return;
            }
            addrStr = bdLocation.getAddrStr();

            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
        }

        /**
         * Required by the listener interface. Hotspot messages are ignored.
         */
        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }


}
