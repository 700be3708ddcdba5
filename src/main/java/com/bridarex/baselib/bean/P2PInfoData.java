package com.bridarex.baselib.bean;

/** The backend's answer to a Tencent device query: data is the device's JSON, sent as an escaped string. */
public class P2PInfoData {
    private int is_success;
    private String msg;
    private String data;

    public int is_success() {
        return is_success;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
