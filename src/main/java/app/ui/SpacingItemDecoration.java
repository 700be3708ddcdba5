/*
 * Sets per-item spacing for a RecyclerView. getItemOffsets reads the item's adapter position and
 * the item count, then picks one of four offset routines by layout manager type, orientation and
 * span count. Outer sides get the edge fields, gaps between rows get verticalSpacing once, and
 * gaps between columns get half of horizontalSpacing on each neighbour. Only includeEdge can
 * change after construction.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpacing;//每个item直接的水平间距
    public final int verticalSpacing;//每个item之间的垂直间距
    public final int leftEdge;//出边缘的左边距
    public final int topEdge;//出边缘的上边距
    public final int rightEdge;//出边缘的右边距
    public final int bottomEdge;//出边缘的下边距
    /**
     * Read only by getHorizontalOffsets, where true gives every item half spacing on both sides
     * and no special first or last item.
     */
    public final boolean isLinear;//是否是线性加载
    /**
     * No constructor sets this, so it starts false; when true, both grid routines give every item
     * the four edge values and skip all row and column logic.
     */
    public boolean includeEdge;//为true时网格中每个item都使用四周的边距


    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, 0, 0, 0, 0, false);
    }

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, boolean isLinear) {
        this(horizontalSpacing, verticalSpacing, 0, 0, 0, 0, isLinear);
    }

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int edge, boolean isLinear) {
        this(horizontalSpacing, verticalSpacing, edge, edge, edge, edge, isLinear);
    }

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int leftEdge, int topEdge, int rightEdge, int bottomEdge, boolean isLinear) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.isLinear = isLinear;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Despite the name this is the adapter position, which is RecyclerView.NO_POSITION (-1)
        // while the view has none.
        int childCount = parent.getChildAdapterPosition(view);
        int itemCount;
        // With no adapter the count is 0, so itemCount - 1 is -1.
        if (parent.getAdapter() != null) {
            itemCount = parent.getAdapter().getItemCount();
        } else {
            itemCount = 0;
        }

        // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager and
        // would otherwise take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int numColumns = layoutManager.getSpanCount();
            //根据列表的方向和列数，计算itemDecoration的项目
            if (1 == layoutManager.getOrientation()) {//垂直方向
                if (numColumns == 1) {
                    getVerticalOffsets(outRect, childCount, itemCount);
                } else {
                    getVerticalGridOffsets(outRect, childCount, itemCount, numColumns);
                }
            } else if (layoutManager.getOrientation() == 0) {//水平方向
                if (numColumns == 1) {
                    getHorizontalOffsets(outRect, childCount, itemCount);
                } else {
                    getHorizontalGridOffsets(outRect, childCount, itemCount, numColumns);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (1 == layoutManager.getOrientation()) {//垂直方向
                getVerticalOffsets(outRect, childCount, itemCount);
            } else if (layoutManager.getOrientation() == 0) {//水平方向
                getHorizontalOffsets(outRect, childCount, itemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // Staggered grids get no offsets here: a stack trace is printed and outRect keeps what
            // super set.
            new Exception("StaggeredGridLayoutManager Not ItemOffsets").printStackTrace();
        }

    }

    public final void getHorizontalOffsets(Rect outRect, int childCount, int itemCount) {
        // In linear mode every item is treated alike, so the first and last items also get half
        // spacing at the list ends instead of leftEdge and rightEdge.
        if (isLinear) {
            outRect.set(horizontalSpacing / 2, topEdge, horizontalSpacing / 2, bottomEdge);
            return;
        }
        // A one-item list takes this branch and gets both leftEdge and rightEdge.
        if (childCount == 0) {//第一个
            outRect.set(leftEdge, topEdge, childCount == itemCount - 1 ? rightEdge : horizontalSpacing / 2, bottomEdge);
        } else if (childCount == itemCount - 1) {//最后
            outRect.set(horizontalSpacing / 2, topEdge, rightEdge, bottomEdge);
        } else {
            outRect.set(horizontalSpacing / 2, topEdge, horizontalSpacing / 2, bottomEdge);
        }
    }

    public final void getHorizontalGridOffsets(Rect outRect, int childCount, int itemCount, int numColumns) {
        // Every item gets all four edges, so neighbouring items sit rightEdge + leftEdge apart and
        // horizontalSpacing and verticalSpacing go unused.
        if (includeEdge) {
            outRect.set(leftEdge, topEdge, rightEdge, bottomEdge);
            return;
        }
        //计算总列数
        int lineCount = itemCount / numColumns + (itemCount % numColumns == 0 ? 0 : 1);
        int lineIndex = childCount / numColumns;//判断当前item是第几列。
        int remainderCount = (childCount + 1) % numColumns;//取余判断是在当前列的第几行
        // The first row gets topEdge above and 0 below, because the row beneath supplies
        // verticalSpacing as its own top.
        if (remainderCount == 1) {//第一行
            if (lineIndex == 0) {
                outRect.set(leftEdge, topEdge, lineIndex == lineCount - 1 ? rightEdge : horizontalSpacing / 2, 0);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(horizontalSpacing / 2, topEdge, rightEdge, 0);
            } else {
                outRect.set(horizontalSpacing / 2, topEdge, horizontalSpacing / 2, 0);
            }
        } else if (remainderCount == 0) {//最后一行
            if (lineIndex == 0) {
                outRect.set(leftEdge, verticalSpacing, lineIndex == lineCount - 1 ? rightEdge : horizontalSpacing / 2, bottomEdge);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, rightEdge, bottomEdge);
            } else {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing / 2, bottomEdge);
            }
        } else {
            if (lineIndex == 0) {
                outRect.set(leftEdge, verticalSpacing, lineIndex == lineCount - 1 ? rightEdge : horizontalSpacing / 2, 0);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, rightEdge, 0);
            } else {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing / 2, 0);
            }
        }
    }

    /**
     * horizontalSpacing is unused here. A single item takes the first branch and gets both topEdge
     * and bottomEdge.
     */
    public final void getVerticalOffsets(Rect outRect, int childCount, int itemCount) {
        if (childCount == 0) {//第一个
            outRect.set(leftEdge, topEdge, rightEdge, childCount == itemCount - 1 ? bottomEdge : 0);
        } else if (childCount == itemCount - 1) {//最后
            // Every later item carries verticalSpacing on top and nothing below, so each gap
            // between items is counted once.
            outRect.set(leftEdge, verticalSpacing, rightEdge, bottomEdge);
        } else {
            outRect.set(leftEdge, verticalSpacing, rightEdge, 0);
        }

    }

    public final void getVerticalGridOffsets(Rect outRect, int childCount, int itemCount, int numColumns) {
        // Same all-edges rule as the horizontal grid, so spacing between items is the sum of the
        // two facing edges.
        if (includeEdge) {
            outRect.set(leftEdge, topEdge, rightEdge, bottomEdge);
            return;
        }
        //计算总行数
        int lineCount = itemCount / numColumns + (itemCount % numColumns == 0 ? 0 : 1);
        int lineIndex = childCount / numColumns;//判断当前item是第几行
        int remainderCount = (childCount + 1) % numColumns;//取余判断是在当前行的第几列
        // The first column gets leftEdge outside and half spacing toward its neighbour; with 2
        // columns the remainder is only 1 or 0, so every item takes this branch or the last-column
        // branch.
        if (remainderCount == 1) {//第一列
            if (lineIndex == 0) {
                // A grid with a single row also gets bottomEdge through the lineCount check.
                outRect.set(leftEdge, topEdge, horizontalSpacing / 2, lineIndex == lineCount - 1 ? bottomEdge : 0);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(leftEdge, verticalSpacing, horizontalSpacing / 2, bottomEdge);
            } else {
                outRect.set(leftEdge, verticalSpacing, horizontalSpacing / 2, 0);
            }
        } else if (remainderCount == 0) {//最后一列
            if (lineIndex == 0) {
                outRect.set(horizontalSpacing / 2, topEdge, rightEdge, lineIndex == lineCount - 1 ? bottomEdge : 0);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, rightEdge, bottomEdge);
            } else {
                outRect.set(horizontalSpacing / 2, verticalSpacing, rightEdge, 0);
            }
        } else {
            // Middle columns get half on both sides so adjacent halves add up to
            // horizontalSpacing; an odd value loses a pixel to integer division, so 5 gives 2 + 2
            // = 4.
            if (lineIndex == 0) {
                outRect.set(horizontalSpacing / 2, topEdge, horizontalSpacing / 2, lineIndex == lineCount - 1 ? bottomEdge : 0);
            } else if (lineIndex == lineCount - 1) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing / 2, bottomEdge);
            } else {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing / 2, 0);
            }
        }
    }
}
