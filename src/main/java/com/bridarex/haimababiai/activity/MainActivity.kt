/*
 * Hosts the app's main screen: a bottom bar with five tab slots, each of which shows one fragment
 * in a single container. The current fragment is hidden and the target is shown, or added the
 * first time. The privacyAgreed flag is read before super.onCreate and gates almost everything
 * else. Without it, SDK setup, push handling and most of onResume are skipped, and several tabs
 * stay hidden. Push payloads and "action" extras are handled by handleIntentExtras, which runs
 * from initData, onNewIntent and onResume. It clears the activity intent afterwards so each action
 * runs only once. Elderly mode changes the bar height and which tabs are visible, and a sticky
 * ExtraValue event sends the user back to the home tab.
 */
package com.bridarex.haimababiai.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cd.GrowthCalculator
import cn.jpush.android.api.JPluginPlatformInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.NotificationUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.fragment.CloudMainFragment
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.activity.BlueBindingActivity
import com.bridarex.device.activity.MyLikeVideoPlayActivity
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.fragment.HomeFragment
import com.bridarex.haimababiai.fragment.HomeDiscoverFragment
import com.bridarex.haimababiai.fragment.HomeWithoutPrivacyFragment
import com.bridarex.haimababiai.fragment.MeFragment
import com.bridarex.haimababiai.jpush.JPushThirdBean
import com.bridarex.haimababiai.jpush.JumpPushUtils
import com.bridarex.tencent_iot.TencentIOT
import com.tencent.mmkv.MMKV
import com.tutk.IOTC.Camera
import com.tutk.utils.LogUtils
import app.event.base.ExtraValue
import config.PathConfig
import api.UrlBuilder
import diary.DiaryMainFragment
import app.skin.SkinManager
import app.rtc2.RtcManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.PermissionDialog
import callback.DialogCallback
import app.dialog2.GestureInstructionDialog
import app.dialog2.PushInitFailedDialog
import api.RootChecker
import app.skin.config.ElderlyModeStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bridarex.baselib.util.ResourceUtils
import kotlin.time.Duration.Companion.seconds
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity2() {

    /**
     * The fragment that replaceFragment last showed. While it is null, the next replaceFragment
     * only adds its target and hides nothing.
     */
    var currentFragment: Fragment? = null
    /**
     * Each tab's fragment is created on its first selection and then reused, so its state survives
     * tab switches.
     */
    var homeFragment: HomeFragment? = null
    var guestFragment: HomeWithoutPrivacyFragment? = null
    var discoverFragment: HomeDiscoverFragment? = null
    var feedFragment: DiaryMainFragment? = null
    var cloudFragment: CloudMainFragment? = null
    var myFragment: MeFragment? = null

    /**
     * These baby values are passed to the HomeDiscoverFragment constructor when that fragment is
     * first created, and updateBabyInfo keeps them current.
     */
    var babySex = 1
    var babyAgeType = 1
    var babyId: String? = null
    var babyBirthDate = "--"
    var babyInfo: BabyInfoListRes? = null
    /**
     * Created only when privacy is agreed. onStart and onStop use safe calls, so a null value
     * makes them do nothing.
     */
    private var pluginPlatform: JPluginPlatformInterface? = null
    var privacyAgreed: Boolean = false

    private var homeTab: AppCompatTextView? = null
    private var discoverTab: AppCompatTextView? = null
    private var feedTab: AppCompatTextView? = null
    private var myTab: AppCompatTextView? = null
    private var cloudAlbumTab: AppCompatTextView? = null
    private var homeTabLayout: ConstraintLayout? = null
    private var discoverTabLayout: ConstraintLayout? = null
    private var feedTabLayout: ConstraintLayout? = null
    private var myTabLayout: ConstraintLayout? = null
    private var cloudAlbumTabLayout: ConstraintLayout? = null
    private var bottomLayout: LinearLayout? = null
    private var homeTabIcon: AppCompatImageView? = null
    private var discoverTabIcon: AppCompatImageView? = null
    private var feedTabIcon: AppCompatImageView? = null
    private var myTabIcon: AppCompatImageView? = null
    private var cloudAlbumTabIcon: AppCompatImageView? = null

    /**
     * Tab index from the "target_fragment" extra, where -1 means none. The first onResume applies
     * it and then resets it.
     */
    private var pendingTargetFragment: Int = -1
    /**
     * Makes the first onResume pick the starting tab only once.
     */
    private var tabInitialized = false

    companion object {
        /**
         * Static flag set true in the privacy path of onResume and false in onPause. When privacy
         * is not agreed it never becomes true.
         */
        @JvmField
        var isResumed: Boolean = false
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun useEventBus(): Boolean = true

    /**
     * removeAllFragments runs first so that fragments restored by the FragmentManager after
     * recreation are not stacked under the new ones added by selectTab(0).
     */
    override fun initView() {
        super.initView()

        removeAllFragments()
        if (privacyAgreed) pluginPlatform = JPluginPlatformInterface(this)

        bottomLayout = findViewById(R.id.bottomLayout)

        homeTab = findViewById(R.id.homeTab)
        discoverTab = findViewById(R.id.discoverTab)
        feedTab = findViewById(R.id.feedTab)
        myTab = findViewById(R.id.myTab)
        cloudAlbumTab = findViewById(R.id.cloudAlbumTab)

        homeTabLayout = findViewById(R.id.homeTabLayout)
        discoverTabLayout = findViewById(R.id.discoverTabLayout)
        feedTabLayout = findViewById(R.id.feedTabLayout)
        myTabLayout = findViewById(R.id.myTabLayout)
        cloudAlbumTabLayout = findViewById(R.id.cloudAlbumTabLayout)

        homeTabIcon = findViewById(R.id.homeTabIcon)
        discoverTabIcon = findViewById(R.id.discoverTabIcon)
        feedTabIcon = findViewById(R.id.feedTabIcon)
        myTabIcon = findViewById(R.id.myTabIcon)
        cloudAlbumTabIcon = findViewById(R.id.cloudAlbumTabIcon)

        // Tab indices are 0 home, 1 discover, 2 cloud album, 3 feed and 4 me. The
        // "target_fragment" extra uses the same numbers.
        homeTabLayout?.setOnClickListener { selectTab(0) }
        discoverTabLayout?.setOnClickListener { selectTab(1) }
        cloudAlbumTabLayout?.setOnClickListener { selectTab(2) }
        feedTabLayout?.setOnClickListener { selectTab(3) }
        myTabLayout?.setOnClickListener { selectTab(4) }

        // The privacy hiding must come after updateBottomLayout. Outside elderly mode that method
        // makes discover and feed visible again, so the hiding would otherwise be undone.
        selectTab(0)
        updateBottomLayout()
        if (!privacyAgreed) {
            discoverTabLayout?.visibility = View.GONE
            feedTabLayout?.visibility = View.GONE
            cloudAlbumTabLayout?.visibility = View.GONE
        }
    }

    /**
     * In elderly mode the bar is 80dp tall, discover and feed are hidden and the cloud album is
     * shown. Otherwise the bar is 65dp and the visibility is reversed.
     */
    private fun updateBottomLayout() {
        val layoutParams = bottomLayout?.layoutParams as LinearLayout.LayoutParams?
        layoutParams?.height = CommonUtils.dpToPx(
            this,
            if (ElderlyModeStore.isElderlyMode()) 80f else 65f
        )
        bottomLayout?.layoutParams = layoutParams

        discoverTabLayout?.visibility =
            if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        feedTabLayout?.visibility =
            if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE

        // 云相册入口仅在长辈模式下显示
        cloudAlbumTabLayout?.visibility =
            if (ElderlyModeStore.isElderlyMode()) View.VISIBLE else View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults to true when the key is absent. It is read before super.onCreate so the flag is
        // already set when later code checks it.
        privacyAgreed = SpUtils.getBooleanOrDefault(this, "IS_AGREE_PRIVACY", true)
        super.onCreate(savedInstanceState)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Stored here and applied on the first onResume, because the tab bar is only settled at
        // that point.
        pendingTargetFragment = intent?.getIntExtra("target_fragment", -1) ?: -1
        // Paired with OssUtils.stopRefresh in onDestroy.
        OssUtils.startRefresh()
    }

    /**
     * The early return skips every SDK, push, file and upload step when privacy is not agreed.
     */
    override fun initData() {
        super.initData()
        if (!privacyAgreed) return

        LogUtils.setDebugMode(true)
        GrowthCalculator.loadData()
        initAppSdk()

        // Runs on the IO dispatcher inside lifecycleScope, so the upload is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            NetworkApi.uploadRegisterIdFromStorage(mContext)
        }
        SpUtils.putBoolean(this, "registTutk", false)
        requestPermissionNotify(this)
        handleIntentExtras()

        // 创建 .nomedia 文件
        FileUtils.createOrExistsFile(
            getDir("spanner", MODE_PRIVATE).absolutePath + "/." +
                resources.getString(R.string.app_name) + "/.nomedia"
        )

        /* 拷贝本地音乐资源 */
        lifecycleScope.launch(Dispatchers.IO) { copyMusicRawFiles() }

        // Rescans media into the database. This sits after the IO launches, which start it without
        // waiting for them.
        MediaFileDBUtils.rescan(this)

        UploadUtils.startUploadTask(this)

        // Runs last, and itself waits two seconds before checking whether a push token exists.
        checkPushToken()
    }

    override fun onDestroy() {
        FloatWindowReceiver.instance.closeWindow()
        // Resets the "bindTipsCancel" flag in the "CHAIR" preferences each time this screen is
        // destroyed.
        SPUtils.getInstance("CHAIR").put("bindTipsCancel", false)
        PermissionDialog.getInstance(mContext).dismiss()
        try {
            Camera.TK_unInitIOTC()
        } catch (e: Exception) {
            e.stackTrace
        }
        // Only these three references are cleared here; the other cached tab fragments keep
        // theirs.
        currentFragment = null
        homeFragment = null
        guestFragment = null

        OssUtils.stopRefresh()
        // Releases the RTC reference only under the same privacy condition that let initData
        // acquire it in initAppSdk.
        if (privacyAgreed) RtcManager.getInstance().releaseReference()
        super.onDestroy()
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press within 2000 ms of the previous one finishes the activity. Otherwise the
        // press shows a toast and records the time. For example, a press at 10000 records 10000; a
        // press at 11500 (gap 1500) exits, while a press at 12500 (gap 2500) shows the toast
        // again. Returning true keeps the default back handling from closing the screen.
        val currentTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTime - lastBackPressTime < 2000) {
                ActivityUtils.finishActivity(this)
            } else {
                ToastUtil.showDefault(this, resources.getString(R.string.Press_again_to_exit))
                lastBackPressTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * executePendingTransactions applies the removals synchronously, so the container is empty
     * before initView adds the home fragment.
     */
    private fun removeAllFragments() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { fragment ->
            fragment?.let { fragmentTransaction.remove(it) }
        }
        fragmentTransaction.commit()
        fragmentManager.executePendingTransactions()
    }

    /**
     * New intents are ignored completely without privacy agreement. setIntent makes
     * handleIntentExtras read this intent and not the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!privacyAgreed) return
        setIntent(intent)
        val tf = intent.getIntExtra("target_fragment", -1)
        // Only a real tab index switches tabs and updates pendingTargetFragment. Any other intent
        // goes straight on to extras handling.
        if (tf != -1) {
            pendingTargetFragment = tf
            selectTab(tf)
            if (MainActivity.isResumed) onResume()
        }
        handleIntentExtras()
    }

    /**
     * Parses the whole message as JSON into JPushThirdBean and passes only its n_extras on. Gson
     * throws on malformed JSON.
     */
    private fun handlePushMessage(message: String) {
        JumpPushUtils.jumpPush(this, Gson().fromJson(message, JPushThirdBean::class.java).n_extras)
    }

    private fun handleIntentExtras() {
        // When RomUtils.isHuawei() is true, the push JSON arrives as the intent's data string. Otherwise it
        // arrives in the JMessageExtra extra. Either way only its n_extras goes to the jump logic.
        if (RomUtils.isHuawei()) {
            val data = intent?.data
            if (data != null && data.toString().isNotEmpty()) {
                handlePushMessage(data.toString())
                // Clearing the data keeps the later calls from onResume or onNewIntent from
                // jumping again.
                intent?.data = null
            }
        } else {
            val message = intent?.extras?.getString("JMessageExtra")
            if (!message.isNullOrEmpty()) {
                handlePushMessage(message)
            }
        }

        // Handles the "action" extra. An intent without extras is left untouched here.
        intent?.extras?.let { extras ->
            when (extras.getString("action")) {
                "refresh" -> {
                    // The first "refresh" action shows the gesture dialog and records that it was
                    // shown. Later ones only refresh the home fragment, if it exists.
                    if (!SpUtils.getBoolean(this, "refresh")) {
                        SpUtils.putBoolean(this, "refresh", true)
                        GestureInstructionDialog(this).show()
                    } else {
                        homeFragment?.autoRefresh()
                    }
                }

                "play_moment" -> {
                    // Bundle.getInt returns 0 when "deviceType" is missing, so the player receives
                    // 0 in that case.
                    val bundle = Bundle().apply {
                        putString("videoUrl", extras.getString("videoUrl"))
                        putInt("deviceType", extras.getInt("deviceType"))
                    }
                    ActivityUtils.startActivity(this, MyLikeVideoPlayActivity::class.java, bundle)
                }
            }
            // Nulling the activity intent means the next calls to handleIntentExtras find no
            // extras, so "refresh" or "play_moment" runs only once.
            intent = null
        }
    }

    /**
     * Without privacy agreement only the super call runs, so isResumed stays false and no tab is
     * selected here.
     */
    override fun onResume() {
        if (!privacyAgreed) {
            super.onResume()
            return
        }
        JPushInterface.setBadgeNumber(this, 0)
        MainActivity.isResumed = true
        handleIntentExtras()
        // If notifications were enabled while the user was away, for example in system settings,
        // the permission prompt is closed on return.
        if (NotificationUtil.isNotificationEnabled(mContext)) PermissionDialog.getInstance(mContext).dismiss()
        BlueBindingActivity.isInterceptGuide = null

        // Keeps Tencent-type devices except the one whose camera the float window holds. Each of
        // those has its service stopped, keyed as "productId/p2pDeviceName", so only the float
        // window's device keeps running.
        val allDevices = DeviceInfoRepository.getAllDevices(this)
            .filter { UrlBuilder.isTencentDevice(it.deviceType) }
            .filter { it.deviceId != FloatWindowReceiver.instance.iotCamera?.deviceId }
        for (dev in allDevices) {
            TencentIOT.getInstance().stopService("${dev.productId}/${dev.p2pDeviceName}")
        }

        // Applies only to the first resume: a pending target tab, or home by default. Later
        // resumes keep whichever tab the user left on.
        if (!tabInitialized) {
            if (pendingTargetFragment != -1) {
                selectTab(pendingTargetFragment)
            } else {
                selectTab(0)
            }
            tabInitialized = true
            pendingTargetFragment = -1
        }
        super.onResume()
    }

    override fun onPause() {
        MainActivity.isResumed = false
        super.onPause()
    }

    /**
     * First resets all five tabs to their unchecked skin icons and text. Then it highlights the
     * chosen position and shows its fragment. A position outside 0 to 4 leaves every tab unchecked
     * and the fragment unchanged.
     */
    fun selectTab(position: Int) {
        val data = SkinManager.currentSkinData
        // Uses the skin's bottom drawable when it has one, otherwise a white background.
        data.bottomDrawable?.let {
            bottomLayout?.background = ResourceUtils.getDrawable(it)
        } ?: run {
            bottomLayout?.setBackgroundColor(resources.getColor(R.color.white, null))
        }
        homeTabIcon?.setTabIcon(data.homeTabUnChecked)
        discoverTabIcon?.setTabIcon(data.discoverUnChecked)
        // The cloud album icons are fixed drawables and do not come from the skin data.
        cloudAlbumTabIcon?.setTabIcon(R.drawable.main_ic_cloud_def)
        feedTabIcon?.setTabIcon(data.feedUnChecked)
        myTabIcon?.setTabIcon(data.myUnChecked)
        // Only the unchecked pass sets the font. The checked call passes no font, so the selected
        // tab keeps the font set here.
        homeTab?.setTabTextStyle(data.textColor.uncheckColor, data.textFont)
        discoverTab?.setTabTextStyle(data.textColor.uncheckColor, data.textFont)
        cloudAlbumTab?.setTabTextStyle(data.textColor.uncheckColor, data.textFont)
        feedTab?.setTabTextStyle(data.textColor.uncheckColor, data.textFont)
        myTab?.setTabTextStyle(data.textColor.uncheckColor, data.textFont)

        when (position) {
            0 -> {
                homeTabIcon?.setTabIcon(data.homeTabChecked)
                homeTab?.setTabTextStyle(data.textColor.checkColor)
                showHomeFragment()
            }

            1 -> {
                discoverTabIcon?.setTabIcon(data.discoverChecked)
                discoverTab?.setTabTextStyle(data.textColor.checkColor)
                showDiscoverFragment()
            }

            2 -> {
                cloudAlbumTabIcon?.setTabIcon(R.drawable.main_ic_cloud_sel)
                cloudAlbumTab?.setTabTextStyle(data.textColor.checkColor)
                showCloudFragment()
            }

            3 -> {
                feedTabIcon?.setTabIcon(data.feedChecked)
                feedTab?.setTabTextStyle(data.textColor.checkColor)
                showFeedFragment()
            }

            4 -> {
                myTabIcon?.setTabIcon(data.myChecked)
                myTab?.setTabTextStyle(data.textColor.checkColor)
                showMyFragment()
            }
        }
    }

    /**
     * Sets the icon as the view background, not as its image source.
     */
    private fun AppCompatImageView.setTabIcon(@DrawableRes resId: Int) {
        background = ResourceUtils.getDrawable(resId)
    }

    /**
     * A null font leaves the current typeface unchanged.
     */
    private fun AppCompatTextView.setTabTextStyle(color: Int, @FontRes font: Int? = null) {
        setTextColor(color)
        font?.let { typeface = resources.getFont(it) }
    }

    private fun showHomeFragment() {
        // A rooted device always gets the guest home, whatever the privacy choice.
        if (RootChecker.checkRoot(this)) {
            if (guestFragment == null) guestFragment = HomeWithoutPrivacyFragment()
            replaceFragment(guestFragment!!)
        } else if (privacyAgreed) {
            if (homeFragment == null) homeFragment = HomeFragment()
            homeFragment?.let { replaceFragment(it) }
        } else {
            if (guestFragment == null) guestFragment = HomeWithoutPrivacyFragment()
            guestFragment?.let { replaceFragment(it) }
        }
    }

    /**
     * The baby values are passed in only at creation. Later changes reach an existing fragment
     * through updateBabyInfo.
     */
    private fun showDiscoverFragment() {
        if (discoverFragment == null) {
            discoverFragment =
                HomeDiscoverFragment(babySex, babyAgeType, babyId, babyBirthDate, babyInfo)
        }
        discoverFragment?.let { replaceFragment(it) }
    }

    private fun showCloudFragment() {
        if (cloudFragment == null) {
            cloudFragment = CloudMainFragment()
        }
        cloudFragment?.let { replaceFragment(it) }
    }

    private fun showFeedFragment() {
        if (feedFragment == null) {
            feedFragment = DiaryMainFragment()
        }
        feedFragment?.let { replaceFragment(it) }
    }

    private fun showMyFragment() {
        if (myFragment == null) {
            myFragment = MeFragment()
        }
        myFragment?.let { replaceFragment(it) }
    }

    // 隐藏当前 Fragment，显示（或首次添加）目标 Fragment
    private fun replaceFragment(fragment: Fragment) {
        // These transactions are committed asynchronously, but currentFragment is updated at once.
        // The isAdded check chooses between showing an existing fragment and adding it.
        val transaction = supportFragmentManager.beginTransaction()
        val current = currentFragment
        if (current != null) {
            if (fragment.isAdded) {
                transaction.hide(current).show(fragment).commit()
            } else {
                transaction.hide(current).add(R.id.main_fragment_container, fragment).commit()
            }
        } else {
            transaction.add(R.id.main_fragment_container, fragment).commit()
        }
        currentFragment = fragment
    }

    /**
     * Stores the values for the next creation of the discover fragment and forwards them to the
     * fragment if it already exists. babyId must be non-null whenever a discover fragment exists,
     * or the !! throws.
     */
    fun updateBabyInfo(
        gender: Int,
        age: Int,
        babyId: String?,
        babyBirthDate: String,
        hasDevice: Boolean,
        babyInfo: BabyInfoListRes?,
        isBabyChanged: Boolean,
    ) {
        this.babySex = gender
        this.babyAgeType = age
        this.babyId = babyId
        this.babyBirthDate = babyBirthDate
        this.babyInfo = babyInfo
        discoverFragment?.updateBabyInfo(
            gender,
            age,
            babyId!!,
            babyBirthDate,
            babyInfo,
            hasDevice,
            false,
            isBabyChanged
        )
    }

    /**
     * A sticky event delivered on the main thread. Any non-null value switches to the home tab and
     * refreshes the home fragment when privacy is agreed. Removing the sticky event stops it from
     * being delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onExchangeMode(extraValue: ExtraValue?) {
        if (extraValue != null) {
            selectTab(0)
            if (privacyAgreed) homeFragment?.autoRefresh()
        }
        EventBus.getDefault().removeStickyEvent(extraValue)
    }

    /**
     * Once the flag is set this returns at once. The flag is written only when the token is
     * missing after two seconds, so the failure dialog appears at most once. While a token is
     * present the check simply repeats on each launch.
     */
    private fun checkPushToken() {
        val mmkv = MMKV.defaultMMKV()
        if (mmkv.decodeBool("HAS-JIGUANG-PUSH-TOKEN", false)) return
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2.seconds)
            val token = mmkv.decodeString("JIGUANG-PUSH-TOKEN")
            if (token.isNullOrEmpty()) {
                // The dialog needs the main thread, so this nested launch moves back to it from
                // the IO coroutine.
                lifecycleScope.launch(Dispatchers.Main) {
                    mContext?.let { PushInitFailedDialog.show(it) }
                    mmkv.encode("HAS-JIGUANG-PUSH-TOKEN", true)
                }
            }
        }
    }

    /**
     * Copies the twelve raw music files into MUSIC_DIR, named by position: music_1s becomes 1s.mp3
     * and music_12s becomes 12s.mp3. initData runs it on the IO dispatcher.
     */
    private fun copyMusicRawFiles() {
        val dest = PathConfig.MUSIC_DIR
        intArrayOf(
            R.raw.music_1s, R.raw.music_2s, R.raw.music_3s, R.raw.music_4s,
            R.raw.music_5s, R.raw.music_6s, R.raw.music_7s, R.raw.music_8s,
            R.raw.music_9s, R.raw.music_10s, R.raw.music_11s, R.raw.music_12s
        ).forEachIndexed { index, resId ->
            com.blankj.utilcode.util.ResourceUtils.copyFileFromRaw(resId, "$dest/${index + 1}s.mp3")
        }
    }

    /**
     * Time of the last back press that showed the exit toast, used by onKeyDown.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * After a one-second delay, the dialog is shown only if notifications are off, the activity is
     * still alive and the stored flag allows it. The flag is cleared right after showing, so the
     * prompt appears at most once whatever the user picks.
     */
    private fun requestPermissionNotify(activity: AppCompatActivity) =
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1.seconds)
            val isEnabled = NotificationUtil.isNotificationEnabled(activity)
            val isAllowedShow = readPermissionNotifyFlag()
            if (!isEnabled && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity) && isAllowedShow) {
                PermissionDialog.getInstance(activity)
                    .setIconRes(R.drawable.ic_dialog_permission_notify)
                    .setTitleText(resources.getString(R.string.dialog_permission_title_notify))
                    .setContentText(resources.getString(R.string.dialog_permission_content_notify))
                    .setConfirmText(resources.getString(R.string.dialog_permission_confirm))
                    .setCancelText(resources.getString(R.string.dialog_permission_cancel))
                    .setListener(object : DialogCallback {
                        override fun onCancel(dialog: Dialog) = dialog.dismiss()
                        override fun onConfirm(dialog: Dialog) {
                            dialog.dismiss()
                            NotificationUtil.openNotificationSettings(activity)
                        }
                    })
                    .show(activity)
                setPermissionNotifyDismissed()
            }
        }

    private fun readPermissionNotifyFlag() =
        SpUtils.getBooleanOrDefault(this, "permissionNotify", true)

    private fun setPermissionNotifyDismissed() =
        SpUtils.putBoolean(this, "permissionNotify", false)

    /**
     * Each call adds one reference, which onDestroy releases. initialize runs only while the
     * manager reports it is not yet initialized.
     */
    private fun initAppSdk() =
        RtcManager.getInstance().apply {
            acquireReference()
            if (!isInitialized()) {
                initialize(this@MainActivity, "YOUR_RTC_APP_ID")
            }
        }

    /**
     * Forwards the start and stop lifecycle to the push plugin, which exists only after privacy
     * agreement.
     */
    override fun onStart() {
        super.onStart()
        pluginPlatform?.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        pluginPlatform?.onStop(this)
    }

}
