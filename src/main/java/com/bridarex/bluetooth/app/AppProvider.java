/*
 * A content provider used for library start-up: when Android creates it, onCreate passes the
 * Application to the AppContext singleton. Its query, type, insert, delete and update methods read
 * no data and store nothing.
 */
package com.bridarex.bluetooth.app;

import app.core.AppContext;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * 蓝牙库初始化
 *
 */
public class AppProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The application context is cast to Application, the type setApplication takes.
        AppContext.getInstance().setApplication((Application) getContext().getApplicationContext());
        // Returning true reports that the provider loaded.
        return true;
    }

    /**
     * Returns no cursor; the provider holds no rows.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return -1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }
}
