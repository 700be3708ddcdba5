/*
 * Fills ARouter's route map for the baby2_tencent group with a single activity route to
 * Baby2MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.baby2.activity.Baby2MainActivity;

import java.util.Map;

public class ARouter$$Group$$baby2_tencent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's capitals, while the path stored in RouteMeta is lowercase.
    atlas.put("/baby2_tencent/Baby2MainActivity", RouteMeta.build(RouteType.ACTIVITY, Baby2MainActivity.class, "/baby2_tencent/baby2mainactivity", "baby2_tencent", null, -1, Integer.MIN_VALUE));
  }
}
