/*
 * Wraps the app's server calls in suspend functions that share one pattern. Each function builds a
 * String-to-String parameter map, sends it with HttpRequests.requestPost or requestGet to an
 * address from ApiPaths, and parses a successful body with GsonUtils into its own response type.
 * If the parsed result reports isSpecialFailure, the function calls Router.redirectToLogin and
 * still returns that result. A response that is not successful yields null without the body being
 * read. The object holds no state, so calls can come in any order; many of them read the current
 * uid from UserUidHelper on each call.
 */
package com.bridarex.magicbox.http

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.BaseRespAnyData
import com.bridarex.baselib.bean.BaseRespStringData
import com.bridarex.baselib.bean.reqDataToMapString
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceParamsSettingsData
import com.bridarex.magicbox.data.EnlightenmentCategoryRespData
import com.bridarex.magicbox.data.EnlightenmentContentRespData
import com.bridarex.magicbox.data.MemoImageLabelRespData
import com.bridarex.magicbox.data.OtaVersionRespData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintCreateRespData
import com.bridarex.magicbox.data.PrintFavoriteRespData
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.data.PrintListByUserReqData
import com.bridarex.magicbox.data.PrintListByUserRespData
import com.bridarex.magicbox.data.PrintRecordFavoriteListRespData
import com.bridarex.magicbox.data.PrintRemoveFavoriteListRespData
import com.bridarex.magicbox.data.PrintRemoveFavoriteRespData
import com.bridarex.magicbox.data.WebsocketRespData
import com.bridarex.magicbox.ui.dialog.SceneType
import extensions.isSpecialFailure
import net.jalvovia.HttpRequests
import com.bridarex.baselib.util.ResourceUtils

/**
 * magicbox HTTP 方法。
 */
object MagicBoxHttpUtils {

    /**
     * 添加收藏
     *
     * ## 请求参数
     * @param printRecordId 历史 id
     * @param imageUrl 图片链接
     *
     */
    suspend fun addPrintRecordFavorite(printRecordId: Long?, imageUrl: String?): BaseRespAnyData? {
        // Optional values become keys only when present. A null printRecordId leaves its key out,
        // and imageUrl is added only when it is neither null nor empty, so "" and null are treated
        // alike. userId is always sent, as an empty string when no uid is known.
        val url = ApiPaths.favoriteAddUrl
        val params = mutableMapOf<String, String>()
        printRecordId?.let { params["printRecordId"] = it.toString() }
        if (imageUrl?.isNotEmpty() == true) params["imageUrl"] = imageUrl
        params["userId"] = UserUidHelper.userUid() ?: ""

        // The result is POSTed, and the HTTP-level isSuccessful check runs before any parsing. On
        // a failing status the caller gets null, so null means transport or server failure, while
        // a non-null result is a parsed reply whose own fields still need checking.
        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespAnyData::class.java)
            // The login redirect does not stop the function: the same parsed response is returned
            // afterwards. Callers therefore still receive it and should not assume the redirect
            // ended their flow.
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 绑定前请求
     */
    suspend fun bindBefore(): BaseRespStringData? {
        // Besides userId, every value here is fixed by the app. The device name and both the logo
        // and scene names are localized resource strings, so the same call sends different text
        // under different app languages.
        val url = ApiPaths.bindBeforeUrl
        val params = mutableMapOf<String, String>()
        params["userId"] = UserUidHelper.userUid() ?: ""
        params["deviceName"] = ResourceUtils.getStringById(R.string.dev_default_name_magic_box)
        params["logoName"] = ResourceUtils.getStringById(R.string.common_default)
        params["sceneName"] = ResourceUtils.getStringById(R.string.common_default)
        params["timeZome"] = ""

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespStringData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 创作相关
     */
    suspend fun createRaw(reqData: PrintCreateReqData): PrintCreateRespData? {
        // The keys sent are produced by reqDataToMapString from the request object rather than
        // listed here. Adding or renaming a field of PrintCreateReqData therefore changes what the
        // server receives.
        val url = ApiPaths.recordCreateRawUrl
        val params = reqData.reqDataToMapString()
        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintCreateRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 获取语音识别 WebSocket URL。
     */
    suspend fun createVoiceRealtimeSession(): WebsocketRespData? {
        val url = ApiPaths.realtimeAsrSessionUrl
        val params = mutableMapOf<String, String>()
        // The uid goes under the deviceId key. A missing uid sends an empty string rather than
        // skipping the request.
        params["deviceId"] = UserUidHelper.userUid() ?: ""

        val resp = HttpRequests.requestPost(url, params)

        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, WebsocketRespData::class.java)

            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 删除打印历史
     */
    suspend fun deletePrintRecord(id: Long): BaseBean? {
        val url = ApiPaths.recordDeleteUrl
        val params = mutableMapOf<String, String>()
        params["id"] = id.toString()

        // Deletion goes through GET with a single parameter: for id 42 the map holds id → "42".
        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseBean::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 启蒙内容获取
     *
     * ## 请求参数
     * @param dirId 目录 id
     * @param pageNum 页码
     * @param pageSize 每页 size
     *
     */
    suspend fun enlightenmentDirContent(
        dirId: Int, pageNum: Int, pageSize: Int
    ): EnlightenmentContentRespData? {
        // Paging values are passed through unchecked as decimal text; pageNum 2 with pageSize 10
        // sends "2" and "10". Any range limits are left to the server.
        val url = ApiPaths.hmbbDirContentUrl
        val params = mutableMapOf<String, String>()
        params["dirId"] = dirId.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, EnlightenmentContentRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 启蒙类别列表
     *
     * ## 请求参数
     * @param parentId 父 id
     *
     */
    suspend fun enlightenmentDirList(parentId: Int): EnlightenmentCategoryRespData? {
        // Only the parent id is sent, converted to text, so the reply lists the categories under
        // that one parent.
        val url = ApiPaths.hmbbDirListUrl
        val params = mutableMapOf<String, String>()
        params["parentId"] = parentId.toString()

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, EnlightenmentCategoryRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 获取设备参数
     */
    suspend fun getDeviceParams(deviceId: String, uId: String): BaseRespStringData? {
        // Unlike most functions here, both identifiers come from the caller rather than
        // UserUidHelper. The request is POSTed and the reply is read as BaseRespStringData.
        val url = ApiPaths.perSettingUrl
        val params = mutableMapOf<String, String>()
        params["uId"] = uId
        params["deviceId"] = deviceId

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespStringData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 获取图片标签列表
     *
     * @param keyword 关键词
     * @param pageNum 页数
     * @param pageSize 一页大小
     *
     */
    suspend fun getImageLabelList(
        keyword: String? = null, pageNum: Int = 1, pageSize: Int = 20
    ): MemoImageLabelRespData? {
        val url = ApiPaths.imageLabelListUrl
        val params = mutableMapOf<String, String>()
        // Only a null keyword is left out: an empty string is still sent as keyword → "". With no
        // arguments the map holds pageNum "1" and pageSize "20".
        keyword?.let { params["keyword"] = it }
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, MemoImageLabelRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 获取新版本
     * @param deviceType 设备类型
     */
    suspend fun otaVersion(
        deviceType: Int, deviceId: String, hwType: Int
    ): OtaVersionRespData? {
        val url = ApiPaths.newVersionUrl
        val params = mutableMapOf<String, String>()
        // Both numeric values are sent as decimal text in a POST, and the reply is parsed as
        // OtaVersionRespData.
        params["deviceType"] = deviceType.toString()
        params["hwType"] = hwType.toString()

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, OtaVersionRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 以用户的 uid 作为 deviceId 获得 “创作记录列表”。
     *
     * ## 请求参数
     * @param keyword 关键词
     * @param category 分类
     * @param qy 类型（详见 [PrintImageTypeQy]）
     * @param pageNum 页码
     * @param pageSize 每页大小
     *
     */
    suspend fun printListByUser(
        deviceId: String?, userQuery: String? = null, type: PrintImageTypeQy? = null, page: Int, pageSize: Int
    ): PrintListByUserRespData? {
        val url = ApiPaths.recordListByUserUrl

        // The request's deviceId field is filled from UserUidHelper.userUid(), or "" when that is
        // null. The type is reduced to its value, so a null type gives a null imageType, and page
        // maps to pageNum. How null fields appear in the final map is decided by
        // reqDataToMapString.
        val reqData = PrintListByUserReqData(
            deviceId = UserUidHelper.userUid() ?: "",
            userQuery = userQuery,
            imageType = type?.value,
            pageNum = page,
            pageSize = pageSize,
        )
        val params: Map<String, String> = reqData.reqDataToMapString()

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintListByUserRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * @return 创作的收藏列表
     */
    suspend fun printRecordFavoriteList(): PrintRecordFavoriteListRespData? {
        // The list is requested for the current uid alone, with no paging parameters, through GET.
        val url = ApiPaths.favoriteListUrl
        val params = mutableMapOf<String, String>()
        params["userId"] = UserUidHelper.userUid() ?: ""

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintRecordFavoriteListRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 根据历史 id 获取是否收藏
     *
     * ## 请求参数
     * @param printRecordId 历史记录 id
     * @param imageUrl 图片链接
     *
     */
    suspend fun printRecordIsFavorite(printRecordId: Long?, imageUrl: String? = null): PrintFavoriteRespData? {
        val url = ApiPaths.favoriteIsFavoritedUrl
        val params = mutableMapOf<String, String>()
        // The same key rules as adding a favourite apply: a null printRecordId is omitted,
        // imageUrl is sent only when non-empty, and userId is always present.
        printRecordId?.let { params["printRecordId"] = it.toString() }
        if (imageUrl?.isNotEmpty() == true) params["imageUrl"] = imageUrl
        params["userId"] = UserUidHelper.userUid() ?: ""

        val resp = HttpRequests.requestGet(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintFavoriteRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 移除收藏列表
     */
    suspend fun removeFavoriteList(ids: List<Long>): PrintRemoveFavoriteListRespData? {
        val url = ApiPaths.favoriteRemoveUrl
        val params = mutableMapOf<String, String>()
        // Ids are joined with commas and no spaces: [3, 7, 12] becomes "3,7,12", and an empty list
        // sends favoriteIds as "". This posts to the same address as removePrintRecordFavorite but
        // with a different set of keys.
        params["favoriteIds"] = ids.joinToString(",")
        params["userId"] = UserUidHelper.userUid() ?: ""

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintRemoveFavoriteListRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 移除收藏
     *
     * ## 请求参数
     * @param favoriteId 收藏 id
     * @param printRecordId 历史记录 id
     * @param imageUrl 图片链接
     *
     */
    suspend fun removePrintRecordFavorite(
        favoriteId: Long?, printRecordId: Long?, imageUrl: String?
    ): PrintRemoveFavoriteRespData? {
        val url = ApiPaths.favoriteRemoveUrl
        val params = mutableMapOf<String, String>()
        // A non-null favoriteId is written under two keys, id and favoriteRecordId, with the same
        // decimal text. A null favoriteId leaves both out, so the request then depends on
        // printRecordId or imageUrl alone.
        favoriteId?.let { params["id"] = it.toString(); params["favoriteRecordId"] = it.toString() }
        printRecordId?.let { params["printRecordId"] = it.toString() }
        if (imageUrl?.isNotEmpty() == true) {
            params["imageUrl"] = imageUrl
        }
        params["userId"] = UserUidHelper.userUid() ?: ""

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, PrintRemoveFavoriteRespData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 设置设备参数
     */
    suspend fun setupDeviceParams(
        deviceType: Int,
        deviceId: String,
        uId: String,
        settingsValue1: String,
        settingsValue2: String
    ): BaseRespAnyData? {

        // The two setting strings are packed into DeviceParamsSettingsData and serialised to a
        // JSON string. That string is then carried as the single form value settings, rather than
        // as separate keys.
        val devParamsData = DeviceParamsSettingsData(settingsValue1, settingsValue2)

        val url = ApiPaths.permissionSettingUrl
        val params = mutableMapOf<String, String>()
        params["uId"] = uId
        params["deviceId"] = deviceId
        params["deviceType"] = deviceType.toString()
        params["settings"] = GsonUtils.toJson(devParamsData)
        // permissionStatus is always sent as "0"; callers cannot choose another value.
        params["permissionStatus"] = "0"

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespAnyData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 获取线稿图
     */
    suspend fun sketch(url: String): BaseRespStringData? {
        // The parameter named url is the image address sent as a form value, while httpAPI holds
        // the endpoint it is posted to. Keeping the two names apart avoids posting to the image
        // address.
        val httpAPI = ApiPaths.imageSketchUrl
        val params = mutableMapOf<String, String>()
        params["url"] = url

        val resp = HttpRequests.requestPost(httpAPI, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespStringData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 文生图
     */
    suspend fun textToImage(type: SceneType, content: String): BaseRespStringData? {
        // Because this when is used as a value, Kotlin requires it to cover every SceneType case.
        // Adding a new scene therefore fails to compile until it is given an endpoint here.
        // STICKER and DRAWING then share the same single text parameter.
        val url = when (type) {
            SceneType.STICKER -> ApiPaths.cupStickerGenerateUrl
            SceneType.DRAWING -> ApiPaths.textGenerateUrl
        }
        val params = mutableMapOf<String, String>()
        params["text"] = content

        val resp = HttpRequests.requestPost(url, params)
        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespStringData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }

    /**
     * 解绑设备
     *
     * ## 请求参数
     * @param deviceType 设备类型
     * @param deviceId 设备 id
     *
     */
    suspend fun unbindDevice(deviceType: Int, deviceId: String): BaseRespStringData? {
        val url = ApiPaths.deviceBaseUnbindUrl
        val params = mutableMapOf<String, String>()
        // The uid of the current user is sent as uId, while the device id and type come from the
        // caller. A missing uid is sent as an empty string.
        params["uId"] = UserUidHelper.userUid() ?: ""
        params["deviceId"] = deviceId
        params["deviceType"] = deviceType.toString()

        val resp = HttpRequests.requestPost(url, params)

        if (resp.isSuccessful) {
            val res = GsonUtils.fromJson(resp.body, BaseRespStringData::class.java)
            if (res.isSpecialFailure()) {
                Router.redirectToLogin(Utils.getApp(), true, true)
            }
            return res
        } else {
            return null
        }
    }
}
