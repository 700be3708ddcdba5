package com.bridarex.baselib.bean;

/** Reply of the test (alpha) firmware version query: data is the version text, as in FirmwareVersionBean. */
public class FirmwareAlphaVersionBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
