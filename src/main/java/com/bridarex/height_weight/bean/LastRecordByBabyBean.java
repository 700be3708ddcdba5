/*
 * Wraps the baby's latest height and weight in a nested DataBean.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.io.Serializable;

/**
 * Reply of bind/recorder/getLastRecordByBabyId: the baby's last height and weight.
 */
public class LastRecordByBabyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** Last height (cm) and weight (kg) as text. */
    public static class DataBean implements Serializable {
        /**
         * Kept as strings, unlike the floats in RecordsBean, so any arithmetic needs a parse
         * first, and a missing value is null rather than 0.
         */
        private String babyHeight;
        private String babyWeight;

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyWeight() {
            return babyWeight;
        }

        public void setBabyWeight(String babyWeight) {
            this.babyWeight = babyWeight;
        }
    }
}
