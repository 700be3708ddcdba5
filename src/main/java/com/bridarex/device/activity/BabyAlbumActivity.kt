/*
 * Shows a device's highlight photos as a paged list that can be filtered by month, under a
 * collapsing header whose picture the user can replace. requestMarvellous appends each page to
 * dataList and posts handler message 4, 5 or 6: 4 shows the list, 5 toasts that there is nothing
 * more, 6 shows the empty view. The date label is also the filter state. It holds allLabel or
 * "year.month", and both load-more and the wheel dialog work out the request month from it. A new
 * header picture goes through camera or gallery, compression, OSS upload and server registration,
 * then handleAlbumOssResult, which also handles the cached picture fetched at start. An EventBus
 * "deleteAlbum" event prunes the group last opened in the preview screen.
 */
package com.bridarex.device.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.R
import com.bridarex.device.adapter.BabyAlbumAdapter
import com.bridarex.device.bean.AlbumOssBean
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.device.dialog.DialogFactory
import com.tencent.mmkv.MMKV
import app.event.base.RecordPair
import api.UrlBuilder
import app.dialog.DairySettingDialog
import app.dialog.WheelChoiceDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.DialogCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.IOException

/**
 * 宝贝相册
 * 展示宝宝的精彩照片，按月份筛选
 */
class BabyAlbumActivity : BaseActivity2() {

    companion object

    private var appBar: AppBarLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyView: LinearLayout? = null
    private var deviceId: String? = null
    private var userId: String? = null
    private var flag: String? = null
    /**
     * permissionStatus, deviceType and collect come from the launching intent and are only
     * forwarded to the preview and wonderful-moment screens.
     */
    private var permissionStatus = 0
    private var deviceType = 0
    private var collect = 0
    /**
     * Holds every group loaded so far across pages; load-more appends to it, while a month change
     * or a return from the wonderful-moment screen clears it first.
     */
    private val dataList = mutableListOf<BabyMarvellousBean.DataBeanX.DataBean>()
    /**
     * Years from DateUtil followed by allLabel as the last entry, so selecting that last wheel
     * item means "no month filter".
     */
    private val yearList = mutableListOf<String?>()
    private val monthList = mutableListOf<String>()
    private var adapter: BabyAlbumAdapter? = null
    private var headerImage: ImageView? = null
    private var titleLayout: TitleLayout? = null
    private var dateLayout: RelativeLayout? = null
    private var dateTv: TextView? = null

    /**
     * 1-based number of the page most recently requested; load-more raises it before asking, and
     * onError lowers it again when that page failed.
     */
    private var page = 1
    /**
     * Row index of the group whose photo was last opened; onGetMessage uses it to find the group a
     * deletion applies to.
     */
    private var currentPhotoPos = 0
    /**
     * Set through the takePhotoWithPermission callback before the camera result arrives, and read
     * in onCameraResult.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Localized "all" text, used both as the date label and as the marker for an unfiltered
     * request.
     */
    private var allLabel: String? = null

    private var wonderfulLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var albumLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private val sensitivityList = mutableListOf<SensitivityBean>()

    /**
     * Offset 0 means the header is fully expanded, so white icons sit over the picture; any other
     * offset means collapsed or scrolling, so dark icons are used.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        if (offset == 0) setLightTitleStyle() else setDarkTitleStyle()
    }

    /**
     * Callbacks post these codes instead of touching views directly, so all view changes happen on
     * the main looper; returning false lets the message fall through to Handler.handleMessage as
     * well.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            4 -> {
                emptyView?.visibility = View.GONE
                refreshLayout?.visibility = View.VISIBLE
                // Scrolling collapse of the header is turned on only once data exists; initAppBar
                // starts with it off.
                updateToolbarScroll(true)
                // Hands the whole accumulated list to the adapter, so each page's message redraws
                // all pages loaded so far.
                adapter?.setNewData(dataList)
            }
            5 -> {
                ToastUtil.showCenter(this, resources.getString(R.string.baby_no_more_wonderful))
            }
            6 -> {
                emptyView?.visibility = View.VISIBLE
                refreshLayout?.visibility = View.GONE
            }
        }
        false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baby_album
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun useEventBus(): Boolean = true

    override fun initView() {
        super.initView()

        // All three launchers must be registered before the activity is started, which is why they
        // are created during view setup.
        wonderfulLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onWonderfulResult(it) }
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCameraResult(it) }
        albumLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onAlbumResult(uri) }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.layoutParams = (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            // The status bar is transparent, so the toolbar is pushed down by the status bar
            // height to stay below it.
            topMargin = ImmersionBar.getStatusBarHeight(this@BabyAlbumActivity)
        }
        allLabel = resources.getString(R.string.mine_liked_all)

        emptyView = findViewById(R.id.emptyView)
        titleLayout = findViewById(R.id.titleLayout)
        dateLayout = findViewById(R.id.dateLayout)
        headerImage = findViewById<ImageView?>(R.id.background)?.apply {
            background = resources.getDrawableForDensity(R.drawable.album_header, 0, null)
            setOnClickListener {
                showPhotoSourceDialog()
            }
        }

        dateTv = findViewById<TextView?>(R.id.dateTv).apply { this?.text = allLabel }
        refreshLayout = findViewById(R.id.refreshLayout)

        titleLayout?.apply {
            setOnLeftViewClickListener { finish() }
            // The right icon opens a menu where position 0 goes to wonderful moments and any other
            // position opens the like setting.
            setOnRightViewClickListener { openLikeSettings(this) }
        }

        initAppBar()
        initAdapter()
        setupRefresh()
    }

    private fun setupRefresh() {
        refreshLayout?.setEnableLoadMore(true)
        // Pull-to-refresh is off; the only list reloads are load-more, a month change and a return
        // from the wonderful-moment screen.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnLoadMoreListener {
            page++
            showLoading()
            // The request month is read back from the label: allLabel becomes "", and a label a.b
            // becomes a-b.
            var date = dateTv?.text?.toString()
            if (date == allLabel) {
                date = ""
            } else {
                date = dateTv!!.text.toString().replace(".", "-")
            }
            requestMarvellous(page.toString(), date)
        }
        dateLayout!!.setOnClickListener {
            // 日期选择
            val date = dateTv!!.text.toString()
            // A label without a dot is the unfiltered state, so the wheel starts at allLabel, the
            // last year entry, and at "-" in the month list.
            val dates: Array<String?> = if (date.contains(".")) {
                date.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray<String?>()
            } else {
                arrayOf(allLabel, "-")
            }
            WheelChoiceDialog.create(this)
                .setTitles("", "")
                .setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel), ResourceUtils.getColorFromContext(this, R.color.dialog_cancel_color))
                .setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm), ResourceUtils.getColorFromContext(this, R.color.growth_tips_color))
                .setData(@Suppress("UNCHECKED_CAST") (yearList as List<String>), monthList, yearList.indexOf(dates[0]), monthList.indexOf(dates[1]))
                .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftPosition: Int, rightPosition: Int) {
                        dialog.dismiss()
                        // A new filter starts again from page 1 with an empty list, because
                        // onSuccess only appends.
                        page = 1
                        showLoading()
                        dataList.clear()
                        var time: String? = null
                        // Either wheel showing its "all" marker (allLabel or "-") yields an
                        // unfiltered request, so a year without a month never filters by that year
                        // alone.
                        if (leftData != allLabel && rightData != "-") {
                            requestMarvellous(page.toString(), String.format("%s-%s", leftData, rightData))
                            // The label keeps the dotted form, which load-more and the next dialog
                            // opening parse back.
                            time = String.format("%s.%s", leftData, rightData)
                        } else {
                            requestMarvellous(page.toString(), "")
                            time = String.format("%s", allLabel)
                        }
                        dateTv?.text = time
                    }
                }).show(this)
        }
    }

    private fun initAdapter() {
        val recyclerView: RecyclerView = findViewById(R.id.albumView)
        // Starts without data; rows arrive through setNewData when message 4 is handled.
        adapter = BabyAlbumAdapter(null)
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@BabyAlbumActivity)
            adapter = this@BabyAlbumActivity.adapter
        }
        adapter?.setOnItemClick { p, subPos, infoList ->
            currentPhotoPos = p
            // The photos of the tapped group reach the preview screen through the application
            // singleton rather than the bundle.
            BaseApplication.getInstance().setPreviewList(infoList)
            val bundle = Bundle()
            bundle.putInt("selectPos", subPos)
            bundle.putInt("permissionStatus", permissionStatus)
            bundle.putInt("collect", collect)
            bundle.putInt("deviceType", deviceType)
            bundle.putString("deviceId", deviceId)
            bundle.putBoolean("isOnlyView", false)
            ActivityUtils.startActivity(this, BabyAlbumPreviewActivity::class.java, bundle)
        }
    }

    private fun initAppBar() {
        appBar = findViewById(R.id.appbar)
        appBar?.addOnOffsetChangedListener(offsetListener)
        // The header stays fixed while the list is empty; message 4 enables collapsing once data
        // arrives.
        updateToolbarScroll(false)
    }

    fun updateToolbarScroll(needCollapse: Boolean) {
        val childAt = appBar!!.getChildAt(0)
        val layoutParams = childAt.layoutParams as AppBarLayout.LayoutParams
        if (needCollapse) {
            // Any nonzero value makes the header child take part in scrolling, while 0 keeps it
            // fixed.
            layoutParams.scrollFlags = 3
            childAt.layoutParams = layoutParams
        } else {
            layoutParams.scrollFlags = 0
        }
    }

    /**
     * Whatever the result, returning from the wonderful-moment screen reloads page 1 with the
     * filter reset to allLabel.
     */
    private fun onWonderfulResult(result: ActivityResult) {
        dataList.clear()
        page = 1
        showLoading()
        dateTv?.text = allLabel
        requestMarvellous("1", "")
    }

    private fun onCameraResult(result: ActivityResult) {
        // cameraPhotoPath is filled by the takePhotoWithPermission callback. If it was never set,
        // the result is ignored, as is a capture the user cancelled.
        if (result.resultCode != Activity.RESULT_OK) return
        val path = cameraPhotoPath ?: return
        compressImage(path)
    }

    private fun onAlbumResult(uri: Uri?) {
        // A cancelled gallery pick gives null, and a copy that cannot be made gives null too; both
        // end here with no upload.
        val sourceUri = uri ?: return
        val file = PhotoPickUtil.copyUriToFile(this, sourceUri) ?: return
        compressImage(file.absolutePath)
    }

    override fun initData() {
        super.initData()
        // allLabel must already be set from view setup, since it is appended after the years as
        // the last wheel entry.
        yearList.addAll(DateUtil.getYearsTimesWithoutYear(2020))
        yearList.add(allLabel)
        monthList.addAll(DateUtil.getMonthTimesWithoutMonth())

        // Arguments are read first because both requests below send userId, and the album list
        // also sends deviceId.
        readArguments()
        showLoading()
        requestAlbumCache()
        requestMarvellous(page.toString(), "")

        // Order matters: index 0 is "open" and index 1 is "close", matching saveLikeSetting, which
        // stores selectedPos == 0 as true.
        sensitivityList.clear()
        sensitivityList.add(
            SensitivityBean(
                getString(R.string.open_auto_download),
                getString(R.string.open_auto_download_tips)
            )
        )
        sensitivityList.add(
            SensitivityBean(
                getString(R.string.close_auto_download),
                getString(R.string.close_auto_download_tips)
            )
        )
    }

    private fun readArguments() {
        // userId comes from shared preferences, so it is set even when the intent carries no
        // extras.
        userId = SpUtils.getString(this, "USERUID")
        val args = intent.extras ?: return
        deviceId = args.getString("deviceId", "")
        flag = args.getString("flag", "")
        deviceType = args.getInt("deviceType")
        permissionStatus = args.getInt("permissionStatus")
        collect = args.getInt("collect")
    }

    // region Network requests

    private fun requestMarvellous(page: String, month: String) {
        // The month argument is "" for no filter, or "year-month" as built by the dialog or
        // load-more.
        val params = RequestParamBuilder.buildDeviceTimePageParams(deviceId, page, "7", userId, month)
        val url = UrlBuilder.buildGetUrl("event/marvellous/v5/getMarvellousInfo", params, 0)
        OkHttp3Utils.getInstance().doGet(url, object : GsonObjectCallback<BabyMarvellousBean>() {
            override fun onError(call: Call, e: IOException) {
                // Load-more always ends here. On failure the list is kept, the page counter steps
                // back so the same page is asked for again, and the empty view shows only when
                // nothing was ever loaded.
                if (page.toInt() > 1 && page.toInt() == this@BabyAlbumActivity.page) {
                    this@BabyAlbumActivity.page--
                }
                // The footer is finished on every outcome so the list can ask for the next page
                // again.
                refreshLayout!!.finishLoadMore(true)
                hideLoading()
                handler.sendEmptyMessage(5)
                if (dataList.isEmpty()) {
                    handler.sendEmptyMessage(6)
                }
            }

            override fun onSuccess(albumData: BabyMarvellousBean?) {
                refreshLayout!!.finishLoadMore(true)
                hideLoading()
                // A body that could not be read is shown as a network problem.
                albumData ?: return showNoNetToast()
                // Result code 500713 sends the user to login, 1 means success, and any other code
                // is ignored here.
                if (500713 == albumData.is_success) {
                    openLoginRouter()
                } else if (albumData.is_success == 1) {
                    if (!albumData.data.data.isNullOrEmpty()) {
                        dataList.addAll(albumData.data.data)
                        handler.sendEmptyMessage(4)
                    } else {
                        // An empty page toasts that nothing more exists; if nothing at all was
                        // loaded, message 6 then swaps in the empty view.
                        handler.sendEmptyMessage(5)
                    }
                    if (dataList.isEmpty()) {
                        handler.sendEmptyMessage(6)
                    }
                }
            }
        })
    }

    /**
     * Fetches the header picture stored on the server at start; errors are ignored, so the header
     * keeps its placeholder drawable.
     */
    fun requestAlbumCache() {
        val params = mutableMapOf<String, String>()
        params["userId"] = userId.toString()

        val url = UrlBuilder.buildGetUrl("event/timeAlbumPic/getTimeAlbumPicCache", QueryParamUtil.buildParams(params), 0)
        OkHttp3Utils.getInstance().doGet(url, object : GsonObjectCallback<AlbumOssBean>() {
            override fun onSuccess(albumData: AlbumOssBean?) {
                handleAlbumOssResult(null, albumData)
            }

            override fun onError(call: Call, e: IOException) {
            }
        })
    }

    /**
     * ossPath is passed through as the local path, so on success the header shows the upload
     * result without resolving the link again.
     */
    private fun uploadAlbumToServer(ossPath: String?, fileName: String) {
        val params = mutableMapOf<String, String>()
        params["picLink"] = fileName
        params["userId"] = userId.toString()

        val url = UrlBuilder.buildPostUrl("event/timeAlbumPic/createTimeAlbumPic", 0)
        OkHttp3Utils.getInstance().doPost(url, QueryParamUtil.toBody(QueryParamUtil.buildParams(params)), object : GsonObjectCallback<AlbumOssBean>() {
            override fun onSuccess(albumData: AlbumOssBean?) {
                hideLoading()
                handleAlbumOssResult(ossPath, albumData)
            }

            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }
        })
    }

    /**
     * localPath is null for the startup cache call; then the server's picLink is turned into a
     * loadable URL through OssUtils. A null body shows the load-failed toast, 500713 goes to
     * login, 1 updates the header, and any other code shows a service error toast.
     */
    private fun handleAlbumOssResult(localPath: String?, albumData: AlbumOssBean?) {
        albumData ?: return showLoadFail()
        if (500713 == albumData.is_success) {
            openLoginRouter()
        } else if (albumData.is_success == 1) {
            if (!localPath.isNullOrEmpty()) {
                loadHeaderImage(localPath)
            } else {
                val headPic = albumData.data?.picLink
                OssUtils.getUrl(headPic) { path -> loadHeaderImage(path) }
            }
        } else {
            ToastUtil.showServiceError(this, albumData.is_success)
        }
    }

    fun launchPicker(index: Int) {
        if (index == 0) {
            // The callback records the capture path before the camera result comes back to
            // onCameraResult.
            PhotoPickUtil.takePhotoWithPermission(this, cameraLauncher) { filePath ->
                cacheCameraPath(filePath)
            }
        } else {
            // Any index other than 0 opens the system gallery picker.
            PhotoPickUtil.launchGalleryPicker(this, albumLauncher)
        }
    }

    private fun cacheCameraPath(path: String) {
        cameraPhotoPath = path
    }

    private fun compressImage(path: String) {
        PhotoPickUtil.compressImage(
            this,
            path,
            { compressedFile -> onImageCompressed(compressedFile) },
            { onCompressError(it) })
    }

    private fun onImageCompressed(file: File) {
        // The suffix is current milliseconds modulo 100000, so it lies in 0..99999; for example,
        // 123456789 ms gives album_56789.jpg under the user's album folder.
        val fileName = "${userId}/album/album_${System.currentTimeMillis() % 100000}.jpg"
        // Upload and delete run on the IO dispatcher; the compressed file is removed once the
        // upload call returns, and only then is the link registered with the server.
        lifecycleScope.launch(Dispatchers.IO) {
            val ossPath = OssUtils.uploadFile(file, fileName)
            FileUtils.delete(file)
            uploadAlbumToServer(ossPath, fileName)
        }
    }

    private fun onCompressError(throwable: Throwable) {
    }

    fun loadHeaderImage(url: String?) {
        try {
            val imageView = headerImage ?: return
            GlideHelper.getRequestManager(this)?.run {
                // Disk caching is off, so each load fetches the picture again instead of reusing a
                // stored copy; the default header drawable covers both loading and failure.
                load(url).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album_header).error(
                    R.drawable.album_header
                ).dontAnimate().into(imageView)
            }
        } catch (e: Exception) {
            val info = e.message
            "时光相册加载顶部图片出现异常:[$info]"
        }
    }

    // endregion

    // region Navigation

    fun openWonderfulMoment() {
        val intent = Intent(this, WonderfulMomentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("userId", userId)
        bundle.putString("flag", flag)
        bundle.putInt("deviceType", deviceType)
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("collect", collect)
        intent.putExtras(bundle)
        // Going through wonderfulLauncher makes the return reach onWonderfulResult, which reloads
        // the list.
        wonderfulLauncher?.launch(intent)
    }

    private fun openLoginRouter() {
        Router.redirectToLogin(this, true, true)
    }

    // endregion

    // region Style helpers

    fun setDarkTitleStyle() {
        titleLayout?.setLeftImageResource(R.drawable.titlebar_back_black)
        titleLayout?.setMiddleTextColor(resources.getColor(R.color.basis_black, null))
        titleLayout?.setRightImageResource(R.drawable.titlebar_setting_black)
        // Dark status bar text goes with the dark title icons once the header no longer shows the
        // picture.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    fun setLightTitleStyle() {
        titleLayout?.setLeftImageResource(R.drawable.titlebar_back_white)
        titleLayout?.setMiddleTextColor(resources.getColor(R.color.white, null))
        titleLayout?.setRightImageResource(R.drawable.titlebar_setting_white)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    private fun showNoNetToast() {
        ToastUtil.showCenter(this, resources.getString(R.string.no_net))
    }

    fun showLoadFail() {
        ToastUtil.showCenter(this, resources.getString(R.string.failed_to_get_data))
    }

    // endregion

    // region Dialogs

    private fun openLikeSettings(layout: TitleLayout) {
        DairySettingDialog.show(mContext, layout.rightImageView) { pos ->
            if (pos == 0) {
                openWonderfulMoment()
            } else {
                showLikeSettingDialog()
            }
        }
    }

    fun showLikeSettingDialog() {
        // The setting defaults to true when it has never been saved, so the dialog preselects the
        // "open" option.
        val isOpen = MMKV.defaultMMKV().decodeBool("time_diary_like_setting", true)
        ChoiceDialogs.getInstance()
            .createCheckListDialog(
                this,
                resources.getString(R.string.like_setting),
                sensitivityList,
                if (isOpen) getString(R.string.open_auto_download) else getString(R.string.close_auto_download),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.remind_light_save)
            ) { dialog: Dialog, pos: Int -> saveLikeSetting(dialog, pos) }.show()
    }

    private fun saveLikeSetting(dialog: Dialog, selectedPos: Int) {
        // Position 0 ("open") is stored as true and any other position as false.
        MMKV.defaultMMKV().encode("time_diary_like_setting", selectedPos == 0)
        dialog.dismiss()
    }

    fun showPhotoSourceDialog() {
        DialogFactory.instance
            .createAvatarChoiceDialog(
                this,
                getString(R.string.picture_from_camera),
                getString(R.string.picture_from_album),
                resources.getColor(R.color.black, null),
                resources.getColor(R.color.black, null),
                object : DialogCallback {
                    // The picture-source dialog calls only onCamera and onAlbum.
                    override fun onCancel(dialog: Dialog) {}
                    override fun onConfirm(dialog: Dialog) {}

                    override fun onCamera(dialog: Dialog) {
                        launchPicker(0)
                        dialog.dismiss()
                    }

                    override fun onAlbum(dialog: Dialog) {
                        launchPicker(1)
                        dialog.dismiss()
                    }
                }).show()
    }

    // endregion

    // region EventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(recordPair: RecordPair?) {
        recordPair ?: return
        // The value is the babyId of the photo deleted in the preview; every matching entry in the
        // group at currentPhotoPos is removed.
        if (recordPair.key == "deleteAlbum") {
            val data = recordPair.value as String
            if (data.isEmpty()) return
            // A list iterator is used so entries can be removed while walking the list.
            val iterator = dataList[currentPhotoPos].info.listIterator()
            while (iterator.hasNext()) {
                if (iterator.next().babyId == data) {
                    iterator.remove()
                }
            }
            // A group left with no photos loses its whole row; otherwise only that row is redrawn
            // with its shorter list.
            if (dataList[currentPhotoPos].info.isEmpty()) {
                adapter?.remove(currentPhotoPos)
            } else {
                adapter?.setData(currentPhotoPos, dataList[currentPhotoPos])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appBar?.removeOnOffsetChangedListener(offsetListener)
        // Drops pending 4, 5 and 6 messages so none of them touch the views after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    // endregion
}
