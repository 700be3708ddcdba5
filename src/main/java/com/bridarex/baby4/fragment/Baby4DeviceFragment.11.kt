package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4FirmwareUpdateActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import device.DeviceSessionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections
import kotlin.time.Duration.Companion.milliseconds

/**
 * Baby4 相机页面
 */
class Baby4DeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    // ==================== 视图组件 ====================
    // === 核心UI ===
    var rootView: View? = null
    var loadingImage: ImageView? = null
    var statusText: TextView? = null
    var portraitStatusText: TextView? = null

    // === 控制面板 ===
    var controlBar: ConstraintLayout? = null
    var controlsLayout: ConstraintLayout? = null
    var closeIcon: AppCompatImageView? = null

    // === 主要按钮 ===
    var leftButton: ButtonM? = null
    var actionButton: ButtonM? = null

    // === 横屏控制 ===
    var fullscreenSnapshotButton: AppCompatImageView? = null
    var fullScreenIcon: AppCompatImageView? = null

    // === 自动刷新 ===
    var autoReloadLayout: ConstraintLayout? = null

    // === 设备卡片 ===
    var deviceCard: CardView? = null

    // ==================== 对话框 ====================
    var privacyDialog: Dialog? = null
    var formatDialog: Dialog? = null

    // ==================== 状态标识 ====================
    var isLandscape: Boolean = false
    var isVoiceEnabled: Boolean = true

    // ==================== 权限状态 ====================
    var collectPermission: Int = -1
    var marvellousPermission: Int = -1
    /**
     * Stays -1 until it is set; onConfirm starts the OTA check only when it is 0.
     */
    var permissionStatus: Int = -1

    // ==================== 设备信息 ====================
    var camera: IOTCamera? = null
    lateinit var scaleOptions: Array<String>
    val commandQueue = Collections.synchronizedList(ArrayList<String>())
    var actionType: String? = null
    var firmwareVersion: String? = null

    // ==================== ActivityLauncher ====================
    val activityResultContract = ActivityResultContracts.StartActivityForResult()
    lateinit var settingLauncher: ActivityResultLauncher<Intent>
    lateinit var overlayLauncher: ActivityResultLauncher<Intent>

    var handler: Handler? = null

    // ==================== 事件处理器 ====================

    override fun destroy() {
        Baby4App.stopXp2pService()
    }

    /**
     * 初始化事件处理器
     */
    private val handlerCallback: Handler.Callback = Handler.Callback { msg ->
        handleBleUpdate(msg)
        // This runs for every message, before the switch on what.
        when (msg.what) {
            REFRESH -> onRefreshMessage(msg.arg1)
            RECONNECT -> onReconnectMessage(msg.arg1)
            UPDATE_CURRENT -> {
                bindDeviceInfo()
            }
            UPDATE_VIEW -> {
            }
        }
        // Returning false marks the message as not handled, so the Handler's own handleMessage
        // still runs after this callback.
        false
    }

    private fun onRefreshMessage(status: Int) {
        if (status == 0) { // 刷新成功
            camera?.babyState = BABY_STATE_SLEEPING
            camera?.coverState = IOTCamera.CoverState.INITIAL
            H264_DataRender.getInstance().setIsLoadingImage(true)

            refreshDevice()
        } else {
            camera?.babyState = -1003
            showLiveView()
        }
    }
    private fun onReconnectMessage(status: Int) {
        if (status == 0) { // 连接成功
            camera?.babyState = BABY_STATE_SLEEPING
        } else {
            camera?.babyState = -1003
            showLiveView()
        }
    }

    /**
     * 初始化设备状态监听器
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun onRefresh(status: Int) {
            // The safe call skips its argument too, so handler!! is only evaluated once createView
            // has set the handler; before that the status is dropped. Posting to the main-looper
            // handler moves the work onto the UI thread.
            handler?.sendMessage(handler!!.obtainMessage(REFRESH, status, 0))
        }

        override fun onReconnect(status: Int) {
            handler?.sendMessage(handler!!.obtainMessage(RECONNECT, status, 0))
        }
    }

    // ==================== 设备命令回调 ====================

    /**
     * 设备命令回调处理器
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {

        override fun onCommandReceived(command: String) {
            // Commands that arrive while the fragment is hidden are ignored.
            if (isHidden) return

            val json = parseCommandToJson(command) ?: return
            if (TextUtils.isEmpty(json)) return

            val cmd = getJsonValue(json, "cmd")

            saveConnectionData(cmd)
            dismissLoadingIfValid(cmd, json)
        }

        /**
         * 保存连接时间戳
         */
        private fun saveConnectionData(cmd: String) {
            // Only the cloud watch count command records the connect time, stored as a millisecond
            // string.
            if (BabyConstant.CMD_GET_CLOUD_WATCH_CNT == cmd) {
                SpUtils.putString2(activity, BabyConstant.NEW_CONNECT_TIMESTAMP_KEY, System.currentTimeMillis().toString())
            }
        }

        /**
         * 验证并取消加载动画
         */
        private fun dismissLoadingIfValid(cmd: String, json: String) {
            // The loading animation is cancelled only if the command is valid, the JSON holds the
            // exact text "code":0 with no spaces, and baby4Act is set.
            if (containsValidCommand(cmd) &&
                json.contains("\"code\":0") &&
                baby4Act != null) {
                baby4Act!!.cancelLoading()
            }
        }
    }

    /* ==================== 对话框回调 ==================== */

    override fun onConfirm(dialog: DialogFragment, type: Int) {
        dialog.dismiss()

        if (type == 0) {
            // 进入固件升级页面
            val bundle = Bundle()
            bundle.putString("deviceId", camera?.deviceId)
            // BEAT is passed as an empty string.
            bundle.putString("BEAT", "")
            launchActivity(Baby4FirmwareUpdateActivity::class.java, bundle)
        } else if (type == 1) {
            if (!actionType.isNullOrEmpty() && !firmwareVersion.isNullOrEmpty()) {
                // The OTA check runs only for action type "1" with permissionStatus 0.
                if ("1" == actionType && permissionStatus == 0) {
                    checkOtaUpdate(firmwareVersion!!)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogFragment, type: Int) {
        dialog.dismiss()

        if (type == 0) {
            val data = Baby4App.getBabyData() ?: return
            var ver = data.ver

            if (TextUtils.isEmpty(ver)) return

            var firmwareVer = ""
            // Splits at the first slash; for example "20230101/1.0.5" gives ver 20230101 and
            // firmwareVer "1.0.5". Without a slash firmwareVer stays empty and nothing is saved.
            if (ver.contains("/")) {
                val v = ver.substring(0, ver.indexOf("/"))
                firmwareVer = ver.substring(ver.indexOf("/") + 1)
                ver = v
            }
            try {
                // The firmware part is saved only when the part before the slash is numeric and
                // greater than 20220826; a non-numeric value is caught below and nothing is saved.
                if (ver.toInt() > 20220826) {
                    if (!TextUtils.isEmpty(firmwareVer)) {
                        saveDeviceVersion(firmwareVer)
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    // ==================== 设备状态恢复 ====================

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        applyBabyMode()
        showGuide()
        val currentDate = DateUtil.getTodayDate()
        // The per-device entry is cleared when the stored value is not today's date.
        val savedDate = SpUtils.getString2(activity, camera?.deviceId)
        if (savedDate != currentDate) {
            SpUtils.putString(activity, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // registerForActivityResult must run before the fragment reaches STARTED, so the launchers
        // are registered here.
        settingLauncher = registerForActivityResult(activityResultContract) { result ->
            onDeviceNameResult(this, result)
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        scaleOptions = arrayOf(
            activity.getString(R.string.baby_fullscreen_scale),
            "16:9"
        )
        camera = Baby4App.getCamera()

        if (!Settings.canDrawOverlays(context)) {
            // overlayLauncher is initialised only when the overlay permission is missing; touching
            // it after the other branch throws, because it is lateinit.
            overlayLauncher = registerForActivityResult(activityResultContract) { result ->
                onOverlayResult(this, result)
            }
        } else {
            registerFloatReceiver()
        }

        // The inflated view is kept and reused if createView runs again.
        if (rootView == null) {
            rootView = View.inflate(
                activity,
                R.layout.baby4_fragment_device_unfullscreen,
                null as ViewGroup?
            )
        }
        bindViews()
        bindFullscreenViews()
        bindDeviceInfo()
        autoReloadLayout = rootView?.findViewById(R.id.autoReload)
        autoReloadLayout?.setOnClickListener { v -> onAutoReloadClick(v) }
        AspectRatioUtil.adjustViewTo16x9(activity, controlsLayout)
        AspectRatioUtil.adjustViewTo16x9(activity, closeIcon)
        setControlEnabled(true)
        bindListeners()
        applyMute(false)
        showSleepingOrLoading(false)
        // The session is bound only when the camera has a device id.
        camera?.deviceId?.let {
            DeviceSessionHelper.bindDevice(activity, it)
        }
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            releaseResources2()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(commandCallback)
            Baby4App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()
            // Here -1003 shows the live view and 0 shows the offline state; any other state
            // triggers a refresh.
            when (camera?.babyState) {
                -1003 -> showLiveView()
                0 -> showOfflineState()
                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500.milliseconds)
                    refreshAfterDelay(this@Baby4DeviceFragment)
                }
            }
            applySound(isVoiceEnabled)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Once hidden, onHiddenChanged(true) has already released the resources and callbacks, so
        // they are not released a second time.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()
        releaseResources2()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        if (isHidden) return
        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()
        when (camera?.babyState) {
            -1003 -> showLiveView()
            0 -> showOfflineState()
            else -> refreshDevice()
        }
        applySound(isVoiceEnabled)
    }

    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) return
        // The fragment is marked -1003 and stops taking callbacks until onReconnect registers them
        // again.
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) return
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
    }

    companion object {

        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            // babyAge may be null and is stored in the arguments under "babyAge".
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
