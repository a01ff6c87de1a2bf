/*
 * Keyword search screen that hands its keyword back to the caller through setResult. An empty box
 * lists stored history through history(""). Typing calls suggest(), which here asks the server for
 * matching community names. show() replaces both the backing list and the adapter. Picking a row
 * or pressing Enter calls back(), which stores a non-empty keyword once and finishes with
 * resultCode(); subclasses override resultCode() and suggest() to change where suggestions come
 * from and which code is returned.
 */
package com.example.administrator.lefangtong.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.ShangQuanBean;
import com.example.administrator.lefangtong.configure.HttpUtils;
import com.example.administrator.lefangtong.custominterface.StringResult;
import com.example.administrator.lefangtong.customview.MyListView;
import com.example.administrator.lefangtong.db.RecordSQLiteOpenHelper;
import com.example.administrator.lefangtong.httpparam.SearchParam;
import com.example.administrator.lefangtong.utils.ChangeWindowUtils;
import com.example.administrator.lefangtong.utils.LogUtil;
import com.example.administrator.lefangtong.utils.SU;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 小区关键字搜索：空输入列出搜索历史（records 表），有输入时列出匹配的小区。选中或回车的关键字记入
 * 历史，以 "keywords" 和结果码 133 交回调用方。
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    private EditText et_search;
    private TextView tv_tip;
    private MyListView listView;
    /**
     * Always the list the current adapter shows, so a clicked position maps to the right keyword;
     * only show() replaces it.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeWindowUtils.changeWindow(this);
        setContentView(R.layout.activity_search);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        listView = (MyListView) findViewById(R.id.listView);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // Set before the text watcher is attached, so a prefilled keyword sends no suggestion
        // request and the screen still opens on history.
        et_search.setText(SU.s(getIntent().getStringExtra("keyword")));
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one Enter press, which also sends ACTION_UP,
                // calls back() once; returning false lets the EditText handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    back(et_search.getText().toString().trim());
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Input is trimmed, so a box holding only spaces counts as empty and shows
                // history.
                tv_tip.setText(key.equals("") ? "搜索历史" : "搜索结果");
                if (key.equals("")) {
                    show(history(""));
                } else {
                    suggest(key);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                back(list.get(position));
            }
        });
        // The watcher has not fired yet, so the title and the history list are set explicitly for
        // the first display.
        tv_tip.setText("搜索历史");
        show(history(""));
    }

    /** 结果码：房源/小区 133 */
    protected int resultCode() {
        return 133;
    }

    /** 输入时的候选：输入本身在前，后接匹配的小区名 */
    protected void suggest(final String key) {
        String[] strings = {"app", "xiaoqu.XqKeywordSearchRequest"};
        RequestParams params = HttpUtils.createParam(strings, new Gson().toJson(new SearchParam(SU.toURLecode(key), "1", "100")));
        HttpUtils.postRPC(params, new StringResult() {
            @Override
            public void getData(String result) {
                LogUtil.e("小区关键字--" + result);
                ShangQuanBean bean = new Gson().fromJson(result, ShangQuanBean.class);
                List<String> names = new ArrayList<>();
                // The typed text stays as row 0, so the user can pick exactly what was typed even
                // when the server returns no matches or a non-success response.
                names.add(key);
                if (bean.getResponse().equals("success") && bean.getResult() != null) {
                    for (ShangQuanBean.ResultBean r : bean.getResult()) {
                        names.add(r.getName());
                    }
                }
                // A reply for an older input is dropped.
                if (key.equals(et_search.getText().toString().trim())) {
                    show(names);
                }
            }
        });
    }

    /** 历史记录，新的在前 */
    protected List<String> history(String key) {
        List<String> names = new ArrayList<>();
        // The key is wrapped as %key% (for example "ab" becomes "%ab%"), so history("") matches
        // every row. Descending id puts the newest first. Column 1 is name because id is aliased
        // to _id in column 0.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc", new String[]{"%" + key + "%"});
        while (cursor.moveToNext()) {
            names.add(cursor.getString(1));
        }
        cursor.close();
        return names;
    }

    protected void show(List<String> names) {
        list = names;
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.layout_textview, R.id.tv, list));
    }

    private void back(String key) {
        // An empty keyword is still returned to the caller but is never stored.
        if (!key.equals("")) {
            // An existing row is looked up first so a keyword is stored only once; a repeat keeps
            // its old id and therefore its old place in the newest-first order.
            Cursor cursor = helper.getReadableDatabase().rawQuery("select id from records where name = ?", new String[]{key});
            if (!cursor.moveToNext()) {
                helper.getWritableDatabase().execSQL("insert into records(name) values(?)", new Object[]{key});
            }
            cursor.close();
        }
        // The code comes from resultCode(), so each subclass returns under its own code with the
        // same "keywords" extra.
        setResult(resultCode(), new Intent().putExtra("keywords", key));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Deletes every history row; reloading afterwards leaves the list empty.
                helper.getWritableDatabase().execSQL("delete from records");
                show(history(""));
                break;
            case R.id.iv_clear:
                // Clearing the box goes through the text watcher, which switches the list back to
                // history.
                et_search.setText("");
                break;
            case R.id.tv_back:
                // Finishes without setResult, so the caller gets the default canceled result with
                // no "keywords" extra.
                finish();
                break;
        }
    }
}
