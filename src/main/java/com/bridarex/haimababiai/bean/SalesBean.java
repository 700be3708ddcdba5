/*
 * Serializable item describing one sales entry: device type, image, link, tips, title and an id.
 * Only deviceType, link and title have setters, so img, tips and ueId keep their defaults, null or
 * 0, unless something fills them by reflection, such as JSON deserialization.
 */
package com.bridarex.haimababiai.bean;

import java.io.Serializable;

public class SalesBean implements Serializable {

    /**
     * deviceType : 1
     * img :
     * link : http://www.baidu.com
     * tips : 5寸屏&Android&2G存储&一体机&立式 91折起
     * title : M系列
     * ueId : 1426
     */

    private int deviceType;
    private String img;
    private String link;
    private String tips;
    private String title;
    private int ueId;

    public int getDeviceType() {
        return deviceType;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 0 when ueId was never filled, which cannot be told apart from a real id of 0.
     */
    public int getUeId() {
        return ueId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
