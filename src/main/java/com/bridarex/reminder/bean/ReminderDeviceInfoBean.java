package com.bridarex.reminder.bean;

/**
 * A device's live state as the backend knows it: deviceState "on" when online, the battery level
 * (electric) and, for reminders, the reminder's basic settings and its per-event ring settings.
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
        private int volume;
        private int playDuration;
        private String mac;
        private String ssid;
        private String workTime;
        /** The event settings as a JSON list of ReminderRingBean. */
        private String seting;

        public int getState() {
            return state;
        }

        public int getVolume() {
            return volume;
        }

        public int getPlayDuration() {
            return playDuration;
        }

        public String getMac() {
            return mac;
        }

        public String getSsid() {
            return ssid;
        }

        public String getWorkTime() {
            return workTime;
        }

        public String getSeting() {
            return seting;
        }
    }
}
