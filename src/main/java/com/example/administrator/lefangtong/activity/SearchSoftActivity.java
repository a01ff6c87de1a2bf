/*
 * Keyword search screen that returns the chosen text to its caller with result code 101. Search
 * history lives in the records table behind RecordSQLiteOpenHelper, and the list first shows every
 * saved entry, newest first. Each text change calls getShangQuanData, which picks one of three
 * remote lookups from the mode flags in the intent. The lookup replaces the rows with the typed
 * text followed by the server's suggestions. Pressing Enter saves new text to history and returns
 * it; tapping a row returns that row and, when available, its matching list_id entry. The mode
 * flags are echoed back in the result.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lefangtong.MainApplication;
import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.PHSearchBean;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.bean.SoftXQBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.db.RecordSQLiteOpenHelper;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 关键字搜索页面
 */

public class SearchSoftActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText et_search;
    private TextView tv_tip;
    private MyListView listView;
    private BaseAdapter adapter;
    /**
     * Built at field initialisation with the activity as context. Every database call below opens
     * its own connection through it.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(SearchSoftActivity.this);
    /**
     * list backs the visible rows. list_id is filled only by the rc/yjph/getshophuman lookup,
     * where list_id[i] belongs to row i.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list_id = new ArrayList<>();
    private TextView tv_clear;
    private SQLiteDatabase db;
    private List<ShangQuanBean.ResultBean> list_shangquna;
    private List<SoftXQBean.ResultBean> result1;
    /**
     * These flags come from the intent and select which remote lookup getShangQuanData uses. They
     * are also copied into the result intent.
     */
    private boolean isKy = false;
    private boolean isFy = false;
    private boolean isLp = false;
    private boolean isHt = false;
    private boolean isWork;

    private String keyword;
    private String gongshi;
    private String jiaoyi_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowblue(this);
        setContentView(R.layout.activity_search_soft);
        isFy = getIntent().getBooleanExtra("isFy", false);
        isKy = getIntent().getBooleanExtra("isKy", false);
        isWork = getIntent().getBooleanExtra("work", false);
        keyword = getIntent().getStringExtra("keyword");
        isLp = getIntent().getBooleanExtra("isLp", false);
        isHt = getIntent().getBooleanExtra("isHt", false);
        jiaoyi_type = getIntent().getStringExtra("jiaoyi_type");
        gongshi = getIntent().getStringExtra("gongshi");
        LogUtil.i("kl==" + " keyword=" + keyword);
        initView();
//        清除历史数据
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
                queryData("");
            }
        });

        //给edittext添加按键监听，回车时返回搜索结果
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN submits once per Enter press instead of once for
                // the down event and again for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
//                    查询数据库中是否已有该记录
                    if (!hasData(et_search.getText().toString().trim())) {
                        insertData(et_search.getText().toString().trim());
                    }
                    // Unlike the stored history entry, the keyword returned to the caller is not
                    // trimmed.
                    keyword = et_search.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keywords", keyword);
                    intent.putExtra("isFy", isFy);
                    intent.putExtra("isKy", isKy);
                    intent.putExtra("work", isWork);
                    intent.putExtra("isLp", isLp);
                    intent.putExtra("isHt", isHt);
                    LogUtil.e("aaaaaaaaaaaaa------------" + isFy);
                    // The caller receives the text under "keywords", and the mode flags under the
                    // same names they arrived with.
                    setResult(101, intent);
                    finish();
                }
                // Returning false lets the EditText still apply its own handling to every key,
                // including Enter.
                return false;
            }
        });
        // 实现文本监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText calls also reach this watcher, from onItemClick and from iv_clear
                // clearing the field, so each of them sends a lookup request as well.
                String tempName = et_search.getText().toString();
                // 按输入内容请求联想数据
                getShangQuanData(tempName);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 of remote suggestions is the typed text itself, so tapping it returns
                // exactly what was entered.
                keyword = list.get(i);
                et_search.setText(keyword);
                String value = "";
                // History rows and the first two lookups leave list_id shorter than list or empty,
                // so value stays "" for those rows.
                if (i < list_id.size()) {
                    value = list_id.get(i);
                }
                LogUtil.e("关键字ddddddddd===" + value);

                Intent intent = new Intent();
                intent.putExtra("keywords", keyword);
                intent.putExtra("isFy", isFy);
                intent.putExtra("isKy", isKy);
                intent.putExtra("value", value);
                intent.putExtra("work", isWork);
                intent.putExtra("isLp", isLp);
                intent.putExtra("isHt", isHt);
                // The result is set before finish(), so the caller sees it in onActivityResult.
                setResult(101, intent);
//                 隐藏键盘
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
            }
        });
        //开始查询所有数据显示到listview上面
        queryData("");
    }

    //数据添加到数据库
    private void insertData(String tempName) {
        // Opens a writable database for this single insert and closes it straight away, so no
        // connection stays held between calls.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    //模糊查询数据
    private void queryData(String tempName) {
        // Assigns a new list rather than clearing, so adapters built earlier keep the old list.
        // The pattern "%" + tempName + "%" matches every row when tempName is "".
        list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        while (cursor.moveToNext()) {
            // Column 1 is name, because the query aliases id as _id in column 0.
            list.add(cursor.getString(1));
        }
        cursor.close();
        // 创建一个Adapter的实例
        adapter = new MyAdapter(list);
        // 设置Adapter
        listView.setAdapter(adapter);
        // Rows come out by id descending, so the most recently inserted search appears first.
        adapter.notifyDataSetChanged();
    }

    //检查数据库中是否已经有该条记录
    private boolean hasData(String tempName) {
        // An exact match, unlike the LIKE pattern in queryData. The cursor has a first row only if
        // the name is already stored.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    //删除数据库中所有数据
    private void deleteData() {
        // Removes every history row. Only the clear button calls this.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        listView = (MyListView) findViewById(R.id.listView);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_clear:
                et_search.setText("");
                break;
        }
    }

    /**
     * Wraps the list reference it is given without copying, so later clear and add calls on that
     * list change what it shows.
     */
    class MyAdapter extends BaseAdapter {
        private List<String> list;

        public MyAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list shows as zero rows instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id, since no stable ids are kept.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View itemView = LayoutInflater.from(SearchSoftActivity.this).inflate(R.layout.layout_textview, null);
            TextView tv = (TextView) itemView.findViewById(R.id.tv);
            tv.setText(list.get(i));
            return itemView;
        }
    }


    /**
     * Three lookups, chosen in this order: isFy or isLp uses datasource.getxiaoqulist parsed with
     * Gson; isKy or isHt uses datasource.getkhname, reading each kh_name; anything else posts to
     * rc/yjph/getshophuman with the gongshi company code. On "success", typing "ab" with results X
     * and Y gives the rows ["ab", "X", "Y"].
     */
    private void getShangQuanData(final String keyword) {
        if (isFy || isLp) {
            Map<String, String> param = new HashMap<>();
            param.put("keyword", keyword);
            String[] pa = {MainApplication.SoftRpcName, "datasource.getxiaoqulist"};
            RequestParams params = HttpUtils.SoftParam(pa, param);
            HttpUtils.postSoft(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("查询结果--" + result);
                    Gson gson = new Gson();
                    SoftXQBean bean = gson.fromJson(result, SoftXQBean.class);
                    // The rows change only when response is "success". Any other response leaves
                    // the current list untouched.
                    if (bean.getResponse().equals("success")) {
                        result1 = bean.getResult();
                        // Clears the shared field in place, so the history rows shown before are
                        // replaced by the suggestions.
                        list.clear();
                        list.add(keyword);
                        for (int i = 0; i < result1.size(); i++) {
                            list.add(result1.get(i).getName());
                        }
                        MyAdapter myAdapter = new MyAdapter(list);
                        listView.setAdapter(myAdapter);
                        myAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            if (isKy || isHt) {
                //请求接口获取客户的名字
                Map<String, String> param = new HashMap<>();
                param.put("keyword", keyword);
                String[] pa = {MainApplication.SoftRpcName, "datasource.getkhname"};
                RequestParams params = HttpUtils.SoftParam(pa, param);
                HttpUtils.postSoft(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("查询结果--" + result);
                        // A JSONException is caught and printed, and the list adapter is not
                        // rebuilt in that case.
                        try {
                            JSONObject object = new JSONObject(result);
                            if (object.getString("response").equals("success")) {
                                JSONArray jsonArray = object.getJSONArray("result");
                                list.clear();
                                list.add(keyword);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    list.add(object1.getString("kh_name"));
                                }
                                MyAdapter myAdapter = new MyAdapter(list);
                                listView.setAdapter(myAdapter);
                                myAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                RequestParams params = HttpUtils.getParam("rc/yjph/getshophuman", null);
                // atorg carries the gongshi value from the intent, and keyword carries the text
                // typed so far.
                params.addBodyParameter("atorg", gongshi);
                params.addBodyParameter("keyword", keyword);

                HttpUtils.postSoft(params, new StringResult() {
                    @Override
                    public void getData(String result) {
                        LogUtil.e("查询结果--" + result);
                        Gson gson = new Gson();
                        PHSearchBean bean = gson.fromJson(result, PHSearchBean.class);

                        if (bean.getResponse().equals("success")) {
                            List<PHSearchBean.ResultBean> list_r = bean.getResult();
                            list.clear();
                            list_id.clear();
                            list.add(keyword);// 第一条
                            // A "0" is added for row 0, the typed text, so list_id indices stay
                            // aligned with list. With results X and Y, list_id becomes ["0", idX,
                            // idY].
                            list_id.add("0");
                            for (int i = 0; i < list_r.size(); i++) {//后面的接口数据
                                list.add(list_r.get(i).getName());
                                list_id.add(list_r.get(i).getValue());
                            }
                            MyAdapter myAdapter = new MyAdapter(list);
                            listView.setAdapter(myAdapter);
                            myAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        }
    }
}
