/*
 * Writes a string and a boolean through SpUtils, reads them back, then removes the string. One
 * test covers save, read, default and removal, in that order.
 */
package com.bridarex.baselib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {
    @Test
    public void settingsAreSavedReadBackAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putString(context, "USERUID", "u-1");
        // false is stored against a default of true, so the read proves that the stored value wins
        // over the default.
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", false);
        assertEquals("u-1", SpUtils.getStringValue(context, "USERUID"));
        assertFalse(SpUtils.getBooleanOrDefault(context, "IS_AGREE_PRIVACY", true));
        // A missing boolean takes the default; a removed string reads as "".
        assertTrue(SpUtils.getBooleanOrDefault(context, "permissionNotify", true));
        SpUtils.removeSp(context, "USERUID");
        assertEquals("", SpUtils.getString2(context, "USERUID"));
    }
}
