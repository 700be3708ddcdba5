package com.bridarex.babyprotencent.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import api.PathConfig
import api.UrlBuilder
import com.blankj.utilcode.util.j_2
import com.google.gson.Gson
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentSettingActivity
import com.bridarex.babyprotencent.bean.UpdateContentBean
import com.bridarex.babyprotencent.data.BabyProTencentMarvellousBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestBodyUtils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import java.io.IOException
import java.util.Collections
import okhttp3.Call

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    SetFenceDialog.FenceDialogListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {
    var babyName: String? = null
    private var monitorView: TencentMonitor? = null
    private var frameAnimation: AnimationDrawable? = null
    private var speakButton: ImageView? = null
    private var mp3Position = 0
    private var cameraButton: ImageView? = null
    private var marvellousPermission = 0
    private var speakPermission = 0
    private var collectPermission = 0
    private var fullscreenSpeakButton: ImageView? = null
    private var qualityButton: ImageView? = null
    private var playbackButton: ButtonM? = null
    var fullScreen: Boolean = false
    var deviceName: String? = null
    private var camera: IOTCamera? = null
    private var uiHandler: Handler? = null
    private var rootView: View? = null
    private var actionButton: ButtonM? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var cameraRecordButton: ImageView? = null
    private var fullscreenAutoPlayButton: ImageView? = null
    var isBabySleeping = false
    private var floatButton2: ImageView? = null
    var isInitialized: Boolean = false
    private var fullFloatButton: ImageView? = null
    private var fullSpeakButton: ImageView? = null
    private var fullscreenVideoButton: ImageView? = null
    private var fullVideoButton: ImageView? = null
    var isRecording: Boolean = false
    private var permissionStatus = 0
    private var voicePermission = 0
    private var collapseButton: ImageView? = null
    private var resolutionCard: CardView? = null
    private var backgroundView: ImageView? = null
    private var coverImageView: ImageView? = null
    private var isNewVersion = false
    private var babyAge5: String? = null
    private var fullSnapshotButton: ImageView? = null
    /**
     * Label order is highest resolution first: 2K, 1080, 360.
     */
    private val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var latestVersion: String = ""
    private var autoPlay = true
    /**
     * Synchronized because entries are added from download callbacks rather than in this method's
     * own flow.
     */
    private val marvellousUris =
        Collections.synchronizedList(mutableListOf<String>())
    private var babyAge3: String = ""
    var lastCommand: String = ""
    private var recordingQuality = 4
    private val handlerCallback: Handler.Callback

    companion object {
        private const val UI_MSG_RECORDING = 91

        /**
         * The age is passed under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun closeFullScreen() {
        updateDrawer(false)
        val layoutParams = fullscreenLayout!!.layoutParams
        val layoutParams1: ViewGroup.LayoutParams = monitorView!!.layoutParams

        val width = resources.displayMetrics.widthPixels.toFloat()
        // Inline height is 16:9 of the screen width: 1080 px wide gives 607.5, stored as 607.
        val height = resources.displayMetrics.widthPixels * 9.0f / 16.0f
        activity?.setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        // The monitor view is sized to match its container exactly.
        layoutParams1.width = layoutParams.width
        layoutParams1.height = layoutParams.height
        fullscreenLayout!!.layoutParams = layoutParams
        monitorView!!.layoutParams = layoutParams1
        setFullscreenControlsVisible(false)

        // This is the deferred update prompt from checkForUpdate. It needs the flag, a known
        // latest version and a name, and fullScreen must be false.
        if (isNewVersion && !TextUtils.isEmpty(latestVersion) && !TextUtils.isEmpty(babyName) && !fullScreen) {
            // 显示升级提示
            if (babyName == latestVersion && isValidDeviceName(babyName)) {
                showUpdateDialog(
                    getString(R.string.firmware_update_discover_new_version),
                    babyAge5,
                    latestVersion,
                    getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                    getString(
                        R.string.splash_screen_update_vertion_dialog_negative_button_later
                    ),
                    getString(R.string.firmware_version_no)
                )
            }
        }
    }

    /**
     * Returns true, after a short toast when an activity is attached, if the baby is marked
     * sleeping. Callers use true to abort the action.
     */
    private fun checkBabySleeping(): Boolean {
        if (isBabySleeping) {
            val activity = mActivity
            if (activity != null) {
                ToastUtil.showShort(activity, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * Covers both inline and fullscreen controls so neither set stays usable while the other is
     * disabled.
     */
    private fun setControlsClickable(enable: Boolean) {
        fullSnapshotButton?.isClickable = enable
        fullFloatButton?.isClickable = enable
        fullVideoButton?.isClickable = enable
        fullSpeakButton?.isClickable = enable
        fullscreenVideoButton?.isClickable = enable
        collapseButton?.isClickable = enable
        fullscreenAutoPlayButton?.isClickable = enable
        actionButton?.isClickable = enable
        cameraRecordButton?.isClickable = enable
        cameraButton?.isClickable = enable
        qualityButton?.isClickable = enable
        speakButton?.isClickable = enable
        fullscreenSpeakButton?.isClickable = enable
        floatButton2?.isClickable = enable
        playbackButton?.isClickable = enable
    }

    private fun toggleRecord() {
        if (mActivity == null) {
            return
        }

        // Without an SD card it returns before touching isRecording, so the recording state is
        // unchanged.
        if (!CommonUtils.isSdCardAvailable()) {
            ToastUtil.showTip(
                mActivity,
                getString(R.string.tips_no_sdcard)
            )
            return
        }

        // The path is kept in lastCommand so both the failure branch and the stop branch act on
        // the same file.
        if (!isRecording) {
            lastCommand = FilePathUtil.getLocalVideoPath(mActivity, camera?.deviceId)
            j_2.j(lastCommand)

            isRecording = true

            // The button switches to recording before startRecord. A nonzero result reverts the
            // flag and the button.
            updateRecordButton(true, "00:00")

            if (TencentIOT.Companion.getInstance().startRecord(lastCommand) != 0) {
                ToastUtil.showError(
                    activity,
                    getString(R.string.toast_record_error)
                )
                j_2.l(lastCommand)
                isRecording = false

                updateRecordButton(false, "")
            } else {
                val msg = Message()
                msg.what = UI_MSG_RECORDING
                msg.arg1 = 0
                while (uiHandler?.sendMessage(msg) != true) {
                }
            }
        } else {
            // The flag is cleared and pending recording messages are removed so the timer stops
            // even when stopRecord fails.
            isRecording = false

            val ret = TencentIOT.Companion.getInstance().stopRecord()
            uiHandler?.removeMessages(UI_MSG_RECORDING)
            MediaFileDBUtils.addMediaFile(lastCommand)
            if (ret == 0) {
                ToastUtil.showShort(
                    mActivity,
                    mActivity.getResources().getString(R.string.toast_record_ok)
                )
            } else {
                j_2.l(lastCommand)
                ToastUtil.showShort(
                    mActivity,
                    mActivity.getResources().getString(R.string.toast_record_fail)
                )
            }

            updateRecordButton(false, "")
        }
    }

    private fun requestFirmwareInfo(id: String, name: String) {
        val activity = activity
        if (activity != null) {
            // 32 is the same device type used as the fallback in loadThumbnail. The dialog appears
            // only through the callback.
            FirmwarePopupManager.requestDeviceInfo(activity, 32, id, name) { deviceId: String, title: String, type: Int, img: String ->
                showFirmwareDialog(deviceId, title, type, img)
            }
        }
    }

    private fun loadThumbnail() {
        val file = SimThumbnailUtils.getThumbnailPath(
            mActivity,
            camera?.deviceType ?: 32,
            camera?.deviceId
        )
        SimThumbnailUtils.exists(file) { bool ->
            if (bool) {
                SimThumbnailUtils.loadBitmap(file) { bitmap ->
                    runCatching {
                        backgroundView?.setImageBitmap(bitmap)
                    }.exceptionOrNull()
                }
            }
        }
    }

    private fun loadMarvellousList() {
        // Cleared first so a reload never keeps URIs from an earlier device or call, even when it
        // returns early below.
        marvellousUris.clear()

        // With no device id, or with marvellousPermission equal to 1, the list stays empty and no
        // request is made.
        if (TextUtils.isEmpty(camera?.deviceId) || marvellousPermission == 1) {
            return
        }

        val uid = PreferenceHelper.getString(mActivity, "USERUID")
        val deviceId = camera?.deviceId ?: ""

        val url = UrlBuilder.buildGetUrl(
            "event/marvellous/v2/getMarvellousInfo",
            QueryParamUtil.buildMarvellousParams(deviceId, "1", "5", uid!!),
            0
        )

        if (mActivity == null) {
            return
        }
        OkHttp3Utils.getInstance().doGet(
            url, object : GsonObjectCallback<BabyProTencentMarvellousBean>() {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onSuccess(response: BabyProTencentMarvellousBean?) {
                    // 500713 sends the user to login instead of handling data.
                    if (response != null && 500713 == response.getIs_success()) {
                        Router.toLogin(mActivity, true, true)
                    } else if (response != null && response.getIs_success() == 1) {
                        // An empty result shows the bottom bar and returns without calling
                        // onMarvellousLoaded.
                        if (response.data.data.isEmpty()) {
                            bottomBar?.visibility = View.VISIBLE
                            muteIcon!!.setImageDrawable(null)
                            return
                        }

                        // At most five entries are used: 8 returned gives 5, 3 returned gives 3.
                        val needCount = response.data.data.size.coerceAtMost(5)

                        for (i in 0 until needCount) {
                            val video = response.data.data[i].info

                            if (video.size > 0) {
                                // Only the last element of each entry's info list supplies the
                                // thumbnail and its key. Entries with an empty list are skipped.
                                val videoPlaceHolderUrl = video[video.size - 1].thumbnail
                                val videoKey = video[video.size - 1].secretName
                                SimFileUtils.downloadThumbnail(
                                    mActivity,
                                    PathConfig.MARVELLOUS_THUMBNAIL_DIR,
                                    camera?.deviceId ?: "",
                                    videoPlaceHolderUrl,
                                    videoKey
                                ) { uri: String ->
                                    marvellousUris.add(uri)
                                    if (i == needCount - 1) {
                                        onMarvellousLoaded()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun getSaveQuality(): Pair<Int, String> {
        val quality = MMKV.defaultMMKV().decodeInt("babypro_save_quality", 1)
        // The default 1 and any stored value other than 0 or 2 map to "high".
        val name = when (quality) {
            0 -> "super/2k"
            2 -> "standard"
            else -> "high"
        }
        return Pair(quality, name)
    }

    private fun setSoundEnabled(enable: Boolean) {
        // A nonzero voicePermission forces sound on whatever enable says. Fullscreen enabling
        // still follows enable.
        autoPlay = if (voicePermission != 0) true else enable
        TencentIOT.Companion.getInstance().setSound(autoPlay)
        setFullscreenEnabled(enable)
    }

    private fun checkForUpdate(version: String) {
        if (mActivity == null) {
            return
        }

        val utils = OkHttp3Utils.getInstance()
        val url = UrlBuilder.buildPostUrl("ota/ota/getOtaContent", 0)

        utils.doPost(
            url,
            RequestBodyUtils.create(QueryParamUtil.buildOtaParams("" + camera?.deviceType)),
            object : GsonObjectCallback<UpdateContentBean>() {
                var versionName: String? = null

                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onSuccess(response: UpdateContentBean?) {
                    if (response == null) {
                        return
                    }

                    if (500713 == response.is_success) {
                        Router.toLogin(mActivity, true, true)
                    } else if (1 == response.is_success) {
                        val data = response.data ?: return

                        // Takes the text between the first dot and ".zip" as the version, so
                        // "fw.1.2.3.zip" gives "1.2.3". With no ".zip" versionName stays null and
                        // the dialog condition below can never hold.
                        if (data.versionNum.contains(".zip")) {
                            versionName = data.versionNum.substring(
                                data.versionNum.indexOf(".") + 1,
                                data.versionNum.indexOf(".zip")
                            )
                        }

                        if (!TextUtils.isEmpty(data.content)) {
                            // Each full-width vertical bar in the release notes becomes a line
                            // break for the dialog text.
                            babyAge5 = data.content.replace("\uff5c", "\n")

                            // The prompt shows only outside fullscreen and when the reported
                            // version equals the parsed one. Otherwise isNewVersion is set so
                            // closeFullScreen can offer it later.
                            if (!fullScreen && !TextUtils.isEmpty(
                                    version
                                ) && !TextUtils.isEmpty(versionName) && TextUtils.equals(
                                    version, versionName
                                ) && isValidDeviceName(version)
                            ) {
                                // 显示升级提示
                                showUpdateDialog(
                                    mActivity.getString(R.string.firmware_update_discover_new_version),
                                    babyAge5,
                                    versionName,
                                    mActivity.getString(R.string.firmware_download_final),
                                    mActivity.getString(
                                        R.string.dialog_permission_cancel
                                    ),
                                    mActivity.getString(
                                        R.string.firmware_version_no
                                    )
                                )
                            } else {
                                isNewVersion = true
                            }
                        }
                    }
                }
            })
    }

    private fun applySettings(json: String?) {
        if (!TextUtils.isEmpty(json)) {
            val entity = Gson().fromJson(
                json, SetPermissionBean::class.java
            )
            // Any nonzero flag is normalised to 1. Missing JSON resets all four flags to 0.
            this.mp3Position = if (entity.music == 0) 0 else 1
            this.marvellousPermission = if (entity.marvellous == 0) 0 else 1
            this.speakPermission = if (entity.allowSpeak == 0) 0 else 1
            this.collectPermission = if (entity.collect == 0) 0 else 1
        } else {
            this.mp3Position = 0
            this.marvellousPermission = 0
            this.speakPermission = 0
            this.collectPermission = 0
        }
    }

    private fun openSettings() {
        // A nonzero permissionStatus blocks settings with an authorization tip and leaves the UI
        // untouched.
        if (this.permissionStatus != 0) {
            val activity = this.mActivity ?: return
            ToastUtil.showTip(
                activity, getString(R.string.account_authorization)
            )
            return
        }
        setLoadingState(false)

        val args = Bundle()
        args.putString("deviceName", this.camera?.name ?: "")
        args.putString(
            "deviceId",
            this.camera?.deviceId ?: ""
        )
        // Both permission values go to the settings screen so it can apply the same restrictions.
        args.putInt("permissionStatus", this.permissionStatus)
        args.putInt("babyVoicePermission", this.voicePermission)

        // Request code 1 identifies this result when the settings screen returns.
        ActivityNavigator.startActivityForResult(
            this.getActivity(),
            BabyProTencentSettingActivity::class.java, args, 1
        )

        // Runs right after launching settings, not on return: sound is forced on and the drawer
        // closed.
        resetAfterSettings()
        TencentIOT.Companion.getInstance().setSound(true)
        updateDrawer(false)
    }

    private fun registerWatchTime() {
        // The device is refreshed only when the watch-time check allows it.
        WatchTimeUtils.checkWatchTime(deviceName) { allowed ->
            if (allowed) {
                refreshDevice()
            }
        }
    }

    private fun stopLoadingAnimation() {
        frameAnimation?.stop()
        // Cleared after stopping so a later call is a no-op rather than acting on the old
        // drawable.
        frameAnimation = null
    }
}
