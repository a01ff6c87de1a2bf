/*
 * Stores, deletes and lists Note rows in Note.db through one shared xUtils DbManager. getIntance
 * creates the single instance on first call, and its constructor opens the database. The other
 * methods report failure as false or null instead of throwing.
 */
package com.example.administrator.lefangtong.db;

import com.example.administrator.lefangtong.utils.LogUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class NoteDB {
    public static final String DB_NAME = "Note.db";//数据库名

    public static final int VERSION = 1;//数据字版本号
    private static DbManager db;               //定义数据库管理器
    private static NoteDB NoteDB;                       //静态实例

    //将构造方法私有化
    private NoteDB() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(DB_NAME, VERSION);
        // The manager is kept in a static field, so every method below needs getIntance to have
        // run first.
        db = x.getDb(helper.getDaoConfig());      //创建数据库
    }

    //获取NoteDB实例，为单例模式
    public synchronized static NoteDB getIntance() {
        if (NoteDB == null) {
            NoteDB = new NoteDB();
        }
        return NoteDB;
    }

    //保存笔记信息到数据库中
    public boolean saveNote(Note Note) {
        boolean isSuccess = false;
        try {
            db.save(Note);
            // Reached only when save returns normally, so any DbException leaves the result false.
            isSuccess = true;
            LogUtil.e("www--save succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //移除数据库中的笔记
    public boolean removeNote(Note Note) {
        boolean isSuccess = false;
        try {
            db.delete(Note);
            isSuccess = true;
            LogUtil.e("www---delete succeed!");
        } catch (DbException e) {
            LogUtil.e("www" + e.toString());
        }
        return isSuccess;
    }

    //读取所有笔记信息
    public List<Note> loadNote() {
        List<Note> list = null;
        try {
            // If the query throws, list stays null and that null is what the caller gets back.
            list = db.selector(Note.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
