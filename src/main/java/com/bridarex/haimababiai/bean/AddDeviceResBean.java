/*
 * Response wrapper that adds a list of AddDeviceResMsgBean entries to the fields inherited from
 * BaseBean.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

public class AddDeviceResBean extends BaseBean {
    List<AddDeviceResMsgBean> data;

    public List<AddDeviceResMsgBean> getData() {
        return data;
    }

    public void setData(List<AddDeviceResMsgBean> data) {
        this.data = data;
    }
}
