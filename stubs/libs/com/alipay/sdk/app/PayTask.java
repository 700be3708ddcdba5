// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android 15.8.40; the served one, with no
// Alipay app, opens its H5 pay page and waits on it, which never returns in Robolectric's JVM).
// Alipay can't be reached from here, so every payment answers resultStatus 6002 (network error):
// nothing is paid, and a purchase is learned only from the app's server.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Log.w("alipaySdk", "payV2 from " + activity.getClass().getSimpleName() + ": Alipay can't be reached");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "Alipay can't be reached");
        return result;
    }
}
