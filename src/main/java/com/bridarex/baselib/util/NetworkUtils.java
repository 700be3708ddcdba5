/*
 * Reports whether a connected active network exists, asking the system ConnectivityManager through
 * the application context.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bridarex.baselib.base.BaseApplication;

/**
 * 网络状态检测工具
 */
public class NetworkUtils {

    /**
     * 获取当前激活的网络信息
     *
     * @return NetworkInfo 或 null
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no active network.
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否已连接
     *
     * @return true 表示有网络可用
     */
    public static boolean isNetworkConnected() {
        NetworkInfo activeNetwork = getActiveNetworkInfo();
        // An active network that exists but is not yet connected still counts as offline.
        return (activeNetwork != null) && activeNetwork.isConnected();
    }
}
