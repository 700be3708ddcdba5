package com.bridarex.device.bean;

import com.bridarex.baselib.bean.BaseBean;
import java.util.List;

/** The days of a month that hold events (event/event/getBabyGreenPionts): "yyyy-MM-dd" strings, marked on the message calendar. */
public class MessageEventsDateBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
