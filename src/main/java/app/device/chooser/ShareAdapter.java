/*
 * Shows share targets as labelled icons. Each data string is compared with a fixed set of
 * localized label resources. A matching row gets that label's text and an icon drawn above it. A
 * tap on a row's title view goes through notifyItemClick to the ItemClickListener set with
 * setCommonOnItemClickListener, together with the row position.
 */
package app.device.chooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.baselib.R;

import java.util.List;

import listener.ItemClickListener;

import androidx.core.content.ContextCompat;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    public final Context context;
    /**
     * The constructor stores the caller's list reference, not a copy. Later changes to that list
     * appear after a notify call, and a null list counts as empty.
     */
    public List<String> data;
    /**
     * Null until setCommonOnItemClickListener is called. While null, taps are ignored.
     */
    public ItemClickListener commonItemClickListener;

    /**
     * 行点击事件
     *
     * @param position 位置
     */
    public final void notifyItemClick(int position, View view) {
        // Without a listener the click is dropped silently. The third argument passed on is always
        // null.
        if (commonItemClickListener != null) {
            commonItemClickListener.onItemClick(view, position, null);
        }
    }

    public ShareAdapter(Context context, final List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setCommonOnItemClickListener(ItemClickListener commonItemClickListener) {
        this.commonItemClickListener = commonItemClickListener;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // Each entry must equal one of these resource strings exactly, in the current locale. For
        // any other string no branch runs and the title view is left as it was, so a reused view
        // keeps its earlier icon and text.
        if (data.get(position).equals(context.getResources().getString(R.string.share_qq))) {
            // The drawable goes in the top slot at its intrinsic size, so the icon sits above the
            // label text.
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.qq), null, null);
            // The text comes from the same resource the entry was matched against, so it equals
            // the entry itself.
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_qq));
        }else if (data.get(position).equals(context.getResources().getString(R.string.share_qzone))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.qzone), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_qzone));
        } else if (data.get(position).equals(context.getResources().getString(R.string.share_wechat))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.weixin), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_wechat));
        } else if (data.get(position).equals(context.getResources().getString(R.string.share_moment))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.moment), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_moment));
        } else if (data.get(position).equals(context.getResources().getString(R.string.share_sina))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.weibo), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_sina));
        } else if (data.get(position).equals(context.getResources().getString(R.string.share_download))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.download), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_download));
        } else if (data.get(position).equals(context.getResources().getString(R.string.share_system))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.share), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.share_system));
        } else if (data.get(position).equals(context.getResources().getString(R.string.baby_main_rg_library))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.chair_media), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.baby_main_rg_library));
        } else if (data.get(position).equals(context.getResources().getString(R.string.look_back_part))) {
            // look_back_part and time_capsule both use the chair_part drawable. They differ only
            // in their text.
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.chair_part), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.look_back_part));
        } else if (data.get(position).equals(context.getResources().getString(R.string.time_capsule))) {
            ShareViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.chair_part), null, null);
            ShareViewHolder.getTitleView(holder).setText(context.getResources().getString(R.string.time_capsule));
        }
        // The lambda captures the position passed to this bind. Each bind replaces the listener,
        // so a reused view reports its current row.
        ShareViewHolder.getTitleView(holder).setOnClickListener(view -> notifyItemClick(position, view));
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // passed only so the layout params resolve.
        View v = LayoutInflater.from(context).inflate(R.layout.view_share_item, parent, false);
        return new ShareViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the tv_share view once per inflated item, so later binds reuse it.
     */
    public static class ShareViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            titleView =  itemView.findViewById(R.id.tv_share);
        }

        /**
         * A static accessor that returns the cached title view. It is called with the holder as an
         * argument, not on the holder.
         */
        public static TextView getTitleView(ShareViewHolder shareViewHolder) {
            return shareViewHolder.titleView;
        }

    }

}
