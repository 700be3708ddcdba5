package com.bridarex.baby2.activity

import android.graphics.Point
import android.graphics.RectF
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.view.DrawViewPro
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WindowFlagUtils
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import state.PageState

class Baby2PaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory {
    private var mode: Int = 0
    private var submitView: ImageView? = null
    private var cancelView: ImageView? = null
    private var resetView: ImageView? = null
    private var drawView: DrawViewPro? = null
    private var monitorView: TencentMonitor? = null
    private var instructionPopup: PopupWindow? = null

    private val commandCallback: TencentIOT.OnCommandCallback = CommandCallback()

    private class CommandCallback : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are forwarded to the app data; anything else is ignored.
            requestCmd.takeIf { JsonUtil.isJson(it) }?.let { Baby2App.updateBabyData(it) }
        }

        override fun onDeviceMsgArrived(json: String?, bytes: ByteArray?, len: Int) = Unit
        override fun onInfoSEI(json: String?) = Unit
        override fun avDataRecvHandle(json: String?, bytes: ByteArray?, len: Int) = Unit
    }


    private fun setupOrientation() {
        if (DeviceUtils.isTablet()) WindowFlagUtils.addWindowExtraFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun readModeExtra() {
        // --- 逻辑一：获取 intent 并判空 ---
        val intent = intent ?: return

        // --- 逻辑二：获取 extras 并判空，如果为 null 直接返回 ---
        val extras = intent.extras ?: return

        // --- 逻辑三：解析 MODE ---
        mode = extras.getInt("MODE")

    }

    private fun initAll() {
        resetPivot()
        setupOrientation()
        setupWindowAndListeners()
    }

    private fun setupWindowAndListeners() {
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        submitView!!.setOnClickListener(this)
        cancelView!!.setOnClickListener(this)
        resetView!!.setOnClickListener(this)
    }


    override fun getLayoutId(): Int  = R.layout.baby2_activity_painting_frame

    override fun initData() {
        super.initData()
        readModeExtra()
        initAll()
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
        }
        // The callback is registered here, removed in onStop and registered again in onRestart.
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun initView() {
        super.initView()
        submitView = findViewById(R.id.iv_tijiao)
        cancelView = findViewById(R.id.iv_quxiao)
        drawView = findViewById(R.id.pro_myTestView)
        monitorView = findViewById(R.id.monitor)
        resetView = findViewById(R.id.iv_reset)
        afterInitView()
    }

    override fun onPause() {
        super.onPause()
        PageState.current = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        // The listener is removed before the stream stops, so a surface callback arriving now
        // cannot call startStream again.
        monitorView!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        monitorView?.detach()
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        monitorView!!.isClickable = true
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        // The stream starts only once the monitor's surface exists. Registering here restarts it
        // after every onPause.
        monitorView!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitorView, "high", 0, true)
            }

            override fun render() = Unit
            override fun destroy() = Unit
        })
    }

    override fun onStop() {
        super.onStop()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onRestart() {
        super.onRestart()
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onDestroy() {
        instructionPopup?.dismiss()
        super.onDestroy()
    }

    /**
     * This runs on every focus gain, including after a dialog or popup closes, so the drawing
     * state is reset each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyMode()
        }
    }

    private fun applyMode() {
        val account = SpUtils.getString2(mActivity, "ACCOUNT")
        // A stored account that is non-empty and not 0 disables drawing on this screen.
        if (account != null && account.isNotEmpty() && Integer.parseInt(account) != 0) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
            return
        }

        drawView!!.visibility = View.VISIBLE
        drawView!!.flag = mode
        drawView!!.setDrawFlag(true)
        drawView!!.clearTrackedRectF()

        if (mode == 3) {
            showInstructionDialog(
                R.drawable.live_view_dialog_draw_fence_area,
                R.string.baby_fence_tips,
                R.string.baby_fence
            )
        } else if (mode == 4) {
            // This is a default 600x600 px square centred on the screen. For example, a 1080x1920
            // screen gives (240,660)-(840,1260).
            val centerX = CommonUtils.getScreenWidth(this) / 2.0f
            val centerY = CommonUtils.getScreenHeight(this) / 2.0f
            val offset = 300f
            drawView!!.setUnTrackedRectF(
                RectF(
                    centerX - offset,
                    centerY - offset,
                    centerX + offset,
                    centerY + offset
                )
            )
        }
    }

    private fun showInstructionDialog(@DrawableRes imageRes: Int, @StringRes message: Int, @StringRes title: Int) {
        // The stored flag is the "no longer remind" checkbox state. Closing the popup with the box
        // unchecked keeps showing it next time.
        val hasShown = SpUtils.getBoolean2(this, "live_view_draw_person_detecting_area_instruction")
        if (hasShown) {
            // The submit and cancel buttons appear only once the instruction popup is skipped or
            // closed.
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            return
        }

        if (instructionPopup?.isShowing == true) return
        val contentView = View.inflate(this, R.layout.dialog_baby_live_view_draw_shape_instruction, null)
        instructionPopup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
        instructionPopup!!.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
        instructionPopup!!.isOutsideTouchable = false

        val ivInstruction = contentView.findViewById<AppCompatImageView>(R.id.iv_instruction)
        val tvTipsTitle = contentView.findViewById<TextView>(R.id.tv_tips_title)
        val tvInstruction = contentView.findViewById<TextView>(R.id.tv_instruction)
        val clContent = contentView.findViewById<ConstraintLayout>(R.id.cl_content)
        val ctvNoLongerRemind = contentView.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
        val btnConfirm = contentView.findViewById<Button>(R.id.btn_confirm)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)

        val context = this@Baby2PaintingFrameActivity
        GlideHelper.getRequestManager(context)?.asGif()?.override(500, 500)?.fitCenter()?.load(imageRes)?.into(ivInstruction)
        tvInstruction.setText(message)
        tvTipsTitle.setText(title)
        ivClose.visibility = View.VISIBLE
        val cl = clContent

        val bg = mActivity.resources.getDrawableForDensity(R.drawable.shape_dialog_baby_info_bg, 0, null)
        cl.background = bg
        tvTipsTitle.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        tvInstruction.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
        ctvNoLongerRemind.setTextColor(mActivity.resources.getColor(R.color.device_tv_no_camera_color, null))
        ctvNoLongerRemind.setOnClickListener { toggleCheck(it) }
        btnConfirm.setOnClickListener { onInstructionConfirmed(ctvNoLongerRemind, context, it) }
        ivClose.setOnClickListener { onInstructionDismissed(ctvNoLongerRemind, context, it) }
        instructionPopup!!.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }

    private fun toggleCheck(v: View) {
        val checkedTextView = v as CheckedTextView
        checkedTextView.isChecked = !checkedTextView.isChecked
    }

    /**
     * This behaves exactly like onInstructionDismissed: it saves the checkbox, shows the buttons
     * and closes the popup.
     */
    private fun onInstructionConfirmed(checkedTextView: CheckedTextView, activity: Baby2PaintingFrameActivity, v: View) {
        SpUtils.putBoolean(activity, "live_view_draw_person_detecting_area_instruction", checkedTextView.isChecked)
        activity.submitView!!.visibility = View.VISIBLE
        activity.cancelView!!.visibility = View.VISIBLE
        activity.instructionPopup!!.dismiss()
    }

    private fun onInstructionDismissed(checkedTextView: CheckedTextView, activity: Baby2PaintingFrameActivity, v: View) {
        SpUtils.putBoolean(activity, "live_view_draw_person_detecting_area_instruction", checkedTextView.isChecked)
        activity.submitView!!.visibility = View.VISIBLE
        activity.cancelView!!.visibility = View.VISIBLE
        activity.instructionPopup!!.dismiss()
    }

    /**
     * ViewSwitcher requires a new view instance on each call.
     */
    override fun makeView(): View {
        val context = this
        return TextView(context)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_quxiao) {

            // With a usable polygon (3 or more points), cancel only wipes the drawing so the user
            // can redraw. With fewer points it also leaves the screen.
            if (drawView!!.getPolyPoint().size >= 3) {
                drawView!!.clearPoints()
                drawView!!.clearTrackedRectF()
            } else {
                drawView!!.clearPoints()
                drawView!!.clearTrackedRectF()
                finish()
            }
        } else if (id == R.id.iv_tijiao) {

            // A missing rectangle stops the submit with a prompt. Otherwise sendRectArea finishes
            // the activity, but the cleanup below still runs in this call.
            if (drawView!!.flag == 4){
                val curRect = drawView!!.getRectF()
                if (curRect == null) {
                    ToastUtil.showDefault(this, mActivity.resources.getString(R.string.baby_dangerous_tips_commit))
                    return
                }
                sendRectArea(curRect)
            }

            if (drawView!!.flag == 3) {
                // A fence needs at least 3 points to enclose an area.
                if (drawView!!.getPolyPoint().size < 3) {
                    ToastUtil.showDefault(this, mActivity.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt))
                    return
                } else {
                    sendPolygonArea(drawView!!.getPolyPoint(), 3)
                }

            }

            submitView!!.visibility = View.GONE
            cancelView!!.visibility = View.GONE
            drawView!!.clearPoints()
            drawView!!.clearTrackedRectF()
            drawView!!.visibility = View.GONE
            drawView!!.setDrawFlag(false)
        } else if (id == R.id.iv_reset) {
            if (mode == 3) {
                // In the same layout as sendPolygonArea, this is a fence of 4 points at the frame
                // corners (0,0),(0,1),(1,0),(1,1), which resets the fence to the whole picture.
                sendCommand("ADD_FENCE_AREA," + 0 + "," + 4 /*矩形*/ +
                        "," + 0 + "," + 0 + "," + 0 +
                        "," + 1 + "," + 1 + "," + 0 +
                        "," + 1 + "," + 1)
                drawView!!.clearPoints()
            } else if (mode == 4) {
                // The mosaic is reset to the full frame, using the same X1,Y1,X2,Y2 order as
                // sendRectArea.
                sendCommand("SET_MOSAIC,0,0,1.0,1.0")
            }
        }
    }

    /**
     * Coordinates are divided by the monitor's measured size, so the device gets fractions of the
     * frame. For example, left 270 on a 1080-wide view sends 0.25. Rectangle mode sends
     * X1,X2,Y1,Y2, but mosaic sends X1,Y1,X2,Y2. Any other mode sends an empty command. The
     * activity always finishes afterwards.
     */
    fun sendRectArea(drawRect: RectF) {
        val viewWidth = monitorView!!.measuredWidth
        val viewHeight = monitorView!!.measuredHeight

        val X1 = (drawRect.left / viewWidth).toString()
        val X2 = (drawRect.right / viewWidth).toString()
        val Y1 = (drawRect.top / viewHeight).toString()
        val Y2 = (drawRect.bottom / viewHeight).toString()

        val command = if (mode == 2) {
            "UWPJK_RECTANGLE,$X1,$X2,$Y1,$Y2"
        } else if (mode == 4) {
            "SET_MOSAIC,$X1,$Y1,$X2,$Y2"
        } else {
            ""
        }
        sendCommand(command)
        finish()
    }

    /**
     * drawFlag: 1 --- 画危险区域
     * 其他 --- 画围栏区域
     */
    fun sendPolygonArea(points: ArrayList<Point>, drawFlag: Int) {
        val viewWidth = monitorView!!.measuredWidth
        val viewHeight = monitorView!!.measuredHeight

        // The payload is ",0,<count>" followed by one normalized x,y pair per point. For example,
        // three points on a 1000x500 view with (500,250) among them give ",0,3,...,0.5,0.5,...".
        // Like sendRectArea, this always finishes the activity.
        val b = StringBuilder()
        b.append(",0,").append(points.size)

        for (p in points) {
            b.append(",").append(p.x.toFloat() / viewWidth)
            b.append(",").append(p.y.toFloat() / viewHeight)
        }

        if (1 == drawFlag) {
            sendCommand("DANGEROUS_AREA$b")
        } else {
            sendCommand("ADD_FENCE_AREA$b")
        }

        finish()
    }

    fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command, 0)
    }

    /**
     * Before layout the monitor size is 0, so the pivot falls at 0,0. Afterwards, shr 1 halves the
     * size to give the centre.
     */
    fun resetPivot() {
        monitorView?.scaleX = 1.0f
        monitorView?.scaleY = 1.0f
        //改变缩放中心
        setPivot(((monitorView?.width ?: 0) shr 1).toFloat(), ((monitorView?.height ?: 0) shr 1).toFloat())
    }

    fun setPivot(x: Float, y: Float) {
        monitorView!!.pivotX = x
        monitorView!!.pivotY = y
    }
}
