/*
 * After a 500 ms pause, passes the baby details from parentingPopRes to mainActivity's
 * updateBabyInfo. Nothing happens if mainActivity is null.
 */
package com.bridarex.haimababiai.fragment

import com.bridarex.baselib.util.CommonUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.refreshMonthDialog() {
    val monthRefreshDelay = 500.toDuration(DurationUnit.MILLISECONDS)
    delay(monthRefreshDelay)
    mainActivity?.updateBabyInfo(
        baby_sex = parentingPopRes?.sex ?: 0,
        age_month = CommonUtils.getAgeInMonths(parentingPopRes?.dateBirth),
        babyId = parentingPopRes?.babyId,
        dateBirth = parentingPopRes?.dateBirth ?: "--",
        isAllowedZero = true,
        isBabyDialog = isBabyDialog,
        selectInvit = false
    )
}
