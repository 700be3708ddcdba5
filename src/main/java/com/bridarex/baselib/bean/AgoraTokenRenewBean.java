/*
 * Response bean whose data is one string; other fields come from BaseBean.
 */
package com.bridarex.baselib.bean;

public class AgoraTokenRenewBean extends BaseBean{
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
