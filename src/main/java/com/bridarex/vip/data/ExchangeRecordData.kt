/*
 * One exchanged card: its number, plan name and time, all nullable.
 */
package com.bridarex.vip.data

data class ExchangeRecordData(val cardNum: String?, val mcName: String?, val createTime: String?)
