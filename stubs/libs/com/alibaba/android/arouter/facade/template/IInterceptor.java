// Stand-in for ARouter's IInterceptor (com.alibaba:arouter-api): sees each postcard before its
// screen opens and lets it continue or stops it.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    void process(Postcard postcard, InterceptorCallback callback);
}
