/*
 * Marks a print record as a favorite through the HTTP helper and, on success, sets the activity's
 * favorited flag, shows a confirmation toast and selects the favorite icon.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess
import com.bridarex.baselib.util.ResourceUtils

/**
 * 添加收藏
 */
suspend fun favoriteAddTask(printRecordId: Long,activity: MagicBoxPrintDetailActivity) {
    withIo {
        // A null or failed response leaves the flag and icon untouched.
        MagicBoxHttpUtils.addPrintRecordFavorite(printRecordId, null)?.let {
            if (it.isSuccess()) {
                activity.favorited = true
                ToastUtil.showCenter(activity.getContext(), ResourceUtils.getStringById(R.string.voice_to_image_favorite_added))
                withDefault {
                    activity.favoriteIv?.isSelected = activity.favorited
                }
            }
        }
    }
}
