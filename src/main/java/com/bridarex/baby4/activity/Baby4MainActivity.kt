package com.bridarex.baby4.activity

import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.fragment.Baby4DeviceFragment
import com.bridarex.baby4.fragment.Baby4PlayBackFragment
import com.bridarex.baby4.fragment.MessageFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.MessageRedPointTextView
import com.bridarex.device.fragment.MediaLibraryFragment
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import app.skin.config.ElderlyModeStore
import app.event.base.DeviceInUsingEvent
import app.event.base.DeviceUnreadState
import app.event.base.EditEvent
import app.event.base.RecordPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 宝4设备主页面
 */
@Route(path = "/baby4_tencent/Baby4MainActivity")
class Baby4MainActivity : BaseActivity2() , RadioGroup.OnCheckedChangeListener {

    var fragmentManager: FragmentManager? = null
    var deviceFragment: Fragment? = null
    var messageFragment: Fragment? = null
    var playBackFragment: Fragment? = null
    var mediaFragment: Fragment? = null

    private var messageRedPoint: MessageRedPointTextView? = null


    var camera: IOTCamera? = null
    var currentTab = 0
    private var bottomLayout: ConstraintLayout? = null
    private var bottomEditArea: LinearLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null
    private var videoPermission = 0
    var babyAge: String? = null


    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_main
    }

    override fun initView() {
        super.initView()
    }

    override fun useEventBus(): Boolean = true

    override fun initData() {
        super.initData()
        // 设备状态回调，用于更新设备状态
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)

        val phone = SpUtils.getStringValue(mContext, "PHONE")
        TencentIOT.getInstance().phone = phone

        loadCameraFromIntent()

        fragmentManager = supportFragmentManager

        messageRedPoint = findViewById(R.id.tv_msg)
        updateUnreadBadge()
        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val delete_text: TextView = findViewById(R.id.delete_text)
        val download_text: TextView = findViewById(R.id.download_text)
        fragmentContainer = findViewById(R.id.frame_layout_main_fragment_container)
        bottomRadioGroup?.setOnCheckedChangeListener(this)
        // These tags must match the tags passed in onCheckedChanged, so fragments that already
        // exist are reused rather than created twice.
        deviceFragment = fragmentManager!!.findFragmentByTag("Baby4DeviceFragment")
        messageFragment = fragmentManager!!.findFragmentByTag("Baby4MessageFragment")
        playBackFragment = fragmentManager!!.findFragmentByTag("Baby4PlayBackFragment")
        mediaFragment = fragmentManager!!.findFragmentByTag("MediaLibraryFragment")

        (bottomRadioGroup?.getChildAt(currentTab) as RadioButton).isChecked = true
        delete_text.setOnClickListener(this)
        download_text.setOnClickListener(this)
        adjustBottomLayoutHeight()
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        if (deviceFragment != null) transaction.hide(deviceFragment!!)
        if (messageFragment != null) transaction.hide(messageFragment!!)
        if (playBackFragment != null) transaction.hide(playBackFragment!!)
        if (mediaFragment != null) transaction.hide(mediaFragment!!)
    }

    private fun loadCameraFromIntent() {
        // Without extras, camera stays null, videoPermission stays 0, and the first tab is 0.
        val extras = intent.extras ?: return
        val iotCameraJson = extras.getString("IOT-CAMERA")
        // Gson returns null for a null string, so a missing "IOT-CAMERA" extra leaves camera null.
        camera = Gson().fromJson(iotCameraJson, IOTCamera::class.java)
        Baby4App.setCamera(camera)
        // The service id joins product and device name with a slash; for example, productId "P1"
        // and deviceName "d1" give "P1/d1".
        Baby4App.setServiceId(camera?.productId + "/" + camera?.deviceName)
        TencentIOT.getInstance().babyVoicePermission = camera?.babyVoicePermission ?: 0
        Baby4App.connectDevice()
        Baby4App.setXp2pInfo(camera?.secret ?: "")

        babyAge = extras.getString("babyAge")

        val eventType = extras.getString("eventType")
        val isFromMsgPush = extras.getBoolean("isFromMsgPush", false)
        val isMessage = extras.getBoolean("isMessage", false)

        // Permissions are read only when there is no camera or its permissionStatus is nonzero;
        // otherwise videoPermission stays 0. The playback button shows only when permissionReview
        // is "0", so it is hidden when there is no camera.
        if (camera == null || camera?.permissionStatus != 0) {

            parseVideoPermission(camera?.settings)

            val rbPlayBack: RadioButton = findViewById(R.id.main_rb_playback)
            rbPlayBack.setVisibility(if ("0" == camera?.permissionReview) View.VISIBLE else View.GONE)
        }

        // The tab comes from the launch extras. HighTemp and LowTemp events always open tab 0,
        // even from a push. A push or message opens tab 1, unless video is restricted; then a
        // toast shows, the activity finishes, and the return leaves currentTab at its previous
        // value.
        currentTab = if (eventType == "HighTemp" || eventType == "LowTemp") {
            0
        } else if (isFromMsgPush || isMessage) {
            if (videoPermission == 1) {
                ToastUtil.showDefault(
                    this,
                    resources.getString(R.string.share_accout_no_permission)
                )
                finish()
                return
            }
            1
        } else {
            0
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.delete_text) {
            if (mediaFragment != null)
                (mediaFragment as MediaLibraryFragment).showDeleteDialog()
        } else if (v.id == R.id.download_text) {
            if (mediaFragment != null)
                (mediaFragment as MediaLibraryFragment).startDownload()
        }
    }


    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        val transaction = fragmentManager!!.beginTransaction()
        hideAllFragments(transaction)
        if (i == R.id.main_rb_device) {
            currentTab = 0
            if (deviceFragment == null) {
                deviceFragment = Baby4DeviceFragment.newInstance(babyAge)
                transaction.add(
                    R.id.frame_layout_main_fragment_container,
                    deviceFragment!!,
                    "Baby4DeviceFragment"
                )
            } else {
                if (deviceFragment!!.isHidden) {
                    transaction.show(deviceFragment!!)
                }
            }
            setStatusBarColor(R.color.basis_black)
        } else if (i == R.id.main_rb_alert) {
            // With video restricted, the previous button is checked again. currentTab still holds
            // the old tab here because it is only assigned after this check. That re-check enters
            // this method again, and the transaction begun above is never committed.
            if (videoPermission == 1) {
                val checked = radioGroup.getChildAt(currentTab) as RadioButton
                checked.isChecked = true
                ToastUtil.showDefault(
                    this,
                    resources.getString(R.string.share_accout_no_permission)
                )
                return
            }
            currentTab = 1
            if (messageFragment == null) {
                messageFragment = MessageFragment()
                transaction.add(
                    R.id.frame_layout_main_fragment_container,
                    messageFragment!!,
                    "Baby4MessageFragment"
                )
            } else {
                if (messageFragment!!.isHidden) {
                    transaction.show(messageFragment!!)
                }
            }
            setStatusBarColor(R.color.white)
        } else if (i == R.id.main_rb_playback) {
            currentTab = 2
            if (playBackFragment == null) {
                playBackFragment = Baby4PlayBackFragment()
                transaction.add(
                    R.id.frame_layout_main_fragment_container,
                    playBackFragment!!,
                    "Baby4PlayBackFragment"
                )
            } else {
                if (playBackFragment!!.isHidden) {
                    transaction.show(playBackFragment!!)
                }
            }
            setStatusBarColor(R.color.basis_black)
        } else if (i == R.id.main_rb_media) {
            currentTab = 3
            if (mediaFragment == null) {
                // An empty id is used when there is no camera.
                val deviceId = if (camera != null) camera!!.deviceId else ""
                mediaFragment = MediaLibraryFragment.newInstance(false, deviceId, "FLAG_BABY2")
                transaction.add(
                    R.id.frame_layout_main_fragment_container,
                    mediaFragment!!,
                    "MediaLibraryFragment"
                )
            } else {
                if (mediaFragment!!.isHidden) {
                    transaction.show(mediaFragment!!)
                }
            }
            setStatusBarColor(R.color.white)
        }
        transaction.commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait shows the bottom bar and keeps its height below the container. Landscape hides
        // the bar and removes the margin. The cast requires the container's parent to be a
        // RelativeLayout.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏显示底部栏
            bottomLayout!!.visibility = View.VISIBLE
            val p = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            p.bottomMargin = CommonUtils.dpToPx(mContext, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            fragmentContainer!!.layoutParams = p
            updateUnreadBadge()
        } else {
            bottomLayout!!.visibility = View.GONE
            val p = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            p.bottomMargin = 0
            fragmentContainer!!.layoutParams = p
        }
        setStatusBarColor(R.color.basis_black)
    }


    public override fun onDestroy() {
        if (!isFinishing) {
            finish()
        }
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // Clearing first leaves this activity as the only one attached.
        Baby4App.clearActivities()
        Baby4App.attachActivity(this)
    }

    override fun finish() {
        super.finish()
        (deviceFragment as Baby4DeviceFragment?)?.releaseResources()
        (playBackFragment as com.bridarex.baby4.fragment.Baby4PlayBackFragment?)?.release()
        Baby4App.clearAll()
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)

        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playBackFragment = null
        mediaFragment = null

        // Tells other subscribers to refresh once this screen closes.
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }

    /**
     * 设备状态回调监听：根据状态码更新设备的宝宝状态
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        // 1003 maps to baby state -1003, 1004 maps to 1004, and every other code maps to -1004.
        override fun status(code: Int) {
            when (code) {
                1003 -> {
                    camera?.babyState = -1003
                }
                1004 -> {
                    camera?.babyState = 1004
                }
                else -> {
                    camera?.babyState = -1004
                }
            }
        }
    }

    /**
     * 宝4 设备未读状态更新（红点）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(deviceUnreadState: DeviceUnreadState?) {
        updateUnreadBadge()
    }

    private fun updateUnreadBadge() {
        if (camera != null) {
            val mmkv = SPUtils.getInstance("device_unread_number")

            // Counts are kept per deviceId in the "device_unread_number" store. A missing key
            // reads as -1, so it counts as no unread messages.
            if (mmkv.getInt(camera!!.deviceId) > 0) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        if (bottomRadioGroup == null) {
            throw NullPointerException()
        }
    }

    interface TouchListener {
        fun dispatch(event: MotionEvent): Boolean
    }

    private val touchListeners = ArrayList<TouchListener>()

    /**
     * 触摸事件分发给各个已注册的监听
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every listener sees each event before the views do. Their results are ignored, and the
        // event always goes on to super.
        for (listener in touchListeners) {
            listener.dispatch(event)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 添加触摸监听接口的实现类到数据集合
     */
    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }

    /**
     * 从数据集合中移除监听
     */
    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(editEvent: EditEvent?) {
        // Null or disabled events hide the edit area. Enabled ones show it and drop their sticky
        // copy.
        if (editEvent == null || !editEvent.enabled) {
            bottomEditArea!!.visibility = View.GONE
        } else {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(editEvent)
        }
    }

    private fun adjustBottomLayoutHeight() {
        val params = bottomLayout?.layoutParams as RelativeLayout.LayoutParams?
        if (params != null) {
            // The bar is 80dp in elderly mode and 55dp otherwise. The same params object is given
            // to the edit area, so both get one height.
            val height = if (ElderlyModeStore.isElderlyMode()) 80f else 55f
            params.height = CommonUtils.dpToPx(this, height)
            bottomLayout?.layoutParams = params
            bottomEditArea?.layoutParams = params
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(recordPair: RecordPair?) {
        // currentTab is set to 0 at once, and the button is checked a second later, which runs
        // onCheckedChanged for the device tab. The sticky event is removed whatever its key, so
        // each sticky RecordPair is handled once.
        if (TextUtils.equals(recordPair?.key, "BackToLive")) {
            if (currentTab != 0) {
                currentTab = 0
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    (bottomRadioGroup!!.getChildAt(currentTab) as RadioButton).isChecked = true
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(recordPair)
    }

    private fun parseVideoPermission(settings: String?) {
        if (!TextUtils.isEmpty(settings)) {
            val setPermissionBean = Gson().fromJson(settings, SetPermissionBean::class.java)
            if (setPermissionBean != null) {
                // Any nonzero video value becomes 1, which blocks the message tab. Null or empty
                // settings give 0. JSON that parses to null leaves the old value.
                videoPermission = if (setPermissionBean.video != 0) 1 else 0
            }
        } else {
            videoPermission = 0
        }
    }

    private fun setStatusBarColor(i: Int) {
        ImmersionBar.with(this)
            .statusBarColor(i)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // From API 30 on, the platform insets API is used; below that, ViewCompat is used. Each
        // call replaces the listener, so only the latest color applies. The top padding equals the
        // status bar height, so content sits below the colored bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(android.view.WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(i))
                view.setPadding(0, statusBarInsets.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                view.setBackgroundColor(getColor(i))
                view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
        fragmentContainer?.setBackgroundColor(getColor(R.color.color_F7))
    }
}
