/*
 * Per-event payload pairing an event type with everBright, 1 for a steady LED and 0 for blinking;
 * only the default constructor exists.
 */
package com.bridarex.reminder.bean;


/**
 * Event setting: LED steady (1) or blinking (0).
 */
public class ReminderSetResLedTipsBean {
    private String eventType;
    private int everBright;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getEverBright() {
        return everBright;
    }

    public void setEverBright(int everBright) {
        this.everBright = everBright;
    }
}
