package com.bridarex.baby3.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog

import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlMenuView
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV

/**
 * Device screen that binds its views by hand in bindViews2. It persists the chosen video scale and
 * reacts to drawer drags, the sleep state and Wi-Fi strength.
 */
class Baby3DeviceFragment :
    BaseFragment(),
    View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    var titleText: TextView? = null
    var bottomPanel: View? = null
    var deviceNameSubView: TextView? = null
    var bodyTempText: TextView? = null
    var deviceOfflineText: TextView? = null
    var sleepCard: CardView? = null
    var hotMonitorView: TencentMonitor? = null
    var deviceStateText01: TextView? = null
    var hotPhotoCard: CardView? = null
    var textureView: TextureView? = null
    var currentMusicText: TextView? = null
    var cardParlorView: CardView? = null
    var cancelText: TextView? = null
    var cvControlThree: CardView? = null
    var modeTitleText: TextView? = null
    var dividerView: View? = null
    var modeDetailText: MarqueeTextView? = null
    var modeIcon: AppCompatImageView? = null
    var tempDistanceText: TextView? = null
    var modeCard: CardView? = null
    var hotPhotoLayout: RelativeLayout? = null
    var infoText: TextView? = null
    var bottomBar: ConstraintLayout? = null
    var closedLayout: RelativeLayout? = null
    var controlBarView: TextView? = null
    var hotPhotoImage: ImageView? = null
    var deviceWebButton: TextView? = null
    var controlsLayout: LinearLayout? = null
    var hotPhotoSleepingText: TextView? = null
    var infoBarView: TextView? = null
    var scrollView: ScrollView? = null
    var recordButtonContainer: RelativeLayout? = null
    var cardAloneView: CardView? = null
    var rlTwo: RelativeLayout? = null
    var connectLayout: LinearLayout? = null
    var fmParlorLayout: LinearLayout? = null
    var portraitTitleLayout: RelativeLayout? = null
    var progressView: CricleProgressBarTextView? = null
    var fmParlorCheckIcon: AppCompatImageView? = null
    var bottomLayout: RelativeLayout? = null
    var portraitBottomLayout: RelativeLayout? = null
    var clTop: ConstraintLayout? = null
    var controlView: ControlView? = null
    var monitor: TencentMonitor? = null
    var drawerLayout: VerticalDrawerControlLayout? = null
    var batteryText: TextView? = null
    var controlMenuView: ControlMenuView? = null
    var portraitBottomBar: TextView? = null
    var resetMenuButton: AppCompatTextView? = null
    var fenceMenuButton: AppCompatTextView? = null
    var imageView: ImageView? = null
    var rootView: View? = null
    var sdCardIcon: ImageView? = null
    var cvHeader: CardView? = null
    var coverImage: ImageView? = null
    var textView: TextView? = null
    var backIcon: ImageView? = null
    var backIcon2: ImageView? = null
    var actionButton2: ButtonM? = null
    var videoRecordButton: ImageView? = null
    var speakButton: ImageView? = null
    var controlPanel: ImageView? = null
    var pictureButton: ImageView? = null
    var cameraPermissions: Array<String>? = null
    var ivFifteen: ImageView? = null
    var btnThree: ButtonM? = null
    var bottomLayout2: ConstraintLayout? = null
    var babyStateLayout: ConstraintLayout? = null
    var handler: Handler? = null
    var fullScreenIcon: ImageView? = null
    var aiSettingShown = false
    var ivSeventeen: ImageView? = null
    var isFirmwareChecked = false
    var backButton2: ImageView? = null
    var deviceConnectStateText: TextView? = null
    var deviceStateIcon: ImageView? = null
    var changeRouteView: TextView? = null
    var firmwareTipsIcon: ImageView? = null
    var captureButton2: ImageView? = null
    var loadingLayout: RelativeLayout? = null
    var hintText: TextView? = null
    var recordStatusText: TextView? = null
    var hotPhotoEnterText: TextView? = null
    /**
     * Starts true to match a closed drawer. After that, only a drag or setDrawerClosed changes it.
     */
    var drawerClosed = true
    val deviceCallbacks = FmControlPanel()
    var displayMode = 4
    val onPhotoClick: () -> Unit
    val onPhotoStop: () -> Unit
    val surfaceListener: TextureView.SurfaceTextureListener
    val onControlAction: (Int) -> Unit

    private fun setupDrawerCallback() {
        drawerLayout!!.setOnDragCallback(object : VerticalDrawerControlLayout.DragCallback {
            override fun onDrag(offset: Float) {
                // While isPlaying is true, drags change neither drawerClosed nor the icons. The
                // context check skips updates that arrive once the fragment has no context.
                if (isPlaying) return
                if (context == null) return
                // An offset of exactly 0 counts as closed. Any other offset, even the first pixel
                // of a drag, switches to the open icon and a plain white background.
                if (offset == 0f) {
                    drawerClosed = true
                    previewImage!!.setImageResource(R.drawable.babypro_menu_unselect)

                    // A density of 0 makes getDrawableForDensity use the current configuration's
                    // density, so the rounded-bottom shape comes back only when the drawer is
                    // closed.
                    signalLayout!!.setBackground(context.resources.getDrawableForDensity(R.drawable.shape_ractangle_bottom_witer_rad15, 0, null))
                } else {
                    drawerClosed = false
                    previewImage!!.setImageResource(R.drawable.babypro_menu_select)

                    signalLayout!!.setBackgroundColor(context.resources.getColor(R.color.white, null))
                }
            }
        })
    }




    /**
     * Applies the aspect ratio to the background image and the monitor, whichever of them exist,
     * and shifts the side bars for the chosen scale.
     */
    private fun applyVideoScale(scale: Int) {
        MMKV.defaultMMKV().encode("VideoScale", scale)
        // The scale is saved under "VideoScale" before this lookup. It must be a valid index into
        // a non-null cameraPermissions, or this line throws after the value is already stored.
        actionButton2!!.text = cameraPermissions!![scale]
        if (ivSeventeen != null) {
            AspectRatioUtils.applyAspectRatio(context, ivSeventeen!!,R.id.monitor_top,scale)
        }
        if (monitor != null) {
            AspectRatioUtils.applyAspectRatio(context, monitor!!,R.id.monitor_top,scale)

        }
        if (bottomBar != null) {
            // The cast needs the bar's parent to be a ConstraintLayout. Setting layoutParams again
            // is what makes the margin change take effect.
            val layoutParams = bottomBar!!.layoutParams as ConstraintLayout.LayoutParams
            // Scale 1 gets a 10 dp end margin and every other scale gets 48 dp. The same rule sets
            // controlView's start margin below, so both sides stay in step.
            layoutParams.marginEnd =
                CommonUtils.dpToPx(context, if (scale == 1) 10f else 48f)
            bottomBar!!.layoutParams = layoutParams
        }
        if (controlView != null) {
            val layoutParams = controlView!!.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart =
                CommonUtils.dpToPx(context, if (scale == 1) 10f else 48f)
            controlView!!.layoutParams = layoutParams
        }
    }

    private fun bindControlListeners() {
        if (controlView != null) {
            // Both control views share the single onControlAction callback, so an action from
            // either one is handled the same way.
            controlView!!.setOnControlListener(onControlAction)
        }
        if (controlMenuView != null) {
            controlMenuView!!.setOnControlListener(onControlAction)
        }
    }




    private fun setSleepViewState(sleeping: Boolean) {
        // aiSettingShown always follows the new state, whichever branch runs after it.
        aiSettingShown = sleeping
        if (sleeping) {
            // Sleeping sets mp3_state to 0 when app data exists, then refreshes on the main
            // thread. The refresh runs in lifecycleScope, so it is cancelled when the fragment's
            // lifecycle ends.
            Baby3App.getBaby3Data()?.mp3_state = 0
            lifecycleScope.launch(Dispatchers.Main) {
                refreshUi()
            }
        } else if (babyStateLayout?.visibility == View.VISIBLE && handler != null) {
            handler!!.sendEmptyMessage(661)
        }
    }

    private fun bindViews2() {
        // Every lookup goes through rootView. If rootView is null, all these fields stay null and
        // the textureView dereference below throws.
        portraitBottomLayout = rootView?.findViewById(R.id.portraitTopLayout)
        portraitTitleLayout = rootView?.findViewById(R.id.rl_portrait_title)
        bottomLayout = rootView?.findViewById(R.id.bottomLayout)
        cvHeader = rootView?.findViewById(R.id.rl_picture)
        cvControlThree = rootView?.findViewById(R.id.card_picture)
        rlTwo = rootView?.findViewById(R.id.rl_setting)
        titleText = rootView?.findViewById(R.id.tv_title)
        firmwareTipsIcon = rootView?.findViewById(R.id.update_firmware_tips)
        backButton2 = rootView?.findViewById(R.id.iv_back)
        coverImage = rootView?.findViewById(R.id.iv_cover)
        monitor = rootView?.findViewById(R.id.tv_monitor)
        hotMonitorView = rootView?.findViewById(R.id.hotMonitor)
        backIcon = rootView?.findViewById(R.id.full_screen)
        backIcon2 = rootView?.findViewById(R.id.float_window)
        videoRecordButton = rootView?.findViewById(R.id.bt_videoRecord)
        recordStatusText = rootView?.findViewById(R.id.tv_record_time)
        speakButton = rootView?.findViewById(R.id.bt_speak)
        controlPanel = rootView?.findViewById(R.id.bt_voice)
        recordButtonContainer = rootView?.findViewById(R.id.rlayout_reconding)
        btnThree = rootView?.findViewById(R.id.quality_change)
        pictureButton = rootView?.findViewById(R.id.bt_picture)
        bottomLayout2 = rootView?.findViewById(R.id.monitor_top)
        ivFifteen = rootView?.findViewById(R.id.iv_no_picture)

        clTop = rootView?.findViewById(R.id.noPictureLayout)
        fullScreenIcon = rootView?.findViewById(R.id.iv_light)
        ivSeventeen = rootView?.findViewById(R.id.iv_monitor_background)
        babyStateLayout = rootView?.findViewById(R.id.cl_baby_state)
        deviceStateIcon = rootView?.findViewById(R.id.iv_device_state)
        deviceOfflineText = rootView?.findViewById(R.id.tv_device_state)
        deviceStateText01 = rootView?.findViewById(R.id.tv_device_state01)
        captureButton2 = rootView?.findViewById(R.id.iv_sleep)
        sleepCard = rootView?.findViewById(R.id.card_sleep)  //sleep列表
        hotPhotoCard = rootView?.findViewById(R.id.cardHotPhoto) //热感头部的bar
        cardParlorView = rootView?.findViewById(R.id.card_fm) //parlortop
        sdCardIcon = rootView?.findViewById(R.id.iv_sdcard)
        hintText = rootView?.findViewById(R.id.tv_setting)
        dividerView = rootView?.findViewById(R.id.view_space)  //sleep头部的bottom
        controlsLayout = rootView?.findViewById(R.id.monitor_control)
        scrollView = rootView?.findViewById(R.id.scrollView)
        connectLayout = rootView?.findViewById(R.id.proLoadingLayout)
        progressView = rootView?.findViewById(R.id.proLoadingView)
        drawerLayout = rootView?.findViewById(R.id.vertical_drawer_control_layout)
        controlMenuView = rootView?.findViewById(R.id.controlMenuView)
        resetMenuButton = rootView?.findViewById(R.id.btn_menu_reset) //reset的menu
        fenceMenuButton = rootView?.findViewById(R.id.btn_menu_fence) //tracking的menu
        deviceNameSubView = rootView?.findViewById(R.id.tv_title_full)
        infoText = rootView?.findViewById(R.id.tv_playback_setting)
        currentMusicText = rootView?.findViewById(R.id.tv_cur_music)
        cancelText = rootView?.findViewById(R.id.musicCheck)
        modeTitleText = rootView?.findViewById(R.id.modeTitleTv)
        modeDetailText  = rootView?.findViewById(R.id.modeDetailTv)
        modeIcon = rootView?.findViewById(R.id.modeIcon)
        modeCard = rootView?.findViewById(R.id.card_mode)
        controlBarView = rootView?.findViewById(R.id.tv_wifi_offline_size)
        infoBarView = rootView?.findViewById(R.id.tv_wifi_size)
        batteryText = rootView?.findViewById(R.id.unFullTemperature)
        portraitBottomBar = rootView?.findViewById(R.id.unFullHumidity)
        deviceWebButton = rootView?.findViewById(R.id.usingTutorial)
        deviceConnectStateText = rootView?.findViewById(R.id.deviceConnectState)
        changeRouteView = rootView?.findViewById(R.id.checkReasonView)
        loadingLayout = rootView?.findViewById(R.id.fl_fm_button) //等待条
        cardAloneView = rootView?.findViewById(R.id.cardFmParlor)
        fmParlorLayout = rootView?.findViewById(R.id.fmParlorLayout)
        fmParlorCheckIcon = rootView?.findViewById(R.id.fmParlorCheck)
        hotPhotoEnterText = rootView?.findViewById(R.id.tv_hot_photo_enter)
        bottomPanel = rootView?.findViewById<View?>(R.id.view_line_hot_photo)
        bodyTempText = rootView?.findViewById(R.id.tv_hot_photo_state)
        textureView = rootView?.findViewById(R.id.hot_photo_view)
        // This needs hot_photo_view in the layout. The listener is attached before the view is
        // hidden, so it is in place for when the view is shown again.
        textureView!!.surfaceTextureListener = surfaceListener
        tempDistanceText = rootView?.findViewById(R.id.tv_temp_distance)
        hotPhotoLayout = rootView?.findViewById(R.id.rl_hot_photo)
        closedLayout = rootView?.findViewById(R.id.rl_hot_photo_sleeping)
        hotPhotoImage = rootView?.findViewById(R.id.iv_hot_photo_sleeping)
        hotPhotoSleepingText = rootView?.findViewById(R.id.tv_hot_photo_sleeping)
        // Both thermal views start hidden whatever the layout declares.
        hotMonitorView?.visibility = View.GONE
        textureView?.visibility = View.GONE
        // This must run after drawerLayout and loadingLayout are looked up. Either may still be
        // null if its id is absent.
        deviceCallbacks.bind(A(), drawerLayout, loadingLayout, onPhotoClick, onPhotoStop)
        updateVipStatus()
    }

    private fun enableMarquee(view: TextView?) {
        // A marquee only scrolls on a single-line view that is selected. The focus flags let it
        // keep scrolling.
        view?.ellipsize = TextUtils.TruncateAt.MARQUEE
        view?.isSingleLine = true
        view?.isSelected = true
        view?.isFocusable = true
        view?.isFocusableInTouchMode = true
    }





    private fun updateWifiIcon(wifiSignal: Int) {

        // Below 30 shows state01, 30 to 59 shows state02, and 60 or more shows state03. For
        // example, 45 shows state02, and negative values fall into the first band.
        if (wifiSignal < 30) {
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state01, 0, null),
                null,
                null,
                null
            )
        } else  if (wifiSignal < 60){
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state02, 0, null),
                null,
                null,
                null
            )
        }else{
            infoBarView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.ic_wifi_state03, 0, null),
                null,
                null,
                null
            )
        }
    }



    companion object {

        /**
         * babyAge goes into the arguments Bundle, so it survives the fragment being recreated by
         * the system.
         */
        fun newInstance(babyAge: String): Baby3DeviceFragment {
            return Baby3DeviceFragment().apply {
                arguments = Bundle().apply {
                    putString("babyAge", babyAge)
                }
            }


        }

        /**
         * These extensions are members of the companion, so they are callable only where the
         * companion is in scope. They write fields that the drag callback and sleep handling also
         * change.
         */
        fun Baby3DeviceFragment.setDrawerClosed(value: Boolean) {
            drawerClosed = value
        }

        fun Baby3DeviceFragment.setDisplayMode(value: Int) {
            displayMode = value
        }

        /**
         * This writes isFirmwareChecked.
         */
        fun Baby3DeviceFragment.setPendingRefresh(value: Boolean) {
            isFirmwareChecked = value
        }

        /**
         * The result itself is ignored. Any returned result, even a null one, only re-registers
         * the float window receiver.
         */
        fun Baby3DeviceFragment.onActivityResultReceived(result: ActivityResult?) {
            registerFloatWindowReceiver()


        }

        fun Baby3DeviceFragment.setSleepState(value: Boolean) {
            setSleepViewState(value)
        }

        private fun ignoreClick(view: View?) = Unit
    }
}
