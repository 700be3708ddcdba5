/*
 * Shows or clears a VIP badge background on a set of image views, following the user's VIP data
 * for the activity's lifecycle. bindVipStatus chooses which data reaches setVipBackground, which
 * alone sets the backgrounds.
 */
package app.music.util

import android.graphics.drawable.Drawable

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.bridarex.happy_music.R
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.UserVipData

class VipStatusBinder {

    /**
     * onChanged gets the current value at once, even if none is set yet, and then each later
     * change while the activity is active; LiveData may also deliver the current value to the new
     * observer, so the same value can arrive twice.
     */
    fun observeVipData(context: AppCompatActivity, onChanged: (UserVipData?) -> Unit){
        onChanged.invoke(VipApp.vipDataLiveData.value)
        VipApp.vipDataLiveData.observe(context) { t -> onChanged.invoke(t) }
    }

    fun bindVipStatus(activity: AppCompatActivity, type: String?,vipStatusViews: Array<AppCompatImageView?>){
        observeVipData(activity) {
            if (it == null) setVipBackground(activity,vipStatusViews,null)
            else {
                // An active membership shows the badge; an expired one falls back to the shared
                // VIP loaded for type, and without a type the badge is cleared.
                if (!it.isMemberExpiration) setVipBackground(activity,vipStatusViews,it)
                else {
                    if (type.isNullOrEmpty()) setVipBackground(activity,vipStatusViews,null)
                    else { VipApp.loadSharedVip(type){ result ->
                        setVipBackground(activity, vipStatusViews, result) }}}}}}

    fun bindVipStatusViews(activity: AppCompatActivity, type: String?,vipStatusViews: Array<AppCompatImageView?>){
        bindVipStatus(activity, type, vipStatusViews)
    }
    fun setVipBackground(
        context: AppCompatActivity,
        vipStatusViews: Array<AppCompatImageView?>,
        result: UserVipData?
    ){
        var vipBackgroundDrawable : Drawable? = null
        // Only data with an unexpired membership gives a drawable; otherwise null is set, clearing
        // each background, and null views are skipped.
        if (result!=null&&!result.isMemberExpiration){ vipBackgroundDrawable = context.resources.getDrawableForDensity(R.drawable.vip_1, 0,null)}
        vipStatusViews.forEach { it?.background = vipBackgroundDrawable }
    }
}
