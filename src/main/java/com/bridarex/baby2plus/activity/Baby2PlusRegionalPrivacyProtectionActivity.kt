/*
 * Shows the camera's live stream beside a switch that turns the device's region mosaic on or off,
 * and keeps that switch in step with what the device reports. On resume the activity registers
 * commandCallback, asks for the device state and starts the stream once the monitor's surface is
 * valid. JSON replies update the shared baby data in Baby2PlusApp and post message 99, which
 * refreshes the switch on the main thread, while each rendered frame posts 98 to swap the
 * placeholder for the set button. onPause clears pending messages, the render listener, the stream
 * and the callback.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import callback.DialogCallback
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor

class Baby2PlusRegionalPrivacyProtectionActivity : BaseActivity2(), View.OnClickListener {
    private var titleLayout: TitleLayout? = null
    private var tipsText: TextView? = null
    private var switchButton: SwitchCompat? = null
    private var setButton: TextView? = null
    private var placeholderView: TextView? = null
    private var monitor: TencentMonitor? = null
    /**
     * Runs handleMessage on the main looper, so the render and command callbacks change views only
     * through messages 98 and 99.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg -> handleMessage(msg) })

    /**
     * Links monitor surface events to the activity: every render call posts 98, and a new surface
     * starts the stream.
     */
    private val renderListener: TencentMonitor.OnSurfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
        override fun render() {
            handler.sendEmptyMessage(98)
        }

        override fun destroy() {
        }

        override fun start(surface: Surface) {
            // Starts the stream when the surface appears, which covers the case where onResume
            // found no valid surface and showed the placeholder instead.
            TencentIOT.getInstance().startStream(monitor, "high", 0, true)
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped, so neither the shared data nor the switch
            // changes and the loading view is not hidden.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(sei: String?) {}
        override fun onDeviceMsgArrived(requestId: String?, data: ByteArray?, cnt: Int) {}
        override fun avDataRecvHandle(requestId: String?, data: ByteArray?, cnt: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_regional_privacy_protection
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        tipsText = findViewById(R.id.tv_tips)
        switchButton = findViewById(R.id.switch_button_rpp)
        monitor = findViewById(R.id.videoMonitor)
        setButton = findViewById(R.id.tv_set_rpp)
        placeholderView = findViewById(R.id.placeholder)
        setButton?.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener(View.OnClickListener { view -> onBackToMainClick(view) })
        val tipsLink = findViewById<TextView>(R.id.tv_rpp_tips)
        tipsLink.setOnClickListener(View.OnClickListener { view -> onPrivacyLinkClick(view) })
        // The bitwise OR adds the underline and keeps the paint flags already set on the link.
        tipsLink.getPaint().setFlags(tipsLink.getPaint().getFlags() or Paint.UNDERLINE_TEXT_FLAG)
        Baby2PlusApp.addActivity(this)
        bindListeners()
        // The listener is attached again in onResume, because onPause sets it to null.
        monitor!!.setOnSurfaceRenderListener(renderListener)
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener(TitleLayout.OnLeftViewClickListener { view -> onBackClick(view) })
        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)
        switchButton!!.setOnClickListener(this)
    }

    fun onBackClick(view: View?) {
        finish()
    }

    private fun onBackToMainClick(view: View?) {
        Baby2PlusApp.backToLive()
    }

    private fun onPrivacyLinkClick(view: View?) {
        UrlLauncher.openUrl(this, "https://www.company.example/baby-plus-app/baby-plus-privacy-protection.html")
    }

    /**
     * A SwitchCompat toggles before its click listener runs, so isChecked already holds the state
     * the user asked for.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.switch_button_rpp) {
            val switchButton = v as SwitchCompat
            if (isOnline()) {
                if (switchButton.isChecked()) {
                    val babyData = Baby2PlusApp.getBabyData()
                    // MOS_SET of "0" opens the setup dialog instead of enabling, because no region
                    // is set yet; if the baby data is null the comparison fails and
                    // ENABLE_MOSAIC,1 is sent.
                    if (TextUtils.equals("0", babyData?.MOS_SET)) {
                        showSetDialog()
                    } else {
                        // The switch stays checked here and is brought back to the device's state
                        // only when a JSON reply posts message 99.
                        sendCommand("ENABLE_MOSAIC,1")
                    }
                } else {
                    sendCommand("ENABLE_MOSAIC,0")
                }
            } else {
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.tv_set_rpp) {
            launchPaintingFrame()
        } else if (id == R.id.tv_rpp_clean) {
            showClearDialog()
        }
    }

    private fun launchPaintingFrame() {
        val mode = 4
        val bundle = Bundle()
        // The painting screen reads the mode from the bundle under the key "MODE".
        bundle.putInt("MODE", mode)
        ActivityNavigator.startActivity(this, Baby2PlusPaintingFrameActivity::class.java, bundle)
    }

    public override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // Each resume asks the device for its state. Replies reach commandCallback, registered
        // first, which refreshes the switch through message 99.
        TencentIOT.getInstance().registerCallback(commandCallback)
        queryAiMode()
        monitor?.setOnSurfaceRenderListener(renderListener)
        val currentMonitor = monitor
        if (currentMonitor != null) {
            val surface = currentMonitor.surface
            // A valid surface starts the stream at once and skips the placeholder; otherwise the
            // placeholder shows and the set button stays hidden until a frame renders (98).
            if (surface != null && surface.isValid) {
                TencentIOT.getInstance().startStream(monitor, "high", 0, true)
                return
            }
        }
        placeholderView!!.setVisibility(View.VISIBLE)
        setButton!!.setVisibility(View.GONE)
    }

    private fun queryAiMode() {
        sendCommand("GetAIMode")
    }

    public override fun onPause() {
        super.onPause()
        // Clearing the handler also cancels the delayed launchPaintingFrame posted by the setup
        // dialog, and any 98 or 99 still queued after the pause.
        handler.removeCallbacksAndMessages(null)
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        monitor?.detach()
    }

    private fun sendCommand(command: String) {
        val tencentIOT = TencentIOT.getInstance()
        val companion = Baby2PlusApp
        // The service key and xp2p info are read from Baby2PlusApp at each call, and the result of
        // sendCmdSync is not used here.
        tencentIOT.sendCmdSync(
            companion.getServiceKey(),
            companion.getXp2pInfo(), command, 0
        )
    }

    // 99: device data updated, 98: first video frame rendered
    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == 99) {
            // The loading view is hidden only here, so it stays up until a JSON reply arrives.
            hideLoading()
            refreshSwitchState()
        } else if (msg.what == 98) {
            placeholderView!!.setVisibility(View.GONE)
            setButton!!.setVisibility(View.VISIBLE)
        }
        return true
    }

    private fun isOnline(): Boolean {
        return true
    }

    private fun refreshSwitchState() {
        // A MOS_ENABLE of "1" checks the switch and turns the tip black; any other value, null
        // included, unchecks it and turns the tip gray.
        val state = Baby2PlusApp.getBabyData()!!.MOS_ENABLE
        switchButton!!.setChecked(TextUtils.equals(state, "1"))
        tipsText!!.setTextColor(
            getResources().getColor(
                if (TextUtils.equals(state, "1")) R.color.basis_black else R.color.basis_gray,
                null
            )
        )
    }

    /**
     * Shown when the user turns the switch on with no region set.
     */
    private fun showSetDialog() {
        val content = mActivity.getResources().getString(R.string.babypro2_none_regional_privacy_protection)
        CommonDialog.create(mActivity)
            .setContentTextAndColor(
                content,
                mActivity.getResources().getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mActivity.getResources().getString(R.string.Cancel),
                mActivity.getResources().getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mActivity.getResources().getString(R.string.fence_dialog_tips_set),
                mActivity.getResources().getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // The click has already checked the switch, so cancelling has to uncheck it by
                    // hand.
                    switchButton!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Posted through handler with a 100 ms delay, so a pause before then cancels
                    // the launch; the switch stays checked.
                    handler.postDelayed({ launchPaintingFrame() }, 100L)
                }
            })
            .show()
    }

    private fun showClearDialog() {
        val content = mActivity.getResources().getString(R.string.babypro2_clear_regional_privacy_protection_tips)
        CommonDialog.create(mActivity)
            .setContentTextAndColor(
                content,
                mActivity.getResources().getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mActivity.getResources().getString(R.string.Cancel),
                mActivity.getResources().getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mActivity.getResources().getString(R.string.dialog_positive_button_ok),
                mActivity.getResources().getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Confirming sends the fixed SET_MOSAIC command; the switch itself changes only
                // when a later JSON reply posts message 99.
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isOnline()) {
                        sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                    } else {
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.getResources().getString(R.string.device_not_online_tips)
                        )
                    }
                }
            })
            .show()
    }
}
