/*
 * Checks that saving a device whose id is already stored updates that row instead of adding a
 * second one. Two entities share the id and type but differ in name. After both saves, the test
 * counts rows of type 7 with that id and expects one, then reads the name back by id and expects
 * the second name. The database singleton is closed and cleared after each test.
 */
package com.bridarex.baselib.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bridarex.baselib.database.db.DeviceInfoDatabase;
import com.bridarex.baselib.database.entity.DeviceInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The devices the home screen keeps in the Room database (the reminder tab reads them back). */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        DeviceInfoDatabase.instance.close();
        // Nulling the singleton makes the next test's fresh application open its own database
        // instead of reusing the closed one.
        DeviceInfoDatabase.instance = null;
    }

    @Test
    public void savingAStoredDeviceAgainUpdatesItsRow() {
        DeviceInfoEntity first = new DeviceInfoEntity();
        first.deviceId = "RM-SAVE-1";
        first.deviceType = 7;
        first.deviceName = "Reminder";
        DeviceInfoRepository.saveDevice(context, first);
        DeviceInfoEntity again = new DeviceInfoEntity();
        again.deviceId = "RM-SAVE-1";
        again.deviceType = 7;
        again.deviceName = "Nursery bell";
        DeviceInfoRepository.saveDevice(context, again);

        assertEquals(1, DeviceInfoRepository.getDevicesByType(context, 7).stream()
                .filter(d -> "RM-SAVE-1".equals(d.deviceId)).count());
        assertEquals("Nursery bell", DeviceInfoRepository.getDeviceById(context, "RM-SAVE-1").deviceName);
    }
}
