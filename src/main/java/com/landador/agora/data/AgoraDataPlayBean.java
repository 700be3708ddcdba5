/*
 * Plain data holder for a playback record with start and end timestamps, an index and a user RTC
 * uid, read and written only through getters and setters. The timestamps are boxed Long and stay
 * null until set, while index and userRtcUid default to 0.
 */
package com.landador.agora.data;

public class AgoraDataPlayBean {
    /**
     * Boxed, so unboxing getEnd_ts or getStart_ts into a long before the setter runs throws a
     * NullPointerException.
     */
    private Long end_ts;
    private int index;
    private Long start_ts;
    private int userRtcUid;

    public Long getEnd_ts() {
        return this.end_ts;
    }

    public int getIndex() {
        return this.index;
    }

    public Long getStart_ts() {
        return this.start_ts;
    }

    public int getUserRtcUid() {
        return this.userRtcUid;
    }

    public void setEnd_ts(Long endTs) {
        this.end_ts = endTs;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStart_ts(Long startTs) {
        this.start_ts = startTs;
    }

    public void setUserRtcUid(int userRtcUid) {
        this.userRtcUid = userRtcUid;
    }
}
