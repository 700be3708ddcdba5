/*
 * Runs one Robolectric test that opens Baby2MainActivity for a camera registered on the test
 * backend. It waits until Baby2App holds the camera's XP2P info, switches to the playback tab, and
 * polls the playback fragment's videoInfos list by reflection until it has entries. Cleanup sits
 * in a finally block, so the activity is destroyed and the service stopped even when an assertion
 * fails.
 */
package com.bridarex.baby2.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.bridarex.baby2.R;
import com.bridarex.baby2.base.Baby2App;
import com.bridarex.baby2.fragment.Baby2PlayBackFragment;
import com.bridarex.device.Accounts;
import com.bridarex.login_auth.TestBackend;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * SD-card playback: the Baby2 camera's playback tab downloads the card's record index (record.db)
 * from the camera and its timeline holds the recorded minutes it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Baby2PlayBackTabTest {

    @Test
    public void playbackTabReadsTheRecordsOfTheCameraCard() {
        stubserver.StubServer server = TestBackend.INSTANCE.getServer();
        Utils.init(RuntimeEnvironment.getApplication());
        String owner = Accounts.INSTANCE.registerAndLogin("13911110377");
        server.addDevice(owner, "B30/b2-cam-pb", 30, "b2-cam-pb");
        JsonObject camera = new JsonObject();
        camera.addProperty("deviceId", "B30/b2-cam-pb");
        camera.addProperty("productId", "B30");
        camera.addProperty("deviceName", "b2-cam-pb");
        camera.addProperty("deviceType", 30);
        camera.addProperty("permissionStatus", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Baby2MainActivity.class)
                .putExtra("IOT-CAMERA", camera.toString());
        ActivityController<Baby2MainActivity> controller = Robolectric.buildActivity(Baby2MainActivity.class, intent).setup();
        try {
            // Both checks are needed: the info may still be null or an empty string before the
            // connection details arrive.
            waitFor(() -> Baby2App.Companion.getXp2pInfo() != null && !Baby2App.Companion.getXp2pInfo().isEmpty());
            controller.get().findViewById(R.id.main_rb_playback).performClick();
            waitFor(() -> !records(controller).isEmpty());
            assertFalse("no records on the timeline", records(controller).isEmpty());
        } finally {
            // The main looper is idled after stopping the service so its posted tasks run before
            // Baby2App is reset.
            controller.pause().stop().destroy();
            Baby2App.Companion.stopTencentService();
            shadowOf(Looper.getMainLooper()).idle();
            Baby2App.Companion.reset();
        }
    }

    /**
     * Scans the attached fragments for the playback fragment and reads its videoInfos field by
     * name; with no such fragment it returns an empty list, so waitFor keeps polling.
     */
    private static List<?> records(ActivityController<Baby2MainActivity> controller) {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof Baby2PlayBackFragment) return ReflectionHelpers.getField(f, "videoInfos");
        }
        return List.of();
    }

    /**
     * The same bounded poll as the Kotlin tests: 10 seconds at most, and it returns without
     * failing; an interrupted sleep is turned into an AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
