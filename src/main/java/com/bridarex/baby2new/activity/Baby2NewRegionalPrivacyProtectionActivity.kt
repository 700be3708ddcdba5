/*
 * Shows the device's live video and lets the user turn a regional privacy mask on or off, draw a
 * new region on a separate painting screen, or clear the current one. Commands go out through
 * TencentIOT and replies come back through commandCallback. That callback merges JSON replies into
 * the shared Baby2NewApp data and posts MSG_REFRESH, which redraws the switch and tip text from
 * that data. The stream starts in one of two ways: in onResume if the surface is already valid, or
 * later through the surface listener's start callback. onPause undoes each step onResume takes, so
 * the two must stay paired.
 */
package com.bridarex.baby2new.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import callback.DialogCallback

class Baby2NewRegionalPrivacyProtectionActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var titleLayout: TitleLayout
    private lateinit var tipsText: TextView
    private lateinit var switchButton: SwitchCompat
    private lateinit var monitor: TencentMonitor
    private lateinit var setButton: TextView
    private lateinit var placeholderView: TextView

    /**
     * Both message kinds change views, so senders post them here to run on the main looper
     * whatever thread they come from; returning true marks each message as consumed.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            MSG_REFRESH -> {
                hideLoading()
                updateSwitchState()
            }
            MSG_PLACEHOLDER -> {
                placeholderView.visibility = View.GONE
                setButton.visibility = View.VISIBLE
            }
        }
        return@Callback true
    })

    /**
     * Only replies that pass the JSON check are merged into the shared device data and trigger a
     * refresh; any other reply is dropped with no UI change.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(MSG_REFRESH)
            }
        }

        override fun avDataRecvHandle(deviceName: String?, bytes: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(json: String?) {}
        override fun onDeviceMsgArrived(deviceName: String?, bytes: ByteArray?, length: Int) {}
    }

    /**
     * start begins the high-quality stream once a surface exists, covering the case where onResume
     * found no valid surface; render hides the placeholder and shows the set button.
     */
    private val surfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
        override fun start(surface: Surface) {
            TencentIOT.instance.startStream(monitor, "high", 0, true)
        }

        override fun destroy() {
        }

        override fun render() {
            handler.sendEmptyMessage(MSG_PLACEHOLDER)
        }
    }

    private fun sendCommand(cmd: String) {
        TencentIOT.instance.sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId, cmd, 0)
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Reads the value that the last JSON reply merged into shared data; the non-null assertion
     * throws if no data was ever loaded. For example, MOS_ENABLE "1" checks the switch and makes
     * the tip black, while "0" or null leaves it unchecked and gray.
     */
    private fun updateSwitchState() {
        val deviceInfo = Baby2NewApp.baby2NewData!!
        val mos_enable: String? = deviceInfo.MOS_ENABLE
        switchButton.isChecked = (TextUtils.equals(mos_enable, "1"))

        tipsText.setTextColor(
            resources.getColor(
                if (TextUtils.equals(mos_enable, "1")) R.color.basis_black else R.color.basis_gray,
                null
            )
        )
    }


    /**
     * The dialog can only be closed through its buttons. On confirm, the dialog is dismissed
     * before the clear command is sent, and a toast is shown instead if the device check fails.
     */
    private fun showClearDialog() {
        val content = mActivity.resources.getString(R.string.babypro2_clear_regional_privacy_protection_tips)
        val cancel = mActivity.resources.getString(R.string.Cancel)
        val confirm = mActivity.resources.getString(R.string.dialog_positive_button_ok)
        CommonDialog.create(mActivity).setContentTextAndColor(content, mActivity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mActivity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mActivity.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (checkDeviceOnline(this@Baby2NewRegionalPrivacyProtectionActivity)) {
                        invokeSendCommand(this@Baby2NewRegionalPrivacyProtectionActivity, "SET_MOSAIC,0,0,1.0,1.0")
                    } else {
                        ToastUtil.showDefault(getBaseActivity(this@Baby2NewRegionalPrivacyProtectionActivity), getBaseActivity(this@Baby2NewRegionalPrivacyProtectionActivity).resources.getString(R.string.device_not_online_tips))
                    }
                }
            }).show()
    }

    /**
     * Cancel unchecks the switch because the click has already toggled it on before this dialog
     * appears. Confirm opens the painting screen after 100 ms through the activity handler, so an
     * onPause inside that window drops the pending open.
     */
    private fun showSetDialog() {
        val content = mActivity.resources.getString(R.string.babypro2_none_regional_privacy_protection)
        val cancel = mActivity.resources.getString(R.string.Cancel)
        val confirm = mActivity.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(mActivity).setContentTextAndColor(content, mActivity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mActivity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mActivity.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    getSwitchButton(this@Baby2NewRegionalPrivacyProtectionActivity).isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    val activity = this@Baby2NewRegionalPrivacyProtectionActivity
                    getHandler(activity).postDelayed({
                        invokeOpenPaintingFrame(activity)
                    }, 100)
                }
            }).show()
    }

    private fun onBackToMainClick(@Suppress("unused") view: View?) {
        Baby2NewApp.backToLive()
    }

    private fun queryAiMode() {
        sendCommand("GetAIMode")
    }

    /**
     * Passes MODE_REGIONAL_PRIVACY_PROTECTION so the painting screen opens in region-masking mode.
     */
    private fun openPaintingFrame() {
        val bundle = Bundle().apply {
            putInt(MODE, MODE_REGIONAL_PRIVACY_PROTECTION)
        }
        ActivityUtils.startActivity(this, Baby2NewPaintingFrameActivity::class.java, bundle)
    }

    private fun initListeners() {
        titleLayout.setOnLeftViewClickListener { onLeftClick(this, it) }
        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)
        switchButton.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_regional_privacy_protection
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        tipsText = findViewById(R.id.tv_tips)
        switchButton = findViewById(R.id.switch_button_rpp)
        monitor = findViewById(R.id.videoMonitor)
        setButton = findViewById(R.id.tv_set_rpp)
        placeholderView = findViewById(R.id.placeholder)
        setButton.setOnClickListener(this)
        // Routed through a method reference; the view argument is ignored and the call just
        // returns to the live screen.
        findViewById<TextView>(R.id.backToMain).setOnClickListener(this::onBackToMainClick)
        findViewById<TextView>(R.id.tv_rpp_tips).apply {
            setOnClickListener { onPrivacyLinkClick(this@Baby2NewRegionalPrivacyProtectionActivity, it) }
            // ORs the underline flag into the existing paint flags so the link keeps its other
            // text styling.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Registers this activity with the shared app state before the listeners are attached.
        Baby2NewApp.addActivity(this)
        initListeners()
        // This listener is set here and again in onResume, and cleared in onPause. After a resume,
        // the stream starts directly only when the surface is still valid.
        monitor.setOnSurfaceRenderListener(surfaceRenderListener)
    }

    /**
     * The callback is registered before queryAiMode so its reply is caught. The listener is set
     * again because onPause cleared it. Without a valid surface, the placeholder replaces the set
     * button until the first frame renders.
     */
    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        TencentIOT.instance.registerCallback(commandCallback)
        queryAiMode()
        monitor.setOnSurfaceRenderListener(surfaceRenderListener)
        val surface = monitor.surface
        if (surface == null || !surface.isValid) {
            placeholderView.visibility = View.VISIBLE
            setButton.visibility = View.GONE
        } else {
            TencentIOT.instance.startStream(monitor, "high", 0, true)
        }
    }

    /**
     * Pending messages and delayed posts are removed first, so no refresh or placeholder swap
     * touches views after the pause; the stream is stopped before the callback is unregistered and
     * the monitor detached.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        monitor.setOnSurfaceRenderListener(null)
        TencentIOT.instance.stopStream()
        TencentIOT.instance.unregisterCallback(commandCallback)
        monitor.detach()
    }

    /**
     * By the time onClick runs, the switch already shows the user's new state. When it is now on
     * and MOS_SET is "0", the set dialog asks to draw a region first; a null MOS_SET or null data
     * falls through and sends the enable command.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_rpp) {
            if (isDeviceOnline()) {
                if ((v as SwitchCompat).isChecked) {
                    val deviceInfo = Baby2NewApp.baby2NewData
                    if (TextUtils.equals("0", deviceInfo?.MOS_SET)) {
                        showSetDialog()
                    } else {
                        sendCommand("ENABLE_MOSAIC,1")
                    }
                } else {
                    sendCommand("ENABLE_MOSAIC,0")
                }
            } else {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_rpp) {
            openPaintingFrame()
        } else if (v.id == R.id.tv_rpp_clean) {
            showClearDialog()
        }
    }

    /**
     * The helpers take the activity explicitly so that anonymous dialog callbacks can reach its
     * private members.
     */
    companion object {
        private const val MODE = "MODE"
        private const val MODE_REGIONAL_PRIVACY_PROTECTION = 4
        /**
         * The two message codes only need to differ from each other; the handler matches on them.
         */
        private const val MSG_REFRESH = 99
        private const val MSG_PLACEHOLDER = 98

        private fun onLeftClick(activity: Baby2NewRegionalPrivacyProtectionActivity, @Suppress("unused") view: View) {
            activity.finish()
        }

        private fun onPrivacyLinkClick(activity: Baby2NewRegionalPrivacyProtectionActivity, @Suppress("unused") view: View) {
            UrlLauncher.openUrl(activity, "https://www.company.example/baby-plus-app/baby-plus-privacy-protection.html")
        }

        private fun checkDeviceOnline(activity: Baby2NewRegionalPrivacyProtectionActivity): Boolean {
            return activity.isDeviceOnline()
        }

        private fun invokeSendCommand(activity: Baby2NewRegionalPrivacyProtectionActivity, cmd: String) {
            activity.sendCommand(cmd)
        }

        private fun getHandler(activity: Baby2NewRegionalPrivacyProtectionActivity): Handler {
            return activity.handler
        }

        private fun getBaseActivity(activity: Baby2NewRegionalPrivacyProtectionActivity): BaseActivity2 {
            return activity
        }

        private fun getSwitchButton(activity: Baby2NewRegionalPrivacyProtectionActivity): SwitchCompat {
            return activity.switchButton
        }

        private fun invokeOpenPaintingFrame(activity: Baby2NewRegionalPrivacyProtectionActivity) {
            activity.openPaintingFrame()
        }
    }
}
