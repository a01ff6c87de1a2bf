/*
 * An AutoCompleteTextView that suggests community names from the soft RPC method
 * loupan.getxiaoquname while the user types. Each text change increments textSeq and sends a
 * request that captures the value at send time. A reply is used only if textSeq has not moved
 * since then. A successful, non-empty reply replaces the dropdown adapter with the returned names.
 */
package com.example.administrator.lefangtong.activity.softactivity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.adapter.AutoTextViewAdapter;
import com.example.administrator.lefangtong.base.LFTActivity;
import com.example.administrator.lefangtong.bean.XiaoQuBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class CeShiActivity extends LFTActivity {

    @ViewInject(R.id.tv_xiaoqu)
    AutoCompleteTextView tv_xiaoqu;
    private List<XiaoQuBean.ResultBean> list_xq;
    private AutoTextViewAdapter aoto_adapter;
    /**
     * Counts text changes starting from 0. It is read when a request is sent and again when its
     * reply arrives.
     */
    private int textSeq;
    private String[] city_district = new String[]{"阿巴嘎旗-内蒙古", "阿坝-四川", "阿坝-四川", "阿尔山-内蒙古",
            "阿合奇-新疆", "阿克-甘肃", "阿克苏-新疆", "阿克苏-新疆", "阿克陶-新疆", "阿拉尔-新疆", "阿拉善盟-内蒙古",
            "阿拉善右旗-内蒙古", "阿拉善左旗-内蒙古", "阿勒泰-新疆", "阿勒泰-新疆", "阿里-西藏",
            "阿鲁科尔沁旗-内蒙古", "阿荣旗-内蒙古", "阿图什-新疆", "阿瓦提-新疆", "鞍山-辽宁", "安达-黑龙江", "安多-西藏",
            "安福-江西", "安国-河北", "安化-湖南", "安吉-浙江", "安康-陕西", "安龙-贵州", "安陆-湖北", "安宁-云南", "安平-河北",
            "安庆-安徽", "安丘-山东", "安仁-湖南", "安塞-陕西", "安顺-贵州", "安图-吉林", "安溪-福建", "安县-四川", "安乡-湖南",
            "安新-河北", "安阳-河南", "安阳-河南", "安义-江西", "安远-江西", "安岳-四川", "安泽-山西", "黟县-安徽"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceshi);
        ChangeWindowUtils.changeWindowblue(this);
        x.view().inject(this);

        // Both startup requests capture textSeq 0. If neither reply has arrived when the user
        // types, both are dropped. Otherwise whichever arrives last sets the suggestions.
        getInfo("loupan.getxiaoquname", "1");
        getInfo("loupan.getxiaoquname", "");

        // A threshold of 1 opens the dropdown after a single character.
        tv_xiaoqu.setThreshold(1);//1个字时触发
        tv_xiaoqu.addTextChangedListener(new TextWatcher() {
            @Override


            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change sends a new request. Replies can arrive in any order, so
                // replies to requests older than the latest text change are ignored.
                String key = charSequence.toString();
                LogUtil.i("kl== key=" + key);
                // Incrementing before getInfo means the new request captures the new value. For
                // example, after typing "a" and then "ab", textSeq is 2, so the reply to "a"
                // carries 1 and is ignored.
                textSeq++;
                getInfo("loupan.getxiaoquname", key);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void getInfo(String method, String keyword) {
        //接口名称
        Map<String, String> param = new HashMap<String, String>();
        param.put("word", keyword);//搜索关键字

        // The method name is paired with MainApplication.SoftRpcName to address the soft RPC call,
        // and the keyword travels in the "word" entry of the map.
        String[] pa = {MainApplication.SoftRpcName, method};

        RequestParams params = HttpUtils.SoftParam(pa, param);
        // Captured as a final local so the callback can compare the value at send time with the
        // field's value at reply time.
        final int seq = textSeq;

        HttpUtils.postSoft(params, new StringResult() {
            @Override
            public void getData(String string) {

                if (seq != textSeq) {
                    // A stale reply leaves the current suggestions in place.
                    return;
                }
                LogUtil.i("kl == 搜索=" + string);
                XiaoQuBean xiaoQuBean = new Gson().fromJson(string, XiaoQuBean.class);
                // A non-success response, a null result or an empty result leaves the current
                // adapter unchanged, so earlier suggestions stay visible.
                if (xiaoQuBean.getResponse().equals("success")) {
                    if (xiaoQuBean.getResult() != null) {
                        if (xiaoQuBean.getResult().size() > 0) {
                            list_xq = xiaoQuBean.getResult();
                            String[] texts = new String[list_xq.size()];
                            for (int i = 0; i < list_xq.size(); i++) {
                                texts[i] = list_xq.get(i).getName();
                            }
                            // A new adapter is built for each accepted reply, with one row per
                            // returned name, in server order.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(CeShiActivity.this, R.layout.layout_autotext_item, R.id.tv_auto_item, texts);
                            tv_xiaoqu.setAdapter(adapter);

                        }
                    }

                }
            }
        });
    }


    /**
     * 键盘开启
     *
     * @param et 获取焦点的输入框
     */
    public void showSoftInputFromWindow(EditText et) {
        // The field is made focusable and given focus first, because the input method opens for
        // the view that has focus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        InputMethodManager mInputMethodManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(et, 0);

    }


}
