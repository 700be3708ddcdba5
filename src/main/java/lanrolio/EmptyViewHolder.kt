package lanrolio

import android.view.View

/**
 * The diary list's trailing row (diary_event_empty): nothing is bound to it.
 */
class EmptyViewHolder(view: View) : BaseViewHolder(view)
