package com.bridarex.baby2.fragment

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.ImageLoadUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import java.util.Collections

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    // UI 组件
    private var deviceNameView: TextView? = null
    private var pageIndex = 0
    private var deviceNameSubView: TextView? = null
    private var isPaused = false
    private var isRecording = false
    private var currentMusicView: TextView? = null
    private var permissionStatus = 0
    private var controlBar: RelativeLayout? = null
    private var musicCheckView: TextView? = null
    private var babyVoicePermission: Int = 0
    private var musicCheckThemeView: AppCompatImageView? = null
    private var previewView: TextView? = null
    private var permissionView: View? = null
    private var loadingLayout: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var controlView: ControlView? = null
    private var hintView: TextView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var monitorCard: CardView? = null
    private var btnSnapshot: ImageView? = null
    private var btnSpeak: ImageView? = null
    private var btnFullSpeak: ImageView? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var btnFullRecord: ImageView? = null

    // 权限设置
    private var musicPermission = 0
    private var optionView: ImageView? = null
    private var marvellousPermission = 0
    private var collectPermission = 0
    private var speakPermission = 0
    private var isMuted = false
    private var babyAge: String? = null
    private var scaleOptions: Array<String>? = null
    private var thumbnailView: ImageView? = null
    private var camera: IOTCamera? = null
    private var permissionSettings: String? = null
    private var deviceId: String? = null
    private var btnSettings: ImageView? = null
    private var handler: Handler? = null
    private var manageView: TextView? = null
    private var isBabySleeping = false
    private var isSoundOn = true
    private val logList: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    private var currentSongName = ""
    private val deviceStateManager = FmControlPanel()
    private val commandCallback: TencentIOT.OnCommandCallback

    companion object {
        /**
         * babyAge is read back from the "babyAge" argument in initDeviceInfo.
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun loadThumbnail() {
        // 30 为未获取到设备时的默认设备类型
        val path = SimThumbnailUtils.getThumbnailPath(mActivity, camera?.deviceType ?: 30, camera?.deviceId)
        // Nothing is loaded when no file exists yet, so thumbnailView keeps its current image.
        SimThumbnailUtils.checkExists(path) { exists ->
            if (exists) {
                SimThumbnailUtils.loadBitmap(path) { bitmap ->
                    runCatching { thumbnailView?.setImageBitmap(bitmap) }
                }
            }
        }
    }

    /**
     * Teardown order matters here: the command callback is unregistered first, and the snapshot is
     * taken while monitorView is still attached, since detach() runs last.
     */
    private fun stopMonitor() {
        stopTalking()
        TencentIOT.instance.unregisterCallback(commandCallback)
        // No snapshot is saved while the baby is marked sleeping, so the stored thumbnail keeps
        // its earlier frame.
        if (!isBabySleeping) {
            saveSnapshot()
        }
        stopRecordingVideo()
        logList.clear()
        resetPlayState()
        loadingLayout!!.visibility = View.GONE
        setLandscape(false)
        setFullScreen(false)
        stopLoadingAnimation()
        // A null token removes every pending callback and message on this handler, including
        // delayed ones.
        handler?.removeCallbacksAndMessages(null)
        val activity = mActivity
        if (activity != null) {
            ImageLoadUtil.clear(activity, thumbnailView)
        }
        monitorView?.detach()
    }

    private fun stopLoadingAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    private fun switchResolution(index: Int) {
        // A toast is shown and the switch refused while recording.
        if (isRecording) {
            val context: Context? = mActivity
            if (context != null) {
                ToastUtil.showTop(context, context.resources.getString(R.string.live_view_record_resolution_block))
                return
            }
        }
        // Index 0 is 2K, 1 is high, 2 is standard; any other index does nothing.
        when (index) {
            0 -> {
                // Without 2K support only the upgrade tip is shown and the running stream is left
                // untouched.
                if (!isSupport2K()) {
                    showUpgradeTip()
                } else {
                    // The current stream is stopped before the new quality is started with the
                    // same sound setting.
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(monitorView, "super/2k", 0, isSoundOn)
                    onResolutionSwitching(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }

            1 -> {
                TencentIOT.instance.stopStream()
                TencentIOT.instance.startStream(monitorView, "high", 0, isSoundOn)
                onResolutionSwitching(1, R.string.live_view_switching_to_hd_please_wait)
            }

            2 -> {
                TencentIOT.instance.stopStream()
                TencentIOT.instance.startStream(monitorView, "standard", 0, isSoundOn)
                onResolutionSwitching(2, R.string.live_view_switching_to_sd_please_wait)
            }
        }
    }

    private fun initDeviceInfo() {
        var key = Baby2App.getDeviceKey()
        // When the stored key is empty the id becomes "productId/deviceName".
        if (key.length == 0) {
            key = "${camera?.productId}/${camera?.deviceName}"
        }
        deviceId = key
        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0
        deviceNameView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        permissionSettings = camera?.settings
        deviceNameView!!.setSingleLine(true)
        deviceNameView!!.isSelected = true
        deviceNameSubView!!.setSingleLine(true)
        deviceNameSubView!!.isSelected = true
        // The drawer gets permission when the status is 0 or permissionControl is "0".
        drawerLayout!!.setPermissionStatus(
            permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl)
        )
        // A non-zero status hides manage and settings, shows the permission view and applies the
        // parsed per-feature permissions.
        if (permissionStatus != 0) {
            manageView!!.visibility = View.GONE
            btnSettings!!.visibility = View.GONE
            permissionView!!.visibility = View.VISIBLE
            val params = permissionView!!.layoutParams as RelativeLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            permissionView!!.layoutParams = params
            previewView!!.visibility =
                if (!TextUtils.equals("0", camera?.permissionReview)) View.GONE else View.VISIBLE
            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            parsePermissionSettings(permissionSettings)
        } else {
            // With status 0 the visibility changes are posted with a 500 ms delay instead of
            // applied at once.
            manageView?.postDelayed({ manageView?.visibility = View.VISIBLE }, 500L)
            btnSettings?.postDelayed({
                btnSettings?.visibility = if (ElderlyModeStore.isEnabled()) View.GONE else View.VISIBLE
            }, 500L)
            permissionView?.postDelayed({ permissionView?.visibility = View.GONE }, 500L)
        }
        // Without arguments babyAge keeps its previous value; this return is last so no other step
        // is skipped.
        val bundle = arguments ?: return
        babyAge = bundle.getString("babyAge")
    }

    private fun saveSnapshot() {
        if (DimenUtils.canSaveSnapshot()) {
            val activity = mActivity
            if (activity != null) {
                // Uses the same default type 30 and device id as loadThumbnail, so the saved frame
                // is the file later shown as the thumbnail.
                val path = SimThumbnailUtils.getThumbnailPath(activity, camera?.deviceType ?: 30, camera?.deviceId)
                // The thumbnail cache entry is refreshed only once the capture callback fires.
                TencentIOT.instance.snapShot(monitorView!!, path) { _, _ -> SimThumbnailUtils.refresh(path) }
            }
        }
    }

    private fun updateMusicState(status: String?, enabled: String?) {
        // Both values must be "1" for the on state; null or any other value shows the off state.
        if (status == "1" && enabled == "1") {
            musicCheckView?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            musicCheckView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null), null, null
            )
            musicCheckView?.text = getString(R.string.cry_music_appeasing) + "\u00b7\u5f00"
            musicCheckThemeView?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
        } else {
            musicCheckView?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
            musicCheckView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null), null, null
            )
            musicCheckView?.text = getString(R.string.cry_music_appeasing) + "\u00b7\u5173"
            musicCheckThemeView?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
        }
    }

    private fun setSoundEnabled(isSoundOn: Boolean) {
        // 有宝宝声音权限时强制开启声音
        if (babyVoicePermission != 0) {
            this.isSoundOn = true
        } else {
            this.isSoundOn = isSoundOn
        }
        TencentIOT.instance.setSound(this.isSoundOn)
        updateSoundIcon(isSoundOn)
    }

    private fun showPlayingMusic() {
        sendCommand("CHECK_ONLINE")
        controlBar?.visibility = View.VISIBLE
        // An empty song name leaves the previous text in place, but the panel is still updated
        // with it.
        if (currentSongName.length > 0) {
            currentMusicView?.text = resources.getString(R.string.device_playing) + currentSongName
            startMarquee(currentMusicView)
        }
        deviceStateManager.updatePlaying(currentSongName)
    }

    private fun parsePermissionSettings(settings: String?) {
        if (!TextUtils.isEmpty(settings)) {
            val bean = Gson().fromJson(settings, SetPermissionBean::class.java)
            // Any non-zero flag is normalised to 1. Malformed JSON makes Gson throw.
            musicPermission = if (bean.music != 0) 1 else 0
            marvellousPermission = if (bean.marvellous != 0) 1 else 0
            speakPermission = if (bean.allowSpeak != 0) 1 else 0
            collectPermission = if (bean.collect != 0) 1 else 0
        } else {
            // Empty or null settings reset every permission to 0.
            musicPermission = 0
            marvellousPermission = 0
            speakPermission = 0
            collectPermission = 0
        }
    }

    private fun checkBabySleeping(): Boolean {
        // Returns true while the baby is sleeping; the toast appears only when attached to an
        // activity.
        if (isBabySleeping) {
            val activity = mActivity
            if (activity != null) {
                ToastUtil.showTop(activity, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * Two concurrent calls cannot interleave their four commands.
     */
    @Synchronized
    private fun requestDeviceState() {
        sendCommand("CHECK_ONLINE")
        // Falls back from app baby data to camera babyMode, then 0; with neither set the command
        // is "AIModePage,0".
        val curAIMode: Any = Baby2App.getBabyData()?.curAIMode ?: camera?.babyMode ?: 0
        sendCommand("AIModePage,$curAIMode")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
    }

    // compact 为 true 时使用固定高度，否则按 16:9 显示
    private fun updateLayoutAspect(compact: Boolean) {
        val params = monitorCard!!.layoutParams as ConstraintLayout.LayoutParams
        val params1 = optionView!!.layoutParams as ConstraintLayout.LayoutParams
        if (compact) {
            // -1 is MATCH_PARENT.
            params.width = -1
            params.height = DimenUtils.dp2px(context, 103.0f)
            params1.topMargin = DimenUtils.dp2px(context, 10.0f)
            params1.bottomMargin = DimenUtils.dp2px(context, 10.0f)
        } else {
            params.width = -1
            // Height 0 with "h,16:9" derives height from width, e.g. a 1080 px wide card becomes
            // 607 px high.
            params.height = 0
            params.dimensionRatio = "h,16:9"
            params1.topMargin = DimenUtils.dp2px(context, 25.0f)
            params1.bottomMargin = DimenUtils.dp2px(context, 25.0f)
        }
        monitorCard!!.layoutParams = params
        optionView!!.layoutParams = params1
    }
}
