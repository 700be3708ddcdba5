/*
 * Shows the photos stored locally for one folder path and device type as a grid grouped under
 * pinned headers, with tap-to-preview and a select mode for bulk deletion. initData builds the
 * grid and calls reload, which is also called on resume, on pull-free reloads and on "isDelete"
 * events. loadData waits until the media scan LiveData reports false, then queryPhotos reads one
 * page on the IO dispatcher and rebuilds the groups on the main thread. The adapter holds the same
 * groupList and selectionMap instances this fragment mutates, so every change is pushed back
 * through setData or enterSelectMode. EventBus registration happens in createView and is undone in
 * onDestroy.
 */
package com.bridarex.device.fragment

import android.os.Bundle
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.LocalPhotoBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.PhotoGrouper
import com.bridarex.baselib.widget.pinnedHeaderRecycleView.PinnedHeaderRecyclerView
import com.bridarex.device.R
import com.bridarex.device.activity.PreviewMediaPicActivity
import com.bridarex.device.adapter.PictureStickyRecyclerAdapter
import app.skin.config.ElderlyModeStore
import decoration.GridSpacingDecoration
import app.event.base.RecordPair
import ya.PhotoGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.GridCheckListener
import listener.RefreshViewListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 本地图片
 */
class PhotoLocalFragment : BaseFragment() {
    /**
     * Kept across view recreation: createView inflates only while this is null, so a later
     * createView reuses the same hierarchy.
     */
    private var rootView: View? = null
    private var emptyView: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: PinnedHeaderRecyclerView? = null

    /**
     * Decides whether a child tap toggles a checkbox or opens the preview screen.
     */
    private var isSelectMode = false

    private var gridCheckListener: GridCheckListener? = null
    private var refreshViewListener: RefreshViewListener? = null

    private var adapter: PictureStickyRecyclerAdapter? = null
    /**
     * Set from the adapter's count in updateSelectState and decremented once per file in
     * deleteSelected.
     */
    private var selectedCount: Int = 0

    /**
     * Accumulates every page loaded since the last loadData(false), which is the only place it is
     * cleared.
     */
    private val photoList = ArrayList<LocalPhotoBean>()
    // 扁平化的图片列表，用于计数
    private val flatPhotoList = mutableListOf<LocalPhotoBean>()
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place,
     * never replaced.
     */
    private val groupList = mutableListOf<PhotoGroup<String, LocalPhotoBean>>()
    /**
     * Outer key is a group position in groupList and inner key a child position inside that group,
     * so entries identify photos by position, not by path.
     */
    private val selectionMap = SparseArray<SparseBooleanArray>()
    private val selectedPhotos = mutableListOf<LocalPhotoBean>()

    /**
     * Starts at 1; queryPhotos resets it to 1 for a fresh load and increments it for each
     * load-more.
     */
    private var pageNumber: Int = 1
    /**
     * Cancelled before each new query so at most one query coroutine is running.
     */
    private var queryJob: Job? = null

    private val filePath: String? get() = arguments?.getString("filePath")
    private val deviceType: String? get() = arguments?.getString("deviceType")
    /**
     * Held so a pending deferred query can be detached before another is registered.
     */
    private var scanObserver: Observer<Boolean>? = null

    /**
     * Builds the adapter over groupList, wires child taps and sets a grid whose header rows span
     * the full width.
     */
    private fun initRecyclerView() {
        adapter = PictureStickyRecyclerAdapter(activity, deviceType)
        adapter!!.setData(groupList)
        adapter?.setOnChildItemClickListener { groupPosition, childPosition, isCheck, data ->
            val localPhotoBean = data as LocalPhotoBean
            if (isSelectMode) { // 编辑模式下
                // When the group has no array yet, the tapped child is recorded as true even if
                // isCheck is false; otherwise isCheck is stored as given.
                var children = selectionMap.get(groupPosition)
                if (children != null) {
                    children.put(childPosition, isCheck)
                } else {
                    children = SparseBooleanArray()
                    children.append(childPosition, true)
                    selectionMap.append(groupPosition, children)
                }
                adapter?.enterSelectMode(selectionMap)
                // 统计选中个数和设置全选取消全选按钮状态
                updateSelectState()
            } else {
                val bundle = Bundle()
                // The preview receives every path in the tapped photo's group, with the tapped
                // path marked as the one to open.
                val groupImagePaths = getGroupImagePaths(groupPosition)
                bundle.putStringArrayList("dataList", groupImagePaths)
                bundle.putString("selectUrl", localPhotoBean.imgUrl)
                bundle.putString("deviceType", deviceType)
                ActivityNavigator.startActivity(context, PreviewMediaPicActivity::class.java, bundle)
            }
        }

        // Elderly mode uses 2 columns, otherwise 4.
        val spanCount = if (ElderlyModeStore.isElderlyMode()) 2 else 4
        val layoutManager = GridLayoutManager(activity, spanCount)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 分组标题占满一行
                return if (adapter!!.getItemViewType(position) == 0) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(GridSpacingDecoration())
        recyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /**
     * 刷新空的布局
     */
    private fun showEmptyLayout() {
        refreshLayout?.visibility = View.GONE
        // The stub is inflated only on the first empty result; later calls just make the inflated
        // view visible again.
        emptyView.let {
            if (null == emptyView) {
                val viewStub = rootView!!.findViewById<ViewStub>(R.id.emptyLayout)
                emptyView = viewStub.inflate()
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clears the lists but keeps rootView, so the next createView reuses the same views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedPhotos.clear()
        flatPhotoList.clear()
        groupList.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the isRegistered-guarded registration in createView, which keeps repeated
        // createView calls from registering twice.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        initRecyclerView()
        reload()
    }

    override fun createView(): View {
        if (null == rootView) {
            rootView = View.inflate(context, R.layout.fragment_picture, null)
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        refreshLayout = rootView!!.findViewById(R.id.refreshLayout)
        recyclerView = rootView!!.findViewById(R.id.recyclerView)

        // Pull-to-refresh calls loadData(true), which fetches the next page and appends it instead
        // of restarting from page 1.
        refreshLayout?.setOnRefreshListener {
            loadData(true)
        }
        return rootView!!
    }

    /**
     * 监听删除事件，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDeleteInfo(basisEventBus: RecordPair) {
        // Only a RecordPair whose key is "isDelete" triggers a reload; other keys are ignored.
        if (basisEventBus.key == "isDelete") {
            reload()
        }
    }

    fun deleteSelected() {
        // For each checked photo, removes its database record, deletes the file and asks the media
        // scanner to rescan that path; when selectedCount reaches 0, for example on the third
        // deletion after 3 were counted, the list reloads and the listener leaves edit mode.
        groupList.forEachIndexed { groupIndex, group ->
            group.childList.forEachIndexed { picIndex, localPhotoBean ->
                val checks = selectionMap[groupIndex]
                if (checks != null && checks[picIndex]) {
                    MediaFileDBUtils.deleteByPath(context!!, localPhotoBean.imgUrl)
                    FileUtils.delete(localPhotoBean.imgUrl)
                    CommonUtils.scanMediaFile(context, localPhotoBean.imgUrl)
                    selectedCount--
                    if (selectedCount == 0) {
                        reload()
                        refreshViewListener?.onExitEdit()
                    }
                }
            }
        }
    }

    /**
     * Returns the paths of one group in display order; an index outside groupList throws.
     */
    fun getGroupImagePaths(index: Int): java.util.ArrayList<String> {
        val selectedImageUrls = ArrayList<String>()
        groupList[index].childList.forEach {
            selectedImageUrls.add(it.imgUrl)
        }
        return selectedImageUrls
    }

    /**
     * 获取选择的图片
     */
    fun getSelectedPhotos(): List<LocalPhotoBean> {
        // The same list is cleared and refilled on each call, so a caller's earlier result changes
        // too; each entry is a new bean carrying only imgUrl.
        selectedPhotos.clear()
        groupList.forEachIndexed { groupIndex, group ->
            group.childList.forEachIndexed { index, localPhotoBean ->
                val childIndex = selectionMap[groupIndex]
                if (childIndex != null && childIndex[index]) {
                    val bean = LocalPhotoBean()
                    bean.imgUrl = localPhotoBean.imgUrl
                    selectedPhotos.add(bean)
                }
            }
        }
        return selectedPhotos
    }

    /**
     * 分页查询图片
     */
    fun queryPhotos(loadMore: Boolean) {
        // Without an attached context nothing is queried.
        val mActivity = context ?: return
        val filesPath = FilePathUtil.getPhotoDir(mActivity, filePath)
        queryJob?.cancel()
        queryJob = lifecycleScope.launch(Dispatchers.IO) {
            // Ensures the folder exists and rescans it before reading the page from the database.
            FileUtils.createOrExistsDir(filesPath)
            activity?.let { CommonUtils.scanMediaFile(it, filesPath) }

            if (loadMore) pageNumber++ else pageNumber = 1
            // Reads pages of 300 entries; a null result ends the coroutine with no UI update.
            val allFileList = MediaFileDBUtils.getFilesPage(
                context!!,
                filePath ?: "",
                pageNumber,
                300
            ) ?: return@launch

            // 过滤视频文件
            val filteredFiles = allFileList.filter { file ->
                file.videoTotalTime.isNullOrEmpty()
            }.filter { file ->
                // 仅显示未下载时，过滤已下载的
                !(MediaLibraryFragment.onlyShowUndownloaded && file.download)
            }

            // Only entries with an empty videoTotalTime are kept as photos, and downloaded ones
            // are also dropped while the library's undownloaded-only flag is set; null day or path
            // values become empty strings.
            val newPhotos = ArrayList<LocalPhotoBean>()
            for (localFile in filteredFiles) {
                val photoBean = LocalPhotoBean().apply {
                    timestamp = localFile.timestamp
                    createTimeDay = localFile.createTimeDay ?: ""
                    imgUrl = localFile.imgUrl ?: ""
                }
                newPhotos.add(photoBean)
            }

            // List and view changes happen on the main thread because the adapter reads these same
            // lists.
            withContext(Dispatchers.Main) {
                photoList.addAll(newPhotos)
                // 重新构建扁平列表与分组
                flatPhotoList.clear()
                flatPhotoList.addAll(photoList)
                // Regroups the whole accumulated list, not only the new page, so groups stay
                // consistent across page boundaries.
                val groupedByDay = PhotoGrouper.groupPhotosByDay(flatPhotoList)
                groupList.clear()
                groupList.addAll(groupedByDay)

                if (groupList.isEmpty()) {
                    showEmptyLayout()
                } else {
                    emptyView?.visibility = View.GONE
                    refreshLayout?.visibility = View.VISIBLE
                    adapter?.setData(groupList)
                }
                // The refresh animation and loading dialog are finished whether or not any photos
                // were found.
                refreshLayout?.finishRefresh()
                dismissLoadingDialog()
            }
        }
    }

    /**
     * @param loadMore: 是否加载更多
     */
    fun loadData(loadMore: Boolean) {
        if (!loadMore) {
            photoList.clear()
        }
        showLoadingDialog()
        // A null scanning value is treated as not scanning.
        val isScanning = MediaFileDBUtils.scanning.value?:false
        if (isScanning) {
            // 扫描结束后再查询
            activity?.let {
                // Detaches any earlier deferred query so only one query fires when scanning ends.
                scanObserver?.let { o -> MediaFileDBUtils.scanning.removeObserver(o) }
                val observer = object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        // LiveData delivers its current value on observe, so while the scan is
                        // still running the first callback receives true and is ignored.
                        if (value) return
                        MediaFileDBUtils.scanning.removeObserver(this)
                        scanObserver = null
                        queryPhotos(loadMore)
                    }
                }
                scanObserver = observer
                // Bound to the activity's lifecycle, so callbacks stop once that owner is
                // destroyed.
                MediaFileDBUtils.scanning.observe(it, observer)
            }
        } else {
            queryPhotos(loadMore)
        }
    }

    fun reload() {
        loadData(false)
    }

    /**
     * 统计选中的个数和设置全选按钮状态
     */
    fun updateSelectState() {
        // Does nothing until a listener is set, so selectedCount is not refreshed in that case
        // either.
        if (gridCheckListener != null) {
            adapter?.let {
                selectedCount = it.countSelected()
                gridCheckListener!!.onSelectedCountChanged(selectedCount)
                // After the double negation, setSelectAllState gets true only when every photo is
                // selected and the list is non-empty: 5 of 5 gives true, 4 of 5 or 0 of 0 gives
                // false.
                val selectAll = !(selectedCount == flatPhotoList.size && flatPhotoList.isNotEmpty())
                gridCheckListener!!.setSelectAllState(!selectAll)
            }
        }
    }

    /**
     * 设置全选
     */
    fun selectAll(isSelectAll: Boolean) {
        // Each group gets a fresh array marking all its children; a group with no children gets no
        // entry.
        if (isSelectAll) {
            // 使用分组数量与每组的子项数量进行全选
            groupList.forEachIndexed { groupIndex, group ->
                val children = SparseBooleanArray()
                for (i in group.childList.indices) {
                    children.put(i, true)
                    selectionMap.put(groupIndex, children)
                }
            }
        } else {
            // Clearing the map deselects everything, since missing groups count as unchecked.
            selectionMap.clear()
        }
        adapter?.enterSelectMode(selectionMap)
        updateSelectState()
    }

    /**
     * Leaving select mode discards all selections, so re-entering starts with none checked.
     */
    fun setSelectMode(isSelectMode: Boolean) {
        this.isSelectMode = isSelectMode
        if (isSelectMode) {
            adapter?.enterSelectMode(selectionMap)
            updateSelectState()
        } else {
            selectionMap.clear()
            adapter?.exitSelectMode()
        }
    }

    fun setOnGirdItemCheckInfoChangedListener(gridCheckListener: GridCheckListener?) {
        this.gridCheckListener = gridCheckListener
    }

    fun setRefreshViewListener(refreshViewListener: RefreshViewListener?) {
        this.refreshViewListener = refreshViewListener
    }

    companion object {
        /**
         * Both values are stored in the fragment's arguments, so each instance keeps its own path
         * and device type.
         */
        fun newInstance(path: String?, type: String?): PhotoLocalFragment {
            return PhotoLocalFragment().apply {
                arguments = Bundle().apply {
                    putString("filePath", path)
                    putString("deviceType", type)
                }
            }
        }
    }
}
