/*
 * Sends signed POST requests for login and SMS verification to the user service and hands the
 * results back on the main thread. Each call builds a string map of form parameters and posts it
 * through the shared OkHttp3Utils client's postSigned. The response body is read on the callback
 * thread, then a MainScope coroutine on Dispatchers.Main runs the caller's lambdas. login passes
 * the raw response text on unparsed, while sendVerify parses it into Send and branches on
 * is_success.
 */
package com.bridarex.login_auth.http

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.login_auth.R
import com.bridarex.login_auth.data.Captcha
import com.bridarex.login_auth.data.Send
import api.UrlBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object HttpUtils {

    /**
     * Every endpoint is relative to this, e.g. login posts to UrlBuilder.baseUrl +
     * "user/api/auth/v1/v2/login".
     */
    private val baseUrl = UrlBuilder.baseUrl + "user/"

    private fun goToLogin() {
        // Uses the application context from Utils.getApp(), so it needs no caller's Context.
        Router.redirectToLogin(Utils.getApp(), true, true)
    }

    /**
     * Logs in with phone and password; pushToken and code are only sent when not empty.
     */
    fun login(context: Context, phone: String, pwd: String, pushToken: String, code: String, onSuccess: (String) -> Unit, onFailed: () -> Unit) {
        val finalUrl = "${baseUrl}api/auth/v1/v2/login"
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["pwd"] = pwd
        params["phoneType"] = "0"
        params["channel"] = "oss"
        if (pushToken.isNotEmpty()) params["registerId"] = pushToken
        if (code.isNotEmpty()) params["code"] = code
        params["model"] = CommonUtils.getUserAgent()
        params["uniqueDevice"] = CommonUtils.getDeviceId(context)
        // The callback methods run off the main thread, which is why each one launches on
        // Dispatchers.Main before touching caller code.
        OkHttp3Utils.getInstance().postSigned(finalUrl, params, 1, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainScope().launch(Dispatchers.Main) {
                    onFailed()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // With a null body, neither onSuccess nor onFailed is called.
                response.body?.let {
                    // Read here, off the main thread; a failed read answers as a failed request.
                    val text = try { it.use { body -> body.string() } } catch (e: IOException) { return onFailure(call, e) }
                    MainScope().launch(Dispatchers.Main) {
                        // The text is passed on whatever is_success or HTTP status it carries, so
                        // the caller must parse and judge it.
                        onSuccess(text)
                    }
                }
            }
        })
    }


    /**
     * Requests a verification SMS, passing the captcha result along with the phone and type.
     */
    fun sendVerify(context: Context, phone: String?, type: Int, captcha: Captcha, onSuccess: () -> Unit, onFailed: (String) -> Unit) {
        val finalUrl = baseUrl + "sms/sendVerify"
        val params = HashMap<String, String>()
        // Null captcha fields are sent as empty strings, so every key is always present in the
        // request.
        params["lotNumber"] = captcha.lot_number ?: ""
        params["captchaId"] = captcha.captcha_id ?: ""
        params["captchaOutput"] = captcha.captcha_output ?: ""
        params["passToken"] = captcha.pass_token ?: ""
        params["genTime"] = captcha.gen_time ?: ""
        params["phone"] = phone ?: ""
        params["type"] = type.toString()
        OkHttp3Utils.getInstance().postSigned(finalUrl, params, 1, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainScope().launch(Dispatchers.Main) { onFailed(context.resources.getString(R.string.failed_to_get_data)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Read here, off the main thread; a failed read answers as a failed request.
                val text = try { response.body?.use { it.string() } } catch (e: IOException) { return onFailure(call, e) }
                MainScope().launch(Dispatchers.Main) {
                    // Malformed JSON, or a null send from Gson, lands in the catch and reports the
                    // generic failed_to_get_data string.
                    try {
                        text?.let {
                            val send = Gson().fromJson(it, Send::class.java)
                            when (send.is_success) {
                                500713 -> { // force login
                                    goToLogin()
                                }
                                1 -> { // success
                                    onSuccess()
                                }
                                else -> { // failed
                                    // The server's own msg is passed through, not a local string.
                                    onFailed(send.msg)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailed(context.resources.getString(R.string.failed_to_get_data))
                    }
                }
            }
        })
    }
}
