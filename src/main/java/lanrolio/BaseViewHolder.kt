/*
 * Open, empty RecyclerView holder that adds nothing to ViewHolder.
 */
package lanrolio

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
