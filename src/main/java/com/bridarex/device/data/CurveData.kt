package com.bridarex.device.data

/**
 * The camera's answer to GET_TEMP_REPORT (BabyCurveActivity): its temperature and humidity
 * readings of the last 24 hours.
 */
class CurveData {
    var temp_humi: List<TempHumi> = emptyList()

    class TempHumi {
        /** When the reading was taken, in seconds since the epoch. */
        var ts: Long = 0

        /** Temperature in °C. */
        var temp: Double = 0.0

        /** Relative humidity in %. */
        var humi: Double = 0.0
    }
}
