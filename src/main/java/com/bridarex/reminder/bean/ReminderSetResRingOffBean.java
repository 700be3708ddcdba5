/*
 * Per-event payload turning ringing on (state 1) or muting it (state 0) for one event type, like
 * ReminderRingBean's state field.
 */
package com.bridarex.reminder.bean;


/**
 * Event setting: ring (1) or mute (0).
 */
public class ReminderSetResRingOffBean {
    private String eventType;
    private int state;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
