package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Live broadcast list response (order/live/getLiveBroadcastData). data may be null.
 */
public class LiveResBean extends BaseBean implements Serializable {
    private List<LiveBean> data;

    public List<LiveBean> getData() {
        return data;
    }
}
