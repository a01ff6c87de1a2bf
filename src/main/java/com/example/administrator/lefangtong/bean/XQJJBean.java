/*
 * A fixed price filter option built in one step and never changed: a display name with a lower and
 * an upper bound.
 */
package com.example.administrator.lefangtong.bean;

/** 价格筛选项: 显示名, 下限, 上限 */
public class XQJJBean {

    private String name;
    /**
     * The bounds are kept as strings, and nothing here checks that they are numeric or that min is
     * not above max.
     */
    private String min;
    private String max;

    public XQJJBean(String name, String min, String max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public String getName() {
        return name;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
