package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.smart_frame.activity.FenriTecShareManagerActivity;

import java.util.Map;

public class ARouter$$Group$$smart_frame implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smart_frame/FenriTecShareManagerActivity", RouteMeta.build(RouteType.ACTIVITY, FenriTecShareManagerActivity.class, "/smart_frame/fenritecsharemanageractivity", "smart_frame", null, -1, Integer.MIN_VALUE));
  }
}
