package com.bridarex.time_diary.data;

/** One liked picture of LikeMaterialData: its encrypted image, key name, device and time. */
public class DetailData {
    private String img;
    private String secretName;
    private String deviceId;
    private String marvellousTime;

    public String getImg() {
        return img;
    }

    public String getSecretName() {
        return secretName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMarvellousTime() {
        return marvellousTime;
    }
}
