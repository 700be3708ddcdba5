/*
 * Serializable response wrapper whose data is a list of SalesBean items; getData returns null, not
 * an empty list, when data is unset.
 */
package com.bridarex.haimababiai.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SalesResBean extends BaseBean implements Serializable {
    private List<SalesBean> data;

    public List<SalesBean> getData() {
        return data;
    }

    public void setData(List<SalesBean> data) {
        this.data = data;
    }
}
