// Stand-in for the Tencent IoT Video SDK's device status entry (the "status" field the app reads).
package com.tencent.iot.video.link.entity;

public class DeviceStatus {
    private int status = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
