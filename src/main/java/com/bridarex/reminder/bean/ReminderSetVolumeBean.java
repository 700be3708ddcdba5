/*
 * Flat command setting the ring volume, with device type and command name beside it; only the
 * default constructor exists, so setters fill all three fields.
 */
package com.bridarex.reminder.bean;


/**
 * Basic setting: ring volume.
 */
public class ReminderSetVolumeBean {
    private int deviceType;
    private String cmd;
    private int volume;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
