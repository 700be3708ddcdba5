/*
 * Static helpers that open system screens and app activities, mostly by handing an Intent to
 * ActivityUtils through startActivity. openAppSettings, openLocationSettings and enableBluetooth
 * each build a settings or request intent and take that path. ensureBluetoothEnabled decides
 * whether a permission request must come before the Bluetooth request. startActivityWithResult
 * alone bypasses ActivityUtils and goes through BaseMagicBoxActivity so that a result callback can
 * be attached.
 */
package com.bridarex.magicbox.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import core.SdkInfo
import ui.permission.PermissionHelper

object SystemNavigator {
    @JvmStatic
    fun openAppSettings() {
        val packageName = Utils.getApp().packageName
        IntentUtils.getLaunchAppDetailsSettingsIntent(packageName).apply { startActivity(this) }
    }

    @JvmStatic
    fun openLocationSettings() {
        startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun enableBluetooth() {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an intent is started from a non-Activity
        // context, so the flag keeps the request valid whichever context ActivityUtils starts it
        // from.
        val btIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(btIntent)
    }

    @JvmStatic
    fun ensureBluetoothEnabled(context: FragmentActivity) {
        // On Android 12 and above the enable request needs BLUETOOTH_CONNECT, so it is asked for
        // first and enableBluetooth runs only if every requested permission is granted; a denial
        // ends silently. Older versions go straight to the request.
        if (SdkInfo.isAndroid12OrAbove()) {
            val hasConnect = PermissionHelper.hasAllPermissions(context, listOf(Manifest.permission.BLUETOOTH_CONNECT))
            if (!hasConnect) {
                PermissionHelper.requestPermissionList(context, listOf(Manifest.permission.BLUETOOTH_CONNECT)) { approveAll ->
                    if (approveAll) enableBluetooth()
                }
            } else {
                enableBluetooth()
            }
        } else {
            enableBluetooth()
        }
    }

    @JvmStatic
    fun startActivity(intent: Intent) {
        ActivityUtils.startActivity(intent)
    }

    @JvmStatic
    fun startActivityByClass(clazz: Class<out Activity?>) {
        ActivityUtils.startActivity(clazz)
    }

    @JvmStatic
    fun startActivityWithBundle(bundle: Bundle, clazz: Class<out Activity?>) {
        ActivityUtils.startActivity(bundle, clazz)
    }

    @JvmStatic
    fun startActivityWithResult(bundle: Bundle, clazz: Class<out Activity?>, activity: BaseMagicBoxActivity?, callback: BaseMagicBoxActivity.ResultCallback?) {
        // With a null activity nothing is launched and the callback is never called. Otherwise the
        // intent targets clazz explicitly and carries the bundle as extras.
        if (activity != null) {
            Intent().apply {
                putExtras(bundle)
                component = ComponentName(activity, clazz)
            }.let { intent ->
                activity.startActivityForResultWithCallback(intent, callback, null)
            }
        }
    }
}
