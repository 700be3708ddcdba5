package com.bridarex.baselib.util;

import com.alibaba.fastjson.a_2;
import com.blankj.utilcode.util.z_2;

public class JsonUtil {
    /**
     * 判断一个字符串是否是json对象或数组,首先判断字符串是否为空
     */
    public static boolean isJson(String str) {
        // Strings rejected by z_2.a return false without being parsed.
        if (z_2.a(str)) {
            return false;
        }

        boolean b;
        try {
            // An object parse is tried first and an array parse only if that fails; true if either
            // succeeds.
            a_2.parseObject(str);
            b = true;
        } catch (Exception e) {//.parseObject(str)会出现异常，因为str值有时是普通字符串
            b = false;
        }
        if (b) {
            return true;
        }
        try {
            a_2.parseArray(str);
            b = true;
        } catch (Exception e2) {//.parseArray(str)会出现异常，因为str值有时是普通字符串
            b = false;
        }
        return b;
    }
}
