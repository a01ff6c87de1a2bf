/*
 * Runs a login screen with two modes, chosen by `witch`: 1 is the data account, which needs a
 * city, and 2 is the software account, which needs a saved server address. onCreate builds the
 * views and restores saved credentials, then starts location. The location listener passes the
 * first city name to the handler, which shows it and calls initData to turn the name into a city
 * code in MainApplication. The login button checks the input and calls loginBydata or
 * loginSoftRpc. On success these store session data in shared preferences and local user tables,
 * then open HomeActivity and finish. A dropdown under the username field lists stored data-mode
 * accounts, and its adapter reports picks and deletions back through the same handler.
 */
package com.example.administrator.lefangtong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mobstat.StatService;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.activity.shuju.RegisterActivity;
import com.example.administrator.lefangtong.adapter.XiaLaOptionAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.CityBean;
import com.example.administrator.lefangtong.bean.SLoginBean;
import com.example.administrator.lefangtong.bean.SoftBean;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.ClearEditText;
import com.example.administrator.lefangtong.db.ShuJuUser;
import com.example.administrator.lefangtong.db.ShuJuUserDB;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.httpparam.ShujuLoginParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MD5Utilsw;
import com.example.administrator.lefangtong.utils.Mac;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.example.administrator.lefangtong.utils.TU;
import com.example.administrator.lefangtong.utils.TextCheckUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.example.administrator.lefangtong.utils.WebUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class LoginActivity extends LFTActivity implements View.OnClickListener {
    private static final String shareName = "isLogin";
    @ViewInject(R.id.tv_cancel)
    TextView tv_cancel;
    private ImageView iv_more;
    private TextView tv_pay;
    private TextView tv_change_city;
    /**
     * Works as a sentinel: while it still equals "定位失败", mode-1 login and registration stop and
     * show the location dialog. It is replaced by the first located city or by a city chosen in
     * ChangeCityActivity.
     */
    private String city_name = "定位失败";
    private EditText username;
    private ClearEditText password;
    private CheckBox chekBox;
    private TextView forget_password;
    private TextView register;
    private String nameStr;
    private String passwordStr;
    private String passwordStr1;
    private String uid;
    private String city;
    private LinearLayout ll_load;
    private LinearLayout ll_content;
    private CityBean cityBean;
    private List<CityBean.ResultBean> list_city;
    private Button main_ruanjian;
    private Button main_shuju;
    /**
     * Login mode: 1 means data login via loginBydata, 2 means soft login via loginSoftRpc. It
     * starts at 1, becomes 2 in initView when the isSoft extra is true, and is toggled by the two
     * tab buttons.
     */
    private int witch = 1;

    private ShuJuUserDB userDB;
    private List<ShuJuUser> listU;
    /**
     * Read from the launching Intent before initView runs, because initView uses it to pick the
     * soft or data layout state and prefill source.
     */
    private boolean isSoft = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_main);
        // Must run before initView, because initView calls setVisibility on tv_cancel, which only
        // this injection assigns.
        x.view().inject(this);
        isSoft = getIntent().getBooleanExtra("isSoft", false);
        initView();
        initEvent();
        // The client must exist before initLocation, which sets its options; start comes last so
        // the first request already uses those options.
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(mBDListener);
        initLocation();
        mLocationClient.start();

    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tv_change_city.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        forget_password.setOnClickListener(this);
        register.setOnClickListener(this);
        main_ruanjian.setOnClickListener(this);
        main_shuju.setOnClickListener(this);

    }

    /**
     * Stays false until the dropdown popup has been built; onClick checks it so the arrow cannot
     * show a popup that does not exist yet.
     */
    private boolean xialaflag = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The body runs only once, since the flag is set to true inside it; later focus changes
        // skip it. Building here instead of in onCreate means the layout has run, so username
        // already has a real width and height to size the popup.
        while (!xialaflag) {
            initWedget();
            xialaflag = true;
        }
    }

    /**
     * Popup size taken from the username field: the same width, and six field-heights tall.
     */
    private int pheight;
    private int pwidth;

    private void initWedget() {
        pwidth = username.getWidth();
        pheight = username.getHeight();
        initPopuWindow();
    }

    private XiaLaOptionAdapter xiaLaOptionAdapter;

    /**
     * Loads the stored names first so the adapter starts with them, then wraps the list in a
     * focusable PopupWindow. The adapter gets the handler, so row actions come back as messages
     * 1001 and 1002.
     */
    private void initPopuWindow() {
        initXialaDatas();
        View loginwindow = getLayoutInflater().inflate(R.layout.options, null);
        xialaListview = (ListView) loginwindow.findViewById(R.id.xialalist);
        xiaLaOptionAdapter = new XiaLaOptionAdapter(this, handler, xialaDatas);
        xialaListview.setAdapter(xiaLaOptionAdapter);

        // For example, a username field of 600x100 px gives a 600x600 px popup, enough for about
        // six rows of that height.
        selectPopupWindow = new PopupWindow(loginwindow, pwidth, pheight * 6, true);
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow to the down icon that popupWindowShowing switched to the up
                // icon.
                iv_more.setImageResource(R.mipmap.login_xiala);
            }
        });
        selectPopupWindow.setOutsideTouchable(true);// 设置如果点击外边区域可以让PopupWindow小时
        // An empty background goes with setOutsideTouchable, because on older platform versions a
        // PopupWindow only closes on an outside touch when it has a background.
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * Rebuilds xialaDatas from ShuJuUserDB in the same order as listU, so index i in both lists is
     * the same account; handler message 1002 depends on this. If loadNote returns null, the
     * dropdown stays empty.
     */
    private void initXialaDatas() {
        xialaDatas.clear();
        userDB = ShuJuUserDB.getIntance();
        listU = userDB.loadNote();
        if (listU != null) {
            for (int i = 0; i < listU.size(); i++) {
                xialaDatas.add(listU.get(i).getName());
            }
        }
    }

    /**
     * Asks the RPC service for the cities that are open and looks for the current city_name among
     * them. A match writes its code into both MainApplication city fields and the saved "citycode"
     * preference. loginBydata later sends MainApplication.citycode, so the lookup must finish
     * before a data login.
     */
    private void initData() {
        String[] strings = {"app", "account.GetOpenCityRequest"};
        RequestParams params = HttpUtils.createParam(strings, "");
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("城市列表" + result);
                cityBean = new Gson().fromJson(result, CityBean.class);
                // Any response other than "success" leaves the city code fields as they were.
                if (cityBean.getResponse().equals("success")) {
                    list_city = cityBean.getResult();
                    for (int i = 0; i < list_city.size(); i++) {
                        // Every "市" is removed before comparing, so a located "杭州市" matches a list
                        // entry "杭州". The loop does not break, so the last matching entry wins; no
                        // match leaves the old code.
                        if (SU.dealNullString(city_name).replace("市", "").equals(list_city.get(i).getCityname())) {
                            MainApplication.citycode = list_city.get(i).getCitycode();
                            MainApplication.jxgcitycode = list_city.get(i).getCitycode();
                            SaveU.saveString(LoginActivity.this, "citycode", "citycode", list_city.get(i).getCitycode());
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        // The cancel link shows only when soft mode was asked for, letting the user close this
        // screen and go back.
        if (isSoft) {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        iv_more = (ImageView) findViewById(R.id.iv_more);
        tv_pay = (TextView) findViewById(R.id.tv_pay);

        username = (EditText) findViewById(R.id.username);
        password = (ClearEditText) findViewById(R.id.password);
        chekBox = (CheckBox) findViewById(R.id.checkBox);
        findViewById(R.id.denglu).setOnClickListener(this);

        forget_password = (TextView) findViewById(R.id.forget_password);
        register = (TextView) findViewById(R.id.register);

        main_ruanjian = (Button) findViewById(R.id.main_ruanjian);
        main_shuju = (Button) findViewById(R.id.main_shuju);
        tv_change_city = (TextView) findViewById(R.id.tv_change_city);

        ll_load = (LinearLayout) findViewById(R.id.ll_load);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        username.addTextChangedListener(usernameWatcher);
        // Puts the UI into the same state as tapping main_ruanjian, then prefills from the first
        // stored User row. A stored password of "0" is what loginSoftRpc writes when "remember" is
        // unchecked, so it is treated as no password.
        if (isSoft) {
            main_ruanjian.setBackgroundResource(R.color.white);
            main_shuju.setBackgroundResource(R.color.grays);
            witch = 2;
            register.setText("端口配置");
            forget_password.setVisibility(View.GONE);
            List<User> list = UserDB.getIntance().loadNote();
            if (list != null && list.size() != 0) {
                username.setText(SU.s(list.get(0).getName()));
                if (!"0".equals(SU.s(list.get(0).getPassword()))) {
                    password.setText(SU.s(list.get(0).getPassword()));
                }
                LogUtil.e("用户长度uid--" + list.get(0).getUid());
            }
        } else {
            // In data mode the last username is restored from preferences, but the password only
            // when the isJizhu flag is true; saveData sets that flag from the checkbox.
            if (!SU.dealNullString(SaveU.readString(this, "username", "username")).equals("")) {
                username.setText(SU.dealNullString(SaveU.readString(this, "username", "username")));

            }
            if (SaveU.readBoolean(this, "isLogin", "isJizhu")) {
                password.setText(SU.dealNullString(SaveU.readString(this, "password", "password")));
            }
        }

    }

    /**
     * Length before each edit; afterTextChanged compares against it to tell a deletion from
     * typing.
     */
    private int previousLength;
    TextWatcher usernameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            previousLength = charSequence.length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int currentLength = editable.toString().length();
            String name = editable.toString();
            // 用户名被删空时同时清空密码
            if (previousLength > currentLength) {
                if (TextUtils.isEmpty(name)) {
                    password.setText("");
                }
            }

        }
    };

    /**
     * Compares the decor view height with the bottom of the visible display frame; any gap is read
     * as the soft keyboard covering part of the window.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight - rect.bottom != 0;    //根据 `screenHeight - rect.bottom!=0` 就可以判断出当前软键盘是否在显示
    }

    @Override
    public void onClick(View view) {
        // Set only by the cases that start another activity; the other cases ignore it.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_more:
                // Needs both the popup built by onWindowFocusChanged and at least one stored
                // account; otherwise the user only gets a short notice.
                if (xialaflag && xialaDatas.size() != 0) {
                    popupWindowShowing();
                } else {
                    TU.makeTextShort(LoginActivity.this, "没有其他数据");
                }
                break;
            case R.id.tv_change_city:
                //1.城市选择
                intent = new Intent(this, ChangeCityActivity.class);
                intent.putExtra("city_name", city_name);
                startActivityForResult(intent, 2);
                break;
            case R.id.main_shuju:
                // Switching to the data tab restores the saved username and, if remembered, the
                // password, just like initView's data branch. It then restyles the tabs and shows
                // the trial-application and forgot-password links.
                if (!SU.dealNullString(SaveU.readString(this, "username", "username")).equals("")) {
                    username.setText(SU.dealNullString(SaveU.readString(this, "username", "username")));

                }
                if (SaveU.readBoolean(this, "isLogin", "isJizhu")) {
                    password.setText(SU.dealNullString(SaveU.readString(this, "password", "password")));
                }
                main_ruanjian.setBackgroundResource(R.color.grays);
                main_shuju.setBackgroundResource(R.color.white);
                witch = 1;
                register.setText("试用申请");
                forget_password.setVisibility(View.VISIBLE);

                break;
            // Switching to the soft tab shows the port-configuration link, hides forgot-password,
            // and prefills only the username from the first stored User; the password field is
            // left unchanged.
            case R.id.main_ruanjian:
                main_ruanjian.setBackgroundResource(R.color.white);
                main_shuju.setBackgroundResource(R.color.grays);
                witch = 2;
                register.setText("端口配置");
                forget_password.setVisibility(View.GONE);
                List<User> list = UserDB.getIntance().loadNote();
                if (list != null && list.size() != 0) {
                    username.setText(SU.s(list.get(0).getName()));
                }
                break;
            case R.id.denglu:
                //4.登录
                nameStr = username.getText().toString();
                passwordStr = password.getText().toString();
                if (!(TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(passwordStr))) {
                    if (witch == 1) {
                        // The city label still showing its default "切换城市" means neither location
                        // nor the picker has set a city, so data login is refused.
                        if(TextUtils.equals("切换城市",tv_change_city.getText().toString())){
                            ToastUtil.show("未能自动定位城市，请手动切换城市");
                            return;
                        }
                        if (city_name.equals("定位失败")) {
                            showDayDialog("请确认您已经选择了城市,或者开启定位", "忽略", "去开启");
                            return;
                        }
                        // Saves the chosen mode in preferences before the request, so the choice
                        // is on record even if the login then fails.
                        SaveU.saveInt(LoginActivity.this, "softlogin", "witch", 1);
                        if (city_name.equals("定位失败")) {
                            showDayDialog("请确认您已经选择了城市,或者开启定位", "忽略", "去开启");
                            return;
                        } else {
                            // Swaps the form for the loading layout; the failure paths of the
                            // login callbacks swap them back.
                            ll_content.setVisibility(View.GONE);
                            ll_load.setVisibility(View.VISIBLE);
                            loginBydata();
                        }
                        return;
                    }
                    SaveU.saveInt(LoginActivity.this, "softlogin", "witch", 2);
                    // The soft server address comes from the "soft" preferences and is put into
                    // HttpRequest.soft before loginSoftRpc runs. With no address saved, the user
                    // is asked to configure the port first and the form stays visible.
                    String s = SU.s(SaveU.readString(this, "soft", "weburl"));
                    if (!s.equals("")) {
                        ll_content.setVisibility(View.GONE);
                        ll_load.setVisibility(View.VISIBLE);
                        HttpRequest.soft = s;
                        loginSoftRpc(nameStr, passwordStr);
                    } else {
                        TU.makeTextShort(LoginActivity.this, "请先配置端口后登录~");
                    }

                } else {
                    Toast.makeText(LoginActivity.this, "用户名或者密码不能为空", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.register:
                //5.注册
                if (witch == 1) {
                    if (city_name.equals("定位失败")) {
                        showDayDialog("请确认您已经选择了城市,或者开启定位", "忽略", "去开启");
                        return;
                    }
                    intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(LoginActivity.this, ServiceActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.forget_password:
                //6.忘记密码
                startActivity(new Intent(LoginActivity.this, ForgetPassWordActivity1.class));
                break;

        }
    }

    /**
     * Hides the keyboard if it seems to be open, then checks again. Hiding does not take effect at
     * once, so the second check may still see the keyboard; the popup then stays closed with the
     * down icon until the next tap.
     */
    private void popupWindowShowing() {
        if (isSoftShowing()) {
            //如果显示则 隐藏键盘  弹出菜单
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(username.getWindowToken(), 0);
        }
        if (!isSoftShowing()) {
            // Drops the list just below username, shifted 15 px left and 5 px down, and flips the
            // arrow up; the dismiss listener flips it back.
            selectPopupWindow.showAsDropDown(username, -15, 5);//底部
            iv_more.setImageResource(R.mipmap.login_shangla);
        } else {
            iv_more.setImageResource(R.mipmap.login_xiala);
        }
    }

    /**
     * Called by handler message 1001 once a stored account has been put into the fields.
     */
    public void dismiss() {
        selectPopupWindow.dismiss();
    }

    // 弹出框
    private void showDayDialog(String msg, String b1, String b2) {
        // Passes b2 as the button text and msg as the message to the base class showDialog;
        // confirming opens the system location-source settings so the user can turn location on.
        showDialog(b2, msg, new SureClick() {
            @Override
            public void onSureClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * Registered in onCreate and removed in onDestroy; the client keeps calling it every scan span
     * until then.
     */
    public BDLocationListener mBDListener = new MyLocationListener();
    /**
     * Only the first callback with a non-empty city is used; after that every callback returns at
     * once, so later fixes never overwrite a city the user picked.
     */
    private boolean isFirstLocate = true;

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (isFirstLocate) {
                // Only GPS and offline fixes show a short notice; the other location types go on
                // silently to the city check.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                    TU.makeTextShort(LoginActivity.this, "GPS定位");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
                    TU.makeTextShort(LoginActivity.this, "离线定位");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {

                }
                // The address is available because initLocation turns on setIsNeedAddress. An
                // empty city leaves isFirstLocate true, so the next callback, about one second
                // later, tries again.
                String locCity = SU.dealNullString(bdLocation.getAddress().city);
                if (!locCity.equals("")) {
                    city_name = locCity;
                    isFirstLocate = false;
                    // The city goes to the handler with what=4, which sets the label and calls
                    // initData to look up its city code.
                    Message message = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("city_name", city_name);
                    message.setData(bundle);
                    message.what = 4;
                    handler.sendMessage(message);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2, the picker's code, is handled. A returned "定位失败" is ignored so the
        // sentinel cannot overwrite a real city; otherwise the new name is shown and its code
        // looked up.
        if (resultCode == 2) {
            String city_name = SU.dealNullString(data.getStringExtra("city_name"));
            if (!city_name.equals("定位失败")) {
                this.city_name = city_name;
                tv_change_city.setText(city_name);
                initData();
            }

        }
    }

    private void dengluMothod() {
        String userName = username.getText().toString();
        String passWord = password.getText().toString();
        if (!(TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord))) {
            ll_content.setVisibility(View.GONE);
            ll_load.setVisibility(View.VISIBLE);
            nameStr = username.getText().toString();
            passwordStr = password.getText().toString();
            if (witch == 1) {
                SaveU.saveInt(LoginActivity.this, "softlogin", "witch", 1);
                if (city_name.equals("定位失败")) {
                    showDayDialog("请确认您已经选择了城市,或者开启定位", "忽略", "去开启");
                    return;
                } else {
                    loginBydata();
                }
            } else {
                SaveU.saveInt(LoginActivity.this, "softlogin", "witch", 2);
                String s = SU.s(SaveU.readString(this, "soft", "weburl"));
                if (!s.equals("")) {
                    HttpRequest.soft = s;
                    loginSoftRpc(nameStr, passwordStr);
                } else {
                    TU.makeTextShort(LoginActivity.this, "请先配置端口后登录~");
                    ll_content.setVisibility(View.VISIBLE);
                    ll_load.setVisibility(View.GONE);
                }

            }

        } else {
            Toast.makeText(LoginActivity.this, "用户名或者密码不能为空", Toast.LENGTH_LONG).show();
        }
    }

    private void loginSoft(String name, String passwd) {
        String psd = MD5Utilsw.transMD5(passwd, "APPSOFT", 600);
        String sss = HttpRequest.soft + "/account/login";
        RequestParams params = HttpUtils.getParam("/account/login", null);
        params.addBodyParameter("username", name);
        params.addBodyParameter("password", psd);

        String macAddress = Mac.getMacAddress(LoginActivity.this);
        params.setHeader("mac", macAddress);
        LogUtil.e("Mac-----------" + macAddress);
        LogUtil.e("Mac-----------" + sss);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.i("登录返回值：" + s);
                SoftBean bean = new Gson().fromJson(s, SoftBean.class);
                if (bean.getResponse().equals("success")) {
                    String uid = bean.getResult().getUserinfo().getUid();
                    SaveU.saveString(LoginActivity.this, "softlogin", "uid", uid);
                    SaveU.saveString(LoginActivity.this, "isLogin", "state", "success");
                    SaveU.saveString(LoginActivity.this, "isLogin", "city_code_soft", bean.getResult().getUserinfo().getCitycode());
                    MainApplication.rjyh_name = bean.getResult().getUserinfo().getTruename();
                    MainApplication.roleid = bean.getResult().getUserinfo().getRoleid();
                    MainApplication.atorg = bean.getResult().getUserinfo().getAtorg();
                    MainApplication.SoftUserRolename = bean.getResult().getUserinfo().getRolename();
                    MainApplication.linktel = bean.getResult().getUserinfo().getLinktel();
                    final UserDB userDB = UserDB.getIntance();
                    List<User> list = userDB.loadNote();
                    if (chekBox.isChecked()) {
                        if (list != null && list.size() != 0) {
                            userDB.updateUser(list.get(0), uid, bean.getResult().getUserinfo().getCitycode(), "", name, passwd);
                        } else {
                            userDB.saveNote(new User(uid, bean.getResult().getUserinfo().getCitycode(), "", name, passwd));
                        }
                    } else {
                        if (list != null && list.size() != 0) {
                            userDB.updateUser(list.get(0), uid, bean.getResult().getUserinfo().getCitycode(), "", name, "0");
                        } else {
                            userDB.saveNote(new User(uid, bean.getResult().getUserinfo().getCitycode(), "", name, "0"));
                        }
                    }
                    SaveU.saveBoolean(LoginActivity.this, "softlogin", "isSoft", true);
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    intent.putExtra("userInfo", bean.getResult().getUserinfo());
                    intent.putExtra("isSoft", true);
                    startActivity(intent);
                    finish();
                } else {
                    ll_content.setVisibility(View.VISIBLE);
                    ll_load.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, bean.getResult().getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ll_content.setVisibility(View.VISIBLE);
                ll_load.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "请检查端口配置是否正确~~", Toast.LENGTH_LONG).show();
                LogUtil.e("错误码：" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void loginSoftRpc(final String name, final String passwd) {
        // The password is sent transformed by MD5Utilsw.transMD5 with these arguments, never as
        // typed, and the device MAC address travels in a "mac" header.
        String psd = MD5Utilsw.transMD5(passwd, "APPSOFT", 600);
        Map<String, String> map = new HashMap<>();
        map.put("password", psd);
        map.put("username", name);

        // Service name and method for the soft RPC login; the service name is read from
        // MainApplication.SoftRpcName when the call is made.
        String[] pa = {MainApplication.SoftRpcName, "account.LoginRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, map);
        String macAddress = Mac.getMacAddress(LoginActivity.this);
        params.setHeader("mac", macAddress);
        LogUtil.e("Mac-----------" + macAddress);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== 登录返回值=" + result);
                SoftRpcBean bean = new Gson().fromJson(result, SoftRpcBean.class);
                // On success the uid, login state and city code go to preferences and the user
                // info goes into static MainApplication fields, which later screens read without
                // any extra request.
                if (bean.getResponse().equals("success")) {
                    String uid = bean.getResult().getUserinfo().getUid();
                    SaveU.saveString(LoginActivity.this, "softlogin", "uid", uid);
                    SaveU.saveString(LoginActivity.this, "isLogin", "state", "success");
                    SaveU.saveString(LoginActivity.this, "isLogin", "city_code_soft", bean.getResult().getUserinfo().getCitycode());
                    MainApplication.rjyh_name = bean.getResult().getUserinfo().getTruename();
                    MainApplication.roleid = bean.getResult().getUserinfo().getRoleid();
                    MainApplication.atorg = bean.getResult().getUserinfo().getAtorg();
                    MainApplication.SoftUserRolename = bean.getResult().getUserinfo().getRolename();
                    MainApplication.linktel = bean.getResult().getUserinfo().getLinktel();
                    final UserDB userDB = UserDB.getIntance();
                    // Keeps a single soft account: an existing first row is updated, otherwise one
                    // row is inserted. Unchecked "remember" stores "0" as the password, which
                    // initView treats as empty.
                    List<User> list = userDB.loadNote();
                    if (chekBox.isChecked()) {
                        if (list != null && list.size() != 0) {
                            userDB.updateUser(list.get(0), uid, bean.getResult().getUserinfo().getCitycode(), "", name, passwd);
                        } else {
                            userDB.saveNote(new User(uid, bean.getResult().getUserinfo().getCitycode(), "", name, passwd));
                        }
                    } else {
                        if (list != null && list.size() != 0) {
                            userDB.updateUser(list.get(0), uid, bean.getResult().getUserinfo().getCitycode(), "", name, "0");
                        } else {
                            userDB.saveNote(new User(uid, bean.getResult().getUserinfo().getCitycode(), "", name, "0"));
                        }
                    }
                    // Posts a "finish" event to EventBus subscribers before HomeActivity starts.
                    EventBus.getDefault().post(new MyEvent("finish"));
                    // isSoft=true in "softlogin" records that the current session is a soft-mode
                    // login; loginBydata writes false.
                    SaveU.saveBoolean(LoginActivity.this, "softlogin", "isSoft", true);
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    intent.putExtra("userInfo", bean.getResult().getUserinfo());
                    intent.putExtra("isSoft", true);
                    startActivity(intent);
                    finish();
                } else {
                    // Failure brings the form back and shows the server's message; the fields keep
                    // their text for a retry.
                    ll_content.setVisibility(View.VISIBLE);
                    ll_load.setVisibility(View.GONE);
                    ToastUtil.show(bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * 使用数据的rpc登录的方法
     */
    private void loginBydata() {

        // Sends nameStr after SU.toURLecode, passwordStr as typed, and MainApplication.citycode.
        // That code comes from initData, so it reflects the city looked up before the tap.
        String param = new Gson().toJson(new ShujuLoginParam(SU.toURLecode(nameStr), passwordStr, MainApplication.citycode));
        String[] pa = {"app", "account.LoginRequest"};
        RequestParams params1 = HttpUtils.createParam(pa, param);
        HttpUtils.postRPC(params1, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("数据RPC登录-----" + result);
                SLoginBean bean = new Gson().fromJson(result, SLoginBean.class);
                // saveData runs before HomeActivity starts, so the preferences and the static uid
                // are in place when it opens.
                if (bean.response.equals("success")) {
                    MainApplication.isLogin = true;
                    saveData(bean);
                    SaveU.saveBoolean(LoginActivity.this, "softlogin", "isSoft", false);
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    intent.putExtra("data", bean);
                    startActivity(intent);
                    finish();
                } else {
                    ll_content.setVisibility(View.VISIBLE);
                    ll_load.setVisibility(View.GONE);
                    // Response code "1004" gets a dialog whose button leads to the payment page;
                    // any other failure only shows the server message.
                    if (bean.code.equals("1004")) {
                        showDialog("去缴费", SU.s(bean.result.msg), new SureClick() {
                            @Override
                            public void onSureClick() {
                                // A phone-number username is sent along to the payment page. For a
                                // city label "杭州市" with a known code, the query becomes
                                // "?tel=<name>&city_code=<code>&city_name=杭州"; without both, only
                                // tel is added.
                                if (TextCheckUtils.isPhoneNum(nameStr)) {
                                    String shi = tv_change_city.getText().toString().replace("市", "");
                                    if (!SU.dealNullString(MainApplication.citycode).equals("") && !SU.dealNullString(shi).equals("")) {
                                        MainApplication.payParam = "?tel=" + nameStr + "&city_code=" + MainApplication.citycode + "&city_name=" + shi;
                                    } else {
                                        MainApplication.payParam = "?tel=" + nameStr;
                                    }

                                    WebUtils.transWebView(LoginActivity.this, HttpRequest.money + MainApplication.payParam, "isUpdata", true);
                                    LogUtil.e("缴费网址-" + HttpRequest.money + MainApplication.payParam);
                                } else {
                                    WebUtils.transWebView(LoginActivity.this, HttpRequest.money, "isUpdata", true);
                                }

                            }
                        });
                    } else {
                        Toast.makeText(LoginActivity.this, SU.s(bean.result.msg), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Saves the data-mode session. The uid goes into MainApplication, and state, the remember
     * flag, role and all otherplatform auth fields go into "isLogin" preferences. The account
     * joins ShuJuUserDB if its name is not there yet, and uid, citycode, username and password go
     * into their own preference files.
     */
    private void saveData(SLoginBean bean) {
        uid = SU.s(bean.result.uid);
        city = SU.s(bean.result.citycode);
        MainApplication.uid = uid;
        LogUtil.e("uid:" + uid);
        SaveU.saveString(LoginActivity.this, "isLogin", "state", "success");
        // This flag decides whether initView and the data tab refill the password field from
        // preferences.
        if (chekBox.isChecked()) {
            SaveU.saveBoolean(LoginActivity.this, "isLogin", "isJizhu", true);
        } else {
            SaveU.saveBoolean(LoginActivity.this, "isLogin", "isJizhu", false);
        }
        SaveU.saveString(LoginActivity.this, "isLogin", "roleid", SU.s(bean.result.getRoleid()));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_appkey", SU.s(bean.result.otherplatform.auth_appkey));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_appsecret", SU.s(bean.result.otherplatform.auth_appsecret));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_citycode", SU.s(bean.result.otherplatform.auth_citycode));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_parent_telphone", SU.s(bean.result.otherplatform.auth_parent_telphone));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_parent_truename", SU.s(bean.result.otherplatform.auth_parent_truename));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_parent_uid", SU.s(bean.result.otherplatform.auth_parent_uid));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_telphone", SU.s(bean.result.otherplatform.auth_telphone));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_truename", SU.s(bean.result.otherplatform.auth_truename));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_uid", SU.s(bean.result.otherplatform.auth_uid));
        SaveU.saveString(LoginActivity.this, "isLogin", "auth_source", SU.s("" + bean.result.otherplatform.auth_source));

        boolean isHas = false;
        ShuJuUserDB userDB = ShuJuUserDB.getIntance();
        List<ShuJuUser> list_u = userDB.loadNote();
        if (list_u != null && list_u.size() != 0) {
            for (int i = 0; i < list_u.size(); i++) {
                // Match by name only. An existing entry is never updated, so a later login with
                // another password or remember setting keeps the old stored password.
                if (SU.s(list_u.get(i).getName()).equals(nameStr)) {
                    isHas = true;
                }
            }
        }
        // The dropdown uses this value: handler message 1001 writes it into the password field, so
        // an empty string fills nothing.
        String savedPwd = chekBox.isChecked() ? passwordStr : "";
        if (!isHas) {
            userDB.saveNote(new ShuJuUser(uid, city, nameStr, savedPwd));
        }
        // commit writes at once, so the values are on disk before HomeActivity starts and this
        // activity finishes.
        SharedPreferences sharedPreferences1 = getSharedPreferences("uid", Activity.MODE_PRIVATE);
        SharedPreferences.Editor localEditor1 = sharedPreferences1.edit();
        localEditor1.putString("uid", uid);
        localEditor1.commit();
        SharedPreferences sh = getSharedPreferences("citycode", Activity.MODE_PRIVATE);
        SharedPreferences.Editor le = sh.edit();
        le.putString("citycode", city);
        le.commit();
        SharedPreferences sh1 = getSharedPreferences("username", Activity.MODE_PRIVATE);
        SharedPreferences.Editor le1 = sh1.edit();
        le1.putString("username", nameStr);
        le1.commit();
        SharedPreferences sh11 = getSharedPreferences("password", Activity.MODE_PRIVATE);
        SharedPreferences.Editor le11 = sh11.edit();
        // Stored whether or not "remember" is checked; only the isJizhu flag decides if it is
        // shown again.
        le11.putString("password", passwordStr);
        le11.commit();
    }


    /**
     * Handles three message types. 4 comes from the location listener with a city name; 1001 and
     * 1002 carry selIndex and delIndex for the dropdown, whose adapter got this handler in
     * initPopuWindow.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4) {
                String name = msg.getData().getString("city_name");
                tv_change_city.setText(name);
                initData();
            } else if (msg.what == 1001) {
                // Index into xialaDatas; listU is searched by name, so the last account with that
                // name supplies the password.
                int selIndex = msg.getData().getInt("selIndex");
                String pwd = "";
                username.setText(SU.s(xialaDatas.get(selIndex)));
                for (int i = 0; i < listU.size(); i++) {
                    if (SU.s(xialaDatas.get(selIndex)).equals(listU.get(i).getName())) {
                        pwd = listU.get(i).getPassword();
                    }
                }
                password.setText(SU.s(pwd));
                dismiss();
            } else if (msg.what == 1002) {
                // The same index is removed from xialaDatas, from listU, and then from the
                // database, using the order alignment kept by initXialaDatas.
                int delIndex = msg.getData().getInt("delIndex");
                xialaDatas.remove(delIndex);
                userDB.removeNote(listU.remove(delIndex));
                // Redraws the open popup so the removed row disappears at once.
                xiaLaOptionAdapter.notifyDataSetChanged();
            }
        }
    };

    private PopupWindow selectPopupWindow = null;
    /**
     * Names shown in the dropdown, in the same order as listU.
     */
    private ArrayList<String> xialaDatas = new ArrayList<String>();
    private ListView xialaListview = null;
    private String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu mobile statistics page tracking; each onResume is paired with the onPause call
        // below.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    private LocationClient mLocationClient;

    /**
     * Asks for high-accuracy fixes in bd09ll coordinates with address data, which the listener
     * needs for the city name. The 1000 ms scan span makes the client report repeatedly, not just
     * once.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000;
        option.setScanSpan(span);
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
        //可选，默认false,设置是否使用gps
        option.setLocationNotify(true);
        //可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before super.onDestroy, so no location
        // callback reaches the handler or views of a destroyed activity.
        mLocationClient.unRegisterLocationListener(mBDListener);
        mLocationClient.stop();
        super.onDestroy();
    }
}
