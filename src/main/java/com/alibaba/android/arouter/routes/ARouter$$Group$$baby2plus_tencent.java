package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bridarex.baby2plus.activity.Baby2PlusMainActivity;

import java.util.Map;

public class ARouter$$Group$$baby2plus_tencent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baby2plus_tencent/Baby2PlusMainActivity", RouteMeta.build(RouteType.ACTIVITY, Baby2PlusMainActivity.class, "/baby2plus_tencent/baby2plusmainactivity", "baby2plus_tencent", null, -1, Integer.MIN_VALUE));
  }
}
