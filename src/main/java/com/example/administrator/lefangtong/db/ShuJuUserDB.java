/*
 * Keeps ShuJuUser rows in ShuJuUser.db through a lazily created singleton that opens one shared
 * xUtils DbManager. saveNote, removeNote and loadNote mirror the note store. updateUser changes an
 * existing row one column at a time. Every database error is caught and logged, so callers learn
 * of failure only from a false or null return.
 */
package com.example.administrator.lefangtong.db;

import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ShuJuUserDB {
    public static final String DB_NAME = "ShuJuUser.db";//数据库名

    public static final int VERSION = 1;//数据字版本号
    private static DbManager db;               //定义数据库管理器
    private static ShuJuUserDB NoteDB;                       //静态实例

    //将构造方法私有化
    private ShuJuUserDB() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(DB_NAME, VERSION);
        // Stored statically, so all instance methods share this manager once getIntance has built
        // it.
        db = x.getDb(helper.getDaoConfig());      //创建数据库
    }

    //获取ShuJuUserDB实例，为单例模式
    public synchronized static ShuJuUserDB getIntance() {
        if (NoteDB == null) {
            NoteDB = new ShuJuUserDB();
        }
        return NoteDB;
    }

    //保存用户信息到数据库中
    public boolean saveNote(ShuJuUser ShuJuUser) {
        boolean isSuccess = false;
        try {
            db.save(ShuJuUser);
            isSuccess = true;
            LogUtil.e("www--save succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //移除数据库中的用户
    public boolean removeNote(ShuJuUser ShuJuUser) {
        boolean isSuccess = false;
        try {
            db.delete(ShuJuUser);
            isSuccess = true;
            LogUtil.e("www---delete succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    /**
     * Each changed field is written by its own single-column update rather than one combined
     * write. If a later update throws, the columns already written stay changed, yet the method
     * returns false.
     */
    public boolean updateUser(ShuJuUser note, String uid, String citycode, String name, String password) {
        boolean isSuccess = false;
        try {
            // An empty string leaves the field untouched, but a null uid is not equal to "" and is
            // therefore set and written; citycode and name follow the same rule.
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
            // The password is set and written on every call, even when it is empty.
            note.setPassword(password);
            db.update(note, "password");
            // No cookie argument exists here, so this writes whatever cookie value note already
            // holds.
            db.update(note, "cookie");
            isSuccess = true;
            LogUtil.e("www--save succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //读取所有用户信息
    public List<ShuJuUser> loadNote() {
        List<ShuJuUser> list = null;
        try {
            // Stays null when the query throws, so callers must handle a null list.
            list = db.selector(ShuJuUser.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
