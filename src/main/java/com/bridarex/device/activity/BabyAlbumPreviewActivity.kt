/*
 * A full-screen viewer that pages sideways through album photos and videos taken from the
 * application-wide album list, starting at the index passed in the intent. `position` is the index
 * into `items` of the page on screen. The scroll listener moves it, along with the page title and
 * the like icon, once a swipe settles, and every toolbar action reads `items[position]`. Photos
 * get a filter mode that locks paging until save or cancel. Videos get music, cut, share and
 * download actions handed to BabyAlbumPreviewAdapter. Likes and deletes go to the server through
 * OkHttp callbacks unless `isLocal`, in which case the files on disk are handled directly.
 */
package com.bridarex.device.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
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
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CustomLinearLayoutManager
import com.bridarex.baselib.view.PhotoRecycleView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.clips.activity.ClipTheSameMainActivity
import com.bridarex.device.R
import com.bridarex.device.adapter.BabyAlbumPreviewAdapter
import com.bridarex.device.bean.MusicSelectBean
import com.bridarex.device.util.TimeDiaryHelper
import com.tencent.mmkv.MMKV
import config.PathConfig
import api.UrlBuilder
import app.event.base.BabyRefreshEvent
import app.event.base.RecordPair
import app.device.chooser.FilterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

class BabyAlbumPreviewActivity : BaseActivity2() {
    private var adapter: BabyAlbumPreviewAdapter? = null
    /**
     * Index into `items` of the page on screen. Most toolbar handlers index `items[position]`
     * without a bounds check, so it must stay below `items.size` while the list is not empty.
     */
    private var position = 0
    /**
     * One-based page number shown as "pageNumber/size" in the title. It is normally `position +
     * 1`, and deleteCurrentItem decrements it when the last page is removed.
     */
    private var pageNumber = 1
    private var deviceId: String? = ""
    private lateinit var userId: String
    private var dialog: Dialog? = null
    /**
     * Read from the "permissionStatus" extra. The delete icon shows only when this is 0 and
     * `isOnlyView` is false, and its click handler checks it again.
     */
    private var permissionStatus = 0 // 0-可删除
    private var deviceType = 0
    /**
     * Read from the "collect" extra, so it stays 0 when the intent does not carry that key.
     */
    private var collect = 0 // 0-显示点赞按钮
    /**
     * Index of the last page the scroll listener handled. Scroll callbacks that report this same
     * index return early and change nothing.
     */
    private var visiblePosition = 0
    /**
     * The same list instance is handed to the adapter, so removals here must be matched by adapter
     * notifications. After a delete it is also written back to BaseApplication.
     */
    private val items = ArrayList<DayClipsDetailsBean>()
    private val filterNames: MutableList<String> = ArrayList()
    private var layoutManager: CustomLinearLayoutManager? = null
    private val musicList = mutableListOf<MusicSelectBean>()
    /**
     * On every scroll-state change it reads the first visible item; if that is still
     * `visiblePosition`, nothing happens. Otherwise the adapter is told the new current item and
     * the player at the old `position` is paused, even while dragging. Only at SCROLL_STATE_IDLE
     * do `position`, the title, the like icon and the filter state follow. For example, with 10
     * items, settling on index 3 sets pageNumber 4 and the title "4/10". A video page is started
     * with selectItem.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Falls back to 0 when the layout manager is not set.
            val firstCompletelyVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            if (firstCompletelyVisibleItemPosition == visiblePosition) return
            adapter?.setCurrentPosition(firstCompletelyVisibleItemPosition)
            adapter?.pausePlayer(position)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Cleared on every settled page change so a filter chosen for one photo does not
                // carry over to the next.
                resetFilterState()
                position = firstCompletelyVisibleItemPosition
                pageNumber = position + 1
                titleView?.text = "$pageNumber/" + items.size
                // `items` can be shorter than the reported index after a deletion, so the item is
                // read only inside this check.
                if (position < items.size) {
                    updateLikeIcon(TextUtils.equals("1", items[position].status))
                    val video = items[position].video.orEmpty()
                    if (video.isNotEmpty()) adapter?.selectItem(position)
                }
                visiblePosition = firstCompletelyVisibleItemPosition
            }
        }
    }
    /**
     * Created in onCreate; filtered photos and downloads are saved here.
     */
    private val galleryPath = PathConfig.GALLERY_PATH
    private var recyclerView: PhotoRecycleView? = null
    private var imageBeautyLayout: ConstraintLayout? = null // 滤镜界面
    private var saveLayout: RelativeLayout? = null // 滤镜保存界面
    private var titleLayout: TitleLayout? = null
    private var titleView: TextView? = null
    private var cancelView: TextView? = null
    private var saveView: TextView? = null
    private var filterNameView: TextView? = null
    private var beautyProgress: SeekBar? = null
    private var filtersRecyclerView: RecyclerView? = null
    private var filterIndex = 0
    private var filterAdapter: FilterAdapter? = null

    /**
     * While true, paging is disabled and a long press does not leave the screen.
     */
    private var beautyMode = false // 是否处于美图预览模式
    private var filterLayoutManager: LinearLayoutManager? = null
    private var imageLayout: LinearLayout? = null // 图片工具栏
    private var imageLike: ImageView? = null
    private var imageBeauty: ImageView? = null
    private var imageDown: ImageView? = null
    private var imageShare: ImageView? = null

    private var videoLayout: LinearLayout? = null // 视频工具栏
    private var videoLike: ImageView? = null
    private var videoMusic: ImageView? = null
    private var videoDown: ImageView? = null
    private var videoShare: ImageView? = null
    private var videoCut: ImageView? = null

    private var isLocal = false // 本地文件
    private var isOnlyView = false
    /**
     * Path chosen when the share dialog was last opened. The dialog's listener reads this field
     * because that listener is created only once.
     */
    private var sharePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_baby_album_preview
    }

    /**
     * initAlbumData must run first: it fills `items` and `position`, which initRecyclerView hands
     * to the adapter.
     */
    override fun initData() {
        super.initData()
        initAlbumData()
        initRecyclerView()
        filterNames.addAll(FilterConstants.FILTER_NAMES)
        // Like buttons appear only when collect is 0, each with its word.
        imageLike?.visibility = if (collect == 0) View.VISIBLE else View.GONE
        videoLike?.visibility = if (collect == 0) View.VISIBLE else View.GONE
        // Dereferences `imageLike` and `videoLike` with !!, so initView must already have found
        // those views. Each label copies the visibility of its button.
        findViewById<View>(R.id.imageLikeWord).visibility = imageLike!!.visibility
        findViewById<View>(R.id.videoLikeWord).visibility = videoLike!!.visibility
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Black status and navigation bars with light icons, with the bars hidden.
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false)
            .navigationBarColor(R.color.basis_black).navigationBarDarkIcon(false).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initView() {
        super.initView()
        this.beautyProgress = findViewById(R.id.beautyProgress)
        this.titleLayout = findViewById(R.id.titleLayout)
        this.titleView = titleLayout?.middleTextView
        this.imageBeautyLayout = findViewById(R.id.imageBeautyLayout)
        this.saveLayout = findViewById(R.id.saveLayout)
        this.cancelView = findViewById(R.id.cancel)
        this.saveView = findViewById(R.id.save)
        this.filterNameView = findViewById(R.id.filterName)
        this.filtersRecyclerView = findViewById(R.id.filters)
        beautyProgress?.visibility = View.INVISIBLE
        filterNameView?.visibility = View.INVISIBLE
        initImageViews() // 图片工具栏
        initVideoViews() // 视频工具栏
    }

    /**
     * Items are appended to whatever `items` already holds. Extras missing from the bundle leave
     * null, 0 or false in their fields; with no bundle at all, the field defaults stay.
     */
    private fun initAlbumData() {
        val arrayList = BaseApplication.getInstance().getAlbumList()
        if (arrayList.isNotEmpty()) {
            items.addAll(arrayList)
        }
        val bundle = intent.extras
        if (bundle != null) {
            deviceId = bundle.getString("deviceId")
            position = bundle.getInt("selectPos")
            permissionStatus = bundle.getInt("permissionStatus")
            collect = bundle.getInt("collect")
            deviceType = bundle.getInt("deviceType")
            isLocal = bundle.getBoolean("isLocal")
            isOnlyView = bundle.getBoolean("isOnlyView")
        }
        // updateLikeIcon indexes `items[position]`, so it is skipped when the list is empty or the
        // start index is past its end.
        if (items.size > position) { updateLikeIcon(TextUtils.equals("1", items[position].status)) }
        initTitleActions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `userId` is lateinit; album paths and like requests read it, so they must not run before
        // this assignment.
        userId = PreferenceHelper.getStringValue(this, "USERUID")
        FileUtils.createOrExistsDir(galleryPath)
    }

    /**
     * The scroll listener is removed first, then dialogs and the loading view are closed. The
     * current player and all players are paused before the activity finishes.
     */
    override fun finish() {
        recyclerView?.removeOnScrollListener(scrollListener)
        CommonDialog.getInstance(this).dismiss()
        dialog?.dismiss()
        hideLoading()
        adapter?.pausePlayer(position)
        adapter?.pauseAllPlayers()
        super.finish()
    }

    /**
     * Builds one track entry whose file name comes from its index. For example, index 3 gives
     * MUSIC_PATH + "/3s.mp3".
     */
    private fun addMusic(index: Int, titleRes: Int, cover: Int) {
        val musicSelectBean = MusicSelectBean()
        musicSelectBean.title = mActivity.resources.getString(titleRes)
        musicSelectBean.id = index
        musicSelectBean.drawableRes = cover
        musicSelectBean.musicUrl = PathConfig.MUSIC_PATH + "/" + index + "s.mp3"
        musicList.add(musicSelectBean)
    }

    /**
     * Twelve fixed tracks, with ids 1 to 12 in list order.
     */
    private fun initMusicList() {
        addMusic(1, R.string.music_name_1, R.drawable.muisc_cover_1)
        addMusic(2, R.string.music_name_2, R.drawable.muisc_cover_2)
        addMusic(3, R.string.music_name_3, R.drawable.muisc_cover_3)
        addMusic(4, R.string.music_name_4, R.drawable.muisc_cover_4)
        addMusic(5, R.string.music_name_5, R.drawable.muisc_cover_5)
        addMusic(6, R.string.music_name_6, R.drawable.muisc_cover_6)
        addMusic(7, R.string.music_name_7, R.drawable.muisc_cover_7)
        addMusic(8, R.string.music_name_8, R.drawable.muisc_cover_8)
        addMusic(9, R.string.music_name_9, R.drawable.muisc_cover_9)
        addMusic(10, R.string.music_name_10, R.drawable.muisc_cover_10)
        addMusic(11, R.string.music_name_11, R.drawable.muisc_cover_11)
        addMusic(12, R.string.music_name_12, R.drawable.muisc_cover_12)
    }

    private fun initRecyclerView() {
        initMusicList()
        recyclerView = findViewById(R.id.recyclerView)
        layoutManager = CustomLinearLayoutManager(mActivity)
        layoutManager!!.setScrollEnabled(true)
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        recyclerView?.layoutManager = layoutManager

        // 添加吸附滚动
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        adapter = BabyAlbumPreviewAdapter(musicList, items, position, isLocal)
        recyclerView?.adapter = adapter
        // Read before the jump to `position`, so it holds the index laid out at that moment, not
        // the start page.
        visiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Offset 0 places the start page flush with the left edge, and the pager snap keeps one
        // page per screen.
        layoutManager?.scrollToPositionWithOffset(position, 0)
        recyclerView?.addOnScrollListener(scrollListener)
        pageNumber = position + 1
        titleView?.text = "$pageNumber/" + items.size
        // A long press on a page goes back, except in filter mode.
        adapter?.setItemLongClickListener {
            if (!beautyMode) onBackPressedDispatcher.onBackPressed()
        }
        // 滤镜效果
        filterLayoutManager = LinearLayoutManager(mActivity)
        filterLayoutManager!!.orientation = RecyclerView.HORIZONTAL
        filterAdapter = FilterAdapter(this, filterNames)
        filtersRecyclerView?.layoutManager = filterLayoutManager
        filtersRecyclerView?.adapter = filterAdapter
        // The lambda's `position` is the filter index; `this.position` is the page. Filter 0 hides
        // the slider and the name. Any other filter shows the slider reset to 0, and shows its
        // name unless that name is "无". The current page's bitmap is refreshed before any strength
        // is applied.
        filterAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.parentLayout) {
                filterIndex = position
                filterAdapter?.setSelectedPosition(position)
                adapter?.refreshBitmap(this.position)
                if (position == 0) {
                    beautyProgress?.visibility = View.INVISIBLE
                    filterNameView?.visibility = View.INVISIBLE
                } else {
                    beautyProgress?.visibility = View.VISIBLE
                    if (filterNames[position] == "无") {
                        filterNameView?.visibility = View.INVISIBLE
                    } else {
                        filterNameView?.visibility = View.VISIBLE
                        filterNameView?.text = filterNames[position]
                    }
                    beautyProgress?.progress = 0
                }
            }
        }
    }

    private fun initImageViews() {
        imageLayout = findViewById(R.id.imageLayout)
        imageLike = findViewById(R.id.imageLike)
        imageBeauty = findViewById(R.id.imageBeauty)
        imageDown = findViewById(R.id.imageDown)
        imageShare = findViewById(R.id.imageShare)
        initImageListeners()
    }

    private fun initImageListeners() {
        imageShare?.setOnClickListener {
            showShareDialog()
        }

        // Flips the like: status "1" becomes "2", and any other value becomes "1". Photos send
        // praiseAnalysis and an empty likeId.
        imageLike?.setOnClickListener {
            if (position >= items.size) return@setOnClickListener
            val babyId = items[position].babyId
            val status = if (TextUtils.equals("1", items[position].status)) "2" else "1"
            val analysis = items[position].praiseAnalysis
            val createTime = items[position].createTime
            val thumbnail = items[position].thumbnail
            val img = items[position].img
            val name = items[position].secretName
            val video = items[position].video.orEmpty()
            submitAlbumAction("image", babyId, status, analysis, "", createTime, thumbnail, img, name, video)
        }

        imageDown?.setOnClickListener {
            downloadMedia()
        }

        // Enters filter mode. The title and photo toolbar are hidden, paging is locked so the
        // filter stays on one page, and the filter list scrolls back to its first entry.
        imageBeauty?.setOnClickListener {
            titleView?.visibility = View.GONE
            imageLayout?.visibility = View.GONE
            beautyProgress?.progress = 0
            saveLayout?.visibility = View.VISIBLE
            imageBeautyLayout?.visibility = View.VISIBLE
            beautyMode = true
            layoutManager?.setScrollEnabled(false)
            filterLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun initVideoViews() {
        videoLayout = findViewById(R.id.videoLayout)
        videoLike = findViewById(R.id.videoLike)
        videoMusic = findViewById(R.id.videoMusic)
        videoDown = findViewById(R.id.videoDown)
        videoShare = findViewById(R.id.videoShare)
        videoCut = findViewById(R.id.videoCut)
        videoCut?.visibility = View.VISIBLE
        initVideoListeners()
    }

    private fun initVideoListeners() {
        // Share and download both call composeVideo for the current video, with different flags.
        // Neither checks `position` against `items.size`.
        videoShare!!.setOnClickListener {
            adapter!!.composeVideo(true, position, items[position].video.orEmpty(), false)
        }

        // Same toggle as the photo like, but sends the item's likeId and an empty praiseAnalysis.
        videoLike!!.setOnClickListener {
            if (position >= items.size) return@setOnClickListener
            val babyId = items[position].babyId
            val status = if (TextUtils.equals("1", items[position].status)) "2" else "1"
            val like = items[position].likeId
            val createTime = items[position].createTime
            val thumbnail = items[position].thumbnail
            val img = items[position].img
            val name = items[position].secretName
            val video = items[position].video.orEmpty()
            submitAlbumAction("video", babyId, status, "", like, createTime, thumbnail, img, name, video)
        }

        videoMusic?.setOnClickListener {
            adapter?.showMusicPopup(position, items[position].video.orEmpty())
        }

        videoDown?.setOnClickListener {
            adapter?.composeVideo(false, position, items[position].video.orEmpty(), true)
        }

        videoCut?.setOnClickListener {
            // The raw, possibly null, video URL is passed on together with the device type.
            val url = items[position].video
            ClipTheSameMainActivity.start(this, deviceType, url)
        }
    }

    /**
     * 滤镜调色控制事件
     */
    private fun initTitleActions() {
        // The delete icon appears only for permissionStatus 0 outside view-only mode, and its
        // click checks permissionStatus again before showing the dialog.
        if (permissionStatus == 0 && !isOnlyView) { titleLayout?.rightImageView?.visibility = View.VISIBLE } else { titleLayout?.rightImageView?.visibility = View.GONE }
        titleLayout?.rightImageView?.setOnClickListener(View.OnClickListener { v: View? ->
            if (permissionStatus == 0) { showDeleteDialog() }
        })
        titleLayout!!.setOnLeftViewClickListener({ v: View ->
            onBackPressedDispatcher.onBackPressed()
        })
        // Leaves filter mode by saving. The filtered page is written to the gallery before the
        // view goes back to the original image, then the filter state is cleared and paging
        // unlocked. Unlike cancel, this also makes the beauty button visible.
        saveView!!.setOnClickListener { v: View? ->
            titleView?.visibility = View.VISIBLE
            imageBeauty?.visibility = View.VISIBLE
            imageLayout?.visibility = View.VISIBLE
            saveLayout?.visibility = View.GONE
            imageBeautyLayout?.visibility = View.GONE
            adapter?.downloadImage(position, galleryPath)
            adapter?.restoreOriginalImage(position)
            resetFilterState()
            beautyMode = false
            layoutManager?.setScrollEnabled(true)
        }
        beautyProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The filter is applied once, when the finger lifts, using the selected filter index
            // and the final slider value; intermediate progress changes do nothing.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                adapter?.transformImage(position, filterIndex, seekBar.progress)
            }
        })
        // Leaves filter mode without saving: the original image is restored and the filter state
        // cleared.
        cancelView?.setOnClickListener(View.OnClickListener { v: View? ->
            titleView?.visibility = View.VISIBLE
            imageLayout?.visibility = View.VISIBLE
            saveLayout?.visibility = View.GONE
            imageBeautyLayout?.visibility = View.GONE
            adapter?.restoreOriginalImage(position)
            resetFilterState()
            beautyMode = false
            layoutManager?.setScrollEnabled(true)
        })
    }

    /**
     * Always works on the current item's `img`. The target name is the last URL segment; for
     * example, "a/b/c.jpg" is saved as galleryPath/c.jpg. Local files are copied and announced
     * right away. Remote ones are first downloaded from OSS into the cache folder under the same
     * name, then finished by onDownloadResult.
     */
    private fun downloadMedia() {
        if (!DimenUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(this, getString(R.string.tips_no_sdcard))
            return
        }
        val imgUrl = items[position].img.orEmpty()
        val name = items[position].secretName
        val downPath = galleryPath + "/" + imgUrl.substringAfterLast("/")
        if (isLocal) {
            DimenUtils.copyMediaAndNotify(this, false, imgUrl, downPath, ResourceUtils.getString(R.string.file_download_success_to_album))
            return
        }
        val cache = PathConfig.DOWNLOAD_CACHE_PATH + "/" + imgUrl.substringAfterLast("/")

        OssUtils.downFromOSSDefault(imgUrl, cache) { path ->
            onDownloadResult(name, path)
        }
    }

    /**
     * Returns to filter 0 with a zero, hidden slider and a hidden name.
     */
    private fun resetFilterState() {
        beautyProgress?.progress = 0
        beautyProgress?.visibility = View.INVISIBLE
        filterAdapter?.setSelectedPosition(0)
        filterIndex = 0
        filterNameView?.visibility = View.INVISIBLE
    }

    /**
     * Chooses the action by comparing the chosen label with localized strings. The third argument
     * to shareImage, 1 or 2, selects the share target.
     */
    private fun onShareOptionSelected(path: String, type: String) {
        when (type) {
            resources.getString(R.string.share_wechat) -> { // 微信
                ShareHelper.shareImage(this, File(path), 1)
                ToastUtil.showDefault(this, getString(R.string.ssdk_oks_sharing))
            }
            resources.getString(R.string.share_moment) -> { // 朋友圈
                ShareHelper.shareImage(this, File(path), 2)
                ToastUtil.showDefault(this, getString(R.string.ssdk_oks_sharing))
            }
            resources.getString(R.string.share_download) -> { // 保存到相册
                downloadMedia()
            }
        }
    }

    private fun showToast(s: String) { ToastUtil.showCenter(this, s) }

    /**
     * Example: with 5 items on the last page (position 4, pageNumber 5), pageNumber becomes 4, the
     * item is removed leaving 4, and position is clamped to 3, giving title "4/4". On page 2 of 5,
     * pageNumber stays 2, position 1 now holds the next item, and the title is "2/4".
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteCurrentItem() {
        if (items.size == pageNumber) {
            pageNumber--
            pageNumber = maxOf(pageNumber, 1)
        }
        if (position < items.size) {
            // The deletion is announced with the item's babyId before the item is removed from the
            // list.
            EventBus.getDefault().post(RecordPair("deleteAlbum", items[position].babyId))
            adapter?.notifyItemRemoved(position)
            adapter?.pausePlayer(position)
            items.removeAt(position)
        }
        if (deviceType == 5 || deviceType == 32) {
            EventBus.getDefault().post(BabyRefreshEvent(true, null, 0, null))
        }
        // Removing the only item leaves the screen instead of showing an empty pager.
        if (items.isEmpty()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        position = minOf(items.size, position)
        if (items.size == position) position--
        recyclerView?.smoothScrollToPosition(position)
        adapter?.setCurrentPosition(position)
        adapter?.removeCachedItem(position, items[position].video.orEmpty().isNotEmpty())
        adapter?.notifyDataSetChanged()
        // Writes the shortened list back, so the app-wide album list matches this screen.
        BaseApplication.getInstance().setAlbumList(items)
        val count = items.size
        titleView?.text = "${maxOf(pageNumber, 1)}/$count"
        if (pageNumber > 0) {
            if (position < count) { updateLikeIcon(TextUtils.equals("1", items[position].status)) }
            else if (pageNumber == items.size) { updateLikeIcon(TextUtils.equals("1", items[pageNumber - 1].status)) }
        }
    }

    /**
     * Local items are removed from disk and then from the list. Remote items are posted with
     * encrypted device and baby parameters. is_success 1 removes the item, 500713 sends the user
     * to login, and other codes show a service error. A null body shows a no-network toast, and an
     * I/O error only hides the loading view.
     */
    private fun requestDelete() {
        if (isLocal) {
            FileUtils.delete(items[position].img)
            deleteCurrentItem()
            return
        }
        showLoading()
        val url = UrlBuilder.buildUrl("event/marvellous/deleteLists", 0)
        val params = RequestParamBuilder.buildDeviceBabyParams(deviceId, items[position].babyId)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e1: IOException) { hideLoading() }
            override fun onSuccess(bean: BaseBean?) {
                hideLoading()
                if (bean == null) {
                    showToast(resources.getString(R.string.no_net))
                    return
                }
                if (500713 == bean.is_success) { Router.redirectToLogin(mActivity, true, true) }
                else if (1 == bean.is_success) { deleteCurrentItem() }
                else { ToastUtil.showServiceError(mActivity, bean.is_success) }
            }
        })
    }

    /**
     * Leaves filter mode first, as cancel does, so the page that follows is shown unfiltered and
     * paging works, then requests the delete.
     */
    private fun onDeleteConfirmed(v1: Any?, v2: Any?) {
        titleView?.visibility = View.VISIBLE
        imageLayout?.visibility = View.VISIBLE
        saveLayout?.visibility = View.GONE
        imageBeautyLayout?.visibility = View.GONE
        adapter?.restoreOriginalImage(position)
        resetFilterState()
        beautyMode = false
        layoutManager?.setScrollEnabled(true)
        requestDelete()
    }
    private fun showDeleteDialog() { CommonDialog.showDeleteDialog(this) { v1: Any?, v2: Any? -> onDeleteConfirmed(v1, v2) } }

    /**
     * The save path is recomputed on every open, but the dialog and its listener are created only
     * once, so the listener reads `sharePath`.
     */
    private fun showShareDialog() {
        val shareList = arrayListOf(getString(R.string.share_moment), getString(R.string.share_wechat))
        val path = getSavePath()
        sharePath = path
        if (dialog == null) {
            dialog = ChoiceDialogHelper.DialogFactory.getInstance().showListDialog(this, shareList) { any ->
                onShareOptionSelected(sharePath, any.toString())
            }
        }
        dialog?.show()
    }

    /**
     * For local items, the file is copied into ALBUM_PATH/userId and the copy's path is returned.
     * For remote items, the file name is the whole URL with slashes turned into underscores. For
     * example, "x/y/z.jpg" becomes "x_y_z.jpg", or "x_y_z_decrypt.jpg" when secretName is
     * non-empty. A URL without "/" gives an empty name.
     */
    private fun getSavePath(): String {
        val imgUrl = items[position].img.orEmpty()
        // Local items are copied into the user's album folder, and the copied file's path is
        // returned.
        if (isLocal) {
            val savePath = PathConfig.ALBUM_PATH + "/" + userId
            FileUtils.createOrExistsDir(savePath)
            val localFile = "$savePath/" + imgUrl.substringAfterLast("/")
            FileUtils.copy(imgUrl, localFile)
            return localFile
        }
        var fileName = if (imgUrl.contains("/")) imgUrl.replace("/", "_") else ""
        val secretKeyLength = items[position].secretName.orEmpty()
        if (secretKeyLength.isNotEmpty() && fileName.contains(".jpg")) {
            fileName = fileName.replace(".jpg", "_decrypt.jpg")
        }
        var savePath: String? = PathConfig.ALBUM_PATH + "/" + userId + "/" + deviceId
        // Unless the "UPDATE_ALBUM_<deviceId>" preference is 1, the file is copied from the old
        // album folder into the new one before its path is returned.
        if (1 != PreferenceHelper.getInt2(this, "UPDATE_ALBUM_$deviceId")) {
            val tempPath = PathConfig.OLD_ALBUM_PATH
            val oldPath = "$tempPath/$userId/$deviceId"
            savePath = PathConfig.ALBUM_PATH + "/" + userId + "/" + deviceId
            FileUtils.createOrExistsDir(savePath)
            FileUtils.createOrExistsDir(oldPath)
            FileUtils.copy("$oldPath/$fileName", "$savePath/$fileName")
        }
        return "$savePath/$fileName"
    }

    /**
     * An empty path shows the download-failed toast. A non-empty name must parse as an Int; it is
     * used as the key length to decrypt the file in place with the deviceId bytes. A non-zero
     * decrypt result stops here, with no save and no toast. Otherwise the file goes to the system
     * album.
     */
    private fun onDownloadResult(name: String?, path: String?) {
        if (path.isNullOrEmpty()) {
            showToast(ResourceUtils.getString(R.string.aws_download))
            return
        }
        if (!name.isNullOrEmpty()) {
            val secretKeyLength = name.toInt()
            val result = ImageDecrypt.decryptFile(path, path, secretKeyLength, deviceId!!.toByteArray())
            if (result != 0) return
        }
        SimFileUtils.saveFileToAlbum(this, path, true)
        showToast(ResourceUtils.getString(R.string.file_download_success_to_album))
    }

    /**
     * type  video-视频 image-照片
     */
    private fun submitAlbumAction(type: String, babyId: String?, status: String, praiseAnalysis: String?, likeId: String?,
                                  createTime: String?, thumbnail: String?, img: String?, secretName: String?, video: String?) {
        // Local items skip the network: the icon and saveMedia follow the new status at once.
        // Remote calls with any of userId, babyId, status or deviceId empty return silently after
        // hiding the loading view.
        showLoading()
        val url = TimeDiaryHelper.getLikePicPath()
        if (mActivity == null) {
            hideLoading()
            return
        }
        if (isLocal) {
            updateLikeIcon(TextUtils.equals("1", status))
            saveMedia(TextUtils.equals(type, "video"), TextUtils.equals("1", status))
            hideLoading()
            return
        }
        if (userId.isEmpty() || babyId.isNullOrEmpty() || status.isEmpty() || deviceId.isNullOrEmpty()) {
            hideLoading()
            return
        }
        // imageType is "1" for devices UrlBuilder counts as video devices and "2" for deviceType
        // 22. It is null for other video devices and for all photos.
        val imageType = if (type == "video") {
            if (UrlBuilder.isVideoTypeDevice(deviceType)) {
                "1"
            } else if (deviceType == 22) {
                "2"
            } else {
                null
            }
        } else {
            null
        }
        val params = TimeDiaryHelper.buildLikeParams(babyId, likeId, status, userId, deviceId, imageType, praiseAnalysis, createTime, thumbnail, img, secretName, video)
        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e: IOException) { hideLoading() }
            override fun onSuccess(bean: BaseBean?) {
                hideLoading()
                if (bean == null) {
                    showToast(resources.getString(R.string.failed_to_get_data))
                    return
                }
                if (500713 == bean.is_success) { Router.redirectToLogin(mActivity, true, true) }
                else if (bean.is_success == 1) {
                    updateLikeIcon(TextUtils.equals("1", status))
                    if (position < items.size) {
                        items[position].status = status
                    }
                    saveMedia(TextUtils.equals(type, "video"), TextUtils.equals("1", status))
                } else { ToastUtil.showServiceError(mActivity, bean.is_success) }
            }
        })
    }

    /**
     * Hands the current item's media URL, time and secret name to TimeDiaryHelper with the like
     * flag. For a newly liked video, the "time_diary_like_setting" MMKV flag (true when unset)
     * chooses between downloading the video and only showing a toast. deviceId must be non-null
     * here.
     */
    private fun saveMedia(isVideo: Boolean, isLike: Boolean) {
        val url = if (isVideo) items[position].video else items[position].img
        val name = items[position].secretName
        TimeDiaryHelper.saveLikePicture(mActivity, isVideo, isLike, url, items[position].createTime, name, deviceId!!.toByteArray())
        val babySettings = MMKV.defaultMMKV()
        val syncedLocally = babySettings.decodeBool("time_diary_like_setting", true)
        if (isVideo && isLike) {
            if (syncedLocally) { downloadVideo()
            } else { ToastUtil.showCenter(this, getString(R.string.device_add_to_home)) }}
    }

    /**
     * Shows the video toolbar when the current item has a video, otherwise the photo toolbar, and
     * sets the lit or unlit icon on its like button. It reads `items[position]`, so callers keep
     * `position` in range.
     */
    private fun updateLikeIcon(light: Boolean) {
        val icon = resources.getDrawableForDensity(if (light) R.drawable.iv_play_like else R.drawable.iv_play_unlike, 0, null)
        val video = items[position].video.orEmpty()
        if (video.isNotEmpty()) {
            videoLayout?.visibility = View.VISIBLE
            imageLayout?.visibility = View.GONE
            videoLike?.setImageDrawable(icon)
        } else {
            imageLayout?.visibility = View.VISIBLE
            videoLayout?.visibility = View.GONE
            imageLike?.setImageDrawable(icon)
        }
    }

    /**
     * Composes the current video without the share flag, then posts the two-line toast on the main
     * dispatcher.
     */
    private fun downloadVideo() {
        adapter?.composeVideo(false, position, items[position].video.orEmpty(), false)
        MainScope().launch(Dispatchers.Main) {
            ToastUtil.showMultiCenter(this@BabyAlbumPreviewActivity, getString(R.string.device_add_to_home), getString(R.string.device_add_to_home_tips))
        }
    }

}
