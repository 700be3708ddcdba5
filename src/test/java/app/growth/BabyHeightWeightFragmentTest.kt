package app.growth

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.growth.fragment.BabyHeightWeightFragment
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.device.Accounts
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.height_weight.R
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.login_auth.TestBackend.server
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

/**
 * With a height meter in the account and a baby, the home screen has a height tab; its card opens
 * the height/weight screen for the baby, which lists the reading the meter recorded.
 */
@RunWith(RobolectricTestRunner::class)
class BabyHeightWeightFragmentTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun post(path: String, params: HashMap<String, String>): String {
        val done = CountDownLatch(1)
        var text = ""
        OkHttp3Utils.getInstance().postWithParamsMode(server.baseUrl() + path, params, true, object : Callback {
            override fun onFailure(call: Call, e: IOException) = done.countDown()
            override fun onResponse(call: Call, response: Response) {
                text = response.body?.string().orEmpty()
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return text
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theHeightCardOpensTheBabysRecords() {
        val uid = Accounts.registerAndLogin("13977880031")
        val baby = post("bind/baby/info/create", hashMapOf("userId" to uid, "nickname" to "Bobo", "sex" to "1", "dateBirth" to "2025-06-01"))
        val babyId = com.google.gson.JsonParser.parseString(baby).asJsonObject.getAsJsonObject("data").get("id").asString
        server.addDevice(uid, "HM-TEST-1", 24, "Height meter")
        // The meter's own endpoint records a measurement for the baby.
        post("recorder/userCustomData", hashMapOf("userId" to uid, "babyId" to babyId, "babyHeight" to "72.5", "babyWeight" to "9.1"))
        SpUtils.putBoolean(context, "show_privacy", false)
        SpUtils.putBoolean(context, "IS_AGREE_PRIVACY", true)

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        var opened: Intent? = null
        Accounts.waitOnMain {
            val tab = all(main.supportFragmentManager).filterIsInstance<BabyHeightWeightFragment>().firstOrNull { it.view != null }
            tab?.view?.findViewById<View>(R.id.cardView)?.performClick()
            opened = shadowOf(context).nextStartedActivity
            opened != null
        }
        assertEquals(HeiWeiMainActivity::class.java.name, opened!!.component?.className)

        val records = Robolectric.buildActivity(HeiWeiMainActivity::class.java, opened).setup().get()
        Accounts.waitOnMain {
            all(records.supportFragmentManager).any { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        }
        assertTrue(all(records.supportFragmentManager).any { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 })
    }
}
