/*
 * Shows the device's live video and lets the user enable, disable, clear or draw a regional
 * privacy mask on the device. onResume registers commandCallback, sends "GetAIMode" and starts the
 * stream if the monitor's surface is valid; otherwise the placeholder stays until
 * surfaceRenderListener starts the stream. The first render swaps the placeholder for the
 * set-region text. JSON replies from the device update Baby2App.babyData and post message 99, so
 * the main-looper handler refreshes the switch. onPause undoes this: it drops pending handler
 * work, stops the stream, unregisters the callback and detaches the monitor.
 */
package com.bridarex.baby2.activity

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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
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

class Baby2RegionalPrivacyProtectionActivity : BaseActivity2(), View.OnClickListener {
    /** 自定义的标题栏 */
    private var titleLayout: TitleLayout? = null

    /** 引导提示文本 */
    private var tipsText: TextView? = null

    /** 设置区域隐私的状态切换开关 */
    private var switchButton: SwitchCompat? = null
    /** 设置区域隐私的文本 */
    private var setRppText: TextView? = null
    /** 区域隐私的占位视图 */
    private var placeholderView: TextView? = null

    /** 设备指令回调 */
    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun onInfoSEI(info: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads update the shared baby data. Other replies are dropped. The view
            // refresh goes through baseHandler as message 99 instead of touching views here.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                baseHandler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, buffer: ByteArray?, length: Int) {
        }

        override fun onDeviceMsgArrived(id: String?, buffer: ByteArray?, length: Int) {
        }
    }

    /** 设备当前是否在线（固定视为在线） */
    private val isOnline: Boolean
        get() = true

    /** 向设备发送指令 */
    private fun sendCommand(command: String) {
        // Every command goes through the TencentIOT singleton, using the connection and product
        // values held in Baby2App. The trailing 0 is passed through unchanged.
        val context = TencentIOT.getInstance()
        val xp2pInfo = Baby2App.xp2pInfo
        val proID = Baby2App.pendingInfo
        context.sendCmdSync(xp2pInfo, proID, command, 0)
    }

    /** 是否设置区域隐私保护--更新状态 */
    private fun updateSwitchState() {
        // The switch is checked only when MOS_ENABLE is exactly "1". For example, "0" or a null
        // field leaves it unchecked and turns the tips gray. The `!!` throws if no baby data has
        // arrived yet.
        switchButton!!.isChecked = TextUtils.equals(Baby2App.babyData!!.MOS_ENABLE, "1")
        tipsText!!.setTextColor(
            resources.getColor(
                when (TextUtils.equals(Baby2App.babyData!!.MOS_ENABLE, "1")) {
                    true -> R.color.basis_black
                    false -> R.color.basis_gray
                }, null
            )
        )
    }

    /** 是否设置区域隐私保护--弹窗--是否真的要清除当前区域隐私保护吗？  */
    private fun showClearDialog() {
        // Confirming only sends the clear command. The switch changes only when a later JSON reply
        // reaches commandCallback and posts message 99.
        CommonDialog.getInstance(mActivity)
            .setContentTextAndColor(
                mActivity.resources.getString(R.string.babypro2_clear_regional_privacy_protection_tips),
                mActivity.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mActivity.resources.getString(R.string.Cancel),
                mActivity.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mActivity.resources.getString(R.string.dialog_positive_button_ok),
                mActivity.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true).setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isOnline) {//设备在线
                        sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                    } else {//设备离线
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            }).show()
    }

    /** 是否设置区域隐私保护--弹窗--暂未区域隐私保护，是否立即前往设置？  */
    private fun showEnableDialog() {
        // This dialog appears when the user turns the switch on before any region is drawn.
        CommonDialog.getInstance(mActivity)
            .setContentTextAndColor(
                mActivity.resources.getString(R.string.babypro2_none_regional_privacy_protection),
                mActivity.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mActivity.resources.getString(R.string.Cancel),
                mActivity.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mActivity.resources.getString(R.string.fence_dialog_tips_set),
                mActivity.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // The tap has already flipped the switch to checked before onClick ran, so
                    // cancelling must uncheck it by hand.
                    switchButton!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // This is posted through baseHandler with a 100 ms delay. onPause removes all
                    // handler callbacks, so a pause inside that window cancels the launch.
                    baseHandler.postDelayed({ openPaintingFrame() }, 100L)
                }
            }).show()
    }

    /** 是否设置区域隐私保护，关闭、打开 */
    override fun onClick(v: View) {
        // isChecked already holds the state after the tap. It turns on: the enable command is
        // sent, unless MOS_SET is "0", in which case the user is asked to draw a region first. It
        // turns off: the disable command is sent. If babyData is null, the safe call yields null,
        // which is not "0", so enabling proceeds.
        if (v.id == R.id.switch_button_rpp) {
            val switchButton = v as SwitchCompat
            if (isOnline) {//设备在线
                if (switchButton.isChecked) {
                    if (TextUtils.equals("0", Baby2App.babyData?.MOS_SET)) {//暂未设置【绘制区域隐私】
                        showEnableDialog()
                        return
                    }
                    //（区域隐私保护）打开
                    sendCommand("ENABLE_MOSAIC,1")
                } else {
                    //（区域隐私保护）关闭
                    sendCommand("ENABLE_MOSAIC,0")
                }
            } else {//设备离线
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_rpp) {
            openPaintingFrame()
        } else if (v.id == R.id.tv_rpp_clean) {
            showClearDialog()
        }
    }

    /**
     * Message 99 follows a data update: it hides loading and re-reads the switch state. Message 98
     * follows a rendered frame: it hides the placeholder and shows the set-region text. Returning
     * true marks every message as handled.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                updateSwitchState()
            }

            98 -> {
                placeholderView!!.visibility = View.GONE
                setRppText!!.visibility = View.VISIBLE
            }
        }
        true
    }
    /**
     * This is declared after handlerCallback because property initializers run in order. Declared
     * earlier, it would capture a null callback. The main looper makes posted messages run on the
     * UI thread.
     */
    private val baseHandler: Handler = Handler(Looper.getMainLooper(), handlerCallback)

    /** 视频推流对象 */
    private var videoMonitor: TencentMonitor? = null

    override fun onResume() {
        super.onResume()
        // The callback is registered before "GetAIMode" is sent, so the reply has somewhere to
        // land.
        Baby2App.bindActivity(this)
        //注册设备指令回调
        TencentIOT.getInstance().registerCallback(commandCallback)
        // 请求AI设定值
        sendCommand("GetAIMode")
        videoMonitor?.setOnSurfaceRenderListener(surfaceRenderListener)
        // A surface that is already valid, such as one kept while returning from another screen,
        // streams immediately. Otherwise the placeholder is shown until
        // surfaceRenderListener.start fires.
        if (null != videoMonitor && videoMonitor?.surface?.isValid == true) {
            TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
        } else {
            placeholderView!!.visibility = View.VISIBLE
            setRppText!!.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // This drops pending 98/99 messages and any delayed openPaintingFrame so none of them run
        // while paused.
        baseHandler.removeCallbacksAndMessages(null)
        videoMonitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        videoMonitor?.detach()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_regional_privacy_protection
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        tipsText = findViewById(R.id.tv_tips)
        switchButton = findViewById(R.id.switch_button_rpp)

        videoMonitor = findViewById(R.id.videoMonitor)
        setRppText = findViewById(R.id.tv_set_rpp)
        placeholderView = findViewById(R.id.placeholder)
        setRppText?.setOnClickListener(this)

        findViewById<TextView>(R.id.backToMain).setOnClickListener(this::goBackToMain)
        findViewById<TextView>(R.id.tv_rpp_tips).apply {
            setOnClickListener(this@Baby2RegionalPrivacyProtectionActivity::openPrivacyPolicy)
            // The OR keeps the paint's existing flags and only adds underlining.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        //加入 Activity 记录
        Baby2App.addActivity(this)

        initListeners()

        // start() begins streaming once the surface exists, which covers the case where onResume
        // found no valid surface. onResume sets the listener again after onPause cleared it.
        videoMonitor!!.setOnSurfaceRenderListener(surfaceRenderListener)
    }

    /**
     * start launches the same high-quality stream as onResume. destroy does nothing. Each render
     * call posts another 98, which is harmless because setting the visibilities repeatedly has the
     * same effect.
     */
    private val surfaceRenderListener = object : TencentMonitor.OnSurfaceRenderListener {
        override fun start(surface: Surface) {
            TencentIOT.getInstance().startStream(videoMonitor, "high", 0, true)
        }

        override fun destroy() {
        }

        override fun render() {
            baseHandler.sendEmptyMessage(98)
        }
    }

    /** 初始化控件的事件监听 */
    private fun initListeners() {
        //自定义的标题栏，左侧按钮点击事件监听
        titleLayout!!.apply {
            setOnLeftViewClickListener { v -> closeActivity(v) }
        }
        //找到清除区域隐私文本，绑定点击事件
        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)

        //找到了开关按钮，绑定点击事件（是否设置区域隐私保护，关闭、打开）
        switchButton!!.setOnClickListener(this)
    }

    /** 关闭当前的 Activity */
    private fun closeActivity(view: View?) {
        finish()
    }

    /** 返回主页面 */
    private fun goBackToMain(view: View?) {
        Baby2App.finishAllActivities()
    }

    /** 打开隐私政策 */
    private fun openPrivacyPolicy(view: View?) {
        UrlLauncher.openUrl(
            this,
            "https://www.vendor.example/app/privacy-protection.html"
        )
    }

    /** 打开区域隐私绘制 */
    private fun openPaintingFrame() {
        val bundle = Bundle()
        // The painting screen is launched with MODE set to 4 in its bundle.
        bundle.putInt("MODE", 4)
        ActivityUtils.startActivity2(this, Baby2PaintingFrameActivity::class.java, bundle)
    }
}
