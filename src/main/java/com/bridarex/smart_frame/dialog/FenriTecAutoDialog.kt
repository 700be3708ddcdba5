/*
 * Shows a bottom sheet that steps through an album list by itself. A coroutine tied to the
 * activity's lifecycle walks the list one index at a time. Each step shows that album's downloaded
 * image, marks the same index as selected in the adapter, then scrolls the list to it. The loop's
 * index is the only state carried between steps, and it wraps back to zero after the last entry.
 * Closing the sheet cancels the loop, and the card's bottom margin is set once so it clears the
 * navigation bar.
 */
package com.bridarex.smart_frame.dialog

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapters.HomeAlbumAdapter
import app.dialog.NavBarBottomSheet
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.utils.ImageUtils
import com.bridarex.smart_frame.utils.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import fenritec.view.FenriTecLayoutHelper

object FenriTecAutoDialog {

    fun init(activity: AppCompatActivity, albumList: List<FenriTecAlbumData>) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val view = activity.layoutInflater.inflate(R.layout.smart_frame_dialog_auto, FrameLayout(activity), false)
        val closeView = view.findViewById<AppCompatImageView>(R.id.closeView)
        val autoCard = view.findViewById<CardView>(R.id.autoCard)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val imageParentLayout = view.findViewById<ConstraintLayout>(R.id.imageParentLayout)

        closeView?.setOnClickListener {
            dismissDialog(dialog, it)
        }
        recyclerView?.layoutManager = FenriTecAutoLayoutManager(activity)
        var position = 0
        val adapter = HomeAlbumAdapter(albumList)
        recyclerView?.adapter = adapter

        // Posted so the margin is set only after the card is attached to the view tree.
        autoCard.post {
            updateBottomMargin(activity, autoCard)
        }

        // Shows the next album image every second until the dialog is dismissed
        val autoJob = activity.lifecycleScope.launch {
            while (isActive) {
                delay((100).toDuration(DurationUnit.MILLISECONDS))
                setPosition(activity, recyclerView, imageParentLayout, adapter, albumList, position)
                delay((1000).toDuration(DurationUnit.MILLISECONDS))
                // With three albums the index goes 0, 1, 2, 0. The list must not be empty, because
                // albumList[0] is read on the first pass.
                if (++position == albumList.size) {
                    position = 0
                }
            }
        }
        // Stops the loop when the sheet closes, so it does not keep changing the views of a
        // dismissed dialog.
        dialog.setOnDismissListener { autoJob.cancel() }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun updateBottomMargin(activity: AppCompatActivity, view: CardView) {
        val navigationBarHeight = UiHelper.getNavigationBarHeight(activity)
        // This cast needs the card's parent to be a RelativeLayout.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        // At density 1 with a 48 px navigation bar, the margin is max(68, 60) = 68 px; with no bar
        // it falls back to 60 px.
        val margin = max(navigationBarHeight + CommonUtils.dpToPx(activity, 20f), CommonUtils.dpToPx(activity, 60f))
        layoutParams.bottomMargin = margin
        view.layoutParams = layoutParams
    }

    private fun dismissDialog(dialog: NavBarBottomSheet, view: View) {
        dialog.dismiss()
    }

    private suspend fun setPosition(
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        parent: View,
        adapter: HomeAlbumAdapter,
        albumList: List<FenriTecAlbumData>,
        position: Int
    ) {
        withContext(Dispatchers.Main) {
            showImage(activity, parent, albumList[position])
            adapter.setSelectedIndex(position)
            delay((400).toDuration(DurationUnit.MILLISECONDS))
            recyclerView.smoothScrollToPosition(position)
        }
    }

    private fun showImage(activity: Activity, view: View, data: FenriTecAlbumData) {
        ImageUtils.downloadImage(
            FenriTecApp.deviceAddress, data.img
        ) {
            val bitmap = BitmapFactory.decodeFile(it)
            FenriTecLayoutHelper.showFrameImage(activity, view, bitmap, data.rotate)
        }
    }
}
