package com.bridarex.baby2.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baby2.widget.Baby2HeartChart
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import pa.DialogCallback
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder

/**
 * Hosts the live monitor and device cards. It also listens for clicks, app and firmware update
 * dialogs, and surface render events from the monitor.
 */
class Baby2DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    companion object {
        /**
         * babyAge may be null and is stored under the "babyAge" argument key.
         */
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val args = Bundle().apply {
                putString("babyAge", babyAge)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var rootView: View? = null


    // ==================== UI Components ====================
    private var playbackSettingView: TextView? = null

    private var currentMusicView: TextView? = null

    private var musicCheckView: TextView? = null

    private var cardSnapshot: CardView? = null

    private var drawerContainer: LinearLayout? = null

    private var portraitBottomBar: RelativeLayout? = null

    private var playButton: ButtonM? = null

    private var scrollView: ScrollView? = null

    private var monitorView: TencentMonitor? = null

    private var btnVoice: ImageView? = null

    private var btnMenu: ImageView? = null

    var loadingDialog: Dialog? = null

    private var btnBack: ImageView? = null

    private var bottomLayout: RelativeLayout? = null

    private var drawerLayout: VerticalDrawerControlLayout? = null

    private var scaleOptions: Array<String>? = null

    private var sdCardIcon: ImageView? = null

    private var btnSettings: ImageView? = null

    private var previewView: TextView? = null

    private var sleepCard: CardView? = null

    private var breatheMonitoringCard: CardView? = null

    private var infoPanel: ImageView? = null

    private var permissionView: View? = null

    private var breatheCard: CardView? = null

    private var noPictureLayout: ConstraintLayout? = null

    private var modeCard: CardView? = null

    private var btnSnapshot: ImageView? = null

    private var loadingLayout2: LinearLayout? = null

    private var btnPlayback: ImageView? = null

    private var layoutRecordBar: RelativeLayout? = null

    private var cardLullaby: CardView? = null

    private var btnSleepMode: ButtonM? = null

    private var controlMenuView: ControlMenuView? = null

    private var layoutLandscapeBar: RelativeLayout? = null

    private var headerLayout: ImageView? = null

    private var controlBarView: TextView? = null

    private var btnMicrophone: ImageView? = null

    private var breathCover: ImageView? = null

    private var awakeLayout: ConstraintLayout? = null

    private var aiModeIconView: AppCompatImageView? = null

    private var contentLayout: ConstraintLayout? = null

    private var cardSleepMode: CardView? = null

    private var controlBar: RelativeLayout? = null

    private var controlView: ControlView? = null

    private var layoutPortraitTitle: RelativeLayout? = null

    private var liveTitleView: TextView? = null

    private var heartTimerView: TextView? = null

    private var heartRateLabel: TextView? = null

    private var aiDetailTextView: MarqueeTextView? = null

    private var deviceNameSubView: TextView? = null

    private var connectSlowTipsView: TextView? = null

    private var aiModeTextView: TextView? = null

    private var babyAgeView: TextView? = null

    private var breathRateText: TextView? = null

    private var breathRateLabel: TextView? = null

    private var tvDeviceName: TextView? = null

    private var btnVideoRecord: ImageView? = null

    private var resetMenuButton: AppCompatTextView? = null

    private var fenceMenuButton: AppCompatTextView? = null

    private var progressView: CricleProgressBarTextView? = null

    private var fmParlorLayout: LinearLayout? = null

    private var fmParlorCheckView: AppCompatImageView? = null

    private var coverView: ImageView? = null

    private var fullScreenButton: ImageView? = null

    private var monitorBackgroundView: ImageView? = null

    private var btnSpeak: ImageView? = null

    private var deviceStateView: TextView? = null

    private var deviceStateDetailView: TextView? = null

    private var breathStateTipsView: TextView? = null

    private var breathIcon: ImageView? = null

    private var heartChart: Baby2HeartChart? = null

    private var breathStateView: TextView? = null

    private var checkReasonView: TextView? = null


    // ==================== State ====================
    private var permissionStatus: Int = 0

    private var isLandscape: Boolean = false

    private var isPaused: Boolean = false

    private var stateChanged: Boolean = false

    private var firstShow: Boolean = true

    private var stateCode: Int = 4

    private var statusText: String? = null

    private var babyAge: String? = null

    private var extraText: String? = null

    private var camera: IOTCamera? = null

    private val deviceStateManager = FmControlPanel()

    private val onPlayCallback: () -> Unit

    private val onStopCallback: () -> Unit

    private val onControlCallback: (Int) -> Unit


    /**
     * A marquee only scrolls on a single-line view that is selected. Focusability is also enabled
     * here so the text keeps scrolling.
     */
    private fun enableMarquee(textView: TextView?) {
        textView?.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true

            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * 绑定控制监听器
     */
    private fun bindControlListeners() {
        // Both controls share one callback, so a command from either one is handled the same way.
        controlView?.setOnControlListener(onControlCallback)
        controlMenuView?.setOnControlListener(onControlCallback)
    }

    /**
     * 更新Wi-Fi图标状态
     *
     * @param wifiLevel Wi-Fi信号强度值
     */
    private fun updateWifiIcon(wifiLevel: Int) {
        // Thresholds are checked in ascending order: below 30 picks state01, 30 to 59 picks
        // state02, and 60 or more picks state03. For example, 45 shows state02. controlBarView
        // must already be bound by bindViews or the !! throws.
        when {
            wifiLevel < 30 -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state01, 0, null),
                null,
                null,
                null
            )

            wifiLevel < 60 -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state02, 0, null),
                null,
                null,
                null
            )

            else -> controlBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state03, 0, null),
                null,
                null,
                null
            )
        }
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it and a null
     * rootView leaves every field null. Field names do not always follow the layout IDs; for
     * example, controlBarView is tv_wifi_size, which carries the Wi-Fi icon.
     */
    private fun bindViews() {
        portraitBottomBar = rootView?.findViewById(R.id.portraitTopLayout)
        layoutPortraitTitle = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        cardSnapshot = rootView?.findViewById(R.id.rl_picture)
        cardLullaby = rootView?.findViewById(R.id.card_picture)
        layoutLandscapeBar = rootView?.findViewById(R.id.rl_setting)
        babyAgeView = rootView?.findViewById(R.id.tv_title)
        headerLayout = rootView?.findViewById(R.id.update_firmware_tips)
        btnBack = rootView?.findViewById(R.id.iv_back)
        coverView = rootView?.findViewById(R.id.iv_cover)
        monitorView = rootView?.findViewById(R.id.tv_monitor)
        fullScreenButton = rootView?.findViewById(R.id.full_screen)
        btnVoice = rootView?.findViewById(R.id.float_window)
        btnVideoRecord = rootView?.findViewById(R.id.bt_videoRecord)
        heartTimerView = rootView?.findViewById(R.id.tv_record_time)
        btnPlayback = rootView?.findViewById(R.id.bt_speak)
        btnMenu = rootView?.findViewById(R.id.bt_voice)
        layoutRecordBar = rootView?.findViewById(R.id.rlayout_reconding)
        btnSleepMode = rootView?.findViewById(R.id.quality_change)
        btnSnapshot = rootView?.findViewById(R.id.bt_picture)
        contentLayout = rootView?.findViewById(R.id.monitor_top)
        infoPanel = rootView?.findViewById(R.id.iv_no_picture)
        noPictureLayout = rootView?.findViewById(R.id.noPictureLayout)
        btnMicrophone = rootView?.findViewById(R.id.iv_light)
        monitorBackgroundView = rootView?.findViewById(R.id.iv_monitor_background)
        awakeLayout = rootView?.findViewById(R.id.cl_baby_state)
        btnSpeak = rootView?.findViewById(R.id.iv_device_state)
        deviceStateView = rootView?.findViewById(R.id.tv_device_state)
        deviceStateDetailView = rootView?.findViewById(R.id.tv_device_state01)
        btnSettings = rootView?.findViewById(R.id.iv_sleep)
        sleepCard = rootView?.findViewById(R.id.card_sleep)
        breatheMonitoringCard = rootView?.findViewById(R.id.card_breathe_monitoring)
        breatheCard = rootView?.findViewById(R.id.card_fm)
        sdCardIcon = rootView?.findViewById(R.id.iv_sdcard)
        previewView = rootView?.findViewById(R.id.tv_setting)
        permissionView = rootView?.findViewById(R.id.view_space)
        drawerContainer = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        loadingLayout2 = rootView?.findViewById(R.id.proLoadingLayout)
        progressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        resetMenuButton = rootView?.findViewById(R.id.btn_menu_reset)
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence)
        deviceNameSubView = rootView?.findViewById(R.id.tv_title_full)
        playbackSettingView = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicView = rootView?.findViewById(R.id.tv_cur_music)
        musicCheckView = rootView?.findViewById(R.id.musicCheck)
        aiModeTextView = rootView?.findViewById(R.id.modeTitleTv)
        aiDetailTextView = rootView?.findViewById(R.id.modeDetailTv)
        aiModeIconView = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        liveTitleView = rootView?.findViewById(R.id.tv_wifi_offline_size)
        controlBarView = rootView?.findViewById(R.id.tv_wifi_size)
        heartRateLabel = rootView?.findViewById(R.id.unFullTemperature)
        breathRateLabel = rootView?.findViewById(R.id.unFullHumidity)
        breathStateTipsView = rootView?.findViewById(R.id.breath_state_tips)
        breathIcon = rootView?.findViewById(R.id.breath_state_cover)
        breathCover = rootView?.findViewById(R.id.breath_cover)
        breathRateText = rootView?.findViewById(R.id.tv_heart)
        heartChart = rootView?.findViewById(R.id.heart_chart)
        breathStateView = rootView?.findViewById(R.id.tv_breath_state)
        tvDeviceName = rootView?.findViewById(R.id.usingTutorial)
        connectSlowTipsView = rootView?.findViewById(R.id.deviceConnectState)
        checkReasonView = rootView?.findViewById(R.id.checkReasonView)
        controlBar = rootView?.findViewById(R.id.fl_fm_button)
        cardSleepMode = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckView = rootView?.findViewById(R.id.fmParlorCheck)

        // Runs after drawerLayout and controlBar are looked up, so the panel receives the bound
        // views rather than null.
        deviceStateManager.bind(activity, drawerLayout, controlBar, onPlayCallback, onStopCallback)

        // Reads camera, so the badges reflect whatever camera is set when the views are bound.
        bindVipStatus()
    }


    /**
     * The level may arrive as a prefix and value joined by "_" with a trailing "%", for example
     * "_75%". The part after the first "_" is kept, the "%" removed, and the rest must be a plain
     * integer or toInt throws. "_75%" gives 75, which drives both the countdown and the icon. An
     * empty string only updates visibility.
     */
    private fun updateWifiSignal(rawLevel: String) {
        // 信号强度可能带 "_" 前缀和 "%" 后缀，只取数值部分
        var rawLevel = rawLevel
        // split("_")[1] keeps only the second segment, so "a_75%_x" yields "75%" and never
        // contains "_" afterwards.
        rawLevel = if (rawLevel.contains("_")) {
            rawLevel.split("_")[1]
        } else {
            rawLevel
        }
        // Visibility is set even when the level is empty. The label stays in the layout but is
        // hidden in landscape, so the portrait layout does not shift.
        if (isLandscape) {
            controlBarView!!.visibility = View.INVISIBLE
        } else {
            controlBarView!!.visibility = View.VISIBLE
        }

        if (rawLevel.isNotEmpty()) {
            val wifiLevel = if (rawLevel.contains("_")) {
                rawLevel.substringAfter("_")
            } else {
                rawLevel
            }
            val wifiValue = wifiLevel.replace("%", "")
            startCountdown(wifiValue.toInt())
            updateWifiIcon(wifiValue.toInt())
        }
    }

    /**
     * The result code and data are not inspected. Any return re-registers the float window
     * receiver.
     */
    private fun handleActivityResult(result: ActivityResult) {
        registerFloatWindowReceiver()
    }


    private fun showSwitchTo2kDialog() {
        // With no context attached no dialog is created and the stream is left unchanged.
        val ctx = mContext ?: return
        val content = resources.getString(R.string.baby_2k_content)
        val cancelText = resources.getString(R.string.baby_2k_not_reminder)
        val confirmText = resources.getString(R.string.confirm)
        val textColor = resources.getColor(R.color.app_color, null)
        val dialog = CommonDialog.create(ctx).apply {
            setContentStyle(content, ctx.resources.getColor(R.color.black, null), Gravity.START)
            setCancelTextAndColor(cancelText, ctx.resources.getColor(R.color.basis_gray, null))
            setConfirmTextAndColor(confirmText, textColor)
            // In landscape the dialog takes half the screen width, for example 1200 px on a 2400
            // px screen, and is shown without taking focus.
            if (isLandscape) {
                setWidth((CommonUtils.getScreenWidth(ctx) * 0.5).toInt())
                setShowWithoutFocus(true)
            }
            setDialogGravity(Gravity.CENTER)
            setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    refreshState()
                    // The running stream is stopped before the new one starts. Starting first
                    // would leave two streams on the same monitor.
                    TencentIOT.getInstance().stopStream()
                    // Cancel also restarts the stream on "super/2k". Only confirm calls
                    // refreshState first, so both buttons end in the same stream and status text.
                    TencentIOT.getInstance().startStream(getMonitor(), "super/2k", 0, getSoundOn())
                    updateLiveStatus(0, R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(getMonitor(), "super/2k", 0, getSoundOn())
                    updateLiveStatus(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            })
        }
        dialog.show()
    }

    private fun onEmptyClick(view: View) {}

    /**
     * 显示 AI 设置对话框
     */
    private fun openAiSettingDialog() {
        // The dialog opens only when permissionStatus is 0 and the fragment is not paused. Any
        // other status returns silently.
        if (permissionStatus != 0 || isPaused) {
            return
        }

        BabyTencentAISettingDialog.show(
            h2(),
            CommonUtils.getAgeInMonths(babyAge),
            camera?.deviceId
        ) {
            ActivityUtils.startActivity(activity, Baby2SettingSleepActivity::class.java, null)
        }
    }


    /**
     * 绑定VIP状态视图
     * 根据设备是否在VIP列表中，设置VIP标识的可见性和绑定状态
     */
    private fun bindVipStatus() {
        // The badge views are looked up here rather than stored, so rootView must already be
        // inflated.
        val vipView = rootView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.vipStatusView)
        val vipParlorView = rootView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.vipStatusViewParlor)
        // With no camera the device type falls back to 0, and the list check decides visibility
        // with that value.
        if (MusicCoverUtils.isInVipList(camera?.deviceType ?: 0)) {
            vipView?.visibility = View.VISIBLE
            vipParlorView?.visibility = View.VISIBLE
            val vipViews = arrayOf(vipView, vipParlorView)
            // Both badges are bound in one call against the camera's originalUid. The host
            // activity must be an AppCompatActivity, otherwise the cast throws.
            VipStatusBinder().bindVipStatusViews(
                activity as androidx.appcompat.app.AppCompatActivity,
                camera?.originalUid,
                vipViews
            )
        } else {
            vipView?.visibility = View.GONE
            vipParlorView?.visibility = View.GONE
        }
    }

}
