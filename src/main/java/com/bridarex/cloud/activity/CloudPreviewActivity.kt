/*
 * Shows the items of the shared CloudApp.previewList as horizontal pages that snap one at a time,
 * starting at the index passed in the intent extras, and lets the user act on the page on screen.
 * In "preview" mode it offers moving the item to the recycle bin, downloading it to the gallery
 * and sharing it; in any other mode it offers permanent deletion and recovery. The scroll listener
 * keeps position pointing at the page on screen, and each action reads
 * CloudApp.previewList[position]. After a successful server call the item is removed from the
 * shared list, and the activity finishes once the list is empty.
 */
package com.bridarex.cloud.activity

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import callback.DialogCallback
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseVolumeActivity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CustomLinearLayoutManager
import com.bridarex.baselib.view.PhotoRecycleView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudPreviewAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.PreviewData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.OssFileUtils
import config.PathConfig
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloudPreviewActivity: BaseVolumeActivity() {

    private var titleLayout: TitleLayout? = null
    private var layoutManager: CustomLinearLayoutManager? = null
    private var recyclerView: PhotoRecycleView? = null
    private var adapter: CloudPreviewAdapter? = null
    private var downloadView: AppCompatImageView? = null
    private var shareView: AppCompatImageView? = null
    private var previewLayout: LinearLayout? = null
    private var recycleLayout: LinearLayout? = null

    /**
     * Index the scroll listener last settled on; comparing against it skips work when a scroll
     * ends on the same page.
     */
    private var visiblePosition = 0
    /**
     * Index into CloudApp.previewList of the item that recycle, recover, delete, download and
     * share act on.
     */
    private var position = 0
    private var withAction = false
    private var date = ""
    private var type = ""

    /**
     * Passes the mute state to the adapter so playing media follows the volume state.
     */
    override fun onVolumeStateChanged(isMute: Boolean, volume: Int) {
        super.onVolumeStateChanged(isMute, volume)
        adapter?.applyMute(isMute)
    }

    override fun getLayoutId() = R.layout.cloud_activity_preview

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.titleLayout)
        previewLayout = findViewById(R.id.previewLayout)
        recycleLayout = findViewById<LinearLayout>(R.id.recycleView)
        titleLayout?.apply {
            setOnLeftViewClickListener {
                finish()
            }
            setOnRightViewClickListener {
                recycleCurrent()
            }
        }
        // Relies on child order in the layout: child 0 triggers permanent deletion and child 1
        // triggers recovery.
        recycleLayout?.apply {
            get(0).setOnClickListener {
                showThoroughDeleteDialog()
            }
            get(1).setOnClickListener {
                recoverCurrent()
            }
        }
        downloadView = findViewById<AppCompatImageView>(R.id.download)?.apply {
            setOnClickListener {
                downloadCurrent(false)
            }
        }
        shareView = findViewById<AppCompatImageView>(R.id.share)?.apply {
            setOnClickListener {
                downloadCurrent(true)
            }
        }
        recyclerView = findViewById(R.id.recyclerView)
        // Snapping settles each fling on exactly one item, so the first visible position matches
        // the page shown.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        layoutManager = CustomLinearLayoutManager(mContext).apply {
            setScrollEnabled(true)
        }
        layoutManager?.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // RecyclerView reports -1 when no item is visible; max below turns that into 0.
            val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
            if (position == visiblePosition) return
            val realPosition = max(position, 0)
            adapter?.updatePosition(realPosition)
            // Playback is paused on every state change that moves off the last settled page, even
            // mid-drag.
            adapter?.pauseAll()
            // position is committed only once scrolling stops, so actions never target a page that
            // is still passing by.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Bounds check, since the list can shrink through removals while the adapter still
                // reports an older position.
                if (realPosition < CloudApp.previewList.size) {
                    val data = CloudApp.previewList[realPosition]
                    if (data.video.isNotEmpty()) {
                        adapter?.setPosition(realPosition)
                    }
                }
                // Qualified because the local val position shadows the field.
                this@CloudPreviewActivity.position = realPosition
                visiblePosition = realPosition
            }
        }
    }

    override fun initData() {
        super.initData()
        // Without extras the method returns early, so no adapter is created and the pager stays
        // empty.
        val bundle = intent.extras ?: return
        date = bundle.getString("date", "")
        type = bundle.getString("type", "")
        withAction = bundle.getBoolean("withAction", false)
        titleLayout?.middleTextView?.text = date
        position = bundle.getInt("position", 0)
        adapter = CloudPreviewAdapter(this, date, CloudApp.previewList)
        recyclerView?.adapter = adapter
        layoutManager?.scrollToPositionWithOffset(position, 0)
        // scrollToPositionWithOffset only takes effect on the next layout pass, so the visible
        // index is read after a delay instead of immediately.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            visiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        }
        previewLayout?.visibility = if (type == "preview") View.VISIBLE else View.GONE
        recycleLayout?.visibility = if (type == "preview") View.GONE else View.VISIBLE
        // The recycle-bin action needs withAction, the account permission check and preview mode
        // together.
        titleLayout?.rightImageView?.visibility = if (withAction
            && AccountUtils.getAccountPermission()
            && type == "preview") View.VISIBLE else View.GONE
        downloadView?.visibility = if (withAction) View.VISIBLE else View.GONE
        shareView?.visibility = if (withAction) View.VISIBLE else View.GONE
        // The text labels copy the visibility of their icons.
        findViewById<View>(R.id.downloadWord).visibility = downloadView!!.visibility
        findViewById<View>(R.id.shareWord).visibility = shareView!!.visibility
    }

    /**
     * On success the item is looked up again by value rather than by index, because position may
     * change while the request is pending.
     */
    private fun recycleCurrent() {
        val data = CloudApp.previewList[position]
        HttpUtils.putRecycleBin(this, data.cloudId, onSuccess = {
            adapter?.setNewData(CloudApp.previewList)
            ToastUtil.showCenter(this, getString(R.string.cloud_recycler_success))
            removeItem(data)
        }, onFailed = {
            ToastUtil.showCenter(this, getString(R.string.cloud_delete_file_failed))
        })
    }

    private fun recoverCurrent() {
        val data = CloudApp.previewList[position]
        HttpUtils.recover(this, data.cloudId, onSuccess = {
            ToastUtil.showCenter(this, getString(R.string.cloud_recover_success))
            removeItem(data)
        }, onFailed = {
            ToastUtil.showCenter(this, getString(R.string.cloud_recover_failed))
        })
    }

    /**
     * Resolves the item by equality in the current list; if it is already gone, nothing is
     * removed.
     */
    private fun removeItem(data: PreviewData) {
        val index = CloudApp.previewList.indexOf(data)
        if (index < 0) return
        position = index
        removeCurrentItem()
    }

    /**
     * Example: with 3 items and position 2, removal leaves 2 items and position 1, the new last
     * page. With position 0 the index stays at 0 and shows the next item. With position 1 it moves
     * back to 0.
     */
    private fun removeCurrentItem() {
        CloudApp.previewList.removeAt(position)
        // selectedAlbums is trimmed at the same index only when it is long enough to have an entry
        // there.
        if (CloudApp.selectedAlbums.size > position) {
            CloudApp.selectedAlbums.removeAt(position)
        }
        adapter?.setNewData(CloudApp.previewList)
        position -= 1
        position = max(position, 0)
        // When nothing is left there is no page to show, so the activity closes, and finish may
        // set the result.
        if (CloudApp.previewList.isEmpty()) {
            finish()
            return
        }
        layoutManager?.scrollToPositionWithOffset(position, 0)
        visiblePosition = position
    }

    private fun showThoroughDeleteDialog() {
        CommonDialog.obtain(this).setContentTextAndColor(
            getString(R.string.cloud_thorough_delete_tips),
            getColor(R.color.basis_black)
        ).setCancelTextAndColor(
            getString(R.string.Cancel),
            getColor(R.color.basis_gray)
        ).setConfirmTextAndColor(
            getString(R.string.cloud_complete_delete),
            getColor(R.color.happy_music_52_52)
        ).setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                deleteCloudFile()
            }
        }).show()
    }

    /**
     * Permanent deletion runs only after the dialog is confirmed; on success the locally cached
     * media are cleared as well.
     */
    private fun deleteCloudFile() {
        val data = CloudApp.previewList[position]
        HttpUtils.delete(
            this, data.cloudId,
            onSuccess = {
                deleteOssFiles(data)
                ToastUtil.showCenter(
                    this,
                    getString(R.string.cloud_delete_file_success)
                )
                removeItem(data)
            }, onFailed = {
                ToastUtil.showCenter(
                    this,
                    getString(R.string.cloud_delete_file_failed)
                )
            })
    }

    /**
     * Image and video caches are cleared separately, each only when the item has a non-empty name
     * for it.
     */
    private fun deleteOssFiles(data: PreviewData) {
        if (data.img.isNotEmpty()) {
            OssFileUtils.clearCache(
                data.userId, data.deviceId, data.img,
                date
            )
        }
        if (data.video.isNotEmpty()) {
            OssFileUtils.clearCache(
                data.userId, data.deviceId, data.video,
                date
            )
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.basis_black)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Fetching runs on the IO dispatcher; when an item has both a video and an image, the video is
     * used.
     */
    private fun downloadCurrent(isShare: Boolean) {
        val data = CloudApp.previewList[position]
        lifecycleScope.launch(Dispatchers.IO) {
            if (data.video.isNotEmpty()) {
                OssFileUtils.cacheVideo(data.userId, data.deviceId, data.video, date) {
                    saveToAlbum(it, isShare, true)
                }
            } else {
                OssFileUtils.cacheImage(
                    data.userId, data.img,
                    data.secretName, data.deviceId,
                    date
                ) {
                    saveToAlbum(it, isShare, false)
                }
            }
        }
    }

    /**
     * The file name is the text after the last slash, for example "x/y/clip.mp4" gives "clip.mp4";
     * with no slash, lastIndexOf returns -1 and the whole path is used.
     */
    private fun saveToAlbum(path: String, isShare: Boolean, isVideo: Boolean) {
        val localPath = PathConfig.downloadDir
        FileUtils.createOrExistsDir(localPath)
        val name = path.substring(path.lastIndexOf("/") + 1)
        CommonUtils.copyMediaToGallery(
            this@CloudPreviewActivity,
            path,
            "$localPath/$name"
        ) {
            // The gallery callback may arrive off the main thread, so the toast or dialog is
            // posted to Main.
            lifecycleScope.launch(Dispatchers.Main) {
                if (isShare) {
                    showShareDialog("$localPath/$name", isVideo)
                } else {
                    ToastUtil.showCenter(this@CloudPreviewActivity, getString(R.string.file_download_success_to_album))
                }
            }
        }
    }

    /**
     * Builds a choice dialog with a single share option; choosing it shares the downloaded file as
     * a video or an image, depending on isVideo.
     */
    private fun showShareDialog(path: String, isVideo: Boolean) {
        val shareData = ArrayList<String>()
        shareData.add(getString(R.string.share_wechat))
        //分享弹窗
        val shareDialog = ChoiceDialogHelper.DialogFactory.create()
            .createShareDialog(this, shareData) { chooseText ->
                if (chooseText == resources.getString(R.string.share_wechat)) {
                    if (isVideo) {
                        ShareHelper.shareVideo(this@CloudPreviewActivity, File(path), 1)
                    } else {
                        ShareHelper.shareImage(this@CloudPreviewActivity, File(path), 1)
                    }
                    ToastUtil.showDefault(this@CloudPreviewActivity, getString(R.string.ssdk_oks_sharing))
                }
            }
        //显示分享弹窗
        shareDialog.show()
    }

    override fun finish() {
        // && binds tighter than ||, so RESULT_OK is set when withAction is true in preview mode,
        // or whenever the mode is recycle.
        if (withAction && type == "preview" || type == "recycle") {
            setResult(RESULT_OK)
        }
        super.finish()
    }

    /**
     * Clears the shared list so the next opening starts from fresh data, then stops playback and
     * detaches the scroll listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        CloudApp.previewList.clear()
        adapter?.pauseAll()
        recyclerView?.removeOnScrollListener(scrollListener)
    }
}
