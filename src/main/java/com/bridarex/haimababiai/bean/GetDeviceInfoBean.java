package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.DataBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bound and shared devices (aibind/agora/bind/getDeviceByUserId), with the server clock
 * in cloudTime.
 */
public class GetDeviceInfoBean extends BaseBean implements Serializable {
    private List<DataBean> data;
    private String cloudTime;

    public List<DataBean> getData() {
        return data;
    }

    public String getCloudTime() {
        return cloudTime;
    }
}
