/*
 * Each function copies its arguments into a new HashMap keyed by parameter name, turns Int
 * arguments into decimal text, and returns whatever QueryParamUtil.toQueryString makes of that
 * map. No state is shared between calls, so the functions can be called in any order. The order of
 * keys in the result comes from HashMap iteration and QueryParamUtil, not from the order of the
 * parameters.
 */
package api

import com.bridarex.baselib.util.QueryParamUtil

/**
 * Builds the parameter strings for API requests.
 */
object ApiParams {

    @JvmStatic
    fun signBabyDetail(
        dateBirth: String,
        nickname: String,
        sex: Int,
        userId: String,
        deviceId: String,
        id: String,
        img: String,
        babyGenderName: String,
        top: Int,
        parentingTop: Int,
    ): String {
        // A fresh map per call keeps keys from one request out of the next; every key is always
        // set, so an empty string argument still produces its key.
        val p = HashMap<String, String>()
        p["dateBirth"] = dateBirth
        p["nickname"] = nickname
        // Ints are sent as their decimal text, so sex 1 becomes "1" and top 0 becomes "0".
        p["sex"] = sex.toString()
        p["userId"] = userId
        p["deviceId"] = deviceId
        p["id"] = id
        p["img"] = img
        p["babyGenderName"] = babyGenderName
        p["top"] = top.toString()
        p["parentingTop"] = parentingTop.toString()
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signBabyInfo(
        id: String,
        dateBirth: String,
        deviceId: String,
        img: String,
        nickname: String,
        sex: Int,
        userId: String,
    ): String {
        val p = HashMap<String, String>()
        p["id"] = id
        p["dateBirth"] = dateBirth
        p["deviceId"] = deviceId
        p["img"] = img
        p["nickname"] = nickname
        p["sex"] = sex.toString()
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

    /**
     * Four string keys and no numeric conversion; the map holds exactly appType, useVersionNo,
     * userId and loginName.
     */
    @JvmStatic
    fun signAppLaunch(
        appType: String,
        useVersionNo: String,
        userId: String,
        loginName: String,
    ): String {
        val p = HashMap<String, String>()
        p["appType"] = appType
        p["useVersionNo"] = useVersionNo
        p["userId"] = userId
        p["loginName"] = loginName
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signAccountLocation(
        account: String,
        address: String,
        location: String,
    ): String {
        val p = HashMap<String, String>()
        p["account"] = account
        p["address"] = address
        p["location"] = location
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signMessageUnbind(deviceId: String, userId: String): String {
        val p = HashMap<String, String>()
        p["deviceId"] = deviceId
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signNotify(userId: String): String {
        val p = HashMap<String, String>()
        // The single userId key makes this produce the same string as signGetUserInfo for the same
        // userId.
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signWatchInfo(
        deviceId: String,
        cmd: String,
    ): String {
        val p = HashMap<String, String>()
        p["deviceId"] = deviceId
        p["cmd"] = cmd
        return QueryParamUtil.toQueryString(p)
    }

    @JvmStatic
    fun signDTSSetting(
        uId: String,
        deviceIds: String,
    ): String {
        val p = HashMap<String, String>()
        // The key is written "uId" exactly as named here, distinct from the "userId" key used by
        // the other functions.
        p["uId"] = uId
        p["deviceIds"] = deviceIds
        return QueryParamUtil.toQueryString(p)
    }

    fun signReadMessageZero(id: String): String {
        val p = HashMap<String, String>()
        p["id"] = id
        return QueryParamUtil.toQueryString(p)
    }

    fun signPageAnnouncement(
        announcementId: String,
        number: Int,
        page: Int,
        userId: String,
    ): String {
        val p = HashMap<String, String>()
        p["announcementId"] = announcementId
        // Paging values are converted to text, so page 2 with number 20 puts "2" and "20" into the
        // map.
        p["number"] = number.toString()
        p["page"] = page.toString()
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

    fun signClickAnnouncementLink(
        announcementId: String,
        link: String,
        userId: String,
    ): String {
        val p = HashMap<String, String>()
        p["announcementId"] = announcementId
        p["link"] = link
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

    fun signGetUserInfo(userId: String): String {
        val p = HashMap<String, String>()
        p["userId"] = userId
        return QueryParamUtil.toQueryString(p)
    }

}
