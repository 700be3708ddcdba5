/*
 * Shows a horizontal strip of filter thumbnails with an intensity seek bar, and reports taps and
 * drags to an OnFilterChangeListener. The constructor inflates the layout and wires the list and
 * bar before any data exists. The host must then call setData to supply the beans, the selected
 * index, the intensity and the listener. The view keeps selectIndex and progress, while
 * FilterAdapter keeps its own selectedIndex and repaints only the rows that change. Thumbnails
 * download asynchronously, and each image view is tagged with its bean so that a late result is
 * dropped if the row has since been reused.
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
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import java.util.List;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.SpacingItemDecoration;

import kotlin.Unit;

public class ClipMenuFilterView extends FrameLayout {

    public IndicatorStayLayout indicatorLayout;
    public IndicatorSeekBar seekBar;
    public FilterAdapter filterAdapter;
    public final Context context;
    public List<ClipMusicFilterBean> beans;
    public int selectIndex;
    /**
     * Intensity stored as a fraction, while the seek bar works in hundredths, so 0.4 here shows as
     * 40 on the bar.
     */
    public float progress;
    /**
     * Null until setData, so seek or tap events before then reach only the view's own state
     * because of the null checks below.
     */
    public OnFilterChangeListener listener;

    public interface OnFilterChangeListener {
        void onProgressChanged(float progress);

        void onItemSelected(View view, int position, Object data);
    }

    public ClipMenuFilterView(@NonNull Context context) {
        this(context, null);
    }

    public ClipMenuFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipMenuFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_clip_menu_filter, this);
        initViews();
        initOptions();
    }

    public final void initOptions() {

    }

    public final void initViews() {
        indicatorLayout = findViewById(R.id.indicatorStayLayout);
        seekBar = findViewById(R.id.indicatorSeekBar);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar bar) {
            }

            @Override
            public void onSeeking(SeekParams params) {
                // Scales the bar's 0–100 reading down, e.g. 75 becomes 0.75. The value is kept so
                // a later filter tap can put the bar back at the same strength.
                progress = params.progressFloat / 100f;
                if (listener != null) {
                    listener.onProgressChanged(progress);
                }
            }
        });

        RecyclerView items = findViewById(R.id.popup_clip_items);
        // Runs from the constructor, so beans is still null and selectIndex is 0 here. setData
        // supplies the real list later.
        filterAdapter = new FilterAdapter(beans, selectIndex);
        filterAdapter.setOnItemClickListener(this::onItemClick);
        int offset = SizeUtils.dp2px(10);
        items.addItemDecoration(new SpacingItemDecoration(offset, offset, offset, false));
        CenterLinearLayoutManager layoutManager = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        items.setLayoutManager(layoutManager);
        items.setAdapter(filterAdapter);

        // At construction selectIndex is still 0, so this scrolls to the first row.
        layoutManager.smoothScrollToPosition(items, null, selectIndex);
    }

    public void setData(List<ClipMusicFilterBean> beans, int selectIndex, float progress, OnFilterChangeListener listener) {
	    this.beans = beans;
	    this.selectIndex = selectIndex;
	    this.progress = progress;
	    this.listener = listener;

        // The data is replaced before the selection so that setSelectIndex notifies rows of the
        // new list.
        filterAdapter.setNewData(beans);
        filterAdapter.setSelectIndex(selectIndex);
        // Inverse of the scaling in onSeeking, e.g. 0.75 puts the bar at 75.
        seekBar.setProgress(progress * 100f);
    }

    public final void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        // The view state, the adapter highlight and the bar are updated before the listener is
        // called, so the listener sees the view already in its new state.
        selectIndex = position;
        filterAdapter.setSelectIndex(selectIndex);
        // the intensity bar only applies to a real filter, not to the "none" item at 0
        if (selectIndex > 0) {
            indicatorLayout.setVisibility(VISIBLE);
            // Reapplies the stored intensity, so switching between real filters keeps the last
            // chosen strength.
            seekBar.setProgress(progress * 100f);
            seekBar.showStayIndicator();
        } else {
            indicatorLayout.setVisibility(GONE);
        }

        if (listener != null) {
            listener.onItemSelected(view, position, adapter.getItem(position));
        }
    }

    public static class FilterAdapter extends BaseQuickAdapter<ClipMusicFilterBean, BaseViewHolder> {

        /**
         * Row that gets the selection background. updateItemState compares it with each holder's
         * adapter position.
         */
        public int selectedIndex;

        public FilterAdapter(List<ClipMusicFilterBean> beans, int selectIndex) {
            super(R.layout.view_clip_menu_filter_items, beans);
            this.selectedIndex = selectIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ClipMusicFilterBean bean) {
            ImageView thumb = holder.getView(R.id.iv_thumb);
            holder.getView(R.id.tv_title).setSelected(true);
            if (bean != null) {
                holder.setText(R.id.tv_title, bean.getSname());
                holder.setGone(R.id.tv_title, true);

                thumb.setScaleType(ImageView.ScaleType.FIT_XY);

                // The view is tagged with the bean it should show. The callback loads the image
                // only if the tag is still that bean, because a recycled view may have been
                // rebound to another row before the download returns.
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

                // Clearing the tag makes any pending download for this view's previous bean skip
                // its load, so the placeholder stays.
                thumb.setTag(R.id.iv_thumb, null);
                thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.loadImageDefault(mContext, R.drawable.clip_no_res, thumb);
            }

            // Runs on every full bind, so a recycled view never keeps the highlight of the row it
            // showed before.
            updateItemState(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> beans) {
            // An empty payload list means a full bind through onBindViewHolder(holder, position). Any payload, such as the one
            // setSelectIndex sends, runs only updateItemState, leaving title and thumbnail as they
            // were bound.
            if (beans.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                updateItemState(holder);
            }
        }

        /**
         * The old and the new row are both notified with a payload, so onBindViewHolder reruns
         * only updateItemState on them. For example, moving from 2 to 5 clears row 2 and
         * highlights row 5. The field is set after the calls, but the rebinds run on the next
         * layout pass and read the new value.
         */
        public void setSelectIndex(int position) {
            notifyItemChanged(selectedIndex, "setSelectIndex");
            notifyItemChanged(position, "setSelectIndex");
            this.selectedIndex = position;
        }

        public final void updateItemState(BaseViewHolder holder) {
            // Compares against the holder's current adapter position, not the position it was
            // first bound at.
            if (selectedIndex == holder.getAdapterPosition()) {
                holder.setBackgroundRes(R.id.item_view, R.drawable.clip_menu_select_item_bg);
            } else {
                holder.setBackgroundRes(R.id.item_view, 0);
            }
        }
    }
}
