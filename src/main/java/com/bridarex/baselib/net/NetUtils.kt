/*
 * Checks whether the current base URL answers and, if not, switches to a fixed fallback address
 * before notifying the caller on the main thread. It also keeps one network timestamp in the
 * default MMKV store under "current_network_time". That timestamp can come from a server date
 * string, a numeric server time, or the HTTP Date header of public hosts. A failed date parse
 * starts a background sync, and the syncing flag lets only one such sync run at a time.
 */
package com.bridarex.baselib.net

import com.tencent.mmkv.MMKV
import api.UrlBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object NetUtils {

    /**
     * Sends a HEAD request with 3-second connect and read timeouts, and returns true only for a
     * 2xx status; any exception gives false.
     */
    private fun probeUrl(url: String): Boolean {

        val client: OkHttpClient =
            OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS).build()
        val request: Request = Request.Builder().url(url).head().build()
        return try {
            val response: Response = client.newCall(request).execute()
            val isSuccess = response.isSuccessful
            response.close()
            isSuccess
        } catch (e: Exception) {
            false
        }
    }

    fun checkDomain(onResult: () -> Unit) {
        // The probe runs on IO, then the callback always runs on the main thread, whether or not
        // the base URL changed.
        MainScope().launch(Dispatchers.IO) {
            try {
                val detection = probeUrl(UrlBuilder.baseUrl + "bind/bind/getZeroTime")
                if (!detection) {
                    UrlBuilder.baseUrl = "http://203.0.113.10:80/"
                }
            } catch (e: Exception) {
                UrlBuilder.baseUrl = "http://203.0.113.10:80/"
            }
            withContext(Dispatchers.Main) {
                onResult.invoke()
            }
        }
    }

    /**
     * Set under the object's lock in syncNetworkTime and cleared by its coroutine, so only one
     * sync is in flight at a time.
     */
    @Volatile
    private var syncing = false

    fun getCurrentNetworkTime(): Long {
        // Returns 0 until a time has been stored.
        return MMKV.defaultMMKV().decodeLong("current_network_time", 0)
    }

    private fun fetchTime(url: String) {
        val urlConnection = URL(url).openConnection()
        try {
            urlConnection.connect()
            // The Date header in epoch milliseconds, or 0 when the header is absent, and that 0 is
            // stored as well.
            val s = urlConnection.date
            saveNetworkTime(s)
            NetUtils::class.simpleName
            "当前网络时间=${s} 数据来源[${url}]"
        } finally {
            (urlConnection as? HttpURLConnection)?.disconnect()
        }
    }

    fun parseServerDate(time: String?) {
        try {
            val dateFormat = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss z",
                Locale.ENGLISH
            )
            // A null time becomes the text "null00:00", which fails to parse, so the catch branch
            // starts a sync.
            val dateObject = dateFormat.parse(time + "00:00")

            dateObject?.let {
                val s = it.time
                NetUtils::class.simpleName
                "当前网络时间=${s} 数据来源[后台api]"
                saveNetworkTime(s)
            }
        } catch (e: Exception) {
            NetUtils::class.simpleName
            "解析服务器时间出错[${e}]"
            syncNetworkTime()
        }
    }

    fun saveNetworkTime(timestamp: Long) {
        //存储当前网络时间
        MMKV.defaultMMKV().encode("current_network_time", timestamp)
    }

    fun saveServerTime(serverTime: String) {
        try {
            // Text that is not a plain number, such as "12a", throws here and leaves the stored
            // time unchanged.
            saveNetworkTime(serverTime.toLong())
        } catch (e: Exception) {
            NetUtils::class.simpleName
            "获取服务器时间失败=$serverTime"
        }
    }

    fun syncNetworkTime() {
        val urls = arrayOf("http://www.baidu.com", "http://time.windows.com")
        // Checking and setting the flag under one lock keeps two concurrent callers from both
        // starting a sync.
        synchronized(this) {
            if (syncing) {
                return
            }
            syncing = true
        }
        MainScope().launch(Dispatchers.IO) {
            // Hosts are tried in order, the first one read successfully ends the loop, and an
            // exception moves on to the next host.
            for (item in urls) {
                try {
                    fetchTime(item)
                    break
                } catch (e: Exception) {
                    NetUtils::class.simpleName
                    "解析服务器时间出错[${e}]"
                }
            }
            // Cleared even when every host failed, so a later call can try again.
            syncing = false
        }
    }

    /** getCurrentNetworkTime() for callers that read it as a property. */
    val currentNetworkTime: Long
        /**
         * The JvmName keeps this getter from clashing on the JVM with the existing
         * getCurrentNetworkTime() method.
         */
        @JvmName("currentNetworkTimeValue") get() = getCurrentNetworkTime()
}
