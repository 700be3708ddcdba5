package com.bridarex.height_weight.base

import com.bridarex.baselib.bean.BabyInfoListRes

/**
 * The height/weight module's holder of the babies last fetched (set by HomeFragment and
 * HeiWeiMainActivity, read by the record screens); not the process Application.
 */
class HeiWeiApplication {
    companion object {
        private var babyInfo: BabyInfoListRes? = null

        fun setBabyInfo(info: BabyInfoListRes?) {
            babyInfo = info
        }

        fun getBabyInfo(): BabyInfoListRes? = babyInfo

        fun getBabyInfoListRes(): BabyInfoListRes? = babyInfo
    }
}
