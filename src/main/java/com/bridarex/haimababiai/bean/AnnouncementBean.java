/*
 * Response wrapper carrying one announcement detail: an id string and a boolean status. Neither
 * class has a setter or constructor that assigns these fields, so they stay null or false unless
 * something fills them by reflection, such as JSON deserialization.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

public class AnnouncementBean extends BaseBean {
    private AnnouncementBeanDetail data;

    public AnnouncementBeanDetail getData() {
        return data;
    }

    public static class AnnouncementBeanDetail {
        /**
         * announcementId : 1667860876648259584
         * announcementStatus : true
         */

        private String announcementId;
        private boolean announcementStatus;

        public String getAnnouncementId() {
            return announcementId;
        }

        public boolean isAnnouncementStatus() {
            return announcementStatus;
        }
    }
}
