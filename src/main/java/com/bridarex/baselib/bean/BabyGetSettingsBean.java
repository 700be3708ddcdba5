package com.bridarex.baselib.bean;

/** Reply of a device's settings request: data is the settings JSON text, cloudTime the server clock. */
public class BabyGetSettingsBean extends BaseBean {
    private String data;
    private String cloudTime;

    public String getData() {
        return data;
    }

    public String getCloudTime() {
        return cloudTime;
    }
}
