/*
 * Persists User rows in User.db through a synchronized lazy singleton whose constructor opens the
 * shared xUtils DbManager. Save, delete and load report success as a boolean or list. updateUser
 * rewrites selected columns of an existing row. Exceptions never escape, and failures are only
 * logged.
 */
package com.example.administrator.lefangtong.db;

import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class UserDB {
   public static final String DB_NAME = "User.db";//数据库名

    public static final int VERSION = 1;//数据字版本号
    private static DbManager db;               //定义数据库管理器
    private static UserDB NoteDB;                       //静态实例

    //将构造方法私有化
    private UserDB() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(DB_NAME, VERSION);
        // Static manager field, so getIntance must run before any of the methods below use it.
        db = x.getDb(helper.getDaoConfig());      //创建数据库
    }

    //获取UserDB实例，为单例模式
    public synchronized static UserDB getIntance() {
        if (NoteDB == null) {
            NoteDB = new UserDB();
        }
        return NoteDB;
    }

    //保存用户信息到数据库中
    public boolean saveNote(User User) {
        boolean isSuccess = false;
        try {
            db.save(User);
            isSuccess = true;
            LogUtil.e("www--save succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //移除数据库中的用户
    public boolean removeNote(User User) {
        boolean isSuccess = false;
        try {
            db.delete(User);
            isSuccess = true;
            LogUtil.e("www---delete succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    /**
     * Issues one update per column in sequence, so a DbException part way through leaves the
     * earlier columns written and returns false. For example, with uid "u1", citycode "", name ""
     * and any password and cookie, three updates run: uid, password and cookie.
     */
    public boolean updateUser(User note, String uid, String citycode, String cookie, String name, String password) {
        boolean isSuccess = false;
        try {
            // "" skips the field; null does not equal "" and is written as null.
            if (!"".equals(uid)) {
                note.setUid(uid);
                db.update(note, "uid");
            }
            if (!"".equals(citycode)) {
                note.setCitycode(citycode);
                db.update(note, "citycode");
            }
            if (!"".equals(name)) {
                note.setName(name);
                db.update(note, "name");
            }
            // Password and cookie are assigned and written unconditionally, unlike the three
            // optional fields above.
            note.setPassword(password);
            db.update(note, "password");
            note.setCookie(cookie);
            db.update(note, "cookie");
            isSuccess = true;
            LogUtil.e("www--save succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //读取所有用户信息
    public List<User> loadNote() {
        List<User> list = null;
        try {
            // On failure the result remains null rather than an empty list.
            list = db.selector(User.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
