package app.event.base;

/**
 * Posted by the moment list after moments of a "baby" camera were deleted; refresh is true. The
 * poster passes null, 0, null for the other values, as with BabyRefreshEvent.
 */
public class BabyDeleteEvent {
    public boolean refresh;
    public Object key;
    public int index;
    public Object value;

    public BabyDeleteEvent(boolean refresh, Object key, int index, Object value) {
        this.refresh = refresh;
        this.key = key;
        this.index = index;
        this.value = value;
    }
}
