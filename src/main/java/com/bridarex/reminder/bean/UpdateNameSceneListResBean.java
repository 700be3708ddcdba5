/*
 * Reply carrying the list of scene names, with BaseBean's fields inherited; data stays null until
 * set, so callers can get null rather than an empty list.
 */
package com.bridarex.reminder.bean;

import com.bridarex.baselib.bean.BaseBean;

/**
 * Reply with the scene names.
 */
public class UpdateNameSceneListResBean extends BaseBean {
    private java.util.List<UpdateNameSceneListResMsgBean> data;

    public java.util.List<UpdateNameSceneListResMsgBean> getData() {
        return data;
    }

    public void setData(java.util.List<UpdateNameSceneListResMsgBean> data) {
        this.data = data;
    }
}
