/*
 * Shows a horizontally paged, full-screen viewer over the day clips cached in BaseApplication,
 * opening on the clip whose img equals the "selectUrl" extra, and lets the user like, delete,
 * download, share or filter the current image. When a scroll settles on a new page, the scroll
 * listener moves position, pageIndex, selectUrl, currentPath, selectIds and secretName to that
 * page, and every action reads those fields. Beauty mode locks paging and shows the filter strip
 * and seek bar; it ends through save or cancel, and both reset the filter state. Delete and like
 * post to the server and, on success, edit dayClips, post EventBus refresh events and, for delete,
 * write the list back to the application cache. finish hands back whether a download or a like
 * happened.
 */
package com.bridarex.device.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.base.FilterConstants
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CustomLinearLayoutManager
import com.bridarex.baselib.view.PhotoRecycleView
import com.bridarex.device.R
import com.bridarex.device.adapter.PreviewMediaAdapter
import com.bridarex.device.util.TimeDiaryHelper
import config.PathConfig
import api.UrlBuilder
import app.event.base.BabyRefreshEvent
import app.event.base.MainRefreshEvent
import app.device.chooser.FilterAdapter
import okhttp3.Call
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 * Serves as the photo adapter's data listener, where onDataReady and onDataEmpty toggle the
 * toolbar, and as the filter strip's child-click listener; the photo adapter is constructed from
 * dayClips.
 */
class BabyAllPhotoViewActivity : BaseActivity2(), PreviewMediaAdapter.OnGetDataListener, BaseQuickAdapter.OnItemChildClickListener {
    private var indexTv: TextView? = null
    private var photoAdapter: PreviewMediaAdapter? = null
    /**
     * Index into dayClips of the page on screen. It is set from the selectUrl match at start, then
     * by the scroll listener, and adjusted after a delete.
     */
    private var position = 0
    private var shareDialog : Dialog? = null
    private var sharePath = ""
    /**
     * One-based page number shown in indexTv as pageIndex/size; normally position + 1.
     */
    private var pageIndex = 1 //当前是第几页
    private val dayClips = ArrayList<DayClipsDetailsBean>()
    private var deviceId : String? = ""
    private var currentPath : String? = null //当前显示的图片
    private var selectIds : String? = null
    /**
     * Only the value 0 shows the delete button and lets handleDeleteClick proceed.
     */
    private var permissionStatus = 0
    /**
     * A value of 1 makes handleLikeClick refuse with a no-permission toast.
     */
    private var collect = 0
    /**
     * Taken from the first visible item in initRecyclerViews; a settled page equal to it is
     * treated as no change by the scroll listener.
     */
    private var lastPosition = -1
    private var photoLayoutManager : CustomLinearLayoutManager? = null
    private var selectUrl : String? = null
    private var imageBeautyLayout : ConstraintLayout? = null
    private var titleLayout : LinearLayout? = null
    private var likedView : TextView? = null
    private var downloadView : ImageView? = null
    private var shareView : ImageView? = null
    private var deleteView : ImageView? = null
    private var imageBeautyView : TextView? = null
    private var cancelView : TextView? = null
    private var saveView : TextView? = null
    private var filterNameView : TextView? = null
    private var beautySeekBar : SeekBar? = null
    private var filtersRecyclerView : RecyclerView? = null
    /**
     * Set from the current clip. When non-empty, a download is decrypted with it parsed as an Int,
     * and share names get a _decrypt suffix.
     */
    private var secretName : String? = null
    private val filterNames : ArrayList<String> = ArrayList()
    /**
     * Index into filterNames picked in the filter strip; 0 means no filter and keeps the seek bar
     * hidden.
     */
    private var filterIndex = 0
    private var filterAdapter: FilterAdapter? = null
    private var beautyMode = false//是否处于美化模式
    private var filterLayoutManager : LinearLayoutManager? = null//滤镜布局管理器
    /**
     * Set after a successful download or a like, and returned to the caller in finish.
     */
    private var hasDownloadFile = false //是否下载过文件
    private val localPath : String = PathConfig.localDir
    public override fun getLayoutId(): Int = R.layout.baby_activity_all_photo_view

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Black status bar with light text, and the system bars hidden.
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initView() {
        super.initView()
        indexTv = findViewById(R.id.indexTv)
        likedView = findViewById(R.id.liked)
        downloadView = findViewById(R.id.download)
        shareView = findViewById(R.id.share)
        deleteView = findViewById(R.id.delete)
        beautySeekBar = findViewById(R.id.beautyProgress)
        imageBeautyView = findViewById(R.id.imageBeauty)
        titleLayout = findViewById(R.id.titleLayout)
        imageBeautyLayout = findViewById(R.id.imageBeautyLayout)
        cancelView = findViewById(R.id.cancel)
        saveView = findViewById(R.id.save)
        filterNameView = findViewById(R.id.filterName)
        filtersRecyclerView = findViewById(R.id.filters)
        // The seek bar and filter name stay hidden until a non-zero filter is picked in
        // onItemChildClick.
        beautySeekBar?.visibility = View.INVISIBLE
        filterNameView?.visibility = View.INVISIBLE
    }

    override fun initData() {
        super.initData()
        // loadIntentData must run first, because initRecyclerViews builds the adapter from
        // dayClips and scrolls to the position found there.
        loadIntentData()
        initRecyclerViews()
        filterNames.addAll(FilterConstants.FILTER_NAMES)
    }

    /**
     * 加载Intent传递的数据
     */
    private fun loadIntentData() {
        // Extras may be null; each read below falls back through a safe call, so with no extras
        // permissionStatus and collect become 0.
        val intent = intent.extras
        deviceId = intent?.getString("deviceId")
        // The cached clips are copied one by one into this screen's own list; deleteImage later
        // writes that list back to the cache.
        val cachedClips = BaseApplication.getInstance().getDayClipsCache()
        if (cachedClips != null) {
            for (dayClipsDetailsBean in cachedClips) {
                dayClips.add(dayClipsDetailsBean)
            }
        }
        selectUrl = intent?.getString("selectUrl")
        // selectIds comes from the extra here, not from the matched clip; only the scroll listener
        // and deleteImage take it from a clip's babyId.
        selectIds = intent?.getString("selectIds")
        permissionStatus = intent?.getInt("permissionStatus") ?: 0
        collect = intent?.getInt("collect") ?: 0
        indexTv?.visibility = View.VISIBLE
        currentPath = selectUrl
        // If several clips match, the last one wins. If none match, position stays 0 and
        // secretName and the like icon keep their defaults. Example: selectUrl equal to
        // dayClips[3].img gives position 3, so the pager opens on page 4.
        dayClips.forEachIndexed { index, bean ->
            if (selectUrl != "" && selectUrl == bean?.img) {
                position = index
                secretName = bean?.secretName
                updateLikeIcon("1" == bean?.status)
            }
        }
        bindClickListeners()
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        // The button is hidden unless permissionStatus is 0, and handleDeleteClick checks the same
        // value again.
        deleteView?.visibility = if(permissionStatus == 0) View.VISIBLE else View.GONE
        deleteView?.setOnClickListener { handleDeleteClick(it) }
        shareView?.setOnClickListener { handleShareClick(it) }
        likedView?.setOnClickListener { handleLikeClick(it) }
        imageBeautyView?.setOnClickListener { enterBeautyMode(it) }
        saveView?.setOnClickListener { saveBeauty(it) }
        beautySeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // The filter is applied only when the thumb is released, not on every progress tick.
            // It uses the current page, the chosen filter index and the final progress.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                photoAdapter?.scaleBitmap(position, filterIndex, seekBar.progress)
            }
        })
        cancelView?.setOnClickListener { cancelBeauty(it) }
        downloadView?.setOnClickListener { handleDownloadClick(it) }
    }

    private fun handleDeleteClick(view: View) {
        if (permissionStatus == 0) {
            showDeleteConfirm()
        }
    }

    private fun handleShareClick(view: View) {
        showShareDialog()
    }

    /**
     * Toggles the like state: a clip with status "1" is sent "2", and any other status, including
     * null, is sent "1". The clip's praiseAnalysis, createTime and thumbnail go along as comment,
     * time and path.
     */
    private fun handleLikeClick(view: View) {
        if (collect == 1) {
            showToastWithType(0, R.string.share_accout_no_permission)
            return
        }
        // Guards an empty list, or a position past the end, before indexing.
        if (position >= dayClips.size) return
        val bean = dayClips[position] ?: return
        val ids = selectIds
        val status = if ("1" == bean.status) "2" else "1"
        submitLikeStatus(ids, status, bean.praiseAnalysis, bean.createTime, bean.thumbnail)
    }

    /**
     * Hides the counter, title and like button and shows the filter panel with the seek bar at 0.
     * Paging is disabled so the page being filtered cannot change, and the filter strip returns to
     * its first item.
     */
    private fun enterBeautyMode(view: View) {
        indexTv?.visibility = View.GONE
        imageBeautyView?.visibility = View.GONE
        likedView?.visibility = View.GONE
        beautySeekBar?.progress = 0
        titleLayout?.visibility = View.GONE
        imageBeautyLayout?.visibility = View.VISIBLE
        beautyMode = true
        photoLayoutManager?.setScrollEnabled(false)
        filterLayoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Restores the viewing toolbar and makes sure localPath exists. The adapter saves the current
     * page there before the page bitmap is reloaded, the filter state is cleared and paging is
     * re-enabled.
     */
    private fun saveBeauty(view: View) {
        indexTv?.visibility = View.VISIBLE
        titleLayout?.visibility = View.VISIBLE
        imageBeautyView?.visibility = View.VISIBLE
        likedView?.visibility = View.VISIBLE
        imageBeautyLayout?.visibility = View.GONE
        FileUtils.createOrExistsDir(localPath)
        photoAdapter?.saveToAlbum(position, localPath)
        photoAdapter?.reloadBitmap(position)
        resetBeautyState()
        beautyMode = false
        photoLayoutManager?.setScrollEnabled(true)
    }

    /**
     * Same restore as saveBeauty, but without saving: the page bitmap is reloaded and the filter
     * cleared.
     */
    private fun cancelBeauty(view: View) {
        indexTv?.visibility = View.VISIBLE
        titleLayout?.visibility = View.VISIBLE
        imageBeautyView?.visibility = View.VISIBLE
        likedView?.visibility = View.VISIBLE
        imageBeautyLayout?.visibility = View.GONE
        photoAdapter?.reloadBitmap(position)
        resetBeautyState()
        beautyMode = false
        photoLayoutManager?.setScrollEnabled(true)
    }

    private fun handleDownloadClick(view: View) {
        downloadImage()
    }

    /**
     * 初始化图片列表 RecyclerView
     */
    private fun initRecyclerViews() {
        val rv = findViewById<PhotoRecycleView>(R.id.recyclerView)
        photoLayoutManager = CustomLinearLayoutManager(mContext)
        photoLayoutManager?.setScrollEnabled(true)
        photoLayoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = photoLayoutManager
        // The snap helper makes the horizontal list settle on one image per page.
        PagerSnapHelper().attachToRecyclerView(rv)
        photoAdapter = PreviewMediaAdapter(dayClips)
        rv.adapter = photoAdapter
        // Read before the jump to the selected item, so it reflects the list's initial layout.
        lastPosition = photoLayoutManager?.findFirstVisibleItemPosition() ?: 0
        photoLayoutManager?.scrollToPositionWithOffset(position, 0)
        rv.addOnScrollListener(scrollListener)
        // Example: opening on position 3 of 10 clips shows 4/10.
        pageIndex = position + 1
        indexTv?.text = "${pageIndex}/${dayClips.size}"
        // Tapping an image closes the viewer, unless beauty mode is on.
        photoAdapter?.setOnItemClickListener { onBackClick(it) }
        photoAdapter?.setOnGetDataListener(this)
        filterLayoutManager = LinearLayoutManager(mContext)
        filterLayoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        // The filter strip is a second horizontal list. Its child clicks arrive in
        // onItemChildClick.
        filterAdapter = FilterAdapter(this, filterNames)
        filtersRecyclerView?.layoutManager = filterLayoutManager
        filtersRecyclerView?.adapter = filterAdapter
        filterAdapter?.setOnItemChildClickListener(this)
    }

    /**
     * RecyclerView 滚动监听器
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Acts only when a scroll stops on a page other than lastPosition. It clears any filter
        // choice, then moves position, the counter and each per-clip field to the settled page. A
        // null layout manager counts as page 0.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val firstItemPosition = photoLayoutManager?.findFirstVisibleItemPosition() ?: 0
            if (newState == RecyclerView.SCROLL_STATE_IDLE && firstItemPosition != lastPosition) {
                resetBeautyState()
                position = firstItemPosition
                pageIndex = position + 1
                indexTv?.text = "${pageIndex}/${dayClips.size}"
                // Guards the index before reading the clip; the counter is updated even when this
                // check fails.
                if (position < dayClips.size) {
                    val currentBean = dayClips[position]
                    selectUrl = currentBean?.img
                    currentPath = selectUrl
                    selectIds = dayClips[position]?.babyId
                    secretName = dayClips[position]?.secretName
                    updateLikeIcon("1" == dayClips[position]?.status)
                }
            }
        }
    }

    fun onBackClick(v: View?) {
        // Back taps are ignored in beauty mode so an unsaved filter is not abandoned by a stray
        // tap.
        if (!beautyMode)
            finish()
    }

    /**
     * Called by the adapter through OnGetDataListener. Outside beauty mode it shows the title, the
     * beauty button and the like button.
     */
    override fun onDataReady() {
        if (!beautyMode) {
            titleLayout?.visibility = View.VISIBLE
            imageBeautyView?.visibility = View.VISIBLE
            likedView?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the same controls regardless of mode; INVISIBLE keeps their layout space.
     */
    override fun onDataEmpty() {
        titleLayout?.visibility = View.INVISIBLE
        imageBeautyView?.visibility = View.INVISIBLE
        likedView?.visibility = View.INVISIBLE
    }

    /**
     * 下载当前显示的图片
     */
    private fun downloadImage() {
        if (!CommonUtils.isExternalStorageMounted()) {
            showToastWithType(0, R.string.tips_no_sdcard)
            return
        }
        val saveDir = FilePathUtil.getPhotoDir(this, deviceId)
        FileUtils.createOrExistsDir(saveDir)
        // The file name is the last path segment of currentPath, with .jpg appended when the name
        // contains no ".jpg". Example: .../clip123 becomes clip123.jpg, and clip.jpg stays as is.
        // A null currentPath yields ".jpg".
        val originalName = currentPath?.substringAfterLast("/").orEmpty()
        val fileName = if (!originalName.contains(".jpg")) "$originalName.jpg" else originalName
        val savePath = "$saveDir/$fileName"

        // Downloads selectUrl to savePath. The callback receives the written path, and an empty
        // path is treated as a failed download.
        OssUtils.downFromOSSDefault(selectUrl, savePath) { path ->
            if (path.isNotEmpty()) {
                // Encrypted clips are decrypted in place, and secretName must be a decimal integer
                // string for toInt. Only a decrypt result of 0 saves to the album, while
                // hasDownloadFile is set whenever the download itself succeeded.
                if (!secretName.isNullOrEmpty()) {
                    val decryptKey = secretName!!.toInt()
                    val encryptedKey = deviceId?.toByteArray()
                    val result = ImageDecrypt.decryptFile(path, path, decryptKey, encryptedKey)
                    if (result == 0) {
                        SimFileUtils.saveFileToAlbum(mContext, savePath, true)
                    }
                } else {
                    SimFileUtils.saveFileToAlbum(mContext, savePath, true)
                }
                hasDownloadFile = true
            } else {
                showToastWithType(1, R.string.aws_download)
            }
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirm() {
        // The request is sent only after the user confirms in the dialog.
        CommonDialog.showDeleteDialog(this) { _, _ -> deleteImage() }
    }

    /**
     * 删除图片
     */
    private fun deleteImage() {
        // deviceId and selectIds must both be present; otherwise nothing is sent and no loading
        // indicator appears.
        if (deviceId.isNullOrEmpty()) return
        if (selectIds.isNullOrEmpty()) return
        showLoading()
        val url = UrlBuilder.buildUrl("event/marvellous/deleteLists", 0)
        val mapParam = HashMap<String, String>()
        mapParam["deviceId"] = deviceId!!
        mapParam["babyIds"] = selectIds!!
        // A null body counts as no network. is_success 500713 redirects to login, 1 is success,
        // and any other code is shown as a service error.
        OkHttp3Utils.getInstance().postWithParams(url, mapParam, object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e: IOException) { hideLoading() }
            override fun onSuccess(baseBean: BaseBean?) {
                hideLoading()
                if (baseBean == null) {
                    showToastWithType(1, R.string.no_net)
                } else if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == baseBean.is_success) {
                    // Other screens are told to refresh before the local list is edited.
                    EventBus.getDefault().post(BabyRefreshEvent(true, null, 0, null))
                    EventBus.getDefault().post(MainRefreshEvent(true, false, deviceId, 0, selectIds, ""))
                    // Example with 5 clips, on the last page (position 4, pageIndex 5): pageIndex
                    // becomes 4, and clip 4 is removed, leaving 4 clips. The pager scrolls to
                    // index 3, position becomes 3 and the counter shows 4/4. From the middle
                    // (position 1, pageIndex 2), nothing is adjusted, so the former clip 2 now
                    // fills the page.
                    if (dayClips.isNotEmpty() && dayClips.size == position) position--
                    if (dayClips.isNotEmpty() && dayClips.size == pageIndex) {
                        pageIndex--
                        if (pageIndex <= 0) pageIndex = 1
                    }
                    if (dayClips.isNotEmpty() && position >= 0 && position < dayClips.size) {
                        dayClips.removeAt(position)
                        photoAdapter?.notifyItemRemoved(position)
                    }
                    if (pageIndex > 0 && pageIndex <= dayClips.size) photoLayoutManager?.scrollToPositionWithOffset(pageIndex - 1, 0)
                    photoAdapter?.notifyDataSetChanged()
                    photoAdapter?.removeBean(position)
                    if (position >= dayClips.size) position = dayClips.size - 1
                    // The trimmed list is written back so the cache matches this screen.
                    BaseApplication.getInstance().setDayClipsCache(dayClips)
                    if (dayClips.isEmpty()) { finish(); return }
                    if (pageIndex == dayClips.size) indexTv?.text = "${pageIndex}/${dayClips.size}"
                    else if (pageIndex < dayClips.size && pageIndex > 0) indexTv?.text = "${pageIndex}/${dayClips.size}"
                    else if (pageIndex <= 0) indexTv?.text = "${1}/${dayClips.size}"
                    // The per-clip fields move to the clip now at pageIndex - 1. The like icon
                    // uses position instead when position is in range.
                    if (pageIndex > 0) {
                        selectIds = dayClips[pageIndex - 1]?.babyId
                        selectUrl = dayClips[pageIndex - 1]?.img
                        currentPath = selectUrl
                        secretName = dayClips[pageIndex - 1]?.secretName
                        var index : Int = pageIndex - 1
                        if(position < dayClips.size){
                            index = position
                        }
                        updateLikeIcon("1" == dayClips[index]?.status)
                    }
                } else showToastWithType(2, baseBean.is_success)
            }
        })
    }

    /**
     * 显示分享对话框
     */
    private fun showShareDialog() {
        val items = ArrayList<String>()
        items.add(resources.getString(R.string.share_moment))
        items.add(resources.getString(R.string.share_wechat))
        // Rebuilt on every show, because the share file depends on the page currently displayed.
        sharePath = buildSharePath()
        if(shareDialog == null) {
            // The dialog is created once, but its callback reads the sharePath field when a type
            // is picked, so each pick uses the path prepared just above.
            shareDialog = ChoiceDialogs.getInstance()
                .createShareDialog(this, items) { type -> onShareTypeSelected(sharePath, type) }
        }
        shareDialog?.show()
    }

    /**
     * 构建分享文件路径并完成文件准备
     */
    private fun buildSharePath(): String {
        // The display name is the last segment of currentPath, or empty when the path is null or
        // has no slash. For encrypted clips ".jpg" becomes "_decrypt.jpg", e.g. clip1.jpg becomes
        // clip1_decrypt.jpg.
        var displayName = currentPath?.takeIf { it.contains("/") }?.substringAfterLast("/").orEmpty()
        if (secretName.isNullOrEmpty().not() && displayName.contains(".jpg")) {
            displayName = displayName.replace(".jpg", "_decrypt.jpg")
        }
        // A stored value of 1 under "UPDATE_ALBUM_<deviceId>" shares from localPath. Otherwise
        // FileUtils.copy is given the cache file and its counterpart under
        // albumDir/<USERUID>/<deviceId>, and that target is shared.
        val hasSpecialAlbum = SpUtils.getInt2(this, "UPDATE_ALBUM_$deviceId") == 1
        val albumDir = if (hasSpecialAlbum) {
            FileUtils.createOrExistsDir(localPath)
            localPath
        } else {
            val sourcePath = "${PathConfig.cacheDir}/${SpUtils.getString2(this, "USERUID")}/$deviceId"
            val targetDir = "${PathConfig.albumDir}/${SpUtils.getString2(this, "USERUID")}/$deviceId"
            FileUtils.createOrExistsDir(targetDir)
            FileUtils.createOrExistsDir(sourcePath)
            FileUtils.copy("$sourcePath/$displayName", "$targetDir/$displayName")
            targetDir
        }
        // The returned file is the one handed to ShareHelper when a share type is picked.
        return "$albumDir/$displayName"
    }

    /**
     * 处理分享类型选择回调
     */
    private fun onShareTypeSelected(sharePath: String, shareType: String) {
        // Matches the picked label against the same string resources used to build the list.
        // WeChat passes 1 and moments passes 2 to ShareHelper.
        when (shareType) {
            resources.getString(R.string.share_wechat) -> {
                ShareHelper.shareImage(this, File(sharePath), 1)
                showToastWithType(0, R.string.ssdk_oks_sharing)
            }
            resources.getString(R.string.share_moment) -> {
                ShareHelper.shareImage(this, File(sharePath), 2)
                showToastWithType(0, R.string.ssdk_oks_sharing)
            }
            resources.getString(R.string.share_download) -> downloadImage()
        }
    }

    /**
     * Every exit, including the delete that empties the list, returns RESULT_OK with
     * hasDownloadFile, and any loading indicator is hidden first.
     */
    override fun finish() {
        hideLoading()
        val intent = Intent()
        intent.putExtra("hasDownloadFile", hasDownloadFile)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * 提交喜欢/取消喜欢状态
     */
    fun submitLikeStatus(selectIds: String?, flag: String, comment: String?, timeDiaryCreateTime: String?, path: String?) {
        val url = TimeDiaryHelper.getLikePicPath()
        val activity = mContext ?: return
        val uid = SpUtils.getString2(activity, "USERUID")
        if (uid.isNullOrEmpty() || selectIds.isNullOrEmpty() || flag.isEmpty() || deviceId.isNullOrEmpty()) return
        showLoading()

        val mapParam = TimeDiaryHelper.buildLikeParams(this.selectIds, "", flag, uid, deviceId, null,
            comment, timeDiaryCreateTime, path, currentPath, secretName, "")

        OkHttp3Utils.getInstance().postWithParams(url, mapParam, object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e: IOException) { hideLoading() }
            override fun onSuccess(baseBean: BaseBean?) {
                hideLoading()
                if (baseBean == null) {
                    showToastWithType(1, R.string.failed_to_get_data)
                } else if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (baseBean.is_success == 1) {
                    // On success, the icon, the clip's status and the liked-picture record all
                    // follow flag. Liking (flag "1") also sets hasDownloadFile, and
                    // MainRefreshEvent carries flag to other screens.
                    updateLikeIcon("1" == flag)
                    if (dayClips.isNotEmpty() && dayClips.size > position) dayClips[position]?.status = flag
                    TimeDiaryHelper.saveLikePicture(mContext, false, "1" == flag, dayClips[position]?.img, dayClips[position]?.createTime, dayClips[position]?.secretName, deviceId?.toByteArray())
                    if ("1" == flag) hasDownloadFile = true
                    EventBus.getDefault().post(MainRefreshEvent(false, true, deviceId, 0, this@BabyAllPhotoViewActivity.selectIds, flag))
                } else showToastWithType(2, baseBean.is_success)
            }
        })
    }

    /**
     * 更新喜欢按钮图标
     */
    fun updateLikeIcon(isLiked: Boolean) {
        // A density of 0 makes the resource resolve for the configuration's own density.
        likedView?.background = resources.getDrawableForDensity(
            if (isLiked) R.drawable.iv_liked_big else R.drawable.iv_unliked_big, 0, null)
    }
    /**
     * Type 0 shows a default toast and type 1 a centred toast, both from a string resource. Type 2
     * hands messageRes to showServiceError as-is, which is how server codes reach it. Any other
     * type shows nothing.
     */
    fun showToastWithType(type: Int, messageRes: Int) {
        when (type) {
            0 -> ToastUtil.showDefault(this, getString(messageRes))
            1 -> ToastUtil.showCenter(this, getString(messageRes))
            2 -> ToastUtil.showServiceError(this, messageRes)
        }
    }

    /**
     * 重置美化滤镜状态
     */
    private fun resetBeautyState() {
        // Used when the page changes and when beauty mode is saved or cancelled, so a filter
        // choice never carries over to another image.
        beautySeekBar?.progress = 0
        beautySeekBar?.visibility = View.INVISIBLE
        filterAdapter?.setSelectedPosition(0)
        filterIndex = 0
        filterNameView?.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are dismissed so they do not outlive the activity.
        CommonDialog.getInstance(mContext).dismiss()// 关闭仍在显示的 CommonDialog
        shareDialog?.dismiss()
        shareDialog = null
    }

    /**
     * Here position is the filter's index, while this.position is still the photo page. Only taps
     * on parentLayout count. Each pick re-decodes the page bitmap, and a non-zero filter shows the
     * seek bar at 0 plus the filter name, unless the name is the literal "无".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (view.id == R.id.parentLayout) {
            filterIndex = position
            filterAdapter?.setSelectedPosition(position)
            photoAdapter?.redecodeBitmap(this.position)
            if (position == 0) {
                beautySeekBar?.visibility = View.INVISIBLE
                filterNameView?.visibility = View.INVISIBLE
            } else {
                beautySeekBar?.visibility = View.VISIBLE
                if("无" == filterNames[position]){
                    filterNameView?.visibility = View.INVISIBLE
                }else{
                    filterNameView?.visibility = View.VISIBLE
                    filterNameView?.text = filterNames[position]
                }
                beautySeekBar?.progress = 0
            }
        }
    }
}
