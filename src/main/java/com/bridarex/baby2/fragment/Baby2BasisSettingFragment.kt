/*
 * Runs the settings screen for one Baby2 camera. It wires the layout's rows to click handlers,
 * shows SD card, smile, AI and firmware state read from Baby2App.babyData, and sends plain-text
 * commands to the device through TencentIOT. Device replies reach CommandCallback, which stores
 * the JSON in Baby2App and posts message 99, so handleMessage refreshes the views on the main
 * thread. onResume reloads camera and deviceId from Baby2App, registers the callback and posts
 * message 100, which turns back on the menu that each navigation click turns off. onPause
 * unregisters the callback and clears every pending handler message, and confirm dialogs pass an
 * action code to DialogActionListener, which runs the matching command, request or delayed
 * navigation.
 */
package com.bridarex.baby2.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2CameraInfoActivity
import com.bridarex.baby2.activity.Baby2CameraSettingActivity
import com.bridarex.baby2.activity.Baby2FirmwareUpdateActivity
import com.bridarex.baby2.activity.Baby2PlayBackActivity
import com.bridarex.baby2.activity.Baby2SettingDailyMomentActivity
import com.bridarex.baby2.activity.Baby2SettingMessageNotifyActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.UnbindingDialog
import api.UrlBuilder
import okhttp3.Call
import callback.DialogCallback
import java.io.IOException

/**
 * Baby2 设备基础设置相关的 Fragment。
 */
class Baby2BasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {

    /**
     * Shows deviceName. The rename click and buildResultIntent both read its trimmed text back as
     * the current name.
     */
    private var cameraNameText: TextView? = null
    private var firmwareTipsText: TextView? = null
    /**
     * Set only through setDeviceInfo and passed unchanged to UnbindDeviceManager in
     * requestSnapshot.
     */
    private var requestType: Int = 0
    private var cameraInfoLayout: RelativeLayout? = null
    private var instructionsLayout: RelativeLayout? = null
    private var unbindText: TextView? = null
    private var cameraShareLayout: RelativeLayout? = null
    private var cameraSettingLayout: RelativeLayout? = null
    /**
     * Created on the first unbind click and reused on later clicks; onDestroy dismisses it.
     */
    private var loadingDialog: UnbindingDialog? = null
    private var cameraNameLayout: RelativeLayout? = null
    private var smileText: TextView? = null
    private var sdCardStatusText: TextView? = null
    private var playbackLayout: RelativeLayout? = null
    private var smileLayout: RelativeLayout? = null
    private var formatSdCardLayout: RelativeLayout? = null
    private var resetCameraLayout: RelativeLayout? = null
    /**
     * Its selection mirrors babyData.RECORDTIME, and a user change sends SET_RECORD_TIMES to the
     * device.
     */
    private var recordDurationGroup: RadioGroup? = null
    private var aiSwitch: SwitchCompat? = null
    private var networkTimingLayout: RelativeLayout? = null
    private var firmwareUpdateLayout: RelativeLayout? = null
    private var messageNotifyLayout: RelativeLayout? = null
    private var resetWifiLayout: RelativeLayout? = null
    private var aiCheckLayout: RelativeLayout? = null
    /**
     * Replaced from Baby2App.camera on every onResume. While it is null, checkFirmwareVersion does
     * nothing and the device type passed to rename and share falls back to 30.
     */
    private var camera: IOTCamera? = null
    /**
     * Supplied from outside through setGuideView and read by showGuide during initViews. When
     * null, no guide is shown and only the status bar is styled.
     */
    private var smartGuideView: View? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraAccessLayout: RelativeLayout? = null
    /**
     * Numeric part of the device version: the text after the last '/' of VER, or all of VER. For
     * example, "x/1040" becomes "1040".
     */
    private var firmwareVersion: String? = null
    /**
     * Build number parsed from the server's file name. It stays "" until a response containing
     * ".zip" arrives, and "" makes toIntOrNull return null, so no update command is sent.
     */
    private var firmwareBuild: String = ""
    /**
     * Empty until onResume copies it from the camera, and stays "" if no camera is set.
     */
    private var deviceId: String = ""
    /**
     * Scene returned by the rename screen. When non-empty, it takes priority over camera.scene on
     * the next rename click.
     */
    private var scene: String? = null

    /**
     * A single instance is kept so that every registerCallback and unregisterCallback call refers
     * to the same object.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = CommandCallback()

    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    /**
     * Bound to the main looper, so messages posted from device and network callbacks update views
     * on the UI thread. onPause empties its queue.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Passes deviceId so the update screen knows which device to work on.
     */
    private fun openFirmwareUpdate() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        ActivityUtils.startActivity(activity, Baby2FirmwareUpdateActivity::class.java, bundle)
    }

    /**
     * Only commandRequest acts on device traffic; the stream, message and SEI hooks are empty.
     */
    private inner class CommandCallback : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            val r = requestCmd
            if (JsonUtil.isJson(r)) {
                // The data is stored first so that message 99, handled later on the main thread,
                // reads the new values. Payloads that are not JSON are dropped and trigger no
                // refresh.
                Baby2App.updateBabyData(r)
                handler.sendEmptyMessage(99)
            }
        }
    }

    /**
     * Returns without changes while no device data is loaded. The smile text shows "not set" only
     * when SNAPSHOT is exactly "0"; any other value, null included, shows "set". AIBOX "1"
     * unchecks the AI switch and every other value checks it, so "0" or "2" both leave it on.
     */
    private fun updateStatusViews() {
        val data = Baby2App.babyData ?: return
        
        val snapshot = data.SNAPSHOT
        val aibox = data.AIBOX
        
        // 更新笑容状态
        val smileStatus = if ("0" != snapshot) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        smileText?.text = if (TextUtils.isEmpty(smileStatus)) "" else smileStatus
        
        // 更新 AI 识别开关
        aiSwitch?.let {
            if ("0" == aibox) {
                it.isChecked = true
            } else {
                it.isChecked = "1" != aibox
            }
        }
    }

    /**
     * Asks the OTA service for the newest build for this device type, then compares it with the
     * device's VER once device data exists. A newer numeric build sends CHECK_UPDATE with that
     * build and sets updateAvailable, which stops message 99 from repeating the request. Network
     * errors are ignored.
     */
    private fun checkFirmwareVersion() {
        val currentCamera = camera ?: return
        
        // 构建固件版本检查URL
        val requestUrl = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        
        // 构建网络请求参数
        val paramMap = RequestParamBuilder.buildDeviceTypeParams(currentCamera.deviceType)
        // The device-type parameters are wrapped by QueryParamUtil.wrapEncryptedData before
        // posting, in the same way the reset event request is wrapped.
        val requestParams = QueryParamUtil.wrapEncryptedData(paramMap)
        
        OkHttp3Utils.getInstance().post(requestUrl, requestParams, object : GsonObjectCallback<FirmwareVersionBean?>() {
            override fun onSuccess(bean: FirmwareVersionBean?) {
                val responseBean = bean
                // A null body only shows a toast; firmwareBuild and updateAvailable keep their
                // values.
                if (responseBean == null) {
                    // 显示获取数据失败提示
                    val toastContext = this@Baby2BasisSettingFragment.activity
                    val toastMessage = this@Baby2BasisSettingFragment.getResources().getString(R.string.failed_to_get_data)
                    ToastUtil.showCenter(toastContext, toastMessage)
                    return
                }
                
                // Any is_success other than 1 ends here silently.
                if (responseBean.is_success == 1) {
                    // 从响应数据中提取固件构建号
                    val responseData = responseBean.data
                    if (responseData.contains(".zip")) {
                        val dotIndex = responseBean.data.indexOf(".")
                        val zipIndex = responseBean.data.indexOf(".zip")
                        // Takes the text between the first '.' and ".zip". For example,
                        // "fw.1052.zip" gives "1052". Without ".zip", or without a '.' before it,
                        // firmwareBuild keeps its previous value.
                        if (dotIndex < zipIndex) {
                            val buildNumber = responseBean.data.substring(dotIndex + 1, zipIndex)
                            this@Baby2BasisSettingFragment.firmwareBuild = buildNumber
                        }
                    }
                    
                    // 等待设备数据可用后比较版本
                    lifecycleScope.launch {
                        // 确保设备数据已加载,否则一直处于等待之中...
                        while (Baby2App.babyData == null) {
                            // The poll runs every 100 ms inside lifecycleScope, so the loop stops
                            // when the fragment's lifecycle is destroyed.
                            delay(100)
                        }
                        
                        // 获取当前设备固件版本
                        val deviceVersion = Baby2App.babyData?.VER ?: ""
                        // Same parse as in initListeners and message 99; for example, "x/1040"
                        // yields "1040".
                        firmwareVersion = if (deviceVersion.contains("/")) {
                            deviceVersion.substringAfterLast("/")
                        } else {
                            deviceVersion
                        }
                        
                        // 比较版本号,决定是否需要更新
                        val build = firmwareBuild.toIntOrNull()
                        val current = firmwareVersion?.toIntOrNull()
                        // Example: build "1052" against version "1040" sends CHECK_UPDATE,1052. An
                        // equal or older build, or a value that is not numeric (such as
                        // firmwareBuild still being ""), sends nothing.
                        if (build != null && current != null && build > current) {
                            sendCommand("CHECK_UPDATE," + firmwareBuild)
                            updateAvailable = true
                        }
                    }
                }
            }
            
            override fun onError(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Once true, message 99 no longer calls checkFirmwareVersion. initListeners does not read this
     * flag.
     */
    private var updateAvailable: Boolean = false

    /**
     * Dispatches three message codes: 0 repeats the SD format command, 99 refreshes the views
     * after device data arrives, and 100 follows onResume. It returns true for every message, so
     * the Handler treats each one as handled.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> {
                // arg1 counts the sends still due. Starting from 3 (action code 2), FORMAT_SDCARD
                // goes out at 0 s, 10 s and 20 s. The third run computes 0, so sendDelayedMessage
                // queues nothing more.
                val remainingAttempts = msg.arg1 - 1
                // 发送格式化SD卡命令
                sendCommand("FORMAT_SDCARD")
                // 继续发送延时消息
                sendDelayedMessage(remainingAttempts, false)
            }
            99 -> {
                // 关闭加载对话框
                dismissLoadingDialog()
                
                // 更新SD卡状态显示
                sdCardStatusText?.let {
                    // Message 99 is posted only after commandRequest has stored a reply, and the
                    // !! reads here expect babyData to be non-null by then.
                    val sdState = Baby2App.babyData!!.SD_STATE
                    // SD_STATE "1" means no card and "2" means a card error; any other value shows
                    // the normal text.
                    val statusText = when (sdState) {
                        "1" -> resources.getString(R.string.playback_no_sdcard)
                        "2" -> resources.getString(R.string.sdcard_err)
                        else -> resources.getString(R.string.simcam_sd_normal)
                    }
                    it.text = statusText
                }
                
                // 根据SD卡状态启用或禁用格式化按钮
                formatSdCardLayout?.isEnabled = Baby2App.babyData!!.SD_STATE != "1"
                
                val deviceVersion = Baby2App.babyData!!.VER
                
                // 检查固件更新标志
                val firmwareFlag = Baby2App.babyData!!.FIRMWARE
                // FIRMWARE "1" shows the tip and skips the version check. Otherwise, a non-empty
                // VER hides the tip and, until a newer build has been found, asks the server again
                // on every refresh.
                if ("1" == firmwareFlag) {
                    // 显示固件更新提示
                    firmwareTipsText!!.visibility = View.VISIBLE
                } else {
                    // 没有固件更新标志，解析当前固件版本
                    if (!TextUtils.isEmpty(Baby2App.babyData!!.VER)) {
                        firmwareVersion = if (deviceVersion.contains("/")) {
                            deviceVersion.substringAfterLast("/")
                        } else {
                            deviceVersion
                        }
                        
                        // 隐藏固件更新提示
                        firmwareTipsText!!.visibility = View.GONE
                        
                        // 检查固件版本更新
                        if (!updateAvailable) {
                            // Each device reply can start another network request until
                            // updateAvailable is set.
                            checkFirmwareVersion()
                        }
                    }
                }
                
                // 检查固件请求命令
                val requestCmd = Baby2App.babyData!!.REQUEST_CMD
                // A reply to the CHECK_UPDATE command re-reads FIRMWARE so the tip can appear.
                // This branch only ever shows the tip and never hides it.
                if ("CHECK_UPDATE" == requestCmd) {
                    val updateFlag = Baby2App.babyData!!.FIRMWARE
                    if ("1" == updateFlag) {
                        // 显示固件更新提示
                        firmwareTipsText!!.visibility = View.VISIBLE
                    }
                }
                
                // 更新笑容状态和AI识别开关
                updateStatusViews()
            }
            // Posted by onResume after 100 ms. Re-enabling the menu here undoes the
            // setMenuEnabled(false) from a navigation click once the user comes back from the
            // opened screen.
            100 -> {
                // 检查设备在线状态
                sendCommand("CHECK_ONLINE")
                // 启用菜单
                setMenuEnabled(true)
            }
        }
        return true
    }

    /**
     * Shows a three-page guide (playback row, share row, then smartGuideView), but only when a
     * guide view was supplied and the "baby2_setting_guid" preference is empty. It writes "done"
     * right after show(), so later visits skip the guide.
     */
    private fun showGuide() {
        if (smartGuideView != null) {
            val smartGuide = SpUtils.getString2(activity, "baby2_setting_guid")
            if (smartGuide.isNullOrEmpty()) {
                val guideBuilder = NewbieGuide.with(activity)
                    .setLabel("Baby2SettingGuide")
                    .alwaysShow(false)
                
                guideBuilder.addGuidePage(
                    GuidePage.newInstance().addHighLight(
                        playbackLayout,
                        HighLight.Shape.RECTANGLE,
                        0, 0,
                        RelativeGuide(R.layout.baby2_view_guide_review, 48)
                    )
                ).addGuidePage(
                    GuidePage.newInstance().addHighLight(
                        cameraShareLayout,
                        HighLight.Shape.RECTANGLE,
                        0, 0,
                        RelativeGuide(R.layout.baby2_view_guide_share, 48)
                    )
                ).addGuidePage(
                    GuidePage.newInstance().addHighLight(
                        smartGuideView,
                        HighLight.Shape.RECTANGLE,
                        0, 45,
                        RelativeGuide(R.layout.baby2_view_guide_smart, Gravity.BOTTOM)
                    )
                ).setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        // Restyles the status bar to white with dark icons while the guide is on
                        // screen, the same styling the else branch applies when there is no guide.
                        ImmersionBar.with(this@Baby2BasisSettingFragment.activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
                    }

                    override fun onRemoved(controller: Controller) {
                    }
                }).show()
                
                // 保存引导已显示标记
                SpUtils.putString(activity, "baby2_setting_guid", "done")
            }
        } else {
            // 设置状态栏颜色
            ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * Handles the result of the rename screen started through resultLauncher. A missing result
     * Intent or null extras changes nothing. Otherwise the scene is copied to both scene and
     * camera.scene, and the name replaces deviceName and the label only when it is non-empty.
     */
    private fun handleDeviceNameResult(result: ActivityResult) {
        val intent = result.data ?: return
        val bundle = intent.extras
        if (bundle != null) {
            val newDeviceName = bundle.getString("deviceName")
            scene = bundle.getString("intent_device_scene")
            camera?.scene = scene!!

            if (!TextUtils.isEmpty(newDeviceName)) {
                // 更新全局设备名称
                deviceName = newDeviceName
                
                // 更新UI显示
                cameraNameText!!.text = deviceName
            }
        }
    }

    /**
     * Needs initViews2 to have run first, because every view is dereferenced with !!. The stored
     * duration is selected before the change listener is attached, so restoring it does not send a
     * SET_RECORD_TIMES command.
     */
    private fun setupListeners() {
        cameraNameText!!.text = if (deviceName.isNullOrEmpty()) "" else deviceName
        cameraNameText!!.isSelected = true
        
        cameraInfoLayout!!.setOnClickListener(this)
        cameraNameLayout!!.setOnClickListener(this)
        playbackLayout!!.setOnClickListener(this)
        cameraSettingLayout!!.setOnClickListener(this)
        networkTimingLayout!!.setOnClickListener(this)
        firmwareUpdateLayout!!.setOnClickListener(this)
        resetWifiLayout!!.setOnClickListener(this)
        cameraShareLayout!!.setOnClickListener(this)
        instructionsLayout!!.setOnClickListener(this)
        unbindText!!.setOnClickListener(this)
        smileLayout!!.setOnClickListener(this)
        formatSdCardLayout!!.setOnClickListener(this)
        aiSwitch!!.setOnClickListener(this)
        resetCameraLayout!!.setOnClickListener(this)
        messageNotifyLayout!!.setOnClickListener(this)
        cameraAccessLayout!!.setOnClickListener(this)
        
        updateRecordDurationSelection()
        recordDurationGroup!!.setOnCheckedChangeListener { group, checkedId ->
            onRecordDurationChanged(group, checkedId)
        }
    }

    /**
     * Maps each radio button to a seconds value for SET_RECORD_TIMES. An id outside the three
     * buttons sends nothing.
     */
    private fun onRecordDurationChanged(group: RadioGroup, checkedId: Int) {
        if (isDeviceOnline()) {
            // 设备在线时，发送设置录制时长的命令
            when (checkedId) {
                R.id.duration15s -> {
                    // 发送 SET_RECORD_TIMES 指令，保存录制时长为15s
                    sendCommand("SET_RECORD_TIMES,15")
                }
                R.id.duration30s -> {
                    // 发送 SET_RECORD_TIMES 指令，保存录制时长为30s
                    sendCommand("SET_RECORD_TIMES,30")
                }
                R.id.duration60s -> {
                    // 发送 SET_RECORD_TIMES 指令，保存录制时长为60s
                    sendCommand("SET_RECORD_TIMES,60")
                }
            }
        } else {
            // 设备不在线时，恢复之前的UI选择状态
            updateRecordDurationSelection()
            ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
        }
    }

    /**
     * Checks the button that matches RECORDTIME. Missing data, or any value other than "15", "30"
     * or "60", leaves the current selection as it is.
     */
    private fun updateRecordDurationSelection() {
        val babyData = Baby2App.babyData
        if (babyData != null) {
            when (babyData.RECORDTIME) {
                "15" -> recordDurationGroup!!.check(R.id.duration15s)
                "30" -> recordDurationGroup!!.check(R.id.duration30s)
                "60" -> recordDurationGroup!!.check(R.id.duration60s)
            }
        }
    }

    private fun isDeviceOnline(): Boolean {
        // 设备在线状态暂未检测，始终视为在线
        return true
    }

    /**
     * The FLAG_AROUT extra with value FLAG_BABY2 goes to the camera setting screen, which the
     * opened activity can read.
     */
    private fun openCameraSetting() {
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "FLAG_BABY2")
        ActivityUtils.startActivity(activity, Baby2CameraSettingActivity::class.java, bundle)
    }

    /**
     * Reports the reset for uid to the server, using the same encrypted parameter wrapping as the
     * firmware check. On success it waits 2 s and opens the main screen; on failure it only closes
     * the loading dialog.
     */
    private fun sendResetEvent(uid: String?) {
        showLoadingDialog()
        
        val requestUrl = UrlBuilder.buildUrl("event/app/baby/resetEvent", 0)
        val requestParams = DeviceApiSigner.buildDeviceIdParams(uid)
        val encryptedParams = QueryParamUtil.wrapEncryptedData(requestParams)
        
        OkHttp3Utils.getInstance().post(requestUrl, encryptedParams, object : GsonObjectCallback<BaseBean?>() {
            override fun onSuccess(bean: BaseBean?) {
                dismissLoadingDialog()
                // 延迟2000毫秒后跳转到主页面
                handler.postDelayed({
                    // onPause removes all handler callbacks, so leaving before the 2 s delay also
                    // drops this navigation.
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }, 2000)
            }

            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Starts device unbinding through UnbindDeviceManager with requestType, device type 30 and
     * deviceId. It runs after the unbind dialog is confirmed and for action code 1.
     */
    private fun requestSnapshot() {
        UnbindDeviceManager.unbindDevice(activity, requestType, 30, deviceId)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_fragment_basis_setting
    }

    /**
     * First pass over device data when listeners are set up. It returns early while babyData is
     * null and leaves the views to message 99. Unlike message 99, it calls checkFirmwareVersion
     * without checking updateAvailable and shows setting_no_sd_card for SD state "1".
     */
    override fun initListeners() {
        super.initListeners()
        
        val babyData = Baby2App.babyData ?: return
        
        // 检查固件更新标志
        val firmwareFlag = babyData.FIRMWARE
        if ("1" == firmwareFlag) {
            firmwareTipsText!!.visibility = View.VISIBLE
        } else {
            val deviceVersion = babyData.VER
            firmwareVersion = if (deviceVersion.contains("/")) {
                deviceVersion.substringAfterLast("/")
            } else {
                deviceVersion
            }
            
            firmwareTipsText!!.visibility = View.GONE
            checkFirmwareVersion()
        }
        
        // 更新SD卡状态显示
        sdCardStatusText?.let {
            val sdState = babyData.SD_STATE
            val statusText = when (sdState) {
                "1" -> resources.getString(R.string.setting_no_sd_card)
                "2" -> resources.getString(R.string.sdcard_err)
                else -> resources.getString(R.string.simcam_sd_normal)
            }
            it.text = statusText
        }
        
        // 根据SD卡状态启用或禁用格式化按钮
        formatSdCardLayout?.isEnabled = "1" != babyData.SD_STATE
        
        // 更新笑容状态和AI识别开关
        updateStatusViews()
    }

    /**
     * Navigation rows first turn the menu off through setMenuEnabled, and message 100 turns it
     * back on at resume. Device actions go through a confirm dialog whose action code selects the
     * work in DialogActionListener.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        
        when (viewId) {
            R.id.rl_camera_name -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 获取当前设备名称
                val currentDeviceName = cameraNameText!!.text.toString().trim { it <= ' ' }
                // Scene priority for the rename screen: a non-empty scene from the last rename
                // result first, then camera.scene, then the default scene string.
                val sceneName = camera?.scene?: getString(R.string.scene_default)
                
                // 启动重命名设备页面
                Router.openRenameDevice(
                    activity,
                    camera?.deviceType ?: 30,
                    ResourceUtils.getString(R.string.baby_setting_name_settings),
                    deviceId,
                    currentDeviceName,
                    if (!TextUtils.isEmpty(scene)) scene!! else sceneName,
                    resultLauncher
                )
            }
            R.id.rl_camera_info -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动相机信息 Activity
                ActivityUtils.startActivity(activity, Baby2CameraInfoActivity::class.java, null)
            }
            R.id.rl_playback -> {
                // With no device data, sdState is null and falls through to else, which opens
                // playback.
                val sdState = Baby2App.babyData?.SD_STATE
                when (sdState) {
                    "1" -> {
                        // SD卡未插入，显示提示信息
                        val message = activity.resources.getString(R.string.playback_no_sdcard)
                        ToastUtil.showDefault(activity, message)
                    }
                    "2" -> {
                        // SD卡异常，显示提示信息
                        val message = activity.resources.getString(R.string.sd_exception)
                        ToastUtil.showDefault(activity, message)
                    }
                    else -> {
                        // 禁用菜单，防止重复点击
                        setMenuEnabled(false)
                        // 启动回放 Activity
                        ActivityUtils.startActivity(activity, Baby2PlayBackActivity::class.java, null)
                    }
                }
            }
            // The switch has already flipped when the click arrives, so isChecked holds the new
            // state. Turning it off sends DISABLE_AIBOX,1 and turning it on sends DISABLE_AIBOX,0,
            // which matches updateStatusViews, where AIBOX "1" unchecks the switch.
            R.id.switch_button_ai -> {
                // 处理 AI 识别开关切换
                if (isDeviceOnline()) {
                    // 设备在线，发送设置 AI 识别的命令
                    if (!aiSwitch!!.isChecked) {
                        // 发送命令设置设备开关为开
                        sendCommand("DISABLE_AIBOX,1")
                    } else {
                        // 发送命令设置设备开关为关
                        sendCommand("DISABLE_AIBOX,0")
                    }
                } else {
                    // 设备不在线，恢复 Switch 到之前的状态，并显示提示
                    aiSwitch!!.isChecked = !aiSwitch!!.isChecked
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_reset_camera -> {
                // 检查网络连接
                if (!NetworkUtils.isNetworkConnected()) {
                    val message = activity.resources.getString(R.string.no_net)
                    ToastUtil.showDefault(activity, message)
                    return
                }
                
                // Action code 6 in DialogActionListener sends REBOOT_DEVICE, then finishes the
                // activity and opens the main screen after 1 s.
                if (isDeviceOnline()) {
                    // 设备在线，显示重启确认对话框
                    val message = activity.resources.getString(R.string.camera_restart)
                    showConfirmDialog(6, message)
                } else {
                    // 设备不在线，显示提示信息
                    val message = activity.resources.getString(R.string.device_not_online_tips)
                    ToastUtil.showDefault(activity, message)
                }
            }
            R.id.rl_camera_setting -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动相机设置 Activity
                openCameraSetting()
            }
            // Unlike the other rows, this one turns the menu back on when there is no network. No
            // new screen opens, so onResume will not run to post message 100.
            R.id.rl_firmware_update -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                // 检查网络连接
                if (!NetworkUtils.isNetworkConnected()) {
                    val message = activity.resources.getString(R.string.no_net)
                    ToastUtil.showDefault(activity, message)
                    setMenuEnabled(true)
                    return
                }
                
                // 启动固件更新 Activity
                openFirmwareUpdate()
            }
            R.id.rl_format_sd_card -> {
                // 检查网络连接
                if (!NetworkUtils.isNetworkConnected()) {
                    val message = activity.resources.getString(R.string.no_net)
                    ToastUtil.showDefault(activity, message)
                    return
                }
                
                if (isDeviceOnline()) {
                    // 设备在线，显示格式化确认对话框
                    val message = activity.resources.getString(R.string.format_sd_card_prompt)
                    // Action code 2 sends FORMAT_SDCARD three times, 10 s apart, and also reports
                    // the reset event to the server.
                    showConfirmDialog(2, message)
                } else {
                    // 设备不在线，显示提示信息
                    val message = activity.resources.getString(R.string.device_not_online_tips)
                    ToastUtil.showDefault(activity, message)
                }
            }
            R.id.rl_reset_wifi -> {
                // 检查网络连接
                if (!NetworkUtils.isNetworkConnected()) {
                    val message = activity.resources.getString(R.string.no_net)
                    ToastUtil.showDefault(activity, message)
                    return
                }
                
                if (isDeviceOnline()) {
                    // 设备在线，显示重置 WiFi 确认对话框
                    val message = activity.resources.getString(R.string.setting_reset_wifi_prompt)
                    // Action code 4 sends RESET_WIFI, then finishes the activity and opens the
                    // main screen after 1 s.
                    showConfirmDialog(4, message)
                } else {
                    // 设备不在线，显示提示信息
                    val message = activity.resources.getString(R.string.device_not_online_tips)
                    ToastUtil.showDefault(activity, message)
                }
            }
            R.id.rl_camera_share -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动相机分享 Activity
                val type = camera?.deviceType ?: 30
                // A null shared deviceName is passed as "".
                DeviceShareManageLauncher.openManage(activity, type, deviceId, deviceName ?: "")
            }
            R.id.rl_message_notify -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动消息通知设置 Activity
                ActivityUtils.startActivity(activity, Baby2SettingMessageNotifyActivity::class.java, null)
            }
            R.id.rl_instructions -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 打开使用说明
                UrlLauncher.openBabyPlusVideo(activity)
            }
            R.id.camera_unbind -> {
                // 显示解绑确认对话框
                showUnbindDialog()
            }
            R.id.rl_smile -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动每日瞬间设置 Activity
                ActivityUtils.startActivity(activity, Baby2SettingDailyMomentActivity::class.java, null)
            }
            R.id.rl_camera_access -> {
                // 禁用菜单，防止重复点击
                setMenuEnabled(false)
                
                // 启动摄像头访问记录 Activity
                val bundle4 = Bundle()
                bundle4.putString("deviceId", deviceId)
                ActivityUtils.startActivity(activity, DeviceAccessRecordsActivity::class.java, bundle4)
            }
        }
    }

    /**
     * Registers the rename result launcher and binds every view field. setupListeners and
     * setMenuEnabled dereference these fields with !!, so they need this method to run first.
     */
    private fun initViews2() {
        // The launcher is handed to Router.openRenameDevice in onClick, and its result comes back
        // through handleDeviceNameResult.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleDeviceNameResult(result)
        }

        cameraNameText = findViewById(R.id.tv_camera_name)
        firmwareTipsText = findViewById(R.id.update_firmware_tips)
        playbackLayout = findViewById(R.id.rl_playback)
        smileText = findViewById(R.id.tv_smile)
        smileLayout = findViewById(R.id.rl_smile)
        aiSwitch = findViewById(R.id.switch_button_ai)
        recordDurationGroup = findViewById(R.id.recordDurationRg)
        formatSdCardLayout = findViewById(R.id.rl_format_sd_card)
        sdCardStatusText = findViewById(R.id.tv_sdcard_status)
        resetCameraLayout = findViewById(R.id.rl_reset_camera)
        cameraInfoLayout = findViewById(R.id.rl_camera_info)
        cameraNameLayout = findViewById(R.id.rl_camera_name)
        cameraSettingLayout = findViewById(R.id.rl_camera_setting)
        networkTimingLayout = findViewById(R.id.rl_network_timing)
        firmwareUpdateLayout = findViewById(R.id.rl_firmware_update)
        resetWifiLayout = findViewById(R.id.rl_reset_wifi)
        cameraShareLayout = findViewById(R.id.rl_camera_share)
        instructionsLayout = findViewById(R.id.rl_instructions)
        unbindText = findViewById(R.id.camera_unbind)
        messageNotifyLayout = findViewById(R.id.rl_message_notify)
        aiCheckLayout = findViewById(R.id.rl_ai_check)
        cameraAccessLayout = findViewById(R.id.rl_camera_access)
    }

    /**
     * Order matters: views must be bound before listeners are attached, and showGuide needs
     * playbackLayout and cameraShareLayout to exist.
     */
    override fun initViews() {
        super.initViews()
        
        initViews2()
        setupListeners()
        showGuide()
    }

    /**
     * Every device command passes through here as plain text, over the link described by
     * Baby2App.xp2pInfo and pendingInfo.
     */
    private fun sendCommand(command: String) {
        if (!isDeviceOnline()) {
            return
        }

        val xP2pInfo = Baby2App.xp2pInfo
        val pendingInfo = Baby2App.pendingInfo
        TencentIOT.getInstance().sendCmdSync(xP2pInfo, pendingInfo, command, 0)
    }

    /**
     * Queues message 0 carrying arg1, the number of sends still due. A count of 0 or less queues
     * nothing, which ends the format loop; immediately sends at once, otherwise after 10 s.
     */
    private fun sendDelayedMessage(arg1: Int, immediately: Boolean) {
        if (arg1 > 0) {
            val message = Message()
            message.what = 0
            message.arg1 = arg1

            if (immediately) {
                handler.sendMessage(message)
            } else {
                handler.sendMessageDelayed(message, 10000L)
            }
        }
    }

    /**
     * Toggles clickable, focusable and enabled together on seven rows. Playback, smile, message
     * notify, camera access, reset and format rows are not in this list and stay clickable.
     */
    private fun setMenuEnabled(enabled: Boolean) {
        cameraInfoLayout!!.isClickable = enabled
        cameraInfoLayout!!.isFocusable = enabled
        cameraInfoLayout!!.isEnabled = enabled
        instructionsLayout!!.isClickable = enabled
        instructionsLayout!!.isFocusable = enabled
        instructionsLayout!!.isEnabled = enabled
        cameraShareLayout!!.isClickable = enabled
        cameraShareLayout!!.isFocusable = enabled
        cameraShareLayout!!.isEnabled = enabled
        firmwareUpdateLayout!!.isClickable = enabled
        firmwareUpdateLayout!!.isFocusable = enabled
        firmwareUpdateLayout!!.isEnabled = enabled
        cameraSettingLayout!!.isClickable = enabled
        cameraSettingLayout!!.isFocusable = enabled
        cameraSettingLayout!!.isEnabled = enabled
        cameraNameLayout!!.isClickable = enabled
        cameraNameLayout!!.isFocusable = enabled
        cameraNameLayout!!.isEnabled = enabled
        aiCheckLayout!!.isClickable = enabled
        aiCheckLayout!!.isFocusable = enabled
        aiCheckLayout!!.isEnabled = enabled
    }

    /**
     * Only action code 5 makes the dialog persistent. The listener holds this fragment and runs
     * the action for the code after dismissing the dialog.
     */
    private fun showConfirmDialog(actionType: Int, message: String) {
        val cancelText = activity.resources.getString(R.string.Cancel)
        val confirmText = activity.resources.getString(R.string.confirm)
        val isLoadingDialog = (5 == actionType)

        CommonDialog.create(activity)
            .setTitleText("")
            .setPersistent(isLoadingDialog)
            .setContentTextAndColor(message, activity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, activity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, activity.resources.getColor(R.color.color_remove, null))
            .setCallback(DialogActionListener(actionType, this))
            .show()
    }

    /**
     * The UnbindingDialog runs requestSnapshot only when the user confirms inside it.
     */
    private fun showUnbindDialog() {
        if (loadingDialog == null) {
            loadingDialog = UnbindingDialog(activity)
        }
        
        loadingDialog!!.showUnbindDialog {
            // 确认后执行解绑
            requestSnapshot()
        }
    }

    /**
     * Closes both the base loading dialog and the unbind dialog so neither outlives the fragment.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        loadingDialog?.dismissDialog()
        super.onDestroy()
    }

    /**
     * Builds an Intent carrying deviceId and the trimmed displayed name. It returns null if
     * anything throws, for example when cameraNameText has not been bound yet.
     */
    fun buildResultIntent(): Intent? {
        try {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            
            // 去除设备名称前后的空格
            val deviceName = cameraNameText!!.text.toString()
            // Trims characters at or below ' ' from both ends. For "  Cam 1 ", start stops at 2
            // and end at 6, giving "Cam 1". An empty or all-blank name leaves start past end and
            // yields "".
            var start = 0
            var end = deviceName.length - 1
            
            var flag = false
            while (start <= end) {
                val index = if (!flag) start else end
                val isSpace = deviceName[index] <= ' '
                if (!flag) {
                    if (!isSpace) {
                        flag = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpace) {
                        break
                    }
                    end--
                }
            }
            
            bundle.putString("deviceName", deviceName.subSequence(start, end + 1).toString())
            
            val resultIntent = Intent()
            resultIntent.putExtras(bundle)
            return resultIntent
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Ties device callbacks to visibility when the host shows or hides this fragment, in addition
     * to onResume and onPause.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
        }
    }

    /**
     * Clearing the queue also drops pending format resends and any delayed jump to the main
     * screen.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The camera and deviceId are re-read here so that later commands and requests use the device
     * currently held in Baby2App.
     */
    override fun onResume() {
        super.onResume()

        camera = Baby2App.camera
        deviceId = camera?.deviceId ?: ""

        TencentIOT.getInstance().registerCallback(commandCallback)
        handler.sendEmptyMessageDelayed(100, 100L)
        
        updateStatusViews()
    }

    /**
     * Must be called before initViews for the guide to appear.
     */
    fun setGuideView(view: View?) {
        smartGuideView = view
    }

    /**
     * The name goes to the shared companion deviceName, and reqType is used later by
     * requestSnapshot.
     */
    fun setDeviceInfo(name: String?, reqType: Int) {
        deviceName = name
        requestType = reqType
    }

    companion object {
        /**
         * Shared by all instances of this fragment for the life of the process. setDeviceInfo and
         * rename results overwrite it.
         */
        var deviceName: String? = ""
    }

    /**
     * Maps confirm-dialog action codes to work: 1 unbinds, 2 formats the SD card and reports a
     * reset, 3 sends BLOCK_DETECT,0, 4 resets Wi-Fi, 5 sends FACE_SNAPSHOT,0, and 6 reboots.
     * Cancel only dismisses the dialog.
     */
    private class DialogActionListener(
        private val actionType: Int,
        private val fragment: Baby2BasisSettingFragment
    ) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            
            when (actionType) {
                1 -> fragment.requestSnapshot()
                2 -> {
                    // Starts the format loop at once with a count of 3, while the reset event
                    // request runs alongside it.
                    fragment.sendDelayedMessage(3, true)
                    fragment.sendResetEvent(fragment.deviceId)
                }
                3 -> fragment.sendCommand("BLOCK_DETECT,0")
                4 -> {
                    fragment.sendCommand("RESET_WIFI")
                    // Gives the command 1 s before this activity finishes and the main screen
                    // opens. If onPause runs first, this is cleared.
                    fragment.handler.postDelayed({
                        fragment.activity.finish()
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                    }, 1000)
                }
                5 -> fragment.sendCommand("FACE_SNAPSHOT,0")
                6 -> {
                    fragment.sendCommand("REBOOT_DEVICE")
                    // Same 1 s delay as code 4, here after REBOOT_DEVICE; onPause clears it if it
                    // runs before the delay ends.
                    fragment.handler.postDelayed({
                        fragment.activity.finish()
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                    }, 1000)
                }
            }
        }
    }
}
