/*
 * Response wrapper: success code, nullable message, nullable DataBean list.
 */
package com.bridarex.device_share.data

import com.bridarex.baselib.bean.DataBean

data class GetDeviceInfoData(val is_success: Int, val msg: String?, val data: List<DataBean>?)
