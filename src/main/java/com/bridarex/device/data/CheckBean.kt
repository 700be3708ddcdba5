package com.bridarex.device.data

import com.bridarex.baselib.bean.BaseBean

/**
 * The latest versions the backend knows for a device type (admin/filter/appversion/selectAppVersionInfo):
 * the Android app's and the camera firmware's.
 */
class CheckBean : BaseBean() {
    val data: DataBean? = null

    class DataBean {
        val androidVersionNo: String = ""
        val otaVersion: String = ""
    }
}
