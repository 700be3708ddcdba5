/*
 * Offers two pickers behind two text tabs, a pag list and a background list, each with its own
 * RecyclerView, adapter and remembered selection. A single OnPagBgSelectListener receives taps
 * from both lists, together with the tab that is active when the tap happens. The active tab lives
 * in an AtomicInteger local to initViews that all the click lambdas share. A tab click stores the
 * tab, scrolls to and resubmits that tab's data, recolors both tabs and shows only that list.
 * setData fills both adapters, sets both selections and scrolls both lists, but it does not change
 * which tab is shown. PagAdapter loads covers and optional tag images asynchronously, and
 * BgAdapter draws from local resources or a solid color.
 */
package com.bridarex.clips.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bridarex.baselib.util.GlideUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.baselib.widget.CenterLinearLayoutManager;
import com.bridarex.clips.R;
import com.bridarex.clips.bean.ClipBackgroundBean;
import com.bridarex.clips.bean.ClipPagBean;
import com.bridarex.clips.openGL.Type;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.SpacingItemDecoration;

import kotlin.Unit;

public class ClipMenuPagBgView extends FrameLayout {

    public final Context context;
    public List<ClipPagBean> pagList;
    /**
     * Remembered pag selection; tab switches scroll back to it and reapply it.
     */
    public int pagSelectIndex;
    public List<ClipBackgroundBean> bgList;
    /**
     * Remembered background selection, used the same way when the background tab is opened.
     */
    public int bgSelectIndex;
    /**
     * Null until setData, so taps before then only move the highlight.
     */
    public OnPagBgSelectListener listener;
    public BgAdapter bgAdapter;
    public PagAdapter pagAdapter;

    public interface OnPagBgSelectListener {
        void onItemSelected(View view, int position, Object data, int tabIndex);
    }

    public ClipMenuPagBgView(@NonNull Context context) {
        this(context, null);
    }

    public ClipMenuPagBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipMenuPagBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_clip_menu_pag_bg, this);
        initViews();
        initOptions();
    }

    public final void initOptions() {

    }

    public final void initViews() {
        TextView tabPag = findViewById(R.id.popup_clip_pag);
        TextView tabBg = findViewById(R.id.popup_clip_bg);

        RecyclerView items1 = findViewById(R.id.popup_clip_items_pag);
        // 0: pag tab, 1: background tab
        AtomicInteger tabIndex = new AtomicInteger();
        // Runs from the constructor, so pagList is still null here and setData supplies it later.
        pagAdapter = new PagAdapter(pagList, pagSelectIndex);
        pagAdapter.setOnItemClickListener((adapter, view, position) -> onPagItemClick(tabIndex, adapter, view, position));
        int offset = SizeUtils.dp2px(10);
        items1.addItemDecoration(new SpacingItemDecoration(offset, offset, offset, false));
        CenterLinearLayoutManager layoutManager1 = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        items1.setLayoutManager(layoutManager1);
        items1.setAdapter(pagAdapter);
        // pagSelectIndex is still 0 during construction, so this scrolls to the first row.
        layoutManager1.smoothScrollToPosition(items1, null, pagSelectIndex);

        RecyclerView items2 = findViewById(R.id.popup_clip_items_bg);
        // Built before setData as well, so bgList is null at this point.
        bgAdapter = new BgAdapter(bgList, pagSelectIndex);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> onBgItemClick(tabIndex, adapter, view, position));
        items2.addItemDecoration(new SpacingItemDecoration(offset, offset, offset, false));
        CenterLinearLayoutManager layoutManager2 = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        items2.setLayoutManager(layoutManager2);
        items2.setAdapter(bgAdapter);
        layoutManager2.smoothScrollToPosition(items2, null, bgSelectIndex);

        // Each handler gets its own layout manager and list first and the other list last, so the
        // two calls pass the RecyclerViews in swapped positions.
        tabPag.setOnClickListener(v -> onPagTabClick(tabIndex, layoutManager1, items1, tabPag, tabBg, items2, v));
        tabBg.setOnClickListener(v -> onBgTabClick(tabIndex, layoutManager2, items2, tabPag, tabBg, items1, v));
    }

    public final void onPagItemClick(AtomicInteger tabIndex, BaseQuickAdapter<?,?> adapter, View view, int position) {
        // For example, tapping pag row 3 on tab 0 stores 3, moves the highlight and reports (view,
        // 3, item, 0).
        pagSelectIndex = position;
        pagAdapter.setSelectIndex(pagSelectIndex);
        if (listener != null) {
            // The tab index is read at tap time, so it reflects the last tab click and not the
            // list that was tapped.
            listener.onItemSelected(view, position, adapter.getItem(position), tabIndex.get());
        }
    }

    public final void onBgItemClick(AtomicInteger tabIndex, BaseQuickAdapter<?,?> adapter, View view, int position) {
        // Mirrors onPagItemClick but updates only the background selection and adapter.
        bgSelectIndex = position;
        bgAdapter.setSelectIndex(bgSelectIndex);
        if (listener != null) {
            listener.onItemSelected(view, position, adapter.getItem(position), tabIndex.get());
        }
    }

    /**
     * Switching to tab 0 scrolls to the saved pag selection, resubmits pagList through setNewData and
     * reapplies pagSelectIndex. It then colors tab1 white and tab2 gray and shows only items1.
     */
    public final void onPagTabClick(AtomicInteger tabIndex, CenterLinearLayoutManager layout1, RecyclerView items1, TextView tab1, TextView tab2, RecyclerView items2, View v) {
        // The tab is set first, so any item tap after this reports 0.
        tabIndex.set(0);
        layout1.smoothScrollToPosition(items1, null, pagSelectIndex);
        // The stored list is resubmitted on every switch, which rebinds all rows, and the saved
        // selection is then reapplied on top.
        pagAdapter.setNewData(pagList);
        pagAdapter.setSelectIndex(pagSelectIndex);
        tab1.setTextColor(context.getResources().getColor(R.color.white, null));
        tab2.setTextColor(context.getResources().getColor(R.color.basis_gray_2, null));
        items1.setVisibility(VISIBLE);
        items2.setVisibility(GONE);
    }

    public final void onBgTabClick(AtomicInteger tabIndex, CenterLinearLayoutManager layout2, RecyclerView items2, TextView tab1, TextView tab2, RecyclerView items1, View v) {
        // The tab is set to 1 before the rest, so the next item tap reports the background tab.
        tabIndex.set(1);
        layout2.smoothScrollToPosition(items2, null, bgSelectIndex);
        // Same resubmission as the pag tab, using bgList and bgSelectIndex.
        bgAdapter.setNewData(bgList);
        bgAdapter.setSelectIndex(bgSelectIndex);
        // The colors are swapped relative to onPagTabClick: the pag tab turns gray and the
        // background tab turns white.
        tab1.setTextColor(context.getResources().getColor(R.color.basis_gray_2, null));
        tab2.setTextColor(context.getResources().getColor(R.color.white, null));
        items1.setVisibility(GONE);
        items2.setVisibility(VISIBLE);
    }

    public void setData(List<ClipPagBean> pagList, int pagSelectIndex, List<ClipBackgroundBean> bgList, int bgSelectIndex, OnPagBgSelectListener listener) {
        this.pagList = pagList;
        this.pagSelectIndex = pagSelectIndex;
        this.bgList = bgList;
        this.bgSelectIndex = bgSelectIndex;
        this.listener = listener;

        // Each list is replaced before its selection, so the payload notifications address rows of
        // the new data.
        pagAdapter.setNewData(pagList);
        pagAdapter.setSelectIndex(pagSelectIndex);

        bgAdapter.setNewData(bgList);
        bgAdapter.setSelectIndex(bgSelectIndex);
        RecyclerView items1 = findViewById(R.id.popup_clip_items_pag);
        // Scrolls through the RecyclerView, which hands the request to the layout manager set in
        // initViews. Both lists scroll whether or not they are visible.
        items1.smoothScrollToPosition(pagSelectIndex);
        RecyclerView items2 = findViewById(R.id.popup_clip_items_bg);
        items2.smoothScrollToPosition(bgSelectIndex);
    }

    public static class PagAdapter extends BaseQuickAdapter<ClipPagBean, BaseViewHolder> {

        public int selectedIndex;

        public PagAdapter(List<ClipPagBean> beans, int selectIndex) {
            super(R.layout.view_clip_menu_pag_items, beans);
            // Initial highlight row, used until setSelectIndex moves it.
            this.selectedIndex = selectIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ClipPagBean bean) {
            AppCompatImageView thumb = holder.getView(R.id.iv_thumb);
            // Holds the optional tag image that bindTag downloads.
            AppCompatImageView tag = holder.getView(R.id.iv_vip_res);
            holder.getView(R.id.tv_title).setSelected(true);

            if (bean != null) {
                holder.setText(R.id.tv_title, bean.getName());
                // Visibility first follows isVipRes, and bindTag below may override it when a tag
                // name is present.
                holder.setGone(R.id.iv_vip_res, bean.isVipRes());

	            bindTag(holder, bean, tag);

                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

                bindCover(bean, thumb);
            } else {
                holder.setText(R.id.tv_title, "无");
                holder.setGone(R.id.iv_vip_res, false);

                // Clearing the tag makes a cover download still pending for this view's previous
                // bean skip its load.
                thumb.setTag(R.id.iv_thumb, null);
                thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.loadImageDefault(mContext, R.drawable.clip_no_res, thumb);
            }

            // Runs on every full bind, so a recycled row shows the highlight only if it is the
            // selected row.
            updateItemState(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> beans) {
            // An empty payload list means a full bind through onBindViewHolder(holder, position). A payload from setSelectIndex
            // refreshes only the selection background.
            if (beans.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                updateItemState(holder);
            }
        }

        public void setSelectIndex(int position) {
            // The old and the new row get a payload, so only updateItemState reruns on them. The
            // rebinds happen after this returns, so they compare against the new selectedIndex.
            notifyItemChanged(selectedIndex, "setSelectIndex");
            notifyItemChanged(position, "setSelectIndex");
            this.selectedIndex = position;
        }

        private void updateItemState(BaseViewHolder holder) {
            if (selectedIndex == holder.getAdapterPosition()) {
                holder.setBackgroundRes(R.id.item_view, R.drawable.clip_menu_select_item_bg);
            } else {
                holder.setBackgroundRes(R.id.item_view, 0);
            }
        }

        public final void bindTag(BaseViewHolder holder, ClipPagBean bean, AppCompatImageView tag) {
            // Only a non-empty tag name triggers a download. Otherwise the visibility set from
            // isVipRes stands.
            if (!TextUtils.isEmpty(bean.getTagName())) {
                // Passes true whatever isVipRes set just before.
                holder.setGone(R.id.iv_vip_res, true);

                OssUtils.downloadPagTemplate(bean.getTagName(), path -> {
                    GlideUtil.loadImageDefault(mContext, path, tag);
                    return Unit.INSTANCE;
                });
            }
        }

        public final void bindCover(ClipPagBean bean, AppCompatImageView thumb) {
            // The view is tagged with its bean, and the callback loads the cover only if the view
            // still holds that bean, because it may have been recycled before the download
            // completes.
            thumb.setTag(R.id.iv_thumb, bean);
            OssUtils.downloadHeadCover(bean.getCover(), path -> {
                if (thumb.getTag(R.id.iv_thumb) == bean) {
                    GlideUtil.loadImageDefault(mContext, path, thumb);
                }
                return Unit.INSTANCE;
            });
        }
    }

    public static class BgAdapter extends BaseQuickAdapter<ClipBackgroundBean, BaseViewHolder> {

        public int selectedIndex;

        public BgAdapter(List<ClipBackgroundBean> beans, int selectIndex) {
            super(R.layout.view_clip_menu_pag_bg_items, beans);
            this.selectedIndex = selectIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ClipBackgroundBean bean) {
            ImageView thumb = holder.getView(R.id.iv_thumb);
            holder.getView(R.id.tv_title).setSelected(true);

            // For a non-null bean, the type chooses one of three looks: the shared placeholder, a
            // fixed blur image, or a plain swatch of the bean's color.
            if (bean != null) {
                holder.setText(R.id.tv_title, bean.getName());
                holder.setGone(R.id.tv_title, true);
                if (Type.BgType.NONE == bean.getBgType()) {
                    holder.setText(R.id.tv_title, "无");
                    holder.setGone(R.id.tv_title, false);

                    thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    GlideUtil.loadImageDefault(mContext, R.drawable.clip_no_res, thumb);
                    // The background is reset to transparent because a recycled view from a color
                    // row would otherwise keep that color behind the placeholder.
                    thumb.setBackgroundColor(mContext.getResources().getColor(R.color.transparent, null));
                } else if (Type.BgType.BLUR == bean.getBgType()) {
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtil.loadImageDefault(mContext, R.drawable.clip_bg_blur, thumb);
                    // Same reset as the NONE case, so a previous color does not show behind the
                    // blur image.
                    thumb.setBackgroundColor(mContext.getResources().getColor(R.color.transparent, null));
                } else {
                    // Color entries load resource 0 instead of a picture and show the bean's color
                    // through the view background.
                    GlideUtil.loadImageDefault(mContext, 0, thumb);
                    thumb.setBackgroundColor(bean.getColor());
                }
            } else {
                holder.setText(R.id.tv_title, "无");
                holder.setGone(R.id.tv_title, false);

                thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                GlideUtil.loadImageDefault(mContext, R.drawable.clip_no_res, thumb);
                // A null bean gets the same placeholder look as the NONE type, including the
                // transparent background reset.
                thumb.setBackgroundColor(mContext.getResources().getColor(R.color.transparent, null));
            }

            // Runs on every full bind, so the highlight always matches selectedIndex for the row's
            // current position.
            updateItemState(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> beans) {
            // An empty payload list means a full bind through convert, and a setSelectIndex
            // payload refreshes only the highlight.
            if (beans.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                updateItemState(holder);
            }
        }

        /**
         * Notifies the previous and the new row with a payload, e.g. moving from 0 to 2 clears row
         * 0 and highlights row 2. The field is updated before those rebinds run.
         */
        public void setSelectIndex(int position) {
            notifyItemChanged(selectedIndex, "setSelectIndex");
            notifyItemChanged(position, "setSelectIndex");
            this.selectedIndex = position;
        }

        private void updateItemState(BaseViewHolder holder) {
            if (selectedIndex == holder.getAdapterPosition()) {
                holder.setBackgroundRes(R.id.item_view, R.drawable.clip_menu_select_item_bg);
            } else {
                holder.setBackgroundRes(R.id.item_view, 0);
            }
        }
    }
}
