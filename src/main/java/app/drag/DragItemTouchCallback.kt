/*
 * Lets RecyclerView items be reordered by long-press drag and reports one move per drag, from the
 * start position to the final position. onSelectedChanged records the start, onMove tracks the
 * latest target, and clearView fires the callback when the two differ, then resets both. Adapter
 * items are not moved here, so the supplied lambda must apply the reorder.
 */
package app.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragItemTouchCallback(private val onMove: (Int, Int) -> Unit) : ItemTouchHelper.Callback() {
	private var fromPosition = RecyclerView.NO_POSITION
	private var toPosition = RecyclerView.NO_POSITION
	
	override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
		// Dragging is allowed in all four directions, and the swipe flags of 0 disable swiping.
		return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
	}
	
	override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
		super.onSelectedChanged(viewHolder, actionState)
		if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
			// 记录当前被拖拽的项
			viewHolder?.let {
				fromPosition = it.layoutPosition
				toPosition = fromPosition
			}
		}
	}
	
	override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
		// Only the latest target is kept; for example, dragging item 2 over 3 and then 4 ends in a
		// single onMove(2, 4) call.
		toPosition = target.layoutPosition
		return true
	}
	
	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
		if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
			viewHolder.itemView.alpha = 0.9f
		}
		super.onSelectedChanged(viewHolder, actionState)
	}
	
	override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
		super.clearView(recyclerView, viewHolder)
		viewHolder.itemView.alpha = 1.0f
		
		// 只有当位置发生改变时，才触发回调
		if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
			if (fromPosition != toPosition) {
				onMove.invoke(fromPosition, toPosition)
			}
		}
		
		// 重置位置
		fromPosition = RecyclerView.NO_POSITION
		// Both positions are reset, so the next drag starts clean.
		toPosition = RecyclerView.NO_POSITION
	}
	
	override fun isLongPressDragEnabled(): Boolean {
		return true
	}
}
