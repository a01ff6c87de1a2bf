/*
 * Shows and saves the documents a report holds for each of five sales stages: pictures, a stage
 * date and a remark, for the report id passed in the arguments. onCreateView reads the arguments,
 * decides from the customer state whether editing is allowed, and loads the first stage. Picking a
 * tab sets pendingPre and fetches the detail again. The callback drops stale responses through
 * requestSeq, copies the picture lists, commits pre and refills the screen through initZiLiao.
 * Pictures picked in the selector are appended to the shared path and huxing_url lists. Saving
 * joins the image codes with ';' and posts them under the current prefix.
 */
package com.example.administrator.lefangtong.frgment.jinxiaoguan;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.base.BaseFragment;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.BaoBeiDetailBean;
import com.example.administrator.lefangtong.bean.ImageCode;
import com.example.administrator.lefangtong.bean.JXGPicBean;
import com.example.administrator.lefangtong.bean.PicItemBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.BaoBeiDetailParam;
import com.example.administrator.lefangtong.httpparam.ZLSCParam;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZiLiaoFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_save,tv_2,tv_name;
    private RecyclerView gv_content;
    private EditText et_3;
    private TextView tv_1;
    /**
     * time is overwritten with the text of tv_1 each time save is pressed.
     */
    private String time,lr_time,remark;
    /**
     * Holds the last accepted detail response; MyAdpter builds every image URL from its
     * data.siteurl, so items can only be bound once this is non-null.
     */
    private BaoBeiDetailBean bean;
    //案场资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.JjrAcPicBean> list_ac;
    //认购资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.JjrRgPicBean> list_rg;
    //签约资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.JjrQyPicBean> list_qy;
    //认筹资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.JjrRcPicBean> list_rc;
    //首付资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.JjrSfPicBean> list_sf;

    //案场资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.KfsAcPicBean> list_ac_kfs;
    //认购资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.KfsRgPicBean> list_rg_kfs;
    //签约资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.KfsQyPicBean> list_qy_kfs;
    //认筹资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.KfsRcPicBean> list_rc_kfs;
    //首付资料
    private List<BaoBeiDetailBean.DataBeanX.DataBean.KfsSfPicBean> list_sf_kfs;
    private ImageView iv_icon;
    /**
     * Created in initView over the same path list object, so in-place changes to path appear after
     * notifyDataSetChanged.
     */
    private MyAdpter adapter;

    /**
     * Pictures currently shown: type 1 entries come from the jjr lists or the picker, type 2 from
     * the kfs lists. Must not be reassigned, because the adapter keeps this exact list.
     */
    private  List<PicItemBean> path=new ArrayList<>();
    /**
     * Image codes sent on save; filled only from jjr lists and picked pictures, so it can be
     * shorter than path when kfs pictures exist.
     */
    private  ArrayList<ImageCode> huxing_url=new ArrayList<>();
    private String bbid;
    private String kh_state;
    private boolean isBj;//是否可编辑，已结算完成、已成交、无效、失效和待审核状态不可编辑
    /**
     * View id stored before opening the picker, so the retry after a permission grant passes the
     * same extra.
     */
    private int code;
    /**
     * The stage prefix sent with the save request. It changes once the selected tab's data is
     * shown and starts as the first tab's value, because no tab event fires for the initial
     * selection.
     */
    private  String pre="jjr_ac";
    /**
     * Stage prefix of the most recent tab request; copied into pre only when that request's
     * response is accepted.
     */
    private  String pendingPre="jjr_ac";
    /**
     * Incremented by each getData call. Example: tabs 1 then 2 give seq 1 and 2; if the seq 1
     * response arrives after requestSeq became 2 it returns early, so only the last tab's data is
     * shown.
     */
    private int requestSeq;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_jxg_ziliaoshangchuan,container, false);
        // The fragment needs an arguments Bundle with bbid and kh_state; without a Bundle,
        // getArguments() returns null and this call throws.
        bbid=getArguments().getString("bbid");
        kh_state=getArguments().getString("kh_state");
        initView(view);
        String dealNullToEmpty = SU.s(kh_state);
        // These five states hide the save button and clear isBj, which keeps both iv_icon and the
        // picture items from opening the picker.
        if(dealNullToEmpty.equals("已结算完成")||dealNullToEmpty.equals("已成交")||dealNullToEmpty.equals("报备无效")||dealNullToEmpty.equals("已失效")||dealNullToEmpty.equals("报备待审核")){
            tv_save.setVisibility(View.GONE);
            isBj=false;
        }else{
            tv_save.setVisibility(View.VISIBLE);
            isBj=true;
        }
        // Loads stage 0 directly, matching the initial values of pre and pendingPre.
        getData(0);
        return view;
    }

    /**
     * type is the tab index 0 to 4 and is passed unchanged to initZiLiao once the response
     * arrives. The request always asks for the whole report detail, whatever the stage.
     */
    private void getData(final int type ) {
        // Captured so the callback can tell whether a newer request was made after this one.
        final int seq=++requestSeq;
        String json = new Gson().toJson(new BaoBeiDetailParam(bbid, "1"));
        String[] par ={"jxgapp","BaobeiDetail"};
        RequestParams params = HttpUtils.createJXGParam(par, json);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String data) {
                if(seq!=requestSeq){
                    return;
                }
                LogUtil.e("报备详情---"+data);
                // Replaces the whole bean; all ten lists are refreshed even though initZiLiao
                // reads only the pair for the requested stage.
                bean = new Gson().fromJson(data, BaoBeiDetailBean.class);
                //案场资料
                list_ac = bean.data.data.jjr_ac_pic;
                //认筹资料
                list_rc = bean.data.data.jjr_rc_pic;
                //认购资料
                list_rg = bean.data.data.jjr_rg_pic;
                //首付资料
                list_sf = bean.data.data.jjr_sf_pic;
                //签约资料
                list_qy = bean.data.data.jjr_qy_pic;
                //案场资料
                list_ac_kfs = bean.data.data.kfs_ac_pic;
                //认筹资料
                list_rc_kfs = bean.data.data.kfs_rc_pic;
                //认购资料
                list_rg_kfs = bean.data.data.kfs_rg_pic;
                //首付资料
                list_sf_kfs = bean.data.data.kfs_sf_pic;
                //签约资料
                list_qy_kfs = bean.data.data.kfs_qy_pic;
                // Committing the prefix here, not on tab selection, keeps a save tied to the stage
                // whose data is on screen.
                pre=pendingPre;
                initZiLiao(type);

            }
        });
    }

    /**
     * Rebuilds path and huxing_url from scratch for one stage, so pictures picked but not saved
     * are dropped when the tab changes. Each case fills the remark, the stage date and the entry
     * date, then adds jjr pictures and kfs pictures. Example: 2 jjr and 1 kfs picture give path
     * size 3 and huxing_url size 2. A type outside 0 to 4 only clears the lists.
     */
    private void initZiLiao(int type) {
        // Before the first accepted response there is nothing to show and the lists stay as they
        // are.
        if(bean!=null) {
            path.clear();
            huxing_url.clear();
            switch (type) {
                case 0:
                    //案场资料
                    //备注
                    String jjr_ac_mark = bean.data.data.jjr_ac_mark;
                    et_3.setText(SU.s(jjr_ac_mark));
                    //案场时间
                    String time = bean.data.data.ac_time;
                    tv_1.setText(SU.time(time));
                    //录入时间
                    String lr = bean.data.data.ac_lr_time;
                    tv_2.setText(SU.time(lr));
                    // The grid is shown if either source list has pictures; otherwise the add icon
                    // is shown instead.
                    if ((list_ac != null && list_ac.size() > 0)||(list_ac_kfs!=null&&list_ac_kfs.size()>0)) {
                        iv_icon.setVisibility(View.GONE);
                        gv_content.setVisibility(View.VISIBLE);
                        if (list_ac != null) {
                            for (int i = 0; i < list_ac.size(); i++) {
                                path.add(new PicItemBean(list_ac.get(i).picurl, 1));
                                huxing_url.add(new ImageCode(list_ac.get(i).imgcode));
                            }
                        }
                        if(list_ac_kfs!=null){
                            for (int i = 0; i < list_ac_kfs.size(); i++) {
                                path.add(new PicItemBean(list_ac_kfs.get(i).picurl, 2));
                            }
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gv_content.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    //备注
                    String jjr_rc_mark = bean.data.data.jjr_rc_mark;
                    et_3.setText(SU.s(jjr_rc_mark));
                    //认筹时间
                    String time_rc = bean.data.data.rc_time;
                    tv_1.setText(SU.time(time_rc));
                    //录入时间
                    String lr_rc = bean.data.data.rc_lr_time;
                    tv_2.setText(SU.time(lr_rc));
                    if ((list_rc != null && list_rc.size() > 0)||(list_rc_kfs!=null&&list_rc_kfs.size()>0)) {
                        iv_icon.setVisibility(View.GONE);
                        gv_content.setVisibility(View.VISIBLE);
                        if(list_rc!=null){
                            for (int i = 0; i < list_rc.size(); i++) {
                                path.add(new PicItemBean(list_rc.get(i).picurl, 1));
                                huxing_url.add(new ImageCode(list_rc.get(i).imgcode));
                            }
                        }
                        if(list_rc_kfs!=null){
                            for (int i = 0; i < list_rc_kfs.size(); i++) {
                                path.add(new PicItemBean(list_rc_kfs.get(i).picurl, 2));
                            }
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gv_content.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    //备注
                    String jjr_rg_mark = bean.data.data.jjr_rg_mark;
                    et_3.setText(SU.s(jjr_rg_mark));
                    //认购时间
                    String time_rg = bean.data.data.rg_time;
                    tv_1.setText(SU.time(time_rg));
                    //录入时间
                    String lr_rg = bean.data.data.rg_lr_time;
                    tv_2.setText(SU.time(lr_rg));
                    if ((list_rg != null && list_rg.size() > 0)||(list_rg_kfs!=null&&list_rg_kfs.size()>0)) {
                        iv_icon.setVisibility(View.GONE);
                        gv_content.setVisibility(View.VISIBLE);
                        if(list_rg!=null){
                            for (int i = 0; i < list_rg.size(); i++) {
                                path.add(new PicItemBean(list_rg.get(i).picurl, 1));
                                huxing_url.add(new ImageCode(list_rg.get(i).imgcode));
                            }
                        }
                        if(list_rg_kfs!=null){
                            for (int i = 0; i < list_rg_kfs.size(); i++) {
                                path.add(new PicItemBean(list_rg_kfs.get(i).picurl, 2));
                            }
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gv_content.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    //备注
                    String jjr_sf_mark = bean.data.data.jjr_sf_mark;
                    et_3.setText(SU.s(jjr_sf_mark));
                    //首付时间
                    String time_sf = bean.data.data.sf_time;
                    tv_1.setText(SU.time(time_sf));
                    //录入时间
                    String lr_sf = bean.data.data.sf_lr_time;
                    tv_2.setText(SU.time(lr_sf));
                    if ((list_sf != null && list_sf.size() > 0)||(list_sf_kfs!=null&&list_sf_kfs.size()>0)) {
                        iv_icon.setVisibility(View.GONE);
                        gv_content.setVisibility(View.VISIBLE);
                        if(list_sf!=null){
                            for (int i = 0; i < list_sf.size(); i++) {
                                path.add(new PicItemBean(list_sf.get(i).picurl, 1));
                                huxing_url.add(new ImageCode(list_sf.get(i).imgcode));
                            }
                        }
                        if(list_sf_kfs!=null){
                            for (int i = 0; i < list_sf_kfs.size(); i++) {
                                path.add(new PicItemBean(list_sf_kfs.get(i).picurl, 2));
                            }
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gv_content.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    //备注
                    String jjr_qy_mark = bean.data.data.jjr_qy_mark;
                    et_3.setText(SU.s(jjr_qy_mark));
                    //签约时间
                    String time_qy = bean.data.data.qy_time;
                    tv_1.setText(SU.time(time_qy));
                    //录入时间
                    String lr_qy = bean.data.data.qy_lr_time;
                    tv_2.setText(SU.time(lr_qy));
                    if ((list_qy != null && list_qy.size() > 0)||(list_qy_kfs!=null&&list_qy_kfs.size()>0)) {
                        iv_icon.setVisibility(View.GONE);
                        gv_content.setVisibility(View.VISIBLE);
                        if(list_qy!=null){
                            for (int i = 0; i < list_qy.size(); i++) {
                                path.add(new PicItemBean(list_qy.get(i).picurl, 1));
                                huxing_url.add(new ImageCode(list_qy.get(i).imgcode));
                            }
                        }
                        if(list_qy_kfs!=null){
                            for (int i = 0; i < list_qy_kfs.size(); i++) {
                                path.add(new PicItemBean(list_qy_kfs.get(i).picurl, 2));
                            }
                        }
                    } else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gv_content.setVisibility(View.GONE);
                    }
                    break;
            }
            // Runs after every branch, including the empty one, so items from the previous stage
            // disappear.
            adapter.notifyDataSetChanged();
        }
    }


    private void initView(View view) {
        tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_1 = ((TextView) view.findViewById(R.id.tv_1));
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
         // Today's date in yy-MM-dd is shown until the response replaces it.
         tv_1.setText(TimeUtils.getStrTime(""+System.currentTimeMillis(), "yy-MM-dd"));
         tv_2.setText(TimeUtils.getStrTime(""+System.currentTimeMillis(), "yy-MM-dd"));
        tv_1.setOnClickListener(this);
        et_3 = (EditText) view.findViewById(R.id.et_3);
        gv_content = (RecyclerView) view.findViewById(R.id.gv_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gv_content.setLayoutManager(linearLayoutManager);
        adapter = new MyAdpter(getActivity(), path);
        gv_content.setAdapter(adapter);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        iv_icon.setOnClickListener(this);
        TabLayout tab_layout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Tab order must match the index switch in the listener, the cases in initZiLiao and the
        // prefixes jjr_ac, jjr_rc, jjr_rg, jjr_sf and jjr_qy.
        tab_layout.addTab(tab_layout.newTab().setText("案场资料"));
        tab_layout.addTab(tab_layout.newTab().setText("认筹资料"));
        tab_layout.addTab(tab_layout.newTab().setText("认购资料"));
        tab_layout.addTab(tab_layout.newTab().setText("*首付资料"));
        tab_layout.addTab(tab_layout.newTab().setText("签约资料"));

       tab_layout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange));
       tab_layout.setScrollBarSize(50);
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // pendingPre is set before the fetch and becomes pre only when that fetch's data
                // is shown, so a save is sent under the stage whose data is shown.
                switch (tab.getPosition()){
                    case 0:
                        tv_name.setText("到场时间");
                        pendingPre="jjr_ac";
                        getData(0);
                        break;
                    case 1:
                        tv_name.setText("认筹时间");
                        pendingPre="jjr_rc";
                        getData(1);
                        break;
                    case 2:
                        tv_name.setText("认购时间");
                        pendingPre="jjr_rg";
                        getData(2);
                        break;
                    case 3:
                        tv_name.setText("首付时间");
                        pendingPre="jjr_sf";
                        getData(3);
                        break;
                    case 4:
                        tv_name.setText("签约时间");
                        pendingPre="jjr_qy";
                        getData(4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_save:
                 // The sent date is whatever tv_1 shows: the date from the server, today's
                 // placeholder, or a date picked in the dialog.
                 time = tv_1.getText().toString();
                String beizhu = et_3.getText().toString();
                String tip = "";
                // Builds the code list with a trailing separator. Example: codes A and B give tip
                // "A;B;", and the substring below turns it into "A;B".
                for (int i=0;i<huxing_url.size();i++){
                    tip=SU.s(tip)+huxing_url.get(i).getImgcode()+";";
                }
                String znarr="";
                // With no codes, tip stays empty and znarr is sent as "", which avoids taking a
                // substring of an empty string.
                if(huxing_url.size()!=0){
                    znarr=tip.substring(0,tip.length()-1);
                }
                // The entry date sent is always today in yy-MM-dd; the value shown in tv_2 is not
                // read.
                String autoint = System.currentTimeMillis()+"";
                String lrTime = TimeUtils.getStrTime(autoint,"yy-MM-dd");
                // pre decides which stage the server stores the remark, date and codes under.
                String jsonData = new Gson().toJson(new ZLSCParam(bbid, pre, time, lrTime, SU.toURLecode(beizhu), znarr));
                RequestParams paramsSaveZiLiao = HttpUtils.createJXGParam(new String[]{"jxgapp", "UploadZl"}, jsonData);
                HttpUtils.postRPC(paramsSaveZiLiao, new StringResult() {
                    @Override
                    public void getData(String data) {
                        LogUtil.e("保存资料"+data);
                        // The first element is compared with "success"; otherwise the second
                        // element is shown as the message.
                        List<String> success = SU.isSuccess(data);
                        if(success.get(0).equals("success")){
                            TU.makeTextShort(getActivity(),"保存成功" );
                        }else{
                            TU.makeTextShort(getActivity(),success.get(1));
                        }
                    }
                });
                break;
            case R.id.tv_1:
                    showDataDialog();
                break;
            case R.id.iv_icon:
                   // Does nothing when the report is not editable.
                   if(isBj){
                       boolean granted=false;
                       // Checks the storage permission before opening the picker; without it, a
                       // dialog offers to open the system settings instead.
                       int flag = getActivity().checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
                       granted = flag == PackageManager.PERMISSION_GRANTED;
                       if (granted) {
                           try{
                               code=R.id.tv_iv_add1;
                               // Allows up to 5 pictures; 555 is the request code that
                               // onActivityResult looks for.
                               pickImage(5, 555,R.id.tv_iv_add1, "isJXG");
                           }catch (Exception e){
                               TU.makeTextLong(getActivity(), "请移步到权限管理中允许乐房通读取手机内存权限，以便上传手机中图片~");
                           }
                       }else{
                           showDialog("去开启", "请确认您的内存读取权限是否开启，关闭无法获取手机相册", new LFTActivity.SureClick() {
                               @Override
                               public void onSureClick() {
                                   // Opens the settings app list by explicit class name; the
                                   // ActivityNotFoundException catch keeps a device without that
                                   // screen from crashing.
                                   Intent intent = new Intent();
                                   intent.setAction(Intent.ACTION_MAIN);
                                   intent.setClassName("com.android.settings",
                                           "com.android.settings.ManageApplications");
                                   try {
                                       startActivity(intent);
                                   } catch (ActivityNotFoundException e) {
                                       e.printStackTrace();
                                   }
                               }
                               });
                       }

                   }
                break;
        }
    }

    /**
     * On API 16 and up without the storage permission, it asks for it with request code 101
     * instead of opening the selector. Otherwise it opens a multi-select picker without a camera,
     * limited to count pictures, starting from the paths in PermissionUtils.mSelectPath. The
     * picker is started for a result on this fragment.
     */
    private void pickImage(int count, int requestaCode, int extra1, String extra2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), 101, getActivity());
        } else {
            MultiImageSelector selector = MultiImageSelector.create(getActivity());
            selector.showCamera(false);
            selector.count(count);
            selector.multi();

            selector.origin(PermissionUtils.mSelectPath);
            selector.start(this, requestaCode, extra1, extra2);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the request code pickImage uses when asking for storage permission.
        if (requestCode == 101) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // Reopens the picker with the stored view id, so granting the permission continues
                // the pick the user started.
                pickImage(5, 555,code, "isJXG");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    private Calendar calendar;
    /**
     * The dialog opens on today's date, not on the date already shown in tv_1.
     */
    private void showDataDialog() {

        calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DateSet, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener DateSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day_of_month) {
            // DatePicker months start at zero, hence the +1. There is no zero padding: month index
            // 2, day 5 gives "year-3-5".
            String time =  year+"-"+(month+1)+"-"+day_of_month;
            tv_1.setText(time);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("aaa");
        if (requestCode == 555 ) {
            if(data!=null){
                if(data.getSerializableExtra("data")!=null){
                    iv_icon.setVisibility(View.GONE);
                    gv_content.setVisibility(View.VISIBLE);
                    List<JXGPicBean> picUrl = (List<JXGPicBean>) data.getSerializableExtra("data");
                    LogUtil.e("测试-----"+picUrl.size());
                    for(int i = 0; i<picUrl.size(); i++){
                        // Appends to the pictures already listed, so picks add up until the next
                        // stage reload clears them.
                        path.add(new PicItemBean(picUrl.get(i).data.picurl,1));
                        huxing_url.add(new ImageCode(picUrl.get(i).data.imgcode));
                    }
                    LogUtil.e("地址-----"+path.size()+String.valueOf(path.get(0)));
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Removes the same index from both lists and shows the add icon again once no picture is left;
     * gv_content keeps its visibility.
     */
    public void notifi(int postion) {
           huxing_url.remove(postion);
           path.remove(postion);
           adapter.notifyDataSetChanged();
           if(path.size()==0){
               iv_icon.setVisibility(View.VISIBLE);
           }


    }

    /**
     * Binds the entries of path into a horizontal list; each item loads bean.data.siteurl followed
     * by the entry's path and can open the picker or delete itself.
     */
    public  class MyAdpter extends RecyclerView.Adapter{
        private List<PicItemBean> list=new ArrayList<>();
        private Context context;
        public MyAdpter(Context context, List<PicItemBean> path) {
            this.context =context;
            this.list=path;
        }

        /**
         * Returning the position gives every position its own view type, so the i passed to
         * onCreateViewHolder is that item's position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_gv_jxg, null);
            MyHolder myHolder = new MyHolder(inflate);
            // Because of the per-position view type, this tag is the position the holder was
            // created for.
            inflate.setTag(i);
            LogUtil.e("测试---"+i);
            // A tap on any item opens the picker when storage permission is granted and the report
            // is editable; without permission it only shows a toast.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean granted=false;
                    int flag = getActivity().checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
                    granted = flag == PackageManager.PERMISSION_GRANTED;
                    if (granted) {
                        try{
                            if(isBj){
                                code=R.id.tv_iv_add1;
                                pickImage(5, 555,R.id.tv_iv_add1, "isJXG");
                            }
                        }catch (Exception e){
                            TU.makeTextLong(getActivity(), "请移步到权限管理中允许乐房通读取手机内存权限，以便上传手机中图片~");
                        }
                    }else{
                        TU.makeTextLong(getActivity(), "请移步到权限管理中允许乐房通读取手机内存权限，以便上传手机中图片~");
                    }
                }
            });
            return myHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                     MyHolder myHolder= (MyHolder) viewHolder;
                      myHolder.textView.setVisibility(View.GONE);
                     // Needs bean to be set; items are only added after a response or a picker
                     // result.
                     String ss = bean.data.siteurl + list.get(i).path;
                     LogUtil.e("图片地址---"+ss);
                     x.image().bind(myHolder.imageView, ss);
                    // The delete button is tagged with the bound position, and its click removes
                    // that index through notifi.
                    myHolder.textView.setTag(i);
                    myHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            notifi((Integer) view.getTag());
                        }
                    });
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the item id.
            return i;
        }

        @Override
        public int getItemCount() {
            LogUtil.e("长度---"+list.size());
            return list.size();
        }
        /**
         * Holds the delete text view tv_delete, which is hidden on bind, and the picture view
         * iv_add.
         */
        class MyHolder  extends RecyclerView.ViewHolder{
             TextView textView;
             ImageView imageView;
            public MyHolder(View inflate) {
                super(inflate);
                textView = (TextView) inflate.findViewById(R.id.tv_delete);
                imageView = (ImageView) inflate.findViewById(R.id.iv_add);
            }
        }
    }


}
