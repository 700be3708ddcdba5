// Stand-in for TUTK's IOTC connect parameters (plain holder).
package com.tutk.IOTC;

public class St_IOTCConnectInput {
    public int authenticationType;
    public String authKey;
    public int timeout;
}
