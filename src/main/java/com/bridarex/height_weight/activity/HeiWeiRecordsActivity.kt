/*
 * Shows a paged list of a baby's height or weight records, chosen by the "flag" extra, and fetches
 * them from the server ten at a time with pull-to-refresh and load-more. Each request carries the
 * current page counter. Its callback rebuilds the shared records list, hands that list to the
 * adapter and to BabyHeightWeightFragment, and switches between the list and the empty layout. A
 * swipe-delete or an edit that returns RESULT_OK sets dataChanged. On back, the activity then
 * returns RESULT_OK with the record type.
 */
package com.bridarex.height_weight.activity

import app.heightweight.adapter.WeightRecordAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.height_weight.R
import com.bridarex.height_weight.bean.HeightWithWeightBean
import com.bridarex.height_weight.bean.HeightWithWeightRecordBean
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.growth.fragment.BabyHeightWeightFragment
import api.UrlBuilder
import okhttp3.Call
import cd.RecordParams
import java.io.IOException

/**
 * 宝宝身高体重记录页。
 */
class HeiWeiRecordsActivity : BaseActivity2() {

    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var emptyLayout: RelativeLayout? = null
    private var titleLayout: TitleLayout? = null
    /**
     * Built in initRecyclerView on the same records list instance, so changes to records show once
     * the adapter is notified.
     */
    private var adapter: WeightRecordAdapter? = null

    /** 记录类型：0 身高，1 体重。 */
    private var recordType: Int = 0
    /**
     * loadRecords asserts this is non-null, so callers must pass the "babyId" extra.
     */
    private var babyId: String? = null
    private var birthDate: String? = null
    /**
     * Set after a successful delete or an edit that returned RESULT_OK, and read only by
     * onBackPressed to decide whether to report a result.
     */
    private var dataChanged: Boolean = false
    private var userUid: String = ""
    /**
     * The one list shared by the adapter, the fragment's setter and the delete handler; it is
     * changed in place so list indices match adapter positions.
     */
    private val records = mutableListOf<HeightWithWeightBean>()

    /**
     * One-based number of the page to request next: refresh resets it to 1, load-more raises it
     * before sending, and restorePage lowers it after a failed later page.
     */
    private var page = 1

    /**
     * 启动入口。
     */
    companion object {
        /**
         * 启动记录页。
         *
         * @param flag 记录类型（0 身高，1 体重）。
         * @param babyId 宝宝 ID。
         * @param dateBirth 出生日期。
         * @param requestCode 请求码。
         */
        fun start(context: Context?, flag: Int, babyId: String?, dateBirth: String?, requestCode: Int) {
            // These keys must match the ones readExtras reads back: "flag", "babyId" and
            // "dateBirth".
            val bundle = Bundle().apply {
                putInt("flag", flag)
                putString("babyId", babyId)
                putString("dateBirth", dateBirth)
            }
            // The request code lets the caller's onActivityResult receive the RESULT_OK and "type"
            // extra set in onBackPressed.
            ActivityUtils.startActivityForResultWithAnim(
                context, HeiWeiRecordsActivity::class.java, bundle, requestCode
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hei_wei_record

    override fun initData() {
        super.initData()
        // The uid is stored before loadRecords runs because the list request parameters include
        // it.
        userUid = SpUtils.getString2(this, "USERUID").toString()
        readExtras()
        // The first page is requested directly, without the refresh animation; page is still 1
        // here.
        loadRecords()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.transparent)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView_weight_record)
        emptyLayout = findViewById(R.id.noContentLayout)
        bindListeners()
        initRecyclerView()
    }

    /**
     * 读取页面参数并初始化标题。
     */
    private fun readExtras() {
        // Without extras the method returns at once, leaving recordType at 0 (height), the title
        // unset and babyId null.
        val extras = intent.extras ?: return
        // getInt yields 0 when the key is absent, which selects the height title and height
        // fields.
        recordType = extras.getInt("flag")
        if (recordType == 0) {
            titleLayout?.setMiddleText(ResourceUtils.getStringById(R.string.height_record))
        } else {
            titleLayout?.setMiddleText(ResourceUtils.getStringById(R.string.weight_record))
        }
        babyId = extras.getString("babyId")
        birthDate = extras.getString("dateBirth")
    }

    /**
     * 绑定下拉刷新与上拉加载事件。
     */
    private fun bindListeners() {
        smartRefreshLayout?.apply {
            // Resetting to page 1 makes the success handler clear records before adding the new
            // rows.
            setOnRefreshListener { _ ->
                page = 1
                loadRecords()
            }
            // The counter is raised first, so loadRecords requests the next page; a failure lowers
            // it again through restorePage.
            setOnLoadMoreListener { _ ->
                page++
                loadRecords()
            }
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        titleLayout?.setOnLeftViewClickListener {
            onBackPressed()
        }
    }

    /**
     * 拉取身高/体重记录列表。
     */
    private fun loadRecords() {
        val type = recordType
        val requestPage = page
        // The page size is 10; the page sent is the value captured above, and the same value is
        // used in the callback.
        val params: Map<String, String> = RecordParams.buildPagedListParams(
            type, userUid, babyId!!, page, 10, true
        )
        val url = UrlBuilder.buildUrl("bind/recorder/getBabyWhList", 0)
        OkHttp3Utils.getInstance().post(
            url,
            params,
            object : GsonObjectCallback<HeightWithWeightRecordBean>() {
                override fun onError(call: Call, e: IOException) {
                    // The page is the one this request was sent for, so a later pull or load does
                    // not change which state is finished.
                    applyRefreshState(requestPage, false)
                    restorePage(requestPage)
                }

                override fun onSuccess(bean: HeightWithWeightRecordBean?) {
                    if (bean == null) {
                        applyRefreshState(requestPage, false)
                        restorePage(requestPage)
                        return
                    }
                    // This status finishes the spinner as failed and opens login; the page counter
                    // is left as it is.
                    if (500713 == bean.is_success) {
                        applyRefreshState(requestPage, false)
                        Router.redirectToLogin(mContext, true, true)
                        return
                    } else if (1 == bean.is_success) {
                        // On success, page 1 replaces the list and later pages append to it. For
                        // example, refreshing after three pages leaves only the ten newest rows.
                        applyRefreshState(requestPage, true)
                        if (requestPage == 1) {
                            records.clear()
                        }
                        val source = bean.data?.records
                        source?.forEach { item ->
                            val display = HeightWithWeightBean().apply {
                                // Height rows take hid and babyHeight with unit "cm", and weight
                                // rows take wid and babyWeight with unit "kg", all chosen by the
                                // current recordType.
                                id = if (recordType == 0) item.hid else item.wid
                                // Every row gets the same birth date string as its age field.
                                age = birthDate
                                time = item.uploadTime
                                sum = (if (recordType == 0) item.babyHeight else item.babyWeight).toString()
                                unit = if (recordType == 0) "cm" else "kg"
                            }
                            records.add(display)
                        }
                        // The fragment receives this same list instance, not a copy made here.
                        BabyHeightWeightFragment.setRecordList(records)
                        adapter?.setNewData(records)
                        toggleEmptyView()
                    } else {
                        // Any other status shows a service error toast, finishes the spinner as
                        // failed and rolls the page back.
                        ToastUtil.showServiceError(mContext, bean.is_success)
                        applyRefreshState(requestPage, false)
                        restorePage(requestPage)
                    }
                }
            }
        )
    }

    /**
     * 初始化列表与删除菜单。
     */
    private fun initRecyclerView() {
        // Adds one red delete item, 80dp wide and 70dp high, to the right-hand swipe menu of every
        // row.
        val menuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val sub = SwipeMenuItem(mContext)
                .setText(ResourceUtils.getStringById(R.string.height_record_delete))
                .setWeight(0)
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.pic_delete_red)
                .setWidth(CommonUtils.dpToPx(mContext, 80f))
                .setHeight(CommonUtils.dpToPx(mContext, 70f))
            rightMenu.addMenuItem(sub)
        }

        recyclerView?.apply {
            setSwipeMenuCreator(menuCreator)
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                if (records.size > 0 && records.size > adapterPosition) {
                    val recordId = records[adapterPosition].id.orEmpty()
                    // Rows with an empty id send no delete request, but the menu still closes
                    // below.
                    if (!TextUtils.isEmpty(recordId)) {
                        deleteRecord(recordId, adapterPosition)
                    }
                }
                menuBridge.closeMenu()
            }
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val recordAdapter = WeightRecordAdapter(records)
            this@HeiWeiRecordsActivity.adapter = recordAdapter
            recordAdapter.setOnItemClickListener { _, _, position ->
                val bundle = Bundle().apply {
                    putInt("type", recordType)
                    putString("babyId", babyId)
                    // The row's record is passed in its string form under the key
                    // "HeightWithWeightBean".
                    putString("HeightWithWeightBean", records[position].toString())
                }
                // Request code 1 is the code onActivityResult checks for before reloading.
                ActivityUtils.startActivityForResult2(
                    this@HeiWeiRecordsActivity,
                    HeiWeiEditActivity::class.java,
                    bundle,
                    1
                )
            }
            this.adapter = recordAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the edit screen counts; autoRefresh runs the refresh listener, so
        // the list reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            dataChanged = true
            smartRefreshLayout?.autoRefresh()
        }
    }

    override fun onBackPressed() {
        // The result is set only when something changed; otherwise the caller gets the platform
        // default result.
        if (dataChanged) {
            val intent = Intent().apply {
                putExtra("type", recordType)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        super.onBackPressed()
    }

    /**
     * 根据数据情况切换列表与空态。
     */
    private fun toggleEmptyView() {
        // When the list is empty, the whole refresh layout is hidden and the empty layout is shown
        // in its place.
        if (records.size == 0) {
            smartRefreshLayout?.visibility = View.GONE
            emptyLayout?.visibility = View.VISIBLE
        } else {
            smartRefreshLayout?.visibility = View.VISIBLE
            emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * 根据页码切换刷新/加载完成状态。
     */
    private fun applyRefreshState(pageIndex: Int, hasMore: Boolean) {
        // Page 1 belongs to the pull-to-refresh header, and any later page belongs to the
        // load-more footer.
        if (pageIndex == 1) {
            smartRefreshLayout?.finishRefresh(hasMore)
        } else {
            smartRefreshLayout?.finishLoadMore(hasMore)
        }
    }

    private fun restorePage(requestPage: Int) {
        // A failed later page lowers the counter again so the next load-more asks for it.
        if (requestPage > 1 && page == requestPage) {
            page--
        }
    }

    /**
     * 删除指定记录。
     *
     * @param id 记录 ID。
     * @param position 列表索引。
     */
    private fun deleteRecord(id: String, position: Int) {
        // The delete parameters are built from the current record type and the row's id.
        val params: Map<String, String> = RecordParams.buildRecordIdParams(recordType, id, true)
        val url = UrlBuilder.buildUrl("bind/recorder/delBabyWh", 0)
        OkHttp3Utils.getInstance().post(
            url,
            params,
            object : GsonObjectCallback<BaseBean>() {
                // A network failure is ignored, so the row stays in the list and on screen.
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: BaseBean?) {
                    if (bean == null) {
                        return
                    }
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                        return
                    } else if (1 == bean.is_success) {
                        // The position is looked up by id when the response arrives. Removing
                        // from records and then notifying the adapter keeps the list and the
                        // screen aligned.
                        val index = records.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            records.removeAt(index)
                            adapter?.notifyItemRemoved(index)
                        }
                        // The change is flagged even if the id is no longer in records, so the
                        // caller still gets RESULT_OK on back.
                        dataChanged = true
                        toggleEmptyView()
                    } else {
                        ToastUtil.showServiceError(mContext, bean.is_success)
                    }
                }
            }
        )
    }
}
