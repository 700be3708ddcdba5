package listener;

import android.view.View;

/** A tap on a row of a list or choice dialog: the view, its position and the row's data if any. */
public interface ItemClickListener {
    void onItemClick(View view, int position, Object data);
}
