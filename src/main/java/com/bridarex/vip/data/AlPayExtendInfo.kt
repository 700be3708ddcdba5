/*
 * Extra info held in AliPayResult.extendInfo; doPayCallback may be null.
 */
package com.bridarex.vip.data

data class AlPayExtendInfo(val doPayCallback: String?)
