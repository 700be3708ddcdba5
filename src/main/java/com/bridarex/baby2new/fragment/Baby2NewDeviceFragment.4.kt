package com.bridarex.baby2new.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import com.bridarex.baby2new.R
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import org.libpag.PAGImageView
import callback.DialogCallback

/**
 * Device screen fragment for live monitoring. The view fields below stay null until utilsFindViews
 * runs against rootView, so code that dereferences them with !! must run only after that.
 */
class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, TencentMonitor.OnSurfaceRenderListener,FirmwareUpdateDialog.FirmwareUpdateListener {

    private var monitorView: TencentMonitor? = null
    private var handler : Handler? = null
    /**
     * Tracks the drawer state reported by the drag callback. Only an offset of exactly 0 counts as
     * closed.
     */
    private var isDrawerClosed: Boolean = true
    private var titleText:TextView? = null
    private var backButton:ImageView? = null
    private var controlView: ControlView? = null
    private var controlMenuView: ControlMenuView? = null
    private var portraitControlLayout:RelativeLayout? = null
    private var speakButton:ImageView? = null
    private var portraitTalkIcon:ImageView? = null
    private var lightButton:ImageView? = null
    private var nameLabel:TextView? = null
    private var cancelButton:ButtonM? = null
    private var coverImage:ImageView? = null
    private var closeButton:AppCompatImageView? = null
    private var floatWindowButton:AppCompatImageView? = null
    private var animationImage:AppCompatImageView? = null
    private var babyImage:ImageView? = null
    private var progressView:CricleProgressBarTextView? = null
    private var loadingLayout:LinearLayout? = null
    private var hintView:AppCompatImageView? = null
    private var containerLayout:ConstraintLayout? = null
    private var containerView:AppCompatImageView? = null
    private var fullscreenLayout:ConstraintLayout? = null
    private var firmwareDot: ImageView?= null
    private var backButton2:AppCompatImageView? = null
    private var closeButton2:AppCompatImageView? = null
    private var sdCardIcon:ImageView? = null

    private var babyAge:String? = null
    private var babyAge4:String = ""

    private var doubleClickLayout:RelativeLayout? = null
    private var pictureLayout:CardView? = null
    private var playCard:CardView? = null
    private var aloneModeCard:CardView? = null
    private var babyGuardCard:CardView? = null
    private var fmCard:CardView? = null
    private var modeCard:CardView? = null
    private var momentGuideCard:CardView? = null
    private var bottomExtraLayout:RelativeLayout? = null
    private var portraitTitleLayout:RelativeLayout? = null
    private var bottomLayout3:RelativeLayout? = null

    private var controlPanel:ConstraintLayout? = null
    private var sdStateView:View? = null

    private var cameraContainer:LinearLayout? = null
    private var drawerLayout : VerticalDrawerControlLayout? = null

    private var deviceNameSubView:TextView? = null
    private var deviceStateText:TextView? = null
    private var deviceStateText2:TextView? = null
    private var playbackSettingText: TextView? = null
    private var statusText:TextView? = null

    private var currentMusicText:TextView? = null
    private var tempText:TextView? = null
    private var humidityText:TextView? = null
    private var isFullScreen:Boolean = false

    private var babyGuardStateText:TextView? = null
    private var babyGuardTitleText:TextView? = null
    private var pagImageView:PAGImageView?=null
    private var babyGuardLoadView:AppCompatImageView? = null
    private var babyGuardText:TextView? = null
    private var babyGuardTopText:TextView? = null
    private var tutorialText:TextView? = null

    private var modeTitleText:TextView? = null
    private var featureTextView: MarqueeTextView?=null
    private var modeIcon:AppCompatImageView?=null

    private var fmButtonLayout:RelativeLayout? = null
    private var scrollView:ScrollView? = null
    private val controlHelper = FmControlPanel()
    private var musicCheckText:TextView? = null
    private var fullPlaybackText: AppCompatTextView?=null
    private var fenceButton: AppCompatTextView?=null
    private var fmParlorCheck: AppCompatImageView?=null

    private var changeRouteView:TextView? = null
    private var connectTipView: TextView?= null
    private var controlHintView: TextView?= null
    private var hintView2: TextView?= null
    private var bottomLayout: LinearLayout?= null
    private var rootView:View? = null

    /**
     * The three callbacks are empty no-ops. They are handed to controlHelper and both control
     * views, so any behaviour added here reaches every caller at once.
     */
    private val onCloseCallback: () -> Unit = {
    }

    private val onOpenCallback: () -> Unit = {
    }

    private val onControlCallback: (Int) -> Unit = {
    }

    companion object{
        /**
         * Stores babyAge in the arguments Bundle under the key "babyAge" rather than in a field,
         * so the value is restored when the fragment is recreated. A null age is stored as is.
         */
        fun newInstance(
            babyAge:String?
        ) : Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge",babyAge)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Requires findViews to have run first, because drawerLayout is dereferenced with !!.
     */
    private fun initDrawerCallback(){
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.OnDragCallback {
            override fun onDrag(offset: Float) {
                // Drag updates are ignored while isPlaying() is true, and also once the fragment
                // has no activity, since mActivity resources are used below.
                if(isPlaying())return
                if (mActivity == null)return
                // Any non-zero offset, however small, is treated as open. Only a fully closed
                // drawer restores the rounded bottom background.
                if (offset == 0f) {
                    isDrawerClosed = true
                    getBabyImage()!!.setImageResource(R.drawable.babypro_menu_unselect)
                    // A density of 0 in getDrawableForDensity means the drawable is loaded for the
                    // current screen density.
                    getControlBar()!!.background = mActivity!!.resources.getDrawableForDensity(
                        R.drawable.shape_ractangle_bottom_witer_rad15,0,null)
                } else {
                    isDrawerClosed = false
                    getBabyImage()!!.setImageResource(R.drawable.babypro_menu_select)
                    getControlBar()!!.setBackgroundColor(mActivity!!.resources.getColor(R.color.white,null))
                }
            }
        })
    }

    // Makes the text scroll as a marquee
    private fun setMarqueeStyle(view: TextView?){
        view?.ellipsize = TextUtils.TruncateAt.MARQUEE
        view?.setSingleLine(true)
        // A marquee only animates while the TextView is selected or focused, so these flags are
        // needed in addition to the ellipsize mode.
        view?.isSelected = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
    }

    private fun bindControlListeners() {
        // Both control views share one callback, so an Int control code from either view is
        // handled the same way.
        controlView?.setOnControlListener(onControlCallback)
        controlMenuView?.setOnControlListener(onControlCallback)
    }

    private fun updateWifiIcon(wifiLevel: Int){
        // Maps the signal percentage to one of three icons: below 30 gives level 1, 30 to 59 gives
        // level 2, and 60 or more gives level 3. A negative value falls into level 1.
        if(wifiLevel < 30){
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state01,0,null), null, null, null)
        }else if(wifiLevel < 60){
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state02,0,null), null, null, null)
        }else{
            statusText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.ic_wifi_state03,0,null), null, null, null)
        }
    }

    private fun findViews(){
        // Views must be looked up before controlHelper.bind, which receives drawerLayout and
        // fmButtonLayout. requireContext throws if the fragment is not attached.
        utilsFindViews()
        controlHelper.bind(
            requireContext(),
            drawerLayout,
            fmButtonLayout,
            onCloseCallback,
            onOpenCallback
        )
        refreshVipStatus()
    }



    /**
     * rootView must already be set. Otherwise every lookup yields null and later !! accesses
     * throw.
     */
    private fun utilsFindViews(){
        bottomExtraLayout = rootView?.findViewById<RelativeLayout>(R.id.portraitTopLayout)
        portraitTitleLayout = rootView?.findViewById<RelativeLayout>(R.id.rl_portrait_title)
        bottomLayout3 = rootView?.findViewById<RelativeLayout>(R.id.bottomLayout)
        pictureLayout = rootView?.findViewById<CardView>(R.id.rl_picture)
        momentGuideCard = rootView?.findViewById<CardView>(R.id.card_picture)
        doubleClickLayout = rootView?.findViewById<RelativeLayout>(R.id.rl_setting)
        titleText = rootView?.findViewById<TextView>(R.id.tv_title)
        firmwareDot = rootView?.findViewById<ImageView>(R.id.update_firmware_tips)
        backButton = rootView?.findViewById<ImageView>(R.id.iv_back)
        animationImage = rootView?.findViewById<AppCompatImageView>(R.id.iv_cover)
        monitorView = rootView?.findViewById<TencentMonitor>(R.id.tv_monitor)
        closeButton = rootView?.findViewById<AppCompatImageView>(R.id.full_screen)
        floatWindowButton = rootView?.findViewById<AppCompatImageView>(R.id.float_window)
        lightButton = rootView?.findViewById<ImageView>(R.id.bt_videoRecord)
        nameLabel = rootView?.findViewById<TextView>(R.id.tv_record_time)
        speakButton = rootView?.findViewById<ImageView>(R.id.bt_speak)
        portraitTalkIcon = rootView?.findViewById<ImageView>(R.id.bt_voice)
        portraitControlLayout = rootView?.findViewById<RelativeLayout>(R.id.rlayout_reconding)
        cancelButton = rootView?.findViewById<ButtonM>(R.id.quality_change)
        coverImage = rootView?.findViewById<ImageView>(R.id.bt_picture)
        fullscreenLayout = rootView?.findViewById<ConstraintLayout>(R.id.monitor_top)
        containerView = rootView?.findViewById<AppCompatImageView>(R.id.iv_no_picture)
        containerLayout = rootView?.findViewById<ConstraintLayout>(R.id.noPictureLayout)

        babyImage = rootView?.findViewById<ImageView>(R.id.iv_light)
        hintView = rootView?.findViewById<AppCompatImageView>(R.id.iv_monitor_background)
        controlPanel = rootView?.findViewById<ConstraintLayout>(R.id.cl_baby_state)
        backButton2 = rootView?.findViewById<AppCompatImageView>(R.id.iv_device_state)
        deviceStateText = rootView?.findViewById<TextView>(R.id.tv_device_state)
        deviceStateText2 = rootView?.findViewById<TextView>(R.id.tv_device_state01)
        closeButton2 = rootView?.findViewById<AppCompatImageView>(R.id.iv_sleep)
        playCard = rootView?.findViewById<CardView>(R.id.card_sleep)
        babyGuardCard = rootView?.findViewById<CardView>(R.id.card_baby_guard)
        fmCard = rootView?.findViewById<CardView>(R.id.card_fm)
        sdCardIcon = rootView?.findViewById<ImageView>(R.id.iv_sdcard)
        hintView2 = rootView?.findViewById<TextView>(R.id.tv_setting)
        sdStateView = rootView?.findViewById<View>(R.id.view_space)
        cameraContainer = rootView?.findViewById<LinearLayout>(R.id.monitor_control)
        scrollView = rootView?.findViewById<ScrollView>(R.id.scrollView)
        loadingLayout = rootView?.findViewById<LinearLayout>(R.id.proLoadingLayout)
        progressView = rootView?.findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById<VerticalDrawerControlLayout>(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById<ControlMenuView>(R.id.controlMenuView)
        fullPlaybackText = rootView?.findViewById<AppCompatTextView>(R.id.btn_menu_reset)
        fenceButton = rootView?.findViewById<AppCompatTextView>(R.id.btn_menu_fence)
        deviceNameSubView = rootView?.findViewById<TextView>(R.id.tv_title_full)
        playbackSettingText = rootView?.findViewById<TextView>(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById<TextView>(R.id.tv_cur_music)
        musicCheckText = rootView?.findViewById<TextView>(R.id.musicCheck)
        modeTitleText = rootView?.findViewById<TextView>(R.id.modeTitleTv)
        featureTextView = rootView?.findViewById<MarqueeTextView>(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById<AppCompatImageView>(R.id.modeIcon)
        modeCard = rootView?.findViewById<CardView>(R.id.card_mode)
        controlHintView = rootView?.findViewById<TextView>(R.id.tv_wifi_offline_size)
        statusText = rootView?.findViewById<TextView>(R.id.tv_wifi_size)
        tempText = rootView?.findViewById<TextView>(R.id.unFullTemperature)
        humidityText = rootView?.findViewById<TextView>(R.id.unFullHumidity)
        babyGuardStateText = rootView?.findViewById<TextView>(R.id.baby_guard_state)
        babyGuardTitleText = rootView?.findViewById<TextView>(R.id.baby_guard_title)
        pagImageView = rootView?.findViewById<PAGImageView>(R.id.babyGuardImage)
        babyGuardLoadView = rootView?.findViewById<AppCompatImageView>(R.id.babyGuardLoadView)
        babyGuardText = rootView?.findViewById<TextView>(R.id.babyGuardText)
        babyGuardTopText = rootView?.findViewById<TextView>(R.id.babyGuardTextTop)
        tutorialText = rootView?.findViewById<TextView>(R.id.usingTutorial)
        connectTipView = rootView?.findViewById<TextView>(R.id.deviceConnectState)
        changeRouteView = rootView?.findViewById<TextView>(R.id.checkReasonView)
        fmButtonLayout = rootView?.findViewById<RelativeLayout>(R.id.fl_fm_button)
        aloneModeCard = rootView?.findViewById<CardView>(R.id.cardFmParlor)
        bottomLayout = rootView?.findViewById<LinearLayout>(R.id.fmParlorLayout)
        fmParlorCheck = rootView?.findViewById<AppCompatImageView>(R.id.fmParlorCheck)
    }

    private fun setWifiSignal(value:String){
        // When value contains "_", only the segment between the first and second "_" is kept. For
        // example, "x_75%" becomes "75%", and after removing "%" it becomes 75.
        var fullValue = value
        if(fullValue.contains("_")){
            fullValue = value.split("_")[1]
        }
        // INVISIBLE rather than GONE keeps the text's layout space in fullscreen, so surrounding
        // views do not shift.
        statusText!!.visibility = if(isFullScreen)View.INVISIBLE else View.VISIBLE
        // An empty segment, such as from "x_", skips both updates. A remainder that is not an
        // integer once "%" is removed makes toInt throw.
        if(fullValue.isNotEmpty()) {
            val sliceValue = if(fullValue.contains("_"))fullValue.substringAfter("_") else fullValue
            val result = sliceValue.replace("%", "")
            // The same parsed percentage drives both the countdown and the Wi-Fi icon.
            startCountdown(result.toInt())
            updateWifiIcon(result.toInt())
        }
    }

    private fun showFhdDialog(){
        // Returns silently without an activity, since the dialog and its colours are built from
        // mActivity.
        if(mActivity == null)return
        val dialogTitle = getString(R.string.baby_3k_content)
        val ignore = getString(R.string.baby_2k_not_reminder)
        val ok = getString(R.string.confirm)
        var titleColor = resources.getColor(R.color.app_color,null)
        CommonDialog.obtain(mActivity!!).apply {
            setContentStyle(dialogTitle,mActivity!!.resources.getColor(R.color.black,null), Gravity.START)
            setCancelTextAndColor(ignore,mActivity!!.resources.getColor(R.color.basis_gray,null))
            setConfirmTextAndColor(ok, titleColor)
            if(isFullScreen){
                // In fullscreen the dialog takes half the screen width, so a 1080 px wide screen
                // gives 540. It is also shown without focus.
                width = (DimenUtils.getScreenWidth(mActivity!!) * 0.5).toInt()
                setShowWithoutFocus(true)
            }
            setDialogGravity(Gravity.CENTER)
            setDialogCallback(object : DialogCallback {
                // Confirm and cancel both restart the stream on "super/3k". Only confirm also
                // calls refreshAiState first.
                override fun onConfirm(dialog: Dialog) {
                    // 确认
                    dialog.dismiss()
                    refreshAiState()
                    // The current stream is stopped before startStream, so the monitor is not
                    // asked to run two streams at once.
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(getMonitor(), "super/3k", 0,isSoundEnabled())
                    // Resets the progress to 0 with the switching-to-FHD message while the new
                    // stream starts.
                    updateStreamProgress(0,R.string.live_view_switching_to_fhd_please_wait)
                }

                override fun onCancel(dialog: Dialog) {
                    // 取消
                    dialog.dismiss()
                    TencentIOT.instance.stopStream()
                    TencentIOT.instance.startStream(getMonitor(), "super/3k", 0,isSoundEnabled())
                    updateStreamProgress(0,R.string.live_view_switching_to_fhd_please_wait)
                }

            })
        }.show()
    }
}
