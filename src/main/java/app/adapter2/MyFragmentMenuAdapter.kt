/*
 * Shows a list of menu labels, each drawn as text with an icon above it. resolveMenuItem turns a
 * label into an icon and text by comparing it with localized string resources. onBindViewHolder
 * applies the result to the cached views of SettingViewHolder. A click reports the item's position
 * to the callback set through setOnItemClick.
 */
package app.adapter2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.haimababiai.R

class MyFragmentMenuAdapter(
    private val context: Context,
    private val data: List<String>
) : RecyclerView.Adapter<MyFragmentMenuAdapter.SettingViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    private fun getIconDrawable(resId: Int): Drawable? {
        // A density of 0 loads the drawable at the density of the current configuration, and a
        // null theme is passed.
        return context.resources.getDrawableForDensity(resId, 0, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_myfragment_set, parent, false)
        return SettingViewHolder(view)
    }

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun resolveMenuItem(target: String): Pair<Drawable?, String> {
        // Labels are matched against strings resolved at call time, so the list must be built from
        // the same resources in the same locale. An unmatched label gives a null icon and empty
        // text. The recommend and nice modes share one icon.
        val (drawable, text) = when (target) {
            context.getString(R.string.app_skin) -> {
                getIconDrawable(R.drawable.app_skin) to context.getString(R.string.app_skin)
            }

            context.getString(R.string.elderly_mode) -> {
                getIconDrawable(R.drawable.icon_elderly_mode) to context.getString(R.string.elderly_mode)
            }

            context.getString(R.string.device_share) -> {
                getIconDrawable(R.drawable.ic_drawer_menu_device_share) to context.getString(R.string.device_share)
            }

            context.getString(R.string.usage_instruction_title) -> {
                getIconDrawable(R.drawable.ic_drawer_menu_usage_instruction) to context.getString(R.string.usage_instruction_title)
            }

            context.getString(R.string.recommend_mode) -> {
                getIconDrawable(R.drawable.exchange_mode) to context.getString(R.string.recommend_mode)
            }

            context.getString(R.string.nice_mode) -> {
                getIconDrawable(R.drawable.exchange_mode) to context.getString(R.string.nice_mode)
            }

            context.getString(R.string.contact_customer_service) -> {
                getIconDrawable(R.drawable.ic_drawer_menu_contact) to context.getString(R.string.contact_customer_service)
            }


            else -> null to ""
        }
        // setCompoundDrawables uses the drawable's existing bounds, so without this the icon would
        // have no size; 60 is in pixels.
        drawable?.setBounds(0, 0, 60, 60)
        return Pair(drawable, text)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        // An empty list binds nothing.
        if (data.isEmpty()) return
        val setItem = data[position]
        val (drawable, text) = resolveMenuItem(setItem)

        holder.getSetItemText().text = text
        // A null icon leaves any drawable a recycled view already had.
        if (drawable != null) {
            holder.getSetItemText().setCompoundDrawables(null, drawable, null, null)
        }

        holder.getSetItemLayout().setOnClickListener {
            // The position is captured at bind time.
            onItemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the two views once per holder so that binding does not search the view tree again.
     */
    class SettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val setItemLayout: LinearLayout = itemView.findViewById(R.id.setItem)
        private val setItemText: TextView = itemView.findViewById(R.id.setItemTv)

        fun getSetItemLayout(): LinearLayout = setItemLayout
        fun getSetItemText(): TextView = setItemText
    }

}
