// Stand-in for the WeChat OpenSDK's WXOpenCustomerServiceChat: opens a WeCom customer-service chat
// in the WeChat app.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
