package com.bridarex.time_diary.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of event/pic/v2/getUserLikeData: one page of liked pictures grouped by date. */
public class LikeData extends BaseBean {
    private DataBean data;

    public int is_success() {
        return getIs_success();
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LikeDateData> data;

        public List<LikeDateData> getData() {
            return data;
        }
    }
}
