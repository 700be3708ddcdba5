/*
 * Keeps the signed-in account's details on the device. A permission flag lives in the default MMKV
 * store, and the profile fields are read through SpUtils under fixed keys. getAccountData and
 * isCurrentUser read through the application context, so they need no caller context.
 */
package com.bridarex.cloud.manager

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.cloud.data.AccountData
import com.tencent.mmkv.MMKV

object AccountUtils {
    fun setAccountPermission(edit: Boolean) {
        MMKV.defaultMMKV().encode("ACCOUNT_PERMISSION", edit)
    }

    fun getAccountPermission(): Boolean {
        // An unset flag reads as true, so a fresh install counts as having permission until
        // setAccountPermission(false) is stored.
        return MMKV.defaultMMKV().decodeBool("ACCOUNT_PERMISSION", true)
    }

    fun isCurrentUser(userId: String): Boolean {
        return userId == getUserUid(Utils.getApp())
    }

    fun getAccountData(): AccountData {
        val avatar = getHead(Utils.getApp())
        val mobile = getPhone(Utils.getApp())
        val userUid = getUserUid(Utils.getApp())
        val username = getUsername(Utils.getApp())
        // The avatar and mobile values each fill two constructor slots, and the remaining slots
        // get fixed values.
        return AccountData(avatar, avatar, "", 0L, mobile, mobile, username, 1, userUid)
    }

    fun getHead(context: Context): String {
        return SpUtils.getStringValue(context, "HEAD")
    }

    fun getUsername(context: Context?): String {
        return SpUtils.getStringValue(context, "USERNAME")
    }

    fun getPhone(context: Context): String {
        return SpUtils.getStringValue(context, "PHONE")
    }

    fun getUserUid(context: Context): String {
        return SpUtils.getStringValue(context, "USERUID")
    }
}
