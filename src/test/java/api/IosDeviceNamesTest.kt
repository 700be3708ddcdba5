package api

import org.junit.Assert.assertEquals
import org.junit.Test

class IosDeviceNamesTest {

    /** The login history names an iPad whose minor number starts like an older model's. */
    @Test
    fun iPadWithTwoDigitMinorIsNotTakenForTheOneDigitModel() {
        assertEquals("iPad 10.2 inch (7th gen)", IosDeviceNames.modelName("iPad7,11"))
        assertEquals("iPad Pro 11 inch (2th gen)", IosDeviceNames.modelName("iPad8,10"))
        assertEquals("iPad Pro 12.9 inch (4th gen)", IosDeviceNames.modelName("iPad8,12"))
        assertEquals("iPad (10th gen)", IosDeviceNames.modelName("iPad13,18"))
        assertEquals("iPad Pro (2nd gen)", IosDeviceNames.modelName("iPad7,1"))
        assertEquals("iPad Pro 11 inch", IosDeviceNames.modelName("iPad8,1"))
        assertEquals("iPad Air (4th gen)", IosDeviceNames.modelName("iPad13,1"))
    }
}
