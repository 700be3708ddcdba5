package com.bridarex.promotion.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of user/api/activity/info: the running promotion. */
class PromotionInfo : BaseBean() {
    var data: PromotionInfoData = PromotionInfoData()
}

/** One promotion: its code, its period ("yyyy-MM-dd HH:mm:ss") and the page each platform opens. */
class PromotionInfoData {
    var activityCode: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var activityAndroidUrl: String = ""
    var activityIosUrl: String = ""
}

/** Reply of the popup-status and claim calls: data is the number as text ("1" = claimed). */
class PromotionData : BaseBean() {
    var data: String = ""
}
