package com.bridarex.baselib.bean;

/** Reply of the baby list query (aibind/agora/baby/info/query). */
public class BabyInfoListBean extends BaseBean {
    private BabyInfoListRes data;

    public BabyInfoListRes getData() {
        return data;
    }

    public void setData(BabyInfoListRes data) {
        this.data = data;
    }
}
