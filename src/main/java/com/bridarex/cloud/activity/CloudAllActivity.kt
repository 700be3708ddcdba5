/*
 * Shows a user's cloud album as a paged list, lets entries be selected, and acts on the selection
 * by moving it to the recycle bin, adding it to another cloud destination, or downloading it into
 * the local album directory. loadData requests pages through HttpUtils.getAlbum and appends the
 * results to albumList, which the adapter shares and displays. Selection is held in selectedList,
 * which the adapter callback and toggleSelectMode update and the delete, copy and download actions
 * read. A download snapshots the selection, caches each item through OssFileUtils on the IO
 * dispatcher, then copies it to the gallery. Finished copies are counted on the main thread to
 * drive the progress dialog until cancelDownload stops the job and drops the dialog.
 */
package com.bridarex.cloud.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudViewAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumData
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.cloud.manager.FileActionPanel
import com.bridarex.cloud.manager.OssFileUtils
import config.PathConfig
import cloud.peldetra.DownloadProgressDialog
import cloud.peldetra.FilterDialogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class CloudAllActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CloudViewAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var cloudNumView: TextView? = null

    /**
     * Flipped by the right title button; true means every loaded entry and every item inside it is
     * marked selected.
     */
    private var selectMode = false
    private var progressDialog: DownloadProgressDialog? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by download and cancelled by cancelDownload, together with all OssFileUtils jobs.
     */
    private var downloadJob: Job? = null
    /**
     * Reset to 0 when a download starts and compared with the snapshot size in updateProgress to
     * detect completion.
     */
    private var finishedCount = 0
    /**
     * Accumulates every loaded page; the same instance is handed to the adapter, so clearing or
     * appending here changes what the adapter holds.
     */
    private val albumList = ArrayList<AlbumInfo>()
    /**
     * Page number for the next request: reset to 1 on refresh, incremented before a load-more
     * request, and rolled back by one when a page comes back empty.
     */
    private var page = 1
    private var userId: String = ""
    private val selectedList = ArrayList<AlbumInfoData>()
    private val bottomMenu = FileActionPanel()

    /**
     * Installed on the download coroutine, so an uncaught failure there shows a toast, marks the
     * dialog complete and cancels the rest of the download.
     */
    private inner class DownloadExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val message = exception.message
            val text = StringBuilder().append("download error:[").append(message).append("]").toString()
            // The handler can run on the IO thread that failed, so the UI work is posted to Main.
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.showCenter(this@CloudAllActivity, text)
                progressDialog?.applyCompleteState(this@CloudAllActivity)
                cancelDownload()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.cloud_activity_all

    override fun initData() {
        super.initData()
        val globalValue = intent?.extras
        if (globalValue != null) {
            // A missing key leaves userId empty, and the empty value is still passed to getAlbum.
            userId = globalValue.getString("userId", "")
        }
        loadData(false)
    }

    override fun initView() {
        super.initView()
        // The launcher is registered here before initRecyclerView runs, because the adapter is
        // built with it for opening previews.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickResult(result)
        }
        titleLayout = findViewById(R.id.editLayout)
        titleLayout?.apply {
            setOnLeftViewClickListener { v -> onLeftClick(v) }
            setOnRightViewClickListener { v -> onRightClick(v) }
        }
        refreshLayout = findViewById(R.id.refreshLayout)
        emptyLayout = findViewById(R.id.emptyLayout)
        cloudNumView = findViewById(R.id.cloudNumView)
        refreshLayout?.setOnRefreshListener { onRefresh(it) }
        refreshLayout?.setOnLoadMoreListener { onLoadMore(it) }
        initRecyclerView()
        // Lambda order maps the panel's actions to delete, copy and download.
        bottomMenu.bindActions(
            this,
            { onDeleteClick() },
            { onCopyClick() },
            { onDownloadClick() }
        )
        titleLayout?.setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), 0))
    }

    private fun onPickResult(result: ActivityResult) {
        // Only an OK result reloads from page 1; any other result leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            loadData(false)
        }
    }

    private fun onLeftClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onRightClick(view: View) {
        toggleSelectMode()
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData(false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadData(true)
    }

    private fun onDeleteClick() {
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this, selectedList)) return
        confirmDelete()
    }

    private fun onCopyClick() {
        // Copy uses a count check rather than the non-empty check used by delete and download.
        if (!CloudAlbumUtils.checkSelectedCount(this, selectedList)) return
        bottomMenu.showAddTo(this) { mShareTo, sourceShare -> moveToCloud(mShareTo, sourceShare) }
    }

    private fun moveToCloud(mShareTo: Int, sourceShare: String) {
        CloudApp.addToCloud(this, sourceShare, mShareTo, selectedList) { onMoveSuccess() }
    }

    private fun onMoveSuccess() {
        // Cleared before autoRefresh so the reload started by the refresh writes a selected count
        // of 0 into the title.
        selectedList.clear()
        refreshLayout?.autoRefresh()
    }

    private fun onDownloadClick() {
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this, selectedList)) return
        // The dialog is sized from selectedList.size, which matches the snapshot download takes
        // immediately afterwards.
        showProgress()
        download()
    }

    private fun deleteFiles() {
        // Sends the joined cloud IDs of the selection; on failure the selection is kept so the
        // user can retry.
        HttpUtils.putRecycleBin(
            this,
            CloudAlbumUtils.joinCloudIds(selectedList),
            { onDeleteSuccess() },
            { onDeleteFailure() }
        )
    }

    private fun onDeleteSuccess() {
        ToastUtil.showCenter(this, getString(R.string.cloud_recycler_success))
        selectedList.clear()
        refreshLayout?.autoRefresh()
    }

    private fun onDeleteFailure() {
        ToastUtil.showCenter(this, getString(R.string.cloud_delete_file_failed))
    }

    fun loadData(isMore: Boolean) {
        if (isMore) {
            page++
        } else {
            page = 1
            // Emptying the shared list and pushing it to the adapter removes old rows before the
            // first page arrives.
            albumList.clear()
            adapter?.setList(albumList)
        }
        titleLayout?.setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), selectedList.size))
        // Requests 8 entries per page; success and error both end the refresh and load-more
        // indicators.
        HttpUtils.getAlbum(this, userId, page, 8, onSuccess = { data -> onDataLoaded(isMore, data) }) {
            onDataError()
        }
    }

    private fun onDataLoaded(isMore: Boolean, data: AlbumData) {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        cloudNumView?.apply {
            visibility = View.VISIBLE
            text = buildString {
                append(getString(R.string.cloud_backed_up))
                // Each total adds the user's own count to the my-cloud count, e.g. imgTotal 10
                // plus myCloudImgTotal 5 shows 15.
                append(getString(R.string.media_library_picture)).append(data.imgTotal + data.myCloudImgTotal).append("张，")
                append(getString(R.string.media_library_video)).append(data.videoTotal + data.myCloudVideoTotal).append("个")
            }
        }
        if (data.data.isEmpty()) {
            // An empty page undoes the increment so the next load-more asks for the same page
            // again; e.g. page 3 empty goes back to 2, so the next request is page 3 again. An
            // empty refresh drops page from 1 to 0, and max keeps it from going below 0.
            page = max(page - 1, 0)
            showEmptyToast(isMore)
            // The empty view depends on the accumulated list, so an empty extra page keeps the
            // rows already shown.
            updateEmptyView(albumList.isEmpty())
        } else {
            albumList.addAll(data.data)
            adapter?.setList(albumList)
            updateEmptyView(albumList.isEmpty())
        }
    }

    private fun onDataError() {
        cloudNumView?.visibility = View.GONE
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    private fun toggleSelectMode() {
        // Entering select mode clears selectedList and refills it with every item of every loaded
        // entry, so the title count equals all loaded items; leaving it clears the flags and
        // resets the count to 0.
        selectMode = !selectMode
        adapter?.setSelectAll(selectMode)
        selectedList.clear()
        if (selectMode) {
            titleLayout?.rightTextView?.text = getString(R.string.selectall_cancel)
            albumList.forEach { item ->
                item.select = true
                item.info.forEach { data ->
                    data.select = true
                    selectedList.add(data)
                }
            }
            titleLayout?.setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), selectedList.size))
        } else {
            titleLayout?.rightTextView?.text = getString(R.string.select_all)
            titleLayout?.setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), 0))
            albumList.forEach { item ->
                item.select = false
                item.info.forEach { data ->
                    data.select = false
                }
            }
        }
    }

    /**
     * Completion fires once callbacks for all selected items have reported, in any order.
     * cancelDownload then drops the dialog reference.
     */
    private fun updateProgress(index: Int, count: Int) {
        // Counts completions rather than using index, so callbacks arriving out of order still add
        // up to the total.
        finishedCount++
        progressDialog?.updateProgress(this, finishedCount)
        if (finishedCount == count) {
            progressDialog?.applyCompleteState(this)
            cancelDownload()
        }
    }

    private fun confirmDelete() {
        // The first callback is the dismiss choice and does nothing; the second starts the
        // recycle-bin request.
        FilterDialogUtils.showDeleteConfirmDialog(this, { doNothing() }, { deleteFilesAction() })
    }

    private fun doNothing() = Unit

    private fun deleteFilesAction() {
        deleteFiles()
    }

    /**
     * Invoked when the user cancels in the progress dialog: it stops the work, clears the
     * selection and reloads from page 1.
     */
    private fun onDownloadCancelled() {
        cancelDownload()
        selectedList.clear()
        refreshLayout?.autoRefresh()
    }

    private fun showEmptyToast(isMoreLoading: Boolean) {
        // The no-more toast appears only for load-more; an empty refresh is shown through the
        // empty view instead.
        if (!isMoreLoading) return
        ToastUtil.showDefault(this, getString(R.string.baby_no_more_content))
    }

    private fun updateEmptyView(empty: Boolean) {
        recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
        emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Runs on Dispatchers.IO. Each callback passes its 1-based position and the selection size as
     * read when the download starts.
     */
    fun download() {
        // Copying the selection keeps the loop and its total fixed even if selectedList is cleared
        // or changed while the download runs.
        val items = ArrayList(selectedList)
        finishedCount = 0
        downloadJob = lifecycleScope.launch(Dispatchers.IO + DownloadExceptionHandler(CoroutineExceptionHandler.Key)) {
            items.forEachIndexed { index, data ->
                if (data.url.endsWith(".mp4")) {
                    OssFileUtils.cacheVideo(data.userId, data.deviceId, data.url, data.yearMonthDay) { filePath ->
                        copyFile(filePath, index + 1, items.size)
                    }
                } else {
                    // The fourth argument is userId only for sourceType 2 with a non-empty userId,
                    // otherwise deviceId; e.g. sourceType 2 with userId "" passes deviceId.
                    OssFileUtils.cacheImage(
                        data.userId,
                        data.url,
                        data.secretName,
                        if (data.sourceType == 2 && !data.userId.isNullOrEmpty()) data.userId else data.deviceId,
                        data.yearMonthDay
                    ) { filePath ->
                        copyFile(filePath, index + 1, items.size)
                    }
                }
            }
        }
    }

    // Copies the cached file into the album directory, keeping its file name
    fun copyFile(filePath: String, index: Int, count: Int) {
        val albumPath = PathConfig.ALBUM_PATH
        FileUtils.createOrExistsDir(albumPath)
        // Takes the text after the last slash, e.g. "/cache/a/b.jpg" gives "b.jpg"; a path with no
        // slash gives lastIndexOf of -1, so the whole string is used.
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        CommonUtils.copyMediaToGallery(this, filePath, "$albumPath/$fileName") { success ->
            launchCopyFile(index, count, success)
        }
    }

    private fun launchCopyFile(index: Int, count: Int, success: Boolean) {
        // Progress is updated on Main after a 100 ms delay; success is not consulted, so a failed
        // copy still advances the count.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            updateProgress(index, count)
        }
    }

    fun cancelDownload() {
        // Dropping the dialog reference turns later progress updates into no-ops for the dialog;
        // finishedCount is only reset when the next download starts.
        downloadJob?.cancel()
        progressDialog = null
        OssFileUtils.cancelAllJobs()
    }

    fun showProgress() {
        // Reuses a kept dialog; after cancelDownload clears the reference, the next download
        // creates a fresh one.
        if (progressDialog == null) {
            progressDialog = DownloadProgressDialog()
        }
        progressDialog?.showDialog(this, selectedList.size) { onDownloadCancelled() }
    }

    fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        // The adapter receives the shared albumList, the preview launcher and a callback fired
        // whenever an item's select flag changes.
        adapter = CloudViewAdapter(activityResultLauncher, "preview", albumList) { data ->
            onItemSelectChanged(data)
        }
        adapter?.setCheckBoxVisible(true)
        recyclerView?.adapter = adapter
    }

    private fun onItemSelectChanged(data: AlbumInfoData) {
        // The contains checks keep selectedList free of duplicates and make a remove of an absent
        // item a no-op.
        if (data.select) {
            if (!selectedList.contains(data)) selectedList.add(data)
        } else {
            if (selectedList.contains(data)) selectedList.remove(data)
        }
        // The title refresh is posted to Main, so it is safe whichever thread the adapter callback
        // runs on.
        lifecycleScope.launch(Dispatchers.Main) {
            titleLayout?.setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), selectedList.size))
        }
    }
}
