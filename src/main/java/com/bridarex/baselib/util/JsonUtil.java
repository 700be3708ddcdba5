/*
 * Reports whether a string parses with fastjson as a JSON object or, failing that, as a JSON
 * array.
 */
package com.bridarex.baselib.util;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;

public class JsonUtil {
    /**
     * 判断一个字符串是否是json对象或数组,首先判断字符串是否为空
     */
    public static boolean isJson(String text) {
        // Strings rejected by StringUtils.isEmpty return false without being parsed.
        if (StringUtils.isEmpty(text)) {
            return false;
        }

        boolean parsed;
        try {
            // The object parse is tried first and the array parse only if it throws, so text that
            // is an array is parsed twice.
            JSON.parseObject(text);
            parsed = true;
        } catch (Exception e) {//.parseObject(text)会出现异常，因为text值有时是普通字符串
            parsed = false;
        }
        if (parsed) {
            return true;
        }
        try {
            JSON.parseArray(text);
            parsed = true;
        } catch (Exception e2) {//.parseArray(text)会出现异常，因为text值有时是普通字符串
            parsed = false;
        }
        return parsed;
    }
}
