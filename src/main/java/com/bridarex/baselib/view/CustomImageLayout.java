/*
 * Shows the thumbnails of up to five clips in a RelativeLayout by inflating one of five fixed grid
 * layouts, chosen by the size of the list. setImageViewData stores the context, list and flags,
 * then calls updateChildViews. updateChildViews clears the old children and dispatches to the add
 * method that matches the count. Each add method binds the first N beans to that grid's image
 * views, like icons and video markers, then calls loadImage for every slot. loadImage decrypts the
 * thumbnail through SimFileUtils, hands the result to Glide, and writes a derived header back onto
 * the bean. Lists longer than five show only their first five items.
 */
package com.bridarex.baselib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bridarex.baselib.R;
import com.bridarex.baselib.bean.DayClipsDetailsBean;
import com.bridarex.baselib.util.BitmapUtil;
import com.bridarex.baselib.util.GlideUtil;
import com.bridarex.baselib.util.PreferenceHelper;
import com.bridarex.baselib.util.ResourceUtils;
import com.bridarex.baselib.util.SimFileUtils;

import config.PathConfig;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A child of this layout exists only after updateChildViews has run, and each rebuild replaces it
 * with one freshly inflated grid view.
 */
public class CustomImageLayout extends RelativeLayout {

    /**
     * The constructors never assign this field, so it stays null until setImageViewData runs.
     * Inflation, preference access and image loading all read it, not getContext().
     */
    public Context context;

    /**
     * Decides between VISIBLE and GONE for every like icon. GONE also frees the icon's space,
     * unlike the INVISIBLE used for video markers.
     */
    public boolean showLikes;

    /**
     * When true, updateChildViews rewrites the CHILD_COUNT preference even if the stored count
     * already equals the list size.
     */
    public boolean forceRefresh;

    /**
     * Passed unchanged as the first key argument of every SimFileUtils.setImageDecrypt call in
     * loadImage.
     */
    public final String storageKey = PathConfig.STORAGE_KEY;

    /**
     * Every slot reads from this list by index. The chosen layout method calls get(0) through
     * get(N-1), so the list must hold at least N items for the N it was picked for.
     */
    public ArrayList<DayClipsDetailsBean> clips;

    public CustomImageLayout(Context context) {
        super(context);
    }

    public CustomImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only replaces clips; the children on screen keep their old beans until updateChildViews runs
     * again.
     */
    public void setCustomImageClickListener(ArrayList<DayClipsDetailsBean> list, ImageClickListener imageClickListener) {
        this.clips = list;
    }

    public interface ImageClickListener {

    }

    /**
     * Fields are assigned before updateChildViews because the rebuild, the add methods and
     * loadImage all read context, clips and showLikes from the fields rather than from parameters.
     * A null list makes clips.size() throw inside updateChildViews.
     */
    public void setImageViewData(boolean isForce, boolean showLikes, ArrayList<DayClipsDetailsBean> list, Context context) {
        this.context = context;
        this.clips = list;
        this.showLikes = showLikes;
        this.forceRefresh = isForce;
        updateChildViews();
    }

    /**
     * Rebuilds the children from clips. The old children are always removed first, since a new
     * layout is always added; the stored CHILD_COUNT preference, shared through preferences and not
     * kept per view, is updated when clips.size() differs from it or when forceRefresh is set.
     * clips and context must already be set by setImageViewData, or clips.size() throws.
     */
    public final void updateChildViews() {
        // 动态更新childCount的逻辑
        int currentChildCount = clips.size();
        // 清空之前的子视图
        removeAllViews();
        // Example: the stored count is 3 and the new list has 5 items, so 5 is written. If the
        // stored count is 5, the list has 5 items and forceRefresh is false, nothing is written.
        // The comparison does not affect which layout is built below.
        if (currentChildCount != PreferenceHelper.getInt2(context, "CHILD_COUNT") || forceRefresh) {
            new StringBuilder().append("childCount: ").append(currentChildCount);
            PreferenceHelper.putInt(context, "CHILD_COUNT", currentChildCount);
        }
        // An empty list adds nothing below, so the view is left empty.
        if (currentChildCount > 0) {
            // The layout is chosen by size alone. Example: 7 items hit default and build the
            // five-slot grid from items 0 to 4, the same as case 5, and items 5 and 6 are not
            // shown. Sizes 1 to 4 each get their own grid.
            switch (currentChildCount) {
                case 5:
                    addFiveImagesLayout(clips);
                    break;
                case 1:
                    addOneImageLayout();
                    break;
                case 2:
                    addTwoImagesLayout();
                    break;
                case 3:
                    addThreeImagesLayout();
                    break;
                case 4:
                    addFourImagesLayout();
                    break;
                default:
                    addFiveImagesLayout(clips);
                    break;
            }
        }
    }

    /**
     * Builds the single-slot grid from clips.get(0). It is reached only when clips has exactly one
     * item.
     */
    public final void addOneImageLayout() {
        DayClipsDetailsBean clipsDetailsBean = clips.get(0);
        // Inflating with a null parent means the XML root's own layout attributes are not applied.
        // addView without params then gives the view this RelativeLayout's default params.
        View viewGroup = View.inflate(context, R.layout.item_mine_like_pic_one, null);
        ImageView likeImageIv0 = viewGroup.findViewById(R.id.like_image0);
        ImageView like0 = viewGroup.findViewById(R.id.liked);
        ImageView videoFlag0 = viewGroup.findViewById(R.id.videoFlag);
        // GONE collapses the icon completely when likes are off, so the image can take the freed
        // space if the layout allows.
        like0.setVisibility(showLikes ? VISIBLE : GONE);
        // The lambda captures the bean, not an index. A click therefore reports the bean from
        // build time, even if clips is later replaced without a rebuild.
        like0.setOnClickListener(v -> {
            onOneLikedClick(clipsDetailsBean, v);
        });
        likeImageIv0.setOnClickListener(v -> {
            onOneImageClick(clipsDetailsBean, v);
        });
        // TextUtils.isEmpty is true for both null and "", so a bean with no video keeps its marker
        // INVISIBLE, which still reserves the marker's space.
        if (!TextUtils.isEmpty(clipsDetailsBean.getVideo())) {
            videoFlag0.setVisibility(VISIBLE);
        } else {
            videoFlag0.setVisibility(INVISIBLE);
        }

        // "1".equals(...) is null-safe. A null status, "0" or any other value shows
        // liked_unselect, and only the exact string "1" shows liked_select.
        if ("1".equals(clipsDetailsBean.getStatus())) {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        // The image request is started before the grid is attached. The callback fills
        // likeImageIv0 whenever the decrypted result comes back.
        loadImage(0, likeImageIv0);
        addView(viewGroup);
    }

    /**
     * Same binding as the one-slot grid for two items. Here the image ids are like_image1 and
     * like_image2, so the id number runs one above the slot index passed to loadImage.
     */
    public final void addTwoImagesLayout() {
        DayClipsDetailsBean clipsDetailsBean0 = clips.get(0);
        DayClipsDetailsBean clipsDetailsBean1 = clips.get(1);
        View viewGroup = View.inflate(context, R.layout.item_mine_like_pic_two, null);
        ImageView likeImageIv0 = viewGroup.findViewById(R.id.like_image1);
        ImageView likeImageIv1 = viewGroup.findViewById(R.id.like_image2);
        ImageView like0 = viewGroup.findViewById(R.id.liked1);
        ImageView like1 = viewGroup.findViewById(R.id.liked2);
        ImageView videoFlag0 = viewGroup.findViewById(R.id.videoFlag1);
        ImageView videoFlag1 = viewGroup.findViewById(R.id.videoFlag2);
        // Markers are set from each bean's own video field, so one slot can show a marker while
        // the other does not.
        if (!TextUtils.isEmpty(clipsDetailsBean0.getVideo())) {
            videoFlag0.setVisibility(VISIBLE);
        } else {
            videoFlag0.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean1.getVideo())) {
            videoFlag1.setVisibility(VISIBLE);
        } else {
            videoFlag1.setVisibility(INVISIBLE);
        }
        // Both like icons follow the single showLikes flag; there is no per-item visibility.
        like0.setVisibility(showLikes ? VISIBLE : GONE);
        like1.setVisibility(showLikes ? VISIBLE : GONE);
        like0.setOnClickListener(v -> {
            onTwoLiked0Click(clipsDetailsBean0, v);
        });
        like1.setOnClickListener(v -> {
            onTwoLiked1Click(clipsDetailsBean1, v);
        });

        likeImageIv0.setOnClickListener(v -> {
            onTwoImage0Click(clipsDetailsBean0, v);
        });
        likeImageIv1.setOnClickListener(v -> {
            onTwoImage1Click(clipsDetailsBean1, v);
        });

        if ("1".equals(clipsDetailsBean0.getStatus())) {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean1.getStatus())) {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }

        // The indices 0 and 1 must match the beans captured above, because loadImage re-reads
        // clips by position and writes the header onto that bean.
        loadImage(0, likeImageIv0);
        loadImage(1, likeImageIv1);
        addView(viewGroup);
    }

    /**
     * Three-slot grid. Image ids start at like_image with no suffix, while video marker ids start
     * at videoFlag1, so marker numbers run one above the slot index.
     */
    public final void addThreeImagesLayout() {
        DayClipsDetailsBean clipsDetailsBean0 = clips.get(0);
        DayClipsDetailsBean clipsDetailsBean1 = clips.get(1);
        DayClipsDetailsBean clipsDetailsBean2 = clips.get(2);

        View viewGroup = View.inflate(context, R.layout.item_mine_like_pic_three, null);
        ImageView likeImageIv0 = viewGroup.findViewById(R.id.like_image);
        ImageView likeImageIv1 = viewGroup.findViewById(R.id.like_image1);
        ImageView likeImageIv2 = viewGroup.findViewById(R.id.like_image2);
        ImageView like0 = viewGroup.findViewById(R.id.liked);
        ImageView like1 = viewGroup.findViewById(R.id.liked1);
        ImageView like2 = viewGroup.findViewById(R.id.liked2);
        ImageView videoFlag0 = viewGroup.findViewById(R.id.videoFlag1);
        ImageView videoFlag1 = viewGroup.findViewById(R.id.videoFlag2);
        ImageView videoFlag2 = viewGroup.findViewById(R.id.videoFlag3);
        // Icon visibility is set before the click listeners and drawables. The order does not
        // matter, because none of these steps reads another's result.
        like0.setVisibility(showLikes ? VISIBLE : GONE);
        like1.setVisibility(showLikes ? VISIBLE : GONE);
        like2.setVisibility(showLikes ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(clipsDetailsBean0.getVideo())) {
            videoFlag0.setVisibility(VISIBLE);
        } else {
            videoFlag0.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean1.getVideo())) {
            videoFlag1.setVisibility(VISIBLE);
        } else {
            videoFlag1.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean2.getVideo())) {
            videoFlag2.setVisibility(VISIBLE);
        } else {
            videoFlag2.setVisibility(INVISIBLE);
        }

        like0.setOnClickListener(v -> {
            onThreeLiked0Click(clipsDetailsBean0, v);
        });
        like1.setOnClickListener(v -> {
            onThreeLiked1Click(clipsDetailsBean1, v);
        });
        like2.setOnClickListener(v -> {
            onThreeLiked2Click(clipsDetailsBean2, v);
        });
        likeImageIv0.setOnClickListener(v -> {
            onThreeImage0Click(clipsDetailsBean0, v);
        });
        likeImageIv1.setOnClickListener(v -> {
            onThreeImage1Click(clipsDetailsBean1, v);
        });
        likeImageIv2.setOnClickListener(v -> {
            onThreeImage2Click(clipsDetailsBean2, v);
        });

        // Each slot's like drawable depends only on its own bean's status, using the same "1" rule
        // as the other grids.
        if ("1".equals(clipsDetailsBean0.getStatus())) {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean1.getStatus())) {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean2.getStatus())) {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }

        // One loadImage call per slot. Each call decrypts separately, so slots can fill in any
        // order.
        loadImage(0, likeImageIv0);
        loadImage(1, likeImageIv1);
        loadImage(2, likeImageIv2);
        addView(viewGroup);
    }

    /**
     * Four-slot grid, reached only when clips has exactly four items. It follows the same id
     * scheme as the three-slot grid, extended with like_image3, liked3 and videoFlag4.
     */
    public final void addFourImagesLayout() {
        DayClipsDetailsBean clipsDetailsBean0 = clips.get(0);
        DayClipsDetailsBean clipsDetailsBean1 = clips.get(1);
        DayClipsDetailsBean clipsDetailsBean2 = clips.get(2);
        DayClipsDetailsBean clipsDetailsBean3 = clips.get(3);

        View viewGroup = View.inflate(context, R.layout.item_mine_like_pic_four, null);
        ImageView likeImageIv0 = viewGroup.findViewById(R.id.like_image);
        ImageView likeImageIv1 = viewGroup.findViewById(R.id.like_image1);
        ImageView likeImageIv2 = viewGroup.findViewById(R.id.like_image2);
        ImageView likeImageIv3 = viewGroup.findViewById(R.id.like_image3);
        ImageView like0 = viewGroup.findViewById(R.id.liked);
        ImageView like1 = viewGroup.findViewById(R.id.liked1);
        ImageView like2 = viewGroup.findViewById(R.id.liked2);
        ImageView like3 = viewGroup.findViewById(R.id.liked3);
        ImageView videoFlag0 = viewGroup.findViewById(R.id.videoFlag1);
        ImageView videoFlag1 = viewGroup.findViewById(R.id.videoFlag2);
        ImageView videoFlag2 = viewGroup.findViewById(R.id.videoFlag3);
        ImageView videoFlag3 = viewGroup.findViewById(R.id.videoFlag4);
        like0.setVisibility(showLikes ? VISIBLE : GONE);
        like1.setVisibility(showLikes ? VISIBLE : GONE);
        like2.setVisibility(showLikes ? VISIBLE : GONE);
        like3.setVisibility(showLikes ? VISIBLE : GONE);
        // Like and image listeners for slot k both capture clipsDetailsBeank. This way a like tap
        // and an image tap on the same tile report the same bean.
        like0.setOnClickListener(v -> {
            onFourLiked0Click(clipsDetailsBean0, v);
        });
        like1.setOnClickListener(v -> {
            onFourLiked1Click(clipsDetailsBean1, v);
        });
        like2.setOnClickListener(v -> {
            onFourLiked2Click(clipsDetailsBean2, v);
        });
        like3.setOnClickListener(v -> {
            onFourLiked3Click(clipsDetailsBean3, v);
        });
        likeImageIv0.setOnClickListener(v -> {
            onFourImage0Click(clipsDetailsBean0, v);
        });
        likeImageIv1.setOnClickListener(v -> {
            onFourImage1Click(clipsDetailsBean1, v);
        });
        likeImageIv2.setOnClickListener(v -> {
            onFourImage2Click(clipsDetailsBean2, v);
        });
        likeImageIv3.setOnClickListener(v -> {
            onFourImage3Click(clipsDetailsBean3, v);
        });

        // Marker visibility is derived per bean from getVideo(), independent of status or
        // showLikes.
        if (!TextUtils.isEmpty(clipsDetailsBean0.getVideo())) {
            videoFlag0.setVisibility(VISIBLE);
        } else {
            videoFlag0.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean1.getVideo())) {
            videoFlag1.setVisibility(VISIBLE);
        } else {
            videoFlag1.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean2.getVideo())) {
            videoFlag2.setVisibility(VISIBLE);
        } else {
            videoFlag2.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean3.getVideo())) {
            videoFlag3.setVisibility(VISIBLE);
        } else {
            videoFlag3.setVisibility(INVISIBLE);
        }


        if ("1".equals(clipsDetailsBean0.getStatus())) {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean1.getStatus())) {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean2.getStatus())) {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean3.getStatus())) {
            like3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }

        // Positions 0 to 3 line up with clipsDetailsBean0 to clipsDetailsBean3 because both come
        // from the same clips list.
        loadImage(0, likeImageIv0);
        loadImage(1, likeImageIv1);
        loadImage(2, likeImageIv2);
        loadImage(3, likeImageIv3);
        addView(viewGroup);
    }

    /**
     * Reads beans from the list parameter, but loadImage below reads clips. Both callers in
     * updateChildViews pass clips, so the two stay aligned; a caller passing another list would
     * bind listeners to its beans while images and headers come from clips.
     */
    public final void addFiveImagesLayout(ArrayList<DayClipsDetailsBean> list) {

        DayClipsDetailsBean clipsDetailsBean0 = list.get(0);
        DayClipsDetailsBean clipsDetailsBean1 = list.get(1);
        DayClipsDetailsBean clipsDetailsBean2 = list.get(2);
        DayClipsDetailsBean clipsDetailsBean3 = list.get(3);
        DayClipsDetailsBean clipsDetailsBean4 = list.get(4);

        // Used both for exactly five items and for larger lists. In either case only indices 0 to
        // 4 are read, so a list of fewer than five would throw at list.get here.
        View viewGroup = View.inflate(context, R.layout.item_mine_like_pic_five, null);
        ImageView likeImageIv0 = viewGroup.findViewById(R.id.like_image);
        ImageView likeImageIv1 = viewGroup.findViewById(R.id.like_image1);
        ImageView likeImageIv2 = viewGroup.findViewById(R.id.like_image2);
        ImageView likeImageIv3 = viewGroup.findViewById(R.id.like_image3);
        ImageView likeImageIv4 = viewGroup.findViewById(R.id.like_image4);
        ImageView like0 = viewGroup.findViewById(R.id.liked);
        ImageView like1 = viewGroup.findViewById(R.id.liked1);
        ImageView like2 = viewGroup.findViewById(R.id.liked2);
        ImageView like3 = viewGroup.findViewById(R.id.liked3);
        ImageView like4 = viewGroup.findViewById(R.id.liked4);
        ImageView videoFlag0 = viewGroup.findViewById(R.id.videoFlag1);
        ImageView videoFlag1 = viewGroup.findViewById(R.id.videoFlag2);
        ImageView videoFlag2 = viewGroup.findViewById(R.id.videoFlag3);
        ImageView videoFlag3 = viewGroup.findViewById(R.id.videoFlag4);
        ImageView videoFlag4 = viewGroup.findViewById(R.id.videoFlag5);
        like0.setVisibility(showLikes ? VISIBLE : GONE);
        like1.setVisibility(showLikes ? VISIBLE : GONE);
        like2.setVisibility(showLikes ? VISIBLE : GONE);
        like3.setVisibility(showLikes ? VISIBLE : GONE);
        like4.setVisibility(showLikes ? VISIBLE : GONE);
        // Five like listeners, one per slot, each bound to its own captured bean.
        like0.setOnClickListener(v -> {
            onFiveLiked0Click(clipsDetailsBean0, v);
        });
        like1.setOnClickListener(v -> {
            onFiveLiked1Click(clipsDetailsBean1, v);
        });
        like2.setOnClickListener(v -> {
            onFiveLiked2Click(clipsDetailsBean2, v);
        });
        like3.setOnClickListener(v -> {
            onFiveLiked3Click(clipsDetailsBean3, v);
        });
        like4.setOnClickListener(v -> {
            onFiveLiked4Click(clipsDetailsBean4, v);
        });
        likeImageIv0.setOnClickListener(v -> {
            onFiveImage0Click(clipsDetailsBean0, v);
        });
        likeImageIv1.setOnClickListener(v -> {
            onFiveImage1Click(clipsDetailsBean1, v);
        });
        likeImageIv2.setOnClickListener(v -> {
            onFiveImage2Click(clipsDetailsBean2, v);
        });
        likeImageIv3.setOnClickListener(v -> {
            onFiveImage3Click(clipsDetailsBean3, v);
        });
        likeImageIv4.setOnClickListener(v -> {
            onFiveImage4Click(clipsDetailsBean4, v);
        });

        // Five independent marker checks, each true only when that bean's video string is
        // non-empty.
        if (!TextUtils.isEmpty(clipsDetailsBean0.getVideo())) {
            videoFlag0.setVisibility(VISIBLE);
        } else {
            videoFlag0.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean1.getVideo())) {
            videoFlag1.setVisibility(VISIBLE);
        } else {
            videoFlag1.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean2.getVideo())) {
            videoFlag2.setVisibility(VISIBLE);
        } else {
            videoFlag2.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean3.getVideo())) {
            videoFlag3.setVisibility(VISIBLE);
        } else {
            videoFlag3.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(clipsDetailsBean4.getVideo())) {
            videoFlag4.setVisibility(VISIBLE);
        } else {
            videoFlag4.setVisibility(INVISIBLE);
        }

        // Status "1" selects the filled like drawable. Every other value, null included, gives the
        // unselected one.
        if ("1".equals(clipsDetailsBean0.getStatus())) {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like0.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean1.getStatus())) {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean2.getStatus())) {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean3.getStatus())) {
            like3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like3.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        if ("1".equals(clipsDetailsBean4.getStatus())) {
            like4.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_select));
        } else {
            like4.setImageDrawable(ResourceUtils.getDrawable(R.drawable.liked_unselect));
        }
        // The images load last, after every view in the grid has been configured, and the grid is
        // attached right after.
        loadImage(0, likeImageIv0);
        loadImage(1, likeImageIv1);
        loadImage(2, likeImageIv2);
        loadImage(3, likeImageIv3);
        loadImage(4, likeImageIv4);
        addView(viewGroup);
    }
    /**
     * The like-icon handlers each receive the bean captured when the grid was built and the icon
     * view that was tapped. There is one handler per slot of each grid size.
     */
    public final void onOneLikedClick(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onTwoLiked0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onTwoLiked1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeLiked0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeLiked1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeLiked2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourLiked0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourLiked1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourLiked2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourLiked3Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveLiked0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveLiked1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveLiked2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveLiked3Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveLiked4Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    /**
     * The image handlers follow the same pattern as the like handlers, each receiving its slot's
     * captured bean and the tapped image view.
     */
    public final void onOneImageClick(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onTwoImage0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onTwoImage1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeImage0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeImage1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onThreeImage2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourImage0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourImage1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourImage2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFourImage3Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveImage0Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveImage1Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveImage2Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveImage3Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    public final void onFiveImage4Click(DayClipsDetailsBean clipsDetailsBean, View v) {
    }

    /**
     * position must be below clips.size(). The bean is fetched once and captured by the callback,
     * so the header is written onto the bean that was current when loading started, not onto
     * whatever clips holds later.
     */
    public final void loadImage(int position, ImageView likeImageIv0) {
        DayClipsDetailsBean clipsDetailsBean0 = clips.get(position);
        // Decryption takes the storage key, the bean's device id, thumbnail and secret name. The
        // callback is a Kotlin function type, which is why each path returns Unit.INSTANCE.
        SimFileUtils.setImageDecrypt(context, storageKey, clipsDetailsBean0.getDeviceId(), clipsDetailsBean0.getThumbnail(), clipsDetailsBean0.getSecretName(), encodeFile -> {

            // A null or empty result returns early. Nothing is loaded into the view and
            // setPraiseAnalysis is not called, so the bean's previous value is kept.
            if (TextUtils.isEmpty(encodeFile)) {
                return Unit.INSTANCE;
            }

            // A result containing ".jpg" anywhere is passed to Glide as a string source. Any other
            // text is decoded as Base64 into a Bitmap, which Glide then loads with the same
            // default drawable.
            if (encodeFile.contains(".jpg")) {
                GlideUtil.loadImage(context, encodeFile, R.drawable.baby_wonderful_default, likeImageIv0);

            } else {
                Bitmap roundedCornerBitmap = BitmapUtil.base64ToBitmap(encodeFile);
                GlideUtil.loadImage(context, roundedCornerBitmap, R.drawable.baby_wonderful_default, likeImageIv0);
            }

            // Runs for both branches once a non-empty result arrives. The value stored on the bean
            // is derived from the same encodeFile string that was just loaded.
            clipsDetailsBean0.setPraiseAnalysis(SimFileUtils.encodeFileHeader(encodeFile));
            return Unit.INSTANCE;
        });
    }

}
