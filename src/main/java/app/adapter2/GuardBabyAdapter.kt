/*
 * Shows one row per baby from a fixed list, with a round head picture and the nickname. A click on
 * a row calls the listener set through setOnItemClick. onBindViewHolder loads a remote picture
 * from img or falls back to a boy or girl drawable by sex. It then installs a click listener that
 * captures the bound position.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.haimababiai.R

class GuardBabyAdapter(
    private val context: Context,
    private val guards: List<BabyInfoListRes.BabyInfoListResDetail>
) : RecyclerView.Adapter<GuardBabyAdapter.GuardBabyViewHolder>() {

    /**
     * This stays null until setOnItemClick is called, and any click before then does nothing.
     */
    private var onItemClick: ((View, Int, BabyInfoListRes.BabyInfoListResDetail) -> Unit)? = null

    override fun onBindViewHolder(holder: GuardBabyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (guards.isNotEmpty()) {
            // An empty nickname clears the name text.
            if (!guards[position].nickname.isNullOrEmpty()) {
                holder.nameView.text = guards[position].nickname
            } else {
                holder.nameView.text = ""
            }

            if (!guards[position].img.isNullOrEmpty()) {
                // The download starts only after the view's queued work runs. If the holder has
                // been rebound by the time the URL arrives, the result is dropped. For example, a
                // holder bound at 2 and then reused at 7 sees adapterPosition 7 and returns
                // without loading.
                holder.headView.post {
                    OssUtils.downloadHeadCover(guards[position].img) {
                        if (holder.adapterPosition != position) return@downloadHeadCover
                        // Disk and memory caches are both skipped, so every bind fetches the URL
                        // again. default_head covers both loading and failure, and centerCrop
                        // fills the round view.
                        GlideHelper.getRequestManager(context)
                            ?.load(it)
                            ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            ?.skipMemoryCache(true)
                            ?.placeholder(R.drawable.default_head)
                            ?.error(R.drawable.default_head)
                            ?.centerCrop()
                            ?.into(holder.headView)
                    }
                }
            } else {
                // Sex 1 shows boy_baby, and every other value shows girl_baby.
                if (guards[position].sex == 1) {
                    GlideHelper.getRequestManager(context)
                        ?.load(R.drawable.boy_baby)
                        ?.into(holder.headView)
                } else {
                    GlideHelper.getRequestManager(context)
                        ?.load(R.drawable.girl_baby)
                        ?.into(holder.headView)
                }
            }
        } else {
            GlideHelper.getRequestManager(context)
                ?.load(R.drawable.boy_baby)
                ?.into(holder.headView)
        }

        // Only a count of exactly 1 reaches onItemClick. Other counts, and onTriggerClick, do
        // nothing.
        holder.itemLayout.setOnClickListener(object : ClickUtils.OnMultiClickListener(10) {
            override fun onTriggerClick(v: View) {}

            override fun onBeforeTriggerClick(v: View, count: Int) {
                if (count == 1) {
                    // position is the value captured at bind time. The callback reports it
                    // together with that guards entry.
                    onItemClick?.invoke(v, position, guards[position])
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardBabyViewHolder {
        // The view is not attached here; the RecyclerView adds it itself, and the parent only
        // supplies layout params.
        return GuardBabyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_myfragment_guardbaby, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return guards.size
    }

    fun setOnItemClick(onCommonItemClick: (View, Int, BabyInfoListRes.BabyInfoListResDetail) -> Unit) {
        this.onItemClick = onCommonItemClick
    }

    /**
     * Views are looked up once per created holder. Each id must exist in the inflated layout,
     * because these non-null properties cannot hold a missing view.
     */
    class GuardBabyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.guardBabyItem)
        val headView: CircleImageView = itemView.findViewById(R.id.babyHead)
        val nameView: TextView = itemView.findViewById(R.id.babyName)
    }
}
