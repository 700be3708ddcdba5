package com.bridarex.baselib.bean

/** The backend's OSS answer: data is the encoded STS grant that HttpUtils.ossInfo decodes into OssBeanInfo. */
class OssBean {
    var is_success: Int = 0
    var msg: String? = null
    var data: String = ""

    class OssBeanInfo {
        var AccessKeyId: String? = null
        var AccessKeySecret: String? = null
        var SecurityToken: String? = null
        var Expiration: String? = null
    }
}
