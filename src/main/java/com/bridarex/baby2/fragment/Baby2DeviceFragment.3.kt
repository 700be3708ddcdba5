package com.bridarex.baby2.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.f_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore
import guidelayout.MarginDecoration
import guideoverlay.GuideOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnboardingGuide

class Baby2DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {
    private var deviceStateDetailView: TextView? = null
    private var musicCheckView: TextView? = null
    private var cardSleepMode: CardView? = null
    private var fmParlorLayout: LinearLayout? = null
    private var sleepCard: CardView? = null
    private var modeCard: CardView? = null
    private var breatheMonitoringCard: CardView? = null
    private var playbackSettingView: TextView? = null
    private var breatheCard: CardView? = null
    private var cardLullaby: CardView? = null
    private var tvDeviceName: TextView? = null
    private var drawerExpanded = false
    private var layoutRecordBar: RelativeLayout? = null
    private var layoutLandscapeBar: RelativeLayout? = null
    private var landscapeBottomLayout: ConstraintLayout? = null
    private var landscapeControlBar: RelativeLayout? = null
    private var drawerContainer: LinearLayout? = null
    private var monitorView: TencentMonitor? = null
    private var controlView: ControlView? = null
    private var breathRateLabel: TextView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null
    private var rootView: View? = null
    private var cardSnapshot: CardView? = null
    private var btnFullVideoRecord: ImageView? = null
    private var resetMenuButton: AppCompatTextView? = null
    private var btnFullSnapshot: ImageView? = null
    private var fenceMenuButton: AppCompatTextView? = null
    private var btnBack: ImageView? = null
    private var actionImage: ImageView? = null
    private var btnVoice: ImageView? = null
    private var btnLocalVoice: ImageView? = null
    private var btnFullFloat: ImageView? = null
    private var btnFullSpeak: ImageView? = null
    private var btnVideoRecord: ImageView? = null
    private var btnPlayback: ImageView? = null
    private var fullScreenLayout: RelativeLayout? = null
    private var btnMenu: ImageView? = null
    private var hintText: TextView? = null
    private var btnSnapshot: ImageView? = null
    private var btnQuality: ButtonM? = null
    private var btnVideoScale: ButtonM? = null
    private var heartRateLabelLandscape: TextView? = null
    private var breathRateLabelLandscape: TextView? = null
    private var isLandscape = false
    private var btnMicrophone: ImageView? = null
    private var scaleOptions: Array<String>? = null
    private var btnMonitorTop: ImageView? = null
    private var camera: IOTCamera? = null
    private var backButton: ImageView? = null
    private var btnSleepMode: ButtonM? = null
    private var deviceId: String? = null
    private var btnSpeak: ImageView? = null
    private var popupView: BasePopupView? = null
    private var awakeLayout: ConstraintLayout? = null
    private var btnSettings: ImageView? = null
    private var handler: Handler? = null
    private var isPaused = false
    private var heartTimerView: TextView? = null
    private var babyAge: String? = ""
    private var babyAge4: String? = ""
    private val itemClickCallback: f_2.c_2

    /**
     * Every view field used here must already be found, because each `!!` throws on a null field.
     * Run this only after findFullscreenViews and the other lookups.
     */
    private fun bindClickListeners() {
        btnVoice!!.visibility = View.VISIBLE
        btnFullFloat!!.visibility = View.VISIBLE
        btnBack!!.setOnClickListener(this)
        btnVoice!!.setOnClickListener(this)
        btnFullFloat!!.setOnClickListener(this)
        btnSleepMode!!.setOnClickListener(this)
        btnVideoRecord!!.setOnClickListener(this)
        btnPlayback!!.setOnClickListener(this)
        btnMenu!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        btnSnapshot!!.setOnClickListener(this)
        musicCheckView!!.setOnClickListener(this)
        btnMicrophone!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        btnSpeak!!.setOnClickListener(this)
        cardSnapshot!!.setOnClickListener(this)
        btnSettings!!.setOnClickListener(this)
        deviceStateDetailView!!.setOnClickListener(this)
        setViewsClickable(false)
        actionImage!!.setOnClickListener(this)
        btnFullVideoRecord!!.setOnClickListener(this)
        btnLocalVoice!!.setOnClickListener(this)
        btnFullSpeak!!.setOnClickListener(this)
        btnQuality!!.setOnClickListener(this)
        btnVideoScale!!.setOnClickListener(this)
        btnFullSnapshot!!.setOnClickListener(this)
        sleepCard!!.setOnClickListener(this)
        breatheCard!!.setOnClickListener(this)
        landscapeControlBar!!.setOnClickListener(this)
        landscapeBottomLayout!!.setOnClickListener(this)
        drawerContainer!!.setFocusable(false)
        resetMenuButton!!.setOnClickListener(this)
        fenceMenuButton!!.setOnClickListener(this)
        playbackSettingView!!.setOnClickListener(this)
        breatheMonitoringCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fmParlorLayout!!.setOnClickListener(this)
        cardSleepMode!!.setOnClickListener(this)
        // A view holds a single click listener, so this replaces the fragment listener set on
        // cardSnapshot earlier; this class's onClick no longer receives taps on that card.
        cardSnapshot!!.setOnClickListener(itemClickCallback)
        layoutLandscapeBar!!.setOnClickListener(itemClickCallback)

        // These run after the plain listeners, so the drawer and control callbacks are in place
        // before the monitor and device-name taps are wired.
        setupDrawerCallback()
        bindControlListeners()
        monitorView!!.setOnClickListener { view: View? ->
            toggleControlBarVisibility()
        }
        tvDeviceName!!.setOnClickListener { view: View? ->
            UrlLauncher.openBabyPlusVideo(activity)
        }
    }

    private fun checkWatchTime() {
        WatchTimeUtils.checkWatchTimeAllowed(this.deviceId, { allowed: Boolean ->
            if (allowed) {
                this.goBack()
            }
        })
    }


    /**
     * Both record buttons are disabled while recording, whatever the orientation. Only the bar and
     * timer for the current orientation are updated. For example, in portrait the landscape time
     * text stays unchanged.
     */
    private fun setRecordingUi(isRecording: Boolean, statusText: String) {
        btnVideoRecord!!.isEnabled = !isRecording
        btnFullVideoRecord!!.isEnabled = !isRecording
        if (isLandscape) {
            hintText!!.text = statusText
            fullScreenLayout!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnFullVideoRecord!!.setImageResource(if (isRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            heartTimerView!!.text = statusText
            layoutRecordBar!!.visibility = if (isRecording) View.VISIBLE else View.GONE
            btnVideoRecord!!.setImageResource(if (isRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // From API 33 the register call takes an export flag. RECEIVER_EXPORTED lets broadcasts
        // from other apps reach this receiver. The lint suppression covers the older call without
        // the flag.
        if (Build.VERSION.SDK_INT >= 33) {
            // With no attached activity, `activity?.` registers nothing.
            activity?.registerReceiver(
                FloatWindowReceiver.getInstance(), filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                FloatWindowReceiver.getInstance(),
                filter
            )
        }
    }


    /**
     * Each lookup goes through `rootView?.`, so a null rootView leaves these fields null. The `!!`
     * calls in bindClickListeners would then throw.
     */
    private fun findFullscreenViews() {
        btnFullFloat = rootView?.findViewById<ImageView>(R.id.full_float_window)
        landscapeBottomLayout =
            rootView?.findViewById<ConstraintLayout>(R.id.ll_fullscreen_bottom)
        landscapeControlBar =
            rootView?.findViewById<RelativeLayout>(R.id.rl_fullscreen_title)
        btnFullSnapshot =
            rootView?.findViewById<ImageView>(R.id.btn_full_snapshot)
        btnFullVideoRecord =
            rootView?.findViewById<ImageView>(R.id.btn_full_videoRecord)
        btnFullSpeak =
            rootView?.findViewById<ImageView>(R.id.btn_full_speak)
        btnLocalVoice =
            rootView?.findViewById<ImageView>(R.id.btn_local_voice)
        btnQuality = rootView?.findViewById<ButtonM>(R.id.qualitychange_bt)
        btnVideoScale = rootView?.findViewById<ButtonM>(R.id.videoScale)
        hintText = rootView?.findViewById<TextView>(R.id.fullRecord_time)
        fullScreenLayout =
            rootView?.findViewById<RelativeLayout>(R.id.fullRecord_layout)
        actionImage =
            rootView?.findViewById<ImageView>(R.id.fullback_video)
        controlView =
            rootView?.findViewById<ControlView>(R.id.landscapeControl)
        heartRateLabelLandscape =
            rootView?.findViewById<TextView>(R.id.fullTemperature)
        breathRateLabelLandscape =
            rootView?.findViewById<TextView>(R.id.fullHumidity)
        btnVideoScale?.visibility = View.VISIBLE
    }

    private fun applyVideoScale(scaleIndex: Int) {
        // The index is saved before the UI is touched. An index outside scaleOptions is still
        // stored, and then the next line throws.
        MMKV.defaultMMKV().encode("VideoScale", scaleIndex)
        btnVideoScale!!.text = scaleOptions!![scaleIndex]
        if (btnMonitorTop != null) {
            AspectRatioUtils.applyAspectRatio(
                context,
                btnMonitorTop!!,
                R.id.monitor_top,
                scaleIndex
            )
        }
        if (monitorView != null) {
            AspectRatioUtils.applyAspectRatio(context, monitorView!!, R.id.monitor_top, scaleIndex)
        }
        if (landscapeBottomLayout != null) {
            // This cast needs the view's parent to be a ConstraintLayout. Assigning the params
            // back applies the changed margin.
            val params = landscapeBottomLayout!!.layoutParams as ConstraintLayout.LayoutParams
            // Index 1 gets a 10 dp margin, and every other index gets 48 dp. For example, index 0
            // gives 48 dp.
            params.marginEnd = CommonUtils.dpToPx(context, if (scaleIndex == 1) 10.0f else 48.0f)
            landscapeBottomLayout!!.layoutParams = params
        }
        if (controlView != null) {
            val params = controlView!!.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = CommonUtils.dpToPx(context, if (scaleIndex == 1) 10.0f else 48.0f)
            controlView!!.layoutParams = params
        }
    }

    private fun loadDeviceConfig() {
        if (z0()) return
        // The guide pages are built even when the activity check below fails. In that case they
        // are simply dropped.
        val sleepControl = GuidePage.newInstance().addHighLight(
            sleepCard, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            MarginDecoration(R.layout.baby2_view_guide_sleep, 48)
        )
        val breathControl = GuidePage.newInstance().addHighLight(
            breatheMonitoringCard, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            MarginDecoration(R.layout.baby2_view_guide_breath, 48)
        )
        val miracleControl = GuidePage.newInstance().addHighLight(
            cardLullaby, HighLight.Shape.ROUND_RECTANGLE, 35, 0,
            GuideOverlay(R.layout.baby2_view_guide_moment, 48)
        )
        val activity: Activity? = this.activity
        if (activity != null && !activity.isFinishing()) {
            val controller = OnboardingGuide.with(this.activity)
            controller.setLabel("Baby2DeviceGuide")
            controller.alwaysShow(false)
            // Elderly mode skips the sleep and breath pages, so only the lullaby page is shown.
            if (!ElderlyModeStore.isElderlyMode()) {
                // Sleep and breath guides only for baby modes 0 and 3
                if (camera?.babyMode == 0) {
                    controller.addGuidePage(sleepControl)
                    controller.addGuidePage(breathControl)
                } else if (camera?.babyMode == 3) {
                    controller.addGuidePage(sleepControl)
                    controller.addGuidePage(breathControl)
                }
            }
            // The lullaby page is always added last, so it is the final page in every mode.
            controller.addGuidePage(miracleControl)
            controller.show()
        }
    }

    private fun setSleepViewState(paused: Boolean) {
        // The flag is stored before branching, so it matches the latest call even when neither
        // branch acts.
        isPaused = paused
        if (isPaused) {
            val cmdData = Baby2App.getBaby2Data()
            // Clearing the mp3 state before the refresh lets onPlaybackChanged read the stopped
            // state.
            cmdData?.setMp3_state(0)
            lifecycleScope.launch(Dispatchers.Main) {
                onPlaybackChanged()
            }
        } else if (awakeLayout?.visibility == View.VISIBLE) {
            handler?.sendEmptyMessage(661)
        }
    }

    private fun setupDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(progress: Float) {
                // Drags are ignored while playing and after the fragment is detached, since
                // context is needed for the resources below.
                if (getPlaying()) return
                if (context == null) return
                // Only an exact 0f counts as closed. Any other progress, even a tiny one, switches
                // to the selected icon and white background.
                if (progress == 0f) {
                    setFirstLoad(true)

                    getSpeakIcon()!!.setImageResource(R.drawable.babypro_menu_unselect)
                    // A density of 0 asks Resources for the drawable at the current display
                    // density.
                    getToolbarLayout()!!.background = context.resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,
                        0, null
                    )
                } else {
                    setFirstLoad(false)

                    getSpeakIcon()!!.setImageResource(R.drawable.babypro_menu_select)
                    getToolbarLayout()!!.setBackgroundColor(
                        context.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
            }
        })
    }

    companion object {
        fun newInstance(babyAge: String?): Baby2DeviceFragment {
            val fragment = Baby2DeviceFragment()
            val bundle = Bundle()
            // A null babyAge is stored as a null string under this key.
            bundle.putString("babyAge", babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }
}
