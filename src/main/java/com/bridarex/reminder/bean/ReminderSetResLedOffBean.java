/*
 * Per-event payload pairing an event type string with an LED flag, 1 on and 0 off; it carries no
 * device type or command of its own.
 */
package com.bridarex.reminder.bean;


/**
 * Event setting: LED on (1) or off (0).
 */
public class ReminderSetResLedOffBean {
    private String eventType;
    private int ledState;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getLedState() {
        return ledState;
    }

    public void setLedState(int ledState) {
        this.ledState = ledState;
    }

    public ReminderSetResLedOffBean() {
    }

    public ReminderSetResLedOffBean(String eventType, int ledState) {
        this.eventType = eventType;
        this.ledState = ledState;
    }
}
