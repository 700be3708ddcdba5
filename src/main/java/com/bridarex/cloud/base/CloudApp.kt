/*
 * Holds process-wide screen state in the companion object and helpers that fill it and open the
 * day and preview screens, or add albums to the cloud. startDayActivity and startPreviewActivity
 * first replace the shared selectedAlbums or previewList contents, and only then launch. The lists
 * themselves are never put into the Intent; the bundle carries only the mode flag, date, type and,
 * for preview, the position. addToCloud shows a progress toast, sends the joined cloud ids through
 * HttpUtils.copyToDir, and on either outcome shows a result toast and then calls the caller's
 * onFinish.
 */
package com.bridarex.cloud.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.activity.CloudDayActivity
import com.bridarex.cloud.activity.CloudPreviewActivity
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.data.MarvellousInfoData
import com.bridarex.cloud.data.PreviewData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.vip.manager.ExpirationType

class CloudApp : BaseApplication() {

    /**
     * Fields here are static, so every caller in the process reads and overwrites the same values.
     */
    companion object {
        //云预览列表数据
        val previewList = ArrayList<PreviewData>()

        /**
         * Replaced wholesale by each startDayActivity call.
         */
        val selectedAlbums = ArrayList<AlbumInfoData>()
        var currentPosition = -1
        var expirationType = ExpirationType.Normal
        /** -1 keeps the album calls of HttpUtils from reading the cloud. */
        var cloudStatus = 0
        /** 1 when the album shown is the user's own. */
        var accountType = 0

        /**
         * The shared list is replaced even when launcher is null and no screen opens.
         */
        fun startDayActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>?,
            type: String,
            date: String,
            mode: Boolean,
            list: List<AlbumInfoData>
        ) {
            val bundle = Bundle()
            bundle.putBoolean("withAction", mode)
            bundle.putString("date", date)
            bundle.putString("type", type)
            // Callers must not pass selectedAlbums itself as list: clear runs first, so addAll
            // would then add nothing.
            CloudApp.selectedAlbums.clear()
            CloudApp.selectedAlbums.addAll(list)
            val intent = Intent(context, CloudDayActivity::class.java)
            intent.putExtras(bundle)
            launcher?.launch(intent)
        }

        fun startPreviewActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>?,
            type: String,
            date: String,
            position: Int,
            mode: Boolean,
            previewList: List<Any?>
        ) {
            val bundle = Bundle()
            bundle.putBoolean("withAction", mode)
            bundle.putString("date", date)
            bundle.putString("type", type)
            bundle.putInt("position", position)
            // The parameter previewList shadows this field, so the companion list has to be named
            // through CloudApp.
            CloudApp.previewList.clear()
            // Items that are neither AlbumInfoData nor MarvellousInfoData are dropped. position is
            // not adjusted, so a dropped item before it shifts which preview it points at.
            previewList.forEach {
                when (it) {
                    is AlbumInfoData -> {
                        CloudApp.previewList.add(
                            PreviewData(
                                it.userId,
                                it.cloudId,
                                when (it.dataType) {
                                    1 -> {
                                        it.url//视频
                                    }
                                    else -> {
                                        ""
                                    }
                                },
                                it.thumbnail ?: "",
                                it.url,
                                it.secretName,
                                when (it.sourceType) {
                                    // With sourceType 2 the last argument is userId, or deviceId
                                    // when userId is null or empty. Every other sourceType always
                                    // gives deviceId.
                                    2 -> {
                                        if (!it.userId.isNullOrEmpty()) {
                                            it.userId
                                        } else {
                                            it.deviceId
                                        }
                                    }
                                    else -> {
                                        it.deviceId
                                    }
                                }
                            )
                        )
                    }
                    is MarvellousInfoData -> {
                        // Entries of this kind get an empty cloudId, "" for a null video, and img
                        // where an album entry passes its url.
                        CloudApp.previewList.add(
                            PreviewData(
                                it.userId,
                                "",
                                it.video ?: "",
                                it.thumbnail,
                                it.img,
                                it.secretName,
                                it.deviceId
                            )
                        )
                    }
                }
            }
            val intent = Intent(context, CloudPreviewActivity::class.java)
            intent.putExtras(bundle)
            launcher?.launch(intent)
        }

        /**
         * onFinish runs after the success or failure toast, whichever callback HttpUtils invokes.
         */
        fun addToCloud(
            activity: Activity,
            id: String,
            day: Int,
            selectedList: ArrayList<AlbumInfoData>,
            onFinish: () -> Unit
        ) {
            ToastUtil.showDefault(activity, activity.getString(R.string.cloud_adding))

            HttpUtils.copyToDir(
                activity,
                id,
                day,
                CloudAlbumUtils.joinCloudIds(selectedList),
                onSuccess = {
                    showAddSuccess(activity, onFinish)
                },
                onFailed = {
                    showAddFailure(activity, onFinish)
                },
            )
        }

        private fun showAddSuccess(activity: Activity, callback: () -> Unit) {
            ToastUtil.showDefault(activity, activity.getString(R.string.cloud_adding_successful))
            callback.invoke()
        }

        private fun showAddFailure(activity: Activity, callback: () -> Unit) {
            ToastUtil.showDefault(activity, activity.getString(R.string.cloud_adding_failed))
            callback.invoke()
        }
    }
}
