package app.device.chooser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.baselib.R;

import java.util.List;

import s5.b_2;
import s5.c_2;

public class FilterAdapter extends b_2<String, c_2> {

    public final Context context;
    /**
     * Defaults to 0, so the first row shows as selected until set.
     */
    public int selectedPosition;

    public FilterAdapter(Context context, List<String> data) {
        super(R.layout.image_beauty_filter,data);
        this.context =context;
    }

    @Override
    public void Q(c_2 helper, String item) {
        TextView filterName =(TextView) helper.T(R.id.filterName);
        ImageView choose =(ImageView)helper.T(R.id.choose);
        filterName.setText(item);

        // Selected row gets the highlight color and a visible check; others get white and
        // INVISIBLE, which keeps the row layout stable.
        if(helper.o() ==selectedPosition){
            filterName.setTextColor( context.getResources().getColor(R.color.doorbell_login_btn_bg_start_color));
            choose.setVisibility(View.VISIBLE);
        }else{
            filterName.setTextColor(context.getResources().getColor(R.color.white));
            choose.setVisibility(View.INVISIBLE);
        }

        helper.Q(R.id.parentLayout);
    }
    /**
     * Rows already bound keep their old colors until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition =selectedPosition;
        l();
    }
}
