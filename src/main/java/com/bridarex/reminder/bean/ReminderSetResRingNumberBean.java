/*
 * Per-event payload choosing a ring by musicNum, counted from 1, for one event type; 0, the int
 * default, is outside that range.
 */
package com.bridarex.reminder.bean;


/**
 * Event setting: which ring (1-based).
 */
public class ReminderSetResRingNumberBean {
    private String eventType;
    private int musicNum;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }
}
