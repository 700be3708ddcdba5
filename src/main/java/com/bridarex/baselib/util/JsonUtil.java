package com.bridarex.baselib.util;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;

public class JsonUtil {
    /**
     * 判断一个字符串是否是json对象或数组,首先判断字符串是否为空
     */
    public static boolean isJson(String str) {
        // Strings rejected by StringUtils.isEmpty return false without being parsed.
        if (StringUtils.isEmpty(str)) {
            return false;
        }

        boolean b;
        try {
            // An object parse is tried first and an array parse only if that fails; true if either
            // succeeds.
            JSON.parseObject(str);
            b = true;
        } catch (Exception e) {//.parseObject(str)会出现异常，因为str值有时是普通字符串
            b = false;
        }
        if (b) {
            return true;
        }
        try {
            JSON.parseArray(str);
            b = true;
        } catch (Exception e2) {//.parseArray(str)会出现异常，因为str值有时是普通字符串
            b = false;
        }
        return b;
    }
}
