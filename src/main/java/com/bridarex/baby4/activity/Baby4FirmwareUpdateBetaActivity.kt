/*
 * Shows a beta firmware version with its release notes and lets the user ask the camera for beta
 * access through TencentIOT commands. The request state, 0, 1 or 2, and the time of the last
 * request are kept in SPUtils preferences keyed by the camera's deviceId, so they survive
 * restarts. A button click sends BETA_REQUIRE. The device's JSON reply arrives through
 * commandCallback and is handled in onRequestCmd on the main thread, which sets status 1, stores
 * the state, refreshes the button and sends CHECK_ONLINE. Status 2 returns the device and version
 * to the caller.
 */
package com.bridarex.baby4.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.data.Baby4Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

class Baby4FirmwareUpdateBetaActivity : BaseActivity2() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var alphaVersionView: TextView
    private lateinit var updateContentView: TextView
    private lateinit var applyButton: Button

    private var deviceId: String? = null
    private var alphaVersion: String? = null
    /**
     * Restored from preferences in initData and drives both updateApplyButton and the click
     * branch.
     */
    private var applyStatus = 0
    private var camera: IOTCamera? = null

    override fun getLayoutId(): Int = R.layout.baby4_activity_firmware_update_beta

    override fun initData() {
        super.initData()

        // Status and time keys use this camera's deviceId, not the deviceId extra.
        camera = Baby4App.getCamera()
        // Registered before the extras check, so it is registered even when the activity finishes
        // early; onDestroy unregisters it in every case.
        TencentIOT.getInstance().registerCallback(commandCallback)

        val bundle = intent?.extras
        if (bundle == null) {
            ActivityNavigator.finishActivity(this)
            return
        }

        // Bundle.getString with a default returns that default when the key is missing or null, so
        // these values are never null.
        deviceId = bundle.getString("deviceId", "")
        alphaVersion = bundle.getString("alpha_version", "0")
        var alphaContent = bundle.getString("alpha_version_content", "0")

        // Writes to views bound in initView, so initView must run first or the lateinit access
        // throws.
        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionView.text = "${resources.getString(R.string.baby_pro2)} $alphaVersion"
        }

        if (!TextUtils.isEmpty(alphaContent)) {
            if (alphaContent.contains("| ")) {
                // Turns "| " separators into line breaks, e.g. "Fix A| Fix B" becomes two lines.
                alphaContent = alphaContent.replace("| ", "\n")
            }
            if (alphaContent.contains("| ")) {
                alphaContent = alphaContent.replace("| ", "\n")
            }
            updateContentView.text = alphaContent
        }

        val cam = camera
        if (cam != null) {
            // Defaults to 0 when nothing is stored or there is no camera.
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_${cam.deviceId}", 0)
        }

        updateApplyButton()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionView = findViewById(R.id.tv_alpha_version)
        updateContentView = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
    }

    private fun bindClickListeners() {
        titleLayout.setOnLeftViewClickListener { finish() }

        applyButton.setOnClickListener {
            // Status 0, or status 1 once the cooldown is over, sends the request. Status 2 returns
            // the device and version to the caller. Any other value does nothing.
            if (0 == applyStatus || (1 == applyStatus && isApplyCooldownOver())) {
                sendCommand("BETA_REQUIRE")
            } else if (2 == applyStatus) {
                val resultIntent = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("alpha_version", alphaVersion)
                }

                intent.putExtras(resultIntent)
                setResult(Activity.RESULT_OK, intent)
                ActivityNavigator.finishActivity(this)
            }
        }
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        // Only commandRequest is handled; the other events are ignored.
        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, len: Int) = Unit

        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped. The launch moves to the main thread because
            // onRequestCmd changes views, and lifecycleScope cancels it once the activity is
            // destroyed.
            if (JsonUtil.isJson(requestCmd)) {
                lifecycleScope.launch(Dispatchers.Main) { onRequestCmd(requestCmd) }
            }
        }

        override fun onInfoSEI(info: String?) = Unit

        override fun avDataRecvHandle(id: String?, byte: ByteArray?, len: Int) = Unit
    }

    fun onRequestCmd(msg: String) {
        // Any reply whose REQUEST_CMD is not BETA_REQUIRE is ignored.
        if ("BETA_REQUIRE" == Gson().fromJson(msg, Baby4Data::class.java).REQUEST_CMD) {
            applyStatus = 1
            val currentTimeMillis = System.currentTimeMillis()
            camera?.let { cam ->
                SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_${cam.deviceId}", currentTimeMillis.toString())
                SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_${cam.deviceId}", applyStatus)
            }
            updateApplyButton()
            sendCommand("CHECK_ONLINE")
        }
    }

    private fun updateApplyButton() {
        when {
            0 == applyStatus -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
            // Status 1 after the cooldown falls through to else, so the button re-enables and a
            // click sends the request again.
            1 == applyStatus && !isApplyCooldownOver() -> {
                applyButton.isEnabled = false
                applyButton.isClickable = false
                applyButton.isFocusable = false
                applyButton.alpha = 0.5f
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
            }
            2 == applyStatus -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
            else -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
        }
    }

    // True once more than a day has passed since the last stored beta request
    private fun isApplyCooldownOver(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // With no camera the cooldown never counts as over, so status 1 keeps the button disabled.
        val cam = camera ?: return false
        val value = SPUtils.getInstance("ApplyFirmwareTime").getString("ApplyFirmwareTime_${cam.deviceId}")
        // If the difference is 1500 minutes, 1500 - 1440 = 60 > 0 gives true; exactly 1440 gives
        // false, and an empty stored time gives false before toLong runs.
        return !TextUtils.isEmpty(value) && DateUtil.diffMinutes(currentTimeMillis, value.toLong()) - 24 * 60 > 0
    }

    private fun sendCommand(cmd: String) {
        // Sent synchronously on the calling thread, which is the UI thread for clicks and the
        // main-thread coroutine in onRequestCmd.
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            cmd,
            0
        )
    }
}
