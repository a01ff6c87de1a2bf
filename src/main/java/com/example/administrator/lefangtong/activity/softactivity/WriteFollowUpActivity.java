/*
 * Shows a form for writing a follow-up record on one property listing and sends it to the server.
 * onCreate reads fyid, jiaoyi_type and isMy from the intent, then starts two independent async
 * requests: initData loads the listing's follow-up types and preselects the first one, and
 * initMust loads the flag that makes the customer code required. The popups, the lookup dialog and
 * the time picker each write into shared string fields (mode, txfw, kyid, txtime). commit() sends
 * those fields together with the typed content. isMy selects the "my" RPC variants for both the
 * detail request and the submit.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.example.administrator.lefangtong.bean.SoftFyDetailBean;
import com.example.administrator.lefangtong.bean.SoftKyCode;
import com.example.administrator.lefangtong.bean.WriteFollowUpBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.db.User;
import com.example.administrator.lefangtong.db.UserDB;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.MyEvent;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TimeUtils;
import com.example.administrator.lefangtong.utils.ToastUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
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
 * Handles clicks for the five rows wired in initEvent through onClick. The back row has its own
 * listener, set in initView.
 */
public class WriteFollowUpActivity extends LFTActivity implements View.OnClickListener {

    /**
     * These fields are filled by x.view().inject(this) in onCreate. Any code that touches them
     * must run after that call.
     */
    @ViewInject(R.id.ll_back)
    LinearLayout ll_back;
    @ViewInject(R.id.tv_commit)
    TextView tv_commit;
    @ViewInject(R.id.rl_next_time)
    RelativeLayout rl_next_time;
    @ViewInject(R.id.rl_txfw)
    RelativeLayout rl_txfw;
    @ViewInject(R.id.rl_fybh)
    RelativeLayout rl_fybh;
    @ViewInject(R.id.rl_gjfs)
    RelativeLayout rl_gjfs;
    @ViewInject(R.id.tv_gjr_name)
    TextView tv_gjr_name;
    @ViewInject(R.id.tv_title_name)
    TextView tv_title_name;
    @ViewInject(R.id.tv_right_name)
    TextView tv_right_name;
    @ViewInject(R.id.tv_xctx)
    TextView tv_xctx;
    @ViewInject(R.id.tv_gj_time)
    TextView tv_gj_time;
    @ViewInject(R.id.tv_ssbm)
    TextView tv_ssbm;
    @ViewInject(R.id.tv_fybh)
    TextView tv_fybh;
    @ViewInject(R.id.tv_txfw)
    TextView tv_txfw;
    @ViewInject(R.id.tv_gj_number)
    TextView tv_gj_number;
    @ViewInject(R.id.tv_tx_number)
    TextView tv_tx_number;
    @ViewInject(R.id.tv_gj_type)
    TextView tv_gj_type;
    @ViewInject(R.id.tv_must)
    TextView tv_must;                                    //是否必须填写图标
    @ViewInject(R.id.et_gj_content)
    EditText et_gj_content;
    @ViewInject(R.id.et_tx_content)
    EditText et_tx_content;
    /**
     * These hold the latest text passed to onTextChanged, which afterTextChanged then reads to
     * update the character counters.
     */
    private CharSequence temp;
    private CharSequence temp1;
    /**
     * The follow-up type popup is rebuilt each time it is opened. It is set to null when a touch
     * on its backdrop dismisses it.
     */
    private PopupWindow gjfsPopupWindow;
    private GjfsAdapter gjfsAdapter;
    /**
     * This popup is shared by the reminder-scope list and the customer-code list. The type
     * argument of selectPopupWindow decides which list it shows.
     */
    private PopupWindow popupWindow;
    private FyAddItemAdapter adapter;
    private TimePickerView pvCustomTime;
    private AlertDialog dialog;

    /**
     * list_gj is the display copy of list_fygj, built in the same order. The popup shows list_gj,
     * but its click handler reads list_fygj by position.
     */
    private List<GenJingBean> list_gj;
    private List<SoftKyCode.ResultBean> list_kyCode;
    private List<SelectBean> list_txfw;
    private List<User> users;
    private String fyid = "";                                //房源id
    /**
     * Stays "0" if the user never picks a scope. A pick sets it to "1" or "2".
     */
    private String txfw = "0";                               //提醒范围
    /**
     * Empty until the initData response arrives and sets it to the first follow-up type's id.
     */
    private String mode = "";                                //跟进方式code
    private String wuye_type = "";
    private String fy_level = "";
    private boolean isMy;
    /**
     * Set once in initView to the time the screen opened, formatted as yyyy-MM-dd HH:mm. It is
     * sent as the follow-up time.
     */
    private String time = "";
    /**
     * Stays empty unless the picker accepts a time that is not in the past.
     */
    private String txtime = "";                              //提醒时间
    private String jiaoyi_type;                              //交易类型
    private String kyid = "";                                //客源编号
    private String gj_content = "";                          //跟进内容
    private String tx_content = "";                          //提醒内容
    /**
     * Filled from the sys.getsyspz response. The value "1" makes kyid required for modes "2" and
     * "4".
     */
    private String must = "";                                //客源编号是否必填
    private List<SoftFyDetailBean.ResultBean.FygjTypeBean> list_fygj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before initView and initEvent, because both use injected views.
        // initData and initMust only start requests, so mode and must stay "" until their replies
        // arrive.
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_write_follow_up);
        x.view().inject(this);
        Intent intent = getIntent();
        fyid = intent.getStringExtra("fyid");
        jiaoyi_type = intent.getStringExtra("jiaoyi_type");
        isMy = intent.getBooleanExtra("isMy", false);
        initView();
        initEvent();
        initData();
        initMust();
    }

    /**
     * Requests system settings through sys.getsyspz. It stores the val of fy_genjindaikanlinkky in
     * must, which onClick and the type popup then check.
     */
    private void initMust() {
        Map<String, String> param = new HashMap<>();
        String[] pa = new String[]{MainApplication.SoftRpcName, "sys.getsyspz"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl== result=" + result);
                // Reads four levels down the parsed response: result, rtpms, the named setting,
                // then its value.
                WriteFollowUpBean bean = new Gson().fromJson(result, WriteFollowUpBean.class);
                must = bean.getResult().getRtpms().getFy_genjindaikanlinkky().getVal();
                LogUtil.i("kl== must=" + must);
            }
        });

    }

    private void initEvent() {
        rl_gjfs.setOnClickListener(this);
        rl_fybh.setOnClickListener(this);
        rl_next_time.setOnClickListener(this);
        rl_txfw.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    /**
     * Fills the header with the role and user name, sets the follower name and current time, and
     * attaches the length counters.
     */
    private void initView() {
        tv_right_name.setText(MainApplication.SoftUserRolename + ":" + MainApplication.rjyh_name);
        tv_title_name.setText("写跟进");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_gjr_name.setText(MainApplication.rjyh_name);
        // The current millisecond time is passed as a string and formatted to minute precision.
        // The same value is shown on screen and later sent as time.
        time = TimeUtils.getStrTime(System.currentTimeMillis() + "", "yyyy-MM-dd HH:mm");
        tv_gj_time.setText(time);
        initTextChangedListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Both contents are read only when Commit is tapped, so commit() sends the text as
                // it is at that moment.
                gj_content = et_gj_content.getText().toString();
                tx_content = et_tx_content.getText().toString();
                // Content made only of spaces counts as empty, because it is trimmed before the
                // check. It is still sent untrimmed when it passes.
                if (gj_content.trim().isEmpty()) {
                    ToastUtil.show("跟进内容不能为空");
                } else {
                    // kyid is required when the server flag must is "1" for modes "2" and "4", or
                    // when mode is "7". Until initMust's response arrives must stays "", so only the
                    // mode "7" check applies.
                    if (must.equals("1") && (mode.equals("2") || mode.equals("4"))) {
                        //跟进时客源编号必填
                        if (kyid.equals("")) {
                            ToastUtil.show("客源编号不能为空");
                        } else {
                            commit();
                        }
                    } else if (mode.equals("7")) {
                        //跟进方式为7时客源编号必填
                        if (kyid.equals("")) {
                            ToastUtil.show("客源编号不能为空");
                        } else {
                            commit();
                        }

                    } else {
                        // When no rule requires a customer code, the request is sent even if kyid
                        // is still "".
                        commit();
                    }
                }
                break;
            case R.id.rl_gjfs:
                //选择跟进方式
                if (gjfsPopupWindow != null && gjfsPopupWindow.isShowing()) {
                    gjfsPopupWindow.dismiss();
                } else {
                    GjfsPopupWindow();
                    gjfsPopupWindow.showAtLocation(rl_gjfs, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_fybh:
                //客源编号
                showDialogView();
                break;
            case R.id.rl_next_time:
                //下次提醒
                initCustomTimePicker();
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_txfw:
                //提醒范围
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Type 1 builds the two-entry reminder-scope list. It is anchored to rl_gjfs,
                    // like the other popups.
                    selectPopupWindow(1);
                    popupWindow.showAtLocation(rl_gjfs, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Sends the follow-up through fy.my.addgj or fy.addgj, depending on isMy. On a "success"
     * response it shows the server message, posts MyEvent("fygj") on EventBus for subscribers and
     * closes the screen. Any other response only shows the message, so the form stays open for
     * another try.
     */
    private void commit() {
        // The recorder id lrruid comes from the first user returned by UserDB's loadNote.
        List<User> users = UserDB.getIntance().loadNote();
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        if (isMy) {
            arr[1] = "fy.my.addgj";
        } else {
            arr[1] = "fy.addgj";
        }
        Map<String, String> param = new HashMap<>();
        // mode is either the default set by initData or the type picked in the popup.
        param.put("mode", mode);
        param.put("id", fyid);
        param.put("kyid", kyid);
        param.put("content", gj_content);
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("wuye_type", wuye_type);
        param.put("fy_level", fy_level);
        param.put("time", time);
        param.put("lrruid", users.get(0).getUid());
        // txorg carries the scope id ("0", "1" or "2"). txcontent and txtime may be empty when no
        // reminder was set.
        param.put("txorg", txfw);
        param.put("txcontent", tx_content);
        param.put("txtime", txtime);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  result=" + result);
                FollowUpBean bean = new Gson().fromJson(result, FollowUpBean.class);
                if (bean.getResponse().equals("success")) {
                    ToastUtil.show(bean.getResult().getMsg());
                    // Posting before finish() lets listeners receive the "fygj" tag while this
                    // screen is closing.
                    EventBus.getDefault().post(new MyEvent("fygj"));
                    finish();
                } else {
                    ToastUtil.show(bean.getResult().getMsg());
                }
            }
        });
    }

    /**
     * Builds a dialog that searches customer codes by name and phone. The dialog is kept in a
     * field so the inner click listener can dismiss it.
     */
    private void showDialogView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_fybh, null);
        final EditText et_name = view.findViewById(R.id.et_name);
        final EditText et_number = view.findViewById(R.id.et_number);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one field must be filled. For example, an empty name with a filled
                // phone passes and searches by phone only.
                if ("".equals(et_name.getText().toString()) && "".equals(et_number.getText().toString())) {
                    ToastUtil.show("姓名和电话不能都为空");
                } else {
                    getFyNumber(et_name.getText().toString(), et_number.getText().toString());
                    // The dialog closes as soon as the request starts, without waiting for the
                    // reply.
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
     * Searches customer codes through fy.searchkyid, using phone, name and the current
     * jiaoyi_type. A success with at least one result fills list_kyCode and opens the code list.
     * An empty or failed result only shows a toast.
     */
    private void getFyNumber(String name, String number) {
        Map<String, String> param = new HashMap<>();
        param.put("jiaoyi_type", jiaoyi_type);
        param.put("khtel", number);
        param.put("khname", name);
        LogUtil.i("kl== param=" + new Gson().toJson(param).toString());
        String[] pa = new String[]{MainApplication.SoftRpcName, "fy.searchkyid"};
        RequestParams params = HttpUtils.SoftParam(pa, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.i("kl==  kybm=" + result);
                SoftKyCode bean = new Gson().fromJson(result, SoftKyCode.class);
                if (bean.getResponse().equals("success")) {
                    list_kyCode = bean.getResult();
                    if (list_kyCode != null && list_kyCode.size() > 0) {
                        // If the shared popup is already showing when the reply arrives, the reply
                        // only dismisses it, and the code list is not opened.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            selectPopupWindow(2);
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

    /*获取房源详情*/
    private void initData() {
        // Loads the listing detail from fy.my.getfydetail or fy.getfydetail, depending on isMy.
        // From the reply it takes the follow-up types, the department name, wuye_type and
        // fy_level, all of which commit() or the type popup use later.
        String[] arr = new String[2];
        arr[0] = MainApplication.SoftRpcName;
        if (isMy) {
            arr[1] = "fy.my.getfydetail";
        } else {
            arr[1] = "fy.getfydetail";
        }
        Map<String, String> param = new HashMap<>();
        param.put("fyid", fyid);
        param.put("jiaoyi_type", jiaoyi_type);
        RequestParams params = HttpUtils.SoftParam(arr, param);
        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String result) {
                SoftFyDetailBean bean = new Gson().fromJson(result, SoftFyDetailBean.class);
                if (bean.getResponse().equals("success")) {
                    list_fygj = new ArrayList<>();
                    list_fygj = bean.getResult().getFygj_type();
                    list_gj = new ArrayList<GenJingBean>();
                    // Copies each type's id and name into a GenJingBean, in the same order, so
                    // list positions match between list_gj and list_fygj.
                    for (int i = 0; i < list_fygj.size(); i++) {
                        GenJingBean bean1 = new GenJingBean();
                        bean1.setId(list_fygj.get(i).getId());
                        bean1.setName(list_fygj.get(i).getName());
                        list_gj.add(bean1);
                    }
                    // Preselects the first follow-up type. For example, if the first entry's id is
                    // "1", mode becomes "1" and its name is shown as the chosen type.
                    mode = list_fygj.get(0).getId();
                    tv_gj_type.setText(list_fygj.get(0).getName());
                    tv_ssbm.setText(bean.getResult().getOrgname());
                    wuye_type = SU.s(bean.getResult().getWuye_type());
                    fy_level = SU.s(bean.getResult().getFy_level());
                }
            }
        });

    }

    /*监听字符串长度*/
    private void initTextChangedListener() {
        // Each field shows its current length over 300. For example, typing 12 characters shows
        // "12/300". The 300 is only text in the label; these watchers do not limit input.
        et_gj_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the full new text so afterTextChanged can read its length.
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
     * 跟进方式popup数据填充
     */
    private void GjfsPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        ListView lv_list = view.findViewById(R.id.lv_list);
        //数据填充
        gjfsAdapter = new GjfsAdapter(this, list_gj);
        lv_list.setAdapter(gjfsAdapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mode = list_fygj.get(position).getId();
                tv_gj_type.setText(list_fygj.get(position).getName());
                if (mode.equals("7")) {
                    //跟进方式为7时客源编号必填
                    tv_must.setVisibility(View.VISIBLE);
                } else if ("1".equals(must)) {
                    //客源编号必填时，跟进方式为2或4需显示必填标记
                    if (mode.equals("2") || mode.equals("4")) {
                        tv_must.setVisibility(View.VISIBLE);
                    } else {
                        tv_must.setVisibility(View.GONE);
                    }
                } else {
                    tv_must.setVisibility(View.GONE);
                }
                // The popup closes after each choice, so every later opening goes through
                // GjfsPopupWindow again.
                gjfsPopupWindow.dismiss();
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the screen. That lets a touch on
        // its backdrop act as the close gesture handled below.
        gjfsPopupWindow = new PopupWindow(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        gjfsPopupWindow.update();
        gjfsPopupWindow.setTouchable(true);
        gjfsPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's normal handling.
                return false;
            }
        });

        // A focusable popup takes key and touch focus away from the activity while it shows.
        gjfsPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x7DC0C0C0);
        gjfsPopupWindow.setBackgroundDrawable(dw);
        gjfsPopupWindow.setAnimationStyle(R.style.top_bottom_anim);
        gjfsPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        /* 跟进方式popupWindow在空白处 触摸 退出 */
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gjfsPopupWindow != null && gjfsPopupWindow.isShowing()) {
                    gjfsPopupWindow.dismiss();
                    // Clearing the field makes the next tap on rl_gjfs build a new popup.
                    gjfsPopupWindow = null;
                }
                return false;
            }
        });
    }

    //提醒范围和选择客源编号的下拉框
    private void selectPopupWindow(final int type) {
        // Rebuilt on every call, so it holds either the two scope entries or the customer codes,
        // whichever list was last opened.
        list_txfw = new ArrayList<>();
        View view = null;
        if (type == 1) {
            view = LayoutInflater.from(this).inflate(R.layout.popup_list_2, null);
            // The loop runs for i equal to 0 and 1 only, adding the fixed entries in order: id "1"
            // first, then id "2".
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
            // Each customer code is put into the name of a SelectBean, so the shared adapter can
            // show it. The id stays unset because clicks read the code from list_kyCode.
            for (int i = 0; i < list_kyCode.size(); i++) {
                SelectBean bean = new SelectBean();
                bean.setName(list_kyCode.get(i).getId());
                list_txfw.add(bean);
            }
        }

        ListView lv_list = view.findViewById(R.id.lv_list);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The title view is hidden for both list types.
        tv_title.setVisibility(View.GONE);
        //数据填充
        adapter = new FyAddItemAdapter(this, list_txfw);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Type 1 stores the scope id in txfw. Otherwise the code at the same position of
                // list_kyCode becomes kyid and is shown in tv_fybh.
                if (type == 1) {
                    txfw = list_txfw.get(i).getId();
                    tv_txfw.setText(list_txfw.get(i).getName());
                } else {
                    kyid = list_kyCode.get(i).getId();
                    tv_fybh.setText(kyid);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x7DC0C0C0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.top_bottom_anim);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        /*popupWindow在空白处 触摸 退出 */
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Setting the field to null makes the next open go through selectPopupWindow
                    // again.
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    /**
     * 下次提醒时间
     */
    private void initCustomTimePicker() {
        //获取系统的日期
        Calendar ca = Calendar.getInstance();
        // The current date and time, to the minute, become the earliest selectable point.
        int year = ca.get(Calendar.YEAR);
        final int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);
        //获取系统时间
        final int hour = ca.get(Calendar.HOUR_OF_DAY);
        final int minute = ca.get(Calendar.MINUTE);
        int maxDate = ca.getActualMaximum(ca.WEEK_OF_MONTH);
        LogUtil.i("kl== hour:" + hour);
        LogUtil.i("kl== WEEK_OF_MONTH:" + ca.get(Calendar.WEEK_OF_MONTH));
        // selectedDate is where the wheels start. startDate and endDate bound the range.
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置可选范围
        startDate.set(year, month, day, hour, minute);
        // Calendar months start at zero, so 11 is December. The latest choice is the last minute
        // of that year.
        endDate.set(2050, 11, 31, 23, 59);
        /*时间选择器 ，自定义布局*/
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The picked time is formatted with the same pattern used for startDate.
                String picked = format.format(date);
                SimpleDateFormat format1 = new SimpleDateFormat("HH");
                SimpleDateFormat format2 = new SimpleDateFormat("mm");
                // hour2 and minute2 only feed the log line below; the past-time check uses picked.
                int hour2 = Integer.parseInt(format1.format(date));
                int minute2 = Integer.parseInt(format2.format(date));
                LogUtil.i("kl== hour=" + hour + "，minute=" + minute);
                LogUtil.i("kl== hour2=" + hour2 + "，minute2=" + minute2);
                // 按完整日期时间比较，早于打开选择器时的时间即为过往时间
                if (picked.compareTo(format.format(startDate.getTime())) < 0) {
                    ToastUtil.show("提醒不能选择过往时间");
                } else {
                    txtime = picked;
                    tv_xctx.setText(txtime);
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons in place of
                        // the picker's own controls.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel value to onTimeSelect, where the
                                // past-time check runs. The picker is then closed.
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
