package com.bridarex.baselib.dialog

import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The app's common confirm dialog: one asked for without a screen (a fragment no longer on its
 * activity passes none) falls back to the application, which can't hold a dialog window.
 */
@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    @Test
    fun aDialogAskedForWithoutAScreenIsNotShown() {
        Utils.init(RuntimeEnvironment.getApplication())

        CommonDialog.create(null).setContentTextAndColor("Turn the camera off?", 0).show()

        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }
}
