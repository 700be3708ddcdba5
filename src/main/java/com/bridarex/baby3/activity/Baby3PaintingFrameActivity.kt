/*
 * Hosts a full-screen live camera view with a drawing overlay, so the user can mark a region and
 * send it to the device as text commands with coordinates scaled to 0–1. The "MODE" extra picks
 * the region kind, and the same value becomes the draw view's flag: 3 collects polygon points, 4
 * starts from a centred rectangle. Submit reads the shape from DrawViewPro, divides it by the
 * monitor's measured size and passes it to sendCommand, then the activity finishes. The
 * resume/pause and restart/stop pairs start and stop the stream and register and unregister the
 * command callback.
 */
package com.bridarex.baby3.activity

import android.graphics.Point
import android.graphics.RectF
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.view.DrawViewPro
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
import display.ScreenConfig
import state.PageState

class Baby3PaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory {

    /**
     * Set from the "MODE" extra; stays 0 when the extra is absent.
     */
    private var mode = 0
    private var monitor: TencentMonitor? = null
    private var drawView: DrawViewPro? = null
    private var submitView: ImageView? = null
    private var cancelView: ImageView? = null
    private var resetView: ImageView? = null
    private var instructionWindow: PopupWindow? = null

    /**
     * setupViews dereferences views found in initView, so this relies on initView having run
     * first.
     */
    private fun initLayout() {
        resetMonitorScale()
        hideSystemBars()
        setupViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_painting_frame
    }

    override fun initData() {
        super.initData()
        readModeExtra()
        initLayout()
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
        }
        // Matched by the unregister in onStop and the re-register in onRestart, so the callback
        // stays attached only while the activity is started.
        TencentIOT.instance.registerCallback(commandCallback)
    }

    override fun initView() {
        super.initView()
        submitView = findViewById(R.id.iv_tijiao)
        cancelView = findViewById(R.id.iv_quxiao)
        drawView = findViewById(R.id.pro_myTestView)
        monitor = findViewById(R.id.monitor)
        resetView = findViewById(R.id.iv_reset)
        afterInitView()
    }

    private fun readModeExtra() {
        val intent = intent ?: return
        val extras = intent.extras ?: return
        // Bundle.getInt returns 0 when the key is missing, leaving the default mode.
        mode = extras.getInt("MODE")
    }

    fun resetMonitorScale() {
        monitor?.scaleX = 1.0f
        monitor?.scaleY = 1.0f
        // shr 1 halves each dimension. If the monitor is null or not yet measured, the width and
        // height are 0 and the pivot lands at 0,0.
        setMonitorPivot(((monitor?.width ?: 0) shr 1).toFloat(), ((monitor?.height ?: 0) shr 1).toFloat())
    }

    fun setMonitorPivot(x: Float, y: Float) {
        monitor!!.pivotX = x
        monitor!!.pivotY = y
    }

    private fun hideSystemBars() {
        if (ScreenConfig.isFullScreen()) {
            WindowFlagUtils.addWindowExtraFlags(this, 1280)
        }
    }

    private fun setupViews() {
        window.setFlags(FLAG_KEEP_SCREEN_ON, FLAG_KEEP_SCREEN_ON)
        window.addFlags(FLAG_FULLSCREEN)
        window.clearFlags(FLAG_FORCE_NOT_FULLSCREEN)
        submitView!!.setOnClickListener(this)
        cancelView!!.setOnClickListener(this)
        resetView!!.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Submit branches on the draw view's flag, which prepareDrawing sets from mode. Any
            // flag other than 3 or 4 skips sending and only hides the controls.
            R.id.iv_tijiao -> {
                // A null rectangle means nothing was drawn, so the user gets a toast and the
                // overlay stays open.
                if (drawView!!.flag == 4) {
                    val imageRect = drawView!!.rectF
                    if (imageRect == null) {
                        ToastUtil.showDefault(this, mActivity.resources.getString(R.string.baby_dangerous_tips_commit))
                        return
                    }
                    sendRectArea(imageRect)
                }
                if (drawView!!.flag == 3) {
                    // A polygon needs at least three points. With fewer, the user is prompted and
                    // the overlay stays open.
                    if (drawView!!.polyPoint.size >= 3) {
                        // Type 3 takes the else branch in sendPolygonArea, so this sends
                        // ADD_FENCE_AREA.
                        sendPolygonArea(drawView!!.polyPoint, 3)
                    } else {
                        ToastUtil.showDefault(
                            this,
                            mActivity.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt)
                        )
                        return
                    }
                }
                submitView!!.visibility = View.GONE
                cancelView!!.visibility = View.GONE
                drawView!!.clearPolyPoints()
                drawView!!.clearTrackedRect()
                drawView!!.visibility = View.GONE
                drawView!!.setDrawFlag(false)
            }
            R.id.iv_quxiao -> {
                // With a finished polygon, cancel only clears the points so the user can redraw.
                // Otherwise, including every rectangle case, it clears and closes the screen.
                if (drawView!!.polyPoint.size >= 3) {
                    drawView!!.clearPolyPoints()
                    drawView!!.clearTrackedRect()
                } else {
                    drawView!!.clearPolyPoints()
                    drawView!!.clearTrackedRect()
                    finish()
                }
            }
            R.id.iv_reset -> when (mode) {
                // Follows the polygon format ",0,<count>,x,y..." with four points at the corners
                // 0,0 / 0,1 / 1,0 / 1,1, which covers the whole frame.
                3 -> sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                // Same x1,y1,x2,y2 order as sendRectArea, spanning the whole frame.
                4 -> sendCommand("SET_MOSAIC,0,0,1.0,1.0")
            }
        }
    }

    fun sendRectArea(rectF: RectF) {
        val width = monitor!!.measuredWidth
        val height = monitor!!.measuredHeight

        // Coordinates are sent relative to the monitor size
        val x1 = rectF.left / width
        // Example: monitor 1000x500 and rect 250,100,750,400 give x1 0.25, x2 0.75, y1 0.2, y2
        // 0.8.
        val x2 = rectF.right / width
        val y1 = rectF.top / height
        val y2 = rectF.bottom / height

        val command: String = when (mode) {
            // The two commands order the values differently. With the example above, mode 4 sends
            // "SET_MOSAIC,0.25,0.2,0.75,0.8".
            2 -> "UWPJK_RECTANGLE,$x1,$x2,$y1,$y2"
            4 -> "SET_MOSAIC,$x1,$y1,$x2,$y2"
            else -> ""
        }

        sendCommand(command)
        finish()
    }

    fun sendPolygonArea(points: ArrayList<Point>, type: Int) {
        val width = monitor!!.measuredWidth
        val height = monitor!!.measuredHeight
        // Builds ",0,<count>" followed by one normalized x,y pair per point.
        val builder = StringBuilder(",0,")
            .append(points.size)
        val iter = points.iterator()
        while (iter.hasNext()) {
            val point = iter.next()
            // Example: on a 400x500 monitor, points (100,50), (200,50) and (150,250) give
            // ",0,3,0.25,0.1,0.5,0.1,0.375,0.5".
            builder.append(",")
                .append(point.x.toFloat() / width)
                .append(",")
                .append(point.y.toFloat() / height)
        }
        when (type) {
            1 -> sendCommand("DANGEROUS_AREA$builder")
            else -> sendCommand("ADD_FENCE_AREA$builder")
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        PageState.currentPage = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        // Undoes what onResume sets up: the render listener is cleared before the stream stops and
        // the monitor detaches.
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.instance.stopStream()
        monitor?.detach()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Runs each time the window gains focus, so the overlay is reset, and the mode 4
            // rectangle re-placed, after every return to this screen.
            prepareDrawing()
        }
    }

    /**
     * Prepare the draw view based on the current mode.
     */
    private fun prepareDrawing() {
        // A stored non-empty "ACCOUNT" that parses to a non-zero number shows a "not supported"
        // toast and skips drawing. A null or empty value lets drawing go ahead.
        if (SpUtils.getStringValue(mActivity, "ACCOUNT") != null
            && SpUtils.getStringValue(mActivity, "ACCOUNT")
                .isNotEmpty()
        ) {
            val id = SpUtils.getStringValue(mActivity, "ACCOUNT").toInt()
            if (id != 0) {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
                return
            }
        }

        drawView!!.visibility = View.VISIBLE
        drawView!!.flag = mode
        drawView!!.setDrawFlag(true)
        drawView!!.clearTrackedRect()

        when (mode) {
            3 -> showInstructionDialog(
                R.drawable.live_view_dialog_draw_fence_area,
                R.string.baby_fence_tips,
                R.string.baby_fence
            )

            4 -> {
                // Example: on a 1080x1920 screen the centre is 540,960, giving a 600x600 starting
                // rectangle from 240,660 to 840,1260.
                val centerX = CommonUtils.getScreenWidth(this) / 2f
                val centerY = CommonUtils.getScreenHeight(this) / 2f
                val left = centerX - 300f
                val top = centerY - 300f
                val right = centerX + 300f
                val bottom = centerY + 300f
                drawView!!.setUnTrackedRectF(RectF(left, top, right, bottom))
            }
        }
    }

    private fun showInstructionDialog(drawableId: Int, tipId: Int, titleId: Int) {
        // Once the user has chosen not to be reminded, the popup is skipped and the submit and
        // cancel buttons appear at once. Otherwise they appear only after the popup closes.
        if (SpUtils.getBoolean2(this, "live_view_draw_person_detecting_area_instruction")) {
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            return
        }

        // Stops a second popup from stacking when focus changes repeat while one is shown.
        if (instructionWindow?.isShowing == true) return
        val popupView = View.inflate(this, R.layout.dialog_baby_live_view_draw_shape_instruction, null)
        // The last argument makes the popup non-focusable, and outside touches do not close it, so
        // it closes only through its confirm or close control.
        instructionWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).also {
            it.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
            it.isOutsideTouchable = false
        }

        val instructionImageView = popupView.findViewById<AppCompatImageView>(R.id.iv_instruction)
        val titleTextView = popupView.findViewById<TextView>(R.id.tv_tips_title)
        val instructionTextView = popupView.findViewById<TextView>(R.id.tv_instruction)
        val contentLayout = popupView.findViewById<ConstraintLayout>(R.id.cl_content)
        val ctv_no_tips = popupView.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
        val confirmButton = popupView.findViewById<Button>(R.id.btn_confirm)
        val closeImageView = popupView.findViewById<ImageView>(R.id.iv_close)

        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(500, 500)?.fitCenter()
            ?.load(drawableId)?.into(instructionImageView)

        instructionTextView.setText(tipId)
        titleTextView.setText(titleId)
        closeImageView.visibility = View.VISIBLE
        contentLayout.background = mActivity.resources.getDrawableForDensity(R.drawable.shape_dialog_baby_info_bg, 0, null)
        titleTextView.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        instructionTextView.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
        ctv_no_tips.setTextColor(mActivity.resources.getColor(R.color.device_tv_no_camera_color, null))

        // The checkbox state is saved as the don't-remind preference when either button is
        // pressed.
        ctv_no_tips.setOnClickListener { toggleChecked(it); }
        confirmButton.setOnClickListener { confirmInstruction(ctv_no_tips, this, it) }
        closeImageView.setOnClickListener { dismissInstruction(ctv_no_tips, this, it) }
        instructionWindow!!.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }

    private fun toggleChecked(v: View) {
        val checkedTextView = v as CheckedTextView
        checkedTextView.isChecked = !checkedTextView.isChecked
    }

    private fun confirmInstruction(
        ctv: CheckedTextView,
        activity: Baby3PaintingFrameActivity,
        view: View
    ) {
        // Stores the current checkbox state, so an unchecked box writes false and the popup
        // returns next time.
        SpUtils.putBoolean(
            activity, "live_view_draw_person_detecting_area_instruction",
            ctv.isChecked
        )
        activity.submitView!!.visibility = View.VISIBLE
        activity.cancelView!!.visibility = View.VISIBLE
        activity.instructionWindow!!.dismiss()
    }

    private fun dismissInstruction(
        ctv: CheckedTextView,
        activity: Baby3PaintingFrameActivity,
        view: View
    ) {
        // Behaves the same as confirmInstruction: it saves the preference, shows the buttons and
        // closes the popup.
        SpUtils.putBoolean(
            activity, "live_view_draw_person_detecting_area_instruction",
            ctv.isChecked
        )
        activity.submitView!!.visibility = View.VISIBLE
        activity.cancelView!!.visibility = View.VISIBLE
        activity.instructionWindow!!.dismiss()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        monitor!!.isClickable = true
        // Both commands go out on every resume, before the stream starts.
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        monitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun render() {}


            override fun start(surface: Surface) {
                // The stream starts only once the monitor reports a surface, not directly in
                // onResume.
                TencentIOT.instance.startStream(monitor, "high", 0, true)
            }

            override fun destroy() {}
        })
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(info: String?) {}

        override fun avDataRecvHandle(type: String?, data: ByteArray?, length: Int) {}

        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are forwarded to Baby3App for parsing; anything else is dropped.
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
            }
        }

        override fun onDeviceMsgArrived(type: String?, data: ByteArray?, length: Int) {}
    }

    override fun onStop() {
        super.onStop()
        TencentIOT.instance.unregisterCallback(commandCallback)
    }

    override fun onRestart() {
        super.onRestart()
        TencentIOT.instance.registerCallback(commandCallback)
    }

    override fun onDestroy() {
        // Dismisses the popup if it is still showing, before the activity's window is destroyed.
        instructionWindow?.dismiss()
        super.onDestroy()
    }

    private fun sendCommand(command: String) {
        // All commands use the session token and info currently held by Baby3App.
        TencentIOT.instance
            .sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, command, 0)
    }

    override fun makeView(): View {
        // ViewSwitcher.ViewFactory hook; each view it supplies is a plain TextView.
        return TextView(this)
    }

}
