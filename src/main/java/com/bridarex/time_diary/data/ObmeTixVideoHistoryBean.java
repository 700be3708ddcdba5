package com.bridarex.time_diary.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of order/warm/findHistoryVideo: the capsules of one type the user has already made. */
public class ObmeTixVideoHistoryBean extends BaseBean {
    private List<ObmeTixBean.DataBean> data;

    public int is_success() {
        return getIs_success();
    }

    public List<ObmeTixBean.DataBean> getData() {
        return data;
    }
}
