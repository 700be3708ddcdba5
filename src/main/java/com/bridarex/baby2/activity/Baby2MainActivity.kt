/*
 * Hosts four tabs (device, messages, playback and media library) for one camera that arrives as
 * JSON in the intent extras, switching between them with a bottom RadioGroup. initView reads the
 * intent to pick the camera, share permission and starting tab. It then looks up fragments the
 * FragmentManager already holds by tag and checks the starting radio button, which runs
 * onCheckedChanged to add or show that tab's fragment and recolour the status bar. EventBus
 * subscribers refresh the unread dot, toggle the media edit bar and handle a sticky request to go
 * back to the live tab. finish releases fragment resources, resets Baby2App state and posts a
 * refresh event, and onDestroy routes through finish when the activity was not already finishing.
 */
package com.bridarex.baby2.activity

import android.annotation.SuppressLint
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
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.fragment.Baby2DeviceFragment
import com.bridarex.baby2.fragment.Baby2PlayBackFragment
import com.bridarex.baby2.fragment.MessageFragment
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
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("NonConstantResourceId")
@Route(path = "/baby2_tencent/Baby2MainActivity")
class Baby2MainActivity : BaseActivity2(), RadioGroup.OnCheckedChangeListener {

    /**
     * Each tag is used both when a fragment is added and when initView looks it up again, so a
     * fragment the FragmentManager restores is reused and not added a second time.
     */
    companion object {
        private const val TAG_FRAGMENT_DEVICE = "Baby2DeviceFragment"
        private const val TAG_FRAGMENT_MESSAGE = "Baby2MessageFragment"
        private const val TAG_FRAGMENT_PLAYBACK = "Baby2PlayBackFragment"
        private const val TAG_FRAGMENT_MEDIA = "MediaLibraryFragment"
    }

    /**
     * The four fragment fields stay null until their tab is first opened, or until initView finds
     * a restored fragment; finish sets them back to null.
     */
    private var fragmentManager: FragmentManager? = null
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playbackFragment: Fragment? = null
    private var mediaFragment: Fragment? = null  // 媒体库Fragment

    private var messageRedPoint: MessageRedPointTextView? = null
    private var camera: IOTCamera? = null
    /**
     * Index of the checked child of bottomRadioGroup: 0 device, 1 messages, 2 playback, 3 media.
     * getChildAt(selectedTab) relies on the group's children being in this order.
     */
    private var selectedTab: Int = 0
    private var bottomLayout: ConstraintLayout? = null

    private var bottomEditArea: LinearLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null
    /**
     * Set to 1 when the camera settings parse to a permission whose video value is non-zero, and 0
     * otherwise. A value of 1 blocks the messages tab, both on launch from a message and on
     * tapping the tab.
     */
    private var sharePermission = 0
    private var babyAge: String? = null

    override fun getLayoutId() = R.layout.baby2_activity_main

    override fun useEventBus() = true

    override fun initData() {
        super.initData()
        updateUnreadBadge()
    }

    override fun initView() {
        super.initView()
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().phone = SpUtils.getStringValue(mContext, "PHONE")
        initIntentData()
        fragmentManager = supportFragmentManager
        messageRedPoint = findViewById(R.id.tv_msg)
        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val deleteText: TextView = findViewById(R.id.delete_text)
        val downloadText: TextView = findViewById(R.id.download_text) // download按钮
        fragmentContainer = findViewById(R.id.frame_layout_main_fragment_container)
        bottomRadioGroup?.setOnCheckedChangeListener(this)
        // These lookups return null on a fresh start. When they return null, onCheckedChanged
        // creates the fragment the first time its tab is chosen.
        deviceFragment = fragmentManager!!.findFragmentByTag(TAG_FRAGMENT_DEVICE)
        messageFragment = fragmentManager!!.findFragmentByTag(TAG_FRAGMENT_MESSAGE)
        playbackFragment = fragmentManager!!.findFragmentByTag(TAG_FRAGMENT_PLAYBACK)
        mediaFragment = fragmentManager!!.findFragmentByTag(TAG_FRAGMENT_MEDIA)

        // Checking this button fires onCheckedChanged through the listener set just above, and
        // that call builds the starting fragment. initIntentData must already have set selectedTab
        // and sharePermission by this point.
        val radioButton = bottomRadioGroup?.getChildAt(selectedTab) as RadioButton
        radioButton.isChecked = true
        
        // 设置删除按钮点击事件
        deleteText.setOnClickListener(this)
        
        // 设置download按钮点击事件
        downloadText.setOnClickListener(this)
        adjustBottomLayoutHeight()  // 初始化时调整高度
    }

    /**
     * Sets the bar height to 80dp in elderly mode and 55dp otherwise, and gives the edit area the
     * same height. The cast requires the bar's parent to be a RelativeLayout.
     * onConfigurationChanged uses the same two values as the container's bottom margin, so content
     * ends above the bar.
     */
    private fun adjustBottomLayoutHeight() {
        val layoutParams = bottomLayout?.layoutParams as RelativeLayout.LayoutParams?
        layoutParams?.apply {
            height = if(ElderlyModeStore.isElderlyMode())  CommonUtils.dpToPx(this@Baby2MainActivity,80f) else CommonUtils.dpToPx(this@Baby2MainActivity,55f)  // 55dp转px
            bottomLayout?.layoutParams = this
            bottomEditArea?.layoutParams = this
        }
    }


    /**
     * The camera JSON under "IOT-CAMERA" is copied into Baby2App, which gets the
     * "productId/deviceName" string and the secret (empty if absent). The starting tab is then
     * chosen: a HighTemp or LowTemp event opens tab 0; a push or message launch opens tab 1,
     * unless sharePermission is 1; anything else opens tab 0.
     */
    private fun initIntentData() {
        intent.extras?.run {
            camera = Gson().fromJson(getString("IOT-CAMERA"), IOTCamera::class.java)
            Baby2App.camera = camera
            Baby2App.xp2pInfo = camera?.productId + "/" + camera?.deviceName
            TencentIOT.getInstance().babyVoicePermission = camera?.babyVoicePermission ?: 0
            Baby2App.requestXp2pInfo()
            Baby2App.pendingInfo = camera?.secret?: ""
            babyAge = this.getString("babyAge")
            val eventType = this.getString("eventType")
            val isFromMsgPush = this.getBoolean("isFromMsgPush", false)
            val isMessage = this.getBoolean("isMessage", false)
            // This branch also runs when camera is null, because null != 0. The playback tab stays
            // visible only when permissionReview is exactly "0".
            if (camera?.permissionStatus != 0){
                val settings: String = camera?.settings ?: ""
                requestSharePermission(settings)
                val rbPlayBack = findViewById<RadioButton>(R.id.main_rb_playback)
                rbPlayBack.visibility = if (camera?.permissionReview == "0") (View.VISIBLE) else (View.GONE)
            }
            if(eventType == "HighTemp" || eventType == "LowTemp"){
                selectedTab = 0
            }else if (isFromMsgPush || isMessage){
                // finish is called while initView keeps running, so selectedTab keeps its default
                // 0 and the device tab is still built.
                if (sharePermission == 1) {
                    ToastUtil.showDefault(this@Baby2MainActivity, resources.getString(R.string.share_accout_no_permission))
                    finish()
                } else {
                    selectedTab = 1
                }
            }else{
                selectedTab = 0
            }
        }
    }

    /**
     * Worked example: a parsed bean with video 2 gives sharePermission 1, and video 0 gives 0. An
     * empty settings string skips parsing and gives 0.
     */
    private fun requestSharePermission(settings: String) {
        if (!TextUtils.isEmpty(settings)) {
            val permission = Gson().fromJson(settings, SetPermissionBean::class.java)
            permission?.apply {
                sharePermission = if (video != 0) 1 else 0
            }
        } else {
            sharePermission = 0
        }
    }

    /**
     * selectedTab is set to 0 at once, so a second BackToLive within the one-second delay doesn't
     * post again. The fragmentManager check skips the switch if finish has run in the meantime.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(recordPair: RecordPair?) {
        if (TextUtils.equals("BackToLive", recordPair?.key) && selectedTab != 0) {
            selectedTab = 0
            Handler(Looper.getMainLooper()).postDelayed({
                if (fragmentManager != null) {
                    val radioButton = bottomRadioGroup!!.getChildAt(selectedTab) as RadioButton
                    radioButton.isChecked = true
                }
            }, 1000)
        }
        // The sticky event is removed whatever its key, so a later registration doesn't receive it
        // again.
        EventBus.getDefault().removeStickyEvent(recordPair)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        if (bottomRadioGroup == null) {
            throw NullPointerException()
        }
    }


    /**
     * Runs inside the caller's transaction, so the hides take effect only if that transaction is
     * committed.
     */
    private fun hideAllFragments(fragmentTransaction: FragmentTransaction) {
        deviceFragment?.let {
            fragmentTransaction.hide(it)
        }
        messageFragment?.let {

            fragmentTransaction.hide(it)
        }
        playbackFragment?.let {

            fragmentTransaction.hide(it)
        }
        mediaFragment?.let {

            fragmentTransaction.hide(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(deviceUnreadState: DeviceUnreadState?) {
        updateUnreadBadge()
    }

    /**
     * The per-device count is read from the "device_unread_number" store, keyed by deviceId. Only
     * a count above zero shows the dot; with no camera the dot is hidden.
     */
    private fun updateUnreadBadge () {
        camera?.apply {
            val mKV = SPUtils.getInstance("device_unread_number")
            val num = mKV.getInt(deviceId)
            if (num > 0) {
                messageRedPoint!!.setTextView(true, "")
                messageRedPoint!!.visibility = View.VISIBLE
            } else messageRedPoint!!.visibility = View.GONE
        } ?: run {
            messageRedPoint!!.visibility = View.GONE
            messageRedPoint!!.setTextView(true, "")
        }
    }

    /**
     * Each tab change is one transaction: hide everything, then add the fragment on first use or
     * show it if hidden, set the status bar, and commit.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        hideAllFragments(fragmentTransaction)
        if (checkedId == R.id.main_rb_device) {
            selectedTab = 0
            // Each fragment is created once and reused. The tag passed here must match the
            // constant used for the lookup in initView.
            if (deviceFragment == null) {
                deviceFragment = Baby2DeviceFragment.newInstance(babyAge)
                fragmentTransaction.add(R.id.frame_layout_main_fragment_container, deviceFragment!!, TAG_FRAGMENT_DEVICE)
            } else if (deviceFragment!!.isHidden) {
                fragmentTransaction.show(deviceFragment!!)
            }
            // Device and playback use a black status bar, and messages and media use white.
            // onConfigurationChanged repeats this mapping from selectedTab.
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_alert) {
            // Re-checking the previous button triggers a nested onCheckedChanged with its own
            // transaction. The early return means this transaction, with its hides, is never
            // committed, so the current tab stays visible.
            if (sharePermission == 1) {
                val radioButton = radioGroup.getChildAt(selectedTab) as RadioButton
                radioButton.isChecked = true
                ToastUtil.showDefault(this@Baby2MainActivity, resources.getString(R.string.share_accout_no_permission))
                return
            }
            selectedTab = 1
            if (messageFragment == null) {
                messageFragment = MessageFragment()
                fragmentTransaction.add(R.id.frame_layout_main_fragment_container, messageFragment!!, TAG_FRAGMENT_MESSAGE)
            } else if (messageFragment!!.isHidden) {
                fragmentTransaction.show(messageFragment!!)
            }
            setStatusBarColor(R.color.white)
        } else if (checkedId == R.id.main_rb_playback) {
            selectedTab = 2
            if (playbackFragment == null) {
                playbackFragment = Baby2PlayBackFragment()
                fragmentTransaction.add(R.id.frame_layout_main_fragment_container, playbackFragment!!, TAG_FRAGMENT_PLAYBACK)
            } else if (playbackFragment!!.isHidden) {
                fragmentTransaction.show(playbackFragment!!)
            }
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_media) {
            selectedTab = 3
            if (mediaFragment == null) {
                // With no camera the media library gets an empty device id.
                mediaFragment = MediaLibraryFragment.newInstance(false, if (camera != null) camera!!.deviceId else "", "FLAG_BABY2")
                fragmentTransaction.add(R.id.frame_layout_main_fragment_container, mediaFragment!!, TAG_FRAGMENT_MEDIA)
            } else if (mediaFragment!!.isHidden) {
                fragmentTransaction.show(mediaFragment!!)
            }
            setStatusBarColor(R.color.white)
        }
        fragmentTransaction.commit()
    }

    /**
     * ImmersionBar applies the colour and hides the navigation bar. The insets listener then pads
     * the decor view by the status bar height and fills it with the same colour. API 30 and above
     * read statusBars() insets; older versions read systemWindowInsetTop. Each call replaces the
     * listener, so the latest colour applies.
     */
    fun setStatusBarColor(@ColorRes resId: Int) {
        ImmersionBar.with(this)
            .statusBarColor(resId)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(resId))
                view.setPadding(0, statusBarInsets.top, 0, 0)
                insets  // Return the original insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                val statusBarInsets = insets.systemWindowInsetTop 
                view.setBackgroundColor(getColor(resId))
                view.setPadding(0, statusBarInsets, 0, 0)
                insets  // Return the original insets
            }
        }

        fragmentContainer?.setBackgroundColor(getColor(R.color.color_F7))
    }

    /**
     * The edit area holds the delete and download buttons, which act on the media fragment. The
     * sticky copy is removed only when the event enables editing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(editEvent: EditEvent?) {
        if (editEvent != null && editEvent.enabled) {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(editEvent)
        } else {
            bottomEditArea!!.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the bottom bar is hidden and the margin removed so the fragment fills the
        // screen. In both orientations the status bar takes the current tab's colour again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomLayout!!.visibility = View.VISIBLE
            val params = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            // Uses the same 80dp or 55dp as adjustBottomLayoutHeight, so the fragment ends exactly
            // above the bar.
            params.bottomMargin = if (ElderlyModeStore.isElderlyMode()) CommonUtils.dpToPx(mContext, 80f) else CommonUtils.dpToPx(mContext, 55f)
            fragmentContainer!!.layoutParams = params
            // Refreshes the dot as the bar becomes visible again.
            updateUnreadBadge()
        } else {
            bottomLayout!!.visibility = View.GONE
            val params = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = 0
            fragmentContainer!!.layoutParams = params
        }
        setStatusBarColor(if (selectedTab == 1 || selectedTab == 3) R.color.white else R.color.basis_black)
    }

    override fun onDestroy() {
        // This makes the cleanup in finish run when the activity is destroyed without finish being
        // called, and only then, so it runs once.
        if (!isFinishing) finish()
        super.onDestroy()
    }

    /**
     * super.finish runs first, then the device and playback fragments release their resources and
     * Baby2App is reset. Setting fragmentManager to null also makes a pending BackToLive switch
     * skip. Posting NeedRefresh is the last step.
     */
    override fun finish() {
        super.finish()
        (deviceFragment as Baby2DeviceFragment?)?.releaseResources()
        (playbackFragment as Baby2PlayBackFragment?)?.releaseResources()
        Baby2App.reset()
        // This unregisters the callback added in initView.
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playbackFragment = null
        mediaFragment = null
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }
    
    /**
     * Delete and download do nothing until the media tab has been opened once, because
     * mediaFragment is null before that.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.delete_text -> {
                // 处理删除操作
                if (mediaFragment != null) {
                    (mediaFragment as MediaLibraryFragment).showDeleteDialog()
                }
            }
            R.id.download_text -> {
                // 处理下载操作
                if (mediaFragment != null) {
                    (mediaFragment as MediaLibraryFragment).startDownload()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this activity is bound again each time it returns to the
        // foreground, with the clear done first.
        Baby2App.clearActivities()
        Baby2App.bindActivity(this)
    }

    /**
     * Property initializers run during construction, so this is already non-null when initView
     * registers it.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        // Maps status codes onto the camera's babyState: 1003 becomes -1003, 1004 becomes 1004,
        // and any other code becomes -1004. Nothing changes when camera is null.
        override fun status(status: Int) {
            when (status) {
                1003 -> {
                    camera?.apply {
                        babyState = -1003
                    }
                }

                1004 -> {
                    camera?.apply {
                        babyState = 1004
                    }
                }

                else -> {
                    camera?.apply {
                        babyState = -1004
                    }
                }
            }
        }
    }

    /**
     * Listeners are kept in the order they are added. A listener added twice is called twice, and
     * remove drops one entry.
     */
    private val touchListeners: ArrayList<TouchListener> = arrayListOf()
    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }

    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }

    /**
     * Each listener sees every event before normal dispatch. Their return values are ignored, so
     * listeners can't consume an event.
     */
    public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        for (listener in touchListeners) {
            listener.onTouch(event)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Callers such as fragments register through addTouchListener to observe raw touches on the
     * whole activity.
     */
    interface TouchListener {
        fun onTouch(ev: MotionEvent): Boolean
    }
}
