package app.event.base;

/**
 * Posted by the moment list after moments of a "baby" camera were deleted: delete is true and ids
 * holds the deleted moments' ids, comma-separated.
 */
public class BabyDeleteDetailEvent {
    public boolean delete;
    public boolean update;
    public String deviceId;
    public int index;
    public String ids;
    public String status;

    public BabyDeleteDetailEvent(boolean delete, boolean update, String deviceId, int index, String ids, String status) {
        this.delete = delete;
        this.update = update;
        this.deviceId = deviceId;
        this.index = index;
        this.ids = ids;
        this.status = status;
    }
}
