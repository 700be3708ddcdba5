/*
 * Navigation helpers: ARouter routes to the main, login and wifi rename screens, and explicit
 * intents open the rename screen through an ActivityResultLauncher so its result returns to the
 * caller. redirectToLogin ignores calls within one second of the last one, skips when the login
 * screen is already on top, clears session data and then routes to login. To learn which class the
 * login route maps to, getLoginActivityName sends a tagged postcard that TestInterceptor stops
 * before anything starts.
 */
package com.bridarex.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.bridarex.baselib.R;
import com.bridarex.baselib.util.SpUtils;
import com.bridarex.baselib.util.ToastUtil;
import com.bridarex.baselib.util.UserSessionManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.event.base.RecordPair;

import config.PathConfig;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.SPUtils;

public class Router {
  /**
   * isNeedRefresh posts a NeedRefresh event to current subscribers, while isRefresh puts
   * action=refresh into the extras sent to the main route; both can be set together.
   */
  public static void jumpToMain(boolean isNeedRefresh,boolean isRefresh) {
    Bundle bundle = new Bundle();
    if (isNeedRefresh) {
      // This event is handed to EventBus.getDefault().post before navigation starts, and only when
      // isNeedRefresh is true.
      EventBus.getDefault().post(new RecordPair("NeedRefresh", null));
    }

    if(isRefresh){
      bundle.putString("action","refresh");
    }
    ARouter.getInstance().build("/app/MainActivity").with(bundle).withTransition(R.anim.push_left_in,R.anim.push_left_out) .navigation();

  }

  //开启重命名界面、用于传参
  public static void openRenameDevice(@NonNull final Activity activity, int deviceType, String title, String deviceId, String deviceName, String deviceScene, ActivityResultLauncher<Intent> activityLauncher) {
    Intent intent = new Intent();
    // The target is named by class inside this app's package rather than routed through ARouter.
    // openWifiRenameForResult reaches the same screen with a device id in FLAG_AROUT instead of
    // updateName.
    intent.setClassName(activity.getPackageName(), "com.bridarex.haimababiai.activity.DeviceRenameNewActivity");
    intent.putExtra("intent_device_name", deviceName);
    intent.putExtra("FLAG_AROUT", "updateName");
    intent.putExtra("intent_device_scene", deviceScene);
    intent.putExtra("title", title);
    intent.putExtra("deviceId", deviceId);
    intent.putExtra("deviceType", deviceType);
    activityLauncher.launch(intent);
  }

  //重命名wifi
  public static void openWifiRenameForResult(@NonNull final AppCompatActivity activity, String deviceCurrSSID, String deviceCurrPwd, String deviceId, String deviceName,
                                    int deviceType, boolean isBluetooth, ActivityResultLauncher<Intent> activityLauncher) {
    Intent intent = new Intent();
    intent.setClassName(activity.getPackageName(), "com.bridarex.haimababiai.activity.DeviceRenameNewActivity");
    intent.putExtra("wifiName", deviceCurrSSID);
    intent.putExtra("wifiPW", deviceCurrPwd);
    // Keys are used as they stand: FLAG_AROUT carries the device id and smallImg the device name,
    // the same mapping navigateToWifiRename uses.
    intent.putExtra("FLAG_AROUT", deviceId);
    intent.putExtra("smallImg", deviceName);
    intent.putExtra("BLUETOOTH_TYPE", isBluetooth);
    intent.putExtra("deviceType", deviceType);
    activityLauncher.launch(intent);

  }

  public static void navigateToWifiRename(String deviceCurrSSID, String deviceCurrPwd, String deviceId, String deviceName) {
    // Unlike openWifiRenameForResult, no result returns to the caller, and BLUETOOTH_TYPE and
    // deviceType are not sent.
    ARouter.getInstance().build("/app/DeviceRenameNewActivity").
            withString("wifiName", deviceCurrSSID).
            withString("wifiPW", deviceCurrPwd).
            withString("FLAG_AROUT", deviceId).
            withString("smallImg", deviceName).
            withTransition(R.anim.push_left_in, R.anim.push_left_out)
            .navigation();
  }

  public static void redirectToLogin(Context context, boolean isRemove, boolean isToast) {
    long sttime = SPUtils.getInstance().getLong("lastJumpLoginPageTime");
    // Worked example: with a stored time of 10000 ms, a call at 10500 returns because 500 < 1000,
    // while a call at 11000 proceeds. A stored 0 never blocks.
    if (sttime > 0 && (System.currentTimeMillis() - sttime < 1000L)) {
      return;
    }
    // This is written before the top-activity check, so even a call that stops because login is
    // already showing restarts the one-second window.
    SPUtils.getInstance().put("lastJumpLoginPageTime", System.currentTimeMillis());
      Activity activity = ActivityUtils.getTopActivity();
      if (activity != null) {
        // Returns when the name of the current activity matches the login destination. If ActivityUtils.getTopActivity()
        // gives null, this check is skipped.
        if (activity.getClass().getName().equals(Router.getLoginActivityName())) {
          return;
        }
      }

      // A null context falls back to Utils.getApp().
      if (context == null) {
        context = Utils.getApp();
      }
      // isToast has effect only together with isRemove; removal clears the stored profile keys and
      // the files under PathConfig.loginRoute, then sets is_token_failure_logout.
      if (isRemove) {
        if (isToast) {
          ToastUtil.showDefault(context, context.getResources().getString(R.string.Log_in_again));
        }
        SpUtils.removeSp(context, "HEAD");
        SpUtils.removeSp(context, "USERNAME");
        SpUtils.removeSp(context, "ACCOUNT");
        SpUtils.removeSp(context, "USERUID");
        SpUtils.removeSp(context, "jpush_regist_id");
        FileUtils.deleteAllInDir(PathConfig.loginRoute);
        SPUtils.getInstance().put("is_token_failure_logout",true);
      }

        // Runs on every redirect that gets this far, so the uid and session are cleared even when
        // isRemove is false.
        SpUtils.removeSp(context, "USERUID");
        UserSessionManager.getInstance().clearSession();

        try {
          // init runs before every build here. FLAG_ACTIVITY_CLEAR_TOP makes an existing login
          // activity in the task take over and finishes the activities above it.
          ARouter.init(Utils.getApp());
          ARouter.getInstance().build("/app/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withTransition(R.anim.push_left_in, R.anim.push_left_out).navigation();

        } catch (InitException e) {
          throw new InitException("ARouter::Init::Invoke init(context) first!");
        }


  }

  @Interceptor(priority = 8)
  public static class TestInterceptor implements IInterceptor {
    public TestInterceptor() {
    }

    public void process(Postcard postcard, InterceptorCallback callback) {
      Object tag = postcard.getTag();
      // Only postcards tagged by getLoginActivityName are interrupted, with no cause given; every
      // other navigation continues unchanged.
      if (tag != null && TextUtils.equals(String.valueOf(postcard.getTag()), "tag_get_activity")) {
        callback.onInterrupt((Throwable)null);
      } else {
        callback.onContinue(postcard);
      }

    }

    public void init(Context context) {
    }
  }
  public static String getLoginActivityName() {
    Postcard postcard = ARouter.getInstance().build("/app/LoginActivity");
    postcard.setTag("tag_get_activity");
    // navigation() resolves the route, filling in the destination class, before interceptors run;
    // TestInterceptor then interrupts on the tag, so no activity starts. A path with no route
    // leaves the destination null, and null is returned.
    postcard.navigation();
    Class<?> loginClass = postcard.getDestination();
    return loginClass != null ? loginClass.getName() : null;
  }
}
