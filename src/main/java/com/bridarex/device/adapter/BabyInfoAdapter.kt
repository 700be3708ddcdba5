/*
 * Shows one row per baby in dataBean.babyInfoList as an avatar with a nickname, marks at most one
 * row as selected and reports taps on the avatar area by row position. Avatars come from the img
 * URL through OssUtils.downloadHeadCover and GlideUtil, or from a drawable chosen by sex when
 * there is no URL. The caller sets a click listener, then calls setSelectedPosition with an index,
 * which redraws every row so only that one has the green ring, the tick icon and the app-colour
 * name.
 */
package com.bridarex.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.bean.CheckNewDeviceBean
import com.bridarex.baselib.util.GlideUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BabyInfoAdapter(
    private val context: Context,
    private val dataBean: CheckNewDeviceBean.DataBean?
) : RecyclerView.Adapter<BabyInfoAdapter.BabyInfoViewHolder>() {

    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Starts at 100000, which no row index reaches unless the list is that long, so no row is
     * drawn as selected until setSelectedPosition is called.
     */
    private var selectedPosition = 100000

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class BabyInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headLayout: RelativeLayout = itemView.findViewById(R.id.babyHeadLayout)
        val headImage: ImageView = itemView.findViewById(R.id.babyHeadIv)
        val selectIcon: ImageView = itemView.findViewById(R.id.babySelet)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyInfoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_baby_info_item, parent, false)
        return BabyInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: BabyInfoViewHolder, position: Int) {
        // This is reached only when getItemCount is above zero, which requires dataBean to be
        // non-null.
        if (dataBean!!.babyInfoList.isNotEmpty()) {
            val babyInfo = dataBean.babyInfoList[position]

            // 设置昵称
            if (!babyInfo.nickname.isNullOrEmpty()) {
                holder.nameText.text = babyInfo.nickname
            } else {
                holder.nameText.text = ""
            }

            if (!babyInfo.img.isNullOrEmpty()) {
                // 有头像 URL
                if (babyInfo.img != holder.headImage.tag) {
                    holder.headImage.tag = null

                    OssUtils.downloadHeadCover(babyInfo.img) { src ->
                        GlideUtil.loadImageWithTransform(
                            context,
                            src,
                            R.drawable.default_head,
                            true,
                            DiskCacheStrategy.NONE,
                            holder.headImage
                        )
                    }

                    holder.headImage.tag = babyInfo.img
                }
            } else {
                // 无头像，使用默认
                holder.headImage.tag = null
                // Without an image the avatar depends on sex, and any value other than 1 or 2
                // shows the add-baby picture.
                val img = when (babyInfo.sex) {
                    1 -> R.drawable.boy_baby    // 男孩
                    2 -> R.drawable.girl_baby   // 女孩
                    else -> R.drawable.baby_add_baby
                }
                GlideUtil.loadImageDefault(context, img, holder.headImage)
            }

            // 选中状态
            if (selectedPosition == position) {
                holder.selectIcon.visibility = View.VISIBLE
                holder.headImage.setBackgroundResource(R.drawable.shape_point_green)
                holder.nameText.setTextColor(ResourceUtils.getColor(R.color.app_color))
            } else {
                holder.selectIcon.visibility = View.GONE
                holder.headImage.background = null
                holder.nameText.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            }

            holder.headLayout.setOnClickListener {
                // The listener gets the position this row was bound with, which the caller can
                // pass straight to setSelectedPosition.
                onItemClickListener?.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataBean?.babyInfoList?.size ?: 0
    }

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        this.onItemClickListener = onItemClick
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        dataBean?.babyInfoList?.let {
            // Rebinds every row, not just the old and new selection, so the previous highlight is
            // cleared without tracking which row held it.
            notifyItemRangeChanged(0, it.size)
        }
    }
}
