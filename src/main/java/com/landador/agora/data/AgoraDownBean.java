package com.landador.agora.data;

/**
 * Download request for a record file on an Agora camera (sent as JSON by
 * CommandFactory.buildDownCommand): type, offset, speed, wantstop, filename, the user's RTC uid and
 * the hashed user id.
 */
public class AgoraDownBean {
    private int type;
    private int offset;
    private int speed;
    private int wantstop;
    private String filename;
    private int userRtcUid;
    private String userId;

    public void setType(int type) {
        this.type = type;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setWantstop(int wantstop) {
        this.wantstop = wantstop;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUserRtcUid(int userRtcUid) {
        this.userRtcUid = userRtcUid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
