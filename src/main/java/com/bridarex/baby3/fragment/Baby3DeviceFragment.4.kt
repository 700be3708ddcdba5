package com.bridarex.baby3.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3SettingActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.bean.UpdateContentBean
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import java.io.IOException
import java.util.Collections
import okhttp3.Call
import ja.UrlBuilder
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore

class Baby3DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    var handler: Handler? = null

    private var titleText: TextView? = null
    private var settings: String? = null
    private var sleepCard: CardView? = null
    private var ivSeventeen: ImageView? = null
    private var btnThree: ButtonM? = null
    private var backIcon: ImageView? = null
    private var backIcon2: ImageView? = null
    private var ivTwo: ImageView? = null
    private var captureButton2: ImageView? = null
    private var captureButton: ImageView? = null
    private var videoRecordButton: ImageView? = null
    private var pictureButton: ImageView? = null
    private var speakButton: ImageView? = null
    private var controlPanel: ImageView? = null
    private var loadingAnimation: AnimationDrawable? = null

    private var isLive: Boolean = false
    private var frameCount: Int = 0

    private var aiSettingShown: Boolean = false
    private var deviceNameSubView: TextView? = null
    private var infoText: TextView? = null
    private var cancelText: TextView? = null
    private var fullScreenIcon: ImageView? = null
    private var controlIconB: ImageView? = null
    private var floatWindowButton: ImageView? = null
    private var autoReloadView: ConstraintLayout? = null
    private var actionButton: ButtonM? = null
    private var hintText: TextView? = null
    private var thumbnailView: ImageView? = null
    private var statusIcon: ImageView? = null

    private var dividerView: View? = null
    private var deviceStateText: TextView? = null
    private var deviceStateIcon: ImageView? = null
    private var connectLayout: LinearLayout? = null
    private var hotMonitorView: TencentMonitor? = null
    private var fmParlorCheckIcon: AppCompatImageView? = null

    private var bottomBar2: RelativeLayout? = null

    private var popupView: BasePopupView? = null
    private var rootView: View? = null

    var drawerLayout: VerticalDrawerControlLayout? = null

    var camera: IOTCamera? = null

    var deviceKey: String? = null
    private var babyAge2: String? = null
    private var permissionStatus: Int = 0
    private var babyVoicePermission: Int = 0
    /**
     * Sound starts on until setSoundEnabled changes it.
     */
    private var isActive = true
    private var isDecoding = false
    private var autoTimerCount = -1
    private var isRecording = false
    private var isPlaying: Boolean = false
    private var isHumidityShown = false
    private val previewTimer = TencentTimer()
    /**
     * The synchronized wrapper makes single calls such as clear atomic.
     */
    private val commandQueue = Collections.synchronizedList(mutableListOf<String>())
    private val timer = TencentTimer()

    private var controlView: ControlView? = null
    // 公共 monitor View （main 视图）
    private var monitor: TencentMonitor? = null

    companion object {
        fun newInstance(babyAge: String): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }


    /** 查询固件更新内容，版本一致时提示升级  */
    private fun checkFirmwareUpdate(deviceId: String?) {
        // The callback reads mActivity for strings and redirects, so no request is made without
        // it.
        if (mActivity == null) return

        OkHttp3Utils.getInstance().run {
            post(UrlBuilder.getUrl("ota/ota/getOtaContent", 0), QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceType("" + camera?.deviceType.toString())),
                object : GsonObjectCallback<UpdateContentBean?>() {

                    var updateVersion: String? = null

                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onSuccess(bean: UpdateContentBean?) {
                        if (bean == null) {
                            return
                        }
                        // Status 500713 forces a return to login; only 1 is handled as success and
                        // any other value is ignored.
                        if (500713 == bean.is_success) {
                            Router.redirectToLogin(mActivity, true, true)
                        } else {
                            if (1 == bean.is_success) {
                                val data = bean.data ?: return
                                if (data.versionNum.contains(".zip")) {
                                    // Takes the text between the first dot and ".zip", e.g.
                                    // "baby3.1.0.5.zip" gives "1.0.5".
                                    updateVersion = data.versionNum.substring(data.versionNum.indexOf(".") + 1, data.versionNum.indexOf(".zip"))
                                }

                                if (!TextUtils.isEmpty(data.content)) {

                                    // The full-width bar "｜" in the content acts as a line
                                    // separator and becomes a newline.
                                    setPlayUrl(data.content.replace("｜", "\n"))

                                    // The dialog needs no earlier dialog, a non-empty deviceId
                                    // equal to the parsed version, and a device match; otherwise
                                    // voice is switched on.
                                    if (!updateDialogShown && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(updateVersion) && TextUtils.equals(deviceId, updateVersion) && isDeviceMatch(deviceId)
                                    ) {
                                        invokeUpdateInfo(mActivity.getString(R.string.firmware_update_discover_new_version), getDeviceName3(), updateVersion, mActivity.getString(R.string.firmware_download_final), mActivity.getString(R.string.dialog_permission_cancel), mActivity.getString(R.string.firmware_version_no)
                                        )
                                    } else {
                                        setVoiceOn(true)
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /** 隐藏当前展示的视图  */
    private fun hideStreamView() {
        // These views are dereferenced with !!, so this must only run after they are bound.
        thumbnailView!!.visibility = View.GONE
        isLive = false
        connectLayout!!.visibility = View.GONE

        timer.stop()
    }

    private fun setCardEnabled(enabled: Boolean) {
        sleepCard!!.isEnabled = enabled
        sleepCard!!.isClickable = enabled
        sleepCard!!.isFocusable = enabled
    }

    private fun resetStreamState() {
        previewTimer.stop()
        isHumidityShown = false
        // -1 restores the initial value of autoTimerCount.
        autoTimerCount = -1
    }

    private fun openSettings() {
        // Any nonzero status blocks settings; with no activity it returns without a toast.
        if (permissionStatus != 0) {
            ToastUtil.showDefault(mActivity ?: return, getString(R.string.account_authorization))
            return
        }

        // Disabled so a second tap cannot launch the settings screen again.
        setCardEnabled(false)
        val bundle = Bundle()

        bundle.putString("FLAG_AROUT", "BABYCAM")
        // Null name and id become "" so the extras never carry null.
        bundle.putString("deviceName", if (camera?.name == null) "" else camera?.name)
        bundle.putString("deviceId", if (camera?.deviceId == null) "" else camera?.deviceId)
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", babyVoicePermission)

        val it = Intent()
        it.setClass(mActivity, Baby3SettingActivity::class.java)
        it.putExtras(bundle)
        // Request code 1 identifies the settings result.
        startActivityForResult(it, 1)

        hideStreamView()
        TencentIOT.getInstance().setSound(true)
        setDrawerOpen(false)
    }

    
    private fun setControlsClickable(enable: Boolean) {
        captureButton2?.isClickable = enable
        videoRecordButton?.isClickable = enable
        pictureButton?.isClickable = enable
        speakButton?.isClickable = enable
        controlPanel?.isClickable = enable

        fullScreenIcon?.isClickable = enable
        backIcon2?.isClickable = enable
        btnThree?.isClickable = enable
        backIcon?.isClickable = enable
        ivTwo?.isClickable = enable
        captureButton?.isClickable = enable
        ivSeventeen?.isClickable = enable
        controlIconB?.isClickable = enable
        floatWindowButton?.isClickable = enable

        actionButton?.isClickable = enable
    }


    private val handleOnCommandCallback: TencentIOT.OnCommandCallback

    /** 停止计时  */
    private fun stopTimer() {
        timer.stop()
    }

    private fun stopAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    private fun loadThumbnail() {
        val path = SimThumbnailUtils.getThumbnailPath(
            mActivity,
            camera?.deviceType ?: 33,
            camera?.deviceId
        )

        SimThumbnailUtils.checkThumbnailExists(path) {
            if (it) {
                SimThumbnailUtils.loadThumbnailBitmap(path) { b ->
                    runCatching { thumbnailView?.setImageBitmap(b) }
                }
            }
        }
    }

    /** 释放视频流、回调与界面状态  */
    private fun release() {

        resetStreamState()

        // Unregistering first keeps command callbacks from arriving while the rest of the teardown
        // runs.
        TencentIOT.getInstance().unregisterCallback(handleOnCommandCallback)

        if (!aiSettingShown) {
            // The snapshot is taken before stopAllStreams so the monitor still holds a live frame;
            // it is skipped while aiSettingShown is true.
            captureSnapshot()
        }

        stopAllStreams()
        commandQueue.clear()

        hideStreamView()

        // The auto-reload view is dereferenced with !!, so release must run only after views are
        // bound.
        autoReloadView!!.visibility = View.GONE

        setDrawerOpen(false)
        setControlsClickable(false)
        stopAnimation()

        // This clears only posts made through handler; the 500 ms View.postDelayed tasks in
        // bindDeviceInfo are queued on the views and still run.
        handler?.removeCallbacksAndMessages(null)

        // The thumbnail is reset to 16:9 only when an activity is attached.
        mActivity?.let { AspectRatioUtil.adjustViewTo16x9(it, thumbnailView) }

        // Monitors are detached last, after the streams using them are stopped.
        monitor?.detach()
        hotMonitorView?.detach()
    }

    /** 停止录像、对讲和视频流  */
    private fun stopAllStreams() {
        // toggleRecording is used to stop, so it must only be called while isRecording is true.
        if (isRecording) {
            toggleRecording()
        }
        if (isPlaying) {
            updateSpeakIcon(false)
            // A null deviceKey is passed as "".
            TencentIOT.getInstance().stopSpeech(deviceKey ?: "")
            isPlaying = false
        }

        // 公共视频流
        TencentIOT.getInstance().run {
            stopStream()
            stopSecondStream()
        }

        isDecoding = false
    }

    /** 绑定设备信息并按权限调整界面  */
    private fun bindDeviceInfo() {

        // The stored app key wins; an empty one falls back to "productId/deviceName".
        deviceKey = Baby3App.getDeviceKey().ifEmpty { camera?.productId + "/" + camera?.deviceName }

        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0

        titleText!!.text = camera?.name ?: getString(R.string.baby_monitor3)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor3)

        settings = camera?.settings

        titleText!!.isSingleLine = true
        titleText!!.setSelected(true)
        deviceNameSubView!!.isSingleLine = true
        deviceNameSubView!!.setSelected(true)

        // Drawer controls are allowed for status 0 or when permissionControl is "0".
        drawerLayout!!.setPermissionStatus((permissionStatus == 0) || TextUtils.equals("0", camera?.permissionControl))

        if (permissionStatus != 0) {
            infoText!!.visibility = View.GONE
            captureButton2!!.visibility = View.GONE

            dividerView!!.visibility = View.VISIBLE
            (dividerView!!.layoutParams as RelativeLayout.LayoutParams).apply {
                // In restricted mode the divider is shown at a fixed 45 dp width.
                width = resources.getDimensionPixelSize(R.dimen.dp_45)
                dividerView!!.layoutParams = this
            }

            // Cancel text is shown only when permissionReview is "0".
            cancelText!!.visibility = if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE


            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }

            parsePermission(settings)
        } else {
            infoText?.postDelayed({ infoText?.visibility = View.VISIBLE }, 500)

            // In elderly mode the capture button stays hidden even for status 0.
            captureButton2?.postDelayed({ captureButton2?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE }, 500)

            dividerView?.postDelayed({ dividerView?.visibility = View.GONE }, 500)
        }

        // Reads the age stored by newInstance under "babyAge".
        arguments?.apply { babyAge2 = getString("babyAge") }
    }

    /** 两个开关都为 "1" 时显示哭声安抚音乐为开启  */
    private fun updateCryMusicState(cryMusicSwitch: String?, appeaseSwitch: String?) {
        // Both switches must be exactly "1"; null or any other value shows the off state.
        if (cryMusicSwitch == "1" && appeaseSwitch == "1") {
            deviceStateText?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            deviceStateText?.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null), null, null)
            deviceStateText?.text = getString(R.string.cry_music_appeasing) + "·开"
            fmParlorCheckIcon?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
        } else {
            deviceStateText?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
            deviceStateText?.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null), null, null)
            deviceStateText?.text = getString(R.string.cry_music_appeasing) + "·关"
            fmParlorCheckIcon?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
        }
    }

    /** 切换清晰度：0 为 3k，1 为高清，2 为标清；录像中不允许切换  */
    private fun switchResolution(quality: Int) {
        if (isRecording) {
            mActivity?.let {
                ToastUtil.showMessage(it, it.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        when (quality) {
            0 -> {
                // The first 3k request only shows the confirmation dialog; the stream switches
                // directly once the flag is saved.
                if (!hasSavedThreeKFlag()) {
                    showSwitchTo3kDialog()
                } else {
                    // The main stream is stopped before restarting so only one quality runs at a
                    // time.
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(monitor, "super/3k", 0, isActive)
                    showErrorMessage(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }
            1 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "high", 0, isActive)
                showErrorMessage(1, R.string.live_view_switching_to_hd_please_wait)
            }
            2 -> {
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(monitor, "standard", 0, isActive)
                showErrorMessage(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    /** 设置声音开关，有宝宝声音权限限制时始终开启  */
    private fun setSoundEnabled(enabled: Boolean) {
        // A nonzero babyVoicePermission forces sound on, but sound() still gets the requested
        // value, so the two can differ.
        if (babyVoicePermission != 0) {
            isActive = true
        } else {
            isActive = enabled
        }
        TencentIOT.getInstance().setSound(isActive)
        sound(enabled)
    }

    /** 截取当前画面保存为设备缩略图  */
    private fun captureSnapshot() {
        if (CommonUtils.canCaptureSnapshot()) {
            mActivity?.let {
                // Same path as loadThumbnail, so the saved snapshot is the image shown there
                // later.
                val path = SimThumbnailUtils.getThumbnailPath(it, camera?.deviceType ?: 33, camera?.deviceId)
                // monitor is dereferenced with !!, so it must be set before a snapshot is taken.
                TencentIOT.getInstance().snapShot(monitor!!, path) { savedPath, uri -> onSnapshotSaved(path, savedPath, uri) }
            }
        }
    }

}
