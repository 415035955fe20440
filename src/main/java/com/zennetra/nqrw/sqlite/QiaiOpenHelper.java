/*
 * Creates and migrates the SQLite file named by DbTags.DB_NAME, holding the user_info, reg_info
 * and msg_info tables. SQLiteOpenHelper calls onCreate when the file is first made and onUpgrade
 * when the version given to the constructor is higher than the stored one. A new install therefore
 * gets the full current schema in one step, while an older file is brought up with ALTER TABLE.
 */
package com.zennetra.nqrw.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据表帮助类
 */
public class QiaiOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = DbTags.DB_NAME;

    public QiaiOpenHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB_NAME, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        // Bracketed names are SQLite quoted identifiers; the char type gives these columns text
        // affinity, so their values come back as strings.
        String createUserInfoSql = "CREATE TABLE [user_info] (" +
                "[id] INTEGER PRIMARY KEY AUTOINCREMENT," +
                "[user] char," +
                "[pass] char," +
                "[time] char);";

        // Already contains every column the upgrades add, with the same defaults, so a fresh file
        // and an upgraded one end with the same columns; only the column order differs, which
        // doesn't matter because reads go by column name.
        String createUserregSql = "CREATE TABLE [reg_info] (" +
                "[R_id] INTEGER PRIMARY KEY AUTOINCREMENT," +
                "[R_savepass] INTEGER," +
                "[R_autologin] INTEGER," +
                "[R_userid] char," +
                "[R_username] char," +
                "[R_password] char," +
                "[R_userphoto] char," +
                "[R_isvip] INTEGER," +
                "[R_isnotification] INTEGER NOT NULL DEFAULT 1," +
                "[R_isSound] INTEGER NOT NULL DEFAULT 1," +
                "[R_isVibrate] INTEGER NOT NULL DEFAULT 1," +
                "[R_startime] INTEGER NOT NULL DEFAULT 0," +
                "[R_endtime] INTEGER NOT NULL DEFAULT 23," +
                "[R_isTiaotian] INTEGER NOT NULL DEFAULT 0," +
                "[R_LiaotianMsg] char," +
                "[R_sex] INTEGER);";
        String createMsgSql = "CREATE TABLE [msg_info] (" +
                "[m_id] INTEGER PRIMARY KEY AUTOINCREMENT," +
                "[m_msgfromid] char," +
                "[m_msgtoid] char," +
                "[m_new] INTEGER," +
                "[m_dateline] char," +
                "[m_message] char," +
                "[m_delstatus] INTEGER," +
                "[m_isaudio] INTEGER," +
                "[m_filepath] char," +
                "[m_time] INTEGER);";
        db.execSQL(createUserInfoSql);
        db.execSQL(createUserregSql);
        db.execSQL(createMsgSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //更新reg_info表升级操作
        if (oldVersion == 1 && newVersion == 2) {
            // Version 1 to 2 adds the notification settings. SQLite accepts ADD COLUMN with NOT
            // NULL only when a non-null default is given, and existing rows take that default.
            db.execSQL("ALTER TABLE reg_info ADD R_isnotification INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_isSound INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_isVibrate INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_startime INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE reg_info ADD R_endtime INTEGER NOT NULL DEFAULT 23");
        } else if (oldVersion == 2 && newVersion == 3) {
            // Version 2 to 3 adds the two chat columns; R_LiaotianMsg is nullable and stays NULL
            // on existing rows.
            db.execSQL("ALTER TABLE reg_info ADD R_isTiaotian INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE reg_info ADD R_LiaotianMsg char");
        } else {
            // Any other pair, such as 1 to 3, adds all seven columns at once, the same result as
            // running the two steps above in order.
            db.execSQL("ALTER TABLE reg_info ADD R_isnotification INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_isSound INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_isVibrate INTEGER NOT NULL DEFAULT 1");
            db.execSQL("ALTER TABLE reg_info ADD R_startime INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE reg_info ADD R_endtime INTEGER NOT NULL DEFAULT 23");
            db.execSQL("ALTER TABLE reg_info ADD R_isTiaotian INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE reg_info ADD R_LiaotianMsg char");
        }

    }

}
