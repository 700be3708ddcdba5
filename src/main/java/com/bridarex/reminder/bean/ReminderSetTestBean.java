/*
 * Flat command that plays one ring with one LED colour once as a trial, with device type and
 * command name beside the values.
 */
package com.bridarex.reminder.bean;


/**
 * Plays a ring with an LED colour once to try it.
 */
public class ReminderSetTestBean {
    private int deviceType;
    private String cmd;
    /**
     * Held as an int here, while the per-event colour bean uses a long.
     */
    private int ledColour;
    private int musicNum;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getLedColour() {
        return ledColour;
    }

    public void setLedColour(int ledColour) {
        this.ledColour = ledColour;
    }

    public int getMusicNum() {
        return musicNum;
    }

    public void setMusicNum(int musicNum) {
        this.musicNum = musicNum;
    }
}
