/*
 * Collects the details of one or two property listings for a poster, then hands them to the next
 * screen. initData reads the intent extras and decides the style: style 1 ends in
 * MakePosterActivity and style 2 (rent) ends in MakePosterRentActivity. initView prefills the
 * first block from one of two sources. If isSoft is set, it uses the SoftFyDetailBean passed as
 * "data"; otherwise it uses the static fields of ParticlarsActivity. It shows the second block
 * only for the values of num that onClick later checks again. Image picking goes through
 * pickImage, which may stop for a storage permission request and resume in
 * onRequestPermissionsResult. The chosen paths come back through onActivityResult and are put into
 * the launch intent together with the text fields.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.HouseParticlarsPo;
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;

public class AddPosterActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView iv_back;
    private TextView tv_sure;
    private EditText et_xiaoqu;
    private EditText et_danjia;
    private TextView tv_danjia;
    private EditText et_youdian;
    private EditText et_zhuangxiu;
    private TextView tv_zhuangxiu;
    private EditText et_mianji;
    private EditText et_huxing_shi;
    private EditText et_huxing_ting;
    private EditText et_huxing_wei;
    private EditText et_fangshi;
    private TextView tv_fangshi;
    private ImageView iv_add;
    private String xiaoqu;
    private String danjia;
    private String youdian;
    private String zhuangxiu;
    private String mianji;
    private String huxing;
    private String fangshi;
    private String picPath;
    private String picPath1;
    private TextView tv_mianji_danwie;
    private TextView tv_price_danwei;

    /**
     * Always overwritten in initData with the "style" extra, which defaults to -1. With style -1,
     * initView sets up neither block and the confirm button starts nothing.
     */
    private int style = 1;
    private boolean isSoft;
    /**
     * Listing passed as the "data" extra. It is read only when isSoft is true.
     */
    private SoftFyDetailBean.ResultBean data_s;
    private HouseParticlarsPo data;
    private TextView tv_price_danwei_2;
    /**
     * Number from the "num" extra, default -1. Style 1 shows the second listing block only for 2;
     * style 2 shows it for 2, 4 or 6.
     */
    private int num;
    private LinearLayout ll_add2;
    private EditText et_xiaoqu1;
    private TextView tv_danjia1;
    private EditText et_danjia1;
    private EditText et_youdian1;
    private EditText et_zhuangxiu1;
    private TextView tv_zhuangxiu1;
    private EditText et_mianji1;
    private EditText et_huxing1;
    private EditText et_huxing_ting1;
    private EditText et_huxing_wei1;
    private EditText et_fangshi1;
    private TextView tv_fangshi1;
    private String xiaoqu1;
    private String danjia1;
    private String youdian1;
    private String zhuangxiu1;
    private String mianji1;
    private String huxing1;
    private String fangshi1;
    private ImageView iv_add1;
    /**
     * Which image slot was requested last: 1 for iv_add, 2 for iv_add1. onRequestPermissionsResult
     * reads it to re-open the picker for the same slot once permission is granted.
     */
    private int add = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate. initData must run before initView, because initView
        // branches on style, isSoft and num.
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_poster);
        initData();
        initView();
    }

    private void initData() {
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        // The transaction type can override the extra. A type of "2" from either source forces
        // style 2, even if the caller passed 1.
        style = getIntent().getIntExtra("style", -1);
        if (isSoft) {
            data_s = (SoftFyDetailBean.ResultBean) getIntent().getSerializableExtra("data");
            if (data_s != null && data_s.getJiaoyi_type().equals("2")) {
                style = 2;
            }
        } else {
            // This branch reads shared static state on ParticlarsActivity, so that screen must
            // have filled jiaoyi_Type before this one opens.
            if (ParticlarsActivity.jiaoyi_Type.equals("2")) {
                style = 2;
            }
        }
        num = getIntent().getIntExtra("num", -1);
    }

    private void initView() {
        iv_back = ((TextView) findViewById(R.id.ivLeft));
        iv_back.setOnClickListener(this);
        ll_add2 = ((LinearLayout) findViewById(R.id.ll_add_2));
        tv_sure = ((TextView) findViewById(R.id.tv_sure));
        tv_sure.setOnClickListener(this);
        et_xiaoqu = ((EditText) findViewById(R.id.et_xiaoqu));
        et_danjia = ((EditText) findViewById(R.id.et_danjia));
        tv_danjia = ((TextView) findViewById(R.id.tv_danjia));
        et_youdian = ((EditText) findViewById(R.id.et_youdian));
        et_zhuangxiu = ((EditText) findViewById(R.id.et_zhuangxiu));
        tv_zhuangxiu = ((TextView) findViewById(R.id.tv_zhuangxiu));
        et_mianji = ((EditText) findViewById(R.id.et_mianji));
        et_huxing_shi = ((EditText) findViewById(R.id.et_huixing));
        et_huxing_ting = ((EditText) findViewById(R.id.et_huixing_1));
        et_huxing_wei = ((EditText) findViewById(R.id.et_huixing_2));
        et_fangshi = ((EditText) findViewById(R.id.et_fangshi));
        tv_fangshi = ((TextView) findViewById(R.id.tv_fangshi));
        iv_add = ((ImageView) findViewById(R.id.iv_add));

        tv_mianji_danwie = ((TextView) findViewById(R.id.tv_mianji_danwei)); //面积单位
        tv_price_danwei = ((TextView) findViewById(R.id.tv_price_danwei));
        tv_price_danwei_2 = ((TextView) findViewById(R.id.tv_price_danwei_2));
        // Style 1 turns the first block into a sale form: the zhuangxiu field is relabelled as a
        // company name, the price unit is set, and the fangshi row is hidden. Prefilling happens
        // only when the source's transaction type is "1".
        if (style == 1) {
            et_zhuangxiu.setHint("请输入公司名称");
            tv_zhuangxiu.setText("公司名称");
            et_danjia.setHint("价格");
            tv_danjia.setText("房屋价格");
            et_fangshi.setVisibility(View.GONE);
            tv_fangshi.setVisibility(View.GONE);
            tv_price_danwei.setText("万元 ");

            if (isSoft) {
                if (data_s != null && data_s.getJiaoyi_type().equals("1")) {
                    et_xiaoqu.setText(data_s.getXiaoquname());
                    // Adding an empty string turns whatever the getter returns into text, so
                    // setText gets a CharSequence.
                    et_danjia.setText(data_s.getPrice() + "");
                    et_mianji.setText(data_s.getMianji() + "");
                    et_huxing_shi.setText(data_s.getShi());
                    et_huxing_ting.setText(data_s.getTing());
                    et_huxing_wei.setText(data_s.getWei());
                    et_youdian.setText(SU.dealNullString(data_s.getYz_remark()));
                }
            } else {
                if (ParticlarsActivity.jiaoyi_Type.equals("1")) {
                    et_xiaoqu.setText(ParticlarsActivity.Loupanname);
                    et_danjia.setText(ParticlarsActivity.Price);
                    et_mianji.setText(ParticlarsActivity.Mianji);
                    et_huxing_shi.setText(ParticlarsActivity.Fangxing_fang);
                    et_huxing_ting.setText(ParticlarsActivity.Fangxing_ting);
                    et_huxing_wei.setText(ParticlarsActivity.Fangxing_wei);
                    et_youdian.setText(ParticlarsActivity.Remark);
                }
            }
            //第二套房源的输入
            if (num == 2) {
                ll_add2.setVisibility(View.VISIBLE);
                et_xiaoqu1 = (EditText) ll_add2.findViewById(R.id.et_xiaoqu);
                et_danjia1 = (EditText) ll_add2.findViewById(R.id.et_danjia);
                tv_danjia1 = (TextView) ll_add2.findViewById(R.id.tv_danjia);
                et_youdian1 = (EditText) ll_add2.findViewById(R.id.et_youdian);
                et_zhuangxiu1 = (EditText) ll_add2.findViewById(R.id.et_zhuangxiu);
                tv_zhuangxiu1 = (TextView) ll_add2.findViewById(R.id.tv_zhuangxiu);
                et_mianji1 = (EditText) ll_add2.findViewById(R.id.et_mianji);
                et_huxing1 = (EditText) ll_add2.findViewById(R.id.et_huixing_fang1);
                et_huxing_ting1 = (EditText) ll_add2.findViewById(R.id.et_huixing_ting1);
                et_huxing_wei1 = (EditText) ll_add2.findViewById(R.id.et_huixing_wei1);
                et_fangshi1 = (EditText) ll_add2.findViewById(R.id.et_fangshi);
                tv_fangshi1 = (TextView) ll_add2.findViewById(R.id.tv_fangshi);

                et_zhuangxiu1.setHint("请输入公司名称");
                tv_zhuangxiu1.setText("公司名称");
                et_danjia1.setHint("价格");
                tv_danjia1.setText("房屋价格");
                tv_price_danwei_2.setText("万元 ");
                et_fangshi1.setVisibility(View.GONE);
                tv_fangshi1.setVisibility(View.GONE);
                iv_add1 = (ImageView) ll_add2.findViewById(R.id.iv_add1);
                iv_add1.setOnClickListener(this);
            }

        } else if (style == 2) {
            //出租
            if (isSoft) {
                if (data_s != null && data_s.getJiaoyi_type().equals("2")) {
                    et_xiaoqu.setText(data_s.getXiaoquname());
                    et_danjia.setText(data_s.getPrice() + "");
                    et_mianji.setText(data_s.getMianji() + "");
                    et_huxing_shi.setText(data_s.getShi());
                    et_huxing_ting.setText(data_s.getTing());
                    et_huxing_wei.setText(data_s.getWei());
                    et_zhuangxiu.setText(data_s.getZhuangxiuname() + "");
                    et_youdian.setText(SU.dealNullString(data_s.getYz_remark()));
                }
            } else {
                if (ParticlarsActivity.jiaoyi_Type.equals("2")) {
                    et_xiaoqu.setText(ParticlarsActivity.Loupanname);
                    et_danjia.setText(ParticlarsActivity.Price);
                    et_mianji.setText(ParticlarsActivity.Mianji);
                    et_huxing_shi.setText(ParticlarsActivity.Fangxing_fang);
                    et_huxing_ting.setText(ParticlarsActivity.Fangxing_ting);
                    et_huxing_wei.setText(ParticlarsActivity.Fangxing_wei);
                    et_zhuangxiu.setText(ParticlarsActivity.Zhuangxiu_name);
                    et_youdian.setText(ParticlarsActivity.Remark);
                }
            }

            // This condition must stay identical to the one in onClick. initIntent2 reads the
            // second-block fields, which are only assigned here.
            if (num == 2 || num == 4 || num == 6) {
                ll_add2.setVisibility(View.VISIBLE);
                // Unlike the sale branch, the label TextViews of the second block are not looked
                // up here, so they keep their layout text.
                et_xiaoqu1 = (EditText) ll_add2.findViewById(R.id.et_xiaoqu);
                et_danjia1 = (EditText) ll_add2.findViewById(R.id.et_danjia);
                et_youdian1 = (EditText) ll_add2.findViewById(R.id.et_youdian);
                et_zhuangxiu1 = (EditText) ll_add2.findViewById(R.id.et_zhuangxiu);
                et_mianji1 = (EditText) ll_add2.findViewById(R.id.et_mianji);
                et_huxing1 = (EditText) ll_add2.findViewById(R.id.et_huixing_fang1);
                et_huxing_ting1 = (EditText) ll_add2.findViewById(R.id.et_huixing_ting1);
                et_huxing_wei1 = (EditText) ll_add2.findViewById(R.id.et_huixing_wei1);
                et_fangshi1 = (EditText) ll_add2.findViewById(R.id.et_fangshi);
                iv_add1 = (ImageView) ll_add2.findViewById(R.id.iv_add1);
                iv_add1.setOnClickListener(this);
            }

        }
        iv_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // Reads the first block into fields and then builds the intent for the current style.
            // huxing joins the three room counts with fixed unit characters, so inputs 3, 2 and 1
            // become "3室2厅1卫". Each part passes through SU.dealNullStringHang first. If style is
            // neither 1 nor 2, nothing is launched.
            case R.id.tv_sure:
                xiaoqu = SU.dealNullStringHang(et_xiaoqu.getText().toString());
                danjia = SU.dealNullStringHang(et_danjia.getText().toString());
                fangshi = SU.dealNullStringHang(et_fangshi.getText().toString());
                huxing = SU.dealNullStringHang(et_huxing_shi.getText().toString()) + "室"
                        + SU.dealNullStringHang(et_huxing_ting.getText().toString()) + "厅"
                        + SU.dealNullStringHang(et_huxing_wei.getText().toString()) + "卫";
                mianji = SU.dealNullStringHang(et_mianji.getText().toString());
                youdian = SU.dealNullStringHang(et_youdian.getText().toString());
                zhuangxiu = SU.dealNullStringHang(et_zhuangxiu.getText().toString());
                if (style == 1) {
                    Intent intent = new Intent(this, MakePosterActivity.class);
                    initIntent(intent);
                    // Same condition as the num == 2 check in initView, so the second-block fields
                    // used by initIntent2 have been assigned.
                    if (num == 2) {
                        initIntent2(intent);
                    }
                    startActivity(intent);
                } else if (style == 2) {
                    Intent intent = new Intent(this, MakePosterRentActivity.class);
                    initIntent(intent);
                    if (num == 2 || num == 4 || num == 6) {
                        initIntent2(intent);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_add:
                // add is set before pickImage so that a permission grant can repeat the same
                // request.
                add = 1;
                pickImage(1, 5, "isPoster");
                break;
            case R.id.iv_add1:
                add = 2;
                pickImage(1, 6, "isPoster1");
                break;
        }
    }

    /**
     * Opens the image selector for one pick of at most max images. rqcode is 5 for the first slot
     * and 6 for the second, and mode tags which poster the pick belongs to. From API 16 on, the
     * selector opens only if READ_EXTERNAL_STORAGE is already granted. Otherwise the permission is
     * requested with code 101 and the pick waits for onRequestPermissionsResult. The selector
     * starts from PermissionUtils.mSelectPath, a list shared through that class.
     */
    private void pickImage(int max, int rqcode, String mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(AddPosterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        this.getString(R.string.mis_permission_rationale),
                        101,
                        AddPosterActivity.this);
            } else {
                MultiImageSelector selector = MultiImageSelector.create(AddPosterActivity.this);
                selector.showCamera(false);
                selector.count(max);
                selector.multi();
                selector.origin(PermissionUtils.mSelectPath);
                selector.start(AddPosterActivity.this, rqcode, mode);
            }
        } else {
            MultiImageSelector selector = MultiImageSelector.create(AddPosterActivity.this);
            selector.showCamera(false);
            selector.count(max);
            selector.multi();
            selector.origin(PermissionUtils.mSelectPath);
            selector.start(AddPosterActivity.this, rqcode, mode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 101 matches the request code used in pickImage. On a grant, the pick is repeated for
            // the slot stored in add. On a denial or a cancelled request (empty results), nothing
            // further happens.
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (add == 1) {
                        pickImage(1, 5, "isPoster");
                    } else if (add == 2) {
                        pickImage(1, 6, "isPoster1");
                    }
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must choose
     * Cancel (no action) or Settings. Settings opens this app's system details page.
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限提示");
        builder.setMessage("请在设置中检查手机是否允许本应用读写权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    //    启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme with this app's package name makes the settings screen open the
        // page for this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 写入intent的值
     *
     * @param intent
     */
    private void initIntent(Intent intent) {
        intent.putExtra("xiaoqu", xiaoqu);
        intent.putExtra("danjia", danjia);
        intent.putExtra("fangshi", fangshi);
        intent.putExtra("huxing", huxing);
        intent.putExtra("mianji", mianji);
        intent.putExtra("youdian", youdian);
        intent.putExtra("zhuangxiu", zhuangxiu);
        intent.putExtra("picPath", picPath);
        intent.putExtra("num", num);
    }

    /**
     * Unlike initIntent, this reads the second block's EditTexts directly. It must only be called
     * when initView assigned them, or those references are null. The extra keys are the first
     * block's keys with a trailing 1.
     */
    private void initIntent2(Intent intent) {
        xiaoqu1 = SU.dealNullStringHang(et_xiaoqu1.getText().toString());
        danjia1 = SU.dealNullStringHang(et_danjia1.getText().toString());
        fangshi1 = SU.dealNullStringHang(et_fangshi1.getText().toString());
        huxing1 = SU.dealNullStringHang(et_huxing1.getText().toString()) + "室"
                + SU.dealNullStringHang(et_huxing_ting1.getText().toString()) + "厅"
                + SU.dealNullStringHang(et_huxing_wei1.getText().toString()) + "卫";
        mianji1 = SU.dealNullStringHang(et_mianji1.getText().toString());
        youdian1 = SU.dealNullStringHang(et_youdian1.getText().toString());
        zhuangxiu1 = SU.dealNullStringHang(et_zhuangxiu1.getText().toString());
        intent.putExtra("picPath1", picPath1);
        intent.putExtra("xiaoqu1", xiaoqu1);
        intent.putExtra("danjia1", danjia1);
        intent.putExtra("fangshi1", fangshi1);
        intent.putExtra("huxing1", huxing1);
        intent.putExtra("mianji1", mianji1);
        intent.putExtra("youdian1", youdian1);
        intent.putExtra("zhuangxiu1", zhuangxiu1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch is chosen by resultCode, not requestCode. A result of 5 fills the first slot
        // and a result of 6 fills the second. Any other result, including a cancel, leaves both
        // paths and images as they are. The padding is cleared so the decoded picture fills the
        // ImageView.
        if (resultCode == 5) {
            picPath = data.getStringExtra("path");
            iv_add.setPadding(0, 0, 0, 0);
            iv_add.setImageBitmap(BitmapFactory.decodeFile(picPath));
        } else {
            if (resultCode == 6) {
                picPath1 = data.getStringExtra("path");
                iv_add1.setPadding(0, 0, 0, 0);
                iv_add1.setImageBitmap(BitmapFactory.decodeFile(picPath1));
            }
        }
    }
}
