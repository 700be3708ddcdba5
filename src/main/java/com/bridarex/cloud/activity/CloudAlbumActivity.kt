/*
 * Shows a date-grouped media gallery for a chosen source and uploads the items the user selects.
 * The source strip lists a favourites entry, the album devices the account may see, and the local
 * library. An empty deviceId routes loads to local photos or videos. Any other deviceId routes
 * loads to the server, with position 0 going to the favourites list. Every load feeds setListView,
 * which merges groups into dateDataList. dateDataList is the list shared with the gallery adapter
 * and the upload queue, and the item select flags drive counters and uploads. An observer on the
 * upload records drives the progress overlay and refreshes the gallery once every record has
 * finished.
 */
package com.bridarex.cloud.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudMarvellousAdapter
import com.bridarex.cloud.adapter.SourceAdapter
import com.bridarex.cloud.data.MarvellousDateData
import com.bridarex.cloud.data.MarvellousInfoData
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.LoadViewUtils
import com.bridarex.cloud.manager.LocalFileUtils
import device.isAlbumDevice
import cloud.peldetra.FilterDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CloudAlbumActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var sourceRecyclerView: RecyclerView? = null
    private var marvellousRecyclerView: RecyclerView? = null
    private var sourceAdapter: SourceAdapter? = null
    private var marvellousAdapter: CloudMarvellousAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null

    private var uploadLayout: RelativeLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var imageRadio: RadioButton? = null
    private var videoRadio: RadioButton? = null
    private var selectAllView:AppCompatTextView?=null
    private var imageSelectView:AppCompatTextView?=null
    private var videoSelectView:AppCompatTextView?=null
    private var fileSelectView:AppCompatTextView?=null

    private var imageOrVideoRadio: RadioGroup? = null

    /**
     * 0 means images and 1 means videos, matching the radio ids. The value is sent to the server
     * and to the filter dialog.
     */
    private var mediaType = 0
    private var subType = 0

    /**
     * Given to the gallery adapter. When a launched screen returns RESULT_OK, the cloud data
     * reloads from page 1.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var allSelected = false

    val loadViewUtils = LoadViewUtils()

    /**
     * Icon and device pairs in strip order. A null device marks the local library entry.
     */
    private val sourceItems = ArrayList<Pair<Drawable?, DeviceInfoEntity?>>()

    /**
     * Shared by reference with the gallery adapter and the upload queue, so the select flags
     * changed on its items are seen by all of them.
     */
    private val dateDataList = ArrayList<MarvellousDateData>()

    /**
     * Server page, used for both the favourites list and device media. imagePage and videoPage
     * count local pages separately.
     */
    private var page = 1
    private var imagePage = 1
    private var videoPage = 1
    private var deviceId = ""
    private var userId = ""
    /**
     * Pending wait for the media scan to end, kept so a repeated request can replace it.
     */
    private var scanObserver: Observer<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.cloud_activity_album

    override fun initData() {
        super.initData()

        // Upload records decide the overlay state. With no records, the overlay shows complete and
        // the list refreshes. When every record has succeeded or failed, failures show with the
        // success percentage, for example 8 of 10 succeeded gives 80, and the list refreshes.
        // Otherwise progress uses integer division, for example 1 of 3 succeeded gives 33.
        UploadUtils.observeRecords(this).observe(this) { list ->
            val total = list?.size ?: 0
            // status 2 marks a finished upload, -1 a failed one
            val successCount = list?.count { it.status == 2 } ?: 0
            val failureCount = list?.count { it.status == -1 } ?: 0

            if (total>0){
                if (successCount + failureCount == total) {
                    if (failureCount > 0) {
                        loadViewUtils.showFailedCount(failureCount, successCount * 100 / total)
                    } else {
                        loadViewUtils.showUploadComplete()
                    }
                    refreshLayout?.autoRefresh()
                }else {
                    if (!loadViewUtils.uploading) {
                        loadViewUtils.showUploading()
                    }
                    loadViewUtils.updateProgress(successCount * 100 / total)
                }
            }else {
                loadViewUtils.showUploadComplete()
                refreshLayout?.autoRefresh()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadDrawable(@DrawableRes res: Int): Drawable? {
        return resources.getDrawableForDensity(res, 0, null)
    }

    /**
     * A device passes when its parsed permissionSettings are absent or have marvellous equal to 0.
     * For the signed-in user's own album, that is the only test. When another userId is shown,
     * originalUid must also be empty or equal to either uid. A null JSON string parses to null and
     * counts as unrestricted.
     */
    private fun canShowDevice(it: DeviceInfoEntity): Boolean {
        val data: SetPermissionBean? = Gson().fromJson(
            it.permissionSettings,
            SetPermissionBean::class.java
        )
        val currentUid = AccountUtils.getUserUid(this)
        if (userId == currentUid) {
            if (data == null || data.marvellous == 0) {
                return true
            }
        } else {
            val originalUid = it.originalUid
            if (originalUid.isNullOrEmpty() || it.originalUid == userId || it.originalUid == currentUid) {
                if (data == null || data.marvellous == 0) {
                    return true
                }
            }
        }
        return false
    }

    private fun initRadioAndSelectViews() {
        imageRadio=findViewById(R.id.imageRadio)
        videoRadio=findViewById(R.id.videoRadio)
        selectAllView=findViewById(R.id.selectedAllView)
        imageSelectView=findViewById(R.id.imageSelectView)
        videoSelectView=findViewById(R.id.videoSelectView)
        fileSelectView=findViewById(R.id.fileSelectView)


        imageOrVideoRadio = findViewById(R.id.imageOrVideoRadio)
        // Any other id leaves mediaType unchanged. Each change reloads the current source from its
        // first page.
        imageOrVideoRadio?.setOnCheckedChangeListener { _, id ->
            mediaType = when (id) {
                R.id.imageRadio -> 0
                R.id.videoRadio -> 1
                else -> mediaType
            }
            updateSelectedCount()
            if (deviceId.isEmpty()) {
                loadLocalMedia(false)
            } else {
                loadCloudData(false)
            }
        }

        // Each click flips the state and its label. Turning it off clears the flag on every date
        // group and every child before the adapter is given the list again.
        selectAllView?.setOnClickListener {
            allSelected = !allSelected
            selectAllView?.text=if (allSelected) getString(R.string.selectall_cancel)
            else getString(R.string.select_all)
            if (!allSelected) {
                dateDataList.forEach {
                    it.select = false
                    it.info.forEach { child ->
                        child.select = false
                    }
                }
            }
            marvellousAdapter?.setSelectAll(allSelected)
            marvellousAdapter?.setList(dateDataList)
        }
    }

    /**
     * While a media scan runs, the load waits for the scan to end. The observer skips true values,
     * removes itself on the first false, and then loads once. Any earlier waiting observer is
     * removed first, so overlapping requests produce only one load. The observer is bound to this
     * activity's lifecycle.
     */
    fun loadLocalMedia(append: Boolean) {
        if (MediaFileDBUtils.scanning.value == true) {
            scanObserver?.let { MediaFileDBUtils.scanning.removeObserver(it) }
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (value) return
                    MediaFileDBUtils.scanning.removeObserver(this)
                    scanObserver = null
                    loadLocalData(append)
                }
            }
            scanObserver = observer
            MediaFileDBUtils.scanning.observe(this, observer)
        } else {
            loadLocalData(append)
        }
    }

    /**
     * Must run after initSourceList so sourceAdapter exists. The favourites entry is a
     * DeviceInfoEntity whose deviceId is "like", which makes the starting deviceId non-empty and
     * sends the first loads to the server.
     */
    private fun initSourceDevices() {
        //先加入收藏

        val concern = DeviceInfoEntity().apply {
            deviceId = "like"
        }
        sourceItems.add(Pair(loadDrawable(R.drawable.cloud_icon_like), concern))

        //再加入用户绑定的设备
        DeviceInfoRepository.getAllDevices(this)!!
            .filter { isAlbumDevice(it.deviceType) }
            .filter { canShowDevice(it) }
            .forEach {
                sourceItems.add(Pair(loadDrawable(R.drawable.cloud_icon_device), it))
            }

        //最后是本地设备
        sourceItems.add(Pair(loadDrawable(R.drawable.cloud_icon_library), null))
        sourceAdapter?.setList(sourceItems)
        // Always the favourites entry, because it is added first.
        deviceId = sourceItems[0].second?.deviceId ?: ""

        sourceAdapter?.setSelectedPosition(0)
    }

    override fun initView() {
        super.initView()
        // Registered before initMarvellousList, because the gallery adapter receives this lateinit
        // launcher.
        activityResultLauncher =registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadCloudData(false)
            }
        }


        // With no userId extra, the album is the signed-in account's own.
        userId = intent.extras?.getString("userId") ?: AccountUtils.getUserUid(this)
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        titleLayout?.setOnRightViewClickListener { showFilterDialog() }
        // Hidden at start because position 0 is selected first. The source strip shows it again
        // for other positions.
        titleLayout?.rightImageView?.setVisibility(View.GONE)
        refreshLayout = findViewById(R.id.refreshLayout)

        uploadLayout = findViewById(R.id.uploadLayout)
        emptyLayout = findViewById(R.id.emptyLayout)

        refreshLayout?.setOnRefreshListener {
            if (deviceId.isEmpty()) {
                loadLocalMedia(false)
            } else {
                loadCloudData(false)
            }
        }

        refreshLayout?.setOnLoadMoreListener {
            if (deviceId.isEmpty()) {
                loadLocalMedia(true)
            } else {
                loadCloudData(true)
            }
        }

        // Uploads are refused when nothing is selected. Otherwise the shared list is queued and
        // the adapter is refreshed through the callback. An active select-all is cancelled by
        // clicking it, which also clears every select flag.
        uploadLayout?.setOnClickListener {
            if (hasNoSelection()) {
                ToastUtil.showCenter(this, getString(R.string.cloud_selected_one))
                return@setOnClickListener
            }

            UploadUtils.enqueueMarvellousUploads(this, userId, dateDataList) {
                marvellousAdapter?.setList(dateDataList)
            }

            if (!loadViewUtils.uploading) {
                loadViewUtils.showUploading()
            }

            if (allSelected) {
                selectAllView?.performClick()
            }
        }

        // Order matters: the lists must exist before the devices fill them, and the radio listener
        // is attached before the radio is checked. That check, if it changes the checked id,
        // issues the first load.
        initSourceList()
        initMarvellousList()
        initSourceDevices()
        initRadioAndSelectViews()
        if (mediaType==0){
            imageRadio?.isChecked=true
        }else{
            videoRadio?.isChecked=true
        }
        loadViewUtils.bindViews(this,findViewById(R.id.loadingLayout))
        updateSelectedCount()
    }

    private fun initSourceList() {
        sourceRecyclerView = findViewById(R.id.sourceRecyclerView)
        sourceRecyclerView?.layoutManager = LinearLayoutManager(this)
            .apply { orientation = LinearLayoutManager.HORIZONTAL }
        sourceAdapter = SourceAdapter(sourceItems)
        // Position 0 (favourites) hides the media-type radio and the filter icon and shows the
        // file counter instead. A null device switches to the local library and clears deviceId.
        sourceAdapter?.setOnItemClickListener { _, _, position ->
            updateSelectedCount()
            sourceAdapter?.setSelectedPosition(position)
            val visibility = if (position == 0) View.GONE else View.VISIBLE
            imageOrVideoRadio?.visibility = visibility
            titleLayout?.rightImageView?.visibility = visibility
            fileSelectView?.visibility=if (position == 0) View.VISIBLE else View.GONE
            val device = sourceItems[position].second
            if (device != null) {
                deviceId = device.deviceId
                loadCloudData(false)
            } else {
                deviceId = ""
                loadLocalMedia(false)
            }
        }
        sourceRecyclerView?.adapter = sourceAdapter
    }

    private fun initMarvellousList() {
        marvellousRecyclerView = findViewById(R.id.marvellousDataRecyclerView)
        marvellousRecyclerView?.layoutManager = LinearLayoutManager(this)
            .apply { orientation = LinearLayoutManager.VERTICAL }

        marvellousAdapter = CloudMarvellousAdapter(activityResultLauncher, dateDataList, userId) {
            updateSelectedCount()
        }
        marvellousRecyclerView?.adapter = marvellousAdapter
    }

    /**
     * True when no children are loaded or when none of them is selected.
     */
    private fun hasNoSelection(): Boolean {
        val list = ArrayList<MarvellousInfoData>()
        dateDataList.forEach { list.addAll(it.info) }
        return list.isEmpty() || list.none { it.select }
    }

    /**
     * Loads the favourites list for the current page. Both callbacks stop the refresh and
     * load-more indicators. An empty page steps page back so the next load-more asks for the same
     * page again. The toast shows only on load-more.
     */
    private fun loadRemoteData(append: Boolean) {
        HttpUtils.getLikeList(this, userId, page, 0, { data ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (data.data.isEmpty()) {
                page = maxOf(page - 1, 0)
                showNoMoreToast(append)
                showEmptyState(dateDataList.isEmpty())
            } else {
                setListView(data.data)
            }
        }, {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })
    }

    /**
     * A fresh load resets local paging and clears the list. A load-more increments first, so
     * imagePage 1 requests page 2. Indicators stop inside setListView.
     */
    private fun loadLocalData(append: Boolean) {
        if (!append) resetPaging()
        if (mediaType == 0) {
            LocalFileUtils.loadLocalPhotos(
                userId,
                if (append) ++imagePage else imagePage
            ) { setListView(it) }
        } else {
            LocalFileUtils.loadLocalVideos(
                userId,
                if (append) ++videoPage else videoPage
            ) { setListView(it) }
        }
    }

    /**
     * Has no effect for the local library. A fresh load restarts at page 1 and clears the list
     * before the request.
     */
    private fun loadCloudData(append: Boolean) {
        if (deviceId.isEmpty()) return

        if (append) {
            page++
        } else {
            page = 1
            resetPaging()
        }

        // The favourites entry uses its own request instead of device media.
        if (sourceAdapter?.getSelectedPosition() == 0) {
            loadRemoteData(append)
            return
        }

        HttpUtils.getMarvellous(
            this, userId, deviceId, page,
            mediaType, subType, 0, 0,
            { data ->
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                if (data.data.isEmpty()) {
                    page = maxOf(page - 1, 0)
                    showNoMoreToast(append)
                    showEmptyState(dateDataList.isEmpty())
                } else {
                    setListView(data.data)
                }
            }, {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        )
    }

    /**
     * Leaves page unchanged, because loadCloudData sets it. Pushing the cleared list removes the
     * old groups from view before new results arrive.
     */
    private fun resetPaging() {
        imagePage = 1
        videoPage = 1
        dateDataList.clear()
        marvellousAdapter?.setList(dateDataList)
    }

    /**
     * Tells the dialog whether the local library is shown, along with the current types. Choosing
     * new types updates the radio and reloads the current source from page 1.
     */
    private fun showFilterDialog() {
        FilterDialogUtils.show(
            this,
            deviceId.isEmpty(),
            mediaType,
            subType
        ) { newMediaType, newSubType ->
            mediaType=newMediaType
            subType=newSubType
            if (mediaType==0){
                imageRadio?.isChecked=true
            }else{
                videoRadio?.isChecked=true
            }
            if (deviceId.isEmpty()) {
                loadLocalMedia(false)
            } else {
                loadCloudData(false)
            }
        }
    }

    /**
     * New groups are appended, and then each group is compared only with the one before it. For
     * example, a last group for date D with 3 items followed by a new group for D with 2 items
     * becomes one group of 5. Groups with the same date that are not adjacent stay separate.
     */
    private fun setListView(dataList: List<MarvellousDateData>) {
        lifecycleScope.launch(Dispatchers.Main) {
            dateDataList.addAll(dataList)
            // merges an entry into the one before it when both share a date
            val iterator = dateDataList.listIterator()
            var previous: MarvellousDateData? = null
            while (iterator.hasNext()) {
                val current = iterator.next()
                if (previous != null && previous.date == current.date) {
                    previous.info.addAll(current.info)
                    iterator.remove()
                } else {
                    previous = current
                }
            }
            // Runs after the merge, so the upload records of every listed item are covered.
            clearCache()
            // The adapter and view visibility are updated on the main thread after the list work.
            launch(Dispatchers.Main) {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                marvellousAdapter?.setList(dateDataList)
                showEmptyState(dateDataList.isEmpty())
            }
        }
    }

    /**
     * Counts selected children across all groups. The image or video counter, whichever matches
     * mediaType, shows the count and the other is hidden. The file counter is always updated.
     */
    private fun updateSelectedCount() {
        lifecycleScope.launch(Dispatchers.Main) {
            imageSelectView?.visibility=View.GONE
            videoSelectView?.visibility=View.GONE
            var count = 0
            dateDataList.forEach { dateData ->
                count += dateData.info.count { it.select }
            }
            if (mediaType==0 ){
                imageSelectView?.visibility=View.VISIBLE
                val countStr="(已选${count})"
                imageSelectView?.text=""+countStr
            }else{
                videoSelectView?.visibility=View.VISIBLE
                val countStr="(已选${count})"
                videoSelectView?.text=""+countStr
            }
            fileSelectView?.text=""+"已选(${count})"
        }
    }

    private fun showNoMoreToast(append: Boolean) {
        if (append) {
            ToastUtil.showDefault(this, getString(R.string.baby_no_more_content))
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {
        marvellousRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun clearCache() {
        // The ids are gathered on the calling thread before the IO work starts, so the background
        // loop never reads dateDataList while it changes.
        val babyIds = dateDataList.flatMap { it.info.map { child -> child.babyId } }
        lifecycleScope.launch(Dispatchers.IO) {
            babyIds.forEach { babyId ->
                UploadUtils.removeUploadedRecord(this@CloudAlbumActivity,userId,babyId)
            }
        }
    }
}
