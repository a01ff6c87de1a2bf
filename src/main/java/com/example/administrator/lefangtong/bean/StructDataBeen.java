/*
 * Groups a grid size (row and columns), a mergemap String, a title and a String-keyed map of
 * LdStructBeen.DataBean.UnitsBean values into one object.
 */
package com.example.administrator.lefangtong.bean;

import java.util.Map;

public class StructDataBeen {

    /**
     * Fields are public and also have getters and setters, so direct writes and setter calls
     * change the same state. The no-arg constructor leaves row and columns at 0 and every
     * reference null.
     */
    public int row,columns;
    public String mergemap;
    public String strTitle;
    public Map<String,LdStructBeen.DataBean.UnitsBean> structMap;

    public StructDataBeen() {
    }

    public StructDataBeen(int row, int columns, String mergemap, String strTitle, Map<String, LdStructBeen.DataBean.UnitsBean> structMap) {
        this.row = row;
        this.columns = columns;
        this.mergemap = mergemap;
        this.strTitle = strTitle;
        // The map is stored by reference, not copied, so later changes to the caller's map are
        // visible through this object.
        this.structMap = structMap;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public String getMergemap() {
        return mergemap;
    }

    public void setMergemap(String mergemap) {
        this.mergemap = mergemap;
    }

    public Map<String, LdStructBeen.DataBean.UnitsBean> getStructMap() {
        return structMap;
    }

    public void setStructMap(Map<String, LdStructBeen.DataBean.UnitsBean> structMap) {
        this.structMap = structMap;
    }
}
