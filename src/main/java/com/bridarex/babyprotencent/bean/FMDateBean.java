package com.bridarex.babyprotencent.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of app/baby/fm/v20201030/getFmInfos: the FM albums the device can play. */
public class FMDateBean extends BaseBean {
    private List<FMBean> data;

    public List<FMBean> getData() {
        return data;
    }
}
