/*
 * A bottom-sheet popup with an IndicatorSeekBar for picking a value. The value given to the
 * constructor becomes the bar's starting position when the popup is created. Tapping confirm
 * closes the popup and passes the bar's current progress to the callback.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.device.R
import com.warkiz.widget.IndicatorSeekBar
import callback.ResultCallback

class Baby3SetTempMonitorDistancePopupView: BottomPopupView {
    constructor(context: Context):super(context)

    /**
     * Starting position, 0 unless set. It is read only in onCreate, so a change after the popup is
     * created does not move the bar.
     */
    public var progress=0
    public var confirmCallback:ResultCallback<Any?>? = null

    constructor(context: Context, progress: Int, confirmCallback: ResultCallback<Any?>?):this(context){
        this.progress=progress;
        this.confirmCallback=confirmCallback;

    }

    override fun onCreate() {
        super.onCreate()
        val tvConfirm=findViewById<TextView>(R.id.tv_confirm)
        val indicatorSeekBar=findViewById<IndicatorSeekBar>(R.id.indicatorSeekBar)

        // setProgress takes a Float, so an Int of 3 is passed as 3.0f. The bar's own range decides
        // how an out-of-range value is handled.
        indicatorSeekBar.setProgress(progress.toFloat())


        tvConfirm.setOnClickListener {
            dismiss();
            // Hands over the progress the bar holds at the moment of the click, not the initial
            // progress field.
            confirmCallback?.onResult(indicatorSeekBar.progress)
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_baby3_set_temp_monitor_distance
    }



}
