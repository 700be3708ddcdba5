/*
 * Shows the device's live video and lets the user turn regional privacy (mosaic) and family
 * privacy (draw mask) on or off by sending text commands through TencentIOT. Switch taps send
 * commands right away. The switches show device state only after a JSON command request reaches
 * commandCallback, which stores it in Baby4App and then redraws them on the main thread. onResume
 * registers that callback, sends a query and starts the stream. onPause undoes those steps in
 * reverse. The surface render listener swaps the placeholder for the set-area button once frames
 * are drawn.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.DialogCallback

class Baby4RegionalPrivacyProtectionActivity : BaseActivity2(), View.OnClickListener {

    private var titleLayout: TitleLayout? = null
    private var switchRpp: SwitchCompat? = null
    private var switchFpp: SwitchCompat? = null
    private var rppTextView: TextView? = null
    private var fppTextView: TextView? = null
    private var setRppView: TextView? = null
    private var placeholderView: TextView? = null
    private var videoMonitor: TencentMonitor? = null
    private var surfaceRenderListener: TencentMonitor.OnSurfaceRenderListener? = null

    /**
     * Registered only between onResume and onPause. Requests that are not JSON are ignored, so the
     * switches keep their last state. Incoming audio/video, SEI and device messages are not used
     * here.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)

                // 在主线程中更新UI
                lifecycleScope.launch(Dispatchers.Main) {
                    updateSwitchStates()
                }
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(id: String?) {}
        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, len: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_regional_privacy_protection
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        rppTextView = findViewById(R.id.rppTextView)
        fppTextView = findViewById(R.id.fppTextView)
        switchRpp = findViewById(R.id.switch_button_rpp)
        switchFpp = findViewById(R.id.switch_button_fpp)
        videoMonitor = findViewById(R.id.videoMonitor)
        setRppView = findViewById(R.id.tv_set_rpp)
        placeholderView = findViewById(R.id.placeholder)

        SpanUtils.with(findViewById(R.id.fppTipsView))
            .append(getString(R.string.baby4_family_privacy_tips))
            .setForegroundColor(getColor(R.color.basis_gray))
            .append(getString(R.string.baby4_family_privacy_warning))
            .setForegroundColor(getColor(R.color.doorbell_red))
            .create()

        setRppView?.setOnClickListener(this)

        // 设置返回按钮点击事件
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby4App.finishAllActivities()
        }

        findViewById<TextView>(R.id.tv_rpp_tips).apply {
            setOnClickListener {
                UrlLauncher.openUrl(this@Baby4RegionalPrivacyProtectionActivity, "https://www.vendor.example/baby-plus-app/baby-plus-privacy-protection.html")
            }
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Registers this screen with Baby4App, whose finishAllActivities is used by the
        // back-to-main button above.
        Baby4App.attachActivity(this)
        initClickListeners()
        
        // start() covers a surface created while the screen is shown. onResume covers a surface
        // that is already valid, so the stream is started on either path.
        surfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
            }

            override fun destroy() {
            }

            override fun render() {
                // 画面渲染后隐藏占位视图
                if (placeholderView!!.visibility != View.GONE && setRppView!!.visibility != View.VISIBLE) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        placeholderView!!.visibility = View.GONE
                        setRppView!!.visibility = View.VISIBLE
                    }
                }
            }
        }
        videoMonitor!!.setOnSurfaceRenderListener(surfaceRenderListener)
    }

    private fun initClickListeners() {
        titleLayout!!.setOnLeftViewClickListener { finish() }
        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)
        switchRpp!!.setOnClickListener(this)
        switchFpp!!.setOnClickListener(this)
    }

    /**
     * On a SwitchCompat click, isChecked already holds the new state, so a checked switch means
     * the user is turning the feature on.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.switch_button_rpp -> {
                val switchButton = v as SwitchCompat
                if (switchButton.isChecked) {
                    // If no baby data is stored, mosSet is null and TextUtils.equals("0", null) is
                    // false. In that case the enable command is sent without the dialog.
                    val babyData = Baby4App.getBabyData()
                    val mosSet = babyData?.MOS_SET
                    // 判断MOS_SET是否为0
                    if (TextUtils.equals("0", mosSet)) {
                        showSetDialog()
                    } else {
                        sendCommand("ENABLE_MOSAIC,1")
                    }
                } else {
                    sendCommand("ENABLE_MOSAIC,0")
                }
            }
            R.id.switch_button_fpp -> {
                val switchButton = v as SwitchCompat
                if (switchButton.isChecked) {
                    sendCommand("SET_DRAW_MASK,1")
                } else {
                    sendCommand("SET_DRAW_MASK,0")
                }
            }
            R.id.tv_set_rpp -> {
                openPaintingFrame()
            }
            R.id.tv_rpp_clean -> {
                showClearDialog()
            }
        }
    }

    private fun showSetDialog() {
        val tips: String = mContext.resources.getString(R.string.babypro2_none_regional_privacy_protection)
        val cancel: String = mContext.resources.getString(R.string.Cancel)
        val confirm: String = mContext.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(mContext)
            .setContentTextAndColor(tips, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // Puts the switch back to off, because the user's tap had already checked it
                    // and no command was sent.
                    switchRpp!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // 设置
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Waits 100 ms after dismissing the dialog before opening the painting
                        // frame.
                        delay(100)
                        // 打开画框
                        openPaintingFrame()
                    }
                }
            })
            .show()
    }

    /**
     * Used both by the set button and by the confirm path of showSetDialog. MODE is passed
     * unchanged to Baby4PaintingFrameActivity.
     */
    private fun openPaintingFrame() {
        val bundle = Bundle()
        bundle.putInt("MODE", 4)
        ActivityUtils.startActivity(this, Baby4PaintingFrameActivity::class.java, bundle)
    }

    private fun queryAiMode() {
        sendCommand("GetAIMode")
    }

    /**
     * Fire-and-forget from this screen's view: the return value is ignored. Any state change shows
     * up only through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    /**
     * Only the string "1" counts as on; null or any other value counts as off. For example,
     * MOS_ENABLE "1" and DRAW_MASK "0" give a checked regional switch with black text and an
     * unchecked family switch with gray text.
     */
    private fun updateSwitchStates() {
        hideLoading()
        val babyData = Baby4App.getBabyData()!!
        // 获取开关状态
        val mosEnable = babyData.MOS_ENABLE
        val drawMask = babyData.DRAW_MASK
        val switchRppOn = TextUtils.equals("1", mosEnable)
        val switchFppOn = TextUtils.equals("1", drawMask)
        // 更新开关
        switchRpp!!.isChecked = switchRppOn
        switchFpp!!.isChecked = switchFppOn
        // 修改文字颜色
        rppTextView!!.setTextColor(resources.getColor(if(switchRppOn) R.color.basis_black else R.color.basis_gray, null))
        fppTextView!!.setTextColor(resources.getColor(if(switchFppOn) R.color.basis_black else R.color.basis_gray, null))
    }

    /**
     * Cancel only closes the dialog. Confirm sends one fixed SET_MOSAIC command and does not
     * change the switches here.
     */
    private fun showClearDialog() {
        val tips: String = mContext.resources.getString(R.string.babypro2_clear_regional_privacy_protection_tips)
        val no: String = mContext.resources.getString(R.string.Cancel)
        val yes: String = mContext.resources.getString(R.string.dialog_positive_button_ok)
        CommonDialog.create(mContext)
            .setContentTextAndColor(tips, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(no, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(yes, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                }
            })
            .show()
    }

    override fun onPause() {
        super.onPause()
        // The listener is cleared before stopStream so that a late start() callback cannot restart
        // the stream after it is stopped.
        videoMonitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        // After this, incoming requests no longer update the switches while the screen is paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        videoMonitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        Baby4App.setCurrentActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The query is sent only after the callback is registered, so any reply that arrives as a
        // command request is not missed.
        queryAiMode()
        videoMonitor!!.setOnSurfaceRenderListener(surfaceRenderListener)
        // If the surface is already valid, the stream is started here. Otherwise the placeholder
        // is shown and the set button hidden until render() swaps them back.
        if (videoMonitor?.surface?.isValid == true) {
            TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
        } else {
            placeholderView!!.visibility = View.VISIBLE
            setRppView!!.visibility = View.GONE
        }
    }
}
