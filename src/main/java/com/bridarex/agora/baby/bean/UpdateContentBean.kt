/*
 * Upgrade content reply whose data holds the OTA id, creation time, device type, content and
 * version number. The detail class is inner, so each detail belongs to an outer instance. content
 * and versionNum are vals kept at their initial values.
 */
package com.bridarex.agora.baby.bean

import com.bridarex.baselib.bean.BaseBean

/**
 * 升级内容bean
 */
class UpdateContentBean : BaseBean() {

    var data: UpdateContentBeanDetail? = null
        private set

    inner class UpdateContentBeanDetail {

        var otaId: String? = null
            private set
        var createTime: String? = null
            private set
        var deviceType = 0
            private set
        val content = ""
        val versionNum = ""
    }
}
