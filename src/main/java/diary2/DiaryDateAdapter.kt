/*
 * Binds LikeDateData rows to a date line, an optional title and a DiaryAlbumView. Tapping an album
 * item stores that row's media in BaseApplication as clips details and opens
 * BabyAlbumPreviewActivity in view-only mode. The local flag, set through setData, is passed both
 * to the album view and to the preview screen.
 */
package diary2

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.activity.BabyAlbumPreviewActivity
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.LikeDateData
import com.bridarex.time_diary.view.DiaryAlbumView

class DiaryDateAdapter(info:MutableList<LikeDateData>) :
    com.chad.library.adapter.base.BaseQuickAdapter<LikeDateData, com.chad.library.adapter.base.BaseViewHolder>(
    R.layout.time_diary_adapter_main,info) {
    @JvmField
    var local =false
    override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder, item: LikeDateData) {
        val dataView = holder.itemView.findViewById<TextView>(R.id.dateView)
        val title = holder.itemView.findViewById<TextView>(R.id.dateTitleView)
        val diaryAlbumView = holder.itemView.findViewById<DiaryAlbumView>(R.id.diaryAlbumView)

        // Requires at least three parts separated by "-"; fewer parts throw
        // IndexOutOfBoundsException below. "a-b-c" renders as "a年b月c日".
        val split = item.date.split("-")

        dataView.text = "${split[0]}年${split[1]}月${split[2]}日"

        val itemTitle = item.title

        // A null or empty title hides the title view, so a recycled row never shows the title of a
        // previous item.
        if(itemTitle.isNullOrEmpty()){
            title.visibility=View.GONE
        } else {
            title.visibility=View.VISIBLE
            title.text = item.title
        }

        diaryAlbumView.setData(item.info,local)
        // The listener's info shadows the constructor parameter; deviceId is taken from the tapped
        // media entry, while the clips come from the whole row's item.info.
        diaryAlbumView.setOnClickListener { info, position ->
            BaseApplication.getInstance().setClipsDetails(diary.media.DiaryDateHelper.toClipsDetails(item.info))
            // The preview screen receives the tapped index, fixed permission and device values,
            // and the current local flag.
            val bundle = Bundle()
            bundle.putInt("selectPos", position)
            bundle.putInt("permissionStatus",0)
            bundle.putInt("deviceType",1)
            bundle.putBoolean("isLocal",local)
            bundle.putBoolean("isOnlyView",true)
            bundle.putString("deviceId",info.deviceId)
            ActivityNavigator.startActivity(mContext, BabyAlbumPreviewActivity::class.java, bundle)
        }
    }

    fun setData(data:MutableList<LikeDateData>,local:Boolean){
        // local is assigned before setNewData runs, because convert reads it while binding rows.
        this.local = local
        setNewData(data)
    }
}
