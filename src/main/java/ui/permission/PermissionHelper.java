/*
 * Wraps PermissionX to check and request runtime permissions, and opens system settings screens.
 * Each request helper first checks the current grants and reports true at once if they are held.
 * Otherwise it starts a PermissionX request that can show a PermissionDialog rationale first, and
 * a settings dialog when a permission must be granted there. The static requesting flag is set
 * when the rationale appears and cleared by the final result or by either settings dialog button.
 * Only requestPermissions reads it, to drop a new request while one is running. Storage checks and
 * requests choose permission names by SDK level.
 */
package ui.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import callback.DialogCallback;
import app.callback.PermissionChecker;
import com.bridarex.baselib.R;
import com.bridarex.baselib.dialog.CommonDialog;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

public class PermissionHelper {
    // true while a request started by requestPermissions is in progress
    public static boolean requesting;

    /**
     * Opens this app's details page in system settings. If starting it fails, the exception is
     * caught and only a message string is built, so nothing reaches the caller.
     */
    public static void openAppSettings(Context context) {
        // 跳转到应用设置页面设置权限
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            new StringBuilder().append("跳转到应用设置页面设置权限出现了异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * Same target as openAppSettings, but with FLAG_ACTIVITY_NEW_TASK so a non-activity Context
     * can start it. A failed start is not caught here.
     */
    public static void openAppSettingsNewTask(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 跳转应用详情页
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    // 跳转到蓝牙设置页
    public static void openBluetoothSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        // NEW_TASK lets these settings screens be opened from any Context, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 跳转到定位设置页
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 请求拍照权限
    public static void requestCamera(FragmentActivity activity, final ResultCallback callback) {
        // When the permission is already held, no dialog or request is made and the callback runs
        // right away.
        if (hasCameraPermission(activity)) {
            callback.onResult(true);
            return;
        }
        requestPermissions(activity, callback,
                activity.getResources().getString(R.string.permission_camera),
                activity.getResources().getString(R.string.permission_camera_explain),
                activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_camera, 0, null),
                Manifest.permission.CAMERA
        );
    }

    public static void requestBluetoothScan(FragmentActivity activity, final ResultCallback callback) {
        // Goes through requestCustomPermissions, so it gets that method's list pre-check and
        // rationale rule and never touches the requesting flag.
        requestCustomPermissions(activity,
                activity.getResources().getString(R.string.permission_bluetooth_scan),
                activity.getResources().getString(R.string.permission_bluetooth_scan_explain),
                activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_bluetooth, 0, null),
                BluetoothPermissions.getScanPermissions(),
                callback);
    }

    // 请求定位权限
    public static void requestLocation(FragmentActivity activity, final ResultCallback callback) {
        // Skips the request only if both coarse and fine location are granted; holding coarse
        // alone still asks.
        if (hasLocationPermission(activity)) {
            callback.onResult(true);
            return;
        }
        requestPermissions(activity, callback,
                activity.getResources().getString(R.string.permission_location),
                activity.getResources().getString(R.string.permission_location_explain),
                activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_location, 0, null),
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // 请求麦克风权限
    public static void requestMicrophone(FragmentActivity activity, final ResultCallback callback) {
        if (hasMicrophonePermission(activity)) {
            callback.onResult(true);
            return;
        }
        requestPermissions(activity, callback,
                activity.getResources().getString(R.string.permission_micro),
                activity.getResources().getString(R.string.permission_micro_explain),
                activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_micro, 0, null),
                Manifest.permission.RECORD_AUDIO);
    }

    // 请求存储空间权限
    public static void requestStorage(FragmentActivity activity, final ResultCallback callback) {
        if (hasStoragePermission(activity)) {
            callback.onResult(true);
            return;
        }

        // Android 14 and later also request READ_MEDIA_VISUAL_USER_SELECTED, which lets the user
        // grant access to selected media only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions(activity, callback,
                    activity.getResources().getString(R.string.permission_storage),
                    activity.getResources().getString(R.string.permission_storage_explain),
                    activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_storage, 0, null),
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_VIDEO
            );
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            // Android 13 exactly: image and video media permissions replace READ_EXTERNAL_STORAGE.
            requestPermissions(activity, callback,
                    activity.getResources().getString(R.string.permission_storage),
                    activity.getResources().getString(R.string.permission_storage_explain),
                    activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_storage, 0, null),
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This branch and the fallback below request the same single permission.
            requestPermissions(activity, callback,
                    activity.getResources().getString(R.string.permission_storage),
                    activity.getResources().getString(R.string.permission_storage_explain),
                    activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_storage, 0, null),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            requestPermissions(activity, callback,
                    activity.getResources().getString(R.string.permission_storage),
                    activity.getResources().getString(R.string.permission_storage_explain),
                    activity.getResources().getDrawableForDensity(R.drawable.permissionx_ic_storage, 0, null),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // 检查是否有拍照权限
    public static boolean hasCameraPermission(Context context) {
        return PermissionX.isGranted(context, Manifest.permission.CAMERA);
    }

    // 检查是否有定位权限
    public static boolean hasLocationPermission(Context context) {
        return (PermissionX.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && PermissionX.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    // 检查是否有麦克风权限
    public static boolean hasMicrophonePermission(Context context) {
        return PermissionX.isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    // 检查是否有权限组，空列表视为已授权
    public static boolean hasAllPermissions(Context context, List<String> permissionList) {
        // Counts grants and compares the count with the size. For example, three permissions with
        // two granted give count 2, so the result is false. A null or empty list gives true, so
        // callers report success without asking.
        boolean hasAllPermissions = true;
        if (permissionList != null && !permissionList.isEmpty()) {
            int count = 0;
            for (int i = 0; i < permissionList.size(); i++) {
                if (PermissionX.isGranted(context, permissionList.get(i))) {
                    count++;
                }
            }
            hasAllPermissions = (count == permissionList.size());
        }
        return hasAllPermissions;
    }

    // 检查是否有存储空间权限
    public static boolean hasStoragePermission(Context context) {
        boolean hasPermission = false;
        // On Android 14 and later, either full image-and-video access or partial selected-media
        // access counts as granted. A partial grant therefore makes requestStorage skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if ((PermissionX.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionX.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO))) {
                hasPermission = true; // 已获得全部读取权限
            }
            if (PermissionX.isGranted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                hasPermission = true; // 已获得部分读取权限
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            hasPermission = (PermissionX.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionX.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasPermission = PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            hasPermission = PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return hasPermission;
    }

    /**
     * Lets code outside this class set or clear the flag that requestPermissions checks.
     */
    public static void setRequesting(boolean requesting) {
        PermissionHelper.requesting = requesting;
    }

    /**
     * Checks permanent denial first, as reported by PermissionChecker. If any listed permission is
     * permanently denied, the settings dialog replaces the request and the callback is never
     * called. The same holds when the requesting flag is already set: the call simply returns.
     */
    public static void requestPermissions(final FragmentActivity activity, final ResultCallback callback,
                                          final String title, final String content,
                                          final Drawable icon, final String... permissions) {
        for (String permission : permissions) {
            if (PermissionChecker.isPermanentlyDenied(activity, permission)) {
                showSettingsDialog(activity, content);
                return;
            }
        }
        // only one request at a time
        if (requesting) {
            return;
        }
        PermissionX.init(activity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> {
                    // The flag is set inside the rationale callback, not before init.
                    requesting = true;
                    PermissionDialog permissionDialog = new PermissionDialog(activity, R.style.BaseDialogFullStyle);
                    permissionDialog
                            .setContent(content)
                            .setPermissions(deniedList)
                            .setTitle(title)
                            .setIcon(icon);
                    scope.showRequestReasonDialog(permissionDialog);
                })
                .onForwardToSettings((scope, deniedList) -> showSettingsDialog(activity, content))
                .request((allGranted, grantedList, deniedList) -> {
                    // Cleared before the callback, so the callback itself can start another
                    // request.
                    requesting = false;
                    callback.onResult(allGranted);
                });
    }

    /**
     * Shows a persistent dialog with the given text that offers to open this app's settings page.
     * Both buttons dismiss it and clear the requesting flag, which is how a flow sent to settings
     * releases that flag.
     */
    public static void showSettingsDialog(final FragmentActivity activity, String content) {
        CommonDialog.obtain(activity)
                .setDialogGravity(Gravity.CENTER)
                .setContentText(content)
                .setPersistent(true)
                .setCancelText(activity.getResources().getString(R.string.Cancel))
                .setConfirmText(activity.getResources().getString(R.string.permission_go_open))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        requesting = false;
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        requesting = false;
                        dialog.dismiss();
                        openAppSettings(activity);
                    }
                })
                .show();
    }

    /**
     * A list-based variant that neither reads nor sets the requesting flag. It uses
     * hasAllPermissions, so an empty or null list reports true without any request.
     */
    public static void requestCustomPermissions(FragmentActivity activity,
                                                String title, String content,
                                                Drawable icon,
                                                List<String> permissions,
                                                final ResultCallback callback) {
        if (hasAllPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }

        PermissionX.init(activity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((deniedList, beforeRequest, allDenied) -> {
                    // The rationale is shown only when allDenied is true; otherwise this callback
                    // shows nothing.
                    if (allDenied) {
                        PermissionDialog permissionDialog = new PermissionDialog(activity, R.style.BaseDialogFullStyle);
                        permissionDialog
                                .setContent(content)
                                .setPermissions(beforeRequest)
                                .setTitle(title)
                                .setIcon(icon);
                        deniedList.showRequestReasonDialog(permissionDialog);
                    }
                })
                .onForwardToSettings((deniedList, fd) -> showSettingsDialog(activity, content))
                .request((allGranted, grantedList, deniedList) -> {
                    // Only allGranted is passed on; the granted and denied lists do not reach the
                    // caller.
                    new StringBuilder().append("grantedList = ").append(grantedList);
                    new StringBuilder().append("deniedList = ").append(deniedList);
                    callback.onResult(allGranted);
                });
    }

    /**
     * A bare request with no rationale dialog, no settings redirect and no use of the requesting
     * flag, after the same all-granted pre-check.
     */
    public static void requestPermissionList(FragmentActivity activity, List<String> permissions, final ResultCallback callback) {
        if (hasAllPermissions(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        PermissionX.init(activity)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    new StringBuilder().append("grantedList = ").append(grantedList);
                    new StringBuilder().append("deniedList = ").append(deniedList);
                    callback.onResult(allGranted);
                });
    }

    /**
     * Gets a single overall outcome, where true also covers the case where nothing needed to be
     * asked.
     */
    public interface ResultCallback {
        void onResult(boolean isGranted);
    }
}
