/*
 * Loads the existing pictures of one listing, identified by the "fyid" and "jiaoyi_type" intent
 * extras, in five categories. It shows each category in its own horizontal RecyclerView, lets the
 * user add images through MultiImageSelector and remove them through notifi, then posts all five
 * lists back to the server. Category n (1 to 5) always uses button tv_iv_addn, list gv_iv_addn,
 * adaptern, one picture list and one remaining-slot counter. The counter is kept at 3 minus the
 * list size, and the add button is hidden once a list reaches three. initData must fill the lists
 * before picks and removals make sense, because it replaces the list objects with the server's
 * lists. saveImage is the only path that sends changes back.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.UpdateFyUrlAdapter;
import com.example.administrator.lefangtong.adapter.UpdateFyUrlAdapter2;
import com.example.administrator.lefangtong.adapter.UpdateFyUrlAdapter3;
import com.example.administrator.lefangtong.adapter.UpdateFyUrlAdapter4;
import com.example.administrator.lefangtong.adapter.UpdateFyUrlAdapter5;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FyAddBean;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Category numbers 1 to 5 serve as picker request codes, adapter type arguments and notifi type
 * values, so these three places must stay in step when a category is added or renumbered.
 */
public class UploadImageActivityTwo extends LFTActivity implements View.OnClickListener {
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    /**
     * Add buttons, one per category; each opens the picker for its own category and is hidden when
     * that category already holds three or more pictures.
     */
    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;
    @ViewInject(R.id.tv_iv_add2)
    TextView tv_iv_add2;
    @ViewInject(R.id.tv_iv_add3)
    TextView tv_iv_add3;
    @ViewInject(R.id.tv_iv_add4)
    TextView tv_iv_add4;
    @ViewInject(R.id.tv_iv_add5)
    TextView tv_iv_add5;
    @ViewInject(R.id.saveImg_btn)
    Button saveImg_btn;
        /**
         * A horizontal layout manager and an adapter are attached only once the category has at
         * least one picture, either from the server or from a pick.
         */
        @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;
    @ViewInject(R.id.gv_iv_add2)
    RecyclerView gv_iv_add2;
    @ViewInject(R.id.gv_iv_add3)
    RecyclerView gv_iv_add3;
    @ViewInject(R.id.gv_iv_add4)
    RecyclerView gv_iv_add4;
    @ViewInject(R.id.gv_iv_add5)
    RecyclerView gv_iv_add5;
       /**
        * Each adapter is rebuilt whenever its list gains pictures. A non-empty list always has an
        * adapter, which notifi relies on when it calls notifyDataSetChanged.
        */
       private UpdateFyUrlAdapter adapter1;
    private UpdateFyUrlAdapter2 adapter2;
    private UpdateFyUrlAdapter3 adapter3;
    private UpdateFyUrlAdapter4 adapter4;
    private UpdateFyUrlAdapter5 adapter5;
    /**
     * One loading dialog is shared by initData and saveImage; each request's callback dismisses
     * the dialog it opened.
     */
    private Dialog dialog;
    /**
     * Both values come from the launching intent and are sent unchanged with the detail request
     * and with the save request.
     */
    private String fyid;
    private String jiaoyi_type;
    /**
     * Start empty so saveImage and notifi work before the server answers; initData then swaps in
     * the server's lists, and later picks append to those objects.
     */
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean>huxing=new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean>xiaoqu_rukou=new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean>xiaoqu_huanjing=new ArrayList<>();
       private List<SoftFyDetailBean.ResultBean.FyPiclistBean>shiwaizhaopian=new ArrayList<>();
    private List<SoftFyDetailBean.ResultBean.FyPiclistBean>shineizhaopian=new ArrayList<>();
    /**
     * Holds the "witchAdd" value echoed back by the picker result, which is the id of the add
     * button that started the pick.
     */
    private int witchAdd=0;
    /**
     * code and url_type record the button id and category of the last add click, so that
     * onRequestPermissionsResult can repeat the same pick after permission is granted.
     */
    private int code=0;
    private int url_type=0;
    /**
     * Remaining-slot counters, passed as the picker's maximum count. For example, a category
     * holding 2 pictures gets 3 - 2 = 1, so the picker allows one more selection.
     */
    private int huxing_url_number=3;
    private int xiaoqu_rukou_url_number=3;
    private int xiaoqu_huanjing_url_number=3;
    private int shineizhaopian_url_number=3;
    private int shiwaizhaopian_url_number=3;
    /**
     * Hold the JSON last built by saveImage for each category; they are only written there.
     */
    private String hx_piclist;//户型图
    private String shn_piclist;//室内照片
    private String shw_piclist;//室外照片
    private String xqrk_piclist;//小区入口
    private String xqhj_piclist;//小区环境
    /**
     * Chooses the detail method in initData: "fy.my.getfydetail" when true, "fy.getfydetail"
     * otherwise. It defaults to false when the extra is missing.
     */
    private boolean isMy=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window styling is applied before the layout is inflated.
        ChangeWindowUtils.changeWindowblue(UploadImageActivityTwo.this);
        setContentView(R.layout.activity_upload_image_two);
        // Injection must come before initView, which registers listeners on the injected views.
        x.view().inject(this);
        Intent intent=getIntent();
        fyid=intent.getStringExtra("fyid");
        jiaoyi_type=intent.getStringExtra("jiaoyi_type");
        isMy=intent.getBooleanExtra("isMy",false);
        // initView runs first so the listeners are in place; initData only starts the asynchronous
        // request, and the lists fill in later in its callback.
        initView();
        initData();
    }

    private void initView() {
        ll_back.setOnClickListener(this);
        tv_title_name.setText("上传图片");
        // The right-hand title joins the role name and the user name held in MainApplication
        // static fields with a colon.
        tv_right_name.setText(MainApplication.SoftUserRolename+":"+MainApplication.rjyh_name);
        tv_iv_add1.setOnClickListener(this);
        tv_iv_add2.setOnClickListener(this);
        tv_iv_add3.setOnClickListener(this);
        tv_iv_add4.setOnClickListener(this);
        tv_iv_add5.setOnClickListener(this);
        saveImg_btn.setOnClickListener(this);
    }

    /**
     * For each add button, url_type and code are stored before pickImage runs, so a pick blocked
     * by the permission request can be replayed. The request code equals the category number, and
     * the button id travels with the request so onActivityResult can match it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;

                    case R.id.tv_iv_add1:
                url_type=1;
                code=view.getId();
                pickImage(huxing_url_number,1,view.getId(),"isSoft");
                break;
                    // Saving sends the current state of all five lists, including pictures removed
                    // or added in this session.
                    case R.id.saveImg_btn:
                saveImage();
                break;
                    case R.id.tv_iv_add2:
                url_type=2;
                code=view.getId();
                pickImage(xiaoqu_rukou_url_number,2,view.getId(),"isSoft");
                break;
            case R.id.tv_iv_add3:
                url_type=3;
                code=view.getId();
                pickImage(xiaoqu_huanjing_url_number,3,view.getId(),"isSoft");
                break;
                     case R.id.tv_iv_add4:
                url_type=4;
                code=view.getId();
                pickImage(shineizhaopian_url_number,4,view.getId(),"isSoft");
                break;
            case R.id.tv_iv_add5:
                url_type=5;
                code=view.getId();
                pickImage(shiwaizhaopian_url_number,5,view.getId(),"isSoft");
                break;


        }
    }

    /**
     * Builds one request carrying all five picture keys. A non-empty list is sent as a Gson JSON
     * array; an empty list is sent as an empty string, so the key is always present. For example,
     * a single floor-list picture sends hx_piclist as a one-element array, while the other four
     * keys carry "".
     */
    private void saveImage() {
        dialog = DialogUIUtils.showLoading(UploadImageActivityTwo.this, "加载中...", false, true, true, true).show();
       Map<String,String>param=new HashMap<>();
        param.put("fyid",fyid);
        param.put("jiaoyi_type",jiaoyi_type);
        if (huxing!=null&&huxing.size()!=0){

            hx_piclist=new Gson().toJson(huxing);
            param.put("hx_piclist",hx_piclist);
        }else {
            param.put("hx_piclist","");

        }
        if (xiaoqu_rukou!=null&&xiaoqu_rukou.size()!=0){

            xqrk_piclist=new Gson().toJson(xiaoqu_rukou);
            param.put("xqrk_piclist",xqrk_piclist);

        }else {
            param.put("xqrk_piclist","");

        }
        if (xiaoqu_huanjing!=null&&xiaoqu_huanjing.size()!=0){

            xqhj_piclist=new Gson().toJson(xiaoqu_huanjing);
            param.put("xqhj_piclist",xqhj_piclist);

        }else {
            param.put("xqhj_piclist","");

        }
        if (shineizhaopian!=null&&shineizhaopian.size()!=0){

            shn_piclist = new Gson().toJson(shineizhaopian);
            param.put("shn_piclist",shn_piclist);

        }else {
            param.put("shn_piclist","");

        }
        if (shiwaizhaopian!=null&&shiwaizhaopian.size()!=0){

            shw_piclist=new Gson().toJson(shiwaizhaopian);
            param.put("shw_piclist",shw_piclist);

        }else {
            param.put("shw_piclist","");

        }
        // Logs the whole parameter map as JSON before sending.
        LogUtil.i("kl== param="+new Gson().toJson(param).toString());

        // The first element is the RPC name from MainApplication and the second is the method;
        // HttpUtils.SoftParam combines them with the map into the request.
        String[] pa = new String[]{MainApplication.SoftRpcName,"fy.addpicinedit"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params,new StringResult(){

            @Override
            public void getData(String result) {
                LogUtil.i("kl== 上传照片--"+result);
                // On "success", the dialog is dismissed, a MyEvent("fygj") is posted on the
                // default EventBus, the server message is shown and the screen closes. Any other
                // response only dismisses the dialog and shows the message, so the user can edit
                // and save again.
                FyAddBean fyAddBean=new Gson().fromJson(result,FyAddBean.class);
                if (fyAddBean.getResponse().equals("success")){
                    dialog.dismiss();
                    EventBus.getDefault().post(new MyEvent("fygj"));
                    ToastUtil.show(fyAddBean.getResult().getMsg());

                    finish();
                }else {
                    dialog.dismiss();
                    ToastUtil.show(fyAddBean.getResult().getMsg());

                }
            }
        });
    }

    /**
     * Fetches the listing detail with the same fyid and jiaoyi_type and fills each category from
     * the result. The loading dialog is opened after the parameters are built and is closed on
     * both the success and the failure branch.
     */
    private void initData() {
        String[]arr=new String[]{MainApplication.SoftRpcName,isMy? "fy.my.getfydetail": "fy.getfydetail"};
        Map<String,String>param=new HashMap<>();
        param.put("fyid",fyid);
        param.put("jiaoyi_type",jiaoyi_type);

        RequestParams params = HttpUtils.SoftParam(arr, param);
        dialog = DialogUIUtils.showLoading(UploadImageActivityTwo.this, "加载中...", false, true, true, true).show();

        HttpUtils.postSoft(params,new StringResult(){

            @Override
            public void getData(String result) {
                SoftFyDetailBean bean=new Gson().fromJson(result, SoftFyDetailBean.class);
                if (bean.getResponse().equals("success")){
                    // Replaces the field with the server's list, so any later pick appends to this
                    // same object.
                    huxing = bean.getResult().getHx_piclist();
                    // For a non-empty list, the horizontal list and adapter are set up and the
                    // counter is recomputed. For example, 2 server pictures leave 1 slot, while 3
                    // leave 0 and hide the add button.
                    if (huxing.size()>0&&huxing!=null){
                        LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        gv_iv_add1.setLayoutManager(m1);
                        adapter1=new UpdateFyUrlAdapter(true,UploadImageActivityTwo.this,huxing,1);
                        gv_iv_add1.setAdapter(adapter1);
                        huxing_url_number=3;
                        huxing_url_number-=huxing.size();
                        if (huxing.size()>=3){
                            tv_iv_add1.setVisibility(View.GONE);
                        }
                    }


                   // The entrance category follows the same steps, with adapter type 2 and button
                   // 2.
                   xiaoqu_rukou = bean.getResult().getXqrk_piclist();
                    if (xiaoqu_rukou.size()>0&&xiaoqu_rukou!=null){
                        LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        gv_iv_add2.setLayoutManager(m1);
                        adapter2=new UpdateFyUrlAdapter2(true,UploadImageActivityTwo.this,xiaoqu_rukou,2);
                        gv_iv_add2.setAdapter(adapter2);
                        xiaoqu_rukou_url_number=3;
                        xiaoqu_rukou_url_number-=xiaoqu_rukou.size();
                        if (xiaoqu_rukou.size()>=3){
                            tv_iv_add2.setVisibility(View.GONE);
                        }
                    }

                    // Category 3 follows the same steps with UpdateFyUrlAdapter3.
                    xiaoqu_huanjing = bean.getResult().getXqhj_piclist();
                    if (xiaoqu_huanjing.size()>0&&xiaoqu_huanjing!=null){
                        LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        gv_iv_add3.setLayoutManager(m1);
                        adapter3=new UpdateFyUrlAdapter3(true,UploadImageActivityTwo.this,xiaoqu_huanjing,3);
                        gv_iv_add3.setAdapter(adapter3);
                        xiaoqu_huanjing_url_number=3;
                        xiaoqu_huanjing_url_number-=xiaoqu_huanjing.size();
                        if (xiaoqu_huanjing.size()>=3){
                            tv_iv_add3.setVisibility(View.GONE);
                        }
                    }
                    // Category 4 follows the same steps with UpdateFyUrlAdapter4.
                    shineizhaopian = bean.getResult().getShn_piclist();
                    if (shineizhaopian.size()>0&&shineizhaopian!=null){
                        LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        gv_iv_add4.setLayoutManager(m1);
                        adapter4 = new UpdateFyUrlAdapter4(true,UploadImageActivityTwo.this,shineizhaopian,4);
                        gv_iv_add4.setAdapter(adapter4);
                        shineizhaopian_url_number=3;
                        shineizhaopian_url_number-=shineizhaopian.size();
                        if (shineizhaopian.size()>=3){
                            tv_iv_add4.setVisibility(View.GONE);
                        }
                    }
                    // Category 5 follows the same steps with UpdateFyUrlAdapter5.
                    shiwaizhaopian = bean.getResult().getShw_piclist();
                    if (shiwaizhaopian.size()>0&&shiwaizhaopian!=null){
                        LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                        m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        gv_iv_add5.setLayoutManager(m1);
                        adapter5=new UpdateFyUrlAdapter5(true,UploadImageActivityTwo.this,shiwaizhaopian,5);
                        gv_iv_add5.setAdapter(adapter5);
                        shiwaizhaopian_url_number=3;
                        shiwaizhaopian_url_number-=shiwaizhaopian.size();
                        if (shiwaizhaopian.size()>=3){
                            tv_iv_add5.setVisibility(View.GONE);
                        }
                    }
                  // The dialog is dismissed only after all five categories have been processed.
                  dialog.dismiss();
                }else {
                    // On a non-success response the lists keep their initial empty state and the
                    // counters stay at 3.
                    ToastUtil.show(bean.getResult().getMsg());
                    dialog.dismiss();

                }


            }
        });
    }
    /**
     * On API 16 and later, if READ_EXTERNAL_STORAGE is not granted, the method requests it with
     * code 101 and opens nothing; onRequestPermissionsResult replays the pick later. Otherwise it
     * opens the selector with no camera, multi-select, at most count images, and
     * PermissionUtils.mSelectPath as the preselected paths. The button id and the isSoft string
     * are passed to start along with the request code.
     */
    private void pickImage(int count,int requestCode,int id,String isSoft) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(UploadImageActivityTwo.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale), 101, UploadImageActivityTwo.this);
        } else {
            // Create intent for image picker
            MultiImageSelector selector = MultiImageSelector.create(UploadImageActivityTwo.this);

            selector.showCamera(false);
            selector.count(count);
            selector.multi();
            selector.origin(PermissionUtils.mSelectPath);

            selector.start(UploadImageActivityTwo.this, requestCode,id,isSoft);
        }
    }
    /**
     * Only request code 101 with a granted first result replays the pick. It uses the url_type and
     * code saved by onClick and reads the category counter as it stands at grant time; a denial
     * does nothing more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switch (url_type) {
                    case 1:
                        pickImage(huxing_url_number,1,code,"isSoft");
                        break;
                    case 2:
                        pickImage(xiaoqu_rukou_url_number,2,code,"isSoft");
                        break;
                    case 3:
                        pickImage(xiaoqu_huanjing_url_number,3,code,"isSoft");
                        break;
                    case 4:
                        pickImage(shineizhaopian_url_number,4,code,"isSoft");
                        break;
                    case 5:
                        pickImage(shiwaizhaopian_url_number,5,code,"isSoft");
                        break;

                    default:
                        break;
                }

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Only resultCode 1 is handled. The request code (1 to 5) selects the category, and each
     * branch converts the picker's SoftInstallPicBean results into FyPiclistBean entries by
     * copying imgcode and picurl, with height and width turned into text. It appends them only
     * when "witchAdd" equals that category's button id, then recomputes the counter, hides the
     * button at three or more, and builds a fresh adapter. For example, 1 existing picture plus 2
     * picked gives 3, a counter of 0 and a hidden button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            if (requestCode==1){
                int aa= data.getIntExtra("witchAdd",0);
                witchAdd=aa;
                // The "data" extra is cast to a list of SoftInstallPicBean; each entry's
                // getResult() supplies the fields copied below.
                List<SoftInstallPicBean>picUrl=(List<SoftInstallPicBean>)data.getSerializableExtra("data");

                List<SoftFyDetailBean.ResultBean.FyPiclistBean>p=new ArrayList<>();
                for (int i=0;i<picUrl.size();i++){
                    SoftFyDetailBean.ResultBean.FyPiclistBean bean=new SoftFyDetailBean.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    // Concatenating with "" stores the dimension as a string, so a height of 480
                    // becomes "480".
                    bean.setHeight(""+picUrl.get(i).getResult().getHeight());
                    bean.setWidth(""+picUrl.get(i).getResult().getWidth());
                    p.add(bean);
                }
                LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The id echoed back here is the one onClick passed to pickImage, so a result
                // whose id does not match this category's button is dropped without changing the
                // list.
                switch (data.getIntExtra("witchAdd",0)) {

                    case R.id.tv_iv_add1:
                        // The new pictures are appended after the existing ones before the counter
                        // is recomputed, so the count includes both.
                        huxing.addAll(p);
                        huxing_url_number=3;
                        huxing_url_number-=huxing.size();

                        if (huxing.size()>=3){
                            tv_iv_add1.setVisibility(View.GONE);
                        }
                        gv_iv_add1.setLayoutManager(m1);
                        adapter1=new UpdateFyUrlAdapter(true,UploadImageActivityTwo.this,huxing,1);
                        gv_iv_add1.setAdapter(adapter1);
                        break;


                }


            }else   if (requestCode==2){
                int aa= data.getIntExtra("witchAdd",0);
                witchAdd=aa;
                List<SoftInstallPicBean>picUrl=(List<SoftInstallPicBean>)data.getSerializableExtra("data");
                List<SoftFyDetailBean.ResultBean.FyPiclistBean>p=new ArrayList<>();
                for (int i=0;i<picUrl.size();i++){
                    SoftFyDetailBean.ResultBean.FyPiclistBean bean=new SoftFyDetailBean.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(""+picUrl.get(i).getResult().getHeight());
                    bean.setWidth(""+picUrl.get(i).getResult().getWidth());
                    p.add(bean);
                }
                LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                m1.setOrientation(LinearLayoutManager.HORIZONTAL);

                switch (data.getIntExtra("witchAdd",0)) {

                    case R.id.tv_iv_add2:
                        xiaoqu_rukou.addAll(p);
                        gv_iv_add2.setLayoutManager(m1);
                        adapter2=new UpdateFyUrlAdapter2(true,UploadImageActivityTwo.this,xiaoqu_rukou,2);
                        gv_iv_add2.setAdapter(adapter2);
                        xiaoqu_rukou_url_number=3;
                        xiaoqu_rukou_url_number-=xiaoqu_rukou.size();

                        if (xiaoqu_rukou.size()>=3){
                            tv_iv_add2.setVisibility(View.GONE);
                        }

                        break;


                }


            }  else if (requestCode==3){

                    int aa= data.getIntExtra("witchAdd",0);
                    witchAdd=aa;

                List<SoftInstallPicBean>picUrl=(List<SoftInstallPicBean>)data.getSerializableExtra("data");
                List<SoftFyDetailBean.ResultBean.FyPiclistBean>p=new ArrayList<>();
                for (int i=0;i<picUrl.size();i++){
                    SoftFyDetailBean.ResultBean.FyPiclistBean bean=new SoftFyDetailBean.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(""+picUrl.get(i).getResult().getHeight());
                    bean.setWidth(""+picUrl.get(i).getResult().getWidth());
                    p.add(bean);
                }
                LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                m1.setOrientation(LinearLayoutManager.HORIZONTAL);

                switch (data.getIntExtra("witchAdd",0)) {

                    case R.id.tv_iv_add3:
                        xiaoqu_huanjing.addAll(p);
                        gv_iv_add3.setLayoutManager(m1);
                        adapter3=new UpdateFyUrlAdapter3(true,UploadImageActivityTwo.this,xiaoqu_huanjing,3);
                        gv_iv_add3.setAdapter(adapter3);

                        xiaoqu_huanjing_url_number=3;
                        xiaoqu_huanjing_url_number-=xiaoqu_huanjing.size();


                        if (xiaoqu_huanjing.size()>=3){
                            tv_iv_add3.setVisibility(View.GONE);
                        }


                        break;


                }


            }   else if (requestCode==4){
                int aa= data.getIntExtra("witchAdd",0);
                witchAdd=aa;
                List<SoftInstallPicBean>picUrl=(List<SoftInstallPicBean>)data.getSerializableExtra("data");
                List<SoftFyDetailBean.ResultBean.FyPiclistBean>p=new ArrayList<>();
                for (int i=0;i<picUrl.size();i++){
                    SoftFyDetailBean.ResultBean.FyPiclistBean bean=new SoftFyDetailBean.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(""+picUrl.get(i).getResult().getHeight());
                    bean.setWidth(""+picUrl.get(i).getResult().getWidth());
                    p.add(bean);
                }
                LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                m1.setOrientation(LinearLayoutManager.HORIZONTAL);

                switch (data.getIntExtra("witchAdd",0)) {

                    case R.id.tv_iv_add4:
                        shineizhaopian.addAll(p);
                        gv_iv_add4.setLayoutManager(m1);
                        adapter4=new UpdateFyUrlAdapter4(true,UploadImageActivityTwo.this,shineizhaopian,4);
                        gv_iv_add4.setAdapter(adapter4);
                        shineizhaopian_url_number=3;
                        shineizhaopian_url_number-=shineizhaopian.size();

                        if (shineizhaopian.size()>=3){
                            tv_iv_add4.setVisibility(View.GONE);
                        }

                        break;


                }


            }  else if (requestCode==5){

                    int aa= data.getIntExtra("witchAdd",0);
                    witchAdd=aa;

                List<SoftInstallPicBean>picUrl=(List<SoftInstallPicBean>)data.getSerializableExtra("data");
                List<SoftFyDetailBean.ResultBean.FyPiclistBean>p=new ArrayList<>();
                for (int i=0;i<picUrl.size();i++){
                    SoftFyDetailBean.ResultBean.FyPiclistBean bean=new SoftFyDetailBean.ResultBean.FyPiclistBean();
                    bean.setImgcode(picUrl.get(i).getResult().getImgcode());
                    bean.setPicurl(picUrl.get(i).getResult().getPicurl());
                    bean.setHeight(""+picUrl.get(i).getResult().getHeight());
                    bean.setWidth(""+picUrl.get(i).getResult().getWidth());
                    p.add(bean);
                }
                LinearLayoutManager m1 = new LinearLayoutManager(UploadImageActivityTwo.this);
                m1.setOrientation(LinearLayoutManager.HORIZONTAL);
                switch (data.getIntExtra("witchAdd",0)) {
                    case R.id.tv_iv_add5:
                        shiwaizhaopian.addAll(p);
                        gv_iv_add5.setLayoutManager(m1);
                        adapter5=new UpdateFyUrlAdapter5(true,UploadImageActivityTwo.this,shiwaizhaopian,5);
                        gv_iv_add5.setAdapter(adapter5);
                        shiwaizhaopian_url_number=3;
                        shiwaizhaopian_url_number-=shiwaizhaopian.size();

                        if (shiwaizhaopian.size()>=3){
                            tv_iv_add5.setVisibility(View.GONE);
                        }

                        break;

                }

            }
          }

    }

    /**
     * Public entry that removes the picture at postion from the list selected by type (1 to 5),
     * refreshes that adapter, and recomputes the counter as 3 minus the new size. For example,
     * removing one of 3 pictures leaves 2 and a counter of 1. An empty list only resets the
     * counter to 3. In every case the category's add button is made visible again; an unknown type
     * changes nothing.
     */
    public void  notifi(int type, int postion){
        LogUtil.i("传过来的---"+postion);
        switch (type){
            case 1:
                //户型图
                if (huxing!=null&&huxing.size()>0){
                    // postion must be a valid index in the list; the adapter is refreshed in place
                    // rather than rebuilt.
                    huxing.remove(postion);
                    adapter1.notifyDataSetChanged();
                    huxing_url_number=3;
                    huxing_url_number=huxing_url_number-huxing.size();

                }else {
                    huxing_url_number=3;

                }
                // The button is shown after any removal call, whether or not a picture was
                // actually removed.
                tv_iv_add1.setVisibility(View.VISIBLE);
                break;
            case 2:
                //小区入口
                if (xiaoqu_rukou!=null&&xiaoqu_rukou.size()>0){
                    // Category 2 removes, refreshes and recounts the same way.
                    xiaoqu_rukou.remove(postion);
                    adapter2.notifyDataSetChanged();
                    xiaoqu_rukou_url_number=3;
                    xiaoqu_rukou_url_number=xiaoqu_rukou_url_number-xiaoqu_rukou.size();

                }else {
                    xiaoqu_rukou_url_number=3;

                }
                tv_iv_add2.setVisibility(View.VISIBLE);
                break;
            case 3:
                //小区环境
                if (xiaoqu_huanjing!=null&&xiaoqu_huanjing.size()>0){
                    // Category 3 removes, refreshes and recounts the same way.
                    xiaoqu_huanjing.remove(postion);
                    adapter3.notifyDataSetChanged();
                    xiaoqu_huanjing_url_number=3;
                    xiaoqu_huanjing_url_number=xiaoqu_huanjing_url_number-xiaoqu_huanjing.size();
                }else {
                    xiaoqu_huanjing_url_number=3;

                }
                tv_iv_add3.setVisibility(View.VISIBLE);
                break;
            case 4:
                //室内照片
                if (shineizhaopian!=null&&shineizhaopian.size()>0){
                    // Category 4 removes, refreshes and recounts the same way.
                    shineizhaopian.remove(postion);
                    adapter4.notifyDataSetChanged();
                    shineizhaopian_url_number=3;
                    shineizhaopian_url_number= shineizhaopian_url_number-shineizhaopian.size();
                }else {
                    shineizhaopian_url_number=3;
                }
                tv_iv_add4.setVisibility(View.VISIBLE);
                break;
            case 5:
                //室外照片
                if (shiwaizhaopian!=null&&shiwaizhaopian.size()>0){
                    // Category 5 removes, refreshes and recounts the same way.
                    shiwaizhaopian.remove(postion);
                    adapter5.notifyDataSetChanged();
                    shiwaizhaopian_url_number=3;
                    shiwaizhaopian_url_number=shiwaizhaopian_url_number-shiwaizhaopian.size();

                }else {
                    shiwaizhaopian_url_number=3;

                }
                tv_iv_add5.setVisibility(View.VISIBLE);

                break;
        }

    }



}
