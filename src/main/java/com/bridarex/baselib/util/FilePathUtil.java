/*
 * Builds, and creates on disk, the folders and file paths for captured photos and videos, cached
 * template files and cut print photos, and names media files from a timestamp. Photo and video
 * paths sit under PathConfig roots, then the value SpUtils holds for "PHONE", then an optional
 * subfolder. Template and PrintPhotoCut paths sit under getStorageRoot. Each file-path getter
 * first calls its directory getter, so the folder exists before the file name is added; the
 * methods at the end only forward to these.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SDCardUtils;

import config.PathConfig;

import java.io.File;
import java.util.Calendar;

/**
 * 获取文件路径的工具类
 */
public class FilePathUtil {

    /**
     * 获取存储根目录
     */
    public static String getStorageRoot() {

        // Picks the external app files folder when external storage is mounted, otherwise the internal one.
        return SDCardUtils.isSDCardEnableByEnvironment() ? PathUtils.getExternalAppFilesPath() : PathUtils.getInternalAppFilesPath();
    }

    /**
     * 通过传入的时间，创建文件名
     */
    public static String createMediaFileName(long timeStampMilli, boolean isMP4) {

        // Calendar.getInstance uses the device's default time zone, so the same timestamp can
        // produce different names on devices set to different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStampMilli);

        int YY = cal.get(Calendar.YEAR);
        int MM = cal.get(Calendar.MONTH) + 1;
        int DD = cal.get(Calendar.DATE);
        int HH = cal.get(Calendar.HOUR_OF_DAY);
        int mm = cal.get(Calendar.MINUTE);
        int ss = cal.get(Calendar.SECOND);

        // Builds PREFIX_yyyyMMdd_HHmmss.ext with every field but the year zero-padded to two
        // digits; month 3 and day 5 become 0305, and 9:04:07 becomes 090407.
        StringBuilder sb = new StringBuilder();
        if (isMP4) {
            sb.append("MP4_");
        } else {
            sb.append("IMG_");
        }
        sb.append(YY);
        if (MM < 10) {
            sb.append('0');
        }
        sb.append(MM);
        if (DD < 10) {
            sb.append('0');
        }
        sb.append(DD);
        sb.append('_');
        if (HH < 10) {
            sb.append('0');
        }
        sb.append(HH);
        if (mm < 10) {
            sb.append('0');
        }
        sb.append(mm);
        if (ss < 10) {
            sb.append('0');
        }
        sb.append(ss);
        if (isMP4)
            sb.append(".mp4");
        else sb.append(".jpg");
        return sb.toString();
    }

    /**
     * 拍摄保存的原始图片和视频垫在原始的相机目录下面
     */
    public static String getCameraDir(int type) {
        // Base is the Camera folder inside the public DCIM directory; types 32, 9, 5 and 3 share
        // one named subfolder, type 22 uses another, and every other type uses Camera itself.
        String rootDir = PathUtils.getExternalDcimPath()
                + File.separator + "Camera";
        if (type == 32 || type == 9 || type == 5 || type == 3) {
            rootDir += File.separator + "星星宝贝";
        } else if (type == 22) {
            rootDir += File.separator + "餐椅";
        }

        // Every directory getter passes its path to createOrExistsDir before returning it; the file-path
        // getters also pass the file path to createOrExistsFile.
        FileUtils.createOrExistsDir(rootDir);
        return rootDir;
    }

    /**
     * 生成保存在原生相机文件夹的视频或图片文件路径
     */
    public static String getCameraFilePath(int type, String name) {

        // Only the folder is created here; unlike the photo, video and template file getters, the
        // file itself is not.
        String parentDir = FilePathUtil.getCameraDir(type);
        String fileName = parentDir
                + File.separator + name;
        return fileName;
    }

    /**
     * 拍摄保存的照片图片均保存在该目录下
     */
    public static String getPhotoDir(Context context, String name) {
        // With a name the result is root/phone/name, otherwise root/phone.
        String dstN = "";
        if (!TextUtils.isEmpty(name)) {
            dstN = PathConfig.photoRootDir + File.separator
                    + SpUtils.getString2(context, "PHONE") + File.separator
                    + name;
        } else {
            dstN = PathConfig.photoRootDir + File.separator
                    + SpUtils.getString2(context, "PHONE");
        }

        FileUtils.createOrExistsDir(dstN);
        return dstN;
    }

    /**
     * 生成保存拍摄的照片图片名称
     */
    public static String getPhotoFilePath(Context context, String name) {
        // The file name comes from FileNameUtils, and createOrExistsFile makes it, so the returned
        // path already exists as an empty file.
        String parentDir = FilePathUtil.getPhotoDir(context, name);
        String fileName = parentDir
                + File.separator + FileNameUtils.createImageFileName();

        FileUtils.createOrExistsFile(fileName);
        return fileName;
    }

    /**
     * 拍摄保存的视频均保存在该目录下
     */
    public static String getVideoDir(Context context, String name) {
        // Same layout as getPhotoDir, under the video root instead.
        String dstN = "";
        if (!TextUtils.isEmpty(name)) {
            dstN = PathConfig.videoRootDir + File.separator
                    + SpUtils.getString2(context, "PHONE") + File.separator
                    + name;
        } else {
            dstN = PathConfig.videoRootDir + File.separator
                    + SpUtils.getString2(context, "PHONE");
        }

        FileUtils.createOrExistsDir(dstN);
        return dstN;
    }

    /**
     * 生成保存拍摄的视频名称
     */
    public static String getVideoFilePath(Context context, String name) {
        String parentDir = FilePathUtil.getVideoDir(context, name);
        String fileName = parentDir
                + File.separator + FileNameUtils.createVideoFileName();

        FileUtils.createOrExistsFile(fileName);
        return fileName;
    }

    /**
     * PAG模板缓存路径
     */
    public static String getTemplateDir(int tid) {
        // One folder per template id under the storage root; for example, tid 7 gives
        // root/pag_template/7.
        String dstN = getStorageRoot() + File.separator
                + "pag_template" + File.separator + tid;

        FileUtils.createOrExistsDir(dstN);
        return dstN;
    }

    public static String getTemplateFilePath(int tid, String name) {
        String parentDir = FilePathUtil.getTemplateDir(tid);
        String fileName = parentDir
                + File.separator + name;

        // The file is created empty if absent, so callers that check existence to decide on a
        // download will see it as present.
        FileUtils.createOrExistsFile(fileName);
        return fileName;
    }

    /**
     * PrintPhotoCut目录
     */
    public static String getPrintPhotoCutDir() {
        // Lives under getStorageRoot, so it moves between external and internal storage with that
        // choice.
        String rootDir = getStorageRoot() + File.separator + "PrintPhotoCut";

        FileUtils.createOrExistsDir(rootDir);
        return rootDir;
    }

    /**
     * 生成导出媒体的保存路径，路径写入outPath[0]
     */
    public static Boolean saveMedia(Context context,
            String name, String filePath, String[] outPath) {
        // Same directory as getVideoDir with a name, built inline; only the folder is created,
        // never the file.
        String dstN = PathConfig.videoRootDir + File.separator
                + SpUtils.getString2(context,"PHONE") + File.separator
                + name;
        FileUtils.createOrExistsDir(dstN);

        long time = 0;
        try {
            // The text before the first dot is read as seconds and scaled to milliseconds, e.g.
            // "1700000000.mp4" gives 1700000000000. A name without a dot makes substring(0, -1)
            // throw, and non-numeric text or null throws too; each case falls back to the current
            // time.
            time = Long
                    .parseLong(filePath.substring(0, filePath.indexOf("."))) * 1000;
        } catch (Exception e) {
            time = System.currentTimeMillis();
        }
        // outPath needs at least one slot; the path is written there even when the result of isFileExists
        // is false.
        outPath[0] = dstN + File.separator + createMediaFileName(time, true);
        // True only if an .mp4 with the computed name is already on disk.
        return FileUtils.isFileExists(outPath[0]);
    }

    // Names other screens call for the paths above.

    /** A new video file of a device's recordings. */
    public static String getLocalVideoPath(Context context, String deviceId) {
        return getVideoFilePath(context, deviceId);
    }

    /**
     * Same as getLocalVideoPath; each call makes a new empty video file.
     */
    public static String getRecordPath(Context context, String deviceId) {
        return getVideoFilePath(context, deviceId);
    }

    /** A new photo file of a device's snapshots. */
    public static String getSnapshotPath(Context context, String deviceId) {
        return getPhotoFilePath(context, deviceId);
    }

    /**
     * Forwards to getTemplateFilePath, which creates the file if absent.
     */
    public static String getPagFile(int tid, String name) {
        return getTemplateFilePath(tid, name);
    }

    /**
     * Runs saveMedia, so the answer is whether the computed .mp4 path exists, and that path comes
     * back in outPath[0].
     */
    public static Boolean isFileExist(Context context, String deviceId, String fileName, String[] outPath) {
        return saveMedia(context, deviceId, fileName, outPath);
    }

    /**
     * Identical to isFileExist.
     */
    public static Boolean isVideoDownloaded(Context context, String deviceId, String fileName, String[] outPath) {
        return saveMedia(context, deviceId, fileName, outPath);
    }
}
