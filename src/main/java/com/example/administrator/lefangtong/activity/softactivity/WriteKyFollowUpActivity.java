/*
 * Collects one follow-up entry for the ky record whose kyid arrives in the launching Intent, then
 * posts it through HttpUtils.postSoft. onCreate wires the form and starts two independent async
 * requests: initMust stores the must flag, and getDetailData loads the follow-up types and fills
 * mode, mode_name, wuye_type and bumen. The user picks a type from gjfsPopupWindow and may search
 * a fyid by name or phone (showDialogView, getFyNumber, selectPopupWindow(2)). The user may also
 * pick a reminder scope (selectPopupWindow(1)) and a reminder time (initCustomTimePicker). Popups
 * and callbacks write the shared String fields, commit reads them all, and on success it
 * broadcasts a "kygj" MyEvent and closes.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.FyAddItemAdapter;
import com.example.administrator.lefangtong.adapter.GjfsAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.FollowUpBean;
import com.example.administrator.lefangtong.bean.GenJingBean;
import com.example.administrator.lefangtong.bean.SelectBean;
import com.example.administrator.lefangtong.bean.SoftKyCode;
import com.example.administrator.lefangtong.bean.SoftKyDetailBean;
import com.example.administrator.lefangtong.bean.WriteFollowUpBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Form state lives in plain fields that popup clicks, the picker and network callbacks overwrite
 * and that commit reads at submit time. The class is the click listener for the four selectable
 * rows and the submit button.
 */
public class WriteKyFollowUpActivity extends LFTActivity implements View.OnClickListener {

    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.rl_gjfs)
    RelativeLayout rl_gjfs;
    @ViewInject(R.id.tv_gj_type)
    TextView tv_gj_type;
    @ViewInject(R.id.rl_fybh)
    RelativeLayout rl_fybh;
    @ViewInject(R.id.tv_fybh)
    TextView tv_fybh;
    @ViewInject(R.id.tv_gjr_name)
    TextView tv_gjr_name;
    @ViewInject(R.id.tv_gj_time)
    TextView tv_gj_time;
    @ViewInject(R.id.et_gj_content)
    EditText et_gj_content;
    @ViewInject(R.id.tv_gj_number)
    TextView tv_gj_number;
    @ViewInject(R.id.rl_txfw)
    RelativeLayout rl_txfw;
    @ViewInject(R.id.tv_txfw)
    TextView tv_txfw;
    @ViewInject(R.id.rl_next_time)
    RelativeLayout rl_next_time;
    @ViewInject(R.id.tv_xctx)
    TextView tv_xctx;
    @ViewInject(R.id.et_tx_content)
    EditText et_tx_content;
    @ViewInject(R.id.tv_tx_number)
    TextView tv_tx_number;
    @ViewInject(R.id.tv_commit)
    TextView tv_commit;
    @ViewInject(R.id.tv_ssbm)
    TextView tv_ssbm;
    @ViewInject(R.id.tv_must)
    TextView tv_must;

    /**
     * Entry time, fixed once in initView when the screen opens and sent as lrtime, so it does not
     * move to the moment of submission.
     */
    private String time = "";
    /**
     * Stays empty unless the picker accepts a time that is not in the past; sent as txtime either
     * way.
     */
    private String txtime = "";
    /**
     * temp and temp1 hold the latest text of the two editors so each afterTextChanged can show its
     * length.
     */
    private CharSequence temp;
    private CharSequence temp1;
    /**
     * Rebuilt on every open of the type list and set to null when its background is touched, so a
     * later row click always creates a fresh one.
     */
    private PopupWindow gjfsPopupWindow;
    private GjfsAdapter gjfsAdapter;
    private FyAddItemAdapter adapter;
    /**
     * Shared by the reminder-scope list (type 1) and the fyid result list (type 2); each open
     * replaces the reference, so only the newest window is tracked.
     */
    private PopupWindow popupWindow;
    private List<GenJingBean> list_gj;
    /**
     * Has the same entries in the same order as list_gj; the popup shows list_gj but its click
     * handler reads list_kygj by position.
     */
    private List<SoftKyDetailBean.ResultBean.KygjTypeBean> list_kygj;
    private List<SelectBean> list_txfw;
    private List<SoftKyCode.ResultBean> list_kyCode;
    private AlertDialog dialog;
    /**
     * Defaults matter downstream: txfw stays "0" until a scope is chosen ("1" or "2"), fyid ""
     * means no fyid chosen and drives validation in onClick, and must stays "" until initMust's
     * response arrives, which every check treats as not "1".
     */
    private String kyid = "", bumen = "", txfw = "0", mode = "", wuye_type = "", fyid = "",
            jiaoyi_type, gj_content = "", must = "", tx_content, mode_name = "";
    ;
    /**
     * Recreated on each click of rl_next_time.
     */
    private TimePickerView pvCustomTime;
    /**
     * Selects between the "My" and plain request names in both getDetailData and commit.
     */
    private boolean isMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置主题
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_ky_write_follow_up);
        //将xUtils注解加载此页面
        x.view().inject(this);

        // getStringExtra returns null for a missing key, and kyid and jiaoyi_type go unchanged
        // into the detail, search and commit requests.
        Intent intent = getIntent();
        kyid = intent.getStringExtra("kyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        isMy = intent.getBooleanExtra("isMy", false);
        // initView and initEvent only touch views; initMust and getDetailData run concurrently. If
        // the detail response arrives first, must is still "", so tv_must stays hidden for 代看 or
        // 陪看 until a type is picked again.
        initView();
        initEvent();
        initMust();
        getDetailData();

    }

    private void initEvent() {

        rl_gjfs.setOnClickListener(this);
        rl_fybh.setOnClickListener(this);
        rl_next_time.setOnClickListener(this);
        rl_txfw.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

    }

    private void initView() {
        // Header shows the role name and the user name joined by a colon; the same user name is
        // shown as the follow-up person.
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        tv_title_name.setText("写跟进");

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides closing, resets the static FyDetailActivity.isSee flag to false;
                // commit's own finish path does not touch it.
                finish();
                FyDetailActivity.isSee = false;
            }
        });
        tv_gjr_name.setText(MainApplication.rjyh_name);
        // TimeUtils.getStrTime receives the current millis as a string and formats them to minute
        // precision, the same pattern the picker uses.
        time = TimeUtils.getStrTime("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        tv_gj_time.setText(time);
        initTextChangedListener();

    }

    private void initMust() {


        // Asks sys.getsyspz with no parameters and keeps only the Ky_genjindaikanlinkfy value;
        // only the string "1" changes behaviour elsewhere.
        Map<String, String> param = new HashMap<>();
        String[] pa = {MainApplication.SoftRpcName, "sys.getsyspz"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);
                WriteFollowUpBean bean = new Gson().fromJson(result, WriteFollowUpBean.class);
                must = bean.getResult().getRtpms().getKy_genjindaikanlinkfy().getVal();
                LogUtil.i("kl== must=" + must);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:

                // Content is checked trimmed but sent untrimmed.
                gj_content = et_gj_content.getText().toString();
                tx_content = et_tx_content.getText().toString();

                // Checks run in order: empty content first, then a fyid is required for 代看 or 陪看
                // only when must is "1", then always for 带看. Example: must "0", type 陪看, fyid ""
                // reaches commit.
                if (gj_content.trim().isEmpty()) {
                    ToastUtil.show("跟进内容不能为空");
                } else if (must.equals("1") && (mode_name.equals("代看") || mode_name.equals("陪看")) && fyid.equals("")) {
                    ToastUtil.show("房源编号不能为空");
                } else if (mode_name.equals("带看") && fyid.equals("")) {
                    ToastUtil.show("房源编号不能为空");
                } else {
                    commit();
                }
                break;
            case R.id.rl_gjfs:
                // Toggle: a showing window is dismissed; otherwise a new one is built and slid up
                // from the bottom.
                if (gjfsPopupWindow != null && gjfsPopupWindow.isShowing()) {
                    gjfsPopupWindow.dismiss();
                } else {
                    GjfsPopupWindow();
                    // 设置Popupwindow显示位置（从底部弹出）
                    gjfsPopupWindow.showAtLocation(rl_gjfs, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fybh:
                // Opens the name or phone dialog; its search result leads to the fyid list via
                // getFyNumber.
                showDialogView();
                break;
            case R.id.rl_next_time:
                // The picker is rebuilt so its lower bound is the current minute at the time of
                // each click.
                initCustomTimePicker();
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_txfw:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // rl_gjfs is only the anchor for the window token; the full-screen popup looks
                    // the same from either row.
                    selectPopupWindow(1);
                    // 设置Popupwindow显示位置（从底部弹出）
                    popupWindow.showAtLocation(rl_gjfs, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    private void commit() {

        // The uid comes from the first User that UserDB.loadNote returns.
        List<User> users = UserDB.getIntance().loadNote();
        String[] arr = {MainApplication.SoftRpcName};
        // The initial single-element array is always replaced by one of the two request names
        // chosen by isMy.
        if (!isMy) {
            arr = new String[]{MainApplication.SoftRpcName, "ky.KyGjRequest"};
        } else {
            arr = new String[]{MainApplication.SoftRpcName, "ky.KyMyGjRequest"};
        }

        // All eleven fields are sent even when unset, e.g. txtime "" without a reminder and txorg
        // "0" without a scope.
        Map<String, String> param = new HashMap<>();
        param.put("uid", users.get(0).getUid());
        param.put("kyid", kyid);
        param.put("fyid", fyid);
        param.put("mode", mode);
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("wuye_type", wuye_type);
        param.put("content", gj_content);
        param.put("txtime", txtime);
        param.put("txorg", txfw);
        param.put("txcontent", tx_content);
        param.put("lrtime", time);

        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  kygj=" + result);
                FollowUpBean bean = new Gson().fromJson(result, FollowUpBean.class);
                // On success the server message is shown, MyEvent("kygj") is posted on the default
                // EventBus for any subscriber, and the screen closes; on failure the message is
                // shown and the form stays filled for another try.
                if (bean.getResponse().equals("success")) {
                    ToastUtil.show(bean.getResult().getMsg());
                    EventBus.getDefault().post(new MyEvent("kygj"));
                    finish();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                }
            }
        });

    }

    /**
     * A new dialog is built on each click and kept in the dialog field so the inner click handler
     * can dismiss it.
     */
    private void showDialogView() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置布局
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_fybh, null);
        // 控件初始化
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);
        final EditText et_number = (EditText) view.findViewById(R.id.et_number);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search goes ahead when at least one field is filled, e.g. a name with an
                // empty phone sends tel "".
                if ("".equals(et_name.getText().toString()) && "".equals(et_number.getText().toString())) {
                    ToastUtil.show("姓名和电话不能都为空");
                } else {
                    getFyNumber(et_name.getText().toString(), et_number.getText().toString());
                    dialog.dismiss();
                }

            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Searches ky.GetFyIdRequest by jiaoyi_type, tel and name; a non-empty result opens the fyid
     * list, while an empty list and a non-success response show the same toast.
     */
    private void getFyNumber(String name, String number) {

        Map<String, String> param = new HashMap<>();
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("tel", number);
        param.put("name", name);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = {MainApplication.SoftRpcName, "ky.GetFyIdRequest"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  fybm=" + result);
                SoftKyCode bean = new Gson().fromJson(result, SoftKyCode.class);
                if (bean.getResponse().equals("success")) {
                    list_kyCode = bean.getResult();
                    if (list_kyCode != null && list_kyCode.size() > 0) {
                        // If the shared popup is already showing, this call only dismisses it and
                        // does not show the new results.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            selectPopupWindow(2);
                            // 设置Popupwindow显示位置（从底部弹出）
                            popupWindow.showAtLocation(rl_gjfs, Gravity.BOTTOM, 0, 0);
                        }
                    } else {
                        ToastUtil.show("没有数据");
                    }

                } else {

                    ToastUtil.show("没有数据");
                }

            }
        });

    }

    private void getDetailData() {

        // As in commit, the single-element array is replaced by the request name chosen by isMy.
        String[] arr = new String[]{MainApplication.SoftRpcName};
        if (isMy) {
            arr = new String[]{MainApplication.SoftRpcName, "ky.GetMyKyDataRequest"};
        } else {
            arr = new String[]{MainApplication.SoftRpcName, "ky.GetKyDataRequest"};
        }

        Map<String, String> param = new HashMap<>();
        param.put("kyid", kyid);
        param.put("jiaoyi_type", jiaoyi_type);
        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {

                LogUtil.i("kl== result=" + result);
                SoftKyDetailBean bean = new Gson().fromJson(result, SoftKyDetailBean.class);
                if (bean.getResponse().equals("success")) {

                    list_kygj = new ArrayList<>();
                    list_gj = new ArrayList<>();
                    // The fresh ArrayList assigned just above is replaced by the list from the
                    // response.
                    list_kygj = bean.getResult().getKygj_type();

                    // Copies id and name of each type into GenJingBean entries for GjfsAdapter,
                    // keeping the order so positions match list_kygj.
                    for (int i = 0; i < list_kygj.size(); i++) {
                        GenJingBean bean1 = new GenJingBean();
                        bean1.setId(list_kygj.get(i).getId());
                        bean1.setName(list_kygj.get(i).getName());
                        list_gj.add(bean1);
                    }
                    bumen = bean.getResult().getShopname();
                    tv_ssbm.setText(bumen);
                    wuye_type = bean.getResult().getWuye_type();
                    // Preselects the first returned type, so mode and mode_name are set before any
                    // user choice; this reads index 0 of the returned list.
                    mode = list_kygj.get(0).getId();
                    mode_name = list_kygj.get(0).getName();
                    tv_gj_type.setText(mode_name);
                    // Same marker rule as the submit check, using must as it stands when this
                    // response arrives.
                    if ("带看".equals(mode_name) || ("1".equals(must) && ("代看".equals(mode_name) || "陪看".equals(mode_name)))) {
                        tv_must.setVisibility(View.VISIBLE);
                    } else {
                        tv_must.setVisibility(View.GONE);
                    }
                }

            }
        });

    }

    /**
     * Shows the current length over 300, e.g. typing twelve characters shows 12/300.
     */
    private void initTextChangedListener() {


        et_gj_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For the same edit, onTextChanged runs before afterTextChanged, so temp is always
                // set when it is read below.
                temp = s;

            }

            @Override
            public void afterTextChanged(Editable s) {

                tv_gj_number.setText(temp.length() + "/300");
            }
        });

        et_tx_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                temp1 = s;

            }

            @Override
            public void afterTextChanged(Editable s) {

                tv_tx_number.setText(temp1.length() + "/300");
            }
        });
    }


    /**
     * Builds a new full-screen list of list_gj on each open; picking a row updates mode,
     * mode_name, the label and the tv_must marker, then closes.
     */
    private void GjfsPopupWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);

        gjfsAdapter = new GjfsAdapter(this, list_gj);
        lv_list.setAdapter(gjfsAdapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes list_kygj because list_gj was built from it in the same order.
                mode = list_kygj.get(position).getId();
                mode_name = list_kygj.get(position).getName();
                tv_gj_type.setText(mode_name);
                // The marker follows the rule onClick applies on submit: always shown for 带看, and
                // shown for 代看 or 陪看 only when must is "1".
                if (mode_name.equals("带看")) {
                    tv_must.setVisibility(View.VISIBLE);
                } else {
                    if ("1".equals(must)) {
                        if (mode_name.equals("代看") || mode_name.equals("陪看")) {
                            tv_must.setVisibility(View.VISIBLE);
                        } else {
                            tv_must.setVisibility(View.GONE);

                        }

                    } else {
                        tv_must.setVisibility(View.GONE);

                    }
                }

                gjfsPopupWindow.dismiss();
            }
        });

        // Full-screen size lets the translucent backdrop cover the form while the list slides up.
        gjfsPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gjfsPopupWindow.update();
        gjfsPopupWindow.setTouchable(true);
        gjfsPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the window handle touches itself.
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Focusable together with a background drawable lets the back key and outside touches
        // dismiss the window.
        gjfsPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x7dc0c0c0);
        gjfsPopupWindow.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        gjfsPopupWindow.setAnimationStyle(R.style.top_bottom_anim);
        gjfsPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A touch on the root view outside the list dismisses the window and nulls the field so
        // the next row click rebuilds it.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (gjfsPopupWindow != null && gjfsPopupWindow.isShowing()) {
                    gjfsPopupWindow.dismiss();
                    gjfsPopupWindow = null;
                }
                return false;
            }
        });

    }

    /**
     * type 1 shows a fixed two-entry scope list whose pick sets txfw; any other type shows one row
     * per list_kyCode entry whose pick sets fyid. type is final so the click handler can read it.
     */
    private void selectPopupWindow(final int type) {


        // Rebuilt on each call so rows from a previous type never carry over.
        list_txfw = new ArrayList<>();
        View view;

        if (type == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
            // Builds exactly two beans: id "1" for 本人 and id "2" for 本部门.
            for (int i = 0; i < 2; i++) {
                SelectBean bean = new SelectBean();
                if (i == 0) {
                    bean.setName("本人");
                    bean.setId("1");
                    list_txfw.add(bean);
                }
                if (i == 1) {
                    bean.setName("本部门");
                    bean.setId("2");
                    list_txfw.add(bean);
                }
            }
        } else {


            view = LayoutInflater.from(this).inflate(R.layout.popup_list_4, null);

            // Only the displayed name is set, to the entry's id; the click reads fyid from
            // list_kyCode at the same position instead of from the bean.
            for (int i = 0; i < list_kyCode.size(); i++) {
                SelectBean bean = new SelectBean();
                bean.setName(list_kyCode.get(i).getId());
                list_txfw.add(bean);
            }

        }
        ListView lv_list = (ListView) view.findViewById(R.id.lv_list);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // The title view exists in both layouts but is hidden in each case.
        tv_title.setVisibility(View.GONE);

        adapter = new FyAddItemAdapter(this, list_txfw);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                if (type == 1) {
                    // The stored id, not the shown name, is what commit sends as txorg.
                    txfw = list_txfw.get(i).getId();
                    tv_txfw.setText(list_txfw.get(i).getName());
                } else {

                    fyid = list_kyCode.get(i).getId();
                    tv_fybh.setText(fyid);
                }

                // The window is closed after any pick; the backdrop touch handler below is the
                // other way to close it.
                popupWindow.dismiss();
            }
        });

        // Same window setup as GjfsPopupWindow, applied to whichever list was built above.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x7dc0c0c0);
        popupWindow.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.top_bottom_anim);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Nulling the field makes the next rl_txfw click take the rebuild branch.
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    /**
     * Builds the reminder picker with a range from the current minute to the last minute of 2050
     * and the wheels starting at now.
     */
    private void initCustomTimePicker() {

        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        final int year = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why the end date below uses 11 for December.
        final int month = ca.get(Calendar.MONTH);
        final int day = ca.get(Calendar.DATE);
        final int hour = ca.get(Calendar.HOUR_OF_DAY);
        final int minute = ca.get(Calendar.MINUTE);
        int ms = ca.getActualMaximum(Calendar.WEEK_OF_MONTH);
        LogUtil.i("kl== hour:" + hour);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));

        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(year, month, day, hour, minute);
        // Calendar months count from zero, so 11 is December here.
        endDate.set(2050, 11, 31, 23, 59);


        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both sides use the same zero-padded fixed-width pattern, so string order equals
                // time order; for example "09:30" sorts before "10:00".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String picked = format.format(date);
                SimpleDateFormat format2 = new SimpleDateFormat("HH");
                SimpleDateFormat format3 = new SimpleDateFormat("mm");
                // hour2 and minute2 are only logged; the check below compares full strings.
                int hour2 = Integer.parseInt(format2.format(date));
                int minute2 = Integer.parseInt(format3.format(date));

                LogUtil.i("kl== hour=" + hour + "，minute=" + minute);
                LogUtil.i("kl== hour2=" + hour2 + "，minute2=" + minute2);

                // 按完整日期时间与当前分钟比较，格式一致时字符串顺序即时间顺序
                if (picked.compareTo(format.format(startDate.getTime())) < 0) {
                    ToastUtil.show("提醒不能选择过往时间");
                } else {
                    txtime = picked;
                    tv_xctx.setText(txtime);
                }
            }
        })

                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel values to onTimeSelect
                                // before the picker closes; cancel only closes it, leaving txtime
                                // as it was.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTimes("年", "月", "日", "时", "分")
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

}
