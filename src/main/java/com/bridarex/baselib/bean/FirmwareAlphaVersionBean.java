package com.bridarex.baselib.bean;

/** Reply of the test (alpha) firmware version query: data holds the package name (version) and its release notes (content). */
public class FirmwareAlphaVersionBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String version = "";
        public String content = "";
    }
}
