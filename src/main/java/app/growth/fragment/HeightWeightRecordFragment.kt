/*
 * Shows one baby's height records (type 0) or weight records (any other type) in three areas: a
 * horizontal list of recent records, a pager of chart pages with an optional reference tab, and a
 * list of growth tips. The settings live in the fragment arguments, so reload writes new values
 * there before it rebuilds the tabs and sends the requests again. initViews finds the views, takes
 * or creates the two chart pages and builds the tabs, which also requests chart data.
 * initListeners requests records and tips and sets up both lists. Every request uses OkHttp3Utils
 * with a GsonObjectCallback: status 1 fills the shared lists and adapters, 500713 goes to login,
 * and any other status shows a service error.
 */
package app.growth.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cd.RecordParams
import cd.GrowthCalculator
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.widget.CustomViewPager
import com.bridarex.height_weight.R
import com.bridarex.height_weight.activity.GrowTipsWebActivity
import com.bridarex.height_weight.activity.HeiWeiEditActivity
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.height_weight.activity.HeiWeiRecordsActivity
import com.bridarex.height_weight.bean.GrowTipsBean
import com.bridarex.height_weight.bean.HeightWithWeightBean
import com.bridarex.height_weight.bean.HeightWithWeightDataBean
import com.bridarex.height_weight.bean.HeightWithWeightRecordBean
import java.io.IOException
import java.io.Serializable
import com.chad.library.adapter.base.BaseQuickAdapter
import app.heightweight.adapter.GrowTipsAdapter
import app.heightweight.adapter.HeightWeightAdapter
import api.UrlBuilder
import okhttp3.Call
import com.bridarex.device.x5web.UrlLauncher

/**
 * The fragment is the tips list's item-child listener and the chart tabs' listener, and onClick
 * serves the two text links that register it in initListeners.
 */
class HeightWeightRecordFragment() : BaseActivityFragment<HeiWeiMainActivity>(), BaseQuickAdapter.OnItemChildClickListener, OnTabSelectListener {
    /**
     * Puts every setting into the arguments Bundle rather than into fields, so a copy the system
     * rebuilds through the no-argument constructor gets them back with its restored arguments.
     */
    constructor(type: Int, birthday: String?, babyId: String?, selectedMonth: Int, hideSpace: Boolean) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("birthday", birthday)
            putString("babyId", babyId)
            putInt("selectedMonth", selectedMonth)
            putBoolean("hideSpace", hideSpace)
        }
    }

    /**
     * Read from the arguments on each access, and requireArguments throws if no arguments were
     * ever set.
     */
    private val type get() = requireArguments().getInt("type")
    /**
     * The setters write into the same arguments Bundle, so values written by reload are what every
     * later getter returns.
     */
    private var birthday: String?
        get() = requireArguments().getString("birthday")
        set(value) = requireArguments().putString("birthday", value)
    private var babyId: String?
        get() = requireArguments().getString("babyId")
        set(value) = requireArguments().putString("babyId", value)
    private var selectedMonth: Int
        get() = requireArguments().getInt("selectedMonth")
        set(value) = requireArguments().putInt("selectedMonth", value)
    private val hideSpace get() = requireArguments().getBoolean("hideSpace")

    private var growthLayout: ConstraintLayout? = null
    private var spaceView: View? = null
    private var growTipsList: List<GrowTipsDetailBean>? = null
    private var checkAllText: TextView? = null
    private var viewDetailsText: TextView? = null
    private var recordTypeText: TextView? = null

    /**
     * The record page is built with false and the reference page with true as the second
     * constructor argument.
     */
    private var recordFragment: HeightWeightChartFragment? = null
    private var referFragment: HeightWeightChartFragment? = null

    private var recordsRecycler: RecyclerView? = null
    private var growthRecycler: RecyclerView? = null
    private var recordsAdapter: HeightWeightAdapter? = null
    private var chartPager: CustomViewPager? = null

    private var tabLayout: SlidingTabLayout? = null

    private var growthAdapter: GrowTipsAdapter? = null
    private var recordLayout: ConstraintLayout? = null
    /**
     * This list is the one handed to GrowTipsAdapter, and it is later cleared and refilled in
     * place.
     */
    private val growTips = ArrayList<GrowTipsDetailBean>()
    /**
     * Backs HeightWeightAdapter and is refilled in place by loadRecords.
     */
    private val records = ArrayList<HeightWithWeightBean>()
    /**
     * ChartPagerAdapter reads this list on every call, so its order decides which page is at which
     * position.
     */
    private val fragments: ArrayList<HeightWeightChartFragment> = ArrayList()

    /**
     * Holds one empty title until setupTabs replaces it with one title per page.
     */
    private var pageTitles: Array<String> = arrayOf("")
    private fun hideGrowthLayout() {
        growthLayout?.visibility = View.GONE
    }

    private fun setupRecords() {
        recordsRecycler?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recordsAdapter = HeightWeightAdapter(records)
            it.adapter = recordsAdapter

            // position indexes records directly, because records is the list the adapter shows.
            recordsAdapter!!.setOnItemClickListener { _, _, position ->

                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putString("babyId", babyId)
                // Passes the record as its toString text, along with the type and baby id, and
                // opens the edit screen with request code 1.
                bundle.putString("HeightWithWeightBean", records[position].toString())
                ActivityUtils.startActivityForResult(
                    getBaseActivity(), HeiWeiEditActivity::class.java, bundle, 1
                )
            }
        }
        // The tips list gets its layout manager and adapter only through this call.
        setupGrowth()
    }

    private fun setupTabs() {
        // Starts from the single record title each time, so a later call cannot keep a stale
        // reference title.
        pageTitles = arrayOf(resources.getString(R.string.baby_hei_wei_record))
        // The contains checks stop a page from being added twice when reload calls setupTabs
        // again.
        recordFragment?.let {
            if (!fragments.contains(it)) fragments.add(it)
        }

        var tabLayoutState = View.GONE
        birthday.orEmpty().let {
            // The reference tab appears only for a non-empty birthday at most 72 months before
            // today. Any other birthday, null included, hides the tab and takes the reference
            // page out of the list, so the pages match the one title.
            if (it.isNotEmpty() && GrowthCalculator.ageInMonths(it, TimeUtils.getNowString()) <= 72) {
                referFragment?.let {
                    if (!fragments.contains(it)) fragments.add(it)
                }
                pageTitles = arrayOf(
                    resources.getString(R.string.baby_hei_wei_record),
                    resources.getString(R.string.baby_hei_wei_refer)
                )
                tabLayoutState = View.VISIBLE
            } else {
                referFragment?.apply {
                    if (fragments.contains(this)) fragments.remove(this)
                }
            }
        }
        chartPager?.let { pager ->
            getFragmentManagerSafe()?.let {
                // A new adapter is set on each call, so the page count follows the current
                // fragments list.
                pager.adapter = ChartPagerAdapter(it)
                pager.setSlidingEnable(false)
                tabLayout?.let { tab ->
                    tab.visibility = tabLayoutState
                    tab.setViewPager(pager, pageTitles)
                    tab.setOnTabSelectListener(this@HeightWeightRecordFragment)
                    // Every rebuild goes back to the first tab, the record chart.
                    tab.setCurrentTab(0, false)
                    tab.setTextSelectColor(resources.getColor(R.color.white, null))
                    tab.setTextUnselectColor(resources.getColor(R.color.hei_wei_chart_unselect_text, null))
                }
            }
        }
        // Chart data is requested after the page list is final, because loadHeightWeightData
        // checks the page count to decide whether the reference page gets data.
        loadHeightWeightData()
    }

    fun loadGrowTips() {
        // When BabyHeightWeightFragment.isGrowTipsAvailable returns false, the tips area is hidden
        // on the UI thread and no request is sent.
        if (!BabyHeightWeightFragment.isGrowTipsAvailable(birthday)) {
            getBaseActivity()?.runOnUiThread {
                hideGrowthLayout()
            }
            return
        }
        val url = UrlBuilder.buildUrlWithParams("bind/recorder/getGrowList", "", 0)
        // GET request. A network error hides the tips area.
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<GrowTipsBean>() {
            override fun onError(call: Call, e: IOException) {
                growthLayout?.visibility = View.GONE
            }

            override fun onSuccess(response: GrowTipsBean?) {
                if (response == null) {
                    return
                }
                // Status 500713 sends the user to login and leaves the tips untouched.
                if (500713 == response.getIs_success()) {
                    Router.redirectToLogin(context, true, true)
                } else if (1 == response.getIs_success()) {
                    growTipsList = response.getData()
                    growTips.clear()
                    // The baby's age in whole months (birthday "yyyy-MM-dd") is the count of tips
                    // to keep. Zero becomes 1 so the first tip still shows.
                    var month = CommonUtils.getAgeInMonths(birthday)
                    if (month == 0) {
                        month = 1
                    }
                    // Example: with month 3, the tips at indexes 0, 1 and 2 are kept. A negative
                    // month keeps none, since month - 1 is then below index 0.
                    growTipsList?.forEachIndexed { index, itemData ->
                        if (month - 1 >= index) {
                            // Only month, content, link and create time are copied into new beans,
                            // so the trimmed list does not share objects with growTipsList.
                            val _itemData = GrowTipsDetailBean()
                            _itemData.setMonth(itemData.getMonth())
                            _itemData.setContent(itemData.getContent())
                            _itemData.setLink(itemData.getLink())
                            _itemData.setCreateTime(itemData.getCreateTime())
                            growTips.add(_itemData)
                        }
                    }
                    growthAdapter?.setNewData(growTips)
                    // Visibility follows the size of the full server list, not the trimmed count.
                    growthLayout?.visibility = if ((growTipsList?.size ?: 0) > 0) View.VISIBLE else View.GONE
                } else {
                    growthLayout?.visibility = View.GONE
                    ToastUtil.showServiceError(context, response.getIs_success())
                }
            }
        })
    }

    fun loadHeightWeightData() {
        // A null or empty id or birthday skips the chart request.
        if (babyId.isNullOrEmpty() || birthday.isNullOrEmpty()) {
            return
        }
        // The check above makes sure both values are non-null here.
        val params = RecordParams.buildBirthDateParams(type, babyId!!, birthday!!, true)
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("bind/recorder/getBabyWhData", 0), params, object : GsonObjectCallback<HeightWithWeightDataBean>() {
            // A network error changes nothing, so the charts keep whatever data they last had.
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(response: HeightWithWeightDataBean?) {
                if (response == null) {
                    return
                }
                if (500713 == response.getIs_success()) {
                    Router.redirectToLogin(context, true, true)
                }
                else if (1 == response.getIs_success()) {
                    val datas = response.getData()
                    recordFragment?.loadData(selectedMonth, birthday, datas)
                    // The reference page gets data only when setupTabs has put it in the page
                    // list, which makes the list size 2.
                    if (fragments.size > 1) {
                        referFragment?.loadData(selectedMonth, birthday, datas)
                    }
                } else {
                    ToastUtil.showServiceError(context, response.getIs_success())
                }
            }
        })
    }

    fun loadRecords(babyId: String?) {
        if (babyId.isNullOrEmpty()) {
            return
        }
        val userId = SpUtils.getString2(context, "USERUID").toString()
        // The user id comes from the stored "USERUID" preference, and the request is built for the
        // current type.
        val params = RecordParams.buildPagedListParams(type, userId, babyId!!, 1, 10, true)
        val url = UrlBuilder.buildUrl("bind/recorder/getBabyWhList", 0)
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<HeightWithWeightRecordBean>() {
            override fun onError(call: Call, e: IOException) {
                recordLayout?.visibility = View.GONE
            }

            override fun onSuccess(response: HeightWithWeightRecordBean?) {
                if (response == null) {
                    return
                }
                if (500713 == response.getIs_success()) {
                    Router.redirectToLogin(context, true, true)
                }
                else if (1 == response.getIs_success()) {
                    // Clearing first means a repeated load replaces the records instead of adding
                    // to them.
                    records.clear()
                    val item = response.getData()?.getRecords()
                    item?.forEach { itemData ->
                        val data = HeightWithWeightBean().apply {
                            // Example: for type 0 each entry takes its id from getHid and its
                            // value from getBabyHeight with unit "cm"; otherwise it uses getWid,
                            // getBabyWeight and "kg". Every entry's age is the current birthday
                            // argument.
                            id = if (type == 0) itemData.getHid() else itemData.getWid()
                            age = birthday
                            time = itemData.getUploadTime()
                            sum = if (type == 0) itemData.getBabyHeight().toString() else itemData.getBabyWeight().toString()
                            unit = if (type == 0) "cm" else "kg"
                        }
                        records.add(data)
                    }
                    // The refilled list is also handed to BabyHeightWeightFragment.updateRecords.
                    BabyHeightWeightFragment.updateRecords(records)
                    recordsAdapter?.setNewData(records)
                    // An empty result hides the records area even though the request succeeded.
                    recordLayout?.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    recordLayout?.visibility = View.GONE
                    ToastUtil.showServiceError(context, response.getIs_success())
                }
            }
        })
    }

    fun setupGrowth() {
        growthRecycler?.let {
            val growthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.layoutManager = growthLayoutManager
            // The adapter is built over growTips with 1 as its second argument, and later loads
            // update it through setNewData.
            growthAdapter = GrowTipsAdapter(growTips, 1)
            it.adapter = growthAdapter
            growthAdapter?.setOnItemChildClickListener(this@HeightWeightRecordFragment)
        }
    }

    /**
     * The arguments are updated first because setupTabs, loadRecords and loadGrowTips all read
     * them. Then the tabs are rebuilt (which also fetches chart data), and the records and tips
     * are requested.
     */
    fun reload(babyId: String?, birthday: String?, selectedMonth: Int) {
        this.babyId = babyId
        this.birthday = birthday
        this.selectedMonth = selectedMonth
        setupTabs()
        loadRecords(babyId)
        loadGrowTips()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hei_wei
    }


    /**
     * Sends the record and tip requests, registers this fragment on the two text links, builds the
     * record and tips lists, and sets the title and spacer from the arguments.
     */
    override fun initListeners() {
        super.initListeners()

        loadRecords(babyId)

        loadGrowTips()

        checkAllText?.setOnClickListener(this)
        viewDetailsText?.setOnClickListener(this)

        setupRecords()

        // The title follows the same type split as the records: 0 means height, anything else
        // weight.
        recordTypeText?.text = resources.getString(if (type == 0) R.string.height_record else R.string.weight_record)
        spaceView?.visibility = if (hideSpace) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewDetailsTv -> {
                val bundle = Bundle()
                // size is the trimmed tip count, while monthList is the full server list, cast to
                // Serializable so it fits in the Bundle.
                bundle.putInt("size", growTips.size)
                bundle.putSerializable("monthList", growTipsList as Serializable?)
                ActivityUtils.startActivity(context, GrowTipsWebActivity::class.java, bundle)
            }
            R.id.tv_check_all -> {
                // Opens the full records screen for the current type, baby and birthday.
                HeiWeiRecordsActivity.start(
                    context, type, babyId, birthday, 1
                )
            }
        }
    }

    override fun loadData() {
    }

    override fun initViews() {
        super.initViews()
        // Each lookup is cast with as?, so a missing view leaves its field null, and every later
        // use goes through ?.
        checkAllText = findViewById(R.id.tv_check_all) as TextView?
        recordsRecycler = findViewById(R.id.recyclerView) as RecyclerView?
        viewDetailsText = findViewById(R.id.viewDetailsTv) as TextView?
        growthRecycler = findViewById(R.id.growthRecyclerVie) as RecyclerView?
        recordLayout = findViewById(R.id.heiRecordLayout) as ConstraintLayout?
        growthLayout = findViewById(R.id.growthLayout) as ConstraintLayout?
        spaceView = findViewById(R.id.view_space)
        recordTypeText = findViewById(R.id.recordType) as TextView?

        chartPager = findViewById(R.id.chartViewPager) as CustomViewPager?
        tabLayout = findViewById(R.id.tabLayout) as SlidingTabLayout?

        // Once the system has recreated this page, the chart pages it restored under the pager's
        // tags are the ones shown, so they are taken instead of new ones.
        recordFragment = childFragmentManager.findFragmentByTag("android:switcher:${R.id.chartViewPager}:0") as? HeightWeightChartFragment
            ?: HeightWeightChartFragment(type, false)
        // Tags 0 and 1 match the positions ChartPagerAdapter gives the record and reference pages.
        referFragment = childFragmentManager.findFragmentByTag("android:switcher:${R.id.chartViewPager}:1") as? HeightWeightChartFragment
            ?: HeightWeightChartFragment(type, true)

        // Run after both chart pages exist, because setupTabs only adds pages that are non-null.
        setupTabs()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every item in the adapter must be a GrowTipsDetailBean, or the cast throws
        // ClassCastException.
        val tips = arrayListOf<GrowTipsDetailBean>()
        adapter.data.forEach {
            tips.add(it as GrowTipsDetailBean)
        }
        when (view.id) {
            R.id.contentLayout -> {
                // The tip's link is opened after being added to a fixed base address.
                UrlLauncher.shared.openParsedUrl(
                    context,
                    "https://oss.example/" + tips[position].getLink(),
                    true
                )
            }
        }
    }

    /**
     * 切换tab选择时调用
     */
    override fun onTabSelect(position: Int) {
    }

    /**
     * 再次点击Tab时调用
     */
    override fun onTabReselect(position: Int) {

    }

    /**
     * Serves pages straight from fragments and pageTitles, so the two lists must have the same
     * length at any position the pager asks for.
     */
    inner class ChartPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * setupTabs always sets one title per page it adds, so each position here has a matching
         * title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }
    }
}
