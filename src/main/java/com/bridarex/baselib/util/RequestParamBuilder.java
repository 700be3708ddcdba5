/*
 * Turns request arguments into parameter maps keyed by field names. Every method except
 * buildUidBabyParams hands its map to QueryParamUtil.toQueryString and returns that string.
 * Several arguments are stored under keys that differ from their parameter names, so the key, not
 * the argument name, is what goes into the result.
 */
package com.bridarex.baselib.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParamBuilder {
    public static String buildDeviceBabyParams(String deviceId, String babyId) {
        HashMap<String, String> map = new HashMap<>();
        // An empty or null deviceId is left out. A value with a comma, such as "a,b", goes under
        // deviceIds, and a single id goes under deviceId.
        if (!TextUtils.isEmpty(deviceId)) {
            if (deviceId.contains(",")) map.put("deviceIds", deviceId);
            else map.put("deviceId", deviceId);
        }
        // babyIds is added even when babyId is null or empty.
        map.put("babyIds", babyId);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDeviceIdsBabyParams(String deviceId, String babyId) {
        HashMap<String, String> map = new HashMap<>();
        // Unlike buildDeviceBabyParams, the value always goes under deviceIds, with no check for
        // empty or comma-separated input.
        map.put("deviceIds", deviceId);
        map.put("babyIds", babyId);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildBabyInfoParams(String brithday, String name, int sex, String uId,
                                             String deviceId, String babyId, String babyImg, String babyGenderName) {
        HashMap<String, String> map = new HashMap<>();
        // Keys differ from the arguments: brithday becomes dateBirth, name becomes nickname, uId
        // becomes userId, babyId becomes id and babyImg becomes img. sex is stored as its decimal
        // text.
        map.put("dateBirth", brithday);
        map.put("nickname", name);
        map.put("sex", String.valueOf(sex));
        map.put("userId", uId);
        map.put("deviceId", deviceId);
        map.put("id", babyId);
        map.put("img", babyImg);
        map.put("babyGenderName", babyGenderName);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDeviceParams(String deviceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildUserDeviceTypeParams(String uId, String deviceType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", uId);
        map.put("deviceType", deviceType);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDevicePageParams(String deviceId, String pageNo, String pagerSize, String uId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // pageNo and pagerSize are stored as pageNum and pageSize.
        map.put("pageNum", pageNo);
        map.put("pageSize", pagerSize);
        map.put("userId", uId);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDeviceDataPageParams(String deviceId, String pageNo, String pagerSize, String userId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("pageNum", pageNo);
        map.put("pageSize", pagerSize);
        map.put("userId", userId);
        // type goes under dataType.
        map.put("dataType", type);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDeviceTimePageParams(String deviceId, String pageNo, String pagerSize, String uId, String time) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("pageNum", pageNo);
        map.put("pageSize", pagerSize);
        map.put("userId", uId);
        map.put("time", time);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildDeviceTypeParams(int deviceType) {
        HashMap map = new HashMap();
        // The raw HashMap holds deviceType as decimal text, so 3 becomes "3".
        map.put("deviceType", deviceType + "");
        return QueryParamUtil.toQueryString(map);
    }

    /**
     * Returns the map itself rather than a query string, with the keys uId and babyId.
     */
    public static Map<String, String> buildUidBabyParams(String uId, String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uId", uId);
        map.put("babyId", babyId);
        return map;
    }

    public static String buildEventParams(String deviceId, String execId, String execType, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // execId is stored under eventTime, and execType under eventType.
        map.put("eventTime", execId);
        map.put("eventType", execType);
        map.put("userId", userId);
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildRegisterParams(String userId, String registerId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // registerId is added only when non-empty; otherwise the result holds userId alone.
        if (!TextUtils.isEmpty(registerId)) {
            map.put("registerId", registerId);
        }
        return QueryParamUtil.toQueryString(map);
    }

    public static String buildUserParams(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        return QueryParamUtil.toQueryString(map);
    }
}
