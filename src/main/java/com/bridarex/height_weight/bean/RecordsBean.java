/*
 * Wraps a list of unconfirmed measurements. Each DataBean carries ids for its height and weight
 * rows, the two values as floats and an upload time as text. The same DataBean is the row type of
 * HeightWithWeightRecordBean's pages.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of bind/recorder/lastWhRecords: measurements sent by a device and not yet confirmed.
 */
public class RecordsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One measurement; hid/wid name the height or weight row. */
    public static class DataBean implements Serializable {
        /**
         * hid and wid are separate fields, so one entry can refer to a height row, a weight row or
         * both; each is null when never set.
         */
        private String hid;
        private String wid;
        /**
         * Primitive floats default to 0 when absent, so a missing height reads as 0.0 rather than
         * null.
         */
        private float babyHeight;
        private float babyWeight;
        /**
         * Plain text; nothing here checks its format.
         */
        private String uploadTime;

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public float getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(float babyHeight) {
            this.babyHeight = babyHeight;
        }

        public float getBabyWeight() {
            return babyWeight;
        }

        public void setBabyWeight(float babyWeight) {
            this.babyWeight = babyWeight;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
