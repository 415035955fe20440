/*
 * Exposes the app's SQLite database through a ContentProvider whose uri path ends in a table name.
 * Each call gets the database from the one QiaiOpenHelper built in onCreate and hands selection,
 * arguments and values straight to SQLiteDatabase.
 */
package com.zennetra.nqrw.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * 数据提供者: DbTags.DB_PROVIDER/表名
 */
public class QiaiContentProvider extends ContentProvider {

    /**
     * Older files are upgraded to this version when the helper opens them; the test writes version
     * 1 and version 2 databases and expects both to be read after an upgrade.
     */
    private static final int DB_VERSION = 3;
    private QiaiOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new QiaiOpenHelper(getContext(), DbTags.DB_NAME, null, DB_VERSION);
        return true;
    }

    /**
     * 路径中的表名
     */
    private static String getTable(Uri uri) {
        // For a uri ending in /user_info, every operation goes to the table user_info.
        return uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(getTable(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(getTable(uri), null, values);
        // The new row id, or -1 if SQLite rejects the row, is appended to the request uri.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(getTable(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(getTable(uri), values, selection, selectionArgs);
    }
}
