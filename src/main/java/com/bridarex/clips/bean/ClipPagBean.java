package com.bridarex.clips.bean;

/**
 * One "clip the same" template of order/template/getLists: its PAG file and music on OSS, which
 * image layers take the video ("1,3"), where the music starts (s), whether it is a VIP resource,
 * its cover and tag pictures; the local paths are set by the app.
 */
public class ClipPagBean {
    private String id;
    private String name;
    private String pagName;
    private String audioName;
    private String editableImageIndex;
    private int startPlay;
    private boolean vipRes;
    private String tagName;
    private String cover;
    private String localPagPath;
    private String localAudioPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPagName() {
        return pagName;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getEditableImageIndex() {
        return editableImageIndex;
    }

    public int getStartPlay() {
        return startPlay;
    }

    public boolean isVipRes() {
        return vipRes;
    }

    public String getTagName() {
        return tagName;
    }

    public String getCover() {
        return cover;
    }

    public String getLocalPagPath() {
        return localPagPath;
    }

    public void setLocalPagPath(String localPagPath) {
        this.localPagPath = localPagPath;
    }

    public String getLocalAudioPath() {
        return localAudioPath;
    }

    public void setLocalAudioPath(String localAudioPath) {
        this.localAudioPath = localAudioPath;
    }
}
