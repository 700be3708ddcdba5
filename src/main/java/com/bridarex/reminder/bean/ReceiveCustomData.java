package com.bridarex.reminder.bean;


/**
 * What the device sends back over BLE after provisioning: its type.
 */
public class ReceiveCustomData {
    private int deviceType;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
