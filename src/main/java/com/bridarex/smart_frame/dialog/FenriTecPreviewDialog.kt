/*
 * Shows a bottom sheet for previewing a list of frame images, with a horizontal album strip, a
 * large image area, previous and next arrows, a close button and a save button. Images are
 * prepared in a coroutine on the activity's lifecycle scope. When FenriTecApp.processImages calls
 * back, the loading layout hides and the selected item is drawn. One local selectIndex, captured
 * by every listener, keeps the strip selection, the scroll position and the large image in step.
 * The save button's enabled flag marks an upload in progress, and the close button reads it to
 * decide whether to ask before leaving.
 */
package com.bridarex.smart_frame.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import adapters.HomeAlbumAdapter
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.utils.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.DialogCallback
import fenritec.view.FenriTecLayoutHelper
import ui.ResourceUtils

object FenriTecPreviewDialog {

    fun show(
        activity: AppCompatActivity,
        previewList: MutableList<PreviewData>,
        size: Size,
        onFinish: () -> Unit
    ) {
        val bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        // Inflating against a throwaway FrameLayout with attachToRoot false resolves the root's
        // layout params without attaching the view, which setContentView does later.
        val view = activity.layoutInflater.inflate(R.layout.smart_frame_dialog_preivew, FrameLayout(activity), false)
        val closeView = view.findViewById<AppCompatImageView>(R.id.closeView)
        val saveView = view.findViewById<CardView>(R.id.saveView)
        val saveTextView = view.findViewById<TextView>(R.id.saveTextView)
        val imageParentLayout = view.findViewById<ConstraintLayout>(R.id.imageParentLayout)
        val loadingLayout = view.findViewById<LinearLayout>(R.id.loadingLayout)
        val loadingView = view.findViewById<ImageView>(R.id.loadingView)
        val lastView = view.findViewById<AppCompatImageView>(R.id.lastView)
        val nextView = view.findViewById<AppCompatImageView>(R.id.nextView)

        // The spinner is tinted and started if its drawable is animatable, and it is only hidden,
        // never stopped, when loadingLayout becomes GONE.
        ImageViewCompat.setImageTintList(loadingView, ColorStateList.valueOf(ResourceUtils.getColor(R.color.black)))
        (loadingView.drawable as? Animatable)?.start()

        val albumRecyclerView = view.findViewById<RecyclerView>(R.id.albumRecyclerView)
        albumRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        val albumAdapter = HomeAlbumAdapter(previewList)
        albumRecyclerView.adapter = albumAdapter

        // Every handler below writes this index before drawing, so the arrows always step from the
        // most recently shown item.
        var selectIndex = 0

        // Prepare the preview images, then fill the album and show the selected one.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            FenriTecApp.processImages(activity, previewList, size) {
                loadingLayout.visibility = View.GONE
                albumAdapter.setList(previewList)
                // The lambda reads previewList[selectIndex] rather than pos, so it draws whatever
                // index is current when the adapter invokes it.
                albumAdapter.setSelectedIndex(selectIndex) { pos ->
                    showImage(activity, imageParentLayout, previewList[selectIndex])
                }
            }
        }

        albumAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            selectIndex = position
            albumAdapter.setSelectedIndex(position) { pos ->
                showImage(activity, imageParentLayout, previewList[position])
            }
        }

        lastView?.setOnClickListener {
            val lastIndex = selectIndex - 1
            // Clamps at the start: at index 0, lastIndex is -1, so selectIndex stays 0 and the
            // scroll and redraw simply repeat.
            selectIndex = maxOf(0, lastIndex)
            albumRecyclerView.smoothScrollToPosition(selectIndex)
            albumAdapter.setSelectedIndex(selectIndex) {
                showImage(activity, imageParentLayout, previewList[selectIndex])
            }
        }

        nextView?.setOnClickListener {
            val nextIndex = selectIndex + 1
            // Clamps at the end: with 5 items at index 4, nextIndex is 5 and minOf(5, 4) keeps 4.
            selectIndex = minOf(nextIndex, previewList.size - 1)
            albumRecyclerView.smoothScrollToPosition(selectIndex)
            albumAdapter.setSelectedIndex(selectIndex) {
                showImage(activity, imageParentLayout, previewList[selectIndex])
            }
        }

        closeView?.setOnClickListener {
            // While saving, ask before leaving.
            if (!saveView.isEnabled) {
                CommonDialog.create(activity)
                    .setCancelTextAndColor(ResourceUtils.getString(R.string.common_dialog_cancel), ResourceUtils.getColor(R.color.basis_gray))
                    .setConfirmTextAndColor(ResourceUtils.getString(R.string.smart_frame_confirm_exit), ResourceUtils.getColor(R.color.doorbell_red))
                    .setContentTextAndColor(ResourceUtils.getString(R.string.smart_frame_upload_exit_tips), ResourceUtils.getColor(R.color.basis_black))
                    .setCallback(DismissCallback(bottomSheetDialog))
                    .show()
            } else {
                bottomSheetDialog.dismiss()
            }
        }

        // Posting waits until saveView is laid out. The margin is the navigation bar height plus
        // 5dp, but at least 40dp: with density 2 and a 48px bar, 48+10=58 is raised to 80px. The
        // cast requires the button's parent to be a RelativeLayout.
        saveView.post {
            val bottomMargin = UiHelper.getNavigationBarHeight(activity) + CommonUtils.dp2px(activity, 5f)
            val layoutParams = saveView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = maxOf(bottomMargin, CommonUtils.dp2px(activity, 40f))
            saveView.layoutParams = layoutParams
        }

        saveView.setOnClickListener {
            saveView.alpha = 0.7f
            // Disabling stops a second upload from starting and makes the close button ask for
            // confirmation.
            saveView.isEnabled = false
            albumAdapter.setUploading(true)
            // Keeps the original label so it can be restored if the upload fails.
            val saveText = saveTextView.text
            saveTextView.text = ResourceUtils.getString(R.string.smart_frame_saving)
            FenriTecApp.uploadPreviews(
                activity = activity,
                previewList = previewList,
                unSync = false,
                onUpload = { progress ->
                    albumAdapter.setUploadingIndex(progress)
                },
                onResult = { isSuccess ->
                    saveView.alpha = 1.0f
                    saveView.isEnabled = true
                    if (!isSuccess) {
                        // On failure the label, upload state and button are restored and the sheet
                        // stays open, so the user can tap save again.
                        saveTextView.text = saveText
                        albumAdapter.setUploading(false)
                        ToastUtil.showCenter(activity, ResourceUtils.getString(R.string.smart_frame_upload_image_failed))
                    } else {
                        // On success onFinish runs before the sheet is dismissed.
                        onFinish.invoke()
                        bottomSheetDialog.dismiss()
                    }
                }
            )
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    private fun showImage(activity: AppCompatActivity, layout: ConstraintLayout, previewData: PreviewData) {
        FenriTecLayoutHelper.showFrameImage(activity, layout, previewData.bitmap, previewData.aspectRatio, )
    }

    /**
     * Cancel closes only the confirmation dialog; confirm closes it and then the preview sheet.
     */
    class DismissCallback(val navbarBottomSheet: NavBarBottomSheet) : DialogCallback {
        override fun onCancel(dialog: Dialog?) {
            dialog?.dismiss()
        }

        override fun onConfirm(dialog: Dialog?) {
            dialog?.dismiss()
            navbarBottomSheet.dismiss()
        }
    }
}
