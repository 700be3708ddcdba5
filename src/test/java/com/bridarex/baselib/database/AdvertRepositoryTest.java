package com.bridarex.baselib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bridarex.baselib.database.db.AdvertDatabase;
import com.bridarex.baselib.database.entity.AdvertEntity;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash advert is chosen from the adverts kept in the Room database. */
@RunWith(RobolectricTestRunner.class)
public class AdvertRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static AdvertEntity advert(String id, long startTime, long endTime) {
        AdvertEntity advert = new AdvertEntity();
        advert.advertId = id;
        advert.startTime = startTime;
        advert.endTime = endTime;
        return advert;
    }

    @After
    public void closeDatabase() {
        // Each test has a fresh application; the process-wide instance must not outlive it.
        AdvertDatabase.instance.close();
        AdvertDatabase.instance = null;
    }

    @Test
    public void theAdvertRunningNowIsShown() {
        long now = System.currentTimeMillis() / 1000;
        AdvertRepository.saveAdvert(context, advert("over", now - 7200, now - 3600));
        AdvertRepository.saveAdvert(context, advert("running", now - 60, now + 3600));
        AdvertRepository.saveAdvert(context, advert("coming", now + 3600, now + 7200));

        assertEquals("running", AdvertRepository.getActiveAdvert(context).advertId);
    }

    @Test
    public void savingAnAdvertAgainReplacesItsRow() {
        long now = System.currentTimeMillis() / 1000;
        AdvertRepository.saveAdvert(context, advert("a1", now - 60, now + 3600));
        AdvertRepository.saveAdvert(context, advert("a1", now - 7200, now - 3600));

        // Counted by id: a screen left running by an earlier test may store the backend's own advert.
        assertEquals(1, AdvertRepository.getAllAdverts(context).stream().filter(a -> "a1".equals(a.advertId)).count());
        AdvertEntity active = AdvertRepository.getActiveAdvert(context);
        assertTrue(active == null || !"a1".equals(active.advertId));
    }
}
