/*
 * Lets the user adjust a batch of images before previewing them in a frame. Each path from the
 * intent is decoded into a PreviewData entry, the entries fill a horizontal album strip, and the
 * selected one is loaded into a crop view. The crop box ratio comes from the frame size and is
 * swapped between landscape and portrait by the shared orientation field. Flips and rotation
 * replace the crop view's bitmap with a transformed copy. Before switching items or opening the
 * preview, the current crop is written back to the entry at currentIndex, and confirming the
 * preview returns RESULT_OK and closes the screen.
 */
package com.bridarex.smart_frame.activity

import adapters.HomeAlbumAdapter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.dialog.FenriTecPreviewDialog
import com.bridarex.smart_frame.utils.ImageUtils
import com.bridarex.smart_frame.view.CropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.time.Duration.Companion.seconds
import ui.ResourceUtils

class FenriTecNewImageActivity : BaseActivity2() {

    private var cropView: CropImageView? = null
    private var previewTextView: AppCompatTextView? = null
    private var indexView: AppCompatTextView? = null
    private var frameIconView: AppCompatTextView? = null
    private var addImageView: AppCompatImageView? = null
    /**
     * Orientation flag shared by several methods: 0 is landscape and 1 is portrait. showPosition
     * sets it from the bitmap's shape and the frame icon toggles it. It drives the crop ratio, the
     * icon and the aspect saved on an item switch.
     */
    private var orientation: Int = 0
    private var adapter: HomeAlbumAdapter? = null
    private var albumRecyclerView: RecyclerView? = null

    // 预览数据列表
    private val previewDataList = ArrayList<PreviewData>()
    /**
     * Index of the entry shown in the crop view, or -1 before any has been shown; crops are
     * written back only when it is 0 or more.
     */
    private var currentIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.smart_frame_activity_new_image
    }

    override fun initData() {
        super.initData()
        val imagePath = intent?.extras?.getStringArray("imagePath")
        if (!imagePath.isNullOrEmpty()) {
            // The add button is hidden when exactly 20 paths were passed and shown for any other
            // count.
            addImageView?.visibility =
                if (imagePath.size == 20) View.GONE else View.VISIBLE
            lifecycleScope.launch {
                // Null and empty paths are skipped and undecodable ones are dropped, so the list
                // can be shorter than the array. A bitmap narrower than it is tall is marked 1:
                // 3000x4000 gives 1, while 4000x3000 or a square gives 0.
                imagePath.filterNotNull().filter { it.isNotEmpty() }.forEach { path ->
                    val bitmap = ImageUtils.decodeSampledBitmap(path) ?: return@forEach
                    val aspectRatio = if (bitmap.width < bitmap.height) 1 else 0
                    val previewData = PreviewData(path, bitmap, aspectRatio, null)
                    previewDataList.add(previewData)
                }
                withContext(Dispatchers.Main) {
                    // The adapter gets a copy of the list; once the first item is selected, its
                    // callback loads that item into the crop view.
                    adapter?.setNewData(previewDataList.toList())
                    adapter?.setSelectedIndex(0) {
                        showPosition(0)
                    }
                }
            }
        }
    }

    // 监听到 HomeAlbumAdapter 的屏幕切换后 会将图片显示到界面并调整裁剪框的尺寸
    private fun showPosition(position: Int) {
        // Updates the counter, e.g. "2/5" for position 1 of five entries, then derives orientation
        // and crop ratio from the stored bitmap.
        currentIndex = position
        indexView?.text = "${position + 1}/${previewDataList.size}"
        lifecycleScope.launch {
            val bitmap = previewDataList[position].bitmap
            val aspectRatio = if (bitmap.width < bitmap.height) 1 else 0
            // The orientation is taken from the bitmap's shape again, so an earlier frame-icon
            // toggle is replaced here.
            orientation = aspectRatio
            withContext(Dispatchers.Main) {
                updateFrameIcon()
                val frameSize = if (FenriTecApp.previewWidth == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
                // Portrait swaps the frame's sides: for a frame of 800x480, landscape gives a
                // ratio of 800/480 ≈ 1.67 and portrait gives 480/800 = 0.6.
                val width = if (orientation == 0) frameSize.width else frameSize.height
                val height = if (orientation == 0) frameSize.height else frameSize.width
                val aspectRatio = width.toFloat() / height.toFloat()
                cropView?.setAspectRatio(aspectRatio)
                // Posting queues the bitmap change on the view's UI queue, so it runs after the
                // ratio change made just above.
                cropView?.post {
                    setCropImageBitmap(bitmap)
                }
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.smart_frame_gray)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.smart_frame_gray)
            .transparentNavigationBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<RelativeLayout>(R.id.titleLayout)?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the title bar down by the status bar height so it sits below the bar.
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
            it.layoutParams = layoutParams
        }
        findViewById<View>(R.id.backView).setOnClickListener { onBackClick(it) }
        cropView = findViewById(R.id.cropImageView)
        indexView = findViewById(R.id.indexView)
        addImageView = findViewById(R.id.addNewImgView)
        addImageView?.setOnClickListener { onCancelClick(it) }
        previewTextView = findViewById(R.id.previewTextView)
        previewTextView?.setOnClickListener { onPreviewClick(it) }
        frameIconView = findViewById(R.id.iconFrame)
        frameIconView?.setOnClickListener { onFrameIconClick(it) }
        findViewById<View>(R.id.iconFlip).setOnClickListener { onFlipHorizontalClick(it) }
        findViewById<View>(R.id.iconVertical).setOnClickListener { onFlipVerticalClick(it) }
        findViewById<View>(R.id.iconRotate).setOnClickListener { onRotateClick(it) }
        // 初始化 RecyclerView
        albumRecyclerView = findViewById(R.id.albumRecyclerView)
        albumRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter is built on the same list that this activity edits.
        adapter = HomeAlbumAdapter(previewDataList)
        albumRecyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

//    onBackClick	关闭当前 Activity，返回上一页	
//    onCancelClick	同样关闭当前 Activity，逻辑与返回相同	
//    onPreviewClick	弹出预览框（FenriTecPreviewDialog）显示当前预览内容	
//    onFrameIconClick	切换旋转方向：横向 ⇄ 纵向，同步更新裁剪框比例	
//    onFlipHorizontalClick	对裁剪图执行水平翻转操作	
//    onFlipVerticalClick	对裁剪图执行垂直翻转操作	
//    onRotateClick	对裁剪图顺时针旋转 90°	
//    onItemClick	从相册列表选择新图片进行编辑，裁剪当前图像后切换	

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onCancelClick(v: View) {
        finish()
    }

    private fun onPreviewClick(v: View) {
        showPreviewDialog()
    }

    private fun onFrameIconClick(v: View) {
        // Toggles the orientation and inverts the frame ratio: with an 800x480 frame, switching to
        // portrait sets 0.6 and switching back sets about 1.67.
        if (orientation == 0) {
            orientation = 1
            val frameSize = if (FenriTecApp.previewWidth == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
            val aspectRatio = frameSize.height.toFloat() / frameSize.width.toFloat()
            cropView?.setAspectRatio(aspectRatio)
        } else {
            orientation = 0
            val frameSize = if (FenriTecApp.previewWidth == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
            val aspectRatio = frameSize.width.toFloat() / frameSize.height.toFloat()
            cropView?.setAspectRatio(aspectRatio)
        }
        updateFrameIcon()
    }

    private fun onFlipHorizontalClick(v: View) {
        applyTransform(1)
    }

    private fun onFlipVerticalClick(v: View) {
        applyTransform(2)
    }

    private fun onRotateClick(v: View) {
        applyTransform(3)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Runs once the adapter reports the new selection. The current image is cropped and saved
        // before the switch; if the crop yields null, the crop view stays on the current image.
        this.adapter?.setSelectedIndex(position) {
            if (currentIndex >= 0) {
                cropView?.cropBitmap { bitmap ->
                    if (bitmap != null) {
                        // Saves the crop and the orientation in use, so returning to this entry
                        // later shows the cropped result.
                        previewDataList[currentIndex].apply {
                            this.bitmap = bitmap
                            this.aspectRatio = orientation
                        }
                        showPosition(position)
                    }
                }
            } else {
                showPosition(position)
            }
        }
    }

    // 操作图片
    private fun applyTransform(type: Int) {
        cropView?.let {
            // With no image in the crop view there is nothing to transform.
            val drawable = it.drawable ?: return
            val bitmap = drawable.toBitmap()
            when (type) {
                // 翻转
                1 -> setCropImageBitmap(flipHorizontal(bitmap))
                2 -> setCropImageBitmap(flipVertical(bitmap))

                // 旋转
                3 -> setCropImageBitmap(rotateBitmap90(bitmap))
            }
            // The source bitmap is recycled only when no entry holds that same instance, because
            // entries keep their bitmaps for the album and the preview.
            if (previewDataList.none { data -> data.bitmap === bitmap }) {
                bitmap.recycle()
            }
        }
    }

    // 横向翻转
    private fun flipHorizontal(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            // Mirrors across the vertical axis; width and height stay the same.
            preScale(-1f, 1f)
        }
        return transformBitmap(bitmap, matrix)
    }

    // 纵向翻转
    private fun flipVertical(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            preScale(1f, -1f)
        }
        return transformBitmap(bitmap, matrix)
    }

    // 顺时针旋转 90°
    private fun rotateBitmap90(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            // Swaps the dimensions: a 4000x3000 bitmap becomes 3000x4000. The crop ratio is not
            // changed here.
            postRotate(90f)
        }
        return transformBitmap(bitmap, matrix)
    }

    // 将 Matrix 应用到 Bitmap，生成新的 Bitmap
    private fun transformBitmap(bitmap: Bitmap, matrix: Matrix): Bitmap {
        // Produces a new bitmap with filtering on. The caller decides whether the source can be
        // recycled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun setCropImageBitmap(bitmap: Bitmap) {
        cropView?.setImageBitmap(bitmap)
    }

    private fun updateFrameIcon() {
        val drawable = resources.getDrawableForDensity(
            if (orientation == 1) R.drawable.smart_frame_icon_23 else R.drawable.smart_frame_icon_32,
            0,
            null
        )
        frameIconView?.text = ResourceUtils.getString4(if (orientation == 1) R.string.smart_frame_image_portrait else R.string.smart_frame_image_land)
        frameIconView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
    }

    private fun showPreviewDialog() {
        val frameSize = if (FenriTecApp.previewWidth == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
        try {
            // Writes the current crop back before the dialog, which receives the whole list and
            // the frame size. Confirming the dialog leads to completeEditing.
            if (currentIndex >= 0) {
                cropView?.cropBitmap { bitmap ->
                    if (bitmap != null) {
                        previewDataList[currentIndex].apply {
                            this.bitmap = bitmap
                        }
                    }
                }
            }
            FenriTecPreviewDialog.show(this, previewDataList, frameSize) {
                completeEditing()
            }
        } catch (e: Exception) {
            // Any exception from cropping or showing the dialog is reported as an upload failure
            // toast.
            ToastUtil.showCenter(this, ResourceUtils.getString4(R.string.smart_frame_upload_image_failed))
            e.printStackTrace()
        }
    }

    private fun completeEditing() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits one second on the main thread, then reports RESULT_OK and closes.
            delay(1.seconds)
            setResult(RESULT_OK)
            finish()
        }
    }
}
