/*
 * Holds one reply of a camera's event list as plain fields with getters and setters and no logic
 * of its own. The outer data wraps a DataBean with this page's event list and the overall count.
 * Each DataBean1 carries the strings that identify one event, its type, its picture and its time.
 */
package com.bridarex.device.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.util.List;
import java.io.Serializable;

/** A page of a camera's events (event/event/v2/getBabyEventsByDeviceId): the events and how many there are in all. */
public class MessageEventsBean extends BaseBean {
    /**
     * Null until set, and getData returns it unchecked, so callers must test it before reading the
     * page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean1> data;
        /**
         * Counts events across all pages, so it can exceed data.size(); for example, a total of 45
         * with 20 events in this list means more remain. It is 0 when never set.
         */
        private int total;

        public List<DataBean1> getData() {
            return data;
        }

        public void setData(List<DataBean1> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /** One event: its picture is eventName + ".jpg", encrypted with secretEventName; eventTime is "yyyy-MM-dd HH:mm:ss". */
        public static class DataBean1 implements Serializable {
            private String eventId;
            private String deviceId;
            /**
             * Matches MessageType.getEventTypeValue, for example "BabyCrying" for BABY_CRYING.
             */
            private String eventType;
            private String eventName;
            /**
             * Because the fields are zero-padded from year to second, plain string comparison
             * orders these times chronologically.
             */
            private String eventTime;
            private String secretEventName;

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getEventType() {
                return eventType;
            }

            public void setEventType(String eventType) {
                this.eventType = eventType;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public String getEventTime() {
                return eventTime;
            }

            public void setEventTime(String eventTime) {
                this.eventTime = eventTime;
            }

            public String getSecretEventName() {
                return secretEventName;
            }

            public void setSecretEventName(String secretEventName) {
                this.secretEventName = secretEventName;
            }
        }
    }
}
