/*
 * Shows one baby's height (funType 0) or weight (any other funType) on a home page: a growth
 * chart, reference and actual values, growth tips and sleep-guide articles. babyList is rebuilt
 * from the HeiWeiApplication cache, with an "add baby" placeholder always last, and babyPosition
 * indexes it. showBaby starts the chart and tips requests for the selected baby. NameCount events
 * call loadRecords, which opens BabyHeightWithWeightDialog over recordsList. The dialog's
 * callbacks confirm or delete records through submitWhRecord and deleteBabyWh, which remove the
 * handled entry and push the list back to the dialog. In the network callbacks, an is_success of
 * 500713 redirects to login and 1 is success.
 */
package app.growth.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.dialog.AddBabyInfoDialogFragment
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.height_weight.R
import com.bridarex.height_weight.activity.GrowTipsWebActivity
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.height_weight.base.HeiWeiApplication
import com.bridarex.height_weight.bean.GrowTipsBean
import com.bridarex.height_weight.bean.HeightWithWeightBean
import com.bridarex.height_weight.bean.HeightWithWeightDataBean
import com.bridarex.height_weight.bean.LastRecordByBabyBean
import com.bridarex.height_weight.bean.RecordsBean
import com.bridarex.height_weight.bean.SleepGuideBean
import com.bridarex.height_weight.dialog.BabyHeightWithWeightDialog
import app.heightweight.adapter.GrowTipsAdapter
import app.heightweight.adapter.SleepTipsAdapter
import app.ui.SpacingItemDecoration
import app.event.base.KeyValue
import app.event.base.NameCount
import app.event.base.RecordPair
import cd.GrowthCalculator
import cd.RecordParams
import growthchart.BabyGrowthChart
import api.UrlBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.IOException
import java.io.Serializable
import java.util.HashMap
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode

class BabyHeightWeightFragment : BaseActivityFragment<BaseActivity2>(),
    BaseQuickAdapter.OnItemChildClickListener,
    AddBabyInfoDialogFragment.BabyInfoActionListener {

    /**
     * 0 selects height mode and any other value weight mode. It is read from the arguments in
     * initListeners and picks units, label strings, request types, the sleep-guide type and the
     * notice-dialog type.
     */
    private var funType: Int = 0
    /**
     * Holds the last value passed to setUserVisibleHint. The event handlers use it so they only
     * refresh while this page is the one the user sees.
     */
    private var visible2 = false
    /**
     * Index into babyList of the selected baby. It starts from the arguments and is then moved by
     * sticky KeyValue events. When it equals the last index, it points at the placeholder and not
     * at a real baby.
     */
    private var babyPosition = 0
    /**
     * Kept so onDestroy can dismiss it.
     */
    private var noticeDialog: AddBabyInfoDialogFragment? = null
    /**
     * Created by showHeightWeightDialog. After a record is confirmed or deleted, it is handed the
     * updated recordsList.
     */
    private var heightWeightDialog: BabyHeightWithWeightDialog? = null
    private var lineChart: LineChart? = null
    private var referenceTv: TextView? = null
    private var referenceValueTv: TextView? = null
    private var guideTv: TextView? = null
    private var actualTv: TextView? = null
    private var actualValueTv: TextView? = null
    private var timeTv: TextView? = null
    private var myLikeLayout: RelativeLayout? = null
    private var growthRecyclerView: RecyclerView? = null
    private var sleepGuideRecyclerView: RecyclerView? = null
    private var developmentalGuideCard: CardView? = null

    /**
     * Configured in initListeners through setupChart, then fed with data by loadBabyWhData.
     */
    private val whChartHelper = BabyGrowthChart()
    /**
     * After reloadBabyList it holds the cached babies plus one placeholder at the end, so the real
     * baby count is size - 1. Example: two babies give size 3, and index 2 is the placeholder.
     */
    private val babyList = ArrayList<BabyInfoListRes.BabyInfoListResDetail>()
    /**
     * The age-filtered subset of tips. GrowTipsAdapter is built on this same list instance, and it
     * is refilled by loadGrowTips.
     */
    private val growTipsList = mutableListOf<GrowTipsDetailBean>()
    private var sleepGuideList = mutableListOf<SleepGuideBean.DataBean>()
    /**
     * Records from lastWhRecords. Positions reported by the dialog are indexes into this list, and
     * the record callbacks remove entries by that index.
     */
    private val recordsList = mutableListOf<RecordsBean.DataBean>()
    private var sleepGuideAdapter: SleepTipsAdapter? = null
    private var growTipsAdapter: GrowTipsAdapter? = null
    /**
     * Read from SpUtils under "USERUID" in initViews and sent by loadRecords.
     */
    private var userUid = ""
    /**
     * The full, unfiltered tip list from the last successful loadGrowTips. onClick passes it to
     * GrowTipsWebActivity, and it stays null until that first success.
     */
    private var growTipsBeans: List<GrowTipsDetailBean>? = null

    override fun getLayoutId(): Int = R.layout.home_baby_heiwei

    companion object {
        /**
         * Sets companion flags before building the fragment: funType 0 sets homeVisible, and any
         * other value sets needRefresh. Neither flag is cleared here. Both values go into the
         * arguments, which initListeners reads back.
         */
        fun newInstance(babyPosition: Int, funType: Int): BabyHeightWeightFragment {
            if (funType == 0) {
                setHomeVisibleFlag(true)
            } else {
                setNeedRefreshFlag(true)
            }
            val args = Bundle()
            val fragment = BabyHeightWeightFragment()
            args.putInt("fun", funType)
            args.putInt("babyPosition", babyPosition)
            fragment.arguments = args
            return fragment
        }

        /**
         * Companion state, so one value is shared by every instance of this fragment rather than
         * kept per page.
         */
        private var homeVisible = false
        private var needRefresh = false
        fun isNeedRefreshFlag(): Boolean {
            return needRefresh
        }

        fun setNeedRefreshFlag(needRefreshFlag: Boolean) {
            needRefresh = needRefreshFlag
        }

        fun isHomeVisibleFlag(): Boolean {
            return homeVisible
        }

        fun setHomeVisibleFlag(homeVisible: Boolean) {
            this.homeVisible = homeVisible
        }

        /**
         * Treats index i + 1 as the record before index i, so the list is expected newest first.
         * Each item except the last gets change = its sum minus the next item's sum, and a missing
         * sum counts as 0. Example: sums 70.5, 68.0, 65.0 give changes 2.5 and 3.0. The last
         * item's change is left untouched. A list of one item or an empty list is not changed at
         * all.
         */
        fun calculateChanges(heightWithWeightBeans: List<HeightWithWeightBean>) {
            for (i in heightWithWeightBeans.indices) {
                if (i < heightWithWeightBeans.size - 1) {
                    val bean = heightWithWeightBeans[i + 1] // 上次记录
                    val sum_bean1 = heightWithWeightBeans[i].sum?.toFloat() ?: 0.0f
                    val sum_bean2 = bean.sum?.toFloat() ?: 0.0f
                    heightWithWeightBeans[i].change = sum_bean1 -
                            sum_bean2
                }
            }
        }


        /** HeiWeiRecordsActivity hands over the records it shows; each gets its change to the record before it. */
        fun setRecordList(records: List<HeightWithWeightBean>) {
            calculateChanges(records)
        }

        /**
         * Delegates to setRecordList, so the records get the same in-place change calculation.
         */
        fun updateRecords(records: List<HeightWithWeightBean>) {
            setRecordList(records)
        }

        /** Growth tips are offered for the same ages as in loadGrowTips. */
        fun isGrowTipsAvailable(dateString: String?): Boolean {
            return isUnderOneYear(dateString)
        }

        /**
         * Returns false for a null or empty date. Otherwise it formats the age with
         * CommonUtils.getAgeDetail and reports true only when that text does not contain the
         * character 岁. Both loadGrowTips and isGrowTipsAvailable use this as their age gate.
         */
        fun isUnderOneYear(dateString: String?): Boolean {
            if (dateString.isNullOrEmpty()) {
                return false
            }
            val ageString = CommonUtils.getAgeDetail(dateString)
            return !ageString.contains("岁")
        }
    }

    /**
     * The placeholder carries only a nickname and no id or birth date. Because of this, showBaby
     * and onClick check the index against size - 1 before using a baby's fields.
     */
    private fun addAddBabyItem() {
        val detail = BabyInfoListRes.BabyInfoListResDetail()
        detail.nickname = resources.getString(R.string.add_baby_info)
        babyList.add(detail)
    }

    /**
     * Called from onLazyLoad. This fragment is registered as the child-click listener, so taps on
     * tip items arrive in onItemChildClick.
     */
    private fun initGrowthRecycler() {
        growthRecyclerView?.let {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val adapter = GrowTipsAdapter(growTipsList, 0)
            it.layoutManager = layoutManager
            it.adapter = adapter
            adapter.setOnItemChildClickListener(this)
            growTipsAdapter = adapter
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (259 == requestCode && Activity.RESULT_OK == resultCode && intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val update = bundle.getBoolean("isUpdate")
                if (update) {
                    EventBus.getDefault().postSticky(RecordPair("NeedFreshBabyInfo", null))
                }
            }
        }
    }

    /**
     * Unregisters from EventBus. Dismissing the notice dialog is wrapped because a dismiss after
     * the state has been saved can throw IllegalStateException, and that must not break teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        try {
            noticeDialog?.dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Confirms a record for babyId. The !! on babyId and data throws before any request is sent if
     * either is null. On success it removes the confirmed entry at position, hands the shorter
     * list to the dialog, and re-runs showBaby so the chart and values reflect the new data. A
     * failed request leaves recordsList unchanged.
     */
    private fun submitWhRecord(type: Int, position: Int, data: String?, babyId: String?) {
        val url = UrlBuilder.buildUrl(
            "bind/recorder/confirmMarks",
            0
        )
        val params = RecordParams.buildBabyRecordParams(type, babyId!!, data!!, true)
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<BaseBean>() {
            override fun onError(
                call: Call,
                e: IOException,
            ) {
            }

            override fun onSuccess(baseBean: BaseBean?) {
                if (baseBean == null) return
                if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(context, true, true)
                } else if (baseBean.is_success == 1) {
                    recordsList.removeAt(position)
                    heightWeightDialog?.setRecords(recordsList)
                    showBaby(babyPosition)
                } else {
                    ToastUtil.showServiceError(context, baseBean.is_success)
                }
            }
        })
    }

    /**
     * Each time the page becomes visible, it reloads the sleep guide and redraws the selected
     * baby. showBaby hides the tips section when babyList holds no real baby yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible2 = isVisibleToUser
        if (isVisibleToUser) {
            loadSleepGuide()
            showBaby(babyPosition)
        }
    }

    /**
     * Deletes a record by timeId. On success it removes the entry at position and updates the
     * dialog, but unlike submitWhRecord it does not call showBaby.
     */
    private fun deleteBabyWh(type: Int, timeId: String, position: Int) {
        val params = RecordParams.buildRecordIdParams(type, timeId, true)
        val url = UrlBuilder.buildUrl(
            "bind/recorder/delBabyWh",
            0
        )
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<BaseBean>() {
            override fun onError(
                call: Call,
                e: IOException,
            ) {
            }

            override fun onSuccess(baseBean: BaseBean?) {
                if (baseBean == null) return
                when {
                    500713 == baseBean.is_success -> Router.redirectToLogin(
                        context,
                        true,
                        true
                    )

                    1 == baseBean.is_success -> {
                        recordsList.removeAt(position)
                        heightWeightDialog?.setRecords(recordsList)
                    }

                    else -> ToastUtil.showServiceError(context, baseBean.is_success)
                }
            }
        })
    }

    /**
     * Babies who fail isUnderOneYear get the tips layout hidden, and no request is made for them.
     */
    private fun loadGrowTips(dateBirth: String?) {
        if (!isUnderOneYear(dateBirth)) {
            activity?.runOnUiThread { myLikeLayout?.visibility = View.GONE }
            return
        }

        // 构建URL
        val url = UrlBuilder.buildUrl(
            "bind/recorder/getGrowList",
            "",
            0
        )
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<GrowTipsBean>() {
            override fun onError(
                call: Call,
                e: IOException,
            ) {
                refreshEmptyState(babyList)
                activity?.runOnUiThread {
                    myLikeLayout?.visibility = View.GONE
                }
            }

            override fun onSuccess(bean: GrowTipsBean?) {
                if (bean == null) return
                if (500713 == bean.is_success) {
                    if (isAdded) Router.redirectToLogin(baseActivity, true, true)
                } else if (1 == bean.is_success) {
                    growTipsBeans = bean.data
                    // An empty list only hides the layout. The code still goes on to clear and
                    // refresh the adapter.
                    if ((growTipsBeans?.size ?: 0) == 0) activity?.runOnUiThread {
                        myLikeLayout?.visibility = View.GONE
                    }
                    growTipsList.clear()
                    // The age in months comes from the birth date and the current time. An empty
                    // date gives 0.
                    var babyAgeInMonths =
                        if (!TextUtils.isEmpty(dateBirth)) GrowthCalculator.ageInMonths(
                            dateBirth,
                            TimeUtils.getNowString()
                        ) else 0
                    // An age of 0 is raised to 1 so a newborn still sees the first tip.
                    babyAgeInMonths = if (babyAgeInMonths == 0) 1 else babyAgeInMonths
                    bean.data?.let { list ->
                        for (index in list.indices) {
                            val info = list[index]
                            val detailBean = GrowTipsDetailBean()
                            // Filters by position in the server list, not by info.month, keeping
                            // the first babyAgeInMonths tips. Example: at 3 months indexes 0, 1
                            // and 2 are kept, and at 0 months (raised to 1) only index 0 is kept.
                            if (babyAgeInMonths - 1 >= index) {
                                detailBean.month = info.month
                                detailBean.content = info.content
                                detailBean.link = info.link
                                detailBean.createTime = info.createTime
                                growTipsList.add(detailBean)
                            }
                        }
                    }
                    growTipsAdapter?.setNewData(growTipsList)
                    // refreshEmptyState only acts when babyList is empty.
                    refreshEmptyState(babyList)
                } else {
                    ToastUtil.showServiceError(activity, bean.is_success)
                }
            }
        })
    }


    /**
     * Fetches the chart series for one baby and type, sending the birth date along. The whole
     * result goes to whChartHelper, even when it is empty or null.
     */
    private fun loadBabyWhData(babyId: String, dateBirth: String, type: Int) {
        val url = UrlBuilder.buildUrl(
            "bind/recorder/getBabyWhData",
            0
        )
        val params = RecordParams.buildBirthDateParams(
            type,
            babyId,
            dateBirth,
            true
        )
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<HeightWithWeightDataBean>(){
            override fun onError(
                call: Call,
                e: IOException,
            ) {
            }

            override fun onSuccess(bean: HeightWithWeightDataBean?) {
                if (bean == null) return
                if (500713 == bean.is_success) {
                    if (isAdded) Router.redirectToLogin(baseActivity, true, true)
                } else if (1 == bean.is_success) {
                    val data = bean.data

                    whChartHelper.setChartData(type,data,"")
                    // timeTv shows the month and day of the last item's uploadTime. For a single
                    // item, index 0 is also the last one. With no data the text is cleared.
                    if (!data.isNullOrEmpty()) {
                        if (data.size == 1) {
                            timeTv?.text =
                                CommonUtils.formatMonthDay(data[0].uploadTime)
                        } else {
                            timeTv?.text =
                                CommonUtils.formatMonthDay(data[data.size - 1].uploadTime)
                        }
                    } else {
                        timeTv?.text = ""
                    }
                } else {
                    ToastUtil.showServiceError(activity, bean.is_success)
                }
            }
        })
    }


    /**
     * The babyPosition parameter shadows the field, so the baby picked in the dialog is looked up
     * here. A null id throws at the !! below.
     */
    private fun loadLastRecord(type: Int, currentType: Int, babyPosition: Int) {
        val babyId = babyList[babyPosition].id
        val url = UrlBuilder.buildUrl(
            "bind/recorder/getLastRecordByBabyId",
            0
        )
        val params = RecordParams.buildBabyListParams(type, babyId!!, true)
        OkHttp3Utils.getInstance().post(
            url,
            params,
            object : GsonObjectCallback<LastRecordByBabyBean>() {
                override fun onError(
                    call: Call,
                    e: IOException,
                ) {
                    heightWeightDialog?.updateRecord(currentType, babyPosition, "0.0")
                }

                override fun onSuccess(bean: LastRecordByBabyBean?) {
                    if (bean == null) return
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(
                            context,
                            true,
                            true
                        )
                    } else if (bean.is_success == 1) {
                        // Type 0 reads babyHeight and any other type reads babyWeight. A missing
                        // value falls back to "0.0", the same value onError sends.
                        val data = if (type == 0) {
                            bean.data?.babyHeight
                        } else {
                            bean.data?.babyWeight
                        }
                        heightWeightDialog?.updateRecord(currentType, babyPosition, data ?: "0.0")
                    }
                }
            })
    }


    /**
     * Sticky, so the most recent babyPosition event is delivered as soon as this fragment
     * registers. The field is updated even when the page is hidden. The view is only redrawn when
     * visible2 is set and the index is inside babyList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getEventBusMsg(basisEventBus: KeyValue) {
        if ("babyPosition" == basisEventBus.key) {
            babyPosition = basisEventBus.value as Int
            if (visible2 && babyList.size > babyPosition) {
                showBaby(babyPosition)
            }
        }
    }

    /**
     * Clears the list and refills it from the cache. The placeholder is appended even when the
     * cache is null, so size is at least 1 afterwards.
     */
    private fun reloadBabyList() {
        babyList.clear()
        val babyInfoListRes = HeiWeiApplication.getBabyInfoListRes()
        babyInfoListRes?.list?.let {
            for (bean in it) {
                babyList.add(bean)
            }
        }
        addAddBabyItem()
    }


    /**
     * Fewer than two entries means only the placeholder is present. A position at or past the last
     * index points at the placeholder. Example: two babies give size 3, so positions 0 and 1 are
     * shown and position 2 hides the tips layout.
     */
    private fun showBaby(position: Int) {
        if (babyList.size < 2 || babyList.size - 1 <= position) {
            myLikeLayout?.visibility = View.GONE
        } else {
            myLikeLayout?.visibility = View.VISIBLE
            val babyId = babyList[position].id
            val dateBirth = babyList[position].dateBirth
            val sex = babyList[position].sex
            // Despite its name, this holds the weight when funType is not 0, and the unit follows
            // the same choice.
            val height =   if (funType == 0) babyList[position].babyHeight else babyList[position].babyWeight
            val unit = if (funType == 0) "cm" else "kg"
            // The !! calls throw if the selected baby has no id or birth date.
            loadBabyWhData(babyId!!, dateBirth!!, funType)

            // GrowthCalculator gives the reference value for the mode, sex and birth date. An
            // empty result is shown as "--".
            val recommendValue = GrowthCalculator.getGrowthValue(funType, sex, dateBirth)
            referenceValueTv?.text = if (recommendValue.isEmpty()) "--" else recommendValue
            loadGrowTips(dateBirth)

            if (!TextUtils.isEmpty(height)) {
                actualValueTv?.text = "$height$unit"
            } else {
                actualValueTv?.text = "--"
            }
        }
    }

    /**
     * Called by AddBabyInfoDialogFragment when the user cancels; it only closes the dialog.
     */
    override fun onCancel(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    private fun loadSleepGuide() {
        val url =
            UrlBuilder.buildUrlPath("bind/baby/info/getSleepGuideList", 0)
        val params: MutableMap<String, String> = HashMap()
        // The sleep-guide list is requested with type "2" in height mode and "3" in weight mode.
        params["type"] = if (funType == 0) "2" else "3"

        OkHttp3Utils.getInstance().getWithParams(
            url,
            params,
            object : GsonObjectCallback<SleepGuideBean>() {
                // It is called from both setUserVisibleHint and onLazyLoad, so the list can be
                // requested twice. Each successful response clears and refills sleepGuideList.
                override fun onError(call: Call, e: IOException) {
                    refreshEmptyState(babyList)
                }

                override fun onSuccess(bean: SleepGuideBean?) {
                    if (bean == null) return
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(
                            baseActivity,
                            true,
                            true
                        )
                    } else if (1 == bean.is_success) {
                        sleepGuideList.clear()
                        bean.data?.let {
                            for (detail in it) {
                                sleepGuideList.add(detail)
                            }
                        }
                        // An empty response clears sleepGuideList but does not call setNewData.
                        if (sleepGuideList.isNotEmpty()) sleepGuideAdapter?.setNewData(
                            sleepGuideList
                        )
                        refreshEmptyState(babyList)
                    }
                }
            })
    }

    /**
     * Called from initViews. The click handler reads the tapped article from the adapter's own
     * data, not from the field, and opens its articleUrl.
     */
    private fun initSleepGuideRecycler() {
        sleepGuideRecyclerView?.let {
            val layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
            val adapter = SleepTipsAdapter(sleepGuideList)
            it.layoutManager = layoutManager
            it.adapter = adapter
            adapter.setOnItemChildClickListener { adapter1: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val sleepGuideList: List<SleepGuideBean.DataBean> =
                    (adapter1 as SleepTipsAdapter).data
                //跳转到网页
                UrlLauncher.shared.openParentingPage(
                    activity,
                    sleepGuideList[position].articleUrl,
                    "", 2
                )
            }
            sleepGuideAdapter = adapter
        }
    }

    /**
     * Only acts when `from` equals the device module's add_baby_info string; other values just
     * close the dialog.
     */
    override fun onAddBabyInfo(dialogFragment: DialogFragment, from: String) {
        dialogFragment.dismiss()
        if (!TextUtils.isEmpty(from) && from == resources.getString(com.bridarex.device.R.string.add_baby_info)) {
            // size counts the placeholder, so the limit is hit at five real babies. Example: 5
            // babies plus the placeholder give size 6, which shows the toast, while 4 babies give
            // size 5, which proceeds.
            if (babyList.size > 5) {
                ToastUtil.showCenter(activity, getString(R.string.home_baby_upper_limit))
                return
            }
            val postcard = ARouter.getInstance().build("/app/MyFragmentBabyInfoActivity")
            // The ARouter postcard is completed to learn its destination class. The activity is
            // then started with startActivityForResult, so the result comes back to
            // onActivityResult with code 259.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
            val intent = Intent(this.activity, postcard.getDestination())
            intent.putExtras(postcard.extras)
            startActivityForResult(intent, 259)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Without arguments nothing below runs. funType keeps its default of 0 and the chart is
        // never set up.
        val bundle = arguments ?: return // 如果 bundle 为 null，直接返回，中止执行
        // 因为我们已经通过了空检查，Kotlin 知道这行代码下面的代码不会执行如果 bundle 为 null
        funType = bundle.getInt("fun", 0)
        babyPosition = bundle.getInt("babyPosition", 0)
        actualValueTv?.text = "--"
        referenceValueTv?.text = "--"
        timeTv?.text = ""
        reloadBabyList()
        showBaby(babyPosition)
        // 设置图表配置
        whChartHelper.setupChart(requireContext(), lineChart, funType, false)
        whChartHelper.setChartDescription("")
    }

    /**
     * Closes any open record dialog first. It then fetches the latest records for userUid.
     */
    private fun loadRecords(type: Int) {
        heightWeightDialog?.dismissDialog()
        val url = UrlBuilder.buildUrl(
            "bind/recorder/lastWhRecords",
            0
        )
        val params = RecordParams.buildUserListParams(type, userUid, true)
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<RecordsBean>() {
            override fun onError(
                call: Call,
                e: IOException,
            ) {
            }

            override fun onSuccess(bean: RecordsBean?) {
                if (bean == null) return
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(
                        context,
                        true,
                        true
                    )
                } else if (1 == bean.is_success) {
                    recordsList.clear()
                    bean.data?.let {
                        for (dataBean in it) {
                            recordsList.add(dataBean)
                        }
                    }
                    // The dialog opens only when at least one record came back. The last value is
                    // then loaded for the current babyPosition, with currentType 0.
                    if (recordsList.isNotEmpty()) {
                        showHeightWeightDialog(type)
                        loadLastRecord(type, 0, babyPosition)
                    }
                } else {
                    ToastUtil.showServiceError(context, bean.is_success)
                }
            }
        })
    }

    /**
     * Rebuilds babyList from the cache and hands it to an open dialog. It does not call showBaby.
     */
    fun refreshBabyData() {
        reloadBabyList()
        heightWeightDialog?.refreshBabyList(babyList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The "view all" action sends the size of the age-filtered tip list together with the
            // full unfiltered list. That list is null until loadGrowTips succeeds.
            R.id.tv_mine_liked_all ->// 创建一个Bundle对象，用于通过Intent传递数据
                Bundle().run {
                putInt("size", growTipsList.size)
                // 将文章对象列表放入Bundle，使用Serializable
                putSerializable("monthList", growTipsBeans as Serializable?)
                ActivityNavigator.startActivityWithAnim(
                    baseActivity,
                    GrowTipsWebActivity::class.java,
                    this
                )
            }


            // The detail page opens only while babyPosition points at a real baby, not the
            // placeholder. Otherwise the add-baby notice is shown.
            R.id.cardView -> if (babyList.size - 1 > babyPosition) {
                // "flag" carries funType and "babyIndex" the selected position, so the detail page
                // opens in the same mode for the same baby.
                val bundle = Bundle()
                bundle.putInt("flag", funType)
                bundle.putInt("babyIndex", babyPosition)
                bundle.putBoolean("hasWeiHei", true)
                ActivityNavigator.startActivityWithAnim(
                    baseActivity,
                    HeiWeiMainActivity::class.java, bundle)
            } else {
                showNoticeDialog()
            }

            else -> {}
        }
    }



    /**
     * Count 0 is handled only in height mode and count 1 only in weight mode; other counts are
     * ignored. The fragment must be both isVisible and marked visible through visible2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainActivityRefreshMessageEvent(countEvent: NameCount) {
        if (isVisible && visible2) {
            if (funType == 0 && countEvent.count == 0) {
                loadRecords(0)
            } else if (funType == 1 && countEvent.count == 1) {
                loadRecords(1)
            }
        }
    }

    /**
     * Only a non-null, empty list changes the views. Because reloadBabyList always appends the
     * placeholder, this branch only runs while babyList has not been filled yet.
     */
    private fun refreshEmptyState(babyList: List<BabyInfoListRes.BabyInfoListResDetail>?) {
        if (babyList != null && babyList.isEmpty()) {
            myLikeLayout?.visibility = View.GONE
            developmentalGuideCard?.visibility = View.GONE
            referenceValueTv?.text = resources.getString(R.string.baby_no_data_tips)
            actualValueTv?.text = "--"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        val cardView: CardView = findViewById(R.id.cardView)
        userUid = SpUtils.getStringValue(activity, "USERUID")
        lineChart = findViewById(R.id.lineChart)
        referenceTv = findViewById(R.id.referenceTv)
        referenceValueTv = findViewById(R.id.referenceValueTv)
        actualTv = findViewById(R.id.actualTv)
        actualValueTv = findViewById(R.id.actualValueTv)
        val myLikeAll: TextView = findViewById(R.id.tv_mine_liked_all)
        growthRecyclerView = findViewById(R.id.growthRecyclerView)
        myLikeLayout = findViewById(R.id.myLikeLayout)
        guideTv = findViewById(R.id.guideTv)
        sleepGuideRecyclerView = findViewById(R.id.sleepGuideRecycleView)
        developmentalGuideCard = findViewById(R.id.developmentalGuideCardview)
        timeTv = findViewById(R.id.timeTv)
        val spacingItemDecoration = SpacingItemDecoration(
            0, DensityUtil.dp2px(activity, 12f),
            DensityUtil.dp2px(activity, 12f),
            false
        )
        growthRecyclerView?.addItemDecoration(spacingItemDecoration)
        growthRecyclerView?.isNestedScrollingEnabled = true
        myLikeAll.setOnClickListener(this)
        cardView.setOnClickListener(this)
        initSleepGuideRecycler()
    }

    private fun showNoticeDialog() {
        // Skips the dialog when the activity is gone, fails the ActivityUtils.isActivityAlive
        // check, or the fragment is detached.
        if (baseActivity == null || !com.blankj.utilcode.util.ActivityUtils.isActivityAlive(baseActivity) || !isAdded) {
            return
        }
        // The dialog type passed to AddBabyInfoDialogFragment depends on funType.
        val type =
            if (funType == 0) 23 else 24
        noticeDialog = AddBabyInfoDialogFragment(baseActivity, type, null)
        noticeDialog?.setCancelable(true)
        noticeDialog?.setListener(this)
        noticeDialog?.showDialog(fragmentManagerSafe, "homeNotice")
    }


    /**
     * Does nothing while the activity is finishing or a record dialog is already showing. Before
     * that check, babyPosition must index babyList, or the lookup below throws.
     */
    private fun showHeightWeightDialog(type: Int) {
        activity?.let {
            if (it.isFinishing) return
            if (heightWeightDialog?.isShowing == true) return

            // This is a captured var. onRecordItemClick overwrites it, so onRecordSure submits for
            // the baby last picked in the dialog, not for babyPosition.
            var currentBabyId = babyList[babyPosition].id
            heightWeightDialog = BabyHeightWithWeightDialog(it)
                .setData(babyList, type, babyPosition, recordsList)
                .setListener(object : BabyHeightWithWeightDialog.DialogCallback {
                    override fun onRecordDelete(dialog: Dialog?, position: Int, timeId: String?) {
                        // When the last remaining record is handled, the dialog is dismissed
                        // before the request, since the list will be empty afterwards. A null
                        // timeId skips the request, but that dismissal still happens.
                        if (recordsList.size == 1) {
                            dialog?.dismiss()
                        }
                        if (timeId == null) return
                        deleteBabyWh(type, timeId, position)
                    }

                    override fun onAddBaby(dialog: Dialog?) {
                        // Uses the same five-baby limit as onAddBabyInfo, counting the
                        // placeholder.
                        if (babyList.size > 5) {
                            ToastUtil.showCenter(
                                activity,
                                getString(R.string.home_baby_upper_limit)
                            )
                            return
                        }
                        val bundle = Bundle()
                        // "page_flag" 3 is passed to the baby-info page, and the result returns
                        // through request code 259.
                        bundle.putInt("page_flag", 3)
                        val postcard =
                            ARouter.getInstance().build("/app/MyFragmentBabyInfoActivity")
                                .with(bundle)
                        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
                        val intent = Intent(activity, postcard.getDestination())
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 259)
                        heightWeightDialog?.dismissDialog()
                    }

                    override fun onRecordSure(
                        dialog: Dialog?,
                        position: Int,
                        data: String?,
                        from: String?,
                    ) {
                        if (recordsList.size == 1) {
                            dialog?.dismiss()
                        }
                        val babyIdToUse = currentBabyId
                        submitWhRecord(type, position, data, babyIdToUse)
                    }

                    override fun onRecordItemClick(
                        dialog: Dialog?,
                        tag: String?,
                        currentType: Int,
                        position: Int,
                    ) {
                        //切换宝宝时更新当前 babyId
                        if (babyList.isEmpty()) {
                            return
                        }
                        // position indexes babyList here, not recordsList. It selects whose last
                        // value is loaded, and which baby later confirmations go to.
                        currentBabyId = babyList[position].id
                        loadLastRecord(type, currentType, position)
                    }
                })
            heightWeightDialog?.show(it)
        }
    }


    /**
     * Runs on lazy load. It creates the growth-tips list, sets the reference and actual labels for
     * the mode, and puts the guide title on two lines before loading the sleep guide.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        initGrowthRecycler()
        refreshEmptyState(babyList)
        referenceTv?.text =
            resources.getString(if (funType == 0) R.string.baby_height_reference_value else R.string.baby_weight_reference_value)
        actualTv?.text =
            resources.getString(if (funType == 0) R.string.baby_height_actual_value else R.string.baby_weight_actual_value)
        SpanUtils.with(guideTv)
            .append(resources.getString(R.string.baby_developmental))
            .appendLine()
            .append(resources.getString(R.string.baby_guidelines))
            .create()
        loadSleepGuide()
    }

    /**
     * Only the growth-tips adapter uses this fragment as its child-click listener. A tap on
     * contentLayout opens the tip's link, appended to a fixed base address.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lists =
            CommonUtils.castList(adapter.data, GrowTipsDetailBean::class.java)
        when (view.id) {
            R.id.contentLayout ->                 //跳转到网页
                if (lists.isNotEmpty()) {
                    UrlLauncher.shared.openParsedUrl(
                        activity,
                        "https://files.example/" +
                                lists[position].link,
                        true
                    )
                }

            else -> {}
        }
    }

    /**
     * Opts this fragment into EventBus for the KeyValue and NameCount subscribers. onDestroy
     * unregisters it.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
