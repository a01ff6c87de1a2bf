/*
 * Keeps the SearchActivity screen but returns code 134 and builds suggestions from local history
 * instead of the server.
 */
package com.example.administrator.lefangtong.activity;

import java.util.List;

/**
 * 客源关键字（客户姓名或电话）搜索：输入时从搜索历史中匹配，关键字以 "keywords" 和结果码 134 交回。
 */
public class SearchKyActivity extends SearchActivity {

    @Override
    protected int resultCode() {
        return 134;
    }

    @Override
    protected void suggest(String key) {
        List<String> names = history(key);
        // An exact history match is removed before the typed text is put first, so it is not
        // listed twice.
        names.remove(key);
        names.add(0, key);
        show(names);
    }
}
