package callback;

import android.app.Dialog;

import com.bridarex.device.database.EventType;

import java.util.List;

/** Confirm of the playback event filter: the dialog and the checked event types (may be empty). */
public interface FilterSelectListener {
    void onFilterSelected(Dialog dialog, List<EventType> eventTypes);
}
