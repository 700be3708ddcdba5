// Stand-in for JPush's JPluginPlatformInterface (cn.jpush, not served): links a phone maker's push
// service to the activity's lifecycle. No such service exists here, so start and stop do nothing.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {
    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
