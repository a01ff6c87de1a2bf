package com.example.administrator.lefangtong.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The data-product login kept in ShuJuUser.db. It has a cookie column because
 * ShuJuUserDB.updateUser writes one; nothing here sets it.
 */
@Table(name = "shujuuser")
public class ShuJuUser {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "uid")
    private String uid;
    @Column(name = "citycode")
    private String citycode;
    @Column(name = "cookie")
    private String cookie;
    @Column(name = "name")
    private String name;
    @Column(name = "password")
    private String password;

    // xUtils builds loaded rows through this constructor.
    public ShuJuUser() {
    }

    public ShuJuUser(String uid, String citycode, String name, String password) {
        this.uid = uid;
        this.citycode = citycode;
        this.name = name;
        this.password = password;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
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
