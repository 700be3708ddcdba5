/*
 * Posts parameter maps to backend endpoints through OkHttp3Utils for RTC session setup, push
 * device lookup and push registration, answering through callbacks. initAgoraDefault starts
 * initAgoraWithRetry at count 0. Each attempt sends initAgora and feeds its result into
 * tryInitAgoraAttempt, which either reports the token and channel or starts another attempt.
 * initAgora reports any failure as empty strings and -1 uids, which tryInitAgoraAttempt counts as
 * a miss. renewRtcToken decrypts a fresh token, the two push-device lookups pass the parsed bean
 * or null, and the register-id upload only logs its outcome.
 */
package com.bridarex.baselib.base;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bridarex.baselib.bean.AgoraBean;
import com.bridarex.baselib.bean.AgoraPushDeviceBean;
import com.bridarex.baselib.bean.AgoraTokenRenewBean;
import com.bridarex.baselib.bean.BaseBean;
import com.bridarex.baselib.bean.PushTencent;
import com.bridarex.baselib.net.OkHttp3Utils;
import com.bridarex.baselib.util.GsonObjectCallback;
import com.bridarex.baselib.util.QueryParamUtil;
import com.bridarex.baselib.util.RequestParamBuilder;
import com.bridarex.baselib.util.SpUtils;

import app.security.AgoraInfoDecryptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Call;

import agora.AgoraCallback;

import api.UrlBuilder;

public class NetworkApi {

    public static void initAgoraWithRetry(Context mContext, int retryCount, String deviceIdList, String uidList, String appId, String initType, AgoraCallback agoraCallback) {
        // This lambda routes each attempt's answer into tryInitAgoraAttempt, so the caller's
        // agoraCallback is invoked once, at the end of the chain, and not once per attempt.
        initAgora(mContext, deviceIdList, uidList, appId, initType, (rtcToken, chainlName, dId, dIId, tip) -> tryInitAgoraAttempt(retryCount, agoraCallback, mContext, deviceIdList, uidList, appId, initType, rtcToken, chainlName, dId, dIId, tip));
    }

    public static void initAgora(Context mContext, String deviceIdList, String uidList, String appId, String initType, AgoraCallback agoraCallback) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", uidList);
        parameter.put("deviceId", deviceIdList);
        parameter.put("appId", appId);
        parameter.put("initType", initType);

        // Every path through onError and onSuccess calls agoraCallback when it is non-null, using
        // ("", "", -1, -1, "") whenever no usable result exists.
        OkHttp3Utils.getInstance().postWithParamsMode(UrlBuilder.INSTANCE.getBaseUrl() + "aibind/agora/bind/initAgora", parameter, true, new GsonObjectCallback<AgoraBean>() {
            @Override
            public void onError(Call call, IOException e) {
                if (agoraCallback != null) {
                    agoraCallback.onAgoraInfo("", "", -1, -1, "");
                }
            }

            @Override
            public void onSuccess(AgoraBean agoraBean) {
                if (1 == agoraBean.getIs_success()) {
                    // Real info is passed only when is_success is 1 and both token and channel are
                    // non-empty. Other responses are reported as a failure.
                    if (null != agoraBean.getData() && agoraCallback != null && !TextUtils.isEmpty(agoraBean.getData().getRtcToken()) && !TextUtils.isEmpty(agoraBean.getData().getChannelName())) {
                        try {
                            // Only the token field is decrypted; the channel name, both RTC uids
                            // and the t field are passed on as received.
                            String decryptADAgoraInfo = AgoraInfoDecryptor.INSTANCE.decryptAgoraInfo(agoraBean.getData().getRtcToken());
                            // An empty decryption result counts as a failure, the same as an
                            // exception thrown by the decryptor.
                            if (TextUtils.isEmpty(decryptADAgoraInfo)) {
                                agoraCallback.onAgoraInfo("", "", -1, -1, "");
                            } else {
                                agoraCallback.onAgoraInfo(decryptADAgoraInfo, agoraBean.getData().getChannelName(), agoraBean.getData().getDeviceRtcUid(), agoraBean.getData().getUserRtcUid(), agoraBean.getData().getT());

                            }
                        } catch (Exception ignored) {
                            agoraCallback.onAgoraInfo("", "", -1, -1, "");
                        }
                    } else if (agoraCallback != null) {
                        agoraCallback.onAgoraInfo("", "", -1, -1, "");
                    }
                } else if (agoraCallback != null) {
                    agoraCallback.onAgoraInfo("", "", -1, -1, "");
                }
            }
        });
    }

    public static void renewRtcToken(String uid, String appId, String channelName, String role, AgoraCallback agoraCallback) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("uId", uid);
        parameter.put("appId", appId);
        parameter.put("channelName", channelName);
        parameter.put("role", role);
        OkHttp3Utils.getInstance().postWithParams(UrlBuilder.INSTANCE.getBaseUrl() + "aibind/agora/get/rtc/token", parameter, new GsonObjectCallback<AgoraTokenRenewBean>() {
            @Override
            public void onError(Call call, IOException e) {
            }

            @Override
            public void onSuccess(AgoraTokenRenewBean agoraBean) {
                // agoraCallback is called only here, after is_success is 1 and data is non-null;
                // IO errors, other responses and decryption exceptions leave it uncalled. It must
                // be non-null, because it is used without a check.
                if (1 == agoraBean.getIs_success() && null != agoraBean.getData()) {
                    try {
                        String encryptedData = agoraBean.getData();
                        // 直接解密
                        String decryptedToken = AgoraInfoDecryptor.INSTANCE.decryptAgoraInfo(encryptedData);
                        // Only the token slot carries data; the channel and uid slots hold the
                        // same placeholders initAgora uses for failure, so callers keep their own
                        // channel name.
                        agoraCallback.onAgoraInfo(decryptedToken, "", -1, -1, "");

                    } catch (Exception e) {
                        new StringBuilder().append("Exception -> ").append(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public static void initAgoraDefault(Context mContext, String deviceIdList, String uidList, String appId, String initType, AgoraCallback agoraCallback) {
        // Starting at 0, and with tryInitAgoraAttempt stopping once the count is 10, this allows
        // up to 11 requests.
        initAgoraWithRetry(mContext, 0, deviceIdList, uidList, appId, initType, agoraCallback);

    }

    public static void tryInitAgoraAttempt(int retryCount, AgoraCallback agoraCallback, Context mContext, String deviceIdList, String uidList, String appId, String initType, String rtcToken, String channelName, int dId, int dIId, String t) {
        if (rtcToken == null)
            rtcToken = "";
        if (channelName == null)
            channelName = "";
        // Null and empty are treated alike, and a missing token or a missing channel each counts
        // as a failed attempt, whatever the uids are.
        if (rtcToken.isEmpty() || channelName.isEmpty()) {
            // Traced from 0: failures at counts 0 through 9 each start a new attempt with the
            // count plus one, and a failure at 10 reports the empty result, for 11 requests in
            // all. Each new attempt is sent as soon as the previous response arrives, with no
            // delay.
            if (retryCount == 10) {
                if (agoraCallback != null) {
                    agoraCallback.onAgoraInfo(rtcToken, channelName, dId, dIId, t);
                }
            } else {
                retryCount++;
                initAgoraWithRetry(mContext, retryCount, deviceIdList, uidList, appId, initType, agoraCallback);
            }
        } else {
            if (agoraCallback != null) {
                agoraCallback.onAgoraInfo(rtcToken, channelName, dId, dIId, t);
            }
        }
    }

    public static void pushPrimaryAccountNotice(String userId, String babyId, String nick) {
        String requestUrl = UrlBuilder.buildUrl("/user/api/auth/v1/pushNoticePrimaryAccountNum", 0);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", userId);
        parameter.put("deviceId", babyId);
        // A null or empty nick is sent as an empty share name rather than being left out.
        parameter.put("shareName", TextUtils.isEmpty(nick) ? "" : nick);
        parameter.put("appType", "4");
        OkHttp3Utils.getInstance().postWithParams(requestUrl, parameter, new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // The response goes nowhere else, so callers get no signal of success or failure.
                new StringBuilder().append(baseBean.getIs_success()).append(" == ").append(baseBean.getMessage());
            }
        });
    }

    public static void getAgoraPushDevice(String userId, String deviceId, Function<AgoraPushDeviceBean, Object> callback) {
        String requestUrl = UrlBuilder.buildUrl("aibind/agora/bind/getAgroDeviceByUserId", 0);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", userId);
        parameter.put("deviceId", deviceId);
        // callback must be non-null. It receives null on an IO error and otherwise the parsed bean
        // without any is_success check, so callers inspect the bean themselves.
        OkHttp3Utils.getInstance().postWithParamsMode(requestUrl, parameter, true, new GsonObjectCallback<AgoraPushDeviceBean>() {
            @Override
            public void onError(Call call, IOException e) {
                callback.apply(null);
            }

            @Override
            public void onSuccess(AgoraPushDeviceBean bean) {
                callback.apply(bean);
            }
        });
    }

    public static void getTencentPushDevice(String userId, String deviceId, Function<PushTencent, Object> callback) {
        String requestUrl = UrlBuilder.buildUrl("aibind/agora/bind/getTencentDeviceByUserId", 0);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", userId);
        parameter.put("deviceId", deviceId);
        // Same contract as getAgoraPushDevice: null on an IO error, otherwise the bean as parsed.
        OkHttp3Utils.getInstance().postWithParamsMode(requestUrl, parameter, true, new GsonObjectCallback<PushTencent>() {
            @Override
            public void onError(Call call, IOException e) {
                callback.apply(null);
            }

            @Override
            public void onSuccess(PushTencent bean) {
                callback.apply(bean);
            }
        });
    }

    public static void uploadRegisterIdFromStorage(Context mContext) {
        // These are keys that Router.redirectToLogin removes: USERUID on every redirect and
        // jpush_regist_id when isRemove is true.
        String uid = SpUtils.getString2(mContext, "USERUID");
        String JPush_Regist_ID = SpUtils.getString2(mContext, "jpush_regist_id");
        uploadRegisterId(uid, JPush_Regist_ID);

    }

    public static void uploadRegisterId(String uid, String token) {
        // A null or empty uid sends nothing, while an empty token is still sent.
        if (TextUtils.isEmpty(uid)) return;
        new StringBuilder().append("token = registerId = ").append(token);
        String url = UrlBuilder.buildUrl("user/api/auth/v1/v20210309/updateRegisterId", 0);
        // The map from RequestParamBuilder.buildRegisterParams is passed through
        // QueryParamUtil.wrapEncryptedData, and that wrapped map is what post sends.
        Map<String, String> params = QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildRegisterParams(uid, token));
        OkHttp3Utils.getInstance().post(url, params, new GsonObjectCallback<BaseBean>() {
            @Override
            public void onError(Call call, IOException e) {
                LogUtils.v("failed>>>>>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // The outcome is only logged and nothing is returned to the caller.
                if (1 == bean.getIs_success()) {
                    LogUtils.v("successful>>>>>" + bean.getMessage());
                } else {
                    LogUtils.v("failed>>>>>" + bean.getMessage());
                }
            }
        });
    }
}
