package com.bridarex.baselib.bean;

/** A reply whose data is plain text; the device state query also sends datas and msg ("device online"). */
public class BaseDataBean extends BaseBean {
    private String data;
    private String datas;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
