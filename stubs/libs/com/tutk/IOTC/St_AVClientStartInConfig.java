// Stand-in for TUTK's avClientStartEx input (plain holder).
package com.tutk.IOTC;

public class St_AVClientStartInConfig {
    public int iotc_session_id;
    public int iotc_channel_id;
    public String account_or_identity;
    public String password_or_token;
    public int timeout_sec;
    public int security_mode;
    public int auth_type;
    public int resend;
}
