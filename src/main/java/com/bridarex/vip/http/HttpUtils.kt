/*
 * Wraps the app's membership, sharing, exchange-code, order and payment server endpoints as
 * callback-style calls. Each request method builds a parameter map or a raw body, often adding the
 * user id or phone read through SpUtils, and passes it to the OkHttp3Utils singleton with baseUrl
 * plus a path and an OkHttp Callback. In that callback the reply text is read first, then a new
 * MainScope coroutine on Dispatchers.Main parses it with Gson and branches on the integer
 * is_success field. A value of 1 hands decoded data to onSuccess, 500713 calls redirectToLogin
 * without invoking either caller callback, and most other values call onFailed. The only state is
 * baseUrl, read once from UrlBuilder.BASE_URL.
 */
package com.bridarex.vip.http

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bridarex.baselib.R
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.vip.data.ActivityData
import com.bridarex.vip.data.AliOrderData
import com.bridarex.vip.data.ExchangeRecordData
import com.bridarex.vip.data.OrderListData
import com.bridarex.vip.data.ShareAccountData
import com.bridarex.vip.data.UserPhoneInfo
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.data.VipCardInfo
import com.bridarex.vip.data.WXOrder
import com.bridarex.vip.data.WXOrderData
import api.UrlBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Stateless apart from baseUrl, so any method can be called from any caller at any time; each call
 * parses with its own new Gson instance.
 */
object HttpUtils {

    //根据用户Id查询会员时间
    fun getVipStatus(
        userId: String,
        onSuccess: (UserVipData) -> Unit,
        onFailed: () -> Unit
    ) {
        // An empty userId returns at once without sending anything, so neither onSuccess nor
        // onFailed is ever called in that case.
        if (userId.length == 0) return
        // GET request whose only parameter is the caller's userId; unlike most methods here,
        // nothing is read from SpUtils.
        OkHttp3Utils.getInstance().getWithParamsMode(
            baseUrl + "user/api/auth/v1/getUserVipTime",
            hashMapOf<String, String>().apply { put("userId", userId) },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast, unlike the invite methods.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read to a String here, before switching threads, so the read
                    // never runs on the main thread; a failed read leaves text null instead of
                    // throwing out of the callback.
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    // A fresh MainScope is created for each reply, and Dispatchers.Main makes the
                    // caller's callbacks run on the main thread, where they can update views.
                    MainScope().launch(Dispatchers.Main) {
                        // If the response has no body, this block is skipped and no callback is
                        // called at all.
                        response.body?.let { body ->
                            try {
                                // When text is null, Gson returns null, so the following json.get
                                // throws and control lands in the catch below, which reports
                                // failure.
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // A reply without is_success makes get return null and asInt
                                // throw, which is also caught; a reply of
                                // {"is_success":1,"data":{...}} takes the first branch.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // The data member is decoded into a UserVipData object,
                                        // not a list.
                                        onSuccess.invoke(Gson().fromJson(json.get("data"), UserVipData::class.java))
                                    }
                                    // The session-expired code opens login instead of reporting
                                    // failure, so a caller waiting on onFailed to stop a spinner
                                    // never hears back.
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Close runs only after a branch finished without throwing; an
                                // exception skips it.
                                body.close()
                            } catch (e: Exception) {
                                // Covers malformed JSON, missing fields and any exception thrown
                                // from inside onSuccess itself, so a crash in the caller's success
                                // code also ends up in onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Has no failure callback: the caller is told only about success, and failures show at most a
     * toast.
     */
    fun getListByDeviceIds(
        context: Context,
        deviceIds: String,
        onSuccess: (MutableList<ShareAccountData>) -> Unit
    ) {
        // POST form with the caller's deviceIds string and the stored user id as uId.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "bind/bind/getLittleByDeviceIds",
            hashMapOf<String, String>().apply {
                put("deviceIds", deviceIds)
                put("uId", SpUtils.getString2(context, "USERUID"))
            },
            true,
            object : Callback {
                // A transport error shows the no-network toast, which is the only feedback this
                // method gives for failure.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        showNoNet(context)
                    }
                }

                // Same read-then-switch order as getVipStatus, so parsing happens on the main
                // thread from an already-read String.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // This when has no else branch, so any is_success other than 1 or
                                // 500713 is ignored and nothing is shown or called.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // The data array is decoded through a TypeToken so Gson
                                        // builds a MutableList of ShareAccountData instead of raw
                                        // maps.
                                        onSuccess.invoke(
                                            Gson().fromJson(
                                                json.get("data"),
                                                object : TypeToken<MutableList<ShareAccountData>>() {}.type
                                            )
                                        )
                                    }
                                    // Session expiry opens login; onSuccess is not called.
                                    500713 -> redirectToLogin()
                                }
                                // Reached only when no exception was thrown above.
                                body.close()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        )
    }

    //申请共享账号
    fun inviteBitchFriends(
        context: Context,
        inviteVos: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Sends inviteVos as a raw string body through postString, not as form fields, so the
        // caller must supply the whole request body already serialised.
        OkHttp3Utils.getInstance().postString(
            baseUrl + "bind/bind/inviteBitchFriends",
            inviteVos, true,
            object : Callback {
                // Here a transport error both shows the toast and calls onFailed, so callers
                // should not show their own network message as well.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        showNoNet(context)
                        onFailed.invoke()
                    }
                }

                // Reply handling matches the other methods: text read first, then parsed on the
                // main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Other codes call onFailed; network errors and unreadable
                                // replies show the network-error toast and call onFailed.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // Success carries no data; only the is_success value is
                                        // checked.
                                        onSuccess.invoke()
                                    }
                                    // Session expiry opens login and calls neither caller
                                    // callback.
                                    500713 -> redirectToLogin()
                                    else -> onFailed.invoke()
                                }
                                // Closed only on the non-throwing path.
                                body.close()
                            } catch (e: Exception) {
                                // A reply that cannot be parsed is reported the same way as a
                                // network error, with the no-network toast.
                                showNoNet(context)
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    //批量推送邀请消息
    fun inviteBatchPushMessage(
        context: Context,
        phones: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // POST form with the phones string as given by the caller and a fixed eventType of
        // cloudAlbumInvite.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "push/jpush/inviteBatchPushMessage",
            hashMapOf<String, String>().apply {
                put("phones", phones)
                put("eventType", "cloudAlbumInvite")
            },
            true,
            object : Callback {
                // Transport errors show the no-network toast and then call onFailed, in that order
                // on the main thread.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        showNoNet(context)
                        onFailed.invoke()
                    }
                }

                // Body is read on the callback's thread before the main-thread hop, as in every
                // method here.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Other codes call onFailed; unreadable replies show the
                                // network-error toast and call onFailed.
                                when (json.get("is_success").asInt) {
                                    // Only the status is checked; any data in the reply is
                                    // ignored.
                                    1 -> {
                                        onSuccess.invoke()
                                    }
                                    // Session expiry opens login; the caller gets no callback.
                                    500713 -> redirectToLogin()
                                    else -> onFailed.invoke()
                                }
                                // Skipped if parsing or a callback threw.
                                body.close()
                            } catch (e: Exception) {
                                showNoNet(context)
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )

    }

    /**
     * Takes the user id from SpUtils instead of a parameter, so it depends on a stored USERUID
     * being present.
     */
    fun queryVipCardList(
        context: Context,
        onSuccess: (MutableList<VipCardInfo>) -> Unit,
        onFailed: () -> Unit
    ) {
        // A null stored id returns without a request or any callback.
        val userId = SpUtils.getString2(context, "USERUID") ?: return
        // An empty stored id also returns silently, so callers must not rely on a callback always
        // arriving.
        if (userId.isEmpty()) return
        // GET request with the stored user id as its only parameter.
        OkHttp3Utils.getInstance().getWithParamsMode(
            baseUrl + "order/memberCard/list",
            hashMapOf<String, String>().apply { put("userId", userId) },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Reply text is read before switching to the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Status 1 decodes the card list, 500713 goes to login, and every
                                // other value fails.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // Decoded through a TypeToken into a MutableList of
                                        // VipCardInfo.
                                        onSuccess.invoke(
                                            Gson().fromJson(
                                                json.get("data"),
                                                object : TypeToken<MutableList<VipCardInfo>>() {}.type
                                            )
                                        )
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Only reached when the branch above did not throw.
                                body.close()
                            } catch (e: Exception) {
                                // Parse errors and exceptions from onSuccess both end here.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * This shows the shared no-network toast used by getListByDeviceIds and the invite requests.
     */
    fun showNoNet(context: Context) {
        // The message comes from the baselib string resource no_net, resolved with the given
        // Context, so the Context must still be usable when a callback fires.
        ToastUtil.showDefault(context, context.getString(R.string.no_net))
    }

    //查询支付订单列表
    fun queryPayList(
        context: Context,
        pageNum: String,
        pageSize: String,
        onSuccess: (MutableList<OrderListData>) -> Unit,
        onFailed: () -> Unit
    ) {
        // GET request; pageNum and pageSize are forwarded as strings exactly as the caller gives
        // them, with the stored user id added.
        OkHttp3Utils.getInstance().getWithParamsMode(
            baseUrl + "order/baby/order/record",
            hashMapOf<String, String>().apply {
                put("pageNum", pageNum)
                put("pageSize", pageSize)
                put("userId", SpUtils.getString2(context, "USERUID"))
            },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Text is read on the callback's thread, then handled on the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // For example {"is_success":1,"data":[]} gives onSuccess an empty
                                // list, while {"is_success":0} calls onFailed.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // The data array becomes a MutableList of OrderListData
                                        // via a TypeToken.
                                        onSuccess.invoke(
                                            Gson().fromJson(
                                                json.get("data"),
                                                object : TypeToken<MutableList<OrderListData>>() {}.type
                                            )
                                        )
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Closed only if no exception occurred.
                                body.close()
                            } catch (e: Exception) {
                                // Parse errors and exceptions raised in onSuccess both call
                                // onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    //兑换激活码
    fun exchangeSecret(
        context: Context,
        cardNumber: String,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit
    ) {
        // POST form with the card number plus the stored phone and user id, so both values must
        // already be saved in SpUtils.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "order/card/exchangeSecret",
            hashMapOf<String, String>().apply {
                put("cardNumber", cardNumber)
                put("phone", SpUtils.getString2(context, "PHONE"))
                put("userId", SpUtils.getString2(context, "USERUID"))
            },
            true,
            object : Callback {
                // onFailed here takes a message: a transport error passes the IOException text, or
                // an empty string when it has none.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke(e.message ?: "")
                    }
                }

                // Same read-then-dispatch order as the other methods.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // For example {"is_success":0,"msg":"card used"} calls onFailed
                                // with card used, while a reply with no msg passes an empty
                                // string.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        onSuccess.invoke()
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        // A msg that is JSON null cannot be read as a string; that
                                        // throws, and the catch below then passes an empty string.
                                        onFailed.invoke(json.get("msg")?.asString ?: "")
                                    }
                                }
                                // Closed only on the non-throwing path.
                                body.close()
                            } catch (e: Exception) {
                                // Unreadable replies report failure with an empty message, which
                                // callers cannot tell apart from a reply that had no msg.
                                onFailed.invoke("")
                            }
                        }
                    }
                }
            }
        )
    }

    //查询兑换记录
    fun exchangeRecords(
        context: Context,
        onSuccess: (MutableList<ExchangeRecordData>) -> Unit,
        onFailed: () -> Unit
    ) {
        // POST form whose only field is the stored user id.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "order/card/findExchangeRecords",
            hashMapOf<String, String>().apply {
                put("userId", SpUtils.getString2(context, "USERUID"))
            },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Body text is read before moving to the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Status 1 decodes the record list, 500713 goes to login, and
                                // anything else fails.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // Decoded through a TypeToken into a MutableList of
                                        // ExchangeRecordData.
                                        onSuccess.invoke(
                                            Gson().fromJson(
                                                json.get("data"),
                                                object : TypeToken<MutableList<ExchangeRecordData>>() {}.type
                                            )
                                        )
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Skipped when an exception was thrown.
                                body.close()
                            } catch (e: Exception) {
                                // Malformed replies and exceptions from onSuccess both call
                                // onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * This uses Utils.getApp() rather than a caller's Context, so methods that take no Context
     * (getVipStatus, the payment calls) can still open login.
     */
    fun redirectToLogin() {
        // Called from the main-thread coroutines, so the login screen is opened on the main
        // thread; the two flags are passed unchanged to Router.
        Router.redirectToLogin(Utils.getApp(), true, true)
    }

    /**
     * Sends maId together with the stored user id and reports only success or failure, with no
     * data.
     */
    fun queryActionActivity(
        context: Context,
        maId: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // POST form request.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "user/activity/actionActivity",
            hashMapOf<String, String>().apply {
                put("userId", SpUtils.getString2(context, "USERUID"))
                put("maId", maId)
            },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Reply text is read first, then handled on the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Only the status decides the outcome; any data field is ignored.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        onSuccess.invoke()
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Closed only when nothing threw.
                                body.close()
                            } catch (e: Exception) {
                                // Parse errors and exceptions from onSuccess call onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Unlike the list queries, the reply's data member is decoded as a single ActivityData object.
     */
    fun queryShowActivity(
        context: Context,
        onSuccess: (ActivityData) -> Unit,
        onFailed: () -> Unit,
    ) {
        // POST form whose only field is the stored user id.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "user/activity/showActivity",
            hashMapOf<String, String>().apply {
                put("userId", SpUtils.getString2(context, "USERUID"))
            },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Same read-then-dispatch order as the other methods.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Status 1 decodes the activity, 500713 goes to login, and
                                // anything else fails.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        onSuccess.invoke(Gson().fromJson(json.get("data"), ActivityData::class.java))
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Closed only on the non-throwing path.
                                body.close()
                            } catch (e: Exception) {
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The caller builds the whole parameter map; nothing is added from SpUtils here.
     */
    fun createWXPayment(
        params: HashMap<String, String>,
        onSuccess: (WXOrderData) -> Unit,
        onFailed: () -> Unit,
    ) {
        // The caller's map is passed straight through as the POST form.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "order/wx/pay/create",
            params,
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Reply text is read before switching to the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                // The reply is mapped directly onto WXOrder, whose is_success and
                                // data fields replace the JsonObject lookups used elsewhere; a
                                // null text makes Gson return null, so the next line throws and
                                // the catch reports failure.
                                val data = Gson().fromJson(text, WXOrder::class.java)
                                when (data.is_success) {
                                    1 -> {
                                        // The decoded WXOrderData is handed over as is.
                                        onSuccess.invoke(data.data)
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Skipped if parsing or onSuccess threw.
                                body.close()
                            } catch (e: Exception) {
                                // Malformed replies and exceptions from onSuccess call onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Like createWXPayment, the caller supplies every parameter, but success yields a String
     * instead of an object.
     */
    fun createAliPayment(
        params: HashMap<String, String>,
        onSuccess: (String) -> Unit,
        onFailed: () -> Unit,
    ) {
        // Caller's map is sent unchanged as the POST form.
        OkHttp3Utils.getInstance().postWithParamsMode(
            baseUrl + "order/alipay/createPayment",
            params,
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Body text is read on the callback's thread, then handled on the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                // The reply is decoded straight into AliOrderData; its data field
                                // is the String later passed to onSuccess.
                                val data = Gson().fromJson(text, AliOrderData::class.java)
                                when (data.is_success) {
                                    1 -> {
                                        onSuccess.invoke(data.data)
                                    }
                                    // Session expiry opens login and neither callback runs.
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Closed only when nothing threw.
                                body.close()
                            } catch (e: Exception) {
                                // Parse errors and exceptions from onSuccess call onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    //根据用户Id查询用户手机号
    fun getPhoneByUserIds(
        userIds: String,
        onSuccess: (MutableList<UserPhoneInfo>) -> Unit,
        onFailed: () -> Unit
    ) {
        // GET request passing userIds through unchanged; unlike getVipStatus, an empty value is
        // still sent.
        OkHttp3Utils.getInstance().getWithParamsMode(
            baseUrl + "user/api/auth/v1/getPhoneByUserIds",
            hashMapOf<String, String>().apply { put("userIds", userIds) },
            true,
            object : Callback {
                // Transport errors call onFailed with no toast.
                override fun onFailure(call: Call, e: IOException) {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed.invoke()
                    }
                }

                // Reply text is read first, then handled on the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val text = try { response.body?.string() } catch (e: IOException) { null }
                    MainScope().launch(Dispatchers.Main) {
                        response.body?.let { body ->
                            try {
                                val json = Gson().fromJson(text, JsonObject::class.java)
                                // Status 1 decodes the list, 500713 goes to login, and anything
                                // else fails.
                                when (json.get("is_success").asInt) {
                                    1 -> {
                                        // Decoded through a TypeToken into a MutableList of
                                        // UserPhoneInfo.
                                        onSuccess.invoke(
                                            Gson().fromJson(
                                                json.get("data"),
                                                object : TypeToken<MutableList<UserPhoneInfo>>() {}.type
                                            )
                                        )
                                    }
                                    500713 -> redirectToLogin()
                                    else -> {
                                        onFailed.invoke()
                                    }
                                }
                                // Closed only on the non-throwing path.
                                body.close()
                            } catch (e: Exception) {
                                // Malformed replies and exceptions from onSuccess call onFailed.
                                onFailed.invoke()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Although declared last, it is set when the object is initialised, before any method can run,
     * so every request URL above sees it; each path is appended directly, so it must end in a
     * slash.
     */
    private val baseUrl = UrlBuilder.BASE_URL

}
