/*
 * Lets the user draw an area over a live camera view and sends it to the device as a command: a
 * polygon fence in mode 3, or a mosaic rectangle in mode 4. The mode comes from the launching
 * intent and is handed to DrawViewPro each time the window gains focus. On commit, drawn pixel
 * coordinates are divided by the monitor's measured size into fractions, sent through TencentIOT,
 * and the activity finishes. The stream starts in onResume once the monitor's surface is ready and
 * stops in onPause. The command callback is registered in initData and onRestart and removed in
 * onStop.
 */
package com.bridarex.baby2new.activity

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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.view.DrawViewPro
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

/**
 * Acts as its own click listener for the commit, cancel and reset buttons, and as a ViewSwitcher
 * factory.
 */
class Baby2NewPaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory  {
    /**
     * Drawing mode read from the "MODE" extra and defaults to 0 when the intent has no extras: 3
     * is the fence polygon, 4 the mosaic rectangle, and 2 builds a rectangle command in
     * submitRectArea.
     */
    private var mode = 0
    private lateinit var commitButton: ImageView
    private lateinit var cancelButton: ImageView
    private lateinit var drawView: DrawViewPro
    /**
     * Nullable, but the pause, resume and submit paths dereference it with !!, so the layout must
     * contain R.id.monitor.
     */
    private var monitor: TencentMonitor? = null
    private lateinit var resetButton: ImageView

    /**
     * One instance is kept so the same object can be unregistered in onStop and registered again
     * in onRestart.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = CommandCallback()
    /**
     * Created lazily by showInstructionPopup, so other code checks isInitialized before touching
     * it.
     */
    private lateinit var instructionPopup: PopupWindow

    override fun getLayoutId(): Int = R.layout.baby2new_activity_painting_frame

    /**
     * The calls below touch the buttons, so initView must already have assigned them;
     * readModeExtra runs first so mode is set before anything reads it.
     */
    override fun initData() {
        super.initData()
        readModeExtra()
        setupView()
        // A missing network only triggers a toast; the screen still opens.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
        }
        // This is registered here, removed in onStop and registered again in onRestart.
        TencentIOT.getInstance().registerCallback(commandCallback)
    }
    override fun initView() {
        super.initView()
        commitButton = findViewById(R.id.iv_tijiao)
        cancelButton = findViewById(R.id.iv_quxiao)
        drawView = findViewById(R.id.pro_myTestView)
        monitor = findViewById(R.id.monitor)
        resetButton = findViewById(R.id.iv_reset)
        // Runs after every view field is assigned, so afterInitView can rely on them.
        afterInitView()
    }


    /**
     * 读取模式
     */
    private fun readModeExtra() {
        // If there is no intent or no extras, mode stays 0 and neither drawing branch in
        // onWindowFocusChanged runs.
        val intent = intent ?: return
        val extras = intent.extras ?: return
        mode = extras.getInt("MODE")
    }

    /**
     * 设置视图
     */
    private fun setupView() {
        // When called before layout, the monitor's width and height are still 0, so the pivot
        // becomes (0, 0).
        resetMonitorScale()
        setOrientationLock()
        setupWindowAndListeners()
    }
    /**
     * Every command goes to the device and product ids stored on Baby2NewApp, so those must be set
     * before this screen opens.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command,
            0
        )
    }


    /**
     * 设置窗口和监听器
     */
    private fun setupWindowAndListeners() {
        // Keeps the screen awake and full screen while the user draws over the live view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        commitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        resetButton.setOnClickListener(this)
    }

    /**
     * 按需为窗口添加额外标志
     */
    private fun setOrientationLock() {
        // The extra window flags are applied only on tablets.
        if (DeviceUtils.isTablet()) {
            WindowFlagUtils.addWindowExtraFlags(this, 1280)
        }
    }

    /**
     * @param picId [R.drawable]
     * @param tipsId [R.string]
     * @param titleId [R.string]
     */
    private fun showInstructionPopup(
        @DrawableRes picId: Int,
        @StringRes tipsId: Int,
        @StringRes titleId: Int
    ) {
        // When the user has chosen not to be reminded, the popup is skipped and the commit and
        // cancel buttons are shown right away.
        val isNoShow = SpUtils.getBoolean2(
            this@Baby2NewPaintingFrameActivity,
            "live_view_draw_person_detecting_area_instruction"
        )
        if (isNoShow) {
            commitButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            return
        }
        // Stops a second popup from stacking when the window gains focus again while one is
        // showing.
        if (::instructionPopup.isInitialized && instructionPopup.isShowing) return
        val view =
            View.inflate(
                this@Baby2NewPaintingFrameActivity,
                R.layout.dialog_baby_live_view_draw_shape_instruction,
                null)
        instructionPopup = PopupWindow(view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            false)
        instructionPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
        instructionPopup.setOutsideTouchable(false)
        val instructionIv = view.findViewById<AppCompatImageView>(R.id.iv_instruction)
        val title = view.findViewById<TextView>(R.id.tv_tips_title)
        val tips = view.findViewById<TextView>(R.id.tv_instruction)
        val contentCl = view.findViewById<ConstraintLayout>(R.id.cl_content)
        val isNoLongerRemind = view.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
        val commitBtn = view.findViewById<Button>(R.id.btn_confirm)
        val closeBtn = view.findViewById<ImageView>(R.id.iv_close)

        GlideHelper.getRequestManager(mActivity)?.asGif()?.override(500, 500)?.fitCenter()?.load(picId)?.into(instructionIv)

        tips.setText(tipsId)
        title.setText(titleId)
        closeBtn.visibility = View.VISIBLE
        contentCl.background = mActivity.resources.getDrawableForDensity(R.drawable.shape_dialog_baby_info_bg, 0, null)
        title.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
        tips.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
        isNoLongerRemind.setTextColor(mActivity.resources.getColor(R.color.device_tv_no_camera_color, null))

        // The click handler flips the checked state itself, and the confirm and close handlers
        // read that state.
        isNoLongerRemind.setOnClickListener { v ->
            val checkedView = v as CheckedTextView
            checkedView.isChecked = !checkedView.isChecked
        }

        // Confirm and close both save the checkbox state under the same key that is checked above,
        // so closing the popup also records the choice.
        commitBtn.setOnClickListener {
            SpUtils.putBoolean(
                this@Baby2NewPaintingFrameActivity,
                "live_view_draw_person_detecting_area_instruction",
                isNoLongerRemind.isChecked
            )
            commitButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            instructionPopup.dismiss()
        }

        closeBtn.setOnClickListener {
            SpUtils.putBoolean(
                this@Baby2NewPaintingFrameActivity,
                "live_view_draw_person_detecting_area_instruction",
                isNoLongerRemind.isChecked
            )
            commitButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            instructionPopup.dismiss()
        }
        // The popup is anchored to drawView, which is why it is only shown from
        // onWindowFocusChanged, after the window is attached.
        instructionPopup.showAtLocation(drawView, Gravity.CENTER, 0, 0)
    }

    /**
     * Runs on every focus gain, so the drawing is cleared and the mode's setup repeats each time
     * the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // ACCOUNT 不为 0 时不支持绘制
            if (SpUtils.getStringValue(mActivity, "ACCOUNT") != null && SpUtils.getStringValue(mActivity, "ACCOUNT").length > 0 && SpUtils.getStringValue(mActivity, "ACCOUNT").toInt() != 0) {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
                return
            }
            drawView.visibility = View.VISIBLE
            drawView.setFlag(mode)
            drawView.setDrawFlag(true)
            drawView.clearRect()
            when (mode) {
                3 -> {//电子围栏
                    showInstructionPopup(
                        R.drawable.live_view_dialog_draw_fence_area,
                        R.string.baby_fence_tips,
                        R.string.baby_fence)
                }
                4 -> {//马赛克
                    // Starts with a 600 by 600 px square centred on the screen; on a 1080 by 1920
                    // screen that is left 240, right 840, top 660, bottom 1260.
                    val left = CommonUtils.getScreenWidth(this) / 2f - 300
                    val right = CommonUtils.getScreenWidth(this) / 2f + 300
                    val top = CommonUtils.getScreenHeight (this) / 2f - 300
                    val bottom = CommonUtils.getScreenHeight (this) / 2f + 300
                    drawView.setUnTrackedRectF(RectF(left, top, right, bottom))
                }

            }
        }
    }

    /**
     * 发送围栏区域数据
     */
    fun sendFenceAreaPoints(pathList: ArrayList<Point>, selectIndex: Int) {
        val width = monitor!!.measuredWidth
        val height = monitor!!.measuredHeight
        val sb = StringBuilder()
        sb.append(",0,")
        sb.append(pathList.size)
        for (point in pathList) {
            sb.append(",").append(point.x.toFloat() / width).append(",")
                .append(point.y.toFloat() / height)
        }
        if (1 == selectIndex) {
            sendCommand("DANGEROUS_AREA" + sb)
        } else {
            sendCommand("ADD_FENCE_AREA" + sb)
        }

        // Closes the screen after sending, so the caller returns to the previous page.
        finish()
    }

    /**
     * 设置monitor的缩放中心点
     */
    fun setMonitorPivot(left: Float, top: Float) {
        monitor!!.pivotX = left
        monitor!!.pivotY = top
    }

    /**
     * 恢复monitor的比例和位置
     */
    fun resetMonitorScale() {
        monitor?.scaleX = 1f
        monitor?.scaleY = 1f
        val pivotX = (monitor?.width ?: 0) shr 1
        val pivotY = (monitor?.height ?: 0) shr 1
        setMonitorPivot(pivotX.toFloat(), pivotY.toFloat())
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.iv_reset -> {
                if (mode == 3) {
                    // Resets the fence to the four corner points of the whole frame, using the
                    // same layout as sendFenceAreaPoints, and also clears the drawing.
                    sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    drawView.clearPoints()
                } else if (mode == 4) {
                    // Resets the mosaic to the full frame in left, top, right, bottom fractions,
                    // but leaves the drawn rectangle on screen.
                    sendCommand("SET_MOSAIC,0,0,1.0,1.0")
                }
            }
            R.id.iv_quxiao -> {
                // Both branches clear the drawing; the activity closes only when fewer than three
                // points were drawn.
                if (drawView.polyPoint.size >= 3) {
                    drawView.clearPoints()
                    drawView.clearRect()
                } else {
                    drawView.clearPoints()
                    drawView.clearRect()
                    finish()
                }
            }

            R.id.iv_tijiao -> {
                // getFlag returns the mode passed to setFlag in onWindowFocusChanged, so this
                // chooses the rectangle or the polygon submit path.
                if (drawView.getFlag() == 4) {
                    val rectF = drawView.rectF
                    if (rectF == null) {
                        ToastUtil.showDefault(this, mActivity.resources.getString(R.string.baby_dangerous_tips_commit))
                        return
                    } else {
                        // submitRectArea calls finish(), but finish does not return, so the
                        // cleanup below still runs.
                        submitRectArea(rectF)
                    }
                }
                if (drawView.getFlag() == 3) {
                    if (drawView.polyPoint.size < 3) {
                        ToastUtil.showDefault(this, mActivity.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt))
                        return
                    }
                    // Passes 3, not 1, so the fence is always sent as ADD_FENCE_AREA.
                    sendFenceAreaPoints(
                        drawView.polyPoint,
                        3
                    )
                }
                // Hides the controls and turns drawing off so nothing more can be drawn while the
                // activity finishes.
                commitButton.visibility = View.GONE
                cancelButton.visibility = View.GONE
                drawView.clearPoints()
                drawView.clearRect()
                drawView.visibility = View.GONE
                drawView.setDrawFlag(false)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Records the current page on the shared PageState before the stream is torn down.
        PageState.current = 6
        ResolutionDialogHelper.getOrCreate(this).dismissDialog()
        // 取消渲染监听
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }

    override fun onResume() {
        super.onResume()
            // 设置前台 Activity
            Baby2NewApp.setActivity(this)
            monitor!!.isClickable = true
            sendCommand("CHECK_ONLINE")
            // 发送GetAIMode命令
            sendCommand("GetAIMode")

            // The stream starts only once the monitor reports a ready surface, and it is requested
            // at "high" quality.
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
        // Paired with onRestart, so commands are handled only while the activity is visible.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onRestart() {
        super.onRestart()
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onDestroy() {
        // Dismissing the popup before the activity is destroyed keeps its window from outliving
        // the activity.
        if (::instructionPopup.isInitialized) instructionPopup.dismiss()
        super.onDestroy()
    }


    /**
     * Each view the ViewSwitcher asks for is a plain TextView.
     */
    override fun makeView(): View {
        return TextView(this)
    }

    /**
     * 提交矩形区域
     */
    fun submitRectArea(mRect: RectF) {
        val width = monitor!!.measuredWidth
        val height = monitor!!.measuredHeight
        val left = (mRect.left / width).toString()
        val right = (mRect.right / width).toString()
        val top = (mRect.top / height).toString()
        val bottom = (mRect.bottom / height).toString()
        val cmd = when (mode) {
            4 -> {  // 马赛克
                "SET_MOSAIC," + left + "," + top + "," + right + "," + bottom
            }
            2 -> {
                "UWPJK_RECTANGLE," + left + "," + right + "," + top + "," + bottom
            }
            else -> ""
        }
        sendCommand(cmd)

        finish()
    }

    /**
     * 命令回调：收到JSON格式的命令时交给应用处理
     */
    class CommandCallback : TencentIOT.OnCommandCallback {
        /**
         * Stream data, device messages and SEI info are not handled on this screen.
         */
        override fun avDataRecvHandle(streamId: String?, data: ByteArray?, channel: Int) {}
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, channel: Int) {}
        /**
         * Only command strings that JsonUtil accepts as JSON are passed on to Baby2NewApp;
         * everything else is dropped.
         */
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
            }
        }
        override fun onInfoSEI(info: String?) {}
    }
}
