/*
 * Shows the pictures currently on the frame device in a five-column grid that can be dragged to
 * reorder, and a paged library of stored pictures in a four-column grid from which pictures can be
 * added to the device or deleted in batches. The screen switches between normal mode, edit mode
 * (selecting library items to delete) and add mode (adding library items to the device) purely by
 * toggling view visibility in setNormalMode and setEditMode. Each network call reports back
 * through an on…Result or on…Loaded callback that updates the shared lists and then resyncs with
 * fetchDeviceImages or reloadAll. The device id comes from FenriTecApp.deviceAddress, set in
 * initData, and most request methods return early while it is empty. onResume always returns to
 * normal mode and reloads both lists.
 */
package com.bridarex.smart_frame.activity

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.data.FromLibData
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.dialog.ChoiceDialog
import com.bridarex.smart_frame.dialog.LoadingDialog
import com.bridarex.smart_frame.dialog.SettingPopup
import com.bridarex.smart_frame.dialog.FenriTecAutoDialog
import com.bridarex.smart_frame.dialog.WarnDialog
import com.bridarex.smart_frame.utils.HttpUtils
import com.bridarex.smart_frame.utils.ImageUtils
import adapters.AlbumSelectAdapter
import adapters.DeviceAlbumAdapter
import callback.DialogCallback
import api.UrlBuilder
import app.drag.DragItemTouchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import ui.ResourceUtils

class FenriTecAlbumActivity : BaseActivity2() {
    private var mainTitleLayout: TitleLayout? = null
    private var addTitleLayout: TitleLayout? = null
    private var editLayout: RelativeLayout? = null
    private var editTitle: AppCompatTextView? = null
    private var bottomLayout: LinearLayout? = null
    private var newImageTips: AppCompatTextView? = null

    private var diaryPickCard: CardView? = null
    private var albumRecyclerView: RecyclerView? = null
    private var albumRefreshLayout: SmartRefreshLayout? = null
    private var albumEmptyLayout: LinearLayout? = null
    private var emptyImageView: AppCompatImageView? = null
    private var albumAdapter: AlbumSelectAdapter? = null

    private var deviceAdapter: DeviceAlbumAdapter? = null
    private var deviceRecyclerView: RecyclerView? = null
    private var deviceEmptyLayout: LinearLayout? = null
    private var deviceTitle: AppCompatTextView? = null
    private var deviceEditView: AppCompatTextView? = null
    private var deviceAddView: AppCompatTextView? = null

    private var albumEditView: AppCompatTextView? = null


    private var deviceImageLayout: RelativeLayout? = null
    private var albumTitleLayout: RelativeLayout? = null

    private var loadingDialog: Dialog? = null

    /**
     * Pictures shown on the device panel; deviceAdapter holds this same list, so it is changed in
     * place. In add mode it also holds local picks that have not been saved yet.
     */
    private val devicePicks = ArrayList<FenriTecAlbumData>()
    private val albumList = ArrayList<FenriTecAlbumData>()
    /**
     * Library items added in add mode but not yet saved. If it is non-empty when setEditMode runs,
     * the picks are dropped and both lists are reloaded from the server.
     */
    private val pendingUploads = ArrayList<FenriTecAlbumData>()
    /**
     * One-based page of the library last requested; a failed load-more steps it back.
     */
    private var pageIndex = 1
    private val babyDevices = ArrayList<DeviceInfoEntity>()

    /**
     * Filled by pickDiaryImages, then passed to processImages and uploadPreviews.
     */
    private val previewList = ArrayList<PreviewData>()


    /**
     * Each drop swaps the two items in the device adapter and saves the whole order to the server
     * at once.
     */
    private val itemTouchHelper = ItemTouchHelper(DragItemTouchCallback { srcPosition, targetPosition ->
        onSortChanged(srcPosition, targetPosition)
    })

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_album

    /**
     * Copies the launch extras into FenriTecApp globals. A missing extra becomes "" or 0, and an
     * empty deviceId makes the later request methods do nothing.
     */
    override fun initData() {
        super.initData()
        intent?.extras?.let { args ->
            val deviceInfo = args.getString("deviceAttributes", "")
            FenriTecApp.deviceInfoLiveData.value =
                Gson().fromJson(deviceInfo, DeviceDataInfo::class.java)
            FenriTecApp.previewWidth = args.getInt("deviceType", 0)
            FenriTecApp.deviceAddress = args.getString("deviceId", "")
            FenriTecApp.previewHeight = args.getInt("permissionStatus", 0)
        }
        loadBabyDevices()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.smart_frame_gray)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.smart_frame_gray)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }


    /**
     * Binds the two title bars, the edit bar and the bottom card, then the library grid and the
     * device panel.
     */
    override fun initView() {
        super.initView()
        mainTitleLayout = findViewById(R.id.titleLayout)
        mainTitleLayout?.run {
            setOnLeftViewClickListener(::onBackClicked)
            setOnRightViewClickListener(::onRightClicked)
        }

        addTitleLayout = findViewById(R.id.addTitleLayout)
        addTitleLayout?.run {
            setOnLeftViewClickListener(::onAddLeftClick)
            setOnRightViewClickListener(::onAddRightClick)
        }

        editLayout = findViewById(R.id.editLayout)
        editTitle = findViewById(R.id.editTitle)
        findViewById<AppCompatImageView>(R.id.iconExit).setOnClickListener(::onExitEditClick)
        findViewById<AppCompatImageView>(R.id.iconDelete).setOnClickListener(::onDeleteClick)

        bottomLayout = findViewById(R.id.bottomLayout)
        newImageTips = findViewById(R.id.newImageTips)
        findViewById<CardView>(R.id.newImageCard)?.setOnClickListener(::onNewImageCardClick)

        diaryPickCard = findViewById(R.id.diaryPickCard)
        diaryPickCard?.setOnClickListener(::onDiaryPickClick)

        albumEmptyLayout = findViewById(R.id.emptyLayout)
        emptyImageView = findViewById(R.id.imageView)

        initAlbumViews()
        initDevicePanel()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * Anchors the settings popup on the main title's right icon. The first callback opens the auto
     * settings screen and the second shows the auto dialog.
     */
    private fun onRightClicked(v: View) {
        SettingPopup.showSettingPopup(
            this,
            mainTitleLayout!!.rightImageView!!,
            { openAutoSettings() },
            { showAutoDialog() }
        )
    }

    private fun openAutoSettings() {
        ActivityNavigator.startActivity(this, FenriTecAutoSettingActivity::class.java, null)
    }

    private fun showAutoDialog() {
        // The auto dialog is only shown when the device has at least one picture.
        if (devicePicks.isNotEmpty()) {
            FenriTecAutoDialog.init(this, devicePicks)
        }
    }

    private fun onAddLeftClick(v: View) {
        setEditMode(false)
    }

    private fun onAddRightClick(v: View) {
        uploadSelected()
    }

    private fun onExitEditClick(v: View) {
        setNormalMode(true)
    }

    private fun onDeleteClick(v: View) {
        deleteSelected()
    }

    private fun onNewImageCardClick(v: View) {
        showPickTypeDialog()
    }

    private fun onDiaryPickClick(v: View) {
        pickDiaryImages()
    }
    /**
     * Asks for page 1 of the user's likes and keeps the first eight entries without a video, then
     * downloads and decodes each one. For example, 10 likes with 3 videos leave 7 images, so
     * postPick runs when the seventh download finishes. The counter also advances when decoding
     * fails, so previewList can end up shorter than the filtered list. The error callback only
     * dismisses the loading dialog.
     */
    fun pickDiaryImages() {
        val loadingText = ResourceUtils.getString(R.string.smart_frame_diary_pick_loading)

        val drawable = ResourceUtils.getDrawable(R.drawable.juhua_loading_shape3)
        loadingDialog = LoadingDialog.createLoadingDialog(this, loadingText, drawable)
        loadingDialog?.show()
        previewList.clear()

        HttpUtils.getUserLikes(this, 1, {
            if (it.data.isNotEmpty()) {
                it.data.filter { item -> item.video.isNullOrEmpty() }.take(8).let { filtered ->
                    // Counts finished downloads; the pick is posted once all are done
                    var index = 0
                    for (it1 in filtered) {
                        ImageUtils.fetchFile(mContext, it1.deviceId, it1.img, it1.secretName) { imagePath ->
                            val bitmap = ImageUtils.decodeSampledBitmap(imagePath)
                            if (bitmap != null) previewList.add(PreviewData(imagePath, bitmap, if (bitmap.width<bitmap.height) 1 else 0, null))
                            index++
                            if (index == filtered.size) {
                                postPick()
                            }
                        }
                    }
                    // With nothing to download the loop never runs and postPick never fires, so
                    // the warning is shown here instead.
                    if (filtered.isEmpty()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            loadingDialog?.dismiss()
                            WarnDialog.showWarnDialog(this@FenriTecAlbumActivity)
                        }
                    }
                }
            }else{
                // A reply with no likes ends the same way as an empty filtered list.
                lifecycleScope.launch(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                    WarnDialog.showWarnDialog(this@FenriTecAlbumActivity)
                }
            }



        }, {
            loadingDialog?.dismiss()

        })
    }

    /**
     * Resizes the collected previews for the device's frame size inside lifecycleScope, then hands
     * them on for upload.
     */
    fun postPick(){
        // Device type 202 uses the small frame size
        val args = if (FenriTecApp.previewWidth == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
        lifecycleScope.launch {
             FenriTecApp.processImages(this@FenriTecAlbumActivity, previewList, args) {
                 showPreviewDialog()
            }
        }
    }

    /**
     * Uploads previewList and reports success or failure to onDiaryPickResult.
     */
    fun showPreviewDialog() {
        FenriTecApp.uploadPreviews(this, previewList) {
            onDiaryPickResult(it)
        }
    }

    /**
     * Dismisses the loading dialog and reloads both lists whatever the result; only failure shows
     * a toast.
     */
    private fun onDiaryPickResult(success: Boolean) {
        if (!success) {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_diary_pick_failed))
        }
        loadingDialog?.dismiss()
        reloadAll()
    }

    /**
     * show = true enters add mode: library items get add buttons, device items get remove buttons,
     * the add title bar replaces the main one and the bottom bar hides. show = false reverses all
     * of this.
     */
    fun setEditMode(show: Boolean) {
        albumAdapter?.setShowAdd(show)
        deviceAdapter?.setShowRemove(show)
        deviceEditView?.visibility = if (show) View.GONE else View.VISIBLE
        albumEditView?.visibility = if (show) View.GONE else View.VISIBLE
        addTitleLayout?.visibility = if (show) View.VISIBLE else View.INVISIBLE
        mainTitleLayout?.visibility = if (!show) View.VISIBLE else View.INVISIBLE
        bottomLayout?.visibility = if (show) View.GONE else View.VISIBLE
        newImageTips?.visibility = if (!show) View.VISIBLE else View.GONE

        if (show) {
            // In add mode the title combines the 16sp black label with a 12sp gray tip.
            SpanUtils.with(deviceTitle)
                .append(ResourceUtils.getString(R.string.smart_frame_show_image))
                .setFontSize(CommonUtils.spToPx(this, 16f))
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
                .append(ResourceUtils.getString(R.string.smart_frame_show_image_tips))
                .setFontSize(CommonUtils.spToPx(this, 12f))
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_gray_2))
                .create()
        } else {
            deviceTitle?.text = ResourceUtils.getString(R.string.smart_frame_show_image)
        }

        // Picks made in add mode are only local until uploadSelected succeeds, so leaving the mode
        // discards them and reloads from the server to undo the local pick flags.
        if (pendingUploads.isNotEmpty()) {
            pendingUploads.clear()
            reloadAll()
        }
    }

    /**
     * On failure the screen stays in add mode. pendingUploads is kept, so a later exit discards
     * the unsent picks and reloads.
     */
    private fun onUploadResult(success: Boolean) {
        if (success) {
            // Cleared first so that setEditMode(false) skips the discard-and-reload branch.
            pendingUploads.clear()
            setEditMode(false)
            FenriTecApp.sendImagesUpdate(this)
        }
        hideLoading()
    }

    /**
     * Refetches the device list only when the new order was saved; on failure the swapped local
     * order stays.
     */
    private fun onOrderSaveResult(success: Boolean) {
        if (success) {
            fetchDeviceImages()
        }
    }

    /**
     * Called from the device adapter's remove button, so it removes one picture from the device
     * rather than from the library.
     */
    fun deleteImage(imageId: String) {
        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) return
        HttpUtils.deleteImg(this, deviceId, imageId) { success ->
            onDeleteResult(imageId, success)
        }
    }

    private fun onDeleteResult(imageId: String, success: Boolean) {
        if (success) {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_delete_success))
            setNormalMode(true)
            fetchDeviceImages()
            FenriTecApp.sendImagesUpdate(this)
            // Clears the pick flag on the matching library item, if it is on the loaded pages, so
            // that item redraws as no longer on the device.
            val index = albumList.indexOfFirst { it.id == imageId }
            if (index >= 0) {
                albumList[index].pick = 0
                albumAdapter?.notifyItemChanged(index)
            }
        } else {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_delete_failed))
        }
    }

    /**
     * selectedSet holds adapter positions, which are turned into ids through albumList and
     * comma-joined; for example positions {0, 3} send "idOf0,idOf3". The positions must still
     * match albumList when this runs.
     */
    fun deleteImages(selectedSet: HashSet<Int>) {
        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) return
        val ids = selectedSet.joinToString(",") { idAtIndex(it) }
        HttpUtils.deleteImgFromLibrary(this, deviceId, ids) { success ->
            onDeleteBatchResult(selectedSet, success)
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the position lies outside the loaded library.
     */
    fun idAtIndex(index: Int) = albumList[index].id

    /**
     * Cached files are removed before reloadAll replaces albumList, because the positions point
     * into the list that was loaded before.
     */
    private fun onDeleteBatchResult(selectedSet: HashSet<Int>, success: Boolean) {
        if (success) {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_delete_success))
            for (index in selectedSet) {
                ImageUtils.deleteCachedImage(albumList[index].id)
            }
            setNormalMode(true)
            reloadAll()
            FenriTecApp.sendImagesUpdate(this)
        } else {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_delete_failed))
        }
    }

    /**
     * 1 opens the library screen and 2 opens the time diary; any other value does nothing.
     */
    private fun onPickTypeSelected(type: Int) {
        if (type == 1) {
            ActivityNavigator.startActivity(mContext, FenriTecLibraryActivity::class.java, null)
        } else if (type == 2) {
            ActivityNavigator.startActivity(mContext, FenriTecTimeDiaryActivity::class.java, null)
        }
    }

    /**
     * The swap is applied locally first, then the full new order is sent.
     */
    private fun onSortChanged(fromPosition: Int, toPosition: Int) {
        deviceAdapter?.swapItems(fromPosition, toPosition)
        saveAlbumOrder()
    }

    private fun initAlbumViews() {

        albumEditView = findViewById(R.id.albumImageEdit)
        albumTitleLayout = findViewById(R.id.albumTitleLayout)

        albumRecyclerView = findViewById(R.id.recyclerView)
        albumRefreshLayout = findViewById(R.id.smartRefreshLayout)

        albumRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        albumAdapter = AlbumSelectAdapter(albumList)
        albumRecyclerView?.adapter = albumAdapter

        // A tap toggles selection. The "n selected" title is refreshed only while the edit bar is
        // visible.
        albumAdapter?.setOnItemClickListener { adapter, view, position ->
            albumAdapter?.toggleSelection(position)

            if (editLayout?.visibility == View.VISIBLE) {
                editTitle?.apply {
                    text = String.format(
                        ResourceUtils.getString(R.string.smart_frame_image_select),
                        albumAdapter?.selectedPositions?.size ?: 0
                    )
                }
            }

        }

        // Only the addView child reacts; it adds that library item to the device.
        albumAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.addView) {
                pickImage(position)
            }
        }

        albumEditView?.setOnClickListener(::onEditClick)
        albumRefreshLayout?.setOnRefreshListener(::onRefreshRequest)
        albumRefreshLayout?.setOnLoadMoreListener(::onLoadMoreRequest)
    }

    private fun onEditClick(v: View) {
        enterEditMode()
    }

    private fun onRefreshRequest(refreshLayout: RefreshLayout) {
        loadAlbum()
    }

    private fun onLoadMoreRequest(refreshLayout: RefreshLayout) {
        loadAlbum(false)
    }

    /**
     * reset = true requests page 1 and replaces the list; false requests the next page and
     * appends. Example: pageIndex 3, load more asks for 4, and a failure restores 3. A failed
     * refresh leaves pageIndex at 1.
     */
    fun loadAlbum(reset: Boolean = true) {
        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) return
        pageIndex = if (reset) 1 else pageIndex + 1
        HttpUtils.getLibraryImgs(this, deviceId, pageIndex,
            onResult = { data -> onAlbumLoaded(reset, data) }) {
            if (!reset) pageIndex--
            onAlbumLoadFailed()
        }
    }

    /**
     * Both finish calls are made because this one callback serves both refresh and load-more.
     */
    private fun onAlbumLoaded(reset: Boolean, data: List<FenriTecAlbumData>) {
        albumRefreshLayout?.finishRefresh()
        albumRefreshLayout?.finishLoadMore()
        if (reset) {
            albumList.clear()
        }
        // An empty page on load-more shows the "no more" toast and leaves the list as it was.
        if (!reset && data.isEmpty()) {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.baby_no_more_content))
        }
        albumList.addAll(data)
        albumAdapter?.setNewData(albumList)
        updateAlbumEmptyState(albumList.isEmpty())
    }

    private fun onAlbumLoadFailed() {
        albumRefreshLayout?.finishRefresh()
        albumRefreshLayout?.finishLoadMore()
        updateAlbumEmptyState(albumList.isEmpty())
    }

    /**
     * The diary pick card is visible only when the "permissionStatus" extra was 0 and at least one
     * stored device has a type listed in UrlBuilder.babyDevices.
     */
    fun loadBabyDevices() {
        babyDevices.addAll(DeviceInfoRepository.getDevicesByTypes(this, UrlBuilder.babyDevices.toList()))
        diaryPickCard?.visibility = if (FenriTecApp.previewHeight == 0 && babyDevices.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initDevicePanel() {
        deviceImageLayout = findViewById(R.id.deviceImageLayout)
        deviceTitle = findViewById(R.id.deviceImageTitle)
        deviceEditView = findViewById(R.id.deviceImageEdit)
        deviceAddView = findViewById(R.id.deviceAddView)
        deviceEmptyLayout = findViewById(R.id.deviceImageEmptyLayout)
        deviceRecyclerView = findViewById(R.id.deviceRecyclerView)

        deviceRecyclerView?.layoutManager = GridLayoutManager(this, 5)
        (deviceRecyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        itemTouchHelper.attachToRecyclerView(deviceRecyclerView)

        // The adapter's remove callback deletes that single picture from the device.
        deviceAdapter = DeviceAlbumAdapter(devicePicks) { image -> deleteImage(image.id) }
        deviceRecyclerView?.adapter = deviceAdapter

        deviceEditView?.setOnClickListener(::onDeviceEditClick)
        deviceAddView?.setOnClickListener(::onDeviceAddClick)
    }

    /**
     * The edit and add buttons on the device panel both enter add mode.
     */
    private fun onDeviceEditClick(v: View) {
        setEditMode(true)
    }

    private fun onDeviceAddClick(v: View) {
        setEditMode(true)
    }

    fun fetchDeviceImages() {
        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) return
        // A failed fetch keeps the current devicePicks and only refreshes the panel for it.
        HttpUtils.getImgs(this, deviceId, ::onDeviceListLoaded) { onDeviceListFailed() }
    }

    /**
     * The list is refilled in place so the adapter's list reference stays valid.
     */
    private fun onDeviceListLoaded(list: List<FenriTecAlbumData>) {
        devicePicks.clear()
        devicePicks.addAll(list)
        deviceAdapter?.setNewData(devicePicks)
        updateDevicePanel(devicePicks.isEmpty())
    }

    private fun onDeviceListFailed() {
        updateDevicePanel(devicePicks.isEmpty())
    }

    /**
     * Resets the selection counter to 0, turns on select mode in the library grid and hides
     * everything except that grid and the edit bar.
     */
    fun enterEditMode() {
        editTitle?.apply {
            text = String.format(
                Locale.getDefault(),
                ResourceUtils.getString(R.string.smart_frame_image_select),
                0
            )
        }

        albumAdapter?.setSelectMode(true)
        setNormalMode(false)
    }

    /**
     * Select mode is only switched off here; enterEditMode switches it on. With normal = false the
     * library title and the device panel are hidden.
     */
    fun setNormalMode(normal: Boolean) {
        if (normal) {
            albumAdapter?.setSelectMode(false)
        }
        editLayout?.visibility = if (normal) View.INVISIBLE else View.VISIBLE
        mainTitleLayout?.visibility = if (normal) View.VISIBLE else View.INVISIBLE
        bottomLayout?.visibility = if (normal) View.VISIBLE else View.GONE
        newImageTips?.visibility = if (normal) View.VISIBLE else View.GONE
        albumTitleLayout?.visibility = if (normal) View.VISIBLE else View.GONE
        deviceImageLayout?.visibility = if (normal) View.VISIBLE else View.GONE
    }

    fun updateAlbumEmptyState(empty: Boolean) {
        albumEmptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun updateDevicePanel(empty: Boolean) {
        deviceEmptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        deviceRecyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /**
     * Sends two separate requests, the device list and library page 1, which may return in either
     * order.
     */
    fun reloadAll() {
        fetchDeviceImages()
        loadAlbum()
    }

    /**
     * Caps the device at eight pictures: with 7 the pick is allowed and makes 8, and the next pick
     * is refused. The change stays local, with the item flagged and queued in pendingUploads,
     * until uploadSelected saves it.
     */
    fun pickImage(position: Int) {
        if (devicePicks.size >= 8) {
            ToastUtil.showCenter(this, ResourceUtils.getString(R.string.smart_frame_image_max_title))
            return
        }
        val image = albumList[position]
        image.pick = 1
        pendingUploads.add(image)
        devicePicks.add(image)
        updateDevicePanel(devicePicks.isEmpty())
        albumAdapter?.setNewData(albumList)
        deviceAdapter?.setNewData(devicePicks)
    }

    /**
     * Asks for confirmation first. The selected set is captured now and deleted on confirm.
     */
    fun deleteSelected() {
        val selected = albumAdapter?.selectedPositions ?: hashSetOf()
        if (selected.isEmpty()) {
            return
        }

        CommonDialog.obtain(this)
            .setCancelTextAndColor(
                ResourceUtils.getString(R.string.common_dialog_cancel),
                ResourceUtils.getColor(R.color.basis_gray)
            )
            .setConfirmTextAndColor(
                ResourceUtils.getString(R.string.dialog_delete),
                ResourceUtils.getColor(R.color.doorbell_red)
            )
            .setContentTextAndColor(
                ResourceUtils.getString(R.string.smart_frame_delete_image),
                ResourceUtils.getColor(R.color.basis_black)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    deleteImages(selected)
                }
            })
            .show()
    }

    /**
     * With nothing pending this just leaves add mode. Otherwise the whole devicePicks list is
     * sent, not only the new picks, each with its one-based position as a string: three pictures
     * are sent as "1", "2" and "3". An item without its own deviceId uses the current device id.
     */
    fun uploadSelected() {
        if (pendingUploads.isEmpty()) {
            setEditMode(false)
            return
        }

        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) {
            return
        }
        var index = 0
        showLoading()

        val fromLibDataList = ArrayList<FromLibData>()
        for (image in devicePicks) {
            fromLibDataList.add(FromLibData(image.deviceId ?: deviceId, image.id, (index + 1).toString()))
            index++
        }
        HttpUtils.saveImageToLibrary(this, fromLibDataList) { onUploadResult(it) }
    }

    /**
     * Positions are assigned in reverse list order: [A, B, C] is sent as C = 1, B = 2, A = 3. The
     * range refresh first redraws the swapped items, and a successful save then refetches the
     * device list.
     */
    fun saveAlbumOrder() {
        val deviceId = FenriTecApp.deviceAddress
        if (deviceId.isEmpty()) {
            return
        }

        val infoList = ArrayList<Pair<String, Int>>()
        deviceAdapter?.notifyItemRangeChanged(0, devicePicks.size)
        devicePicks.reversed().forEachIndexed { index, fenriTecAlbumData ->
            infoList.add(Pair(fenriTecAlbumData.id, index + 1))
        }
        HttpUtils.updateImgSort(this, deviceId, infoList) { onOrderSaveResult(it) }
    }

    fun showPickTypeDialog() {
        ChoiceDialog.createChoiceDialog(this) { onPickTypeSelected(it) }
    }

    /**
     * Every return to this screen, for example from the library or diary screen, resets to normal
     * mode and reloads both lists.
     */
    override fun onResume() {
        super.onResume()
        setNormalMode(true)
        reloadAll()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the loading dialog so it is not left showing while the screen is paused.
        loadingDialog?.dismiss()
    }
}
