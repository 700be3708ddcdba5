package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of event/pic/v4/getUserLikeData as the frame screens read it. */
class LikeData(val data: LikeAllData = LikeAllData()) : BaseBean()
