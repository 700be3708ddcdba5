package com.bridarex.baselib.util;

import android.util.Base64;

/**
 * 加密辅助工具类
 */
public class EncryptHelper {

    // 单例
    public static EncryptHelper instance;

    public static EncryptHelper getInstance() {
        if (instance == null) {
            instance = new EncryptHelper();
        }
        return instance;
    }

    /**
     * 根据开关决定是否对参数值进行加密
     * <p>
     * 加密流程：Base64 编码 → 字符混淆加密
     *
     * @param value      待处理的值
     * @param secret     加密密钥
     * @param needEncode 是否需要加密
     * @return 加密后的值（若开关关闭则原样返回）
     */
    public String encryptIfEnabled(String value, String secret, boolean needEncode) {
        if (!needEncode) {
            return value;
        }

        String base64 = Base64.encodeToString(
                value.getBytes(), Base64.NO_WRAP);

        return TextScrambler.encrypt(base64, secret);
    }
}
