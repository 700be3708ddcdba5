package app.device.chooser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.bean.SensitivityBean;

import java.util.List;

import s5.b_2;
import s5.c_2;

public class ChoiceAdapter extends b_2<SensitivityBean, c_2> {

    /**
     * Row whose check mark shows; compared with helper.l() on each bind.
     */
    public int selectedPosition;


    public ChoiceAdapter(int selectedPosition, List<SensitivityBean> data) {
        super(R.layout.setting_choice_list_adapter, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void Q(c_2 helper, SensitivityBean item) {
        TextView title = helper.itemView.findViewById(R.id.item);
        TextView content = helper.itemView.findViewById(R.id.item_text);
        ImageView imageView = helper.itemView.findViewById(R.id.item_check);
        title.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getContent())) {
            // GONE frees the subtitle's space; TextUtils.isEmpty treats null as empty too.
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getContent());
        }

        if (helper.l() == selectedPosition) {

            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check's space so rows stay aligned.
            imageView.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Rows already bound keep their old check mark until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        l();
    }
}
