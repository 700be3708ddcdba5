/*
 * Drag-to-reorder callback for a RecyclerView of device entries. A long press starts a drag and
 * the held row grows to selectedScale. Each swap is reported to the listener and then to the
 * adapter through notifyItemMoved. On release the row shrinks back to 1. Running scale animators
 * are kept in the row view's tag so that a new one is not stacked on top.
 */
package recycler;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.baselib.database.entity.DeviceInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScaleItemAnimator extends ItemTouchHelper.Callback {
    public final BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder> adapter;

    public ScaleItemAnimator(BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder> myAdapter) {
        adapter = myAdapter;
    }

    public final ScaleProperty scaleProperty = new ScaleProperty("scale");
    public float selectedScale = 1.2f;
    public float normalScale = 1.0f;

    public int fromPosition;
    public int toPosition;

    public static interface Listener {
        public void onItemSelected(int itemPosition);

        public void onItemMoved(int fromPosition, int toPosition);

        public void onIdle();
    }

    public Listener listener;

    /**
     * Sets scaleX and scaleY together but reads back only scaleX, so the animation relies on both
     * axes staying equal.
     */
    public static class ScaleProperty extends Property<View, Float> {
        public ScaleProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public Float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, Float value) {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }

    public void setSelectedScale(float selectionScale) {
        this.selectedScale = selectionScale;
    }

    public void setNormalScale(float normalScale) {
        this.normalScale = normalScale;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The drag flags 63 are UP|DOWN|LEFT|RIGHT|START|END, that is 1+2+4+8+16+32 in
     * ItemTouchHelper's bits.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag in every direction, no swipe
        return ItemTouchHelper.Callback.makeMovementFlags(63, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder sourceViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Items of different view types never swap.
        if (sourceViewHolder.getItemViewType() != targetViewHolder.getItemViewType()) {
            return false;
        }
        // Only the latest swap's positions are kept, and the listener receives them before
        // notifyItemMoved updates the adapter.
        fromPosition = sourceViewHolder.getAdapterPosition();
        toPosition = targetViewHolder.getAdapterPosition();
        if (listener != null) {
            listener.onItemMoved(fromPosition, toPosition);
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The tag animator has to be cancelled first, because animateScale does nothing while the
        // tag still holds an animator.
        clearTagAnimator(viewHolder.itemView);
        // Shrinks from selectedScale to 1 over 150 ms, even if the 200 ms grow was cut short.
        animateScale(viewHolder.itemView, selectedScale, 1f, 150);
        viewHolder.itemView.setAlpha(1f);
        super.clearView(recyclerView, viewHolder);
    }

    public final void clearTagAnimator(View view) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
            view.setTag(null);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 0 is the idle action state
        if (actionState != 0) {
            // A non-idle state means a drag has started on this holder: it grows from 1 to
            // selectedScale over 200 ms and its position is reported.
            clearTagAnimator(viewHolder.itemView);
            animateScale(viewHolder.itemView, 1f, selectedScale, 200);
            viewHolder.itemView.setAlpha(normalScale);
            if (listener != null) {
                listener.onItemSelected(viewHolder.getAdapterPosition());
            }
        } else {
            // onIdle is sent only if the last recorded swap left differing positions. Resetting
            // both to 0 means a later drag with no swap sends nothing.
            if (fromPosition != toPosition && listener != null) {
                listener.onIdle();
            }
            fromPosition = toPosition = 0;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public final void animateScale(View view, float from, float to, long duration) {
        // The animator stays in the tag after it finishes, so later calls are skipped until
        // clearTagAnimator empties the tag.
        if (view.getTag() instanceof ObjectAnimator) {
            return;
        }

        ObjectAnimator listItemAnimator = ObjectAnimator.ofFloat(view, scaleProperty, from, to);
        listItemAnimator.setDuration(duration);
        listItemAnimator.start();
        view.setTag(listItemAnimator);
    }
}
