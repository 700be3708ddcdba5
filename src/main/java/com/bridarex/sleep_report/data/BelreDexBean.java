package com.bridarex.sleep_report.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/**
 * One day's sleep report of a camera: the sleep periods, the sleep quality periods, and the times
 * the baby moved or cried ("yyyy-MM-dd HH:mm:ss" text throughout).
 */
public class BelreDexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SleepInfo> sleepInfos;
        private List<SleepQualityResult> sleepQualityResults;
        private List<String> movingTimes;
        private List<String> cryTimes;

        public List<SleepInfo> getSleepInfos() {
            return sleepInfos;
        }

        public List<SleepQualityResult> getSleepQualityResults() {
            return sleepQualityResults;
        }

        public List<String> getMovingTimes() {
            return movingTimes;
        }

        public List<String> getCryTimes() {
            return cryTimes;
        }
    }

    /** A period asleep; sleepDuration in seconds. */
    public static class SleepInfo {
        private String sleepId;
        private String asleepSleepTime;
        private String wakeSleepTime;
        private long sleepDuration;

        public String getSleepId() {
            return sleepId;
        }

        public String getAsleepSleepTime() {
            return asleepSleepTime;
        }

        public String getWakeSleepTime() {
            return wakeSleepTime;
        }

        public long getSleepDuration() {
            return sleepDuration;
        }
    }

    /** A period of one sleep quality type; timeNumber is its length in seconds. */
    public static class SleepQualityResult {
        private int type;
        private String inTime;
        private String outTime;
        private long timeNumber;

        public int getType() {
            return type;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public long getTimeNumber() {
            return timeNumber;
        }
    }
}
