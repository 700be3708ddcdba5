/*
 * Uses a content provider's startup to run the security initialisation with the application, and
 * answers every data call with a fixed result without storing anything.
 */
package com.bridarex.keystore.app

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.security.Logger
import app.security.SecurityInitializer

class AppProvider : ContentProvider() {
    
    override fun onCreate(): Boolean {
        // Android creates providers before Application.onCreate, so this runs early; any
        // exception, including a failed cast of the context to Application, is logged and turns
        // into false.
        return try {
            // 在ContentProvider的onCreate()方法中初始化安全特性
            context?.let {
                SecurityInitializer.init(it as Application)
            }
            true
        } catch (e: Exception) {
            Logger.logError("AppProvider", "初始化失败: ${e.message}")
            false
        }
    }
    
    // 以下方法是ContentProvider的必选实现，但我们不需要实际功能
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null
    
    /**
     * None of these use their arguments: query, getType and insert give null, delete gives -1 and
     * update gives 1.
     */
    override fun getType(uri: Uri): String? = null
    
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = -1
    
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 1
}
