package com.bridarex.babyprotencent.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentFirmwareUpdateActivity
import com.bridarex.babyprotencent.activity.BabyProTencentVirtualFenceActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import settings.DeviceConfig

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    SetFenceDialog.FenceDialogListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    private var titleView: TextView? = null
    private var ivQuality: ImageView? = null
    private var scaleButton: ButtonM? = null
    private var fenceButton: AppCompatTextView? = null
    private var fullScreenButton: ImageView? = null
    private var fullDeviceNameView: TextView? = null  // 全屏时的设备名称
    private var fmButtonLayout: RelativeLayout? = null
    private var fullRecordLayout: RelativeLayout? = null
    private var deviceStateTextView: TextView? = null
    private var fullRecordTimeText: TextView? = null // 录像的时间
    private var fullVideoRecordButton: ImageView? = null // 全屏时的录像按钮
    private var playbackSettingView: TextView? = null
    private var backgroundView: ImageView? = null
    private var deviceImage: ImageView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var bottomControlLayout: ConstraintLayout? = null
    private var controlView: ControlView? = null
    private var closeIcon: ImageView? = null
    private var control: ConstraintLayout? = null
    private var fullscreenLayout: ConstraintLayout? = null
    private var monitorView: TencentMonitor? = null
    private var expandView: View? = null
    private var lowerBar: RelativeLayout? = null
    private var rootView: View? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private var uiHandler: Handler? = null
    private var camera: IOTCamera? = null // 设备信息
    private var deviceName: String? = null
    private var babyName: String? = null
    private var latestVersion: String? = null
    private var commandFlag: String? = null
    private var babyAge: String? = null
    private var fullScreenState = false
    private var statusFlag = false
    private var permissionStatus = 0 // 当前摄像头的权限状态
    private var babyState = 0
    private var qualityIndex = 1
    private var isSoundOn = true
    private var isFirstLoad = true
    private var cachedValue = ""
    private var resolutionItems: Array<String>? = null
    private val resolutionIds = intArrayOf(
        R.string.baby_monitor_resolution_2k, R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360
    )
    private var leftLabel: TextView? = null
    private var dialog: Dialog? = null
    private val fmControlPanel = FmControlPanel()
    private val fmErrorCallback: () -> Unit
    private val handlerCallback: Handler.Callback
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    private val commandCallback: TencentIOT.OnCommandCallback


    override fun onBeforeCreate() {
        super.onBeforeCreate()
        initListeners()
        // 隔天打开此页面，清除旧值
        val lastCallTime = SpUtils.getString2(context, camera?.deviceId)
        // The per-device value is reset to an empty string whenever it differs from today's date,
        // so each new day starts empty.
        if (lastCallTime != DateUtil.getTodayDate()) {
            SpUtils.putString(context, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // Registering the same subscriber twice makes EventBus throw, so registration is skipped
        // when createView runs again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        uiHandler = Handler(Looper.getMainLooper(), handlerCallback)
        resolutionItems = arrayOf(context.getString(R.string.baby_fullscreen_scale), "16:9")
        camera = BabyProTencentApp.getCurrentCamera()
        // The result launcher is registered only while overlay permission is missing; the returned
        // result goes to handleOverlayResult. With permission already granted, the float-window
        // receiver is registered at once instead.
        if (!Settings.canDrawOverlays(requireContext())) { // 悬浮窗权限判断
            intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleOverlayResult(this, result)
            }
        } else {
            registerFloatWindowReceiver()
        }
        // The layout is inflated only once and the same view is returned on later createView
        // calls.
        if (rootView == null) rootView = View.inflate(context, R.layout.babyprotencent_fragment_device_unfullscreen, null)
        // Order matters: views must be bound before initDeviceInfo, which dereferences them with
        // !!, and listeners are attached after.
        bindViews()                 // 1、绑定视图
        bindFullScreenViews()       // 2、全屏视图
        initDeviceInfo()            // 3、设备信息设置
        control = rootView?.findViewById(R.id.autoReload)
        control?.setOnClickListener { noOp(it) }
        AspectRatioUtil.adjustViewTo16x9(context, fullscreenLayout)
        AspectRatioUtil.adjustViewTo16x9(context, backgroundView)
        setLoadingState(true)
        bindClickListeners()        // 设置控件的点击监听
        setFullscreenEnabled(false)
        initPlayer()
        return rootView!!
    }


    /**
     * The second argument goes to getDimensionPixelSize, so it must be a dimension resource id.
     * The view's layout params must be ConstraintLayout.LayoutParams or the cast throws.
     */
    fun setTextWidth(view: TextView?, newWidthDp: Int) {
        if (view != null) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(newWidthDp)
            view.layoutParams = layoutParams
        }
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    /**
     * Shown and hidden through fragment transactions, this page gets no onPause or onResume, so
     * the same register and release work is mirrored here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            releaseMonitor()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            BabyProTencentApp.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            BabyProTencentApp.addDeviceStatusCallback(deviceStatusCallback)
            TencentIOT.getInstance().registerCallback(commandCallback)
            loadThumbnail()
            registerWatchTime()

            val state = camera?.babyState
            // -1003 shows the initial state and 0 the offline state. Any other value, including a
            // null camera, shows the online state after 500 ms.
            when {
                state == -1003 -> {
                    showInitialState()
                }
                state == 0 -> {
                    showOfflineState()
                }
                else -> {
                    // 延迟500毫秒后刷新在线状态
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(500)
                        showOnlineState()
                    }
                }
            }

            applySound(isSoundOn)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // While hidden, registration is left to onHiddenChanged so callbacks are not added twice.
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        BabyProTencentApp.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        loadThumbnail()
        registerWatchTime()

        when (camera?.babyState) {
            -1003 -> {
                showInitialState()
            }
            0 -> {
                showOfflineState()
            }
            else -> {
                showOnlineState()
            }
        }

        // 设备声音状态
        applySound(isSoundOn)
    }

    override fun onPause() {
        super.onPause()
        // Matches the onResume guard, so callbacks registered on show are released only once.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        releaseMonitor()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun destroy() {
        BabyProTencentApp.release()
    }

    override fun onNoMoreRemind(dialogFragment: DialogFragment) {
        dialogFragment.l2()
        ActivityUtils.startActivity(context, BabyProTencentVirtualFenceActivity::class.java, null)
    }

    override fun onSet(dialog: DialogFragment) {
        dialog.l2()
        isFirstLoad = false
        // Saving false under "BABYPRO_TENCENT" records that the first-load prompt has been
        // handled.
        SpUtils.putBoolean(context, "BABYPRO_TENCENT", false)
    }

    override fun onConfirm(dialog: DialogFragment, btnSettingPageId: Int) {
        dialog.k2()
        // 0 opens the firmware update page for this device. 1 checks for an update only when
        // commandFlag is "1", latestVersion is non-empty and permissionStatus is 0.
        when (btnSettingPageId) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putString("BEAT", "")
                ActivityUtils.startActivity(context, BabyProTencentFirmwareUpdateActivity::class.java, bundle)
            }
            1 -> {
                if (!TextUtils.isEmpty(commandFlag) && !TextUtils.isEmpty(latestVersion)
                    && "1" == commandFlag && permissionStatus == 0) {
                    // Not null here because the isEmpty check above already passed.
                    checkFirmwareUpdate(latestVersion!!)
                }
            }
        }
    }

    private fun initDeviceInfo() {
        var deviceId = BabyProTencentApp.getDevicePath()
        // With no stored path, the id is built from the camera, e.g. productId "P1" and deviceName
        // "D1" give "P1/D1".
        if (deviceId.isEmpty()) deviceId = "${camera?.productId}/${camera?.deviceName}"
        babyName = deviceId
        permissionStatus = camera?.permissionStatus ?: 0
        babyState = camera?.babyVoicePermission ?: 0
        titleView!!.text = camera?.name ?: getString(R.string.baby_monitor_pro) // 设备备注名称
        fullDeviceNameView!!.text = camera?.name ?: getString(R.string.baby_monitor_pro) // 全屏时的备注名称
        deviceName = camera?.settings
        titleView!!.isSingleLine = true // 标题单行显示
        titleView!!.isSelected = true
        fullDeviceNameView!!.isSingleLine = true
        fullDeviceNameView!!.isSelected = true

        // 设置权限状态
        drawerLayout!!.setPermissionStatus(!(permissionStatus != 0 && !TextUtils.equals("0", camera?.permissionControl)))
        // A non-zero permission status hides the label and close icon and widens expandView to
        // dp_45. Playback settings show only when permissionReview is "0", and the control view is
        // hidden unless permissionControl is "0".
        if (permissionStatus != 0) {
            leftLabel!!.visibility = View.GONE
            closeIcon!!.visibility = View.GONE

            expandView!!.visibility = View.VISIBLE
            val layoutParams = expandView!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            expandView!!.layoutParams = layoutParams
            playbackSettingView!!.visibility = if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE
            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            applySettings(deviceName)
        } else {
            // 延迟500毫秒显示
            leftLabel?.postDelayed({ showLeftLabel(this) }, 500)
            closeIcon?.postDelayed({ refreshMicIcon(this) }, 500)
            expandView?.postDelayed({ hideTipView(this) }, 500)
        }

        // Without arguments babyAge stays null. newInstance stores it under the same "babyAge"
        // key.
        if (arguments == null) return
        val bundle = requireArguments()
        babyAge = bundle.getString("babyAge")
    }

    /**
     * While recording, the quality and record buttons are disabled. Only the full-screen or the
     * normal controls are updated, depending on fullScreenState.
     */
    private fun updateRecordButton(isRecording: Boolean, date: String?) {
        ivQuality!!.isEnabled = !isRecording
        fullVideoRecordButton!!.isEnabled = !isRecording
        if (fullScreenState) {
            fullRecordTimeText!!.text = date
            fullRecordLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            fullVideoRecordButton!!.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            deviceStateTextView!!.text = date
            fmButtonLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            ivQuality!!.setImageResource(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    private fun showResultToast(state: Int, messageResId: Int) {
        // The quality is set even when context is null; only the toast is skipped.
        this.setQuality(state)
        context?.let { ToastUtil.showTop(it, it.resources.getString(messageResId)) }
    }

    // 保存画面比例，并调整画面及控件边距
    private fun setVideoScale(index: Int) {
        MMKV.defaultMMKV().encode("VideoScale", index)
        scaleButton!!.text = resolutionItems!![index]
        backgroundView?.let {
            AspectRatioUtils.applyScale(context, it, R.id.monitor_top, index)
        }
        monitorView?.let {
            AspectRatioUtils.applyScale(context, it, R.id.monitor_top, index)
        }
        bottomControlLayout?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = CommonUtils.dp2px(context, if (index == 1) 10.0f else 48.0f)
            it.layoutParams = layoutParams
        }
        controlView?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = CommonUtils.dp2px(context, if (index == 1) 10.0f else 48.0f)
            it.layoutParams = layoutParams
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and a non-empty "deviceName" extra renames the
        // device. Both titles and the camera name are updated, and an empty name is ignored.
        if (data == null) return
        val extras = data.extras ?: return
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1) {
                val name = extras.getString("deviceName")
                if (!TextUtils.isEmpty(name)) {
                    titleView!!.text = name
                    titleView!!.isSingleLine = true
                    titleView!!.isSelected = true
                    fullDeviceNameView!!.text = name
                    camera?.name = name ?: ""
                }
            }
        }
    }

    companion object {
        /**
         * The value is stored under "babyAge", which initDeviceInfo reads back into babyAge.
         */
        fun newInstance(babyName: String): BabyProTencentDeviceFragment {
            val args = Bundle()
            args.putString("babyAge", babyName)
            val fragment = BabyProTencentDeviceFragment()
            fragment.setArguments(args)
            return fragment
        }

        // 延迟执行的函数，用于显示左侧提示
        private fun showLeftLabel(page: BabyProTencentDeviceFragment) {
            page.leftLabel?.setVisibility(View.VISIBLE)
        }
        // 延迟执行的函数，用于显示麦克风图标
        private fun refreshMicIcon(page: BabyProTencentDeviceFragment) {
            // The mic icon stays hidden whenever DeviceConfig.isIconHidden() returns true.
            page.closeIcon?.setVisibility(if (DeviceConfig.isIconHidden()) View.GONE else View.VISIBLE)
        }
    }
}
