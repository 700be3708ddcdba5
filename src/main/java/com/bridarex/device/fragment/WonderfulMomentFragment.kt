/*
 * Shows a paged grid of dated picture and video items for one device, grouped under pinned date
 * headers, and lets the user open, select, delete or collect them. newInstance stores the
 * arguments, onCreate reads them back, and onBeforeCreate calls reloadData, which fetches page 1
 * through loadMoments. Each successful page is appended to dataBeans, can be filtered against
 * local files, is converted into GroupItem sections and is handed to the adapter. Selection lives
 * in selectionMap, keyed by section index and then item index. It is pushed to the adapter with
 * enterSelectMode and reported to the host through updateSelection, so dataBeans and selectionMap
 * indices must stay aligned.
 */
package com.bridarex.device.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.bean.DaysMomentDownloadBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.pinnedHeaderRecycleView.PinnedHeaderRecyclerView
import com.bridarex.device.R
import com.bridarex.device.activity.BabyAllPhotoViewActivity
import com.bridarex.device.activity.MyLikeVideoPlayActivity
import com.bridarex.device.activity.WonderfulMomentActivity
import com.bridarex.device.adapter.WonderfulMomentRecyclerAdapter
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.device.bean.BabyMarvellousBean.DataBeanX
import com.bridarex.device.bean.BabyMarvellousBean.DataBeanX.DataBean
import com.alibaba.android.arouter.launcher.ARouter
import config.PathConfig
import api.UrlBuilder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import okhttp3.Call
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.skin.config.ElderlyModeStore
import decoration.GridSpacingDecoration
import grouped.GroupItem

/**
 * Serves as the adapter's item click listener and the refresh layout's load-more listener. Paging
 * only moves forward, and only reloadData goes back to page 1.
 */
class WonderfulMomentFragment : BaseFragment(), WonderfulMomentRecyclerAdapter.ItemClickListener, OnLoadMoreListener {

    private var rootView: View? = null
    private var emptyView: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: PinnedHeaderRecyclerView? = null
    private var adapter: WonderfulMomentRecyclerAdapter? = null

    /**
     * Sections gathered from every loaded page, in response order. Its indices are the section
     * indices used by selectionMap, openItem, collectSelected and the adapter callbacks.
     */
    private val dataBeans = ArrayList<BabyMarvellousBean.DataBeanX.DataBean>()
    /**
     * Adapter-facing groups, rebuilt from dataBeans by toSections after a load or a delete.
     */
    private val sectionList = ArrayList<GroupItem<String, BabyMarvellousBean.DataBeanX.DataBean.InfoBean>>()
    /**
     * Maps section index to a map of item index to selected. A missing section or item reads as
     * unselected, and section arrays are created on first toggle.
     */
    private val selectionMap = SparseArray<SparseBooleanArray?>()
    /**
     * When false, item taps open the viewer instead of toggling, and header action taps are
     * ignored.
     */
    private var selectMode = false
    /**
     * Copied from the adapter by updateSelection. deleteSelectItem lowers it by one per removed
     * item to decide when to report empty.
     */
    private var selectedCount = 0
    /**
     * Time of the last accepted open, used to drop repeated taps within one second.
     */
    private var lastClickTime = 0L
    private var selectionListener: OnSelectionChangedListener? = null

    /**
     * Taken from arguments. deviceId and userId go into every request, flag picks the picture
     * viewer, and the status values and deviceType are forwarded to the viewers.
     */
    private var deviceId: String? = null
    private var userId: String? = null
    private var flag: String? = null
    private var deviceType = 0
    private var permissionStatus = 0
    private var collectStatus = 0
    /**
     * 1-based number of the last requested page. onLoadMore raises it before the request and
     * onError lowers it again.
     */
    private var page = 1
    /**
     * Empty selects the v2 endpoint, and any other value selects v4 and is sent as a parameter.
     * The value "1" also selects the video wording of the no-more toast.
     */
    private var type: String? = ""


    /**
     * Receives the selected count, a formatted tip string and whether every loaded item is
     * selected.
     */
    fun interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedCount: Int, tipText: String, isAllSelected: Boolean)
    }

    /**
     * Receives the result of collectSelected: babyIds when pathsOnly is true, otherwise download
     * descriptors.
     */
    interface OnSelectFileListener {
        fun onSelectedPaths(paths: List<String>)
        fun onSelectedDownloads(downloads: List<DaysMomentDownloadBean>)
    }

    /**
     * Built on first access in createView. The span count (2 in elderly mode, 4 otherwise) stays
     * fixed once the manager exists.
     */
    private val layoutManager by lazy {
        val spanCount = if (ElderlyModeStore.isElderlyMode()) 2 else 4
        GridLayoutManager(activity, spanCount).apply {
            orientation = GridLayoutManager.VERTICAL
            // section headers span the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return try {
                        // View type 0 is a header and fills the whole row, while any other type,
                        // or a failed lookup, takes one cell. With 4 spans, each row holds four
                        // thumbnails under a full-width date.
                        if (adapter?.getItemViewType(position) == 0) spanCount else 1
                    } catch (e: Exception) {
                        "SpanSize error: ${e.message}"
                        1
                    }
                }
            }
        }
    }

    /**
     * Called by deleteSelectItem once its selected-count bookkeeping reaches zero or below.
     */
    interface OnEmptyListener {
        fun onEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, whose onBeforeCreate hook loads the first page with them.
        arguments?.apply {
            deviceId = getString("deviceId")
            userId = getString("userId")
            flag = getString("flag")
            deviceType = getInt("deviceType")
            permissionStatus = getInt("permissionStatus")
            collectStatus = getInt("collectStatus")
            type = getString("type")
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Puts every value into arguments so the fragment can be recreated with them; onCreate
         * reads them back under the same keys.
         */
        fun newInstance(
            deviceId: String?,
            userId: String?,
            flag: String?,
            deviceType: Int,
            permissionStatus: Int,
            collectStatus: Int,
            type: String?
        ): WonderfulMomentFragment = WonderfulMomentFragment().apply {
            arguments = Bundle().apply {
                putString("deviceId", deviceId)
                putString("userId", userId)
                putString("flag", flag)
                putInt("deviceType", deviceType)
                putInt("permissionStatus", permissionStatus)
                putInt("collectStatus", collectStatus)
                putString("type", type)
            }
        }
    }

    /**
     * Only load-more is enabled; loading the first page again goes through reloadData.
     */
    private fun setupRefresh() {
        refreshLayout?.apply {
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setOnLoadMoreListener(this@WonderfulMomentFragment)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With nothing loaded there is no next page to ask for, so the spinner is simply closed.
        if (dataBeans.isNotEmpty()) {
            showLoadingDialog()
            loadMoments(deviceId, (++page).toString(), "7", userId)
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    /**
     * The total counts every loaded item, so isAll is true only when the adapter count matches it,
     * e.g. 12 of 12. With zero items, isAll is never true.
     */
    private fun updateSelection() {
        selectedCount = adapter?.selectedCount ?: 0
        val tipText = getString(R.string.media_library_selected, selectedCount)
        val total = dataBeans.sumOf { it.info.size }
        val isAll = selectedCount > 0 && selectedCount == total
        selectionListener?.onSelectionChanged(selectedCount, tipText, isAll)
    }

    private fun showEmpty() {
        refreshLayout?.visibility = View.GONE
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on later
        // calls.
        if (emptyView == null) {
            emptyView = rootView?.findViewById<ViewStub>(R.id.emptyLayout)?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
    }

    private fun showList() {
        refreshLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    /**
     * Ignores taps within 1000 ms of the last accepted one. It caches the tapped section's items
     * on the application so the viewer can page through that day, and passes the tapped index as
     * selectPos.
     */
    private fun openItem(group: Int, pos: Int, info: DataBean.InfoBean) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime <= 1000L) return
        lastClickTime = now

        if (dataBeans.isNotEmpty()) {
            val cacheList = ArrayList<DayClipsDetailsBean>()
            // An out-of-range group leaves cacheList empty, and that empty list is still cached.
            dataBeans.getOrNull(group)?.info?.forEach {
                cacheList.add(DayClipsDetailsBean().apply {
                    thumbnail = it.thumbnail
                    img = it.img
                    babyId = it.babyId
                    status = it.status
                    secretName = it.secretName
                    createTime = it.createTime
                    date = dataBeans[group].date
                    deviceId = this@WonderfulMomentFragment.deviceId
                })
            }
            BaseApplication.getInstance().setDayClipsList(cacheList)
        }

        Bundle().apply {
            putString("selectUrl", info.img)
            putString("thumbnail", info.thumbnail)
            putString("secretName", info.secretName)
            putString("selectIds", info.babyId)
            putInt("selectPos", pos)
            putInt("permissionStatus", permissionStatus)
            putInt("collect", collectStatus)
            putString("deviceId", deviceId)
            putBoolean("isLibrary", true)
        }.also { args ->
            if (info.video.isNullOrEmpty()) {
                args.putString("flag", flag)
                val target = when (flag) {
                    "baby" -> "/baby/BabyEveryDayClipsPicActivity"
                    "babyPro" -> "/baby_pro/BabyProEveryDayClipsPicActivity"
                    else -> null
                }
                target?.let {
                    ARouter.getInstance().build(it)
                        .withTransition(com.bridarex.device.R.anim.push_left_in, com.bridarex.device.R.anim.push_left_out)
                        .with(args)
                        .navigation(activity, 9)
                } ?: ActivityUtils.startActivityForResult2(
                    activity, BabyAllPhotoViewActivity::class.java, args, 9
                )
            } else {
                // Videos reuse the same bundle, replace flag with "moment" and add the playback
                // fields.
                args.apply {
                    putInt("deviceType", deviceType)
                    putString("flag", "moment")
                    putString("videoUrl", info.video)
                    putString("EventName", info.thumbnail)
                    putString("likeId", info.likeId)
                    putString("status", info.status)
                    putString("createTime", info.createTime)
                }.also { vArgs ->
                    ActivityUtils.startActivityForResult2(
                        activity, MyLikeVideoPlayActivity::class.java, vArgs, 9
                    )
                }
            }
        }
    }

    private fun setupHeaderClick() {
        recyclerView?.setOnPinnedHeaderClickListener(object :
            PinnedHeaderRecyclerView.PinnedHeaderClickListener {

            override fun onPinnedHeaderClick(position: Int) {}

            // Turns an adapter position into a section, counting one header row plus the children
            // for each section. With sections of 3 and 5 items, positions 0-3 belong to section 0
            // and 4-9 to section 1. Every item in the matched section is set to the inverse of the
            // adapter's isAllSelected result.
            override fun onPinnedHeaderActionClick(position: Int) {
                if (!selectMode) return
                var accPos = 0
                for (idx in sectionList.indices) {
                    val itemCount = sectionList[idx].children.size
                    if (accPos + itemCount + 1 <= position) {
                        accPos += itemCount + 1
                        continue
                    }
                    if (accPos <= position) {
                        val allSelected = adapter?.isAllSelected() ?: false
                        // Creates and stores the section's array on first use.
                        val group = selectionMap.get(idx) ?: SparseBooleanArray().also {
                            selectionMap.append(idx, it)
                        }
                        repeat(itemCount) { index -> group.put(index, !allSelected) }
                        break
                    }
                    accPos += itemCount + 1
                }
                // The map is pushed to the adapter even if no section matched the position.
                adapter?.enterSelectMode(selectionMap)
                updateSelection()
            }
        })
    }

    /**
     * rootView is inflated once and kept, while the adapter, decoration and listeners are set up
     * again on each call.
     */
    override fun createView(): View? {
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.fragment_wonderful_moment, null)
        }
        refreshLayout = rootView?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        recyclerView = rootView?.findViewById<PinnedHeaderRecyclerView>(R.id.recyclerView)
        adapter = WonderfulMomentRecyclerAdapter(activity).apply {
            setItemClickListener(this@WonderfulMomentFragment)
        }
        recyclerView?.apply {
            layoutManager = this@WonderfulMomentFragment.layoutManager
            itemAnimator = DefaultItemAnimator().apply {
                // Turns off change cross-fades, so setGroups refreshes and selection toggles
                // redraw in place.
                supportsChangeAnimations = false
            }
            addItemDecoration(GridSpacingDecoration())
            // Keeps up to 10 recycled header views (type 0) in the pool.
            recycledViewPool.setMaxRecycledViews(0, 10)
            adapter = this@WonderfulMomentFragment.adapter
        }
        setupHeaderClick()
        setupRefresh()
        return rootView
    }

    /**
     * Starts the first page load; the arguments were read in onCreate before this runs.
     */
    override fun onBeforeCreate() {
        super.onBeforeCreate()
        reloadData()
    }

    /**
     * Clears the loaded sections and restarts at page 1. sectionList is only rebuilt when the
     * response arrives, and selectionMap is not touched here.
     */
    fun reloadData() {
        dataBeans.clear()
        page = 1
        showLoadingDialog()
        loadMoments(deviceId, page.toString(), "7", userId)
    }

    /**
     * Selecting builds a full array for every loaded section, and deselecting drops the whole map.
     * Both paths then refresh the adapter and the host.
     */
    fun selectAll(select: Boolean) {
        if (select) {
            for (i in dataBeans.indices) {
                val array = SparseBooleanArray()
                repeat(dataBeans[i].info.size) { idx -> array.put(idx, true) }
                selectionMap.put(i, array)
            }
        } else {
            selectionMap.clear()
        }
        adapter?.enterSelectMode(selectionMap)
        updateSelection()
    }

    /**
     * Entering select mode applies the current map. Leaving clears it and skips exitSelectMode
     * while the RecyclerView is computing a layout.
     */
    fun setSelectMode(mode: Boolean) {
        selectMode = mode
        if (mode) {
            adapter?.enterSelectMode(selectionMap)
            updateSelection()
        } else {
            selectionMap.clear()
            if (recyclerView?.isComputingLayout == false) {
                adapter?.exitSelectMode()
            }
        }
    }

    /**
     * Stops at the first item with a matching babyId. Groups are rebuilt only if an item was
     * found, and the rebuilt list is passed straight to the adapter without updating sectionList.
     */
    fun updateStatus(babyId: String, status: String?) {
        if (dataBeans.isEmpty()) return
        var found = false
        for (data in dataBeans) {
            for (info in data.info) {
                if (info.babyId == babyId) {
                    info.status = status
                    found = true
                    break
                }
            }
            if (found) break
        }
        if (found) {
            adapter?.setGroups(toSections(dataBeans))
        }
    }

    fun setSelectionListener(listener: OnSelectionChangedListener?) {
        selectionListener = listener
    }

    /**
     * Walks selectionMap in key order and skips sections past the end of dataBeans. It calls
     * exactly one listener method, passing an empty list when nothing is selected.
     */
    fun collectSelected(pathsOnly: Boolean, onSelectFileListener: OnSelectFileListener) {
        val ids = ArrayList<String>()
        val downloads = ArrayList<DaysMomentDownloadBean>()

        for (i in 0 until selectionMap.size()) {
            val sectionIdx = selectionMap.keyAt(i)
            val soa = selectionMap.valueAt(i)!!
            val section = dataBeans.getOrNull(sectionIdx) ?: continue
            val infoList = section.info ?: continue
            repeat(infoList.size) { idx ->
                if (soa.get(idx)) {
                    val info = infoList[idx]
                    ids.add(info.babyId)
                    // Download descriptors are built only when the caller wants more than ids.
                    if (!pathsOnly) {
                        downloads.add(DaysMomentDownloadBean().apply {
                            deviceId = info.deviceId;
                            img = info.img;
                            secretName = info.secretName;
                            video = info.video
                        })
                    }
                }
            }
        }
        if (pathsOnly) onSelectFileListener.onSelectedPaths(ids) else onSelectFileListener.onSelectedDownloads(downloads)
    }

    /**
     * In select mode, a tap on days_textView sets every item of the section, counted from dataObj
     * as a list, to select, while any other view sets only itemPos. Outside select mode the tap
     * opens the item.
     */
    override fun onItemClick(
        view: View,
        sectionPos: Int,
        itemPos: Int,
        select: Boolean,
        extraObj: Any?,
        dataObj: Any?
    ) {
        // A click whose extraObj is not an InfoBean is ignored in both modes.
        val info = extraObj as? DataBeanX.DataBean.InfoBean ?: return
        if (selectMode) {
            val group = selectionMap.get(sectionPos) ?: SparseBooleanArray().also {
                selectionMap.append(sectionPos, it)
            }
            if (view.id == R.id.days_textView) {
                val total = CommonUtils.castList(dataObj, DataBeanX.DataBean.InfoBean::class.java).size
                repeat(total) { index -> group.put(index, select) }
            } else {
                group.put(itemPos, select)
            }
            adapter?.enterSelectMode(selectionMap)
            updateSelection()
        } else {
            openItem(sectionPos, itemPos, info)
        }
    }

    /**
     * Removes every item whose babyId is in selectBabyIds and drops sections left empty. It then
     * rebuilds selectionMap so items that stay selected keep their selection at their new indices.
     */
    fun deleteSelectItem(selectBabyIds: List<String>, listener: OnEmptyListener?) {
        if (selectBabyIds.isEmpty()) return
        val idSet = selectBabyIds.filterNotNull().toHashSet()
        val thumbs = ArrayList<String>()
        val keptIds = HashSet<String>()
        // Records the ids of selected items that are not being deleted, before removal shifts the
        // indices.
        for (i in 0 until selectionMap.size()) {
            val soa = selectionMap.valueAt(i) ?: continue
            dataBeans.getOrNull(selectionMap.keyAt(i))?.info?.forEachIndexed { idx, info ->
                if (soa.get(idx) && info.babyId !in idSet) keptIds.add(info.babyId)
            }
        }
        // Removal shifts indices: deleting all of section 0 moves old section 1 to index 0. That
        // is why selection is carried over by id rather than by position.
        val it = dataBeans.iterator()
        while (it.hasNext()) {
            val section = it.next()
            val itemsIt = section.info.iterator()
            while (itemsIt.hasNext()) {
                val info = itemsIt.next()
                if (info.babyId in idSet) {
                    // Collects each removed item's local thumbnail path for deletion from storage.
                    info.secretThumbnail?.let { thumbs.add(it) }
                    itemsIt.remove()
                    selectedCount--
                }
            }
            if (section.info.isEmpty()) it.remove()
        }
        selectionMap.clear()
        // Marks kept items selected again at their new section and item indices.
        dataBeans.forEachIndexed { sIdx, section ->
            section.info.forEachIndexed { idx, info ->
                if (info.babyId in keptIds) {
                    (selectionMap.get(sIdx) ?: SparseBooleanArray().also { arr -> selectionMap.put(sIdx, arr) }).put(idx, true)
                }
            }
        }

        // File deletion and the media rescan run on the IO dispatcher in the fragment's lifecycle
        // scope, apart from the view update below.
        lifecycleScope.launch(Dispatchers.IO) {
            thumbs.forEach {
                if (FileUtils.isFileExists(it)) {
                    FileUtils.delete(it)
                    CommonUtils.scanMediaFile(activity, it)
                }
            }
        }

        // With sections left, the groups are rebuilt and selection is reapplied if still in select
        // mode; otherwise the empty view is shown.
        if (dataBeans.isNotEmpty()) {
            sectionList.clear()
            sectionList.addAll(toSections(dataBeans))
            adapter?.setGroups(sectionList)
            if (selectMode) adapter?.enterSelectMode(selectionMap)
        } else {
            showEmpty()
        }

        // For example, 3 selected and 3 deleted leaves 0. The count is clamped to 0, no-more-data
        // is reset so paging can resume, and the caller is told.
        if (listener != null && selectedCount <= 0) {
            selectedCount = 0
            refreshLayout?.resetNoMoreData()
            listener.onEmpty()
        }
    }

    /**
     * Picks the endpoint from type, sends a GET and handles the result in the callback. The flag
     * parameter is the value the callers pass, not the fragment's flag field.
     */
    private fun loadMoments(
        deviceId: String?,
        page: String,
        flag: String?,
        userId: String?
    ) {
        val url = if (TextUtils.isEmpty(type)) {
            UrlBuilder.build(
                "event/marvellous/v2/getMarvellousInfo",
                RequestParamBuilder.buildDevicePageParams(deviceId, page, flag, userId),
                0
            )
        } else {
            UrlBuilder.build(
                "event/marvellous/v4/getMarvellousInfo",
                RequestParamBuilder.buildDeviceDataPageParams(deviceId, page, flag, userId, type),
                0
            )
        }

        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BabyMarvellousBean>() {

            override fun onError(call: Call, e: IOException) {
                // Undoes the page advance from onLoadMore or from the auto-advance below, never
                // going below 1.
                if (this@WonderfulMomentFragment.page > 1) this@WonderfulMomentFragment.page--
                refreshLayout?.finishLoadMore(true)
                dismissLoadingDialog()
            }

            override fun onSuccess(response: BabyMarvellousBean?) {
                refreshLayout?.finishLoadMore(true)
                dismissLoadingDialog()
                if (response == null) {
                    ToastUtil.showCenter(activity, resources.getString(com.bridarex.device.R.string.no_net))
                    return
                }
                // A 500713 code sends the user to login and discards the response.
                if (500713 == response.is_success) {
                    Router.redirectToLogin(activity, true, true)
                    return
                }
                // Any other is_success value is ignored without feedback.
                if (response.is_success == 1) {
                    val newData = response.data?.data
                    if (!newData.isNullOrEmpty()) {
                        dataBeans.addAll(newData)

                        // When the activity asks only for items not yet downloaded, locally
                        // present items are removed before display.
                        if (WonderfulMomentActivity.showUnDownloadOnly) {
                            removeDownloadedItems()
                            // everything on this page is already downloaded, fetch the next one
                            if (dataBeans.isEmpty()) {
                                // The check covers all accumulated sections, so pages keep
                                // auto-advancing only while nothing at all is left to show.
                                this@WonderfulMomentFragment.page++
                                showLoadingDialog()
                                loadMoments(
                                    deviceId,
                                    this@WonderfulMomentFragment.page.toString(),
                                    flag.toString(),
                                    userId
                                )
                                return
                            }
                        }

                        // Rebuilt from every accumulated page, not only the new one.
                        sectionList.clear()
                        sectionList.addAll(toSections(dataBeans))
                        val rv = recyclerView
                        if (rv != null && !rv.isComputingLayout) {
                            adapter?.setGroups(sectionList)
                        }
                        if (sectionList.isEmpty()) {
                            showEmpty()
                        } else {
                            showList()
                            adapter?.setGroups(sectionList)
                        }
                    } else {
                        // An empty page with nothing loaded shows the empty view. With earlier
                        // pages loaded, a toast says there is no more, naming videos when type is
                        // "1" and pictures otherwise.
                        if (dataBeans.isEmpty()) showEmpty() else ToastUtil.showCenter(
                            activity,
                            resources.getString(
                                if (type == "1") com.bridarex.device.R.string.baby_no_more_wonderful_video
                                else com.bridarex.device.R.string.baby_no_more_wonderful_picture
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Builds the local file name from the text after the last "/" of img for pictures, or after
     * the last "_" of video for videos. For example, ".../a/pic1.jpg" gives pic1.jpg and
     * "x_y_clip.mp4" gives clip.mp4. Items found in PathConfig.localDir, and sections left empty,
     * are removed.
     */
    private fun removeDownloadedItems() {
        val it = dataBeans.iterator()
        while (it.hasNext()) {
            val section = it.next()
            val itemsIt = section.info.iterator()
            while (itemsIt.hasNext()) {
                val info = itemsIt.next()
                val name = if (info.video.isNullOrEmpty()) {
                    info.img.substringAfterLast("/")
                } else {
                    info.video.substringAfterLast("_")
                }
                val localFile = File(PathConfig.localDir, name)
                if (FileUtils.isFileExists(localFile)) itemsIt.remove()
            }
            if (section.info.isEmpty()) it.remove()
        }
    }

    /**
     * Makes one expanded group per section, with the section date as header and its info list as
     * children.
     */
    private fun toSections(list: List<DataBeanX.DataBean>): List<GroupItem<String, DataBeanX.DataBean.InfoBean>> {
        return list.map { bean ->
            GroupItem<String, DataBeanX.DataBean.InfoBean>().apply {
                children = bean.info
                header = bean.date
                isExpanded = true
            }
        }
    }
}
