/*
 * Shows a popup with a vertical seek bar set to the given volume and forwards each progress change
 * as an Int to the callback. Only onProgressChanged reports values; touch start and stop do
 * nothing.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baselib.widget.VerticalSeekBar
import com.bridarex.device.R
import callback.ResultCallback
import org.greenrobot.eventbus.EventBus

class BabyMusicVolumePopupView(context: Context,volume:Int,callback: ResultCallback<Any>?):
    PartShadowPopupView(context),VerticalSeekBar.OnSlideChangeListener {

    private var volume=0
    private var callback: ResultCallback<Any>?=null
    private var volumeText:TextView?=null

    constructor(context: Context):this(context,0,null)

    /**
     * The secondary constructor gives volume 0 and no callback.
     */
    init {
        this.volume=volume
        this.callback=callback
    }

    /**
     * Passing a null theme resolves the color from the resources alone.
     */
    private fun getColorById(resId:Int):Int{
        return context.getResources().getColor(resId,null);
    }

    override fun getImplLayoutId(): Int = R.layout.popup_baby_music_volume

    override fun onCreate() {
        super.onCreate()
        val volumeSeekBar=findViewById<VerticalSeekBar>(R.id.volumeSeekBar)
        volumeText=findViewById(R.id.tv_volume_current)
        volumeSeekBar.progress=volume
        volumeSeekBar.setThumbSizePx(60,60)
        volumeSeekBar.maxProgress=100
        volumeSeekBar.orientation=0
        // The selected part of the bar uses volume_color and the rest uses
        // doorbell_dialog_bottom_color.
        volumeSeekBar.selectColor=getColorById(R.color.volume_color)
        volumeSeekBar.unSelectColor=getColorById(R.color.doorbell_dialog_bottom_color)
        volumeSeekBar.onSlideChangeListener=this
    }

    override fun onStartTrackingTouch(seekBar: VerticalSeekBar?, progress: Int) {

    }

    override fun onStopTrackingTouch(seekBar: VerticalSeekBar?, progress: Int) {

    }

    /**
     * Each progress change reported by the seek bar goes straight to the callback, boxed to Any.
     * With no callback, the change only moves the bar.
     */
    override fun onProgressChanged(seekBar: VerticalSeekBar?, progress: Int) {
        callback?.onResult(progress)
    }

    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        super.onDismiss();
    }


}
