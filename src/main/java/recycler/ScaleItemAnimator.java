package recycler;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

import com.bridarex.baselib.database.entity.DeviceInfoEntity;

import s5.b_2;
import s5.c_2;

/**
 * Scales a dragged row up while it is held and back down on release, keeping each view's running
 * animator in its tag.
 */
public class ScaleItemAnimator extends f_2.e_2 {
    public final b_2<DeviceInfoEntity, c_2> adapter;

    public ScaleItemAnimator(b_2<DeviceInfoEntity, c_2> myAdapter) {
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
     * get reads only scaleX, while set writes both axes, so they stay equal only when changed
     * through this property.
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

    @Override
    public int k(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag in every direction, no swipe
        return f_2.e_2.t(63, 0);
    }

    @Override
    public boolean r() {
        return true;
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public boolean y(RecyclerView recyclerView, RecyclerView.ViewHolder sourceViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Items whose n() values differ never swap.
        if (sourceViewHolder.n() != targetViewHolder.n()) {
            return false;
        }
        // Only the latest step's positions are kept, so the idle check compares the last swap, not
        // the drag's start and end.
        fromPosition = sourceViewHolder.l();
        toPosition = targetViewHolder.l();
        if (listener != null) {
            // The listener hears about the move before the adapter is told.
            listener.onItemMoved(fromPosition, toPosition);
        }
        adapter.p(fromPosition, toPosition);
        return true;
    }

    @Override
    public void B(RecyclerView.ViewHolder viewHolder, int swipeDir) {
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Clearing first is needed because animateScale does nothing while a tagged animator
        // exists.
        clearTagAnimator(viewHolder.itemView);
        animateScale(viewHolder.itemView, selectedScale, 1f, 150);
        viewHolder.itemView.setAlpha(1f);
        super.c(recyclerView, viewHolder);
    }

    public final void clearTagAnimator(View view) {
        Object tag = view.getTag();
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
            view.setTag(null);
        }
    }

    @Override
    public void A(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 0 is the idle action state
        if (actionState != 0) {
            // A cancelled animator leaves the view at whatever scale it had reached.
            clearTagAnimator(viewHolder.itemView);
            animateScale(viewHolder.itemView, 1f, selectedScale, 200);
            viewHolder.itemView.setAlpha(normalScale);
            if (listener != null) {
                listener.onItemSelected(viewHolder.l());
            }
        } else {
            // Resetting both to 0 makes the next gesture start with equal positions.
            if (fromPosition != toPosition && listener != null) {
                listener.onIdle();
            }
            fromPosition = toPosition = 0;
        }
        super.A(viewHolder, actionState);
    }

    public final void animateScale(View view, float from, float to, long duration) {
        // The tag is cleared only by clearTagAnimator, not when an animation ends, so later calls
        // are skipped until then.
        if (view.getTag() instanceof ObjectAnimator) {
            return;
        }

        ObjectAnimator listItemAnimator = ObjectAnimator.ofFloat(view, scaleProperty, from, to);
        listItemAnimator.setDuration(duration);
        listItemAnimator.start();
        view.setTag(listItemAnimator);
    }
}
