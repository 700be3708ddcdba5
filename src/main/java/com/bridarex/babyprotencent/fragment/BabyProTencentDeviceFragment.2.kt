package com.bridarex.babyprotencent.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.a_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor

import callback.DialogCallback
import app.skin.config.ElderlyModeStore
import decoration.MarginDecoration
import app.dialog.FirmwareUpdateDialog
import app.dialog.SetFenceDialog
import app.dialog.UpdateVersionDialog
import guide.GuideEntry

class BabyProTencentDeviceFragment : BaseFragment(), View.OnClickListener,

    UpdateVersionDialog.UpdateVersionListener, SetFenceDialog.FenceDialogListener,
    FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {

    companion object {
        fun newInstance(age: String?): BabyProTencentDeviceFragment {
            return BabyProTencentDeviceFragment().apply {
                // The age is stored under "babyAge" and may be null.
                arguments = Bundle().apply { putString("babyAge", age) }
            }
        }
    }

    private var rootView: View? = null

    private val controlListener: (Int) -> Unit
    private var resolutionMode: Int = 4
    private var sleepState: Int = 0
    private var lastCommand: String? = ""
    private var babyAge3: String? = ""
    private var fullScreen = false
    private var popupView: BasePopupView? = null
    public var drawerLayout: VerticalDrawerControlLayout? = null
    var bottomControlLayout: ConstraintLayout? = null
    private var controlPanel: ConstraintLayout? = null
    private var fullScreenTitleLayout: RelativeLayout? = null
    public var fullBackVideoButton: ImageView? = null
    public var fullSnapshotButton: ImageView? = null
    public var fullVideoRecordButton: ImageView? = null
    public var fullSpeakButton: ImageView? = null
    var ivRecord: ImageView? = null
    private var btnPlayback: ButtonM? = null
    private var scaleButton: ButtonM? = null
    private var fullRecordLayout: RelativeLayout? = null
    private var fullRecordTimeText: TextView? = null
    var fullFloatWindowButton: ImageView? = null
    private var changeRouteView: TextView? = null
    private var deviceConnectStateView: TextView? = null
    private var cameraLoadingLayout: LinearLayout? = null
    private var deviceStateTextView: TextView? = null

    var firmwareDialog: FirmwareUpdateDialog? = null

    private var guideCardView: CardView? = null
    var controlView: ControlView? = null
    var controlMenuView: ControlMenuView? = null
    private var babyStateLayout: ConstraintLayout? = null
    var deviceImage: ImageView? = null
    private var fullScreenButton: ImageView? = null
    private var cardPreview: CardView? = null
    private var fullScreenMenuIcon: ImageView? = null
    private var sleepCardView: CardView? = null

    private fun showSwitchTo2KDialog() {
        val ctx = mActivity ?: return
        val content = resources.getString(R.string.baby_2k_content)
        val cancelText = resources.getString(R.string.baby_2k_not_reminder)
        val confirmText = resources.getString(R.string.confirm)
        val confirmColor = resources.getColor(R.color.app_color, null)

        CommonDialog.obtain(ctx)
            .setContentStyle(content, ctx.resources.getColor(R.color.black, null),
                Gravity.START)
            .setCancelTextAndColor(cancelText, ctx.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, confirmColor)
            .apply {
                // In full screen the dialog is half the screen width; for example, 2400 px gives
                // 1200 px, with toInt truncating any fraction. It is also shown without taking
                // focus.
                if (fullScreen) {
                    val scale = 0.5
                    setWidth((CommonUtils.getScreenWidth(ctx) * scale).toInt())
                    setShowWithoutFocus(true)
                }
            }
            .setDialogGravity(Gravity.CENTER)
            .setCallback(object : DialogCallback {
                // Both buttons restart the stream as "super/2k". Only cancel also restores the
                // menu. The stream is stopped before it is restarted.
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    showMenuAndRefresh()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(tencentMonitor, "super/2k", 0, isPlayingFlag)
                    updateSize(0, R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    TencentIOT.getInstance().stopStream()
                    TencentIOT.getInstance().startStream(tencentMonitor, "super/2k", 0, isPlayingFlag)
                    updateSize(0, R.string.live_view_switching_to_fhd_please_wait)
                }
            }).show()
    }


    /**
     * The suppression covers the branch for older platforms, which has no flag overload to call.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        }

        // Android 13 added the export flag; when targeting Android 14 and up, registering without
        // one throws SecurityException. RECEIVER_EXPORTED lets broadcasts from outside this app
        // reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter,
                Context.RECEIVER_EXPORTED)
        } else {
            // The two-argument form leaves the receiver exported, so both branches accept the same
            // broadcasts.
            activity?.registerReceiver(FloatWindowReceiver.getInstance(), intentFilter)
        }

    }


    private fun showConnectSlowTips() {
        resetControlState()
        // These views must already be bound; the !! throws otherwise.
        cameraLoadingLayout!!.visibility = View.VISIBLE
        controlPanel!!.visibility = View.GONE
        deviceConnectStateView?.visibility = View.VISIBLE
        changeRouteView?.visibility = View.VISIBLE
        changeRouteView?.setOnClickListener {
            DevicePopups.showDevicePopup(
                activity,
                32,
                BabyProTencentApp.getCurrentCamera()?.deviceId
            )
        }
        // Controls stay disabled while the slow-connection tips are shown.
        setControlsClickable(false)
        // Modes up to 11 (including the default 4) get a tappable change-route link after the
        // slow-connection text. Higher modes show only the text.
        if (resolutionMode <= 11) {
            SpanUtils.t(deviceConnectStateView)
                .a(resources.getString(R.string.device_connect_slow))
                .m(resources.getColor(R.color.white, null))
                .a(resources.getString(R.string.change_route))
                .i(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openChangeRoute()
                    }

                    // Overriding the draw state replaces the default link style with this colour
                    // plus an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = resources.getColor(R.color.growth_tips_color, null)
                        ds.isUnderlineText = true
                    }
                })
                .f()
        } else {
            val result = resources.getString(R.string.device_connect_slow)
            // Every full-width comma is removed, not only a trailing one, because no link follows
            // the text in this branch.
            val result2 = result.replace("，", "")
            SpanUtils.t(deviceConnectStateView)
                .a(result2)
                .m(resources.getColor(R.color.white, null))
                .f()
        }


    }

    private fun bindFullScreenViews() {
        fullFloatWindowButton = rootView?.findViewById(R.id.full_float_window)
        bottomControlLayout = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        fullScreenTitleLayout = rootView?.findViewById(R.id.rl_fullscreen_title)
        fullSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)
        fullVideoRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        fullSpeakButton = rootView?.findViewById(R.id.btn_full_speak)
        ivRecord = rootView?.findViewById(R.id.btn_local_voice)
        btnPlayback = rootView?.findViewById(R.id.qualitychange_bt)
        scaleButton = rootView?.findViewById(R.id.videoScale)
        fullRecordTimeText = rootView?.findViewById(R.id.fullRecord_time)
        fullRecordLayout = rootView?.findViewById(R.id.fullRecord_layout)
        fullBackVideoButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        // The scale button is made visible every time the full-screen views are bound.
        scaleButton?.visibility = View.VISIBLE
    }


    private fun initListeners() {
        // Returns before building any pages once the guide counts as shown.
        if (isGuideShown()) return
        val menuGuide = GuidePage.newInstance()
            .addHighLight(fullScreenMenuIcon, HighLight.Shape.CIRCLE)
            .setLayoutRes(R.layout.babyprotencent_view_guide_menu)
        val sleepGuide = GuidePage.newInstance()
            .addHighLight(
                sleepCardView,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                MarginDecoration(R.layout.babyprotencent_view_guide_sleep, Gravity.TOP)
            )
        val musicGuide = GuidePage.newInstance()
            .addHighLight(
                cardPreview,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                MarginDecoration(R.layout.babyprotencent_view_guide_music, Gravity.BOTTOM)
            )
        val cardGuide = GuidePage.newInstance()
            .addHighLight(
                guideCardView,
                HighLight.Shape.ROUND_RECTANGLE,
                43,
                0,
                MarginDecoration(R.layout.babyprotencent_view_guide2, Gravity.TOP)
            )
        val ctx = activity
        // The guide is skipped when there is no activity or the activity is finishing.
        if (ctx != null && !ctx.isFinishing) {
            GuideEntry.with(activity)
                .setLabel("BabyProTencentDeviceGuide")
                .alwaysShow(false)
                .apply {
                    // In elderly mode the menu and sleep pages are left out. The music and card
                    // pages are always added, in this order.
                    if (!ElderlyModeStore.isElderlyMode()) {
                        addGuidePage(menuGuide)
                        addGuidePage(sleepGuide)
                    }
                    addGuidePage(musicGuide)
                    addGuidePage(cardGuide)
                }
                .show()
        }
    }

    private fun showFirmwareDialog(
        deviceId: String,
        moduleId: String,
        version: Int,
        url: String,
    ) {
        val ctx = mActivity ?: return
        if (!a_2.c(ctx)) return
        // This fragment shows at most one firmware dialog until the field is cleared, even if it
        // is called again with other arguments.
        if (firmwareDialog == null) {
            firmwareDialog = FirmwareUpdateDialog.newInstance(
                deviceId,
                moduleId,
                version,
                url,
                32,
                this
            )
            // Not cancelable, so Back and outside taps do not dismiss the dialog.
            firmwareDialog?.isCancelable = false
            firmwareDialog?.show(fragmentManagerSafe, "firmwareDialog")
        }
    }

    private fun setupDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.DragCallback {
            override fun onDrag(progress: Float) {
                // While recording, drags leave the menu icon, background and isDrawerHidden
                // unchanged.
                if (isRecording) return
                if (this@BabyProTencentDeviceFragment.mActivity == null) return
                // Only an exact 0 counts as closed. Any partial drag is treated as open and
                // switches to the flat white background.
                if (progress == 0f) {
                    isDrawerHidden = true
                    recordIcon!!.setImageResource(R.drawable.babypro_menu_unselect)
                    // A density of 0 makes getDrawableForDensity use the current configuration's
                    // density.
                    toolbarLayout!!.background =
                        this@BabyProTencentDeviceFragment.mActivity.resources
                            .getDrawableForDensity(
                                R.drawable.shape_ractangle_bottom_witer_rad15,
                                0,
                                null
                            )
                } else {
                    isDrawerHidden = false
                    recordIcon!!.setImageResource(R.drawable.babypro_menu_select)
                    toolbarLayout!!.setBackgroundColor(
                        this@BabyProTencentDeviceFragment.mActivity.resources
                            .getColor(R.color.white, null)
                    )
                }
            }
        })
    }

    private fun showFloatWindowPermissionDialog() {
        CommonDialog.obtain(activity)
            .setTitleTextAndColor(
                resources.getString(R.string.float_window_permission),
                resources.getColor(R.color.basis_black, null)
            )
            .setContentTextAndColor(
                resources.getString(R.string.float_window_permission_tips),
                resources.getColor(R.color.basis_black, null)
            )
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(
                getString(R.string.dialog_permission_confirm),
                resources.getColor(R.color.growth_tips_color, null)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The overlay-permission settings screen opens through activityLauncher, which
                    // must be registered before this confirm runs.
                    activityLauncher!!.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                }
            }).show()
    }


    /**
     * 设置控制监听器
     */
    private fun setControlListeners() {
        // One listener serves both the landscape control view and the menu view, so both send
        // commands through the same handler.
        controlView?.setOnControlListener(controlListener)
        controlMenuView?.setOnControlListener(controlListener)
    }

    /**
     * 旋转屏幕进入横屏
     */
    private fun enterLandscape() {
        // The full-screen layout is applied before the 90° rotation.
        setFullscreenLayout()
        dismissLoadingDialog()
        rotateScreen(90f)
    }

}
