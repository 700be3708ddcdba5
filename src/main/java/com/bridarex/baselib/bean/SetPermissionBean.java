/*
 * Holds a guest's share permissions as plain fields, each with a getter and setter that store the
 * value as given with no range checks, so a flag other than 0 or 1 is kept unchanged. Being
 * Serializable lets the whole object go through Java serialization as one piece.
 */
package com.bridarex.baselib.bean;

import java.io.Serializable;

/** What a shared device's guest may do, stored as JSON in the share's settings: each flag 1 = allowed, 0 = not; watchtime is "HH:mm-HH:mm" (the hours the guest may watch) and isPrivate turns that window on. */
public class SetPermissionBean implements Serializable {
    /**
     * A newly built object has every int field at 0, which for the flags means nothing is allowed,
     * and watchtime is null.
     */
    private int deviceType;
    private int music;
    private int video;
    private int isPrivate;
    private int realVideo;
    private int marvellous;
    private int allowSpeak;
    private int collect;
    /**
     * Kept as the raw string: nothing here parses the HH:mm-HH:mm form or checks it.
     */
    private String watchtime;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getMusic() {
        return music;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public int getRealVideo() {
        return realVideo;
    }

    public void setRealVideo(int realVideo) {
        this.realVideo = realVideo;
    }

    public int getMarvellous() {
        return marvellous;
    }

    public void setMarvellous(int marvellous) {
        this.marvellous = marvellous;
    }

    public int getAllowSpeak() {
        return allowSpeak;
    }

    public void setAllowSpeak(int allowSpeak) {
        this.allowSpeak = allowSpeak;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getWatchtime() {
        return watchtime;
    }

    public void setWatchtime(String watchtime) {
        this.watchtime = watchtime;
    }
}
