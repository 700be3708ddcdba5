package app.event.base;

/**
 * Posted after the album changed (a moment saved or deleted); device screens reload their
 * highlights when refresh is true. The posters pass null, 0, null for the other values.
 */
public class BabyRefreshEvent {
    public boolean refresh;
    public Object key;
    public int index;
    public Object value;

    public BabyRefreshEvent(boolean refresh, Object key, int index, Object value) {
        this.refresh = refresh;
        this.key = key;
        this.index = index;
        this.value = value;
    }
}
