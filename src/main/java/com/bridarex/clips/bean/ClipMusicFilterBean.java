package com.bridarex.clips.bean;

/**
 * One music track or filter (LUT picture) of order/music/getMusicList: its file and cover on OSS
 * and its short name; the local path is set by the app.
 */
public class ClipMusicFilterBean {
    private String fileUrl;
    private String sname;
    private String cover;
    private String localPath;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSname() {
        return sname;
    }

    public String getCover() {
        return cover;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
