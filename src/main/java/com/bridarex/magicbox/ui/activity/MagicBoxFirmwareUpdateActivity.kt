/*
 * Shows the newest firmware the backend offers for one printer. start puts the device into a
 * Bundle under "deviceData". initData reads it back, asks MagicBoxHttpUtils.otaVersion off the
 * main thread, and writes either the formatted version or the backend's message into the version
 * TextView.
 */
package com.bridarex.magicbox.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.utils.SystemNavigator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import extensions.isSuccess
import kotlinx.coroutines.launch
import version.VersionFormatter

/**
 * Printer firmware page, opened from the settings page: shows the newest firmware the backend
 * offers for this printer (the update itself goes to the printer over BLE, see MagicBoxApplication).
 */
class MagicBoxFirmwareUpdateActivity : BaseMagicBoxActivity() {

    companion object {
        /**
         * The key "deviceData" must match the one initData reads. A null device is accepted, but
         * then initData never sends a request.
         */
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle().apply { putSerializable("deviceData", deviceData) }
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxFirmwareUpdateActivity::class.java)
        }
    }

    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    private val versionTv by findViewLazyFromActivity<TextView>(R.id.firmwareVersionTv)

    private var deviceData: DeviceData? = null

    override fun getLayoutId(): Int = R.layout.magic_box_firmware_update_activity

    override fun initView() {
        setImmersionTitleBar(titleBar)
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // The title bar's left button closes the page through popBackStack.
                popBackStack()
            }
        })
    }

    /** Runs after initView (BaseActivity2 order), so the views are found by then. */
    override fun initData() {
        deviceData = intentExtras?.getSerializable("deviceData") as? DeviceData
        // With no device or device id there is nothing to ask for, so the version text keeps its
        // layout value.
        val deviceId = deviceData?.deviceId ?: return
        lifecycleScope.launch {
            withIo {
                // A null reply ends the coroutine quietly and leaves the text unchanged.
                val resp = MagicBoxHttpUtils.otaVersion(201, deviceId, 0) ?: return@withIo
                withDefault {
                    // A success that carries data shows versionNum through VersionFormatter. A
                    // failure, or a success with no data, shows the reply's message instead.
                    versionTv?.text = if (resp.isSuccess() && resp.data != null) {
                        VersionFormatter.format(resp.data?.versionNum)
                    } else {
                        resp.message
                    }
                }
            }
        }
    }
}
