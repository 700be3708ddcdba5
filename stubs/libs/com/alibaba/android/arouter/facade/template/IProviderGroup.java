// Stand-in for ARouter's IProviderGroup (com.alibaba:arouter-api): a module's generated table of
// provider routes, keyed by service class name.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
