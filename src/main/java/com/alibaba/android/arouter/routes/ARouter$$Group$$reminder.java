package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.reminder.activity.SelsaRiaScanActivity;

import java.util.Map;

public class ARouter$$Group$$reminder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/reminder/SelsaRiaScanActivity", RouteMeta.build(RouteType.ACTIVITY, SelsaRiaScanActivity.class, "/reminder/selsariascanactivity", "reminder", null, -1, Integer.MIN_VALUE));
  }
}
