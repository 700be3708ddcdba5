package com.bridarex.baselib.net;

import com.bridarex.baselib.util.QueryParamUtil;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * OkHttp3 网络请求工具类（单例）
 * <p>
 * 底层委托给 NetClient。
 */
public class OkHttp3Utils {

    // 线程安全的单例
    public static final class SingletonHolder {
        public static final OkHttp3Utils INSTANCE = new OkHttp3Utils();

        public static OkHttp3Utils getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     */
    public static OkHttp3Utils getInstance() {
        return SingletonHolder.getInstance();
    }

    // 请求方法枚举
    public enum Method {
        GET, POST
    }

    /**
     * 通用请求方法
     *
     * @param method   请求方法 GET/POST
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 回调接口
     */
    public void request(Method method, String url, Map<String, String> params, Callback callback) {
        if (Method.POST == method) {
            postWithParams(url, params, callback);
        } else {
            getWithParams(url, params, callback);
        }
    }

    // --- GET 请求 ---

    /**
     * 发起 GET 请求
     */
    public Call get(String url, Callback callback) {
        return NetClient.Companion.getInstance().doGet(url, callback);
    }

    /**
     * 带签名参数的 GET 请求
     */
    public Call getSigned(String url, Map<String, String> params, int signVersion, boolean encrypt, Callback callback) {
        String sign = QueryParamUtil.buildRequestUrl(params, signVersion, encrypt);
        return get(url + sign, callback);
    }

    /**
     * GET 请求（默认加密）
     */
    public Call getWithParams(String url, Map<String, String> params, Callback callback) {
        return getWithParamsMode(url, params, true, callback);
    }

    /**
     * GET 请求（可选加密模式）
     */
    public Call getWithParamsMode(String url, Map<String, String> params, boolean encrypt, Callback callback) {
        return getSigned(url, params, 2, encrypt, callback);
    }

    // --- POST 请求 ---

    /**
     * 发起 POST 请求
     */
    public Call post(String url, Map<String, String> params, Callback callback) {
        return NetClient.Companion.getInstance().doPost(url, params, callback);
    }

    /**
     * 发起字符串参数的 POST 请求
     */
    public Call postString(String url, String params, boolean isNewEncrypt, Callback callback) {
        return NetClient.Companion.getInstance().doPostJson(url, params, isNewEncrypt, callback);
    }

    /**
     * 带签名参数的 POST 请求
     */
    public Call postSigned(String url, Map<String, String> params, int signVersion, boolean encrypt, Callback callback) {
        Map<String, String> encryptedParams = QueryParamUtil.encryptParams(params, signVersion, encrypt);
        return post(url, encryptedParams, callback);
    }

    /**
     * POST 请求（默认加密）
     */
    public Call postWithParams(String url, Map<String, String> params, Callback callback) {
        return postWithParamsMode(url, params, true, callback);
    }

    /**
     * POST 请求（可选加密模式）
     */
    public Call postWithParamsMode(String url, Map<String, String> params, boolean encrypt, Callback callback) {
        return postSigned(url, params, 2, encrypt, callback);
    }

    // --- 其他页面使用的名称 ---

    /** POST of ready (already encoded) parameters, as post. */
    public Call request(String url, Map<String, String> params, Callback callback) {
        return post(url, params, callback);
    }

    public Call doRequest(String url, Map<String, String> params, Callback callback) {
        return post(url, params, callback);
    }

    public Call doGet(String url, Callback callback) {
        return get(url, callback);
    }

    public Call doGetV2(String url, Map<String, String> params, boolean encrypt, Callback callback) {
        return getWithParamsMode(url, params, encrypt, callback);
    }

    public Call doPostV2(String url, Map<String, String> params, boolean encrypt, Callback callback) {
        return postWithParamsMode(url, params, encrypt, callback);
    }

    /** GET with parameters already encoded (QueryParamUtil.toQueryMap): added to the URL as they are. */
    public Call get(String url, Map<String, String> params, Callback callback) {
        return getWithParamsMode(url, params, false, callback);
    }

    /** POST of a ready query string, sent as the encoded data= parameter. */
    public Call postAsync(String url, String query, Callback callback) {
        return post(url, QueryParamUtil.wrapEncryptedData(query), callback);
    }

    /** POST with no body fields (the URL carries the signed query). */
    public Call postPlain(String url, Callback callback) {
        return post(url, new java.util.HashMap<>(), callback);
    }

    public Call doPost(String url, okhttp3.RequestBody body, Callback callback) {
        Call call = NetClient.Companion.getInstance().getClient().newCall(new okhttp3.Request.Builder().url(url).post(body).build());
        call.enqueue(callback);
        return call;
    }
}
