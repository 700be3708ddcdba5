package com.bridarex.device.widget.popupwindow;

import a8.a_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import callback.ActionCallback;
import callback.ItemClickListener;
import callback.ResultCallback;

import com.blankj.utilcode.util.x_2;
import com.lxj.xpopup.core.BasePopupView;
import com.bridarex.baselib.bean.CatalogueBean;
import com.bridarex.baselib.bean.DaysMomentDownloadBean;
import com.bridarex.baselib.bean.LocalPhotoBean;
import com.bridarex.device.bean.MusicSelectBean;

import app.popup.f_2;

import java.util.List;

import app.func.l_2;

import yf.o_2;

/**
 * Builders for the device popups, plus helpers that push download progress into the two progress
 * popups.
 */
public class DevicePopups {

    public static void updateDaysMomentProgress(DaysMomentDownloadProgressPopupView popupView, int progress, int total, int failedSize, List<DaysMomentDownloadBean> downloadBeans, List<LocalPhotoBean> localPhotos) {
        // Updates are dropped when the popup is null or H() is false.
        if (popupView == null || !popupView.H()) {
            return;
        }
        // Queued before any success or failure message on the same main-looper handler, so the
        // final count is drawn before the end state.
        popupView.setProgress(progress, total);
        // Checked before failures: when progress equals total, the success path is taken even if
        // failedSize is above zero. 0 of 0 also counts as complete.
        if (progress == total) {
            popupView.setDownloadSuccess();
        } else if (failedSize > 0) {
            popupView.setDownloadFailed(downloadBeans, localPhotos);
        }
    }

    public static void updateDeviceVideoProgress(DeviceVideoDownloadProgressPopupView popupView, int progress, int total) {
        if (popupView == null || !popupView.H()) {
            return;
        }
        // The ints widen to float. Failure is never sent from here; only the popup's own
        // setDownloadFailed sends it.
        popupView.setProgress(progress, total);
        if (total == progress) {
            popupView.setDownloadSuccess();
        }
    }

    /**
     * baby3 连接前先读我
     */
    public static BasePopupView showBaby3ReadMeBeforeBindPopup(Context context, ActionCallback actionCallback) {
        // The height is 70% of x_2.d(), and the cast truncates: 2000 gives 1400.
        int height = (int) (x_2.d() * 0.7);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .a(new Baby3ReadMeBeforeBindPopupView(context, actionCallback))
                .P();
    }

    /**
     * baby3设置监护距离
     */
    public static BasePopupView showBaby3SetTempMonitorDistancePopup(Context context, int distance, ActionCallback actionCallback) {
        return new a_2.a_3(context)
                .f(true).e(false).d(false)
                .a(new Baby3SetTempMonitorDistancePopupView(context, distance, actionCallback))
                .P();
    }

    /**
     * 亲子慧请检查
     */
    public static BasePopupView showBabyCheckConnectPopup(Activity context, int type, String productModel) {
        int height = (int) (x_2.d() * 0.7);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .a(new BabyCheckConnectPopupView(context, type, productModel))
                .P();
    }

    /**
     * 亲子慧 消息选择弹窗
     */
    public static BasePopupView showBabyMessagePopup(Context context, View attachView, String[] data, int selectData, l_2<Integer, o_2> onSelect) {
        return new a_2.a_3(context)
                .f(true).e(false)
                .b(attachView)
                .g(true)
                .a(new BabyMessagePopupView(context, data, selectData, onSelect))
                .P();
    }

    /**
     * 亲子慧-音乐播放页-音乐列表
     */
    public static BasePopupView showBabyMusicPlayerListPopup(Context context, List<String> list, int selectIndex, boolean isLoop, ItemClickListener listener, f_2 onStateListener) {
        int height = (int) (x_2.d() * 0.7);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .n(onStateListener)
                .a(new BabyMusicPlayerListPopupView(context, list, selectIndex, isLoop, listener))
                .P();
    }

    /**
     * 亲子慧 调节音量弹窗
     */
    public static BasePopupView showBabyMusicVolumePopup(Context context, int offsetY, View attachView, int currentValue, ResultCallback<Object> callback, f_2 onStateListener) {
        return new a_2.a_3(context)
                .f(false).e(false)
                .g(true)
                .b(attachView)
                .k(offsetY)
                .l(-20)
                .n(onStateListener)
                .a(new BabyMusicVolumePopupView(context, currentValue, callback))
                .P();
    }

    /**
     * baby3 脱网帮助
     */
    public static BasePopupView showBabyOfflineHelpPopup(Context context) {
        int height = (int) (x_2.d() * 0.7);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .a(new BabyOfflineHelpPopupView(context))
                .P();
    }

    /**
     * 专业育儿指导 目录弹窗
     */
    public static BasePopupView showParentingBabyCataloguePopup(Context context, List<CatalogueBean.CatalogueBeanTitleBean> catalogueBeans, String selectChapterId, l_2<String, o_2> listener) {
        // 85% here, so 2000 gives 1700.
        int height = (int) (x_2.d() * 0.85);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .a(new ParentingBabyCataloguePopupView(context, catalogueBeans, selectChapterId, listener))
                .P();
    }

    /**
     * 天天精彩下载
     */
    public static BasePopupView showDaysMomentDownloadPopup(Context context, DaysMomentDownloadProgressPopupView.Callback2 callback, f_2 onStateListener) {
        return new a_2.a_3(context)
                .f(true).e(false).d(false)
                .n(onStateListener)
                .a(new DaysMomentDownloadProgressPopupView(context, callback))
                .P();
    }

    /**
     * 设备视频下载
     */
    public static BasePopupView showDeviceVideoDownloadPopup(Context context, DeviceVideoDownloadProgressPopupView.CancelCallback callback, f_2 onStateListener) {
        return new a_2.a_3(context)
                .f(true).e(false).d(false)
                .n(onStateListener)
                .a(new DeviceVideoDownloadProgressPopupView(context, callback))
                .P();
    }

    /**
     * 幼儿音乐修改音乐弹窗
     */
    public static BasePopupView showMusicSelectPopup(Context context, List<MusicSelectBean> data, int selectPosition, ItemClickListener itemClickListener) {
        // 45% here, so 2000 gives 900.
        int height = (int) (x_2.d() * 0.45);
        return new a_2.a_3(context)
                .f(true).e(false)
                .h(height)
                .a(new MusicSelectPopupView(context, data, selectPosition, itemClickListener))
                .P();
    }
}
