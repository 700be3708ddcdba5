/*
 * Handles a broadcast by reading string extras from its intent and passing the device id and event
 * type to JumpPushUtils.jumpPush, with an empty string as the last argument.
 */
package com.bridarex.haimababiai.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridarex.haimababiai.jpush.JumpPushUtils;

public class NotificationClickReceiver extends BroadcastReceiver {
    public final String TAG = NotificationClickReceiver.class.getSimpleName();
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent != null) {
            String title = intent.getStringExtra("title");
            String body = intent.getStringExtra("body");
            String deviceId = intent.getStringExtra("deviceId");
            String eventType = intent.getStringExtra("eventType");
            new StringBuilder().append("onReceive title：").append(title);
            new StringBuilder().append("onReceive body：").append(body);
            new StringBuilder().append("onReceive deviceId：").append(deviceId);
            new StringBuilder().append("onReceive eventType：").append(eventType);
            // Missing extras reach jumpPush as null, and title and body are read but not passed
            // on; a null intent leads to no call at all.
            JumpPushUtils.jumpPush(context, deviceId, eventType, "");
        }
    }

}
