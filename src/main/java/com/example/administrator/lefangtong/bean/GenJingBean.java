/*
 * Mutable pair of String id and name; id has only a setter here, while name has both a setter and
 * a getter.
 */
package com.example.administrator.lefangtong.bean;

/** 跟进方式项: id, 名称 */
public class GenJingBean {

    private String id;
    private String name;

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
