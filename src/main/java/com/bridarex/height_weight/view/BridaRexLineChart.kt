/*
 * Every constructor swaps the LineChart's default renderer for a SimShineLineChartRenderer, so it
 * is in place before any drawing, and setFillBaseLine forwards a base data set to it.
 */
package com.bridarex.height_weight.view

import android.content.Context
import android.util.AttributeSet
import chart.SimShineLineChartRenderer
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet

class BridaRexLineChart : LineChart {
    constructor(context: Context):super(context){
        mRenderer = SimShineLineChartRenderer(this,mAnimator,mViewPortHandler)
    }
    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        mRenderer = SimShineLineChartRenderer(this,mAnimator,mViewPortHandler)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        mRenderer = SimShineLineChartRenderer(this,mAnimator,mViewPortHandler)
    }

    /**
     * The cast holds because each constructor assigns this renderer type; the data set is passed
     * on unchanged.
     */
    fun setFillBaseLine(baseDataSet: LineDataSet){
        (mRenderer as SimShineLineChartRenderer).setFillBaseLine(baseDataSet)
    }


}
