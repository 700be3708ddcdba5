/*
 * AdvertManager gathers the app's background server calls through OkHttp3Utils: unbinding a
 * doorbell, caching adverts with downloaded pictures, checking announcements and app versions,
 * recording app opens and posting crowdfunding counts. Every call returns at once, and results
 * arrive later in GsonObjectCallback handlers, so callers learn outcomes only through lambdas,
 * toasts, EventBus or the update listener. For adverts, queryAdvertList hands the server list to
 * syncAdverts, which checks each path with isInsideAdvertDir and saves entities once OssUtils
 * finishes a download. For announcements, checkNewAnnouncement stores the new id in SpUtils before
 * queryAnnouncement reads it back, so those two steps must stay in that order.
 */
package app.advert

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import api.ApiParams
import app.event.base.RecordPair
import app.skin.SkinManager
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.BaseDataBean
import com.bridarex.baselib.database.AdvertRepository
import com.bridarex.baselib.database.entity.AdvertEntity
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.AdvertBean
import com.bridarex.haimababiai.bean.AnnouncementBean
import com.bridarex.haimababiai.bean.AnnouncementListBean
import com.bridarex.haimababiai.bean.AppUpdateInfoBean
import api.UrlBuilder
import config.PathConfig
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * Used through the lazily built companion instance; updateInfoListener is its only mutable state,
 * shared by every caller.
 */
class AdvertManager {

    /**
     * Receives (change log, newest version name) from checkAppVersion; while it is null, update
     * results are dropped.
     */
    private var updateInfoListener: ((String, String) -> Unit)? = null

    /**
     * Does nothing for a null or empty id. Network errors are ignored, and a response whose
     * is_success is not 1 gives no feedback; on 1 it shows a toast and posts a NeedRefresh
     * RecordPair on EventBus so subscribers can reload.
     */
    fun unbindDoorbell(context: Context, deviceId: String?) {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val unbindUrl = UrlBuilder.buildUrl("message/unBind", 259)
        val aesMap = QueryParamUtil.wrapEncryptedData(
            ApiParams.signMessageUnbind(deviceId, "")
        )
        OkHttp3Utils.getInstance()
            .post(unbindUrl, aesMap, object : GsonObjectCallback<BaseDataBean>() {
                override fun onError(call: Call, e: IOException) {}
                override fun onSuccess(unbindBean: BaseDataBean?) {
                    if (unbindBean == null) {
                        ToastUtil.showCenter(
                            context,
                            context.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (1 == unbindBean.is_success) {
                        ToastUtil.showWithIcon(
                            context,
                            context.resources.getString(R.string.doorbell_unbind_successful)
                        )
                        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
                    }
                }
            })
    }

    private fun syncAdverts(
        adverts: List<AdvertBean.Advert>?,
        context: Context
    ) {
        // A null or empty list clears every cached advert. queryAdvertList does not call this on
        // network error, so a failed fetch keeps the cache.
        if (adverts.isNullOrEmpty()) {
            AdvertRepository.deleteAllAdverts(context)
            return
        }

        // Delete leftover entities from previous fetch
        val cachedElements = AdvertRepository.getAllAdverts(context)
        // Starts from every cached entry and removes those whose advertId appears in the fresh
        // list. With cached ids {1,2,3} and fetched ids {2,4}, entries 1 and 3 are left over and
        // deleted below.
        val leftoverList = ArrayList(cachedElements)
        for (cached in cachedElements) {
            for (advert in adverts) {
                if (cached.advertId == advert.advertId) {
                    leftoverList.remove(cached)
                }
            }
        }
        for (leftover in leftoverList) {
            AdvertRepository.deleteAdvert(context, leftover)
        }
        for (advert in adverts) {
            val cached = AdvertRepository.getAdvertById(context, advert.advertId)
            val picLink = advert.picLink
            // picLink comes from the server response, so it could hold parent-directory segments;
            // the check below skips any advert whose picture path would resolve outside advertDir,
            // so it is neither downloaded nor saved.
            val localPath = PathConfig.advertDir + File.separator + picLink
            if (!isInsideAdvertDir(localPath)) {
                continue
            }
            // The file is used only in the up-to-date test below, where a picture smaller than
            // 1024 bytes counts as not yet downloaded and is fetched again.
            val picFile = File(localPath)
            // Skip adverts whose cached entry and downloaded picture are still up to date
            if (cached != null && advert.startTime == cached.startTime && advert.endTime == cached.endTime && advert.picLink == cached.picLink && advert.pageLink == cached.pageLink && advert.showType == cached.showType && advert.showTime == cached.showTime && picFile.exists() && picFile.length() >= 1024L) {
                continue
            }
            // Ensures the target file and its parent folders exist before the download writes to
            // it.
            FileUtils.createOrExistsFile(localPath)
            // The entity is written only when OssUtils calls this lambda, and picPath is set to
            // localPath rather than to the lambda's path argument.
            OssUtils.downFromOSSDefault(picLink, localPath) { path ->
                val entity = AdvertEntity()
                entity.advertId = advert.advertId
                entity.startTime = advert.startTime
                entity.endTime = advert.endTime
                entity.picLink = advert.picLink
                entity.pageLink = advert.pageLink
                entity.picPath = localPath
                entity.showType = advert.showType
                entity.showTime = advert.showTime
                AdvertRepository.saveAdvert(context, entity)
            }
        }
    }

    /**
     * Canonicalizes both paths, then walks up the parents of the target and returns true as soon
     * as one equals advertDir. For advertDir/a/b.png the walk reaches advertDir and returns true;
     * for advertDir/../x.png the canonical parent lies outside, so the walk ends at the root and
     * returns false. A path equal to advertDir itself also gives false, and an IOException during
     * canonicalization gives false.
     */
    private fun isInsideAdvertDir(path: String): Boolean {
        return try {
            val base = File(PathConfig.advertDir + File.separator).canonicalFile
            var parent = File(path).canonicalFile.parentFile
            while (parent != null) {
                if (parent == base) return true
                parent = parent.parentFile
            }
            false
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Compares dot-separated versions segment by segment, using only each segment's leading digits
     * and treating missing or non-numeric segments as 0. "1.10" vs "1.9" gives a positive result
     * (10 > 9), "2.0" vs "2" gives 0, and "1.2beta" reads as 1.2.
     */
    private fun compareVersionNames(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * Skips the request when context or the stored USERUID is empty. The lambda gets an empty list
     * on network error or when no new announcement exists, and the list from queryAnnouncement
     * otherwise; a null body or an is_success other than 1 never invokes it. The image tag is set
     * to "new" or "" alongside the icon.
     */
    fun checkNewAnnouncement(
        context: Context?,
        imageView: ImageView?,
        onSuccess: (List<AnnouncementListBean.DataBean>) -> Unit
    ) {
        if (context == null) {
            return
        }
        val userId = SpUtils.getString2(context, "USERUID").toString()
        if (TextUtils.isEmpty(userId)) return
        val newUrl = UrlBuilder.buildUrl("admin/filter/announcement/queryNewAnnouncement", 0)
        val params: MutableMap<String, String> = HashMap()
        params["userId"] = userId
        OkHttp3Utils.getInstance().postWithParams(
            newUrl,
            params,
            object : GsonObjectCallback<AnnouncementBean>() {
                override fun onError(call: Call, e: IOException) {
                    onSuccess.invoke(ArrayList())
                }

                override fun onSuccess(newAnnouncementBean: AnnouncementBean?) {
                    if (newAnnouncementBean == null) {
                        ToastUtil.showCenter(
                            context,
                            context.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (1 == newAnnouncementBean.is_success) {
                        if (newAnnouncementBean.data.announcementId == null) {
                            imageView?.tag = ""
                            imageView?.setImageResource(
                                SkinManager.getSystemMessageIcon(false)
                            )
                            onSuccess.invoke(ArrayList())
                            return
                        }
                        // queryAnnouncement reads this id back from SpUtils, so it must be stored
                        // before the call below.
                        SpUtils.putString(
                            context, "announcementId",
                            newAnnouncementBean.data.announcementId
                        )
                        imageView?.tag = "new"
                        imageView?.setImageResource(
                            SkinManager.getSystemMessageIcon(true)
                        )
                        queryAnnouncement(context, userId, onSuccess)
                    }
                }
            })
    }

    /**
     * Hands CommonUtils.openMarket this app's package name, a fixed store package name and the web
     * fallback from buildStoreUrl.
     */
    fun openAppStore(
        context: Context?
    ) {
        if (context == null) {
            return
        }
        val installedStore = "com.tencent.android.qqdownloader"
        CommonUtils.openMarket(
            context,
            context.packageName,
            installedStore,
            true,
            buildStoreUrl(context)
        )
    }

    /**
     * Returns an empty string for a null context; otherwise a fixed store detail-page URL whose
     * apkName query value is CommonUtils.getPackageName2.
     */
    fun buildStoreUrl(context: Context?): String {
        if (context == null) {
            return ""
        }
        return "https://sj.qq.com/myapp/detail.htm?apkName=" + CommonUtils.getPackageName2(context)
    }

    /**
     * Posts cfId to the counting endpoint; the response and any error are ignored, and a null or
     * empty id sends nothing.
     */
    fun queryCrowdFundingCount(crowdFundingId: String?) {
        if (crowdFundingId.isNullOrEmpty()) {
            return
        }
        val url = UrlBuilder.buildUrl("admin/filter/crowdFunding/count", 0)
        val params: MutableMap<String, String> = HashMap()
        params["cfId"] = crowdFundingId
        OkHttp3Utils.getInstance()
            .postWithParams(
                url, params,
                object : GsonObjectCallback<BaseBean>() {
                    override fun onError(call: Call, e: IOException) {}
                    override fun onSuccess(bean: BaseBean?) {}
                })
    }

    /**
     * Only a response with is_success 1 reaches syncAdverts; errors and other codes leave the
     * cached adverts as they are. A successful response with null or empty data clears the cache.
     */
    fun queryAdvertList(context: Context?) {
        if (context == null) {
            return
        }
        val url = UrlBuilder.buildUrlWithQuery("admin/filter/advert/getAdvertLists", "", 0)
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<AdvertBean>() {
            override fun onError(call: Call, e: IOException) {}

            override fun onSuccess(adBean: AdvertBean) {
                if (adBean.is_success == 1) {
                    syncAdverts(adBean.data, context)
                }
            }
        })
    }

    /**
     * Requests page 0 with 4 entries for the announcement id stored by checkNewAnnouncement. An
     * is_success of 500713 sends the user to login, and null data with is_success 1 likewise
     * leaves the lambda uninvoked.
     */
    private fun queryAnnouncement(
        context: Context,
        userId: String,
        onSuccess: (List<AnnouncementListBean.DataBean>) -> Unit
    ) {
        val annId = SpUtils.getString2(context, "announcementId")
        val annUrl = UrlBuilder.buildUrl("admin/filter/announcement/getAnnouncement", 0)
        val params: MutableMap<String, String> = HashMap()
        params["announcementId"] = annId
        params["number"] = "4"
        params["page"] = "0"
        params["userId"] = userId
        OkHttp3Utils.getInstance().postWithParams(
            annUrl,
            params,
            object : GsonObjectCallback<AnnouncementListBean>() {
                override fun onError(call: Call, e: IOException) {
                    onSuccess.invoke(ArrayList())
                }

                override fun onSuccess(annBean: AnnouncementListBean?) {
                    if (annBean == null) {
                        ToastUtil.showCenter(
                            context,
                            context.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (500713 == annBean.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (1 == annBean.is_success) {
                        val dataList = annBean.data
                        if (dataList != null) {
                            onSuccess.invoke(dataList)
                        }
                    }
                }
            })
    }

    /**
     * Needs a stored USERUID and a non-empty version name. The listener fires only when
     * topVersionNo is strictly newer and a description exists: current "1.2.9" against "1.3.0"
     * compares as -1, so it fires, while "1.3.0" against "1.3" compares as 0, so it does not.
     */
    fun checkAppVersion(context: Context?) {
        if (context == null) {
            return
        }
        val currentVersionName = CommonUtils.getVersionName()
        val userId = SpUtils.getString2(context, "USERUID")
        val phoneNumber = SpUtils.getString2(context, "PHONE")
        if (userId.isEmpty() || currentVersionName.isEmpty()) return
        val appUrl = UrlBuilder.buildUrl("admin/filter/appversion/queryVersionInfo", 0)
        val aesMap = QueryParamUtil.wrapEncryptedData(
            ApiParams.signAppLaunch("android", currentVersionName, userId, phoneNumber)
        )
        OkHttp3Utils.getInstance()
            .post(appUrl, aesMap, object : GsonObjectCallback<AppUpdateInfoBean>() {
                override fun onError(call: Call, e: IOException) {}
                override fun onSuccess(newAppUpdateInfoBean: AppUpdateInfoBean?) {
                    if (newAppUpdateInfoBean == null) {
                        ToastUtil.showCenter(
                            context,
                            context.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (1 == newAppUpdateInfoBean.is_success) {
                        val data = newAppUpdateInfoBean.data
                        val sn = data.topVersionNo
                        if (sn.isNullOrEmpty() || compareVersionNames(currentVersionName, sn) >= 0) return
                        if (data.des.isNullOrEmpty()) return
                        // Turns the two-character sequence backslash-n from the server text into
                        // real line breaks.
                        val changeLog = data.des.replace("\\n", "\n")
                        updateInfoListener?.invoke(changeLog, sn)
                    }
                }
            })
    }

    /**
     * Unlike the other methods there is no null check on context, which goes straight to SpUtils.
     * Sends the stored phone with the fixed values "2" and "2", and ignores the response and any
     * error.
     */
    fun recordOpen(context: Context?) {
        val phone = SpUtils.getString2(context, "PHONE")
        val openUrl = UrlBuilder.buildUrl("admin/filter/open/record", 0)
        val aesMap = QueryParamUtil.wrapEncryptedData(
            ApiParams.signAccountLocation(phone, "2", "2")
        )
        OkHttp3Utils.getInstance()
            .post(openUrl, aesMap, object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {}
                override fun onSuccess(bean: BaseBean?) {}
            })
    }

    /**
     * Replaces any earlier listener, so only the last one set receives update results.
     */
    fun setOnQueryUpdateInfo(onQueryUpdateInfo: (String, String) -> Unit) {
        updateInfoListener = onQueryUpdateInfo
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the single AdvertManager is built once on
         * first access.
         */
        val instance: AdvertManager by lazy { AdvertManager() }
    }
}
