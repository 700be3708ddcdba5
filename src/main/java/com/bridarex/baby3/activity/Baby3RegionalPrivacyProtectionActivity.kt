/*
 * Shows the device's live video and lets the user turn a privacy mosaic on or off, draw its region
 * on another screen, or clear it. onResume registers commandCallback, sends a query and restarts
 * the stream if the monitor surface is still valid; onPause undoes all of this. Device replies
 * that are JSON are parsed into Baby3App.baby3Data, and then message 99 is posted to mHandler,
 * which re-reads that data to set the switch. The first rendered frame posts message 98, which
 * swaps the placeholder for the set-region button.
 */
package com.bridarex.baby3.activity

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
import callback.DialogCallback
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor

class Baby3RegionalPrivacyProtectionActivity : BaseActivity2(), View.OnClickListener {

    private lateinit var titleLayout: TitleLayout
    private lateinit var tipsView: TextView
    private lateinit var switchButton: SwitchCompat
    /**
     * initView and onPause dereference this with !!, so the layout must contain R.id.videoMonitor.
     */
    private var monitor: TencentMonitor? = null
    private var setRppView: TextView? = null
    private lateinit var placeholderView: TextView
    /**
     * Kept in a field because onPause clears the monitor's listener and onResume has to attach
     * this same instance again.
     */
    private var surfaceRenderListener: TencentMonitor.OnSurfaceRenderListener? = null

    override fun getLayoutId() = R.layout.baby3_activity_regional_privacy_protection

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        tipsView = findViewById(R.id.tv_tips)
        switchButton = findViewById(R.id.switch_button_rpp)
        monitor = findViewById(R.id.videoMonitor)
        setRppView = findViewById(R.id.tv_set_rpp)
        setRppView?.setOnClickListener(this)
        placeholderView = findViewById(R.id.placeholder)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby3App.exitToLive() }
        findViewById<TextView>(R.id.tv_rpp_tips).apply {
            setOnClickListener {
                UrlLauncher.openUrl(
                    this@Baby3RegionalPrivacyProtectionActivity,
                    "https://www.babycam.example/baby-plus-app/baby-plus-privacy-protection.html"
                )
            }
            // OR-ing the flag keeps the paint's existing flags and only adds the underline.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        Baby3App.addActivity(this)
        bindClickListeners()
        // start() begins the stream once the monitor has a surface, and render() only posts a
        // message, so the view changes happen on the main looper.
        surfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitor, "high", 0, true)
            }

            override fun render() {
                mHandler.sendEmptyMessage(98)
            }

            override fun destroy() {

            }

        }
        // The listener is set here and also in onResume; onPause removes it.
        monitor!!.setOnSurfaceRenderListener(surfaceRenderListener)
    }

    private fun bindClickListeners() {
        titleLayout.setOnLeftViewClickListener { finish() }
        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)
        switchButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_rpp) {
            // SwitchCompat flips its checked state before the click listener runs, so isChecked is
            // the state the user just chose, not the previous one.
            val isChecked = (v as SwitchCompat).isChecked
            if (checkDeviceOnline()) {
                if (isChecked) {
                    val mosSet = Baby3App.baby3Data?.MOS_SET
                    // Only the exact string "0" opens the set-region dialog; a null baby3Data or
                    // MOS_SET goes to the else branch and sends ENABLE_MOSAIC,1.
                    if (TextUtils.equals("0", mosSet)) {
                        showEnableDialog()
                    } else {
                        // 重新打开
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
     * The painting screen is opened with the bundle key "MODE" set to 4; the dialog confirm path
     * and the set-region button both come through here.
     */
    private fun openPaintingFrame() {
        val bundle = Bundle().apply {
            putInt("MODE", 4)
        }
        ActivityUtils.startActivity(
            this, Baby3PaintingFrameActivity::class.java, bundle
        )
    }

    private fun checkDeviceOnline(): Boolean {
        // The device is always treated as online
        return true
    }

    override fun onPause() {
        super.onPause()
        // Clearing every pending message stops queued 98 or 99 messages, and the delayed
        // openPaintingFrame from the enable dialog, from running while the activity is paused.
        mHandler.removeCallbacksAndMessages(null)
        // The surface listener is detached before the stream stops, so start() cannot begin a new
        // stream while paused; onResume reattaches it.
        this.monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().apply {
            stopStream()
            // Unregistering here pairs with registerCallback in onResume; replies that arrive
            // after this no longer update the switch.
            unregisterCallback(commandCallback)
        }

        monitor?.detach()
    }

    /**
     * The click has already turned the switch on. Cancel turns it back off, and confirm opens the
     * painting screen after 100 ms instead of sending a command.
     */
    private fun showEnableDialog() {
        val message = mActivity.resources.getString(R.string.babypro2_none_regional_privacy_protection)
        val cancelText = mActivity.resources.getString(R.string.Cancel)
        val confirmText = mActivity.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(mActivity).setContentTextAndColor(message, mActivity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, mActivity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, mActivity.resources.getColor(R.color.color_remove, null)).setPersistent(false)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    switchButton.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The delay is posted on mHandler, so onPause's removeCallbacksAndMessages
                    // cancels it if the activity pauses first.
                    mHandler.postDelayed({
                        openPaintingFrame()
                    }, 100)
                }
            }).show()
    }

    private fun showClearDialog() {
        val message =
            mActivity.resources.getString(R.string.babypro2_clear_regional_privacy_protection_tips)
        val cancelText = mActivity.resources.getString(R.string.Cancel)
        val confirmText = mActivity.resources.getString(R.string.dialog_positive_button_ok)
        CommonDialog.create(mActivity).setContentTextAndColor(message, mActivity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, mActivity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, mActivity.resources.getColor(R.color.color_remove, null)).setPersistent(false)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // The clear command is sent only from this confirm path; cancelling sends nothing.
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (checkDeviceOnline()) {
                        sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                    } else {
                        ToastUtil.showDefault(
                            mActivity, mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }).show()
    }

    /**
     * The return value of sendCmdSync is ignored; the switch changes only when a reply later
     * reaches commandCallback and message 99 is handled.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0
        )
    }

    /**
     * The stream restarts here only when the surface survived the pause; otherwise the placeholder
     * is shown and the surface's start() callback begins the stream later.
     */
    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        queryAiMode()
        TencentIOT.getInstance().registerCallback(commandCallback)
        monitor?.setOnSurfaceRenderListener(surfaceRenderListener)
        // Restart the stream when the surface is still valid, otherwise show the placeholder
        val surface = monitor?.surface
        if (surface != null && surface.isValid) {
            TencentIOT.getInstance().startStream(monitor, "high", 0, true)
        } else {
            placeholderView.visibility = View.VISIBLE
            // The set-region button stays hidden until message 98 reports that a frame was
            // rendered.
            setRppView!!.visibility = View.GONE
        }
    }

    private fun queryAiMode() {
        sendCommand("GetAIMode")
    }

    /**
     * MOS_ENABLE equal to "1" checks the switch and shows the tips in black; any other value,
     * including null, unchecks it and shows them in gray. baby3Data must be non-null, and this
     * runs only after parseBaby3Data via message 99.
     */
    private fun refreshSwitchState() {
        val baby3Data = Baby3App.baby3Data
        val mosEnable = baby3Data!!.MOS_ENABLE
        switchButton.isChecked = TextUtils.equals(mosEnable, "1")
        tipsView.setTextColor(
            resources.getColor(
                if (TextUtils.equals(
                        mosEnable,
                        "1"
                    )
                ) R.color.basis_black else R.color.basis_gray, null
            )
        )
    }

    /**
     * A main-looper handler, so the view updates that commandCallback and render() request run on
     * the UI thread. Returning true marks each message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshSwitchState()
            }
            98 -> {
                placeholderView.visibility = View.GONE
                setRppView!!.visibility = View.VISIBLE
            }
        }
        return@Callback true
    })

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped without parsing and without a refresh.
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                mHandler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(data: String?) {}

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}
    }
}
