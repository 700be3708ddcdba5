/*
 * The constructor fills all 21 fields, and only some of them have getters here. praiseAnalysis is
 * the only field with a setter. The fields collectNum, commentNum, content, deviceName, duration,
 * id, isDelete, isLike, status and type have no getter in this class.
 */
package com.bridarex.time_diary.data;

/**
 * One liked picture or video. The callers build local ones with all fields in this order
 * (img and thumbnail both the file path, isLike and status "1").
 */
public class LikeDataInfo {
    /**
     * The fields are declared in the same order as the constructor parameters, which makes a
     * positional call easier to check against them.
     */
    private String babyId;
    private int collectNum;
    private int commentNum;
    private String content;
    private String createTime;
    private String deviceId;
    private String deviceName;
    /**
     * duration is kept as text, not as a number.
     */
    private String duration;
    private String id;
    private String img;
    private String isDelete;
    private String isLike;
    private String likeId;
    private String permission;
    private String praiseAnalysis;
    private String secretName;
    private String status;
    private String thumbnail;
    private String type;
    private String userId;
    private String video;

    /**
     * Only collectNum and commentNum (second and third) are ints; the rest are Strings. Swapping
     * two String arguments still compiles but puts values in the wrong fields. No argument is
     * checked, so nulls are stored as given.
     */
    public LikeDataInfo(String babyId, int collectNum, int commentNum, String content, String createTime,
                        String deviceId, String deviceName, String duration, String id, String img,
                        String isDelete, String isLike, String likeId, String permission,
                        String praiseAnalysis, String secretName, String status, String thumbnail,
                        String type, String userId, String video) {
        this.babyId = babyId;
        this.collectNum = collectNum;
        this.commentNum = commentNum;
        this.content = content;
        this.createTime = createTime;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.duration = duration;
        this.id = id;
        this.img = img;
        this.isDelete = isDelete;
        this.isLike = isLike;
        this.likeId = likeId;
        this.permission = permission;
        this.praiseAnalysis = praiseAnalysis;
        this.secretName = secretName;
        this.status = status;
        this.thumbnail = thumbnail;
        this.type = type;
        this.userId = userId;
        this.video = video;
    }

    public String getBabyId() {
        return babyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImg() {
        return img;
    }

    public String getLikeId() {
        return likeId;
    }

    public String getPermission() {
        return permission;
    }

    public String getPraiseAnalysis() {
        return praiseAnalysis;
    }

    /**
     * This is the only value that can change after construction; every other field keeps what the
     * constructor set.
     */
    public void setPraiseAnalysis(String praiseAnalysis) {
        this.praiseAnalysis = praiseAnalysis;
    }

    public String getSecretName() {
        return secretName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideo() {
        return video;
    }
}
