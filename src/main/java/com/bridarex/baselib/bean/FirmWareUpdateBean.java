/*
 * Holds the list of prompt boxes the backend returns, each a plain Serializable holder with
 * getters and setters and no logic. popupType selects how the other fields are read, so a caller
 * switches on it before using deviceType, ifcondition, popupCondition or isMatchPhone.
 * Object-typed fields may be null when the reply leaves them out.
 */
package com.bridarex.baselib.bean;

import java.util.List;
import java.io.Serializable;

/** Reply of bind/prompt/box/getPromptBoxData: the prompts to show. popupType 0 firmware, 1 app, 2 Android version (popupCondition then holds JSON), 3 phone (isMatchPhone), 4 device type; ifcondition is the comparison code. */
public class FirmWareUpdateBean extends BaseBean {
    /**
     * May be null or empty when there is nothing to show.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it is 0 until it is set, and 0 is one of the listed types.
         */
        private int popupType;
        private String deviceType;
        private String ifcondition;
        /**
         * Raw text; nothing here parses the JSON it may hold.
         */
        private String popupCondition;
        /**
         * Its setter is setMatchPhone, following the boolean bean naming.
         */
        private boolean isMatchPhone;
        private String title;
        /**
         * A boxed Integer rather than an int, so it stays null when unset; unboxing it without a
         * null check throws.
         */
        private Integer watchCountdown;
        private String img;

        public int getPopupType() {
            return popupType;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getIfcondition() {
            return ifcondition;
        }

        public void setIfcondition(String ifcondition) {
            this.ifcondition = ifcondition;
        }

        public String getPopupCondition() {
            return popupCondition;
        }

        public void setPopupCondition(String popupCondition) {
            this.popupCondition = popupCondition;
        }

        public boolean isMatchPhone() {
            return isMatchPhone;
        }

        public void setMatchPhone(boolean isMatchPhone) {
            this.isMatchPhone = isMatchPhone;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getWatchCountdown() {
            return watchCountdown;
        }

        public void setWatchCountdown(Integer watchCountdown) {
            this.watchCountdown = watchCountdown;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
