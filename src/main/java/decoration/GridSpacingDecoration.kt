package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a date-grouped media grid (PhotoLocalFragment, VideoLocalFragment): each thumbnail gets
 * 1 dp on every side, so neighbours stand 2 dp apart; a day title spanning the whole row gets none.
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize == manager.spanCount) return
        val gap = (parent.resources.displayMetrics.density + 0.5f).toInt()
        outRect.set(gap, gap, gap, gap)
    }
}
