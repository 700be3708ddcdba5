// Stand-in for the WeChat OpenSDK's Log (com.tencent.mm.opensdk:wechat-sdk-android): writes to
// Android's log.
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
