/*
 * Shows a chart point's value as a floating label over the point, styled yellow or green once at
 * creation, then refreshed with each highlighted entry's value and placed by getOffset.
 */
package com.bridarex.height_weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.height_weight.R

@SuppressLint("ViewConstructor")
class BridarexMarkerView : MarkerView {
    private val valueText : TextView
    private val markParent:RelativeLayout
    val type:Int
    private val useYellow:Boolean
    /**
     * Yellow uses a 12sp label with a 9dp top margin, green a 10sp label with a 4dp margin; the
     * margin is changed on the label's existing layout params object.
     */
    constructor(context: Context?, layoutResource: Int,type:Int,useYellow:Boolean):super(context,layoutResource){
        this.type=type
        this.useYellow=useYellow
        valueText = findViewById(R.id.tvMark)
        markParent = findViewById(R.id.markParent)
        val params = valueText.layoutParams as RelativeLayout.LayoutParams
        if (useYellow){
            markParent.background = context?.resources?.getDrawableForDensity(R.drawable.hei_wei_text_yellow,0,null)
            valueText.textSize=12f
            params.topMargin = CommonUtils.dpToPx(context,9f)
        }else{
            markParent.background = context?.resources?.getDrawableForDensity(R.drawable.hei_wei_text_green,0,null)
            valueText.textSize=10f
            params.topMargin = CommonUtils.dpToPx(context,4f)
        }
    }


    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Type 0 gives centimetres and any other value kilograms, so y = 172.5 with type 0 reads
        // "172.5cm"; the text is set before super so the marker is measured with it.
        valueText.text = "${e.y}${when(type){0->"cm"; else->"kg"}}"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point.
        return  MPPointF(-(width / 2).toFloat(), -height.toFloat());
    }
}
