/*
 * Carries the RTC channel response: a nested DataBean with the channel name, the device and user
 * RTC UIDs as ints, and the RTC and RTM tokens, alongside the message held by BaseBean.
 */
package com.bridarex.baselib.bean;

/**
 * Response bean for the RTC channel data. Its message is BaseBean's field (Gson refuses a class
 * whose hierarchy declares two fields named message).
 */
public class AgoraBean extends BaseBean{

    /**
     * Starts null and getData returns it unchanged, so callers check it before reading any channel
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both message overrides only forward to BaseBean and add no behaviour of their own.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    public static class DataBean {

        private String channelName;//频道号
        private int deviceRtcUid;//设备端UID
        private String rtcToken;//用户端TOKEN
        private String rtmToken;//TOKEN
        private String t;
        private int userRtcUid;//用户端UID

        public String getChannelName() {
            return channelName;
        }

        public int getDeviceRtcUid() {
            return deviceRtcUid;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public String getRtmToken() {
            return rtmToken;
        }

        /**
         * Returns "" when t is null, which covers an instance whose t was never assigned through
         * setT.
         */
        public String getT() {
            if (t==null) return "";
            return t;
        }

        public int getUserRtcUid() {
            return userRtcUid;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDeviceRtcUid(int deviceRtcUid) {
            this.deviceRtcUid = deviceRtcUid;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public void setRtmToken(String rtmToken) {
            this.rtmToken = rtmToken;
        }

        /**
         * Stores "" for null, so once setT has run the field is never null.
         */
        public void setT(String text) {
            if (text==null) text = "";
            this.t = text;
        }

        public void setUserRtcUid(int userRtcUid) {
            this.userRtcUid = userRtcUid;
        }
    }
}
