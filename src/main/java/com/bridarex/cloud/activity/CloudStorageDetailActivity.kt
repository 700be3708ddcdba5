/*
 * Shows one cloud album category as a paged, pull-to-refresh list, and lets the user select items
 * to move to the recycle bin, add elsewhere, or download to the gallery. Launch extras set the
 * category, the user and the title; the DATE category is loaded by month using the title, and
 * every other category is loaded by type. Adapter callbacks and select-all fill selectedData,
 * which the action panel's delete, add-to and download handlers read. A download snapshots the
 * selection, caches each file on an IO coroutine, copies it into the download directory and counts
 * completions on the main thread to drive the progress dialog.
 */
package com.bridarex.cloud.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultLauncher
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudViewAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import cloud.peldetra.DownloadProgressDialog
import cloud.peldetra.FilterDialogUtils
import com.bridarex.cloud.http.DataType
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.cloud.manager.FileActionPanel
import com.bridarex.cloud.manager.OssFileUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.FileUtils
import config.PathConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

class CloudStorageDetailActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var editLayout: TitleLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CloudViewAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyLayout: LinearLayout? = null

    /**
     * Page index for the next request. A refresh resets it to 1, and a load-more raises it before
     * the request. It is rolled back when that page fails or comes back empty.
     */
    private var pageNum = 1
    /**
     * Category read from the launch extras; DataType.DATE switches loading to loadDateAlbum.
     */
    private var dataType: Int = DataType.ALL_IMAGE.type
    /**
     * Shown in the title bar, and for the DATE category also sent as the year-month of the
     * request.
     */
    private var title = ""
    private var userId: String = ""
    private var progressDialog: DownloadProgressDialog? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    private var downloadJob: Job? = null
    /**
     * Number of items whose gallery copy has reported back; updateProgress compares it with the
     * snapshot size.
     */
    private var finishedCount = 0
    /**
     * Backing list handed to the adapter; loads append to it, and a non-load-more refresh clears
     * it first.
     */
    private val albumList = ArrayList<AlbumInfo>()
    /**
     * Items the user has ticked; every action reads it, and setEditMode(false) empties it.
     */
    private val selectedData = ArrayList<AlbumInfoData>()
    private val operationHelper = FileActionPanel()

    override fun getLayoutId(): Int = R.layout.cloud_activity_storage_detail

    override fun initData() {
        super.initData()

        intent.extras?.let {
            dataType = it.getInt("dataType", DataType.ALL_IMAGE.type)
            title = it.getString("title", "")
            userId = it.getString("userId", "")
           titleLayout?.setMiddleText(title)
        }

        refreshData(false)
    }

    override fun initView() {
        super.initView()

        // The adapter is given this launcher, and a RESULT_OK coming back reloads from page 1.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshData(false)
            }
        }

        // ================= 标题栏初始化 =================
        titleLayout = findViewById(R.id.titleLayout)
        editLayout = findViewById(R.id.editLayout)

        titleLayout?.setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The edit bar's left button leaves edit mode, which also clears the selection.
        editLayout?.setOnLeftViewClickListener {
            setEditMode(false)
        }

        titleLayout?.setOnRightViewClickListener {
            setEditMode(true)
        }

        editLayout?.setOnRightViewClickListener {
            toggleSelectAll()
        }

        // ================= SmartRefresh =================
        refreshLayout = findViewById(R.id.refreshLayout)
        emptyLayout = findViewById(R.id.emptyLayout)

        // Pulling down reloads from page 1; pulling up asks for the next page.
        refreshLayout?.setOnRefreshListener {
            refreshData(false)
        }

        refreshLayout?.setOnLoadMoreListener {
            refreshData(true)
        }

        // ================= RecyclerView =================
        initRecyclerView()

        // ================= FileActionPanel 初始化 =================
        operationHelper.bindActions(
            this,
            onDelete = { onDeleteClicked() },
            onAddTo = { onMoveClicked() },
            onDownload = { onDownloadClicked() }
        )
    }

    // ================= RecyclerView 初始化 =================
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.layoutManager = layoutManager

        // The callback runs with an item whose select flag has changed. It keeps selectedData in
        // step with that flag, adding only when the item is absent so a repeated tick is not
        // counted twice, then refreshes the count in the edit bar.
        adapter = CloudViewAdapter(
            launcher = activityLauncher,
            type = "preview",
            data = albumList
        ) { albumInfoData ->
            selectedData.apply {
                if (albumInfoData.select) {
                    if (!contains(albumInfoData)) add(albumInfoData)
                } else {
                    if (contains(albumInfoData)) remove(albumInfoData)
                }
            }
            editLayout?.setMiddleText(
                String.format(
                Locale.getDefault(),
                getString(R.string.media_library_selected),selectedData.size)
            )
        }
        recyclerView?.adapter = adapter
    }

    private var selectAll = false
    /**
     * Flips between selecting every item of every loaded album and clearing all. selectedData is
     * rebuilt from scratch either way, so earlier manual ticks are replaced, and only pages
     * already loaded are covered. Besides adapter.setSelectAll, the select flags on AlbumInfo and
     * AlbumInfoData are set directly.
     */
    private fun toggleSelectAll() {
        selectAll = !selectAll
        adapter?.setSelectAll(selectAll)
        selectedData.clear()
        if (selectAll) {
            editLayout?.rightTextView?.text = getString(R.string.selectall_cancel)
            for (album in albumList) {
                album.select = true
                for (item in album.info) {
                    item.select = true
                    selectedData.add(item)
                }
            }
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    selectedData.size
                )
            )
        } else {
            editLayout?.rightTextView?.text = getString(R.string.select_all)
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    0
                )
            )
            for (album in albumList) {
                album.select = false
                for (item in album.info) {
                    item.select = false
                }
            }
        }
    }

    /**
     * Delete needs a non-empty selection and then asks for confirmation before any request is
     * sent.
     */
    private fun onDeleteClicked() {
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this, selectedData)) return
        showDeleteConfirm()
    }

    private fun onMoveClicked() {
        // Add-to uses a count check from CloudAlbumUtils instead of the non-empty check used by
        // delete and download. Once the chosen target accepts the items, edit mode ends and the
        // list reloads.
        if (!CloudAlbumUtils.checkSelectedCount(this, selectedData)) return
        operationHelper.showAddTo(this) { devId, addressTitle ->
            CloudApp.addToCloud(this, addressTitle, devId, selectedData) {
                setEditMode(false)
                refreshLayout?.autoRefresh()
            }
        }

    }

    private fun onDownloadClicked() {
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this, selectedData)) return
        // The dialog is shown before the download starts, sized by the current selection, so
        // progress callbacks have a dialog to update.
        showDownloadDialog()
        download()
    }

    // ================= 删除完成 =================
    private fun onDeleteSuccess() {
        ToastUtil.showCenter(this,getString(R.string.cloud_recycler_success))
        setEditMode(false)
        refreshLayout?.autoRefresh()
    }

    private fun onDeleteFailed() {
        ToastUtil.showCenter(this,getString(R.string.cloud_delete_file_failed))
    }

    private fun showDownloadDialog() {
        // One dialog instance is reused until cancelDownload drops the reference. Its dismiss
        // callback stops running work, leaves edit mode and reloads.
        if (progressDialog == null) progressDialog = DownloadProgressDialog()
        progressDialog?.showDialog(this, selectedData.size) {
            cancelDownload()
            setEditMode(false)
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * ================= 公共数据加载 =================
     * */
    private fun refreshData(isLoadMore: Boolean) {
        if(dataType==DataType.DATE.type){
            loadDateAlbum(isLoadMore)
        }else{
            loadAlbum(isLoadMore, dataType)
        }
    }

    fun loadAlbum(isLoadMore: Boolean,dataType: Int) {
        // Paging steps shared with loadDateAlbum: a refresh resets pageNum and empties the list
        // before the request, while a load-more raises the page first.
        if (isLoadMore) pageNum++ else {
            pageNum = 1
            albumList.clear()
            adapter?.setList(albumList)
        }
        showLoading()

        HttpUtils.getByType(
            this,
            userId,
            pageNum,
            dataType,
            onSuccess = { data ->
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                hideLoading()

                if (data.data.isEmpty()) {
                    // Example: a load-more from page 3 requests page 4, and an empty answer sets
                    // pageNum back to 3, so the next pull asks for page 4 again. After an empty
                    // first-page refresh it drops to 0, and the next load-more then requests page
                    // 1.
                    pageNum = max(pageNum - 1, 0)
                    showNoMoreToast(isLoadMore)
                    updateEmptyView(albumList.isEmpty())
                    return@getByType
                }

                albumList.addAll(data.data)
                adapter?.setList(albumList)
                updateEmptyView(albumList.isEmpty())
            },
            onFailed = {
                if (isLoadMore) pageNum--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                hideLoading()
            }
        )
    }

    /**
     * Same paging as loadAlbum, but the query is by month, with type and status fixed at 0 and the
     * activity title as yearMonth.
     */
    fun loadDateAlbum(isLoadMore: Boolean) {
        if (isLoadMore) pageNum++ else {
            pageNum = 1
            albumList.clear()
            adapter?.setList(albumList)
        }
        showLoading()
        HttpUtils.getByMonth(
            context = this,
            userId = userId,
            pageNum = pageNum,
            type =0,
            status =0,
            yearMonth = title,
            onSuccess = { data ->
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                hideLoading()

                if (data.data.isEmpty()) {
                    pageNum = max(pageNum - 1, 0)
                    showNoMoreToast(isLoadMore)
                    updateEmptyView(albumList.isEmpty())
                    return@getByMonth
                }
                albumList.addAll(data.data)
                adapter?.setList(albumList)
                updateEmptyView(albumList.isEmpty())
            },
            onFailed = {
                if (isLoadMore) pageNum--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                hideLoading()
            }
        )
    }

    /**
     * ================= 编辑模式控制 =================
     * */
    private fun setEditMode(enable: Boolean) {
        // INVISIBLE rather than GONE keeps each hidden bar's layout space, so swapping bars does
        // not resize the other views.
        titleLayout?.visibility = if (enable) View.INVISIBLE else View.VISIBLE
        editLayout?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        operationHelper.setLayoutVisible(enable)
        adapter?.setCheckBoxVisible(enable)

        if (enable) {
            editLayout?.rightTextView?.text = getString(R.string.select_all)
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    0
                )
            )
        } else {
            // Leaving edit mode drops the selection and resets the select-all toggle, so the next
            // toggleSelectAll starts by selecting everything.
            selectedData.clear()
            selectAll = false
            adapter?.setSelectAll(false)
        }
    }

    /**
     * ================= 删除确认弹窗 =================
     * */
    private fun showDeleteConfirm() {
        FilterDialogUtils.showConfirm(this, cancel = {

        }) {
            deleteSelected()
        }
    }

    /**
     * On success a toast is shown, edit mode ends and the list refreshes. On failure only a toast
     * appears, so edit mode and the selection stay in place for another try.
     */
    private fun deleteSelected() {
        val ids = CloudAlbumUtils.joinCloudIds(selectedData)
        HttpUtils.putRecycleBin(this, ids,
            onSuccess = { onDeleteSuccess() },
            onFailed = { onDeleteFailed() }
        )
    }

    /**
     * ================= 下载进度处理 =================
     * */
    private fun updateProgress(curProgress: Int, totalProgress: Int) {
        // Runs on the main thread, posted from copyFile, so the counter is only touched from
        // there. Example: with 3 items, the third callback makes finishedCount 3, which equals
        // totalProgress.
        finishedCount++
        progressDialog?.updateProgress(this, finishedCount)
        // Completion fires once callbacks for all selected items have reported, in any order.
        // Reaching it also cancels the job and drops the dialog reference.
        if (finishedCount == totalProgress) {
            progressDialog?.applyCompleteState(this)
             cancelDownload()
        }
    }


    // ================= 下载逻辑 =================
    private fun download() {
        // Snapshot of the selection, so clearing selectedData (for example by setEditMode(false))
        // does not change the items or the total used during this run.
        val items = ArrayList(selectedData)
        finishedCount = 0
        // Built with the CoroutineExceptionHandler key, DownloadExceptionHandler acts as this
        // job's exception handler, so uncaught exceptions in the coroutine reach it.
        downloadJob = lifecycleScope.launch(
            Dispatchers.IO + DownloadExceptionHandler(CoroutineExceptionHandler)
        ) {
            // Each callback reports against the selection's size when the download starts.
            items.forEachIndexed { index, info ->
                if (info.url.endsWith(".mp4")) {
                    OssFileUtils.cacheVideo(info.userId, info.deviceId, info.url, info.yearMonthDay) { started ->
                        copyFile(started, index + 1, items.size)
                    }
                } else {
                    // For sourceType 2 with a non-empty userId, the image owner is the user;
                    // otherwise it is the device.
                    val ownerId = if(info.sourceType==2 && !info.userId.isNullOrEmpty())
                    {
                        info.userId
                    }else{
                        info.deviceId
                    }
                    OssFileUtils.cacheImage(info.userId, info.url, info.secretName, ownerId, info.yearMonthDay) { started ->
                        copyFile(started, index + 1, items.size)
                    }
                }
            }
        }
    }

    /**
     * Cancels this activity's job and all jobs tracked by OssFileUtils. Clearing progressDialog
     * makes the next showDownloadDialog build a fresh dialog, and late progress callbacks then
     * find no dialog to update.
     */
    private fun cancelDownload() {
        downloadJob?.cancel()
        progressDialog = null
        OssFileUtils.cancelAllJobs()
    }

    private fun copyFile(fileName: String, selectedCount: Int, totalCount: Int) {
        // Creates the download directory if it is missing and copies the file there under its last
        // path segment, e.g. "a/b/img.jpg" becomes "<downloadDir>/img.jpg".
        val dir = PathConfig.downloadDir
        FileUtils.createOrExistsDir(dir)
        CommonUtils.copyMediaToGallery(this,fileName,"$dir/${fileName.substringAfterLast("/")}") { copying ->
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                updateProgress(selectedCount, totalCount)
            }
        }
    }

    private inner class DownloadExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The message is read at once, then a main-thread coroutine shows it, marks the dialog
         * complete and stops all download work.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val msg = "${exception.message}"
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.showCenter(this@CloudStorageDetailActivity, "download error:[${msg}]")
                progressDialog?.applyCompleteState(this@CloudStorageDetailActivity)
                cancelDownload()
            }
        }
    }

    private fun showNoMoreToast(isLoadMore: Boolean = false) {
        // Only a load-more shows this toast; an empty first page shows the empty view instead.
        if(!isLoadMore)return
        ToastUtil.showDefault(this, getString(R.string.baby_no_more_content))
    }

    private fun updateEmptyView(showEmpty: Boolean) {
        // Swaps the list and the empty placeholder; each successful load calls it with whether
        // albumList is empty.
        recyclerView?.visibility = if (showEmpty) View.GONE else View.VISIBLE
        emptyLayout?.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }
}
