/*
 * Four-question survey screen where each question has three checkboxes that act as a single
 * choice. onCheckedChanged records the chosen number in q1 to q4 and unchecks the other two boxes
 * of that question; isCommit then requires one checked box per question before commitInfo posts
 * the answers, the user id and the free-text remark. The form is hidden behind a progress bar
 * while the request runs and shown again when a reply arrives.
 */
package com.example.administrator.lefangtong.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpRequest;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.FormParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 描述：需求调查表页面
 */
public class FormActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private String cookie, uid;
    private ProgressBar pb_load;
    private ScrollView sv_content;


    /**
     * Boxes are named cbQ_C: question Q from 1 to 4, choice C from 1 to 3, matching the value
     * written into qQ.
     */
    private CheckBox cb1_1, cb1_2, cb1_3, cb2_1, cb2_2, cb2_3, cb3_1, cb3_2, cb3_3, cb4_1, cb4_2, cb4_3;
    private EditText et_other;
    private String other_make;
    /**
     * Each holds "1", "2" or "3" for its question and is null until a box in that group is first
     * checked; unchecking a box never clears it.
     */
    private String q1, q2, q3, q4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_form);
        initData();
        initView();
    }


    private void initData() {
        SharedPreferences spf = getSharedPreferences("cookiecc", MODE_PRIVATE);
        cookie = spf.getString("cookie", "");
        SharedPreferences spf2 = getSharedPreferences("uid", MODE_PRIVATE);
        // uid is read from the private uid preferences, empty when absent, and goes into the
        // submitted FormParam.
        uid = spf2.getString("uid", "");
    }

    private void initView() {
        pb_load = (ProgressBar) findViewById(R.id.pb);
        sv_content = (ScrollView) findViewById(R.id.sv);
        cb1_1 = (CheckBox) findViewById(R.id.cb1_1);
        cb1_2 = (CheckBox) findViewById(R.id.cb1_2);
        cb1_3 = (CheckBox) findViewById(R.id.cb1_3);
        cb2_1 = (CheckBox) findViewById(R.id.cb2_1);
        cb2_2 = (CheckBox) findViewById(R.id.cb2_2);
        cb2_3 = (CheckBox) findViewById(R.id.cb2_3);
        cb3_1 = (CheckBox) findViewById(R.id.cb3_1);
        cb3_2 = (CheckBox) findViewById(R.id.cb3_2);
        cb3_3 = (CheckBox) findViewById(R.id.cb3_3);
        cb4_1 = (CheckBox) findViewById(R.id.cb4_1);
        cb4_2 = (CheckBox) findViewById(R.id.cb4_2);
        cb4_3 = (CheckBox) findViewById(R.id.cb4_3);
        et_other = (EditText) findViewById(R.id.et_other);
        // The two back controls share one case in onClick and simply close the screen.
        findViewById(R.id.bt_sure).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);


        cb1_1.setOnCheckedChangeListener(this);
        cb1_2.setOnCheckedChangeListener(this);
        cb1_3.setOnCheckedChangeListener(this);
        cb2_1.setOnCheckedChangeListener(this);
        cb2_2.setOnCheckedChangeListener(this);
        cb2_3.setOnCheckedChangeListener(this);
        cb3_1.setOnCheckedChangeListener(this);
        cb3_2.setOnCheckedChangeListener(this);
        cb3_3.setOnCheckedChangeListener(this);
        cb4_1.setOnCheckedChangeListener(this);
        cb4_2.setOnCheckedChangeListener(this);
        cb4_3.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_sure:
                isCommit();
                break;
        }
    }

    private void isCommit() {
        // The gate looks at the boxes, not at q1 to q4, so checking cb1_2 and then unchecking it
        // leaves q1 at "2" yet still stops here. Only the first unanswered question, in order, is
        // reported.
        if (!cb1_1.isChecked() && !cb1_2.isChecked() && !cb1_3.isChecked()) {
            TU.makeTextShort(FormActivity.this, "请勾选第一条~");
        } else if (!cb2_1.isChecked() && !cb2_2.isChecked() && !cb2_3.isChecked()) {
            TU.makeTextShort(FormActivity.this, "请勾选第二条~");
        } else if (!cb3_1.isChecked() && !cb3_2.isChecked() && !cb3_3.isChecked()) {
            TU.makeTextShort(FormActivity.this, "请勾选第三条~");
        } else if (!cb4_1.isChecked() && !cb4_2.isChecked() && !cb4_3.isChecked()) {
            TU.makeTextShort(FormActivity.this, "请勾选第四条~");
        } else {
            // The remark is optional and may be an empty string.
            other_make = et_other.getText().toString();
            commitInfo();
        }
    }

    /**
     * Sends the answers the old way (g/m/r) to HttpRequest.test, the remark beside them; on success the
     * screen closes.
     */
    private void commitInfo() {
        // The form is hidden while the request runs; the callback restores both views whatever the
        // reply.
        pb_load.setVisibility(View.VISIBLE);
        sv_content.setVisibility(View.GONE);
        RequestParams params = new RequestParams(HttpRequest.test);
        params.setAsJsonContent(true);
        // The body is the JSON of FormParam with three fixed strings, then uid and the four
        // answers; the remark travels separately as a query parameter.
        params.setBodyContent(new Gson().toJson(new FormParam("app", "opdataapp", "addform", uid, q1, q2, q3, q4)));
        params.addQueryStringParameter("remark", other_make);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                pb_load.setVisibility(View.GONE);
                sv_content.setVisibility(View.VISIBLE);
                try {
                    JSONObject object = new JSONObject(result);
                    // The server's msg is shown before the outcome is checked; if result or msg is
                    // missing, getJSONObject throws, the stack trace is printed and the form stays
                    // open.
                    TU.makeTextShort(FormActivity.this, object.getJSONObject("result").getString("msg"));
                    // Only a success response closes the screen; any other reply keeps the choices
                    // so the user can send again.
                    if (object.getString("response").equals("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A box being checked sets qN and unchecks its siblings. The siblings' uncheck calls return at
     * once: a box that is still reporting its own change does not report again, so a nested call
     * would leave qN at the sibling's number. An uncheck leaves qN as it was.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // E.g. tapping cb3_3 sets q3 to "3" and unchecks cb3_2 and cb3_1; boxes of other questions
        // are left as they are.
        switch (buttonView.getId()) {
            case R.id.cb1_1:
                q1 = "1";
                cb1_2.setChecked(false);
                cb1_3.setChecked(false);
                break;
            case R.id.cb1_2:
                q1 = "2";
                cb1_1.setChecked(false);
                cb1_3.setChecked(false);
                break;
            case R.id.cb1_3:
                q1 = "3";
                cb1_2.setChecked(false);
                cb1_1.setChecked(false);
                break;
            case R.id.cb2_1:
                q2 = "1";
                cb2_2.setChecked(false);
                cb2_3.setChecked(false);
                break;
            case R.id.cb2_2:
                q2 = "2";
                cb2_1.setChecked(false);
                cb2_3.setChecked(false);
                break;
            case R.id.cb2_3:
                q2 = "3";
                cb2_2.setChecked(false);
                cb2_1.setChecked(false);
                break;
            case R.id.cb3_1:
                q3 = "1";
                cb3_2.setChecked(false);
                cb3_3.setChecked(false);
                break;
            case R.id.cb3_2:
                q3 = "2";
                cb3_1.setChecked(false);
                cb3_3.setChecked(false);
                break;
            case R.id.cb3_3:
                q3 = "3";
                cb3_2.setChecked(false);
                cb3_1.setChecked(false);
                break;
            case R.id.cb4_1:
                q4 = "1";
                cb4_2.setChecked(false);
                cb4_3.setChecked(false);
                break;
            case R.id.cb4_2:
                q4 = "2";
                cb4_1.setChecked(false);
                cb4_3.setChecked(false);
                break;
            case R.id.cb4_3:
                q4 = "3";
                cb4_2.setChecked(false);
                cb4_1.setChecked(false);
                break;
        }
        if (isChecked) {
            buttonView.setChecked(true);
        }
    }
}
