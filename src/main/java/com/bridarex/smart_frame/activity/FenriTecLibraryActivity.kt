/*
 * A photo picker screen that shows device images in a grid led by a camera tile, opens any image
 * in a full-screen pager, and sends the checked images' file paths to FenriTecNewImageActivity.
 * All views share three pieces of state. The first is items, which holds the camera entry at index
 * 0 followed by images. The second is selectedItems, a list of (items index, file path) pairs in
 * the order they were picked. The third is currentIndex, the items index shown in the pager.
 * Loading starts in initData once storage permission is granted, and every reload or album switch
 * goes through updateImages, which also clears the selection. A captured photo is copied into
 * DCIM, scanned, and then the whole list is reloaded.
 */
package com.bridarex.smart_frame.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.MediaStoreUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.dialog.AlbumPopup
import com.bridarex.smart_frame.utils.AlbumUtils
import com.bridarex.smart_frame.utils.ImageFolder
import com.bridarex.smart_frame.utils.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapters.LibraryAdapter
import adapters.LibraryItem
import adapters.PhotoPagerAdapter
import adapters.SelectAdapter
import ui.permission.PermissionHelper
import ui.ResourceUtils
import storage.StorageUtils
import java.io.File

class FenriTecLibraryActivity : BaseActivity2() {

    private lateinit var smallLayout: LinearLayout
    private var bigLayout: LinearLayout? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var selectRecyclerView: RecyclerView
    private lateinit var selectNextView: AppCompatTextView
    private lateinit var libraryAdapter: LibraryAdapter
    private var imageSelectView: AppCompatTextView? = null
    private var checkView: AppCompatTextView? = null
    private var viewpager: ViewPager? = null
    private var pagerAdapter: PhotoPagerAdapter? = null
    private lateinit var selectAdapter: SelectAdapter
    private var albumNameView: AppCompatTextView? = null
    /**
     * Index 0 is always the camera tile, so images start at index 1 and every stored selection key
     * is an index into this list.
     */
    private val items = mutableListOf<LibraryItem>(LibraryItem.CameraItem)
    private val albums = mutableListOf<ImageFolder>()
    /**
     * List order is the selection order. It drives the number shown on the check badge and the
     * order of the paths passed on Next.
     */
    private val selectedItems = mutableListOf<Pair<Int, String>>()
    /**
     * Stays at -1 until an image is opened in the pager. After that it is the pager page plus one.
     */
    private var currentIndex = -1
    /**
     * Set just before the camera launches, so the result callback knows which file was written.
     */
    private var photoPath: String? = null

    /**
     * On success the temp file is copied into DCIM/ExampleBrand under a timestamp name in the
     * pattern yyyy-MM-dd-HH-mm-ss with a .png suffix. The media scan runs first so the reload can
     * see the new file. The reload also clears any current selection.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it && !photoPath.isNullOrEmpty()) {
            val imagesDir = "${PathUtils.getExternalDcimPath()}/ExampleBrand"
            FileUtils.createOrExistsDir(imagesDir)
            val imageName = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd-HH-mm-ss"))
            FileUtils.copy(photoPath!!, "$imagesDir/$imageName.png")
            MediaStoreUtils.scanFile(this, "$imagesDir/$imageName.png") { _, _ ->
                PermissionHelper.requestStorage(this) {
                    if (!it) return@requestStorage
                    loadLocalImages()
                }
            }
        }
    }

    private val newImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK closes the picker. Any other result returns here with the selection still
        // in place.
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        finish()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, v1: Int) {}

        override fun onPageSelected(i: Int) {
            // Pager pages skip the camera entry at index 0 of items
            currentIndex = i + 1
            // The badge for the new page is checked only if that items index already has a
            // selection entry.
            updateCheckView(selectedItems.any {
                it.first == currentIndex
            })
        }

        override fun onPageScrollStateChanged(i: Int) {}

    }

    override fun getLayoutId(): Int {
        return R.layout.smart_frame_activity_library
    }

    override fun initView() {
        super.initView()
        initLibraryViews()
        initSelectViews()
        initBigViews()
    }

    private fun initBigViews() {
        // Switches from the full-screen pager back to the grid. bigLayout is read through a safe
        // call when clicked, so assigning it after this point is fine.
        findViewById<AppCompatImageView>(R.id.exitView).setOnClickListener {
            smallLayout.visibility = View.VISIBLE
            bigLayout?.visibility = View.GONE
        }
        bigLayout = findViewById(R.id.bigLayout)
        imageSelectView = findViewById(R.id.imageSelectView)
        checkView = findViewById(R.id.checkView)
        viewpager = findViewById(R.id.viewpager)
        checkView?.setOnClickListener {
            // Relies on currentIndex having been set by selectPosition or the page listener to the
            // index of an image.
            val item = items[currentIndex] as LibraryItem.Image
            val newState = !item.isSelected
            item.isSelected = newState
            val path = PhotoPickUtil.getFilePathFromUri(this, item.uri)
            if (newState) {
                // Caps the selection at 20. The flag is reverted and nothing is added, so the
                // badge and the lists stay unchanged.
                if (selectedItems.size == 20) {
                    item.isSelected = false
                    return@setOnClickListener
                }
                selectedItems.add(currentIndex to path)
            } else {
                // Removes by items index, so any duplicate pairs for this image are dropped as
                // well.
                selectedItems.removeIf { it.first == currentIndex }
            }
            updateCheckView(item.isSelected)
            refreshSelection()
        }
        pagerAdapter = PhotoPagerAdapter(this, ArrayList())
        viewpager?.adapter = pagerAdapter
        viewpager?.addOnPageChangeListener(pageChangeListener)
    }

    private fun initSelectViews() {
        selectRecyclerView = findViewById(R.id.selectRecyclerView)
        selectNextView = findViewById(R.id.selectNextView)
        selectNextView.text = ResourceUtils.getString(R.string.baby_next) + "(0)"
        selectNextView.setOnClickListener {
            // Paths are sent in selection order under the "imagePath" key.
            val imagePaths = selectedItems.map { it.second }.toTypedArray()
            val bundle = Bundle()
            bundle.putStringArray("imagePath", imagePaths)
            val intent = Intent(this, FenriTecNewImageActivity::class.java)
            intent.putExtras(bundle)
            newImageLauncher.launch(intent)
        }
        // The strip's remove callback passes the removed pair. Its index clears the image's flag,
        // with a bounds check in case items has changed size. If that image is open in the pager,
        // its badge is unchecked too.
        selectAdapter = SelectAdapter(selectedItems) {
            selectedItems.remove(it)
            if (it.first >= 0 && it.first < items.size) {
                (items[it.first] as LibraryItem.Image).isSelected = false
            }
            refreshSelection()
            libraryAdapter.setNewData(items)
            if (it.first == currentIndex) {
                updateCheckView(false)
            }
        }
        // In portrait the selection appears as a horizontal strip. In landscape it is a 3-column
        // grid.
        val layoutManager = if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        } else {
            GridLayoutManager(this, 3)
        }
        selectRecyclerView.layoutManager = layoutManager
        selectRecyclerView.adapter = selectAdapter
    }

    private fun initLibraryViews() {
        smallLayout = findViewById(R.id.smallLayout)
        findViewById<AppCompatImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        recyclerView = findViewById(R.id.recyclerView)
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // For example, a 1920x1080 landscape screen gets 6 columns, and portrait gets 4.
        val spanCount = if (screenWidth > screenHeight) 6 else 4
        recyclerView.layoutManager = GridLayoutManager(this, spanCount)

        // ✅ 文件夹列表
        albumNameView = findViewById(R.id.albumNameView)

        // ✅ 图片列表
        libraryAdapter = LibraryAdapter(
            items,
            selectedItems,
            onCameraClick = ::checkCameraPermission,
            onImageClick = { realPos ->
                selectPosition(realPos)
                smallLayout.visibility = View.GONE
                bigLayout?.visibility = View.VISIBLE
            },
            onImageSelect = { realPos, item, isCheck ->
                val uriString = PhotoPickUtil.getFilePathFromUri(this, item.uri)
                if (isCheck) {
                    // realPos is stored as the items index, the same key checkView and the strip's
                    // remove callback use, so the grid and the pager share one selection.
                    selectedItems.add(realPos to uriString)
                } else {
                    selectedItems.removeIf { it.first == realPos }
                }
                refreshSelection()
            }
        )
        recyclerView.adapter = libraryAdapter

        albumNameView?.setOnClickListener { view -> showAlbumDialog(view) }
    }

    private fun checkCameraPermission() {
        // Nothing is created unless camera permission is granted. Every shot reuses the same temp
        // file in the app's FACE folder.
        PermissionHelper.requestCamera(this) {
            if (!it) return@requestCamera
            val photoDir = StorageUtils.getAppDir(this) + "/FACE"
            FileUtils.createOrExistsDir(photoDir)
            val cameraFile = File(photoDir, "smart_frame_temp.png")
            photoPath = cameraFile.absolutePath
            val authority = "${packageName}.fileprovider"
            try {
                // getUriForFile throws if no FileProvider is configured for this authority and
                // path. That case is reported with a toast instead of crashing.
                val uri = FileProvider.getUriForFile(this, authority, cameraFile)
                cameraLauncher.launch(uri)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showDefault(this, ResourceUtils.getString(R.string.smart_frame_new_dir_failed))
            }
        }
    }

    override fun initData() {
        super.initData()
        // If permission is denied, the grid keeps only the camera tile.
        PermissionHelper.requestStorage(this) {
            if (!it) return@requestStorage
            loadLocalImages()
        }
    }

    override fun finish() {
        // Detaches the page listener so it stops updating the badge after the screen starts
        // closing.
        viewpager?.removeOnPageChangeListener(pageChangeListener)
        super.finish()
    }

    private fun loadLocalImages() {
        // Albums are cleared at once, so the album popup shows nothing until the reload has
        // finished.
        albums.clear()
        lifecycleScope.launch {
            val all = AlbumUtils.getAllImages(mContext)
            val imageList = all.map { uri ->
                LibraryItem.Image(uri)
            }
            // A synthetic "all images" folder with id "0" uses the first image as its cover. It is
            // added only when at least one image exists. After it, only albums with a positive
            // count are added.
            if (all.isNotEmpty()) {
                ImageFolder(
                    "0",
                    ResourceUtils.getString(R.string.smart_frame_all_images),
                    all[0],
                    all.size,
                    all
                ).apply {
                    albums.add(this)
                }
            }
            albums.addAll(AlbumUtils.getAlbums(mContext).filter { it.count > 0 })
            withContext(Dispatchers.Main) {
                // updateImages clears selectedItems, because the old items indices no longer match
                // the new list.
                updateImages(imageList)
                albumNameView?.text = ResourceUtils.getString(R.string.smart_frame_all_images)
            }
        }
    }

    private fun selectPosition(position: Int) {
        // Any exception thrown while setting up the pager is swallowed, so a bad position leaves
        // the grid visible.
        runCatching {
            currentIndex = position
            // The pager list excludes the camera entry, so page = items index - 1. For example,
            // items index 5 becomes page 4, and the page listener maps it back to 5.
            pagerAdapter?.setPhotoList(items.filter {
                it !is LibraryItem.CameraItem
            })
            viewpager?.setCurrentItem(currentIndex - 1)
            updateCheckView(selectedItems.any {
                it.first == position
            })
        }
    }

    private fun updateImages(list: List<LibraryItem>) {
        // Clearing the selection here keeps the index keys in step with the rebuilt list. The
        // camera entry is put back at index 0 before the images.
        selectedItems.clear()
        items.clear()
        items.add(LibraryItem.CameraItem)
        items.addAll(list)
        libraryAdapter.setNewData(items)
        selectAdapter.setNewData(selectedItems)
    }

    private fun showAlbumDialog(view: View) {
        // The popup stays closed until loadLocalImages has filled albums.
        if (albums.isEmpty()) return
        albumNameView?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourceUtils.getDrawable(R.drawable.arrow_up),
            null
        )
        // onSelect gives an index into albums. The grid is replaced with that album's images and
        // the selection is reset. Closing the popup restores the down arrow.
        AlbumPopup.showAlbumPopup(
            this, view, albums,
            onSelect = {
                val imageList = albums[it].uris.map { uri ->
                    LibraryItem.Image(uri)
                }
                updateImages(imageList)
                albumNameView?.text = albums[it].name
            },
            onDismiss = {
                setArrowDown()
            }
        )
    }

    private fun setArrowDown() {
        albumNameView?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourceUtils.getDrawable(R.drawable.arrow_down),
            null
        )
    }

    /**
     * Keeps the selection strip, the grid's badges and the Next count, e.g. "(3)", in step with
     * selectedItems.
     */
    private fun refreshSelection() {
        selectAdapter.setNewData(selectedItems)
        libraryAdapter.setSelectList(selectedItems)
        selectNextView.text =
            ResourceUtils.getString(R.string.baby_next) + "(${selectedItems.size})"
    }

    private fun updateCheckView(isSelected: Boolean) {
        // The badge number is the 1-based position in selection order, so the third image picked
        // shows "3". When the image is not selected, indexOfFirst returns -1 and the value becomes
        // 0.
        val index = selectedItems.indexOfFirst { it.first == currentIndex } + 1
        UiHelper.setCheckedState(
            checkView,
            isSelected,
            index.toString(),
            ResourceUtils.getDrawable(R.drawable.check_shape)
        )
        imageSelectView?.text =
            ResourceUtils.getString(
                if (isSelected) {
                    R.string.smart_frame_image_selected
                } else {
                    R.string.common_select
                }
            )
    }

    override fun initImmersionBar() {
        // Black status and navigation bars with light icons. Auto dark mode is enabled with a 0.2f
        // threshold.
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.basis_black)
            .navigationBarDarkIcon(false)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }
}
