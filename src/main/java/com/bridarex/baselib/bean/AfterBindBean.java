package com.bridarex.baselib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the after-unbind request. Callers read the success flag as is_succcess; it is read
 * from the reply's is_success key (or an is_succcess key).
 */
public class AfterBindBean {
    @SerializedName(value = "is_succcess", alternate = {"is_success"})
    private int is_succcess;
    private int code;
    private String message;

    public int getIs_succcess() {
        return is_succcess;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
