/*
 * Lets the user draw a region over a live camera stream and sends it to the device as a text
 * command. The mode is read once from the intent and picks the tool: 3 draws a polygon fence after
 * an optional guide popup, and 4 starts from a preset rectangle for a mosaic. Coordinates from
 * DrawViewPro are divided by the monitor's measured size, so the device gets ratios of the frame.
 * Every command goes through sendCommand with the app's shared session values. Streaming starts in
 * onResume once the monitor's surface is ready and stops in onPause, while the command callback is
 * registered in initData or onRestart and removed in onStop.
 */
package com.bridarex.babyprotencent.activity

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
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.view.DrawViewPro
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
import state.PageState
import display.ScreenConfig

/**
 * Painting frame
 *
 */
class BabyProTencentPaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory {
    private var monitor: TencentMonitor? = null
    private var submitButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var resetButton: ImageView? = null
    private var drawView: DrawViewPro? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Drawing mode from the MODE extra. It stays 0 when the intent or its extras are missing, and
     * then startDrawing shows no guide and sets no rectangle.
     */
    private var mode: Int = 0
    /**
     * Kept as a single instance, so the object registered in initData and onRestart is the same
     * one removed in onStop.
     */
    private val commandCallback = CommandListener()

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_painting_frame
    }

    /**
     * setupView runs here and dereferences the buttons, so the views found in initView must
     * already exist. A missing network only shows a toast and does not stop setup.
     */
    override fun initData() {
        super.initData()
        //Get the mode from the entry parameters
        readModeFromIntent()
        //Set up view state
        setupView()
        //network
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
        }
        //Set the receiving data monitoring
        TencentIOT.getInstance().registerCallback(commandCallback)

    }

    /**
     * Adds the extra window flags only when ScreenConfig reports full screen; otherwise the window
     * is left unchanged.
     */
    private fun setLandscapeIfNeeded() {
        if (ScreenConfig.isFullScreen()) {
            WindowFlagUtils.addWindowExtraFlags(this, 1280)
        }
    }
    private fun readModeFromIntent() {
        val intent = this.intent ?: return
        val extras = intent.extras ?: return
        mode = extras.getInt("MODE")
    }

    private fun setupView() {
        resetMonitorScale()
        setLandscapeIfNeeded()
        setupWindow()
    }

    override fun initView() {
        super.initView()
        submitButton = findViewById(R.id.iv_tijiao)
        cancelButton = findViewById(R.id.iv_quxiao)
        drawView = findViewById(R.id.pro_myTestView)
        monitor = findViewById(R.id.monitor)
        resetButton = findViewById(R.id.iv_reset)
        afterInitView()
    }

    /**
     * Clears any zoom on the monitor and moves its pivot to its far corner at (width, height).
     */
    private fun resetMonitorScale() {
        monitor?.scaleX = 1f
        monitor?.scaleY = 1f
        setPivot(monitor?.width?.toFloat() ?: 0f, monitor?.height?.toFloat() ?: 0f)
    }

    /**
     * Keeps the screen on and forces full screen. All three buttons send their clicks to onClick,
     * which tells them apart by id.
     */
    private fun setupWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        submitButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
        resetButton!!.setOnClickListener(this)
    }
    //Shows the guide for drawing the area unless the user chose not to be reminded again.
    private fun showInstructionDialog(iconRes: Int, tipsRes: Int, titleRes: Int) {
        // When the preference is set, the guide is skipped and the submit and cancel buttons
        // appear at once. Otherwise they stay as they were until the popup is confirmed or closed.
        if (SpUtils.getBoolean2(
                this,
                "live_view_draw_person_detecting_area_instruction"
            )
        ) {
            submitButton!!.visibility = View.VISIBLE
            cancelButton!!.visibility = View.VISIBLE
            return
        }
        // startDrawing runs on every focus gain, so this guard stops a second popup from stacking
        // on a visible one.
        if (popupWindow?.isShowing == true) return
        val p = View.inflate(this, R.layout.dialog_baby_live_view_draw_shape_instruction, null)
        // Full-size popup that is not focusable and ignores outside touches,
        // so it has to be closed with its own buttons.
        popupWindow = PopupWindow(p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
        popupWindow!!.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
        popupWindow!!.isOutsideTouchable = false
        val ivInstruction = p.findViewById<AppCompatImageView>(R.id.iv_instruction)
        val tvTipsTitle = p.findViewById<TextView>(R.id.tv_tips_title)
        val tvInstruction = p.findViewById<TextView>(R.id.tv_instruction)
        val cl_content = p.findViewById<ConstraintLayout>(R.id.cl_content)
        val ctvNoLongerRemind = p.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
        val btnConfirm = p.findViewById<Button>(R.id.btn_confirm)
        val iv_close = p.findViewById<ImageView>(R.id.iv_close)
        // The GIF is loaded at 500x500 and fitted to the image view. The ?. chain skips the load
        // when getRequestManager returns null.
        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(500, 500)?.fitCenter()?.load(iconRes)?.into(ivInstruction!!)
        tvInstruction!!.setText(tipsRes)
        tvTipsTitle!!.setText(titleRes)
        iv_close.visibility = View.VISIBLE
        cl_content.background = mActivity.resources.getDrawableForDensity(
            R.drawable.shape_dialog_baby_info_bg,
            0,
            null
        )
        tvTipsTitle.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        tvInstruction.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
        ctvNoLongerRemind!!.setTextColor(
            mActivity.resources.getColor(
                R.color.device_tv_no_camera_color,
                null
            )
        )
        ctvNoLongerRemind.setOnClickListener { v: View -> toggleChecked(v) }
        btnConfirm!!.setOnClickListener { v: View ->
            onInstructionConfirmed(
                ctvNoLongerRemind,
                this,
                v
            )
        }
        iv_close!!.setOnClickListener { v: View ->
            onInstructionDismissed(
                ctvNoLongerRemind,
                this,
                v
            )
        }
        // drawView serves as the parent for the window token. The popup fills the screen, centred
        // with no offset.
        popupWindow!!.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }

    /**
     * Each call resets the drawing before the mode-specific step: the view is shown, given the
     * mode, enabled, and its rectangle is cleared.
     */
    private fun startDrawing() {
        // Drawing is not supported for a non-zero account
        val hpGroupId = SpUtils.getStringValue(mActivity, "ACCOUNT")
        // An empty or missing ACCOUNT lets drawing go on. Otherwise the text must parse as an
        // integer, and any value other than 0 stops here with a toast.
        if (hpGroupId != null && hpGroupId.isNotEmpty()) {
            val accountValue = SpUtils.getStringValue(mActivity, "ACCOUNT").toInt()
            if (accountValue != 0) {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
                return
            }
        }

        // Initialize the drawing view and drawing mode
        drawView!!.visibility = View.VISIBLE
        drawView!!.flag = mode
        drawView!!.setDrawFlag(true)
        drawView!!.clearRect()

        // Set up the drawing according to the mode
        when (mode) {
            3 -> showInstructionDialog(
                R.drawable.live_view_dialog_draw_fence_area,
                R.string.baby_fence_tips,
                R.string.baby_fence
            )

            4 -> {
                // Centres a 600x600 square on the screen. For a 1080x1920 screen this gives left
                // 240, right 840, top 660 and bottom 1260.
                val left = CommonUtils.getScreenWidth(this) / 2f - 300
                val right = CommonUtils.getScreenWidth(this) / 2f + 300
                val top = CommonUtils.getScreenHeight(this) / 2f - 300
                val bottom = CommonUtils.getScreenHeight(this) / 2f + 300
                drawView!!.setUnTrackedRectF(RectF(left, top, right, bottom))
            }
        }
    }

    /**
     * ViewSwitcher.ViewFactory hook; each view it supplies is a bare TextView.
     */
    override fun makeView(): View {
        return TextView(this)
    }

    /**
     * Sends with the app's stored Xp2p info and session id, passing 0 as the last argument. The
     * call's result is not used.
     */
    private fun sendCommand(command: String){
        TencentIOT.getInstance().sendCmdSync(BabyProTencentApp.getXp2pInfo(), BabyProTencentApp.getSessionId(), command, 0)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_quxiao) {
            // With three or more points, only the drawing is cleared so the user can start again.
            // With fewer points, the activity closes.
            if (drawView!!.polyPoint.size >= 3) {
                drawView!!.clearPolyPoints()
                drawView!!.clearRect()
            } else {
                drawView!!.clearPolyPoints()
                drawView!!.clearRect()
                finish()
            }
        } else if (id == R.id.iv_tijiao) {
            // Mode 4 needs a rectangle before it can be sent. sendRectangle finishes the activity,
            // but the lines below still run and hide the drawing views.
            if (drawView!!.flag == 4) {
                val rectF = drawView!!.rectF
                if (rectF == null) {
                    ToastUtil.showDefault(this, mActivity.resources.getString(R.string.baby_dangerous_tips_commit))
                    return
                }
                sendRectangle(rectF)
            }
            // Mode 3 needs at least three points to form an area. Passing 3 to sendAreaPoints
            // makes it build the ADD_FENCE_AREA command.
            if (drawView!!.flag == 3) {
                if (drawView!!.polyPoint.size < 3) {
                    ToastUtil.showDefault(
                        this,
                        mActivity.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt)
                    )
                    return
                }
                sendAreaPoints(drawView!!.polyPoint, 3)
            }
            // Runs for every mode, including modes that send nothing, and leaves the buttons
            // hidden and drawing switched off.
            submitButton!!.visibility = View.GONE
            cancelButton!!.visibility = View.GONE
            drawView!!.clearPolyPoints()
            drawView!!.clearRect()
            drawView!!.visibility = View.GONE
            drawView!!.setDrawFlag(false)
        }else if (id == R.id.iv_reset){
            // Reset uses the same formats as a submit but covers the whole frame. The fence gets 4
            // points: (0,0), (0,1), (1,0) and (1,1). The mosaic spans left 0, top 0, right 1.0 and
            // bottom 1.0.
            if (mode == 3) {
                sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
            }else if (mode == 4){
                sendCommand("SET_MOSAIC,0,0,1.0,1.0")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        PageState.currentPage = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        // The render listener is removed before the stream stops, so the stream is only started
        // again by the listener that onResume installs.
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        monitor!!.isClickable = true
        // Status requests go out on every resume, before the stream is started.
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        monitor!!.setOnSurfaceRenderListener(object :
            TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                // The stream starts only once the monitor's surface exists, with the "high"
                // argument.
                TencentIOT.getInstance().startStream(monitor, "high",0, true)
            }
            override fun render() {
            }

            override fun destroy() {
            }
        })
    }

    /**
     * Paired with onRestart, so replies are handled only while the activity is started.
     */
    override fun onStop() {
        super.onStop()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onRestart() {
        super.onRestart()
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    /**
     * Dismissing the popup first keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        popupWindow?.dismiss()
        super.onDestroy()
    }

    /**
     * Drawing setup waits for window focus and runs again on every regain, which clears any unsent
     * rectangle.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            startDrawing()
        }
    }

    /**
     * Points are taken as pixels in the monitor's space and divided by its measured size. For a
     * 400x500 monitor and points (100,50), (300,50) and (200,250), the command is
     * ADD_FENCE_AREA,0,3,0.25,0.1,0.75,0.1,0.5,0.5. A mode of 1 picks DANGEROUS_AREA instead. The
     * activity then finishes.
     */
    fun sendAreaPoints(points: ArrayList<Point>, mode: Int) {
        val view_X = monitor!!.getMeasuredWidth()
        val view_Y = monitor!!.getMeasuredHeight()
        val commandBuilder = StringBuilder(",0,").append(points.size)
        points.forEach { point ->
            val xRatio = point!!.x.toFloat() / view_X
            val yRatio = point.y.toFloat() / view_Y
            commandBuilder.append(",").append(xRatio).append(",").append(yRatio)
        }
        val command = when (mode) {
            1 -> "DANGEROUS_AREA$commandBuilder"
            else -> "ADD_FENCE_AREA$commandBuilder"
        }
        sendCommand(command)
        finish()
    }

     /**
      * Each edge becomes a ratio of the monitor's measured size; for example, left 250 on a
      * 1000-wide view gives 0.25. The field mode picks the order: 2 sends left, right, top, bottom
      * and 4 sends left, top, right, bottom.
      */
     fun sendRectangle(rectF: RectF) {
        val view_X = monitor!!.getMeasuredWidth()
        val view_Y = monitor!!.getMeasuredHeight()
        val left = (rectF.left / view_X).toString()
        val right = (rectF.right / view_X).toString()
        val top = (rectF.top / view_Y).toString()
        val buttom = (rectF.bottom / view_Y).toString()
        sendCommand(
            when(mode){
                2 -> "UWPJK_RECTANGLE,$left,$right,$top,$buttom"
                4 -> "SET_MOSAIC,$left,$top,$right,$buttom"
                else -> ""
            }
        )
        finish()
    }

    fun setPivot(x: Float, y: Float) {
        monitor!!.pivotX = x
        monitor!!.pivotY = y
    }

    /**
     * Not an inner class, so it holds no reference to the activity. Only commandRequest reacts;
     * the other device callbacks do nothing.
     */
    private class CommandListener: TencentIOT.OnCommandCallback{
        override fun onDeviceMsgArrived(xp2pInfo: String?, data: ByteArray?, channelID: Int) {
        }

        override fun avDataRecvHandle(xp2pInfo: String?, data: ByteArray?, channelID: Int) {
        }

        override fun onInfoSEI(xp2pInfo: String?) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped.
            if (JsonUtil.isJson(requestCmd)){
                //Pass JSON replies on to the app
                BabyProTencentApp.updateData(requestCmd)
            }
        }

    }

    private fun toggleChecked(view: View) {
        (view as CheckedTextView).isChecked = !view.isChecked
    }

    /**
     * Saves the checkbox state, so confirming with it unchecked stores false and the guide shows
     * again on the next focus gain. The view argument is not used.
     */
    private fun onInstructionConfirmed(checkedTextView: CheckedTextView, activity: BabyProTencentPaintingFrameActivity, view: View) {
        SpUtils.putBoolean(activity, "live_view_draw_person_detecting_area_instruction", checkedTextView.isChecked)
        activity.submitButton!!.visibility = View.VISIBLE
        activity.cancelButton!!.visibility = View.VISIBLE
        activity.popupWindow!!.dismiss()
    }

    /**
     * Has the same effect as confirming: closing with the close icon also saves the checkbox state
     * and reveals the buttons.
     */
    private fun onInstructionDismissed(checkedTextView: CheckedTextView, activity: BabyProTencentPaintingFrameActivity, view: View) {
        SpUtils.putBoolean(activity, "live_view_draw_person_detecting_area_instruction", checkedTextView.isChecked)
        activity.submitButton!!.visibility = View.VISIBLE
        activity.cancelButton!!.visibility = View.VISIBLE
        activity.popupWindow!!.dismiss()
    }

}
