/*
 * Binds SensitivityBean items into rows that show a title, an optional content line and a check
 * mark. Only the row at selectedPosition shows the mark. setSelectedPosition moves the mark by
 * rebinding every row.
 */
package app.device.chooser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.bean.SensitivityBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChoiceAdapter extends BaseQuickAdapter<SensitivityBean, BaseViewHolder> {

    /**
     * Row whose check mark shows; compared with helper.getLayoutPosition() on each bind.
     */
    public int selectedPosition;


    /**
     * The initial index is given by the caller. A value that matches no row, such as -1, leaves
     * every check mark hidden.
     */
    public ChoiceAdapter(int selectedPosition, List<SensitivityBean> data) {
        super(R.layout.setting_choice_list_adapter, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, SensitivityBean item) {
        TextView title = helper.itemView.findViewById(R.id.item);
        TextView content = helper.itemView.findViewById(R.id.item_text);
        ImageView imageView = helper.itemView.findViewById(R.id.item_check);
        title.setText(item.getTitle());
        // TextUtils.isEmpty treats null the same as "". GONE removes the content line from the
        // layout, so a title-only row takes no space for it.
        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getContent());
        }

        if (helper.getLayoutPosition() == selectedPosition) {

            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the mark's space, so the row layout does not shift
            // when the selection moves to or from it.
            imageView.setVisibility(View.INVISIBLE);

        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously selected row and the new one. Without it the
        // old check mark would stay visible.
        notifyDataSetChanged();
    }
}
