package com.bridarex.reminder.bean;


/**
 * One event's ring setting as the device reports it: state 1 rings (0 mute), ledState 1 lights the LED, ledColour (decimal colour), everBright 1 steady (0 blinking), musicNum the 1-based ring.
 */
public class ReminderRingBean {
    private String eventType;
    private int state;
    private int ledState;
    private String ledColour;
    private int everBright;
    private int musicNum;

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

    public int getLedState() {
        return ledState;
    }

    public void setLedState(int ledState) {
        this.ledState = ledState;
    }

    public String getLedColour() {
        return ledColour;
    }

    public void setLedColour(String ledColour) {
        this.ledColour = ledColour;
    }

    public int getEverBright() {
        return everBright;
    }

    public void setEverBright(int everBright) {
        this.everBright = everBright;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }
}
