// Stand-in for ARouter's IRouteRoot (com.alibaba:arouter-api): a module's generated table that maps
// each group name to its group table.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
