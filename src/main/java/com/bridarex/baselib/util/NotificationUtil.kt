/*
 * Checks whether the app may post notifications and opens the system page where that is changed.
 * The check first rejects an importance of none, then asks AppOpsManager for the post-notification
 * op through reflection, and falls back to NotificationManager.areNotificationsEnabled only when
 * that reflective path throws.
 */
package com.bridarex.baselib.util

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

/** 通知权限检测与跳转设置。 */
object NotificationUtil {

    /**
     * 检测通知权限是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager // 在Apps中不启用通知，通知将会被关闭
        val importance = mNotificationManager.importance
        if (importance == NotificationManager.IMPORTANCE_NONE) {
            return false
        }
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection; any failure falls
            // through to the notification manager's own check.
            val appOpsClass = Class.forName(AppOpsManager::class.java.getName())
            val checkOpNoThrowMethod = appOpsClass.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
            // The field is static, so the object passed to get is ignored and the op code is read
            // from the class.
            val value = opPostNotificationValue[Int::class.javaPrimitiveType] as Int
            // Only MODE_ALLOWED counts as enabled; any other mode returns false here without
            // reaching the fallback.
            return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mNotificationManager.areNotificationsEnabled()
    }

    /**
     * 打开系统通知设置页面
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        // startActivity throws if no activity handles this action, and nothing here catches it.
        context.startActivity(intent)
    }
}
