package com.bridarex.haimababiai.bean

/**
 * Mutable user record whose string fields default to null and whose integer status defaults to 0.
 */
class ModifyDataBean {
    var userId: String? = null
    var createTime: String? = null
    var userName: String? = null
    var img: String? = null
    var phone: String? = null
    var status = 0
}
