/*
 * Shows a baby's height and weight records on two tabbed pages, with a horizontal baby picker, and
 * handles adding babies, confirming or deleting pending measurement records, and unbinding a
 * measuring device. initView reads the launch extras and fills babyList from the application's
 * cached baby info, ending with an "add" placeholder entry. It then builds the picker and the two
 * record pages and asks the server for pending records. If any come back, a dialog lists them and
 * each choice fetches that baby's last value. measureType (0 or 1) is shared state that picks the
 * tab, the page, the device type and the record kind sent to the server, while babyIndex picks the
 * active baby. Results from the add-baby and add-record screens, tab taps and an event bus message
 * start these loads again.
 */
package com.bridarex.height_weight.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListBean
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.CustomViewPager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.height_weight.R
import com.bridarex.height_weight.base.HeiWeiApplication
import com.bridarex.height_weight.bean.LastRecordByBabyBean
import com.bridarex.height_weight.bean.RecordsBean
import com.bridarex.height_weight.dialog.BabyHeightWithWeightDialog
import com.bridarex.height_weight.view.BridaRexTabLayout
import app.event.base.NameCount
import app.event.base.RecordPair
import api.UrlBuilder
import app.dialog.RecordMenuDialog
import app.growth.fragment.BabyHeightWeightFragment
import app.growth.fragment.HeightWeightRecordFragment
import app.heightweight.adapter.BabyHomeAdapter
import app.ui.SpacingItemDecoration
import cd.RecordParams
import com.alibaba.android.arouter.launcher.ARouter
import callback.DialogCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException

/**
 * The class-level suppression covers the deprecated calls used below, such as
 * systemWindowInsetTop. Tab taps arrive through onTabSelect, and bindClickListeners registers this
 * activity as the click listener, so onClick handles the back, device-menu and add-baby views.
 */
@Suppress("DEPRECATION")
class HeiWeiMainActivity : BaseActivity2(), OnTabSelectListener {
    /**
     * Holds the devices of the type that matches the current tab. It is reloaded from
     * DeviceInfoRepository in initView and on every tab change, and getWhDeviceId reads its first
     * entry.
     */
    private val deviceList: ArrayList<DeviceInfoEntity> = ArrayList()

    /**
     * Either 0 or 1. It is used as an index into tabTitles and fragments and is sent with every
     * record request. It comes from the "flag" extra, then from tab selection or a NameCount
     * event.
     */
    private var measureType = 0

    private var tabLayout: BridaRexTabLayout? = null
    private var viewPager: CustomViewPager? = null
    private var iv_back: ImageView? = null
    private var titleTv: TextView? = null
    private var deleteDevice: ImageView? = null
    private var emptyLayout: RelativeLayout? = null
    private var emptyAddBabyTv: TextView? = null

    /**
     * Holds two nulls until initView fills in the height and weight strings. updateTitleOrTabs and
     * the pager titles read it by index.
     */
    private var tabTitles: Array<String?> = arrayOfNulls(2)

    /**
     * Position in babyList of the active baby. It is reset to 0 before the list is fetched again
     * after the add-baby screen returns.
     */
    private var babyIndex = 0

    /**
     * Real babies followed by one placeholder entry. After each fill in initFromIntent and
     * fetchBabyList the last index is the "add" entry, so a size of 1 or less means there is no
     * real baby.
     */
    private val babyList: MutableList<BabyInfoListRes.BabyInfoListResDetail> = ArrayList()
    /**
     * Pending records returned by lastWhRecords and handed to the dialog. An entry is removed by
     * its position only after a confirm or delete succeeds on the server.
     */
    private val recordList: MutableList<RecordsBean.DataBean> = ArrayList()

    /**
     * A dialog is built only when none is showing. It is dismissed at the start of each
     * loadRecords and in onDestroy.
     */
    private var heightWeightDialog: BabyHeightWithWeightDialog? = null

    // 底部 视图容器
    private var bottomView: View? = null

    // 是否有身高体重设备
    private var hasHeightWeight = false
    private var babyRecyclerView: RecyclerView? = null
    /**
     * Exactly two pages, at index 0 and 1, matching the values of measureType. The pager adapter
     * reads this list directly.
     */
    private val fragments: MutableList<HeightWeightRecordFragment> = ArrayList()
    private var babyAdapter: BabyHomeAdapter? = null

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_height_weight
    }

    fun isImmersiveEnabled(): Boolean {
        return true
    }

    /**
     * Colors the status bar, hides the navigation bar and pads the decor view's top by the
     * status-bar inset, so content starts below a notch or punch hole. The decor view's background
     * is painted in the same color so the padded strip matches.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this)
        // 隐藏底部导航栏
        mImmersionBar.statusBarColor(R.color.hei_wei_main_bg).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        // 处理顶部刘海屏或打孔屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the inset is read per type. Only the status-bar top is used, and
            // the sides and bottom are left at 0.
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                v.setBackgroundColor(this@HeiWeiMainActivity.getColor(R.color.hei_wei_main_bg))
                val safeInsets = insets.getInsets(WindowInsets.Type.statusBars())
                // 顶部刘海屏的填充
                v.setPadding(0, safeInsets.top, 0, 0)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            // Older releases have no per-type insets, so the deprecated compat top inset stands in
            // for the status-bar height.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, windowInsets: WindowInsetsCompat ->
                v.setBackgroundColor(this@HeiWeiMainActivity.getColor(R.color.hei_wei_main_bg))
                val rsb = windowInsets.systemWindowInsetTop
                // 顶部刘海屏的填充
                v.setPadding(0, rsb, 0, 0)
                windowInsets
            }
        }
    }

    /**
     * The order matters. Titles must exist before initFromIntent calls updateTitleOrTabs, and
     * initFromIntent must fill babyList before initBabyRecycler and setupViewPager read
     * babyList[babyIndex].
     */
    override fun initView() {
        super.initView()
        iv_back = findViewById(R.id.iv_back)
        titleTv = findViewById(R.id.tv_title)
        deleteDevice = findViewById(R.id.deleteDevice)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        emptyLayout = findViewById(R.id.emptyLayout)
        emptyAddBabyTv = findViewById(R.id.emptyAddBabyTv)

        // updateTitleOrTabs, called from initFromIntent, reads tabTitles[measureType], so this has
        // to come first.
        tabTitles = arrayOf(resources.getString(R.string.height), resources.getString(R.string.weight))

        // 解析Intent数据
        initFromIntent()

        //---------------------------
        // 宝宝相关数据
        //---------------------------
        // 初始化宝宝列表
        initBabyRecycler()

        //---------------------------
        // 身高体重相关数据
        //---------------------------
        // ViewPager 初始化
        setupViewPager()

        // 设置点击事件
        bindClickListeners()

        //删除设备
        deviceList.clear()
        // measureType 0 (height) looks up one device type and any other value the other; the
        // delete button shows only when such a device exists, which is also what keeps getWhDeviceId
        // from indexing an empty list.
        deviceList.addAll(DeviceInfoRepository.getDevicesByType(this, if (measureType == 0) 24 else 23))
        deleteDevice?.setVisibility(if (deviceList.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * babyList includes the placeholder. With five real babies the size is 6 and a toast is shown;
     * with four the size is 5 and the add screen opens. The result comes back as request code 2 in
     * onActivityResult.
     */
    fun openAddBaby() {
        if (babyList.size > 5) {
            ToastUtil.showCenter(this, getString(R.string.home_baby_upper_limit))
            return
        }
        val bundles = Bundle()
        bundles.putInt("page_flag", 3)
        ARouter.getInstance().build("/app/MyFragmentBabyInfoActivity").with(
            bundles
        ).navigation(this, 2)
    }

    /**
     * The tab layout shows only when both static flags on BabyHeightWeightFragment are true.
     * Otherwise a single title names the current measure, for example the weight string when
     * measureType is 1.
     */
    fun updateTitleOrTabs() {
        if (BabyHeightWeightFragment.isHomeVisibleFlag() && BabyHeightWeightFragment.isNeedRefreshFlag()) {
            tabLayout?.setVisibility(View.VISIBLE)
            titleTv?.setVisibility(View.GONE)
        } else {
            // 隐藏 TabLayout，显示标题
            tabLayout?.setVisibility(View.GONE)
            titleTv?.setText(tabTitles[measureType])
            titleTv?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Both pages are built for the active baby's birth date, id and sex. Page 0 gets type 0 and
     * page 1 gets type 1, so their indexes line up with measureType.
     */
    private fun setupViewPager() {
        val birthday = babyList[babyIndex].dateBirth
        val babyId = babyList[babyIndex].id
        val sex = babyList[babyIndex].sex

        // 初始化Fragment
        // Once the system has recreated this screen, the pages it restored under the pager's tags
        // are the ones shown, so they are taken instead of new ones.
        fragments.add(
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0") as? HeightWeightRecordFragment
                ?: HeightWeightRecordFragment(
                0, birthday, babyId, sex, hasHeightWeight
            )
        )
        fragments.add(
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:1") as? HeightWeightRecordFragment
                ?: HeightWeightRecordFragment(
                1, birthday, babyId, sex, hasHeightWeight
            )
        )

        // The adapter reads the shared fragments list and tabTitles, so both must be filled before
        // this line.
        val adapter = HeightWeightPagerAdapter(supportFragmentManager)
        viewPager?.setAdapter(adapter)
        viewPager?.setSlidingEnable(false)

        // 设置监听器
        tabLayout?.setViewPager(viewPager, tabTitles)
        tabLayout?.setOnTabSelectListener(this)
        // Opens on the tab that matches measureType from the launch extras.
        tabLayout?.setCurrentTab(measureType, false)
    }

    /**
     * All three views send their clicks to onClick, which tells them apart by view id.
     */
    private fun bindClickListeners() {
        iv_back?.setOnClickListener(this)
        emptyAddBabyTv?.setOnClickListener(this)
        deleteDevice?.setOnClickListener(this)
    }

    /**
     * Without extras the method returns at once and none of the later steps run. A missing
     * "babyIndex" reads as 0 and a missing "hasWeiHei" reads as false.
     */
    private fun initFromIntent() {
        val intent = getIntent().extras ?: return
        measureType = intent.getInt("flag", 0)
        babyIndex = intent.getInt("babyIndex")
        hasHeightWeight = intent.getBoolean("hasWeiHei")

        updateTitleOrTabs()

        babyList.clear()
        // A null cached object or a null list leaves babyList empty apart from the placeholder
        // added below.
        val babyInfo = HeiWeiApplication.getBabyInfo()
        if (babyInfo != null && babyInfo.list != null) {
            for (detail in babyInfo.list) {
                babyList.add(detail)
            }
        }

        // This runs before the placeholder is added. Once the placeholder is in, the list is never
        // empty, and the empty layout could not show.
        updateEmptyState()

        // 在加载所有宝宝结束后添加+号按钮
        addAddBabyPlaceholder()

        // 底部视图判定
        updateBottomView(hasHeightWeight)

        // 选择宝宝
        selectBaby()

        // Fetches pending records for the current measureType. Any that come back open the record
        // dialog.
        loadRecords()
    }

    /**
     * 更新界面状态 (是否单页 [无宝宝 添加宝宝提示 / 有宝宝 正常显示])
     */
    private fun updateEmptyState() {
        if (babyList.isEmpty()) {
            tabLayout?.setIntercept(true)
            viewPager?.setVisibility(View.GONE)
            emptyLayout?.setVisibility(View.VISIBLE)
        } else {
            tabLayout?.setIntercept(false)
            emptyLayout?.setVisibility(View.GONE)
            viewPager?.setVisibility(View.VISIBLE)
        }
    }

    // 添加+号按钮
    fun addAddBabyPlaceholder() {
        // 创建占位符对象
        val detail = BabyInfoListRes.BabyInfoListResDetail()
        detail.nickname = resources.getString(R.string.add_baby_info) // 显示文本
        babyList.add(detail)
    }

    /**
     * 初始化宝宝横向列表
     */
    fun initBabyRecycler() {
        babyRecyclerView = findViewById<RecyclerView>(R.id.babyRecyclerView)
        babyAdapter = BabyHomeAdapter(babyList)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // 添加间距装饰器
        val decoration = SpacingItemDecoration(
            DensityUtil.dp2px(this, 20f),  // 水平间距
            0,   // 垂直间距
            true
        )

        // Tapping the last item opens the add-baby screen. Any other tap highlights the item,
        // makes it the active baby and tells the server through selectBaby, which reloads the
        // current page on success.
        babyAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            // 点击 + 号时添加宝宝
            if (i == babyList.size - 1) {
                openAddBaby()
                return@setOnItemClickListener
            }
            babyAdapter!!.setSelectedPosition(i)
            babyIndex = i
            selectBaby()
        }
        babyRecyclerView?.addItemDecoration(decoration)
        babyRecyclerView?.setLayoutManager(layoutManager)
        babyRecyclerView?.setAdapter(babyAdapter)
        // 设置初始选中的索引
        babyAdapter!!.setSelectedPosition(babyIndex)
        // 初始滚动到选中位置
        babyRecyclerView?.smoothScrollToPosition(babyIndex)
    }

    /**
     * Does nothing when only the placeholder is present. Otherwise it reloads the given page with
     * the active baby's id, birth date and sex.
     */
    fun updateFragmentBaby(fragment: HeightWeightRecordFragment) {
        if (babyList.size < 2) {
            return
        }
        fragment.reload(
            babyList[babyIndex].id,
            babyList[babyIndex].dateBirth, babyList[babyIndex].sex
        )
    }

    /**
     * Posts the user id and the active baby's id to choseBaby. On a reply of 1 it highlights
     * babyIndex and reloads the page for the current measureType, and 500713 sends the user to log
     * in. Network errors and other codes leave the screen as it was.
     */
    fun selectBaby() {
        if (babyList.size <= 1) {
            return
        }
        val url = UrlBuilder.buildUrl("bind/bind/choseBaby", 0)
        val userid = SpUtils.getString2(this, "USERUID").toString()

        val paramsMap = RecordParams.buildUserBabyParams(userid, babyList[babyIndex].id)

        OkHttp3Utils.getInstance().postWithParams(url, paramsMap,
            object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(response: BaseBean?) {
                    if (response == null) {
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == response.is_success) {
                        if (babyAdapter != null) {
                            babyAdapter!!.setSelectedPosition(babyIndex)
                        }

                        updateFragmentBaby(fragments[measureType])
                    }
                }

                override fun onError(call: Call, e: IOException) {

                }
            })
    }

    /**
     * Fetches the baby list again. On success it replaces babyList, updates the application cache,
     * adds the placeholder back, refreshes the dialog, stores guardTime, and gives the new list to
     * the picker. A null reply shows a toast, and 500713 sends the user to log in.
     */
    fun fetchBabyList() {
        showLoading()
        val userid = SpUtils.getString2(this, "USERUID").toString()
        if (TextUtils.isEmpty(userid)) {
            return
        }
        var url = UrlBuilder.buildQueryUrl("aibind/agora/baby/info/query", RecordParams.buildUserIdJson(userid), 0)
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BabyInfoListBean?>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(response: BabyInfoListBean?) {
                hideLoading()
                if (response == null) {
                    ToastUtil.showCenter(
                        this@HeiWeiMainActivity, ResourceUtils.getResources2().getString(
                            R.string.failed_to_get_data
                        )
                    )
                    return
                }
                if (500713 == response.is_success) {
                    Router.redirectToLogin(this@HeiWeiMainActivity, true, true)
                } else if (response.is_success == 1) {
                    babyList.clear()
                    babyList.addAll(response.data.list)

                    // 更新二次保存数据
                    HeiWeiApplication.setBabyInfo(response.data)
                    // As in initFromIntent, the empty check runs before the placeholder is added
                    // back.
                    updateEmptyState()
                    // 添加宝宝列表占位
                    addAddBabyPlaceholder()

                    heightWeightDialog?.refreshBabyList(babyList)
                    SpUtils.putString(
                        this@HeiWeiMainActivity,
                        "guardTime",
                        response.data.guardTime
                    )
                    // A size above 1 means at least one real baby. Coming from onActivityResult,
                    // babyIndex is 0 here, so the first baby is loaded and selected.
                    if (babyList.size > 1) {
                        fragments[measureType].loadRecords(babyList[babyIndex].id)
                        selectBaby()
                    }

                    babyAdapter?.setNewData(babyList)
                }
            }
        })
    }

    /**
     * Posts the user id and measureType to lastWhRecords and copies the result into recordList.
     * When the list is not empty, it shows the dialog and fetches the first baby row's last value
     * for babyIndex. An empty result leaves the dialog closed. Other codes except 500713 show a
     * service-error toast, and network errors are ignored.
     */
    fun loadRecords() {
        // showHeightWeightDialog returns early while a dialog is showing, so closing it here lets
        // a new dialog open with fresh data.
        heightWeightDialog?.dismissDialog()

        val userId = SpUtils.getString2(this, "USERUID")
        val url = UrlBuilder.buildUrl("bind/recorder/lastWhRecords", 0)

        val bodyMap = RecordParams.buildUserListParams(measureType, userId, true)
        OkHttp3Utils.getInstance().post(
            url, bodyMap, object : GsonObjectCallback<RecordsBean?>() {
                override fun onSuccess(response: RecordsBean?) {
                    if (response == null) {
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == response.is_success) {
                        recordList.clear()
                        if (response.data != null) {
                            for (dataBean in response.data) {
                                recordList.add(dataBean)
                            }
                        }

                        if (recordList.isNotEmpty()) {
                            showHeightWeightDialog()

                            loadLastRecord(0, babyIndex)
                        }
                    } else {
                        ToastUtil.showServiceError(mContext, response.is_success)
                    }
                }

                override fun onError(call: Call, e: IOException) {

                }
            })
    }

    /**
     * @param positionY 第几条展示记录
     * @param positionX 第几个宝宝
     */
    fun loadLastRecord(positionY: Int, positionX: Int) {
        val url = UrlBuilder.buildUrl("bind/recorder/getLastRecordByBabyId", 0)
        val bodyMap = RecordParams.buildBabyListParams(measureType, babyList[positionX].id, true)
        OkHttp3Utils.getInstance().post(
            url, bodyMap, object : GsonObjectCallback<LastRecordByBabyBean?>() {
                override fun onSuccess(response: LastRecordByBabyBean?) {
                    if (response == null) {
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (response.is_success == 1) {
                        // 更新记录
                        heightWeightDialog?.updateRecord(
                            positionY, positionX, if (measureType == 0) response.data?.babyHeight
                                ?: "0.0" else response.data?.babyWeight ?: "0.0"
                        )
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    heightWeightDialog?.updateRecord(positionY, positionX, "0.0")
                }
            })
    }

    /**
     * Builds a new dialog from babyList, measureType, babyIndex and recordList and wires its
     * callbacks. A delete goes to deleteBabyWh, an add goes to openAddBaby, a confirm goes to
     * confirmMarks followed by selectBaby, and choosing an item changes babyIndex and fetches that
     * baby's last value.
     */
    fun showHeightWeightDialog() {
        if (heightWeightDialog != null && heightWeightDialog?.isShowing == true) {
            return
        }
        heightWeightDialog = BabyHeightWithWeightDialog(this)
            .setData(babyList, measureType, babyIndex, recordList)
            .setListener(object : BabyHeightWithWeightDialog.DialogCallback {
                override fun onRecordDelete(dialog: Dialog?, position: Int, recordId: String?) {
                    // When this is the only record, the dialog closes right away. The entry itself
                    // leaves recordList only after the server accepts the delete.
                    if (recordList.size == 1 && dialog != null) {
                        dialog.dismiss()
                    }
                    // Without a record id no request is sent and nothing is removed.
                    if (recordId == null) {
                        return
                    }
                    deleteBabyWh(recordId, position)
                }

                override fun onAddBaby(dialog: Dialog?) {
                    openAddBaby()
                }

                override fun onRecordSure(
                    dialog: Dialog?, position: Int, editValue: String?, recordId: String?
                ) {
                    if (recordList.size == 1 && dialog != null) {
                        dialog.dismiss()
                    }
                    // 保存数据
                    confirmMarks(position, editValue, babyList[babyIndex].id)

                    selectBaby()
                }

                override fun onRecordItemClick(
                    dialog: Dialog?, recordId: String?, positionY: Int, positionX: Int
                ) {
                    // The baby column chosen in the dialog becomes the active baby for later saves
                    // and selects.
                    if (!babyList.isEmpty()) {
                        // 保存选中宝宝索引
                        babyIndex = positionX
                        // 获取最近一次记录
                        loadLastRecord(positionY, babyIndex)
                    }
                }
            })
        heightWeightDialog?.show(this)
    }

    // 确定-保存数据
    fun confirmMarks(position: Int, markInfo: String?, babyId: String?) {
        var url = UrlBuilder.buildUrl("bind/recorder/confirmMarks", 0)
        val recordParam =
            RecordParams.buildBabyRecordParams(measureType, babyId!!, markInfo!!, true)
        OkHttp3Utils.getInstance().post(
            url, recordParam, object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(response: BaseBean?) {
                    if (response == null) {
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (response.is_success != 1) {
                        ToastUtil.showServiceError(mContext, response.is_success)
                    } else {
                        // 删除
                        recordList.removeAt(position)
                        heightWeightDialog?.setRecords(recordList)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showCenter(
                        this@HeiWeiMainActivity,
                        resources.getString(R.string.failed_to_get_data)
                    )
                }
            })
    }

    /**
     * markId is asserted non-null. On success the record at position is removed and the dialog
     * gets the shortened list. Other codes except 500713 show a service-error toast, and a network
     * error shows a data-failure toast.
     */
    fun deleteBabyWh(markId: String?, position: Int) {
        val recordParam = RecordParams.buildRecordIdParams(measureType, markId!!, true)
        val url = UrlBuilder.buildUrl("bind/recorder/delBabyWh", 0)
        OkHttp3Utils.getInstance().post(
            url, recordParam, object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(response: BaseBean?) {
                    if (response == null) {
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == response.is_success) {
                        // 删除
                        recordList.removeAt(position)
                        heightWeightDialog?.setRecords(recordList)
                    } else {
                        ToastUtil.showServiceError(mContext, response.is_success)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showCenter(
                        this@HeiWeiMainActivity,
                        resources.getString(R.string.failed_to_get_data)
                    )
                }
            })
    }

    /**
     * The back view goes through the back dispatcher. The device view opens a menu anchored on
     * itself: its cancel action opens the add-record screen for the active baby under request code
     * 4, and its confirm action asks whether to unbind. The empty-state view opens the add-baby
     * screen.
     */
    override fun onClick(view: View) {
        val vId = view.id
        if (vId == R.id.iv_back) {
            onBackPressedDispatcher.onBackPressed()
        } else if (vId == R.id.deleteDevice) {
            val deviceDialog = RecordMenuDialog(this)
            deviceDialog.show(
                deleteDevice,
                object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        val bundle = Bundle()
                        bundle.putString("babyId", babyList[babyIndex].id)
                        ActivityUtils.startActivityForResult2(
                            this@HeiWeiMainActivity,
                            HeiWeiAddRecordActivity::class.java,
                            bundle,
                            4
                        )
                    }

                    override fun onConfirm(dialog: Dialog) {
                        showUnbindDialog()
                    }
                }
            )
        } else if (vId == R.id.emptyAddBabyTv) {
            openAddBaby()
        }
    }

    /**
     * Throws on an empty deviceList. Its only caller is reached from the delete button, which
     * initView and onTabSelect hide when the list is empty.
     */
    fun getWhDeviceId(): String {
        return deviceList[0].deviceId
    }

    /**
     * Posts measureType, the user id and the first device's id to ubindWhDevice. On a reply of 1
     * it leaves the screen and shows a success toast. The loading indicator is hidden on both
     * success and network error.
     */
    fun unbindWhDevice() {
        showLoading()

        // 解绑
        val url = UrlBuilder.buildUrl("bind/recorder/ubindWhDevice", 0)
        val uid = SpUtils.getString2(this, "USERUID")

        // uid must be non-null, and getWhDeviceId needs at least one device in deviceList.
        val recordParam = RecordParams.buildDeleteDeviceParams(measureType, uid!!, getWhDeviceId(), true)
        OkHttp3Utils.getInstance().post(
            url, recordParam, object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(response: BaseBean?) {
                    hideLoading()

                    if (response == null) {
                        ToastUtil.showCenter(
                            this@HeiWeiMainActivity,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (500713 == response.is_success) {
                        Router.redirectToLogin(this@HeiWeiMainActivity, true, true)
                    } else if (1 == response.is_success) {
                        // Leaving this way runs finish, which posts the refresh event.
                        onBackPressedDispatcher.onBackPressed()

                        ToastUtil.showDefault(
                            this@HeiWeiMainActivity,
                            resources.getString(R.string.doorbell_unbind_successful)
                        )
                    } else {
                        ToastUtil.showServiceError(this@HeiWeiMainActivity, response.is_success)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    hideLoading()

                }
            })
    }

    /**
     * Posts a RecordPair named "NeedRefreshHeiWei" on the default EventBus before finishing, so
     * subscribers can refresh, however the screen is closed.
     */
    override fun finish() {
        EventBus.getDefault().post(RecordPair("NeedRefreshHeiWei", null))
        super.finish()
    }

    /**
     * Repeats the end of initView for the new measure: device list, delete button visibility, then
     * a reload of the chosen page for the active baby.
     */
    override fun onTabSelect(position: Int) {
        measureType = position
        deviceList.clear()
        deviceList.addAll(DeviceInfoRepository.getDevicesByType(this, if (measureType == 0) 24 else 23))
        deleteDevice?.setVisibility(if (deviceList.isEmpty()) View.GONE else View.VISIBLE)
        // 更新数据
        updateFragmentBaby(fragments[position])
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * The title is the measure's name, a hyphen and the unbind text, for example the baby-weight
     * string followed by "-" and the unbind string when measureType is 1. Confirm closes the
     * dialog and then unbinds, and cancel only closes it.
     */
    fun showUnbindDialog() {
        val typeName = if (measureType == 0) R.string.baby_height else R.string.baby_weight
        val title = (resources.getString(typeName) + "-") + resources.getString(
            R.string.baby_hei_wei_unbind
        )
        CommonDialog.create(this).setCancelText(getString(R.string.common_dialog_cancel)).setConfirmTextAndColor(
            getString(
                R.string.baby_hei_wei_unbind
            ), this.getColor(R.color.pic_delete_red)
        ).setContentTextAndColor(
            getString(R.string.baby_hei_wei_unbind_tips),
            this.getColor(R.color.basis_black)
        ).setTitleText(title).setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog?.dismiss()
            }

            override fun onConfirm(dialog: Dialog) {
                dialog?.dismiss()
                unbindWhDevice()
            }
        }).show()
    }

    /**
     * Acts only on RESULT_OK with data. Code 1 reloads the page named by the "type" extra, which
     * defaults to 0. Code 2 comes from the add-baby screen and, when "isUpdate" is true, resets to
     * the first baby and fetches the list again. Code 4 comes from the add-record screen and
     * reloads both pages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (1 == requestCode) {
                var type = data.getIntExtra("type", 0);
                // type is used as an index into fragments, so only 0 or 1 are valid.
                updateFragmentBaby(fragments[type])
            } else if (2 == requestCode) {
                val bundle = data.extras
                if (bundle?.getBoolean("isUpdate") == true) {
                    babyIndex = 0

                    fetchBabyList()
                }
            } else if (4 == requestCode) {
                for (fragment in fragments) {
                    updateFragmentBaby(fragment)
                }
            }
        }
    }

    /**
     * Closes the dialog when the screen goes away, so it is not left attached to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (heightWeightDialog != null) {
            heightWeightDialog?.dismissDialog()
        }
    }

    /**
     * Runs on the main thread. The event's count becomes measureType, the matching tab is selected
     * and pending records are fetched for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainActivityRefreshMessageEvent(event: NameCount) {
        measureType = event.count

        tabLayout?.setCurrentTab(measureType, true)
        loadRecords()
    }

    /**
     * Pages and titles come straight from the activity's fragments and tabTitles, so the page
     * count is always fragments.size.
     */
    inner class HeightWeightPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]
    }

    /**
     * 底部视图判定。
     * @param hasHWDevice 是否有绑定身高体重设备
     */
    fun updateBottomView(hasHWDevice: Boolean) {
        if (!hasHWDevice) {
            if (bottomView == null) {
                bottomView =
                    (findViewById<View?>(R.id.viewStubBottom) as ViewStub).inflate()

                val addDeviceTv =
                    bottomView?.findViewById<TextView?>(R.id.tv_add_device)

                val noDataTb = bottomView?.findViewById<TextView?>(R.id.tv_device_no_data_desc)
                // The three strings are joined into one text, with the first and last in black and
                // the middle one in the confirm color.
                SpanUtils.with(noDataTb).append(resources.getString(R.string.add_baby_no_device_buy01))
                    .setForegroundColor(resources.getColor(R.color.black, null))
                    .append(resources.getString(R.string.add_baby_no_device_buy02))
                    .setForegroundColor(resources.getColor(R.color.dialog_confirm_color, null))
                    .append(resources.getString(R.string.add_baby_no_device_buy03))
                    .setForegroundColor(resources.getColor(R.color.black, null)).create()

                // 打开购买页面
                addDeviceTv?.setOnClickListener { view: View? ->
                    UrlLauncher.openUrl(
                        this,
                        "https://detail.tmall.com/item.htm?id=663551722878"
                    )
                }
            }
            bottomView?.setVisibility(View.VISIBLE)
        } else {
            // The stub is inflated here as well, so bottomView exists in both branches and can be
            // hidden or shown on later calls.
            if (bottomView == null) {
                bottomView =
                    (findViewById<View?>(R.id.viewStubBottom) as ViewStub).inflate()
            }
            bottomView?.setVisibility(View.GONE)
        }
    }
}
