package com.example.administrator.lefangtong.db;

import org.xutils.DbManager;

/**
 * The xUtils database settings that NoteDB, UserDB and ShuJuUserDB open: file name and version,
 * in the app's default database folder.
 */
public class DatabaseOpenHelper {
    private final DbManager.DaoConfig daoConfig;

    public DatabaseOpenHelper(String dbName, int version) {
        daoConfig = new DbManager.DaoConfig()
                .setDbName(dbName)
                .setDbVersion(version);
    }

    public DbManager.DaoConfig getDaoConfig() {
        return daoConfig;
    }
}
