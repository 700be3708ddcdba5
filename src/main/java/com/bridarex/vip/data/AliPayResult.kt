/*
 * Mutable pay result; every field starts null until it is set.
 */
package com.bridarex.vip.data

class AliPayResult {
    var resultStatus: String? = null
    var result: AliOrderData? = null
    var memo: String? = null
    var extendInfo: AlPayExtendInfo? = null
}
