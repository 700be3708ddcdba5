/*
 * Carries what a device needs to join a network, sent over BLE: device type, command name, network
 * name and password, product key and country. The full constructor sets all six fields in that
 * order, and the no-argument one leaves them null or 0 for setters to fill.
 */
package com.bridarex.reminder.bean;


/**
 * Network settings sent to the device over BLE (deviceType 7 reminder, 23 scale, 24 height meter).
 */
public class SelsaRiaBean {
    /**
     * Any int is accepted; nothing here limits it to the three types named for this class.
     */
    private int deviceType;
    private String cmd;
    private String ssid;
    /**
     * The network password is held as plain text in this object and returned as is by its getter.
     */
    private String password;
    private String productKey;
    private String country;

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

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public SelsaRiaBean() {
    }

    public SelsaRiaBean(int deviceType, String cmd, String ssid, String password, String productKey, String country) {
        this.deviceType = deviceType;
        this.cmd = cmd;
        this.ssid = ssid;
        this.password = password;
        this.productKey = productKey;
        this.country = country;
    }
}
