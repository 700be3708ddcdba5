/*
 * Holds a reply's success flag, message and device info; with no setters, fields stay 0 or null
 * unless filled reflectively.
 */
package com.bridarex.reminder.bean;

/**
 * Reply of message/getDeviceInfo.
 */
public class ReminderDeviceInfoResBean {
    private int is_success;
    private String message;
    private ReminderDeviceInfoBean data;

    public int getIs_success() {
        return is_success;
    }

    public String getMessage() {
        return message;
    }

    public ReminderDeviceInfoBean getData() {
        return data;
    }
}
