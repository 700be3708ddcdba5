/*
 * Shows a full-width list of image folders in a popup below a target view and reports the tapped
 * row back to the caller. showAlbumPopup inflates the layout, binds an AlbumAdapter over albumList
 * to the RecyclerView, places the popup relative to the target's screen position, then registers
 * the dismiss listener. A row click first calls onSelect with its position and then dismisses, so
 * on that path onDismiss comes after onSelect; an outside touch triggers onDismiss alone.
 */
package com.bridarex.smart_frame.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.utils.ImageFolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object AlbumPopup {
    internal fun showAlbumPopup(
        activity: AppCompatActivity,
        targetView: View,
        albumList: List<ImageFolder>,
        onSelect: (Int) -> Unit,
        onDismiss: () -> Unit
    ) {
        val popupView = activity.layoutInflater.inflate(
            R.layout.smart_frame_view_album, FrameLayout(activity), false,
        )

        // The final true makes the popup focusable, so it takes touch and key focus while open;
        // MATCH_PARENT spans the screen width and the height follows the list.
        val popupWindow = PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT, true)


        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f

        // 获取弹窗中的 RecyclerView 并设置适配器
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)

        val albumAdapter = AlbumAdapter(albumList)

        recyclerView.layoutManager = LinearLayoutManager(activity).also {
            it.setOrientation(RecyclerView.VERTICAL)
        }

        recyclerView.itemAnimator = DefaultItemAnimator()

        recyclerView.adapter = albumAdapter


        // position is the adapter position, which equals the index into albumList because the
        // adapter is given that same list.
        albumAdapter.setOnItemClickListener { _, _, position ->

            onSelect.invoke(position)
            // 关闭弹窗
            popupWindow.dismiss()
        }

        // 获取 targetView 在屏幕上的位置
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // 设置弹窗位置，显示在 targetView 的下方
        val xOffset = 0
        // With Gravity.TOP the y offset counts from the top of the screen, so the popup starts at
        // the target's vertical middle plus 20dp; e.g. a target at y=300 with height 80 gives 340
        // plus 20dp in pixels.
        val yOffset = location[1] + targetView.height / 2 + CommonUtils.dpToPx(activity, 20f)
        popupWindow.showAtLocation(targetView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, xOffset, yOffset)

        // Registered after showing; it fires on every dismissal, whether from a row click, an
        // outside touch or back.
        popupWindow.setOnDismissListener {
            onDismiss.invoke()
        }
    }

    private class AlbumAdapter(data: List<ImageFolder>) : BaseQuickAdapter<ImageFolder, BaseViewHolder>(
        R.layout.smart_frame_view_album_adapter, data
    ) {

        /**
         * Fills one row with the folder name, its count as plain text and the cover image; when
         * GlideHelper returns no request manager, the safe calls skip the load and the image view
         * keeps whatever it showed before.
         */
        override fun convert(helper: BaseViewHolder, item: ImageFolder) {

            val albumImage = helper.getView<AppCompatImageView>(R.id.albumImage)
            val albumName = helper.getView<AppCompatTextView>(R.id.albumName)
            val albumNum = helper.getView<AppCompatTextView>(R.id.albumNum)


            albumName.text = item.name


            albumNum.text = "${item.count}"

            GlideHelper.getRequestManager(mContext)?.load(item.cover)?.into(albumImage)
        }

    }
}
