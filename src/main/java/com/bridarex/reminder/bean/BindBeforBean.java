package com.bridarex.reminder.bean;

/**
 * Reply of aibind/agora/bind/bindBefore: data is the one-time bind code the device is given
 * (inside the Wi-Fi QR code or through its hotspot).
 */
public class BindBeforBean {
    private int is_success;
    private String message;
    private String data;

    public int getIs_success() {
        return is_success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
