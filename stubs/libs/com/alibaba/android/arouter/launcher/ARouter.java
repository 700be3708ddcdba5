// Stand-in for ARouter's launcher (com.alibaba:arouter-api): init loads the generated route tables
// through LogisticsCenter, build makes a Postcard, and navigation runs the interceptors by priority
// and then opens the route's activity; only the members the app calls.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.List;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static volatile ARouter instance = null;
    private static volatile boolean hasInit = false;

    private final Context mContext;
    private final List<IInterceptor> interceptors;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ARouter(Context context, List<IInterceptor> interceptors) {
        this.mContext = context;
        this.interceptors = interceptors;
    }

    public static void init(Application application) {
        if (!hasInit) {
            try {
                LogisticsCenter.init(ARouter.class.getClassLoader());
                List<IInterceptor> interceptors = LogisticsCenter.createInterceptors(application);
                instance = new ARouter(application, interceptors);
                hasInit = true;
            } catch (Exception e) {
                Log.e(TAG, "ARouter init logistics center exception! [" + e.getMessage() + "]", e);
            }
        }
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    /** The group is the path's first segment, as the generated root tables name it. */
    public Postcard build(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException(TAG + "Extract the default group failed! [" + path + "]");
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /**
     * Fills the postcard from the tables, lets each interceptor see it, then starts its activity on
     * the main thread. Returns null; a missing route is logged and nothing opens.
     */
    public Object navigation(final Context context, final Postcard postcard, final int requestCode) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException ex) {
            Log.w(TAG, ex.getMessage());
            return null;
        }
        // Interceptors run here at once on the caller's thread, with no timeout; ARouter runs them
        // on its executor and interrupts the navigation when they time out.
        intercept(0, postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                startRoute(context, card, requestCode);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                Log.i(TAG, "Navigation interrupted: " + postcard.getPath()
                        + (exception == null ? "" : " (" + exception.getMessage() + ")"));
            }
        });
        return null;
    }

    private void intercept(final int index, Postcard postcard, final InterceptorCallback done) {
        if (index >= interceptors.size()) {
            done.onContinue(postcard);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                intercept(index + 1, card, done);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                done.onInterrupt(exception);
            }
        });
    }

    private void startRoute(Context context, final Postcard postcard, final int requestCode) {
        // Provider and fragment routes are never created in this stub, so navigation gives null
        // where ARouter returns the provider or fragment instance.
        if (postcard.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "Route type " + postcard.getType() + " is not opened: " + postcard.getPath());
            return;
        }
        final Context currentContext = context == null ? mContext : context;
        final Intent intent = new Intent(currentContext, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (0 != postcard.getFlags()) {
            intent.setFlags(postcard.getFlags());
        }
        if (!(currentContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && currentContext instanceof Activity) {
                    ((Activity) currentContext).startActivityForResult(intent, requestCode);
                } else {
                    currentContext.startActivity(intent);
                }
                if (-1 != postcard.getEnterAnim() && -1 != postcard.getExitAnim()
                        && currentContext instanceof Activity) {
                    ((Activity) currentContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                }
            }
        };
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            start.run();
        } else {
            mHandler.post(start);
        }
    }
}
