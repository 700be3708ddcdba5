package com.bridarex.baselib.bean;

/** Reply of the firmware version queries: data is the version text (a number, or a package name such as "x.N.zip" whose N is the version). */
public class FirmwareVersionBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
