package com.bridarex.baby2new.activity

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
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.fragment.Baby2NewDeviceFragment
import com.bridarex.baby2new.fragment.Baby2NewPlayBackFragment
import com.bridarex.baby2new.fragment.MessageFragment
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面
 */
@Route(path = "/baby2new_tencent/Baby2NewMainActivity")
class Baby2NewMainActivity : BaseActivity2(), RadioGroup.OnCheckedChangeListener {
    private var fragmentManager: FragmentManager? = null
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playBackFragment: Fragment? = null
    private var mediaLibraryFragment: Fragment? = null // 媒体库 Tab
    private var redPointTextView: MessageRedPointTextView? = null
    private var camera: IOTCamera? = null

    private var selectedTab: Int = 0
    private var bottomLayout: ConstraintLayout? = null
    private var bottomEditArea: LinearLayout? = null  // 编辑态底部区域
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null
    
    // 视频权限（0:有权限, 1:无权限）
    private var videoPermission: Int = 0

    private var babyAge: String? = null

    /**
     * Each helper takes the activity as a parameter and reads or writes only that instance's
     * fields. The status callback, the inset listeners and the delayed tab reselection all go
     * through them.
     */
    companion object {
        fun getCamera(activity: Baby2NewMainActivity): IOTCamera? = activity.camera
        /**
         * The buttons in main_bottom_rg must sit in tab order (0 device, 1 alert, 2 playback, 3
         * media), because selectedTab is used as a child index. Checking a button fires
         * onCheckedChanged, which does the actual fragment switch.
         */
        fun checkCurrentTab(activity: Baby2NewMainActivity) {
            activity.bottomRadioGroup!!.getChildAt(activity.selectedTab).let {
                (it as RadioButton).isChecked = true
            }
        }

        /**
         * Pads the top by the status bar height so content starts below the bar, while the padded
         * strip shows colorRes. The insets are returned unchanged, so children still receive them.
         */
        fun applyWindowInsets(activity: Baby2NewMainActivity, colorRes: Int, view: View, insets: WindowInsets): WindowInsets {
            val statusBars = insets.getInsets(android.view.WindowInsets.Type.statusBars())
            view.setBackgroundColor(activity.getColor(colorRes))
            view.setPadding(0, statusBars.top, 0, 0)
            return insets
        }

        /**
         * Used below API 30, where WindowInsets.Type is not available.
         */
        fun applyCompatWindowInsets(activity: Baby2NewMainActivity, colorRes: Int, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            view.setBackgroundColor(activity.getColor(colorRes))
            view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            return insets
        }
    }

    /**
     * Maps raw status codes onto babyState: 1003 becomes -1003, 1004 stays 1004, and any other
     * code becomes -1004. With no camera the update is dropped.
     */
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(state: Int) {

            when (state) { // 根据设备状态更新 babyState
                1003 -> {

                    getCamera(this@Baby2NewMainActivity)?.babyState = -1003
                }
                1004 -> {

                    getCamera(this@Baby2NewMainActivity)?.babyState = 1004
                }
                else -> {

                    getCamera(this@Baby2NewMainActivity)?.babyState = -1004
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_main
    }

    override fun initData() {
        super.initData()
        updateUnreadBadge()
    }

    override fun initView() {
        super.initView()
        // Removed again in finish(). Every registration made here relies on that removal.
        Baby2NewApp.addStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().phone = SpUtils.getStringValue(mContext, "PHONE")
        // Must run before the initial check below, because it decides selectedTab. It also reads
        // the playback button itself.
        loadIntentExtras()
        fragmentManager = supportFragmentManager
        redPointTextView = findViewById(R.id.tv_msg)
        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val deleteText = findViewById<TextView>(R.id.delete_text)
        val downloadText = findViewById<TextView>(R.id.download_text)
        fragmentContainer = findViewById(R.id.frame_layout_main_fragment_container)
        // 底部导航切换事件
        bottomRadioGroup?.setOnCheckedChangeListener(this)
        // After recreation, fragments restored by the manager are picked up by tag, so
        // onCheckedChanged reuses them instead of adding a second copy. These tags must match the
        // ones used when adding.
        deviceFragment = fragmentManager!!.findFragmentByTag("Baby2NewDeviceFragment")
        messageFragment = fragmentManager!!.findFragmentByTag("Baby2NewMessageFragment")
        playBackFragment = fragmentManager!!.findFragmentByTag("Baby2NewPlayBackFragment")
        mediaLibraryFragment = fragmentManager!!.findFragmentByTag("MediaLibraryFragment") // 媒体库 Fragment
        (bottomRadioGroup?.getChildAt(selectedTab) as RadioButton).isChecked = true
        // Both clicks are routed by onClick to the media library fragment.
        deleteText.setOnClickListener(this)
        downloadText.setOnClickListener(this)

        adjustBottomLayoutHeight() // 初始化适配底部布局高度

    }

    override fun isImmersive(): Boolean{
        return true
    }

    /**
     * 处理 Intent 参数
     */
    private fun loadIntentExtras() {
        // Without extras, camera stays null, selectedTab stays 0 and videoPermission keeps its
        // default of 0.
        val extras = intent.extras ?: return
        val iotCameraStr = extras.getString("IOT-CAMERA")
        // A missing "IOT-CAMERA" string leaves camera null. The device path below then becomes
        // "null/null".
        camera = Gson().fromJson(iotCameraStr, IOTCamera::class.java)
        Baby2NewApp.camera = camera
        Baby2NewApp.deviceId = camera?.productId + "/" + camera?.deviceName
        TencentIOT.getInstance().babyVoicePermission = camera?.babyVoicePermission ?: 0
        Baby2NewApp.requestP2pInfo()
        Baby2NewApp.productId = camera?.secret ?: ""
        babyAge = extras.getString("babyAge")
        val isHighTemp = "HighTemp" == extras.getString("eventType")
        val isLowTemp = "LowTemp" == extras.getString("eventType")
        val isTempAlertMsg: Boolean = isHighTemp || isLowTemp
        val isFromMessagePush = extras.getBoolean("isFromMsgPush", false)
        val isMessage = extras.getBoolean("isMessage", false)
        
        // With a camera whose permissionStatus is 0, permissions are not parsed: videoPermission
        // stays 0 and the playback button keeps its layout visibility.
        if (camera == null || camera?.permissionStatus != 0) {

            val settings = camera?.settings ?: ""
            parseVideoPermission(settings)
            
            // The playback tab is visible only when permissionReview is exactly "0". A null camera
            // hides it.
            findViewById<RadioButton>(R.id.main_rb_playback).visibility = if (camera?.permissionReview == "0") View.VISIBLE else View.GONE
        }
        // Temperature alerts take precedence over the message flags and always open the device
        // tab.
        if (isTempAlertMsg) {
            selectedTab = 0;
        } else if (isFromMessagePush || isMessage) {
            // 无视频权限
            if (videoPermission == 1) {
                ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                // finish() does not stop initView; the remaining setup still runs after this
                // returns.
                finish()

            } else {
                selectedTab = 1
            }
        } else {
            selectedTab = 0
        }
    }

    /**
     * 调整底部导航区域高度（80dp 或 55dp）
     */
    private fun adjustBottomLayoutHeight() {
        // Assumes bottomLayout sits in a RelativeLayout. The same params object is then given to
        // bottomEditArea, so the edit bar always gets the nav bar's height and rules.
        val currentParams = bottomLayout?.layoutParams as RelativeLayout.LayoutParams?
        if (currentParams != null) {
            val targetHeightDp = if (ElderlyModeStore.isElderlyMode())  80f else 55f
            val layoutHeightInPx = CommonUtils.dpToPx(this, targetHeightDp)
            currentParams.height = layoutHeightInPx
            bottomLayout?.layoutParams = currentParams
            bottomEditArea?.layoutParams = currentParams
        }
    }



    private fun setStatusBarColor(colorRes: Int) {
        ImmersionBar.with(this)
            .statusBarColor(colorRes)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()


        // Window.Type-based insets need API 30 (R); older releases go through the compat listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
                applyWindowInsets(this@Baby2NewMainActivity, colorRes, view, insets)
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view: View, insets: WindowInsetsCompat ->
                applyCompatWindowInsets(this@Baby2NewMainActivity, colorRes, view, insets)
            }
        }

        // 设置 Fragment 容器背景色
        if (fragmentContainer != null) {
            fragmentContainer?.setBackgroundColor(getColor(R.color.color_F7))
        }
    }

    /**
     * Any nonzero "video" value means no permission: {"video":2} gives 1, {"video":0} gives 0.
     * Null or empty settings give 0. JSON that parses to null leaves the value untouched, and
     * malformed JSON makes Gson throw.
     */
    private fun parseVideoPermission(settings: String?) {
        if (TextUtils.isEmpty(settings)) {
            videoPermission = 0 // 默认有权限
        } else {
            val bean = Gson().fromJson(settings, SetPermissionBean::class.java)
            if (bean != null) {
                videoPermission = if (bean.video != 0) 1 else 0
            }
        }
    }

    /**
     * Listeners must not add or remove themselves from inside onTouch, since the list is iterated
     * during dispatch.
     */
    private val touchListeners: MutableList<TouchListener> = ArrayList()

    interface TouchListener {
        fun onTouch(ev: MotionEvent): Boolean
    }

    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }

    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }

    /**
     * Listener return values are ignored. Listeners only observe; every event still goes through
     * normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 调用已注册的监听器
        for (listener in touchListeners) {
            listener.onTouch(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * onDestroy also calls this when the activity is destroyed without finishing, so the cleanup
     * runs once either way.
     */
    override fun finish() {
        super.finish()
        (deviceFragment as Baby2NewDeviceFragment?)?.release()
        (playBackFragment as Baby2NewPlayBackFragment?)?.releaseResources()
        Baby2NewApp.release()
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playBackFragment = null
        mediaLibraryFragment = null
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }

    /**
     * 切换 Fragment
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Every known fragment is hidden first, then only the chosen one is added or shown. The
        // whole transaction is applied once at the end.
        val fragmentTransaction = fragmentManager!!.beginTransaction()

        hideAllFragments(fragmentTransaction)

        when (checkedId) {
            R.id.main_rb_device -> {
                selectedTab = 0
                if (deviceFragment == null) {
                    // babyAge is only passed on first creation. A fragment restored by tag keeps
                    // whatever it was created with.
                    deviceFragment = Baby2NewDeviceFragment.newInstance(babyAge)
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        deviceFragment!!,
                        "Baby2NewDeviceFragment"
                    )
                } else {
                    if (deviceFragment!!.isHidden) {
                        fragmentTransaction.show(deviceFragment!!)
                    }
                }
                setStatusBarColor(R.color.basis_black)
            }

            // Without video permission, the previous tab's button is re-checked. That fires this
            // method again for that tab. The return skips the final step, so this transaction is
            // never applied.
            R.id.main_rb_alert -> {
                if (videoPermission == 1) {
                    (group.getChildAt(selectedTab) as RadioButton).isChecked = true
                    ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                selectedTab = 1
                if (messageFragment == null) {
                    messageFragment = MessageFragment()
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        messageFragment!!,
                        "Baby2NewMessageFragment"
                    )
                } else {
                    if (messageFragment!!.isHidden) {
                        fragmentTransaction.show(messageFragment!!)
                    }
                }
                setStatusBarColor(R.color.white)
            }

            R.id.main_rb_playback -> {
                selectedTab = 2
                if (playBackFragment == null) {
                    playBackFragment = Baby2NewPlayBackFragment()
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        playBackFragment!!,
                        "Baby2NewPlayBackFragment"
                    )
                } else {
                    if (playBackFragment!!.isHidden) {
                        fragmentTransaction.show(playBackFragment!!)
                    }
                }
                setStatusBarColor(R.color.basis_black)
            }

            R.id.main_rb_media -> {
                selectedTab = 3
                if (mediaLibraryFragment == null) {
                    // An empty id is passed when there is no camera.
                    val deviceId = camera?.deviceId ?: ""

                    mediaLibraryFragment = MediaLibraryFragment.newInstance(false, deviceId,  "FLAG_BABY2")
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        mediaLibraryFragment!!,
                        "MediaLibraryFragment"
                    )
                } else {
                    if (mediaLibraryFragment!!.isHidden) {
                        fragmentTransaction.show(mediaLibraryFragment!!)
                    }
                }
                setStatusBarColor(R.color.white)
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * Before the media library tab has been opened once, these clicks do nothing.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.delete_text) {
            mediaLibraryFragment?.let {
                (it as MediaLibraryFragment).showDeleteDialog()
            }
        } else if (v.id == R.id.download_text) {
            mediaLibraryFragment?.let {
                (it as MediaLibraryFragment).startDownload()
            }
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private fun hideAllFragments(fragmentTransaction: FragmentTransaction) {
        if (deviceFragment != null) {
            fragmentTransaction.hide(deviceFragment!!)
        }
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment!!)
        }
        if (playBackFragment != null) {
            fragmentTransaction.hide(playBackFragment!!)
        }
        if (mediaLibraryFragment != null) {
            fragmentTransaction.hide(mediaLibraryFragment!!)
        }
    }

    /**
     * 配置监听，横竖屏等
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the bottom bar is hidden and the container loses its bottom margin so
        // content fills the screen. Portrait restores the bar-height margin and refreshes the badge.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            bottomLayout!!.visibility = View.VISIBLE
            val layoutParams = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = CommonUtils.dpToPx(mContext, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            fragmentContainer!!.layoutParams = layoutParams
            updateUnreadBadge()
        } else {
            //横屏
            bottomLayout!!.visibility = View.GONE
            val layoutParams = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            fragmentContainer!!.layoutParams = layoutParams
        }
        setStatusBarColor(if (selectedTab == 1 || selectedTab == 3) R.color.white else R.color.basis_black)
    }

    override fun onDestroy() {
        if (!isFinishing) finish()
        super.onDestroy()
    }

    /**
     * 更新未读条数标识
     */
    fun updateUnreadBadge() {
        // Any positive unread count stored for this deviceId shows the dot; zero or no camera
        // hides it.
        if (camera != null) {
            val unreadCount =
                SPUtils.getInstance("device_unread_number").getInt(camera!!.deviceId)
            if (unreadCount > 0) {
                redPointTextView!!.setTextView(true, "")
                redPointTextView!!.visibility = View.VISIBLE
            } else {
                redPointTextView!!.visibility = View.GONE
            }
        } else {
            redPointTextView!!.visibility = View.GONE
            redPointTextView!!.setTextView(true, "")
        }
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.clearActivities()
        Baby2NewApp.setActivity(this)
    }

    /**
     * 收到未读条数变化通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(event: DeviceUnreadState?) {
        this.updateUnreadBadge()
    }


    /**
     * Sticky, so a "BackToLive" posted before registration is still delivered. selectedTab is set
     * first so the delayed re-check selects the device tab about one second later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(event: RecordPair?) {
        if (TextUtils.equals(event?.key, "BackToLive") && selectedTab != 0) {
            selectedTab = 0
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ if (fragmentManager != null) checkCurrentTab(this@Baby2NewMainActivity) }, 1000)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        if (bottomRadioGroup == null) {
            throw NullPointerException()
        }
    }

    /**
     * 设置编辑状态总线通知回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(message: EditEvent?) {
        // Only a non-null event with enabled set shows the edit area; anything else hides it.
        if (message != null && message.enabled) {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(message)
        } else {
            bottomEditArea!!.visibility = View.GONE
        }
    }
}
