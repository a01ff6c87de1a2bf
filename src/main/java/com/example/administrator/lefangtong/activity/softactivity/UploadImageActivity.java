/*
 * Lets the user pick up to three images for each of five photo categories of one listing, then
 * sends them all in one save request. Another screen opens it through intentUploadImgActivity,
 * which passes the listing id and trade type that onCreate reads back. Each pick button launches
 * the multi-image selector tagged with REQUESTCODE and the button's view id. onActivityResult uses
 * that id to show the returned thumbnails in the matching horizontal list and to store the image
 * records as JSON in one of five category fields. saveImage later reads those fields and sends
 * only the categories that were filled.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AddImageRvAdapter;
import com.example.administrator.lefangtong.bean.HttpResultBeen;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.bean.UpImageDeen;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImageActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView houseTypeImg, houseDoorImg, houseEnvironmentImg, inDoorImg, outDoorImg, cancelImg;
    private RecyclerView houseTypeReView, houseDoorReView, houseEnvironmentReView, inDoorReView, outDoorReView;
    private Button saveImgBtn;

    /**
     * Request code for the image selector; onActivityResult handles only results carrying this
     * code.
     */
    private final int REQUESTCODE = 101;
    /**
     * Results whose request code equals this value are skipped before any other check in
     * onActivityResult.
     */
    private final int RESULTCODE = 102;

    /**
     * Maximum images per pick, passed to the selector's count. A new pick for a category replaces
     * that category's earlier images rather than adding to them.
     */
    private int selectCount = 3;
    /**
     * Read from the launching intent in onCreate and sent as fyid and jiaoyi_type on save;
     * getStringExtra leaves them null if the launcher did not set them.
     */
    private String yfId, jiaoyiType;
    private ProgressBar progressBar;
    /**
     * These five fields hold one JSON array of image records per category. Each is set by
     * onActivityResult and stays null until that category is picked; saveImage skips null or empty
     * ones.
     */
    private String hx_piclist;
    private String xqrk_piclist;
    private String xqhj_piclist;
    private String shn_piclist;
    private String shw_piclist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_upload_image);
        Intent intent = getIntent();
        yfId = intent.getStringExtra("yfId");
        jiaoyiType = intent.getStringExtra("jiaoyiType");
        initView();
    }

    private void initView() {
        houseTypeImg = findViewById(R.id.upload_housetype_img);
        houseDoorImg = findViewById(R.id.upload_housedoor_img);
        houseEnvironmentImg = findViewById(R.id.upload_houseenvironment_img);
        inDoorImg = findViewById(R.id.upload_indoor_img);
        outDoorImg = findViewById(R.id.upload_outdoor_img);
        houseTypeReView = findViewById(R.id.housetype_rv);
        houseDoorReView = findViewById(R.id.housedoor_rv);
        houseEnvironmentReView = findViewById(R.id.houseenvironment_rv);
        inDoorReView = findViewById(R.id.indoor_rv);
        outDoorReView = findViewById(R.id.outdoor_rv);
        saveImgBtn = findViewById(R.id.saveImg_btn);
        cancelImg = findViewById(R.id.cancelImg_img);
        progressBar = findViewById(R.id.upload_pb);
        houseTypeImg.setOnClickListener(this);
        houseDoorImg.setOnClickListener(this);
        houseEnvironmentImg.setOnClickListener(this);
        inDoorImg.setOnClickListener(this);
        outDoorImg.setOnClickListener(this);
        saveImgBtn.setOnClickListener(this);
        cancelImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_housetype_img:
            case R.id.upload_housedoor_img:
            case R.id.upload_houseenvironment_img:
            case R.id.upload_indoor_img:
            case R.id.upload_outdoor_img:
                // All five pick buttons share one request code, and the clicked view id travels
                // with the request so the result can be routed back to the right category.
                pickImage(selectCount, REQUESTCODE, v.getId());
                break;
            case R.id.saveImg_btn:
                saveImage();
                break;
            case R.id.cancelImg_img:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * pick images
     */
    private void pickImage(int selectCount, int regeustCode, int witchAdd) {
        // checkSelfPermission returns 0 when granted, so any other value means storage access is
        // missing. In that case only the permission request is made, and this tap does not open
        // the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(UploadImageActivity.this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {

            PermissionUtils.requestPermission("android.permission.READ_EXTERNAL_STORAGE", getString(R.string.mis_permission_rationale), REQUESTCODE, this);
        } else {
            // The selector starts with no camera option, in multi-select mode, with a limit of
            // selectCount. Its preselected paths come from the static PermissionUtils.mSelectPath,
            // which all five categories share.
            MultiImageSelector selector = MultiImageSelector.create(UploadImageActivity.this);
            selector.showCamera(false);
            // 设置可以选择图片张数
            selector.count(selectCount);
            // 多选模式
            selector.multi();
            // 将已选中的图片路径传入
            selector.origin(PermissionUtils.mSelectPath);
            // 调用时传入请求码和点击的控件id
            selector.start(this, regeustCode, witchAdd, true);
        }
    }

    /**
     * Only forwards to the superclass, so granting storage access does not reopen the picker; the
     * user taps a pick button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUESTCODE with resultCode 1 is handled. Any other request or result, such as a
        // cancelled pick, leaves the lists and the stored JSON unchanged.
        if (RESULTCODE != requestCode) {
            if (REQUESTCODE == requestCode) {//多张图片
                if (resultCode == 1) {
                    //获取选择器返回的数据
                    int addId = data.getIntExtra("witchAdd", 0);
                    // The selector returns the category's view id under witchAdd, the image
                    // records under data and the local paths under picPath. A missing witchAdd
                    // gives 0, which matches no case below. Each record's result (imgcode, picurl,
                    // width, height) is copied into an UpImageDeen; for example, two chosen images
                    // give a two-element list that becomes a two-element JSON array.
                    List<SoftInstallPicBean> dataList = (List<SoftInstallPicBean>) data.getSerializableExtra("data");
                    List<UpImageDeen> resultBeanList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        SoftInstallPicBean softInstallPicBean = dataList.get(i);
                        resultBeanList.add(new UpImageDeen(softInstallPicBean.getResult().getImgcode(), softInstallPicBean.getResult().getPicurl(), softInstallPicBean.getResult().getWidth(), softInstallPicBean.getResult().getHeight()));
                    }
                    Gson gson = new Gson();
                    List<String> picPath = (List<String>) data.getSerializableExtra("picPath");
                    LogUtil.e("Upload:" + REQUESTCODE);
                    // A fresh horizontal LayoutManager is built for each result because a
                    // LayoutManager can be attached to only one RecyclerView, and each result
                    // refills exactly one category's list.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    LogUtil.e("Upload:2131757177");
                    // Each case swaps in a new adapter over picPath, so the list shows only the
                    // latest pick, and it overwrites the matching JSON field.
                    switch (addId) {
                        case R.id.upload_housetype_img:
                            houseTypeReView.setLayoutManager(manager);
                            AddImageRvAdapter addImageRvAdapter = new AddImageRvAdapter(UploadImageActivity.this, picPath);
                            houseTypeReView.setAdapter(addImageRvAdapter);
                            LogUtil.e("Upload:" + REQUESTCODE);
                            hx_piclist = gson.toJson(resultBeanList);
                            LogUtil.e("softInstallPicBean hx_piclist:" + hx_piclist);
                            break;
                        case R.id.upload_housedoor_img:
                            houseDoorReView.setLayoutManager(manager);
                            AddImageRvAdapter addDoorImageRvAdapter = new AddImageRvAdapter(UploadImageActivity.this, picPath);
                            houseDoorReView.setAdapter(addDoorImageRvAdapter);
                            xqrk_piclist = gson.toJson(resultBeanList);
                            LogUtil.e("softInstallPicBean xqrk_piclist:" + xqrk_piclist);
                            break;
                        case R.id.upload_houseenvironment_img:
                            houseEnvironmentReView.setLayoutManager(manager);
                            AddImageRvAdapter addInHouseImageRvAdapter = new AddImageRvAdapter(UploadImageActivity.this, picPath);
                            houseEnvironmentReView.setAdapter(addInHouseImageRvAdapter);
                            xqhj_piclist = gson.toJson(resultBeanList);
                            LogUtil.e("softInstallPicBean xqhj_piclist:" + xqhj_piclist);
                            break;
                        case R.id.upload_indoor_img:
                            inDoorReView.setLayoutManager(manager);
                            AddImageRvAdapter addINDoorImageRvAdapter = new AddImageRvAdapter(UploadImageActivity.this, picPath);
                            inDoorReView.setAdapter(addINDoorImageRvAdapter);
                            shn_piclist = gson.toJson(resultBeanList);
                            LogUtil.e("softInstallPicBean shn_piclist:" + shn_piclist);
                            break;
                        case R.id.upload_outdoor_img:
                            outDoorReView.setLayoutManager(manager);
                            AddImageRvAdapter addOutHouseImageRvAdapter = new AddImageRvAdapter(UploadImageActivity.this, picPath);
                            outDoorReView.setAdapter(addOutHouseImageRvAdapter);
                            shw_piclist = gson.toJson(resultBeanList);
                            LogUtil.e("softInstallPicBean shw_piclist:" + shw_piclist);
                            break;
                    }
                }
            }

        }
    }

    /**
     * 保存图片信息
     */
    private void saveImage() {
        // The spinner is shown before the request and hidden again in every callback below,
        // including onFinished.
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // uid comes from the saved login preferences and citycode from the application-wide value.
        // The category fields are added only when non-empty, so a category that was never picked
        // is left out of the request rather than sent blank.
        map.put("fyid", yfId);
        map.put("uid", SaveU.readString(this, "softlogin", "uid"));
        map.put("citycode", MainApplication.citycode);
        map.put("jiaoyi_type", jiaoyiType);
        if (!TextUtils.isEmpty(hx_piclist)) {
            LogUtil.e("UpLoadFileSoft isEmpty: true:" + hx_piclist);
            map.put("hx_piclist", hx_piclist);
        }
        if (!TextUtils.isEmpty(xqrk_piclist)) {
            map.put("xqrk_piclist", xqrk_piclist);
        }
        if (!TextUtils.isEmpty(xqhj_piclist)) {
            map.put("xqhj_piclist", xqhj_piclist);
        }
        if (!TextUtils.isEmpty(shn_piclist)) {
            map.put("shn_piclist", shn_piclist);
        }
        if (!TextUtils.isEmpty(shw_piclist)) {
            map.put("shw_piclist", shw_piclist);
        }
        // On success the body is parsed as HttpResultBeen, and only a response of success counts
        // as saved. In either outcome the screen stays open and no result is set for the caller.
        HttpUtils.UpLoadFileSoft(HttpRequest.soft + "/datasource/addeditphoto", map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("UpLoadFileSoft:" + result);
                progressBar.setVisibility(View.GONE);
                Gson gson = new Gson();
                HttpResultBeen httpResultBeen = gson.fromJson(result, HttpResultBeen.class);
                if (TextUtils.equals("success", httpResultBeen.getResponse())) {
                    Toast.makeText(UploadImageActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(UploadImageActivity.this, "保存图片失败,请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.e("UpLoadFileSoft:" + ex);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(UploadImageActivity.this, "保存图片失败,请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动上传图片页面
     */
    public static void intentUploadImgActivity(Activity activity, int requestCode, String yfId, String jiaoyiType) {
        Intent intent = new Intent(activity, UploadImageActivity.class);
        intent.putExtra("yfId", yfId);
        intent.putExtra("jiaoyiType", jiaoyiType);
        activity.startActivityForResult(intent, requestCode);
    }
}
