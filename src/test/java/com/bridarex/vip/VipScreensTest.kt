package com.bridarex.vip

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend
import com.bridarex.vip.activity.VipExchangeActivity
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.activity.VipOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP screens' own taps: redeeming a code in the bottom sheet, and the orders screen's way to the exchange records. */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        Utils.init(context)
    }

    @Test
    fun aWrongOrEmptyCodeIsAnsweredAndGrantsNothing() {
        Accounts.registerAndLogin("13911120001")
        val activity = Robolectric.buildActivity(VipMainActivity::class.java).setup().get()

        for (code in listOf("WRONG-CODE", "")) {
            activity.findViewById<RelativeLayout>(R.id.titleLayout).getChildAt(2).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.welfareCodeInput).setText(code)
            sheet.findViewById<View>(R.id.confirmCardView).performClick()
            Accounts.waitOnMain { toastText() == "兑换码无效" }
            assertEquals("兑换码无效", toastText())
            ShadowToast.reset()
        }
        assertEquals(activity.getString(R.string.vip_open_title),
            activity.findViewById<TextView>(R.id.deadlineTips).text.toString())
    }

    @Test
    fun theOrdersTitleOpensTheExchangeRecords() {
        Accounts.registerAndLogin("13911120002")
        val activity = Robolectric.buildActivity(VipOrderActivity::class.java).setup().get()
        val title = activity.findViewById<TitleLayout>(R.id.titleLayout)

        assertEquals(activity.getString(R.string.vip_exchange_records), title.rightTextView.text.toString())
        title.rightTextView.performClick()

        assertEquals(VipExchangeActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun toastText(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return firstText(view)
    }

    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }
}
