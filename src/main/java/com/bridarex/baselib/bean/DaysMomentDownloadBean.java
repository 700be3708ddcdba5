package com.bridarex.baselib.bean;

import java.io.Serializable;

/** One wonderful-moment file chosen for download: the video when there is one, else the image; secretName is the key of an encrypted file. */
public class DaysMomentDownloadBean implements Serializable {
    private String deviceId;
    private String img;
    private String secretName;
    private String video;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSecretName() {
        return secretName;
    }

    public void setSecretName(String secretName) {
        this.secretName = secretName;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
