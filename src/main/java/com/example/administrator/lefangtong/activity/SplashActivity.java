/*
 * Start-up screen that records the screen size and the saved city code in MainApplication and
 * sends a login RPC whose reply is only logged. After a delayed message it decides where to go.
 * The handler sends first-time users, those with no "isFirst" value, to GuideActivity, and users
 * without a saved successful login to LoginActivity. Other users go straight to HomeActivity
 * unless the "isSoft" flag is set; in that case the credentials stored in UserDB are replayed
 * through loginSoft. On success loginSoft updates the stored user and cookies and opens
 * HomeActivity, and on a parse error, a non-success reply or a network error it returns to
 * LoginActivity.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.SoftRpcBean;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.httpparam.ShujuLoginParam;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MD5Utilsw;
import com.example.administrator.lefangtong.utils.Mac;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.SaveU;
import com.google.gson.Gson;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

public class SplashActivity extends AppCompatActivity {
    /**
     * Preference file holding the "state" key; loginSoft writes "success" into it under the same
     * name, and the handler reads it back.
     */
    private static final String shareName = "isLogin";
    /**
     * The field is initialised while the activity is built on the main thread, so the handler runs
     * there; it acts only on message 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String isFirst = SaveU.readString(SplashActivity.this, "userinfo", "isFirst");
                // A null or empty "isFirst" value is treated as a first start.
                if (isFirst == null || isFirst.equals("")) {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    // Only the exact value "success", with surrounding spaces ignored, counts as
                    // logged in; any other value leads to LoginActivity.
                    if (SaveU.readString(SplashActivity.this, shareName, "state").trim().equals("success")) {
                        boolean aBoolean = SaveU.readBoolean(SplashActivity.this, "softlogin", "isSoft");
                        // With isSoft set, home is reached only through a fresh loginSoft call;
                        // without it HomeActivity opens at once.
                        if (aBoolean) {

                            List<User> user = UserDB.getIntance().loadNote();

                            // With no stored user there are no credentials to replay, so the user
                            // must log in again.
                            if (user == null || user.size() == 0) {
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Restores the address that ServiceActivity saved, placing it in
                                // HttpRequest.soft before loginSoft runs.
                                HttpRequest.soft = SaveU.readString(SplashActivity.this, "soft", "weburl");
                                //登录成功 直接跳转到首页
                                loginSoft(user.get(0).getName(), user.get(0).getPassword());
                            }
                        } else {
                            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {//登录失败 跳转到登录界面
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);    //隐藏状态
        setContentView(R.layout.activity_splash);
        //得到屏幕的宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Width and height of the default display in pixels, shared across the app through
        // MainApplication.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        MainApplication.width = width;
        MainApplication.height = height;
        LogUtil.i("width=" + width + "，height=" + height);
        SharedPreferences sp = getSharedPreferences("citycode", MODE_PRIVATE);
        MainApplication.citycode = sp.getString("citycode", "");   // 得到citycode 用于 接口调用
        // Both city-code fields start from the same saved value, which is an empty string when
        // none was saved.
        MainApplication.jxgcitycode = sp.getString("citycode", "");   // 得到citycode 用于 接口调用
        //1.3秒后跳转
        handler.sendEmptyMessageDelayed(1, 1300);

        // The saved username and password feed a separate login request that runs while the
        // delayed message waits; its reply is only logged and has no effect on navigation.
        String password = SU.s(SaveU.readString(this, "password", "password"));
        String username = SU.s(SaveU.readString(this, "username", "username"));
        Gson gson = new Gson();
        // The username is URL-encoded before serialising, while the password is passed as read.
        ShujuLoginParam param = new ShujuLoginParam(SU.toURLecode(username), password, MainApplication.citycode);
        String json = gson.toJson(param);
        // The two strings name the RPC target that HttpUtils.createParam receives together with
        // the JSON body.
        String[] pa = {"app", "account.LoginRequest"};
        RequestParams params = HttpUtils.createParam(pa, json);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String data) {
                LogUtil.e("RPC登录-----" + data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so the handler cannot start another screen after this activity
        // is destroyed, for example when the user leaves within the 1.3 seconds.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Replays a login with the stored credentials. The password is transformed by
     * MD5Utilsw.transMD5 with the fixed arguments shown, the device MAC is sent in a "mac" header,
     * and the JSON reply is parsed as SoftRpcBean. On "success", the uid, the login state, the
     * user fields in MainApplication and the UserDB row are saved before HomeActivity opens with
     * isSoft set to true.
     */
    private void loginSoft(final String username, final String password) {
        String psd = MD5Utilsw.transMD5(password, "APPSOFT", 600);

        Map<String, String> map = new HashMap<>();
        map.put("password", psd);
        map.put("username", username);

        // the hashed password is not written to the log
        LogUtil.i("kl== username=" + username);

        CookieManager cookieManager = CookieManager.getInstance();
        // WebView cookies are cleared on every replayed login, before the request is sent and
        // whatever its outcome.
        cookieManager.removeAllCookie();

        String[] pa = {MainApplication.SoftRpcName, "account.LoginRequest"};
        // Unlike the request in onCreate, this one targets MainApplication.SoftRpcName and sends a
        // plain map built by HttpUtils.SoftParam.
        RequestParams params = HttpUtils.SoftParam(pa, map);
        String macAddress = Mac.getMacAddress(this);
        params.setHeader("mac", macAddress);
        LogUtil.e("Mac-----------" + macAddress);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.i("kl==  登录返回值：" + s);
                try {
                    Gson gson = new Gson();
                    SoftRpcBean bean = gson.fromJson(s, SoftRpcBean.class);
                    // Any response other than "success" sends the user back to LoginActivity; a
                    // null response or a missing result throws and lands in the catch below.
                    if (bean.getResponse().equals("success")) {
                        String uid = bean.getResult().getUserinfo().getUid();
                        SaveU.saveString(SplashActivity.this, "softlogin", "uid", uid);
                        // Marks the state as "success" again so the handler takes the logged-in
                        // path on the next start.
                        SaveU.saveString(SplashActivity.this, "isLogin", "state", "success");

                        MainApplication.rjyh_name = bean.getResult().getUserinfo().getTruename();
                        MainApplication.roleid = bean.getResult().getUserinfo().getRoleid();
                        MainApplication.atorg = bean.getResult().getUserinfo().getAtorg();
                        UserDB userDB = UserDB.getIntance();
                        List<User> user = userDB.loadNote();
                        // Cookies are taken from xUtils' shared DbCookieStore and stored in UserDB
                        // as the text of their list.
                        DbCookieStore instance = DbCookieStore.INSTANCE;

                        List<HttpCookie> cookies = instance.getCookies();
                        // session cookies are not written to the log, only their count
                        LogUtil.e("软件登录cookie：" + cookies.size());

                        String cookieaa = cookies.toString();
                        // A single user row is kept: it is created when none exists, and otherwise
                        // the first row is updated with the new uid, city code and cookies and the
                        // same credentials.
                        if (user == null || user.size() == 0) {
                            User user_ = new User(uid, bean.getResult().getUserinfo().getCitycode(), cookieaa, username, password);
                            userDB.saveNote(user_);
                        } else {
                            userDB.updateUser(user.get(0), uid, bean.getResult().getUserinfo().getCitycode(), cookieaa, username, password);
                        }
                        LogUtil.i("kl== 55555");

                        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                        // The whole user info object travels as an extra, so its type must be one
                        // that putExtra accepts.
                        intent.putExtra("userInfo", bean.getResult().getUserinfo());
                        intent.putExtra("isSoft", true);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // Any parsing or field error is reported as a server or port configuration
                    // problem and returns to LoginActivity.
                    Toast.makeText(SplashActivity.this, "服务器登录报错，请检查端口配置", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network failure also returns to LoginActivity, so a failed replayed login
                // leaves the user at the login screen.
                Toast.makeText(SplashActivity.this, "请求网络失败", Toast.LENGTH_LONG).show();
                LogUtil.e("错误码：" + throwable);
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
