// Stand-in for JCore's JCollectionAuth (cn.jiguang, not served): the user's privacy consent. The
// push stand-in registers only once consent is given (or was never refused).
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        JPushInterface.onAuthChanged(context, auth);
    }
}
