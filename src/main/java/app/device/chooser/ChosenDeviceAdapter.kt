/*
 * Shows each non-null device as a checkbox labelled with its device name and records which rows
 * are ticked. The constructor copies the devices and the starting checked map into the adapter's
 * own collections. onBindViewHolder reads both to fill a row, and each row's listener writes the
 * user's toggles back into checkedStates, keyed by adapter position, where the caller can read
 * them.
 */
package app.device.chooser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.R
import com.bridarex.baselib.bean.DataBean

class ChosenDeviceAdapter(val context: Context, devices: List<DataBean?>?, map: MutableMap<Int, Boolean>?) :
    RecyclerView.Adapter<ChosenDeviceAdapter.CheckBoxViewHolder>() {

    private val items = mutableListOf<DataBean>()
    val checkedStates = mutableMapOf<Int, Boolean>()

    init {
        items.clear()
        // Null devices are dropped, so positions count only the others: [a, null, b] puts b at
        // position 1.
        devices?.forEach {
            if (it != null) {
                items.add(it)
            }
        }

        map?.forEach { (t, u) ->
            checkedStates[t] = u
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_chose_nursing_item, parent, false)
        return CheckBoxViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        // A recycled holder still carries the listener of its previous position
        holder.checkBox.setOnCheckedChangeListener(null)
        if (items.isNotEmpty()) {
            holder.checkBox.text = items[position].deviceName
        }
        if (checkedStates.isNotEmpty()) {
            // A position missing from the map shows as unchecked.
            holder.checkBox.isChecked = checkedStates[position] ?: false
        }

        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkedStates[position] = isChecked
        }
    }

    override fun getItemCount(): Int = items.size

    class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }


}
