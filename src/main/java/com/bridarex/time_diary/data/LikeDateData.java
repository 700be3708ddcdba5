package com.bridarex.time_diary.data;

import java.util.List;

/** The liked pictures of one day (date yyyy-MM-dd) with the day's title. */
public class LikeDateData {
    private String date;
    private List<LikeDataInfo> info;
    private String title;

    public LikeDateData(String date, List<LikeDataInfo> info, String title) {
        this.date = date;
        this.info = info;
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public List<LikeDataInfo> getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }
}
