/*
 * Binds a photo picker grid whose rows are either a camera tile or a selectable image. The view
 * type follows the sealed LibraryItem subtype, and convert switches between the camera layout and
 * the image layout inside the same item view. Selection order lives in selectList, supplied by the
 * owner as pairs whose first value is an adapter position, and each image shows its 1-based place
 * in that list as its check label. A check tap flips the item's isSelected and reports it through
 * onImageSelect. The labels only renumber once setSelectList is given the new list.
 */
package adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.utils.UiHelper

class LibraryAdapter(
    data: List<LibraryItem>,
    private var selectList: List<Pair<Int, String>>,
    private var onCameraClick: () -> Unit,
    private var onImageClick: (Int) -> Unit,
    private var onImageSelect: (Int, LibraryItem.Image, Boolean) -> Unit
) :
    BaseQuickAdapter<LibraryItem, BaseViewHolder>(R.layout.smart_frame_view_library, data) {

    companion object {
        /** The check mark's click, with the row values captured at bind time (see DeviceClickListener). */
        @JvmStatic
        fun onImageSelectClick(
            row: LibraryItem,
            adapter: LibraryAdapter,
            checkView: AppCompatTextView,
            position: Int,
            maskView: AppCompatImageView,
            selectIndex: Int,
            v: View
        ) {
            // Only image rows get a check listener in convert; a camera row here would throw
            // ClassCastException.
            val item = row as LibraryItem.Image
            item.isSelected = !item.isSelected
            // Selection is capped at 20 images
            if (item.isSelected && adapter.selectList.size == 20) {
                item.isSelected = false
            } else {
                // selectIndex is the value computed when the row was bound, not recalculated at
                // click time.
                UiHelper.setCheckedState(checkView, item.isSelected, selectIndex.toString())
                maskView.alpha = if (item.isSelected) 0.9f else 0f
                adapter.onImageSelect.invoke(position, item, item.isSelected)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectList(selectList: List<Pair<Int, String>>) {
        this.selectList = selectList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new LibraryItem subtype will not
        // compile until it gets a view type here.
        return when (data[position]) {
            is LibraryItem.CameraItem -> 0
            is LibraryItem.Image -> 1
        }
    }

    override fun convert(helper: BaseViewHolder, item: LibraryItem) {
        val itemView = helper.getView<RelativeLayout>(R.id.itemView)
        val imageLayout = helper.getView<RelativeLayout>(R.id.imageLayout)
        val imageView = helper.getView<AppCompatImageView>(R.id.imageView)
        val maskView = helper.getView<AppCompatImageView>(R.id.maskView)
        val checkView = helper.getView<AppCompatTextView>(R.id.checkView)
        val position = helper.layoutPosition
        if (item is LibraryItem.Image) {
            // A position absent from selectList gives -1, so the label becomes 0; the third entry
            // in the list gives 3.
            var selectIndex = selectList.indexOfFirst { it.first == position }
            selectIndex += 1
            imageView.setOnClickListener {
                onImageClick.invoke(position)
            }
            // The listener is built with values from this bind, which stay fixed until the row is
            // bound again.
            checkView.setOnClickListener(DeviceClickListener(item, this, checkView, position, maskView, selectIndex))
            UiHelper.setCheckedState(checkView, item.isSelected, selectIndex.toString())
            maskView.alpha = if (item.isSelected) 0.9f else 0f
            itemView.isVisible = false
            imageLayout.isVisible = true
            // centerCrop fills the image view and trims whatever overflows.
            GlideHelper.getRequestManager(mContext)?.load(item.uri)?.centerCrop()?.into(imageView)
        } else {
            itemView.setOnClickListener {
                onCameraClick.invoke()
            }
            itemView.isVisible = true
            imageLayout.isVisible = false
        }
    }
}
