/*
 * Sends the app's music, FM, collection, history and search requests through the shared
 * OkHttp3Utils client and delivers the parsed results to caller lambdas on the main thread. Each
 * public loader fills a string map of parameters and appends a UrlType path to one of two base
 * URLs. It then hands the request a private Callback class matched to the expected reply type.
 * Each callback reads the body on the network thread, posts to the main looper and parses with a
 * new Gson instance. It then branches on the reply's code: 500713 opens the login page, 1 passes
 * the data on, and any other code or any exception goes to that callback's failure handling.
 */
package app.music.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.Age
import com.bridarex.happy_music.data.AgeData
import com.bridarex.happy_music.data.AlbumData
import com.bridarex.happy_music.data.BoxSpannerData
import com.bridarex.happy_music.data.ClearHistory
import com.bridarex.happy_music.data.Collect
import com.bridarex.happy_music.data.CollectData
import com.bridarex.happy_music.data.CollectInfo
import com.bridarex.happy_music.data.FMAlbumData
import com.bridarex.happy_music.data.FMAlbumInfo
import com.bridarex.happy_music.data.FMData
import com.bridarex.happy_music.data.FMDataInfo
import com.bridarex.happy_music.data.History
import com.bridarex.happy_music.data.HistoryDataInfo
import com.bridarex.happy_music.data.Music
import com.bridarex.happy_music.data.MusicData
import com.bridarex.happy_music.data.MusicDataInfo
import com.bridarex.happy_music.data.Search
import com.bridarex.happy_music.data.SearchData
import com.bridarex.happy_music.data.SongData
import com.bridarex.happy_music.data.SongDataDetail
import com.bridarex.happy_music.data.SongDataInfo
import com.bridarex.happy_music.data.SpannerData
import com.bridarex.happy_music.http.UrlType
import api.UrlBuilder
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Holds no mutable state; each call builds a fresh parameter map and callback instance, so
 * overlapping requests do not interfere with each other here.
 */
object MusicApi {
    /** 首页音乐列表。 */
    fun loadIndexMusicList(
        context: Context,
        categoryId: String,
        onSuccess: (List<MusicData>) -> Unit,
        onFailed: () -> Unit
    ) {
        // ORDER_URL already ends with "order/", so the final URL is the base, then "order/", then
        // the UrlType path, with no separator added here.
        val url = ORDER_URL + UrlType.INDEX_LIST.url
        val params = HashMap<String, String>()
        params["categoryId"] = categoryId
        // The user id is read from preferences under "USERUID" on every call, so a changed stored
        // id is used by the very next request.
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        // onFailed fires on a network error, a code other than 1 or a parse error, but not on the
        // 500713 login redirect; see IndexMusicCallback.
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, IndexMusicCallback(onSuccess, context, onFailed))
    }

    /** 分类下歌曲列表。 */
    fun loadSongList(
        context: Context,
        categoryId: String,
        onSuccess: (SongDataInfo) -> Unit
    ) {
        // There is no failure lambda here: on any error the caller only gets a toast, and
        // onSuccess is never called.
        val url = ORDER_URL + UrlType.SONG_LIST.url
        val params = HashMap<String, String>()
        params["categoryId"] = categoryId
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, SongListCallback(onSuccess, context))
    }

    /** 单曲详情。 */
    fun loadSongDetail(
        context: Context,
        pmId: String,
        onSuccess: (MusicDataInfo) -> Unit,
        onFailed: () -> Unit
    ) {
        // This is the only loader whose callback holds no Context, so failures reach the caller
        // solely through onFailed and no toast is shown.
        val url = ORDER_URL + UrlType.SONG_DETAIL.url
        val params = HashMap<String, String>()
        params["pmId"] = pmId
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, SongDetailCallback(onSuccess, onFailed))
    }

    /** FM 电台列表。 */
    fun loadFmMusic(
        context: Context,
        deviceId: String,
        onSuccess: (List<FMDataInfo>) -> Unit
    ) {
        // Both FM requests go to FACE_URL and are sent through postWithParams, not the ...Mode
        // variants used for the order endpoints.
        val url = FACE_URL + UrlType.FM_MUSIC.url
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        // number and page are fixed, so repeated calls send identical paging values; only deviceId
        // or the stored user id can change the request.
        params["number"] = "100"
        params["page"] = "0"
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().postWithParams(url, params, FmListCallback(onSuccess, context))
    }

    /** FM 电台详情（专辑列表）。 */
    fun loadFmAlbumDetail(
        context: Context,
        deviceId: String?,
        fmId: String?,
        onSuccess: (List<FMAlbumInfo>?) -> Unit
    ) {
        // A null or empty fmId returns before any request, so onSuccess is never called and no
        // toast appears; past this check fmId is smart-cast to String for the map below.
        if (fmId.isNullOrEmpty()) return
        val url = FACE_URL + UrlType.FM_DETAIL.url
        val params = HashMap<String, String>()
        // A null deviceId is sent as an empty string rather than being left out. Unlike most
        // loaders, this request carries no userId.
        params["deviceId"] = deviceId.orEmpty()
        params["number"] = "100"
        params["page"] = "0"
        params["fmId"] = fmId
        OkHttp3Utils.getInstance().postWithParams(url, params, FmAlbumCallback(context, onSuccess))
    }

    /** 年龄列表。 */
    fun loadAgeList(context: Context, onSuccess: (List<AgeData>) -> Unit) {
        // The request carries only the stored user id.
        val url = ORDER_URL + UrlType.AGE.url
        val params = HashMap<String, String>()
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, AgeListCallback(onSuccess, context))
    }

    /** 音乐盒封面列表。 */
    fun loadBoxCovers(context: Context, onSuccess: (List<BoxSpannerData>) -> Unit) {
        // The map stays empty, so this GET sends no userId or any other parameter.
        val url = ORDER_URL + UrlType.MUSIC_BOX_COVER.url
        val params = HashMap<String, String>()
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, BoxCoverCallback(onSuccess, context))
    }

    /** 分类对应专辑列表。 */
    fun loadCategoryMusic(
        context: Context,
        categoryId: String,
        onSuccess: (List<MusicDataInfo>) -> Unit
    ) {
        // Sends the same parameters as loadSongList but to a different endpoint, and the reply is
        // delivered as a list of MusicDataInfo.
        val url = ORDER_URL + UrlType.CATEGORY_REPLACE.url
        val params = HashMap<String, String>()
        params["categoryId"] = categoryId
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, AlbumListCallback(onSuccess, context))
    }

    /** 收藏列表。 */
    fun loadCollectList(
        context: Context,
        pageNum: String,
        type: String,
        userId: String = PreferenceHelper.getString2(context, "USERUID"),
        onSuccess: (CollectData) -> Unit
    ) {
        // userId defaults to the stored id, evaluated at call time from the context argument, so a
        // caller can request another id's list by passing it explicitly.
        val url = ORDER_URL + UrlType.COLLECT_LIST.url
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum
        // The page size is fixed at 60, while pageNum is passed through as given, so the caller
        // owns paging and its numbering base.
        params["pageSize"] = "60"
        params["type"] = type
        params["userId"] = userId
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, CollectListCallback(onSuccess, context))
    }

    /** 播放历史列表。 */
    fun loadPlayHistory(
        context: Context,
        deviceId: String,
        pageNum: String,
        onSuccess: (List<HistoryDataInfo>) -> Unit
    ) {
        // History is keyed only by deviceId, with a page size of 10; no user id is sent, unlike
        // the collection list.
        val url = ORDER_URL + UrlType.PLAY_HISTORY.url
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["pageSize"] = "10"
        params["pageNum"] = pageNum
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, PlayHistoryCallback(onSuccess, context))
    }

    /** 清空播放历史。 */
    fun clearPlayHistory(context: Context, deviceId: String, onSuccess: (Any?) -> Unit) {
        // Clearing is a POST that carries only deviceId; onSuccess receives whatever the reply's
        // data field holds, typed as Any?.
        val url = ORDER_URL + UrlType.CLEAR_HISTORY.url
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, ClearHistoryCallback(onSuccess, context))
    }

    /** 添加收藏。 */
    fun addCollect(context: Context, pmcId: String, type: String, onSuccess: (Any?) -> Unit) {
        // Adding and cancelling send the same three fields to different endpoints; their callbacks
        // differ only in the toasts they show.
        val url = ORDER_URL + UrlType.COLLECT_ADD.url
        val params = HashMap<String, String>()
        params["pmcId"] = pmcId
        params["type"] = type
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        // AddCollectCallback shows its own success toast before calling onSuccess, so the caller
        // does not need to show one.
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, AddCollectCallback(context, onSuccess))
    }

    /** 取消收藏。 */
    fun cancelCollect(context: Context, pmcId: String, type: String, onSuccess: (Any?) -> Unit) {
        // On success a cancel_collected toast is shown before onSuccess; failures use the generic
        // load-failure text instead of a collect-specific one.
        val url = ORDER_URL + UrlType.COLLECT_CANCEL.url
        val params = HashMap<String, String>()
        params["pmcId"] = pmcId
        params["type"] = type
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().postWithParamsMode(url, params, true, CancelCollectCallback(context, onSuccess))
    }

    /** 搜索。 */
    fun searchMusic(context: Context, search: String, onSuccess: (SearchData) -> Unit) {
        // The search text goes into the map as given, with no trimming or empty check here.
        val url = ORDER_URL + UrlType.SEARCH.url
        val params = HashMap<String, String>()
        params["search"] = search
        params["userId"] = PreferenceHelper.getString2(context, "USERUID")
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true, SearchCallback(onSuccess, context))
    }

    /**
     * Always called from a block posted to the main looper, because it shows a toast.
     */
    private fun showLoadFailure(context: Context) {
        ToastUtil.showCenter(context, context.resources.getString(R.string.failed_to_get_data))
    }

    /** 服务端返回 500713 时调用。 */
    private fun openLoginPage() {
        // Uses the application context from Utils.getApp() rather than a caller's Context, so it
        // needs no arguments and works from any callback; the two true flags are passed to Router
        // unchanged.
        Router.redirectToLogin(Utils.getApp(), true, true)
    }

    /**
     * This is the only callback with both a failure lambda and a failure toast; each error path
     * shows the toast and then calls onFailed.
     */
    private class IndexMusicCallback(
        private val onSuccess: (List<MusicData>) -> Unit,
        private val context: Context,
        private val onFailed: () -> Unit
    ) : Callback {
        /**
         * Network errors arrive on an OkHttp thread, so the toast and onFailed are posted to the
         * main looper.
         */
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post {
                showLoadFailure(context)
                onFailed()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here, on the OkHttp worker thread. Parsing and the callback then
            // happen in the posted block on the main thread, in the same order the responses arrive.
            // A missing body returns before any branch, so neither onSuccess nor onFailed
            // runs and no toast is shown. The callers get no signal at all in this case.
            val body = response.body ?: return
            // Unlike the other callbacks, a read error here is reported at once and returns,
            // instead of carrying on with a null string.
            val result = try {
                body.string()
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    showLoadFailure(context)
                    onFailed()
                }
                return
            }
            Handler(Looper.getMainLooper()).post {
                try {
                    val music = Gson().fromJson(result, Music::class.java)
                    // The login code is checked before the success code. In that branch neither
                    // onSuccess nor onFailed runs, so a caller waiting on either one gets no
                    // answer.
                    if (500713 == music.is_success()) {
                        openLoginPage()
                    } else if (1 == music.is_success()) {
                        // onSuccess runs inside the try, so if it throws, the catch below also
                        // shows the toast and calls onFailed after onSuccess has partly run.
                        onSuccess(music.data)
                    } else {
                        showLoadFailure(context)
                        onFailed()
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                    onFailed()
                }
            }
        }
    }

    /**
     * Follows the same flow as IndexMusicCallback but has no failure lambda, so every error ends
     * in a toast only.
     */
    private class SongListCallback(
        private val onSuccess: (SongDataInfo) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            // A read error leaves result null. Gson.fromJson returns null for a null string, so
            // the is_success() call below throws and the catch shows the failure toast.
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val song = Gson().fromJson(result, SongData::class.java)
                    if (500713 == song.is_success()) {
                        openLoginPage()
                    } else if (1 == song.is_success()) {
                        onSuccess(song.data)
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * Reports every failure through onFailed alone, with no toast, because it has no Context; the
     * network-error path also posts to the main thread.
     */
    private class SongDetailCallback(
        private val onSuccess: (MusicDataInfo) -> Unit,
        private val onFailed: () -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { onFailed() }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val detail = Gson().fromJson(result, SongDataDetail::class.java)
                    if (500713 == detail.is_success()) {
                        openLoginPage()
                    } else if (1 == detail.is_success()) {
                        onSuccess(detail.data)
                    } else {
                        onFailed()
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailed()
                }
            }
        }
    }

    /**
     * Reads is_success as a property instead of calling a method; otherwise it matches
     * SongListCallback.
     */
    private class FmListCallback(
        private val onSuccess: (List<FMDataInfo>) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val fm = Gson().fromJson(result, FMData::class.java)
                    if (500713 == fm.is_success) {
                        openLoginPage()
                    } else if (1 == fm.is_success) {
                        onSuccess(fm.data)
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * onSuccess takes a nullable list, so callers must handle null as well as empty.
     */
    private class FmAlbumCallback(
        private val context: Context,
        private val onSuccess: (List<FMAlbumInfo>?) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val albumData = Gson().fromJson(result, FMAlbumData::class.java)
                    if (500713 == albumData.is_success) {
                        openLoginPage()
                    } else if (1 == albumData.is_success) {
                        // A missing data field yields null here; otherwise the data is converted
                        // with toList() before delivery.
                        onSuccess(albumData.data?.toList())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * On code 1 this delivers Age's data list; every other outcome, including a null body string,
     * ends in the load-failure toast.
     */
    private class AgeListCallback(
        private val onSuccess: (List<AgeData>) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val age = Gson().fromJson(result, Age::class.java)
                    if (500713 == age.is_success()) {
                        openLoginPage()
                    } else if (1 == age.is_success()) {
                        onSuccess(age.data)
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * On code 1 this delivers the list of BoxSpannerData taken from SpannerData; every other
     * outcome shows the load-failure toast.
     */
    private class BoxCoverCallback(
        private val onSuccess: (List<BoxSpannerData>) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val spanner = Gson().fromJson(result, SpannerData::class.java)
                    if (500713 == spanner.`is_success`()) {
                        openLoginPage()
                    } else if (1 == spanner.`is_success`()) {
                        onSuccess(spanner.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * Parses AlbumData and hands its MusicDataInfo list to onSuccess; errors show only the toast.
     */
    private class AlbumListCallback(
        private val onSuccess: (List<MusicDataInfo>) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val albumData = Gson().fromJson(result, AlbumData::class.java)
                    if (500713 == albumData.`is_success`()) {
                        openLoginPage()
                    } else if (1 == albumData.`is_success`()) {
                        onSuccess(albumData.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * Passes the CollectData object itself rather than a list, so the caller reads the items from
     * it.
     */
    private class CollectListCallback(
        private val onSuccess: (CollectData) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val collect = Gson().fromJson(result, Collect::class.java)
                    if (500713 == collect.`is_success`()) {
                        openLoginPage()
                    } else if (1 == collect.`is_success`()) {
                        onSuccess(collect.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * The reply wraps the list in two levels of data objects.
     */
    private class PlayHistoryCallback(
        private val onSuccess: (List<HistoryDataInfo>) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val history = Gson().fromJson(result, History::class.java)
                    if (500713 == history.`is_success`()) {
                        openLoginPage()
                    } else if (1 == history.`is_success`()) {
                        // If the outer data field is null, the second getData() throws and the
                        // catch shows the failure toast instead of calling onSuccess.
                        onSuccess(history.getData().getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * On code 1, onSuccess receives the raw data value, which may be null; failures only show the
     * toast.
     */
    private class ClearHistoryCallback(
        private val onSuccess: (Any?) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val history = Gson().fromJson(result, ClearHistory::class.java)
                    if (500713 == history.`is_success`()) {
                        openLoginPage()
                    } else if (1 == history.`is_success`()) {
                        onSuccess(history.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * Every failure in this callback (a network error, a code other than 1 or an exception) shows
     * the failed_collected text, not the generic load-failure text.
     */
    private class AddCollectCallback(
        private val context: Context,
        private val onSuccess: (Any?) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post {
                ToastUtil.showCenter(context, context.resources.getString(R.string.failed_collected))
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val collectInfo = Gson().fromJson(result, CollectInfo::class.java)
                    if (500713 == collectInfo.`is_success`()) {
                        openLoginPage()
                    } else if (1 == collectInfo.`is_success`()) {
                        // The success toast is shown before onSuccess; if onSuccess throws, the
                        // catch then shows failed_collected as well, so the user sees both
                        // messages.
                        ToastUtil.showCenter(context, context.resources.getString(R.string.play_collected))
                        onSuccess(collectInfo.getData())
                    } else {
                        ToastUtil.showCenter(context, context.resources.getString(R.string.failed_collected))
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showCenter(context, context.resources.getString(R.string.failed_collected))
                }
            }
        }
    }

    /**
     * Mirrors AddCollectCallback, except that failures use the generic load-failure toast.
     */
    private class CancelCollectCallback(
        private val context: Context,
        private val onSuccess: (Any?) -> Unit
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val collectInfo = Gson().fromJson(result, CollectInfo::class.java)
                    if (500713 == collectInfo.`is_success`()) {
                        openLoginPage()
                    } else if (1 == collectInfo.`is_success`()) {
                        // The same ordering applies as in AddCollectCallback: if onSuccess throws,
                        // the load-failure toast follows the cancel_collected one.
                        ToastUtil.showCenter(context, context.resources.getString(R.string.cancel_collected))
                        onSuccess(collectInfo.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * On code 1, passes the whole SearchData object to onSuccess; errors show only the toast.
     */
    private class SearchCallback(
        private val onSuccess: (SearchData) -> Unit,
        private val context: Context
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Handler(Looper.getMainLooper()).post { showLoadFailure(context) }
        }

        override fun onResponse(call: Call, response: Response) {
            val body = response.body ?: return
            val result = try { body.string() } catch (e: IOException) { null }
            Handler(Looper.getMainLooper()).post {
                try {
                    val search = Gson().fromJson(result, Search::class.java)
                    if (500713 == search.`is_success`()) {
                        openLoginPage()
                    } else if (1 == search.`is_success`()) {
                        onSuccess(search.getData())
                    } else {
                        showLoadFailure(context)
                    }
                    body.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLoadFailure(context)
                }
            }
        }
    }

    /**
     * Properties of an object are initialized in declaration order when MusicApi is first
     * accessed, before any of its methods run, so both URLs are set before any loader reads them.
     */
    private val ORDER_URL = UrlBuilder.BASE_URL + "order/"
    /**
     * Used only by the two FM loaders; every other request goes to ORDER_URL.
     */
    private val FACE_URL = UrlBuilder.BASE_URL + "faceservice/"
}
