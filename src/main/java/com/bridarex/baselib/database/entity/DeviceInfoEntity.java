/*
 * Holds one device's details as public fields with no methods or checks, so callers read and
 * assign them directly.
 */
package com.bridarex.baselib.database.entity;

public class DeviceInfoEntity
{

    /**
     * _id is the only long field; every other numeric field here is an int.
     */
    public long _id;
    public String deviceName;
    public String sceneName;
    public String appId;
    public String deviceId;
    public String uId;
    public String nickname;
    public String shareName;
    public String bindTime;
    public String sort;
    public String license;
    public String deviceAccount;
    public String devicePassword;
    public String wareVersion;
    public int permissionStatus;
    public int warning;
    public String permissionSettings;
    public String permissionControl;
    public String permissionReview;
    public String permissionSpeak;

    public String permissionPush;
    public int deviceSort;
    public int shareCount;
    /**
     * Only these four chair values are initialized, to 0, which equals the int default; every
     * other numeric field also starts at 0 and every String at null until assigned.
     */
    public int chairState = 0;

    public int chairBatterySize = 0;

    public int chairMealTime = 0;

    public int chairLastMealTime = 0;

    public int remindSwitchState;
    public int shareStatus;
    public int connectionStatue;


    public String dateBirth;

    public int deviceType;

    public String productId;
    public String deviceSecrect;
    public String tutkId;
    public String p2pDeviceName;

    public int reminderBattery;
    public int reminderState;
    public String pushSwitch;
    public String wifiQuality;

    public int babyVoicePermission;
    public int babyMode;
    public int babyState;
    public String wifiStrength;
    public String originalUid;
}
