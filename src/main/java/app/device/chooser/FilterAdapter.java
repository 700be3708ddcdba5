/*
 * Lists filter names. The row at selectedPosition gets an accent text colour and a visible choose
 * icon, and every other row gets white text with the icon hidden. setSelectedPosition stores a new
 * index and rebinds all rows. Each row's parentLayout is registered for the adapter's child-click
 * callback.
 */
package app.device.chooser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridarex.baselib.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final Context context;
    /**
     * This field is never set in the constructor, so it starts at 0 and the first row is
     * highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    public FilterAdapter(Context context, List<String> data) {
        super(R.layout.image_beauty_filter,data);
        this.context =context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView filterName =(TextView) helper.getView(R.id.filterName);
        ImageView choose =(ImageView)helper.getView(R.id.choose);
        filterName.setText(item);

        if(helper.getLayoutPosition() ==selectedPosition){
            filterName.setTextColor( context.getResources().getColor(R.color.doorbell_login_btn_bg_start_color));
            choose.setVisibility(View.VISIBLE);
        }else{
            filterName.setTextColor(context.getResources().getColor(R.color.white));
            choose.setVisibility(View.INVISIBLE);
        }

        // The click is registered on parentLayout, so a child-click listener on the adapter gets
        // taps anywhere in the row.
        helper.addOnClickListener(R.id.parentLayout);
    }
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition =selectedPosition;
        notifyDataSetChanged();
    }
}
