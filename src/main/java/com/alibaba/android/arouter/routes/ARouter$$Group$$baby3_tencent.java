/*
 * Adds one activity route, for Baby3MainActivity, to the baby3_tencent group's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.baby3.activity.Baby3MainActivity;

import java.util.Map;

public class ARouter$$Group$$baby3_tencent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the class is named directly rather than loaded by name, Baby3MainActivity must be on
    // the classpath for this group to load.
    atlas.put("/baby3_tencent/Baby3MainActivity", RouteMeta.build(RouteType.ACTIVITY, Baby3MainActivity.class, "/baby3_tencent/baby3mainactivity", "baby3_tencent", null, -1, Integer.MIN_VALUE));
  }
}
