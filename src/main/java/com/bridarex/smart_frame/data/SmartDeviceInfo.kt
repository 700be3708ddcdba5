package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of hmzh/bind/screen/getDeviceStatus. */
class SmartDeviceInfo(val data: SmartDeviceInfoData? = null) : BaseBean()
