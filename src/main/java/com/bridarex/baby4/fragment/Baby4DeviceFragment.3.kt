package com.bridarex.baby4.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.a_2
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.data.Baby4MarvellousBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.FirmwarePopupManager
import com.bridarex.device.util.FmControlPanel
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView

class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var closeIcon: AppCompatImageView? = null
    private var monitorView: TencentMonitor? = null
    private var countdownTimer: CountDownTimer? = null
    private var SCBabyAge2: String = ""
    private var active = true
    private var babyStateLayout: ConstraintLayout? = null
    private var speakButton: ImageView? = null
    private var fullScreenIcon: AppCompatImageView? = null
    private var cameraSettings: String? = null
    private var controlsLayout: ConstraintLayout? = null
    private var handler: Handler? = null
    private var coverImageView: AppCompatImageView? = null
    private var isLandscape: Boolean = false
    private var dialog: Dialog? = null
    private var babyName: String? = null
    private var babyGuardLoadIcon: AppCompatImageView? = null
    private var babyGuardPagImage: PAGImageView? = null
    private var babyGuardText: TextView? = null
    private var babyGuardTitleText: TextView? = null
    private var babyGuardStateText: TextView? = null
    private var babyGuardTopText: TextView? = null
    private var deviceStateIcon: AppCompatImageView? = null
    private var deviceStateText: TextView? = null
    private var deviceStateSubText: TextView? = null
    private var isRecording2 = false
    private var isRecording = false
    private var controlBar2: RelativeLayout? = null
    private var bottomBar: RelativeLayout? = null
    private var currentMusicText: TextView? = null
    private var elderlyCurrentMusicText: TextView? = null
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * Written from the IO dispatcher in filterWonderData and read on the main thread in
     * playWonderfulMoments, so the list is synchronized.
     */
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(
        ArrayList()
    )
    private var fullscreenSpeakButton: AppCompatImageView? = null
    private var isVoiceEnabled: Boolean = true
    private var fullScreenButton: AppCompatImageView? = null
    private var coverImage: AppCompatImageView? = null
    private var controlBar: ConstraintLayout? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var firmwareDialogFragment: FirmwareUpdateDialog? = null
    private var hasPendingUpdate: Boolean = false
    private var firmwareVersion: String? = null
    private var actionButton: ButtonM? = null
    private var actionType: String? = null
    private var permissionStatus = 0
    private var camera: IOTCamera? = null
    private val deviceStatusHelper: FmControlPanel = FmControlPanel()

    private fun showSleepingState() {
        hideOverlay()
        babyStateLayout!!.visibility = View.VISIBLE
        controlsLayout!!.visibility = View.INVISIBLE
        deviceStateIcon!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStateIcon!!.isEnabled = false
        // Only with permissionStatus 0 is the sub text shown under the sleeping message.
        if (permissionStatus == 0) {
            deviceStateSubText!!.visibility = View.VISIBLE
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            deviceStateText!!.text = resources.getString(R.string.baby_sleeping)
            deviceStateSubText!!.visibility = View.GONE
        }
        // The toggles are called only while the flag is set, so here they end recording and
        // speaking before the sleeping state is shown.
        if (isRecording2) {
            toggleRecording()
        }
        if (isRecording) {
            toggleSpeaking()
        }
        hideFmTips()
        applySound(true)
        setViewsClickable(true)
        showSleepingOrLoading(true)
    }

    private fun getDensityDrawable(resId: Int): Drawable? {
        // Density 0 loads the drawable for the current display density.
        return resources.getDrawableForDensity(resId, 0, null)
    }

    private fun updateSpeakIcon(isSpeaking: Boolean) {
        if (isLandscape) {
            fullscreenSpeakButton!!.setImageResource(
                if (isSpeaking) R.drawable.live_view_iv_speak_disable
                else R.drawable.live_view_iv_speak_enable
            )
        } else {
            speakButton!!.setImageResource(
                if (isSpeaking) {
                    R.drawable.babypro_speak_press
                } else {
                    R.drawable.babypro_speak_nonpress
                }
            )
        }
    }

    /**
     * All three views are stretched to the parent before the orientation switches to landscape.
     */
    private fun enterFullScreen() {
        val params1 = controlsLayout!!.layoutParams
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT
        controlsLayout!!.layoutParams = params1

        val params2 = closeIcon!!.layoutParams
        params2.width = ViewGroup.LayoutParams.MATCH_PARENT
        params2.height = ViewGroup.LayoutParams.MATCH_PARENT
        closeIcon!!.layoutParams = params2

        val params3 = monitorView!!.layoutParams
        params3.width = ViewGroup.LayoutParams.MATCH_PARENT
        params3.height = ViewGroup.LayoutParams.MATCH_PARENT
        monitorView!!.layoutParams = params3

        loadThumbnail()
        setFullScreenMode(true)
        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        noticeDialog?.k2()
        firmwareDialogFragment?.k2()
        // The saved scale is reapplied on every entry to full screen; 0 is used when nothing has
        // been stored.
        applyVideoScale(MMKV.defaultMMKV().decodeInt("VideoScale", 0))
    }

    private fun hideFmTips() {
        // The tip text is reset and the helper stopped only when the bar was showing, so repeated
        // calls are harmless.
        if (bottomBar?.visibility == View.VISIBLE) {
            bottomBar!!.visibility = View.GONE
            currentMusicText?.text = getText(R.string.baby_FM_tips)
            elderlyCurrentMusicText?.text = getText(R.string.baby_FM_tips)
            deviceStatusHelper.stop()
        }
    }

    private fun showSuperDialog() {
        // With any permissionStatus other than 0, only the privacy tip is shown and 4K cannot be
        // enabled from here.
        if (permissionStatus != 0) {
            CommonDialog.getInstance(activity).setContentTextAndColor(
                getString((R.string.baby4_share_account_privacy_tips)),
                getColorCompat(R.color.basis_black)
            ).setButtonVisibility(false, true).show()
        } else {
            val contentStr = getString(R.string.baby4_open_4k_tips)
            CommonDialog.getInstance(activity).setTitleText(
                getString(R.string.baby4_open_4k)
            ).setContentStyleFull(
                contentStr, getColorCompat(R.color.basis_gray),
                Gravity.START, 13f, 40f, 10f
            ).setCancelTextAndColor(
                getString(R.string.common_dialog_cancel),
                getColorCompat(R.color.basis_gray)
            ).setConfirmTextAndColor(
                getString(R.string.baby4_confirm_open_4k),
                getColorCompat(R.color.growth_tips_color)
            ).setCallback(object : DialogCallback {
                override fun onClickLeft(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onClickRight(dialog: Dialog?) {
                    dialog?.dismiss()
                    // The mask command is sent before the resolution change in both branches.
                    sendCommand("SET_DRAW_MASK,0")
                    // The per-device 2K flag is saved only the first time, before the resolution
                    // is applied.
                    if (!isBaby2kReminderShown()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            save2kFlag()
                            applyResolution(0)
                        }
                    } else {
                        applyResolution(0)
                    }
                }
            }).show()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullScreen() {
        updateDrawerState(false)

        val params1 = controlsLayout!!.layoutParams
        val params2 = monitorView!!.layoutParams

        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        // Portrait video area is 16:9 of the screen width, e.g. width 1080 gives 1080 * 9 / 16 =
        // 607.5, stored as 607.
        val videoHeight = resources.displayMetrics.widthPixels * 9f / 16f

        activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        params1.width = screenWidth.toInt()
        params1.height = videoHeight.toInt()
        params2.width = params1.width
        params2.height = params1.height

        controlsLayout!!.layoutParams = params1
        monitorView!!.layoutParams = params2

        setFullScreenMode(false)

        // After leaving full screen, the update notice is shown only if an update is pending, both
        // versions are set and equal, the screen is not landscape and isVersionChanged accepts the
        // version.
        if (hasPendingUpdate && SCBabyAge2.isNotEmpty() &&
            !firmwareVersion.isNullOrEmpty() && !isLandscape &&
            firmwareVersion == SCBabyAge2 && isVersionChanged(firmwareVersion)
        ) {
            showUpdateNotice(
                getString(R.string.firmware_update_discover_new_version),
                babyName,
                SCBabyAge2,
                getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                getString(R.string.firmware_version_no)
            )
        }
    }

    private fun showSleepingOrLoading(showSleeping: Boolean) {
        // The PAG animation is hidden and the top text cleared, so only the static icon and the
        // state texts remain.
        babyGuardLoadIcon?.visibility = View.VISIBLE
        babyGuardPagImage?.visibility = View.GONE
        babyGuardTopText?.text = ""
        babyGuardTopText?.visibility = View.INVISIBLE
        babyGuardText?.text = getString(
            if (showSleeping) R.string.baby_sleeping
            else R.string.baby_loading
        )
        babyGuardTitleText?.text = getString(
            if (showSleeping) R.string.baby_sleeping2
            else R.string.baby_loading_title
        )
        babyGuardStateText?.text = getString(
            if (showSleeping) R.string.baby_sleeping
            else R.string.baby_loading
        )
    }

    private fun showUpdateNotice(
        title: String?,
        name: String?,
        version: String?,
        confirmText: String?,
        cancelText: String?,
        versionLabel: String?
    ) {
        val hostActivity = mActivity ?: return
        // Only one notice dialog at a time; a second call while noticeDialog is set does nothing.
        if (!a_2.c(hostActivity) || noticeDialog != null) return

        noticeDialog = UpdateVersionDialog.newInstance(
            title, name, version,
            confirmText, cancelText, versionLabel, this
        )
        noticeDialog?.u2(false)
        noticeDialog?.C2(h2(), "noticeDialog")
        // Cleared so that exitFullScreen does not open the notice again.
        hasPendingUpdate = false
    }

    private fun filterWonderData(data: List<Baby4MarvellousBean.DataBeanX.DataBean>) {
        val count = sg.o_2.h(data.size, 5)
        // The URIs are collected on the IO dispatcher; the switch back to Main is required because
        // playWonderfulMoments changes views. Entries with a null or empty uri are skipped, and an
        // empty result plays nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until count) {
                val uri = data[i].uri
                if (!uri.isNullOrEmpty()) {
                    wonderfulMomentList.add(uri)
                }
            }
            withContext(Dispatchers.Main) {
                if (wonderfulMomentList.isNotEmpty()) {
                    playWonderfulMoments()
                }
            }
        }
    }

    /**
     * The key includes the device id; with no camera the template writes "null", so such calls
     * share one key.
     */
    private fun save2kFlag() {
        SPUtils.getInstance("BABY2").put(
            "BABY2_2K_${camera?.deviceId}", true
        )
    }

    private fun startCountdownIfNeeded(timeLeft: Int) {
        // The timer starts only when less than 30 remains; if no timer has been created, nothing
        // happens.
        if (timeLeft < 30) {
            countdownTimer?.start()
        }
    }

    /**
     * Same per-device key scheme as save2kFlag, so a null camera also yields a "null" suffix.
     */
    private fun saveDeviceVersion(version: String) {
        SPUtils.getInstance("BABY2").put(
            "BABY2_VER_${camera?.deviceId}", version
        )
    }

    private fun playWonderfulMoments() {
        controlBar!!.visibility = View.GONE
        loadingAnimation = AnimationDrawable()
        try {
            for (path in wonderfulMomentList) {
                // decodeFile returns null for a missing or unreadable file, and assigning that to
                // the non-null Bitmap throws. The catch below then stops the loop, so only the
                // frames added before that file remain.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(
                    resources,
                    bitmap
                )
                // Each moment stays for 8000 ms, with a 1500 ms fade in and out, and the sequence
                // loops because isOneShot is false.
                loadingAnimation!!.addFrame(drawable, 8000)
                loadingAnimation!!.isOneShot = false
                loadingAnimation!!.setEnterFadeDuration(1500)
                loadingAnimation!!.setExitFadeDuration(1500)
                coverImage!!.setImageDrawable(loadingAnimation)
                loadingAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showShareDialog(deviceId: String, deviceName: String) {
        activity?.let {
            FirmwarePopupManager.instance.fetchPromptBox(
                it, 37, deviceId, deviceName
            ) { deviceId, title, index, img ->
                showFirmwareDialog(deviceId, title, index, img)
            }
        }
    }

    private fun sendFloatWindowBroadcast() {
        activity?.finish()
        val intent = Intent().apply {
            action = "com.bridarex.haimababiai.action.FLOATWINDOW"
            val bundle = Bundle()
            bundle.putString("IOT-CAMERA", camera.toString())
            bundle.putString("type", "tencent")
            bundle.putBoolean("isVolumeMute", isVoiceEnabled)
            bundle.putString("settings", cameraSettings)
            bundle.putString("deviceType", "baby4-tencent")
            putExtras(bundle)
        }
        activity?.sendOrderedBroadcast(intent, null)
    }

    private fun takeSnapshot() {
        val context = mActivity ?: return
        // Without mounted external storage there is nowhere to write the photo, so a toast is
        // shown and nothing is captured.
        if (!CommonUtils.isExternalStorageMounted()) {
            showToast(0, R.string.tips_no_sdcard)
            return
        }
        // The icon is tinted while the capture starts and turned white again 200 ms later by the
        // delayed post below.
        coverImageView?.setImageTintList(
            ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.growth_tips_color, null
                )
            )
        )

        val path = FilePathUtil.getPhotoFilePath(
            context, camera?.deviceId
        )
        TencentIOT.instance.snapShot(
            monitorView!!, path!!
        ) { _, _ ->
            val message = Message()
            // Message 2 is sent to the handler once the snapshot callback fires; the file is then
            // added to the media database.
            message.what = 2
            handler?.sendMessage(message)
            MediaFileDBUtils.insertMediaFile(path)
        }
        coverImageView?.postDelayed({
            coverImageView?.setImageTintList(
                ColorStateList.valueOf(
                    mActivity.resources.getColor(R.color.white, null)
                )
            )
        }, 200)
    }

    /**
     * Every command goes to the app's current product and device; sync is true unless the caller
     * passes false.
     */
    private fun sendCommand(cmd: String, sync: Boolean = true) {
        TencentIOT.instance.sendCmdSync(
            Baby4App.getProductId(), Baby4App.getDeviceName(), cmd, 0, sync
        )
    }

    private fun getSaveQuality(): Pair<Int, String> {
        // A level that was never saved reads as 1; any value other than 0, 1 or 2 is also treated
        // as "high".
        val level = MMKV.defaultMMKV().decodeInt("baby2_save_quality", 1)
        return when (level) {
            0 -> level to "super/4k"
            2 -> level to "standard"
            1 -> level to "high"
            else -> level to "high"
        }
    }

    companion object {
        /**
         * The age is passed to the fragment through its arguments under "babyAge" and may be null.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
