/*
 * Shows the photo and video files stored under a gallery path as two swipeable tabs, and lets the
 * user select, delete or copy them to the system album, with a progress popup. The static
 * `newInstance` arguments configure the two child list fragments, which report selection counts
 * back through `GridCheckListener`. `setEditMode` is the single switch for edit mode: it swaps
 * toolbar views, locks paging, tells the current child to enter select mode and posts an EventBus
 * event chosen by device type. Downloads run per item on a background job, and `saveResult`
 * tallies successes and failures in `downloadedCount` and `selectedPhotos`, which the popup's
 * retry, cancel and dismiss callbacks reset.
 */
package com.bridarex.device.fragment

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FileUtils
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.DaysMomentDownloadBean
import com.bridarex.baselib.bean.LocalPhotoBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterDrawableTextView
import com.bridarex.baselib.widget.ScrollViewPager
import com.bridarex.device.R
import com.bridarex.device.widget.popupwindow.DaysMomentDownloadProgressPopupView
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.tencent.mmkv.MMKV
import app.event.base.EditEvent
import event.BabyCamEditModeEvent
import event.BabyProEditModeEvent
import app.event.base.FlagState
import app.event.base.SelectedState
import app.event.base.ToggleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.DialogCallback
import listener.GridCheckListener
import listener.RefreshViewListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.interfaces.SimpleCallback
import app.insets.applyTopPadding

class MediaLibraryFragment : BaseFragment(), GridCheckListener, View.OnClickListener, RefreshViewListener {
    private var photoFragment: PhotoLocalFragment? = null
    private var videoFragment: VideoLocalFragment? = null
    private val fragments: ArrayList<BaseFragment> = ArrayList()
    /**
     * Collects the items that failed to copy in the current download round; `onRetry` replays it,
     * and it is cleared on cancel, dismiss and full success.
     */
    private val selectedPhotos: MutableList<LocalPhotoBean> = ArrayList()
    private var rootView: View? = null
    private var showSwitch: SwitchCompat? = null
    /**
     * Successful copies in the current round, compared against the batch size in `saveResult` to
     * detect completion.
     */
    private var downloadedCount = 0
    private var selectAllText: TextView? = null
    private var tabLayout: SlidingTabLayout? = null
    private var showTypeLayout: RelativeLayout? = null
    /**
     * Page that edit mode was entered on, or -1 when not editing; `onPageSelected` keeps edit mode
     * only when the user returns to this page.
     */
    private var pageIndex: Int = -1
    private var editGroup: Group? = null
    private var editButton: ImageView? = null
    private var backButton: ImageView? = null
    private var progressPopup: BasePopupView? = null
    private var downloadJob: Job? = null
    private var cacheTipsText: CenterDrawableTextView? = null
    private var viewPager: ScrollViewPager? = null
    private var selectedCountText: TextView? = null
    private var closeButton: ImageView? = null
    private var selectedCount: Int = 0

    companion object {
        /**
         * These values live in the companion, so they are shared by every instance and whatever
         * the latest `newInstance` call set is used by all of them.
         */
        private var fitsSystemWindows = false
        private var galleryPath: String? = null
        private var deviceType: String? = null
        private var backButtonVisible = false

        /**
         * Mirrors the persisted "GalleryOnlyShowUnDownloadFile" flag, readable from other classes
         * but written only here.
         */
        var onlyShowUndownloaded: Boolean = false
            private set

        /**
         * Stores the arguments statically rather than in a Bundle, so they must be set by this
         * call before the fragment's view is created.
         */
        fun newInstance(backButtonVisible: Boolean, galleryPath: String?, deviceType: String?, fitsSystemWindows: Boolean = false): MediaLibraryFragment {
            this.backButtonVisible = backButtonVisible
            this.galleryPath = galleryPath
            this.deviceType = deviceType
            this.fitsSystemWindows = fitsSystemWindows
            return MediaLibraryFragment()
        }
    }

    /**
     * Behavior flag 1 is `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, so only the visible tab's
     * fragment is resumed; pages map one to one onto `fragments`.
     */
    inner class FragmentsAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!, 1) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * The root view is inflated once and reused, but the lookups, switch state, pager setup and
     * listeners run on every call, so child fragments are recreated each time.
     */
    override fun createView(): View {
        if (rootView == null) rootView = View.inflate(activity, R.layout.fragment_media_library, null)
        return rootView!!.apply {
            if (fitsSystemWindows) applyTopPadding()

            viewPager = findViewById(R.id.viewpager)
            showSwitch = findViewById(R.id.showSwitch)
            tabLayout = findViewById(R.id.stl_tab)
            selectedCountText = findViewById(R.id.tv_media_library_selected)
            editGroup = findViewById(R.id.group_media_library_edit)
            selectAllText = findViewById(R.id.tv_media_library_select_all)
            editButton = findViewById(R.id.tv_media_library_edit)
            backButton = findViewById(R.id.back)
            showTypeLayout = findViewById(R.id.showTypeLayout)
            closeButton = findViewById(R.id.iv_media_library_close)
            cacheTipsText = findViewById(R.id.mediaCacheMaxTips)
            // The switch is set before its listener is bound in `bindClickListeners`, so restoring
            // the saved value does not trigger a reload.
            onlyShowUndownloaded = MMKV.defaultMMKV().decodeBool("GalleryOnlyShowUnDownloadFile", false)
            showSwitch?.isChecked = onlyShowUndownloaded

            setupViewPager()
            bindClickListeners()
        }
    }

    private fun bindClickListeners() {
        closeButton?.setOnClickListener(this@MediaLibraryFragment)
        selectAllText?.setOnClickListener(this@MediaLibraryFragment)
        editButton?.setOnClickListener(this@MediaLibraryFragment)
        if (backButtonVisible) backButton?.visibility = View.VISIBLE
        backButton?.setOnClickListener(this@MediaLibraryFragment)
        // Persists the choice, then reloads both tabs so each list applies the new filter.
        showSwitch?.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("GalleryOnlyShowUnDownloadFile", isChecked)
            onlyShowUndownloaded = isChecked
            refreshLocalMedia(true)
            refreshLocalMedia(false)
        }
    }

    /**
     * Fills `fragments` in tab order, photos at index 0 and videos at index 1; every other method
     * picks a child by comparing `getCurrentItem()` with 0 or 1.
     */
    private fun setupViewPager() {
        val titles = arrayOf(
            activity.resources.getString(R.string.media_library_picture),
            activity.resources.getString(R.string.media_library_video)
        )
        photoFragment = PhotoLocalFragment.newInstance(galleryPath, deviceType)
        photoFragment?.setOnGirdItemCheckInfoChangedListener(this@MediaLibraryFragment)
        photoFragment?.setRefreshViewListener(this@MediaLibraryFragment)
        videoFragment = VideoLocalFragment.newInstance(galleryPath, deviceType)
        videoFragment?.setOnGirdItemCheckInfoChangedListener(this@MediaLibraryFragment)
        videoFragment?.setRefreshViewListener(this@MediaLibraryFragment)
        fragments.clear()
        photoFragment?.let { fragments.add(it) }
        videoFragment?.let { fragments.add(it) }

        val fragmentAdapter = FragmentsAdapter(getFragmentManagerSafe())
        viewPager?.setAdapter(fragmentAdapter)
        // Added here and removed in `onDestroyView`, so rebuilding the view does not pile up
        // duplicate listeners on the same pager.
        viewPager?.addOnPageChangeListener(pageChangeListener)
        tabLayout?.setViewPager(viewPager, titles)
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Swiping to another page turns edit mode off; since paging is locked while editing, this
        // mostly resets state, and `pageIndex` still matching keeps edit mode on.
        override fun onPageSelected(position: Int) {
            setEditMode(pageIndex == position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun onDestroyView() {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    override fun onBeforeCreate() {
        super<BaseFragment>.onBeforeCreate()
        initMediaCache()
    }

    /**
     * Sums the byte sizes of the photo and video directories off the main thread and shows the
     * cache warning above 2 GB; for example 3,221,225,472 bytes gives 3,145,728 KB, 3,072 MB and
     * 3.0 GB, so the tip becomes visible.
     */
    fun initMediaCache() {
        lifecycleScope.launch(Dispatchers.IO) {
            //照片目录
            val photoDir = FilePathUtil.getPhotoDir(activity, galleryPath)
            val photoLength = FileUtils.getLength(photoDir)
            //视频目录
            val videoDir = FilePathUtil.getVideoDir(activity, galleryPath)
            val videoLength = FileUtils.getLength(videoDir)

            val allLength: Long = photoLength + videoLength
            val fKB = allLength / 1024f
            val fMB = fKB / 1024f
            val fGB = fMB / 1024f
            withContext(Dispatchers.Main) { //协程切换
                cacheTipsText?.visibility = if (fGB > 2f) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Photos use `reload()` while videos use `refresh()`; the flag chooses which child is
     * refreshed.
     */
    private fun refreshLocalMedia(isPhoto: Boolean) {
        if (isPhoto) {
            photoFragment?.reload()
        } else {
            videoFragment?.refresh()
        }
    }

    /**
     * Works on the tab currently shown: opens the progress popup, shows 0 of N, then starts
     * copying that child's selection.
     */
    fun downloadSelected() {
        if (viewPager != null && viewPager!!.getCurrentItem() == 0 && photoFragment != null) {
            showDownloadProgress(true)
            updateProgress(0, photoFragment!!.getSelectedPhotos().size, 0, null)
            savePath(true, photoFragment!!.getSelectedPhotos())
        } else if (viewPager != null && 1 == viewPager!!.getCurrentItem() && videoFragment != null) {
            showDownloadProgress(false)
            updateProgress(0, videoFragment!!.getSelectedPhotos().size, 0, null)
            savePath(false, videoFragment!!.getSelectedPhotos())
        }
    }

    /**
     * Runs on its own `MainScope`, not the fragment's lifecycle, so the job lives until it
     * finishes or `cancelDownload` cancels it through `downloadJob`.
     */
    private fun savePath(isPhoto: Boolean, localPhotoBeanList: List<LocalPhotoBean>) {
        if (localPhotoBeanList.isEmpty()) return
        downloadJob = MainScope().launch(Dispatchers.IO) {
            // Items with an empty url are left out of the batch size.
            val total = localPhotoBeanList.count { !TextUtils.isEmpty(it.imgUrl) }
            for (localPhotoBean in localPhotoBeanList) {
                // Cancellation is cooperative: a cancelled job stops before the next item, while
                // copies already in progress still report through `saveResult`.
                if (!isActive) break
                val url = localPhotoBean.imgUrl

                if (TextUtils.isEmpty(url)) continue

                // On success the database record for the url is marked as downloaded, then the
                // success path is passed on; a failed copy passes an empty path, which
                // `saveResult` counts as a failure.
                val localMediaPath = SimFileUtils.getLocalFilePath(url)
                CommonUtils.copyMediaToGallery(activity, url, localMediaPath) { isSave ->
                    if (isSave) {
                        activity?.let {
                            val mediaFileBean = MediaFileDBUtils.getByUrl(it, localPhotoBean.imgUrl)
                            mediaFileBean?.let { curBean ->
                                curBean.download = true
                                MediaFileDBUtils.saveFile(it, curBean)
                            }
                        }
                        saveResult(url, localMediaPath, total)
                    } else saveResult(url, "", total)
                }
            }
            // With the "only undownloaded" filter on, newly copied items must disappear from the
            // list, so the tab is refreshed once the loop ends.
            if (onlyShowUndownloaded) MainScope().launch(Dispatchers.Main) { refreshLocalMedia(isPhoto) }
        }
    }

    /**
     * Each result is handed to the main thread, so counters and lists change there in posting
     * order; an empty path or a dead activity records the url as failed.
     */
    @Synchronized
    private fun saveResult(resPath: String?, galleryPath: String?, length: Int) {
        MainScope().launch(Dispatchers.Main) {
            if (CommonUtils.isActivityAlive(activity) && !TextUtils.isEmpty(galleryPath)) {
                downloadedCount++
                updateProgress(downloadedCount, length, 0, selectedPhotos)
                // When every item in the batch succeeded, the counters reset and a success toast
                // is shown; for example with `length` 3, the third success brings
                // `downloadedCount` to 3.
                if (downloadedCount == length) {
                    downloadedCount = 0
                    selectedPhotos.clear()
                    ToastUtil.showCenter(activity, activity.getResources().getString(R.string.file_download_success_to_album))
                }
            } else {
                val localPhotoBean = LocalPhotoBean()
                localPhotoBean.imgUrl = resPath!!
                selectedPhotos.add(localPhotoBean)
            }
            // Fires once the failures fill the rest of the batch; for example with 5 items, 3
            // successes and 2 failures, 5 - 3 == 2, so the popup gets 2 as the done count plus the
            // failed list for retry.
            if (!selectedPhotos.isEmpty() && (length - downloadedCount) == selectedPhotos.size) {
                updateProgress(0, selectedPhotos.size, selectedPhotos.size, selectedPhotos)
            }
            pageIndex = -1
        }
    }

    /**
     * Refuses with a toast naming pictures or videos, based on the current tab, while nothing is
     * selected; on confirm only the current tab's child deletes its selection.
     */
    fun showDeleteDialog() {
        if (selectedCount <= 0) {
            if (viewPager != null && viewPager!!.getCurrentItem() == 0) {
                ToastUtil.showDefault(activity, ResourceUtils.getStringById(R.string.select_pic_please))
            } else {
                ToastUtil.showDefault(activity, ResourceUtils.getStringById(R.string.select_video_please))
            }
            return
        }
        CommonDialog.obtain(activity).setContentTextAndColor(getString(R.string.dialog_delete_file), activity.getResources().getColor(R.color.basis_black, null))
            .setCancelTextAndColor(activity.getResources().getString(R.string.Cancel), activity.getResources().getColor(R.color.personal_text_gray_color, null))
            .setConfirmTextAndColor(activity.getResources().getString(R.string.dialog_delete), activity.getResources().getColor(R.color.red, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (viewPager != null && viewPager!!.getCurrentItem() == 0) {
                        photoFragment?.deleteSelected()
                    }
                    if (viewPager != null && 1 == viewPager!!.getCurrentItem()) {
                        videoFragment?.deleteSelected()
                    }
                    pageIndex = -1
                }
            }).show()
    }

    /**
     * Calling this while the popup is already showing closes it and returns, so the method toggles
     * the popup rather than always opening one.
     */
    fun showDownloadProgress(isPhoto: Boolean) {
        if (progressPopup != null) {
            if (progressPopup!!.isShow()) {
                progressPopup!!.dismiss()
                return
            }
        }
        progressPopup = DevicePopups.showDaysMomentDownloadPopup(
            activity, object : DaysMomentDownloadProgressPopupView.Callback2 {
                override fun onCancel() {
                    cancelDownload()
                }

                // Copies the failed items first, because `savePath` feeds new failures back into
                // `selectedPhotos`, which is cleared here together with the counter for the new
                // round.
                override fun onRetry(downloadFailedList: MutableList<DaysMomentDownloadBean>, localPhotoBeanList: MutableList<LocalPhotoBean>) {
                    val mSelectedDaysHelperItems = ArrayList(selectedPhotos)

                    if (!mSelectedDaysHelperItems.isEmpty()) savePath(isPhoto, mSelectedDaysHelperItems)

                    selectedPhotos.clear()
                    downloadedCount = 0
                }

            }, object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    cancelDownload()
                    return super.onBackPressed(popupView)
                }

                // Any way of closing the popup clears the download tallies and leaves edit mode.
                override fun onDismiss(popupView: BasePopupView) {
                    selectedPhotos.clear()
                    downloadedCount = 0
                    setEditMode(false)
                    super.onDismiss(popupView)
                }
            }
        )
    }

    /**
     * Has no effect unless the popup is showing and is the download progress view, so updates that
     * arrive after a dismiss are dropped.
     */
    fun updateProgress(progress: Int, total: Int, doneCount: Int, daysMomentItems: MutableList<LocalPhotoBean>?) {
        if (progressPopup != null) {
            if (progressPopup!!.isShow()) {
                val progressPopupView = progressPopup
                if (progressPopupView is DaysMomentDownloadProgressPopupView) DevicePopups.updateDaysMomentProgress(progressPopupView, progress, total, doneCount, null, daysMomentItems)
            }
        }
    }

    /**
     * EventBus delivery is tied to visibility: hiding unregisters and leaves edit mode, and
     * showing registers again, which also delivers any pending sticky events.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super<BaseFragment>.onHiddenChanged(hidden)
        if (hidden) {
            setEditMode(false)
            EventBus.getDefault().unregister(this)
        } else EventBus.getDefault().register(this)
    }

    /**
     * @param isEdit 是否是编辑模式
     */
    private fun setEditMode(isEdit: Boolean) {
        // While editing, swiping between tabs and the filter switch are disabled, and the edit
        // group replaces the tabs, edit button, filter row and back button.
        viewPager?.setScroll(!isEdit)
        showSwitch?.isEnabled = !isEdit
        editButton?.visibility = if (isEdit) View.GONE else View.VISIBLE
        showTypeLayout?.visibility = if (isEdit) View.GONE else View.VISIBLE
        tabLayout?.visibility = if (isEdit) View.GONE else View.VISIBLE
        if (backButtonVisible) backButton?.visibility = if (isEdit) View.GONE else View.VISIBLE
        editGroup?.visibility = if (isEdit) View.VISIBLE else View.GONE

        if (viewPager != null && viewPager!!.getCurrentItem() == 0 && photoFragment != null) photoFragment!!.setSelectMode(isEdit)
        if (viewPager != null && 1 == viewPager!!.getCurrentItem() && videoFragment != null) videoFragment!!.setSelectMode(isEdit)
        // Records the page edit mode began on, or -1 when leaving, for `onPageSelected` to compare
        // against.
        pageIndex = if (isEdit) viewPager!!.getCurrentItem() else -1

        // The device type decides which event class listeners outside this fragment get; several
        // types share `EditEvent`, and unknown types fall back to `FlagState`.
        when (deviceType) {
            "FLAG_BABY2" -> EventBus.getDefault().post(EditEvent(isEdit))
            "BABYPRO_TENCENT" -> EventBus.getDefault().post(EditEvent(isEdit))
            "31" -> EventBus.getDefault().post(EditEvent(isEdit))
            "337" -> EventBus.getDefault().post(EditEvent(isEdit))
            "BABY2" -> EventBus.getDefault().post(EditEvent(isEdit))
            "BABYCAM" -> EventBus.getDefault().post(BabyCamEditModeEvent(isEdit))
            "BABYPRO" -> EventBus.getDefault().post(BabyProEditModeEvent(isEdit))
            else -> EventBus.getDefault().post(FlagState(isEdit))
        }
    }

    override fun onExitEdit() {
        setEditMode(false)
    }

    /**
     * Same empty-selection guard as the delete dialog; `selectedCount` comes from the child
     * through `onSelectedCountChanged`.
     */
    fun startDownload() {
        if (selectedCount <= 0) {
            if (viewPager != null && viewPager!!.getCurrentItem() == 0) {
                ToastUtil.showDefault(activity, ResourceUtils.getStringById(R.string.select_pic_please))
            } else {
                ToastUtil.showDefault(activity, ResourceUtils.getStringById(R.string.select_video_please))
            }
            return
        }
        downloadSelected()
    }

    /**
     * Clears the failed list and the success count together with cancelling, so results still
     * arriving afterwards start counting from zero.
     */
    fun cancelDownload() {
        try {
            if (downloadJob != null) downloadJob!!.cancel()
            selectedPhotos.clear()
            downloadedCount = 0
        } catch (e: Exception) {
            // 取消下载出现异常时忽略
        }
    }

    /**
     * Called by a child when its selection becomes full or partial, keeping the label in step with
     * selections made item by item.
     */
    override fun setSelectAllState(isSelected: Boolean) {
        selectAllText!!.apply {
            setSelected(isSelected)
            if (isSelected) setText(ResourceUtils.getStringById(R.string.selectall_cancel))
            else setText(ResourceUtils.getStringById(R.string.media_library_select_all))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_media_library_close -> setEditMode(false)
            // Flips the button's selected state and applies it to the current tab's child; the
            // child then reports back through `setSelectAllState` and `onSelectedCountChanged`.
            R.id.tv_media_library_select_all -> {
                if (viewPager != null && viewPager!!.getCurrentItem() == 0) {
                    if (selectAllText!!.isSelected) {
                        selectAllText!!.setSelected(false)
                        photoFragment?.selectAll(false)
                    } else {
                        selectAllText!!.setSelected(true)
                        photoFragment?.selectAll(true)
                    }
                }
                if (viewPager != null && 1 == viewPager!!.getCurrentItem()) {
                    if (selectAllText!!.isSelected) {
                        selectAllText!!.setSelected(false)
                        videoFragment?.selectAll(false)
                    } else {
                        selectAllText!!.setSelected(true)
                        videoFragment?.selectAll(true)
                    }
                }
            }
            R.id.tv_media_library_edit -> setEditMode(true)
            R.id.back -> activity.finish()
        }
    }

    /**
     * Formats the count into the string resource and stores it for the guards in `startDownload`
     * and `showDeleteDialog`.
     */
    override fun onSelectedCountChanged(selectedCount: Int) {
        this.selectedCount = selectedCount
        val string = resources.getString(R.string.media_library_selected)
        val format = String.format(string, this.selectedCount)
        selectedCountText!!.text = format
    }

    /**
     * A sticky `ToggleState` reloads the photo tab; removing it stops the event from being
     * delivered again on the next register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRetrievePicturesMessageEvent(event: ToggleState?) {
        refreshLocalMedia(true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * A sticky `SelectedState` refreshes the video tab, then is removed for the same reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRetrieveVideosMessageEvent(event: SelectedState?) {
        refreshLocalMedia(false)
        EventBus.getDefault().removeStickyEvent(event)
    }

}
