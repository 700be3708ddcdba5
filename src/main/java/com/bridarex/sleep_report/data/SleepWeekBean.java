package com.bridarex.sleep_report.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/**
 * A week of sleep totals: one entry per day, x the date ("yyyy-MM-dd") and y the value plotted.
 */
public class SleepWeekBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String x;
        private int y;

        public String getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
