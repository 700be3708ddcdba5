/*
 * Hosts a four-tab screen for one camera, with live device, alerts, playback and media library
 * tabs, and swaps one fragment per tab inside a shared container. initView reads the camera and
 * launch flags from the intent, finds views and any fragments the fragment manager restored, then
 * checks the starting radio button, which runs onCheckedChanged to add or show that tab's
 * fragment. tabIndex and videoPermission are shared by the tab switch, the EventBus subscribers
 * and the companion helpers. finish releases the fragments, resets Baby3App and unregisters the
 * status callback, and onDestroy routes through finish so this cleanup also runs when destruction
 * was not started by finish.
 */
package com.bridarex.baby3.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.fragment.Baby3DeviceFragment
import com.bridarex.baby3.fragment.Baby3PlayBackFragment
import com.bridarex.baby3.fragment.MessageFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.MessageRedPointTextView
import com.bridarex.device.fragment.MediaLibraryFragment
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera

import app.event.base.DeviceInUsingEvent
import app.event.base.DeviceUnreadState
import app.event.base.EditEvent
import app.event.base.RecordPair
import app.skin.config.ElderlyModeStore

import com.blankj.utilcode.util.SPUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/baby3_tencent/Baby3MainActivity")
class Baby3MainActivity : BaseActivity2(), RadioGroup.OnCheckedChangeListener {
    companion object {
        fun currentCamera(activity: Baby3MainActivity): IOTCamera? = activity.camera
        fun checkCurrentTab(activity: Baby3MainActivity) {
            // Uses tabIndex as a child position in the radio group, so it relies on the buttons
            // being ordered to match the values 0 to 3 that onCheckedChanged assigns. Checking the
            // button fires onCheckedChanged for that tab.
            val radioButton = activity.bottomRadioGroup!!.getChildAt(activity.tabIndex) as RadioButton
            radioButton.isChecked = true
        }

        /**
         * Used from API 30 on: paints the view and pads its top by the status bar height so
         * content starts below the bar. The insets are returned unconsumed.
         */
        fun applyWindowInsets(activity: Baby3MainActivity, colorResId: Int, v: View, insets: WindowInsets): WindowInsets {
            val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
            v.setBackgroundColor(activity.getColor(colorResId))
            v.setPadding(0, statusBarInsets.top, 0, 0)
            return insets
        }

        /**
         * Same result as applyWindowInsets for older APIs, using the compat system-window top
         * inset instead of the status-bar type.
         */
        fun applyCompatInsets(activity: Baby3MainActivity, colorResId: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            v.setBackgroundColor(activity.getColor(colorResId))
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            return insets
        }
    }

    // 状态与 UI
    private var fragmentManager: FragmentManager? = null
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playBackFragment: Fragment? = null
    private var mediaLibraryFragment: Fragment? = null
    private var messageRedPoint: MessageRedPointTextView? = null
    /**
     * Camera parsed from the launch intent; null when the extra is missing or empty, in which case
     * the badge stays hidden and the media library gets an empty device id.
     */
    var camera: IOTCamera? = null
    /**
     * Selected tab: 0 device, 1 alerts, 2 playback, 3 media library.
     */
    private var tabIndex = 0
    private var bottomLayout: ConstraintLayout? = null
    private var bottomEditArea: LinearLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null
    /**
     * 1 blocks the alerts tab and message-push launches; 0 allows them.
     */
    private var videoPermission = 0
    private var babyAge: String? = null

    /**
     * Maps SDK status codes onto the current camera's babyState: 1003 gives -1003, 1004 gives
     * 1004, and every other code gives -1004. Registered in initView and removed in finish.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(code: Int) {
            when (code) {
                1003 -> currentCamera(this@Baby3MainActivity)?.babyState = -1003
                1004 -> currentCamera(this@Baby3MainActivity)?.babyState = 1004
                else -> currentCamera(this@Baby3MainActivity)?.babyState = -1004
            }
        }
    }

    /**
     * Must run before initView checks the starting tab, because it decides tabIndex. Returns early
     * with tabIndex left at 0 when the intent has no extras.
     */
    private fun initFromIntent() {
        val extras = intent.extras ?: return
        val cameraJson = extras.getString("IOT-CAMERA")
        val tempCam: IOTCamera? = Gson().fromJson(cameraJson, IOTCamera::class.java)
        camera = tempCam
        Baby3App.camera = tempCam
        Baby3App.sessionToken = tempCam?.productId + "/" + tempCam?.deviceName
        TencentIOT.instance.babyVoicePermission = tempCam?.babyVoicePermission ?: 0
        Baby3App.requestXp2pInfo()
        Baby3App.sessionInfo = tempCam?.secret ?: ""
        babyAge = extras.getString("babyAge")
        val eventType = extras.getString("eventType")
        val fromMsgPush = extras.getBoolean("isFromMsgPush", false)
        val isMessage = extras.getBoolean("isMessage", false)
        // Also true when no camera was parsed, since null differs from 0. In that case the
        // settings are empty, videoPermission becomes 0 and the playback button is hidden.
        if (tempCam?.permissionStatus != 0) {
            val settings = tempCam?.settings
            parseVideoPermission(settings ?: "")
            val playBackBtn = findViewById<RadioButton>(R.id.main_rb_playback)
            playBackBtn.visibility = if ("0" == tempCam?.permissionReview) View.VISIBLE else View.GONE
        }
        // Temperature events always open the device tab. Push or message launches open alerts
        // unless video permission is blocked, in which case the activity finishes with a toast.
        if ("HighTemp" == eventType || "LowTemp" == eventType) {
            tabIndex = 0
        } else if (fromMsgPush || isMessage) {
            if (videoPermission == 1) {
                ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                finish()
            } else {
                tabIndex = 1
            }
        } else {
            tabIndex = 0
        }
    }

    /**
     * Height is 80 dp in elderly mode and 55 dp otherwise, matching the bottom margin set in
     * onConfigurationChanged. The same params object is assigned to both the tab bar and the edit
     * area.
     */
    private fun adjustBottomHeight() {
        val layoutParams = bottomLayout?.layoutParams as RelativeLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.height = CommonUtils.dpToPx(this, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            bottomLayout?.layoutParams = layoutParams
            bottomEditArea?.layoutParams = layoutParams
        }
    }

    /**
     * Each tab switch hides every existing fragment first, so only the one shown afterwards stays
     * visible. Fragments that were never created are skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        deviceFragment?.let { transaction.hide(it) }
        messageFragment?.let { transaction.hide(it) }
        playBackFragment?.let { transaction.hide(it) }
        mediaLibraryFragment?.let { transaction.hide(it) }
    }

    /**
     * Any nonzero video value maps to 1. Empty settings reset to 0, and a null parse result leaves
     * the previous value.
     */
    private fun parseVideoPermission(settings: String) {
        if (!TextUtils.isEmpty(settings)) {
            val gson = Gson()
            val setPermissionBean = gson.fromJson(settings, SetPermissionBean::class.java)
            if (null != setPermissionBean) {
                videoPermission = if (setPermissionBean.video != 0) 1 else 0
            }
        } else {
            videoPermission = 0
        }
    }

    /**
     * Called on every tab switch and orientation change. The insets listener is replaced each
     * time, so the latest color also paints the top padding.
     */
    private fun setStatusBarColor(colorResId: Int) {
        ImmersionBar.with(this).statusBarColor(colorResId).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets -> applyWindowInsets(this@Baby3MainActivity, colorResId, v, insets) }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets -> applyCompatInsets(this@Baby3MainActivity, colorResId, v, insets) }
        }
        fragmentContainer?.setBackgroundColor(getColor(R.color.color_F7))
    }

    override fun getLayoutId(): Int = R.layout.baby3_activity_main

    override fun initData() {
        super.initData()
        // Shows or hides the unread badge once at start, before any DeviceUnreadState event
        // arrives.
        updateUnreadBadge()
    }

    override fun initView() {
        super.initView()
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.instance.phone = SpUtils.getStringValue(mContext, "PHONE")
        initFromIntent()

        fragmentManager = supportFragmentManager
        messageRedPoint = findViewById(R.id.tv_msg)
        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val delete = findViewById<TextView>(R.id.delete_text)
        val downLoad = findViewById<TextView>(R.id.download_text)
        fragmentContainer = findViewById(R.id.frame_layout_main_fragment_container)
        bottomRadioGroup?.setOnCheckedChangeListener(this)
        // After recreation the fragment manager restores fragments under these tags. Reusing them
        // keeps onCheckedChanged from adding duplicates.
        deviceFragment = fragmentManager!!.findFragmentByTag("Baby3DeviceFragment")
        messageFragment = fragmentManager!!.findFragmentByTag("Baby3MessageFragment")
        playBackFragment = fragmentManager!!.findFragmentByTag("Baby3PlayBackFragment")
        mediaLibraryFragment = fragmentManager!!.findFragmentByTag("MediaLibraryFragment")

        // Must come after the fragment lookups and the listener setup, because checking the button
        // synchronously runs onCheckedChanged, which builds or shows the first fragment.
        val radioButton = bottomRadioGroup?.getChildAt(tabIndex) as RadioButton
        radioButton.isChecked = true
        // Both buttons are handled in onClick and act on the media library fragment.
        delete.setOnClickListener(this)
        downLoad.setOnClickListener(this)
        adjustBottomHeight()
    }

    fun isTranslucent(): Boolean = true

    /**
     * Sticky, so a BackToLive posted before registration is still delivered. Removing it
     * afterwards stops it from being delivered again. When the device tab is already current, only
     * the removal happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun basisEventBus(recordPair: RecordPair?) {
        if (TextUtils.equals(recordPair?.key, "BackToLive") && tabIndex != 0) {
            tabIndex = 0
            // The tab is checked only if finish has not yet cleared fragmentManager.
            Handler(Looper.getMainLooper()).postDelayed({ if (fragmentManager != null) checkCurrentTab(this@Baby3MainActivity) }, 1000L)
        }
        EventBus.getDefault().removeStickyEvent(recordPair)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        if (bottomRadioGroup == null) return
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every registered listener sees each touch before normal dispatch. Their return values
        // are ignored, so they cannot consume the event.
        for (touchListener in touchListeners) touchListener.onTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        (deviceFragment as Baby3DeviceFragment?)?.releaseResources()
        (playBackFragment as Baby3PlayBackFragment?)?.releaseResources()
        // Baby3App state is reset and the status callback removed here, pairing with their setup
        // in initView.
        Baby3App.reset()
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playBackFragment = null
        mediaLibraryFragment = null
        // Tells other subscribers to refresh after this screen closes.
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(deviceUnreadState: DeviceUnreadState?) {
        updateUnreadBadge()
    }
    //tab点击事件
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // One transaction per switch: hide everything, then add the tab's fragment on first use or
        // show it if hidden, then commit.
        val transaction = fragmentManager!!.beginTransaction()
        hideAllFragments(transaction)
        if (checkedId == R.id.main_rb_device) {
            tabIndex = 0
            if (deviceFragment == null) {
                deviceFragment = Baby3DeviceFragment.newInstance(babyAge)
                transaction.add(R.id.frame_layout_main_fragment_container, deviceFragment!!, "Baby3DeviceFragment")
            } else if ((deviceFragment as Fragment).isHidden) {
                transaction.show(deviceFragment!!)
            }
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_alert) {
            // Blocked: re-checking the previous tab's button runs this method again for that tab.
            // The hides queued above are dropped because this transaction is never committed.
            if (videoPermission == 1) {
                val radioButton = radioGroup.getChildAt(tabIndex) as RadioButton
                radioButton.isChecked = true
                ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                return
            } else {
                tabIndex = 1
                if (messageFragment == null) {
                    messageFragment = MessageFragment()
                    transaction.add(R.id.frame_layout_main_fragment_container, messageFragment!!, "Baby3MessageFragment")
                } else if ((messageFragment as Fragment).isHidden) {
                    transaction.show(messageFragment!!)
                }
                setStatusBarColor(R.color.white)
            }
        } else if (checkedId == R.id.main_rb_playback) {
            tabIndex = 2
            if (playBackFragment == null) {
                playBackFragment = Baby3PlayBackFragment()
                transaction.add(R.id.frame_layout_main_fragment_container, playBackFragment!!, "Baby3PlayBackFragment")
            } else if ((playBackFragment as Fragment).isHidden) {
                transaction.show(playBackFragment!!)
            }
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_media) {
            tabIndex = 3
            if (mediaLibraryFragment == null) {
                // Example: with no camera the fragment is created for device id "".
                mediaLibraryFragment = MediaLibraryFragment.newInstance(false, if (camera != null) camera!!.deviceId else "", "FLAG_BABY2")
                transaction.add(R.id.frame_layout_main_fragment_container, mediaLibraryFragment!!, "MediaLibraryFragment")
            } else if ((mediaLibraryFragment as Fragment).isHidden) {
                transaction.show(mediaLibraryFragment!!)
            }
            setStatusBarColor(R.color.white)
        }
        transaction.commit()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Does nothing when the media library tab has never been opened.
            R.id.delete_text -> if (mediaLibraryFragment != null) (mediaLibraryFragment as MediaLibraryFragment).showDeleteDialog()
            R.id.download_text -> if (mediaLibraryFragment != null) (mediaLibraryFragment as MediaLibraryFragment).startDownload()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait the tab bar is shown and the badge refreshed. Otherwise the bar is hidden
        // and the container fills the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomLayout!!.visibility = View.VISIBLE
            val layoutParams = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            // In portrait the container keeps the bottom bar's height clear. In landscape the bar
            // is hidden and the margin drops to 0.
            layoutParams.bottomMargin = CommonUtils.dpToPx(mContext, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            fragmentContainer!!.layoutParams = layoutParams
            updateUnreadBadge()
        } else {
            bottomLayout!!.visibility = View.GONE
            val layoutParams = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            fragmentContainer!!.layoutParams = layoutParams
        }
        setStatusBarColor(R.color.basis_black)
    }

    override fun onDestroy() {
        // Destruction that finish did not start still runs its cleanup. When the activity is
        // already finishing, finish has run.
        if (!isFinishing) {
            finish()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the stack before binding this activity, so this activity is the one Baby3App
        // holds after resume.
        Baby3App.clearActivityStack()
        Baby3App.bindActivity(this)
    }

    interface TouchListener {
        fun onTouch(ev: MotionEvent): Boolean
    }

    /**
     * Added and removed by callers. Iterated in dispatchTouchEvent, so they must not be changed
     * from inside onTouch.
     */
    private val touchListeners = ArrayList<TouchListener>()
    fun addTouchListener(listener: TouchListener) { touchListeners.add(listener) }
    fun removeTouchListener(listener: TouchListener) { touchListeners.remove(listener) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(editEvent: EditEvent?) {
        // Shows the delete and download bar while editing is enabled and removes the sticky event
        // so it is not delivered again. A null or disabled event hides the bar.
        if (editEvent != null && editEvent.enabled) {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(editEvent)
        } else {
            bottomEditArea!!.visibility = View.GONE
        }
    }
    //更新设备未读数量
    fun updateUnreadBadge() {
        if (camera != null) {
            if (SPUtils.getInstance("device_unread_number").getInt(camera!!.deviceId) > 0) {
                messageRedPoint!!.setTextView(true, "")
                messageRedPoint!!.visibility = View.VISIBLE
            } else {
                messageRedPoint!!.visibility = View.GONE
            }
        } else {
            messageRedPoint!!.visibility = View.GONE
            messageRedPoint!!.setTextView(true, "")
        }
    }
}
