/*
 * Lists the locally stored videos of one directory in a grid grouped by day, paging them in from
 * the media database 300 rows at a time and letting the user check, select all, delete or preview
 * them. A load goes from loadData (which waits while a media scan runs) to query, which rescans
 * the directory on IO, pages the database, filters and converts rows, then regroups everything on
 * the main thread into groupList for the adapter. Selection lives in checkedStates, keyed by group
 * and child position, and is shared by the click handler, selectAll, deleteSelected and
 * getSelectedPhotos. Any reload rebuilds the groups, so checked positions are only meaningful
 * against the grouping they were made on.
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
import com.blankj.utilcode.util.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.LocalPhotoBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.database.entity.MediaFileEntity
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.PhotoGrouper
import com.bridarex.baselib.widget.pinnedHeaderRecycleView.PinnedHeaderRecyclerView
import com.bridarex.device.R
import com.bridarex.device.activity.PreviewMediaVideoActivity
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

class VideoLocalFragment : BaseFragment() {

    companion object {
        /**
         * Kept in the fragment's arguments, so each instance keeps its own path and device type.
         */
        fun newInstance(imgPath: String?, type_: String?): VideoLocalFragment {
            return VideoLocalFragment().apply {
                arguments = Bundle().apply {
                    putString("filePath", imgPath)
                    putString("deviceType", type_)
                }
            }
        }
    }

    private var rootView: View? = null
    private var emptyView: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: PinnedHeaderRecyclerView? = null
    private var refreshListener: RefreshViewListener? = null
    private var selectMode = false
    private var gridCheckListener: GridCheckListener? = null
    private var adapter: PictureStickyRecyclerAdapter? = null
    private val photoList = ArrayList<LocalPhotoBean>()
    private val groupList = ArrayList<PhotoGroup<String, LocalPhotoBean>>()
    // group position -> checked child positions
    private val checkedStates = SparseArray<SparseBooleanArray>()
    private var selectedCount = 0
    private val selectedPhotos = ArrayList<LocalPhotoBean>()
    private val localPhotos = ArrayList<LocalPhotoBean>()
    private var pageNum = 1
    private var scanObserver: Observer<Boolean>? = null
    private var queryJob: Job? = null
    /**
     * Both values are read from the arguments on every access, so they stay available after the
     * fragment is recreated.
     */
    private val filePath: String? get() = arguments?.getString("filePath")
    private val deviceType: String? get() = arguments?.getString("deviceType")

    override fun initData() {
        setupRecyclerView()
        refresh()
    }

    override fun createView(): View {
        // The root view is kept across calls, so a second createView returns the same inflated
        // layout, and the isRegistered guard prevents a double EventBus registration.
        if (rootView == null) rootView = View.inflate(context, R.layout.fragment_video, null)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        refreshLayout?.setOnLoadMoreListener { loadData(true) }
        return rootView!!
    }

    private fun setupRecyclerView() {
        adapter = PictureStickyRecyclerAdapter(activity, deviceType)
        adapter?.setData(groupList)
        adapter?.setOnChildItemClickListener { groupPosition, childPosition, isChecked, data ->
            handleItemClick(
                groupPosition,
                childPosition,
                isChecked,
                data
            )
        }
        // The column count is 2 in elderly mode and 4 otherwise.
        val editLimit = if (ElderlyModeStore.isElderlyMode()) 2 else 4
        val layoutManager = GridLayoutManager(activity, editLimit)
        layoutManager.setOrientation(GridLayoutManager.VERTICAL)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType: Int = adapter!!.getItemViewType(position)
                // View type 0 fills a whole row and every other item takes one cell; with 4
                // columns a day header spans 4 and its videos sit four per row.
                return if (itemType == 0) layoutManager.spanCount else 1
            }
        })
        recyclerView?.layoutManager = layoutManager
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(GridSpacingDecoration())
        recyclerView?.adapter = adapter
        recyclerView?.setOnPinnedHeaderClickListener(PinnedHeaderClickListener())
    }

    private fun handleItemClick(groupPosition: Int, childPosition: Int, isChecked: Boolean, data: Any) {
        val entity = data as LocalPhotoBean

        if (selectMode) {
            // An existing group's set records the reported checked state, while a group seen for
            // the first time gets a new set with this child marked checked.
            if (checkedStates[groupPosition] != null) {
                val sparseBooleanArray = checkedStates[groupPosition]!!
                sparseBooleanArray.put(childPosition, isChecked)
            } else {
                val sparseBooleanArray = SparseBooleanArray()
                sparseBooleanArray.append(childPosition, true)
                checkedStates.append(groupPosition, sparseBooleanArray)
            }
            // The adapter is handed the same checkedStates instance, then the listener gets the
            // new count from the adapter.
            adapter!!.enterSelectMode(checkedStates)
            updateSelectedCount()
        } else {
            val bundle = Bundle()
            bundle.putString("flag", "baby_media")
            // The list passed to the preview holds every displayed video's URL, checked or not, in
            // group order.
            bundle.putStringArrayList("dataList", getSelectedImgUrls())
            bundle.putString("url", entity.imgUrl)
            bundle.putString("deviceType", deviceType)
            ActivityUtils.startActivity(
                context,
                PreviewMediaVideoActivity::class.java,
                bundle
            )
        }
    }

    private fun query(isLoadMore: Boolean) {
        val act = context ?: return
        // This local shadows the argument: the scan uses the resolved directory, while the
        // database query below uses the raw argument path.
        val filePath = FilePathUtil.getVideoDir(act, this.filePath)
        // Cancelling the previous job means only the latest query goes on to update the lists.
        queryJob?.cancel()
        queryJob = lifecycleScope.launch(Dispatchers.IO) {
            FileUtils.notifySystemToScan(filePath)
            CommonUtils.scanMediaFile(context, filePath)
            // pageNum is changed inside the coroutine: a load-more asks for the next page, and a
            // refresh starts again at page 1.
            if (isLoadMore) {
                pageNum++
            } else {
                pageNum = 1
            }
            val data = MediaFileDBUtils.getFilesPage(context!!, this@VideoLocalFragment.filePath ?: "", pageNum, 300)
            if (data != null) {
                val list = ArrayList<MediaFileEntity>()
                for (entity in data) {
                    // Only rows with a non-empty video duration are kept.
                    if (!entity.videoTotalTime.isNullOrEmpty()) {
                        list.add(entity)
                    }
                }
                // 根据下载状态过滤
                val filteredList = ArrayList<MediaFileEntity>()
                for (entity in list) {
                    // When the library is set to show only undownloaded files, rows marked as
                    // downloaded are skipped.
                    if (MediaLibraryFragment.onlyShowUndownloaded && entity.download) {
                        continue // 如果仅选择显示未下载文件且当前文件已下载，则跳过
                    }
                    filteredList.add(entity)
                }
                val newPhotos = ArrayList<LocalPhotoBean>()
                for (entity in filteredList) {
                    val entity1 = LocalPhotoBean()
                    entity1.timestamp = entity.timestamp
                    entity1.createTimeDay = entity.createTimeDay ?: ""
                    entity1.imgUrl = entity.imgUrl ?: ""
                    entity1.videoTotalTime = entity.videoTotalTime ?: ""
                    newPhotos.add(entity1)
                }
                // The shared lists and views are changed only on the main thread. New rows are
                // appended to localPhotos, which loadData empties before a refresh, and the whole
                // list is then regrouped by day. For example, page 2 adds to page 1's videos
                // instead of replacing them.
                withContext(Dispatchers.Main) {
                    localPhotos.addAll(newPhotos)
                    photoList.clear()
                    photoList.addAll(localPhotos)
                    val newGroupList = PhotoGrouper.groupPhotosByDay(photoList)
                    groupList.clear()
                    groupList.addAll(newGroupList)
                    if (groupList.isEmpty()) {
                        showEmptyLayout()
                    } else {
                        emptyView?.visibility = View.GONE
                        refreshLayout?.visibility = View.VISIBLE
                        adapter?.setData(groupList)
                    }
                    refreshLayout?.finishLoadMore()
                    dismissLoadingDialog()
                }
            }
        }
    }


    private fun updateSelectedCount() {
        gridCheckListener?.let {
            selectedCount = adapter!!.countSelected()
            it.onSelectedCountChanged(selectedCount)
            // Select-all is reported as on only when the checked count equals the number of videos
            // and there is at least one video. With 5 of 5 checked it is on; with 0 videos and 0
            // checked it stays off.
            val notAllSelected = selectedCount != photoList.size || photoList.isEmpty()
            it.setSelectAllState(!notAllSelected)
        }
    }

    private fun showEmptyLayout() {
        refreshLayout?.visibility = View.GONE
        // The ViewStub can be inflated only once, so later calls just show the view kept from the
        // first inflation.
        if (emptyView == null) {
            val viewStub = rootView!!.findViewById<ViewStub>(R.id.emptyLayout)
            emptyView = viewStub.inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
    }


    fun deleteSelected() {
        for (groupPosition in groupList.indices) {
            val group1 = groupList[groupPosition]
            val photos = group1.photos!!
            for (position in photos.indices) {
                val bean = photos[position]
                val booleans = checkedStates[groupPosition]
                // A child counts as selected only if its group has a set and that set marks its
                // position true; missing positions read as false.
                if (booleans != null && booleans[position]) {
                    val path = bean.imgUrl
                    MediaFileDBUtils.deleteByPath(context!!, path)
                    FileUtils.delete(path)
                    CommonUtils.scanMediaFile(context, path)
                    // selectedCount starts from the last value set by updateSelectedCount. With 3
                    // checked videos, the third deletion brings it to 0, which reloads the list
                    // and tells the host to leave edit mode.
                    selectedCount--
                    if (selectedCount == 0) {
                        refresh()
                        refreshListener?.onExitEdit()
                    }

                }
            }
        }
    }

    fun getSelectedImgUrls(): ArrayList<String> {
        val listStr = ArrayList<String>()
        for (group in groupList) {
            val photos = group.photos!!
            for (bean in photos) {
                listStr.add(bean.imgUrl)
            }
        }
        return listStr
    }

    /**
     * The returned list is the shared selectedPhotos field, cleared and refilled on each call.
     * Each entry is a new bean that carries only the checked video's URL.
     */
    fun getSelectedPhotos(): List<LocalPhotoBean> {
        selectedPhotos.clear()
        for (i in groupList.indices) {
            val group = groupList[i]
            val photos = group.photos!!
            for (j in photos.indices) {
                val photo = photos[j]
                val sparseBooleanArray = checkedStates[i]
                if (sparseBooleanArray != null) {
                    if (sparseBooleanArray[j]) {
                        val bean = LocalPhotoBean()
                        bean.imgUrl = photo.imgUrl
                        selectedPhotos.add(bean)
                    }
                }
            }
        }
        return selectedPhotos
    }

    fun refresh() {
        loadData(false)
    }

    fun loadData(isLoadMore: Boolean) {
        // Only a refresh drops what was loaded before; a load-more keeps it so the next page is
        // appended.
        if (!isLoadMore) {
            localPhotos.clear()
        }
        showLoadingDialog()
        // While the media database reports a scan in progress, the query waits until the scanning
        // LiveData emits false.
        if (MediaFileDBUtils.scanning.value == true) {
            activity?.let {
                // Any earlier waiting observer is removed first, so at most one deferred query is
                // pending.
                scanObserver?.let { o -> MediaFileDBUtils.scanning.removeObserver(o) }
                val observer = object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        if (value) return
                        // The observer removes itself before querying, so one finished scan
                        // triggers exactly one query.
                        MediaFileDBUtils.scanning.removeObserver(this)
                        scanObserver = null
                        query(isLoadMore)
                    }
                }
                scanObserver = observer
                // The observer is tied to the activity's lifecycle, and nothing is deferred when
                // the fragment is not attached.
                MediaFileDBUtils.scanning.observe(it, observer)
            }
            return
        }
        query(isLoadMore)
    }


    fun selectAll(selAll: Boolean) {
        if (selAll) {
            for (groupPosition in groupList.indices) {
                val photos = groupList[groupPosition].photos
                // Each group gets a fresh set with every child position marked true; groups with
                // no videos get no entry.
                val sparseBooleanArray = SparseBooleanArray()
                for (i in photos.indices) {
                    sparseBooleanArray.put(i, true)
                    checkedStates.put(groupPosition, sparseBooleanArray)
                }
            }
        } else {
            // Clearing the map unchecks everything, and the count is then pushed to the listener
            // as zero.
            checkedStates.clear()
        }
        adapter?.enterSelectMode(checkedStates)
        updateSelectedCount()
    }

    fun setSelectMode(mode: Boolean) {
        selectMode = mode
        if (selectMode) {
            adapter?.enterSelectMode(checkedStates)
            updateSelectedCount()
        } else {
            // Leaving select mode drops all checks, so entering it again starts with nothing
            // checked.
            checkedStates.clear()
            adapter?.exitSelectMode()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDeleteInfo(basisEventBus: RecordPair) {
        // A RecordPair with key "isDelete" reloads the list from page 1; other keys are ignored.
        if (basisEventBus.key == "isDelete") {
            this.refresh()
        }
    }

    fun setOnGirdItemCheckInfoChangedListener(listener: GridCheckListener?) {
        gridCheckListener = listener
    }

    fun setRefreshViewListener(listener: RefreshViewListener?) {
        refreshListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in createView.
        EventBus.getDefault().unregister(this)
        selectedPhotos.clear()
        photoList.clear()
        groupList.clear()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, dropping appended pages and rebuilding the
        // groups.
        refresh()
    }

    /** Day headers of the video grid carry no checkbox (the adapter hides it), so a tap on one changes nothing. */
    private class PinnedHeaderClickListener : PinnedHeaderRecyclerView.PinnedHeaderClickListener {
        override fun onPinnedHeaderClick(adapterPosition: Int) {}
        override fun onPinnedHeaderActionClick(adapterPosition: Int) {}
    }
}
