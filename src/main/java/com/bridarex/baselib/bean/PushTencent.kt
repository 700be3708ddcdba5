/*
 * Data holder for an optional attach string, an integer data field and an integer success flag.
 */
package com.bridarex.baselib.bean

data class PushTencent(val attach: String?, val data: Int, val is_success: Int)
