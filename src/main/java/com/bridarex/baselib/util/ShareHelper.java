package com.bridarex.baselib.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.bridarex.baselib.R;

import java.io.File;

/**
 * 分享管理器
 */

public class ShareHelper {

    /**
     * Channels 1 and 2 map to two activities of one package, and 3, 4 and 5 map to one activity
     * each; any other number gives a component with empty package and class names.
     */
    public static ComponentName getShareComponent(int channel) {
        switch (channel) {
            case 1:
                return new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            case 2:
                return new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            case 3:
                return new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
            case 4:
                return new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            case 5:
                return new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
            default:
                // 未知渠道返回空的ComponentName
                return new ComponentName("", "");
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static void shareFile(Context context, File file, String type, int channel, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // FileProvider throws IllegalArgumentException when the file lies outside the paths the
        // provider declares, and the authority must match the provider's manifest entry.
        Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        // The grants let the receiving app open the content URI without storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType(type);
        intent.setComponent(getShareComponent(channel));
        Intent chooser = Intent.createChooser(intent, title);
        // Because the intent names a component, this returns null when that app is not installed,
        // and then nothing starts and no message is shown; the lint suppression above concerns
        // this package query.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    /**
     * 分享图片到指定渠道
     */

    public static void shareImage(Context context, File file, int channel) {
        // Title is the app_name string resource.
        shareImageWithTitle(context, file, channel, context.getResources().getString(R.string.app_name));
    }

    public static void shareImageWithTitle(Context context, File file, int channel, String title) {
        shareFile(context, file, "image/*", channel, title);
    }

    /**
     * 打开微信分享文件
     *
     * @param filePath 视频文件路径
     * @param channel  int 分享类型。
     */

    public static void shareToWeChat(Context context, String filePath, int channel) {
        // Sharing is only tried when AppUtils.isAppInstalled returns true for this package; otherwise the user is
        // only shown a toast.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            try {
                // Any exception from the share chain, such as FileProvider rejecting the path, is
                // caught and shown as a toast.
                shareVideo(context, new File(filePath), channel);
            } catch (Exception e) {
                new StringBuilder().append("分享出现异常[").append(e.getMessage()).append("]");
                ToastUtil.showDefault(context, "分享出现异常，请重新尝试...");
            }

        } else {
            ToastUtil.showDefault(context, "请先下载微信");
        }
    }

    /**
     * 分享视频到指定渠道
     */

    public static void shareVideo(Context context, File file, int channel) {
        // Title is the app_name string resource.
        shareVideoWithTitle(context, file, channel, context.getResources().getString(R.string.app_name));
    }

    public static void shareVideoWithTitle(Context context, File file, int channel, String title) {
        shareFile(context, file, "video/*", channel, title);
    }
}
