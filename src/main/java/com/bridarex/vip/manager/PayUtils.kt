/*
 * Starts a WeChat or Alipay payment and reports its outcome. pay packs the order fields into a
 * parameter map and asks HttpUtils to create an order of the chosen type. When the order arrives,
 * its data goes to the matching SDK call. The Alipay path runs PayTask off the main thread and
 * reports through onSuccess on the main thread. The WeChat path only sends the request, so its
 * outcome reaches onSuccess only when notifyPayResult is called. onSuccess is one shared lateinit
 * callback and must be set before any outcome is reported, and a failed order creation shows a
 * toast without invoking it.
 */
package com.bridarex.vip.manager

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.vip.data.AlPayExtendInfo
import com.bridarex.vip.data.AliOrderData
import com.bridarex.vip.data.AliPayResult
import com.bridarex.vip.data.WXOrderData
import com.bridarex.vip.http.HttpUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PayUtils {

    /**
     * Renaming the generated setter keeps it from clashing with the explicit setOnSuccess
     * function, which has the same JVM signature.
     */
    @set:JvmName("assignOnSuccess")
    lateinit var onSuccess: (Boolean) -> Unit

    private fun onWxOrderReceived(activity: Activity, data: WXOrderData) {
        wxPay(activity, data)
    }

    private fun onWxOrderFailed(activity: Activity) {
        ToastUtil.showCenter(activity, "创建订单失败,请重新尝试")
    }

    private fun onAliOrderReceived(activity: Activity, data: String) {
        aliPay(activity, data)
    }

    private fun onAliOrderFailed(activity: Activity) {
        ToastUtil.showCenter(activity, "创建订单失败,请重新尝试")
    }

    private fun aliPay(activity: Activity, data: String) {
        // payV2 is synchronous and its result map is read right after it returns, so the whole
        // call runs on the IO dispatcher rather than the main thread.
        MainScope().launch(Dispatchers.IO) {
            val payTask = PayTask(activity)
            val payV2 = payTask.payV2(data, true)
            // Both fields are JSON strings in the result map, and Gson returns null for a missing
            // key, so result and extendInfo may be null.
            val mResult = Gson().fromJson(payV2["result"], AliOrderData::class.java)
            val mExtendInfo = Gson().fromJson(payV2["extendInfo"], AlPayExtendInfo::class.java)
            val aliPayResult = AliPayResult()
            aliPayResult.resultStatus = payV2["resultStatus"]
            aliPayResult.result = mResult
            aliPayResult.memo = payV2["memo"]
            aliPayResult.extendInfo = mExtendInfo
            // Switches back to the main dispatcher so the callback can touch UI.
            MainScope().launch(Dispatchers.Main) {
                // The callback gets true only when resultStatus is exactly "9000", and any other
                // or missing status gives false.
                onSuccess.invoke(aliPayResult.resultStatus == "9000")
            }
        }
    }

    /**
     * set pay activities result call back
     */
    fun setOnSuccess(onSuccess: (Boolean) -> Unit) {
        this.onSuccess = onSuccess
    }

    /**
     * 支付方式
     */
    fun pay(
        activity: Activity,
        payType: PayType,
        body: String,
        buyerUid: String,
        mcId: String,
        subjects: String,
        totalAmount: String,
        vipPhone: String,
        vipUid: String
    ) {
        val params = HashMap<String, String>()
        params["body"] = body
        params["buyerUid"] = buyerUid
        params["mcId"] = mcId
        params["subjects"] = subjects
        params["totalAmount"] = totalAmount
        params["vipPhone"] = vipPhone
        params["vipUid"] = vipUid
        // The same fixed payAppType is sent for both channels.
        params["payAppType"] = "1"
        when (payType) {
            PayType.WECHAT -> {
            HttpUtils.createWXPayment(params, {
                onWxOrderReceived(activity, it)
            }, {
                onWxOrderFailed(activity)
            })
            }
            PayType.ALIPAY -> {
                HttpUtils.createAliPayment(params, {
                    onAliOrderReceived(activity, it)
                }, {
                    onAliOrderFailed(activity)
                })
            }
        }
    }

    /**
     * 通知支付结果
     */
    fun notifyPayResult(result: Boolean) {
        // Lets code outside this object report a result, which the WeChat path relies on because
        // wxPay yields no outcome itself.
        onSuccess.invoke(result)
    }

    /**
     * 微信支付
     */
    private fun wxPay(context: Context?, data: WXOrderData) {
        MainScope().launch(Dispatchers.IO) {
            val wxapi = WXAPIFactory.createWXAPI(context, data.appid, true)
            // The API is created and registered with the appid carried by each order before the
            // request is sent.
            wxapi.registerApp(data.appid)
            val req = PayReq()
            req.appId = data.appid
            req.nonceStr = data.noncestr
            // The packageValue is a fixed literal, and the remaining fields are copied unchanged
            // from the server order.
            req.packageValue = "Sign=WXPay"
            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            req.timeStamp = data.timestamp
            req.sign = data.sign
            // sendReq only hands the request over; nothing here waits for or reads the payment
            // result.
            wxapi.sendReq(req)
        }
    }
}
