// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): a service ARouter creates and inits.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
