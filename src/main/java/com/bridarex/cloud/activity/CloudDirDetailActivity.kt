/*
 * Shows one cloud album as a paged, pull-to-refresh list and lets the user rename or delete the
 * album, or enter edit mode to select items and move them to the recycle bin, add them to another
 * album, or download them to the gallery. loadData fills albumInfo page by page, and the adapter
 * displays that same list instance. Selection lives in selectedList: optSelect changes it one item
 * at a time and selectAll rebuilds it, while leaving edit mode empties it. A download copies the
 * selection, caches each file on an IO coroutine and counts each saved file on Main in
 * finishedCount. When the count reaches the total, the progress dialog is completed and all jobs
 * are cancelled.
 */
package com.bridarex.cloud.activity

import com.lxj.xpopup.XPopup
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudViewAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.dialog.CloudDirPopupView
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.cloud.manager.FileActionPanel
import com.bridarex.cloud.manager.OssFileUtils
import config.PathConfig
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.DialogCallback
import cloud.peldetra.DownloadProgressDialog
import cloud.peldetra.FilterDialogUtils
import java.util.Locale
import kotlin.math.max

class CloudDirDetailActivity : BaseActivity2() {

    private var titleTab: TitleLayout? = null
    private var editTab: TitleLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: CloudViewAdapter? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var emptyLayout: LinearLayout? = null

    /**
     * Only the select-all toggle sets this; single taps through optSelect leave it unchanged.
     */
    private var selectedAll: Boolean = false
    private var loadingDialog: DownloadProgressDialog? = null
    private var sharePop: BasePopupView? = null
    /**
     * The coroutine that drives the current download; cancelJob cancels it.
     */
    private var lifeJob: Job? = null
    /**
     * Number of files saved in the current download; downloadSelect resets it and
     * updateDownloadProgress increments it on Main.
     */
    private var finishedCount = 0
    /**
     * Groups of items; each group's info list holds the AlbumInfoData entries that are selected
     * and acted on.
     */
    private val albumInfo = ArrayList<AlbumInfo>()
    /**
     * One-based page number of the last requested page.
     */
    private var pageNo = 1
    private var name: String = ""
    private var dirId: String = ""
    /**
     * Items chosen in edit mode; the delete, add-to and download actions all read this list.
     */
    private val selectedList = ArrayList<AlbumInfoData>()
    private val cloudPanel = FileActionPanel()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.cloud_activity_dir_detail
    }

    override fun initData() {
        super.initData()
        // Without extras, name and dirId stay empty, and deleteDir then returns without a request.
        intent.extras?.apply {
            name = getString("name", "")
            dirId = getString("dirId", "")
            titleTab?.setMiddleText(name)
        }
        loadData(false)
    }

    override fun initView() {
        super.initView()
        // Registered before initRecyclerView because the adapter is constructed with this
        // launcher; an OK result reloads from page one.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                loadData(false)
            }
        }
        titleTab = findViewById(R.id.titleLayout)
        editTab = findViewById(R.id.editLayout)
        titleTab?.setOnLeftViewClickListener {
            finish()
        }
        editTab?.setOnLeftViewClickListener {
            setEditMode(false)
        }
        titleTab?.setOnRightViewClickListener {
            sharePop?.show()
        }
        editTab?.setOnRightViewClickListener {
            selectAll()
        }
        mRefreshLayout = findViewById(R.id.refreshLayout)
        emptyLayout = findViewById(R.id.emptyLayout)
        // Refresh restarts at page one; load more appends the next page.
        mRefreshLayout?.setOnRefreshListener {
            loadData(false)
        }
        mRefreshLayout?.setOnLoadMoreListener {
            loadData(true)
        }

        initPopupView()
        initRecyclerView()
        // Each action first runs a CloudAlbumUtils check on selectedList and stops if the check
        // returns false; delete asks for confirmation before calling recyclerSelect.
        cloudPanel.bindActions(
            this@CloudDirDetailActivity,
            onDelete = {
                if (!CloudAlbumUtils.checkSelectedNotEmpty(this@CloudDirDetailActivity, selectedList)) return@bindActions
                FilterDialogUtils.showConfirm(
                    this@CloudDirDetailActivity,
                    cancel = {

                    },
                    confirm = {
                        recyclerSelect()
                    }
                )
            },
            onAddTo = {
                if (!CloudAlbumUtils.checkSelectedCount(this@CloudDirDetailActivity, selectedList)) return@bindActions
                cloudPanel.showAddTo(this@CloudDirDetailActivity, dirId) { shareKey, id ->
                    CloudApp.addToCloud(
                        this@CloudDirDetailActivity,
                        id,
                        shareKey,
                        selectedList
                    ) {
                        // After a successful add, selection is cleared and the list is reloaded
                        // through the refresh listener.
                        setEditMode(false)
                        smartRefresh()
                    }
                }
            },
            onDownload = {
                if (!CloudAlbumUtils.checkSelectedNotEmpty(this@CloudDirDetailActivity, selectedList)) return@bindActions
                showDownloadDialog()
                downloadSelect()
            }
        )

    }

    private fun initRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView?.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // optSelect reads the item's select flag, so it relies on the adapter having set that flag
        // before calling back.
        mAdapter = CloudViewAdapter(resultLauncher, "preview", albumInfo) {
            optSelect(it)
        }
        mRecyclerView?.adapter = mAdapter
    }

    fun initPopupView() {
        // The menu is anchored to the title's right image, with dp offsets converted to pixels.
        sharePop = XPopup.Builder(this)
            .hasShadowBg(true)
            .atView(titleTab?.rightImageView)
            .offsetX(DimenUtils.dpToPx(this, 17f))
            .offsetY(DimenUtils.dpToPx(this, -5f))
            .enableDrag(false)
            .asCustom(
                CloudDirPopupView(this) {
                    // 0 renames, 1 enters multi-select, 2 asks to delete the album.
                    if (it == 0) {
                        editDir()
                    } else if (it == 1) {
                        // 多选
                        setEditMode(true)
                    } else if (it == 2) {
                        //  删除相册
                        showDeleteDialog()
                    }
                }
            )
    }

    /**
     * INVISIBLE rather than GONE keeps both title bars occupying their space while they swap.
     * Entering resets the header to "select all" and a count of 0; leaving empties selectedList
     * and clears select-all in the adapter.
     */
    fun setEditMode(select: Boolean) {
        titleTab?.visibility = if (select) View.INVISIBLE else View.VISIBLE
        editTab?.visibility = if (select) View.VISIBLE else View.INVISIBLE
        cloudPanel.setLayoutVisible(select)
        mAdapter?.setCheckBoxVisible(select)
        if (select) {
            editTab?.apply {
                rightTextView?.let { it.text = getString(R.string.select_all) }
                setMiddleText(String.format(Locale.getDefault(), getString(R.string.media_library_selected), 0))
            }
        } else {
            selectedList.clear()
            selectedAll = false
            mAdapter?.setSelectAll(selectedAll)
        }
    }

    /**
     * On success, cached files are cleared and the activity finishes after 1000 ms; because the
     * delay runs in lifecycleScope, it is dropped if the activity is destroyed first.
     */
    fun deleteDir() {
        if (dirId.isEmpty()) {
            return
        }
        ToastUtil.showCenter(this, getString(R.string.cloud_deleting))
        HttpUtils.deleteDir(this, dirId, {
            ToastUtil.showCenter(this, getString(R.string.cloud_delete_successful))
            removeCache()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                this@CloudDirDetailActivity.finish()
            }
        }, {
            ToastUtil.showCenter(this, getString(R.string.cloud_delete_file_failed))
        })
    }

    /**
     * Covers only the pages loaded so far, because it walks albumInfo.
     */
    fun removeCache() {
        for (item in albumInfo) {
            item.info.forEach { data ->
                OssFileUtils.clearCache(data.userId, data.deviceId, data.url, data.yearMonthDay)
            }
        }
    }

    /**
     * Rebuilds selectedList from scratch on every toggle. For example, two groups of 3 and 4 items
     * give 7 selected and a header count of 7; toggling off leaves 0.
     */
    private fun selectAll() {
        selectedAll = !selectedAll
        mAdapter?.setSelectAll(selectedAll)
        selectedList.clear()
        if (selectedAll) {
            editTab?.let {
                it.rightTextView?.text = getString(R.string.selectall_cancel)
            }
            albumInfo.forEach {
                it.select = true
                it.info.forEach { data ->
                    data.select = true
                    selectedList.add(data)
                }
            }
            editTab?.let {
                it.setMiddleText(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.media_library_selected),
                        selectedList.size
                    )
                )
            }
        } else {
            editTab?.let {
                it.rightTextView?.text = getString(R.string.select_all)
                it.setMiddleText(
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.media_library_selected),
                        0
                    )
                )
            }
            albumInfo.forEach {
                it.select = false
                it.info.forEach { data ->
                    data.select = false
                }
            }
        }
    }

    /**
     * The contains checks keep selectedList free of duplicates when the same item reports the same
     * state twice.
     */
    private fun optSelect(info: AlbumInfoData) {
        if (info.select) {
            if (!selectedList.contains(info)) {
                selectedList.add(info)
            }
        } else {
            if (selectedList.contains(info)) {
                selectedList.remove(info)
            }
        }
        editTab?.let {
            it.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    selectedList.size
                )
            )
        }
    }

    private fun downloadSelect() {
        // Runs on IO. Each callback reports against the selection's size when the download starts.
        val items = ArrayList(selectedList)
        finishedCount = 0
        // Any uncaught failure is moved to Main, where it shows the message, marks the dialog
        // complete and cancels all jobs.
        lifeJob = lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionLogger { message ->
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.showCenter(this@CloudDirDetailActivity, message)
                loadingDialog?.applyCompleteState(this@CloudDirDetailActivity)
                cancelJob()
            }
        }) {
            // The zero-based index becomes a one-based position; for example, the first of three
            // items reports 1 with a total of 3.
            items.forEachIndexed { it, data ->
                if (data.url.endsWith(".mp4")) {
                    OssFileUtils.cacheVideo(
                        data.userId,
                        data.deviceId,
                        data.url,
                        data.yearMonthDay
                    ) { path ->
                        saveFileToLocal(path, it + 1, items.size)
                    }
                } else {
                    OssFileUtils.cacheImage(
                        data.userId,
                        data.url,
                        data.secretName,
                        if ((data.sourceType == 2 && !data.userId.isNullOrEmpty())) data.userId else data.deviceId,
                        data.yearMonthDay
                    ) { path ->
                        saveFileToLocal(path, it + 1, items.size)
                    }
                }
            }
        }
    }

    /**
     * Makes sure the download folder exists, then names the copy after the last path segment, so
     * "/x/y/a.jpg" becomes "$dirPath/a.jpg". The copy result is not inspected; progress is posted
     * to Main after 100 ms.
     */
    private fun saveFileToLocal(path: String, progress: Int, total: Int) {
        val dirPath = PathConfig.downloadDir
        FileUtils.createOrExistsDir(dirPath)
        DimenUtils.copyMediaToGallery(this, path, "$dirPath/${path.substringAfterLast("/")}") { result ->
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                updateDownloadProgress(progress, total)
            }
        }
    }

    /**
     * Clearing loadingDialog makes the next showDownloadDialog build a fresh dialog.
     */
    private fun cancelJob() {
        lifeJob?.cancel()
        loadingDialog = null
        OssFileUtils.cancelAllJobs()
    }

    /**
     * Counts completions rather than positions, so with a total of 3 the third callback completes
     * the download, whichever item it belongs to.
     */
    private fun updateDownloadProgress(progress: Int, total: Int) {
        finishedCount++
        loadingDialog?.updateProgress(this, finishedCount)
        // Completion is reached once every item has reported, in any order.
        if (finishedCount == total) {
            loadingDialog?.applyCompleteState(this)
            cancelJob()
        }
    }

    /**
     * Sends the selected ids joined by CloudAlbumUtils in one request; on success it leaves edit
     * mode and reloads.
     */
    private fun recyclerSelect() {
        HttpUtils.putRecycleBin(
            this@CloudDirDetailActivity,
            CloudAlbumUtils.joinCloudIds(selectedList),
            {
                ToastUtil.showCenter(this@CloudDirDetailActivity, getString(R.string.cloud_recycler_success))
                setEditMode(false)
                smartRefresh()
            },
            {
                ToastUtil.showCenter(this@CloudDirDetailActivity, getString(R.string.cloud_delete_file_failed))
            }
        )
    }

    /**
     * Load more increments pageNo before the request and rolls it back on failure. A refresh
     * resets to page one and clears the list first, so the adapter shows nothing until the
     * response arrives.
     */
    private fun loadData(loadMore: Boolean) {
        if (loadMore) {
            pageNo++
        } else {
            pageNo = 1
            albumInfo.clear()
            mAdapter?.setNewData(albumInfo)
        }
        showLoading()
        HttpUtils.getAlbum(this, AccountUtils.getUserUid(this), pageNo, 2, udid = dirId, onSuccess = {
            mRefreshLayout?.finishRefresh()
            mRefreshLayout?.finishLoadMore()
            hideLoading()
            if (it.data.isEmpty()) {
                // An empty page rolls the counter back; for example, when page 3 comes back empty,
                // pageNo returns to 2, so the next load more asks for page 3 again.
                pageNo = max(pageNo - 1, 0)
                showNoMoreContent(loadMore)
                updateEmptyState(albumInfo.isEmpty())
                return@getAlbum
            }
            albumInfo.addAll(it.data)
            mAdapter?.setNewData(albumInfo)
            updateEmptyState(albumInfo.isEmpty())
        }, onFailed = {
            if (loadMore) pageNo--
            mRefreshLayout?.finishRefresh()
            mRefreshLayout?.finishLoadMore()
            hideLoading()
        })
    }

    /**
     * The no-more-content toast appears only for load more, never for a refresh.
     */
    private fun showNoMoreContent(loadMore: Boolean) {
        loadMore.takeIf { it }?.run {
            ToastUtil.showDefault(
                this@CloudDirDetailActivity,
                getString(R.string.baby_no_more_content)
            )
        }
    }

    /**
     * Shows either the list or the empty layout, never both.
     */
    private fun updateEmptyState(show: Boolean) {
        mRecyclerView?.isVisible = !show
        emptyLayout?.isVisible = show
    }

    /**
     * Confirming dismisses the dialog and then deletes the album.
     */
    fun showDeleteDialog() {
        CommonDialog.obtain(this)
            .setContentTextAndColor(getString(R.string.cloud_delete_dir_tips), getColor(R.color.basis_black))
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.delete), getColor(R.color.doorbell_red))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    deleteDir()
                }

            })
            .show()
    }

    /**
     * An unchanged name sends no request; name and title change only after the server reports
     * success.
     */
    fun editDir() {
        FilterDialogUtils.showInputDialog(
            this,
            getString(R.string.cloud_edit_dir),
            name
        ) { newName ->
            if (name == newName) {
                return@showInputDialog
            }

            HttpUtils.dirUpdate(this, newName, dirId, {
                name = newName
                titleTab?.setMiddleText(newName)
                ToastUtil.showCenter(this, getString(R.string.cloud_dir_edit_successful))
            }, {
                ToastUtil.showCenter(this, getString(R.string.cloud_dir_edit_failed))
            })
        }
    }

    /**
     * An existing dialog is reused. Its total is the selection size, and cancelling stops the
     * download, leaves edit mode and reloads.
     */
    private fun showDownloadDialog() {
        if (loadingDialog == null) {
            loadingDialog = DownloadProgressDialog()
        }

        loadingDialog?.showDialog(this, selectedList.size) {
            cancelJob()
            setEditMode(false)
            smartRefresh()
        }
    }

    /**
     * autoRefresh fires the refresh listener, which calls loadData(false).
     */
    private fun smartRefresh() {
        mRefreshLayout?.autoRefresh()
    }

}
