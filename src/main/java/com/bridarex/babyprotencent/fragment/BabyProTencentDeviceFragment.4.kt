package com.bridarex.babyprotencent.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentSongPlayerActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import java.util.ArrayList
import java.util.Collections
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.music.util.MusicCoverUtils

class BabyProTencentDeviceFragment : BaseFragment(),
    View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, SetFenceDialog.FenceDialogListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private val connectTimer = TencentTimer()

    private var statusText: TextView? = null
    private var retryLayout: LinearLayout? = null
    private var statusSubText: TextView? = null
    private var connectingLayout: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var momentAnimation: AnimationDrawable? = null

    /** 1：分享账号，无操作权限 **/
    private var sharePermission = 0
    private var landSpeakButton: ImageView? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var isFullScreen = false
    private var camera: IOTCamera? = null
    private var uiHandler: Handler? = null
    private var videoLayout: ConstraintLayout? = null
    private var momentImage: ImageView? = null
    private var sleepLayout: ConstraintLayout? = null
    private var imageView: ImageView? = null
    private var isStopped = false
    private var hintText: TextView? = null
    private var isConnected = false
    private var speakButton: ImageView? = null
    private var isConnecting = false
    private var isSpeaking = false
    private var snapshotButton: ImageView? = null
    private var isRecording = false
    private var emptyMomentLayout: RelativeLayout? = null
    private var speakJob: Job? = null
    private var cardView: CardView? = null
    private var noticeDialog: UpdateVersionDialog? = null
    private var deviceStateImage: ImageView? = null
    private var videoQuality = 1

    /** "picture" 或 "videoRecord"：权限通过后要执行的操作 **/
    private var captureAction = ""
    private var fullscreenEnabled = true
    private val wonderfulMomentList = Collections.synchronizedList(ArrayList<String>())

    /** -1 表示自动计时未开启 **/
    private var autoTimerCount = -1
    private val pendingAction: () -> Unit

    // ==================== Baby state (moment) ====================

    /** 宝宝时刻：轮换图片 **/
    private fun loadMomentAnimation() {
        // With no saved moments, only the empty placeholder is shown and no animation is built.
        if (wonderfulMomentList.isEmpty()) {
            emptyMomentLayout?.visibility = View.VISIBLE
            return
        }
        emptyMomentLayout?.visibility = View.GONE
        momentAnimation = AnimationDrawable()
        try {
            for (path in wonderfulMomentList) {
                // A file that fails to decode throws here. The catch below then ends the loop, and
                // frames added before that file stay in the animation.
                val bitmap: Bitmap = BitmapFactory.decodeFile(path)
                val drawable = BitmapDrawable(resources, bitmap)
                momentAnimation!!.apply {
                    // Each picture shows for 8 seconds, with 1.5-second cross-fades, and the
                    // animation loops.
                    addFrame(drawable, 8000)
                    isOneShot = false
                    setEnterFadeDuration(1500)
                    setExitFadeDuration(1500)
                }
                momentImage!!.setImageDrawable(momentAnimation)
                momentAnimation!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 睡眠状态 **/
    private fun showSleepingState() {
        startLiveStream()
        sleepLayout!!.visibility = View.VISIBLE
        videoLayout!!.visibility = View.INVISIBLE
        deviceStateImage!!.setImageResource(R.drawable.baby_device_sleeping_new)
        deviceStateImage!!.isEnabled = false
        if (permissionStatus == 0) {
            statusSubText!!.visibility = View.VISIBLE
            statusText!!.text = resources.getString(R.string.baby_sleeping)
        } else {
            statusText!!.text = resources.getString(R.string.baby_sleeping)
            statusSubText!!.visibility = View.GONE
        }
        // Recording and intercom are toggles, so they are stopped by toggling only when they are
        // currently on.
        if (isRecording) {
            toggleRecord()
        }
        if (isSpeaking) {
            speakEvent()
        }
        clearSnapshotState()
        applySound(true)
        setControlsClickable(true)
    }

    /** 对讲按钮图标 **/
    private fun updateSpeakIcon(speaking: Boolean) {
        if (isFullScreen) {
            landSpeakButton!!.setImageResource(
                if (speaking) R.drawable.live_view_iv_speak_disable else R.drawable.live_view_iv_speak_enable
            )
        } else {
            speakButton!!.setImageResource(
                if (speaking) R.drawable.babypro_speak_press else R.drawable.babypro_speak_nonpress
            )
        }
    }

    /** 通知 **/
    private var needShowNotice = false
    private fun showNoticeDialog(
        version: String?, updateTime: String?, updateUrl: String?,
        state: String?, addTime: String?, pictureUrl: String?
    ) {
        val ctx = mActivity ?: return
        // Only one notice dialog is created. needShowNotice is cleared only when the dialog is
        // actually shown.
        if (com.blankj.utilcode.util.a_2.c(ctx) && noticeDialog == null) {
            noticeDialog = UpdateVersionDialog.newInstance(
                version, updateTime, updateUrl, state, addTime, pictureUrl, this
            )
            noticeDialog?.u2(false)
            noticeDialog?.C2(h2(), "noticeDialog")
            needShowNotice = false
        }
    }

    // ==================== Auto timer ====================

    private fun startAutoTimer() {
        // The timer ticks every second, starting immediately. The counter only advances while the
        // view is not stopped and the timer is enabled (not -1).
        connectTimer.start(0L, 1000L) {
            if (!isStopped && autoTimerCount != -1) {
                autoTimerCount++
                if (autoTimerCount == 5) {
                    lifecycleScope.launch(Dispatchers.Main) { startLiveStream() }
                }
            }
        }
    }

    // ==================== Device connection ====================

    private var reconnectCount = 0
    /**
     * Allows three reconnect attempts (reconnectCount 0, 1, 2); from the fourth call on it only
     * shows the slow-connection tips. Nothing in this method resets the count.
     */
    private fun reconnectDevice() {
        if (reconnectCount > 2) {
            showConnectSlowTips()
        } else {
            reconnectCount++
            isConnected = false
            isConnecting = true
            connectingLayout!!.visibility = View.VISIBLE
            retryLayout!!.visibility = View.GONE
            setFullscreenEnabled(fullscreenEnabled)
            showConnectingLayout()
            // The service is stopped first, and the XP2P info request waits 500 ms after it, so
            // the new request does not overlap the service being torn down.
            BabyProTencentApp.stopTencentService()
            uiHandler?.postDelayed({ BabyProTencentApp.requestXp2pInfo() }, 500L)
        }
    }

    /** 悬浮窗权限 **/
    private fun checkOverlayPermission() {
        // The sleep view is hidden only when overlay permission is granted. Otherwise nothing
        // changes.
        if (Settings.canDrawOverlays(activity)) {
            hideSleepView()
        }
    }

    // ==================== Listener callbacks ====================

    private var permissionStatus = 0

    /** 拍照/录像权限结果 **/
    private fun onCapturePermissionResult(granted: Boolean) {
        if (!granted) {
            return
        }
        // Runs the action that was pending when permission was requested. Any other value does
        // nothing.
        if ("picture" == captureAction) {
            takeSnapshot()
        } else if ("videoRecord" == captureAction) {
            toggleRecord()
        }
    }

    /** 对讲权限结果 **/
    private fun onSpeakPermissionResult(granted: Boolean) {
        if (!granted) {
            return
        }
        // The one-second wait before starting intercom comes after the permission result.
        uiHandler?.postDelayed({ speakEvent() }, 1000L)
    }

    /** 播放/暂停 ==》 停止/播放 **/
    private fun togglePlayPause() {
        // Without device data there is nothing to pause, so the device status is refreshed
        // instead.
        if (BabyProTencentApp.dataHandler == null) {
            refreshDeviceStatus()
            return
        }

        if (sharePermission == 1) {
            ToastUtil.showToast(mActivity, this.resources.getString(R.string.share_accout_no_permission))
            return
        }

        if (isBabyActive()) {
            val album = BabyProTencentApp.dataHandler!!.getCUR_ALBUM()
            val id = BabyProTencentApp.dataHandler!!.getCUR_PLAYID()
            val song = BabyProTencentApp.dataHandler!!.getCUR_MUSIC()
            // Lullaby playback is addressed by song. Other albums use album and play id with the
            // FM command.
            if ("Music" == album) {
                sendCommand("SET_LULLABY_PLAY,pause,$song")
            } else {
                sendCommand("SET_FM_PLAY,$album,$id,pause")
            }
        } else {
            ToastUtil.showMessage(mActivity, getString(R.string.camera_connet))
        }
    }

    /** 方向 **/
    private fun onDirectionClick(direction: Int) {
        // Without full permission, a control request proceeds only when the camera reports
        // permissionControl "0". A null camera is also rejected.
        if (permissionStatus != 0) {
            val second = camera?.permissionControl
            if ("0" != second) {
                return
            }
        }

        if (checkBabySleeping()) {
            return
        }

        BabyProTencentApp.dataHandler ?: return

        val phone = PreferenceHelper.getString(mActivity, "PHONE")
        // Directions 0 to 3 are valid and map to UP, LEFT, RIGHT, DOWN. Other values, or no stored
        // phone, send nothing.
        if (TextUtils.isEmpty(phone) || direction < 0 || direction >= 4) {
            return
        }

        val action = if (direction == 1) "LEFT"
        else if (direction == 2) "RIGHT"
        else if (direction == 3) "DOWN"
        else "UP"

        sendCommand(KeyCommandBuilder.build("32", action, phone, BabyProTencentApp.dataHandler!!.getFH())!!)
    }

    /** 对讲 **/
    private fun speakEvent() {
        // While the previous toggle's job is running (about one second, because of the delay
        // below), further taps are ignored. This keeps speech start and stop from overlapping.
        if (speakJob?.isActive == true) {
            return
        }
        speakJob = lifecycleScope.launch(Dispatchers.Main) {
            // The flag flips inside the coroutine, so the state only changes for a toggle that
            // passed the active-job guard.
            isSpeaking = !isSpeaking
            if (isSpeaking) {
                activity?.let {
                    TencentIOT.instance.startSpeech(it, getDeviceKey() ?: "", 0)
                }
                sendAccessRequest("intercom")
            } else {
                TencentIOT.instance.stopSpeech(getDeviceKey() ?: "")
            }
            updateSpeakIcon(isSpeaking)
            delay(1.toDuration(DurationUnit.SECONDS))
            // Ends the job after the one-second hold, so the next tap can toggle again.
            cancel()
        }
    }

    /** 歌曲 **/
    private fun onMusicClick() {
        if (sharePermission == 1) {
            ToastUtil.showToast(mActivity, this.resources.getString(R.string.share_accout_no_permission))
            return
        }

        if (checkBabySleeping()) {
            return
        }

        if (isBabyActive()) {
            setLoadingState(false)
            val bundle = Bundle()
            bundle.putInt("permissionStatus", permissionStatus)

            if (MusicCoverUtils.supportsHappyMusic(camera?.deviceType ?: 0)) {
                HappyMusicApp.setupIotDevice(BabyProTencentApp.MUSIC_LIST, camera)
                HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
                ActivityUtils.startActivity(mActivity, HappyMusicPlayActivity::class.java, bundle)
            } else {
                bundle.putString("deviceId", camera?.deviceId)
                ActivityUtils.startActivity(mActivity, BabyProTencentSongPlayerActivity::class.java, bundle)
            }
        } else {
            ToastUtil.showMessage(mActivity, getString(R.string.camera_connet))
        }
    }

    /** 截屏 */
    private fun takeSnapshot() {
        val context = mActivity ?: return
        if (!CommonUtils.hasSdCard()) {
            ToastUtil.showToast(context, context.resources.getString(R.string.tips_no_sdcard))
            return
        }
        snapshotButton!!.setImageResource(R.drawable.simcam_window_picture_press)
        val filePath = FilePathUtil.getSnapshotPath(context, camera?.deviceId)
        TencentIOT.instance.snapShot(monitorView!!, filePath!!) { _, _ ->
            val message = Message()
            // Message 2 goes to the UI handler once the snapshot callback fires. The file is then
            // added to the media database.
            message.what = 2
            uiHandler?.sendMessage(message)
            MediaFileDBUtils.insertFile(filePath)
        }
        // The pressed icon reverts after 200 ms whether or not the snapshot has finished.
        snapshotButton?.postDelayed({
            snapshotButton!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200L)
    }

    // ==================== Constants ====================

    private val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_2k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    private val handlerCallback: Handler.Callback

    // ==================== Companion / Factory ====================

    companion object Factory {
        private val babyAge = "babyAge"

        fun newInstance(babyAgeInfo: String?): BabyProTencentDeviceFragment {
            val fragment = BabyProTencentDeviceFragment()
            val bundle = Bundle()
            // The fragment reads this value back from its arguments under the "babyAge" key.
            bundle.putString(babyAge, babyAgeInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
