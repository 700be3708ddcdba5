/*
 * Carries one user's VIP record from HttpUtils and the local store, reshaping the expiry text on
 * every read.
 */
package com.bridarex.vip.data

data class UserVipData(
    val isMemberExpiration: Boolean,
    val phone: String,
    val systemTimestamp: String,
    val userId: String
) {
    // 带时间的值只返回日期部分，并把 "-" 换成 "/"
    var memberExpirationTime: String? = null
        get() {
            // Only a value containing a space is cut. "yyyy-MM-dd HH:mm" reads as "yyyy/MM/dd",
            // and "ab cd" reads as "ab". Null, empty and space-free values come back unchanged,
            // even when they contain dashes.
            if (field.isNullOrEmpty().not()) {
                if (field!!.contains(" ")) {
                    val times = field!!.split(" ")
                    val times0: String = times[0]
                    if (times0.contains("-")) {
                        return times0.replace("-", "/")
                    } else {
                        return times[0]
                    }
                }
            }
            return field
        }
}
