package com.bridarex.baby4.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import cache.CacheStore

/**
 * 婴儿设备监控主界面（Baby4 设备类型）
 * <p>
 * 负责展示婴儿监控设备的核心功能，包括：
 * <ul>
 *   <li>FM收音机播放控制</li>
 *   <li>设备状态同步（存储、信号等）</li>
 *   <li>老人模式适配</li>
 * </ul>
 */
class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    // ==================== 视图控件 ====================

    /** 设备名称文本 */
    var nameText: TextView?= null

    /** 设备名称文本（第二处显示） */
    var fullTitleText: TextView?= null

    /** 设备权限状态（0=完整控制权限，非0=受限权限） */
    var permissionStatus: Int = 0

    /** 受限权限下，permissionReview 为 "0" 时显示 */
    var changeRouteText: TextView? = null

    /** 设备的 babyVoicePermission 值 */
    var voicePermission: Int = 0

    /** 音乐功能文本（老人模式下隐藏） */
    var musicCheckText: TextView? = null

    var sleepCard: CardView? = null

    var fmParlorCard: CardView? = null

    var alarmCard: CardView? = null

    /** 画面遮罩开关图标 */
    var drawMaskIcon: AppCompatImageView?= null

    /** 加载进度开始时隐藏的文本 */
    var feedText: TextView?= null

    /** 加载进度开始时隐藏的文本 */
    var statusText: TextView?= null

    /** 标准模式下的主功能按钮容器 */
    var modeLayout: LinearLayout?= null

    /** SD 卡状态图标 */
    var sdIconView: View?= null

    /** 老人模式下设为 INVISIBLE 的布局 */
    var overlayLayout: RelativeLayout ? = null

    /** 老人模式下的底栏容器 */
    var bottomBar3: LinearLayout? = null

    /** 滚动视图（内容容器） */
    var scrollView: ScrollView? = null

    /** 设备固件版本号（"/" 之前的部分） */
    var firmwareVersion: String? = null

    /** 模式 3 及老人模式下显示的卡片 */
    var aiCardView: CardView? = null

    /** 加载进度布局 */
    var loadingLayout: LinearLayout?= null

    /** 加载进度开始时隐藏的布局 */
    var autoReloadLayout: ConstraintLayout? = null

    /** 连接进度百分比显示视图 */
    var loadingProgressView: CricleProgressBarTextView? = null

    /** 老人模式音乐功能文本 */
    var elderlyMusicCheckText: TextView? = null

    /** 老人模式下动态调整高度的卡片 */
    var heightCard: CardView? = null

    var controlView: ControlView? = null

    var fullscreenRecordButton: AppCompatImageView?= null

    var fullscreenSnapshotButton: AppCompatImageView?= null

    /** 垂直抽屉控制布局 */
    var drawerLayout: VerticalDrawerControlLayout?= null

    /** 根视图引用 */
    var rootView: View?= null

    var fullScreenButton: AppCompatImageView?= null

    var bottomIcon: AppCompatImageView?= null

    /** SD 卡插入时显示的图标 */
    var loadingImage: ImageView?= null

    var controlBar2: RelativeLayout?= null

    /** 老人模式下移入底栏的第一个按钮 */
    var musicIcon: ImageView?= null

    /** 老人模式下移入底栏的第二个按钮 */
    var iconTwo: ImageView?= null

    /** 显示当前画质文本的按钮 */
    var leftButton: ButtonM?= null

    /** 老人模式下移入底栏的按钮 */
    var cameraIcon: ImageView?= null

    var coverImageView: AppCompatImageView?= null

    var flipIcon: ImageView?= null

    /** 加载进度开始时显示的图标 */
    var closeIcon: AppCompatImageView?= null

    /** 设备设置信息（camera.settings） */
    var cameraSettings: String ?= null

    var babyAge2: String ?= ""

    /** 当前画质索引（对应 resolutionLabels） */
    var deviceType: Int = 1

    /** FM 收音机控制面板对象 */
    val deviceStatusHelper = FmControlPanel()

    /** 服务 ID，为空时取 productId/deviceName */
    var babyNickname: String ?= null

    /** 固件升级提示图标 */
    var firmwareTipIcon: ImageView?= null

    /** 是否已经检查过本次固件升级 */
    var checkedUpdate: Boolean = false

    /** UI更新消息 Handler */
    var handler: Handler ?= null

    /** 老人模式下隐藏的图标 */
    var hintLayout: AppCompatImageView? = null

    /** 是否正在显示连接进度 */
    var isConnecting: Boolean = false

    var portraitStatusText:TextView? = null

    var babyAge: String?= null

    var camera: IOTCamera ?= null

    /** 连接进度轮询定时器 */
    val pollTimer = TencentTimer()

    /** 可选画质的文本资源 */
    val resolutionLabels = intArrayOf(
        R.string.baby_monitor_resolution_4k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )

    /** 老人模式下移入底栏的按钮 */
    var cameraPreview: ImageView?= null

    /** 显示当前画质文本的按钮 */
    var actionButton: ButtonM?= null

    /** 设备上报的固件状态（FIRMWARE） */
    var actionType: String ?= null

    companion object {
        /**
         * 创建 Baby4DeviceFragment 实例
         *
         * @param age 婴儿年龄
         * @return 配置好的 Fragment 实例
         */
        fun newInstance(age: String?): Baby4DeviceFragment {
            // The age travels in the arguments Bundle under "babyAge", the key bindDeviceInfo
            // reads back.
            val fragment = Baby4DeviceFragment()
            val args = Bundle()
            args.putString("babyAge", age)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 绑定设备固定信息（名称、权限、视图状态等）
     *
     * <p>设备权限说明：
     * <ul>
     *   <li>{@code permissionStatus == 0} — 完整控制权</li>
     *   <li>{@code permissionStatus != 0} — 受限权限</li>
     * </ul>
     * </p>
     */
    private fun bindDeviceInfo() {
        val serviceId = Baby4App.serviceId

        // An empty serviceId falls back to "productId/deviceName". If camera is null, this yields
        // "null/null", because Kotlin concatenates null as text.
        babyNickname = if (serviceId.isEmpty()) {
            camera?.productId + "/" + camera?.deviceName
        } else {
            serviceId
        }
        permissionStatus = camera?.permissionStatus ?: 0
        voicePermission = camera?.babyVoicePermission ?: 0
        nameText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        fullTitleText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        cameraSettings = camera?.settings
        // Single line plus the selected state is what a marquee ellipsize needs in order to
        // scroll.
        nameText!!.apply {
            isSingleLine = true
            isSelected = true
        }
        fullTitleText!!.apply {
            isSingleLine = true
            isSelected = true
        }
        // The drawer grants full control either with permissionStatus 0 or when a restricted user
        // has permissionControl "0".
        drawerLayout!!.setPermissionStatus(permissionStatus == 0 || "0" == camera?.permissionControl)
        if (permissionStatus != 0) {
            portraitStatusText!!.setVisibility(View.GONE)
            hintLayout!!.setVisibility(View.GONE)
            sdIconView!!.setVisibility(View.VISIBLE)
            var layoutParams = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            sdIconView!!.setLayoutParams(layoutParams)
            changeRouteText!!.setVisibility(if ("0" == camera?.permissionReview) View.VISIBLE else View.GONE)
            // Restricted users lose controlView unless permissionControl is "0".
            if ("0" != camera?.permissionControl) {
                controlView!!.setVisibility(View.GONE)
            }
            parsePermissions(cameraSettings)
        } else {
            // These run 500 ms later through each view's message queue. A null view posts nothing,
            // and the lambdas pass this fragment as the argument.
            portraitStatusText?.postDelayed({ showSdHint(this) }, 500)
            hintLayout?.postDelayed({ updateHintVisibility(this) }, 500)
            sdIconView?.postDelayed({ hideSdIcon(this) }, 500)
        }
        // Missing arguments end the method here and leave babyAge unchanged, so this must stay the
        // last step.
        val arguments = getArguments() ?: return
        babyAge = arguments.getString("babyAge")
    }

    /**
     * 应用婴儿的工作模式配置（老人模式 / 标准模式）
     */
    private fun applyBabyMode() {
        // Elderly mode ends here, so the babyMode switch below never applies in that mode.
        if (ElderlyModeStore.isElderlyMode()) {
            setCompactMode(true)
            return
        }
        // Standard defaults are restored before the switch, so moving from mode 1 or 2 back to
        // another mode brings the cards back. Unlisted modes keep these defaults.
        setCompactMode(false)
        modeLayout!!.setVisibility(View.VISIBLE)
        alarmCard!!.setVisibility(View.VISIBLE)
        sleepCard!!.setVisibility(View.VISIBLE)
        fmParlorCard!!.setVisibility(View.GONE)
        updateLayoutForOrientation(true)
        when (camera?.babyMode) {
            1 -> {
                alarmCard!!.setVisibility(View.GONE)
                sleepCard!!.setVisibility(View.GONE)
                modeLayout!!.setVisibility(View.GONE)
                fmParlorCard!!.setVisibility(View.VISIBLE)
                updateLayoutForOrientation(false)
            }

            2 -> {
                modeLayout!!.setVisibility(View.GONE)
                alarmCard!!.setVisibility(View.GONE)
                sleepCard!!.setVisibility(View.GONE)
                updateLayoutForOrientation(false)
            }

            // Mode 3 keeps the alarm and sleep cards and only swaps modeLayout for aiCardView.
            3 -> {
                modeLayout!!.setVisibility(View.GONE)
                aiCardView?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 检查悬浮窗权限，有权限时调用 sendFloatWindowBroadcast
     */
    private fun checkOverlayPermission() {
        if (Settings.canDrawOverlays(getActivity())) {
            sendFloatWindowBroadcast()
        }
    }

    /**
     * 应用画质选择并更新UI
     * @param fragment 所属 Fragment 实例
     * @param index 画质索引（0/1/2）
     */
    fun applySaveQuality(fragment: Baby4DeviceFragment, index: Int) {
        fragment.setQualityIndex(index)
    }

    /**
     * 显示 portraitStatusText
     * @param fragment 所属 Fragment 实例
     */
    fun showSdHint(fragment: Baby4DeviceFragment) {
        fragment.portraitStatusText?.setVisibility(View.VISIBLE)
    }

    /**
     * 持久化并更新画质索引
     *
     * <p>索引对应 resolutionLabels 中的文本</p>
     *
     * @param index 画质索引
     */
    private fun setQualityIndex(index: Int) {
        // index must be 0..2 to match resolutionLabels. The value is persisted before the array
        // lookup, so an out-of-range index is still stored before the lookup throws.
        MMKV.defaultMMKV()!!.encode("baby2_save_quality", index)
        deviceType = index
        actionButton!!.setText(resolutionLabels[index])
        leftButton!!.setText(resolutionLabels[index])
    }

    /**
     * 启动进度条 — 开始轮询
     * <p>
     * 每 40ms 回调一次，通过 Handler（what=4）刷新进度条
     * </p>
     */
    private fun startProgress(f1: Float) {
        // A second call is ignored while isConnecting is true. Otherwise any previous timer is
        // stopped first, so only one poll runs.
        if (isConnecting) return
        stopTimer()
        isConnecting = true
        closeIcon!!.setVisibility(View.VISIBLE)
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout?.setVisibility(View.GONE)
        feedText?.setVisibility(View.GONE)
        statusText?.setVisibility(View.GONE)
        loadingProgressView!!.setMaxNum(100f)
        val fragment = this
        // The first tick fires immediately, then every 40 ms. Each tick only posts a message; the
        // progress view is updated on the handler's thread.
        pollTimer.start(0, 40, { sendProgressMessage(f1, fragment) })
    }

    /**
     * 转交 setControlEnabled
     *
     * @param fragment 所属 Fragment 实例
     */
    fun applyVoiceFlag(fragment: Baby4DeviceFragment, z: Boolean) {
        fragment.setControlEnabled(z)
    }

    /**
     * 更新 hintLayout 的可见性
     * <p>
     * 老人模式 → 隐藏，标准模式 → 显示
     * </p>
     *
     * @param fragment 所属 Fragment 实例
     */
    fun updateHintVisibility(fragment: Baby4DeviceFragment) {
        // 8 and 0 are View.GONE and View.VISIBLE.
        fragment.hintLayout?.visibility = if (ElderlyModeStore.isElderlyMode()) 8 else 0
    }

    /**
     * 根据设备上报的数据同步界面状态（模式、固件、SD 卡、遮罩、信号、FM 等）
     */
    private fun applyDeviceData() {
        val baby4Data = Baby4App.getData() ?: return
        val iotCamera = this.camera

        // The mode is rewritten and message 9 is posted on any "GetAIMode" reply, when no camera
        // is bound, or when the reported curAIMode differs from the camera's babyMode. With a null
        // camera, only the message is sent.
        if ("GetAIMode" == baby4Data.REQUEST_CMD || iotCamera == null || iotCamera.babyMode != baby4Data.curAIMode.toInt()) {
            iotCamera?.babyMode = baby4Data.curAIMode.toInt()
            this.handler?.sendEmptyMessage(9)
        }

        updateAiModeView()
        setSleepViewState("1" == baby4Data.YSGN)

        // Message 12 is posted on every report, whatever REQUEST_CMD is.
        this.handler?.sendEmptyMessage(12)
        if ("CHECK_UPDATE" == baby4Data.REQUEST_CMD || "CHECK_ONLINE" == baby4Data.REQUEST_CMD) {
            actionType = baby4Data.FIRMWARE
            if ("1" == actionType && permissionStatus == 0) {
                firmwareTipIcon!!.setVisibility(View.VISIBLE)
                // This reads firmwareVersion before the VER block below updates it. On the first
                // report, the OTA check is skipped while the version is still null or empty.
                val fwVersion = firmwareVersion
                if (!fwVersion.isNullOrEmpty()) {
                    checkOtaUpdate(fwVersion)
                }
            } else {
                firmwareTipIcon!!.setVisibility(View.GONE)
                if (!checkedUpdate) {
                    checkFirmwareUpdate()
                }
            }
            if (baby4Data.VER.isNotEmpty()) {
                val cachedCamera = Baby4App.getCamera()
                // When Baby4App.getCamera() is null, string concatenation ends the key with the
                // text "null", so every such device shares one cache entry.
                val cacheKey = "baby_firmware_version_30_" + cachedCamera?.getDeviceId()
                val verString = baby4Data.VER
                val cacheValue: String
                // The split uses the first "/" only. For "1.2.0/3.4", firmwareVersion becomes
                // "1.2.0" and "3.4" is cached; "a/b/c" gives "a" and "b/c". Without a "/",
                // firmwareVersion keeps its previous value and the whole string is cached.
                if (verString.contains("/")) {
                    firmwareVersion = verString.substringBefore("/")
                    cacheValue = verString.substringAfter("/")
                } else {
                    cacheValue = verString
                }
                CacheStore.getInstance().putString(cacheKey, cacheValue)
                val activity = this.mActivity
                // The share dialog appears only while SpUtils has no string stored under this
                // camera's deviceId.
                if (TextUtils.isEmpty(SpUtils.getString2(activity, this.camera?.deviceId))) {
                    showShareDialog(baby4Data.VER, baby4Data.DEVID)
                }
            }
        }
        val sdState = baby4Data.SD_STATE
        // SD_STATE "1" and "2" both count as a card present. Restricted users get a narrower
        // sdIconView (dp_20), while full-permission users get the name text shifted right instead.
        if ("1" == sdState || "2" == sdState) {
            loadingImage!!.setVisibility(View.VISIBLE)
            sdIconView!!.setVisibility(View.VISIBLE)
            if (permissionStatus != 0) {
                val layoutParams = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_20)
                sdIconView!!.setLayoutParams(layoutParams)
            } else {
                val layoutParams2 = nameText!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams2.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                nameText!!.setLayoutParams(layoutParams2)
            }
        } else {
            loadingImage!!.setVisibility(View.GONE)
            // Restricted users always keep sdIconView visible at dp_45, matching the width set in
            // bindDeviceInfo. Full-permission users lose it.
            if (permissionStatus != 0) {
                sdIconView!!.setVisibility(View.VISIBLE)
                val layoutParams3 = sdIconView!!.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams3.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                sdIconView!!.setLayoutParams(layoutParams3)
            } else {
                sdIconView!!.setVisibility(View.GONE)
            }
        }
        // An empty DRAW_MASK leaves the current icon untouched. A density of 0 tells Resources to
        // use the configuration's own densityDpi.
        if (baby4Data.DRAW_MASK.length > 0) {
            val drawMaskState = baby4Data.DRAW_MASK
            val iconResId = if (drawMaskState == "1") R.drawable.set_open_icon else R.drawable.set_shut_icon
            drawMaskIcon?.setBackground(resources.getDrawableForDensity(iconResId, 0, null))
        }
        showSdCardDialog(baby4Data.SD_STATE)
        updateBatteryLevel(baby4Data.WIFI_SIGNAL)
        this.deviceStatusHelper.setFmMode(baby4Data.FM_MODE)
        this.deviceStatusHelper.setEndPlayTime(baby4Data.END_PLAYTIME)
        updateMusicState(baby4Data.MUSIC_APPEASING, baby4Data.APPEASE)
    }

    /**
     * 发送进度消息到 UI 线程
     * @param f1 进度参数
     */
    fun sendProgressMessage(f1: Float, fragment: Baby4DeviceFragment) {
        // A new Message is built per tick, carrying f1 boxed as obj. If handler is null, the tick
        // is dropped silently.
        val msg = Message()
        msg.what = 4
        msg.obj = f1
        fragment.handler?.sendMessage(msg)
    }

    /**
     * 设置 babyAge2 字段
     *
     * @param v1 新值
     */
    fun setDeviceName(fragment: Baby4DeviceFragment, v1: String) {
        fragment.babyAge2 = v1
    }

    /**
     * 隐藏 SD 卡图标
     */
    fun hideSdIcon(fragment: Baby4DeviceFragment) {
        fragment.sdIconView?.setVisibility(View.GONE)
    }

    /**
     * 根据老人模式切换UI布局
     *
     * @param isCompact true=老人模式（紧凑布局），false=标准模式
     */
    private fun setCompactMode(isCompact: Boolean) {
        // 核心区域联动显隐
        modeLayout?.visibility = if (isCompact) View.GONE else View.VISIBLE
        aiCardView?.visibility = if (isCompact) View.VISIBLE else View.GONE

        overlayLayout?.visibility = if (isCompact) View.INVISIBLE else View.VISIBLE
        alarmCard?.visibility = if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.secondLayout)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE
        fullscreenRecordButton?.visibility = if (isCompact) View.GONE else View.VISIBLE
        fullscreenSnapshotButton?.visibility = if (isCompact) View.GONE else View.VISIBLE
        musicIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE
        coverImageView?.visibility = if (isCompact) View.GONE else View.VISIBLE
        flipIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE
        bottomIcon?.visibility = if (isCompact) View.GONE else View.VISIBLE

        // 音乐功能显隐
        musicCheckText?.visibility = if (isCompact) View.GONE else View.VISIBLE
        elderlyMusicCheckText?.visibility = if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicLine)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE
        rootView?.findViewById<View>(R.id.musicElderlyLine)?.visibility =
            if (isCompact) View.GONE else View.VISIBLE

        // 老人模式预留底部空间
        scrollView?.setPadding(0, 0, 0, if (isCompact) 100 else 0)

        // heightCard must sit in a ConstraintLayout or this cast throws. The height is 200 dp in
        // compact mode and 103 dp otherwise, and it is left alone while no activity is attached.
        val layoutParams = heightCard?.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.let { params ->
            activity?.let {
                params.height = DimenUtils.dpToPx(it, if (isCompact) 200f else 103f)
                heightCard?.layoutParams = params
            }
        }

        // removeAllViews runs first so repeated calls do not stack duplicates. addView throws if
        // one of the three icons still has another parent. Passing false never moves them back.
        if (isCompact) {
            bottomBar3?.removeAllViews()
            bottomBar3?.addView(cameraIcon)
            bottomBar3?.addView(iconTwo)
            bottomBar3?.addView(cameraPreview)
            hintLayout?.visibility = View.GONE
        }
    }
}
