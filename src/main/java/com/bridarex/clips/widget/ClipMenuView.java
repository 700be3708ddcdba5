/*
 * Shows three bottom tabs that each toggle one panel inside menuParentView (PAG/background,
 * filter, music) and forwards item picks from those panels to one OnClickMenuListener. The
 * constructor inflates the layout, then binds the views, then registers the tab clicks; every
 * later method dereferences the bound fields, so that order matters. Callers fill each panel
 * through setPagBgData, setFilterData and setMusicData, which also store the lists, indices and
 * intensity that the later callbacks read. Picking a PAG item clears the music panel's selection
 * by re-sending the stored music list.
 */
package com.bridarex.clips.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridarex.clips.R;
import com.bridarex.clips.bean.ClipBackgroundBean;
import com.bridarex.clips.bean.ClipMusicFilterBean;
import com.bridarex.clips.bean.ClipPagBean;

import java.util.List;

/**
 *
 * 剪辑菜单总布局（底部 Tab 和菜单切换）
 * 1. Tab切换（PAG模板/背景、音乐滤镜）
 * 2. 控制菜单数据的传递
 * 3. 响应用户操作，回调到外层
 *
 */

public class ClipMenuView extends FrameLayout implements View.OnClickListener {

    public FrameLayout menuParentView;

    public ClipMenuPagBgView pagBgView;

    public ClipMenuFilterView filterView;

    public ClipMenuMusicView musicView;

    public List<ClipMusicFilterBean> musicData;
    public List<ClipMusicFilterBean> filterData;
    public TextView pagTabText;
    public TextView filterTabText;
    public TextView musicTabText;
    public OnClickMenuListener listener;

    /**
     * Set by the setters and by the item callbacks; of these, only filterSelectedIndex is read
     * back here, as the index into filterData.
     */
    public int pagSelectedIndex;
    public int backgroundSelectedIndex;
    public int filterSelectedIndex;
    /**
     * Defaults to full strength, is handed to the filter panel in setFilterData and is sent with
     * every filter change; only the slider callback updates it.
     */
    public float filterIntensity = 1.0f;


    public ClipMenuView(Context context) {
        this(context, null);
    }

    public ClipMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // why bindViews can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_clip_menu, this);
        bindViews();
        setTabClickListeners();
    }

    public final void setTabClickListeners() {
        findViewById(R.id.tab_menu_pag).setOnClickListener(this);
        findViewById(R.id.tab_menu_filter).setOnClickListener(this);
        findViewById(R.id.tab_menu_music).setOnClickListener(this);
    }

    public final void bindViews() {
        pagTabText = findViewById(R.id.tv_menu_pag);
        filterTabText = findViewById(R.id.tv_menu_filter);
        musicTabText = findViewById(R.id.tv_menu_music);
        menuParentView = findViewById(R.id.clip_menu_parent_view);
        pagBgView = findViewById(R.id.clip_menu_pag_bg);
        filterView = findViewById(R.id.clip_menu_filter);
        musicView = findViewById(R.id.clip_menu_music);
    }

    /**
     * Hides every child of menuParentView, not only the three known panels, and then clears all
     * tab highlights; -1 matches no case in updateTabSelection.
     */
    public void hideAllMenus() {
        if (menuParentView != null) {
            for (int i = 0; i < menuParentView.getChildCount(); i++) {
                View v = menuParentView.getChildAt(i);
                v.setVisibility(GONE);
            }
        }
        updateTabSelection(-1);
    }

    /**
     * Scans every child, so any visible view inside menuParentView counts, not just the panels.
     */
    public boolean isAnyMenuVisible() {
        if (menuParentView == null){
            return false;
        }
        for (int i = 0; i < menuParentView.getChildCount(); i++) {
            View v = menuParentView.getChildAt(i);
            if (v.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public final void onMusicItemSelected(View view, int position, Object object) {
        ClipMusicFilterBean filterBean = (ClipMusicFilterBean) object;
        if (listener != null) {
            listener.onMusicFilterSelected(filterBean);
        }
    }

    // tabIndex 0: PAG list, 1: background list
    public final void onPagBgItemSelected(View view, int position, Object object, int tabIndex) {
        // tabIndex 0 is the PAG list and 1 is the background list; any other value is ignored. A
        // null PAG bean skips the music reset but is still forwarded. The reset calls setMusicData
        // with the stored list and index -1, so the music panel shows nothing selected.
        if (tabIndex == 0) {
            ClipPagBean pagBean = (ClipPagBean) object;
            pagSelectedIndex = position;
            if (pagBean != null) {
                setMusicData(musicData, -1);
            }
            if (listener != null) {
                listener.onPagSelected(pagBean);
            }
        } else if (tabIndex == 1) {
            ClipBackgroundBean backgroundBean = (ClipBackgroundBean) object;
            backgroundSelectedIndex = position;
            if (listener != null) {
                listener.onBackgroundSelected(backgroundBean);
            }
        }
    }

    /**
     * Clears all three tabs first, so at most one stays highlighted; an index outside 0 to 2, such
     * as -1, leaves none highlighted.
     */
    public final void updateTabSelection(int index) {
        pagTabText.setSelected(false);
        filterTabText.setSelected(false);
        musicTabText.setSelected(false);
        switch (index) {
            case 0:
                pagTabText.setSelected(true);
                break;
            case 1:
                filterTabText.setSelected(true);
                break;
            case 2:
                musicTabText.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab toggles its panel. If the panel is hidden, the others are hidden and it is
        // shown. If it is already visible, everything is hidden. For example, tapping filter twice
        // first shows the filter panel with tab 1 highlighted, then hides it with no tab
        // highlighted.
        int id = v.getId();
        if (id == R.id.tab_menu_pag) {
            if (pagBgView.getVisibility() != VISIBLE) {
                hideAllMenus();
                pagBgView.setVisibility(VISIBLE);
                updateTabSelection(0);
            } else {
                hideAllMenus();
            }
        } else if (id == R.id.tab_menu_filter) {
            if (filterView.getVisibility() != VISIBLE) {
                hideAllMenus();
                filterView.setVisibility(VISIBLE);
                updateTabSelection(1);
            } else {
                hideAllMenus();
            }
        } else if (id == R.id.tab_menu_music) {
            if (musicView.getVisibility() != VISIBLE) {
                hideAllMenus();
                musicView.setVisibility(VISIBLE);
                updateTabSelection(2);
            } else {
                hideAllMenus();
            }
        }
    }

    /**
     * The list and index are stored before the panel is wired, because both callbacks read
     * filterData and filterSelectedIndex. Moving the slider re-sends the current filter bean with
     * the new intensity, and picking an item sends the new bean with the current intensity.
     */
    public void setFilterData(List<ClipMusicFilterBean> data, int selectedIndex) {
        this.filterData = data;
        this.filterSelectedIndex = selectedIndex;
        filterView.setData(data, selectedIndex, filterIntensity, new ClipMenuFilterView.OnFilterChangeListener() {
            @Override
            public void onItemSelected(View view, int position, Object object) {
                filterSelectedIndex = position;
                if (listener != null) {
                    listener.onFilterChanged(filterData.get(filterSelectedIndex), filterIntensity);
                }
            }

            @Override
            public void onProgressChanged(float progress) {
                filterIntensity = progress;
                if (listener != null) {
                    listener.onFilterChanged(filterData.get(filterSelectedIndex), filterIntensity);
                }
            }
        });
    }

    /**
     * Unlike the filter, a music pick records no index here; selectedIndex only goes to the panel.
     */
    public void setMusicData(List<ClipMusicFilterBean> data, int selectedIndex) {
        this.musicData = data;
        musicView.setData(data, selectedIndex, (view, position, object) -> onMusicItemSelected(view, position, object));
    }

    public void setOnClickMenuListener(OnClickMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Both panel lists share one callback, and picks come back through onPagBgItemSelected, which
     * tells the two lists apart by tabIndex.
     */
    public void setPagBgData(List<ClipPagBean> pagList, int pagSelectedIndex, List<ClipBackgroundBean> backgroundList, int backgroundSelectedIndex) {
        this.pagSelectedIndex = pagSelectedIndex;
        this.backgroundSelectedIndex = backgroundSelectedIndex;
        pagBgView.setData(pagList, pagSelectedIndex, backgroundList, backgroundSelectedIndex,
                (view, position, object, tabIndex) -> onPagBgItemSelected(view, position, object, tabIndex));
    }

    /**
     * Receives every user choice made in the menu; set through setOnClickMenuListener, and each
     * callback is skipped while it is null.
     */
    public interface OnClickMenuListener{

        void onPagSelected(ClipPagBean pagBean);

        void onBackgroundSelected(ClipBackgroundBean backgroundBean);

        void onMusicFilterSelected(ClipMusicFilterBean clipMusicFilterBean);

        void onFilterChanged(ClipMusicFilterBean clipMusicFilterBean,float intensity);
    }
}
