package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.baby2new.activity.Baby2NewMainActivity;

import java.util.Map;

public class ARouter$$Group$$baby2new_tencent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baby2new_tencent/Baby2NewMainActivity", RouteMeta.build(RouteType.ACTIVITY, Baby2NewMainActivity.class, "/baby2new_tencent/baby2newmainactivity", "baby2new_tencent", null, -1, Integer.MIN_VALUE));
  }
}
