/*
 * Drives the reminder's event settings screen under Robolectric against the test backend, then
 * checks what the backend stored. Each test registers a fresh account, gives it a reminder, and
 * opens the screen through cryingEventSettings with extras that describe one event. It then acts
 * on a control and waits on the main looper until a sendDataToDevice call for that device has been
 * seen and the requests are answered. Finally it reads the device back through deviceInfo. The
 * stored event list arrives as a JSON string inside the JSON answer, so it is parsed twice before
 * the BabyCrying entry is checked.
 */
package com.bridarex.reminder.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.device.Accounts
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.reminder.R
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An event's ring screen (opened from the reminder's event list with the event's settings) turns
 * the event's LED off through message/sendDataToDevice; the reminder's settings read back show it.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderRingSetActivityTest {

    /**
     * Posts getDeviceInfo for deviceId and blocks the test thread on a latch until the OkHttp
     * callback thread reports an answer or a failure. The body is read inside onResponse, before
     * countDown, so text is complete once await returns. A failure still releases the latch and
     * leaves text empty, so the caller's JSON parse fails instead of the wait hanging.
     */
    private fun deviceInfo(deviceId: String): String {
        val done = CountDownLatch(1)
        var text = ""
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + "message/getDeviceInfo", hashMapOf("deviceId" to deviceId), true, object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        // A wait longer than 10 seconds fails the test here rather than returning empty text.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    /** The settings screen of a reminder's crying event (ring 1, LED on and steady) with its LED colour. */
    private fun cryingEventSettings(deviceId: String, color: String): ReminderRingSetActivity {
        // With ledState 1 the LED switch is expected to open checked, which the first test asserts
        // before toggling it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderRingSetActivity::class.java)
            .putExtra("eventName", "BabyCrying").putExtra("musicNum", "1").putExtra("deviceId", deviceId)
            .putExtra("state", 1).putExtra("color", color).putExtra("ledState", 1).putExtra("everBright", 1)
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be looked up straight away.
        return Robolectric.buildActivity(ReminderRingSetActivity::class.java, intent).setup().get()
    }

    @Test
    fun turningAnEventsLedOffIsSavedOnTheReminder() {
        // The device id is unique to this test, so the sendDataToDevice filter below only matches
        // this test's call.
        val uid = Accounts.registerAndLogin("13977880041")
        server.addDevice(uid, "RM-TEST-1", 7, "Reminder")
        val activity = cryingEventSettings("RM-TEST-1", "255")
        val led = activity.findViewById<SwitchCompat>(R.id.switch_reminder_light)
        assertTrue(led.isChecked)
        // One click flips the switch from on to off, and no save button is pressed: the screen has
        // to send the change itself.
        led.performClick()

        // The reminder keeps every event from its first use (BabyCrying's LED on): its settings are
        // read once the setting is answered.
        Accounts.waitOnMain {
            // Seeing the request only proves it was sent. The allAnswered part also waits for its
            // reply, so the read below sees the stored value.
            server.seen().any { it.path == "message/sendDataToDevice" && it.params["deviceId"] == "RM-TEST-1" } && Accounts.allAnswered()
        }
        // The seting value is a string holding a JSON array, hence the second parse below.
        val events = JsonParser.parseString(deviceInfo("RM-TEST-1")).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("reminderConfigModel").get("seting").asString
        // first throws if no BabyCrying event is stored, which fails the test.
        val event = JsonParser.parseString(events).asJsonArray.first { it.asJsonObject.get("eventType").asString == "BabyCrying" }
        // The LED went from 1 in the extras to 0 after the click.
        assertEquals(0, event.asJsonObject.get("ledState").asInt)
    }

    @Test
    fun aColourPickedThenCancelledIsNotSavedByTheNextConfirm() {
        val uid = Accounts.registerAndLogin("13977880042")
        server.addDevice(uid, "RM-TEST-2", 7, "Reminder")
        // The event's LED is blue (#3674F6).
        val activity = cryingEventSettings("RM-TEST-2", "3568886")

        // Purple is picked, then the dialog is cancelled.
        activity.findViewById<View>(R.id.rl_light_color).performClick()
        // Runs the posted main-looper work so the colour dialog is showing before getLatestDialog
        // is called.
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = ShadowDialog.getLatestDialog()
        val colors = dialog.findViewById<RecyclerView>(R.id.recyclerVie)
        // findViewHolderForAdapterPosition returns null when row 4 is not laid out, and the !!
        // then fails the test.
        colors.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.iv_color).performClick()
        dialog.findViewById<View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Opened again and confirmed as it opens: the LED stays blue.
        activity.findViewById<View>(R.id.rl_light_color).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog = ShadowDialog.getLatestDialog()
        // Confirm is pressed without touching any colour. The dialog's selection must come from
        // the saved blue, not from the cancelled purple, or ledColour would change.
        dialog.findViewById<View>(R.id.confirm).performClick()
        Accounts.waitOnMain {
            server.seen().any { it.path == "message/sendDataToDevice" && it.params["deviceId"] == "RM-TEST-2" } && Accounts.allAnswered()
        }
        val events = JsonParser.parseString(deviceInfo("RM-TEST-2")).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("reminderConfigModel").get("seting").asString
        val event = JsonParser.parseString(events).asJsonArray.first { it.asJsonObject.get("eventType").asString == "BabyCrying" }
        // ledColour is compared as the same decimal string that was passed in the color extra.
        assertEquals("3568886", event.asJsonObject.get("ledColour").asString)
    }
}
