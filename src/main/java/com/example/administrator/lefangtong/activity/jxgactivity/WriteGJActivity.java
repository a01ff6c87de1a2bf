/*
 * Lets the user write a follow-up note for the record whose id arrives as the "bbid" extra, and
 * posts it to the "WriteGj" route. Saving rejects text for which SU.s gives "". Otherwise it sends
 * a JXGWriteGJ built from bbid, the URL-encoded text and "1", serialized as JSON. A success status
 * shows a toast and closes the screen; any other status shows the server's msg and keeps the
 * screen open.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.JXGWriteGJ;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class WriteGJActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_title;
    private EditText et_content;
    /**
     * Read once in onCreate and sent unchanged with every save; it is null if the extra is
     * missing.
     */
    private String bbid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_write_gj);
        bbid = getIntent().getStringExtra("bbid");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("写跟进");
        et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String s = et_content.getText().toString();
                if (SU.s(s).equals("")) {
                    TU.makeTextShort(this, "跟进内容不能为空~");
                } else {
                    // The note is URL-encoded before serialization, so the JSON carries the
                    // encoded form rather than the raw text.
                    String param = new Gson().toJson(new JXGWriteGJ(bbid, SU.toURLecode(s), "1"));
                    String[] strings = new String[]{"jxgapp", "WriteGj"};
                    RequestParams params = HttpUtils.createJXGParam(strings, param);
                    HttpUtils.postRPC(params, new StringResult() {
                        @Override
                        public void getData(String result) {
                            LogUtil.e("写跟进数据--" + result);
                            try {
                                JSONObject object = new JSONObject(result);
                                // getString throws JSONException when status or msg is absent.
                                // That exception is only printed, so the screen stays open with no
                                // toast.
                                if (object.getString("status").equals("success")) {
                                    TU.makeTextShort(WriteGJActivity.this, "写跟进成功！");
                                    finish();
                                } else {
                                    TU.makeTextShort(WriteGJActivity.this, object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
        }
    }
}
