package com.example.administrator.lefangtong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Search history: table records(id, name), which the search screens query and fill with their
 * own SQL.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "record.db";
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // History is disposable: start a fresh table.
        db.execSQL("drop table if exists records");
        onCreate(db);
    }
}
