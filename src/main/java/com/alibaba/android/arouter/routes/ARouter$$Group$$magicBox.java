/*
 * Adds one activity route, for MagicBoxShareManagerActivity, to the atlas map that it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.magicbox.ui.activity.MagicBoxShareManagerActivity;

import java.util.Map;

public class ARouter$$Group$$magicBox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is spelled "/magicBox" with a capital B, while the path and group stored in the
    // RouteMeta are lower-case "magicbox".
    atlas.put("/magicBox/MagicBoxShareManagerActivity", RouteMeta.build(RouteType.ACTIVITY, MagicBoxShareManagerActivity.class, "/magicbox/magicboxsharemanageractivity", "magicbox", null, -1, Integer.MIN_VALUE));
  }
}
