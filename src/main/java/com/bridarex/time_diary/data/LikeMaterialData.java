package com.bridarex.time_diary.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of event/pic/getLikeTimeData: the liked pictures since a time, used as capsule material. */
public class LikeMaterialData extends BaseBean {
    private List<DetailData> data;

    public List<DetailData> getData() {
        return data;
    }
}
