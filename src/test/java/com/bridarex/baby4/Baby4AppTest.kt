package com.bridarex.baby4

import com.bridarex.baby4.base.Baby4App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera's state reports as Baby4App keeps them for the Baby4 screens. */
@RunWith(RobolectricTestRunner::class)
class Baby4AppTest {

    @After
    fun tearDown() = Baby4App.clearAll()

    @Test
    fun laterReportsOverwriteOnlyTheFieldsTheyCarry() {
        Baby4App.updateBabyData("""{"VER":"100/2","SD_STATE":"1","music0":"a","music1":"b"}""")
        Baby4App.updateBabyData("""{"VER":"","SD_STATE":"2","music0":"z","mp3_state":0}""")

        val data = Baby4App.getBabyData()!!
        assertEquals("100/2", data.VER)
        assertEquals("2", data.getSD_STATE())
        assertEquals("z", data.music0)
        // The playlist comes from the first report that named music0.
        assertEquals(listOf("a", "b", "", "", "", ""), Baby4App.getMusicList())
    }
}
