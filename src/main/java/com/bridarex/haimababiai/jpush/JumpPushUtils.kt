package com.bridarex.haimababiai.jpush

import android.content.Context
import android.text.TextUtils
import app.event.base.StringPair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

/**
 * Opens the app on a tapped push: the device id and event type go to the home screen as a sticky
 * StringPair (HomeFragment.onMessagePush opens the device), and the main screen is brought up.
 */
object JumpPushUtils {

    private var gson: Gson? = null

    /** Makes the JSON parser ahead of the first push so that a tap is handled at once. */
    @JvmStatic
    fun warmUp() {
        if (gson == null) gson = Gson()
    }

    @JvmStatic
    fun jumpPush(context: Context?, deviceId: String?, eventType: String?, title: String?) {
        context ?: return
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(eventType)) return
        EventBus.getDefault().postSticky(StringPair(deviceId, eventType))
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

    /** The extras of a push that came through a phone maker's channel. */
    @JvmStatic
    fun jumpPush(context: Context?, extras: Map<String, String>?) {
        extras ?: return
        jumpPush(context, extras["deviceId"], extras["eventType"], "")
    }

    /** A notification tapped in the JPush tray; extras is its JSON. */
    @JvmStatic
    fun handleMsgPush(context: Context?, notificationId: Int, extras: String?) {
        if (TextUtils.isEmpty(extras)) return
        warmUp()
        val map: Map<String, String>? = try {
            gson!!.fromJson(extras, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            null
        }
        jumpPush(context, map)
    }
}
