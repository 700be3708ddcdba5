/*
 * Wraps one page of records whose rows reuse RecordsBean.DataBean, with total kept as a separate
 * count.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of bind/recorder/getBabyWhList: one page of records.
 */
public class HeightWithWeightRecordBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** A page of records. */
    public static class DataBean implements Serializable {
        /**
         * The rows share RecordsBean.DataBean's type, so a page row has the same fields as an
         * unconfirmed measurement.
         */
        private List<RecordsBean.DataBean> records;
        /**
         * Defaults to 0 when absent and is stored apart from records.size().
         */
        private int total;

        public List<RecordsBean.DataBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean.DataBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
