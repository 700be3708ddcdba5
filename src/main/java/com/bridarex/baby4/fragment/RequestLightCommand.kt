package com.bridarex.baby4.fragment

import com.bridarex.agora.baby.data.LightData

/**
 * Passes the light data straight to updateLightIcons without any checks.
 */
internal fun Baby4DeviceFragment.requestLightCommand(lightBean: LightData) {
        updateLightIcons(lightBean)
}
