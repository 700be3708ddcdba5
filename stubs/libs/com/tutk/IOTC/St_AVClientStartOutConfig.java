// Stand-in for TUTK's avClientStartEx output (plain holder).
package com.tutk.IOTC;

public class St_AVClientStartOutConfig {
    public int server_type;
    public int resend;
    public int two_way_streaming;
    public int sync_recv_data;
    public int security_mode;
}
