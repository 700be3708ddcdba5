package com.bridarex.time_diary.data;

import com.bridarex.baselib.bean.BaseBean;

import java.util.List;

/** Reply of order/template/getLists: the PAG templates of one kind. */
public class TemplateData extends BaseBean {
    private List<TemplateDataInfo> data;

    public int is_success() {
        return getIs_success();
    }

    public List<TemplateDataInfo> getData() {
        return data;
    }
}
