/*
 * Adds one activity route, for AgoraMainActivity, to the baby_agora group's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.agora.baby.activity.AgoraMainActivity;

import java.util.Map;

public class ARouter$$Group$$baby_agora implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class is named directly, so AgoraMainActivity must be present; the key keeps its case
    // and the stored path is lower-case.
    atlas.put("/baby_agora/AgoraMainActivity", RouteMeta.build(RouteType.ACTIVITY, AgoraMainActivity.class, "/baby_agora/agoramainactivity", "baby_agora", null, -1, Integer.MIN_VALUE));
  }
}
