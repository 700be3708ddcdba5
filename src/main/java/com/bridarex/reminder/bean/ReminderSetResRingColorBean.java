/*
 * Per-event payload with an event type and an LED colour held as a long, whereas ReminderRingBean
 * reports the colour as a string.
 */
package com.bridarex.reminder.bean;


/**
 * Event setting: LED colour.
 */
public class ReminderSetResRingColorBean {
    private String eventType;
    private long ledColour;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public long getLedColour() {
        return ledColour;
    }

    public void setLedColour(long ledColour) {
        this.ledColour = ledColour;
    }
}
