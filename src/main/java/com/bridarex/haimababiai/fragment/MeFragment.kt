/*
 * Shows the signed-in user's "Me" page: profile header, baby and guard-device summary, a grid of
 * setting actions, an optional goods banner and an elderly-mode switch. Setup follows the base
 * fragment's hooks: initViews binds views and result launchers and registers for EventBus;
 * initListeners builds the menu and, when privacy is agreed, starts the network chain. That chain
 * is queryDevices, which fills the device list and then calls queryBabyInfo, which sets the baby
 * count, summary text, list adapter and the device ids later passed to the baby-info page. Sticky
 * events and activity results re-enter the same chain or update the head image and banner.
 */
package com.bridarex.haimababiai.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.GuardBabyAdapter
import app.adapter2.MyFragmentMenuAdapter
import app.advert.AdvertManager
import api.ApiParams
import api.restartToMain
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListBean
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.DataBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.device.activity.MediaLibraryActivity
import com.bridarex.device_share.activity.DeviceShareMainActivity
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.FoundGoodsActivity
import com.bridarex.haimababiai.activity.LoginActivity
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.haimababiai.activity.MyFragmentBabyInfoActivity
import com.bridarex.haimababiai.activity.PersonalInfoActivity
import com.bridarex.haimababiai.activity.UsageInstructionActivity
import com.bridarex.haimababiai.bean.GetDeviceInfoBean
import com.bridarex.skin.SkinActivity
import com.bridarex.time_diary.activity.TimeDiaryMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.manager.VipStatusHelper
import app.skin.config.ElderlyModeStore
import app.event.base.ExtraValue
import app.event.base.RecordPair
import app.event.base.SwappablePair
import api.UrlBuilder
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.wechat.WeChatCustomerService
import java.io.IOException
import java.util.TreeSet

/**
 * Implements View.OnClickListener so the version text, user header, library card, like card and
 * goods banner all share onClick, which dispatches on the view id.
 */
class MeFragment : BaseActivityFragment<MainActivity>(), View.OnClickListener {

    private var userInfoLayout: RelativeLayout? = null
    private var babyCardLayout: CardView? = null
    private var guardBottomLayout: LinearLayout? = null
    private var libraryCard: CardView? = null
    private var likeCard: CardView? = null
    private var goodsBanner: AppCompatImageView? = null
    private var bannerCard: CardView? = null

    private var guardRecyclerView: RecyclerView? = null
    private var settingsRecycler: RecyclerView? = null
    private var settingsAdapter: MyFragmentMenuAdapter? = null

    /**
     * Size of the last baby list from the server; it drives the "(n)" label and the add-baby limit
     * of 5.
     */
    private var babyCount = 0
    /**
     * Second value of the last SwappablePair event, passed on when the goods banner is tapped.
     */
    private var goodsUrl: String? = null
    /**
     * Read once in initViews; it gates the device-share menu entry, the network queries, the guard
     * views and which page the header opens.
     */
    private var privacyAgreed = false
    private var userUid: String? = null
    /**
     * Titles shown in the settings grid; setListeners matches taps by title, so the entries and
     * the click branches must use the same string resources.
     */
    private val menuItems = ArrayList<String>()
    /**
     * Device ids gathered from the baby list by setGuardListView and passed to the baby-info page;
     * rebuilt on each baby query.
     */
    private val deviceIds = mutableListOf<String>()
    /**
     * Devices from the last successful device query, minus excluded types; setGuardBabyInfo
     * filters it for guard devices.
     */
    private val devices = mutableListOf<DataBean>()

    /**
     * Both launchers are created in initViews; openBabyInfo does nothing while babyInfoLauncher is
     * still null.
     */
    private var babyInfoLauncher: ActivityResultLauncher<Intent>? = null
    private var skinLauncher: ActivityResultLauncher<Intent>? = null

    private var userHead: CircleImageView? = null
    private var userNameText: TextView? = null
    private var userAccountText: TextView? = null
    private var myBabyText: TextView? = null
    private var guardBabyText: TextView? = null
    private var addBabyText: TextView? = null
    private var versionText: TextView? = null

    override fun getLayoutId(): Int = R.layout.fragment_me

    override fun initViews() {
        super.initViews()
        babyInfoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onBabyInfoResult(result)
            }

        skinLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onSkinResult(result)
            }

        // Defaults to true when the key was never stored, so a missing entry counts as agreed.
        privacyAgreed = SpUtils.getBooleanOrDefault(
            activity,
            "IS_AGREE_PRIVACY",
            true
        )

        userInfoLayout = findViewById(R.id.drawer_menu_user_info)
        guardBottomLayout = findViewById(R.id.guardBayBottomLayout)
        babyCardLayout = findViewById(R.id.babyCardLayout)
        userHead = findViewById(R.id.user_head)
        userAccountText = findViewById(R.id.user_account_tv)
        userNameText = findViewById(R.id.user_name_tv)
        // Selection is set on the name text view.
        userNameText?.isSelected = true
        versionText = findViewById(R.id.tv_version)
        addBabyText = findViewById(R.id.addBaby)
        guardRecyclerView = findViewById(R.id.guardRecyclerView)
        libraryCard = findViewById(R.id.guardBabyLibraryCard)
        likeCard = findViewById(R.id.guardBabyLikeCard)
        settingsRecycler = findViewById(R.id.setRecycleView)
        guardBabyText = findViewById(R.id.guardBaby)
        myBabyText = findViewById(R.id.myBaby)
        goodsBanner = findViewById(R.id.goodsBanner)
        bannerCard = findViewById(R.id.cardView)

        // Stored uid; the queries return early when it is null or empty, and toggleNiceMode builds
        // its preference key from it.
        userUid = SpUtils.getString2(activity, "USERUID")
        versionText?.let {
            val versionLabel = String.format(
                resources.getString(R.string.app_version),
                CommonUtils.getVersionName(),
                CommonUtils.getVersionCode()
            )
            it.text = versionLabel
        }

        // Guarded because EventBus rejects a second registration of the same subscriber; onDestroy
        // removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // initVipView needs userNameText, so it must run after the view lookups above.
        initVipView()
        hideGuardViews()
        initOtherSettings()
    }

    /**
     * In elderly mode the other-settings card and the goods banner are hidden and only the
     * elderly-mode card shows; tapping that card turns the mode off and restarts the main screen.
     */
    private fun initOtherSettings() {
        findViewById<CardView>(R.id.otherSettingCardView)?.apply {
            visibility = if (ElderlyModeStore.isElderlyMode()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        bannerCard?.visibility = if (ElderlyModeStore.isElderlyMode()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<CardView>(R.id.elderlyModeCardView)?.apply {
            visibility = if (ElderlyModeStore.isElderlyMode()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                ElderlyModeStore.setElderlyMode(false)
                activity?.let { host ->
                    host.restartToMain()
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // 1. 先初始化菜单数据（包括是否显示设备分享）
        initMenuItems()
        // 2. 初始化适配器
        initSettingAdapter()
        // 3. 设置点击事件（统一监听）
        setListeners()
        // Without privacy agreement no head download or device query is made and the head is
        // loaded with an empty path.
        if (privacyAgreed) {
            // The stored head key is resolved to a local path by OssUtils before Glide loads it.
            OssUtils.downloadHeadCover(
                SpUtils.getString2(activity, "HEAD")
            ) { path ->
                loadUserHead(path)
            }
            // Starts the device → baby chain; nothing in the baby card fills until it succeeds.
            queryDevices()
        } else {
            loadUserHead("")
        }
    }

    /**
     * Reapplies the status bar setup; onHiddenChanged calls this again each time the fragment
     * becomes visible.
     */
    override fun loadData() {
        super.loadData()
        // 0. 状态栏处理
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.parentLayout)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * Appends to menuItems without clearing it, so it is meant to run once per view setup;
     * device_share is listed first only when privacy is agreed.
     */
    fun initMenuItems() {
        if (privacyAgreed) {
            menuItems.add(resources.getString(R.string.device_share))
        }
        menuItems.add(resources.getString(R.string.app_skin))
        menuItems.add(resources.getString(R.string.elderly_mode))
        menuItems.add(resources.getString(R.string.nice_mode))
        menuItems.add(resources.getString(R.string.usage_instruction_title))
        menuItems.add(resources.getString(R.string.contact_customer_service))
    }

    private fun initSettingAdapter() {
        settingsAdapter = MyFragmentMenuAdapter(activity, menuItems)
        // Four columns: with privacy agreed the six entries take one full row and two cells of the
        // next, otherwise five entries take one row and one cell.
        settingsRecycler?.layoutManager = GridLayoutManager(activity, 4)
        settingsRecycler?.adapter = settingsAdapter
    }

    private fun setListeners() {
        versionText?.setOnClickListener(this)
        userInfoLayout?.setOnClickListener(this)
        libraryCard?.setOnClickListener(this)
        likeCard?.setOnClickListener(this)
        settingsAdapter?.setOnItemClick { position ->
            val title = menuItems[position]
            when (title) {
                resources.getString(R.string.app_skin) -> skinLauncher?.launch(
                    Intent(activity, SkinActivity::class.java)
                )

                resources.getString(R.string.elderly_mode) -> {
                    // Persists the mode before restarting, so the rebuilt screen reads the new
                    // value in initOtherSettings.
                    ElderlyModeStore.setElderlyMode(true)
                    activity?.let {
                        it.restartToMain()
                    }
                }

                resources.getString(R.string.device_share) -> {
                    ActivityNavigator.startActivity(
                        activity,
                        DeviceShareMainActivity::class.java,
                        null
                    )
                }

                resources.getString(R.string.nice_mode) -> {
                    toggleNiceMode()
                }

                resources.getString(R.string.usage_instruction_title) -> {
                    ActivityNavigator.startActivity(
                        activity,
                        UsageInstructionActivity::class.java,
                        null
                    )
                }

                resources.getString(R.string.contact_customer_service) -> {
                    activity?.let {
                        WeChatCustomerService.getInstance(it).openCustomerService()
                    }
                }
            }
        }
        goodsBanner?.setOnClickListener(this)
        // The limit check runs on every click counted by the listener, so at 5 or more babies each
        // click shows the upper-limit toast and nothing opens.
        addBabyText?.setOnClickListener(object : ClickUtils.OnMultiClickListener(10) {
            override fun onBeforeTriggerClick(v: View, which: Int) {
                if (babyCount >= 5) {
                    ToastUtil.showCenter(
                        activity,
                        getString(R.string.home_baby_upper_limit)
                    )
                    return
                }
                // Only the first click of a series opens the empty baby-info page; a null item
                // means a new baby.
                if (which == 1) {
                    openBabyInfo(null)
                }
            }

            // Left empty, so reaching the listener's trigger count does nothing beyond what
            // onBeforeTriggerClick already did.
            override fun onTriggerClick(v: View) {}
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleNiceMode() {
        // Returns when detached, because the preference calls need a context.
        val hostActivity = activity ?: return

        // Keyed per user, e.g. uid "42" gives "mode42", so each account keeps its own setting.
        val name = "mode$userUid"
        // An unset value reads as 1 and is written as 0 on the first toggle; values other than 0
        // or 1 are left as they are.
        val mode = SpUtils.getIntOrDefault(hostActivity, name, 1)

        when (mode) {
            0 -> SpUtils.putInt(hostActivity, name, 1)
            1 -> SpUtils.putInt(hostActivity, name, 0)
        }

        // Rebinds every grid cell so the menu reflects the flipped value, then broadcasts an empty
        // ExtraValue for other subscribers.
        settingsAdapter?.notifyDataSetChanged()
        EventBus.getDefault().post(ExtraValue("", ""))
    }

    private fun onSkinResult(result: ActivityResult) {
        // Any other result code, such as a cancelled skin page, leaves the screen as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.restartToMain()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, reapplying the status bar and
        // reloading VIP status for the current user.
        if (!hidden) {
            loadData()
            activity?.let { VipApp.loadCurrentUserVip(it) }
        }
    }

    /**
     * A new adapter is built for each baby query; tapping a row opens the baby-info page for that
     * entry.
     */
    private fun initGuardAdapter(data: List<BabyInfoListRes.BabyInfoListResDetail>) {
        val host = activity ?: return

        val adapter = GuardBabyAdapter(host, data).apply {
            setOnItemClick { _, _, item ->
                openBabyInfo(item)
            }
        }

        val layoutManager = LinearLayoutManager(host, RecyclerView.VERTICAL, false)

        guardRecyclerView?.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    /**
     * 生命周期相关
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Returns when detached, because the preference reads below need the host context.
        if (activity == null) return
        if (!privacyAgreed) {
            userNameText?.text = resources.getString(R.string.home_click_login)
            userAccountText?.visibility = View.GONE
        } else {
            // Null stored values leave the previous text in place.
            SpUtils.getString2(activity, "USERNAME")?.let {
                userNameText?.text = it
            }
            SpUtils.getString2(activity, "PHONE")?.let {
                userAccountText?.text = it
            }
        }
    }

    //billing---Start
    fun initVipView() {
        val userLayout = findViewById<RelativeLayout>(R.id.vip_view)
        userLayout?.let {
            activity?.let {
                VipStatusHelper().bindVipLayout(
                    it,
                    userNameText!!,
                    userLayout
                )
            }
        }
    }
    //billing---End

    /**
     * 设置守学设备信息
     */
    fun setGuardBabyInfo(
        babyInfoListBean: BabyInfoListRes,
        list: List<BabyInfoListRes.BabyInfoListResDetail>
    ) {
        // Depends on devices already being filled, which holds when called from queryBabyInfo
        // because queryDevices only starts it after refreshing the list.
        val guardDeviceInfo = devices.filter {
            UrlBuilder.isGuardDeviceType(it.deviceType)
        }

        // With no babies, the text depends on guard devices: none gives not_adddevice, otherwise
        // not_addbaby. With babies but no guard devices, it shows not_adddevice. Otherwise it
        // shows days from the server's guardTime, then from the stored one. If both are empty, the
        // text is left unchanged.
        if (list.isEmpty()) {
            guardBabyText?.text =
                resources.getString(
                    if (guardDeviceInfo.isEmpty()) {
                        R.string.home_not_adddevice
                    } else {
                        R.string.home_not_addbaby
                    }
                )
        } else {
            val guardTime =
                SpUtils.getString2(activity, "guardTime")

            if (guardDeviceInfo.isEmpty()) {
                guardBabyText?.text =
                    resources.getString(R.string.home_not_adddevice)
            } else if (!babyInfoListBean.guardTime.isNullOrEmpty()) {
                val format =
                    resources.getString(R.string.home_accompany_days)
                val out = String.format(format, babyInfoListBean.guardTime)
                guardBabyText?.text = out
            } else if (!guardTime.isNullOrEmpty()) {
                val format =
                    resources.getString(R.string.home_accompany_days)
                val out = String.format(format, guardTime)
                guardBabyText?.text = out
            }
        }
        // Uses babyCount, which queryBabyInfo sets before calling here, e.g. 3 babies gives the
        // label text followed by "(3)".
        SpanUtils.with(myBabyText)
            .append(resources.getString(R.string.baby_my_baby))
            .append("($babyCount)")
            .create()
    }

    /**
     * 设置成长档案列表信息
     */
    fun setGuardListView(list: List<BabyInfoListRes.BabyInfoListResDetail>) {
        // Cleared even for an empty list, so an empty result passes no device ids to the baby-info
        // page.
        deviceIds.clear()
        if (list.isNotEmpty()) {
            guardRecyclerView?.visibility = View.VISIBLE

            list.forEach {
                val babyDeviceId = it.deviceId
                // Babies without a device id add nothing.
                if (babyDeviceId.isNullOrEmpty()) return@forEach
                if (babyDeviceId.contains(",")) {
                    // 去重并排序
                    deviceIds.addAll(TreeSet(Regex(",").split(babyDeviceId, 0)))
                } else {
                    deviceIds.add(babyDeviceId)
                }
            }

            guardRecyclerView?.layoutParams =
                guardRecyclerView?.layoutParams?.apply {
                    // Five or more babies cap the list at 280dp so it scrolls inside the card;
                    // fewer rows wrap to their content.
                    height = if (list.size >= 5) {
                        DensityUtil.dpToPx(activity, 280f)
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
        } else {
            guardRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * 开始宝贝信息页界面
     */
    fun openBabyInfo(guardInfoBean: BabyInfoListRes.BabyInfoListResDetail?) {
        // Passes the current deviceIds, so its content depends on the last completed baby query.
        babyInfoLauncher?.let {
            MyFragmentBabyInfoActivity.start(
                this,
                deviceIds,
                guardInfoBean,
                it
            )
        }
    }

    /**
     * 获取宝贝列表信息
     */
    private fun queryBabyInfo() {
        if (activity == null) return

        val userUid = userUid

        if (userUid.isNullOrEmpty()) {
            return
        }

        // The signed user id is sent as a GET query parameter.
        val url = UrlBuilder.buildUrlWithParams(
            "aibind/agora/baby/info/query",
            DeviceApiSigner.signUserId(userUid),
            0
        )

        OkHttp3Utils.getInstance().get(
            url,
            object : GsonObjectCallback<BabyInfoListBean?>() {

                override fun onSuccess(bean: BabyInfoListBean?) {

                    if (bean == null) {
                        showFailedToast()
                        return
                    }

                    // This status sends the user to login instead of updating the card.
                    if (bean.is_success == 500713) {
                        openLoginPage()
                        return
                    }

                    // Any other non-1 status is dropped silently, leaving the card as it was.
                    if (bean.is_success != 1) return

                    val babyInfoListRes = bean.data
                    val list = babyInfoListRes.list

                    // Set before the three UI steps so the label and the add-baby limit use the
                    // new count.
                    babyCount = list.size

                    // Each step has its own runCatching, so an exception in one is logged and the
                    // remaining steps still run.
                    runCatching {
                        setGuardBabyInfo(babyInfoListRes, list)
                    }.onFailure {
                        Log.e("MeFragment", "queryBabyInfo->setGuardBaby出现异常[" + it.message + "]", it)
                    }

                    runCatching {
                        initGuardAdapter(list)
                    }.onFailure {
                        Log.e("MeFragment", "queryBabyInfo->initGuardAdapter出现异常[" + it.message + "]", it)
                    }

                    runCatching {
                        setGuardListView(list)
                    }.onFailure {
                        Log.e("MeFragment", "queryBabyInfo->setGuardListView出现异常[" + it.message + "]", it)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    // A failed request hides the list but keeps the earlier summary text.
                    guardRecyclerView?.visibility = View.GONE
                }
            }
        )
    }

    /**
     * 获取设备信息
     */
    private fun queryDevices() {

        if (activity == null) return

        val userUid = userUid

        if (userUid.isNullOrEmpty()) {
            return
        }

        val url = UrlBuilder.buildUrl(
            "aibind/agora/bind/getDeviceByUserId",
            0
        )

        // Unlike the baby query, the signed user id is wrapped as encrypted POST data.
        val params = QueryParamUtil.wrapEncryptedData(
            DeviceApiSigner.signUserId(userUid)
        )

        OkHttp3Utils.getInstance().post(
            url,
            params,
            object : GsonObjectCallback<GetDeviceInfoBean?>() {

                override fun onSuccess(bean: GetDeviceInfoBean?) {

                    if (bean == null) {
                        showFailedToast()
                        return
                    }

                    when (bean.is_success) {
                        500713 -> {
                            openLoginPage()
                        }

                        1 -> {
                            // Replaced only on status 1; other outcomes keep the previous device
                            // list.
                            devices.clear()

                            bean.data.forEach {
                                if (!UrlBuilder.isExcludedDeviceType(it.deviceType)) {
                                    devices.add(it)
                                }
                            }

                            // The baby query runs only after a successful device query, so
                            // setGuardBabyInfo sees the fresh devices.
                            queryBabyInfo()
                        }

                        else -> {
                            // isAdded guards the toast against a fragment that left its activity
                            // while the request was in flight.
                            if (isAdded && !TextUtils.isEmpty(bean.message)) {
                                ToastUtil.showDefault(activity, bean.message)
                            }
                        }
                    }
                }

                // A network failure stops the chain, so the baby list is not refreshed either.
                override fun onError(call: Call, e: IOException) {
                    // ignore
                }
            }
        )
    }

    private fun openLoginPage() {
        activity?.let {
            // The two flags are passed to the router's login redirect as they stand.
            Router.redirectToLogin(it, true, true)
        }
    }

    fun showFailedToast() {
        // Returns when detached, because resources cannot be read without a host.
        if (!isAdded) return
        ToastUtil.showCenter(activity, resources.getString(R.string.failed_to_get_data))
    }

    private fun onBabyInfoResult(result: ActivityResult?) {
        val data = result?.data
        // A result without extras, such as the page closing with no data, does nothing.
        val updatePetInfoBundle = data?.extras ?: return
        // A missing flag reads as false, so only an explicit update triggers the reload.
        val isUpdate = updatePetInfoBundle.getBoolean("isUpdate")
        if (isUpdate) {
            // Reloads devices and, through them, the baby list; the posted event uses a key this
            // fragment's own subscriber does not act on.
            queryDevices()
            EventBus.getDefault().post(
                RecordPair(
                    "NeedFreshBabyInfo",
                    isUpdate
                )
            )
        }
    }

    fun loadUserHead(path: String?) {
        userHead?.let { imageView ->
            activity?.let { host ->
                GlideHelper.getRequestManager(host)
                    ?.load(path)?.placeholder(R.drawable.app_icon)?.error(R.drawable.app_icon)?.centerCrop()
                    ?.into(imageView)
            }
        }
    }

    fun hideGuardViews() {
        // Without privacy agreement the baby card and guard area stay hidden, since no data will
        // be fetched for them.
        if (!privacyAgreed) {
            babyCardLayout?.visibility = View.GONE
            guardBottomLayout?.visibility = View.GONE
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.drawer_menu_user_info) {
            if (!privacyAgreed) {
                // The host is finished before login opens, so returning from login does not land
                // on this screen.
                ActivityNavigator.finishActivity(activity)
                ActivityNavigator.startActivity(activity, LoginActivity::class.java, null)
            }else {
                ActivityNavigator.startActivity(
                    activity,
                    PersonalInfoActivity::class.java,
                    null
                )
            }
        } else if (id == R.id.guardBabyLibraryCard) {
            MediaLibraryActivity.start(activity, null, null, true)
        } else if (id == R.id.guardBabyLikeCard) {
            ActivityNavigator.startActivity(activity, TimeDiaryMainActivity::class.java, null)
        } else if (id == R.id.goodsBanner) {
            ActivityNavigator.startActivity(activity, FoundGoodsActivity::class.java, null)
            // Passes the goods URL from the last banner event, which may be null if no event has
            // arrived.
            AdvertManager.instance.queryCrowdFundingCount(goodsUrl)
        }
    }

    /**
     * Sticky, so the latest RecordPair posted before registration is still delivered when
     * initViews registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveDataEvent(event: RecordPair?) {
        if (event?.key == "modifyHead") {
            // The event value is turned into a string and used as the new head key.
            OssUtils.downloadHeadCover(event.value.toString()) { path ->
                loadUserHead(path)
            }
        } else if (event?.key == "NeedRefreshMyFragment") {
            // Reruns the whole device → baby chain.
            queryDevices() }
    }

    /**
     * Sticky, so the banner state is restored from the last posted pair when the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveDataEvent(event: SwappablePair?) {
        val first = event?.first
        // A null event or empty first value hides the banner card, and goodsUrl becomes the
        // event's second value or null.
        if (first.isNullOrEmpty()) {
            bannerCard?.visibility = View.GONE
        } else {
            goodsBanner?.let {
                OssUtils.downloadHeadCover(first) { path ->
                    loadGoodsBanner(
                        imageView = it,
                        path = path
                    )
                }
            }
            bannerCard?.visibility = View.VISIBLE
        }
        goodsUrl = event?.second
    }

    private fun loadGoodsBanner(imageView: AppCompatImageView, path: String): Boolean {
        // With inJustDecodeBounds set, decodeFile reads only the image size into outWidth and
        // outHeight without loading the pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(path, options)
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = 0
        // "h," makes the height follow the full width at the image's ratio, e.g. 750×300 gives
        // "h,750:300" and a 1080px-wide view becomes 432px tall.
        layoutParams.dimensionRatio = "h," +
                options.outWidth + ":" + options.outHeight
        // Loading is posted so it runs after the new layout params take effect; the returned
        // Boolean is View.post's result.
        return imageView.post {
            loadImageInto(path, imageView)
        }
    }

    private fun loadImageInto(path: String, imageView: AppCompatImageView) {
        // Loads through the host's request manager without placeholder or error images, unlike
        // loadUserHead.
        GlideHelper.getRequestManager(activity)?.load(path)?.into(imageView)
    }

}
