package com.bridarex.baselib.bean;

import java.io.Serializable;

/**
 * Common head of every backend reply: is_success is 1 when the call went through, code carries the
 * server's status (500713 = token expired, 504 = the network failed on this side) and message its
 * text. Subclasses add their own data field.
 */
public class BaseBean implements Serializable {
    private int is_success;
    private int code;
    private String message;

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
