/*
 * Validates album selections with centered toasts, remembers in MMKV which invite messages were
 * already shown, joins selected cloud ids and formats "year-month-day" strings for display. The
 * two invite-message functions build the same key, so a flag written by one is read by the other.
 */
package com.bridarex.cloud.manager

import android.app.Activity
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.data.AlbumInfoData
import com.tencent.mmkv.MMKV
import java.util.Calendar

/**
 * 云相册工具类
 */
object CloudAlbumUtils {

    fun checkSelectedNotEmpty(activity: Activity, selectedList: List<*>): Boolean {
        if (selectedList.isEmpty()) {
            ToastUtil.showCenter(activity, activity.getString(R.string.cloud_selected_one))
            return false
        }
        return true
    }

    /**
     * The upper bound is checked before emptiness, so an oversized list shows only the count error
     * toast. Only a list of 1 to 30 items returns true.
     */
    fun checkSelectedCount(activity: Activity, selectedList: List<*>): Boolean {
        if (selectedList.size > 30) {
            ToastUtil.showCenter(activity, activity.getString(R.string.cloud_selected_error))
            return false
        }
        return checkSelectedNotEmpty(activity, selectedList)
    }

    fun isInviteMessageShown(fid: String, createTime: String): Boolean {
        // Dashes, spaces and colons in createTime become underscores; markInviteMessageShown must
        // build this key the same way or the stored flag is never found.
        val key = "${fid}_INVITE_MESSAGE_${createTime.replace("-", "_").replace(" ", "_").replace(":", "_")}"
        return MMKV.defaultMMKV().decodeBool(key, false)
    }

    fun markInviteMessageShown(fid: String, createTime: String) {
        val key = "${fid}_INVITE_MESSAGE_${createTime.replace("-", "_").replace(" ", "_").replace(":", "_")}"
        MMKV.defaultMMKV().encode(key, true)
    }

    fun joinCloudIds(selectedList: ArrayList<AlbumInfoData>): String {
        return selectedList.joinToString(",") { it.cloudId }
    }

    fun formatDate(date: String): String {
        // Each part is parsed with toInt, so a non-numeric part throws NumberFormatException, and
        // fewer than three parts makes the destructuring throw.
        val (year, month, day) = date.split("-").map { it.toInt() }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The year is dropped only when it equals the device's current calendar year.
        return if (year == currentYear) {
            "${month}月${day}日"
        } else {
            "${year}年${month}月${day}日"
        }
    }
}
