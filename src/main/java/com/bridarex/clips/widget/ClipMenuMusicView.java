/*
 * Shows a horizontal strip of music items and reports a tap through OnMusicSelectListener. The
 * constructor inflates the layout and builds MusicAdapter before any data exists, and setData
 * later supplies the list, the selected index and the listener. The selection is held twice:
 * selectIndex in the view and selectedIndex in the adapter. Changing it notifies only the old and
 * the new row with a payload, so covers are not reloaded. Each row's cover downloads
 * asynchronously, guarded by a view tag so that a reused row ignores a stale result.
 */
package com.bridarex.clips.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bridarex.baselib.util.GlideUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.baselib.widget.CenterLinearLayoutManager;
import com.bridarex.clips.R;
import com.bridarex.clips.bean.ClipMusicFilterBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.SpacingItemDecoration;

import kotlin.Unit;

public class ClipMenuMusicView extends FrameLayout {

    public MusicAdapter adapter;
    public final Context context;
    public List<ClipMusicFilterBean> beans;
    /**
     * Last chosen position; it is updated by taps and by setData.
     */
    public int selectIndex;
    /**
     * Null until setData, so a tap before then only changes the highlight.
     */
    public OnMusicSelectListener listener;

    public interface OnMusicSelectListener {
        void onItemSelected(View view, int position, Object data);
    }

    public ClipMenuMusicView(@NonNull Context context) {
        this(context, null);
    }

    public ClipMenuMusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipMenuMusicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_clip_menu_music, this);
        initViews();
        initOptions();
    }

    public final void initOptions() {

    }

    public final void initViews() {
        RecyclerView items = findViewById(R.id.popup_clip_items);
        // Built from the constructor while beans is still null and selectIndex 0. setData fills
        // the list afterwards.
        adapter = new MusicAdapter(beans, selectIndex);
        adapter.setOnItemClickListener(this::onItemClick);
        int offset = SizeUtils.dp2px(10);
        items.addItemDecoration(new SpacingItemDecoration(offset, offset, offset, false));
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        items.setLayoutManager(layoutManager);
        items.setAdapter(adapter);

	    layoutManager.smoothScrollToPosition(items, null, selectIndex);
    }

    public void setData(List<ClipMusicFilterBean> beans, int selectIndex, OnMusicSelectListener listener) {
	    this.beans = beans;
	    this.selectIndex = selectIndex;
	    this.listener = listener;

	    // The new list goes in first so that the selection notifications that follow address rows
	    // of this list.
	    adapter.setNewData(beans);
	    adapter.setSelectIndex(selectIndex);
    }

	public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		selectIndex = position;
		// The parameter adapter shadows the field, so the field is reached through this for the
		// highlight, while the clicked adapter supplies the item below.
		this.adapter.setSelectIndex(selectIndex);

		if (listener != null) {
			// The listener is called after the highlight has been requested, with the bean at the
			// tapped position.
			listener.onItemSelected(view, position, adapter.getItem(position));
		}
	}

    public static class MusicAdapter extends BaseQuickAdapter<ClipMusicFilterBean, BaseViewHolder> {

        public int selectedIndex;

        public MusicAdapter(List<ClipMusicFilterBean> beans, int selectIndex) {
            super(R.layout.view_clip_menu_music_items, beans);
            this.selectedIndex = selectIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ClipMusicFilterBean bean) {
            ImageView thumb = holder.getView(R.id.iv_thumb);
            holder.getView(R.id.tv_title).setSelected(true);
            holder.getView(R.id.tv_title).setFocusable(true);

            if (bean != null) {
                holder.setText(R.id.tv_title, bean.getSname());
                holder.setGone(R.id.tv_title, true);

                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // The view is tagged with its bean, and the callback loads the cover only if the
                // tag still matches, because the view may have been recycled to another row before
                // the download ends.
                thumb.setTag(R.id.iv_thumb, bean);
                OssUtils.downloadHeadCover(bean.getCover(), path -> {
                    if (thumb.getTag(R.id.iv_thumb) == bean) {
                        GlideUtil.loadImageDefault(mContext, path, thumb);
                    }
                    return Unit.INSTANCE;
                });
            } else {
                holder.setText(R.id.tv_title, "无");
                holder.setGone(R.id.tv_title, false);

                // Clearing the tag makes a pending download for this view's previous bean skip its
                // load.
                thumb.setTag(R.id.iv_thumb, null);
                thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.loadImageDefault(mContext, R.drawable.clip_no_res, thumb);
            }

            // Runs on every full bind, so the background and play icon match the current selection
            // even for recycled views.
            updateItemState(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> beans) {
            // An empty payload list means a full bind through onBindViewHolder(holder, position). A payload from setSelectIndex
            // runs only updateItemState, which touches the background and the play-state icon but
            // not the cover.
            if (beans.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                updateItemState(holder);
            }
        }

        /**
         * Notifies the old and the new row with a payload, so they get only updateItemState. The
         * rebinds run after this method returns, so they see the new selectedIndex. For example,
         * moving from 1 to 4 turns row 1 back to the play icon and row 4 to the pause icon.
         */
        public void setSelectIndex(int position) {
            notifyItemChanged(selectedIndex, "setSelectIndex");
            notifyItemChanged(position, "setSelectIndex");
            this.selectedIndex = position;
        }

        private void updateItemState(BaseViewHolder holder) {
            // The selected row gets the highlight and the pause icon, and every other row gets no
            // background and the play icon.
            if (selectedIndex == holder.getAdapterPosition()) {
                holder.setBackgroundRes(R.id.item_view, R.drawable.clip_menu_select_item_bg);
				holder.setImageResource(R.id.iv_music_state, R.drawable.clip_music_pause);
            } else {
                holder.setBackgroundRes(R.id.item_view, 0);
				holder.setImageResource(R.id.iv_music_state, R.drawable.clip_music_play);
            }
			// the first item has no play state icon
			holder.setGone(R.id.iv_music_state, holder.getAdapterPosition() != 0);
        }
    }
}
