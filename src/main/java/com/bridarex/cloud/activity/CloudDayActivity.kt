/*
 * Shows one day's media from the shared CloudApp.selectedAlbums list as rows of three, with a
 * header slideshow built from up to ten cached thumbnails and a selection mode for deleting,
 * adding to an album or downloading to the gallery. initView binds views and listeners, then
 * initData reads the intent extras, builds the adapter and fills both the header and the rows.
 * Selection lives in each AlbumInfoData.select flag, and every action reads it through
 * getSelectedItems. A download runs showProgress, then downloadSelected, then copyFile for each
 * cached file, then updateProgress, until the count of finished files equals the number selected.
 */
package com.bridarex.cloud.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.DayAlbumAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.data.DayAlbum
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.cloud.manager.FileActionPanel
import com.bridarex.cloud.manager.OssFileUtils
import com.bridarex.cloud.view.CustomNestedScrollView
import config.PathConfig
import cloud.peldetra.DownloadProgressDialog
import cloud.peldetra.FilterDialogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.Locale

/**
 * 媒体库某一天的媒体文件列表
 */
class CloudDayActivity : BaseActivity2() {
    private var parentLayout: ConstraintLayout? = null
    private var titleLayout: RelativeLayout? = null
    private var topImageView: AppCompatImageView? = null
    private var nestedScrollView: CustomNestedScrollView? = null
    private var recyclerView: RecyclerView? = null
    private var titleTextView: TextView? = null
    private var settingView: CardView? = null
    private var settingText: AppCompatTextView? = null
    private var backView: AppCompatImageView? = null
    private var selectedItemView: TextView? = null

    /**
     * True while selection mode is on; only toggleSelectMode flips it, and it also swaps the back
     * icon and shows or hides the action panel.
     */
    private var selecting = false
    /**
     * Starts false, so the first toggleHeaderAnimation call expands the header; only that method
     * flips it.
     */
    private var expanded = false

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var adapter: DayAlbumAdapter? = null
    private var withAction = false

    /**
     * Recomputed by refreshSelectState from the selected count, and also set directly by the
     * settingView click handler.
     */
    private var allSelected = false
    private var progressDialog: DownloadProgressDialog? = null
    /**
     * Number of files whose copy callback has reported; downloadSelected resets it and
     * updateProgress increments it.
     */
    private var finishedCount = 0
    private val permissionHelper = FileActionPanel()
    private var downloadJob: Job? = null
    /**
     * Rows of up to three items, rebuilt from CloudApp.selectedAlbums; the adapter receives this
     * same list instance.
     */
    private val dayAlbums = ArrayList<DayAlbum>()
    private var date: String = ""
    private var type: String = ""

    /**
     * Header slideshow; loadThumbnails adds its frames one at a time as each thumbnail finishes
     * caching.
     */
    private var frameAnimation = AnimationDrawable()

    /**
     * 下载异常处理
     */
    inner class DownloadExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            val message = "download error:[${exception.message}]"
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.showCenter(this@CloudDayActivity, message)
                progressDialog?.applyCompleteState(this@CloudDayActivity)
                cancelDownload()
            }
        }
    }

    /**
     * Sizes the dialog to the current selection count and reuses an existing dialog unless
     * cancelDownload has cleared it; the lambda cancels the download, leaves selection mode and
     * rebuilds the rows.
     */
    private fun showProgress() {
        val selectedFiles = getSelectedItems()
        if (progressDialog == null) {
            progressDialog = DownloadProgressDialog()
        }
        progressDialog?.showDialog(this, selectedFiles.size) {
            cancelDownload()
            toggleSelectMode()
            refreshDayAlbums()
        }
    }

    /**
     * Copies a cached file into the download directory under its own base name, so
     * "/cache/a/IMG_1.jpg" becomes "IMG_1.jpg"; the completion callback reports progress on Main
     * after a 100 ms delay.
     */
    private fun copyFile(
        file: String,
        index: Int,
        fileCount: Int,
    ) {
        val dir = PathConfig.downloadDir
        // The target directory must exist before the copy writes into it.
        FileUtils.createOrExistsDir(dir)
        val name = file.substring(file.lastIndexOf("/") + 1)
        CommonUtils.copyMediaToGallery(this, file, "$dir/$name") {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                updateProgress(index, fileCount)
            }
        }
    }

    /**
     * Takes a snapshot of the selection and walks it on IO; a url ending in ".mp4" goes through
     * cacheVideo and anything else through cacheImage. Each cache callback calls copyFile with a
     * 1-based index, so completion is counted in updateProgress rather than by this loop.
     */
    private fun downloadSelected() {
        val selectedFiles = getSelectedItems()
        val fileCount = selectedFiles.size
        finishedCount = 0
        downloadJob =
            lifecycleScope.launch(Dispatchers.IO + DownloadExceptionHandler(CoroutineExceptionHandler)) {
                for ((index, item) in selectedFiles.withIndex()) {
                    if (item.url.endsWith(".mp4")) {
                        OssFileUtils.cacheVideo(
                            item.userId,
                            item.deviceId,
                            item.url,
                            item.yearMonthDay,
                        ) { copyFile(it, index + 1, fileCount) }
                    } else {
                        // Owner id: sourceType 2 with a non-empty userId uses userId; otherwise
                        // deviceId is used, so sourceType 2 with userId "" falls back to deviceId.
                        val userId =
                            if (item.sourceType == 2 && !item.userId.isNullOrEmpty()) item.userId else item.deviceId
                        OssFileUtils.cacheImage(
                            item.userId,
                            item.url,
                            item.secretName,
                            userId,
                            item.yearMonthDay,
                        ) { file ->
                            copyFile(file, index + 1, fileCount)
                        }
                    }
                }
            }
    }

    /**
     * Cancels the job and every OssFileUtils job, then clears progressDialog; later updateProgress
     * calls no longer reach a dialog, and the next showProgress creates a new one.
     */
    private fun cancelDownload() {
        downloadJob?.cancel()
        progressDialog = null
        OssFileUtils.cancelAllJobs()
    }

    /**
     * Flattens the selected items across all rows in row order; the result is empty when nothing
     * is checked.
     */
    private fun getSelectedItems(): ArrayList<AlbumInfoData> {
        val selectedFiles = ArrayList<AlbumInfoData>()
        for (data in dayAlbums) {
            selectedFiles.addAll(data.info.filter { it.select })
        }
        return selectedFiles
    }

    /**
     * Loops the slideshow forever with an 800 ms cross-fade in and out.
     */
    private fun setupFrameAnimation() {
        try {
            frameAnimation.isOneShot = false
            frameAnimation.setEnterFadeDuration(800)
            frameAnimation.setExitFadeDuration(800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * chunked(3) turns 7 items into rows of 3, 3 and 1 with indexes 0, 1 and 2. An empty list
     * finishes the activity, for example after every item has been deleted, but setNewData still
     * runs afterwards.
     */
    private fun refreshDayAlbums() {
        dayAlbums.clear()
        for ((index, album) in CloudApp.selectedAlbums.chunked(3).withIndex()) {
            dayAlbums.add(DayAlbum(index, album))
        }
        if (dayAlbums.isEmpty()) {
            finish()
        }
        adapter?.setNewData(dayAlbums)
    }

    /**
     * Caches the first items and decodes each resulting file on Main into a 1600 ms frame; items
     * with dataType 1 use their thumbnail, or "" when it is null, and other items use their url.
     */
    private fun loadThumbnails() {
        topImageView?.setImageDrawable(frameAnimation)

        val start = 0
        val maxThumbnailCount = 10
        // Caps the header at ten frames: 25 items give end 10, and 4 items give end 4.
        val end = minOf(maxThumbnailCount, CloudApp.selectedAlbums.size)

        for (i in start until end) {
            val item = CloudApp.selectedAlbums[i]
            val url = if (item.dataType == 1) item.thumbnail ?: "" else item.url
            val userId =
                if (item.sourceType == 2 && !item.userId.isNullOrEmpty()) item.userId else item.deviceId
            OssFileUtils.cacheImage(
                item.userId,
                url,
                item.secretName,
                userId,
                item.yearMonthDay,
            ) { file ->
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        val drawable =
                            BitmapDrawable(resources, BitmapFactory.decodeFile(file))
                        frameAnimation.addFrame(drawable, 1600)
                    } catch (_: Exception) {
                    }
                    // Playback starts when the callback for index end-1 runs, whether or not the
                    // others have arrived, and frames that arrive later are still appended. With
                    // no items the loop never runs, so the header is not expanded from here.
                    if (i == end - 1) {
                        delay(500)
                        toggleHeaderAnimation()
                        frameAnimation.start()
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.cloud_activity_day
    fun stopAnimation() {
        frameAnimation.stop()
    }

    override fun initData() {
        super.initData()
        // Without extras nothing below runs: no title, no adapter and no thumbnails.
        val extras = intent.extras ?: return
        date = extras.getString("date", "")
        type = extras.getString("type", "")
        withAction = extras.getBoolean("withAction", false)
        // Two-line title: the formatted date at 24sp, then the file count at 16sp.
        SpanUtils
            .with(titleTextView)
            .append(CloudAlbumUtils.formatDate(date))
            .setFontSize(CommonUtils.spToPx(this, 24f))
            .appendLine()
            .append("${CloudApp.selectedAlbums.size}个文件")
            .setFontSize(CommonUtils.spToPx(this, 16f))
            .appendLine()
            .create()
        // The first callback opens a preview of the clicked item against the whole shared list,
        // with its result delivered to resultLauncher; the second refreshes the counter and label
        // whenever a check changes.
        adapter =
            DayAlbumAdapter(
                dayAlbums,
                {
                    CloudApp.startPreviewActivity(
                        this,
                        resultLauncher,
                        "preview",
                        date,
                        it,
                        true,
                        CloudApp.selectedAlbums,
                    )
                },
                { refreshSelectState() },
            )
        val manager =
            LinearLayoutManager(this).apply {
                setOrientation(LinearLayoutManager.VERTICAL)
            }
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter

        // Frame settings are applied before loadThumbnails adds frames, and the rows are built
        // after the adapter is attached so that setNewData reaches it.
        setupFrameAnimation()
        loadThumbnails()
        refreshDayAlbums()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initView() {
        super.initView()
        // The result content is ignored; any return from the launched screen rebuilds the rows
        // from CloudApp.selectedAlbums.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                refreshDayAlbums()
            }
        parentLayout = findViewById(R.id.parentLayout)
        // Pushes the title bar below the status bar, because initImmersionBar turns off
        // fitsSystemWindows and content is drawn beneath the bars.
        titleLayout =
            findViewById<RelativeLayout?>(R.id.titleLayout)?.apply {
                var params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = ImmersionBar.getStatusBarHeight(this@CloudDayActivity)
                layoutParams = params
            }
        backView =
            findViewById<AppCompatImageView?>(R.id.backView)?.apply {
                // In selection mode this clears all checks and leaves the mode; otherwise it
                // closes the screen.
                setOnClickListener {
                    if (selecting) {
                        adapter?.setAllChecked(false)
                        toggleSelectMode()
                    } else {
                        finish()
                    }
                }
            }
        settingView =
            findViewById<CardView?>(R.id.settingView)?.apply {
                // Cycles through three cases: outside selection mode it enters the mode, with a
                // partial selection it checks everything, and with everything selected it unchecks
                // all.
                setOnClickListener {
                    if (allSelected) {
                        allSelected = false
                        adapter?.setAllChecked(false)
                    } else {
                        if (!selecting) {
                            toggleSelectMode()
                        } else {
                            allSelected = true
                            adapter?.setAllChecked(true)
                        }
                    }
                }
            }
        settingText = findViewById(R.id.settingText)
        selectedItemView = findViewById(R.id.selectedItemView)
        topImageView = findViewById(R.id.topImageView)
        titleTextView = findViewById(R.id.titleTextView)
        nestedScrollView = findViewById(R.id.nestedScrollView)
        recyclerView = findViewById(R.id.recyclerView)
        // Scroll direction drives the header: scrolling up collapses it only when expanded, and
        // scrolling down expands it only when collapsed.
        nestedScrollView?.setOnScrollPositionListener(
            object : CustomNestedScrollView.OnScrollPositionListener {
                override fun onScrollUp() {
                    if (expanded) {
                        toggleHeaderAnimation()
                    }
                }

                override fun onScrollDown() {
                    if (!expanded) {
                        toggleHeaderAnimation()
                    }
                }
            },
        )
        // Delete and download need a non-empty selection, while add-to passes the selection
        // through checkSelectedCount first.
        permissionHelper.bindActions(
            this,
            onDelete = {
                if (!CloudAlbumUtils.checkSelectedNotEmpty(this, getSelectedItems())) return@bindActions
                showDeleteDialog()
            },
            onAddTo = {
                val selectedFiles = getSelectedItems()
                if (!CloudAlbumUtils.checkSelectedCount(
                        this,
                        selectedFiles,
                    )
                ) {
                    return@bindActions
                }

                permissionHelper.showAddTo(this) { albumType, id ->
                    CloudApp.addToCloud(
                        this@CloudDayActivity,
                        id,
                        albumType,
                        selectedFiles,
                    ) {
                        // After the add completes this leaves selection mode; for albumType 0 the
                        // added items are also removed from the shared list before the rows are
                        // rebuilt.
                        toggleSelectMode()
                        if (albumType == 0) {
                            CloudApp.selectedAlbums.removeIf { item -> selectedFiles.contains(item) }
                        }
                        refreshDayAlbums()
                    }
                }
            },
            onDownload = {
                if (!CloudAlbumUtils.checkSelectedNotEmpty(this, getSelectedItems())) return@bindActions
                showProgress()
                downloadSelected()
            },
        )
    }

    /**
     * Stops the slideshow and empties the shared list. Because && binds tighter than ||, RESULT_OK
     * is set for "preview" only with withAction, but for "recycle" always.
     */
    override fun finish() {
        stopAnimation()
        CloudApp.selectedAlbums.clear()
        if (withAction && type == "preview" || type == "recycle") {
            setResult(RESULT_OK)
        }
        super.finish()
    }

    fun toggleSelectMode() {
        selecting = !selecting
        // A density of 0 makes the resource system use the current configuration's density.
        backView?.background =
            resources.getDrawableForDensity(
                if (selecting) R.drawable.cloud_icon_cancel else R.drawable.cloud_icon_back,
                0,
                null,
            )
        selectedItemView?.visibility = if (selecting) View.VISIBLE else View.GONE
        permissionHelper.setLayoutVisible(selecting)
        refreshSelectState()
        adapter?.setSelectMode(selecting)
    }

    /**
     * Runs on Main and counts every selected item against the full list, so 5 of 5 shows the
     * cancel-all label; 0 of 0 also counts as all selected.
     */
    private fun refreshSelectState() {
        lifecycleScope.launch(Dispatchers.Main) {
            val selectedFiles = getSelectedItems()
            val size = selectedFiles.size
            allSelected = size == CloudApp.selectedAlbums.size
            val text =
                if (!selecting) {
                    getString(R.string.cloud_selected)
                } else if (allSelected) {
                    getString(R.string.selectall_cancel)
                } else {
                    getString(R.string.select_all)
                }
            // Assigns the label only when its text actually differs.
            if (settingText?.text != text) {
                settingText?.text = text
            }
            selectedItemView?.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    size,
                )
        }
    }

    /**
     * Animates the scroll view's top margin from start to end over the given duration, reassigning
     * its layout params on every frame.
     */
    private fun animateTopMargin(
        start: Int,
        end: Int,
        duration: Long = 500,
    ) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            nestedScrollView?.let { scrollView ->
                val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = animatedValue
                scrollView.layoutParams = params
                scrollView.requestLayout()
            }
        }
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * With an image 600 px high, a title 150 px high and a 60 px status bar, the margin moves
     * between 90 collapsed and 390 expanded. The dp fallbacks apply only when a view is null, so a
     * view that has not been laid out yet reports 0.
     */
    private fun toggleHeaderAnimation() {
        val topImageHeight = titleLayout?.height ?: CommonUtils.dpToPx(this, 50f)
        val topMargin = ImmersionBar.getStatusBarHeight(this)
        val imageViewHeight = topImageView?.height ?: CommonUtils.dpToPx(this, 200f)
        if (expanded) {
            // 收缩的逻辑
            animateTopMargin(
                imageViewHeight - topImageHeight - topMargin,
                imageViewHeight / 2 - topImageHeight - topMargin,
            )
        } else {
            // 展开的逻辑
            animateTopMargin(
                imageViewHeight / 2 - topImageHeight - topMargin,
                imageViewHeight - topImageHeight - topMargin,
            )
        }
        expanded = !expanded
    }

    /**
     * Only the second lambda, the confirm action, runs deleteRemote; the first does nothing.
     */
    private fun showDeleteDialog() {
        FilterDialogUtils.showConfirmDialog(this, {}, { deleteRemote() })
    }

    /**
     * Sends the joined cloud ids of the selection to the recycle bin. On success it leaves
     * selection mode, drops those items from the shared list and rebuilds the rows, which finishes
     * the activity if none are left; on failure it only shows a toast and keeps the selection.
     */
    private fun deleteRemote() {
        val deleteList = getSelectedItems()
        HttpUtils.putRecycleBin(
            this,
            CloudAlbumUtils.joinCloudIds(deleteList),
            {
                ToastUtil.showCenter(this, getString(R.string.cloud_recycler_success))
                toggleSelectMode()
                CloudApp.selectedAlbums.removeIf { item -> deleteList.contains(item) }
                refreshDayAlbums()
            },
            {
                ToastUtil.showCenter(this, getString(R.string.cloud_delete_file_failed))
            },
        )
    }

    private fun updateProgress(
        index: Int,
        fileCount: Int,
    ) {
        // With 3 files, the third callback makes the count 3 and completes the dialog; after
        // cancelDownload clears it, any later call updates no dialog.
        finishedCount++
        progressDialog?.updateProgress(this, finishedCount)
        // Completion fires once callbacks for all selected files have reported, in any order.
        if (finishedCount == fileCount) {
            progressDialog?.applyCompleteState(this)
            cancelDownload()
        }
    }

    companion object
}
