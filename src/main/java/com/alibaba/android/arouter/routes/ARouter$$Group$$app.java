package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.haimababiai.activity.ConfigWifiNewActivity;
import com.bridarex.haimababiai.activity.DeviceRenameNewActivity;
import com.bridarex.haimababiai.activity.InstructionsActivity;
import com.bridarex.haimababiai.activity.LoginActivity;
import com.bridarex.haimababiai.activity.MainActivity;
import com.bridarex.haimababiai.activity.MyFragmentBabyInfoActivity;

import java.util.Map;

/**
 * Every route in group "app" is an activity, and the map is filled only when a path under /app/ is
 * first looked up.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed-case path callers use, while RouteMeta stores it lower-cased; null means
    // no declared parameters, with priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/app/ConfigWifiNewActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigWifiNewActivity.class, "/app/configwifinewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DeviceRenameNewActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceRenameNewActivity.class, "/app/devicerenamenewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/InstructionsActivity", RouteMeta.build(RouteType.ACTIVITY, InstructionsActivity.class, "/app/instructionsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyFragmentBabyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyFragmentBabyInfoActivity.class, "/app/myfragmentbabyinfoactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
