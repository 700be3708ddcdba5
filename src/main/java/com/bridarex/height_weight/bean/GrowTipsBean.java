/*
 * Extends BaseBean with a list of growth-tip details; getData returns null, not an empty list,
 * until set.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.GrowTipsDetailBean;
import java.util.List;

/**
 * Reply with the growth tips per month.
 */
public class GrowTipsBean extends BaseBean {
    private List<GrowTipsDetailBean> data;

    public List<GrowTipsDetailBean> getData() {
        return data;
    }

    public void setData(List<GrowTipsDetailBean> data) {
        this.data = data;
    }
}
