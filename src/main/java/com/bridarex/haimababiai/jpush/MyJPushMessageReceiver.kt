/*
 * Handles JPush callbacks and logs each one under the tag "JIGUANG". A command result that carries
 * a non-empty "token" extra has that token saved in the default MMKV store. Tag, tag-check and
 * alias results are passed to the TagAliasOperatorHelper singleton. A tapped notification has its
 * id and extras passed to JumpPushUtils.handleMsgPush for routing. Custom messages, arrivals,
 * dismissals, unshown notifications and in-app message events are only logged.
 */
package com.bridarex.haimababiai.jpush

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.tencent.mmkv.MMKV

class MyJPushMessageReceiver : JPushMessageReceiver() {

    companion object {
        const val HAS_PUSH_TOKEN = "HAS-JIGUANG-PUSH-TOKEN"
        /**
         * This is the MMKV key that onCommandResult writes the token under, so any code that reads
         * the token must use the same key.
         */
        const val PUSH_TOKEN = "JIGUANG-PUSH-TOKEN"
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        super.onCommandResult(context, message)
        Logger.e("JIGUANG", "onCommandResult $message")

        // 命令结果中带有 token 时保存到 MMKV
        if (!message?.extra?.getString("token").isNullOrEmpty()) {
            // This runs only when the message, its extra and a non-empty "token" value all exist,
            // so a missing or empty token never overwrites a stored one. The value is read a
            // second time from the same extra.
            MMKV.defaultMMKV().encode(PUSH_TOKEN, message?.extra?.getString("token"))
        }
    }

    /**
     * The tag, tag-check and alias callbacks all follow one order: log the result, let the
     * TagAliasOperatorHelper singleton handle it, then call super.
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        Logger.e("JIGUANG", "onTagOperatorResult $jPushMessage")
        //TagAliasOperatorHelper的onTagOperatorResult方法处理结果
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        Logger.e("JIGUANG", "onCheckTagOperatorResult $jPushMessage")
        //TagAliasOperatorHelper的onCheckTagOperatorResult方法处理结果
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        Logger.e("JIGUANG", "onAliasOperatorResult $jPushMessage")
        //TagAliasOperatorHelper的onAliasOperatorResult方法处理结果
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    /**
     * Custom (pass-through) messages are logged and not acted on further.
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        Logger.e("JIGUANG", "onMessage $customMessage")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onNotifyMessageArrived $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onNotifyMessageDismiss $message")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onNotifyMessageOpened $message")
        // A null message still triggers handleMsgPush, with notification id 0 and null extras.
        JumpPushUtils.handleMsgPush(context, message?.notificationId ?: 0, message?.notificationExtras)
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onNotifyMessageUnShow $message")
    }

    override fun onInAppMessageShow(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onInAppMessageShow $message")
    }

    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        Logger.e("JIGUANG", "onInAppMessageClick $message")
    }
}
