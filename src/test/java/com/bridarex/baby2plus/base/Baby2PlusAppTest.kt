/*
 * Feeds camera reports as JSON strings into Baby2PlusApp.updateFromJson and reads the merged
 * result back through getBabyData. tearDown resets the app after each test, so every test starts
 * from an empty copy.
 */
package com.bridarex.baby2plus.base

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Baby2PlusApp's copy of the camera's state, as the Baby2Plus screens feed it the camera's reports.
 */
@RunWith(RobolectricTestRunner::class)
class Baby2PlusAppTest {

    @After
    fun tearDown() {
        Baby2PlusApp.reset()
    }

    @Test
    fun aReportWithoutTheSongKeepsTheSongThatPlays() {
        Baby2PlusApp.updateFromJson("""{"mp3_name":"Brahms Lullaby","mp3_full_sec":120,"mp3_current_sec":30,"mp3_state":1}""")
        // This report carries no mp3 fields: LED is expected to be taken from it while the song's
        // 120 s length, its 30 s position and state 1 stay from the first report.
        Baby2PlusApp.updateFromJson("""{"REQUEST_CMD":"SET_LED","LED":"1"}""")

        val data = Baby2PlusApp.getBabyData()!!
        assertEquals("1", data.LED)
        assertEquals(120, data.mp3_full_sec)
        assertEquals(30, data.mp3_current_sec)
        assertEquals(1, data.mp3_state)
    }

    @Test
    fun aReportThatStopsTheSongStopsIt() {
        Baby2PlusApp.updateFromJson("""{"mp3_name":"Brahms Lullaby","mp3_full_sec":120,"mp3_current_sec":30,"mp3_state":1}""")
        // A partial report: position 0 and state 0 replace 30 and 1, while the length of 120 stays
        // from the first report.
        Baby2PlusApp.updateFromJson("""{"mp3_current_sec":0,"mp3_state":0}""")

        val data = Baby2PlusApp.getBabyData()!!
        assertEquals(120, data.mp3_full_sec)
        assertEquals(0, data.mp3_current_sec)
        assertEquals(0, data.mp3_state)
    }
}
