// Stand-in for ARouter's NoRouteFoundException (com.alibaba:arouter-api): no route table holds the
// path a postcard names.
package com.alibaba.android.arouter.exception;

public class NoRouteFoundException extends RuntimeException {
    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
