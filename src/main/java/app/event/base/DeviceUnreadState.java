package app.event.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class DeviceUnreadState {
    public boolean enabled;
    public String deviceId;
    public int unreadCount;

    
    /**
     * Has a side effect: the constructor updates the stored unread count. A null or empty deviceId
     * skips the update.
     */
    public DeviceUnreadState(boolean enabled, String deviceId, int unreadCount) {
        this.enabled = enabled;
        this.deviceId = deviceId;
        this.unreadCount = unreadCount;
        if (!TextUtils.isEmpty(deviceId)) {
            updateUnread(enabled, deviceId);
        }
    }
    
    // Resets the stored unread count for the id, or increments it by one.
    public final void updateUnread(boolean initRead, String id) {
        if (initRead) {
            SPUtils.getInstance("device_unread_number").put(id, 0);
        } else {
            // SPUtils.getInt defaults to -1 for a missing id, so the first increment stores 0. A
            // stored 3 becomes 4.
            int current = SPUtils.getInstance("device_unread_number").getInt(id);
            SPUtils.getInstance("device_unread_number").put(id, current + 1);
        }
    }
    
}
