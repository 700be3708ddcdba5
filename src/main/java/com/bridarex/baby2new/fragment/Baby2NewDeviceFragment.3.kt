package com.bridarex.baby2new.fragment

import android.annotation.SuppressLint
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.a_2
import com.blankj.utilcode.util.f_2
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device.widget.ControlView
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import guide.GuideCreator
import app.diary.layout.ZeroMarginLayoutParams
import guidetip.MarginDecoration
import app.skin.config.ElderlyModeStore

class Baby2NewDeviceFragment : BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var isFullScreen: Boolean = false

	private var camera: IOTCamera? = null
    private var deviceId: String? = null




	private var rootView: View? = null

	private var closeButton: AppCompatImageView? = null

    private var speakButton: ImageView? = null
    private var deviceStateText2: TextView? = null
    private var coverImage: ImageView? = null
    private var floatWindowButton: AppCompatImageView? = null

    private var portraitControlLayout: RelativeLayout? = null
    private var fullscreenTitleBar: RelativeLayout? = null
    private var cameraContainer: LinearLayout? = null

    private var retryCount: Int = 0

    private var portraitTalkIcon: ImageView? = null
    private var tutorialText: TextView? = null
    private var fullFloatButton: AppCompatImageView? = null

    private var actionImageView: AppCompatImageView? = null

    private var nameLabel: TextView? = null
    private var monitorView: TencentMonitor? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var doubleClickLayout: RelativeLayout? = null

    private var fenceButton: AppCompatTextView? = null
    private var hintView: AppCompatImageView? = null


    private var lightButton: ImageView? = null

    private var saveImageView: AppCompatImageView? = null

    private var videoRecordButton: AppCompatImageView? = null
    private var controlView: ControlView? = null


    private var fullTemperatureText: TextView? = null
    private var fullHumidityText: TextView? = null
    private var fullVideoScaleButton: ButtonM? = null
    private var actionButton: ButtonM? = null
    private var portraitButton: ButtonM? = null

    private var fullPlaybackText: AppCompatTextView? = null
    private var fullVoiceButton: AppCompatImageView? = null
    private var fullRecordTimeText: TextView? = null
    private var fullRecordLayout: RelativeLayout? = null
    private var controlPanel: ConstraintLayout? = null

    private var bottomLayout: LinearLayout? = null
    private var musicCheckText: TextView? = null
    private var fullSnapshotButton: AppCompatImageView? = null
    private var popupView: BasePopupView? = null

    private var fullBackButton: AppCompatImageView? = null
    private var aloneModeCard: CardView? = null
    private var backButton: ImageView? = null
    private var backButton2: AppCompatImageView? = null
    private var playCard: CardView? = null
    private var fmCard: CardView? = null

    private var babyGuardCard: CardView? = null
    private var modeCard: CardView? = null
    private var momentGuideCard: CardView? = null

    private var pictureLayout: CardView? = null
    private var babyImage: ImageView? = null
    private var playbackSettingText: TextView? = null

    private var babySleeping: Boolean = false
    private var handler: Handler? = null
    private var babyAge3: String? = ""
    private var ageOptions: Array<String>? = null






    private var hasNewFirmware: Boolean = false

    /**
     * The debounced listener does not act on its own. It forwards a tap on pictureLayout to
     * videoRecordButton and a tap on double_click to saveImageView, so those buttons' own click
     * handling runs. Taps on any other view are ignored.
     */
    private val debounceClickListener = f_2.c_2(
        onClick = { v ->
            if (v != null && v.id == R.id.pictureLayout) {
                videoRecordButton?.performClick()
            }

            if (v != null && v.id == R.id.double_click) {
                saveImageView?.performClick()
            }
        },
    )

    private fun initViewListeners() {
        // Every view used here must already be bound, or the first !! throws a
        // NullPointerException.
        floatWindowButton!!.visibility = View.VISIBLE
        fullFloatButton!!.visibility = View.VISIBLE
        closeButton!!.setOnClickListener(this)
        floatWindowButton!!.setOnClickListener(this)
        fullFloatButton!!.setOnClickListener(this)
        portraitButton!!.setOnClickListener(this)
        lightButton!!.setOnClickListener(this)
        speakButton!!.setOnClickListener(this)
        portraitTalkIcon!!.setOnClickListener(this)
        monitorView!!.setOnSurfaceRenderListener(this)
        babyImage!!.setOnClickListener(this)
        musicCheckText!!.setOnClickListener(this)
        backButton!!.setOnClickListener(this)
        coverImage!!.setOnClickListener(this)
        saveImageView!!.setOnClickListener(this)
        // This listener is replaced by the debounced one further down, because a View holds only
        // one click listener. The later call decides what a tap on pictureLayout does.
        pictureLayout!!.setOnClickListener(this)
        backButton2!!.setOnClickListener(this)
        deviceStateText2!!.setOnClickListener(this)
        // setOnClickListener marks a view clickable again, so views that get a listener after this
        // call can become clickable even though this call disables clicks.
        setAllClickable(false)
        fullBackButton!!.setOnClickListener(this)
        videoRecordButton!!.setOnClickListener(this)
        fullVoiceButton!!.setOnClickListener(this)
        actionImageView!!.setOnClickListener(this)
        actionButton!!.setOnClickListener(this)
        fullVideoScaleButton!!.setOnClickListener(this)
        fullSnapshotButton!!.setOnClickListener(this)
        playCard!!.setOnClickListener(this)
        modeCard!!.setOnClickListener(this)
        fullscreenTitleBar!!.setOnClickListener(this)
        bottomLayout2!!.setOnClickListener(this)
        bottomLayout!!.isFocusable = false
        fenceButton!!.setOnClickListener(this)
        fullPlaybackText!!.setOnClickListener(this)
        playbackSettingText!!.setOnClickListener(this)
        fmCard!!.setOnClickListener(this)
        babyGuardCard!!.setOnClickListener(this)
        cameraContainer!!.setOnClickListener(this)
        aloneModeCard!!.setOnClickListener(this)
        // 这两个视图改用防抖点击
        pictureLayout!!.setOnClickListener(debounceClickListener)
        doubleClickLayout!!.setOnClickListener(debounceClickListener)
        initDrawerCallback()
        bindControlListeners()
        monitorView!!.setOnClickListener { updateViewVisibility() }
        tutorialText!!.setOnClickListener { UrlLauncher.launch(activity) }
    }

    // 观看时长到期时关闭当前页面
    private fun startWatchTimeCheck() {
        // When the watch time has run out, the host activity is finished. A false result leaves
        // the page open.
        WatchTimeUtils.checkWatchTime(deviceId) { timeUp ->
            if (timeUp) {
                activity?.finish()
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerFloatWindowReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.bridarex.haimababiai.action.FLOATWINDOW")
        // On API 33 and above the receiver is registered with RECEIVER_EXPORTED, so broadcasts
        // from outside the app can reach it. Older versions lack that overload and use the
        // two-argument form, which the lint suppression covers.
        if (Build.VERSION.SDK_INT >= 33) {
            activity?.registerReceiver(FloatWindowReceiver.instance, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(FloatWindowReceiver.instance, filter)
        }
    }

    /**
     * The resolution is saved first. The toast is skipped when the fragment has no context.
     */
    private fun changeResolution(index: Int, msgRes: Int) {
        saveResolution(index)
        context?.let {
            ToastUtil.showToast(it, it.resources.getString(msgRes))
        }
    }

    /**
     * All lookups go through rootView. If it is null, every field stays null and later !! accesses
     * throw.
     */
    private fun initFullscreenViews() {

        fullFloatButton = rootView?.findViewById(R.id.full_float_window)

        fullscreenTitleBar = rootView?.findViewById(R.id.rl_fullscreen_title)
        bottomLayout2 = rootView?.findViewById(R.id.ll_fullscreen_bottom)
        fullSnapshotButton = rootView?.findViewById(R.id.btn_full_snapshot)

        videoRecordButton = rootView?.findViewById(R.id.btn_full_videoRecord)
        actionImageView = rootView?.findViewById(R.id.btn_full_speak)

        fullVoiceButton = rootView?.findViewById(R.id.btn_local_voice)
        actionButton = rootView?.findViewById(R.id.qualitychange_bt)
        fullVideoScaleButton = rootView?.findViewById(R.id.videoScale)
        fullRecordTimeText = rootView?.findViewById(R.id.fullRecord_time)
        fullRecordLayout = rootView?.findViewById(R.id.fullRecord_layout)

        fullBackButton = rootView?.findViewById(R.id.fullback_video)
        controlView = rootView?.findViewById(R.id.landscapeControl)
        fullTemperatureText = rootView?.findViewById(R.id.fullTemperature)
        fullHumidityText = rootView?.findViewById(R.id.fullHumidity)

        fullVideoScaleButton?.visibility = View.VISIBLE
    }

    private fun applyVideoScale(index: Int) {
        val kv = MMKV.defaultMMKV()
        kv.encode("VideoScale", index)

        // ageOptions must be set and index must be within its bounds, or this line throws. The
        // index has already been written to MMKV under "VideoScale" at this point.
        fullVideoScaleButton!!.text = ageOptions!![index]
        hintView?.let {
            AspectRatioUtils.applyAspectRatio(
                context,
                it,
                R.id.monitor_top,
                index,
            )
        }
        monitorView?.let {
            AspectRatioUtils.applyAspectRatio(
                context,
                it,
                R.id.monitor_top,
                index,
            )
        }

        // 根据画面比例调整底部栏和控制面板的边距
        bottomLayout2?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // Index 1 uses a 10dp margin and every other index uses 48dp. The bottom bar takes it
            // as its end margin and controlView as its start margin, so both stay symmetric.
            params.marginEnd = CommonUtils.dpToPx(context, if (index == 1) 10f else 48f)
            view.layoutParams = params
        }
        controlView?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = CommonUtils.dpToPx(context, if (index == 1) 10f else 48f)
            view.layoutParams = params
        }
    }

    private fun showUserGuide() {


        // Nothing is built while the fragment is in an invalid state.
        if (isInvalidState) return

        val playCardGuide = a_2.l()
            .b(
                playCard,
                HighLight.Shape.ROUND_RECTANGLE,
                35,
                0,
                MarginDecoration(R.layout.baby2new_view_guide_sleep, 48),
            )

        val overlay4 = a_2.l()
            .b(
                momentGuideCard, HighLight.Shape.ROUND_RECTANGLE,
                35, 0,
                ZeroMarginLayoutParams(R.layout.baby2new_view_guide_moment, 48),
            )

        // Guides are built only on a live, non-finishing activity. Otherwise nothing is shown.
        activity?.takeUnless { it.isFinishing }?.also { act ->
            val guide = GuideCreator.create(act)
            guide.setLabel("Baby2NewDeviceGuide")
            guide.alwaysShow(false)

            // 舒睡模式引导
            if (!ElderlyModeStore.isElderlyMode()) {
                // The sleep guide is added only for babyMode 0 or 3. Any other mode, or a null
                // camera, skips it, while the moment guide below is always added.
                when {
                    camera?.babyMode == 0 -> guide.addGuidePage(playCardGuide)
                    camera?.babyMode == 3 -> guide.addGuidePage(playCardGuide)
                }
            }

            // 留念时刻通用引导
            guide.addGuidePage(overlay4)
            guide.show()
        }
    }

    private fun setSleepViewState(session: Boolean) {
        babySleeping = session

        // Entering sleep resets mp3_state to 0 and starts the live stream on the main dispatcher.
        // Leaving sleep only posts message 661, and only while controlPanel is visible. A null
        // handler drops the message.
        if (babySleeping) {
            Baby2NewApp.getBaby2NewData()?.mp3_state = 0
            lifecycleScope.launch(Dispatchers.Main) {
                onLiveStart(this@Baby2NewDeviceFragment)
            }
        } else if (controlPanel?.visibility == View.VISIBLE) {
            handler?.sendEmptyMessage(661)
        }
    }

    private fun setRecordingState(record: Boolean, remainingTime: String?) {
        // While recording, the record and light buttons stay disabled. Only the views of the
        // current orientation are updated, so toggling isFullScreen mid-recording leaves the other
        // layout stale.
        videoRecordButton!!.isEnabled = !record
        lightButton!!.isEnabled = !record
        if (isFullScreen) {
            // A null remainingTime clears the timer text.
            fullRecordTimeText!!.text = remainingTime
            fullRecordLayout!!.visibility = if (record) View.VISIBLE else View.GONE
            videoRecordButton!!.setImageResource(if (record) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
        } else {
            nameLabel!!.text = remainingTime
            portraitControlLayout!!.visibility = if (record) View.VISIBLE else View.GONE
            lightButton!!.setImageResource(if (record) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress)
        }
    }

    companion object {

        /**
         * The age is passed under "babyAge" and may be null.
         */
        fun newInstance(age: String?) = Baby2NewDeviceFragment().apply {
            arguments = Bundle().apply {
                putString("babyAge", age)
            }
        }
    }
}
