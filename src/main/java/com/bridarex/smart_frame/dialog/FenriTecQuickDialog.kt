/*
 * Shows a bottom sheet, at most once per device, where the user browses liked images in a
 * three-column grid, previews one dithered to the frame's screen size, and hands the processed
 * bitmap and bytes back to the caller. show() must run first: it stores a per-device flag in MMKV,
 * fills the lateinit views and adapter, wires the listeners and previews the first item. Grid
 * clicks, the previous/next arrows and the refresh layout all share dataList and currentIndex.
 * queryImg pages through the user's likes, and setCheckView stores the latest dithered result that
 * the save card passes on.
 */
package com.bridarex.smart_frame.dialog

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.NavBarBottomSheet
import adapters.LikeQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.utils.EpaperDitherProcessor
import com.bridarex.smart_frame.utils.HttpUtils
import com.bridarex.smart_frame.utils.ImageUtils
import com.bridarex.smart_frame.utils.UiHelper
import com.tencent.mmkv.MMKV
import ui.ResourceUtils

class FenriTecQuickDialog {

    private lateinit var activity: AppCompatActivity
    private lateinit var showLandImageView: AppCompatImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LikeQuickAdapter
    private val dataList = ArrayList<LikeDataInfo>()
    /**
     * Index in dataList of the previewed item, kept in step with the adapter's selection by the
     * grid click listener, showNext and showPrevious.
     */
    private var currentIndex = 0

    /**
     * Latest dithered preview, replaced each time a setCheckView job finishes; it stays null until
     * the first job completes, so saving before then passes nulls.
     */
    private var bitmap: Bitmap? = null
    private var imageBytes: ByteArray? = null
    /**
     * One-based page of likes to request: a refresh resets it to 1, and load-more increments it
     * before the request is sent.
     */
    private var pageNum = 1
    private lateinit var smartRefreshLayout: SmartRefreshLayout


    /**
     * Needs show() to have run, because activity, adapter and smartRefreshLayout are lateinit.
     * Both the success and failure callbacks stop the refresh and load-more spinners. Items with a
     * non-empty video are filtered out, so a page holding only videos adds nothing.
     */
    fun queryImg(isRefresh: Boolean) {
        if (isRefresh) {
            dataList.clear()
            adapter.notifyDataSetChanged()
            currentIndex = 0
            pageNum = 1
        } else {
            pageNum++
        }
        HttpUtils.getUserLikes(activity, pageNum, {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // An empty page stops here after the spinners end, leaving the list and adapter
            // untouched.
            if (it.data.isEmpty()) return@getUserLikes
            dataList.addAll(it.data.filter { dataItem ->
                dataItem.video.isNullOrEmpty()
            })
            activity.lifecycleScope.launch(Dispatchers.Main) {
                //数据刷新
                if (dataList.isEmpty()) return@launch
                adapter.setNewData(dataList)
            }
        }, {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        })
    }

    /**
     * Clears the preview result and the list, but leaves the MMKV flag set, so show() still
     * returns early for a device already shown.
     */
    fun reset() {
        bitmap = null
        imageBytes = null
        dataList.clear()
    }

    /**
     * Both arrows are made visible first. At the last index the next arrow is hidden and nothing
     * moves. With 5 items at index 3, a press previews index 4; the next press finds 4 >= 4 and
     * only hides the arrow.
     */
    private fun showNext(lastImageView: AppCompatImageView, nextImageView: AppCompatImageView, it: View?) {
        lastImageView.visibility = View.VISIBLE
        nextImageView.visibility = View.VISIBLE
        if (currentIndex >= dataList.size - 1) {
            nextImageView.visibility = View.GONE
            return
        }
        currentIndex++
        adapter.setSelectedPosition(currentIndex)
        setCheckView(dataList[currentIndex])
    }

    /**
     * Mirror of showNext: at index 0 the press only hides the previous arrow, otherwise it steps
     * back one item and previews it.
     */
    private fun showPrevious(lastImageView: AppCompatImageView, nextImageView: AppCompatImageView, it: View?) {
        lastImageView.visibility = View.VISIBLE
        nextImageView.visibility = View.VISIBLE
        if (currentIndex == 0) {
            lastImageView.visibility = View.GONE
            return
        }
        currentIndex--
        adapter.setSelectedPosition(currentIndex)
        setCheckView(dataList[currentIndex])
    }

    /**
     * Device type 202 selects the small frame size. The file is fetched, decoded and dithered to
     * that width and height, and the result is stored before Glide shows it centre-cropped. If
     * decoding fails, the job returns and the earlier result is kept.
     */
    private fun setCheckView(dataInfo: LikeDataInfo) {
        val screenSize = if (FenriTecApp.deviceType == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
        ImageUtils.fetchFile(activity, dataInfo.deviceId, dataInfo.img, dataInfo.secretName) {
            activity.lifecycleScope.launch {
                val processor = EpaperDitherProcessor(activity)
                val original = BitmapFactory.decodeFile(it) ?: return@launch
                //抖动处理
                val result = processor.processBitmap(original, screenSize.width, screenSize.height)
                this@FenriTecQuickDialog.bitmap = result.first
                this@FenriTecQuickDialog.imageBytes = result.second
                withContext(Dispatchers.Main) {
                    GlideHelper.getRequestManager(activity)?.load(result.first)
                        ?.error(ResourceUtils.getDrawable(R.drawable.smart_frame_default_bg))?.centerCrop()
                        ?.into(showLandImageView)
                }
            }
        }
    }

    /**
     * Puts the frame height before the width in the ratio: a frame 800 wide and 480 tall gives
     * "h,480:800".
     */
    private fun adjustLandImageRatio() {
        val params = showLandImageView.layoutParams as ConstraintLayout.LayoutParams
        val frameSize = if (FenriTecApp.deviceType == 202) FenriTecApp.smallFrameSize else FenriTecApp.largeFrameSize
        params.dimensionRatio = "h,${frameSize.height}:${frameSize.width}"
        showLandImageView.layoutParams = params
    }

    /**
     * Returns at once if this deviceId's flag is already set. Otherwise the flag is saved before
     * anything is built. The given data is appended to dataList, and it must not leave the list
     * empty, because dataList[0] is read at the end.
     */
    fun show(activity: AppCompatActivity, deviceId: String, data: List<LikeDataInfo>, onSaveAndShow: (Bitmap?, ByteArray?) -> Unit) {
        if (MMKV.defaultMMKV().decodeBool("FenriTecShowDiary_$deviceId", false)) {
            return
        }
        MMKV.defaultMMKV().encode("FenriTecShowDiary_$deviceId", true)
        dataList.addAll(data)
        this.activity = activity
        val bottomSheet = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val v = activity.layoutInflater.inflate(
            R.layout.smart_frame_dialog_quick, FrameLayout(activity), false
        )

        val closeView = v.findViewById<AppCompatImageView>(R.id.closeView)
        val lastImageView = v.findViewById<AppCompatImageView>(R.id.lastView)
        val nextImageView = v.findViewById<AppCompatImageView>(R.id.nextView)
        showLandImageView = v.findViewById(R.id.showLandImageView)

        // Posted so the ratio is applied once the view has been laid out with its ConstraintLayout
        // params.
        showLandImageView.post {
            adjustLandImageRatio()
        }

        // RecyclerView 设置
        recyclerView = v.findViewById(R.id.recyclerView)
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout)
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        adapter = LikeQuickAdapter(dataList)
        recyclerView.adapter = adapter

        // Setting currentIndex here makes the arrows continue from the tapped item.
        adapter.setOnItemClickListener { _, _, position ->
            currentIndex = position
            adapter.setSelectedPosition(position)
            setCheckView(dataList[position])
        }

        //处理刷新
        smartRefreshLayout.setOnRefreshListener {
            queryImg(true)
        }
        //处理加载更多
        smartRefreshLayout.setOnLoadMoreListener {
            queryImg(false)
        }

        val cardView = v.findViewById<CardView>(R.id.saveAndShowCard)
        // 关闭按钮逻辑
        closeView?.setOnClickListener { bottomSheet.dismiss() }

        //保存并展示
        cardView.setOnClickListener {
            onSaveAndShow(bitmap, imageBytes)
            bottomSheet.dismiss()
        }

        // Posted so the card's RelativeLayout params are in place before the navigation bar height
        // is added as its bottom margin.
        cardView.post {
            val navigationBarHeight = UiHelper.getNavigationBarHeight(activity)
            val cardParams = cardView.layoutParams as RelativeLayout.LayoutParams
            cardParams.bottomMargin = navigationBarHeight
            cardView.layoutParams = cardParams
        }


        // 上一张 下一张
        lastImageView.setOnClickListener { showPrevious(lastImageView, nextImageView, it) }
        nextImageView.setOnClickListener { showNext(lastImageView, nextImageView, it) }

        bottomSheet.setContentView(v)

        // The sheet takes 90% of the display height, for example 2400 px gives 2160. That value is
        // used as both height and peek height, with the sheet opened expanded, collapse skipped
        // and dragging off.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val desiredHeight = (screenHeight * 0.9).toInt()
        val bottomSheetView = v.findViewById<RelativeLayout>(R.id.bottomSheet)
        val layoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = desiredHeight
        bottomSheetView.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheetView).setPeekHeight(desiredHeight)
        bottomSheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheet.behavior.setSkipCollapsed(true)
        bottomSheet.behavior.setDraggable(false)

        bottomSheet.show()

        // Selects and previews the first item, and hides the previous arrow because the index
        // starts at 0.
        adapter.setSelectedPosition(0)

        setCheckView(dataList[0])
        lastImageView.visibility = View.GONE
    }

}
