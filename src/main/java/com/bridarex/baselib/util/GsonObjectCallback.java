/*
 * Handles an OkHttp response by reading the body as UTF-8 text, turning a 200 reply into an object
 * of the subclass's type argument with Gson, and posting the outcome to the main thread through a
 * Handler, where onSuccess or onError runs. The type argument is read through
 * getGenericSuperclass, so a subclass must name a concrete type, as in new
 * GsonObjectCallback<User>() {}. Otherwise the cast or the array access throws, and the catch
 * reports a parse error.
 */
package com.bridarex.baselib.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.bridarex.baselib.R;
import com.bridarex.baselib.base.BaseApplication;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public abstract class GsonObjectCallback<T> implements Callback {
    public abstract void onError(Call call, IOException e);

    public abstract void onSuccess(T t);

    /**
     * Runs on the main thread; the toast appears only when NetworkUtils reports no connection.
     */
    public final void onFailureOnMain(Call call, IOException iOException) {
        onError(call, iOException);
        showNoNetworkToast();
    }

    public final void deliverSuccess(Object result) {
        onSuccess((T) result);
    }

    /**
     * The IOException message is the status code, for example "404".
     */
    public final void deliverHttpError(Call call, Response response) {
        onError(call, new IOException(response.code() + ""));
    }

    public final void deliverParseError(Call call) {
        onError(call, new IOException("解析onResponse出现异常"));
    }

    public final void showNoNetworkToast() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showCenter(BaseApplication.context, BaseApplication.context.getResources().getString(R.string.no_net));
        }
    }

    @Override
    public void onFailure(final Call call, final IOException iOException) {
        new StringBuilder().append("onFailure e=").append(iOException.getMessage());
        new Handler(Looper.getMainLooper()).post(() -> onFailureOnMain(call, iOException));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            ResponseBody body = response.body();
            // A missing body returns without calling onSuccess or onError.
            if (body == null) {
                return;
            }
            BufferedSource source = body.source();
            // Buffers the whole body, and reading a clone of the buffer leaves the body's own
            // buffer unread.
            source.request(Long.MAX_VALUE);
            String readUtf8 = source.getBuffer().clone().readUtf8();
            // Only 200 counts as success; other codes, 204 included, go to deliverHttpError.
            if (200 == response.code()) {
                ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
                Type[] actualTypeArguments = new Type[0];
                if (parameterizedType != null) {
                    actualTypeArguments = parameterizedType.getActualTypeArguments();
                }
                Object result = new Gson().fromJson(readUtf8, actualTypeArguments[0]);
                new Handler(Looper.getMainLooper()).post(() -> deliverSuccess(result));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> deliverHttpError(call, response));
            }
            body.close();
            call.cancel();
        } catch (Exception e2) {
            LogUtil.logTagPlain("GsonObjectCallback", "解析onResponse出现异常【" + e2.getMessage() + "】 code=【" + response.code() + "】 message=【" + response.message() + "】");
            response.close();
            new Handler(Looper.getMainLooper()).post(() -> deliverParseError(call));
        }
    }
}
