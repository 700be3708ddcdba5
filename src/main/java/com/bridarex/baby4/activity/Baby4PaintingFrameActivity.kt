/*
 * Shows a live camera stream in a TencentMonitor with a DrawViewPro layered on top, so the user
 * can draw a polygon or rectangle over the picture. The "MODE" extra picks the shape and the
 * command: 3 draws a fence polygon, 4 a mosaic rectangle and 2 a rectangle sent as
 * UWPJK_RECTANGLE. On submit, the drawn coordinates are divided by the monitor's measured size,
 * sent through TencentIOT as comma-separated text, and the activity finishes. Drawing is armed
 * each time the window gains focus. Streaming starts from the surface listener set in onResume and
 * stops in onPause, and the command callback is registered in initData and onRestart and
 * unregistered in onStop.
 */
package com.bridarex.baby4.activity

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.view.DrawViewPro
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
import playback.StreamState

class Baby4PaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory {
    /**
     * The monitor shows the stream and supplies the measured width and height that turn drawn
     * pixels into 0–1 fractions for every command.
     */
    private var monitor: TencentMonitor? = null
    private var submitView: ImageView? = null
    private var cancelView: ImageView? = null
    private var drawView: DrawViewPro? = null
    private var instructionPopup: PopupWindow? = null
    private var resetView: ImageView? = null
    /**
     * Holds the "MODE" extra and stays 0 when it is missing. It picks the command format in
     * sendRectangle and the reset command, and it is copied into drawView.flag.
     */
    private var mode: Int = 0

    /**
     * Receives device replies while registered. It is added in initData and onRestart and removed
     * in onStop, so a restart after a stop re-registers it exactly once.
     */
    private val commandCallback = Baby4CommandCallback()





    override fun initData() {
        super.initData()
        // setupViews dereferences submitView, cancelView and resetView with !!, so initView must
        // already have assigned them.
        readMode()
        setupViews()
        if(!NetworkUtils.isNetworkConnected()){
            ToastUtil.showDefault(mActivity,
                mActivity.resources.getString(R.string.no_net))
        }
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun initView() {
        super.initView()
        submitView = findViewById(R.id.iv_tijiao) // 提交数据激活
        cancelView = findViewById(R.id.iv_quxiao)  // 取消数据的激活状态
        drawView = findViewById(R.id.pro_myTestView)
        monitor=findViewById(R.id.monitor)
        resetView=findViewById(R.id.iv_reset)  // 重置区域
        afterInitView()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_painting_frame
    }


    private fun readMode() {
        // getInt returns 0 for a missing key, and a null intent or extras leaves mode at its
        // default of 0.
        mode = intent?.extras?.getInt("MODE") ?: return
    }

    private fun setupViews() {

        // Runs before layout, when the monitor's width and height are still 0, so the pivot is set
        // to (0,0) at this point.
        resetMonitorScale()
        if (ScreenConfig.isFullScreen()) {
            WindowFlagUtils.addWindowExtraFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            //全屏显示，隐藏状态栏
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //清除强制非全屏标志
            clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }

        submitView!!.setOnClickListener(this)
        cancelView!!.setOnClickListener(this)
        resetView!!.setOnClickListener(this)


    }

    /**
     * 发送命令
     */
    private fun sendCommand(command: String) {
        // Every command goes through this one path with the same service id and xp2p info, so the
        // device sees all of this screen's requests as one stream of text commands.
        val instance = TencentIOT.getInstance()
        instance.sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            command,
            0
        )
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_quxiao -> {

                // With three or more points the shape is only wiped and the user stays to redraw.
                // With fewer points there is nothing worth keeping, so the screen closes.
                if (drawView!!.polyPoint.size >= 3) {
                   drawView!!.clearPolyPoints()
                    drawView!!.clearRectF()
                } else {
                    drawView!!.clearPolyPoints()
                    drawView!!.clearRectF()
                    finish()
                }

            }

            //绘制完成的时候点击保存
            R.id.iv_tijiao -> {
                // In rectangle mode, submitting without a rectangle shows a tip and returns before
                // anything is hidden or cleared.
                if (drawView!!.flag == 4) {
                    val rectF = drawView!!.rectF
                    if (null == rectF) {
                        ToastUtil.showDefault(
                            this@Baby4PaintingFrameActivity,
                            resources.getString(R.string.baby_dangerous_tips_commit)
                        )
                        return
                    }
                    sendRectangle(rectF)

                }
                // A polygon needs at least three points to enclose an area. Fewer points show a
                // tip and leave the drawing in place.
                if (drawView!!.flag == 3) {
                    if (drawView!!.polyPoint.size < 3) {
                        ToastUtil.showDefault(
                            this@Baby4PaintingFrameActivity,
                            resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt)
                        )
                        return
                    }
                    // Passing 3 selects the ADD_FENCE_AREA prefix in sendAreaPoints.
                    sendAreaPoints(drawView!!.polyPoint, 3)
                }
                // Hides the buttons and disables drawing after a send, so a second tap cannot
                // submit the same shape again.
                submitView!!.visibility = View.GONE
             cancelView!!.visibility = View.GONE
                drawView!!.clearPolyPoints()
                drawView!!.clearRectF()
               drawView!!.visibility = View.GONE
               drawView!!.drawFlag = false
            }

            R.id.iv_reset ->{
                // Mode 3 sends a four-point fence with corners (0,0), (0,1), (1,0) and (1,1), in
                // the same fractional format as sendAreaPoints. Mode 4 sends a mosaic from (0,0)
                // to (1.0,1.0) in sendRectangle's left,top,right,bottom order. Both cover the
                // whole frame.
                if (mode== 3){
                    sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    drawView!!.clearPolyPoints()
                }else if(mode== 4){
                     sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                }
            }
        }
    }

    /**
     * Builds ",0,<count>" followed by an x,y fraction pair for each point. Example: on a 400×300
     * monitor, points (100,50), (300,50) and (200,250) give
     * ",0,3,0.25,0.16666667,0.75,0.16666667,0.5,0.8333333". Every point is dereferenced with !!,
     * so the list must not hold nulls.
     */
    fun sendAreaPoints(points: ArrayList<Point?>, drawFlag: Int) {
        val screenWidth = monitor!!.measuredWidth
        val screenHeight = monitor!!.measuredHeight

        val sbPoints = StringBuilder()
        sbPoints.append(",0,").append(points.size)
        for (i in points.indices) {
            sbPoints.append(",")
                .append(points[i]!!.x.toFloat() / screenWidth)
                .append(",")
                .append(points[i]!!.y.toFloat() / screenHeight)
        }
        // drawFlag 1 sends the list as a DANGEROUS_AREA. Any other value sends it as
        // ADD_FENCE_AREA.
        if (1 == drawFlag) {
            sendCommand("DANGEROUS_AREA$sbPoints")
        } else {
            sendCommand("ADD_FENCE_AREA$sbPoints")
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Clears the render listener before stopping the stream and detaching, so a late surface
        // start cannot restart streaming while the screen is paused.
        StreamState.state = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }




    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        monitor!!.isClickable = true
        // Both queries are sent on every resume, and any JSON replies reach Baby4App through
        // commandCallback.
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")

        // The stream starts only once the monitor's surface exists, which happens on each resume
        // because onPause detaches the monitor.
        monitor!!.setOnSurfaceRenderListener(object :
            TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                val stream = "high"
                TencentIOT.getInstance().startStream(monitor, stream, 0, true)
            }
            override fun destroy() {

            }

            override fun render() {
            }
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
     * ViewSwitcher.ViewFactory requires this method, and it supplies a plain TextView for each
     * child view.
     */
    override fun makeView(): View {
        return TextView(this)
    }


    fun setMonitorPivot(x: Float, y: Float) {
        monitor!!.pivotX = x
        monitor!!.pivotY = y
    }





    /**
     * 提交矩形区域
     */
    fun sendRectangle(rectF: RectF) {
        val screenWidth = monitor!!.measuredWidth.toFloat()
        val screenHeight = monitor!!.measuredHeight.toFloat()

        val left: String? = (rectF.left / screenWidth).toString()
        val right: String? = (rectF.right / screenWidth).toString()
        val top: String? = (rectF.top / screenHeight).toString()
        val bottom: String? = (rectF.bottom / screenHeight).toString()

        var command = ""
        if (mode == 2) {
            command="UWPJK_RECTANGLE,"+left+","+
                    right+","+
                    top+","+
                    bottom
        } else if (mode== 4){
            command="SET_MOSAIC,"+left+","+
                    top+","+
                    right+","+
                    bottom
        }

        sendCommand(command)
        finish()
    }

    fun resetMonitorScale() {
        monitor?.scaleX = 1.0f
        monitor?.scaleY = 1.0f
        // Shifting right by 1 halves the size, so a 1080×720 monitor gets its pivot at (540,360),
        // its centre.
        val px: Float = ((monitor?.width ?: 0) shr 1).toFloat()
        val py: Float = ((monitor?.height ?: 0) shr 1).toFloat()
        setMonitorPivot(px, py)
    }




    private fun applyDrawMode() {

        // A stored non-zero "ACCOUNT" number blocks drawing with a not_support tip. toInt throws
        // if the stored text is not a number.
        val accountInfo = SpUtils.getString2(mActivity, "ACCOUNT")
        if(!accountInfo.isNullOrEmpty()){
            if(accountInfo.toInt() !=0){
                ToastUtil.showDefault(mActivity,
                    mActivity.resources.getString(R.string.not_support))
                return
            }
        }

        // Runs on every focus gain, so returning from the instruction popup or another window
        // clears any rectangle drawn so far.
        drawView!!.visibility = View.VISIBLE
        drawView!!.flag = mode
        drawView!!.drawFlag = true //是否可绘制
        drawView!!.clearRectF()
        when (mode) {
            3 -> {
                showInstructionPopup(
                    R.drawable.live_view_dialog_draw_fence_area,
                    R.string.baby_fence_tips,
                    R.string.baby_fence

                )
            }

            4 ->{
                // Starts the mosaic as a 600×600 square centred on the screen, not on the monitor.
                // For example, a 1920×1080 screen gives (660,240)–(1260,840).
                val x = CommonUtils.getScreenWidth(this) / 2.0f - 300
                val y = CommonUtils.getScreenHeight(this) / 2.0f - 300
                val right =
                    CommonUtils.getScreenWidth(this) / 2.0f + 300
                val bottom =
                    CommonUtils.getScreenHeight(this) / 2.0f + 300
                val draw_track_rect = RectF(x, y, right, bottom)
                drawView!!.setUnTrackedRectF(draw_track_rect)
            }
        }
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyDrawMode()
        }
    }

    /**
     *  功能：处理绘制区域的提示语句 并加载相应的图标
     */
    private fun showInstructionPopup(resId: Int, drawable: Int,name:Int) {
        // Once the user has ticked "no longer remind", the popup is skipped and the submit and
        // cancel buttons appear at once. Otherwise they stay hidden until the popup is confirmed
        // or closed.
        if (SpUtils.getBoolean2(
                this,
                "live_view_draw_person_detecting_area_instruction"
            )
        ) {
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            return
        }
        // The isShowing check keeps repeated focus changes from stacking a second popup over the
        // first.
        if (instructionPopup?.isShowing == true) return
        val inflater = View.inflate(
            this,
            R.layout.dialog_baby_live_view_draw_shape_instruction, null
        )
        // The popup is created non-focusable and ignores outside touches, so it closes only
        // through its confirm or close buttons.
        instructionPopup = PopupWindow(
            inflater,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false
        )
        instructionPopup!!.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
        instructionPopup!!.isOutsideTouchable = false
        val ivInstruction: AppCompatImageView = inflater.findViewById(R.id.iv_instruction)
        val tvTipsTitle = inflater.findViewById<TextView>(R.id.tv_tips_title)
        val tvInstruction = inflater.findViewById<TextView>(R.id.tv_instruction)
        val clContent: ConstraintLayout = inflater.findViewById(R.id.cl_content)
        val ctvNoLongeRemind = inflater.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
        val btnConfirm = inflater.findViewById<Button>(R.id.btn_confirm)
        val ivClose = inflater.findViewById<ImageView>(R.id.iv_close)
        val glideUtil = GlideHelper.getRequestManager(mActivity)
        glideUtil?.asGif()
            ?.override(500, 500)
            ?.fitCenter()
            ?.load(resId)
            ?.into(ivInstruction)

        // The parameter named drawable is used as a string resource for the instruction text, and
        // name is used as the title.
        tvInstruction.setText(drawable)
        tvTipsTitle.setText(name)
        ivClose.visibility = View.VISIBLE
        clContent.background = mActivity.resources.getDrawableForDensity(
            R.drawable.shape_dialog_baby_info_bg, 0, null
        )
        tvTipsTitle.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        tvInstruction.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
        ctvNoLongeRemind.setTextColor(mActivity.resources.getColor(R.color.device_tv_no_camera_color, null))
        ctvNoLongeRemind.setOnClickListener { v -> toggleCheckBox(v) }
        btnConfirm.setOnClickListener { v ->
            confirmInstruction(ctvNoLongeRemind, this@Baby4PaintingFrameActivity, v)
        }
        ivClose.setOnClickListener { v ->
            dismissInstruction(
                ctvNoLongeRemind,
                this@Baby4PaintingFrameActivity,
                v
            )
        }
        instructionPopup!!.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }
    /**
     * These helpers take the activity as an argument so they can reach its private views and popup
     * from the popup's click listeners.
     */
    companion object {

        /**
         * 切换复选框
         */
        private fun toggleCheckBox(v: View) {
            val ctvNoLongeRemind = v as CheckedTextView
            ctvNoLongeRemind.isChecked = !ctvNoLongeRemind.isChecked
        }

        /**
         * 确认引导
         */
        fun confirmInstruction(
            ctvNoLongeRemind: CheckedTextView,
            baby4PaintingFrame: Baby4PaintingFrameActivity,
            v: View?
        ) {

            // Stores the checkbox state. A true value makes showInstructionPopup skip the popup on
            // later visits.
            SpUtils.putBoolean(
                baby4PaintingFrame,
                "live_view_draw_person_detecting_area_instruction",
                ctvNoLongeRemind.isChecked
            )
            baby4PaintingFrame.submitView!!.visibility = View.VISIBLE
            baby4PaintingFrame.cancelView!!.visibility = View.VISIBLE
            baby4PaintingFrame.instructionPopup!!.dismiss()
        }


        /**
         * 关闭指示
         */
        fun dismissInstruction(
            ctvNoLongeRemind: CheckedTextView,
            baby4PaintingFrame: Baby4PaintingFrameActivity,
            v: View?
        ) {
            // Does the same as confirmInstruction, so closing the popup also saves the checkbox
            // and reveals the submit and cancel buttons.
            SpUtils.putBoolean(
                baby4PaintingFrame,
                "live_view_draw_person_detecting_area_instruction",
                ctvNoLongeRemind.isChecked
            )
            baby4PaintingFrame.submitView!!.visibility = View.VISIBLE
            baby4PaintingFrame.cancelView!!.visibility = View.VISIBLE
            baby4PaintingFrame.instructionPopup!!.dismiss()

        }

    }
    /**
     * Of the four callbacks, only commandRequest acts. It forwards replies that parse as JSON to
     * Baby4App.updateBabyData and drops all other text. The SEI, audio-video and device-message
     * callbacks ignore their data.
     */
    class Baby4CommandCallback : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
            }
        }

        override fun onInfoSEI(aiData: String?) {
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, size: Int) {

        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, size: Int) {

        }
    }


}
