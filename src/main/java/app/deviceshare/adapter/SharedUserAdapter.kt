/*
 * Shows a list of user name strings, one per row, and passes the tapped string to the listener set
 * with setOnResultListener. The users list is read at bind time for the label and again at click
 * time for the result, so an unset listener makes taps do nothing.
 */
package app.deviceshare.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.device_share.R

class SharedUserAdapter(val context: Context, val users: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var resultListener: ((String) -> Unit)? = null

    fun setOnResultListener(onResult: (String) -> Unit) {
        resultListener = onResult
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SharedUserViewHolder
        // An empty entry clears the label.
        if (!TextUtils.isEmpty(users[position])) {
            viewHolder.usernameView.text = users[position]
        } else {
            viewHolder.usernameView.text = ""
        }

        // users[position] is read when the tap happens, so the listener gets whatever entry sits
        // at that index at that moment.
        viewHolder.itemView.setOnClickListener {
            resultListener?.let { it1 ->
                it1(users[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_device_shared_user, parent, false)
        return SharedUserViewHolder(inflate)
    }

    /**
     * Holds the single name label of a row, looked up once per holder.
     */
    class SharedUserViewHolder : RecyclerView.ViewHolder {
        val usernameView: TextView

        constructor(itemView: View) : super(itemView) {
            usernameView = itemView.findViewById(R.id.username)
        }
    }
}
