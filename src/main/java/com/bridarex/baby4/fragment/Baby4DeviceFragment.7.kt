package com.bridarex.baby4.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.google.gson.Gson
import com.bridarex.baby4.R
import com.bridarex.baby4.data.Baby4MarvellousBean
import com.bridarex.baby4.data.LightData
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import api.UrlBuilder
import decoration.MarginDecoration
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import guide.GuideLauncher
import kotlinx.coroutines.g_2
import app.lightmode.NoTopMarginLayoutParams
import okhttp3.Call
import app.skin.config.ElderlyModeStore
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class Baby4DeviceFragment :
    BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    companion object {
        /**
         * A null babyAge is stored as is under the "babyAge" key.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var camera: IOTCamera? = null
    private var monitorView: TencentMonitor? = null
    private var backgroundView: ImageView? = null
    private var percentText: TextView? = null
    private var bottomBar: RelativeLayout? = null
    private var currentMusicText: TextView? = null
    private var fullScreenPercentText: TextView? = null
    private var leftButton: ButtonM? = null
    private var rightButton: ButtonM? = null
    private var dialog: Dialog? = null
    private var portraitStatusText: TextView? = null
    private var noPictureIcon: AppCompatImageView? = null
    private var fullScreenBattery: TextView? = null
    private var fullScreenTemperature: TextView? = null
    private var elderlyCurrentMusicText: TextView? = null
    private var portraitRecordLayout: RelativeLayout? = null
    private var cameraSettings: String? = null
    private var flipIcon: ImageView? = null
    private var musicIcon: ImageView? = null
    private var controlBar2: RelativeLayout? = null
    private var fullScreenIcon: AppCompatImageView? = null
    private var fullscreenSpeakButton: AppCompatImageView? = null
    private var fullscreenFloatButton: AppCompatImageView? = null
    private var fullscreenSnapshotButton: AppCompatImageView? = null
    private var fullscreenRecordButton: AppCompatImageView? = null
    private var bottomBar2: ConstraintLayout? = null
    private var bottomIcon: AppCompatImageView? = null
    private var sleepCard: CardView? = null
    private var deviceCard: CardView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var controlMenuView: ControlMenuView? = null
    private var controlView: ControlView? = null
    private var actionType: String? = null
    private var controlRow: RelativeLayout? = null
    private var fullScreenButton: AppCompatImageView? = null
    private var floatWindowButton: AppCompatImageView? = null
    private var actionButton: ButtonM? = null
    private val countdownTimer: CountDownTimer
    /**
     * Each single call is synchronized. Iterating still needs a lock on the list.
     */
    private val commandQueue: MutableList<String> = Collections.synchronizedList(ArrayList())
    private var mode = 0
    private var voicePermission = 0
    private var marvellousPermission = 0
    private var collectPermission = 0
    private var speakPermission = 0
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    private val commandCallback: TencentIOT.OnCommandCallback
    private val handlerCallback: Handler.Callback
    private var isLightOn = false
    private var isVoiceEnabled = true
    private var isRecording = false
    private var isRecording2 = false
    private var isLandscape = false
    private var rootView: View? = null
    private var heightCard: CardView? = null

    private var coroutineJob: g_2? = null

    private val controlListener: (Int) -> Unit
    private var cameraName = ""
    private val deviceStatusHelper = FmControlPanel()
    private var checkedUpdate = false
    private var active = true
    /**
     * Every lookup goes through rootView?, so a null rootView leaves all these fields null.
     */
    private fun bindFullscreenViews() {
        fullscreenFloatButton = rootView?.findViewById(R.id.full_float_window)
        bottomBar2 = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        controlRow = rootView?.findViewById(R.id.rl_fullscreen_title)
        fullscreenSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)
        fullscreenRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        bottomIcon = rootView?.findViewById(R.id.fullLightView)
        fullscreenSpeakButton = rootView?.findViewById(R.id.btn_full_speak)
        fullScreenIcon = rootView?.findViewById(R.id.btn_local_voice)
        leftButton = rootView?.findViewById(R.id.qualitychange_bt)
        rightButton = rootView?.findViewById(R.id.videoScale)
        fullScreenPercentText = rootView?.findViewById(R.id.fullRecord_time)
        controlBar2 = rootView?.findViewById(R.id.fullRecord_layout)
        floatWindowButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        fullScreenTemperature = rootView?.findViewById(R.id.fullTemperature)
        fullScreenBattery = rootView?.findViewById(R.id.fullHumidity)
        rightButton?.visibility = View.VISIBLE
    }

    private fun applySound(enabled: Boolean) {
        // With voicePermission 0 the requested value is used, and any other value forces sound on.
        // applyMute still receives the requested value, so it can differ from isVoiceEnabled.
        isVoiceEnabled = if (voicePermission == 0) enabled else true
        TencentIOT.instance.setSound(isVoiceEnabled)
        applyMute(enabled)
    }

    private fun switchStreamQuality(quality: Int) {
        // 2 maps to standard. 1 and any out-of-range value fall through to high.
        val (streamId, messageRes) = when (quality) {
            0 -> "super/4k" to R.string.live_view_switching_to_fhd_please_wait
            2 -> "standard" to R.string.live_view_switching_to_sd_please_wait
            else -> "high" to R.string.live_view_switching_to_hd_please_wait
        }
        // The current stream is stopped before the new one starts, so only one stream runs on
        // monitorView.
        TencentIOT.instance.stopStream()
        TencentIOT.instance.startStream(monitorView, streamId, 0, isVoiceEnabled)
        setQualityIndex(quality)
        // The stream switch happens even without an activity. Only the toast is skipped.
        if (mActivity != null) {
            showToast(2, messageRes)
        }
    }

    private fun showGuide() {
        if (z0()) return
        // 48 = Gravity.TOP
        val sleepHighlight = GuidePage.newInstance().addHighLight(
            sleepCard,
            HighLight.Shape.ROUND_RECTANGLE,
            35,
            0,
            MarginDecoration(R.layout.baby4_view_guide_sleep, 48)
        )
        val momentHighlight = GuidePage.newInstance().addHighLight(
            deviceCard,
            HighLight.Shape.ROUND_RECTANGLE,
            35,
            0,
            NoTopMarginLayoutParams(R.layout.baby4_view_guide_moment, 48)
        )
        val hostActivity: Activity? = activity
        // The guide is not shown when the host is detached or finishing.
        if (hostActivity != null && !hostActivity.isFinishing) {
            val builder = GuideLauncher.with(activity)
            builder.setLabel("Baby4DeviceGuide")
            builder.alwaysShow(false)
            // The sleep page is added only outside elderly mode when babyMode is 0 or 3. The
            // moment page is always added.
            if (!ElderlyModeStore.isElderlyMode() &&
                (
                    (camera != null && camera!!.babyMode == 0) ||
                        (camera != null && camera!!.babyMode == 3)
                    )
            ) {
                builder.addGuidePage(sleepHighlight)
            }
            builder.addGuidePage(momentHighlight)
            builder.show()
        }
    }

    private fun parsePermissions(json: String?) {
        // Every nonzero field collapses to 1. A null or empty string resets all four flags to 0.
        // voicePermission is never set here.
        if (!TextUtils.isEmpty(json)) {
            val permission = Gson().fromJson(json, SetPermissionBean::class.java)
            mode = if (permission.music != 0) 1 else 0
            marvellousPermission = if (permission.marvellous != 0) 1 else 0
            speakPermission = if (permission.allowSpeak != 0) 1 else 0
            collectPermission = if (permission.collect != 0) 1 else 0
        } else {
            mode = 0
            marvellousPermission = 0
            speakPermission = 0
            collectPermission = 0
        }
    }

    private fun onQualitySelected(quality: Int) {
        // The recording block applies only while mActivity is set. Without it, the switch goes
        // ahead.
        if (isRecording2 && mActivity != null) {
            showToast(2, R.string.live_view_record_resolution_block)
            return
        }
        // quality 0 is the 4K stream
        if (quality == 0) {
            // Three cases: when not active the super dialog is shown, when the reminder has not
            // been shown the 4K dialog is shown, and otherwise the stream switches right away.
            if (!active) {
                showSuperDialog()
            } else if (!isBaby2kReminderShown()) {
                showFourKDialog()
            } else {
                switchStreamQuality(quality)
            }
        } else {
            switchStreamQuality(quality)
        }
    }

    private fun takeSnapshot2() {
        if (CommonUtils.isExternalStorageMounted()) {
            val act = mActivity
            if (act != null) {
                // 30 is used as the device type only when camera is null.
                val deviceType = camera?.deviceType ?: 30
                val thumbPath = SimThumbnailUtils.getThumbnailFilePath(act, deviceType, camera?.deviceId)
                // The `!!` throws if monitorView is null. The thumbnail is refreshed whatever the
                // callback reports.
                TencentIOT.instance.snapShot(monitorView!!, thumbPath) { _, _ ->
                    SimThumbnailUtils.updateThumbnail(thumbPath)
                }
            }
        }
    }

    private fun loadMarvellousInfo() {
        if (mActivity == null) return
        // The queue is cleared before the early returns, so it ends up empty even when no request
        // is sent.
        commandQueue.clear()
        // No request is sent when the device id is null or empty, or when marvellousPermission is
        // 1.
        if (TextUtils.isEmpty(camera?.deviceId) || marvellousPermission == 1) return

        val userId = SpUtils.getString2(mActivity, "USERUID")
        val deviceId = camera?.deviceId ?: ""
        // The `!!` throws if no "USERUID" string is stored.
        val signedQuery = DeviceApiSigner.signDeviceQuery(deviceId, "1", "5", userId!!)
        val url = UrlBuilder.buildUrl("event/marvellous/v2/getMarvellousInfo", signedQuery, 0)

        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<Baby4MarvellousBean>() {
            override fun onError(call: Call, e: IOException) {
                getControlBar()!!.visibility = View.VISIBLE
            }

            override fun onSuccess(response: Baby4MarvellousBean?) {
                // An is_success of 500713 sends the user to login. A null response, or any value
                // other than 1, shows the control bar, the same as a network error.
                if (response != null && 500713 == response.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (response != null && response.is_success == 1) {
                    val data = response.data.data
                    // An empty list shows the control bar and clears the record button image. Only
                    // a non-empty list reaches onListUpdated.
                    if (data.isEmpty()) {
                        getControlBar()!!.visibility = View.VISIBLE
                        getRecordButton()!!.setImageDrawable(null)
                    } else {
                        onListUpdated(data)
                    }
                } else {
                    getControlBar()!!.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun checkWatchTime() {
        WatchTimeUtils.checkWatchTimeAllowed(cameraSettings) { allowed ->
            if (allowed) {
                postRefreshAndFinish()
            }
        }
    }

    private fun bindDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(offset: Float) {
                // Drags are ignored while the drawer is busy or the fragment has no activity.
                if (isDrawerBusy()) return
                if (mActivity == null) return
                // Only an exact 0.0 offset counts as open. Every other offset, including small
                // ones mid-drag, counts as closed and swaps the icon and background.
                if (offset == 0.0f) {
                    setDrawerOpen(true)
                    getCameraPreview()!!.setImageResource(R.drawable.babypro_menu_unselect)
                    getContainerLayout()!!.background = getDrawable(R.drawable.shape_ractangle_bottom_witer_rad15)
                } else {
                    setDrawerOpen(false)
                    getCameraPreview()!!.setImageResource(R.drawable.babypro_menu_select)
                    getContainerLayout()!!.setBackgroundColor(getColorValue(R.color.white))
                }
            }
        })
    }

    /**
     * 1 shows the toast in the center, 2 at the top, and any other value in the default position.
     */
    private fun showToast(type: Int, resId: Int) {
        when (type) {
            1 -> ToastUtil.showCenter(mActivity, g0().getString(resId))
            2 -> ToastUtil.showTop(mActivity, g0().getString(resId))
            else -> ToastUtil.showDefault(mActivity, g0().getString(resId))
        }
    }

    private fun bindControlListeners() {
        controlView?.setOnControlListener(controlListener)
        controlMenuView?.setOnControlListener(controlListener)
    }

    /**
     * The parameter shadows the isRecording field, which this method never changes. Both record
     * buttons are enabled or disabled in either orientation, but only the current orientation's
     * timer text, layout and icon are updated, so the other orientation's views keep their old
     * state.
     */
    private fun updateRecordState(isRecording: Boolean, time: String) {
        musicIcon!!.isEnabled = !isRecording
        fullscreenRecordButton!!.isEnabled = !isRecording
        if (isLandscape) {
            fullScreenPercentText!!.text = time
            controlBar2!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullscreenRecordButton!!.setImageResource(
                if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable
            )
        } else {
            percentText!!.text = time
            portraitRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            musicIcon!!.setImageResource(
                if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress
            )
        }
    }

    private fun startPlayback() {
        // The online check is sent before the bar is shown.
        sendCommand("CHECK_ONLINE")
        bottomBar?.visibility = View.VISIBLE
        // The "playing" text is set only for a non-empty name, but the helper always receives the
        // name, even when it is empty.
        if (cameraName.isNotEmpty()) {
            currentMusicText?.text = g0().getString(R.string.device_playing) + cameraName
            enableMarquee(currentMusicText)
            elderlyCurrentMusicText?.text = g0().getString(R.string.device_playing) + cameraName
            enableMarquee(elderlyCurrentMusicText)
        }
        deviceStatusHelper.setSongName(cameraName)
    }

    private fun updateLightIcons(data: LightData?) {
        // Only enable == 1 counts as on. A null value, or any other value, shows the off icons.
        if (data != null && 1 == data.enable) {
            isLightOn = true
            flipIcon?.setImageResource(R.drawable.baby4_icon_light_on)
            bottomIcon?.setImageResource(R.drawable.baby4_fullscreen_icon_light_on)
        } else {
            isLightOn = false
            flipIcon?.setImageResource(R.drawable.baby4_icon_light_off)
            bottomIcon?.setImageResource(R.drawable.baby4_fullscreen_icon_light_off)
        }
    }

    private fun updateLayoutForOrientation(portrait: Boolean) {
        val cardLp = heightCard!!.layoutParams as ConstraintLayout.LayoutParams
        val iconLp = noPictureIcon!!.layoutParams as ConstraintLayout.LayoutParams
        if (portrait) {
            // A width of -1 is MATCH_PARENT. In portrait the ratio set by a landscape pass stays
            // on the params but has no effect, since neither dimension is 0.
            cardLp.width = -1
            cardLp.height = CommonUtils.dpToPx(activity, 103f)
            iconLp.topMargin = CommonUtils.dpToPx(activity, 10f)
            iconLp.bottomMargin = CommonUtils.dpToPx(activity, 10f)
        } else {
            cardLp.width = -1
            cardLp.height = 0
            // Height 0 is match-constraint, so the ratio derives the height from the width. For
            // example, a 1600 px width gives a 900 px card.
            cardLp.dimensionRatio = "h,16:9"
            iconLp.topMargin = CommonUtils.dpToPx(activity, 25f)
            iconLp.bottomMargin = CommonUtils.dpToPx(activity, 25f)
        }
        // The params are changed in place, so assigning them back is what requests a new layout.
        heightCard!!.layoutParams = cardLp
        noPictureIcon!!.layoutParams = iconLp
    }
}
