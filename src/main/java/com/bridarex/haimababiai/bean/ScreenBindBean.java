/*
 * Plain holder for the values sent to bind a screen device: command, bind key, ssid and passWD,
 * user account and id, area, time zone, timestamp, factory and device type. It has only getters
 * and setters, with no checks and no null handling, and it neither extends BaseBean nor implements
 * Serializable.
 */
package com.bridarex.haimababiai.bean;

public class ScreenBindBean {
    private String area;
    private String bindKey;
    private String cmd;
    private String ssid;
    /**
     * An int here, while DeviceGroupBean.DataBean holds its device type as a String, so moving a
     * value between them needs parsing.
     */
    private int deviceType;
    private String factory;
    private String passWD;
    private String timeZone;
    /**
     * The timestamp and time zone are Strings, so their format is whatever the caller sets;
     * nothing here checks or converts them.
     */
    private String timestamp;
    private String userAccount;
    private String userID;

    public String getArea() {
        return area;
    }

    public String getBindKey() {
        return bindKey;
    }

    public String getCmd() {
        return cmd;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getFactory() {
        return factory;
    }

    public String getPassWD() {
        return passWD;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserID() {
        return userID;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBindKey(String bindKey) {
        this.bindKey = bindKey;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setPassWD(String passWD) {
        this.passWD = passWD;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
