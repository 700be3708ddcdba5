/*
 * Serializable holder for one entry: a link, content text, image, id and title, all strings whose
 * getters and setters keep null as null.
 */
package com.bridarex.haimababiai.bean;

import java.io.Serializable;

public class LiveBean implements Serializable {
    /**
     * androidLink : {code} --- userid 直接拼接到 android 跳转地址即可
     * content : 如题如题
     * img :
     * liveId : 121212
     * title : 标题标题
     */

    private String androidLink;
    private String content;
    private String img;
    private String liveId;
    private String title;

    /**
     * Returns the link as stored. Appending a user id to it, as the field note describes, is the
     * caller's job.
     */
    public String getAndroidLink() {
        return androidLink;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
