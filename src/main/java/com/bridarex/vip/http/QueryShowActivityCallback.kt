/*
 * Fetches activity details whose data field may be either plain text or a JSON object, and
 * delivers an ActivityData to onSuccess when is_success is 1. Code 500713 redirects to login, and
 * other codes, missing keys or malformed JSON call onFailed. All handling runs in a
 * main-dispatcher coroutine.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.ActivityData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class QueryShowActivityCallback(val onFailed: () -> Unit, val onSuccess: (ActivityData) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        GlobalScope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                response.body?.run {
                    val result = this.string()
                    val json = JSONObject(result)
                    // getInt throws if is_success is absent, and the catch turns that into
                    // onFailed.
                    val success = json.getInt("is_success")
                    if (success == 1) {
                        // A string data field is plain text rather than an object
                        val data = if (json.opt("data") is String) {
                            // The text goes into the fifth constructor slot, with empty or zero
                            // values everywhere else.
                            ActivityData("", 0, "", "", json.getString("data"), "")
                        } else {
                            val gson = Gson()
                            // For an object, getString returns its JSON text, which Gson then maps
                            // onto ActivityData.
                            gson.fromJson(json.getString("data"), ActivityData::class.java)
                        }
                        onSuccess.invoke(data!!)
                    } else {
                        if (success == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            onFailed.invoke()
                        }
                    }
                    close()
                }
            } catch (ex: Exception) {
                onFailed.invoke()
            }
        }
    }
}
