/*
 * Response wrapper for a list of device groups, each with a title, a device type string, a numeric
 * id and a display order. Both classes implement Serializable, so the whole list can be passed as
 * one value, for example in an Android Bundle. The title is stored as received and converted by
 * ChineseTextConverter each time it is read.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.util.ChineseTextConverter;

import java.io.Serializable;
import java.util.List;

public class DeviceGroupBean extends BaseBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String deviceGroupTitle;
        private String deviceType;
        private int dgId;
        private int displayOrder;

        public String getDeviceGroupTitle() {
            // The conversion runs on every read. The field keeps the raw value from the setter or
            // from deserialization, and no getter returns that raw value.
            return ChineseTextConverter.translateDeviceGroupTitle(deviceGroupTitle);
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getDgId() {
            return dgId;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDeviceGroupTitle(String deviceGroupTitle) {
            this.deviceGroupTitle = deviceGroupTitle;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDgId(int dgId) {
            this.dgId = dgId;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }
    }
}
