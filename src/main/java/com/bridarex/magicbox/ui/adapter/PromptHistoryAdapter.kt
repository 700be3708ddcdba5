/*
 * Fills each prompt-history row with its time and prompt text, and sets the timeline dot's top
 * margin so only the row at adapter position 0 has a gap above the dot.
 */
package com.bridarex.magicbox.ui.adapter

import com.bridarex.magicbox.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 提示词历史列表适配器
 */
class PromptHistoryAdapter(data: MutableList<PromptHistoryItem>) : BaseQuickAdapter<PromptHistoryItem, BaseViewHolder>(R.layout.magic_box_voice_to_image_prompt_history_item, data) {
    override fun convert(holder: BaseViewHolder, item: PromptHistoryItem) {
        holder.setText(R.id.promptTimeTv, item.time)
        holder.setText(R.id.promptTextTv, item.prompt)
        
        // 只有第一个item顶部有间距，其他item顶部贴紧
        val timelineDot = holder.getView<android.view.View>(R.id.timelineDot)
        // The cast requires the dot's parent in the row layout to be a ConstraintLayout.
        val layoutParams = timelineDot.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (holder.getAdapterPosition() == 0) {
            // 第一个item，圆点距离顶部22dp
            layoutParams.topMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_22)
        } else {
            // 其他item，没有间距
            layoutParams.topMargin = 0
        }
        // Assigning the params back through setLayoutParams requests a new layout, which changing
        // the margin field alone would not do.
        timelineDot.layoutParams = layoutParams
    }
}
