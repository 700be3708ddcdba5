/*
 * Shows the user's pictures, fetched from the server, in a full-screen pager with a horizontal
 * thumbnail strip, and lets the user delete, save or share the picture on screen. initData fetches
 * the list, loadCachedImages finds or downloads a local file for each item, and only then does
 * onListLoaded build the pager and strip. currentIndex is the shared selection: page swipes,
 * thumbnail taps and deletions change it, and updateIndicator pushes it to the counter, strip,
 * pager and delete button. Deleting goes through a confirm dialog, then a server call, then local
 * removal. Tapping a picture toggles the title bar, bottom card, counter and system bars together.
 */
package com.bridarex.time_diary.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.widget.CenterLinearLayoutManager
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.ObmeTixBean
import com.bridarex.time_diary.http.HttpUtils
import diary2.ObmeTixImageAdapter
import diary2.ObmeTixPagerAdapter
import config.PathConfig
import kotlin.jvm.internal.Ref
import callback.DialogCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File

class ObmeTixImageActivity : BaseActivity2() {

    private var titleLayout: RelativeLayout? = null
    private var bottomCard: CardView? = null
    private var deleteIv: AppCompatImageView? = null
    private var shareIv: AppCompatImageView? = null
    private var downIv: AppCompatImageView? = null
    private var imageIndex: TextView? = null
    private var imageSelectRecyclerView: RecyclerView? = null
    private var viewPager: ViewPager? = null

    private var adapter: ObmeTixPagerAdapter? = null
    private var mAdapter: ObmeTixImageAdapter? = null
    /**
     * Index into dataList of the picture on screen; every reader assumes it stays within 0 until
     * dataList.size.
     */
    private var currentIndex = 0
    /**
     * Both adapters are given this same list, so a removal here shows after setData or setNewData
     * is called.
     */
    private val dataList = ArrayList<ObmeTixBean.DataBean>()

    override fun getLayoutId(): Int {
        return R.layout.time_capsule_image_activity
    }

    override fun initData() {
        super.initData()
        showLoading()
        // The loading indicator stays up until every item has been counted by loadCachedImages,
        // not just until the list arrives.
        HttpUtils.getObmeTixList(this, false) { list ->
            dataList.clear()
            dataList.addAll(list)
            loadCachedImages { onListLoaded() }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The system bars follow the in-app chrome: titleLayout visible shows them, anything else
        // hides them.
        val barHide = if (titleLayout?.visibility == View.VISIBLE) {
            BarHide.FLAG_SHOW_BAR
        } else {
            BarHide.FLAG_HIDE_BAR
        }
        ImmersionBar.with(this)
            .hideBar(barHide)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.let {
            // The title bar sits one status-bar height down so it is not drawn under the status
            // bar.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = ImmersionBar.getStatusBarHeight(this)
            it.layoutParams = params
        }
        findViewById<AppCompatImageView>(R.id.titleBack).setOnClickListener { onBackClick(it) }
        bottomCard = findViewById(R.id.bottomCard)
        deleteIv = findViewById(R.id.deleteIv)
        shareIv = findViewById(R.id.shareIv)
        downIv = findViewById(R.id.downIv)
        imageIndex = findViewById(R.id.imageIndex)
        viewPager = findViewById(R.id.viewpager)
        imageSelectRecyclerView = findViewById(R.id.imageSelectRecyclerView)
        imageSelectRecyclerView?.let { recycler ->
            recycler.layoutManager = CenterLinearLayoutManager(this).apply {
                setOrientation(LinearLayoutManager.HORIZONTAL)
            }
            mAdapter = ObmeTixImageAdapter(ArrayList()).also {
                it.setOnItemClickListener { adapter, view, position ->
                    onThumbnailSelected(adapter, view, position)
                }
            }
            recycler.adapter = mAdapter
        }
        deleteIv?.setOnClickListener { onDeleteClick(it) }
        downIv?.setOnClickListener { onDownloadClick(it) }
        shareIv?.setOnClickListener { onShareClick(it) }
        // Runs after titleLayout is looked up, because initImmersionBar reads its visibility.
        initImmersionBar()
    }

    override fun onDestroy() {
        // Detaches the listener that setupPager attached.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        super.onDestroy()
    }

    /**
     * Keeps currentIndex and the indicator in step with swipes.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
            currentIndex = position
            updateIndicator()
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    // Resolves a local file for every picture, downloading missing ones; onDone runs once all are counted.
    private fun loadCachedImages(onDone: () -> Unit) {
        // Files are cached per user, under cacheDir followed by the stored user id.
        val userId = SpUtils.getString2(this, "USERUID")
        val dir = PathConfig.cacheDir + "/" + userId
        FileUtils.createOrExistsDir(dir)
        // The counter is shared by the loop and the async download callbacks, and whichever one
        // raises it to dataList.size calls onDone. Example: with 3 items, 2 already on disk and 1
        // downloading, the loop brings it to 2 and the download callback brings it to 3.
        val count = Ref.IntRef()
        // With an empty list the loop never runs, so onDone is called here instead.
        if (dataList.isEmpty()) {
            onDone.invoke()
        }
        for (bean in dataList) {
            val url = bean.pic
            // An item without a URL counts as finished and gets no cachePath.
            if (url == null) {
                if (++count.element >= dataList.size) {
                    onDone.invoke()
                }
                continue
            }
            // The local name is the last URL segment, so "…/x/b.jpg" becomes dir + "/b.jpg".
            val filePath = dir + "/" + url.substringAfterLast("/")
            if (FileUtils.isFileExists(filePath)) {
                bean.cachePath = filePath
                if (++count.element >= dataList.size) {
                    onDone.invoke()
                }
            } else {
                // Whatever the download produces, the callback advances the counter, so onDone is
                // not held back by a failed download.
                OssUtils.downFromOSSDefault(url, filePath) {
                    onImageCached(bean, filePath, count, onDone, it)
                }
            }
        }
    }

    /**
     * Records the outcome of one download and counts it toward onDone.
     */
    private fun onImageCached(
        bean: ObmeTixBean.DataBean,
        filePath: String,
        count: Ref.IntRef,
        onDone: () -> Unit,
        result: String
    ) {
        // cachePath is set only when the downloaded file exists.
        if (FileUtils.isFileExists(filePath)) {
            bean.cachePath = filePath
        }
        if (++count.element >= dataList.size) {
            onDone.invoke()
        }
    }

    private fun onListLoaded() {
        hideLoading()
        refreshViews()
    }

    private fun refreshViews() {
        // Builds a new pager adapter over the current dataList.
        setupPager()
        // updateIndicator indexes dataList[currentIndex], so it is skipped when nothing loaded.
        if (dataList.isNotEmpty()) {
            updateIndicator()
        }
        mAdapter?.setNewData(dataList)
    }

    /**
     * Passes whether the chrome is showing now, and setChromeVisible(true) hides it. Example: with
     * the title visible, a tap hides the title, card and counter and turns the pager black.
     */
    fun toggleChrome(view: View) {
        setChromeVisible(titleLayout?.visibility == View.VISIBLE)
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * A thumbnail tap moves the same shared selection a swipe would, and updateIndicator also
     * moves the pager.
     */
    private fun onThumbnailSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        currentIndex = position
        updateIndicator()
    }

    fun onDeleteClick(view: View) {
        showDeleteDialog()
    }

    fun onDownloadClick(view: View) {
        saveImageToAlbum()
    }

    fun onShareClick(view: View) {
        shareImage()
    }

    private fun showDeleteDialog() {
        val content = getString(R.string.time_capsule_delete_tips)
        val cancelText = mContext.resources.getString(R.string.Cancel)
        val confirmText = mContext.resources.getString(R.string.dialog_delete)
        CommonDialog.obtain(mContext).setContentTextAndColor(
            content,
            mContext.resources.getColor(R.color.basis_black, null)
        ).setCancelTextAndColor(
            cancelText,
            mContext.resources.getColor(R.color.basis_gray, null)
        ).setConfirmTextAndColor(
            confirmText,
            mContext.resources.getColor(R.color.red, null)
        ).setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: Dialog) {
                // Starts the server delete for the picture on screen.
                fetchWarmPic()
                dialog.dismiss()
            }
        }).show()
    }

    private fun saveImageToAlbum() {
        // Without a cached file nothing is saved and no message is shown.
        val url = dataList[currentIndex].cachePath ?: return
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val targetDir = PathConfig.downloadDir
        FileUtils.createOrExistsDir(targetDir)
        val targetPath = "$targetDir/$fileName"
        // If a file of that name is already in the download folder, the success toast is shown and
        // no copy is made.
        if (FileUtils.isFileExists(targetPath)) {
            ToastUtil.showCenter(this, resources.getString(R.string.file_download_success_to_album))
            return
        }
        FileUtils.createOrExistsFile(targetPath)
        CommonUtils.copyMediaAndNotify(
            this,
            true,
            url,
            targetPath,
            getString(R.string.file_download_success_to_album)
        )
    }

    private fun shareImage() {
        val channels = listOf(resources.getString(R.string.share_wechat))
        // Uses the same download-folder naming as saving, then shares the copy rather than the
        // cache file.
        val url = dataList[currentIndex].cachePath ?: return
        val targetDir = PathConfig.downloadDir
        FileUtils.createOrExistsDir(targetDir)
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val targetPath = "$targetDir/$fileName"
        CommonUtils.copyMediaToGallery(this, url, targetPath) {
            onShareFileReady(channels, targetPath, it)
        }
    }

    private fun onShareFileReady(
        channels: List<String>,
        filePath: String,
        result: Boolean
    ) {
        // Posting to the main looper makes the share dialog open on the UI thread, whichever
        // thread runs the copy callback.
        Handler(Looper.getMainLooper()).post {
            showShareSheet(channels, filePath)
        }
    }

    private fun showShareSheet(channels: List<String>, filePath: String) {
        ChoiceDialogs.getLazyInstance().createShareDialog(
            this,
            channels.toMutableList()
        ) { selected -> onShareTargetChosen(filePath, selected) }.show()
    }

    private fun onShareTargetChosen(filePath: String, selected: String) {
        // WeChat is the only channel offered; the sharing toast is shown whatever is picked.
        if (selected == resources.getString(R.string.share_wechat)) {
            ShareHelper.shareImage(this, File(filePath), 1)
        }
        ToastUtil.showDefault(mContext, getString(R.string.ssdk_oks_sharing))
    }

    private fun deleteCurrentImage(bean: ObmeTixBean.DataBean) {
        // The server call already succeeded, so the item leaves the list even without a cached file.
        bean.cachePath?.let { FileUtils.delete(it) }
        // Removes this bean rather than the item at currentIndex, which may have changed during
        // the server call.
        dataList.remove(bean)
        adapter?.setData(dataList)
        mAdapter?.setNewData(dataList)
        // Removing the last picture leaves nothing to show, so the screen closes.
        if (dataList.isEmpty()) {
            finish()
            return
        }
        // Clamps after removing the last item. Example: 3 items at index 2, delete, size 2, index
        // becomes 1.
        if (currentIndex >= dataList.size) {
            currentIndex--
        }
        updateIndicator()
    }

    private fun fetchWarmPic() {
        if (dataList.isEmpty()) {
            return
        }
        // The bean is captured now so the callback removes the item that was confirmed.
        val selectData = dataList[currentIndex]
        // Items without a warmPicId are never sent to the server and the dialog just closes.
        val id = selectData.warmPicId ?: return
        showLoading()
        HttpUtils.deleteObmeTixVideo(id, false, {
            onDeleteConfirmed(selectData)
        }) {
            onDeleteFailed()
        }
    }

    private fun onDeleteConfirmed(bean: ObmeTixBean.DataBean) {
        hideLoading()
        deleteCurrentImage(bean)
    }

    private fun onDeleteFailed() {
        hideLoading()
        ToastUtil.showDefault(this, "删除失败，请重试")
    }

    private fun setChromeVisible(visible: Boolean) {
        // visible means the chrome is showing now, so true hides all three views and the pager
        // background turns black to match.
        titleLayout?.visibility = if (visible) View.GONE else View.VISIBLE
        bottomCard?.visibility = if (visible) View.GONE else View.VISIBLE
        imageIndex?.visibility = if (visible) View.GONE else View.VISIBLE
        viewPager?.setBackgroundColor(
            resources.getColor(
                if (visible) R.color.basis_black else R.color.white,
                null
            )
        )
        // Must run after the visibility changes, because initImmersionBar picks the system bar state from
        // titleLayout's visibility.
        initImmersionBar()
    }

    private fun setupPager() {
        // Tapping a picture in the pager toggles the chrome.
        adapter = ObmeTixPagerAdapter(this, dataList).also {
            it.setOnItemClickPicListener { view -> toggleChrome(view) }
        }
        viewPager?.let {
            it.adapter = adapter
            // Each setupPager call adds the listener again; onDestroy removes one registration.
            it.addOnPageChangeListener(pageChangeListener)
        }
    }

    private fun updateIndicator() {
        // Shows a 1-based position, e.g. index 0 of 5 reads "1/5".
        imageIndex?.text = "${currentIndex + 1}/${dataList.size}"
        imageSelectRecyclerView?.smoothScrollToPosition(currentIndex)
        mAdapter?.setSelectedPosition(currentIndex)
        viewPager?.currentItem = currentIndex
        val uid = SpUtils.getString2(this, "USERUID")
        // The delete button shows only when the stored user id equals the item's createId or
        // userId.
        deleteIv?.visibility =
            if (uid == dataList[currentIndex].createId || uid == dataList[currentIndex].userId) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
