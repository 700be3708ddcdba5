package api

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlBuilderDeviceTypesTest {

    /** The share-edit screen hides the live row for exactly the cameras the share-setting screen lists. */
    @Test
    fun sharedCamerasWithoutLiveRowMatchTheShareSettingScreen() {
        val hidden = (0..400).filter { UrlBuilder.isLiveDisabledType(it) || UrlBuilder.isLiveDisabledModel(it) }
        assertEquals(listOf(30, 31, 32, 33, 34, 37, 38, 336, 337, 338), hidden)
    }

    /** Home and me lists drop a device whose type no screen handles and keep every handled one. */
    @Test
    fun deviceOfAnUnhandledTypeIsLeftOutOfTheLists() {
        val kept = listOf(3, 5, 6, 7, 9, 11, 22, 23, 24, 30, 38, 201, 202, 203, 336)
        assertEquals(emptyList<Int>(), kept.filter { UrlBuilder.isIgnoredDeviceType(it) || UrlBuilder.isExcludedDeviceType(it) })
        assertEquals(true, UrlBuilder.isIgnoredDeviceType(90) && UrlBuilder.isExcludedDeviceType(12))
    }
}
