/*
 * Flat command setting how many seconds the reminder rings, with device type and command name at
 * the top level beside the value.
 */
package com.bridarex.reminder.bean;


/**
 * Basic setting: how long the reminder rings (seconds).
 */
public class ReminderSetPlayTimeBean {
    private int deviceType;
    private String cmd;
    /**
     * Seconds, stored as given; no bound is checked here, so 0 or a negative number passes through
     * unchanged.
     */
    private int playDuration;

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

    public int getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public ReminderSetPlayTimeBean() {
    }

    public ReminderSetPlayTimeBean(int deviceType, String cmd, int playDuration) {
        this.deviceType = deviceType;
        this.cmd = cmd;
        this.playDuration = playDuration;
    }
}
