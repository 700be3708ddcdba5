/*
 * Reply listing ExchangeRecordData; data is declared non-null, unlike msg.
 */
package com.bridarex.vip.data

data class ExchangeRecord(val is_success: Int, val msg: String?, val data: List<ExchangeRecordData>)
