/*
 * Builds the activity routes of the "app" group. loadInto hands each path, class name and
 * lower-case path to put, which loads the class by name and adds a RouteMeta to the atlas only
 * when that class is found.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call stands alone, so a missing class drops only its own route and the later calls
    // still run.
    put(atlas, "/app/ConfigWifiNewActivity", "com.bridarex.haimababiai.activity.ConfigWifiNewActivity", "/app/configwifinewactivity");
    put(atlas, "/app/DeviceRenameNewActivity", "com.bridarex.haimababiai.activity.DeviceRenameNewActivity", "/app/devicerenamenewactivity");
    put(atlas, "/app/InstructionsActivity", "com.bridarex.haimababiai.activity.InstructionsActivity", "/app/instructionsactivity");
    put(atlas, "/app/LoginActivity", "com.bridarex.haimababiai.activity.LoginActivity", "/app/loginactivity");
    put(atlas, "/app/MainActivity", "com.bridarex.haimababiai.activity.MainActivity", "/app/mainactivity");
    put(atlas, "/app/MyFragmentBabyInfoActivity", "com.bridarex.haimababiai.activity.MyFragmentBabyInfoActivity", "/app/myfragmentbabyinfoactivity");
  }

  /** Screens that are not in this build yet get no route (ARouter then reports the path as lost). */
  private static void put(Map<String, RouteMeta> atlas, String path, String className, String lowerPath) {
    try {
      // The map key keeps its mixed case while the RouteMeta holds the lower-case path; Map.put
      // replaces any earlier entry under the same key.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Class.forName(className), lowerPath, "app", null, -1, Integer.MIN_VALUE));
    } catch (ClassNotFoundException e) {
      // left out of the build
    }
  }
}
