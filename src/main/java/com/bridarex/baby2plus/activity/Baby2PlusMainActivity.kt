package com.bridarex.baby2plus.activity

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
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.fragment.Baby2PlusDeviceFragment
import com.bridarex.baby2plus.fragment.Baby2PlusPlayBackFragment
import com.bridarex.baby2plus.fragment.MessageFragment
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.MessageRedPointTextView
import com.bridarex.device.fragment.MediaLibraryFragment
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.blankj.utilcode.util.SPUtils
import app.skin.config.ElderlyModeStore
import app.event.base.DeviceInUsingEvent
import app.event.base.DeviceUnreadState
import app.event.base.EditEvent
import app.event.base.RecordPair

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页主界面
 *
 */
@Route(path = "/baby2plus_tencent/Baby2PlusMainActivity")
class Baby2PlusMainActivity : BaseActivity2(), RadioGroup.OnCheckedChangeListener {
    private var fragmentManager: FragmentManager? = null
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playBackFragment: Fragment? = null
    private var mediaFragment: Fragment? = null
    private var redPointView: MessageRedPointTextView? = null
    
    // IOT设备
    private var camera: IOTCamera? = null
    private var tabIndex = 0
    private var bottomLayout: ConstraintLayout? = null
    private var bottomEditArea: LinearLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var bottomRadioGroup: RadioGroup? = null
    private var videoPermission = 0
    private var babyAge: String? = null
    
    /**
     * 隐藏所有的Fragment
     */
    private fun hideAllFragments(fragmentTransaction: FragmentTransaction) {
        deviceFragment?.let { fragmentTransaction.hide(it) }
        messageFragment?.let { fragmentTransaction.hide(it) }
        playBackFragment?.let { fragmentTransaction.hide(it) }
        mediaFragment?.let { fragmentTransaction.hide(it) }
    }
    
    /**
     * 从Intent获取IOT设备信息并初始化
     */
    private fun initCameraFromIntent() {
        val extras = intent.extras ?: return
        
        val json = extras.getString("IOT-CAMERA")
        camera = Gson().fromJson(
            json,
            IOTCamera::class.java
        )
        Baby2PlusApp.setCamera(camera)
        Baby2PlusApp.setServiceKey("${camera?.productId}/${camera?.deviceName}")
        TencentIOT.getInstance().babyVoicePermission = camera?.babyVoicePermission ?: 0
        Baby2PlusApp.requestXp2pInfo()
        Baby2PlusApp.setXp2pInfo(camera?.secret ?: "")
        babyAge = extras.getString("babyAge")
        val eventType = extras.getString("eventType")
        val isFromMsgPush = extras.getBoolean("isFromMsgPush", false)
        val isMessage = extras.getBoolean("isMessage", false)
        if (camera?.permissionStatus != 0) {
            val settings = camera?.settings ?: ""
            parsePermission(settings)
            findViewById<RadioButton>(R.id.main_rb_playback).visibility =
                if ((camera?.permissionReview ?: "") == "0") View.VISIBLE else View.GONE
        }
        tabIndex = if (("HighTemp" == eventType || "LowTemp" == eventType)) {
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
    
    /**
     * 调整底部布局高度
     */
    private fun adjustBottomLayoutHeight() {
        val layoutParams = bottomLayout?.layoutParams as RelativeLayout.LayoutParams?
        layoutParams?.let { params ->
            params.height = CommonUtils.dpToPx(
                this,
                if (ElderlyModeStore.isElderlyMode()) 80f else 55f
            )
            bottomLayout?.layoutParams = params
            bottomEditArea?.layoutParams = params
        }
    }
    
    /**
     * 设置状态栏颜色
     */
    private fun setStatusBarColor(colorRes: Int) {
        val color = colorRes
        ImmersionBar.with(this)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        
        // Android 11 及以上版本的 Insets 处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBars = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(colorRes))
                view.setPadding(0, statusBars.top, 0, 0)
                insets
            }
        } else {
            // Android 10 及以下使用兼容 Insets
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                val statusBarInsets = insets.systemWindowInsetTop
                view.setBackgroundColor(getColor(colorRes ))
                view.setPadding(0, statusBarInsets, 0, 0)
                insets
            }
        }
        
        // 设置 fragmentContainer 背景
        fragmentContainer?.setBackgroundColor(getColor(R.color.color_F7))
    }
    
    // 设备状态变更回调
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            when (status) {
                1004 -> {
                    camera?.babyState = 1004
                }
                
                1003 -> {
                    camera?.babyState = -1003
                }
                
                else -> {
                    camera?.babyState = -1004
                }
            }
        }
    }
    
    /**
     * 加载布局文件
     *
     * @return 布局文件地址
     */
    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_main
    }
    
    override fun initData() {
        super.initData()
        refreshRedPoint()
    }
    
    override fun initView() {
        super.initView()
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().phone = SpUtils.getStringValue(this, "PHONE")
        initCameraFromIntent()
        fragmentManager = supportFragmentManager
        redPointView = findViewById(R.id.tv_msg)
        bottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val deleteText = findViewById<TextView>(R.id.delete_text)
        val downloadText = findViewById<TextView>(R.id.download_text)
        fragmentContainer = findViewById(R.id.frame_layout_main_fragment_container)
        
        bottomRadioGroup?.setOnCheckedChangeListener(this)
        with(fragmentManager!!) {
            deviceFragment = findFragmentByTag("Baby2PlusDeviceFragment")
            messageFragment = findFragmentByTag("Baby2PlusMessageFragment")
            playBackFragment = findFragmentByTag("Baby2PlusPlayBackFragment")
            mediaFragment = findFragmentByTag("MediaLibraryFragment")
        }
        (bottomRadioGroup?.getChildAt(tabIndex) as RadioButton).isChecked = true
        
        deleteText.setOnClickListener(this)
        downloadText.setOnClickListener(this)
        adjustBottomLayoutHeight()
    }
    
    override fun useEventBus() = true
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(recordPair: RecordPair?) {
        if (recordPair?.key == "BackToLive" && tabIndex != 0) {
            tabIndex = 0
            Handler(Looper.getMainLooper()).postDelayed({ if (fragmentManager != null) (bottomRadioGroup?.getChildAt(tabIndex) as RadioButton?)?.isChecked = true }, 1000)
        }
        EventBus.getDefault().removeStickyEvent(recordPair)
    }
    
    private val touchListeners = mutableListOf<TouchListener>()
    
    fun addTouchListener(listener: TouchListener) {
        touchListeners.add(listener)
    }
    
    fun removeTouchListener(listener: TouchListener) {
        touchListeners.remove(listener)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(editEvent: EditEvent?) {
        if (editEvent?.enabled == true) {
            bottomEditArea?.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(editEvent)
        } else {
            bottomEditArea?.visibility = View.GONE
        }
    }
    
    interface TouchListener {
        fun onTouch(event: MotionEvent): Boolean
    }
    
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 通知所有监听器
        for (listener in touchListeners) {
            listener.onTouch(event)
        }
        return super.dispatchTouchEvent(event)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        if (bottomRadioGroup == null) {
            throw NullPointerException()
        }
    }
    
    override fun finish() {
        super.finish()
        (deviceFragment as Baby2PlusDeviceFragment?)?.releaseResources()
        (playBackFragment as Baby2PlusPlayBackFragment?)?.resetPlayback()
        Baby2PlusApp.reset()
        Baby2PlusApp.removeDeviceStatusCallback(deviceStatusCallback)
        // ✅ 显式将成员变量置为空
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playBackFragment = null
        mediaFragment = null
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }

    /**
     * 事件订阅方法，处理[DeviceUnreadState]事件。
     * 当接收到事件后，将刷新红点数。
     *
     * @param event 包含设备未读状态的事件对象。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(event: DeviceUnreadState?) {
        refreshRedPoint()
    }
    
    /**
     * 选中不同的底部按钮时做不同的处理
     *
     * @param group     按钮的处理
     * @param checkedId 选中的按钮
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val transaction = fragmentManager!!.beginTransaction()
        // 隐藏所有的Fragment，防止有多个页面的现象
        hideAllFragments(transaction)
        if (checkedId == R.id.main_rb_device) {
            //设备模式
            tabIndex = 0
            if (deviceFragment == null) {
                //第一次使用添加Fragment
                deviceFragment = Baby2PlusDeviceFragment.newInstance(babyAge)
                transaction.add(
                    R.id.frame_layout_main_fragment_container,
                    deviceFragment!!, "Baby2PlusDeviceFragment"
                )
            } else {
                if (deviceFragment!!.isHidden) {
                    //显示Fragment
                    transaction.show(deviceFragment!!)
                }
            }
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_alert) {
            if (videoPermission == 1) {
                val radioButton = group.getChildAt(tabIndex) as RadioButton
                radioButton.isChecked = true
                ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                return
            }
            tabIndex = 1
            if (messageFragment == null) {
                //第一次使用添加Fragment
                messageFragment = MessageFragment()
                transaction.add(
                    R.id.frame_layout_main_fragment_container, messageFragment!!,
                    "Baby2PlusMessageFragment"
                )
            } else {
                if (messageFragment!!.isHidden) {
                    //显示Fragment
                    transaction.show(messageFragment!!)
                }
            }
            setStatusBarColor(R.color.white)
        } else if (checkedId == R.id.main_rb_playback) {
            // 回放 video
            tabIndex = 2
            if (playBackFragment == null) {
                //第一次使用添加Fragment
                playBackFragment = Baby2PlusPlayBackFragment()
                transaction.add(
                    R.id.frame_layout_main_fragment_container, playBackFragment!!,
                    "Baby2PlusPlayBackFragment"
                )
            } else {
                if (playBackFragment!!.isHidden) {
                    //显示Fragment
                    transaction.show(playBackFragment!!)
                }
            }
            setStatusBarColor(R.color.basis_black)
        } else if (checkedId == R.id.main_rb_media) {
            //媒体库
            tabIndex = 3
            if (mediaFragment == null) {
                //第一次使用添加Fragment
                mediaFragment = MediaLibraryFragment.newInstance(
                    false,
                    camera?.deviceId ?: "",
                    "31",
                )
                transaction.add(
                    R.id.frame_layout_main_fragment_container, mediaFragment!!,
                    "MediaLibraryFragment"
                )
            } else {
                if (mediaFragment!!.isHidden) {
                    //显示Fragment
                    transaction.show(mediaFragment!!)
                }
            }
            setStatusBarColor(R.color.white)
        }
        transaction.commit()
    }
    
    private fun parsePermission(json: String) {
        if (TextUtils.isEmpty(json)) {
            videoPermission = 0
        } else {
            val bean = Gson().fromJson(json, SetPermissionBean::class.java)
            if (bean != null) {
                videoPermission = if (bean.video == 0) 0 else 1
            }
        }
    }
    
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.delete_text -> mediaFragment?.let { (it as MediaLibraryFragment).showDeleteDialog() }
            R.id.download_text -> mediaFragment?.let { (it as MediaLibraryFragment).startDownload() }
        }
    }
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomLayout!!.visibility = View.VISIBLE
            var params = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = CommonUtils.dpToPx(this, if (ElderlyModeStore.isElderlyMode()) 80f else 55f)
            fragmentContainer!!.layoutParams = params
            refreshRedPoint()
        } else {
            bottomLayout!!.visibility = View.GONE
            var params = fragmentContainer!!.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = 0
            fragmentContainer!!.layoutParams = params
        }
        setStatusBarColor(if (tabIndex == 1 || tabIndex == 3) R.color.white else R.color.basis_black)
    }
    
    override fun onDestroy() {
        if (!isFinishing) {
            finish() // 确保清理
        }
        super.onDestroy()
    }

    /**
     * 刷新红点显示
     */
    private fun refreshRedPoint() {
        if (camera != null) {
            val unreadNum = SPUtils
                .getInstance("device_unread_number")
                .getInt(camera?.deviceId ?: "")

            if (unreadNum > 0) {
                redPointView?.setTextView(true, "")
                redPointView?.visibility = View.VISIBLE
            } else {
                redPointView?.visibility = View.GONE
            }
        } else {
            redPointView?.visibility = View.GONE
            redPointView?.setTextView(true, "")
        }
    }

    /**
     * 重新绑定Activity
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.clearActivities()
        Baby2PlusApp.bindActivity(this)
    }
}
