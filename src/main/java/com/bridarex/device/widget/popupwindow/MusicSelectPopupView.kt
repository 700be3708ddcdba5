/*
 * Shows a bottom popup with a horizontal row of music covers, where at most one item is checked at
 * a time. The constructor keeps the non-null beans. onCreate clears every isChecked flag and
 * checks the first bean whose id matches selectedId. A cover tap first flips that bean's flag
 * inside MusicAdapter. onItemSelected then reads the flipped flag to keep a single selection,
 * rebinds all rows and tells the listener which bean is chosen, or null when the tap cleared it.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.device.R
import com.bridarex.device.bean.MusicSelectBean
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus

class MusicSelectPopupView(context: Context,musicList: List<MusicSelectBean?>?, selectedId:Int, listener: ItemClickListener?):BottomPopupView(context) {

    private var listener:ItemClickListener?=null
    private var selectedPosition=0
    private var hasSelection=false
    /**
     * Holds the caller's bean objects, not copies, so isChecked changes made here also show on the
     * caller's beans.
     */
    private var musicList=ArrayList<MusicSelectBean>()
    private var selectedId=0

    constructor(context: Context):this(context,null,0,null)

    init {
        if (musicList!=null){
            for (musicSelectBean in musicList) {
                if (musicSelectBean!=null){
                    this.musicList.add(musicSelectBean)
                }
            }
        }
        this.listener=listener
        this.selectedId=selectedId
    }
    override fun getImplLayoutId(): Int  = R.layout.popup_music_select

    override fun onCreate() {
        super.onCreate()
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView_title)
        // Flags on the incoming beans are cleared first, so at most one bean ends up checked.
        for (i in this.musicList.indices){
            this.musicList[i].isChecked=false
        }

        // Only the first id match is checked. If none matches, nothing is checked and hasSelection
        // stays false. With ids 3 and 5 and selectedId 5, the second item starts checked.
        for (i in this.musicList.indices){
            if (selectedId==this.musicList[i].id){
                //默认选中当前一个播放的
                this.musicList[i].isChecked=true
                hasSelection=true
                break
            }
        }
        val adapter=MusicAdapter()
        recyclerView.layoutManager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        recyclerView.adapter=adapter
        adapter.setOnItemSelectedListener {
            onItemSelected(adapter,it)
        }
    }


    inner class MusicAdapter: BaseQuickAdapter<MusicSelectBean,BaseViewHolder>
        (R.layout.item_music_select,musicList){
        /**
         * Set by setOnItemSelectedListener. While it is null, cover taps still flip the bean, but
         * the popup is not told.
         */
        private var itemSelectListener: ((Int) -> Unit)?=null
        override fun convert(helper: BaseViewHolder, bean: MusicSelectBean) {
            val selectCoverBg=helper.getView<View>(R.id.select_cover_bg)
            val iv_cover=helper.getView<ImageView>(R.id.iv_cover)
            val tv_title=helper.getView<TextView>(R.id.tv_title)

            // An empty title leaves the view's text as it was.
            if (!TextUtils.isEmpty(bean.getTitle())){
                tv_title.text=bean.getTitle()
            }
            iv_cover.setBackgroundResource(bean.drawableRes)
            if (bean.isChecked){
                tv_title.setTextColor(ResourceUtils.getColor(R.color.growth_tips_color))
                selectCoverBg.setBackgroundColor(ResourceUtils.getColor(R.color.growth_tips_color))
            }else{
                tv_title.setTextColor(ResourceUtils.getColor(R.color.white))
                selectCoverBg.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            }
            // The flag is flipped and the row recolored here, before the listener runs;
            // onItemSelected depends on seeing the flipped value.
            iv_cover.setOnClickListener {
                if (bean.isChecked){
                    tv_title.setTextColor(ResourceUtils.getColor(R.color.white))
                    selectCoverBg.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                    bean.isChecked=false
                }else{
                    tv_title.setTextColor(ResourceUtils.getColor(R.color.growth_tips_color))
                    selectCoverBg.setBackgroundColor(ResourceUtils.getColor(R.color.growth_tips_color))
                    bean.isChecked=true
                }
                val selectListener=itemSelectListener
                selectListener?.invoke(helper.layoutPosition)
            }
        }

        fun setOnItemSelectedListener(onResult: (Int) -> Unit){
            itemSelectListener=onResult
        }
    }

    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        super.onDismiss();
    }

    /**
     * Tapping unchecked A at position 0 while B is checked: the click flips A to true, this clears
     * all flags and re-checks A, then calls onItemClick(null, 0, A). Tapping A again flips it to
     * false, all flags are cleared and the listener gets (null, 0, null).
     */
    private fun onItemSelected(adapter: MusicAdapter,position:Int){
        selectedPosition=position
        if (this.musicList[position].isChecked){
            this.musicList.forEach {
                it.isChecked=false
            }
            this.musicList[position].isChecked=true
            hasSelection=true
        }else{
            this.musicList[position].isChecked=false
            this.musicList.forEach { it.isChecked=false }
            hasSelection=false
        }
        // Rebinding all rows is needed because the previously checked row must also lose its
        // highlight.
        adapter.notifyDataSetChanged()
        if (hasSelection){
            listener?.onItemClick(null,position,this.musicList[position])
        }else{
            listener?.onItemClick(null,position,null)
        }
    }
}
