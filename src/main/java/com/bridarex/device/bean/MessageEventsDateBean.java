package com.bridarex.device.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.util.List;

/** The days of a camera that have events (event/event/getBabyGreenPionts), each "yyyy-MM-dd", marked on the message calendar. */
public class MessageEventsDateBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
