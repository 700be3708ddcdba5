package com.bridarex.baselib.bean

/** A backend reply whose data is a plain string (an id, a URL, a bind code). */
class BaseRespStringData : BaseBean() {
    var data: String? = null
}

/** A backend reply whose data the caller doesn't read as a type. */
class BaseRespAnyData : BaseBean() {
    var data: Any? = null
}

/** Base of request bodies sent as form fields through reqDataToMapString. */
open class BaseReqData : java.io.Serializable
