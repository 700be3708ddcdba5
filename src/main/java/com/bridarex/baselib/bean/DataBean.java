/*
 * Holds one device record with its identifiers, names, RTC UIDs, app id and licence, permissions,
 * sharing state and scene, reached only through getters and setters. Seven String fields
 * (bindTime, deviceId, deviceName, originalUid, tutkId, uId, userName) are normalised in both
 * getter and setter, so null reads back as an empty string. Apart from sceneName, the other String
 * getters return their field as stored, null included. Implements Serializable, so instances can
 * be written through Java serialization.
 */
package com.bridarex.baselib.bean;

import com.bridarex.baselib.util.ChineseTextConverter;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one leaves every String null and every int
 * 0 until setters run, and an int read as 0 cannot be told apart from one never set.
 */
public class DataBean implements Serializable {

    private String appId;
    private String bindTime;
    private String dateBirth;
    private String deviceId;
    private String deviceName;
    /**
     * Held as a String here, while AgoraBean.DataBean holds the same-named deviceRtcUid and
     * userRtcUid as int, so passing values between the two beans needs a conversion.
     */
    private String deviceRtcUid;
    private String deviceSecrect;
    private int deviceSort;
    private int deviceType;
    private String license;
    private String nickname;
    private String originalUid;
    private String p2pDeviceName;
    /**
     * The only int among the permission fields; permissionControl, permissionPush,
     * permissionReview and permissionSpeak are Strings, so their values are compared as text, not
     * numbers.
     */
    private int permissionAudio;
    private String permissionControl;
    private String permissionPush;
    private String permissionReview;
    private String permissionSpeak;
    private int permissionStatus;
    private String productId;
    private String pushSwitch;
    /**
     * Stored raw; only getSceneName passes it through ChineseTextConverter.translateRoomName, so
     * the stored value and the value read back can differ.
     */
    private String sceneName;
    private String settings;
    private int shareCount;
    private String shareName;
    private int shareStatus;
    private String tutkId;
    private String uId;
    private String userName;
    private String userRtcUid;
    private int warning;

    public String getAppId() {
        return appId;
    }

    /**
     * The null check here handles objects whose field was never assigned, such as a fresh
     * instance, since the setter alone cannot normalise a field that no setter touched.
     */
    public String getBindTime() {
        if (bindTime==null) return "";
        return bindTime;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getDeviceId() {
        if (deviceId==null) return "";
        return deviceId;
    }

    /**
     * Example: after setDeviceName(null) this returns "", while after setNickname(null)
     * getNickname returns null, because nickname has no such normalisation.
     */
    public String getDeviceName() {
        if (deviceName==null) return "";
        return deviceName;
    }

    public String getDeviceRtcUid() {
        return deviceRtcUid;
    }

    public String getDeviceSecrect() {
        return deviceSecrect;
    }

    public int getDeviceSort() {
        return deviceSort;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getLicense() {
        return license;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOriginalUid() {
        if (originalUid==null) return "";
        return originalUid;
    }

    public String getP2pDeviceName() {
        return p2pDeviceName;
    }

    public int getPermissionAudio() {
        return permissionAudio;
    }

    public String getPermissionControl() {
        return permissionControl;
    }

    public String getPermissionPush() {
        return permissionPush;
    }

    public String getPermissionReview() {
        return permissionReview;
    }

    public String getPermissionSpeak() {
        return permissionSpeak;
    }

    public int getPermissionStatus() {
        return permissionStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }

    /**
     * Has no null check of its own: on an instance where setSceneName never ran, the null field
     * goes to translateRoomName as is, and that method's result is what the caller gets.
     */
    public String getSceneName() {
        return ChineseTextConverter.translateRoomName(sceneName);
    }

    public String getSettings() {
        return settings;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getShareName() {
        return shareName;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getTutkId() {
        if (tutkId==null) return "";
        return tutkId;
    }

    public String getUId() {
        if (uId==null) return "";
        return uId;

    }

    public String getUserName() {
        if (userName==null) return "";
        return userName;
    }

    public String getUserRtcUid() {
        return userRtcUid;
    }

    public int getWarning(){
        return warning;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBindTime(String bindTime) {
        if (bindTime==null) bindTime = "";
        this.bindTime = bindTime;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setDeviceId(String deviceId) {
        if (deviceId==null) deviceId = "";
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        if (deviceName==null) deviceName = "";
        this.deviceName = deviceName;
    }

    public void setDeviceRtcUid(String deviceRtcUid) {
        this.deviceRtcUid = deviceRtcUid;
    }

    public void setDeviceSecrect(String deviceSecrect) {
        this.deviceSecrect = deviceSecrect;
    }

    public void setDeviceSort(int deviceSort) {
        this.deviceSort = deviceSort;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The capitalised parameter still lands in originalUid, with null stored as "".
     */
    public void setOriginalUid(String  OriginalUid) {
        if (OriginalUid==null) OriginalUid = "";
        this.originalUid = OriginalUid;
    }

    public void setP2pDeviceName(String p2pDeviceName) {
        this.p2pDeviceName = p2pDeviceName;
    }

    public void setPermissionAudio(int permissionAudio) {
        this.permissionAudio = permissionAudio;
    }

    public void setPermissionControl(String permissionControl) {
        this.permissionControl = permissionControl;
    }

    public void setPermissionPush(String permissionPush) {
        this.permissionPush = permissionPush;
    }

    public void setPermissionReview(String permissionReview) {
        this.permissionReview = permissionReview;
    }

    public void setPermissionSpeak(String permissionSpeak) {
        this.permissionSpeak = permissionSpeak;
    }

    public void setPermissionStatus(int permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    /**
     * Stores "" for null, so after this call translateRoomName never receives null from this bean.
     */
    public void setSceneName(String sceneName) {
        if (sceneName==null) sceneName = "";
        this.sceneName = sceneName;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setTutkId(String tutkId) {
        if (tutkId==null) tutkId = "";
        this.tutkId = tutkId;
    }

    public void setUId(String uId) {
        if (uId==null) uId = "";
        this.uId = uId;
    }

    public void setUserName(String userName) {
        if (userName==null) userName = "";
        this.userName = userName;
    }

    public void setUserRtcUid(String userRtcUid) {
        this.userRtcUid = userRtcUid;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }
}
