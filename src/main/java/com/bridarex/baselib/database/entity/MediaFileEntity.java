package com.bridarex.baselib.database.entity;

/**
 * One photo or video saved on the phone (table media_file): file name, full path, the device it
 * came from, when it was taken, the video length (empty for photos) and whether it was downloaded.
 */
public class MediaFileEntity {
    public long _id;
    public String fileName;
    public String imgUrl;
    public String deviceId;
    public long timestamp;
    public String createTimeDay;
    public String videoTotalTime;
    public boolean download;
}
