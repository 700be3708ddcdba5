/*
 * Wraps one command for a device: a device type number, a command name and a payload. These are
 * set by the full constructor or by setters after the no-argument one.
 */
package com.bridarex.reminder.bean;


/**
 * A command to the reminder: deviceType, data (the settings), cmd.
 */
public class ReminderSetBean {
    private int deviceType;
    /**
     * Typed Object, so any payload fits; nothing here checks it against cmd.
     */
    private Object data;
    private String cmd;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public ReminderSetBean() {
    }

    public ReminderSetBean(int deviceType, Object data, String cmd) {
        this.deviceType = deviceType;
        this.data = data;
        this.cmd = cmd;
    }
}
