/*
 * Sets SkinManager.skinIndex to 5 and checks the selected tab background and checked text colour
 * against fixed ARGB values. It then turns elderly mode on through ElderlyModeStore. After that
 * the selected and unselected tab colours differ from the skin's, and the skin data has no bottom
 * drawable.
 */
package app.skin

import android.graphics.Color
import app.skin.config.ElderlyModeStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Skin choice (job 15): the stored index picks the tab look, and elderly mode overrides every skin. */
@RunWith(RobolectricTestRunner::class)
class SkinManagerTest {

    @After
    fun reset() {
        // Elderly mode is process-wide state, so it is switched off after each test to keep the
        // next test on the plain skin.
        ElderlyModeStore.setElderlyMode(false)
    }

    @Test
    fun elderlyModeOverridesTheChosenSkin() {
        SkinManager.skinIndex = 5
        assertEquals(Color.parseColor("#FF5C8553"), SkinManager.getTabBackgroundColor(true))
        assertEquals(Color.parseColor("#FFFFFFFF"), SkinManager.currentSkinData.textColor.checkColor)

        ElderlyModeStore.setElderlyMode(true)

        assertEquals(Color.parseColor("#FF00BCC6"), SkinManager.getTabBackgroundColor(true))
        assertEquals(null, SkinManager.currentSkinData.bottomDrawable)
        assertEquals(Color.parseColor("#FFF0F0F0"), SkinManager.getTabBackgroundColor(false))
    }
}
