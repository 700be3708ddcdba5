/*
 * Holds one lazily built AliyunMqtt client, plus a coroutine scope on the Default dispatcher that
 * callers can use. getInstance builds the object with its constructor on first use.
 */
package com.bridarex.mqtt.aliyun

import android.content.Context
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.mqtt.aliyun.magicbox.AliyunMqtt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AliyunMqttApplication : BaseApplication() {
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    var mqttClient: AliyunMqtt? = null
        private set

    companion object {
        @Volatile
        private var instance: AliyunMqttApplication? = null

        // 双重检查加锁的懒加载单例
        fun getInstance(): AliyunMqttApplication {
            if (instance == null) {
                synchronized(AliyunMqttApplication::class.java) {
                    if (instance == null) {
                        instance = AliyunMqttApplication()
                    }
                }
            }
            return instance!!
        }
    }

    fun connectDevices(context: Context, deviceIds: List<String>) {
        if (mqttClient == null) {
            mqttClient = AliyunMqtt(context)
        }
        // Later calls reuse the first client and ignore their context. The boolean is passed
        // through to AliyunMqtt unchanged.
        mqttClient!!.connectWithCredentialsFromServer(deviceIds, true)
    }
}
