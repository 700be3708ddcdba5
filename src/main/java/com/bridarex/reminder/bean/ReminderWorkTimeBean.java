/*
 * Flat command setting the hours the reminder works, with device type and command name beside the
 * range.
 */
package com.bridarex.reminder.bean;


/**
 * Basic setting: the hours the reminder works ("HH:mm-HH:mm").
 */
public class ReminderWorkTimeBean {
    private int deviceType;
    private String cmd;
    /**
     * Expected as "HH:mm-HH:mm", for example "08:00-22:00"; the string is stored as given, neither
     * parsed nor checked.
     */
    private String workTime;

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

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
