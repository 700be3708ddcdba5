/*
 * Click handler that keeps one row's item, adapter, text view, image view and two ints. When
 * tapped, it passes all of them plus the clicked view to the adapter's static onImageSelectClick.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class DeviceClickListener implements View.OnClickListener {
    public final LibraryItem animator;
    public final LibraryAdapter binder;
    public final int index;
    public final AppCompatImageView object;
    public final int position;
    public final AppCompatTextView string;

    public DeviceClickListener(LibraryItem animator, LibraryAdapter binder, AppCompatTextView pair, int position, AppCompatImageView object, int index) {
        this.animator = animator;
        this.binder = binder;
        this.string = pair;
        this.position = position;
        this.object = object;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The forwarded values are fixed at construction, so each row needs its own listener
        // instance.
        LibraryAdapter.onImageSelectClick(this.animator, this.binder, this.string, this.position, this.object, this.index, view);
    }
}
