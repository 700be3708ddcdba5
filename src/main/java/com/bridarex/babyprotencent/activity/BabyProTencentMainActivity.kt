package com.bridarex.babyprotencent.activity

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.fragment.BabyProTencentDeviceFragment
import com.bridarex.babyprotencent.fragment.BabyProTencentPlayBackFragment
import com.bridarex.babyprotencent.fragment.MessageFragment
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

@Route(path = "/babypro_tencent/BabyProTencentMainActivity")
class BabyProTencentMainActivity : BaseActivity2(),
    RadioGroup.OnCheckedChangeListener {

    private var fragmentManager: FragmentManager? =
        null
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playBackFragment: Fragment? = null
    private var mediaFragment: Fragment? = null
    private var messageRedPoint: MessageRedPointTextView? = null

    private var camera: IOTCamera? = null
    /**
     * Index of the checked child in the bottom RadioGroup: 0 device, 1 messages, 2 playback, 3
     * media. It is passed straight to getChildAt, so the child order in the layout must match.
     */
    private var currentTab = 0

    private var bottomLayout: ConstraintLayout? = null
    private var editArea: LinearLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null

    private var videoPermission = 0
    private var babyAge: String? = null

    private val deviceStatusCallback =
        object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                // Only 1004 is stored as-is. 1003 is stored negated, and every other status
                // becomes -1004, so babyState ends up as one of three values.
                when (status) {
                    1003 -> {
                        camera?.let {
                            it.babyState = -1003
                        }
                    }

                    1004 -> {
                        camera?.let {
                            it.babyState = 1004
                        }
                    }

                    else -> {
                        camera?.let {
                            it.babyState = -1004
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_main

    override fun initData() {
        super.initData()
        updateMessageRedPoint()
    }

    override fun initView() {
        super.initView()

        // Unregistered in finish, paired with this registration.
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)

        // The phone must be set before readIntentExtras starts the device requests.
        val phone = SpUtils.getStringValue(mContext, "PHONE")
        TencentIOT.instance.phone = phone

        readIntentExtras()

        fragmentManager = supportFragmentManager
        messageRedPoint = findViewById(R.id.tv_msg)

        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        editArea = findViewById(R.id.bottom_edit_area)

        val deleteText = findViewById<TextView>(R.id.delete_text)
        val downloadText = findViewById<TextView>(R.id.download_text)
        fragmentContainer =
            findViewById(R.id.frame_layout_main_fragment_container)

        bottomRadioGroup?.setOnCheckedChangeListener(this)

        // These tag strings are the same ones passed when each fragment is first added in
        // onCheckedChanged. Keep the two in step.
        deviceFragment = fragmentManager!!.findFragmentByTag("Baby2DeviceFragment")
        messageFragment = fragmentManager!!.findFragmentByTag("Baby2MessageFragment")
        playBackFragment = fragmentManager!!.findFragmentByTag("Baby2PlayBackFragment")
        mediaFragment = fragmentManager!!.findFragmentByTag("MediaLibraryFragment")

        (bottomRadioGroup?.getChildAt(currentTab) as RadioButton).isChecked = true

        deleteText.setOnClickListener(this)
        downloadText.setOnClickListener(this)

        adjustBottomHeight()
    }

    private fun readIntentExtras() {
        val bundle = intent.extras ?: return

        val cameraJson = bundle.getString("IOT-CAMERA")
        camera = Gson().fromJson(cameraJson, IOTCamera::class.java)
        BabyProTencentApp.setCamera(camera)

        val productId = camera?.productId
        // Joined as "productId/deviceName", for example "P1/cam".
        BabyProTencentApp.setXp2pInfo("${productId}/${camera?.deviceName}")
        TencentIOT.instance.babyVoicePermission =
            camera?.babyVoicePermission ?: 0
        BabyProTencentApp.requestXp2pInfo()
        BabyProTencentApp.setSessionId(camera?.secret ?: "")

        babyAge = bundle.getString("babyAge")

        val eventType = bundle.getString("eventType")
        val isFromMsgPush = bundle.getBoolean("isFromMsgPush", false)
        val isMessage = bundle.getBoolean("isMessage", false)

        // 权限解析
        if (camera == null || camera?.permissionStatus != 0) {
            parsePermission(camera?.settings ?: "")
            findViewById<RadioButton>(R.id.main_rb_playback).visibility =
                if (camera?.permissionReview == "0") View.VISIBLE
                else View.GONE
        }

        // 默认 Tab
        currentTab = when {
            eventType == "HighTemp" || eventType == "LowTemp" -> 0
            isFromMsgPush || isMessage -> {
                if (videoPermission == 1) {
                    ToastUtil.showDefault(
                        this,
                        resources.getString(R.string.share_accout_no_permission)
                    )
                    finish()
                    currentTab
                } else 1
            }

            else -> 0
        }
    }

    private fun adjustBottomHeight() {
        (bottomLayout?.layoutParams as RelativeLayout.LayoutParams?)
            ?.let {
                it.height = CommonUtils.dpToPx(
                    this,
                    if (ElderlyModeStore.isElderlyMode()) 80f else 55f
                )
                // Both views get the same params object, so the bottom bar and the edit area share
                // one height: 80 dp in elderly mode, 55 dp otherwise.
                bottomLayout?.layoutParams = it
                editArea?.layoutParams = it
            }
    }

    private fun setStatusBar(colorId: Int) {
        ImmersionBar.with(this)
            .statusBarColor(colorId)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Pads the decor view down by the status bar height and paints it colorId, so the
            // status bar area shows that color. Each call replaces the previous listener.
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusInsets =
                    insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(colorId))
                view.setPadding(0, statusInsets.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                v.setBackgroundColor(getColor(colorId))
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }

        fragmentContainer?.setBackgroundColor(
            getColor(R.color.color_F7)
        )
    }

    interface TouchListener {
        fun onTouch(event: MotionEvent): Boolean
    }

    private val touchListeners = mutableListOf<TouchListener>()

    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }

    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every listener sees each event before the view tree does. Their return values are
        // ignored, so none of them can consume the event.
        touchListeners.forEach { it.onTouch(ev) }
        return super.dispatchTouchEvent(ev)
    }

    override fun useEventBus(): Boolean = true

    private fun parsePermission(settings: String) {
        // With no settings, video is treated as unrestricted.
        if (TextUtils.isEmpty(settings)) {
            videoPermission = 0
            return
        }
        val setPermissionBean =
            Gson().fromJson(settings, SetPermissionBean::class.java)
        // If parsing yields null, videoPermission keeps its previous value. Any nonzero video flag
        // counts as restricted (1).
        if (setPermissionBean != null) {
            videoPermission = if (setPermissionBean.video != 0) 1 else 0
        }
    }

    fun updateMessageRedPoint() {
        // Without a camera, the badge is always hidden.
        val camera = camera ?: run {
            messageRedPoint!!.visibility = View.GONE
            messageRedPoint!!.setTextView(true, "")
            return
        }

        // Unread counts are kept per deviceId in the "device_unread_number" store. The badge shows
        // only for a count above zero.
        val unread = SPUtils
            .getInstance("device_unread_number")
            .getInt(camera.deviceId)

        if (unread > 0) {
            messageRedPoint!!.setTextView(true, "")
            messageRedPoint!!.visibility = View.VISIBLE
        } else {
            messageRedPoint!!.visibility = View.GONE
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val manager = fragmentManager!!
        val fragmentTransaction = manager.beginTransaction()

        hideAllFragments(fragmentTransaction)

        when (checkedId) {
            R.id.main_rb_device -> {
                currentTab = 0
                if (deviceFragment == null) {
                    deviceFragment = BabyProTencentDeviceFragment.newInstance(babyAge)
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        deviceFragment!!,
                        "Baby2DeviceFragment"
                    )
                } else if (deviceFragment!!.isHidden) {
                    fragmentTransaction.show(deviceFragment!!)
                }
                setStatusBar(R.color.basis_black)
            }

            R.id.main_rb_alert -> {
                if (videoPermission == 1) {
                    // 分享账号禁止进入消息
                    (group.getChildAt(currentTab) as RadioButton).isChecked =
                        true
                    ToastUtil.showDefault(
                        this,
                        resources.getString(R.string.share_accout_no_permission)
                    )
                    // Returning here leaves this transaction with only the hides queued, and it is
                    // never committed; the re-check above has already run onCheckedChanged for the
                    // previous tab.
                    return
                }

                currentTab = 1
                if (messageFragment == null) {
                    messageFragment = MessageFragment()
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        messageFragment!!,
                        "Baby2MessageFragment"
                    )
                } else if (messageFragment!!.isHidden) {
                    fragmentTransaction.show(messageFragment!!)
                }
                setStatusBar(R.color.white)
            }

            R.id.main_rb_playback -> {
                currentTab = 2
                if (playBackFragment == null) {
                    playBackFragment = BabyProTencentPlayBackFragment()
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        playBackFragment!!,
                        "Baby2PlayBackFragment"
                    )
                } else if (playBackFragment!!.isHidden) {
                    fragmentTransaction.show(playBackFragment!!)
                }
                setStatusBar(R.color.basis_black)
            }

            R.id.main_rb_media -> {
                currentTab = 3
                if (mediaFragment == null) {
                    mediaFragment =
                        MediaLibraryFragment.newInstance(
                            false,
                            camera?.deviceId ?: "",
                            "BABYPRO_TENCENT"
                        )
                    fragmentTransaction.add(
                        R.id.frame_layout_main_fragment_container,
                        mediaFragment!!,
                        "MediaLibraryFragment"
                    )
                } else if (mediaFragment!!.isHidden) {
                    fragmentTransaction.show(mediaFragment!!)
                }
                setStatusBar(R.color.white)
            }
        }

        // A single commit hides every fragment and shows or adds only the selected one, so one tab
        // is visible at a time.
        fragmentTransaction.commit()
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        deviceFragment?.let { transaction.hide(it) }
        messageFragment?.let { transaction.hide(it) }
        playBackFragment?.let { transaction.hide(it) }
        mediaFragment?.let { transaction.hide(it) }
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.delete_text -> {
                (mediaFragment as MediaLibraryFragment?)?.showDeleteDialog()
            }
            R.id.download_text -> {
                (mediaFragment as MediaLibraryFragment?)?.startDownload()
            }
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            // Portrait shows the bottom bar and reserves its height under the container. Landscape
            // hides the bar and lets the container fill the height.
            bottomLayout!!.visibility = View.VISIBLE
            (fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams)
                .bottomMargin = CommonUtils.dpToPx(mContext, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            // Reassigning the same params makes the margin change take effect.
            fragmentContainer!!.layoutParams =
                fragmentContainer!!.layoutParams

            updateMessageRedPoint()
        } else {
            bottomLayout!!.visibility = View.GONE
            (fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams)
                .bottomMargin = 0
            fragmentContainer!!.layoutParams =
                fragmentContainer!!.layoutParams
        }

        // After any rotation the status bar is black, whatever tab is selected.
        setStatusBar(R.color.basis_black)
    }

    override fun onDestroy() {
        if (!isFinishing) {
            finish()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.clearActivities()
        BabyProTencentApp.setCurrentActivity(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(
        event: DeviceInUsingEvent
    ) {
        if (bottomRadioGroup == null) {
            throw NullPointerException()
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(event: RecordPair?) {
        if (TextUtils.equals(event?.key, "BackToLive")) {
            if (currentTab != 0) {
                // currentTab is set at once, so a second BackToLive inside the delay schedules
                // nothing more. The button is checked 1000 ms later.
                currentTab = 0
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (fragmentManager != null) selectCurrentTab(this)
                    },
                    1000
                )
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun selectCurrentTab(activity: BabyProTencentMainActivity) {
        val radioButton =
            activity.bottomRadioGroup!!.getChildAt(
                activity.currentTab
            ) as RadioButton
        radioButton.isChecked = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(event: EditEvent?) {
        // A null or disabled event hides the edit area.
        if (event == null || !event.enabled) {
            editArea!!.visibility = View.GONE
        } else {
            editArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(event: DeviceUnreadState?) {
        updateMessageRedPoint()
    }

    companion object {}

    /**
     * The teardown is tied to finish, so it also runs on the early exit from readIntentExtras.
     * Fragment resources are released before the references are cleared.
     */
    override fun finish() {
        super.finish()
        (deviceFragment as BabyProTencentDeviceFragment?)?.releaseResources()
        (playBackFragment as BabyProTencentPlayBackFragment?)?.releaseResources()
        BabyProTencentApp.clearAll()
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playBackFragment = null
        mediaFragment = null
        EventBus.getDefault()
            .post(RecordPair("NeedRefresh", null))
    }
}
