/*
 * Shows the local albums in a popup anchored to a view and reports which row the user tapped. show
 * builds a SelectAlbumPopupView and passes it to XPopup with a shadow background and dragging
 * turned off. The popup's onCreate fills its ListView through LocalAlbumAdapter, which shows a
 * check mark on the row whose index equals selectedIndex. A tap calls onSelectAlbum with the
 * position and the album at that position, then dismisses the popup. The popup and the adapter
 * read the same list, so a row position is also an index into it.
 */
package com.bridarex.magicbox.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import media.Album2

object AlbumSelectDialog {

    fun show(
        activity: BaseMagicBoxActivity?, anchorView: View?, localAlbums: List<Album2>, selectedIndex: Int, onSelectAlbum: (position: Int, album: Album2) -> Unit
    ): BasePopupView {
        // A null activity falls back to the context from Utils.getApp().
        val popupView = SelectAlbumPopupView(activity?.getContext() ?: Utils.getApp(), activity, localAlbums, selectedIndex, onSelectAlbum)
        // The builder receives activity?.getContext() unchanged, so a null activity passes null
        // here even though the popup view itself was built with the app context.
        return XPopup.Builder(activity?.getContext())
            .hasShadowBg(true)
            .enableDrag(false)
            .atView(anchorView)
            .asCustom(popupView)
            .show()
    }

    class SelectAlbumPopupView(
        context: Context, private val activity: BaseMagicBoxActivity?, private val localAlbums: List<Album2>, private val selectedIndex: Int, private val onSelectAlbum: (position: Int, album: Album2) -> Unit
    ) : PartShadowPopupView(context) {
        override fun getImplLayoutId(): Int = R.layout.xpopup_magic_box_print_select_album

        override fun onCreate() {
            super.onCreate()
            val listView = findViewById<ListView>(R.id.listView)
            listView.adapter = LocalAlbumAdapter(context, localAlbums, selectedIndex)
            listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
        }

        private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The ListView position indexes localAlbums, the same list the adapter displays, so
            // the callback gets the album of the tapped row before the popup closes.
            onSelectAlbum(position, localAlbums[position])
            dismiss()
        }

        class LocalAlbumAdapter(
            private val context: Context, private val albums: List<Album2>?, private val selectedIndex: Int
        ) : BaseAdapter() {
            class ViewHolder {
                var nameView: TextView? = null
                var countView: TextView? = null
                var coverView: ImageView? = null
                var checkView: ImageView? = null
            }

            override fun getCount(): Int {
                // A null album list gives zero rows, so the ListView never reaches the !! in
                // getItem or getView.
                return albums?.size ?: 0
            }

            override fun getItem(position: Int): Any {
                return albums!![position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view: View
                val holder: ViewHolder
                // A row is inflated only when the ListView offers no recycled view; the holder is
                // kept in the view's tag so a recycled row hands it back.
                if (convertView == null) {
                    view = LayoutInflater.from(context).inflate(R.layout.xpopup_magic_box_print_select_album_item, parent, false)
                    holder = ViewHolder()
                    view.tag = holder
                } else {
                    view = convertView
                    holder = view.tag as ViewHolder
                }
                // The views are looked up again on every call, including for recycled rows, so the
                // holder's fields are refreshed each time rather than reused from the cache.
                holder.nameView = view.findViewById<TextView?>(R.id.albumNameTv)
                holder.countView = view.findViewById<TextView?>(R.id.albumCountTv)
                holder.coverView = view.findViewById<ImageView?>(R.id.albumCoverIv)
                holder.checkView = view.findViewById<ImageView?>(R.id.checkAlbum)
                holder.nameView!!.text = albums!![position].name
                holder.countView!!.text = "" + albums[position].mediaCount
                val coverPath = albums[position].coverPath
                // GONE is set explicitly because a recycled row may still show the mark from
                // another position; a selectedIndex of -1 leaves every row unchecked.
                holder.checkView!!.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
                Glide.with(context).asBitmap().load(coverPath).into(holder.coverView!!)
                return view
            }
        }
    }
}
