/*
 * Shows the communities the user follows as a checkbox list and lets them unfollow several at
 * once. getDataXQ loads the list, drops its first entry and installs a new adapter. The row
 * checkboxes and the select-all toggle both record selected row positions in list_postion. The
 * delete button turns those positions into a "|"-joined string of loupan ids for AddMy. AddMy
 * posts a cancel request, then on success or a parse error it resets the selection and reloads.
 * finish is overridden to set result code 125.
 */
package com.example.administrator.lefangtong.activity.shuju;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.FyyzTanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.httpparam.AddXqParamTwo;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.example.administrator.lefangtong.utils.TU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class XQMoreActivity extends AppCompatActivity implements View.OnClickListener {

    private ListView lv_content;

    private String uid;
    private String citycode;
    private String cookie;
    private List<FyyzTanBean.ResultBean.XiaoquBean> list_xq;
    private MyAdapter adapter;
    /**
     * Holds adapter row positions, not ids, so it only means something against the current
     * list_xq. AddMy's callback clears it before each reload.
     */
    private List<Integer> list_postion=new ArrayList<>();//选中
    private StringBuilder stringBuilder;
    private TextView tv_all;
    /**
     * True means the next tap on tv_all selects every row; false means the next tap clears the
     * selection. The label on tv_all is switched along with it.
     */
    private boolean isAll=true;//是否是全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_xqmore);

        lv_content = (ListView) findViewById(R.id.lv_content);

        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_all.setOnClickListener(this);

        uid = getSharedPreferences("uid", 0).getString("uid", "");
        citycode = getSharedPreferences("citycode", 0).getString("citycode", "");
        cookie = getSharedPreferences("cookiecc", 0).getString("cookie", "");

        getDataXQ();
    }

    /**
     * Sends the request with an empty param string. The callback runs only when the reply arrives,
     * so list_xq stays null and the list stays empty until then.
     */
    private void getDataXQ() {
        String m = "app";
        String service = "datasource.FyYzDsRequest";
        String param = "";
        String[] s = {m, service};
        RequestParams params = HttpUtils.createParam(s, param);

        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("房源预制--" + result);
                FyyzTanBean fyyzTanBean = new Gson().fromJson(result, FyyzTanBean.class);
                // If the response is not "success", the previous list and adapter are kept
                // unchanged.
                if (fyyzTanBean.getResponse().equals("success")) {
                    list_xq = fyyzTanBean.getResult().getXiaoqu();
                    // The first returned entry is dropped before display, so row i shows server
                    // entry i+1.
                    list_xq.remove(0);
                    adapter=new MyAdapter();
                    lv_content.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete://取消关注
                stringBuilder = new StringBuilder();
                String msg="";
                if (list_postion.size()!=0){
                    for (int i = 0; i <list_postion.size() ; i++) {
                        // For selected positions [0, 2] whose loupan ids are 11 and 15, msg
                        // becomes "11|15|". The substring below trims the trailing "|", and
                        // "11|15" is sent as xqid with optype "cancel".
                        msg=msg+list_xq.get(list_postion.get(i)).getLoupanid()+"|";
                        stringBuilder.append( list_xq.get(list_postion.get(i)).getLoupanid()+",");
                    }
                    LogUtil.e("kl=="+"  msg="+ msg.substring(0,msg.length()-1));
                    LogUtil.e("kl=="+list_postion.size()+","+list_postion.toString());
                    AddMy("cancel",msg.substring(0,msg.length()-1));
                }else {
                    // With nothing selected, only a prompt is shown and no request is sent.
                    TU.makeTextShort(this,"请至少选择一个小区关注");
                }
                break;
            case R.id.tv_all://全选
                // The toggle acts only once the list has loaded with at least one row; otherwise
                // it shows a prompt.
                if (list_xq != null && list_xq.size()>0){
                    if (isAll) {
                        // Clearing first keeps positions from being added twice. The list then
                        // becomes 0..size-1, and notifyDataSetChanged makes getView re-check every
                        // box.
                        list_postion.clear();
                        if (list_xq != null) {
                            for (int i = 0; i < list_xq.size(); i++) {
                                list_postion.add(i);
                            }
                            isAll=false;
                            adapter.notifyDataSetChanged();
                        }
                        LogUtil.e("kl==" + list_postion.size());
                        tv_all.setText("全不选");
                    }else{
                        // Because getView builds a fresh row every time, notifying after the clear
                        // redraws every checkbox unchecked.
                        list_postion.clear();
                        isAll=true;
                        adapter.notifyDataSetChanged();
                        tv_all.setText("全选");
                    }
                }else{
                    TU.makeTextShort(this, "没有关注的小区");
                }
                break;
        }
    }


    /**
     * 设置小区关注状态（optype 为操作类型）
     */
    private void AddMy(String optype, String xqid) {
        String m = "app";
        String action = "xiaoqu.XqSetFocusRequest";
        String sys="android";
        Gson gson = new Gson();
        // The ids string, the operation type and the fixed "android" system name are serialized
        // together as the JSON param.
        String param = gson.toJson(new AddXqParamTwo(xqid, optype, sys));
        String[] s = {m, action};
        RequestParams params = HttpUtils.createParam(s, param);
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("添加关注--" + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.getString("response").equals("success")) {
                        TU.makeTextShort(XQMoreActivity.this, "取消成功");
                        isAll=true;
                        list_postion.clear();
                        tv_all.setText("全选");
                        getDataXQ();//更新数据
                    } else {
                        // On a non-success reply the server's message is shown, and the selection
                        // and list are left as they were.
                        TU.makeTextShort(XQMoreActivity.this, SU.dealNullStringHang(jsonObject.getJSONObject("result").getString("msg")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    TU.makeTextShort(XQMoreActivity.this, "取消失败");
                    // A reply that cannot be parsed as JSON gets the same reset and reload as a
                    // success, so the list reflects the server state either way.
                    isAll=true;
                    list_postion.clear();
                    tv_all.setText("全选");
                    getDataXQ();//更新数据
                }
            }
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Any call to finish, including both back views, returns result code 125 to the caller.
        setResult(125, intent);
        super.finish();
    }

    // 关注小区列表适配器
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 before the first load, so the ListView is empty rather than reading a null
            // list.
            return list_xq != null ? list_xq.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return list_xq.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is ignored and a new row is inflated every time, so each checkbox starts
            // unchecked.
            convertView = LayoutInflater.from(XQMoreActivity.this).inflate(R.layout.layout_lv_xq_item, null);
            CheckBox checkBox= (CheckBox) convertView.findViewById(R.id.checkBox);
            TextView tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setText(SU.s(list_xq.get(position).getXq_name()));
            for (int i = 0; i < list_postion.size(); i++) {
                if (position==list_postion.get(i)){
                    // The checked state is set before the listener is attached, so restoring it
                    // does not fire the listener and alter list_postion.
                    checkBox.setChecked(true);
                }
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        if (list_postion.size()==0){
                            list_postion.add(position);
                        }else{
                            // The contains check keeps a position from being recorded twice when a
                            // row is redrawn or checked again.
                            if (!list_postion.contains(position)){
                                list_postion.add(position);
                            }
                        }
                    }else{
                        for (int i = 0; i <list_postion.size() ; i++) {
                            if (list_postion.get(i)==position){
                                // remove(i) takes an index here, so it drops the entry found at i
                                // rather than the entry equal to i.
                                list_postion.remove(i);
                            }
                        }
                    }
                }
            });

            return convertView;
        }
    }
}
