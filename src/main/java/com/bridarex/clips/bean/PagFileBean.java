package com.bridarex.clips.bean;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of order/template/getLists: the "clip the same" templates. */
public class PagFileBean extends BaseBean {
    private List<ClipPagBean> data;

    public List<ClipPagBean> getData() {
        return data;
    }
}
