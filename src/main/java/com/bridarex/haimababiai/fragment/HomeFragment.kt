/*
 * The main home screen fragment. It loads the signed-in user's babies, device groups, bound
 * devices, sales items, live broadcasts, recommendations and invite messages over HTTP, and
 * rebuilds a tabbed ViewPager2 of child fragments from the results. The usual chain runs
 * loadBabyInfo, then refreshDeviceGroups, then loadUserDevices. From there refreshTabs calls
 * resetTabs, then filterDeviceGroups and buildTabs, and appends a sales tab last. Sticky and plain
 * EventBus events from other screens restart parts of that chain. Push events are routed to the
 * matching device activity. The shared lists deviceGroupBeans, deviceList, babyList, salesBeans,
 * tabFragments and tabTitles are only changed on the main thread, by subscriber methods and by the
 * callbacks of the HTTP calls.
 */
package com.bridarex.haimababiai.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Matrix
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.agora.baby.activity.AgoraMainActivity
import com.bridarex.baby2.activity.Baby2MainActivity
import com.bridarex.baby2new.activity.Baby2NewMainActivity
import com.bridarex.baby2plus.activity.Baby2PlusMainActivity
import com.bridarex.baby3.activity.Baby3MainActivity
import com.bridarex.baby4.activity.Baby4MainActivity
import com.bridarex.babyprotencent.activity.BabyProTencentMainActivity
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.AgoraPushDeviceBean
import com.bridarex.baselib.bean.BabyInfoListBean
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.DataBean
import com.bridarex.baselib.bean.PushTencent
import com.bridarex.baselib.bean.PushTencentData
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.FrameAnimator
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.cloud.data.InviteHistoryDetailData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.http.InviteMsgType
import com.bridarex.cloud.http.InviteType
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.dialog.MonthBabyInfoDialog
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.time_diary.fragment.TimeDiaryFragment
import com.bridarex.haimababiai.activity.AddDeviceActivity
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.haimababiai.activity.MyFragmentBabyInfoActivity
import com.bridarex.haimababiai.activity.SystemNewsNotifyActivity
import com.bridarex.haimababiai.bean.AnnouncementListBean
import com.bridarex.haimababiai.bean.DeviceGroupBean
import com.bridarex.haimababiai.bean.GetDeviceInfoBean
import com.bridarex.haimababiai.bean.LiveResBean
import com.bridarex.haimababiai.bean.RecommendBean
import com.bridarex.haimababiai.bean.SalesBean
import com.bridarex.haimababiai.bean.SalesResBean
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.height_weight.base.HeiWeiApplication
import com.bridarex.skin.SkinActivity
import com.bridarex.smart_frame.activity.FenriTecMainActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.dialog.RightsDialog
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.VipStatusHelper
import com.landador.agora.device.AgoraCameraData
import app.growth.fragment.BabyHeightWeightFragment
import app.event.base.DoneState
import app.event.base.FlaggedText
import app.event.base.KeyValue
import app.event.base.NullableFlag
import app.event.base.RecordPair
import app.event.base.StringPair
import app.event.base.SwappablePair
import app.event.base.TextHolder
import app.skin.SkinManager
import app.dialog.UpdateVersionDialog
import app.adapter2.BabyInfoAdapter
import app.adapter2.GroupTitleAdapter
import cloud.peldetra.FilterDialogUtils
import app.advert.AdvertManager
import tutk.TutkConfig
import app.livepreview.PreviewManager
import api.ApiParams
import api.UrlBuilder
import api.TaobaoJumper
import api.restartToMain
import app.skin.config.ElderlyModeStore
import app.promotion2.PromotionRepository
import app.promotion2.applyBlur
import diary.media.MediaCacheHelper
import app.promotion3.PromotionBanner
import app.ui.SpacingItemDecoration
import kotlin.time.Duration.Companion.seconds
import java.io.IOException
import java.util.TreeSet
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the app-update dialog's buttons (onConfirm, onCancel) and for
 * child-view clicks inside the baby card list (onItemChildClick).
 */
class HomeFragment : BaseActivityFragment<MainActivity>(), UpdateVersionDialog.UpdateVersionListener,
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Rebuilt from scratch on each successful device query in handleDeviceInfo. filterDeviceGroups
     * reads the raw device types in it to decide which groups survive. The same list is then
     * written to DeviceInfoRepository.
     */
    private val deviceList: MutableList<DeviceInfoEntity> = ArrayList()
    /**
     * Holds device types after convertDeviceType, so type 5 is stored as 3. The set object itself
     * is passed to BabyPartsFragment's constructor, and is cleared and refilled in place on each
     * device load.
     */
    private val deviceTypes = HashSet<Int>()
    /**
     * Replaced as a whole by each successful baby query. Adapter click positions and babyPosition
     * are indexes into this list.
     */
    private var babyList: List<BabyInfoListRes.BabyInfoListResDetail> = ArrayList()
    /**
     * Parallel to tabTitles: the entry at index i is the page shown for title i. refreshTabs hands
     * the lists to the pager only when both have the same size.
     */
    private val tabFragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String> = ArrayList()
    /**
     * Title of the tab the user last tapped. isTabChanged compares it with the currently selected
     * title, to decide whether a rebuild should jump back to the first tab.
     */
    private var tabTitle: String = ""
    /**
     * Groups as returned by the server, or in the user's order after updateSort.
     * filterDeviceGroups removes groups from this list in place, so after a rebuild it holds only
     * the kept groups plus the one whose type is "90".
     */
    private val deviceGroupBeans = mutableListOf<DeviceGroupBean.DataBean>()
    /**
     * Filled by loadSalesData. When it is non-empty, refreshTabs adds one extra tab at the end,
     * titled purchaseModeTitle.
     */
    private val salesBeans = mutableListOf<SalesBean>()
    /**
     * Default title for the sales tab. filterDeviceGroups replaces it with the title of the group
     * whose deviceType is "90".
     */
    private var purchaseModeTitle = "品牌闪购"
    /**
     * Pending invite messages, walked one at a time by index in showInviteDialog.
     */
    private val messageList = java.util.ArrayList<InviteHistoryDetailData>()
    /**
     * One dialog instance is reused for every VIP change that loadVipCards reports.
     */
    private val rightsDialog = RightsDialog()
    /**
     * Kept as a field so that the very same observer instance can be removed again in
     * showAnnouncements and onDestroy.
     */
    private val vipExpirationObserver = Observer<UserVipData?> { data ->
        updateVipExpiration(data!!)
    }

    companion object {
        /**
         * A group that contains any of these types gets a BabyPartsFragment tab. buildTabs checks
         * this only after all its other type checks fail.
         */
        private val overlayDeviceTypes = intArrayOf(6, 7, 11)
    }

    /**
     * Set by loadRecommendations. The crowd-funding icon's click opens imageLink, and iconId is
     * reported when the new-arrivals icon is tapped.
     */
    private var imageUrl: String? = null
    private var imageLink: String? = null
    private var iconId: String? = null

    private var babyRecyclerView: RecyclerView? = null
    private var parentingPopRes: BabyInfoListRes.ParentingPopRes? = null
    private var appBarLayout: AppBarLayout? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var groupRecyclerView: RecyclerView? = null
    private var uploadIv: AppCompatImageView? = null
    private var viewTableBg: View? = null
    private var viewPager: ViewPager2? = null
    private var viewPagerAdapter: HomeFragmentPagerAdapter? = null
    private var isRefresh = false
    private var tvLive: TextView? = null
    private var frameLayoutLive: FrameLayout? = null
    /**
     * First opened in initViews. loadLiveBroadcast replaces it with a fresh transaction for each
     * live response.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * 0 shows the tab pager, 1 shows the live list frame. It is set to 1 by the live button and
     * back to 0 by selectTabContent, and refreshTabs keeps whichever view it names.
     */
    private var tabIndex = 0
    private var iv_loading: AppCompatImageView? = null
    private var frameAnimator: FrameAnimator? = null
    private var frameAnimation: FrameAnimator.FrameAnimation? = null
    private var rl_live_view: RelativeLayout? = null
    private var isLive = false
    private var babyInfoAdapter: BabyInfoAdapter? = null
    private var groupTitleAdapter: GroupTitleAdapter? = null
    /**
     * Key of the last refresh-request event. When it equals "NeedRefreshHeiWei", a pull-to-refresh
     * reloads baby info (which then reloads the groups) instead of reloading only the groups.
     */
    private var from: String? = null
    private var noDataView: View? = null

    private var importantReminderLayout: RelativeLayout? = null
    private var importantReminderTitle: TextView? = null
    private var importantReminderArrow: TextView? = null

    private var tv_new: AppCompatImageView? = null
    private var messageView: AppCompatImageView? = null
    private var tipsView: CardView? = null

    private var iv_crowd_funding: AppCompatImageView? = null
    private var cardRecyclerView: BabyPartsFragment? = null
    private var newNotifyFragment: PartsFragment? = null
    private var getTvDevice: TextView? = null

    private var heightFragment: BabyHeightWeightFragment? = null
    private var weightFragment: BabyHeightWeightFragment? = null
    private var salesFragment: BabySalesFragment? = null
    private var babyFragment: HomeBabyFragment? = null
    private var magicBoxFragment: HomeMagicBoxFragment? = null
    private var appVersionDialog: UpdateVersionDialog? = null
    private var topTabLayout: RelativeLayout? = null

    private var inviteDialog: Dialog? = null
    private var sortDialog: HomeSortDialogFragment? = null

    private var spaceItemDecoration: SpacingItemDecoration? = null

    /**
     * The layout is chosen by SkinManager, so the views looked up in initViews come from whichever
     * skin layout is active.
     */
    override fun getLayoutId(): Int {
        return SkinManager.homeFragmentLayout
    }

    override fun isEventBusEnabled() = true

    /**
     * Registers the activity-result launchers here because registration has to happen before the
     * fragment starts. It then looks up the views and wires the skin, name and reminder-close
     * clicks. spaceItemDecoration is created here and used later by setupBabyList in
     * initListeners, so initViews must run first.
     */
    override fun initViews() {
        super.initViews()

        // When the skin screen returns RESULT_OK, the main screen restarts so that the newly
        // chosen skin layout is inflated.
        val skinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.restartToMain()
            }
        }

        // Places the top bar below the status bar: top margin = status bar height + 20dp. For
        // example, a 72px status bar at density 3 gives 72 + 60 = 132px. The cast requires the
        // bar's parent to be a RelativeLayout.
        val maintv = findViewById<ConstraintLayout>(R.id.topLayout)
        if (maintv != null) {
            val mainActivity = activity
            if (mainActivity != null) {
                val baseHeight = ImmersionBar.getStatusBarHeight(mainActivity)
                val marginTop = baseHeight + CommonUtils.dpToPx(activity, 20f)
                val layoutParams = maintv.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = marginTop
                maintv.layoutParams = layoutParams
            }
        }

        // Handles the result from MyFragmentBabyInfoActivity. Only a result whose extras have
        // isUpdate set triggers the sticky refresh events. This fragment itself receives
        // "NeedFreshBabyInfo" in receiveDataEvent, which reloads baby info.
        babyInfoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val data = it.data
            val extras = data?.extras
            if (null != extras) {
                if (extras.getBoolean("isUpdate")) {
                    // With value true, receiveDataEvent resets babyPosition to 0 and sets
                    // needRefresh to false.
                    EventBus.getDefault().postSticky(RecordPair("NeedFreshBabyInfo", true))
                    EventBus.getDefault().postSticky(RecordPair("NeedRefreshMyFragment", null))
                    if (extras.getBoolean("isDelete")) {
                        // After a deletion the old index may point past the end of the new list,
                        // so the selection goes back to the first baby.
                        babyPosition = 0
                    }

                    EventBus.getDefault().post(NullableFlag(true))

                    // isRefresh stays false for three seconds on the main thread and is then set
                    // true again.
                    isRefresh = false
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(3.seconds)
                        isRefresh = true
                    }
                }
            }
        }

        getTvDevice = findViewById(R.id.tv_device_house_name)
        rl_add_device = findViewById(R.id.iv_device_add)
        messageView = findViewById(R.id.iv_home_message)
        tipsView = findViewById(R.id.appMessageTipsView)
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        iv_crowd_funding = findViewById(R.id.iv_crowd_funding)
        humidityTv = findViewById(R.id.humidityTv)
        device_and_babyinfo_ll = findViewById(R.id.device_and_babyinfo_ll)
        babyRecyclerView = findViewById(R.id.babyRecyclerView)
        appBarLayout = findViewById(R.id.appBarLayout)
        tv_new = findViewById(R.id.iv_home_newArrivals)
        groupRecyclerView = findViewById(R.id.groupRecyclerView)
        uploadIv = findViewById(R.id.uploadIv)
        viewTableBg = findViewById(R.id.view_table_bg)
        viewPager = findViewById(R.id.viewPager)
        topTabLayout = findViewById(R.id.topTabLayout)
        tvLive = findViewById(R.id.tv_live)
        frameLayoutLive = findViewById(R.id.frameLayout_live)
        iv_loading = findViewById(R.id.liveLoadingView)
        rl_live_view = findViewById(R.id.rl_live_view)
        importantReminderLayout = findViewById(R.id.importantReminderLayout)
        importantReminderTitle = findViewById(R.id.importantReminderTitle)
        importantReminderArrow = findViewById(R.id.importantReminderArrow)

        val closeImportantReminder = findViewById<AppCompatImageView>(R.id.closeImportantReminder)

        // Only hides the banner. showAnnouncements or updateVipExpiration show it again the next
        // time they run.
        closeImportantReminder.setOnClickListener {
            importantReminderLayout?.visibility = View.GONE
        }

        // Swiping between pages is turned off, so pages change only through the group title list
        // calling selectTabContent.
        viewPager?.isUserInputEnabled = false
        // Spacing of 9dp between baby cards and no other offsets. setupBabyList removes and
        // re-adds this same instance.
        spaceItemDecoration = SpacingItemDecoration(DensityUtil.dpToPx(activity, 9f), 0, 0, false)

        val manager = getFragmentManagerSafe()
        fragmentTransaction = manager?.beginTransaction()

        setupMarqueeTitle()

        // The badge flag is cleared before the skin screen opens, so setSkinNewIcon hides the
        // badge on the next resume.
        findViewById<AppCompatImageView>(R.id.iv_home_skin).setOnClickListener {
            activity?.let { SpUtils.putBoolean(it, "skin_new_notify", false) }
            skinLauncher.launch(Intent(activity, SkinActivity::class.java))
        }

        getTvDevice?.setOnClickListener {
            openVipPage()
        }

        setupElderlyModeViews()

        tv_new?.visibility = View.GONE
        tipsView?.visibility = View.GONE

        fitMainBackground()

        setupBlurViews()
    }

    /**
     * In elderly mode the exit button is shown and the device-name field is capped at 5 ems
     * instead of 10. In the weather group, every child from index 1 on is hidden and child 0 stays
     * visible.
     */
    private fun setupElderlyModeViews() {
        val elderlyExitButton = findViewById<AppCompatTextView>(R.id.exitElderlyMode)
        elderlyExitButton?.let { button ->
            button.visibility = if (ElderlyModeStore.isElderlyMode()) View.VISIBLE else View.GONE
            getTvDevice?.maxEms = if (ElderlyModeStore.isElderlyMode()) 5 else 10
            button.setOnClickListener {
                // Turning the mode off restarts the main screen so that every view is laid out
                // again without elderly mode.
                ElderlyModeStore.setElderlyMode(false)
                activity?.restartToMain()
            }
        }

        val itemGroup = findViewById<RelativeLayout>(R.id.temperature_and_weather_ll)
        itemGroup?.let { group ->
            for (i in 1 until group.childCount) {
                group.getChildAt(i).visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Starts the first loads and sets up the lists. loadSalesData fills salesBeans in the
     * background, and refreshTabs reads it later. loadBabyInfo starts the chain that ends in
     * loadUserDevices and refreshTabs.
     */
    override fun initListeners() {
        super.initListeners()
        loadLiveBroadcast()
        loadSalesData()
        setClickListeners()
        setupBabyList()
        setupGroupRecycler()
        loadBabyInfo()

        // Requests the current user's VIP data. The result reaches this fragment through
        // VipApp.vipDataLiveData, observed below.
        activity?.let { VipApp.loadCurrentUserVip(it) }

        viewPagerAdapter = HomeFragmentPagerAdapter(this)
        viewPager?.adapter = viewPagerAdapter

        if (isAdded) {
            AdvertManager.instance.checkAppVersion(activity)
            AdvertManager.instance.checkNewAnnouncement(activity, messageView) {
                showAnnouncements(it)
            }
        }

        loadRecommendations()

        AdvertManager.instance.queryAdvertList(activity)

        AdvertManager.instance.recordOpen(activity)

        // The update dialog is shown only when both the description and the latest version string
        // are non-empty.
        AdvertManager.instance.setOnQueryUpdateInfo { des, latestVersion ->
            if (des.isNotEmpty() && latestVersion.isNotEmpty()) {
                showUpdateDialog(
                    getString(R.string.firmware_update_discover_new_version),
                    des,
                    latestVersion,
                    getString(R.string.splash_screen_update_vertion_dialog_positive_button_update_immediately),
                    getString(R.string.splash_screen_update_vertion_dialog_negative_button_later),
                    getString(R.string.app_version_no)
                )
            }
        }

        VipStatusHelper().bindVipStatus(activity!!, getTvDevice!!)
        // Any value already held is handled at once. The observer below handles later changes, and
        // its lifetime is tied to the activity rather than to this fragment. Each value leads to
        // loadVipCards and may show the rights dialog.
        val vipData = VipApp.vipDataLiveData.value

        vipData?.let { handleVipStatus(it) }

        VipApp.vipDataLiveData.observe(activity!!) {
            handleVipStatus(it!!)
        }
    }

    /**
     * Dismisses the dialogs this fragment shows, resets the stored LOCATION_CHAIR value to 0 and
     * removes every tab fragment through resetTabs.
     */
    override fun onDestroy() {
        super.onDestroy()
        VipApp.vipDataLiveData.removeObserver(vipExpirationObserver)
        CommonDialog.getInstance(activity).dismiss()
        appVersionDialog?.dismiss()
        // With the screen closing, the sort list may already be gone with its fragment manager.
        sortDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        SpUtils.putInt(activity, "LOCATION_CHAIR", 0)
        resetTabs()
    }

    /**
     * Each time the screen resumes it reloads invites, the skin badge and the promotion banner. It
     * replaces the header text with the stored USERNAME only when that value is non-empty.
     */
    override fun onResume() {
        super.onResume()

        loadInviteMessages()

        activity?.let {
            setSkinNewIcon(it)
            setPromotionBanner(it)
            val userName = SpUtils.getString2(it, "USERNAME")
            if (userName.isNullOrEmpty().not()) {
                getTvDevice?.text = userName
            }
        }
    }

    /**
     * Stops the live loading animation and also calls onPause directly on every fragment in
     * tabFragments.
     */
    override fun onPause() {
        super.onPause()
        frameAnimation?.stop()
        for (fragment in tabFragments) {
            fragment.onPause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        for (fragment in tabFragments) {
            fragment.onHiddenChanged(true)
        }
        // When the fragment becomes visible again, loadData reapplies the immersive status-bar
        // settings.
        if (!hidden) {
            loadData()
        }
    }

    /**
     * Makes the status bar transparent with dark icons and hides the navigation bar, through
     * ImmersionBar.
     */
    override fun loadData() {
        super.loadData()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Calls onPause on each tab fragment whenever the base class runs onRefresh.
     */
    override fun onRefresh() {
        super.onRefresh()
        for (fragment in tabFragments) {
            fragment.onPause()
        }
    }

    /**
     * A marquee scrolls only when the text is single-line and the view is selected, so long
     * reminder titles scroll instead of being cut off.
     */
    fun setupMarqueeTitle() {
        importantReminderTitle?.ellipsize = TextUtils.TruncateAt.MARQUEE
        importantReminderTitle?.isSingleLine = true
        importantReminderTitle?.isSelected = true
        importantReminderTitle?.isFocusableInTouchMode = true
        importantReminderTitle?.isFocusable = true
    }

    /**
     * Applies the same blur factor, 0.5, to the three icon backdrops when they exist in the
     * current layout.
     */
    fun setupBlurViews() {
        val iv_home_skin_blur = findViewById<AppCompatImageView>(R.id.iv_home_skin_blur)
        val iv_home_message_blur = findViewById<AppCompatImageView>(R.id.iv_home_message_blur)
        val iv_device_add_blur = findViewById<AppCompatImageView>(R.id.iv_device_add_blur)

        iv_home_skin_blur?.applyBlur(0.5f)
        iv_home_message_blur?.applyBlur(0.5f)
        iv_device_add_blur?.applyBlur(0.5f)
    }

    // ========== 事件监听 ==========

    private fun setClickListeners() {
        // All of these views share onClickListener, which dispatches on the view id.
        rl_add_device?.setOnClickListener(onClickListener)
        messageView?.setOnClickListener(onClickListener)
        tv_new?.setOnClickListener(onClickListener)
        iv_crowd_funding?.setOnClickListener(onClickListener)
        tvLive?.setOnClickListener(onClickListener)
        uploadIv?.setOnClickListener(onClickListener)
        smartRefreshLayout?.setOnRefreshListener(onRefreshListener)
        // Pull-to-refresh is enabled only while the app bar is fully expanded (verticalOffset >=
        // 0). This keeps a downward drag on collapsed content from starting a refresh.
        appBarLayout?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                smartRefreshLayout?.isEnabled = verticalOffset >= 0
            }
        )
        // The app bar starts without scrolling. hideNoDataView turns scrolling on once there is
        // tab content.
        setAppBarScrollEnabled(false)
    }

    /**
     * 设置Appbar是否可滑动
     */
    fun setAppBarScrollEnabled(isEnable: Boolean) {
        // Changes the scroll flags of the app bar's first child. The !! means this throws if
        // appBarLayout or that child is missing from the layout.
        val childAt = appBarLayout?.getChildAt(0)
        val layoutParams = childAt!!.layoutParams as AppBarLayout.LayoutParams

        if (isEnable) {
            layoutParams.scrollFlags = 3
            childAt.layoutParams = layoutParams
        } else {
            layoutParams.scrollFlags = 0
        }
    }

    /**
     * Cancels local-cache and OSS download tasks, then reloads VIP data, the skin badge, the
     * promotion banner, sales, live data, announcements, adverts and invites, and releases every
     * live preview. The group and device reloads, and with them the finishRefresh calls in their
     * callbacks, run only once babyInfoBean has been set.
     */
    private val onRefreshListener = OnRefreshListener {
        SimFileUtils.clearLocalCacheTasks()
        OssUtils.cancelDownloads()
        isRefresh = true
        activity?.let {
            VipApp.loadCurrentUserVip(it)
            setSkinNewIcon(it)
            setPromotionBanner(it)
        }
        loadSalesData()
        loadLiveBroadcast()
        if (null != babyInfoBean) {
            // "NeedRefreshHeiWei" goes through loadBabyInfo, which calls refreshDeviceGroups
            // itself when it succeeds. Any other source reloads only the groups.
            if (from == "NeedRefreshHeiWei") {
                loadBabyInfo()
            } else {
                refreshDeviceGroups()
            }
        }

        if (isAdded) {
            AdvertManager.instance.checkNewAnnouncement(activity, messageView) {
                showAnnouncements(it)
            }
        }
        AdvertManager.instance.queryAdvertList(activity)

        PreviewManager.getInstance().releaseAll()

        loadInviteMessages()
    }

    /**
     * Passes the baby data to HeiWeiApplication. It refreshes a height or weight tab only if that
     * tab is the page showing now. For example, with tabs [baby, height, weight] and currentItem
     * 1, only heightFragment refreshes.
     */
    private fun refreshWeightHeightFragments() {
        HeiWeiApplication.setBabyInfo(babyInfoBean)
        if (null != heightFragment && viewPager?.currentItem == tabFragments.indexOf(heightFragment!!)) {
            heightFragment?.refreshBabyData()
        }
        if (null != weightFragment && viewPager?.currentItem == tabFragments.indexOf(weightFragment!!)) {
            weightFragment?.refreshBabyData()
        }
    }

    /**
     * Set when a scroll of the baby list settles and reset to 0 after a delete. It is passed to
     * new height and weight tabs and posted as a sticky "babyPosition" event.
     */
    private var babyPosition = 0 // 选中的baby所在位置

    /**
     * Chooses the baby to send to MainActivity: the first with parentingTop == 1, else the first
     * with top == 1, else index 0. For example, with [top=0, top=1, parentingTop=1] it picks index
     * 2. Age is given in months from dateBirth. babyPosition is not changed here.
     */
    fun updateBabyInfoInMain() {
        if (babyList.isEmpty()) {
            return
        }

        var index = babyList.indexOfFirst { it.parentingTop == 1 }
        if (index < 0) {
            index = babyList.indexOfFirst { it.top == 1 }
            if (index < 0) {
                index = 0
            }
        }

        activity?.updateBabyInfo(
            babyList[index].sex,
            CommonUtils.getAgeInMonths(babyList[index].dateBirth),
            babyList[index].id,
            babyList[index].dateBirth,
            false,
            babyInfoBean,
            needRefresh
        )

        device_and_babyinfo_ll?.visibility = View.VISIBLE
        // The adapter gets the current list on every call, so the cards match the latest query.
        babyInfoAdapter?.setNewData(babyList)
    }

    /**
     * Sends an empty baby state (0, 0, empty strings, null bean) to MainActivity and hides the
     * baby area. Nothing happens if the activity is already destroyed.
     */
    private fun clearBabyInfo() {
        if (activity?.isDestroyed == true) {
            return
        }
        device_and_babyinfo_ll?.visibility = View.GONE
        activity?.updateBabyInfo(
            0,
            0,
            "",
            "",
            false,
            null,
            false
        )
    }

    /**
     * The whole data part of the last successful baby query, null until one succeeds. It controls
     * whether pull-to-refresh reloads groups and whether buildTabs can create a HomeBabyFragment.
     */
    private var babyInfoBean: BabyInfoListRes? = null //封装宝宝详情信息
    /**
     * A horizontal list with a PagerSnapHelper, so exactly one card snaps into place. The
     * decoration is removed before it is added so that a second call does not double the spacing.
     */
    fun setupBabyList() {
        smartRefreshLayout?.setEnableLoadMore(false)
        babyInfoAdapter = BabyInfoAdapter(babyList)
        babyRecyclerView?.removeItemDecoration(spaceItemDecoration!!)
        babyRecyclerView?.addItemDecoration(spaceItemDecoration!!)
        val myLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        babyRecyclerView?.layoutManager = myLinearLayoutManager
        PagerSnapHelper().attachToRecyclerView(babyRecyclerView)
        babyRecyclerView?.adapter = babyInfoAdapter
        babyInfoAdapter?.setOnItemChildClickListener(this)
        babyRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is read only once scrolling is idle, that is, after the snap has
                // finished.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position == babyPosition) {
                    return
                }

                // If no card is fully visible, findFirstCompletelyVisibleItemPosition returns -1,
                // which coerceAtLeast turns into 0. For example, -1 becomes 0 and 2 stays 2.
                babyPosition = position.coerceAtLeast(0)
                // Posted as sticky, so a subscriber that registers later still gets the latest
                // selected index.
                EventBus.getDefault().postSticky(KeyValue("babyPosition", babyPosition))
            }
        })
    }

    // ========== 设备与分类标签 ==========

    fun filterDeviceGroups() {
        // Walks deviceGroupBeans with a list iterator and removes each group that lists none of
        // the bound device types. For example, with bound types {30, 24}, group "30,31,337" stays,
        // group "23" is removed, and " 24 ,x" stays because blank and non-numeric entries are
        // skipped. With no groups it returns before buildTabs, so the tab lists stay as resetTabs
        // left them.
        if (deviceGroupBeans.isEmpty()) {
            return
        }

        val iter = deviceGroupBeans.listIterator()
        // Built from the raw deviceType of each entity, so a bound type 5 matches only a group
        // that lists 5, not one that lists 3.
        val boundDeviceTypes = deviceList.mapNotNull { it?.deviceType }.toSet()
        outer@ while (iter.hasNext()) {
            val next = iter.next()
            val groupDeviceType = next.deviceType
            // The group with type exactly "90" is always kept and is never turned into a device
            // tab. Its title becomes the sales tab's title instead.
            if (groupDeviceType == "90") {
                purchaseModeTitle = next.deviceGroupTitle
                continue
            }

            // 分组内任一设备类型已绑定则保留该分组
            for (type in groupDeviceType!!.splitToSequence(',')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .mapNotNull { it.toIntOrNull() }) {
                if (type in boundDeviceTypes) {
                    // Jumps to the next group, skipping the remove below, as soon as one listed
                    // type is bound.
                    continue@outer
                }
            }

            iter.remove()
        }

        buildTabs()
    }

    /**
     * Tapping a title stores it in tabTitle, highlights it and shows the page at the same index.
     * This works because the pager and the title list are built from the parallel tabFragments and
     * tabTitles.
     */
    fun setupGroupRecycler() {
        groupTitleAdapter = GroupTitleAdapter(activity!!, null)
        groupRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        groupRecyclerView?.adapter = groupTitleAdapter
        groupTitleAdapter?.setOnItemClickListener { _, _, position ->
            tabTitle = tabTitles[position]
            groupTitleAdapter?.setSelectedPosition(position)
            selectTabContent(position)
        }
    }

    /**
     * Gives each non-"90" group at most one tab, and the first branch that matches wins, in this
     * order: baby device types, 24, 23, 202 or 203, 201, then the overlay types. For example, a
     * group "24,23" gets only a height tab. Groups that match none get no tab. Unlike
     * filterDeviceGroups, toInt here throws on a non-numeric entry.
     */
    fun buildTabs() {
        deviceGroupBeans.filter { (it.deviceType != "90") }.forEachIndexed { index, bean ->
            val types = bean.deviceType.split(",").filter {
                TextUtils.isEmpty(it.trim()).not()
            }.map {
                it.trim()
            }.map {
                it.toInt()
            }

            if (UrlBuilder.babyDevices.any { types.contains(it) }) {
                tabTitles.add(bean.deviceGroupTitle)
                // If babyInfoBean is still null, babyFragment stays null because resetTabs cleared
                // it. The title is still added, which leaves tabTitles one longer than
                // tabFragments, and the size check in refreshTabs then skips the pager update.
                babyInfoBean?.let {
                    babyFragment = HomeBabyFragment(it)
                }
                babyFragment?.let {
                    // The fragment is appended after those of the earlier groups.
                    tabFragments.add(it)
                }
            } else if (types.contains(24)) {
                tabTitles.add(bean.deviceGroupTitle)
                // The second argument is 0 for height and 1 for weight, the same values
                // onItemChildClick puts under "flag" for HeiWeiMainActivity.
                heightFragment = BabyHeightWeightFragment.newInstance(babyPosition, 0)
                heightFragment?.let {
                    tabFragments.add(it)
                }
            } else if (types.contains(23)) {
                tabTitles.add(bean.deviceGroupTitle)
                weightFragment = BabyHeightWeightFragment.newInstance(babyPosition, 1)
                weightFragment?.let {
                    tabFragments.add(it)
                }
            } else if (types.contains(202) || types.contains(203)) {
                tabTitles.add(bean.deviceGroupTitle)
                newNotifyFragment = PartsFragment()
                tabFragments.add(newNotifyFragment!!)
            } else if (types.contains(201)) {
                tabTitles.add(bean.deviceGroupTitle)
                magicBoxFragment = HomeMagicBoxFragment.newInstance()
                magicBoxFragment?.let {
                    tabFragments.add(it)
                }
            } else if (overlayDeviceTypes.any {
                    types.toSet().contains(it)
                }) {
                tabTitles.add(bean.deviceGroupTitle)
                // The fragment receives deviceTypes itself, and later device loads clear and
                // refill that set in place.
                cardRecyclerView = BabyPartsFragment(deviceTypes)
                tabFragments.add(cardRecyclerView!!)
            }
        }
    }

    private fun updateAccompanyText() {
        val babyTypes = deviceList.filter { device ->
            UrlBuilder.isBabyDeviceType(device.deviceType)
        }

        // Without babies, the text asks to add a device if no baby device is bound, otherwise to
        // add a baby. With babies, it also pushes the selected baby to the activity, and shows the
        // day count only when a baby device is bound and guardTime is set. With babies and a baby
        // device but no guardTime, the text is empty.
        val accompanyText = if (babyList.isEmpty()) {
            if (babyTypes.isEmpty()) {
                resources.getString(R.string.home_not_adddevice)
            } else {
                resources.getString(R.string.home_not_addbaby)
            }
        } else {
            val guardTime = SpUtils.getString2(activity, "guardTime")
            // Whenever there are babies, building this text also pushes the selected baby to
            // MainActivity as a side effect.
            updateBabyInfoInMain()
            if (babyTypes.isEmpty()) {
                resources.getString(R.string.home_not_adddevice)
            } else if (guardTime.isNullOrEmpty().not()) {
                val content = resources.getString(R.string.home_accompany_days)
                String.format(content, guardTime)
            } else {
                ""
            }
        }

        // The same text goes to the header view and to every baby card through the adapter.
        humidityTv?.text = accompanyText
        babyInfoAdapter?.setUseDaysInfo(accompanyText)
    }

    /**
     * Switches the main screen to tab 1. When popupMonth is at least 1, it waits 500 ms on the
     * main thread and then posts popupMonth as a sticky event, which a subscriber that registers
     * later still receives.
     */
    private val monthDialogClick: () -> Unit = {
        activity?.selectTab(1)
        if ((parentingPopRes?.popupMonth ?: 0) >= 1) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                EventBus.getDefault().postSticky(KeyValue("popupMonth", parentingPopRes?.popupMonth ?: 0))
            }
        }
    }

    /**
     * Shows the renew reminder only when membership has not expired and DataUtils reports the
     * expiration as Nearly. Any other case hides the banner. Any exception, such as a detached
     * activity reached through !!, is logged and otherwise ignored.
     */
    fun updateVipExpiration(vipData: UserVipData) {
        try {
            val mode = DataUtils.getExpirationType(vipData.memberExpirationTime, vipData.systemTimestamp, 1)
            if (!vipData.isMemberExpiration && mode == ExpirationType.Nearly) {
                importantReminderLayout?.visibility = View.VISIBLE
                importantReminderTitle?.text = activity!!.getString(R.string.renew_tips)

                // Writes an underlined renew label followed by a plain " >" into the arrow view.
                SpanUtils
                    .with(importantReminderArrow)
                    .append(activity!!.getString(R.string.vip_to_renew))
                    .setUnderline()
                    .append(" >")
                    .create()

                importantReminderTitle?.setOnClickListener { openVipPage() }
                importantReminderArrow?.setOnClickListener { openVipPage() }
            } else {
                importantReminderLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("HomeFragment", "设置Vip到期提示出现异常[$e]")
        }
    }

    fun fitMainBackground() {
        // Runs after layout through post, so the view width is known. It scales the drawable
        // uniformly so that its intrinsic width fills the view width, anchored at the top-left
        // corner. For example, a 1080px-wide view and a 720px-wide drawable give a scale of 1.5.
        val mainLogo = findViewById<AppCompatImageView>(R.id.homeMainBgView)
        mainLogo?.post {
            val drawable = mainLogo.drawable
            if (drawable == null) return@post

            val dw = mainLogo.width
            val dh = drawable.intrinsicWidth

            val matrix = Matrix()
            val scale = dw.toFloat() / dh
            matrix.setScale(scale, scale)
            matrix.postTranslate(0f, 0f)
            mainLogo.imageMatrix = matrix
        }
    }

    fun showPromotionBanner(activity: Activity, version: Int, code: String, link: String) {
        // Returns quietly when the current layout has no homeParent. Otherwise the banner's claim
        // action calls claimPromotionPopup and its open action opens the link through
        // openUrlInTaobao.
        val homeParent = findViewById<RelativeLayout>(R.id.homeParent) ?: return

        PromotionBanner.show(
            activity, homeParent, version,
            { claimPromotionPopup(activity, code) },
            { openUrlInTaobao(link) }
        )
    }

    /**
     * With no announcements, the banner falls back to the VIP renew reminder: once with the
     * current value, and again on each change through vipExpirationObserver. With announcements,
     * it shows the first title, and both text views open the system news screen.
     */
    fun showAnnouncements(beans: List<AnnouncementListBean.DataBean>) {
        try {
            if (beans.isEmpty()) {
                importantReminderLayout?.visibility = View.GONE
                val vipData = VipApp.vipDataLiveData.value
                vipData?.let { updateVipExpiration(it) }

                // A single observer is kept and registered again on each call with an empty list,
                // tied to the activity's lifecycle.
                VipApp.vipDataLiveData.removeObserver(vipExpirationObserver)
                VipApp.vipDataLiveData.observe(activity!!, vipExpirationObserver)

            } else {
                importantReminderLayout?.visibility = View.VISIBLE
                importantReminderArrow?.text = "点击了解详情 >"
                importantReminderTitle?.text = beans[0].title
                importantReminderTitle?.setOnClickListener { showSystemNews() }
                importantReminderArrow?.setOnClickListener { showSystemNews() }
            }
        } catch (e: Exception) {
            Log.e("HomeFragment", "设置系统消息提示出现异常[$e]")
        }
    }

    fun resetTabs() {
        // Each added tab fragment is removed at once with commitNowAllowingStateLoss. Any
        // exception is swallowed so that the state reset below still runs.
        try {
            for (fragment in tabFragments) {
                if (fragment.isAdded) {
                    getFragmentManagerSafe().beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        heightFragment = null
        weightFragment = null
        salesFragment = null
        babyFragment = null
        cardRecyclerView = null
        newNotifyFragment = null
        magicBoxFragment = null

        tabFragments.clear()
        tabTitles.clear()

        // Clears both static flags of BabyHeightWeightFragment along with the tab lists, so new
        // height and weight tabs start from a known state.
        BabyHeightWeightFragment.setHomeVisibleFlag(false)
        BabyHeightWeightFragment.setNeedRefreshFlag(false)

        // The sort button and its background are shown only when at least one device is bound.
        // INVISIBLE keeps their layout space when none is.
        if (deviceList.isNotEmpty()) {
            uploadIv?.visibility = View.VISIBLE
            viewTableBg?.visibility = View.VISIBLE
        } else {
            uploadIv?.visibility = View.INVISIBLE
            viewTableBg?.visibility = View.INVISIBLE
        }
        // The "uploadWord" label next to the sort button copies the button's visibility.
        uploadIv?.let { (it.parent as View).findViewById<View>(R.id.uploadWord)?.visibility = it.visibility }
    }

    /**
     * Rebuilds the tabs in a fixed order: clear everything, filter groups and build device tabs,
     * then append the sales tab last and mark the last title. The pager is updated only when
     * titles and fragments line up. It jumps to the first tab only if the title at the selected
     * index changed; for example, if index 2 is still titled "X", the selection stays.
     */
    private fun refreshTabs() {
        resetTabs()
        filterDeviceGroups()
        if (salesBeans.isNotEmpty()) {
            groupTitleAdapter?.setLastItemMarked(true)
            tabTitles.add(purchaseModeTitle)
            salesFragment = BabySalesFragment(salesBeans)
            tabFragments.add(salesFragment!!)
            // Having sales items alone is enough to hide the no-data view and let the app bar
            // scroll.
            hideNoDataView()
        }
        if (tabFragments.size == tabTitles.size) {
            viewPagerAdapter?.setFragments(tabFragments)
            viewPager?.offscreenPageLimit = 1
            if (tabTitles.isNotEmpty()) {
                groupTitleAdapter?.setNewData(tabTitles)
                if (isTabChanged()) {
                    groupRecyclerView?.smoothScrollToPosition(0)
                    groupTitleAdapter?.setSelectedPosition(0)
                    selectTabContent(0)
                }
                topTabLayout?.visibility = View.VISIBLE
            } else {
                topTabLayout?.visibility = View.GONE
            }

        }

        // After a rebuild, scrolls back to the selected baby and posts its index again. Index 0 is
        // not re-posted here.
        if (babyPosition > 0) {
            babyRecyclerView?.smoothScrollToPosition(babyPosition)
            EventBus.getDefault().postSticky(KeyValue("babyPosition", babyPosition))
        }

        // Keeps the live list in view if the user had switched to it (tabIndex 1) before the
        // rebuild.
        viewPager?.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
        frameLayoutLive?.visibility = if (tabIndex == 0) View.GONE else View.VISIBLE
    }

    /**
     * Any failure counts as a change, such as a null adapter or an index past the end. For
     * example, selected position 3 with only 2 titles throws IndexOutOfBounds and returns true.
     */
    fun isTabChanged(): Boolean {
        return try {
            tabTitles[groupTitleAdapter!!.getSelectedPosition()] != tabTitle
        } catch (e: Exception) {
            true
        }
    }

    private fun redirectToLogin() {
        // Uses the application context when the fragment is no longer attached to an activity.
        Router.redirectToLogin(activity ?: com.blankj.utilcode.util.Utils.getApp(), true, true)
    }

    private fun hideNoDataView() {
        setAppBarScrollEnabled(true)
        noDataView?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and later calls just
     * make it visible again. The add-device click is set again on each call.
     */
    private fun showNoDataView() {
        setAppBarScrollEnabled(false)
        if (noDataView == null) {
            noDataView = findViewById<ViewStub>(R.id.view_stub_device_no_data).inflate()
        } else {
            noDataView?.visibility = View.VISIBLE
        }

        val tvAddDevice = noDataView?.findViewById<View>(R.id.tv_add_device)
        tvAddDevice?.setOnClickListener {
            startPage(AddDeviceActivity::class.java)
        }
    }

    private fun startPage(cls: Class<*>, bundle: Bundle? = null) {
        ActivityNavigator.startActivityWithAnim(activity, cls, bundle)
    }

    /**
     * Maps a device type to its screen: 30, 31, 33, 32, 34 or 38, and 37. Any other type makes
     * `return` inside the elvis leave the method without starting anything.
     */
    fun openBabyPage(data: Bundle, deviceType: Int) {
        val clazz = when (deviceType) {
            30 -> Baby2MainActivity::class.java
            31 -> Baby2PlusMainActivity::class.java
            33 -> Baby3MainActivity::class.java
            32 -> BabyProTencentMainActivity::class.java
            34, 38 -> Baby2NewMainActivity::class.java
            37 -> Baby4MainActivity::class.java
            else -> null
        }

        data.let {
            startPage(clazz ?: return, it)
        }
    }

    /**
     * Only types 336, 337 and 338 open the Agora screen. Any other type returns without
     * navigating.
     */
    fun openAgoraPage(data: Bundle, deviceType: Int) {
        val clazz = when (deviceType) {
            336, 337, 338 -> AgoraMainActivity::class.java
            else -> null
        }

        data.let {
            startPage(clazz ?: return, it)
        }
    }

    /**
     * Posted so that uploadIv has been laid out before its on-screen y position is read. That y
     * value is passed to the dialog. The "90" sales group is left out of the sortable list. The
     * new order comes back through the sticky "updateSort" event.
     */
    fun showDeviceGroupSortPopup() {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return
        }

        uploadIv?.post {
            val position = IntArray(2)
            uploadIv!!.getLocationOnScreen(position)

            val location = position[1]

            val deviceGroupList = deviceGroupBeans.filter { it.deviceType != "90" }
            sortDialog = HomeSortDialogFragment(deviceGroupList, location)
            sortDialog!!.isCancelable = true
            sortDialog?.show(getFragmentManagerSafe(), "sortNotice")
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateSort(baseEventBus: RecordPair) {
        if (baseEventBus.key == "updateSort") {
            isRefresh = false
            deviceGroupBeans.clear()
            val sortData = CommonUtils.castList(baseEventBus.value, DeviceGroupBean.DataBean::class.java)
            if (sortData != null) {
                deviceGroupBeans.addAll(sortData)
            }
            refreshTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: RecordPair?) {
        if (event != null && (event.key == "NeedRefresh" || event.key == "NeedRefreshHeiWei")) {
            from = event.key
            smartRefreshLayout?.autoRefresh()
        }
    }

    private var rl_add_device: AppCompatImageView? = null
    private var device_and_babyinfo_ll: RelativeLayout? = null
    private var humidityTv: TextView? = null

    private val onClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.iv_device_add -> startPage(AddDeviceActivity::class.java)
            R.id.iv_home_message -> startPage(SystemNewsNotifyActivity::class.java)
            // Does nothing until loadRecommendations has stored a crowd-funding link.
            R.id.iv_crowd_funding -> {
                if (imageLink.isNullOrEmpty()) return@OnClickListener
                if (!activity!!.isDestroyed) {
                    UrlLauncher.openUrl(activity, imageLink)
                }
            }

            // Opens the new-arrivals link and reports a click for iconId. Both values come from
            // loadRecommendations.
            R.id.iv_home_newArrivals -> {
                if (link.isNullOrEmpty()) return@OnClickListener
                if (!activity!!.isDestroyed) {
                    UrlLauncher.openUrl(activity, link)
                    AdvertManager.instance.queryCrowdFundingCount(iconId)
                }
            }

            // Switches from the tab pager to the live list. tabIndex 1 keeps that view across
            // later refreshTabs calls, until a group title is tapped.
            R.id.tv_live -> {
                tvLive?.setTextColor(ResourceUtils.getColor(R.color.black))
                viewPager?.visibility = View.GONE
                frameLayoutLive?.visibility = View.VISIBLE
                tabIndex = 1
            }

            R.id.uploadIv -> {
                if (deviceGroupBeans.isNotEmpty()) {
                    showDeviceGroupSortPopup()
                }
            }
        }
    }

    private var link: String? = null

    /**
     * Type 0 opens the app store. Any other type only closes the dialog.
     */
    override fun onConfirm(dialogFragment: DialogFragment, type: Int) {
        dialogFragment.dismiss()
        when (type) {
            0 -> AdvertManager.instance.openAppStore(activity)
        }
    }

    override fun onCancel(dialogFragment: DialogFragment, type: Int) {
        dialogFragment.dismiss()
    }

    /**
     * position is the tapped card's index in babyList. The head opens the baby info screen, the
     * tips line opens its clickLink, and the height and weight labels open HeiWeiMainActivity with
     * flag 0 or 1 and that baby's index.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.home_baby_head_rl -> {
                openBabyInfo(position)
            }

            R.id.home_tips_tv -> {
                if (null != babyList[position].clickLink) {
                    UrlLauncher.shared.openCdnResource(activity, babyList[position].clickLink)
                }
            }

            R.id.home_baby_height_tv -> {
                val data = Bundle()
                data.putInt("flag", 0)
                data.putInt("babyIndex", position)
                data.putBoolean("hasWeiHei", true)
                startPage(HeiWeiMainActivity::class.java, data)
            }

            R.id.home_baby_weight_tv -> {
                val data = Bundle()
                data.putInt("flag", 1)
                data.putInt("babyIndex", position)
                data.putBoolean("hasWeiHei", true)
                startPage(HeiWeiMainActivity::class.java, data)
            }
        }
    }

    private fun loadInviteMessages() {
        //获取邀请消息
        messageList.clear()
        HttpUtils.findInviteMsg(
            requireContext(),
            InviteMsgType.NEW.type
        ) { data1 ->
            if (data1.isNotEmpty()) {
                // The tips dot stays hidden while the message icon is tagged "new" (set in
                // receiveGuideEvent) or in elderly mode.
                tipsView?.visibility = if (messageView?.tag == "new" || ElderlyModeStore.isElderlyMode()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                messageList.addAll(data1)
                showInviteDialog(0)
            } else {
                tipsView?.visibility = View.GONE
            }
        }
    }

    /**
     * Shows invites one after another, starting from index. It does nothing while a dialog is
     * open, past the end of the list, or when this fid and createTime were already shown. Closing
     * a dialog marks it as shown and moves on to index + 1.
     */
    fun showInviteDialog(index: Int) {
        if (null != inviteDialog && inviteDialog!!.isShowing) {
            return
        }
        if (index >= messageList.size) {
            return
        }
        val itemData = messageList[index]
        //首次弹框展示
        val date = CloudAlbumUtils.isInviteMessageShown(itemData.fid, itemData.createTime)
        if (date) {
            return
        }

        // Characters 3 to 6 of the phone number are masked; for example "12345678901" becomes
        // "123****8901". replaceRange throws if the number is shorter than 7 characters.
        inviteDialog = FilterDialogUtils.showInviteDialog(
            requireContext(), itemData.pphone.replaceRange(3, 7, "****"),
            itemData.pimg, {
                respondToInvite(itemData.fid, InviteType.ACCEPT.type)
            }, {
                respondToInvite(itemData.fid, InviteType.REFUSE.type)
            }, {
                CloudAlbumUtils.markInviteMessageShown(itemData.fid, itemData.createTime)
                showInviteDialog(index + 1)
            })
    }

    private fun respondToInvite(fid: String, inviteAction: Int) {
        // When the server answers, the invites are reloaded, which restarts the dialog chain at
        // index 0.
        HttpUtils.againInvite(
            requireContext(),
            fid,
            inviteAction
        ) {
            loadInviteMessages()
        }
    }

    /**
     * Passed to MainActivity.updateBabyInfo. receiveDataEvent sets it to the opposite of the
     * "NeedFreshBabyInfo" value.
     */
    private var needRefresh = false

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveDataEvent(data: RecordPair?) {
        data ?: return
        if (data.key == "NeedFreshBabyInfo") {
            isRefresh = false
            loadBabyInfo()
            if (data.value == null) {
                return
            }
            val b = data.value as Boolean
            if (b) {
                babyPosition = 0
            }
            needRefresh = !b

            EventBus.getDefault().post(NullableFlag(true))
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3.seconds)
                isRefresh = true
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveGuideEvent(event: FlaggedText) {
        val iconResId = SkinManager.getSystemMessageIcon(event.flag)
        val drawable = resources.getDrawableForDensity(iconResId, 0, null)
        messageView?.tag = if (event.flag) "new" else ""
        messageView?.setImageDrawable(drawable)
    }


    /**
     * 重命名设备通知首页刷新设备组件和设备名称
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(event: TextHolder) {
        // Reloads the groups, and the devices after them, then removes the sticky event so it is
        // not delivered again when the fragment registers anew.
        isRefresh = false

        refreshDeviceGroups()
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun refreshDeviceGroups() {
        // Clears the groups before asking for them. On success with data, it stores them and
        // chains to loadUserDevices, and the refresh ends as a success even though the device
        // query is still running. Code 500713 sends the user to login. Any other code ends the
        // refresh as failed and hides the pager.
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty()) {
            return
        }
        deviceGroupBeans.clear()
        val stringUrl = UrlBuilder.buildPlainUrl("bind/device/group/getDeviceGroupList", 0)
        val params = HashMap<String, String>()
        params["userId"] = uid
        OkHttp3Utils.getInstance().postWithParams(stringUrl, params, object : GsonObjectCallback<DeviceGroupBean?>() {
            override fun onError(call: Call, e: IOException) {
                // If groups are present when the network fails, devices are still loaded.
                // Otherwise the tab header and pager are hidden and the refresh ends as failed.
                if (deviceGroupBeans.isNotEmpty()) {
                    loadUserDevices()
                } else {
                    topTabLayout?.visibility = View.GONE
                    viewPager?.visibility = View.GONE
                    smartRefreshLayout?.finishRefresh(false)
                }
            }

            override fun onSuccess(res: DeviceGroupBean?) {
                if (res == null) {
                    showDataError()
                    return
                }

                if (500713 == res.is_success) {
                    redirectToLogin()
                } else if (1 == res.is_success) {
                    if (res.data != null && res.data.isNotEmpty()) {
                        // toIntOrNull ?: 0 turns non-numeric entries into 0 before the
                        // isBabyDevice check. If no group lists a baby device, the first group in
                        // the response is used.
                        val first = res.data.firstOrNull { g -> g.deviceType?.split(",")?.any { UrlBuilder.isBabyDevice(it.trim().toIntOrNull() ?: 0) } == true } ?: res.data[0]
                        // The camera group's type list (the first group listing a camera type, wherever the
                        // user's sort put it) gets 337 appended, so an account whose only bound device is
                        // type 337 still keeps that group in filterDeviceGroups. For example "30,31"
                        // becomes "30,31,337".
                        first.deviceType = first.deviceType + ",337"
                        deviceGroupBeans.addAll(res.data)

                        if (deviceGroupBeans.isNotEmpty()) {
                            loadUserDevices()
                        }
                    }
                    smartRefreshLayout?.finishRefresh(true)
                    viewPager?.visibility = View.VISIBLE
                } else {
                    smartRefreshLayout?.finishRefresh(false)
                    viewPager?.visibility = View.GONE
                }
            }
        })
    }

    private fun showLiveLoading() {
        // The animator is created once, from the live_loading_array frames with the argument 3,
        // and the same animation restarts on later calls. onPause stops it.
        if (frameAnimator == null) {
            frameAnimator = FrameAnimator(R.array.live_loading_array, 3)
            frameAnimation = frameAnimator!!.createAnimation(activity, iv_loading)
        }
        frameAnimation?.start()
    }

    fun openVipPage() {
        startPage(VipMainActivity::class.java)
    }

    /**
     * Selecting a tab always leaves the live list. tabIndex goes back to 0 and the live label
     * turns gray.
     */
    fun selectTabContent(position: Int) {
        tabIndex = 0
        viewPager?.setCurrentItem(position)
        viewPager?.visibility = View.VISIBLE
        frameLayoutLive?.visibility = View.GONE
        tvLive?.setTextColor(ResourceUtils.getColor(R.color.gray))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainActivityRefreshMessageEvent(event: DoneState) {
        if (!event.done) {
            isRefresh = false
            refreshDeviceGroups()
        }
    }

    /**
     * 获取设备
     */
    private fun loadUserDevices() {
        // Returns if the fragment is detached. USERUID must be stored, because the !! throws when
        // it is null. An empty uid ends the refresh as failed without making a request.
        val activity = activity ?: return
        val uid = SpUtils.getString2(activity, "USERUID")!!
        if (uid.isEmpty()) {
            smartRefreshLayout?.finishRefresh(false)
            return
        }
        val stringUrl = UrlBuilder.buildUrl("aibind/agora/bind/getDeviceByUserId", 0)
        val params = HashMap<String, String>()
        params["userId"] = uid

        OkHttp3Utils.getInstance().postWithParams(stringUrl, params, object : GsonObjectCallback<GetDeviceInfoBean?>() {
            override fun onError(call: Call, e: IOException) {
                smartRefreshLayout?.finishRefresh(false)
            }

            override fun onSuccess(res: GetDeviceInfoBean?) {
                // The refresh ends as a success as soon as any response arrives. deviceList and
                // deviceTypes are cleared before the status check, so an error code leaves them
                // empty.
                smartRefreshLayout?.finishRefresh(true)
                try {
                    if (res == null) {
                        showDataError()
                        return
                    }
                    deviceList.clear()
                    deviceTypes.clear()
                    // 500713：登录状态失效，需重新登录
                    if (500713 == res.is_success) {
                        redirectToLogin()
                    } else if (1 == res.is_success) {
                        NetUtils.saveServerTime(res.cloudTime)

                        // The order matters: handleDeviceInfo fills deviceList, filterDeviceGroups
                        // inside refreshTabs reads it, and updateAccompanyText checks it for baby
                        // devices.
                        handleDeviceInfo(res)

                        refreshTabs()

                        updateAccompanyText()

                        // The no-data view appears only when there are no devices and no sales
                        // items.
                        if (deviceList.isEmpty() && salesBeans.isEmpty()) {
                            showNoDataView()
                        } else {
                            hideNoDataView()
                        }

                        // Stores the new device list locally and asks the "my" screen to refresh.
                        activity?.let { DeviceInfoRepository.replaceAllDevices(it, deviceList) }
                        EventBus.getDefault().postSticky(RecordPair("NeedRefreshMyFragment", null))
                    } else {
                        if (isAdded) {
                            if (res.message.isNullOrEmpty().not()) {
                                ToastUtil.showDefault(activity, res.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response shows the no-network toast.
                    ToastUtil.showDefault(activity, getString(R.string.no_net))
                }
            }
        })
    }

    private fun handleDeviceInfo(res: GetDeviceInfoBean) {
        // Skips ignored device types and entries without a deviceId. Each original uid is appended
        // to a comma list when its text is not already found in it, and the trailing comma is
        // removed before saving. For example, "u1", "u2", "u1" give "u1,u2". For every kept device
        // it also loads VIP info for that device's originalUid.
        val sb: StringBuilder = StringBuilder()
        var hasOriginUid: Boolean = false

        res.data?.filter {
            UrlBuilder.isIgnoredDeviceType(it.deviceType).not()
        }?.forEach { bean ->
            if (UrlBuilder.isTutkDevice(bean.deviceType)) {
                bean.tutkId = System.currentTimeMillis().toString()
            }

            if (bean.deviceId.isNullOrEmpty()) {
                return@forEach
            }

            var originalUid = bean.originalUid
            hasOriginUid = originalUid.isNullOrEmpty()
            originalUid = if (originalUid.isNullOrEmpty()) {
                null
            } else {
                originalUid
            }
            if (originalUid != null) {
                val index = sb.indexOf(originalUid)
                if (index < 0) {
                    sb.append("${originalUid},")
                }
            }

            // Types are added after conversion, so a device of type 5 adds 3 to the set.
            deviceTypes += convertDeviceType(bean.deviceType)

            loginVip(bean.originalUid)

            deviceList.add(toDeviceEntity(bean))
        }

        if (sb.endsWith(",")) {
            sb.deleteCharAt(sb.lastIndexOf(","))
        }

        MediaCacheHelper.saveShareSettings(sb.toString(), hasOriginUid)
    }

    fun loginVip(userUid: String) {
        activity?.let { VipApp.loadVipInfo(it, userUid) }
    }

    fun convertDeviceType(type: Int): Int {
        // Folds type 5 into 3, and every other type passes through unchanged. For example, 5 gives
        // 3, 3 gives 3, and 30 gives 30.
        return if (type == 3 || type == 5) {
            3
        } else {
            type
        }
    }

    fun toDeviceEntity(dataBean: DataBean): DeviceInfoEntity {
        // Copies the server fields into a local entity. The account is always
        // TutkConfig.VIEW_ACCOUNT and the password comes from CommonUtils.buildPassword(deviceId,
        // tutkId). permissionAudio is stored as babyVoicePermission and settings as
        // permissionSettings.
        return DeviceInfoEntity().apply {
            uId = dataBean.uId
            originalUid = dataBean.originalUid
            deviceName = dataBean.deviceName
            deviceId = dataBean.deviceId
            tutkId = dataBean.tutkId
            deviceAccount = TutkConfig.VIEW_ACCOUNT
            devicePassword = CommonUtils.buildPassword(dataBean.deviceId, dataBean.tutkId)
            deviceType = dataBean.deviceType
            sceneName = dataBean.sceneName
            shareStatus = dataBean.shareStatus
            shareCount = dataBean.shareCount
            pushSwitch = dataBean.pushSwitch
            nickname = dataBean.nickname
            dateBirth = dataBean.dateBirth
            bindTime = dataBean.bindTime
            warning = dataBean.warning
            babyVoicePermission = dataBean.permissionAudio
            permissionStatus = dataBean.permissionStatus
            permissionReview = dataBean.permissionReview
            permissionControl = dataBean.permissionControl
            permissionPush = dataBean.permissionPush
            permissionSpeak = dataBean.permissionSpeak
            permissionSettings = dataBean.settings
            deviceSort = dataBean.deviceSort
            p2pDeviceName = dataBean.p2pDeviceName
            deviceSecrect = dataBean.deviceSecrect
            productId = dataBean.productId
            shareName = dataBean.shareName
            appId = dataBean.appId
            license = dataBean.license
        }
    }

    /**
     * 销售列表
     */
    fun loadSalesData() {
        // Cleared before the uid check, so a signed-out user ends up with no sales tab. A response
        // only fills salesBeans. The UI shows it at the next refreshTabs, and network errors are
        // ignored.
        salesBeans.clear()
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty()) {
            return
        }
        val stringUrl = UrlBuilder.buildPlainUrl("order/enjoyment/getUserEnjoymentData", 0)
        val params = HashMap<String, String>()
        params["userId"] = uid

        OkHttp3Utils.getInstance().postWithParamsMode(
            stringUrl,
            params,
            true,
            object : GsonObjectCallback<SalesResBean?>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(res: SalesResBean?) {
                    if (res == null) {
                        showDataError()
                        return
                    }
                    if (500713 == res.is_success) {
                        redirectToLogin()
                    } else if (1 == res.is_success && res.data != null) {
                        if (res.data.isNotEmpty()) {
                            salesBeans.addAll(res.data)
                        }
                    }
                }
            }
        )
    }

    fun loadRecommendations() {
        // Returns early when the activity is destroyed or no uid is stored. On success it stores
        // the crowd-funding link and shows its small picture. The new-arrivals icon is shown only
        // when both title and link are present. The find-good-things picture and its id are posted
        // as a sticky pair for another fragment.
        val activity = activity
        if (activity != null && activity.isDestroyed) {
            return
        }
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty()) {
            return
        }
        val stringUrl = UrlBuilder.buildSignedUrl(
            "admin/filter/crowdFunding/getNewProductData",
            DeviceApiSigner.signUserId(uid),
            0
        )
        OkHttp3Utils.getInstance().postPlain(
            stringUrl,
            object : GsonObjectCallback<RecommendBean?>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(res: RecommendBean?) {
                    if (res == null) {
                        showDataError()
                        return
                    }
                    if (500713 == res.is_success) {
                        redirectToLogin()
                    } else if (1 == res.is_success && res.data != null) {
                        if (res.data.crowdFunding != null) {
                            if (res.data.crowdFunding!!.link.isNullOrEmpty().not()) {
                                imageLink = res.data.crowdFunding!!.link
                            }
                            if (res.data.crowdFunding!!.smallPic.isNullOrEmpty().not()) {
                                iv_crowd_funding?.visibility = View.VISIBLE
                                imageUrl = res.data.crowdFunding!!.smallPic
                                val currentActivity = activity
                                if (currentActivity != null && !currentActivity.isDestroyed) {
                                    GlideHelper.getRequestManager(currentActivity)?.load(imageUrl)
                                        ?.into(iv_crowd_funding!!)
                                }
                            }
                        }

                        if (res.data.newArrivals != null) {
                            val title = res.data.newArrivals!!.title
                            if (title.isNullOrEmpty().not() && res.data.newArrivals!!.link.isNullOrEmpty()
                                    .not()
                            ) {
                                iconId = res.data.newArrivals!!.cfId
                                link = res.data.newArrivals!!.link
                                tv_new?.visibility = View.VISIBLE
                            } else {
                                tv_new?.visibility = View.GONE
                            }
                        } else {
                            tv_new?.visibility = View.GONE
                        }

                        if (null != res.data.findGoodThingsImg) {
                            //发送通知，让【发现好物】Fragment刷新数据
                            EventBus.getDefault().postSticky(
                                SwappablePair(
                                    res.data.findGoodThingsImg!!.smallPic,
                                    res.data.findGoodThingsImg!!.cfid
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    fun handleVipStatus(vipData: UserVipData) {
        // The level passed on is 0 when there is no expiration time, 1 when the membership has
        // expired, and 2 when it is still active. For example, a non-empty time with
        // isMemberExpiration false gives 2.
        val activity = activity ?: return
        val expirationTime = vipData.memberExpirationTime
        val productIdentify = if (!expirationTime.isNullOrEmpty()) {
            if (!vipData.memberExpirationTime.isNullOrEmpty() && vipData.isMemberExpiration) {
                1 // Vip 已经会员过期
            } else {
                2 // Vip 未过期
            }
        } else {
            0
        }

        loadVipCards(activity, productIdentify)
    }

    fun loadVipCards(
        activity: Activity,
        productIdentify: Int
    ) {
        // Uses the last card whose identifier is "music_vip_year", or the first card when none
        // matches, and shows its price divided by 12 as a monthly figure; for example 240 gives
        // 20. An empty list shows nothing, and a failed request shows a toast.
        com.bridarex.vip.http.HttpUtils.queryVipCardList(activity, { data ->
            if (data.isEmpty()) {
                return@queryVipCardList
            }

            var yearIndex = 0
            data.forEachIndexed { index, d ->
                if (d.productIdentifier == "music_vip_year") {
                    yearIndex = index
                }
            }

            val price = data[yearIndex].price
            rightsDialog.showRightsDialog(
                activity,
                productIdentify,
                price / 12
            ) {
                openVipPage()
            }

        }, {
            ToastUtil.showCenter(activity, "获取数据失败")
        })
    }

    /**
     * 直播列表
     */
    fun loadLiveBroadcast() {
        // Sends the signed uid as encrypted data. On a network error the live area is hidden. A
        // non-empty list shows the area, puts a new LiveListFragment into frameLayout_live and
        // starts the loading animation. An empty list hides the area.
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty()) {
            return
        }
        val stringUrl = UrlBuilder.buildPlainUrl("order/live/getLiveBroadcastData", 0)
        val params = QueryParamUtil.wrapEncryptedData(
            DeviceApiSigner.signUserId(uid)
        )

        OkHttp3Utils.getInstance().post(
            stringUrl,
            params,
            object : GsonObjectCallback<LiveResBean?>() {
                override fun onError(call: Call, e: IOException) {
                    rl_live_view?.visibility = View.GONE
                }

                override fun onSuccess(res: LiveResBean?) {
                    if (res == null) {
                        showDataError()
                        return
                    }
                    if (500713 == res.is_success) {
                        redirectToLogin()
                    } else if (res.is_success == 1) {
                        if (res.data?.isNotEmpty() == true) {
                            rl_live_view?.visibility = View.VISIBLE
                            val liveListFragment = LiveListFragment(res.data)
                            fragmentTransaction = getFragmentManagerSafe()?.beginTransaction()
                            fragmentTransaction?.replace(R.id.frameLayout_live, liveListFragment)
                            // Each response gets its own transaction that replaces the previous
                            // list. An answer that comes after the screen closed is dropped.
                            if (isAdded) {
                                fragmentTransaction?.commitAllowingStateLoss()
                            }
                            isLive = true
                            showLiveLoading()
                        } else {
                            rl_live_view?.visibility = View.GONE
                        }
                    }
                }
            }
        )
    }

    fun openBabyInfo(position: Int) {
        // Collects the device ids of every baby. An id string with commas is split, sorted and
        // de-duplicated for that baby through a TreeSet; for example "b,a,b" gives a, b.
        // Duplicates across different babies are kept. The launcher's result is handled by the
        // callback registered in initViews.
        val deviceIds = ArrayList<String>()
        babyList.filter {
            !it.deviceId.isNullOrEmpty()
        }.forEach {
            if (it.deviceId.contains(",")) {
                deviceIds.addAll(TreeSet(it.deviceId.split(Regex(","))))
            } else {
                deviceIds.add(it.deviceId)
            }
        }

        val bean = if (babyList.isNotEmpty()) {
            babyList[position]
        } else {
            null
        }

        MyFragmentBabyInfoActivity.start(this, deviceIds, bean, babyInfoLauncher)
    }

    /**
     * Null until initViews registers it.
     */
    private var babyInfoLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 获取宝宝及智能设备
     */
    private fun loadBabyInfo() {
        // On success it stores the bean and the list, gives the birth dates to every
        // TimeDiaryFragment child and asks each to pick a capsule, and saves guardTime. It then
        // clears the baby area or shows the monthly popup, refreshes the visible height or weight
        // tab, and reloads the groups. A network error only clears the baby area.
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty()) {
            return
        }

        val params = DeviceApiSigner.signUserId(uid)
        val stringUrl = UrlBuilder.buildSignedUrl("aibind/agora/baby/info/query", params, 0)

        OkHttp3Utils.getInstance().postPlain(
            stringUrl,
            object : GsonObjectCallback<BabyInfoListBean?>() {
                override fun onError(call: Call, e: IOException) {
                    clearBabyInfo()
                }

                override fun onSuccess(res: BabyInfoListBean?) {
                    if (res == null) {
                        showDataError()
                        return
                    }
                    if (500713 == res.is_success) {
                        redirectToLogin()
                    } else if (res.is_success == 1) {
                        babyInfoBean = res.data
                        babyList = res.data.list
                        childFragmentManager.fragments.filterIsInstance<TimeDiaryFragment>().forEach {
                            it.setBabyBirthList(babyList.map { baby -> baby.dateBirth })
                            it.pickCapsuleToPlay()
                        }
                        SpUtils.putString(activity, "guardTime", res.data.guardTime)
                        if (babyList.isEmpty()) {
                            clearBabyInfo()
                        } else {
                            showParentingPopup()
                        }
                        refreshWeightHeightFragments()
                        refreshDeviceGroups()
                    }
                }
            }
        )
    }

    private fun showParentingPopup() {
        // Stores the popup data for monthDialogClick. The dialog appears only when a background
        // image URL is present, and it cannot be cancelled, so the user has to act on it.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return
        }

        val parentingPopupModel = babyInfoBean?.parentingPopupModel
        if (parentingPopupModel != null) {
            parentingPopRes = parentingPopupModel
            if (parentingPopupModel.backImg.isNullOrEmpty().not()) {
                val dialog = MonthBabyInfoDialog.newInstance(
                    parentingPopupModel.backImg,
                    monthDialogClick
                )
                dialog.isCancelable = false
                dialog.show(getFragmentManagerSafe(), "homeNotice")
            }
        }
    }

    private fun showDataError() {
        ToastUtil.showCenter(activity, resources.getString(R.string.failed_to_get_data))
    }

    fun showUpdateDialog(
        title: String,
        versionUrl: String,
        versionContent: String,
        updateTitle: String,
        cancelTitle: String,
        temp: String
    ) {
        // Shows the dialog only while the activity is alive. Its buttons call back into onConfirm
        // and onCancel on this fragment.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            appVersionDialog = UpdateVersionDialog.newInstance(
                title, versionUrl, versionContent, updateTitle, cancelTitle,
                temp, this
            )
            appVersionDialog?.isCancelable = false
            appVersionDialog?.show(getFragmentManagerSafe(), "noticeDialog")
        }
    }

    fun setPromotionBanner(activity: Activity) {
        // A true result checks the popup status and then shows the banner. A false result removes
        // any banner already in homeParent.
        PromotionRepository.fetchInfo(activity) { result, code, link ->
            if (result) {
                checkPromotionPopup(activity, code, link)
            } else {
                val homeParent = findViewById<RelativeLayout>(R.id.homeParent)
                if (null != homeParent) {
                    PromotionBanner.removePromotion(homeParent)
                }
            }
        }
    }

    fun checkPromotionPopup(activity: Activity, code: String, link: String) {
        PromotionRepository.fetchPopupStatus(activity, code) { popupStatus ->
            showPromotionBanner(activity, popupStatus, code, link)
        }
    }

    fun claimPromotionPopup(activity: Activity, code: String) {
        // Shows a success or sold-out toast, then fetches the banner again so it reflects the
        // claim.
        PromotionRepository.claimReward(activity, code) { ok ->
            ToastUtil.showCenter(
                activity,
                if (ok) resources.getString(R.string.promotion_claim_success)
                else resources.getString(R.string.promotion_claim_sold_out)
            )
            setPromotionBanner(activity)
        }
    }

    fun openUrlInTaobao(url: String) {
        val activity = activity ?: return
        TaobaoJumper.openTaobaoUrl(activity, url)
    }

    fun setSkinNewIcon(activity: Activity) {
        // The badge shows by default until the skin button is tapped, and is never shown in
        // elderly mode.
        val showNew = SpUtils.getBooleanOrDefault(activity, "skin_new_notify", true)
        findViewById<AppCompatImageView>(R.id.iv_home_skin_new)?.let { newIcon ->
            newIcon.visibility =
                if (showNew && !ElderlyModeStore.isElderlyMode()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    fun showSystemNews() {
        startPage(SystemNewsNotifyActivity::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessagePush(messageEvent: StringPair) {
        val id = messageEvent.first
        val attach = messageEvent.second

        activity?.let { activity ->
            val userId = SpUtils.getString2(activity, "USERUID")
            // A push for a device this phone hasn't stored is dropped. The Agora check picks which
            // push API is queried.
            val deviceInfoEntity: DeviceInfoEntity = DeviceInfoRepository.getDeviceById(activity, id)
                ?: return@let

            if (UrlBuilder.isAgoraDevice(deviceInfoEntity.deviceType)) {
                NetworkApi.getAgoraPushDevice(userId, id) {
                    it?.let { bean ->
                        handlePushMessage(id!!, attach!!, bean)
                    }
                }
            } else {
                NetworkApi.getTencentPushDevice(userId, id) {
                    it?.let { bean ->
                        handlePushMessage(id!!, attach!!, bean)
                    }
                }
            }
        }

        EventBus.getDefault().removeStickyEvent(messageEvent)
    }

    fun handlePushMessage(id: String, attach: String, responseBean: Any) {
        // Closes the floating window first. It then checks the reply for its bean type, looks the
        // device up again and routes by its stored type: Tencent devices fetch their online status
        // first, Agora devices open directly, and 202 or 203 open the FenriTec screen. The casts
        // rely on onMessagePush having queried the API that matches the device type.
        FloatWindowReceiver.instance.closeWindow()

        if (responseBean is AgoraPushDeviceBean) {
            responseBean.data ?: return
            if (responseBean.data.appId.isNullOrEmpty()) {
                return
            }

            if (responseBean.data.license.isNullOrEmpty()) {
                return
            }
        } else if (responseBean is PushTencent) {
            if (responseBean.data == 0 || id.isEmpty() || attach.isEmpty()) {
                return
            }
        }

        if (id.isEmpty() || attach.isEmpty()) {
            return
        }

        val deviceInfoEntity = DeviceInfoRepository.getDeviceById(com.blankj.utilcode.util.Utils.getApp(), id)
            ?: return
        if (UrlBuilder.isTencentDevice(deviceInfoEntity.deviceType)) {
            val attachData = (responseBean as PushTencent).attach
            if (attachData.isNullOrEmpty()) {
                return
            }

            com.bridarex.baselib.util.BleManager.fetchDeviceOnlineStatus(
                deviceInfoEntity.p2pDeviceName,
                deviceInfoEntity.productId
            ) { babyState ->
                deviceInfoEntity.babyState = babyState
                // The attach JSON parsed here comes from the server reply. The attach parameter is
                // passed on separately as the event type.
                val attachBean = Gson().fromJson(responseBean.attach, PushTencentData::class.java)
                sendTencentPush(deviceInfoEntity, attach, attachBean)
            }
        } else if (UrlBuilder.isAgoraDevice(deviceInfoEntity.deviceType)) {
            openAgoraPush(
                deviceInfoEntity,
                attach,
                responseBean as AgoraPushDeviceBean
            )
        } else if (202 == deviceInfoEntity.deviceType || 203 == deviceInfoEntity.deviceType) {
            activity?.let { openFenriTecDevice(it, deviceInfoEntity) }
        }
    }

    fun sendTencentPush(
        deviceInfoEntity: DeviceInfoEntity,
        attach: String,
        attachBean: PushTencentData
    ) {
        // Reads aiMode from the device settings JSON into babyMode when there is a result. It then
        // builds the camera from the entity plus the product id, p2p name and secret from the push
        // data, and opens the device screen with it serialized through toString. Any exception,
        // including a non-Int aiMode, shows a failure toast.
        DeviceStatusHelper.fetchDeviceSettings(
            deviceInfoEntity.deviceId
        ) { _, result, _ ->
            try {
                if (!result.isNullOrEmpty()) {
                    val jsonObject = JSONObject(result)
                    val aiMode = jsonObject["aiMode"]
                    deviceInfoEntity.babyMode = aiMode as Int
                }

                val iotCamera = IOTCamera(
                    deviceInfoEntity.uId,
                    deviceInfoEntity.originalUid,
                    deviceInfoEntity.deviceId,
                    deviceInfoEntity.deviceName,
                    deviceInfoEntity.sceneName,
                    deviceInfoEntity.deviceType,
                    deviceInfoEntity.permissionStatus,
                    deviceInfoEntity.shareStatus,
                    deviceInfoEntity.babyVoicePermission,
                    deviceInfoEntity.pushSwitch,
                    deviceInfoEntity.nickname,
                    deviceInfoEntity.dateBirth,
                    deviceInfoEntity.bindTime,
                    deviceInfoEntity.permissionReview,
                    deviceInfoEntity.permissionControl,
                    deviceInfoEntity.permissionPush,
                    deviceInfoEntity.babyState,
                    deviceInfoEntity.babyMode,
                    deviceInfoEntity.permissionSpeak,
                    deviceInfoEntity.permissionSettings,
                    "",
                    "",
                    attachBean.productId,
                    attachBean.p2pDeviceName,
                    attachBean.deviceSecrect,
                    "",
                    deviceInfoEntity.shareName
                )

                val data = Bundle()
                data.putString("eventType", attach)
                data.putBoolean("isFromMsgPush", true)
                data.putString("IOT-CAMERA", iotCamera.toString())
                openBabyPage(data, deviceInfoEntity.deviceType)
            } catch (e: Exception) {
                ToastUtil.showCenter(activity, ui.ResourceUtils.getString(R.string.get_online_state_failed))
            }
        }
    }

    fun openAgoraPush(
        deviceInfoEntity: DeviceInfoEntity,
        attach: String,
        pushDeviceBean: AgoraPushDeviceBean
    ) {
        // Builds the camera data from the stored device plus the appId and license from the push
        // reply. handlePushMessage has already checked both are non-empty. The data is passed to
        // the Agora screen as JSON under "IOT-CAMERA".
        val pushData = pushDeviceBean.data
        val iotCamera = AgoraCameraData(
            deviceInfoEntity.uId,
            deviceInfoEntity.originalUid,
            deviceInfoEntity.deviceId,
            "",
            deviceInfoEntity.sceneName,
            deviceInfoEntity.deviceType,
            deviceInfoEntity.permissionStatus,
            deviceInfoEntity.shareStatus,
            deviceInfoEntity.babyVoicePermission,
            deviceInfoEntity.pushSwitch,
            deviceInfoEntity.nickname,
            deviceInfoEntity.dateBirth,
            deviceInfoEntity.bindTime,
            deviceInfoEntity.permissionReview,
            deviceInfoEntity.permissionControl,
            deviceInfoEntity.permissionPush,
            deviceInfoEntity.babyState,
            deviceInfoEntity.babyMode,
            deviceInfoEntity.permissionSpeak,
            deviceInfoEntity.permissionSettings,
            "",
            "",
            deviceInfoEntity.deviceName,
            "",
            deviceInfoEntity.shareName,
            pushData.appId,
            pushData.license,
            "",
            "",
            "",
            -1,
            -1,
            ""
        )

        val data = Bundle()
        data.putString("eventType", attach)
        data.putBoolean("isFromMsgPush", true)
        data.putString("IOT-CAMERA", Gson().toJson(iotCamera))
        openAgoraPage(data, deviceInfoEntity.deviceType)
    }

    fun openFenriTecDevice(activity: AppCompatActivity, deviceInfoEntity: DeviceInfoEntity) {
        val deviceId = deviceInfoEntity.deviceId
        // Unescapes quotes in the attributes string before it is passed on; for example {\"a\":1}
        // becomes {"a":1}. A missing value is passed as an empty string.
        com.bridarex.smart_frame.utils.HttpUtils.getDeviceStatus(
            activity,
            deviceId
        ) { getData ->
            var deviceAttributes = ""
            getData.deviceAttributes?.let {
                deviceAttributes = it.replace("\\\"", "\"")
            }

            val data = Bundle()
            data.apply {
                putString("deviceName", deviceInfoEntity.deviceName)
                putString("deviceId", deviceInfoEntity.deviceId)
                putInt("deviceType", deviceInfoEntity.deviceType)
                putInt("permissionStatus", deviceInfoEntity.permissionStatus)
                putString("deviceAttributes", deviceAttributes)
                putBoolean("toastVoiceDialog", true)
            }
            ActivityNavigator.startActivity(
                activity,
                FenriTecMainActivity::class.java,
                data
            )
        }
    }

    fun autoRefresh() {
        smartRefreshLayout?.autoRefresh()
    }

    /**
     * A FragmentStateAdapter whose page ids come from fragmentIds. containsItem reports ids that
     * are no longer present, so the adapter can drop the old fragments after setFragments.
     */
    inner class HomeFragmentPagerAdapter(fm: Fragment) :
        FragmentStateAdapter(fm) {
        private var fragments: List<Fragment> = emptyList()
        /**
         * Maps each position to the id computed by getItemIdFor when the list was last set.
         */
        private var fragmentIds: Map<Int, Long> = emptyMap()

        @SuppressLint("NotifyDataSetChanged")
        fun setFragments(newFragments: List<Fragment>) {
            fragments = newFragments
            fragmentIds = newFragments.mapIndexed { index, fragment -> index to getItemIdFor(fragment, index) }.toMap()
            // Rebinds every page, so the pager takes up the new fragments and their ids.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemId(position: Int): Long {
            // Falls back to the position when there is no stored id for it.
            return fragmentIds[position] ?: position.toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragmentIds.values.contains(itemId)
        }

        /**
         * The id is the hash of a type prefix, the position and the current millisecond, so the
         * same fragment gets a different id on each setFragments call.
         */
        fun getItemIdFor(fragment: Fragment, position: Int): Long {
            val fragmentType = when (fragment) {
                is BabySalesFragment -> "SALES_${position}_${System.currentTimeMillis()}"
                is HomeBabyFragment -> "BABY_${position}_${System.currentTimeMillis()}"
                is BabyHeightWeightFragment -> "WEIGHT_HEIGHT_${position}_${System.currentTimeMillis()}"
                is BabyPartsFragment -> "PARTS_${position}_${System.currentTimeMillis()}"
                is PartsFragment -> "SMART_FRAME_${position}_${System.currentTimeMillis()}"
                else -> "FRAGMENT_${position}_${System.currentTimeMillis()}"
            }
            // The type prefix string is reduced to its hashCode and widened to Long.
            return fragmentType.hashCode().toLong()
        }
    }
}
