/*
 * Shows a beta firmware offer for one device, lets the user request it, and returns the choice to
 * the caller. Extras from the launching intent fill the version and release-note views. An apply
 * status, stored per device through SPUtils, sets the button's label and whether it is enabled. A
 * click in status 0 sends BETA_REQUIRE through TencentIOT; a later JSON command whose REQUEST_CMD
 * is BETA_REQUIRE is passed to a main-looper handler, which saves status 1 and the time, refreshes
 * the button and sends CHECK_ONLINE. The command callback is registered in initData and removed in
 * onDestroy.
 */
package com.bridarex.baby2.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.data.Baby2Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

class Baby2FirmwareUpdateBetaActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var tvAlphaVersion: TextView? = null
    private var tvUpdateContent: TextView? = null
    private var applyButton: Button? = null
    private var deviceId: String? = null
    private var alphaVersion: String? = null
    private var applyStatus = 0 //0：可点击申请内测版【正式版】；1：申请内部构建，显示【升级包下载中】；2：可安装内部构建
    private var camera: IOTCamera? = null
    /**
     * Runs on the main looper so applyStatus changes and button updates happen on the main thread.
     * Message 99 carries the raw JSON under the "data" key.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        if (msg.what == 99) {
            val data = msg.data.getString("data", "")
            val commandReq = Gson().fromJson(data, Baby2Data::class.java).REQUEST_CMD
            if ("BETA_REQUIRE" == commandReq) {
                applyStatus = 1
                val currentTime = System.currentTimeMillis()
                // Saves the request time as epoch milliseconds in text form, keyed by the camera's
                // device id; isApplyTimeout reads it back to time out status 1.
                camera?.let { SPUtils.getInstance("ApplyFirmwareTime").put(
                    "ApplyFirmwareTime" + "_" + it.deviceId, currentTime.toString()
                ) }
                camera?.let { SPUtils.getInstance("ApplyFirmwareStatus").put(
                    "ApplyFirmwareStatus" + "_" + it.deviceId, applyStatus
                ) }
                updateApplyButton()
                sendCommand("CHECK_ONLINE")
            }
        }
        // Returning true marks every message as handled, including those whose what is not 99.
        return@Callback true
    })
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are forwarded, so the handler's Gson parse sees JSON text and not
            // arbitrary strings.
            if (CommandUtil.isJson(requestCmd)) {
                val msg = Message()
                msg.what = 99
                val bundle = Bundle()
                bundle.putString("data", requestCmd)
                msg.data = bundle
                handler.sendMessage(msg)
            }
        }

        override fun onInfoSEI(info: String?) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun avDataRecvHandle(id: String?, data: ByteArray?, msgSize: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_firmware_update_beta
    }

    override fun initData() {
        super.initData()
        camera = Baby2App.camera
        // Registration comes before the early finish checks, so the callback is registered even
        // when the activity closes at once; onDestroy removes it.
        TencentIOT.getInstance().registerCallback(commandCallback)
        val intent = intent
        if (intent == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        val bundle = intent.extras
        if (bundle == null) {
            ActivityNavigator.finishActivity(this)
            return
        }
        // Missing extras fall back to "" for the device id and "0" for the version and notes, so
        // the version and notes views are still filled in.
        deviceId = bundle.getString("deviceId", "")
        alphaVersion = bundle.getString("alpha_version", "0")
        var alphaVersionContent = bundle.getString("alpha_version_content", "0")
        if (!TextUtils.isEmpty(alphaVersion)) {
            // The !! needs initView to have bound the views before initData runs.
            tvAlphaVersion!!.text = "${resources.getString(R.string.baby_pro2)} $alphaVersion"
        }
        if (!TextUtils.isEmpty(alphaVersionContent)) {
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            if (alphaVersionContent.contains("| ")) {
                alphaVersionContent = alphaVersionContent.replace("| ", "\n")
            }
            tvUpdateContent!!.text = alphaVersionContent
        }
        if (camera != null) {
            // Restores the saved status for this camera, defaulting to 0. With no camera the
            // in-memory value of 0 is kept.
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus" + "_" + camera!!.deviceId, 0)
        }
        updateApplyButton()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        tvAlphaVersion = findViewById(R.id.tv_alpha_version)
        tvUpdateContent = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        bindListeners()
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener({ v: View? ->
            closeActivity(
                this, v
            )
        })
        applyButton!!.setOnClickListener(View.OnClickListener { view: View? ->
            onApplyClicked(
                this, view
            )
        })
    }

    private fun updateApplyButton() {
        if (applyStatus == 0) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f // 正常状态
        } else if (1 == applyStatus && !isApplyTimeout) {
            applyButton!!.isEnabled = false
            applyButton!!.isClickable = false
            applyButton!!.isFocusable = false
            applyButton!!.alpha = 0.5f // 半透明表示禁用状态
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
        } else if (2 == applyStatus) {
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f // 正常状态
        } else {
            applyStatus = 0
            applyButton!!.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
            applyButton!!.isEnabled = true
            applyButton!!.isClickable = true
            applyButton!!.isFocusable = true
            applyButton!!.alpha = 1.0f // 正常状态
        }
    }

    /**
     * True only when a request time is stored for the current camera and more than 1440 minutes
     * (24 hours) have passed. For example, 1441 minutes gives 1 > 0, so true; exactly 1440 gives
     * false. No camera or no stored time also gives false.
     */
    private val isApplyTimeout: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            val applyFirmwareTime =
                camera?.let { SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime" + "_" + it.deviceId) }
            return if (!TextUtils.isEmpty(applyFirmwareTime)) {
                val minuteValue = DateUtil.diffMinutes(
                    currentTime, applyFirmwareTime!!.toLong()
                )
                (minuteValue - 1440) > 0
            } else {
                false
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
    }

    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0)
    }

    companion object {
        private fun closeActivity(activity: Baby2FirmwareUpdateBetaActivity, view: View?) {
            activity.finish()
        }

        /**
         * A click in status 0 only sends the request. The status changes when the matching command
         * comes back through commandCallback. Clicks in status 1 do nothing here, and the button
         * is disabled then as well.
         */
        private fun onApplyClicked(activity: Baby2FirmwareUpdateBetaActivity, view: View?) {
            if (0 == activity.applyStatus) {
                activity.sendCommand("BETA_REQUIRE")
            }else if (2 == activity.applyStatus) {
                val bundle =Bundle()
                bundle.putString("deviceId", activity.deviceId)
                bundle.putString("alpha_version", activity.alphaVersion)
                // Reuses the launching intent, so the caller gets back its original extras, with
                // deviceId and alpha_version overwritten by this activity's values.
                val intent= activity.getIntent()
                intent.putExtras(bundle)
                activity.setResult(RESULT_OK, intent)
                ActivityNavigator.finishActivity(activity)
            }
        }
    }
}
