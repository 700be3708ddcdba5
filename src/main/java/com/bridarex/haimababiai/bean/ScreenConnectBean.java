/*
 * Holds a screen connect result: an is_success code, a device id and a state string. The string
 * accessors replace null with an empty string on both read and write, so getDeviceID and getState
 * never return null.
 */
package com.bridarex.haimababiai.bean;

public class ScreenConnectBean {
    private int is_success;
    private String deviceID;
    private String state;

    public String getDeviceID() {
        return deviceID==null?"":deviceID;
    }

    public int getIs_success() {
        return is_success;
    }

    public String getState() {
        return state==null?"":state;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID==null?"":deviceID;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public void setState(String state) {
        this.state = state==null?"":state;
    }
}
