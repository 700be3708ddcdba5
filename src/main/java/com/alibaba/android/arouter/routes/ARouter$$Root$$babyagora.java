/*
 * Registers the group name "baby_agora" against its group class, so that class can be looked up by
 * that exact name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$babyagora implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("baby_agora", ARouter$$Group$$baby_agora.class);
  }
}
