package com.bridarex.time_diary.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of order/warm/findWarmVideo: the time capsules (warm videos or pictures) of the given users. */
public class ObmeTixBean extends BaseBean {
    private List<DataBean> data;

    public int is_success() {
        return getIs_success();
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One capsule (a picture capsule is named by warmPicId); cachePath is where the app has put its picture locally (not sent by the server). */
    public static class DataBean {
        private String warmId;
        private String warmPicId;
        private String createId;
        private String userId;
        private String cover;
        private String video;
        private String pic;
        private int type;
        private String createTime;
        private String cachePath;

        public String getWarmId() {
            return warmId;
        }

        public String getWarmPicId() {
            return warmPicId;
        }

        public String getCreateId() {
            return createId;
        }

        public String getUserId() {
            return userId;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCachePath() {
            return cachePath;
        }

        public void setCachePath(String cachePath) {
            this.cachePath = cachePath;
        }
    }
}
