/*
 * Static Android helpers for screen metrics, date and age arithmetic, duration formatting, device
 * and network details, window appearance, launching app stores and deep links, and copying media
 * files into the shared MediaStore gallery. One flow runs through several methods:
 * copyMediaAndNotify goes to copyMediaToGallery and then copyFileToMediaStore, and the boolean
 * result is posted to the main thread by postCopyResult and shown by showCopyResult. In the date
 * helpers, getAgeInMonths calls getMonthsBetween, which builds on getDateParts and
 * getDaysInMonthOf. Several helpers catch failures and return fallback values such as an empty
 * string, 0, 1 or null instead of throwing, and some accept a null Context and use Utils.getApp()
 * instead. The end of the class is a set of alternative names that forward to the helpers above.
 */
package com.bridarex.baselib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.bridarex.baselib.R;
import com.bridarex.baselib.base.BaseApplication;
import com.bridarex.baselib.filter.EncryptUtils;
import callback.CopyCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Holds no fields. The only coordination between calls is the class lock that the two synchronized
 * copy methods share; it is reentrant, so copyMediaToGallery can call copyFileToMediaStore while
 * it holds the lock.
 */
public class CommonUtils {

    public static int getScreenHeight(Context context) {
        // Fills the metrics from the default display of the WindowManager, so the context must be
        // able to supply WINDOW_SERVICE.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Parses the "yyyy-MM-dd hh:mm:ss" form and reformats it as "MM-dd". Input that does not parse
     * leaves date null, and the method returns an empty string.
     */
    public static String formatMonthDay(String dateString) {
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(dateString);
        } catch (Exception e) {
            new StringBuilder().append("解析时间格式出现错误[").append(e.getMessage()).append("]");
        }
        if (date == null) {
            return "";
        }
        SimpleDateFormat output = new SimpleDateFormat("MM-dd", Locale.getDefault());
        return output.format(date);
    }

    public static int[] getDateParts(String dateString, String pattern) {
        // Returns year, month, day, hour, minute and second in that order. The month is shifted to
        // 1..12 and the hour is the 0..23 HOUR_OF_DAY value.
        int[] values = new int[6];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(dateString, pattern));
        values[0] = calendar.get(Calendar.YEAR);
        values[1] = calendar.get(Calendar.MONTH) + 1;
        values[2] = calendar.get(Calendar.DAY_OF_MONTH);
        values[3] = calendar.get(Calendar.HOUR_OF_DAY);
        values[4] = calendar.get(Calendar.MINUTE);
        values[5] = calendar.get(Calendar.SECOND);
        return values;
    }

    /**
     * Reads the app's own PackageInfo through the global Utils application context. If the lookup
     * fails, the method falls back to 1.
     */
    public static long getVersionCode() {
        try {
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
            return packageInfo.getLongVersionCode();
        } catch (Exception e) {
            new StringBuilder().append("获取版本号出错[").append(e.getMessage()).append("]");
        }
        return 1;
    }

    /**
     * Same lookup as getVersionCode, but returns an empty string on failure.
     */
    public static String getVersionName() {
        try {
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            new StringBuilder().append("获取版本名称出错[").append(e.getMessage()).append("]");
        }
        return "";
    }

    /**
     * Uses a throwaway MediaPlayer only to read the duration, and releases it before returning. A
     * duration that is not positive gives "0"; any other value is formatted by
     * formatDurationMillis, for example 125000 ms gives "02:05".
     */
    public static String getVideoDuration(String path) {
        long fileDuration;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.reset();
            mp.setDataSource(path);
            mp.prepare();
        } catch (Exception e) {
            new StringBuilder().append("获取视频时长出现错误[").append(e.getMessage()).append("]");
        }
        fileDuration = mp.getDuration();
        mp.release();
        if (fileDuration > 0) {
            return formatDurationMillis(fileDuration);
        }
        return "0";
    }

    /**
     * Returns ANDROID_ID when it is set. Otherwise it builds a fresh 20-character string from
     * digits and ASCII letters, so each call in that branch returns a different value.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context ctx) {
        String ssAid = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(ssAid)) {
                StringBuilder randomStringBuilder = new StringBuilder();
                char ch[] = ("0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
                for (int mi = 0; mi < 20; mi++) {
                    char cntr = ch[new Random().nextInt(ch.length)];
                    randomStringBuilder.append(cntr);
                }
                return randomStringBuilder.toString();
            } else {
                return ssAid;
            }
    }

    /**
     * WifiInfo reports the SSID wrapped in double quotes. The quotes are stripped, so "\"home\""
     * becomes "home". A value that is not quoted, or is two characters or shorter, gives an empty
     * string.
     */
    public static String getWifiSsid(Context context) {
        WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifi != null) {
            WifiInfo winfo = mWifi.getConnectionInfo();
            if (winfo != null) {
                String ssid = winfo.getSSID();
                if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }

    /**
     * The context must be an Activity because of the cast. With the sticky immersive flag, a swipe
     * brings the navigation bar back only briefly.
     */
    public static void hideSystemUi(Context context) {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Both bounds are exclusive. For example, channel 1 at 2412 MHz matches, and 2400 itself does
     * not.
     */
    public static boolean is2GHzFrequency(int freqMhz) {
        return freqMhz > 2400 && freqMhz < 2500;
    }

    public static boolean is5GHzFrequency(int freqMhz) {
        return freqMhz > 4900 && freqMhz < 5900;
    }

    public static boolean isActivityAlive(Activity activity){
        // Returns false for a null activity or one that is finishing.
        if (activity == null || activity.isFinishing()){
            return false;
        }
        return true;
    }

    /**
     * A null context falls back to the global application. Only the first configured locale is
     * checked, so tags such as "zh-Hant-HK" or "zh-TW" match.
     */
    public static boolean isTraditionalChinese(Context ctx) {
        if (null == ctx) {
            ctx = Utils.getApp();
        }
        Locale locale = ctx.getResources().getConfiguration().getLocales().get(0);
        String languageTag = locale.toLanguageTag();
        return languageTag.contains("Hant") || languageTag.contains("TW");
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * A null active network is treated as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Checks only the language of the first configured locale, for example "zh" from "zh-CN".
     */
    public static boolean isChineseLocale(Context ctx) {
        Context context = null == ctx ? Utils.getApp() : ctx;
        if (context.getResources().getConfiguration().getLocales().get(0).getLanguage().endsWith("zh")) {
            return true;
        }
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. startActivity throws
     * ActivityNotFoundException when nothing handles the URI, and handleDouyinScheme relies on
     * that.
     */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * The source is deleted only on success with isMove set, so a failed move keeps the original
     * file. The failure message is chosen by isChineseLocale.
     */
    public static void showCopyResult(boolean result, boolean isMove, String sourcePath, Context context, String successFile) {
        if (result){
            if (isMove){
                FileUtils.delete(sourcePath);
            }
            ToastUtil.showCenter(context, successFile);
        }else {
            if (isChineseLocale(context)){
                ToastUtil.showCenter(context,"复制单个文件操作出错");
            }else {
                ToastUtil.showCenter(context, "Error occur when copy file");
            }
        }
    }

    /**
     * Posts to the main looper so the toast is shown on the UI thread whatever thread the copy
     * callback ran on. The result argument comes last here but first in showCopyResult.
     */
    public static void postCopyResult(boolean isMove, String sourcePath, Context context, String successFile, boolean result) {
        new Handler(Looper.getMainLooper()).post(() -> showCopyResult(result, isMove, sourcePath, context, successFile));
    }

    public static void onMediaScanCompleted(String path, Uri uri) {
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static void openMarket(Context mContext, String pkg, String marketPackage, boolean fallbackToBrowser, String url) {
        if (!TextUtils.isEmpty(pkg)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + pkg));
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            // When no activity can handle the market link, the method either clears the package
            // restriction and opens url in any handler, or returns without launching anything.
            if (intent.resolveActivity(mContext.getPackageManager()) == null) {
                LogUtil.logMessage("context.getPackageManager() == null");
                if (fallbackToBrowser) {
                    intent.setPackage(null);
                    intent.setData(Uri.parse(url));
                } else {
                    return;
                }
            }
            // Any failure when starting the activity is caught, so the caller gets no signal.
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                new StringBuilder().append("启动应用市场出现错误[").append(e.getMessage()).append("]");
            }
        }
    }

    /**
     * Joins with a bare comma and no spaces, so ["a","b","c"] gives "a,b,c". Null or empty input
     * gives "".
     */
    public static String joinList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null || list.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public static void scanMediaFile(Context context, String filePath) {
        try {
            // The scan runs asynchronously; completion is routed to onMediaScanCompleted.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (String path, Uri uri)
                    -> CommonUtils.onMediaScanCompleted(path, uri));
        } catch (Exception e) {
            new StringBuilder().append("扫描文件出错[").append(e.getMessage()).append("]");
        }
    }

    /**
     * Same as scanMediaFile, but the caller receives the scanned path and content URI through the
     * given listener.
     */
    public static void scanMediaFileWithListener(Context context, String filePath,
                                                 MediaScannerConnection.OnScanCompletedListener listener) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, listener);
        } catch (Exception e) {
            new StringBuilder().append("扫描文件出错[").append(e.getMessage()).append("]");
        }
    }

    public static void notifyMediaScan(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(filePath));
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }

    /**
     * The alpha applies to the whole window. FLAG_DIM_BEHIND is set or cleared so that repeated
     * calls toggle the dimming behind the window consistently.
     */
    public static void setWindowAlpha(Activity activity, float alpha, boolean needBackground) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
        if (needBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Sets a brightness override for this window only; a negative value leaves it to the system
     * setting.
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel, so 10 sp at a
     * scale of 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int spToPx(Context ctx, float spValue) {
        Context context = null == ctx ? Utils.getApp() : ctx;
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Shows hours only when there is at least one. For example, 3725 gives 1 h, 2 min and 5 s, so
     * "01:02:05", while 125 gives "02:05".
     */
    public static String formatDuration(int seconds) {
        StringBuilder formattedString = new StringBuilder();
        DecimalFormat numberFormat = new DecimalFormat("00");
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            formattedString.append(numberFormat.format(hours));
            formattedString.append(":");
        }
        formattedString.append(numberFormat.format(minutes));
        formattedString.append(":");
        formattedString.append(numberFormat.format(secs));
        return formattedString.toString();
    }

    /**
     * Returns null when obj is not a List, not an empty list. Each element goes through
     * clazz.cast, so a wrong element type throws ClassCastException, and null elements pass
     * through.
     */
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList<T>();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }

    /**
     * Integer division drops the milliseconds, so 1999 ms formats as "00:01".
     */
    public static String formatDurationMillis(long durationMillis) {
        return formatDuration((int) (durationMillis / 1000));
    }

    public static synchronized void copyMediaToGallery(Context context, String sourcePath, String targetPath, CopyCallback callback) {
        copyFileToMediaStore(context, sourcePath, targetPath, callback);
    }

    /**
     * Acts only on URIs with the snssdk1128: scheme and ignores all others. In the not-installed
     * branch, a failure to start an activity is turned into a message asking the user to install
     * the app.
     */
    public static void handleDouyinScheme(Context context, String uri) {
        if (uri.startsWith("snssdk1128:")) {
            boolean isInstalled = AppUtils.isAppInstalled("com.ss.android.ugc.aweme");
            if (isInstalled) {
                ToastUtil.showDefault(context, "即将跳转第三方应用");
                openUri(context, uri);
            } else {
                try {
                    ToastUtil.showDefault(context, "即将跳转第三方应用");
                    openUri(context, uri);
                }catch (Exception e){
                    ToastUtil.showDefault(context, "“抖音”应用程序未安装，请前往应用商城安装");
                }
            }
        }
    }

    /**
     * Chains the MediaStore copy with the main-thread toast, and with deletion of the source on
     * success when isMove is set.
     */
    public static void copyMediaAndNotify(Context context, boolean isMove, String sourcePath, String targetPath, String successFile) {
        copyMediaToGallery(context, sourcePath, targetPath, (CopyCallback) (boolean result)->{
            postCopyResult(isMove, sourcePath, context, successFile, result);
        });
    }

    /**
     * Ignores alpha and pads each channel to two lowercase hex digits, so 0xFF0A0B0C becomes
     * "#0a0b0c".
     */
    public static String colorToHex(int color) {
        StringBuilder sb = new StringBuilder();
        String R, G, B;
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append("#");
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }

    /**
     * Writes the copy through the ContentResolver instead of a file path. RELATIVE_PATH and
     * IS_PENDING are MediaStore columns that exist only from Android 10.
     */
    public static synchronized void copyFileToMediaStore(Context context, String sourcePath, String targetPath, CopyCallback callback) {
        try {
            File sourceFile = new File(sourcePath);
            if (!sourceFile.exists()) {
                if (callback != null) callback.onResult(false);
                return;
            }
            File targetFile = new File(targetPath);
            String fileName = targetFile.getName();
            String relativePath = getRelativeDcimPath(targetPath);
            ContentValues values = new ContentValues();
            // The display name comes from the target path, while the MIME type is detected from
            // the source path. RELATIVE_PATH places the item, for example "DCIM/Camera/".
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sourcePath));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            // IS_PENDING = 1 keeps the new item hidden from other apps until it is cleared after
            // the bytes are written.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            // Only the .mp4 and .mkv extensions, in any case, go into the video collection; every
            // other file goes into the images collection.
            Uri collection = (sourcePath.toLowerCase().endsWith(".mp4") || sourcePath.toLowerCase().endsWith(".mkv"))
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            // insert returns null when the provider rejects the row, and that is reported as a
            // failed copy.
            Uri itemUri = context.getContentResolver().insert(collection, values);
            if (itemUri == null) {
                if (callback != null) callback.onResult(false);
                return;
            }

            try (OutputStream os = context.getContentResolver().openOutputStream(itemUri);
                 InputStream is = new FileInputStream(sourceFile)) {

                byte[] buffer = new byte[8192];
                int bytesRead;
                // Copies in 8 KB chunks. If openOutputStream gave null, the loop exits without
                // writing.
                while ((bytesRead = is.read(buffer)) != -1 && os != null) {
                    os.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                // Removes the half-written item so no empty pending entry is left behind. The
                // exception is then rethrown so the outer catch reports false.
                context.getContentResolver().delete(itemUri, null, null);
                throw e;
            }

            // 完成写入，标记为已处理
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(itemUri, values, null, null);

            // Reached only after IS_PENDING has been cleared, so a true result means the item is
            // visible in the gallery.
            if (callback != null) callback.onResult(true);

        } catch (Exception e) {
            new StringBuilder().append("复制错误: ").append(e.getMessage());
            if (callback != null) callback.onResult(false);
        }
    }

    /**
     * Returns [hours, minutes, seconds]. Values under 60 fill only the seconds, and exactly 60
     * takes the last branch, giving [0, 1, 0]. For example, 3725 gives [1, 2, 5].
     */
    public static int[] splitSeconds(long totalSeconds) {
        int[] parts = new int[3];
        if (totalSeconds < 60) {
            parts[2] = (int) totalSeconds;
        } else if (totalSeconds > 60 && totalSeconds < 3600) {
            parts[1] = (int) (totalSeconds / 60);
            parts[2] = (int) (totalSeconds % 60);
        } else {
            parts[0] = (int) (totalSeconds / 3600);
            parts[1] = (int) ((totalSeconds % 3600) / 60);
            parts[2] = (int) ((totalSeconds % 3600) % 60);
        }
        return parts;
    }

    /**
     * Same rounding as spToPx, using dp units.
     */
    public static int dpToPx(Context ctx, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, (null == ctx ? Utils.getApp() : ctx).getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Null inputs become empty strings before they reach EncryptUtils.
     */
    public static String buildPassword(String prefix, String serialNumber) {
        if (prefix == null) prefix = "";
        if (serialNumber == null) serialNumber = "";
        return EncryptUtils.INSTANCE.generatePassword(prefix, serialNumber);
    }

    /**
     * Returns the unquoted SSID only when the current connection is in the 2.4 GHz band. A 5 GHz
     * link, or an SSID that is not quoted, gives "".
     */
    @SuppressLint("WifiManagerPotentialLeak")
    public static String getWifi24GhzSsid(Context context) {
        WifiManager mWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifi != null) {
            WifiInfo winfo = mWifi.getConnectionInfo();
            if (winfo != null) {
                int freq = winfo.getFrequency();
                if (is2GHzFrequency(freq)) {
                    String ssid = winfo.getSSID();
                    if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                        return ssid.substring(1, ssid.length() - 1);
                    }
                }
            }
        }
        return "";
    }

    public static int getDaysBetween(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Both dates use the "yyyy-MM-dd" format. The span is measured in units of 86400000 ms,
        // that is whole days, between today and dateString.
        long diff = TimeUtils.getTimeSpan(TimeUtils.getNowString(formatter), dateString, formatter, 86400000);
        return (int) diff;
    }

    /**
     * Measures the age up to the current date, because an empty atDate selects today.
     */
    public static String getBabyAge(String baby_birthday) {
        return getBabyAgeAt(baby_birthday, "");
    }

    public static String getBabyAgeAt(String baby_birthday, String atDate) {
        // Any time part after the first space is dropped, and then the date is split on "-" as
        // year, month and day. A different layout fails in Integer.parseInt or in the array index.
        String datePart = baby_birthday;
        if (datePart.contains(" ")) {
            datePart = datePart.substring(0, datePart.indexOf(" "));
        }
        String[] birthdayParts = datePart.split("-");
        Calendar birthday = new GregorianCalendar(Integer.parseInt(birthdayParts[0]), Integer.parseInt(birthdayParts[1]) - 1,
                Integer.parseInt(birthdayParts[2]));
        Calendar today = Calendar.getInstance();
        int monthDiff = 0;
        int dayDiff = 0;
        int yearDiff = 0;
        if(TextUtils.isEmpty(atDate)){
            dayDiff = today.get(Calendar.DAY_OF_MONTH) - birthday.get(Calendar.DAY_OF_MONTH);
            monthDiff = today.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);
            yearDiff = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        } else {
            String datePart2 = atDate;
            if (datePart2.contains(" ")) {
                datePart2 = datePart2.substring(0, datePart2.indexOf(" "));
            }
            String[] atDateParts = datePart2.split("-");
            Calendar atDate2 = new GregorianCalendar(Integer.parseInt(atDateParts[0]), Integer.parseInt(atDateParts[1]) - 1,
                    Integer.parseInt(atDateParts[2]));
            dayDiff = atDate2.get(Calendar.DAY_OF_MONTH) - birthday.get(Calendar.DAY_OF_MONTH);
            monthDiff = atDate2.get(Calendar.MONTH) - birthday.get(Calendar.MONTH);
            yearDiff = atDate2.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
            // Reuses today as the end date so that the month-borrowing step below works for both
            // branches.
            today = atDate2;
        }
        // Borrows a month. The days added are the length of the month before the end date's month.
        if (dayDiff < 0) {
            monthDiff--;
            today.add(Calendar.MONTH, -1);
            // For example, with a birthday on day 31 and an end date on day 1 two months later,
            // where the month before has 29 days: dayDiff = 1 - 31 = -30, monthDiff drops from 2
            // to 1, and dayDiff becomes -30 + 29 = -1.
            dayDiff = dayDiff + today.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Handles the case where the borrowed month is shorter than the birthday's day. In the
            // example above, -1 becomes 0, so the age reads as 1 month with no days.
            if (dayDiff < 0) {
                dayDiff++;
                dayDiff = Math.abs(dayDiff);
            }
        }
        // Borrows a year. For example, a birthday in month 4 and an end date in month 2 two years
        // later give -2 + 12 = 10 months and yearDiff 1.
        if (monthDiff < 0) {
            monthDiff = monthDiff + 12;
            monthDiff = monthDiff % 12;
            yearDiff--;
        }
        StringBuilder age = new StringBuilder();
        // Builds text such as "<years><baby_year><months><baby_month>". Days are shown with years
        // only when the month count is zero.
        if (yearDiff > 0) {
            age.append(yearDiff);
            age.append(BaseApplication.k().getResources().getString(R.string.baby_year));
        }
        if (monthDiff > 0) {
            age.append(monthDiff);
            age.append(BaseApplication.k().getResources().getString(R.string.baby_month));
        } else if (yearDiff > 0 && dayDiff > 0) {
            age.append(dayDiff);
            age.append(BaseApplication.k().getResources().getString(R.string.baby_day));
        }
        // Under a month old, the day count includes the birth day, so a difference of 5 days reads
        // as 6 days. A difference of 0 shows the baby_birth string instead.
        if (yearDiff == 0) {
            if (monthDiff == 0) {
                if (dayDiff == 0) {
                    age.append(BaseApplication.k().getResources().getString(R.string.baby_birth));
                } else {
                    age.append(dayDiff + 1);
                    age.append(BaseApplication.k().getResources().getString(R.string.baby_day));
                }
            } else if (dayDiff > 0) {
                age.append(dayDiff);
                age.append(BaseApplication.k().getResources().getString(R.string.baby_day));
            }
        }
        return age.toString();
    }

    /**
     * Empty input gives -1. The fractional month count is truncated toward zero, so 1.52 gives 1.
     */
    public static int getAgeInMonths(String baby_birthday){
        if (TextUtils.isEmpty(baby_birthday)){
            return -1;
        }
        return (int)getMonthsBetween(baby_birthday, TimeUtils.getNowString());
    }

    /**
     * Starts from day 1 of the month and rolls the date back one day. roll wraps within the same
     * month, unlike add, so it lands on the month's last day; for example, February of a leap year
     * gives 29. The month argument is 1-based.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * dateString must match "yyyy-MM-dd HH:mm:ss".
     */
    public static int getDaysInMonthOf(String dateString) {
        String formatDate = "yyyy-MM-dd HH:mm:ss";
        long time = TimeUtils.string2Millis(dateString, formatDate);
        String year = TimeUtils.millis2String(time, "yyyy");
        String month = TimeUtils.millis2String(time, "MM");
        return getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));
    }

    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Returns the text after the last "/". A path with no slash gives "" instead of the whole
     * name.
     */
    public static String getFileName(String path) {
        String fileName = "";
        int pos = path.lastIndexOf("/");
        if (pos != -1) {
            fileName = path.substring(pos + 1);
            return fileName;
        }
        return fileName;
    }

    /**
     * Rounds to the nearest whole star from 1 to 10, with halves going down, so 2.5 gives 2 and
     * 2.51 gives 3. Ratings of 0.5 or less, or above 10.5, give 0.
     */
    public static int ratingToStars(float rating) {
        int stars = 0;
        if (0.5 < rating && rating <= 1.5) {
            stars = 1;
        } else if (1.5 < rating && rating <= 2.5) {
            stars = 2;
        } else if (2.5 < rating && rating <= 3.5) {
            stars = 3;
        } else if (3.5 < rating && rating <= 4.5) {
            stars = 4;
        } else if (4.5 < rating && rating <= 5.5) {
            stars = 5;
        } else if (5.5 < rating && rating <= 6.5) {
            stars = 6;
        } else if (6.5 < rating && rating <= 7.5) {
            stars = 7;
        } else if (7.5 < rating && rating <= 8.5) {
            stars = 8;
        } else if (8.5 < rating && rating <= 9.5) {
            stars = 9;
        } else if (9.5 < rating && rating <= 10.5) {
            stars = 10;
        }
        return stars;
    }

    // Fractional number of months from date1 to date2; the day part is scaled by the length of date2's month
    public static float getMonthsBetween(String date1, String date2) {
        if (TextUtils.isEmpty(date1)) {
            return -1;
        }
        String formatDate = "yyyy-MM-dd";
        String formatDate2 = "yyyy-MM-dd HH:mm:ss";
        int[] parts1 = getDateParts(date1, formatDate);
        int[] parts2 = getDateParts(date2, formatDate2);
        int yearsBetween = parts2[0] - parts1[0];
        int monthsBetween = parts2[1] - parts1[1];
        int daysBetween = parts2[2] - parts1[2];
        int daysInMonth = getDaysInMonthOf(date2);
        return yearsBetween * 12 + monthsBetween + (float) daysBetween / (float) daysInMonth;
    }

    /**
     * When MimeTypeMap yields no extension, the text after the last dot is used instead.
     * Extensions are lowercased, so "clip.MKV" maps like "mkv". Unknown types default to
     * "image/jpeg".
     */
    public static String getMimeType(String path) {
        String mime = null;
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        if (ext == null || ext.isEmpty()) {
            int dotIndex = path.lastIndexOf('.');
            if (dotIndex > 0) {
                ext = path.substring(dotIndex + 1);
            }
        }
        if (ext != null) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        if (mime == null) {
            mime = "image/jpeg";
        }
        return mime;
    }

    public static String getCurrentDateTime() {
        final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        // Formats with the FORMAT locale category rather than the default locale.
        SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault(Locale.Category.FORMAT));
        return df.format(new Date());
    }

    public static String getPackageName2(Context context) {
        return context.getPackageName();
    }

    public static String getUserAgent() {
        // Produces "Android,<brand>/<model>,<release>,<versionName>(<versionCode>),zh". The
        // language tag at the end is fixed regardless of the device locale.
        return String.format(Locale.getDefault(), "Android,%s/%s,%s,%s(%s),zh", Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, getVersionName(), getVersionCode());
    }

    public static String getDeviceInfo() {
        return String.format(Locale.getDefault(), "Android,%s/%s,%s", Build.BRAND, Build.MODEL, Build.VERSION.RELEASE);
    }

    /**
     * Turns an absolute target path into the MediaStore relative folder. The text from the first
     * DCIM, Pictures or Movies segment is kept and cut after the last slash, so
     * ".../DCIM/Camera/a.jpg" gives "DCIM/Camera/". With none of these segments the result is
     * Environment.DIRECTORY_DCIM.
     */
    public static String getRelativeDcimPath(String targetPath) {
        String relativePath = Environment.DIRECTORY_DCIM;
        if (targetPath.contains("DCIM")) {
            relativePath = targetPath.substring(targetPath.indexOf("DCIM"));
        } else if (targetPath.contains("Pictures")) {
            relativePath = targetPath.substring(targetPath.indexOf("Pictures"));
        } else if (targetPath.contains("Movies")) {
            relativePath = targetPath.substring(targetPath.indexOf("Movies"));
        }
        if (relativePath.contains("/")) {
            relativePath = relativePath.substring(0, relativePath.lastIndexOf("/") + 1);
        }
        return relativePath;
    }

    // Names other screens call for the helpers above.

    public static int dp2px(Context ctx, float dpValue) {
        return dpToPx(ctx, dpValue);
    }

    public static String listToString(List<String> list) {
        return joinList(list);
    }

    public static <T> List<T> ObjectToList(Object obj, Class<T> clazz) {
        return castList(obj, clazz);
    }

    public static boolean hasSdCard() {
        return isExternalStorageMounted();
    }

    public static boolean isSdCardAvailable() {
        return isExternalStorageMounted();
    }

    public static boolean canCaptureSnapshot() {
        return isExternalStorageMounted();
    }

    public static String secondsToTime(int seconds) {
        return formatDuration(seconds);
    }

    public static String formatTime(int seconds) {
        return formatDuration(seconds);
    }

    public static String formatSeconds(int seconds) {
        return formatDuration(seconds);
    }

    /** A number that doesn't parse gives 0. */
    public static int parseInt(String value) {
        try {
            // Surrounding whitespace is trimmed first. A null value also returns 0, because the
            // resulting exception is caught.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static void hideSystemBars(Context context) {
        hideSystemUi(context);
    }

    public static void hideNavigationBar(Context context) {
        hideSystemUi(context);
    }

    public static String getWIFISSID(Context context) {
        return getWifiSsid(context);
    }

    public static String getAgeDetail(String birthday) {
        return getBabyAge(birthday);
    }

    public static void notifyGallery(Context context, String filePath) {
        notifyMediaScan(context, filePath);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // --- 其他页面使用的名称 (as the sibling screens call them) ---

    public static boolean isPlainTextMode(Context ctx) {
        // Has the same result as isChineseLocale.
        return isChineseLocale(ctx);
    }

    /** The download button of the message players acts only while external storage is mounted. */
    public static boolean canClick() {
        return isExternalStorageMounted();
    }

    /**
     * Has the same storage-mounted check as canClick.
     */
    public static boolean isValidClick() {
        return isExternalStorageMounted();
    }

    public static String getUtcOffsetText(String timeZone) {
        return TimeZoneUtil.getUtcOffsetText(timeZone);
    }
}
