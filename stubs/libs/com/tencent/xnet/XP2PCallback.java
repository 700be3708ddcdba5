// Stand-in for the Tencent XP2P SDK's callback interface (the members the app implements).
package com.tencent.xnet;

public interface XP2PCallback {
    void fail(String id, int errorCode);

    void commandRequest(String id, String msg);

    void xp2pEventNotify(String id, String msg, int event);

    void avDataRecvHandle(String id, byte[] data, int len);

    void avDataCloseHandle(String id, String msg, int errorCode);

    String onDeviceMsgArrived(String id, byte[] data, int len);
}
