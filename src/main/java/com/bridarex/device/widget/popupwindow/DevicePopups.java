/*
 * Opens the device module's popups through XPopup's builder and pushes download counts into two
 * progress popups. Each show method builds one custom popup view, sets its shadow, drag and size
 * options, shows it and returns the BasePopupView. Several cap the height at a fraction of
 * ScreenUtils.getScreenHeight(). The two update methods turn counts from the caller into the
 * popup's setter calls. They ignore calls when the popup is gone, and a finished count leads to a
 * dismissal.
 */
package com.bridarex.device.widget.popupwindow;

import com.lxj.xpopup.XPopup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import callback.ActionCallback;
import listener.ItemClickListener;
import callback.ResultCallback;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.bean.CatalogueBean;
import com.bridarex.baselib.bean.DaysMomentDownloadBean;
import com.bridarex.baselib.bean.LocalPhotoBean;
import com.bridarex.device.bean.MusicSelectBean;

import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class DevicePopups {

    /**
     * The count is always posted first, then at most one outcome, and a complete count wins over
     * failures. Progress 10, total 10, failedSize 2 dismisses; 7, 10, 2 switches to the failed
     * state; and 7, 10, 0 only updates the count.
     */
    public static void updateDaysMomentProgress(DaysMomentDownloadProgressPopupView popupView, int progress, int total, int failedSize, List<DaysMomentDownloadBean> downloadBeans, List<LocalPhotoBean> localPhotos) {
        // Updates are dropped when the popup is null or isShow() is false.
        if (popupView == null || !popupView.isShow()) {
            return;
        }
        // Both setters post to the popup's main-thread handler in order, so the count is drawn
        // before the dismiss or failure message runs.
        popupView.setProgress(progress, total);
        if (progress == total) {
            popupView.setDownloadSuccess();
        } else if (failedSize > 0) {
            popupView.setDownloadFailed(downloadBeans, localPhotos);
        }
    }

    /**
     * The int counts widen to the popup's float setters. Equal counts, such as 5 of 5, dismiss the
     * popup, and this path never reports a failure.
     */
    public static void updateDeviceVideoProgress(DeviceVideoDownloadProgressPopupView popupView, int progress, int total) {
        if (popupView == null || !popupView.isShow()) {
            return;
        }
        popupView.setProgress(progress, total);
        if (total == progress) {
            popupView.setDownloadSuccess();
        }
    }

    /**
     * baby3 连接前先读我
     */
    public static BasePopupView showBaby3ReadMeBeforeBindPopup(Context context, ActionCallback actionCallback) {
        // The height is 70% of ScreenUtils.getScreenHeight(), and the cast truncates: 2000 gives 1400.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        // The shadow background is on and dragging is off, and maxHeight only caps the content, so
        // shorter content keeps its own height.
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .asCustom(new Baby3ReadMeBeforeBindPopupView(context, actionCallback))
                .show();
    }

    /**
     * baby3设置监护距离
     */
    public static BasePopupView showBaby3SetTempMonitorDistancePopup(Context context, int distance, ActionCallback actionCallback) {
        // Touching outside does not close this popup, so it has to be closed through its own
        // controls or from code.
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false).dismissOnTouchOutside(false)
                .asCustom(new Baby3SetTempMonitorDistancePopupView(context, distance, actionCallback))
                .show();
    }

    /**
     * 亲子慧请检查
     */
    public static BasePopupView showBabyCheckConnectPopup(Activity context, int type, String productModel) {
        // This uses the same 70% cap as the read-me popup: a 2340 px screen gives 1638.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .asCustom(new BabyCheckConnectPopupView(context, type, productModel))
                .show();
    }

    /**
     * 亲子慧 消息选择弹窗
     */
    public static BasePopupView showBabyMessagePopup(Context context, View attachView, String[] data, int selectData, Function1<Integer, Unit> onSelect) {
        // The popup is anchored to attachView instead of centered. It is destroyed on dismiss, so
        // each call builds a fresh view.
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .atView(attachView)
                .isDestroyOnDismiss(true)
                .asCustom(new BabyMessagePopupView(context, data, selectData, onSelect))
                .show();
    }

    /**
     * 亲子慧-音乐播放页-音乐列表
     */
    public static BasePopupView showBabyMusicPlayerListPopup(Context context, List<String> list, int selectIndex, boolean isLoop, ItemClickListener listener, XPopupCallback onStateListener) {
        // setPopupCallback passes XPopup's lifecycle events, such as show and dismiss, for this
        // list popup to onStateListener.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .setPopupCallback(onStateListener)
                .asCustom(new BabyMusicPlayerListPopupView(context, list, selectIndex, isLoop, listener))
                .show();
    }

    /**
     * 亲子慧 调节音量弹窗
     */
    public static BasePopupView showBabyMusicVolumePopup(Context context, int offsetY, View attachView, int currentValue, ResultCallback<Object> callback, XPopupCallback onStateListener) {
        // This popup has no shadow, sits by attachView with a fixed vertical offset of -20, and is
        // destroyed on dismiss.
        return new XPopup.Builder(context)
                .hasShadowBg(false).enableDrag(false)
                .isDestroyOnDismiss(true)
                .atView(attachView)
                .offsetX(offsetY)
                .offsetY(-20)
                .setPopupCallback(onStateListener)
                .asCustom(new BabyMusicVolumePopupView(context, currentValue, callback))
                .show();
    }

    /**
     * baby3 脱网帮助
     */
    public static BasePopupView showBabyOfflineHelpPopup(Context context) {
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .asCustom(new BabyOfflineHelpPopupView(context))
                .show();
    }

    /**
     * 专业育儿指导 目录弹窗
     */
    public static BasePopupView showParentingBabyCataloguePopup(Context context, List<CatalogueBean.CatalogueBeanTitleBean> catalogueBeans, String selectChapterId, Function1<String, Unit> listener) {
        // The catalogue gets a taller 85% cap: a 2000 px screen gives 1700.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.85);
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .asCustom(new ParentingBabyCataloguePopupView(context, catalogueBeans, selectChapterId, listener))
                .show();
    }

    /**
     * 天天精彩下载
     */
    public static BasePopupView showDaysMomentDownloadPopup(Context context, DaysMomentDownloadProgressPopupView.Callback2 callback, XPopupCallback onStateListener) {
        // Because touching outside does nothing, the progress popup stays up during the download.
        // It closes through its cancel button, a complete count passed to
        // updateDaysMomentProgress, or the caller.
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false).dismissOnTouchOutside(false)
                .setPopupCallback(onStateListener)
                .asCustom(new DaysMomentDownloadProgressPopupView(context, callback))
                .show();
    }

    /**
     * 设备视频下载
     */
    public static BasePopupView showDeviceVideoDownloadPopup(Context context, DeviceVideoDownloadProgressPopupView.CancelCallback callback, XPopupCallback onStateListener) {
        // The single-video popup gets the same setup that ignores touches outside, and
        // onStateListener receives its show and dismiss events.
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false).dismissOnTouchOutside(false)
                .setPopupCallback(onStateListener)
                .asCustom(new DeviceVideoDownloadProgressPopupView(context, callback))
                .show();
    }

    /**
     * 幼儿音乐修改音乐弹窗
     */
    public static BasePopupView showMusicSelectPopup(Context context, List<MusicSelectBean> data, int selectPosition, ItemClickListener itemClickListener) {
        // The music list has a lower cap, at 45% of the screen height: a 2000 px screen gives 900.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.45);
        return new XPopup.Builder(context)
                .hasShadowBg(true).enableDrag(false)
                .maxHeight(height)
                .asCustom(new MusicSelectPopupView(context, data, selectPosition, itemClickListener))
                .show();
    }
}
