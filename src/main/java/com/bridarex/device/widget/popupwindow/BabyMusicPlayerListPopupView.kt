/*
 * Shows a bottom popup that lists song names, marking one row as the current track with a playing
 * or paused icon. The constructor copies the non-empty names into songs, which the inner
 * SongAdapter uses directly as its data, so row positions index that filtered list. onCreate
 * builds the list and sends row taps to onItemChildClick, which moves the highlight and then
 * passes the tapped name to the listener. The popup registers with EventBus in onCreate and
 * unregisters in onDismiss.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.device.R
import app.playback.list.VideoEventAdapter
import listener.ItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BabyMusicPlayerListPopupView(context: Context,songs:List<String?>?,currentPosition:Int,
                                       isPlaying:Boolean,listener: ItemClickListener?):BottomPopupView(context) {
    /**
     * Holds only non-null, non-empty names; it is both the adapter's data and the list read by
     * click handling.
     */
    private val songs=ArrayList<String>()
    private var adapter: SongAdapter?=null
    private var currentPosition=0
    private var playing=false
    private var listener:ItemClickListener?=null

    constructor(context: Context):this(context,null,0,false,null)

    /**
     * Filtering shifts positions: ["a", null, "", "b"] becomes ["a", "b"], so a currentPosition of
     * 1 then points at "b". A null songs argument leaves the list empty, and the empty tip is
     * shown.
     */
    init {
        if (songs!=null){
            for (value in songs) {
                if (!(value==null || value.isEmpty()))
                    this.songs.add(value);
            }
        }
        this.currentPosition=currentPosition
        this.playing=isPlaying
        this.listener=listener
    }
    override fun getImplLayoutId(): Int = R.layout.popup_baby_music_list

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        val musicListEmptyTv=findViewById<TextView>(R.id.music_list_empty_tips)
        val musicList=findViewById<RecyclerView>(R.id.music_list)
        //控制显示内容
        if (songs?.isEmpty()==true){
            musicListEmptyTv.visibility=View.VISIBLE
            musicList.visibility=View.GONE
        }else{
            musicListEmptyTv.visibility=View.GONE
            musicList.visibility=View.VISIBLE
        }
        //播放列表适配器
        adapter=SongAdapter(currentPosition,playing)
        // Change animations are turned off, so rows that change are redrawn in place rather than
        // cross-faded.
        val itemAnimator=musicList.itemAnimator
        if (itemAnimator is SimpleItemAnimator){
            itemAnimator.setSupportsChangeAnimations(false)
        }
        musicList.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        musicList.adapter=adapter
        adapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter,view,position)
            }
        }
    }


    /**
     * playingIndex and isPlaying start from the constructor values and change only through
     * updatePlayingState.
     */
    inner class SongAdapter(private var playingIndex:Int,private var isPlaying:Boolean)
        :BaseQuickAdapter<String,BaseViewHolder>(R.layout.popup_baby_music_list_item,songs){
        override fun convert(helper: BaseViewHolder, item: String) {
            val songName=helper.getView<TextView>(R.id.song_name)
            val albumName=helper.getView<TextView>(R.id.album_name)
            val playingStatus=helper.getView<ImageView>(R.id.item_playing_status)
            // The name is read from songs by layoutPosition rather than from item.
            if (!songs.isEmpty()){
                songName.text=songs[helper.layoutPosition]
            }
            // Only the row at playingIndex gets the highlight color and can show the playing icon.
            // Every other row is reset to the normal colors and the pause icon, because recycled
            // views keep their earlier styling.
            if (this.playingIndex==helper.layoutPosition){
                songName.setTextColor(Color.parseColor("#4DD0D2"))
                albumName.setTextColor(Color.parseColor("#4DD0D2"))
                playingStatus.setImageResource(if (isPlaying)R.drawable.music_list_item_playing else R.drawable.music_list_item_pause)
            }else{
                songName.setTextColor(Color.parseColor("#333333"))
                albumName.setTextColor(Color.parseColor("#909090"))
                playingStatus.setImageResource(R.drawable.music_list_item_pause)
            }
            // Registers rl_content for the child-click listener set in onCreate; without this, row
            // taps never reach onItemChildClick.
            helper.addOnClickListener(R.id.rl_content)
        }

        /**
         * notifyDataSetChanged rebinds every row, since both the old and the new highlighted rows
         * must be redrawn.
         */
        fun updatePlayingState(index:Int,playing: Boolean){
            this.playingIndex=index
            this.isPlaying=playing
            notifyDataSetChanged()
        }

        /**
         * The id comes from the name's hash, so two songs with the same name get the same id.
         */
        override fun getItemId(i: Int): Long {
            return songs[i].hashCode().toLong()
        }

    }

    /**
     * The row is marked as playing before the listener runs, without waiting for playback. Tapping
     * row 2 sets playingIndex 2 and isPlaying true, then calls onItemClick(view, 2, songs[2]).
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int){
        this.adapter?.updatePlayingState(position,true)
        if (songs.isNotEmpty()){
            listener?.onItemClick(view,position,songs[position])
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun receiveCameraObject(eventBus: VideoEventAdapter){
        // The event carries nothing for the song list, so it is only consumed.
        EventBus.getDefault().removeStickyEvent(eventBus)
    }

    /**
     * Unregistering here pairs with the register in onCreate, so the bus stops holding this popup.
     */
    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
        super.onDismiss();
    }
}
