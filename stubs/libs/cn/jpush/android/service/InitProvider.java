// Stand-in for JCore's InitProvider (cn.jpush, not served): the provider that JPush's manifest adds
// so that the push service starts with the app's process, whichever screen the process starts at.
package cn.jpush.android.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        JPushInterface.onProcessStart(getContext());
        return true;
    }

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
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
