/*
 * A fragment that shows the current baby's header and a three-tab list of parenting articles. The
 * header holds name and age, birthday, an age-dependent background, and weight and height texts
 * from GrowthCalculator. The articles are fetched by the baby's sex and age in months. Baby data
 * arrives through the secondary constructor or setBabyData, or is reloaded from the server in
 * loadBabyInfo. A picker dialog lets the user switch, edit or add a baby, and the edit and add
 * results come back through two result launchers registered in initViews. The baby* fields,
 * babyList and knowsList are shared state across all of these methods. Every view write uses a
 * safe call, so nothing shows until initViews has looked the views up.
 */
package com.bridarex.haimababiai.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListBean
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.activity.CloudMainActivity
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.discover.adapter.BabyKnowAdapter
import com.bridarex.discover.data.BabyKnowData
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MyFragmentBabyInfoActivity
import com.bridarex.height_weight.bean.GrowTipsBean
import app.ui.SpacingItemDecoration
import app.parenting.ui.BabySelectDialog
import app.event.base.RecordPair
import cd.GrowthCalculator
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * Keeps the selected baby as mutable fields rather than one object, so each path that changes the
 * baby (picker, edit result, server reload) must set every field it needs itself.
 */
class BabyParentingFragment() : BaseActivityFragment<BaseActivity2>() {
    private var weightView: TextView? = null
    private var heightView: TextView? = null
    private var bottomRecyclerView: RecyclerView? = null

    private var feedLayout: LinearLayout? = null
    private var growthLayout: LinearLayout? = null
    private var sleepLayout: LinearLayout? = null

    private var feedTextView: AppCompatTextView? = null
    private var growthTextView: AppCompatTextView? = null
    private var sleepTextView: AppCompatTextView? = null


    private var babyId: String? = null
    private var babyNickname: String? = null
    private var babyHeadImg: String? = null
    private var babyBirthday: String? = null
    private var babyDeviceId: String? = null
    /**
     * Defaults to 1 and is sent to the server as a string when articles are loaded.
     */
    private var babySex = 1
    /**
     * Most writers coerce this into 1..12; it is the babyTime request value and picks the header
     * background, with a threshold of 6.
     */
    private var babyAgeMonths: Int = 1
    /**
     * Only used as the id passed into setBabyData from initListeners.
     */
    private var selectedBabyId: String? = null
    private var babyTop = 0
    private var babyInfoRes: BabyInfoListRes? = null

    /**
     * Called with (sex, months, birthday) after a picker selection, or after an edit result
     * changes the age in months.
     */
    private var babyInfoChangedListener: ((Int, Int, String?) -> Unit)? = null
    private var addBabyLauncher: ActivityResultLauncher<Intent>? = null
    private var selectBabyLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The list the adapter was built with and that item clicks index into; selectTab swaps in the
     * items of the chosen tab.
     */
    private var knowItems: List<BabyKnowData.DataBean.KnowsBean.ItemsBean> = arrayListOf()
    private var knowsAdapter: BabyKnowAdapter? = null
    /**
     * One entry per tab, where list index 0, 1 and 2 match the feed, growth and sleep tabs.
     */
    private val knowsList = arrayListOf<BabyKnowData.DataBean.KnowsBean>()
    private val babyList = arrayListOf<BabyInfoListRes.BabyInfoListResDetail>()
    private var growTips: List<GrowTipsDetailBean>? = null
    /**
     * Rebuilt by loadGrowList from growTips, cut down to the baby's age.
     */
    private val growTipsList = mutableListOf<GrowTipsDetailBean>()
    /**
     * Read from preferences in initListeners, with true when the key is absent; false makes the
     * baby-switch clicks leave for login.
     */
    private var privacyAgreed = false

    private var ageBackgroundView: AppCompatImageView? = null
    private var nameAgeTextView: android.widget.TextView? = null
    private var birthTextView: android.widget.TextView? = null

    /**
     * Stores the values as given, without clamping; for example ageMonths 0 stays 0 until
     * initListeners coerces it to 1. babyList is replaced with res.list, or left empty when res or
     * its list is null.
     */
    constructor(
        sex: Int,
        ageMonths: Int,
        selectedId: String?,
        birthday: String?,
        res: BabyInfoListRes?
    ) : this() {
        babySex = sex
        babyAgeMonths = ageMonths
        selectedBabyId = selectedId
        babyBirthday = birthday
        babyInfoRes = res
        babyList.clear()
        res?.list?.let { babyList.addAll(it) }
    }

    /**
     * With a nickname and a birthday, the name text is the nickname, a space and the age from
     * CommonUtils. With a nickname but no birthday it becomes "nickname-- ", and with no nickname
     * it becomes "-- ".
     */
    private fun refreshHeaderViews() {
        val nickname = babyNickname
        if (!nickname.isNullOrEmpty()) {
            if (!babyBirthday.isNullOrEmpty()) {
                val nameAgeText = nickname + " " + CommonUtils.getBabyAge(babyBirthday)
                nameAgeTextView?.setText(nameAgeText)
            } else {
                val nameAgeText = "$nickname-- "
                nameAgeTextView?.setText(nameAgeText)
            }
        } else {
            nameAgeTextView?.setText("-- ")
        }
        // A missing birthday shows as "--"; otherwise each hyphen in the stored date becomes a
        // dot.
        val birthText = if (babyBirthday.isNullOrEmpty()) {
            "--"
        } else {
            babyBirthday?.replace("-", ".")
        }
        birthTextView?.setText("出生：$birthText")
        // Density 0 makes Resources use the current configuration's density. For example, 5 months
        // picks iv_parenting_bg and 6 months picks iv_parenting_baby_bg.
        ageBackgroundView?.background =
            resources.getDrawableForDensity(
                if (babyAgeMonths < 6) {
                    R.drawable.iv_parenting_bg
                } else {
                    R.drawable.iv_parenting_baby_bg
                },
                0, null
            )
    }

    /**
     * Public entry point for outside callers to push baby data. selectById false picks the
     * parentingTop baby instead of selectedId. loadKnows only decides whether loadBabyKnows shows
     * its loading dialog, because the article request is always sent.
     */
    fun setBabyData(
        sex: Int, ageMonths: Int, selectedId: String?, birthday: String?,
        res: BabyInfoListRes?, selectById: Boolean = false, loadKnows: Boolean = true,
        skipUpdate: Boolean = false
    ) {
        // Computed before the skipUpdate check, so skipUpdate true returns with nothing changed.
        // For example, 15 becomes 12 and 0 becomes 1.
        val clampedMonths = ageMonths.coerceIn(1, 12)
        if (skipUpdate) return
        if (babySex != sex) babySex = sex
        if (babyAgeMonths != clampedMonths) babyAgeMonths = clampedMonths
        // Both of these replace only a value that is already non-null, so a field that is still
        // null stays null here.
        if (selectedBabyId != null && selectedBabyId != selectedId) selectedBabyId = selectedId
        if (babyBirthday != null && babyBirthday != birthday) babyBirthday = birthday
        babyInfoRes = res
        babyList.clear()
        res?.list?.let { babyList.addAll(it) }
        selectBabyById(selectedId, selectById)
        loadBabyKnows(loadKnows)
    }

    /**
     * Android passes true when the fragment becomes hidden, so loadData from the base class runs
     * each time the fragment is shown again.
     */
    override fun onHiddenChanged(visible: Boolean) {
        super.onHiddenChanged(visible)
        if (!visible) {
            loadData()
        }
    }

    /**
     * Opens the dialog over babyList with three callbacks: select a baby, edit a baby, and add a
     * baby.
     */
    fun showBabyPicker() {
        BabySelectDialog().show(
            activity, babyList,
            { position ->
                babyId = babyList[position].id
                babyBirthday = babyList[position].dateBirth
                babyAgeMonths = CommonUtils.getAgeInMonths(babyBirthday).coerceIn(1, 12)
                babySex = babyList[position].sex
                babyNickname = babyList[position].nickname
                babyHeadImg = babyList[position].img
                babyDeviceId = babyList[position].deviceId
                babyTop = babyList[position].top
                // After the fields change, this refreshes the growth texts, reloads articles
                // without a loading dialog, redraws the header, asks the server to mark this baby
                // as parenting top, and notifies the listener.
                updateWeightHeightTexts()
                loadBabyKnows(false)
                refreshHeaderViews()
                updateParentingTop(position)
                babyInfoChangedListener?.invoke(babySex, babyAgeMonths, babyBirthday)
            },
            { position ->
                babyId = babyList[position].id
                babyBirthday = babyList[position].dateBirth
                babyAgeMonths = CommonUtils.getAgeInMonths(babyBirthday).coerceIn(1, 12)
                babySex = babyList[position].sex
                babyNickname = babyList[position].nickname
                babyHeadImg = babyList[position].img
                babyDeviceId = babyList[position].deviceId
                babyTop = babyList[position].top
                selectBabyLauncher?.launch(buildBabyEditIntent())
            },
            {
                // With 5 or more babies this shows a toast instead of opening the add page.
                // Otherwise page_flag 4 opens MyFragmentBabyInfoActivity, whose result goes to
                // handleBabyUpdated.
                if (babyList.size >= 5) {
                    ToastUtil.showCenter(
                        activity,
                        getString(R.string.home_baby_upper_limit)
                    )
                } else {
                    val bundle2 = Bundle().apply { putInt("page_flag", 4) }
                    val intent = Intent(activity, MyFragmentBabyInfoActivity::class.java)
                    intent.putExtras(bundle2)
                    addBabyLauncher?.launch(intent)
                }
            }
        )
    }

    /**
     * Packs the current baby fields into the edit page's extras, with fixed parentingTop 1 and
     * page_flag 5. The fields must be set before this is called.
     */
    fun buildBabyEditIntent(): Intent {
        val bundle = Bundle().apply {
            putString("headImg", babyHeadImg)
            putString("nickName", babyNickname)
            putInt("sex", babySex)
            putString("birthday", babyBirthday)
            putString("babyId", babyId)
            putInt("parentingTop", 1)
            putInt("page_flag", 5)
            putString("babySelectedDeviceIds", babyDeviceId)
            putInt("top", babyTop)
        }
        val intent = Intent(activity, MyFragmentBabyInfoActivity::class.java)
        intent.putExtras(bundle)
        return intent
    }


    /**
     * Does something only when the result carries isUpdate true. It reloads from the server with
     * fromPicker true, so the first returned baby becomes current, and posts two sticky events
     * that later subscribers still receive.
     */
    fun handleBabyUpdated(intent: Intent) {
        intent.extras?.let { extras ->
            if (extras.getBoolean("isUpdate")) {
                loadBabyInfo(true)
                EventBus.getDefault().postSticky(RecordPair("NeedFreshBabyInfo", null))
                EventBus.getDefault().postSticky(RecordPair("NeedRefreshMyFragment", null))
            }
        }
    }

    /**
     * A delete result behaves like an add: reload, and the first baby becomes current. An update
     * result posts NeedFreshBabyInfo with true and applies the returned extras straight to the
     * fields.
     */
    fun handleBabyEditResult(intent: Intent) {
        intent.extras?.let { extras ->
            if (extras.getBoolean("isDelete")) {
                loadBabyInfo(true)
                EventBus.getDefault().postSticky(RecordPair("NeedFreshBabyInfo", null))
                EventBus.getDefault().postSticky(RecordPair("NeedRefreshMyFragment", null))
            } else if (extras.getBoolean("isUpdate")) {
                EventBus.getDefault().postSticky(RecordPair("NeedFreshBabyInfo", true))
                EventBus.getDefault().postSticky(RecordPair("NeedRefreshMyFragment", null))

                babyBirthday = extras.getString("dateBirth")
                // Bundle.getInt gives 0 when babySex is absent.
                babySex = extras.getInt("babySex")
                babyNickname = extras.getString("babyName")
                babyHeadImg = extras.getString("headUrl")

                // babyId is taken from the extras only when a nickname came back.
                if (!babyNickname.isNullOrEmpty()) {
                    babyId = extras.getString("babyId")
                    val nameAgeText = babyNickname + " " + CommonUtils.getBabyAge(babyBirthday)
                    nameAgeTextView?.setText(nameAgeText)
                } else {
                    nameAgeTextView?.setText("宝宝：-- 天")
                }

                if (!babyBirthday.isNullOrEmpty()) {
                    birthTextView?.setText("出生：" + babyBirthday?.replace("-", "."))
                    // Compares with the unclamped age, so an older baby differs every time. For
                    // example, 14 months against a stored 12 reclamps to 12, reloads articles and
                    // notifies the listener anyway.
                    if (babyAgeMonths != CommonUtils.getAgeInMonths(babyBirthday)) {
                        babyAgeMonths =
                            CommonUtils.getAgeInMonths(babyBirthday).coerceIn(1, 12)
                        loadBabyKnows(false)

                        ageBackgroundView?.setBackgroundResource(
                            if (babyAgeMonths < 6) R.drawable.iv_parenting_bg
                            else R.drawable.iv_parenting_baby_bg
                        )
                        babyInfoChangedListener?.invoke(babySex, babyAgeMonths, babyBirthday)
                    }
                } else {
                    birthTextView?.setText("出生：--")
                }

                // fromPicker false refreshes only babyList and guardTime and keeps the fields just
                // applied.
                loadBabyInfo(false)
            }
        }
    }

    /**
     * The click handler reads knowItems at click time, so it follows whatever list selectTab last
     * installed. It marks the item read, updates that row, and opens the article only when
     * articleUrl is non-empty.
     */
    fun initKnowsRecycler() {
        knowsAdapter = BabyKnowAdapter(knowItems)
        knowsAdapter?.setOnItemClickListener { _, _, position: Int ->
            val data = knowItems[position]
            data.setRead(true)
            knowsAdapter?.setData(position, data)
            if (data.articleUrl.isNullOrEmpty().not()) {
                UrlLauncher.shared.openParentingPage(
                    activity,
                    data.articleUrl,
                    data.kid,
                    1
                )
            }
        }
        // Vertical list with a zero-spacing decoration; this runs once, from initViews.
        bottomRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        bottomRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                0, 0
            )
        )
        bottomRecyclerView?.setAdapter(knowsAdapter)
    }

    /**
     * GET of the growth tips; network errors are ignored without a message.
     */
    private fun loadGrowList() {
        OkHttp3Utils.getInstance()
            .get(
                UrlBuilder.buildUrlWithQuery("bind/weights/getGrowList", "", 0),
                object : GsonObjectCallback<GrowTipsBean>() {
                    override fun onError(call: Call, e: IOException) {}

                    override fun onSuccess(bean: GrowTipsBean?) {
                        if (bean == null) return
                        // 500713 sends the user to login, 1 stores the tips, and any other code
                        // shows a service-error toast.
                        if (500713 == bean.is_success) {
                            Router.redirectToLogin(activity, true, true)
                        } else if (1 == bean.is_success) {
                            growTips = bean.data
                            growTipsList.clear()
                            // growTipsList is cleared before this return, so a missing or "--"
                            // birthday leaves it empty.
                            if (babyBirthday.isNullOrEmpty() || babyBirthday == "--") return

                            // 计算宝宝月龄，最少为1个月
                            val months = CommonUtils.getAgeInMonths(babyBirthday).let { if (it == 0) 1 else it }

                            // 遍历所有提示，筛选对应月份的数据
                            growTips?.forEachIndexed { index, tip ->
                                if (months - 1 >= index) {
                                    // Keeps tips by list position, not by their month field. For
                                    // example, months 3 keeps indices 0, 1 and 2. Each kept tip is
                                    // copied into a new bean.
                                    growTipsList.add(GrowTipsDetailBean().apply {
                                        month = tip.month
                                        content = tip.content
                                        link = tip.link
                                        createTime = tip.createTime
                                    })
                                }
                            }
                        } else {
                            ToastUtil.showServiceError(activity, bean.is_success)
                        }
                    }
                })
    }

    /**
     * A null birthday leaves both texts as they were. The first argument is 1 for the weight view
     * and 0 for the height view.
     */
    fun updateWeightHeightTexts() {
        babyBirthday?.let { birthday ->
            weightView?.text = GrowthCalculator.getGrowthValue(1, babySex, birthday)
            heightView?.text = GrowthCalculator.getGrowthValue(0, babySex, birthday)
        }
    }

    /**
     * Looks the three tab text views up again after initViews already did, and wires tabs 0, 1 and
     * 2 to the knowsList indices.
     */
    fun initTabViews() {
        feedLayout = findViewById<LinearLayout>(R.id.feedLayout)
        growthLayout = findViewById<LinearLayout>(R.id.growthLayout)
        sleepLayout = findViewById<LinearLayout>(R.id.sleepLayout)
        feedTextView = findViewById<AppCompatTextView>(R.id.feedView)
        growthTextView = findViewById<AppCompatTextView>(R.id.growthView)
        sleepTextView = findViewById<AppCompatTextView>(R.id.sleepView)

        feedLayout?.setOnClickListener(
            View.OnClickListener { selectTab(0) }
        )
        growthLayout?.setOnClickListener(
            View.OnClickListener { selectTab(1) }
        )
        sleepLayout?.setOnClickListener(
            View.OnClickListener { selectTab(2) }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parenting
    }

    override fun initListeners() {
        super.initListeners()
        // A missing preference counts as agreed.
        privacyAgreed = SpUtils.getBooleanOrDefault(activity, "IS_AGREE_PRIVACY", true)
        // Clamps any value the constructor stored before it reaches setBabyData.
        babyAgeMonths = babyAgeMonths.coerceIn(1, 12)

        nameAgeTextView?.setSingleLine(true)
        nameAgeTextView?.isSelected = true
        nameAgeTextView?.isFocusable = true
        nameAgeTextView?.isFocusableInTouchMode = true

        // selectById defaults to false, so the parentingTop baby is chosen; loadKnows defaults to
        // true, so the article load shows a loading dialog.
        setBabyData(babySex, babyAgeMonths, selectedBabyId, babyBirthday, babyInfoRes)
        // Needed because selectBabyById refreshes weight and height only on an explicit id match.
        updateWeightHeightTexts()
        loadGrowList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the cloud album with the current birthday, which may be null.
            R.id.discoverAlbum -> {
                val bundle = Bundle().apply {
                    putString("babyBirth", babyBirthday)
                }
                ActivityUtils.startActivity(
                    activity,
                    CloudMainActivity::class.java,
                    bundle
                )
            }

            // Both the name area and the switch icon open the picker. Without privacy agreement
            // they close the host activity and go to login instead.
            R.id.cl_name, R.id.changeBabyIv -> {
                if (!privacyAgreed) {
                    ActivityUtils.finishActivity(activity)
                    Router.redirectToLogin(activity, false, false)
                    return
                }
                showBabyPicker()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Registered during view setup so they exist before any picker callback launches them; a
        // result with no data Intent is dropped.
        addBabyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let { handleBabyUpdated(it) }
            }
        selectBabyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let { handleBabyEditResult(it) }
            }

        ageBackgroundView = findViewById<AppCompatImageView>(R.id.iv_parenting_months_bg)
        nameAgeTextView = findViewById<TextView>(R.id.tv_baby_age)
        birthTextView = findViewById<TextView>(R.id.tv_baby_birth)
        weightView = findViewById<TextView>(R.id.tv_baby_weight_show)
        heightView = findViewById<TextView>(R.id.tv_baby_height_show)
        feedTextView = findViewById<AppCompatTextView>(R.id.feedView)
        growthTextView = findViewById<AppCompatTextView>(R.id.growthView)
        sleepTextView = findViewById<AppCompatTextView>(R.id.sleepView)
        initTabViews()

        bottomRecyclerView = findViewById<RecyclerView>(R.id.recyclerVie_bottom)
        initKnowsRecycler()
        // Runs before any articles have loaded, so the list shows no data until loadBabyKnows
        // fills knowsList.
        selectTab(0)

        // Routes these three views to onClick.
        bindClicks(R.id.cl_name, R.id.changeBabyIv, R.id.discoverAlbum)
    }

    /**
     * Without a stored USERUID this returns silently. fromPicker true makes the first returned
     * baby current, or resets everything when the list is empty. fromPicker false only replaces
     * babyList and stores guardTime.
     */
    fun loadBabyInfo(fromPicker: Boolean) {
        val userId = SpUtils.getString2(activity, "USERUID")
        if (userId.isNullOrEmpty()) {
            return
        }
        OkHttp3Utils.getInstance()
            .getWithParams(
                UrlBuilder.buildAiUrl("aibind/agora/baby/info/query", 0),
                mutableMapOf("userId" to userId),
                object : GsonObjectCallback<BabyInfoListBean>() {
                    override fun onError(call: Call, e: IOException) {
                        ToastUtil.showCenter(
                            activity,
                            ResourceUtils.getResources2().getString(R.string.failed_to_get_data)
                        )
                    }

                    override fun onSuccess(bean: BabyInfoListBean?) {
                        if (bean == null) {
                            ToastUtil.showCenter(
                                activity,
                                ResourceUtils.getResources2().getString(R.string.failed_to_get_data)
                            )
                            return
                        }
                        if (500713 == bean.is_success) {
                            Router.redirectToLogin(activity, true, true)
                        } else if (bean.is_success == 1) {
                            babyList.clear()
                            babyList.addAll(bean.data.list)
                            SpUtils.putString(activity, "guardTime", bean.data.guardTime)
                            if (fromPicker) {
                                if (babyList.isNotEmpty()) {
                                    babyId = babyList[0].id
                                    babyBirthday = babyList[0].dateBirth
                                    babySex = babyList[0].sex
                                    babyNickname = babyList[0].nickname
                                    babyHeadImg = babyList[0].img
                                    babyAgeMonths = CommonUtils.getAgeInMonths(babyBirthday).coerceIn(1, 12)
                                    refreshHeaderViews()
                                } else {
                                    // An empty list resets the fields to defaults, with sex 1 and
                                    // months 1, and sets the header texts to "--".
                                    babyId = null
                                    babyBirthday = null
                                    babySex = 1
                                    babyNickname = null
                                    babyHeadImg = null
                                    babyDeviceId = null
                                    weightView?.text = "--"
                                    heightView?.text = "--"
                                    nameAgeTextView?.setText("--")
                                    birthTextView?.setText("出生：--")
                                    babyAgeMonths = 1
                                    ageBackgroundView?.background =
                                        resources.getDrawableForDensity(R.drawable.iv_parenting_bg, 0, null)
                                }
                                // After a reset the birthday is null, so this does nothing and the
                                // "--" texts stay.
                                updateWeightHeightTexts()
                                loadBabyKnows(false)
                            }
                        }
                    }
                }
            )
    }

    /**
     * Always posts sex and months as form strings; for example, sex 2 and 7 months send babySex
     * "2" and babyTime "7". refreshTab only controls the loading dialog, which is dismissed on
     * every outcome.
     */
    fun loadBabyKnows(refreshTab: Boolean) {
        if (refreshTab) {
            showLoadingDialog()
        }
        val url = UrlBuilder.buildUrl("bind/baby/v2/getBabyKnowDatas", 0)
        val formBody: MutableMap<String, String> = HashMap()
        formBody["babySex"] = babySex.toString()
        formBody["babyTime"] = babyAgeMonths.toString()
        OkHttp3Utils.getInstance()
            .postWithParams(
                url,
                formBody,
                object : GsonObjectCallback<BabyKnowData?>() {
                    override fun onError(call: Call, e: IOException) {
                        dismissLoadingDialog()
                    }

                    override fun onSuccess(data: BabyKnowData?) {
                        dismissLoadingDialog()
                        if (data == null) return
                        if (500713 == data.is_success) {
                            Router.redirectToLogin(activity, true, true)
                        } else if (1 == data.is_success) {
                            knowsList.clear()
                            knowsList.addAll(data.data.knows)
                            // Every successful load jumps back to the first tab.
                            selectTab(0)
                        }
                    }
                }
            )
    }

    fun setBabyInfoChangedListener(onBabyInfoChanged: (Int, Int, String?) -> Unit) {
        this.babyInfoChangedListener = onBabyInfoChanged
    }

    /**
     * The server is told which baby by babyId, while index is used only to update the local list.
     * Only is_success of the response is read.
     */
    fun updateParentingTop(index: Int) {
        val userId = SpUtils.getString2(activity, "USERUID")
        if (userId.isNullOrEmpty()) {
            return
        }
        OkHttp3Utils.getInstance()
            .postWithParams(
                UrlBuilder.buildUrl("bind/baby/info/updateParentingTop", 0),
                hashMapOf(
                    "id" to babyId.toString(),
                    "parentingTop" to "1",
                    "userId" to userId
                ),
                object : GsonObjectCallback<BabyKnowData?>() {
                    override fun onError(call: Call, e: IOException) {
                        dismissLoadingDialog()
                    }

                    override fun onSuccess(data: BabyKnowData?) {
                        dismissLoadingDialog()
                        if (data == null) return
                        if (500713 == data.is_success) {
                            Router.redirectToLogin(activity, true, true)
                        } else if (1 == data.is_success) {
                            // After success every baby gets parentingTop 2 and the chosen one gets
                            // 1 and is marked checked.
                            babyList.forEach { it.parentingTop = 2 }
                            babyList[index].parentingTop = 1
                            babyList[index].setChecked(true)
                        }
                    }
                }
            )
    }

    /**
     * A tab whose index is past the end of knowsList, or whose items are empty, shows the
     * adapter's no-data state. For example, if the server returns two tabs, tab 2 shows no data.
     */
    fun selectTab(tabIndex: Int) {
        updateTabIcons(tabIndex)
        if (knowsList.size > tabIndex) {
            val items = knowsList[tabIndex].items
            knowItems = items
            if (items.isNotEmpty()) {
                knowsAdapter?.setNewData(knowItems)
            } else {
                knowsAdapter?.showNoData()
            }
        } else {
            knowsAdapter?.showNoData()
        }
    }

    /**
     * Loads the indicator drawable on each call and puts that one instance under a single tab
     * text.
     */
    fun updateTabIcons(tabIndex: Int) {
        val drawableForDensity =
            resources.getDrawableForDensity(
                R.drawable.parenting_icon_select,
                0, null
            )
        // Only the tab matching tabIndex gets the indicator below its text; a value outside 0..2
        // clears all three.
        feedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null,
            if (tabIndex == 0) drawableForDensity else null
        )

        growthTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null,
            if (tabIndex == 1) drawableForDensity else null
        )

        sleepTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, null,
            if (tabIndex == 2) drawableForDensity else null
        )
    }

    /**
     * An entry with an empty nickname changes no field at all; otherwise it copies id, birthday,
     * sex, device id and top, with the age coerced into 1..12.
     */
    fun applyBabyDetail(detail: BabyInfoListRes.BabyInfoListResDetail) {
        if (!detail.nickname.isNullOrEmpty()) {
            babyNickname = detail.nickname
            babyBirthday = detail.dateBirth
            babyAgeMonths = CommonUtils.getAgeInMonths(babyBirthday).coerceIn(1, 12)
            babyId = detail.id
            babyDeviceId = detail.deviceId
            babyTop = detail.top
            babySex = detail.sex
        }
    }

    fun selectBabyById(id: String?, matchById: Boolean) {
        if (babyList.isNotEmpty()) {
            // The baby matching the id (when requested), else the first marked as parenting top; falls back to the first one
            val index = babyList.indexOfFirst { matchById && id == it.id }
                .takeIf { it >= 0 } ?: babyList.indexOfFirst { 1 == it.parentingTop }
            // indexOfFirst gives -1 when no baby is parentingTop, and this turns it into 0. For
            // example, three babies with none marked make the first one current.
            val safeIndex = index.coerceAtLeast(0)
            val detail = babyList[safeIndex]
            applyBabyDetail(detail)
            // Weight and height texts refresh only on an explicit id match; other callers refresh
            // them themselves.
            if (matchById && id == detail.id) {
                updateWeightHeightTexts()
            }
        }

        // Unlike refreshHeaderViews, a missing birthday shows "--" here even when a nickname
        // exists.
        val nickname = babyNickname
        if (!nickname.isNullOrEmpty() && !babyBirthday.isNullOrEmpty()) {
            val label = nickname + " " + CommonUtils.getBabyAge(babyBirthday)
            nameAgeTextView?.setText(label)
        } else {
            nameAgeTextView?.setText("--")
        }

        val birthText = if (babyBirthday.isNullOrEmpty()) "--" else babyBirthday?.replace("-", ".")
        birthTextView?.setText("出生：$birthText")

        // Chooses the background by babyAgeMonths below 6, even when the list was empty and no
        // field changed.
        ageBackgroundView?.background =
            resources.getDrawableForDensity(
                if (babyAgeMonths < 6) R.drawable.iv_parenting_bg else R.drawable.iv_parenting_baby_bg,
                0, null
            )
    }
}
