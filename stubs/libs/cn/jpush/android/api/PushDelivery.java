// Part of the JPush stand-in (cn.jpush, not served), with no counterpart in the real SDK: it plays
// JPush's servers for this device. The start command (or a test) calls these to deliver a push;
// each goes to the app's receiver (the manifest's JPushMessageReceiver with action
// cn.jpush.android.intent.RECEIVER_MESSAGE) as a broadcast, as JPush hands its pushes over.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public final class PushDelivery {
    static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    static final String KIND_MESSAGE = "message";
    static final String KIND_COMMAND = "command";
    static final String KIND_TAG_RESULT = "tag_result";
    static final String KIND_ALIAS_RESULT = "alias_result";
    static final String KIND_CHECK_TAG_RESULT = "check_tag_result";
    private static final String CHANNEL_ID = "JPush";

    private static final Map<Integer, Intent> shown = new HashMap<>();
    private static int nextNotificationId = 1;

    private PushDelivery() {
    }

    /** Shows a notification push and tells the receiver it arrived; returns its notification id. */
    public static synchronized int deliverNotification(Context context, String title, String content, String extrasJson) {
        // Ids count up from 1 for the life of the process. Each id is the notification's id, the
        // broadcast PendingIntent's request code and the key in shown, so each notification gets
        // its own tap intent and openNotification can find it.
        int id = nextNotificationId++;
        Intent arrived = intent(context, KIND_NOTIFICATION_ARRIVED);
        arrived.putExtra("msgId", UUID.randomUUID().toString());
        arrived.putExtra("notificationId", id);
        arrived.putExtra("title", title);
        arrived.putExtra("content", content);
        arrived.putExtra("extras", extrasJson);
        // The opened broadcast copies every extra of the arrived one and changes only kind, so
        // both callbacks see the same msgId, notification id, title, content and extras.
        Intent opened = new Intent(arrived).putExtra("kind", KIND_NOTIFICATION_OPENED);
        shown.put(id, opened);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(id, notification);
        context.sendBroadcast(arrived);
        return id;
    }

    /** The user taps a shown notification: it goes away and the receiver hears it was opened. */
    public static synchronized void openNotification(Context context, int notificationId) {
        // An id that was never delivered, or one already opened, finds nothing in shown and
        // throws.
        Intent opened = shown.remove(notificationId);
        if (opened == null) {
            throw new IllegalArgumentException("No JPush notification " + notificationId + " is shown");
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        context.sendBroadcast(opened);
    }

    /** A custom (silent) message push. */
    public static void deliverMessage(Context context, String title, String message, String extrasJson) {
        Intent intent = intent(context, KIND_MESSAGE);
        intent.putExtra("msgId", UUID.randomUUID().toString());
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("extras", extrasJson);
        context.sendBroadcast(intent);
    }

    /** A command result, e.g. a phone maker's push token in extra "token". */
    public static void deliverCommand(Context context, int cmd, int errorCode, String msg, Bundle extra) {
        Intent intent = intent(context, KIND_COMMAND);
        intent.putExtra("cmd", cmd);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("msg", msg);
        intent.putExtra("extra", extra);
        context.sendBroadcast(intent);
    }

    static Intent intent(Context context, String kind) {
        return new Intent(JPushInterface.ACTION_RECEIVER).setPackage(context.getPackageName()).putExtra("kind", kind);
    }

    /** Turns a delivered broadcast into the receiver callback it stands for. */
    public static void dispatch(JPushMessageReceiver receiver, Context context, Intent intent) {
        // A broadcast with no kind, or with a kind not listed here, calls no callback. A missing
        // int extra reads as 0, and a missing tags array leaves tags null.
        String kind = intent.getStringExtra("kind");
        if (KIND_NOTIFICATION_ARRIVED.equals(kind) || KIND_NOTIFICATION_OPENED.equals(kind)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra("msgId");
            message.notificationId = intent.getIntExtra("notificationId", 0);
            message.notificationTitle = intent.getStringExtra("title");
            message.notificationContent = intent.getStringExtra("content");
            message.notificationExtras = intent.getStringExtra("extras");
            if (KIND_NOTIFICATION_ARRIVED.equals(kind)) {
                receiver.onNotifyMessageArrived(context, message);
            } else {
                receiver.onNotifyMessageOpened(context, message);
            }
        } else if (KIND_MESSAGE.equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("msgId");
            message.title = intent.getStringExtra("title");
            message.message = intent.getStringExtra("message");
            message.extra = intent.getStringExtra("extras");
            receiver.onMessage(context, message);
        } else if (KIND_COMMAND.equals(kind)) {
            CmdMessage message = new CmdMessage();
            message.cmd = intent.getIntExtra("cmd", 0);
            message.errorCode = intent.getIntExtra("errorCode", 0);
            message.msg = intent.getStringExtra("msg");
            message.extra = intent.getBundleExtra("extra");
            receiver.onCommandResult(context, message);
        } else if (KIND_TAG_RESULT.equals(kind) || KIND_ALIAS_RESULT.equals(kind) || KIND_CHECK_TAG_RESULT.equals(kind)) {
            JPushMessage message = new JPushMessage();
            message.sequence = intent.getIntExtra("sequence", 0);
            message.errorCode = intent.getIntExtra("errorCode", 0);
            message.alias = intent.getStringExtra("alias");
            String[] tags = intent.getStringArrayExtra("tags");
            message.tags = tags == null ? null : new HashSet<>(Arrays.asList(tags));
            message.checkTag = intent.getStringExtra("checkTag");
            message.tagCheckStateResult = intent.getBooleanExtra("tagCheckStateResult", false);
            if (KIND_TAG_RESULT.equals(kind)) {
                receiver.onTagOperatorResult(context, message);
            } else if (KIND_ALIAS_RESULT.equals(kind)) {
                receiver.onAliasOperatorResult(context, message);
            } else {
                receiver.onCheckTagOperatorResult(context, message);
            }
        }
    }
}
