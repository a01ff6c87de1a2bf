/*
 * Stores a memo's headline, content and time as plain strings. Extending LitePal's DataSupport
 * lets these objects be saved and queried through LitePal, which maps the private fields to
 * storage.
 */
package com.example.administrator.lefangtong.litepal;

import org.litepal.crud.DataSupport;

public class Memo extends DataSupport {
    private String memoheadline;
    private String memocontent;
    /**
     * Time is kept as a String, so no date parsing or ordering is done here.
     */
    private String memotime;

    public String getMemotime() {
        return memotime;
    }
    public void setMemotime(String s) {
        memotime = s;
    }

    public String getMemocontent() {
        return memocontent;
    }
    public void setMemocontent(String s) {
        memocontent = s;
    }

    public String getMemoheadline() {
        return memoheadline;
    }
    public void setMemoheadline(String s) {
        memoheadline = s;
    }

}
