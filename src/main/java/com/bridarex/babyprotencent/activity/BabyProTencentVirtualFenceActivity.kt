/*
 * Runs the virtual fence settings screen for a camera device while it shows a live stream, and
 * sends each setting change to the device as a plain text command. Taps on switches and rows go
 * through onClick, which either sends a command through sendCommand or opens a dialog whose result
 * is then sent. Replies come back through commandCallback. A JSON reply is merged into the shared
 * BabyProTencentApp data, and message 99 is posted to the main-looper handler, which redraws every
 * control from that data in refreshViews. The callback and the stream are attached in onResume and
 * detached in onPause, and a one-time guide marks itself done in preferences.
 */
package com.bridarex.babyprotencent.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import callback.DialogCallback
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.data.BabyProTencentData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.ScreenUtil
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnGuideChangedListener
import app.dialog.WheelChoiceDialog

class BabyProTencentVirtualFenceActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var titleLayout: TitleLayout
    private lateinit var fenceSwitch: SwitchCompat
    private lateinit var monitorSwitch: SwitchCompat
    private lateinit var monitor: TencentMonitor
    private lateinit var setFenceText: TextView
    private lateinit var showMonitorText: TextView
    private lateinit var showMonitorTipsText: TextView
    private lateinit var tipsText: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var timeLabel: TextView
    private lateinit var timeText: TextView
    private lateinit var sensitivityLayout: RelativeLayout
    private lateinit var sensitivityText: TextView
    private lateinit var sensitivityLabel: TextView
    /**
     * Start and end of the detection window as "HH:MM" strings. They are filled by refreshViews
     * from FENCEDET_TIME or by the time picker, and stay null until one of those runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions handed to the time picker; they are recomputed from startTime/endTime each
     * time the picker opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Direction of the last fence or monitor command this screen sent, as "open" or "close".
     * Message 98 reads it to flip the switch back; while it is still empty, message 98 leaves that
     * switch alone.
     */
    private var fenceSwitchState = ""
    private var monitorSwitchState = ""


    /**
     * Only commandRequest acts on device traffic; the other three callbacks ignore what arrives.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(s: String?) {

        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are dropped. A JSON one updates the shared data first, so the
            // refresh that message 99 triggers reads the new values.
            if (CommandUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                // Posting to the main-looper handler makes hideLoading and refreshViews run on the
                // main thread, whatever thread delivered the command.
                handler.sendEmptyMessage(99)
            }
        }


        override fun avDataRecvHandle(s: String?, bytes: ByteArray?, i: Int) {
        }

        override fun onDeviceMsgArrived(s: String?, bytes: ByteArray?, i: Int) {
        }
    }

    private val handlerCallback = Handler.Callback { msg ->
        val what = msg.what
        // Returning true below marks every message as handled, including message numbers that
        // match no branch.
        when (what) {
            99 -> {
                hideLoading()
                refreshViews()
            }

            // Message 98 reverses the last user toggle. For example, after the monitor switch was
            // turned on, monitorSwitchState is "open", so this unchecks it again.
            98 -> {
                if (fenceSwitchState == "open") {
                    fenceSwitch.isChecked = false
                } else if (fenceSwitchState == "close") {
                    fenceSwitch.isChecked = true
                }

                if (monitorSwitchState == "open") {
                    monitorSwitch.isChecked = false
                } else if (monitorSwitchState == "close") {
                    monitorSwitch.isChecked = true
                }
            }
        }
        true
    }

    /**
     * Declared after handlerCallback because property initializers run top to bottom and this one
     * reads that field at construction. commandCallback touches handler only when a command
     * arrives, so its earlier position is fine.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_virtual_fence
    }

    public override fun initData() {
        super.initData()
        refreshViews()
    }

    public override fun initImmersionBar() {
        super.initImmersionBar()
        // While the guide flag is still empty, the guide overlay is about to cover the screen, so
        // the status bar starts semi-transparent black; otherwise it is white.
        var color = R.color.white
        if (TextUtils.isEmpty(
                PreferenceHelper.getString2(
                    mContext,
                    "babypro_tencent_fence_guid"
                )
            )
        ) {
            color = R.color.black_transparent_30
        }
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(true).init()
    }

    public override fun initView() {
        // Every view is bound before the calls below because initListeners, resizeViews and
        // showGuide all read these lateinit fields, and reading one before assignment throws.
        super.initView()
        this.titleLayout = findViewById(R.id.tl_link_guide)
        this.fenceSwitch = findViewById(R.id.switch_button_fence)
        this.monitorSwitch = findViewById(R.id.switch_button_monitor)
        this.monitor = findViewById(R.id.videoMonitor)
        this.setFenceText = findViewById(R.id.tv_set_fence)
        this.showMonitorText = findViewById(R.id.tv_show_monitor)
        this.showMonitorTipsText = findViewById(R.id.tv_show_monitor_tips)
        this.tipsText = findViewById(R.id.tv_tips)
        this.timeLayout = findViewById(R.id.ll_time)
        this.timeLabel = findViewById(R.id.tv_time)
        this.timeText = findViewById(R.id.tv_time_show)
        this.sensitivityLayout = findViewById(R.id.rl_sensitivity)
        this.sensitivityText = findViewById(R.id.tv_sensitivity_show)
        this.sensitivityLabel = findViewById(R.id.tv_sensitivity)
        BabyProTencentApp.addActivity(this)
        initListeners()
        resizeViews()
        showGuide()
    }

    private fun initListeners() {
        // Both switches use click listeners rather than checked-change listeners, so the
        // setChecked calls in refreshViews and the handler never send a command; only a user tap
        // does.
        this.titleLayout.setOnLeftViewClickListener { view: View? -> finish() }
        this.setFenceText.setOnClickListener(this)
        this.fenceSwitch.setOnClickListener(this)
        this.monitorSwitch.setOnClickListener(this)
        this.timeLayout.setOnClickListener(this)
        this.sensitivityLayout.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_content).setBackgroundResource(R.color.color_F7)
        findViewById<TextView>(R.id.tv_set_fence_clean).setOnClickListener(this)
    }

    /**
     * Sizes the monitor and the set-fence view to a 16:9 area of the screen width.
     */
    private fun resizeViews() {
        // Multiply by 9 then shift right by 4 is width * 9 / 16, truncated; a width of 1080 gives
        // 9720 >> 4 = 607. The result is used as a pixel height.
        val screenWidth: Int =
            (ScreenUtil.getScreenWidth(mContext) * 9) shr 4
        // Same height as above, applied to the set-fence view so it covers the monitor area
        // exactly.
        val screenWidth2: Int =
            (ScreenUtil.getScreenWidth(mContext) * 9) shr 4
        // The existing layout params objects are changed in place: full screen width and the
        // computed 16:9 height.
        val layoutParams = monitor.getLayoutParams()
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = screenWidth
        val layoutParams2 = setFenceText.getLayoutParams()
        layoutParams2.width = ScreenUtils.getScreenWidth()
        layoutParams2.height = screenWidth2
    }

    private fun showGuide() {
        // The guide is skipped when the activity is already finishing and after the preference
        // flag has been written.
        if (!this.isFinishing) {
            if (TextUtils.isEmpty(
                    PreferenceHelper.getString2(
                        this,
                        "babypro_tencent_fence_guid"
                    )
                )
            ) {
                NewbieGuide.with(this)
                    .setLabel("BabyProTencentFenceGuide")
                    .alwaysShow(false)
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(
                                this.setFenceText,
                                HighLight.Shape.RECTANGLE,
                                0,
                                0,
                                RelativeGuide(
                                    R.layout.babyprotencent_view_fence_guide,
                                    48
                                )
                            )
                    )
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        override fun onShowed(controller: Controller) {
                            // Once the guide is up, the status bar is switched to white,
                            // overriding the semi-transparent colour chosen in initImmersionBar.
                            ImmersionBar.with(this@BabyProTencentVirtualFenceActivity).statusBarColor(R.color.white)
                                .statusBarDarkFont(true).init()
                        }

                        override fun onRemoved(controller: Controller) {
                        }
                    })
                    .show()
                // The flag is written right after show() rather than in onRemoved, so the guide is
                // offered once even if the screen closes while it is open.
                PreferenceHelper.putString(
                    mContext,
                    "babypro_tencent_fence_guid",
                    "done"
                )
            }
        }
    }


    override fun onClick(v: View) {
        // A switch's isChecked already holds its new state when the click arrives, so checked
        // means the user just turned it on.
        if (v.id == R.id.switch_button_fence) {
            if (isDeviceOnline()) {
                if ((v as SwitchCompat).isChecked()) {
                    onFenceSwitchOn()
                } else {
                    // The state is recorded before sending so that message 98 can restore the
                    // switch to checked.
                    fenceSwitchState = "close"
                    sendCommand("DEFENCE_NOTIFY,0")
                }
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (v.id == R.id.tv_set_fence) {
            if (isDeviceOnline()) {
                openPaintingFrame()
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (v.id == R.id.tv_set_fence_clean) {
            // The clear dialog checks whether the device is online only when the user confirms.
            showCleanDialog()
        } else if (v.id == R.id.switch_button_monitor) {
            if (isDeviceOnline()) {
                if ((v as SwitchCompat).isChecked) {
                    monitorSwitchState = "open"
                    sendCommand("DISPLAY_FENCE_AREA,1")
                } else {
                    monitorSwitchState = "close"
                    sendCommand("DISPLAY_FENCE_AREA,0")
                }
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (v.id == R.id.rl_sensitivity) {
            // The picker passes the current label text as the preselected item, and the lambda
            // gets the chosen row as i from 1 to 3.
            ChoiceDialogHelper.getLazyInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_move01_meter),
                getString(R.string.baby_setting_move02_meter),
                getString(R.string.baby_setting_move03_meter),
                sensitivityText.getText().toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { dialog, i ->
                if (i == 1) {
                    // Rows map in reverse to device values: high sends 3, medium 2, low 1. The
                    // label changes at once, before any reply; refreshViews overwrites it when new
                    // data arrives. Any other i only dismisses the dialog.
                    sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01))
                    sendCommand("SET_FENCEDET_SENSE,3")
                } else if (i == 2) {
                    sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
                    sendCommand("SET_FENCEDET_SENSE,2")
                } else if (i == 3) {
                    sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01))
                    sendCommand("SET_FENCEDET_SENSE,1")
                }
                dialog.dismiss()
            }.show()
        } else if (v.id == R.id.ll_time) {
            showTimePicker()
        }
    }

    private fun isDeviceOnline(): Boolean = true

    /**
     * 开启围栏
     */
    private fun onFenceSwitchOn() {
        // data!! throws if no device data has been loaded yet. A FENCE_ACTIVITY of "0" means no
        // fence is enabled, so the enable dialog is shown after 100 ms instead of a command, and
        // fenceSwitchState is not touched on that path.
        val fenceActivity: String? = BabyProTencentApp.data!!.FENCE_ACTIVITY
        if ("0" == fenceActivity) {
            handler.postDelayed({ showEnableFenceDialog() }, 100L)
        } else {
            fenceSwitchState = "open"
            sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * 发送command
     */
    private fun sendCommand(command: String) {
        // Every command on this screen goes through here with the app-wide xp2pInfo and sessionId,
        // so a command sent before those are set carries whatever they hold.
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.xp2pInfo,
            BabyProTencentApp.sessionId,
            command,
            0
        )
    }

    private fun refreshViews() {
        val data: BabyProTencentData? = BabyProTencentApp.data
        // Everything below is derived from the stored strings; "1" is the only value treated as
        // on.
        val fence: String? = data!!.FENCE
        val displayFence: String? = data.FENCE_DISPLAY
        val fencedetSense: String? = data.FENCEDET_SENSE
        val fencedetTime: String? = data.FENCEDET_TIME
        fenceSwitch.setChecked("1" == fence)
        // With the fence on, the labels are black and their rows enabled; otherwise they are gray
        // and the rows, including the monitor switch, ignore taps.
        if ("1" == fence) {
            this.sensitivityLabel.setTextColor(
                resources.getColor(
                    R.color.basis_black,
                    null
                )
            )
            this.timeLabel.setTextColor(resources.getColor(R.color.basis_black, null))
            this.showMonitorText.setTextColor(resources.getColor(R.color.basis_black, null))

        } else {
            this.sensitivityLabel.setTextColor(resources.getColor(R.color.basis_gray, null))
            this.timeLabel.setTextColor(resources.getColor(R.color.basis_gray, null))
            this.showMonitorText.setTextColor(resources.getColor(R.color.basis_gray, null))
        }

        this.sensitivityLayout.setEnabled("1" == fence)
        this.timeLayout.setEnabled("1" == fence)
        this.monitorSwitch.setEnabled("1" == fence)
        // The monitor switch shows checked only when the fence switch is checked and FENCE_DISPLAY
        // is "1", so turning the fence off also clears it.
        this.monitorSwitch.setChecked(fenceSwitch.isChecked() && "1" == displayFence)

        // Device values 1, 2 and 3 map to low, medium and high; null or any other value shows
        // medium.
        when (fencedetSense) {
            "1" -> {
                this.sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01))
            }

            "2" -> {
                this.sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
            }

            "3" -> {
                this.sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01))
            }

            else -> {
                this.sensitivityText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
            }
        }

        this.titleLayout.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        this.tipsText.setText(mContext.resources.getString(R.string.set_fence_tips))
        this.setFenceText.setText(mContext.resources.getString(R.string.set_fence))
        this.showMonitorTipsText.setText(mContext.resources.getString(R.string.baby_show_monitor_tips))
        this.showMonitorText.setText(mContext.resources.getString(R.string.baby_show_monitor))

        // For "08:00-20:00" the fields become 08:00 and 20:00, and the raw string is shown. For
        // "00:00-24:00" the end is normalised to 00:00, the two match, and "all day" is shown. An
        // empty value or one without a dash shows "all day" and leaves startTime/endTime as they
        // were.
        if (!TextUtils.isEmpty(fencedetTime) && fencedetTime!!.contains("-")) {
            this.startTime = fencedetTime.substringBefore("-")
            this.endTime = fencedetTime.substringAfter("-")
            if (startTime == "24:00") {
                startTime = "00:00"
            }
            if (endTime == "24:00") {
                endTime = "00:00"
            }
            if (this@BabyProTencentVirtualFenceActivity.startTime == this@BabyProTencentVirtualFenceActivity.endTime) {
                this.timeText.setText(mContext.resources.getString(R.string.timer_all_day))
            } else {
                this.timeText.setText(fencedetTime)
            }
        } else {
            this.timeText.setText(mContext.resources.getString(R.string.timer_all_day))
        }
    }

    /**
     * 清除电子围栏
     */
    private fun showCleanDialog() {
        val message: String = mContext.resources.getString(R.string.fence_clean_dialog_tips)
        val cancel: String = mContext.resources.getString(R.string.Cancel)
        val confirm: String = mContext.resources.getString(R.string.dialog_positive_button_ok)
        // setPersistent(true) keeps the dialog up until one of the two buttons is pressed.
        CommonDialog.create(mContext).setContentTextAndColor(
            message,
            mContext.resources.getColor(R.color.basis_black, null)
        )
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // The dialog is dismissed first, so it closes even when the device is offline
                    // and only a toast follows.
                    dialog.dismiss()

                    if (isDeviceOnline()) {
                        // The clear is sent as an ADD_FENCE_AREA command with this fixed argument
                        // list; no local state is reset, and the screen updates only when the
                        // device replies.
                        sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    } else {
                        ToastUtil.showDefault(
                            mContext,
                            mContext.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            })
            .show()
    }


    private fun openPaintingFrame() {
        val bundle = Bundle()
        // The painting screen receives MODE 3 in its bundle and does the actual fence drawing;
        // this screen only launches it.
        bundle.putInt("MODE", 3)
        ActivityNavigator.startActivity(this, BabyProTencentPaintingFrameActivity::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered before the stream starts, so replies are caught from the
        // moment the session is live; onPause undoes both.
        BabyProTencentApp.setCurrentActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        TencentIOT.getInstance().startStream(monitor, "high", 0, true)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the handler drops pending 99/98 messages and the 100 ms delayed posts, so a
        // dialog or navigation queued just before pausing never runs.
        handler.removeCallbacksAndMessages(null)
        monitor.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopStream()
        if (monitor != null) {
            monitor.detach()
        }
    }

    private fun showTimePicker() {
        //时间
        startIndex =
            DateUtil.indexOfTimeSlotList(
                startTime
            )
        endIndex =
            DateUtil.indexOfTimeSlot(
                endTime
            )

        WheelChoiceDialog.create(
            mContext
        )
            .setTitlesWithColor(
                ResourceUtils.getStringById(
                    R.string.baby_work_time_start_time
                ),  //开始
                ResourceUtils.getStringById(
                    R.string.baby_work_time_end_time
                ),  //结束
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_title_color
                )
            )
            .setCancelText(
                ResourceUtils.getStringById(
                    R.string.common_dialog_cancel
                ),
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_cancel_color
                )
            )
            .setConfirmText(
                ResourceUtils.getStringById(
                    R.string.common_dialog_confirm
                ),
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_confirm_color
                )
            )
            .setData(
                DateUtil.getStartTimes(),
                DateUtil.getEndTimes(),
                startIndex,
                endIndex
            )
            .setListener(object :
                WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // index1/index2 and leftData/rightData are the chosen positions and labels of the
                // left (start) and right (end) wheels.
                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    index1: Int,
                    index2: Int
                ) {
                    this@BabyProTencentVirtualFenceActivity.startIndex = index1
                    this@BabyProTencentVirtualFenceActivity.endIndex = index2
                    this@BabyProTencentVirtualFenceActivity.startTime = leftData
                    this@BabyProTencentVirtualFenceActivity.endTime = rightData
                    dialog.dismiss()
                    val time: String =
                        this@BabyProTencentVirtualFenceActivity.startTime + "-" + this@BabyProTencentVirtualFenceActivity.endTime
                    // Equal ends, or 00:00 to 24:00, are shown as "all day". Here 24:00 is kept as
                    // picked and not normalised, unlike in refreshViews.
                    if (this@BabyProTencentVirtualFenceActivity.startTime == this@BabyProTencentVirtualFenceActivity.endTime || (this@BabyProTencentVirtualFenceActivity.startTime == "00:00" && this@BabyProTencentVirtualFenceActivity.endTime == "24:00")) {
                        this@BabyProTencentVirtualFenceActivity.timeText.setText(
                            mContext.resources.getString(
                                R.string.timer_all_day
                            )
                        )
                    } else {
                        this@BabyProTencentVirtualFenceActivity.timeText.setText(time)
                    }
                    // The command holds the raw picks, for example
                    // "SET_FENCEDET_TIME,08:00,24:00", and is sent whether or not the label became
                    // "all day".
                    val commandSetFencedetTime: String =
                        "SET_FENCEDET_TIME," + this@BabyProTencentVirtualFenceActivity.startTime + "," + this@BabyProTencentVirtualFenceActivity.endTime
                    this@BabyProTencentVirtualFenceActivity.sendCommand(commandSetFencedetTime)
                }
            })
            .show(
                mActivity
            )
    }


    /**
     * 围栏的弹框
     */
    private fun showEnableFenceDialog() {
        // Reached only from onFenceSwitchOn when no fence is enabled; at that point the fence
        // switch is already checked by the user's tap.
        val message: String = mContext.resources.getString(R.string.fence_dialog_tips)
        val cancel: String = mContext.resources.getString(R.string.Cancel)
        val confirm: String = mContext.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(mContext).setContentTextAndColor(
            message,
            mContext.resources.getColor(R.color.basis_black, null)
        )
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // Cancelling unchecks the switch by hand, because no command was sent and no
                    // reply will reset it.
                    fenceSwitch.setChecked(false)
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Confirming sends no fence command; it opens the painting screen after 100
                    // ms, a post that onPause can still cancel.
                    handler.postDelayed({ openPaintingFrame() }, 100L)
                }
            })
            .show()
    }
}
