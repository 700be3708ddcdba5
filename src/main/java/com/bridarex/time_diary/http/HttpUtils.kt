/*
 * Wraps the server requests the time diary screens make: it lists, uploads and deletes media
 * records under the order endpoint, and fetches liked-time data under the event endpoint. Each
 * function reads the stored user id where it needs one, builds a string parameter map and hands it
 * to the shared OkHttp3Utils instance. It then passes the result to the caller's lambdas through a
 * coroutine on the main dispatcher. Requests parsed by GsonObjectCallback are judged by
 * is_success. The two raw-Callback requests read the body on the IO dispatcher and check for a
 * login-expired code before parsing.
 */
package com.bridarex.time_diary.http

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.BaseDataBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.time_diary.data.LikeData
import com.bridarex.time_diary.data.LikeMaterialData
import com.bridarex.time_diary.data.ObmeTixBean
import com.bridarex.time_diary.data.ObmeTixVideoHistoryBean
import api.UrlBuilder
import diary.media.MediaCacheHelper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object HttpUtils {
    @JvmField
    val orderUrl = UrlBuilder.baseUrl + "order"
    @JvmField
    val eventUrl = UrlBuilder.baseUrl + "event"

    /**
     * Reports whether the user has no history of the given media type. onSuccess(true) means none
     * was found or the call did not succeed. A transport error calls nothing, so the caller's
     * lambda never runs in that case.
     */
    fun getObmeTixHistory(context: Context?, type: Int, isVideo: Boolean, onSuccess: (Boolean) -> Unit) {
        val url = "$orderUrl/warm/findHistoryVideo"
        val uid = PreferenceHelper.getString2(context, "USERUID")
        val params = HashMap<String, String?>()
        params["createId"] = uid
        params["type"] = type.toString()
        params["warmVO"] = if (isVideo) "video" else "pic"
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object :
                GsonObjectCallback<ObmeTixVideoHistoryBean>() {
            override fun onError(call: Call, e: IOException) {}
            override fun onSuccess(bean: ObmeTixVideoHistoryBean?) {
                MainScope().launch(Dispatchers.Main) {
                    // A null bean gives null != 1, so true. is_success 2 gives true. If is_success
                    // is 1 and data is empty, the result is true. If is_success is 1 and data is
                    // null, data?.isEmpty() is null and the result is false.
                    onSuccess(bean?.is_success() != 1 || bean.data?.isEmpty() == true)
                }
            }
        })
    }

    /**
     * Saves a media record stamped with the current date-time. Exactly one of onSuccess or
     * onFailed runs on the main thread for each response or transport error.
     */
    fun uploadObmeTixVideo(context: Context?, cover: String?, type: Int, video: String?, pic: String?,
                               onSuccess: () -> Unit, onFailed: () -> Unit) {
        val url = "$orderUrl/warm/saveWarmVideo"
        val uid = PreferenceHelper.getString2(context, "USERUID")
        val params = HashMap<String, String?>()
        params["cover"] = cover
        params["createId"] = uid
        params["createTime"] = CommonUtils.getCurrentDateTime()
        params["type"] = type.toString()
        // The main account tags the record with its own uid. Other accounts tag it with the uids
        // returned by getShareOriginalUids instead.
        params["userIds"] = if (MediaCacheHelper.isMainAccount()) uid else MediaCacheHelper.getShareOriginalUids()
        if (!video.isNullOrEmpty()) {
            params["video"] = video
            params["warmVO"] = "video"
        }
        // This check runs after the video check, so if both are given, both files are sent and
        // warmVO ends up as "pic". If neither is given, warmVO is left out.
        if (!pic.isNullOrEmpty()) {
            params["pic"] = pic
            params["warmVO"] = "pic"
        }
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, object : GsonObjectCallback<BaseDataBean>() {
            override fun onError(call: Call, e: IOException) {
                MainScope().launch(Dispatchers.Main) {
                    onFailed()
                }
            }
            override fun onSuccess(bean: BaseDataBean?) {
                // A null bean or is_success other than 1 calls onFailed.
                if (bean != null && bean.is_success == 1) {
                    MainScope().launch(Dispatchers.Main) {
                        onSuccess()
                    }
                } else {
                    MainScope().launch(Dispatchers.Main) {
                        onFailed()
                    }
                }
            }
        })
    }

    /**
     * Needs no context or uid, since the record id alone picks what to delete. The success and
     * failure rules match uploadObmeTixVideo.
     */
    fun deleteObmeTixVideo(warmId: String, isVideo: Boolean, onSuccess: () -> Unit, onFailed: () -> Unit) {
        val url = "$orderUrl/warm/delWarmVideoById"
        val params = HashMap<String, String>()
        params["warmId"] = warmId
        params["warmVO"] = if (isVideo) "video" else "pic"
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true,
                object : GsonObjectCallback<BaseDataBean>() {
                    override fun onError(call: Call, e: IOException) {
                        MainScope().launch(Dispatchers.Main) {
                            onFailed()
                        }
                    }

                    override fun onSuccess(bean: BaseDataBean?) {
                        if (bean != null && bean.is_success == 1) {
                            MainScope().launch(Dispatchers.Main) {
                                onSuccess()
                            }
                        } else {
                            MainScope().launch(Dispatchers.Main) {
                                onFailed()
                            }
                        }
                    }
                })
    }

    /**
     * Lists records shared across the user and the share-original accounts. Only a successful
     * response with non-null data reaches onSuccess; failures and transport errors produce no
     * callback.
     */
    fun getObmeTixList(context: Context?, isVideo: Boolean,
                           onSuccess: (List<ObmeTixBean.DataBean>) -> Unit) {
        val url = "$orderUrl/warm/findWarmVideo"
        val uid = PreferenceHelper.getString2(context, "USERUID")
        val params = HashMap<String, String>()
        // Sent as one comma-joined string: the user's own uid first, then whatever
        // getShareOriginalUids returns.
        params["userIds"] = "$uid,${MediaCacheHelper.getShareOriginalUids()}"
        params["warmVO"] = if (isVideo) "video" else "pic"
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true,
                object : GsonObjectCallback<ObmeTixBean>() {
                    override fun onError(call: Call, e: IOException) {}
                    override fun onSuccess(bean: ObmeTixBean?) {
                        if (bean != null && bean.is_success() == 1) {
                            MainScope().launch(Dispatchers.Main) {
                                bean.data?.let { onSuccess(it) }
                            }
                        }
                    }
                })
    }

    /**
     * Fetches liked-time material from a start time. onResponse(null) marks a transport failure or
     * an unreadable body. Neither callback runs if the body is missing or the login-expired code
     * redirects.
     */
    fun requestObmeTixMaterial(context: Context, startTime: String, dataType: Int,
                                   onResponse: (LikeMaterialData?) -> Unit) {
        val uid = PreferenceHelper.getString2(context, "USERUID")
        val url = "$eventUrl/pic/getLikeTimeData"
        val params = HashMap<String, String>()
        params["userId"] = uid
        params["startTime"] = startTime
        params["dataType"] = dataType.toString()
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainScope().launch(Dispatchers.Main) {
                    onResponse(null)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read off the main thread; results are delivered on the main thread.
                MainScope().launch(Dispatchers.IO) {
                    // A null body skips the whole block, so onResponse is never called for it.
                    response.body?.let {
                        try {
                            val string = it.string()
                            withContext(Dispatchers.Main) {
                                // Code 500713 sends the user back to the login screen
                                if (Gson().fromJson(string, BaseBean::class.java).code == 500713) {
                                    Router.redirectToLogin(Utils.getApp(), true, true)
                                } else
                                    onResponse(Gson().fromJson(string, LikeMaterialData::class.java))
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { onResponse(null) }
                        }
                        // Runs after the try/catch, so the body is closed both after a parse and
                        // after a caught exception.
                        it.close()
                    }
                }
            }
        })
    }

    /**
     * Fetches one page of liked-time records. pageNum and pageSize are sent as given, and time is
     * sent even when left at its default. onFailure takes no argument, unlike the nullable
     * onResponse in requestObmeTixMaterial.
     */
    fun requestTimeDiaryRecord(context: Context, pageNum: Int, pageSize: Int, time: String = "",
                               onResponse: (LikeData) -> Unit, onFailure: () -> Unit) {
        val uid = PreferenceHelper.getString2(context, "USERUID")
        val url = "$eventUrl/pic/v2/getUserLikeData"
        val params = HashMap<String, String>()
        params["userId"] = uid
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["time"] = time
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainScope().launch(Dispatchers.Main) {
                    onFailure()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Same flow as requestObmeTixMaterial: read on IO, then decide on Main, so the UI
                // thread never blocks on the body read.
                MainScope().launch(Dispatchers.IO) {
                    response.body?.let {
                        try {
                            val string = it.string()
                            withContext(Dispatchers.Main) {
                                // Code 500713 sends the user back to the login screen
                                if (Gson().fromJson(string, BaseBean::class.java).code == 500713) {
                                    Router.redirectToLogin(Utils.getApp(), true, true)
                                } else
                                    onResponse(Gson().fromJson(string, LikeData::class.java))
                            }
                        } catch (e: Exception) {
                            // A failed body read or malformed JSON reaches here and reports
                            // failure on the main thread. The login redirect path never calls
                            // either lambda.
                            withContext(Dispatchers.Main) { onFailure() }
                        }
                        it.close()
                    }
                }
            }
        })
    }
}
