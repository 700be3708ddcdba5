package app.growth

import app.growth.fragment.HeightWeightChartFragment
import com.bridarex.baselib.base.BaseActivity2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeightWeightChartFragmentTest {

    /** A plain screen to hold the chart page. */
    class ChartHost : BaseActivity2() {
        override fun getLayoutId() = 0
    }

    /** The height chart's data that comes back after its page has closed does not crash the app. */
    @Test
    fun dataArrivingAfterTheChartClosedIsTakenQuietly() {
        val activity = Robolectric.buildActivity(ChartHost::class.java).setup().get()
        val chart = HeightWeightChartFragment(0, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chart).commitNow()
        activity.supportFragmentManager.beginTransaction().remove(chart).commitNow()

        // The reply of the chart request is handed over as the page's callback does.
        chart.loadData(1, "2025-06-01", emptyList())
    }
}
