/*
 * Shows LikeDataInfo images with multi-selection capped at 20. Each item keeps its own isSelected
 * flag and cachePath. The numbering comes from selectList, a list supplied from outside. convert
 * fetches each image, stores its path on the item and draws the mask and the numbered check.
 * onItemToggle flips the flag and reports position, path and new state through onImageSelect. The
 * adapter never edits selectList, so the numbers and the limit follow it only after setSelectList.
 */
package adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.utils.ImageUtils
import com.bridarex.smart_frame.utils.UiHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TimeDiaryAdapter(
        data: MutableList<LikeDataInfo>,
        selectList: MutableList<Pair<Int, String>>,
        onImageSelect: (Int, String, Boolean) -> Unit
) : BaseQuickAdapter<LikeDataInfo, BaseViewHolder>(R.layout.smart_frame_view_time_diary, data) {

    /**
     * Each pair's first value is matched against a row's layout position to find that row's
     * selection order.
     */
    private var selectList: MutableList<Pair<Int, String>> = selectList

    private var onImageSelect: (Int, String, Boolean) -> Unit = onImageSelect


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectList(selectList: MutableList<Pair<Int, String>>) {
        this.selectList = selectList
        // A full rebind is needed because removing one entry can shift the order number of every
        // other selected row.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: LikeDataInfo) {
        val selfPosition = helper.layoutPosition
        val imageView = helper.getView<View>(R.id.imageView) as AppCompatImageView
        val maskView = helper.getView<View>(R.id.maskView) as AppCompatImageView
        val checkView = helper.getView<View>(R.id.checkView) as AppCompatTextView
        maskView.alpha = if (item.isSelected) 0.9f else 0.0f
        // 1-based selection order of this position, 0 when it is not selected
        val index = (0..selectList.lastIndex).map(selectList::get).indexOfFirst { it.first == selfPosition } + 1
        // For example, with selectList [(4, a), (1, b)], the row at position 1 gets index 2 and
        // the row at position 4 gets index 1.
        UiHelper.setCheckedState(checkView, item.isSelected, index.toString())
        checkView.setOnClickListener { onItemToggle(item, checkView, index, maskView, selfPosition, it) }
        ImageUtils.fetchFile(mContext, item.deviceId, item.img, item.secretName) { path ->
            item.cachePath = path
            GlideHelper.getRequestManager(mContext)?.load(path)?.centerCrop()?.into(imageView)
        }
    }

    private fun onItemToggle(
            item: LikeDataInfo,
            checkView: AppCompatTextView,
            index: Int,
            maskView: AppCompatImageView,
            position: Int,
            v: View
    ) {
        // A null cachePath skips the block, and an empty one returns, so an image without a local
        // file can't be selected.
        item.cachePath?.let{
            if (it.isEmpty()) return
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                // Only a new selection is checked against the limit. With 20 entries the flag is
                // flipped back, nothing is reported, and deselecting is still allowed.
                if (selectList.size == 20) {
                    item.isSelected = false
                    return
                }
            }
            // index is the value computed at bind time, so a newly selected row shows a stale
            // number until setSelectList rebinds it.
            UiHelper.setCheckedState(checkView, item.isSelected, index.toString())
            maskView.alpha = if (item.isSelected) 0.9f else 0.0f
            onImageSelect.invoke(position, it, item.isSelected)
        }
    }


}
