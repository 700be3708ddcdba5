/*
 * Handles liked pictures: it saves a downloaded picture into a per-user, per-day folder and the
 * gallery, builds the like request URL and parameters, and shows the related tips. saveLikePicture
 * derives the day folder from the file name and downloads through OssUtils. For an encrypted
 * original, it decrypts the file in place before scanning it and copying it to the gallery.
 */
package com.bridarex.device.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.bridarex.baselib.filter.ImageDecrypt;
import com.bridarex.baselib.util.CommonUtils;
import com.bridarex.baselib.util.SpUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.util.oss.OssUtils;
import com.bridarex.device.R;
import com.tencent.mmkv.MMKV;

import config.PathConfig;
import api.UrlBuilder;
import kotlin.Unit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TimeDiaryHelper {

    /**
     * 下载表情图片，并按设置加入相册
     */
    public static void saveLikePicture(Context mContext, boolean isReplacedImage, boolean isResult, String imgPathTemp, String marvellousTime, String secretKey, byte[] saveFile) {

        // The gallery-copy setting is read once per call and is true when it was never stored.
        boolean isAddPicture = MMKV.defaultMMKV().decodeBool("time_diary_like_setting", true);
        String imgNameTemp = imgPathTemp.substring(imgPathTemp.lastIndexOf("/") + 1);
        // 表情时间分类
        String imgTimeTemp;
        try {
            // The day folder comes from a seconds timestamp in the file name, taken from after the
            // last underscore up to the first dot, or as the whole part before the first dot.
            // Example: clip_12345.jpg yields 12345 s, passed to Date as 12345000 ms.
            if (imgNameTemp.contains("_")) {
                String imgTime = imgNameTemp.substring(imgNameTemp.lastIndexOf("_") + 1, imgNameTemp.indexOf("."));
                imgTimeTemp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(imgTime) * 1000));
            } else {
                imgTimeTemp = imgNameTemp.substring(0, imgNameTemp.indexOf("."));
                imgTimeTemp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(imgTimeTemp) * 1000));
            }
        } catch (Exception ex) {
            new StringBuilder().append("解析文件路径中的时间戳出现异常[").append(ex.getMessage()).append("]");
            // Any failure, such as a missing dot or non-numeric text, falls back to
            // marvellousTime; a value containing T keeps only the part before its first T.
            imgTimeTemp = marvellousTime;
            if (marvellousTime.contains("T")) {
                imgTimeTemp = imgTimeTemp.substring(0, imgTimeTemp.indexOf("T"));
            }
        }
        String likePicPath = getUserDir(mContext) + File.separator + imgTimeTemp;
        FileUtils.createOrExistsDir(likePicPath);
        // Local copy in the user's day folder. destPathTemp is the same file name under the shared
        // download root, used as the gallery copy target.
        String imgPathTemp2 = likePicPath + File.separator + imgNameTemp;

        String defaultDestPath = PathConfig.downloadRoot;
        FileUtils.createOrExistsDir(defaultDestPath);
        String destPathTemp = defaultDestPath + File.separator + imgNameTemp;
        // When isResult is false nothing is downloaded, and any local copy at the day-folder path
        // is deleted.
        if (isResult) {
            // The callback receives the downloaded path, and a null or empty path counts as a
            // failed download. It returns Unit.INSTANCE because it is a Kotlin function type.
            OssUtils.downFromOSSDefault(imgPathTemp, imgPathTemp2, (imagePath) -> {
                if (!TextUtils.isEmpty(imagePath)) {
                    // A replacement image is only scanned into the media store; it is neither
                    // decrypted nor copied to the download root.
                    if (isReplacedImage) {
                        CommonUtils.scanMediaFile(mContext, imgPathTemp2);//如果下载的是替换图，则扫描并加入图库
                    } else if (!TextUtils.isEmpty(secretKey)) {
                        // For an original image with an empty secretKey the callback does nothing.
                        // Otherwise decryption writes over the downloaded file, secretKey must be
                        // a decimal integer or parseInt throws, and a nonzero result ends the
                        // callback before any scan or copy.
                        int result = ImageDecrypt.decryptFile(imagePath, imagePath, Integer.parseInt(secretKey), saveFile);
                        if (result == 0) {
                            CommonUtils.scanMediaFile(mContext, imgPathTemp2);
                        } else {
                            return Unit.INSTANCE;
                        }

                        // When copying is off, the add-to-home string shows as a plain toast; when
                        // copying is on, the multi-line tip appears only if the copy reports
                        // success.
                        if (isAddPicture) {
                            CommonUtils.copyMediaToGallery(mContext, imgPathTemp2, destPathTemp,
                                    (success) -> showAddToHomeTip(mContext, success));
                        } else {
                            ToastUtil.showCenter(mContext, mContext.getString(R.string.device_add_to_home));
                        }
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            FileUtils.delete(imgPathTemp2);
        }
    }

    /**
     * 获取用户目录
     */
    public static String getUserDir(Context mContext) {
        String useruid = SpUtils.getString2(mContext, "USERUID");
        return PathConfig.userRoot + File.separator + useruid;
    }

    /**
     * 获取点赞图片列表的地址
     */
    public static String getLikePicPath() {
        String likePic = "event/pic/like";
        return UrlBuilder.build(likePic, 0);
    }

    /**
     * 显示添加到home提示
     */
    public static void showAddToHomeTip(Context mContext, boolean b) {
        if (b) {
            String title = mContext.getString(R.string.device_add_to_home);
            String content = mContext.getString(R.string.device_add_to_home_tips);
            ToastUtil.showMultiCenter(mContext, title, content);
        }
    }

    /**
     * 组装点赞请求参数，为 null 的可选参数不放入
     */
    public static HashMap<String, String> buildLikeParams(String babyId, String likeId, String status, String userId,
                                                          String deviceId, String type, String praiseAnalysis,
                                                          String marvellousTime, String thumbnail, String img,
                                                          String secretName, String video) {
        // The first five values are always put, even when null, since HashMap accepts null values;
        // the rest are left out when null.
        HashMap<String, String> params = new HashMap<>();
        params.put("babyId", babyId);
        params.put("likeId", likeId);
        params.put("status", status);
        params.put("userId", userId);
        params.put("deviceId", deviceId);
        if (type != null) {
            params.put("type", type);
        }
        if (praiseAnalysis != null) {
            params.put("praiseAnalysis", praiseAnalysis);
        }
        if (marvellousTime != null) {
            // 把 ISO 格式的时间转换为 "yyyy-MM-dd HH:mm:ss"，去掉小数秒部分
            if (marvellousTime.contains("T")) {
                // A value containing T must also contain a dot, or indexOf returns -1 and
                // substring throws.
                String timeWithSpace = marvellousTime.replace("T", " ");
                marvellousTime = timeWithSpace.substring(0, timeWithSpace.indexOf("."));
            }
            params.put("marvellousTime", marvellousTime);
        }
        if (thumbnail != null) {
            params.put("thumbnail", thumbnail);
        }
        if (img != null) {
            params.put("img", img);
        }
        if (secretName != null) {
            params.put("secretName", secretName);
        }
        if (video != null) {
            params.put("video", video);
        }
        return params;
    }


}
