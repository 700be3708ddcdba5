/*
 * Extension helpers on PrintData. They decide which of its two stored URLs, url or originUrl,
 * serves a requested image type, based on the record's own imageType. They also check the chosen
 * URL and build the creation-time text. hasImageUrl and isImageUrlValidByType test with isNonUrl,
 * while hasImageUrlByType tests with isHttpUrl, so the two checks can answer differently for the
 * same type.
 */
package device.bluetooth

import com.blankj.utilcode.util.TimeUtils
import com.bridarex.magicbox.data.PrintData
import com.bridarex.magicbox.data.PrintImageType
import extensions.isHttpUrl
import extensions.isNonUrl

/**
 * 打印数据扩展函数
 * 用于获取对应类型的图片URL
 */

/**
 * 根据当前的imageType获取默认图URL
 */
fun PrintData.getImageUrl(): String? {
    return getImageUrlByType(imageType)
}

/**
 * 根据指定类型获取对应的图片URL
 * @param typeToGet 要获取的图片类型
 * @return 对应类型的URL，如果不存在则返回null
 */
fun PrintData.getImageUrlByType(typeToGet: Int): String? {
    // VOICE, MEMO and SKETCH records return originUrl only when ORIGINAL is requested and url
    // otherwise. ORIGINAL records swap the roles for SKETCH, returning originUrl for it and url
    // for ORIGINAL. Unknown record or requested types give null.
    return when (this.imageType) {
        PrintImageType.VOICE.value,
        PrintImageType.MEMO.value -> {
            when (typeToGet) {
                PrintImageType.VOICE.value -> url
                PrintImageType.SKETCH.value -> url
                PrintImageType.ORIGINAL.value -> originUrl // 请求原图时，返回 originUrl
                PrintImageType.MEMO.value -> url
                else -> null
            }
        }
        PrintImageType.SKETCH.value -> {
            when (typeToGet) {
                PrintImageType.VOICE.value -> url
                PrintImageType.SKETCH.value -> url
                PrintImageType.ORIGINAL.value -> originUrl // 请求原图时，返回 originUrl
                PrintImageType.MEMO.value -> url
                else -> null
            }
        }
        PrintImageType.ORIGINAL.value -> {
            when (typeToGet) {
                PrintImageType.VOICE.value -> url
                PrintImageType.SKETCH.value -> originUrl // 请求线稿，返回 originUrl
                PrintImageType.ORIGINAL.value -> url
                PrintImageType.MEMO.value -> url
                else -> null
            }
        }
        else -> null // 未知的 imageType
    }
}


/**
 * 判断是否有可用的图片URL（使用默认类型）
 * @return 如果当前imageType对应的URL存在且通过 isNonUrl 校验，返回true
 */
fun PrintData.hasImageUrl(): Boolean {
    // Passes the record's own imageType, so this checks the default URL with isNonUrl.
    return isImageUrlValidByType(imageType)
}

/**
 * 判断指定类型的图片URL是否可用
 * @param type 要判断的图片类型
 * @return 如果对应类型的URL存在且是HTTP地址，返回true
 */
fun PrintData.hasImageUrlByType(type: Int): Boolean {
    // A null URL gives false without calling isHttpUrl.
    val url = getImageUrlByType(type)
    return url != null && url.isHttpUrl()
}

/**
 * 判断指定类型的图片URL是否有效（不依赖isHttpUrl）
 * @param type 要判断的图片类型
 * @return 如果对应类型的URL存在且通过 isNonUrl 校验，返回true
 */
fun PrintData.isImageUrlValidByType(type: Int): Boolean {
    val url = getImageUrlByType(type)
    return url != null && url.isNonUrl()
}

/**
 * 获取创建时间的显示文本
 * 优先使用 createTimestamp，如果为空则使用 createTime 字符串
 */
fun PrintData.getCreateTimeText(): String? {
    // createTimestamp is read as epoch milliseconds and formatted as yyyy-MM-dd HH:mm:ss; without
    // it, the raw createTime string is returned and may be null.
    return if (createTimestamp != null) {
        TimeUtils.millis2String(createTimestamp, "yyyy-MM-dd HH:mm:ss")!!
    } else {
        createTime
    }
}
