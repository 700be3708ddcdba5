/*
 * Binds each share label to a cell of view_share_item and puts the matching target icon above the
 * text. The icon is chosen by comparing the label with the current locale's share_wechat and
 * share_system strings.
 */
package adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bridarex.baselib.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Share targets of a finished video, one cell per label (the share_* strings), with the target's
 * icon above the label.
 */
public class ShareItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShareItemAdapter(List<String> items) {
        super(R.layout.view_share_item, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView title = holder.getView(R.id.tv_share);
        title.setText(item);
        // Zero stands for no icon; a label that matches neither string keeps it.
        int icon = 0;
        if (item.equals(mContext.getString(R.string.share_wechat))) {
            icon = R.drawable.weixin;
        } else if (item.equals(mContext.getString(R.string.share_system))) {
            icon = R.drawable.share;
        }
        // Passing null when there is no icon clears any drawable a recycled cell kept from an
        // earlier label.
        title.setCompoundDrawablesWithIntrinsicBounds(null, icon == 0 ? null : ContextCompat.getDrawable(mContext, icon), null, null);
    }
}
