/*
 * Extends BaseBean with a data field holding the babies; data is null until set.
 */
package com.bridarex.height_weight.bean;

import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.BabyInfoListRes;

/**
 * Reply of aibind/agora/baby/info/query: the user's babies.
 */
public class BabyInfoListBean extends BaseBean {
    private BabyInfoListRes data;

    public BabyInfoListRes getData() {
        return data;
    }

    public void setData(BabyInfoListRes data) {
        this.data = data;
    }
}
