package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of ota/screen/getVoiceByDeviceId. */
class FenriTecVoice(val data: List<FenriTecVoiceData> = emptyList()) : BaseBean()
