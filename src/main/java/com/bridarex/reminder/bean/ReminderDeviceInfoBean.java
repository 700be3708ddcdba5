package com.bridarex.reminder.bean;

/**
 * A device's live state as the backend knows it: deviceState "on" when online, the battery level
 * (electric) and, for reminders, the reminder switch.
 */
public class ReminderDeviceInfoBean {
    private String deviceId;
    private String deviceState;
    private int electric;
    private ReminderConfigModel reminderConfigModel;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public int getElectric() {
        return electric;
    }

    public ReminderConfigModel getReminderConfigModel() {
        return reminderConfigModel;
    }

    public static class ReminderConfigModel {
        private int state;

        public int getState() {
            return state;
        }
    }
}
