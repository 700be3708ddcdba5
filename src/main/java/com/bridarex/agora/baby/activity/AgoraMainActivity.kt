/*
 * Runs a four-tab baby camera screen (live device, alerts, playback and media library) that
 * switches tabs through a bottom radio group. initView first calls parseIntent, which reads the
 * launch extras into the camera data, the permission flag and the starting tab index. It then
 * reattaches fragments the fragment manager already holds by tag and checks the radio button at
 * that index, which fires onCheckedChanged to hide every fragment and show or add the chosen one.
 * currentFragmentIndex is shared state: it sets the status bar font colour and picks which radio
 * child to re-check. EventBus subscribers return to live view, toggle the media edit bar and
 * refresh the unread badge, and finish tears down fragments, the RTC channel and app-level state.
 */
package com.bridarex.agora.baby.activity

import android.content.res.Configuration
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.BaseAgoraActivity
import com.bridarex.agora.baby.fragment.AgoraDeviceFragment
import com.bridarex.agora.baby.fragment.AgoraMessageFragment
import com.bridarex.agora.baby.fragment.AgoraPlayBackFragment
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.DisplayUtil
import com.bridarex.baselib.widget.MessageRedPointTextView
import com.bridarex.device.fragment.MediaLibraryFragment
import com.landador.agora.device.AgoraCameraData
import app.event.base.DeviceInUsingEvent
import app.event.base.DeviceUnreadState
import app.event.base.EditEvent
import app.event.base.RecordPair
import app.rtc2.RtcManager
import app.skin.config.ElderlyModeStore
import app.coroutine.withMain
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.applyBottomInset

/**
 * The router opens this screen by this path; parseIntent reads the extras the caller sends with
 * it.
 */
@Route(path = "/baby_agora/AgoraMainActivity")
class AgoraMainActivity : BaseAgoraActivity(), RadioGroup.OnCheckedChangeListener {

    companion object

    // Fragments
    private var fragmentManager: FragmentManager? = null
    /**
     * Each tab fragment stays null until it is restored by its tag or created the first time its
     * tab is selected. The tags used in transaction.add must match the findFragmentByTag lookups
     * in initView.
     */
    private var deviceFragment: Fragment? = null
    private var messageFragment: Fragment? = null
    private var playbackFragment: Fragment? = null
    private var mediaLibraryFragment: Fragment? = null

    /**
     * The alert tab's unread dot, looked up in initView; updateUnreadBadge dereferences it with
     * !!, so that method must only run once this is set.
     */
    private var messageRedPoint: MessageRedPointTextView? = null
    /**
     * Tab codes are 0 live, 1 alert, 2 playback and 3 media. The value is also passed to
     * getChildAt on the radio group, so the buttons must sit in that child order.
     */
    private var currentFragmentIndex: Int = 0

    // Views
    private var bottomLayout: ConstraintLayout? = null
    /**
     * Shares one LayoutParams object with bottomLayout, assigned in updateBottomHeight.
     */
    private var bottomEditArea: LinearLayout? = null
    private var frameLayout: FrameLayout? = null
    private var mainBottomRadioGroup: RadioGroup? = null

    // Permission
    private var hasNoPermission: Int = 0

    // Device data
    private var babyAge: String? = null
    /**
     * Parsed from the IOT-CAMERA extra. It stays null when the activity starts without extras; in
     * that case the badge is hidden and the media library gets an empty device id.
     */
    private var agoraCameraData: AgoraCameraData? = null

    /**
     * Every touch is handed to each listener before normal dispatch, and their return values are
     * ignored.
     */
    private val touchListeners = ArrayList<TouchListener>()

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_main

    /**
     * Refreshes the badge from the stored unread count; this needs messageRedPoint, which initView
     * assigns.
     */
    override fun initData() {
        super.initData()
        updateUnreadBadge()
    }

    override fun useEventBus(): Boolean = true

    /**
     * Tabs 0 and 2 use light status bar text (darkFont false) and tabs 1 and 3 use dark text.
     * onCheckedChanged and onConfigurationChanged apply the same rule.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
        if (currentFragmentIndex == 0 || currentFragmentIndex == 2) {
            immersionBar.statusBarDarkFont(false)
        } else {
            immersionBar.statusBarDarkFont(true)
        }
        immersionBar.init()
    }

    override fun initView() {
        super.initView()

        getContentView()?.also {
            it.applyBottomInset()
        }

        if (currentFragmentIndex == 0 || currentFragmentIndex == 2) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }

        // 解析 Intent
        parseIntent()

        fragmentManager = supportFragmentManager
        messageRedPoint = findViewById(R.id.tv_msg)
        mainBottomRadioGroup = findViewById(R.id.main_bottom_rg)
        bottomLayout = findViewById(R.id.bottomLayout)
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val deleteBtn: TextView = findViewById(R.id.delete_text)
        val downloadBtn: TextView = findViewById(R.id.download_text)
        frameLayout = findViewById(R.id.frame_layout_main_fragment_container)
        // The listener is registered before a radio button is checked below, so that programmatic
        // check goes through onCheckedChanged and attaches the first fragment.
        mainBottomRadioGroup?.setOnCheckedChangeListener(this)

        // 恢复已存在的 Fragment，防止重复添加
        deviceFragment = fragmentManager!!.findFragmentByTag("AgoraDeviceFragment")
        messageFragment = fragmentManager!!.findFragmentByTag("AgoraMessageFragment")
        playbackFragment = fragmentManager!!.findFragmentByTag("AgoraPlayBackFragment")
        mediaLibraryFragment = fragmentManager!!.findFragmentByTag("MediaLibraryFragment")

        // 根据 intent 确定默认 Tab
        (mainBottomRadioGroup?.getChildAt(currentFragmentIndex) as RadioButton).isChecked = true
        // Both buttons are routed to onClick, which forwards them to the media library fragment.
        deleteBtn.setOnClickListener(this)
        downloadBtn.setOnClickListener(this)
        // Sizes the bottom bar and edit area for elderly mode.
        updateBottomHeight()
    }

    /**
     * Sticky, so a BackToLive posted before this activity registered is still delivered.
     * currentFragmentIndex is set to 0 right away, so a second BackToLive during the delay fails
     * the index check and is skipped. After one second, checking radio child 0 runs
     * onCheckedChanged for the live tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun basisEventBus(recordPair: RecordPair?) {
        if (TextUtils.equals(recordPair?.key, "BackToLive")) {
            if (currentFragmentIndex != 0) {
                currentFragmentIndex = 0
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1.seconds)
                    withMain {
                        (mainBottomRadioGroup!!.getChildAt(currentFragmentIndex) as RadioButton).isChecked = true
                    }
                }
            }
        }
        // Removed for every key, so a stored RecordPair is not delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(recordPair)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deviceInUsingMessagePushEvent(event: DeviceInUsingEvent) {
        // 底部单选组尚未初始化时忽略该事件
        if (mainBottomRadioGroup == null) {
            return
        }
    }

    /**
     * Listeners see the event before the view hierarchy does.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        for (listener in touchListeners) {
            listener.onTouch(event)
        }
        return super.dispatchTouchEvent(event)
    }

    fun removeTouchListener(listener: TouchListener) { touchListeners.remove(listener) }

    fun addTouchListener(listener: TouchListener) { touchListeners.add(listener) }

    /**
     * Hides every fragment that exists, so after the caller shows one tab it is the only one
     * visible.
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        deviceFragment?.let { transaction.hide(it) }
        messageFragment?.let { transaction.hide(it) }
        playbackFragment?.let { transaction.hide(it) }
        mediaLibraryFragment?.let { transaction.hide(it) }
    }

    /**
     * Builds one transaction: hide all, then show the chosen fragment if it is hidden, or add it
     * under its tag, then commit. For example, the first tap on media hides the live fragment,
     * adds a MediaLibraryFragment built with the camera's deviceId, and switches to dark status
     * bar text.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val transaction = fragmentManager!!.beginTransaction()
        hideAllFragments(transaction)

        when (checkedId) {
            R.id.main_rb_device -> {
                currentFragmentIndex = 0
                deviceFragment?.also {
                    if (it.isHidden) transaction.show(it)
                } ?: run {
                    deviceFragment = AgoraDeviceFragment.newInstance(babyAge)
                    transaction.add(R.id.frame_layout_main_fragment_container, deviceFragment!!, "AgoraDeviceFragment")
                }
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
            R.id.main_rb_playback -> {  // 回看
                currentFragmentIndex = 2
                playbackFragment?.also {
                    if (it.isHidden) transaction.show(it)
                } ?: run {
                    playbackFragment = AgoraPlayBackFragment.newInstance(false)
                    transaction.add(R.id.frame_layout_main_fragment_container, playbackFragment!!, "AgoraPlayBackFragment")
                }
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
            // When hasNoPermission is 1, this branch re-checks the radio button of the current
            // tab. That fires a nested onCheckedChanged which shows that tab again. It then
            // returns before commit, so the hides queued in this transaction are never applied,
            // and currentFragmentIndex is left unchanged.
            R.id.main_rb_alert -> {  // 预警
                // 检查权限：如果没有权限则显示提示并恢复之前的 Tab
                if (hasNoPermission == 1) {
                    val previousRadioButton = radioGroup.getChildAt(currentFragmentIndex)
                    (previousRadioButton as RadioButton).isChecked = true
                    ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                    return
                }
                currentFragmentIndex = 1
                messageFragment?.also {
                    if (it.isHidden) transaction.show(it)
                } ?: run {
                    messageFragment = AgoraMessageFragment()
                    transaction.add(R.id.frame_layout_main_fragment_container, messageFragment!!, "AgoraMessageFragment")
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            R.id.main_rb_media -> {  // 文件库（媒体库）
                currentFragmentIndex = 3
                mediaLibraryFragment?.also {
                    if (it.isHidden) transaction.show(it)
                } ?: run {
                    // 创建新的 MediaLibraryFragment
                    val deviceId = if (agoraCameraData != null) agoraCameraData!!.deviceId else ""
                    mediaLibraryFragment = MediaLibraryFragment.newInstance(false, deviceId, "337", true)
                    transaction.add(R.id.frame_layout_main_fragment_container, mediaLibraryFragment!!, "MediaLibraryFragment")
                }
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        }
        // Every branch except the refused alert tab reaches this commit.
        transaction.commit()
    }

    /**
     * The callback that dispatchTouchEvent calls for each registered listener.
     */
    interface TouchListener {
        fun onTouch(event: MotionEvent): Boolean
    }

    /**
     * With no extras it returns at once, leaving index 0, no camera data and hasNoPermission 0.
     */
    private fun parseIntent() {
        val bundle = intent.extras ?: return

        val json = bundle.getString("IOT-CAMERA")
        agoraCameraData = GsonUtils.fromJson(json, AgoraCameraData::class.java)
        AgoraApp.setCameraData(agoraCameraData)
        babyAge = bundle.getString("babyAge")
        val needAutoChange = bundle.getString("eventType")
        val isTypeFromMsgPush = bundle.getBoolean("isFromMsgPush", false)
        val isMessage = bundle.getBoolean("isMessage", false)

        // 解析权限信息
        if (agoraCameraData?.permissionStatus != 0) {
            parsePermission(agoraCameraData?.settings ?: "")
            // 根据权限显示/隐藏回看按钮
            findViewById<RadioButton>(R.id.main_rb_playback).apply {
                // Playback is shown only when permissionReview is exactly "0".
                visibility = if (agoraCameraData?.permissionReview == "0") View.VISIBLE else View.GONE
            }
        }

        // 根据 intent 决定默认 Tab 和设置 currentFragmentIndex
        when {
            // The cases are tested in order, so a HighTemp or LowTemp event opens live view even
            // when isFromMsgPush or isMessage is set.
            needAutoChange == "HighTemp" || needAutoChange == "LowTemp" -> {
                // 温度预警跳转，默认显示设备直播
                currentFragmentIndex = 0
            }
            isTypeFromMsgPush || isMessage -> {
                // 消息推送或消息跳转到预警页
                if (hasNoPermission == 1) {
                    // 没有查看设备预警消息的权限
                    ToastUtil.showDefault(this, resources.getString(R.string.share_accout_no_permission))
                    // A push or message launch without alert permission closes the screen instead
                    // of opening another tab.
                    finish()
                } else {
                    currentFragmentIndex = 1
                }
            }
            else -> {
                // 默认 Tab 为设备直播
                currentFragmentIndex = 0
            }
        }
    }

    /**
     * An empty or null string sets the flag to 0. JSON that Gson parses to null returns early and
     * keeps the previous value. Otherwise any non-zero video value sets 1, which blocks the alert
     * tab.
     */
    fun parsePermission(settings: String?) {
        if (TextUtils.isEmpty(settings)) {
            hasNoPermission = 0
        } else {
            val mSetPermissionBean = Gson().fromJson(settings, SetPermissionBean::class.java) ?: return
            hasNoPermission = if (mSetPermissionBean.video != 0) 1 else 0
        }
    }

    /**
     * Cleans up the live fragment, leaves the camera's RTC channel, releases app-level state and
     * drops every fragment reference. onDestroy also calls this when the activity was not
     * finishing, so the teardown runs in both paths.
     */
    override fun finish() {
        super.finish()

        // 清理 Fragment
        (deviceFragment as AgoraDeviceFragment?)?.cleanup()
        // The playback and alert tabs may have joined the camera's channel without the live view
        agoraCameraData?.channelName?.let { RtcManager.getInstance().leaveChannel(it) }

        // Releases the state held by AgoraApp for this camera session.
        AgoraApp.releaseAll()

        // 清空 Fragment 引用
        fragmentManager = null
        deviceFragment = null
        messageFragment = null
        playbackFragment = null
        mediaLibraryFragment = null

        // basisEventBus here ignores keys other than BackToLive, so NeedRefresh is only acted on
        // by other subscribers.
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
    }

    /**
     * Portrait shows the bottom bar and gives the container a 55dp bottom margin. Landscape hides
     * the bar, sets the margin to 0 and hides the system bars. The container's params must be
     * RelativeLayout.LayoutParams.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            bottomLayout!!.visibility = View.VISIBLE
            val params = frameLayout!!.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = DisplayUtil.dp2px(mContext, 55F)
            frameLayout!!.layoutParams = params
            // The badge is refreshed when the bar becomes visible again.
            updateUnreadBadge()
        } else {// 横屏
            bottomLayout!!.visibility = View.GONE
            val params = frameLayout!!.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = 0
            frameLayout!!.layoutParams = params
        }
        // Uses the same tab-based font rule as initImmersionBar, then adds the bar hiding or
        // showing for the new orientation.
        val immersionBar = if (currentFragmentIndex == 0 || currentFragmentIndex == 2) {
            ImmersionBar.with(this).statusBarDarkFont(false)
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true)
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        } else {
            immersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
        }
        immersionBar.init()
    }

    /**
     * Sets the height to 80dp in elderly mode and 55dp otherwise. It returns early only when
     * bottomLayout or its params are null.
     */
    fun updateBottomHeight() {
        val layoutParams = bottomLayout?.layoutParams as RelativeLayout.LayoutParams? ?: return
        layoutParams.height = DisplayUtil.dp2px(
            this,
            if (ElderlyModeStore.isElderlyMode()) 80F else 55F
        )
        bottomLayout?.layoutParams = layoutParams
        bottomEditArea?.layoutParams = layoutParams
    }

    /**
     * A null event or enabled false hides the edit area. An enabled event shows it and clears it
     * from the sticky store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(event: EditEvent?) {
        if (event == null || !event.enabled) {
            bottomEditArea!!.visibility = View.GONE
        } else {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Delete and download only act once the media library fragment has been created.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.delete_text) {
            // 触发文件库删除
            mediaLibraryFragment?.let {
                (it as MediaLibraryFragment).showDeleteDialog()
            }
        } else if (v.id == R.id.download_text) {
            // 触发文件库下载
            mediaLibraryFragment?.let {
                (it as MediaLibraryFragment).startDownload()
            }
        }
    }

    /**
     * Any unread-state event rereads the stored count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleData(event: DeviceUnreadState?) {
        updateUnreadBadge()
    }

    /**
     * Reads the count stored under the camera's deviceId in the device_unread_number preferences.
     * A value above 0 shows the dot, and anything else hides it; it also stays hidden when no
     * camera data exists.
     */
    fun updateUnreadBadge() {
        agoraCameraData?.also {
            val deviceUnreadNumberNum = SPUtils.getInstance("device_unread_number").getInt(it.deviceId)
            if (deviceUnreadNumberNum > 0) {
                messageRedPoint!!.setTextView(true, "")
                messageRedPoint!!.visibility = View.VISIBLE
            } else {
                messageRedPoint!!.visibility = View.GONE
            }
        } ?: run {
            messageRedPoint!!.visibility = View.GONE
            messageRedPoint!!.setTextView(true, "")
        }
    }

    /**
     * Routes a destroy that happens without finish through finish, so the channel and app state
     * are still released.
     */
    override fun onDestroy() {
        if (!isFinishing) {
            finish()
        }
        super.onDestroy()
    }

    /**
     * Clears the activities held in AgoraApp before binding this one, so only this activity stays
     * bound.
     */
    override fun onResume() {
        super.onResume()
        AgoraApp.clearActivities()
        AgoraApp.bindActivity(this)
    }
}
