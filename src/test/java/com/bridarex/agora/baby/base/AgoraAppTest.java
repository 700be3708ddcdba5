package com.bridarex.agora.baby.base;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera's state reports as AgoraApp keeps them: later reports merge into the first. */
@RunWith(RobolectricTestRunner.class)
public class AgoraAppTest {

    @After
    public void tearDown() {
        AgoraApp.Companion.releaseAll();
    }

    @Test
    public void laterReportUpdatesOnlyItsNonEmptyFields() {
        AgoraApp.Companion.updateFromJson("{\"LED\":\"1\",\"WIFI_SIGNAL\":\"80\",\"music0\":\"a.mp3\",\"mp3_state\":1}");
        AgoraApp.Companion.updateFromJson("{\"LED\":\"0\",\"WIFI_SIGNAL\":\"\",\"music0\":\"b.mp3\",\"mp3_state\":0}");

        assertEquals("0", AgoraApp.Companion.getAgoraData().LED);
        assertEquals("80", AgoraApp.Companion.getAgoraData().WIFI_SIGNAL);
        assertEquals(0, AgoraApp.Companion.getAgoraData().mp3_state);
        // The track list is taken from the first report that names tracks, once
        assertEquals("a.mp3", AgoraApp.Companion.getMusicList().get(0));
        assertEquals(6, AgoraApp.Companion.getMusicList().size());
    }
}
