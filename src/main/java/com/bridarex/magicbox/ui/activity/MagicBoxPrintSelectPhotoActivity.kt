/*
 * Lets the user pick a photo to print: it reads image albums from MediaStore and shows the current
 * album in a four-column grid whose first cell is a camera entry. A picked or captured image goes
 * through a crop screen, and the cropped file goes to MagicBoxPrintPreviewActivity. Albums load
 * only after location permission is granted in initData. loadAlbumsAsync resets albumKey to "all"
 * and calls loadMediaForCurrentAlbumAsync, and the title-bar album popup calls that same method
 * again after changing albumKey. mediaList is shared with PrintPhotoAdapter and, after each load,
 * holds a null at index 0, so grid positions equal list indices.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.ui.adapter.PrintPhotoAdapter
import com.bridarex.magicbox.ui.dialog.AlbumSelectDialog
import com.bridarex.magicbox.utils.LocalMediaModel
import com.bridarex.magicbox.utils.SystemNavigator
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.launch
import media.Album2
import media.MediaFile
import extensions.applyTypeface
import ui.permission.PermissionHelper
import app.ui.SpacingItemDecoration
import ui.applyBottomInset
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.coroutine.withMain
import java.io.File

class MagicBoxPrintSelectPhotoActivity : BaseMagicBoxActivity() {

    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val photoRecyclerView: RecyclerView? by findViewLazyFromActivity(R.id.printPhotoRV)
    /**
     * Entries are nullable because index 0 is the camera cell; the adapter is built on this same
     * list instance, so it must be changed in place rather than replaced.
     */
    private val mediaList = ArrayList<MediaFile?>()
    private var albums: List<Album2> = emptyList()               // 相册列表
    private var adapter: PrintPhotoAdapter? = null
    /**
     * Stays empty until loadAlbumsAsync sets it, and loadMediaForCurrentAlbumAsync reads it to
     * choose between the all-images query and a per-bucket query.
     */
    private var albumKey: String = ""                     // "all" 或相册 id
    private var deviceData: DeviceData? = null
    private var albumTitle: String? = null
    /**
     * Starts at 0, which is the "all" entry that queryAlbumsFromSystem always builds first, so the
     * default matches the initial "all" album.
     */
    private var selectedAlbumIndex: Int = 0  // 记录选中的相册索引
    /**
     * Null until initData assigns it, and the camera cell hands it to PhotoPickUtil.
     */
    private var pickLauncher: ActivityResultLauncher<Intent>? = null
    private var albumPopup: BasePopupView? = null
    /**
     * Written by onImageSelected and read when pickLauncher reports RESULT_OK, so the capture
     * callback must run before that result arrives.
     */
    private var cropSourcePath: String = ""
    /**
     * Registered during construction, as registerForActivityResult requires, and both grid taps
     * and camera captures route their crop result here.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCropResult(it)
        }

    override fun getLayoutId(): Int = R.layout.magic_box_print_select_photo_activity

    companion object {
        /**
         * Opens this screen only after storage permission is granted; a denial returns without
         * calling callback. The device data travels under the "deviceData" key that initData reads
         * back.
         */
        fun start(
            data: DeviceData?, activity: BaseMagicBoxActivity, callback: BaseMagicBoxActivity.ResultCallback?
        ) {
            PermissionHelper.requestStorage(activity) { granted ->
                if (!granted) return@requestStorage
                val bundle = Bundle()
                bundle.putSerializable("deviceData", data)
                SystemNavigator.startActivityWithResult(
                    bundle, MagicBoxPrintSelectPhotoActivity::class.java, activity, callback
                )
            }
        }
    }


    // 设置 RecyclerView 的 adapter 和 layout manager 的函数
    private fun setupRecyclerView() {
        adapter = PrintPhotoAdapter(mediaList)
        adapter?.apply {
            // Position 0 is the camera cell and starts a capture instead of a crop.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    PhotoPickUtil.takePhotoWithPermission(
                        activity = this@MagicBoxPrintSelectPhotoActivity,
                        pickLauncher = pickLauncher,
                        onSuccess = ::onImageSelected
                    )
                    return@setOnItemClickListener
                }
                // Any other position crops the file behind it; a null entry or null path does
                // nothing.
                mediaList[position]?.path?.let {
                    MagicBoxPrintPhotoCutActivity.start(
                        this@MagicBoxPrintSelectPhotoActivity,
                        Uri.fromFile(File(it)),
                        cropLauncher
                    )
                }
            }
        }
        photoRecyclerView?.apply {
            layoutManager = GridLayoutManager(this@MagicBoxPrintSelectPhotoActivity.getContext(), 4).apply {
                // The grid has 4 spans per row, so the camera cell at position 0 fills a whole row
                // and each image takes one span. For example, positions 1 to 4 form the second
                // row.
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // 占满整行
                            return if (position == 0) 4 else 1
                        }
                    }
            }
        }
        // Adds 1 dp of spacing between cells in both directions.
        photoRecyclerView?.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(1f), SizeUtils.dp2px(1f)))

        // 绑定 adapter 到 RecyclerView
        photoRecyclerView?.adapter = adapter
    }

    private fun onImageSelected(path: String) {
        cropSourcePath = path
    }

    /**
     * On RESULT_OK it reads UCrop's output Uri from the returned intent, resolves it to a file
     * path and opens the print preview; a null Uri ends the flow. Both branches assert that
     * result.data is non-null.
     */
    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let {
                val outputPath = PhotoPickUtil.getFilePathFromUri(this, it)
                openPrintPreview(outputPath)
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(result.data!!)
        }
    }

    override fun initData() {
        intentExtras?.apply {
            deviceData = getSerializable("deviceData") as? DeviceData
        }
        // Album loading runs only inside this grant callback, so on denial neither albums nor
        // media are loaded and the grid stays empty.
        PermissionHelper.requestLocation(this) { granted ->
            if (granted) {
                lifecycleScope.launch {
                    withIo {
                        loadAlbumsAsync()
                    }
                }
            }
        }
        pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Opens the cut screen on the path last recorded by onImageSelected, once the capture succeeds.
            if (it.resultCode == Activity.RESULT_OK) openPhotoCut(cropSourcePath)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(false)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Queries albums, stores them, switches to the "all" album with the recent-projects title,
     * then loads its media. An exception from the query or these updates is logged and skips the
     * media load; media failures are caught inside loadMediaForCurrentAlbumAsync itself.
     */
    private suspend fun loadAlbumsAsync() {
        try {
            val list = queryAlbumsFromSystem()
            withDefault {
                albums = list
                albumKey = "all"
                albumTitle = getString(R.string.album_recent_projects)
                titleBar?.setTitle(albumTitle)
            }
            loadMediaForCurrentAlbumAsync()
        } catch (e: Exception) {
            Log.e("PrintSelectPhoto", "Failed to load albums", e)
        }

    }

    /** 加载当前相册里的素材，并更新 UI */
    private suspend fun loadMediaForCurrentAlbumAsync() {
        try {
            // Uses MediaStore's external image collection for both branches; albumKey "all"
            // queries every image, and any other value is passed on as the bucket id.
            val result = withIo {
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                if (albumKey == "all") {
                    LocalMediaModel.queryAllMedia(
                        context = getContext(), uri = collection
                    )
                } else {
                    LocalMediaModel.queryMediaByAlbum(
                        context = getContext(), albumId = albumKey, uri = collection
                    )
                }
            }
            // Rebuilds the shared list in place with null first for the camera cell, so 10 images
            // give 11 entries and image n sits at position n.
            withDefault {
                mediaList.clear()
                mediaList.add(null)
                mediaList.addAll(result)
                adapter?.setList(mediaList)
            }
        } catch (e: Exception) {
            Log.e("PrintSelectPhoto", "Failed to load media", e)
        }
    }

    override fun initView() {
        getRootChildView()?.applyBottomInset()
        titleBar?.let {
            it.applyTypeface()
        }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onTitleClick(titleBar: TitleBar) {
                super.onTitleClick(titleBar)
                // 如果已经显示，先关闭
                albumPopup?.let {
                    if (it.isShow()) {
                        it.dismiss()
                        return
                    }
                }

                // 显示相册选择弹窗
                albumPopup = AlbumSelectDialog.show(
                    this@MagicBoxPrintSelectPhotoActivity,
                    titleBar,
                    albums,
                    selectedAlbumIndex
                ) { index, selectedAlbum ->
                    // 记录选中的索引和标题
                    selectedAlbumIndex = index
                    albumPopup?.dismiss()
                    titleBar?.setTitle(selectedAlbum.name)
                    // Set before the reload so that loadMediaForCurrentAlbumAsync queries the
                    // newly chosen bucket.
                    albumKey = selectedAlbum.id
                    lifecycleScope.launch { loadMediaForCurrentAlbumAsync() }
                }
            }

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // Leaves the screen through popBackStack.
                popBackStack()
            }
        })

        setupRecyclerView()
    }

    private fun openPrintPreview(path: String) {
        // deviceData may be null when the extras lacked it, and it is passed through unchanged.
        MagicBoxPrintPreviewActivity.launch(deviceData, path)
    }

    private fun openPhotoCut(path: String) {
        MagicBoxPrintPhotoCutActivity.start(
            this@MagicBoxPrintSelectPhotoActivity, Uri.fromFile(File(path)), cropLauncher
        )
    }

    /**
     * LocalMediaModel.queryMedia fills the maps: all maps each bucket id to its images, and
     * bucketName maps it to a display name. The total count and the newest cover feed the leading
     * "all" entry, and each non-empty bucket follows in the map's insertion order.
     */
    private suspend fun queryAlbumsFromSystem(): List<Album2> {
        val ctx = getContext()
        val all = (LinkedHashMap<String, MutableList<MediaFile>>())
        var bucketPath = (LinkedHashMap<String, MediaFile>())
        var bucketName = (LinkedHashMap<String, String>())
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        LocalMediaModel.queryMedia(ctx, collection, all, bucketPath, bucketName)
        // 总数
        val totalCount = all.values.sumOf { it.size }

        // 最新封面（用于“最近项目”）
        val latestCover = all.values.flatten().maxByOrNull { it.dateTaken }?.path

        // 按 id 分组，但展示用 name
        return withMain {
            buildList {
                add(Album2(
                    "all",
                    name = getString(R.string.album_recent_projects),
                    mediaCount = totalCount,
                    coverPath = latestCover
                ))

                // Empty buckets are skipped, so the album count can be smaller than the number of
                // keys in the map.
                all.forEach { (bucketId, mediaList) ->
                    if (mediaList.isNotEmpty()) {
                        // When no name was recorded for the bucket, the name is derived from the
                        // first file's path before it is localized.
                        val name = bucketName[bucketId] ?: LocalMediaModel.getAlbumNameFromPath(
                            mediaList.first().path
                        )
                        // The cover is the newest file by dateTaken; for example, dates 5, 9 and 7
                        // pick the file dated 9.
                        add(Album2(
                            id = bucketId,
                            name = LocalMediaModel.localizeAlbumName(name),
                            mediaCount = mediaList.size,
                            coverPath = (mediaList.maxByOrNull { it.dateTaken }
                                ?: mediaList.first()).path,
                        ))
                    }
                }
            }
        }
    }
}
