/*
 * Converts a fixed set of simplified Chinese device-group titles and room names to traditional
 * Chinese when CommonUtils reports a traditional locale for the application context. In that
 * locale any unlisted text becomes an empty string; in any other locale text is returned as given.
 */
package com.bridarex.baselib.util

import com.bridarex.baselib.base.BaseApplication

/**
 * 设备分组标题、房间名称在繁体环境下的统一转换。
 */
object ChineseTextConverter {

    /**
     * 繁体环境下将设备组标题转换为繁体；未收录的标题返回空串。
     */
    @JvmStatic
    fun translateDeviceGroupTitle(deviceGroupTitle: String): String {
        var deviceGroupTitle1 = deviceGroupTitle
        if (CommonUtils.isTraditionalChinese(BaseApplication.appContext())) {
            when (deviceGroupTitle1) {
                "体重秤" -> deviceGroupTitle1="體重秤"
                "看护机" -> deviceGroupTitle1 = "寶寶攝影機"
                "身高仪" -> deviceGroupTitle1 = "身高儀"
                "智能餐椅" -> deviceGroupTitle1= "智慧餐椅"
                else -> deviceGroupTitle1 = ""
            }
        }
        return deviceGroupTitle1
    }

    /**
     * 繁体环境下将房间名称转换为繁体；未收录的名称或 null 返回空串。
     */
    @JvmStatic
    fun translateRoomName(deviceGroupTitle: String?): String? {
        var deviceGroupTitle1 = deviceGroupTitle
        if (CommonUtils.isTraditionalChinese(BaseApplication.appContext())) {
            // In the traditional locale null matches no branch and becomes an empty string like
            // any unlisted name; outside it only null is replaced, e.g. 客厅 comes back as 客厅.
            when (deviceGroupTitle1) {
                "卧室" -> deviceGroupTitle1= "臥室"
                "厨房" -> deviceGroupTitle1 = "廚房"
                "客厅" -> deviceGroupTitle1= "客廳"
                "门口" -> deviceGroupTitle1 = "門口"
                "餐厅" -> deviceGroupTitle1 = "餐廳"
                "默认" -> deviceGroupTitle1 = "預設"
                "休闲室" -> deviceGroupTitle1 = "休閒室"
                else -> deviceGroupTitle1 = ""
            }
        }
        else if(deviceGroupTitle1==null)
            deviceGroupTitle1 = ""
        return deviceGroupTitle1
    }

}
