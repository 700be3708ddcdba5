/*
 * Requests an order list and hands the nested data.data list to onSuccess when is_success is 1.
 * Code 500713 redirects to login, and other codes, network failures or parse errors call onFailed.
 * The whole response is handled in a main-dispatcher coroutine, so every callback runs on the main
 * thread.
 */
package com.bridarex.vip.http

import com.google.gson.Gson
import com.bridarex.vip.data.OrderList
import com.bridarex.vip.data.OrderListData
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class QueryPayListCallback(val onFailed: () -> Unit, val onSuccess: (List<OrderListData>) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        GlobalScope.launch(Dispatchers.Main) {
            onFailed.invoke()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null body skips this block, so no callback fires.
                response.body?.run {
                    // Reading the body blocks, so only this step moves to the IO dispatcher before
                    // resuming on main.
                    val result = withContext(Dispatchers.IO) { this@run.string() }
                    val gson = Gson()
                    val orderList = gson.fromJson(result, OrderList::class.java)
                    if (orderList.is_success == 1) {
                        onSuccess.invoke(orderList.data.data)
                    } else {
                        if (orderList.is_success == 500713) {
                            HttpUtils.redirectToLogin()
                        } else {
                            onFailed.invoke()
                        }
                    }
                    close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                onFailed.invoke()
            }
        }
    }
}
