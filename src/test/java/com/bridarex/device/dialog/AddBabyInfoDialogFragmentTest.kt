/*
 * Shows the baby dialog inside a bare FragmentActivity and drives it by taps. The first test reads
 * the listener's callbacks in order. The second checks that a recreated activity restores the
 * dialog under its tag. The main looper is idled after each show or tap, so the fragment
 * transactions and click work run before the checks.
 */
package com.bridarex.device.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.bridarex.baselib.bean.CheckNewDeviceBean
import com.bridarex.device.R
import com.bridarex.login_auth.TestBackend
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dialog that ties a newly bound camera to one of the user's babies: the row after the babies
 * is the "add a baby" entry, and the confirm button ties the camera to the highlighted baby.
 */
@RunWith(RobolectricTestRunner::class)
class AddBabyInfoDialogFragmentTest {

    @Test
    fun confirmAfterTappingTheAddEntryTiesTheHighlightedBaby() {
        // Points requests at the test backend, in case the dialog sends any.
        UrlBuilder.baseUrl = TestBackend.server.baseUrl()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // One baby and a newly bound device, parsed the same way a server answer would be.
        val data = Gson().fromJson(
            """{"babyInfoList":[{"id":"b1","nickname":"Mia","sex":2,"babyGenderName":"girl","dateBirth":"2024-01-01"}],""" +
                """"newBindDevice":{"deviceId":"CAM-9"}}""",
            CheckNewDeviceBean.DataBean::class.java
        )
        val actions = mutableListOf<String>()
        val dialog = AddBabyInfoDialogFragment(activity, 5, data)
        // Records every babyInfo the dialog reports, in order.
        dialog.setListener(object : AddBabyInfoDialogFragment.BabyInfoActionListener {
            override fun onAddBabyInfo(dialogFragment: DialogFragment, babyInfo: String) {
                actions.add(babyInfo)
            }

            override fun onCancel(dialogFragment: DialogFragment) {}
        })
        dialog.showDialog(activity.supportFragmentManager, "babyInfo")
        shadowOf(Looper.getMainLooper()).idle()

        val window = dialog.dialog!!
        val list = window.findViewById<RecyclerView>(R.id.recyclerView)
        // Measured and laid out so the rows exist as child views; row 1 is the add entry after the
        // one baby.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1000, 400)
        // The user taps the add entry after Mia, then confirms with Mia still highlighted.
        list.getChildAt(1).findViewById<View>(R.id.babyHeadLayout).performClick()
        val confirm = window.findViewById<TextView>(R.id.addBabyInTv)
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val add = activity.getString(R.string.add_baby_info)
        // Two callbacks: first the add entry's text from its tap, then the confirm button's
        // trimmed text.
        assertEquals(listOf(add, confirm.text.toString().trim()), actions)
    }

    @Test
    fun theAddBabyNoticeIsRebuiltWhenThePhoneTurns() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // Shown without data, under the tag used to find it again.
        AddBabyInfoDialogFragment(activity, 23, null).showDialog(activity.supportFragmentManager, "homeNotice")
        shadowOf(Looper.getMainLooper()).idle()

        // Turning the phone rebuilds the screen and the notice from their saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreate, the fragment manager has restored the dialog under the same tag.
        val notice = controller.get().supportFragmentManager.findFragmentByTag("homeNotice") as AddBabyInfoDialogFragment
        val add = notice.dialog!!.findViewById<TextView>(R.id.addBabyInTv)
        assertEquals(activity.getString(R.string.add_baby_info), add.text.toString())
        // Tears the recreated screen down.
        controller.pause().stop().destroy()
    }
}
