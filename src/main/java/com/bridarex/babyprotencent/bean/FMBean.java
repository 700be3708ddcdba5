package com.bridarex.babyprotencent.bean;

import java.io.Serializable;

/**
 * One FM album as app/baby/fm/v20201030/getFmInfos lists it: its id, title, description and
 * cover (an OSS object path).
 */
public class FMBean implements Serializable {
    private String fmId;
    private String title;
    private String details;
    private String imgPath;

    public String getFmId() {
        return fmId;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getImgPath() {
        return imgPath;
    }
}
