/*
 * Lets the user draw a polygon or a rectangle over a live camera view and sends the shape to the
 * device as a text command. The MODE extra chooses the shape. Each time the window gains focus,
 * the drawing view is reset. On submit, screen coordinates are divided by the monitor's measured
 * size, the command goes out through TencentIOT, and the page finishes. setupWindow dereferences
 * the buttons with !!, so initView must bind them before initData runs. The command callback is
 * registered in initData and onRestart and unregistered in onStop.
 */
package com.bridarex.baby2plus.activity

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WindowFlagUtils
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import androidx.core.content.ContextCompat
import state.PageState
import display.ScreenConfig
import java.util.ArrayList

class Baby2PlusPaintingFrameActivity : com.bridarex.baselib.base.BaseActivity2(), android.widget.ViewSwitcher.ViewFactory {
    /**
     * Drawing mode taken from the MODE extra, or 0 when it is absent. 3 selects polygon drawing
     * and 4 a centred rectangle; sendRectangle also builds a command for 2.
     */
    var mode:Int = 0
    var resetView:android.widget.ImageView? = null
    var submitView:android.widget.ImageView? = null
    var cancelView:android.widget.ImageView? = null
    var drawView:com.bridarex.baby2plus.view.DrawViewPro? = null
    var monitor:TencentMonitor? = null
    /**
     * A single instance is kept so that registerCallback and unregisterCallback always receive the
     * same object.
     */
    private val commandCallback = CommandCallback()

    /**
     * Only commandRequest does anything: a payload that CommandUtil.isJson accepts is handed to
     * Baby2PlusApp, and anything else is dropped. The other three callbacks are ignored.
     */
    class CommandCallback: com.bridarex.tencent_iot.TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String,requestCmd: String){
            if (CommandUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
            }
        }
        override fun onInfoSEI(deviceKey: String?){}
        override fun avDataRecvHandle(deviceKey: String?,data: ByteArray?,avDataType: Int){}
        override fun onDeviceMsgArrived(deviceKey: String?,data: ByteArray?,len: Int){}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_painting_frame
    }


    /**
     * The network check only shows a toast, so setup and callback registration still run when
     * offline.
     */
    override fun initData() {
        super.initData()
        readModeExtra()
        setup()

        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
        }
        TencentIOT.getInstance().registerCallback(commandCallback)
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

    /**
     * Returns early without changing mode when there is no intent or no extras. Bundle.getInt also
     * yields 0 when the key is missing.
     */
    private fun readModeExtra() {
        val intentValue = intent ?: return
        val bundle = intentValue.extras ?: return
        mode = bundle.getInt("MODE")
    }


    /**
     * The ViewSwitcher factory hands back a plain TextView with no text or styling.
     */
    override fun makeView(): View {
        val textView = TextView(this)

        return textView
    }

    /**
     * resetScale runs here, before the monitor may have been laid out. In that case its width and
     * height read as 0 and the pivot is set to 0,0.
     */
    private fun setup() {
        resetScale()
        applyOrientation()
        setupWindow()
    }

    private fun applyOrientation() {
        if (ScreenConfig.isFullScreen()) {
            WindowFlagUtils.addWindowExtraFlags(this, 1280)
        }
    }

    /**
     * Every command takes this one path, using the app's service key and xp2p info.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.getServiceKey(), Baby2PlusApp.getXp2pInfo(), command, 0)
    }

    /**
     * Keeps the screen on and full screen while drawing, and routes the three buttons to onClick.
     */
    private fun setupWindow() {
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        submitView!!.setOnClickListener(this)
        cancelView!!.setOnClickListener(this)
        resetView!!.setOnClickListener(this)
    }

    /**
     * Once the stored preference says not to remind again, the popup is skipped and submit and
     * cancel are shown directly; otherwise they appear only after the popup is closed. The
     * tipsPopup check prevents a second popup from stacking on one already showing.
     */
    private fun showInstructionPopup(img: Int, tips: Int, tvTipsTitle: Int) {
        val isReminded = PreferenceHelper.getBoolean2(this, "live_view_draw_person_detecting_area_instruction")
        if (isReminded) {
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            return
        }
        if (tipsPopup?.isShowing == true) return
        val contentView: View =
            View.inflate(this, R.layout.dialog_baby_live_view_draw_shape_instruction, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
        tipsPopup = popupWindow
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
        popupWindow.setOutsideTouchable(false)
        val ivInstruction =
            contentView.findViewById<View>(R.id.iv_instruction) as AppCompatImageView
        val tvTipsTitleView =
            contentView.findViewById<View>(R.id.tv_tips_title) as TextView
        val tvInstruction =
            contentView.findViewById<View>(R.id.tv_instruction) as TextView
        val rlContent =
            contentView.findViewById<View>(R.id.cl_content) as ConstraintLayout
        val ctvNoLongerRemind =
            contentView.findViewById<View>(R.id.ctv_no_longer_remind) as CheckedTextView
        val btnConfirm = contentView.findViewById<View>(R.id.btn_confirm) as Button
        val ivClose = contentView.findViewById<View>(R.id.iv_close) as ImageView
        // If no RequestManager is returned, the GIF is not loaded, but the popup is still shown
        // with its texts.
        val manager: RequestManager? =
            GlideHelper.getRequestManager(mActivity)
        val requestBuilder = manager?.asGif()
        val sized = requestBuilder?.override(500, 500)
        val loaded = sized?.fitCenter()
        val loadedImage = loaded?.load(
            img
        )
        loadedImage?.into(ivInstruction)
        tvInstruction.setText(tips)
        tvTipsTitleView.setText(tvTipsTitle)
        ivClose.visibility = View.VISIBLE
        rlContent.background = mActivity.resources.getDrawableForDensity(
            R.drawable.shape_dialog_baby_info_bg,
            0,
            null
        )
        tvTipsTitleView.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        tvInstruction.setTextColor(
            mActivity.resources.getColor(
                R.color.version_name_text_black,
                null
            )
        )
        ctvNoLongerRemind.setTextColor(
            mActivity.resources.getColor(
                R.color.device_tv_no_camera_color,
                null
            )
        )
        // CheckedTextView does not toggle itself on click, so the checked state is flipped here.
        ctvNoLongerRemind.setOnClickListener({ view -> ctvNoLongerRemind.setChecked(!ctvNoLongerRemind.isChecked()) })
        // The confirm and close buttons do the same thing: save the checkbox state, show submit
        // and cancel, and dismiss the popup.
        btnConfirm.setOnClickListener({ view ->
            PreferenceHelper.putBoolean(
                this,
                "live_view_draw_person_detecting_area_instruction",
                ctvNoLongerRemind.isChecked
            )
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            tipsPopup!!.dismiss()
        })
        ivClose.setOnClickListener({ view ->
            PreferenceHelper.putBoolean(
                this,
                "live_view_draw_person_detecting_area_instruction",
                ctvNoLongerRemind.isChecked
            )
            submitView!!.visibility = View.VISIBLE
            cancelView!!.visibility = View.VISIBLE
            tipsPopup!!.dismiss()
        })
        popupWindow.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }

    /**
     * A non-empty ACCOUNT value that parses to a non-zero integer blocks drawing with a toast. For
     * example, "5" blocks, while "0" or an empty value allows it. Because this runs on every focus
     * gain, the rectangle is cleared each time, and in mode 4 it is centred again. On a 1080x1920
     * screen that gives left 240, top 660, right 840, bottom 1260.
     */
    private fun enableDrawing() {
        var string = PreferenceHelper.getStringValue(mActivity, "ACCOUNT")
        if (string != null
            && PreferenceHelper.getStringValue(mActivity, "ACCOUNT").length > 0 && PreferenceHelper.getStringValue(mActivity, "ACCOUNT").toInt() != 0) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
            return
        }
        drawView!!.visibility = View.VISIBLE
        drawView!!.flag = mode
        drawView!!.drawFlag = true
        drawView!!.clearRect()
        if (mode == 3) {
            showInstructionPopup(
                R.drawable.live_view_dialog_draw_fence_area,
                R.string.baby_fence_tips,
                R.string.baby_fence
            )
        } else if (mode == 4) {
            // Centered 600x600 rectangle
            drawView!!.setUnTrackedRectF(
                RectF(
                    CommonUtils.getScreenWidth(this) / 2f - 300f,
                    CommonUtils.getScreenHeight(this) / 2f - 300f,
                    CommonUtils.getScreenWidth(this) / 2f + 300f,
                    CommonUtils.getScreenHeight(this) / 2f + 300f
                )
            )
        }
    }

    /**
     * Edges become fractions of the monitor size. For example, left 270 on a 1080-wide monitor is
     * sent as 0.25. Mode 2 sends the edges as left,right,top,bottom, while mode 4 sends them as
     * left,top,right,bottom. The page finishes right after sending.
     */
    fun sendRectangle(rectF: RectF) {
        val monitorWidth = monitor!!.getMeasuredWidth()
        val monitorHeight = monitor!!.getMeasuredHeight()

        val left = (rectF.left / monitorWidth).toString()
        val right = (rectF.right / monitorWidth).toString()
        val top = (rectF.top / monitorHeight).toString()
        val bottom = (rectF.bottom / monitorHeight).toString()

        val cmd = if (mode == 2) {
            "UWPJK_RECTANGLE,$left,$right,$top,$bottom"
        } else if(mode == 4){
            "SET_MOSAIC,$left,$top,$right,$bottom"
        }else{
            ""
        }

        sendCommand(cmd)
        finish()
    }

    /**
     * Builds ",0," then the point count, then each point as x,y fractions. For example, (0,0),
     * (1080,0) and (540,960) on a 1080x1920 monitor give ",0,3,0.0,0.0,1.0,0.0,0.5,0.5". A flag of
     * 1 prefixes DANGEROUS_AREA and any other value ADD_FENCE_AREA; onClick passes 3.
     */
    fun sendAreaPoints(points: ArrayList<Point>, flag: Int) {
        val monitorWidth = monitor!!.getMeasuredWidth()
        val monitorHeight = monitor!!.getMeasuredHeight()

        // Point coordinates are sent relative to the monitor size
        val payload = buildString {
            append(",0,")
            append(points.size)

            for (p in points) {
                append(",")
                append(p.x.toFloat() / monitorWidth)
                append(",")
                append(p.y.toFloat() / monitorHeight)
            }
        }

        val cmd = if (1 == flag) {
            "DANGEROUS_AREA$payload"
        } else {
            "ADD_FENCE_AREA$payload"
        }

        sendCommand(cmd)
        finish()
    }

    /**
     * drawView.flag was copied from mode in enableDrawing, so only modes 3 and 4 send anything on
     * submit.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_tijiao -> {
                if (drawView!!.flag == 4) {
                    // Rectangle mode
                    val rectF = drawView!!.rectF ?: run {
                        ToastUtil.showDefault(this, mActivity.resources.getString(R.string.baby_dangerous_tips_commit))
                        return
                    }
                    sendRectangle(rectF)
                }
                if (drawView!!.flag == 3) {
                    // A polygon needs at least three points before it is sent.
                    if (drawView!!.polyPoint.size < 3) {
                        ToastUtil.showDefault(this,
                            mActivity.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt))
                        return
                    }
                    sendAreaPoints(drawView!!.polyPoint, 3)
                }

                // This clearing also runs after sendRectangle or sendAreaPoints has already called
                // finish.
                submitView!!.visibility = View.GONE
                cancelView!!.visibility = View.GONE
                drawView!!.clearPolyPoints()
                drawView!!.clearRect()
                drawView!!.visibility = View.GONE
                drawView!!.drawFlag = false
            }

            R.id.iv_quxiao -> {
                // Cancel with a finished polygon only clears the shape so the user can redraw.
                // With fewer points, it clears and closes the page.
                if (drawView!!.polyPoint.size >= 3) {
                    // A polygon was drawn: clear it and stay on the page
                    drawView!!.clearPolyPoints()
                    drawView!!.clearRect()
                } else {
                    // Nothing usable drawn: clear and close the page
                    drawView!!.clearPolyPoints()
                    drawView!!.clearRect()
                    finish()
                }
            }
            // Reset sends whole-frame values and leaves the page open. For the fence, the string
            // uses the same layout as sendAreaPoints: count 4, then the corners (0,0), (0,1),
            // (1,0) and (1,1). For the mosaic, the rectangle spans 0 to 1.0 in both axes.
            R.id.iv_reset->{
                if (mode == 3) {
                    sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                }else if(mode == 4) {
                    sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                }
            }
        }
    }

    /**
     * Dismisses the resolution dialog, removes the render listener, stops the stream and detaches
     * the monitor. onResume installs a new listener.
     */
    override fun onPause() {
        super.onPause()
        PageState.currentPage = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }

    /**
     * The stream is not started here directly; it starts with the "high" setting only when the
     * monitor reports that its surface is ready.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        monitor!!.isClickable = true
        sendCommand("CHECK_ONLINE")
        sendCommand("GetAIMode")
        monitor!!.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
                TencentIOT.getInstance().startStream(monitor, "high", 0, true)
            }
            override fun render() {

            }

            override fun destroy() {

            }
        })

    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onRestart, because initData registers only once.
        TencentIOT.getInstance().unregisterCallback(commandCallback)

    }

    override fun onRestart() {
        super.onRestart()
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onDestroy() {
        // The instruction popup is dismissed before the activity's window is torn down.
        tipsPopup?.dismiss()
        super.onDestroy()
    }

    /**
     * Drawing is enabled only when the window gains focus, not when it loses it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            enableDrawing()
        }
    }


    /**
     * Holds the instruction popup so showInstructionPopup can skip a duplicate and onDestroy can
     * dismiss it.
     */
    var tipsPopup: PopupWindow? = null

    /**
     * Clears any zoom and puts the pivot at the monitor's centre; shr 1 halves the size, so a
     * width of 1081 gives a pivot of 540.
     */
    fun resetScale() {
        monitor?.scaleX = 1f
        monitor?.scaleY = 1f
        setPivot(
            ((monitor?.width ?: 0) shr 1).toFloat(),
            ((monitor?.height ?: 0) shr 1).toFloat()
        )
    }

    /**
     * Requires a non-null monitor, unlike resetScale, which tolerates null when reading the size.
     */
    fun setPivot(pivotX: Float, pivotY: Float) {
        monitor!!.pivotX = pivotX
        monitor!!.pivotY = pivotY
    }

}
