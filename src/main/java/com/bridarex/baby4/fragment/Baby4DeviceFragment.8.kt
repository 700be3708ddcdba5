package com.bridarex.baby4.fragment

import android.os.Bundle
import android.os.Handler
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
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.libpag.PAGImageView

/**
 * Device screen fragment. It handles clicks, callbacks from the app-update and firmware-update
 * dialogs, and the monitor's surface-render events.
 */
class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {
    private var hintLayout: AppCompatImageView? = null

    private var nameText: TextView? = null

    private var cameraIcon: ImageView? = null

    private var iconTwo: ImageView? = null
    private var handler: Handler? = null
    private var statusText: TextView? = null
    private var temperatureText: TextView? = null
    private var wifiSizeText: TextView? = null
    private var loadingText: TextView? = null
    private var isFullScreen = false

    // fm
    private var fmParlorLayout: LinearLayout? = null

    private var fmParlorCheckIcon: AppCompatImageView? = null
    private var controlBar: ConstraintLayout? = null

    // mode
    private var modeIcon: AppCompatImageView? = null
    private var modeCard: CardView? = null
    private var modeTitleText: TextView? = null
    private var modeDetailText: MarqueeTextView? = null
    private var modeLayout: LinearLayout? = null

    private var dateText: AppCompatTextView? = null
    private var fenceMenuButton: AppCompatTextView? = null
    private var bottomBar: RelativeLayout? = null
    private var fmParlorCard: CardView? = null

    private var currentMusicText: TextView? = null
    private var elderlyCurrentMusicText: TextView? = null
    private var musicCheckText: TextView? = null
    private var elderlyMusicCheckText: TextView? = null
    private var sleepCard: CardView? = null
    private var alarmCard: CardView? = null
    private var pictureCard: CardView? = null
    private var babyGuardPagImage: PAGImageView? = null
    private var babyGuardLoadIcon: AppCompatImageView? = null
    private var changeRouteText: TextView? = null
    private var sdIconView: View? = null
    private var babyGuardStateText: TextView? = null
    private var babyGuardTitleText: TextView? = null
    private var babyGuardText: TextView? = null
    private var babyGuardTopText: TextView? = null
    private var feedText: TextView? = null
    private var linkText: TextView? = null
    private var fmCard: CardView? = null
    private var drawMaskIcon: AppCompatImageView? = null
    private var privacyCard: CardView? = null
    private var aiCardView: CardView? = null
    private var floatWindowButton2: AppCompatImageView? = null
    private var rootView: View? = null
    /**
     * Created with the fragment and wired to its views in bindViews(), so it has no views until
     * bindViews() runs.
     */
    private val deviceStatusHelper = FmControlPanel()
    private var percentText: TextView? = null
    private var overlayLayout: RelativeLayout? = null
    private var anchorLayout: RelativeLayout? = null
    private var coverImage: AppCompatImageView? = null
    private var backgroundView: ImageView? = null
    private var loadingImage: ImageView? = null
    private var controlsLayout: ConstraintLayout? = null
    private var noPictureIcon: AppCompatImageView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var connectTipText: TextView? = null
    private var loadingLayout: LinearLayout? = null
    private var loadingProgressView: CricleProgressBarTextView? = null
    private var controlMenuView: ControlMenuView? = null
    private var bottomBar2: ConstraintLayout? = null
    private var bottomBar3: LinearLayout? = null
    private var controlView: ControlView? = null
    private var fullScreenButton: AppCompatImageView? = null
    private var portraitRecordLayout: RelativeLayout? = null
    private var heightCard: CardView? = null
    private var bottomLayout: RelativeLayout? = null
    private var portraitStatusText: TextView? = null
    private var fullTitleText: TextView? = null

    private var cameraPreview: ImageView? = null

    private var monitorView: TencentMonitor? = null
    private var musicIcon: ImageView? = null
    private var scrollView: ScrollView? = null
    private var iotCamera: IOTCamera? = null

    private var actionButton: ButtonM? = null
    private var rightButton: ButtonM? = null
    private var coverImageView: AppCompatImageView? = null
    private var firmwareTipIcon: ImageView? = null
    private var flipIcon: ImageView? = null
    /**
     * Labels indexed by the video scale index. Every index passed to applyVideoScale must fall
     * inside this array.
     */
    private var scaleOptions: Array<String>? = null
    private var babyStateLayout: ConstraintLayout? = null
    private var deviceStateIcon: AppCompatImageView? = null
    private var deviceStateText: TextView? = null
    private var deviceStateSubText: TextView? = null
    private var closeIcon: AppCompatImageView? = null

    private var isSleeping = false
    /**
     * Starts at 1, so updateResolution() does nothing until this is set to 0.
     */
    private var deviceType = 1
    private var portraitTopLayout: RelativeLayout? = null

    /**
     * 绑定布局中的所有视图
     */
    private fun bindViews() {
        // 顶部布局相关
        portraitTopLayout = rootView?.findViewById(R.id.portraitTopLayout)
        anchorLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        heightCard = rootView?.findViewById(R.id.rl_picture)
        pictureCard = rootView?.findViewById(R.id.card_picture)
        overlayLayout = rootView?.findViewById(R.id.rl_setting)
        nameText = rootView?.findViewById(R.id.tv_title)
        firmwareTipIcon = rootView?.findViewById(R.id.update_firmware_tips)
        backgroundView = rootView?.findViewById(R.id.iv_back)
        // 相机相关
        coverImage = rootView?.findViewById(R.id.iv_cover)
        monitorView = rootView?.findViewById(R.id.tv_monitor)
        fullScreenButton = rootView?.findViewById(R.id.full_screen)
        floatWindowButton2 = rootView?.findViewById(R.id.float_window)
        musicIcon = rootView?.findViewById(R.id.bt_videoRecord)
        percentText = rootView?.findViewById(R.id.tv_record_time)
        iconTwo = rootView?.findViewById(R.id.bt_speak)
        cameraIcon = rootView?.findViewById(R.id.bt_voice)
        portraitRecordLayout = rootView?.findViewById(R.id.rlayout_reconding)
        actionButton = rootView?.findViewById(R.id.quality_change)
        coverImageView = rootView?.findViewById(R.id.bt_picture)
        controlsLayout = rootView?.findViewById(R.id.monitor_top)
        noPictureIcon = rootView?.findViewById(R.id.iv_no_picture)
        controlBar = rootView?.findViewById(R.id.noPictureLayout)
        cameraPreview = rootView?.findViewById(R.id.bt_control)
        flipIcon = rootView?.findViewById(R.id.bt_light)
        closeIcon = rootView?.findViewById(R.id.iv_monitor_background)
        // 宝宝状态相关
        babyStateLayout = rootView?.findViewById(R.id.cl_baby_state)
        deviceStateIcon = rootView?.findViewById(R.id.iv_device_state)
        deviceStateText = rootView?.findViewById(R.id.tv_device_state)
        deviceStateSubText = rootView?.findViewById(R.id.tv_device_state01)
        hintLayout = rootView?.findViewById(R.id.iv_sleep)
        // 卡片相关
        sleepCard = rootView?.findViewById(R.id.card_sleep)
        alarmCard = rootView?.findViewById(R.id.card_baby_guard)
        fmCard = rootView?.findViewById(R.id.card_fm)
        aiCardView = rootView?.findViewById(R.id.cardElderlyFm)
        privacyCard = rootView?.findViewById(R.id.cardPrivacy)
        modeLayout = rootView?.findViewById(R.id.privacySongLayout)
        drawMaskIcon = rootView?.findViewById(R.id.switchPrivacy)
        loadingImage = rootView?.findViewById(R.id.iv_sdcard)
        portraitStatusText = rootView?.findViewById(R.id.tv_setting)
        sdIconView = rootView?.findViewById(R.id.view_space)
        bottomBar3 = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        loadingLayout = rootView?.findViewById(R.id.proLoadingLayout)
        loadingProgressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout =
            rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        dateText = rootView?.findViewById(R.id.btn_menu_reset)
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence)
        fullTitleText = rootView?.findViewById(R.id.tv_title_full)
        feedText = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById(R.id.tv_cur_music)
        elderlyCurrentMusicText = rootView?.findViewById(R.id.tv_elderly_cur_music)
        musicCheckText = rootView?.findViewById(R.id.musicCheck)
        elderlyMusicCheckText = rootView?.findViewById(R.id.musicElderlyCheck)
        // Mode 相关
        modeTitleText = rootView?.findViewById(R.id.modeTitleTv)
        modeDetailText = rootView?.findViewById(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        loadingText = rootView?.findViewById(R.id.tv_wifi_offline_size)
        wifiSizeText = rootView?.findViewById(R.id.tv_wifi_size)
        temperatureText = rootView?.findViewById(R.id.unFullTemperature)
        statusText = rootView?.findViewById(R.id.unFullHumidity)
        babyGuardStateText = rootView?.findViewById(R.id.baby_guard_state)
        babyGuardTitleText = rootView?.findViewById(R.id.baby_guard_title)
        babyGuardPagImage = rootView?.findViewById(R.id.babyGuardImage)
        babyGuardLoadIcon = rootView?.findViewById(R.id.babyGuardLoadView)
        babyGuardText = rootView?.findViewById(R.id.babyGuardText)
        babyGuardTopText = rootView?.findViewById(R.id.babyGuardTextTop)
        linkText = rootView?.findViewById(R.id.usingTutorial)
        connectTipText = rootView?.findViewById(R.id.deviceConnectState)
        changeRouteText = rootView?.findViewById(R.id.checkReasonView)
        bottomBar = rootView?.findViewById(R.id.fl_fm_button)
        fmParlorCard = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckIcon = rootView?.findViewById(R.id.fmParlorCheck)
        // This must run after drawerLayout and bottomBar are looked up. The two callbacks are
        // property initialisers, so they are already set once the constructor has finished.
        deviceStatusHelper.bind(
            this@Baby4DeviceFragment.activity,
            drawerLayout,
            bottomBar,
            fmStateCallback,
            fmSwitchCallback
        )
        updateVipStatus()
    }

    /**
     * 应用视频缩放比例
     */
    private fun applyVideoScale(scaleIndex: Int) {
        // The index is saved before any view is touched, so it is kept even if a later step here
        // fails.
        MMKV.defaultMMKV().encode("VideoScale", scaleIndex)

        // Throws if rightButton or scaleOptions is null, or if scaleIndex is outside scaleOptions.
        rightButton!!.text = scaleOptions!![scaleIndex]

        // 应用到画面视图
        closeIcon?.let {
            // The background image and the monitor get the same index and the same anchor id, so
            // both are sized by the same rule.
            AspectRatioUtils.applyAspectRatio(
                context, it, R.id.monitor_top, scaleIndex
            )
        }

        // 应用到主画面
        monitorView?.let {
            AspectRatioUtils.applyAspectRatio(
                context, it, R.id.monitor_top, scaleIndex
            )
        }

        // 调整控制项的右边距
        bottomBar2?.let {
            val sidebarLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Index 1 uses a 10 dp margin and every other index uses 48 dp. For example, index 0
            // or 2 gives 48 dp.
            if (scaleIndex == 1) {
                sidebarLayoutParams.marginEnd = CommonUtils.dpToPx(context, 10f)
            } else {
                sidebarLayoutParams.marginEnd = CommonUtils.dpToPx(context, 48f)
            }
            // Assigning the params back makes the view request a new layout. Changing the margin
            // field alone does not redraw it.
            it.layoutParams = sidebarLayoutParams
        }

        // 调整控制视图的左边距
        controlView?.let {
            val controlLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Same rule as the end margin above: 10 dp for index 1, 48 dp otherwise.
            if (scaleIndex == 1) {
                controlLayoutParams.marginStart = CommonUtils.dpToPx(context, 10f)
            } else {
                controlLayoutParams.marginStart = CommonUtils.dpToPx(context, 48f)
            }
            it.layoutParams = controlLayoutParams
        }
    }

    private fun updateResolution() {
        if (deviceType != 0) {
            return
        }
        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed, so it never
        // runs against a dead fragment.
        lifecycleScope.launch(Dispatchers.Main) {
            applySaveQuality(this@Baby4DeviceFragment, 1)
        }
    }

    /**
     * 处理返回结果中的设备名称，非空时更新标题和设备名
     */
    private fun handleDeviceNameResult(result: ActivityResult) {
        val intent = result.data
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // With a default given, getString returns "" when the key is missing or its value
                // is null, so the !! below cannot throw. An empty result leaves the title
                // unchanged.
                val deviceName = extras.getString("deviceName", "")
                if (deviceName!!.length > 0) {
                    nameText!!.text = deviceName
                    nameText!!.setSingleLine(true)
                    // Single line plus the selected state lets a marquee ellipsize scroll a long
                    // name instead of wrapping it.
                    nameText!!.isSelected = true
                    fullTitleText!!.text = deviceName
                    // Skipped when no camera is attached. The titles are still updated.
                    iotCamera?.setName(deviceName)
                }
            }
        }
    }

    /**
     * 设置睡眠状态视图显示
     * @param isSleeping 是否处于睡眠状态
     */
    private fun setSleepViewState(isSleeping: Boolean) {
        // The flag is stored before branching, so it reflects the new state even if the handler is
        // absent.
        this.isSleeping = isSleeping
        if (isSleeping) {
            // Entering sleep clears the light icons and resets the mp3 state to 0 before the sleep
            // view is applied on the main thread.
            updateLightIcons(null)
            Baby4App.getBaby4Data()?.setMp3_state(0)
            lifecycleScope.launch(Dispatchers.Main) {
                applySleepView(
                    this@Baby4DeviceFragment
                )
            }
        } else {
            // 非睡眠状态且宝宝状态布局可见时，通知 handler
            if (babyStateLayout != null && babyStateLayout!!.visibility == View.VISIBLE) {
                // The handler is notified only when the baby-state layout exists and is visible
                // and the handler is set. Otherwise no message is sent.
                if (handler != null) {
                    handler!!.sendEmptyMessage(661)
                }
            }
        }
    }

    /**
     * Passed to deviceStatusHelper in bindViews() and run when the FM control is switched.
     */
    val fmSwitchCallback: () -> Unit = {
        setFm(Fm_OPERATE)
    }

    // fm停止回调
    val fmStateCallback: () -> Unit = {
        val baby4App = Baby4App.getBaby4Data()
        if (baby4App != null) {
            baby4App.setMp3_state(0)
        }
        if (handler != null) {
            handler!!.sendEmptyMessage(661)
        }

        setFm(Fm_STOP)
    }

    companion object {
        /**
         * 创建 Baby4DeviceFragment 实例
         * @param babyAge 宝宝年龄参数
         * @return Baby4DeviceFragment 实例
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            // The age goes in the arguments Bundle, which the framework restores when it recreates
            // the fragment. A null babyAge is stored as null.
            val fragment = Baby4DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", babyAge)
            fragment.setArguments(args)
            return fragment
        }
    }
}
