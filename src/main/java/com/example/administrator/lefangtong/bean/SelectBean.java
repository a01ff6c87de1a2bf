/*
 * Unlike the response beans, every field here has a setter, so instances can be built and toggled
 * in code. selected is a String rather than a boolean, so its meaning rests on whatever text
 * callers agree on.
 */
package com.example.administrator.lefangtong.bean;

/** 可选项: id, 名称, 是否选中 */
public class SelectBean {

    private String selected;
    private String id;
    private String name;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
