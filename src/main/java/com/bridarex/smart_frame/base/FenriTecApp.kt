package com.bridarex.smart_frame.base

import android.app.Dialog
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import callback.DialogCallback
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.BluetoothHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.DeviceData
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.data.UploadData
import com.bridarex.smart_frame.dialog.TimeDialog
import com.bridarex.smart_frame.utils.CmdType
import com.bridarex.smart_frame.utils.DeviceCommandBuilder
import com.bridarex.smart_frame.utils.EpaperDitherProcessor
import com.bridarex.smart_frame.utils.HttpUtils
import com.bridarex.smart_frame.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.ResourceUtils

/**
 * Application class whose companion object holds the state shared across screens: the frame's
 * address, the current device state and the Bluetooth connection flag, all as static fields. It
 * sends each settings change to the frame over Bluetooth when connected and over HTTP otherwise.
 * It also runs the image pipeline: dither each preview, upload its bitmap and bin to get a url and
 * md5, register the list with the server, then tell the frame to refresh.
 */
class FenriTecApp : BaseApplication() {
    companion object {
        var previewWidth = 0
        var previewHeight = 0

        /**
         * processImages swaps these sides for items whose aspectRatio is 1. With this size, such
         * an item is processed at 528 wide by 792 high, and any other item at 792 by 528.
         */
        val smallFrameSize = Size(792, 528) // 3:2
        val largeFrameSize = Size(1024, 600)

        //蓝牙设备地址
        var deviceAddress = ""

        // The frame's server id, model type (202 = the small frame), share permission and this
        // phone's Android id, as FenriTecMainActivity receives them.
        var deviceId = ""
        var deviceType = 0
        var permissionStatus = 0
        var androidId = ""

        //应用名称
        var appName = ResourceUtils.getString(R.string.smart_frame)

        //主屏数据
        val deviceInfoLiveData = MutableLiveData<DeviceDataInfo>()

        //蓝牙连接状态
        val connectedLiveData = MutableLiveData(false)

        //接收设备返回的数据
        var lastCommand: String = ""

        /**
         * 处理图片流程
         * */
        suspend fun processImages(
            activity: AppCompatActivity,
            previewList: MutableList<PreviewData>,
            frameSize: Size,
            onResult: () -> Unit
        ) {
            // Items are processed one after another in the caller's coroutine context; this method
            // does not move the work to a background dispatcher itself. Each PreviewData is
            // changed in place, so the caller's list ends up holding the dithered bitmap and its
            // bin data.
            previewList.forEach {
                val bitmapPair = EpaperDitherProcessor(activity).processBitmap(
                    it.bitmap,
                    if (it.aspectRatio == 1) frameSize.height else frameSize.width,
                    if (it.aspectRatio == 1) frameSize.width else frameSize.height
                )
                it.bitmap = bitmapPair.first
                it.bin = bitmapPair.second
            }

            // onResult runs once, on the main thread, after every item has been converted.
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }

        /**
         * 更新设备状态并发送命令
         * @param activity 当前Activity
         * @param type 命令类型
         * @param day 日期
         * @param index 索引
         * @param isImage 是否为图片
         * @param onSuccess 成功回调
         */
        fun sendDeviceCommand(
            activity: AppCompatActivity, type: CmdType, day: Int = 1,
            index: Int = 0, isImage: Boolean = true, onSuccess: (() -> Unit)? = null
        ) {
            // If the value is null, nothing is sent and onSuccess is never called.
            val deviceData = deviceInfoLiveData.value ?: return
            // The new state is computed before sending, but it reaches deviceInfoLiveData only
            // once a send path has succeeded.
            val updatedDeviceData =
                DeviceCommandBuilder.applyToDeviceData(deviceData, type, day, index, isImage)

            // A null or false connection flag takes the network route.
            if (connectedLiveData.value == true) {
                //设备连接蓝牙
                val data = DeviceCommandBuilder.buildCommand(activity, type, lastCommand, day, index, isImage)
                // Success is reported as soon as writeData returns; nothing here waits for a reply
                // from the frame.
                BluetoothHelper.instance.writeData(data)
                showToast(activity, ResourceUtils.getString(R.string.smart_frame_set_success))
                // postValue makes this callable off the main thread, but the value is applied
                // later, so reading deviceInfoLiveData.value straight after may still return the
                // old state.
                deviceInfoLiveData.postValue(updatedDeviceData)
                onSuccess?.invoke()
            } else {
                // Without an address the network route stops silently, and neither a toast nor
                // onSuccess follows.
                if (deviceAddress.isEmpty())
                    return
                //未连接蓝牙 通过网络发送
                val deviceJson: String = Gson().toJson(updatedDeviceData)
                HttpUtils.setDeviceStatus(activity, deviceJson, deviceAddress,
                    onSuccess = {
                        onDeviceSetSuccess(activity, updatedDeviceData, onSuccess)
                    },
                    onFailed = {
                        onDeviceSetFailed(activity)
                    }
                )
            }

        }


        /**
         * 设备设置成功回调
         */
        private fun onDeviceSetSuccess(
            activity: AppCompatActivity,
            updatedDeviceData: DeviceDataInfo,
            onSuccess: (() -> Unit)?
        ) {
            showToast(activity, ResourceUtils.getString(R.string.smart_frame_set_success))
            deviceInfoLiveData.postValue(updatedDeviceData)
            onSuccess?.invoke()
        }

        /**
         * 设备设置失败回调
         */
        private fun onDeviceSetFailed(activity: AppCompatActivity) {
            showToast(activity, ResourceUtils.getString(R.string.smart_frame_set_failed))
        }

        /**
         * 上传预览图片
         * @param activity 当前Activity
         * @param previewList 预览数据列表
         * @param onUpload 单张图片上传回调
         * @param onFinish 全部完成回调
         */
        fun uploadToOss(
            activity: AppCompatActivity, previewList: MutableList<PreviewData>,
            onUpload: (Int) -> Unit, onFinish: () -> Unit
        ) {
            // With no address, neither onUpload nor onFinish is called, so a caller waiting on
            // uploadPreviews gets no onResult at all.
            if (deviceAddress.isEmpty()) return

            // The work is tied to the activity's lifecycle, so destroying the activity cancels it
            // before onFinish can run.
            activity.lifecycleScope.launch {
                // The index passed to onUpload counts positions in this filtered list, not in
                // previewList. For example, with [A with md5, B, C], onUpload gets 0 for B and 1
                // for C.
                val uploadList = previewList.filter { it.md5.isNullOrEmpty() }
                uploadList.forEachIndexed { index, previewData ->
                    previewData.bin?.let {
                        val ossImage = ImageUtils.uploadImgToOSS(
                            activity,
                            deviceAddress,
                            previewData.bitmap,
                            it
                        )
                        // The upload result's first value is the stored image url and its second
                        // is the md5.
                        previewData.url = ossImage.first
                        previewData.md5 = ossImage.second
                        withContext(Dispatchers.Main) {
                            onUpload.invoke(index)
                        }
                    }
                }
                // Once every item still missing an md5 has had its turn (none at all when each
                // already has one), the step is finished.
                withContext(Dispatchers.Main) {
                    onFinish.invoke()
                }
            }
        }

        /**
         * 发送图片更新命令
         */
        fun sendImagesUpdate(activity: AppCompatActivity) {
            // UPDATE_IMAGES goes out only over Bluetooth; when the frame is not connected, nothing
            // is sent.
            if (connectedLiveData.value == true) {
                val data = DeviceCommandBuilder.buildCommand(
                    activity, CmdType.UPDATE_IMAGES, lastCommand
                )
                BluetoothHelper.instance.writeData(data)
            }
        }

        /**
         * 上传图片到服务器
         * @param activity 当前Activity
         * @param previewList 预览数据列表
         * @param unSync 是否同步
         * @param fork 是否是副本
         * @param onUpload 上传回调
         */
        fun uploadPreviews(
            activity: AppCompatActivity, previewList: MutableList<PreviewData>, unSync: Boolean = true,
            fork: Boolean = false, onUpload: ((Int) -> Unit)? = null,
            onResult: (Boolean) -> Unit
        ) {
            // uploadUnsynced runs only from uploadToOss's onFinish, so the md5 check there sees
            // the values set during the upload.
            uploadToOss(activity, previewList, {
                onUpload?.invoke(it)
            }) {
                uploadUnsynced(previewList, activity, unSync, fork, onResult, onUpload)
            }
        }

        /**
         * 处理上传的请求
         */
        private fun uploadUnsynced(
            previewList: MutableList<PreviewData>,
            activity: AppCompatActivity,
            unSync: Boolean,
            fork: Boolean,
            onResult: (Boolean) -> Unit,
            onUpload: ((Int) -> Unit)?
        ) {
            // Every item is checked again after uploading. If even one still lacks an md5, the
            // user must choose between retrying and sending only the synced items.
            val unsynced = previewList.filter { it.md5.isNullOrEmpty() }
            if (unsynced.isEmpty()) {
                // This branch is reached only when every item has an md5, so the whole list is
                // registered.
                val uploadList = previewList.map { it.toUploadData(unSync, fork) }
                //上传到服务器
                HttpUtils.uploadPictures(activity, uploadList) { success ->
                    onUploadFinished(activity, onResult, success)
                }
            } else {
                // 提示有未同步图片
                showUploadErrorDialog(
                    activity,
                    unSync,
                    previewList.count(),
                    unsynced.count(),
                    onRetry = {
                        retryUpload(activity, previewList, unSync, fork, onUpload, onResult)
                    },
                    onCancel = {
                        uploadSynced(previewList, activity, fork, unSync, onResult)
                    }
                )
            }
        }

        /**
         * 处理已同步的请求
         */
        private fun uploadSynced(
            previewList: MutableList<PreviewData>,
            activity: AppCompatActivity,
            fork: Boolean,
            unSync: Boolean,
            onResult: (Boolean) -> Unit
        ) {
            // Items without an md5 are dropped. If none have one, an empty list is still sent to
            // the server.
            val uploadList =
                previewList.filter { !it.md5.isNullOrEmpty() }
                    .map { it.toUploadData(unSync, fork) }
            HttpUtils.uploadPictures(activity, uploadList) { success ->
                onAllUploaded(activity, onResult, success)
            }
        }

        /**
         * 显示上传错误提示
         */
        private fun showUploadErrorDialog(
            activity: AppCompatActivity,
            unSync: Boolean,
            totalCount: Int,
            unsyncedCount: Int,
            onRetry: () -> Unit,
            onCancel: () -> Unit
        ) {
            // In the unSync case the string is given the synced count, then the unsynced count;
            // for example, 5 items with 2 unsynced give (3, 2). Otherwise only the unsynced count
            // is passed.
            val message = if (unSync) {
                ResourceUtils.getString(R.string.smart_frame_diary_pick_error)
                    .format((totalCount - unsyncedCount), unsyncedCount)
            } else {
                ResourceUtils.getString(R.string.smart_frame_image_processing_error)
                    .format(unsyncedCount)
            }
            //取消按钮
            val cancel = ResourceUtils.getString(R.string.common_dialog_cancel)
            val cancelColor = ResourceUtils.getColor(R.color.basis_gray)
            //确认按钮
            val confirm = ResourceUtils.getString(R.string.common_retry)
            val confirmColor = ResourceUtils.getColor(R.color.color_blue_3B6DF1)
            //提示文案
            val contentColor = ResourceUtils.getColor(R.color.basis_black)

            // Each button dismisses the dialog before running its action, so a retry that fails
            // again opens a fresh dialog rather than stacking on this one.
            CommonDialog.obtain(activity)
                .setCancelTextAndColor(cancel, cancelColor)   // cancel 和颜色
                .setConfirmTextAndColor(confirm, confirmColor)  // ok 和颜色
                .setContentTextAndColor(message, contentColor)
                .setCallback(object : DialogCallback {
                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                        onRetry()
                    }

                    // The confirm button, labelled retry, runs retryUpload, which starts
                    // uploadPreviews again. The cancel button sends only the items that already
                    // have an md5.
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                        onCancel()
                    }
                })
                .show()
        }

        /**
         * 重新上传预览图
         */
        private fun retryUpload(
            activity: AppCompatActivity,
            previewList: MutableList<PreviewData>,
            unSync: Boolean,
            fork: Boolean,
            onUpload: ((Int) -> Unit)?,
            onResult: (Boolean) -> Unit
        ) {
            // Items that already have an md5 are filtered out by uploadToOss, so a retry uploads
            // only the missing ones. The retry-dialog cycle can repeat for as long as the user
            // keeps choosing retry.
            uploadPreviews(activity, previewList, unSync, fork, onUpload, onResult)
        }

        /**
         * 全部上传成功回调
         */
        private fun onAllUploaded(
            activity: AppCompatActivity,
            onResult: (Boolean) -> Unit,
            success: Boolean
        ) {
            // The frame is asked to refresh only after the server accepted the list, and onResult
            // still reports failures.
            if (success) {
                sendImagesUpdate(activity)
            }
            onResult.invoke(success)
        }

        /**
         * 上传完成回调
         */
        private fun onUploadFinished(
            activity: AppCompatActivity,
            onResult: (Boolean) -> Unit,
            success: Boolean
        ) {
            // Same handling as onAllUploaded, used for the path where every item was synced.
            if (success) {
                sendImagesUpdate(activity)
            }
            onResult.invoke(success)
        }

        /**
         * 弹出时间选择框，选择后发送间隔时间或语音有效期
         * @param index 索引
         * @param unSync 是否同步
         * @param onSuccess 成功回调
         */
        fun pickImage(
            activity: AppCompatActivity, index: Int, unSync: Boolean,
            onSuccess: (Int) -> Unit
        ) {
            // The index goes only to the dialog; the command built later uses sendDeviceCommand's
            // default index of 0.
            TimeDialog.showTimeDialog(activity, index, unSync) { day ->
                sendIntervalOrVoice(activity, unSync, onSuccess, day)
            }
        }

        /**
         * 发送间隔时间或语音有效期
         */
        private fun sendIntervalOrVoice(
            activity: AppCompatActivity, unSync: Boolean, onSuccess: (Int) -> Unit,
            day: Int
        ) {
            // The same dialog serves both settings: with unSync the chosen day count sets the
            // interval, and without it the day count sets the voice validity.
            val cmdType = if (unSync) CmdType.INTERVAL else CmdType.VOICE_VALIDITY
            // onSuccess gets the chosen day only after a send path succeeds. It is never called
            // when there is no device state, no connection and no address, or when the network
            // request fails.
            sendDeviceCommand(activity, cmdType, day, onSuccess = { invokeCallback(onSuccess, day) })
        }

        /**
         * 回调
         */
        private fun invokeCallback(callback: (Int) -> Unit, day: Int) {
            callback.invoke(day)
        }

        /**
         * 接收设备返回的状态命令
         */
        fun handleStatusCommand(cmd: String) {
            // Only strings containing this marker are parsed; anything else is ignored. A string
            // that contains the marker but is not valid JSON makes fromJson throw, which is not
            // caught here.
            if (cmd.contains("APPS_SYS_STATUS")) {
                val deviceData = Gson().fromJson(cmd, DeviceData::class.java)
                // The frame's report replaces the whole stored state, overwriting any change
                // posted earlier.
                deviceInfoLiveData.postValue(deviceData.data)
            }
        }

        /**
         * 显示Toast
         */
        fun showToast(activity: AppCompatActivity, message: String) {
            ToastUtil.showCenter(activity, message)
        }

        /**
         * 转换数据格式
         */
        fun PreviewData.toUploadData(
            unSync: Boolean,
            fork: Boolean
        ): UploadData {
            // isChoose and fork both follow unSync (1 or null), while isForward follows the fork
            // argument (1 or 0), and status is always 0. For example, unSync true with fork false
            // gives isChoose 1, fork 1 and isForward 0.
            return UploadData(
                deviceAddress,
                md5.toString(),
                txtUrl = url.toString(),
                isChoose = if (unSync) 1 else null,
                status = 0,
                fork = if (unSync) 1 else null,
                isForward = if (fork) 1 else 0,
                ratio = aspectRatio
            )
        }
    }
}
