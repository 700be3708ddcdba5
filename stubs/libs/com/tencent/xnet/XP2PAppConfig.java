// Stand-in for the Tencent XP2P SDK's app configuration (plain holder).
package com.tencent.xnet;

public class XP2PAppConfig {
    public String appKey;
    public String appSecret;
    public boolean autoConfigFromDevice;
    public int type;
}
