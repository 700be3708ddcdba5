/*
 * Flat command that switches the reminder on or off. It carries the device type, command name,
 * state and a work-time string at the top level.
 */
package com.bridarex.reminder.bean;


/**
 * Basic setting: the reminder on (1) or off (0).
 */
public class ReminderSetOffBean {
    private int deviceType;
    private String cmd;
    /**
     * Any int is stored as given; only 1 and 0 have a meaning stated here.
     */
    private int state;
    /**
     * Sent alongside state; the same field name holds the working hours in ReminderWorkTimeBean.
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public ReminderSetOffBean() {
    }

    public ReminderSetOffBean(int deviceType, String cmd, int state, String workTime) {
        this.deviceType = deviceType;
        this.cmd = cmd;
        this.state = state;
        this.workTime = workTime;
    }
}
