package com.bridarex.baselib.database.entity;

/**
 * One cached advert (table advert_info): its id, the active window in seconds, the picture's
 * remote link and local path, the page it opens, and how it is shown and for how long.
 */
public class AdvertEntity {
    public long _id;
    public String advertId;
    public long startTime;
    public long endTime;
    public String picLink;
    public String picPath;
    public String pageLink;
    public long showType;
    public long showTime;
}
