/*
 * Contact-customer-service form: the user enters a name, a phone number and a message, and may
 * attach images. The "isSoft" intent extra chooses the layout, the colours, how images are
 * collected and which backend receives the request. Images come from MultiImageSelector and return
 * through onActivityResult. In soft mode they build up in soft_list_pic, shown by an adapter that
 * calls notifi to delete entries. pic_number holds the free slots out of three and is passed as
 * the selection count, so it must be recomputed whenever soft_list_pic changes. send builds the
 * request from the current fields and image lists and closes the screen on success.
 */
package com.example.administrator.lefangtong.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.CustomerServiceUrlAdapter;
import com.example.administrator.lefangtong.adapter.UserCustomerServiceUrlAdapter;
import com.example.administrator.lefangtong.bean.ConnnectBenn;
import com.example.administrator.lefangtong.bean.ImageCode;
import com.example.administrator.lefangtong.bean.InstallPicBean;
import com.example.administrator.lefangtong.bean.SoftInstallPicBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.SendSuggestionParam;
import com.example.administrator.lefangtong.multi_image_selector.MultiImageSelector;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.PermissionUtils;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 联系客服
 */
public class ConnectServiceActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText et_name, et_phone, et_content;
    private TextView tv_send, tv_xiahuaxian;
    private String content, path;
    private String uid, citycode, cookie, name, phone;
    private ImageView iv_addpic;
    /**
     * Images from the most recent non-soft selection; each new result replaces the list instead of
     * adding to it.
     */
    private List<InstallPicBean> list_pic;
    private List<SoftInstallPicBean> list_pic1;
    private CustomerServiceUrlAdapter adapter;
    private UserCustomerServiceUrlAdapter adapter1;
    private ImageView iv_show, iv_back;
    @ViewInject(R.id.gv_iv_add1)
    RecyclerView gv_iv_add1;
    @ViewInject(R.id.tv_iv_add1)
    TextView tv_iv_add1;
    /**
     * Soft-mode attachments collected over several selections. It is appended to in
     * onActivityResult and removed from in notifi.
     */
    private List<InstallPicBean> user_list_pic = new ArrayList<>();
    private List<SoftInstallPicBean> soft_list_pic = new ArrayList<>();
    private boolean isSoft;
    @ViewInject(R.id.ll_soft)
    LinearLayout ll_soft;
    @ViewInject(R.id.rl_user)
    RelativeLayout rl_user;
    @ViewInject(R.id.rl_title)
    RelativeLayout rl_title;
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Scratch list rebuilt on each soft send, holding the code/url pairs that are serialised as
     * piclist.
     */
    private List<ImageCode> list_image = new ArrayList<>();
    /**
     * Image slots still free out of a maximum of three, kept as 3 minus soft_list_pic.size() in
     * soft mode.
     */
    private int pic_number = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ChangeWindowUtils.changeWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_service);
        // Fills the @ViewInject fields. It must follow setContentView so the views exist, and
        // precede initView, which uses rl_title, ll_soft, rl_user, ll_back and tv_iv_add1.
        x.view().inject(this);
        initData();
        initView();
    }

    private void initData() {
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        uid = getSharedPreferences("uid", 0).getString("uid", "");
        citycode = getSharedPreferences("citycode", 0).getString("citycode", "");
        cookie = getSharedPreferences("cookiecc", 0).getString("cookie", "");
    }

    /**
     * 初始化控件和添加监听器
     */
    private void initView() {
        et_name = (EditText) findViewById(R.id.et_connect_name);
        et_phone = (EditText) findViewById(R.id.et_connect_phone);
        // Soft mode pre-fills contact details from MainApplication, shows the ll_soft block and
        // hides rl_user.
        if (isSoft) {
            et_name.setText(MainApplication.rjyh_name);
            et_phone.setText(MainApplication.linktel);
            ChangeWindowUtils.changeWindowblue(this);
            rl_title.setBackgroundColor(Color.parseColor("#03A9F4"));
            ll_soft.setVisibility(View.VISIBLE);
            rl_user.setVisibility(View.GONE);
        } else {
            ChangeWindowUtils.changeWindow(this);
            rl_title.setBackgroundColor(Color.parseColor("#1ad0bd"));
        }
        ll_back.setOnClickListener(this);
        tv_xiahuaxian = (TextView) findViewById(R.id.tv_xiahuaxian);
        tv_xiahuaxian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        iv_addpic = (ImageView) findViewById(R.id.iv_connect_addpic);
        et_content = (EditText) findViewById(R.id.et_connect_content);
        tv_send = (TextView) findViewById(R.id.tv_connect_send);
        iv_show = (ImageView) findViewById(R.id.iv_add3);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        iv_addpic.setOnClickListener(this);
        tv_iv_add1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_connect_send:
                content = et_content.getText().toString();
                name = et_name.getText().toString();
                phone = et_phone.getText().toString();
                // Only the message is required; name and phone may be empty.
                if (content.equals("")) {
                    ToastUtil.show("反馈内容不能为空");
                    return;
                }
                send();
                break;
            case R.id.iv_connect_addpic:
                // Requests only the remaining free slots under request code 1. The "isSoft" tag
                // reaches the selector only in soft mode (see pickImage).
                pickImage(pic_number,1,"isSoft");
                break;
            case R.id.tv_iv_add1:
                pickImage(pic_number,1,"isSoft");
                break;
        }
    }
    private void pickImage(int count,int requestCode,String tag_isSoft) {
        // On API 16 and later without read-storage permission, it asks for the permission with
        // code 101 and returns; the selector then opens from onRequestPermissionsResult after a
        // grant.
        if (Build.VERSION.SDK_INT >= 16
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), 101, this);
            return;
        }
        MultiImageSelector selector = MultiImageSelector.create(this);
        selector.showCamera(false);
        selector.count(count);
        selector.multi();
        selector.origin(PermissionUtils.mSelectPath);
        selector.start(this, requestCode, isSoft ? tag_isSoft : null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted 101 request re-enters pickImage; a denial does nothing more.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage(3, 1,"isSoft");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 请求发送反馈内容
     */
    private void send() {

        if (isSoft) {
            String value = "";
            if (soft_list_pic != null && soft_list_pic.size() > 0) {
                // Clearing first stops a second send from the same screen from repeating pairs.
                // For example, two soft images give a JSON array of two ImageCode entries taken
                // from each bean's result imgcode and picurl.
                list_image.clear();
                for (int i = 0; i < soft_list_pic.size(); i++) {
                    list_image.add(new ImageCode(soft_list_pic.get(i).getResult().getImgcode(), soft_list_pic.get(i).getResult().getPicurl()));
                }
                value = new Gson().toJson(list_image);
                LogUtil.e("图片-----" + value);
            }
            Map<String, String> param = new HashMap<>();
            param.put("name", name);
            param.put("linktel", phone);
            param.put("details", content);
            // piclist is always present in the soft request, as an empty string when no image was
            // attached.
            if (value != null && !value.equals("")) {
                param.put("piclist", value);
            } else {
                param.put("piclist", "");
            }
            String[] pa = {MainApplication.SoftRpcName, "account.SetKfInfoRequest"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("软件联系客服的数据---" + result);
                    ConnnectBenn benn = new Gson().fromJson(result, ConnnectBenn.class);
                    if (benn.response.equals("success")) {
                        TU.makeTextLong(ConnectServiceActivity.this, "发送成功");
                        finish();
                    } else {
                        TU.makeTextLong(ConnectServiceActivity.this, benn.result.msg);
                    }
                }
            });


        } else {
            String[] strings = {"app", "other.ConnectKeFuRequest"};
            // Name and content are URL-encoded through SU.toURLecode, but the phone number is sent
            // as typed.
            String param = new Gson().toJson(new SendSuggestionParam(SU.toURLecode(name), phone, SU.toURLecode(content)));
            Map<String, String> map = new HashMap<>();
            // piclist is added only after at least one selection has returned, as the URL-encoded
            // toString of the bean list.
            if (list_pic != null)
                map.put("piclist", SU.toURLecode(list_pic.toString()));
            RequestParams params = HttpUtils.createParam(strings, param, map);
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("联系客服的数据---" + result);
                    ConnnectBenn benn = new Gson().fromJson(result, ConnnectBenn.class);
                    // On "success" the screen closes; any other response shows the server's
                    // result.msg and keeps the form open.
                    if (benn.response.equals("success")) {
                        TU.makeTextLong(ConnectServiceActivity.this, "发送成功");
                        finish();
                    } else {
                        TU.makeTextLong(ConnectServiceActivity.this, benn.result.msg);
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 is handled, and requestCode is not checked.
        if (resultCode == 1) {
            if (isSoft) {
                list_pic1 = (List<SoftInstallPicBean>) data.getSerializableExtra("data");
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // New picks are added to the existing ones. Having 1 and picking 2 gives size 3,
                // so pic_number is 0 and the add button is hidden.
                soft_list_pic.addAll(list_pic1);
                pic_number = 3;
                pic_number -= soft_list_pic.size();
                if (soft_list_pic.size() >= 3) {
                    tv_iv_add1.setVisibility(View.GONE);
                }
                gv_iv_add1.setLayoutManager(manager);
                // A new adapter is built over the shared list for each result. Its type 1 matches
                // the case that notifi handles.
                adapter = new CustomerServiceUrlAdapter(true, this, soft_list_pic, 1);
                gv_iv_add1.setAdapter(adapter);
            } else {
                list_pic = (List<InstallPicBean>) data.getSerializableExtra("data");
                LogUtil.e("图片数----" + list_pic.size());
                // Non-soft mode previews only the single file at "path", drawn as the background
                // of iv_show.
                path = data.getStringExtra("path");
                iv_show.setVisibility(View.VISIBLE);
                iv_show.setBackground(Drawable.createFromPath(path));
            }


        }
    }

    /**
     * Deletes the soft attachment at postion (an index, since remove takes an int) and refreshes
     * the adapter. Removing one of three images leaves pic_number at 1.
     */
    public void notifi(int type, int postion) {
        LogUtil.i("传过来的---" + postion);
        switch (type) {
            case 1:
                //软件联系客服删除图片  保留一张添加的图片
                if (soft_list_pic != null && soft_list_pic.size() > 0) {
                    soft_list_pic.remove(postion);
                    adapter.notifyDataSetChanged();
                    pic_number = 3;
                    pic_number -= soft_list_pic.size();
                } else {
                    pic_number = 3;
                }
                // Any removal frees a slot, so the add button is shown again every time.
                tv_iv_add1.setVisibility(View.VISIBLE);


                break;
        }
    }
}
