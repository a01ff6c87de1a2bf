/*
 * Provides a keyword search screen that suggests names from a server as the user types, then hands
 * the chosen text back to the activity that launched it. The intent supplies a starting keyword
 * and the isLP flag. The flag picks which server route supplies suggestions and is echoed back in
 * the result. Every edit of et_search goes through the TextWatcher to getShangQuanData, whose
 * callback rebuilds the shared list field and a new adapter; the item-click listener reads that
 * same field, so the two must stay in step. Pressing enter or tapping a row returns result code
 * 1101 with the "keywords" and "isLP" extras and finishes.
 */
package com.example.administrator.lefangtong.activity.jxgactivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.JXGSearchBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.db.RecordSQLiteOpenHelper;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchKHActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built at construction with this activity as context; each database method below opens its
     * own handle from it.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    private EditText et_search;
    private SQLiteDatabase db;
    /**
     * Rows shown by listView. Both queryData and getShangQuanData build their adapter over this
     * same list object, so a clicked position i maps straight to list.get(i).
     */
    private List<String> list;
    private TextView tv_clear, tv_tip;
    private MyListView listView;
    private BaseAdapter adapter;
    private String keyword;
    /**
     * Raw suggestion beans from the last successful response; only their name fields are copied
     * into list.
     */
    private List<JXGSearchBean.DataBean> list_shangquna;
    private ScrollView scrollView;
    private RelativeLayout re_noData;
    private LinearLayout ll_title;
    /**
     * Chooses between the two suggestion routes and is passed back unchanged with the result.
     */
    private boolean isLP;
    /**
     * Text length captured in beforeTextChanged so that afterTextChanged can tell a deletion from
     * an insertion.
     */
    private int blength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindowFeise(this);
        setContentView(R.layout.activity_search);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        re_noData = (RelativeLayout) findViewById(R.id.re_noData);
        ll_title.setBackgroundColor(getResources().getColor(R.color.white));
        keyword = getIntent().getStringExtra("keyword");
        isLP = getIntent().getBooleanExtra("isLP", false);
        initView();
        // The watcher is attached only after this call, so the prefilled keyword does not start a
        // search; the list begins empty from queryData at the end of onCreate.
        et_search.setText(keyword);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing history wipes every stored record and then shows an empty list.
                deleteData();
                queryData("");
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down half of enter is handled, so one press submits once rather
                // than on both down and up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text is what gets returned, e.g. "  abc " comes back as "abc",
                    // while the field itself is set to SU.s(key).
                    String key = et_search.getText().toString().trim();
                    et_search.setText(SU.s(key));
                    Intent intent = new Intent();
                    intent.putExtra("keywords", key);
                    intent.putExtra("isLP", isLP);
                    setResult(1101, intent);
                    finish();
                }
                // Returning false leaves the key event unconsumed for any further handling.
                return false;
            }
        });
        //输入后改变listView的数据
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                blength = charSequence.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the list area hidden by an earlier empty result when the text shrank to
                // nothing; e.g. deleting the only character of "a" gives blength 1 against a new
                // length of 0.
                if (blength > s.toString().length() && SU.s(s.toString()).equals("")) {
                    re_noData.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
                // The header switches between the history and results labels; whitespace-only text
                // counts as empty here.
                if (s.toString().trim().length() == 0) {
                    tv_tip.setText("搜索历史");
                } else {
                    tv_tip.setText("搜索结果");
                }
                String tempName = et_search.getText().toString();
                keyword = tempName;
                // Every edit fires this, including the clear button's setText("");
                // getShangQuanData itself skips text for which SU.s gives "".
                getShangQuanData(keyword);
            }
        });
        //listView监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The keyboard is hidden only when isSoftShowing reports it visible, before the
                // result is returned.
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0); //隐藏键盘
                }
                // When the list came from getShangQuanData, position 0 is the typed keyword
                // itself, so tapping it returns the raw input.
                String name = list.get(i);
                et_search.setText(name);
                Intent intent = new Intent();
                intent.putExtra("keywords", name);
                intent.putExtra("isLP", isLP);
                setResult(1101, intent);
                finish();
            }
        });
        // Installs an empty adapter so the list has one before the first response arrives.
        queryData("");
    }

    /**
     * 插入数据
     */
    private void insertData(String tempName) {
        // Opens a writable handle for each call and closes it after the single insert.
        db = helper.getWritableDatabase();
        //使用参数绑定插入数据，防止sql注入
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * 重置列表为空
     */
    private void queryData(String tempName) {
        // The argument is not read. Each call replaces list with a fresh empty one and a new
        // adapter over it, keeping the click handler and the display in step.
        list = new ArrayList<>();
        adapter = new MyAdapter(list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 检查数据库中是否已经有该搜索记录
     */
    private boolean hasData(String tempName) {
        //从数据库中读(原生SQLite方式)
        SQLiteDatabase db = helper.getReadableDatabase();
        // Returns true as soon as one row with exactly this name exists; the id column is aliased
        // to _id.
        Cursor cursor = db.rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断游标是否为空
        if (cursor.moveToNext()) {
            return true;
        }
        return false;
    }

    /**
     * 删除历史记录
     */
    private void deleteData() {
        // Removes every row of records, with no filter.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        listView = (MyListView) findViewById(R.id.listView);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        // iv_clear and tv_back are routed through onClick below; tv_clear has its own listener in
        // onCreate.
        findViewById(R.id.iv_clear).setOnClickListener(this);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_back);
        tv_cancel.setTextColor(getResources().getColor(R.color.orange));
        tv_cancel.setOnClickListener(this);
    }

    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats any gap between the decor view height and the visible frame bottom as the
        // keyboard. For example, a height of 1920 and a bottom of 1200 leave 720, giving true,
        // while equal values give false.
        return screenHeight - rect.bottom != 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0); //隐藏键盘
                }
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text also triggers the watcher, which resets the header to
                // history; the explicit visibility change restores the list in case the last
                // response hid it.
                et_search.setText("");
                re_noData.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holds its own reference to the list it was built with; callers replace the whole adapter
     * rather than changing that list.
     */
    class MyAdapter extends BaseAdapter {
        private List<String> list;

        public MyAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the view argument is not reused.
            View item_view = LayoutInflater.from(SearchKHActivity.this).inflate(R.layout.layout_textview, null);
            TextView tv = (TextView) item_view.findViewById(R.id.tv);
            tv.setText(list.get(i));
            return item_view;
        }
    }

    /**
     * 按关键字获取客源或楼盘名称列表
     */
    private void getShangQuanData(final String keyword) {
        // Blank text sends nothing, leaving the previous list on screen.
        if (!SU.s(keyword).equals("")) {
            String r = "InputKhNameList";
            if (isLP) {
                // isLP switches to the other route name; everything else in the request stays the
                // same.
                r = "InputLpNameList";
            }
            String[] strings = new String[]{"jxgapp", r};
            // The keyword goes through SU.toURLecode before it is sent as the "keyword" field.
            RequestParams params = HttpUtils.createJXGParam(strings, "", "keyword", SU.toURLecode(keyword));
            HttpUtils.postRPC(params, new StringResult() {
                @Override
                public void getData(String result) {
                    LogUtil.e("客源数据----" + result);
                    JXGSearchBean bean = new Gson().fromJson(result, JXGSearchBean.class);
                    // Success with at least one item rebuilds the list. Any other outcome,
                    // including an empty data array, hides the list and shows the no-data panel.
                    if (bean.status.equals("success") && bean.data != null && bean.data.size() != 0) {
                        re_noData.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        list_shangquna = bean.data;
                        list = new ArrayList<>();
                        // The typed keyword is placed ahead of the server names; e.g. "ab" with
                        // two returned names gives three rows, with "ab" at index 0.
                        list.add(keyword);
                        for (int i = 0; i < list_shangquna.size(); i++) {
                            list.add(list_shangquna.get(i).name);
                        }
                        MyAdapter myAdapter = new MyAdapter(list);
                        listView.setAdapter(myAdapter);
                        myAdapter.notifyDataSetChanged();
                    } else {
                        scrollView.setVisibility(View.GONE);
                        re_noData.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
