package app.event.base;

/**
 * Posted by the photo and video viewers after a moment was deleted (delete) or liked/unliked
 * (update, status "1" liked, "2" not); the moment lists apply it to the item with this id.
 */
public class MainRefreshEvent {
    public boolean delete;
    public boolean update;
    public String deviceId;
    public int index;
    public String id;
    public String status;

    public MainRefreshEvent(boolean delete, boolean update, String deviceId, int index, String id, String status) {
        this.delete = delete;
        this.update = update;
        this.deviceId = deviceId;
        this.index = index;
        this.id = id;
        this.status = status;
    }
}
