/*
 * A plain row object that xUtils maps to and from the user table through its @Column fields: the
 * no-argument constructor serves loading, the five-argument one builds a row to save, and the
 * setters replace single fields on a loaded row.
 */
package com.example.administrator.lefangtong.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The soft-product login kept in User.db. Column names are the ones UserDB.updateUser writes.
 */
@Table(name = "user")
public class User {
    /**
     * Filled by the database on save; no constructor argument or setter here touches it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "uid")
    private String uid;
    @Column(name = "citycode")
    private String citycode;
    /**
     * Write-only from this class: setCookie exists, but no getter reads it back.
     */
    @Column(name = "cookie")
    private String cookie;
    @Column(name = "name")
    private String name;
    @Column(name = "password")
    private String password;

    // xUtils builds loaded rows through this constructor.
    public User() {
    }

    public User(String uid, String citycode, String cookie, String name, String password) {
        this.uid = uid;
        this.citycode = citycode;
        this.cookie = cookie;
        this.name = name;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
