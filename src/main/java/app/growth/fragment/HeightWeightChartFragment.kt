/*
 * Shows a height or weight growth chart and picks one of two chart helpers based on the fragment
 * arguments. The secondary constructor stores chartType and customChart in the argument bundle,
 * and both are read back from it on every access, so they survive recreation through the
 * no-argument constructor. initViews finds the chart view. initListeners configures the chosen
 * helper with that view and a description carrying the unit. loadData then passes data to the same
 * helper, so it has to run after initListeners.
 */
package app.growth.fragment

import android.os.Bundle
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.bean.HeightWithWeightData
import com.bridarex.height_weight.R
import com.bridarex.height_weight.activity.HeiWeiMainActivity
import com.bridarex.height_weight.view.BridaRexLineChart
import growthchart.BabyGrowthChart
import growthchart.StandardCurveChart

class HeightWeightChartFragment() : BaseActivityFragment<HeiWeiMainActivity?>() {
    constructor(chartType: Int, customChart: Boolean) : this() {
        arguments = Bundle().apply {
            putInt("chartType", chartType)
            putBoolean("customChart", customChart)
        }
    }

    /**
     * A chartType of 0 means height in cm, and any other value means weight in kg.
     */
    private val chartType get() = requireArguments().getInt("chartType")
    private val customChart get() = requireArguments().getBoolean("customChart")

    override fun getLayoutId(): Int {
        return R.layout.fragment_chart
    }

    override fun initViews() {
        super.initViews()
        chart = findViewById<BridaRexLineChart>(R.id.lineChart)
    }

    override fun initListeners() {
        super.initListeners()
        if (customChart) {
            customChartHelper.setupChart(requireContext(), chart, chartType)
            // For example, chartType 0 gives the height string followed by "(cm)".
            customChartHelper.setChartDescription(requireActivity().getString(if (chartType == 0) R.string.height else R.string.weight) + "(" + (if (chartType == 0) "cm" else "kg") + ")")
        } else {
            legacyChartHelper.setupChart(requireContext(), chart, chartType)
            legacyChartHelper.setChartDescription(requireActivity().getString(if (chartType == 0) R.string.height else R.string.weight) + "(" + (if (chartType == 0) "cm" else "kg") + ")")
        }
    }

    fun loadData(gender: Int, dateStr: String?, growthData: List<HeightWithWeightData>?) {
        if (customChart) {
            customChartHelper.setChartData(chartType, gender, growthData, dateStr)
        } else {
            // Only the legacy helper takes a series description; the custom helper is given gender
            // and date instead.
            val description =
                if (chartType == 0) requireContext().getString(R.string.baby_height_actual_value) else requireContext().getString(
                    R.string.baby_weight_actual_value
                )
            legacyChartHelper.setChartData(chartType, growthData, description)
        }
    }

    private var chart: BridaRexLineChart? = null

    /**
     * Both helpers are created for every fragment instance, but customChart decides which one is
     * ever used.
     */
    private val legacyChartHelper = BabyGrowthChart()
    private val customChartHelper = StandardCurveChart()
}
